// Stand-in of the app's runtime (the original can't be had): a date held as "AAAAMMJJ"
// ("" when empty); days or months are added to it through opIncProp.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet
{
	public static final DateTimeFormatter FORMAT = DateTimeFormatter.BASIC_ISO_DATE;
	private String m_valeur = "";

	public WDDate()
	{}

	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	public WDDate(LocalDate date)
	{
		m_valeur = date.format(FORMAT);
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		String s = texte(valeur).replace("-", "");
		m_valeur = s.length() > 8 ? s.substring(0, 8) : s;
	}

	/** The date, or null when empty or invalid. */
	public LocalDate getDate()
	{
		try
		{
			return LocalDate.parse(m_valeur, FORMAT);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/** Adds to the day or month part (null adds 1). */
	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas)
	{
		long n = pas == null ? 1 : pas.getLong();
		LocalDate d = getDate();
		if (d == null)
		{
			return;
		}
		// Any property other than PROP_MOIS moves the date by days in this stub, whereas in the
		// runtime a date's year property moves it by years.
		m_valeur = (propriete == EWDPropriete.PROP_MOIS ? d.plusMonths(n) : d.plusDays(n)).format(FORMAT);
	}
}
