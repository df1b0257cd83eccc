package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

public class DonneesTest extends AppTest
{
	private static WDObjet fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static WDObjet rubrique(String fichier, String rubrique)
	{
		return fichier(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/** J1's data: the files are created, a file of another structure is brought to the analysis, the config repaired, [Connexion] read. */
	@Test
	public void demarrage() throws Exception
	{
		ajouter("config", "timesynchro", 30, "timerlock", 15, "camfrontale", true);
		WDBaseHF.getConnexion().createStatement().execute("CREATE TABLE modules (IDmodules BIGINT AUTO_INCREMENT PRIMARY KEY, ancien INTEGER)");
		ecrireFichier("param.ini", "[Connexion]\r\nNomUser=ecole\r\nAdresseServeur=srv.local\r\nNomDB=qs_test\r\n");
		GWDPQuickSchool_Mobile projet = demarrer();

		for (String nom : WDAPIHF.hListeFichier().getString().split("\r\n"))
		{
			assertTrue(nom, WDBaseHF.getConnexion().getMetaData().getTables(null, null, nom.toUpperCase(), null).next());
		}
		assertEquals(List.of("Mise à jour de la structure du fichier en cours..."), WDAPIToast.ms_toasts);
		assertEquals(1, b_2.ms_erreurs.size());
		ajouter("modules", "modpermis", "QuickScan");
		ResultSet config = WDBaseHF.getConnexion().createStatement().executeQuery("SELECT timesynchro, timerlock, camfrontale FROM config");
		config.next();
		assertEquals(List.of(600, 15, false), List.of(config.getInt(1), config.getInt(2), config.getBoolean(3)));
		assertEquals("ecole", projet.getVariableGlobale("gsNomutilisateur").getString());
		assertEquals("srv.local", projet.getVariableGlobale("sourcededonnees").getString());
		assertEquals("qs_test", projet.getVariableGlobale("basededonnees").getString());
		assertTrue(WDAPIDialogue.ms_messages.isEmpty());
	}

	/** Automatic ids (fWD_logs adds journal records), hLitDernier, hModifie of a record number, hSupprime in a browse, hSupprimeTout. */
	@Test
	public void identifiantsEtSuppression() throws Exception
	{
		demarrer();
		for (String message : new String[] { "un", "deux", "trois" })
		{
			GWDCPCOL_ProceduresGlobales.fWD_logs(new WDChaineU(message));
			assertEquals(message, rubrique("journal", "msg").getString());
		}
		assertEquals(3, rubrique("journal", "idjournal").getInt());
		WDAPIHF.hLitDernier(fichier("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
		assertEquals("trois", rubrique("journal", "msg").getString());
		rubrique("journal", "msg").setValeur("DEUX");
		WDAPIHF.hModifie(fichier("journal"), 2);

		WDAPIHF.hLitPremier(fichier("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
		WDAPIHF.hLitSuivant(fichier("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
		assertEquals("DEUX", rubrique("journal", "msg").getString());
		WDAPIHF.hSupprime(fichier("journal"));
		WDAPIHF.hLitSuivant(fichier("journal"), WDAPIHF.getRubriqueSansCasseNiAccent("idjournal"));
		assertEquals("trois", rubrique("journal", "msg").getString());
		assertEquals(2, WDAPIHF.hNbEnr(fichier("journal")).getInt());
		GWDCPCOL_ProceduresGlobales.fWD_logs(new WDChaineU("quatre"));
		assertEquals(4, rubrique("journal", "idjournal").getInt());
		WDAPIHF.hSupprimeTout(fichier("journal"));
		WDAPIHF.hLitPremier(fichier("journal"));
		assertTrue(WDAPIHF.hEnDehors().getBoolean());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** Exact searches with the item by name or as the file's item, hLitSuivant after a search, hTrouve and hEnDehors with and without a file. */
	@Test
	public void recherches() throws Exception
	{
		ajouter("employe", "idqs", 5, "macadresse", "04A2B1");
		ajouter("employe", "idqs", 50, "macadresse", "04A2");
		ajouter("employe", "idqs", 5, "macadresse", "0467");
		demarrer();

		WDAPIHF.hLitRecherchePremier(fichier("employe"), WDAPIHF.getRubriqueSansCasseNiAccent("macadresse"), "04A2");
		assertEquals(50, rubrique("employe", "idqs").getInt());
		WDAPIHF.hLitRecherchePremier(fichier("employe"), rubrique("employe", "idqs"), new WDEntier4(5));
		assertEquals("04A2B1", rubrique("employe", "macadresse").getString());
		WDAPIHF.hLitSuivant(fichier("employe"));
		assertEquals("0467", rubrique("employe", "macadresse").getString());
		WDAPIHF.hLitSuivant(fichier("employe"));
		assertTrue(WDAPIHF.hEnDehors(fichier("employe")).getBoolean());
		WDAPIHF.hLitRecherche(fichier("employe"), WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), "50");
		assertTrue(WDAPIHF.hTrouve().getBoolean());
		WDAPIHF.hLitRecherchePremier(fichier("parent"), WDAPIHF.getRubriqueSansCasseNiAccent("idqs"), 50);
		assertFalse(WDAPIHF.hTrouve().getBoolean());
		assertTrue(WDAPIHF.hEnDehors().getBoolean());
		assertTrue(WDAPIHF.hTrouve(fichier("employe")).getBoolean());
		assertFalse(WDAPIHF.hEnDehors().getBoolean());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** Filters as the app's checks use them: unsent absences counted on FEN_QuickReg_Principale, restricted activities. */
	@Test
	public void filtres() throws Exception
	{
		LocalDate jour = LocalDate.now().minusDays(3);
		ajouter("absence", "dateabsence", Date.valueOf(jour.plusDays(1)), "absenceenvoi", 0);
		ajouter("absence", "dateabsence", Date.valueOf(jour.minusDays(5)), "absenceenvoi", 1);
		ajouter("absence", "dateabsence", Date.valueOf(jour), "absenceenvoi", 0);
		ajouter("eleve_activite", "fkideleves", 31, "fkidactivite", 9);
		GWDPQuickSchool_Mobile projet = demarrer();
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickReg_Principale);

		assertEquals("2 absence(s) non envoyée(s) dont la plus ancienne remonte au " + jour.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
			projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part.getString());
		WDAPIHF.hLitPremier(fichier("absence"));
		WDAPIHF.hLitSuivant(fichier("absence"));
		assertEquals(1, rubrique("absence", "absenceenvoi").getInt());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(new WDEntier4(31), new WDEntier4(9)).getBoolean());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(new WDEntier4(32), new WDEntier4(10)).getBoolean());
		WDAPIDialogue.ms_messages.clear();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_check_Eleve_Activite(new WDEntier4(32), new WDEntier4(9)).getBoolean());
		assertTrue(WDAPIDialogue.ms_messages.get(0).startsWith("info: Cette élève ne peut participer"));
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** REQ_Part_Eleve_Date with its parameters set as the QR scan sets them, newest first; a count query. */
	@Test
	public void requetes() throws Exception
	{
		Date aujourdhui = Date.valueOf(LocalDate.now());
		ajouter("participation", "IDElève", 5, "IDActivité", 7, "DateScan", aujourdhui, "PartSynchro", 1);
		ajouter("participation", "IDElève", 5, "IDActivité", 7, "DateScan", Date.valueOf(LocalDate.now().minusDays(1)), "PartSynchro", 0);
		ajouter("participation", "IDElève", 6, "IDActivité", 7, "DateScan", aujourdhui, "PartSynchro", 0);
		long dernier = ajouter("participation", "IDElève", 5, "IDActivité", 7, "DateScan", aujourdhui, "PartSynchro", 0);
		demarrer();

		rubrique("req_part_eleve_date", "paramdatescan").setValeur(WDAPIDate.dateSys());
		rubrique("req_part_eleve_date", "paramideleve").setValeur(new WDChaineU("5"));
		rubrique("req_part_eleve_date", "paramidactivite").setValeur(7);
		WDObjet requete = WDAPIHF.getRequeteSansCasseNiAccent("req_part_eleve_date");
		WDAPIHF.hExecuteRequete(requete, new WDEntier4(0));
		WDAPIHF.hLitPremier(requete);
		assertEquals(dernier, rubrique("req_part_eleve_date", "idparticipation").getLong());
		WDAPIHF.hLitSuivant(requete);
		assertEquals(1, rubrique("req_part_eleve_date", "idparticipation").getLong());
		WDAPIHF.hLitSuivant(requete);
		assertTrue(WDAPIHF.hEnDehors(requete).getBoolean());
		WDAPIHF.hLibereRequete(requete);

		WDObjet comptage = WDAPIHF.getRequeteSansCasseNiAccent("req_count_part_nosynchro");
		WDAPIHF.hExecuteRequete(comptage);
		WDAPIHF.hLitPremier(comptage);
		assertEquals(3, comptage.getRubriqueSansCasseNiAccent("comptage_1").getInt());
		// J16: every registered query runs on the local files (parameters left empty).
		for (String nom : new String[] { "REQ_Liste_GrClass_Impl", "REQ_Liste_Eleves_IMP", "REQ_Parent_MaxPourc", "REQ_Part_Employe_Date",
			"REQ_Liste_Eleves_Utilisateur", "REQ_Count_Absence_NoSynchro", "REQ_Count_ResResto_NoSynchro", "REQ_Participation" })
		{
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(nom));
		}
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** 0 and "" written into date and time items are stored empty and read back empty; an empty number reads 0. */
	@Test
	public void valeursVides() throws Exception
	{
		ajouter("resresto", "fkideleves", 31);
		demarrer();
		rubrique("absence", "dthrenvoi").setValeur(0);
		rubrique("absence", "dateabsence").setValeur(WDAPIDate.dateSys());
		WDAPIHF.hAjoute(fichier("absence"));
		WDAPIHF.hLitPremier(fichier("resresto"));
		assertEquals(0, rubrique("resresto", "resrestoenvoi").getInt());
		rubrique("resresto", "heureconso").setValeur("");
		rubrique("resresto", "dateconso").setValeur("");
		WDAPIHF.hModifie(fichier("resresto"));

		WDAPIHF.hLitPremier(fichier("absence"));
		assertEquals("", rubrique("absence", "dthrenvoi").getString());
		assertEquals(WDAPIDate.dateSys().getString(), rubrique("absence", "dateabsence").getString());
		WDAPIHF.hLitPremier(fichier("resresto"));
		assertEquals("", rubrique("resresto", "heureconso").getString() + rubrique("resresto", "dateconso").getString());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}
}
