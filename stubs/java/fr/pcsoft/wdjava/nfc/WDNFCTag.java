// Stand-in of the app's runtime (the original can't be had): an NFC tag that was read; its
// PROP_IDENTIFIANT is the UID as a buffer.
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDNFCTag extends WDObjet
{
	private final byte[] m_identifiant;

	public WDNFCTag(byte[] identifiant)
	{
		m_identifiant = identifiant.clone();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_IDENTIFIANT)
		{
			return new WDBuffer(m_identifiant.clone());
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
		throw new WDErreurNonFatale("An NFC tag takes no simple value");
	}
}
