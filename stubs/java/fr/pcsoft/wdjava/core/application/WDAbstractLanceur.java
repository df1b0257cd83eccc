// Stand-in of the app's runtime (the original can't be had): the launcher activity. It builds the
// project from getClasseProjet() and starts it (WDProjet.lancer).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
	private static WDAbstractLanceur ms_lanceur;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		ms_lanceur = this;
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		projet.lancer(this);
	}

	/** The end of the program finishes the launcher. */
	public static void terminer()
	{
		if (ms_lanceur != null)
		{
			ms_lanceur.finish();
			ms_lanceur = null;
		}
	}
}
