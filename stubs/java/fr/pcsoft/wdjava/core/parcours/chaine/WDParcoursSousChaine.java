// Stand-in of the app's runtime (the original can't be had): the loop over the parts of a text
// cut at a separator ("for each string ... separated by ...").
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_parties;
	private int m_indice = -1;

	private WDParcoursSousChaine(WDObjet variable, String source, String separateur)
	{
		m_variable = variable;
		// An empty text has no part to walk
		m_parties = source.isEmpty() ? new String[0] : source.split(Pattern.quote(separateur), -1);
	}

	/**
	 * Starts the loop: each part of `source` cut at `separateur` goes in turn into `variable`.
	 * The two extra loop variables and `options` are not used (the app passes null, null, 2).
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, Object source, Object separateur, int options)
	{
		return new WDParcoursSousChaine(variable, WDObjet.texte(WDObjet.java(source)), WDObjet.texte(WDObjet.java(separateur)));
	}

	@Override
	public boolean testParcours()
	{
		m_indice++;
		if (m_indice >= m_parties.length)
		{
			return false;
		}
		m_variable.setValeur(m_parties[m_indice]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	@Override
	public void finParcours()
	{
		m_indice = m_parties.length;
	}
}
