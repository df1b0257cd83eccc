/*
 * Register home screen. creerChamps builds a message label and one button; initialiserObjet
 * initialises both and registers them by name. init, after the base init, runs
 * Aff_Msg_Fen_Princ_QReg. A click on the button stores the system time in the project-wide
 * ghHeurelastmodif and then opens FEN_QuickReg_Choix as a child window. The window, that child and
 * that variable are all reached through the GWDPQuickSchool_Mobile singleton.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Register main window. Aff_Msg_Fen_Princ_QReg fills LIB_Msg_Part with the unsent absences and
 * sets the state of BTN_Choisir from the clock check; FEN_QuickReg_Choix calls it again when it
 * closes.
 */
public class GWDFFEN_QuickReg_Principale extends WDFenetre
{
	/**
	 * Null until creerChamps runs, and initialiserObjet dereferences both, so creerChamps must
	 * come first.
	 */
	public GWDLIB_Msg_Part mWD_LIB_Msg_Part;
	public GWDBTN_Choisir mWD_BTN_Choisir;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	public void init()
	{
		super.init();
		try
		{
			// Errors from the procedure go to catch_GEN and do not leave init.
			GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QReg();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_LIB_Msg_Part = new GWDLIB_Msg_Part();
		mWD_BTN_Choisir = new GWDBTN_Choisir();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_QuickReg_Principale");
		super.setType(1);
		super.setTitre("Registre");
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LIB_Msg_Part.initialiserObjet();
		super.ajouter("LIB_Msg_Part", mWD_LIB_Msg_Part);
		// The button is initialised before ajouter registers it.
		mWD_BTN_Choisir.initialiserObjet();
		super.ajouter("BTN_Choisir", mWD_BTN_Choisir);

		super.terminerInitialisation();
	}

	class GWDLIB_Msg_Part extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickReg_Principale.this.getWDFenetreThis());
			super.setNom("LIB_Msg_Part");
			super.setType(3);
			// The caption stays empty until the procedure fills it.
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty: the label enables no listener.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens the absence window. Aff_Msg_Fen_Princ_QReg greys it when the phone's date or time is
	 * wrong.
	 */
	class GWDBTN_Choisir extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickReg_Principale.this.getWDFenetreThis());
			super.setNom("BTN_Choisir");
			super.setType(4);
			super.setLibelle("Choisir une classe");
			// This is only the starting state; Aff_Msg_Fen_Princ_QReg, run from init, may change
			// it.
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Enables click listening, which the label leaves off.
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// Base click handling runs before the project code.
			super.clicSurBoutonGauche();
			try
			{
				// The time is stored before the window opens. A failure in ouvreFille leaves the
				// new time in place, and a failure here skips the opening.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Choix);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Either failure goes to catch_GEN and does not leave the handler.
				e.catch_GEN();
			}
		}
	}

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

	/**
	 * Fixed display settings, the same as on the other windows here.
	 */
	public String getNomGabarit() { return "180 AQUABLUE#WM"; }

	public boolean isAvecAscenseurAuto() { return true; }

	public boolean isAvecBarreDeTitre() { return true; }

	public boolean isGabaritSombre() { return false; }

	public boolean isIgnoreModeNuit() { return false; }

	public boolean isMasquageAutomatiqueActionBar() { return false; }

	public boolean isMaximisee() { return true; }

	public boolean isUniteAffichageLogique() { return false; }

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns the instance held in mWD_FEN_QuickReg_Principale.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Principale;
		}
	}
}
