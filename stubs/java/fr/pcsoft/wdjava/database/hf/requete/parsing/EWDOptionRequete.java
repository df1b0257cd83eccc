// Stand-in of the app's runtime (the original can't be had): the options an element of a
// query's tree carries.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	INDEX_RUB, SELECT, TRI;
}
