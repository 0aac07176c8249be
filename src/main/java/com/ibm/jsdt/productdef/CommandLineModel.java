package com.ibm.jsdt.productdef;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.EnvironmentVariable;
import com.ibm.as400.access.EnvironmentVariableList;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JProcessCommand;
import com.ibm.jsdt.common.JProcessListener;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.Logger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.eclipse.main.debug.DebuggerCoordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.Timer;

/**
 * This class is used to execute command line programs.
 * <p>
 * This is an abstract class. Subclasses such as {@code JavaCommandLine} supply the arguments of the command.
 * 
 * @see CommandModel
 */
public abstract class CommandLineModel extends CommandModel implements Serializable, JProcessListener, ActionListener, Cannable {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2007. ";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -729553983298733932L;

    /*
     * The ways in which success of the command is decided. RETURNCODE means that the process returns a numeric return code and zero means success. LOGSTRING means that a particular string in a log
     * file signifies success or failure. REGISTRY means that the registry is checked. TAGFILE means that tag files are checked. IGNORE means that completion of the process is taken as success.
     */
    public static final int SUCCESS_RETURNCODE = 0;
    public static final int SUCCESS_LOGSTRING = 1;
    public static final int SUCCESS_REGISTRY = 2;
    public static final int SUCCESS_TAGFILE = 3;
    public static final int SUCCESS_IGNORE = 4;

    public static final int COMMAND_MODE_INSTALL = 0;
    public static final int COMMAND_MODE_UPGRADE = 1;
    public static final int COMMAND_MODE_UNINSTALL = 2;
    public static final int COMMAND_MODE_LOG = 3;

    /** {@code String} constant that holds the name of the directory where packages are unpacked. */
    protected static final String sUNPACKED = new String("unpacked");

    /** {@code String} constant that holds logs. */
    protected static final String sLOGS = new String("logs");

    /** {@code String} constant that holds System.getProperty("file.separator"). */
    protected static final String sSLASH = new String(System.getProperty("file.separator"));

    /** The work path for this package */
    private String sWorkPath = null;

    /** The target path for this package */
    private String sTargetPath = null;

    /** Extended class path */
    private String extendedClassPath = "";

    /** Whether the unpacked directory is prepended to the command */
    private boolean prependUnpackedDirectory = true;

    /** Whether or not this product will require a reboot */
    private boolean doesReboot;

    /** Whether or not the server should execute a reboot */
    private boolean executeReboot;

    /** The optional message to be displayed in the success panel */
    private String userCompletionMessage = null;

    /** Whether or not JAVA_HOME will be added to the environment of the child process. */
    private boolean addJavaHomeToEnvironment;

    /** The response file as a properties object */
    private transient Properties responseProperties;

    /** The response file as a string */
    private transient String responseFileContents;

    /**
     * Created on first use by getDebuggerCoordinator, and created again after deserialization.
     */
    private transient DebuggerCoordinator debugCoordinator;

    /**
     * rbname names the resource bundle, which is loaded lazily by getResourceString.
     */
    public CommandLineModel(String rbn) {
        rbname = rbn;
    }

    //OVERRIDES OF ActionListener INTERFACE
    /**
     * Overriden method from the ActionListener interface. There are two timers implemented as part of this command.
     * <p>
     * The first timer checks periodically to see if success has occurred. If so, we declare this command to be complete.
     * <p>
     * The second timer checks to see if we've timed out. If so, we declare the command to have failed.
     * 
     * @param e The ActionEvent sent by one of the two timers.
     */
    public void actionPerformed(ActionEvent e) {
        TraceLogger.getInstance().trace(new Object[] { e });
        // The check timer is built repeating and the kill timer one-shot in setTimer, and this
        // test is the only thing that tells them apart. A repeating kill timer would be handled as
        // a completion check.
        if (((Timer) e.getSource()).isRepeats()) {
            // Check Timer is the repeating timer
            if (killed) {
                disableAllTimers();
            } else {
                int ret = 0;
                // SUCCESS_RETURNCODE and SUCCESS_IGNORE leave ret at 0, so for them the check
                // timer never ends the command.
                if (successType == SUCCESS_LOGSTRING) {
                    ret = checkLog();
                }
                if (successType == SUCCESS_REGISTRY) {
                    ret = checkRegistry();
                }
                if (successType == SUCCESS_TAGFILE) {
                    ret = checkTagFiles();
                }
                // Zero means keep polling, and any other value ends the command with that value as
                // the return code. checkRegistry and checkTagFiles here always return 0.
                if (ret != 0) {
                    Logger log = Logger.getLog(workPath);
                    if (log != null) {
                        log.log(getPie().getMessage());
                    }
                    getPie().setReturnCode(ret);
                    disableAllTimers();
                    // The uninstall branch does not close the log. Only the install and upgrade
                    // path closes it before reporting.
                    if (!install && !upgrade) {
                        owner.processUninstallComplete(getPie());
                    } else {
                        try {
                            if (log != null) {
                                log.closeLog();
                            }
                        } catch (IOException logEx) {
                            // do nothing
                        }
                        doInstallCommandComplete(cMode, getPie());
                    }
                }
            }
        } else {
            // Check Timer is not the repeating timer, meaning Kill Timer is
            ((Timer) e.getSource()).removeActionListener(this);

            // Timeout was reached, so notify install engine we have failed.
            getPie().setReturnCode(ProductModel.STATUS_ERROR_INSTALL_TIMEOUT);
            // The -17 set just above is the timeout result for every mode.
            getPie().setMessage(getCompletionMessage("TimeoutPrefix"));
            Logger log = Logger.getLog(workPath);
            if (log != null) {
                log.log(getPie().getMessage());
            }
            if (!install && !upgrade) {
                owner.processUninstallComplete(getPie());
            } else {
                try {
                    log.closeLog();
                } catch (IOException logEx) {
                    // do nothing
                } catch (Exception ex) {
                    // ignore any other failure, the engine is notified below
                }
                owner.processInstallComplete(cMode, getPie());
            }

        }
    }

    /**
     * Clean up and destroy the timers.
     */
    private void disableAllTimers() {
        TraceLogger.getInstance().trace();
        // While a reboot is expected or is to be executed, the kill timer is left running. Only
        // the check timer is always stopped.
        if (!shouldExecuteReboot() && !doesReboot()) {
            if (kt != null) {
                kt.removeActionListener(this);
                kt.stop();
                kt = null;
            }
        }
        if (checkTimer != null) {
            checkTimer.removeActionListener(this);
            checkTimer.stop();
            checkTimer = null;
        }
    }

    /**
     * Sets the target path for installation.
     * 
     * @param path The {@code File} target for the install command.
     */
    @Override
    public void setTargetPath(File path) {
        targetPath = path;
    }

    /**
     * Sets the work path for temporary files.
     * 
     * @param path The {@code File} work path for the install command.
     */
    @Override
    public void setWorkPath(File path) {
        workPath = path;
    }

    /**
     * Returns true if this Java object should be part of an installation. This is the primary mechanism for conditionality in the input.
     * 
     * @return True if this object should be considered for the install command.
     */
    public boolean isInstall() {
        return install;
    }

    /**
     * Returns true if this Java object should be part of an upgrade. This is the primary mechanism for conditionality in the input.
     * 
     * @return True if this object should be considered for the upgrade command.
     */
    public boolean isUpgrade() {
        return upgrade;
    }

    /**
     * Boolean that controls whether this Java object should be an uninstall.
     * 
     * @return True if this object should be considered for the uninstall command.
     */
    public boolean isUninstall() {
        // True only when both flags are false. Install and upgrade may both be true.
        if (!install && !upgrade) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets this Java object to be part of an installation. This is the primary mechanism for conditionality in the input.
     * 
     * @param flag
     */
    public void setInstall(boolean flag) {
        install = flag;
    }

    /**
     * Sets this Java object to be part of an upgrade. This is the primary mechanism for conditionality in the input.
     * 
     * @param flag
     */
    public void setUpgrade(boolean flag) {
        upgrade = flag;
    }

    /**
     * Boolean controlling whether the command should be waited on.
     * 
     * @param flag
     */
    public void setWaitBoolean(boolean flag) {
        waitBoolean = flag;
    }

    /**
     * Specifies the number of seconds to wait before the process is forcibly killed.
     * 
     * @param secs The number of seconds to wait until it is concluded that the process has hung.
     */
    public void setTimeoutSeconds(int secs) {
        // Zero or negative gives 5400 seconds, 90 minutes. That differs from the 3600-second field
        // default used when this setter is never called.
        if (secs <= 0) {
            killTimeoutSeconds = 5400;
        } else {
            killTimeoutSeconds = secs;
        }
    }

    /**
     * Specifies the number of seconds between checks for completion if there are alternate methods for signaling completion.
     * 
     * @param secs The number of seconds between checks if there is such a checking mechanism
     */
    public void setCheckSeconds(int secs) {
        // Zero or negative falls back to 30 seconds, the same as the field default.
        if (secs <= 0) {
            checkTimeoutSeconds = 30;
        } else {
            checkTimeoutSeconds = secs;
        }
    }

    /**
     * @return The name of the command, as given in the resource bundle.
     */
    public String getCommandName() {
        return getResourceString(rolePrefix + "command_name");
    }

    /**
     * The command line consists of the arguments for the current command mode, with a space after each one.
     * 
     * @return The command line.
     */
    public String getCommandLinePattern() {
        // Each argument is followed by a space, so ["a","b"] gives "a b ".
        String[] cl = getArguments(cMode);
        String line = "";
        int size = cl.length;
        for (int i = 0; i < size; i++) {
            line = line + cl[i] + " ";
        }
        TraceLogger.getInstance().trace(line);
        return line;
    }

    /**
     * Success type should return one of RETURNCODE, LOGSTRING, REGISTRY, TAGFILE or IGNORE.
     * 
     * @return The way in which success is defined for this command.
     */
    @Override
    public int getSuccessType() {
        return successType;
    }

    /**
     * Sets the success type that we expect for this command
     * 
     * @param stype The integer representing one of RETURNCODE, LOGSTRING, REGISTRY, TAGFILE or IGNORE.
     */
    public void setSuccessType(int stype) {
        successType = stype;
    }

    /**
     * Gets a list of Strings, one of which should be in the log file in order for the installation to succeed.
     * 
     * @return A {@code List} of {@code String} objects. Any one of them may occur.
     */
    @Override
    public List getLogSuccess() {
        return getResourceStringArray(rolePrefix + "logfile_success");
    }

    /**
     * Gets a list of Strings, any one of which would abort of the installation.
     * 
     * @return A {@code List} of {@code String} objects. Any one of them should abort.
     */
    @Override
    public List getLogError() {
        return getResourceStringArray(rolePrefix + "logfile_error");
    }

    protected DebuggerCoordinator getDebuggerCoordinator() {
        if (debugCoordinator == null)
            debugCoordinator = new DebuggerCoordinator();
        return debugCoordinator;
    }

    /**
     * Starts the command for the given mode.
     * 
     * @param commandMode command mode in question
     */
    @Override
    public void execute(int commandMode) throws UnsupportedOperationException {
        TraceLogger.getInstance().trace(new Object[] { new Integer(commandMode) });
        // Only modes 0 to 2 are checked against the flags. COMMAND_MODE_LOG or any other value
        // goes straight to getArguments.
        if (commandMode == COMMAND_MODE_INSTALL && !isInstall()) {
            throw new UnsupportedOperationException();
        }
        if (commandMode == COMMAND_MODE_UPGRADE && !isUpgrade()) {
            throw new UnsupportedOperationException();
        }
        if (commandMode == COMMAND_MODE_UNINSTALL && !isUninstall()) {
            throw new UnsupportedOperationException();
        }
        Logger log = Logger.getLog(workPath);
        if (this instanceof JavaCommandLine) {
            // Only JavaCommandLine commands query the debugger, and the query runs before the
            // process command is built.
            getDebuggerCoordinator().queryServer(owner.getBeanId(), owner.getInstallStage());
        }
        if (log != null) {
            // The log records the COMMAND_MODE_LOG arguments, which may differ from the ones
            // actually run.
            log.log(getTextFromArray(getArguments(COMMAND_MODE_LOG)));
            if (getEnvironment() != null) {
                log.log(getTextFromArray(getEnvironment()));
            }
        }

        //make sure that the command will be executed correctly if it's on a path with spaces
        String[] argumentValues = getArguments(commandMode);
        // Under Windows command-line parsing a backslash before a closing double quote escapes it.
        // So an argument with a space and a trailing backslash gets a second one: C:\My Dir\
        // becomes C:\My Dir\\.
        if (BeanUtils.isWindows()) {
            for (int i = 0; i < argumentValues.length; i++) {
                if (argumentValues[i].contains(" ") && argumentValues[i].endsWith("\\")) {
                    argumentValues[i] = argumentValues[i].concat("\\");
                }
            }
        }

        // getEnvironment runs again here and re-reads the current environment instead of reusing
        // the copy logged above.
        setJProcessCommand(new JProcessCommand(this, argumentValues, getEnvironment(), waitBoolean, owner.getDebug(), shouldPrependUnpackedDirectory()));
        if ((this instanceof JavaCommandLine) && getDebuggerCoordinator().shouldDebug()) {
            // If the remote debugger does not start, the process thread is killed, but the command
            // is still reported as begun and its timers start.
            if (!getDebuggerCoordinator().startRemoteDebugger()) {
                getJProcessCommand();
                JProcessCommand.killThread();
            }
        }

        owner.processInstallBegun();
        if (doesReboot()) {
            // The reboot message goes out when the command starts, before its outcome is known.
            getInstallEngineReference().sendRebootMessage();
        }

        try {
            if (log != null) {
                log.closeLog();
            }
        } catch (IOException logEx) {
            // do nothing
        }

        // Timers start last, after the process command exists and the log is closed.
        setTimer();
    }

    /**
     * If the childProcessState is in progress, send the child process the destroy method.
     */
    @Override
    public void terminate() {
        try {
            // Before execute no process command exists, and the resulting exception is swallowed
            // like any other.
            getJProcessCommand().destroy();
        } catch (Exception ex) {
            // we don't care
        }
    }

    /**
     * A private subroutine to generate a blank-space-separated string from an array of {@code String} objects.
     * 
     * @param arr The array of {@code String} objects to join.
     * @return The elements of the array, each followed by a space.
     */
    private String getTextFromArray(String[] arr) {
        TraceLogger.getInstance().trace(new Object[] { arr });
        String ret = "";
        for (int i = 0; i < arr.length; i++) {
            ret = ret + arr[i] + " ";
        }
        return ret;
    }

    /** These methods are part of the JProcessListener interface. */
    @Override
    public void JProcessComplete(String errorOutput, int rc) {
        TraceLogger.getInstance().trace(new Object[] { errorOutput, new Integer(rc) });
        switch (successType) {
            case SUCCESS_RETURNCODE: {
                int pieReturnCode = 0;
                // A pre-deployment check is recognized only by error output that is exactly empty,
                // not null, during install stage 1.
                boolean isPreDeploymentChecker = (errorOutput != null && errorOutput.equals("") && owner.getInstallStage() == ProductModel.VERSIONCHECKER_STAGE);
                disableAllTimers();

                if (rc != 0) {
                    if (isPreDeploymentChecker) {
                        if (rc < 0) {
                            getPie().setMessage(getCompletionMessage("Already Installed"));
                        } else if (rc > 0) {
                            getPie().setMessage(getCompletionMessage("Previously Installed"));
                        }
                    } else if (errorOutput.equals("")) {
                        getPie().setMessage(getCompletionMessage("InstallFailurePrefix"));
                    } else {
                        getPie().setMessage(getCompletionMessage("Install Failure With Error", errorOutput));
                    }
                } else {
                    getPie().setMessage(getCompletionMessage("InstallSuccessPrefix"));
                }

                if (!install && !upgrade) {
                    // Uninstall maps rc 0 to 4 and any other rc to -18, with no pre-deployment
                    // distinction.
                    if (rc != 0) {
                        getPie().setReturnCode(ProductModel.STATUS_ERROR_UNINSTALL);
                    } else {
                        getPie().setReturnCode(ProductModel.STATUS_UNINSTALLED);
                    }

                    owner.processUninstallComplete(getPie());
                } else {
                    // Install and upgrade results work out as follows. rc 0 gives 16. rc 1 from a
                    // pre-deployment check gives -19. Any negative rc gives -16. A positive rc
                    // gives -16, except from a pre-deployment check, where rc 2 or more leaves 0.
                    if (rc == 0)
                        pieReturnCode = ProductModel.STATUS_INSTALLED;

                    if (((rc == 1) && isPreDeploymentChecker) != true && (rc < 0 || (rc > 0 && !isPreDeploymentChecker)))
                        pieReturnCode = ProductModel.STATUS_ERROR_INSTALL;

                    if (rc == 1 && isPreDeploymentChecker)
                        pieReturnCode = ProductModel.STATUS_ALREADY_INSTALLED;

                    getPie().setReturnCode(pieReturnCode);
                    doInstallCommandComplete(cMode, getPie());
                }
                break;
            }
            case SUCCESS_LOGSTRING:
                // For log success, process exit only restarts both timers. The result comes from
                // checkLog on the check timer, and the kill timer counts again from here.
                setTimer();
                break;
            case SUCCESS_IGNORE:
            // Ignore and registry modes declare success as soon as the process ends. They set no
            // return code here and call doInstallCommandComplete in every mode.
            case SUCCESS_REGISTRY:
                disableAllTimers();
                getPie().setMessage(getCompletionMessage("InstallSuccessPrefix"));
                doInstallCommandComplete(cMode, getPie());
                break;
            case SUCCESS_TAGFILE:
                // Tag-file mode ignores process exit, so only the check timer or the timeout can
                // end it.
                break;
            default:
                // -1024 marks a successType outside the five constants.
                getPie().setReturnCode(-1024);
                getPie().setMessage(getResourceString("ProgrammerError"));
                if (!install && !upgrade) {
                    owner.processUninstallComplete(getPie());
                } else {
                    owner.processInstallComplete(cMode, getPie());
                }
                break;
        }
    }

    /**
     * @return True if this command writes a log file to be checked for success.
     */
    @Override
    public boolean hasLog() {
        // getResourceString gives "" for a missing key, so no configured name means no log.
        if (getLogFileName().compareTo("") != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The name of the log file to be written to.
     * 
     * @return The name of the log file without the path
     */
    @Override
    public String getLogFileName() {
        return getResourceString(rolePrefix + "logfile_name");
    }

    /**
     * The name of the response file, as presented to the install engine.
     * 
     * @return The response file name without the leading path.
     */
    public String getResponseFileNameArgument() {
        String name = getResponseFileName();
        // An empty response file name is returned unchanged.
        if (!name.equals("")) {
            int prefix = 0;
            if (equals(owner.getVersionChecker())) {
                prefix = 1;
            } else if (equals(owner.getInstallEntry())) {
                prefix = 3;
            } else if (equals(owner.getInstallMain())) {
                prefix = 4;
            } else if (equals(owner.getInstallExit())) {
                prefix = 5;
            }
            // The key is the bean id, ".responseFileName" and a role number: 1 version checker, 3
            // install entry, 4 install main, 5 install exit, 0 otherwise. Bean abc as install main
            // gives abc.responseFileName4. A missing key makes this return null.
            name = owner.getResponseFileNames().getProperty(
                    new StringBuilder().append(owner.getBeanId()).append(".").append("responseFileName").append(prefix).toString());
        }
        return name;
    }

    /**
     * The name of the response file, as interpreted by the command line utility. This name may be external (as in an archive) or is expected to be written before the installation begins.
     * 
     * @return The response file name with leading path, or the empty string if no response file is used.
     */
    public String getResponseFileName() {
        if (responseFileName == null) {
            return "";
        } else {
            return responseFileName;
        }
    }

    /**
     * Sets the name of the response file name. This name may be a disk file or an external archive.
     * 
     * @param rf The name of the response file as the command line utility interprets it.
     */
    @Override
    public void setResponseFileName(String rf) {
        responseFileName = rf;

        if (rf != null) {
            File responseFile = new File(rf);

            // An existing file is read right away, and in getResponseFileContents it takes
            // precedence over every template.
            if (responseFile.exists()) {
                setLocalResponseFileString(readResponseFile(responseFile));
            }

            else if (((responseFileTemplate == null) || (responseFileTemplate.isEmpty())) && getResponseStringSets().isEmpty()) {

                // If there's no Response File and no Response Template,
                // then we can't do anything.
                JSDTMessage msgResponseFileTemplate = MessageManager.getPopulatedJMO(
                        MessageAbstraction.RB_NAMES[0],
                        "logMessage49", "CommandLineModel", 1, new String[] { rf });
                msgResponseFileTemplate.setExitFlag(true);
                MessageDisplayer.displayMessage(msgResponseFileTemplate);
            }
        }

    }

    /**
     * Adds a response file template for a particular locale. This method assumes that only one call to this method will be made for a particular locale.
     * 
     * @param loc The Locale to associate with this file.
     * @param templatePath The path of the template response file.
     */
    @Override
    public void addResponseFileTemplate(Locale loc, File templatePath) throws NullPointerException, FileNotFoundException, IOException {
        TraceLogger.getInstance().trace(new Object[] { loc, templatePath });
        if (templatePath.exists()) {

            try {
                // A failed read stores null for that Locale, which lookup treats as absent.
                this.getResponseStringSets().put(loc, readResponseFile(templatePath));
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
            // Clearing the template list makes getResponseFileTemplate rebuild it.
            responseFileTemplate = null;
        } else {
            throw new FileNotFoundException();
        }
    }

    /**
     * Sets the prefix for the resource bundles.
     * 
     * @param pref The prefix
     */
    @Override
    public void setRolePrefix(String pref) {
        rolePrefix = pref;
    }

    /**
     * For every locale, the first existing class file or properties file of this resource bundle is collected, most specific first, together with the root class or properties file. The path name
     * to each of these files is returned inside a {@code Map}.
     * 
     * @param locales The list of Locale objects that need to be checked.
     * @return A Map containing the file names and files that need to be included for this resource bundle.
     */
    @Override
    public Map getResourceFiles(Set locales) {
        String nameStem = rbname.replace('.', '/');
        Map resourceMap = new HashMap();
        File tester;
        Iterator it = locales.iterator();
        Locale loc;
        while (it.hasNext()) {
            loc = (Locale) it.next();
            // With rbname a.b.Res and Locale fr_CA the candidates are a/b/Res_fr_CA.class,
            // a/b/Res_fr.class, a/b/Res_fr_CA.properties and a/b/Res_fr.properties, in that order,
            // and only the first one found is kept. A locale without a country tries Res_fr_.class
            // first. All paths are relative to the working directory.
            tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }
            tester = new File(nameStem + "_" + loc.getLanguage() + ".class");
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }
            tester = new File(nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
                continue;
            }
            tester = new File(nameStem + "_" + loc.getLanguage() + ".properties");
            if (tester.exists()) {
                resourceMap.put(tester.toString(), tester);
            }
        }
        // The root class file is preferred. The root properties file is added only when no class
        // file exists.
        File rootResource = new File(nameStem + ".class");
        if (rootResource.exists()) {
            resourceMap.put(rootResource.toString(), rootResource);
        } else {
            rootResource = new File(nameStem + ".properties");
            if (rootResource.exists()) {
                resourceMap.put(rootResource.toString(), rootResource);
            }
        }
        TraceLogger.getInstance().trace(resourceMap);
        return resourceMap;
    }

    /**
     * Restarts the timers: the repeating check timer when the command is waited on, and the one-shot kill timer.
     */
    protected void setTimer() {
        TraceLogger.getInstance().trace();
        if (checkTimer != null) {
            checkTimer.stop();
            checkTimer = null;
        }

        // Without waiting, only the kill timer runs, so the result must come from JProcessComplete
        // or the timeout.
        if (waitBoolean == true) {
            // Delays are in milliseconds, so the default 30 seconds gives 30000. The product is an
            // int, so a value above 2147483 seconds overflows.
            checkTimer = new Timer(1000 * checkTimeoutSeconds, this);
            checkTimer.setRepeats(true);
            checkTimer.start();
        }

        if (kt != null) {
            kt.stop();
            kt = null;
        }

        // With the default 3600 seconds the kill timer fires after 3600000 ms, one hour. Each call
        // restarts the countdown.
        kt = new Timer(1000 * killTimeoutSeconds, this);
        kt.setRepeats(false);
        kt.start();
    }

    /**
     * If the string contains any text that is surrounded by <>, these are interpreted as JSDT internal substititon variables. There are a number of standard variables that are filled in by JSDT and
     * not to be confused with the variables defined for the package.
     * <ul>
     * <li>{@code <log>} Path to Log file.
     * <li>{@code <cmd>} Path to command file.
     * <li>{@code <rsp>} Path to response file, as expected by command.
     * <li>{@code <ipath>} Path to installation package.
     * <li>{@code <wpath>} Path to work directory.
     * <li>{@code <cp+>} The class path for the command.
     * <li>{@code <prop>} Path to properties file.
     * <li>{@code <;>} The path separator of the platform.
     * <li>{@code <>} A literal {@code <}.
     * <li>{@code <java>} To get the path to the java executable.
     * <li>{@code <current+jar>} Path to the JSDT jar.
     * </ul>
     * 
     * @param str The String containing variables to be substituted
     * @return The substituted String
     */
    protected String substitutedVariable(String str) {
        TraceLogger.getInstance().trace(new Object[] { str });
        String s = str;
        String t;
        int where;
        int end;
        String subber;
        boolean matched;

        where = s.indexOf("<");
        boolean moreProcessingNeeded = true;

        while (where != -1) {
            // "<>" becomes character \001 so the rescan below does not find it again, and the
            // replace after the loop turns it back into '<'. So "a<>b" yields "a<b", and any \001
            // already in the input also comes out as '<'. A '<' as the last character makes charAt
            // throw StringIndexOutOfBoundsException.
            if (s.charAt(where + 1) == '>') {
                t = s.substring(0, where) + '\001' + s.substring(where + 2);
                s = t;
            } else {
                end = s.indexOf(">", where);
                if (end == -1) {
                    // An unclosed '<' drops everything from that point on, so "x<abc" becomes "x".
                    s = s.substring(0, where);
                } else {
                    subber = s.substring(where + 1, end);
                    matched = false;

                    // <log>
                    if (subber.compareToIgnoreCase("log") == 0) {
                        // <log> and <rsp> use the cached work path string, which on Windows is the
                        // short-name form. <wpath> and <ipath> use the plain absolute path.
                        subber = getWorkPathString() + getLogFileName();
                        matched = true;
                    }
                    // <cmd>
                    if (subber.compareToIgnoreCase("cmd") == 0) {
                        if (shouldPrependUnpackedDirectory()) {
                            subber = getTargetPathString() + getCommandName();
                        } else {
                            subber = getCommandName();
                        }
                        matched = true;
                    }
                    // <rsp>
                    if (subber.compareToIgnoreCase("rsp") == 0) {
                        subber = getWorkPathString() + getResponseFileNameArgument();
                        matched = true;
                    }
                    // <ipath>
                    if (subber.compareToIgnoreCase("ipath") == 0) {
                        subber = targetPath.getAbsolutePath() + System.getProperty("file.separator");
                        matched = true;
                    }
                    // <wpath>
                    if (subber.compareToIgnoreCase("wpath") == 0) {
                        subber = workPath.getAbsolutePath() + System.getProperty("file.separator");
                        matched = true;
                    }
                    // <prop>
                    if (subber.compareToIgnoreCase("prop") == 0) {
                        subber = new File(workPath, owner.getJarName() + ".properties").getAbsolutePath();
                        matched = true;
                    }
                    // <java>
                    if (subber.compareToIgnoreCase("java") == 0) {
                        // java on these platforms, javaw elsewhere
                        if (BeanUtils.isSunOs() || BeanUtils.isOS400() || BeanUtils.isHPUX()) {
                            subber = new File(new File(System.getProperty("java.home"), "bin"), "java").toString();
                        } else {
                            subber = new File(new File(System.getProperty("java.home"), "bin"), "javaw").toString();
                        }
                        matched = true;
                    }
                    // <cp+>
                    if (subber.compareToIgnoreCase("cp+") == 0) {
                        // The base path ends with a separator and the extended path starts with
                        // one, so the target path stands as its own entry. For example
                        // ".:/h/DJT_ibmnsit.jar:/h/:" + "/t" + ":x.jar".
                        subber = getBaseClassPath() + targetPath.toString() + getExtendedClassPath();
                        System.out.println(ResourceStringManager.getResourceString("class path", "com.ibm.jsdt.main.MainManagerNLS", subber));
                        matched = true;
                        // <cp+> rewrites the whole string. ';' and ':' become the platform
                        // separator, every token except "<cp+>" gets the JSDT root directory in
                        // front, and the computed class path goes last. On Unix with root /r/,
                        // "lib/a.jar:<cp+>" becomes "/r/lib/a.jar:" followed by the base, target
                        // and extended paths.
                        s = s.replace(';', File.pathSeparatorChar);
                        s = s.replace(':', File.pathSeparatorChar);
                        StringTokenizer st = new StringTokenizer(s, System.getProperty("path.separator"));
                        String modifiedClasspath = "";
                        while (st.hasMoreTokens()) {
                            String nextToken = st.nextToken();
                            if (!nextToken.equalsIgnoreCase("<cp+>")) {
                                modifiedClasspath = modifiedClasspath + BeanUtils.getJsdtRootDirectory() + nextToken + System.getProperty("path.separator");
                            }
                        }

                        s = modifiedClasspath + subber;

                        // The rebuilt string is not spliced below. Later matches are spliced as usual.
                        moreProcessingNeeded = false;
                    }
                    // <;>
                    if (subber.equals(";")) {
                        matched = true;
                        subber = System.getProperty("path.separator");
                    }

                    // <current+jar>
                    if (subber.compareToIgnoreCase("current+jar") == 0) {
                        subber = BeanUtils.getJsdtRootDirectory() + "DJT_ibmnsit.jar";
                        matched = true;
                    }
                    // Anything else gets interpreted as a variable.
                    if (!matched) {
                    	// Character code 44 splits the name into an id and a modifier. The value
                    	// comes from the linkage of that id whose modifier equals the text after
                    	// the first such character.
                    	if(subber.indexOf(44) != -1){
                    		String idPart = subber.substring(0, subber.indexOf(44));
                    		String modPart = subber.substring(subber.indexOf(44)+1);
                    		subber = "";
                    		Set set = this.owner.getVariable(idPart);
                    		for(Iterator it = set.iterator();it.hasNext();){
                    			VariableLinkage vl = (VariableLinkage)it.next();
                    			if(vl.getModifier().equals(modPart)){
                    				subber = vl.getMappedValue();
                    				break;
                    			}
                    		}
                    	} else {
                        Set set = owner.getVariable(subber);
                        // An unknown name, or one with no linkages, becomes empty text. Otherwise
                        // the first linkage the set yields supplies the value.
                        if (set.isEmpty()) {
                            subber = "";
                        } else {
                            Iterator it = set.iterator();
                            subber = ((VariableLinkage) it.next()).getMappedValue();
                        }
                    	}
                    }

                    if (moreProcessingNeeded) {
                        // The value is spliced in with its '<' marked as \001, like "<>", so the
                        // rescan from the beginning leaves it as it is.
                        s = s.substring(0, where) + subber.replace('<', '\001') + s.substring(end + 1);
                    } else {
                        moreProcessingNeeded = true;
                    }
                }
            }
            where = s.indexOf("<");
        }

        s = s.replace('\001', '<');

        return s;
    }

    /**
     * Preparation. Loads variables into the response file and writes it to the work path.
     * 
     * @param groupLocale Locale for the group of Java objects to which this Java object belongs. This is the locale that the response file templates are translated into.
     */
    @Override
    protected boolean prepare(Locale groupLocale) {
        // Both the work path and the owner are required. Without a response file nothing is
        // written and the result is true.
        if ((workPath != null) && (owner != null)) {
            if (!getResponseFileName().equals("")) {
                // Contents are updated before the file is written to the work path under
                // getResponseFileNameArgument.
                if (!updateResponseFile(groupLocale)) {
                    return false;
                }
                try {
                    this.writeResponseFileTemplate(groupLocale);
                } catch (FileNotFoundException fnfe) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    public ArrayList getResponseTemplate(Locale loc) {
        ArrayList responseLines;
        String contents = getResponseFileContents(loc);
        if (contents != null) {
            // String.split drops trailing empty strings, so trailing blank lines vanish. Null
            // contents give an empty list.
            responseLines = new ArrayList(Arrays.asList(contents.split("\\n")));
        } else {
            responseLines = new ArrayList();
        }
        TraceLogger.getInstance().trace(responseLines);

        return responseLines;
    }

    /**
     * Gets the response file template as a list of lines for the given locale, or for the default locale if none is given.
     * 
     * @return The response file template, at least in the form of this implementation.
     */
    public List getResponseFileTemplate(Locale groupLocale) {
        // A null locale means the default locale. The result is also stored in
        // responseFileTemplate, which setResponseFileName checks.
        if (groupLocale == null)
            groupLocale = Locale.getDefault();
        responseFileTemplate = getResponseTemplate(groupLocale);
        TraceLogger.getInstance().trace(responseFileTemplate);
        return responseFileTemplate;
    }

    /**
     * Attempts to add all variables to the response file that commands have found relevant.
     * 
     * @param groupLocale The locale to which to translate all response files for this group of JavaCommand objects.
     * @return {@code true} if all files were translated.
     */
    protected boolean updateResponseFile(Locale groupLocale) {
        TraceLogger.getInstance().trace(groupLocale);
        if (owner == null) {
            return false;
        }
        Iterator it, jt;
        VariableLinkage vl;

        for (it = owner.getVariables().keySet().iterator(); it.hasNext();) {

            Set set = owner.getVariable(it.next().toString());

            for (jt = set.iterator(); jt.hasNext();) {
            	// Contents are re-read for every linkage, so each update sees the ones before it.
            	String tmpContents = getResponseFileContents(groupLocale);
                vl = (VariableLinkage) jt.next();

                // For a properties linkage bound to this response file, the whole contents are
                // rewritten through Properties. Otherwise the line-based writer edits a list built
                // from the current contents.
                if(vl instanceof PropertiesVariableLinkage && getResponseFileName()!=null && vl.getFilename()!=null && vl.getFilename().equals(getResponseFileName())
                        && getPropertiesFromString(tmpContents) != null){
                	Properties tmpProperties = getPropertiesFromString(tmpContents);
                    tmpProperties.setProperty(vl.getKeyword(), vl.getMappedValue());
                    setResponseFileContents(tmpProperties);
                }

                else{
                	// shouldWriteVariable and writeVariable each get a fresh list built from the
                	// same cached contents.
                	if (vl.shouldWriteVariable(getResponseFileTemplate(groupLocale), getResponseFileName())) {
                		List tmpList = getResponseFileTemplate(groupLocale);
                        vl.writeVariable(tmpList, getResponseFileName());
                        setResponseFileContents(tmpList);
                    }
                }
            }
        }
        // Returns true whenever owner is set, with no per-variable failure reported.
        return true;
    }

    /**
     * Examines the log file for a string indicating success or failure.
     * 
     * @return 0 if the log file gives no result yet, otherwise the success or failure return code.
     */
    protected int checkLog() {
        TraceLogger.getInstance().trace();
        int rv = 0;
        List joyStrings = getResourceStringArray(rolePrefix + "logfile_success");
        List ickStrings = getResourceStringArray(rolePrefix + "logfile_error");
        // Both lists must be non-empty. A missing logfile_success0 or logfile_error0 key ends the
        // command at once with -16.
        if (joyStrings.isEmpty() || ickStrings.isEmpty()) {
            getPie().setMessage(getResourceString("ProgrammerError"));
            return ProductModel.STATUS_ERROR_INSTALL;
        } else {
            StringBuffer buf = new StringBuffer();
            BufferedReader lf;
            String line;
            String contents;
            Iterator it;
            String matcher;

            try {
                lf = new BufferedReader(new FileReader(new File(workPath, getLogFileName())));
                while ((line = lf.readLine()) != null) {
                    // Lines are rejoined with the platform line separator, so a matcher that spans
                    // lines must use that separator.
                    buf.append(line).append(System.getProperty("line.separator"));
                }
                lf.close();
            } catch (IOException ioe) {
                // A log that cannot be read yet gives 0, so polling continues.
                return rv;
            }
            contents = new String(buf);

            // Error strings are scanned first and success strings after, so a log holding both
            // ends as success: 16 for install or upgrade, 4 for uninstall.
            it = ickStrings.iterator();
            while (it.hasNext()) {
                // Every matcher passes through BeanUtils.getEncodedString before the plain
                // substring search.
                matcher = BeanUtils.getEncodedString((String) it.next());
                if (contents.indexOf(matcher) != -1) {
                    if (rv < ProductModel.STATUS_INSTALLED) {
                        getPie().setMessage(getCompletionMessage("InstallFailurePrefix"));

                        if (!install && !upgrade) {
                            rv = ProductModel.STATUS_ERROR_UNINSTALL;
                        } else {
                            rv = ProductModel.STATUS_ERROR_INSTALL;
                        }
                        break;
                    }
                }
            }

            it = joyStrings.iterator();
            while (it.hasNext()) {
                matcher = BeanUtils.getEncodedString((String) it.next());
                if (contents.indexOf(matcher) != -1) {
                    getPie().setMessage(getCompletionMessage("InstallSuccessPrefix"));

                    if (!install && !upgrade) {
                        rv = ProductModel.STATUS_UNINSTALLED;
                    } else {
                        rv = ProductModel.STATUS_INSTALLED;
                    }
                }
            }
            TraceLogger.getInstance().trace("Return code = " + rv);
            return rv;
        }
    }

    /**
     * Checks the registry for a key indicating success
     * 
     * @return The ProductIndependentEvent flag indicating success, failure or to continue checking.
     */
    protected int checkRegistry() {
        return 0;
    }

    /**
     * Checks the local file system for a file indicating success
     * 
     * @return The ProductIndependentEvent flag indicating success, failure or to continue checking.
     */
    protected int checkTagFiles() {
        return 0;
    }

    /**
     * Utility method to get the environment as well as substitute variables into the environment values
     * 
     * @return The variable-substituted environment as an array of String objects.
     */
    protected String[] getEnvironment() {
        String[] environment = null;
        List envArray = getResourceStringArray(rolePrefix + "environment");

        // Outside Windows an empty environment list gives null, which is passed on unchanged. On
        // Windows even an empty list yields a full copy of the current environment.
        if (envArray.isEmpty() && !BeanUtils.isWindows()) {
            environment = null;
        } else {
            Iterator it = envArray.iterator();
            String tuple;

            while (it.hasNext()) {
                tuple = (String) it.next();
                int where = envArray.indexOf(tuple);
                // Each entry goes through substitutedVariable before merging.
                envArray.set(where, substitutedVariable(tuple));
            }
            List oldEnv = getCurrentEnvironment();

            it = envArray.iterator();
            //remove from oldEnv the variables that envArray sets again
            while (it.hasNext()) {
                String newEnv = (String) it.next();
                // Each entry must contain '=', otherwise substring throws
                // StringIndexOutOfBoundsException.
                newEnv = newEnv.substring(0, newEnv.indexOf("="));
                for (Iterator jt = oldEnv.iterator(); jt.hasNext();) {
                    String oldStuff = (String) jt.next();
                    // The first current entry for the same name is dropped. Configured
                    // entries come first and the remaining current entries follow them.
                    if (oldStuff.startsWith(newEnv + "=")) {
                        jt.remove();
                        break;
                    }
                }
            }
            //add the rest of the old environment to the end of this one
            envArray.addAll(oldEnv);
            String[] retArr = new String[envArray.size()];

            TraceLogger.getInstance().trace(envArray);

            environment = (String[]) envArray.toArray(retArr);
        }

        if (shouldAddJavaHomeToEnvironment()) {
            environment = addJavaHomeToEnvironment(environment);
        }
        return environment;
    }

    protected String[] addJavaHomeToEnvironment(String[] env) {
        ArrayList envList = null;
        if (env == null) {
            envList = new ArrayList(getCurrentEnvironment());
        } else {
            envList = new ArrayList(Arrays.asList(env));
        }
        // JAVA_HOME is appended last, after any JAVA_HOME already present. With a null environment
        // the whole current environment is copied first.
        envList.add("JAVA_HOME=" + System.getProperty("java.home"));
        return (String[]) envList.toArray(new String[envList.size()]);
    }

    /**
     * Gets the current environment of this Java VM and returns each variable expressed name=value in the <tt>List</tt>.
     * 
     * @return A {@code List} with elements of the form name=value.
     */
    private List getCurrentEnvironment() {
        List envArr = new ArrayList();
        if (BeanUtils.isWindows()) {
            String command;
            // Windows 98 and NT run "set" in a shell. Other Windows versions take
            // BeanUtils.getWindowsEnvironmentVector directly.
            if (BeanUtils.isWindows98()) {
                command = "command.com /c ";
            } else if (BeanUtils.isWindowsNT()) {
                command = "cmd.exe /c ";
            } else {
                return BeanUtils.getWindowsEnvironmentVector();
            }
            command = command + "set";
            envArr = runEnvironmentCommand(command);
        } else if (BeanUtils.isOS400()) {
            AS400 system = null;
            try {
                envArr = new ArrayList();
                system = new AS400();
                EnvironmentVariableList evList = new EnvironmentVariableList(system);
                Enumeration enummy = evList.getEnvironmentVariables();
                while (enummy != null && enummy.hasMoreElements()) {
                    EnvironmentVariable ev = (EnvironmentVariable) enummy.nextElement();
                    envArr.add(ev.getName() + "=" + ev.getValue());
                }
            } catch (Exception ex) {
                // Any failure is logged, and the variables read so far are returned.
                JSDTMessageLogger.logMessage("", ex);
            } finally {
                if (system != null) {
                    system.disconnectAllServices();
                }
            }

        } else {
            envArr = runEnvironmentCommand("printenv");
        }
        return envArr;
    }

    private List runEnvironmentCommand(String command) {
        List envArr = new ArrayList();
        Process p;
        try {
            p = Runtime.getRuntime().exec(command);
            BufferedReader commandResult = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;
            try {
                while ((line = commandResult.readLine()) != null) {
                    //line is variable=value
                    envArr.add(line);
                }
                // exitValue throws IllegalThreadStateException if the process has not exited yet.
                // The inner catch then keeps the lines already read, each taken as one name=value
                // entry.
                if (p.exitValue() != 0) {
                    System.out.println(ResourceStringManager.getResourceString("error executing", "com.ibm.jsdt.main.MainManagerNLS", command));
                }
            } catch (Exception e) {
                //do nothing
            } finally {
                try {
                    commandResult.close();
                    p.getOutputStream().close();
                    p.getErrorStream().close();
                } catch (IOException e) {
                    //do nothing
                }
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
            e.printStackTrace();
        }
        TraceLogger.getInstance().trace(envArr);
        return envArr;
    }

    /**
     * Returns the log file success strings as a {@code String} array.
     * 
     * @return The list of possible log file success strings, as an array.
     */
    protected String[] getLogFileSuccess() {
        List ret = getResourceStringArray(rolePrefix + "logfile_success");
        if (ret.isEmpty()) {
            // Returns null rather than an empty array when no key0 entry exists, unlike
            // getLogSuccess, which returns an empty list.
            return null;
        } else {
            String[] retArr = new String[ret.size()];
            return (String[]) ret.toArray(retArr);
        }
    }

    /**
     * Returns the log file error strings as a {@code String} array.
     * 
     * @return The list of possible log file error strings, as an array.
     */
    @Override
    protected String[] getLogFileError() {
        List ret = getResourceStringArray(rolePrefix + "logfile_error");
        if (ret.isEmpty()) {
            return null;
        } else {
            String[] retArr = new String[ret.size()];
            return (String[]) ret.toArray(retArr);
        }
    }

    /**
     * Returns the command line for the given mode.
     * 
     * @param commandMode The command mode.
     * @return The command and its arguments, each as its own element.
     */
    protected abstract String[] getArguments(int commandMode);

    @Override
    protected String getRolePrefix() {
        if (rolePrefix != null) {
            return rolePrefix;
        } else {
            return "";
        }
    }

    /**
     * Writes the response file to the work path after appropriate variable translation has been done.
     */
    private void writeResponseFileTemplate(Locale groupLocale) throws FileNotFoundException {
        TraceLogger.getInstance().trace(new Object[] { groupLocale });
        if (workPath == null) {
            throw new FileNotFoundException();
        }

        File targetFile = new File(workPath, getResponseFileNameArgument());

        try {
            // Write failures are logged and passed on, so prepare returns false.
            BeanUtils.WriteFile(targetFile.toString(), getResponseFileContents(groupLocale), false);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
            throw new FileNotFoundException(ex.toString());
        }
    }

    /**
     * Gets the string associated with the specified key from the main NLS resources, with a substitution.
     * 
     * @param key String key to look up in that resource bundle.
     * @param parms A {@code String} that is to replace {0}.
     * @return The value associated with the specified key.
     */
    protected String getResourceString(String key, String parms) {
        return (ResourceStringManager.getResourceString(key, "com.ibm.jsdt.main.MainManagerNLS", BeanUtils.getGroupLocale(), parms));
    }

    /**
     * Gets the string associated with the specified key from the resources associated with this bean.
     * 
     * @param key String key to look up in that resource bundle.
     * @return The value associated with the specified key in the resource bundle associated with this Java objects name.
     */
    protected String getResourceString(String key) throws MissingResourceException {
        if (errorResources == null) {
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", BeanUtils.getGroupLocale());
        }
        // A null or empty key returns "" before any bundle is needed, and a null rbname throws
        // MissingResourceException.
        if (key == null || key.length() == 0) {
            return "";
        } else if (rbname == null) {
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources.getString("NoneString"), key);
        } else {
            // The bundle is loaded once with the group locale of the first call and then cached. A
            // later locale change takes effect only through reloadResources. The field is
            // transient, so the bundle loads again after deserialization.
            if (resources == null) {
                try {
                    resources = ResourceBundle.getBundle(rbname, BeanUtils.getGroupLocale());
                } catch (Exception ex) {
                    resources = ResourceStringManager.getPropertyResourceBundle(rbname, BeanUtils.getGroupLocale());
                }
            }
            String retString = null;
            try {
                // Lookup falls back to MainManagerNLS and then to "", so callers never get null.
                retString = resources.getString(key);
            } catch (MissingResourceException e) {
                try {
                    retString = errorResources.getString(key);
                } catch (Exception x) {
                    retString = null;
                }
            }
            if (retString == null) {
                retString = new String("");
            }

            return retString;
        }
    }

    /**
     * Gets a {@code List} of the strings stored under the keys key0, key1, key2 and so on, up to the first missing key.
     */
    protected List getResourceStringArray(String key) throws MissingResourceException {
        List rv = new ArrayList();

        if (errorResources == null) {
            errorResources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", BeanUtils.getGroupLocale());
        }
        if (key == null || key.length() == 0) {
            return rv;
        } else if (rbname == null) {
            throw new MissingResourceException(errorResources.getString("NoResource"), errorResources.getString("NoneString"), key);
        } else {
            if (resources == null) {
                try {
                    resources = ResourceBundle.getBundle(rbname, BeanUtils.getGroupLocale());
                } catch (Exception ex) {
                    resources = ResourceStringManager.getPropertyResourceBundle(rbname, BeanUtils.getGroupLocale());
                }
            }

            int indexer = 0;
            String keyString;

            try {
                while (true) {
                    // Keys are key0, key1 and so on, stopping at the first gap. With key0, key1
                    // and key3 present only two values come back, and without key0 the list is
                    // empty.
                    keyString = new String(key + indexer);

                    String valString = resources.getString(keyString);
                    rv.add(valString);
                    indexer++;
                }
            } catch (MissingResourceException mre) {
                //we return what we have
            }

            return rv;
        }
    }

    @Override
    protected void reloadResources() {
        try {
            // The path is rbname with dots as slashes, relative to the working directory. The new
            // bundle has no locale variants or parent, and on failure the old bundle stays.
            File resname = new File(rbname.replace('.', '/') + ".properties");
            FileInputStream fis = new FileInputStream(new File(resname.toString()));
            try {
                resources = new PropertyResourceBundle(fis);
            } finally {
                fis.close();
            }
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    /**
     * Returns the work path as a {@code String}.
     * 
     * @return The work path of this <tt>CommandModel</tt> object.
     */
    protected String getWorkPathString() {
        // The string is cached on first use, so a later setWorkPath does not change it.
        if (sWorkPath == null) {
            if (System.getProperty("os.name").indexOf("Windows") != -1) {
                sWorkPath = BeanUtils.getShortNamePath(workPath.getAbsolutePath()) + sSLASH;
            } else {
                sWorkPath = workPath.getAbsolutePath() + sSLASH;
            }
        }
        return sWorkPath;
    }

    /**
     * Returns the target path as a {@code String}.
     * 
     * @return The target path of this <tt>CommandModel</tt> object.
     */
    protected String getTargetPathString() {
        // The string is cached on first use, so a later setTargetPath does not change it.
        if (sTargetPath == null) {
            if (System.getProperty("os.name").indexOf("Windows") != -1) {
                sTargetPath = BeanUtils.getShortNamePath(targetPath.getAbsolutePath()) + sSLASH;
            } else {
                sTargetPath = targetPath.getAbsolutePath() + sSLASH;
            }
        }
        return sTargetPath;
    }

    /**
     * Extends this <tt>CommandModel</tt> object's class path by appending to it the given path.
     * 
     * @param append The class path with which to extend this <tt>CommandModel</tt> object's class path.
     */
    public void extendClassPath(String append) {
        // Each addition gets a leading separator and is skipped if that text already occurs. On
        // Unix, extendClassPath("x.jar") called twice gives ":x.jar".
        if (append != null && !append.equals("")) {
            append = File.pathSeparator + append;
            if (extendedClassPath.indexOf(append) == -1) {
                extendedClassPath = extendedClassPath + append;
            }
        }
        TraceLogger.getInstance().trace("Extended class path = " + extendedClassPath);
    }

    /**
     * Gets the base class path value.
     * 
     * @return The base class path.
     */
    protected String getBaseClassPath() {
        String classPath = "";

        String homeDir = BeanUtils.getShortNamePath(BeanUtils.getJsdtParentDir());

        if (homeDir != null) {
            // With homeDir /h/ on Unix this gives ".:/h/DJT_ibmnsit.jar:/h/:". It always ends with
            // a separator so the target path can follow.
            classPath = "." + File.pathSeparator + homeDir + "DJT_ibmnsit.jar" + File.pathSeparator + homeDir + File.pathSeparator;
        } else {
            classPath = "." + File.pathSeparator + "DJT_ibmnsit.jar" + File.pathSeparator;
        }

        if (BeanUtils.isOS400()) {
            classPath += "/QIBM/ProdData/OS400/jt400/lib/jt400Native.jar" + File.pathSeparator;
        }

        TraceLogger.getInstance().trace("Base class path " + classPath);
        return classPath;
    }

    /**
     * Gets the extend class path.
     * 
     * @return The extended class path.
     */
    protected String getExtendedClassPath() {
        // Both ';' and ':' become the platform separator, except a ':' after a single drive
        // letter, and the result is stored back in the field.
        extendedClassPath = extendedClassPath.replace(';', File.pathSeparatorChar);
        extendedClassPath = extendedClassPath.replaceAll("(?<!(?:^|[;:])[A-Za-z]):", File.pathSeparator);
        TraceLogger.getInstance().trace("Extended class path = " + extendedClassPath);
        return extendedClassPath;
    }

    /**
     * Sets the prepending of the unpacked directory into the command.
     * 
     * @param shouldPrepend A boolean dictating if the unpacked directory should be prepended.
     */
    public void setUnpackedDirectoryPrepending(boolean shouldPrepend) {
        prependUnpackedDirectory = shouldPrepend;
    }

    /**
     * Gets the prependUnpackedDirectory variable.
     * 
     * @return The boolean that dictates if the unpacked directory should be prepended.
     */
    protected boolean shouldPrependUnpackedDirectory() {
        return prependUnpackedDirectory;
    }

    /**
     * Sets if this product will require the target system to reboot.
     * 
     * @param doesIt A boolean dictating if the target system requires a reboot after installation.
     */
    public void setDoesReboot(boolean doesIt) {
        doesReboot = doesIt;
    }

    /**
     * Gets if the target system should reboot.
     * 
     * @return The boolean that stores if this product requires the target system to reboot.
     */
    @Override
    protected boolean doesReboot() {
        return doesReboot;
    }

    /**
     * Sets if the server should execute a reboot.
     * 
     * @param execute A boolean representing if the server should reboot the system.
     */
    public void setExecuteReboot(boolean execute) {
        executeReboot = execute;
    }

    /**
     * Gets if the server should execute a reboot.
     * 
     * @return The boolean that stores if the server should execute a reboot.
     */
    @Override
    protected boolean shouldExecuteReboot() {
        return executeReboot;
    }

    /**
     * Gets the JProcessCommand object.
     * 
     * @return The JProcessCommand.
     */
    private JProcessCommand getJProcessCommand() {
        return jProcessCommand;
    }

    /**
     * Sets the JProcessCommand object.
     */
    private void setJProcessCommand(JProcessCommand processCommand) {
        jProcessCommand = processCommand;
    }

    /**
     * A User Completion Message, sent by the user, to be displayed after completion.
     * 
     * @param userMessage The message passed in by the user.
     */
    public void setUserCompletionMessage(String userMessage) {
        userCompletionMessage = userMessage;

    }

    /**
     * Get the user completion Message set by the user.
     * 
     * @return The message set by the user.
     */
    public String getUserCompletionMessage() {
        return userCompletionMessage;
    }

    /**
     * Returns either the user specified completion message or a message keyed by the input parameter.
     * 
     * @param nlsKey The message key
     * @return The completion message.
     */
    protected String getCompletionMessage(String nlsKey) {
        // A user completion message replaces every NLS message, failure and timeout messages
        // included.
        return getUserCompletionMessage() != null ? getUserCompletionMessage() : ResourceStringManager.getResourceString(nlsKey, "com.ibm.jsdt.main.MainManagerNLS", owner.getDescription().toString(
                BeanUtils.getServerLocale()));
    }

    /**
     * Returns either the user specified completion message or a message keyed by the input parameter, with an inserted substitution variable.
     * 
     * @param nlsKey The message key
     * @return The completion message.
     */
    protected String getCompletionMessage(String nlsKey, String errorOutput) {
        return getUserCompletionMessage() != null ? getUserCompletionMessage() : ResourceStringManager.getResourceString(nlsKey, "com.ibm.jsdt.main.MainManagerNLS", new String[] {
                owner.getDescription().toString(BeanUtils.getServerLocale()), errorOutput });
    }

    /**
     * Gets if JAVA_HOME is injected into the environment.
     * 
     * @return add JAVA_HOME to environment
     */
    public boolean shouldAddJavaHomeToEnvironment() {
        return addJavaHomeToEnvironment;
    }

    /**
     * Sets if we should manually add JAVA_HOME to the environment.
     */
    public void setAddJavaHomeToEnvironment(boolean addJavaHomeToEnvironment) {
        this.addJavaHomeToEnvironment = addJavaHomeToEnvironment;
    }

    private Properties getPropertiesFromString(String rspContents) {

        Properties tmpProps = null;

        try {

            StringReader reader = new StringReader(rspContents);
            tmpProps = new Properties();
            tmpProps.load(reader);
        }

        catch (Exception ex) {

            tmpProps = null;
            JSDTMessageLogger.logMessage("", ex);
        }

        return tmpProps;
    }

    private String getStringFromProperties(Properties props) {

        String tmp = null;

        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // store writes a comment line and a date line first, and drops the original comments,
            // blank lines and key order.
            props.store(baos, "");
            tmp = new String(baos.toByteArray());
            // Line ends are normalized to \n so getResponseTemplate can split on it: "k=v\r\n"
            // becomes "k=v\n". A lone \r is left as it is.
            tmp = tmp.replaceAll("\\r\\n|[\\u0085\\u2028\\u2029]", "\n");
        }

        catch (Exception ex) {

            JSDTMessageLogger.logMessage("", ex);
        }

        return tmp;
    }

    private String readResponseFile(File rspFile) {

        String tmp = null;

        try {

            tmp = BeanUtils.ReadFile(rspFile.toString());
            // This uses the same normalization as getStringFromProperties. On a read failure null
            // is returned.
            tmp = tmp.replaceAll("\\r\\n|[\\u0085\\u2028\\u2029]", "\n");
        }

        catch (Exception ex) {

            JSDTMessageLogger.logMessage("", ex);
        }

        return tmp;
    }

    protected String getResponseFileContents(Locale loc) {

    	// Contents are resolved once and cached, so later calls return the same text whatever
    	// locale is passed, until the setters below replace it. The field is transient, so the
    	// contents are resolved again after deserialization.
    	if (responseFileContents == null) {

    		// If we have a RSP File on disk, we will obviously
    		// use the contents of that first and ONLY that
    		responseFileContents = this.getLocalResponseFileString();

    		if (responseFileContents == null) {

    			// Try to get the RSP template with the same
    			// Locale as the model
    			responseFileContents = this.getResponseStringSets().get(loc);

    			if (responseFileContents == null) {

    				// If that doesn't exist, try to get one with
    				// the same Language as the model.
    				responseFileContents = this.getResponseStringForLanguage(loc.getLanguage());

    				if (responseFileContents == null) {

    					// If that doesn't exist, try using en
    					responseFileContents = this.getResponseStringForLanguage(Locale.ENGLISH.getLanguage());

    					if (responseFileContents == null) {

    						// If that doesn't exist either, assume
    						// back-level mode by trying the code below.
    						responseFileContents = this.getBackLevelResponseList(loc);
    					}

    				}

    			}

    		}

    	}

    	return responseFileContents;
    }

    private void setResponseFileContents(List rspLines) {

    	try {

    		StringBuffer sb = new StringBuffer();

    		Iterator it = rspLines.iterator();

    		while (it.hasNext()) {
    			sb.append(it.next());
    			// Every line gets a trailing \n, so ["a","b"] gives "a\nb\n", and splitting that
    			// gives ["a","b"] again.
    			sb.append("\n");
    		}

    		responseFileContents = sb.toString();
    	}

    	catch (Exception ex) {

    		JSDTMessageLogger.logMessage("", ex);
    	}
    }

    private void setResponseFileContents(Properties props) {
    	responseFileContents = this.getStringFromProperties(props);
    }

    private String getBackLevelResponseList(Locale loc) {

    	StringBuffer oldRspContents = new StringBuffer();

    	try {

    		ArrayList responseList = localResponseFileSet;

    		if (responseList == null) {

       			// Try to get the RSP template with the same
    			// Locale as the model
    			responseList = (ArrayList) this.getResponseSets().get(loc);

    			if (responseList == null) {

    				// If that doesn't exist, try to get one with
    				// the same Language as the model.
    				responseList = (ArrayList) this.getResponseSets().get(loc.getLanguage());

    				if (responseList == null) {

        				// If that doesn't exist, try using en
    					responseList = (ArrayList) this.getResponseSets().get(Locale.ENGLISH.getLanguage());

    					if (responseList == null) {

    						// If all else fails, just create a
    						// new ArrayList()
    						responseList = new ArrayList();
    					}

                    }

                }

    		}

    		Iterator it = responseList.iterator();

    		while (it.hasNext()) {
    			oldRspContents.append(it.next());
    			oldRspContents.append("\n");
        	}

    		TraceLogger.getInstance().trace(responseList);
    	}

    	catch (Exception ex) {

    		JSDTMessageLogger.logMessage("", ex);

    		TraceLogger.getInstance().trace("Returning null");
    	}

    	// This never returns null. With no list found the result is empty text.
    	return oldRspContents.toString();
 	}

    private String getLocalResponseFileString() {
		return this.localResponseFileString;
	}

	private void setLocalResponseFileString(String localResponseFileString) {
		this.localResponseFileString = localResponseFileString;
	}

	private Map<Locale, String> getResponseStringSets() {

		if (responseStringSets == null) {
			responseStringSets = new HashMap();
		}
		return responseStringSets;
	}

	private String getResponseStringForLanguage(String language) {
		String contents = this.getResponseStringSets().get(new Locale(language));
		if (contents == null) {
			for (Map.Entry<Locale, String> entry : this.getResponseStringSets().entrySet()) {
				if (entry.getKey() != null && language.equals(entry.getKey().getLanguage()) && entry.getValue() != null) {
					return entry.getValue();
				}
			}
		}
		return contents;
	}

	private Map getResponseSets() {

		if (responseSets == null) {
			responseSets = new HashMap();
		}
		return responseSets;
	}

    /**
     * With these defaults a new command is an install, is waited on, and is judged by return code,
     * since successType 0 is SUCCESS_RETURNCODE.
     */
    protected boolean install = true;
    protected boolean upgrade = false;
    protected boolean waitBoolean = true;
    protected String responseFileName;
    protected List responseFileTemplate = null;
    protected int successType;
    protected int checkTimeoutSeconds = 30;
    protected int killTimeoutSeconds = 3600;
    protected String rolePrefix;
    private transient boolean killed = false;
    /**
     * This field is static, so one kill timer and one check timer are shared by every instance.
     * setTimer or disableAllTimers on one command stops timers that another command started.
     */
    private static transient Timer kt = null;
    /**
     * This has the same sharing as kt. Swing timers fire on the event dispatch thread, so
     * actionPerformed runs there.
     */
    private static transient Timer checkTimer = null;
    /**
     * These paths are null after deserialization and must be set again before execute or
     * substitution.
     */
    protected transient File targetPath;
    protected transient File workPath;
    private transient JProcessCommand jProcessCommand;
    protected String rbname;
    protected transient ResourceBundle resources;
    protected transient ResourceBundle errorResources;
    private Map responseSets = null;
    private Map<Locale, String> responseStringSets = null;
    private ArrayList localResponseFileSet = null;
    private String localResponseFileString = null;

}
