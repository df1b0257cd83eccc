/*
 * Implements a mobile screen that searches a local students file by name and then shows the
 * selected student's parents, loaded from a remote database. The search button calls
 * fWD_aff_Table, which scans the eleves records, decrypts and normalises each name, and fills
 * TABLE_Eleves with matches, their class label and a hidden id. Selecting or double-tapping a row
 * arms BTN_Info; its click substitutes that hidden id into a SQL query, connects through the
 * web-service SQL API with credentials read from the config record, and adds one ZR_Parent row per
 * parent, with cleaned phone numbers and a checked mail address. The window switches between plane
 * 1 (search) and plane 2 (details), and several handlers stamp the shared vWD_ghHeurelastmodif
 * variable with the system time.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class for the online student search. Its controls are inner classes that reach back to
 * this instance through GWDFFEN_Recherche_Online.this, so a control's handler can read or change
 * any sibling control through the fields below.
 */
public class GWDFFEN_Recherche_Online extends WDFenetre
{
  /**
   * Each control field is assigned in creerChamps and configured in initialiserObjet. Until
   * creerChamps runs, every one of them holds the Java default null.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDBTN_Back mWD_BTN_Back;
  public GWDBTN_Back1 mWD_BTN_Back1;
  public GWDBTN_Exit1 mWD_BTN_Exit1;
  public GWDBTN_Exit2 mWD_BTN_Exit2;
  public GWDBTN_Info mWD_BTN_Info;
  public GWDBTN_Search mWD_BTN_Search;
  /**
   * The group is the only control without its own generated subclass: it is created as a plain
   * WDGroupe and set up only by name in initialiserObjet.
   */
  public WDGroupe mWD_GR_BTN_Fake;
  public GWDLIB_Count mWD_LIB_Count;
  /**
   * Its value is the search text that BTN_Search passes to fWD_aff_Table.
   */
  public GWDSAI_Cherche mWD_SAI_Cherche;
  public GWDSAI_Eleve_Rem mWD_SAI_Eleve_Rem;
  /**
   * The four columns hold name, first name, class label and a hidden student id; BTN_Info reads
   * the hidden id from the selected row to build its query.
   */
  public GWDTABLE_Eleves mWD_TABLE_Eleves;
  /**
   * Filled only by BTN_Info's click, with one row per parent returned by the remote query.
   */
  public GWDZR_Parent mWD_ZR_Parent;

  /**
   * Rebuilds TABLE_Eleves from the local eleves file, keeping records whose decrypted name or
   * first name contains the search text. Matching ignores case and accents because both sides pass
   * through minuscule and sansAccent. The scan is linear: every eleves record is read and
   * decrypted on each call, so the cost grows with the size of the file.
   */
  public void fWD_aff_Table(WDObjet valeurRecherche)
  {
    // Paired with finExecProcLocale in the finally block, so the procedure context is closed even
    // when a framework exception escapes the inner catch blocks.
    initExecProcLocale("Aff_Table");
    try
    {
      // Declared once and overwritten for each record. They hold the decrypted plain text that is
      // both compared and displayed.
      WDObjet nom = new WDChaineU();
      WDObjet prenom = new WDChaineU();
      // The parameter is wrapped as a framework object so that it can be normalised in place on
      // the next statement.
      WDObjet recherche = WDParametre.traiterParametre(valeurRecherche, 1, 16, 0);
      try
      {
        // Normalising the search text once, outside the loop, means only the record side has to be
        // normalised per record. Example: the input "ÉLO" becomes "elo", which a stored name
        // decrypted to "Élodie" (normalised to "elodie") contains.
        recherche.setValeur(WDAPIChaine.minuscule(WDAPIChaine.sansAccent(recherche)));
        // Clearing first keeps rows from an earlier search from mixing with the new results.
        WDAPITable.tableSupprimeTout(this.mWD_TABLE_Eleves);
        // Positions on the first eleves record. If the file is empty, hEnDehors is true at once,
        // the loop body never runs and the table stays empty.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
        // Loops until the read position moves past the last record. hLitSuivant at the end of the
        // body is what moves it.
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("eleves")).getBoolean())
        {
          // Names are stored encrypted, so they are decrypted with the same key argument before
          // comparison. Using a different key here than the one used to store them would make no
          // record match.
          nom.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"), "CRYPT_KEY_PLACEHOLDER"));
          prenom.setValeur(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"), "CRYPT_KEY_PLACEHOLDER"));
          // The single | evaluates both contains calls for every record, and a record matches when
          // either its name or its first name contains the normalised search text.
          if (WDAPIChaine.contient(WDAPIChaine.minuscule(WDAPIChaine.sansAccent(nom)), recherche).getBoolean() | WDAPIChaine.contient(WDAPIChaine.minuscule(WDAPIChaine.sansAccent(prenom)), recherche).getBoolean())
          {
            // Looks up the grclasse record whose idqs equals this student's fkidgrclasse, so that
            // the class label can be read from the current grclasse record on the next statement.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grclasse"), WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse"));
            // The array order (name, first name, class label, student idqs) must follow the column
            // order set up in initialiserSousObjets. The idqs lands in the hidden COL_FKIDEleves
            // column that BTN_Info later substitutes into its query.
            WDAPITable.tableAjouteLigne(this.mWD_TABLE_Eleves, new Object[] { nom, prenom, WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("libelllegrclasse"), WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs") });
          }
          // Advances the scan. Without this call hEnDehors would never become true and the loop
          // would not end.
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
        }
        // When at least one row was added, BTN_Info leaves state 4, the state init gives it when
        // the window opens, and goes to state 0, the same state a row selection gives it.
        if (WDAPITable.tableOccurrence(this.mWD_TABLE_Eleves).opDiff(0)) {
          this.mWD_BTN_Info.setProp(EWDPropriete.PROP_ETAT, 0);
        }
      }
      catch (WDErreurNonFatale erreur) { erreur.catch_GEN(); } catch (WDException exception) {
        // Framework exceptions are handed to catch_GEN, so fWD_aff_Table does not throw them to
        // its caller, BTN_Search.
        exception.catch_GEN();
      }
    } finally {
      // Runs whatever the outcome, closing the context opened by initExecProcLocale.
      finExecProcLocale();
    }
  }

  /**
   * Forwards the received objects to the base class with both counts at zero; the local length
   * value is not used afterwards.
   */
  public void declarerGlobale(WDObjet[] objets)
  {
    super.declarerGlobale(objets, 0, 0);
    if (objets != null) {
      int length = objets.length;
    }
  }

  /**
   * Opening code for the window. It runs after super.init, so all controls already exist and can
   * be changed here.
   */
  public void init()
  {
    super.init();
    try
    {
      // Starts on plane 1, where the search field, search button and result table sit; the detail
      // controls are on plane 2.
      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_PLAN, 1);
      // BTN_Info starts in state 4 and only changes to state 0 once a search fills the table or a
      // row is selected.
      this.mWD_BTN_Info.setProp(EWDPropriete.PROP_ETAT, 4);

      // Puts the cursor in the search field so the user can type a name at once.
      WDAPIDivers.donneFocusEtRetourUtilisateur(this.mWD_SAI_Cherche);
    }
    catch (WDErreurNonFatale erreur) { erreur.catch_GEN(); } catch (WDException exception) {
      exception.catch_GEN();
    }
  }

  /**
   * Only instantiates the controls. initialiserObjet dereferences every one of these fields, so
   * this method has to run before it.
   */
  protected void creerChamps()
  {
    // Created as a plain group with no subclass; its name is set later through init rather than
    // initialiserObjet.
    this.mWD_GR_BTN_Fake = new WDGroupe();
    this.mWD_BTN_Exit1 = new GWDBTN_Exit1();
    this.mWD_LIB_Count = new GWDLIB_Count();
    this.mWD_SAI_Cherche = new GWDSAI_Cherche();
    this.mWD_TABLE_Eleves = new GWDTABLE_Eleves();
    this.mWD_BTN_Info = new GWDBTN_Info();
    this.mWD_SAI_Eleve_Rem = new GWDSAI_Eleve_Rem();
    this.mWD_ZR_Parent = new GWDZR_Parent();
    this.mWD_BTN_Back = new GWDBTN_Back();
    this.mWD_BTN_Search = new GWDBTN_Search();
    this.mWD_BTN_Back1 = new GWDBTN_Back1();
    this.mWD_BTN_Exit2 = new GWDBTN_Exit2();
    this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }

  /**
   * Configures the window itself, then initialises each child and registers it under its name.
   * terminerInitialisation comes last, after every child has been added.
   */
  public void initialiserObjet()
  {
    // The quid and checksum are identifiers passed to the framework as they stand.
    super.setQuid(3255800951184402739L);
    super.setChecksum("1078957603");
    super.setNom("FEN_Recherche_Online");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("", "");

    super.setCouleur(0);
    super.setCouleurFond(15395562);
    super.setPositionInitiale(0, 0);
    // The 360-pixel width matches the width given to TABLE_Eleves and ZR_Parent, which both start
    // at x = 0.
    super.setTailleInitiale(360, 639);
    super.setTitre("Quick School Mobile");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(2);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png", 327684, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    super.setAncrageAuContenu(0);

    // The window-level activerEcoute is empty, so the window registers no listeners of its own;
    // each control registers its own in its own activerEcoute.
    activerEcoute();

    // The group is the only child set up through init(name) instead of initialiserObjet.
    this.mWD_GR_BTN_Fake.init("GR_BTN_Fake");
    super.ajouter("GR_BTN_Fake", this.mWD_GR_BTN_Fake);
    // Each child follows the same pattern: its initialiserObjet first, then ajouter under the name
    // that the framework uses to find it.
    this.mWD_BTN_Exit1.initialiserObjet();
    super.ajouter("BTN_Exit1", this.mWD_BTN_Exit1);
    this.mWD_LIB_Count.initialiserObjet();
    super.ajouter("LIB_Count", this.mWD_LIB_Count);
    this.mWD_SAI_Cherche.initialiserObjet();
    super.ajouter("SAI_Cherche", this.mWD_SAI_Cherche);
    this.mWD_TABLE_Eleves.initialiserObjet();
    super.ajouter("TABLE_Eleves", this.mWD_TABLE_Eleves);
    this.mWD_BTN_Info.initialiserObjet();
    super.ajouter("BTN_Info", this.mWD_BTN_Info);
    this.mWD_SAI_Eleve_Rem.initialiserObjet();
    super.ajouter("SAI_Eleve_Rem", this.mWD_SAI_Eleve_Rem);
    this.mWD_ZR_Parent.initialiserObjet();
    super.ajouter("ZR_Parent", this.mWD_ZR_Parent);
    this.mWD_BTN_Back.initialiserObjet();
    super.ajouter("BTN_Back", this.mWD_BTN_Back);
    this.mWD_BTN_Search.initialiserObjet();
    super.ajouter("BTN_Search", this.mWD_BTN_Search);
    this.mWD_BTN_Back1.initialiserObjet();
    super.ajouter("BTN_Back1", this.mWD_BTN_Back1);
    this.mWD_BTN_Exit2.initialiserObjet();
    super.ajouter("BTN_Exit2", this.mWD_BTN_Exit2);
    // The action bar is attached through ajouterActionBar, not ajouter, so it is not registered
    // among the named controls.
    this.mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(this.mWD_ACTB_ActionBar);

    // Called only after every child and the action bar have been added.
    super.terminerInitialisation();
  }

  /**
   * getProjet and getEnsemble both return the single application instance from getInstance.
   */
  public WDProjet getProjet()
  {
    return GWDPQuickSchool_Mobile.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPQuickSchool_Mobile.getInstance();
  }

  /**
   * This getter and the ones after it up to isIgnoreModeNuit return fixed values that the base
   * class reads to decide how the window is displayed.
   */
  public int getModeActionBar()
  {
    return 1;
  }

  public int getModeBarreSysteme()
  {
    return 1;
  }

  public int getModeContexteHF()
  {
    return 1;
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  public String getNomGabarit()
  {
    // Name of the visual template the window uses, returned as a fixed string.
    return "180 AQUABLUE#WM";
  }

  public boolean isAvecBarreDeTitre()
  {
    return true;
  }

  public boolean isGabaritSombre()
  {
    return false;
  }

  public boolean isMaximisee()
  {
    return true;
  }

  public boolean isAvecAscenseurAuto()
  {
    return false;
  }

  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  public boolean isIgnoreModeNuit()
  {
    return false;
  }

  /**
   * Left empty, so the window itself listens for nothing.
   */
  public void activerEcoute()
  {
  }

  /**
   * Round 35×35 button on plane 2 at (8, 14), the same position and size as BTN_Exit2 on plane 1.
   * Its click leaves the detail view.
   */
  class GWDBTN_Exit1 extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      // Ties the control to the enclosing window instance; every control in this file does this
      // right after super.initialiserObjet.
      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3255800951184468275L);
      super.setChecksum("1072274954");
      super.setNom("BTN_Exit1");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      // Initial state 0 is the same value the handlers in this window write when a control should
      // be usable.
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 14);
      super.setTailleInitiale(35, 35);
      super.setPlan(2);

      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(1);

      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(8);
      super.setLettreAppel(65535);

      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);

      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * Returns from the parent details (plane 2) to the search list (plane 1) and records the time
     * of the action.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try {
        // The getInstance result is discarded; the call comes before the static
        // vWD_ghHeurelastmodif is accessed.
        GWDPQuickSchool_Mobile.getInstance();
        GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

        // Only the plane changes here, so the table keeps its rows and selection for the next
        // lookup.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    /**
     * Only a click listener is registered, which is what routes taps to clicSurBoutonGauche.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Result list of fWD_aff_Table. Its selection and double-tap handlers hand over to BTN_Info,
   * which uses the hidden id column of the selected row.
   */
  class GWDTABLE_Eleves extends WDTable
  {
    /**
     * Unlike the window's controls, the columns are created by field initialisers when the table
     * object is constructed, so they already exist when initialiserSousObjets runs.
     */
    public GWDTABLE_Eleves.GWDCOL_Nom mWD_COL_Nom = new GWDTABLE_Eleves.GWDCOL_Nom();
    public GWDTABLE_Eleves.GWDCOL_Prenom mWD_COL_Prenom = new GWDTABLE_Eleves.GWDCOL_Prenom();
    public GWDTABLE_Eleves.GWDCOL_Classe mWD_COL_Classe = new GWDTABLE_Eleves.GWDCOL_Classe();
    public GWDTABLE_Eleves.GWDCOL_FKIDEleves mWD_COL_FKIDEleves = new GWDTABLE_Eleves.GWDCOL_FKIDEleves();

    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3255802609058745556L);
      super.setChecksum("1089178645");
      super.setNom("TABLE_Eleves");
      super.setType(9);
      super.setBulle("");
      super.setLibelle("Table");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      // The table starts in state 1, while most other controls in this window start in state 0.
      super.setEtatInitial(1);
      super.setPositionInitiale(0, 103);
      super.setTailleInitiale(360, 449);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(4);

      // Cell geometry starts with a row height of 48, the same height as BTN_Info below the table.
      super.setTailleCellule(48, 1, 0, 3, 0, 2);

      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(5);

      super.setModeAscenseur(1, 1);

      // Selection mode 3 is passed to the framework as it stands.
      super.setModeSelection(3);

      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setNumColonneAncree(1);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(true);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

      super.setStyleSeparateurVerticaux(false, 6306828);
      super.setStyleSeparateurHorizontaux(0, 6306828);

      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 16645629, 2.0D, 2.0D, 1, 1, 0, null));

      super.setDessinerLigneVide(true);
      super.setCouleursLigne(2960685, 16645629, 9270314, 15395562);

      super.setStyleSelection(-251658240, 9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));

      super.setStyleEnteteColonne(14, 1, WDCadreFactory.creerCadre_GEN(1, 6306828, 0, 9270314, 2.0D, 2.0D, 0, 1, 0, null), creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 16777215);

      super.setStyleIconeTri(true, "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\TABLE_PictoCol_ActivPhone.png", 0, 0, 0, 0, 0, 1, 1);

      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, -1, 5, 0, null));

      super.setPoliceColonne(creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));

      super.setScrollRapideTable(false, null);
      super.setBtnEnrouleDeroule(true);
      super.setSwipe(0);
      super.setNbMaxLignes(0);
      super.setImagePlusMoins("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
      super.setMargeInterneEnteteColonne(0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);

      // Listeners are registered first, then the columns are added by initialiserSousObjets, and
      // terminerInitialisation runs last.
      activerEcoute();

      initialiserSousObjets();

      super.terminerInitialisation();
    }

    /**
     * Column order here decides cell order: tableAjouteLigne in fWD_aff_Table fills cells in array
     * order, so a column added, removed or moved here must be matched in that array.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();

      // Columns are registered with the table before their own initialiserObjet runs below.
      super.ajouterColonne("COL_Nom", this.mWD_COL_Nom);
      super.ajouterColonne("COL_Prenom", this.mWD_COL_Prenom);
      super.ajouterColonne("COL_Classe", this.mWD_COL_Classe);
      super.ajouterColonne("COL_FKIDEleves", this.mWD_COL_FKIDEleves);

      this.mWD_COL_Nom.initialiserObjet();
      this.mWD_COL_Prenom.initialiserObjet();
      this.mWD_COL_Classe.initialiserObjet();
      this.mWD_COL_FKIDEleves.initialiserObjet();
    }

    /**
     * Runs when a row is selected: it hides the on-screen keyboard so the list and BTN_Info are
     * not covered, and puts BTN_Info in state 0.
     */
    public void selectionLigne()
    {
      super.selectionLigne();
      try {
        WDAPIDivers.clavierVisible(false);
        // Makes BTN_Info usable even when the table was not filled by the current search.
        GWDFFEN_Recherche_Online.this.mWD_BTN_Info.setProp(EWDPropriete.PROP_ETAT, 0);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    /**
     * Double-clicking a row asks the framework to execute a process of BTN_Info, code 18, so the
     * user does not have to press the button.
     */
    public void doubleClicSurBoutonGauche()
    {
      super.doubleClicSurBoutonGauche();
      try {
        // BTN_Info's handler itself checks that a row is selected and returns early otherwise.
        WDAPIVM.executeTraitement(GWDFFEN_Recherche_Online.this.mWD_BTN_Info, 18);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    /**
     * The double-tap and selection listeners here are what route events to the two handlers above.
     */
    public void activerEcoute()
    {
      super.activerEcouteurDoubleTape();
      super.activerEcouteurSelection();
    }

    /**
     * Returns null for every id and 0 for every position (next method), so no column header label
     * is supplied by id.
     */
    protected final String getLibelleEnteteFromId(int id)
    {
      return null;
    }

    protected final int getIdEnteteAt(int colonne, int ligne)
    {
      return 0;
    }

    /**
     * Name column, 125 pixels wide, sortable; unlike the other three columns it has
     * setAvecRecherche(false).
     */
    class GWDCOL_Nom extends WDColonneTexteSimple
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255802609058942180L);
        super.setNom("COL_Nom");
        super.setType(20001);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        // Visible widths 125 + 135 + 99 add up to 359, one pixel under the 360-pixel table; the
        // hidden id column is not counted.
        super.setLargeurInitiale(125);
        super.setTitre("Nom");
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(false);

        super.setDessinBandeauSelection(true);
        super.setMargeCellule(0, 0, 0, 0);

        initChampAssocie();

        super.terminerInitialisation();
      }

      /**
       * Called from initialiserObjet before terminerInitialisation; it sets the cell editing
       * properties of the column. Prénom and Classe use the same values.
       */
      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);

        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }
    }

    /**
     * First-name column, 135 pixels wide. Its cells come from the decrypted prenom in
     * fWD_aff_Table, and BTN_Info reads it for the remark label.
     */
    class GWDCOL_Prenom extends WDColonneTexteSimple
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255802609059073283L);
        super.setNom("COL_Prenom");
        super.setType(20001);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setLargeurInitiale(135);
        super.setTitre("Prenom");
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        // Searchable, like the Classe and FKIDEleves columns, while the Nom column is not.
        super.setAvecRecherche(true);

        super.setDessinBandeauSelection(true);
        super.setMargeCellule(0, 0, 0, 0);

        initChampAssocie();

        super.terminerInitialisation();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);

        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }
    }

    /**
     * Class column, 99 pixels wide, showing the libelllegrclasse value read from the grclasse
     * file.
     */
    class GWDCOL_Classe extends WDColonneTexteSimple
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255802849579198262L);
        super.setNom("COL_Classe");
        super.setType(20001);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setLargeurInitiale(99);
        super.setTitre("Classe");
        super.setLargeurMin(14);
        super.setVisibleInitial(true);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);

        super.setDessinBandeauSelection(true);
        super.setMargeCellule(0, 0, 0, 0);

        initChampAssocie();

        super.terminerInitialisation();
      }

      protected void initChampAssocie()
      {
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);

        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(true);
      }
    }

    /**
     * Hidden column holding the student's idqs. BTN_Info reads its value from the selected row and
     * puts it in place of {IDEleve} in the SQL query.
     */
    class GWDCOL_FKIDEleves extends WDColonneTexteSimple
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255838317454911797L);
        super.setNom("COL_FKIDEleves");
        // Type 20004, where the three visible columns use 20001.
        super.setType(20004);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setLargeurInitiale(80);
        super.setTitre("FKIDEleves");
        super.setLargeurMin(14);
        // Not visible, so the id takes no screen space but stays readable for the selected row.
        super.setVisibleInitial(false);
        super.setTriable(true);
        super.setDeplacable(true);
        super.setTauxAncrageLargeur(0);
        super.setAjustable(true);
        super.setAvecRecherche(true);

        super.setDessinBandeauSelection(true);
        super.setMargeCellule(0, 0, 0, 0);

        initChampAssocie();

        super.terminerInitialisation();
      }

      protected void initChampAssocie()
      {
        // Horizontal alignment 2, where the other columns use 0.
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(1);
        super.setMotDePasse(false);
        super.setTaille(0);

        super.setEffacementAutomatique(true);
        super.setFinSaisieAutomatique(false);
        // Entry type 1 with the mask named MoneySystemMask, unlike the text columns, which use
        // type 0 and mask "0".
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
        super.setEllipse(0);
        super.setMasqueAffichage(new WDChaineU(""));
        super.setMiseABlancSiZero(false);
        super.setVerifieOrthographe(false);
      }
    }
  }

  /**
   * Full-width button under the table on plane 1. Its click loads the selected student's parents
   * from the remote database into the plane 2 controls.
   */
  class GWDBTN_Info extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3255838691120496495L);
      super.setChecksum("1130682009");
      super.setNom("BTN_Info");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Voir les informations");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // Sits at y = 572, below the table, which spans y = 103 to 552.
      super.setPositionInitiale(31, 572);
      super.setTailleInitiale(299, 48);
      super.setPlan(1);

      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(5);

      super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(6);
      super.setLettreAppel(65535);

      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\voir1.png?E5", 0, 2, 5, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

      super.setImageFond("", 1, 0, 1, 6);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * Shows parent details for the selected row. It returns early with nothing changed when no row
     * is selected, and shows an error and returns when there is no internet connection. Otherwise
     * it switches to plane 2, runs the query over a web-service SQL connection and adds one
     * ZR_Parent row per result row, then closes the query and disconnects.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Working variables for the whole handler. The raw and cleaned phone strings are reused for
      // each result row.
      WDObjet requete = new WDChaineU();
      WDObjet telDomBrut = new WDChaineU();
      WDObjet telBurBrut = new WDChaineU();
      WDObjet gsm = new WDChaineU();
      WDObjet telBur = new WDChaineU();
      WDObjet telDom = new WDChaineU();
      WDObjet gsmBrut = new WDChaineU();
      WDObjet mail = new WDChaineU();
      // Holds the connection result; a value other than 0 is treated as a successful connection
      // below.
      WDObjet connexion = new WDEntier4();
      try
      {
        GWDPQuickSchool_Mobile.getInstance();
        // Records the time of the action, as the other handlers in this window do.
        GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

        // A selection value of -1 ends the handler before any network work or plane switch.
        if (WDAPITable.tableSelect(GWDFFEN_Recherche_Online.this.mWD_TABLE_Eleves).opEgal(-1, 0)) {
          return;
        }
        // Checked before the plane switch, so a lost connection leaves the user on the search list
        // with the dialog.
        if (!WDAPINet.internetConnecte().getBoolean())
        {
          // Modal error message; the handler returns right after it.
          WDAPIDialogue.erreur("Connexion Internet perdue.");
          return;
        }
        // Switches to the details plane before the query so results appear where ZR_Parent and
        // SAI_Eleve_Rem sit. The query returns fifteen columns in select order: 1 student remark,
        // 2 parent name, 3 parent id, 4 relation, 5 first name, 6 home phone, 7 office phone, 8
        // mobile, 9 mail, 10 parent remark, 11 street, 12 number, 13 box, 14 postcode, 15 town.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);

        // {IDEleve} is replaced by the id of the selected student
        requete.setValeur("select eleve.RemarqueTexteLong, \r\nparent.NomParent, parent.IDParent, \r\nparent_eleve.LienParenteParent, \r\nparent.PrenomParent, \r\nparent.TelDomParent, \r\nparent.TelBureauParent, \r\nparent.GSMParent, \r\nparent.MailParent,\r\nparent.RemarqueTexteLong, \r\nadresse.RueAdresse, \r\nadresse.NumAdresse, \r\nadresse.BteAdresse, \r\nlocalite.CPLocalite, \r\nlocalite.NomLocalite\r\nfrom eleve,Parent, parent_eleve,adresse, localite\r\nWHERE\r\nadresse.IDAdresse = parent.FKIDAdresseParent AND\r\nlocalite.IDLocalite = adresse.FKIDLocaliteAdresse AND\r\neleve.IDEleve = parent_eleve.FKIDEleve AND \r\nparent_eleve.FKIDParent = parent.IDParent AND \r\neleve.IDEleve = {IDEleve}");
        // Takes the value of COL_FKIDEleves on the table's selected row. Example: an id of 42
        // turns the last condition into "eleve.IDEleve = 42", so one row comes back for each
        // parent linked to that student.
        requete.setValeur(WDAPIChaine.remplace(requete, new WDChaineU("{IDEleve}"), GWDFFEN_Recherche_Online.this.mWD_TABLE_Eleves.mWD_COL_FKIDEleves));
        // The full query text is traced only when running in test mode.
        if (WDAPIVM.enModeTest().getBoolean()) {
          WDAPITrace.trace(new WDChaineU("Requete Info Online : \r\n").opPlus(requete));
        }
        // The server, encrypted login and password, and database name all come from the current
        // config record; login and password are decrypted with mode 2 before use. The second
        // argument is left empty, and the database type is given as the last argument.
        connexion.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), "", WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("login"), "CRYPT_KEY_PLACEHOLDER", 2).getString(), WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdp"), "CRYPT_KEY_PLACEHOLDER", 2).getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").getString(), "MYSQL"));
        // When the connection fails, the else branch below only traces the error in test mode, and
        // sqlDeconnecte still runs.
        if (connexion.opDiff(0)) {
          // Empties the list first so that parents of a previously viewed student do not remain.
          WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDFFEN_Recherche_Online.this.mWD_ZR_Parent);
          // Runs the query under the name REQ1. The loop that follows reads rows while sqlAvance
          // returns 0 and stops on any other value.
          if (WDAPISQLWS.sqlExec(requete.getString(), "REQ1").getBoolean())
            while (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0))
            {
              // Recomputed for every parent row with the same result, because column 1 is the
              // student's remark and the name parts come from the selected table row.
              GWDFFEN_Recherche_Online.this.mWD_SAI_Eleve_Rem.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Remarque pour ").opPlus(GWDFFEN_Recherche_Online.this.mWD_TABLE_Eleves.mWD_COL_Nom).opPlus(" ").opPlus(GWDFFEN_Recherche_Online.this.mWD_TABLE_Eleves.mWD_COL_Prenom));
              // Column 1 is the student's remark, shown in the multi-line field.
              GWDFFEN_Recherche_Online.this.mWD_SAI_Eleve_Rem.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
              // An empty home number sets the button to state 4 and a text in place of the number.
              // That text becomes the button caption through ATT_TelDom.
              if (WDAPISQLWS.sqlLitCol("REQ1", 6).opEgal("", 0))
              {
                // This changes the ZR's BTN_TelDom control, not a value in the row array, so the
                // value in force is the one set while handling the most recent row.
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelDom.setProp(EWDPropriete.PROP_ETAT, 4);
                telDom.setValeur("Pas de numéro de domicile");
              }
              else
              {
                // The raw text is kept apart so that the cleaned number can be built digit by
                // digit into telDom.
                telDomBrut.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 6));
                // telDom is declared outside the loop, so it must be reset here; otherwise the
                // digits of the previous parent's number would be prepended.
                telDom.setValeur("");
                // Keep only the digits of the number
                WDObjet position = new WDEntier4(1);
                // position starts at 1 because milieu counts characters from 1, so for a
                // 12-character raw number the loop runs 12 times, once per character.
                while (position.opInfEgal(WDAPIChaine.taille(telDomBrut)))
                {
                  // The single & evaluates both comparisons of the one-character string, and a
                  // character is appended only when both hold.
                  if (WDAPIChaine.milieu(telDomBrut, position.getInt(), 1).opSupEgal(0) & WDAPIChaine.milieu(telDomBrut, position.getInt(), 1).opInfEgal(9)) {
                    telDom.opPlusEgal(WDAPIChaine.milieu(telDomBrut, position.getInt(), 1));
                  }
                  // Stepping by one means every character is examined exactly once.
                  position.opInc();
                }
                // A number is present, so the button returns to state 0 and shows the cleaned
                // digits as its caption.
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelDom.setProp(EWDPropriete.PROP_ETAT, 0);
              }
              // Office number from column 7, handled the same way as the home number: placeholder
              // text and state 4 when empty, otherwise digits only and state 0.
              if (WDAPISQLWS.sqlLitCol("REQ1", 7).opEgal("", 0))
              {
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelBur.setProp(EWDPropriete.PROP_ETAT, 4);
                telBur.setValeur("Pas de numéro de bureau");
              }
              else
              {
                // Reset and rebuilt on every row for the same reason as telDom.
                telBurBrut.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 7));
                telBur.setValeur("");
                WDObjet position = new WDEntier4(1);
                // Same one-based loop as for the home number, walking telBurBrut character by
                // character.
                while (position.opInfEgal(WDAPIChaine.taille(telBurBrut)))
                {
                  if (WDAPIChaine.milieu(telBurBrut, position.getInt(), 1).opSupEgal(0) & WDAPIChaine.milieu(telBurBrut, position.getInt(), 1).opInfEgal(9)) {
                    telBur.opPlusEgal(WDAPIChaine.milieu(telBurBrut, position.getInt(), 1));
                  }
                  position.opInc();
                }
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelBur.setProp(EWDPropriete.PROP_ETAT, 0);
              }
              // Mobile number from column 8, with the same empty and cleaning rules as the two
              // landline columns.
              if (WDAPISQLWS.sqlLitCol("REQ1", 8).opEgal("", 0))
              {
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelGSM.setProp(EWDPropriete.PROP_ETAT, 4);
                gsm.setValeur("Pas de numéro de portable");
              }
              else
              {
                // The raw mobile value is cleaned into gsm, which is reset to empty on the next
                // statement.
                gsmBrut.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 8));
                gsm.setValeur("");
                WDObjet position = new WDEntier4(1);
                while (position.opInfEgal(WDAPIChaine.taille(gsmBrut)))
                {
                  if (WDAPIChaine.milieu(gsmBrut, position.getInt(), 1).opSupEgal(0) & WDAPIChaine.milieu(gsmBrut, position.getInt(), 1).opInfEgal(9)) {
                    gsm.opPlusEgal(WDAPIChaine.milieu(gsmBrut, position.getInt(), 1));
                  }
                  position.opInc();
                }
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_TelGSM.setProp(EWDPropriete.PROP_ETAT, 0);
              }
              // Mail from column 9. It is shown only when it is not empty and emailVerifieAdresse
              // returns 0 for it; otherwise the button gets state 4 and the text "Pas d'adresse
              // mail".
              if (WDAPISQLWS.sqlLitCol("REQ1", 9).opEgal("", 0))
              {
                // An empty address disables the mail button in the same way an invalid one does in
                // the last branch.
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_Mail.setProp(EWDPropriete.PROP_ETAT, 4);
                mail.setValeur("Pas d'adresse mail");
              }
              else if (WDAPIEmail.emailVerifieAdresse(WDAPISQLWS.sqlLitCol("REQ1", 9).getString()).opEgal(0, 0))
              {
                // The address is copied unchanged, without the digit filtering used for the phone
                // numbers.
                mail.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 9));

                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_Mail.setProp(EWDPropriete.PROP_ETAT, 0);
              }
              else
              {
                // An address that fails the check is treated exactly like an empty one.
                GWDFFEN_Recherche_Online.this.mWD_ZR_Parent.mWD_BTN_Mail.setProp(EWDPropriete.PROP_ETAT, 4);
                mail.setValeur("Pas d'adresse mail");
              }
              // Values must follow the order the attributes were added in initialiserSousObjets:
              // relation (4), "name first-name" (2 + 5), address, home, office, mobile, mail,
              // parent remark (10). The address reads column 11, ", ", column 12, a CRLF, then
              // postcode and town (14 + 15). Example: "Main Street, 12" on the first line and
              // "1000 Town" on the second.
              WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDFFEN_Recherche_Online.this.mWD_ZR_Parent, new WDObjet[] { WDAPISQLWS.sqlLitCol("REQ1", 4), WDAPISQLWS.sqlLitCol("REQ1", 2).opPlus(" ").opPlus(WDAPISQLWS.sqlLitCol("REQ1", 5)), WDAPISQLWS.sqlLitCol("REQ1", 11).opPlus(", ").opPlus(WDAPISQLWS.sqlLitCol("REQ1", 12)).opPlus("\r\n").opPlus(WDAPISQLWS.sqlLitCol("REQ1", 14)).opPlus(" ").opPlus(WDAPISQLWS.sqlLitCol("REQ1", 15)), telDom, telBur, gsm, mail, WDAPISQLWS.sqlLitCol("REQ1", 10) });
            }
          else if (WDAPIVM.enModeTest().getBoolean())
          {
            // Fetches the error details into WDAPISQL.Erreur and MesErreur, which the next
            // statement traces, only when a failed query runs in test mode.
            WDAPISQLWS.sqlInfoGene();
            WDAPITrace.trace(WDAPISQL.Erreur.opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
          }
          // Closes REQ1 whether sqlExec succeeded or not, but only on a successful connection.
          WDAPISQLWS.sqlFerme("REQ1");
        }
        else if (WDAPIVM.enModeTest().getBoolean())
        {
          WDAPISQLWS.sqlInfoGene();
          WDAPITrace.trace(WDAPISQL.Erreur.opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
        }
        // Disconnects on both connection outcomes, after the query has been closed.
        WDAPISQLWS.sqlDeconnecte();

        // Hides the keyboard so the parent list is not covered.
        WDAPIDivers.clavierVisible(false);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    /**
     * A click listener is registered, so taps on the button call clicSurBoutonGauche.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Single-line search field on plane 1, whose value is the search text for fWD_aff_Table. On
   * entry it records the time.
   */
  class GWDSAI_Cherche extends WDChampSaisieSimple
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      // The caption occupies the top 21 pixels and the entry area the 42 below, which together
      // match the field's 65-pixel height.
      super.setRectLibelle(0, 0, 237, 21);
      super.setRectCompPrincipal(0, 21, 237, 42);
      super.setQuid(3255802076478547928L);
      super.setChecksum("1084922405");
      super.setNom("SAI_Cherche");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Rechercher un nom ou prénom");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setTaille(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // Placed at x = 62 with width 237, so it ends at x = 299, left of BTN_Search at x = 315.
      super.setPositionInitiale(62, 38);
      super.setTailleInitiale(237, 65);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("3"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);

      super.setAltitude(3);

      super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(3);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      // Keyboard-related setting set to true here; init below also asks for the keyboard to be
      // shown.
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0, false);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt_ReadOnly.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16645629, 5, 1, null), 2, 0, 0, 0);

      super.setStyleSaisie(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null), 16777215, -16777215, "", 1);

      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide("", true, false, false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      super.setParamBoutonActionGauche("", 1, 0, 0, false);
      super.setParamBoutonActionDroit("", 1, 0, 0, false);
      super.setMargeBoutonActionGauche(2, 2, 2, 2);
      super.setMargeBoutonActionDroit(2, 2, 2, 2);
      super.setRemplissageAuto(1);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * When the field is initialised, the on-screen keyboard is shown, which works together with
     * the window's init that gives this field the focus.
     */
    public void init()
    {
      super.init();
      try {
        WDAPIDivers.clavierVisible(true);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    /**
     * The focus listener is what makes entreeChamp below run.
     */
    public void activerEcoute()
    {
      super.activerEcouteurFocus();
    }

    /**
     * Records the time whenever the field gains focus.
     */
    public void entreeChamp()
    {
      super.entreeChamp();
      try {
        GWDPQuickSchool_Mobile.getInstance();
        GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }
  }

  /**
   * Small label on plane 1 at the left edge under the action bar. It is set up here like the other
   * labels.
   */
  class GWDLIB_Count extends WDLibelle
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3255800951184599347L);
      super.setChecksum("1072405570");
      super.setNom("LIB_Count");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("");
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setEtatInitial(0);
      // Positioned at (8, 41), size 36×16, under the 35×35 button at (8, 14).
      super.setPositionInitiale(8, 41);
      super.setTailleInitiale(36, 16);
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(2);

      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(-218103808, -1, creerPolice_GEN("Trebuchet MS", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);

      activerEcoute();

      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }
  }

  /**
   * Multi-line field on plane 2 showing the student's remark. BTN_Info sets both its value and its
   * caption for each query row.
   */
  class GWDSAI_Eleve_Rem extends WDChampSaisieMultiLigne
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setRectLibelle(0, 0, 344, 21);
      // The caption occupies the top 21 pixels and the text area the next 106, which add up to the
      // field's 129-pixel height.
      super.setRectCompPrincipal(0, 21, 344, 106);
      super.setQuid(3255859143788030129L);
      super.setChecksum("1163963799");
      super.setNom("SAI_Eleve_Rem");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Informations");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setTaille(0);

      super.setNavigable(true);

      // Starts in state 1, unlike the search field, which starts in state 0.
      super.setEtatInitial(1);
      super.setPositionInitiale(8, 51);
      super.setTailleInitiale(344, 129);
      super.setValeurInitiale("");
      // On plane 2 with ZR_Parent, so it is shown with the parent details, not with the search
      // list.
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(6);

      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(9);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0, false);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setOpacite(100);
      super.setStyleLibelle(9270314, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\210 Material Design Grey\\Material Design Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 5, 1, null), 2, 0, 0, 0);

      super.setStyleSaisie(9270314, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 10395294, 2.0D, 2.0D, 1, 1, 0, null), 16777215, -16777215, "", 1);

      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide("", true, false, false);
      super.setParamErreurSaisieObligatoire("", true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      super.setParamBoutonActionGauche("", 1, 0, 0, false);
      super.setParamBoutonActionDroit("", 1, 0, 0, false);
      super.setMargeBoutonActionGauche(2, 2, 2, 2);
      super.setMargeBoutonActionDroit(2, 2, 2, 2);
      super.setRemplissageAuto(1);

      activerEcoute();

      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }
  }

  /**
   * Action bar of the window, attached in initialiserObjet through ajouterActionBar.
   */
  class GWDACTB_ActionBar extends WDActionBar
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setNom("ACTB_ActionBar");
      super.setNote("", "");

      // Shows a left button with an image; the right button is turned off on the next call.
      super.setParamBoutonGauche(true, 0, "", "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");

      super.setParamBoutonDroit(false, 0, "", "");

      super.setStyleActionBar(16777215, 9270314, false, true);

      super.setImageFond("");

      super.setStyleBarreNavigation(-16777215, 8421504);

      // Bar height of 56 pixels.
      super.setHauteurBarre(56);

      super.terminerInitialisation();
    }

    /**
     * Returns false, so the bar is not treated as customised.
     */
    public boolean isBarrePersonnalisee()
    {
      return false;
    }
  }

  /**
   * Repeated zone on plane 2 listing one entry per parent. Each attribute binds a row value to a
   * property of one inner control, so BTN_Info fills a row with a plain value array.
   */
  class GWDZR_Parent extends WDZoneRepetee
  {
    /**
     * As with the table's columns, attributes and controls are created when the zone is
     * constructed, before initialiserSousObjets uses them.
     */
    public GWDZR_Parent.GWDATT_Parente mWD_ATT_Parente = new GWDZR_Parent.GWDATT_Parente();
    public GWDZR_Parent.GWDATT_Nom mWD_ATT_Nom = new GWDZR_Parent.GWDATT_Nom();
    public GWDZR_Parent.GWDATT_Adresse mWD_ATT_Adresse = new GWDZR_Parent.GWDATT_Adresse();
    public GWDZR_Parent.GWDATT_TelDom mWD_ATT_TelDom = new GWDZR_Parent.GWDATT_TelDom();
    public GWDZR_Parent.GWDATT_TelBur mWD_ATT_TelBur = new GWDZR_Parent.GWDATT_TelBur();
    public GWDZR_Parent.GWDATT_GSM mWD_ATT_GSM = new GWDZR_Parent.GWDATT_GSM();
    public GWDZR_Parent.GWDATT_Mail mWD_ATT_Mail = new GWDZR_Parent.GWDATT_Mail();
    public GWDZR_Parent.GWDATT_Rem mWD_ATT_Rem = new GWDZR_Parent.GWDATT_Rem();
    public GWDZR_Parent.GWDLIB_Parente mWD_LIB_Parente = new GWDZR_Parent.GWDLIB_Parente();
    public GWDZR_Parent.GWDLIB_Parent_Nom mWD_LIB_Parent_Nom = new GWDZR_Parent.GWDLIB_Parent_Nom();
    public GWDZR_Parent.GWDLIB_Adresse mWD_LIB_Adresse = new GWDZR_Parent.GWDLIB_Adresse();
    public GWDZR_Parent.GWDLIB_Parent_Rem mWD_LIB_Parent_Rem = new GWDZR_Parent.GWDLIB_Parent_Rem();
    public GWDZR_Parent.GWDBTN_TelDom mWD_BTN_TelDom = new GWDZR_Parent.GWDBTN_TelDom();
    public GWDZR_Parent.GWDBTN_TelBur mWD_BTN_TelBur = new GWDZR_Parent.GWDBTN_TelBur();
    public GWDZR_Parent.GWDBTN_TelGSM mWD_BTN_TelGSM = new GWDZR_Parent.GWDBTN_TelGSM();
    public GWDZR_Parent.GWDBTN_Mail mWD_BTN_Mail = new GWDZR_Parent.GWDBTN_Mail();

    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      // The main component is 358×362, inside the 360×451 zone, at (1, 1).
      super.setRectCompPrincipal(1, 1, 358, 362);
      super.setQuid(3255861475957125748L);
      super.setChecksum("1165823143");
      super.setNom("ZR_Parent");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("Zone répétée");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      super.setPositionInitiale(0, 188);
      super.setTailleInitiale(360, 451);
      super.setValeurInitiale("");
      super.setPlan(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(7);

      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(10);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(5);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      // Display parameters end with the same 358×362 as the main component rectangle.
      super.setParamAffichage(0, 0, 1, 358, 362);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);

      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2.0D, 2.0D, 1, 1, 0, null), 0, 0, 0, 0);

      super.setStyleSeparateurVerticaux(true, 6306828);
      super.setStyleSeparateurHorizontaux(3, 6306828);
      super.setDessinerLigneVide(false);

      super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 4243711, 5, 1, null));

      super.setCouleurCellule(15395562, 16645629, 6634764, 4243711, 15395562);

      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 5, 0, null));

      super.setImagePlusMoins("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
      super.setParamAnimationChamp(42, 1, 200);

      activerEcoute();

      // Sub-objects are set up after listeners are registered and before terminerInitialisation,
      // in the same order the table uses.
      initialiserSousObjets();

      super.terminerInitialisation();
    }

    /**
     * Attribute order here sets the order of values expected by zoneRepeteeAjouteLigne in
     * BTN_Info's click. The controls are added after the attributes, and creerAttributAuto runs
     * last.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();

      // Each attribute is initialised before it is added; its initialiserObjet binds it to a
      // control field that was created when the zone was constructed.
      this.mWD_ATT_Parente.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Parente);
      this.mWD_ATT_Nom.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Nom);
      this.mWD_ATT_Adresse.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Adresse);
      this.mWD_ATT_TelDom.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_TelDom);
      this.mWD_ATT_TelBur.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_TelBur);
      this.mWD_ATT_GSM.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_GSM);
      this.mWD_ATT_Mail.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Mail);
      this.mWD_ATT_Rem.initialiserObjet();
      super.ajouterAttributZR(this.mWD_ATT_Rem);

      // Controls are registered with the zone under their names, which the framework uses to find
      // them.
      this.mWD_LIB_Parente.initialiserObjet();
      // Registered under "LIB_Parenté", the accented name also given to it in its own
      // initialiserObjet.
      super.ajouterChamp("LIB_Parenté", this.mWD_LIB_Parente);
      this.mWD_LIB_Parent_Nom.initialiserObjet();
      super.ajouterChamp("LIB_Parent_Nom", this.mWD_LIB_Parent_Nom);
      this.mWD_LIB_Adresse.initialiserObjet();
      super.ajouterChamp("LIB_Adresse", this.mWD_LIB_Adresse);
      this.mWD_LIB_Parent_Rem.initialiserObjet();
      super.ajouterChamp("LIB_Parent_Rem", this.mWD_LIB_Parent_Rem);
      this.mWD_BTN_TelDom.initialiserObjet();
      super.ajouterChamp("BTN_TelDom", this.mWD_BTN_TelDom);
      this.mWD_BTN_TelBur.initialiserObjet();
      super.ajouterChamp("BTN_TelBur", this.mWD_BTN_TelBur);
      this.mWD_BTN_TelGSM.initialiserObjet();
      super.ajouterChamp("BTN_TelGSM", this.mWD_BTN_TelGSM);
      this.mWD_BTN_Mail.initialiserObjet();
      super.ajouterChamp("BTN_Mail", this.mWD_BTN_Mail);

      // Runs after the attributes and controls above have been added.
      creerAttributAuto();
    }

    public void activerEcoute()
    {
    }

    /**
     * Binds the first value of a row, the relation from column 4, to the value of LIB_Parente.
     */
    class GWDATT_Parente extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_Parenté");
        // Points at the ZR's own control instance through GWDZR_Parent.this.
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_LIB_Parente);
        // Bound to PROP_VALEUR, so the row value becomes the label's content. The four phone and
        // mail attributes bind PROP_LIBELLE instead.
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        // Calls the zone's activerEcoute, which is empty, so nothing is registered here; every
        // attribute does the same.
        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Second row value, "name first-name", bound to the value of LIB_Parent_Nom.
     */
    class GWDATT_Nom extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_Nom");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_LIB_Parent_Nom);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Third row value, the two-line address, bound to the value of LIB_Adresse.
     */
    class GWDATT_Adresse extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_Adresse");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_LIB_Adresse);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Fourth row value, telDom, bound to the caption of BTN_TelDom.
     */
    class GWDATT_TelDom extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_TelDom");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_BTN_TelDom);
        // Binding to PROP_LIBELLE is what lets BTN_TelDom's click read the number back from its
        // own caption.
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Fifth row value, telBur, bound to BTN_TelBur's caption, which its click dials.
     */
    class GWDATT_TelBur extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_TelBur");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_BTN_TelBur);
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Sixth row value, gsm, bound to BTN_TelGSM's caption, which its click dials.
     */
    class GWDATT_GSM extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_GSM");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_BTN_TelGSM);
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Seventh row value, the mail text, bound to BTN_Mail's caption, which its click uses as the
     * recipient.
     */
    class GWDATT_Mail extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_Mail");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_BTN_Mail);
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Last row value, the parent remark from column 10, bound to the value of LIB_Parent_Rem.
     */
    class GWDATT_Rem extends WDAttributZR
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setNom("ATT_Rem");
        super.setChampAssocie(GWDFFEN_Recherche_Online.GWDZR_Parent.this.mWD_LIB_Parent_Rem);
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

        GWDFFEN_Recherche_Online.GWDZR_Parent.this.activerEcoute();

        super.terminerInitialisation();
      }
    }

    /**
     * Relation label at the top of each parent row. Its design-time caption "Parenté" is replaced
     * by ATT_Parenté's value.
     */
    class GWDLIB_Parente extends WDLibelle
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255862017123589546L);
        super.setChecksum("1166395459");
        super.setNom("LIB_Parenté");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Parenté");
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setPositionInitiale(8, 8);
        super.setTailleInitiale(133, 21);
        // Plane 0, like the other three labels and BTN_TelDom in this zone, while BTN_TelBur,
        // BTN_TelGSM and BTN_Mail are on plane 2.
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(1);

        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 5, 1.0F, 0.0F), 3, 0, 2960685, 0);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        super.setParamAnimationClignotementLibelle(300, -1, false);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void activerEcoute()
      {
      }
    }

    /**
     * Label for "name first-name", 339 pixels wide at y = 37, filled through ATT_Nom.
     */
    class GWDLIB_Parent_Nom extends WDLibelle
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255862188923435170L);
        super.setChecksum("1167549283");
        super.setNom("LIB_Parent_Nom");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Nom");
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setPositionInitiale(8, 37);
        super.setTailleInitiale(339, 21);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(2);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        super.setParamAnimationClignotementLibelle(300, -1, false);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void activerEcoute()
      {
      }
    }

    /**
     * Address label, filled through ATT_Adresse.
     */
    class GWDLIB_Adresse extends WDLibelle
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255862356428443898L);
        super.setChecksum("1168833506");
        super.setNom("LIB_Adresse");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Adresse");
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        super.setPositionInitiale(8, 66);
        // 56 pixels high, enough for the two lines built from street and town, which are split by
        // CRLF.
        super.setTailleInitiale(343, 56);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(3);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        super.setParamAnimationClignotementLibelle(300, -1, false);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void activerEcoute()
      {
      }
    }

    /**
     * Parent remark label at the bottom of each row, filled through ATT_Rem.
     */
    class GWDLIB_Parent_Rem extends WDLibelle
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3255862992087814907L);
        super.setChecksum("1173044855");
        super.setNom("LIB_Parent_Rem");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Remarque Parent");
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setEtatInitial(0);
        // At y = 302, below BTN_Mail, which spans y = 259 to 294.
        super.setPositionInitiale(7, 302);
        super.setTailleInitiale(303, 52);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(4);

        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0D, 2.0D, 0, 1, 0, null), 0, 0, 0, 0);

        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        super.setParamAnimationClignotementLibelle(300, -1, false);

        activerEcoute();

        super.terminerInitialisation();
      }

      public void activerEcoute()
      {
      }
    }

    /**
     * Home-phone button. Its caption is the cleaned number or the no-number text, and a click
     * offers to dial the caption.
     */
    class GWDBTN_TelDom extends WDBouton
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3294851193398168882L);
        super.setChecksum("1207877126");
        super.setNom("BTN_TelDom");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Tel Dom");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setNavigable(true);

        super.setEtatInitial(0);
        // The four contact buttons sit at y = 130, 173, 216 and 259: a 35-pixel height plus an
        // 8-pixel gap is a 43-pixel step.
        super.setPositionInitiale(8, 130);
        super.setTailleInitiale(343, 35);
        super.setPlan(0);

        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(5);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setNumTab(1);
        super.setLettreAppel(65535);

        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);

        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);

        super.setPresenceLibelle(true);
        super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5", 0, 2, 5, null, null, null);

        super.setOpacite(100);
        super.setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

        super.setImageFond("", 1, 0, 1, 6);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMarges(3, 3, 2);

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * Plays a sound, asks for confirmation showing the caption, and dials only when the user
       * accepts.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try {
          // The sound file name is passed to son as it stands.
          WDAPIMedia.son("beep.wav");
          // getMoiMeme is the control whose handler is running, so the caption read here is the
          // one set through the attribute for the row that was tapped.
          if (WDAPIDialogue.okAnnuler(new WDChaineU("Appeler le numero ").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)).opPlus(" ?").getString()).getBoolean()) {
            // The caption is passed as it stands, so the dialed text is whatever BTN_Info put in
            // the row: the digits it kept or the no-number text.
            WDAPITel.telDialerCompose(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).getString());
          }
        }
        catch (WDErreurNonFatale erreur)
        {
          erreur.catch_GEN();
        } catch (WDException exception) {
          exception.catch_GEN();
        }
      }

      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }

    /**
     * Office-phone button, with the same click behaviour as BTN_TelDom, using its own caption.
     */
    class GWDBTN_TelBur extends WDBouton
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3294852554906853985L);
        super.setChecksum("1211929714");
        super.setNom("BTN_TelBur");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Tel Bureau");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setNavigable(true);

        super.setEtatInitial(0);
        // Second of the four stacked contact buttons, 43 pixels below BTN_TelDom.
        super.setPositionInitiale(8, 173);
        super.setTailleInitiale(343, 35);
        super.setPlan(2);

        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(6);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setNumTab(2);
        super.setLettreAppel(65535);

        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);

        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);

        super.setPresenceLibelle(true);
        super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5", 0, 2, 5, null, null, null);

        super.setOpacite(100);
        super.setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

        super.setImageFond("", 1, 0, 1, 6);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMarges(3, 3, 2);

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * Same confirmation and dial sequence as BTN_TelDom, applied to this button's caption.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try {
          WDAPIMedia.son("beep.wav");
          if (WDAPIDialogue.okAnnuler(new WDChaineU("Appeler le numero ").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)).opPlus(" ?").getString()).getBoolean()) {
            WDAPITel.telDialerCompose(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).getString());
          }
        }
        catch (WDErreurNonFatale erreur)
        {
          erreur.catch_GEN();
        } catch (WDException exception) {
          exception.catch_GEN();
        }
      }

      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }

    /**
     * Mobile-phone button, with the same click behaviour as the two landline buttons.
     */
    class GWDBTN_TelGSM extends WDBouton
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3294852670871980782L);
        super.setChecksum("1212939546");
        super.setNom("BTN_TelGSM");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Tel GSM");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setNavigable(true);

        super.setEtatInitial(0);
        super.setPositionInitiale(8, 216);
        super.setTailleInitiale(343, 35);
        super.setPlan(2);

        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(7);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setNumTab(3);
        super.setLettreAppel(65535);

        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);

        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);

        super.setPresenceLibelle(true);
        super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5", 0, 2, 5, null, null, null);

        super.setOpacite(100);
        super.setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

        super.setImageFond("", 1, 0, 1, 6);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMarges(3, 3, 2);

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * Sound, confirmation with the caption, then dial on acceptance.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try {
          WDAPIMedia.son("beep.wav");
          if (WDAPIDialogue.okAnnuler(new WDChaineU("Appeler le numero ").opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)).opPlus(" ?").getString()).getBoolean()) {
            WDAPITel.telDialerCompose(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).getString());
          }
        }
        catch (WDErreurNonFatale erreur)
        {
          erreur.catch_GEN();
        } catch (WDException exception) {
          exception.catch_GEN();
        }
      }

      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }

    /**
     * Mail button. Its caption is the address checked in BTN_Info, and a click opens the device's
     * mail application with that address.
     */
    class GWDBTN_Mail extends WDBouton
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();

        super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

        super.setQuid(3294852778249464967L);
        super.setChecksum("1216241356");
        super.setNom("BTN_Mail");
        super.setType(4);
        super.setBulle("");
        super.setLibelle("Mail");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);

        super.setNavigable(true);

        super.setEtatInitial(0);
        super.setPositionInitiale(8, 259);
        super.setTailleInitiale(343, 35);
        super.setPlan(2);

        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);

        super.setAltitude(8);

        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setParamAccessibilite(false, "", "");

        super.setNumTab(4);
        super.setLettreAppel(65535);

        super.setTypeBouton(0);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);

        super.setLibelleVAlign(1);
        super.setLibelleHAlign(5);

        super.setPresenceLibelle(true);
        super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\mail.png?E5", 0, 2, 5, null, null, null);

        super.setOpacite(100);
        super.setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0D, 2.0D, 1, 1, 0, null));

        super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

        super.setImageFond("", 1, 0, 1, 6);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMarges(3, 3, 2);

        activerEcoute();

        super.terminerInitialisation();
      }

      /**
       * Reads its own caption directly with getProp, where the phone buttons go through
       * getMoiMeme.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try {
          WDAPIMedia.son("beep.wav");
          // The question shows the address and asks whether to send a mail; nothing else happens
          // if the user cancels.
          if (WDAPIDialogue.okAnnuler(new WDChaineU("Envoyer un mail à ").opPlus(getProp(EWDPropriete.PROP_LIBELLE)).opPlus(" ?").getString()).getBoolean()) {
            // The global mail variable gets one recipient, the caption, and the count on the next
            // statement is kept in step with it.
            WDVariableEmail.getDestinataire().setValeur(getProp(EWDPropriete.PROP_LIBELLE));
            // Exactly one recipient; the count must agree with the recipients that were set.
            WDVariableEmail.getNbDestinataire().setValeur(1);
            WDVariableEmail.getSujet().setValeur("QuickSchool Mobile - ");

            // Hands the prepared recipient and subject to the mail application.
            WDAPIEmail.emailLanceAppli();
          }
        }
        catch (WDErreurNonFatale erreur)
        {
          erreur.catch_GEN();
        } catch (WDException exception) {
          exception.catch_GEN();
        }
      }

      public void activerEcoute()
      {
        super.activerEcouteurClic();
      }
    }
  }

  /**
   * Button on plane 2 whose click only plays a sound.
   */
  class GWDBTN_Back extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3336399810379262369L);
      super.setChecksum("-2069662028");
      super.setNom("BTN_Back");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Press Back");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // Its initial position (-363, -119) lies outside the window's visible area.
      super.setPositionInitiale(-363, -119);
      super.setTailleInitiale(92, 48);
      super.setPlan(2);

      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(8);

      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(7);
      super.setLettreAppel(65535);

      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

      super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * Only plays the beep sound; no navigation is done here.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try {
        WDAPIMedia.son("beep.wav");
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Round search button on plane 1 next to the search field; its click runs fWD_aff_Table with the
   * field's contents.
   */
  class GWDBTN_Search extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(3364509407833803903L);
      super.setChecksum("806745882");
      super.setNom("BTN_Search");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // At (315, 60), right of the search field, which ends at x = 299 and spans y = 38 to 103.
      super.setPositionInitiale(315, 60);
      super.setTailleInitiale(35, 35);
      super.setPlan(1);

      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(9);

      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(4);
      super.setLettreAppel(65535);

      super.setTypeBouton(1);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\recherche@dpi1x.png?E5", 0, 2, 5, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);

      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * Records the time, then fills the table from the search field.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();

      try
      {
        GWDPQuickSchool_Mobile.getInstance();
        GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

        // Passes the field control itself; fWD_aff_Table normalises the value it receives before
        // any comparison.
        GWDFFEN_Recherche_Online.this.fWD_aff_Table(GWDFFEN_Recherche_Online.this.mWD_SAI_Cherche);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Button on plane 1 whose click plays a sound and triggers BTN_Exit1.
   */
  class GWDBTN_Back1 extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(2455836684902458949L);
      super.setChecksum("806408153");
      super.setNom("BTN_Back1");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Press Back");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // Also placed at negative coordinates, outside the visible window area.
      super.setPositionInitiale(-270, -156);
      super.setTailleInitiale(92, 48);
      super.setPlan(1);

      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(10);

      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(1);
      super.setLettreAppel(65535);

      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 1, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

      super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try {
        WDAPIMedia.son("beep.wav");
        // Asks the framework to execute a process of BTN_Exit1 with code 18, the same code the
        // table's double-click uses for BTN_Info.
        WDAPIVM.executeTraitement(GWDFFEN_Recherche_Online.this.mWD_BTN_Exit1, 18);
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Round button on plane 1 at the same place as BTN_Exit1 on plane 2. Its click closes the
   * window.
   */
  class GWDBTN_Exit2 extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Recherche_Online.this.getWDFenetreThis());

      super.setQuid(2489556121579089199L);
      super.setChecksum("1437311593");
      super.setNom("BTN_Exit2");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);

      super.setNavigable(true);

      super.setEtatInitial(0);
      // Same (8, 14) position and 35×35 size as BTN_Exit1; the two differ in their plane.
      super.setPositionInitiale(8, 14);
      super.setTailleInitiale(35, 35);
      super.setPlan(1);

      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);

      super.setAltitude(11);

      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");

      super.setNumTab(2);
      super.setLettreAppel(65535);

      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);

      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);

      super.setPresenceLibelle(true);
      super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);

      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);

      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0D, 2.0D, 1, 1, 0, null));

      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);

      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);

      activerEcoute();

      super.terminerInitialisation();
    }

    /**
     * Records the time, runs a global procedure, then closes the window. The table is not cleared
     * here.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try {
        GWDPQuickSchool_Mobile.getInstance();
        GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
        // Global procedure from the procedures collection, called before the window is closed.
        GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Accueil();
        // Closes the window that is running this code; the search results go with it.
        WDAPIFenetre.ferme(WDContexte.getMaFenetre());
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      } catch (WDException exception) {
        exception.catch_GEN();
      }
    }

    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }

  /**
   * Static activity class that the framework uses for this window. It reaches the window through
   * the application object rather than holding a reference of its own.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      // Returns the window instance that the application object keeps in mWD_FEN_Recherche_Online.
      return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Recherche_Online;
    }
  }
}
