// Stand-in of the app's runtime (the original can't be had): a Unicode text.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_valeur = "";

	public WDChaineU()
	{}

	public WDChaineU(String valeur)
	{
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
		m_valeur = texte(valeur);
	}
}
