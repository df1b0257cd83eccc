// Stand-in of the app's runtime (the original can't be had): the description of a query of the
// project (the GWDRREQ_* classes). The stand-in runs its SQL text, getCodeSQLOriginal(); the tree
// that initArbre() builds is not needed to run it, and its nodes keep nothing.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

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
		public void setNom(String nom)
		{}

		public void setAlias(String alias)
		{}

		public void ajouterElement(Element element)
		{}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{}
	}

	/** A clause (SELECT, FROM, WHERE, ...). */
	public abstract static class Clause extends Element
	{
		public void setType(int type)
		{}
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
		public void setOffset(int offset)
		{}

		public void setNbEnregs(int nbEnregs)
		{}
	}

	/** An operator or function: its code, its operator and its text. */
	public static class Expression extends Element
	{
		public Expression(int code, String operateur, String texte)
		{}
	}

	/** An item of a file. */
	public static class Rubrique extends Element
	{
		public void setNomFichier(String nomFichier)
		{}

		public void setAliasFichier(String aliasFichier)
		{}
	}

	public static class Fichier extends Element
	{}

	public static class Parametre extends Element
	{}

	/** A constant: its text and its runtime type code. */
	public static class Literal extends Element
	{
		public void setValeur(String valeur)
		{}

		public void setTypeWL(int typeWL)
		{}
	}

	/** The whole query: its type and its clauses in order. */
	public static class Requete
	{
		public Requete(int type)
		{}

		public void ajouterClause(Clause clause)
		{}
	}
}
