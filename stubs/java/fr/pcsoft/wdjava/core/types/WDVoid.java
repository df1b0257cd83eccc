// Stand-in of the app's runtime (the original can't be had): the value of a procedure that
// returns nothing; it keeps the procedure's name.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_nom;

	public WDVoid(String nom)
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
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{}
}
