// Stand-in of the app's runtime (the original can't be had): a button; type 3 answers the Back key.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private int m_typeBouton;

	public void setTypeBouton(int type)
	{
		m_typeBouton = type;
	}

	public int getTypeBouton()
	{
		return m_typeBouton;
	}
}
