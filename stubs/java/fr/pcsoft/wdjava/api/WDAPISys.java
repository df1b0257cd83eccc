// Stand-in of the app's runtime (the original can't be had): system functions.
package fr.pcsoft.wdjava.api;

import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	private WDAPISys()
	{}

	/** The device's identifier (Settings.Secure.ANDROID_ID). */
	public static WDObjet sysIdentifiant()
	{
		String id = Settings.Secure.getString(WDAppManager.getContexte().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id != null ? id : "");
	}
}
