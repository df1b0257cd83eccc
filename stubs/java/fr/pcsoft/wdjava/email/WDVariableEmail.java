// Stand-in of the app's runtime (the original can't be had): the global Email structure that
// emailLanceAppli reads (first recipient, number of recipients, subject).
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDVariableEmail
{
	private static final WDObjet ms_destinataire = new WDChaineU("");
	private static final WDObjet ms_nbDestinataire = new WDEntier4(0);
	private static final WDObjet ms_sujet = new WDChaineU("");

	private WDVariableEmail()
	{}

	/** Email.Destinataire: the first recipient. */
	public static WDObjet getDestinataire()
	{
		return ms_destinataire;
	}

	public static WDObjet getNbDestinataire()
	{
		return ms_nbDestinataire;
	}

	public static WDObjet getSujet()
	{
		return ms_sujet;
	}
}
