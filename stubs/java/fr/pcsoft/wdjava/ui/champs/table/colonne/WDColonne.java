// Stand-in of the app's runtime (the original can't be had): what the columns of a table share. A
// column's value is its cell in the table's current row (the selected row, or the row being
// displayed while the row display code runs); get(row) is the cell of a given row.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public abstract class WDColonne extends WDChamp
{
	/** A cell: a value the code can read and assign. */
	public static class Cellule extends WDObjet
	{
		private final WDColonne m_colonne;
		private Object m_valeur;

		public Cellule(WDColonne colonne, Object valeur)
		{
			m_colonne = colonne;
			setValeur(valeur);
		}

		@Override
		public Object getValeurJava()
		{
			return m_valeur;
		}

		@Override
		protected void setValeurJava(Object valeur)
		{
			m_valeur = m_colonne.convertir(valeur);
		}
	}

	private WDTable m_table;

	public void setTable(WDTable table)
	{
		m_table = table;
	}

	public WDTable getTable()
	{
		return m_table;
	}

	/** The Java value a cell of this column keeps for a value. */
	protected Object convertir(Object valeur)
	{
		return valeur;
	}

	/** Settings of the column's edit control (generated). */
	protected void initChampAssocie()
	{}

	/** The data file item the column is bound to: the table is filled by code here. */
	public void setLiaisonFichier(String... liaison)
	{}

	@Override
	public WDObjet get(Object ligne)
	{
		return m_table.getCellule((int) entier(java(ligne)), this);
	}

	@Override
	public Object getValeurJava()
	{
		int ligne = m_table == null ? 0 : m_table.getLigneCourante();
		return ligne > 0 ? m_table.getCellule(ligne, this).getValeurJava() : null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		int ligne = m_table == null ? 0 : m_table.getLigneCourante();
		if (ligne > 0)
		{
			m_table.getCellule(ligne, this).setValeur(valeur);
		}
	}
}
