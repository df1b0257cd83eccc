// Stand-in of the app's runtime (the original can't be had): running code. executeTraitement runs a
// control's click (18), modification (17) or row selection (33); multitache runs the user events
// the driver queued; finProgramme ends the program.
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public final class WDAPIVM
{
	/** User events waiting for the program to let them run (multitache). */
	public static final Deque<Runnable> ms_evenements = new ArrayDeque<Runnable>();

	private WDAPIVM()
	{}

	public static void executeTraitement(WDObjet element, int traitement)
	{
		WDChamp champ = (WDChamp) element;
		WDChamp appelant = fr.pcsoft.wdjava.core.context.WDContexte.getElementEnCours();
		try
		{
			executer(champ, traitement);
		}
		finally
		{
			fr.pcsoft.wdjava.core.context.WDContexte.restaurer(appelant);
		}
	}

	private static void executer(WDChamp champ, int traitement)
	{
		switch (traitement)
		{
			case 18 :
				champ.clicSurBoutonGauche();
				break;
			case 17 :
				champ.modification();
				break;
			case 33 :
				champ.selectionLigne();
				break;
			default :
				throw new WDErreurNonFatale("Unknown process " + traitement);
		}
	}

	/**
	 * Lets the next user event run. A pause (a positive duration) just returns when none is
	 * queued; a wait for the user (zero or negative) with none queued would wait for ever.
	 */
	public static void multitache(Object duree)
	{
		Runnable evenement = ms_evenements.poll();
		if (evenement == null)
		{
			if (WDObjet.entier(WDObjet.java(duree)) > 0)
			{
				return;
			}
			throw new WDErreurNonFatale("multitache: no user event is waiting");
		}
		evenement.run();
	}

	public static WDObjet erreurInfo()
	{
		return erreurInfo(0);
	}

	public static WDObjet erreurInfo(int option)
	{
		return new WDChaineU(b_2.ms_erreurs.isEmpty() ? "" : b_2.ms_erreurs.get(b_2.ms_erreurs.size() - 1));
	}

	public static WDBooleen enModeTest()
	{
		return new WDBooleen(false);
	}

	public static WDBooleen enModeArrierePlan()
	{
		return new WDBooleen(false);
	}

	public static void finProgramme()
	{
		WDProjet.getInstanceProjet().terminer();
		WDAbstractLanceur.terminer();
	}
}
