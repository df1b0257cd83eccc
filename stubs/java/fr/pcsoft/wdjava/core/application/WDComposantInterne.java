// Stand-in of the app's runtime (the original can't be had): an internal component of the project.
package fr.pcsoft.wdjava.core.application;

public abstract class WDComposantInterne implements IWDEnsembleElement
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract int getModeContexteHF();

	public abstract String getNomComposant();

	public abstract String getNomFichierProperties(int modeExecution);
}
