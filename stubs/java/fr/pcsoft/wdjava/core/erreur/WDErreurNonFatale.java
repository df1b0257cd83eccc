// Stand-in of the app's runtime (the original can't be had): a non-fatal runtime error.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends b_2
{
	public WDErreurNonFatale(String message)
	{
		super(message, null);
	}
}
