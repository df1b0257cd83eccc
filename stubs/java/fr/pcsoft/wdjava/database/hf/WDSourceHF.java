// Stand-in of the app's runtime (the original can't be had): what a data file and a query share,
// their current-record buffer (one typed item per column, kept across reads) and the state
// hTrouve/hEnDehors report.
package fr.pcsoft.wdjava.database.hf;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public abstract class WDSourceHF extends WDObjet
{
	/** Column names as the database gives them, and their JDBC types. */
	protected final List<String> m_colonnes = new ArrayList<String>();
	protected final List<Integer> m_types = new ArrayList<Integer>();
	/** The buffer: column name without case or accents -> item. */
	protected final Map<String, WDObjet> m_rubriques = new LinkedHashMap<String, WDObjet>();
	/** The same items, in column order. */
	protected final List<WDObjet> m_listeRubriques = new ArrayList<WDObjet>();
	protected boolean m_trouve = false;
	protected boolean m_enDehors = true;

	public abstract String getNom();

	/** Fills m_colonnes, m_types and the buffer (called once, on first need). */
	protected abstract void chargerColonnes();

	protected final void definirColonnes(ResultSetMetaData meta) throws SQLException
	{
		for (int i = 1; i <= meta.getColumnCount(); i++)
		{
			String nom = meta.getColumnLabel(i);
			m_colonnes.add(nom);
			m_types.add(meta.getColumnType(i));
			WDObjet rubrique = WDBaseHF.creerRubrique(meta.getColumnType(i));
			m_rubriques.put(WDBaseHF.normaliser(nom), rubrique);
			m_listeRubriques.add(rubrique);
		}
	}

	protected final void verifierColonnes()
	{
		if (m_colonnes.isEmpty())
		{
			chargerColonnes();
		}
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		verifierColonnes();
		WDObjet rubrique = m_rubriques.get(WDBaseHF.normaliser(nom));
		if (rubrique == null)
		{
			throw new WDErreurNonFatale("Item " + nom + " unknown in " + getNom());
		}
		return rubrique;
	}

	/** Index of the column an argument names (an item, its name, or a buffer item), or -1. */
	public int indexColonne(Object cle)
	{
		verifierColonnes();
		String nom = null;
		if (cle instanceof WDRubriqueHF)
		{
			nom = ((WDRubriqueHF) cle).getNom();
		}
		else if (cle instanceof String)
		{
			nom = (String) cle;
		}
		else
		{
			for (int i = 0; i < m_listeRubriques.size(); i++)
			{
				if (m_listeRubriques.get(i) == cle)
				{
					return i;
				}
			}
			return -1;
		}
		int i = 0;
		String cleNom = WDBaseHF.normaliser(nom);
		for (String colonne : m_colonnes)
		{
			if (WDBaseHF.normaliser(colonne).equals(cleNom))
			{
				return i;
			}
			i++;
		}
		throw new WDErreurNonFatale("Item " + nom + " unknown in " + getNom());
	}

	/** The name of a column, as the database spells it. */
	public String getNomColonne(int index)
	{
		verifierColonnes();
		return m_colonnes.get(index);
	}

	protected final Object[] lireLigne(ResultSet rs) throws SQLException
	{
		Object[] ligne = new Object[m_colonnes.size()];
		for (int i = 0; i < ligne.length; i++)
		{
			ligne[i] = WDBaseHF.depuisJDBC(rs, i + 1, m_types.get(i));
		}
		return ligne;
	}

	protected final void chargerLigne(Object[] ligne)
	{
		for (int i = 0; i < ligne.length; i++)
		{
			m_listeRubriques.get(i).setValeur(ligne[i]);
		}
	}

	/** The buffer's values (Java form), in column order. */
	protected final Object[] valeursTampon()
	{
		Object[] valeurs = new Object[m_listeRubriques.size()];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = m_listeRubriques.get(i).getValeurJava();
		}
		return valeurs;
	}

	/** Forgets the columns (the structure changed): the buffer is made again on next use. */
	protected final void oublierColonnes()
	{
		m_colonnes.clear();
		m_types.clear();
		m_rubriques.clear();
		m_listeRubriques.clear();
	}

	public boolean estTrouve()
	{
		return m_trouve;
	}

	public boolean estEnDehors()
	{
		return m_enDehors;
	}

	/** Sets the read state: a record was read, or none (out of the file). */
	protected final void setLu(boolean lu)
	{
		m_trouve = lu;
		m_enDehors = !lu;
	}

	// H functions; a query only reads

	/** hLitPremier / hLitDernier: cle is the browse item's column index, -1 for the default order. */
	public abstract void litPremier(int cle, boolean dernier);

	public abstract void litSuivant(int cle);

	public void litRecherche(int cle, Object valeur)
	{
		throw nonSupporte("hLitRecherche");
	}

	public void ajoute()
	{
		throw nonSupporte("hAjoute");
	}

	public void modifie(Long numero)
	{
		throw nonSupporte("hModifie");
	}

	public void supprime()
	{
		throw nonSupporte("hSupprime");
	}

	public void supprimeTout()
	{
		throw nonSupporte("hSupprimeTout");
	}

	public void filtre(int cle, Object valeur)
	{
		throw nonSupporte("hFiltre");
	}

	public void desactiveFiltre()
	{
		throw nonSupporte("hDesactiveFiltre");
	}

	public abstract long nbEnr();

	protected final WDErreurNonFatale nonSupporte(String fonction)
	{
		return new WDErreurNonFatale(fonction + " is not available on " + getNom());
	}

	@Override
	public Object getValeurJava()
	{
		return getNom();
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new WDErreurNonFatale("A data file or query can't be assigned: " + getNom());
	}
}
