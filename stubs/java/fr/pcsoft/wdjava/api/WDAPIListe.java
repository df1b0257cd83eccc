// Stand-in of the app's runtime (the original can't be had): the list/combo functions. A row added
// as text + WDAPIDessin.gLien(value) keeps the value after the marker U+E000 as its stored value.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe
{
	private WDAPIListe()
	{}

	private static WDCombo combo(WDObjet champ)
	{
		if (!(champ instanceof WDCombo))
		{
			throw new WDErreurNonFatale("Not a list or combo: " + (champ == null ? "null" : champ.getClass().getSimpleName()));
		}
		return (WDCombo) champ;
	}

	/** Adds a row; returns its index. */
	public static WDObjet listeAjoute(WDObjet champ, Object ligne)
	{
		return new WDEntier4(combo(champ).ajouter(WDObjet.texte(WDObjet.java(ligne))));
	}

	public static void listeSupprimeTout(WDObjet champ)
	{
		combo(champ).supprimerTout();
	}

	public static WDObjet listeOccurrence(WDObjet champ)
	{
		return new WDEntier4(combo(champ).getOccurrence());
	}

	/** Selects the rows given (a combo keeps one: the last valid one). */
	public static void listeSelectPlus(WDObjet champ, int[] lignes)
	{
		WDCombo combo = combo(champ);
		for (int ligne : lignes)
		{
			if (ligne >= 1 && ligne <= combo.getOccurrence())
			{
				combo.selectionnerLigne(ligne);
			}
		}
	}

	/** Opens the combo's list for the user: nothing to show here. */
	public static void comboOuvre(WDObjet champ)
	{
		combo(champ);
	}
}
