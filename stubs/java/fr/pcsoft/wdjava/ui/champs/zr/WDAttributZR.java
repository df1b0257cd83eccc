// Stand-in of the app's runtime (the original can't be had): an attribute of a repeated zone, bound to
// a property of an inner control. Its value is its value in the zone's selected row; get(row) is its
// value in a given row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDZoneRepetee m_zone;
	private WDChamp m_champ;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;

	void setZone(WDZoneRepetee zone)
	{
		m_zone = zone;
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champ = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_propriete = propriete;
	}

	/** Puts a row's value into the bound control's property. */
	void copierVersChamp(WDObjet valeur)
	{
		if (m_champ != null)
		{
			m_champ.setProp(m_propriete, valeur);
		}
	}

	@Override
	public WDObjet get(Object ligne)
	{
		return m_zone.getCellule((int) entier(java(ligne)), this);
	}

	@Override
	public Object getValeurJava()
	{
		int ligne = m_zone == null ? 0 : m_zone.getSelection();
		return ligne > 0 ? m_zone.getCellule(ligne, this).getValeurJava() : null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		int ligne = m_zone == null ? 0 : m_zone.getSelection();
		if (ligne > 0)
		{
			m_zone.getCellule(ligne, this).setValeur(valeur);
			copierVersChamp(m_zone.getCellule(ligne, this));
		}
	}
}
