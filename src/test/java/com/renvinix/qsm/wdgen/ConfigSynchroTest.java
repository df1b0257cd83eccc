/*
 * Drives the app's first configuration and its synchronisation from start to finish. Accounts go
 * into the server's quickschoolweb database, school rows into ecole_demo, and phone data into the
 * local files; assertions then read both sides. Every server row a test makes carries SERVEUR,
 * APPAREIL or an id from 95000 to 95099, which nettoyer deletes after each test. configure yields
 * a phone that looks already set up, so the synchronisation tests skip FEN_Config.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

/** The first configuration and the synchronisation against the stand-in school server. */
public class ConfigSynchroTest extends AppTest
{
	/** Server name of this test's account rows (unique to this class). */
	private static final String SERVEUR = "srv-configsynchro";
	/** Device id of this test's phone (rows it exports carry it). */
	private static final String APPAREIL = "qsm-config'synchro\\";

	/**
	 * Runs after each test, whether it passes or fails, so later tests and runs find no leftover
	 * rows. The device id is bound as a parameter because it holds a quote and a backslash. All
	 * Authentification rows of ecole_demo go, since echecsDuServeur inserts one without any id to
	 * match on.
	 */
	@After
	public void nettoyer() throws SQLException
	{
		serveur("quickschoolweb", "DELETE FROM authentification WHERE AdressDBAuth = ?", SERVEUR);
		serveur("quickschoolweb", "DELETE FROM serveur_url WHERE LocalServerName = ?", SERVEUR);
		serveur("ecole_demo", "DELETE FROM lecture WHERE IMEISmartphone = ?", APPAREIL);
		serveur("ecole_demo", "DELETE FROM logssmartphone WHERE IMEILog = ?", APPAREIL);
		serveur("ecole_demo", "DELETE FROM Authentification");
		// Each entry is table:key column, split on ':'. The range 95000 to 95099 covers every
		// school row these tests insert.
		for (String table : new String[] {"implecole:IDImplEcole", "GrClasse:IDGrClasse", "Eleve:IDEleve", "Activite:IDActivite", "Date_Activite:IDDate_Activite", "Employe:IDEmploye"})
		{
			String[] t = table.split(":");
			serveur("ecole_demo", "DELETE FROM " + t[0] + " WHERE " + t[1] + " BETWEEN 95000 AND 95099");
		}
	}

	/**
	 * A phone set up earlier: after a first start, the config record as FEN_Config and a synchronisation
	 * leave it (encrypted account, implantation 95010, names managed), with this test's device id.
	 */
	private void configure(String utilisateur, String motDePasse) throws SQLException
	{
		demarrer();
		// ANDROID_ID is set so rows the app exports carry APPAREIL, which nettoyer and ecole()
		// match on. Its quote and backslash put the escaping of the device id in the SQL to the
		// test.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, APPAREIL);
		compte(utilisateur, motDePasse, "ecole_demo", SERVEUR);
		// Login and password are stored encrypted in base64, the same way the tests decrypt them.
		// impl 95010 is the implantation the synchronisation tests create on the server.
		ajouter("config", "serveur", "https://ws.ecole-demo.test/qs", "nomdb", "ecole_demo", "impl", 95010, "gestnom", 1, "qssversion", "4.5.3", "timesynchro", 600, "timerlock", 15,
			"login", WDAPICrypt.crypte(utilisateur, "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString(), "mdp", WDAPICrypt.crypte(motDePasse, "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString());
		// Start messages are dropped so the tests can assert that the list holds only what the
		// synchronisation said.
		WDAPIDialogue.ms_messages.clear();
	}

	/** First value of a query on the local files. */
	private static String local(String sql) throws SQLException
	{
		// Returns the first column of the first row as text, or null when there is no row.
		try (ResultSet r = WDBaseHF.getConnexion().createStatement().executeQuery(sql))
		{
			return r.next() ? r.getString(1) : null;
		}
	}

	/**
	 * colonne is concatenated into the SQL, so it must be a plain column name. config holds a
	 * single record in these tests, so the first row is the one written.
	 */
	private static String config(String colonne) throws SQLException
	{
		return local("SELECT " + colonne + " FROM config");
	}

	/** First value of a query on the school database, as root. */
	private static String ecole(String sql) throws SQLException
	{
		// Precondition: sql has exactly one ? placeholder, which always receives APPAREIL, so
		// every query is limited to this phone's rows.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/ecole_demo?sslMode=disable", "root", "");
			PreparedStatement p = c.prepareStatement(sql))
		{
			p.setString(1, APPAREIL);
			ResultSet r = p.executeQuery();
			return r.next() ? r.getString(1) : null;
		}
	}

	/**
	 * The account typed in FEN_Config is checked on the auth server and written into config; a
	 * wrong password is refused; the implantation and the phone's settings chosen later go to
	 * config, and Param shows them again.
	 */
	@Test
	public void premiereConfiguration() throws SQLException
	{
		compte("config.ecole", "pw-config", "ecole_demo", SERVEUR);
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_Config fen = projet.mWD_FEN_Config;

		fen.mWD_SAI_Login.saisir("config.ecole");
		// "pw-Config" differs from the account's "pw-config" only in case. The refusal shows the
		// check is case-sensitive, and FEN_Config stays current with the error message.
		fen.mWD_SAI_MDP.saisir("pw-Config");
		fen.mWD_BTN_Valider.clicSurBoutonGauche();
		assertTrue(WDAPIDialogue.ms_messages.contains("erreur: Aucune information d'identification n'a été trouvée. Vérifier le nom d'utilisateur et le mot de passe"));
		assertEquals("FEN_Config", WDAPIFenetre.fenEnCours().getString());

		fen.mWD_SAI_MDP.saisir("pw-config");
		fen.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(fen).getInt());
		// After a valid account, config holds the school database from authentification and the
		// URL from serveur_url.
		assertEquals("ecole_demo", config("nomdb"));
		assertEquals("https://ws.ecole-demo.test/qs", config("serveur"));
		assertEquals("config.ecole", WDAPICrypt.decrypte(config("login"), "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString());
		assertEquals("pw-config", WDAPICrypt.decrypte(config("mdp"), "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString());
		assertEquals(false, projet.vWD_gbFirstBoot.getBoolean());

		// Later, with the implantations a synchronisation brought, Param: the one chosen is kept.
		ajouter("Implantation", "IDQS", 95001, "Nom", "Site A");
		// Two implantations are added locally. Param then opens FEN_Config again, and
		// selectionner(2) picks Site B, whose idqs 95002 config must keep.
		ajouter("Implantation", "IDQS", 95002, "Nom", "Site B");
		projet.mWD_FEN_acceuil.mWD_BTN_Param.clicSurBoutonGauche();
		fen.mWD_COMBO_Implantation.selectionner(2);
		fen.mWD_SAI_Login.saisir("config.ecole");
		fen.mWD_SAI_MDP.saisir("pw-config");
		fen.mWD_INT_SMS.saisir(1);
		fen.mWD_SAI_Question.saisir("Ville natale ?");
		fen.mWD_SAI_Reponse.saisir("Namur");
		fen.mWD_SAI_Mail.saisir("resto@ecole-demo.test");
		fen.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("95002", config("impl"));
		assertEquals(8, WDAPIFenetre.fenEtat(fen).getInt());
		// config stores the SMS flag as TRUE, while the field reads true. The question and the
		// answer are each decrypted with their own key, and the mail is kept as plain text.
		assertEquals("TRUE|Ville natale ?|Namur|resto@ecole-demo.test", config("gestionsmsregon") + "|" + WDAPICrypt.decrypte(config("questionmdp"), "<QUESTION_KEY>").getString()
			+ "|" + WDAPICrypt.decrypte(config("reponsemdp"), "<CONFIG_KEY>").getString() + "|" + config("mailresresto"));
		projet.mWD_FEN_acceuil.mWD_BTN_Param.clicSurBoutonGauche();
		// Opening Param again fills the fields back from config.
		assertEquals("true|Ville natale ?|Namur|resto@ecole-demo.test", fen.mWD_INT_SMS.getBoolean() + "|" + fen.mWD_SAI_Question.getString() + "|" + fen.mWD_SAI_Reponse.getString() + "|" + fen.mWD_SAI_Mail.getString());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/**
	 * A synchronisation from the home window exports a participation scanned on the phone and
	 * imports the student and the activity made on the server.
	 */
	@Test
	public void synchronisation() throws SQLException
	{
		configure("synchro.ecole", "pw-synchro");
		// PartSynchro 0 marks the participation as unsent; after the run it must read 1.
		ajouter("participation", "IDElève", 95012, "IDActivité", 95013, "DateScan", java.sql.Date.valueOf("2026-03-02"), "heurescan", java.sql.Time.valueOf("10:15:00"), "ScanEmploye", 0, "PartSynchro", 0);
		// The server rows form a chain: implantation 95010 (the phone's impl), then class 95011,
		// then student 95012. Activity 95013 sits on the same implantation with
		// ExportGSMONActivite 1, so the import brings both the student and the activity.
		serveur("ecole_demo", "INSERT INTO implecole (IDImplEcole, NomImplEcole) VALUES (95010, 'Site synchro')");
		serveur("ecole_demo", "INSERT INTO GrClasse (IDGrClasse, LibelleGrClasse, FKIDImplEcoleGrClasse) VALUES (95011, '5B', 95010)");
		serveur("ecole_demo", "INSERT INTO Eleve (IDEleve, NomEleve, PrenomEleve, FKIDGrClasseEleve) VALUES (95012, 'Dupré', 'Zoé', 95011)");
		serveur("ecole_demo", "INSERT INTO Activite (IDActivite, LibActivite, HrDebDefautActivite, FKIDImplEcoleActivite, ExportGSMONActivite, JoursPermis) VALUES (95013, 'Natation', '08:30:00', 95010, 1, '1111100')");
		GWDPQuickSchool_Mobile projet = demarrer();

		projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();

		// The messages serve as the failure text, so a failing run shows what the app said.
		assertTrue(WDAPIDialogue.ms_messages.toString(), b_2.ms_erreurs.isEmpty());
		assertEquals("[]", WDAPIDialogue.ms_messages.toString());
		// The exported row joins the scan's date and time into DtHrLecture.
		assertEquals("2026-03-02 10:15:00|95013", ecole("SELECT CONCAT(DtHrLecture, '|', IDActivite) FROM lecture WHERE IMEISmartphone = ? AND IDEleve = 95012"));
		assertEquals("1", local("SELECT PartSynchro FROM participation"));
		// The student's first name is stored encrypted in the local file and the class label as
		// plain text.
		assertEquals("Zoé|5B", WDAPICrypt.decrypte(local("SELECT prenom FROM Elèves WHERE idqs = 95012"), "CRYPT_KEY_PLACEHOLDER").getString() + "|" + local("SELECT libgrclass FROM Elèves WHERE idqs = 95012"));
		assertEquals("Natation|08:30:00", local("SELECT nom || '|' || heuredeb FROM activite WHERE idqs = 95013"));
	}

	/**
	 * The rules the synchronisation rests on: account and device id escaped in the SQL, the
	 * participations joined into one INSERT, the implantation and date placeholders of the import
	 * queries, and the column reads (TIME, DATE, NULL).
	 */
	@Test
	public void reglesDeLaSynchronisation() throws SQLException
	{
		// Login and password both hold a quote and a backslash, so the run succeeds only if the
		// account is escaped in the SQL.
		configure("l'\\ecole", "p'w\\");
		for (int i = 0; i < 2; i++)
		{
			// Students 95012 and 95013 are given ScanEmploye 0 and then 1. Two lecture rows
			// summing to 1 show that both were sent in one run, each with its own flag.
			ajouter("participation", "IDElève", 95012 + i, "IDActivité", 95013, "DateScan", java.sql.Date.valueOf("2026-03-02"), "heurescan", java.sql.Time.valueOf("10:15:00"), "ScanEmploye", i, "PartSynchro", 0);
		}
		// Of these activities only 95014 is on implantation 95010 with ExportGSMONActivite 1.
		// 95015 is on another implantation and 95016 has the flag at 0, so the local list must
		// read just "95014".
		serveur("ecole_demo", "INSERT INTO Activite (IDActivite, LibActivite, HrDebDefautActivite, FKIDImplEcoleActivite, ExportGSMONActivite) VALUES (95014, 'Chorale', '13:05:09', 95010, 1), (95015, 'Autre site', NULL, 95019, 1), (95016, 'Cachée', NULL, 95010, 0)");
		serveur("ecole_demo", "INSERT INTO Date_Activite (IDDate_Activite, DateOrgActivite, FKIDActivite) VALUES (95017, '2026-05-04', 95014)");
		// Three employees: one without dates, one whose span has ended and one not yet begun. Only
		// "Actuel" must reach the local file.
		serveur("ecole_demo", "INSERT INTO Employe (IDEmploye, NomEmploye, DtDebEmploye, DtFinEmploye) VALUES (95018, 'Actuel', NULL, NULL), (95019, 'Parti', '2020-01-01', '2021-06-30'), (95020, 'Futur', '2099-01-01', NULL)");
		GWDPQuickSchool_Mobile projet = demarrer();

		projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();

		assertEquals("[][]", WDAPIDialogue.ms_messages.toString() + b_2.ms_erreurs);
		assertEquals("2", ecole("SELECT COUNT(*) FROM lecture WHERE IMEISmartphone = ?"));
		assertEquals("1", ecole("SELECT SUM(ScanEmploye) FROM lecture WHERE IMEISmartphone = ?"));
		// LISTAGG joins the ids in order, so the one string shows exactly which activities were
		// imported.
		assertEquals("95014", local("SELECT LISTAGG(idqs, ',') WITHIN GROUP (ORDER BY idqs) FROM activite WHERE idqs BETWEEN 95000 AND 95099"));
		// A NULL end time stays NULL locally; COALESCE turns it into the text null so it can be
		// compared.
		assertEquals("13:05:09|null", local("SELECT heuredeb || '|' || COALESCE(CAST(heurefin AS VARCHAR), 'null') FROM activite WHERE idqs = 95014"));
		assertEquals("2026-05-04", local("SELECT date FROM date_activite WHERE idactivite = 95014"));
		assertEquals("Actuel", WDAPICrypt.decrypte(local("SELECT LISTAGG(nom) FROM employe WHERE idqs BETWEEN 95000 AND 95099"), "CRYPT_KEY_PLACEHOLDER").getString());
	}

	/** A synchronisation from the home window while a table of the school server is out of use. */
	private static void synchroniserSans(GWDPQuickSchool_Mobile projet, String table) throws SQLException
	{
		// Renaming the table makes every query on it fail without losing its data. The finally
		// block renames it back even when the click throws, so later steps and tests find it
		// again.
		serveur("ecole_demo", "RENAME TABLE " + table + " TO " + table + "_hs");
		try
		{
			projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();
		}
		finally
		{
			serveur("ecole_demo", "RENAME TABLE " + table + "_hs TO " + table);
		}
	}

	/**
	 * The school server fails during synchronisations: the students it did not send stay on the
	 * phone; the participations and absences it did not store stay unsent, and go with a later run.
	 */
	@Test
	public void echecsDuServeur() throws SQLException
	{
		configure("panne.ecole", "pw-panne");
		// Student 95030 exists only on the phone. A run whose import of Eleve fails must keep it.
		ajouter("Elèves", "IDQS", 95030);
		ajouter("absence", "fkideleves", 95030, "dateabsence", java.sql.Date.valueOf("2026-03-02"), "AbsenceEnvoi", 0);
		// nettoyer removes this row by deleting the whole Authentification table, since it carries
		// no id from this test.
		serveur("ecole_demo", "INSERT INTO Authentification (ModuleQuickSchoolON, ModuleRegistreONAuth) VALUES (1, 1)");
		GWDPQuickSchool_Mobile projet = demarrer();

		synchroniserSans(projet, "Eleve");
		assertEquals("1", local("SELECT COUNT(*) FROM Elèves WHERE idqs = 95030"));
		ajouter("participation", "IDElève", 95030, "IDActivité", 95013, "DateScan", java.sql.Date.valueOf("2026-03-02"), "heurescan", java.sql.Time.valueOf("10:15:00"), "PartSynchro", 0);
		// With lecture gone, the export fails and the participation stays at PartSynchro 0.
		synchroniserSans(projet, "lecture");
		assertEquals("0", local("SELECT PartSynchro FROM participation"));
		// lecture is back, so this run sends the participation (1). absencegsm is missing, so the
		// absence stays at AbsenceEnvoi 0, to go with a later run.
		synchroniserSans(projet, "absencegsm");
		assertEquals("1|0", local("SELECT PartSynchro FROM participation") + "|" + local("SELECT AbsenceEnvoi FROM absence"));
		assertEquals("95030", ecole("SELECT IDEleve FROM lecture WHERE IMEISmartphone = ?"));
		// One import error and then two export errors are expected, in the order of the runs.
		// Other messages are filtered out.
		assertEquals(List.of("erreur: Erreurs durant l'importation des données", "erreur: Erreurs durant l'exportation des données", "erreur: Erreurs durant l'exportation des données"),
			WDAPIDialogue.ms_messages.stream().filter(m -> m.startsWith("erreur: Erreurs")).toList());
	}

	/** Each failure of a synchronisation gives its message: no network, phone clock far from the server's, server unreachable. */
	@Test
	public void echecsDeLaSynchronisation() throws SQLException
	{
		configure("echecs.ecole", "pw-echecs");
		ajouter("participation", "IDElève", 95012, "IDActivité", 95013, "DateScan", java.sql.Date.valueOf("2026-03-02"), "heurescan", java.sql.Time.valueOf("10:15:00"), "PartSynchro", 0);
		GWDPQuickSchool_Mobile projet = demarrer();
		// The active network and the default zone are saved first, so the steps and the finally
		// block can restore them.
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = connectivite.getActiveNetworkInfo();
		TimeZone fuseau = TimeZone.getDefault();
		try
		{
			Shadows.shadowOf(connectivite).setActiveNetworkInfo(null);
			projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();
			Shadows.shadowOf(connectivite).setActiveNetworkInfo(reseau);
			// getOffset gives milliseconds, turned here into seconds. The zone then moves five
			// hours away: from 3600 s, decalage > 0, so 3600 − 18000 = −14400 s. From an offset of
			// 0 it moves +5 h, which puts the phone's clock five hours from the server's.
			int decalage = fuseau.getOffset(System.currentTimeMillis()) / 1000;
			TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(decalage + (decalage > 0 ? -5 : 5) * 3600)));
			projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();
			TimeZone.setDefault(fuseau);
			// Sets the server address property to port 1 on the local host, for the third run to
			// fail while connecting.
			System.setProperty("qsm.sql.serveur", "127.0.0.1:1");
			projet.mWD_FEN_acceuil.mWD_BTN_Synchro.clicSurBoutonGauche();
		}
		finally
		{
			// Restored again in case a click throws before the restore inside the try.
			TimeZone.setDefault(fuseau);
			System.clearProperty("qsm.sql.serveur");
		}

		assertEquals("[erreur: Aucune connexion Internet n'est activée, "
			+ "erreur: L'heure et/ou la date du GSM est trop éloignée de celle du serveur. Veuillez configurer l'heure de façon automatique., "
			+ "erreur: Erreur de connexion sur le serveur d'authentification (2)]", WDAPIDialogue.ms_messages.toString());
		// None of the three runs sent the participation: it is still unsent locally, and the
		// server has no lecture row for this device.
		assertEquals("0", local("SELECT PartSynchro FROM participation"));
		assertEquals(null, ecole("SELECT IDLecture FROM lecture WHERE IMEISmartphone = ?"));
		assertTrue(b_2.ms_erreurs.isEmpty());
	}
}
