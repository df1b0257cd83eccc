// Stand-in of the app's runtime (the original can't be had): the unallocated value.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Unallocated variable");
	}
}
