// Stand-in of the app's runtime (the original can't be had): finds a control (or one of its
// properties) by its name in a text: "CTRL", "FEN_x.CTRL", "FEN_x.CTRL..ValeurAffichée".
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDIndirection
{
	private WDIndirection()
	{}

	public static WDObjet get(Object nom)
	{
		String texte = WDObjet.texte(WDObjet.java(nom));
		String propriete = null;
		int p = texte.indexOf("..");
		if (p >= 0)
		{
			propriete = texte.substring(p + 2);
			texte = texte.substring(0, p);
		}
		String[] parties = texte.split("\\.");
		WDFenetre fenetre = parties.length > 1 ? WDProjet.getInstanceProjet().getFenetre(parties[0]) : WDFenetre.getFenetreEnCours();
		WDChamp champ = fenetre == null ? null : fenetre.getChamp(parties[parties.length - 1]);
		if (champ == null)
		{
			throw new WDErreurNonFatale("Unknown control: " + WDObjet.texte(WDObjet.java(nom)));
		}
		if (propriete == null)
		{
			return champ;
		}
		for (EWDPropriete prop : EWDPropriete.values())
		{
			if (WDProjet.normaliser(prop.name()).equals("prop_" + WDProjet.normaliser(propriete)))
			{
				return champ.getProp(prop);
			}
		}
		throw new WDErreurNonFatale("Unknown property: " + propriete);
	}
}
