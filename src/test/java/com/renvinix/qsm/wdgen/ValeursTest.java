package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** The value, text, number, date and crypt rules the jobs rest on. */
public class ValeursTest extends AppTest
{
	private static final String CLE = "CRYPT_KEY_PLACEHOLDER";

	private static String jjmmaaaa(LocalDate d)
	{
		return d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	/** Activity rows "nom [idqs]", "count#date" results, recipient lists, optional separators, digit filters. */
	@Test
	public void textes()
	{
		WDChaineU crochet = new WDChaineU("[");
		WDObjet fin = WDAPIChaine.extraitChaine("Atelier [B] [12]", 1, crochet, 1);
		assertEquals("12]", fin.getString());
		assertEquals(12, WDAPIChaine.val(fin).getInt());
		assertEquals("Atelier ", WDAPIChaine.extraitChaine("Atelier [B] [12]", 1, crochet, 0).getString());
		assertEquals("\u0004", WDAPIChaine.extraitChaine("3#", 3, new WDChaineU("#")).getString());
		// FEN_Envoi_mail's first/next walk through "a;b"
		WDChaineU pointVirgule = new WDChaineU(";");
		assertEquals("a@x.be", WDAPIChaine.extraitChaine("a@x.be;b@y.be", new WDEntier8(-2147483648L).getInt(), pointVirgule).getString());
		assertEquals("b@y.be", WDAPIChaine.extraitChaine("a@x.be;b@y.be", new WDEntier8(-2147483647L).getInt(), pointVirgule).getString());
		assertEquals("\u0004", WDAPIChaine.extraitChaine("a@x.be;b@y.be", new WDEntier8(-2147483647L).getInt(), pointVirgule).getString());
		// Past the end; a QR code shorter than its prefix
		assertEquals("", WDAPIChaine.milieu("0470", 5, 1).getString());
		assertEquals("", WDAPIChaine.droite("IDEleve", WDAPIChaine.taille("IDEleve").opMoins(8).getInt()).getString());
		assertEquals("ab", WDAPIChaine.gauche("ab", 5).getString());
		assertEquals("l''été \\\\", WDAPIChaine.remplace(WDAPIChaine.remplace("l'été \\", new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''")).getString());
		assertFalse(WDAPIChaine.contient("qs_demo", "").getBoolean());
		assertTrue(WDAPIChaine.contient(WDAPIChaine.minuscule(WDAPIChaine.sansAccent("Élise Müller")), "elise m").getBoolean());
		// Verif_Structure_HFSQL's error list: CRLF only between two lines
		WDObjet liste = new WDChaineU();
		liste.setValeur(liste.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- a <").opPlus("x").opPlus(">"))));
		liste.setValeur(liste.opPlus(new WDChaineOptionnelle("\r\n").opPlus("- b")));
		assertEquals("- a <x>\r\n- b", liste.getString());
		// FEN_Recherche_Online keeps a character of a phone number when it is >= 0 and <= 9
		StringBuilder chiffres = new StringBuilder();
		for (char c : "+32 (0)470/12.3-4a".toCharArray())
		{
			WDObjet car = new WDChaineU(String.valueOf(c));
			if (car.opSupEgal(0) & car.opInfEgal(9))
			{
				chiffres.append(c);
			}
		}
		assertEquals("3204701234", chiffres.toString());
		// A text that reads as a number compares as one; "" as 0; a number joins a text
		assertTrue(new WDChaineU("12").opSup(9));
		assertTrue(new WDChaineU("").opEgal(0));
		assertEquals("3#", new WDEntier4(3).opPlus("#").getString());
		assertEquals("QuickScan : 1", new WDChaineU("QuickScan : ").opPlus(new WDBooleen(true)).getString());
		assertTrue(new WDBooleen(false).opEgal(new WDChaineU("0")));
		WDObjet acces = new WDBooleen();
		acces.setValeur(new WDChaineU("1"));
		assertTrue(acces.getBoolean());
		acces.setValeur(new WDChaineU("0"));
		assertFalse(acces.getBoolean());
	}

	/** Day masks, versions, the NFC UID forms, the photo's Base64, minutes from hundredths. */
	@Test
	public void nombresEtHexa()
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		WDObjet joursem = WDAPINum.numeriqueVersChaine(new WDEntier8(11), new WDChaineU("07d"));
		assertEquals("0000011", joursem.getString());
		// 2024-02-25 is a Sunday, the 7th character
		assertTrue(WDAPIChaine.milieu(joursem, WDAPIDate.dateVersJour(new WDDate("20240225")).getInt(), 1).opEgal("1", 0));
		assertTrue(WDAPIChaine.val("4.5.3").opInf(WDAPIChaine.val("4.6")));
		assertEquals(0, WDAPIChaine.val("abc").getInt());
		// The UID 04 A1 B2 10 in the four forms FEN_QuickScan_ScanNFC looks up
		WDBuffer uid = new WDBuffer(new byte[] {0x04, (byte) 0xA1, (byte) 0xB2, 0x10});
		WDObjet hexa = WDAPIDiversSTD.bufferVersHexa(uid);
		assertEquals("04 A1 B2 10", hexa.getString());
		assertEquals(77705744L, WDAPIDiversSTD.hexaVersEntier(WDAPIChaine.remplace(hexa, new WDChaineU(" "), new WDChaineU("")).getString()).getLong());
		assertEquals("280142084", WDAPINum.numeriqueVersChaine(WDAPIDiversSTD.hexaVersEntier("10B2A104")).getString());
		assertEquals(10738737284L, WDAPIDiversSTD.hexaVersEntier("0280142084").getLong());
		assertEquals(161, WDAPIDiversSTD.bufferVersEntier(uid, 2, 1).getInt());
		// FEN_Gestion_Objet_Trouvé's photo encoding: bytes, *, / (a real), modulo
		assertEquals("TWFu", projet.mWD_FEN_Gestion_Objet_Trouve.fWD_binaireVersBase64(new WDBuffer("Man".getBytes())).getString());
		assertEquals("//4AAQ==", projet.mWD_FEN_Gestion_Objet_Trouve.fWD_binaireVersBase64(new WDBuffer(new byte[] {-1, -2, 0, 1})).getString());
		assertEquals(205.761, new WDEntier4(1234567).opDiv(6000).getDouble(), 0.001);
		assertEquals("205", WDAPINum.numeriqueVersChaine(WDAPIMath.partieEntiere(new WDEntier4(1234567).opDiv(6000))).getString());
		assertTrue(b_2.ms_erreurs.toString(), b_2.ms_erreurs.isEmpty());
	}

	/** QuickReg's unsent absences (oldest date, 2-day deadline, 30 days), clock checks, masks. */
	@Test
	public void datesEtHeures() throws Exception
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		LocalDate jour = LocalDate.now();
		ajouter("absence", "dateabsence", jour.minusDays(3), "AbsenceEnvoi", 0);
		ajouter("absence", "dateabsence", jour.minusDays(12), "AbsenceEnvoi", 0);
		ajouter("absence", "dateabsence", jour.minusDays(40), "AbsenceEnvoi", 1);

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickReg_Principale);

		assertEquals("2 absence(s) non envoyée(s) dont la plus ancienne remonte au " + jjmmaaaa(jour.minusDays(12)), projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part.getString());
		assertEquals(0x009999FF, projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertTrue(b_2.ms_erreurs.toString(), b_2.ms_erreurs.isEmpty());
		assertEquals(-10, WDAPIDate.dateDifference("20240301", "20240220").getInt());
		// Idle time (9 digits: heureSys() + "0") and server clock, in hundredths
		assertEquals(60000, WDAPIDate.heureDifference("08000000", "081000000").getInt());
		assertEquals(60000, WDAPIMath.abs(WDAPIDate.heureDifference("08100000", "08000000")).getInt());
		assertEquals(360050, WDAPIDate.heureVersEntier("01000050").getInt());
		assertEquals("07050900", WDAPIDate.chaineVersHeure("07:05:09", "HH:mm:ss").getString());
		assertEquals("20240229", WDAPIDate.chaineVersDate("20240229", "AAAAMMJJ").getString());
		assertEquals("", WDAPIDate.chaineVersDate("20230229", "AAAAMMJJ").getString());
		WDDateHeure maintenant = new WDDateHeure();
		maintenant.setValeur("2024022913450700");
		assertEquals("20240229134507", WDAPIDate.dateVersChaine(maintenant, "AAAAMMJJHHmmSS").getString());
		assertEquals("2024-02-29 13:45:07", WDAPIDate.dateVersChaine("20240229", "YYYY-MM-DD").opPlus(" ").opPlus(WDAPIDate.heureVersChaine("13450700", "HH:MM:SS")).getString());
		assertTrue(maintenant.getProp(EWDPropriete.PROP_PARTIEDATE).opEgal(new WDDate("20240229"), 0));
		// The mail's visibility limit: one month on
		WDObjet limite = new WDDate();
		limite.setValeur("20240131");
		limite.opIncProp(EWDPropriete.PROP_MOIS, null);
		assertEquals("20240229", limite.getString());
	}

	/** Names, badge numbers, login and SMTP settings: deterministic, key-dependent, round trip. */
	@Test
	public void crypt() throws Exception
	{
		WDObjet nom = WDAPICrypt.crypte(new WDChaineU("Dupont"), CLE);
		assertEquals(nom.getString(), WDAPICrypt.crypte(new WDChaineU("Dupont"), CLE).getString());
		assertNotEquals("Dupont", nom.getString());
		assertNotEquals(nom.getString(), WDAPICrypt.crypte(new WDChaineU("Dupont"), "SMTP_CRYPT_KEY_PLACEHOLDER").getString());
		assertEquals("Dupont", WDAPICrypt.decrypte(nom, CLE).getString());
		assertNotEquals("Dupont", WDAPICrypt.decrypte(nom, "SMTP_CRYPT_KEY_PLACEHOLDER").getString());
		assertEquals("user@école", WDAPICrypt.decrypte(WDAPICrypt.crypte(new WDChaineU("user@école"), CLE, 2), CLE, 2).getString());
		assertEquals("", WDAPICrypt.decrypte("", CLE).getString());

		// Today's scan shows in FEN_QuickScan_Principale with the names the import encrypted
		GWDPQuickSchool_Mobile projet = demarrer();
		ajouter("activite", "idqs", 8701, "nom", "Atelier", "scandeb", true, "scanfin", true);
		ajouter("Elèves", "IDQS", 8702, "Nom", nom.getString(), "Prenom", WDAPICrypt.crypte(new WDChaineU("Élise"), CLE).getString());
		ajouter("participation", "IDElève", 8702, "IDActivité", 8701, "DateScan", LocalDate.now(), "heurescan", LocalTime.of(8, 5), "PartSynchro", 1);

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_QuickScan_Principale);

		var table = projet.mWD_FEN_QuickScan_Principale.mWD_TABLE_Liste;
		assertEquals("Dupont", table.mWD_COL_Nom.get(1).getString());
		assertEquals("Élise", table.mWD_COL_Prenom.get(1).getString());
		assertEquals("08:05", table.mWD_COL_Heure.get(1).getString());
		assertTrue(b_2.ms_erreurs.toString(), b_2.ms_erreurs.isEmpty());
	}
}
