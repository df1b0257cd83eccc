/*
 * Runs an NFC badge-reading screen. When the window opens, init shows a waiting image and a status
 * text, then registers the LectureTag procedure as the NFC read callback. Each tag read goes to
 * fWD_lectureTag, which derives several textual and numeric forms of the tag identifier and tries
 * them in turn against the macadresse field of the eleves file. On a match it shows the person by
 * name or by number and opens the meal list window. Inner classes define the controls; creerChamps
 * instantiates them and initialiserObjet configures and registers them. The exit button and every
 * tag read write the system time into the shared global vWD_ghHeurelastmodif.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_QuickLunch_ScanNFC extends WDFenetre
{
	/**
	 * Created in creerChamps and attached in initialiserObjet through ajouterActionBar rather than
	 * ajouter.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Labelled button whose only click behaviour is a beep; it neither closes this window nor
	 * navigates.
	 */
	class GWDBTN_Back extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the control to the enclosing window instance, so the settings below apply to
			// that window's copy of the control.
			super.setFenetre(GWDFFEN_QuickLunch_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3336398938469961600l);
			super.setChecksum("-2100601912");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Press Back");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-170, -138);
			super.setTailleInitiale(92, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 2960685);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 2960685);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2, 2, 1, 1, 0, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			// Registers the click listener before terminerInitialisation; without it
			// clicSurBoutonGauche would never be reached.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first. Both non-fatal and fatal runtime errors are handed
			// to catch_GEN instead of propagating out of the UI event.
			super.clicSurBoutonGauche();
			try {	
				WDAPIMedia.son("beep.wav");
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Icon-only exit button: its label is empty and it shows only an image. Clicking it leaves the
	 * screen after updating shared state.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3156395745563872594l);
			super.setChecksum("1018255783");
			super.setNom("BTN_Exit2");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("" );
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 14);
			super.setTailleInitiale(35, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2, 2, 1, 1, 0, null));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {	
				// The returned instance is not used. The static global set on the next line
				// belongs to the same project class.
				GWDPQuickSchool_Mobile.getInstance();
				// Stamps the last-activity time with the current system time before leaving, as
				// fWD_lectureTag also does on each read.
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Runs the global procedure before the close, while this window is still the
				// current one.
				GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickLunch();		
				
				// Closes the window reported by the execution context, which is this screen when
				// the click comes from its own button.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				
			} catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			} catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Waiting image. It starts hidden and only becomes visible when init runs.
	 */
	class GWDIMG_NFCOn extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3156395745563479378l);
			super.setChecksum("1017864391");
			super.setNom("IMG_NFCOn");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(108, 180);
			super.setTailleInitiale(157, 278);
			super.setValeurInitiale("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\réception.png");	
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 500, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Left empty, so the image has no click listener.
		 */
		@Override
		public void activerEcoute()
		{

		}
	}
	
	/**
	 * Status label. init fills its text and background colour; nothing else in this class changes
	 * it.
	 */
	class GWDLIB_LibNFC extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_ScanNFC.this.getWDFenetreThis());
			super.setQuid(3156395745563544914l);
			super.setChecksum("1017927647");
			super.setNom("LIB_LibNFC");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 538);
			super.setTailleInitiale(344, 49);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7, 2, 2, 1, 0), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Only instantiates the controls. Their properties are set later in initialiserObjet, which
	 * depends on these fields being non-null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_NFCOn = new GWDIMG_NFCOn();
		mWD_LIB_LibNFC = new GWDLIB_LibNFC();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3156395745563348306l);
		super.setChecksum("1024479680");
		super.setNom("FEN_QuickLunch_ScanNFC");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);	
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 639);
		super.setTitre("   Scanner via NFC");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// Each control is fully initialised before it is added. The name passed to ajouter is the
		// same string the control gives itself in setNom, so lookups by name resolve to the same
		// object.
		mWD_IMG_NFCOn.initialiserObjet();
		super.ajouter("IMG_NFCOn", mWD_IMG_NFCOn);
		mWD_LIB_LibNFC.initialiserObjet();
		super.ajouter("LIB_LibNFC", mWD_LIB_LibNFC);
		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2", mWD_BTN_Exit2);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Window initialisation is completed only after every child control and the action bar
		// have been registered.
		super.terminerInitialisation();
	}
	
	@Override
	public WDProjet getProjet()
	{
		// The project singleton serves both as the project and as the element set, as getEnsemble
		// shows.
		return GWDPQuickSchool_Mobile.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}
	
	
	/**
	 * Activity wrapper that does not build its own window. It returns the instance held in the
	 * project singleton's mWD_FEN_QuickLunch_ScanNFC field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_ScanNFC;
		}
	}
	
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_ScanNFC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 0, "", "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 4243711, false, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		
		@Override
		public boolean isBarrePersonnalisee()
		{
			// Reports a standard, non-custom bar, so the button and style parameters set above are
			// what define it.
			return false;
		}
	}
	
	
	
	public GWDIMG_NFCOn mWD_IMG_NFCOn;
	public GWDLIB_LibNFC mWD_LIB_LibNFC;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDBTN_Back mWD_BTN_Back;
	
	
	/**
	 * Tag-read callback registered by init under the name FEN_QuickLunch_ScanNFC.LectureTag. It
	 * receives the read tag, reads its identifier, builds four candidate keys, positions the
	 * eleves file on the first matching record, shows who matched and opens the meal list. Errors
	 * inside are handed to catch_GEN and are not rethrown.
	 */
	public void fWD_lectureTag(WDObjet param_NFC)
	{
		// Paired with finExecProcLocale in the finally block, so every exit, including the early
		// return on no match, closes the local execution.
		initExecProcLocale("LectureTag");
		try {
			WDObjet vaRepNFC = new WDBuffer();
			WDObjet txt = new WDChaineU();
			WDObjet val_NFChexa = new WDChaineU();
			WDObjet val_NFC1 = new WDChaineU();
			WDObjet val_hexa = new WDChaineU();
			WDObjet Lng = new WDEntier8();
			WDObjet Lng_inv = new WDEntier8();
			// Converts the raw parameter into a WDNFCTag object before any property is read from
			// it.
			WDObjet tagNFC = WDParametre.traiterParametreClasse(param_NFC, 1, WDNFCTag.class, 111, 0);
			try {
				// The tag identifier arrives as a binary buffer. Every key below is derived from
				// it.
				vaRepNFC.setValeur(tagNFC.getProp(EWDPropriete.PROP_IDENTIFIANT));
				txt.setValeur("");
				val_hexa.setValeur("");
				
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				
				// Beeps on every read, before the lookup, so a failed read produces a second beep
				// further down.
				WDAPIMedia.son("Beep.wav");
				
				// Keeps the hex form as produced, possibly with spaces, as the first search key.
				// val_NFC1 is a copy with spaces stripped.
				val_NFChexa.setValeur(WDAPIDiversSTD.bufferVersHexa(vaRepNFC));
				val_NFC1.setValeur(val_NFChexa);
				val_NFC1.setValeur(WDAPIChaine.remplace(val_NFC1, new WDChaineU(" "), new WDChaineU("")));
				
				// Reverse the byte order of the hexadecimal identifier
				WDEntier4 taille_NFC = new WDEntier4(100);
				// Reverses byte order by walking two-character pairs from position 1 and
				// prepending each pair. Example: "04A1B2C3" yields "04", "A1", "B2", "C3" in turn,
				// and val_hexa becomes "C3B2A104". The walk runs up to position 99 whatever the
				// identifier length.
				WDObjet y = new WDEntier4(1);
				while (y.opInfEgal(taille_NFC))
				{
					val_hexa.setValeur(WDAPIChaine.milieu(val_NFC1, y.getInt(), 2).opPlus(val_hexa));
					y.setValeur(y.opPlus(2));
				}
				
				// Uppercases the reversed hex before numeric conversion. val_NFC1 is then
				// overwritten with the decimal form.
				val_hexa.setValeur(WDAPIChaine.majuscule(val_hexa));
				// Decimal form of the reversed identifier, padded to 10 digits
				val_NFC1.setValeur(WDAPINum.numeriqueVersChaine(WDAPIDiversSTD.hexaVersEntier(val_hexa.getString())));
				
				// Left-pads the decimal string with zeros to at least 10 characters. Example:
				// bytes "01000000" reverse to "00000001", which is 1, which pads to "0000000001".
				// A longer string is left as is.
				while (WDAPIChaine.taille(val_NFC1).opInf(10))
				{
					val_NFC1.setValeur(new WDChaineU("0").opPlus(val_NFC1));
				}
				
				// Third key: the identifier in its original byte order, spaces removed, read as an
				// integer.
				Lng.setValeur(WDAPIDiversSTD.hexaVersEntier(WDAPIChaine.remplace(val_NFChexa, new WDChaineU(" "), new WDChaineU("")).getString()));
				// Fourth key: the padded decimal string from above, passed through hexaVersEntier.
				Lng_inv.setValeur(WDAPIDiversSTD.hexaVersEntier(val_NFC1.getString()));
				
				// Look up the student by each known form of the tag identifier
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"), WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"), val_NFChexa);
				// Keys are tried in a fixed order: raw hex, padded reversed decimal, Lng, Lng_inv.
				// The first hit stops the search and leaves that eleves record current, which the
				// name and number reads below rely on.
				if (!WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"), WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"), val_NFC1);
					if (!WDAPIHF.hTrouve().getBoolean())
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"), WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"), Lng);
						if (!WDAPIHF.hTrouve().getBoolean())
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"), WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"), Lng_inv);
							if (!WDAPIHF.hTrouve().getBoolean())
							{
								// No key matched: a second beep and a toast, then a return that
								// skips the display and the meal list; the finally block still
								// runs.
								WDAPIMedia.son("Beep.wav");
								WDAPIToast.toastAffiche("La clé NFC ne correspond à aucun élève ou employé de cette école", 1);
								return;
							}
						}
					}
				}
				
				// The gestnom flag in config decides whether the toast shows the decrypted name or
				// only the idqs number.
				if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean())
				{
					// Decrypts nom and prenom of the current eleves record separately with the
					// same key string, then joins them with a space and appends a role suffix.
					WDAPIToast.toastAffiche(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER").opPlus(" ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER")).opPlus(" (Elève)").getString(), 0, 1, 1);
				} else
				{
					WDAPIToast.toastAffiche(new WDChaineU("n°").opPlus(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs")));
				}
				
				// Opens the meal list as a child window. This window is not closed here.
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_Liste_Repas);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}
	
	
	@Override
	public void activerEcoute()
	{
		
	}
	
	
	@Override
	public void init()
	{
		// Base init runs before any control is touched.
		super.init();
		try {	
			GWDPQuickSchool_Mobile.getInstance();
			// Publishes this window's full name in a project-wide global so other code can tell
			// which screen is active.
			GWDPQuickSchool_Mobile.vWD_FENEncoursQuickLunch.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET));
			
			// Shows the waiting image, which initialiserObjet left hidden, and switches the status
			// label to its detecting colour and message.
			mWD_IMG_NFCOn.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_LIB_LibNFC.setProp(EWDPropriete.PROP_COULEURFOND, 16751001);
			mWD_LIB_LibNFC.setValeur("Détection NFC en cours.\r\nPour arrêter, quitter la page.");			
			
			// Starts NFC reading with the callback named after this window and the LectureTag
			// procedure. If the start reports false, an error dialog shows the runtime error info;
			// the window stays open either way.
			if(!WDAPINFC.NFCLitTag(new WDChaineU("FEN_QuickLunch_ScanNFC.LectureTag")).getBoolean())
			{
				WDAPIDialogue.erreur("Echec du lancement de la détection NFC.", new String[] {
						WDAPIVM.erreurInfo().getString()});
			}
		} catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		} catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		// Template name for this window, returned as a fixed string.
		return "210 MATERIAL DESIGN ORANGE#WM";
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public void declarerGlobale(WDObjet[] composantes)
	{
		// Passes both counts as 0 to the base class. A null array returns right after the base
		// call.
		super.declarerGlobale(composantes, 0, 0);
		if (composantes == null)
		{
			return;
		}
		int nLen = composantes.length;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
}
