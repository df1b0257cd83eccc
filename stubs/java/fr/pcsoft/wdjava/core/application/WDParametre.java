// Stand-in of the app's runtime (the original can't be had): a procedure's parameter, taken by
// value into a variable of the declared type (16 text, 1 integer, 28 buffer; others as given).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDParametre
{
	private WDParametre()
	{}

	public static WDObjet traiterParametre(WDObjet parametre, int mode, int type, int option)
	{
		WDObjet copie;
		switch (type)
		{
			case 16 :
				copie = new WDChaineU();
				break;
			case 1 :
				copie = new WDEntier4();
				break;
			case 28 :
				copie = new WDBuffer();
				break;
			default :
				return parametre;
		}
		if (parametre != null)
		{
			copie.setValeur(parametre);
		}
		return copie;
	}

	/** An object parameter is passed as is. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int mode, Class<?> classe, int type, int option)
	{
		return parametre;
	}
}
