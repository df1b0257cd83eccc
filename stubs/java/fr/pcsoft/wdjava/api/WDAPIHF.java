// Stand-in of the app's runtime (the original can't be had): the H functions on the local data
// files and queries (see database/hf: an embedded H2 database in the app's files directory).
// A failing function records hErreur/hErreurInfo and throws a WDException.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

public final class WDAPIHF
{
	private WDAPIHF()
	{}

	// Names

	/** The data file (or query) of that name, case and accents ignored. */
	public static WDSourceHF getFichierSansCasseNiAccent(String nom)
	{
		return WDBaseHF.getSource(nom);
	}

	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDRequeteHF requete = WDBaseHF.getRequete(nom);
		if (requete == null)
		{
			throw new WDErreurNonFatale("Unknown query: " + nom);
		}
		return requete;
	}

	/** An item named on its own, for a key or a filter. */
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(nom);
	}

	// Helpers

	private static WDSourceHF source(Object argument)
	{
		WDBaseHF.razErreur();
		WDSourceHF source = WDBaseHF.getSource(argument);
		WDBaseHF.setDerniere(source);
		return source;
	}

	private static WDFichierHF fichier(Object argument)
	{
		WDSourceHF source = source(argument);
		if (!(source instanceof WDFichierHF))
		{
			throw new WDErreurNonFatale(source.getNom() + " is not a data file");
		}
		return (WDFichierHF) source;
	}

	private static WDRequeteHF requete(Object argument)
	{
		WDSourceHF source = source(argument);
		if (!(source instanceof WDRequeteHF))
		{
			throw new WDErreurNonFatale(source.getNom() + " is not a query");
		}
		return (WDRequeteHF) source;
	}

	/** The item an argument names; an error when it is not one. */
	private static int cle(WDSourceHF source, Object cle)
	{
		int indice = source.indexColonne(cle);
		if (indice < 0)
		{
			throw new WDErreurNonFatale("Not an item of " + source.getNom() + ": " + WDObjet.texte(WDObjet.java(cle)));
		}
		return indice;
	}

	/** The item an argument names, or -1 when it is an option (a number such as 16384). */
	private static int cleOuOption(WDSourceHF source, Object argument)
	{
		return source.indexColonne(argument);
	}

	private static WDBooleen trouve(WDSourceHF source)
	{
		return new WDBooleen(source.estTrouve());
	}

	// Structure

	/** Whatever the mode, the stand-in always compares a file's structure with the analysis. */
	public static WDBooleen hVerifieStructure(Object fichiers, long mode)
	{
		// Both arguments are ignored and nothing is checked here, unlike the runtime's
		// hVerifieStructure, which sets how the listed files' structure is compared with the
		// analysis.
		WDBaseHF.razErreur();
		return new WDBooleen(true);
	}

	/** The analysis's data files, one a line ("\r\n"). */
	public static WDChaineU hListeFichier()
	{
		WDBaseHF.razErreur();
		StringBuilder liste = new StringBuilder();
		WDAnalyse analyse = WDAnalyse.getAnalyseCourante();
		if (analyse != null)
		{
			for (WDAnalyse.Fichier fichier : analyse.getFichiers().values())
			{
				liste.append(liste.length() > 0 ? "\r\n" : "").append(fichier.nom);
			}
		}
		return new WDChaineU(liste.toString());
	}

	/** Creates the file when missing; error 70016 when it exists with another structure. */
	public static WDBooleen hCreationSiInexistant(Object fichier)
	{
		fichier(fichier).creationSiInexistant();
		return new WDBooleen(true);
	}

	/** Brings the file to the analysis's structure; false (hErreur set) on failure. */
	public static WDBooleen hModifieStructure(Object fichier)
	{
		try
		{
			fichier(fichier).modifieStructure();
			return new WDBooleen(true);
		}
		catch (RuntimeException e)
		{
			return new WDBooleen(false);
		}
	}

	// Errors

	public static WDEntier4 hErreur()
	{
		return new WDEntier4(WDBaseHF.getCodeErreur());
	}

	public static WDEntier4 hErreur(Object option)
	{
		return hErreur();
	}

	public static WDChaineU hErreurInfo()
	{
		return new WDChaineU(WDBaseHF.getMessageErreur());
	}

	// Reads

	public static WDBooleen hLitPremier(WDObjet fichier)
	{
		WDSourceHF source = source(fichier);
		source.litPremier(-1, false);
		return trouve(source);
	}

	/** The second argument is the browse item, or an option. */
	public static WDBooleen hLitPremier(WDObjet fichier, Object cleOuOption)
	{
		WDSourceHF source = source(fichier);
		source.litPremier(cleOuOption(source, cleOuOption), false);
		return trouve(source);
	}

	public static WDBooleen hLitPremier(WDObjet fichier, Object cle, Object option)
	{
		WDSourceHF source = source(fichier);
		// The option is ignored here, so options such as locking the record read have no effect,
		// unlike the runtime's hLitPremier.
		source.litPremier(cle(source, cle), false);
		return trouve(source);
	}

	public static WDBooleen hLitDernier(WDObjet fichier, Object cleOuOption)
	{
		WDSourceHF source = source(fichier);
		source.litPremier(cleOuOption(source, cleOuOption), true);
		return trouve(source);
	}

	public static WDBooleen hLitSuivant(WDObjet fichier)
	{
		WDSourceHF source = source(fichier);
		source.litSuivant(-1);
		return trouve(source);
	}

	public static WDBooleen hLitSuivant(WDObjet fichier, Object cleOuOption)
	{
		WDSourceHF source = source(fichier);
		source.litSuivant(cleOuOption(source, cleOuOption));
		return trouve(source);
	}

	/** The first record whose item equals the value exactly. */
	public static WDBooleen hLitRecherchePremier(WDObjet fichier, Object cle, Object valeur)
	{
		WDSourceHF source = source(fichier);
		source.litRecherche(cle(source, cle), WDObjet.java(valeur));
		return trouve(source);
	}

	/** Same as hLitRecherchePremier: the stand-in's searches are exact. */
	public static WDBooleen hLitRecherche(WDObjet fichier, Object cle, Object valeur)
	{
		// The runtime's hLitRecherche searches generically by default (the value as the start of
		// the item), whereas this stub always searches for an exact match.
		return hLitRecherchePremier(fichier, cle, valeur);
	}

	/** Whether the last read (of that file, else of the file used last) read a record. */
	public static WDBooleen hTrouve()
	{
		WDSourceHF source = WDBaseHF.getDerniere();
		return new WDBooleen(source != null && source.estTrouve());
	}

	public static WDBooleen hTrouve(WDObjet fichier)
	{
		return trouve(source(fichier));
	}

	/** Whether the last read went out of the file (no record read). */
	public static WDBooleen hEnDehors()
	{
		WDSourceHF source = WDBaseHF.getDerniere();
		return new WDBooleen(source == null || source.estEnDehors());
	}

	public static WDBooleen hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(source(fichier).estEnDehors());
	}

	public static WDEntier8 hNbEnr(WDObjet fichier)
	{
		return new WDEntier8(source(fichier).nbEnr());
	}

	// Writes

	/** Adds the buffer as a new record; its automatic id goes into the buffer. */
	public static WDBooleen hAjoute(WDObjet fichier)
	{
		fichier(fichier).ajoute();
		return new WDBooleen(true);
	}

	/** Writes the buffer over the current record. */
	public static WDBooleen hModifie(WDObjet fichier)
	{
		fichier(fichier).modifie(null);
		return new WDBooleen(true);
	}

	/** Writes the buffer over the record of that number (its automatic id). */
	public static WDBooleen hModifie(WDObjet fichier, Object numero)
	{
		fichier(fichier).modifie(WDObjet.entier(WDObjet.java(numero)));
		return new WDBooleen(true);
	}

	public static WDBooleen hSupprime(WDObjet fichier)
	{
		fichier(fichier).supprime();
		return new WDBooleen(true);
	}

	public static WDBooleen hSupprimeTout(WDObjet fichier)
	{
		fichier(fichier).supprimeTout();
		return new WDBooleen(true);
	}

	// Filters

	/** Browse reads then see only the records whose item equals the value; gives the item's name. */
	public static WDChaineU hFiltre(WDObjet fichier, Object cle, Object valeur)
	{
		WDFichierHF f = fichier(fichier);
		int indice = cle(f, cle);
		f.filtre(indice, WDObjet.java(valeur));
		return new WDChaineU(f.getNomColonne(indice));
	}

	public static WDBooleen hDesactiveFiltre(WDObjet fichier)
	{
		fichier(fichier).desactiveFiltre();
		return new WDBooleen(true);
	}

	// Queries

	public static WDBooleen hExecuteRequete(WDObjet requete)
	{
		requete(requete).executer();
		return new WDBooleen(true);
	}

	public static WDBooleen hExecuteRequete(WDObjet requete, Object mode)
	{
		// The mode is ignored here, whereas the runtime's hExecuteRequete uses it to choose how
		// the query runs.
		return hExecuteRequete(requete);
	}

	public static WDBooleen hLibereRequete(WDObjet requete)
	{
		requete(requete).liberer();
		return new WDBooleen(true);
	}
}
