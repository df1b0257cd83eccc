// Stand-in of the app's runtime (the original can't be had): the table functions (rows are 1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public final class WDAPITable
{
	private WDAPITable()
	{}

	private static WDTable table(WDObjet champ)
	{
		if (!(champ instanceof WDTable))
		{
			throw new WDErreurNonFatale("Not a table: " + (champ == null ? "null" : champ.getClass().getSimpleName()));
		}
		return (WDTable) champ;
	}

	private static WDColonne colonne(WDObjet champ)
	{
		if (!(champ instanceof WDColonne) || ((WDColonne) champ).getTable() == null)
		{
			throw new WDErreurNonFatale("Not a table column: " + (champ == null ? "null" : champ.getClass().getSimpleName()));
		}
		return (WDColonne) champ;
	}

	/** Adds a row, values in column order; returns its index. */
	public static WDObjet tableAjouteLigne(WDObjet champ, Object... valeurs)
	{
		return new WDEntier4(table(champ).ajouterLigne(valeurs));
	}

	public static void tableSupprime(WDObjet champ, int ligne)
	{
		table(champ).supprimerLigne(ligne);
	}

	public static void tableSupprimeTout(WDObjet champ)
	{
		table(champ).supprimerTout();
	}

	public static WDObjet tableOccurrence(WDObjet champ)
	{
		return new WDEntier4(table(champ).getOccurrence());
	}

	/** The selected row, -1 when none. */
	public static WDObjet tableSelect(WDObjet champ)
	{
		int ligne = table(champ).getSelection();
		return new WDEntier4(ligne > 0 ? ligne : -1);
	}

	/** The first row whose cell in the column equals the value, -1 when none. */
	public static WDObjet tableCherche(WDObjet colonne, Object valeur)
	{
		WDColonne c = colonne(colonne);
		return new WDEntier4(c.getTable().chercher(c, valeur));
	}

	/** Sorts on "+COL_x" (ascending) / "-COL_x" (descending) columns. */
	public static void tableTrie(WDObjet champ, String[] colonnes)
	{
		table(champ).trier(colonnes);
	}

	/** Redisplays the rows: the row display code runs for each. */
	public static void tableAffiche(WDObjet champ, Object... options)
	{
		// The options are ignored here, unlike the real TableAffiche, which uses them to choose
		// the row and the display mode.
		table(champ).afficher();
	}

	/** Puts the search magnifier on a column: nothing to show here. */
	public static void tableSaisieLoupe(WDObjet colonne)
	{
		colonne(colonne);
	}
}
