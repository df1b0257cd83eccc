/*
 * Describes one query twice, as an object tree and as SQL text: it lists Elèves rows linked
 * through Utilisateur_Elèves to the user given as ParamFKIDQSUtilisateur. initArbre builds a
 * Select of eleven columns, nine from Elèves and two from Utilisateur_Elèves, and a From with
 * Elèves first. Its Where is an AND node joining Elèves.IDQS to Utilisateur_Elèves.FKIDQSEleves
 * and comparing FKIDQSUtilisateur with the parameter. getCodeSQLOriginal returns the same query as
 * one string, and getNomFichier and getAliasFichier expose the two FROM files by position. The
 * last getters name the query and its raw resource.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Liste_Eleves_Utilisateur
  extends WDDescRequeteWDR
{
  
  /**
   * Each call builds a new tree from scratch. Its column, file and parameter names are written to
   * match getCodeSQLOriginal, so edits to the query must be made in both places.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    Select wSelect = new Select();
    wSelect.setType(1);
    
    // Each column is a new Rubrique appended in the same order as the columns of the SQL text.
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
    
    // TypeTarif is the last Elèves column. It appears in this query but not in the implantation
    // query's Select.
    wRubrique = new Rubrique();
    wRubrique.setNom("TypeTarif");
    wRubrique.setAlias("TypeTarif");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wSelect.ajouterElement(wRubrique);
    
    // The last two columns come from the link file, and the WHERE clause fixes their values. With
    // parameter value 7, every returned row has FKIDQSUtilisateur 7, and FKIDQSEleves equal to
    // that row's Elèves.IDQS.
    wRubrique = new Rubrique();
    wRubrique.setNom("FKIDQSEleves");
    wRubrique.setAlias("FKIDQSEleves");
    wRubrique.setNomFichier("Utilisateur_Elèves");
    wRubrique.setAliasFichier("Utilisateur_Elèves");
    wSelect.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("FKIDQSUtilisateur");
    wRubrique.setAlias("FKIDQSUtilisateur");
    wRubrique.setNomFichier("Utilisateur_Elèves");
    wRubrique.setAliasFichier("Utilisateur_Elèves");
    wSelect.ajouterElement(wRubrique);
    
    From wFrom = new From();
    
    // Elèves is added at index 0 and Utilisateur_Elèves at index 1. getNomFichier and
    // getAliasFichier use the same positions.
    Fichier wFichier = new Fichier();
    wFichier.setNom("Elèves");
    wFichier.setAlias("Elèves");
    wFrom.ajouterElement(wFichier);
    
    wFichier = new Fichier();
    wFichier.setNom("Utilisateur_Elèves");
    wFichier.setAlias("Utilisateur_Elèves");
    wFrom.ajouterElement(wFichier);
    
    Requete wRequete = new Requete(1);
    wRequete.ajouterClause(wSelect);
    wRequete.ajouterClause(wFrom);
    
    // condition WHERE : jointure AND filtre sur l'utilisateur
    Expression wExpressionEt = new Expression(24, "AND", "Elèves.IDQS = Utilisateur_Elèves.FKIDQSEleves\r\n\tAND\r\n\t(\r\n\t\tUtilisateur_Elèves.FKIDQSUtilisateur = {ParamFKIDQSUtilisateur}\r\n\t)");
    
    // The join comparison gets two column operands. Their names are prefixed with the file, while
    // the aliases keep the bare column names used in the Select.
    Expression wExpressionEgal = new Expression(9, "=", "Elèves.IDQS = Utilisateur_Elèves.FKIDQSEleves");
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Elèves.IDQS");
    wRubrique.setAlias("IDQS");
    wRubrique.setNomFichier("Elèves");
    wRubrique.setAliasFichier("Elèves");
    wExpressionEgal.ajouterElement(wRubrique);
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Utilisateur_Elèves.FKIDQSEleves");
    wRubrique.setAlias("FKIDQSEleves");
    wRubrique.setNomFichier("Utilisateur_Elèves");
    wRubrique.setAliasFichier("Utilisateur_Elèves");
    wExpressionEgal.ajouterElement(wRubrique);
    wExpressionEt.ajouterElement(wExpressionEgal);
    
    // The reused variable now holds the user filter. Its operands are the link file's user column
    // and a Parametre named like the placeholder in the expression text.
    wExpressionEgal = new Expression(9, "=", "Utilisateur_Elèves.FKIDQSUtilisateur = {ParamFKIDQSUtilisateur}");
    
    wRubrique = new Rubrique();
    wRubrique.setNom("Utilisateur_Elèves.FKIDQSUtilisateur");
    wRubrique.setAlias("FKIDQSUtilisateur");
    wRubrique.setNomFichier("Utilisateur_Elèves");
    wRubrique.setAliasFichier("Utilisateur_Elèves");
    wExpressionEgal.ajouterElement(wRubrique);
    
    Parametre wParametre = new Parametre();
    wParametre.setNom("ParamFKIDQSUtilisateur");
    wExpressionEgal.ajouterElement(wParametre);
    wExpressionEt.ajouterElement(wExpressionEgal);
    
    // Where is appended after Select and From and carries only the AND node with its two
    // comparisons.
    Where wWhere = new Where();
    wWhere.ajouterElement(wExpressionEt);
    wRequete.ajouterClause(wWhere);

    return wRequete;
  }
  


  public String getCodeSQLOriginal()
  {
    // The placeholder here is written ParamFKIDQSUtilisateur#0, while the tree's Parametre uses
    // the bare name.
    return " SELECT  Elèves.IDElèves AS IDElèves,\t Elèves.IDQS AS IDQS,\t Elèves.Nom AS Nom,\t Elèves.Prenom AS Prenom,\t Elèves.LibGrClass AS LibGrClass,\t Elèves.Macadresse AS Macadresse,\t Elèves.FKIDGrClasse AS FKIDGrClasse,\t Elèves.TexteLibre AS TexteLibre,\t Elèves.TypeTarif AS TypeTarif,\t Utilisateur_Elèves.FKIDQSEleves AS FKIDQSEleves,\t Utilisateur_Elèves.FKIDQSUtilisateur AS FKIDQSUtilisateur  FROM  Elèves,\t Utilisateur_Elèves  WHERE   Elèves.IDQS = Utilisateur_Elèves.FKIDQSEleves  AND  ( Utilisateur_Elèves.FKIDQSUtilisateur = {ParamFKIDQSUtilisateur#0} )";
  }
  
  public String getNomLogique()
  {
    return "REQ_Liste_Eleves_Utilisateur";
  }
  
  /**
   * Position 0 gives Elèves and 1 gives Utilisateur_Elèves, as in the FROM list. Any other index
   * falls through the switch to null.
   */
  public String getNomFichier(int p_Index)
  {
    switch (p_Index)
    {
    case 0: 
      return "Elèves";
    case 1: 
      return "Utilisateur_Elèves";
    }
    return null;
  }
  
  /**
   * Every alias equals its file name in this query, so this returns the same as getNomFichier for
   * any index, null included.
   */
  public String getAliasFichier(int p_Index)
  {
    switch (p_Index)
    {
    case 0: 
      return "Elèves";
    case 1: 
      return "Utilisateur_Elèves";
    }
    return null;
  }
  
  /**
   * Returns the generated Android raw resource id named like the string from getNomFichierWDR.
   */
  public int getIdWDR()
  {
    return com.renvinix.qsm.R.raw.req_liste_eleves_utilisateur;
  }
  
  public String getNomFichierWDR()
  {
    return "req_liste_eleves_utilisateur";
  }
}
