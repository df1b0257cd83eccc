package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	// Met à jour l'état des boutons et des libellés de la fenêtre d'accueil
	// et signale les éléments encore en attente d'envoi au serveur
	public static void fWD_aff_Msg_Fen_Accueil()
	{
		// This is paired with finExecProcGlobale in the finally block, so the pair also closes on
		// a caught error.
		ms_instance.initExecProcGlobale("Aff_Msg_Fen_Accueil");
		try
		{
			WDObjet AffInfo = new WDBooleen();
			try
			{
				// The flag starts false and becomes true if any of the three checks below finds a
				// pending record. All three checks always run.
				AffInfo.setValeur(false);
				// Verifie le statut de l'HOK et applique ou non le code
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(true,0))
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickScan.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickRegistre.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickLunch.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_ObjetTrouve.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Param.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEUR, 8421504);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEURFOND, (-1));

					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("implantation"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl"));

					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setValeur(new WDChaineU("Votre implantation est  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("nom")));
				}
				else if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(false,0))
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickScan.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickRegistre.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickLunch.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_ObjetTrouve.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Param.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEUR, 16777215);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEURFOND, 255);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setValeur("La date et/ou l'heure est incorrecte. Veuillez la corriger pour débloquer l'application.");
				}

				// Vérifie la présence de participations en attente d'envoi au serveur
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"),new WDBooleen(false));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean())
				{
					AffInfo.setValeur(true);
				}

				// Vérifie la présence de traitement en attente en envoie au serveur Du restaurant
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resresto"),WDAPIHF.getRubriqueSansCasseNiAccent("resrestoenvoi"),new WDBooleen(false));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean())
				{
					AffInfo.setValeur(true);
				}

				// Vérifie la présence d'absences en attente d'envoi au serveur
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("absence"),WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"),new WDBooleen(false));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean())
				{
					AffInfo.setValeur(true);
				}


				// The access check runs only while the home window's state differs from 8.
				if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil).opDiff(8))
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().fWD_verif_Acces_APP();
				}

				if (AffInfo.getBoolean())
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setValeur("Des informations doivent encore être envoyées au serveur");
				}
				else
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			catch (WDErreurNonFatale | WDException e_GEN)
			{
				// Non-fatal and WD errors are handled here, and the finally block still runs.
				e_GEN.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Avertit une seule fois si l'activité sélectionnée déborde de sa tranche horaire
	public static void fWD_ctrl_Activite()
	{
		// This is paired with finExecProcGlobale in the finally block, so the early returns below
		// still close the call.
		ms_instance.initExecProcGlobale("Ctrl_Activité");
		try
		{
			WDObjet vlIdActivite = new WDEntier8();
			try
			{
				vlIdActivite.setValeur(0);
				// Leave straight away once the warning has already been shown.
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.getBoolean())
				{
					return;
				}
				// Single & evaluates all three comparisons. The procedure leaves only when the
				// current window is none of the three QuickScan windows.
				if (WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_Choix_Liste")
						& WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_ScanNFC")
						& WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_ScanQRCode"))
				{
					return;
				}
				//---------------------------------------------------------------------------
				if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste).opDiff(8) | WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC).opDiff(8) | WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode).opDiff(8))
				{
					if (WDAPIDivers.champExiste(WDAPIFenetre.fenEnCours().opPlus(".Combo_Activité").getString()).getBoolean())
					{
						// The activity id is the numeric value of the text before the first "[" of
						// the combo's displayed value. For example, "12 [Math]" gives 12.
						vlIdActivite.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".Combo_Activité..ValeurAffichée")), 1, new WDChaineU("["), 1)));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),vlIdActivite);
						// With no file given, this tests the last search, which is the one on
						// activite just above.
						if (WDAPIHF.hTrouve().getBoolean())
						{
							if (GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.getBoolean())
							{
								// Both bounds are checked every time. A time before heuredeb or
								// after heurefin counts as outside the slot.
								boolean HIne = WDAPIDate.heureSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin"));
								if (WDAPIDate.heureSys().opInf(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")) | HIne)
								{
									WDAPIDialogue.avertissement("L'activité sélectionnée déborde de sa tranche horaire");
									// Setting the flag before the combo is reopened makes any
									// later call return at once, so the warning is shown only once
									// while the flag stays true.
									GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.setValeur(true);
									fWD_choixactivite(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH, WDAPIFenetre.fenEnCours().opPlus(".COMBO_Activité"));
									WDAPIListe.comboOuvre(WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".COMBO_Activité")));
								}
							}
						}
					}
				}
			}
			catch (WDErreurNonFatale | WDException e_GEN)
			{
				e_GEN.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
