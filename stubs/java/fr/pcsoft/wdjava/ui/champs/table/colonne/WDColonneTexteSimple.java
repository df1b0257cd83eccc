// Stand-in of the app's runtime (the original can't be had): a table column of text or numbers; a
// cell keeps the value it was given.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonne
{
}
