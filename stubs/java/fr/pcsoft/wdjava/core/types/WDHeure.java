// Stand-in of the app's runtime (the original can't be had): a time held as "HHMMSSCC"
// (hundredths; "" when empty). "HH:MM:SS" is accepted on assignment.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet
{
	private String m_valeur = "";

	public WDHeure()
	{}

	public WDHeure(LocalTime heure)
	{
		m_valeur = format(heure);
	}

	public static String format(LocalTime h)
	{
		return String.format("%02d%02d%02d%02d", h.getHour(), h.getMinute(), h.getSecond(), h.getNano() / 10000000);
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		String s = texte(valeur).replace(":", "").replace(".", "");
		m_valeur = s.length() == 6 ? s + "00" : s;
	}
}
