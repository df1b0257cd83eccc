// Stand-in of the app's runtime (the original can't be had): a table column of check boxes; a cell
// holds a boolean.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneInterrupteur extends WDColonne
{
	@Override
	protected Object convertir(Object valeur)
	{
		return Boolean.valueOf(booleen(valeur));
	}
}
