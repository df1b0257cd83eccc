/*
 * Drives the online student search and the mail to parents from end to end. Each test seeds rows
 * on the school server with serveur and local records with ajouter. It then starts a configured
 * app through demarrerConfigure, clicks through the windows, and checks fields, started intents,
 * dialogue messages and server rows. The mail tests pair that setup with a GreenMail SMTP server
 * on a free port, and its login must match the SMTP account stored encrypted in config. Every
 * server row uses ids 96000 to 96099 or SUJET, so that nettoyer can find and remove it after each
 * test.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.erreur.b_2;
import jakarta.mail.internet.MimeMessage;

/** The online student info and the mail to parents against the stand-in school server. */
public class RechercheMailTest extends AppTest
{
	/** Subject of this test's mail (its message rows on the server carry it). */
	private static final String SUJET = "Sortie d'école [RechercheMailTest]";

	/**
	 * Runs after every test, failing ones included. Link rows are deleted before the rows they
	 * join: InfoMessage_Parent_Eleve before infoMessage, and parent_eleve before Eleve and Parent.
	 * The loop keeps the same order, so Parent goes before adresse and adresse before localite,
	 * and no row is removed while a seeded row still points at it.
	 */
	@After
	public void nettoyer() throws SQLException
	{
		// The mail tests write these link rows for parents 96003 and 96004, so the parent id range
		// finds them.
		serveur("yacqs", "DELETE FROM InfoMessage_Parent_Eleve WHERE FKIDParent BETWEEN 96000 AND 96099");
		// The test never sets the id of a message row, so the row is found by its subject, which
		// is bound to the placeholder.
		serveur("yacqs", "DELETE FROM infoMessage WHERE Titre = ?", SUJET);
		serveur("ecole_demo", "DELETE FROM parent_eleve WHERE FKIDEleve BETWEEN 96000 AND 96099");
		for (String table : new String[] {"Eleve:IDEleve", "Parent:IDParent", "adresse:IDAdresse", "localite:IDLocalite"})
		{
			// Each entry is "table:idColumn". For example, "adresse:IDAdresse" builds DELETE FROM
			// adresse WHERE IDAdresse BETWEEN 96000 AND 96099.
			String[] t = table.split(":");
			serveur("ecole_demo", "DELETE FROM " + t[0] + " WHERE " + t[1] + " BETWEEN 96000 AND 96099");
		}
	}

	/**
	 * A phone set up earlier (config as FEN_Config and a synchronisation leave it: the school account
	 * encrypted, SMTP settings) with two students, then the app started again.
	 */
	private GWDPQuickSchool_Mobile demarrerConfigure(int portSmtp) throws SQLException
	{
		// The first start runs as on a fresh install, and the records below are added after it.
		// The second start at the end then reads them as a configured phone would.
		demarrer();
		// The school login and password are stored base64-encrypted with one key, and the SMTP
		// account with another. srvsmtp points at the local GreenMail and portsmtp comes from the
		// caller. infosEnLigne passes 25 because it sends no mail.
		ajouter("config", "serveur", "https://ws.ecole-demo.test/qs", "nomdb", "ecole_demo", "qssversion", "4.5.3", "timesynchro", 600, "timerlock", 15,
			"login", WDAPICrypt.crypte("ecole_demo", "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString(), "mdp", WDAPICrypt.crypte("ecole_demo_pw", "CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString(),
			"srvsmtp", "127.0.0.1", "portsmtp", portSmtp, "tslsmtp", 0,
			"usersmtp", WDAPICrypt.crypte("smtp-ecole", "SMTP_CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString(), "mdpsmtp", WDAPICrypt.crypte("smtp-pw", "SMTP_CRYPT_KEY_PLACEHOLDER", WDAPICrypt.FORMAT_BASE64).getString());
		// Both students belong to class 96002, whose label "3A" appears in the search table. Only
		// 96001 has a matching Eleve row on the server, seeded by infosEnLigne. Dubois Léo exists
		// only locally.
		ajouter("GrClasse", "IDQS", 96002, "LibellleGrClasse", "3A");
		ajouter("Elèves", "IDQS", 96001, "Nom", nom("Lefèvre"), "Prenom", nom("Élise"), "FKIDGrClasse", 96002);
		ajouter("Elèves", "IDQS", 96007, "Nom", nom("Dubois"), "Prenom", nom("Léo"), "FKIDGrClasse", 96002);
		// Drops the messages from the first start, such as the welcome, so the assertions see only
		// the messages raised from the second start on.
		WDAPIDialogue.ms_messages.clear();
		return demarrer();
	}

	/** A name as the synchronisation stores it. */
	private static String nom(String clair)
	{
		// Uses crypte's default format, unlike the base64 fields in config, and the same key as
		// the school login.
		return WDAPICrypt.crypte(clair, "CRYPT_KEY_PLACEHOLDER").getString();
	}

	/** First value of a query on the messages database (as root), given this test's subject. */
	private static String message(String sql) throws SQLException
	{
		// Reads the messages database directly as root, outside the app. Each call opens its own
		// connection, which try-with-resources closes.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/yacqs?sslMode=disable", "root", "");
			PreparedStatement p = c.prepareStatement(sql))
		{
			// Every query passed in must have exactly one placeholder, and it always receives
			// SUJET.
			p.setString(1, SUJET);
			ResultSet r = p.executeQuery();
			// Returns null when the query yields no row. For example, the GROUP BY query in
			// mailAuxParents returns no row if no message was written.
			return r.next() ? r.getString(1) : null;
		}
	}

	/** The last activity the app started (windows included). */
	private static Intent derniereIntention()
	{
		ShadowApplication application = Shadows.shadowOf(RuntimeEnvironment.getApplication());
		Intent derniere = null;
		// Each call to getNextStartedActivity removes the intent it returns. The loop therefore
		// also empties the queue, and it returns null when nothing was started.
		for (Intent i = application.getNextStartedActivity(); i != null; i = application.getNextStartedActivity())
		{
			derniere = i;
		}
		return derniere;
	}

	/**
	 * A name search over the local students finds the student; Info lists its two parents
	 * read from the school server; a parent's mobile opens the dialer, the mail button the mail app.
	 */
	@Test
	public void infosEnLigne() throws SQLException
	{
		// Seeds the server in reference order: localite, then adresse, then Eleve, then both
		// parents, then the links.
		serveur("ecole_demo", "INSERT INTO localite (IDLocalite, CPLocalite, NomLocalite) VALUES (96006, '1000', 'Bruxelles')");
		serveur("ecole_demo", "INSERT INTO adresse (IDAdresse, RueAdresse, NumAdresse, FKIDLocaliteAdresse) VALUES (96005, 'Rue Haute', '12', 96006)");
		serveur("ecole_demo", "INSERT INTO Eleve (IDEleve, NomEleve, RemarqueTexteLong) VALUES (96001, 'Lefèvre', 'Asthme')");
		// Paul has an empty mobile number and mail, so the app shows its fallback texts for him
		// (checked below).
		serveur("ecole_demo", "INSERT INTO Parent (IDParent, NomParent, PrenomParent, GSMParent, MailParent, FKIDAdresseParent) VALUES (96003, 'Martin', 'Anne', '0470123456', 'anne.martin@parents.test', 96005), (96004, 'Lefèvre', 'Paul', '', '', 96005)");
		serveur("ecole_demo", "INSERT INTO parent_eleve (FKIDEleve, FKIDParent, LienParenteParent) VALUES (96001, 96003, 'Mère'), (96001, 96004, 'Père')");
		GWDPQuickSchool_Mobile projet = demarrerConfigure(25);
		projet.mWD_FEN_acceuil.mWD_BTN_Recherche_Online.clicSurBoutonGauche();
		GWDFFEN_Recherche_Online fen = projet.mWD_FEN_Recherche_Online;

		// The search text is upper case and has no accents, yet it finds the locally encrypted
		// "Lefèvre". Dubois, in the same class, is not listed.
		fen.mWD_SAI_Cherche.saisir("LEFEVRE");
		fen.mWD_BTN_Search.clicSurBoutonGauche();
		assertEquals(1, WDAPITable.tableOccurrence(fen.mWD_TABLE_Eleves).getInt());
		fen.mWD_TABLE_Eleves.selectionner(1);
		assertEquals("Lefèvre Élise 3A", fen.mWD_TABLE_Eleves.mWD_COL_Nom.getString() + " " + fen.mWD_TABLE_Eleves.mWD_COL_Prenom.getString() + " " + fen.mWD_TABLE_Eleves.mWD_COL_Classe.getString());
		// Info loads the remark and the parents from the school server for the selected student.
		fen.mWD_BTN_Info.clicSurBoutonGauche();

		GWDFFEN_Recherche_Online.GWDZR_Parent zr = fen.mWD_ZR_Parent;
		assertEquals(2, zr.getOccurrence());
		assertEquals("Asthme", fen.mWD_SAI_Eleve_Rem.getString());
		// The server's parent order is not fixed, so the test locates Anne's row. If row 1 holds
		// "Martin Anne", then anne = 1 and 3 - anne = 2 is Paul; otherwise anne = 2 and Paul is at
		// 1.
		int anne = zr.mWD_ATT_Nom.get(1).getString().equals("Martin Anne") ? 1 : 2;
		// The address is built as "street, number", then CRLF, then "postcode town".
		assertEquals("Mère|Martin Anne|Rue Haute, 12\r\n1000 Bruxelles|0470123456|anne.martin@parents.test", zr.mWD_ATT_Parente.get(anne) + "|" + zr.mWD_ATT_Nom.get(anne) + "|" + zr.mWD_ATT_Adresse.get(anne) + "|" + zr.mWD_ATT_GSM.get(anne) + "|" + zr.mWD_ATT_Mail.get(anne));
		assertEquals("Père|Lefèvre Paul|Pas de numéro de portable|Pas d'adresse mail", zr.mWD_ATT_Parente.get(3 - anne) + "|" + zr.mWD_ATT_Nom.get(3 - anne) + "|" + zr.mWD_ATT_GSM.get(3 - anne) + "|" + zr.mWD_ATT_Mail.get(3 - anne));

		zr.selectionner(anne);
		// Empties the activity queue so the intents started while the windows opened don't count
		// as the dial intent.
		derniereIntention();
		// Queues a true answer for the dialogue that the click raises before it starts the dialer.
		WDAPIDialogue.ms_reponses.add(true);
		zr.mWD_BTN_TelGSM.clicSurBoutonGauche();
		Intent appel = derniereIntention();
		// The intent is ACTION_DIAL with a tel: URI, which opens the dialer without placing a
		// call.
		assertEquals(Intent.ACTION_DIAL + " tel:0470123456", appel.getAction() + " " + appel.getData());
		WDAPIDialogue.ms_reponses.add(true);
		zr.mWD_BTN_Mail.clicSurBoutonGauche();
		Intent mail = derniereIntention();
		assertEquals(Intent.ACTION_SENDTO + " mailto:anne.martin@parents.test", mail.getAction() + " " + mail.getData());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** FEN_Envoi_mail opened over FEN_Liste_Parents listing two parents (96003, 96004). */
	private static GWDFFEN_Envoi_mail ouvrirEnvoiMail(GWDPQuickSchool_Mobile projet)
	{
		// The parent list must be open as a child window, with its rows filled, before
		// FEN_Envoi_mail opens. Each row is name, first name, mail, and id as text.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Liste_Parents);
		WDAPITable.tableAjouteLigne(projet.mWD_FEN_Liste_Parents.mWD_TABLE_Parents, "Martin", "Anne", "anne.martin@parents.test", "96003");
		WDAPITable.tableAjouteLigne(projet.mWD_FEN_Liste_Parents.mWD_TABLE_Parents, "Lefèvre", "Paul", "paul.lefevre@parents.test", "96004");
		// On opening, the mail window builds its recipients from the list's rows, as "Martin
		// Anne;Lefèvre Paul;" with a trailing semicolon.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Envoi_mail);
		return projet.mWD_FEN_Envoi_mail;
	}

	/**
	 * The mail written over the parent list goes out through the school's SMTP server with
	 * the stored settings, to the parents listed; the message and one row per parent are written on the school server.
	 */
	@Test
	public void mailAuxParents() throws Exception
	{
		// A dynamic port avoids clashing with any fixed SMTP port. The port is passed into config
		// through demarrerConfigure.
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		try
		{
			// This login and password match the decrypted usersmtp and mdpsmtp, so authentication
			// succeeds. refus changes the password to make it fail.
			smtp.setUser("direction@ecole-demo.test", "smtp-ecole", "smtp-pw");
			GWDPQuickSchool_Mobile projet = demarrerConfigure(smtp.getSmtp().getPort());
			GWDFFEN_Envoi_mail fen = ouvrirEnvoiMail(projet);
			assertEquals("Martin Anne;Lefèvre Paul;", fen.mWD_SAI_Destinataires.getString());

			fen.mWD_SAI_Destinateur.saisir("direction@ecole-demo.test");
			fen.mWD_SAI_Objet.saisir(SUJET);
			fen.mWD_SAI_Contenu.saisir("Départ à 8 h, retour à l'école vers 16 h.");
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();

			// Waits up to 5 seconds for exactly one message. The recipients are the mail column of
			// the list, not the displayed names.
			assertTrue(smtp.waitForIncomingEmail(5000, 1));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals(SUJET + "|Départ à 8 h, retour à l'école vers 16 h.|direction@ecole-demo.test|[anne.martin@parents.test, paul.lefevre@parents.test]",
				mail.getSubject() + "|" + mail.getContent() + "|" + mail.getFrom()[0] + "|" + java.util.Arrays.toString(mail.getAllRecipients()));
		}
		finally
		{
			// Stopping the server in finally frees the port even when an assertion fails.
			smtp.stop();
		}
		// One infoMessage row holds the body. Its link rows are joined and their parent ids are
		// concatenated in ascending order, so the result is "96003,96004" whatever order the rows
		// were inserted in.
		assertEquals("Départ à 8 h, retour à l'école vers 16 h.|96003,96004", message("SELECT CONCAT(m.Corps, '|', GROUP_CONCAT(p.FKIDParent ORDER BY p.FKIDParent)) FROM infoMessage m JOIN InfoMessage_Parent_Eleve p ON p.IDInfoMessage = m.IDInfoMessage WHERE m.Titre = ? GROUP BY m.IDInfoMessage"));
		assertEquals("[info: Mail et message envoyé avec succès, info: Le message est envoyé]", WDAPIDialogue.ms_messages.toString());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** The search of the parents' servers fails after the mail went out: no success is reported. */
	@Test
	public void echecDuServeur() throws Exception
	{
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		// Renaming the table makes the app's query on quickschoolweb fail. The rename is undone in
		// finally, so later tests still find the table.
		serveur("quickschoolweb", "RENAME TABLE AuthWeb TO AuthWeb_hs");
		try
		{
			smtp.setUser("direction@ecole-demo.test", "smtp-ecole", "smtp-pw");
			GWDFFEN_Envoi_mail fen = ouvrirEnvoiMail(demarrerConfigure(smtp.getSmtp().getPort()));
			fen.mWD_SAI_Destinateur.saisir("direction@ecole-demo.test");
			fen.mWD_SAI_Objet.saisir(SUJET);
			// No body is typed here, so an empty body is accepted. The mail still goes out before
			// the server step fails.
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();
			assertTrue(smtp.waitForIncomingEmail(5000, 1));
		}
		finally
		{
			serveur("quickschoolweb", "RENAME TABLE AuthWeb_hs TO AuthWeb");
			smtp.stop();
		}
		// The SQL error text varies, so the regex cuts everything after "Erreur SQL :" up to the
		// next "|". For example, "info: Erreur SQL : …|info: Le message est envoyé" becomes "info:
		// Erreur SQL :|info: Le message est envoyé". The success message is absent.
		assertEquals("info: Erreur SQL :|info: Le message est envoyé", String.join("|", WDAPIDialogue.ms_messages).replaceAll("(Erreur SQL :)[^|]*", "$1"));
	}

	/**
	 * The refusals: a mail without sender or subject, an SMTP server that refuses the stored
	 * account, and no network for the mail or for the online info; nothing is written on the server.
	 */
	@Test
	public void refus() throws SQLException
	{
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		try
		{
			// The password differs from the stored mdpsmtp, so GreenMail refuses the login. This
			// yields the "Pas d'accès au serveur" error.
			smtp.setUser("direction@ecole-demo.test", "smtp-ecole", "autre-pw");
			GWDPQuickSchool_Mobile projet = demarrerConfigure(smtp.getSmtp().getPort());
			projet.mWD_FEN_acceuil.mWD_BTN_Recherche_Online.clicSurBoutonGauche();
			GWDFFEN_Recherche_Online recherche = projet.mWD_FEN_Recherche_Online;
			// "léo" in lower case matches the local "Léo", and only Dubois has that name.
			recherche.mWD_SAI_Cherche.saisir("léo");
			recherche.mWD_BTN_Search.clicSurBoutonGauche();
			recherche.mWD_TABLE_Eleves.selectionner(1);
			GWDFFEN_Envoi_mail fen = ouvrirEnvoiMail(projet);

			// The sends are made in order: no sender, then no subject, then a refused account,
			// then no network. Each adds one message, in that order.
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();
			fen.mWD_SAI_Destinateur.saisir("direction@ecole-demo.test");
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();
			fen.mWD_SAI_Objet.saisir(SUJET);
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();
			ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
			// Clearing the active network makes the app see no connection, both for the next send
			// and for Info.
			Shadows.shadowOf(connectivite).setActiveNetworkInfo(null);
			fen.mWD_BTN_Envoi.clicSurBoutonGauche();
			recherche.mWD_BTN_Info.clicSurBoutonGauche();

			assertEquals("[info: Vous devez fournir une adresse mail, info: Vous devez préciser un objet à ce mail, erreur: Pas d'accès au serveur [127.0.0.1], "
				+ "erreur: Un accès Internet est requis pour l'envoi du mail, erreur: Connexion Internet perdue.]", WDAPIDialogue.ms_messages.toString());
			assertEquals(0, smtp.getReceivedMessages().length);
			// The mail window must still be in the same state after all the refusals.
			assertEquals(0, WDAPIFenetre.fenEtat(fen).getInt());
			assertEquals(0, recherche.mWD_ZR_Parent.getOccurrence());
			// COUNT is read through getString, so the result is compared as the text "0".
			assertEquals("0", message("SELECT COUNT(*) FROM infoMessage WHERE Titre = ?"));
			assertTrue(b_2.ms_erreurs.isEmpty());
		}
		finally
		{
			smtp.stop();
		}
	}
}
