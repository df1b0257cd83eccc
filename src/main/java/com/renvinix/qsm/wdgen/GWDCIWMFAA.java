/*
 * Describes an internal component to the runtime: it binds the component to the one project
 * instance, gives its name and database context mode, and maps an execution mode to a properties
 * file name.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIWMFAA extends WDComposantInterne
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomComposant()
	{
		return "WMFAA";
	}

	@Override
	public String getNomFichierProperties(int pModeExecution)
	{
		// Only mode 1 has a properties file. Any other mode gets an empty name.
		switch (pModeExecution)
		{
			case 1 :
				return "options_compilation_b35ed1d06f1c414297e25e0ca0512994.properties";
			default :
				return "";
		}
	}
}
