// Stand-in of the app's runtime (the original can't be had): a real number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double m_valeur = 0;

	public WDReel()
	{}

	public WDReel(double valeur)
	{
		setValeur(valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return Double.valueOf(m_valeur);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = reel(valeur);
	}
}
