// Stand-in of the app's runtime (the original can't be had): a query of the project run on the
// local database. Its SQL text (getCodeSQLOriginal) runs with each {Name#n} bound as a JDBC
// parameter from the query's item of that name; its rows are then browsed like a data file.
package fr.pcsoft.wdjava.database.hf;

import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDRequeteHF extends WDSourceHF
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{([^{}#]+)(?:#\\d+)?\\}");

	private final WDDescRequeteWDR m_description;
	/** The SQL text with a ? for each parameter. */
	private final String m_sql;
	/** The parameter each ? stands for, in order. */
	private final List<WDParametreRequeteHF> m_ordre = new ArrayList<WDParametreRequeteHF>();
	private final Map<String, WDParametreRequeteHF> m_parametres = new LinkedHashMap<String, WDParametreRequeteHF>();
	/** The rows of the last run (Java form), null when not run or freed. */
	private List<Object[]> m_lignes;
	private int m_index = -1;

	WDRequeteHF(WDDescRequeteWDR description)
	{
		m_description = description;
		Matcher m = PARAMETRE.matcher(description.getCodeSQLOriginal());
		StringBuffer sql = new StringBuffer();
		while (m.find())
		{
			String cle = WDBaseHF.normaliser(m.group(1));
			WDParametreRequeteHF parametre = m_parametres.get(cle);
			if (parametre == null)
			{
				parametre = new WDParametreRequeteHF();
				m_parametres.put(cle, parametre);
			}
			m_ordre.add(parametre);
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		m_sql = sql.toString();
	}

	@Override
	public String getNom()
	{
		return m_description.getNomLogique();
	}

	/** A parameter of the query, else a column of its result. */
	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		WDParametreRequeteHF parametre = m_parametres.get(WDBaseHF.normaliser(nom));
		return parametre != null ? parametre : super.getRubriqueSansCasseNiAccent(nom);
	}

	@Override
	protected void chargerColonnes()
	{
		// The files the query reads are created on first use, like any data file.
		for (int i = 0; m_description.getNomFichier(i) != null; i++)
		{
			WDFichierHF fichier = WDBaseHF.getFichier(m_description.getNomFichier(i));
			if (fichier != null)
			{
				fichier.verifierColonnes();
			}
		}
		try (PreparedStatement ps = WDBaseHF.getConnexion().prepareStatement(m_sql))
		{
			definirColonnes(ps.getMetaData());
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
	}

	/** hExecuteRequete: runs the query with its parameters and keeps its rows. */
	public void executer()
	{
		verifierColonnes();
		List<Object[]> lignes = new ArrayList<Object[]>();
		try (PreparedStatement ps = WDBaseHF.getConnexion().prepareStatement(m_sql))
		{
			ParameterMetaData meta = ps.getParameterMetaData();
			for (int i = 0; i < m_ordre.size(); i++)
			{
				lier(ps, i + 1, m_ordre.get(i), meta);
			}
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					lignes.add(lireLigne(rs));
				}
			}
		}
		catch (SQLException e)
		{
			throw WDBaseHF.erreur(e);
		}
		m_lignes = lignes;
		m_index = -1;
		setLu(false);
	}

	/** Binds a parameter by the type the database expects there, else by its runtime type. */
	private static void lier(PreparedStatement ps, int i, WDParametreRequeteHF parametre, ParameterMetaData meta) throws SQLException
	{
		int type = Types.OTHER;
		try
		{
			type = meta.getParameterType(i);
		}
		catch (SQLException e)
		{
			// The database can't tell: the value's own type is used.
		}
		if (type == Types.OTHER || type == Types.NULL || type == Types.JAVA_OBJECT)
		{
			Class<?> typeWL = parametre.getTypeWL();
			type = typeWL == null ? Types.OTHER
				: WDDate.class.isAssignableFrom(typeWL) ? Types.DATE
				: WDHeure.class.isAssignableFrom(typeWL) ? Types.TIME
				: WDDateHeure.class.isAssignableFrom(typeWL) ? Types.TIMESTAMP
				: WDBooleen.class.isAssignableFrom(typeWL) ? Types.BOOLEAN : Types.OTHER;
		}
		Object valeur = parametre.estDefini() ? parametre.getValeurJava() : null;
		if (valeur == null)
		{
			ps.setNull(i, type == Types.OTHER ? Types.VARCHAR : type);
		}
		else
		{
			ps.setObject(i, type == Types.OTHER ? valeur : WDBaseHF.versJDBC(valeur, type));
		}
	}

	/** hLibereRequete. */
	public void liberer()
	{
		m_lignes = null;
		m_index = -1;
		setLu(false);
	}

	private void lire(int index)
	{
		if (m_lignes == null)
		{
			// A query read before being run is run first.
			executer();
		}
		m_index = index;
		if (index >= 0 && index < m_lignes.size())
		{
			chargerLigne(m_lignes.get(index));
			setLu(true);
		}
		else
		{
			m_index = index < 0 ? -1 : m_lignes.size();
			setLu(false);
		}
	}

	/** The rows keep the order of the query's text. */
	@Override
	public void litPremier(int cle, boolean dernier)
	{
		if (m_lignes == null)
		{
			executer();
		}
		lire(dernier ? m_lignes.size() - 1 : 0);
	}

	@Override
	public void litSuivant(int cle)
	{
		lire(m_index + 1);
	}

	@Override
	public long nbEnr()
	{
		if (m_lignes == null)
		{
			executer();
		}
		return m_lignes.size();
	}
}
