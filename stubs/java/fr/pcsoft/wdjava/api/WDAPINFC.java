// Stand-in of the app's runtime (the original can't be had): NFC. NFCLitTag registers the
// procedure that receives each tag; the driver presents tags with presenterTag. Detection stops
// when the procedure's window closes.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppelProcedure;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPINFC
{
	/** The procedure ("FEN_x.Proc") that receives the tags read; null when detection is off. */
	private static String ms_procedure = null;

	static
	{
		WDFenetre.ms_ecouteursFermeture.add(fenetre -> arreterDetection(fenetre.getNom()));
	}

	private WDAPINFC()
	{}

	/** Starts tag detection: each tag read is passed to the procedure as a WDNFCTag. */
	public static WDObjet NFCLitTag(WDObjet procedure)
	{
		ms_procedure = procedure.getString();
		return new WDBooleen(true);
	}

	/** Stops detection (when its window closes: pass the window's name). */
	public static void arreterDetection(String nomFenetre)
	{
		if (ms_procedure != null && WDProjet.normaliser(ms_procedure).startsWith(WDProjet.normaliser(nomFenetre) + "."))
		{
			ms_procedure = null;
		}
	}

	/** Driver: a tag with this UID is held to the device. False when no detection is running. */
	public static boolean presenterTag(byte[] identifiant)
	{
		String procedure = ms_procedure;
		if (procedure == null)
		{
			return false;
		}
		WDAppelProcedure.appeler(procedure, new WDNFCTag(identifiant));
		return true;
	}

}
