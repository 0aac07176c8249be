package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.console.ConsoleWizardUI;

import java.io.File;
import java.io.IOException;

/**
 * This is a wizard action that takes in various parameters and sets runtime options.
 */

public class SolutionLauncherInformationAction extends WizardAction {
    private static final String copyrightLicense = "Licensed Materials - Property of Example Vendor";
    private static final String copyrightProduct = "5724-J10";
    private static final String copyrightNotice = "(C) Copyright Example Vendor 2007. All Rights Reserved.";
    private static final String copyrightRights = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /** The name of the task (taskmeta...) file we were invoked with, if applicable. */
    private String taskFileName = "";

    /**
     * The name of the solution file we were invoked with.
     */
    private String solutionFileName = "";

    /**
     * The exact "command line arguments" string we'll use when invoking the deployer.
     */
    private String deployerInvocation = "";

    /**
     * The location in which the wizard is run. The location is
     * {@code $P(absoluteInstallLocation)/wizard/#}, where {@code #} is an increasing integer
     * chosen so that the directory is empty.
     */
    private String wizardLocation = "$P(absoluteInstallLocation)/wizard/1";

    /**
     * The location there the deployer created user files.
     */
    private String userFilesLocation = "$P(absoluteInstallLocation)";

    /**
     * The text of the options.
     */
    private String options = "";

    /** Set to an non-empty string if there was an error with the destination directory. */
    private String errorInDestination = "";

    // Hang on to the event passed to execute().
    private WizardBeanEvent event;

    /**
     * Resolves the solution file, task file, user files and wizard locations, computes the
     * deployer invocation and prepares an empty wizard directory.
     */
    @Override
    public void execute(WizardBeanEvent event) {

        // Kept so initializeWizardLocation can pass the event to the destination check.
        this.event = event;
        // All four values are resolved before anything reads them. Placeholders such as
        // $P(absoluteInstallLocation) become concrete paths here.
        setSolutionFileName(resolveString(solutionFileName));
        setTaskFileName(resolveString(taskFileName));
        setUserFilesLocation(resolveString(userFilesLocation));
        setWizardLocation(resolveString(wizardLocation));

        // This must run after the task file name is resolved, because the choice depends on
        // whether that resolved name is empty.
        setDeployerInvocation();

        // Make sure the destination directory exists
        initializeWizardLocation();
    }

    /**
     * Set "deployerInvocation" to be the argument string passed to the deployer.
     */
    private void setDeployerInvocation() {

        // A task file wins over a solution file. Each invocation string ends with a space and
        // contains no file name itself.
        if (!GenericUtils.isNullOrEmptyString(taskFileName)) {
            deployerInvocation = "IRU_TaskInvocation -task taskFile -solutionLauncher -xml ";
        } else {
            deployerInvocation = "IRU_TaskInvocation -task deployer -solutionLauncher -solutionFileName ";

        }
    }

    /**
     * Make {@link #wizardLocation} point to an empty directory.
     */
    private void initializeWizardLocation() {

        // Make sure the destination directory exists and isn't write protected.
        try {
            // This validates the user files location, not the wizard location.
            if (!GenericUtils.validateAndCreateDestination(this, event, getUserFilesLocation(), "RuntimeInstallerResourcesNLS", null,
                    60, false, false)) {
                // Thrown into the local catch so that a false result and an exception both take
                // the same error path.
                throw new Exception(resolveString("$L(RuntimeInstallerResourcesNLS,InvalidDestinationSpecified)"));
            }
        } catch (Exception ex) {
            // The exception message, two spaces, then the cancel notice. A non-empty value is what
            // getErrorInDestination reports.
            errorInDestination = ex.getMessage() + "  " + resolveString("$L(RuntimeInstallerResourcesNLS,InstallWillCancel)");
            GenericUtils.logDeveloperDebugInfo(this, "err", errorInDestination);

            // On failure no wizard directory is chosen, and wizardLocation keeps its resolved
            // value.
            return;
        }

        // wizardLocation is replaced by the absolute path of the first empty or absent numbered
        // directory.
        File dir = locateEmptyDirectory(getWizardLocation());
        setWizardLocation(dir.getAbsolutePath());

        // Make sure the new destination "folder" is created
        try {
            // An existing empty directory is reused. A failed mkdirs is logged and sets
            // errorInDestination.
            if (!dir.isDirectory()) {
                if (!dir.mkdirs()) {
                    throw new IOException();
                }
            }
        } catch (Exception io) {
            errorInDestination = LocalizedStringResolver.resolve("RuntimeInstallerResourcesNLS", "TempDirNotCreated",
                    new String[] { dir.getAbsolutePath() }) + "  " + resolveString("$L(RuntimeInstallerResourcesNLS,InstallWillCancel)");
            logEvent(this, "err", errorInDestination);
        }

        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", new String[][] {
                {
                    "wizardLocation", wizardLocation
                }
        });
    }

    /**
     * Locate the first empty directory at or under the destination passed in, starting with the
     * destination and proceeding to higher numbered directories until an empty directory (or
     * directory that doesn't exist) is found.
     * 
     * @param pDestination
     *        The beginning location used to determine the correct location.
     * @return The first empty directory.
     */
    private File locateEmptyDirectory(String pDestination) {
        int tempDirCount = 1;
        File destinationValue = new File(pDestination);

        // Increment the destination number until we get to a directory that is empty or doesn't
        // exist.
        try {
            // A numeric last component sets the starting number: ".../wizard/1" tries 1, then 2, 3
            // and so on. "007" parses to 7, so the next candidate is "8".
            tempDirCount = Integer.parseInt(destinationValue.getName());
        } catch (NumberFormatException x) {

            // not a number, treat as "1"
            destinationValue = new File(destinationValue, "" + tempDirCount);
        }
        // The loop has no bound. It stops only when a candidate passes the emptiness check.
        while (!GenericUtils.isDirectoryEmpty(destinationValue, true)) {
            // Each candidate is a sibling of the previous one, under the same parent directory.
            destinationValue = new File(destinationValue.getParentFile(), "" + ++tempDirCount);
        }

        return destinationValue;
    }

    /**
     * Adds the classes and archives this action needs to the wizard.
     */
    @Override
    public void build(WizardBuilderSupport support) {

        // Any failure while adding classes or the archive is logged, and the build carries on.
        super.build(support);
        try {
            support.putClass(ConsoleWizardUI.class.getName());
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
            support.putArchive("icu4jm.jar", new AllArchiveFilter());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

    /**
     * @return The exact string used to invoke the deployer (return value is calculated by
     *         {@link #execute}).
     */
    public String getDeployerInvocation() {
        return deployerInvocation;
    }

    /**
     * @return The name of the solution file we were invoked with.
     */
    public String getSolutionFileName() {
        return solutionFileName;
    }

    /**
     * @return The name of the task file we were invoked with.
     */
    public String getTaskFileName() {
        return taskFileName;
    }

    /** {@link #taskFileName} - the name of the task file has been passed in as input. */
    public void setTaskFileName(java.lang.String val) {
        this.taskFileName = val;
    }

    /**
     * {@link #solutionFileName} - the name of the solution file that has been passed in as input.
     */
    public void setSolutionFileName(java.lang.String val) {
        this.solutionFileName = val;
    }

    /**
     * @return Where the wizard is (or will be unpacked).
     */
    public String getWizardLocation() {
        return wizardLocation;
    }

    /**
     * @param pWizardLocation
     */
    public void setWizardLocation(String pWizardLocation) {
        wizardLocation = pWizardLocation;
    }

    /**
     * @return Where the deployer created user files (user answer file, uninstaller, etc)
     */
    public String getUserFilesLocation() {
        return userFilesLocation;
    }

    /**
     * @param pUserFilesLocation
     */
    public void setUserFilesLocation(String pUserFilesLocation) {
        userFilesLocation = pUserFilesLocation;
    }

    /**
     * Returns the current options.
     */
    public String getOptions() {
        return options;
    }

    /**
     * Records the current options.
     * 
     * @param newOptions
     *        the options to record
     */
    public void setOptions(String newOptions) {
        options = newOptions;
    }

    /**
     * Gets the available options that may be sent from this action to the command line.
     */
    @Override
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int type) {
        // Currently, there are two options:
        // -W <beanid>.solutionFileName=Solution.xml
        // -W <beanid>.taskFileName=Task.xml
        OptionsTemplateEntry[] entries = new OptionsTemplateEntry[2];

        // Index 0 is the solution file and index 1 the task file. All three arrays must keep that
        // order. This local options array hides the field of the same name.
        String[] descriptions = new String[entries.length];
        String[] docDescs = new String[entries.length];
        String[] options = new String[entries.length];

        descriptions[0] = resolveString("$L(RuntimeInstallerResourcesNLS,SLSolutionFileTitle)");
        descriptions[1] = resolveString("$L(RuntimeInstallerResourcesNLS,SLTaskFileTitle)");

        docDescs[0] = resolveString("$L(RuntimeInstallerResourcesNLS,SLSolutionFileDoc)");
        docDescs[1] = resolveString("$L(RuntimeInstallerResourcesNLS,SLTaskFileDoc)");

        // The option text carries the current property value, quoted, for example -W
        // <beanid>.solutionFileName="Solution.xml".
        options[0] = "-W " + getBeanId() + ".solutionFileName=\"" + resolveString("$W(" + getBeanId() + ".solutionFileName" + ")") + "\"";
        options[1] = "-W " + getBeanId() + ".taskFileName=\"" + resolveString("$W(" + getBeanId() + ".taskFileName" + ")") + "\"";

        for (int i = 0; i < entries.length; i++) {
            entries[i] = new OptionsTemplateEntry(descriptions[i], docDescs[i], options[i]);
        }

        return entries;
    }

    /**
     * @return A non-empty string if there was an error with the installation directory.
     */
    public String getErrorInDestination() {
        return errorInDestination;
    }

    /**
     * @param pErrorInDestination
     *        A non-empty string if there was a problem with the installation directory.
     */
    public void setErrorInDestination(final String pErrorInDestination) {
        errorInDestination = pErrorInDestination;
    }

}
