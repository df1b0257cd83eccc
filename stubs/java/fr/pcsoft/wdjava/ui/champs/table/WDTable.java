// Stand-in of the app's runtime (the original can't be had): a table filled by code. Its columns are
// added in order by initialiserSousObjets; each row holds one cell per column. Its value is the
// selected row (1-based, 0: none), or the row being displayed while the row display code
// (affichageLigne) runs: that code runs for each row when it is added and on tableAffiche.
package fr.pcsoft.wdjava.ui.champs.table;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public class WDTable extends WDChamp
{
	/** A row: its cells, and its own properties (e.g. its background colour). */
	public class Ligne extends WDObjet
	{
		private final List<WDColonne.Cellule> m_cellules = new ArrayList<WDColonne.Cellule>();

		public WDColonne.Cellule getCellule(int colonne)
		{
			while (m_cellules.size() <= colonne)
			{
				m_cellules.add(new WDColonne.Cellule(m_colonnes.get(m_cellules.size()), null));
			}
			return m_cellules.get(colonne);
		}

		/** The row's cells joined by tabs. */
		@Override
		public Object getValeurJava()
		{
			StringBuilder texte = new StringBuilder();
			for (int i = 0; i < m_colonnes.size(); i++)
			{
				texte.append(i > 0 ? "\t" : "").append(getCellule(i).getString());
			}
			return texte.toString();
		}

		@Override
		protected void setValeurJava(Object valeur)
		{
			String[] parties = texte(valeur).split("\t", -1);
			for (int i = 0; i < m_colonnes.size(); i++)
			{
				getCellule(i).setValeur(i < parties.length ? parties[i] : "");
			}
		}
	}

	private final List<WDColonne> m_colonnes = new ArrayList<WDColonne>();
	private final List<String> m_nomsColonnes = new ArrayList<String>();
	private final List<Ligne> m_lignes = new ArrayList<Ligne>();
	private int m_selection = 0;
	private int m_ligneAffichee = 0;

	// Building (generated code)

	public void initialiserSousObjets()
	{}

	public void ajouterColonne(String nom, WDColonne colonne)
	{
		colonne.setTable(this);
		if (colonne.getNom().isEmpty())
		{
			colonne.setNom(nom);
		}
		m_colonnes.add(colonne);
		m_nomsColonnes.add(WDProjet.normaliser(nom));
	}

	protected int getIdEnteteAt(int indice, int indiceColonne)
	{
		return 0;
	}

	protected String getLibelleEnteteFromId(int idColonne)
	{
		return null;
	}

	// Columns and cells

	/** The column of that name ("COL_x" or "TABLE_y.COL_x"), null when none. */
	public WDColonne getColonne(String nom)
	{
		String n = WDProjet.normaliser(nom.substring(nom.lastIndexOf('.') + 1).trim());
		int i = m_nomsColonnes.indexOf(n);
		return i >= 0 ? m_colonnes.get(i) : null;
	}

	public Ligne getLigne(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDErreurNonFatale("Row " + ligne + " does not exist in " + getNom());
		}
		return m_lignes.get(ligne - 1);
	}

	public WDColonne.Cellule getCellule(int ligne, WDColonne colonne)
	{
		int i = m_colonnes.indexOf(colonne);
		if (i < 0)
		{
			throw new WDErreurNonFatale("The column " + colonne.getNom() + " is not in " + getNom());
		}
		return getLigne(ligne).getCellule(i);
	}

	@Override
	public WDObjet get(Object ligne)
	{
		return getLigne((int) entier(java(ligne)));
	}

	// Rows

	public int getOccurrence()
	{
		return m_lignes.size();
	}

	/** Adds a row with values in column order, displays it; returns its index. */
	public int ajouterLigne(Object... valeurs)
	{
		Ligne ligne = new Ligne();
		for (int i = 0; i < m_colonnes.size(); i++)
		{
			ligne.getCellule(i).setValeur(valeurs != null && i < valeurs.length ? valeurs[i] : null);
		}
		m_lignes.add(ligne);
		afficherLigne(m_lignes.size());
		return m_lignes.size();
	}

	public void supprimerLigne(int ligne)
	{
		getLigne(ligne);
		m_lignes.remove(ligne - 1);
		if (m_selection == ligne)
		{
			m_selection = 0;
		}
		else if (m_selection > ligne)
		{
			m_selection--;
		}
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = 0;
	}

	/** First row whose cell in `colonne` equals `valeur`, else -1. */
	public int chercher(WDColonne colonne, Object valeur)
	{
		Object v = java(valeur);
		for (int i = 1; i <= m_lignes.size(); i++)
		{
			if (compare(getCellule(i, colonne).getValeurJava(), v) == 0)
			{
				return i;
			}
		}
		return -1;
	}

	/** Sorts on columns "+COL_x" (ascending, the default) or "-COL_x"; the selected row follows. */
	public void trier(String... criteres)
	{
		Collator collator = Collator.getInstance(Locale.FRENCH);
		Comparator<Ligne> comparateur = (a, b) -> 0;
		for (String critere : criteres)
		{
			String c = critere.trim();
			boolean descendant = c.startsWith("-");
			if (c.startsWith("+") || c.startsWith("-"))
			{
				c = c.substring(1);
			}
			WDColonne colonne = getColonne(c);
			if (colonne == null)
			{
				throw new WDErreurNonFatale("Unknown column: " + critere);
			}
			int i = m_colonnes.indexOf(colonne);
			Comparator<Ligne> parColonne = (a, b) ->
			{
				Object va = a.getCellule(i).getValeurJava(), vb = b.getCellule(i).getValeurJava();
				int r = estTexte(va) && estTexte(vb) ? collator.compare(texte(va), texte(vb)) : compare(va, vb);
				return descendant ? -r : r;
			};
			comparateur = comparateur.thenComparing(parColonne);
		}
		Ligne selection = m_selection > 0 ? m_lignes.get(m_selection - 1) : null;
		m_lignes.sort(comparateur);
		m_selection = selection == null ? 0 : m_lignes.indexOf(selection) + 1;
	}

	/** Runs the row display code for every row. */
	public void afficher()
	{
		for (int i = 1; i <= m_lignes.size(); i++)
		{
			afficherLigne(i);
		}
	}

	/** Runs the row display code with `ligne` as the current row. */
	protected void afficherLigne(int ligne)
	{
		WDObjet moiMeme = WDContexte.getMoiMeme();
		int precedente = m_ligneAffichee;
		m_ligneAffichee = ligne;
		try
		{
			affichageLigne();
		}
		finally
		{
			m_ligneAffichee = precedente;
			if (moiMeme instanceof WDChamp)
			{
				WDContexte.entrer((WDChamp) moiMeme);
			}
		}
	}

	// Selection

	public int getSelection()
	{
		return m_selection;
	}

	/** The row the code works on: the one being displayed, else the selected one (0: none). */
	public int getLigneCourante()
	{
		return m_ligneAffichee > 0 ? m_ligneAffichee : m_selection;
	}

	/** Selects a row by code (0 or out of range: none); no handler runs. */
	public void selectionnerLigne(int ligne)
	{
		m_selection = ligne >= 1 && ligne <= m_lignes.size() ? ligne : 0;
	}

	/** Driver: the user selects row `ligne`; the row selection handler runs. */
	public void selectionner(int ligne)
	{
		getLigne(ligne);
		m_selection = ligne;
		selectionLigne();
	}

	@Override
	public Object getValeurJava()
	{
		return Long.valueOf(getLigneCourante());
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		selectionnerLigne((int) entier(valeur));
	}
}
