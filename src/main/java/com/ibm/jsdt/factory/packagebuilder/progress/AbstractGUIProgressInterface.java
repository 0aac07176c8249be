package com.ibm.jsdt.factory.packagebuilder.progress;

import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;

import java.util.Arrays;

/**
 * <p>This interface provides UI methods for handling progress during a Deployment
 * Package Builder plugin action.  The interface can handle tracking multiple
 * concurrent nested tasks, displaying information to the user, and asking
 * for user input.</p>
 *
 */
public abstract class AbstractGUIProgressInterface extends AbstractProgressInterface
{
    /** String defines the IBM copyright. */
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";

    /* Dialog dimensions. */
    public static final int     WIDTH    = 450, HEIGHT = 150, WIDGET_WIDTH = 400,
            BUTTON_WIDTH = 50;

    public static final int     MAX_VISIBLE_LIST_ITEMS = 4;

    /* Input types passed to getInput. */
    public static final int     FILE_BROWSE = 0, DISK_SELECT = 1;

    /** Boolean indicating whether the dialog is destroyed once all tasks have ended. */
    private boolean automaticallyDestroy = true;

    /** Boolean indicating whether the dialog can be cancelled. */
    private boolean canCancel = true;

    /** Boolean indicating whether the dialog has been created. */
    private boolean dialogCreated = false;

    /** Strings used by the progress dialogs. */
    private String cancelTitle    = JSDTPackageBuilderUtils.getResourceString(
            "DPB Cancel Title");
    private String cancelQuestion = JSDTPackageBuilderUtils.getResourceString(
            "DPB Cancel Message");
    private String progressDialogTitle = JSDTPackageBuilderUtils.getResourceString(
        "Deployment Package Build Progress Title");

    // Does nothing by default.
    public void setText(String details) {}

    /**
     * Sets the strings used for the progress dialog cancellation dialog.
     */
    public void setCancelStrings( String title, String question )
    {
        cancelTitle    = title;
        cancelQuestion = question;
    }

    /**
     * This method starts a task under the current task.  The new task is
     * marked as a child of the current task.  If there is no current
     * task the task starts at the root level.
     *
     * @param description   String       The description of what is being
     *                                   worked on as a result of the task
     *                                   being started, used for updating
     *                                   the interface
     * @param details       String       The details of what is being
     *                                   worked on, used for updating the
     *                                   interface
     * @param totalWork     long         The total number of work units
     *                                   that will be done in this task
     * @param canCancel     boolean      True if the task can be canceled,
     *                                   false if the task cannot be
     *                                   canceled
     * @return                           The newly created task.
     */
    public Task startTask(String description, String details, long totalWork,
        boolean canCancel )
    {
        if ( dialogCreated == false ) {
            dialogCreated = true;
            setCanCancel( canCancel );

            constructDialog( description);
        }
        else {
            setCanCancel( areTasksCancelable() && canCancel );
        }

        return super.startTask( description, details, totalWork, canCancel );
    }

    /**
     * This method ends the current task.
     *
     * @param  details      String       The description of what has been
     *                                   completed as a result of the task
     *                                   being ended, used for updating
     *                                   the interface
     */
    public void endTask( String details )
    {
        super.endTask( details );
        setCanCancel( areTasksCancelable() );

        if ( ( tasks.size() == 0 ) && ( shouldAutomaticallyDestroy() ) ) {
            dialogCreated = false;
            destroyDialog();
        }
    }

    /**
     * Returns true if all of the tasks are cancelable.
     *
     * @return				boolean		True if all tasks are cancelable.
     */
    private boolean areTasksCancelable() {
        boolean tasksAreCancelable = true;

        for ( int i = 0; tasksAreCancelable && ( i < tasks.size() ); i++ ) {
            Task t = ( Task ) tasks.get(i);

            tasksAreCancelable = t.canCancel;
        }

        return tasksAreCancelable;
    }

    /**
     * Method that tries to cancel.  If cancellation fails then display a dialog.
     */
    public void tryCancel()
    {
        if ( canCancel() && confirm( cancelTitle, cancelQuestion ) ) {
            // Recheck whether we can cancel in case all tasks
            // stopped while the user decided whether to cancel.

            if ( canCancel() ) {
                cancel();
            }
            else {
                displayError( JSDTPackageBuilderUtils.getResourceString( "Error" ),
                    JSDTPackageBuilderUtils.getResourceString( "DPB Cancel Error" ) );
            }
        }
    }

    /**
     * Sets whether the dialog is cancelable.
     *
     * @param	value		boolean		True if the dialog is cancelable.
     */
    private void setCanCancel( boolean value ) {
        canCancel = value;
    }

    /**
     * Returns whether the dialog is cancelable.
     *
     */
    public boolean canCancel() {
        return ( ! isCancelled() && ( canCancel ) );
    }

    /**
     * This method returns a boolean indicating wether this interface
     * implementation is interactive.  If the implementation is
     * interactive then it indicates that it can accept user
     * input and system resources will not likely be wasted by requesting
     * more threads in order to provide incremental progress updates.
     *
     * @return			boolean		True if the progress interface is
     *								interactive.
     */
    public boolean isInteractive() {
    	return true;
    }

    /**
     * This method lets the user select a file system path path.  Valid paths are either existing folders or nonexistent
     * folders with an existing parent folder.  The selected path is returned.
     *
     * @param  title             String         Title of the path selection.
     * @param  description       String         Description of the purpose of the selection to the user.
     * @param  bulletList        String[]       Strings to be formatted into the prompt (pass null for no bullet list).
     * @param  initialValue      String         Initial value to use in the path dialog (pass null for no value).
     * @param  pathHistory       ListSet        Recently used paths.  If implementing a GUI interface use this to pre-populate
     *                                          the path history.
     * @return                                  The canonical fully-qualified path of the selected file.
     */
    public synchronized String getPath( String title, String description, String[] bulletList,
        String initialValue, ListSet pathHistory )
    {
        return ( String ) getInput( title, description, bulletList, initialValue,
            pathHistory, FILE_BROWSE );
    }


    /**
     * This method lets the user select the disk from which to install from or build from.  The interface
     * should display the disks, let the user enter a disk number, and then return the disk entered.
     *
     * @param  title             String         Title of the path selection.
     * @param  description       String         Description of the purpose of the selection to the user.
     * @param  diskList          String[]       Names of disks that are available.
     * @return                                  The selected disk label or null if the user cancelled.
     */
    public synchronized Integer selectDisk( String title, String description, String[] diskList )
    {
        ListSet diskListSet = new ListSet();
        diskListSet.addAll( Arrays.asList( diskList ) );

        return ( Integer ) getInput( title, description, null, null,
            diskListSet, DISK_SELECT );
    }

    /**
     * This method asks the user for input of the given type.
     *
     * @param title          String       Title of the input request.
     * @param description    String       Description of the purpose of the input.
     * @param bulletList     String[]     Strings to be formatted into the prompt (may be null).
     * @param initialValue   String       Initial value to show (may be null).
     * @param pathHistory    ListSet      Values to offer for selection.
     * @param type           int          FILE_BROWSE or DISK_SELECT.
     * @return                            The path for FILE_BROWSE, the disk index for DISK_SELECT.
     */
    protected abstract Object getInput( String title, String description, String[] bulletList,
        String initialValue, ListSet pathHistory, int type );

    /**
     * This method sets up the dialog.
     *
     * @param details	String              The description of the first task.
     */
    protected abstract void constructDialog( String details );

    /**
     * This method deletes the dialog.  Classes that implement this
     * responsible for handling all of the deletion of the dialog.
     */
    public abstract void destroyDialog();

    /**
     * Set whether the dialog should be automatically destroyed when
     * there are no more jobs to be done.  If automatic destruction
     * is turned off, then the client is responsible for destroying the
     * dialog when it is complete.
     *
     * @param  destroy    boolean         True if the dialog should
     *                                    automatically destroy when
     *                                    no more tasks are requesting
     *                                    more work be done, false otherwise.
     */
    public void setAutomaticallyDestroy( boolean destroy ) {
        automaticallyDestroy = destroy;
    }

    /**
     * Returns whether the dialog will destroy itself when there are no more
     * jobs to do.
     *
     * @return 			boolean			True if the dialog will destroy itself
     * 									when it is finished with the current
     * 									tasks, false otherwise.
     */
    public boolean shouldAutomaticallyDestroy() {
        return automaticallyDestroy;
    }

    /**
	 * getProgressDialogTitle
	 *
	 * Returns the value of member variable progressDialogTitle.
	 *
	 * @return			String
	 */
	public String getProgressDialogTitle() {
		return progressDialogTitle;
	}

    /**
	 * setProgressDialogTitle
	 *
	 * Sets the value of member variable progressDialogTitle.
	 *
	 * @param			String				The new value for the member variable.
	 */
	public void setProgressDialogTitle( String title ) {
		progressDialogTitle = title;
	}
}
