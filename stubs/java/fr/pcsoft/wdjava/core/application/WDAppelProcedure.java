// Stand-in of the app's runtime (the original can't be had): runs a procedure named in a text.
// "COL_ProcéduresGlobales.Inactivite" -> the collection's static fWD_inactivite(); "FEN_x.LectureTag"
// -> the window's fWD_lectureTag(..); a bare name is looked for in the collections, then in the
// current window. Method name: "fWD_" + the name without accents, matched ignoring case.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAppelProcedure
{
	private WDAppelProcedure()
	{}

	public static WDObjet appeler(String nomProcedure, WDObjet... parametres)
	{
		WDProjet projet = WDProjet.getInstanceProjet();
		int point = nomProcedure.lastIndexOf('.');
		String nom = nomProcedure.substring(point + 1);
		String methode = "fWD_" + WDProjet.normaliser(nom);
		String ensemble = point < 0 ? null : WDProjet.normaliser(nomProcedure.substring(0, point));
		for (WDCollProcAndroid collection : projet.getCollections())
		{
			if (ensemble == null || WDProjet.normaliser(collection.getNom()).equals(ensemble))
			{
				Method m = trouver(collection.getClass(), methode, parametres.length);
				if (m != null)
				{
					return invoquer(m, null, parametres);
				}
			}
		}
		WDFenetre fenetre = ensemble == null ? WDFenetre.getFenetreEnCours() : projet.getFenetre(ensemble);
		Method m = fenetre == null ? null : trouver(fenetre.getClass(), methode, parametres.length);
		if (m == null)
		{
			throw new WDErreurNonFatale("Unknown procedure: " + nomProcedure);
		}
		return invoquer(m, fenetre, parametres);
	}

	private static Method trouver(Class<?> classe, String nom, int nbParametres)
	{
		for (Method m : classe.getMethods())
		{
			if (m.getName().equalsIgnoreCase(nom) && m.getParameterCount() <= nbParametres)
			{
				return m;
			}
		}
		return null;
	}

	private static WDObjet invoquer(Method m, Object cible, WDObjet[] parametres)
	{
		Object[] arguments = java.util.Arrays.copyOf(parametres, m.getParameterCount(), Object[].class);
		fr.pcsoft.wdjava.ui.champs.WDChamp appelant = fr.pcsoft.wdjava.core.context.WDContexte.getElementEnCours();
		if (cible != null)
		{
			fr.pcsoft.wdjava.core.context.WDContexte.entrer((fr.pcsoft.wdjava.ui.champs.WDChamp) cible);
		}
		try
		{
			Object resultat = m.invoke(cible, arguments);
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new WDErreurNonFatale(e.getCause().toString());
		}
		catch (IllegalAccessException e)
		{
			throw new WDErreurNonFatale(e.toString());
		}
		finally
		{
			fr.pcsoft.wdjava.core.context.WDContexte.restaurer(appelant);
		}
	}
}
