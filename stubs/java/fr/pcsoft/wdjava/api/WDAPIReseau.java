// Stand-in of the app's runtime (the original can't be had): mobile network functions.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIReseau
{
	/** Information 2 of reseauMobileInfoConnexion: the mobile network's operator ("" when none). */
	public static final int INFO_OPERATEUR = 2;

	private WDAPIReseau()
	{}

	/** One piece of information about the mobile network connection; "" when there is no mobile network. */
	public static WDObjet reseauMobileInfoConnexion(int information)
	{
		// Only the operator is supported here; any other information throws, where the real
		// function also answers for its other information constants.
		if (information != INFO_OPERATEUR)
		{
			throw new WDErreurNonFatale("reseauMobileInfoConnexion: information " + information + " is not supported");
		}
		TelephonyManager telephonie = (TelephonyManager) WDAppManager.getContexte().getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonie == null || telephonie.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
		{
			return new WDChaineU("");
		}
		String operateur = telephonie.getNetworkOperatorName();
		return new WDChaineU(operateur != null ? operateur : "");
	}
}
