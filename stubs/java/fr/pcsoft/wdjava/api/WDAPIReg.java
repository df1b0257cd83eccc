// Stand-in of the app's runtime (the original can't be had): the INI file functions, on real
// files ("[Section]" then "key=value" lines; section and key names ignore case). "\" is accepted
// as a path separator.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIReg
{
	private WDAPIReg()
	{}

	private static List<String> lignes(File f) throws IOException
	{
		if (!f.isFile())
		{
			return new ArrayList<String>();
		}
		byte[] octets = Files.readAllBytes(f.toPath());
		String texte = new String(octets, StandardCharsets.UTF_8);
		if (texte.indexOf('\uFFFD') >= 0)
		{
			texte = new String(octets, StandardCharsets.ISO_8859_1);
		}
		if (texte.startsWith("\uFEFF"))
		{
			texte = texte.substring(1);
		}
		return new ArrayList<String>(Arrays.asList(texte.split("\r?\n", -1)));
	}

	private static boolean estSection(String ligne, String section)
	{
		String l = ligne.trim();
		return l.startsWith("[") && l.endsWith("]") && l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section);
	}

	private static boolean estCle(String ligne, String cle)
	{
		int egal = ligne.indexOf('=');
		return egal >= 0 && ligne.substring(0, egal).trim().equalsIgnoreCase(cle);
	}

	/** The value of a key, or the default when the file, the section or the key is missing. */
	public static WDChaineU iniLit(Object section, Object cle, Object defaut, Object chemin)
	{
		String s = WDObjet.texte(WDObjet.java(section)), c = WDObjet.texte(WDObjet.java(cle));
		try
		{
			boolean dans = false;
			for (String ligne : lignes(WDAPIFichier.fichier(chemin)))
			{
				if (ligne.trim().startsWith("["))
				{
					dans = estSection(ligne, s);
				}
				else if (dans && estCle(ligne, c))
				{
					return new WDChaineU(ligne.substring(ligne.indexOf('=') + 1).trim());
				}
			}
		}
		catch (IOException e)
		{
			// Unreadable: the default.
		}
		return new WDChaineU(WDObjet.texte(WDObjet.java(defaut)));
	}

	/** Writes a key (the file and the section are made when missing). */
	public static WDBooleen iniEcrit(Object section, Object cle, Object valeur, Object chemin)
	{
		String s = WDObjet.texte(WDObjet.java(section)), c = WDObjet.texte(WDObjet.java(cle));
		String nouvelle = c + "=" + WDObjet.texte(WDObjet.java(valeur));
		File f = WDAPIFichier.fichier(chemin);
		try
		{
			List<String> lignes = lignes(f);
			while (!lignes.isEmpty() && lignes.get(lignes.size() - 1).isEmpty())
			{
				lignes.remove(lignes.size() - 1);
			}
			int debut = -1;
			for (int i = 0; i < lignes.size() && debut < 0; i++)
			{
				if (estSection(lignes.get(i), s))
				{
					debut = i;
				}
			}
			if (debut < 0)
			{
				lignes.add("[" + s + "]");
				lignes.add(nouvelle);
			}
			else
			{
				int fin = debut + 1;
				while (fin < lignes.size() && !lignes.get(fin).trim().startsWith("["))
				{
					fin++;
				}
				int existante = -1;
				for (int i = debut + 1; i < fin && existante < 0; i++)
				{
					if (estCle(lignes.get(i), c))
					{
						existante = i;
					}
				}
				if (existante >= 0)
				{
					lignes.set(existante, nouvelle);
				}
				else
				{
					// After the section's last non-empty line.
					int apres = fin;
					while (apres > debut + 1 && lignes.get(apres - 1).trim().isEmpty())
					{
						apres--;
					}
					lignes.add(apres, nouvelle);
				}
			}
			if (f.getParentFile() != null)
			{
				f.getParentFile().mkdirs();
			}
			Files.write(f.toPath(), (String.join("\r\n", lignes) + "\r\n").getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}
}
