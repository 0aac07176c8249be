package com.ibm.jsdt.factory.packagebuilder.progress;

import com.ibm.jsdt.common.ListSet;

import java.util.Vector;

/**
 * <p>This interface provides UI methods for handling progress during a Deployment
 * Package Builder plugin action.  The interface can handle tracking multiple
 * concurrent nested tasks, displaying information to the user, and asking
 * for user input.</p>
 *
 */
public abstract class AbstractProgressInterface
{
	/** String defines the IBM copyright. */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2007.";

	/**
	 * This inner class helps to keep track of tasks and the work done.
	 */
	public class Task
	{
		public String description = null;
		public String details     = null;
		public long   totalWork   = 0;
		public long   finishedWork  = 0;
		public boolean canCancel    = false;
	}

	/** Stack of active tasks, innermost last. */
	protected Vector   tasks =       new Vector();

	/** Member variable stating that the operation has been cancelled. */
	private boolean  cancelled = false;

	/**
	 * This method returns the current task being run by the progress
	 * interface.  This can be used to determine the description and
	 * detail string for display purposes.
	 * <p>
	 * This method returns null if there is no current task running.
	 */
	public Task getCurrentTask() {
		if ( tasks.isEmpty() ) {
			return null;
		}
		else {
			return ( Task ) tasks.get( tasks.size() - 1 );
		}
	}

	/**
	 * This method marks the operation as cancelled.
	 */
	public void cancel() {
		cancelled = true;
	}

	/**
	 * This method returns whether the operation has been canceled.
	 * If this method returns true, processing should be stopped.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * This method starts a task under the currently active task.  The new task is
	 * marked as a child of the current task.  If there is no active
	 * task the task starts at the root level.
	 *
	 * @param  description        The description of what is being worked on as a result of the task
	 *                            being started, used for updating the interface.
	 * @param  details            The details of what is being worked on, used for updating the
	 *                            interface.
	 * @param  totalWork          The total number of work units that will be done in this task.
	 * @param  canCancel          True if the task can be canceled, false if the task cannot be
	 *                            canceled.
	 * @return                    The newly created task.
	 */
	public Task startTask( String description, String details,
		long totalWork, boolean canCancel )
	{
		// Either use the current task description or translate a zero length string to null.
		Task   parentTask = getCurrentTask();

		if ( ( description != null ) && ( description.length() == 0 ) ) {
			if ( parentTask != null ) {
				description = parentTask.description;
			}
			else {
				description = null;
			}
		}

		if ( ( details != null ) && ( details.length() == 0 ) ) {
			details = null;
		}

		Task t = new Task();

		t.description = description;
		t.details     = details;
		t.totalWork   = totalWork;
		t.canCancel   = canCancel;

		tasks.add( t );

		updateDisplay( description, details, getProgress() );

		return t;
	}

	/**
	 * This method updates the details of the current task.
	 */
	public void updateDetails( String details ) {
		Task t = getCurrentTask();

		if ( t != null ) {
			// Translate a zero length string to null.
			if ( ( details != null ) && ( details.length() == 0 ) ) {
				details = null;
			}

			t.details = details;

			updateDisplay( t.description, t.details, getProgress() );
		}
	}

	/**
	 * This method marks the given number of work units as done for the current
	 * task.  This method also updates the interface.
	 *
	 * @param  work               The number of work units that were just completed.
	 */
	public void worked( long work  )
	{
		Task     t;

		t = getCurrentTask();

		if ( t != null ) {
			t.finishedWork += work;

			updateDisplay( t.description, t.details, getProgress() );
		}
	}

	/**
	 * This method ends the current task.
	 *
	 * @param  details            The description of what has been done as a result
	 *                            of the task being ended, used for updating
	 *                            the interface.
	 */
	public void endTask( String details )
	{
		Task t;

		t = getCurrentTask();

		if ( t != null ) {
			// Set the finished work to be the total work so that progress will be
			// calculated correctly.

			t.finishedWork = t.totalWork;

			// Translate a zero length string to null.
			if ( ( details == null ) || ( details.length() == 0 ) ) {
				details = null;
			}

			t.details = details;

			if ( isInteractive() ) {
				updateDisplay( null, details, getProgress() );
			}
			else {
				updateDisplay( details, null, getProgress() );
			}

			tasks.remove( t );

			Task  parentTask = getCurrentTask();

			if ( parentTask != null ) {
				// A finished task with work counts as one unit of work of its parent.
				if ( t.totalWork > 0 ) {
					parentTask.finishedWork += 1;
				}

				if ( isInteractive() ) {
					updateDisplay( parentTask.description, parentTask.details, getProgress() );
				}
				else {
					updateDisplay( null, null, getProgress() );
				}
			}
		}
	}

	/**
	 * This method goes through the task list and calculates overall progress.
	 *
	 * @return     The overall progress of the tasks at and above the current one.
	 */
	public double getProgress() {
		// Compute the progress by walking the task list from the root task
		// down and adding the finished work of each.

		double progress = 0.0;

		double currentIncrement = 100.00;

		for ( int i = 0; i < tasks.size(); i++ ) {
			Task t = ( Task ) tasks.get( i );

			// If there is no total work then the progress cannot be found.
			if ( t.totalWork < 1 ) {
				break;
			}
			else {
				// Narrow the increment to one work unit of this task.
				currentIncrement /= ( double ) t.totalWork;

				// Add the current amount of work done to the progress.
				progress += currentIncrement * Math.min( t.totalWork, t.finishedWork );
			}
		}

		return progress;
	}

	/**
	 * This method displays an error to the user.
	 *
	 * @param  errorTitle      Title of the error message.
	 * @param  errorMessage    Message describing the error.
	 */
	public void displayError( String errorTitle, String errorMessage )
	{
		displayError( errorTitle, errorMessage, null );
	}

	// Abstract methods that must be implemented.
        /**
         * This method updates the progress display to reflect the given details.
         *
         * @param details              The description of what is being
         *                             processed, used for updating the interface.
         */ 
        public abstract void updateDisplay( String description, String details, double progress );

	/**
	 * This method returns a boolean indicating wether this interface
	 * implementation is interactive.  If the implementation is
	 * interactive then it indicates that it can accept user
	 * input and system resources will not likely be wasted by requesting
	 * more threads in order to provide incremental progress updates.
	 *
	 * @return                 True if the progress interface is interactive.
	 */
	public abstract boolean isInteractive();

	/**
	 * This method asks a confirm/reject question.
	 *
	 * @param  title         String         The title of the confirmation.
	 * @param  message       String         The message to display.
	 * @return               boolean        True if the user confirmed, false otherwise.
	 */
	public abstract boolean confirm( String title, String message );

	/**
	  * This method logs a message to the log file.

	  * @param  message       String               The message to log.
	  * @param  exception     Exception            The exception to log (can be null).
	  */
        public abstract void log(String message, Exception exception);

	/**
	 * This method displays an error to the user.
	 *
	 * @param  errorTitle      Title of the error message.
	 * @param  errorMessage    Message describing the error.
	 * @param  exception       Exception that generated the error.
	 */
	public abstract void displayError( String errorTitle, String errorMessage, Exception exception );

	/**
	 * This method displays a message to the user.
	 *
	 * @param  messageTitle    Title of the message.
	 * @param  message         Message to be displayed.
	 */
	public abstract void displayMessage( String messageTitle, String message );

	/**
	 * This method lets the user select a file system path.  Valid paths are either existing folders or nonexistent
	 * folders with an existing parent folder.  The selected path is returned.
	 * <p>
	 * If getPath finds the interface cannot ask for a path then it should
	 * call the cancel method.
	 *
	 * @param  title         Title of the path selection.
	 * @param  description   Description of the purpose of the selection to the user.
	 * @param  bulletList    Strings to be formatted into the prompt (pass null for no bullet list).
	 * @param  initialPath   Initial value to use in the path dialog (pass null for no value).
	 * @param  pathHistory   Recently used paths.  If implementing a GUI interface use this to pre-populate
	 *                       the path history.
	 * @return               The selected path, or null if none was selected.
	 */
	public abstract String getPath( String title, String description, String[] bulletList,
		String initialPath, ListSet pathHistory );

	/**
	 * This method lets the user select a disk to continue creating a multiple disk distribution.
	 * <p>
	 * If selectDisk finds the interface cannot ask for a disk then it should call the cancel method.
	 *
	 * @param  title         Title of the path selection.
	 * @param  description   Description of the purpose of the selection to the user.
	 * @param  diskList      Names of disks that have been created so far.
	 * @return               The selected disk number or null if the user cancelled.
	 */
	public abstract Integer selectDisk( String title, String description, String[] diskList );
}
