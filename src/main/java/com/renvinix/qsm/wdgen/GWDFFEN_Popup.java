/*
 * Shows one text in a label. declarerGlobale puts the opener's text into sMessage and registers it
 * as a window variable. init, after the base init, copies that text into LIB_Message. The label is
 * created in creerChamps and set up in initialiserObjet with an empty caption, so it stays blank
 * until init runs.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Wait popup. Synchronisation_Data opens it with the text to show and closes it by code; it has
 * no button of its own.
 */
public class GWDFFEN_Popup extends WDFenetre
{
	public GWDLIB_Message mWD_LIB_Message;

	/**
	 * The text passed by the opener. Unallocated until declarerGlobale runs.
	 */
	public WDObjet vWD_sMessage = WDVarNonAllouee.ref;

	/**
	 * Takes one text parameter. Without one the message is empty.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 1);
		// A null array counts as size 0, so both null and an empty array fall through to the empty
		// string.
		int vWD_taille = param != null ? param.length : 0;
		// Only the first parameter is read; any extra ones are ignored.
		if (vWD_taille > 0) vWD_sMessage = WDParametre.traiterParametre(param[0], 1, 16, 0);
		else vWD_sMessage = new WDChaineU("");
		// Registered after the assignment, so the name "sMessage" refers to the allocated value
		// rather than the unallocated placeholder.
		super.ajouterVariableGlobale("sMessage", vWD_sMessage);
	}

	public void init()
	{
		super.init();
		try
		{
			// If this ran before declarerGlobale, vWD_sMessage would still be WDVarNonAllouee.ref.
			mWD_LIB_Message.setValeur(vWD_sMessage);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// A failure to set the label is handled by catch_GEN and does not propagate out of
			// init.
			e.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_LIB_Message = new GWDLIB_Message();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Popup");
		super.setType(1);
		super.setTitre("Quick School Mobile");
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message", mWD_LIB_Message);

		super.terminerInitialisation();
	}

	class GWDLIB_Message extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Popup.this.getWDFenetreThis());
			super.setNom("LIB_Message");
			super.setType(3);
			// The caption is empty at start; init replaces it with sMessage.
			super.setLibelle("");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Empty: the label reacts to no event.
		 */
		public void activerEcoute()
		{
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
			// Returns the instance held in the project field mWD_FEN_Popup.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup;
		}
	}
}
