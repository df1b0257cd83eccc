package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	// Déclaration de la procédure : Check_Authentification
	public static WDObjet fWD_check_Authentification(WDObjet pParamPUser, WDObjet pParamPMDP)
	{
		ms_instance.initExecProcGlobale("Check_Authentification");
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
				wVarRequeteversion.setValeur("SELECT \r\nMsgAppQSM,\r\nVersionMinAppQSM,\r\nVersionProdAppQSM,\r\nAuthDisableON,\r\nListeDBAuthDisable\r\nFROM \r\ntype");
				wVarRequeteauthentification.setValeur("SELECT\r\nUserDBAuth,\r\nPasswordDBAuth,\r\nNomDBAuth,\r\nAdressDBAuth,\r\nExternalURL\r\nFROM\r\nauthentification\r\nINNER JOIN serveur_url ON authentification.AdressDBAuth = serveur_url.LocalServerName \r\nWHERE \r\nBINARY UserDBAuth = '{User}' AND BINARY PasswordDBAuth = '{MDP}'");
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("config")).opSup(0))
				{
					if ((GWDPQuickSchool_Mobile.getInstance().vWD_sVersion.opInf(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin"))) & (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("qssversionmin").opDiff("")))
					{
						WDAPIDialogue.erreur("Cette version de l'application n'est plus supportée. Veuillez télécharger la dernière version disponible");
						wVarresult.setValeur(0);
						return wVarresult;
						
					}
					
				}
				
				// Valeurs échappées (antislash et apostrophe) avant insertion dans la requête
				WDObjet wVarUserEchappe = new WDChaineU();
				wVarUserEchappe.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(pParamPUser, new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''")));
				WDObjet wVarMDPEchappe = new WDChaineU();
				wVarMDPEchappe.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(pParamPMDP, new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''")));
				wVarRequeteauthentification.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{User}"), wVarUserEchappe));
				// Copie de la requête sans le mot de passe, pour la trace
				WDObjet wVarRequeteTrace = new WDChaineU();
				wVarRequeteTrace.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{MDP}"), new WDChaineU("***")));
				wVarRequeteauthentification.setValeur(WDAPIChaine.remplace(wVarRequeteauthentification, new WDChaineU("{MDP}"), wVarMDPEchappe));
				if (WDAPIVM.enModeTest().getBoolean())
				{
					WDAPITrace.trace(new WDChaineU("\r\nRequete SQL Authentification SRV :\r\n").opPlus(wVarRequeteTrace).opPlus("\r\n"));
					
				}
				
				wVarresultatversion.setValeur(WDAPISQLWS.sqlConnecteWS(GWDPQuickSchool_Mobile.getInstance().vWD_SrvAuth.getString(), wVarServeurAuth.getString(), "DB_USER_PLACEHOLDER", "DB_PASSWORD_PLACEHOLDER", "quickschoolweb", "MYSQL"));
				if (wVarresultatversion.opSup(0))
				{
					if (WDAPISQLWS.sqlExec(wVarRequeteversion.getString(), "REQ1").getBoolean())
					{
						if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0))
						{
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
						fWD_g_ErreurSQL(new WDChaineU("Authentification : Erreur Req. version sur QS01"));
						
					}
					
					WDAPISQLWS.sqlFerme("REQ1");
					if (WDAPISQLWS.sqlExec(wVarRequeteauthentification.getString(), "REQ1").getBoolean())
					{
						if (WDAPISQLWS.sqlAvance("REQ1").opEgal(0, 0))
						{
							if ((WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPISQLWS.sqlLitCol("REQ1", 3)))).opSup(0) & (WDAPIChaine.taille(WDAPIChaine.sansEspace(WDAPISQLWS.sqlLitCol("REQ1", 5)))).opSup(0))
							{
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
				b_2 erreur = exceptionPC;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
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
		ms_instance.initExecProcGlobale("Verif_Structure_HFSQL");
		try
		{
			WDObjet wVarResultat = new WDChaineU();
			try
			{
				WDAPIHF.hVerifieStructure(new WDChaineU("*"), 512*1024);
				// Lecture des fichiers
				IWDParcours parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, WDAPIHF.hListeFichier(), "\r\n", 2);
				try
				{
					while (parcours.testParcours())
					{
						WDException.local();
						try {
							try {
								WDAPIHF.hCreationSiInexistant(parcours.getVariableParcours());
								
							}
							catch (WDException exception) {
								exception.catch_GEN();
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
		ms_instance.initExecProcGlobale("G_ErreurSQL");
		try
		{
			WDObjet wVarMessage = new WDChaineU();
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
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("fkidactivite"), pParamPID_Activite);
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"), new WDEntier4(16384));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite")).getBoolean())
				{
					wVarrestrictionON.setValeur(true);
					if (WDAPIHF.getFichierSansCasseNiAccent("eleve_activite").getRubriqueSansCasseNiAccent("fkideleves").opEgal(pParamPID_Eleve, 0))
					{
						wVarauthorizedON.setValeur(true);
						
					}
					
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
					
				}
				
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("eleve_activite"));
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
				b_2 erreur = exceptionPC;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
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
		ms_instance.initExecProcGlobale("G_Server_Time");
		try
		{
			WDObjet wVarRequeteDateserveur = new WDChaineU();
			try
			{
				wVarRequeteDateserveur.setValeur("Select \r\ndate_format(SysDate(),'%Y%m%d'),\r\ndate_format(SysDate(),'%H%i%s')");
				if (WDAPISQLWS.sqlExec(wVarRequeteDateserveur.getString(), "REQ1").getBoolean())
				{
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
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException exceptionPC)
			{
				b_2 erreur = exceptionPC;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
}
