/*
 * Describes a query over Participation that keeps rows whose DtHrSynchro differs from zero and is
 * earlier than the caller-supplied MoisEnCours value. initArbre returns the parse tree with
 * SELECT, FROM and WHERE clauses. getCodeSQLOriginal returns the SQL text the tree mirrors, and
 * the remaining methods return the file name, alias and resource identifiers. The text uses select
 * *, while the tree names nine columns explicitly, so the two agree only while Participation has
 * exactly those columns.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Participation extends WDDescRequeteWDR
{
	/**
	 * Rebuilds the tree on every call. It adds no ORDER BY, so this query leaves row order
	 * unspecified.
	 */
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// These nine columns stand in for the * of the SQL text; the order in which they are added
		// sets the result column order.
		Select oSelect = new Select();
		oSelect.setType(1);
		Rubrique oRubrique = new Rubrique();
		oRubrique.setNom("IDParticipation");
		oRubrique.setAlias("IDParticipation");
		oRubrique.setNomFichier("Participation");
		oRubrique.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique);
		Rubrique oRubrique_1 = new Rubrique();
		oRubrique_1.setNom("IDElève");
		oRubrique_1.setAlias("IDElève");
		oRubrique_1.setNomFichier("Participation");
		oRubrique_1.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_1);
		Rubrique oRubrique_2 = new Rubrique();
		oRubrique_2.setNom("DateScan");
		oRubrique_2.setAlias("DateScan");
		oRubrique_2.setNomFichier("Participation");
		oRubrique_2.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_2);
		Rubrique oRubrique_3 = new Rubrique();
		oRubrique_3.setNom("HeureScan");
		oRubrique_3.setAlias("HeureScan");
		oRubrique_3.setNomFichier("Participation");
		oRubrique_3.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_3);
		Rubrique oRubrique_4 = new Rubrique();
		oRubrique_4.setNom("PartSynchro");
		oRubrique_4.setAlias("PartSynchro");
		oRubrique_4.setNomFichier("Participation");
		oRubrique_4.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_4);
		Rubrique oRubrique_5 = new Rubrique();
		oRubrique_5.setNom("ScanEmploye");
		oRubrique_5.setAlias("ScanEmploye");
		oRubrique_5.setNomFichier("Participation");
		oRubrique_5.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_5);
		Rubrique oRubrique_6 = new Rubrique();
		oRubrique_6.setNom("IDActivité");
		oRubrique_6.setAlias("IDActivité");
		oRubrique_6.setNomFichier("Participation");
		oRubrique_6.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_6);
		Rubrique oRubrique_7 = new Rubrique();
		oRubrique_7.setNom("FKIDEmploye");
		oRubrique_7.setAlias("FKIDEmploye");
		oRubrique_7.setNomFichier("Participation");
		oRubrique_7.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_7);
		Rubrique oRubrique_8 = new Rubrique();
		oRubrique_8.setNom("DtHrSynchro");
		oRubrique_8.setAlias("DtHrSynchro");
		oRubrique_8.setNomFichier("Participation");
		oRubrique_8.setAliasFichier("Participation");
		oSelect.ajouterElement(oRubrique_8);
		From oFrom = new From();
		Fichier oFichier = new Fichier();
		oFichier.setNom("Participation");
		oFichier.setAlias("Participation");
		oFrom.ajouterElement(oFichier);
		Requete oRequete = new Requete(1);
		oRequete.ajouterClause(oSelect);
		oRequete.ajouterClause(oFrom);
		// A two-operand AND: the left test excludes a zero DtHrSynchro, and the right test bounds
		// DtHrSynchro above by MoisEnCours.
		Expression oExpression = new Expression(24, "AND", "Participation.DtHrSynchro != 0\r\n	AND\r\n	Participation.DtHrSynchro < {MoisEnCours}");
		// The node text is written with != while the operator string is <>; both express
		// inequality.
		Expression oExpression_1 = new Expression(10, "<>", "Participation.DtHrSynchro != 0");
		Rubrique oRubrique_9 = new Rubrique();
		oRubrique_9.setNom("Participation.DtHrSynchro");
		oRubrique_9.setAlias("DtHrSynchro");
		oRubrique_9.setNomFichier("Participation");
		oRubrique_9.setAliasFichier("Participation");
		oExpression_1.ajouterElement(oRubrique_9);
		// Zero is held as a string of digits, which the SQL text writes as plain 0; any row whose
		// DtHrSynchro equals it is left out.
		Literal oLiteral = new Literal();
		oLiteral.setValeur("00000000000000000");
		oLiteral.setTypeWL(26);
		oExpression_1.ajouterElement(oLiteral);
		oExpression.ajouterElement(oExpression_1);
		// Strict less-than, so a row whose DtHrSynchro exactly equals MoisEnCours is not returned.
		// MoisEnCours is the only parameter and is numbered #0 in the text.
		Expression oExpression_2 = new Expression(11, "<", "Participation.DtHrSynchro < {MoisEnCours}");
		Rubrique oRubrique_10 = new Rubrique();
		oRubrique_10.setNom("Participation.DtHrSynchro");
		oRubrique_10.setAlias("DtHrSynchro");
		oRubrique_10.setNomFichier("Participation");
		oRubrique_10.setAliasFichier("Participation");
		oExpression_2.ajouterElement(oRubrique_10);
		Parametre oParametre = new Parametre();
		oParametre.setNom("MoisEnCours");
		oExpression_2.ajouterElement(oParametre);
		oExpression.ajouterElement(oExpression_2);
		// The Where clause holds only the outer AND node. This is the last clause, so the tree has
		// three clauses in total.
		Where oWhere = new Where();
		oWhere.ajouterElement(oExpression);
		oRequete.ajouterClause(oWhere);
		return oRequete;
	}
	/**
	 * Retourne l'alias du fichier numéro niFichier.
	 */
	public String getAliasFichier(int niFichier)
	{
		// Only index 0 is mapped because the query reads one file; every other index returns null.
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
		return "select *\r\nFROM Participation\r\nWHERE\r\n	Participation.DtHrSynchro != 0\r\n	AND\r\n	Participation.DtHrSynchro < {MoisEnCours#0}\r\n\r\n";
	}
	/**
	 * Retourne l'identifiant de la ressource de la requête.
	 */
	public int getIdWDR()
	{
		// Android raw resource id for the resource that getNomFichierWDR names; both refer to
		// req_participation.
		return com.renvinix.qsm.R.raw.req_participation;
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
		return "req_participation";
	}
	/**
	 * Retourne le nom logique de la requête.
	 */
	public String getNomLogique()
	{
		return "REQ_Participation";
	}
}
