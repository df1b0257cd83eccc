/*
 * Describes a single-table query on Participation as a parse tree, along with the SQL text that
 * tree mirrors and the names and resource id under which the query is stored. initArbre builds
 * SELECT, FROM, WHERE and ORDER BY clauses and attaches them to one Requete. The remaining methods
 * answer fixed lookups by index or return constants. The tree and getCodeSQLOriginal describe the
 * same query, so a column, condition or parameter changed in one has to be changed in the other.
 * Three parameters are bound by name: ParamFKIDEmploye, ParamDateScan and ParamIDActivité.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Part_Employe_Date extends WDDescRequeteWDR
{
	/**
	 * Builds a new tree on every call and returns it, so each caller owns its own Requete and
	 * nothing is shared between calls.
	 */
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// Seven Participation columns, each aliased to its own name; the order of the
		// ajouterElement calls fixes the result column order, which matches the SQL text.
		Select oSelect = new Select();
		oSelect.setType(1);
		Rubrique oRubrique = new Rubrique();
		oRubrique.setNom("IDParticipation");
		oRubrique.setAlias("IDParticipation");
		oRubrique.setNomFichier("Participation");
		oRubrique.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique);
		Rubrique oRubrique_1 = new Rubrique();
		oRubrique_1.setNom("DateScan");
		oRubrique_1.setAlias("DateScan");
		oRubrique_1.setNomFichier("Participation");
		oRubrique_1.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_1);
		Rubrique oRubrique_2 = new Rubrique();
		oRubrique_2.setNom("ScanEmploye");
		oRubrique_2.setAlias("ScanEmploye");
		oRubrique_2.setNomFichier("Participation");
		oRubrique_2.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_2);
		Rubrique oRubrique_3 = new Rubrique();
		oRubrique_3.setNom("FKIDEmploye");
		oRubrique_3.setAlias("FKIDEmploye");
		oRubrique_3.setNomFichier("Participation");
		oRubrique_3.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_3);
		Rubrique oRubrique_4 = new Rubrique();
		oRubrique_4.setNom("IDActivité");
		oRubrique_4.setAlias("IDActivité");
		oRubrique_4.setNomFichier("Participation");
		oRubrique_4.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_4);
		Rubrique oRubrique_5 = new Rubrique();
		oRubrique_5.setNom("PartSynchro");
		oRubrique_5.setAlias("PartSynchro");
		oRubrique_5.setNomFichier("Participation");
		oRubrique_5.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_5);
		Rubrique oRubrique_6 = new Rubrique();
		oRubrique_6.setNom("IDElève");
		oRubrique_6.setAlias("IDElève");
		oRubrique_6.setNomFichier("Participation");
		oRubrique_6.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_6);
		From oFrom = new From();
		Fichier oFichier = new Fichier();
		oFichier.setNom("Participation");
		oFichier.setAlias("Participation");
		oFrom.ajouterElement(oFichier);
		Requete oRequete = new Requete(1);
		// Clauses are attached in SELECT, FROM, WHERE, ORDER BY order, the same order they take in
		// getCodeSQLOriginal.
		oRequete.ajouterClause(oSelect);
		oRequete.ajouterClause(oFrom);
		// The condition is a left-nested chain of binary ANDs built top-down: this node covers all
		// four tests, its left child the first three, and that child's left child the first two;
		// each node keeps the source text it spans.
		Expression oExpression = new Expression(24, "AND", "Participation.IDElève = {ParamFKIDEmploye}\r\n\tAND	Participation.DateScan = {ParamDateScan}\r\n\tAND	Participation.IDActivité = {ParamIDActivité}\r\n\tAND	Participation.ScanEmploye = 1");
		Expression oExpression_1 = new Expression(24, "AND", "Participation.IDElève = {ParamFKIDEmploye}\r\n\tAND	Participation.DateScan = {ParamDateScan}\r\n\tAND	Participation.IDActivité = {ParamIDActivité}");
		Expression oExpression_2 = new Expression(24, "AND", "Participation.IDElève = {ParamFKIDEmploye}\r\n\tAND	Participation.DateScan = {ParamDateScan}");
		// First test compares Participation.IDElève with the first parameter, ParamFKIDEmploye,
		// numbered #0 in the SQL text.
		Expression oExpression_3 = new Expression(9, "=", "Participation.IDElève = {ParamFKIDEmploye}");
		Rubrique oRubrique_7 = new Rubrique();
		oRubrique_7.setNom("Participation.IDElève");
		oRubrique_7.setAlias("IDElève");
		oRubrique_7.setNomFichier("Participation");
		oRubrique_7.setAliasFichier("Participation");
		oExpression_3.ajouterElement(oRubrique_7);
		Parametre oParametre = new Parametre();
		oParametre.setNom("ParamFKIDEmploye");
		oExpression_3.ajouterElement(oParametre);
		// In each node the left operand is added before the right, so the IDElève test precedes
		// the DateScan test, as in the text.
		oExpression_2.ajouterElement(oExpression_3);
		Expression oExpression_4 = new Expression(9, "=", "Participation.DateScan = {ParamDateScan}");
		Rubrique oRubrique_8 = new Rubrique();
		oRubrique_8.setNom("Participation.DateScan");
		oRubrique_8.setAlias("DateScan");
		oRubrique_8.setNomFichier("Participation");
		oRubrique_8.setAliasFichier("Participation");
		oExpression_4.ajouterElement(oRubrique_8);
		Parametre oParametre_1 = new Parametre();
		oParametre_1.setNom("ParamDateScan");
		oExpression_4.ajouterElement(oParametre_1);
		oExpression_2.ajouterElement(oExpression_4);
		oExpression_1.ajouterElement(oExpression_2);
		Expression oExpression_5 = new Expression(9, "=", "Participation.IDActivité = {ParamIDActivité}");
		Rubrique oRubrique_9 = new Rubrique();
		oRubrique_9.setNom("Participation.IDActivité");
		oRubrique_9.setAlias("IDActivité");
		oRubrique_9.setNomFichier("Participation");
		oRubrique_9.setAliasFichier("Participation");
		oExpression_5.ajouterElement(oRubrique_9);
		Parametre oParametre_2 = new Parametre();
		oParametre_2.setNom("ParamIDActivité");
		oExpression_5.ajouterElement(oParametre_2);
		oExpression_1.ajouterElement(oExpression_5);
		oExpression.ajouterElement(oExpression_1);
		// The fourth test compares ScanEmploye with the literal 1 instead of a parameter, so only
		// rows holding that value are returned whatever the caller binds.
		Expression oExpression_6 = new Expression(9, "=", "Participation.ScanEmploye = 1");
		Rubrique oRubrique_10 = new Rubrique();
		oRubrique_10.setNom("Participation.ScanEmploye");
		oRubrique_10.setAlias("ScanEmploye");
		oRubrique_10.setNomFichier("Participation");
		oRubrique_10.setAliasFichier("Participation");
		oExpression_6.ajouterElement(oRubrique_10);
		Literal oLiteral = new Literal();
		oLiteral.setValeur("1");
		oLiteral.setTypeWL(1);
		oExpression_6.ajouterElement(oLiteral);
		oExpression.ajouterElement(oExpression_6);
		// The Where clause holds only the outermost AND node; the inner tests are reached through
		// it.
		Where oWhere = new Where();
		oWhere.ajouterElement(oExpression);
		oRequete.ajouterClause(oWhere);
		// Rows are sorted on IDParticipation using the option values below; the SQL text gives
		// this ordering as DESC, that is, highest IDParticipation first.
		OrderBy oOrderBy = new OrderBy();
		Rubrique oRubrique_11 = new Rubrique();
		oRubrique_11.setNom("IDParticipation");
		oRubrique_11.setAlias("IDParticipation");
		oRubrique_11.setNomFichier("Participation");
		oRubrique_11.setAliasFichier("Participation");
		oRubrique_11.ajouterOption( EWDOptionRequete.TRI, "1");
		oRubrique_11.ajouterOption( EWDOptionRequete.INDEX_RUB, "0");
		oOrderBy.ajouterElement(oRubrique_11);
		oRequete.ajouterClause(oOrderBy);
		return oRequete;
	}
	/**
	 * Retourne l'alias du fichier numéro niFichier.
	 */
	public String getAliasFichier(int niFichier)
	{
		// Only index 0 is mapped because the query reads one file; any other index, negative ones
		// included, falls through to null.
		switch(niFichier)
		{
			case 0 : return "Participation";
		}
		return null;
	}
	/**
	 * Retourne la déclaration SQL originale de la requête.
	 */
	public String getCodeSQLOriginal()
	{
		// Parameter placeholders carry #0, #1 and #2 suffixes that give their position in the
		// order they appear in the WHERE clause.
		return " SELECT  Participation.IDParticipation AS IDParticipation,	 Participation.DateScan AS DateScan,	 Participation.ScanEmploye AS ScanEmploye,	 Participation.FKIDEmploye AS FKIDEmploye,	 Participation.IDActivité AS IDActivité,	 Participation.PartSynchro AS PartSynchro,	 Participation.IDElève AS IDElève  FROM  Participation  WHERE   Participation.IDElève = {ParamFKIDEmploye#0} AND	Participation.DateScan = {ParamDateScan#1} AND	Participation.IDActivité = {ParamIDActivité#2} AND	Participation.ScanEmploye = 1  ORDER BY  IDParticipation DESC";
	}
	/**
	 * Retourne l'identifiant de la ressource de la requête.
	 */
	public int getIdWDR()
	{
		// Android raw resource id for the resource that getNomFichierWDR names; both refer to
		// req_part_employe_date.
		return com.renvinix.qsm.R.raw.req_part_employe_date;
	}
	/**
	 * Retourne le nom du fichier numéro niFichier de la requête.
	 */
	public String getNomFichier(int niFichier)
	{
		switch(niFichier)
		{
			case 0 : return "Participation";
		}
		return null;
	}
	/**
	 * Retourne le nom de la ressource de la requête.
	 */
	public String getNomFichierWDR()
	{
		return "req_part_employe_date";
	}
	/**
	 * Retourne le nom logique de la requête.
	 */
	public String getNomLogique()
	{
		return "REQ_Part_Employe_Date";
	}
}
