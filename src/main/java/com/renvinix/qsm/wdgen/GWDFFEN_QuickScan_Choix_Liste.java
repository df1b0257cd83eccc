/*
 * Builds a window with one list control and ties it to the project singleton. creerChamps creates
 * the control object, then initialiserObjet configures the window, configures the list and
 * registers it under a name before terminerInitialisation. The nested activity class finds the
 * window again through a field on the project, so the Android screen and the project share one
 * instance.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activity choice. Choixactivite and Ctrl_Activite reach COMBO_Activite while the window is open;
 * nothing else of it is used.
 */
public class GWDFFEN_QuickScan_Choix_Liste extends WDFenetre
{
	/**
	 * Null until creerChamps runs; initialiserObjet dereferences it, so creerChamps has to come
	 * first.
	 */
	public GWDCOMBO_Activite mWD_COMBO_Activite;

	/**
	 * The two zeros go with a window that reads no parameter; FEN_Remarque, which reads one,
	 * passes 0 and 1 instead.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * Only creates the object; nothing about the list is set until initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_COMBO_Activite = new GWDCOMBO_Activite();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_QuickScan_Choix_Liste");
		super.setType(1);
		super.setTitre("Choix de l'activit\u00e9");
		super.setVisibleInitial(true);
		activerEcoute();

		// Registered with the accent, as the procedures name it ("COMBO_Activit\u00e9").
		mWD_COMBO_Activite.initialiserObjet();
		super.ajouter("COMBO_Activit\u00e9", mWD_COMBO_Activite);

		super.terminerInitialisation();
	}

	/**
	 * Activity list, one "nom [idqs]" line per activity when Choixactivite fills it.
	 */
	class GWDCOMBO_Activite extends WDCombo
	{
		/**
		 * Runs the base initialisation first and binds the list to the enclosing window before
		 * naming it, as every control in these windows does; terminerInitialisation closes the
		 * sequence.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Choix_Liste.this.getWDFenetreThis());
			super.setNom("COMBO_Activit\u00e9");
			super.setType(10002);
			super.setLibelle("Activit\u00e9");
			super.setEtatInitial(0);
			// The list starts with no value and no items, so it stays empty until code fills it.
			super.setValeurInitiale("");
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setRetourneValeurProgrammation(false);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener is enabled, so picking an item runs no code from this class.
		 */
		public void activerEcoute()
		{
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
	 * Reads the window from the project field rather than creating one, so it returns whatever
	 * that field holds when the activity asks.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste;
		}
	}
}
