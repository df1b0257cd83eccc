// Stand-in of the app's runtime (the original can't be had): toasts, recorded for a run or a test.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIToast
{
	public static final List<String> ms_toasts = new ArrayList<String>();

	private WDAPIToast()
	{}

	public static void toastAffiche(Object message, Object... options)
	{
		// The options are ignored and nothing is shown.
		ms_toasts.add(WDObjet.texte(WDObjet.java(message)));
	}
}
