/*
 * Asks for an unlock code and lets the user past only when it equals the decrypted mdpacces value
 * of the config record already in the buffer. creerChamps builds the three controls and must run
 * before initialiserObjet, which dereferences them; init then empties the code field. A match
 * stores the system time in the project's ghHeurelastmodif and closes the window. A mismatch
 * empties the field and shows an error, and the forgotten-code button opens the recovery window as
 * a child.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Access code window, opened by FEN_acceuil at start and by Inactivite after timerlock idle
 * seconds. The code is the one FEN_MDP_Recovery stores in config.mdpacces.
 */
public class GWDFFEN_Access extends WDFenetre
{
	/**
	 * Null until creerChamps runs; the click handlers reach these through the outer instance.
	 */
	public GWDSAI_Code mWD_SAI_Code;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_MDP_Oublie mWD_BTN_MDP_Oublie;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * The window object is kept between openings, so the code typed last time is cleared.
	 */
	public void init()
	{
		super.init();
		try
		{
			mWD_SAI_Code.setValeur("");
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_MDP_Oublie = new GWDBTN_MDP_Oublie();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Access");
		super.setType(1);
		super.setTitre("Acc\u00e8s");
		super.setVisibleInitial(true);
		// The window-level activerEcoute is empty, so the window itself registers no handler.
		activerEcoute();

		// Each control is initialised, then registered by ajouter under the name it gave itself in
		// setNom; terminerInitialisation comes only after all three.
		mWD_SAI_Code.initialiserObjet();
		super.ajouter("SAI_Code", mWD_SAI_Code);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_MDP_Oublie.initialiserObjet();
		super.ajouter("BTN_MDP_Oublie", mWD_BTN_MDP_Oublie);

		super.terminerInitialisation();
	}

	class GWDSAI_Code extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Access.this.getWDFenetreThis());
			super.setNom("SAI_Code");
			super.setType(20001);
			super.setLibelle("Code de d\u00e9verrouillage");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty: the field handles no event and is only read and cleared by the button code.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Closes the window when the typed code equals the stored one, read with the key and call
	 * FEN_MDP_Recovery stores it with. The idle countdown restarts from now.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Access.this.getWDFenetreThis());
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
			// Without this listener clicSurBoutonGauche is never called for the button.
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// No config record is read here, so mdpacces comes from whatever record the buffer
				// holds. It is decrypted with the same key string FEN_Config uses for reponsemdp.
				// Example: typing 1234 when the stored value decrypts to 1234 takes the first
				// branch.
				if (GWDFFEN_Access.this.mWD_SAI_Code.opEgal(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdpacces"), "<CONFIG_KEY>"), 0))
				{
					// The time is written before the close, so it is set even if closing then
					// fails.
					GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
				else
				{
					// The field is emptied before the dialog, so the wrong code is not left in it.
					GWDFFEN_Access.this.mWD_SAI_Code.setValeur("");
					WDAPIDialogue.erreur("Code d'acc\u00e8s incorrect");
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Forgotten code: FEN_MDP_Recovery lets the user set a new one.
	 */
	class GWDBTN_MDP_Oublie extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Access.this.getWDFenetreThis());
			super.setNom("BTN_MDP_Oublie");
			super.setType(4);
			super.setLibelle("Code oubli\u00e9");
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
				// The window object comes from the project instance; nothing here closes
				// FEN_Access.
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_MDP_Recovery);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, which also holds this window in
	 * mWD_FEN_Access.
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
	 * Constant answers to the base class's display queries, the same in every window of this
	 * document.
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
	 * The activity creates no window of its own. It returns the project's shared mWD_FEN_Access,
	 * so it always shows that one object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access;
		}
	}
}
