/*
 * Runs a phone screen that reads NFC tags and records attendance of students or employees at a
 * chosen activity. The window's init fills COMBO_Activité and starts a system timer that
 * repeatedly checks whether the selected activity is outside its time range. Choosing an activity
 * in the combo starts tag reading with "FEN_QuickScan_ScanNFC.LectureTag" as the callback, so each
 * tag read runs fWD_lectureTag. That method turns the tag identifier into four candidate keys,
 * finds the matching eleves or employe record and appends a participation row. Toolbar buttons
 * toggle the shared time-control and scan-confirmation flags, open the participation list, delete
 * the last unsent participation and close the window.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINFC;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class whose state is split between the project singleton's globals (gbCtrH, gbConfScan,
 * gbMsgActAff, ghHeurelastmodif, gnChoixAct, gnInd) and the window global gnIDact. The inner
 * control classes read and write these globals, so their values carry over between handlers and
 * calls.
 */
public class GWDFFEN_QuickScan_ScanNFC extends WDFenetre
{
	/**
	 * Control fields are constructed in creerChamps and then configured and registered by
	 * initialiserObjet. Each stays null until creerChamps has run.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_ConfScan mWD_BTN_ConfScan;
	public GWDBTN_CtrlHor mWD_BTN_CtrlHor;
	public GWDBTN_Del mWD_BTN_Del;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDBTN_Liste mWD_BTN_Liste;
	public GWDCOMBO_Activite mWD_COMBO_Activite;
	public GWDIMG_NFCOn mWD_IMG_NFCOn;
	public GWDLIB_LibNFC mWD_LIB_LibNFC;

	/**
	 * Both getEnsemble and getProjet hand the framework the same project singleton that owns the
	 * shared globals used throughout this window.
	 */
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

	/**
	 * Declares this window's globals. The base call takes the incoming parameter array with both
	 * bounds set to 0. A failure while registering is routed to catch_GEN instead of being thrown
	 * out of the method.
	 */
	@Override
	public void declarerGlobale(WDObjet[] donnees)
	{
		super.declarerGlobale(donnees, 0, 0);

		int i=(donnees!=null)?donnees.length:0;
		try
		{
			// Replaces the unallocated placeholder with a 4-byte integer and registers it under
			// the name gnIDact, so code that refers to that name reaches this same object.
			super.ajouterVariableGlobale("gnIDact", vWD_gnIDact = new WDEntier4());
		}
		catch (WDErreurNonFatale e) { e.catch_GEN(); } catch (WDException e) { e.catch_GEN(); }
	}

	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale allocates it. selectionLigne later copies
	 * the combo's value into it.
	 */
	public WDObjet vWD_gnIDact = WDVarNonAllouee.ref;



	/**
	 * NFC read callback, registered by name in selectionLigne. It builds four candidate keys from
	 * the tag identifier and resolves the activity from the combo, applying the optional time
	 * check. It then searches eleves and, failing that, employe, and writes a participation row.
	 * Every early exit still passes through the finally that ends the local procedure context.
	 */
	public void fWD_lectureTag(WDObjet eWL_Tag ) 
	{
		// Opens the local procedure context under the name LectureTag. The finally block closes it
		// with finExecProcLocale, so the two calls stay paired even on return or error.
		initExecProcLocale("LectureTag");

		try {
			// Scratch locals: Indic holds the raw identifier bytes, and MAC, MAC2, MACEntier and
			// MACEntier2 are the four lookup keys. Chaine is set to empty below and not read
			// afterwards.
			WDObjet vWD_Indic = new WDBuffer();
			WDObjet vWD_Chaine = new WDChaineU();
			WDObjet vWD_IDact = new WDEntier4();
			WDObjet vWD_MAC = new WDChaineU();
			WDObjet vWD_MAC2 = new WDChaineU();
			WDObjet vWD_MAC3 = new WDChaineU();
			WDObjet vWD_MACEntier = new WDEntier8();
			WDObjet vWD_MACEntier2 = new WDEntier8();
			WDObjet vWD_trouve_Eleve = new WDBooleen();
			WDObjet vWD_trouve_employe = new WDBooleen();

			// Checks and converts the incoming argument to the WDNFCTag class before any property
			// is read from it.
			eWL_Tag = WDParametre.traiterParametreClasse(eWL_Tag, 1, WDNFCTag.class, 111, 0);

			try {
				// Copies the tag's identifier property into the buffer. All four keys are derived
				// from these bytes.
				vWD_Indic.setValeur(eWL_Tag.getProp(EWDPropriete.PROP_IDENTIFIANT));

				vWD_Chaine.setValeur("");

				// MAC3 must start empty because the byte-reversal loop builds it by prepending to
				// its previous value.
				vWD_MAC3.setValeur("");

				GWDPQuickSchool_Mobile.getInstance();
				// Stamps the shared last-modification time with the current time. The toolbar
				// handlers and the combo selection update it the same way.
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				/*Calcul MAC QS */
				vWD_MAC.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_Indic));

				// MAC keeps the hex text exactly as produced, spaces included. MAC2 starts as a
				// copy of it and is then transformed.
				vWD_MAC2.setValeur(vWD_MAC);

				// With spaces removed, MAC2 holds exactly two hex characters per byte, so the loop
				// below can step through it in pairs.
				vWD_MAC2.setValeur(WDAPIChaine.remplace(vWD_MAC2,new WDChaineU(" " ), new WDChaineU("" )));

				/*Inversion de l'ordre des octets de l'identifiant*/
				for(WDObjet i=new WDEntier4(1),i_fin=new WDEntier4(100);i.opInfEgal(i_fin);i.setValeur(i.opPlus(2))) {
					// Each pass prepends the 2-character pair at position i, which reverses the
					// byte order. For "0102", i=1 gives "01" and i=3 gives "02"+"01"="0201". The
					// bound of 100 covers hex strings of up to 100 characters, that is 50 bytes.
					vWD_MAC3.setValeur(WDAPIChaine.milieu(vWD_MAC2,i.getInt(),2).opPlus(vWD_MAC3));
				}

				// Uppercases the reversed hex so its letter case is consistent before it is parsed
				// as hex.
				vWD_MAC3.setValeur(WDAPIChaine.majuscule(vWD_MAC3));

				// MAC2 is replaced by the decimal text of the reversed hex value. For example,
				// "0201" becomes 513, which gives "513".
				vWD_MAC2.setValeur(WDAPINum.numeriqueVersChaine(WDAPIDiversSTD.hexaVersEntier(vWD_MAC3.getString())));

				// Left-pads the decimal text with zeros to at least 10 characters, so "513"
				// becomes "0000000513". Text already 10 or more characters long is left unchanged.
				while (WDAPIChaine.taille(vWD_MAC2).opInf(10)) {
					vWD_MAC2.setValeur(new WDChaineU("0" ).opPlus(vWD_MAC2));
				}

				// Third key: the original hex, without spaces, parsed as an integer. For "0102"
				// this gives 258.
				vWD_MACEntier.setValeur(WDAPIDiversSTD.hexaVersEntier(WDAPIChaine.remplace(vWD_MAC,new WDChaineU(" " ), new WDChaineU("" )).getString()));

				// Fourth key: the padded decimal text parsed as hex. For "0000000513" this gives
				// 0x513, which is 1299.
				vWD_MACEntier2.setValeur(WDAPIDiversSTD.hexaVersEntier(vWD_MAC2.getString()));

				// Looks up the activite record by idqs, taking the number from the text before the
				// first "[" of the combo's displayed value. The same extraction is used in
				// Ctrl_Act_ScanNFC and in the row loop below.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIChaine.val(WDAPIChaine.extraitChaine(mWD_COMBO_Activite.getProp(EWDPropriete.PROP_VALEURAFFICHEE),1,new WDChaineU("[" ), 1)));

				// Reads the activity id from the activite record buffer just positioned. The
				// participation row and the student check both use it.
				vWD_IDact.setValeur(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"));

				GWDPQuickSchool_Mobile.getInstance();
				// The time-range check runs only while the shared gbCtrH flag is true. BTN_CtrlHor
				// toggles that flag and init sets it.
				if (GWDPQuickSchool_Mobile.vWD_gbCtrH.opEgal(true, 0)) {
					// The activity is out of range when it starts after the current time or ended
					// before it. The non-short-circuit "|" evaluates both comparisons.
					if (WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb").opSup(WDAPIDate.heureSys())|(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin").opInf(WDAPIDate.heureSys()))) {
						// If the user declines, the combo is refilled, row 1 is selected and the
						// list is opened, and the scan is dropped without writing anything.
						if (!WDAPIDialogue.ouiNon("La participation est en dehors de la plage horaire de l\'activité sélectionnée. Continuer ?" ).getBoolean()) {
							GWDCPCOL_ProceduresGlobales.fWD_choixactivite(new WDBooleen(true),new WDChaineU("FEN_QuickScan_ScanNFC.COMBO_Activité" ));
							WDAPIListe.listeSelectPlus(mWD_COMBO_Activite,new int[]{1});
							WDAPIListe.comboOuvre(mWD_COMBO_Activite);
							return;
						}
						// The user accepted the out-of-range scan. This runs processing 18 of
						// BTN_CtrlHor before the combo selection is restored.
						WDAPIVM.executeTraitement(mWD_BTN_CtrlHor,18);
						// Selects every combo row whose leading id equals vWD_IDact, keeping the
						// activity the scan used as the current choice. With an empty list the
						// loop runs zero times.
						for(WDObjet i=new WDEntier4(1),i_fin=new WDEntier4(WDAPIListe.listeOccurrence(mWD_COMBO_Activite));i.opInfEgal(i_fin);i.opInc()) {
							if (vWD_IDact.opEgal(WDAPIChaine.val(WDAPIChaine.extraitChaine(mWD_COMBO_Activite.get(i).getProp(EWDPropriete.PROP_VALEURAFFICHEE),1,new WDChaineU("[" ), 1)),0)) {
								WDAPIListe.listeSelectPlus(mWD_COMBO_Activite,new int[]{i.getInt()});
							}
						}
						// Re-reads activite on vWD_IDact so the record buffer points at the
						// scanned activity again after the steps above.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),vWD_IDact);
					}
				}

				// Student search tries the four keys in order: MAC, MAC2, MACEntier, MACEntier2.
				// The first one hTrouve confirms stops the cascade and leaves the eleves buffer on
				// that record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MAC);

				if (WDAPIHF.hTrouve().getBoolean()) {
					vWD_trouve_Eleve.setValeur(true);
				} else {
					// Second attempt with the reversed, zero-padded decimal key.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MAC2);

					if (WDAPIHF.hTrouve().getBoolean()) {
						vWD_trouve_Eleve.setValeur(true);
					} else {
						// Third attempt with the numeric value of the unreversed hex.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MACEntier);
						if (WDAPIHF.hTrouve().getBoolean()) {
							vWD_trouve_Eleve.setValeur(true);
						} else {
							// Last attempt. If it fails too, trouve_Eleve is explicitly false.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MACEntier2);
							if (WDAPIHF.hTrouve().getBoolean()) {
								vWD_trouve_Eleve.setValeur(true);
							} else {
								vWD_trouve_Eleve.setValeur(false);
							}
						}
					}
				}

				// Employees are searched only when no student matched, so a key present in both
				// tables always resolves to the student. The same four keys are tried in the same
				// order.
				if (!vWD_trouve_Eleve.getBoolean()) {
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MAC);

					if (WDAPIHF.hTrouve().getBoolean()) {
						vWD_trouve_employe.setValeur(true);
					} else {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MAC2);

						if (WDAPIHF.hTrouve().getBoolean()) {
							vWD_trouve_employe.setValeur(true);
						} else {
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MACEntier);
							if (WDAPIHF.hTrouve().getBoolean()) {
								vWD_trouve_employe.setValeur(true);
							} else {
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"),vWD_MACEntier2);
								if (WDAPIHF.hTrouve().getBoolean()) {
									vWD_trouve_employe.setValeur(true);
								} else {
									vWD_trouve_employe.setValeur(false);
								}
							}
						}
					}
				}
				// Student path: beep, check that the student may take part in the activity, then
				// record either with or without confirmation depending on gbConfScan.
				if (vWD_trouve_Eleve.getBoolean()) {
					WDAPIMedia.son("Beep.wav" );
					// When fWD_check_Eleve_Activite returns false, nothing is recorded. No message
					// is shown here, so any feedback has to come from that procedure.
					if (!GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"),vWD_IDact).getBoolean()) {
						return;
					}

					GWDPQuickSchool_Mobile.getInstance();
					// When scan confirmation is on, any stored remark is shown first and then an
					// OK/Cancel prompt must be accepted before the row is written.
					if (GWDPQuickSchool_Mobile.vWD_gbConfScan.getBoolean()) {
						// A remark is shown only if the field is not null and is not empty once
						// spaces are stripped. The non-short-circuit "&" evaluates both tests.
						if ((WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").isNotNull())&(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong")).opDiff(""))) {
							WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque,new WDObjet[]{new WDChaineU("Remarque : " ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong"))});
						}
						// Polls with multitache(-50) for as long as fenEtat of FEN_Remarque equals
						// 0. The wait runs whether or not the remark window was opened just above.
						while (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque).opEgal(0,0)) {
							WDAPIVM.multitache(new WDEntier4(-50));
						}
						// Name and first name are stored encrypted and are decrypted with the same
						// key for the prompt, for the toast and in BTN_Del. Changing the key in
						// one place only would break the others.
						if (WDAPIDialogue.okAnnuler(new WDChaineU("Valider le scan de " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).getString()).getBoolean()) {
							WDAPIToast.toastAffiche(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER").opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (Elève)" ).getString(),0,1,1);
							// Fills the participation buffer field by field: scan date and time
							// from the system clock, then the activity and student ids.
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_IDact);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"));
							// New rows start unsynchronised (partsynchro false, dthrsynchro 0).
							// BTN_Del only allows deletion while partsynchro is still false.
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
							// Appends the filled buffer as a new participation record.
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
						}
					} else {
						// Without confirmation the same toast and the same field values are
						// written directly, with no remark and no prompt.
						WDAPIToast.toastAffiche(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER").opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (Elève)" ).getString(),0,1,1);
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_IDact);
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"));
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
					}
				} else {
					// Employee path. It asks for OK/Cancel whatever gbConfScan holds and makes no
					// activity-eligibility check.
					if (vWD_trouve_employe.getBoolean()) {
						WDAPIMedia.son("Beep.wav" );
						if (WDAPIDialogue.okAnnuler(new WDChaineU("Valider le scan de " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).getString()).getBoolean()) {
							WDAPIToast.toastAffiche(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER").opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (Employé)" ).getString(),0,1,1);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan").setValeur(WDAPIDate.heureSys());
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_IDact);
							// The employee's idqs goes into the same ideleve field. scanemploye
							// tells which table BTN_Del must search when it reads this row back.
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve").setValeur(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("idqs"));
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(false);
							// Marks the row as an employee scan. This is the only difference from
							// the student row's field values.
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(0);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("participation"));
						}
					} else {
						// No key matched either table, so only a beep and a toast are given and no
						// participation is written.
						WDAPIMedia.son("Beep.wav" );
						WDAPIToast.toastAffiche("La clé NFC ne correspond à aucun élève ou employé de cette école" ,1);
					}
				}

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}
		finally {
			// Runs on every path, including the early returns, and closes the context opened by
			// initExecProcLocale.
			finExecProcLocale();
		}
	}


	/**
	 * Timer callback started in init under the name "FEN_QuickScan_ScanNFC.Ctrl_Act_ScanNFC". It
	 * warns once when the selected activity is outside its time range while time control is on.
	 */
	public void fWD_ctrl_Act_ScanNFC() 
	{
		initExecProcLocale("Ctrl_Act_ScanNFC");

		try {
			GWDPQuickSchool_Mobile.getInstance();
			// gbMsgActAff limits the warning to once. init and each combo selection reset it to
			// false, and the warning branch sets it to true.
			if (GWDPQuickSchool_Mobile.vWD_gbMsgActAff.getBoolean()) {
				return;
			}

			// Positions activite on the id taken from the combo's displayed text. If no record
			// matches, the check does nothing.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIChaine.val(WDAPIChaine.extraitChaine(mWD_COMBO_Activite.getProp(EWDPropriete.PROP_VALEURAFFICHEE),1,new WDChaineU("[" ), 1)));

			if (WDAPIHF.hTrouve().getBoolean()) {
				GWDPQuickSchool_Mobile.getInstance();
				if (GWDPQuickSchool_Mobile.vWD_gbCtrH.getBoolean()) {
					// Out of range when the current time is after heurefin or before heuredeb.
					// This is the same rule fWD_lectureTag applies, written from the other side.
					if ((WDAPIDate.heureSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin")))|(WDAPIDate.heureSys().opInf(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")))) {
						WDAPIDialogue.avertissement("L\'activité sélectionnée déborde de sa tranche horaire" );

						GWDPQuickSchool_Mobile.getInstance();
						// The flag is set before the combo is refilled and opened, so later timer
						// ticks return at the guard instead of warning again.
						GWDPQuickSchool_Mobile.vWD_gbMsgActAff.setValeur(true);
						GWDPQuickSchool_Mobile.getInstance();
						// Refills the combo, passing the current gbCtrH value, and then opens the
						// list so the user can pick another activity.
						GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.vWD_gbCtrH,new WDChaineU("COMBO_Activité" ));
						WDAPIListe.comboOuvre(mWD_COMBO_Activite);
					}
				}
			}

		}
		 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		finally {
			// Ends the Ctrl_Act_ScanNFC local context, including after the early return.
			finExecProcLocale();
		}
	}


	/**
	 * Window start-up: turns time control on, clears the warning flag, fills the activity combo
	 * and starts system timer 12.
	 */
	@Override
	public void init()
	{
		super.init();

		try {
			GWDPQuickSchool_Mobile.getInstance();
			// Each opening of this window turns time control back on, whatever the previous state
			// was.
			GWDPQuickSchool_Mobile.vWD_gbCtrH.setValeur(true);
			GWDPQuickSchool_Mobile.getInstance();
			GWDPQuickSchool_Mobile.vWD_gbMsgActAff.setValeur(false);
			GWDPQuickSchool_Mobile.getInstance();
			// The combo is filled by the shared procedure using the fully qualified control name.
			// The name registered in initialiserObjet must match it.
			GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.vWD_gbCtrH,new WDChaineU("FEN_QuickScan_ScanNFC.COMBO_Activité" ));
			// Starts system timer 12 with period 500, calling Ctrl_Act_ScanNFC by name.
			// fermetureFenetre stops it with the same number, so the two values must stay equal.
			WDAPITimer.timerSys(new WDChaineU("FEN_QuickScan_ScanNFC.Ctrl_Act_ScanNFC" ),new WDEntier4(500),12L);

		}
		 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
	}

	/**
	 * On close, stops timer 12 so Ctrl_Act_ScanNFC is not called after the window is gone.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		try {
			WDAPITimer.finTimerSys(12);

		}
		 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
	}

	/**
	 * The fixed display options below are returned to the framework as constants. The numeric
	 * modes are passed through as they stand.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return(false);
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}

	@Override
	public int getModeContexteHF()
	{
		return(1);
	}

	@Override
	public int getModeBarreSysteme()
	{
		return(1);
	}

	@Override
	public int getModeActionBar()
	{
		return(1);
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return(false);
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	/**
	 * Constructs every control object. initialiserObjet then configures and registers them, so
	 * this must run first or it would dereference null fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_COMBO_Activite = new GWDCOMBO_Activite();
		mWD_IMG_NFCOn = new GWDIMG_NFCOn();
		mWD_LIB_LibNFC = new GWDLIB_LibNFC();
		mWD_BTN_CtrlHor = new GWDBTN_CtrlHor();
		mWD_BTN_Liste = new GWDBTN_Liste();
		mWD_BTN_Del = new GWDBTN_Del();
		mWD_BTN_ConfScan = new GWDBTN_ConfScan();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets window properties, then initialises each control and registers it under its name before
	 * terminerInitialisation. The registered names are the ones used by the string references
	 * elsewhere in this file.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3097018741923024878L);
		super.setChecksum("1114530122");
		// This name is the prefix in "FEN_QuickScan_ScanNFC.LectureTag", ".Ctrl_Act_ScanNFC" and
		// ".COMBO_Activité". Renaming it requires updating those strings.
		super.setNom("FEN_QuickScan_ScanNFC");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 639);
		super.setTitre("Scanner via NFC");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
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

		mWD_COMBO_Activite.initialiserObjet();
		// Registered as "COMBO_Activité", with the accent. The string references passed to
		// fWD_choixactivite use this exact spelling.
		super.ajouter("COMBO_Activité", mWD_COMBO_Activite);

		mWD_IMG_NFCOn.initialiserObjet();
		super.ajouter("IMG_NFCOn", mWD_IMG_NFCOn);

		mWD_LIB_LibNFC.initialiserObjet();
		super.ajouter("LIB_LibNFC", mWD_LIB_LibNFC);

		mWD_BTN_CtrlHor.initialiserObjet();
		super.ajouter("BTN_CtrlHor", mWD_BTN_CtrlHor);

		mWD_BTN_Liste.initialiserObjet();
		super.ajouter("BTN_Liste", mWD_BTN_Liste);

		mWD_BTN_Del.initialiserObjet();
		super.ajouter("BTN_Del", mWD_BTN_Del);

		mWD_BTN_ConfScan.initialiserObjet();
		super.ajouter("BTN_ConfScan", mWD_BTN_ConfScan);

		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2", mWD_BTN_Exit2);

		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached with ajouterActionBar, not ajouter, so it is not registered
		// under a control name.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Runs only after all controls are registered, which closes the window's initialisation.
		super.terminerInitialisation();
	}

	/**
	 * The window itself registers no listeners. Only the combo and the buttons register theirs.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Window shape options: maximised, with a title bar and without automatic scroll bars.
	 */
	public boolean isMaximisee()
	{
		return(true);
	}

	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}

	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}

	/**
	 * Returns the style template name for the framework as a constant.
	 */
	public String getNomGabarit()
	{
		return("180 AQUABLUE#WM");
	}

	/**
	 * Activity selector. Its selection handler is what starts NFC reading, so no tag is processed
	 * until an activity has been chosen.
	 */
	class GWDCOMBO_Activite extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 343, 21);
			super.setRectCompPrincipal(0, 21, 343, 45);
			super.setQuid(3097018741923090414L);
			super.setChecksum("1109292041");
			// Must stay "COMBO_Activité", the name used by the init, timer and refusal paths when
			// refilling the list.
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
			super.setTailleInitiale(343, 68);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},16645629,5,1,null));
			super.setStyleElement(9270314,16645629,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),48);
			super.setStyleSelection(6634764,16507325,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),-1,-1,-1,-1,-1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			// Registers this control's listener before finishing initialisation. Here that is the
			// selection listener that selectionLigne depends on.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * On each selection: reset the warning flag, stamp the activity time and store the value
		 * in gnIDact. Then either start NFC reading or reopen the list.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try {

				GWDPQuickSchool_Mobile.getInstance();
				// Clearing the flag lets Ctrl_Act_ScanNFC warn again for the newly chosen
				// activity.
				GWDPQuickSchool_Mobile.vWD_gbMsgActAff.setValeur(false);
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// gnIDact takes the combo's own value, not the idqs extracted from the displayed
				// text.
				vWD_gnIDact.setValeur(this);
				// Value 1 is not accepted as a choice: the list is reopened instead of starting a
				// read. The refusal path in fWD_lectureTag also selects row 1 before opening the
				// list.
				if (this.opDiff(1)) {
					GWDPQuickSchool_Mobile.getInstance();
					// Publishes the choice in the project global gnChoixAct so other windows can
					// read it.
					GWDPQuickSchool_Mobile.vWD_gnChoixAct.setValeur(this);

					// Shows the NFC image, which starts hidden, together with the status text
					// below as the sign that reading is active.
					mWD_IMG_NFCOn.setProp(EWDPropriete.PROP_VISIBLE,true);

					mWD_LIB_LibNFC.setProp(EWDPropriete.PROP_COULEURFOND,16751001);
					mWD_LIB_LibNFC.setValeur("Détection NFC en cours.\r\nPour arrêter, quitter la page.");

					// Starts tag reading with LectureTag as the callback. If the call returns
					// false, the framework's last error text is shown in an error dialog.
					if (!WDAPINFC.NFCLitTag(new WDChaineU("FEN_QuickScan_ScanNFC.LectureTag" )).getBoolean()) {
						WDAPIDialogue.erreur("Echec du lancement de la détection NFC." ,new String[]{WDAPIVM.erreurInfo().getString()});
					}
				} else {
					// Reopens the drop-down so the user must pick a different entry.
					WDAPIListe.comboOuvre(this);
				}

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		/**
		 * Registers the selection listener so selectionLigne runs on each choice.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

	}



	/**
	 * Image shown while NFC reading is active. It starts invisible and selectionLigne makes it
	 * visible.
	 */
	class GWDIMG_NFCOn extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923155950L);
			super.setChecksum("1107914833");
			super.setNom("IMG_NFCOn");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(108, 180);
			super.setTailleInitiale(157, 278);
			super.setValeurInitiale("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\réception.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Hidden until a valid activity is selected. Nothing in this file hides it again.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 500, 500, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),-1,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The image reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}



	/**
	 * Status label. selectionLigne changes its background colour and text when reading starts.
	 */
	class GWDLIB_LibNFC extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923221486L);
			super.setChecksum("1107978089");
			super.setNom("LIB_LibNFC");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 538);
			// Its size is set for two lines, matching the two-line message written by
			// selectionLigne.
			super.setTailleInitiale(344, 49);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-7.0F,2,2,1.0F,0.0F),3,0,2960685,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The label reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}

	}



	/**
	 * Toggle for time control. The background is tinted while control is off and reset to the
	 * default while it is on.
	 */
	class GWDBTN_CtrlHor extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923287022L);
			super.setChecksum("1108044081");
			super.setNom("BTN_CtrlHor");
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
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\heure6.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Flips gbCtrH, updates the colour and shows a toast, then refills the combo using the new
		 * flag value.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				GWDPQuickSchool_Mobile.getInstance();
				// Turning control off beeps and tints the button. Turning it back on only resets
				// the colour and shows a toast.
				if (GWDPQuickSchool_Mobile.vWD_gbCtrH.opEgal(true, 0)) {

					// rvb(139,46,42) is the "off" tint, the same one BTN_ConfScan uses for its off
					// state.
					setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(139,46,42));

					GWDPQuickSchool_Mobile.getInstance();
					GWDPQuickSchool_Mobile.vWD_gbCtrH.setValeur(false);

					WDAPIMedia.son("Beep.wav" );
					WDAPIToast.toastAffiche(new WDChaineU("Contrôle horaire désactivé.\r\nToutes les activités sont accessibles" ));
				} else {

					// -1 restores the default background.
					setProp(EWDPropriete.PROP_COULEURFOND,-1);

					GWDPQuickSchool_Mobile.getInstance();
					GWDPQuickSchool_Mobile.vWD_gbCtrH.setValeur(true);

					WDAPIToast.toastAffiche(new WDChaineU("Contrôle horaire activé.\r\nRestriction du choix des activités" ));
				}
				GWDPQuickSchool_Mobile.getInstance();
				// Refilling runs after every toggle, because fWD_choixactivite receives gbCtrH and
				// the list depends on it.
				GWDCPCOL_ProceduresGlobales.fWD_choixactivite(GWDPQuickSchool_Mobile.vWD_gbCtrH,new WDChaineU("FEN_QuickScan_ScanNFC.COMBO_Activité" ));

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}

	}



	/**
	 * Opens the participation list as a child window.
	 */
	class GWDBTN_Liste extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923352558L);
			super.setChecksum("1108109617");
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
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\liste12.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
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
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				GWDPQuickSchool_Mobile.getInstance();
				// Sets gnInd to 3 before opening the child. The list window reads this shared
				// global.
				GWDPQuickSchool_Mobile.vWD_gnInd.setValeur(3);
				// Opens the list window held by the project singleton as a child of this window.
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Liste_Participation);

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}

	}



	/**
	 * Deletes the most recent participation, but only if it has not yet been synchronised.
	 */
	class GWDBTN_Del extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923418094L);
			super.setChecksum("1108175153");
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
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\poubelle3.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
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
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

				// Reads the last record in idparticipation order. This makes "last" mean the
				// highest key, not necessarily the last one scanned.
				WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("participation"),WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"));

				// hEnDehors is true when the file is empty, so there is nothing to delete.
				if (WDAPIHF.hEnDehors().getBoolean()) {
					WDAPIMedia.son("Beep.wav" );
					WDAPIToast.toastAffiche(new WDChaineU("Aucune participation encodée" ));
					return;
				}

				// Rows already marked partsynchro are refused with a toast, so synchronised data
				// is never deleted here.
				if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").opEgal(false, 0)) {
					// scanemploye tells whether ideleve holds an eleves or an employe idqs.
					if (!WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye").getBoolean()) {
						// For a student scan the person is looked up in eleves on idqs, as in the
						// employe branch below.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));

						// Positions activite on the row's activity so its name can appear in the
						// prompt.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"));
						WDAPIMedia.son("Beep.wav" );
						// The prompt shows the decrypted person name and the activity name.
						// Deletion happens only on OK.
						if (WDAPIDialogue.okAnnuler(new WDChaineU("Effacer scan de " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" de l\'activité " ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom")).opPlus(" ?" ).getString()).getBoolean()) {
							// Deletes the participation record that hLitDernier positioned.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("participation"));
							WDAPIToast.toastAffiche(new WDChaineU("Dernier scan effacé." ));
						}
					} else {
						// Employee row: the id stored in ideleve is looked up in employe instead.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employe"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));

						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"));
						WDAPIMedia.son("Beep.wav" );
						// Same confirmation as the student branch, built from the employe buffer.
						if (WDAPIDialogue.okAnnuler(new WDChaineU("Effacer scan de " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" " ).opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" de l\'activité " ).opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom")).opPlus(" ?" ).getString()).getBoolean()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("participation"));
							WDAPIToast.toastAffiche(new WDChaineU("Dernier scan effacé." ));
						}
					}
				} else {
					// The last row was already sent, so only a beep and a message are given and
					// nothing is deleted.
					WDAPIMedia.son("Beep.wav" );
					WDAPIToast.toastAffiche(new WDChaineU("La dernière participation a déjà été envoyée.\r\nContactez votre responsable QS" ));
				}

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}

	}



	/**
	 * Toggle for scan confirmation. It uses the same colour convention as BTN_CtrlHor: tinted
	 * means off.
	 */
	class GWDBTN_ConfScan extends WDBouton
	{

		/**
		 * Sets the starting colour from the shared gbConfScan, so the button matches a value kept
		 * from earlier.
		 */
		@Override
		public void init()
		{
			super.init();
			try {
				GWDPQuickSchool_Mobile.getInstance();
				// A false value gets the off tint, and anything else gets the default background.
				if (GWDPQuickSchool_Mobile.vWD_gbConfScan.opEgal(false, 0)) {

					setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(139,46,42));

				} else {

					setProp(EWDPropriete.PROP_COULEURFOND,-1);

				}

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3097018741923483630L);
			super.setChecksum("1108240689");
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
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\confirmation3.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Flips gbConfScan and keeps the colour and toast consistent with it. fWD_lectureTag reads
		 * the flag on the next student scan.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				WDAPIMedia.son("Beep.wav" );

				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				GWDPQuickSchool_Mobile.getInstance();
				// Each click switches between the two states. The sound plays before the test, so
				// it is heard in both cases.
				if (GWDPQuickSchool_Mobile.vWD_gbConfScan.opEgal(false, 0)) {

					GWDPQuickSchool_Mobile.getInstance();
					GWDPQuickSchool_Mobile.vWD_gbConfScan.setValeur(true);

					setProp(EWDPropriete.PROP_COULEURFOND,-1);

					WDAPIToast.toastAffiche("Confirmation de scan activée" ,0,2,1);
				} else {
					GWDPQuickSchool_Mobile.getInstance();
					GWDPQuickSchool_Mobile.vWD_gbConfScan.setValeur(false);

					setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(139,46,42));

					WDAPIToast.toastAffiche("Confirmation de scan désactivée" ,0,2,1);
				}

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}

	}



	/**
	 * Exit button: stamps the time, calls the shared procedure for the main QuickScan window's
	 * message, then closes this window.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3107070653246305766L);
			super.setChecksum("1038615890");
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
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.0,2.0,1,1,0,null));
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
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// The shared procedure is called before the close.
				GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickScan();
				// Closes the window that is current in the framework context, which is expected to
				// be this one.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}

	}



	/**
	 * Button placed at negative coordinates, outside the visible area, whose click only plays a
	 * sound.
	 */
	class GWDBTN_Back extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3336399651458095651L);
			super.setChecksum("-2077038831");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Press Back");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The negative position places it off screen while it stays visible and enabled.
			super.setPositionInitiale(-302, -188);
			super.setTailleInitiale(92, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,2960685);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,2960685);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.0,2.0,1,1,0,null));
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
			try {
				// Plays "beep.wav" in lowercase, unlike the "Beep.wav" used elsewhere. No other
				// action follows.
				WDAPIMedia.son("beep.wav" );

			}
			 catch (WDErreurNonFatale __WD_e) { __WD_e.catch_GEN(); } catch (WDException __WD_e) { __WD_e.catch_GEN(); }
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}



	/**
	 * Standard action bar with a left button showing the logo and no right button.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public boolean isBarrePersonnalisee()
		{
			// false: the standard bar is used, not a custom one.
			return(false);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_ScanNFC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,9270314,false,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

	}

	/**
	 * Activity wrapper that gives the framework the window object to host.
	 */
	public static class WDActiviteFenetre
		extends
			WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the single instance of this window that the project singleton holds, not a
			// new one.
			return(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC);
		}

	}

}
