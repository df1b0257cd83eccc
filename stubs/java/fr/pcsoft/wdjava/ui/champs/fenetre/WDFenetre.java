// Stand-in of the app's runtime (the original can't be had): a window. Opening it runs, once,
// creerChamps() and initialiserObjet(), then declarerGlobale(parameters), each control's init()
// and the window's init(); it becomes the current window and its activity is started. Closing it
// runs fermetureFenetre() and makes the previous window current.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;

public abstract class WDFenetre extends WDChamp
{
	/** The open windows, the current one last. */
	private static final List<WDFenetre> ms_ouvertes = new ArrayList<WDFenetre>();

	/** Told when a window closes (e.g. NFC detection stops with its window). */
	public static final List<java.util.function.Consumer<WDFenetre>> ms_ecouteursFermeture = new ArrayList<java.util.function.Consumer<WDFenetre>>();

	private final Map<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private boolean m_cree = false;
	private WDActivite m_activite;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected void creerChamps()
	{}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	// Window options the generated code declares; they change nothing here.
	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	// Building

	public void ajouter(String nom, WDChamp champ)
	{
		champ.setFenetre(this);
		m_champs.put(WDProjet.normaliser(nom), champ);
		if (champ.getNom().isEmpty())
		{
			champ.setNom(nom);
		}
	}

	public void ajouterActionBar(WDActionBar barre)
	{}

	@Override
	public void ecranVersFichier()
	{
		for (WDChamp champ : m_champs.values())
		{
			champ.ecranVersFichier();
		}
	}

	public WDChamp getChamp(String nom)
	{
		return m_champs.get(WDProjet.normaliser(nom));
	}

	/** The window's declaration code, with the parameters it was opened with. */
	public void declarerGlobale(WDObjet[] parametres)
	{}

	public void declarerGlobale(WDObjet[] parametres, int min, int max)
	{}

	/** The window's globals live in its fields; nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{}

	public void initExecProcLocale(String nom)
	{}

	public void finExecProcLocale()
	{}

	@Override
	public void init()
	{
		WDContexte.entrer(this);
	}

	/** Code run when the window closes. */
	public void fermetureFenetre()
	{
		WDContexte.entrer(this);
	}

	/** A window getter checks the window was opened: its controls exist only then. */
	public void checkOuverture()
	{
		if (!m_cree)
		{
			throw new WDErreurNonFatale("The window " + getNom() + " is not open");
		}
	}

	// Opening and closing

	public static WDFenetre getFenetreEnCours()
	{
		return ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
	}

	public static List<WDFenetre> getFenetresOuvertes()
	{
		return new ArrayList<WDFenetre>(ms_ouvertes);
	}

	public boolean isOuverte()
	{
		return ms_ouvertes.contains(this);
	}

	/** 8: not open, 0: open and active, 4: greyed. */
	public int getEtatFenetre()
	{
		if (!isOuverte())
		{
			return 8;
		}
		return m_etat;
	}

	public void ouvrir(WDObjet[] parametres)
	{
		WDChamp appelant = WDContexte.getElementEnCours();
		try
		{
			ouvrirFenetre(parametres);
		}
		finally
		{
			WDContexte.restaurer(appelant);
		}
	}

	private void ouvrirFenetre(WDObjet[] parametres)
	{
		if (!m_cree)
		{
			m_cree = true;
			creerChamps();
			initialiserObjet();
		}
		// A window opens on its first plane.
		m_etat = 0;
		m_plan = 1;
		m_modifie = false;
		ms_ouvertes.remove(this);
		ms_ouvertes.add(this);
		declarerGlobale(parametres);
		for (WDChamp champ : new ArrayList<WDChamp>(m_champs.values()))
		{
			champ.init();
		}
		init();
		if (isOuverte() && WDAppManager.getContexte() != null)
		{
			Intent intent = new Intent(WDAppManager.getContexte(), getClasseActivite());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			WDAppManager.getContexte().startActivity(intent);
		}
	}

	private Class<?> getClasseActivite()
	{
		for (Class<?> classe : getClass().getDeclaredClasses())
		{
			if (WDActivite.class.isAssignableFrom(classe))
			{
				return classe;
			}
		}
		return WDActivite.class;
	}

	public void fermer()
	{
		if (!isOuverte())
		{
			return;
		}
		WDChamp appelant = WDContexte.getElementEnCours();
		fermetureFenetre();
		WDContexte.restaurer(appelant == this ? null : appelant);
		ms_ouvertes.remove(this);
		for (java.util.function.Consumer<WDFenetre> ecouteur : ms_ecouteursFermeture)
		{
			ecouteur.accept(this);
		}
		if (m_activite != null)
		{
			WDActivite activite = m_activite;
			m_activite = null;
			activite.finish();
		}
	}

	/** Closes every window: the end of the program. */
	public static void fermerTout()
	{
		for (int i = ms_ouvertes.size() - 1; i >= 0; i--)
		{
			ms_ouvertes.get(i).fermer();
		}
	}

	public void setActivite(WDActivite activite)
	{
		m_activite = activite;
	}

	/**
	 * The Back key: the window's back button (setTypeBouton(3)) shown on the current plane is
	 * clicked (nothing when it is greyed); without one the window closes.
	 */
	public void toucheRetour()
	{
		for (WDChamp champ : m_champs.values())
		{
			int plan = champ.getProp(EWDPropriete.PROP_PLAN).getInt();
			if (champ instanceof WDBouton && ((WDBouton) champ).getTypeBouton() == 3 && (plan == 0 || plan == m_plan) && champ.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
			{
				if (champ.isActif())
				{
					champ.clicSurBoutonGauche();
				}
				return;
			}
		}
		fermer();
	}

	/** Showing a plane redisplays the file-linked combos on it: they read their file again (with its filter now). */
	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		super.setProp(propriete, valeur);
		if (propriete == EWDPropriete.PROP_PLAN)
		{
			for (WDChamp champ : m_champs.values())
			{
				if (champ instanceof WDComboFichierAccesDirect && champ.getProp(EWDPropriete.PROP_PLAN).getInt() == m_plan)
				{
					((WDComboFichierAccesDirect) champ).remplir();
				}
			}
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_NOMCOMPLET)
		{
			return new fr.pcsoft.wdjava.core.types.WDChaineU(getNom());
		}
		return super.getProp(propriete);
	}
}
