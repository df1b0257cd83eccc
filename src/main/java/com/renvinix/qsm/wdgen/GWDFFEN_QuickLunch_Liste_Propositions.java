/*
 * Declares the window "FEN_QuickLunch_Liste_Propositions", titled "Propositions", with no
 * controls, and lets its activity fetch it from the project singleton.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window shell. The project registers it, but no code reads any of its members. It has no
 * control, so the Back key closes it.
 */
public class GWDFFEN_QuickLunch_Liste_Propositions extends WDFenetre
{
	public void declarerGlobale(WDObjet[] param)
	{
		// The param array is passed to the base untouched; no value is taken from it.
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * Empty: there is no control to create, so nothing is registered later.
	 */
	protected void creerChamps()
	{
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_QuickLunch_Liste_Propositions");
		super.setType(1);
		super.setTitre("Propositions");
		super.setVisibleInitial(true);
		// activerEcoute is empty, so the window enables no handler.
		activerEcoute();
		super.terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		// Both this method and getEnsemble hand back the one project singleton.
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
	 * Fixed display settings, shared unchanged with the other windows here.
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

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns the instance held in mWD_FEN_QuickLunch_Liste_Propositions.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_Liste_Propositions;
		}
	}
}
