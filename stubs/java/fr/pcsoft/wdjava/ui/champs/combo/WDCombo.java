// Stand-in of the app's runtime (the original can't be had): a combo (list) filled by code. It holds
// rows of displayed text, each with an optional stored value (the part after WDAPIDessin.gLien);
// its value is the selected row (1-based, 0: none).
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	/** Separates a row's displayed text from its stored value (what WDAPIDessin.gLien gives). */
	public static final char MARQUE_LIEN = '\uE000';

	/** A row: its displayed text and its stored value (null: none). */
	public static class Element extends WDObjet
	{
		private String m_texte;
		private Object m_memorise;

		public Element(String texte, Object memorise)
		{
			m_texte = texte;
			m_memorise = memorise;
		}

		@Override
		public Object getValeurJava()
		{
			return m_texte;
		}

		@Override
		protected void setValeurJava(Object valeur)
		{
			m_texte = texte(valeur);
		}

		/** The stored value, else the text. */
		public Object getMemorise()
		{
			return m_memorise != null ? m_memorise : m_texte;
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			switch (propriete)
			{
				case PROP_VALEURAFFICHEE :
					return new WDChaineU(m_texte);
				case PROP_VALEURMEMORISEE :
					return valeur(getMemorise());
				default :
					return super.getProp(propriete);
			}
		}
	}

	protected final List<Element> m_lignes = new ArrayList<Element>();
	protected int m_selection = 0;

	// Rows

	/** Adds a row "text" or "text" + gLien(value); returns its index. */
	public int ajouter(String ligne)
	{
		int p = ligne.indexOf(MARQUE_LIEN);
		if (p < 0)
		{
			m_lignes.add(new Element(ligne, null));
		}
		else
		{
			m_lignes.add(new Element(ligne.substring(0, p), ligne.substring(p + 1)));
		}
		return m_lignes.size();
	}

	protected void ajouter(String texte, Object memorise)
	{
		m_lignes.add(new Element(texte, memorise));
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = 0;
	}

	public int getOccurrence()
	{
		return m_lignes.size();
	}

	/** Row `indice` (1-based). */
	public Element getElement(int indice)
	{
		if (indice < 1 || indice > m_lignes.size())
		{
			throw new WDErreurNonFatale("Row " + indice + " does not exist in " + getNom());
		}
		return m_lignes.get(indice - 1);
	}

	@Override
	public WDObjet get(Object indice)
	{
		return getElement((int) entier(java(indice)));
	}

	// Selection

	/** Selects a row by code (0 or out of range: none); no handler runs. */
	public void selectionnerLigne(int indice)
	{
		m_selection = indice >= 1 && indice <= m_lignes.size() ? indice : 0;
	}

	/** Driver: the user picks row `indice`; the row selection handler runs. */
	public void selectionner(int indice)
	{
		getElement(indice);
		selectionnerLigne(indice);
		selectionLigne();
	}

	@Override
	public Object getValeurJava()
	{
		return Long.valueOf(m_selection);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		selectionnerLigne((int) entier(valeur));
	}

	/** The initial rows, one a line. */
	public void setContenuInitial(String contenu)
	{
		m_lignes.clear();
		if (contenu != null && !contenu.isEmpty())
		{
			for (String ligne : contenu.split("\r\n|\n"))
			{
				ajouter(ligne);
			}
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEURAFFICHEE :
				return new WDChaineU(m_selection > 0 ? getElement(m_selection).getString() : "");
			case PROP_VALEURMEMORISEE :
				return m_selection > 0 ? valeur(getElement(m_selection).getMemorise()) : new WDChaineU("");
			default :
				return super.getProp(propriete);
		}
	}
}
