/*
 * Sets up a full-screen window that scans student QR codes with the camera and looks each code up
 * in the "eleves" file. On a match it opens the meal list child window; otherwise it shows a
 * toast. creerChamps builds the action bar and the five controls, and initialiserObjet then
 * initialises each one and registers it under its name, so creerChamps must run first. When the
 * window opens, init picks the front or back camera from the project flag vWD_CAMFront. Each
 * button handler and the scan callback write the current time into the project singleton's
 * vWD_ghHeurelastmodif, which is the main state this window shares with the rest of the program.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_QuickLunch_ScanQRCode extends WDFenetre 
 {
	/**
	 * Activity wrapper whose window is the single instance held by the project singleton, so the
	 * activity and the project always refer to the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_ScanQRCode;
		}
	}
	
	/**
	 * Action bar for this window, attached in initialiserObjet through ajouterActionBar rather
	 * than ajouter.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("","");
			// Shows the left button with the logo image; the call on the next line keeps the right
			// button hidden by passing false.
			this.setParamBoutonGauche(true, 0, "", "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			this.setParamBoutonDroit(false, 0, "", "");
			this.setStyleActionBar(16777215, 4243711, false, true);
			this.setImageFond("");
			this.setStyleBarreNavigation (  -16777215,  8421504);
			this.setHauteurBarre (  56 );
			this.terminerInitialisation();
		}
		@Override
		public boolean isBarrePersonnalisee()
		{
			// Returning false means the standard action bar is used rather than a custom one.
			return false;
		}
	}

	/**
	 * Button whose click handler only plays a sound; it does not close or change the window.
	 */
	class GWDBTN_Back extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setQuid(3336398977125921698l);
			this.setChecksum("-2099347469");
			this.setNom("BTN_Back");
			this.setType(4);
			this.setBulle("");
			this.setLibelle("Press Back");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(-135,-143);
			this.setTailleInitiale(92,48);
			this.setPlan(1);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setParamAccessibilite(false,"","");
			this.setNumTab(3);
			this.setLettreAppel(65535);
			this.setTypeBouton(3);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0,false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage("",0,2,1,null,null,null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8.000000000000000f,2,0,1f,0f),0,2960685);
			this.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8.000000000000000f,2,0,1f,0f),0,2960685);
			this.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8.000000000000000f,2,0,1f,0f),0,2960685);
			this.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			this.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			this.setMarges(3,3,2);
			// Calls the override further down, which attaches the click listener before
			// initialisation is finished.
			this.activerEcoute();
			this.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, and the sound is played after it.
			super.clicSurBoutonGauche();
			// A failure to play the sound is handed to catch_GEN in one of the two catch blocks,
			// so it does not leave this handler.
			try
			{
				WDAPIMedia.son("beep.wav");
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Control fields stay null until creerChamps runs, and their settings are applied later in
	 * initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDCAM_APN mWD_CAM_APN;
	public GWDLIB_LastScan mWD_LIB_LastScan;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_CAM mWD_BTN_CAM;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN ORANGE#WM";
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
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
	public int getModeContexteHF()
	{
		return 1;
	}
	/**
	 * Left empty on purpose: the window itself listens for nothing, and each button attaches its
	 * own click listener.
	 */
	@Override
	public void activerEcoute()
	{
	 }
	
	@Override
	public void declarerGlobale(WDObjet[] listParametres)
	{
		// Hands the parameter list to the base class, which handles the window's global
		// declarations.
		super.declarerGlobale(listParametres,0,0);
		if(listParametres != null)
		{
			int nNbParam = listParametres.length;
		}
	}	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; none of them is configured or registered until
		// initialiserObjet calls initialiserObjet on each one.
		this.mWD_CAM_APN = new GWDCAM_APN();
		this.mWD_LIB_LastScan = new GWDLIB_LastScan();
		this.mWD_BTN_Exit2 = new GWDBTN_Exit2();
		this.mWD_BTN_CAM = new GWDBTN_CAM();
		this.mWD_BTN_Back = new GWDBTN_Back();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void init()
	{
		// The base initialisation runs before the camera is chosen, so the window is set up when
		// the camera parameter is written.
		super.init();

		try
		{
			// Stores this window's full name in the project variable vWD_FENEncoursQuickLunch,
			// where other project code can read it.
			GWDPQuickSchool_Mobile.getInstance().vWD_FENEncoursQuickLunch.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOMCOMPLET));
			// The flag chooses the camera before scanning starts: false (or unset) selects the
			// back camera and true selects the front one.
			if (GWDPQuickSchool_Mobile.getInstance().vWD_CAMFront.getBoolean() == false) {
				WDAPICamera.videoParametre("camera",new fr.pcsoft.wdjava.core.types.WDChaineU("camera-back"));
			} else {
				WDAPICamera.videoParametre("camera",new fr.pcsoft.wdjava.core.types.WDChaineU("camera-front"));
			}
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException exception)
		{
			exception.catch_GEN();
		}

	}
	@Override
	public void initialiserObjet()
	{
		// Window properties are set first. Each control is then initialised and added under the
		// name its own code uses, and the action bar comes last. The fields must already hold
		// objects from creerChamps, or the calls below would throw a NullPointerException.
		super.setQuid(3153788756201027606l);
		super.setChecksum("975649145");
		super.setNom("FEN_QuickLunch_ScanQRCode");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Design size of 360 by 639; isMaximisee returns true, so the window is shown maximised at
		// run time.
		super.setTailleInitiale(360,639);
		super.setTitre("   Scanner via QR-Code");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// Calls the window's empty activerEcoute, so no window-level listener is attached.
		this.activerEcoute();
		this.mWD_CAM_APN.initialiserObjet();
		this.ajouter("CAM_APN",this.mWD_CAM_APN);
		this.mWD_LIB_LastScan.initialiserObjet();
		this.ajouter("LIB_LastScan",this.mWD_LIB_LastScan);
		this.mWD_BTN_Exit2.initialiserObjet();
		this.ajouter("BTN_Exit2",this.mWD_BTN_Exit2);
		this.mWD_BTN_CAM.initialiserObjet();
		this.ajouter("BTN_CAM",this.mWD_BTN_CAM);
		this.mWD_BTN_Back.initialiserObjet();
		this.ajouter("BTN_Back",this.mWD_BTN_Back);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through its own method and not by name like the other
		// controls.
		this.ajouterActionBar(this.mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are the same singleton, which also holds the shared
		// variables used by the handlers.
		return GWDPQuickSchool_Mobile.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}
	/**
	 * Exit button: it stamps the time, calls a project-wide procedure and closes this window.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setQuid(3153788756201551894l);
			this.setChecksum("969425248");
			this.setNom("BTN_Exit2");
			this.setType(4);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(8,14);
			this.setTailleInitiale(35,35);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setParamAccessibilite(false,"","");
			this.setNumTab(1);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0,false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5",0,2,5,null,null,null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond("",1,0,1,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			this.setMarges(3,3,2);
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// Records when the user left, in the same variable the scan callback updates.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// The global procedure runs while this window is still open, before the close on
				// the next line.
				com.renvinix.qsm.wdgen.GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickLunch();
				// Closes whichever window belongs to the current context, which is this window
				// during its own click handler.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Camera control that reads barcodes. It has no click listener, and its only input is the
	 * decoding callback registered in decodageCodeBarres.
	 */
	class GWDCAM_APN extends WDChampCamera
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setQuid(3153788756201093142l);
			this.setChecksum("968975616");
			this.setNom("CAM_APN");
			this.setType(24);
			this.setBulle("");
			this.setLibelle("");
			this.setCurseurSouris(0);
			this.setNote("","");
			this.setCouleurFond(15790320);
			this.setEtatInitial(0);
			this.setPositionInitiale(42,210);
			this.setTailleInitiale(275,254);
			this.setPlan(0);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAncrageInitial(5,1000,1000,500,500,0,false);
			this.setParamAccessibilite(false,"","");
			// Sets the barcode decoding parameters for this field; the handler that receives each
			// decoded code is named in decodageCodeBarres.
			this.setParamDecodageCodeBarres(3,23,75);
			this.setTauxParallaxe(0,0,false);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11.000000000000000f,2,0,1f,0f),-1,0,2236962);
			this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2.000000000000000d,2.000000000000000d,1,1,0,null),0,0,0,0);
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public WDObjet decodageCodeBarres()
		{
			// The callback is registered by its name as a string, so this string and the method
			// name fWD_decodageCodeBarres below must stay identical.
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
			return(new fr.pcsoft.wdjava.core.types.WDVoid("fWD_decodageCodeBarres"));
		}
		/**
		 * Runs once for each decoded code. The raw parameter is converted to a barcode object, and
		 * the method returns either WDVoid or the return value of a caught error.
		 */
		public WDObjet fWD_decodageCodeBarres(WDObjet parametre)
		{
			// The student id starts empty and is filled only when the scanned value is not empty.
			WDObjet vWD_IdQs = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_CodeBarres=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(parametre,1,fr.pcsoft.wdjava.media.WDCodeBarres.class,111,0);

			try
			{
				// The system time is stored in vWD_ghHeurelastmodif before anything else, and
				// again at the end, so the value reflects when the lookup finished.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// An empty raw value skips both the state change and the file lookup, but the time
				// is still stamped before and after.
				if(  vWD_CodeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE).opDiff("") )
				{
					// Changes the camera field's state property before the database lookup begins.
					this.setProp(EWDPropriete.PROP_ETAT,4);
					// The student id is the scanned value without its first 8 characters
					vWD_IdQs.setValeur(WDAPIChaine.droite(vWD_CodeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE),WDAPIChaine.taille(vWD_CodeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE)).opMoins(8).getInt()) );
					// Reads the first record of "eleves" whose "idqs" field matches the id. Both
					// the file and the field are looked up by name, ignoring case and accents.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs"),vWD_IdQs   );
					// hTrouve reports whether the search just made found a matching record, and
					// that result decides which branch runs.
					if( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean() )
					{
						WDAPIMedia.son("beep.wav");
						// Calls multitache with 100 after the sound and before the child window
						// opens.
						WDAPIVM.multitache( new WDEntier4(100));
						// Opens the meal list as a child window of this one, using the instance
						// held by the project singleton.
						WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_Liste_Repas);
					}
					else
					{
						WDAPIMedia.son("Beep.wav");
						// An unknown id produces only a sound and a toast, and this window stays
						// open so the next code can be scanned.
						WDAPIToast.toastAffiche( new fr.pcsoft.wdjava.core.types.WDChaineU("Elève inconnu dans cette école"));
					}

				}
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			}
			catch(WDErreurNonFatale erreur)
			{
				// On a caught error, the callback returns that error's own return value instead of
				// the WDVoid at the end.
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
				return exception.getValeurRetour();
			}

			// Normal exit returns WDVoid tagged with the callback's name.
			return(new fr.pcsoft.wdjava.core.types.WDVoid("fWD_decodageCodeBarres"));
		}

		/**
		 * Empty, so this control attaches no click listener.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Label meant for the last scan. Its settings are made here, and no method in this class sets
	 * its text.
	 */
	class GWDLIB_LastScan extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setQuid(3153788756201224214l);
			this.setChecksum("969097112");
			this.setNom("LIB_LastScan");
			this.setType(3);
			this.setBulle("");
			this.setTypeSaisie(0);
			this.setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			this.setLibelle("");
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(8,561);
			this.setTailleInitiale(342,67);
			this.setPlan(0);
			this.setCadrageHorizontal(1);
			this.setCadrageVertical(1);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(9,1000,1000,1000,1000,0,false);
			this.setParamAccessibilite(false,"","");
			this.setEllipse(0);
			this.setTauxParallaxe(0,0,false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-7.000000000000000f,2,0,1f,0f),3,0,2236962,0);
			this.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.000000000000000d,2.000000000000000d,0,1,0,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			// With blank-if-zero enabled, a zero value is shown as an empty label.
			this.setMiseABlancSiZero(true);
			this.setOpacite(100);
			this.setParamAnimationClignotementLibelle(300,-1,false);
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Button that switches the camera parameter between 1 and 2 on each press.
	 */
	class GWDBTN_CAM extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_QuickLunch_ScanQRCode.this.getWDFenetreThis());
			this.setQuid(3153788756201617430l);
			this.setChecksum("969490784");
			this.setNom("BTN_CAM");
			this.setType(4);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(317,14);
			this.setTailleInitiale(35,35);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(4);
			this.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			this.setParamAccessibilite(false,"","");
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0,false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\photo.png?E5",0,2,5,null,null,null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000000000000f,2,0,1f,0f),0,2236962);
			this.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2.000000000000000d,2.000000000000000d,1,1,0,null));
			this.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			this.setImageFond("",1,0,1,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			this.setMarges(3,3,2);
			this.activerEcoute();
			this.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// The time is stamped before the camera switch, as it is in the other handlers.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Reads the current camera parameter. A value equal to 1 is changed to 2, and any
				// other value is changed to 1, so repeated presses alternate 1, 2, 1.
				if( WDAPICamera.videoParametre("camera").opEgal( 1, 0 ) )
				{
					WDAPIMedia.son("beep.wav");
					WDAPICamera.videoParametre("camera",new WDEntier4(2));
				}
				else
				{
					WDAPIMedia.son("beep.wav");
					WDAPICamera.videoParametre("camera",new WDEntier4(1));
				}

			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Attaches the click listener so that clicSurBoutonGauche above gets the press.
			super.activerEcouteurClic();
		}
	}

 }
