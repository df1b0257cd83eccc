/*
 * Holds the app's global procedures as static methods that keep a local HF database on the phone
 * in step with MySQL servers, reached through the WDJava web-service SQL functions, and that
 * refresh the main windows from that local data. fWD_synchronisation_Data drives a sync: it
 * authenticates against the central quickschoolweb database, compares the phone's date and time
 * with the server's, pushes unsent local rows through fWD_export_DB, and only then wipes and
 * reloads the reference tables through fWD_import_DB. The other procedures count unsent records
 * for window labels, fill activity combos, write the local journal and report SQL errors. State is
 * shared through fields of the GWDPQuickSchool_Mobile project instance (module access flags, date
 * and time flags, server time, sync counters) and through the local "config" record. Most
 * procedures run their body between initExecProcGlobale and finExecProcGlobale on the single
 * collection instance.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Collection of global procedures, registered with the runtime under the name returned by
 * getNomCollection. Its members are static and reach the instance only through ms_instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

    @Override
    public WDProjet getProjet() {
        // getProjet and getEnsemble both return the same project singleton, so the collection is
        // tied to that project for both roles.
        return GWDPQuickSchool_Mobile.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPQuickSchool_Mobile.getInstance();
    }

    /**
     * Single instance created when the class loads. Every procedure that calls initExecProcGlobale
     * or finExecProcGlobale goes through it, and init and term act on it too.
     */
    private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    public final static GWDCPCOL_ProceduresGlobales getInstance() {
        return ms_instance;
    }

    /**
     * Starts the collection's declaration on the instance and then runs the static
     * end-of-declaration step, in that order. term follows the same two-step order for
     * termination.
     */
    public static void init() {
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    public static void term() {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();
    }

    /**
     * Reloads the local reference tables from the servers and returns a boolean that is true only
     * if both connections succeeded and no query failed. It first reads the SMTP settings from the
     * central quickschoolweb database, disconnects, then connects to the school database named in
     * config.nomdb and refreshes each table in turn. A failed query clears the success flag, but
     * the remaining tables are still processed; only a failed connection skips a whole block. Most
     * refills empty the local file only after their query ran, so a failed query leaves the
     * previous local rows in place.
     */
    public static WDObjet fWD_import_DB() {
        ms_instance.initExecProcGlobale("Import_DB");
        try {
            WDObjet vWD_connexion = new WDEntier4();
            WDObjet vWD_gestnom = new WDBooleen();
            WDObjet vWD_SuccessSteps = new WDBooleen();
            WDObjet vWD_Step = new WDEntier4();
            WDObjet vWD_ErreurEleve = new WDChaineU();
            // Comma-separated list of today's lunch proposal IDs. It is built from the local
            // propresto file and substituted into the {ListePropResto} placeholder of the
            // reservation and option queries.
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
            // Keeps only the activities flagged for export to phones at the configured site;
            // {Idimplantation} is filled just before execution. Column 9, JoursPermis, feeds the
            // local weekday mask that fWD_choixactivite reads.
            vWD_Req_Activite.setValeur("SELECT\r\nActivite.IDActivite AS IDActivite,\r\nActivite.LibActivite AS LibActivite,\r\nActivite.HrDebDefautActivite AS HrDebDefautActivite,\r\nActivite.HrFinDefautActivite AS HrFinDefautActivite,\r\nActivite.ScanDebONActivite AS ScanDebONActivite,\r\nActivite.ScanFinONActivite AS ScanFinONActivite,\r\nActivite.FKIDImplEcoleActivite AS FKIDImplEcoleActivite,\r\nActivite.ExportGSMONActivite AS ExportGSMONActivite,\r\nActivite.JoursPermis AS JoursPermis\r\nFROM\r\nActivite\r\nWHERE\r\nActivite.ExportGSMONActivite = 1\r\nAND    Activite.FKIDImplEcoleActivite = {Idimplantation}");
            vWD_Req_OptionRepas.setValeur("SELECT\r\nIDOption,\r\nLibelleOption,\r\nCoutOption,\r\nCoutFratOption,\r\nCoutSocialOption\r\nFROM\r\noptionrepas");
            // {ListePropResto} is replaced by the proposal ID list before execution. The code runs
            // this query only when that list is non-empty, so the IN clause always has at least
            // one ID.
            vWD_Req_OptionRepas_PropResto.setValeur("SELECT\r\nIDOption,\r\nIDPropResto,\r\nCoutOption,\r\nCoutFratOption,\r\nCoutSocialOption\r\nFROM\r\npropresto_option\r\nWHERE\r\nIDPropResto IN ({ListePropResto})");
            vWD_Req_Type.setValeur("SELECT Libelle, VersionMinQSMobile FROM `type`");
            vWD_Req_Smtp.setValeur("SELECT\r\nAdresseServeurSMTP,\r\nPortServeurSMTP,\r\nNomUserServeurSMTP,\r\nPasswordServeurSMTP,\r\nTSLONServeurSMTP\r\nFROM\r\nconfigmessagerie");
            vWD_Req_ResResto.setValeur("SELECT\r\nIDResResto,\r\nFKIDElevePropResto,\r\nFKIDParentPropResto,\r\nFKIDPropRestoResPropResto\r\nFROM\r\nresresto\r\nWHERE\r\nFKIDPropRestoResPropResto IN ({ListePropResto})");
            // {Datesys} is replaced with today's date just before the query runs in the QuickLunch
            // branch, so only today's meal proposals are loaded.
            vWD_Req_PropResto.setValeur("SELECT\r\nIDPropResto,\r\nDtPropResto,\r\nLibPropResto,\r\nComplementPropResto,\r\nFKIDImplEcolePropResto,\r\nRemarquePropResto,\r\nOptionObligatoireON\r\nFROM\r\nPropResto\r\nWHERE\r\nDtPropResto = {Datesys}");
            vWD_Req_Parent_eleve_ancien.setValeur("SELECT\r\nFKIDEleve,\r\nFKIDParent,\r\nPourCentFacturationParenteParent,\r\nRespLegalONParent\r\nFROM\r\nparent_eleve");
            vWD_Req_Module.setValeur("SELECT\r\nModuleQuickSchoolON,\r\nModuleRegistreONAuth,\r\nModuleRestoONAuth,\r\nEnvoiSMSabsenceON\r\nFrom\r\nAuthentification");
            vWD_Req_GestNom.setValeur("SELECT\r\nGestNomGSM\r\nFrom\r\nConfiguration");
            vWD_Req_Implecole.setValeur("SELECT\r\nIDImplEcole,\r\nNomImplEcole\r\nFROM\r\nimplecole");
            vWD_Req_GrClass.setValeur("SELECT\r\nIDGrClasse,\r\nLibelleGrClasse,\r\nFKIDImplEcoleGrClasse\r\nFROM\r\nGrClasse\r\nWHERE\r\nOutONGrClasse=0");
            vWD_Req_AbrAbsence.setValeur("SELECT\r\nIDAbrevAbsence,\r\nAbrevAbsence,\r\nMMotifAbrevAbsence,\r\nFKIDImplEcoleAbrevAbsence\r\nFROM\r\nabrevabsence");
            vWD_Req_Participation.setValeur("SELECT\r\nIDParticipation,\r\nDtParticipation,\r\nHrDebParticipation,\r\nHrFinParticipation,\r\nFKIDActivitePart,\r\nFKIDElevePArt,\r\nReservationParentON\r\nFROM\r\nParticipation\r\nWHERE\r\nDtParticipation >= {DateSys} AND\r\nReservationParentON = 1");
            vWD_Req_Employe.setValeur("SELECT\r\nIDEmploye,\r\nNomEmploye,\r\nPrenomEmploye,\r\nMacAdressNFCEmploye\r\nFROM\r\nEmploye\r\nWHERE\r\n(DtDebEmploye <= {DateSys} OR DtDebEmploye IS NULL) AND\r\n(DtFinEmploye >= {DateSys} OR DtFinEmploye IS NULL)");
            // Every {DateSys} in the employee query is replaced at once with today's date. Only
            // employees whose start and end dates enclose today, or are unset, come back.
            vWD_Req_Employe.setValeur(WDAPIChaine.remplace(vWD_Req_Employe, new WDChaineU("{DateSys}"), WDAPIDate.dateSys()));
            vWD_Req_Parent_Eleve.setValeur("SELECT\r\nFKIDEleve,\r\nFKIDParent,\r\nLienParenteParent,\r\nRespLegalONParent\r\nFROM\r\nparent_eleve");
            vWD_Req_Utilisateur.setValeur("SELECT\r\nIDUtilisateur,\r\nNomUtilisateur\r\nFROM\r\nUtilisateur_Eval");
            vWD_Req_User_Eleve.setValeur("SELECT\r\nFKIDUtilisateur,\r\nFKIDEleve\r\nFROM\r\nUtilisateurEval_Eleve");
            vWD_Req_Parent.setValeur("SELECT\r\nIDParent,\r\nNomParent,\r\nPrenomParent,\r\nMailParent,\r\nGSMParent\r\nFROM\r\nParent");
            vWD_Req_Eleve_Activite.setValeur("SELECT\r\nIDEleve_Activite,\r\nFKIDEleve,\r\nFKIDActivite\r\nFROM\r\nEleve_Activite");
            vWD_Req_Date_Activite.setValeur("SELECT\r\nIDDate_Activite,\r\nDATE_FORMAT(DateOrgActivite,\"%Y%m%d\"),\r\nFKIDActivite\r\nFROM\r\nDate_Activite");
            // Resets the shared sync counter that fWD_inactivite increments, so the countdown on
            // the home window starts again from its full value after an import.
            GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.setValeur(0);// On réinitialise à zéro le timer de synchro
            // The first connection goes to the central quickschoolweb database on the host stored
            // in config. A returned handle of 0 is the failure case tested just below.
            vWD_connexion.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", "quickschoolweb", "MYSQL"));
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("\r\nPROCEDURE D'IMPORTATION :"));
                WDAPITrace.trace(new WDChaineU("Connexion ID sur DB QuickschoolWeb = ").opPlus(vWD_connexion));
            }
            // A failed central connection clears the success flag, which skips the SMTP block. The
            // procedure still goes on and tries the school database.
            if (vWD_connexion.opEgal(0, 0)) {
                vWD_SuccessSteps.setValeur(false);
                fWD_logs(new WDChaineU("Erreur de connexion SQL sur QuickSchoolWeb"));
            }
            if (vWD_SuccessSteps.getBoolean()) {
                // Configuration de la messagerie
                if (WDAPISQLWS.sqlExec(vWD_Req_Smtp.getString(), "REQmsg").getBoolean()) {
                    if (WDAPISQLWS.sqlAvance("REQMsg").opEgal(0, 0)) {
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("portsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("usersmtp").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQMsg", 3), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdpsmtp").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQMsg", 4), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("tslsmtp").setValeur(WDAPISQLWS.sqlLitCol("REQMsg", 5));
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
                        if (WDAPIVM.enModeTest().getBoolean()) {
                            WDAPITrace.trace(new WDChaineU("Serveur SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp")));
                            WDAPITrace.trace(new WDChaineU("Port SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("portsmtp")));
                            WDAPITrace.trace(new WDChaineU("User SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("usersmtp")));
                            WDAPITrace.trace(new WDChaineU("MDP SMTP : ****"));
                            WDAPITrace.trace(new WDChaineU("TSL SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("tslsmtp")));
                        }
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Smtp"));
                }
                // The cursor is closed whether or not the query ran, before the connection itself
                // is dropped.
                WDAPISQLWS.sqlFerme("REQMsg");
            }
            // The central session is closed before the school database is opened, so the two
            // sessions never overlap and the SQL calls that follow run on the session opened next.
            WDAPISQLWS.sqlDeconnecte();
            // SYNCHRO DE LA DB
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));//Lit la configuration
            // The school database name comes from config.nomdb, which fWD_check_Authentification
            // writes after a successful login.
            vWD_connexion.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").getString(), "MYSQL"));
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("Connexion ID sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")).opPlus(" = ").opPlus(vWD_connexion));
            }
            if (vWD_connexion.opEgal(0, 0)) {
                vWD_SuccessSteps.setValeur(false);
                // The failure is written to the local journal through fWD_logs, so it is sent with
                // the next successful export.
                fWD_logs(new WDChaineU("Erreur de connexion SQL sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")));
                // Only this second connection failure shows a dialog to the user; a central
                // connection failure is only logged.
                WDAPIDialogue.erreur("Erreur de connexion au serveur. Veuillez relancer une synchronisation en vérifiant la connexion Internet de l'appareil.");
            }
            if (vWD_SuccessSteps.getBoolean()) {
                // Remplissage du fichier des modules habilités
                WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("modules"));
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.setValeur(false);
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(true);
                GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.setValeur(false);
                // Column mapping for the module row: 2 enables QuickRegistre, 1 QuickScan, 3
                // QuickLunch, and 4 is copied to config.quickregnotifsms. Each enabled module adds
                // one record to the modules file, so the file ends up holding between zero and
                // three names.
                if (WDAPISQLWS.sqlExec(vWD_Req_Module.getString(), "REQ1").getBoolean()) {
                    if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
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
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent"));
                            WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parent_eleve"));
                        }
                        // Saves the notification flag into the config record.
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
                    } else {
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.setValeur(false);
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan.setValeur(true);
                        GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.setValeur(false);
                    }
                    // Traces the final access flags in test mode. These are the values that the
                    // rest of the import, and later fWD_export_DB, read to decide which tables to
                    // handle.
                    if (WDAPIVM.enModeTest().getBoolean()) {
                        WDAPITrace.trace((new WDChaineU("Access Module Registre : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre)));
                        WDAPITrace.trace((new WDChaineU("Access Module QuickScan : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan)));
                        WDAPITrace.trace((new WDChaineU("Access Module QuickLunch :").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch)));
                    }
                } else {
                    // A failed module query keeps the defaults set above and marks the import as
                    // failed, but the remaining tables are still refreshed.
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Module"));
                }
                WDAPISQLWS.sqlFerme("REQ1");
                // Type de gestion des noms GSM
                if (WDAPISQLWS.sqlExec(vWD_Req_GestNom.getString(), "REQ2").getBoolean()) {
                    if (WDAPISQLWS.sqlAvance("REQ2").opEgal(0, 0)) {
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
                        // Columns 3 and 4 arrive as text and are parsed with the HH:mm:ss pattern;
                        // columns 5 and 6 are converted with val. Columns 7 and 8 are not read:
                        // the site field is copied from config.impl instead.
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 1));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb").setValeur(WDAPIDate.chaineVersHeure(WDAPISQLWS.sqlLitCol("REQ5", 3).getString(), "HH:mm:ss"));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDAPIDate.chaineVersHeure(WDAPISQLWS.sqlLitCol("REQ5", 4).getString(), "HH:mm:ss"));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scandeb").setValeur(WDAPIChaine.val(WDAPISQLWS.sqlLitCol("REQ5", 5)));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scanfin").setValeur(WDAPIChaine.val(WDAPISQLWS.sqlLitCol("REQ5", 6)));
                        WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("joursem").setValeur(WDAPISQLWS.sqlLitCol("REQ5", 9));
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
                        // Column 2 is the activity date, already formatted by MySQL as year, month
                        // and day digits. The row ID in column 1 is not kept locally; only the
                        // date and its activity ID are.
                        WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("date").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
                        WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
                    }
                } else {
                    vWD_SuccessSteps.setValeur(false);
                    fWD_g_ErreurSQL(new WDChaineU("Req_Date_Activite"));
                }
                WDAPISQLWS.sqlFerme("REQ1");
                // Remplissage de la table eleves
                // "REQ4" is reused after the class group cursor was closed.
                if (WDAPISQLWS.sqlExec(vWD_Req_eleve.getString(), "REQ4").getBoolean()) {
                    WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("eleves"));
                    while (WDAPISQLWS.sqlAvance("REQ4").opEgal(0, 0)) {
                        // Selon la gestion des noms : noms chiffrés, sinon identifiant à la place du nom
                        if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("gestnom").getBoolean()) {
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ4", 2), "CRYPT_KEY_PLACEHOLDER"));
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPICrypt.crypte(WDAPISQLWS.sqlLitCol("REQ4", 3), "CRYPT_KEY_PLACEHOLDER"));
                        } else {
                            // With name handling off, both name fields receive the student ID from
                            // column 1 in clear, so no real name is stored on the phone in that
                            // mode.
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                            WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPISQLWS.sqlLitCol("REQ4", 1));
                        }
                        // The free text is always encrypted, whatever the name setting. Column 6,
                        // the site ID, is not stored.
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
                    // Keeps the SQL error code and message in vWD_ErreurEleve, in addition to the
                    // usual fWD_g_ErreurSQL report.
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
                            // Columns are mapped out of order: 4, the site ID, goes to
                            // fkidimplantation, and 3 goes to mmotifabrevabsence.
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
                                // Column 1, the server's proposal ID, is stored as fkidpropresto;
                                // this is the value collected into the ID list below.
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
                        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("propresto")).getBoolean()) {
                            // Appends each proposal ID followed by a comma; with local IDs 12 and
                            // 15 the list becomes "12,15,".
                            vWD_ListePropResto.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidpropresto").opPlus(","));
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        }
                        // On supprime la dernière virgule
                        if (vWD_ListePropResto.opDiff("")) {
                            // Drops the trailing comma by keeping taille minus 1 characters:
                            // "12,15," of length 6 becomes "12,15", giving IN (12,15). With no
                            // proposal the list stays empty and the reservation query is skipped.
                            vWD_ListePropResto.setValeur(WDAPIChaine.gauche(vWD_ListePropResto, (WDAPIChaine.taille(vWD_ListePropResto).opMoins(1)).getInt()));
                            //RECUP DE LA TABLE DES RESERVATIONS DU JOUR
                            vWD_Req_ResResto.setValeur(WDAPIChaine.remplace(vWD_Req_ResResto, new WDChaineU("{ListePropResto}"), vWD_ListePropResto));
                            if (WDAPISQLWS.sqlExec(vWD_Req_ResResto.getString(), "REQ1").getBoolean()) {
                                while (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0)) {
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkideleves").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidparent").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidpropresto").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 4));
                                    WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
                                    // Imported reservations start unconsumed, with an empty
                                    // consumption time and date and resrestoenvoi already true.
                                    // fWD_export_DB and fWD_check_Envoi_Repas act only on rows
                                    // whose heureconso is filled later. The server reservation ID
                                    // kept in fkidresresto makes the export send an UPDATE rather
                                    // than an INSERT.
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
                            // Both option files are emptied once the option query has succeeded.
                            // The linked options are emptied again and rebuilt below.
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
                        vWD_ListePropResto.setValeur("");
                        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("propresto")).getBoolean()) {
                            vWD_ListePropResto.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("propresto").getRubriqueSansCasseNiAccent("fkidpropresto").opPlus(","));
                            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
                        }
                        // On supprime la dernière virgule
                        if (vWD_ListePropResto.opDiff("")) {
                            vWD_ListePropResto.setValeur(WDAPIChaine.gauche(vWD_ListePropResto, (WDAPIChaine.taille(vWD_ListePropResto).opMoins(1)).getInt()));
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
            // Runs even when the second connection failed, closing whatever session is current
            // before the result is decided.
            WDAPISQLWS.sqlDeconnecte();// déconnexion de Mysql
            // Réactualisation de la date de dernière connexion
            if (vWD_SuccessSteps.opEgal(true, 0)) {
                WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("lastconnect").setValeur(WDAPIDate.dateHeureSys());
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
            }
            // Importation réussie, on vérifie la version de l'app
            if (vWD_SuccessSteps.opEgal(true, 0)) {
                // Compares versions numerically: with vWD_sVersion "2.3" and qssversionmin "2.5",
                // val gives 2.3 < 2.5 and the warning appears. The & operator evaluates both
                // sides, and the warning needs a non-empty minimum.
                if (WDAPIChaine.val(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion).opInf(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin"))) & WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin").opDiff("")) {
                    WDAPIDialogue.erreur("Attention  : cette version de l'application n'est plus supportée. Dès à présent, il ne sera plus possible de la synchroniser avec le serveur. Toute participation effectuée sera dès lors perdue.\r\nVeuillez télécharger la dernière version disponible");
                }
            }
            // Yields to the runtime through multitache(100) before handing the success flag back
            // to the caller.
            WDAPIVM.multitache(new WDEntier4(100));
            return vWD_SuccessSteps;
        } catch (WDErreurNonFatale | WDException nfe) {
            nfe.catch_GEN();
            return nfe.getValeurRetour();
        } finally {
            finExecProcGlobale();
        }
    }

  
  /************************************************
  MARQUE DE DEBUT : LES PROCEDURES GLOBALES
  ************************************************/
  
  /**
   * Traitement global INACTIVITE :Procedure globale
   */
  public static void fWD_inactivite()
  {
    // Each call skips everything in background mode. Otherwise it checks the selected activity's
    // time slot. Then, only when none of eight windows is open and no first boot or sync is under
    // way, it refreshes the network state, applies the inactivity timeout and drives the home
    // window's automatic sync countdown.
    ms_instance.initExecProcGlobale("Inactivite");
    try
    {
      // Holds the remaining countdown value shown on the home window.
      WDObjet wdvar_compteur = new WDEntier4();
      try
      {
        if (WDAPIVM.enModeArrierePlan().getBoolean()==false)
        {
          // The activity check runs on every foreground call, before any window test, so it still
          // runs while a scan window is open.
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
                          // The pass also stops during first boot and while
                          // fWD_synchronisation_Data holds vWD_gbSynchroencours true, so a sync in
                          // progress never starts another one from here.
                          if (GWDPQuickSchool_Mobile.getInstance().vWD_gbFirstBoot.getBoolean()==false)
                          {
                            if (GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.getBoolean()==false)
                            {
                              //test de la connexion Internet
                              GWDCPCOL_ProceduresGlobales.fWD_test_Internet();
                              // tester si la fenêtre info est ouverte
                              if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Info).opDiff(8))
                              {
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
                                  // A false vWD_Con_TypeSignalCell is shown as a poor cellular
                                  // link and a true one as good.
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
                                // Time elapsed since the last recorded user action, measured with
                                // heureDifference between vWD_ghHeurelastmodif and the current
                                // time.
                                WDEntier4 wdvar_dureeInactivite = WDAPIDate.heureDifference(GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif, WDAPIDate.heureSys().opPlus("0"));
                                // Fires when the elapsed time exceeds vWD_gnTimerRetourAccueil and
                                // that timer itself exceeds 9, so a timer of 9 or less turns the
                                // return off. With a timer of 30 and an elapsed value of 45, the
                                // access window opens.
                                if ((wdvar_dureeInactivite.opSup(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimerRetourAccueil)&GWDPQuickSchool_Mobile.getInstance().vWD_gnTimerRetourAccueil.opSup(9)))
                                {
                                  // délai d'inactivité dépassé : retour à l'écran d'accès
                                  GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
                                  // vWD_gbCtrH is the flag fWD_ctrl_Activite requires before it
                                  // checks activity time slots.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.setValeur(true);
                                  // Stores the current window's name in vWD_Fen_utilisee before
                                  // the access window opens over it.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_Fen_utilisee.setValeur(WDAPIFenetre.fenEnCours());
                                  WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access);
                                }
                              }
                              // The home-window part runs after a timeout and also when there was
                              // none, as long as the home window's state is not 8.
                              if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil).opDiff(8))
                              {
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean()==false)
                                {
                                  // The sync image shows when offline. The sync button and the
                                  // countdown label always take the opposite visibility, so either
                                  // the image or the button with its count is visible.
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.setProp(EWDPropriete.PROP_VISIBLE, true);
                                }
                                else
                                {
                                  GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.setProp(EWDPropriete.PROP_VISIBLE, false);
                                }
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Synchro.setProp(EWDPropriete.PROP_VISIBLE, ! GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_Count.setProp(EWDPropriete.PROP_VISIBLE, ! GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_IMG_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
                                // The label shows vWD_gnTimersynchro minus vWD_Freqsynchro before
                                // the increment. With a timer of 60, the first call after a reset
                                // shows 60; the call that shows 1 raises the counter to 60, which
                                // triggers the sync and resets it to 0.
                                wdvar_compteur.setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimersynchro.opMoins(GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro));
                                GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_Count.setValeur(wdvar_compteur);
                                GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.opPlusEgal(1);
                                if (GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.opEgal(GWDPQuickSchool_Mobile.getInstance().vWD_gnTimersynchro,0))
                                {
                                  // tester si la connexion permet la synchro
                                  if (GWDCPCOL_ProceduresGlobales.fWD_l_ConnexionOKPourSynchro().getBoolean())
                                  {
                                    // déclencher la synchro via le traitement du bouton BTN_Synchro
                                    WDAPIVM.executeTraitement(GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Synchro, 18);
                                  }
                                  // The counter goes back to 0 whether or not a sync was started.
                                  GWDPQuickSchool_Mobile.getInstance().vWD_Freqsynchro.setValeur(0);
                                }
                                // The online search button follows the same connection flag.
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
        // Both error kinds go to catch_GEN and the pass ends; finExecProcGlobale still runs from
        // the outer finally.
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
    // The combo ends up with a placeholder first entry followed by "name [id]" entries, the format
    // fWD_ctrl_Activite reads the activity ID back from.
    ms_instance.initExecProcGlobale("Choixactivité");
    try
    {
      WDObjet wdvar_intParametre = null;
      
      // déclaration des variables locales
      WDObjet wdvar_joursPermis = new WDChaineU();
      // True when the current activity passes the date test below.
      WDObjet wdvar_retenue = new WDBooleen();
      
      // reception des parametres
      wdvar_intParametre = WDParametre.traiterParametre(p_intParametre, 1, 1, 0);
      
      try
      {
        // The combo is emptied first, so each call rebuilds it from scratch.
        WDAPIListe.listeSupprimeTout(WDIndirection.get(p_listeCombo));
        
        // traiter le cas d'une table activité vide
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")).opEgal(0, 0))
        {
          // With no local activity at all, the user is asked to resync, the runtime waits through
          // multitache(300), the last-action time is refreshed and the window holding the combo is
          // closed.
          WDAPIMedia.son("Beep.wav");
          WDAPIToast.toastAffiche(new WDChaineU("Aucune activité existante pour l'implantation configurée.\r\nRelancez une synchronisation des données ou modifiez l'implantation dans les paramètres de l'application"));
          WDAPIVM.multitache(new WDEntier4(300));
          // Dernier point de modif
          GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
          WDAPIFenetre.ferme(WDContexte.getMaFenetre());
        }
        else
        {
          // Activities are read in idactivite order, which sets the order of the combo entries.
          WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"));
          // The placeholder is always entry 1, so a combo with exactly one occurrence after the
          // loop means no activity was added; the checks after the loop rely on that.
          WDAPIListe.listeAjoute(WDIndirection.get(p_listeCombo), "Choisir l'activité...");
          // parcours de la table activité
          while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean()==false)
          {
            // l'activité est retenue si elle n'a aucune date ou si une de ses dates est aujourd'hui
            WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("date_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"), WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"));
            // Reads the first date of the current activity through the date_activite filter set
            // just above, with 16384 as the read option, as elsewhere in this file.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("date_activite"), new WDEntier4(16384));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("date_activite")).getBoolean()==false)
            {
              // An activity with no date record at all is offered every day.
              wdvar_retenue.setValeur(true);
            }
            else
            {
              wdvar_retenue.setValeur(false);
              while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("date_activite")).getBoolean()==false)
              {
                // With dates present, the activity is kept only if one of them equals today. The
                // loop reads every date, so several matches change nothing.
                if ((WDAPIHF.getFichierSansCasseNiAccent("date_activite").getRubriqueSansCasseNiAccent("date").opEgal(WDAPIDate.dateSys(), 0)))
                {
                  wdvar_retenue.setValeur(true);
                }
                WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
              }
            }
            // The filter is turned off before the next activity sets its own.
            WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("date_activite"));
            // l'activité est-elle retenue ?
            if (wdvar_retenue.getBoolean())
            {
              // In filtered mode the activity must also be allowed today, and either the current
              // time lies strictly between heuredeb and heurefin or both are 0. For a slot from
              // 08:00 to 10:00, a call at 09:00 adds the entry and one at exactly 10:00 does not.
              if (wdvar_intParametre.getBoolean())
              {
                // joursem is formatted as a 7-digit zero-padded string, and the character at the
                // position dateVersJour gives for today is tested. joursem 11111 becomes
                // "0011111", so positions 1 and 2 are 0 and the activity is offered only on days
                // numbered 3 to 7.
                wdvar_joursPermis.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("joursem"), new WDChaineU("07d")));
                // test du jour aujourd'hui
                
                if (WDAPIChaine.milieu(wdvar_joursPermis, WDAPIDate.dateVersJour(WDAPIDate.dateSys()).getInt(), 1).opEgal("1", 0))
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
                // Without filtering, every activity that passed the date test is listed, whatever
                // the weekday or time.
                WDAPIListe.listeAjoute(WDIndirection.get(p_listeCombo), WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nom").opPlus(" [").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs")).opPlus("]").getString());
              }
            }
            WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"));
          }
          // fin du while
          if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste).opDiff(8))
          {
            // One occurrence means only the placeholder is present: the combo is hidden and the
            // user is told no activity is available now. The same check repeats for each of the
            // three windows whose state is not 8.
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
        // Selects entry 1, the placeholder, whenever no error occurred, including right after the
        // window was closed for an empty activity file.
        WDIndirection.get(p_listeCombo).setValeur(1);
      }
      catch(WDErreurNonFatale e)
      {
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
   * Counts participations not yet synchronised and finds the oldest scan date among them. It
   * returns "count#date" for fWD_aff_Msg_Fen_Princ_QuickScan to split on "#".
   */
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
        // Reads the first unsent participation in idparticipation order and seeds the oldest date
        // with its scan date.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),
            WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"),
            16384L);
        wd_vd_AncienneDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"));
        // Each pass adds one and moves to the next record before comparing dates, so the count
        // equals the number of filtered records, capped at 8000. With 3 unsent rows the loop runs
        // 3 times and the result starts with "3#".
        while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean()) & wd_vd_Cmpt.opInf(8000)) {
          wd_vd_Cmpt.opPlusEgal(1);
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"),
              WDAPIHF.getRubriqueSansCasseNiAccent("idparticipation"));
          if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan").opInf(wd_vd_AncienneDate)) {
            wd_vd_AncienneDate.setValeur(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"));
          }
        }
        // The filter is removed, so later reads of participation see every record.
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        // The date is appended by opPlus after the "#"; the caller reads it back as field 2 of
        // extraitChaine.
        wd_vd_Res.setValeur(wd_vd_Cmpt.opPlus("#").opPlus(wd_vd_AncienneDate));
      }
      catch (WDErreurNonFatale err) {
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
      finExecProcGlobale();
    }
  }

  /**
   * Sets the state of three buttons on the QuickScan main window: 0 when their condition holds, 4
   * otherwise.
   */
  public static void fWD_aff_Fen_Princ() {
    ms_instance.initExecProcGlobale("Aff_Fen_Princ");
    try {
      try {
        //Affiche la bouton de reprise de participation si nécessaire
        if (fWD_check_Reprise().getBoolean()) {
          // fWD_check_Reprise also refills the main window's list, so this one call both rebuilds
          // that list and decides the resume button's state.
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Rep_Eleve.setProp(EWDPropriete.PROP_ETAT,
              0);
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Rep_Eleve.setProp(EWDPropriete.PROP_ETAT,
              4);
        }
        //Vérif si il y a des employes dans la BD
        if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("employe")).opSup(0)) {
          // The employee choice button depends only on the local employee file holding at least
          // one record.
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
        // With the filter on today's scan date, a record found here means at least one scan today,
        // which enables the daily report button.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        if (WDAPIHF.hTrouve().getBoolean()) {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Relevejour.setProp(EWDPropriete.PROP_ETAT,
              0);
        }
        else {
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_BTN_Relevejour.setProp(EWDPropriete.PROP_ETAT,
              4);
        }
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

  /**
   * Rebuilds the main window's list of students scanned today for activities that need both a
   * start and an end scan. It returns true when at least one remains listed: a student stays
   * listed after an odd number of scans for an activity and is removed after an even number.
   */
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
        // Reads every local activity; only those with both scandeb and scanfin set are processed.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("activite"));
        while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean())) {
          if (WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scandeb").getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("scanfin").getBoolean()) {
            // The participation read restarts from the first of today's records for each
            // qualifying activity, so today's participations are scanned again once per such
            // activity.
            WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),
                new WDEntier4(16384));
            while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean())) {
              if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite").opEgal(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs"),
                  0)) {
                //Ajoute l'élève à la liste
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("eleves"),
                    WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
                    WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"));
                if (WDAPIHF.hTrouve().getBoolean()) {
                  //Vérif si l'élève n'existe pas déjà
                  wd_vd_PosLigne.setValeur(WDAPITable.tableCherche(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste.mWD_COL_indices,
                      WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("idqs").opPlus("_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idqs")).getString()));
                  // The key "studentID_activityID" is searched in the hidden indices column: a hit
                  // removes that row, a miss adds it. For student 7 in activity 4 with an entry
                  // and an exit scan, the first adds row 7_4 and the second deletes it; a third
                  // scan adds it again.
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
                                "CRYPT_KEY_PLACEHOLDER"
                            ),
                            WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("eleves").getRubriqueSansCasseNiAccent("prenom"),
                                "CRYPT_KEY_PLACEHOLDER"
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
        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
        //Termine par vérifier
        if (WDAPITable.tableOccurrence(GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste).opSup(0) && GWDPQuickSchool_Mobile.getInstance().getFEN_QuickScan_Principale().mWD_TABLE_Liste.mWD_COL_Prenom.get(1).opDiff("")) {
          // A resume is reported only when the table has rows and the first row's first-name
          // column is not empty.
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
    // Shows on the QuickScan main window how many participations wait to be sent and colours the
    // label once the oldest is more than two days old. It then refreshes the main window's
    // buttons.
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QuickScan");
    try {
      WDObjet wd_vd_Part = new WDChaineU();
      WDObjet wd_vd_NbPart = new WDEntier4();
      WDObjet wd_vd_DateAncienPart = new WDDate();
      WDObjet wd_vd_DateLimite = new WDDate();
      try {
        //Affiche si des participations ne sont pas envoyées
        wd_vd_Part.setValeur(fWD_check_Envoi_Part());
        // The default deadline is today; with nothing pending, the test "today < today" fails and
        // the normal colour applies.
        wd_vd_DateLimite.setValeur(WDAPIDate.dateSys());
        // Splits the "count#date" string from fWD_check_Envoi_Part: field 1 becomes the count
        // through val, field 2 the oldest date.
        wd_vd_NbPart.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(wd_vd_Part, 1, new WDChaineU("#"))));
        wd_vd_DateAncienPart.setValeur(WDAPIChaine.extraitChaine(wd_vd_Part, 2, new WDChaineU("#")));
        if (wd_vd_NbPart.opSup(0)) {
          //Affiche le lib si la date est dépassée
          wd_vd_DateLimite.setValeur(wd_vd_DateAncienPart);
          // The deadline is the oldest unsent date plus 2 days. For example, if the oldest is the
          // 1st, the deadline is the 3rd and the label turns red from the 4th.
          wd_vd_DateLimite.opIncProp(EWDPropriete.PROP_JOUR,
              new WDEntier4(2));
        }
        // The alert value 10066431 equals 0x9999FF and the normal value 16751001 equals 0xFF9999,
        // the same pair fWD_aff_Msg_Fen_Princ_QReg writes in hex.
        if (wd_vd_DateLimite.opInf(WDAPIDate.dateSys())) {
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
        // Zero pending gives the all-sent text. More than 30 days between the oldest date and
        // today warns in both the label and a dialog. Otherwise the label gives the oldest date as
        // day/month/year.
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
        // Ends by updating the resume, employee and daily report buttons.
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
	
	// Sends the unsynchronised participations, absences, restaurant reservations and journal
	// entries to the SQL server through the web-service connection.
	public static WDObjet fWD_export_DB()
	{
		// Each kind of record is sent as one multi-row INSERT built from string templates.
		// Participations and absences are flagged as sent only after the server accepted the
		// statement, while reservation rows are flagged as the loop builds the statement. Every
		// later loop also checks vWDl_result, so after one failure the following sections add no
		// rows. The procedure returns vWDl_result.
		ms_instance.initExecProcGlobale("Export_DB");
		try
		{
			WDObjet vWDl_ID = new WDEntier4();
			WDObjet vWDl_result = new WDBooleen();
			WDObjet vWDl_Nb_part = new WDEntier4();
			WDObjet vWDl_Nb_abs = new WDEntier4();
			WDObjet vWDl_Nb_resresto = new WDEntier4();
			WDObjet vWDl_Nb_record = new WDEntier4();
			WDObjet vWDl_IMEI = new WDChaineU();
			WDObjet vWDl_Listechaine = new WDChaineU();
			WDObjet vWDl_ligne = new WDChaineU();
			WDObjet vWDl_req = new WDChaineU();
			WDObjet vWDl_req_insert_part = new WDChaineU();
			WDObjet vWDl_req_insert_abs = new WDChaineU();
			WDObjet vWDl_req_update_restoresto = new WDChaineU();
			WDObjet vWDl_req_insert_restoresto = new WDChaineU();
			WDObjet vWDl_req_insert_log = new WDChaineU();
		{
		try
		{
			// The result starts true, and each section can only turn it false.
			vWDl_result.setValeur(true);
			vWDl_Nb_record.setValeur(0);
			// {ListeChaine} receives the comma-separated tuples; the UPDATE template takes {IMEI}
			// and {IDResResto} instead.
			vWDl_req_insert_part.setValeur("INSERT INTO `lecture` (`IDLecture`, `IDEleve`, `IDActivite`, `DtHrLecture`, `DtHrEnvoi`, `DtHrImport`, `IMEISmartphone`, `NomDBlecture`, `ScanEmploye`) \r\nVALUES {ListeChaine}");
			vWDl_req_insert_abs.setValeur("INSERT INTO `absencegsm` (`IDAbsenceGSM`, `IDImplEcole`, `IDGrClasse`,`IDEleve`,`DtAbsence`,`AMPMAbsence`,`AbrevAbsence`, `DtHrLecture`, `DtHrEnvoi`, `DtHrImport`, `IMEISmartphone`, `NomDBlecture`) \r\nVALUES {ListeChaine}");
			vWDl_req_update_restoresto.setValeur("UPDATE `resresto` SET `IMEISmartphone` = '{IMEI}', `ConsomONResResto` = '1' WHERE `resresto`.`IDResResto` = '{IDResResto}'");
			vWDl_req_insert_restoresto.setValeur("INSERT INTO `resresto` (`IDResResto`, `DtResResto`, `CanalResResto`, `ConsomONResResto`, `FactONResResto`, `FKIdLigneFactureResResto`, `FKIDFactureResResto`, `FKIDElevePropResto`, `FKIDParentPropResto`, `FKIDPropRestoResPropResto`, `NomDBResResto`, `IDCopieResResto`, `UpdateONResResto`,`IMEISmartphone`,`LibelleOption`,`CoutOption`) \r\nVALUES {ListeChaine}");
			vWDl_req_insert_log.setValeur("INSERT INTO `logssmartphone` (`IdLog`, `DateLog`, `HeureLog`, `IMEILog`, `AppliLog`, `VersionAppliLog`, `LibelleLog`) \r\nVALUES {ListeChaine} ");
			// The device identifier is "Simulateur" in test mode and sysIdentifiant otherwise. It
			// is escaped once here and inserted as is into every row.
			if (WDAPIVM.enModeTest().getBoolean())
			{
				vWDl_IMEI.setValeur("Simulateur");
			}
			else
			{
				vWDl_IMEI.setValeur(WDAPISys.sysIdentifiant());
			}
			vWDl_IMEI.setValeur(fWD_echappeSQL(vWDl_IMEI));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// Connects to the school database named in config.nomdb with the export account; a
			// non-zero handle enables all the sending sections.
			vWDl_ID.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "ExtAccess", "<DB_PASSWORD>", WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").getString(), "MYSQL"));
			if (WDAPIVM.enModeTest().getBoolean())
			{
				WDAPITrace.trace(new WDChaineU("PROCEDURE D'EXPORTATION :"));
				WDAPITrace.trace(new WDChaineU("Connexion ID sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")).opPlus(" : ").opPlus(vWDl_ID));
			}
			// Runs the three local count queries before sending; this procedure does not read
			// their results.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_absence_nosynchro"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_part_nosynchro"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_resresto_nosynchro"));
			if (vWDl_ID.opDiff(0))
			{
				// Fetches the server's date and time into vWD_DtServer and vWD_Hrserver, which the
				// participation rows and reservation stamps use, so this must run before the loops
				// below.
				fWD_g_Server_Time();
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				vWDl_Listechaine.setValeur("");
				// Selects the participations not yet synchronised, read in partsynchro order with
				// option 16384.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), new WDBooleen(false));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), 16384L);
				// The & evaluates both sides; the loop stops at the end of the filtered records or
				// once a section has failed.
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean() & vWDl_result.getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").opEgal(false, 0))
					{
						vWDl_Nb_part.opInc();
						// In the tuple template, IDLecture is NULL, DtHrEnvoi is parsed on the
						// server from the server timestamp, and DtHrImport stays NULL.
						vWDl_ligne.setValeur("(NULL, '{Participation.IDElève}', '{Participation.IDActivité}','{DtHrScan}', str_to_date('{DateHeureSys}','%Y%m%d%H%i%s%f'), NULL, '{IMEI}', '{NomDB}', '{ScanEmploye}')");
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{Participation.IDElève}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{Participation.IDActivité}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"))));
						// The scan date and time are joined as "YYYY-MM-DD HH:MM:SS" for the
						// DtHrLecture column.
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DtHrScan}"), WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"), "YYYY-MM-DD").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan"), "HH:MM:SS"))));
						// Joins the eight-digit server date and six-digit server time from
						// fWD_g_Server_Time, matching the '%Y%m%d%H%i%s%f' pattern of str_to_date.
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DateHeureSys}"), GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver)));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{ScanEmploye}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye"))));
						// Each tuple ends with ",\r\n", three characters that the trim after the
						// loop removes from the last tuple.
						vWDl_Listechaine.opPlusEgal(vWDl_ligne.opPlus(",").opPlus("\r\n"));
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"));
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
				if (vWDl_Listechaine.opDiff(""))
				{
					// Two tuples "(a),\r\n(b),\r\n" become "(a),\r\n(b)" by keeping taille minus 3
					// characters, then ";" closes the statement.
					vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
					vWDl_Listechaine.opPlusEgal(";");
					vWDl_req_insert_part.setValeur(WDAPIChaine.remplace(vWDl_req_insert_part, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
					// A rejected INSERT leaves every participation unsent and clears vWDl_result,
					// which stops the loops of the later sections.
					if (WDAPISQLWS.sqlExec(vWDl_req_insert_part.getString(), "REQ9").getBoolean()  == false)
					{
						vWDl_result.setValeur(false);
						fWD_g_ErreurSQL(new WDChaineU("Req_Insert_Participation"));
					}
					else
					{
						// The rows are marked sent only once the server holds them; after a failed
						// insert they stay unsent for the next run.
						WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), new WDBooleen(false));
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), 16384L);
						while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(WDAPIDate.dateHeureSys());
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("participation"));
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"));
						}
						WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
					}
				}
				// REQ9 is closed after each section, whether or not a statement ran there, and
				// reused by the next one.
				WDAPISQLWS.sqlFerme("REQ9");
				// Absences are sent only with QuickRegistre access, read from the flag the last
				// import set.
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.getBoolean())
				{
					vWDl_Listechaine.setValeur("");
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"), new WDBooleen(false));
					// Selects the absences whose absenceenvoi is false; they are read in
					// absenceenvoi order.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
					// Unlike the participation loop, there is no flag test in the body. Every
					// record the filter returns is sent.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean() & vWDl_result.getBoolean())
					{
						vWDl_Nb_abs.opInc();
						// The device time fills DtHrEnvoi here through {DtHrSys}, unlike
						// participations, which use the server time. DtHrLecture is parsed on the
						// server from the stored dthrlecture text.
						vWDl_ligne.setValeur("(NULL, '{IDImpl}','{IDGrClass}','{IDEleve}','{DtAbsence}','{AMPMAbsence}','{AbrevAbsence}',str_to_date('{DtHrLecture}','%Y%m%d%H%i%s%f') , '{DtHrSys}', NULL, '{IMEI}', '{NomDB}')");
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDImpl}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidimplantation"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDGrClass}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidgrclasse"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDGrClass}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidgrclasse"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDEleve}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DtAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{AMPMAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("ampmabsence"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{AbrevAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("abrevabsence"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DtHrSys}"), WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS")));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DtHrLecture}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrlecture"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
						vWDl_Listechaine.opPlusEgal(vWDl_ligne.opPlus(",").opPlus("\r\n"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
					}
					WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"));
					if (vWDl_Listechaine.opDiff(""))
					{
						// Same trim as for participations; on success every unsent absence gets
						// absenceenvoi true and a dthrenvoi stamp.
						vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
						vWDl_Listechaine.opPlusEgal(";");
						vWDl_req_insert_abs.setValeur(WDAPIChaine.remplace(vWDl_req_insert_abs, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
						if (WDAPISQLWS.sqlExec(vWDl_req_insert_abs.getString(), "REQ9").getBoolean()  == false)
						{
							vWDl_result.setValeur(false);
							fWD_g_ErreurSQL(new WDChaineU("Req_Insert_Absence"));
						}
						else
						{
							// As for participations: marked sent only once the server holds them.
							WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"), new WDBooleen(false));
							WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
							while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean())
							{
								WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("absenceenvoi").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrenvoi").setValeur(WDAPIDate.dateHeureSys());
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("absence"));
								WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
							}
							WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"));
						}
					}
					WDAPISQLWS.sqlFerme("REQ9");
				}
				// Reservations are sent only with QuickLunch access.
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.getBoolean())
				{
					vWDl_Listechaine.setValeur("");
					// Selects the reservations marked consumed, read in consoon order with option
					// 16384.
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("resresto"), WDAPIHF.getRubriqueSansCasseNiAccent("consoon"), new WDBooleen(true));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("resresto"), WDAPIHF.getRubriqueSansCasseNiAccent("consoon"), 16384L);
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean() & vWDl_result.getBoolean())
					{
						// Only consumed rows with a consumption time produce SQL; the other
						// filtered rows are still flagged further down.
						if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("heureconso").opDiff(""))
						{
							vWDl_Nb_resresto.opInc();
							// A non-zero fkidresresto holds the server reservation ID stored by
							// the import, so that server row is updated at once with its own
							// statement. A zero ID means the meal was recorded on the phone, and
							// it becomes a tuple of the batched INSERT.
							if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto").opDiff(0))
							{
								vWDl_req.setValeur(WDAPIChaine.remplace(vWDl_req_update_restoresto, new WDChaineU("{IMEI}"), vWDl_IMEI));
								vWDl_req.setValeur(WDAPIChaine.remplace(vWDl_req, new WDChaineU("{IDResResto}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto"))));
								if (WDAPIVM.enModeTest().getBoolean())
								{
									WDAPITrace.trace(new WDChaineU("Requete Update ResResto : \r\n").opPlus(vWDl_req));
								}
								if (WDAPISQLWS.sqlExec(vWDl_req.getString(), "REQ9").getBoolean()  == false)
								{
									fWD_g_ErreurSQL(new WDChaineU("Req_Update_ResResto"));
									vWDl_result.setValeur(false);
								}
								WDAPISQLWS.sqlFerme("REQ9");
							}
							else
							{
								// The quoted constants in the INSERT tuple fill fixed columns;
								// only the date, the IDs, the database name, the device and the
								// option come from the record.
								vWDl_ligne.setValeur("(NULL, '{DtConso}', '5', '1', '0', '0', '0', '{IDEleve}', '{IDParent}', '{IDPropResto}', '{NomDB}', NULL, '0', '{IMEI}','{LibOption}','{CoutOption}')");
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DtConso}"), WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS")));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDEleve}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkideleves"))));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDParent}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidparent"))));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IDPropResto}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidpropresto"))));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IMEI}"), vWDl_IMEI));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{LibOption}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("liboption"))));
								vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{CoutOption}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("coutoption"))));
								vWDl_Listechaine.opPlusEgal(vWDl_ligne.opPlus(",").opPlus("\r\n"));
							}
						}
						// Every filtered row is stamped with the server time and marked as sent
						// while the loop passes it, before the batched INSERT runs.
						WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dthrenvoi").setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver));
						WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("resrestoenvoi").setValeur(true);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
					}
					WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
					if (vWDl_Listechaine.opDiff(""))
					{
						vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
						vWDl_Listechaine.opPlusEgal(";");
						vWDl_req_insert_restoresto.setValeur(WDAPIChaine.remplace(vWDl_req_insert_restoresto, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
						if (WDAPISQLWS.sqlExec(vWDl_req_insert_restoresto.getString(), "REQ9").getBoolean()  == false)
						{
							vWDl_result.setValeur(false);
							fWD_g_ErreurSQL(new WDChaineU("Req_Insert_ResResto"));
						}
					}
					WDAPISQLWS.sqlFerme("REQ9");
					// On success both lunch files are emptied; the next import reloads today's
					// proposals and reservations.
					if (vWDl_result.getBoolean())
					{
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
					}
				}
				vWDl_Listechaine.setValeur("");
				// Journal entries are sent in idjournal order, and the whole journal file is
				// emptied only when every section so far succeeded.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("journal")).opSup(0))
				{
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean() & vWDl_result.getBoolean())
					{
						vWDl_ligne.setValeur("(NULL, '{DateLog}', '{HeureLog}', '{IMEI}', '{SourceLog}', '{VersionLog}', '{MsgLog}')");
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{DateLog}"), WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("date"), "YYYY-MM-DD")));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{HeureLog}"), WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("heure"), "HH:MM:SS")));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{SourceLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("source"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{VersionLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("version"))));
						vWDl_ligne.setValeur(WDAPIChaine.remplace(vWDl_ligne, new WDChaineU("{MsgLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("msg"))));
						vWDl_Listechaine.opPlusEgal(vWDl_ligne.opPlus(",").opPlus("\r\n"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
					}
					if (vWDl_Listechaine.opDiff(""))
					{
						vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
						vWDl_Listechaine.opPlusEgal(";");
						vWDl_req_insert_log.setValeur(WDAPIChaine.remplace(vWDl_req_insert_log, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
						if (WDAPISQLWS.sqlExec(vWDl_req_insert_log.getString(), "REQ9").getBoolean()  == false)
						{
							vWDl_result.setValeur(false);
							fWD_g_ErreurSQL(new WDChaineU("Req_Insert_Log"));
						}
					}
					WDAPISQLWS.sqlFerme("REQ9");
					if (vWDl_result.getBoolean())
					{
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("journal"));
					}
				}
			}
			else
			{
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(new WDChaineU("Erreur de connexion à la DB SQL"));
				}
				// A failed connection returns false without changing any local flag.
				vWDl_result.setValeur(false);
			}
			// Disconnects on both the connected and the failed path.
			WDAPISQLWS.sqlDeconnecte();
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		}
		return vWDl_result;
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}
	
	// Escapes a value for use inside a quoted MySQL string literal.
	private static WDObjet fWD_echappeSQL(WDObjet valeur)
	{
		WDObjet vWDl_valeur = new WDChaineU();
		// Backslashes are doubled first, then single quotes: O'Neil\x becomes O''Neil\\x, which
		// MySQL reads back as O'Neil\x inside a quoted literal.
		vWDl_valeur.setValeur(WDAPIChaine.remplace(valeur, new WDChaineU("\\"), new WDChaineU("\\\\")));
		vWDl_valeur.setValeur(WDAPIChaine.remplace(vWDl_valeur, new WDChaineU("'"), new WDChaineU("''")));
		return vWDl_valeur;
	}
	

  /**
   * Appends one record to the local journal file; fWD_export_DB later sends these records and
   * clears the file.
   */
  public static void fWD_logs(WDObjet message) {
    ms_instance.initExecProcGlobale("logs");
    try {
      WDObjet vWDPContexte;

      vWDPContexte=new WDChaineU();
      // The message parameter goes through traiterParametre with the same arguments
      // fWD_g_ErreurSQL uses.
      WDObjet vWDPChaine = WDParametre.traiterParametre(message, 1, 16, 0);
      try {
        vWDPContexte.setValeur("[Android]");
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateSys());
        // Date and time come from the phone's own clock, not from the server time that
        // participations use.
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
        // Message sans accents, apostrophes ni retours à la ligne, limité à 1000 caractères
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("msg").setValeur(WDAPIChaine.gauche(WDAPIChaine.chaineSupprime(WDAPIChaine.chaineSupprime(WDAPIChaine.sansAccent(vWDPChaine),new WDChaineU("'")),new WDChaineU("\r\n")),1000));
        // The source field reads "QSM [Android]".
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("source").setValeur(new WDChaineU("QSM ").opPlus(vWDPContexte));
        WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("version").setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion);
        // New entries start with synchro false. fWD_export_DB sends every journal record without
        // reading this field.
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

  public static void fWD_aff_Msg_Fen_Princ_QReg() {
    // Applies the QuickScan message logic to absences on the QuickRegistre main window. It then
    // locks the choice button when fWD_check_Date_Heure found the phone's date or time wrong.
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QReg");
    try {
      WDObjet vWDLInfosAbs;
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienneAbs;
      WDObjet vWDLDateRetour;

      vWDLInfosAbs=new WDChaineU();
      vWDLNombre=new WDEntier4();
      vWDLPlusAncienneAbs=new WDDate();
      vWDLDateRetour=new WDDate();
      try {
        // ==========================================
        // initialisation
        // ---
        vWDLInfosAbs.setValeur(fWD_check_Envoi_Abs());
        // ==========================================
        // Calculs divers
        // ---
        vWDLDateRetour.setValeur(WDAPIDate.dateSys());
        // ---
        vWDLNombre.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWDLInfosAbs,1,new WDChaineU("#"))));
        // ---
        vWDLPlusAncienneAbs.setValeur(WDAPIChaine.extraitChaine(vWDLInfosAbs,2,new WDChaineU("#")));
        // ---
        if (vWDLNombre.opSup(0)) {
          // The deadline is the oldest unsent absence plus two days; the alert colour applies once
          // today is past it.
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
          // With the oldest absence more than 30 days old, the count is shown in the label and in
          // a dialog.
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
            // With the time right but the date wrong, the choice button gets state 4 and the label
            // shows the blocking text on the alert colour, replacing the pending-absence message.
            GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_LIB_Msg_Part.setProp(EWDPropriete.PROP_COULEURFOND,0x009999FF);
          }
        }
        else  if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(false,0)) {
          // Heure NOK - Message de blocage
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickReg_Principale().mWD_BTN_Choisir.setProp(EWDPropriete.PROP_ETAT,4);
          // With the time wrong the button always gets state 4; the text says whether the date is
          // wrong as well.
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
   * Counts unsent absences and finds their oldest dateabsence, returning "count#date". It uses the
   * same loop as fWD_check_Envoi_Part: read in idabsence order and capped at 8000 passes.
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
          // The loop moves on before comparing, so the count equals the number of filtered
          // records.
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
        // fWD_aff_Msg_Fen_Princ_QReg splits this string on "#".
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

  public static void fWD_aff_Msg_Fen_Princ_QuickLunch() {
    // Applies the same display logic to meals on the QuickLunch main window, without the date/time
    // lock.
    ms_instance.initExecProcGlobale("Aff_Msg_Fen_Princ_QuickLunch");
    try {
      WDObjet vWDLInfosRepas;
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienRepas;
      WDObjet vWDLDateRetour;

      vWDLInfosRepas=new WDChaineU();
      vWDLNombre=new WDEntier4();
      vWDLPlusAncienRepas=new WDDate();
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
        vWDLPlusAncienRepas.setValeur(WDAPIChaine.extraitChaine(vWDLInfosRepas,2,new WDChaineU("#")));
        // ---
        if (vWDLNombre.opSup(0)) {
          // The deadline is the oldest consumed meal plus two days.
          vWDLDateRetour.setValeur(vWDLPlusAncienRepas);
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
        else  if (WDAPIDate.dateDifference(vWDLPlusAncienRepas,WDAPIDate.dateSys()).opSup(30)) {
          // More than 30 days since the oldest meal shows both the label text and a dialog.
          GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours"));
          WDAPIDialogue.info(new WDChaineU("Attention :\r\n").opPlus(vWDLNombre).opPlus(" repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours").getString());
        }
        else  GWDPQuickSchool_Mobile.getInstance().getFEN_QuickLunch_Principale().mWD_LIB_Msg_Part.setValeur(vWDLNombre.opPlus(" repas(s) non envoyé(s) dont le plus ancien remonte au ").opPlus(WDAPIDate.dateVersChaine(vWDLPlusAncienRepas,"JJ/MM/AAAA")));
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
   * Counts reservations whose heureconso is not empty, over the whole resresto file with no
   * filter, and returns "count#oldest dateconso".
   */
  public static WDObjet fWD_check_Envoi_Repas() {
    ms_instance.initExecProcGlobale("Check_Envoi_Repas");
    try {
      WDObjet vWDLNombre;
      WDObjet vWDLPlusAncienRepas;
      WDObjet vWDPresultat;

      vWDLNombre=new WDEntier4();
      vWDLPlusAncienRepas=new WDDate();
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
        vWDLPlusAncienRepas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso"));
        // ------------------------------------------
        // Balayage de l'ensemble de la table
        // ---
        while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean() & vWDLNombre.opInf(8000)) {
          // Si une heure de consommation est renseignée
          if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("heureconso").opDiff("")) {
            // Only rows with a consumption time are counted, and the 8000 cap applies to counted
            // rows rather than to rows read.
            vWDLNombre.opPlusEgal(1);
            // ------------------------------------------
            // On recherche le plus ancien repas
            // ---
            if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso").opInf(vWDLPlusAncienRepas)) {
              vWDLPlusAncienRepas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("dateconso"));
            }
          }
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
        }
        // ------------------------------------------
        // Date du jour par défaut si aucune date trouvée
        // ---
        if (vWDLPlusAncienRepas.opEgal("",0)) {
          // If nothing set the oldest date, the second field of the result is today's date.
          vWDLPlusAncienRepas.setValeur(WDAPIDate.dateSys());
        }
        vWDPresultat.setValeur(vWDLNombre.opPlus("#").opPlus(vWDLPlusAncienRepas));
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
   * Compares the phone's date and time with the central server's and stores the results in
   * vWD_gbDok and vWD_gbHok, then returns vWD_gbHok. When the connection or a query fails, both
   * flags keep their previous values.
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
        // Both checks run only with a non-zero connection handle; the disconnect below runs either
        // way.
        if (vWDLHandle.opDiff(0)) {
          // ==========================================
          // Contrôle date
          // ---
          if (WDAPISQLWS.sqlExec("SELECT CURRENT_DATE","REQ10").getBoolean()) {
            if (WDAPISQLWS.sqlAvance("REQ10").opEgal(0,0)) {
              // CURRENT_DATE is parsed with the AAAAMMJJ pattern; any difference from the phone's
              // date sets vWD_gbDok false.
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
          WDAPISQLWS.sqlFerme("REQ10");
          // ==========================================
          // Contrôle heure
          // ---
          if (WDAPISQLWS.sqlExec("SELECT CURRENT_TIME","REQ11").getBoolean()) {
            // The server time "14:05:09" is split on ":" and rebuilt as "14050900" (hours,
            // minutes, seconds and two zero digits) for heureDifference. An absolute difference
            // above 60000 marks the time wrong.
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
          // Each cursor is closed even when its query failed.
          WDAPISQLWS.sqlFerme("REQ11");
        }
        // ==========================================
        // Fin
        // ---
        WDAPISQLWS.sqlDeconnecte();
        // Only the time flag is returned: fWD_synchronisation_Data goes on when it is true, while
        // the window procedures read the date flag.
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

  /**
   * Stores internetConnecte in vWD_Con_InternetConnecte, the flag that fWD_inactivite and
   * fWD_synchronisation_Data read right after calling this.
   */
  public static void fWD_test_Internet() {
    ms_instance.initExecProcGlobale("Test_Internet");
    try {
      try {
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

	// Met à jour l'état des boutons et des libellés de la fenêtre d'accueil
	// et signale les éléments encore en attente d'envoi au serveur
	public static void fWD_aff_Msg_Fen_Accueil()
	{
		// Enables or disables the five home buttons from vWD_gbHok, then shows a general notice
		// when participations, reservations or absences remain unsent.
		ms_instance.initExecProcGlobale("Aff_Msg_Fen_Accueil");
		try
		{
			WDObjet AffInfo = new WDBooleen();
			try
			{
				// Starts false; any kind of unsent record found below sets it true.
				AffInfo.setValeur(false);
				// Verifie le statut de l'HOK et applique ou non le code
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(true,0))
				{
					// With the time right, all five buttons get state 0 and the label shows the
					// site whose idqs equals config.impl.
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickScan.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickRegistre.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickLunch.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_ObjetTrouve.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Param.setProp(EWDPropriete.PROP_ETAT, 0);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEUR, 8421504);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEURFOND, (-1));

					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("implantation"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),
							WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("impl"));

					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setValeur(new WDChaineU("Votre implantation est  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("implantation").getRubriqueSansCasseNiAccent("nom")));
				}
				else if (GWDPQuickSchool_Mobile.getInstance().vWD_gbHok.opEgal(false,0))
				{
					// With the time wrong, all five buttons get state 4 and the label shows the
					// correction request in its own colours.
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickScan.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickRegistre.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_QuickLunch.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_ObjetTrouve.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_BTN_Param.setProp(EWDPropriete.PROP_ETAT, 4);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEUR, 16777215);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setProp(EWDPropriete.PROP_COULEURFOND, 255);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_acceuil.setValeur("La date et/ou l'heure est incorrecte. Veuillez la corriger pour débloquer l'application.");
				}

				// Vérifie la présence de participations en attente d'envoi au serveur
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("participation"),WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"),new WDBooleen(false));
				// A found record means at least one participation has partsynchro false.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean())
				{
					AffInfo.setValeur(true);
				}

				// Vérifie la présence de traitement en attente en envoie au serveur Du restaurant
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resresto"),WDAPIHF.getRubriqueSansCasseNiAccent("resrestoenvoi"),new WDBooleen(false));
				// Reservations with resrestoenvoi false; imported reservations start with it true,
				// so they do not count here.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean())
				{
					AffInfo.setValeur(true);
				}

				// Vérifie la présence d'absences en attente d'envoi au serveur
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("absence"),WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"),new WDBooleen(false));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean())
				{
					AffInfo.setValeur(true);
				}


				// fWD_verif_Acces_APP on the home window runs only when that window's state is not
				// 8.
				if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil).opDiff(8))
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().fWD_verif_Acces_APP();
				}

				// The notice label is visible only while something remains unsent; otherwise it is
				// hidden.
				if (AffInfo.getBoolean())
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setValeur("Des informations doivent encore être envoyées au serveur");
				}
				else
				{
					GWDPQuickSchool_Mobile.getInstance().getFEN_acceuil().mWD_LIB_InfoGen.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			catch (WDErreurNonFatale | WDException e_GEN)
			{
				e_GEN.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Avertit une seule fois si l'activité sélectionnée déborde de sa tranche horaire
	public static void fWD_ctrl_Activite()
	{
		// Warns at most once while vWD_gbMsgActAff stays true, and only on the three QuickScan
		// windows that carry the activity combo.
		ms_instance.initExecProcGlobale("Ctrl_Activité");
		try
		{
			WDObjet vlIdActivite = new WDEntier8();
			try
			{
				vlIdActivite.setValeur(0);
				// Once the warning was shown the flag stays true, and every later call returns
				// here; this procedure never sets it back.
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.getBoolean())
				{
					return;
				}
				// Compares the current window's name with the three window names, and any other
				// window ends the check. The & operator evaluates all three comparisons.
				if (WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_Choix_Liste")
						& WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_ScanNFC")
						& WDAPIFenetre.fenEnCours().opDiff("FEN_QuickScan_ScanQRCode"))
				{
					return;
				}
				//---------------------------------------------------------------------------
				if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Choix_Liste).opDiff(8) | WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanNFC).opDiff(8) | WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode).opDiff(8))
				{
					// champExiste guards the indirect access below against a current window that
					// has no Combo_Activité.
					if (WDAPIDivers.champExiste(WDAPIFenetre.fenEnCours().opPlus(".Combo_Activité").getString()).getBoolean())
					{
						// Reads the combo's displayed text, "name [id]" as built by
						// fWD_choixactivite, extracts a field delimited by "[" and converts it
						// with val to the activity ID looked up next.
						vlIdActivite.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".Combo_Activité..ValeurAffichée")), 1, new WDChaineU("["), 1)));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idqs"),vlIdActivite);
						if (WDAPIHF.hTrouve().getBoolean())
						{
							// The slot is checked only once vWD_gbCtrH is true, which
							// fWD_inactivite sets when it reopens the access window.
							if (GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH.getBoolean())
							{
								// The activity overruns when the current time is before heuredeb
								// or after heurefin. Both bounds are strict, so a check at exactly
								// heurefin does not warn.
								boolean vlApresHeureFin = WDAPIDate.heureSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heurefin"));
								if (WDAPIDate.heureSys().opInf(WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heuredeb")) | vlApresHeureFin)
								{
									WDAPIDialogue.avertissement("L'activité sélectionnée déborde de sa tranche horaire");
									GWDPQuickSchool_Mobile.getInstance().vWD_gbMsgActAff.setValeur(true);
									// Refills the combo in filtered mode, since vWD_gbCtrH is true
									// here, and then opens its list.
									fWD_choixactivite(GWDPQuickSchool_Mobile.getInstance().vWD_gbCtrH, WDAPIFenetre.fenEnCours().opPlus(".COMBO_Activité"));
									WDAPIListe.comboOuvre(WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".COMBO_Activité")));
								}
							}
						}
					}
				}
			}
			catch (WDErreurNonFatale | WDException e_GEN)
			{
				e_GEN.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	// Déclaration de la procédure : Check_Authentification
	public static WDObjet fWD_check_Authentification(WDObjet pParamPUser, WDObjet pParamPMDP)
	{
		// Logs in against the central authentication table and returns 0 on failure, 1 on success
		// and 3 when the server reports maintenance for the account's database. On success, the
		// encrypted login and password, the database name and the server address are stored in
		// config for fWD_synchronisation_Data and fWD_import_DB.
		ms_instance.initExecProcGlobale("Check_Authentification");
		// Declared outside the try so the value can be returned after the finally block.
		WDObjet wVarresult;
		try
		{
			WDObjet wVarresultatversion = new WDEntier4();
			wVarresult = new WDEntier4();
			WDObjet wVarversionscriptstructure = new WDBooleen();
			WDObjet wVarCheminFichierStructure = new WDChaineU();
			WDObjet wVarServeurAuth = new WDChaineU();
			WDObjet wVarRequeteversion = new WDChaineU();
			WDObjet wVarRequeteauthentification = new WDChaineU();
			try
			{
				wVarresult.setValeur(0);
				wVarversionscriptstructure.setValeur(false);
				wVarCheminFichierStructure.setValeur("");
				wVarServeurAuth.setValeur("");
				// Version row: column 1 is the remote message, 2 the minimum version, 3 the
				// production version, and columns 4 and 5 are the flag and list that can turn the
				// result into 3 below.
				wVarRequeteversion.setValeur("SELECT \r\nMsgAppQSM,\r\nVersionMinAppQSM,\r\nVersionProdAppQSM,\r\nAuthDisableON,\r\nListeDBAuthDisable\r\nFROM \r\ntype");
				// The credentials are compared with BINARY, so case matters; {User} and {MDP} are
				// filled with escaped values below.
				wVarRequeteauthentification.setValeur("SELECT\r\nUserDBAuth,\r\nPasswordDBAuth,\r\nNomDBAuth,\r\nAdressDBAuth,\r\nExternalURL\r\nFROM\r\nauthentification\r\nINNER JOIN serveur_url ON authentification.AdressDBAuth = serveur_url.LocalServerName \r\nWHERE \r\nBINARY UserDBAuth = '{User}' AND BINARY PasswordDBAuth = '{MDP}'");
				// When a config record exists and the app's version is below the stored minimum,
				// the user is stopped before any connection and 0 is returned.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("config")).opSup(0))
				{
					if ((WDAPIChaine.val(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion).opInf(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin")))) & (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin").opDiff("")))
					{
						WDAPIDialogue.erreur("Cette version de l'application n'est plus supportée. Veuillez télécharger la dernière version disponible");
						wVarresult.setValeur(0);
						return wVarresult;
						
					}
					
				}
				
				// Valeurs échappées (antislash et apostrophe) avant insertion dans la requête
				WDObjet wVarUserEchappe = new WDChaineU();
				// Backslashes are doubled, then quotes, the same rule as fWD_echappeSQL; a
				// password a'b becomes a''b in the query.
				wVarUserEchappe.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(pParamPUser, new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''")));
				WDObjet wVarMDPEchappe = new WDChaineU();
				wVarMDPEchappe.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(pParamPMDP, new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''")));
				wVarRequeteauthentification.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{User}"), wVarUserEchappe));
				// Copie de la requête sans le mot de passe, pour la trace
				WDObjet wVarRequeteTrace = new WDChaineU();
				// The trace copy is taken while {MDP} is still present, so it receives "***"; the
				// real value goes into the query only afterwards.
				wVarRequeteTrace.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{MDP}"), new WDChaineU("***")));
				wVarRequeteauthentification.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{MDP}"), wVarMDPEchappe));
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(new WDChaineU("\r\nRequete SQL Authentification SRV :\r\n").opPlus(wVarRequeteTrace).opPlus("\r\n"));
					
				}
				
				// Connects to the central database on vWD_SrvAuth; a handle above 0 counts as
				// connected.
				wVarresultatversion.setValeur(WDAPISQLWS.sqlConnecteWS(GWDPQuickSchool_Mobile.getInstance().vWD_SrvAuth.getString(), wVarServeurAuth.getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", "quickschoolweb", "MYSQL"));
				if (wVarresultatversion.opSup(0))
				{
					if (WDAPISQLWS.sqlExec(wVarRequeteversion.getString(), "REQ1").getBoolean())
					{
						if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0))
						{
							// Stores the production and minimum versions and the remote message,
							// which fWD_synchronisation_Data shows later. The config record is
							// modified if one exists, otherwise created.
							WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversion").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
							WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
							GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
							wVarversionscriptstructure.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 4));
							wVarCheminFichierStructure.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 5));
							if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("config")).opSup(0))
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
								
							}
							else
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config"));
								
							}
							
							if (WDAPIVM.enModeTest().getBoolean())
							{
								WDAPITrace.trace(new WDChaineU("Version de production renseignée sur le serveur QS01 : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversion")));
								WDAPITrace.trace(new WDChaineU("Version minimale renseignée sur le serveur QS01 : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin")));
								WDAPITrace.trace(new WDChaineU("Message distant renseigné sur QS01 : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant));
								
							}
							
						}
						
					}
					else
					{
						// A failed version query is only reported; the login query still runs.
						fWD_g_ErreurSQL(new WDChaineU("Authentification : Erreur Req. version sur QS01"));
						
					}
					
					WDAPISQLWS.sqlFerme("REQ1");
					if (WDAPISQLWS.sqlExec(wVarRequeteauthentification.getString(), "REQ1").getBoolean())
					{
						if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0))
						{
							// The account must have a non-blank database name (column 3) and
							// external URL (column 5). sansEspace followed by a size test rejects
							// values made only of spaces.
							if ((WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPISQLWS.sqlLitCol("REQ1", 3)))).opSup(0) & (WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPISQLWS.sqlLitCol("REQ1", 5)))).opSup(0))
							{
								// Login and password are stored encrypted with mode argument 2,
								// the pair fWD_synchronisation_Data decrypts for the next login.
								// The external URL becomes config.serveur, the host later syncs
								// connect to.
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdp").setValeur(WDAPICrypt.crypte(pParamPMDP, "CRYPT_KEY_PLACEHOLDER", 2));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 3));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").setValeur(WDAPISQLWS.sqlLitCol("REQ1", 5));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("login").setValeur(WDAPICrypt.crypte(pParamPUser, "CRYPT_KEY_PLACEHOLDER", 2));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").setValeur(wVarServeurAuth);
								if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("config")).opEgal(0, 0))
								{
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config"));
									
								}
								else
								{
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
									
								}
								
								// 1 marks success, but the maintenance test below can still change
								// it to 3.
								wVarresult.setValeur(1);
								
							}
							else
							{
								WDAPIDialogue.erreur(new WDChaineU("Une erreur a été détectée sur le serveur d'authentification. Veuillez contacter le service technique de Scolaria en fournissant l'ID : ").opPlus(pParamPUser).getString());
								fWD_g_ErreurSQL(new WDChaineU("Authentification : Données d'authentification sur QS01 incorrectes"));
								
							}
							
						}
						else
						{
							WDAPIDialogue.erreur("Aucune information d'identification n'a été trouvée. Vérifier le nom d'utilisateur et le mot de passe");
							fWD_g_ErreurSQL(new WDChaineU("Authentification : pas de donnée d'authentification sur QS01"));
							
						}
						
					}
					else
					{
						WDAPIDialogue.erreur("Erreur de connexion sur le serveur d'authentification (1)");
						fWD_g_ErreurSQL(new WDChaineU("Authentification : Erreur Req. Authentification sur QS01"));
						
					}
					
					WDAPISQLWS.sqlFerme("REQ1");
					
				}
				else
				{
					WDAPIDialogue.erreur("Erreur de connexion sur le serveur d'authentification (2)");
					fWD_g_ErreurSQL(new WDChaineU("Authentification : Erreur de connexion sur QS01"));
					
				}
				
				// Runs after the login whatever its outcome: if the column 5 list contains the
				// local database name, or the column 4 flag is true, the result becomes 3 and the
				// maintenance dialog shows. fWD_synchronisation_Data treats any result other than
				// 1 as a stop.
				if (WDAPIChaine.contient(wVarCheminFichierStructure, WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")).getBoolean() | wVarversionscriptstructure.getBoolean())
				{
					WDAPIDialogue.erreur("L'accès au serveur est momentanément indisponible pour des raisons de maintenance. Veuillez réessayer plus tard");
					wVarresult.setValeur(3);
					
				}
				
				// Déconnexion SQL
				WDAPISQLWS.sqlDeconnecte();
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return exceptionPC.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return wVarresult;
		
	}
	

	// Déclaration de la procédure : Verif_Structure_HFSQL
	public static void fWD_verif_Structure_HFSQL()
	{
		// For each file the runtime lists, creates the file if it is missing. When the creation
		// fails with error 70016, it tries to modify the structure in place, and collects every
		// failure into one message that the user can accept or answer by ending the program.
		ms_instance.initExecProcGlobale("Verif_Structure_HFSQL");
		try
		{
			WDObjet wVarResultat = new WDChaineU();
			try
			{
				// The structure check is called with 512*1024 before the loop and with that value
				// plus one after it, so the loop's file operations run between the two calls.
				WDAPIHF.hVerifieStructure(new WDChaineU("*"), 512*1024);
				// Lecture des fichiers
				IWDParcours parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, WDAPIHF.hListeFichier(), "\r\n", 2);
				try
				{
					// hListeFichier returns the names separated by CRLF, and each name is visited
					// once.
					while (parcours.testParcours())
					{
						// Each iteration is wrapped in WDException.local and a finally that calls
						// reset, so the exception state of one file is reset before the next.
						WDException.local();
						try {
							try {
								WDAPIHF.hCreationSiInexistant(parcours.getVariableParcours());
								
							}
							catch (WDException exception) {
								exception.catch_GEN();
								// Only error code 70016 from hErreur(2000) leads to a structure
								// change; any other failure is recorded as an access error.
								if (WDAPIHF.hErreur(2000).opEgal(70016, 0)) {
									WDAPIToast.toastAffiche("Mise à jour de la structure du fichier en cours...", 0, 2, 1);
									if (!(WDAPIHF.hModifieStructure(parcours.getVariableParcours()).getBoolean())) {
										wVarResultat.setValeur(wVarResultat.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- Erreur de modification de structure pour le fichier <").opPlus(parcours.getVariableParcours()).opPlus("> : ").opPlus(WDAPIHF.hErreurInfo()))));
										
									}
									
								}
								else {
									wVarResultat.setValeur(wVarResultat.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- Erreur d'accès au fichier <").opPlus(parcours.getVariableParcours()).opPlus("> : ").opPlus(WDAPIHF.hErreurInfo()))));
									
								}
								
							}
							
						} finally {
							WDException.reset();
							
						}
						
					}
					
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
				
				WDAPIHF.hVerifieStructure(new WDChaineU("*"), 512*1024+1);
				// With at least one error, the user is asked whether to continue: no ends the
				// program, yes carries on with the files as they are.
				if (wVarResultat.opDiff("") && !WDAPIDialogue.ouiNon(new WDChaineU("Des erreurs sont apparus lors de l'ouverture des fichiers : \r\n").opPlus(wVarResultat).opPlus("\r\n").opPlus("Continuer quand même l'application ?").getString()).getBoolean())
				{
					WDAPIVM.finProgramme();
					
				}
				
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	

	// Déclaration de la procédure : G_ErreurSQL
	public static void fWD_g_ErreurSQL(WDObjet pParamPMessage)
	{
		// Reads the last SQL error into WDAPISQL.Erreur and MesErreur and builds "(context)"
		// followed by the code and message. The text is traced only in test mode; outside test
		// mode nothing is shown or stored.
		ms_instance.initExecProcGlobale("G_ErreurSQL");
		try
		{
			WDObjet wVarMessage = new WDChaineU();
			// The context parameter is taken as a copy; callers pass a query name such as
			// "Req_Module".
			WDObjet pParamPMessage_ParamCopie = WDParametre.traiterParametre(pParamPMessage, 1, 16, 0);
		
			try
			{
				WDAPISQLWS.sqlInfoGene();
				wVarMessage.setValeur(new WDChaineU("(").opPlus(pParamPMessage_ParamCopie).opPlus(") ").opPlus("\r\n").opPlus(WDAPISQL.Erreur).opPlus(" ").opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(new WDChaineU("Erreur SQL : \r\n").opPlus(wVarMessage));
					
				}
				
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	

	// Déclaration de la procédure : Check_Eleve_Activite
	public static WDObjet fWD_check_Eleve_Activite(WDObjet pParamPID_Eleve, WDObjet pParamPID_Activite)
	{
		// Decides whether a student may join an activity. With no eleve_activite row for the
		// activity anyone may; otherwise only the listed students may. A refusal shows an info
		// dialog and returns false.
		ms_instance.initExecProcGlobale("Check_Eleve_Activite");
		WDObjet wVarresult;
		try
		{
			wVarresult = new WDBooleen();
			WDObjet wVarrestrictionON = new WDBooleen();
			WDObjet wVarauthorizedON = new WDBooleen();
			try
			{
				wVarrestrictionON.setValeur(false);
				wVarauthorizedON.setValeur(false);
				// The filter keeps only the link rows of the requested activity, read with option
				// 16384.
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("fkidactivite"), pParamPID_Activite);
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"), new WDEntier4(16384));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite")).getBoolean())
				{
					// Any row for the activity marks it as restricted; a row for this student
					// authorises the student.
					wVarrestrictionON.setValeur(true);
					if (WDAPIHF.getFichierSansCasseNiAccent("eleve_activite").getRubriqueSansCasseNiAccent("fkideleves").opEgal(pParamPID_Eleve, 0))
					{
						wVarauthorizedON.setValeur(true);
						
					}
					
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
					
				}
				
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
				// Example: activity 5 with rows for students 3 and 8 gives true for student 8 and
				// false for student 4, while an activity with no rows gives true for anyone.
				if (!wVarrestrictionON.getBoolean())
				{
					wVarresult.setValeur(true);
				}
				else if (!wVarauthorizedON.getBoolean())
				{
					wVarresult.setValeur(false);
				}
				else
				{
					wVarresult.setValeur(true);
				}
				
				if (!wVarresult.getBoolean())
				{
					WDAPIDialogue.info("Cette élève ne peut participer à cette activité car cette dernière est restreinte à un groupe d'élève prédéterminé.");
					
				}
				
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return exceptionPC.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return wVarresult;
		
	}
	

	// Déclaration de la procédure : G_Server_Time
	public static void fWD_g_Server_Time()
	{
		// Stores the server's current date as eight digits and its time as six digits in
		// vWD_DtServer and vWD_Hrserver, which fWD_export_DB and fWD_g_AjouteToDo join for
		// STR_TO_DATE. It uses the connection the caller already opened.
		ms_instance.initExecProcGlobale("G_Server_Time");
		try
		{
			WDObjet wVarRequeteDateserveur = new WDChaineU();
			try
			{
				wVarRequeteDateserveur.setValeur("Select \r\ndate_format(SysDate(),'%Y%m%d'),\r\ndate_format(SysDate(),'%H%i%s')");
				if (WDAPISQLWS.sqlExec(wVarRequeteDateserveur.getString(), "REQ1").getBoolean())
				{
					// The first row is read without checking sqlAvance's result. If the query
					// fails, both fields keep their previous values.
					WDAPISQLWS.sqlAvance("REQ1");
					GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 1));
					GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver.setValeur(WDAPISQLWS.sqlLitCol("REQ1", 2));
					
				}
				else
				{
					fWD_g_ErreurSQL(new WDChaineU("SQL SysDate"));
					
				}
				
				WDAPISQLWS.sqlFerme("REQ1");
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	

	// Déclaration de la procédure : L_ConnexionOKPourSynchro
	public static WDObjet fWD_l_ConnexionOKPourSynchro()
	{
		ms_instance.initExecProcGlobale("L_ConnexionOKPourSynchro");
		try
		{
			try
			{
				// The body only returns true, so every caller sees the connection as good enough
				// for a sync.
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				exceptionPC.catch_GEN();
				return exceptionPC.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}

    static public WDObjet fWD_synchronisation_Data() {
        // Runs a full sync and returns true only if the login, the date/time check, the export and
        // the import all succeed. Each failure closes the waiting popup, tells the user and
        // returns false; vWD_gbSynchroencours is cleared in finally on every path.
        ms_instance.initExecProcGlobale("Synchronisation_Data");
        try {
            // vWD_ghHeurelastmodif, the time fWD_inactivite measures inactivity from, is refreshed
            // at several steps of the sync.
            GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
            // Reset to false when the procedure ends, whichever way it ends.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.setValeur(true);
            // Resets vWD_CmptWaitSynchro at the start of each sync.
            GWDPQuickSchool_Mobile.getInstance().vWD_CmptWaitSynchro.setValeur(0);
            // The waiting popup opens before any network step, and every exit below closes it if
            // its state is not 8.
            WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup, new WDObjet[]{new WDChaineU("Veuillez patienter durant la synchronisation des données...")});

            // Each sync attempt leaves a journal entry, sent with the next successful export.
            fWD_logs(new WDChaineU("Synchronisation des données"));

            // Refreshes the connection flag; without Internet the sync stops at once.
            fWD_test_Internet();
            if (!GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean()) {
                if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                    WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                }
                WDAPIDialogue.erreur("Aucune connexion Internet n'est activée");
                return new WDBooleen(false);
            } else {
                // With the shown fWD_l_ConnexionOKPourSynchro always returning true, the
                // confirmation dialog never appears.
                if (!fWD_l_ConnexionOKPourSynchro().getBoolean()) {
                    if (!WDAPIDialogue.okAnnuler("Votre connexion Internet n'est pas optimale pour effectuer une synchronisation. Essayez de vous déplacer pour améliorer la connexion. Poursuivre malgré tout ?").getBoolean()) {
                        if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                            WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                        }
                        return new WDBooleen(false);
                    }
                }

                GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
                // Logs in with the stored credentials, decrypted with the same key and mode that
                // fWD_check_Authentification used to encrypt them. Any result other than 1,
                // including 3 for maintenance, stops the sync after showing the remote message if
                // there is one.
                if (fWD_check_Authentification(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("login"), "CRYPT_KEY_PLACEHOLDER", 2), WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdp"), "CRYPT_KEY_PLACEHOLDER", 2)).opDiff(1)) {
                    GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

                    // The remote message is shown once and then cleared, so it does not repeat on
                    // the next sync.
                    if (WDAPIChaine.taille(GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant).opSup(0)) {
                        WDAPIDialogue.info(GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant.getString());
                        GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant.setValeur("");
                    }

                    GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.setValeur(false);
                    if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                        WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                    }
                    return new WDBooleen(false);
                } else {
                    // The export runs before the import because the import empties local files
                    // such as resresto; running the export first sends the meals recorded on the
                    // phone before that wipe.
                    if (fWD_check_Date_Heure().getBoolean()) {
                        if (!fWD_export_DB().getBoolean()) {
                            WDAPIMedia.son("Beep.wav");
                            if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                                WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                            }
                            WDAPIDialogue.erreur("Erreurs durant l'exportation des données");
                            return new WDBooleen(false);
                        } else if (!fWD_import_DB().getBoolean()) {
                            WDAPIMedia.son("Beep.wav");
                            if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                                WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                            }
                            WDAPIDialogue.erreur("Erreurs durant l'importation des données");
                            return new WDBooleen(false);
                        } else {
                            // After a full success, the inactivity reference is refreshed before
                            // the popup closes.
                            GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

                            if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                                WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                            }

                            if (WDAPIChaine.taille(GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant).opSup(0)) {
                                WDAPIDialogue.info(GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant.getString());
                                GWDPQuickSchool_Mobile.getInstance().vWD_MsgDistant.setValeur("");
                            }

                            GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.setValeur(false);
                            return new WDBooleen(true);
                        }
                    } else {
                        if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                            WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                        }
                        WDAPIDialogue.erreur("L'heure et/ou la date du GSM est trop éloignée de celle du serveur. Veuillez configurer l'heure de façon automatique.");
                        return new WDBooleen(false);
                    }
                }
            }
        } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        } finally {
            // Cleared here on every exit path, including the early returns and the caught errors.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.setValeur(false);
            finExecProcGlobale();
        }
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo, WDObjet wdParamIdTableToDo, WDObjet wdParammessage, WDObjet wdParamRepSavePDF) {
        ms_instance.initExecProcGlobale("G_AjouteToDo");
        try {
            WDObjet wdvarYa = new WDChaineU();
            WDObjet wdvarSQLRequest = new WDChaineU();
            WDObjet wdvarSQLRequestServeur = new WDChaineU();
            wdvarYa.setValeur("");
            // Opens its own connection to the central database on vWD_SrvAuth; the returned handle
            // is not checked.
            WDAPISQLWS.sqlConnecteWS(GWDPQuickSchool_Mobile.getInstance().vWD_SrvAuth.getString(), "", "<db-user>", "<db-password>", "quickschoolweb", "MYSQL");

            wdvarSQLRequestServeur.setValeur("SELECT DISTINCT AuthWeb.AdresseServeurAuthWeb AS AdresseServeurAuthWeb\r\n" + "FROM AuthWeb\r\n" + "WHERE AuthWeb.NomDBAuthWeb = '{ParamNomDBAuthWeb}'");
            // The local database name is escaped before substitution, so a quote in it is doubled,
            // as fWD_echappeSQL does.
            wdvarSQLRequestServeur.setValeur(WDAPIChaine.remplace(wdvarSQLRequestServeur, new WDChaineU("{ParamNomDBAuthWeb}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));

            if (WDAPISQLWS.sqlExec(wdvarSQLRequestServeur.getString(), "REQ_Recherche_Serveur").getBoolean()) {
                // With no matching server row the loop body never runs, and the success message is
                // still shown.
                while (WDAPISQLWS.sqlAvance("REQ_Recherche_Serveur").opEgal(0, 0)) {
                    // An empty PDF folder returns at once, before the success message, once the
                    // query is closed and the connection ended; finExecProcGlobale still runs.
                    if (wdParamRepSavePDF.opEgal("", 0)) {
                        WDAPISQLWS.sqlFerme("REQ_Recherche_Serveur");
                        WDAPISQLWS.sqlDeconnecte();
                        return;
                    } else {
                        // Each server row fills its own copy of the request.
                        wdvarSQLRequest.setValeur("INSERT INTO `ToDo` (`DtHrToDo`, `TypeToDo`, `TableRefToDo`, `IdTableRefToDo`, `LibelleToDo`, `DtHrOKToDo`, `OKToDo`, `RepSavePDF`, `DtHrPrise`, `Serveur`, `DB`)\r\n"
                                + "VALUES (STR_TO_DATE('{DateHeureSys}','%Y%m%d%H%i%s%f'), '{TypeToDo}', '{wpTable}', '{wpId}', '{wpMessage}', NULL, 0, '{wpRepSavePDF}', NULL, '{Serveur}', '{DB}')");
                        // The timestamp comes from vWD_DtServer and vWD_Hrserver, so it is only as
                        // recent as the last fWD_g_Server_Time call.
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{DateHeureSys}"), GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{TypeToDo}"), fWD_echappeSQL(wdParamTypeToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpTable}"), fWD_echappeSQL(wdParamTableToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpId}"), fWD_echappeSQL(wdParamIdTableToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpMessage}"), fWD_echappeSQL(wdParammessage)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpRepSavePDF}"), fWD_echappeSQL(wdParamRepSavePDF)));
                        // Column 1 of the lookup, the server address, fills {Serveur}.
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{Serveur}"), fWD_echappeSQL(WDAPISQLWS.sqlLitCol("REQ_Recherche_Serveur", 1))));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{DB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));

                        if (WDAPISQLWS.sqlExec(wdvarSQLRequest.getString(), "REQToDo").getBoolean()) {
                            WDAPISQLWS.sqlFerme("REQToDo");
                        } else {
                            // On an insert error the error is read for that cursor and shown, and
                            // the lookup cursor and connection are closed before returning; rows
                            // already inserted stay on the server.
                            WDAPISQLWS.sqlInfoGene("REQToDo");
                            WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(WDAPISQL.MesErreur).getString());
                            WDAPISQLWS.sqlFerme("REQ_Recherche_Serveur");
                            WDAPISQLWS.sqlDeconnecte();
                            return;
                        }
                    }
                }
                WDAPISQLWS.sqlFerme("REQ_Recherche_Serveur");
            } else {
                WDAPISQLWS.sqlInfoGene("REQ_Recherche_Serveur");
                WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(WDAPISQL.MesErreur).getString());
                WDAPISQLWS.sqlDeconnecte();
                return;
            }

            // Shown only when no SQL error was reported above.
            WDAPIDialogue.info("Mail et message envoyé avec succès");
            // The connection is closed after the success message.
            WDAPISQLWS.sqlDeconnecte();
        } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
            return;
        } finally {
            finExecProcGlobale();
        }
    }

    static public void fWD_g_AjouteToDo() {
        // Overloads fill the missing trailing arguments with empty strings, and 0 for the ID.
        // Every overload except the full one passes an empty PDF folder, which makes the main
        // procedure return at the first server row without inserting anything.
        fWD_g_AjouteToDo(new WDChaineU(""), new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo) {
        // Type only; every other argument takes its default.
        fWD_g_AjouteToDo(wdParamTypeToDo, new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo) {
        // Type and table; the ID defaults to 0 and the text arguments to empty strings.
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo, WDObjet wdParamIdTableToDo) {
        // Type, table and ID; the message and the PDF folder default to empty strings.
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, wdParamIdTableToDo, new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo, WDObjet wdParamIdTableToDo, WDObjet wdParammessage) {
        // Everything but the PDF folder, which defaults to an empty string.
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, wdParamIdTableToDo, wdParammessage, new WDChaineU(""));
    }

    static public void fWD_erreur_SQL() {
        // Shows a connection-lost error, writes an empty Psw value under [User] in Param.ini in
        // the current directory, and then activates the access window.
        ms_instance.initExecProcGlobale("Erreur_SQL");
        try {
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("################ ERREUR SQL ##################"));
                // sqlInfoGene fills WDAPISQL.Erreur and MesErreur, which are traced only in test
                // mode.
                WDAPISQLWS.sqlInfoGene();
                WDAPITrace.trace(WDAPISQL.Erreur.opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
            }
            WDAPIDialogue.erreur("La connexion au serveur a été interrompue. Veuillez vérifier la qualité de votre connexion Internet et réessayer.");

            WDAPIReg.iniEcrit("User", new WDChaineU("Psw"), new WDChaineU(""), WDAPIFichier.fRepEnCours().opPlus("\\Param.ini").getString());
            // The access window is used through utilise after the saved password was cleared.
            WDAPIFenetre.utilise(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access);
        } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
            return;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Name under which the runtime knows this collection.
     */
    @Override
    protected String getNomCollection() {
        return "COL_ProcéduresGlobales";
    }

}
