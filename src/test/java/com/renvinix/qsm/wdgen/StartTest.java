/*
 * Checks the first start on a fresh install: the version label, the home window's state, a welcome
 * message, and FEN_Config as the current window.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;


import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;

public class StartTest extends AppTest
{
	/** The start on a fresh install: the home window shows the version, welcomes and asks for the configuration. */
	@Test
	public void premierDemarrage()
	{
		GWDPQuickSchool_Mobile projet = demarrer();

		assertEquals("v4.5.3", projet.mWD_FEN_acceuil.mWD_LIB_Version.getString());
		assertEquals(0, WDAPIFenetre.fenEtat(projet.mWD_FEN_acceuil).getInt());
		assertTrue(WDAPIDialogue.ms_messages.get(0).startsWith("info: Bienvenue"));
		assertEquals("FEN_Config", WDAPIFenetre.fenEnCours().getString());
		// Boolean.getBoolean reads the system property qsm.afficher, so this output appears only
		// when the JVM runs with it set to true. The assertions never depend on it.
		if (Boolean.getBoolean("qsm.afficher"))
		{
			System.out.println("FEN_acceuil: " + projet.mWD_FEN_acceuil.mWD_LIB_Version.getString() + " | " + projet.mWD_FEN_acceuil.mWD_LIB_acceuil.getString());
			System.out.println("Messages: " + WDAPIDialogue.ms_messages);
			System.out.println("Current window: " + WDAPIFenetre.fenEnCours().getString());
		}
	}
}
