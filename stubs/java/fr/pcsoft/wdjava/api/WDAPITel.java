// Stand-in of the app's runtime (the original can't be had): telephone functions.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPITel
{
	private WDAPITel()
	{}

	/** Opens the dialer with the number typed in, without calling it. */
	public static WDObjet telDialerCompose(String numero)
	{
		Context contexte = WDAppManager.getContexte();
		Intent intention = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", numero, null));
		intention.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			contexte.startActivity(intention);
			return new WDBooleen(true);
		}
		catch (ActivityNotFoundException e)
		{
			return new WDBooleen(false);
		}
	}
}
