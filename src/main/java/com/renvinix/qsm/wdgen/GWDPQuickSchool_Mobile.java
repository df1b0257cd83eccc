/*
 * Defines the application's project object, which the Android runtime of this framework builds
 * once and then drives through fixed callbacks. The constructor creates every window object
 * eagerly and registers each window, query, internal component and the data analysis with the base
 * project under a lookup name. trtInitProjet then creates and registers the named global
 * variables, checks the local database structure, repairs out-of-range values in the first config
 * record, starts system timer 1, and, only when a param.ini file exists, loads connection settings
 * from it. trtTerminaisonProjet stops timer 1 again, and the remaining overrides report fixed
 * screen metrics, resource mappings and project metadata that the runtime queries.
 */
package com.renvinix.qsm.wdgen;

import com.renvinix.qsm.R;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

/**
 * Project subclass whose one live instance is reached through the static getInstance accessor, and
 * whose launcher is the nested WDLanceur class at the end of the file.
 */
public class GWDPQuickSchool_Mobile extends WDProjet {
  /**
   * Returns whatever the most recent constructor call stored; before any instance has been
   * constructed this is null, so callers that run before the runtime creates the project get null
   * rather than an object.
   */
  public static GWDPQuickSchool_Mobile getInstance() {
    return ms_instance;
  }

  /**
   * Written only by the constructor, which overwrites it unconditionally, so if a second instance
   * were built it would replace the first as the one getInstance returns.
   */
  private static GWDPQuickSchool_Mobile ms_instance = null;

  /**
   * Each global below starts as the shared WDVarNonAllouee.ref marker and is replaced by a real
   * typed object in trtInitProjet; code that reads one of these statics before that method runs
   * sees the unallocated marker instead of a value.
   */
  public static WDObjet vWD_sVersion = WDVarNonAllouee.ref;
  public static WDObjet vWD_Freqsynchro = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnTimersynchro = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnTimerRetourAccueil = WDVarNonAllouee.ref;
  /**
   * Booleans such as gbCtrH, gbHok, gbDok and gbConfScan are set to true at startup, whereas the
   * flags created without setValeur keep whatever default the boolean type carries.
   */
  public static WDObjet vWD_gbCtrH = WDVarNonAllouee.ref;
  public static WDObjet vWD_Texte = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsMailResRepas = WDVarNonAllouee.ref;
  public static WDObjet vWD_Fichierlog = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnInd = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbHok = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbDok = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnChoixAct = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbConfScan = WDVarNonAllouee.ref;
  public static WDObjet vWD_ghHeurelastmodif = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbChoixListEl = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAccessQRegistre = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAccessQuickScan = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAccessQuicklunch = WDVarNonAllouee.ref;
  public static WDObjet vWD_CAMFront = WDVarNonAllouee.ref;
  /**
   * Of the access and state flags in this block, only gbMsgActAff, gbDemarrage, gbAcc_QuickLunch,
   * gbAcc_Mail and gbSynchroencours receive an explicit starting value in trtInitProjet;
   * gbDemarrage is registered under its accented global name, not the Java field name.
   */
  public static WDObjet vWD_gbFirstBoot = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbMsgActAff = WDVarNonAllouee.ref;
  /**
   * Registered as the accented global name gbDémarrage, so any name-based lookup must use that
   * spelling rather than the identifier shown here.
   */
  public static WDObjet vWD_gbDemarrage = WDVarNonAllouee.ref;
  public static WDObjet vWD_Fen_utilisee = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsMsgErreur = WDVarNonAllouee.ref;
  public static WDObjet vWD_Chaine1 = WDVarNonAllouee.ref;
  public static WDObjet vWD_FENEncoursQuickLunch = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnChoixImpl = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnChoixUser = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAcc_QuickScan = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAcc_QuickRegistre = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAcc_QuickLunch = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbAcc_Mail = WDVarNonAllouee.ref;
  /**
   * Replaced in trtInitProjet by a WDTableauSimple built with fixed constructor arguments, not by
   * a scalar like its neighbours.
   */
  public static WDObjet vWD_Tab_Srv = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbSynchroencours = WDVarNonAllouee.ref;
  public static WDObjet vWD_SrvAuth = WDVarNonAllouee.ref;
  public static WDObjet vWD_MsgDistant = WDVarNonAllouee.ref;
  public static WDObjet vWD_DtServer = WDVarNonAllouee.ref;
  public static WDObjet vWD_Hrserver = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_InternetConnecte = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_EtatSignalWifi = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_EtatSignalCell = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_TypeSignalCell = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_VitesseSignalWifi = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_QualiteSignalCell = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_WifiVitesseMin = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_WifiDBMMin = WDVarNonAllouee.ref;
  public static WDObjet vWD_Con_CellQualiteMin = WDVarNonAllouee.ref;
  /**
   * The four Con_ minimum thresholds and the connection counters from here are created with
   * default values first and only the three minimums get numbers afterwards, at the end of the
   * allocation block in trtInitProjet.
   */
  public static WDObjet vWD_CmptWaitSynchro = WDVarNonAllouee.ref;
  public static WDObjet vWD_ConnexionAuth = WDVarNonAllouee.ref;
  public static WDObjet vWD_ConnexionDBEcole = WDVarNonAllouee.ref;
  public static WDObjet vWD_WlListeIdAuthWebParentNotifs = WDVarNonAllouee.ref;
  public static WDObjet vWD_PhotoObjet = WDVarNonAllouee.ref;
  public static WDObjet vWD_premierJourMoisEnCours = WDVarNonAllouee.ref;
  public static WDObjet vWD_dateHeure = WDVarNonAllouee.ref;
  /**
   * These four connection globals, plus gsNomconnexion, are allocated and registered only inside
   * the param.ini branch of trtInitProjet; when that file is absent they stay as the unallocated
   * marker and are never registered by name.
   */
  public static WDObjet vWD_gsNomconnexion = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsNomutilisateur = WDVarNonAllouee.ref;
  public static WDObjet vWD_motdepasse = WDVarNonAllouee.ref;
  public static WDObjet vWD_sourcededonnees = WDVarNonAllouee.ref;
  public static WDObjet vWD_basededonnees = WDVarNonAllouee.ref;

  /**
   * Every window object is created when the project instance is created, before the constructor
   * body runs, so each field below is already non-null when the constructor registers it with
   * ajouterFenetre.
   */
  public GWDFFEN_QuickScan_ScanQRCode mWD_FEN_QuickScan_ScanQRCode = new GWDFFEN_QuickScan_ScanQRCode();
  public GWDFFEN_QuickScan_Liste_Participation mWD_FEN_QuickScan_Liste_Participation = new GWDFFEN_QuickScan_Liste_Participation();
  public GWDFFEN_Info mWD_FEN_Info = new GWDFFEN_Info();
  public GWDFFEN_QuickScan_ScanNFC mWD_FEN_QuickScan_ScanNFC = new GWDFFEN_QuickScan_ScanNFC();
  public GWDFFEN_acceuil mWD_FEN_acceuil = new GWDFFEN_acceuil();
  public GWDFFEN_Lib mWD_FEN_Lib = new GWDFFEN_Lib();
  public GWDFFEN_QuickScan_Choix_Liste mWD_FEN_QuickScan_Choix_Liste = new GWDFFEN_QuickScan_Choix_Liste();
  public GWDFFEN_QuickScan_Liste_Reprise_Eleves mWD_FEN_QuickScan_Liste_Reprise_Eleves = new GWDFFEN_QuickScan_Liste_Reprise_Eleves();
  public GWDFFEN_QuickReg_Choix mWD_FEN_QuickReg_Choix = new GWDFFEN_QuickReg_Choix();
  public GWDFFEN_QuickReg_Principale mWD_FEN_QuickReg_Principale = new GWDFFEN_QuickReg_Principale();
  public GWDFFEN_QuickScan_Principale mWD_FEN_QuickScan_Principale = new GWDFFEN_QuickScan_Principale();
  public GWDFFEN_Test mWD_FEN_Test = new GWDFFEN_Test();
  public GWDFFEN_MDP_Recovery mWD_FEN_MDP_Recovery = new GWDFFEN_MDP_Recovery();
  public GWDFFEN_Access mWD_FEN_Access = new GWDFFEN_Access();
  public GWDFFEN_Erreur mWD_FEN_Erreur = new GWDFFEN_Erreur();
  public GWDFFEN_QuickReg_Liste mWD_FEN_QuickReg_Liste = new GWDFFEN_QuickReg_Liste();
  public GWDFFEN_QuickScan_Stats_Act mWD_FEN_QuickScan_Stats_Act = new GWDFFEN_QuickScan_Stats_Act();
  public GWDFFEN_QuickLunch_Principale mWD_FEN_QuickLunch_Principale = new GWDFFEN_QuickLunch_Principale();
  public GWDFFEN_QuickLunch_ScanQRCode mWD_FEN_QuickLunch_ScanQRCode = new GWDFFEN_QuickLunch_ScanQRCode();
  public GWDFFEN_QuickLunch_Choix_Liste mWD_FEN_QuickLunch_Choix_Liste = new GWDFFEN_QuickLunch_Choix_Liste();
  public GWDFFEN_QuickLunch_Liste_Repas mWD_FEN_QuickLunch_Liste_Repas = new GWDFFEN_QuickLunch_Liste_Repas();
  public GWDFFEN_Admin mWD_FEN_Admin = new GWDFFEN_Admin();
  public GWDFFEN_QuickLunch_Liste_Propositions mWD_FEN_QuickLunch_Liste_Propositions = new GWDFFEN_QuickLunch_Liste_Propositions();
  public GWDFFEN_QuickLunch_ScanNFC mWD_FEN_QuickLunch_ScanNFC = new GWDFFEN_QuickLunch_ScanNFC();
  public GWDFFEN_QuickLunch_Liste_Reservation mWD_FEN_QuickLunch_Liste_Reservation = new GWDFFEN_QuickLunch_Liste_Reservation();
  public GWDFFEN_Recherche_Online mWD_FEN_Recherche_Online = new GWDFFEN_Recherche_Online();
  public GWDFFEN_QuickScan_Liste_Res mWD_FEN_QuickScan_Liste_Res = new GWDFFEN_QuickScan_Liste_Res();
  public GWDFFEN_Config mWD_FEN_Config = new GWDFFEN_Config();
  public GWDFFEN_Popup mWD_FEN_Popup = new GWDFFEN_Popup();
  public GWDFFEN_Choix_Liste_Eleves mWD_FEN_Choix_Liste_Eleves = new GWDFFEN_Choix_Liste_Eleves();
  public GWDFFEN_Liste_Parents mWD_FEN_Liste_Parents = new GWDFFEN_Liste_Parents();
  public GWDFFEN_Envoi_mail mWD_FEN_Envoi_mail = new GWDFFEN_Envoi_mail();
  public GWDFFEN_PopUp_Mail_Manquant mWD_FEN_PopUp_Mail_Manquant = new GWDFFEN_PopUp_Mail_Manquant();
  public GWDFFEN_Liste_Objets_Trouves mWD_FEN_Liste_Objets_Trouves = new GWDFFEN_Liste_Objets_Trouves();
  public GWDFFEN_Gestion_Objet_Trouve mWD_FEN_Gestion_Objet_Trouve = new GWDFFEN_Gestion_Objet_Trouve();
  public GWDFFEN_Remarque mWD_FEN_Remarque = new GWDFFEN_Remarque();
  public GWDFWINDEVMOBILEDIALOGBOX mWD_WINDEVMOBILEDIALOGBOX = new GWDFWINDEVMOBILEDIALOGBOX();
  public GWDFWINDEVMOBILEMESSAGEBOX mWD_WINDEVMOBILEMESSAGEBOX = new GWDFWINDEVMOBILEMESSAGEBOX();
  public GWDCIWMFAA mWD_WMFAA = new GWDCIWMFAA();

  /**
   * Each window getter follows the same two steps: it calls checkOuverture on the field and then
   * returns that same field, so reading the field directly skips that call while using the getter
   * always performs it first.
   */
  public GWDFFEN_QuickScan_ScanQRCode getFEN_QuickScan_ScanQRCode() {
    mWD_FEN_QuickScan_ScanQRCode.checkOuverture();
    return mWD_FEN_QuickScan_ScanQRCode;
  }

  public GWDFFEN_QuickScan_Liste_Participation getFEN_QuickScan_Liste_Participation() {
    mWD_FEN_QuickScan_Liste_Participation.checkOuverture();
    return mWD_FEN_QuickScan_Liste_Participation;
  }

  public GWDFFEN_Info getFEN_Info() {
    mWD_FEN_Info.checkOuverture();
    return mWD_FEN_Info;
  }

  public GWDFFEN_QuickScan_ScanNFC getFEN_QuickScan_ScanNFC() {
    mWD_FEN_QuickScan_ScanNFC.checkOuverture();
    return mWD_FEN_QuickScan_ScanNFC;
  }

  public GWDFFEN_acceuil getFEN_acceuil() {
    mWD_FEN_acceuil.checkOuverture();
    return mWD_FEN_acceuil;
  }

  public GWDFFEN_Lib getFEN_Lib() {
    mWD_FEN_Lib.checkOuverture();
    return mWD_FEN_Lib;
  }

  public GWDFFEN_QuickScan_Choix_Liste getFEN_QuickScan_Choix_Liste() {
    mWD_FEN_QuickScan_Choix_Liste.checkOuverture();
    return mWD_FEN_QuickScan_Choix_Liste;
  }

  public GWDFFEN_QuickScan_Liste_Reprise_Eleves getFEN_QuickScan_Liste_Reprise_Eleves() {
    mWD_FEN_QuickScan_Liste_Reprise_Eleves.checkOuverture();
    return mWD_FEN_QuickScan_Liste_Reprise_Eleves;
  }

  public GWDFFEN_QuickReg_Choix getFEN_QuickReg_Choix() {
    mWD_FEN_QuickReg_Choix.checkOuverture();
    return mWD_FEN_QuickReg_Choix;
  }

  public GWDFFEN_QuickReg_Principale getFEN_QuickReg_Principale() {
    mWD_FEN_QuickReg_Principale.checkOuverture();
    return mWD_FEN_QuickReg_Principale;
  }

  public GWDFFEN_QuickScan_Principale getFEN_QuickScan_Principale() {
    mWD_FEN_QuickScan_Principale.checkOuverture();
    return mWD_FEN_QuickScan_Principale;
  }

  public GWDFFEN_Test getFEN_Test() {
    mWD_FEN_Test.checkOuverture();
    return mWD_FEN_Test;
  }

  public GWDFFEN_MDP_Recovery getFEN_MDP_Recovery() {
    mWD_FEN_MDP_Recovery.checkOuverture();
    return mWD_FEN_MDP_Recovery;
  }

  public GWDFFEN_Access getFEN_Access() {
    mWD_FEN_Access.checkOuverture();
    return mWD_FEN_Access;
  }

  public GWDFFEN_Erreur getFEN_Erreur() {
    mWD_FEN_Erreur.checkOuverture();
    return mWD_FEN_Erreur;
  }

  public GWDFFEN_QuickReg_Liste getFEN_QuickReg_Liste() {
    mWD_FEN_QuickReg_Liste.checkOuverture();
    return mWD_FEN_QuickReg_Liste;
  }

  public GWDFFEN_QuickScan_Stats_Act getFEN_QuickScan_Stats_Act() {
    mWD_FEN_QuickScan_Stats_Act.checkOuverture();
    return mWD_FEN_QuickScan_Stats_Act;
  }

  public GWDFFEN_QuickLunch_Principale getFEN_QuickLunch_Principale() {
    mWD_FEN_QuickLunch_Principale.checkOuverture();
    return mWD_FEN_QuickLunch_Principale;
  }

  public GWDFFEN_QuickLunch_ScanQRCode getFEN_QuickLunch_ScanQRCode() {
    mWD_FEN_QuickLunch_ScanQRCode.checkOuverture();
    return mWD_FEN_QuickLunch_ScanQRCode;
  }

  public GWDFFEN_QuickLunch_Choix_Liste getFEN_QuickLunch_Choix_Liste() {
    mWD_FEN_QuickLunch_Choix_Liste.checkOuverture();
    return mWD_FEN_QuickLunch_Choix_Liste;
  }

  public GWDFFEN_QuickLunch_Liste_Repas getFEN_QuickLunch_Liste_Repas() {
    mWD_FEN_QuickLunch_Liste_Repas.checkOuverture();
    return mWD_FEN_QuickLunch_Liste_Repas;
  }

  public GWDFFEN_Admin getFEN_Admin() {
    mWD_FEN_Admin.checkOuverture();
    return mWD_FEN_Admin;
  }

  public GWDFFEN_QuickLunch_Liste_Propositions getFEN_QuickLunch_Liste_Propositions() {
    mWD_FEN_QuickLunch_Liste_Propositions.checkOuverture();
    return mWD_FEN_QuickLunch_Liste_Propositions;
  }

  public GWDFFEN_QuickLunch_ScanNFC getFEN_QuickLunch_ScanNFC() {
    mWD_FEN_QuickLunch_ScanNFC.checkOuverture();
    return mWD_FEN_QuickLunch_ScanNFC;
  }

  public GWDFFEN_QuickLunch_Liste_Reservation getFEN_QuickLunch_Liste_Reservation() {
    mWD_FEN_QuickLunch_Liste_Reservation.checkOuverture();
    return mWD_FEN_QuickLunch_Liste_Reservation;
  }

  public GWDFFEN_Recherche_Online getFEN_Recherche_Online() {
    mWD_FEN_Recherche_Online.checkOuverture();
    return mWD_FEN_Recherche_Online;
  }

  public GWDFFEN_QuickScan_Liste_Res getFEN_QuickScan_Liste_Res() {
    mWD_FEN_QuickScan_Liste_Res.checkOuverture();
    return mWD_FEN_QuickScan_Liste_Res;
  }

  public GWDFFEN_Config getFEN_Config() {
    mWD_FEN_Config.checkOuverture();
    return mWD_FEN_Config;
  }

  public GWDFFEN_Popup getFEN_Popup() {
    mWD_FEN_Popup.checkOuverture();
    return mWD_FEN_Popup;
  }

  public GWDFFEN_Choix_Liste_Eleves getFEN_Choix_Liste_Eleves() {
    mWD_FEN_Choix_Liste_Eleves.checkOuverture();
    return mWD_FEN_Choix_Liste_Eleves;
  }

  public GWDFFEN_Liste_Parents getFEN_Liste_Parents() {
    mWD_FEN_Liste_Parents.checkOuverture();
    return mWD_FEN_Liste_Parents;
  }

  public GWDFFEN_Envoi_mail getFEN_Envoi_mail() {
    mWD_FEN_Envoi_mail.checkOuverture();
    return mWD_FEN_Envoi_mail;
  }

  public GWDFFEN_PopUp_Mail_Manquant getFEN_PopUp_Mail_Manquant() {
    mWD_FEN_PopUp_Mail_Manquant.checkOuverture();
    return mWD_FEN_PopUp_Mail_Manquant;
  }

  public GWDFFEN_Liste_Objets_Trouves getFEN_Liste_Objets_Trouves() {
    mWD_FEN_Liste_Objets_Trouves.checkOuverture();
    return mWD_FEN_Liste_Objets_Trouves;
  }

  public GWDFFEN_Gestion_Objet_Trouve getFEN_Gestion_Objet_Trouve() {
    mWD_FEN_Gestion_Objet_Trouve.checkOuverture();
    return mWD_FEN_Gestion_Objet_Trouve;
  }

  public GWDFFEN_Remarque getFEN_Remarque() {
    mWD_FEN_Remarque.checkOuverture();
    return mWD_FEN_Remarque;
  }

  /**
   * The two dialog and message box windows registered last use the same getter pattern as the
   * application windows above.
   */
  public GWDFWINDEVMOBILEDIALOGBOX getWINDEVMOBILEDIALOGBOX() {
    mWD_WINDEVMOBILEDIALOGBOX.checkOuverture();
    return mWD_WINDEVMOBILEDIALOGBOX;
  }

  public GWDFWINDEVMOBILEMESSAGEBOX getWINDEVMOBILEMESSAGEBOX() {
    mWD_WINDEVMOBILEMESSAGEBOX.checkOuverture();
    return mWD_WINDEVMOBILEMESSAGEBOX;
  }

  /**
   * Builds the project in a fixed order: store the instance, set the project language, attach the
   * global procedure collection, set the template colour palette, then register windows, queries,
   * the internal component and the analysis.
   */
  public GWDPQuickSchool_Mobile() {
    super();
    // Stored before any registration call so that code reached during the rest of construction can
    // already find this object through getInstance.
    ms_instance = this;

    // Declares a single project language numbered 1; getNomFichierProperties below returns a
    // properties file name only for language 1, matching this one entry.
    setLangueProjet(new int[] {
      1 }, new int[] {
      0 }, 1, false);
    // Attaches the shared instance of the global procedure collection; its init and term calls
    // happen later through initCollections and terminaisonCollections, not here.
    ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
    // Palette des couleurs personnalisées du gabarit
    setPaletteCouleurGabarit( new int[] {
    	3754721,
    	2531578,
    	7191649,
    	8759296,
    	13806676,
    	13206059,
    	11099384,
    	12084626,
    	12012126,
    	6639172,
    	10855829
    });
    
    // Registers each window under a string name; the string, not the Java field name, is what
    // name-based lookups match, and each window object is passed as the same instance that its
    // getter later returns.
    ajouterFenetre("FEN_QuickScan_ScanQRCode", mWD_FEN_QuickScan_ScanQRCode);
    ajouterFenetre("FEN_QuickScan_Liste_Participation", mWD_FEN_QuickScan_Liste_Participation);
    ajouterFenetre("FEN_Info", mWD_FEN_Info);
    ajouterFenetre("FEN_QuickScan_ScanNFC", mWD_FEN_QuickScan_ScanNFC);
    ajouterFenetre("FEN_acceuil", mWD_FEN_acceuil);
    ajouterFenetre("FEN_Lib", mWD_FEN_Lib);
    ajouterFenetre("FEN_QuickScan_Choix_Liste", mWD_FEN_QuickScan_Choix_Liste);
    ajouterFenetre("FEN_QuickScan_Liste_Reprise_Eleves", mWD_FEN_QuickScan_Liste_Reprise_Eleves);
    ajouterFenetre("FEN_QuickReg_Choix", mWD_FEN_QuickReg_Choix);
    ajouterFenetre("FEN_QuickReg_Principale", mWD_FEN_QuickReg_Principale);
    ajouterFenetre("FEN_QuickScan_Principale", mWD_FEN_QuickScan_Principale);
    ajouterFenetre("FEN_Test", mWD_FEN_Test);
    ajouterFenetre("FEN_MDP_Recovery", mWD_FEN_MDP_Recovery);
    ajouterFenetre("FEN_Access", mWD_FEN_Access);
    ajouterFenetre("FEN_Erreur", mWD_FEN_Erreur);
    ajouterFenetre("FEN_QuickReg_Liste", mWD_FEN_QuickReg_Liste);
    ajouterFenetre("FEN_QuickScan_Stats_Act", mWD_FEN_QuickScan_Stats_Act);
    ajouterFenetre("FEN_QuickLunch_Principale", mWD_FEN_QuickLunch_Principale);
    ajouterFenetre("FEN_QuickLunch_ScanQRCode", mWD_FEN_QuickLunch_ScanQRCode);
    ajouterFenetre("FEN_QuickLunch_Choix_Liste", mWD_FEN_QuickLunch_Choix_Liste);
    ajouterFenetre("FEN_QuickLunch_Liste_Repas", mWD_FEN_QuickLunch_Liste_Repas);
    ajouterFenetre("FEN_Admin", mWD_FEN_Admin);
    ajouterFenetre("FEN_QuickLunch_Liste_Propositions", mWD_FEN_QuickLunch_Liste_Propositions);
    ajouterFenetre("FEN_QuickLunch_ScanNFC", mWD_FEN_QuickLunch_ScanNFC);
    ajouterFenetre("FEN_QuickLunch_Liste_Reservation", mWD_FEN_QuickLunch_Liste_Reservation);
    ajouterFenetre("FEN_Recherche_Online", mWD_FEN_Recherche_Online);
    ajouterFenetre("FEN_QuickScan_Liste_Res", mWD_FEN_QuickScan_Liste_Res);
    ajouterFenetre("FEN_Config", mWD_FEN_Config);
    ajouterFenetre("FEN_Popup", mWD_FEN_Popup);
    ajouterFenetre("FEN_Choix_Liste_Eleves", mWD_FEN_Choix_Liste_Eleves);
    ajouterFenetre("FEN_Liste_Parents", mWD_FEN_Liste_Parents);
    ajouterFenetre("FEN_Envoi_mail", mWD_FEN_Envoi_mail);
    ajouterFenetre("FEN_PopUp_Mail_Manquant", mWD_FEN_PopUp_Mail_Manquant);
    // These two registration names contain accented characters that the matching Java fields drop,
    // so lookups by name must use the accented form.
    ajouterFenetre("FEN_Liste_Objets_Trouv\u00e9s", mWD_FEN_Liste_Objets_Trouves);
    ajouterFenetre("FEN_Gestion_Objet_Trouv\u00e9", mWD_FEN_Gestion_Objet_Trouve);
    ajouterFenetre("FEN_Remarque", mWD_FEN_Remarque);
    ajouterFenetre("WINDEVMOBILEDIALOGBOX", mWD_WINDEVMOBILEDIALOGBOX);
    ajouterFenetre("WINDEVMOBILEMESSAGEBOX", mWD_WINDEVMOBILEMESSAGEBOX);

    // Registers the ten query objects, each newly created here, so the project holds one instance
    // of each query for its lifetime.
    ajouterRequeteWDR(new GWDRREQ_Liste_GrClass_Impl());
    ajouterRequeteWDR(new GWDRREQ_Liste_Eleves_IMP());
    ajouterRequeteWDR(new GWDRREQ_Parent_MaxPourc());
    ajouterRequeteWDR(new GWDRREQ_Part_Eleve_Date());
    ajouterRequeteWDR(new GWDRREQ_Part_Employe_Date());
    ajouterRequeteWDR(new GWDRREQ_Liste_Eleves_Utilisateur());
    ajouterRequeteWDR(new GWDRREQ_Count_Absence_NoSynchro());
    ajouterRequeteWDR(new GWDRREQ_Count_Part_NoSynchro());
    ajouterRequeteWDR(new GWDRREQ_Count_ResResto_NoSynchro());
    ajouterRequeteWDR(new GWDRREQ_Participation());
    // The internal component is the same mWD_WMFAA object created with the fields, registered
    // after the windows and queries.
    ajouterComposantInterne(mWD_WMFAA);
    // Adds the data analysis named quickschool_mobile; the structure check and the config file
    // reads in trtInitProjet rely on this analysis being registered during construction.
    ajouterAnalyse(new WDAnalyse("quickschool_mobile", ""));

  }

  /**
   * Startup handler run by the runtime; the order matters because each global must be created and
   * registered before later steps or other procedures read it, and the config repair must run
   * before gnTimerRetourAccueil is derived from timerlock.
   */
  @Override
  public void trtInitProjet() {
    // The whole body sits in one try block, so if any call throws a WDErreurNonFatale or
    // WDException, the remaining steps are skipped and the globals after that point stay
    // unallocated.
    try {
      // Two styles are mixed below: create, set a starting value, then register; or create and
      // register in one expression, which leaves the type's default value.
      vWD_sVersion = new WDChaineU(); vWD_sVersion.setValeur("4.5.3");
      ajouterVariableGlobale("sVersion", vWD_sVersion);
      // Freqsynchro starts at 0 and is not read again in this method.
      vWD_Freqsynchro = new WDEntier4(); vWD_Freqsynchro.setValeur(0);
      ajouterVariableGlobale("Freqsynchro", vWD_Freqsynchro);
      // Created with its default value only; unlike gnTimerRetourAccueil it is not derived from
      // the config record here.
      ajouterVariableGlobale("gnTimersynchro", vWD_gnTimersynchro = new WDEntier4());
      ajouterVariableGlobale("gnTimerRetourAccueil", vWD_gnTimerRetourAccueil = new WDEntier4());
      vWD_gbCtrH = new WDBooleen(); vWD_gbCtrH.setValeur(true);
      ajouterVariableGlobale("gbCtrH", vWD_gbCtrH);
      ajouterVariableGlobale("Texte", vWD_Texte = new WDChaineU());
      ajouterVariableGlobale("gsMailResRepas", vWD_gsMailResRepas = new WDChaineU());
      // Builds the log file path by appending a backslash-separated name to the current directory
      // returned by fRepEnCours.
      vWD_Fichierlog = new WDChaineU(); vWD_Fichierlog.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\Log.ini"));
      ajouterVariableGlobale("Fichierlog", vWD_Fichierlog);
      ajouterVariableGlobale("gnInd", vWD_gnInd = new WDEntier4());
      vWD_gbHok = new WDBooleen(); vWD_gbHok.setValeur(true);
      ajouterVariableGlobale("gbHok", vWD_gbHok);
      vWD_gbDok = new WDBooleen(); vWD_gbDok.setValeur(true);
      ajouterVariableGlobale("gbDok", vWD_gbDok);
      vWD_gnChoixAct = new WDEntier4(); vWD_gnChoixAct.setValeur(0);
      ajouterVariableGlobale("gnChoixAct", vWD_gnChoixAct);
      vWD_gbConfScan = new WDBooleen(); vWD_gbConfScan.setValeur(true);
      ajouterVariableGlobale("gbConfScan", vWD_gbConfScan);
      // Seeded with the system time at the moment of startup, so it holds the start time until
      // other code overwrites it.
      vWD_ghHeurelastmodif = new WDHeure(); vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
      ajouterVariableGlobale("ghHeurelastmodif", vWD_ghHeurelastmodif);
      ajouterVariableGlobale("gbChoixListEl", vWD_gbChoixListEl = new WDBooleen());
      ajouterVariableGlobale("gbAccessQRegistre", vWD_gbAccessQRegistre = new WDBooleen());
      ajouterVariableGlobale("gbAccessQuickScan", vWD_gbAccessQuickScan = new WDBooleen());
      ajouterVariableGlobale("gbAccessQuicklunch", vWD_gbAccessQuicklunch = new WDBooleen());
      ajouterVariableGlobale("CAMFront", vWD_CAMFront = new WDBooleen());
      ajouterVariableGlobale("gbFirstBoot", vWD_gbFirstBoot = new WDBooleen());
      vWD_gbMsgActAff = new WDBooleen(); vWD_gbMsgActAff.setValeur(false);
      ajouterVariableGlobale("gbMsgActAff", vWD_gbMsgActAff);
      vWD_gbDemarrage = new WDBooleen(); vWD_gbDemarrage.setValeur(true);
      // Registered under the accented name gbDémarrage while the Java field has no accent.
      ajouterVariableGlobale("gbD\u00e9marrage", vWD_gbDemarrage);
      // Also registered under an accented global name, Fen_utilisée.
      ajouterVariableGlobale("Fen_utilis\u00e9e", vWD_Fen_utilisee = new WDChaineU());
      ajouterVariableGlobale("gsMsgErreur", vWD_gsMsgErreur = new WDChaineU());
      ajouterVariableGlobale("Chaine1", vWD_Chaine1 = new WDChaineU());
      ajouterVariableGlobale("FENEncoursQuickLunch", vWD_FENEncoursQuickLunch = new WDChaineU());
      // gnChoixImpl and gnChoixUser use the 8-byte integer type, unlike the other counters here
      // which use 4-byte integers; only gnChoixUser is explicitly set to 0.
      ajouterVariableGlobale("gnChoixImpl", vWD_gnChoixImpl = new WDEntier8());
      vWD_gnChoixUser = new WDEntier8(); vWD_gnChoixUser.setValeur(0);
      ajouterVariableGlobale("gnChoixUser", vWD_gnChoixUser);
      ajouterVariableGlobale("gbAcc_QuickScan", vWD_gbAcc_QuickScan = new WDBooleen());
      ajouterVariableGlobale("gbAcc_QuickRegistre", vWD_gbAcc_QuickRegistre = new WDBooleen());
      vWD_gbAcc_QuickLunch = new WDBooleen(); vWD_gbAcc_QuickLunch.setValeur(true);
      ajouterVariableGlobale("gbAcc_QuickLunch", vWD_gbAcc_QuickLunch);
      vWD_gbAcc_Mail = new WDBooleen(); vWD_gbAcc_Mail.setValeur(false);
      ajouterVariableGlobale("gbAcc_Mail", vWD_gbAcc_Mail);
      // The array global is built and registered in one expression, so the same object referenced
      // by vWD_Tab_Srv is the one registered under Tab_Srv.
      ajouterVariableGlobale("Tab_Srv", vWD_Tab_Srv = new WDTableauSimple(1, new int[] {5}, 0, 16, 0));
      vWD_gbSynchroencours = new WDBooleen(); vWD_gbSynchroencours.setValeur(false);
      ajouterVariableGlobale("gbSynchroencours", vWD_gbSynchroencours);
      // Seeds SrvAuth with a fixed HTTPS address string; changing this literal changes the value
      // every reader of the SrvAuth global receives at startup.
      vWD_SrvAuth = new WDChaineU(); vWD_SrvAuth.setValeur("https://auth.school-app.example/WDSOAPDB_WEB/");
      ajouterVariableGlobale("SrvAuth", vWD_SrvAuth);
      // MsgDistant is set to an explicit empty starting value rather than left at the type
      // default.
      vWD_MsgDistant = new WDChaineU(); vWD_MsgDistant.setValeur("");
      ajouterVariableGlobale("MsgDistant", vWD_MsgDistant);
      // DtServer and Hrserver start with default date and time values and are not filled from any
      // server in this method.
      ajouterVariableGlobale("DtServer", vWD_DtServer = new WDDate());
      ajouterVariableGlobale("Hrserver", vWD_Hrserver = new WDHeure());
      ajouterVariableGlobale("Con_InternetConnecte", vWD_Con_InternetConnecte = new WDBooleen());
      ajouterVariableGlobale("Con_EtatSignalWifi", vWD_Con_EtatSignalWifi = new WDBooleen());
      ajouterVariableGlobale("Con_EtatSignalCell", vWD_Con_EtatSignalCell = new WDBooleen());
      ajouterVariableGlobale("Con_TypeSignalCell", vWD_Con_TypeSignalCell = new WDBooleen());
      ajouterVariableGlobale("Con_VitesseSignalWifi", vWD_Con_VitesseSignalWifi = new WDReel());
      // Registered with the accented name Con_QualitéSignalCell, and the cell minimum two lines
      // below as Con_CellQualitéMin.
      ajouterVariableGlobale("Con_Qualit\u00e9SignalCell", vWD_Con_QualiteSignalCell = new WDEntier4());
      ajouterVariableGlobale("Con_WifiVitesseMin", vWD_Con_WifiVitesseMin = new WDEntier4());
      ajouterVariableGlobale("Con_WifiDBMMin", vWD_Con_WifiDBMMin = new WDEntier4());
      ajouterVariableGlobale("Con_CellQualit\u00e9Min", vWD_Con_CellQualiteMin = new WDEntier4());
      ajouterVariableGlobale("CmptWaitSynchro", vWD_CmptWaitSynchro = new WDEntier4());
      ajouterVariableGlobale("ConnexionAuth", vWD_ConnexionAuth = new WDEntier4());
      ajouterVariableGlobale("ConnexionDBEcole", vWD_ConnexionDBEcole = new WDEntier4());
      ajouterVariableGlobale("WlListeIdAuthWebParentNotifs", vWD_WlListeIdAuthWebParentNotifs = new WDChaineU());
      ajouterVariableGlobale("PhotoObjet", vWD_PhotoObjet = new WDChaineU());
      ajouterVariableGlobale("premierJourMoisEnCours", vWD_premierJourMoisEnCours = new WDDate());
      ajouterVariableGlobale("dateHeure", vWD_dateHeure = new WDDateHeure()); 
      // These three thresholds are set after registration; this works because
      // ajouterVariableGlobale was given the same objects, so the registered globals see -70, 30
      // and 30 without re-registering.
      vWD_Con_WifiDBMMin.setValeur(-70);
      vWD_Con_WifiVitesseMin.setValeur(30);
      vWD_Con_CellQualiteMin.setValeur(30);
      // Runs the global procedure that verifies the local database structure before the config
      // file is read, so the config read below depends on that check having run first.
      GWDCPCOL_ProceduresGlobales.fWD_verif_Structure_HFSQL();
      // Repairs the config record only when the file has at least one record; with zero records
      // the repair block is skipped entirely.
      if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("config"))
          .opDiff(0)) {
        // Loads the first config record into the file buffer, which the range checks and the later
        // timerlock read all use.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
        // Resets settings when timesynchro is below 60, or timerlock is above 3600 or below 10;
        // with the non-short-circuit | all three comparisons are evaluated. Example: timesynchro
        // 30 with timerlock 20 still triggers the reset because the first test alone is true.
        if (WDAPIHF.getFichierSansCasseNiAccent("config")
            .getRubriqueSansCasseNiAccent("timesynchro")
            .opInf(60)
            | WDAPIHF.getFichierSansCasseNiAccent("config")
            .getRubriqueSansCasseNiAccent("timerlock")
            .opSup(3600)
            | WDAPIHF.getFichierSansCasseNiAccent("config")
            .getRubriqueSansCasseNiAccent("timerlock")
            .opInf(10)) {
          // The reset rewrites three fields together: camfrontale becomes false, timesynchro 600
          // and timerlock 15, even when only one of the three tests failed. Example: timerlock 5
          // with timesynchro 900 ends with timesynchro 600, not 900.
          WDAPIHF.getFichierSansCasseNiAccent("config")
              .getRubriqueSansCasseNiAccent("camfrontale")
              .setValeur(false);
          WDAPIHF.getFichierSansCasseNiAccent("config")
              .getRubriqueSansCasseNiAccent("timesynchro")
              .setValeur(600);
          WDAPIHF.getFichierSansCasseNiAccent("config")
              .getRubriqueSansCasseNiAccent("timerlock")
              .setValeur(15);
          // Writes the changed buffer back to the current record; without hModifie the repaired
          // values would exist only in memory for this run.
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
        }
      }
      // Derives the home-return timer value by multiplying timerlock by 100; a repaired timerlock
      // of 15 gives 1500, and a valid stored 120 gives 12000. This read runs outside the
      // record-count check, so it uses whatever the config buffer holds even when the file had no
      // records.
      vWD_gnTimerRetourAccueil.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config")
          .getRubriqueSansCasseNiAccent("timerlock")
          .opMult(100));
      // Starts system timer number 1 with interval argument 100 on the procedure named
      // COL_ProcéduresGlobales.Inactivite; trtTerminaisonProjet ends timer 1, so the two
      // identifiers must stay equal.
      WDAPITimer.timerSys(new WDChaineU("COL_Proc\u00e9duresGlobales.Inactivite"), new WDEntier4(100), 1L);
      // The connection block runs only when param.ini exists in the executable directory; the same
      // path is rebuilt from fRepExe for each read below.
      if (WDAPIFichier.fFichierExiste(WDAPIFichier.fRepExe()
          .opPlus("\\")
          .opPlus("param.ini").getString()).getBoolean()) {
        // gsNomconnexion takes the fixed value ConnexionFlex instead of a value read from the
        // file.
        vWD_gsNomconnexion = new WDChaineU();
        vWD_gsNomconnexion.setValeur("ConnexionFlex");
        ajouterVariableGlobale("gsNomconnexion", vWD_gsNomconnexion);
        vWD_gsNomutilisateur = new WDChaineU();
        // Reads NomUser from the Connexion section; a missing key yields the empty default passed
        // to iniLit.
        vWD_gsNomutilisateur.setValeur(WDAPIReg.iniLit("Connexion", 
                "NomUser", 
                "", 
                WDAPIFichier.fRepExe()
            .opPlus("\\")
            .opPlus("param.ini").getString()));
        ajouterVariableGlobale("gsNomutilisateur", vWD_gsNomutilisateur);
        vWD_motdepasse = new WDChaineU();
        // Reads the Password entry in the same way, so a missing key leaves the empty default that
        // the decryption step then receives.
        vWD_motdepasse.setValeur(WDAPIReg.iniLit("Connexion", 
                "Password", 
                "", 
                WDAPIFichier.fRepExe()
            .opPlus("\\")
            .opPlus("param.ini").getString()));
        ajouterVariableGlobale("motdepasse", vWD_motdepasse);
        // Decrypts the stored password in place, replacing the value read from the file; because
        // the registered global is this same object, the motdepasse global holds the decrypted
        // value once this line finishes.
        vWD_motdepasse.setValeur(WDAPICrypt.decrypte(vWD_motdepasse, 
              "DECRYPT_KEY_PLACEHOLDER"));
        vWD_sourcededonnees = new WDChaineU();
        // AdresseServeur is read into sourcededonnees and NomDB into basededonnees below, each
        // with an empty default when the key is absent.
        vWD_sourcededonnees.setValeur(WDAPIReg.iniLit("Connexion", 
                "AdresseServeur", 
                "", 
                WDAPIFichier.fRepExe()
            .opPlus("\\")
            .opPlus("param.ini").getString()));
        ajouterVariableGlobale("sourcededonnees", vWD_sourcededonnees);
        vWD_basededonnees = new WDChaineU();
        vWD_basededonnees.setValeur(WDAPIReg.iniLit("Connexion", 
                "NomDB", 
                "", 
                WDAPIFichier.fRepExe()
            .opPlus("\\")
            .opPlus("param.ini").getString()));
        ajouterVariableGlobale("basededonnees", vWD_basededonnees);
      }
    } catch (WDErreurNonFatale | WDException e) {
      // Hands the caught error to the framework's generic handler instead of letting it leave the
      // startup callback.
      e.catch_GEN();
    }
  }

  /**
   * Shutdown handler; it stops only system timer 1, the one started in trtInitProjet.
   */
  @Override
  public void trtTerminaisonProjet() {
    try {
      // Uses the same timer number 1 passed to timerSys at startup; a mismatch would leave the
      // inactivity timer running.
      WDAPITimer.finTimerSys(1);
    } catch (WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    }
  }

  /**
   * Answers runtime queries for design-time screen metrics with fixed numbers: 160 for screen DPI,
   * 56 for action bar height, 25 for system bar and title bar heights, and a 360 by 650 screen.
   */
  @Override
  public int getInfoPlateforme(EWDInfoPlateforme pInfo) {
    switch(pInfo) {
      case DPI_ECRAN:
        return 160;
      case HAUTEUR_ACTION_BAR:
        return 56;
      case HAUTEUR_BARRE_SYSTEME:
        return 25;
      case HAUTEUR_BARRE_TITRE:
        return 25;
      case HAUTEUR_ECRAN:
        return 650;
      case LARGEUR_ECRAN:
        return 360;
      default:
        break;
    }
    // Any metric not listed, reached through the default branch, is reported as 0.
    return 0;
  }

  /**
   * Maps each source resource path, including its option suffix after the question mark, to an
   * Android resource ID from R; the key string includes that suffix, so the same image with two
   * different suffixes is registered as two separate entries.
   */
  @Override
  protected void declarerRessources() {
    // Each entry is passed through super.ajouterFichierAssocie with an empty third argument, in a
    // fixed order matching the resource IDs.
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01040.PNG?E5", R.drawable.fls01040_19_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ANL12205.PNG?E5", R.drawable.anl12205_18_selector, "");
    // Sound files map to R.raw resources while images map to R.drawable, so a new sound must be
    // added under the raw type to resolve.
    super.ajouterFichierAssocie("photo.mp3", R.raw.photo_16, "");
    super.ajouterFichierAssocie("croix.png", R.drawable.croix_15, "");
    super.ajouterFichierAssocie("interdit.png", R.drawable.interdit_14, "");
    super.ajouterFichierAssocie("beep2.mp3", R.raw.beep2_13, "");
    super.ajouterFichierAssocie("confirmation4.png", R.drawable.confirmation4_12, "");
    super.ajouterFichierAssocie("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\confirmation4.png?E5", R.drawable.confirmation4_12_selector, "");
    super.ajouterFichierAssocie("beep.wav", R.raw.beep_11, "");
    super.ajouterFichierAssocie("heure2.png", R.drawable.heure2_10, "");
    super.ajouterFichierAssocie("heure6.png", R.drawable.heure6_9, "");
    super.ajouterFichierAssocie("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\heure6.png?E5", R.drawable.heure6_9_selector, "");
    super.ajouterFichierAssocie("heure7.png", R.drawable.heure7_8, "");
    super.ajouterFichierAssocie("list1.png", R.drawable.list1_7, "");
    super.ajouterFichierAssocie("confirmation3.png", R.drawable.confirmation3_6, "");
    super.ajouterFichierAssocie("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\confirmation3.png?E5", R.drawable.confirmation3_6_selector, "");
    super.ajouterFichierAssocie("beep.mp3", R.raw.beep_5, "");
    super.ajouterFichierAssocie("FLS18270.png", R.drawable.fls18270_4, "");
    super.ajouterFichierAssocie("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS18270.png?E5", R.drawable.fls18270_4_selector, "");
    super.ajouterFichierAssocie("confirmation.png", R.drawable.confirmation_3, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01660.PNG?E5", R.drawable.fls01660_20_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS12427.PNG?E5", R.drawable.fls12427_21_selector, "");
    super.ajouterFichierAssocie("FONDFENETRE.PNG", R.drawable.fondfenetre_22, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FONDFENETRE.PNG?_3NP_50_20_30_30", R.drawable.fondfenetre_22_np3_50_20_30_30, "");
    // Template images carry longer suffixes whose variants produce differently named drawable
    // resources, and each suffix string must match the matching resource name exactly.
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.aquablue_btn_std_23_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\LOGO_QSM_TRANS_30X30.PNG", R.drawable.logo_qsm_trans_30x30_24, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\EFFACER2.PNG?E5", R.drawable.effacer2_25_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\EXCEL.PNG?E5", R.drawable.excel_26_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK.PNG", R.drawable.material_design_red_break_27, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_red_break_pict_28_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_CBOX_TABLE.PNG", R.drawable.material_design_red_cbox_table_29, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.material_design_red_combo_30_np3_32_6_42_6_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_red_edt_31_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_ROLLOVER.PNG", R.drawable.material_design_red_rollover_32, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_TABLE_COLPICT.PNG", R.drawable.material_design_red_table_colpict_33, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GOMME.PNG?E5", R.drawable.gomme_34_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MAIL.PNG?E5", R.drawable.mail_35_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MAISON.PNG?E5", R.drawable.maison_36_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MOT DE PASSE.PNG?E5", R.drawable.mot_de_passe_37_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\BTN_ANNULER2.PNG?E5", R.drawable.btn_annuler2_38_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\BTN_VALIDER2.PNG?E5", R.drawable.btn_valider2_39_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01315.PNG?E5", R.drawable.fls01315_40_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG", R.drawable.aquablue_break_41, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_4O", R.drawable.aquablue_break_pict_42_selector, "");
    // The same checkbox image file is registered twice, once with an animated suffix here and once
    // with a plain suffix on the next line, each pointing to its own drawable.
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.aquablue_cbox_table_43_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG?E12_8O", R.drawable.aquablue_cbox_table_43_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_readonly_44_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG", R.drawable.aquablue_rollover_45, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.aquablue_select_46_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLPICT_LARGE.PNG", R.drawable.aquablue_table_colpict_large_47, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", R.drawable.aquablue_table_coltitle_48_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_grey_edt_readonly_49_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\PHONE1.PNG?E5", R.drawable.phone1_50_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\RECHERCHE.PNG?E5", R.drawable.recherche_51_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\TABLE_PICTOCOL_ACTIVPHONE.PNG", R.drawable.table_pictocol_activphone_52, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CONNEXION3.PNG?E5", R.drawable.connexion3_53_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01610B.PNG?E5", R.drawable.fls01610b_54_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.aquablue_cbox_55_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.aquablue_combo_56_np3_32_6_42_6_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_57_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\SAUVER3.PNG?E5", R.drawable.sauver3_58_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\SUPPRESSION.PNG?E5", R.drawable.suppression_59_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\BTN_AVION.PNG?E5", R.drawable.btn_avion_60_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\BTN_TROMBONE.PNG?E5", R.drawable.btn_trombone_61_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_MENU2.PNG?E5_A1A6A1A6A1_3NP_10_10_12_12", R.drawable.aquablue_btn_menu2_62_np3_10_10_12_12_selector_animh1t0h6t150h1t0h6t150h1t0, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\APPAREIL PHOTO.PNG?E5", R.drawable.appareil_photo_63_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CORBEILLE2.PNG?E5", R.drawable.corbeille2_64_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CORBEILLE3.PNG?E5", R.drawable.corbeille3_65_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FICHIERPHOTO2.PNG?E5", R.drawable.fichierphoto2_66_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\RETOURNER.PNG?E5", R.drawable.retourner_67_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ADMIN.PNG?E5", R.drawable.admin_68_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CRAYON2.PNG?E5", R.drawable.crayon2_69_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\PLUS2.PNG?E5", R.drawable.plus2_70_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\SAUVER4.PNG?E5", R.drawable.sauver4_71_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\TRISTE.PNG?E5", R.drawable.triste_72_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_BREAK.PNG", R.drawable.material_design_orange_break_73, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_orange_break_pict_74_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.material_design_orange_cbox_table_75_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_ROLLOVER.PNG", R.drawable.material_design_orange_rollover_76, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_TABLE_COLPICT.PNG", R.drawable.material_design_orange_table_colpict_77, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\OK4.PNG?E5", R.drawable.ok4_78_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CBOX_ACTIVANDROID.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.cbox_activandroid_79_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_orange_edt_80_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MANGER1.PNG?E5", R.drawable.manger1_81_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\REPAS.PNG", R.drawable.repas_82, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MAIL1.PNG?E5", R.drawable.mail1_83_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN ORANGE\\MATERIAL DESIGN ORANGE_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_orange_edt_readonly_84_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\INFO.PNG?E5", R.drawable.info_85_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\MANGER.PNG?E5", R.drawable.manger_86_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ONDE.PNG?E5", R.drawable.onde_87_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ROLLOVER_BLACK1.PNG", R.drawable.rollover_black1_88, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\SCANNER.PNG?E5", R.drawable.scanner_89_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\R\u00c9CEPTION.PNG", R.drawable.reception_90, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\PHOTO.PNG?E5", R.drawable.photo_91_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FILTRE.PNG?E5", R.drawable.filtre_92_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_BREAK.PNG", R.drawable.material_design_grey_break_93, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_grey_break_pict_94_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_CBOX_TABLE.PNG", R.drawable.material_design_grey_cbox_table_95, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\210 MATERIAL DESIGN GREY\\MATERIAL DESIGN GREY_TABLE_COLPICT.PNG", R.drawable.material_design_grey_table_colpict_96, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\NOTER.PNG?E5", R.drawable.noter_97_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ANNULER.PNG?E5", R.drawable.annuler_98_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01374.PNG?E5", R.drawable.fls01374_99_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01610B@DPI1X1.PNG?E5", R.drawable.fls01610b_dpi1x1_100_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS01610C@DPI1X1.PNG?E5", R.drawable.fls01610c_dpi1x1_101_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\LISTE11.PNG?E5", R.drawable.liste11_102_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\POUBELLE2.PNG?E5", R.drawable.poubelle2_103_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\OK5.PNG?E5", R.drawable.ok5_104_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CALENDRIER.PNG?E5", R.drawable.calendrier_105_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FLS20210.PNG?E5", R.drawable.fls20210_106_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\FONT_BARRE.JPG?_3NP_50_20_60_0", R.drawable.font_barre_107_np3_50_20_60_0, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLPICT.PNG", R.drawable.aquablue_table_colpict_108, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\LISTE.PNG?E5", R.drawable.liste_109_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\POUBELLE 64X64.PNG?E5", R.drawable.poubelle_64x64_110_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\RECHERCHE@DPI1X1.PNG?E5", R.drawable.recherche_dpi1x1_111_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\LISTE12.PNG?E5", R.drawable.liste12_112_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\POUBELLE3.PNG?E5", R.drawable.poubelle3_113_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\LISTE13.PNG?E5", R.drawable.liste13_114_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\POUBELLE4.PNG?E5", R.drawable.poubelle4_115_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\VOIR1.PNG?E5", R.drawable.voir1_116_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\CONNEXION1.PNG", R.drawable.connexion1_117, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\ENVOIMAIL.PNG?E5", R.drawable.envoimail_118_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", R.drawable.aquablue_progbar_activ_119_np3_4_4_4_4, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PROGBAR_BG.PNG?_3NP_4_4_4_4", R.drawable.aquablue_progbar_bg_120_np3_4_4_4_4, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\INFO4.PNG?E5", R.drawable.info4_121_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\OBJETPERDU.PNG?E5", R.drawable.objetperdu_122_selector, "");
    // Keys with accented characters are written with Unicode escapes while the generated resource
    // names drop the accents.
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\PARAM\u00c8TRE@DPI1X1.PNG?E5", R.drawable.parametre_dpi1x1_123_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\SUPPRESSION1.PNG?E5", R.drawable.suppression1_124_selector, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\\u00c9CRIRE.PNG?E5", R.drawable.ecrire_125_selector, "");
    // The three SVG message box icons used by the internal component are registered as raw
    // resources, not drawables.
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\WMFAA\\WDMSGBOX-ERREUR.SVG", R.raw.wdmsgbox_erreur_126, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\WMFAA\\WDMSGBOX-INFO.SVG", R.raw.wdmsgbox_info_127, "");
    super.ajouterFichierAssocie("E:\\PROJETS WINDEV MOBILE\\QSS-COPIE\\QSS\\WMFAA\\WDMSGBOX-QUESTION.SVG", R.raw.wdmsgbox_question_128, "");
  }

  /**
   * Initialises the global procedure collection that the constructor attached; the runtime calls
   * this separately from construction.
   */
  @Override
  public void initCollections() {
    GWDCPCOL_ProceduresGlobales.init();
  }

  /**
   * Counterpart of initCollections, terminating the same global procedure collection.
   */
  @Override
  public void terminaisonCollections() {
    GWDCPCOL_ProceduresGlobales.term();
  }

  /*Début informations projet*/
  @Override
  public String getAdresseEmail() {
    // Returns the fixed contact address the runtime reads as project metadata.
    return "support@school-app.example";
  }

  @Override
  public String getFichierWDM() {
    // Returns null, so no library file name is reported to the runtime.
    return null;
  }

  @Override
  public int getIdIconeApplication() {
    // The application icon is a drawable resource that does not appear in the declarerRessources
    // mappings above.
    return R.drawable.logo_qsm_trans_2;
  }

  @Override
  public int getIdNomApplication() {
    // The application name comes from the string resource app_name, while getNomAPK below returns
    // a literal.
    return R.string.app_name;
  }

  @Override
  public String getNomAPK() {
    // Literal APK display name, independent of the app_name string resource.
    return "Quick School Mobile";
  }

  @Override
  public String getNomConfiguration() {
    // Name of the build configuration that produced this project class.
    return "Application Android";
  }

  @Override
  public String getNomFichierProperties(int numeroLangue) {
    // Only language number 1, the single language set in the constructor, maps to a properties
    // file; every other number returns an empty string.
    switch(numeroLangue) {
      case 1 :
        return "options_compilation_77c5143e4f184669b36f735b138daa6b.properties";
      default :
        return "";
    }
  }

  @Override
  public String getNomProjet() {
    // Project name reported to the runtime, spelled differently from the APK name above.
    return "QuickSchool Mobile";
  }

  @Override
  public String getNomSociete() {
    return "Example Software SRL";
  }

  @Override
  public String getPackageRacine() {
    return "com.renvinix.qsm";
  }

  /**
   * Four-part application version string, separate from the three-part sVersion global set in
   * trtInitProjet.
   */
  @Override
  public String getVersionApplication() {
    return "4.5.3.0";
  }

  /**
   * The flags from here on report fixed project options to the runtime; this one turns off the
   * Material Design theme.
   */
  @Override
  public boolean isActiveThemeMaterialDesign() {
    return false;
  }

  @Override
  public boolean isAssistanceAutoHFActive() {
    // Turns on the runtime's automatic assistance for database errors.
    return true;
  }

  @Override
  public boolean isCreationAutoFichierDonnees() {
    // Tells the runtime to create missing data files automatically, which the config read at
    // startup relies on when the file does not exist yet.
    return true;
  }

  @Override
  public boolean isIgnoreErreurCertificatHTTPS() {
    // HTTPS certificate errors are not ignored, so connections to SrvAuth go through normal
    // certificate checks.
    return false;
  }

  @Override
  public boolean isModeAnsi() {
    // Unicode mode is used instead of ANSI, consistent with the WDChaineU string globals.
    return false;
  }

  @Override
  public boolean isModeGestionFichierMultiUtilisateur() {
    // Multi-user file management is turned off for the local data files.
    return false;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    // Layout units are reported as not logical, alongside the fixed screen metrics in
    // getInfoPlateforme.
    return false;
  }
  /*Fin informations projet*/

  public static class WDLanceur extends WDAbstractLanceur {
    /**
     * Launcher hook that hands the runtime this project class so it can construct the instance
     * that getInstance later returns.
     */
    public Class<? extends WDProjet> getClasseProjet() {
      return GWDPQuickSchool_Mobile.class;
    }
  }

}
