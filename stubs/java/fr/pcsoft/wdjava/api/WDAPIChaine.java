// Stand-in of the app's runtime (the original can't be had): the text functions.
package fr.pcsoft.wdjava.api;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIChaine
{
	/** Rank that starts a first/next walk through the parts of a text. */
	public static final int PREMIER_RANG = Integer.MIN_VALUE;
	/** Rank that gives the part after the one the walk gave last. */
	public static final int RANG_SUIVANT = Integer.MIN_VALUE + 1;
	/** What extraitChaine gives past the last part. */
	public static final String EOT = "\u0004";

	private static final Pattern NOMBRE = Pattern.compile("^\\s*([-+]?)(\\d+)?([.,]\\d*)?([eE][-+]?\\d+)?");

	// The first/next walk: the text walked and where its next part starts (-1: ended)
	private static String ms_parcoursTexte = "";
	private static int ms_parcoursPosition = -1;

	private WDAPIChaine()
	{}

	private static String s(Object valeur)
	{
		return WDObjet.texte(WDObjet.java(valeur));
	}

	/** Part `rang` (1-based) of `source` cut at `separateur`; EOT past the last part. */
	public static WDObjet extraitChaine(Object source, int rang, Object separateur)
	{
		return extraitChaine(source, rang, separateur, 0);
	}

	/** sens 0 counts the parts from the start, 1 from the end ("nom [12]", "[", 1, 1 gives "12]"). */
	public static WDObjet extraitChaine(Object source, int rang, Object separateur, int sens)
	{
		String texte = s(source);
		String sep = s(separateur);
		if (sep.isEmpty())
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("extraitChaine: empty separator");
		}
		if (rang == PREMIER_RANG || rang == RANG_SUIVANT)
		{
			if (rang == PREMIER_RANG || !texte.equals(ms_parcoursTexte))
			{
				ms_parcoursTexte = texte;
				ms_parcoursPosition = 0;
			}
			if (ms_parcoursPosition < 0)
			{
				return new WDChaineU(EOT);
			}
			int fin = texte.indexOf(sep, ms_parcoursPosition);
			String partie;
			if (fin < 0)
			{
				partie = texte.substring(ms_parcoursPosition);
				ms_parcoursPosition = -1;
			}
			else
			{
				partie = texte.substring(ms_parcoursPosition, fin);
				ms_parcoursPosition = fin + sep.length();
			}
			return new WDChaineU(partie);
		}
		String[] parties = texte.split(Pattern.quote(sep), -1);
		if (rang < 1 || rang > parties.length)
		{
			return new WDChaineU(EOT);
		}
		return new WDChaineU(sens == 1 ? parties[parties.length - rang] : parties[rang - 1]);
	}

	/** The number at the start of a text: "12]" gives 12, "3,5 kg" 3.5, "abc" 0. */
	public static WDObjet val(Object valeur)
	{
		Object v = WDObjet.java(valeur);
		if (v instanceof Long)
		{
			return new WDEntier8((Long) v);
		}
		if (v instanceof Double)
		{
			return new WDReel((Double) v);
		}
		if (v instanceof Boolean)
		{
			return new WDEntier8(((Boolean) v) ? 1 : 0);
		}
		Matcher m = NOMBRE.matcher(WDObjet.texte(v));
		if (m.find() && m.group(2) != null && m.group(3) == null && m.group(4) == null)
		{
			try
			{
				return new WDEntier8(Long.parseLong(m.group(1) + m.group(2)));
			}
			catch (NumberFormatException e)
			{
				// too long for a long: falls through to a real
			}
		}
		if (m.group(2) == null && (m.group(3) == null || m.group(3).length() < 2))
		{
			return new WDEntier8(0);
		}
		return new WDReel(WDObjet.nombre(WDObjet.texte(v)));
	}

	public static WDObjet taille(Object valeur)
	{
		return new WDEntier4(s(valeur).length());
	}

	/** `longueur` characters from the 1-based `position`; "" past the end. */
	public static WDObjet milieu(Object source, int position, int longueur)
	{
		String texte = s(source);
		int debut = Math.max(position, 1) - 1;
		if (debut >= texte.length() || longueur <= 0)
		{
			return new WDChaineU("");
		}
		return new WDChaineU(texte.substring(debut, (int) Math.min((long) debut + longueur, texte.length())));
	}

	public static WDObjet gauche(Object source, int longueur)
	{
		String texte = s(source);
		return new WDChaineU(texte.substring(0, Math.max(0, Math.min(longueur, texte.length()))));
	}

	public static WDObjet droite(Object source, int longueur)
	{
		String texte = s(source);
		return new WDChaineU(texte.substring(texte.length() - Math.max(0, Math.min(longueur, texte.length()))));
	}

	/** Replaces every occurrence (case-sensitive). */
	public static WDObjet remplace(Object source, Object ancien, Object nouveau)
	{
		String texte = s(source);
		String a = s(ancien);
		return new WDChaineU(a.isEmpty() ? texte : texte.replace(a, s(nouveau)));
	}

	/** Whether `source` holds `recherche` (case-sensitive); false for an empty `recherche`. */
	public static WDObjet contient(Object source, Object recherche)
	{
		String r = s(recherche);
		return new WDBooleen(!r.isEmpty() && s(source).contains(r));
	}

	public static WDObjet sansAccent(Object valeur)
	{
		return new WDChaineU(Normalizer.normalize(s(valeur), Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
	}

	/** Removes the spaces (and tabs, line breaks) at both ends. */
	public static WDObjet sansEspace(Object valeur)
	{
		return new WDChaineU(s(valeur).strip());
	}

	public static WDObjet minuscule(Object valeur)
	{
		return new WDChaineU(s(valeur).toLowerCase(Locale.ROOT));
	}

	public static WDObjet majuscule(Object valeur)
	{
		return new WDChaineU(s(valeur).toUpperCase(Locale.ROOT));
	}

	/** The code of the first character (0 for ""). */
	public static WDObjet asc(Object valeur)
	{
		String texte = s(valeur);
		return new WDEntier4(texte.isEmpty() ? 0 : texte.codePointAt(0));
	}

	/** Removes every occurrence of `aSupprimer`. */
	public static WDObjet chaineSupprime(Object source, Object aSupprimer)
	{
		return remplace(source, aSupprimer, "");
	}
}
