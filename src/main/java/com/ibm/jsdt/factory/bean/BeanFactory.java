package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.productdef.CommandLineModel;
import com.ibm.jsdt.productdef.CommandModel;
import com.ibm.jsdt.productdef.PoolVariableLinkage;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * This class is responsible for the persistence of a Bean
 **/

public class BeanFactory extends Factory {

    /** Variable for copyright statement **/
    private static final String copyright = "(C) Copyright Example Corp. 2001, 2006. ";

    private static final String PACKAGE = "com.ibm.cbf.Nls";

    /** the directory location to put external jars that will get deployed **/
    public static final String EXTERNAL_SUPPORT_JARS = "externalSupportJars";

    private ProductDescription productDescription;
    private Vector linkages = new Vector();
    private CommandLineModel versionCheckerProgram;
    private CommandLineModel installEntryProgram;
    private CommandLineModel installMainProgram;

    private int installPriority;
    private String responseFileName;
    private CommandLineModel installExitProgram;

    private String mainClassName;

    private String imageRoot = "";
    private String userRoot = "";

    private Vector externalJars = null;

    /** the filename of the deployment package **/
    private String deploymentPackageName;

    /** The names of the application variables **/
    private ArrayList applicationVariableNames;

    /** external jar files to be deployed, keyed by file name **/
    private HashMap externalJarNamesToFiles;

    /** true if Ant will be used to install and/or configure the application **/
    private boolean includeAnt;

    /** the minimum build level required to support the desired installation client methods (such as Ant). **/
    private String minimumAgentVersion = String.valueOf(0);

    /** A vector of String[] arguments to create command lines to launch Java in client's installations **/
    private Vector javaCommands = null;

    /** The path of the response file template **/
    private String responseFileTemplate;

    /**
     * addLinkages walks getVariables(), so it runs after addVariables. addLanguageData edits the
     * command from pm.getInstallMain(), so it must follow setInstallMain.
     */
    private ProductModel productModel(ProductDescription pd) {
        ProductModel pm = new ProductModel(pd);
        pm.setBeanId(getBeanId());
        pm.setDebug(getDebugFlag());
        pm.setDeploymentPackageName(getDeploymentPackageName());
        addVariables(getTempSuite());
        addLinkages(pm);
        pm.setInstallationPriority(getInstallPriority());
        pm.setVersionChecker(getVersionCheckerProgram());
        pm.setInstallEntry(getInstallEntryProgram());
        pm.setInstallMain(getInstallMainProgram());
        pm.setInstallExit(getInstallExitProgram());
        // getExternalJars caches its result on the first call. Jars added after this point are not
        // included.
        pm.setJavaSupportJars(getExternalJars());
        addLanguageData(pm);
        pm.setMinimumAgentVersion(getMinimumAgentVersion());
        pm.setDeploymentPackage(getDeploymentPackage());
        pm.setUserProgramsPackage(getUserProgramPackage());
        pm.setIncludeAnt(shouldIncludeAnt());
        return pm;
    }

    /**
     * A null or empty subdirectory adds no extra level. "lib/a.jar" maps to
     * externalSupportJars/a.jar, and with subdirectory "x" it maps to externalSupportJars/x/a.jar,
     * before formatFileName is applied.
     */
    public static String formatExternalJarName(String name) {
        return formatExternalJarName(name, "");
    }

    public static String formatExternalJarName(String name, String subDirectoryName) {
        // Only the last path segment is kept. Any parent directories in the name are dropped.
        name = new File(name).getName();

        // NOTE: '/' is used as the file separator so the path is the same on every OS.
        String dirPath = EXTERNAL_SUPPORT_JARS + "/";
        dirPath += subDirectoryName != null && !subDirectoryName.equals("") ? subDirectoryName + "/" : "";

        return Factory.formatFileName(new File(dirPath, name).toString(), "");
    }

    private void addLanguageData(ProductModel pm) {

        TraceLogger.getInstance().trace(new Object[] {pm});
        String responseFile = getResponseFileName();
        pm.getDescription();
        CommandModel clm = pm.getInstallMain();
        // When no response file name is set, the install main command is left as it was.
        if (responseFile != null) {
            clm.setResponseFileName(responseFile);
        }

        String rspFileTemplate = getResponseFileTemplate();
        if (rspFileTemplate != null) {
            try {
                // The template is registered for Locale.ENGLISH only. A load failure is reported
                // with the exit flag set instead of being thrown.
                clm.addResponseFileTemplate(Locale.ENGLISH, new File(rspFileTemplate));
            } catch (IOException ioe) {
                // Ran into a problem loading the file...
                JSDTMessage msgResponseFileTemplate = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage10", BeanFactory.class.getSimpleName(), 1, new String[] {rspFileTemplate});
                msgResponseFileTemplate.setExitFlag(true);
                msgResponseFileTemplate.setDetails(ioe);
                MessageDisplayer.displayMessage(msgResponseFileTemplate);
            }
        }
    }

    /**
     * The index i counts from 1 across all variables. Each matching linkage takes its own index,
     * and a variable with no linkage gets a pool linkage. Example: variables A and B, with two
     * linkages for A, give A indices 1 and 2 and B index 3.
     */
    private void addLinkages(ProductModel pm) {
        int i = 0;
        Enumeration vars = getVariables().elements();
        VariableModel vm;
        VariableLinkage vl;
        Enumeration e;
        boolean hasLinkage;
        while (vars.hasMoreElements()) {
            vm = (VariableModel) vars.nextElement();
            hasLinkage = false;
            // All linkages are scanned for every variable, so the cost is variables times
            // linkages.
            e = getLinkages().elements();
            while (e.hasMoreElements()) {
                vl = (VariableLinkage) e.nextElement();
                // Matching uses the linkage identifier. A null identifier on a linkage throws
                // here.
                if (vl.getIdentifier().equals(vm.getIdentifier())) {
                    i++;
                    hasLinkage = true;
                    TraceLogger.getInstance().trace("Adding variable linkage " + vl);
                    pm.addVariable(vl, i);
                }
            }
            if (!hasLinkage) {
                i++;
                pm.addVariable(new PoolVariableLinkage(vm.getIdentifier(), null, vm.getResourceName()), i);
            }
        }
    }

    /**
     * Returns the path of the serialized application file.
     * 
     * @see com.ibm.jsdt.factory.base.Factory#serializedFileName()
     */
    public String serializedFileName() {
        // An id of "abc" gives <serialized path>abc_application.ser.
        return getSerializedFilePath() + getBeanId() + "_application.ser";
    }

    public void generate() {
        TraceLogger.getInstance().trace();
        try {
            // Variables are cleared before the workers start, so a repeated generate does not keep
            // entries from an earlier run.
            getVariables().removeAllElements();
            startWorkers();
            ProductModel pm = productModel(getProductDescription());
            serialize(pm, serializedFile());
        }

        catch (MissingResourceException mre) {
            JSDTMessage msgBeanSerializationFailure = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                    "logMessage9", BeanFactory.class.getSimpleName(), 5, new String[] {getXmlFilename(),
                            serializedFile().toString()});
            msgBeanSerializationFailure.setExitFlag(true);
            msgBeanSerializationFailure.setDetails(mre);
            MessageDisplayer.displayMessage(msgBeanSerializationFailure);
        }

        // Cleanup and the "built" message run after success and also after a caught
        // MissingResourceException. Any other runtime exception skips both.
        startCleanup();
        JSDTMessage msgFactoryBuilt = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage18",
                BeanFactory.class.getSimpleName(), 0, new String[] {getId()});
        MessageDisplayer.displayMessage(msgFactoryBuilt);
    }

    private void serialize(ProductModel pm, File prodFile) {
        TraceLogger.getInstance().trace(new Object[] {pm, prodFile});
        // Without a model, a message is shown and nothing is written.
        if (pm == null) {
            JSDTMessage msgProductModelNotCreated = MessageManager.getPopulatedJMO("logMessage14", BeanFactory.class
                    .getSimpleName(), 0);
            MessageDisplayer.displayMessage(msgProductModelNotCreated);
            return;
        }
        try {
            // A null file writes nothing and shows no message.
            if (prodFile != null) {
                pm.serialize(prodFile);
                pm.setInstallationPriority(getInstallPriority());
                JSDTMessage msgBeanSerialized = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage15", BeanFactory.class.getSimpleName(), 0,
                        new String[] {getXmlFilename(), prodFile.toString()});
                MessageDisplayer.displayMessage(msgBeanSerialized);
            }
        } catch (FileNotFoundException fnfe) {
            // This catch comes before the general Exception catch so a missing file gets its own
            // message.
            JSDTMessage msgFileNotFound = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage49",
                    BeanFactory.class.getSimpleName(), 1, new String[] {prodFile.getPath()});
            msgFileNotFound.setDetails(fnfe);
            msgFileNotFound.setExitFlag(true);
            MessageDisplayer.displayMessage(msgFileNotFound);
        } catch (Exception e) {
            JSDTMessage msgBeanSerializationFailure = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                    "logMessage9", BeanFactory.class.getSimpleName(), 1,
                    new String[] {getXmlFilename(), prodFile.toString()});
            msgBeanSerializationFailure.setExitFlag(true);
            msgBeanSerializationFailure.setDetails(e);
            MessageDisplayer.displayMessage(msgBeanSerializationFailure);
        }
    }

    public String getBeanId() {
        return getId();
    }

    public void setBeanId(String myBeanId) {
        // The first non-null id wins. Later calls are ignored while an id is set.
        if (getBeanId() == null) {
            setId(myBeanId);
        }
    }

    public String getBundlePackageName() {
        return PACKAGE;
    }

    public CommandLineModel getInstallEntryProgram() {
        return installEntryProgram;
    }

    public void setInstallEntryProgram(CommandLineModel myEntryProgram) {
        this.installEntryProgram = myEntryProgram;
    }

    public CommandLineModel getInstallExitProgram() {
        return installExitProgram;
    }

    public void setInstallExitProgram(CommandLineModel myExitProgram) {
        installExitProgram = myExitProgram;
    }

    public CommandLineModel getInstallMainProgram() {
        return installMainProgram;
    }

    public void setInstallMainProgram(CommandLineModel myMainProgram) {
        installMainProgram = myMainProgram;
    }

    public int getInstallPriority() {
        return installPriority;
    }

    public void setInstallPriority(int myInstallPriority) {
        installPriority = myInstallPriority;
    }

    public ProductDescription getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(ProductDescription myProductDescription) {
        productDescription = myProductDescription;
    }

    public String getResponseFileName() {
        return responseFileName;
    }

    public void setResponseFileName(String myResponseFileName) {
        responseFileName = myResponseFileName;
    }

    public Vector getLinkages() {
        return linkages;
    }

    public void setLinkages(Vector myLinkages) {
        linkages.addAll(myLinkages);
    }

    public CommandLineModel getVersionCheckerProgram() {
        return versionCheckerProgram;
    }

    public void setVersionCheckerProgram(CommandLineModel myVersionChecker) {
        this.versionCheckerProgram = myVersionChecker;
    }

    public String getImageRoot() {
        return imageRoot;
    }

    public void setImageRoot(String root) {
        imageRoot = root;
    }

    public String getUserRoot() {
        return userRoot;
    }

    public void setUserRoot(String root) {
        userRoot = root;
    }

    /**
     * @see com.ibm.jsdt.factory.base.Factory#getVariablePrefix()
     */
    public String getVariablePrefix() {
        // The prefix is the id followed by "_": an id of "abc" gives "abc_", and a null id gives
        // "null_".
        return (getBeanId() + "_");
    }

    /**
     * @return Returns the externalJars.
     */
    public Vector getExternalJars() {
        // After the first call, jars added through addExternalJar do not appear in the returned
        // Vector.
        if (externalJars == null) {
            // copy so that downstream changes don't affect the real list.
            externalJars = new Vector(getExternalJarNamesToFiles().values());
        }
        return externalJars;
    }

    /**
     * Add a file to the external jars deployed with the application
     * 
     * @param file - file to add
     */
    public void addExternalJar(File file) {
        // keyed by the file's name only, without its parent directories
        getExternalJarNamesToFiles().put(file.getName(), file);
    }

    /**
     * @param argArray -
     *            A String[] of arguments for launching Java in client's installations
     */
    public void addJavaCommand(String[] argArray) {
        if (javaCommands == null) {
            javaCommands = new Vector();
        }
        javaCommands.addElement(argArray);
    }

    /**
     * @return -
     *         A vector of String[] arguments to create command lines to launch Java in client's installations.
     */
    public Vector getJavaCommands() {
        if (javaCommands == null) {
            // Callers that add to this empty Vector do not change the factory, because it is not
            // stored.
            return new Vector();
        } else {
            return javaCommands;
        }
    }

    /**
     * @param newResponseFileTemplate -
     *            The path of the response file template.
     */
    public void setResponseFileTemplate(String newResponseFileTemplate) {
        responseFileTemplate = newResponseFileTemplate;
    }

    /**
     * @return Returns the responseFileTemplate.
     */
    public String getResponseFileTemplate() {
        return responseFileTemplate;
    }

    /**
     * @return - the name (not including the path) given to the deployment
     *         package
     */
    public String getDeploymentPackageName() {
        return deploymentPackageName;
    }

    /**
     * Set the deployment package name
     */
    public void setDeploymentPackageName(String newDeploymentPackageName) {
        deploymentPackageName = newDeploymentPackageName;
    }

    public ArrayList getApplicationVariableNames() {

        if (applicationVariableNames == null) {
            applicationVariableNames = new ArrayList();
        }
        return applicationVariableNames;
    }

    public void addApplicationVariableName(String variableName) {
        TraceLogger.getInstance().trace(new Object[] {variableName});
        getApplicationVariableNames().add(variableName);
    }

    /**
     * Return a HashMap whose keys are file names and whose
     * values are the File objects.
     * 
     * @return HashMap of file name to File
     */
    private HashMap getExternalJarNamesToFiles() {
        if (externalJarNamesToFiles == null) {
            // The support jar is put in first under its file name, so a later addExternalJar with
            // the same file name replaces it.
            externalJarNamesToFiles = new HashMap();
            // add the IRU support jar so it always gets shipped to the client.
            File supportJar = new File(BeanUtils.getJsdtRootDirectory() + EXTERNAL_SUPPORT_JARS,
            "IRU_Support.jar");
            if (supportJar.exists()) {
                externalJarNamesToFiles.put(supportJar.getName(), supportJar);
            } else {
                // A missing support jar is logged and reported with the exit flag set. Because the
                // map is cached, this check runs only once.
                JSDTMessageLogger.logMessage("", new FileNotFoundException(supportJar.toString()));
                JSDTMessage supportJarNotFoundMsg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                        "logMessage49", BeanFactory.class.getSimpleName(), 1, new String[] {supportJar.toString()});
                supportJarNotFoundMsg.setExitFlag(true);
                MessageDisplayer.displayMessage(supportJarNotFoundMsg);
                
            }
        }
        return externalJarNamesToFiles;
    }

    /**
     * Find out whether the root Bean requested that Ant be deployed to the client.
     */
    public boolean shouldIncludeAnt() {
        return includeAnt;
    }

    /**
     * Specify whether the root Bean or any of its children called for installing Ant at install time. If
     * includeAnt and require2110Agent are both true, the minimum agent version is raised to 2.1.1.0.
     */
    public void setIncludeAnt(boolean includeAnt, boolean require2110Agent) {
        // The minimum version is raised only when both flags are true.
        if (includeAnt && require2110Agent) {
            setMinimumAgentVersion("2.1.1.0");
        }
        // The |= makes the flag sticky: once any caller passes true, a later false does not clear
        // it.
        this.includeAnt |= includeAnt;
    }

    /**
     * Return the minimum agent version that will be required to perform the installation.
     */
    public String getMinimumAgentVersion() {
        return minimumAgentVersion;
    }

    /**
     * Set the minimum agent version for this installation.  If a version is already set, this version
     * will only be applied if it is higher than the existing version.
     */
    public void setMinimumAgentVersion(String newMinVersion) {
        // "0" is the initial unset value, so the first version set is taken as is.
        if (minimumAgentVersion.equals("0")) {
            minimumAgentVersion = newMinVersion;
        } else {
            // Only a compareVersions result of exactly -1 replaces the current value. Any other
            // result keeps it.
            minimumAgentVersion = (BeanUtils.compareVersions(minimumAgentVersion, newMinVersion) != -1)
            ? minimumAgentVersion : newMinVersion;
        }
    }
}
