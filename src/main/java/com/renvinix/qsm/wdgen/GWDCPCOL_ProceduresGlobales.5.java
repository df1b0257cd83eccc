package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Global procedures: log entries, checks of the pending absence and meal
 * submissions, date and time control and connection test.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
  /**
   * This single instance carries the init and end calls around every procedure. Each procedure
   * pairs initExecProcGlobale with finExecProcGlobale in a finally block, so the end call runs
   * even when an error escapes.
   */
  private static final GWDCPCOL_ProceduresGlobales ms_instance=new GWDCPCOL_ProceduresGlobales();

  /**
   * Appends one entry to the journal file. All fields are set on the current record before
   * hAjoute, and errors are handled in place rather than raised to the caller.
   */
  public static void fWD_logs(WDObjet message) {
    ms_instance.initExecProcGlobale("logs");
    try {
      WDObjet vWDPContexte;

      vWDPContexte=new WDChaineU();
      WDObjet vWDPChaine = WDParametre.traiterParametre(message, 1, 16, 0);
      try {
        vWDPContexte.setValeur("[Android]");
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateSys());
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
        // Message sans accents, apostrophes ni retours à la ligne, limité à 1000 caractères
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("msg").setValeur(WDAPIChaine.gauche(WDAPIChaine.chaineSupprime(WDAPIChaine.chaineSupprime(WDAPIChaine.sansAccent(vWDPChaine),new WDChaineU("'")),new WDChaineU("\r\n")),1000));
        // The source is always "QSM [Android]".
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("source").setValeur(new WDChaineU("QSM ").opPlus(vWDPContexte));
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("version").setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion);
        // New entries always start with synchro set to false.
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("synchro").setValeur(false);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("journal"));
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Fills the main QuickReg label from the absence check, then sets the button state from the
   * flags left by the date and time check. If gbHok equals neither true nor false, the button and
   * label are left as the first part set them.
   */
  public static void fWD_aff_Msg_Fen_Princ_QReg() {
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QReg");
    try {
      WDObjet vWDLInfosRepas;
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienneAbs;
      WDObjet vWDLDateRetour;

      vWDLInfosRepas=new WDChaineU();
      vWDLNombre=new WDEntier4();
      vWDLPlusAncienneAbs=new WDDate();
      vWDLDateRetour=new WDDate();
      try {
        // ==========================================
        // initialisation
        // ---
        vWDLInfosRepas.setValeur(fWD_check_Envoi_Abs());
        // ==========================================
        // Calculs divers
        // ---
        vWDLDateRetour.setValeur(WDAPIDate.dateSys());
        // ---
        vWDLNombre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWDLInfosRepas,1,new WDChaineU("#"))));
        // ---
        vWDLPlusAncienneAbs.setValeur(WDAPIChaine.extraitChaine(vWDLInfosRepas,2,new WDChaineU("#")));
        // ---
        if (vWDLNombre.opSup(0)) {
          // The deadline is two days after the oldest pending item. For example, with the oldest
          // absence five days old, the deadline fell three days ago and is earlier than today, so
          // the alert background is used. With a count of zero the deadline stays today, which is
          // never earlier than today.
          vWDLDateRetour.setValeur(vWDLPlusAncienneAbs);
          vWDLDateRetour.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(2));
        }
        // ==========================================
        // Mise en forme
        // ---
        // Fond d'alerte si retour non fait dans le délai de deux jours
        if (vWDLDateRetour.opInf(WDAPIDate.dateSys())) GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
        else  GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x00FF9999);
        // ---
        // Message d'avertissement si plus de 30 jours
        if (vWDLNombre.opEgal(0,0)) GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur("Aucune absence en attente d'être envoyée");
        else  if (WDAPIDate.dateDifference(vWDLPlusAncienneAbs,WDAPIDate.dateSys()).opSup(30)) {
          // Past 30 days, the label gets the warning text and a blocking info dialog also opens.
          // Between 1 and 30 days, only the label shows the oldest date.
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" absence(s) non envoyée(s) dont la plus ancienne remonte à plus de 30 jours"));
          WDAPIDialogue.info(new WDChaineU("Attention :\r\n").opPlus(vWDLNombre).opPlus(" absence(s) non envoyée(s) dont la plus ancienne remonte à plus de 30 jours").getString());
        }
        else  GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" absence(s) non envoyée(s) dont la plus ancienne remonte au ").opPlus(WDAPIDate.dateVersChaine(vWDLPlusAncienneAbs,"JJ/MM/AAAA")));
        // ==========================================
        // Controle date/heure tel
        // ---
        if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(true,0)) {
          // Heure ok
          if (GWDPQuickSchool_Mobile.getInstance().vWD_gbDok.getBoolean()) {
            // Date ok
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_BTN_Choisir.setProp(EWDPropriete.PROP_ETAT,0);
          }
          else {
            // Date NOK - Message de blocage
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_BTN_Choisir.setProp(EWDPropriete.PROP_ETAT,4);
            // ---
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur("Date du smartphone incorrecte.\r\n Veuillez corriger pour poursuivre");
            // This block runs after the pending-item message and overwrites both its text and its
            // background whenever a clock check failed.
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
          }
        }
        else  if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(false,0)) {
          // Heure NOK - Message de blocage
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_BTN_Choisir.setProp(EWDPropriete.PROP_ETAT,4);
          // A wrong time disables the button whatever the date result. The date result only
          // changes the wording of the message.
          if (GWDPQuickSchool_Mobile.getInstance().vWD_gbDok.getBoolean()) {
            // Date OK
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur("Heure du smartphone incorrecte.\r\n Veuillez corriger pour poursuivre");
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
          }
          else {
            // Date NOK
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setValeur("Date et Heure du smartphone incorrectes.\r\n Veuillez corriger pour poursuivre");
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
          }
        }
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Counts the absences not yet sent, using the absenceenvoi filter, and tracks the oldest
   * dateabsence. The filter is turned off again before returning.
   */
  public static WDObjet fWD_check_Envoi_Abs() {
    ms_instance.initExecProcGlobale("Check_Envoi_Abs");
    try {
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienneAbs;
      WDObjet vWDPresultat;

      vWDLNombre=new WDEntier4();
      vWDLPlusAncienneAbs=new WDDate();
      vWDPresultat=new WDChaineU();
      try {
        // The scan stops at 8000 records even if more are pending, so the count never goes past
        // 8000.
        vWDLNombre.setValeur(0);
        // ------------------------------------------------------------------------
        // On se place sur l'absence la plus ancienne n'ayant pas encore été envoyée
        // ---
        WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"),WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"),new WDBooleen(false));
        // ------------------------------------------
        // Exécution du tri de la table -> Sur l'identifiant -> Sur index/ordre trouvé ou reconstruit OU rien si commande SQL
        // ---
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"),WDAPIHF.getRubriqueSansCasseNiAccent("idabsence"),16384L);
        // ------------------------------------------
        // Date de la plus ancienne absence
        // ---
        vWDLPlusAncienneAbs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence"));
        // ------------------------------------------
        // Balayage de l'ensemble de la table
        // ---
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean() & vWDLNombre.opInf(8000)) {
          // Comptage des absences non envoyées
          vWDLNombre.opPlusEgal(1);
          // The next record is read before the date comparison, so each comparison sees the record
          // just reached and not the one just counted.
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("absence"),WDAPIHF.getRubriqueSansCasseNiAccent("idabsence"));
          // ------------------------------------------
          // On recherche la plus ancienne absence
          // ---
          if (WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence").opInf(vWDLPlusAncienneAbs)) {
            vWDLPlusAncienneAbs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence"));
          }
        }
        // ------------------------------------------
        // Etat fichier - fermeture
        // ---
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"));
        // The result is "count#date", which both display procedures split on "#". Field 1 is the
        // count, capped at 8000, and field 2 is the oldest date found.
        vWDPresultat.setValeur(vWDLNombre.opPlus("#").opPlus(vWDLPlusAncienneAbs));
        return(vWDPresultat);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return(e.getValeurRetour());
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Same layout as the QuickReg version, working on meals and the QuickLunch window, without the
   * clock check.
   */
  public static void fWD_aff_Msg_Fen_Princ_QuickLunch() {
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QuickLunch");
    try {
      WDObjet vWDLInfosRepas;
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienneAbs;
      WDObjet vWDLDateRetour;

      vWDLInfosRepas=new WDChaineU();
      vWDLNombre=new WDEntier4();
      vWDLPlusAncienneAbs=new WDDate();
      vWDLDateRetour=new WDDate();
      try {
        // ==========================================
        // initialisation
        // ---
        vWDLInfosRepas.setValeur(fWD_check_Envoi_Repas());
        // ==========================================
        // Calculs divers
        // ---
        vWDLDateRetour.setValeur(WDAPIDate.dateSys());
        // ---
        vWDLNombre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWDLInfosRepas,1,new WDChaineU("#"))));
        // ---
        vWDLPlusAncienneAbs.setValeur(WDAPIChaine.extraitChaine(vWDLInfosRepas,2,new WDChaineU("#")));
        // ---
        if (vWDLNombre.opSup(0)) {
          vWDLDateRetour.setValeur(vWDLPlusAncienneAbs);
          vWDLDateRetour.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(2));
        }
        // ==========================================
        // Mise en forme
        // ---
        // Fond d'alerte si retour non fait dans le délai de deux jours
        if (vWDLDateRetour.opInf(WDAPIDate.dateSys())) GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
        else  GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x00FF9999);
        // ---
        // Message d'avertissement si plus de 30 jours
        if (vWDLNombre.opEgal(0,0)) GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setValeur("Aucun repas en attente d'être envoyé");
        else  if (WDAPIDate.dateDifference(vWDLPlusAncienneAbs,WDAPIDate.dateSys()).opSup(30)) {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours"));
          WDAPIDialogue.info(new WDChaineU("Attention :\r\n").opPlus(vWDLNombre).opPlus(" repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours").getString());
        }
        else  GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" repas(s) non envoyé(s) dont le plus ancien remonte au ").opPlus(WDAPIDate.dateVersChaine(vWDLPlusAncienneAbs,"JJ/MM/AAAA")));
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Scans resresto from the first record by idresresto with no filter. It returns the same
   * "count#date" shape as the absence check.
   */
  public static WDObjet fWD_check_Envoi_Repas() {
    ms_instance.initExecProcGlobale("Check_Envoi_Repas");
    try {
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienneAbs;
      WDObjet vWDPresultat;

      vWDLNombre=new WDEntier4();
      vWDLPlusAncienneAbs=new WDDate();
      vWDPresultat=new WDChaineU();
      try {
        vWDLNombre.setValeur(0);
        // ------------------------------------------------------------------------
        // On se place sur le premier repas
        // ---
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("resresto"),WDAPIHF.getRubriqueSansCasseNiAccent("idresresto"));
        // ------------------------------------------
        // Date du plus ancien repas
        // ---
        vWDLPlusAncienneAbs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso"));
        // ------------------------------------------
        // Balayage de l'ensemble de la table
        // ---
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean() & vWDLNombre.opInf(8000)) {
          // Si une heure de consommation est renseignée
          if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("heureconso").opDiff("")) {
            // Only meals with a non-empty heureconso are counted. The oldest date is still seeded
            // from the first record read, whether or not that record has a consumption time.
            vWDLNombre.opPlusEgal(1);
            // ------------------------------------------
            // On recherche le plus ancien repas
            // ---
            if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso").opInf(vWDLPlusAncienneAbs)) {
              vWDLPlusAncienneAbs.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso"));
            }
          }
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
        }
        // ------------------------------------------
        // Date du jour par défaut si aucune date trouvée
        // ---
        if (vWDLPlusAncienneAbs.opEgal("",0)) {
          // An empty table leaves the date empty. Today's date then stands in, so the caller gets
          // a valid date with a count of zero.
          vWDLPlusAncienneAbs.setValeur(WDAPIDate.dateSys());
        }
        vWDPresultat.setValeur(vWDLNombre.opPlus("#").opPlus(vWDLPlusAncienneAbs));
        return(vWDPresultat);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return(e.getValeurRetour());
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Compares the phone date and time with the server's. Because the absolute difference is used, a
   * phone clock that is ahead or behind fails the same way.
   */
  public static WDObjet fWD_check_Date_Heure() {
    ms_instance.initExecProcGlobale("Check_Date_Heure");
    try {
      WDObjet vWDLHandle;
      WDObjet vWDLSqlHeureSS;

      vWDLHandle=new WDEntier4();
      vWDLSqlHeureSS=new WDChaineU();
      try {
        // ==========================================
        // Connexion à MYSQL
        // ---
        vWDLHandle.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(),"","dbuser","<PASSWORD>","quickschoolweb","MYSQL"));
        // A zero handle means no connection. Both flags then keep their previous values, and the
        // returned gbHok is whatever it held before.
        if (vWDLHandle.opDiff(0)) {
          // ==========================================
          // Contrôle date
          // ---
          if (WDAPISQLWS.sqlExec("SELECT CURRENT_DATE","REQ10").getBoolean()) {
            // sqlAvance returning 0 means a row was read. With no row, the flag is not touched.
            if (WDAPISQLWS.sqlAvance("REQ10").opEgal(0,0)) {
              // The server date is parsed with the mask "AAAAMMJJ". Any difference from the phone
              // date clears gbDok.
              if (WDAPIDate.dateSys().opDiff(WDAPIDate.chaineVersDate(WDAPISQLWS.sqlLitCol("REQ10",1).getString(),"AAAAMMJJ"))) {
                // Date incorrecte
                GWDPQuickSchool_Mobile.getInstance().vWD_gbDok.setValeur(false);
              }
              else {
                // Date correcte
                GWDPQuickSchool_Mobile.getInstance().vWD_gbDok.setValeur(true);
              }
            }
          }
          // The query is closed even when it failed to execute, so REQ10 can be reused on the next
          // call.
          WDAPISQLWS.sqlFerme("REQ10");
          // ==========================================
          // Contrôle heure
          // ---
          if (WDAPISQLWS.sqlExec("SELECT CURRENT_TIME","REQ11").getBoolean()) {
            // The server time "HH:MM:SS" is rebuilt as HHMMSS plus "00". For example, "14:05:09"
            // becomes "1405090000" minus the separators, that is "14050900", the form compared
            // with heureSys.
            if (WDAPISQLWS.sqlAvance("REQ11").opEgal(0,0)) {
              // ---
              vWDLSqlHeureSS.setValeur(WDAPIChaine.extraitChaine(WDAPISQLWS.sqlLitCol("REQ11",1),1,new WDChaineU(":")).opPlus(WDAPIChaine.extraitChaine(WDAPISQLWS.sqlLitCol("REQ11",1),2,new WDChaineU(":"))).opPlus(WDAPIChaine.extraitChaine(WDAPISQLWS.sqlLitCol("REQ11",1),3,new WDChaineU(":"))).opPlus("00"));
              // ---
              if (WDAPIMath.abs(WDAPIDate.heureDifference(WDAPIDate.heureSys(),vWDLSqlHeureSS)).opSup(60000)) {
                // Heure incorrecte
                GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.setValeur(false);
              }
              else {
                // Heure correcte
                GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.setValeur(true);
              }
            }
          }
          WDAPISQLWS.sqlFerme("REQ11");
        }
        // ==========================================
        // Fin
        // ---
        WDAPISQLWS.sqlDeconnecte();
        // Only the time flag is returned. Callers read the date result from gbDok.
        return(GWDPQuickSchool_Mobile.getInstance().vWD_gbHok);
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
        return(e.getValeurRetour());
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_test_Internet() {
    ms_instance.initExecProcGlobale("Test_Internet");
    try {
      try {
        // A failed check is handled in place and leaves the previous value unchanged.
        GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.setValeur(WDAPINet.internetConnecte());
      }
      catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }
}
