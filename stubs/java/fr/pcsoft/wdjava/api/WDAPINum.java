// Stand-in of the app's runtime (the original can't be had): the number-to-text functions.
package fr.pcsoft.wdjava.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPINum
{
	private static final Pattern FORMAT = Pattern.compile("([-+0 ]*)(\\d*)(?:\\.(\\d+))?([dfxX])");
	private static final Pattern NUMERIQUE = Pattern.compile("\\s*[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][-+]?\\d+)?\\s*");

	private WDAPINum()
	{}

	/** The number as text: 12 gives "12", 2.5 gives "2.5". */
	public static WDObjet numeriqueVersChaine(Object nombre)
	{
		Object v = WDObjet.java(nombre);
		if (!(v instanceof Long) && !(v instanceof Double))
		{
			v = WDAPIChaine.val(v).getValeurJava();
		}
		return new WDChaineU(WDObjet.texte(v));
	}

	/** The number as text with a C-like format: "07d" pads an integer to 7 digits, ".2f" gives 2 decimals, "x" hexadecimal. */
	public static WDObjet numeriqueVersChaine(Object nombre, Object format)
	{
		String f = WDObjet.texte(WDObjet.java(format));
		Matcher m = FORMAT.matcher(f);
		if (!m.matches())
		{
			throw new WDErreurNonFatale("numeriqueVersChaine: format not handled: " + f);
		}
		Object v = WDAPIChaine.val(nombre).getValeurJava();
		char type = m.group(4).charAt(0);
		if (type == 'f')
		{
			return new WDChaineU(String.format(java.util.Locale.ROOT, "%" + f, WDObjet.reel(v)));
		}
		return new WDChaineU(String.format(java.util.Locale.ROOT, "%" + m.group(1) + m.group(2) + type, WDObjet.entier(v)));
	}

	/** Whether the value is a number or a text that reads as one. */
	public static WDObjet estNumerique(Object valeur)
	{
		Object v = WDObjet.java(valeur);
		if (v instanceof Long || v instanceof Double)
		{
			return new WDBooleen(true);
		}
		return new WDBooleen(v instanceof String && NUMERIQUE.matcher((String) v).matches());
	}
}
