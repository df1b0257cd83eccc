/*
 * Builds the main scan window: a message label, a seven-column table, three buttons with no click
 * code and two buttons that open the QR and NFC scan windows. creerChamps instantiates the
 * controls, initialiserObjet configures each one and registers it under its name, and init then
 * runs the shared display procedure. The scan buttons write the current time to the project
 * variable vWD_ghHeurelastmodif before they open their window as a child. The project singleton is
 * therefore the state this window shares with the rest of the program.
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
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * QuickScan main window. Aff_Msg_Fen_Princ_QuickScan fills LIB_Msg_Part, sets the states of
 * BTN_Rep_Eleve, BTN_Choisir1 and BTN_Relevejour and rebuilds TABLE_Liste (through Aff_Fen_Princ
 * and Check_Reprise); both scan windows call it again when they close.
 */
public class GWDFFEN_QuickScan_Principale extends WDFenetre
{
	/**
	 * Every control field stays null until creerChamps; initialiserObjet dereferences all seven.
	 */
	public GWDLIB_Msg_Part mWD_LIB_Msg_Part;
	public GWDTABLE_Liste mWD_TABLE_Liste;
	public GWDBTN_Rep_Eleve mWD_BTN_Rep_Eleve;
	public GWDBTN_Choisir1 mWD_BTN_Choisir1;
	public GWDBTN_Relevejour mWD_BTN_Relevejour;
	public GWDBTN_ScanQRCode mWD_BTN_ScanQRCode;
	public GWDBTN_ScanNFC mWD_BTN_ScanNFC;

	public void declarerGlobale(WDObjet[] param)
	{
		// Takes no parameter; both bounds are zero.
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * Calls the shared display procedure only after the base init has finished. A
	 * WDErreurNonFatale or WDException from that procedure is caught here and passed to catch_GEN.
	 */
	public void init()
	{
		super.init();
		try
		{
			GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Princ_QuickScan();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Only builds the objects; initialiserObjet configures them and needs every field set here.
	 */
	protected void creerChamps()
	{
		mWD_LIB_Msg_Part = new GWDLIB_Msg_Part();
		mWD_TABLE_Liste = new GWDTABLE_Liste();
		mWD_BTN_Rep_Eleve = new GWDBTN_Rep_Eleve();
		mWD_BTN_Choisir1 = new GWDBTN_Choisir1();
		mWD_BTN_Relevejour = new GWDBTN_Relevejour();
		mWD_BTN_ScanQRCode = new GWDBTN_ScanQRCode();
		mWD_BTN_ScanNFC = new GWDBTN_ScanNFC();
	}

	/**
	 * Each control is configured and then registered under the same name its own initialiserObjet
	 * sets, so renaming one means changing both strings. terminerInitialisation comes last, after
	 * all seven controls have been added.
	 */
	public void initialiserObjet()
	{
		super.setNom("FEN_QuickScan_Principale");
		super.setType(1);
		super.setTitre("Scan");
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_LIB_Msg_Part.initialiserObjet();
		super.ajouter("LIB_Msg_Part", mWD_LIB_Msg_Part);
		mWD_TABLE_Liste.initialiserObjet();
		super.ajouter("TABLE_Liste", mWD_TABLE_Liste);
		mWD_BTN_Rep_Eleve.initialiserObjet();
		super.ajouter("BTN_Rep_Eleve", mWD_BTN_Rep_Eleve);
		mWD_BTN_Choisir1.initialiserObjet();
		super.ajouter("BTN_Choisir1", mWD_BTN_Choisir1);
		mWD_BTN_Relevejour.initialiserObjet();
		super.ajouter("BTN_Relevejour", mWD_BTN_Relevejour);
		mWD_BTN_ScanQRCode.initialiserObjet();
		super.ajouter("BTN_ScanQRCode", mWD_BTN_ScanQRCode);
		mWD_BTN_ScanNFC.initialiserObjet();
		super.ajouter("BTN_ScanNFC", mWD_BTN_ScanNFC);

		super.terminerInitialisation();
	}

	/**
	 * Starts with empty text and enables no listener.
	 */
	class GWDLIB_Msg_Part extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("LIB_Msg_Part");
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
	 * Students scanned in today for a running activity, filled by Check_Reprise. Hidden columns:
	 * the student idqs, the activity idqs and the key "student_activity" Check_Reprise searches.
	 */
	class GWDTABLE_Liste extends WDTable
	{
		public GWDTABLE_Liste.GWDCOL_IDEleve mWD_COL_IDEleve = new GWDTABLE_Liste.GWDCOL_IDEleve();
		public GWDTABLE_Liste.GWDCOL_Nom mWD_COL_Nom = new GWDTABLE_Liste.GWDCOL_Nom();
		public GWDTABLE_Liste.GWDCOL_Prenom mWD_COL_Prenom = new GWDTABLE_Liste.GWDCOL_Prenom();
		public GWDTABLE_Liste.GWDCOL_Activite mWD_COL_Activite = new GWDTABLE_Liste.GWDCOL_Activite();
		public GWDTABLE_Liste.GWDCOL_Heure mWD_COL_Heure = new GWDTABLE_Liste.GWDCOL_Heure();
		public GWDTABLE_Liste.GWDCOL_IDActivite mWD_COL_IDActivite = new GWDTABLE_Liste.GWDCOL_IDActivite();
		public GWDTABLE_Liste.GWDCOL_indices mWD_COL_indices = new GWDTABLE_Liste.GWDCOL_indices();

		/**
		 * Unlike the other controls, the table starts with initial state 1, and it builds its
		 * columns through initialiserSousObjets before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("TABLE_Liste");
			super.setType(9);
			super.setLibelle("Table");
			super.setEtatInitial(1);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * tableAjouteLigne fills the columns in this order.
		 */
		public void initialiserSousObjets()
		{
			// All columns are added first and initialised afterwards. The ajouterColonne order
			// fixes each column's position, so in a row COL_IDEleve is value 1, COL_Nom 2,
			// COL_Prenom 3, COL_Activite 4, COL_Heure 5, COL_IDActivite 6 and COL_indices 7.
			super.initialiserSousObjets();
			super.ajouterColonne("COL_IDEleve", mWD_COL_IDEleve);
			super.ajouterColonne("COL_Nom", mWD_COL_Nom);
			super.ajouterColonne("COL_Prenom", mWD_COL_Prenom);
			super.ajouterColonne("COL_Activite", mWD_COL_Activite);
			super.ajouterColonne("COL_Heure", mWD_COL_Heure);
			super.ajouterColonne("COL_IDActivite", mWD_COL_IDActivite);
			super.ajouterColonne("COL_indices", mWD_COL_indices);
			mWD_COL_IDEleve.initialiserObjet();
			mWD_COL_Nom.initialiserObjet();
			mWD_COL_Prenom.initialiserObjet();
			mWD_COL_Activite.initialiserObjet();
			mWD_COL_Heure.initialiserObjet();
			mWD_COL_IDActivite.initialiserObjet();
			mWD_COL_indices.initialiserObjet();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Both header lookups are constant: no id yields a label, and every cell maps to id 0.
		 */
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		protected final int getIdEnteteAt(int colonne, int ligne)
		{
			return 0;
		}

		/**
		 * The seven column classes share one setup and differ only in name, title and visibility;
		 * this one, COL_IDActivite and COL_indices are the hidden ones.
		 */
		class GWDCOL_IDEleve extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
				super.setNom("COL_IDEleve");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("IDEleve");
				super.setVisibleInitial(false);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			 * All seven columns pass the same value to setTypeSaisie.
			 */
			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		/**
		 * Visible column, third in the add order counting from COL_IDEleve.
		 */
		class GWDCOL_Nom extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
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
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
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

		class GWDCOL_Activite extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
				super.setNom("COL_Activite");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Activit\u00e9");
				super.setVisibleInitial(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		/**
		 * Visible column holding the fifth value of each row.
		 */
		class GWDCOL_Heure extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
				super.setNom("COL_Heure");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Heure");
				super.setVisibleInitial(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		class GWDCOL_IDActivite extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
				super.setNom("COL_IDActivite");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("IDActivite");
				super.setVisibleInitial(false);
				initChampAssocie();
				super.terminerInitialisation();
			}

			protected void initChampAssocie()
			{
				super.setTypeSaisie(0);
			}
		}

		class GWDCOL_indices extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
				super.setNom("COL_indices");
				super.setType(20001);
				super.setEtatInitial(0);
				super.setTitre("Indices");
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
	 * Student pick-up button. Only its state is set, by Aff_Fen_Princ.
	 */
	class GWDBTN_Rep_Eleve extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("BTN_Rep_Eleve");
			super.setType(4);
			super.setLibelle("Reprise des \u00e9l\u00e8ves");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No click listener is enabled, so tapping this button runs no code from this class.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Enabled by Aff_Fen_Princ only when the employe file has records.
	 */
	class GWDBTN_Choisir1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("BTN_Choisir1");
			super.setType(4);
			super.setLibelle("Personnel");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Same as BTN_Rep_Eleve: no listener, so only its state matters.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Enabled by Aff_Fen_Princ only when a participation was scanned today.
	 */
	class GWDBTN_Relevejour extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("BTN_Relevejour");
			super.setType(4);
			super.setLibelle("Relev\u00e9 du jour");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener here either; a tap does nothing in this class.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens the QR code scan, which refreshes this window when it closes.
	 */
	class GWDBTN_ScanQRCode extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
			super.setNom("BTN_ScanQRCode");
			super.setType(4);
			super.setLibelle("Scan QR code");
			super.setEtatInitial(0);
			super.setVisibleInitial(true);
			super.setTypeBouton(0);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Enabling the click listener is what lets clicSurBoutonGauche run; the three buttons
		 * above leave it off.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Stamps vWD_ghHeurelastmodif with the system time before it opens the QR scan window as a
		 * child, so the time is already set when that window starts. Both calls share one try
		 * block: if the time step throws, the window is not opened and the error goes to
		 * catch_GEN.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Opens the NFC scan, which refreshes this window when it closes.
	 */
	class GWDBTN_ScanNFC extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QuickScan_Principale.this.getWDFenetreThis());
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
			super.activerEcouteurClic();
		}

		/**
		 * Same sequence as the QR button, with the time stamped first; only the target window
		 * differs.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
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

	public int getModeActionBar() { return 0; }

	public int getModeBarreSysteme() { return 1; }

	public int getModeContexteHF() { return 1; }

	/**
	 * Template name shared with every other window here.
	 */
	public String getNomGabarit() { return "180 AQUABLUE#WM"; }

	public boolean isAvecAscenseurAuto() { return true; }

	public boolean isAvecBarreDeTitre() { return true; }

	public boolean isGabaritSombre() { return false; }

	public boolean isIgnoreModeNuit() { return false; }

	public boolean isMasquageAutomatiqueActionBar() { return false; }

	public boolean isMaximisee() { return true; }

	public boolean isUniteAffichageLogique() { return false; }

	/**
	 * Resolves the window through the project field, so the activity uses the instance the project
	 * holds.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Principale;
		}
	}
}
