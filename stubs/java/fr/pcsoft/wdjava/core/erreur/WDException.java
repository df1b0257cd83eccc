// Stand-in of the app's runtime (the original can't be had): a fatal runtime error.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends b_2
{
	/** Opens and closes a block whose errors the code handles itself (nothing to keep here). */
	public static void local()
	{}

	public static void reset()
	{}

	public WDException(String message)
	{
		super(message, null);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
