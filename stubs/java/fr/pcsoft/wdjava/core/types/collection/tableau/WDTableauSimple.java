// Stand-in of the app's runtime (the original can't be had): a one-dimension array of texts,
// 1-based.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<WDObjet>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int option, int type, int flags)
	{
		// This stub ignores nbDimensions and type and makes every element a text, unlike runtime
		// arrays, which take the declared dimensions and element type.
		for (int i = 0; i < tailles[0]; i++)
		{
			m_elements.add(new WDChaineU());
		}
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{}
}
