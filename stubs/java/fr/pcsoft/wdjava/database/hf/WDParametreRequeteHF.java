// Stand-in of the app's runtime (the original can't be had): a parameter of a query
// ({Name#n} in its SQL text), set by the code before hExecuteRequete. It keeps the value and the
// runtime type it was given, so a date is bound as a date.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametreRequeteHF extends WDObjet
{
	private Object m_valeur;
	private boolean m_defini;
	private Class<?> m_typeWL;

	/** Whether a value was given. */
	public boolean estDefini()
	{
		return m_defini;
	}

	/** The runtime type of the value given (null: a plain Java value). */
	public Class<?> getTypeWL()
	{
		return m_typeWL;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_typeWL = valeur instanceof WDObjet ? valeur.getClass() : null;
		super.setValeur(valeur);
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	protected void setValeurJava(Object valeur)
	{
		m_valeur = valeur;
		m_defini = true;
	}
}
