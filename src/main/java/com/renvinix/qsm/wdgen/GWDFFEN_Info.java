/*
 * Shows connection status in six text labels and a hidden button, and every control's
 * activerEcoute is empty, so nothing here reacts to touches or updates a value. creerChamps builds
 * the seven objects, and initialiserObjet initialises each and registers it under its name before
 * terminerInitialisation. Label texts and the button's visibility therefore come from code outside
 * this class, through the public fields.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Connection information. The window has no code of its own: while it is open, the Inactivite
 * procedure fills its labels every second and shows BTN_Wifi_Dbm only when Wi-Fi is on.
 */
public class GWDFFEN_Info extends WDFenetre
{
	/**
	 * Null until creerChamps runs; initialiserObjet dereferences every one of them, so the two
	 * must run in that order.
	 */
	public GWDLIB_Con_InternetConnecte mWD_LIB_Con_InternetConnecte;
	public GWDLIB_Con_EtatSignalWifi mWD_LIB_Con_EtatSignalWifi;
	public GWDLIB_Con_VitesseWifi mWD_LIB_Con_VitesseWifi;
	public GWDLIB_Con_EtatSignalCell mWD_LIB_Con_EtatSignalCell;
	public GWDLIB_Con_TypeSignalCell mWD_LIB_Con_TypeSignalCell;
	public GWDLIB_Con_QualiteSignalCell mWD_LIB_Con_QualiteSignalCell;
	public GWDBTN_Wifi_Dbm mWD_BTN_Wifi_Dbm;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	protected void creerChamps()
	{
		mWD_LIB_Con_InternetConnecte = new GWDLIB_Con_InternetConnecte();
		mWD_LIB_Con_EtatSignalWifi = new GWDLIB_Con_EtatSignalWifi();
		mWD_LIB_Con_VitesseWifi = new GWDLIB_Con_VitesseWifi();
		mWD_LIB_Con_EtatSignalCell = new GWDLIB_Con_EtatSignalCell();
		mWD_LIB_Con_TypeSignalCell = new GWDLIB_Con_TypeSignalCell();
		mWD_LIB_Con_QualiteSignalCell = new GWDLIB_Con_QualiteSignalCell();
		mWD_BTN_Wifi_Dbm = new GWDBTN_Wifi_Dbm();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Info");
		super.setType(1);
		super.setTitre("Informations");
		super.setVisibleInitial(true);
		activerEcoute();

		// Registration follows the declaration order, and each name given to ajouter matches the
		// control's own setNom.
		mWD_LIB_Con_InternetConnecte.initialiserObjet();
		super.ajouter("LIB_Con_InternetConnecte", mWD_LIB_Con_InternetConnecte);
		mWD_LIB_Con_EtatSignalWifi.initialiserObjet();
		super.ajouter("LIB_Con_EtatSignalWifi", mWD_LIB_Con_EtatSignalWifi);
		mWD_LIB_Con_VitesseWifi.initialiserObjet();
		super.ajouter("LIB_Con_VitesseWifi", mWD_LIB_Con_VitesseWifi);
		mWD_LIB_Con_EtatSignalCell.initialiserObjet();
		super.ajouter("LIB_Con_EtatSignalCell", mWD_LIB_Con_EtatSignalCell);
		mWD_LIB_Con_TypeSignalCell.initialiserObjet();
		super.ajouter("LIB_Con_TypeSignalCell", mWD_LIB_Con_TypeSignalCell);
		mWD_LIB_Con_QualiteSignalCell.initialiserObjet();
		super.ajouter("LIB_Con_QualiteSignalCell", mWD_LIB_Con_QualiteSignalCell);
		mWD_BTN_Wifi_Dbm.initialiserObjet();
		super.ajouter("BTN_Wifi_Dbm", mWD_BTN_Wifi_Dbm);

		super.terminerInitialisation();
	}

	class GWDLIB_Con_InternetConnecte extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_InternetConnecte");
			super.setType(3);
			// The dash stays until another caller sets the text; nothing in this class changes it.
			super.setLibelle("-");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener: the label only displays text.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Same pattern as the label above: starts as a dash, no event code.
	 */
	class GWDLIB_Con_EtatSignalWifi extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_EtatSignalWifi");
			super.setType(3);
			super.setLibelle("-");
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
	 * Also starts as a dash with no event code of its own.
	 */
	class GWDLIB_Con_VitesseWifi extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_VitesseWifi");
			super.setType(3);
			super.setLibelle("-");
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
	 * The three cellular labels below repeat the Wi-Fi labels' pattern: dash at start, empty
	 * activerEcoute.
	 */
	class GWDLIB_Con_EtatSignalCell extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_EtatSignalCell");
			super.setType(3);
			super.setLibelle("-");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_Con_TypeSignalCell extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_TypeSignalCell");
			super.setType(3);
			super.setLibelle("-");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_Con_QualiteSignalCell extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("LIB_Con_QualiteSignalCell");
			super.setType(3);
			super.setLibelle("-");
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
	 * Wi-Fi signal button. Only its visibility is set, by the Inactivite procedure.
	 */
	class GWDBTN_Wifi_Dbm extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Info.this.getWDFenetreThis());
			super.setNom("BTN_Wifi_Dbm");
			super.setType(4);
			super.setLibelle("dBm");
			super.setEtatInitial(0);
			// Starts hidden, so it stays off screen until code elsewhere makes it visible.
			super.setVisibleInitial(false);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty, unlike the Valider buttons of the other windows: with no activerEcouteurClic, a
		 * press runs no code of this class.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * getProjet and getEnsemble both return the project singleton that holds this window in
	 * mWD_FEN_Info.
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
	 * Constant display answers, the same as in the other windows of this document.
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
	 * The activity always shows the project's shared mWD_FEN_Info object, so values set on it stay
	 * visible across openings of the activity.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Info;
		}
	}
}
