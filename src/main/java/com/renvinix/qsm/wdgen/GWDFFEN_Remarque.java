/*
 * Shows one text received as a parameter in a label, with an OK button that closes the window.
 * declarerGlobale takes the parameter, stores it in vWD_sRemarque and registers it as the window
 * variable sRemarque. init then copies it into LIB_Remarque, so declarerGlobale has to run before
 * init. BTN_OK is the only control that enables a click listener.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Remark window. The scan windows open it with the student's remark and wait, calling multitache,
 * until it is closed; BTN_OK closes it.
 */
public class GWDFFEN_Remarque extends WDFenetre
{
	/**
	 * Null until creerChamps; initialiserObjet dereferences both, and init uses the label.
	 */
	public GWDLIB_Remarque mWD_LIB_Remarque;
	public GWDBTN_OK mWD_BTN_OK;

	/**
	 * The text passed by the opener. Unallocated until declarerGlobale runs.
	 */
	public WDObjet vWD_sRemarque = WDVarNonAllouee.ref;

	/**
	 * Takes one text parameter. Without one the remark is empty.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		// The bounds 0 and 1 match the code below, which reads at most param[0].
		super.declarerGlobale(param, 0, 1);
		// A null array counts as no parameter, so a null array and an empty array both give the
		// empty default; nothing after param[0] is ever read.
		int vWD_taille = param != null ? param.length : 0;
		if (vWD_taille > 0) vWD_sRemarque = WDParametre.traiterParametre(param[0], 1, 16, 0);
		else vWD_sRemarque = new WDChaineU("");
		// The variable is registered after the assignment, so the name sRemarque refers to the
		// final object; registering it earlier would bind the unallocated placeholder.
		super.ajouterVariableGlobale("sRemarque", vWD_sRemarque);
	}

	/**
	 * Depends on declarerGlobale having set vWD_sRemarque. An error from setValeur is caught and
	 * passed to catch_GEN.
	 */
	public void init()
	{
		super.init();
		try
		{
			mWD_LIB_Remarque.setValeur(vWD_sRemarque);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_LIB_Remarque = new GWDLIB_Remarque();
		mWD_BTN_OK = new GWDBTN_OK();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Remarque");
		super.setType(1);
		super.setTitre("Quick School Mobile");
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LIB_Remarque.initialiserObjet();
		super.ajouter("LIB_Remarque", mWD_LIB_Remarque);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);

		super.terminerInitialisation();
	}

	/**
	 * Starts with empty text and has no listener; init gives it its content.
	 */
	class GWDLIB_Remarque extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Remarque.this.getWDFenetreThis());
			super.setNom("LIB_Remarque");
			super.setType(3);
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * OK button, the only control in this window that reacts to taps.
	 */
	class GWDBTN_OK extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Remarque.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("OK");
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

		/**
		 * Closing the window ends the wait loop of the scan window that opened it.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// getMaFenetre yields the window of the running code, which during this click is
				// FEN_Remarque, so the button closes its own window without naming it.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Both project accessors return the same singleton.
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
	 * Looks the window up on the project singleton, so the activity and the openers use one
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Remarque;
		}
	}
}
