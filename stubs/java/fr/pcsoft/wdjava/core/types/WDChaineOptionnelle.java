// Stand-in of the app's runtime (the original can't be had): a text added only when it has something to follow.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDObjet
{
	private String m_valeur = "";

	public WDChaineOptionnelle()
	{}

	public WDChaineOptionnelle(String valeur)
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
