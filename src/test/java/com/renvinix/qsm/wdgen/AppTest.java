/*
 * Base for the app's Robolectric tests: each test starts with the recording lists emptied,
 * launches the app through its launcher activity, and seeds data in one of two places. Local files
 * are written through the runtime's JDBC connection, and server rows through a root JDBC
 * connection. ajouter may run before demarrer, so it sets the context and the analysis itself.
 * parametrer and compte write account rows on the server for the app to check against; parametrer
 * removes its rows whatever happens.
 */
package com.renvinix.qsm.wdgen;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.analyse.WDAnalyse;

/**
 * Starts the app from its launcher, as a user does, with the runtime's records emptied; writes
 * records into the local files and rows on the stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	/**
	 * These lists are static, so without this step one test's messages, queued answers, toasts,
	 * events, traces and b_2 entries would reach the next test's assertions. Tests queue false in
	 * ms_reponses before a question, and an unused answer would otherwise answer a later test's
	 * question.
	 */
	@Before
	public void effacerTraces()
	{
		WDAPIDialogue.ms_messages.clear();
		WDAPIDialogue.ms_reponses.clear();
		WDAPIToast.ms_toasts.clear();
		WDAPIVM.ms_evenements.clear();
		WDAPITrace.ms_traces.clear();
		b_2.ms_erreurs.clear();
	}

	protected GWDPQuickSchool_Mobile demarrer()
	{
		// setup() drives the launcher through create, start and resume, so the app's start code
		// has run before this returns. The project is then read from its singleton, so the windows
		// it holds are those of the app just started.
		Robolectric.buildActivity(GWDPQuickSchool_Mobile.WDLanceur.class).setup();
		return GWDPQuickSchool_Mobile.getInstance();
	}

	/** Lets the given seconds pass on the main Looper (timers). */
	protected void attendre(int secondes)
	{
		// Advances the paused main looper's clock and runs every task and timer due in that span,
		// so countdown and lock timers fire without real waiting.
		ShadowLooper.idleMainLooper(secondes, java.util.concurrent.TimeUnit.SECONDS);
	}

	/**
	 * Writes a record into a local data file (created if needed; its name without case or
	 * accents), column names as the analysis spells them and values in turn. Returns its automatic id.
	 */
	protected long ajouter(String fichier, Object... colonnesValeurs) throws SQLException
	{
		// Before a start: the app's files directory and its analysis.
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		// An analysis is set only when none is current, so a call after a start, or a second call,
		// keeps the one in place.
		if (WDAnalyse.getAnalyseCourante() == null)
		{
			WDAnalyse.setAnalyseCourante(new WDAnalyse("quickschool_mobile", ""));
		}
		// The name given may differ in case or accents from the analysis. The file is created
		// first, then its real name is looked up and used in the SQL.
		WDAPIHF.hCreationSiInexistant(fichier);
		fichier = WDAPIHF.getFichierSansCasseNiAccent(fichier).getNom();
		StringBuilder colonnes = new StringBuilder(), marques = new StringBuilder();
		// Arguments come in pairs, name then value: ("IDElève", 5, "PartSynchro", 0) builds
		// "IDElève,PartSynchro" and "?,?".
		for (int i = 0; i < colonnesValeurs.length; i += 2)
		{
			colonnes.append(i == 0 ? "" : ",").append(colonnesValeurs[i]);
			marques.append(i == 0 ? "?" : ",?");
		}
		try (PreparedStatement p = WDBaseHF.getConnexion().prepareStatement("INSERT INTO " + fichier + " (" + colonnes + ") VALUES (" + marques + ")", Statement.RETURN_GENERATED_KEYS))
		{
			for (int i = 1; i < colonnesValeurs.length; i += 2)
			{
				// Values sit at the odd indexes 1, 3, 5, and i / 2 + 1 maps them to parameters 1,
				// 2, 3.
				p.setObject(i / 2 + 1, colonnesValeurs[i]);
			}
			p.executeUpdate();
			ResultSet cle = p.getGeneratedKeys();
			// Returns 0 when the driver gives back no generated key.
			return cle.next() ? cle.getLong(1) : 0;
		}
	}

	/** Writes a text file into the app's files directory (e.g. param.ini). */
	protected void ecrireFichier(String nom, String contenu) throws java.io.IOException
	{
		// Any existing file of that name is overwritten.
		java.nio.file.Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), nom).toPath(), contenu);
	}

	/** A school account on the auth server: user, password, school database, server name. */
	protected static void compte(String utilisateur, String motDePasse, String nomdb, String nomServeur) throws SQLException
	{
		// The authentification row ties the login to the school database and the server name. The
		// serveur_url row gives that server name the URL that configuration later writes into
		// config.
		serveur("quickschoolweb", "INSERT INTO authentification (UserDBAuth, PasswordDBAuth, NomDBAuth, AdressDBAuth) VALUES (?, ?, ?, ?)", utilisateur, motDePasse, nomdb, nomServeur);
		serveur("quickschoolweb", "INSERT INTO serveur_url (LocalServerName, ExternalURL) VALUES (?, 'https://ws.ecole-demo.test/qs')", nomServeur);
	}

	/**
	 * Param on the home window: FEN_Config stores the phone's settings typed there, on validation
	 * with an account of the stand-in auth server for the school database nomdb (removed after).
	 */
	protected static void parametrer(GWDPQuickSchool_Mobile projet, String nomdb, boolean sms, String question, String reponse, String mail) throws SQLException
	{
		// The account uses server name srv-param, so the finally block deletes exactly its rows,
		// even when a click throws.
		compte("param", "pw-param", nomdb, "srv-param");
		try
		{
			projet.mWD_FEN_acceuil.mWD_BTN_Param.clicSurBoutonGauche();
			GWDFFEN_Config fen = projet.mWD_FEN_Config;
			fen.mWD_SAI_Login.saisir("param");
			fen.mWD_SAI_MDP.saisir("pw-param");
			// The SMS field takes 1 or 0, not a boolean.
			fen.mWD_INT_SMS.saisir(sms ? 1 : 0);
			fen.mWD_SAI_Question.saisir(question);
			fen.mWD_SAI_Reponse.saisir(reponse);
			fen.mWD_SAI_Mail.saisir(mail);
			fen.mWD_BTN_Valider.clicSurBoutonGauche();
		}
		finally
		{
			serveur("quickschoolweb", "DELETE FROM authentification WHERE AdressDBAuth = 'srv-param'");
			serveur("quickschoolweb", "DELETE FROM serveur_url WHERE LocalServerName = 'srv-param'");
		}
	}

	/** Runs SQL on a database of the stand-in school server, as its root user. */
	protected static void serveur(String base, String sql, Object... parametres) throws SQLException
	{
		// Opens a new connection for each call, closed together with the statement. Parameters are
		// bound by position from 1.
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + base + "?sslMode=disable", "root", "");
			PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < parametres.length; i++)
			{
				p.setObject(i + 1, parametres[i]);
			}
			p.execute();
		}
	}
}
