/*
 * Exercises QuickRegistre's absence entry on FEN_QuickReg_Choix against a school built by
 * installer. The school has two sites, a class of two students in the first, a teacher linked to
 * Léa, and Léa's two parents, whose numbers are stored with punctuation. Tests pick a student from
 * the class or the teacher's list, choose morning or afternoon and a reason, then check the
 * absence record. They also check the texts seen by Robolectric's SMS shadow, the journal file's
 * messages and the toasts. installer's boolean sets whether parents are texted.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.content.Context;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.b_2;


public class QuickRegTest extends AppTest
{
	/**
	 * Encrypts with the key the tests elsewhere use for synchronised names, so names and phone
	 * numbers read back decrypted in the tables and texts.
	 */
	private static String crypte(String texte)
	{
		return WDAPICrypt.crypte(texte, "CRYPT_KEY_PLACEHOLDER").getString();
	}

	/**
	 * Installs a configured app with one class of two students, a reason, a teacher and Léa's two
	 * parents, and a second site with its own class and reason; starts it, unlocks it with its
	 * access code and turns the texts to parents on or off in Param.
	 */
	private GWDPQuickSchool_Mobile installer(boolean sms) throws Exception
	{
		demarrer();
		// impl is the Centre site's IDQS; the asserts expect only that site's class and reason to
		// be offered. quickregnotifsms is on here, yet the second test sends nothing, so Param's
		// switch governs.
		ajouter("config", "serveur", "srv", "nomdb", "ecole_reg", "qssversion", "4.5.3", "impl", 9901, "timesynchro", 600, "timerlock", 15,
			"quickregnotifsms", true, "mdpacces", WDAPICrypt.crypte("2468", "<CONFIG_KEY>").getString());
		ajouter("modules", "modpermis", "QuickRegistre");
		ajouter("Implantation", "IDQS", 9901, "Nom", "Centre");
		ajouter("GrClasse", "IDQS", 9910, "LibellleGrClasse", "6A", "FKIDImplantation", 9901);
		ajouter("Elèves", "IDQS", 99101, "Nom", crypte("Martin"), "Prenom", crypte("Hugo"), "LibGrClass", "6A", "FKIDGrClasse", 9910);
		// Added after Hugo, Léa is still row 1 in the class table, as the asserts expect.
		ajouter("Elèves", "IDQS", 99100, "Nom", crypte("Dupont"), "Prenom", crypte("Léa"), "LibGrClass", "6A", "FKIDGrClasse", 9910);
		ajouter("abrevabsence", "abrevabsence", "M", "mmotifabrevabsence", "Maladie", "fkidimplantation", 9901);
		// The second site has its own class and reason, which must never be offered for a Centre
		// student.
		ajouter("Implantation", "IDQS", 9902, "Nom", "Sud");
		ajouter("GrClasse", "IDQS", 9920, "LibellleGrClasse", "2B", "FKIDImplantation", 9902);
		ajouter("abrevabsence", "abrevabsence", "S", "mmotifabrevabsence", "Sport Sud", "fkidimplantation", 9902);
		ajouter("utilisateur", "idqs", 9950, "nom", "Mme Leroy");
		ajouter("Utilisateur_Elèves", "FKIDQSUtilisateur", 9950, "FKIDQSEleves", 99100);
		// Parent numbers contain slashes, dots, dashes, brackets, a hash and spaces; the journal
		// and the sent text expect digits only.
		ajouter("parent", "idqs", 9960, "nom", crypte("Dupont"), "gsm", crypte("0470/12.34-56"));
		ajouter("parent", "idqs", 9961, "nom", crypte("Durand"), "gsm", crypte("(0471) 98#76 54"));
		ajouter("Parent_Eleve", "FKIDElèves", 99100, "FKIDParent", 9960);
		ajouter("Parent_Eleve", "FKIDElèves", 99100, "FKIDParent", 9961);
		Context contexte = RuntimeEnvironment.getApplication();
		// The ANDROID_ID set here is the value the absence record's imei field must hold.
		Settings.Secure.putString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID, "tel-reg-1");
		// The telephony shadow is given an operator name, so the service reports one when the app
		// asks.
		Shadows.shadowOf((TelephonyManager) contexte.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Opérateur");

		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("2468");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		parametrer(projet, "ecole_reg", sms, "", "", "");
		projet.mWD_FEN_acceuil.mWD_BTN_QuickRegistre.clicSurBoutonGauche();
		// Choisir opens FEN_QuickReg_Choix, where every test starts.
		projet.mWD_FEN_QuickReg_Principale.mWD_BTN_Choisir.clicSurBoutonGauche();
		return projet;
	}

	private static List<String> journal()
	{
		List<String> messages = new ArrayList<String>();
		// Walks the journal file from its first record until hEnDehors reports the read has run
		// past the end; an empty file gives an empty list.
		for (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("journal")); !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean(); WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("journal")))
		{
			messages.add(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("msg").getString());
		}
		return messages;
	}

	/**
	 * A teacher's list, then Léa of the class chosen for the afternoon with a reason; her two
	 * parents get a text. From the class list as from the teacher's list, only the reason of the
	 * student's own site is offered.
	 */
	@Test
	public void absenceEtSmsAuxParents() throws Exception
	{
		GWDPQuickSchool_Mobile projet = installer(true);
		GWDFFEN_QuickReg_Choix choix = projet.mWD_FEN_QuickReg_Choix;
		assertEquals("FEN_QuickReg_Choix", WDAPIFenetre.fenEnCours().getString());
		// Only the Centre class is offered, labelled with its site.
		assertEquals("6A de Centre", choix.mWD_COMBO_GrClasse.getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
		assertEquals(2, choix.mWD_TABLE_Eleves.getOccurrence());
		// The name column shows the decrypted surname in capitals.
		assertEquals("DUPONT", choix.mWD_TABLE_Eleves.mWD_COL_Nom.get(1).getString());
		assertEquals("Hugo", choix.mWD_TABLE_Eleves.mWD_COL_Prenom.get(2).getString());
		// Picking Hugo offers only Centre's reason; Exit2 then leaves without recording, as the
		// later count of one absence shows.
		choix.mWD_TABLE_Eleves.selectionner(2);
		assertEquals(1, choix.mWD_COMBO_AbrevAbsence.getOccurrence());
		assertEquals("Maladie", choix.mWD_COMBO_AbrevAbsence.get(1).getString());
		choix.mWD_BTN_Exit2.clicSurBoutonGauche();

		// Imp switches to the teacher's list. Choosing Mme Leroy leaves only Léa, the one student
		// linked to her.
		choix.mWD_BTN_Imp.clicSurBoutonGauche();
		choix.mWD_COMBO_Utilisateur.selectionner(1);
		assertEquals(1, choix.mWD_TABLE_Eleves.getOccurrence());
		assertEquals("Léa", choix.mWD_TABLE_Eleves.mWD_COL_Prenom.get(1).getString());

		// Switch value 1 is the afternoon, stored as ampmabsence 2; value 0 is the morning in the
		// other test.
		choix.mWD_INT_Interrupteur1.saisir(1);
		assertEquals("Après-midi", choix.mWD_LIB_AMPM.getString());
		choix.mWD_TABLE_Eleves.selectionner(1);
		// A student not yet absent leads to plan 2, the reason pane, where again only Centre's
		// reason is listed.
		assertEquals(2, choix.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals(1, choix.mWD_COMBO_AbrevAbsence.getOccurrence());
		choix.mWD_COMBO_AbrevAbsence.selectionner(1);
		// Ok writes the absence and texts each of Léa's parents.
		choix.mWD_BTN_Ok.clicSurBoutonGauche();

		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("absence"));
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("absence")).getInt());
		assertEquals(99100, WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("fkideleves").getInt());
		assertEquals(2, WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("ampmabsence").getInt());
		assertEquals("M", WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("abrevabsence").getString());
		assertEquals(WDAPIDate.dateSys().getString(), WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("dateabsence").getString());
		// imei holds the ANDROID_ID set in installer.
		assertEquals("tel-reg-1", WDAPIHF.getFichierSansCasseNiAccent("absence").getRubriqueSansCasseNiAccent("imei").getString());
		// The shadow keeps only the last text, so this is the second parent; the journal shows
		// both sends.
		assertEquals("0471987654", Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Dupont Léa a été enregistré(e) ce jour comme absent(e)", Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
		// The journal writes the name without its accent, while the text keeps it.
		assertEquals(List.of("Envoi SMS reussi au 0470123456 pour absence de Dupont Lea", "Envoi SMS reussi au 0471987654 pour absence de Dupont Lea"), journal());
		assertTrue(WDAPIToast.ms_toasts.contains("Absence ajoutée"));

		// Back on the class list, Léa's row shows she is absent.
		assertEquals(1, choix.getProp(EWDPropriete.PROP_PLAN).getInt());
		// chercher finds Léa's row by IDQS, so the check does not rely on row order.
		int lea = choix.mWD_TABLE_Eleves.chercher(choix.mWD_TABLE_Eleves.mWD_COL_IDQS, 99100);
		assertTrue(choix.mWD_TABLE_Eleves.mWD_COL_Already_Abs.get(lea).getBoolean());
		// The row's background must be exactly this colour value once she is marked absent.
		assertEquals(10066431, choix.mWD_TABLE_Eleves.get(lea).getProp(EWDPropriete.PROP_COULEURFOND).getInt());

		choix.mWD_BTN_Exit3.clicSurBoutonGauche();
		assertEquals("FEN_QuickReg_Principale", WDAPIFenetre.fenEnCours().getString());
		// Leaving the choice window refreshes the main window's count of unsent absences.
		assertTrue(projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part.getString().startsWith("1 absence(s) non envoyée(s)"));
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** SMS off: the absence is recorded without a text; a second absence for the same half-day is refused, not for the other. */
	@Test
	public void smsCoupeEtEleveDejaAbsent() throws Exception
	{
		GWDFFEN_QuickReg_Choix choix = installer(false).mWD_FEN_QuickReg_Choix;
		// Switch 0 is the morning.
		choix.mWD_INT_Interrupteur1.saisir(0);
		assertEquals("Matin", choix.mWD_LIB_AMPM.getString());
		choix.mWD_TABLE_Eleves.selectionner(1);
		choix.mWD_COMBO_AbrevAbsence.selectionner(1);
		choix.mWD_BTN_Ok.clicSurBoutonGauche();
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("absence")).getInt());
		// With texts off in Param, nothing is sent and nothing is journalled.
		assertEquals(null, Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		assertEquals(List.of(), journal());

		WDAPIDialogue.ms_messages.clear();
		// The same student for the same half-day brings an error dialog, and the form stays on
		// plan 1.
		choix.mWD_TABLE_Eleves.selectionner(1);
		assertEquals(List.of("erreur: Elève déjà noté comme absent. Veuillez vous rendre dans la liste pour supprimer des absences."), WDAPIDialogue.ms_messages);
		assertEquals(1, choix.getProp(EWDPropriete.PROP_PLAN).getInt());

		// Switching to the afternoon refreshes Already_Abs for that half-day, so row 1 is free
		// again and reaches plan 2.
		choix.mWD_INT_Interrupteur1.saisir(1);
		assertFalse(choix.mWD_TABLE_Eleves.mWD_COL_Already_Abs.get(1).getBoolean());
		choix.mWD_TABLE_Eleves.selectionner(1);
		assertEquals(2, choix.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
