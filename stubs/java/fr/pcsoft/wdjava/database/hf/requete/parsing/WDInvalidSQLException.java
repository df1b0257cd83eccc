// Stand-in of the app's runtime (the original can't be had): a query's tree could not be built.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{}
