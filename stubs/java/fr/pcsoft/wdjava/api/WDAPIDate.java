// Stand-in of the app's runtime (the original can't be had): the date and time functions.
// Dates are "AAAAMMJJ", times "HHMMSSCC" (hundredths), date-times "AAAAMMJJHHMMSSCC"; the
// system clock is read in the JVM's default time zone.
package fr.pcsoft.wdjava.api;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

public final class WDAPIDate
{
	/** dateVersEntier gives 1 for this day. */
	private static final LocalDate ORIGINE = LocalDate.of(1800, 1, 1);

	private WDAPIDate()
	{}

	// System clock

	private static long ms_debut = -1;
	private static long ms_debutReel;
	private static long ms_dernier;

	/** The wall clock, moved on by the elapsed time of the main Looper's clock (a driver can advance it). */
	private static LocalDateTime maintenant()
	{
		// In this stub the wall clock is read only on the first call, or after elapsedRealtime
		// goes back, and is then moved on by that counter, so a driver that advances the counter
		// also advances dateSys and heureSys; WinDev's DateSys and HeureSys read the device clock
		// on each call.
		long ecoule = android.os.SystemClock.elapsedRealtime();
		// A clock that went back is a new run: the wall clock is read again.
		if (ms_debut < 0 || ecoule < ms_dernier)
		{
			ms_debut = ecoule;
			ms_debutReel = System.currentTimeMillis();
		}
		ms_dernier = ecoule;
		return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms_debutReel + ecoule - ms_debut), java.time.ZoneId.systemDefault());
	}

	/** A program start reads the wall clock again. */
	public static void recaler()
	{
		ms_debut = -1;
	}

	public static WDDate dateSys()
	{
		return new WDDate(maintenant().toLocalDate());
	}

	public static WDDate dateDuJour()
	{
		return dateSys();
	}

	public static WDHeure heureSys()
	{
		return new WDHeure(maintenant().toLocalTime());
	}

	public static WDDateHeure dateHeureSys()
	{
		LocalDateTime maintenant = maintenant();
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(maintenant.toLocalDate().format(WDDate.FORMAT) + WDHeure.format(maintenant.toLocalTime()));
		return dh;
	}

	// Dates

	/** Day of the week: 1 Monday ... 7 Sunday. */
	public static WDEntier4 dateVersJour(Object date)
	{
		return new WDEntier4(date(date).getDayOfWeek().getValue());
	}

	/** Days from `debut` to `fin` (negative when `fin` is earlier). */
	public static WDEntier4 dateDifference(Object debut, Object fin)
	{
		return new WDEntier4((int) ChronoUnit.DAYS.between(date(debut), date(fin)));
	}

	/** The day's number, 1 for 1800-01-01; `avecHeure` is not used by the app (always false). */
	public static WDEntier4 dateVersEntier(Object date, boolean avecHeure)
	{
		return new WDEntier4((int) ChronoUnit.DAYS.between(ORIGINE, date(date)) + 1);
	}

	/**
	 * Formats a date or date-time with a mask: AAAA/YYYY, AA/YY year, MM month, JJ/DD day, HH
	 * hour, mm minutes, SS/ss seconds, CC hundredths; other characters are kept. "" for an empty
	 * or invalid date.
	 */
	public static WDChaineU dateVersChaine(Object date, String masque)
	{
		String chiffres = chiffres(date);
		if (chiffres.length() < 8)
		{
			return new WDChaineU("");
		}
		LocalDate d;
		try
		{
			d = LocalDate.parse(chiffres.substring(0, 8), WDDate.FORMAT);
		}
		catch (DateTimeException e)
		{
			return new WDChaineU("");
		}
		String heure = (chiffres.substring(8) + "00000000").substring(0, 8);
		StringBuilder sb = new StringBuilder();
		int i = 0;
		// Only the tokens below are known here, so a WinDev mask that names the day or month, such
		// as JJJJ or MMMM, comes out as repeated numbers: MMMM for March gives 0303.
		while (i < masque.length())
		{
			String reste = masque.substring(i);
			if (reste.startsWith("AAAA") || reste.startsWith("YYYY"))
			{
				sb.append(String.format("%04d", d.getYear()));
				i += 4;
			}
			else if (reste.startsWith("AA") || reste.startsWith("YY"))
			{
				sb.append(String.format("%02d", d.getYear() % 100));
				i += 2;
			}
			else if (reste.startsWith("MM"))
			{
				sb.append(String.format("%02d", d.getMonthValue()));
				i += 2;
			}
			else if (reste.startsWith("JJ") || reste.startsWith("DD"))
			{
				sb.append(String.format("%02d", d.getDayOfMonth()));
				i += 2;
			}
			else if (reste.startsWith("HH"))
			{
				sb.append(heure, 0, 2);
				i += 2;
			}
			else if (reste.startsWith("mm"))
			{
				sb.append(heure, 2, 4);
				i += 2;
			}
			else if (reste.startsWith("SS") || reste.startsWith("ss"))
			{
				sb.append(heure, 4, 6);
				i += 2;
			}
			else if (reste.startsWith("CC"))
			{
				sb.append(heure, 6, 8);
				i += 2;
			}
			else
			{
				sb.append(masque.charAt(i));
				i++;
			}
		}
		return new WDChaineU(sb.toString());
	}

	/** Reads a date written with a mask (AAAA/YYYY, MM, JJ/DD); an empty date when it doesn't fit. */
	public static WDDate chaineVersDate(String texte, String masque)
	{
		int[] champs = lit(texte, masque, new String[] {"AAAA", "YYYY", "MM", "JJ", "DD"});
		if (champs == null)
		{
			return new WDDate("");
		}
		try
		{
			return new WDDate(LocalDate.of(champs[0] >= 0 ? champs[0] : champs[1], champs[2], champs[3] >= 0 ? champs[3] : champs[4]));
		}
		catch (DateTimeException e)
		{
			return new WDDate("");
		}
	}

	// Times

	/** Reads a time written with a mask (HH, MM/mm minutes, SS/ss seconds); an empty time when it doesn't fit. */
	public static WDHeure chaineVersHeure(String texte, String masque)
	{
		int[] champs = lit(texte, masque, new String[] {"HH", "MM", "mm", "SS", "ss"});
		WDHeure h = new WDHeure();
		if (champs != null)
		{
			try
			{
				h = new WDHeure(LocalTime.of(Math.max(champs[0], 0), Math.max(Math.max(champs[1], champs[2]), 0), Math.max(Math.max(champs[3], champs[4]), 0)));
			}
			catch (DateTimeException e)
			{
				// stays empty
			}
		}
		return h;
	}

	/** Formats a time with a mask: HH, MM/mm minutes, SS/ss seconds, CC hundredths; "" when empty. */
	public static WDChaineU heureVersChaine(Object heure, String masque)
	{
		String chiffres = chiffres(heure);
		if (chiffres.isEmpty())
		{
			return new WDChaineU("");
		}
		String h = centiemes(chiffres);
		String resultat = masque.replace("HH", h.substring(0, 2)).replace("MM", h.substring(2, 4)).replace("mm", h.substring(2, 4))
			.replace("SS", h.substring(4, 6)).replace("ss", h.substring(4, 6)).replace("CC", h.substring(6, 8));
		return new WDChaineU(resultat);
	}

	/** Hundredths of a second since midnight. */
	public static WDEntier4 heureVersEntier(Object heure)
	{
		return new WDEntier4(enCentiemes(heure));
	}

	/** Hundredths of a second from `debut` to `fin`; each may be "HHMMSSCC" or "HHMMSSmmm" (milliseconds). */
	public static WDEntier4 heureDifference(Object debut, Object fin)
	{
		return new WDEntier4(enCentiemes(fin) - enCentiemes(debut));
	}

	// Helpers

	private static String chiffres(Object valeur)
	{
		return WDObjet.texte(WDObjet.java(valeur)).replaceAll("[^0-9]", "");
	}

	private static LocalDate date(Object valeur)
	{
		String chiffres = chiffres(valeur);
		try
		{
			return LocalDate.parse(chiffres.length() > 8 ? chiffres.substring(0, 8) : chiffres, WDDate.FORMAT);
		}
		catch (DateTimeException e)
		{
			throw new WDErreurNonFatale("Invalid date: " + WDObjet.texte(WDObjet.java(valeur)));
		}
	}

	/** "HHMMSSCC" from the digits of a time: 9 digits end in milliseconds, fewer are padded. */
	private static String centiemes(String chiffres)
	{
		if (chiffres.length() >= 9)
		{
			return chiffres.substring(0, 8);
		}
		return (chiffres + "00000000").substring(0, 8);
	}

	private static int enCentiemes(Object heure)
	{
		String h = centiemes(chiffres(heure));
		int hh = Integer.parseInt(h.substring(0, 2)), mm = Integer.parseInt(h.substring(2, 4));
		int ss = Integer.parseInt(h.substring(4, 6)), cc = Integer.parseInt(h.substring(6, 8));
		return ((hh * 60 + mm) * 60 + ss) * 100 + cc;
	}

	/**
	 * Reads the fields named in `jetons` from `texte` laid out as `masque` (each field as wide as
	 * its token, other mask characters skipped); -1 for a field the mask lacks, null when a field
	 * is not digits.
	 */
	private static int[] lit(String texte, String masque, String[] jetons)
	{
		int[] champs = new int[jetons.length];
		java.util.Arrays.fill(champs, -1);
		int i = 0;
		while (i < masque.length())
		{
			int trouve = -1;
			for (int j = 0; j < jetons.length && trouve < 0; j++)
			{
				if (masque.startsWith(jetons[j], i))
				{
					trouve = j;
				}
			}
			if (trouve < 0)
			{
				i++;
				continue;
			}
			int fin = i + jetons[trouve].length();
			if (fin > texte.length() || !texte.substring(i, fin).matches("\\d+"))
			{
				return null;
			}
			champs[trouve] = Integer.parseInt(texte.substring(i, fin));
			i = fin;
		}
		return champs;
	}
}
