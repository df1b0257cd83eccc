package com.renvinix.qsm.wdgen;

/**
 * Describes REQ_Parent_MaxPourc: it returns at most one FKIDParent from the Parent_Eleve rows
 * whose FKIDElèves equals the parameter.
 */
public class GWDRREQ_Parent_MaxPourc extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	
	/**
	* Obtient l'ID de la requête (tel que défini dans le projet).
	* @return ID de la requête dans le projet.
	*/
	public int getIdWDR()
	{
		return com.renvinix.qsm.R.raw.req_parent_maxpourc;
	}
	
	/**
	* Obtient le nom du fichier WDR de la requête.
	*/
	public String getNomFichierWDR()
	{
		return "req_parent_maxpourc";
	}
	
	/**
	* Obtient le nom logique de la requête (tel que spécifié dans le projet).
	* @return Nom logique de la requête dans le projet.
	*/
	public String getNomLogique()
	{
		return "REQ_Parent_MaxPourc";
	}
	
	public GWDRREQ_Parent_MaxPourc()
	{
		super();
	}
	/**
	* Retourne le code SQL de la <i>Query Editor</i> tel que défini dans sa description originale.
	* @return Code SQL de la dans la description originale de l'éditeur de requêtes.
	*/
	public String getCodeSQLOriginal()
	{
		// {ParamFKIDElèves#0} is the only parameter, numbered 0, and the tree names it without the
		// #0 suffix. The TOP 1 in this text appears in the tree as a LIMIT clause.
		return new StringBuffer(" SELECT TOP 1  Parent_Eleve.FKIDParent AS FKIDParent  FROM  Parent_Eleve  WHERE   ").append("Parent_Eleve.FKIDElèves = {ParamFKIDElèves#0}  GROUP BY  Parent_Eleve.FKIDParent").toString();
	}
	/**
	* Retourne le nom de fichier utilisé dans la requête et dont l'Id est passé en paramètre.
	* @param p_nIdxFichier Index du fichier dont on veut connaître le nom.
	* @return Nom logique du fichier utilisé dans la requête à l'index
	*			indiqué.
	*/
	public String getNomFichier( int p_nIdxFichier )
	{
		// FROM holds a single file, so only index 0 is valid. Any other index gives null.
		switch (p_nIdxFichier) {
			case 0: return "Parent_Eleve";
			default: return null;
		}
	}
	/**
	* Retourne l'alias du fichier utilisé dans la requête et dont l'ID est passé en paramètre.
	* @param p_nIdxFichier Index du fichier dont on veut connaître le nom.
	* @return Alias du fichier de la requête à l'index indiqué.
	*/
	public String getAliasFichier( int p_nIdxFichier )
	{
		switch (p_nIdxFichier) {
			case 0: return "Parent_Eleve";
			default: return null;
		}
	}
	/**
	* Fonction qui construit la représentation objet (arbre de classes) de la requête.
	* Elle correspond à la description initiale de la requête telle que donnée dans l'éditeur de requêtes.
	*/
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clause SELECT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select selectClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		selectClause.setType(1);
		// Rubrique 'Parent_Eleve.FKIDParent'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RFKIDParent= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RFKIDParent.setNom("FKIDParent");
		RFKIDParent.setAlias("FKIDParent");
		// Fichier 'Parent_Eleve'
		RFKIDParent.setNomFichier("Parent_Eleve");
		RFKIDParent.setAliasFichier("Parent_Eleve");
		selectClause.ajouterElement(RFKIDParent);
		// Clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From fromClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		// Fichier 'Parent_Eleve'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fParent_Eleve= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fParent_Eleve.setNom("Parent_Eleve");
		fParent_Eleve.setAlias("Parent_Eleve");
		fromClause.ajouterElement(fParent_Eleve);
		// Construction de la requête
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(selectClause);
		requete.ajouterClause(fromClause);
		// Clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where whereClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// Expression de type: =
		// Syntaxe: Parent_Eleve.FKIDElèves = {ParamFKIDElèves}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E3;
		E3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			9,
			"=",
			"Parent_Eleve.FKIDElèves = {ParamFKIDElèves}");
		// Rubrique 'Parent_Eleve.FKIDElèves'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RFKIDEl_ves= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// The field name keeps its accented character as in the SQL text. Only the Java variable
		// name replaces è with an underscore.
		RFKIDEl_ves.setNom("Parent_Eleve.FKIDElèves");
		RFKIDEl_ves.setAlias("FKIDElèves");
		// Fichier 'Parent_Eleve'
		RFKIDEl_ves.setNomFichier("Parent_Eleve");
		RFKIDEl_ves.setAliasFichier("Parent_Eleve");
		E3.ajouterElement(RFKIDEl_ves);
		// Paramètre 'FKIDElèves'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre PParamFKIDEl_ves= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		// Same name as the parameter in the SQL text, minus its #0 suffix.
		PParamFKIDEl_ves.setNom("ParamFKIDElèves");
		E3.ajouterElement(PParamFKIDEl_ves);
		whereClause.ajouterElement(E3);
		requete.ajouterClause(whereClause);
		// Clause GROUP BY
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.GroupBy groupByClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.GroupBy();
		// Rubrique 'Parent_Eleve.FKIDParent'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RFKIDParent2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RFKIDParent2.setNom("FKIDParent");
		RFKIDParent2.setAlias("FKIDParent");
		// Fichier 'Parent_Eleve'
		RFKIDParent2.setNomFichier("Parent_Eleve");
		RFKIDParent2.setAliasFichier("Parent_Eleve");
		// Grouping on the only selected column makes each FKIDParent appear once before the limit
		// keeps a single row.
		groupByClause.ajouterElement(RFKIDParent2);
		requete.ajouterClause(groupByClause);
		// Clause LIMIT
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit limitClause= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		limitClause.setType(1);
		// One record starting at offset 0 is the tree form of TOP 1.
		limitClause.setNbEnregs(1);
		limitClause.setOffset(0);
		// The clauses are added in SQL order: SELECT, FROM, WHERE, GROUP BY, then the limit.
		requete.ajouterClause(limitClause);
		return requete;
	}
}
