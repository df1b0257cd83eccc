// Stand-in of the app's runtime (the original can't be had): control frames (appearance only).
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	private WDCadreFactory()
	{}

	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
