// Stand-in of the app's runtime (the original can't be had): the analysis, i.e. the description
// of the local data files, read from the app's asset "<name>.sql" (one CREATE TABLE per file,
// then optional CREATE INDEX statements that name their table).
package fr.pcsoft.wdjava.database.hf.analyse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

public class WDAnalyse
{
	private static final Pattern CREATE_TABLE = Pattern.compile("(?is)^\\s*CREATE\\s+TABLE\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?\"?([^\\s(\"]+)\"?\\s*\\((.*)\\)\\s*$");
	private static final Pattern ON_TABLE = Pattern.compile("(?is)\\bON\\s+\"?([^\\s(\"]+)\"?\\s*\\(");
	private static final Pattern CONTRAINTE = Pattern.compile("(?i)^(PRIMARY|CONSTRAINT|UNIQUE|FOREIGN|CHECK|INDEX|KEY)\\b.*");

	private static WDAnalyse ms_courante;

	private final String m_nom;
	/** The SQL text; read from the assets on first use. */
	private String m_sql;
	private Map<String, Fichier> m_fichiers;

	/** A data file of the analysis: its name as spelled, its CREATE TABLE and its columns. */
	public static class Fichier
	{
		public final String nom;
		public final String creation;
		/** Column name as spelled -> its SQL definition. The first is the automatic id. */
		public final Map<String, String> colonnes = new LinkedHashMap<String, String>();
		/** Other statements of the file (indexes), run after its creation. */
		public final List<String> autres = new ArrayList<String>();

		Fichier(String nom, String creation)
		{
			this.nom = nom;
			this.creation = creation;
		}
	}

	/** The password of the data files is not used: the stand-in's files are not encrypted. */
	public WDAnalyse(String nom, String motDePasse)
	{
		m_nom = nom;
	}

	/** The analysis the project declared (WDProjet.ajouterAnalyse). */
	public static WDAnalyse getAnalyseCourante()
	{
		return ms_courante;
	}

	public static void setAnalyseCourante(WDAnalyse analyse)
	{
		ms_courante = analyse;
	}

	public String getNom()
	{
		return m_nom;
	}

	/** The data files, in the order of the analysis, by name without case or accents. */
	public synchronized Map<String, Fichier> getFichiers()
	{
		if (m_fichiers == null)
		{
			m_fichiers = lire(getSQL());
		}
		return m_fichiers;
	}

	/** The data file of that name (case and accents ignored), or null. */
	public Fichier getFichier(String nom)
	{
		return getFichiers().get(WDBaseHF.normaliser(nom));
	}

	private String getSQL()
	{
		if (m_sql == null)
		{
			try (InputStream in = WDAppManager.getContexte().getAssets().open(m_nom + ".sql"))
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] tampon = new byte[8192];
				for (int n; (n = in.read(tampon)) > 0;)
				{
					out.write(tampon, 0, n);
				}
				m_sql = new String(out.toByteArray(), StandardCharsets.UTF_8);
			}
			catch (IOException e)
			{
				throw new WDException("Analysis " + m_nom + " not found in the assets", e);
			}
		}
		return m_sql;
	}

	private static Map<String, Fichier> lire(String sql)
	{
		Map<String, Fichier> fichiers = new LinkedHashMap<String, Fichier>();
		StringBuilder sansCommentaires = new StringBuilder();
		for (String ligne : sql.split("\r?\n"))
		{
			int i = ligne.indexOf("--");
			sansCommentaires.append(i >= 0 ? ligne.substring(0, i) : ligne).append('\n');
		}
		for (String instruction : sansCommentaires.toString().split(";"))
		{
			if (instruction.trim().isEmpty())
			{
				continue;
			}
			Matcher m = CREATE_TABLE.matcher(instruction);
			if (m.matches())
			{
				Fichier fichier = new Fichier(m.group(1), instruction.trim());
				for (String element : decouper(m.group(2)))
				{
					if (!CONTRAINTE.matcher(element).matches())
					{
						String nom = element.split("\\s+")[0].replace("\"", "");
						fichier.colonnes.put(nom, element);
					}
				}
				fichiers.put(WDBaseHF.normaliser(fichier.nom), fichier);
				continue;
			}
			Matcher on = ON_TABLE.matcher(instruction);
			Fichier fichier = on.find() ? fichiers.get(WDBaseHF.normaliser(on.group(1))) : null;
			if (fichier == null)
			{
				throw new WDException("Analysis statement not understood: " + instruction.trim());
			}
			fichier.autres.add(instruction.trim());
		}
		return fichiers;
	}

	/** Splits a column list at its top-level commas. */
	private static List<String> decouper(String corps)
	{
		List<String> elements = new ArrayList<String>();
		int profondeur = 0, debut = 0;
		for (int i = 0; i < corps.length(); i++)
		{
			char c = corps.charAt(i);
			if (c == '(')
			{
				profondeur++;
			}
			else if (c == ')')
			{
				profondeur--;
			}
			else if (c == ',' && profondeur == 0)
			{
				elements.add(corps.substring(debut, i).trim());
				debut = i + 1;
			}
		}
		if (!corps.substring(debut).trim().isEmpty())
		{
			elements.add(corps.substring(debut).trim());
		}
		return elements;
	}
}
