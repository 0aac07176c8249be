package com.ibm.jsdt.factory.base;

import java.util.EventObject;

import javax.swing.JProgressBar;

/**
* Object passed to listener objects when an event needs to be fired
* in the Build process.
*/
public class BuildEvent extends EventObject {

	// constants, describing status of build operation.
	public static final int BUILD_SUCCESS = 0;
	public static final int BUILD_FAILURE = 16;

	private static final String copyright =
		"(C) Copyright IBM Corporation 2001, 2003. ";

	/**
	 * This field shadows the source field of EventObject, and getSource returns it. setSource
	 * therefore changes what listeners see, while the inherited field keeps the constructor value.
	 */
	private Object source;

	private int objectID;
	private boolean success;
	private int RC;
	private JProgressBar progressBar;

	/**
	 * Constructor for BuildEvent
	 *
	 * "param" source Object that caused the event
	 * "param" objectID object id
	 * "param" success flag for whether the build succeeded
	 * "param" RC factory return code
	 * "param" bar progress bar
	 */
	public BuildEvent(
		Object source,
		int objectID,
		boolean success,
		int RC,
		JProgressBar bar) {

		// EventObject rejects a null source with IllegalArgumentException. An event needs a
		// non-null source here even though setSource later accepts null.
		super(source);

		// store the values
		setSource(source);
		setObjectID(objectID);
		setSuccess(success);
		setFactoryRC(RC);
		setProgressBar(bar);
	}

	/** "getter" for source object */
	@Override
	public Object getSource() {
		return source;
	}
	/** "setter" for source object */
	public void setSource(Object newSource) {
		source = newSource;
	}

	/** "getter" for object id */
	public int getObjectID() {
		return objectID;
	}
	/** "setter" for object id */
	public void setObjectID(int aInt) {
		objectID = aInt;
	}

	/** "getter" for success flag */
	public boolean isSuccess() {
		return success;
	}
	/** "setter" for success flag */
	public void setSuccess(boolean aBoolean) {
		success = aBoolean;
	}

	/** 
	 * "getter" for factory return code.
	 */
	public int getFactoryRC() {
		return RC;
	}
	/** "setter" for factory return code */
	public void setFactoryRC(int aInt) {
		RC = aInt;
	}

	/** "getter" for progress bar  */
	public JProgressBar getProgressBar() {
		return progressBar;
	}
	/** "setter" for progress bar */
	public void setProgressBar(JProgressBar b) {
		progressBar = b;
	}

}
