/*
 * Lists lost objects in a repeating zone whose rows carry one attribute, ATT_IdObjetTrouve, bound
 * to the value of the row's LIB_IdObjetTrouve label, so writing a row's attribute sets what that
 * row's label shows. creerChamps builds the zone, and the zone's own field initialisers build its
 * attribute and label. initialiserSousObjets then wires them before the zone finishes
 * initialising. Nothing in this class fills the zone or reacts to a row.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Lost object list. FEN_Gestion_Objet_Trouv\u00e9, opened over it in "Modification" mode, loads
 * the object whose id is in ATT_IdObjetTrouve of the current row of ZR_Objets_Trouves.
 */
public class GWDFFEN_Liste_Objets_Trouves extends WDFenetre
{
	/**
	 * Null until creerChamps runs; initialiserObjet then initialises and registers it.
	 */
	public GWDZR_Objets_Trouves mWD_ZR_Objets_Trouves;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	protected void creerChamps()
	{
		mWD_ZR_Objets_Trouves = new GWDZR_Objets_Trouves();
	}

	public void initialiserObjet()
	{
		// Registered with the accent, as the project registers the window.
		super.setNom("FEN_Liste_Objets_Trouv\u00e9s");
		super.setType(1);
		super.setTitre("Objets trouv\u00e9s");
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_ZR_Objets_Trouves.initialiserObjet();
		super.ajouter("ZR_Objets_Trouves", mWD_ZR_Objets_Trouves);

		super.terminerInitialisation();
	}

	/**
	 * One row per lost object. ATT_IdObjetTrouve holds its idobjettrouve and shows it in
	 * LIB_IdObjetTrouve.
	 */
	class GWDZR_Objets_Trouves extends WDZoneRepetee
	{
		/**
		 * Both sub-objects exist as soon as the zone is constructed, so the attribute can point at
		 * the label even though the attribute is initialised first.
		 */
		public GWDZR_Objets_Trouves.GWDATT_IdObjetTrouve mWD_ATT_IdObjetTrouve = new GWDZR_Objets_Trouves.GWDATT_IdObjetTrouve();
		public GWDZR_Objets_Trouves.GWDLIB_IdObjetTrouve mWD_LIB_IdObjetTrouve = new GWDZR_Objets_Trouves.GWDLIB_IdObjetTrouve();

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_Objets_Trouves.this.getWDFenetreThis());
			super.setNom("ZR_Objets_Trouves");
			super.setType(30);
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			// Sub-objects are wired before terminerInitialisation, so the zone finishes with its
			// attribute and label in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			this.mWD_ATT_IdObjetTrouve.initialiserObjet();
			// The attribute goes through ajouterAttributZR with no name argument; the label goes
			// through ajouterChamp under its setNom name.
			super.ajouterAttributZR(this.mWD_ATT_IdObjetTrouve);

			this.mWD_LIB_IdObjetTrouve.initialiserObjet();
			super.ajouterChamp("LIB_IdObjetTrouve", this.mWD_LIB_IdObjetTrouve);

			// Runs last, after the declared attribute and label are registered.
			creerAttributAuto();
		}

		/**
		 * Empty: no row event is handled here.
		 */
		public void activerEcoute()
		{
		}

		class GWDATT_IdObjetTrouve extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IdObjetTrouve");
				super.setChampAssocie(GWDFFEN_Liste_Objets_Trouves.GWDZR_Objets_Trouves.this.mWD_LIB_IdObjetTrouve);
				// Example: a row whose attribute is 42 shows 42 as its label's value.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which is empty, so this registers nothing.
				GWDFFEN_Liste_Objets_Trouves.GWDZR_Objets_Trouves.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_IdObjetTrouve extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The label is attached to the outer window, not to the zone object.
				super.setFenetre(GWDFFEN_Liste_Objets_Trouves.this.getWDFenetreThis());
				super.setNom("LIB_IdObjetTrouve");
				super.setType(3);
				// Empty until the row's attribute is set.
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
	}

	/**
	 * getProjet and getEnsemble both return the project singleton.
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
	 * The activity always shows the project's shared mWD_FEN_Liste_Objets_Trouves object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Liste_Objets_Trouves;
		}
	}
}
