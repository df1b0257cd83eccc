// Stand-in of the app's runtime (the original can't be had): the file functions, on real files.
// The executable's and the current directory are the app's files directory; "\" is accepted as
// a path separator.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIFichier
{
	private static int ms_dernierId = 0;

	private WDAPIFichier()
	{}

	/** A runtime path as a file ("\" becomes "/"). */
	public static File fichier(Object chemin)
	{
		return new File(WDObjet.texte(WDObjet.java(chemin)).replace('\\', '/'));
	}

	public static WDChaineU fRepExe()
	{
		return new WDChaineU(WDAppManager.getRepertoire().getPath());
	}

	public static WDChaineU fRepEnCours()
	{
		return new WDChaineU(WDAppManager.getRepertoire().getPath());
	}

	public static WDBooleen fFichierExiste(Object chemin)
	{
		return new WDBooleen(fichier(chemin).isFile());
	}

	/** Opens an existing file for reading and writing; its id, or -1. */
	public static WDEntier4 fOuvre(Object chemin)
	{
		File f = fichier(chemin);
		if (!f.isFile())
		{
			return new WDEntier4(-1);
		}
		return ouvrir(f);
	}

	/** Creates (or empties) a file and opens it; its id, or -1. */
	public static WDEntier4 fCree(Object chemin)
	{
		File f = fichier(chemin);
		try
		{
			if (f.getParentFile() != null)
			{
				f.getParentFile().mkdirs();
			}
			new java.io.FileOutputStream(f).close();
		}
		catch (IOException e)
		{
			return new WDEntier4(-1);
		}
		return ouvrir(f);
	}

	/** Closes a file that fOuvre or fCree opened (the stand-in keeps none open); false for -1. */
	public static WDBooleen fFerme(Object id)
	{
		return new WDBooleen(WDObjet.entier(WDObjet.java(id)) > 0);
	}

	private static synchronized WDEntier4 ouvrir(File f)
	{
		try
		{
			// The file is closed at once and the id is only a counter, so nothing stays open and
			// fFerme closes nothing, unlike the runtime's fOuvre, which keeps the file open until
			// fFerme.
			new RandomAccessFile(f, "rw").close();
			return new WDEntier4(++ms_dernierId);
		}
		catch (IOException e)
		{
			return new WDEntier4(-1);
		}
	}
}
