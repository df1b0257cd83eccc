// Stand-in of the app's runtime (the original can't be had): an item named on its own
// (WDAPIHF.getRubriqueSansCasseNiAccent("x")), as H functions take it for a key or a filter.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDRubriqueHF extends WDObjet
{
	private final String m_nom;

	public WDRubriqueHF(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	@Override
	public Object getValeurJava()
	{
		return m_nom;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new WDErreurNonFatale("An item name can't be assigned: " + m_nom);
	}
}
