// Stand-in of the app's runtime (the original can't be had): a repeated zone (looper). Each row holds
// one value per attribute; an attribute is bound to a property of an inner control. Its value is
// the selected row (1-based, 0: none); selecting a row puts that row's values into the inner
// controls, so their code acts on that row.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp
{
	/** A value of a row for an attribute. */
	public static class Cellule extends WDObjet
	{
		private Object m_valeur;

		public Cellule(Object valeur)
		{
			setValeur(valeur);
		}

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
	}

	private final List<WDAttributZR> m_attributs = new ArrayList<WDAttributZR>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private final List<List<Cellule>> m_lignes = new ArrayList<List<Cellule>>();
	private int m_selection = 0;

	// Building (generated code)

	public void initialiserSousObjets()
	{}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		m_attributs.add(attribut);
	}

	/** An inner control, repeated in each row. */
	public void ajouterChamp(String nom, WDChamp champ)
	{
		if (champ.getFenetreMere() == null)
		{
			champ.setFenetre(m_fenetre);
		}
		if (champ.getNom().isEmpty())
		{
			champ.setNom(nom);
		}
		m_champs.put(WDProjet.normaliser(nom), champ);
	}

	/** Attributes for the inner controls that have none: nothing reads them here. */
	public void creerAttributAuto()
	{}

	@Override
	public void init()
	{
		super.init();
		for (WDChamp champ : m_champs.values())
		{
			champ.init();
		}
	}

	// Rows

	public int getOccurrence()
	{
		return m_lignes.size();
	}

	/** Adds a row with values in attribute order; returns its index. */
	public int ajouterLigne(Object... valeurs)
	{
		List<Cellule> ligne = new ArrayList<Cellule>();
		for (int i = 0; i < m_attributs.size(); i++)
		{
			ligne.add(new Cellule(valeurs != null && i < valeurs.length ? valeurs[i] : null));
		}
		m_lignes.add(ligne);
		return m_lignes.size();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = 0;
	}

	public Cellule getCellule(int ligne, WDAttributZR attribut)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDErreurNonFatale("Row " + ligne + " does not exist in " + getNom());
		}
		int i = m_attributs.indexOf(attribut);
		List<Cellule> cellules = m_lignes.get(ligne - 1);
		while (cellules.size() <= i)
		{
			cellules.add(new Cellule(null));
		}
		return cellules.get(i);
	}

	// Selection

	public int getSelection()
	{
		return m_selection;
	}

	/** Selects a row by code (0 or out of range: none): its values go into the inner controls; no handler runs. */
	public void selectionnerLigne(int ligne)
	{
		m_selection = ligne >= 1 && ligne <= m_lignes.size() ? ligne : 0;
		if (m_selection > 0)
		{
			for (WDAttributZR attribut : m_attributs)
			{
				attribut.copierVersChamp(getCellule(m_selection, attribut));
			}
		}
	}

	/** Driver: the user selects row `ligne` (e.g. to click a button of that row); the row selection handler runs. */
	public void selectionner(int ligne)
	{
		if (ligne < 1 || ligne > m_lignes.size())
		{
			throw new WDErreurNonFatale("Row " + ligne + " does not exist in " + getNom());
		}
		selectionnerLigne(ligne);
		selectionLigne();
	}

	@Override
	public Object getValeurJava()
	{
		return Long.valueOf(m_selection);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		selectionnerLigne((int) entier(valeur));
	}
}
