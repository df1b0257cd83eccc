// Stand-in of the app's runtime (the original can't be had): sound. Nothing plays without a
// speaker.
package fr.pcsoft.wdjava.api;

public final class WDAPIMedia
{
	private WDAPIMedia()
	{}

	/** Plays a sound of the project: nothing to do without a speaker. */
	public static void son(String nom)
	{}
}
