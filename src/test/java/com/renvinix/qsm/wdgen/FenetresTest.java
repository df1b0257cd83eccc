/*
 * Checks what the user meets in the windows: the access-code lock, the module buttons, the
 * background timers, navigation, the version check and the rules of some windows. installer seeds
 * a configured phone: config with the access code encrypted, implantation 7, and the given
 * modules. deverrouiller starts the app and passes FEN_Access. Timers run through attendre on the
 * paused looper, and ouvertes lists the windows open at that moment.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.net.ConnectivityManager;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class FenetresTest extends AppTest
{
	/**
	 * installer stores this code encrypted and deverrouiller types it, so both rely on this single
	 * value.
	 */
	private static final String CODE = "2468";

	/** A configured install: the config record (access code, implantation 7), modules, param.ini. */
	private void installer(int timesynchro, int timerlock, String... modules) throws Exception
	{
		// lastconnect is set to now, with version 4.5.3 against a minimum of 4.0. finDuProgramme
		// uses 10.0 for both to make the same check refuse the start.
		ajouter("config", "timesynchro", timesynchro, "timerlock", timerlock, "qssversion", "4.5.3", "qssversionmin", "4.0", "impl", 7,
			"lastconnect", Timestamp.valueOf(LocalDateTime.now()), "mdpacces", WDAPICrypt.crypte(CODE, "<CONFIG_KEY>").getString());
		ajouter("implantation", "idqs", 7, "nom", "Centre");
		for (String module : modules)
		{
			ajouter("modules", "modpermis", module);
		}
	}

	/** Starts the app and types the access code in FEN_Access. */
	private GWDPQuickSchool_Mobile deverrouiller()
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir(CODE);
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		return projet;
	}

	/**
	 * Window names in the order getFenetresOuvertes returns them.
	 */
	private static List<String> ouvertes()
	{
		List<String> noms = new ArrayList<String>();
		for (WDFenetre fenetre : WDFenetre.getFenetresOuvertes())
		{
			noms.add(fenetre.getNom());
		}
		return noms;
	}

	@SuppressWarnings("deprecation")
	private static void sansReseau()
	{
		// Clears the active network on Robolectric's shadow connectivity manager, so the app finds
		// no Internet connection.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The start with a configuration: FEN_Access once over the home window, module buttons from modules and param.ini. */
	@Test
	public void demarrageConfigure() throws Exception
	{
		installer(600, 15, "QuickScan", "QuickRegistre", "QuickLunch");
		// [Acces] sets QuickRegistre=0. Although the module is in modules, its button must then
		// hold state 4, while the others hold 0.
		ecrireFichier("param.ini", "[Acces]\r\nQuickRegistre=0\r\n");
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_acceuil accueil = projet.mWD_FEN_acceuil;

		// At start the lock window is opened over the home window.
		assertEquals(List.of("FEN_acceuil", "FEN_Access"), ouvertes());
		assertEquals("Votre implantation est  Centre", accueil.mWD_LIB_acceuil.getString());
		assertEquals(0, accueil.mWD_BTN_QuickScan.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertEquals(4, accueil.mWD_BTN_QuickRegistre.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertEquals(0, accueil.mWD_BTN_QuickLunch.getProp(EWDPropriete.PROP_ETAT).getInt());

		// A wrong code gives an error and keeps FEN_Access current; the right code brings the home
		// window back.
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("1111");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(List.of("erreur: Code d'accès incorrect"), WDAPIDialogue.ms_messages);
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir(CODE);
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("FEN_acceuil", WDAPIFenetre.fenEnCours().getString());
		// The home window opens again (FEN_Envoi_mail's Cancel, over the parent list): no second lock.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Liste_Parents);
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Envoi_mail);
		projet.mWD_FEN_Envoi_mail.mWD_BTN_Annuler.clicSurBoutonGauche();
		assertEquals("FEN_acceuil", WDAPIFenetre.fenEnCours().getString());
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_Access).getInt());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** The countdown (also after a failed synchronisation), the network state, FEN_Info's labels, FEN_Access after timerlock idle seconds. */
	@Test
	public void ticDeFond() throws Exception
	{
		installer(600, 15);
		sansReseau();
		// With no network, the synchronisation clicked next fails, yet the countdown must keep
		// running.
		GWDPQuickSchool_Mobile projet = deverrouiller();
		GWDFFEN_acceuil accueil = projet.mWD_FEN_acceuil;
		accueil.mWD_BTN_Synchro.clicSurBoutonGauche();

		// Three seconds later the countdown has moved, and the synchro image has taken the
		// button's place.
		attendre(3);
		assertEquals("598", accueil.mWD_LIB_Count.getString());
		assertTrue(accueil.mWD_IMG_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(accueil.mWD_BTN_Synchro.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		accueil.mWD_BTN_Info.clicSurBoutonGauche();
		attendre(1);
		assertEquals("Aucune connexion Internet", projet.mWD_FEN_Info.mWD_LIB_Con_InternetConnecte.getString());
		// Back closes FEN_Info. With timerlock at 15, the home window is still current 13 seconds
		// later, and 2 more seconds bring FEN_Access.
		projet.mWD_FEN_Info.toucheRetour();
		attendre(13);
		assertEquals("FEN_acceuil", WDAPIFenetre.fenEnCours().getString());
		assertEquals("585", accueil.mWD_LIB_Count.getString());
		attendre(2);
		assertEquals("FEN_Access", WDAPIFenetre.fenEnCours().getString());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** Each home button opens its window, which the Back key closes; Exit asks, then ends the app. */
	@Test
	public void navigationAccueil() throws Exception
	{
		installer(600, 15, "QuickScan", "QuickRegistre", "QuickLunch");
		// With an empty param.ini, no [Acces] entry switches a module off, so every button must be
		// active.
		ecrireFichier("param.ini", "");
		GWDPQuickSchool_Mobile projet = deverrouiller();
		GWDFFEN_acceuil accueil = projet.mWD_FEN_acceuil;
		// Each pair is a button and the window it must open; every such window must close with the
		// Back key.
		Object[][] boutons = { { accueil.mWD_BTN_QuickScan, "FEN_QuickScan_Principale" }, { accueil.mWD_BTN_QuickRegistre, "FEN_QuickReg_Principale" },
			{ accueil.mWD_BTN_QuickLunch, "FEN_QuickLunch_Principale" }, { accueil.mWD_BTN_Info, "FEN_Info" }, { accueil.mWD_BTN_Param, "FEN_Config" } };
		for (Object[] bouton : boutons)
		{
			assertTrue(bouton[1].toString(), ((WDChamp) bouton[0]).isActif());
			((WDChamp) bouton[0]).clicSurBoutonGauche();
			assertEquals(bouton[1], WDAPIFenetre.fenEnCours().getString());
			WDFenetre.getFenetreEnCours().toucheRetour();
			assertEquals("FEN_acceuil", WDAPIFenetre.fenEnCours().getString());
		}
		accueil.mWD_BTN_Recherche_Online.clicSurBoutonGauche();
		assertEquals("FEN_Recherche_Online", WDAPIFenetre.fenEnCours().getString());
		projet.mWD_FEN_Recherche_Online.mWD_BTN_Exit2.clicSurBoutonGauche();
		// Leaving FEN_Recherche_Online fills the QuickRegistre main window's message. No absence
		// is seeded, so that message says none is waiting.
		assertEquals("Aucune absence en attente d'être envoyée", projet.mWD_FEN_QuickReg_Principale.mWD_LIB_Msg_Part.getString());
		accueil.mWD_IMG_Synchro.clicSurBoutonGauche();
		assertTrue(WDAPIDialogue.ms_messages.get(0).startsWith("info: Aucune connexion Internet"));

		// The first quit question is answered false, so Exit does not end the app. Back then asks
		// the same question with no answer queued, and the app ends.
		WDAPIDialogue.ms_reponses.add(false);
		accueil.mWD_BTN_Exit1.clicSurBoutonGauche();
		assertEquals("question: Quitter le programme ?", WDAPIDialogue.ms_messages.get(1));
		assertEquals(0, WDAPIFenetre.fenEtat(accueil).getInt());
		accueil.toucheRetour();
		assertEquals("question: Quitter le programme ?", WDAPIDialogue.ms_messages.get(2));
		assertEquals(8, WDAPIFenetre.fenEtat(accueil).getInt());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/** The version check: an unsupported version says so and ends the program; the tick stops. */
	@Test
	public void finDuProgramme() throws Exception
	{
		// Version and minimum both at 10.0 make the start refuse this version.
		ajouter("config", "timesynchro", 600, "timerlock", 15, "qssversion", "10.0", "qssversionmin", "10.0");
		// The launcher is built here rather than through demarrer, to keep the activity and check
		// that it is finishing.
		android.app.Activity lanceur = Robolectric.buildActivity(GWDPQuickSchool_Mobile.WDLanceur.class).setup().get();

		assertTrue(lanceur.isFinishing());
		assertEquals(List.of("erreur: Cette version de l'application n'est plus supportée. Veuillez télécharger la dernière version disponible"), WDAPIDialogue.ms_messages);
		assertTrue(ouvertes().isEmpty());
		// Timer 1 is not running. Twenty seconds later the count label is still empty, so no tick
		// has run.
		assertFalse(WDAPITimer.isActif(1));
		attendre(20);
		assertEquals("", GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil.mWD_LIB_Count.getString());
		assertTrue(b_2.ms_erreurs.isEmpty());
	}

	/**
	 * The Back key takes the back button of the plane shown (FEN_MDP_Recovery: plane 1 closes, plane
	 * 3 beeps); the reasons combo read from its file again when plane 2 shows, with the student's
	 * implantation filter; values set by code are no input; a window that closes itself (no activity)
	 * after a pause.
	 */
	@Test
	public void reglesDesFenetres() throws Exception
	{
		installer(600, 15, "QuickRegistre", "QuickScan");
		// Class 6A is on implantation 7 with student 31 in it, whose name is encrypted. Reason M
		// is on implantation 7 and reason R on 8.
		ajouter("grclasse", "idqs", 1, "libelllegrclasse", "6A", "fkidimplantation", 7);
		ajouter("eleves", "idqs", 31, "nom", WDAPICrypt.crypte("Dupont", "CRYPT_KEY_PLACEHOLDER").getString(), "fkidgrclasse", 1);
		ajouter("abrevabsence", "abrevabsence", "M", "mmotifabrevabsence", "Maladie", "fkidimplantation", 7);
		ajouter("abrevabsence", "abrevabsence", "R", "mmotifabrevabsence", "Retard", "fkidimplantation", 8);
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_MDP_Recovery recuperation = projet.mWD_FEN_MDP_Recovery;
		// First pass: Back on plane 1 closes the window. Second pass: Ko leads to plane 3, where
		// Back keeps the window on that plane.
		projet.mWD_FEN_Access.mWD_BTN_MDP_Oublie.clicSurBoutonGauche();
		recuperation.toucheRetour();
		assertEquals(8, WDAPIFenetre.fenEtat(recuperation).getInt());
		projet.mWD_FEN_Access.mWD_BTN_MDP_Oublie.clicSurBoutonGauche();
		recuperation.mWD_BTN_Ko.clicSurBoutonGauche();
		recuperation.toucheRetour();
		assertEquals("FEN_MDP_Recovery 3", WDAPIFenetre.fenEnCours().getString() + " " + recuperation.getProp(EWDPropriete.PROP_PLAN));

		projet = deverrouiller();
		projet.mWD_FEN_acceuil.mWD_BTN_QuickRegistre.clicSurBoutonGauche();
		projet.mWD_FEN_QuickReg_Principale.mWD_BTN_Choisir.clicSurBoutonGauche();
		GWDFFEN_QuickReg_Choix choix = projet.mWD_FEN_QuickReg_Choix;
		// Before a student is picked, the combo holds both reasons. Picking student 31 shows plane
		// 2 and reads the combo again, filtered on implantation 7, which leaves only Maladie.
		assertEquals(2, WDAPIListe.listeOccurrence(choix.mWD_COMBO_AbrevAbsence).getInt());
		choix.mWD_TABLE_Eleves.selectionner(1);
		assertEquals(2, choix.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals(1, WDAPIListe.listeOccurrence(choix.mWD_COMBO_AbrevAbsence).getInt());
		assertEquals("Maladie", choix.mWD_COMBO_AbrevAbsence.get(1).getString());
		choix.mWD_BTN_Exit2.clicSurBoutonGauche();
		choix.mWD_BTN_Exit3.clicSurBoutonGauche();
		projet.mWD_FEN_QuickReg_Principale.toucheRetour();

		// Values the form's init sets by code are no input: Validate without a change writes nothing.
		ajouter("objettrouve", "nom", "Gourde");
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Liste_Objets_Trouves);
		// A line is added to the list and selected before the management window opens in
		// Modification mode on the Gourde record.
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(projet.mWD_FEN_Liste_Objets_Trouves.mWD_ZR_Objets_Trouves, 1);
		projet.mWD_FEN_Liste_Objets_Trouves.mWD_ZR_Objets_Trouves.selectionner(1);
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Gestion_Objet_Trouve, new WDObjet[] { new WDChaineU("Modification") });
		assertEquals("Gourde", projet.mWD_FEN_Gestion_Objet_Trouve.mWD_SAI_Nom.getString());
		// The name was filled in by the window's init, so validating without a change closes the
		// window without any message.
		projet.mWD_FEN_Gestion_Objet_Trouve.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_Gestion_Objet_Trouve).getInt());
		assertEquals(List.of(), WDAPIDialogue.ms_messages);
		projet.mWD_FEN_Liste_Objets_Trouves.toucheRetour();

		// No activity: the QR scan window says so, pauses (multitache) and closes itself.
		projet.mWD_FEN_acceuil.mWD_BTN_QuickScan.clicSurBoutonGauche();
		// No activity exists in the local files, so the scan window shows the toast and closes
		// itself, leaving FEN_QuickScan_Principale current.
		projet.mWD_FEN_QuickScan_Principale.mWD_BTN_ScanQRCode.clicSurBoutonGauche();
		assertTrue(WDAPIToast.ms_toasts.get(0).startsWith("Aucune activité existante"));
		assertEquals("FEN_QuickScan_Principale", WDAPIFenetre.fenEnCours().getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
