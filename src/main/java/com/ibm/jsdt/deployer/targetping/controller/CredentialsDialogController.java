package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.deployer.DeployerWizardController;
import com.ibm.jsdt.deployer.targetping.view.CredentialsDialogView;
import com.ibm.jsdt.main.MainManager;

import java.awt.Cursor;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This class contains the Credentials Controller for controlling the Add/Edit Host Credentials dialogs.
 *
 */
public abstract class CredentialsDialogController extends CredentialsController {

	private static final String copyright = "(C) Copyright IBM Corporation 2007. ";//$NON-NLS-1$

	// button click constants
	/** no button has been pressed */
	public static final int NULL_BUTTON = 0;
	/**
	 * These values are stored through setButtonPressed. An int field starts at 0, so buttonPressed
	 * reads NULL_BUTTON until something sets it.
	 */
	public static final int ADD_BUTTON = 1;
	public static final int EDIT_BUTTON = 2;
	public static final int TEST_CONNECTIONS_BUTTON = 3;
	public static final int CANCEL_BUTTON = 4;

	// UI objects
	/** JDialog which will be controlled by this controller */
	protected JDialog jDialog;

	// model objects
	/** were the credentials canceled? */
	private boolean canceled;

	/** is this just a test connection session? */
	private boolean testConnectionSession;

	/** flag designating controller is waiting for reconnaissance to complete <br> before continuing */
	private boolean waitForRecon;

	/** The button that was pressed. */
	private int buttonPressed;

	/** Is the hostname or IP address specified valid? */
	private boolean hostnameValid;

	/**
	 * Constructor
	 */
	public CredentialsDialogController() {
		// Starts valid, so no hostname error is implied before anything has been checked.
		hostnameValid = true;
	}

	/**
	 * Test Connections button was pressed
	 */
	public void doTestConnectionsAction() {
		// The flag is set before doAction, so processCredentials and captureInput see the
		// test-session mode during the action.
		setTestConnectionSession(true);

		doAction(true);
	}

	/**
	 * Add/Edit button was pressed
	 */
	public void doAddEditAction() {
		setTestConnectionSession(false);

		doAction(false);
	}

	/**
	 * Cancel button was pressed.
	 */
	public void doCancelAction() {
		// The session ends first, detaching listeners and caching remote access, before the dialog
		// goes away. The test flag is cleared so the next session does not start as a test.
		endSession();

		setTestConnectionSession(false);

		setCanceled(true);

		setButtonPressed(CANCEL_BUTTON);

		getJdialog().setVisible(false);
		getJdialog().dispose();
	}

	/**
	 * Processes all of the added credentials
	 */
	@Override
	public void processCredentials() {

		// if not testing connections, add credentials to the model
		if (!isTestConnectionSession()) {
			// A test session never adds credentials to the broker; it only attaches remote access
			// to them.
			getDeployerAuthenticationBroker().addCredentials(getCredentialsTargetModel().getRxaCredentials());
		}
		// if testing connections, add remote access to credentials or else user won't be
		// able to add credentials and change OS type
		else {
			getDeployerAuthenticationBroker().addRemoteAccessToRxaCredentials(getCredentialsTargetModel().getRxaCredentials());
		}
	}

	/**
	 * Runs reconnaissance on the given credentials. If the given credentials have already been checked, the reconnaisance
	 * is not rerun. Instead, the stored reconnaisance is returned.
	 */
	@Override
	public void runReconnaissance() {
		Integer intObj = getCachedResult(getCredentialsTargetModel().getRxaCredentials());
		// The cache is read before the cancel check, but a canceled dialog always ends the
		// session, even when a cached result exists.
		int priorResult = ((intObj == null) ? -1 : intObj.intValue());

		// if we canceled, stop the reconaissance
		if (isCanceled()) {
			endSession();
		}
		// did we already do this one?
		else if (priorResult != -1) {
			getCredentialsTargetModel().setSummaryResult(priorResult);
			getCredentialsTargetModel().getRxaCredentials().setRemoteAccess(
			        getCachedRemoteAccess(getCredentialsTargetModel().getRxaCredentials()));
			allComplete();
		} else {
			runSession(getCredentialsTargetModel());
			getCredentialsTargetModel().getRxaCredentials().waitForLookup();
		}
	}

	/**
	 * Displays the add/edit host credentials dialog.
	 * 
	 */
	protected void showHostCredentialsDialog() {
		// When population dialog for the first time, we must make sure that
		//  canceled is set to false.
		setCanceled(false);

		// The content pane is set up before showing. show() runs later on the event dispatch
		// thread, so this method returns before the dialog is visible.
		getCredentialsDialogView().setDialogContentPane(getJdialog());

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getJdialog().show();
			}
		});
	}

	/**
	 * sets the jdialog for the class
	 * 
	 * @param jd
	 *            the JDialog which will be controlled by this controller
	 */
	protected void setJdialog(JDialog jd) {
		jDialog = jd;
	}

	/**
	 * gets the jdialog for the class
	 * 
	 * @return The dialog for this controller
	 */
	public abstract JDialog getJdialog();

	/** our pointer to parent frame. */
	private JFrame frame;

	/**
	 * Returns our pointer to parent frame.
	 * 
	 * @return Parent frame.
	 */
	protected JFrame getParentFrame() {
		return frame;
	}

	/**
	 * Sets the parent frame.
	 * 
	 * @param _parentFrame
	 *            parent frame
	 */
	protected void setParentFrame(JFrame _parentFrame) {
		frame = _parentFrame;
	}

	/**
	 * @return Returns the canceled.
	 */
	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * @param canceled
	 *            whether to cancel or not
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	/**
	 * Returns the button pressed to bring up the dialog.
	 * 
	 * @return {@link #NULL_BUTTON},{@link #ADD_BUTTON}, {@link #EDIT_BUTTON}, {@link #TEST_CONNECTIONS_BUTTON}, {@link
	 *         #CANCEL_BUTTON}
	 */
	public int getButtonPressed() {
		return buttonPressed;
	}

	/**
	 * @param buttonPressed
	 *            The buttonPressed to set.
	 */
	public void setButtonPressed(int buttonPressed) {
		this.buttonPressed = buttonPressed;
	}

	/**
	 * Sets the state of the cursor on the dialog.
	 * 
	 * @param wait
	 *            for cursor
	 */
	public void setDialogWaitCursor(final boolean wait) {

		// The cursor change is queued onto the event dispatch thread, so this may be called from
		// any thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getJdialog().setCursor(
				        wait ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		});

	}

	/**
	 * whether this dialog represents an Edit Dialog or not
	 * 
	 * @return if this represents the Edit dialog or not
	 */
	protected boolean isEdit() {
		return getCredentialsTargetModel().isEdit();
	}

	/**
	 * gets whether this dialog represents a pre-deployment check
	 * 
	 * @return whether this dialog represents a pre-deployment check.
	 */
	protected boolean isPreDeploymentCheck() {
		return getCredentialsTargetModel().isPreDeploymentCheck();
	}

	/**
	 * Indicates whether this is the Add Host Dialog or not.
	 * 
	 * @return Is this the Add Host dialog
	 */
	protected boolean isAdd() {
		// Only a session that is neither an edit nor a connection test counts as Add.
		return !isEdit() && !isTestConnectionSession();
	}

	/**
	 * gets whether this is just a test connection session or not
	 * 
	 * @return if it is a test connection session or not
	 */
	@Override
	public boolean isTestConnectionSession() {
		return testConnectionSession;
	}

	/**
	 * sets whether this is just a test connection session or not
	 * 
	 * @param testConnectionSession
	 *            is this just a test connection session?
	 */
	public void setTestConnectionSession(boolean testConnectionSession) {

		this.testConnectionSession = testConnectionSession;

	}

	/**
	 * Is the hostname or IP address specified valid?
	 */
	protected boolean isHostnameValid() {
		return hostnameValid;
	}

	/**
	 * Sets whether the hostname or IP address is valid.
	 */
	protected void setHostnameValid(boolean hostnameValid) {
		this.hostnameValid = hostnameValid;
	}

	/**
	 * shortcut method for getting the deployer wizard controller
	 * 
	 * @return deployer wizard controller for the deployment view
	 */
	public DeployerWizardController getDeployerWizardController() {
		return MainManager.getMainManager().getDeployerManager().getDeployerWizardController();
	}

	/**
	 * Takes the appropriate action for this type of dialog.
	 * 
	 * @param testConnection
	 *            are we testing the connection
	 */
	@Override
	public abstract void doAction(boolean testConnection);

	/**
	 * get function for returning the credential host dialog view. implemented by extending classes and returned
	 * appropriate views
	 * 
	 * @return the view that needs to be presented to the user by this controller
	 */
	protected abstract CredentialsDialogView getCredentialsDialogView();

}
