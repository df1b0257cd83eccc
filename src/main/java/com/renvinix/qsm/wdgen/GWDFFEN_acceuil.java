/*
 * Builds and drives the home screen of a school mobile app: each nested class configures one
 * control of the window and, for buttons, handles its click by opening another window, running a
 * synchronisation or closing the program. The window's initialiserObjet uses the control fields
 * that creerChamps creates, so creerChamps has to run first. It initialises each control and
 * registers it under its name, then attaches the action bar. init runs when the window opens: it
 * connects to an authentication web service, reads the first config record into project-wide
 * globals, enforces a minimum version and loads access flags from param.ini. fWD_verif_Acces_APP
 * combines those param.ini flags with the records of the modules file to set the state of the
 * feature tiles, and all of this shared state lives on the project singleton returned by
 * GWDPQuickSchool_Mobile.getInstance().
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Home window class. Every control is an inner (non-static) subclass, so its initialisation and
 * click code can reach the window through GWDFFEN_acceuil.this and sibling controls through the
 * window's public fields.
 */
public class GWDFFEN_acceuil extends WDFenetre {
   /**
    * Action bar of the window, with the standard rather than a custom layout because
    * isBarrePersonnalisee returns false. The left button is enabled and shows the logo image; the
    * right button is disabled and has no image.
    */
   class GWDACTB_ActionBar extends WDActionBar {
      public boolean isBarrePersonnalisee() {
         return false;
      }

      /**
       * Follows the same bracket as every control here: base initialisation, binding to this
       * window through setFenetre, styling calls, then terminerInitialisation. The window attaches
       * this bar only after all other controls have been registered.
       */
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setNom("ACTB_ActionBar");
         super.setNote("", "");
         // The first argument enables the left button. Its image is given as an absolute path
         // string, so replacing the logo means editing this literal.
         super.setParamBoutonGauche( true  , 0, "" ,"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png" );
         // Right button disabled, with an empty label and no image, so only the left side of the
         // bar carries a button.
         super.setParamBoutonDroit( false  , 0, "" , "" );
         super.setStyleActionBar(16777215, 9270314, false, true);
         super.setImageFond("");
         super.setStyleBarreNavigation(-16777215, 8421504);
         // Fixed bar height of 56. It is set before terminerInitialisation, like every other bar
         // setting.
         super.setHauteurBarre(56);
         super.terminerInitialisation();
      }
   }

   /**
    * Static activity wrapper. It does not build a window of its own: getFenetre returns the
    * instance stored in the project singleton's mWD_FEN_acceuil field, so the activity and the
    * rest of the program work on one shared window object.
    */
   public static class WDActiviteFenetre extends WDActivite {
      protected WDFenetre getFenetre() {
         return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil;
      }
   }

   /**
    * Button placed entirely above and left of the window origin. At x=-356 with width 92 it ends
    * at x=-264, and at y=-117 with height 48 it ends at y=-69, so it lies outside the 360 by 639
    * window area. Its click forwards to the exit button's processing.
    */
   class GWDBTN_Back extends WDBouton {
      /**
       * Control set-up in a fixed order: bind to the window, give it its identity (quid, checksum,
       * name), set geometry, states and styles, register listeners, then terminerInitialisation.
       * The name passed to setNom is the same string the window later uses as the key in ajouter.
       */
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3336399857626599898L);
         super.setChecksum("-2066964744");
         super.setNom("BTN_Back");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Press Back");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         // Negative coordinates on both axes. These are the numbers behind the off-window
         // placement described for this class.
         super.setPositionInitiale(-356, -117);
         super.setTailleInitiale(92, 48);
         super.setPlan(1);
         super.setImageEtat(1);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(16);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(1);
         super.setLettreAppel(65535);
         super.setTypeBouton(3);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage("", 0, 2, 1, null, null, null);
         super.setOpacite(100);
         // Rest, hover and pressed label styles receive identical arguments, so the label looks
         // the same in every state. Changing one without the others makes the label change on
         // touch.
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         // All four frame states (rest, hover, pressed, greyed) are built from identical
         // parameters, so the frame does not change with interaction or when the button is
         // disabled.
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null));
         // Nine-part background layout: the array has nine entries, one per cell of a 3 by 3 grid
         // read row by row, followed by the four margin values.
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         // Listener registration happens just before terminerInitialisation, in the same place for
         // every control of this window.
         activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Subscribes the button to click events, which this class handles in clicSurBoutonGauche.
       * Labels and gauges below leave this method empty and so react to no clicks.
       */
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      /**
       * Calls the base handler first, plays a sound, then asks the runtime to run processing 18 of
       * mWD_BTN_Exit1. Whatever that processing does for the exit button therefore also happens
       * from here. WinDev errors raised in the body end in the catch clauses and are passed to
       * catch_GEN.
       */
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               //Jouer son
               WDAPIMedia.son("beep.wav");

               // Needs mWD_BTN_Exit1 to exist. creerChamps creates it, so the reference is set
               // once the window has been built.
               WDAPIVM.executeTraitement(GWDFFEN_acceuil.this.mWD_BTN_Exit1, 18);
            }
         }
         catch (WDErreurNonFatale erreur) {
            // Non-fatal errors from the click code end here and are handed to catch_GEN instead of
            // leaving the event handler.
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            // Any other WDException from the body is handed to catch_GEN in the same way.
            exception.catch_GEN();
         }
      }
   }

   /**
    * Bottom-right tile of the feature grid, at x=189 and y=371 with size 130 by 130. It starts
    * hidden, and nothing in this window's code changes its visibility.
    */
   class GWDBTN_Envoi_Mail extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2715522077418874038L);
         super.setChecksum("1240982727");
         super.setNom("BTN_Envoi_Mail");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Envoi mail");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(189, 371);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         // Hidden from the start, unlike the four upper tiles, which start visible.
         super.setVisibleInitial(false);
         super.setAltitude(23);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         // Tab order 12, the highest of the window. Keyboard or focus navigation reaches this tile
         // last.
         super.setNumTab(12);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\EnvoiMail@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         // Tile labels use one shared style across all six tiles. That style differs from the
         // top-row icon style in its colour and in the fourth font argument (1 here, 0 on the
         // icons).
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // Opens the pupil-list choice window held by the project singleton as a child
               // window. Unlike most tiles, this handler does not stamp ghHeurelastmodif before
               // opening.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Choix_Liste_Eleves );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Rightmost of the four 35 by 35 icons in the top row. It starts at x=316 and ends at x=351,
    * inside the 360-wide window. Its click plays a sound and asks for confirmation before ending
    * the program.
    */
   class GWDBTN_Exit1 extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3007192928697024227L);
         super.setChecksum("1472804876");
         super.setNom("BTN_Exit1");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(316, 14);
         super.setTailleInitiale(35, 35);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         // Visible from the start. Window init also forces it visible each time the window
         // initialises.
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(6);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         // Icon-only button: its label is empty, and the image given here is what the user sees.
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\suppression1.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               //Jouer son
               WDAPIMedia.son("Beep.wav");

               // okAnnuler returns the user's choice as a boolean. Only the OK answer reaches
               // finProgramme; Cancel leaves the window open and the handler simply returns.
               if ( ( WDAPIDialogue.okAnnuler("Quitter le programme ?" ) ).getBoolean() ) {
                  // Ends the whole program, not just this window.
                  WDAPIVM.finProgramme();
               }
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Third icon of the top row, at x=273, which leaves an 8-pixel gap after the Param icon that
    * ends at 230+35=265. A click stamps the modification time and opens the information window.
    */
   class GWDBTN_Info extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3097407513538772548L);
         super.setChecksum("873920797");
         super.setNom("BTN_Info");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(273, 14);
         super.setTailleInitiale(35, 35);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(6);
         // Its anchoring differs from the Exit icon's in two of the numeric arguments, and the
         // same values are used by the Param icon.
         super.setAncrageInitial(4, 500, 1000, 1000, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(5);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\info4.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // Stores the current system time in the project-wide ghHeurelastmodif before
               // opening the child window. The Param, QuickLunch, QuickRegistre, QuickScan and
               // Recherche_Online handlers set the same stamp first; Envoi_Mail and ObjetTrouve do
               // not.
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // Opens the window held by the project singleton as a child of this one. The stamp
               // above is already set when that window starts.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Info );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Bottom-left tile of the grid, at x=41 and y=371, hidden from the start like Envoi_Mail. Its
    * control name contains an accented letter that the Java class name lacks.
    */
   class GWDBTN_ObjetTrouve extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2720453343651168255L);
         super.setChecksum("773522694");
         // The accented name here must stay identical to the key passed to super.ajouter in the
         // window's initialiserObjet, since both refer to the same control.
         super.setNom("BTN_ObjetTrouvé");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Objets trouvés");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(41, 371);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(false);
         super.setAltitude(25);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(11);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\objetPerdu@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // Opens the found-objects list window as a child window, with no time stamp and no
               // access check in this handler.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Liste_Objets_Trouves );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Second icon of the top row, at x=230, that opens the settings window. fWD_verif_Acces_APP
    * sets it visible on each call, whatever the module flags are.
    */
   class GWDBTN_Param extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2317748362376232745L);
         super.setChecksum("710414884");
         super.setNom("BTN_Param");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(230, 14);
         super.setTailleInitiale(35, 35);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(17);
         super.setAncrageInitial(4, 500, 1000, 1000, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(4);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\paramètre@dpi1x1.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // Time stamp first, as in the other stamping handlers, then the settings window
               // opens.
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // The same settings window is opened by init on a first boot, when the config file
               // is empty or has no target version.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Config );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Left tile of the middle row, at x=41 and y=233. Its state and label are overwritten by
    * fWD_verif_Acces_APP, so the Repas label and the enabled state set here only hold until that
    * method runs.
    */
   class GWDBTN_QuickLunch extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3292970246496359065L);
         super.setChecksum("873174199");
         super.setNom("BTN_QuickLunch");
         super.setType(4);
         super.setBulle("");
         // Starting label. fWD_verif_Acces_APP may replace it with the prompt to synchronise.
         super.setLibelle("Repas");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(41, 233);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(15);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(9);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\manger@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // Opens the lunch module's main window as a child. The handler itself does not
               // check access; it relies on the tile's state having been set by
               // fWD_verif_Acces_APP.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickLunch_Principale );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Top-right tile of the grid, at x=189 and y=85. It sits 18 pixels right of the left column,
    * which ends at 41+130=171. fWD_verif_Acces_APP decides its state.
    */
   class GWDBTN_QuickRegistre extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3292970186366344387L);
         super.setChecksum("872701651");
         super.setNom("BTN_QuickRegistre");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Registre");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(189, 85);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(14);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(8);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\écrire@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // Opens the register module's main window after the time stamp on the line above.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickReg_Principale );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Top-left tile of the grid, at x=41 and y=85, opening the scan module. The grid spans x=41 to
    * 319 (189+130), centred in the 360-wide window with 41 pixels on each side.
    */
   class GWDBTN_QuickScan extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3292969924371771581L);
         super.setChecksum("871133840");
         super.setNom("BTN_QuickScan");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Scan");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(41, 85);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(13);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         // Tab order 7 starts the tiles. Scan, Registre, Lunch, Recherche, ObjetTrouve and Envoi
         // follow in tab order 7 to 12.
         super.setNumTab(7);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\scanner@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // Opens the scan module's main window as a child after stamping ghHeurelastmodif.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_QuickScan_Principale );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Right tile of the middle row, at x=189 and y=233. fWD_verif_Acces_APP switches its label to
    * the internet-required text and its state to 4 when no connection is detected.
    */
   class GWDBTN_Recherche_Online extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3292969408974199899L);
         super.setChecksum("869637558");
         super.setNom("BTN_Recherche_Online");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Infos en ligne");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(189, 233);
         super.setTailleInitiale(130, 130);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(12);
         super.setAncrageInitial(4, 200, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(10);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(2);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\info@dpi1x.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(9270314, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 1, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               GWDPQuickSchool_Mobile.getInstance().vWD_ghHeurelastmodif .setValeur( WDAPIDate.heureSys() );
               // Opens the online search window. The handler itself does not test the connection;
               // that test happens in fWD_verif_Acces_APP.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Recherche_Online );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Leftmost icon of the top row, at x=9 and y=14, size 35 by 35, which runs the data
    * synchronisation. The hidden IMG_Synchro image occupies nearly the same spot, at x=8 and y=15.
    */
   class GWDBTN_Synchro extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3097392811862689212L);
         super.setChecksum("870888246");
         super.setNom("BTN_Synchro");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(9, 14);
         super.setTailleInitiale(35, 35);
         super.setPlan(1);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS18270.png?E5", 0, 2, 5, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // The global synchronisation procedure returns a value read as a boolean. Only a
               // true result refreshes the home message through fWD_aff_Msg_Fen_Accueil; a false
               // result leaves the screen as it was.
               if ( (  ( GWDCPCOL_ProceduresGlobales.fWD_synchronisation_Data() )  ).getBoolean() ) {
                  GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Accueil();
               }
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Image control laid over the sync icon: 36 by 47 at x=8 and y=15, so it spans x=8 to 44
    * against the button's 9 to 44. It starts hidden, and its click only shows a fixed
    * no-connection message.
    */
   class GWDIMG_Synchro extends WDChampImage {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3097392811862820300L);
         super.setChecksum("871021158");
         super.setNom("IMG_Synchro");
         super.setType(30001);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 15);
         super.setTailleInitiale(36, 47);
         super.setValeurInitiale("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\connexion1.png");
         super.setPlan(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         // Hidden at start. No code in this window shows it.
         super.setVisibleInitial(false);
         super.setAltitude(5);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setTransparence(1);
         super.setParamImage(2097158, 0, true, 100);
         super.setSymetrie(0);
         // With a click zone enabled, the image can receive the click handled in
         // clicSurBoutonGauche below.
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 300, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         try {
            {
               // Shows a fixed information dialog. The handler does not test the connection
               // itself; the text is the same whenever the image is clicked.
               WDAPIDialogue.info( "Aucune connexion Internet n'a été détectée. L'envoi de données vers le serveur est impossible" );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Plane-2 gauge, 346 by 58 at x=8 and y=124, with no listeners. Nothing in this window sets its
    * value, so it keeps the initial value given to setParamJauge.
    */
   class GWDJAUGE_Connectold extends WDJauge {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         // The main component rectangle, 344 by 56 at offset 1 and 1, sits exactly inside the 346
         // by 58 control with a 1-pixel border on each side.
         super.setRectCompPrincipal(1, 1, 344, 56);
         super.setQuid(2489592147207187995L);
         super.setChecksum("879742665");
         super.setNom("JAUGE_Connectold");
         super.setType(10);
         super.setBulle("");
         super.setLibelle("Jauge");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 124);
         super.setTailleInitiale(346, 58);
         // Plane 2. Window init selects plane 1, so this gauge belongs to a plane other than the
         // one selected there.
         super.setPlan(2);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(19);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(-1);
         super.setParamJauge(0, 100, 0, false, false);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
         super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
         super.setStyleJauge(9270314, 207946376, 16507325, -1, true);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null));
         super.setParamAnimationChamp(21, 1202, 300);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Empty listener registration: the gauge handles no events.
       */
      public void activerEcoute() {
      }
   }

   /**
    * Second plane-2 gauge with the same size and styling as JAUGE_Connectold, placed higher at
    * y=59. Only its position, altitude and identity differ.
    */
   class GWDJAUGE_Exportold extends WDJauge {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setRectCompPrincipal(1, 1, 344, 56);
         super.setQuid(3107017300991011196L);
         super.setChecksum("867062546");
         super.setNom("JAUGE_Exportold");
         super.setType(10);
         super.setBulle("");
         super.setLibelle("Jauge");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 59);
         super.setTailleInitiale(346, 58);
         super.setPlan(2);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(7);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setNumTab(-1);
         super.setParamJauge(0, 100, 0, false, false);
         super.setImage("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
         super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
         super.setStyleJauge(9270314, 207946376, 16507325, -1, true);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2960685);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null));
         super.setParamAnimationChamp(21, 1202, 300);
         super.setParamAnimationChamp(42, 1, 200);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Small 35 by 16 label directly under the sync icon, at x=9 and y=49, which is 14+35 and so the
    * icon's bottom edge. Nothing in this window assigns its text.
    */
   class GWDLIB_Count extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3097392811862558140L);
         super.setChecksum("870756718");
         super.setNom("LIB_Count");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         // Input mask set to the string 0, the same value passed by every label of this window.
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(9, 49);
         super.setTailleInitiale(35, 16);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         // Blank-if-zero is enabled, the same setting every label here uses.
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Plane-2 label with fixed text, drawn over the export gauge. It starts at x=12 and y=62, 4 and
    * 3 pixels inside the gauge at x=8 and y=59.
    */
   class GWDLIB_Exportation extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2489602571232932851L);
         super.setChecksum("1019859364");
         super.setNom("LIB_Exportation");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Exportation des données....");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(12, 62);
         super.setTailleInitiale(211, 19);
         super.setPlan(2);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(20);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         // Label style shared with LIB_Importation: same colour and font size -7, with the fourth
         // font argument set to 2.
         super.setStyleLibelle(12632256, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Plane-2 label with fixed text over the connection gauge. It starts at x=12 and y=127, 4 and 3
    * pixels inside the gauge at x=8 and y=124.
    */
   class GWDLIB_Importation extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2489602747327485111L);
         super.setChecksum("1020752529");
         super.setNom("LIB_Importation");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Importation des données....");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(12, 127);
         super.setTailleInitiale(211, 19);
         super.setPlan(2);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(21);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(12632256, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Header label, 170 by 51, between the sync icon and the Param icon. It starts at x=52, after
    * the sync icon ends at 44, and ends at 52+170=222, before Param starts at 230. Its text is not
    * set in this window.
    */
   class GWDLIB_InfoGen extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2528933702545875726L);
         super.setChecksum("-606389197");
         super.setNom("LIB_InfoGen");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(52, 14);
         super.setTailleInitiale(170, 51);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(22);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         // Unlike the other labels, which pass -1 as the second colour argument, this label gives
         // a colour there and also a frame with a filled colour.
         super.setStyleLibelle(16777215, 9270314, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 9270314, 2.0, 2.0, 1, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Plane-2 label, 344 by 86, below the two gauges. Nothing in this window writes to it.
    */
   class GWDLIB_Infoold extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3141199665998769008L);
         super.setChecksum("1074166076");
         super.setNom("LIB_Infoold");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 211);
         super.setTailleInitiale(344, 86);
         super.setPlan(2);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(11);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Plane-2 label hidden at start, between the lower gauge (ending at 124+58=182) and LIB_Infoold
    * (starting at 211).
    */
   class GWDLIB_Jaugeold extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3107363136025563128L);
         super.setChecksum("840050591");
         super.setNom("LIB_Jaugeold");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 185);
         super.setTailleInitiale(344, 21);
         super.setPlan(2);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(false);
         super.setAltitude(9);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Plane-2 label with fixed connection-in-progress text at the top of plane 2, above the export
    * gauge.
    */
   class GWDLIB_SansNom1 extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3141194705276701343L);
         super.setChecksum("1039324136");
         super.setNom("LIB_SansNom1");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Connexion en cours.... Patientez.");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(14, 25);
         super.setTailleInitiale(333, 21);
         super.setPlan(2);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(10);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Version label in the bottom-right corner, 60 by 19 at x=292 and y=612. It ends at x=352 and
    * y=631, inside the 360 by 639 window. Its own init fills it with the version string, and
    * window init sets its horizontal alignment to 2.
    */
   class GWDLIB_Version extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(2445766455447479876L);
         super.setChecksum("779388734");
         super.setNom("LIB_Version");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Version");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(292, 612);
         super.setTailleInitiale(60, 19);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(18);
         super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8017965, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }

      /**
       * Initialisation code of the label. WDContexte.getMoiMeme() refers to the control whose code
       * is running, here this label, which receives the letter v followed by the project's
       * sVersion. Example: sVersion 3.1 gives the displayed text v3.1.
       */
      public void init() {
         super.init();
         try {
            {
               // If sVersion is empty, the label shows only the letter v.
               WDContexte.getMoiMeme().setValeur( new WDChaineU("v").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion) );
            }
         }
         catch (WDErreurNonFatale erreur) {
            erreur.catch_GEN();
         }
         catch (WDException exception) {
            exception.catch_GEN();
         }
      }
   }

   /**
    * Label 343 by 46 at x=8 and y=500 that init fills with the selected implantation's name or
    * with the prompt to choose one in the settings.
    */
   class GWDLIB_acceuil extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3107054809023326775L);
         super.setChecksum("949987698");
         super.setNom("LIB_acceuil");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 500);
         super.setTailleInitiale(343, 46);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(8);
         super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Warning label 343 by 61 at x=8 and y=554, 8 pixels below LIB_acceuil, which ends at
    * 500+46=546. init writes the outdated-version message here, or an empty string when there is
    * none.
    */
   class GWDLIB_warning extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         super.setQuid(3012416200923433522L);
         super.setChecksum("763007005");
         super.setNom("LIB_warning");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(8, 554);
         super.setTailleInitiale(343, 61);
         super.setPlan(1);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2960685, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.setOpacite(100);
         super.setParamAnimationClignotementLibelle(300, -1, false);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Input control placed left of the window origin: at x=-369 with width 344 it ends at x=-25.
    * Inside it, the caption takes 123 pixels and the entry area the remaining 221 (123+221=344).
    */
   class GWDSAI_SansNom1 extends WDChampSaisieSimple {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_acceuil.this.getWDFenetreThis());
         // The caption rectangle width of 123 must match the x offset of the main component set on
         // the next line, so the two rectangles share an edge without overlapping.
         super.setRectLibelle(0, 2, 123, 40);
         super.setRectCompPrincipal(123, 2, 221, 40);
         super.setQuid(2716260923595902840L);
         super.setChecksum("1374120947");
         super.setNom("SAI_SansNom1");
         super.setType(20001);
         super.setBulle("");
         super.setLibelle("Champ de saisie");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setTaille(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(-369, 13);
         super.setTailleInitiale(344, 44);
         super.setValeurInitiale("");
         super.setPlan(1);
         super.setCadrageHorizontal(0);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(24);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setIndication("");
         super.setNumTab(2);
         super.setModeAscenseur(2, 2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(true);
         // Not persistent, so its content is not kept from one opening to the next by this
         // setting.
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0, "");
         super.setMiseABlancSiZero(true);
         super.setVerifieOrthographe(true);
         super.setTauxParallaxe(0, 0, false);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(true);
         super.setOpacite(100);
         super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2960685);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         // Inner frame built from an image path with the same nine-cell array used by the buttons,
         // plus four margins of 8.
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8",
                 new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16645629, 5, 1, null), 2, 0, 0, 0);
         super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStyleTexteIndication(9868950, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
         super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
         super.setParamSaisieObligatoire(false, true);
         super.setParamErreurSaisieInvalide("", true, false, false);
         super.setParamErreurSaisieObligatoire("", true, false, false);
         super.setParamIndicationSaisieObligatoire(true, false, false);
         super.setVisualisationMarkdown(false);
         super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
         super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoErreurSaisieInvalide(21, 141);
         super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
         super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoErreurSaisieObligatoire(21, 141);
         super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
         super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoIndicationSaisieObligatoire(21, 141);
         super.setParamAnimationChamp(42, 1, 200);
         super.setParamBoutonActionGauche("", 1, 0, 0, false);
         super.setParamBoutonActionDroit("", 1, 0, 0, false);
         super.setMargeBoutonActionGauche(2, 2, 2, 2);
         super.setMargeBoutonActionDroit(2, 2, 2, 2);
         super.setRemplissageAuto(1);
         activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Public control fields, filled by creerChamps and used by initialiserObjet, init,
    * fWD_verif_Acces_APP and the click handlers. Each stays null until creerChamps has run.
    */
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;

   public GWDBTN_Back mWD_BTN_Back;
   public GWDBTN_Envoi_Mail mWD_BTN_Envoi_Mail;
   /**
    * Referenced by the BTN_Back click handler, which runs processing on this button.
    */
   public GWDBTN_Exit1 mWD_BTN_Exit1;
   public GWDBTN_Info mWD_BTN_Info;
   public GWDBTN_ObjetTrouve mWD_BTN_ObjetTrouve;
   public GWDBTN_Param mWD_BTN_Param;
   public GWDBTN_QuickLunch mWD_BTN_QuickLunch;
   public GWDBTN_QuickRegistre mWD_BTN_QuickRegistre;
   public GWDBTN_QuickScan mWD_BTN_QuickScan;
   public GWDBTN_Recherche_Online mWD_BTN_Recherche_Online;
   public GWDBTN_Synchro mWD_BTN_Synchro;
   public GWDIMG_Synchro mWD_IMG_Synchro;
   public GWDJAUGE_Connectold mWD_JAUGE_Connectold;
   public GWDJAUGE_Exportold mWD_JAUGE_Exportold;
   public GWDLIB_Count mWD_LIB_Count;
   public GWDLIB_Exportation mWD_LIB_Exportation;
   public GWDLIB_Importation mWD_LIB_Importation;
   public GWDLIB_InfoGen mWD_LIB_InfoGen;
   public GWDLIB_Infoold mWD_LIB_Infoold;
   public GWDLIB_Jaugeold mWD_LIB_Jaugeold;
   public GWDLIB_SansNom1 mWD_LIB_SansNom1;
   public GWDLIB_Version mWD_LIB_Version;
   public GWDLIB_acceuil mWD_LIB_acceuil;
   public GWDLIB_warning mWD_LIB_warning;
   /**
    * Plain group created in creerChamps and registered under GR_BTN_Fake. No control is added to
    * it in this window's code.
    */
   public WDGroupe mWD_GR_BTN_Fake;

   public GWDSAI_SansNom1 mWD_SAI_SansNom1;
   /**
    * Recomputes which feature tiles are usable. It resets the three module flags, scans every
    * record of the modules file and sets a flag for each module named in modpermis. Each tile is
    * then enabled only if both that flag and the matching param.ini flag loaded by init are true.
    * It also updates the online-search tile from the current connection state and makes Param
    * visible. Called before init has loaded param.ini, it uses whatever values the gbAcc flags
    * already hold on the project singleton.
    */
   public void fWD_verif_Acces_APP() {
      // Opens the local-procedure context. The finally block closes it with finExecProcLocale, so
      // it is closed on normal exit and after a caught error alike.
      initExecProcLocale("Verif_Acces_APP");
      try {
         //On verifie les accès
         GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre .setValeur( false );
         // All three module flags are cleared before the scan, so a module that no longer appears
         // in the modules file ends up denied instead of keeping true from an earlier call.
         GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan .setValeur( false );
         GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch .setValeur( false );

         // Positions on the first record of modules. If the file is empty, hEnDehors is true at
         // once, the loop body never runs and all three flags stay false.
         WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "modules" ) );
         while (!WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "modules" )  ).getBoolean() ) {
            // A record whose modpermis equals QuickRegistre under option 0 sets only that module's
            // flag. Duplicate records set it to true again with no other effect, and unknown
            // module names match none of the three tests.
            if ( WDAPIHF.getFichierSansCasseNiAccent( "modules" ).getRubriqueSansCasseNiAccent("modpermis" ).opEgal("QuickRegistre",0 ) ) {
               GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre .setValeur( true );
            }

            if ( WDAPIHF.getFichierSansCasseNiAccent( "modules" ).getRubriqueSansCasseNiAccent("modpermis" ).opEgal("QuickScan",0 ) ) {
               GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan .setValeur( true );
            }

            if ( WDAPIHF.getFichierSansCasseNiAccent( "modules" ).getRubriqueSansCasseNiAccent("modpermis" ).opEgal("QuickLunch",0 ) ) {
               GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch .setValeur( true );
            }

            // Advancing to the next record is what lets hEnDehors eventually become true. Removing
            // this line would keep the loop on the same record forever.
            WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "modules" ) );
         }

         //On affiche les bons boutons
         if ( GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQRegistre .getBoolean() & GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickRegistre.getBoolean() ) {
            // The test uses the non-short-circuit &, so both flags are always read. State 0 needs
            // both the modules grant and the param.ini flag; for example, a QuickRegistre record
            // with gbAcc_QuickRegistre false leads to state 4.
            mWD_BTN_QuickRegistre.setProp( EWDPropriete.PROP_ETAT, 0);
         }
         else {
            mWD_BTN_QuickRegistre.setProp( EWDPropriete.PROP_ETAT, 4);
         }

         // Same two-flag rule for the scan tile, combining the module flag with gbAcc_QuickScan
         // from param.ini.
         if ( GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuickScan .getBoolean() & GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickScan .getBoolean() ) {
            mWD_BTN_QuickScan.setProp( EWDPropriete.PROP_ETAT, 0);
         }
         else {
            mWD_BTN_QuickScan.setProp( EWDPropriete.PROP_ETAT, 4);
         }

         // The lunch tile has a third condition, checked only after both access flags pass: the
         // last connection must be today.
         if ( GWDPQuickSchool_Mobile.getInstance().vWD_gbAccessQuicklunch .getBoolean() & GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickLunch .getBoolean() ) {
            // Les repas ne sont actifs que si la dernière connexion date d'aujourd'hui
            if ( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("lastconnect" ).getProp( EWDPropriete.PROP_PARTIEDATE).opEgal(WDAPIDate.dateSys(),0 ) ) {
               mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_ETAT, 0);
               // Restores the normal label, which a previous call may have replaced with the
               // synchronisation prompt.
               mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_LIBELLE, "Repas");
            }
            else {
               mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_ETAT, 4);
               // Label and state change together, so the disabled tile tells the user that a
               // synchronisation re-enables it.
               mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_LIBELLE, "Appuyez sur synchro pour activer");
            }
         }
         else {
            // Without module or param.ini access the label is reset to Repas, so a synchronisation
            // prompt from an earlier call does not remain on a tile that is off for another
            // reason.
            mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_LIBELLE, "Repas");
            mWD_BTN_QuickLunch.setProp( EWDPropriete.PROP_ETAT, 4);
         }

         //Gestion de la connexion internet
         if ( WDAPINet.internetConnecte().getBoolean() ) {
            // internetConnecte is evaluated on each call, so the tile reflects the connection at
            // the moment this method runs, not when the window was created.
            mWD_BTN_Recherche_Online.setProp( EWDPropriete.PROP_LIBELLE, "Infos en ligne");
            mWD_BTN_Recherche_Online.setProp( EWDPropriete.PROP_ETAT, 0);
         }
         else {
            // Offline case: the label explains the requirement and the tile receives state 4, the
            // value the other tiles get when access is missing.
            mWD_BTN_Recherche_Online.setProp( EWDPropriete.PROP_LIBELLE, "Internet requis");
            mWD_BTN_Recherche_Online.setProp( EWDPropriete.PROP_ETAT, 4);
         }

         //Le bouton Param est toujours visible
         mWD_BTN_Param.setProp( EWDPropriete.PROP_VISIBLE, true );
      }
      catch (WDErreurNonFatale erreur) {
         // Errors raised during the scan or the property updates stop the rest of the method and
         // are handed to catch_GEN. Tiles not yet updated keep their previous state.
         erreur.catch_GEN();
      }
      catch (WDException exception) {
         exception.catch_GEN();
      }
      finally {
         // Runs on every exit path, including after a caught error, to balance initExecProcLocale.
         finExecProcLocale();
      }
   }

   /**
    * Passes the caller's object array to the base class with both count arguments at 0.
    */
   public void declarerGlobale(WDObjet[] objets) {
      super.declarerGlobale(objets, 0, 0);
      if (objets != null) {
         int length = objets.length;
      }
   }

   /**
    * Opening code of the window. It connects to the authentication service, reads config, and
    * either handles a first boot, stops the program for an unsupported version, or shows the
    * version warning and implantation text. It then loads the access flags from param.ini, or
    * creates that file, and refreshes the home message. The early return for an unsupported
    * version skips everything after the version check.
    */
   public void init() {
      super.init( );
      // Local text for the warning label. It stays empty unless this run finds the installed
      // version below the configured target version.
      WDObjet __WD_VAR_Msg = new WDChaineU();
      try {
         // Reset before connecting. If the connection call throws, ConnexionAuth keeps 0 instead
         // of a value from an earlier opening.
         GWDPQuickSchool_Mobile.getInstance().vWD_ConnexionAuth .setValeur( 0 );
         // Forces the exit icon visible on every initialisation, whatever its state was before.
         mWD_BTN_Exit1.setProp( EWDPropriete.PROP_VISIBLE, true );
         // Sets the version label's horizontal alignment from the window's code, on top of the
         // alignment given in the label's own initialiserObjet.
         mWD_LIB_Version.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL, 2);
         //On se connecte au serveur
         GWDPQuickSchool_Mobile.getInstance().vWD_ConnexionAuth .setValeur( WDAPISQLWS.sqlConnecteWS( GWDPQuickSchool_Mobile.getInstance().vWD_SrvAuth.getString(), "", "ExtAccess", "<DB_PASSWORD>", "quickschoolweb", "MYSQL" ) );
         //On affiche les bonnes versions
         __WD_VAR_Msg .setValeur( "" );
         // Text colour of the warning label reset to -1. Only the outdated-version branch below
         // sets colours on this label again, setting both text and background.
         mWD_LIB_warning.setProp( EWDPropriete.PROP_COULEUR, -1);
         // Here getMoiMeme() is the window itself. Selecting plane 1 puts the window on a
         // different plane from the gauges and progress labels assigned to plane 2.
         WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_PLAN, 1);
         // Looks up implantation by idqs using the config impl value held in memory at this point,
         // which is before the hLitPremier on config further down.
         WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "implantation" ), WDAPIHF.getRubriqueSansCasseNiAccent("idqs" ), WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("impl" ) );

         // Records the window that is current at this moment in the project-wide Fen_utilisee.
         GWDPQuickSchool_Mobile.getInstance().vWD_Fen_utilisee .setValeur( WDAPIFenetre.fenEnCours() );

         //On lit le fichier de configuration
         WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "config" ) );
         // hTrouve reports whether the hLitPremier just above found a record. An empty config file
         // goes to the first-boot branch at the end.
         if ( WDAPIHF.hTrouve().getBoolean() ) {
            // Settings are traced only when the program runs in test mode. Each line is a caption
            // followed by the stored value, and password-type fields print a fixed mask instead of
            // their value.
            if ( WDAPIVM.enModeTest().getBoolean() ) {
               WDAPITrace.trace( new WDChaineU("Serveur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("serveur" )) );
               // The login is stored encrypted and decrypted here before tracing. This call passes
               // a third argument of 2, while the secret-question call below uses the two-argument
               // form.
               WDAPITrace.trace( new WDChaineU("Login : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("login" ), "CRYPT_KEY_PLACEHOLDER", 2)) );
               // The database password is never read for the trace; only the fixed mask is
               // printed.
               WDAPITrace.trace( new WDChaineU("MDP : ").opPlus("********") );
               WDAPITrace.trace( new WDChaineU("Nom DB : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("nomdb" )) );
               WDAPITrace.trace( new WDChaineU("Serveur DB : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("srvdb" )) );
               WDAPITrace.trace( new WDChaineU("Gestion des noms : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("gestnom" )) );
               WDAPITrace.trace( new WDChaineU("ID Impl : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("impl" )) );
               WDAPITrace.trace( new WDChaineU("Last Connect : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("lastconnect" )) );
               WDAPITrace.trace( new WDChaineU("QSS Version Serveur : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversion" )) );
               WDAPITrace.trace( new WDChaineU("QSS Version Minimale : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversionmin" )) );
               WDAPITrace.trace( new WDChaineU("Question secrète : ").opPlus(WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("questionmdp" ), "<CONFIG_KEY>")) );
               WDAPITrace.trace( new WDChaineU("Réponse secrète : ").opPlus("********") );
               WDAPITrace.trace( new WDChaineU("Caméra frontale : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("camfrontale" )) );
               WDAPITrace.trace( new WDChaineU("TimeSynchro : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("timesynchro" )) );
               WDAPITrace.trace( new WDChaineU("Time Lock : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("timerlock" )) );
               WDAPITrace.trace( new WDChaineU("Serveur SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("srvsmtp" )) );
               WDAPITrace.trace( new WDChaineU("User SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("usersmtp" )) );
               WDAPITrace.trace( new WDChaineU("MDP SMTP : ").opPlus("********") );
               WDAPITrace.trace( new WDChaineU("Port SMTP : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("portsmtp" )) );
            }

            // Copies the synchronisation timer setting from config into the project-wide
            // gnTimersynchro, where other code can read it without going back to config.
            GWDPQuickSchool_Mobile.getInstance().vWD_gnTimersynchro .setValeur( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("timesynchro" ) );
            // Copies the front-camera setting into the project-wide CAMFront in the same way.
            GWDPQuickSchool_Mobile.getInstance().vWD_CAMFront .setValeur( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("camfrontale" ) );

            //Ouverture au démarrage
            if ( GWDPQuickSchool_Mobile.getInstance().vWD_gbDemarrage.getBoolean() ) {
               // One-shot start-up step: the access window opens only while gbDemarrage is true.
               // The flag is cleared right after, so later initialisations of this window do not
               // open it again.
               WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Access );
               GWDPQuickSchool_Mobile.getInstance().vWD_gbDemarrage .setValeur( false );
            }

            //On vérifie la version
            if ( WDAPIChaine.val( GWDPQuickSchool_Mobile.getInstance().vWD_sVersion ).opInf( WDAPIChaine.val( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversionmin" )) ) & WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversionmin" ).opDiff("") ) {
               // Reached when the numeric value of sVersion is below the numeric value of
               // qssversionmin and qssversionmin is not empty. For example, version 2.3 against a
               // minimum of 2.5 lands here, while an empty minimum makes the condition false. Both
               // sides of & are evaluated, since & is non-short-circuit.
               WDAPIDialogue.erreur( "Cette version de l'application n'est plus supportée. Veuillez télécharger la dernière version disponible" );
               // Ends the program right after the error dialog. The return below skips param.ini
               // loading and the home-message refresh.
               WDAPIVM.finProgramme();
               return;
            }
            else {
               // A qssversion longer than one character counts as a configured target version. A
               // length of 0 or 1 is handled as a first boot and opens the settings window.
               if ( WDAPIChaine.taille( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversion" ) ).opSup(1) ) {
                  // Numeric comparison of the installed version with the target. For example, 1.4
                  // against 1.6 builds the warning; 1.6 against 1.6 or any higher version leaves
                  // Msg empty.
                  if ( WDAPIChaine.val( GWDPQuickSchool_Mobile.getInstance().vWD_sVersion ).opInf( WDAPIChaine.val( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversion" )) ) ) {
                     // Both warning colours are set only in this branch. The text colour is reset
                     // at the start of init, the background colour is not.
                     mWD_LIB_warning.setProp( EWDPropriete.PROP_COULEURFOND, 255);
                     mWD_LIB_warning.setProp( EWDPropriete.PROP_COULEUR, 16777215);
                     // Besides the persistent label text built below, a toast shows a short-lived
                     // notice.
                     WDAPIToast.toastAffiche( "La version du logiciel est obsolète. Veuillez télécharger la dernière version dès que possible", 1, 1, 1 );
                     // Builds a two-line message: the installed version in parentheses, a line
                     // break, then the version to download. With versions 1.4 and 1.6 the first
                     // line ends with (1.4). and the second names 1.6.
                     __WD_VAR_Msg .setValeur( new WDChaineU("Attention : Votre version est osbolète (")
                                              .opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_sVersion).opPlus(").").opPlus("\r\n")
                                              .opPlus(" Vous devez télécharger la version ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("qssversion" ))
                                              .opPlus(" via Google Play Store") );
                  }
               }
               else {
                  // Marks a first boot so the settings window, opened just after, can tell it was
                  // reached this way.
                  GWDPQuickSchool_Mobile.getInstance().vWD_gbFirstBoot .setValeur( true );
                  WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Config );
               }

               // Runs in both branches above. An empty Msg clears any earlier warning text, while
               // an outdated version shows the built message.
               mWD_LIB_warning.setValeur( __WD_VAR_Msg );

               // A non-zero impl means an implantation was chosen. The search positions
               // implantation on the matching idqs, and the label then shows that record's nom
               // field.
               if ( WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("impl" ).opDiff(0) ) {
                  WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "implantation" ), WDAPIHF.getRubriqueSansCasseNiAccent("idqs" ), WDAPIHF.getFichierSansCasseNiAccent( "config" ).getRubriqueSansCasseNiAccent("impl" ) );
                  mWD_LIB_acceuil.setValeur(new WDChaineU("Votre implantation est  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent( "implantation" ).getRubriqueSansCasseNiAccent("nom" )));
               }
               else {
                  // With impl equal to 0 the label shows the prompt to choose an implantation in
                  // the settings.
                  mWD_LIB_acceuil.setValeur("Aucune implantation n'est sélectionnée. Définissez une implantation dans les paramètres." );
               }
            }
         }
         else {
            //Pas de configuration : premier démarrage, on ouvre les paramètres
            WDAPIDialogue.info( "Bienvenue dans l'application destinée aux écoles. Si vous êtes un parent, vous devez télécharger l'application \"Quick School Suite\"" );
            // Empty config: the welcome dialog appears first, then first-boot mode is set and the
            // settings window opens.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbFirstBoot .setValeur( true );
            WDAPIFenetre.ouvreFille( GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Config );
         }

         //On charge les accès définis dans param.ini
         if ( WDAPIFichier.fFichierExiste( WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ).getBoolean() ) {
            // The path is rebuilt as the current directory, a backslash and param.ini at each use.
            // Renaming the file means changing every occurrence in this method.
            WDAPIFichier.fFerme( WDAPIFichier.fOuvre( WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ) );
            // The default 1 applies when the section or key is missing, so an absent entry leaves
            // the module allowed on the param.ini side.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickScan .setValeur( WDAPIReg.iniLit("Acces", "QuickScan", "1", WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ) );
            GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickRegistre .setValeur( WDAPIReg.iniLit("Acces", "QuickRegistre", "1", WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ) );
            // The three param.ini flags are what fWD_verif_Acces_APP combines with the modules
            // file when it sets the tile states.
            GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickLunch .setValeur( WDAPIReg.iniLit("Acces", "QuickLunch", "1", WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ) );

            // The Mail value is passed through decrypte whether it comes from the file or from the
            // fallback given to iniLit. The fallback is therefore given encrypted like a stored value.
            GWDPQuickSchool_Mobile.getInstance().vWD_gsMailResRepas .setValeur( WDAPICrypt.decrypte(
                                                                                      WDAPIReg.iniLit("Acces", "Mail", WDAPICrypt.crypte("contact@school.example", "<SECRET_KEY>"), WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ), "<SECRET_KEY>"
                                                                                     ));
         }
         else {
            // When param.ini does not exist, an empty file is created and closed. The access flags
            // and the mail address are not assigned in this branch and keep their previous values.
            WDAPIFichier.fFerme( WDAPIFichier.fCree( WDAPIFichier.fRepEnCours().opPlus("\\").opPlus("param.ini").getString() ) );
         }

         // Test-mode trace of the three access flags after loading, to check what param.ini
         // produced.
         if ( WDAPIVM.enModeTest().getBoolean() ) {
            WDAPITrace.trace( new WDChaineU("Accès GSM QuickScan : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickScan) );
            WDAPITrace.trace( new WDChaineU("Accès GSM QuickRegistre : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickRegistre) );
            WDAPITrace.trace( new WDChaineU("Accès GSM QuickLunch : ").opPlus(GWDPQuickSchool_Mobile.getInstance().vWD_gbAcc_QuickLunch) );
         }

         // Final refresh of the home message. It is reached on every path except the
         // unsupported-version exit and errors caught below.
         GWDCPCOL_ProceduresGlobales.fWD_aff_Msg_Fen_Accueil( );
      }
      catch (WDErreurNonFatale erreur) {
         // An error anywhere in init stops the remaining steps, including param.ini loading, and
         // is handed to catch_GEN.
         erreur.catch_GEN();
      }
      catch (WDException exception) {
         exception.catch_GEN();
      }
   }

   /**
    * Only creates the control objects; it configures nothing. It has to run before
    * initialiserObjet, which calls initialiserObjet on each of these fields and would otherwise
    * hit null references.
    */
   protected void creerChamps() {
      mWD_GR_BTN_Fake = new WDGroupe();
      mWD_BTN_Exit1 = new GWDBTN_Exit1();
      mWD_LIB_warning = new GWDLIB_warning();
      mWD_LIB_Count = new GWDLIB_Count();
      mWD_BTN_Synchro = new GWDBTN_Synchro();
      mWD_IMG_Synchro = new GWDIMG_Synchro();
      mWD_BTN_Info = new GWDBTN_Info();
      mWD_JAUGE_Exportold = new GWDJAUGE_Exportold();
      mWD_LIB_acceuil = new GWDLIB_acceuil();
      mWD_LIB_Jaugeold = new GWDLIB_Jaugeold();
      mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
      mWD_LIB_Infoold = new GWDLIB_Infoold();
      mWD_BTN_Recherche_Online = new GWDBTN_Recherche_Online();
      mWD_BTN_QuickScan = new GWDBTN_QuickScan();
      mWD_BTN_QuickRegistre = new GWDBTN_QuickRegistre();
      mWD_BTN_QuickLunch = new GWDBTN_QuickLunch();
      mWD_BTN_Back = new GWDBTN_Back();
      mWD_BTN_Param = new GWDBTN_Param();
      mWD_LIB_Version = new GWDLIB_Version();
      mWD_JAUGE_Connectold = new GWDJAUGE_Connectold();
      mWD_LIB_Exportation = new GWDLIB_Exportation();
      mWD_LIB_Importation = new GWDLIB_Importation();
      mWD_LIB_InfoGen = new GWDLIB_InfoGen();
      mWD_BTN_Envoi_Mail = new GWDBTN_Envoi_Mail();
      mWD_SAI_SansNom1 = new GWDSAI_SansNom1();
      mWD_BTN_ObjetTrouve = new GWDBTN_ObjetTrouve();

      // The action bar is created last, matching its position at the end of the window's
      // initialiserObjet.
      mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
   }

   /**
    * Returns a fixed mode value of 1 for the data-file context of this window.
    */
   public int getModeContexteHF() {
      return 1;
   }

   /**
    * Sets the window's own properties, then initialises each control and registers it under its
    * name, and finally attaches the action bar and completes initialisation. Every control field
    * must already exist, which creerChamps provides.
    */
   public void initialiserObjet() {
      super.setQuid(2894042207824947210l);
      super.setChecksum("720722769");
      super.setNom("FEN_acceuil");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", "");
      super.setCouleur(0            );
      super.setCouleurFond(15395562           );
      super.setPositionInitiale(0, 0);
      // Reference size of 360 by 639. All control coordinates in this window, including the
      // negative ones, are expressed against it.
      super.setTailleInitiale(360, 639);
      super.setTitre("Quick School Mobile");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(2);
      // Persistent window setting, unlike the input control, which turns persistence off for
      // itself.
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png?_3NP_50_20_30_30", 327684, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true);
      super.setAncrageAuContenu(0);
      // The window's own activerEcoute is empty, so the window registers no listeners of its own;
      // only the buttons and the image do.
      activerEcoute();
      //Créations des champs

      mWD_GR_BTN_Fake.init("GR_BTN_Fake");
      // ajouter is not overridden in this class, so this call reaches the same base method as the
      // super.ajouter calls below.
      ajouter("GR_BTN_Fake" , mWD_GR_BTN_Fake );
      mWD_BTN_Exit1.initialiserObjet();
      // Each control is initialised before it is registered. The key string repeats the name that
      // control passed to setNom.
      super.ajouter("BTN_Exit1" , mWD_BTN_Exit1);
      mWD_LIB_warning.initialiserObjet();
      super.ajouter("LIB_warning" , mWD_LIB_warning);
      mWD_LIB_Count.initialiserObjet();
      super.ajouter("LIB_Count" , mWD_LIB_Count);
      mWD_BTN_Synchro.initialiserObjet();
      super.ajouter("BTN_Synchro" , mWD_BTN_Synchro);
      mWD_IMG_Synchro.initialiserObjet();
      super.ajouter("IMG_Synchro" , mWD_IMG_Synchro);
      mWD_BTN_Info.initialiserObjet();
      super.ajouter("BTN_Info" , mWD_BTN_Info);
      mWD_JAUGE_Exportold.initialiserObjet();
      super.ajouter("JAUGE_Exportold" , mWD_JAUGE_Exportold);
      mWD_LIB_acceuil.initialiserObjet();
      super.ajouter("LIB_acceuil" , mWD_LIB_acceuil);
      mWD_LIB_Jaugeold.initialiserObjet();
      super.ajouter("LIB_Jaugeold" , mWD_LIB_Jaugeold);
      mWD_LIB_SansNom1.initialiserObjet();
      super.ajouter("LIB_SansNom1" , mWD_LIB_SansNom1);
      mWD_LIB_Infoold.initialiserObjet();
      super.ajouter("LIB_Infoold" , mWD_LIB_Infoold);
      mWD_BTN_Recherche_Online.initialiserObjet();
      super.ajouter("BTN_Recherche_Online" , mWD_BTN_Recherche_Online);
      mWD_BTN_QuickScan.initialiserObjet();
      super.ajouter("BTN_QuickScan" , mWD_BTN_QuickScan);
      mWD_BTN_QuickRegistre.initialiserObjet();
      super.ajouter("BTN_QuickRegistre" , mWD_BTN_QuickRegistre);
      mWD_BTN_QuickLunch.initialiserObjet();
      super.ajouter("BTN_QuickLunch" , mWD_BTN_QuickLunch);
      mWD_BTN_Back.initialiserObjet();
      super.ajouter("BTN_Back" , mWD_BTN_Back);
      mWD_BTN_Param.initialiserObjet();
      super.ajouter("BTN_Param" , mWD_BTN_Param);
      mWD_LIB_Version.initialiserObjet();
      super.ajouter("LIB_Version" , mWD_LIB_Version);
      mWD_JAUGE_Connectold.initialiserObjet();
      super.ajouter("JAUGE_Connectold" , mWD_JAUGE_Connectold);
      mWD_LIB_Exportation.initialiserObjet();
      super.ajouter("LIB_Exportation" , mWD_LIB_Exportation);
      mWD_LIB_Importation.initialiserObjet();
      super.ajouter("LIB_Importation" , mWD_LIB_Importation);
      mWD_LIB_InfoGen.initialiserObjet();
      super.ajouter("LIB_InfoGen" , mWD_LIB_InfoGen);
      mWD_BTN_Envoi_Mail.initialiserObjet();
      super.ajouter("BTN_Envoi_Mail" , mWD_BTN_Envoi_Mail);
      mWD_SAI_SansNom1.initialiserObjet();
      super.ajouter("SAI_SansNom1" , mWD_SAI_SansNom1);
      mWD_BTN_ObjetTrouve.initialiserObjet();
      // Registered under the accented name used by the control's setNom, which differs from the
      // unaccented Java field name.
      super.ajouter("BTN_ObjetTrouvé" , mWD_BTN_ObjetTrouve);

      mWD_ACTB_ActionBar.initialiserObjet();
      // The action bar is attached through its own method after all controls are registered.
      super.ajouterActionBar(mWD_ACTB_ActionBar);
      // Completes the window's initialisation once every control and the action bar are in place.
      super.terminerInitialisation();
   }

   /**
    * The owning project is the singleton that also stores this window and the global variables
    * used throughout this class.
    */
   public WDProjet getProjet() {
      return GWDPQuickSchool_Mobile.getInstance();
   }

   /**
    * The same singleton is returned as the element set, so project and set are one object here.
    */
   public IWDEnsembleElement getEnsemble() {
      return GWDPQuickSchool_Mobile.getInstance();
   }

   public void activerEcoute() {
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isAvecAscenseurAuto() {
      return true;
   }

   /**
    * Template name of the window. The background and frame images referenced by the controls come
    * from the folder of the same template.
    */
   public String getNomGabarit() {
      return "180 AQUABLUE#WM";
   }

   public boolean isGabaritSombre() {
      return false;
   }

   /**
    * Action bar mode value returned as a fixed 1, alongside isMasquageAutomatiqueActionBar
    * returning false below.
    */
   public int getModeActionBar() {
      return 1;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public int getModeBarreSysteme() {
      return 1;
   }

   public boolean isIgnoreModeNuit() {
      return false;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   /**
    * The window reports itself as maximised, with automatic scrolling enabled by
    * isAvecAscenseurAuto above.
    */
   public boolean isMaximisee() {
      return true;
   }
}
