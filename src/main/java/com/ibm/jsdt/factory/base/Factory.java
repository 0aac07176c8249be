package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.bean.BeanFactory;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackage;
import com.ibm.jsdt.factory.suite.SuiteFactory;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.productdef.SuiteDescription;
import com.ibm.jsdt.productdef.VariableModel;

import java.io.File;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

/**
 *    Factory is an abstract class that defines the public methods of Factory
 *    classes and provides some default logic.
 */

public abstract class Factory extends Base {

    private final static String copyright = "(C) Copyright Northwind Systems 2001, 2006. ";

    // Constants
    private final static String VALID_ID_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_.";
    private final static int MAX_ID_LENGTH = 200;

    // Member variables
    private String            baseXMLName          = null;       // Name of the main XML file name
    private BundleMaker       bundleMaker          = null;
    private boolean           debugFlag            = true;
    private String            id                   = null;
    private Vector<String>    os                   = null;
    private HashMap           translationLanguages = null;
    private Hashtable         translatedProperties = null;

    private Hashtable languageDatas = null;
    private JSDTPackage deploymentPackage = null;
    private JSDTPackage userProgramPackage = null;
    private Suite             tempSuite            = null;       // Suite used to hold variable models and products

    private Vector            workers              = null;

    private Hashtable         translatableStringsTable = null;
    private Properties        nonTranslatableStrings   = null;

    private String            defaultTranslationLanguage   = null;

    private Vector variables = null;

    private String            binaryWrapperPath           = null;

    private String xmlFileName = null;

    private Hashtable fileExistsProperties = null;

    private int linkageModifier = 0;

    private Stack masterHandlers;

    private Hashtable         translatedMessagesToBeValidated = null;

    /**
     * Returns true when the path starts with the separator, or when its second and third
     * characters are ":" and the separator, as in "c:\dir". On a "/" system, "/opt/x" also counts.
     */
    public static boolean isPathNameAbsolute(File file) {
        String fname = file.getPath();
        return ( fname.startsWith(File.separator) //Windows: JSDT format for fully-qualified UNC name
              || fname.startsWith(":"+File.separator,1) ); //Windows: Fully-qualified filename on non-UNC path (i.e. c:\ )
    }


    /**
     * Strips the absolute prefix: "c:\a\b" gives "a\b", "\\host\share\f" gives "share\f", "\f"
     * gives "f". Names that are not absolute, and UNC names with no separator after the host, come
     * back unchanged.
     */
    public static String getRelativePathName(String name) {
        File file = new File(name);
        if ( isPathNameAbsolute(file) ) {
        	String fname = file.getPath();
        	int index = -1;
        	if(fname.charAt(1) == ':') {  // Strip off disk specification - we've tested it before
        		// isPathNameAbsolute already required a separator after the colon in that case, so
        		// 3 is the usual result.
        		index = (fname.charAt(2) == File.separatorChar ? 3 : 2);
        	}
        	// look for Windows: JSDT format for fully-qualified UNC path name (note: SMB path names not supported)
        	else if(fname.startsWith(File.separator+File.separator)) {
				index = fname.indexOf(File.separator,2);// Skip leading 2 slashes, find slash after UNC machine name
				if(index != -1) index++;				// skip this slash and keep rest of path
        	}
        	// look for fully qualified name on non-UNC Windows path (i.e. \somefile)
        	else if(fname.startsWith(File.separator)) {
        		index = 1;								// skip first slash and get rest of path
        	}
			if (index != -1) name = fname.substring(index);
        }
        return name;
    }


    /**
     * Turns backslashes into "/", deletes every "../" as text, strips any absolute prefix, then
     * adds the prefix unless it is already there. On a "/" system, "..\a\b.txt" with prefix "lib/"
     * gives "../a/b.txt", then "a/b.txt", then "lib/a/b.txt". Because removal is textual, "x/../y"
     * becomes "x/y".
     */
    public static String formatFileName(String name, String prefix) {
        name = name.replace('\\','/');
        name = name.replaceAll("\\.\\./","");
        name = getRelativePathName(name);
        if(prefix != null && prefix.length() != 0 && !name.startsWith(prefix) ) {
            name = prefix + name;
        }
        return name;
    }

    public void addWorker(FactoryWorker myWorker) {
        TraceLogger.getInstance().trace(new Object[]{myWorker});

        getWorkers().add(myWorker);
    }

    public void startWorkers() {

        TraceLogger.getInstance().trace();

        FactoryWorker myWorker = null;
        // doWork runs once per worker, in the order from getOrderedWorkers.
        Enumeration e = getOrderedWorkers().elements();

        while (e.hasMoreElements()) {

            myWorker = (FactoryWorker) e.nextElement();

            myWorker.doWork();
        }
    }

    public void startCleanup() {

        TraceLogger.getInstance().trace();

        FactoryWorker myWorker = null;
        Enumeration e = getOrderedWorkers().elements();

        while (e.hasMoreElements()) {

            myWorker = (FactoryWorker) e.nextElement();

            myWorker.doCleanup();
        }
    }

    public void resetLinkageModifier() {
        linkageModifier = 0;
    }

    public void incrementLinkageModifier() {
        linkageModifier++;
    }

    public String getLinkageModifier() {

        // The value is a decimal string: "0" after resetLinkageModifier, "2" after two increments.
        return String.valueOf(linkageModifier);
    }

    public Properties firstAvailableProperties() {

        Object[] propertiesArray = getTranslatedProperties().values().toArray();

        return (Properties)propertiesArray[0];
    }

    /**
     * Non-translatable strings are set before translations are processed, and the bundles are
     * written last so they include both sets. Synchronized so two callers cannot interleave these
     * steps on the shared BundleMaker.
     */
    public synchronized void writePropertiesToBundles() {

        TraceLogger.getInstance().trace();

        // Process the non-translatable strings
        Enumeration e = getNonTranslatableStrings().keys();
        while (e.hasMoreElements()) {

            String bundleKey = (String) e.nextElement();

            String value = (String) getNonTranslatableStrings().get(bundleKey);

            // Set the property in the right place
            getBundleMaker().setProperty(bundleKey, value);

        }

        // Process the translatable strings
        getBundleMaker().processTranslation(getTranslatableStringsTable());

        // Write the bundles to disk
        getBundleMaker().writePropertiesToBundles();
    }

    public File serializedFile() {
        return new File(serializedFileName());
    }

    public String serializedFileName() {
        // The name is relative to the working directory. A null id gives "null.ser".
        return getId() + ".ser";
    }

    /**
     * generate
     *
     * This is the entry point for creating a Factory object
     *
     * Input: N/A
     *
     * Output: N/A
     *
     */

    public abstract void generate();

    protected void addVariables(Suite mySuite) {
        TraceLogger.getInstance().trace(new Object[]{mySuite});

        Enumeration e = getVariables().elements();

        while (e.hasMoreElements()) {

            // If one variable fails to add, the error is reported and the loop moves on to the
            // next one.
            try {
                mySuite.addVariable((VariableModel) e.nextElement());
            }
            catch (Exception exception) {
                JSDTMessage msgVariableModelAddFailure =
                        MessageManager.getPopulatedJMO("logMessage13" ,"Factory", 0);
                msgVariableModelAddFailure.setDetails(exception);
                MessageDisplayer.displayMessage(msgVariableModelAddFailure);
            }
        }
    }

    /**
     *  Copies the value stored under fromKey to toKey, in the translatable
     *  strings table if the key is found there, otherwise in the
     *  non-translatable strings.
     *
     *  @param fromKey the key whose value must be copied (either translatable or non-translatable)
     *  @param toKey the destination key for that value
     */
    public void replicateProperty(String fromKey, String toKey) {

        TraceLogger.getInstance().trace(new Object[]{fromKey,toKey});

        // If the key is in both tables, the translatable one wins. If it is in neither, nothing
        // changes. An existing toKey is overwritten.
        if(getTranslatableStringsTable().containsKey(fromKey)) {
            getTranslatableStringsTable().put(toKey, getTranslatableStringsTable().get(fromKey));
        }
        else if(getNonTranslatableStrings().containsKey(fromKey)) {
            getNonTranslatableStrings().put(toKey, getNonTranslatableStrings().get(fromKey));
        }

    }

    /**
     * Get the base XML file name
     *
     * Input: N/A
     *
     * Output:
     * -- a String representing the base XML file name
     *
     */

    public String getBaseXMLName () {

        return(baseXMLName);
    }

    /**
     * Set the base XML file name
     *
     * Input:
     * -- a String representing the base XML file name
     *
     * Output: N/A
     *
     */

    public void setBaseXMLName (String myName) {

        baseXMLName = myName;
    }

    /**
     * Get the XML file name
     *
     * @return The name of the XML file
     */
    public String getXmlFilename(){
        return xmlFileName;
    }

    public void setXmlFilename(String myName){
        this.xmlFileName = myName;
    }

    /**
     * Returns a reference to the BundleMaker object
     *
     * Input: N/A
     *
     * Output:
     * -- a reference to the BundleMaker object
     *
     */

    public BundleMaker getBundleMaker () {

        if (bundleMaker == null) {

          bundleMaker = new BundleMaker(this);
        }

        return(bundleMaker);

    }

    /**
     * getBundleName
     *
     * This method returns a properly formatted name to be used for
     * creating/loading properties bundles
     *
     * Input: N/A
     *
     * Output:
     * -- a String representing the properly formatted name
     *
     */

    public String getBundleName () {

        // For example, package "a.b" and id "X" give "a.b.X".
        return (getBundlePackageName() + "." + getId());

    }

    /**
     * getBundlePackageName
     *
     * This method returns a properly formatted package name to be used
     * for creating/loading properties bundles
     *
     * Input: N/A
     *
     * Output:
     * -- a String representing the properly formatted name
     *
     */

    public abstract String getBundlePackageName ();

    /**
     * Get Id
     *
     * Input: N/A
     *
     * Output:
     * -- a String representing the Id
     *
     */

    public String getId () {

        return(id);
    }

    /**
     * Set Id
     *
     * Input:
     * -- a String representing the Id
     *
     * Output: N/A
     *
     */

    public void setId (String myId) {

        // validateId does not throw. The assignment below runs whenever the error display returns.
        validateId(myId);

        id = myId;
    }

    /**
     * A name is accepted only if it has at most MAX_ID_LENGTH characters and uses only letters,
     * digits, "-", "_" and ".". The empty string is accepted, and null throws
     * NullPointerException.
     */
    public boolean isStringValidForFilename(String filename) {
        boolean valid = true;
        if (filename.length() > MAX_ID_LENGTH){ // Valid Id.ser length is 204 (200 char's + '.ser')
            valid = false;
        }
        else {
            for (int i = 0; i < filename.length(); i++) {
                char c = filename.charAt(i);

                if (VALID_ID_CHARS.indexOf(c) == -1) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Since the ID is used to generate the default name of the saved .ser file, make sure the user has entered a valid ID name.
     * @param myId
     */
    private void validateId(String myId) {

        // An error is raised only for BeanFactory and SuiteFactory. For other subclasses an
        // invalid id passes with no message.
        boolean valid = isStringValidForFilename(myId);

        if (valid == false){
            // Display error message: Id is invalid
            JSDTMessage jmo = null;
            if(this instanceof BeanFactory) {
                jmo = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(),
                "logMessage154","SuiteFactory", 1, new String[]{myId});
            } else if (this instanceof SuiteFactory){
                jmo = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(),
                "logMessage155","BeanFactory", 1, new String[]{myId});
            }
            if (jmo != null){
                jmo.setExitFlag(true);
                MessageDisplayer.displayMessage(jmo);
            }
        }
    }

    /**
     * Get debugFlag
     *
     * Input: N/A
     *
     * Output:
     * -- a boolean representing debugFlag
     *
     */

    public boolean getDebugFlag () {

        return(debugFlag);
    }

    /**
     * Set debugFlag
     *
     * Input:
     * -- a boolean representing debugFlag
     *
     * Output: N/A
     *
     */

    public void setDebugFlag (boolean myDebugFlag) {

        // Every call logs a deprecation warning. debugFlag starts as true, so logDebugMessage
        // writes unless this is set to false.
        logDeprecatedAttribute("debug");

        debugFlag = myDebugFlag;
    }

    public Hashtable getLanguageDatas() {

        // Make sure the Hashtable object is not null
        if(languageDatas == null) {
            languageDatas = new Hashtable();
        }

        // Return the Hashtable object
        return(languageDatas);
    }

    public JSDTPackage getDeploymentPackage() {

        if (deploymentPackage == null) {
            deploymentPackage = new JSDTPackage(null);

        }

        return deploymentPackage;
    }

    public JSDTPackage getUserProgramPackage() {

        if (userProgramPackage == null) {
            userProgramPackage = new JSDTPackage(null);
            // The user-program flag is set only when the package is first created.
            userProgramPackage.setUserProgramJar(true);
        }

        return userProgramPackage;
    }

    public Vector getLocalesVector () {

        // A new Vector on each call, holding the language values in HashMap iteration order.
        return new Vector(getTranslationLanguages().values()); // contains list of Languages
    }

    public HashMap getTranslationLanguages() {

        // Make sure the HashMap object is not null
        if(translationLanguages == null) {
            translationLanguages = new HashMap();
        }

        // Return the HashMap object
        return(translationLanguages);
    }

    /**
     * Gets the OS field
     * @return the OS field
     */
    public Vector<String> getOS() {
        if (os == null) {
            os = new Vector<String>();
        }
        return os;
    }

    /**
     * sets the OS field
     * @param myOS the OS field value to set
     */
    public void setOS(Vector<String> myOS) {
        os = myOS;
    }

    public Suite getTempSuite(){

        // The shared Suite instance is preferred when one exists. Otherwise an empty
        // "tempsuite.properties" is made in the working directory so the bundle can be loaded, and
        // it is deleted afterwards, even if it existed before. A failed create is reported, and
        // construction still goes ahead.
        if (tempSuite == null) {
            if (Suite.getInstance() != null) {
                tempSuite = Suite.getInstance();

            } else {
                String bundleName = "tempsuite";
                File bundleFile = new File(bundleName + ".properties");

                // If the file does not exist, create it
                if (!bundleFile.exists()) {
                    try {
                        bundleFile.createNewFile();
                    }
                    catch (Exception e) {
                        JSDTMessage msgJavaException =
                                MessageManager.getPopulatedJMO("logMessage2" ,"Factory", 0);
                        msgJavaException.setDetails(e);
                        MessageDisplayer.displayMessage(msgJavaException);
                    }
                }

                tempSuite = new Suite(new SuiteDescription(bundleName));
                bundleFile.delete();  // Now that we've loaded stuff from the bundle delete it
            }
        }

        return tempSuite;
    }

    public Hashtable getTranslatedProperties() {

        // Make sure the Hashtable object is not null
        if(translatedProperties == null) {
            // This map is built once, from the languages known at the first call, with an empty
            // Properties for each. Languages added later get no entry here.
            translatedProperties = new Hashtable();

            Enumeration e = getLocalesVector().elements();

            while (e.hasMoreElements()) {
                translatedProperties.put(e.nextElement(), new Properties());
            }

        }

        TraceLogger.getInstance().trace(translatedProperties);

        // Return the Hashtable object
        return(translatedProperties);
    }

    /**
     * Returns a reference to the translatableStringTable object
     *
     * Input: N/A
     *
     * Output:
     * -- a reference to the translatableStringsTable object
     *
     */

    public Hashtable getTranslatableStringsTable () {

        // Make sure the translatableStringsTable object is not null
        if(translatableStringsTable == null) {

            translatableStringsTable = new Hashtable();
        }

        // Return the translatableStringsTable object
        return(translatableStringsTable);
    }

    /**
     * Returns a reference to the nonTranslatableStrings object
     *
     * Input: N/A
     *
     * Output:
     * -- a reference to the nonTranslatableStrings object
     *
     */

    public Properties getNonTranslatableStrings () {

        // Make sure the nonTranslatableStrings object is not null
        if(nonTranslatableStrings == null) {

            nonTranslatableStrings = new Properties();
        }

        // Return the nonTranslatableStrings object
        return(nonTranslatableStrings);
    }

    private Vector getWorkers() {

        // Make sure the workers object is not null
        if(workers == null) {

            workers = new Vector();
        }

        // Return the workers object
        return(workers);
    }

    private Vector getWorkerOrder() {

        Vector workerOrder = new Vector();
        if (!getWorkers().isEmpty()) {
            // The order list comes from the first worker added. With no workers the order is
            // empty.
            FactoryWorker myWorker = (FactoryWorker) getWorkers().firstElement();
            workerOrder = myWorker.getWorkerOrder();
        }
        return workerOrder;
    }

    /**
     * Workers whose class equals a class in the order list come first, in list order. Subclasses
     * do not match, because classes are compared with ==. Workers that match no listed class
     * follow in the order they were added.
     */
    private Vector getOrderedWorkers() {

        Vector finalWorkers = new Vector();
        Vector oldWorkers = new Vector(getWorkers());

        Class currentClass = null;
        FactoryWorker currentWorker = null;

        Enumeration e = getWorkerOrder().elements();

        while (e.hasMoreElements()) {

            currentClass = (Class) e.nextElement();
            Enumeration f = oldWorkers.elements();
            while (f.hasMoreElements()) {

                currentWorker = (FactoryWorker) f.nextElement();
                if (currentClass == currentWorker.getClass()) {
                    finalWorkers.add(currentWorker);
                }
            }
            oldWorkers.removeAll(finalWorkers);
        }

        // tack whatever is left over from oldWorkers onto finalWorkers
        finalWorkers.addAll(oldWorkers);

        TraceLogger.getInstance().trace(finalWorkers);

        return finalWorkers;
    }

    public void setDefaultTranslationLanguage(String language) {
        defaultTranslationLanguage = language;
    }

    public String getDefaultTranslationLanguage() {
        return defaultTranslationLanguage;
    }

    public Vector getVariables() {

        if (variables == null) {
            variables = new Vector();
        }

        return variables;
    }

    /**
     * Add a Vector of Variable Models to the variables Vector object.
     *
     * @param myVariables
     */

    public void setVariables(Vector myVariables) {

        getVariables().addAll(myVariables);

    }

    public Hashtable getFileExistsProperties() {

        if (fileExistsProperties == null) {
            fileExistsProperties = new Hashtable();
        }

        return fileExistsProperties;
    }

    public Hashtable getTranslatedMessagesToBeValidated() {

        if (this.translatedMessagesToBeValidated == null) {
            this.translatedMessagesToBeValidated = new Hashtable();
        }

        return this.translatedMessagesToBeValidated;
    }

    /**
     * Used to determine the proper prefix for schema variables
     */
    public abstract String getVariablePrefix();

    protected void logDebugMessage(int messageCode, boolean stdout, boolean exit, String parms) {

        // Debug messages are logged only while debugFlag is true.
        if (getDebugFlag()) {

             JSDTMessageLogger.logMessage(messageCode, stdout, exit, parms);
        }
    }

    protected void logDebugMessage(int messageCode, boolean stdout, boolean exit) {

        if (getDebugFlag()) {

             JSDTMessageLogger.logMessage(messageCode, stdout, exit);
        }
    }

    /**
     * @return the directory for the .ser file, ending with a file separator:
     * the binaryWrapperPath if set, otherwise the suites directory.
     * The directory is created if it does not exist.
     */

    public String getSerializedFilePath() {


        String prefix = getBinaryWrapperPath();
        if (prefix == null) {
            prefix = BeanUtils.getSuitesDir();
        }

        // make prefix end with slash
        if (!prefix.endsWith(System.getProperty("file.separator"))) {
            // For example, "/tmp/suites" becomes "/tmp/suites/".
            prefix = prefix + System.getProperty("file.separator");
        }
        File path = new File(prefix);
        if (!path.exists()) {
            // mkdirs also creates any missing parent directories.
            path.mkdirs();    // mkdir path leading up to the last slash
        }

        return prefix;
    }

    /**
     * Sets the path for the .ser file, unless one is already set
     */

    public void setBinaryWrapperPath(String dir) {
        // The first non-null value wins and later calls are ignored. Passing null leaves the path
        // unset.
        if (this.binaryWrapperPath == null) {
            this.binaryWrapperPath = dir;
        }
    }

    /**
     * Returns the path for the .ser file
     */
    public String getBinaryWrapperPath() {
        return this.binaryWrapperPath;
    }

    public static void logDeprecatedAttribute(String attributeName){

        JSDTMessage msg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],"Deprecated XML Attribute","Factory", 1, new String[]{attributeName});
        // This is only a warning; the exit flag is false, so processing continues.
        msg.setExitFlag(false);
        MessageDisplayer.displayMessage(msg);

    }

    public static void logDeprecatedElement(String elementName){

        JSDTMessage msg = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],"Deprecated XML Element","Factory", 1, new String[]{elementName});
        msg.setExitFlag(false);
        MessageDisplayer.displayMessage(msg);

    }

    /**
     * Returns the innermost open master handler, or null when none is open, instead of throwing.
     * ContentHandler pushes and pops this stack in step with its own handler stack.
     */
    public FactoryHandler getMasterHandler() {
        FactoryHandler masterHandler = null;
        try {
            masterHandler = (FactoryHandler) getMasterHandlers().peek();
        }
        catch(EmptyStackException ese) {
            masterHandler = null;
        }
        return masterHandler;
    }

    public void pushMasterHandler(FactoryHandler masterHandler) {
        getMasterHandlers().push(masterHandler);
    }

    public Stack getMasterHandlers() {
        if(masterHandlers == null) {
            masterHandlers = new Stack();
        }
        return masterHandlers;
    }

}
