// Stand-in of the app's runtime (the original can't be had): a switch. Option n is on when bit n-1 of
// its value is set: a one-option switch is worth 0 (off) or 1 (on).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocherNatif> m_options = new ArrayList<WDCaseACocherNatif>();
	private long m_etats = 0;

	// Building (generated code)

	public void initialiserSousObjets()
	{}

	public void ajouterOption(WDCaseACocherNatif option)
	{
		option.setInterrupteur(this, m_options.size() + 1);
		m_options.add(option);
		option.initialiserObjet();
	}

	/** Lays the options out: nothing to do without a screen. */
	public void positionnerOptions()
	{}

	/** Whether option `option` (1-based) is on. */
	public boolean isCoche(int option)
	{
		return (m_etats & (1L << (option - 1))) != 0;
	}

	void cocher(int option, boolean coche)
	{
		m_etats = coche ? m_etats | (1L << (option - 1)) : m_etats & ~(1L << (option - 1));
	}

	@Override
	public Object getValeurJava()
	{
		return Long.valueOf(m_etats);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_etats = entier(valeur);
	}
}
