/*
 * Checks the local database the app opens at start, and the query and file operations its windows
 * rely on. Each test seeds the local files with ajouter before demarrer, then reads the results
 * through the runtime's JDBC connection, the recording lists or the project's globals. Queries run
 * both by name and through window actions such as a QR scan.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

/** The local data at start and the queries run by name, then the data rules the app rests on, through the app's own code. */
public class DonneesTest extends AppTest
{
	/**
	 * Returns the first column of the first row as text, or null when the query gives nothing.
	 */
	private static String local(String sql) throws Exception
	{
		ResultSet r = WDBaseHF.getConnexion().createStatement().executeQuery(sql);
		return r.next() ? r.getString(1) : null;
	}

	/**
	 * The data at start: every file of the analysis created, a file of an older structure brought to the
	 * analysis, those that can't be listed in one question (answered Continue), the config
	 * repaired, [Connexion] read with its password decrypted.
	 */
	@Test
	public void demarrage() throws Exception
	{
		// config starts with values the start must repair: the assertion below expects 600, 15 and
		// FALSE.
		ajouter("config", "timesynchro", 30, "timerlock", 15, "camfrontale", true);
		Statement base = WDBaseHF.getConnexion().createStatement();
		// modules has a column ancien and no modpermis, so the start must bring it to the analysis
		// before ajouter can write modpermis. optionrepas and objettrouve, with only cle, are the
		// two files whose change of structure fails.
		base.execute("CREATE TABLE modules (IDmodules BIGINT AUTO_INCREMENT PRIMARY KEY, ancien INTEGER)");
		base.execute("CREATE TABLE optionrepas (cle BIGINT PRIMARY KEY)");
		base.execute("CREATE TABLE objettrouve (cle BIGINT PRIMARY KEY)");
		// The [Connexion] section uses CRLF line ends. The password is encrypted so that the
		// start's decryption gives pw-ini back.
		ecrireFichier("param.ini", "[Connexion]\r\nNomUser=ecole\r\nPassword=" + WDAPICrypt.crypte("pw-ini", "DECRYPT_KEY_PLACEHOLDER").getString()
			+ "\r\nAdresseServeur=srv.local\r\nNomDB=qs_test\r\n");
		GWDPQuickSchool_Mobile projet = demarrer();

		// Every table named in the app's SQL asset must exist after the start. Names are compared
		// in upper case, as the metadata lookup is given them.
		Matcher fichier = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\S+)").matcher(Files.readString(Path.of("src/main/assets/quickschool_mobile.sql")));
		while (fichier.find())
		{
			assertTrue(fichier.group(1), WDBaseHF.getConnexion().getMetaData().getTables(null, null, fichier.group(1).toUpperCase(), null).next());
		}
		ajouter("modules", "modpermis", "QuickScan");
		String erreur = "- Erreur de modification de structure pour le fichier <";
		String question = WDAPIDialogue.ms_messages.get(0);
		// Both failing files are listed in a single question, one per line, which ends with the
		// question of continuing.
		assertTrue(question, question.startsWith("question: Des erreurs sont apparus lors de l'ouverture des fichiers : \r\n" + erreur + "optionrepas> : "));
		assertTrue(question, question.contains("\r\n" + erreur + "objettrouve> : ") && question.endsWith("\r\nContinuer quand même l'application ?"));
		assertEquals(3, WDAPIToast.ms_toasts.size());
		assertEquals(3, b_2.ms_erreurs.size());
		assertEquals("600|15|FALSE", local("SELECT timesynchro || '|' || timerlock || '|' || camfrontale FROM config"));
		// The user, password, server and database come from [Connexion], with the password
		// decrypted; gsMailResRepas is not in the ini file.
		assertEquals("ecole|pw-ini|srv.local|qs_test|contact@school.example", projet.getVariableGlobale("gsNomutilisateur") + "|" + projet.getVariableGlobale("motdepasse") + "|"
			+ projet.getVariableGlobale("sourcededonnees") + "|" + projet.getVariableGlobale("basededonnees") + "|" + projet.getVariableGlobale("gsMailResRepas"));
	}

	/**
	 * The home window's line of unsent data: searches on a boolean item and hTrouve of each file,
	 * at start and after FEN_Recherche_Online refreshes it; the implantation searched by idqs.
	 */
	@Test
	public void recherches() throws Exception
	{
		// impl 8 selects the second implantation, so the home label must name Nord and not Centre.
		ajouter("config", "timesynchro", 600, "timerlock", 15, "qssversion", "4.5.3", "impl", 8);
		ajouter("implantation", "idqs", 7, "nom", "Centre");
		ajouter("implantation", "idqs", 8, "nom", "Nord");
		// The participation and the absence are flagged as sent, so nothing is pending at start
		// and the info label is hidden.
		ajouter("participation", "IDElève", 5, "PartSynchro", 1);
		ajouter("absence", "fkideleves", 5, "absenceenvoi", 1);
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_acceuil accueil = projet.mWD_FEN_acceuil;
		// The double space is part of the expected label.
		assertEquals("Votre implantation est  Nord", accueil.mWD_LIB_acceuil.getString());
		assertEquals(false, accueil.mWD_LIB_InfoGen.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());

		// The unsent resresto record is added after the start. It shows only once leaving
		// FEN_Recherche_Online refreshes the home window.
		ajouter("resresto", "fkideleves", 5, "resrestoenvoi", 0);
		accueil.mWD_BTN_Recherche_Online.clicSurBoutonGauche();
		projet.mWD_FEN_Recherche_Online.mWD_BTN_Exit2.clicSurBoutonGauche();
		assertEquals(true, accueil.mWD_LIB_InfoGen.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals("Des informations doivent encore être envoyées au serveur", accueil.mWD_LIB_InfoGen.getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * As the QR scan uses them: hLitDernier on an empty file, a restriction filtered by activity,
	 * REQ_Part_Eleve_Date with its three parameters (a row differing in any one is no duplicate).
	 */
	@Test
	public void participationsDuScan() throws Exception
	{
		// Activity 701 runs from 00:00:00 to 23:59:59, so a scan at any hour of the test falls
		// inside it.
		ajouter("activite", "idqs", 701, "nom", "Foot", "heuredeb", "00:00:00", "heurefin", "23:59:59", "joursem", 1111111);
		ajouter("eleves", "idqs", 502);
		// This link is for another student and activity (503, 702), which the restriction filtered
		// by activity leaves out.
		ajouter("eleve_activite", "fkideleves", 503, "fkidactivite", 702);
		GWDPQuickSchool_Mobile projet = demarrer();
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickScan_ScanQRCode);
		GWDFFEN_QuickScan_ScanQRCode fen = projet.mWD_FEN_QuickScan_ScanQRCode;
		fen.mWD_COMBO_Activite.selectionner(2);
		WDAPIDialogue.ms_messages.clear();

		// No participation exists yet: Del reads the last record of an empty file and answers with
		// a toast.
		fen.mWD_BTN_Del.clicSurBoutonGauche();
		assertEquals(List.of("Aucune participation encodée"), WDAPIToast.ms_toasts);

		Date aujourdhui = Date.valueOf(LocalDate.now());
		// Each of these rows differs from a scan of 502 on 701 today in one parameter only: the
		// date, the activity or the student. None counts as a duplicate, so the first scan only
		// asks for validation.
		ajouter("participation", "IDElève", 502, "IDActivité", 701, "DateScan", Date.valueOf(LocalDate.now().minusDays(1)), "PartSynchro", 1);
		ajouter("participation", "IDElève", 502, "IDActivité", 702, "DateScan", aujourdhui, "PartSynchro", 1);
		ajouter("participation", "IDElève", 501, "IDActivité", 701, "DateScan", aujourdhui, "PartSynchro", 1);
		// The first scan's question has no queued answer and a fourth row is added. The second
		// gets false after the duplicate warning, so the count stays at 4.
		fen.mWD_CAM_APN.montrerCode("IDEleve:502");
		WDAPIDialogue.ms_reponses.add(false);
		fen.mWD_CAM_APN.montrerCode("IDEleve:502");

		assertEquals(List.of("question: Valider le scan de l'élève n°502 à l'activité Foot [701] ? ",
			"question: Attention : l'élève n°502 a déjà été scanné pour cette activité ce jour (Foot [701]). Confirmer le scan ?"), WDAPIDialogue.ms_messages);
		assertEquals("4", local("SELECT COUNT(*) FROM participation"));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** Each registered query runs by name on the local files; the count of unsent participations. */
	@Test
	public void requetesParNom() throws Exception
	{
		ajouter("participation", "IDElève", 5, "PartSynchro", 0);
		ajouter("participation", "IDElève", 6, "PartSynchro", 1);
		ajouter("participation", "IDElève", 7, "PartSynchro", 0);
		demarrer();
		for (String nom : new String[] { "REQ_Liste_GrClass_Impl", "REQ_Liste_Eleves_IMP", "REQ_Parent_MaxPourc", "REQ_Part_Employe_Date", "REQ_Part_Eleve_Date",
			"REQ_Liste_Eleves_Utilisateur", "REQ_Count_Absence_NoSynchro", "REQ_Count_ResResto_NoSynchro", "REQ_Participation", "REQ_Count_Part_NoSynchro" })
		{
			// Each query is looked up by name, without case or accents, and must execute on the
			// local files.
			assertTrue(nom, WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(nom)).getBoolean());
		}
		WDObjet comptage = WDAPIHF.getRequeteSansCasseNiAccent("REQ_Count_Part_NoSynchro");
		WDAPIHF.hLitPremier(comptage);
		// Two of the three participations have PartSynchro 0, so the count item comptage_1 reads
		// 2.
		assertEquals(2, comptage.getRubriqueSansCasseNiAccent("comptage_1").getInt());
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
