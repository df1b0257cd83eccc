package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

  /**
   * This single shared instance only opens each global procedure's execution context.
   */
  private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

  public static WDObjet fWD_check_Envoi_Part() {
    ms_instance.initExecProcGlobale("Check_Envoi_Part");
    try {
      WDObjet wd_vd_Cmpt = new WDEntier4();
      WDObjet wd_vd_AncienneDate = new WDDate();
      WDObjet wd_vd_Res = new WDChaineU();
      try {
        wd_vd_Cmpt.setValeur(0);
        //Compte le nombre de participation non envoyés et renvoie la date la plus vielle
        WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"),
            WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"),
            new WDBooleen(false));
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),
            WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"),
            16384L);
        // The oldest date starts at the first filtered record's scan date and is only ever lowered
        // by the loop.
        wd_vd_AncienneDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"));
        // Counts one per pass. The first record is read before the loop, so N filtered records
        // give N passes. The cap of 8000 stops the count there even if more records are unsent.
        while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean()) & wd_vd_Cmpt.opInf(8000)) {
          wd_vd_Cmpt.opPlusEgal(1);
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"),
              WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"));
          if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").opInf(wd_vd_AncienneDate)) {
            wd_vd_AncienneDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"));
          }
        }
        // The filter on participation is removed before returning. Other procedures filter the
        // same file on datescan and read it from the start.
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        // The result is "count#date", for example "3#" followed by the oldest scan date.
        // Aff_Msg_Fen_Princ_QuickScan splits it on "#" at positions 1 and 2, so the separator and
        // the order must stay as they are.
        wd_vd_Res.setValeur(wd_vd_Cmpt.opPlus("#").opPlus(wd_vd_AncienneDate));
      }
      catch (WDErreurNonFatale err) {
        // Errors are handled by catch_GEN, and the procedure returns the value it provides instead
        // of "count#date". The caller then parses that value.
        err.catch_GEN();
        return err.getValeurRetour();
      }
      catch (WDException error) {
        error.catch_GEN();
        return error.getValeurRetour();
      }
      return wd_vd_Res;
    }
    finally {
      // This pairs with initExecProcGlobale at entry and runs on every exit path, including early
      // returns from the catch blocks.
      finExecProcGlobale();
    }
  }

  public static void fWD_aff_Fen_Princ() {
    ms_instance.initExecProcGlobale("Aff_Fen_Princ");
    try {
      try {
        //Affiche la bouton de reprise de participation si nécessaire
        if (fWD_check_Reprise().getBoolean()) {
          // The same two state values, 0 and 4, are used for all three buttons depending on each
          // condition.
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Rep_Eleve.setProp(EWDPropriete.PROP_ETAT,
              0);
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Rep_Eleve.setProp(EWDPropriete.PROP_ETAT,
              4);
        }
        //Vérif si il y a des employes dans la BD
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("employe")).opSup(0)) {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Choisir1.setProp(EWDPropriete.PROP_ETAT,
              0);
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Choisir1.setProp(EWDPropriete.PROP_ETAT,
              4);
        }
        //Affiche ou cache le bouton Releve du jour
        //Il y a déjà un QuickScan fait pour cette journée
        WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"),
            WDAPIHF.getRubriqueSansCasseNiAccent("datescan"),
            WDAPIDate.dateSys());
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        if (WDAPIHF.hTrouve().getBoolean()) {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Relevejour.setProp(EWDPropriete.PROP_ETAT,
              0);
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Relevejour.setProp(EWDPropriete.PROP_ETAT,
              4);
        }
        // The filter is removed so the next reader of participation sees every record.
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
      }
      catch (WDErreurNonFatale err) {
        err.catch_GEN();
      }
      catch (WDException error) {
        error.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static WDObjet fWD_check_Reprise() {
    ms_instance.initExecProcGlobale("Check_Reprise");
    try {
      WDObjet wd_vd_PosLigne = new WDEntier4();
      WDObjet wd_vd_Reprise = new WDBooleen();
      try {
        wd_vd_Reprise.setValeur(false);
        //Reinitialise la table
        WDAPITable.tableSupprimeTout(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste);
        //Verifie qu'il y a des activités en cours de QuickScan
        WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"),
            WDAPIHF.getRubriqueSansCasseNiAccent("datescan"),
            WDAPIDate.dateSys());
        // Each active activity rescans all of today's filtered participations from the first
        // record. The work grows as activities times participations.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("activite"));
        while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean())) {
          // Only activities with both scandeb and scanfin true are considered.
          if (WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scandeb").getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scanfin").getBoolean()) {
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),
                new WDEntier4(16384));
            while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean())) {
              if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").opEgal(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"),
                  0)) {
                //Ajoute l'élève à la liste
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
                    WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));
                // A participation whose student id is not found in eleves is skipped and adds no
                // row.
                if (WDAPIHF.hTrouve().getBoolean()) {
                  //Vérif si l'élève n'existe pas déjà
                  wd_vd_PosLigne.setValeur(WDAPITable.tableCherche(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste.mWD_COL_indices,
                      WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs").opPlus("_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs")).getString()));
                  // A positive position means this student and activity key is already listed. A
                  // second matching participation removes the row instead of adding it again. So
                  // an odd number of scans today keeps the student, and an even number drops them.
                  if (wd_vd_PosLigne.opSup(0)) {
                    //Supprime la duplicata
                    WDAPITable.tableSupprime(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste,
                        wd_vd_PosLigne.getInt());
                  }
                  else {
                    //Sinon ajoute à la table
                    WDAPITable.tableAjouteLigne(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste,
                        new Object[]{
                            WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"),
                            WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom"),
                                "<CRYPT_PASSWORD>"
                            ),
                            WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"),
                                "<CRYPT_PASSWORD>"
                            ),
                            WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom"),
                            WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan"),
                                "HH:MM"
                            ),
                            WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"),
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs").opPlus("_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"))
                        });
                  }
                }
              }
              WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"));
            }
          }
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("activite"));
        }
        // The participation filter on today's date is removed so later reads of the file are not
        // limited to today.
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        //Termine par vérifier
        if (WDAPITable.tableOccurrence(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste).opSup(0) && GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste.mWD_COL_Prenom.get(1).opDiff("")) {
          wd_vd_Reprise.setValeur(true);
        }
      }
      catch (WDErreurNonFatale err) {
        err.catch_GEN();
        return err.getValeurRetour();
      }
      catch (WDException error) {
        error.catch_GEN();
        return error.getValeurRetour();
      }
      return wd_vd_Reprise;
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_aff_Msg_Fen_Princ_QuickScan() {
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QuickScan");
    try {
      WDObjet wd_vd_Part = new WDChaineU();
      WDObjet wd_vd_NbPart = new WDEntier4();
      WDObjet wd_vd_DateAncienPart = new WDDate();
      WDObjet wd_vd_DatePlus30Jours = new WDDate();
      try {
        //Affiche si des participations ne sont pas envoyées
        wd_vd_Part.setValeur(fWD_check_Envoi_Part());
        // When nothing is pending, the deadline stays at today. Today is not before today, so the
        // normal colour is used.
        wd_vd_DatePlus30Jours.setValeur(WDAPIDate.dateSys());
        wd_vd_NbPart.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wd_vd_Part, 1, new WDChaineU("#"))));
        wd_vd_DateAncienPart.setValeur(WDAPIChaine.extraitChaine(wd_vd_Part, 2, new WDChaineU("#")));
        if (wd_vd_NbPart.opSup(0)) {
          //Affiche le lib si la date est dépassée
          wd_vd_DatePlus30Jours.setValeur(wd_vd_DateAncienPart);
          // Despite the variable name, this deadline is the oldest unsent date plus 2 days. For
          // example, if the oldest is the 1st, the deadline is the 3rd and the label turns red
          // from the 4th.
          wd_vd_DatePlus30Jours.opIncProp(EWDPropriete.PROP_JOUR,
              new WDEntier4(2));
        }
        if (wd_vd_DatePlus30Jours.opInf(WDAPIDate.dateSys())) {
          //Lable en rouge clair
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,
              10066431
          );
        }
        else {
          //Lable normal
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,
              16751001
          );
        }
        // The 30-day text and dialog are a separate test from the 2-day colour. A label can be red
        // while still showing the dated message.
        if (wd_vd_NbPart.opEgal(0,
            0)) {
          //Confirme que toutes les participations sont envoyées
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_LIB_Msg_Part.setValeur("Aucune participation en attente d'être envoyée");
        }
        else if (WDAPIDate.dateDifference(wd_vd_DateAncienPart,
            WDAPIDate.dateSys()).opSup(30)) {
          //Affiche la date de la participation non envoyé la plus vielle de puis plus de 30 jours
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_LIB_Msg_Part.setValeur(wd_vd_NbPart.opPlus(" participation(s) non envoyée(s) dont la plus ancienne remonte à plus de 30 jours"));
          //Idem mais affiche un msg pour etre sur de voir le message
          WDAPIDialogue.info(new WDChaineU("Attention :\r\n").opPlus(wd_vd_NbPart).opPlus(" participation(s) non envoyée(s) dont la plus ancienne remonte à plus de 30 jours").getString());
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_LIB_Msg_Part.setValeur(wd_vd_NbPart.opPlus(" participation(s) non envoyée(s) dont la plus ancienne remonte au ").opPlus(WDAPIDate.dateVersChaine(wd_vd_DateAncienPart,
              "JJ/MM/AAAA"
          )));
        }
        // This refreshes the buttons. Through Check_Reprise, that also clears and rebuilds the
        // main window's list.
        fWD_aff_Fen_Princ();
      }
      catch (WDErreurNonFatale err) {
        err.catch_GEN();
      }
      catch (WDException error) {
        error.catch_GEN();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }
}
