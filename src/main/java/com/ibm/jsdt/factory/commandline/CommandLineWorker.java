package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.bean.BeanFactoryWorker;
import com.ibm.jsdt.productdef.CommandLineModel;
import com.ibm.jsdt.productdef.InstallTPWSCommandLine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The worker for command lines.  Builds the command line model for a
 * program stage and hands it to the factory.
 */
public class CommandLineWorker extends BeanFactoryWorker {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2005. ";

    /**
     * Contains a <code>CommandLine</code> bean object.
     */
    private CommandLineModel clm = null;
    private InstallTPWSCommandLine installTpwsClm = null;

    /**
     * A mapping of stage names to the methods on this object that hand
     * the command line to the factory.
     */
    private Map methodMap = null;

    /**
     * Boolean indicating whether or not we need to wait for this
     * command line to complete. Default is true.
     */
    private boolean waitFor = true;

    /**
     * What the command line should return on success.
     */
    private int successType;

    /**
     * desired stage of execution for command line.
     */
    private String stage;

    /**
     * Class of the command line to use.
     */
    private Class commandClass;

    /**
     * The name of the response file (without the path)
     */
    private String rspFileName;

    /**
     * The length of time before the command line times out in seconds.
     */
    private int timeout = -1;

    /**
     * Serialization flag.
     */
    private boolean serializationFlag = true;

    /**
     * CLASSPATH to extend the command line's CLASSPATH with.
     */
    private String classpath = "";

    /**
     * Whether or not the unpacked directory should be prepended to the CLASSPATH.
     */
    private boolean prependUnpacked = true;

    /**
     * Whether or not the command line reboots the system.
     */
    private boolean doesReboot;
    private boolean executeReboot;
    private ArrayList programArgumentVariableNames;

    /**
     * TPWS MU Variables
     */
    private String muIDName = null;
    private String muTypeName = null;
    private String muTypeNamespace = null;
    private String muIDRoot = null;
    private String artifactType = null;
    private String artifactAddress = null;

    private boolean includeAnt;
    private boolean addJavaHomeToEnvironment;

    /**
     * The default constructor. Just calls the super class.
     * @param fh the factory handler for this worker
     */
    public CommandLineWorker(FactoryHandler fh) {
        super(fh);

    }

    /**
     * Does the work.  <p>Invokes the method mapped to the current stage,
     * then verifies the program argument variable names.
     */
    public void doWork() {
        TraceLogger.getInstance().trace();

        // The stage is lowercased by setStage, so keys here must be lowercase. An unset or unknown
        // stage finds no method and returns at once, which also skips variable-name verification
        // and the Ant setting below.
        String methodName = (String) getMethodMap().get(getStage());
        if (methodName == null) {
            return;
        }
        Class workerClass = this.getClass();
        Method localMethod = null;

        try {
            // An empty String[] passes through the Object... parameter as the argument array
            // itself, so the mapped method is invoked with zero arguments and must take no
            // parameters.
            String[] args = new String[0];
            localMethod = workerClass.getMethod(methodName);
            localMethod.invoke(this, args);
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the stage method, is
            // reported with the exit flag set. If displaying returns, processing continues with
            // verification.
            JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "CommandLineWorker", 1);
            msgJavaException.setDetails(e);
            msgJavaException.setExitFlag(true);
            MessageDisplayer.displayMessage(msgJavaException);
        }

        // Runs after the stage method, so names added while building the command line are checked
        // too.
        verifyProgramArgumentVariableNames();

        // The factory receives these flags only when a stage method was found for the current
        // stage.
        this.getFactory().setIncludeAnt(shouldIncludeAnt(), shouldAddJavaHomeToEnvironment());
    }

    /**
     * Returns a mapping between stage names and the names of the
     * methods without parameters that handle them.
     * @return Map
     */
    public Map getMethodMap() {
        // Built once per worker. Each value must name a public no-argument method on this class,
        // because doWork looks methods up with getMethod. The "predeployment_checker" key matches
        // the stage set by VersionCommandLineHandler.
        if (methodMap == null) {
            methodMap = new HashMap();
            methodMap.put("predeployment_checker", "setVersionChecker");
            methodMap.put("entry", "setEntry");
            methodMap.put("main", "setMain");
            methodMap.put("exit", "setExit");
        }
        return methodMap;
    }
    /**
     * Stores a command line's information as configuration data.
     */
    public void setVersionChecker() {
        getFactory().setVersionCheckerProgram(getCommandLine());
    }

    public void setEntry() {
        getFactory().setInstallEntryProgram(getCommandLine());
    }

    public void setMain() {
        getFactory().setInstallMainProgram(getCommandLine());
    }

    public void setExit() {
        getFactory().setInstallExitProgram(getCommandLine());
    }

    /**
     * Returns the <code>CommandLineModel</code> bean object contained in
     * this worker.  If no <code>CommandLineModel</code> DTO has been instantiated,
     * one is created first and then returned.
     * @return CommandLineModel
     */
    protected CommandLineModel getCommandLine() {
        // The command class must be set before the first call. It must have a public constructor
        // taking a single String, which receives the bundle name.
        if (clm == null) {
            Class CommandLineModelClass = getCommandClass();
            Constructor ctor = null;

            try {
                ctor = CommandLineModelClass.getConstructor(new Class[]{String.class});
                clm = (CommandLineModel) ctor.newInstance(new Object[]{getBundleName()});

            } catch (Exception e) {
                JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "CommandLineWorker", 1);
                msgJavaException.setDetails(e);
                msgJavaException.setExitFlag(true);
                MessageDisplayer.displayMessage(msgJavaException);
            }
        }
        // The worker's current settings are copied onto the model on every call, not only when it
        // is created, so setters called in between take effect on the next call.
        clm.setWaitBoolean(shouldWait());
        clm.setSuccessType(getSuccessType());
        clm.setResponseFileName(getResponseFileName());
        clm.setTimeoutSeconds(getTimeout());
        clm.extendClassPath(getClassPath());
        clm.setUnpackedDirectoryPrepending(shouldPrependUnpackedDirectory());
        clm.setDoesReboot(doesReboot());
        clm.setExecuteReboot(shouldExecuteReboot());
        clm.setAddJavaHomeToEnvironment(shouldAddJavaHomeToEnvironment());

        // For a TPWS command class, the MU and artifact values are stored on this same model
        // before it is returned.
        if (clm instanceof InstallTPWSCommandLine) {
            clm = storeInstallTPWSAttributes((InstallTPWSCommandLine) clm);
        }
        return clm;
    }

    /**
     * Returns the <code>InstallTPWSCommandLine</code> bean object contained in
     * this worker.  If none has been instantiated, one is created first
     * and then returned.
     * @return InstallTPWSCommandLine
     */
    protected InstallTPWSCommandLine getInstallTPWSCommandLine() {
        // Built from the same command class as getCommandLine. If the class is not an
        // InstallTPWSCommandLine, the cast fails and is reported like any other construction
        // error.
        if (installTpwsClm == null) {
            Class installTPWSClass = getCommandClass();
            Constructor ctor = null;
            try {
                ctor = installTPWSClass.getConstructor(new Class[]{String.class});
                installTpwsClm = (InstallTPWSCommandLine) ctor.newInstance(new Object[]{getBundleName()});
            } catch (Exception e) {
                JSDTMessage msgJavaException = MessageManager.getPopulatedJMO("logMessage2", "CommandLineWorker", 1);
                msgJavaException.setDetails(e);
                msgJavaException.setExitFlag(true);
                MessageDisplayer.displayMessage(msgJavaException);
            }
        }
        return installTpwsClm;
    }

    /**
     * Stores the TPWS variables on the given InstallTPWS command line.
     * @param tpwsCML InstallTPWSCommandLine
     * @return CommandLineModel Returns the given command line.
     */
    public CommandLineModel storeInstallTPWSAttributes(InstallTPWSCommandLine tpwsCML) {

        // Copies the current values as they are, nulls included, and overwrites whatever the
        // command line held before.
        tpwsCML.setMuIDName(this.getMuIDName());
        tpwsCML.setMuTypeName(this.getMuTypeName());
        tpwsCML.setMuTypeNamespace(this.getMuTypeNamespace());
        tpwsCML.setMuIDRoot(this.getMuIDRoot());
        tpwsCML.setArtifactType(this.getArtifactType());
        tpwsCML.setArtifactAddress(this.getArtifactAddress());

        return tpwsCML;
    }

    /**
     * Sets whether or not we wait for the command to complete.
     * @param wait boolean
     */
    public void setWait(boolean wait) {
        waitFor = wait;
    }

    private boolean shouldWait() {
        return waitFor;
    }

    /**
     * Set what the success type should be for this command line.
     * @param type int
     */
    public void setSuccessType(int type) {
        successType = type;
    }

    private int getSuccessType() {
        return successType;
    }

    /**
     * Set the stage for this command line.  We will run the command line
     * either during the predeployment stage, install entry stage,
     * install main stage, or install exit stage. <p>
     * @param stageName String
     */
    public void setStage(String stageName) {
        // Lowercasing makes the method-map lookup case-insensitive. A null stage name throws
        // NullPointerException.
        stage = stageName.toLowerCase();
    }

    private String getStage() {
        return stage;
    }

    /**
     * Set the class of the command line to use so we can dynamically load
     * it in the factory.
     * @param cmdClass Class - class of the command line
     */
    public void setCommandClass(Class cmdClass) {
        commandClass = cmdClass;
    }

    private Class getCommandClass() {
        return commandClass;
    }

    /**
     * Set the response file name to use.
     * @param fileName String
     */
    public void setResponseFileName(String fileName) {
        rspFileName = fileName;
    }

    /**
     * Return the response file name the command line is passed.
     * @return String
     */
    protected String getResponseFileName() {
        return rspFileName;
    }

    /**
     * Return the time the command line waits before killing the process.
     * @return int
     */
    protected int getTimeout() {
        // Value is in seconds and stays -1 when setTimeout was never called. setTimeout multiplies
        // minutes by 60, so "5" gives 300. Non-numeric text throws NumberFormatException. Integer
        // overflow wraps: "35791395" gives 2147483700, which wraps to a negative value and is
        // reported as a bad timeout.
        return timeout;
    }
    /**
     * Set the time the command line waits before it terminates the process.
     * @param time String - time in minutes
     */
    public void setTimeout(String time) {
        // convert time in minutes to seconds
        timeout = 60 * Integer.parseInt(time);
        // if it is <=0 report a bad timeout error
        if (timeout <= 0) {

            // Reached for zero or negative results, overflow included. The stage must already be
            // set, because getStage() is dereferenced here.
            String message = "";

            if (getStage().equals("entry")) {
                message = "logMessage52";
            } else if (getStage().equals("main")) {
                message = "logMessage53";
            } else if (getStage().equals("exit")) {
                message = "logMessage54";
            }

            JSDTMessage msgGeneric = MessageManager.getPopulatedJMO(message, "CommandLineWorker", 1);
            msgGeneric.setExitFlag(true);
            MessageDisplayer.displayMessage(msgGeneric);
        }
    }

    /**
     * Sets the path the command line's CLASSPATH is extended with.
     * @param path String
     */
    public void setClassPath(String path) {
        classpath = path;
    }

    /**
     * Returns the CLASSPATH which will be used to build the CLASSPATH for the command line.
     * @return String
     */
    protected String getClassPath() {
        return classpath;
    }

    /**
     * Tells the factory whether to put the path to the unpacked directory as the
     * first element of the CLASSPATH string.
     * @param shouldPrepend boolean
     */
    public void setUnpackedDirectoryPrepend(boolean shouldPrepend) {
        prependUnpacked = shouldPrepend;
    }

    /**
     * Returns whether or not the unpacked directory should be prepended to the CLASSPATH.
     * @return boolean
     */
    protected boolean shouldPrependUnpackedDirectory() {
        return prependUnpacked;
    }

    /**
     * Sets the 'muIDName' variable used by Install TPWS
     * @param name String - Name for the MUID
     */
    public void setMuIDName(String name) {
        muIDName = name;
    }

    /**
     * Gets the 'muIDName' variable used by Install TPWS
     * @return String
     */
    protected String getMuIDName() {
        return muIDName;
    }

    /**
     * Sets the 'muTypeName' variable used by Install TPWS
     * @param name String - Name for the MUType
     */
    public void setMuTypeName(String name) {
        muTypeName = name;
    }

    /**
     * Gets the 'muTypeName' variable used by Install TPWS
     * @return String
     */
    protected String getMuTypeName() {
        return muTypeName;
    }

    /**
     * Sets the 'muTypeNamespace' variable used by Install TPWS
     * @param namespace String - Name for the MUTypeNamespace
     */
    public void setMuTypeNamespace(String namespace) {
        muTypeNamespace = namespace;
    }

    /**
     * Gets the 'muTypeNamespace' variable used by Install TPWS
     * @return String
     */
    protected String getMuTypeNamespace() {
        return muTypeNamespace;
    }

    /**
     * Sets the 'muIDRoot' variable used by Install TPWS
     * @param root String - Name for the MUIDRoot
     */
    public void setMuIDRoot(String root) {
        muIDRoot = root;
    }

    /**
     * Gets the 'muIDRoot' variable used by Install TPWS
     * @return String
     */
    protected String getMuIDRoot() {
        return muIDRoot;
    }

    /**
     * Sets the 'artifactType' variable used by Install TPWS
     * @param type String - Name for the artifactType
     */
    public void setArtifactType(String type) {
        artifactType = type;
    }

    /**
     * Gets the 'artifactType' variable used by Install TPWS
     * @return String
     */
    protected String getArtifactType() {
        return artifactType;
    }

    /**
     * Sets the 'artifactAddress' variable used by Install TPWS
     * @param address String - Name for the artifactAddress
     */
    public void setArtifactAddress(String address) {
        artifactAddress = address;
    }

    /**
     * Gets the 'artifactAddress' variable used by Install TPWS
     * @return String
     */
    protected String getArtifactAddress() {
        return artifactAddress;
    }

    public void setDoesReboot(boolean doesIt) {
        doesReboot = doesIt;

    }

    protected boolean doesReboot() {
        return doesReboot;
    }

    public void setExecuteReboot(boolean execute) {
        executeReboot = execute;

    }

    protected boolean shouldExecuteReboot() {
        return executeReboot;
    }

    /**
     * Created on first use, so callers always get a list, never null.
     */
    protected ArrayList getProgramArgumentVariableNames() {
        if (programArgumentVariableNames == null) {
            programArgumentVariableNames = new ArrayList();
        }
        return programArgumentVariableNames;
    }

    /**
     * Duplicates are kept, and each copy is checked and reported separately.
     */
    protected void addProgramArgumentVariableName(String variableName) {
        getProgramArgumentVariableNames().add(variableName);
    }

    /**
     * Reports an error for each program argument variable name that is not
     * an application variable name.
     */
    protected void verifyProgramArgumentVariableNames() {
        TraceLogger.getInstance().trace();
        // Matching uses ArrayList.contains, so it is an exact, case-sensitive equals comparison.
        // Every unmatched name raises its own message with the exit flag set.
        ArrayList tmpAppVariables = getFactory().getApplicationVariableNames();
        String tmpName = null;

        Iterator it = getProgramArgumentVariableNames().iterator();
        while (it.hasNext()) {
            tmpName = (String) it.next();
            if (!tmpAppVariables.contains(tmpName)) { //improperly declared/spelled application variable name error!!

                JSDTMessage badVariableName = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage171", "CommandLineWorker", 1, new String[]{tmpName});
                badVariableName.setExitFlag(true);
                MessageDisplayer.displayMessage(badVariableName);
            }
        }
    }

    public boolean shouldAddJavaHomeToEnvironment() {
        return addJavaHomeToEnvironment;
    }

    public void setAddJavaHomeToEnvironment(boolean addJavaHomeToEnvironment) {
        this.addJavaHomeToEnvironment = addJavaHomeToEnvironment;
    }

    public boolean shouldIncludeAnt() {
        return includeAnt;
    }

    public void setIncludeAnt(boolean includeAnt) {
        this.includeAnt = includeAnt;
    }
}
