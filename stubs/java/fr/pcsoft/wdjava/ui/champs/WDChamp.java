// Stand-in of the app's runtime (the original can't be had): what every control, window and
// action bar shares. A control holds a value and properties (label, state 0 active / 4 greyed,
// visible, plane...). A user action calls its generated handler; the handlers here only record
// which element's code is running (WDContexte). Appearance setters do nothing.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	protected String m_nom = "";
	protected WDFenetre m_fenetre;
	protected Object m_valeur = "";
	protected String m_libelle = "";
	protected int m_etat = 0;
	protected boolean m_visible = true;
	protected int m_plan = 0;
	protected boolean m_modifie = false;
	private String m_fichierLie;
	private String m_rubriqueLiee;

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = valeur;
	}

	public void initialiserObjet()
	{}

	public void terminerInitialisation()
	{}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public WDFenetre getFenetreMere()
	{
		return m_fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
	}

	public void setType(int type)
	{}

	public void setTitre(String titre)
	{
		m_libelle = titre;
	}

	public void setEtatInitial(int etat)
	{
		m_etat = etat;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_visible = visible;
	}

	public void setPlan(int plan)
	{
		m_plan = plan;
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	/** The control's init code, run when its window opens. */
	public void init()
	{
		WDContexte.entrer(this);
	}

	public void activerEcoute()
	{}

	public Object creerPolice_GEN(Object... parametres)
	{
		return null;
	}

	// Handlers: the generated code overrides them and calls these first.

	public void clicSurBoutonGauche()
	{
		WDContexte.entrer(this);
	}

	public void doubleClicSurBoutonGauche()
	{
		WDContexte.entrer(this);
	}

	public void modification()
	{
		WDContexte.entrer(this);
	}

	public void selectionLigne()
	{
		WDContexte.entrer(this);
	}

	public void entreeChamp()
	{
		WDContexte.entrer(this);
	}

	public void affichageLigne()
	{
		WDContexte.entrer(this);
	}

	/** The user types a value: the value changes, the window is modified, the handler runs. */
	public void saisir(Object valeur)
	{
		setValeur(valeur);
		if (m_fenetre != null)
		{
			m_fenetre.setProp(EWDPropriete.PROP_MODIFIE, true);
		}
		modification();
	}

	/** Binds the control to a data file's item (ecranVersFichier copies it there). */
	public void setLiaisonFichier(String fichier, String rubrique, Object... options)
	{
		m_fichierLie = fichier;
		m_rubriqueLiee = rubrique;
	}

	public void ecranVersFichier()
	{
		if (m_fichierLie != null)
		{
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(m_fichierLie).getRubriqueSansCasseNiAccent(m_rubriqueLiee).setValeur(getValeurJava());
		}
	}

	public boolean isActif()
	{
		return m_etat == 0 && m_visible;
	}

	public String getNomComplet()
	{
		return m_fenetre != null && m_fenetre != this ? m_fenetre.getNom() + "." + m_nom : m_nom;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEUR :
				return valeur(getValeurJava());
			case PROP_VALEURAFFICHEE :
				return new WDChaineU(getString());
			case PROP_LIBELLE :
				return new WDChaineU(m_libelle);
			case PROP_ETAT :
				return new WDEntier4(m_etat);
			case PROP_VISIBLE :
				return new WDBooleen(m_visible);
			case PROP_PLAN :
				return new WDEntier4(m_plan);
			case PROP_NOM :
				return new WDChaineU(m_nom);
			case PROP_NOMCOMPLET :
				return new WDChaineU(getNomComplet());
			case PROP_MODIFIE :
				return new WDBooleen(m_modifie);
			default :
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_LIBELLE :
				setLibelle(texte(java(valeur)));
				break;
			case PROP_ETAT :
				m_etat = (int) entier(java(valeur));
				break;
			case PROP_VISIBLE :
				m_visible = booleen(java(valeur));
				break;
			case PROP_PLAN :
				m_plan = (int) entier(java(valeur));
				break;
			case PROP_MODIFIE :
				m_modifie = booleen(java(valeur));
				break;
			default :
				super.setProp(propriete, valeur);
		}
	}

	// Listeners and appearance: nothing to do without a screen.
	public void setCallbackPCodeDecodage(Object... parametres) {}

	public void activerEcouteurAffichageLigne() {}
	public void activerEcouteurClic() {}
	public void activerEcouteurDoubleTape() {}
	public void activerEcouteurFocus() {}
	public void activerEcouteurModification() {}
	public void activerEcouteurSelection() {}
	public void setAjustable(Object... parametres) {}
	public void setAltitude(Object... parametres) {}
	public void setAncrageAuContenu(Object... parametres) {}
	public void setAncrageInitial(Object... parametres) {}
	public void setAnimationFenetre(Object... parametres) {}
	public void setAnimationInitiale(Object... parametres) {}
	public void setAvecRecherche(Object... parametres) {}
	public void setBoutonOnOff(Object... parametres) {}
	public void setBoutonSuppression(Object... parametres) {}
	public void setBtnEnrouleDeroule(Object... parametres) {}
	public void setBulle(Object... parametres) {}
	public void setCadrageHorizontal(Object... parametres) {}
	public void setCadrageVertical(Object... parametres) {}
	public void setCadreCelluleSelection(Object... parametres) {}
	public void setCadreEnfonce(Object... parametres) {}
	public void setCadreExterieur(Object... parametres) {}
	public void setCadreFondLigne(Object... parametres) {}
	public void setCadreGrise(Object... parametres) {}
	public void setCadreInterne(Object... parametres) {}
	public void setCadreRepos(Object... parametres) {}
	public void setCadreSurvol(Object... parametres) {}
	public void setChargementEnTacheDeFond(Object... parametres) {}
	public void setChecksum(Object... parametres) {}
	public void setClavierEnSaisie(Object... parametres) {}
	public void setCopieEcranAutorisee(Object... parametres) {}
	public void setCouleur(Object... parametres) {}
	public void setCouleurBarreSysteme(Object... parametres) {}
	public void setCouleurCellule(Object... parametres) {}
	public void setCouleurFond(Object... parametres) {}
	public void setCouleurTexteAutomatique(Object... parametres) {}
	public void setCouleursLigne(Object... parametres) {}
	public void setCurseurSouris(Object... parametres) {}
	public void setDeplacable(Object... parametres) {}
	public void setDeplacementParDnd(Object... parametres) {}
	public void setDessinBandeauSelection(Object... parametres) {}
	public void setDessinerLigneVide(Object... parametres) {}
	public void setEffacementAutomatique(Object... parametres) {}
	public void setEllipse(Object... parametres) {}
	public void setEnregistrementSortieLigne(Object... parametres) {}
	public void setFinSaisieAutomatique(Object... parametres) {}
	public void setFormatMemorise(Object... parametres) {}
	public void setGFI(Object... parametres) {}
	public void setHauteurBarre(Object... parametres) {}
	public void setHauteurOption(Object... parametres) {}
	public void setImage(Object... parametres) {}
	public void setImageCoche(Object... parametres) {}
	public void setImageEtat(Object... parametres) {}
	public void setImageFond(Object... parametres) {}
	public void setImageFond9Images(Object... parametres) {}
	public void setImageFondEtat(Object... parametres) {}
	public void setImagePlusMoins(Object... parametres) {}
	public void setIndication(Object... parametres) {}
	public void setLargeurInitiale(Object... parametres) {}
	public void setLargeurMin(Object... parametres) {}
	public void setLettreAppel(Object... parametres) {}
	public void setLibelleHAlign(Object... parametres) {}
	public void setLibelleVAlign(Object... parametres) {}
	public void setMargeBoutonActionDroit(Object... parametres) {}
	public void setMargeBoutonActionGauche(Object... parametres) {}
	public void setMargeCellule(Object... parametres) {}
	public void setMargeInterneEnteteColonne(Object... parametres) {}
	public void setMarges(Object... parametres) {}
	public void setMasqueAffichage(Object... parametres) {}
	public void setMasqueSaisie(Object... parametres) {}
	public void setMenuContextuel(Object... parametres) {}
	public void setMenuContextuelSysteme(Object... parametres) {}
	public void setMiseABlancSiZero(Object... parametres) {}
	public void setModeAscenseur(Object... parametres) {}
	public void setModeSelection(Object... parametres) {}
	public void setMotDePasse(Object... parametres) {}
	public void setNavigable(Object... parametres) {}
	public void setNbMaxLignes(Object... parametres) {}
	public void setNote(Object... parametres) {}
	public void setNumColonneAncree(Object... parametres) {}
	public void setNumTab(Object... parametres) {}
	public void setOpacite(Object... parametres) {}
	public void setOrientationExif(Object... parametres) {}
	public void setPCodeMultitouch(Object... parametres) {}
	public void setParamAccessibilite(Object... parametres) {}
	public void setParamAffichage(Object... parametres) {}
	public void setParamAnimation(Object... parametres) {}
	public void setParamAnimationChamp(Object... parametres) {}
	public void setParamAnimationClignotementLibelle(Object... parametres) {}
	public void setParamBoutonActionDroit(Object... parametres) {}
	public void setParamBoutonActionGauche(Object... parametres) {}
	public void setParamBoutonDroit(Object... parametres) {}
	public void setParamBoutonGauche(Object... parametres) {}
	public void setParamBtnActionClavier(Object... parametres) {}
	public void setParamDecodageCodeBarres(Object... parametres) {}
	public void setParamErreurSaisieInvalide(Object... parametres) {}
	public void setParamErreurSaisieObligatoire(Object... parametres) {}
	public void setParamImage(Object... parametres) {}
	public void setParamIndicationSaisieObligatoire(Object... parametres) {}
	public void setParamJauge(Object... parametres) {}
	public void setParamOption(Object... parametres) {}
	public void setParamOptions(Object... parametres) {}
	public void setParamSaisieObligatoire(Object... parametres) {}
	public void setPersistant(Object... parametres) {}
	public void setPoliceColonne(Object... parametres) {}
	public void setPositionFenetre(Object... parametres) {}
	public void setPositionInitiale(Object... parametres) {}
	public void setPresenceLibelle(Object... parametres) {}
	public void setQuid(Object... parametres) {}
	public void setRectCompPrincipal(Object... parametres) {}
	public void setRectLibelle(Object... parametres) {}
	public void setRecyclageChamp(Object... parametres) {}
	public void setRemplissageAuto(Object... parametres) {}
	public void setRetourneValeurProgrammation(Object... parametres) {}
	public void setSaisieEnCascade(Object... parametres) {}
	public void setScrollRapide(Object... parametres) {}
	public void setScrollRapideTable(Object... parametres) {}
	public void setSelectionEnAffichage(Object... parametres) {}
	public void setStyleActionBar(Object... parametres) {}
	public void setStyleBarreNavigation(Object... parametres) {}
	public void setStyleBouton(Object... parametres) {}
	public void setStyleChampErreurSaisieInvalide(Object... parametres) {}
	public void setStyleChampErreurSaisieObligatoire(Object... parametres) {}
	public void setStyleChampIndicationSaisieObligatoire(Object... parametres) {}
	public void setStyleElement(Object... parametres) {}
	public void setStyleEnteteColonne(Object... parametres) {}
	public void setStyleIconeTri(Object... parametres) {}
	public void setStyleJauge(Object... parametres) {}
	public void setStyleJeton(Object... parametres) {}
	public void setStyleLibelle(Object... parametres) {}
	public void setStyleLibelleEnfonce(Object... parametres) {}
	public void setStyleLibelleErreurSaisieInvalide(Object... parametres) {}
	public void setStyleLibelleErreurSaisieObligatoire(Object... parametres) {}
	public void setStyleLibelleIndicationSaisieObligatoire(Object... parametres) {}
	public void setStyleLibelleOption(Object... parametres) {}
	public void setStyleLibelleRepos(Object... parametres) {}
	public void setStyleLibelleSurvol(Object... parametres) {}
	public void setStylePictoErreurSaisieInvalide(Object... parametres) {}
	public void setStylePictoErreurSaisieObligatoire(Object... parametres) {}
	public void setStylePictoIndicationSaisieObligatoire(Object... parametres) {}
	public void setStyleSaisie(Object... parametres) {}
	public void setStyleSelection(Object... parametres) {}
	public void setStyleSeparateurHorizontaux(Object... parametres) {}
	public void setStyleSeparateurVerticaux(Object... parametres) {}
	public void setStyleTexteIndication(Object... parametres) {}
	public void setSwipe(Object... parametres) {}
	public void setSymetrie(Object... parametres) {}
	public void setTaille(Object... parametres) {}
	public void setTailleCellule(Object... parametres) {}
	public void setTailleInitiale(Object... parametres) {}
	public void setTailleMax(Object... parametres) {}
	public void setTailleMin(Object... parametres) {}
	public void setTauxAncrageLargeur(Object... parametres) {}
	public void setTauxParallaxe(Object... parametres) {}
	public void setTransparence(Object... parametres) {}
	public void setTriable(Object... parametres) {}
	public void setTriee(Object... parametres) {}
	public void setTypeActionPredefinie(Object... parametres) {}
	public void setTypeSaisie(Object... parametres) {}
	public void setVerifieOrthographe(Object... parametres) {}
	public void setVisualisationMarkdown(Object... parametres) {}
	public void setZoneClicage(Object... parametres) {}
}
