// Stand-in of the app's runtime (the original can't be had): an SMTP session (server, port,
// account, option), opened and used through Jakarta Mail.
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDEmailSessionSMTP extends WDObjet
{
	// Properties (PROP_ADRESSESERVEUR, PROP_PORT, PROP_NOM, PROP_MOTDEPASSE, PROP_OPTION) are
	// kept by WDObjet's getProp/setProp.

	private jakarta.mail.Session m_session;
	private jakarta.mail.Transport m_transport;

	/** The open connection (null when the session is not open). */
	public jakarta.mail.Transport getTransport()
	{
		return m_transport;
	}

	public jakarta.mail.Session getSession()
	{
		return m_session;
	}

	public void ouverte(jakarta.mail.Session session, jakarta.mail.Transport transport)
	{
		m_session = session;
		m_transport = transport;
	}

	public void fermee()
	{
		m_session = null;
		m_transport = null;
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new WDErreurNonFatale("An email session takes no simple value");
	}
}
