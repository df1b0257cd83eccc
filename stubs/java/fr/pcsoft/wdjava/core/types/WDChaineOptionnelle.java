// Stand-in of the app's runtime (the original can't be had): an optional separator, "a + [sep] + b":
// the separator is put between a and b only when both are not empty.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDObjet
{
	private final String m_separateur;
	private String m_suite = "";

	public WDChaineOptionnelle(String separateur)
	{
		m_separateur = separateur;
	}

	/** "[sep] + x": the separator followed by x, still optional. */
	@Override
	public WDObjet opPlus(Object autre)
	{
		WDChaineOptionnelle resultat = new WDChaineOptionnelle(m_separateur);
		resultat.m_suite = m_suite + texte(java(autre));
		return resultat;
	}

	/** The text `gauche` followed by this part: the separator only between two non-empty texts. */
	public String apres(String gauche)
	{
		return gauche.isEmpty() || m_suite.isEmpty() ? gauche + m_suite : gauche + m_separateur + m_suite;
	}

	/** Alone, the separator has nothing before it: only what follows it. */
	@Override
	public Object getValeurJava()
	{
		return m_suite;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_suite = texte(valeur);
	}
}
