package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.factory.base.LocaleTagMap;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackage;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilder;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.JSDTConsoleProgressInterface;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class handles the createDeploymentPackage task.
 *
 */

public class BuildTask extends JsdtTask {
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2006. ";

    /** Application ID */
    private String appId;

    /** Distribution ID */
    private String distributionId;

    /** Product image location */
    private String softwareImageRoot;

    /** User programs location */
    private String userProgramsRoot;

    /** Location where Build Images should be built. */
    private String deploymentPackagePath;

    /** Solution File Name */
    private String solutionFileName;

    /** Replace existing build */
    private boolean replace;

    /** Flag for build completed */
    private boolean buildFinished = false;

    /** Locale */
    private String locale = null;

    /** ProductModel */
    private ProductModel pm;

    /** If the jar should be built as an ibm package or not. */
    private boolean ibmPackage;

    /**
     * Create a BuildTask object with the given arguments
     *
     * @param myTaskManager
     * @param args Array of String arguments passed to the task manager
     */
    public BuildTask(TaskManager myTaskManager, String[] args) {
        super(myTaskManager, args);

    }

    /**
     * Builds the packages and displays the names of the jars that were built
     */
    protected int execute() {
        // Any exception marks the task failed and is logged. The log file name and return code are
        // still reported below.
        try {
            if (isEnvironmentValid()) {
                // A false result marks the task failed, but the wait still runs. buildApplication
                // sets buildFinished, which isTaskCompleted reports, before each normal return.
                if (!buildApplication(getAppId())) {
                    setTaskFailed();
                }
                waitForCompletion();
                /* If there was an exception, return code is -1,
                 * so don't try to display result.
                 */
                if (getReturnCode() != -1) {
                    String temp = null;
                    // The first argument of getJarName selects the user-programs jar (true) or the
                    // deployment jar (false). A jar is named only for a root option that was
                    // actually given.
                    if (getUserProgramsRoot() != null) {
                        temp = getProductModel().getJarName(true, false, true);
                        MessageDisplayer.displayMessage(messageDisplay(temp));
                    }
                    if (getSoftwareImageRoot() != null) {
                        temp = getProductModel().getJarName(false, false, true);
                        MessageDisplayer.displayMessage(messageDisplay(temp));
                    }
                }
            } else {
                setTaskFailed();
            }
        } catch (Exception e) {
            setTaskFailed();
            JSDTMessageLogger.logMessage("", e);
        }
        /* Log output file */
        JSDTMessageLogger.displayLogFileName("BuildTask");
        TraceLogger.getInstance().trace("Return code = " + getReturnCode());
        return ( getReturnCode());
    }



    /**
     * Checks if the environment is valid.  Logs a warning message if the locale option
     * was set to "default"
     * @return true is it is safe to continue with the build
     */
    protected boolean isEnvironmentValid() {
        // A locale of "default" only logs message 137 with the solution file name and locale. This
        // method returns true in every case, so the build continues.
        if (locale != null && locale.equals("default")) {
            JSDTMessageLogger.logMessage(
                    137,
                    getTaskManager().displayOutput(),
                    false,
                    getSolutionFileName() + "," + locale
            );
        }
        return true;
    }


    /**
     * Creates the build managers
     */
    protected void createManagers() {
        // Build managers come from the main manager, not from this task.
        getMainManager().createBuildManagers();
    }

    /**
     * Returns true if the build is done
     * @return buildFinished
     */
    private boolean isBuildFinished() {
        return buildFinished;
    }

    /**
     * Sets build finished
     * @param bf
     */
    public void setBuildFinished(boolean bf) {
        buildFinished = bf;
    }

    /**
     * Returns if the task is completed
     * @return isBuildFinished
     */
    protected boolean isTaskCompleted() {
        // Completion is driven by buildFinished, which is set inside buildApplication.
        return isBuildFinished();
    }

    /**
     * Builds the JSDT Jars for the bean specified.
     *
     * @param productID the productId of the bean to build.
     * @return boolean indicating if build was successful.
     * @throws IllegalArgumentException for an invalid productId
     */
    private boolean buildApplication(String productID) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[] {
                productID
        });
        // The checks below do not return early, so several errors can be displayed in one run
        // before the build is refused.
        boolean buildSuccessful = true;

        // The deployment package path is ignored when no software image root is given.
        if ((getSoftwareImageRoot() == null) && (getDeploymentPackagePath() != null)) {
            JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "optionIgnored", "BuildTask", 0, new String[] {
                "deploymentPackagePath"
            });
            MessageDisplayer.displayMessage(error);
        }

        try {
            // The user-programs directory is created when missing, even if no user-programs
            // package is built.
            String userPackagePath = BeanUtils.getUserProgramsDir();
            File userPackagePathFile = new File(userPackagePath);
            if (!userPackagePathFile.isDirectory()) {
                userPackagePathFile.mkdirs();
            }

            // Without the deploymentPackagePath option, the main manager's build images path is
            // used. The field is overwritten, so getDeploymentPackagePath returns the resolved
            // path afterwards.
            deploymentPackagePath = deploymentPackagePath == null ? getMainManager().getBuildImagesPath() : deploymentPackagePath;
            File deploymentPackagePathFile = new File (deploymentPackagePath);
            if (!deploymentPackagePathFile.exists()) {
                deploymentPackagePathFile.mkdirs();
            }

            // Get ProductModel from suite
            MainManager mgr = getMainManager();
            // The model is always looked up with the "default" locale tag, whatever the language
            // option was.
            setProductModel(mgr.getSuite().getProductModel(productID, LanguageTagMap.getLocale("default")));
            // Set on the model before its packages are fetched below.
            getProductModel().setIbmPackage(isIbmPackage());

            // Set deployment package destination folder
            getProductModel().setBuildLocation(deploymentPackagePathFile);

            JSDTPackage deploymentPackage = null;
            JSDTPackage userProgramPackage = null;

            // The deployment package is only fetched when a software image root was given;
            // otherwise it stays null and is not built.
            if (getSoftwareImageRoot() != null) {

                deploymentPackage = getProductModel().getDeploymentPackage();

                // The software image root must be an existing directory.
                if (!(new File(getSoftwareImageRoot()).isDirectory())) {
                    JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage166", "BuildTask", 159, new String[] {
                        getSoftwareImageRoot()
                    });
                    MessageDisplayer.displayMessage(error);
                    setBuildFinished(true);
                    buildSuccessful = false;
                }
            }
            if (getUserProgramsRoot() != null) {
                userProgramPackage = getProductModel().getUserProgramsPackage();
                // The directory check and the missing-package check are separate, so both messages
                // can appear for one run.
                if (!(new File(getUserProgramsRoot()).isDirectory())) {
                    JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage172", "BuildTask", 159, new String[] {
                        getUserProgramsRoot()
                    });
                    MessageDisplayer.displayMessage(error);
                    setBuildFinished(true);
                    buildSuccessful = false;
                }
                // A null package means the product model has no user programs configured.
                if (userProgramPackage == null) {
                    // User programs isn't configured
                    JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "builderNoUserPrograms", "BuildTask", 0);
                    MessageDisplayer.displayMessage(error);

                    setBuildFinished(true);
                    buildSuccessful = false;
                }
            }

            // At least one of the two roots is required.
            if ((getSoftwareImageRoot() == null) && (getUserProgramsRoot() == null)) {
                JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "oneOrTwoOptionsRequired", "BuildTask", 1, new String[] {
                    "softwareImageRoot", "userProgramsRoot", "createDeploymentPackage"
                });
                MessageDisplayer.displayMessage(error);
                setBuildFinished(true);
                buildSuccessful = false;
            }

            if (buildSuccessful) {
                // Check to see if packages have already been built and if the replace option has been specified.
                boolean deploymentPackageExists = deploymentPackage != null && deploymentPackage.isBuilt(deploymentPackagePath);
                boolean userPackageExists = userProgramPackage != null && userProgramPackage.isBuilt(userPackagePath);
                if ((!isReplace()) && (deploymentPackageExists || userPackageExists)) {
                    JSDTMessage error = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "builderFilesExist", "BuildTask", 0);
                    MessageDisplayer.displayMessage(error);
                    setBuildFinished(true);
                    buildSuccessful = false;
                } else {
                    // Select the configured packages and build them
                    Vector packages = new Vector();
                    // User programs are added before the deployment package; the builder receives
                    // the packages in this order.
                    if (userProgramPackage != null) {
                        if (isIbmPackage()) {
                            userProgramPackage.setIBMJar(true);
                        }
                        packages.add(userProgramPackage);
                    }
                    if (deploymentPackage != null) {
                        if (isIbmPackage()) {
                            deploymentPackage.setIBMJar(true);
                        }
                        packages.add(deploymentPackage);
                    }

                    // Paths used by the package builder
                    HashMap paths = new HashMap();
                    // Keys are the names the package builder reads. A root option that was not
                    // given is stored as a null value.
                    paths.put("deploymentPackagePath", deploymentPackagePath);
                    paths.put("userProgramPath", userPackagePath);
                    paths.put("softwareImageRoot", getSoftwareImageRoot());
                    paths.put("userProgramRoot", getUserProgramsRoot());
                    paths.put("iru_ant", BeanUtils.getJsdtParentDir());

                    // Build
                    JSDTPackageBuilder builder = new JSDTPackageBuilder(
                            packages,
                            this.distributionId,
                            JSDTPackageBuilderUtils.getSolutionLauncherLayout(),
                            true,
                            isReplace(),
                            paths
                    );
                    // Only a return value of 0 counts as success.
                    int retval = builder.buildJars(new JSDTConsoleProgressInterface());
                    setBuildFinished(true);
                    buildSuccessful = (retval == 0);
                }
            }
        } catch (IllegalArgumentException e) {
            // buildFinished is set before the message check, so it is also set when the exception
            // is rethrown to execute.
            setBuildFinished(true);
            buildSuccessful = false;
            String exceptionMsg = e.getMessage();
            // Only the message "InvalidID" becomes message 74, naming the application ID and
            // solution file. Any other IllegalArgumentException is rethrown.
            if (exceptionMsg.equals("InvalidID")) {
                JSDTMessageLogger.logMessage(
                        74,
                        getTaskManager().displayOutput(),
                        false,
                        getAppId() + "," + getSolutionFileName()
                );
            } else {
                throw e;
            }
        }
        TraceLogger.getInstance().trace("Build successful = " + buildSuccessful);
        return buildSuccessful;
    }


    private void setProductModel(ProductModel model){
        pm = model;
    }

    /**
     * Returns the saved ProductModel object
     * @return pm
     */
    public ProductModel getProductModel(){
        return pm;
    }

    /**
     * Creates the message naming a jar file that was built.
     * @param message
     * @return msgBuilt
     */
    protected JSDTMessage messageDisplay(String message) {
        JSDTMessage msgBuilt = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "JAR BuildComplete", "BuildTask", 0, new String[] {
            message
        });
        return msgBuilt;
    }

    /**
     * getTaskType returns the type of task that this class represents to allow users to invoke
     * tasks via options and files.
     *
     * @return the name representing this task.
     */
    public String getTaskType() {
        return "createDeploymentPackage";
    }

    /**
     * Returns the Locale Map
     * @return the Locale Map
     */
    public HashMap getLocaleMap() {
        return LocaleTagMap.getLocaleTagMap();
    }


    /**
     * Returns the InvocationOptionsHandler
     *
     * @return the InvocationOptionsHandler to used by this BuildTask
     */
    protected InvocationOptionsHandler getInvocationOptionsHandler() {
        return new BuildTaskInvocationOptionsHandler(this);
    }

    /**
     * Returns the application ID
     * @return the appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Sets the applicationId based on user input
     * @param args
     */
    public void setAppId(String[] args) {
        // Option setters receive the option's values; only the first is kept.
        appId = args[0];
    }

    /**
     * Returns the distributionId
     * @return the distributionId
     */
    public String getDistributionId() {
        return distributionId;
    }

    /**
     * Sets the distribution ID based user input
     * @param args
     */
    public void setDistributionId(String[] args) {
        distributionId = args[0];
    }

    /**
     * Sets the user's locale
     * @param args
     */
    public void setUserLocale(String[] args) {
        locale = args[0];
    }

    /**
     * Return the build root directory
     * @return the softwareImageRoot
     */
    public String getSoftwareImageRoot() {
        return softwareImageRoot;
    }

    /**
     * Sets the build root based on user input
     * @param args
     */
    public void setBuildRoot(String[] args) {
        softwareImageRoot = args[0];
    }

    /**
     * Return the user programs root directory
     * @return the userProgramsRoot
     */
    public String getUserProgramsRoot() {
        return userProgramsRoot;
    }

    /**
     * Sets the user programs root based on user input
     * @param args
     */
    public void setUserProgramsRoot(String[] args) {
        userProgramsRoot = args[0];
    }

    /**
     * Returns true if the replace option was specified
     * @return the replace
     */
    public boolean isReplace() {
        return replace;
    }

    /**
     * Sets replace
     * @param args
     */
    public void setReplace(String[] args) {
        // Flag option: the arguments are ignored and the presence of the option turns replace on.
        // Nothing here turns it off.
        this.replace = true;
    }

    /**
     * Sets the build Images directory
     * @param args
     */
    public void setBuildImagesPath(String[] args) {
        // Bound to the deploymentPackagePath option. A null value here is later replaced by the
        // default build images path.
        deploymentPackagePath = args[0];
    }


    /**
     * Gets the Deployment Package path
     * @return the deploymentPackagePath
     */
    public String getDeploymentPackagePath() {
        return deploymentPackagePath;
    }

    /**
     * Sets the ibm package flag
     * @param args
     */
    public void setIbmPackage(String[] args) {
        // Flag option, like setReplace. When set, both packages are marked with setIBMJar before
        // building.
        this.ibmPackage = true;
    }

    /**
     * Gets the ibm package flag
     * @return the ibmPackage
     */
    public boolean isIbmPackage() {
        return ibmPackage;
    }

}
