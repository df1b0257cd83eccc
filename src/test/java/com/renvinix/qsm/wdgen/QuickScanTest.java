/*
 * Tests QuickScan, which records participations of scanned students and employees in a chosen
 * activity, through its QR-code and NFC windows. ouvrirQuickScan builds a school with one all-day
 * activity, one student and one employee. ouvrirQRCode and ouvrirNFC then open a scan window with
 * the activity selected. Results are read from the Participation table with SQL in id order,
 * formatted by participations and compared with aujourdhui lines. The dialog, toast and last-scan
 * label records are checked alongside. Answers to dialog questions are queued in ms_reponses
 * before the action that asks them.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

public class QuickScanTest extends AppTest
{
	/** The key the synchronisation encrypts names with. */
	private static final String CLE = "CRYPT_KEY_PLACEHOLDER";

	/**
	 * A school as configuration and synchronisation leave it: activity "Foot" 701 open all day every
	 * day, student 501 (badge 123456, tag 04 A1 B2 C3 in its reversed decimal form), employee 801.
	 * The app restarts on it, the access code is typed and QuickScan opened from the home window.
	 */
	private GWDPQuickSchool_Mobile ouvrirQuickScan() throws Exception
	{
		demarrer();
		// mdpacces here goes through the local crypte helper, which returns the same encrypted
		// string the other tests build inline.
		ajouter("config", "gestnom", 1, "qssversion", "4.5.3", "impl", 0, "timesynchro", 600, "timerlock", 15, "mdpacces", crypte("2468", "<CONFIG_KEY>"), "lastconnect", new Timestamp(System.currentTimeMillis()));
		ajouter("modules", "modpermis", "QuickScan");
		// The hours cover the whole day and joursem is given for every day, so time control always
		// offers Foot.
		ajouter("activite", "idqs", 701, "nom", "Foot", "heuredeb", "00:00:00", "heurefin", "23:59:59", "joursem", 1111111);
		// TexteLibre holds the badge number that employeBadgeEtCodesInconnus scans as a bare code.
		ajouter("Elèves", "IDQS", 501, "Nom", crypte("Dupont", CLE), "Prenom", crypte("Léa", CLE), "TexteLibre", crypte("123456", CLE), "Macadresse", "3283263748");
		ajouter("employe", "idqs", 801, "nom", crypte("Martin", CLE), "prenom", crypte("Paul", CLE));
		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("2468");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		projet.mWD_FEN_acceuil.mWD_BTN_QuickScan.clicSurBoutonGauche();
		return projet;
	}

	private static String crypte(String texte, String cle)
	{
		return WDAPICrypt.crypte(texte, cle).getString();
	}

	/** The participation records: "person/activity/date/employee/sent". */
	private static List<String> participations() throws Exception
	{
		List<String> liste = new ArrayList<String>();
		// Reads the table through the JDBC connection rather than the HF calls. Ordering by id
		// makes the list follow the order of recording.
		try (ResultSet r = WDBaseHF.getConnexion().createStatement().executeQuery("SELECT * FROM Participation ORDER BY IDParticipation"))
		{
			while (r.next())
			{
				// Column names keep their accents as in the table. The date keeps only its day, so
				// lines compare with LocalDate.now().
				liste.add(r.getLong("IDElève") + "/" + r.getLong("IDActivité") + "/" + r.getDate("DateScan").toLocalDate() + "/" + r.getInt("ScanEmploye") + "/" + r.getInt("PartSynchro"));
			}
		}
		return liste;
	}

	private static String aujourdhui(long personne, int employe)
	{
		// Builds the expected line for activity 701 today, not yet sent; employe is 1 for an
		// employee scan and 0 for a student.
		return personne + "/701/" + LocalDate.now() + "/" + employe + "/0";
	}

	private GWDFFEN_QuickScan_ScanQRCode ouvrirQRCode() throws Exception
	{
		GWDPQuickSchool_Mobile projet = ouvrirQuickScan();
		projet.mWD_FEN_QuickScan_Principale.mWD_BTN_ScanQRCode.clicSurBoutonGauche();
		GWDFFEN_QuickScan_ScanQRCode fen = projet.mWD_FEN_QuickScan_ScanQRCode;
		// Row 2 holds Foot [701], as scanQRCode checks; every scan below is recorded against it.
		fen.mWD_COMBO_Activite.selectionner(2);
		return fen;
	}

	private GWDFFEN_QuickScan_ScanNFC ouvrirNFC() throws Exception
	{
		GWDPQuickSchool_Mobile projet = ouvrirQuickScan();
		projet.mWD_FEN_QuickScan_Principale.mWD_BTN_ScanNFC.clicSurBoutonGauche();
		GWDFFEN_QuickScan_ScanNFC fen = projet.mWD_FEN_QuickScan_ScanNFC;
		fen.mWD_COMBO_Activite.selectionner(2);
		return fen;
	}

	/**
	 * Narrows each int to a byte, so tag bytes above 0x7F can be written without casts.
	 */
	private static byte[] uid(int... octets)
	{
		byte[] b = new byte[octets.length];
		for (int i = 0; i < b.length; i++)
		{
			b[i] = (byte) octets[i];
		}
		return b;
	}

	/** A student's QR code, confirmed, records one participation for today; exit refreshes the main window. */
	@Test
	public void scanQRCode() throws Exception
	{
		GWDFFEN_QuickScan_ScanQRCode fen = ouvrirQRCode();
		assertEquals("Foot [701]", fen.mWD_COMBO_Activite.get(2).getString());

		// Text after the semicolon does not change who is found; the id after IDEleve: picks the
		// student.
		fen.mWD_CAM_APN.montrerCode("IDEleve:501;Dupont");

		// Nothing was queued in ms_reponses, yet the confirmation question asked still ends in a
		// recorded scan.
		assertEquals(List.of(aujourdhui(501, 0)), participations());
		assertTrue(WDAPIDialogue.ms_messages.contains("question: Valider le scan de Dupont Léa (n°501) à l'activité Foot [701] ? "));
		// The label's second line shows the badge number from TexteLibre beside the student's
		// number.
		assertEquals("Elève  : Dupont Léa\r\n123456 (n°501)", fen.mWD_LIB_LastScan.getString());
		fen.mWD_BTN_Exit2.clicSurBoutonGauche();
		assertEquals("FEN_QuickScan_Principale", WDAPIFenetre.fenEnCours().getString());
		// Exit refreshes the main window's count of unsent participations.
		assertTrue(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Principale.mWD_LIB_Msg_Part.getString().startsWith("1 participation(s) non envoyée(s)"));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** The activity chosen starts detection; a student's tag records one participation; closing stops detection. */
	@Test
	public void scanNFC() throws Exception
	{
		GWDFFEN_QuickScan_ScanNFC fen = ouvrirNFC();

		// presenterTag returns true while detection is running; this tag matches student 501's
		// Macadresse.
		assertTrue(WDAPINFC.presenterTag(uid(0x04, 0xA1, 0xB2, 0xC3)));

		assertEquals(List.of(aujourdhui(501, 0)), participations());
		assertTrue(WDAPIToast.ms_toasts.contains("Dupont Léa (Elève)"));
		fen.mWD_BTN_Exit2.clicSurBoutonGauche();
		assertEquals("FEN_QuickScan_Principale", WDAPIFenetre.fenEnCours().getString());
		// After closing, the same tag returns false, so detection was stopped.
		assertFalse(WDAPINFC.presenterTag(uid(0x04, 0xA1, 0xB2, 0xC3)));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** An employee's code and a student's badge number are recorded; unknown codes are refused with a toast. */
	@Test
	public void employeBadgeEtCodesInconnus() throws Exception
	{
		GWDFFEN_QuickScan_ScanQRCode fen = ouvrirQRCode();

		// An IDEmploye: code records the scan with ScanEmploye 1.
		fen.mWD_CAM_APN.montrerCode("IDEmploye:801");
		assertEquals("Employé  : Martin Paul (n°801)", fen.mWD_LIB_LastScan.getString());
		// A bare number is looked up as a student badge in TexteLibre.
		fen.mWD_CAM_APN.montrerCode("123456");
		assertEquals("Elève  : Dupont Léa\r\n (badge n°123456)", fen.mWD_LIB_LastScan.getString());
		// These four codes are refused, each with its own toast. The last has neither prefix nor a
		// badge number's form.
		fen.mWD_CAM_APN.montrerCode("IDEleve:999;X");
		fen.mWD_CAM_APN.montrerCode("IDEmploye:999");
		fen.mWD_CAM_APN.montrerCode("999999");
		fen.mWD_CAM_APN.montrerCode("https://example.org");

		// Only the two known codes were recorded, in scan order.
		assertEquals(List.of(aujourdhui(801, 1), aujourdhui(501, 0)), participations());
		assertEquals(List.of("Elève inconnu dans cette école", "Employé inconnu dans cette école", "Elève inconnu dans cette école", "Le code ne correspond pas à un élève ou à un employé."), WDAPIToast.ms_toasts);
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** A second scan the same day asks and Cancel drops it; a remark is shown and waited for; a restricted activity refuses others. */
	@Test
	public void doublonRemarqueEtActiviteRestreinte() throws Exception
	{
		GWDFFEN_QuickScan_ScanQRCode fen = ouvrirQRCode();
		GWDPQuickSchool_Mobile projet = GWDPQuickSchool_Mobile.getInstance();
		fen.mWD_CAM_APN.montrerCode("IDEleve:501");

		// The queued false answers the warning for a second same-day scan of Léa with Cancel, so
		// that scan is dropped.
		WDAPIDialogue.ms_reponses.add(false);
		fen.mWD_CAM_APN.montrerCode("IDEleve:501");
		assertTrue(WDAPIDialogue.ms_messages.get(WDAPIDialogue.ms_messages.size() - 1).startsWith("question: Attention : Dupont Léa (n°501) a déjà été scanné"));
		assertEquals(1, participations().size());

		// Tom, added after opening, carries a remark the app shows in FEN_Remarque while handling
		// his scan.
		ajouter("Elèves", "IDQS", 502, "Nom", crypte("Petit", CLE), "Prenom", crypte("Tom", CLE), "remarquetextelong", "Allergie");
		List<String> remarques = new ArrayList<String>();
		// The queued event reads the remark window's text and presses its OK, acting for the user
		// while the app waits on that window.
		WDAPIVM.ms_evenements.add(() ->
		{
			remarques.add(projet.mWD_FEN_Remarque.mWD_LIB_Remarque.getString());
			projet.mWD_FEN_Remarque.mWD_BTN_OK.clicSurBoutonGauche();
		});
		fen.mWD_CAM_APN.montrerCode("IDEleve:502");
		assertEquals(List.of("Remarque : Allergie"), remarques);
		assertEquals(aujourdhui(502, 0), participations().get(1));

		// Linking only Tom to activity 701 restricts it, so Léa's badge scan is refused with an
		// info dialog and nothing is added.
		ajouter("eleve_activite", "fkideleves", 502, "fkidactivite", 701);
		fen.mWD_CAM_APN.montrerCode("123456");
		assertTrue(WDAPIDialogue.ms_messages.contains("info: Cette élève ne peut participer à cette activité car cette dernière est restreinte à un groupe d'élève prédéterminé."));
		assertEquals(2, participations().size());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** The last scan is deleted after asking, on either window; once sent it is refused. */
	@Test
	public void effacerDernierScan() throws Exception
	{
		GWDFFEN_QuickScan_ScanNFC fen = ouvrirNFC();
		// Its server id 1 is Dupont's local id.
		ajouter("Elèves", "IDQS", 1, "Nom", crypte("Petit", CLE), "Prenom", crypte("Tom", CLE), "Macadresse", "11 22 33 44");
		// Tom's Macadresse is written as the tag's bytes in spaced hex, so this tag finds him.
		WDAPINFC.presenterTag(uid(0x11, 0x22, 0x33, 0x44));
		WDAPINFC.presenterTag(uid(0x11, 0x22, 0x33, 0x44));

		// Del asks before erasing, naming the last scanned person and the activity.
		fen.mWD_BTN_Del.clicSurBoutonGauche();
		assertTrue(WDAPIDialogue.ms_messages.contains("question: Effacer scan de Petit Tom de l'activité Foot ?"));
		assertEquals(1, participations().size());

		// Marking every participation sent makes the next delete refused with a toast, and the
		// count stays the same.
		WDBaseHF.getConnexion().createStatement().executeUpdate("UPDATE Participation SET PartSynchro = 1");
		fen.mWD_BTN_Del.clicSurBoutonGauche();
		assertEquals("La dernière participation a déjà été envoyée.\r\nContactez votre responsable QS", WDAPIToast.ms_toasts.get(WDAPIToast.ms_toasts.size() - 1));
		assertEquals(1, participations().size());

		fen.mWD_BTN_Exit2.clicSurBoutonGauche();
		// The QR window has its own Del: declined first, so the count stays 2, then asked again.
		GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Principale.mWD_BTN_ScanQRCode.clicSurBoutonGauche();
		GWDFFEN_QuickScan_ScanQRCode qr = GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_ScanQRCode;
		qr.mWD_CAM_APN.montrerCode("IDEmploye:801");
		WDAPIDialogue.ms_reponses.add(false);
		qr.mWD_BTN_Del.clicSurBoutonGauche();
		assertEquals(2, participations().size());
		// No answer is queued this time; the question is still asked and the employee's scan is
		// erased.
		qr.mWD_BTN_Del.clicSurBoutonGauche();
		assertTrue(WDAPIDialogue.ms_messages.contains("question: Effacer scan de Martin Paul de l'activité Foot ?"));
		assertEquals(1, participations().size());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** A tag is matched in each of its four key forms, students before employees; an unknown tag is refused. */
	@Test
	public void formesDeCleNFC() throws Exception
	{
		GWDFFEN_QuickScan_ScanNFC fen = ouvrirNFC();
		ajouter("Elèves", "IDQS", 511, "Nom", crypte("A", CLE), "Prenom", crypte("B", CLE), "Macadresse", "11 22 33 44");
		ajouter("employe", "idqs", 811, "nom", crypte("C", CLE), "prenom", crypte("D", CLE), "macadresse", "1432778632");
		ajouter("employe", "idqs", 812, "nom", crypte("E", CLE), "prenom", crypte("F", CLE), "macadresse", String.valueOf(0x1112131415L));

		// Four tags in turn: three match the student and the two employees through different
		// Macadresse forms, and the fourth matches nobody.
		WDAPINFC.presenterTag(uid(0x11, 0x22, 0x33, 0x44));
		WDAPINFC.presenterTag(uid(0x55, 0x66, 0x77, 0x88));
		WDAPINFC.presenterTag(uid(0x57, 0xC7, 0x49, 0x42));
		WDAPINFC.presenterTag(uid(0x01, 0x02, 0x03, 0x09));

		// Records follow the order the tags were shown: the student, then employees 811 and 812.
		assertEquals(List.of(aujourdhui(511, 0), aujourdhui(811, 1), aujourdhui(812, 1)), participations());
		assertEquals("La clé NFC ne correspond à aucun élève ou employé de cette école", WDAPIToast.ms_toasts.get(WDAPIToast.ms_toasts.size() - 1));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * Without confirmation a scan is recorded unasked; without time control activities of other
	 * days are offered; a scan after the activity's end asks and Yes records it with time control
	 * off; the camera switches.
	 */
	@Test
	public void bascules() throws Exception
	{
		GWDFFEN_QuickScan_ScanQRCode fen = ouvrirQRCode();
		// joursem 0 gives Piscine no day, so it is offered only while time control is off.
		ajouter("activite", "idqs", 702, "nom", "Piscine", "heuredeb", "00:00:00", "heurefin", "23:59:59", "joursem", 0);

		// ConfScan turns confirmation off, so the next scan is recorded and no question appears.
		fen.mWD_BTN_ConfScan.clicSurBoutonGauche();
		fen.mWD_CAM_APN.montrerCode("IDEleve:501");
		assertEquals(List.of(aujourdhui(501, 0)), participations());
		assertFalse(WDAPIDialogue.ms_messages.stream().anyMatch(m -> m.startsWith("question:")));

		// CtrlHor toggles time control. Turned off, it adds Piscine as row 3; turned on again, it
		// leaves two rows.
		fen.mWD_BTN_CtrlHor.clicSurBoutonGauche();
		assertEquals("Piscine [702]", fen.mWD_COMBO_Activite.get(3).getString());
		fen.mWD_BTN_CtrlHor.clicSurBoutonGauche();
		assertEquals(2, fen.mWD_COMBO_Activite.getOccurrence());

		fen.mWD_COMBO_Activite.selectionner(2);
		// Ending Foot one second after midnight puts the next scan outside its hours.
		WDBaseHF.getConnexion().createStatement().executeUpdate("UPDATE activite SET heurefin = '00:00:01'");
		fen.mWD_CAM_APN.montrerCode("IDEmploye:801");
		// Accepting this question records the scan and turns time control off, which gives the
		// fourth toast checked below; the combo keeps Foot.
		assertTrue(WDAPIDialogue.ms_messages.contains("question: La participation est en dehors de la plage horaire de l'activité sélectionnée. Continuer ?"));
		assertEquals(aujourdhui(801, 1), participations().get(1));
		assertEquals("Foot [701]", fen.mWD_COMBO_Activite.getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());

		// CAM switches the camera, after which the camera video parameter reads 1.
		fen.mWD_BTN_CAM.clicSurBoutonGauche();
		assertEquals(1, WDAPICamera.videoParametre("camera").getInt());
		// The toasts come in order: confirmation off, time control off, on, then off again after
		// the out-of-hours scan.
		assertEquals(List.of("Confirmation de scan désactivée", "Contrôle horaire désactivé.\r\nToutes les activités sont accessibles", "Contrôle horaire activé.\r\nRestriction du choix des activités", "Contrôle horaire désactivé.\r\nToutes les activités sont accessibles"), WDAPIToast.ms_toasts);
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
