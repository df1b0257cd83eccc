package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPISys;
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

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	// Sends the unsynchronised participations, absences, restaurant reservations and journal
	// entries to the SQL server through the web-service connection.
	public static WDObjet fWD_export_DB()
	{
		// Paired with finExecProcGlobale in the finally block, which runs on a normal return, on a
		// handled error and on any other exception.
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
			WDObjet vWDl_idx = new WDChaineU();
			WDObjet vWDl_req = new WDChaineU();
			WDObjet vWDl_req_insert_part = new WDChaineU();
			WDObjet vWDl_req_insert_abs = new WDChaineU();
			WDObjet vWDl_req_update_restoresto = new WDChaineU();
			WDObjet vWDl_req_insert_restoresto = new WDChaineU();
			WDObjet vWDl_req_insert_log = new WDChaineU();
		{
		try
		{
			// One shared flag for all sections. A failed exec sets it false, and every later loop
			// tests it, so later sections send nothing and the table clearing below is skipped.
			vWDl_result.setValeur(true);
			vWDl_Nb_record.setValeur(0);
			vWDl_req_insert_part.setValeur("INSERT INTO `lecture` (`IDLecture`, `IDEleve`, `IDActivite`, `DtHrLecture`, `DtHrEnvoi`, `DtHrImport`, `IMEISmartphone`, `NomDBlecture`, `ScanEmploye`) \r\nVALUES {ListeChaine}");
			vWDl_req_insert_abs.setValeur("INSERT INTO `absencegsm` (`IDAbsenceGSM`, `IDImplEcole`, `IDGrClasse`,`IDEleve`,`DtAbsence`,`AMPMAbsence`,`AbrevAbsence`, `DtHrLecture`, `DtHrEnvoi`, `DtHrImport`, `IMEISmartphone`, `NomDBlecture`) \r\nVALUES {ListeChaine}");
			vWDl_req_update_restoresto.setValeur("UPDATE `resresto` SET `IMEISmartphone` = '{IMEI}', `ConsomONResResto` = '1' WHERE `resresto`.`IDResResto` = '{IDResResto}'");
			vWDl_req_insert_restoresto.setValeur("INSERT INTO `resresto` (`IDResResto`, `DtResResto`, `CanalResResto`, `ConsomONResResto`, `FactONResResto`, `FKIdLigneFactureResResto`, `FKIDFactureResResto`, `FKIDElevePropResto`, `FKIDParentPropResto`, `FKIDPropRestoResPropResto`, `NomDBResResto`, `IDCopieResResto`, `UpdateONResResto`,`IMEISmartphone`,`LibelleOption`,`CoutOption`) \r\nVALUES {ListeChaine}");
			vWDl_req_insert_log.setValeur("INSERT INTO `logssmartphone` (`IdLog`, `DateLog`, `HeureLog`, `IMEILog`, `AppliLog`, `VersionAppliLog`, `LibelleLog`) \r\nVALUES {ListeChaine} ");
			if (WDAPIVM.enModeTest().getBoolean())
			{
				// In test mode a fixed identifier is sent in place of the device identifier.
				vWDl_IMEI.setValeur("Simulateur");
			}
			else
			{
				vWDl_IMEI.setValeur(WDAPISys.sysIdentifiant());
			}
			// The identifier is escaped once here. Every later substitution inserts it as it is,
			// so escaping it again would double its quotes and backslashes.
			vWDl_IMEI.setValeur(fWD_echappeSQL(vWDl_IMEI));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			vWDl_ID.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("serveur").getString(), WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvdb").getString(), "ExtAccess", "<DB_PASSWORD>", WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb").getString(), "MYSQL"));
			if (WDAPIVM.enModeTest().getBoolean())
			{
				WDAPITrace.trace(new WDChaineU("PROCEDURE D'EXPORTATION :"));
				WDAPITrace.trace(new WDChaineU("Connexion ID sur ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")).opPlus(" : ").opPlus(vWDl_ID));
			}
			// These count queries run before the connection check, so they run even when the
			// connection failed.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_absence_nosynchro"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_part_nosynchro"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_count_resresto_nosynchro"));
			// A connection ID of 0 means the web-service connection failed. In that case nothing
			// is read, sent or deleted, and the procedure returns false.
			if (vWDl_ID.opDiff(0))
			{
				// Called before the rows are built; the participation and restaurant rows below
				// read vWD_DtServer and vWD_Hrserver.
				fWD_g_Server_Time();
				// Repositions on the first config record, so nomdb read below comes from that
				// record.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				vWDl_Listechaine.setValeur("");
				WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), new WDBooleen(false));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"), 16384L);
				// Uses the non-short-circuit "&", so hEnDehors is evaluated even when the flag is
				// already false. The loop stops as soon as the flag is false.
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("participation")).getBoolean() & vWDl_result.getBoolean())
				{
					// Rechecks the flag inside the loop, so a record read with partsynchro already
					// set is neither sent nor modified.
					if (WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").opEgal(false, 0))
					{
						vWDl_Nb_part.opInc();
						vWDl_idx.setValeur("(NULL, '{Participation.IDElève}', '{Participation.IDActivité}','{DtHrScan}', str_to_date('{DateHeureSys}','%Y%m%d%H%i%s%f'), NULL, '{IMEI}', '{NomDB}', '{ScanEmploye}')");
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{Participation.IDElève}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("ideleve"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{Participation.IDActivité}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("idactivite"))));
						// Scan date and time are sent as "YYYY-MM-DD HH:MM:SS", so the server
						// receives them without str_to_date.
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DtHrScan}"), WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("datescan"), "YYYY-MM-DD").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("heurescan"), "HH:MM:SS"))));
						// Server date and time are joined into one digit string, which the
						// str_to_date pattern '%Y%m%d%H%i%s%f' in the row template parses.
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DateHeureSys}"), GWDPQuickSchool_Mobile.getInstance().vWD_DtServer.opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_Hrserver)));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{ScanEmploye}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("scanemploye"))));
						// Each row ends with a comma and CRLF, which is the 3-character tail
						// removed before the batch is executed.
						vWDl_Listechaine.opPlusEgal(vWDl_idx.opPlus(",").opPlus("\r\n"));
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("partsynchro").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("participation").getRubriqueSansCasseNiAccent("dthrsynchro").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("participation"));
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("participation"), WDAPIHF.getRubriqueSansCasseNiAccent("partsynchro"));
				}
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("participation"));
				if (vWDl_Listechaine.opDiff(""))
				{
					// Drops the trailing ",\r\n" (3 characters) left by the last row and closes
					// the statement with ";". For example, "(a),\r\n(b),\r\n" becomes
					// "(a),\r\n(b);". Every row must therefore end with exactly that 3-character
					// separator.
					vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
					vWDl_Listechaine.opPlusEgal(";");
					vWDl_req_insert_part.setValeur(WDAPIChaine.remplace(vWDl_req_insert_part, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
					if (WDAPISQLWS.sqlExec(vWDl_req_insert_part.getString(), "REQ9").getBoolean()  == false)
					{
						vWDl_result.setValeur(false);
						fWD_g_ErreurSQL(new WDChaineU("Req_Insert_Participation"));
					}
				}
				// Closed even when no query was executed under the name REQ9 in this section.
				WDAPISQLWS.sqlFerme("REQ9");
				// Absences are exported only when gbAccessQRegistre is true. Otherwise their
				// absenceenvoi flag stays false and they are kept for a later run.
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre.getBoolean())
				{
					vWDl_Listechaine.setValeur("");
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"), new WDBooleen(false));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
					// Unlike the participation loop, there is no flag test in the body. Every
					// record the filter returns is sent and marked.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("absence")).getBoolean() & vWDl_result.getBoolean())
					{
						vWDl_Nb_abs.opInc();
						vWDl_idx.setValeur("(NULL, '{IDImpl}','{IDGrClass}','{IDEleve}','{DtAbsence}','{AMPMAbsence}','{AbrevAbsence}',str_to_date('{DtHrLecture}','%Y%m%d%H%i%s%f') , '{DtHrSys}', NULL, '{IMEI}', '{NomDB}')");
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDImpl}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidimplantation"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDGrClass}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidgrclasse"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDGrClass}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkidgrclasse"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDEleve}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DtAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{AMPMAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("ampmabsence"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{AbrevAbsence}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("abrevabsence"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DtHrSys}"), WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS")));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DtHrLecture}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrlecture"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
						vWDl_Listechaine.opPlusEgal(vWDl_idx.opPlus(",").opPlus("\r\n"));
						WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("absenceenvoi").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dthrenvoi").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("absence"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("absence"), WDAPIHF.getRubriqueSansCasseNiAccent("absenceenvoi"));
					}
					WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("absence"));
					if (vWDl_Listechaine.opDiff(""))
					{
						vWDl_Listechaine.setValeur(WDAPIChaine.gauche(vWDl_Listechaine, WDAPIChaine.taille(vWDl_Listechaine).opMoins(3).getInt()));
						vWDl_Listechaine.opPlusEgal(";");
						vWDl_req_insert_abs.setValeur(WDAPIChaine.remplace(vWDl_req_insert_abs, new WDChaineU("{ListeChaine}"), vWDl_Listechaine));
						if (WDAPISQLWS.sqlExec(vWDl_req_insert_abs.getString(), "REQ9").getBoolean()  == false)
						{
							vWDl_result.setValeur(false);
							fWD_g_ErreurSQL(new WDChaineU("Req_Insert_Absence"));
						}
					}
					WDAPISQLWS.sqlFerme("REQ9");
				}
				if (GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch.getBoolean())
				{
					vWDl_Listechaine.setValeur("");
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("resresto"), WDAPIHF.getRubriqueSansCasseNiAccent("consoon"), new WDBooleen(true));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("resresto"), WDAPIHF.getRubriqueSansCasseNiAccent("consoon"), 16384L);
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("resresto")).getBoolean() & vWDl_result.getBoolean())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("heureconso").opDiff(""))
						{
							vWDl_Nb_resresto.opInc();
							// A non-zero fkidresresto updates an existing server reservation with
							// its own immediate UPDATE. A zero value adds a new row to the batch
							// INSERT.
							if (WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto").opDiff(0))
							{
								vWDl_req.setValeur(WDAPIChaine.remplace(vWDl_req_update_restoresto, new WDChaineU("{IMEI}"), vWDl_IMEI));
								vWDl_req.setValeur(WDAPIChaine.remplace(vWDl_req, new WDChaineU("{IDResResto}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidresresto"))));
								if (WDAPIVM.enModeTest().getBoolean())
								{
									WDAPITrace.trace(new WDChaineU("Requete Update ResResto : \r\n").opPlus(vWDl_req));
								}
								// A failed UPDATE stops the loop after the current record, because
								// the loop condition tests the flag.
								if (WDAPISQLWS.sqlExec(vWDl_req.getString(), "REQ9").getBoolean()  == false)
								{
									fWD_g_ErreurSQL(new WDChaineU("Req_Update_ResResto"));
									vWDl_result.setValeur(false);
								}
								WDAPISQLWS.sqlFerme("REQ9");
							}
							else
							{
								vWDl_idx.setValeur("(NULL, '{DtConso}', '5', '1', '0', '0', '0', '{IDEleve}', '{IDParent}', '{IDPropResto}', '{NomDB}', NULL, '0', '{IMEI}','{LibOption}','{CoutOption}')");
								// Uses device system time in the 14-digit "AAAAMMJJHHmmSS" form
								// rather than the server time used for participations.
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DtConso}"), WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "AAAAMMJJHHmmSS")));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDEleve}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkideleves"))));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDParent}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidparent"))));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IDPropResto}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("fkidpropresto"))));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{NomDB}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"))));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IMEI}"), vWDl_IMEI));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{LibOption}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("liboption"))));
								vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{CoutOption}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("resresto").getRubriqueSansCasseNiAccent("coutoption"))));
								vWDl_Listechaine.opPlusEgal(vWDl_idx.opPlus(",").opPlus("\r\n"));
							}
						}
						// Runs for every filtered record, including those with an empty heureconso
						// that produced no SQL, so those are marked sent too.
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
					// Both local tables are emptied only if every step so far succeeded, including
					// participations and absences, because the flag is shared.
					if (vWDl_result.getBoolean())
					{
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("propresto"));
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("resresto"));
					}
				}
				vWDl_Listechaine.setValeur("");
				// The journal is not flagged per record. It is sent whole and deleted only after a
				// successful insert, so after a failure all its rows remain for the next run.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("journal")).opSup(0))
				{
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean() & vWDl_result.getBoolean())
					{
						vWDl_idx.setValeur("(NULL, '{DateLog}', '{HeureLog}', '{IMEI}', '{SourceLog}', '{VersionLog}', '{MsgLog}')");
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{DateLog}"), WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("date"), "YYYY-MM-DD")));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{HeureLog}"), WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("heure"), "HH:MM:SS")));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{IMEI}"), vWDl_IMEI));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{SourceLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("source"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{VersionLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("version"))));
						vWDl_idx.setValeur(WDAPIChaine.remplace(vWDl_idx, new WDChaineU("{MsgLog}"), fWD_echappeSQL(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("msg"))));
						vWDl_Listechaine.opPlusEgal(vWDl_idx.opPlus(",").opPlus("\r\n"));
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
				vWDl_result.setValeur(false);
			}
			// Reached on both branches, including when the connection ID is 0.
			WDAPISQLWS.sqlDeconnecte();
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			// Runtime errors are handled by catch_GEN, and its return value replaces vWDl_result
			// as the procedure's result.
			b_2 erreurGen = erreur;
			erreurGen.catch_GEN();
			return erreurGen.getValeurRetour();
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
		// Backslashes are doubled first, then single quotes. For example, a'b\ becomes a''b\\. An
		// empty value returns an empty string.
		vWDl_valeur.setValeur(WDAPIChaine.remplace(valeur, new WDChaineU("\\"), new WDChaineU("\\\\")));
		vWDl_valeur.setValeur(WDAPIChaine.remplace(vWDl_valeur, new WDChaineU("'"), new WDChaineU("''")));
		return vWDl_valeur;
	}
	
}
