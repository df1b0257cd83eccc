// Stand-in of the app's runtime (the original can't be had): sound. A sound played is recorded
// by name.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WDAPIMedia
{
	/** Every sound played, in order, as the code named it. */
	public static final List<String> ms_sons = Collections.synchronizedList(new ArrayList<String>());

	private WDAPIMedia()
	{}

	public static void son(String nom)
	{
		ms_sons.add(nom);
	}
}
