package com.ibm.jsdt.deployer;

import com.ibm.jsdt.checkpoints.StartupCheckpoint;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.facade.TaskConfiguration;
import com.ibm.jsdt.factory.packagebuilder.progress.swing.SwingProgressInterface;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.PartitionedClassLoaderManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * <p>This class runs the Startup Checkpoint in a separate thread so that
 * the execution can be timed.
 * </p>
 */
public class StartupCheckpointLauncher implements ActionListener {

	final private static String copyright0 = "Licensed Materials - Property of IBM";
	final private static String copyright1 = "5724-J10";
	final private static String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	final private static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Parent Deployer controller
	private DeployerWizardController deployerWizardController;
	
	private MainManager mainManager;
	
	// startup checkpoint object
	private StartupCheckpoint startupCheckpoint = null;
	
	private boolean startupCheckpointClassLaunched = false;

	// timer that limits the startup checkpoint execution time
	private static transient Timer startupCheckpointTimer;

    // timer to drive the progress dialog
	private static transient Timer progressUpdateTimer = null;

	// boolean variable to determine if execution of the startup checkpoint timed out
	private boolean timerExpired = false;
	
	// Startup Checkpoint return code (-99 until the checkpoint returns)
	private int startupCheckpointReturnCode = StartupCheckpoint.RC_NOT_PROVIDED_YET;

	// thread used to run the Startup Checkpoint
	private Thread startupCheckpointThread;

	// true until the first progress update has set up the progress dialog
	private transient boolean initialSCProgressUpdate = true;

	// variable incremented during execution of a startup checkpoint
	// that doesn't define it's own update mechanism
	private double counter = 0;

	// Utility class to drive the progress dialog GUI
	private SwingProgressInterface scProgressGUI;

	// Initial message displayed in startup checkpoint progress dialog
	private String initialSCDescription = null;

	// set when the user cancels the startup checkpoint from the progress dialog
	private boolean cancelLaunchingStartupCheckpoint = false;

	/**
	* Boolean variable to indicate errors starting the deployer.
	*/
	public static boolean errorLaunchingStartupCheckpoint = false;
	
	/**
	 * Constructor for StartupCheckpointLauncher.
	 * @param dwc
	 */
	public StartupCheckpointLauncher(
		DeployerWizardController dwc) {
		super();
		setDeployerWizardController(dwc);
	}
	
	/**
	 * Blocks the caller until the checkpoint thread ends, then acts on its return code: 0
	 * continues, 1 asks the user, 2 aborts, -99 handles a timeout or cancel, and any other value
	 * aborts as invalid.
	 */
	public void launchStartupCheckpoint(){
		// startup checkpoint thread object
		Thread scSession = new Thread(){
			public void run() {
				// This returns the same cached instance the launching thread checked, so it is
				// non-null when this thread is started.
				StartupCheckpoint sc = getStartupCheckpoint();
				SwingProgressInterface gui = null;
				try {
					if(sc != null){
						// Log messages indicating the execution of the Starutp Checkpoint
						String[] scName = new String[] {
								getMainManager().getConfigurationManager().getSuite().getStartupCheckpointClass()
						};
						JSDTMessage startSCLogging = MessageManager.getPopulatedJMO(
								MessageAbstraction.RB_NAMES[0],
								"Startup Checkpoint Start Log",
								"StartupCheckpointLauncher",
								0,
								scName
						);
						MessageDisplayer.displayMessage(startSCLogging);
					

						// This is set before execute(), so it stays true even if execute() throws
						// or the thread is stopped.
						setStartupCheckpointClassLaunched(true);
						// The checkpoint is told whether it runs silently, so it can avoid its own
						// UI.
						setStartupCheckpointReturnCode(sc.execute(isSilentMode()));
						
						if(!isSilentMode()){
							/* 
							 * Once the execute() method on the Startup Checkpoint 
							 * returns we stop the timers and do the final update
							 * of the progress dialog..
							 * 
							 * We don't need to do this for silent deploys as the GUI
							 * portion is comlpetely bypasses in the case of a silent deploy
							 */ 
							getProgressUpdateTimer().stop();
							getStartupCheckpointTimer().stop();
							gui = getSCProgressGUI();
							 // Complete progress dialog if necessary.
							if(gui != null && !isInitialSCProgressUpdate() && !isTimerExpired()){
								// In automatic mode the bar jumps to 100 on completion. Otherwise
								// it shows the checkpoint's own percentage.
								gui.updateDisplay(" ",sc.getProgressDialogDetails(),(sc.getProgressMode().equalsIgnoreCase("automatic") ? 100 : sc.getPercentComplete()));
								gui.endTask(getInitialSCDescription());
							}
						}
						
						// Log messages indicating the execution of the Starutp Checkpoint
						JSDTMessage endSCLogging = MessageManager.getPopulatedJMO(
								MessageAbstraction.RB_NAMES[0],
								"Startup Checkpoint End  Log",
								"StartupCheckpointLauncher",
								0,
								scName
						);
						MessageDisplayer.displayMessage(endSCLogging);
					}
				}catch(Exception e){
					// Any exception from the checkpoint is treated like return code 2, so the
					// launch takes the abort path.
					setStartupCheckpointReturnCode(StartupCheckpoint.ABORT_DEPLOYER);
					e.printStackTrace();
				}
			}
		};
		
		// If the task manager says to skip, or no checkpoint could be loaded, nothing runs, no
		// timers start and no return code is handled.
		if(!getMainManager().getDeployerManager().getTaskManager().shouldSkipStartupCheckpoint()){
			StartupCheckpoint sc = getStartupCheckpoint();
			DeployerWizardController dwc = getDeployerWizardController();
			if (sc != null) {
				// This is called in silent mode too, before any GUI exists.
				sc.initializeProgressDialog();
				
				if (!isSilentMode()) {
					// Create the progress dialog used to display the progress of the Startup Checkpoint.
					setSCProgressGUI(new SwingProgressInterface(dwc.getDialog()));
					getSCProgressGUI().setCancelStrings(dwc.getResourceString("Startup Checkpoint Cancel Launch Title"),dwc.getResourceString("Startup Checkpoint Cancel Launch Message"));
				}
			
				// The thread is stored before either timer starts, because both timer branches of
				// actionPerformed call getStartupCheckpointThread() and need it set.
				setStartupCheckpointThread(scSession);

			   // Start the timer that will get the code to check if the startup checkpoint is taking too long.
				setStartupCheckpointTimer();
				
				if(!isSilentMode()){
                    /*
                     * Start the timer that will get the code to update the progress dialog.
                     * 
                     * We don't need to do this for silent deploys as the GUI portion is
                     * comlpetely bypassed in the case of a silent deploy
                     */ 
					setProgressUpdateTimer();
				}
				
				// Run the Startup Checkpoint in a separate thread, once the timers it stops when
				// it ends are set.
				scSession.start();
			
				// We will loop here until the timer expires or the the
				// Startup Checkpoint session completes.
				while(scSession.isAlive()){	}
				
				// The listener is detached and the timer stopped once the worker has ended, so a
				// pending timeout cannot fire after the return code is handled.
				getStartupCheckpointTimer().removeActionListener(this);
				getStartupCheckpointTimer().stop();
				
				if(!isSilentMode()){
					getProgressUpdateTimer().removeActionListener(this);
					getProgressUpdateTimer().stop();
				}
					
				// Check the return code from the Startup Checkpoint & respond accordingly.
				int rc = getStartupCheckpointReturnCode();
				// The return code as text, used for both the return-code message and the
				// invalid-code message.
				String[] rcToLog = new String[] { new Integer(rc).toString() };
				JSDTMessage rcMessage = MessageManager.getPopulatedJMO(
					MessageAbstraction.RB_NAMES[0],
					"Startup Checkpoint Return Code",
					"StartupCheckpointLauncher",
					0,
					rcToLog
				);
				
				
				// Solution validation runs whatever the return code is. Its failures are only
				// logged and do not change the outcome.
				if(MainManager.getMainManager().getConfigurationManager().getSuite().shouldSkipAllConfigurationPanels() ||
				   MainManager.getMainManager().getConfigurationManager().getSuite().shouldSkipAllTaskGroupAndSelectionPanels()){
					try{
						TaskConfiguration tc = new TaskConfiguration();
						tc.validateSolution();
					}catch(Exception e){
						JSDTMessageLogger.logMessage(e.toString());
						e.printStackTrace();
					}
				}
				
				switch (rc) {
		
				case StartupCheckpoint.LAUNCH_DEPLOYER: {
					
					// Let the Startup Checkpoint continue processing.
					MessageDisplayer.displayMessage(rcMessage);
					break;
		
				}
		
				case StartupCheckpoint.PROMPT_USER: {
		
					// Inform the user of the return code as appropriate and present
					// appropriate information to the user for continuation or abortion.
					BeanUtils.setIruProperty("DeploymentWizardUp", "true");
					MessageDisplayer.displayMessage(rcMessage);
					if (!isSilentMode()) {
						
						// Present appropriate message to the user based on the message(s) logged.
						if(!
							dwc.getDialog().getJSDTDialogs().showUserPromtSolutionLaunchDialog(sc.getUserPromptDialogTitle(), sc.getPromptUserDialogMessage()))
								if(!MainManager.reinitializingDeployer)
									dwc.getDeployerActionHandler().exitDeploymentWizard();
								 else
									errorLaunchingStartupCheckpoint = true;
					}else JSDTMessageLogger.logMessage(sc.getPromptUserDialogMessage());
					break;
		
				}
		
				case StartupCheckpoint.ABORT_DEPLOYER: {
		
					// Inform the user of the return code as appropriate and present
					// appropriate information to the user for abortion.
					MessageDisplayer.displayMessage(rcMessage);
					if (!isSilentMode()) {
						BeanUtils.setIruProperty("DeploymentWizardUp", "true");
		
						dwc.getDialog().getJSDTDialogs().showAbortSolutionLaunchDialog(sc.getAbortDialogTitle(), sc.getAbortDialogMessage());
						if (!MainManager.reinitializingDeployer) {
							dwc.getDeployerActionHandler().exitDeploymentWizard();
						} else
							errorLaunchingStartupCheckpoint = true;

					} else 
						JSDTMessageLogger.logMessage(sc.getAbortDialogMessage());
		
					break;
		
				}
		
				// The return code is still -99 when the worker was stopped by a timeout or a
				// cancel before execute() returned. A cancel suppresses the timeout dialog, and
				// the flag is cleared for the next launch.
				case StartupCheckpoint.RC_NOT_PROVIDED_YET: {
					MessageDisplayer.displayMessage(rcMessage);
					
					if (!isSilentMode()){
						// Only post a dialog, if a user launch.
					    if(!cancelLaunchingStartupCheckpoint){
							dwc.getDialog().getJSDTDialogs().showSolutionLaunchTimeoutDialog(dwc.getResourceString("Startup Checkpoint Abort Launch Title"),dwc.getResourceString("Startup Checkpoint Timeout Message"));
					    }else{
					      cancelLaunchingStartupCheckpoint = false;
					    }
						
						if (!MainManager.reinitializingDeployer){
			        		dwc.getDeployerActionHandler().exitDeploymentWizard();
						}else{
							errorLaunchingStartupCheckpoint = true;
						}
					}else{
						// In silent mode a timeout is only reported through the message displayer.
						// No wizard exit is attempted.
						JSDTMessage scTimedOutMessage = MessageManager.getPopulatedJMO(
							MessageAbstraction.RB_NAMES[0],
							"Startup Checkpoint Timed Out",
							"StartupCheckpointLauncher",
							0
						);
						MessageDisplayer.displayMessage(scTimedOutMessage);
					}
						
					break;
				}
		
				default: {
					// Invalid return code was returned.  So present information about
					// the invalid return code and then abort.
					JSDTMessage invalidRCMessage = MessageManager.getPopulatedJMO(
						MessageAbstraction.RB_NAMES[0],
						"Startup Checkpoint Invalid Return Code",
						"StartupCheckpointLauncher",
						0,
						rcToLog
					);
		
					MessageDisplayer.displayMessage(invalidRCMessage);

					if (!isSilentMode()){
						// Only post a dialog, if a user launch.
					    if(!cancelLaunchingStartupCheckpoint){
					      dwc.getDialog().getJSDTDialogs().showAbortSolutionLaunchDialog(dwc.getResourceString("Startup Checkpoint Abort Launch Title"),dwc.getResourceString("Startup Checkpoint Abort Launch Message"));
					    }else{
					      cancelLaunchingStartupCheckpoint = false;
					    }					    
					    
					    if (!MainManager.reinitializingDeployer){
					    	dwc.getDeployerActionHandler().exitDeploymentWizard();
					    }else{
							errorLaunchingStartupCheckpoint = true;
					    }
					}else{
						// Silent mode has no dialog, so the abort text is only logged.
						JSDTMessageLogger.logMessage(getMainManager().getResourceString("Startup Checkpoint Abort Launch Message"));
					}
		
				}
		
				}
			}
		}
	}
	
	/**
	* Handle events fired by the progress update and startup checkpoint timers
	**/
	public void actionPerformed(ActionEvent ae) {
		StartupCheckpoint sc = getStartupCheckpoint();
		SwingProgressInterface gui = getSCProgressGUI();
		getDeployerWizardController();

		// The timers are static fields, so the source is compared with whichever timer the latest
		// launch created.
		if (ae.getSource() == getProgressUpdateTimer()) {

			// Only deal with the progress dialog if not in silent mode.
			if (isInitialSCProgressUpdate()) {
				// Set the description of the Startup Checkpoint.
				setInitialSCDescription(getStartupCheckpoint().getProgressDialogMessage());

				gui.setProgressDialogTitle(sc.getProgressDialogTitle());
				
				BeanUtils.setIruProperty("DeploymentWizardUp","true");
				// If the checkpoint already returned within the 3 s initial delay, the task is
				// ended at once instead of started.
				if (getStartupCheckpointReturnCode() == StartupCheckpoint.RC_NOT_PROVIDED_YET) {
					// Estimated duration in seconds: the execution time in minutes times 60.
					gui.startTask("", getStartupCheckpoint().getProgressDialogDetails(), getStartupCheckpoint().getExecutionTime() * 60, sc.isCancelEnabledOnProgressDialog());
					gui.setText(getInitialSCDescription());
				}
				
				if (getStartupCheckpointReturnCode() != StartupCheckpoint.RC_NOT_PROVIDED_YET) {
					gui.endTask(getInitialSCDescription());
				}
				
				setInitialSCProgressUpdate(false);
				
			} else if (counter == 99 && !gui.isCancelled()) {
				// Automatic progress has reached its limit, so keep showing 99%.
				gui.setText(sc.getProgressDialogMessage());
				gui.updateDisplay(" ",
					sc.getProgressDialogDetails(),
					counter);
			} else if (gui.isCancelled()) {
				// A request to cancel has been received from the user.
				cancelLaunchingStartupCheckpoint = true;
				
				// Destroy the progress dialogue.
				gui.destroyDialog();
				// Stop the Startup Checkpoint thread.
				getStartupCheckpointThread().stop();
				
				// Stop the progress update timer.
				getProgressUpdateTimer().removeActionListener(this);
				getProgressUpdateTimer().stop();
				JSDTMessage scCanceledMessage = MessageManager.getPopulatedJMO(
					MessageAbstraction.RB_NAMES[0],
					"Startup Checkpoint Canceled",
					"StartupCheckpointLauncher",
					0
				);

				MessageDisplayer.displayMessage(scCanceledMessage);
				
			} else if (counter < 99) {
				sc = getStartupCheckpoint();
				gui.setText(sc.getProgressDialogMessage());
				// In manual mode the counter never moves, so every later tick comes here and shows
				// the checkpoint's own percentage.
				if(!sc.getProgressMode().equalsIgnoreCase("manual")){
					counter++;
					gui.updateDisplay(" ", sc.getProgressDialogDetails(), counter);
				}else{
					gui.updateDisplay(" ", sc.getProgressDialogDetails(), sc.getPercentComplete());
				}
					}
		} else if (ae.getSource() == getStartupCheckpointTimer()) {

			// The Startup Checkpoint execution timer has expired.

			// stop thread
			getStartupCheckpointThread().stop();
			
			if (!isSilentMode()) {
				// If the progress update timer is still active, stop it here.  The
				// progress update timer is always stopped when the Startup Checkpoint
				// thread completes execution, but since we're here and that thread hasn't
				// terminated yet then we need to do this here.
				//This is a corner case, where the Startup Checkpoint is not reporting
				//on its progress.  In the cases where the Startup Checkpoints reports
				//on its progress, the progress update timer will have been stopped already.
				getProgressUpdateTimer().removeActionListener(this);
				getProgressUpdateTimer().stop();

				// Clean up the progress dialog.
				getSCProgressGUI().endTask(getInitialSCDescription());
			}
			
			// This flag tells the worker thread to skip its final progress-dialog update.
			setTimerExpired(true);

			// stop startup checkpoint timer
			getStartupCheckpointTimer().removeActionListener(this);
			getStartupCheckpointTimer().stop();
			getStartupCheckpointThread().stop();
		}

	}
	/**
	 * @return Returns the startupCheckpoint.
	 */
	public StartupCheckpoint getStartupCheckpoint() {
		
		DeployerWizardController dwc = getDeployerWizardController();
		
		// The checkpoint is loaded at most once, and only in silent mode or when a solution file
		// was given. Otherwise the cached value is returned, which may be null.
		if (startupCheckpoint == null && (isSilentMode() || dwc.isSolutionFileSpecified())) {
			
			String startupCheckpointClass = getMainManager().getConfigurationManager().getSuite().getStartupCheckpointClass();
			
			if (startupCheckpointClass != null && !startupCheckpointClass.equals("")){
				
				String rbname = getMainManager().getConfigurationManager().getSuite().getSuiteDescription().getBundleName();
				// The suite ID is the bundle name after its last '.': "a.b.MySuite" gives
				// "MySuite". A name with no dot is used whole, since lastIndexOf returns -1.
				String suiteID = rbname.substring(rbname.lastIndexOf('.') + 1);
				String externalJarFolder = "externalSupportJars/" + suiteID + '/';
				String completeStartupCheckpoint = startupCheckpointClass.replace('.','/') + ".class";
			
				try{
					// Throwable is caught so that any load or instantiation failure leaves the
					// checkpoint null, and launchStartupCheckpoint then skips the run.
					startupCheckpoint = (StartupCheckpoint) PartitionedClassLoaderManager.getInstance().getClassLoader(suiteID).loadClass(startupCheckpointClass).newInstance();
				} catch (Throwable e){
					JSDTMessageLogger.logMessage(e.toString());
					e.printStackTrace();
					TraceLogger.getInstance().trace(e.toString());
                    this.startupCheckpoint = null;
				}
			
			}else { // If there is no Startup Checkpoint defined then set the Startup Checkpoint to null.
				this.startupCheckpoint = null;
			}
			
		}
		return startupCheckpoint;
	}

	/**
	 * Start the startup checkpoint timer.
	 */
	protected void setStartupCheckpointTimer() {
		
		// The timers are static and shared by all instances, so an earlier timer is stopped before
		// it is replaced.
		if (startupCheckpointTimer != null){
			startupCheckpointTimer.stop();
			startupCheckpointTimer = null;
		}
		
		// Timeout is twice the checkpoint's expected execution time, which is in minutes: 120000
		// ms is two minutes per expected minute, so an execution time of 5 gives 600000 ms, ten
		// minutes. It fires once only.
		startupCheckpointTimer = new Timer(120000 * getStartupCheckpoint().getExecutionTime(), this); // Times out after twice the expected execution time, which is given in minutes.
		startupCheckpointTimer.setRepeats(false);
		startupCheckpointTimer.start();
			}

	protected Timer getStartupCheckpointTimer() {
		return startupCheckpointTimer;
	}

	/**
	 * Start the progress update timer.
	 */
	protected void setProgressUpdateTimer() {
		
		// No UI elements should be created in a silent deploy.
		if (!isSilentMode()) {
			
			if (progressUpdateTimer != null) {
				progressUpdateTimer.stop();
				progressUpdateTimer = null;
			}
			
			progressUpdateTimer = new Timer(1000, this);
			// The first progress tick comes after 3 s, then one every second. In automatic mode
			// the counter gains 1 per tick, so it reaches its cap of 99 about 102 s after start.
			progressUpdateTimer.setInitialDelay(3000);
			progressUpdateTimer.setRepeats(true);
			progressUpdateTimer.start();

		}
	}

	protected Timer getProgressUpdateTimer() {
		return progressUpdateTimer;
	}

	/**
	 * @return Returns the timerExpired.
	 */
	public boolean isTimerExpired() {
		return timerExpired;
	}
	/**
	 * @param timerExpired The timerExpired to set.
	 */
	public void setTimerExpired(boolean timerExpired) {
		this.timerExpired = timerExpired;
	}
	/**
	 * @return Returns the startupCheckpointReturnCode.
	 */
	public int getStartupCheckpointReturnCode() {
		return startupCheckpointReturnCode;
	}
	/**
	 * @param startupCheckpointReturnCode The startupCheckpointReturnCode to set.
	 */
	public void setStartupCheckpointReturnCode(
		int startupCheckpointReturnCode) {
		this.startupCheckpointReturnCode = startupCheckpointReturnCode;
	}
	/**
	 * @return Returns the startupCheckpointThread.
	 */
	public Thread getStartupCheckpointThread() {
		return startupCheckpointThread;
	}
	/**
	 * @param startupCheckpointThread The startupCheckpointThread to set.
	 */
	public void setStartupCheckpointThread(Thread startupCheckpointThread) {
		this.startupCheckpointThread = startupCheckpointThread;
	}
	/**
	 * @return Returns the initialSCProgressUpdate.
	 */
	public boolean isInitialSCProgressUpdate() {
		return initialSCProgressUpdate;
	}
	/**
	 * @param initialSCProgressUpdate The initialSCProgressUpdate to set.
	 */
	public void setInitialSCProgressUpdate(boolean initialSCProgressUpdate) {
		this.initialSCProgressUpdate = initialSCProgressUpdate;
	}
	/**
	 * @return Returns the scProgressGUI.
	 */
	public SwingProgressInterface getSCProgressGUI() {
		return scProgressGUI;
	}
	/**
	 * @param scProgressGUI The scProgressGUI to set.
	 */
	public void setSCProgressGUI(SwingProgressInterface scProgressGUI) {
		this.scProgressGUI = scProgressGUI;
	}
	/**
	 * @return Returns the initialSCDescription.
	 */
	public String getInitialSCDescription() {
		return initialSCDescription;
	}
	/**
	 * @param initialSCDescription The initialSCDescription to set.
	 */
	public void setInitialSCDescription(String initialSCDescription) {
		this.initialSCDescription = initialSCDescription;
	}
	
	/**
	 * @return deployerWizardController
	 */
	public DeployerWizardController getDeployerWizardController() {
		return deployerWizardController;
	}

	/**
	 * @param deployerWizardController
	 */
	public void setDeployerWizardController(DeployerWizardController deployerWizardController) {
		this.deployerWizardController = deployerWizardController;
	}
	
	/**
	 * @return mainManager
	 */
	public MainManager getMainManager(){
		return MainManager.getMainManager();
	}

	/**
	 * @return silentMode
	 */
	public boolean isSilentMode() {
		// Silent mode means the deployer GUI is not running. No dialogs or progress timer are
		// created then.
		return (!getMainManager().isDeployerRunning());
	}

	public boolean isStartupCheckpointClassLaunched() {
		return startupCheckpointClassLaunched;
	}

	public void setStartupCheckpointClassLaunched(boolean startupCheckpointClassLaunched) {
		this.startupCheckpointClassLaunched = startupCheckpointClassLaunched;
	}
}
