// Stand-in of the app's runtime (the original can't be had): sound. A sound is looked for among
// the project's associated files and recorded by the name it has there.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDAPIMedia
{
	/** Every sound played, in order, by its associated file's name. */
	public static final List<String> ms_sons = Collections.synchronizedList(new ArrayList<String>());

	private WDAPIMedia()
	{}

	/** Plays a sound of the project; one it does not hold plays nothing. */
	public static void son(String nom)
	{
		String cherche = cle(nom, false);
		String nu = cle(nom, true);
		String trouve = null;
		for (String fichier : WDProjet.getInstanceProjet().getFichiersAssocies().keySet())
		{
			if (cle(fichier, false).equals(cherche))
			{
				trouve = fichier;
				break;
			}
			if (trouve == null && cle(fichier, true).equals(nu))
			{
				trouve = fichier;
			}
		}
		if (trouve != null)
		{
			ms_sons.add(trouve);
		}
	}

	/** A name without case, option suffix ("?E5") and density ("@dpi1x"); bare: without its folder. */
	private static String cle(String nom, boolean nu)
	{
		String s = nom.replaceAll("\\?.*$", "").replaceAll("@dpi\\d+x", "").toLowerCase(Locale.ROOT);
		return nu ? s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1) : s;
	}
}
