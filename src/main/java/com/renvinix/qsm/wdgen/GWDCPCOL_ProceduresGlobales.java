package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Global procedures. Both the project and the set are the QuickSchool project singleton.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

    @Override
    public WDProjet getProjet() {
        return GWDPQuickSchool_Mobile.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPQuickSchool_Mobile.getInstance();
    }

    /**
     * Single instance, created when the class loads and returned by getInstance.
     */
    private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    public final static GWDCPCOL_ProceduresGlobales getInstance() {
        return ms_instance;
    }

    /**
     * The declaration start and end calls must run in this order.
     */
    public static void init() {
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    /**
     * The termination start and end calls mirror init.
     */
    public static void term() {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();
    }

    /**
     * Copies the server data into the local files: first the SMTP settings from the fixed base,
     * then the module rights and reference tables from the configured base. Returns a boolean that
     * is true only if every step succeeded.
     */
    public static WDObjet fWD_import_DB() {
        // Paired with finExecProcGlobale in the finally block.
        ms_instance.initExecProcGlobale("Import_DB");
        try {
            WDObjet vWD_connexion = new WDEntier4();
            WDObjet vWD_gestnom = new WDBooleen();
            WDObjet vWD_SuccessSteps = new WDBooleen();
            WDObjet vWD_Step = new WDEntier4();
            WDObjet vWD_ErreurEleve = new WDChaineU();
            WDObjet vWD_ListePropResto = new WDChaineU();
            // Requètes QuickSchoolWeb
            WDObjet vWD_Req_eleve = new WDChaineU();
            WDObjet vWD_Req_Activite = new WDChaineU();
            WDObjet vWD_Req_OptionRepas = new WDChaineU();
            WDObjet vWD_Req_OptionRepas_PropResto = new WDChaineU();
            WDObjet vWD_Req_Type = new WDChaineU();
            WDObjet vWD_Req_Smtp = new WDChaineU();
            WDObjet vWD_Req_ResResto = new WDChaineU();
            WDObjet vWD_Req_PropResto = new WDChaineU();
            WDObjet vWD_Req_Parent_eleve_ancien = new WDChaineU();
            WDObjet vWD_Req_Module = new WDChaineU();
            WDObjet vWD_Req_GestNom = new WDChaineU();
            WDObjet vWD_Req_Implecole = new WDChaineU();
            WDObjet vWD_Req_GrClass = new WDChaineU();
            WDObjet vWD_Req_AbrAbsence = new WDChaineU();
            WDObjet vWD_Req_Participation = new WDChaineU();
            WDObjet vWD_Req_Employe = new WDChaineU();
            WDObjet vWD_Req_Parent_Eleve = new WDChaineU();
            WDObjet vWD_Req_Utilisateur = new WDChaineU();
            WDObjet vWD_Req_User_Eleve = new WDChaineU();
            WDObjet vWD_Req_Parent = new WDChaineU();
            WDObjet vWD_Req_Eleve_Activite = new WDChaineU();
            WDObjet vWD_Req_Date_Activite = new WDChaineU();
            // DEBUT PROCEDURE
            vWD_SuccessSteps.setValeur(true);
            vWD_Step.setValeur(1);
            // Requètes QSWeb
            vWD_Req_eleve.setValeur("SELECT\r\nEleve.IDEleve AS IDEleve,\r\nEleve.NomEleve AS NomEleve,\r\nEleve.PrenomEleve AS PrenomEleve,\r\nGrClasse.IDGrClasse AS IDGrClasse,\r\nGrClasse.LibelleGrClasse AS LibelleGrClasse,\r\nImplEcole.IDImplEcole AS IDImplEcole,\r\nEleve.MacAdressNFCEleve AS MacAdressNFCEleve,\r\nEleve.TexteLibreEleve AS TexteLibreEleve,\r\nEleve.TypeTarifEleve AS TypeTarifEleve,\r\nEleve.RemarqueTexteLong AS Remarque\r\nFROM\r\nImplEcole, GrClasse, Eleve WHERE\r\nGrClasse.IDGrClasse = Eleve.FKIDGrClasseEleve AND ImplEcole.IDImplEcole = GrClasse.FKIDImplEcoleGrClasse AND GrClasse.OutONGrClasse <> 1\r\nORDER BY NomEleve ASC");
            vWD_Req_Activite.setValeur("SELECT\r\nActivite.IDActivite AS IDActivite,\r\nActivite.LibActivite AS LibActivite,\r\nActivite.HrDebDefautActivite AS HrDebDefautActivite,\r\nActivite.HrFinDefautActivite AS HrFinDefautActivite,\r\nActivite.ScanDebONActivite AS ScanDebONActivite,\r\nActivite.ScanFinONActivite AS ScanFinONActivite,\r\nActivite.FKIDImplEcoleActivite AS FKIDImplEcoleActivite,\r\nActivite.ExportGSMONActivite AS ExportGSMONActivite,\r\nActivite.JoursPermis AS JoursPermis\r\nFROM\r\nActivite\r\nWHERE\r\nActivite.ExportGSMONActivite = 1\r\nAND    Activite.FKIDImplEcoleActivite = {Idimplantation}");
            vWD_Req_OptionRepas.setValeur("SELECT\r\nIDOption,\r\nLibelleOption,\r\nCoutOption,\r\nCoutFratOption,\r\nCoutSocialOption\r\nFROM\r\noptionrepas");
            vWD_Req_OptionRepas_PropResto.setValeur("SELECT\r\nIDOption,\r\nIDPropResto,\r\nCoutOption,\r\nCoutFratOption,\r\nCoutSocialOption\r\nFROM\r\npropresto_option\r\nWHERE\r\nIDPropResto IN ({ListePropResto})");
            vWD_Req_Type.setValeur("SELECT Libelle, VersionMinQSMobile FROM `type`");
            vWD_Req_Smtp.setValeur("SELECT\r\nAdresseServeurSMTP,\r\nPortServeurSMTP,\r\nNomUserServeurSMTP,\r\nPasswordServeurSMTP,\r\nTSLONServeurSMTP\r\nFROM\r\nconfigmessagerie");
            vWD_Req_ResResto.setValeur("SELECT\r\nIDResResto,\r\nFKIDElevePropResto,\r\nFKIDParentPropResto,\r\nFKIDPropRestoResPropResto\r\nFROM\r\nresresto\r\nWHERE\r\nFKIDPropRestoResPropResto IN ({ListePropResto})");
            // The token is spelled "{Datesys}" here, and the replacement in the lunch block uses
            // exactly this spelling.
            vWD_Req_PropResto.setValeur("SELECT\r\nIDPropResto,\r\nDtPropResto,\r\nLibPropResto,\r\nComplementPropResto,\r\nFKIDImplEcolePropResto,\r\nRemarquePropResto,\r\nOptionObligatoireON\r\nFROM\r\nPropResto\r\nWHERE\r\nDtPropResto = {Datesys}");
            vWD_Req_Parent_eleve_ancien.setValeur("SELECT\r\nFKIDEleve,\r\nFKIDParent,\r\nPourCentFacturationParenteParent,\r\nRespLegalONParent\r\nFROM\r\nparent_eleve");
            vWD_Req_Module.setValeur("SELECT\r\nModuleQuickSchoolON,\r\nModuleRegistreONAuth,\r\nModuleRestoONAuth,\r\nEnvoiSMSabsenceON\r\nFrom\r\nAuthentification");
            vWD_Req_GestNom.setValeur("SELECT\r\nGestNomGSM\r\nFrom\r\nConfiguration");
            vWD_Req_Implecole.setValeur("SELECT\r\nIDImplEcole,\r\nNomImplEcole\r\nFROM\r\nimplecole");
            vWD_Req_GrClass.setValeur("SELECT\r\nIDGrClasse,\r\nLibelleGrClasse,\r\nFKIDImplEcoleGrClasse\r\nFROM\r\nGrClasse\r\nWHERE\r\nOutONGrClasse=0");
            vWD_Req_AbrAbsence.setValeur("SELECT\r\nIDAbrevAbsence,\r\nAbrevAbsence,\r\nMMotifAbrevAbsence,\r\nFKIDImplEcoleAbrevAbsence\r\nFROM\r\nabrevabsence");
            vWD_Req_Participation.setValeur("SELECT\r\nIDParticipation,\r\nDtParticipation,\r\nHrDebParticipation,\r\nHrFinParticipation,\r\nFKIDActivitePart,\r\nFKIDElevePArt,\r\nReservationParentON\r\nFROM\r\nParticipation\r\nWHERE\r\nDtParticipation >= {DateSys} AND\r\nReservationParentON = 1");
            vWD_Req_Employe.setValeur("SELECT\r\nIDEmploye,\r\nNomEmploye,\r\nPrenomEmploye,\r\nMacAdressNFCEmploye\r\nFROM\r\nEmploye\r\nWHERE\r\n(DtDebEmploye <= {DateSys} OR DtDebEmploye IS NULL) AND\r\n(DtFinEmploye >= {DateSys} OR DtFinEmploye IS NULL)");
            // Every "{DateSys}" token in the employee query is replaced with today's date before
            // the query is run. Only employees whose start and end dates include today, or are
            // null, are returned.
            vWD_Req_Employe.setValeur(WDAPIChaine.remplace(vWD_Req_Employe, new WDChaineU("{DateSys}"), WDAPIDate.dateSys()));
            vWD_Req_Parent_Eleve.setValeur("SELECT\r\nFKIDEleve,\r\nFKIDParent,\r\nLienParenteParent,\r\nRespLegalONParent\r\nFROM\r\nparent_eleve");
            vWD_Req_Utilisateur.setValeur("SELECT\r\nIDUtilisateur,\r\nNomUtilisateur\r\nFROM\r\nUtilisateur_Eval");
            vWD_Req_User_Eleve.setValeur("SELECT\r\nFKIDUtilisateur,\r\nFKIDEleve\r\nFROM\r\nUtilisateurEval_Eleve");
            vWD_Req_Parent.setValeur("SELECT\r\nIDParent,\r\nNomParent,\r\nPrenomParent,\r\nMailParent,\r\nGSMParent\r\nFROM\r\nParent");
            vWD_Req_Eleve_Activite.setValeur("SELECT\r\nIDEleve_Activite,\r\nFKIDEleve,\r\nFKIDActivite\r\nFROM\r\nEleve_Activite");
            vWD_Req_Date_Activite.setValeur("SELECT\r\nIDDate_Activite,\r\nDATE_FORMAT(DateOrgActivite,\"%Y%m%d\"),\r\nFKIDActivite\r\nFROM\r\nDate_Activite");
            // The sync timer is reset before anything else, even if the import then fails.
            GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.setValeur(0);// On réinitialise à zéro le timer de synchro
            // This first connection targets the fixed "quickschoolweb" base and is used only for
            // the SMTP settings. An ID of 0 means it failed.
            vWD_connexion.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", "quickschoolweb", "MYSQL"));
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("\r\nPROCEDURE D'IMPORTATION :"));
                WDAPITrace.trace(new WDChaineU("Connexion ID sur DB QuickschoolWeb = ").opPlus(vWD_connexion));
            }
            // A connection ID of 0 means failure.
            if (vWD_connexion.opEgal(0, 0)) {
                vWD_SuccessSteps.setValeur(false);
                fWD_logs(new WDChaineU("Erreur de connexion SQL sur QuickSchoolWeb"));
            }
            if (vWD_SuccessSteps.getBoolean()) {
                // Configuration de la messagerie
                if (WDAPISQLWS.sqlExec(vWD_Req_Smtp.getString(), "REQmsg").getBoolean()) {
                    // Only the first row is used. If there is none, the local SMTP settings keep
                    // their previous values and the step still counts as successful.
                    if (WDAPISQLWS.sqlAvance("REQMsg").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("portsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 2));
                        // The SMTP user and password are stored encrypted with this key and the
                        // extra argument 2. Any code that reads them must decrypt with the same
                        // parameters.
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("usersmtp").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQMsg", 3), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdpsmtp").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQMsg", 4), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("tslsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 5));
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
                        if (WDAPIVM.enModeTest().getBoolean()) {
                            WDAPITrace.trace(new WDChaineU("Serveur SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp")));
                            WDAPITrace.trace(new WDChaineU("Port SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("portsmtp")));
                            WDAPITrace.trace(new WDChaineU("User SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("usersmtp")));
                            // The password is never written to the trace, even in test mode.
                            WDAPITrace.trace(new WDChaineU("MDP SMTP : ****"));
                            WDAPITrace.trace(new WDChaineU("TSL SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("tslsmtp")));
                        }
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Smtp"));
                }
                // The SMTP cursor is closed even when the query failed.
                WDAPISQLWS.sqlFerme("REQMsg");
            }
            // Closed before reconnecting, because the data sync below runs on a second connection
            // to the base named in the local config.
            WDAPISQLWS.sqlDeconnecte();
            // SYNCHRO DE LA DB
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));//Lit la configuration
            // Connects to the base named by "nomdb" in the local config. As above, an ID of 0
            // means the connection failed.
            vWD_connexion.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").getString(), "MYSQL"));
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("Connexion ID sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")).opPlus(" = ").opPlus(vWD_connexion));
            }
            if (vWD_connexion.opEgal(0, 0)) {
                vWD_SuccessSteps.setValeur(false);
                fWD_logs(new WDChaineU("Erreur de connexion SQL sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")));
                // The user is told only about this second connection failing. A failure on the
                // first connection is only logged.
                WDAPIDialogue.erreur("Erreur de connexion au serveur. Veuillez relancer une synchronisation en vérifiant la connexion Internet de l'appareil.");
            }
            // This flag is shared with the SMTP step above, so a failure on the first connection
            // or on Req_Smtp skips the whole local sync even when the second connection succeeds.
            if (vWD_SuccessSteps.getBoolean()) {
                // Remplissage du fichier des modules habilités
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("modules"));
                // Defaults applied before reading the rights: the register and lunch modules are
                // off and QuickScan is on. If Req_Module fails these defaults stay in place.
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.setValeur(false);
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(true);
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.setValeur(false);
                if (WDAPISQLWS.sqlExec(vWD_Req_Module.getString(), "REQ1").getBoolean()) {
                    if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
                        // Column order follows Req_Module: 1 is QuickScan, 2 is the register, 3 is
                        // lunch, 4 is the SMS notification flag. A module is granted only when its
                        // column equals 1.
                        if (WDAPISQLWS.sqlLitCol("REQ1", 2).opEgal(1, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("modules").getRubriqueSansCasseNiAccent("modpermis").setValeur("QuickRegistre");// MOD QUICKREGISTRE
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("modules"));
                            GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.setValeur(true);
                        }
                        if (WDAPISQLWS.sqlLitCol("REQ1", 1).opEgal(1, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("modules").getRubriqueSansCasseNiAccent("modpermis").setValeur("QuickScan");// MOD QUICKSCAN
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("modules"));
                            GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(true);
                        } else {
                            GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(false);
                        }
                        if (WDAPISQLWS.sqlLitCol("REQ1", 3).opEgal(1, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("modules").getRubriqueSansCasseNiAccent("modpermis").setValeur("QuickLunch");// MOD QUICKLUNCH
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("modules"));
                            GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.setValeur(true);
                        }
                        // Notif QuickRegistre par SMS
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("quickregnotifsms").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 4));
                        // Si on désactive les notifs SMS, on vide les parents et les liaisons Parent/Elevè.
                        if (!WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("quickregnotifsms").getBoolean()) {
                            // With SMS notifications off, the local parents and parent/student
                            // links are removed. They are refilled only if the register or lunch
                            // blocks below run.
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent"));
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));
                        }
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
                    } else {
                        // No Authentification row: the same defaults as before the query apply,
                        // and no module row is added.
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.setValeur(false);
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(true);
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.setValeur(false);
                    }
                    if (WDAPIVM.enModeTest().getBoolean()) {
                        WDAPITrace.trace((new WDChaineU("Access Module Registre : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre)));
                        WDAPITrace.trace((new WDChaineU("Access Module QuickScan : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan)));
                        WDAPITrace.trace((new WDChaineU("Access Module QuickLunch :").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch)));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Module"));
                }
                WDAPISQLWS.sqlFerme("REQ1");
                // Type de gestion des noms GSM
                if (WDAPISQLWS.sqlExec(vWD_Req_GestNom.getString(), "REQ2").getBoolean()) {
                    if (WDAPISQLWS.sqlAvance("REQ2").opEgal(0, 0)) {
                        // Stored as the numeric value of the column, then read back as a boolean
                        // when the students are filled.
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").setValeur(WDAPIChaine.val(WDAPISQLWS.sqlLitCol("REQ2", 1)));
                        vWD_gestnom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom"));
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
                        if (WDAPIVM.enModeTest().getBoolean()) {
                            WDAPITrace.trace(new WDChaineU("Gestion des noms :").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom")));
                        }
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_GestNom"));
                }
                WDAPISQLWS.sqlFerme("REQ2");
                // Remplissage de la table implantation
                if (WDAPISQLWS.sqlExec(vWD_Req_Implecole.getString(), "REQ3").getBoolean()) {
                    // The local table is emptied only once the query has succeeded, so on failure
                    // the previous rows stay in place.
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("implantation"));
                    while (WDAPISQLWS.sqlAvance("REQ3").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 2));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("implantation"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Implecole"));
                }
                WDAPISQLWS.sqlFerme("REQ3");
                // Remplissage de la table grclass
                if (WDAPISQLWS.sqlExec(vWD_Req_GrClass.getString(), "REQ4").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("grclasse"));
                    while (WDAPISQLWS.sqlAvance("REQ4").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("libelllegrclasse").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("grclasse").getRubriqueSansCasseNiAccent("fkidimplantation").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 3));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grclasse"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_GrClass"));
                }
                WDAPISQLWS.sqlFerme("REQ4");
                // Rempissage de la table activite
                vWD_Req_Activite.setValeur(WDAPIChaine.remplace(vWD_Req_Activite, new WDChaineU("{Idimplantation}"), new WDChaineU("'").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl")).opPlus("'")));
                if (WDAPISQLWS.sqlExec(vWD_Req_Activite.getString(), "REQ5").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("activite"));
                    while (WDAPISQLWS.sqlAvance("REQ5").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 2));
                        // The start and end times arrive as text and are parsed with the
                        // "HH:mm:ss" format.
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb").setValeur(WDAPIDate.chaineVersHeure(WDAPISQLWS.sqlLitCol("REQ5", 3).getString(), "HH:mm:ss"));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDAPIDate.chaineVersHeure(WDAPISQLWS.sqlLitCol("REQ5", 4).getString(), "HH:mm:ss"));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scandeb").setValeur(WDAPIChaine.val(WDAPISQLWS.sqlLitCol("REQ5", 5)));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scanfin").setValeur(WDAPIChaine.val(WDAPISQLWS.sqlLitCol("REQ5", 6)));
                        // Column 9 is JoursPermis. Columns 7 and 8 are not stored.
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("joursem").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 9));
                        // The site is taken from the local config rather than from column 7. The
                        // query already restricts rows to that site.
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fkidimplantation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl"));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("activite"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Activite"));
                }
                WDAPISQLWS.sqlFerme("REQ5");
                //Remplissage de la table eleve_activite
                if (WDAPISQLWS.sqlExec(vWD_Req_Eleve_Activite.getString(), "REQ1").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
                    while (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("eleve_activite").getRubriqueSansCasseNiAccent("idsq").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("eleve_activite").getRubriqueSansCasseNiAccent("fkideleves").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("eleve_activite").getRubriqueSansCasseNiAccent("fkidactivite").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Eleve_Activite"));
                }
                WDAPISQLWS.sqlFerme("REQ1");
                //Remplissage de la table date_activite
                if (WDAPISQLWS.sqlExec(vWD_Req_Date_Activite.getString(), "REQ1").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
                    while (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
                        // Column 2 arrives already formatted by DATE_FORMAT as year, month and day
                        // digits, for example 20240115 for 15 January 2024. Column 1 is not
                        // stored.
                        WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("date").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Eleve_Activite"));
                }
                WDAPISQLWS.sqlFerme("REQ1");
                // Remplissage de la table eleves
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
                // "REQ4" is reused after the class group cursor was closed.
                if (WDAPISQLWS.sqlExec(vWD_Req_eleve.getString(), "REQ4").getBoolean()) {
                    while (WDAPISQLWS.sqlAvance("REQ4").opEgal(0, 0)) {
                        // Selon la gestion des noms : noms chiffrés, sinon identifiant à la place du nom
                        if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ4", 2), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ4", 3), "CRYPT_KEY_PLACEHOLDER"));
                        } else {
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                        }
                        // The free text is always encrypted, whatever the name management setting.
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("textelibre").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ4", 8), "CRYPT_KEY_PLACEHOLDER"));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("libgrclass").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 5));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("macadresse").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 7));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("fkidgrclasse").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 4));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("typetarif").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 9));
                        WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("remarquetextelong").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 10));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    // The SQL error code and message are captured here, before the generic SQL
                    // error handling runs.
                    vWD_ErreurEleve.setValeur((new WDChaineU("Erreur SQL Eleve (SSQL) \r\n").opPlus(WDAPISQL.Erreur)).opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
                    fWD_g_ErreurSQL(new WDChaineU("Req_eleve"));
                }
                WDAPISQLWS.sqlFerme("REQ4");
                // Remplissage de la table employés
                if (WDAPISQLWS.sqlExec(vWD_Req_Employe.getString(), "REQEmp").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("employe"));
                    while (WDAPISQLWS.sqlAvance("REQEmp").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQEmp", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQEmp", 2), "CRYPT_KEY_PLACEHOLDER"));
                        WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQEmp", 3), "CRYPT_KEY_PLACEHOLDER"));
                        WDAPIHF.getFichierSansCasseNiAccent("employe").getRubriqueSansCasseNiAccent("macadresse").setValeur(WDAPISQLWS.sqlLitCol("REQEmp", 4));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("employe"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_employe"));
                }
                WDAPISQLWS.sqlFerme("REQEmp");
                // Remplissage de la table Abrev Absence
                if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.getBoolean()) {
                    if (WDAPISQLWS.sqlExec(vWD_Req_AbrAbsence.getString(), "REQ5").getBoolean()) {
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence"));
                        while (WDAPISQLWS.sqlAvance("REQ5").opEgal(0, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("abrevabsence").getRubriqueSansCasseNiAccent("idabrevabsence").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("abrevabsence").getRubriqueSansCasseNiAccent("abrevabsence").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 2));
                            // Columns 4 and 3 are read out of order. Each column goes to its own
                            // field, so the order of the calls does not matter.
                            WDAPIHF.getFichierSansCasseNiAccent("abrevabsence").getRubriqueSansCasseNiAccent("fkidimplantation").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 4));
                            WDAPIHF.getFichierSansCasseNiAccent("abrevabsence").getRubriqueSansCasseNiAccent("mmotifabrevabsence").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 3));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("abrevabsence"));
                        }
                    } else {
                        vWD_SuccessSteps.setValeur(false);
                        fWD_g_ErreurSQL(new WDChaineU("Req_AbrAbsence"));
                    }
                    WDAPISQLWS.sqlFerme("REQ5");
                    // Remplissage de la table Parent
                    if (WDAPISQLWS.sqlExec(vWD_Req_Parent.getString(), "REQ5").getBoolean()) {
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent"));
                        while (WDAPISQLWS.sqlAvance("REQ5").opEgal(0, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("parent").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("parent").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ5", 2), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.getFichierSansCasseNiAccent("parent").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ5", 3), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.getFichierSansCasseNiAccent("parent").getRubriqueSansCasseNiAccent("mail").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ5", 4), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.getFichierSansCasseNiAccent("parent").getRubriqueSansCasseNiAccent("gsm").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ5", 5), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parent"));
                        }
                    } else {
                        vWD_SuccessSteps.setValeur(false);
                        fWD_g_ErreurSQL(new WDChaineU("Req_Parent"));
                    }
                    WDAPISQLWS.sqlFerme("REQ5");
                }// FIN DU MODULE REG
                
                // MODULE RESTO OU NOTIFS SMS DE QUICKREG
                if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("quickregnotifsms").getBoolean()) {
                    // Remplissage de la table parent_eleve selon l'état de la fenêtre d'accueil
                    if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil).opDiff(8)) {
                        if (WDAPISQLWS.sqlExec(vWD_Req_Parent_Eleve.getString(), "REQParent_Eleve").getBoolean()) {
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));//Vide la table parent_eleve
                            while (WDAPISQLWS.sqlAvance("REQParent_Eleve").opEgal(0, 0)) {
                                WDAPIHF.getFichierSansCasseNiAccent("parent_eleve").getRubriqueSansCasseNiAccent("fkideleves").setValeur(WDAPISQLWS.sqlLitCol("REQParent_Eleve", 1));
                                WDAPIHF.getFichierSansCasseNiAccent("parent_eleve").getRubriqueSansCasseNiAccent("fkidparent").setValeur(WDAPISQLWS.sqlLitCol("REQParent_Eleve", 2));
                                WDAPIHF.getFichierSansCasseNiAccent("parent_eleve").getRubriqueSansCasseNiAccent("pourcfact").setValeur(WDAPISQLWS.sqlLitCol("REQParent_Eleve", 3));
                                WDAPIHF.getFichierSansCasseNiAccent("parent_eleve").getRubriqueSansCasseNiAccent("resplegal").setValeur(WDAPISQLWS.sqlLitCol("REQParent_Eleve", 4));
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));
                            }
                        } else {
                            vWD_SuccessSteps.setValeur(false);
                            fWD_g_ErreurSQL(new WDChaineU("Req_Parent_eleve"));
                        }
                        WDAPISQLWS.sqlFerme("REQParent_Eleve");
                    }
                    // Module QuickLunch
                    if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.getBoolean()) {
                        // Remplissage de la propresto
                        vWD_Req_PropResto.setValeur(WDAPIChaine.remplace(vWD_Req_PropResto, new WDChaineU("{Datesys}"), WDAPIDate.dateSys()));
                        if (WDAPISQLWS.sqlExec(vWD_Req_PropResto.getString(), "REQPropresto").getBoolean()) {
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                            while (WDAPISQLWS.sqlAvance("REQPropresto").opEgal(0, 0)) {
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidimplantation").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 5));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidpropresto").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 1));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("complement").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 4));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("date").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 2));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("lib").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 3));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("remarque").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 6));
                                WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("optionobligon").setValeur(WDAPISQLWS.sqlLitCol("REQPropresto", 7));
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                            }
                        } else {
                            vWD_SuccessSteps.setValeur(false);
                            fWD_g_ErreurSQL(new WDChaineU("Req_PropResto"));
                        }
                        WDAPISQLWS.sqlFerme("REQPropresto");
                        // Remplissage des réservation du jour
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("resresto"));//On vide la table des réservations
                        vWD_ListePropResto.setValeur("");
                        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        // The list stops growing once any earlier step has failed, so the
                        // reservations fetched cover only the proposals read before that point.
                        // The second list below has no such condition.
                        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("propresto")).getBoolean() & vWD_SuccessSteps.getBoolean()) {
                            // Each proposal ID is followed by a comma, and the last one is removed
                            // below.
                            vWD_ListePropResto.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidpropresto").opPlus(","));
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        }
                        // On supprime la dernière virgule
                        if (vWD_ListePropResto.opDiff("")) {
                            // Drops the trailing comma left by the loop: "12,15," has length 6 and
                            // becomes "12,15". An empty list never reaches here, so the query
                            // never receives "IN ()".
                            vWD_ListePropResto.setValeur(WDAPIChaine.gauche(vWD_ListePropResto, (WDAPIChaine.taille(vWD_ListePropResto).opMoins(1)).getInt()));
                            //RECUP DE LA TABLE DES RESERVATIONS DU JOUR
                            vWD_Req_ResResto.setValeur(WDAPIChaine.remplace(vWD_Req_ResResto, new WDChaineU("{ListePropResto}"), vWD_ListePropResto));
                            if (WDAPISQLWS.sqlExec(vWD_Req_ResResto.getString(), "REQ1").getBoolean()) {
                                while (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkideleves").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidparent").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidpropresto").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 4));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
                                    // Each reservation starts as not consumed, with no consumption
                                    // time or date, and is stamped with today's date and marked as
                                    // sent.
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("consoon").setValeur(false);
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("heureconso").setValeur("");
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso").setValeur("");
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dthrenvoi").setValeur(WDAPIDate.dateSys());
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("resrestoenvoi").setValeur(true);
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
                                }
                            } else {
                                vWD_SuccessSteps.setValeur(false);
                                fWD_g_ErreurSQL(new WDChaineU("Req_ResResto"));
                            }
                            WDAPISQLWS.sqlFerme("REQ1");
                        }
                        // Remplissage de la table des options possibles
                        if (WDAPISQLWS.sqlExec(vWD_Req_OptionRepas.getString(), "REQ_Option_Repas").getBoolean()) {
                            // The linked options table is emptied along with the options
                            // themselves, so no link is left pointing at a removed option.
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto"));
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("optionrepas"));
                            while (WDAPISQLWS.sqlAvance("REQ_Option_Repas").opEgal(0, 0)) {
                                WDAPIHF.getFichierSansCasseNiAccent("optionrepas").getRubriqueSansCasseNiAccent("fkidoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Option_Repas", 1));
                                WDAPIHF.getFichierSansCasseNiAccent("optionrepas").getRubriqueSansCasseNiAccent("lib").setValeur(WDAPISQLWS.sqlLitCol("REQ_Option_Repas", 2));
                                WDAPIHF.getFichierSansCasseNiAccent("optionrepas").getRubriqueSansCasseNiAccent("coutoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Option_Repas", 3));
                                WDAPIHF.getFichierSansCasseNiAccent("optionrepas").getRubriqueSansCasseNiAccent("coutfratoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Option_Repas", 4));
                                WDAPIHF.getFichierSansCasseNiAccent("optionrepas").getRubriqueSansCasseNiAccent("coutsocialoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Option_Repas", 5));
                                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("optionrepas"));
                            }
                        } else {
                            vWD_SuccessSteps.setValeur(false);
                            fWD_g_ErreurSQL(new WDChaineU("Req_OptionRepas"));
                        }
                        WDAPISQLWS.sqlFerme("REQ_Option_Repas");
                        // Remplissage de la table des options liées aux propositions du jour
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto"));
                        // Reset so the options list is rebuilt from every local proposal rather
                        // than appended to the list already trimmed for the reservations.
                        vWD_ListePropResto.setValeur("");
                        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("propresto")).getBoolean()) {
                            vWD_ListePropResto.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidpropresto").opPlus(","));
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        }
                        // On supprime la dernière virgule
                        if (vWD_ListePropResto.opDiff("")) {
                            vWD_ListePropResto.setValeur(WDAPIChaine.gauche(vWD_ListePropResto, (WDAPIChaine.taille(vWD_ListePropResto).opMoins(1)).getInt()));
                            // Only the options linked to today's proposals are fetched.
                            vWD_Req_OptionRepas_PropResto.setValeur(WDAPIChaine.remplace(vWD_Req_OptionRepas_PropResto, new WDChaineU("{ListePropResto}"), vWD_ListePropResto));
                            if (WDAPISQLWS.sqlExec(vWD_Req_OptionRepas_PropResto.getString(), "REQ_Optionlié_Repas").getBoolean()) {
                                while (WDAPISQLWS.sqlAvance("REQ_Optionlié_Repas").opEgal(0, 0)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto").getRubriqueSansCasseNiAccent("fkidoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Optionlié_Repas", 1));
                                    WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto").getRubriqueSansCasseNiAccent("fkidpropresto").setValeur(WDAPISQLWS.sqlLitCol("REQ_Optionlié_Repas", 2));
                                    WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto").getRubriqueSansCasseNiAccent("coutoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Optionlié_Repas", 3));
                                    WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto").getRubriqueSansCasseNiAccent("coutfratoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Optionlié_Repas", 4));
                                    WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto").getRubriqueSansCasseNiAccent("coutsocialoption").setValeur(WDAPISQLWS.sqlLitCol("REQ_Optionlié_Repas", 5));
                                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("optionrepas_propresto"));
                                }
                            } else {
                                vWD_SuccessSteps.setValeur(false);
                                fWD_g_ErreurSQL(new WDChaineU("Req_OptionRepas_PropResto"));
                            }
                            WDAPISQLWS.sqlFerme("REQ_Optionlié_Repas");
                        } //Fin de la table des options liées
                    } // FIN DE QUICKLUNCH

                    // Remplissage des liaisons utilisateurs / élèves
                    if (WDAPISQLWS.sqlExec(vWD_Req_User_Eleve.getString(), "REQ_User_Eleve").getBoolean()) {
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"));
                        while (WDAPISQLWS.sqlAvance("REQ_User_Eleve").opEgal(0, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves").getRubriqueSansCasseNiAccent("fkidqsutilisateur").setValeur(WDAPISQLWS.sqlLitCol("REQ_User_Eleve", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves").getRubriqueSansCasseNiAccent("fkidqseleves").setValeur(WDAPISQLWS.sqlLitCol("REQ_User_Eleve", 2));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("utilisateur_eleves"));
                        }
                    } else {
                        vWD_SuccessSteps.setValeur(false);
                        fWD_g_ErreurSQL(new WDChaineU("Req_Utilisateur_eleve"));
                    }
                    WDAPISQLWS.sqlFerme("REQ_User_Eleve");
                    // Remplissage de la table utilisateur
                    if (WDAPISQLWS.sqlExec(vWD_Req_Utilisateur.getString(), "REQ_User").getBoolean()) {
                        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
                        while (WDAPISQLWS.sqlAvance("REQ_User").opEgal(0, 0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ_User", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ_User", 2));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"));
                        }
                    } else {
                        vWD_SuccessSteps.setValeur(false);
                        fWD_g_ErreurSQL(new WDChaineU("Req_Utilisateur"));
                    }
                    WDAPISQLWS.sqlFerme("REQ_User");
                } // FIN DU MODULE RESTO ET NOTIF SMS
            }
            // The connection is always closed, whether the steps succeeded or not.
            WDAPISQLWS.sqlDeconnecte();// déconnexion de Mysql
            // Réactualisation de la date de dernière connexion
            if (vWD_SuccessSteps.opEgal(true, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("lastconnect").setValeur(WDAPIDate.dateHeureSys());
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
            }
            // Importation réussie, on vérifie la version de l'app
            if (vWD_SuccessSteps.opEgal(true, 0)) {
                // The warning appears only when a minimum version is stored and the app version is
                // below it. With an empty minimum it never shows. Both sides are always evaluated.
                if (GWDPQuickSchool_Mobile.getInstance().vWD_sVersion.opInf(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin")) & WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin").opDiff("")) {
                    WDAPIDialogue.erreur("Attention  : cette version de l'application n'est plus supportée. Dès à présent, il ne sera plus possible de la synchroniser avec le serveur. Toute participation effectuée sera dès lors perdue.\r\nVeuillez télécharger la dernière version disponible");
                }
            }
            // Pauses for about one second, since the value is in hundredths of a second.
            WDAPIVM.multitache(new WDEntier4(100));
            // True only if every step succeeded. Any failed query or connection makes it false,
            // but the later steps still run where the flag is not tested.
            return vWD_SuccessSteps;
        } catch (WDErreurNonFatale | WDException nfe) {
            b_2 erreur = nfe;
            erreur.catch_GEN();
            return erreur.getValeurRetour();
        } finally {
            // Always runs, matching initExecProcGlobale at the start, whether the procedure
            // returned normally or threw.
            finExecProcGlobale();
        }
    }

}
