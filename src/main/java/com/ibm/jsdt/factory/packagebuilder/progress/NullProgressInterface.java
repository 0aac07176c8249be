package com.ibm.jsdt.factory.packagebuilder.progress;

import com.ibm.jsdt.common.ListSet;

/**
 * <p>Progress interface that ignores all progress, messages and requests.
 * </p>
 *
 */

public class NullProgressInterface extends AbstractProgressInterface
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Does nothing.
	 */
	public void updateDisplay( String description, String details, double progress ) {}

	/**
	  * Does nothing.
	  */
        public void log(String message, Exception exception) {}

	/**
	 * Never confirms.
	 *
	 * @return               boolean        Always false.
	 */
	public boolean confirm( String title, String message ) {
		return false;
	}

	/**
	 * Does nothing.
	 */
	public void displayError( String title, String message, Exception exception) {}

	/**
	 * Does nothing.
	 */
	public void displayMessage( String messageTitle, String message ) {}

	/**
	 * No path can be selected.
	 *
	 * @return                              Always null.
	 */
	public String getPath( String title, String description, String[] bullets, String initialPath,
		ListSet pathHistory )
	{
		return null;
	}

	/**
	 * No disk can be selected.
	 *
	 * @return                              Always null.
	 */
	public Integer selectDisk( String title, String description, String[] diskList )
	{
		return null;  // always return null.
	}

	/**
	 * This method returns a boolean indicating wether this interface
	 * implementation is interactive.  If the implementation is
	 * interactive then it indicates that it can accept user
	 * input and system resources will not likely be wasted by requesting
	 * more threads in order to provide incremental progress updates.
	 *
	 * @return			boolean		Always false.
	 */
	public boolean isInteractive() {
		return false;
	}
}
