/*
 * Builds the parent list window. creerChamps makes the table; initialiserObjet then names the
 * window, initialises the table, registers it under "TABLE_Parents" and ends initialisation. The
 * table adds its four text columns before it initialises each one. The window and its activity
 * reach the app through the GWDPQuickSchool_Mobile singleton, which holds this window in
 * mWD_FEN_Liste_Parents. No rows are loaded here, and the table starts with an empty value.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Parent list. FEN_Envoi_mail, opened over it, reads every row of TABLE_Parents: the names and
 * mail for the recipients, and the hidden parent id for the message rows it inserts.
 */
public class GWDFFEN_Liste_Parents extends WDFenetre
{
	/**
	 * Null until creerChamps runs, and initialiserObjet dereferences it, so creerChamps must come
	 * first.
	 */
	public GWDTABLE_Parents mWD_TABLE_Parents;

	public void declarerGlobale(WDObjet[] param)
	{
		// param is only handed to the base; unlike FEN_Popup, this window reads no value from it.
		super.declarerGlobale(param, 0, 0);
	}

	protected void creerChamps()
	{
		mWD_TABLE_Parents = new GWDTABLE_Parents();
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_Liste_Parents");
		super.setType(1);
		super.setTitre("Parents");
		super.setVisibleInitial(true);
		// The window-level activerEcoute below is empty, so the window itself enables no handler.
		activerEcoute();

		// The table, with its columns, is fully set up before ajouter registers it under
		// "TABLE_Parents".
		mWD_TABLE_Parents.initialiserObjet();
		super.ajouter("TABLE_Parents", mWD_TABLE_Parents);

		// Comes after every setter and child so that it ends the window's set-up.
		super.terminerInitialisation();
	}

	/**
	 * One row per parent; the last column holds the parent id.
	 */
	class GWDTABLE_Parents extends WDTable
	{
		/**
		 * Field initialisers create the four columns when the table object is built, so they exist
		 * before initialiserSousObjets adds them.
		 */
		public GWDTABLE_Parents.GWDCOL_Nom mWD_COL_Nom = new GWDTABLE_Parents.GWDCOL_Nom();
		public GWDTABLE_Parents.GWDCOL_Prenom mWD_COL_Prenom = new GWDTABLE_Parents.GWDCOL_Prenom();
		public GWDTABLE_Parents.GWDCOL_Mail mWD_COL_Mail = new GWDTABLE_Parents.GWDCOL_Mail();
		public GWDTABLE_Parents.GWDCOL_FKIDParent mWD_COL_FKIDParent = new GWDTABLE_Parents.GWDCOL_FKIDParent();

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the table to the enclosing window instance; each column does the same.
			super.setFenetre(GWDFFEN_Liste_Parents.this.getWDFenetreThis());
			super.setNom("TABLE_Parents");
			super.setType(9);
			super.setLibelle("Table");
			super.setEtatInitial(1);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			// Runs before terminerInitialisation, so the columns are attached while the table is
			// still being set up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * tableAjouteLigne fills the columns in this order.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_Nom", mWD_COL_Nom);
			super.ajouterColonne("COL_Prenom", mWD_COL_Prenom);
			super.ajouterColonne("COL_Mail", mWD_COL_Mail);
			super.ajouterColonne("COL_FKIDParent", mWD_COL_FKIDParent);
			// Columns are added first and initialised second; each column's initialiserObjet then
			// sets its own name, title and visibility.
			mWD_COL_Nom.initialiserObjet();
			mWD_COL_Prenom.initialiserObjet();
			mWD_COL_Mail.initialiserObjet();
			mWD_COL_FKIDParent.initialiserObjet();
		}

		/**
		 * Empty: the table enables no listener of its own.
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Returns null for every id, so no header label comes from this table class.
		 */
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		/**
		 * Returns 0 for every column and row.
		 */
		protected final int getIdEnteteAt(int colonne, int ligne)
		{
			return 0;
		}

		class GWDCOL_Nom extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_Parents.this.getWDFenetreThis());
				super.setNom("COL_Nom");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Nom");
				super.setVisibleInitial(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		class GWDCOL_Prenom extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_Parents.this.getWDFenetreThis());
				super.setNom("COL_Prenom");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Pr\u00e9nom");
				super.setVisibleInitial(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		class GWDCOL_Mail extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_Parents.this.getWDFenetreThis());
				super.setNom("COL_Mail");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Mail");
				super.setVisibleInitial(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		class GWDCOL_FKIDParent extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_Parents.this.getWDFenetreThis());
				super.setNom("COL_FKIDParent");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("FKIDParent");
				// The only column hidden at start: the id travels in each row without being shown.
				super.setVisibleInitial(false);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}
	}

	/**
	 * This method and getEnsemble return the same project singleton.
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
	 * Fixed display settings read by the base window: maximised, with a title bar and an automatic
	 * scrollbar, a light template, night mode honoured, and an action bar that never hides itself.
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
	 * The Android activity finds its window through the project field, so it gets whatever
	 * instance that field holds when getFenetre is called.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Liste_Parents;
		}
	}
}
