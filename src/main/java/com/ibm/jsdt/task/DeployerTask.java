package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.installengine.InstallStateRetainer;
import com.ibm.jsdt.main.MainManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * The DeployerTask is the controller for how the Deployer interacts with the task system.
 */

public class DeployerTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2005. ";

    private String xmlFilename;
    /**
     * This field is set by the deploymentPackagePath option while the JsdtTask constructor parses
     * options, which happens before this class's field initializers run. It must stay without an
     * initializer, or that value would be reset afterwards.
     */
    private String deploymentPackagePath;

    /**
     * Creates a DeployerTask with the specified parent TaskManager and set of command-line options.
     * @param tm the parent TaskManager
     * @param args the options
     */
    public DeployerTask(TaskManager tm, String[] args) {
        super(tm, args);
        // This runs after option parsing in the superclass constructor, so the default locale and
        // the "loc" property are settled before any task code runs.
        handleOneClick();
    }

    /**
     * Launches the deployer.
     * @return the return code from this task execution.
     */
    protected int execute() {
        // The deployer removes itself from the TaskManager's task list first, on both the valid
        // and the failed path.
        getTaskManager().getTasks().removeElement(this);

        // set the flag for the manager to trace that we are in the deployer
        getMainManager().setDeployerRunning(true);

        updateUIManagerDefaults();
        if (isEnvironmentValid()) {
            // Managers are created here rather than in setup, because this class overrides setup
            // to set only the log file name.
            getMainManager().createDeployerManagers();
            // if a deployment package path is specified, then set it
            if (deploymentPackagePath != null) {
                getMainManager().getConfigurationManager().setBuildImagesPath(deploymentPackagePath);
            }
            // On a local resume, the saved task list, statuses, elapsed time and finished items go
            // to the wizard first. The saved state is cleared only afterwards, so clearing earlier
            // would lose the values being passed.
            if (getInstallStateRetainer().isLocalResume()) {
                fireStartEvent(getInstallStateRetainer().getTaskIdentifiers(),
                        getInstallStateRetainer().getCurrentTaskId(),
                        getInstallStateRetainer().getStatusMap(),
                        getInstallStateRetainer().getApplicationElapsedTime(),
                        getInstallStateRetainer().getFinishedTasks(),
                        getInstallStateRetainer().getFinishedApps());
                getInstallStateRetainer().clearDeployerState();
            }
        }
        else {
            setTaskFailed();
        }
        return getReturnCode();
    }

    /**
     * This method is used to update default UIManager.getDefaults() values
     */
    private void updateUIManagerDefaults() {
        // Draw the ProgressBar text in black
        UIManager.getDefaults().put("ProgressBar.selectionForeground", new ColorUIResource(Color.BLACK));
        UIManager.getDefaults().put("ProgressBar.selectionBackground", new ColorUIResource(Color.BLACK));
    }

    /**
     * Resumes the deployer wizard with the saved state.
     * @param taskIds ArrayList - the task identifiers which should be run
     * @param currentId String - string representation of the current id
     * @param statusMap Map - map of task ids to status
     * @param appElapsedTime long - elapsed time for the application
     * @param finishedTasks List of Task ids that finished execution
     * @param finishedApps List of application names that finished execution
     */
    private void fireStartEvent(ArrayList taskIds, String currentId, Map statusMap, long appElapsedTime, List finishedTasks, List finishedApps) {
        // License display is suppressed before the wizard resumes from the saved state.
        getDeployerManager().setLicenseDisplaySuppressed(true);
        getDeployerManager().resumeDeployerWizard(taskIds, currentId, statusMap, appElapsedTime, finishedTasks, finishedApps);
    }

    /**
     * Determines whether the environment is valid. Always true for the deployer.
     * @return always true
     */
    protected boolean isEnvironmentValid() {
        return true;
    }

    /**
     * Sets up the log file name to write to.
     */
    protected void setup() {
        // Unlike JsdtTask.setup, this does not call createManagers; execute creates the deployer
        // managers itself.
        setJsdtLogFileName();
    }

    /**
     * Creates the deployer-related managers.
     */
    protected void createManagers() {
        MainManager.getMainManager().createDeployerManagers();
    }

    /**
     * Determines whether the Deployer execution has completed.
     * @return always false
     */
    protected boolean isTaskCompleted() {
        // Always false, so waitForCompletion on this task keeps polling until the thread is
        // interrupted.
        return false;
    }

    /**
     * Determines whether the JSDT run should end after this task has completed.
     * @return always false
     */
    public boolean shouldExit() {
        // The run is not ended when this task's launch returns.
        return false;
    }

    /**
     * Returns the deployer manager associated with this task.
     * @return the deployer manager for this task
     */
    private DeployerManager getDeployerManager() {
        return getMainManager().getDeployerManager();
    }

    /**
     * Returns the string representation of this task's type.
     * @return the string type of this task.
     */
    public String getTaskType() {
        return DEPLOYER_TASK_TYPE;
    }

    /**
     * Returns the singleton instance of the InstallStateRetainer class for the Deployer.
     * @return the singleton InstallStateRetainer
     */
    private InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    /**
     * Handles a one-click invocation by setting up the locale properly.
     */
    private void handleOneClick() {
        // A one-click locale saved in the install state takes precedence over SELECTED_LOCALE.
        if (getMainManager().isOneClick()) {
            if (getInstallStateRetainer().isOneClick()) {
                // Use the locale saved in the install state
                Locale.setDefault(getInstallStateRetainer().getOneClickLocale());
            }
            else {
                // Build the locale from the SELECTED_LOCALE environment variable
                try {
                    // Any failure reading or parsing SELECTED_LOCALE, such as an empty value,
                    // leaves the current default locale unchanged.
                    Locale.setDefault(createLocale(BeanUtils.getSystemEnvVar("SELECTED_LOCALE")));
                }
                catch (Exception e) {
                    // keep the current default locale
                }
            }
        }

        // set "loc" property so the members of the resource bundles can be
        // loaded correctly.
        BeanUtils.writeIbmnsiProperty(BeanUtils.sLOC_KEY, BeanUtils.getLangStringForLocale(Locale.getDefault()));
    }

    /**
     * Create a new locale object based on the SELECTED_LOCALE environment variable
     * @param locale e.g. en_us
     * @return the new Locale
     */
    private Locale createLocale(String locale) {
        // Splits SELECTED_LOCALE on "_". For example, "en_us" gives language "en" and country
        // "us", "zh" alone gives zh_CN, and "fr" gives "fr" with an empty country. Tokens after
        // the second are ignored, and a value with no tokens makes nextToken throw.
        String country = "";
        StringTokenizer st = new StringTokenizer(BeanUtils.getSystemEnvVar("SELECTED_LOCALE"), "_");
        String language = st.nextToken();

        if (st.hasMoreTokens()) {
            country = st.nextToken();
        }
        // zh without a country defaults to CN
        if (language.equals("zh") && country.equals("")) {
            country = "CN";
        }
        
        return new Locale(language, country);
    }

    /**
     * The Deployer Task command-line command relating to the deployment package path.
     * @param args the command-line arguments
     */
    public void setDeploymentPackagePath(String[] args) {
        // Only the first argument is used; an empty array throws ArrayIndexOutOfBoundsException.
        deploymentPackagePath = args[0];
    }

    /**
     * Marks the deployer as a PPA deployer.
     * @param args the command-line arguments
     */
    public void setPPADeployer(String[] args) {
        getMainManager().setPPADeployer(true);
    }

    /** Returns the InvocationOptionsHandler for this type of task.
     * 
     * @return a DeployerTaskInvocationOptionsHandler for this task.
     */    
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new DeployerTaskInvocationOptionsHandler(this);
    }

}
