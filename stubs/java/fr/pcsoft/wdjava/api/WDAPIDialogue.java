// Stand-in of the app's runtime (the original can't be had): dialog boxes. The texts shown are
// recorded; a question takes its answer from a queue the driver fills (empty: the first button).
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPIDialogue
{
	/** Every message shown, as "info: text", "erreur: text", "avertissement: text", "question: text". */
	public static final List<String> ms_messages = new ArrayList<String>();
	/** The user's next answers: true for the first button (OK, Yes). */
	public static final Deque<Boolean> ms_reponses = new ArrayDeque<Boolean>();

	private WDAPIDialogue()
	{}

	private static void afficher(String type, Object message, String[] suite)
	{
		StringBuilder texte = new StringBuilder(WDObjet.texte(WDObjet.java(message)));
		if (suite != null)
		{
			for (String ligne : suite)
			{
				texte.append("\r\n").append(ligne);
			}
		}
		ms_messages.add(type + ": " + texte);
	}

	public static void info(Object message)
	{
		afficher("info", message, null);
	}

	public static void info(Object message, String[] suite)
	{
		afficher("info", message, suite);
	}

	public static void erreur(Object message)
	{
		afficher("erreur", message, null);
	}

	public static void erreur(Object message, String[] suite)
	{
		afficher("erreur", message, suite);
	}

	public static void avertissement(Object message)
	{
		afficher("avertissement", message, null);
	}

	private static WDBooleen question(Object message)
	{
		afficher("question", message, null);
		// This stub shows nothing and takes the answer from ms_reponses, giving true when the
		// queue is empty; WinDev's OKAnnuler and OuiNon wait for the user's click.
		Boolean reponse = ms_reponses.poll();
		return new WDBooleen(reponse == null || reponse);
	}

	public static WDBooleen okAnnuler(Object message)
	{
		return question(message);
	}

	public static WDBooleen ouiNon(Object message)
	{
		return question(message);
	}
}
