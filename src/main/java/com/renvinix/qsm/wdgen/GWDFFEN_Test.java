/*
 * Defines the Test window and its action bar. When the window starts, it derives a number from a
 * configuration field and writes it to the trace. declarerGlobale registers the window variable
 * that init then adds to, so it must run before init. initialiserObjet sets the window's look,
 * then initialises and attaches the action bar created in creerChamps, so creerChamps must run
 * first. The nested activity class reaches the window through a field of the project singleton.
 */
package com.renvinix.qsm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Test extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Holds the shared unallocated placeholder until declarerGlobale replaces it with a four-byte
	 * integer. init then accumulates the running sum into it.
	 */
	public WDObjet vWD_code = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(final WDObjet[] pWDParamGlobale)
	{
		super.declarerGlobale(pWDParamGlobale, 0, 0);
		if (pWDParamGlobale != null)
		{
			int pRangParam = 0;
		}

		try
		{
			// Registers the variable under the name "code" among the window's globals. Errors go
			// to the runtime's generic catch instead of propagating.
			super.ajouterVariableGlobale("code", vWD_code = new WDEntier4());
		}
		catch (final WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (final WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	public void init()
	{
		super.init();

		try
		{
			// Sums the lower-cased character codes of the config file's nomdb field, one 1-based
			// position at a time. For "Ab" the loop covers positions 1 and 2 and adds 97 and 98,
			// giving 195. An empty value has length 0, so the body never runs and the sum keeps
			// its declared value.
			final WDObjet vWDTbmp0 = new WDEntier4(0);
			vWDTbmp0.affecter(WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb")));
			final WDObjet vWDTbmp1 = new WDEntier4(0);
			vWDTbmp1.affecter(1);
			while (vWDTbmp1.opInfEgal(vWDTbmp0))
			{
				// The field is read again from the config file on every pass, not cached before
				// the loop.
				vWD_code.opPlusEgal(WDAPIChaine.asc(WDAPIChaine.minuscule(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("nomdb"), vWDTbmp1.getInt(), 1))));
				vWDTbmp1.opInc();
			}

			// Traces the sum, then the current date as an integer, then one concatenated string.
			// That string is the sum, followed by the date integer, followed by the integer part
			// of the current time integer divided by 6000.
			WDAPITrace.trace(vWD_code);
			WDAPITrace.trace(WDAPIDate.dateVersEntier(WDAPIDate.dateSys(), false));
			WDAPITrace.trace(WDAPINum.numeriqueVersChaine(vWD_code).opPlus(WDAPINum.numeriqueVersChaine(WDAPIDate.dateVersEntier(WDAPIDate.dateSys(), false))).opPlus(WDAPINum.numeriqueVersChaine(WDAPIMath.partieEntiere(WDAPIDate.heureVersEntier(WDAPIDate.heureSys()).opDiv(6000)))));
		}
		catch (final WDErreurNonFatale an_exception)
		{
			an_exception.catch_GEN();
		}
		catch (final WDException an_exception)
		{
			an_exception.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3097338686640371993L);
		super.setChecksum("831350802");
		super.setNom("FEN_Test");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 461);
		super.setTitre("Test");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);

		// The override below is empty, so this call adds no listeners.
		activerEcoute();

		// The bar must be initialised before it is attached, and both steps come before
		// terminerInitialisation closes the window setup.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPQuickSchool_Mobile.getInstance();
	}

	@Override
	public void activerEcoute()
	{}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Builds an action bar bound to the enclosing window, with the left button shown, the right
	 * button hidden and a bar height of 56.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Test.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 8017965, false, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	public static class WDActiviteFenetre
			extends
				WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns whichever window instance the project singleton's field holds at call time.
			return GWDPQuickSchool_Mobile.getInstance().mWD_FEN_Test;
		}

	}
}
