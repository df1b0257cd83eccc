/*
 * Runs a scan screen that reads codes from a camera control and records the participation of
 * students and employees in the activity chosen in a combo. The decoding callback sorts each code
 * by its first four characters ("IDEl" for a student, "IDEm" for an employee) or treats an
 * all-digit code as a badge. It then finds the person in eleves or employe, runs the optional
 * checks and confirmations, and appends a participation row. Toolbar buttons flip the shared flags
 * gbCtrH and gbConfScan, open the participation list, delete the newest unsent row, switch camera
 * or close the window. init fills the combo and starts system timer 13, which keeps running the
 * activity time check until fermetureFenetre stops it.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window holding its controls as inner classes. Handlers reach sibling controls through the outer
 * instance fields. State that must outlive one opening is kept on the project object returned by
 * getInstance(): time control gbCtrH, scan confirmation gbConfScan, the warning-shown flag
 * gbMsgActAff, the remembered combo row gnChoixAct and the last-activity time ghHeurelastmodif.
 */
@SuppressWarnings("unused")
public class GWDFFEN_QuickScan_ScanQRCode extends WDFenetre
{
	/**
	 * Control instances stay null until creerChamps builds them. They are configured and
	 * registered by name only in initialiserObjet, which must run before any handler touches them.
	 */
	public GWDBTN_Back mWD_BTN_Back;
	public GWDLIB_LastScan mWD_LIB_LastScan;
	public GWDCAM_APN mWD_CAM_APN;
	public GWDCOMBO_Activite mWD_COMBO_Activite;
	public GWDBTN_Liste mWD_BTN_Liste;
	public GWDBTN_Del mWD_BTN_Del;
	public GWDBTN_ConfScan mWD_BTN_ConfScan;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDBTN_CAM mWD_BTN_CAM;
	public GWDBTN_CtrlHor mWD_BTN_CtrlHor;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Holds the unallocated-variable marker until declarerGlobale replaces it with a fresh
	 * WDEntier4 registered under the name gnIDact.
	 */
	public WDObjet vWD_gnIDact=WDVarNonAllouee.ref;

	public GWDFFEN_QuickScan_ScanQRCode()
	{
		super();
	}

	/**
	 * Periodic check that init starts through system timer 13 under the name Ctrl_Act_ScanQRCode.
	 * It runs only while time control is on. When the current time falls outside the selected
	 * activity's slot, it warns once, refills the combo and drops it open. gbMsgActAff blocks
	 * repeat warnings on later ticks until selectionLigne clears it.
	 */
	public void fWD_ctrl_Act_ScanQRCode()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block. Java runs that
		// block on the early return below and after a caught error, so the pair is always closed.
		initExecProcLocale("Ctrl_Act_ScanQRCode");

		try
		{
			// Once the warning has been shown, every tick exits here and does no file access until
			// a combo row is selected again.
			if (GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.getBoolean())
			{
				return;
			}

			// Finds the activite record whose idqs equals the number written before the first '['
			// of the combo's displayed text. For an entry displayed as "12 [Judo]", the extracted
			// "12 " becomes 12 through val. hTrouve() without a file argument then reports on this
			// search.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIChaine.val(WDAPIChaine.extraitChaine(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE), 1, new WDChaineU("["), 1)));
			if(WDAPIHF.hTrouve().getBoolean())
			{
				// Si contrôle horaire activé
				if(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.getBoolean())
				{
					// Si l'activité courante déborde
					if(WDAPIDate.heureSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin")) |
					   WDAPIDate.heureSys().opInf(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")))
					{
						// Worked case for the test above: with heuredeb 08:00 and heurefin 09:00,
						// a system time of 09:15 is above heurefin and 07:50 is below heuredeb.
						// Either one triggers this warning, while 08:30 passes silently.
						WDAPIDialogue.avertissement("L'activité sélectionnée déborde de sa tranche horaire");
						// The flag is set before the combo is refilled and opened, so the
						// following ticks return at once while the user is choosing another
						// activity.
						GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.setValeur(true);
						
						// Refills the combo under the current gbCtrH value, then opens its list so
						// the user can move to an activity whose slot covers the present time.
						GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH,new WDChaineU("COMBO_Activité"));						
						WDAPIListe.comboOuvre(mWD_COMBO_Activite);
					}
				}
			}
		}
		catch(WDErreurNonFatale __WD_e)
		{
			// Both error kinds are passed to catch_GEN. The finally block still closes the
			// procedure frame afterwards.
			__WD_e.catch_GEN();
		}
		catch(WDException __WD_e2)
		{
			__WD_e2.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Camera preview control that decodes codes from the live image. Each decoded code is handled
	 * in fWD_decodageCodeBarres, which decodageCodeBarres names as the callback.
	 */
	class GWDCAM_APN extends WDChampCamera
	{
		public GWDCAM_APN()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			// Attaches the control to this window and sets its position (42,210), its size
			// 275x254, the decoding parameters and the outer frame. As in every control here,
			// activerEcoute and then terminerInitialisation close the sequence.
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391520974L);
			super.setChecksum("1030138613");
			super.setNom("CAM_APN");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(16645629);
			super.setEtatInitial(0);
			super.setPositionInitiale(42, 210);
			super.setTailleInitiale(275, 254);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAncrageInitial(5,1000, 1000, 500,500,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setParamDecodageCodeBarres(3,23,75);
			super.setTauxParallaxe(0, 0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS", -11,2,0,1,0),-1,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,6306828,0,16645629,2,2,1,1,0, null),0,0,0,0);
			// activerEcoute is overridden below with an empty body, so this call attaches no
			// listener to the camera.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public WDObjet decodageCodeBarres()
		{
			// Registers the method below by name as the decoding callback. The returned WDVoid
			// carries the same name, which is the return form every exit of the callback also
			// uses.
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
			return new WDVoid("fWD_decodageCodeBarres");
		}

		/**
		 * Handles one decoded code. It checks that activities exist and that a real row is
		 * selected, resolves the activity and applies the optional time check, then branches on
		 * the raw text. Only an accepted scan reaches hAjoute on participation. Every other path
		 * either returns a WDVoid early or falls through to the closing timestamp, in both cases
		 * without adding a row. A caught error goes to catch_GEN and its getValeurRetour is
		 * returned.
		 */
		public WDObjet fWD_decodageCodeBarres(WDObjet codeBarres)
		{
			// vNumLk first holds the four-character prefix. It is then overwritten with the
			// numeric id text in the student and employee branches, or with the encrypted badge
			// text in the badge branch.
			WDObjet vWD_vNumLk=new WDChaineU();
			WDObjet vWD_vTitre=new WDChaineU();
			WDObjet vWD_vTitreWarning=new WDChaineU();
			// Scanned activity id. The window-level gnIDact declared in declarerGlobale is never
			// written here.
			WDObjet vWD_IDact=new WDEntier4();
			WDObjet vWD_nombreOccurrence=null;
			// Wraps the callback argument as a WDCodeBarres. Its raw value, PROP_VALEURBRUTE, is
			// the text tested by every branch below.
			WDObjet vWD_CodeBarres=WDParametre.traiterParametreClasse(codeBarres, 1, WDCodeBarres.class,111,0);
			
			WDObjet vWD_vValue;
			WDObjet vWD_i;

			try
			{
				// Stamps the shared last-activity time on entry; it is stamped again after the
				// scan has been handled.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// With no record in activite there is nothing to link a scan to, so the code is
				// dropped without a sound or a message.
				if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")).opEgal(0,0))
				{
					return new WDVoid("fWD_decodageCodeBarres");
				}
				// Combo value 1 is the first row, which selectionLigne also never stores as a
				// choice. A scan made while that row is selected is ignored silently.
				if(mWD_COMBO_Activite.opEgal(1,0))
				{
					return new WDVoid("fWD_decodageCodeBarres");
				}

				if((vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opDiff("")) // Si un code a été lu
				{
					// Same lookup as in the timer check: the id written before the first '[' of
					// the displayed combo text selects the activite record. A miss means the combo
					// and the file disagree, which the toast reports as corrupted data.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIChaine.val(WDAPIChaine.extraitChaine(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE), 1, new WDChaineU("["), 1)));
					if(WDAPIHF.hTrouve().getBoolean() == false)
					{
						WDAPIMedia.son("Beep.wav");
						WDAPIToast.toastAffiche(new WDChaineU("Données corrompues. Veuillez relancer la synchronisation"));
						return new WDVoid("fWD_decodageCodeBarres");
					}
					// From here on the activity is identified by IDact, not by the activite
					// buffer. The check, the duplicate query and the participation row all read
					// this copy.
					vWD_IDact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"));
					
					// Vérifier le contrôle horaire est activé
					if(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.opEgal(true,0))
					{				
						// Si l'activité courante déborde
						if((WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb").opSup(WDAPIDate.heureSys())) | WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin").opInf(WDAPIDate.heureSys()))
						{
							// The time test is written the other way round from the timer's but
							// selects the same cases: heuredeb after now, or heurefin before now.
							// Answering No refills the list with time control on, selects row 1
							// (the row scans ignore), reopens the combo and drops this scan.
							if(WDAPIDialogue.ouiNon("La participation est en dehors de la plage horaire de l'activité sélectionnée. Continuer ?").getBoolean() == false)
							{
								GWDCPCOL_ProceduresGlobales.fWD_choixactivite(new WDBooleen(true),new WDChaineU("FEN_QuickScan_ScanQRcode.COMBO_Activité"));						
								WDAPIListe.listeSelectPlus(mWD_COMBO_Activite,
										new int[]{1});
								WDAPIListe.comboOuvre(mWD_COMBO_Activite);
								return new WDVoid("fWD_decodageCodeBarres");
							}
							else
							{
								// Answering Yes runs processing 18 of BTN_CtrlHor, the button
								// whose click handler flips gbCtrH and refills the combo. Row
								// positions can differ afterwards, so the loop below finds the
								// scanned activity again by its id rather than reusing a row
								// number.
								WDAPIVM.executeTraitement(mWD_BTN_CtrlHor, 18); // Désactiver contrôle horaire
								// Rows are numbered from 1, so the loop covers i = 1 up to the row
								// count inclusive. With 5 rows and the activity in row 3, only i =
								// 3 matches and is selected; every matching row is selected in
								// turn.
								vWD_nombreOccurrence= new WDEntier4(WDAPIListe.listeOccurrence(mWD_COMBO_Activite));
								vWD_i = new WDEntier4(1);
								
								// Itérer sur les libellés des activités stockées
								while (vWD_i.opInfEgal(vWD_nombreOccurrence))
								{
									vWD_vValue = mWD_COMBO_Activite.get(vWD_i);
									// Each row's displayed text is parsed the same way as the
									// selection (the text before '[' passed through val) and
									// compared with IDact.
									if (vWD_IDact.opEgal(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_vValue.getProp(EWDPropriete.PROP_VALEURAFFICHEE), 1, new WDChaineU("["), 1)), 0))
									{
										// Sélectionner l'activité courante dans le COMBO
										WDAPIListe.listeSelectPlus(mWD_COMBO_Activite, new int[]{vWD_i.getInt()});
									}
									vWD_i.opInc();
								}
								// Makes the scanned activity the current activite record again
								// once the combo handling above is done.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), vWD_IDact);		
							}
						}
					}	
					// The first four characters pick the branch: "IDEl" for a student and "IDEm"
					// for an employee. Any other text is tested next as an all-digit badge number.
					vWD_vNumLk.setValeur(WDAPIChaine.gauche(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE), 4));
					if(vWD_vNumLk.opEgal("IDEl",0)) // scan d'élève
					{
						WDAPIMedia.son("beep.wav");
						// Drops the first eight characters, then keeps the text before the first
						// ';'. For the 12-character code "IDElabcd57;A", droite keeps 12 - 8 = 4
						// characters, "57;A", and the extraction leaves "57". Its val, 57, is the
						// eleves.idqs searched next.
						vWD_vNumLk.setValeur(WDAPIChaine.droite(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE), WDAPIChaine.taille(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opMoins(8).getInt()));
						vWD_vNumLk.setValeur(WDAPIChaine.extraitChaine(vWD_vNumLk, 1, new WDChaineU(";"), 0));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"), WDAPIChaine.val(vWD_vNumLk));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean())
						{
							// fWD_check_Eleve_Activite receives the student id and IDact and
							// decides whether the scan may continue. A false result ends the scan
							// with nothing written.
							if(GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(WDAPIChaine.val(vWD_vNumLk),vWD_IDact).getBoolean() == false)
							{
								return new WDVoid("fWD_decodageCodeBarres");
							}
							// config.gestnom selects the display style. When true, prompts and the
							// last-scan label show the decrypted nom and prenom; when false, only
							// the student number is shown.
							if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean())
							{
								// The remark window opens only for a remark that is not null and
								// still has characters after sansEspace. Its text is prefixed with
								// "Remarque : ".
								if((WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").isNotNull()) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong")).opDiff("")))
								{
									WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque, new WDObjet[]{new WDChaineU( "Remarque : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong"))});	
								}
								// Polls the remark window's state and yields to the runtime with
								// multitache(-50) on each pass while fenEtat returns 0. The
								// prompts below wait on that state.
								while (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque).opEgal(0, 0))
								{
									WDAPIVM.multitache(new WDEntier4(-50));
								}
								
								// Messages de confirmation
								vWD_vTitre.setValeur(new WDChaineU("Valider le scan de ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"))).opPlus(")").opPlus(" à l'activité ").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)));
								// The question mark is appended on its own. The rest of vTitre is
								// the name, the student number and the displayed activity text,
								// and vTitreWarning repeats them for the duplicate prompt.
								vWD_vTitre.setValeur(vWD_vTitre.opPlus(" ? "));
								vWD_vTitreWarning.setValeur(new WDChaineU("Attention : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"))).opPlus(") a déjà été scanné pour cette activité ce jour (").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)).opPlus("). Confirmer le scan ?"));
							}
							else
							{
								if((WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").isNotNull()) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong")).opDiff("")))
								{
									WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque, new WDObjet[]{new WDChaineU( "Remarque : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong"))});	
								}
								// Same wait on the remark window as in the gestnom branch, so both
								// display styles pause at the same point.
								while (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque).opEgal(0, 0))
								{
									WDAPIVM.multitache(new WDEntier4(-50));
								}
								
								// Messages de confirmation
								vWD_vTitre.setValeur((new WDChaineU("Valider le scan de l'élève n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs")))).opPlus(" à l'activité ").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)));
								// Without gestnom, both prompts identify the student only by
								// eleves.idqs, converted with numeriqueVersChaine.
								vWD_vTitre.setValeur(vWD_vTitre.opPlus(" ? "));
								vWD_vTitreWarning.setValeur(new WDChaineU("Attention : l'élève n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"))).opPlus(" a déjà été scanné pour cette activité ce jour (").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)).opPlus("). Confirmer le scan ?"));
							}
							// Fills req_part_eleve_date with today's date, the scanned student id
							// and IDact. A first row read from the query counts as an earlier scan
							// of this student for this activity today, as the warning text says.
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramdatescan").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramideleve").setValeur(WDAPIChaine.val(vWD_vNumLk));
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramidactivite").setValeur(vWD_IDact);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"),new WDEntier4(0));
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
							// || stops early. With no row (hEnDehors true) the scan continues
							// without a prompt. With a row, vTitreWarning is shown and OK
							// continues, while Cancel leads to the else branch.
							if(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date")).getBoolean() || WDAPIDialogue.okAnnuler(vWD_vTitreWarning.getString()).getBoolean())
							{
								// The query is freed on both outcomes: here before the
								// confirmation, and in the else branch before returning.
								WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
								// With gbConfScan on, the user must accept vTitre and Cancel drops
								// the scan. With it off, the code only waits through
								// multitache(50) before recording.
								if(GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.getBoolean())
								{
									WDAPIMedia.son("Beep.wav");
									if(WDAPIDialogue.okAnnuler(vWD_vTitre.getString()).getBoolean() == false)
									{
										return new WDVoid("fWD_decodageCodeBarres");
									}
								}
								else {
									WDAPIVM.multitache(new WDEntier4(50));
								}
								if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean())
								{
									// With gestnom, the label adds the decrypted textelibre on a
									// second line after \r\n, followed by the student number.
									mWD_LIB_LastScan.setValeur(new WDChaineU("Elève  : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus("\r\n").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("textelibre"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"))).opPlus(")"));
								}
								else
								{
									mWD_LIB_LastScan.setValeur((new WDChaineU("Elève  n°").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs")))));
								}
								
								// Record de participation
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
								// IDact already holds a number; val turns it into the value
								// stored in idactivite.
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(WDAPIChaine.val(vWD_IDact));
								// ideleve gets the numeric student id. partsynchro false and
								// dthrsynchro 0 mark the row as not yet sent, which is the state
								// BTN_Del requires before it will delete a row.
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIChaine.val(vWD_vNumLk));
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(false);
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
								// hAjoute appends the participation buffer filled just above as a
								// new row.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
								
							}
							else
							{
								// A cancelled duplicate warning frees the query and ends the scan
								// with nothing written.
								WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
								return new WDVoid("fWD_decodageCodeBarres");
							}
						}
						else
						{
							// Unknown student: after the beep and toast, control falls through to
							// the closing timestamp without writing anything.
							WDAPIMedia.son("Beep.wav");
							WDAPIToast.toastAffiche(new WDChaineU("Elève inconnu dans cette école"));
						}
					}
					else if(vWD_vNumLk.opEgal("IDEm",0)) // Scan d'employé
					{
						WDAPIMedia.son("beep.wav");
						// Employee ids skip ten characters instead of eight. For "IDEmabcdef42",
						// 12 - 10 = 2 characters remain, "42". It contains no ';', so the
						// extraction keeps it whole.
						vWD_vNumLk.setValeur(WDAPIChaine.droite(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE), WDAPIChaine.taille(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opMoins(10).getInt()));
						vWD_vNumLk.setValeur(WDAPIChaine.extraitChaine(vWD_vNumLk, 1, new WDChaineU(";"), 0));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIChaine.val(vWD_vNumLk));
						// hTrouve() without a file reports on the employe search just made.
						if(WDAPIHF.hTrouve().getBoolean())
						{
							// Employees skip fWD_check_Eleve_Activite, the remark window and the
							// same-day duplicate query. The optional confirmation is their only
							// prompt.
							if(GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.getBoolean())
							{
								WDAPIMedia.son("Beep.wav");
								if(WDAPIDialogue.okAnnuler(new WDChaineU("Valider le scan de ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (n°").opPlus(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("idqs")).opPlus(") à l'activité ").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)).opPlus(" ?").getString()).getBoolean() == false)
								{
									
									return new WDVoid("fWD_decodageCodeBarres");
								}
							}
							
							else {
								WDAPIVM.multitache(new WDEntier4(50));
							}
							mWD_LIB_LastScan.setValeur(new WDChaineU("Employé  : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER").opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER"))).opPlus(" (n°").opPlus(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("idqs")).opPlus(")"));
							
							// Record de participation
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(WDAPIChaine.val(vWD_IDact));
							// For an employee, the employee id is stored in ideleve and
							// scanemploye is set to true below. BTN_Del uses this pair to look the
							// person up in employe rather than eleves.
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIChaine.val(vWD_vNumLk));
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(true);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
						}
						else
						{
							// Unknown employee: beep and toast, then the closing timestamp; no row
							// is added.
							WDAPIMedia.son("Beep.wav");
							WDAPIToast.toastAffiche(new WDChaineU("Employé inconnu dans cette école"));
						}
					}
					else if(WDAPINum.estNumerique(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).getBoolean()) // Scan d'un badge
					{
						WDAPIMedia.son("beep.wav");
						// Badge: the whole raw value is encrypted with crypte and searched in
						// eleves.textelibre. The match is made on that stored field, not on idqs.
						vWD_vNumLk.setValeur(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE));
						vWD_vNumLk.setValeur(WDAPICrypt.crypte(vWD_vNumLk, "CRYPT_KEY_PLACEHOLDER"));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("textelibre"), vWD_vNumLk);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean())
						{
							// From here the student id comes from eleves.idqs of the record found,
							// because the scanned text is a badge number. The check, the query and
							// the participation row all use this id.
							if(GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"),vWD_IDact).getBoolean() == false)
							{
								return new WDVoid("fWD_decodageCodeBarres");
							}
							
							if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean())
							{	
								if((WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").isNotNull()) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong")).opDiff("")))
								{
									WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque, new WDObjet[]{new WDChaineU( "Remarque : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong"))});	
								}
								while (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque).opEgal(0, 0))
								{
									WDAPIVM.multitache(new WDEntier4(-50));
								}
								// Badge prompts show the raw badge number in place of the student
								// number, in both display styles.
								vWD_vTitre.setValeur(new WDChaineU("Valider le scan de ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opPlus(")").opPlus(" à l'activité ").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)));
								vWD_vTitre.setValeur(vWD_vTitre.opPlus(" ? "));
								// Avertissement si l'élève a déjà été scanné pour cette activité ce jour-là
								vWD_vTitreWarning.setValeur(new WDChaineU("Attention : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opPlus(") a déjà été scanné pour cette activité ce jour (").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)).opPlus("). Confirmer le scan ?"));
							}
							else
							{
								if((WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").isNotNull()) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong")).opDiff("")))
								{
									WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque, new WDObjet[]{new WDChaineU( "Remarque : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong"))});	
								}
								while (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque).opEgal(0, 0))
								{
									WDAPIVM.multitache(new WDEntier4(-50));
								}
								vWD_vTitre.setValeur((new WDChaineU("Valider le scan de l'élève avec badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE))).opPlus(" à l'activité ").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)));
								vWD_vTitre.setValeur(vWD_vTitre.opPlus(" ? "));
								// Avertissement si l'élève a déjà été scanné pour cette activité ce jour
								vWD_vTitreWarning.setValeur(new WDChaineU("Attention : l'élève avec badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opPlus(" a déjà été scanné pour cette activité ce jour (").opPlus(mWD_COMBO_Activite.getProp( EWDPropriete.PROP_VALEURAFFICHEE)).opPlus("). Confirmer le scan ?"));
							}
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramdatescan").setValeur(WDAPIDate.dateSys());
							// paramideleve takes eleves.idqs of the record found, so the duplicate
							// query matches rows written by either student path.
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramideleve").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"));
							WDAPIHF.getFichierSansCasseNiAccent("req_part_eleve_date").getRubriqueSansCasseNiAccent("paramidactivite").setValeur(vWD_IDact);
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"),new WDEntier4(0));
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
							// Same rule as in the IDEl branch: with no earlier row the scan
							// proceeds, and otherwise only OK on the warning lets it continue.
							if(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date")).getBoolean() || WDAPIDialogue.okAnnuler(vWD_vTitreWarning.getString()).getBoolean())
							{
								WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
								if(GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.getBoolean())
								{
									WDAPIMedia.son("Beep.wav");
									if(WDAPIDialogue.okAnnuler(vWD_vTitre.getString()).getBoolean() == false)
									{
										return new WDVoid("fWD_decodageCodeBarres");
									}
								}
								else {
									WDAPIVM.multitache(new WDEntier4(50));
								}
								if(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean())
								{
									// Unlike the IDEl branch, the label shows the raw badge number
									// after the name instead of the decrypted textelibre.
									mWD_LIB_LastScan.setValeur(new WDChaineU("Elève  : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus("\r\n").opPlus(" (badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE)).opPlus(")"));
								}
								else
								{
									mWD_LIB_LastScan.setValeur((new WDChaineU("Elève avec badge n°").opPlus(vWD_CodeBarres.getProp( EWDPropriete.PROP_VALEURBRUTE))));
								}
								
								// Record de participation
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(WDAPIChaine.val(vWD_IDact));
								// ideleve stores eleves.idqs rather than the badge text, so badge
								// and IDEl scans of the same student produce identical ideleve
								// values.
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"));
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(false);
								WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
								
							}
							else
							{
								WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date"));
								return new WDVoid("fWD_decodageCodeBarres");
							}
						}
						else
						{
							WDAPIMedia.son("Beep.wav");
							WDAPIToast.toastAffiche(new WDChaineU("Elève inconnu dans cette école"));
						}
					}
					else
					{
						// The text matches neither prefix and is not all digits. The toast comes
						// before the beep here, and nothing is written.
						WDAPIToast.toastAffiche(new WDChaineU("Le code ne correspond pas à un élève ou à un employé."));
						WDAPIMedia.son("Beep.wav");
					}
				}

				// Reached by every path that does not return early, including unknown persons and
				// a blank raw value.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); return erreur.getValeurRetour(); }
		
			// Normal end, using the same named WDVoid as the early exits.
			return new WDVoid("fWD_decodageCodeBarres");
		}

		/**
		 * Attaches no listener. Codes reach this control only through the decoding callback
		 * registered in decodageCodeBarres.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * 35x35 toolbar button at (51,14) that opens the participation list window.
	 */
	class GWDBTN_Liste extends WDBouton
	{
		public GWDBTN_Liste()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391586510L);
			super.setChecksum("1030195029");
			super.setNom("BTN_Liste");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(51, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\liste13.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// gnInd is set to 1 just before the list window opens as a child, so that window
				// sees the value 1 when it starts.
				GWDPQuickSchool_Mobile.getInstance().vWD_gnInd.setValeur(1);
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Liste_Participation);
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						// Attaches the click listener, without which clicSurBoutonGauche would not
						// be called.
						activerEcouteurClic();
		}
	}

	/**
	 * Label showing the last accepted scan. Only the decoding callback writes it, and only after a
	 * participation has been accepted.
	 */
	class GWDLIB_LastScan extends WDLibelle
	{
		public GWDLIB_LastScan()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391652046L);
			super.setChecksum("1030260109");
			super.setNom("LIB_LastScan");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 561);
			super.setTailleInitiale(342, 67);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS", -7,2,0,1,0),3,0,2960685,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Button that deletes the newest participation row after a confirmation, and only while that
	 * row is still unsent.
	 */
	class GWDBTN_Del extends WDBouton
	{
		public GWDBTN_Del()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391848654L);
			super.setChecksum("1030457173");
			super.setNom("BTN_Del");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(94, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\poubelle4.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

				// Filters are cleared first, so hLitDernier on idparticipation reads the row with
				// the highest idparticipation across the whole file.
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("participation"),WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"));
				// hEnDehors without a file reports on the read just made. An empty participation
				// file gives the toast and stops.
				if(WDAPIHF.hEnDehors().getBoolean())
				{
					WDAPIToast.toastAffiche(new WDChaineU("Aucune participation encodée"));
					return;
				}
				// Only a row with partsynchro false may be deleted. A row already sent gets the
				// toast in the else branch and stays.
				if(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").opEgal(false,0))
				{
					// Si la participation est celle d'un élève
					if(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").getBoolean() == false)
					{
						// ideleve holds a student id when scanemploye is false and an employee id
						// when it is true, as the decoding callback writes it. activite is read by
						// idactivite so the prompt can name the activity.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"));
						WDAPIMedia.son("Beep.wav");
						if(WDAPIDialogue.okAnnuler(new WDChaineU("Effacer scan de ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" de l'activité ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom")).opPlus(" ?").getString()).getBoolean())
						{
							// The lookups in eleves and activite do not move the participation
							// record, so hSupprime removes the row read by hLitDernier.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("participation"));
							WDAPIToast.toastAffiche(new WDChaineU("Dernier scan effacé."));
						}
					}
					else
					{
						// Employee case: the same ideleve field is searched in employe.idqs to
						// build the name in the prompt.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"));
						WDAPIMedia.son("Beep.wav");
						if(WDAPIDialogue.okAnnuler(new WDChaineU("Effacer scan de ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" de l'activité ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom")).opPlus(" ?").getString()).getBoolean())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("participation"));
							WDAPIToast.toastAffiche(new WDChaineU("Dernier scan effacé."));
						}
					}
				}				
				else
				{
					WDAPIMedia.son("Beep.wav");
					WDAPIToast.toastAffiche(new WDChaineU("La dernière participation a déjà été envoyée.\r\nContactez votre responsable QS"));
				}
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Button that flips the shared time-control flag gbCtrH, recolours itself and refills the
	 * activity combo to match.
	 */
	class GWDBTN_CtrlHor extends WDBouton
	{
		public GWDBTN_CtrlHor()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391914190L);
			super.setChecksum("1030522709");
			super.setNom("BTN_CtrlHor");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(223, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\heure6.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

			
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				
				if(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.opEgal(true,0))
				{
					// Turning control off: the background becomes rvb(139,46,42), the same colour
					// BTN_ConfScan uses for its off state, and the combo is made visible.
					setProp( EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(139, 46, 42));
					GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.setValeur(false);
					mWD_COMBO_Activite.setProp( EWDPropriete.PROP_VISIBLE, true);
					WDAPIToast.toastAffiche(new WDChaineU("Contrôle horaire désactivé.\r\nToutes les activités sont accessibles"));
					WDAPIMedia.son("Beep.wav");
					
				}
				else
				{
					// Turning control on: -1 restores the default background, and a combo holding
					// exactly one row is hidden. That count is taken before fWD_choixactivite
					// refills the list below.
					setProp( EWDPropriete.PROP_COULEURFOND, -1);
					GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.setValeur(true);
					if(WDAPIListe.listeOccurrence(mWD_COMBO_Activite).opEgal(1,0))
					{
					mWD_COMBO_Activite.setProp( EWDPropriete.PROP_VISIBLE, false);
					}
					WDAPIToast.toastAffiche(new WDChaineU("Contrôle horaire activé.\r\nRestriction du choix des activités"));
					
				}
				// The refill runs in both cases with the new flag value, so after every click the
				// combo matches gbCtrH.
				GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH,new WDChaineU("FEN_QuickScan_ScanQRCode.COMBO_Activité"));						
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Button that flips gbConfScan, which decides in the decoding callback whether each scan waits
	 * for an OK/Cancel confirmation.
	 */
	class GWDBTN_ConfScan extends WDBouton
	{
		public GWDBTN_ConfScan()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3097017934391979726L);
			super.setChecksum("1030588245");
			super.setNom("BTN_ConfScan");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(137, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\confirmation4.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();
			
			try
			{
				// init colours the button from the flag's current value, so a reopened window
				// shows the state left by an earlier toggle: red when off, default (-1) when on.
				if(GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.opEgal(false,0))
				{
					setProp( EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(139, 46, 42));
				}
				else {
					setProp( EWDPropriete.PROP_COULEURFOND, -1);
				}

			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIMedia.son("Beep.wav");
				// Flag and colour change together and follow the same red-means-off rule as init;
				// each toggle also shows a toast naming the new state.
				if(GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.opEgal(false,0))
				{
					GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.setValeur(true);
					setProp( EWDPropriete.PROP_COULEURFOND, -1);
					WDAPIToast.toastAffiche("Confirmation de scan activée", 0, 2, 1);
				}
				else
				{
					GWDPQuickSchool_Mobile.getInstance().vWD_gbConfScan.setValeur(false);
					setProp( EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(139, 46, 42));
					WDAPIToast.toastAffiche("Confirmation de scan désactivée", 0, 2, 1);
					
				}
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Button that leaves the screen: it calls fWD_aff_Msg_Fen_Princ_QuickScan and then closes the
	 * current window.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{
		public GWDBTN_Exit2()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3107071211593691949L);
			super.setChecksum("1040253723");
			super.setNom("BTN_Exit2");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickScan();
			// Closing the window leads to fermetureFenetre, which ends timer 13, so the time check
			// stops with the screen.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Button that switches the camera used by CAM_APN.
	 */
	class GWDBTN_CAM extends WDBouton
	{
		public GWDBTN_CAM()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3152332152294462383L);
			super.setChecksum("860696627");
			super.setNom("BTN_CAM");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(180, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\photo.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -8,2,0,1,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

			
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			// Reads the "camera" video parameter. A reading of 1 is set to 2 and any other reading
			// is set to 1, so repeated clicks alternate between the two values.
			if(WDAPICamera.videoParametre("camera").opEgal(1,0))
			{
				WDAPIMedia.son("beep.wav");
				WDAPICamera.videoParametre("camera", new WDEntier4(2));
			}
			else
			{
				WDAPIMedia.son("beep.wav");
				WDAPICamera.videoParametre("camera", new WDEntier4(1));
			}						
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Button labelled "Press Back" with button type 3, placed at (-351,-136), outside the 360x639
	 * window area. Its click only plays a beep.
	 */
	class GWDBTN_Back extends WDBouton
	{
		public GWDBTN_Back()
		{
			super();
		}

			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setQuid(3336399733064065545L);
			super.setChecksum("-2075447542");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setBulle("");
			// This label is set here but cannot be seen, since the button sits at negative
			// coordinates.
			super.setLibelle("Press Back");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-351, -136);
			super.setTailleInitiale(92, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0),0,2960685);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0),0,2960685);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,0, null));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

			
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIMedia.son("beep.wav");
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						activerEcouteurClic();
		}
	}

	/**
	 * Activity selector filled by fWD_choixactivite. Row 1 is never kept as a choice, and scans
	 * are ignored while it is selected.
	 */
	class GWDCOMBO_Activite extends WDCombo
	{
		public GWDCOMBO_Activite()
		{
			super();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 341, 21);
			super.setRectCompPrincipal(0, 21, 341, 45);
			super.setQuid(3097017934391717582L);
			super.setChecksum("1031815269");
			super.setNom("COMBO_Activité");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 45);
			super.setTailleInitiale(341, 68);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000, 1000, 1000,1000,0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0,false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0),0,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},16645629,5,1,null));
			super.setStyleElement(9270314,16645629,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0),48);
			super.setStyleSelection(6634764,16507325,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,0,1,0, null),-1,-1,-1,-1,-1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8,2,0,1,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				
				// Any selection clears gbMsgActAff, so the timer check may warn again about the
				// newly chosen activity.
				GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.setValeur(false);
				
				// Row 1 is not remembered. Any other row number is stored in gnChoixAct, which
				// init reapplies when the window opens again.
				if(this.opDiff(1))
				{
					GWDPQuickSchool_Mobile.getInstance().vWD_gnChoixAct.setValeur(this);
				}
			}
			catch (WDErreurNonFatale | WDException erreur){ erreur.catch_GEN(); }
			
		}

		@Override
		public void activerEcoute()
		{
						// Attaches the selection listener that makes selectionLigne run.
						activerEcouteurSelection();
		}
	}

	/**
	 * Action bar, 56 high, with a left button showing the logo image and no right button.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_QuickScan_ScanQRCode.this.getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("","");
			this.setParamBoutonGauche(true,0,"","E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			this.setParamBoutonDroit(false,0,"","");
			this.setStyleActionBar(16777215,9270314,false,true);
			this.setImageFond("");
			this.setStyleBarreNavigation(-16777215,8421504);
			this.setHauteurBarre(56);
			this.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Only instantiates the controls. initialiserObjet must run afterwards, since it dereferences
	 * every one of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_CAM_APN = new GWDCAM_APN();
		mWD_BTN_Liste = new GWDBTN_Liste();
		mWD_LIB_LastScan = new GWDLIB_LastScan();
		mWD_COMBO_Activite = new GWDCOMBO_Activite();
		mWD_BTN_Del = new GWDBTN_Del();
		mWD_BTN_CtrlHor = new GWDBTN_CtrlHor();
		mWD_BTN_ConfScan = new GWDBTN_ConfScan();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_BTN_CAM = new GWDBTN_CAM();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Configures the 360x639 persistent window, then initializes each control and registers it
	 * under the name used in string references such as "FEN_QuickScan_ScanQRCode.COMBO_Activité".
	 * The action bar is added last, just before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3097017934391455438L);
		super.setChecksum("1036812142");
		super.setNom("FEN_QuickScan_ScanQRCode");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 639);
		super.setTitre("Scanner via QR-Code");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png",327684,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_CAM_APN.initialiserObjet();
		super.ajouter("CAM_APN",mWD_CAM_APN);
		mWD_BTN_Liste.initialiserObjet();
		super.ajouter("BTN_Liste",mWD_BTN_Liste);
		mWD_LIB_LastScan.initialiserObjet();
		super.ajouter("LIB_LastScan",mWD_LIB_LastScan);
		mWD_COMBO_Activite.initialiserObjet();
		super.ajouter("COMBO_Activité",mWD_COMBO_Activite);
		mWD_BTN_Del.initialiserObjet();
		super.ajouter("BTN_Del",mWD_BTN_Del);
		mWD_BTN_CtrlHor.initialiserObjet();
		super.ajouter("BTN_CtrlHor",mWD_BTN_CtrlHor);
		mWD_BTN_ConfScan.initialiserObjet();
		super.ajouter("BTN_ConfScan",mWD_BTN_ConfScan);
		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2",mWD_BTN_Exit2);
		mWD_BTN_CAM.initialiserObjet();
		super.ajouter("BTN_CAM",mWD_BTN_CAM);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back",mWD_BTN_Back);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * Activity wrapper that returns the one window instance kept on the project object, so each
	 * launch reuses the same controls and state.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode;
		}
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * Stops system timer 13, started in init, so Ctrl_Act_ScanQRCode does not run after the window
	 * closes.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();

		try {
			WDAPITimer.finTimerSys(13);
		} catch (WDErreurNonFatale __WD_e) {
			__WD_e.catch_GEN();
		} catch (WDException __WD_e2) {
			__WD_e2.catch_GEN();
		}
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Declares the window global gnIDact. The parameter array is only measured, and no entry of it
	 * is read.
	 */
	@Override
	public void declarerGlobale(WDObjet[] _param_)
	{
		super.declarerGlobale(_param_, 0, 0);

		if(_param_!=null)
		{
			int __WD_indMax = _param_.length;
		}

		try {
			super.ajouterVariableGlobale("gnIDact",vWD_gnIDact=new WDEntier4());
		} catch (WDErreurNonFatale __WD_e) {
			__WD_e.catch_GEN();
		} catch (WDException __WD_e2) {
			__WD_e2.catch_GEN();
		}
	}

	/**
	 * Runs on each opening. It forces time control on and clears the warning flag, fills the combo
	 * under control and restores the remembered row. It then picks the camera from CAMFront and
	 * starts the periodic check.
	 */
	@Override
	public void init() {
		super.init();

		try {
			GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.setValeur(true);
			GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.setValeur(false);
			GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH,new WDChaineU("FEN_QuickScan_ScanQRCode.COMBO_Activité"));
			// gnChoixAct 0 means no row was remembered. Any other value is a row number stored by
			// selectionLigne and reapplied to the freshly filled combo.
			if(GWDPQuickSchool_Mobile.getInstance().vWD_gnChoixAct.opDiff(0))
			{
				this.mWD_COMBO_Activite.setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_gnChoixAct);
			}
			// CAMFront false selects "camera-back" and true selects "camera-front".
			if(GWDPQuickSchool_Mobile.getInstance().vWD_CAMFront.getBoolean() == false)
			{
				WDAPICamera.videoParametre("camera",new WDChaineU("camera-back"));
			}
			else
			{
				WDAPICamera.videoParametre("camera",new WDChaineU("camera-front"));
			}
			// Timer 13 calls the procedure by its qualified name with interval 500. The same id,
			// 13, is passed to finTimerSys in fermetureFenetre.
			WDAPITimer.timerSys(new WDChaineU("FEN_QuickScan_ScanQRCode.Ctrl_Act_ScanQRCode"),new WDEntier4(500),13L);
		} catch (WDErreurNonFatale __WD_e) {
			__WD_e.catch_GEN();
		} catch (WDException __WD_e2) {
			__WD_e2.catch_GEN();
		}
	}

	@Override
	public void activerEcoute()
	{
	}

}
