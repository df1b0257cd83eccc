// Stand-in of the app's runtime (the original can't be had): the maths functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPIMath
{
	private WDAPIMath()
	{}

	public static WDObjet abs(Object nombre)
	{
		Object v = WDAPIChaine.val(nombre).getValeurJava();
		if (v instanceof Double)
		{
			return new WDReel(Math.abs((Double) v));
		}
		return new WDEntier8(Math.abs(WDObjet.entier(v)));
	}

	/** The integer part (truncated toward 0). */
	public static WDObjet partieEntiere(Object nombre)
	{
		return new WDEntier8((long) WDObjet.reel(WDObjet.java(nombre)));
	}
}
