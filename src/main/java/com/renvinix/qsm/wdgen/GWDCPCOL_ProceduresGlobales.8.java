package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    /**
     * Runs a full sync: checks the connection, authenticates, checks the clock, exports, then
     * imports. Returns true only when every step succeeds; every exit closes the wait popup if it
     * is still open.
     */
    static public WDObjet fWD_synchronisation_Data() {
        ms_instance.initExecProcGlobale("Synchronisation_Data");
        try {
            GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
            // Reset to false only on the authentication-failure and success paths; the other
            // returns leave it true.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbSynchroencours.setValeur(true);
            GWDPQuickSchool_Mobile.getInstance().vWD_CmptWaitSynchro.setValeur(0);
            WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup, new WDObjet[]{new WDChaineU("Veuillez patienter durant la synchronisation des données...")});

            fWD_logs(new WDChaineU("Synchronisation des données"));

            fWD_test_Internet();
            if (!GWDPQuickSchool_Mobile.getInstance().vWD_Con_InternetConnecte.getBoolean()) {
                // The popup is closed only when fenEtat reports a state other than 8; the same
                // test guards every close below.
                if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                    WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                }
                WDAPIDialogue.erreur("Aucune connexion Internet n'est activée");
                return new WDBooleen(false);
            } else {
                // A weak but working connection is not fatal: the user may continue, and only
                // Cancel aborts.
                if (!fWD_l_ConnexionOKPourSynchro().getBoolean()) {
                    if (!WDAPIDialogue.okAnnuler("Votre connexion Internet n'est pas optimale pour effectuer une synchronisation. Essayez de vous déplacer pour améliorer la connexion. Poursuivre malgré tout ?").getBoolean()) {
                        if (WDAPIFenetre.fenEtat(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup).opDiff(8)) {
                            WDAPIFenetre.ferme(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Popup);
                        }
                        return new WDBooleen(false);
                    }
                }

                GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
                // The stored login and password are decrypted from the config file before use. Any
                // result other than 1 is treated as failure: a pending server message is shown and
                // false is returned.
                if (fWD_check_Authentification(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("login"), "<crypt-key>", 2), WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdp"), "<crypt-key>", 2)).opDiff(1)) {
                    GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());

                    // The server message is cleared after display so the next sync does not show
                    // it again.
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
                    // The clock check comes before any data transfer, so a phone whose time is too
                    // far from the server's exports nothing.
                    if (fWD_check_Date_Heure().getBoolean()) {
                        // Export must succeed before import runs; a failed export skips the import
                        // entirely.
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
            // Runtime errors are handled by the framework, and its return value replaces the
            // boolean.
            b_2 erreur = e;
            erreur.catch_GEN();
            return erreur.getValeurRetour();
        } finally {
            // Always pairs with initExecProcGlobale, whichever return or error ends the procedure.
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
            WDAPISQLWS.sqlConnecteWS(GWDPQuickSchool_Mobile.getInstance().vWD_SrvAuth.getString(), "", "<db-user>", "<db-password>", "quickschoolweb", "MYSQL");

            wdvarSQLRequest.setValeur("INSERT INTO `ToDo` (`DtHrToDo`, `TypeToDo`, `TableRefToDo`, `IdTableRefToDo`, `LibelleToDo`, `DtHrOKToDo`, `OKToDo`, `RepSavePDF`, `DtHrPrise`, `Serveur`, `DB`)\r\n"
                    + "VALUES (STR_TO_DATE('{DateHeureSys}','%Y%m%d%H%i%s%f'), '{TypeToDo}', '{wpTable}', '{wpId}', '{wpMessage}', NULL, 0, '{wpRepSavePDF}', NULL, '{Serveur}', '{DB}')");

            wdvarSQLRequestServeur.setValeur("SELECT DISTINCT AuthWeb.AdresseServeurAuthWeb AS AdresseServeurAuthWeb\r\n" + "FROM AuthWeb\r\n" + "WHERE AuthWeb.NomDBAuthWeb = '{ParamNomDBAuthWeb}'");
            // The database name comes from the config file, so it is escaped before going into the
            // query.
            wdvarSQLRequestServeur.setValeur(WDAPIChaine.remplace(wdvarSQLRequestServeur, new WDChaineU("{ParamNomDBAuthWeb}"), echappeValeurSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));

            if (WDAPISQLWS.sqlExec(wdvarSQLRequestServeur.getString(), "REQ_Recherche_Serveur").getBoolean()) {
                // Keeps reading while sqlAvance returns 0.
                while (WDAPISQLWS.sqlAvance("REQ_Recherche_Serveur").opEgal(0, 0)) {
                    // An empty PDF folder returns at once, before the success message and
                    // sqlDeconnecte; finExecProcGlobale still runs.
                    if (wdParamRepSavePDF.opEgal("", 0)) {
                        return;
                    } else {
                        // The server date and time are concatenated without escaping. The result
                        // must match '%Y%m%d%H%i%s%f': year, month, day, hour, minute, second,
                        // then fraction, all as digits.
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{DateHeureSys}"), GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{TypeToDo}"), echappeValeurSQL(wdParamTypeToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpTable}"), echappeValeurSQL(wdParamTableToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpId}"), echappeValeurSQL(wdParamIdTableToDo)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpMessage}"), echappeValeurSQL(wdParammessage)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{wpRepSavePDF}"), echappeValeurSQL(wdParamRepSavePDF)));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{Serveur}"), echappeValeurSQL(WDAPISQLWS.sqlLitCol("REQ_Recherche_Serveur", 1))));
                        wdvarSQLRequest.setValeur(WDAPIChaine.remplace(wdvarSQLRequest, new WDChaineU("{DB}"), echappeValeurSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));

                        if (WDAPISQLWS.sqlExec(wdvarSQLRequest.getString(), "REQToDo").getBoolean()) {
                            WDAPISQLWS.sqlFerme("REQToDo");
                        } else {
                            // sqlInfoGene fills MesErreur, so it must run before the message is
                            // built.
                            WDAPISQLWS.sqlInfoGene("REQToDo");
                            WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(WDAPISQL.MesErreur).getString());
                        }
                    }
                }
                WDAPISQLWS.sqlFerme("REQ_Recherche_Serveur");
            } else {
                WDAPISQLWS.sqlInfoGene("REQ_Recherche_Serveur");
                WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(WDAPISQL.MesErreur).getString());
            }

            // Shown whenever the early return was not taken, including after the SQL errors
            // reported above.
            WDAPIDialogue.info("Mail et message envoyé avec succès");
            WDAPISQLWS.sqlDeconnecte();
        } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
            return;
        } finally {
            finExecProcGlobale();
        }
    }

    // Escapes a value for use inside a quoted MySQL string literal.
    private static WDObjet echappeValeurSQL(WDObjet valeur) {
        // Backslashes are doubled first, then single quotes are doubled. For example, a\'b becomes
        // a\\''b, which stays inside one quoted MySQL literal.
        WDObjet sansAntislash = WDAPIChaine.remplace(valeur, new WDChaineU("\\"), new WDChaineU("\\\\"));
        return WDAPIChaine.remplace(sansAntislash, new WDChaineU("'"), new WDChaineU("''"));
    }

    /**
     * The overloads fill missing arguments with empty strings and an id of 0. Because the PDF
     * folder then defaults to empty, none of them inserts a row once a server is found.
     */
    static public void fWD_g_AjouteToDo() {
        fWD_g_AjouteToDo(new WDChaineU(""), new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo) {
        fWD_g_AjouteToDo(wdParamTypeToDo, new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo) {
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, new WDEntier4(0), new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo, WDObjet wdParamIdTableToDo) {
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, wdParamIdTableToDo, new WDChaineU(""), new WDChaineU(""));
    }

    static public void fWD_g_AjouteToDo(WDObjet wdParamTypeToDo, WDObjet wdParamTableToDo, WDObjet wdParamIdTableToDo, WDObjet wdParammessage) {
        fWD_g_AjouteToDo(wdParamTypeToDo, wdParamTableToDo, wdParamIdTableToDo, wdParammessage, new WDChaineU(""));
    }

    /**
     * Handles a lost server connection: traces details in test mode only, warns the user, and
     * clears the saved password.
     */
    static public void fWD_erreur_SQL() {
        ms_instance.initExecProcGlobale("Erreur_SQL");
        try {
            if (WDAPIVM.enModeTest().getBoolean()) {
                WDAPITrace.trace(new WDChaineU("################ ERREUR SQL ##################"));
                WDAPISQLWS.sqlInfoGene();
                WDAPITrace.trace(WDAPISQL.Erreur.opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
            }
            WDAPIDialogue.erreur("La connexion au serveur a été interrompue. Veuillez vérifier la qualité de votre connexion Internet et réessayer.");

            // Empties Psw under User in Param.ini in the current directory before the access
            // window is shown.
            WDAPIReg.iniEcrit("User", new WDChaineU("Psw"), new WDChaineU(""), WDAPIFichier.fRepEnCours().opPlus("\\Param.ini").getString());
            WDAPIFenetre.utilise(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access);
        } catch (WDErreurNonFatale | WDException e) {
            e.catch_GEN();
            return;
        } finally {
            finExecProcGlobale();
        }
    }

    @Override
    protected String getNomCollection() {
        return "COL_ProcéduresGlobales";
    }

}
