// Stand-in of the app's runtime (the original can't be had): encryption with a password.
// AES-256 (key: SHA-256 of the password's UTF-8 bytes), CBC with a zero IV so that the same text
// and password always give the same result, PKCS5 padding, output in Base64.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICrypt
{
	/** The one output format handled (the app passes it or nothing). */
	public static final int FORMAT_BASE64 = 2;

	private WDAPICrypt()
	{}

	public static WDObjet crypte(Object texte, Object motDePasse)
	{
		return crypte(texte, motDePasse, FORMAT_BASE64);
	}

	public static WDObjet crypte(Object texte, Object motDePasse, int format)
	{
		// Any format other than FORMAT_BASE64 throws in this stub, while WinDev's Crypte also
		// accepts other output encodings.
		verifieFormat(format);
		Object v = WDObjet.java(texte);
		byte[] clair = v instanceof byte[] ? (byte[]) v : WDObjet.texte(v).getBytes(StandardCharsets.UTF_8);
		try
		{
			return new WDChaineU(Base64.getEncoder().encodeToString(chiffreur(Cipher.ENCRYPT_MODE, motDePasse).doFinal(clair)));
		}
		catch (GeneralSecurityException e)
		{
			throw new WDErreurNonFatale("crypte: " + e);
		}
	}

	/** The clear text; "" when `texte` is not something encrypted with this password. */
	public static WDObjet decrypte(Object texte, Object motDePasse)
	{
		return decrypte(texte, motDePasse, FORMAT_BASE64);
	}

	public static WDObjet decrypte(Object texte, Object motDePasse, int format)
	{
		verifieFormat(format);
		try
		{
			byte[] chiffre = Base64.getDecoder().decode(WDObjet.texte(WDObjet.java(texte)).replaceAll("\\s", ""));
			if (chiffre.length == 0)
			{
				return new WDChaineU("");
			}
			return new WDChaineU(new String(chiffreur(Cipher.DECRYPT_MODE, motDePasse).doFinal(chiffre), StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			return new WDChaineU("");
		}
	}

	private static void verifieFormat(int format)
	{
		if (format != FORMAT_BASE64)
		{
			throw new WDErreurNonFatale("crypte/decrypte: format " + format + " is not handled by the stand-in");
		}
	}

	private static Cipher chiffreur(int mode, Object motDePasse) throws GeneralSecurityException
	{
		byte[] cle = MessageDigest.getInstance("SHA-256").digest(WDObjet.texte(WDObjet.java(motDePasse)).getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(cle, "AES"), new IvParameterSpec(new byte[16]));
		return c;
	}
}
