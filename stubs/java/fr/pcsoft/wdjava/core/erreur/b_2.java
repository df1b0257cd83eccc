// Stand-in of the app's runtime (the original can't be had): supertype of the two error kinds.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class b_2 extends RuntimeException
{
	/** Every error caught by the generated code, in order, for a run or a test to read. */
	public static final java.util.List<String> ms_erreurs = new java.util.ArrayList<String>();

	protected b_2(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** Reports the error; the procedure that caught it then stops. */
	public void catch_GEN()
	{
		ms_erreurs.add(getMessage());
		System.err.println("Runtime error: " + getMessage());
		if (getCause() != null)
		{
			getCause().printStackTrace();
		}
	}

	public WDObjet getValeurRetour()
	{
		return new WDVoid("");
	}
}
