package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.TraceLogger;

import java.util.Vector;

import javax.swing.JProgressBar;

/**
 * Controls the Factory build process
 */
public class BuildController implements FactoryEventListener {

	private static final String copyright1 =
		"Licensed Materials - Property of IBM. 5697-G21, 5724-A57 5724-J10";
	private static final String copyright2 =
		"(C) Copyright IBM Corporation 2001, 2004. All Rights Reserved.";
	private static final String copyright3 =
		"US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	// vector where listeners are stored, and notified in the event of errors/progress
	// This "notification" is delagated to the BuildEventListeners added to this BuildController
	private Vector listenerVector = new Vector();

	/**
	 * The args are accepted for the command-line entry point and are not used. A new instance
	 * starts with no listeners.
	 */
	public BuildController(String[] args) {
	}

	/**
	 * Command line entry point; creates a BuildController.
	 * @param args - passed on to the constructor, which does not use them
	 */
	public static void main(String[] args) {
		new BuildController(args);
	}

	/** Called by a Factory when a build operation is complete */
	public void factoryComplete(FactoryEvent e) {
	}

	/**
	 * Delegates an event notification to all the BuildEventListeners added to this listener.
	 */
	public void buildComplete(boolean success, int RC) {
		TraceLogger.getInstance().trace(new Object[] { Boolean.valueOf(success), new Integer(RC) });
		// prepare the BuildEvent based on id, successs code, and factory Return Code
		BuildEvent buildEvent =
			new BuildEvent(this, hashCode(), success, RC, new JProgressBar());

		// loop over each saved listener, and send them this BuildEvent, so they have an easy way of telling 
		// if the build happened successfully, and which return code it ended with
		for (int i = 0; i < listenerVector.size(); i++)
			((BuildEventListener) listenerVector.elementAt(i)).buildComplete(buildEvent);
	}

	/**
	 * Adds an event listener  - a listener for build events.
	 */
	public synchronized void addBuildListener(Object aObject) {
		// Any object is accepted here, but buildComplete casts every stored element to
		// BuildEventListener. Adding anything else therefore fails with ClassCastException when
		// listeners are notified. The same object may be added twice, and is then notified twice.
		listenerVector.addElement(aObject);
	}

	/** 
	 * Removes the event listener
	 */
	public synchronized void removeBuildListener(Object aObject) {
		// Matches by identity (==), not equals, and removes only the first match. An object that
		// was never added is ignored.
		for (int i = 0; i < listenerVector.size(); i++) {
			if (listenerVector.elementAt(i) == aObject) {
				listenerVector.removeElementAt(i);
				break;
			}
		}
	}

}
