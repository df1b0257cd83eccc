package com.renvinix.qsm.wdgen;

/**
 * Describes the REQ_Liste_GrClass_Impl query in two forms that must stay in step: the SQL text
 * from getCodeSQLOriginal and the object tree from initArbre. A change to one needs the same
 * change in the other.
 */
public class GWDRREQ_Liste_GrClass_Impl extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	
	/**
	* Obtient l'ID de la requête (tel que défini dans le projet).
	* @return ID de la requête dans le projet.
	*/
	public int getIdWDR()
	{
		return com.renvinix.qsm.R.raw.req_liste_grclass_impl;
	}
	
	/**
	* Obtient le nom du fichier WDR de la requête.
	*/
	public String getNomFichierWDR()
	{
		// Same text as the resource field returned by getIdWDR. The logical name below differs
		// from it only in letter case.
		return "req_liste_grclass_impl";
	}
	
	/**
	* Obtient le nom logique de la requête (tel que spécifié dans le projet).
	* @return Nom logique de la requête dans le projet.
	*/
	public String getNomLogique()
	{
		return "REQ_Liste_GrClass_Impl";
	}
	
	public GWDRREQ_Liste_GrClass_Impl()
	{
		super();
	}
	/**
	* Retourne le code SQL de la <i>Query Editor</i> tel que défini dans sa description originale.
	* @return Code SQL de la dans la description originale de l'éditeur de requêtes.
	*/
	public String getCodeSQLOriginal()
	{
		// The chunks are joined with no separator, so each chunk keeps its own leading or trailing
		// spaces and tab. Inside the string literal the quote is doubled, as SQL escapes it, so
		// l''implantation is read as l'implantation.
		return new StringBuffer(" SELECT  GrClasse.LibellleGrClasse AS LibellleGrClasse,\t ").append("GrClasse.FKIDImplantation AS FKIDImplantation,\t ").append("Implantation.Nom AS Nom,\t ").append("Concat(GrClasse.LibellleGrClasse,' de l''implantation ',Implantation.Nom) AS Formule1,\t ").append("GrClasse.IDQS AS IDQS  FROM  Implantation,\t ").append("GrClasse  WHERE   Implantation.IDImplantation = GrClasse.FKIDImplantation ").toString();
	}
	/**
	* Retourne le nom de fichier utilisé dans la requête et dont l'Id est passé en paramètre.
	* @param p_nIdxFichier Index du fichier dont on veut connaître le nom.
	* @return Nom logique du fichier utilisé dans la requête à l'index
	*			indiqué.
	*/
	public String getNomFichier( int p_nIdxFichier )
	{
		// Indexes follow the order in which initArbre adds files to the FROM clause: 0 is
		// Implantation and 1 is GrClasse. Any other index, including a negative one, gives null.
		switch (p_nIdxFichier) {
			case 0: return "Implantation";
			case 1: return "GrClasse";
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
		// Here the aliases equal the file names, so this switch mirrors getNomFichier index for
		// index.
		switch (p_nIdxFichier) {
			case 0: return "Implantation";
			case 1: return "GrClasse";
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
		// Rubrique 'GrClasse.LibellleGrClasse'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RLibellleGrClasse= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RLibellleGrClasse.setNom("LibellleGrClasse");
		RLibellleGrClasse.setAlias("LibellleGrClasse");
		// Fichier 'GrClasse'
		RLibellleGrClasse.setNomFichier("GrClasse");
		RLibellleGrClasse.setAliasFichier("GrClasse");
		// Items are added in the order of the SQL SELECT list, and that order fixes the column
		// order of the result.
		selectClause.ajouterElement(RLibellleGrClasse);
		// Rubrique 'GrClasse.FKIDImplantation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RFKIDImplantation= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RFKIDImplantation.setNom("FKIDImplantation");
		RFKIDImplantation.setAlias("FKIDImplantation");
		// Fichier 'GrClasse'
		RFKIDImplantation.setNomFichier("GrClasse");
		RFKIDImplantation.setAliasFichier("GrClasse");
		selectClause.ajouterElement(RFKIDImplantation);
		// Rubrique 'Implantation.Nom'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RNom= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RNom.setNom("Nom");
		RNom.setAlias("Nom");
		// Fichier 'Implantation'
		RNom.setNomFichier("Implantation");
		RNom.setAliasFichier("Implantation");
		selectClause.ajouterElement(RNom);
		// Expression de type: CONCAT
		// Syntaxe: Concat(GrClasse.LibellleGrClasse,' de l''implantation ',Implantation.Nom) AS Formule1
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression Eformule1;
		// The children below are added as field, literal, field, which is the argument order of
		// Concat. Swapping them changes the text produced.
		Eformule1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			88,
			"CONCAT",
			"Concat(GrClasse.LibellleGrClasse,' de l''implantation ',Implantation.Nom)");
		// Rubrique 'GrClasse.LibellleGrClasse'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RLibellleGrClasse2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Inside the expression the field name carries its file prefix. The plain SELECT item
		// above uses the bare name, but both refer to the same column.
		RLibellleGrClasse2.setNom("GrClasse.LibellleGrClasse");
		RLibellleGrClasse2.setAlias("LibellleGrClasse");
		// Fichier 'GrClasse'
		RLibellleGrClasse2.setNomFichier("GrClasse");
		RLibellleGrClasse2.setAliasFichier("GrClasse");
		Eformule1.ajouterElement(RLibellleGrClasse2);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal l3= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		// This holds the unescaped text with a single quote, unlike the SQL string, where the
		// quote is doubled.
		l3.setValeur(" de l'implantation ");
		l3.setTypeWL(16);
		Eformule1.ajouterElement(l3);
		// Rubrique 'Implantation.Nom'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RNom2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RNom2.setNom("Implantation.Nom");
		RNom2.setAlias("Nom");
		// Fichier 'Implantation'
		RNom2.setNomFichier("Implantation");
		RNom2.setAliasFichier("Implantation");
		Eformule1.ajouterElement(RNom2);
		// Matches the AS Formule1 name in the SQL text.
		Eformule1.setAlias("Formule1");
		selectClause.ajouterElement(Eformule1);
		// Rubrique 'GrClasse.IDQS'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDQS= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDQS.setNom("IDQS");
		RIDQS.setAlias("IDQS");
		// Fichier 'GrClasse'
		RIDQS.setNomFichier("GrClasse");
		RIDQS.setAliasFichier("GrClasse");
		selectClause.ajouterElement(RIDQS);
		// Clause FROM
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From fromClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		// Fichier 'Implantation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fImplantation= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fImplantation.setNom("Implantation");
		fImplantation.setAlias("Implantation");
		// Implantation is added before GrClasse, which is the order that getNomFichier and
		// getAliasFichier index by.
		fromClause.ajouterElement(fImplantation);
		// Fichier 'GrClasse'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fGrClasse= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fGrClasse.setNom("GrClasse");
		fGrClasse.setAlias("GrClasse");
		fromClause.ajouterElement(fGrClasse);
		// Construction de la requête
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(selectClause);
		requete.ajouterClause(fromClause);
		// Clause WHERE
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where whereClause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// Expression de type: =
		// Syntaxe: Implantation.IDImplantation = GrClasse.FKIDImplantation
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression E4;
		// Join condition between the two files. Every "=" expression in these queries is built
		// with the same code 9.
		E4 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(
			9,
			"=",
			"Implantation.IDImplantation = GrClasse.FKIDImplantation");
		// Rubrique 'Implantation.IDImplantation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RIDImplantation= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RIDImplantation.setNom("Implantation.IDImplantation");
		RIDImplantation.setAlias("IDImplantation");
		// Fichier 'Implantation'
		RIDImplantation.setNomFichier("Implantation");
		RIDImplantation.setAliasFichier("Implantation");
		E4.ajouterElement(RIDImplantation);
		// Rubrique 'GrClasse.FKIDImplantation'
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique RFKIDImplantation2= new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		RFKIDImplantation2.setNom("GrClasse.FKIDImplantation");
		RFKIDImplantation2.setAlias("FKIDImplantation");
		// Fichier 'GrClasse'
		RFKIDImplantation2.setNomFichier("GrClasse");
		RFKIDImplantation2.setAliasFichier("GrClasse");
		E4.ajouterElement(RFKIDImplantation2);
		whereClause.ajouterElement(E4);
		// WHERE is added after SELECT and FROM, which keeps the SQL clause order.
		requete.ajouterClause(whereClause);
		return requete;
	}
}
