// Stand-in of the app's runtime (the original can't be had): camera functions. Settings are
// recorded; the picture "taken" is a file the driver supplies beforehand.
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICamera
{
	/** Video settings by name (lower case), as the code set them. */
	public static final Map<String, WDObjet> ms_parametres = new HashMap<String, WDObjet>();

	private static String ms_photoSuivante = null;

	private WDAPICamera()
	{}

	/** Driver: the picture file the next videoLanceAppli returns (null: the user cancels). */
	public static void setPhotoSuivante(String chemin)
	{
		ms_photoSuivante = chemin;
	}

	/** Reads a setting ("" when never set). */
	public static WDObjet videoParametre(String nom)
	{
		WDObjet valeur = ms_parametres.get(nom.toLowerCase(Locale.ROOT));
		return valeur != null ? WDObjet.valeur(valeur.getValeurJava()) : new WDChaineU("");
	}

	/** Records a setting. */
	public static void videoParametre(String nom, WDObjet valeur)
	{
		ms_parametres.put(nom.toLowerCase(Locale.ROOT), WDObjet.valeur(valeur.getValeurJava()));
	}

	/** Takes a picture: the path of the file the driver supplied, once; "" when there is none. */
	public static WDObjet videoLanceAppli(int mode)
	{
		// This stub shows no camera and returns the path set by setPhotoSuivante; WinDev's
		// VidéoLanceAppli opens the device's camera app.
		String chemin = ms_photoSuivante;
		ms_photoSuivante = null;
		return new WDChaineU(chemin != null ? chemin : "");
	}
}
