// Stand-in of the app's runtime (the original can't be had): the buffer and hexadecimal functions.
package fr.pcsoft.wdjava.api;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD()
	{}

	private static byte[] octets(Object buffer)
	{
		Object v = WDObjet.java(buffer);
		return v instanceof byte[] ? (byte[]) v : WDObjet.texte(v).getBytes(StandardCharsets.ISO_8859_1);
	}

	/** The bytes in upper-case hexadecimal, separated by spaces: "04 A1 B2". */
	public static WDObjet bufferVersHexa(Object buffer)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : octets(buffer))
		{
			if (sb.length() > 0)
			{
				sb.append(' ');
			}
			sb.append(String.format("%02X", b & 0xFF));
		}
		return new WDChaineU(sb.toString());
	}

	/** The integer written in hexadecimal ("0A" gives 10; "" gives 0); past 64 bits the low bits are kept. */
	public static WDObjet hexaVersEntier(String hexa)
	{
		String h = hexa.trim();
		if (h.startsWith("0x") || h.startsWith("0X"))
		{
			h = h.substring(2);
		}
		if (h.isEmpty())
		{
			return new WDEntier8(0);
		}
		if (!h.matches("[0-9A-Fa-f]+"))
		{
			throw new WDErreurNonFatale("Not hexadecimal: " + hexa);
		}
		return new WDEntier8(new BigInteger(h, 16).longValue());
	}

	/** The little-endian integer of `taille` bytes (1, 2, 4 or 8) at the 1-based `position`; 1 and 2 bytes are unsigned. */
	public static WDObjet bufferVersEntier(Object buffer, int position, int taille)
	{
		byte[] o = octets(buffer);
		if (taille != 1 && taille != 2 && taille != 4 && taille != 8)
		{
			throw new WDErreurNonFatale("bufferVersEntier: size " + taille);
		}
		if (position < 1 || position - 1 + taille > o.length)
		{
			throw new WDErreurNonFatale("bufferVersEntier: position " + position + " outside the buffer");
		}
		long n = 0;
		for (int i = taille - 1; i >= 0; i--)
		{
			n = (n << 8) | (o[position - 1 + i] & 0xFF);
		}
		if (taille == 4)
		{
			n = (int) n;
		}
		return new WDEntier8(n);
	}
}
