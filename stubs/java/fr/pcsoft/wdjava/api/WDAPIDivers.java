// Stand-in of the app's runtime (the original can't be had): keyboard, focus and control checks.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPIDivers
{
	private WDAPIDivers()
	{}

	/**
	 * The body is empty here; WinDev's ClavierVisible shows or hides the on-screen keyboard.
	 */
	public static void clavierVisible(boolean visible)
	{}

	/** Gives the focus back to the user on a control; the code after it in the handler is its own. */
	public static void donneFocusEtRetourUtilisateur(WDObjet champ)
	{}

	public static WDBooleen champExiste(String nom)
	{
		try
		{
			WDIndirection.get(nom);
			return new WDBooleen(true);
		}
		catch (WDErreurNonFatale e)
		{
			return new WDBooleen(false);
		}
	}
}
