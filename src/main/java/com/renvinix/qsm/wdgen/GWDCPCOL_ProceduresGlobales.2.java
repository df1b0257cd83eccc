package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Holds the global procedures as static methods. Each one brackets its body with
 * initExecProcGlobale and finExecProcGlobale on the shared instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
  /**
   * In this file the single instance is used only for the init/fin calls that wrap each procedure.
   */
  private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
  
  /************************************************
  MARQUE DE DEBUT : LES PROCEDURES GLOBALES
  ************************************************/
  
  /**
   * Traitement global INACTIVITE :Procedure globale
   */
  public static void fWD_inactivite()
  {
    // The name given here must match the procedure. The outer finally makes finExecProcGlobale run
    // on every exit, including the early returns and the catch handlers.
    ms_instance.initExecProcGlobale("Inactivite");
    try
    {
      WDObjet wdvar_compteur = new WDEntier4();
      try
      {
        // Nothing runs while the app is in background mode, not even fWD_ctrl_Activite.
        if (WDAPIVM.enModeArrierePlan().getBoolean()==false)
        {
          // This runs on every foreground call, before the window tests, so it still runs when the
          // inactivity check is then skipped.
          GWDCPCOL_ProceduresGlobales.fWD_ctrl_Activite();
          // pas de contrôle d'inactivité si une de ces fenêtres est ouverte
          if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode).opDiff(8)==false)
          {
            if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC).opDiff(8)==false)
            {
              if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_MDP_Recovery).opDiff(8)==false)
              {
                if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access).opDiff(8)==false)
                {
                  if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Liste_Reprise_Eleves).opDiff(8)==false)
                  {
                    if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Config).opDiff(8)==false)
                    {
                      if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste).opDiff(8)==false)
                      {
                        if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Admin).opDiff(8)==false)
                        {
                          // Also skipped during first boot, so the timeout cannot fire before the
                          // initial setup is done.
                          if (GWDPQuickSchool_Mobile.getInstance().vWD_gbFirstBoot.getBoolean()==false)
                          {
                            // Skipped while a synchronisation is running, so a sync in progress is
                            // never interrupted by the Access window or started a second time.
                            if (GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.getBoolean()==false)
                            {
                              //test de la connexion Internet
                              GWDCPCOL_ProceduresGlobales.fWD_test_Internet();
                              // tester si la fenêtre info est ouverte
                              if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Info).opDiff(8))
                              {
                                // When FEN_Info is open, only its labels are refreshed and the
                                // procedure returns. The inactivity timeout and the home screen
                                // refresh below are skipped for as long as that window stays open.
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean())
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_InternetConnecte.setValeur("Connexion Internet détectée");
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_InternetConnecte.setValeur("Aucune connexion Internet");
                                }
                                // Pour tester l'état de la connexion wifi
                                
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_EtatSignalWifi.getBoolean())
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_EtatSignalWifi.setValeur("Connexion WIFI activée");
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_VitesseWifi.setValeur(new WDChaineU("Vitesse WIFI : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Con_VitesseSignalWifi).opPlus(" Mbps"));
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_BTN_Wifi_Dbm.setProp(EWDPropriete.PROP_VISIBLE, true);
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_EtatSignalWifi.setValeur("Pas de connexion WIFI");
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_VitesseWifi.setValeur("-");
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_BTN_Wifi_Dbm.setProp(EWDPropriete.PROP_VISIBLE, false);
                                }
                                // Pour tester l'état de la connexion signal cellulaire
                                
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_EtatSignalCell.getBoolean())
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_EtatSignalCell.setValeur("Connexion cellulaire activée");
                                  // A false type flag is shown as a poor connection, and true as a
                                  // good one.
                                  if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_TypeSignalCell.getBoolean()==false)
                                  {
                                    GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_TypeSignalCell.setValeur("Connexion cellulaire : mauvaise");
                                  }
                                  else
                                  {
                                    GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_TypeSignalCell.setValeur("Connexion cellulaire : bonne");
                                  }
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_QualiteSignalCell.setValeur(new WDChaineU("Qualité du signal : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Con_QualiteSignalCell).opPlus(" %"));
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_EtatSignalCell.setValeur("Pas de connexion cellulaire");
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_TypeSignalCell.setValeur("-");
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_Info().mWD_LIB_Con_QualiteSignalCell.setValeur("-");
                                }
                                // la fenêtre info ouverte, rien d'autre à faire
                                return;
                              }
                              else
                              {
                                // Elapsed time since the last recorded user change, measured up to
                                // the current system time.
                                WDEntier4 wdvar_compteurentier4 = WDAPIDate.heureDifference(GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif, WDAPIDate.heureSys().opPlus("0"));
                                // Both conditions must hold, so a vWD_gnTimerRetourAccueil of 9 or
                                // less turns the timeout off. For example, a timer of 10 fires
                                // once the difference exceeds 10, while a timer of 5 never fires.
                                // The & operator evaluates both sides.
                                if ((wdvar_compteurentier4.opSup(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimerRetourAccueil)&GWDPQuickSchool_Mobile.getInstance().vWD_gnTimerRetourAccueil.opSup(9)))
                                {
                                  // délai d'inactivité dépassé : retour à l'écran d'accès
                                  GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
                                  // The last change time was reset on the line above, so the
                                  // countdown restarts from now and the next call does not reopen
                                  // Access.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.setValeur(true);
                                  // Records the window that was in use at the timeout before
                                  // Access is opened over it.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_Fen_utilisee.setValeur(WDAPIFenetre.fenEnCours());
                                  WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access);
                                }
                              }
                              // Reached only when FEN_Info is not open, and also after a timeout
                              // has just opened Access.
                              if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil).opDiff(8))
                              {
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean()==false)
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.setProp(EWDPropriete.PROP_VISIBLE, true);
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.setProp(EWDPropriete.PROP_VISIBLE, false);
                                }
                                // BTN_Synchro and LIB_Count copy the inverse of IMG_Synchro's
                                // visibility. IMG_Synchro must therefore be set first, or they
                                // would read the previous state.
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Synchro.setProp(EWDPropriete.PROP_VISIBLE, ! GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_Count.setProp(EWDPropriete.PROP_VISIBLE, ! GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
                                // The countdown is shown before the increment. With
                                // vWD_gnTimersynchro at 60 it reads 60, 59 … 1, and the sync is
                                // attempted on the call that moves vWD_Freqsynchro to 60.
                                wdvar_compteur.setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimersynchro.opMoins(GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro));
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_Count.setValeur(wdvar_compteur);
                                GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.opPlusEgal(1);
                                // Only an exact match triggers the attempt.
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.opEgal(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimersynchro,0))
                                {
                                  // tester si la connexion permet la synchro
                                  if (GWDCPCOL_ProceduresGlobales.fWD_l_ConnexionOKPourSynchro().getBoolean())
                                  {
                                    // déclencher la synchro via le traitement du bouton BTN_Synchro
                                    WDAPIVM.executeTraitement(GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Synchro, 18);
                                  }
                                  // The reset happens whether or not the connection allowed a
                                  // sync, so a refused attempt waits a full new cycle.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.setValeur(0);
                                }
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean())
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Recherche_Online.setProp(EWDPropriete.PROP_VISIBLE, true);
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Recherche_Online.setProp(EWDPropriete.PROP_VISIBLE, false);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      catch(WDErreurNonFatale e)
      {
        // Both handlers report the error through catch_GEN and leave the procedure. No later step
        // runs.
        e.catch_GEN();
        return;
      }
      catch(WDException e)
      {
        e.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  
  /**
   * Traitement global CHOIXACTIVITE :PROCEDURE GLOBALE
   * Remplit la combo avec les activités ; si p_intParametre est vrai, seules
   * les activités du jour et de la tranche horaire en cours sont proposées.
   * <p>
   * <I>Paramètre(s) :</I><UL>
   * <LI>p_intParametre : Entier
   * <LI>p_listeCombo : Combo
   * </UL></I>
   */
  public static void fWD_choixactivite(WDObjet p_intParametre, WDObjet p_listeCombo)
  {
    // Same init/finally bracketing as the other global procedures.
    ms_instance.initExecProcGlobale("Choixactivité");
    try
    {
      WDObjet wdvar_intParametre = null;
      
      // déclaration des variables locales
      WDObjet wdvar_aauj = new WDChaineU();
      // This flag is set on every branch for each activity, so no value carries over from the
      // previous record.
      WDObjet wdvar_dejaresa = new WDBooleen();
      
      // reception des parametres
      wdvar_intParametre = WDParametre.traiterParametre(p_intParametre, 1, 1, 0);
      
      try
      {
        // The combo is emptied first on every path. A second call never accumulates entries.
        WDAPIListe.listeSupprimeTout(WDIndirection.get(p_listeCombo));
        
        // traiter le cas d'une table activité vide
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")).opEgal(0, 0))
        {
          // Empty activite table: the user is warned, the last change time is refreshed, and the
          // current window is closed. The combo stays empty.
          WDAPIMedia.son("Beep.wav");
          WDAPIToast.toastAffiche(new WDChaineU("Aucune activité existante pour l'implantation configurée.\r\nRelancez une synchronisation des données ou modifiez l'implantation dans les paramètres de l'application"));
          WDAPIVM.multitache(new WDEntier4(300));
          // Dernier point de modif
          GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
          WDAPIFenetre.ferme(WDContexte.getMaFenetre());
        }
        else
        {
          // Activities are read and listed in idactivite order.
          WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"));
          // A placeholder always comes first, so an occurrence count of 1 later means that no
          // activity was kept.
          WDAPIListe.listeAjoute(WDIndirection.get(p_listeCombo), "Choisir l'activité...");
          // parcours de la table activité
          while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean()==false)
          {
            // l'activité est retenue si elle n'a aucune date ou si une de ses dates est aujourd'hui
            WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("date_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"));
            // The filter matches date_activite.idactivite against the activity's idqs, not against
            // its idactivite.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("date_activite"), new WDEntier4(16384));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("date_activite")).getBoolean()==false)
            {
              wdvar_dejaresa.setValeur(true);
            }
            else
            {
              wdvar_dejaresa.setValeur(false);
              // The whole filtered set is scanned even after a match, so one dated today anywhere
              // in the set is enough.
              while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("date_activite")).getBoolean()==false)
              {
                if ((WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("date").opEgal(WDAPIDate.dateSys(), 0)))
                {
                  wdvar_dejaresa.setValeur(true);
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
              }
            }
            // The filter is removed after each activity, so the next hFiltre starts clean and
            // date_activite is left unfiltered on exit.
            WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
            // l'activité est-elle retenue ?
            if (wdvar_dejaresa.getBoolean())
            {
              if (wdvar_intParametre.getBoolean())
              {
                // joursem is formatted as a 7-digit zero-padded string, one character per day. For
                // example, 11 becomes "0000011".
                wdvar_aauj.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("joursem"), new WDChaineU("07d")));
                // test du jour aujourd'hui
                
                if (WDAPIChaine.milieu(wdvar_aauj, WDAPIDate.dateVersJour(WDAPIDate.dateSys()).getInt(), 1).opEgal("1", 0))
                {
                  // test de l'heure : si on est vide ou si l'heure en cours est comprise
                  if ((WDAPIDate.heureSys().opSup((WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")))&WDAPIDate.heureSys().opInf((WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin")))) | ((WDAPIDate.heureVersEntier(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")).opEgal(0, 0))&(WDAPIDate.heureVersEntier(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin")).opEgal(0, 0))))
                  {
                    // activité du jour en cours et dans la bonne tranche horaire
                    WDAPIListe.listeAjoute(WDIndirection.get(p_listeCombo), WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom").opPlus(" [").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs")).opPlus("]").getString());
                  }
                }
              }
              else
              {
                // Without the day/time filter, every activity kept by the date test is listed as
                // "nom [idqs]".
                WDAPIListe.listeAjoute(WDIndirection.get(p_listeCombo), WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom").opPlus(" [").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs")).opPlus("]").getString());
              }
            }
            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"));
          }
          // fin du while
          if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste).opDiff(8))
          {
            // Each of the three windows is tested on its own. If several are open, each open one
            // has its combo hidden and shows the message.
            if (WDAPIListe.listeOccurrence(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Choix_Liste().mWD_COMBO_Activite).opEgal(1, 0))
            {
              GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Choix_Liste().mWD_COMBO_Activite.setProp(EWDPropriete.PROP_VISIBLE, false);
              WDAPIDialogue.info("Il n'y a pas d'activité disponible à cette heure");
            }
          }
          // verification
          if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode).opDiff(8))
          {
            if (WDAPIListe.listeOccurrence(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_ScanQRCode().mWD_COMBO_Activite).opEgal(1, 0))
            {
              GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_ScanQRCode().mWD_COMBO_Activite.setProp(EWDPropriete.PROP_VISIBLE, false);
              WDAPIDialogue.info("Il n'y a pas d'activité disponible à cette heure");
            }
          }
          // verification
          if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC).opDiff(8))
          {
            if (WDAPIListe.listeOccurrence(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_ScanNFC().mWD_COMBO_Activite).opEgal(1, 0))
            {
              GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_ScanNFC().mWD_COMBO_Activite.setProp(EWDPropriete.PROP_VISIBLE, false);
              WDAPIDialogue.info("Il n'y a pas d'activité disponible à cette heure");
            }
          }
        }
        // This runs on both paths. When the table is not empty, it selects the placeholder as the
        // first entry.
        WDIndirection.get(p_listeCombo).setValeur(1);
      }
      catch(WDErreurNonFatale e)
      {
        // Errors are reported through catch_GEN and the procedure stops. The combo may then be
        // only partly filled.
        e.catch_GEN();
        return;
      }
      catch(WDException e)
      {
        e.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
}
