package com.ibm.jsdt.factory.packagebuilder.progress;

import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.text.NumberFormat;

/**
 * <p>Console implementation of the progress interface for a Deployment
 * Package Builder plugin action.  Progress and messages are printed as text
 * and no user input is requested.</p>
 *
 */

public abstract class AbstractConsoleProgressInterface extends AbstractProgressInterface
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/** Members holding the last value updated. */
	private String 			                        lastDescription = "";
	private String                                  lastDetails = "";
	private double 			                        lastProgress    = 0;

	/** Member containing the current update thread. */
	private ConsoleProgressInterfaceUpdateThread    updateThread = null;

	/** Console width. */
	private static final int  CONSOLE_WIDTH      = 77;
	private static NumberFormat formatter        = null;
	private static int          maxPercentWidth  = 4;
	private static int          rightChars       = 0;

	static {
		formatter = NumberFormat.getPercentInstance();
		formatter.setMaximumFractionDigits( 0 );
		maxPercentWidth = formatter.format( 1.00 ).length();
		rightChars = ( CONSOLE_WIDTH - maxPercentWidth ) / 2;
	}

	/**
	 * Constructs a background progress thread that updates the interface
	 */
	class ConsoleProgressInterfaceUpdateThread extends Thread
	{
		/**
		 * This method is executed during the run of the thread.
		 */
		public void run()
		{
			try {
				// Get the currently active task.
				Task t = getCurrentTask();

				while ( t != null ) {
					updateDisplay( null, t.details, getProgress() );
					Thread.sleep( 1000 );

					t = getCurrentTask();
				}
			}
			catch ( InterruptedException e ) { }

			synchronized ( AbstractConsoleProgressInterface.this ) {
				if ( updateThread == this ) {
					updateThread = null;
				}
			}
		}
	}

	public synchronized Task startTask( String description, String details, long work, boolean canCancel ) {
		if ( updateThread == null ) {
			updateThread = new ConsoleProgressInterfaceUpdateThread();
			updateThread.start();
			this.lastProgress = 0.0;
		}

		return super.startTask( description, details, work, canCancel );
	}

	public synchronized void endTask( String details ) {
		super.endTask( details );

		// The update thread is detached here so that a new task can start its own.
		ConsoleProgressInterfaceUpdateThread localThread = updateThread;

		if ( ( getCurrentTask() == null ) && ( localThread != null ) ) {
			localThread.interrupt();
			localThread = null;
			updateThread = null;
		}
	}

	/**
	 * Returns true if the progress interface generates interactive output about task
	 * progression, such as a progress bar or application of the spinny-wheel.
	 *
	 * @return 		boolean		True if the progress interface is interactive.
	 */
	public boolean isInteractive() {
		return false;
	}

	/**
	  * This method logs a message to the log file.

	  * @param  message       String               The message to log.
	  * @param  exception     Exception            The exception to log (can be null).
	  */
        public abstract void log(String message, Exception exception);

	/**
	 * This method asks a confirm/reject question.  The console cannot ask the user,
	 * so the question is always answered with false.
	 *
	 * @param  title         String         The title of the confirmation.
	 * @param  message       String         The message to display.
	 * @return               boolean        Always false.
	 */
	public boolean confirm( String title, String message )
	{
		return false;  // no confirm.
	}

	/**
	 * This method prints an error message to the console, indented by task depth,
	 * and logs it together with the exception.
	 *
	 * @param  errorTitle      String        Title of the error message.
	 * @param  errorMessage    String        Message describing the error.
	 * @param  exception       Exception     Exception that generated the error.
	 */
	public void displayError( String errorTitle, String errorMessage, Exception exception )
	{
		System.out.println( indentString( errorMessage, tasks.size() - 1 ) );
		log( indentString( errorMessage, tasks.size() - 1 ), exception );
	}

	/**
	 * This method prints a message to the console, indented by task depth,
	 * and logs it.
	 *
	 * @param  messageTitle    String        Title of the message.
	 * @param  message         String        Message to be displayed.
	 */
	public void displayMessage( String messageTitle, String message )
	{
		System.out.println( indentString( message, tasks.size() - 1 ) );
		log( indentString( message, tasks.size() - 1 ), null );
	}

	/**
	 * The console cannot prompt for a path, so this method displays an error,
	 * cancels the operation and returns null.
	 *
	 * @param  title         String         Title of the path selection.
	 * @param  description   String         Description of the purpose of the selection to the user.
	 * @param  bulletList    String[]       Strings to be formatted into the prompt (pass null for no bullet list).
	 * @param  initialValue  String         Initial value to use in the path dialog (pass null for no value).
	 * @param  pathHistory   ListSet        Recently used paths.
	 * @return                              Always null.
	 */
	public String getPath( String title, String description, String[] bulletList, String initialValue,
		ListSet pathHistory )
	{
		displayError( JSDTPackageBuilderUtils.getResourceString( "Error" ),
			JSDTPackageBuilderUtils.getResourceString( "DPB Generic Failure" ) );
		cancel();

		return null;
	}

	/**
	 * The console cannot prompt for a disk, so this method displays an error,
	 * cancels the operation and returns null.
	 *
	 * @param  title         String         Title of the path selection.
	 * @param  description   String         Description of the purpose of the selection to the user.
	 * @param  diskList      String[]       Names of disks that have been created so far.
	 * @return                              Always null.
	 */
	public Integer selectDisk( String title, String description, String[] diskList )
	{
		displayError( JSDTPackageBuilderUtils.getResourceString( "Error" ),
			JSDTPackageBuilderUtils.getResourceString( "DPB Distribution Multiple Failure" ) );
		cancel();

		return null;
	}

	/**
	 * This method prints a new description and a text progress bar
	 * reflecting the given progress.
	 *
	 * @param  details       String          The description of what is being
	 *                                       processed, used for updating
	 *                                       the interface.
	 */
	public synchronized void updateDisplay( String description, String details, double progress )
	{
		if ( description == null ) {
			description = lastDescription;
		}
		else if ( lastDescription.equals( description ) == false ) {
			System.out.println( indentString( description, tasks.size() - 1 ) );
			log( indentString( description, tasks.size() - 1 ), null );
			lastDescription = description;
		}

		if ( ! isCancelled() ) {
			Task t = getCurrentTask();

			if ( ( t != null ) && ( progress > 0 ) && ( progress >= lastProgress ) ) {
				StringBuffer progressString = new StringBuffer();
				int          i;
				long         progressChars = 0;
				String       progressPercentString;

				// Create the progress items.
				progressString.append( "[" );

				progressChars = Math.round( ( CONSOLE_WIDTH / 100.0 ) * progress );

				progressPercentString = formatter.format( progress / (double) 100 );

				int  leftChars   = CONSOLE_WIDTH - rightChars - progressPercentString.length();
				int  leftBound   = leftChars - 1;
				int  rightBound  = leftChars + progressPercentString.length() + 1;

				for ( i = 0; i < CONSOLE_WIDTH; i++ ) {
					if ( ( i < leftBound ) || ( i >= rightBound ) ) {
						if ( i <= progressChars ) {
							progressString.append( "*" );
						}
						else {
							progressString.append( " " );
						}
					}
					else {
						if ( ( i == leftBound ) || ( i == rightBound - 1 ) ) {
							progressString.append( " " );
						}
						else {
							progressString.append( progressPercentString );
							i += progressPercentString.length() - 1;
						}
					}
				}

				progressString.append( "]" );

				System.out.println( progressString.toString() );

				while ( lastProgress <= progress ) {
					lastProgress += 10;
				}
			}
		}
	}

	/**
	 * This method creates the indenting for a message.
	 *
	 * @param	depth		int		The depth of the indent.
	 */
	private String getIndentString( int depth ) {
		StringBuffer  indentString = new StringBuffer();

		for ( int i = 0; i < depth; i++ ) {
			indentString.append( "   " );
		}

		return indentString.toString();
	}

	/**
	 * This method indents a message.
	 *
	 * @param	toIndent	String 		The string to be indented.
	 * @param	depth		int			The depth of the indent.
	 * @return 				toIndent	The new indented string.
	 */
	private String indentString( String toIndent, int depth ) {
		String   indentString = getIndentString( depth );
		return   indentString + toIndent.replaceAll( "(\n|\f\r|\r\f)", "$1" + indentString );
	}
}
