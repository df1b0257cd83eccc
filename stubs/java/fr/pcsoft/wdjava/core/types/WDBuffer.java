// Stand-in of the app's runtime (the original can't be had): a binary buffer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_valeur = new byte[0];

	public WDBuffer()
	{}

	public WDBuffer(byte[] valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = valeur instanceof byte[] ? (byte[]) valeur : texte(valeur).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}
}
