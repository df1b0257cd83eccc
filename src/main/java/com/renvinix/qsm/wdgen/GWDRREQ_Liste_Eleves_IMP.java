/*
 * Describes one query twice, as an object tree and as SQL text: it lists Elèves rows joined to
 * GrClasse and keeps only those whose GrClasse.FKIDImplantation equals ParamFKIDImplantation.
 * initArbre builds a Select of nine columns, a From of the two files and a Where. The Where holds
 * one AND node with two equality children, the join and the parameter comparison.
 * getCodeSQLOriginal returns the same query as one string, and getNomFichier and getAliasFichier
 * expose the FROM files by position. The last getters name the query and its raw resource.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Liste_Eleves_IMP
  extends WDDescRequeteWDR
{
  
  /**
   * Each call builds a new tree from scratch, so no state is shared between calls. Column, file
   * and parameter names here are written to match the text in getCodeSQLOriginal, so a change to
   * one needs the same change in the other.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    Select wSelect = new Select();
    wSelect.setType(1);
    
    // Each selected column is a new Rubrique with name, alias, file and file alias set, then
    // appended. The append order follows the column order of the SQL text.
    Rubrique wRubrique = new Rubrique();
    wRubrique.setNom("IDElèves");
    wRubrique.setAlias("IDElèves");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("IDQS");
    wRubrique.setAlias("IDQS");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Nom");
    wRubrique.setAlias("Nom");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Prenom");
    wRubrique.setAlias("Prenom");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("LibGrClass");
    wRubrique.setAlias("LibGrClass");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Macadresse");
    wRubrique.setAlias("Macadresse");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("FKIDGrClasse");
    wRubrique.setAlias("FKIDGrClasse");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("TexteLibre");
    wRubrique.setAlias("TexteLibre");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    // This is the only selected column taken from GrClasse; the eight before it all come from
    // Elèves.
    wRubrique = new Rubrique();
    wRubrique.setNom("FKIDImplantation");
    wRubrique.setAlias("FKIDImplantation");
    wRubrique.setNomFichier("GrClasse");
    wRubrique.setAliasFichier("GrClasse");
    wSelect.ajouterElement(wRubrique);
    
    From wFrom = new From();
    
    // GrClasse is added first and Elèves second, the order that indexes 0 and 1 follow in
    // getNomFichier and getAliasFichier.
    Fichier wFichier = new Fichier();
    wFichier.setNom("GrClasse");
    wFichier.setAlias("GrClasse");
    wFrom.ajouterElement(wFichier);
    
    wFichier = new Fichier();
    wFichier.setNom("Elèves");
    wFichier.setAlias("Elèves");
    wFrom.ajouterElement(wFichier);
    
    Requete wRequete = new Requete(1);
    wRequete.ajouterClause(wSelect);
    wRequete.ajouterClause(wFrom);
    
    // condition WHERE : jointure AND filtre sur l'implantation
    Expression wExpressionEt = new Expression(24, "AND", "GrClasse.IDQS = Elèves.FKIDGrClasse\r\n\tAND\r\n\t(\r\n\t\tGrClasse.FKIDImplantation = {ParamFKIDImplantation}\r\n\t)");
    
    // The join comparison gets its two column operands as children. Unlike the Select columns,
    // their names carry the file prefix while the alias holds the bare column name.
    Expression wExpressionEgal = new Expression(9, "=", "GrClasse.IDQS = Elèves.FKIDGrClasse");
    
    wRubrique = new Rubrique();
    wRubrique.setNom("GrClasse.IDQS");
    wRubrique.setAlias("IDQS");
    wRubrique.setNomFichier("GrClasse");
    wRubrique.setAliasFichier("GrClasse");
    wExpressionEgal.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Elèves.FKIDGrClasse");
    wRubrique.setAlias("FKIDGrClasse");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wExpressionEgal.ajouterElement(wRubrique);
    wExpressionEt.ajouterElement(wExpressionEgal);
    
    // The reused variable now holds the filter comparison. Its operands are the GrClasse column
    // and a Parametre whose name matches the placeholder inside the expression text.
    wExpressionEgal = new Expression(9, "=", "GrClasse.FKIDImplantation = {ParamFKIDImplantation}");
    
    wRubrique = new Rubrique();
    wRubrique.setNom("GrClasse.FKIDImplantation");
    wRubrique.setAlias("FKIDImplantation");
    wRubrique.setNomFichier("GrClasse");
    wRubrique.setAliasFichier("GrClasse");
    wExpressionEgal.ajouterElement(wRubrique);
    
    Parametre wParametre = new Parametre();
    wParametre.setNom("ParamFKIDImplantation");
    wExpressionEgal.ajouterElement(wParametre);
    wExpressionEt.ajouterElement(wExpressionEgal);
    
    // Where is added last, after Select and From, and holds only the AND node built above.
    Where wWhere = new Where();
    wWhere.ajouterElement(wExpressionEt);
    wRequete.ajouterClause(wWhere);

    return wRequete;
  }
  


  public String getCodeSQLOriginal()
  {
    // The parameter placeholder here carries a #0 suffix, while the tree uses the bare name
    // ParamFKIDImplantation.
    return " SELECT  Elèves.IDElèves AS IDElèves,\t Elèves.IDQS AS IDQS,\t Elèves.Nom AS Nom,\t Elèves.Prenom AS Prenom,\t Elèves.LibGrClass AS LibGrClass,\t Elèves.Macadresse AS Macadresse,\t Elèves.FKIDGrClasse AS FKIDGrClasse,\t Elèves.TexteLibre AS TexteLibre,\t GrClasse.FKIDImplantation AS FKIDImplantation  FROM  GrClasse,\t Elèves  WHERE   GrClasse.IDQS = Elèves.FKIDGrClasse  AND  ( GrClasse.FKIDImplantation = {ParamFKIDImplantation#0} )";
  }
  
  public String getNomLogique()
  {
    return "REQ_Liste_Eleves_IMP";
  }
  
  /**
   * Maps a position in the FROM list to its file: 0 gives GrClasse, 1 gives Elèves, and any other
   * index, negative ones included, falls through to null.
   */
  public String getNomFichier(int p_Index)
  {
    switch (p_Index)
    {
    case 0: 
      return "GrClasse";
    case 1: 
      return "Elèves";
    }
    return null;
  }
  
  /**
   * Aliases equal the file names in this query, so for every index this returns the same value as
   * getNomFichier.
   */
  public String getAliasFichier(int p_Index)
  {
    switch (p_Index)
    {
    case 0: 
      return "GrClasse";
    case 1: 
      return "Elèves";
    }
    return null;
  }
  
  /**
   * Returns the generated Android raw resource id whose name matches the string from
   * getNomFichierWDR.
   */
  public int getIdWDR()
  {
    return com.renvinix.qsm.R.raw.req_liste_eleves_imp;
  }
  
  public String getNomFichierWDR()
  {
    return "req_liste_eleves_imp";
  }
}
