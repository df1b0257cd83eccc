// Stand-in of the app's runtime (the original can't be had): a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_valeur = 0;

	public WDEntier4()
	{}

	public WDEntier4(int valeur)
	{
		setValeur(valeur);
	}

	public WDEntier4(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return Long.valueOf(m_valeur);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = (int) entier(valeur);
	}
}
