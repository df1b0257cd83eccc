// Stand-in of the app's runtime (the original can't be had): a boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_valeur = false;

	public WDBooleen()
	{}

	public WDBooleen(boolean valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return Boolean.valueOf(m_valeur);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = booleen(valeur);
	}
}
