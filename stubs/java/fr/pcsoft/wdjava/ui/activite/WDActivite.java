// Stand-in of the app's runtime (the original can't be had): the Android activity that shows a
// window. The Back key goes to the window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity
{
	protected WDFenetre getFenetre()
	{
		return null;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		if (getFenetre() != null)
		{
			getFenetre().setActivite(this);
		}
	}

	@Override
	public void onBackPressed()
	{
		if (getFenetre() != null)
		{
			getFenetre().toucheRetour();
		}
		else
		{
			super.onBackPressed();
		}
	}
}
