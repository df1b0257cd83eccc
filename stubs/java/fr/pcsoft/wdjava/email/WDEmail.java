// Stand-in of the app's runtime (the original can't be had): an email (sender, recipients,
// subject, text...), read and set through its properties.
package fr.pcsoft.wdjava.email;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDEmail extends WDObjet
{
	/** The recipients: a list of addresses, 1-based. */
	public static class Liste extends WDObjet implements WDAPICollection.Ajoutable
	{
		private final List<WDObjet> m_elements = new ArrayList<WDObjet>();

		@Override
		public void ajoute(WDObjet valeur)
		{
			m_elements.add(valeur);
		}

		/** The elements as texts. */
		public List<String> textes()
		{
			List<String> textes = new ArrayList<String>();
			for (WDObjet element : m_elements)
			{
				textes.add(element.getString());
			}
			return textes;
		}

		public void vider()
		{
			m_elements.clear();
		}

		@Override
		public Object getValeurJava()
		{
			return null;
		}

		@Override
		protected void setValeurJava(Object valeur)
		{
			vider();
			ajoute(valeur(valeur));
		}
	}

	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);
	private final Liste m_destinataires = new Liste();

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_DESTINATAIRE)
		{
			return m_destinataires;
		}
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur != null ? valeur : new WDChaineU("");
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_DESTINATAIRE)
		{
			m_destinataires.setValeur(valeur);
			return;
		}
		m_proprietes.put(propriete, valeur(java(valeur)));
	}

	/** Empties every property (emailRAZ). */
	public void raz()
	{
		m_proprietes.clear();
		m_destinataires.vider();
	}

	public Liste getDestinataires()
	{
		return m_destinataires;
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new WDErreurNonFatale("An email takes no simple value");
	}
}
