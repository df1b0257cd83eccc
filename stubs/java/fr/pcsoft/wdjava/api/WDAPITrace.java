// Stand-in of the app's runtime (the original can't be had): the trace, kept for runs and tests.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITrace
{
	/** Every traced text, in order. */
	public static final List<String> ms_traces = Collections.synchronizedList(new ArrayList<String>());

	private WDAPITrace()
	{}

	public static void trace(Object valeur)
	{
		String texte = WDObjet.texte(WDObjet.java(valeur));
		ms_traces.add(texte);
		System.out.println("Trace: " + texte);
	}
}
