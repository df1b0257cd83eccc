/*
 * Starts the app twice, the second time with a config record naming the database, then opens
 * FEN_Test. The test checks its three traces: a character sum of the database name, a day number,
 * and their concatenation with the current minute. The expected values are computed in the test
 * from the clock.
 */
package com.renvinix.qsm.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.erreur.b_2;

public class TestTest extends AppTest
{
	/** FEN_Test opened traces the checksum of config.nomdb, the date integer and the joined code. */
	@Test
	public void traceDuCode() throws Exception
	{
		demarrer();
		ajouter("config", "nomdb", "QsDemo_7", "timesynchro", 600, "timerlock", 15);
		// Started again, configured: the start reads the config record
		GWDPQuickSchool_Mobile projet = demarrer();
		// Clears the traces so that index 0 is the first trace from FEN_Test.
		WDAPITrace.ms_traces.clear();
		// The minute of the day is read before the window opens. For example, 08:05 gives 485.
		int minute = LocalTime.now().toSecondOfDay() / 60;

		WDAPIFenetre.ouvreFille(projet.mWD_FEN_Test);

		// "qsdemo_7": 113+115+100+101+109+111+95+55
		String somme = "799";
		// Counts 1 for 1 January 1800 itself, so 2 January 1800 gives 2.
		String jour = Long.toString(ChronoUnit.DAYS.between(LocalDate.of(1800, 1, 1), LocalDate.now()) + 1);
		assertEquals(somme, WDAPITrace.ms_traces.get(0));
		assertEquals(jour, WDAPITrace.ms_traces.get(1));
		String code = WDAPITrace.ms_traces.get(2);
		// The code is plain decimal concatenation, the sum then the day then the minute. The
		// minute may turn between reading the clock and opening the window, so minute + 1 is
		// accepted too.
		assertTrue(code, code.equals(somme + jour + minute) || code.equals(somme + jour + (minute + 1)));
		assertEquals("FEN_Test", WDAPIFenetre.fenEnCours().getString());
		assertTrue(b_2.ms_erreurs.toString(), b_2.ms_erreurs.isEmpty());
	}
}
