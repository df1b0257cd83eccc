// Stand-in of the app's runtime (the original can't be had): a camera control that decodes bar
// codes. When its window opens it calls decodageCodeBarres() to learn its callback; each code
// shown to the camera (montrerCode, by a run or a test) reaches that method as a WDCodeBarres.
package fr.pcsoft.wdjava.ui.champs.camera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCamera extends WDChamp
{
	private String m_callback;

	/** The generated control names its decoding procedure here. */
	public WDObjet decodageCodeBarres()
	{
		return null;
	}

	@Override
	public void setCallbackPCodeDecodage(Object... parametres)
	{
		m_callback = (String) parametres[0];
	}

	@Override
	public void init()
	{
		super.init();
		WDObjet callback = decodageCodeBarres();
		if (callback instanceof WDVoid)
		{
			m_callback = ((WDVoid) callback).getNom();
		}
	}

	/** A bar code is shown to the camera; it decodes only while its window is open. */
	public void montrerCode(String code)
	{
		if (m_callback == null || getFenetreMere() == null || !getFenetreMere().isOuverte())
		{
			throw new WDErreurNonFatale("The camera decodes nothing");
		}
		WDChamp appelant = WDContexte.getElementEnCours();
		WDContexte.entrer(this);
		try
		{
			Method methode = getClass().getMethod(m_callback, WDObjet.class);
			// The generated control classes are not public.
			methode.setAccessible(true);
			methode.invoke(this, new WDCodeBarres(code));
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new WDErreurNonFatale(e.getCause().toString());
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDErreurNonFatale(e.toString());
		}
		finally
		{
			WDContexte.restaurer(appelant);
		}
	}
}
