// Stand-in of the app's runtime (the original can't be had): the local database. The data files
// of the analysis are tables of an embedded H2 database kept in the app's files directory; this
// class holds its connection, the data file and query objects, the last error and the value
// conversions between the runtime and JDBC.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class WDBaseHF
{
	/** hErreur code: the data file's structure differs from the analysis. */
	public static final int ERREUR_STRUCTURE = 70016;
	/** hErreur code of the stand-in's other errors (a failing SQL gives H2's own code). */
	public static final int ERREUR = 70000;

	private static Connection ms_connexion;
	private static File ms_repertoireConnexion;
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<String, WDFichierHF>();
	private static final Map<String, WDDescRequeteWDR> ms_descRequetes = new LinkedHashMap<String, WDDescRequeteWDR>();
	private static final Map<String, WDRequeteHF> ms_requetes = new HashMap<String, WDRequeteHF>();
	private static WDSourceHF ms_derniere;
	private static int ms_codeErreur;
	private static String ms_messageErreur = "";

	private WDBaseHF()
	{}

	/** Name key: without accents, lower-case. */
	public static String normaliser(String nom)
	{
		return WDProjet.normaliser(nom).trim();
	}

	/** The connection, opened (or reopened when the app's files directory changed). */
	public static synchronized Connection getConnexion()
	{
		File repertoire = WDAppManager.getRepertoire();
		try
		{
			if (ms_connexion != null && repertoire.equals(ms_repertoireConnexion) && !ms_connexion.isClosed())
			{
				return ms_connexion;
			}
			if (ms_connexion != null)
			{
				fermer();
			}
			WDAnalyse analyse = WDAnalyse.getAnalyseCourante();
			String nom = analyse != null ? analyse.getNom() : "donnees";
			repertoire.mkdirs();
			// The driver is called directly: DriverManager may not see it from a test's class loader.
			java.util.Properties compte = new java.util.Properties();
			compte.setProperty("user", "sa");
			compte.setProperty("password", "");
			// Here every data file is a table in one H2 database reached through JDBC, unlike the
			// runtime's own engine, which keeps each data file in files of its own.
			ms_connexion = new org.h2.Driver().connect("jdbc:h2:file:" + new File(repertoire, nom).getAbsolutePath(), compte);
			ms_connexion.setAutoCommit(true);
			ms_repertoireConnexion = repertoire;
			return ms_connexion;
		}
		catch (SQLException e)
		{
			throw erreur(e);
		}
	}

	/** Closes the database; the data file and query objects start again empty. */
	public static synchronized void fermer()
	{
		try
		{
			if (ms_connexion != null)
			{
				ms_connexion.close();
			}
		}
		catch (SQLException e)
		{
			// Already closed.
		}
		ms_connexion = null;
		ms_repertoireConnexion = null;
		ms_fichiers.clear();
		ms_requetes.clear();
		ms_derniere = null;
	}

	// Data files and queries

	/** Registers a query of the project under its logical name. */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		String cle = normaliser(requete.getNomLogique());
		ms_descRequetes.put(cle, requete);
		ms_requetes.remove(cle);
	}

	/** The data file of that name, or null when the analysis has none. */
	public static WDFichierHF getFichier(String nom)
	{
		getConnexion();
		String cle = normaliser(nom);
		WDFichierHF fichier = ms_fichiers.get(cle);
		if (fichier == null)
		{
			WDAnalyse analyse = WDAnalyse.getAnalyseCourante();
			WDAnalyse.Fichier description = analyse == null ? null : analyse.getFichier(nom);
			if (description == null)
			{
				return null;
			}
			fichier = new WDFichierHF(description);
			ms_fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** The registered query of that name, or null. */
	public static WDRequeteHF getRequete(String nom)
	{
		getConnexion();
		String cle = normaliser(nom);
		WDRequeteHF requete = ms_requetes.get(cle);
		if (requete == null)
		{
			WDDescRequeteWDR description = ms_descRequetes.get(cle);
			if (description == null)
			{
				return null;
			}
			requete = new WDRequeteHF(description);
			ms_requetes.put(cle, requete);
		}
		return requete;
	}

	/** The data file, else the query, of that name; an error when there is none. */
	public static WDSourceHF getSource(String nom)
	{
		WDSourceHF source = getFichier(nom);
		if (source == null)
		{
			source = getRequete(nom);
		}
		if (source == null)
		{
			throw new WDErreurNonFatale("Unknown data file or query: " + nom);
		}
		return source;
	}

	/** The data file or query an argument names (the object itself, or its name). */
	public static WDSourceHF getSource(Object argument)
	{
		if (argument instanceof WDSourceHF)
		{
			return (WDSourceHF) argument;
		}
		return getSource(WDObjet.texte(WDObjet.java(argument)));
	}

	/** The data file or query last used by an H function (hTrouve() and hEnDehors() without one). */
	public static WDSourceHF getDerniere()
	{
		return ms_derniere;
	}

	public static void setDerniere(WDSourceHF source)
	{
		ms_derniere = source;
	}

	// Errors

	public static void razErreur()
	{
		ms_codeErreur = 0;
		ms_messageErreur = "";
	}

	public static int getCodeErreur()
	{
		return ms_codeErreur;
	}

	public static String getMessageErreur()
	{
		return ms_messageErreur;
	}

	/** Records the error for hErreur/hErreurInfo and gives the exception to throw. */
	public static WDException erreur(int code, String message)
	{
		ms_codeErreur = code;
		ms_messageErreur = message;
		return new WDException(message);
	}

	public static WDException erreur(SQLException e)
	{
		ms_codeErreur = e.getErrorCode() != 0 ? e.getErrorCode() : ERREUR;
		ms_messageErreur = e.getMessage();
		return new WDException(e.getMessage(), e);
	}

	// Conversions

	/** A new item of the runtime type that fits a JDBC column type. */
	static WDObjet creerRubrique(int typeSQL)
	{
		switch (typeSQL)
		{
			case Types.BIGINT:
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				return new WDEntier8();
			case Types.BOOLEAN:
			case Types.BIT:
				return new WDBooleen();
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
			case Types.DECIMAL:
			case Types.NUMERIC:
				return new WDReel();
			case Types.DATE:
				return new WDDate();
			case Types.TIME:
			case Types.TIME_WITH_TIMEZONE:
				return new WDHeure();
			case Types.TIMESTAMP:
			case Types.TIMESTAMP_WITH_TIMEZONE:
				return new WDDateHeure();
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
			case Types.BLOB:
				return new WDBuffer();
			default:
				return new WDChaineU();
		}
	}

	/** A runtime value (Java form) as the JDBC value of a column of that type; null stays null. */
	public static Object versJDBC(Object valeur, int typeSQL)
	{
		if (valeur == null)
		{
			return null;
		}
		switch (typeSQL)
		{
			case Types.BIGINT:
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				return WDObjet.entier(valeur);
			case Types.BOOLEAN:
			case Types.BIT:
				return WDObjet.booleen(valeur);
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
			case Types.DECIMAL:
			case Types.NUMERIC:
				return WDObjet.reel(valeur);
			case Types.DATE:
			{
				LocalDate date = date(chiffres(valeur));
				return date == null ? null : java.sql.Date.valueOf(date);
			}
			case Types.TIME:
			case Types.TIME_WITH_TIMEZONE:
			{
				LocalTime heure = heure(chiffres(valeur));
				return heure == null ? null : java.sql.Time.valueOf(heure);
			}
			case Types.TIMESTAMP:
			case Types.TIMESTAMP_WITH_TIMEZONE:
			{
				String s = chiffres(valeur);
				LocalDate date = date(s);
				if (date == null)
				{
					return null;
				}
				LocalTime heure = s.length() > 8 ? heure(s.substring(8)) : LocalTime.MIDNIGHT;
				return java.sql.Timestamp.valueOf(LocalDateTime.of(date, heure == null ? LocalTime.MIDNIGHT : heure));
			}
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
			case Types.BLOB:
				return valeur instanceof byte[] ? valeur : WDObjet.texte(valeur).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
			default:
				return WDObjet.texte(valeur);
		}
	}

	/** A JDBC value as a runtime value (Java form): dates "AAAAMMJJ", times "HHMMSSCC"... */
	static Object depuisJDBC(ResultSet rs, int colonne, int typeSQL) throws SQLException
	{
		switch (typeSQL)
		{
			case Types.DATE:
			{
				LocalDate date = rs.getObject(colonne, LocalDate.class);
				return date == null ? null : date.format(WDDate.FORMAT);
			}
			case Types.TIME:
			case Types.TIME_WITH_TIMEZONE:
			{
				LocalTime heure = rs.getObject(colonne, LocalTime.class);
				return heure == null ? null : WDHeure.format(heure);
			}
			case Types.TIMESTAMP:
			case Types.TIMESTAMP_WITH_TIMEZONE:
			{
				LocalDateTime dh = rs.getObject(colonne, LocalDateTime.class);
				return dh == null ? null : dh.toLocalDate().format(WDDate.FORMAT) + WDHeure.format(dh.toLocalTime());
			}
			case Types.BLOB:
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
				return rs.getBytes(colonne);
			case Types.CLOB:
				return rs.getString(colonne);
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
			case Types.DECIMAL:
			case Types.NUMERIC:
			{
				Object nombre = rs.getObject(colonne);
				return nombre == null ? null : Double.valueOf(((Number) nombre).doubleValue());
			}
			default:
				return WDObjet.java(rs.getObject(colonne));
		}
	}

	private static String chiffres(Object valeur)
	{
		return WDObjet.texte(valeur).replaceAll("[^0-9]", "");
	}

	private static LocalDate date(String s)
	{
		if (s.length() < 8)
		{
			return null;
		}
		try
		{
			return LocalDate.parse(s.substring(0, 8), WDDate.FORMAT);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/** "HHMM", "HHMMSS" or "HHMMSSCC". */
	private static LocalTime heure(String s)
	{
		if (s.length() < 4)
		{
			return null;
		}
		try
		{
			int h = Integer.parseInt(s.substring(0, 2)), m = Integer.parseInt(s.substring(2, 4));
			int sec = s.length() >= 6 ? Integer.parseInt(s.substring(4, 6)) : 0;
			int cc = s.length() >= 8 ? Integer.parseInt(s.substring(6, 8)) : 0;
			return LocalTime.of(h, m, sec, cc * 10000000);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}
}
