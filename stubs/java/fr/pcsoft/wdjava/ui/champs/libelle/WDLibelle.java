// Stand-in of the app's runtime (the original can't be had): a label; its caption is its value.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeur(libelle);
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		super.setValeurJava(texte(valeur));
		m_libelle = texte(valeur);
	}
}
