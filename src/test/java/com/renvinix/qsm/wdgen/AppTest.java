package com.renvinix.qsm.wdgen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.erreur.b_2;

/** Starts the app from its launcher, as a user does, with the runtime's records emptied. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	@Before
	public void effacerTraces()
	{
		WDAPIDialogue.ms_messages.clear();
		WDAPIDialogue.ms_reponses.clear();
		WDAPIToast.ms_toasts.clear();
		WDAPIVM.ms_evenements.clear();
		WDAPITrace.ms_traces.clear();
		b_2.ms_erreurs.clear();
	}

	protected GWDPQuickSchool_Mobile demarrer()
	{
		Robolectric.buildActivity(GWDPQuickSchool_Mobile.WDLanceur.class).setup();
		return GWDPQuickSchool_Mobile.getInstance();
	}
}
