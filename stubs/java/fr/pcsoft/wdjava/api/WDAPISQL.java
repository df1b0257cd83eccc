// Stand-in of the app's runtime (the original can't be had): the SQL structure that sqlInfoGene fills.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISQL
{
	/** Code of the last error ("0": none): the server's error number, else the SQL state. */
	public static final WDObjet Erreur = new WDChaineU("0");

	/** Text of the last error ("" when none). */
	public static final WDObjet MesErreur = new WDChaineU("");

	private WDAPISQL()
	{}

	static void remplir(String erreur, String message)
	{
		Erreur.setValeur(erreur);
		MesErreur.setValeur(message);
	}
}
