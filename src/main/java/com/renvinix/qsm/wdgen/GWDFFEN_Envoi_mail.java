package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.email.WDEmail;
import fr.pcsoft.wdjava.email.WDEmailSessionSMTP;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Envoi_mail extends WDFenetre {
	// Controles
	class GWDZR_Parent extends WDZoneRepetee {
		class GWDATT_Parente extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Parenté");
				setChampAssocie(mWD_LIB_Parente);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_Nom extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Nom");
				setChampAssocie(mWD_LIB_Parent_Nom);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_Adresse extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Adresse");
				setChampAssocie(mWD_LIB_Adresse);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_TelDom extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_TelDom");
				setChampAssocie(mWD_BTN_TelDom);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_TelBur extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_TelBur");
				setChampAssocie(mWD_BTN_TelBur);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_GSM extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_GSM");
				setChampAssocie(mWD_BTN_TelGSM);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_Mail extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Mail");
				setChampAssocie(mWD_BTN_Mail);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_Rem extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Rem");
				setChampAssocie(mWD_LIB_Parent_Rem);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Parent.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDLIB_Parente extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887438445L);
				setChecksum("2094641813");
				setNom("LIB_Parenté");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Parenté");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 8);
				setTailleInitiale(133, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 5, 1.0F, 0.0F), 3, 0, 2960685,
						0);
				setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
						0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_Parent_Nom extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887503981L);
				setChecksum("2094707349");
				setNom("LIB_Parent_Nom");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Nom");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 37);
				setTailleInitiale(339, 21);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0,
						2960685, 0);
				setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
						0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_Adresse extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887569517L);
				setChecksum("2094772885");
				setNom("LIB_Adresse");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Adresse");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 66);
				setTailleInitiale(343, 56);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0,
						2960685, 0);
				setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
						0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDLIB_Parent_Rem extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887635053L);
				setChecksum("2094838421");
				setNom("LIB_Parent_Rem");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Remarque Parent");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(7, 302);
				setTailleInitiale(303, 52);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(9270314, -1, creerPolice_GEN("Trebuchet MS", -7.0F, 2, 2, 1.0F, 0.0F), 3, 0,
						2960685, 0);
				setCadreExterieur(
						WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
						0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDBTN_TelDom extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887700589L);
				setChecksum("2094904413");
				setNom("BTN_TelDom");
				setType(4);
				setBulle("");
				setLibelle("Tel Dom");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(8, 130);
				setTailleInitiale(343, 35);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(
						"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5",
						0, 2, 5, (String) null, (String) null, (String) null);
				setOpacite(100);
				setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setCadreRepos(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreSurvol(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreEnfonce(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreGrise(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				setImageFond("", 1, 0, 1, 6);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					// Sons
					WDAPIMedia.son("beep.wav");
					// Phone to call
					if (WDAPIDialogue.okAnnuler(
							new WDChaineU("Appeler le numero ")
									.opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE))
									.opPlus(" ?")
									.getString())
							.getBoolean()) {
						WDAPITel.telDialerCompose(WDContexte.getMoiMeme()
								.getProp(EWDPropriete.PROP_LIBELLE)
								.getString());
					}
				} catch (WDErreurNonFatale | WDException __WD_e) {
					__WD_e.catch_GEN();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		class GWDBTN_TelBur extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887766125L);
				setChecksum("2094969949");
				setNom("BTN_TelBur");
				setType(4);
				setBulle("");
				setLibelle("Tel Bureau");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(8, 173);
				setTailleInitiale(343, 35);
				setPlan(2);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage(
						"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5",
						0, 2, 5, (String) null, (String) null, (String) null);
				setOpacite(100);
				setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setCadreRepos(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreSurvol(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreEnfonce(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreGrise(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				setImageFond("", 1, 0, 1, 6);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					// Sons
					WDAPIMedia.son("beep.wav");
					// Phone to call
					if (WDAPIDialogue.okAnnuler(
							new WDChaineU("Appeler le numero ")
									.opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE))
									.opPlus(" ?")
									.getString())
							.getBoolean()) {
						WDAPITel.telDialerCompose(WDContexte.getMoiMeme()
								.getProp(EWDPropriete.PROP_LIBELLE)
								.getString());
					}
				} catch (WDErreurNonFatale | WDException __WD_e) {
					__WD_e.catch_GEN();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		class GWDBTN_TelGSM extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887831661L);
				setChecksum("2095035485");
				setNom("BTN_TelGSM");
				setType(4);
				setBulle("");
				setLibelle("Tel GSM");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(8, 216);
				setTailleInitiale(343, 35);
				setPlan(2);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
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
				setImage(
						"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\phone1.png?E5",
						0, 2, 5, (String) null, (String) null, (String) null);
				setOpacite(100);
				setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setCadreRepos(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreSurvol(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreEnfonce(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreGrise(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				setImageFond("", 1, 0, 1, 6);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					// Sons
					WDAPIMedia.son("beep.wav");
					// Phone to call
					if (WDAPIDialogue.okAnnuler(
							new WDChaineU("Appeler le numero ")
									.opPlus(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE))
									.opPlus(" ?")
									.getString())
							.getBoolean()) {
						WDAPITel.telDialerCompose(WDContexte.getMoiMeme()
								.getProp(EWDPropriete.PROP_LIBELLE)
								.getString());
					}
				} catch (WDErreurNonFatale | WDException __WD_e) {
					__WD_e.catch_GEN();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		class GWDBTN_Mail extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
				setQuid(2715554921887897197L);
				setChecksum("2095101021");
				setNom("BTN_Mail");
				setType(4);
				setBulle("");
				setLibelle("Mail");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(8, 259);
				setTailleInitiale(343, 35);
				setPlan(2);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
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
				setImage(
						"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\mail.png?E5",
						0, 2, 5, (String) null, (String) null, (String) null);
				setOpacite(100);
				setStyleLibelleRepos(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleSurvol(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setStyleLibelleEnfonce(8017965, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
						0, 2960685);
				setCadreRepos(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreSurvol(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreEnfonce(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setCadreGrise(
						WDCadreFactory.creerCadre_GEN(2, 8017965, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null));
				setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				setImageFond("", 1, 0, 1, 6);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				setMarges(3, 3, 2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					// Sons
					WDAPIMedia.son("beep.wav");
					// mail
					if (WDAPIDialogue.okAnnuler(
							new WDChaineU("Envoyer un mail à ")
									.opPlus(getProp(EWDPropriete.PROP_LIBELLE))
									.opPlus(" ?")
									.getString())
							.getBoolean()) {
						// Add as recipient in the mail
						WDVariableEmail.getDestinataire().setValeur(getProp(EWDPropriete.PROP_LIBELLE));
						WDVariableEmail.getNbDestinataire().setValeur(1);
						// Add default "subject"
						WDVariableEmail.getSujet().setValeur("QuickSchool Mobile - ");
						WDAPIEmail.emailLanceAppli();
					}
				} catch (WDErreurNonFatale | WDException __WD_e) {
					__WD_e.catch_GEN();
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		public GWDATT_Parente mWD_ATT_Parente = new GWDATT_Parente();
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		public GWDATT_Adresse mWD_ATT_Adresse = new GWDATT_Adresse();
		public GWDATT_TelDom mWD_ATT_TelDom = new GWDATT_TelDom();
		public GWDATT_TelBur mWD_ATT_TelBur = new GWDATT_TelBur();
		public GWDATT_GSM mWD_ATT_GSM = new GWDATT_GSM();
		public GWDATT_Mail mWD_ATT_Mail = new GWDATT_Mail();
		public GWDATT_Rem mWD_ATT_Rem = new GWDATT_Rem();
		public GWDLIB_Parente mWD_LIB_Parente = new GWDLIB_Parente();
		public GWDLIB_Parent_Nom mWD_LIB_Parent_Nom = new GWDLIB_Parent_Nom();
		public GWDLIB_Adresse mWD_LIB_Adresse = new GWDLIB_Adresse();
		public GWDLIB_Parent_Rem mWD_LIB_Parent_Rem = new GWDLIB_Parent_Rem();
		public GWDBTN_TelDom mWD_BTN_TelDom = new GWDBTN_TelDom();
		public GWDBTN_TelBur mWD_BTN_TelBur = new GWDBTN_TelBur();
		public GWDBTN_TelGSM mWD_BTN_TelGSM = new GWDBTN_TelGSM();
		public GWDBTN_Mail mWD_BTN_Mail = new GWDBTN_Mail();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();

			mWD_ATT_Parente.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Parente);

			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);

			mWD_ATT_Adresse.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Adresse);

			mWD_ATT_TelDom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TelDom);

			mWD_ATT_TelBur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TelBur);

			mWD_ATT_GSM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_GSM);

			mWD_ATT_Mail.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Mail);

			mWD_ATT_Rem.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Rem);

			mWD_LIB_Parente.initialiserObjet();
			super.ajouterChamp("LIB_Parenté", mWD_LIB_Parente);
			mWD_LIB_Parent_Nom.initialiserObjet();
			super.ajouterChamp("LIB_Parent_Nom", mWD_LIB_Parent_Nom);
			mWD_LIB_Adresse.initialiserObjet();
			super.ajouterChamp("LIB_Adresse", mWD_LIB_Adresse);
			mWD_LIB_Parent_Rem.initialiserObjet();
			super.ajouterChamp("LIB_Parent_Rem", mWD_LIB_Parent_Rem);
			mWD_BTN_TelDom.initialiserObjet();
			super.ajouterChamp("BTN_TelDom", mWD_BTN_TelDom);
			mWD_BTN_TelBur.initialiserObjet();
			super.ajouterChamp("BTN_TelBur", mWD_BTN_TelBur);
			mWD_BTN_TelGSM.initialiserObjet();
			super.ajouterChamp("BTN_TelGSM", mWD_BTN_TelGSM);
			mWD_BTN_Mail.initialiserObjet();
			super.ajouterChamp("BTN_Mail", mWD_BTN_Mail);

			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 358, 362);
			setQuid(2715554921886848621L);
			setChecksum("2094064301");
			setNom("ZR_Parent");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 188);
			setTailleInitiale(360, 451);
			setValeurInitiale("");
			setPlan(2);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(13);
			setModeAscenseur(1, 1);
			setModeSelection(5);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 358, 362);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0,
					2960685);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2.0, 2.0, 1, 1, 0, (String) null),
					0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 6306828);
			setStyleSeparateurHorizontaux(3, 6306828);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(
					WDCadreFactory.creerCadre_GEN(
							"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4",
							new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 4243711, 5, 1,
							(String[]) null));
			setCouleurCellule(15395562, 16645629, 6634764, 4243711, 15395562);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",
					new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 5, 0,
					(String[]) null));
			setImagePlusMoins(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDSAI_Destinateur extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectLibelle(0, 2, 27, 42);
			setRectCompPrincipal(27, 2, 319, 42);
			setQuid(2715555467354309871L);
			setChecksum("2100666318");
			setNom("SAI_Destinateur");
			setType(20001);
			setBulle("");
			setLibelle("De");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 13);
			setTailleInitiale(346, 46);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					-2, 0, 2960685);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setCadreInterne(
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(9868950,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null),
					16777215, -16777215, "", 1);
			setParamSaisieObligatoire(true, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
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
		public void activerEcoute() {
		}
	}

	class GWDSAI_Destinataires extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectLibelle(0, 2, 27, 42);
			setRectCompPrincipal(27, 2, 319, 42);
			setQuid(2715555690693185614L);
			setChecksum("2101242721");
			setNom("SAI_Destinataires");
			setType(20001);
			setBulle("");
			setLibelle("A");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 65);
			setTailleInitiale(346, 46);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(4);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					-2, 0, 2960685);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setCadreInterne(
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(9868950,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null),
					16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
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
		public void activerEcoute() {
		}
	}

	class GWDSAI_Objet extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectLibelle(0, 2, 52, 42);
			setRectCompPrincipal(52, 2, 294, 42);
			setQuid(2715555978532411026L);
			setChecksum("-2117307928");
			setNom("SAI_Objet");
			setType(20001);
			setBulle("");
			setLibelle("Objet");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 117);
			setTailleInitiale(346, 46);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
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
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					-2, 0, 2960685);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setCadreInterne(
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(9868950,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null),
					16777215, -16777215, "", 1);
			setParamSaisieObligatoire(true, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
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
		public void activerEcoute() {
		}
	}

	class GWDBTN_Fichier extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715556343605633237L);
			setChecksum("-2116304880");
			setNom("BTN_Fichier");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(426, 514);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(14);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\BTN_Trombone@dpi1x.png?E5",
					0, 2, 5, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 0, "",
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Logo_QSM_Trans_30x30.png");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 9270314, false, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	class GWDBTN_Exit1 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921886258797L);
			setChecksum("2093462621");
			setNom("BTN_Exit1");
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
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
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
			setImage(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5",
					0, 2, 5, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDLIB_Count extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921886324333L);
			setChecksum("2093527701");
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
			setStyleLibelle(-218103808, -1, creerPolice_GEN("Trebuchet MS", -5.0F, 2, 0, 1.0F, 0.0F), 3, 0,
					2960685, 0);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDSAI_Eleve_Rem extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectLibelle(0, 0, 344, 21);
			setRectCompPrincipal(0, 21, 344, 106);
			setQuid(2715554921886783085L);
			setChecksum("2093993855");
			setNom("SAI_Eleve_Rem");
			setType(20001);
			setBulle("");
			setLibelle("Informations");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(8, 51);
			setTailleInitiale(344, 129);
			setValeurInitiale("");
			setPlan(2);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(12);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(9270314, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setCadreInterne(
					WDCadreFactory.creerCadre_GEN(
							"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\210 Material Design Grey\\Material Design Grey_Edt_ReadOnly@dpi160.png?E5_3NP_8_8_8_8",
							new int[] { 1, 4, 1, 2, 4, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 5, 1,
							(String[]) null),
					2, 0, 0, 0);
			setStyleSaisie(9270314, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(
					WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 10395294, 2.0, 2.0, 1, 1, 0, (String) null),
					16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2236962,
					creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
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
		public void activerEcoute() {
		}
	}

	class GWDBTN_Back extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921887962733L);
			setChecksum("2095166557");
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
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",
					1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// Sons
				WDAPIMedia.son("beep.wav");
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Back1 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921888028269L);
			setChecksum("2095232093");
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
			setAltitude(6);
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
			setImage("", 0, 2, 1, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",
					1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// Sons
				WDAPIMedia.son("beep.wav");
				// Exécute le traitement de BTN_Exit1
				WDAPIVM.executeTraitement(GWDFFEN_Envoi_mail.this.mWD_BTN_Exit1, 18);
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Exit2 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921888093805L);
			setChecksum("2095297629");
			setNom("BTN_Exit2");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-92, -24);
			setTailleInitiale(35, 35);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FLS01315@dpi1x.png?E5",
					0, 2, 5, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2236962);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(29, 9270314, 851968, -1, 2.0, 2.0, 1, 1, 0, (String) null));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Annuler extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921888159341L);
			setChecksum("2095363165");
			setNom("BTN_Annuler");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(299, 520);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\BTN_Annuler2@dpi1x.png?E5",
					0, 2, 5, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				WDAPIFenetre.ouvreFille(GWDPQuickSchool_Mobile.getInstance().mWD_FEN_acceuil);
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Envoi extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setQuid(2715554921888224877L);
			setChecksum("2095428701");
			setNom("BTN_Envoi");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(238, 520);
			setTailleInitiale(53, 40);
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(
					"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\BTN_Avion@dpi1x.png?E5",
					0, 2, 5, (String) null, (String) null, (String) null);
			setOpacite(100);
			setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					0, 2960685);
			setCadreRepos(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreSurvol(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreEnfonce(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setCadreGrise(
					WDCadreFactory.creerCadre_GEN(27, 8017965, 0, -1, 4.0, 4.0, 1, 1, 0, (String) null));
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWL_Destinataire = new WDChaineU();
			WDObjet vWL_Message = new WDChaineU();
			try {
				// Contrôle des champs obligatoires
				if (GWDFFEN_Envoi_mail.this.mWD_SAI_Destinateur.opEgal("", 0)) {
					WDAPIDialogue.info("Vous devez fournir une adresse mail");
					return;
				}
				if (GWDFFEN_Envoi_mail.this.mWD_SAI_Objet.opEgal("", 0)) {
					WDAPIDialogue.info("Vous devez préciser un objet à ce mail");
					return;
				}
				GWDPQuickSchool_Mobile.getInstance();
				GWDPQuickSchool_Mobile.vWD_ghHeurelastmodif.setValeur(WDAPIDate.heureSys());
				WDObjet vWL_Session = new WDInstance(new WDEmailSessionSMTP());
				WDObjet vWL_Email = new WDInstance(new WDEmail());
				vWL_Message.setValeur("");
				WDAPIDivers.clavierVisible(false);
				if (!WDAPINet.internetConnecte().getBoolean()) {
					WDAPIDialogue.erreur("Un accès Internet est requis pour l'envoi du mail");
					return;
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp")
						.opEgal("", 0)) {
					WDAPIDialogue.avertissement(
							"La configuration n'est pas complète. Veuillez relancer une synchronisation au serveur.");
					return;
				}
				WDAPIEmail.emailRAZ(vWL_Email);
				// Paramètres de la session SMTP
				vWL_Session.setProp(EWDPropriete.PROP_ADRESSESERVEUR,
						WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("srvsmtp"));
				vWL_Session.setProp(EWDPropriete.PROP_MOTDEPASSE,
						WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config")
								.getRubriqueSansCasseNiAccent("mdpsmtp"), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
				vWL_Session.setProp(EWDPropriete.PROP_NOM,
						WDAPICrypt.decrypte(WDAPIHF.getFichierSansCasseNiAccent("config")
								.getRubriqueSansCasseNiAccent("usersmtp"), "SMTP_CRYPT_KEY_PLACEHOLDER", 2));
				vWL_Session.setProp(EWDPropriete.PROP_PORT,
						WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("portsmtp"));
				WDObjet vWL_TLS = WDAPIHF.getFichierSansCasseNiAccent("config")
						.getRubriqueSansCasseNiAccent("tslsmtp");
				if (vWL_TLS.opEgal(0, 0)) {
					vWL_Session.setProp(EWDPropriete.PROP_OPTION, 0);
				} else if (vWL_TLS.opEgal(1, 0)) {
					vWL_Session.setProp(EWDPropriete.PROP_OPTION, 2);
				}
				if (!WDAPIEmail.emailOuvreSession(vWL_Session).getBoolean()) {
					WDAPIDialogue.erreur(new WDChaineU("Pas d'accès au serveur [")
							.opPlus(vWL_Session.getProp(EWDPropriete.PROP_ADRESSESERVEUR)).opPlus("]")
							.getString());
					return;
				}
				vWL_Email.setProp(EWDPropriete.PROP_EXPEDITEUR, GWDFFEN_Envoi_mail.this.mWD_SAI_Destinateur);
				if (!WDAPIVM.enModeTest().getBoolean()) {
					// Parcours de la liste des destinataires séparés par ";"
					vWL_Destinataire.setValeur(WDAPIChaine.extraitChaine(
							GWDFFEN_Envoi_mail.this.vWD_Mail_Destinataires,
							new WDEntier8(-2147483648L).getInt(), new WDChaineU(";")));
					while (vWL_Destinataire.opDiff("\u0004")) {
						WDAPICollection.ajoute(vWL_Email.getProp(EWDPropriete.PROP_DESTINATAIRE), vWL_Destinataire);
						vWL_Destinataire.setValeur(WDAPIChaine.extraitChaine(
								GWDFFEN_Envoi_mail.this.vWD_Mail_Destinataires,
								new WDEntier8(-2147483647L).getInt(), new WDChaineU(";")));
					}
				} else {
					WDAPICollection.ajoute(vWL_Email.getProp(EWDPropriete.PROP_DESTINATAIRE),
							WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("mailresresto"));
				}
				vWL_Email.setProp(EWDPropriete.PROP_PRIORITE, 200);
				vWL_Email.setProp(EWDPropriete.PROP_SUJET, GWDFFEN_Envoi_mail.this.mWD_SAI_Objet);
				vWL_Email.setProp(EWDPropriete.PROP_MESSAGE, GWDFFEN_Envoi_mail.this.mWD_SAI_Contenu);
				WDAPIEmail.emailEnvoieMessage(vWL_Session, vWL_Email);
				GWDFFEN_Envoi_mail.this.fWD_l_Envoi_Message(GWDFFEN_Envoi_mail.this.mWD_SAI_Objet,
						GWDFFEN_Envoi_mail.this.mWD_SAI_Contenu);
				WDAPIEmail.emailFermeSession(vWL_Session);
				WDAPIDialogue.info("Le message est envoyé");
				WDAPIFenetre.ferme(WDContexte.getMoiMeme());
			} catch (WDErreurNonFatale | WDException __WD_e) {
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	public GWDSAI_Eleve_Rem mWD_SAI_Eleve_Rem;
	public GWDSAI_Objet mWD_SAI_Objet;
	public GWDSAI_Contenu mWD_SAI_Contenu;
	public GWDSAI_Destinateur mWD_SAI_Destinateur;
	public GWDSAI_Destinataires mWD_SAI_Destinataires;
	public GWDLIB_Count mWD_LIB_Count;
	public WDGroupe mWD_GR_BTN_Fake;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_Back1 mWD_BTN_Back1;
	public GWDBTN_Envoi mWD_BTN_Envoi;
	public GWDBTN_Exit1 mWD_BTN_Exit1;
	public GWDBTN_Exit2 mWD_BTN_Exit2;
	public GWDZR_Parent mWD_ZR_Parent;
	public GWDBTN_Fichier mWD_BTN_Fichier;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	class GWDSAI_Contenu extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Envoi_mail.this.getWDFenetreThis());
			setRectCompPrincipal(0, 3, 346, 341);
			setQuid(2715555862567742903L);
			setChecksum("-2117851228");
			setNom("SAI_Contenu");
			setType(20001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 169);
			setTailleInitiale(346, 345);
			setValeurInitiale("");
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setEllipse(0);
			setIndication("");
			setNumTab(6);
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
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F),
					-1, 0, 2960685);
			setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1, 0, (String) null),
					0, 0, 0, 0);
			setCadreInterne(
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					WDCadreFactory.creerCadre_GEN(27, 9270314, 851968, 16645629, 4.0, 4.0, 1, 1, 1,
							(String) null),
					2, 0, 0, 0);
			setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(9868950,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(
					WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.0, 2.0, 1, 1, 0,
							(String) null),
					16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,
					creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F));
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
		public void activerEcoute() {
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] param) {
		super.declarerGlobale(param, 0, 0);
		if (param != null) {
			final int length = param.length;
		}
		try {
			super.ajouterVariableGlobale("Mail_Destinataires",
					vWD_Mail_Destinataires = new WDChaineU());
		} catch (WDErreurNonFatale | WDException __WD_e) {
			__WD_e.catch_GEN();
		}
	}

	@Override
	public void init() {
		super.init();
		try {
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_PLAN, 1);
			mWD_SAI_Destinataires.setValeur("");
			vWD_Mail_Destinataires.setValeur("");
			if (WDAPITable.tableOccurrence(
					GWDPQuickSchool_Mobile.getInstance()
							.getFEN_Liste_Parents().mWD_TABLE_Parents)
					.opDiff(-1)) {
				WDObjet vWL_NbParents = new WDEntier4(WDAPITable.tableOccurrence(
						GWDPQuickSchool_Mobile.getInstance()
								.getFEN_Liste_Parents().mWD_TABLE_Parents));
				for (WDObjet vWL_i = new WDEntier4(1); vWL_i
						.opInfEgal(vWL_NbParents); vWL_i.opInc()) {
					mWD_SAI_Destinataires.opPlusEgal(
							GWDPQuickSchool_Mobile.getInstance()
									.getFEN_Liste_Parents().mWD_TABLE_Parents.mWD_COL_Nom
									.get(vWL_i)
									.opPlus(" ")
									.opPlus(GWDPQuickSchool_Mobile.getInstance()
											.getFEN_Liste_Parents().mWD_TABLE_Parents.mWD_COL_Prenom
											.get(vWL_i))
									.opPlus(";"));
					vWD_Mail_Destinataires.opPlusEgal(GWDPQuickSchool_Mobile
							.getInstance()
							.getFEN_Liste_Parents().mWD_TABLE_Parents.mWD_COL_Mail
							.get(vWL_i).opPlus(";"));
				}
			}
		} catch (WDErreurNonFatale | WDException __WD_e) {
			__WD_e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps() {
		mWD_GR_BTN_Fake = new WDGroupe();
		mWD_BTN_Exit1 = new GWDBTN_Exit1();
		mWD_LIB_Count = new GWDLIB_Count();
		mWD_SAI_Eleve_Rem = new GWDSAI_Eleve_Rem();
		mWD_ZR_Parent = new GWDZR_Parent();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_BTN_Back1 = new GWDBTN_Back1();
		mWD_BTN_Exit2 = new GWDBTN_Exit2();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Envoi = new GWDBTN_Envoi();
		mWD_SAI_Destinateur = new GWDSAI_Destinateur();
		mWD_SAI_Destinataires = new GWDSAI_Destinataires();
		mWD_SAI_Contenu = new GWDSAI_Contenu();
		mWD_SAI_Objet = new GWDSAI_Objet();
		mWD_BTN_Fichier = new GWDBTN_Fichier();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2715554921886193261L);
		super.setChecksum("2100145270");
		super.setNom("FEN_Envoi_mail");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 639);
		super.setTitre("Nouveau mail");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(
				"E:\\Projets Windev Mobile\\QSS-Copie\\QSS\\FondFenetre.png",
				327684, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();

		mWD_GR_BTN_Fake.init("GR_BTN_Fake");
		super.ajouter("GR_BTN_Fake", mWD_GR_BTN_Fake);
		mWD_BTN_Exit1.initialiserObjet();
		super.ajouter("BTN_Exit1", mWD_BTN_Exit1);
		mWD_LIB_Count.initialiserObjet();
		super.ajouter("LIB_Count", mWD_LIB_Count);
		mWD_SAI_Eleve_Rem.initialiserObjet();
		super.ajouter("SAI_Eleve_Rem", mWD_SAI_Eleve_Rem);
		mWD_ZR_Parent.initialiserObjet();
		super.ajouter("ZR_Parent", mWD_ZR_Parent);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_BTN_Back1.initialiserObjet();
		super.ajouter("BTN_Back1", mWD_BTN_Back1);
		mWD_BTN_Exit2.initialiserObjet();
		super.ajouter("BTN_Exit2", mWD_BTN_Exit2);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Envoi.initialiserObjet();
		super.ajouter("BTN_Envoi", mWD_BTN_Envoi);
		mWD_SAI_Destinateur.initialiserObjet();
		super.ajouter("SAI_Destinateur", mWD_SAI_Destinateur);
		mWD_SAI_Destinataires.initialiserObjet();
		super.ajouter("SAI_Destinataires", mWD_SAI_Destinataires);
		mWD_SAI_Contenu.initialiserObjet();
		super.ajouter("SAI_Contenu", mWD_SAI_Contenu);
		mWD_SAI_Objet.initialiserObjet();
		super.ajouter("SAI_Objet", mWD_SAI_Objet);
		mWD_BTN_Fichier.initialiserObjet();
		super.ajouter("BTN_Fichier", mWD_BTN_Fichier);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		terminerInitialisation();
	}

	public void fWD_l_Envoi_Message() {
		fWD_l_Envoi_Message(new WDChaineU(""), new WDChaineU(""));
	}

	public void fWD_l_Envoi_Message(WDObjet vWP_VTitre) {
		fWD_l_Envoi_Message(vWP_VTitre, new WDChaineU(""));
	}

	public void fWD_l_Envoi_Message(WDObjet vWP_VTitre, WDObjet vWP_VCorps) {
		initExecProcLocale("L_Envoi_Message");
		try {
			WDObjet vWL_Req = new WDChaineU();
			WDObjet vWL_dLimite = new WDDate();

			// Lecture de la configuration
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// Connection au serveur
			WDAPISQLWS.sqlConnecteWS(
					WDAPIHF.getFichierSansCasseNiAccent("config")
							.getRubriqueSansCasseNiAccent("serveur")
							.getString(),
					WDAPIHF.getFichierSansCasseNiAccent("config")
							.getRubriqueSansCasseNiAccent("srvdb").getString(),
					"ExtAccess", "<DB_PASSWORD>", "yacqs", "MYSQL");

			// Préparation de la requête
			vWL_Req.setValeur("INSERT INTO `infoMessage` (`DateEmission`, `DateFinVisible`, `Titre`, `Corps`, `CorpsSMS`, `TypeMessage`, `LienDoc`, `FKIDDocumentInfoMessage`)\r\nVALUES (STR_TO_DATE('{DateSys}','%Y%m%d%i%s%f'), '{DateFinVisible}', '{TitreMessage}', '{corpsMessage}', NULL, 1, \"\", 0)");

			vWL_dLimite.setValeur(WDAPIDate.dateSys());
			vWL_dLimite.opIncProp(EWDPropriete.PROP_MOIS, (WDObjet) null);

			// Échappement des caractères spéciaux du titre et du corps pour la requête SQL
			WDObjet vWL_TitreSQL = WDAPIChaine.remplace(WDAPIChaine.remplace(vWP_VTitre,
					new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''"));
			WDObjet vWL_CorpsSQL = WDAPIChaine.remplace(WDAPIChaine.remplace(vWP_VCorps,
					new WDChaineU("\\"), new WDChaineU("\\\\")), new WDChaineU("'"), new WDChaineU("''"));

			vWL_Req.setValeur(WDAPIChaine.remplace(vWL_Req, new WDChaineU(
					"{DateSys}"), WDAPIDate.dateSys()));
			vWL_Req.setValeur(WDAPIChaine.remplace(vWL_Req, new WDChaineU(
					"{DateFinVisible}"), vWL_dLimite));
			vWL_Req.setValeur(WDAPIChaine.remplace(vWL_Req, new WDChaineU(
					"{TitreMessage}"), vWL_TitreSQL));
			vWL_Req.setValeur(WDAPIChaine.remplace(vWL_Req, new WDChaineU(
					"{corpsMessage}"), vWL_CorpsSQL));
			// Exécution de la requête
			if (WDAPISQLWS.sqlExec(vWL_Req.getString(), "REQ_Insert_Message")
					.getBoolean()) {
				// Ok
				// Insertion directe réussie
				// Selection de l'ID du message inseré
				WDObjet vWL_ReqSelID = new WDChaineU();

				vWL_ReqSelID
						.setValeur("SELECT IDInfoMessage\r\n"
								+ "FROM InfoMessage\r\n"
								+ "ORDER BY IDInfoMessage DESC\r\n"
								+ "LIMIT 1");
				// On exécute la requête de récupération de l'id
				if (WDAPISQLWS.sqlExec(vWL_ReqSelID.getString(),
						"REQ_Id_Info_Message").getBoolean()) {
					while (WDAPISQLWS.sqlAvance("REQ_Id_Info_Message").opEgal(0, 0)) {
						// On récupère la liste des IDs parents dans la table
						// des parents
						WDObjet vWL_ReqInsertParent = new WDChaineU();
						// Parcours de la table
						WDObjet vWL_NbParent = new WDEntier4(
								WDAPITable.tableOccurrence(GWDPQuickSchool_Mobile
										.getInstance().getFEN_Liste_Parents().mWD_TABLE_Parents));
						// Ajout du parent dans la table
						for (WDObjet vWL_i = new WDEntier4(1); vWL_i
								.opInfEgal(vWL_NbParent); vWL_i.opInc()) {
							// Création de la requête pour ce parent
							vWL_ReqInsertParent
									.setValeur("INSERT INTO `InfoMessage_Parent_Eleve` (`IDInfoMessage`, `DtHrVuInfoMessage`, `FKIDParent`, `FKIDEleve`)\r\n"
											+ "VALUES ('{IDInfoMessage}', NULL, '{FKIdParent}', NULL)");
							// Préparation de la requête
							vWL_ReqInsertParent
									.setValeur(WDAPIChaine
											.remplace(
													vWL_ReqInsertParent,
													new WDChaineU(
															"{IDInfoMessage}"),
													WDAPIChaine
															.val(WDAPISQLWS
																	.sqlLitCol(
																			"REQ_Id_Info_Message",
																			1))));
							vWL_ReqInsertParent
									.setValeur(WDAPIChaine
											.remplace(
													vWL_ReqInsertParent,
													new WDChaineU(
															"{FKIdParent}"),
													GWDPQuickSchool_Mobile
															.getInstance()
															.getFEN_Liste_Parents().mWD_TABLE_Parents.mWD_COL_FKIDParent
															.get(vWL_i)));
							// Exécution de la requête
							if (!WDAPISQLWS.sqlExec(
									vWL_ReqInsertParent.getString(),
									"REQ_Insert_Message_Parent").getBoolean()) {
								WDAPISQLWS
										.sqlInfoGene("REQ_Insert_Message_Parent");

								WDAPIDialogue.info(new WDChaineU("Erreur SQL : ")
										.opPlus(WDAPISQL.MesErreur)
										.getString());
							}
						}
					}
				} else {
					// Erreur SQL
					WDAPISQLWS.sqlInfoGene("REQ_Id_Info_Message");
					WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(
							WDAPISQL.MesErreur).getString());
				}
			} else {
				// Erreur SQL
				WDAPISQLWS.sqlInfoGene("REQ_Insert_Message");
				WDAPIDialogue.info(new WDChaineU("Erreur SQL : ").opPlus(
						WDAPISQL.MesErreur).getString());
				// No message stored: no parent is notified
				WDAPISQLWS.sqlDeconnecte();
				return;
			}
			// Fermeture des curseurs
			WDAPISQLWS.sqlFerme("REQ_Insert_Message");
			WDAPISQLWS.sqlFerme("REQ_Id_Info_Message");
			WDAPISQLWS.sqlFerme("REQ_Insert_Message_Parent");
			WDAPISQLWS.sqlDeconnecte();
			// Envoyer la notification aux parents notifiés
			GWDCPCOL_ProceduresGlobales.fWD_g_AjouteToDo(
					new WDChaineU("30"), WDObjet.NULL, new WDEntier4(0),
					new WDChaineU("Vous avez reçu un nouveau message"),
					GWDPQuickSchool_Mobile.getInstance().vWD_WlListeIdAuthWebParentNotifs);
		} catch (WDErreurNonFatale | WDException __WD_e) {
			__WD_e.catch_GEN();
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet vWD_Mail_Destinataires = WDVarNonAllouee.ref;

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "180 AQUABLUE#WM";
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Envoi_mail;
		}
	}
}
