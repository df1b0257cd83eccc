// Stand-in of the app's runtime (the original can't be had): remote SQL. The database web service
// is replaced by JDBC to MariaDB; the service URL the code passes is never contacted.
// The server is named by the system property "qsm.sql.serveur" or the environment variable
// QSM_SQL_SERVEUR ("host:port", default 127.0.0.1:3306); the database and account are the code's.
package fr.pcsoft.wdjava.api;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPISQLWS
{
	public static final String PROPRIETE_SERVEUR = "qsm.sql.serveur";
	public static final String VARIABLE_SERVEUR = "QSM_SQL_SERVEUR";
	public static final String SERVEUR_DEFAUT = "127.0.0.1:3306";

	/** What sqlAvance returns when no row is left (0 means a row was read). */
	public static final int FIN_CURSEUR = 100;

	/** Open connections by id, in the order they were made. */
	private static final Map<Integer, Connection> ms_connexions = new LinkedHashMap<Integer, Connection>();
	private static int ms_courante = 0;
	private static int ms_dernierId = 0;

	/** The app context (run) that opened each connection. */
	private static final Map<Integer, Object> ms_contextes = new HashMap<Integer, Object>();

	/** Cursors by name, ignoring case and accents. */
	private static final Map<String, Curseur> ms_curseurs = new HashMap<String, Curseur>();

	/** Error of the last connection or statement; null when it succeeded. */
	private static String[] ms_derniereErreur = null;

	private static final class Curseur
	{
		int idConnexion;
		List<String[]> lignes = new ArrayList<String[]>();
		int ligne = -1;
		String[] erreur;
	}

	private WDAPISQLWS()
	{}

	/** The "host:port" of the MariaDB server that stands in for the web service. */
	public static String getServeur()
	{
		String serveur = System.getProperty(PROPRIETE_SERVEUR);
		if (serveur == null || serveur.trim().isEmpty())
		{
			serveur = System.getenv(VARIABLE_SERVEUR);
		}
		return serveur == null || serveur.trim().isEmpty() ? SERVEUR_DEFAUT : serveur.trim();
	}

	/** Connects to a database; returns the connection id, 0 on failure. The new connection becomes current. */
	public static synchronized WDObjet sqlConnecteWS(String urlService, String serveurBase, String utilisateur, String motDePasse, String base, String typeBase)
	{
		fermerAnciennes();
		// The serveurBase and typeBase arguments are ignored here: the host always comes from
		// getServeur and the MariaDB driver is used whatever database type is named, whereas the
		// real function hands both to the web service.
		String url = "jdbc:mariadb://" + getServeur() + "/" + base + "?sslMode=disable";
		Properties proprietes = new Properties();
		proprietes.setProperty("user", utilisateur);
		proprietes.setProperty("password", motDePasse);
		try
		{
			// The driver is used directly: DriverManager may not see it from a sandboxed class loader.
			Connection connexion = new org.mariadb.jdbc.Driver().connect(url, proprietes);
			if (connexion == null)
			{
				throw new SQLException("No connection: " + url);
			}
			int id = ++ms_dernierId;
			ms_connexions.put(id, connexion);
			ms_contextes.put(id, WDAppManager.getContexte());
			ms_courante = id;
			ms_derniereErreur = null;
			return new WDEntier4(id);
		}
		catch (SQLException | RuntimeException e)
		{
			ms_derniereErreur = erreur(e);
			return new WDEntier4(0);
		}
	}

	/** Runs a statement on the current connection; its rows are kept under the cursor name. */
	public static synchronized WDObjet sqlExec(String requete, String nomCurseur)
	{
		fermerCurseur(nomCurseur);
		Curseur curseur = new Curseur();
		curseur.idConnexion = ms_courante;
		ms_curseurs.put(WDProjet.normaliser(nomCurseur), curseur);
		Connection connexion = ms_connexions.get(ms_courante);
		if (connexion == null)
		{
			curseur.erreur = new String[] {"-1", "No connection"};
			ms_derniereErreur = curseur.erreur;
			return new WDBooleen(false);
		}
		try (Statement instruction = connexion.createStatement())
		{
			if (instruction.execute(requete))
			{
				try (ResultSet resultat = instruction.getResultSet())
				{
					ResultSetMetaData description = resultat.getMetaData();
					int nbColonnes = description.getColumnCount();
					while (resultat.next())
					{
						String[] ligne = new String[nbColonnes];
						for (int i = 1; i <= nbColonnes; i++)
						{
							ligne[i - 1] = texte(resultat, i, description.getColumnType(i));
						}
						curseur.lignes.add(ligne);
					}
				}
			}
			ms_derniereErreur = null;
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			curseur.erreur = erreur(e);
			ms_derniereErreur = curseur.erreur;
			return new WDBooleen(false);
		}
	}

	/** Moves to the next row of a cursor: 0 when a row was read, FIN_CURSEUR at the end, -1 for an unknown cursor. */
	public static synchronized WDObjet sqlAvance(String nomCurseur)
	{
		Curseur curseur = ms_curseurs.get(WDProjet.normaliser(nomCurseur));
		if (curseur == null)
		{
			return new WDEntier4(-1);
		}
		if (curseur.ligne < curseur.lignes.size())
		{
			curseur.ligne++;
		}
		return new WDEntier4(curseur.ligne < curseur.lignes.size() ? 0 : FIN_CURSEUR);
	}

	/** Text of column n (from 1) of the cursor's current row; "" when there is no current row. */
	public static synchronized WDObjet sqlLitCol(String nomCurseur, int colonne)
	{
		Curseur curseur = ms_curseurs.get(WDProjet.normaliser(nomCurseur));
		if (curseur == null)
		{
			throw new WDErreurNonFatale("Unknown SQL query: " + nomCurseur);
		}
		if (curseur.ligne < 0 || curseur.ligne >= curseur.lignes.size())
		{
			return new WDChaineU("");
		}
		String[] ligne = curseur.lignes.get(curseur.ligne);
		if (colonne < 1 || colonne > ligne.length)
		{
			throw new WDErreurNonFatale("Column " + colonne + " does not exist in SQL query " + nomCurseur);
		}
		return new WDChaineU(ligne[colonne - 1]);
	}

	public static synchronized void sqlFerme(String nomCurseur)
	{
		fermerCurseur(nomCurseur);
	}

	/** Closes the current connection; the last connection still open becomes current. */
	public static synchronized void sqlDeconnecte()
	{
		Connection connexion = ms_connexions.remove(ms_courante);
		ms_contextes.remove(ms_courante);
		if (connexion != null)
		{
			fermer(connexion);
		}
		for (Iterator<Curseur> it = ms_curseurs.values().iterator(); it.hasNext();)
		{
			if (it.next().idConnexion == ms_courante)
			{
				it.remove();
			}
		}
		ms_courante = 0;
		for (int id : ms_connexions.keySet())
		{
			ms_courante = id;
		}
	}

	/** Closes the connections a previous run of the app left open (a new run has a new context). */
	private static void fermerAnciennes()
	{
		Object contexte = WDAppManager.getContexte();
		for (Iterator<Map.Entry<Integer, Connection>> it = ms_connexions.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Integer, Connection> entree = it.next();
			if (ms_contextes.get(entree.getKey()) != contexte)
			{
				fermer(entree.getValue());
				ms_contextes.remove(entree.getKey());
				it.remove();
			}
		}
		if (!ms_connexions.containsKey(ms_courante))
		{
			ms_courante = 0;
		}
	}

	private static void fermer(Connection connexion)
	{
		try
		{
			connexion.close();
		}
		catch (SQLException e)
		{
			// Closed anyway.
		}
	}

	/** Fills WDAPISQL.Erreur/MesErreur from the last connection or statement. */
	public static synchronized void sqlInfoGene()
	{
		remplir(ms_derniereErreur);
	}

	/** Fills WDAPISQL.Erreur/MesErreur from the cursor's statement (the last operation's if unknown). */
	public static synchronized void sqlInfoGene(String nomCurseur)
	{
		Curseur curseur = ms_curseurs.get(WDProjet.normaliser(nomCurseur));
		remplir(curseur != null ? curseur.erreur : ms_derniereErreur);
	}

	private static void remplir(String[] erreur)
	{
		if (erreur == null)
		{
			WDAPISQL.remplir("0", "");
		}
		else
		{
			WDAPISQL.remplir(erreur[0], erreur[1]);
		}
	}

	private static void fermerCurseur(String nomCurseur)
	{
		ms_curseurs.remove(WDProjet.normaliser(nomCurseur));
	}

	private static String[] erreur(Exception e)
	{
		String code = "-1";
		if (e instanceof SQLException)
		{
			SQLException s = (SQLException) e;
			code = s.getErrorCode() != 0 ? Integer.toString(s.getErrorCode()) : s.getSQLState() != null ? s.getSQLState() : "-1";
		}
		return new String[] {code, e.getMessage() != null ? e.getMessage() : e.toString()};
	}

	/** A column as text: DATE "AAAAMMJJ", TIME "HH:MM:SS", DATETIME "AAAAMMJJHHMMSS", booleans "1"/"0", NULL "". */
	private static String texte(ResultSet resultat, int colonne, int type) throws SQLException
	{
		String valeur = resultat.getString(colonne);
		if (valeur == null)
		{
			return "";
		}
		switch (type)
		{
			case Types.DATE:
				return valeur.replaceAll("[^0-9]", "");
			case Types.TIMESTAMP:
			case Types.TIMESTAMP_WITH_TIMEZONE:
				return sansFraction(valeur).replaceAll("[^0-9]", "");
			case Types.TIME:
			case Types.TIME_WITH_TIMEZONE:
				return sansFraction(valeur);
			case Types.BIT:
			case Types.BOOLEAN:
				return valeur.equalsIgnoreCase("true") ? "1" : valeur.equalsIgnoreCase("false") ? "0" : valeur;
			default:
				return valeur;
		}
	}

	private static String sansFraction(String valeur)
	{
		int point = valeur.indexOf('.');
		return point < 0 ? valeur : valeur.substring(0, point);
	}
}
