/*
 * Lets a user choose a student and record a half-day absence for them, then optionally text the
 * student's parents. The window has two planes: plane 1 shows a class or teacher combo over the
 * student table, and plane 2 shows the absence form (reason combo, student label, Valider button).
 * Data flows from the eleves, grclasse, implantation, utilisateur_eleves and abrevabsence files
 * into the combos and the table, and from the selected table row, the morning/afternoon switch and
 * the config file into a new absence record, which fWD_envoi_SMS then reads back to find parents.
 * Most handlers also write the current time into the project's shared vWD_ghHeurelastmodif
 * variable. The window's PROP_PLAN property is the state the handlers switch to move between the
 * two planes.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window class that owns every control as an inner class, so each control's handler can reach its
 * siblings through GWDFFEN_QuickReg_Choix.this and call the window's local procedures
 * (fWD_aff_Table_Eleves, fWD_envoi_SMS and the others).
 */
public class GWDFFEN_QuickReg_Choix extends WDFenetre
{
	/**
	 * Activity wrapper for the window; it does not build its own window but hands back the one
	 * already held by the project instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returning the project's mWD_FEN_QuickReg_Choix field means the activity, the
			// handlers that change its PROP_PLAN and the project itself all work on one window
			// object.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Choix;
		}
	}


	/**
	 * Action bar attached to this window; it keeps the standard bar rather than a custom one, with
	 * only the left button enabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// setFenetre must run before the other setters so the bar is bound to this window
			// before terminerInitialisation finalises it.
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true,0,"","E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			// The right-hand button is passed false, so only the left button (with the logo image
			// given above) is shown.
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,8421504,false,true);
			setImageFond("");
			setStyleBarreNavigation(-16777215,8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}


		@Override
		public boolean isBarrePersonnalisee()
		{
			// Returning false makes the runtime use the standard bar built from the settings in
			// initialiserObjet.
			return false ;
		}
	}


	/**
	 * Button labelled "Press Back" on plane 1; it is placed at negative coordinates, above and to
	 * the left of the window's origin, and a click only plays a sound.
	 */
	class GWDBTN_Back extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3336399015783912959L);
			setChecksum("-2096061863");
			setNom("BTN_Back");
			setType(4);
			setBulle("");
			setLibelle("Press Back");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-209,-137);
			setTailleInitiale(92,48);
			setPlan(1);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 
				1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			// activerEcoute is called before terminerInitialisation so the click listener is
			// registered while the control is still being set up.
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs first; the beep is played only after it returns.
			super.clicSurBoutonGauche();
			try
			{
				// Errors raised by the sound call are handled by catch_GEN, so a missing or
				// unplayable sound file does not escape the click handler.
				WDAPIMedia.son("beep.wav");
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Same behaviour as GWDBTN_Back, but on plane 2 with its own tab order, so a matching button
	 * exists on the absence form plane.
	 */
	class GWDBTN_Back1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(2455836556030013732L);
			setChecksum("782981786");
			setNom("BTN_Back1");
			setType(4);
			setBulle("");
			setLibelle("Press Back");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-284,-145);
			setTailleInitiale(92,48);
			setPlan(2);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 
				1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIMedia.son("beep.wav");
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Switches the student source between the class combo and the teacher combo; both combos share
	 * the position (8,55), so only one is visible at a time.
	 */
	class GWDBTN_Imp extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3380507920901029880L);
			setChecksum("1218265379");
			setNom("BTN_Imp");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(317,14);
			setTailleInitiale(35,35);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; init shows it only when the utilisateur file holds at least one
			// record.
			setVisibleInitial(false);
			setAltitude(11);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\filtre@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Visibility of the class combo decides the direction: if it is visible, the
				// teacher combo replaces it, otherwise the class combo comes back. For example,
				// after init the class combo is visible, so the first click shows
				// COMBO_Utilisateur.
				if (GWDFFEN_QuickReg_Choix.this.mWD_COMBO_GrClasse.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true, 0))
				{
					GWDFFEN_QuickReg_Choix.this.mWD_COMBO_GrClasse.setProp(EWDPropriete.PROP_VISIBLE, false);
					GWDFFEN_QuickReg_Choix.this.mWD_COMBO_Utilisateur.setProp(EWDPropriete.PROP_VISIBLE, true);
					// Opening the drop-down straight away makes the user choose a teacher; only
					// that choice fires COMBO_Utilisateur.selectionLigne, which refills the table
					// from the teacher's students.
					WDAPIListe.comboOuvre(GWDFFEN_QuickReg_Choix.this.mWD_COMBO_Utilisateur);
				}
				else
				{
					// Going back to the class combo hides the teacher combo; the table is refilled
					// only when a class line is then chosen in the opened drop-down.
					GWDFFEN_QuickReg_Choix.this.mWD_COMBO_GrClasse.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDFFEN_QuickReg_Choix.this.mWD_COMBO_Utilisateur.setProp(EWDPropriete.PROP_VISIBLE, false);
					WDAPIListe.comboOuvre(GWDFFEN_QuickReg_Choix.this.mWD_COMBO_GrClasse);
				}
				
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Cancel button of the absence form (plane 2): it writes nothing and returns to the student
	 * list.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3107067470647404241L);
			setChecksum("1010479960");
			setNom("BTN_Exit2");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8,14);
			setTailleInitiale(35,35);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Drops any filter still active on eleves before leaving the form;
				// fWD_aff_Table_Eleves removes its own filter, so this covers a filter left by
				// another path.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Setting PROP_PLAN to 1 shows the class/teacher combo and student table again;
				// the absence form's controls on plane 2 are hidden with no record added.
				GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Choix.setProp(EWDPropriete.PROP_PLAN, 1);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Exit button of the student list (plane 1): it clears the eleves filter, stamps the time,
	 * calls a global procedure and closes the window.
	 */
	class GWDBTN_Exit3 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3163052343771461746L);
			setChecksum("1214016235");
			setNom("BTN_Exit3");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8,14);
			setTailleInitiale(35,35);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Called while the window is still open, before ferme, so the global procedure
				// runs with this window as the current one.
				GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QReg();
				// Closing the window also triggers fermetureFenetre, which removes the eleves
				// filter a second time.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Valider button: builds one absence record from the form, the selected row, the switch and
	 * the config file, saves it, sends the parent SMS if enabled, then returns to the refreshed
	 * student list.
	 */
	class GWDBTN_Ok extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3097017148394038403L);
			setChecksum("1011661907");
			setNom("BTN_Ok");
			setType(4);
			setBulle("");
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(12,181);
			setTailleInitiale(336,48);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			// The anchoring differs from the other buttons (500 in place of 1000 in the fourth
			// rate), so this wide button resizes differently with the window.
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\ok4.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(8421504, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setStyleLibelleEnfonce(8421504, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 8421504, 0, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 8421504, 0, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 8421504, 0, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 8421504, 0, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Positions the abrevabsence file on the record whose idabrevabsence equals the
				// reason chosen in the combo, so that the next line copies that record's
				// abrevabsence field.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idabrevabsence"),
						GWDFFEN_QuickReg_Choix.this.mWD_COMBO_AbrevAbsence);
				// The abrevabsence field is copied into the absence buffer from the record just
				// read; if the search found nothing, the buffer's current content is copied
				// instead.
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("abrevabsence")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence")
						.getRubriqueSansCasseNiAccent("abrevabsence"));
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrlecture")
						.setValeur(WDAPIDate.dateHeureSys());
				// A new absence starts as not yet sent: the send date is zeroed and absenceenvoi
				// is false.
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrenvoi").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("absenceenvoi")
						.setValeur(false);
				// The half-day code is the switch value plus one: value 0 (Matin) gives 1, value 1
				// (Après-midi) gives 2; affichageLigne compares against the same formula, so both
				// must stay in step.
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("ampmabsence")
						.setValeur(WDAPIChaine.val(GWDFFEN_QuickReg_Choix.this.mWD_INT_Interrupteur1).opPlus(1));
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence")
						.setValeur(WDAPIDate.dateSys());
				// The student key stored is the row's idqs value (COL_IDQS), not ideleves;
				// affichageLigne matches absences on that same column, and fWD_envoi_SMS filters
				// parent links on it.
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves")
						.setValeur(GWDFFEN_QuickReg_Choix.this.mWD_TABLE_Eleves.mWD_COL_IDQS);
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidgrclasse")
						.setValeur(GWDFFEN_QuickReg_Choix.this.mWD_TABLE_Eleves.mWD_COL_FKIDGrClasse);
				// Site and database name come from the current config record, while the class
				// comes from the table row.
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidimplantation")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl"));
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("imei")
						.setValeur(WDAPISys.sysIdentifiant());
				WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("nomdblecture")
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"));
				// hAjoute writes the buffer filled above as a new record; the buffer keeps these
				// values afterwards, which fWD_envoi_SMS relies on when it reads
				// absence.fkideleves.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("absence"));
				// The SMS step runs after the record is saved; its early returns (no connection,
				// options off) do not undo the addition.
				GWDFFEN_QuickReg_Choix.this.fWD_envoi_SMS();
				WDAPIMedia.son("Beep.wav");
				WDAPIToast.toastAffiche("Absence ajoutée", 0, 2, 1);
				// Back to plane 1 once the absence is stored.
				GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Choix.setProp(EWDPropriete.PROP_PLAN, 1);
				// The refill uses the class combo's current value even when the table was last
				// filled from the teacher combo, and rebuilding the rows reruns affichageLigne so
				// the student just marked gets its colour and flag.
				GWDFFEN_QuickReg_Choix.this.fWD_aff_Table_Eleves();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Reason combo on plane 2, filled directly from the abrevabsence file; its selected value is
	 * the key that BTN_Ok looks up.
	 */
	class GWDCOMBO_AbrevAbsence extends WDComboFichierAccesDirect
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setRectLibelle(0,0,336,21);
			setRectCompPrincipal(0,21,336,42);
			setQuid(3097017148393907331L);
			setChecksum("1014895407");
			setNom("COMBO_AbrevAbsence");
			setType(10002);
			setBulle("");
			setLibelle("Motif de l'absence");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(12,105);
			setTailleInitiale(336,65);
			setValeurInitiale("");
			setPlan(2);
			setCadrageHorizontal(0);
			// The fill source names the abrevabsence file with idabrevabsence and
			// mmotifabrevabsence as the fields used; the combo reads the file itself, so no code
			// fills it.
			setSourceRemplissage("abrevabsence", "idabrevabsence", "mmotifabrevabsence", "idabrevabsence", true, "");
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(10);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(8421504, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", 
				new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 
				new int[]{6,42,6,32}, 16645629, 5, 1, null));
			setStyleElement(8421504, 16645629, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}


		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Choosing a reason only stamps the time; the reason is read from the combo when
				// Valider is pressed.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Class combo on plane 1; unlike the two file-bound combos it has no fill source and is filled
	 * by fWD_aff_Liste_ComboClasse.
	 */
	class GWDCOMBO_GrClasse extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setRectLibelle(0,0,344,21);
			setRectCompPrincipal(0,21,344,42);
			setQuid(3097017148393317507L);
			setChecksum("1012766379");
			setNom("COMBO_GrClasse");
			setType(10002);
			setBulle("");
			setLibelle("Classe");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8,55);
			setTailleInitiale(344,65);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(5);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(8421504, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", 
				new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 
				new int[]{6,42,6,32}, 16645629, 5, 1, null));
			setStyleElement(8421504, 16645629, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}


		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Each class choice rebuilds the whole table for that class.
				GWDFFEN_QuickReg_Choix.this.fWD_aff_Table_Eleves();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Teacher combo filled from the utilisateur file, hidden until BTN_Imp swaps it in; its value
	 * filters utilisateur_eleves in fWD_aff_Table_Eleves_Utilisateur.
	 */
	class GWDCOMBO_Utilisateur extends WDComboFichierAccesDirect
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setRectLibelle(0,0,344,21);
			setRectCompPrincipal(0,21,344,42);
			setQuid(3380508238729143036L);
			setChecksum("1220624073");
			setNom("COMBO_Utilisateur");
			setType(10002);
			setBulle("");
			setLibelle("Enseignants");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8,55);
			setTailleInitiale(344,65);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setSourceRemplissage("utilisateur", "idutilisateur", "nom", "idqs", true, "");
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden so the class combo at the same position is the one shown first.
			setVisibleInitial(false);
			setAltitude(12);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(6);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(8421504, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", 
				new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 
				new int[]{6,42,6,32}, 16645629, 5, 1, null));
			setStyleElement(8421504, 16645629, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null),
				WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), -1, -1, -1, -1, -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}


		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// The table is rebuilt from the teacher's student links rather than from a class.
				GWDFFEN_QuickReg_Choix.this.fWD_aff_Table_Eleves_Utilisateur();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Morning/afternoon switch shown with the student list; its value (0 or 1) selects which
	 * half-day the absence checks and the new absence use.
	 */
	class GWDINT_Interrupteur1 extends WDInterrupteur
	{
		class GWDINT_Interrupteur1_Option_0 extends WDCaseACocherNatif
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("");
				setHauteurOption(0);
				setNom("");
				setStyleLibelleOption(2960685, GWDINT_Interrupteur1.this.creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
				terminerInitialisation();
			}
		}

		/**
		 * The single option is created with the switch, then added and positioned in
		 * initialiserSousObjets.
		 */
		public GWDINT_Interrupteur1_Option_0 mWD_INT_Interrupteur1_Option_0 = new GWDINT_Interrupteur1_Option_0();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// ajouterOption must come before positionnerOptions so the option exists when the
			// layout is computed.
			ajouterOption(mWD_INT_Interrupteur1_Option_0);
			positionnerOptions();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,100,36);
			setQuid(3097017148393120899L);
			setChecksum("1010744859");
			setNom("INT_Interrupteur1");
			setType(5);
			setBulle("");
			setLibelle("&Interrupteur");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(57,15);
			setTailleInitiale(100,36);
			// Starts at 0; init then sets 0 or 1 from the system time.
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(1);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false,1,true,true,0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null));
			setParamAnimationChamp(42, 1, 200);
			setImageCoche("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 
				6);
			setOpacite(100);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setStyleChampErreurSaisieObligatoire(null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(8, 141);
			setStyleLibelleOption(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			activerEcoute();
			// Options are added after the listener is activated and before terminerInitialisation
			// completes the switch.
			initialiserSousObjets();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			activerEcouteurModification();
		}


		@Override
		public void modification()
		{
			super.modification();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Value 1 shows "Après-midi", anything else shows "Matin", matching the 1/2
				// half-day codes built from the same value.
				if (opEgal(1,0))
				{
					GWDFFEN_QuickReg_Choix.this.mWD_LIB_AMPM.setValeur("Après-midi");
				}
				else
				{
					GWDFFEN_QuickReg_Choix.this.mWD_LIB_AMPM.setValeur("Matin");
				}
				// Redisplaying the table reruns affichageLigne for each row, so colours and
				// Already_Abs flags follow the newly chosen half-day.
				WDAPITable.tableAffiche(GWDFFEN_QuickReg_Choix.this.mWD_TABLE_Eleves, new WDChaineU("I"));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Label next to the switch; it has no handlers and its text is set only by the switch's
	 * modification handler.
	 */
	class GWDLIB_AMPM extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3097017148393251971L);
			setChecksum("1010875019");
			setNom("LIB_AMPM");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(171,21);
			setTailleInitiale(104,21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Label on plane 2 that shows the name of the student whose absence is being entered; the
	 * table's row selection writes it.
	 */
	class GWDLIB_Absence extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3097017148393972867L);
			setChecksum("1011595915");
			setNom("LIB_Absence");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(12,49);
			setTailleInitiale(336,52);
			setPlan(2);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Student list; rows are added by code, each row is coloured and flagged when the student
	 * already has an absence for today and the selected half-day, and selecting a free row opens
	 * the absence form.
	 */
	class GWDTABLE_Eleves extends WDTable
	{
		/**
		 * Hidden column holding eleves.ideleves; row selection uses it to look the student up in
		 * the eleves file.
		 */
		class GWDCOL_IDEleves extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393448579L);
				setNom("COL_IDElèves");
				setType(20004);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(183);
				setTitre("Identifiant de Elèves");
				setLiaisonFichier("eleves", "idqs");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("+9 999 999 999 999 999 999"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden column holding eleves.idqs; it is the key compared with absence.fkideleves in
		 * affichageLigne and written into new absences by BTN_Ok.
		 */
		class GWDCOL_IDQS extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393514115L);
				setNom("COL_IDQS");
				setType(20004);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(168);
				setTitre("ID de Quickschool");
				setLiaisonFichier("eleves", "idqs");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("999 999 999 999 999"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}

		}

		/**
		 * Visible name column, filled with the decrypted name in upper case; tableTrie sorts on it
		 * by its name "COL_Nom".
		 */
		class GWDCOL_Nom extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393579651L);
				setNom("COL_Nom");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(179);
				setTitre("Nom");
				setLiaisonFichier("eleves", "nom");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(250);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}

		/**
		 * Visible first-name column, filled with the decrypted first name.
		 */
		class GWDCOL_Prenom extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393645187L);
				setNom("COL_Prenom");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(180);
				setTitre("Prenom");
				setLiaisonFichier("eleves", "prenom");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(250);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}

		class GWDCOL_LibGrClass extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393710723L);
				setNom("COL_LibGrClass");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(93);
				setTitre("LibGrClass");
				setLiaisonFichier("eleves", "libgrclass");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(100);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}

		class GWDCOL_Macadresse extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393776259L);
				setNom("COL_Macadresse");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(236);
				setTitre("Mac adresse si gestion NFC");
				setLiaisonFichier("eleves", "macadresse");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(100);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}

		/**
		 * Hidden class key of the student, copied into absence.fkidgrclasse by BTN_Ok.
		 */
		class GWDCOL_FKIDGrClasse extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3097017148393841795L);
				setNom("COL_FKIDGrClasse");
				setType(20004);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(117);
				setTitre("IDGrClasse");
				setLiaisonFichier("eleves", "fkidgrclasse");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("+9 999 999 999 999 999 999"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden site column; its link passes through grclasse to implantation, but the fill
		 * procedures put grclasse.fkidimplantation in it directly, and row selection filters
		 * reasons on it.
		 */
		class GWDCOL_Impl extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3102235172789775807L);
				setNom("COL_Impl");
				setType(20004);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre("Impl");
				setLiaisonFichier("eleves", "fkidgrclasse", 
					"grclasse", "idgrclasse", 
					"fkidimplantation", "implantation", 
					"idimplantation", "idimplantation");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden flag with no file link; affichageLigne sets it per row and selectionLigne reads
		 * it to refuse a second absence.
		 */
		class GWDCOL_Already_Abs extends WDColonneInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
				setQuid(3126306037731353223L);
				setNom("COL_Already_Abs");
				setType(5);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre("Already_Abs");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				terminerInitialisation();
			}


			@Override
			protected void initChampAssocie()
			{
				setImageCoche("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 
					6);
				setParamOption(1, 1);
			}

		}

		/**
		 * The column objects are created with the table; they are added and initialised in
		 * initialiserSousObjets.
		 */
		public GWDCOL_IDEleves mWD_COL_IDEleves = new GWDCOL_IDEleves();
		public GWDCOL_IDQS mWD_COL_IDQS = new GWDCOL_IDQS();
		public GWDCOL_Nom mWD_COL_Nom = new GWDCOL_Nom();
		public GWDCOL_Prenom mWD_COL_Prenom = new GWDCOL_Prenom();
		public GWDCOL_LibGrClass mWD_COL_LibGrClass = new GWDCOL_LibGrClass();
		public GWDCOL_Macadresse mWD_COL_Macadresse = new GWDCOL_Macadresse();
		public GWDCOL_FKIDGrClasse mWD_COL_FKIDGrClasse = new GWDCOL_FKIDGrClasse();
		public GWDCOL_Impl mWD_COL_Impl = new GWDCOL_Impl();
		public GWDCOL_Already_Abs mWD_COL_Already_Abs = new GWDCOL_Already_Abs();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The order of these calls fixes the column order, and the arrays passed to
			// tableAjouteLigne list values in exactly this order: ideleves, idqs, name, first
			// name, class label, address, class key, site, flag.
			ajouterColonne("COL_IDElèves", mWD_COL_IDEleves);
			ajouterColonne("COL_IDQS", mWD_COL_IDQS);
			ajouterColonne("COL_Nom", mWD_COL_Nom);
			ajouterColonne("COL_Prenom", mWD_COL_Prenom);
			ajouterColonne("COL_LibGrClass", mWD_COL_LibGrClass);
			ajouterColonne("COL_Macadresse", mWD_COL_Macadresse);
			ajouterColonne("COL_FKIDGrClasse", mWD_COL_FKIDGrClasse);
			ajouterColonne("COL_Impl", mWD_COL_Impl);
			ajouterColonne("COL_Already_Abs", mWD_COL_Already_Abs);
			// Columns are initialised after all of them are added, so every column is already
			// registered with the table while it is set up.
			mWD_COL_IDEleves.initialiserObjet();
			mWD_COL_IDQS.initialiserObjet();
			mWD_COL_Nom.initialiserObjet();
			mWD_COL_Prenom.initialiserObjet();
			mWD_COL_LibGrClass.initialiserObjet();
			mWD_COL_Macadresse.initialiserObjet();
			mWD_COL_FKIDGrClasse.initialiserObjet();
			mWD_COL_Impl.initialiserObjet();
			mWD_COL_Already_Abs.initialiserObjet();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickReg_Choix.this.getWDFenetreThis());
			setQuid(3097017148393383043L);
			setChecksum("1011008829");
			setNom("TABLE_Elèves");
			setType(9);
			setBulle("");
			setLibelle("Table Elèves");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0,127);
			setTailleInitiale(360,498);
			setValeurInitiale("");
			setPlan(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTailleCellule(48, 1, 
				0, 3,  
				0, 2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(7);
			setModeAscenseur(1,1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(3);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0,0,0,0);
			setStyleSeparateurVerticaux(false, 6306828);
			setStyleSeparateurHorizontaux(0, 6306828);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 16645629, 2.0, 2.0, 1, 1, 0, null));
			setDessinerLigneVide(true);
			setCouleursLigne(2960685, 16645629, 2960685, 15395562);
			setStyleSelection(9270314, 8421504, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleEnteteColonne(12, 1, 
				WDCadreFactory.creerCadre_GEN(1, 0, 0, 12632256, 2.0, 2.0, 0, 1, 0, null), creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 16777215);
			setStyleIconeTri(true, "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\TABLE_PictoCol_ActivPhone.png", 0,0,0,0,0,1,1);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4,4,4,4}, -1, 5, 0, null));
			setPoliceColonne(creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setScrollRapideTable(false, null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setImagePlusMoins("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
			setMargeInterneEnteteColonne(0,0,0,0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Columns are created through initialiserSousObjets before terminerInitialisation
			// completes the table.
			initialiserSousObjets();
			terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
			// Two listeners: selection drives selectionLigne, and row display drives
			// affichageLigne.
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}


		@Override
		protected final int getIdEnteteAt(int indice, int indiceColonne)
		{
			return 0;
		}


		@Override
		protected final String getLibelleEnteteFromId(int idColonne)
		{
			return null;
		}


		/**
		 * Runs as each row is displayed: scans the absence file from its first record looking for
		 * one with this row's idqs, today's date and the current half-day code.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// The scan restarts from the first absence record for every row, so the outcome
				// depends only on this row's values, not on earlier rows.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean())
				{
					// ligne colorée si l'élève est déjà noté absent aujourd'hui pour cette demi-journée
					if (WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves")
							.opEgal(mWD_COL_IDQS.get(this), 0) & WDAPIHF.getFichierSansCasseNiAccent("absence")
							.getRubriqueSansCasseNiAccent("dateabsence").opEgal(WDAPIDate.dateSys(), 0)
							& WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("ampmabsence")
							.opEgal(WDAPIChaine.val(GWDFFEN_QuickReg_Choix.this.mWD_INT_Interrupteur1).opPlus(1), 0))
					{
						get(this).setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
						// On a match the row gets a fixed background colour and its flag set to
						// true.
						mWD_COL_Already_Abs.get(this).setValeur(true);
						// Returning stops the scan at the first match, so the match's colour and
						// flag are the ones left on the row.
						return ;
					}
					else
					{
						get(this).setProp(EWDPropriete.PROP_COULEURFOND, -1);
						mWD_COL_Already_Abs.get(this).setValeur(false);
					}
					// Advancing inside the loop is what ends it: once past the last record
					// hEnDehors turns true.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("absence"));
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}


		@Override
		public void selectionLigne()
		{
			// Selecting a row either refuses it (already absent) or loads the student and moves to
			// the absence form on plane 2.
			super.selectionLigne();
			try
			{
				// The flag set by affichageLigne for the current row blocks a second absence for
				// the same student and half-day.
				if (mWD_COL_Already_Abs.getBoolean())
				{
					WDAPIDialogue.erreur("Elève déjà noté comme absent. Veuillez vous rendre dans la liste pour supprimer des absences.");
				}
				else
				{
					// Positions the eleves file on the selected student via ideleves; the current
					// eleves record is also where fWD_envoi_SMS reads the name for the message.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
							WDAPIHF.getRubriqueSansCasseNiAccent("ideleves"), mWD_COL_IDEleves);
					// If no student is found, nothing changes and the list stays on plane 1.
					if (WDAPIHF.hTrouve().getBoolean())
					{
						GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
						// Example: a row with name "ABC" and first name "Def" gives "Absence de :"
						// then a line break then "ABC Def".
						GWDFFEN_QuickReg_Choix.this.mWD_LIB_Absence.setValeur(new WDChaineU("Absence de : \r\n") .opPlus(mWD_COL_Nom) .opPlus(" ") .opPlus(mWD_COL_Prenom));
						// The reason filter uses this row's site key, and the filter is removed
						// just after the plane changes.
						WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence"),
								WDAPIHF.getRubriqueSansCasseNiAccent("fkidimplantation"), mWD_COL_Impl);
						// Plane 2 brings up the reason combo, the label and the Valider and cancel
						// buttons.
						GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Choix.setProp(EWDPropriete.PROP_PLAN, 2);
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence"));
					}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}


	/**
	 * Creates every control object; initialiserObjet later initialises and registers them, so this
	 * must run first or the fields below are still null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_INT_Interrupteur1 = new GWDINT_Interrupteur1();
		mWD_LIB_AMPM = new GWDLIB_AMPM();
		mWD_COMBO_GrClasse = new GWDCOMBO_GrClasse();
		mWD_TABLE_Eleves = new GWDTABLE_Eleves();
		mWD_COMBO_AbrevAbsence = new GWDCOMBO_AbrevAbsence();
		mWD_LIB_Absence = new GWDLIB_Absence();
		mWD_BTN_Ok = new GWDBTN_Ok();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_BTN_Exit3 = new GWDBTN_Exit3();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_BTN_Imp = new GWDBTN_Imp();
		mWD_COMBO_Utilisateur = new GWDCOMBO_Utilisateur();
		mWD_BTN_Back1 = new GWDBTN_Back1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * One field per control; the handlers reach sibling controls through these fields.
	 */
	public GWDINT_Interrupteur1 mWD_INT_Interrupteur1;
	public GWDLIB_AMPM mWD_LIB_AMPM;
	public GWDCOMBO_GrClasse mWD_COMBO_GrClasse;
	public GWDTABLE_Eleves mWD_TABLE_Eleves;
	public GWDCOMBO_AbrevAbsence mWD_COMBO_AbrevAbsence;
	public GWDLIB_Absence mWD_LIB_Absence;
	public GWDBTN_Ok mWD_BTN_Ok;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDBTN_Exit3 mWD_BTN_Exit3;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_Imp mWD_BTN_Imp;
	public GWDCOMBO_Utilisateur mWD_COMBO_Utilisateur;
	public GWDBTN_Back1 mWD_BTN_Back1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;



	/**
	 * The base call receives zero counts for parameters; nothing is read from parametres
	 * afterwards.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
		if (parametres != null)
		{
		}
	}


	/**
	 * Opening sequence: show plane 1, fill the class combo, set the half-day from the clock,
	 * select the first class to fill the table, then show the teacher switch button only when
	 * teachers exist.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Starting on plane 1 makes the student list the first thing shown.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_PLAN, 1);
			// The class combo must be filled before listeSelectPlus below selects its first line.
			fWD_aff_Liste_ComboClasse();
			// après-midi à partir de 12h
			if (WDAPIDate.heureSys().opSup("12000000"))
			{
				// The switch gets 1 (afternoon) or 0 (morning); setting it by code alone leaves
				// the label unset, which is why a processing of the switch is then run through
				// executeTraitement.
				mWD_INT_Interrupteur1.setValeur(1);
			}
			else
			{
				mWD_INT_Interrupteur1.setValeur(0);
			}
			// Runs a processing of the switch by its code number, after the value is set.
			WDAPIVM.executeTraitement(mWD_INT_Interrupteur1, 17);
			// Selects the first line of the class combo; if fWD_aff_Liste_ComboClasse added no
			// line, there is none to select.
			WDAPIListe.listeSelectPlus(mWD_COMBO_GrClasse, new int[]{1});
			// Runs a processing of the class combo by its code number after the selection, so the
			// table is filled for the selected class.
			WDAPIVM.executeTraitement(mWD_COMBO_GrClasse, 33);
			// An empty utilisateur file hides the class/teacher swap button, leaving only
			// class-based lists.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).opEgal(0, 0))
			{
				mWD_BTN_Imp.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				mWD_BTN_Imp.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_PLAN).opEgal(2, 0))
			{
				WDAPIListe.listeSelectPlus(mWD_COMBO_AbrevAbsence, new int[]{1});
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}


	/**
	 * Runs when the window closes, including through BTN_Exit3, and clears any filter left on the
	 * eleves file.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}


	/**
	 * Sets the window's own properties, then initialises and registers each control under its
	 * name; the controls must exist already from creerChamps.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3097017148392989827L);
		super.setChecksum("1017361516");
		super.setNom("FEN_QuickReg_Choix");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,639);
		super.setTitre("Choisir un élève");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// The window's listeners are set before its controls are initialised.
		activerEcoute();
		mWD_INT_Interrupteur1.initialiserObjet();
		// The name given to ajouter is how the control is found by name at run time;
		// "TABLE_Elèves" keeps its accent here and in setNom.
		super.ajouter("INT_Interrupteur1", mWD_INT_Interrupteur1);
		mWD_LIB_AMPM.initialiserObjet();
		super.ajouter("LIB_AMPM", mWD_LIB_AMPM);
		mWD_COMBO_GrClasse.initialiserObjet();
		super.ajouter("COMBO_GrClasse", mWD_COMBO_GrClasse);
		mWD_TABLE_Eleves.initialiserObjet();
		super.ajouter("TABLE_Elèves", mWD_TABLE_Eleves);
		mWD_COMBO_AbrevAbsence.initialiserObjet();
		super.ajouter("COMBO_AbrevAbsence", mWD_COMBO_AbrevAbsence);
		mWD_LIB_Absence.initialiserObjet();
		super.ajouter("LIB_Absence", mWD_LIB_Absence);
		mWD_BTN_Ok.initialiserObjet();
		super.ajouter("BTN_Ok", mWD_BTN_Ok);
		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2", mWD_BTN_Exit2);
		mWD_BTN_Exit3.initialiserObjet();
		super.ajouter("BTN_Exit3", mWD_BTN_Exit3);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_BTN_Imp.initialiserObjet();
		super.ajouter("BTN_Imp", mWD_BTN_Imp);
		mWD_COMBO_Utilisateur.initialiserObjet();
		super.ajouter("COMBO_Utilisateur", mWD_COMBO_Utilisateur);
		mWD_BTN_Back1.initialiserObjet();
		super.ajouter("BTN_Back1", mWD_BTN_Back1);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached separately from the other controls, after all of them.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// terminerInitialisation comes last, once every control has been added.
		super.terminerInitialisation();
	}


	@Override
	public void activerEcoute()
	{
	}


	@Override
	public WDProjet getProjet()
	{
		// Project and element set are both the project singleton, the same object the activity and
		// handlers use.
		return GWDPQuickSchool_Mobile.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1 ;
	}


	@Override
	public int getModeActionBar()
	{
		return 1 ;
	}


	@Override
	public boolean isMaximisee()
	{
		return true ;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false ;
	}


	@Override
	public String getNomGabarit()
	{
		// Template name matching the skin used by the control images above.
		return "180 AQUABLUE#WM" ;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true ;
	}


	@Override
	public boolean isIgnoreModeNuit()
	{
		return false ;
	}


	@Override
	public boolean isGabaritSombre()
	{
		return false ;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}


	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}


	/**
	 * Rebuilds the student table for the class chosen in COMBO_GrClasse: filters eleves on the
	 * class key, adds one row per student with decrypted names and the class's site, then sorts by
	 * name.
	 */
	public void fWD_aff_Table_Eleves()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the pair
		// stays balanced even when an exception or return leaves early.
		initExecProcLocale("Aff_Table_Elèves");
		try
		{
			// Holds the decrypted name between decryption and the upper-case conversion in the
			// row.
			WDObjet vWD_v_nom = new WDChaineU();
			try
			{
				// Clearing first means the table holds only students of the current class, never
				// rows from an earlier fill.
				WDAPITable.tableSupprimeTout(mWD_TABLE_Eleves);
				// The filter value is the combo's stored value (the class idqs attached by gLien
				// in fWD_aff_Liste_ComboClasse), not the displayed text.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
						WDAPIHF.getRubriqueSansCasseNiAccent("fkidgrclasse"),
						mWD_COMBO_GrClasse.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
				// Reads the first filtered student in ideleves order; the flag 16384 is passed
				// unchanged.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
						WDAPIHF.getRubriqueSansCasseNiAccent("ideleves"), 16384L);
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean())
				{
					// The name is stored encrypted, so it is decrypted before display.
					vWD_v_nom.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
							.getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER"));
					// Positions grclasse on the student's class, so COL_Impl holds the student's site.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grclasse"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse"));
					// Values follow the column order set in initialiserSousObjets; the site value
					// comes from the grclasse record just positioned, and the flag starts false
					// until affichageLigne sets it. Example: a stored name decrypting to "abc"
					// appears as "ABC".
					WDAPITable.tableAjouteLigne(mWD_TABLE_Eleves, new Object[]{
						WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("ideleves")
						, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs")
						, WDAPIChaine.majuscule(vWD_v_nom)
						, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
							.getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")
						, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("libgrclass")
						, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("macadresse")
						, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse")
						, WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("fkidimplantation")
						, new WDBooleen(false)});
					// Advancing to the next filtered student is what eventually makes hEnDehors
					// true and ends the loop.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
				}
				// The filter is removed once the table is filled, so later reads of eleves see
				// every student.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
				// trie croissant
				WDAPITable.tableTrie(mWD_TABLE_Eleves, new String[]{"+COL_Nom"});
				// Enables magnifier search on the name column after sorting.
				WDAPITable.tableSaisieLoupe(mWD_TABLE_Eleves.mWD_COL_Nom);
				
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Same row building as fWD_aff_Table_Eleves, but the students come from the utilisateur_eleves
	 * links of the teacher chosen in COMBO_Utilisateur.
	 */
	public void fWD_aff_Table_Eleves_Utilisateur()
	{
		initExecProcLocale("Aff_Table_Elèves_Utilisateur");
		try
		{
			WDObjet vWD_v_nom = new WDChaineU();
			try
			{
				// The table is emptied first so a teacher's list never mixes with a previous class
				// or teacher list.
				WDAPITable.tableSupprimeTout(mWD_TABLE_Eleves);
				// Only links whose fkidqsutilisateur equals the combo's value are read.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"),
						WDAPIHF.getRubriqueSansCasseNiAccent("fkidqsutilisateur"), mWD_COMBO_Utilisateur);
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"), new WDEntier4(16384));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves")).getBoolean())
				{
					// recherche
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves")
							.getRubriqueSansCasseNiAccent("fkidqseleves"));
					// A link to a student with no record adds no row.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean())
					{
						vWD_v_nom.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER"));
						// Positions grclasse on the student's class, so COL_Impl holds the student's site.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grclasse"),
								WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
								WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse"));
						// Row values follow the same column order as fWD_aff_Table_Eleves, so both
						// fills feed affichageLigne and selectionLigne identically.
						WDAPITable.tableAjouteLigne(mWD_TABLE_Eleves, new Object[]{
							WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("ideleves")
							, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs")
							, WDAPIChaine.majuscule(vWD_v_nom)
							, WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")
							, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("libgrclass")
							, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("macadresse")
							, WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse")
							, WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("fkidimplantation")
							, new WDBooleen(false)});
					}
					// Advances the link file, not eleves, because the loop walks links and
					// searches eleves for each one.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"));
				}
				// The filter on the links is removed after the loop; the table is then sorted by
				// name like the class list.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"));
				// trie croissant
				WDAPITable.tableTrie(mWD_TABLE_Eleves, new String[]{"+COL_Nom"});
				WDAPITable.tableSaisieLoupe(mWD_TABLE_Eleves.mWD_COL_Nom);
				
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Fills the class combo with one line per grclasse record, showing the class label followed by
	 * its site name, and attaching the class idqs as the line's stored value.
	 */
	public void fWD_aff_Liste_ComboClasse()
	{
		initExecProcLocale("Aff_Liste_ComboClasse");
		try
		{
			// Holds the site suffix for the current class; it is reset on every pass so a class
			// without a site gets no suffix.
			WDObjet vWD_v_tmpimpl = new WDChaineU();
			try
			{
				// Clearing first avoids duplicate lines when the combo is refilled.
				WDAPIListe.listeSupprimeTout(mWD_COMBO_GrClasse);
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("grclasse"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("grclasse")).getBoolean())
				{
					// Finds the class's site by matching implantation.idqs with
					// grclasse.fkidimplantation.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("implantation"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("grclasse")
							.getRubriqueSansCasseNiAccent("fkidimplantation"));
					// With a site found the suffix is " de " plus its name; otherwise it is empty.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("implantation")).getBoolean())
					{
						vWD_v_tmpimpl.setValeur(new WDChaineU(" de ")
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("implantation")
								.getRubriqueSansCasseNiAccent("nom")));
					}
					else
					{
						vWD_v_tmpimpl.setValeur("");
					}
					// Example: a class labelled "6A" whose site is named "Nord" displays "6A de
					// Nord", and its idqs, for instance 42, is carried through gLien as the stored
					// value that fWD_aff_Table_Eleves reads through PROP_VALEURMEMORISEE.
					WDAPIListe.listeAjoute(mWD_COMBO_GrClasse, WDAPIHF.getFichierSansCasseNiAccent("grclasse")
									.getRubriqueSansCasseNiAccent("libelllegrclasse")
									.opPlus(vWD_v_tmpimpl)
									.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("grclasse")
									.getRubriqueSansCasseNiAccent("idqs").getString())).getString());
					// Reads the next class; grclasse has no filter here, so every class is listed.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("grclasse"));
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Sends an SMS to each parent linked to the student of the absence just saved, but only when a
	 * mobile connection is reported and both SMS options in config are on; each send is shown as a
	 * toast and logged.
	 */
	public void fWD_envoi_SMS()
	{
		initExecProcLocale("Envoi_SMS");
		try
		{
			WDObjet vWD_v_numtel = new WDChaineU();
			// Receives the send result; true leads to the success toast and log, false to the
			// failure ones.
			WDObjet vWD_v_report = new WDBooleen();
			try
			{
				// alarme sms et option d'envoi de message au parents des élèves absents
				if (WDAPIChaine.taille(WDAPIReseau.reseauMobileInfoConnexion(2)).opInf(1))
				{
					// An empty connection-information string (length below 1) ends the procedure
					// before any file is read.
					return ;
				}
				else
				{
				// The config flag gestionsmsregon must be true to go on.
				if (!WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestionsmsregon").getBoolean())
				{
					return ;
				}
				else
				{
				// The config flag quickregnotifsms must also be true; otherwise no parent is
				// contacted.
				if (!WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("quickregnotifsms").getBoolean())
				{
					return ;
				}
				else
				{
				// recherche des parents / numéro de téléphone à partir des éèves absents
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"),
						WDAPIHF.getRubriqueSansCasseNiAccent("fkideleves"),
						WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves"));
				// Walks only the parent links of the student whose idqs is in the absence buffer
				// left by BTN_Ok's hAjoute.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"), new WDEntier4(16384));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve")).getBoolean())
				{
					// envoi d'un message sms aux parents des éleves absents
					WDAPISMS.smsRaz();
					// smsRaz just before runs once per link so number and message from the
					// previous parent never carry over; the parent is then located by matching
					// parent.idqs with fkidparent.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parent"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("parent_eleve")
							.getRubriqueSansCasseNiAccent("fkidparent"));
					// The number is stored encrypted and is decrypted before the
					// found-and-not-empty check below.
					vWD_v_numtel.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("parent")
							.getRubriqueSansCasseNiAccent("gsm"), "CRYPT_KEY_PLACEHOLDER"));
					// Parents not found or with no stored mobile number are skipped. The loop still
					// moves on to the next link.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parent")).getBoolean() & vWD_v_numtel.opDiff(""))
					{
						// raz num pour formatage
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU("/")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU(".")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU("-")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU("(")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU(")")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU("#")));
						vWD_v_numtel.setValeur(WDAPIChaine.chaineSupprime(vWD_v_numtel, new WDChaineU(" ")));
						// After the seven deletions above, "06 12-34.56/78" becomes "0612345678";
						// only the characters / . - ( ) # and space are removed.
						WDAPISMS.Numero.setValeur(vWD_v_numtel);
						// The message uses the current eleves record, the one positioned by the
						// table's row selection, for the name and first name.
						WDAPISMS.Message.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")
								.opPlus(" ")
								.opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER"))
								.opPlus(" a été enregistré(e) ce jour comme absent(e)"));
						// smsEnvoie uses the Numero and Message set just above; its boolean result
						// picks the branch below.
						vWD_v_report.setValeur(WDAPISMS.smsEnvoie());
						if (vWD_v_report.getBoolean())
						{
							WDAPIToast.toastAffiche("SMS envoyé au parent", 0, 2, 1);
							// The success log records the cleaned number and the student's
							// decrypted name.
							GWDCPCOL_ProceduresGlobales.fWD_logs(new WDChaineU("Envoi SMS réussi au ").opPlus(vWD_v_numtel)
								.opPlus(" pour absence de ")
								.opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER"))
								.opPlus(" ")
								.opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")));
						}
						else
						{
							// On failure the log also gets a line break and the error details from
							// erreurInfo.
							WDAPIToast.toastAffiche("Echec de l'envoi SMS au parent", 0, 2, 1);
							GWDCPCOL_ProceduresGlobales.fWD_logs(new WDChaineU("Echec envoi SMS au ").opPlus(vWD_v_numtel)
								.opPlus(" pour absence de ")
								.opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER"))
								.opPlus(" ")
								.opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves")
								.getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER"))
								.opPlus("\r\n")
								.opPlus(WDAPIVM.erreurInfo(1)));
						}
					}
					// Moving on happens whether or not a message was sent, so one unreachable
					// parent does not stop the others.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));
				}
				// The filter on parent links is removed only when the loop completes.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));
				}
				}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			// Runs on every exit, including the three early returns, keeping initExecProcLocale
			// and finExecProcLocale paired.
			finExecProcLocale();
		}
	}

} // Fin de la classe
