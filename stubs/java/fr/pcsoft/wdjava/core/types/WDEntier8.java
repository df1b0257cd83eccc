// Stand-in of the app's runtime (the original can't be had): an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	private long m_valeur = 0;

	public WDEntier8()
	{}

	public WDEntier8(long valeur)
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
		m_valeur = entier(valeur);
	}
}
