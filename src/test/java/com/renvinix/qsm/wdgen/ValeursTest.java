/*
 * Checks value handling through real windows and timers. Version numbers are compared at start,
 * day masks and time slots filter activities in the scan window, and the tick warns when a slot
 * ends. It also checks dates and counts of unsent absences and meals, digit-only phone numbers
 * read from the server, and names decrypted with their key. Server rows use ids 97300 to 97399 for
 * nettoyer.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assume.assumeTrue;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.b_2;

/** The text, number, date and crypt rules the app rests on, through the app's windows and timers. */
public class ValeursTest extends AppTest
{
	/**
	 * The same key that encrypts names and the school login in the other tests.
	 */
	private static final String CLE = "CRYPT_KEY_PLACEHOLDER";

	private static String crypte(String texte, String cle)
	{
		return WDAPICrypt.crypte(texte, cle).getString();
	}

	/** A day mask (Monday first) with only today set, or all days but today. */
	private static int jours(boolean aujourdhui)
	{
		// The mask has seven decimal digits, Monday first. Monday (value 1) gives 10^6 = 1000000
		// and Sunday (7) gives 1. On a Wednesday the bit is 10000, and the other days give 1111111
		// - 10000 = 1101111.
		int bit = (int) Math.pow(10, 7 - LocalDate.now().getDayOfWeek().getValue());
		return aujourdhui ? bit : 1111111 - bit;
	}

	@After
	public void nettoyer() throws SQLException
	{
		// parent_eleve is cleaned first, keyed by FKIDEleve, so that no link row remains when
		// Eleve and Parent are removed.
		for (String table : new String[] { "parent_eleve:FKIDEleve", "Eleve:IDEleve", "Parent:IDParent", "adresse:IDAdresse", "localite:IDLocalite" })
		{
			String[] t = table.split(":");
			serveur("ecole_demo", "DELETE FROM " + t[0] + " WHERE " + t[1] + " BETWEEN 97300 AND 97399");
		}
	}

	/**
	 * Numbers: versions read as numbers at start, day masks of seven digits. Times: the activity's
	 * slot, 00:00 to 00:00 meaning all day. Text: the id read from the end of "nom [idqs]" by the
	 * tick, which warns once when the chosen activity's slot ends.
	 */
	@Test
	public void nombresHeuresEtActivites() throws Exception
	{
		// "10.0" is greater than the app's 4.5.3 only when compared as numbers, since as text
		// "10.0" sorts first. The warning label proves a numeric comparison.
		ajouter("config", "timesynchro", 600, "timerlock", 15, "qssversion", "10.0", "qssversionmin", "4.0");
		GWDPQuickSchool_Mobile projet = demarrer();
		assertEquals("Attention : Votre version est osbolète (4.5.3).\r\n Vous devez télécharger la version 10.0 via Google Play Store", projet.mWD_FEN_acceuil.mWD_LIB_warning.getString());
		// The app's clock at its start (the time of the last change), 3 seconds on.
		LocalTime fin = LocalTime.parse(projet.vWD_ghHeurelastmodif.getString().substring(0, 6), DateTimeFormatter.ofPattern("HHmmss")).plusSeconds(3);
		// Skips the run near midnight, where fin would wrap to the early morning and the slot
		// would make no sense.
		assumeTrue(fin.isAfter(LocalTime.of(0, 0, 10)));
		// 8701 runs every day and ends at fin. 8702 is all day but only today. 8703 is every day
		// except today. 8704's slot is 00:00:01 to 00:00:01, so it is not open now.
		ajouter("activite", "idqs", 8701, "nom", "Atelier [B]", "heuredeb", "00:00:00", "heurefin", Time.valueOf(fin), "joursem", 1111111);
		ajouter("activite", "idqs", 8702, "nom", "Jour", "heuredeb", "00:00:00", "heurefin", "00:00:00", "joursem", jours(true));
		ajouter("activite", "idqs", 8703, "nom", "Autres jours", "heuredeb", "00:00:00", "heurefin", "00:00:00", "joursem", jours(false));
		ajouter("activite", "idqs", 8704, "nom", "Pas maintenant", "heuredeb", "00:00:01", "heurefin", "00:00:01", "joursem", 1111111);

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickScan_ScanQRCode);
		GWDFFEN_QuickScan_ScanQRCode fen = projet.mWD_FEN_QuickScan_ScanQRCode;
		// Three entries: a first entry and the two activities open now, 8701 and 8702, which sit
		// at positions 2 and 3.
		assertEquals(3, fen.mWD_COMBO_Activite.getOccurrence());
		assertEquals("Atelier [B] [8701]|Jour [8702]", fen.mWD_COMBO_Activite.get(2).getString() + "|" + fen.mWD_COMBO_Activite.get(3).getString());
		fen.mWD_COMBO_Activite.selectionner(2);
		// Six seconds passes fin. The tick warns exactly once, and 8701 is then dropped from the
		// combo, which leaves 2 entries.
		attendre(6);
		assertEquals(List.of("avertissement: L'activité sélectionnée déborde de sa tranche horaire"), WDAPIDialogue.ms_messages);
		assertEquals(2, fen.mWD_COMBO_Activite.getOccurrence());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * Dates: the oldest of the unsent absences and meals ("count#date"), red two days after it,
	 * more than 30 days told; a meal without a time not counted; lastconnect's date part.
	 */
	@Test
	public void datesDesEnvois() throws Exception
	{
		LocalDate jour = LocalDate.now();
		// lastconnect is one minute before midnight, that is 23:59 yesterday.
		ajouter("config", "timesynchro", 600, "timerlock", 15, "qssversion", "4.5.3", "lastconnect", Timestamp.valueOf(jour.atStartOfDay().minusMinutes(1)));
		ajouter("modules", "modpermis", "QuickLunch");
		// There are two unsent absences, from 3 and 12 days ago. The sent one from 40 days ago is
		// ignored, so the oldest unsent absence is from 12 days ago.
		ajouter("absence", "dateabsence", Date.valueOf(jour.minusDays(3)), "absenceenvoi", 0);
		ajouter("absence", "dateabsence", Date.valueOf(jour.minusDays(12)), "absenceenvoi", 0);
		ajouter("absence", "dateabsence", Date.valueOf(jour.minusDays(40)), "absenceenvoi", 1);
		ajouter("resresto", "dateconso", Date.valueOf(jour.minusDays(40)), "heureconso", "12:05:00");
		// This meal has no date or time, so it is not counted. Only the meal from 40 days ago
		// makes "1 repas".
		ajouter("resresto", "fkideleves", 5);
		GWDPQuickSchool_Mobile projet = demarrer();
		assertEquals("4|Appuyez sur synchro pour activer", projet.mWD_FEN_acceuil.mWD_BTN_QuickLunch.getProp(EWDPropriete.PROP_ETAT) + "|"
			+ projet.mWD_FEN_acceuil.mWD_BTN_QuickLunch.getProp(EWDPropriete.PROP_LIBELLE));

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickReg_Principale);
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickLunch_Principale);

		var absences = projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part;
		// The date is shown as dd/MM/yyyy. Twelve days is more than two, which sets the background
		// colour checked next.
		assertEquals("2 absence(s) non envoyée(s) dont la plus ancienne remonte au " + jour.minusDays(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), absences.getString());
		assertEquals(0x009999FF, absences.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		// A meal older than 30 days is reported as text instead of a date, and it is also shown
		// once as an info dialogue.
		assertEquals("1 repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours", projet.mWD_FEN_QuickLunch_Principale.mWD_LIB_Msg_Part.getString());
		assertEquals(List.of("info: Attention :\r\n1 repas(s) non envoyée(s) dont le plus ancien remonte à plus de 30 jours"), WDAPIDialogue.ms_messages);
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * Text: a parent's numbers from the school server keep only their digits (a character is
	 * kept when it is >= 0 and <= 9); an empty search finds no one.
	 */
	@Test
	public void chiffresDesTelephones() throws Exception
	{
		serveur("ecole_demo", "INSERT INTO localite (IDLocalite, CPLocalite, NomLocalite) VALUES (97306, '1000', 'Bruxelles')");
		serveur("ecole_demo", "INSERT INTO adresse (IDAdresse, RueAdresse, NumAdresse, FKIDLocaliteAdresse) VALUES (97305, 'Rue Haute', '12', 97306)");
		serveur("ecole_demo", "INSERT INTO Eleve (IDEleve, NomEleve) VALUES (97301, 'Lambert')");
		// The numbers mix symbols, spaces and words with their digits.
		serveur("ecole_demo", "INSERT INTO Parent (IDParent, NomParent, TelDomParent, TelBureauParent, GSMParent, FKIDAdresseParent) VALUES (97303, 'Lambert', '+32 (0)2/511.22.33', '02 511-44-55 ext. 7', 'gsm: 0470 12 34 56', 97305)");
		serveur("ecole_demo", "INSERT INTO parent_eleve (FKIDEleve, FKIDParent, LienParenteParent) VALUES (97301, 97303, 'Père')");
		ajouter("config", "serveur", "https://ws.ecole-demo.test/qs", "nomdb", "ecole_demo", "qssversion", "4.5.3", "timesynchro", 600, "timerlock", 15,
			"login", WDAPICrypt.crypte("ecole_demo", CLE, WDAPICrypt.FORMAT_BASE64).getString(), "mdp", WDAPICrypt.crypte("ecole_demo_pw", CLE, WDAPICrypt.FORMAT_BASE64).getString());
		ajouter("Elèves", "IDQS", 97301, "Nom", crypte("Lambert", CLE), "Prenom", crypte("Noé", CLE));
		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_acceuil.mWD_BTN_Recherche_Online.clicSurBoutonGauche();
		GWDFFEN_Recherche_Online fen = projet.mWD_FEN_Recherche_Online;

		// With the search field empty, the table stays empty.
		fen.mWD_BTN_Search.clicSurBoutonGauche();
		assertEquals(0, fen.mWD_TABLE_Eleves.getOccurrence());
		// "noe" without an accent finds the local "Noé".
		fen.mWD_SAI_Cherche.saisir("noe");
		fen.mWD_BTN_Search.clicSurBoutonGauche();
		fen.mWD_TABLE_Eleves.selectionner(1);
		fen.mWD_BTN_Info.clicSurBoutonGauche();

		var zr = fen.mWD_ZR_Parent;
		// Every non-digit is dropped. "+32 (0)2/511.22.33" becomes 32025112233, and "02 511-44-55
		// ext. 7" becomes 0251144557, keeping the extension's 7.
		assertEquals("32025112233|0251144557|0470123456", zr.mWD_ATT_TelDom.get(1) + "|" + zr.mWD_ATT_TelBur.get(1) + "|" + zr.mWD_ATT_GSM.get(1));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * Crypt: FEN_QuickScan_Principale lists today's scans with the names decrypted with the key
	 * they were written with; a name written with another key does not read.
	 */
	@Test
	public void crypt() throws Exception
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		// scandeb and scanfin are both set to true on the activity.
		ajouter("activite", "idqs", 8701, "nom", "Atelier", "scandeb", true, "scanfin", true);
		ajouter("Elèves", "IDQS", 8702, "Nom", crypte("Dupont", CLE), "Prenom", crypte("Élise", CLE));
		// Written with the SMTP key instead of CLE, so decrypting it with CLE does not give the
		// name back.
		ajouter("Elèves", "IDQS", 8703, "Nom", crypte("Martin", "SMTP_CRYPT_KEY_PLACEHOLDER"), "Prenom", crypte("Hugo", "SMTP_CRYPT_KEY_PLACEHOLDER"));
		ajouter("participation", "IDElève", 8702, "IDActivité", 8701, "DateScan", LocalDate.now(), "heurescan", LocalTime.of(8, 5), "PartSynchro", 1);
		ajouter("participation", "IDElève", 8703, "IDActivité", 8701, "DateScan", LocalDate.now(), "heurescan", LocalTime.of(8, 6), "PartSynchro", 1);

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickScan_Principale);

		var table = projet.mWD_FEN_QuickScan_Principale.mWD_TABLE_Liste;
		assertEquals("Dupont Élise 08:05", table.mWD_COL_Nom.get(1) + " " + table.mWD_COL_Prenom.get(1) + " " + table.mWD_COL_Heure.get(1));
		// Only inequality is checked, because what the wrong key yields is not fixed.
		assertNotEquals("Martin", table.mWD_COL_Nom.get(2).getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
