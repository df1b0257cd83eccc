// Stand-in of the app's runtime (the original can't be had): where the running app's Android
// context is kept for the runtime's functions (files directory, assets, system services).
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public final class WDAppManager
{
	private static Context ms_contexte;

	private WDAppManager()
	{}

	public static Context getContexte()
	{
		return ms_contexte;
	}

	public static void setContexte(Context contexte)
	{
		ms_contexte = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
	}

	/** The app's files directory: fRepExe() and fRepEnCours(). */
	public static java.io.File getRepertoire()
	{
		return ms_contexte.getFilesDir();
	}
}
