// Stand-in of the app's runtime (the original can't be had): the SMS structure and its functions,
// sent through android.telephony.SmsManager.
package fr.pcsoft.wdjava.api;

import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISMS
{
	/** Number of the recipient. */
	public static final WDObjet Numero = new WDChaineU("");

	/** Text of the message. */
	public static final WDObjet Message = new WDChaineU("");

	private WDAPISMS()
	{}

	/** Empties the SMS structure. */
	public static void smsRaz()
	{
		Numero.setValeur("");
		Message.setValeur("");
	}

	/** Sends the structure's message to its number; false when the system refuses it. */
	@SuppressWarnings("deprecation")
	public static WDObjet smsEnvoie()
	{
		String numero = Numero.getString().trim();
		if (numero.isEmpty())
		{
			return new WDBooleen(false);
		}
		try
		{
			SmsManager.getDefault().sendTextMessage(numero, null, Message.getString(), null, null);
			return new WDBooleen(true);
		}
		catch (RuntimeException e)
		{
			// No permission, no telephony, or an invalid number or text.
			return new WDBooleen(false);
		}
	}
}
