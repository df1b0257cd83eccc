/*
 * Drives the found-objects form and the access-code recovery form through their buttons and
 * inputs. It then checks the rows written to the objettrouve and config files, the recorded
 * dialogs, and which window is current. ouvrir opens the list first. When modifying, it puts the
 * first stored object into the list's only selected row, so the form loads that object. item()
 * rereads the first record each time, which works because every test keeps at most one object.
 * installer builds the state both recovery tests share: Param holds a secret question, and the app
 * is restarted on FEN_Access and moved to FEN_MDP_Recovery.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public class ObjetsRecuperationTest extends AppTest
{
	/**
	 * Looks the file up on every call; the helpers read, count and position through whatever this
	 * returns, so the current record is whatever the last read left.
	 */
	private static WDSourceHF objets()
	{
		return WDAPIHF.getFichierSansCasseNiAccent("objettrouve");
	}

	/** A picture of that size, as the camera or the album leaves it. */
	private static String image(String nom, int largeur, int hauteur) throws Exception
	{
		// The file goes under the app's files directory so the stored path is one the app can read
		// back. A second call with the same name overwrites the earlier file.
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), nom);
		// A blank RGB PNG of the given size. Later asserts use its width and height to tell
		// whether the app rotated it: 4×2 becomes 2×4.
		ImageIO.write(new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_RGB), "png", fichier);
		return fichier.getPath();
	}

	/** Opens the form over the list, as its opener would: for the object of the list's selected row when modifying. */
	private static GWDFFEN_Gestion_Objet_Trouve ouvrir(GWDPQuickSchool_Mobile projet, String action)
	{
		// The list window is opened under the form; after the object is returned, the test expects
		// FEN_Liste_Objets_Trouvés to be current again.
		GWDFFEN_Liste_Objets_Trouves liste = projet.mWD_FEN_Liste_Objets_Trouves;
		WDAPIFenetre.ouvreFille(liste);
		if (action.equals("Modification"))
		{
			// hLitPremier makes the first object the current record, whose idobjettrouve the new
			// row takes. With one object stored, this is always the one just saved.
			WDAPIHF.hLitPremier(objets());
			// Clearing first leaves exactly one row, so selecting row 1 always picks this object
			// however the list was filled when it opened.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(liste.mWD_ZR_Objets_Trouves);
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(liste.mWD_ZR_Objets_Trouves, objets().getRubriqueSansCasseNiAccent("idobjettrouve"));
			liste.mWD_ZR_Objets_Trouves.selectionner(1);
		}
		// The action string is the form's only parameter. "Ajout" opens it empty, while
		// "Modification" loads the selected row's object, as the name check after reopening shows.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Gestion_Objet_Trouve, new WDObjet[] { new WDChaineU(action) });
		return projet.mWD_FEN_Gestion_Objet_Trouve;
	}

	private static String item(String nom)
	{
		// Rereads the first record before each field, so the value reflects the latest save rather
		// than a record an earlier read left current.
		WDAPIHF.hLitPremier(objets());
		return objets().getRubriqueSansCasseNiAccent(nom).getString();
	}

	/** An object added with a camera photo turned a quarter, then given an album picture and a new place, then returned. */
	@Test
	public void objetAjouteModifieRepris() throws Exception
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_Gestion_Objet_Trouve fiche = ouvrir(projet, "Ajout");
		fiche.mWD_SAI_Nom.saisir("Echarpe rouge");
		fiche.mWD_SAI_LieuOuTrouve.saisir("Préau");
		fiche.mWD_SAI_LieuOuSeTrouve.saisir("Accueil");
		fiche.mWD_SAI_Date.saisir(WDAPIDate.dateSys().getString());
		fiche.mWD_SAI_Description.saisir("Laine, avec des franges");
		String photo = image("photo.png", 4, 2);
		// The camera hands back this 4×2 file on the next photo request, and the rotate click then
		// turns it a quarter.
		WDAPICamera.setPhotoSuivante(photo);
		fiche.mWD_BTN_Photo.clicSurBoutonGauche();
		fiche.mWD_BTN_Rotation.clicSurBoutonGauche();
		fiche.mWD_BTN_Valider.clicSurBoutonGauche();

		// ms_messages records each dialog as "kind: text", so the confirmation is matched as a
		// plain string.
		assertTrue(WDAPIDialogue.ms_messages.contains("info: L'objet est ajouté"));
		// fenEtat is compared as a raw number. It reads 8 after a save or a confirmed delete, and
		// 0 after the refused date or a declined delete.
		assertEquals(8, WDAPIFenetre.fenEtat(fiche).getInt());
		assertEquals(1, WDAPIHF.hNbEnr(objets()).getInt());
		assertEquals("Echarpe rouge", item("nom"));
		assertEquals("Préau", item("lieuoutrouve"));
		// Dates compare in the framework's string form of dateSys(), the same form typed into
		// SAI_Date above.
		assertEquals(WDAPIDate.dateSys().getString(), item("datetrouve"));
		// The record keeps the camera file's own path, so the rotated image was written over the
		// PNG at that path.
		assertEquals(photo, item("photo"));
		BufferedImage enregistree = ImageIO.read(new File(photo));
		// Width and height swapped from 4×2 to 2×4 show the quarter turn was saved into the file.
		assertEquals(List.of(2, 4), List.of(enregistree.getWidth(), enregistree.getHeight()));
		// The name still ends in .png, so the format is read from the content: the save stored
		// JPEG data.
		assertEquals("jpeg", ImageIO.getImageReaders(ImageIO.createImageInputStream(new File(photo))).next().getFormatName().toLowerCase());

		fiche = ouvrir(projet, "Modification");
		assertEquals("Echarpe rouge", fiche.mWD_SAI_Nom.getString());
		String album = image("album.png", 3, 3);
		WDAPIAlbum.setImageSuivante(album);
		// The album picture replaces the camera photo; the record must end up with the album path.
		fiche.mWD_BTN_Fichier.clicSurBoutonGauche();
		fiche.mWD_SAI_LieuOuSeTrouve.saisir("Secrétariat");
		fiche.mWD_BTN_Valider.clicSurBoutonGauche();
		// Still one record: a modification updates the object in place rather than adding a second
		// one.
		assertEquals(1, WDAPIHF.hNbEnr(objets()).getInt());
		assertEquals("Secrétariat", item("lieuousetrouve"));
		assertEquals(album, item("photo"));

		// Repris is pressed right after reopening. It stamps datereprise with today and leaves the
		// place saved earlier unchanged.
		ouvrir(projet, "Modification").mWD_BTN_Repris.clicSurBoutonGauche();
		assertEquals(WDAPIDate.dateSys().getString(), item("datereprise"));
		assertEquals("Secrétariat", item("lieuousetrouve"));
		assertEquals("FEN_Liste_Objets_Trouvés", WDAPIFenetre.fenEnCours().getString());
		// The run must have left no entry in b_2.ms_erreurs.
		assertEquals(List.of(), b_2.ms_erreurs);
	}
	/** A future date is refused (nothing written, the form stays open); a removed picture is not kept; deleting asks first. */
	@Test
	public void dateFutureRefuseeEtSuppression() throws Exception
	{
		GWDPQuickSchool_Mobile projet = demarrer();
		GWDFFEN_Gestion_Objet_Trouve fiche = ouvrir(projet, "Ajout");
		fiche.mWD_SAI_Nom.saisir("Gourde");
		// Tomorrow is built by parsing dateSys() as yyyyMMdd, so this relies on the framework's
		// date string having that form. Month and year ends roll over through LocalDate.
		fiche.mWD_SAI_Date.saisir(LocalDate.parse(WDAPIDate.dateSys().getString(), DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE));
		// Clearing first lets the next assert require that the refusal is the only message shown.
		WDAPIDialogue.ms_messages.clear();
		fiche.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(List.of("info: Vous ne pouvez pas ajouter un objet après la date du jour\r\nveuillez changer la date"), WDAPIDialogue.ms_messages);
		// Unlike the 8 after a save, 0 here goes with an empty file: nothing was written.
		assertEquals(0, WDAPIFenetre.fenEtat(fiche).getInt());
		assertEquals(0, WDAPIHF.hNbEnr(objets()).getInt());
		fiche.mWD_SAI_Date.saisir(WDAPIDate.dateSys().getString());
		WDAPIAlbum.setImageSuivante(image("album.png", 3, 3));
		fiche.mWD_BTN_Fichier.clicSurBoutonGauche();
		// Removing the chosen album picture before saving must leave the photo field empty rather
		// than keeping its path.
		fiche.mWD_BTN_Supprime.clicSurBoutonGauche();
		fiche.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals(1, WDAPIHF.hNbEnr(objets()).getInt());
		assertEquals("", item("photo"));

		fiche = ouvrir(projet, "Modification");
		// The queued false answers the delete confirmation No, so the record and the form both
		// stay.
		WDAPIDialogue.ms_reponses.add(false);
		fiche.mWD_BTN_Supprimer.clicSurBoutonGauche();
		assertEquals(1, WDAPIHF.hNbEnr(objets()).getInt());
		assertEquals(0, WDAPIFenetre.fenEtat(fiche).getInt());
		// Answered Yes this time, the object is deleted, the file ends empty and the form state
		// reads 8.
		WDAPIDialogue.ms_reponses.add(true);
		fiche.mWD_BTN_Supprimer.clicSurBoutonGauche();
		assertEquals(0, WDAPIHF.hNbEnr(objets()).getInt());
		assertEquals(8, WDAPIFenetre.fenEtat(fiche).getInt());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/**
	 * Installs a configured app with an access code, whose secret question and answer are set in
	 * Param, and starts it again: FEN_Access opens.
	 */
	private GWDPQuickSchool_Mobile installer() throws Exception
	{
		demarrer();
		// ajouter takes a file name, then alternating field names and values. mdpacces holds the
		// access code 1111 encrypted with the key the recovery test later decrypts with.
		ajouter("config", "serveur", "srv", "nomdb", "ecole_acces", "qssversion", "4.5.3", "impl", 0, "timesynchro", 600, "timerlock", 15,
			"mdpacces", WDAPICrypt.crypte("1111", "<CONFIG_KEY>").getString());
		// Starting again after the rows are in place makes FEN_Access take 1111.
		GWDPQuickSchool_Mobile projet = demarrer();
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("1111");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		// Sets the secret question and answer. The boolean is the one QuickRegTest passes as its
		// text switch, off here.
		parametrer(projet, "ecole_acces", false, "Nom du chien ?", "Médor", "");
		// One more restart so FEN_Access opens again and its forgotten-code button leads to the
		// question.
		projet = demarrer();
		assertEquals("FEN_Access", WDAPIFenetre.fenEnCours().getString());
		projet.mWD_FEN_Access.mWD_BTN_MDP_Oublie.clicSurBoutonGauche();
		assertEquals("Nom du chien ?", projet.mWD_FEN_MDP_Recovery.mWD_LIB_Question.getString());
		return projet;
	}

	/** Without the answer, the support code (what FEN_Test traces) lets a new access code be set, which FEN_Access then takes. */
	@Test
	public void codeSupportPuisNouveauCodeAcces() throws Exception
	{
		GWDPQuickSchool_Mobile projet = installer();
		GWDFFEN_MDP_Recovery recuperation = projet.mWD_FEN_MDP_Recovery;
		// Ko moves the form to plan 3, where a support code is typed instead of the answer.
		recuperation.mWD_BTN_Ko.clicSurBoutonGauche();
		assertEquals(3, recuperation.getProp(EWDPropriete.PROP_PLAN).getInt());

		// The support works the code out as FEN_Test does.
		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Test);
		// FEN_Test leaves the expected support code as its latest trace, so the test reads it from
		// there rather than computing it.
		String code = WDAPITrace.ms_traces.get(WDAPITrace.ms_traces.size() - 1);
		// Leaving FEN_Test brings the recovery form back before the code is typed.
		projet.mWD_FEN_Test.toucheRetour();
		recuperation.mWD_SAI_code.saisir(code);
		assertEquals("Code de vérification accepté", recuperation.mWD_LIB_VerifCode.getString());
		// An accepted code moves to plan 2, the new-code pane that the right answer also reaches
		// in mauvaiseReponseRefusee.
		assertEquals(2, recuperation.getProp(EWDPropriete.PROP_PLAN).getInt());
		recuperation.mWD_SAI_MDPAcces.saisir("8642");
		recuperation.mWD_BTN_Enr.clicSurBoutonGauche();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
		// Decrypting with the same key as installer shows the new code replaced the stored one.
		assertEquals("8642", WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mdpacces"), "<CONFIG_KEY>").getString());

		assertEquals("FEN_Access", WDAPIFenetre.fenEnCours().getString());
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("8642");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		// The new code unlocks FEN_Access and reaches the home window.
		assertEquals("FEN_acceuil", WDAPIFenetre.fenEnCours().getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}

	/** A wrong answer or support code leaves the form where it is; the right answer opens the new code; FEN_Access refuses the old code. */
	@Test
	public void mauvaiseReponseRefusee() throws Exception
	{
		GWDPQuickSchool_Mobile projet = installer();
		GWDFFEN_MDP_Recovery recuperation = projet.mWD_FEN_MDP_Recovery;
		// A wrong answer keeps plan 1 and leaves LIB_Verif blank.
		recuperation.mWD_SAI_Reponse.saisir("Rex");
		assertEquals(1, recuperation.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals("", recuperation.mWD_LIB_Verif.getString());
		// The stored answer moves to plan 2 as soon as it is typed, with no button press.
		recuperation.mWD_SAI_Reponse.saisir("Médor");
		assertEquals(2, recuperation.getProp(EWDPropriete.PROP_PLAN).getInt());
		recuperation.mWD_SAI_MDPAcces.saisir("5555");
		recuperation.mWD_BTN_Enr.clicSurBoutonGauche();

		// The old code must now be refused with an error dialog, and FEN_Access stays current.
		projet.mWD_FEN_Access.mWD_SAI_Code.saisir("1111");
		projet.mWD_FEN_Access.mWD_BTN_Valider.clicSurBoutonGauche();
		assertEquals("FEN_Access", WDAPIFenetre.fenEnCours().getString());
		assertTrue(WDAPIDialogue.ms_messages.contains("erreur: Code d'accès incorrect"));

		projet.mWD_FEN_Access.mWD_BTN_MDP_Oublie.clicSurBoutonGauche();
		recuperation.mWD_BTN_Ko.clicSurBoutonGauche();
		// A wrong support code keeps plan 3 and shows no acceptance text.
		recuperation.mWD_SAI_code.saisir("123");
		assertEquals(3, recuperation.getProp(EWDPropriete.PROP_PLAN).getInt());
		assertEquals("", recuperation.mWD_LIB_VerifCode.getString());
		assertEquals(List.of(), b_2.ms_erreurs);
	}
}
