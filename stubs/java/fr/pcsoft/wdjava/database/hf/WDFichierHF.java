// Stand-in of the app's runtime (the original can't be had): a data file of the analysis, a table
// of the local database whose first column is the automatic id. Reads go one record at a time in
// the order of a browse item (then the id), from the position of the record read last, so records
// added, changed or deleted meanwhile are seen as they are now.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

public class WDFichierHF extends WDSourceHF
{
	private final WDAnalyse.Fichier m_description;
	/** Id of the current record (null: none). */
	private Long m_idCourant;
	/** The values of the record read last (Java form): the position hLitSuivant starts from. */
	private Object[] m_position;
	/** Browse item of the last read (-1: by id). */
	private int m_cle = -1;
	/** Last read was a search: hLitSuivant reads the next record with the same value. */
	private boolean m_recherche;
	private Object m_valeurRecherche;
	/** Filter (hFiltre): item index (-1: none) and value. */
	private int m_cleFiltre = -1;
	private Object m_valeurFiltre;

	WDFichierHF(WDAnalyse.Fichier description)
	{
		m_description = description;
	}

	@Override
	public String getNom()
	{
		return m_description.nom;
	}

	private String colonne(int i)
	{
		return "\"" + m_colonnes.get(i).replace("\"", "\"\"") + "\"";
	}

	private Connection connexion()
	{
		return WDBaseHF.getConnexion();
	}

	// Structure

	/** Whether the table exists in the database. */
	public boolean existe()
	{
		try
		{
			DatabaseMetaData meta = connexion().getMetaData();
			try (ResultSet rs = meta.getTables(null, connexion().getSchema(), m_description.nom.toUpperCase(Locale.ENGLISH), new String[] { "TABLE", "BASE TABLE" }))
			{
				return rs.next();
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	private void creer()
	{
		try (Statement st = connexion().createStatement())
		{
			st.execute(m_description.creation);
			for (String autre : m_description.autres)
			{
				st.execute(autre);
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	/** The columns the table has now, as the database spells them. */
	private List<String> colonnesTable()
	{
		List<String> colonnes = new ArrayList<String>();
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + m_description.nom + " WHERE 1=0"))
		{
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
			{
				colonnes.add(rs.getMetaData().getColumnLabel(i));
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		return colonnes;
	}

	/** Analysis columns missing from the table (name -> definition), and table columns the analysis lacks. */
	private Map<String, String> differences(List<String> enTrop)
	{
		Map<String, String> manquantes = new LinkedHashMap<String, String>();
		List<String> table = colonnesTable();
		List<String> cles = new ArrayList<String>();
		for (String c : table)
		{
			cles.add(WDBaseHF.normaliser(c));
		}
		List<String> analyse = new ArrayList<String>();
		for (Map.Entry<String, String> c : m_description.colonnes.entrySet())
		{
			analyse.add(WDBaseHF.normaliser(c.getKey()));
			if (!cles.contains(WDBaseHF.normaliser(c.getKey())))
			{
				manquantes.put(c.getKey(), c.getValue());
			}
		}
		for (String c : table)
		{
			if (!analyse.contains(WDBaseHF.normaliser(c)))
			{
				enTrop.add(c);
			}
		}
		return manquantes;
	}

	/** hCreationSiInexistant: creates the table; an existing one must have the analysis's items. */
	public void creationSiInexistant()
	{
		if (!existe())
		{
			creer();
			return;
		}
		List<String> enTrop = new ArrayList<String>();
		if (!differences(enTrop).isEmpty() || !enTrop.isEmpty())
		{
			throw WDBaseHF.erreur(WDBaseHF.ERREUR_STRUCTURE, "The structure of data file " + getNom() + " differs from the analysis");
		}
	}

	/** hModifieStructure: adds the missing items and removes those the analysis no longer has. */
	public void modifieStructure()
	{
		if (!existe())
		{
			creer();
			return;
		}
		List<String> enTrop = new ArrayList<String>();
		Map<String, String> manquantes = differences(enTrop);
		try (Statement st = connexion().createStatement())
		{
			for (String definition : manquantes.values())
			{
				st.execute("ALTER TABLE " + m_description.nom + " ADD COLUMN " + definition);
			}
			for (String colonne : enTrop)
			{
				st.execute("ALTER TABLE " + m_description.nom + " DROP COLUMN \"" + colonne.replace("\"", "\"\"") + "\"");
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		oublierColonnes();
	}

	@Override
	protected void chargerColonnes()
	{
		// The data file is created on first use when it does not exist.
		if (!existe())
		{
			creer();
		}
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + m_description.nom + " WHERE 1=0"))
		{
			definirColonnes(rs.getMetaData());
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	// Reads

	/** Reads the first record (in the order given) matching the conditions; false when none. */
	private boolean lire(String condition, List<Object> parametres, String ordre)
	{
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(m_description.nom);
		if (!condition.isEmpty())
		{
			sql.append(" WHERE ").append(condition);
		}
		sql.append(" ORDER BY ").append(ordre).append(" LIMIT 1");
		try (PreparedStatement ps = connexion().prepareStatement(sql.toString()))
		{
			for (int i = 0; i < parametres.size(); i++)
			{
				ps.setObject(i + 1, parametres.get(i));
			}
			try (ResultSet rs = ps.executeQuery())
			{
				if (!rs.next())
				{
					setLu(false);
					return false;
				}
				Object[] ligne = lireLigne(rs);
				chargerLigne(ligne);
				m_position = ligne;
				m_idCourant = (Long) ligne[0];
				setLu(true);
				return true;
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	/** Adds "item = value" (or IS NULL) to a condition. */
	private void egal(StringBuilder condition, List<Object> parametres, int cle, Object valeur)
	{
		Object v = WDBaseHF.versJDBC(valeur, m_types.get(cle));
		if (condition.length() > 0)
		{
			condition.append(" AND ");
		}
		if (v == null)
		{
			condition.append(colonne(cle)).append(" IS NULL");
		}
		else
		{
			condition.append(colonne(cle)).append(" = ?");
			parametres.add(v);
		}
	}

	private void filtre(StringBuilder condition, List<Object> parametres)
	{
		if (m_cleFiltre >= 0)
		{
			egal(condition, parametres, m_cleFiltre, m_valeurFiltre);
		}
	}

	private String ordre(int cle, boolean decroissant)
	{
		String id = colonne(0) + (decroissant ? " DESC" : "");
		if (cle <= 0)
		{
			return id;
		}
		return colonne(cle) + (decroissant ? " DESC NULLS LAST, " : " NULLS FIRST, ") + id;
	}

	@Override
	public void litPremier(int cle, boolean dernier)
	{
		verifierColonnes();
		m_cle = cle;
		m_recherche = false;
		StringBuilder condition = new StringBuilder();
		List<Object> parametres = new ArrayList<Object>();
		filtre(condition, parametres);
		lire(condition.toString(), parametres, ordre(cle, dernier));
	}

	@Override
	public void litSuivant(int cle)
	{
		verifierColonnes();
		if (m_position == null)
		{
			litPremier(cle, false);
			return;
		}
		StringBuilder condition = new StringBuilder();
		List<Object> parametres = new ArrayList<Object>();
		Object id = m_position[0];
		if (m_recherche)
		{
			cle = m_cle;
			egal(condition, parametres, cle, m_valeurRecherche);
			condition.append(" AND ").append(colonne(0)).append(" > ?");
			parametres.add(id);
			lire(condition.toString(), parametres, colonne(0));
			return;
		}
		if (cle < 0)
		{
			cle = m_cle;
		}
		m_cle = cle;
		filtre(condition, parametres);
		if (condition.length() > 0)
		{
			condition.append(" AND ");
		}
		// After the position in the order (item NULLS FIRST, id).
		Object valeur = cle <= 0 ? null : WDBaseHF.versJDBC(m_position[cle], m_types.get(cle));
		if (cle <= 0)
		{
			condition.append(colonne(0)).append(" > ?");
			parametres.add(id);
		}
		else if (valeur == null)
		{
			condition.append("(").append(colonne(cle)).append(" IS NOT NULL OR ").append(colonne(0)).append(" > ?)");
			parametres.add(id);
		}
		else
		{
			condition.append("(").append(colonne(cle)).append(" > ? OR (").append(colonne(cle)).append(" = ? AND ").append(colonne(0)).append(" > ?))");
			parametres.add(valeur);
			parametres.add(valeur);
			parametres.add(id);
		}
		lire(condition.toString(), parametres, ordre(cle, false));
	}

	/** hLitRecherchePremier / hLitRecherche: the first record whose item equals the value exactly. */
	@Override
	public void litRecherche(int cle, Object valeur)
	{
		verifierColonnes();
		m_cle = cle;
		m_recherche = true;
		m_valeurRecherche = valeur;
		StringBuilder condition = new StringBuilder();
		List<Object> parametres = new ArrayList<Object>();
		egal(condition, parametres, cle, valeur);
		lire(condition.toString(), parametres, colonne(0));
	}

	// Writes

	/** hAjoute: inserts the buffer; the automatic id goes into the buffer. */
	@Override
	public void ajoute()
	{
		verifierColonnes();
		StringBuilder noms = new StringBuilder(), marques = new StringBuilder();
		for (int i = 1; i < m_colonnes.size(); i++)
		{
			noms.append(i > 1 ? ", " : "").append(colonne(i));
			marques.append(i > 1 ? ", " : "").append("?");
		}
		String sql = "INSERT INTO " + m_description.nom + " (" + noms + ") VALUES (" + marques + ")";
		Object[] valeurs = valeursTampon();
		try (PreparedStatement ps = connexion().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
		{
			for (int i = 1; i < m_colonnes.size(); i++)
			{
				ps.setObject(i, WDBaseHF.versJDBC(valeurs[i], m_types.get(i)));
			}
			ps.executeUpdate();
			try (ResultSet cles = ps.getGeneratedKeys())
			{
				cles.next();
				m_idCourant = cles.getLong(1);
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		m_listeRubriques.get(0).setValeur(m_idCourant);
		valeurs[0] = m_idCourant;
		m_position = valeurs;
	}

	/** hModifie: writes the buffer over the current record, or over the record of that id. */
	@Override
	public void modifie(Long numero)
	{
		verifierColonnes();
		Long id = numero != null ? numero : m_idCourant;
		if (id == null)
		{
			throw WDBaseHF.erreur(WDBaseHF.ERREUR, "hModifie: no current record in " + getNom());
		}
		StringBuilder sql = new StringBuilder("UPDATE ").append(m_description.nom).append(" SET ");
		for (int i = 1; i < m_colonnes.size(); i++)
		{
			sql.append(i > 1 ? ", " : "").append(colonne(i)).append(" = ?");
		}
		sql.append(" WHERE ").append(colonne(0)).append(" = ?");
		Object[] valeurs = valeursTampon();
		try (PreparedStatement ps = connexion().prepareStatement(sql.toString()))
		{
			for (int i = 1; i < m_colonnes.size(); i++)
			{
				ps.setObject(i, WDBaseHF.versJDBC(valeurs[i], m_types.get(i)));
			}
			ps.setLong(m_colonnes.size(), id);
			if (ps.executeUpdate() == 0)
			{
				throw WDBaseHF.erreur(WDBaseHF.ERREUR, "hModifie: record " + id + " does not exist in " + getNom());
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		m_idCourant = id;
	}

	/** hSupprime: deletes the current record; the next hLitSuivant goes on after it. */
	@Override
	public void supprime()
	{
		verifierColonnes();
		if (m_idCourant == null)
		{
			throw WDBaseHF.erreur(WDBaseHF.ERREUR, "hSupprime: no current record in " + getNom());
		}
		try (PreparedStatement ps = connexion().prepareStatement("DELETE FROM " + m_description.nom + " WHERE " + colonne(0) + " = ?"))
		{
			ps.setLong(1, m_idCourant);
			if (ps.executeUpdate() == 0)
			{
				throw WDBaseHF.erreur(WDBaseHF.ERREUR, "hSupprime: record " + m_idCourant + " does not exist in " + getNom());
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		m_idCourant = null;
	}

	@Override
	public void supprimeTout()
	{
		verifierColonnes();
		try (Statement st = connexion().createStatement())
		{
			st.executeUpdate("DELETE FROM " + m_description.nom);
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		m_idCourant = null;
		m_position = null;
		setLu(false);
	}

	@Override
	public long nbEnr()
	{
		verifierColonnes();
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + m_description.nom))
		{
			rs.next();
			return rs.getLong(1);
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	/** hFiltre(file, item, value): browse reads see only the records whose item equals the value. */
	@Override
	public void filtre(int cle, Object valeur)
	{
		verifierColonnes();
		m_cleFiltre = cle;
		m_valeurFiltre = valeur;
	}

	@Override
	public void desactiveFiltre()
	{
		m_cleFiltre = -1;
		m_valeurFiltre = null;
	}
}
