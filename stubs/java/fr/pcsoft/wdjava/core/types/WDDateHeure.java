// Stand-in of the app's runtime (the original can't be had): a date-time held as
// "AAAAMMJJHHMMSSCC" ("" when empty); PROP_PARTIEDATE is its date.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private String m_valeur = "";

	public WDDateHeure()
	{}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = texte(valeur).replaceAll("[-: T.]", "");
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_PARTIEDATE)
		{
			return new WDDate(m_valeur.length() >= 8 ? m_valeur.substring(0, 8) : "");
		}
		return super.getProp(propriete);
	}
}
