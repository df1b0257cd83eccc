// Stand-in of the app's runtime (the original can't be had): what holds windows and procedures.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{}
