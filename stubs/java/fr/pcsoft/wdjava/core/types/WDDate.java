// Stand-in of the app's runtime (the original can't be had): a date held as "AAAAMMJJ"
// ("" when empty). A number added to a date adds days; a date less a date gives days.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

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

	@Override
	public WDObjet opPlus(Object autre)
	{
		Object b = java(autre);
		if (getDate() != null && (b instanceof Long || b instanceof Double))
		{
			return new WDDate(getDate().plusDays(entier(b)));
		}
		return super.opPlus(autre);
	}

	@Override
	public WDObjet opMoins(Object autre)
	{
		if (getDate() != null && autre instanceof WDDate && ((WDDate) autre).getDate() != null)
		{
			return new WDEntier8(ChronoUnit.DAYS.between(((WDDate) autre).getDate(), getDate()));
		}
		if (getDate() != null)
		{
			return new WDDate(getDate().minusDays(entier(java(autre))));
		}
		return super.opMoins(autre);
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
		m_valeur = (propriete == EWDPropriete.PROP_MOIS ? d.plusMonths(n) : d.plusDays(n)).format(FORMAT);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		LocalDate d = getDate();
		if (d != null && propriete == EWDPropriete.PROP_JOUR)
		{
			return new WDEntier4(d.getDayOfMonth());
		}
		if (d != null && propriete == EWDPropriete.PROP_MOIS)
		{
			return new WDEntier4(d.getMonthValue());
		}
		return super.getProp(propriete);
	}
}
