// Stand-in of the app's runtime (the original can't be had): drawing functions (colours, list
// links, image rotation and JPEG saving with javax.imageio).
package fr.pcsoft.wdjava.api;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIDessin
{
	/** Marks the hidden value gLien appends to a list line: "text" + MARQUE_LIEN + value (as WDCombo reads it). */
	public static final String MARQUE_LIEN = "\uE000";

	private WDAPIDessin()
	{}

	/** A colour: red + green * 256 + blue * 65536. */
	public static int rvb(int rouge, int vert, int bleu)
	{
		return rouge + vert * 256 + bleu * 65536;
	}

	/** The hidden value of a list line (its stored value), to append to the line's text. */
	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(MARQUE_LIEN + valeur);
	}

	/**
	 * Rotates an image clockwise by an angle in degrees. An image held as a file (its value is the
	 * path) is saved back to that file as JPEG; an image held as data gets the rotated JPEG data.
	 */
	public static void dRotation(WDObjet image, double angle)
	{
		BufferedImage source = lire(image);
		double radians = Math.toRadians(angle);
		double sin = Math.abs(Math.sin(radians)), cos = Math.abs(Math.cos(radians));
		// Quarter turns are exact.
		if (angle % 90 == 0)
		{
			sin = Math.round(sin);
			cos = Math.round(cos);
		}
		int largeur = source.getWidth(), hauteur = source.getHeight();
		int nouvelleLargeur = (int) Math.round(largeur * cos + hauteur * sin);
		int nouvelleHauteur = (int) Math.round(largeur * sin + hauteur * cos);
		BufferedImage resultat = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = resultat.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		AffineTransform transformation = new AffineTransform();
		transformation.translate(nouvelleLargeur / 2.0, nouvelleHauteur / 2.0);
		transformation.rotate(radians);
		transformation.translate(-largeur / 2.0, -hauteur / 2.0);
		g.drawImage(source, transformation, null);
		g.dispose();

		// Unlike WinDev's dRotation, which turns the picture drawn in an Image control, this stub
		// rewrites the source file or data itself, always as JPEG over white and whatever the
		// original format.
		Object valeur = image.getValeurJava();
		if (valeur instanceof byte[])
		{
			ByteArrayOutputStream sortie = new ByteArrayOutputStream();
			ecrire(resultat, sortie, "image data");
			image.setValeur(sortie.toByteArray());
		}
		else
		{
			ecrire(resultat, new File(chemin(image.getString())), image.getString());
		}
	}

	/** Saves the image (held as a file or as data) as a JPEG file. */
	public static WDObjet dSauveImageJPEG(WDObjet image, String fichier)
	{
		ecrire(lire(image), new File(chemin(fichier)), fichier);
		// This is always true here because a failure throws WDErreurNonFatale, whereas WinDev's
		// dSauveImageJPEG returns False when it fails.
		return new WDBooleen(true);
	}

	private static String chemin(String chemin)
	{
		return chemin.replace('\\', File.separatorChar);
	}

	private static BufferedImage lire(WDObjet image)
	{
		Object valeur = image.getValeurJava();
		try
		{
			BufferedImage lue = valeur instanceof byte[]
				? ImageIO.read(new ByteArrayInputStream((byte[]) valeur))
				: ImageIO.read(new File(chemin(image.getString())));
			if (lue == null)
			{
				throw new WDErreurNonFatale("Not an image: " + (valeur instanceof byte[] ? "image data" : image.getString()));
			}
			return lue;
		}
		catch (IOException e)
		{
			throw new WDErreurNonFatale("Cannot read the image " + (valeur instanceof byte[] ? "data" : image.getString()) + ": " + e.getMessage());
		}
	}

	/** Writes an image as JPEG (no transparency: drawn over white). */
	private static void ecrire(BufferedImage image, Object destination, String nom)
	{
		BufferedImage rvb = image;
		if (image.getType() != BufferedImage.TYPE_INT_RGB)
		{
			rvb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = rvb.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.drawImage(image, 0, 0, null);
			g.dispose();
		}
		try
		{
			boolean ecrite = destination instanceof File
				? ImageIO.write(rvb, "jpg", (File) destination)
				: ImageIO.write(rvb, "jpg", (ByteArrayOutputStream) destination);
			if (!ecrite)
			{
				throw new WDErreurNonFatale("No JPEG writer for " + nom);
			}
		}
		catch (IOException e)
		{
			throw new WDErreurNonFatale("Cannot save the image " + nom + ": " + e.getMessage());
		}
	}
}
