/*
 * Checks QuickLunch's two ways of identifying a student, a camera QR code and an NFC tag. Each
 * test starts from a school built by ouvrirQuickLunch, with one known student and one unsent meal
 * from yesterday. Results are read from the current window's name, the toast record and the main
 * window's unsent-meals text. Each test also requires b_2.ms_erreurs to be empty.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.erreur.b_2;

public class QuickLunchTest extends AppTest
{
	/** The key the synchronisation encrypts names with. */
	private static final String CLE = "CRYPT_KEY_PLACEHOLDER";

	/**
	 * A school synchronised today with student 501 (tag 04 A1 B2 C3 in its reversed decimal form)
	 * and one meal eaten yesterday not sent yet. The app restarts on it, the access code is typed
	 * and QuickLunch opened from the home window.
	 */
	private GWDPQuickSchool_Mobile ouvrirQuickLunch(int gestionNoms) throws Exception
	{
		demarrer();
		// lastconnect is now, so the school counts as synchronised today. gestnom comes from the
		// argument: 1 shows names, 0 shows the student's number.
		ajouter("config", "gestnom", gestionNoms, "qssversion", "4.5.3", "impl", 0, "timesynchro", 600, "timerlock", 15, "mdpacces", WDAPICrypt.crypte("2468", "<CONFIG_KEY>").getString(), "lastconnect", new Timestamp(System.currentTimeMillis()));
		ajouter("modules", "modpermis", "QuickLunch");
		// Names are stored encrypted with CLE, and the toast "Dupont Léa (Elève)" expects them
		// decrypted.
		ajouter("Elèves", "IDQS", 501, "Nom", WDAPICrypt.crypte("Dupont", CLE).getString(), "Prenom", WDAPICrypt.crypte("Léa", CLE).getString(), "Macadresse", "3283263748");
		// ResRestoEnvoi 0 leaves the meal unsent, and its date is the one the main window must
		// name as the oldest.
		ajouter("Resresto", "fkideleves", 501, "dateconso", Date.valueOf(LocalDate.now().minusDays(1)), "heureconso", "12:05:00", "ResRestoEnvoi", 0);
		// Starting again after the rows are added lets the code 2468 unlock this configuration.
		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("2468");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		projet.mWD_FEN_acceuil.mWD_BTN_QuickLunch.clicSurBoutonGauche();
		return projet;
	}

	/** A known student's code opens the meal list; leaving shows the unsent meals on the main window. */
	@Test
	public void scanQRCode() throws Exception
	{
		GWDPQuickSchool_Mobile projet = ouvrirQuickLunch(1);
		projet.mWD_FEN_QuickLunch_Principale.mWD_BTN_ScanQRCode.clicSurBoutonGauche();

		// The code reads IDEleve: followed by the student's IDQS.
		projet.mWD_FEN_QuickLunch_ScanQRCode.mWD_CAM_APN.montrerCode("IDEleve:501");

		assertEquals("FEN_QuickLunch_Liste_Repas", WDAPIFenetre.fenEnCours().getString());
		projet.mWD_FEN_QuickLunch_Liste_Repas.toucheRetour();
		projet.mWD_FEN_QuickLunch_ScanQRCode.mWD_BTN_Exit2.clicSurBoutonGauche();
		assertEquals("FEN_QuickLunch_Principale", WDAPIFenetre.fenEnCours().getString());
		// The expected date uses dd/MM/yyyy, the form the message prints.
		String hier = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		assertEquals("1 repas(s) non envoyé(s) dont le plus ancien remonte au " + hier, projet.mWD_FEN_QuickLunch_Principale.mWD_LIB_Msg_Part.getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** Opening starts detection; a known student's tag shows the name and opens the meal list. */
	@Test
	public void scanNFC() throws Exception
	{
		GWDPQuickSchool_Mobile projet = ouvrirQuickLunch(1);
		projet.mWD_FEN_QuickLunch_Principale.mWD_BTN_ScanNFC.clicSurBoutonGauche();

		// This tag matches student 501's Macadresse, so the toast and the meal list follow.
		WDAPINFC.presenterTag(new byte[] {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3});

		assertEquals(List.of("Dupont Léa (Elève)"), WDAPIToast.ms_toasts);
		assertEquals("FEN_QuickLunch_Liste_Repas", WDAPIFenetre.fenEnCours().getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** An unknown code or tag is told and nothing opens; without name management the student's number is shown. */
	@Test
	public void eleveInconnu() throws Exception
	{
		// 0 turns name management off, so the known student's toast reads n°501 instead of the
		// name.
		GWDPQuickSchool_Mobile projet = ouvrirQuickLunch(0);
		projet.mWD_FEN_QuickLunch_Principale.mWD_BTN_ScanQRCode.clicSurBoutonGauche();
		projet.mWD_FEN_QuickLunch_ScanQRCode.mWD_CAM_APN.montrerCode("IDEleve:999");
		// An unknown student leaves the scan window current; nothing opens.
		assertEquals("FEN_QuickLunch_ScanQRCode", WDAPIFenetre.fenEnCours().getString());
		projet.mWD_FEN_QuickLunch_ScanQRCode.mWD_BTN_Exit2.clicSurBoutonGauche();

		projet.mWD_FEN_QuickLunch_Principale.mWD_BTN_ScanNFC.clicSurBoutonGauche();
		WDAPINFC.presenterTag(new byte[] {0x01, 0x02, 0x03, 0x04});
		assertEquals("FEN_QuickLunch_ScanNFC", WDAPIFenetre.fenEnCours().getString());
		// The known tag is presented on the same NFC window after the refused one, so detection is
		// still running after a refusal.
		WDAPINFC.presenterTag(new byte[] {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3});

		// The toasts come in order: the unknown QR code, the unknown tag, then the known student
		// by number.
		assertEquals(List.of("Elève inconnu dans cette école", "La clé NFC ne correspond à aucun élève ou employé de cette école", "n°501"), WDAPIToast.ms_toasts);
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
