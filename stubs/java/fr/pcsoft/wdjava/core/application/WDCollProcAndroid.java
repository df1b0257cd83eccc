// Stand-in of the app's runtime (the original can't be had): a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid implements IWDEnsembleElement
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected String getNomCollection()
	{
		return "";
	}

	public String getNom()
	{
		return getNomCollection();
	}

	public void initExecProcGlobale(String nomProcedure)
	{}

	public static void finExecProcGlobale()
	{}

	public void initDeclarationCollection()
	{}

	public static void finDeclarationCollection()
	{}

	public void initTerminaisonCollection()
	{}

	public static void finTerminaisonCollection()
	{}
}
