/*
 * Meal home screen. creerChamps builds a message label and two scan buttons, and initialiserObjet
 * registers them under their names. init, once the base init has run, has the global procedure
 * fill the label. Each button first stamps the project-wide ghHeurelastmodif with the system time
 * and then opens its scan window as a child. Those scan windows and ghHeurelastmodif live on the
 * GWDPQuickSchool_Mobile singleton.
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
 * Meal main window. Aff_Msg_Fen_Princ_QuickLunch fills LIB_Msg_Part with the unsent meals; both
 * scan windows call it again when they close.
 */
public class GWDFFEN_QuickLunch_Principale extends WDFenetre
{
	/**
	 * All three controls are null until creerChamps runs, and initialiserObjet dereferences them.
	 */
	public GWDLIB_Msg_Part mWD_LIB_Msg_Part;
	public GWDBTN_ScanQRCode mWD_BTN_ScanQRCode;
	public GWDBTN_ScanNFC mWD_BTN_ScanNFC;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	public void init()
	{
		super.init();
		try
		{
			// Runs after super.init, not before it; errors from it go to catch_GEN and do not
			// leave init.
			GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickLunch();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_LIB_Msg_Part = new GWDLIB_Msg_Part();
		mWD_BTN_ScanQRCode = new GWDBTN_ScanQRCode();
		mWD_BTN_ScanNFC = new GWDBTN_ScanNFC();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_QuickLunch_Principale");
		super.setType(1);
		super.setTitre("Repas");
		super.setVisibleInitial(true);
		activerEcoute();

		// Each control is initialised before ajouter registers it under its name.
		mWD_LIB_Msg_Part.initialiserObjet();
		super.ajouter("LIB_Msg_Part", mWD_LIB_Msg_Part);
		mWD_BTN_ScanQRCode.initialiserObjet();
		super.ajouter("BTN_ScanQRCode", mWD_BTN_ScanQRCode);
		mWD_BTN_ScanNFC.initialiserObjet();
		super.ajouter("BTN_ScanNFC", mWD_BTN_ScanNFC);

		super.terminerInitialisation();
	}

	class GWDLIB_Msg_Part extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_Principale.this.getWDFenetreThis());
			super.setNom("LIB_Msg_Part");
			super.setType(3);
			// The caption stays empty until Aff_Msg_Fen_Princ_QuickLunch sets it.
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty: the label enables no listener, unlike the buttons.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens the QR code meal scan, which refreshes this window when it closes.
	 */
	class GWDBTN_ScanQRCode extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_Principale.this.getWDFenetreThis());
			super.setNom("BTN_ScanQRCode");
			super.setType(4);
			super.setLibelle("Scan QR code");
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
				// The time is stored first. If ouvreFille then fails, ghHeurelastmodif is already
				// updated; if setValeur fails, the window is not opened.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_ScanQRCode);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Errors from either step go to catch_GEN and do not propagate out of the click
				// handler.
				e.catch_GEN();
			}
		}
	}

	/**
	 * Opens the NFC meal scan, which refreshes this window when it closes.
	 */
	class GWDBTN_ScanNFC extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickLunch_Principale.this.getWDFenetreThis());
			super.setNom("BTN_ScanNFC");
			super.setType(4);
			super.setLibelle("Scan NFC");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Enables click listening, as the QR code button does.
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Same order as the QR code button: the time stamp first, then the NFC scan
				// window.
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_ScanNFC);
			}
			catch (WDErreurNonFatale | WDException e)
			{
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
			// Returns the instance held in mWD_FEN_QuickLunch_Principale.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_Principale;
		}
	}
}
