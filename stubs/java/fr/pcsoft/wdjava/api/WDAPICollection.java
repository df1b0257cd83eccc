// Stand-in of the app's runtime (the original can't be had): functions on arrays and lists.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDInstance;

public final class WDAPICollection
{
	/** A collection that takes new elements at its end. */
	public interface Ajoutable
	{
		void ajoute(WDObjet valeur);
	}

	private WDAPICollection()
	{}

	/** Adds a copy of the value at the end of the collection. */
	public static void ajoute(WDObjet collection, Object valeur)
	{
		WDObjet objet = WDInstance.objet(collection);
		if (!(objet instanceof Ajoutable))
		{
			throw new WDErreurNonFatale("Not an array or a list: " + (objet == null ? "null" : objet.getClass().getSimpleName()));
		}
		((Ajoutable) objet).ajoute(WDObjet.valeur(WDObjet.java(valeur)));
	}
}
