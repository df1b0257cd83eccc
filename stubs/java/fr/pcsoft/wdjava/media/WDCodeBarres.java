// Stand-in of the app's runtime (the original can't be had): a bar code or QR code that was
// decoded; its PROP_VALEURBRUTE is the code's text.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDCodeBarres extends WDObjet
{
	private final String m_valeurBrute;

	public WDCodeBarres(String valeurBrute)
	{
		m_valeurBrute = valeurBrute;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEURBRUTE)
		{
			return new WDChaineU(m_valeurBrute);
		}
		return super.getProp(propriete);
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new WDErreurNonFatale("A bar code takes no simple value");
	}
}
