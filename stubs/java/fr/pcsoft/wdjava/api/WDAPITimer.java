// Stand-in of the app's runtime (the original can't be had): system timers. timerSys runs the
// named procedure every so many hundredths of a second on the main Looper until finTimerSys.
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppelProcedure;
import fr.pcsoft.wdjava.core.erreur.b_2;

public final class WDAPITimer
{
	private static final Map<Long, Runnable> ms_timers = new HashMap<Long, Runnable>();
	private static Handler ms_handler;

	private WDAPITimer()
	{}

	private static Handler getHandler()
	{
		if (ms_handler == null || ms_handler.getLooper() != Looper.getMainLooper())
		{
			ms_handler = new Handler(Looper.getMainLooper());
		}
		return ms_handler;
	}

	public static void timerSys(WDObjet procedure, WDObjet centiemes, long id)
	{
		finTimerSys(id);
		final String nom = procedure.getString();
		final long delai = centiemes.getLong() * 10;
		Runnable tache = new Runnable()
		{
			@Override
			public void run()
			{
				if (ms_timers.get(id) != this)
				{
					return;
				}
				fr.pcsoft.wdjava.ui.champs.WDChamp appelant = fr.pcsoft.wdjava.core.context.WDContexte.getElementEnCours();
				fr.pcsoft.wdjava.core.context.WDContexte.restaurer(null);
				try
				{
					WDAppelProcedure.appeler(nom);
				}
				catch (b_2 e)
				{
					e.catch_GEN();
				}
				finally
				{
					fr.pcsoft.wdjava.core.context.WDContexte.restaurer(appelant);
				}
				if (ms_timers.get(id) == this)
				{
					getHandler().postDelayed(this, delai);
				}
			}
		};
		ms_timers.put(id, tache);
		getHandler().postDelayed(tache, delai);
	}

	public static void finTimerSys(long id)
	{
		Runnable tache = ms_timers.remove(id);
		if (tache != null)
		{
			getHandler().removeCallbacks(tache);
		}
	}

	public static void finTous()
	{
		for (Long id : new java.util.ArrayList<Long>(ms_timers.keySet()))
		{
			finTimerSys(id);
		}
	}

	public static boolean isActif(long id)
	{
		return ms_timers.containsKey(id);
	}
}
