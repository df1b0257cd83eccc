// Stand-in of the app's runtime (the original can't be had): a combo that reads its rows from a data
// file (its fill source: file, browse item, displayed item, stored item). It reads the file when its
// window opens (and on remplir()); its value is the stored item of the selected row.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDComboFichierAccesDirect extends WDCombo
{
	private String m_fichier;
	private String m_rubriqueParcours;
	private String m_rubriqueAffichee;
	private String m_rubriqueMemorisee;

	public void setSourceRemplissage(String fichier, String rubriqueParcours, String rubriqueAffichee, String rubriqueMemorisee, boolean option, String filtre)
	{
		m_fichier = fichier;
		m_rubriqueParcours = rubriqueParcours;
		m_rubriqueAffichee = rubriqueAffichee;
		m_rubriqueMemorisee = rubriqueMemorisee;
	}

	@Override
	public void init()
	{
		super.init();
		remplir();
	}

	/** Reads the rows from the file (with the filter set on it now); the selected value is kept. */
	public void remplir()
	{
		if (m_fichier == null || m_fichier.isEmpty())
		{
			return;
		}
		Object selection = m_selection > 0 ? getElement(m_selection).getMemorise() : null;
		supprimerTout();
		var fichier = WDAPIHF.getFichierSansCasseNiAccent(m_fichier);
		WDAPIHF.hLitPremier(fichier, WDAPIHF.getRubriqueSansCasseNiAccent(m_rubriqueParcours));
		while (!WDAPIHF.hEnDehors(fichier).getBoolean())
		{
			ajouter(fichier.getRubriqueSansCasseNiAccent(m_rubriqueAffichee).getString(), java(fichier.getRubriqueSansCasseNiAccent(m_rubriqueMemorisee)));
			WDAPIHF.hLitSuivant(fichier, WDAPIHF.getRubriqueSansCasseNiAccent(m_rubriqueParcours));
		}
		if (selection != null)
		{
			setValeurJava(selection);
		}
	}

	@Override
	public Object getValeurJava()
	{
		return m_selection > 0 ? getElement(m_selection).getMemorise() : "";
	}

	/** Selects the row whose stored value is the one given (none when not found). */
	@Override
	protected void setValeurJava(Object valeur)
	{
		m_selection = 0;
		if (valeur == null || "".equals(valeur))
		{
			return;
		}
		for (int i = 1; i <= m_lignes.size(); i++)
		{
			if (compare(m_lignes.get(i - 1).getMemorise(), valeur) == 0)
			{
				m_selection = i;
				return;
			}
		}
	}
}
