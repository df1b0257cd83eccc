/*
 * Runs a forgotten-code screen as three plans of one window. Plan 1 shows a security question read
 * from the encrypted config record and checks the typed answer on every change. Plan 3 shows
 * support instructions and checks an unlock code built from the config's nomdb item, today's date
 * and the current minute. Plan 2, reached from either check, takes a new unlock code. The
 * window-level Code variable links the "Je ne sais pas" button, which computes it, to the
 * unlock-code field, which compares against it. Saving stores the encrypted code in mdpacces, sets
 * the project's gbDemarrage flag and closes; the exit button sets the same flag without saving.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_MDP_Recovery extends WDFenetre
{
	/**
	 * Starts as the unallocated reference and is replaced by a 64-bit integer in declarerGlobale.
	 * BTN_Ko builds the expected unlock code into it and SAI_code reads it, so both handlers rely
	 * on declarerGlobale having run first.
	 */
	public WDObjet vWD_Code = WDVarNonAllouee.ref;


	/**
	 * Passes the incoming parameters to the base declaration, then creates the window's only
	 * global, Code.
	 */
	public void declarerGlobale(WDObjet[] vWD_Param)
	{
		super.declarerGlobale(vWD_Param,0,0);
		if (vWD_Param != null)
		{
			int dim = vWD_Param.length;
		}




		try
		{
			// A 64-bit integer is needed because the unlock code joins a character sum, a day
			// number and a minute count into one number of around eleven digits, such as
			// 19581000630, which is past the 32-bit limit of 2147483647. The assignment inside the
			// call makes the field and the registered global the same object.
			super.ajouterVariableGlobale("Code", vWD_Code = new WDEntier8());
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Registration errors go to the runtime's generic handler instead of being thrown to
			// the caller.
			e.catch_GEN();
		}
	}


	/**
	 * Runs after the base init: it selects the question step, fills the question label and puts
	 * the cursor in the answer field.
	 */
	public void init()
	{
		super.init();

		try
		{
			// Plan 1 holds the question, the answer field, its verification label, the "Je ne sais
			// pas" button and the exit button. The other steps stay hidden until a handler changes
			// PROP_PLAN.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			// The question is stored encrypted in the questionmdp item of the config file's
			// current record. It is decrypted with its own key literal, while reponsemdp and
			// mdpacces share the other literal used by the answer check and BTN_Enr. The initial
			// text "Libellé" is replaced here.
			mWD_LIB_Question.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("questionmdp"), "<QUESTION_KEY>"));
			// The focus goes to the answer so the user can type at once; typing triggers the
			// answer check below.
			WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_Reponse);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}




	/**
	 * Création des champs internes.<br>
	 */
	protected void creerChamps()
	{
		// Only builds the field objects. initialiserObjet dereferences every one of them, so this
		// must run before it, or those calls fail on null fields.
		mWD_LIB_Question = new GWDLIB_Question();
		mWD_SAI_Reponse = new GWDSAI_Reponse();
		mWD_LIB_Verif = new GWDLIB_Verif();
		mWD_SAI_MDPAcces = new GWDSAI_MDPAcces();
		mWD_BTN_Enr = new GWDBTN_Enr();
		mWD_BTN_Ko = new GWDBTN_Ko();
		mWD_LIB_Process = new GWDLIB_Process();
		mWD_SAI_code = new GWDSAI_code();
		mWD_LIB_VerifCode = new GWDLIB_VerifCode();
		mWD_BTN_Exit1 = new GWDBTN_Exit1();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}


	/**
	 * Configures the window itself, then initialises and registers each field in creation order.
	 * terminerInitialisation comes last, after every field is attached.
	 */
	public void initialiserObjet()
	{
		setQuid(2524482374602929803L);
		setChecksum("1331755292");
		setNom("FEN_MDP_Recovery");
		setType(1);
		setBulle("");
		setMenuContextuel(null);
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(15395562);
		setPositionInitiale(0, 0);
		setTailleInitiale(360, 639);
		setTitre("Code oublié");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(0);


		// The window's own activerEcoute is empty, so no window-level events are enabled here.
		// Each field enables its own listener inside its initialiserObjet.
		activerEcoute();

		// Each field is initialised before it is added, under the same name it gives itself in
		// setNom.
		mWD_LIB_Question.initialiserObjet();
		ajouter("LIB_Question", mWD_LIB_Question);
		mWD_SAI_Reponse.initialiserObjet();
		ajouter("SAI_Reponse", mWD_SAI_Reponse);
		mWD_LIB_Verif.initialiserObjet();
		ajouter("LIB_Verif", mWD_LIB_Verif);
		mWD_SAI_MDPAcces.initialiserObjet();
		ajouter("SAI_MDPAcces", mWD_SAI_MDPAcces);
		mWD_BTN_Enr.initialiserObjet();
		ajouter("BTN_Enr", mWD_BTN_Enr);
		mWD_BTN_Ko.initialiserObjet();
		ajouter("BTN_Ko", mWD_BTN_Ko);
		mWD_LIB_Process.initialiserObjet();
		ajouter("LIB_Process", mWD_LIB_Process);
		mWD_SAI_code.initialiserObjet();
		ajouter("SAI_code", mWD_SAI_code);
		mWD_LIB_VerifCode.initialiserObjet();
		ajouter("LIB_VerifCode", mWD_LIB_VerifCode);
		mWD_BTN_Exit1.initialiserObjet();
		ajouter("BTN_Exit1", mWD_BTN_Exit1);
		mWD_BTN_Back.initialiserObjet();
		ajouter("BTN_Back", mWD_BTN_Back);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar instead of ajouter, so it is not
		// registered by name like the other fields.
		ajouterActionBar(mWD_ACTB_ActionBar);

		// Runs only after every field is added, so the base class finishes setup with the full set
		// of children.
		terminerInitialisation();
	}




	/**
	 * Label on plan 1 whose text init replaces with the decrypted question. It has no events.
	 */
	class GWDLIB_Question extends WDLibelle
	{
		public GWDLIB_Question()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374602995339L);
			setChecksum("1325072187");
			setNom("LIB_Question");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Libellé");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(49, 8);
			setTailleInitiale(304, 47);
			// Plan 1, visible only during the question step.
			setPlan(1);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setTauxParallaxe(0,0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2960685,-1, creerPolice_GEN("Trebuchet MS",-8f,2,2,1f,0f),3,0,2960685,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300,-1,false);


			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}


	/**
	 * Answer field on plan 1. Because activerEcoute enables the modification listener, its
	 * modification handler runs on every change to the text, not only when input ends.
	 */
	class GWDSAI_Reponse extends WDChampSaisieSimple
	{
		public GWDSAI_Reponse()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setRectLibelle(0, 0, 304, 21);
			setRectCompPrincipal(0, 21, 304, 42);
			setQuid(2524482374603060875L);
			setChecksum("1325137267");
			setNom("SAI_Reponse");
			setType(20001);
			setBulle("");
			setLibelle("Votre réponse");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(28, 63);
			setTailleInitiale(304, 65);
			setValeurInitiale("");
			// Plan 1, so the field hides once the window moves to plan 2 or 3.
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setIndication("");
			// The tab order across the window runs BTN_Back 1, BTN_Exit1 2, this field 3, BTN_Ko
			// 4, SAI_MDPAcces 5, BTN_Enr 6 and SAI_code 7.
			setNumTab(3);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel( 65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 3,0,2960685 );
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt_ReadOnly.png?E5_3NP_8_8_8_8",
					new int[] {1,4,1,2,4,2,1,4,1},
					new int[] {8,8,8,8},16645629,5,1,null
					), 2,0,0,0);
			setStyleSaisie(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide( "", true, false, false);
			setParamErreurSaisieObligatoire( "", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null,null,255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieInvalide( 21, 141);
			setStyleChampErreurSaisieObligatoire(null,null,255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieObligatoire( 21, 141);
			setStyleChampIndicationSaisieObligatoire(null,null,255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoIndicationSaisieObligatoire( 21, 141);
			setParamAnimationChamp(42,1,200);
			setParamBoutonActionGauche("", 1,0,0,false);
			setParamBoutonActionDroit("", 1,0,0,false);
			setMargeBoutonActionGauche(2,2,2,2);
			setMargeBoutonActionDroit(2,2,2,2);
			setRemplissageAuto(1);


			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Checks the answer after each edit. A wrong or partial answer does nothing, so no error
		 * is shown and the user stays on plan 1.
		 */
		public void modification()
		{
			super.modification();

			try
			{
				// Compares the field's current text with the decrypted reponsemdp item. The record
				// is read again on each keystroke, so the step changes as soon as the typed text
				// equals the stored answer, with no submit button.
				if (opEgal(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("reponsemdp"), "<CONFIG_KEY>"), 0))
				{
					// LIB_Verif sits on plan 1, so this message is only visible during the pause
					// that follows.
					mWD_LIB_Verif.setValeur("Bonne réponse");
					// WinDev's multitask call with a positive value waits that many hundredths of
					// a second. The message therefore stays on screen for about two seconds before
					// the plan changes.
					WDAPIVM.multitache(new WDEntier4(200));
					// Moves to the new-code step, the same destination SAI_code reaches after an
					// accepted unlock code.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
				}

			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurModification();
		}
	}


	/**
	 * Label on plan 1 that starts empty and is written only by the answer handler.
	 */
	class GWDLIB_Verif extends WDLibelle
	{
		public GWDLIB_Verif()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603126411L);
			setChecksum("1325203259");
			setNom("LIB_Verif");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(28, 142);
			setTailleInitiale(304, 21);
			setPlan(1);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setTauxParallaxe(0,0, false);
			setPresenceLibelle(true);
			setStyleLibelle(32768,-1, creerPolice_GEN("Trebuchet MS",-8f,2,1,1f,0f),3,0,2960685,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300,-1,false);


			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}


	/**
	 * New-code field on plan 2. BTN_Enr encrypts and saves its value.
	 */
	class GWDSAI_MDPAcces extends WDChampSaisieSimple
	{
		public GWDSAI_MDPAcces()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setRectLibelle(0, 0, 299, 21);
			setRectCompPrincipal(0, 21, 299, 42);
			setQuid(2524482374603191947L);
			setChecksum("1325268339");
			setNom("SAI_MDPAcces");
			setType(20001);
			setBulle("");
			setLibelle("Nouveau code de déverrouillage");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(31, 28);
			setTailleInitiale(299, 65);
			setValeurInitiale("");
			// Plan 2, shown only after a correct answer or an accepted unlock code.
			setPlan(2);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("5"));
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setIndication("");
			setNumTab(5);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel( 65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 3,0,2960685 );
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt_ReadOnly.png?E5_3NP_8_8_8_8",
					new int[] {1,4,1,2,4,2,1,4,1},
					new int[] {8,8,8,8},16645629,5,1,null
					), 2,0,0,0);
			setStyleSaisie(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide( "", true, false, false);
			setParamErreurSaisieObligatoire( "", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null,null,255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieInvalide( 21, 141);
			setStyleChampErreurSaisieObligatoire(null,null,255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieObligatoire( 21, 141);
			setStyleChampIndicationSaisieObligatoire(null,null,255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoIndicationSaisieObligatoire( 21, 141);
			setParamAnimationChamp(42,1,200);
			setParamBoutonActionGauche("", 1,0,0,false);
			setParamBoutonActionDroit("", 1,0,0,false);
			setMargeBoutonActionGauche(2,2,2,2);
			setMargeBoutonActionDroit(2,2,2,2);
			setRemplissageAuto(1);


			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Records the time of each edit in the project-wide ghHeurelastmodif. BTN_Exit1 sets the
		 * same global before closing.
		 */
		public void modification()
		{
			super.modification();

			try
			{
				// Uses the device's current time, so the value is the moment of the last
				// keystroke.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurModification();
		}
	}


	/**
	 * Save button on plan 2 that stores the new code and closes the window.
	 */
	class GWDBTN_Enr extends WDBouton
	{
		public GWDBTN_Enr()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603257483L);
			setChecksum("1325334787");
			setNom("BTN_Enr");
			setType(4);
			setBulle("");
			setLibelle("Enregistrer");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(31, 101);
			setTailleInitiale(299, 48);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setNumTab(6);
			setLettreAppel( 65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\sauver4.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);


			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Runs in this order: store, write, flag, close. Any step that throws jumps to catch_GEN,
		 * so the later steps are skipped and the window stays open.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// Encrypts the new-code field's value with the same key literal used to decrypt
				// reponsemdp, then assigns it to the mdpacces item of the config record held in
				// memory. Nothing reaches the file until hModifie.
				WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdpacces").setValeur(WDAPICrypt.crypte(GWDFFEN_MDP_Recovery.this.mWD_SAI_MDPAcces, "<CONFIG_KEY>"));
				// hModifie rewrites the config file's current record. The record whose items init
				// and the answer check read must therefore still be current here.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
				// Sets the project's gbDemarrage flag, the same flag BTN_Exit1 sets, just before
				// this window closes.
				GWDPQuickSchool_Mobile.getInstance().vWD_gbDemarrage.setValeur(true);
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	/**
	 * "Je ne sais pas" button on plan 1. It derives the expected unlock code into Code and moves
	 * to the support step.
	 */
	class GWDBTN_Ko extends WDBouton
	{
		public GWDBTN_Ko()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603323019L);
			setChecksum("1325400323");
			setNom("BTN_Ko");
			setType(4);
			setBulle("");
			setLibelle("Je ne sais pas");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(28, 177);
			setTailleInitiale(304, 48);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setNumTab(4);
			setLettreAppel( 65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\triste.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f), 0,2960685 );
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);


			activerEcoute();

			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Holds the concatenated digits before they are turned back into a number.
			WDObjet vWD_s = new WDChaineU();
			try
			{
				// i is the length of the nomdb item. The loop runs j from 1 to i inclusive because
				// milieu counts positions from 1. For an empty name the body never runs and Code
				// keeps its current value.
				WDEntier4 vWD_i = new WDEntier4(WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")));
				for(WDObjet vWD_j=new WDEntier4(1);
						vWD_j.opInfEgal(vWD_i);
						vWD_j.opInc())
				{
					// Adds the character code of each lowercased character, so the sum ignores
					// letter case: "AB" and "ab" both give 97 + 98 = 195. Code is not cleared
					// first, so the sum starts from Code's current value, which is 0 after
					// declarerGlobale.
					vWD_Code.opPlusEgal(WDAPIChaine.asc(WDAPIChaine.minuscule(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"), vWD_j.getInt(), 1))));
				}
				// Joins three decimal strings instead of adding numbers: the sum, today's day
				// number from dateVersEntier, and heureVersEntier divided by 6000 and truncated.
				// heureVersEntier counts hundredths of a second, so that last part is minutes
				// since midnight. Example: a sum of 195, a day number of 81000 and 10:30 (3780000
				// / 6000 = 630) give "19581000630".
				vWD_s.setValeur(WDAPINum.numeriqueVersChaine(vWD_Code).opPlus(WDAPINum.numeriqueVersChaine(WDAPIDate.dateVersEntier(WDAPIDate.dateSys(), false))).opPlus(WDAPINum.numeriqueVersChaine(WDAPIMath.partieEntiere(WDAPIDate.heureVersEntier(WDAPIDate.heureSys()).opDiv(6000)))));
				// val turns the joined digits back into a number. The result overwrites Code, and
				// SAI_code compares entered codes against it.
				vWD_Code.setValeur(WDAPIChaine.val(vWD_s));
				// Plan 3 shows the support instructions, the unlock-code field and its
				// verification label.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 3);
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	/**
	 * Instruction label on plan 3. It tells the user to get the unlock code from support and stay
	 * on the page, because SAI_code accepts only codes close in time to the moment Code was
	 * computed.
	 */
	class GWDLIB_Process extends WDLibelle
	{
		public GWDLIB_Process()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603388555L);
			setChecksum("1325465403");
			setNom("LIB_Process");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Contacter le support Acme \r\nau 000/00 00 00 afin d'obtenir le code de déblocage de l'application. \r\nNe pas quitter cette page. \r\nLe code fourni est valable pour une durée limitée.\r\nSi l'heure du smartphone n'est pas correcte, le déverrouillage n'est pas possible.");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(28, 8);
			setTailleInitiale(304, 156);
			// Plan 3, shown only after BTN_Ko has computed Code.
			setPlan(3);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setTauxParallaxe(0,0, false);
			setPresenceLibelle(true);
			setStyleLibelle(192,-1, creerPolice_GEN("Trebuchet MS",-7f,2,0,1f,0f),3,0,2960685,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300,-1,false);


			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}


	/**
	 * Unlock-code field on plan 3. Like the answer field, its handler runs on every change to the
	 * text.
	 */
	class GWDSAI_code extends WDChampSaisieSimple
	{
		public GWDSAI_code()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setRectLibelle(0, 0, 304, 21);
			setRectCompPrincipal(0, 21, 304, 42);
			setQuid(2524482374603454091L);
			setChecksum("1325530483");
			setNom("SAI_code");
			setType(20001);
			setBulle("");
			setLibelle("Code de déblocage");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(28, 172);
			setTailleInitiale(304, 65);
			setValeurInitiale("");
			// Plan 3, so it is only reachable after BTN_Ko has filled Code.
			setPlan(3);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setIndication("");
			setNumTab(7);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel( 65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 3,0,2960685 );
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt_ReadOnly.png?E5_3NP_8_8_8_8",
					new int[] {1,4,1,2,4,2,1,4,1},
					new int[] {8,8,8,8},16645629,5,1,null
					), 2,0,0,0);
			setStyleSaisie(9270314, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide( "", true, false, false);
			setParamErreurSaisieObligatoire( "", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null,null,255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieInvalide( 21, 141);
			setStyleChampErreurSaisieObligatoire(null,null,255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoErreurSaisieObligatoire( 21, 141);
			setStyleChampIndicationSaisieObligatoire(null,null,255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f));
			setStylePictoIndicationSaisieObligatoire( 21, 141);
			setParamAnimationChamp(42,1,200);
			setParamBoutonActionGauche("", 1,0,0,false);
			setParamBoutonActionDroit("", 1,0,0,false);
			setMargeBoutonActionGauche(2,2,2,2);
			setMargeBoutonActionDroit(2,2,2,2);
			setRemplissageAuto(1);


			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Accepts an entered code that matches Code's digit count and falls within a window around
		 * it. Any other input leaves the screen unchanged with no message.
		 */
		public void modification()
		{
			super.modification();

			// A 64-bit integer, like Code, so the bound Code + 30 keeps all eleven or so digits.
			WDObjet vWD_Wd = new WDEntier8();
			try
			{
				// The last digits of Code are minutes since midnight. The upper bound Code + 30
				// therefore admits a code computed up to 30 minutes after BTN_Ko was pressed, on
				// the same day.
				vWD_Wd.setValeur(vWD_Code.opPlus(30));
				// The entered code must have the expected length and lie between Code - 5 and Code + 30
				boolean vWD_Z = WDAPIChaine.taille(this).opEgal(WDAPIChaine.taille(vWD_Code), 0) & opSupEgal(vWD_Code.opMoins(5));
				// Uses the non-short-circuit &, so both sides are always evaluated. Example with
				// Code 19581000630: "19581000640" has 11 characters and lies between 19581000625
				// and 19581000660, so it is accepted. "19581000700" fails the upper bound, and
				// "1958100064" fails the length check.
				if (opInfEgal(vWD_Wd) & vWD_Z)
				{
					// LIB_VerifCode is on plan 3, so this text is visible only during the pause
					// before the plan changes.
					mWD_LIB_VerifCode.setValeur("Code de vérification accepté");
					// Same pause of about two seconds as the answer check, so the acceptance
					// message can be read.
					WDAPIVM.multitache(new WDEntier4(200));
					// Joins the question path at the new-code step, so both recovery routes end at
					// BTN_Enr or BTN_Exit1.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
				}

			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurModification();
		}
	}


	/**
	 * Label on plan 3 that starts empty and is written only by the unlock-code handler.
	 */
	class GWDLIB_VerifCode extends WDLibelle
	{
		public GWDLIB_VerifCode()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603519627L);
			setChecksum("1325596475");
			setNom("LIB_VerifCode");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 216);
			setTailleInitiale(304, 24);
			setPlan(3);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setEllipse(0);
			setTauxParallaxe(0,0, false);
			setPresenceLibelle(true);
			setStyleLibelle(49152,-1, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f),3,0,2960685,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2d,2d,0,1,0,null), 0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300,-1,false);


			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}


	/**
	 * Small image button on plan 1 that leaves the window without saving a new code.
	 */
	class GWDBTN_Exit1 extends WDBouton
	{
		public GWDBTN_Exit1()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603585163L);
			setChecksum("1325662467");
			setNom("BTN_Exit1");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 14);
			setTailleInitiale(35, 35);
			// Plan 1 only, so once the window moves to plan 2 or 3 this exit is no longer shown.
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setNumTab(2);
			setLettreAppel( 65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29,9270314,851968,-1,2d,2d,1,1,0,null));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);


			activerEcoute();

			terminerInitialisation();
		}

		/**
		 * Updates ghHeurelastmodif, sets gbDemarrage and closes. If any step throws, catch_GEN
		 * handles it and the window stays open.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// Sets the same global the new-code field updates on each edit, here to the time
				// of leaving.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Sets the flag exactly as BTN_Enr does, but mdpacces in the config record is left
				// unchanged.
				GWDPQuickSchool_Mobile.getInstance().vWD_gbDemarrage.setValeur(true);
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	/**
	 * Button on plan 0 at a negative initial position, placed outside the window's area. Its only
	 * action is to play a sound.
	 */
	class GWDBTN_Back extends WDBouton
	{
		public GWDBTN_Back()
		{
			super();
		}


		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setQuid(2524482374603650699L);
			setChecksum("1325728003");
			setNom("BTN_Back");
			setType(4);
			setBulle("");
			setLibelle("Press Back");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// The negative coordinates put the button outside the visible area of the 360 by 639
			// window.
			setPositionInitiale(-189, -106);
			setTailleInitiale(92, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setNumTab(1);
			setLettreAppel( 65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8f,2,0,1f,0f), 0,2960685 );
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2d,2d,1,1,0,null));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);


			activerEcoute();

			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				// Plays beep.wav and changes no state in the window or project.
				WDAPIMedia.son("beep.wav");
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	/**
	 * Action bar with only the left button enabled, showing a logo image.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{



		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_MDP_Recovery.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("","");
			setParamBoutonGauche(true, 0, "", "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 9270314, false, true );
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504 );
			// Fixed bar height of 56; isBarrePersonnalisee below reports no custom bar.
			setHauteurBarre(56);

			terminerInitialisation();
		}


		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}




	/**
	 * Both the element set and the project resolve to the same project singleton. That singleton
	 * also holds ghHeurelastmodif, gbDemarrage and this window's instance.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}


	public WDProjet getProjet()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}


	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	public boolean isIgnoreModeNuit()
	{
		return false;
	}


	public int getModeBarreSysteme()
	{
		return 1;
	}


	public int getModeContexteHF()
	{
		return 1;
	}


	public int getModeActionBar()
	{
		return 1;
	}


	public boolean isMaximisee()
	{
		return true;
	}


	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto() { return true; }

	public boolean isAvecBarreDeTitre() { return true; }

	/**
	 * Template name the window reports to the runtime, paired with isGabaritSombre returning
	 * false.
	 */
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}



	/**
	 * Empty, so the window registers no listeners of its own; each field enables its own
	 * listeners.
	 */
	public void activerEcoute()
	{
	}



	/**
	 * Field references, null until creerChamps assigns them; initialiserObjet and every handler
	 * use them.
	 */
	public GWDLIB_Question mWD_LIB_Question;
	public GWDSAI_Reponse mWD_SAI_Reponse;
	public GWDLIB_Verif mWD_LIB_Verif;
	public GWDSAI_MDPAcces mWD_SAI_MDPAcces;
	public GWDBTN_Enr mWD_BTN_Enr;
	public GWDBTN_Ko mWD_BTN_Ko;
	public GWDLIB_Process mWD_LIB_Process;
	public GWDSAI_code mWD_SAI_code;
	public GWDLIB_VerifCode mWD_LIB_VerifCode;
	public GWDBTN_Exit1 mWD_BTN_Exit1;
	public GWDBTN_Back mWD_BTN_Back;

	/**
	 * Held apart from the other fields because it is attached through ajouterActionBar.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/*
	 * Gestion des activités WinDev.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the window instance held by the project instead of creating a new one, so the
		 * activity and the project share a single window object.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_MDP_Recovery;
		}
	}
}
