// Stand-in of the app's runtime (the original can't be had): an option of a switch; its value says
// whether it is on.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocherNatif extends WDChamp
{
	private WDInterrupteur m_interrupteur;
	private int m_indice;

	void setInterrupteur(WDInterrupteur interrupteur, int indice)
	{
		m_interrupteur = interrupteur;
		m_indice = indice;
	}

	@Override
	public Object getValeurJava()
	{
		return Boolean.valueOf(m_interrupteur != null && m_interrupteur.isCoche(m_indice));
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		if (m_interrupteur != null)
		{
			m_interrupteur.cocher(m_indice, booleen(valeur));
		}
	}
}
