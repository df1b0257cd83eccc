package com.renvinix.qsm.wdgen;

/**
 * Describes REQ_Part_Eleve_Date: it returns the Participation rows that match a student, a scan
 * date and an activity, sorted by IDParticipation from the highest down.
 */
public class GWDRREQ_Part_Eleve_Date extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	
	/**
	* Obtient l'ID de la requête (tel que défini dans le projet).
	* @return ID de la requête dans le projet.
	*/
	public int getIdWDR()
	{
		return com.renvinix.qsm.R.raw.req_part_eleve_date;
	}
	
	/**
	* Obtient le nom du fichier WDR de la requête.
	*/
	public String getNomFichierWDR()
	{
		return "req_part_eleve_date";
	}
	
	/**
	* Obtient le nom logique de la requête (tel que spécifié dans le projet).
	* @return Nom logique de la requête dans le projet.
	*/
	public String getNomLogique()
	{
		return "REQ_Part_Eleve_Date";
	}
	
	public GWDRREQ_Part_Eleve_Date()
	{
		super();
	}
	/**
	* Retourne le code SQL de la <i>Query Editor</i> tel que défini dans sa description originale.
	* @return Code SQL de la dans la description originale de l'éditeur de requêtes.
	*/
	public String getCodeSQLOriginal()
	{
		// Parameters are numbered by their position in the text, #0 to #2, and the tree names them
		// without the suffix. Chunk boundaries fall mid-clause: "ORDER BY  IDParticipation " is
		// followed by "DESC", so the trailing space keeps the keyword separate from the field
		// name.
		return new StringBuffer(" SELECT  Participation.IDParticipation AS IDParticipation,\t ").append("Participation.IDElève AS IDElève,\t ").append("Participation.DateScan AS DateScan,\t ").append("Participation.IDActivité AS IDActivité,\t ").append("Participation.PartSynchro AS PartSynchro  FROM  Participation  WHERE   ").append("Participation.IDElève = {ParamIDElève#0} AND\tParticipation.DateScan = {ParamDateScan#1} ").append("AND\tParticipation.IDActivité = {ParamIDActivité#2}  ORDER BY  IDParticipation ").append("DESC").toString();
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
			case 0: return "Participation";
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
			case 0: return "Participation";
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
		// Rubrique 'Participation.IDParticipation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDParticipation= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDParticipation.setNom("IDParticipation");
		RIDParticipation.setAlias("IDParticipation");
		// Fichier 'Participation'
		RIDParticipation.setNomFichier("Participation");
		RIDParticipation.setAliasFichier("Participation");
		selectClause.ajouterElement(RIDParticipation);
		// Rubrique 'Participation.IDElève'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDEl_ve= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDEl_ve.setNom("IDElève");
		RIDEl_ve.setAlias("IDElève");
		// Fichier 'Participation'
		RIDEl_ve.setNomFichier("Participation");
		RIDEl_ve.setAliasFichier("Participation");
		selectClause.ajouterElement(RIDEl_ve);
		// Rubrique 'Participation.DateScan'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RDateScan= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RDateScan.setNom("DateScan");
		RDateScan.setAlias("DateScan");
		// Fichier 'Participation'
		RDateScan.setNomFichier("Participation");
		RDateScan.setAliasFichier("Participation");
		selectClause.ajouterElement(RDateScan);
		// Rubrique 'Participation.IDActivité'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDActivit_= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDActivit_.setNom("IDActivité");
		RIDActivit_.setAlias("IDActivité");
		// Fichier 'Participation'
		RIDActivit_.setNomFichier("Participation");
		RIDActivit_.setAliasFichier("Participation");
		selectClause.ajouterElement(RIDActivit_);
		// Rubrique 'Participation.PartSynchro'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RPartSynchro= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RPartSynchro.setNom("PartSynchro");
		RPartSynchro.setAlias("PartSynchro");
		// Fichier 'Participation'
		RPartSynchro.setNomFichier("Participation");
		RPartSynchro.setAliasFichier("Participation");
		// These five items follow the SQL SELECT list. IDParticipation comes first, which is the
		// position the ORDER BY option below refers to.
		selectClause.ajouterElement(RPartSynchro);
		// Clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From fromClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		// Fichier 'Participation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fParticipation= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fParticipation.setNom("Participation");
		fParticipation.setAlias("Participation");
		fromClause.ajouterElement(fParticipation);
		// Construction de la requête
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(selectClause);
		requete.ajouterClause(fromClause);
		// Clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where whereClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// Expression de type: AND
		// Syntaxe: Participation.IDElève = {ParamIDElève}
		//	AND	Participation.DateScan = {ParamDateScan}
		//	AND	Participation.IDActivité = {ParamIDActivité}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E5;
		// The three conditions form a left-nested tree: E5 joins AND6 and E10, and AND6 joins E7
		// and E9. Both AND nodes use code 24. The description string keeps the line breaks and
		// tabs shown in the comment above.
		E5 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			24,
			"AND",
			"Participation.IDElève = {ParamIDElève}\r\n\tAND\tParticipation.DateScan = {ParamDateScan}\r\n\tAND\tParticipation.IDActivité = {ParamIDActivité}");
		// Expression de type: AND
		// Syntaxe: Participation.IDElève = {ParamIDElève}
		//	AND	Participation.DateScan = {ParamDateScan}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression AND6;
		// The inner AND is built first. It is attached to E5 before E10, so it becomes the left
		// operand.
		AND6 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			24,
			"AND",
			"Participation.IDElève = {ParamIDElève}\r\n\tAND\tParticipation.DateScan = {ParamDateScan}");
		// Expression de type: =
		// Syntaxe: Participation.IDElève = {ParamIDElève}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E7;
		E7 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			9,
			"=",
			"Participation.IDElève = {ParamIDElève}");
		// Rubrique 'Participation.IDElève'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDEl_ve2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDEl_ve2.setNom("Participation.IDElève");
		RIDEl_ve2.setAlias("IDElève");
		// Fichier 'Participation'
		RIDEl_ve2.setNomFichier("Participation");
		RIDEl_ve2.setAliasFichier("Participation");
		E7.ajouterElement(RIDEl_ve2);
		// Paramètre 'IDElève'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre PParamIDEl_ve= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		// The parameter name keeps the accent as written in the SQL text. Only the Java variable
		// replaces è with an underscore.
		PParamIDEl_ve.setNom("ParamIDElève");
		E7.ajouterElement(PParamIDEl_ve);
		AND6.ajouterElement(E7);
		// Expression de type: =
		// Syntaxe: Participation.DateScan = {ParamDateScan}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E9;
		E9 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			9,
			"=",
			"Participation.DateScan = {ParamDateScan}");
		// Rubrique 'Participation.DateScan'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RDateScan2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RDateScan2.setNom("Participation.DateScan");
		RDateScan2.setAlias("DateScan");
		// Fichier 'Participation'
		RDateScan2.setNomFichier("Participation");
		RDateScan2.setAliasFichier("Participation");
		E9.ajouterElement(RDateScan2);
		// Paramètre 'DateScan'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre PParamDateScan= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		PParamDateScan.setNom("ParamDateScan");
		E9.ajouterElement(PParamDateScan);
		AND6.ajouterElement(E9);
		// Attaching AND6 before E10 is added keeps the conditions in the same order as the SQL
		// text.
		E5.ajouterElement(AND6);
		// Expression de type: =
		// Syntaxe: Participation.IDActivité = {ParamIDActivité}
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E10;
		E10 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			9,
			"=",
			"Participation.IDActivité = {ParamIDActivité}");
		// Rubrique 'Participation.IDActivité'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDActivit_2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDActivit_2.setNom("Participation.IDActivité");
		RIDActivit_2.setAlias("IDActivité");
		// Fichier 'Participation'
		RIDActivit_2.setNomFichier("Participation");
		RIDActivit_2.setAliasFichier("Participation");
		E10.ajouterElement(RIDActivit_2);
		// Paramètre 'IDActivité'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre PParamIDActivit_= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		PParamIDActivit_.setNom("ParamIDActivité");
		E10.ajouterElement(PParamIDActivit_);
		// E5 now has two children: the nested AND on the left and the activity test on the right.
		E5.ajouterElement(E10);
		whereClause.ajouterElement(E5);
		requete.ajouterClause(whereClause);
		// Clause ORDER BY
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy orderByClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		// Rubrique 'Participation.IDParticipation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDParticipation2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDParticipation2.setNom("IDParticipation");
		RIDParticipation2.setAlias("IDParticipation");
		// Fichier 'Participation'
		RIDParticipation2.setNomFichier("Participation");
		RIDParticipation2.setAliasFichier("Participation");
		// The SQL text sorts DESC, and TRI is the only sort setting the tree carries, so the two
		// must stay in step. INDEX_RUB "0" matches IDParticipation's place as the first item of
		// the SELECT list.
		RIDParticipation2.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "1");
		RIDParticipation2.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "0");
		orderByClause.ajouterElement(RIDParticipation2);
		// No LIMIT clause is added, so every matching row is returned in this order.
		requete.ajouterClause(orderByClause);
		return requete;
	}
}
