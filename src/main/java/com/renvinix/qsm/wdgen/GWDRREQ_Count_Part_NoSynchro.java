/*
 * Describes a query that counts the Participation rows whose PartSynchro value is 0, returned
 * under the alias Comptage_1. initArbre builds the statement as a tree of Select, From and Where
 * clauses matching the text from getCodeSQLOriginal, so the two must be kept in step. The other
 * methods name the query's raw resource and the single file it reads.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Count_Part_NoSynchro extends WDDescRequeteWDR
{

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// COUNT over PartSynchro counts non-null values, and the Where clause keeps only zeros. So
		// PartSynchro values 0, 0, 1 give a count of 2.
		Select vWDTbmp0= new Select();
		vWDTbmp0.setType(1);
		Expression vWDTbmp1= new Expression(31,"COUNT","COUNT(Participation.PartSynchro)");
		vWDTbmp1.ajouterOption(EWDOptionRequete.SELECT ,"1");
		Rubrique vWDTbmp2= new Rubrique();
		vWDTbmp2.setNom("Participation.PartSynchro");
		vWDTbmp2.setAlias("PartSynchro");
		vWDTbmp2.setNomFichier("Participation");
		vWDTbmp2.setAliasFichier("Participation");
		vWDTbmp1.setAlias("Comptage_1");
		vWDTbmp1.ajouterElement(vWDTbmp2);
		vWDTbmp0.ajouterElement(vWDTbmp1);
		From vWDTbmp3= new From();
		Fichier vWDTbmp4= new Fichier();
		vWDTbmp4.setNom("Participation");
		vWDTbmp4.setAlias("Participation");
		vWDTbmp3.ajouterElement(vWDTbmp4);
		// Clauses are attached in SELECT, FROM, WHERE order, mirroring the text form.
		Requete vWDTbmp5= new Requete(1);
		vWDTbmp5.ajouterClause(vWDTbmp0);
		vWDTbmp5.ajouterClause(vWDTbmp3);
		Expression vWDTbmp6= new Expression(9,"=","Participation.PartSynchro = 0");
		Rubrique vWDTbmp7= new Rubrique();
		vWDTbmp7.setNom("Participation.PartSynchro");
		vWDTbmp7.setAlias("PartSynchro");
		vWDTbmp7.setNomFichier("Participation");
		vWDTbmp7.setAliasFichier("Participation");
		vWDTbmp6.ajouterElement(vWDTbmp7);
		Literal vWDTbmp8= new Literal();
		vWDTbmp8.setValeur("0");
		vWDTbmp8.setTypeWL(1);
		vWDTbmp6.ajouterElement(vWDTbmp8);
		Where vWDTbmp9= new Where();
		vWDTbmp9.ajouterElement(vWDTbmp6);
		vWDTbmp5.ajouterClause(vWDTbmp9);
		return vWDTbmp5;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  COUNT(Participation.PartSynchro) AS Comptage_1  FROM  Participation  WHERE   Participation.PartSynchro = 0";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_count_part_nosynchro";
	}

	@Override
	public int getIdWDR()
	{
		return com.renvinix.qsm.R.raw.req_count_part_nosynchro;
	}

	@Override
	public String getAliasFichier(int pRangNomFichier)
	{
		// Participation is the only file, so rank 0 is the only valid rank. Any other rank returns
		// null.
		switch(pRangNomFichier)
		{
			case 0:
				return "Participation";
		}
		return null;
	}

	@Override
	public String getNomFichier(int pRang)
	{
		switch(pRang)
		{
			case 0:
				return "Participation";
		}
		return null;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_Count_Part_NoSynchro";
	}
}
