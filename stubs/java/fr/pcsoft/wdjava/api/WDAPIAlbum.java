// Stand-in of the app's runtime (the original can't be had): the photo album. The picture the
// user "chooses" is a file the driver supplies beforehand.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIAlbum
{
	private static String ms_imageSuivante = null;

	private WDAPIAlbum()
	{}

	/** Driver: the picture file the next albumSelecteur returns (null: the user cancels). */
	public static void setImageSuivante(String chemin)
	{
		ms_imageSuivante = chemin;
	}

	/** Lets the user choose a picture: the path of the file the driver supplied, once; "" when there is none. */
	public static WDObjet albumSelecteur(WDObjet type)
	{
		// This stub returns the path set by setImageSuivante; WinDev's AlbumSélecteur opens the
		// device's picture album.
		String chemin = ms_imageSuivante;
		ms_imageSuivante = null;
		return new WDChaineU(chemin != null ? chemin : "");
	}
}
