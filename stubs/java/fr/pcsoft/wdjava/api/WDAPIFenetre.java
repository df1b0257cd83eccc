// Stand-in of the app's runtime (the original can't be had): window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{}

	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir(null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres);
	}

	/** Opens the window in place of the current one. */
	public static void utilise(WDFenetre fenetre)
	{
		WDFenetre courante = WDFenetre.getFenetreEnCours();
		if (courante != null && courante != fenetre)
		{
			courante.fermer();
		}
		fenetre.ouvrir(null);
	}

	/** Closes the window of the running code. */
	public static void ferme()
	{
		ferme(WDContexte.getMaFenetre());
	}

	public static void ferme(WDObjet element)
	{
		if (element instanceof WDChamp)
		{
			WDFenetre fenetre = ((WDChamp) element).getFenetreMere();
			if (fenetre != null)
			{
				fenetre.fermer();
			}
		}
	}

	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre.getEtatFenetre());
	}

	public static WDObjet fenEnCours()
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		return new WDChaineU(fenetre == null ? "" : fenetre.getNom());
	}

	/** Copies the bound controls' values into the current record of their data files. */
	public static WDObjet ecranVersFichier()
	{
		WDContexte.getMaFenetre().ecranVersFichier();
		return new WDBooleen(true);
	}
}
