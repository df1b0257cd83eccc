// Stand-in of the app's runtime (the original can't be had): a variable that holds an object
// (e.g. an email or an SMTP session); properties and value go to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	/** The object held. */
	public WDObjet getObjet()
	{
		return m_objet;
	}

	/** The object a value holds: the value itself when it is no instance. */
	public static WDObjet objet(Object valeur)
	{
		return valeur instanceof WDInstance ? ((WDInstance) valeur).getObjet() : (WDObjet) valeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_objet.setProp(propriete, valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return m_objet.getValeurJava();
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_objet.setValeur(valeur);
	}
}
