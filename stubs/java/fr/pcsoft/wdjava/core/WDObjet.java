// Stand-in of the app's runtime (the original can't be had): a runtime value.
// A value is held as a Java object: null (empty), String, Long, Double, Boolean or byte[].
// Text wins in "+" (concatenation); a text compared with a number is compared as a number when
// it reads as one, else as text; "1"/"0" and numbers convert to booleans.
package fr.pcsoft.wdjava.core;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	/** The null value passed for an omitted parameter. */
	public static final WDObjet NULL = WDVarNonAllouee.ref;

	private Map<EWDPropriete, WDObjet> m_proprietes;

	/** The Java form of the value. */
	public abstract Object getValeurJava();

	/** Stores a Java value (already unwrapped), converted to this type. */
	protected abstract void setValeurJava(Object valeur);

	public void setValeur(Object valeur)
	{
		setValeurJava(java(valeur));
	}

	public void affecter(Object valeur)
	{
		setValeur(valeur);
	}

	public String getString()
	{
		return texte(getValeurJava());
	}

	@Override
	public String toString()
	{
		return getString();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return entier(getValeurJava());
	}

	public boolean getBoolean()
	{
		return booleen(getValeurJava());
	}

	public boolean isNotNull()
	{
		return getValeurJava() != null;
	}

	/** Element of an array or row of a column; a plain value has none. */
	public WDObjet get(Object indice)
	{
		throw new WDErreurNonFatale("Not an array: " + getClass().getSimpleName());
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw new WDErreurNonFatale("Not a data file or query: " + nom);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			return this;
		}
		WDObjet valeur = m_proprietes == null ? null : m_proprietes.get(propriete);
		return valeur != null ? valeur : new WDChaineU("");
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
			return;
		}
		if (m_proprietes == null)
		{
			m_proprietes = new HashMap<EWDPropriete, WDObjet>();
		}
		m_proprietes.put(propriete, valeur(java(valeur)));
	}

	// Operators

	public WDObjet opPlus(Object autre)
	{
		if (autre instanceof WDChaineOptionnelle)
		{
			return new WDChaineU(((WDChaineOptionnelle) autre).apres(getString()));
		}
		Object a = getValeurJava(), b = java(autre);
		if (estTexte(a) || estTexte(b))
		{
			return new WDChaineU(texte(a) + texte(b));
		}
		if (estReel(a) || estReel(b))
		{
			return new WDReel(reel(a) + reel(b));
		}
		return new WDEntier8(entier(a) + entier(b));
	}

	public WDObjet opMoins(Object autre)
	{
		Object a = getValeurJava(), b = java(autre);
		if (estReel(a) || estReel(b) || nombreReel(a) || nombreReel(b))
		{
			return new WDReel(reel(a) - reel(b));
		}
		return new WDEntier8(entier(a) - entier(b));
	}

	public WDObjet opMult(Object autre)
	{
		Object a = getValeurJava(), b = java(autre);
		if (estReel(a) || estReel(b) || nombreReel(a) || nombreReel(b))
		{
			return new WDReel(reel(a) * reel(b));
		}
		return new WDEntier8(entier(a) * entier(b));
	}

	public WDObjet opDiv(Object autre)
	{
		double diviseur = reel(java(autre));
		if (diviseur == 0)
		{
			throw new WDErreurNonFatale("Division by 0");
		}
		return new WDReel(reel(getValeurJava()) / diviseur);
	}

	public WDObjet opMod(Object autre)
	{
		Object a = getValeurJava(), b = java(autre);
		if (reel(b) == 0)
		{
			throw new WDErreurNonFatale("Division by 0");
		}
		if (estReel(a) || estReel(b))
		{
			return new WDReel(reel(a) % reel(b));
		}
		return new WDEntier8(entier(a) % entier(b));
	}

	public void opPlusEgal(Object autre)
	{
		setValeur(opPlus(autre));
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	/** Adds to a part of the value (the day or month of a date); only dates have parts. */
	public void opIncProp(EWDPropriete propriete, WDObjet pas)
	{
		throw new WDErreurNonFatale("No " + propriete + " part");
	}

	public boolean opEgal(Object autre)
	{
		return compare(getValeurJava(), java(autre)) == 0;
	}

	/** Equality with an option (0: exact). */
	public boolean opEgal(Object autre, int option)
	{
		return opEgal(autre);
	}

	public boolean opDiff(Object autre)
	{
		return !opEgal(autre);
	}

	public boolean opInf(Object autre)
	{
		return compare(getValeurJava(), java(autre)) < 0;
	}

	public boolean opInfEgal(Object autre)
	{
		return compare(getValeurJava(), java(autre)) <= 0;
	}

	public boolean opSup(Object autre)
	{
		return compare(getValeurJava(), java(autre)) > 0;
	}

	public boolean opSupEgal(Object autre)
	{
		return compare(getValeurJava(), java(autre)) >= 0;
	}

	// Conversions shared by every type

	/** Unwraps a WDObjet; Integer, Short... become Long, Float becomes Double. */
	public static Object java(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			return ((WDObjet) valeur).getValeurJava();
		}
		if (valeur instanceof Integer || valeur instanceof Short || valeur instanceof Byte)
		{
			return Long.valueOf(((Number) valeur).longValue());
		}
		if (valeur instanceof Float)
		{
			return Double.valueOf(((Float) valeur).doubleValue());
		}
		if (valeur instanceof Character)
		{
			return valeur.toString();
		}
		return valeur;
	}

	/** A new value of the type that fits a Java value. */
	public static WDObjet valeur(Object java)
	{
		if (java instanceof Boolean)
		{
			return new WDBooleen((Boolean) java);
		}
		if (java instanceof Long)
		{
			return new WDEntier8((Long) java);
		}
		if (java instanceof Double)
		{
			return new WDReel((Double) java);
		}
		return new WDChaineU(texte(java));
	}

	protected static boolean estTexte(Object v)
	{
		return v instanceof String || v instanceof byte[];
	}

	protected static boolean estReel(Object v)
	{
		return v instanceof Double;
	}

	private static boolean nombreReel(Object v)
	{
		return v instanceof String && ((String) v).trim().matches("[-+]?\\d*[.,]\\d+");
	}

	public static String texte(Object v)
	{
		if (v == null)
		{
			return "";
		}
		if (v instanceof Boolean)
		{
			return ((Boolean) v) ? "1" : "0";
		}
		if (v instanceof Double)
		{
			double d = (Double) v;
			if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			{
				return Long.toString((long) d);
			}
			return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		if (v instanceof byte[])
		{
			return new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1);
		}
		return v.toString();
	}

	/** The number at the start of a text ("12]" gives 12, "abc" gives 0). */
	public static double nombre(String s)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*([-+]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][-+]?\\d+)?)").matcher(s);
		if (!m.find())
		{
			return 0;
		}
		return Double.parseDouble(m.group(1).replace(',', '.'));
	}

	public static long entier(Object v)
	{
		if (v == null)
		{
			return 0;
		}
		if (v instanceof Long)
		{
			return (Long) v;
		}
		if (v instanceof Boolean)
		{
			return ((Boolean) v) ? 1 : 0;
		}
		if (v instanceof Double)
		{
			return (long) (double) (Double) v;
		}
		return (long) nombre(texte(v));
	}

	public static double reel(Object v)
	{
		if (v instanceof Double)
		{
			return (Double) v;
		}
		if (v instanceof String || v instanceof byte[])
		{
			return nombre(texte(v));
		}
		return entier(v);
	}

	public static boolean booleen(Object v)
	{
		if (v instanceof Boolean)
		{
			return (Boolean) v;
		}
		if (v instanceof String)
		{
			String s = ((String) v).trim();
			if (s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true"))
			{
				return true;
			}
			return nombre(s) != 0;
		}
		return reel(v) != 0;
	}

	private static boolean estNombre(Object v)
	{
		return v instanceof Long || v instanceof Double || v instanceof Boolean;
	}

	/**
	 * Compares two Java values: numerically when one side is a number and the other one too, or a
	 * text that reads as a number ("" as 0); else as texts ("/" is below 0, "a" above 9).
	 */
	public static int compare(Object a, Object b)
	{
		if ((estNombre(a) || estNombre(b)) && litNombre(estNombre(a) ? b : a))
		{
			return Double.compare(reel(a), reel(b));
		}
		return texte(a).compareTo(texte(b));
	}

	private static boolean litNombre(Object v)
	{
		return !estTexte(v) || texte(v).isEmpty() || texte(v).trim().matches("[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][-+]?\\d+)?");
	}
}
