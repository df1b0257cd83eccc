// Stand-in of the app's runtime (the original can't be had): the repeated zone (looper) functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{}

	private static WDZoneRepetee zone(WDObjet champ)
	{
		if (!(champ instanceof WDZoneRepetee))
		{
			throw new WDErreurNonFatale("Not a repeated zone: " + (champ == null ? "null" : champ.getClass().getSimpleName()));
		}
		return (WDZoneRepetee) champ;
	}

	/** Adds a row, values in attribute order; returns its index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet champ, Object... valeurs)
	{
		return new WDEntier4(zone(champ).ajouterLigne(valeurs));
	}

	public static void zoneRepeteeSupprimeTout(WDObjet champ)
	{
		zone(champ).supprimerTout();
	}
}
