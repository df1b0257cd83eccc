// Stand-in of the app's runtime (the original can't be had): which element's code is running.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDContexte
{
	private static WDChamp ms_moiMeme;

	private WDContexte()
	{}

	/** Called when an element's code starts. */
	public static void entrer(WDChamp element)
	{
		ms_moiMeme = element;
	}

	/** The running element, to put back when nested code (an opened window...) has run. */
	public static WDChamp getElementEnCours()
	{
		return ms_moiMeme;
	}

	public static void restaurer(WDChamp element)
	{
		ms_moiMeme = element;
	}

	public static WDObjet getMoiMeme()
	{
		return ms_moiMeme != null ? ms_moiMeme : WDFenetre.getFenetreEnCours();
	}

	/** The window of the element whose code runs, else the current window. */
	public static WDFenetre getMaFenetre()
	{
		if (ms_moiMeme instanceof WDFenetre)
		{
			return (WDFenetre) ms_moiMeme;
		}
		if (ms_moiMeme != null && ms_moiMeme.getFenetreMere() != null)
		{
			return ms_moiMeme.getFenetreMere();
		}
		return WDFenetre.getFenetreEnCours();
	}
}
