// Stand-in of the app's runtime (the original can't be had): the project. It registers the
// windows, globals, procedure collections, queries and analysis by name;
// names are found ignoring case and accents.
package fr.pcsoft.wdjava.core.application;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projet;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<String, WDFenetre>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<String, WDObjet>();
	private final List<WDCollProcAndroid> m_collections = new java.util.ArrayList<WDCollProcAndroid>();

	protected WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getInstanceProjet()
	{
		return ms_projet;
	}

	/** Lower case, accents removed: the form names are compared in. */
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	// Registration (called by the generated project)

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean option)
	{}

	protected void setPaletteCouleurGabarit(int[] couleurs)
	{}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	public List<WDCollProcAndroid> getCollections()
	{
		return m_collections;
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(normaliser(nom), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(normaliser(nom));
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		WDDescRequeteWDR.ajouterRequete(requete);
	}

	protected void ajouterComposantInterne(WDComposantInterne composant)
	{}

	protected void ajouterAnalyse(WDAnalyse analyse)
	{
		WDAnalyse.setAnalyseCourante(analyse);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		m_globales.put(normaliser(nom), valeur);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return m_globales.get(normaliser(nom));
	}

	/** A file of the project and its Android resource id: nothing reads them here. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String option)
	{}

	// What the generated project gives

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract void trtInitProjet();

	public abstract void trtTerminaisonProjet();

	public abstract String getNomFichierProperties(int numeroLangue);

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getNomAPK();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getPackageRacine();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();

	/** Starts the project: resources, collections, init code, then the first window. */
	public void lancer(android.content.Context contexte)
	{
		WDAppManager.setContexte(contexte);
		// A program starts with no window open and no timer running.
		WDFenetre.fermerTout();
		fr.pcsoft.wdjava.api.WDAPITimer.finTous();
		fr.pcsoft.wdjava.api.WDAPIDate.recaler();
		declarerRessources();
		initCollections();
		trtInitProjet();
		String premiere = getPremiereFenetre();
		WDFenetre fenetre = premiere == null ? null : getFenetre(premiere);
		if (fenetre != null)
		{
			fenetre.ouvrir(null);
		}
	}

	/** The first window, named in the project's properties file (an asset). */
	public String getPremiereFenetre()
	{
		java.util.Properties proprietes = new java.util.Properties();
		try (java.io.InputStream in = WDAppManager.getContexte().getAssets().open(getNomFichierProperties(1)))
		{
			proprietes.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			return null;
		}
		return proprietes.getProperty("premiere_fenetre");
	}

	/** The end of the program: closing code, collections ended, windows closed. */
	public void terminer()
	{
		trtTerminaisonProjet();
		terminaisonCollections();
		WDFenetre.fermerTout();
	}
}
