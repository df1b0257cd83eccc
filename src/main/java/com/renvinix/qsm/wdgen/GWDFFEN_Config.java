/*
 * Edits the settings kept in the config file. init empties the implantation combo and refills it
 * by walking the implantation file from first to last record, then selects its first line. It then
 * copies the phone settings from the config buffer into the controls, decrypting question and
 * answer. Valider stamps the time and authenticates with the login and password controls. Only on
 * success does it write the combo's stored value and the phone settings into the same buffer, save
 * them with one hModifie, clear the first-boot flag and close. This class never reads a config
 * record, so every step works on the record the buffer already holds.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Configuration window, opened at first start and by BTN_Param. Check_Authentification writes the
 * server settings and the encrypted login into config; this window adds the chosen implantation
 * and the phone's settings (texts to parents, secret question and answer, mail address).
 */
public class GWDFFEN_Config extends WDFenetre
{
	/**
	 * All eight are built by creerChamps; initialiserObjet, init and the Valider click dereference
	 * them, so creerChamps must run first.
	 */
	public GWDSAI_Login mWD_SAI_Login;
	public GWDSAI_MDP mWD_SAI_MDP;
	public GWDCOMBO_Implantation mWD_COMBO_Implantation;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDINT_SMS mWD_INT_SMS;
	public GWDSAI_Question mWD_SAI_Question;
	public GWDSAI_Reponse mWD_SAI_Reponse;
	public GWDSAI_Mail mWD_SAI_Mail;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * Fills the implantation combo from the implantation file. Each line shows nom and keeps idqs
	 * as its stored value. The file is empty until a first synchronisation has imported it.
	 * Shows the phone settings stored in config, question and answer decrypted.
	 */
	public void init()
	{
		super.init();
		try
		{
			// Emptied first so each run of init starts from a clean combo instead of appending to
			// the old lines.
			WDAPIListe.listeSupprimeTout(mWD_COMBO_Implantation);
			// Read loop: hLitPremier, then hLitSuivant until hEnDehors reports the position is
			// outside the file. With no record the body never runs and the combo stays empty.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("implantation"));
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("implantation")).getBoolean())
			{
				// Example: a record with nom Centre and idqs 12 adds a line reading Centre whose
				// memorised value is 12, which Valider later writes to config.impl.
				WDAPIListe.listeAjoute(mWD_COMBO_Implantation, WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("nom")
						.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("idqs").getString())).getString());
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("implantation"));
			}
			// The first line read becomes the default choice. The impl value already stored in
			// config is not used to preselect a line.
			WDAPIListe.listeSelectPlus(mWD_COMBO_Implantation, new int[]{1});
			// From here the values come from the config record already in the buffer; init reads
			// no config record itself.
			mWD_INT_SMS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestionsmsregon"));
			// The question uses its own key and the answer uses the key FEN_Access uses for
			// mdpacces. Valider encrypts with the same two keys, so a key changed on one side must
			// change on the other or the decrypted text no longer matches.
			mWD_SAI_Question.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("questionmdp"), "<QUESTION_KEY>"));
			mWD_SAI_Reponse.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("reponsemdp"), "<CONFIG_KEY>"));
			mWD_SAI_Mail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mailresresto"));
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_SAI_Login = new GWDSAI_Login();
		mWD_SAI_MDP = new GWDSAI_MDP();
		mWD_COMBO_Implantation = new GWDCOMBO_Implantation();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_INT_SMS = new GWDINT_SMS();
		mWD_SAI_Question = new GWDSAI_Question();
		mWD_SAI_Reponse = new GWDSAI_Reponse();
		mWD_SAI_Mail = new GWDSAI_Mail();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Config");
		super.setType(1);
		super.setTitre("Param\u00e8tres");
		super.setVisibleInitial(true);
		activerEcoute();

		// Each control is initialised and then registered under its setNom name, in declaration
		// order, before terminerInitialisation.
		mWD_SAI_Login.initialiserObjet();
		super.ajouter("SAI_Login", mWD_SAI_Login);
		mWD_SAI_MDP.initialiserObjet();
		super.ajouter("SAI_MDP", mWD_SAI_MDP);
		mWD_COMBO_Implantation.initialiserObjet();
		super.ajouter("COMBO_Implantation", mWD_COMBO_Implantation);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_INT_SMS.initialiserObjet();
		super.ajouter("INT_SMS", mWD_INT_SMS);
		mWD_SAI_Question.initialiserObjet();
		super.ajouter("SAI_Question", mWD_SAI_Question);
		mWD_SAI_Reponse.initialiserObjet();
		super.ajouter("SAI_Reponse", mWD_SAI_Reponse);
		mWD_SAI_Mail.initialiserObjet();
		super.ajouter("SAI_Mail", mWD_SAI_Mail);

		super.terminerInitialisation();
	}

	/**
	 * init never fills this field and this window never writes it to config; the control itself is
	 * handed to check_Authentification.
	 */
	class GWDSAI_Login extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("SAI_Login");
			super.setType(20001);
			super.setLibelle("Nom d'utilisateur");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSAI_MDP extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("SAI_MDP");
			super.setType(20001);
			super.setLibelle("Mot de passe");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			// Masked input; like the login, the control, not a copy of its text, goes to
			// check_Authentification.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Filled by the window's init. PROP_VALEURMEMORISEE gives the idqs of the selected line.
	 */
	class GWDCOMBO_Implantation extends WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("COMBO_Implantation");
			super.setType(10002);
			super.setLibelle("Implantation");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setRetourneValeurProgrammation(false);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Texts to the parents of an absent student (config.gestionsmsregon): on or off.
	 */
	class GWDINT_SMS extends WDInterrupteur
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("INT_SMS");
			super.setType(5);
			super.setLibelle("SMS aux parents");
			super.setEtatInitial(0);
			// Starts at 0 until init copies gestionsmsregon into it; Valider writes the switch
			// back to the same field.
			super.setValeurInitiale("0");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Shown in clear, unlike the answer; init decrypts it from questionmdp and Valider encrypts it
	 * back.
	 */
	class GWDSAI_Question extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("SAI_Question");
			super.setType(20001);
			super.setLibelle("Question secr\u00e8te");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDSAI_Reponse extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("SAI_Reponse");
			super.setType(20001);
			super.setLibelle("R\u00e9ponse secr\u00e8te");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			// The answer is masked as it is typed.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Read from and written back to mailresresto without encryption.
	 */
	class GWDSAI_Mail extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("SAI_Mail");
			super.setType(20001);
			super.setLibelle("Adresse mail");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Authenticates against the server. Only a result of 1 stores the implantation, ends the first
	 * boot and closes the window; the phone settings are stored in the same hModifie.
	 * Check_Authentification reports every failure itself.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Config.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Stamped before authenticating, so a failed attempt also updates
				// ghHeurelastmodif.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// On success the config buffer holds the record Check_Authentification has just
				// written, so impl is modified on that record.
				if (GWDCPCOL_ProceduresGlobales.fWD_check_Authentification(GWDFFEN_Config.this.mWD_SAI_Login, GWDFFEN_Config.this.mWD_SAI_MDP).opEgal(1, 0))
				{
					// PROP_VALEURMEMORISEE reads the value attached to the selected line, not the
					// nom shown.
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl").setValeur(GWDFFEN_Config.this.mWD_COMBO_Implantation.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestionsmsregon").setValeur(GWDFFEN_Config.this.mWD_INT_SMS);
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("questionmdp").setValeur(WDAPICrypt.crypte(GWDFFEN_Config.this.mWD_SAI_Question, "<QUESTION_KEY>"));
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("reponsemdp").setValeur(WDAPICrypt.crypte(GWDFFEN_Config.this.mWD_SAI_Reponse, "<CONFIG_KEY>"));
					WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mailresresto").setValeur(GWDFFEN_Config.this.mWD_SAI_Mail);
					// One hModifie saves all five fields at once; a field set after this call
					// would stay only in the buffer.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
					// Cleared only after the save. If any earlier call throws, catch_GEN takes
					// over, the flag keeps its value and the window stays open.
					GWDPQuickSchool_Mobile.getInstance().vWD_gbFirstBoot.setValeur(false);
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Both getters return the project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Display answers identical to the other windows of this document.
	 */
	public int getModeActionBar() { return 0; }

	public int getModeBarreSysteme() { return 1; }

	public int getModeContexteHF() { return 1; }

	public String getNomGabarit() { return "180 AQUABLUE#WM"; }

	public boolean isAvecAscenseurAuto() { return true; }

	public boolean isAvecBarreDeTitre() { return true; }

	public boolean isGabaritSombre() { return false; }

	public boolean isIgnoreModeNuit() { return false; }

	public boolean isMasquageAutomatiqueActionBar() { return false; }

	public boolean isMaximisee() { return true; }

	public boolean isUniteAffichageLogique() { return false; }

	/**
	 * The activity always shows the project's shared mWD_FEN_Config object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Config;
		}
	}
}
