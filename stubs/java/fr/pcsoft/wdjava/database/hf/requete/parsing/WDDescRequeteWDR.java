// Stand-in of the app's runtime (the original can't be had): the description of a query of the
// project (the GWDRREQ_* classes). The stand-in runs its SQL text, getCodeSQLOriginal(); the tree
// that initArbre() builds is not needed to run it.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;

public abstract class WDDescRequeteWDR
{
	public WDDescRequeteWDR()
	{}

	/** Registers a query of the project under its logical name (WDProjet.ajouterRequeteWDR). */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		WDBaseHF.ajouterRequete(requete);
	}

	/** The query's resource id in the project. */
	public abstract int getIdWDR();

	public abstract String getNomFichierWDR();

	/** The name the code uses for the query. */
	public abstract String getNomLogique();

	/** The SQL text; {Name#n} marks a parameter. */
	public abstract String getCodeSQLOriginal();

	/** Name of the n-th data file the query reads (from 0), null past the last. */
	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** A node of the tree: its name, alias, children and options. */
	public abstract static class Element
	{
		private String m_nom;
		private String m_alias;
		private final List<Element> m_elements = new ArrayList<Element>();
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		public void ajouterElement(Element element)
		{
			m_elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}
	}

	/** A clause (SELECT, FROM, WHERE, ...). */
	public abstract static class Clause extends Element
	{
		private int m_type;

		public void setType(int type)
		{
			m_type = type;
		}
	}

	public static class Select extends Clause
	{}

	public static class From extends Clause
	{}

	public static class Where extends Clause
	{}

	public static class OrderBy extends Clause
	{}

	public static class GroupBy extends Clause
	{}

	public static class Limit extends Clause
	{
		private int m_offset;
		private int m_nbEnregs;

		public void setOffset(int offset)
		{
			m_offset = offset;
		}

		public void setNbEnregs(int nbEnregs)
		{
			m_nbEnregs = nbEnregs;
		}
	}

	/** An operator or function: its code, its operator and its text. */
	public static class Expression extends Element
	{
		private final int m_code;
		private final String m_operateur;
		private final String m_texte;

		public Expression(int code, String operateur, String texte)
		{
			m_code = code;
			m_operateur = operateur;
			m_texte = texte;
		}
	}

	/** An item of a file. */
	public static class Rubrique extends Element
	{
		private String m_nomFichier;
		private String m_aliasFichier;

		public void setNomFichier(String nomFichier)
		{
			m_nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_aliasFichier = aliasFichier;
		}
	}

	public static class Fichier extends Element
	{}

	public static class Parametre extends Element
	{}

	/** A constant: its text and its runtime type code. */
	public static class Literal extends Element
	{
		private String m_valeur;
		private int m_typeWL;

		public void setValeur(String valeur)
		{
			m_valeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			m_typeWL = typeWL;
		}
	}

	/** The whole query: its type and its clauses in order. */
	public static class Requete
	{
		private final int m_type;
		private final List<Clause> m_clauses = new ArrayList<Clause>();

		public Requete(int type)
		{
			m_type = type;
		}

		public void ajouterClause(Clause clause)
		{
			m_clauses.add(clause);
		}
	}
}
