/*
 * Manages one record of the objettrouve data file: it adds a new record, or loads, edits, deletes
 * or marks as returned an existing one, and it can attach a photo from the camera or the album.
 * The window variable action, taken from the first opening parameter in declarerGlobale, picks the
 * mode. With "Modification", init shows the delete and returned buttons, reads the record whose
 * idobjettrouve matches the id selected in the list window, and copies its items into the
 * controls. The entry controls are bound to items of objettrouve, so BTN_Valider's
 * ecranVersFichier copies them back before hAjoute or hModifie, and the photo buttons set the
 * window's modified flag that allows that write. Controls are built in creerChamps, configured by
 * their own initialiserObjet and registered by name in the window's initialiserObjet, and
 * fWD_binaireVersBase64 is a standalone Base64 encoder.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The control classes below are inner (non-static) classes, so their click handlers reach sibling
 * controls through this window's fields, such as mWD_IMG_ObjetTrouve, and reach the window
 * variable vWD_action. Controls are split across two plans: BTN_Exit1 and BTN_Back are on plan 2
 * and every other control given a plan is on plan 1. init selects plan 1 when the window opens.
 */
public class GWDFFEN_Gestion_Objet_Trouve extends WDFenetre
{

	/**
	 * Activity that hosts this window on the device. getFenetre returns the window instance held
	 * by the project object instead of building a new one, so the activity works on the same
	 * controls and variables as the rest of the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Gestion_Objet_Trouve);
		}
	}


	/**
	 * Exit button for plan 2. It has the same position, size and icon as BTN_Exit2 on plan 1, so
	 * an exit button sits in the same spot on both plans. This one returns to plan 1 and does not
	 * close the window.
	 */
	class GWDBTN_Exit1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Base initialisation comes first and terminerInitialisation last, and every control
			// class in this window keeps that bracket. The setters between the two configure the
			// control's identity, layout, style and behaviour before it is finalised.
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492112414L);
			setChecksum("1126092113");
			// This name matches the key passed to ajouter for this control in the window's
			// initialiserObjet. If you rename the control, change both.
			setNom("BTN_Exit1");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Coordinates are measured from the window's top-left corner in the same units as the
			// window's 360 by 639 size. This 35 by 35 button spans x 8 to 43 and y 14 to 49.
			setPositionInitiale(8, 14);
			setTailleInitiale(35, 35);
			// Plan 2 holds only this button and BTN_Back. Clicking this button is how the user
			// leaves that plan.
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			// Tab number 18 is the highest in the window. The 18 navigable controls use the
			// numbers 1 to 18 once each, so a new navigable control needs a free number or a
			// renumbering.
			setNumTab(18);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			// The same frame settings are built four times, once each for the rest, hover, pressed
			// and greyed states, so the button looks the same in every state. Each call creates
			// its own frame object.
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			// This runs after every setter and just before terminerInitialisation. For a button it
			// registers the click listener that leads the framework to call clicSurBoutonGauche.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base class handles the click before the window-specific code runs. Every click
			// handler in this window follows the same order.
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance();
				// Stores the current system time in the project-wide vWD_ghHeurelastmodif before
				// changing the view. BTN_Exit2 does the same before it closes the window, so both
				// exit paths update that variable.
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Switches the window back to plan 1, where the entry fields and BTN_Exit2 are.
				// The window stays open and nothing is written to the data file.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				// WDErreurNonFatale and WDException are caught in separate blocks here.
				// fWD_binaireVersBase64 catches them together in one multi-catch, which Java
				// allows only when neither type is a subtype of the other, so the order of these
				// two catch blocks makes no difference.
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Small label under the exit buttons, at x 8 and y 41, 36 by 16. Its caption starts empty and
	 * it has no listener.
	 */
	class GWDLIB_Count extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492177950L);
			setChecksum("1126157193");
			setNom("LIB_Count");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 41);
			setTailleInitiale(36, 16);
			setPlan(1);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(-218103808, -1, creerPolice_GEN("Trebuchet MS", -5.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			// A zero value shows as blank in this label instead of as the digit.
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le libellé ne gère pas d'écouteur.
		}
	}


	/**
	 * Back button on plan 2. At position -363, -119 with size 92 by 48, it spans x -363 to -271
	 * and y -119 to -71, so the whole button lies left of and above the window's origin.
	 */
	class GWDBTN_Back extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492309022L);
			setChecksum("1126288721");
			setNom("BTN_Back");
			setType(4);
			setBulle("");
			setLibelle("Press Back");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-363, -119);
			setTailleInitiale(92, 48);
			setPlan(2);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(17);
			setLettreAppel(65535);
			// Button type 3, which differs from the type 0 used by the visible buttons of this
			// window. BTN_Back1 uses the same value.
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Plays beep.wav and does nothing else. The plan, the fields and the data file are
				// left unchanged.
				WDAPIMedia.son("beep.wav");
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Plan-1 counterpart of BTN_Back, also outside the visible area: it spans x -270 to -178 and y
	 * -156 to -108. Its tab number is 1, so it comes first in the tab order.
	 */
	class GWDBTN_Back1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492374558L);
			setChecksum("1126354257");
			setNom("BTN_Back1");
			setType(4);
			setBulle("");
			setLibelle("Press Back");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-270, -156);
			setTailleInitiale(92, 48);
			setPlan(1);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Plays the same sound as BTN_Back and then runs a processing of BTN_Exit1.
				WDAPIMedia.son("beep.wav");
				// Delegates to BTN_Exit1 through WDAPIVM.executeTraitement instead of repeating
				// that button's code. mWD_BTN_Exit1 is assigned in creerChamps together with this
				// button, so the field is set once the window's controls exist.
				WDAPIVM.executeTraitement(mWD_BTN_Exit1, 18);
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Exit button for plan 1, at the same spot as BTN_Exit1 and with the same icon. It closes the
	 * window without calling ecranVersFichier or any write, so values typed in the fields are not
	 * saved through this path.
	 */
	class GWDBTN_Exit2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492440094L);
			setChecksum("1126419793");
			setNom("BTN_Exit2");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 14);
			setTailleInitiale(35, 35);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				// Closes the window that owns this code, which WDContexte.getMaFenetre returns.
				// The time stamp is written just before this call.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Single-line entry for the object's name, at the top left of the plan-1 form.
	 */
	class GWDSAI_Nom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			// The label takes the top 22 units and the entry box the next 31. The box therefore
			// ends at y 53, inside the control's 54-unit height, with the same 253 width as
			// setTailleInitiale.
			setRectLibelle(0, 0, 253, 22);
			setRectCompPrincipal(0, 22, 253, 31);
			setQuid(2725608043492505630L);
			setChecksum("1126484417");
			setNom("SAI_Nom");
			setType(20001);
			setBulle("");
			setLibelle("Nom");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			// At x 8 with width 253 the field ends at x 261, which leaves a 4-unit gap before
			// SAI_Date at x 265 on the same row.
			setPositionInitiale(8, 57);
			setTailleInitiale(253, 54);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Binds the control to item nom of objettrouve. ecranVersFichier in BTN_Valider copies
			// the control's value into that item of the current record. init fills the control
			// with an explicit setValeur rather than relying on the binding.
			setLiaisonFichier("objettrouve", "nom");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(5);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Multi-line entry for the description. At y 231 with height 97 it ends at y 328, just above
	 * the photo row at y 336.
	 */
	class GWDSAI_Description extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setRectLibelle(0, 0, 346, 22);
			// Label rectangle 0 to 22 and entry box 22 to 96 fill the 97-unit control height. The
			// entry box is taller than in the single-line fields.
			setRectCompPrincipal(0, 22, 346, 74);
			setQuid(2725608043492767774L);
			setChecksum("1126754419");
			setNom("SAI_Description");
			setType(20001);
			setBulle("");
			setLibelle("Description");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 231);
			setTailleInitiale(346, 97);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Bound to item description of objettrouve. Compared with the single-line fields, this
			// control differs in setModeAscenseur(2, 1) and setEffacementAutomatique(false), where
			// they use (2, 2) and true.
			setLiaisonFichier("objettrouve", "description");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(9);
			setModeAscenseur(2, 1);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Entry for the place where the object was found. It sits at y 115, just under the name and
	 * date row, which ends at y 111.
	 */
	class GWDSAI_LieuOuTrouve extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setRectLibelle(0, 0, 346, 22);
			setRectCompPrincipal(0, 22, 346, 29);
			setQuid(2725608043492571166L);
			setChecksum("1126549953");
			// The control is named and registered as "SAI_LieuOuTrouvé" with an accent, while the
			// Java class and field names leave it out. Code that looks controls up by name must
			// use the accented form.
			setNom("SAI_LieuOuTrouvé");
			setType(20001);
			setBulle("");
			setLibelle("Lieu où il a été trouvé");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 115);
			setTailleInitiale(346, 52);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Bound to item lieuoutrouve of objettrouve. In modification mode init copies that
			// item into this control.
			setLiaisonFichier("objettrouve", "lieuoutrouve");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(7);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Entry for the place where the object is now. It is stacked under SAI_LieuOuTrouve, which
	 * ends at y 115 + 52 = 167, so this one starts 6 units lower at y 173.
	 */
	class GWDSAI_LieuOuSeTrouve extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setRectLibelle(0, 0, 346, 22);
			setRectCompPrincipal(0, 22, 346, 29);
			setQuid(2725608043492636702L);
			setChecksum("1126615489");
			setNom("SAI_LieuOuSeTrouve");
			setType(20001);
			setBulle("");
			setLibelle("Lieu où il se trouve");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 173);
			setTailleInitiale(346, 52);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			// Bound to item lieuousetrouve. init copies this item into the control and
			// ecranVersFichier copies it back.
			setLiaisonFichier("objettrouve", "lieuousetrouve");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(8);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Date entry, bound to datetrouve. BTN_Valider compares its value with today's date before it
	 * saves anything.
	 */
	class GWDSAI_Date extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			// The label rectangle and entry box use this control's own 89-unit width, to fit the
			// narrow column to the right of SAI_Nom.
			setRectLibelle(0, 0, 89, 22);
			setRectCompPrincipal(0, 22, 89, 31);
			setQuid(2725608043492702238L);
			setChecksum("1126773947");
			setNom("SAI_Date");
			setType(20002);
			setBulle("");
			setLibelle("Date");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(265, 57);
			setTailleInitiale(89, 54);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(2);
			setMotDePasse(false);
			setLiaisonFichier("objettrouve", "datetrouve");
			setTypeSaisie(2);
			// The value is stored in the fixed-width year, month, day form named here. Because
			// each part has a fixed width, ordering the stored values and ordering the dates give
			// the same result.
			setFormatMemorise("AAAAMMJJ");
			setMasqueSaisie(new WDChaineU("UseDatePickerDateMask"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(6);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Picture area bound to item photo of objettrouve. The camera, album, rotation and removal
	 * buttons all act on it, and init fills it from the record's photo item.
	 */
	class GWDIMG_ObjetTrouve extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492833310L);
			setChecksum("1126814833");
			setNom("IMG_ObjetTrouvé");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			// The picture starts at x 126, to the right of the two 50-wide photo buttons at x 8
			// and x 66 (66 + 50 = 116). At 228 wide it ends at x 354, the same right edge as the
			// text fields.
			setPositionInitiale(126, 336);
			setTailleInitiale(228, 225);
			setValeurInitiale("");
			setPlan(1);
			// The binding is what lets ecranVersFichier store the picture currently shown into
			// item photo when BTN_Valider saves.
			setLiaisonFichier("objettrouve", "photo");
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(2097158, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// L'image ne gère pas d'écouteur.
		}
	}


	/**
	 * Camera button, visible at start at x 8 and y 336.
	 */
	class GWDBTN_Photo extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492898846L);
			setChecksum("1126878545");
			setNom("BTN_Photo");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// It shares position 8, 336 with BTN_Rotation. The handlers in this window keep
			// exactly one of the two visible, switching to BTN_Rotation once a picture is in place
			// and back when BTN_Supprime clears it.
			setPositionInitiale(8, 336);
			setTailleInitiale(50, 48);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			// Anchoring here uses 500 in one position where most controls use 1000. The photo
			// buttons BTN_Photo, BTN_Fichier, BTN_Rotation and BTN_Supprime share this setting.
			setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\appareil photo@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance();
				// Starts the device camera application and keeps the returned text in the
				// project-wide vWD_PhotoObjet, which BTN_Fichier also writes. The same value is
				// then used both as the image source and as the file path for dSauveImageJPEG.
				GWDPQuickSchool_Mobile.vWD_PhotoObjet.setValeur(WDAPICamera.videoLanceAppli(2));
				GWDPQuickSchool_Mobile.getInstance();
				// The form changes only when the result is not an empty string. An empty result
				// leaves the picture, the buttons and the modified flag as they were.
				if (GWDPQuickSchool_Mobile.vWD_PhotoObjet.opDiff(""))
				{
					mWD_IMG_ObjetTrouve.setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_PhotoObjet);
					GWDPQuickSchool_Mobile.getInstance();
					// Saves the picture now shown in IMG_ObjetTrouve as a JPEG file at the same
					// path held in vWD_PhotoObjet.
					WDAPIDessin.dSauveImageJPEG(mWD_IMG_ObjetTrouve, GWDPQuickSchool_Mobile.vWD_PhotoObjet.getString());
					// getMoiMeme is this button, so the camera button hides itself. BTN_Fichier is
					// hidden as well, and BTN_Rotation and BTN_Supprime appear in the two freed
					// spots.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_BTN_Fichier.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_BTN_Rotation.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_BTN_Supprime.setProp(EWDPropriete.PROP_VISIBLE, true);
					// Sets the window's modified flag. BTN_Valider writes to objettrouve only when
					// this flag is true, so without this call a new photo alone would not be
					// saved.
					GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Gestion_Objet_Trouve.setProp(EWDPropriete.PROP_MODIFIE, true);
				}
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Album button, visible at start at x 66 and y 336. It shares that spot with BTN_Supprime, and
	 * the handlers swap the two in the same way as BTN_Photo and BTN_Rotation.
	 */
	class GWDBTN_Fichier extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043492964382L);
			setChecksum("1126944081");
			setNom("BTN_Fichier");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(66, 336);
			setTailleInitiale(50, 48);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(12);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FichierPhoto2@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPQuickSchool_Mobile.getInstance();
				// Opens the album picker and stores the selection in the same vWD_PhotoObjet that
				// BTN_Photo uses, so the most recent choice from either button is what that
				// variable holds.
				GWDPQuickSchool_Mobile.vWD_PhotoObjet.setValeur(WDAPIAlbum.albumSelecteur(new WDEntier4(1)));
				GWDPQuickSchool_Mobile.getInstance();
				if (GWDPQuickSchool_Mobile.vWD_PhotoObjet.opDiff(""))
				{
					// The chosen picture is shown as it is. Unlike BTN_Photo, this handler writes
					// no JPEG file.
					mWD_IMG_ObjetTrouve.setValeur(GWDPQuickSchool_Mobile.getInstance().vWD_PhotoObjet);
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
					// The album button has already hidden itself through getMoiMeme, so this call
					// hides the camera button. Both are replaced by BTN_Rotation and BTN_Supprime.
					mWD_BTN_Photo.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_BTN_Rotation.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_BTN_Supprime.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Gestion_Objet_Trouve.setProp(EWDPropriete.PROP_MODIFIE, true);
				}
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Rotation button, hidden at start. BTN_Photo and BTN_Fichier show it once a picture is
	 * loaded, and BTN_Supprime hides it again.
	 */
	class GWDBTN_Rotation extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043493029918L);
			setChecksum("1127009617");
			setNom("BTN_Rotation");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 336);
			setTailleInitiale(50, 48);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(14);
			setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\retourner@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Rotates the picture in the image control by 90 degrees on each click. This
				// handler does not set the window's modified flag, and BTN_Valider writes only
				// when that flag is true.
				WDAPIDessin.dRotation(mWD_IMG_ObjetTrouve, 90.0);
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Removes the picture from the form only. The image control is cleared and the camera and
	 * album buttons come back, and no file or record is touched.
	 */
	class GWDBTN_Supprime extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043493095454L);
			setChecksum("1127075153");
			setNom("BTN_Supprime");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(66, 336);
			setTailleInitiale(50, 48);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(15);
			setAncrageInitial(0, 1000, 1000, 1000, 500, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(13);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\corbeille2@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// An empty string clears the image control. The bound photo item changes only when
				// BTN_Valider later runs ecranVersFichier, which happens only if the window's
				// modified flag is already true.
				mWD_IMG_ObjetTrouve.setValeur("");
				// The removal button hides itself and BTN_Rotation, then shows BTN_Photo and
				// BTN_Fichier again. This restores the layout the window starts with.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_Rotation.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_Photo.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Fichier.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Delete button, hidden at start. init shows it only when action is "Modification", the mode
	 * in which init has read the record this button deletes.
	 */
	class GWDBTN_Supprimer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725652316484452220L);
			setChecksum("1595555059");
			setNom("BTN_Supprimer");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Sits at x 240 on the bottom row, to the left of BTN_Valider at x 299. Both are 53 by
			// 40 and end at y 631, inside the 639-unit window height.
			setPositionInitiale(240, 591);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(19);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(15);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\corbeille3@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Asks a yes/no question. Only a yes answer deletes; a no answer leaves the window
				// open with the record untouched.
				if (WDAPIDialogue.ouiNon("Voulez-vous vraiment supprimer cet objet trouvé ?").getBoolean())
				{
					// hSupprime deletes the current record of objettrouve, which is the one init
					// positioned on with hLitRecherchePremier. Nothing here reads the record again
					// before the delete.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("objettrouve"));
					WDAPIDialogue.info("L'objet trouvé est supprimé");
					// The window closes right after the message, so there is no way back to the
					// deleted record from this form.
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Marks the object as returned. Like BTN_Supprimer it starts hidden and init shows it only in
	 * modification mode. It sits at the top right (266, 8), over the area of the hidden
	 * SAI_IdObjetTrouve (265, 3).
	 */
	class GWDBTN_Repris extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2729688408064588940L);
			setChecksum("739430609");
			setNom("BTN_Repris");
			setType(4);
			setBulle("");
			setLibelle("Repris");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(266, 8);
			setTailleInitiale(86, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(20);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 1, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 1, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 1, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 5.0, 5.0, 1, 1, 0, null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Marque l'objet comme repris à la date du jour
				WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("datereprise")
					.setValeur(WDAPIDate.dateDuJour());
				// hModifie writes the current record: the values init read plus the new
				// datereprise. Values edited on screen are not copied into the record first,
				// because ecranVersFichier is not called here.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("objettrouve"));
				WDAPIDialogue.info("L'objet trouvé est marqué comme repris");
				// ferme is called here without an argument, unlike the other closing buttons,
				// which pass WDContexte.getMaFenetre.
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Label with the default caption "Libellé", at x 434. That is beyond the window's 360-unit
	 * width, so the label lies outside the visible area.
	 */
	class GWDLIB_Image extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2762997245260298345L);
			setChecksum("762814748");
			setNom("LIB_Image");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Libellé");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(434, 353);
			setTailleInitiale(120, 19);
			setPlan(1);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(21);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le libellé ne gère pas d'écouteur.
		}
	}


	/**
	 * Save button. It checks the date, writes the record if the form was modified, then closes the
	 * window.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043493160990L);
			setChecksum("1127140689");
			setNom("BTN_Valider");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(299, 591);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(16);
			// Anchoring differs from most controls in its second value, 0 instead of 1000.
			// BTN_Annuler2 uses the same setting.
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(16);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\BTN_Valider2@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Rejects dates after today. A date one day later than dateDuJour makes opSup
				// true: the message is shown, focus returns to SAI_Date, and the else branch that
				// saves and closes is skipped. Today's date passes the check.
				if (mWD_SAI_Date.opSup(WDAPIDate.dateDuJour()))
				{
					WDAPIDialogue.info("Vous ne pouvez pas ajouter un objet après la date du jour", new String[] { "veuillez changer la date" });
					// After this call the handler ends with the window still open, so the user can
					// correct the date and press the button again.
					WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_Date);
				}
				else
				{
					// Nothing is written unless the window's modified flag is true, read here
					// through the project's window instance. When the flag is false the window
					// closes without any write.
					if (GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Gestion_Objet_Trouve.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0))
					{
						// Copies every control bound with setLiaisonFichier into the matching item
						// of objettrouve's record buffer, including the hidden SAI_IdObjetTrouve.
						// This has to come before hAjoute or hModifie, otherwise they would write
						// the buffer without the screen values.
						WDAPIFenetre.ecranVersFichier();
						// Only the exact value "Ajout" adds a record. "Modification", an empty
						// action from a window opened without a parameter, or any other value
						// takes the hModifie branch.
						if (vWD_action.opEgal("Ajout", 0))
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("objettrouve"));
							WDAPIDialogue.info("L'objet est ajouté");
						}
						else
						{
							// The record updated is the current one, which init read by
							// idobjettrouve.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("objettrouve"));
							WDAPIDialogue.info("L'objet est modifié");
						}
					}
					// Closes the window whether or not a write happened, as long as the date check
					// passed.
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Cancel button at x 472, beyond the 360-unit window width. Its click closes the window
	 * without any write, like BTN_Exit2.
	 */
	class GWDBTN_Annuler2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setQuid(2725608043493226526L);
			setChecksum("1127206225");
			setNom("BTN_Annuler2");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(472, 422);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(17);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(14);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\BTN_Annuler2@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0, 2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, null));
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes the window that owns this code. Values typed in the fields are neither
				// copied to the record nor saved.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch (WDErreurNonFatale erreurInterne)
			{
				erreurInterne.catch_GEN();
			}
			catch (WDException e) { e.catch_GEN(); }
		}
	}


	/**
	 * Hidden entry bound to idobjettrouve. No handler in this window makes it visible. In add mode
	 * it keeps its empty initial value.
	 */
	class GWDSAI_IdObjetTrouve extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setRectLibelle(0, 0, 89, 22);
			setRectCompPrincipal(0, 22, 89, 31);
			setQuid(2725636326269973222L);
			setChecksum("1544314434");
			setNom("SAI_IdObjetTrouve");
			setType(20001);
			setBulle("");
			setLibelle("ID");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			// Its initial state is 1 while every other control in the window uses 0.
			setEtatInitial(1);
			setPositionInitiale(265, 3);
			setTailleInitiale(89, 54);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonFichier("objettrouve", "idobjettrouve");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(18);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(2);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			// Unlike the text fields, a zero value here shows as blank.
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					WDCadreFactory.creerCadre_GEN(27, 9868950, 1447446, 16645629, 3.0, 3.0, 1, 1, 1, null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0f, 2, 0, 1.0f, 0.0f));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			setParamBoutonActionGauche("", 1, 0, 0, false);
			setParamBoutonActionDroit("", 1, 0, 0, false);
			setMargeBoutonActionGauche(2, 2, 2, 2);
			setMargeBoutonActionDroit(2, 2, 2, 2);
			setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Le champ ne gère pas d'écouteur.
		}
	}


	/**
	 * Action bar of the window: 56 units high, with the left button enabled and showing the logo
	 * image and the right button turned off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 0, "", "E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 9270314, false, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			// Reports that this action bar is not a custom one.
			return(false);
		}
	}

	// Déclaration des contrôles
	public WDGroupe mWD_GR_BTN_Fake;
	/**
	 * Each control field is assigned once in creerChamps and configured in the window's
	 * initialiserObjet. The click handlers dereference these fields, so all of them must be set
	 * before any click arrives.
	 */
	public GWDBTN_Exit1 mWD_BTN_Exit1;
	public GWDLIB_Count mWD_LIB_Count;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_Back1 mWD_BTN_Back1;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_LieuOuTrouve mWD_SAI_LieuOuTrouve;
	public GWDSAI_LieuOuSeTrouve mWD_SAI_LieuOuSeTrouve;
	public GWDSAI_Date mWD_SAI_Date;
	public GWDSAI_Description mWD_SAI_Description;
	public GWDIMG_ObjetTrouve mWD_IMG_ObjetTrouve;
	public GWDBTN_Photo mWD_BTN_Photo;
	public GWDBTN_Fichier mWD_BTN_Fichier;
	public GWDBTN_Rotation mWD_BTN_Rotation;
	public GWDBTN_Supprime mWD_BTN_Supprime;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler2 mWD_BTN_Annuler2;
	public GWDSAI_IdObjetTrouve mWD_SAI_IdObjetTrouve;
	public GWDBTN_Supprimer mWD_BTN_Supprimer;
	public GWDBTN_Repris mWD_BTN_Repris;
	public GWDLIB_Image mWD_LIB_Image;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Holds the window mode. It starts as the unallocated-variable reference and declarerGlobale
	 * replaces it with the first opening parameter or an empty string. init compares it with
	 * "Modification" and BTN_Valider compares it with "Ajout".
	 */
	public WDObjet vWD_action = WDVarNonAllouee.ref;
	/**
	 * Starts as the unallocated-variable reference. declarerGlobale replaces it with a new
	 * WDBuffer and registers it as the window variable "ImageSauvée".
	 */
	public WDObjet vWD_ImageSauvee = WDVarNonAllouee.ref;

	/**
	 * Encodes a binary buffer as Base64 text. It reads three bytes per step and outputs four
	 * characters from the 64-character table, using '=' for output positions that fall past the
	 * end of the data. It returns the encoded string, or the error's return value when an error is
	 * caught.
	 */
	public WDObjet fWD_binaireVersBase64(WDObjet pWD_binaire)
	{
		// Opens the procedure context that finExecProcLocale closes in the finally block. Because
		// of that block, the context is closed even when an exception escapes the inner catch.
		this.initExecProcLocale("BinaireVersBase64");
		WDObjet local_vWD_b64 = null;
		try
		{
			// The incoming parameter is normalised once. Everything below reads pWD_bin, never
			// pWD_binaire directly.
			WDObjet pWD_bin = WDParametre.traiterParametre(pWD_binaire, 1, 28, 0);
			WDObjet vWD_chars = new WDChaineU();
			WDObjet vWD_binLen = new WDEntier4();
			// The text is built up in this variable and assigned to local_vWD_b64 only once the
			// loop ends, so a caught error returns the error value rather than a partial string.
			WDObjet local_vWD_result = new WDChaineU();
			WDObjet vWD_byte1 = new WDEntier4();
			WDObjet vWD_byte2 = new WDEntier4();
			WDObjet vWD_byte3 = new WDEntier4();
			WDObjet vWD_n = new WDEntier4();
			WDObjet vWD_b1 = new WDEntier4();
			WDObjet vWD_b2 = new WDEntier4();
			WDObjet vWD_b3 = new WDEntier4();
			WDObjet vWD_b4 = new WDEntier4();
			try
			{
				// The standard Base64 alphabet. A 6-bit value p from 0 to 63 selects the character
				// at 1-based position p + 1 through milieu.
				vWD_chars.setValeur("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
				// taille gives the byte length of the buffer. An empty buffer gives 0, so the loop
				// below never runs and the result is the empty string.
				vWD_binLen.setValeur(WDAPIChaine.taille(pWD_bin));
				local_vWD_result.setValeur("");
				// Trois octets donnent quatre caractères, complétés par '=' en fin de buffer
				for (WDObjet vWD_idx = new WDEntier4(1); vWD_idx.opInfEgal(vWD_binLen); vWD_idx.setValeur(vWD_idx.opPlus(3)))
				{
					// Positions are 1-based: vWD_idx takes the values 1, 4, 7 and so on. Each step
					// reads the bytes at idx, idx + 1 and idx + 2, and uses 0 for any position
					// beyond vWD_binLen.
					vWD_byte1.setValeur(WDAPIDiversSTD.bufferVersEntier(pWD_bin, vWD_idx.getInt(), 1));
					if (vWD_idx.opPlus(1).opInfEgal(vWD_binLen))
						vWD_byte2.setValeur(WDAPIDiversSTD.bufferVersEntier(pWD_bin, vWD_idx.opPlus(1).getInt(), 1));
					else
						vWD_byte2.setValeur(0);
					if (vWD_idx.opPlus(2).opInfEgal(vWD_binLen))
						vWD_byte3.setValeur(WDAPIDiversSTD.bufferVersEntier(pWD_bin, vWD_idx.opPlus(2).getInt(), 1));
					else
						vWD_byte3.setValeur(0);
					// Packs the three bytes into one 24-bit number, first byte highest. For
					// example, bytes 77, 97 and 110 give 77*65536 + 97*256 + 110 = 5071214.
					vWD_n.setValeur(vWD_byte1.opMult(65536).opPlus(vWD_byte2.opMult(256)).opPlus(vWD_byte3));
					// Splits n into four 6-bit groups by dividing by 262144, 4096, 64 and 1 and
					// keeping each result modulo 64. For n = 5071214 the groups are 19, 22, 5 and
					// 46, which select T, W, F and u, so the three bytes become "TWFu".
					vWD_b1.setValeur(vWD_n.opDiv(262144));
					vWD_b2.setValeur(vWD_n.opDiv(4096).opMod(64));
					vWD_b3.setValeur(vWD_n.opDiv(64).opMod(64));
					vWD_b4.setValeur(vWD_n.opMod(64));
					// The first two characters are always output, because even a single byte fills
					// all of the first group and part of the second.
					local_vWD_result.opPlusEgal(WDAPIChaine.milieu(vWD_chars, vWD_b1.opPlus(1).getInt(), 1));
					local_vWD_result.opPlusEgal(WDAPIChaine.milieu(vWD_chars, vWD_b2.opPlus(1).getInt(), 1));
					// The third character comes from data only if a second byte exists, and the
					// fourth only if a third byte exists. For example, a lone byte 77 gives n =
					// 5046272, groups 19 and 16, and the output "TQ==".
					if (vWD_idx.opPlus(1).opInfEgal(vWD_binLen))
						local_vWD_result.opPlusEgal(WDAPIChaine.milieu(vWD_chars, vWD_b3.opPlus(1).getInt(), 1));
					else
						local_vWD_result.opPlusEgal("=");
					if (vWD_idx.opPlus(2).opInfEgal(vWD_binLen))
						local_vWD_result.opPlusEgal(WDAPIChaine.milieu(vWD_chars, vWD_b4.opPlus(1).getInt(), 1));
					else
						local_vWD_result.opPlusEgal("=");
				}
				// The output has 4 characters for each started group of 3 bytes. A 4-byte buffer
				// takes two steps (idx 1 and 4) and yields 8 characters, the last two being '='.
				local_vWD_b64 = local_vWD_result;
			}
			catch (WDErreurNonFatale | WDException local_ErreurWL)
			{
				local_ErreurWL.catch_GEN();
				// On a caught error the function returns the value supplied by the error object,
				// not the text built so far.
				local_vWD_b64 = local_ErreurWL.getValeurRetour();
			}
		}
		finally
		{
			this.finExecProcLocale();
		}
		return(local_vWD_b64);
	}

	/**
	 * Receives the window's opening parameters. The first one, if present, becomes action; when
	 * param is null or empty, action becomes an empty string and init loads no record.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 1);
		int vWD_taille = param != null ? param.length : 0;
		// param[0] is stored as given, without converting it to a string. The later opEgal calls
		// do the comparison against "Modification" and "Ajout".
		if (vWD_taille > 0) vWD_action = param[0];
		else vWD_action = new WDChaineU("");
		// The registration happens after the assignment, so the object registered under the WL
		// name "action" is the one holding the parameter.
		super.ajouterVariableGlobale("action", vWD_action);
		try
		{
			// The assignment inside the call sets the Java field and registers the same buffer
			// under "ImageSauvée", so both names refer to one object.
			super.ajouterVariableGlobale("ImageSauvée", (vWD_ImageSauvee = new WDBuffer()));
		}
		catch (WDErreurNonFatale | WDException local_ErreurWL)
		{
			local_ErreurWL.catch_GEN();
		}
	}

	/**
	 * Prepares the form for its mode. It reads vWD_action, so it depends on declarerGlobale having
	 * assigned that field.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Starts on plan 1, where the entry fields, the photo buttons and BTN_Exit2 are.
			// BTN_Exit1 and BTN_Back appear only on plan 2.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_PLAN, 1);
			if (vWD_action.opEgal("Modification", 0))
			{
				// The delete and returned buttons are made visible before the search, so they stay
				// visible even if the record turns out to be missing.
				mWD_BTN_Supprimer.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Repris.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Charge l'objet sélectionné dans la liste des objets trouvés
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("objettrouve"),
					WDAPIHF.getRubriqueSansCasseNiAccent("idobjettrouve"),
					GWDPQuickSchool_Mobile.getInstance().getFEN_Liste_Objets_Trouves().mWD_ZR_Objets_Trouves.mWD_ATT_IdObjetTrouve);
				// hTrouve tells whether the search just made found a record with the selected id.
				// The controls are filled only in that case.
				if (WDAPIHF.hTrouve().getBoolean())
				{
					// Copies each item into its control. The id goes into the hidden
					// SAI_IdObjetTrouve; ecranVersFichier in BTN_Valider copies it back into
					// idobjettrouve, so the record keeps its id.
					mWD_SAI_IdObjetTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("idobjettrouve"));
					mWD_SAI_Nom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("nom"));
					mWD_SAI_Date.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("datetrouve"));
					mWD_SAI_Description.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("description"));
					// The photo item goes straight into the image control. BTN_Photo and
					// BTN_Fichier stay visible and BTN_Rotation and BTN_Supprime stay hidden,
					// whatever the record holds.
					mWD_IMG_ObjetTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("photo"));
					mWD_SAI_LieuOuTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("lieuoutrouve"));
					mWD_SAI_LieuOuSeTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("objettrouve").getRubriqueSansCasseNiAccent("lieuousetrouve"));
				}
				else
				{
					// When the record is missing, a message is shown, the fields keep their empty
					// initial values and the window stays open.
					WDAPIDialogue.info("L'objet n'est pas présent");
				}
			}
		}
		catch (WDErreurNonFatale erreurInterne)
		{
			erreurInterne.catch_GEN();
		}
		catch (WDException e) { e.catch_GEN(); }
	}

	@Override
	public String getNomGabarit()
	{
		// Returns the name of the style template the framework applies to this window.
		return("180 AQUABLUE#WM");
	}

	@Override
	public int getModeActionBar()
	{
		return(1);
	}

	/**
	 * Empty on purpose: the window registers no listener of its own, and clicks are handled by
	 * each button's activerEcoute and clicSurBoutonGauche.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the control objects and sets no property. The window's initialiserObjet
		// dereferences every one of these fields, so creerChamps must have run before it.
		// GR_BTN_Fake is a plain WDGroupe that is only named by init and added to the window.
		mWD_GR_BTN_Fake = new WDGroupe();
		mWD_BTN_Exit1 = new GWDBTN_Exit1();
		mWD_LIB_Count = new GWDLIB_Count();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_BTN_Back1 = new GWDBTN_Back1();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_LieuOuTrouve = new GWDSAI_LieuOuTrouve();
		mWD_SAI_LieuOuSeTrouve = new GWDSAI_LieuOuSeTrouve();
		mWD_SAI_Date = new GWDSAI_Date();
		mWD_SAI_Description = new GWDSAI_Description();
		mWD_IMG_ObjetTrouve = new GWDIMG_ObjetTrouve();
		mWD_BTN_Photo = new GWDBTN_Photo();
		mWD_BTN_Fichier = new GWDBTN_Fichier();
		mWD_BTN_Rotation = new GWDBTN_Rotation();
		mWD_BTN_Supprime = new GWDBTN_Supprime();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler2 = new GWDBTN_Annuler2();
		mWD_SAI_IdObjetTrouve = new GWDSAI_IdObjetTrouve();
		mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		mWD_BTN_Repris = new GWDBTN_Repris();
		mWD_LIB_Image = new GWDLIB_Image();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2725608043492046878L);
		super.setChecksum("1132774762");
		super.setNom("FEN_Gestion_Objet_Trouvé");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xEAEAEA);
		super.setPositionInitiale(0, 0);
		// 360 by 639 is the frame that every control position in this file is measured against.
		// Controls at x 434 or x 472, or at negative coordinates, fall outside it.
		super.setTailleInitiale(360, 639);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png", 327684, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// The window's own activerEcoute, which is empty, runs before any control is added.
		activerEcoute();
		// Each control is configured by its own initialiserObjet and then registered with ajouter
		// under the name it gave itself through setNom. The order follows the altitudes 1 to 21
		// set in the controls, with the group first and the action bar last.
		mWD_GR_BTN_Fake.init("GR_BTN_Fake");
		super.ajouter("GR_BTN_Fake", mWD_GR_BTN_Fake);
		mWD_BTN_Exit1.initialiserObjet();
		super.ajouter("BTN_Exit1", mWD_BTN_Exit1);
		mWD_LIB_Count.initialiserObjet();
		super.ajouter("LIB_Count", mWD_LIB_Count);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_BTN_Back1.initialiserObjet();
		super.ajouter("BTN_Back1", mWD_BTN_Back1);
		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2", mWD_BTN_Exit2);
		mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_LieuOuTrouve.initialiserObjet();
		// The key keeps the accent of the control's setNom, as explained for SAI_LieuOuTrouve.
		super.ajouter("SAI_LieuOuTrouvé", mWD_SAI_LieuOuTrouve);
		mWD_SAI_LieuOuSeTrouve.initialiserObjet();
		super.ajouter("SAI_LieuOuSeTrouve", mWD_SAI_LieuOuSeTrouve);
		mWD_SAI_Date.initialiserObjet();
		super.ajouter("SAI_Date", mWD_SAI_Date);
		mWD_SAI_Description.initialiserObjet();
		super.ajouter("SAI_Description", mWD_SAI_Description);
		mWD_IMG_ObjetTrouve.initialiserObjet();
		super.ajouter("IMG_ObjetTrouvé", mWD_IMG_ObjetTrouve);
		mWD_BTN_Photo.initialiserObjet();
		super.ajouter("BTN_Photo", mWD_BTN_Photo);
		mWD_BTN_Fichier.initialiserObjet();
		super.ajouter("BTN_Fichier", mWD_BTN_Fichier);
		mWD_BTN_Rotation.initialiserObjet();
		super.ajouter("BTN_Rotation", mWD_BTN_Rotation);
		mWD_BTN_Supprime.initialiserObjet();
		super.ajouter("BTN_Supprime", mWD_BTN_Supprime);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler2.initialiserObjet();
		super.ajouter("BTN_Annuler2", mWD_BTN_Annuler2);
		mWD_SAI_IdObjetTrouve.initialiserObjet();
		super.ajouter("SAI_IdObjetTrouve", mWD_SAI_IdObjetTrouve);
		mWD_BTN_Supprimer.initialiserObjet();
		super.ajouter("BTN_Supprimer", mWD_BTN_Supprimer);
		mWD_BTN_Repris.initialiserObjet();
		super.ajouter("BTN_Repris", mWD_BTN_Repris);
		mWD_LIB_Image.initialiserObjet();
		super.ajouter("LIB_Image", mWD_LIB_Image);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through ajouterActionBar instead of ajouter, after all
		// other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Finalises the window once every control has been configured and registered.
		super.terminerInitialisation();
	}

	@Override
	public boolean isGabaritSombre()
	{
		return(false);
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}

	@Override
	public boolean isMaximisee()
	{
		return(true);
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return(false);
	}

	@Override
	public WDProjet getProjet()
	{
		// The project object GWDPQuickSchool_Mobile serves both as the project and, in
		// getEnsemble, as the set this window belongs to.
		return(GWDPQuickSchool_Mobile.getInstance());
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPQuickSchool_Mobile.getInstance());
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}

	@Override
	public int getModeBarreSysteme()
	{
		return(1);
	}

	@Override
	public int getModeContexteHF()
	{
		return(1);
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}
}
