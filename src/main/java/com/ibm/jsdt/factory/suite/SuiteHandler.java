/*
 * Turns the solution element of a suite definition into factory settings. Four maps tie attribute
 * names, element text, element start and element end to handler methods by name. Display strings
 * and valid image names are stored as properties under bundle keys, and environment elements are
 * gathered into one table. Order matters: setAttributes runs when solutionInformation opens,
 * environment values collect while its children are read, and setFactoryEnvironmentSettings hands
 * the table to the factory when it closes.
 */
package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * This class parses the values of the solution element and passes them
 * on to the factory.
 */
public class SuiteHandler extends SuiteFactoryHandler {
    private static final String copyright = "(C) Copyright Example Software Ltd 2001, 2007. ";
    
    /**
     * Names of the three boolean attributes of solutionInformation that setAttributes reads and
     * passes to the factory.
     */
    private static final String LOCALHOST_ONLY_ATTRIBUTE = "localhostOnly";
    private static final String DISABLE_INDIVIDUAL_TASK_DEPLOYMENT_ATTRIBUTE = "disableIndividualTaskDeployment";
    private static final String ONLY_ONE_TASKGOURP_SELECTABLE = "onlyOneTaskGroupSelectable";
    
    /**
     * Collects environment settings keyed by the names from getKeyNamesMap; stays null until the
     * first doPutValues call creates it through getEnvironmentHashTable.
     */
    private Hashtable environmentHashTable;

    public SuiteHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * Maps attribute names to handler method names; version and builderVersion are accepted, but
     * their values are not stored.
     */
    public Map getAttributesMethodMap() {
        final HashMap myMap = new HashMap();

        myMap.put("version", "setVersion");
        myMap.put("id", "setSuiteId");
        myMap.put("builderVersion", "checkBuilderVersion");
        myMap.put("SBSSolution", "setSBSSuite");
        myMap.put("debug", "setDebugFlag");

        return myMap;
    }

    /**
     * Maps element names to the method that receives the element's text: display strings go to
     * setPropertyValue, image names to handleImageFile, and the eight environment elements to
     * doPutValues.
     */
    public Map getElementDataMethodMap() {
        final HashMap myMap = new HashMap();

        myMap.put("title", "setPropertyValue");
        myMap.put("licensePrompt", "setPropertyValue");
        myMap.put("aboutScreen", "handleImageFile");
        myMap.put("license", "setPropertyValue");
        myMap.put("splashScreen", "handleImageFile");
        myMap.put("welcomeScreenImage", "handleImageFile");
        myMap.put("welcomeScreenText", "setPropertyValue");
        myMap.put("welcomeScreenTitle", "setPropertyValue");
        myMap.put("taskGroupSelectionPrompt", "setPropertyValue");
        myMap.put("icon", "handleImageFile");
        myMap.put("deselectMessage", "setPropertyValue");
        myMap.put("removeMessage", "setPropertyValue");
        myMap.put("aboutScreenText", "setPropertyValue");
        myMap.put("startupCheckpoint", "setStartupCheckpointClass");
        
        // environment settings
        myMap.put("enableSounds", "doPutValues");
        myMap.put("maximumNumberOfActiveTargets", "doPutValues");
        myMap.put("maximumNumberOfDataConnections", "doPutValues");
        myMap.put("verifyExitIfDeploying", "doPutValues");
        myMap.put("deploymentPackagePath", "doPutValues");
        myMap.put("dataPortNumber", "doPutValues");
        myMap.put("communicationPortNumber", "doPutValues");
        myMap.put("autoSaveFrequency", "doPutValues");

        return myMap;
    }

    /**
     * Methods run when an element opens: the four image elements register a file-existence check,
     * and solutionInformation has its boolean attributes read before its children are handled.
     */
    public Map getElementStartMethodMap() {
        final HashMap myMap = new HashMap();
        myMap.put("aboutScreen", "addFileExistsCheck");
        myMap.put("splashScreen", "addFileExistsCheck");
        myMap.put("welcomeScreenImage", "addFileExistsCheck");
        myMap.put("icon", "addFileExistsCheck");
        myMap.put("solutionInformation", "setAttributes");
        return myMap;
    }

    /**
     * When solutionInformation closes, the environment values collected up to that point are
     * handed to the factory in one call.
     */
    public Map getElementEndMethodMap() {
        final Map myMap = new HashMap();
        myMap.put("solutionInformation", "setFactoryEnvironmentSettings");
        return myMap;
    }

    /**
     * Built once and cached in the inherited bundleKeyMap field, then reused on later calls; each
     * element name maps to a key, for example icon to suite_icon.
     */
    public Map getBundleKeyMap() {
        if (bundleKeyMap == null) {
            bundleKeyMap = new HashMap();

            bundleKeyMap.put("title", "suite_title");
            bundleKeyMap.put("licensePrompt", "suite_copyright");
            bundleKeyMap.put("aboutScreen", "suite_about");
            bundleKeyMap.put("license", "suite_license");
            bundleKeyMap.put("splashScreen", "suite_splash");
            bundleKeyMap.put("welcomeScreenImage", "welcome_screen_image");
            bundleKeyMap.put("icon", "suite_icon");
            bundleKeyMap.put("deselectMessage", "suite_deselect_dependents_prompt");
            bundleKeyMap.put("removeMessage", "suite_remove_dependents_prompt");
            bundleKeyMap.put("aboutScreenText", "suite_about_help_text");
        }
        return bundleKeyMap;
    }
    
    // environment settings
    
    public void doPutValues(String value) {
        // The current element name is translated to its environment key, so the text 5 inside
        // maximumNumberOfActiveTargets is stored as MaxTargets with the value 5; a repeated
        // element overwrites the earlier value.
        getEnvironmentHashTable().put(getKeyName(getCurrentElement()), value);
    }

    /**
     * Returns null for an element with no entry; every element routed to doPutValues has one,
     * which matters because Hashtable rejects a null key.
     */
    public String getKeyName(String key) {
        return (String)getKeyNamesMap().get(key);
    }

    /**
     * A new map is built on every call, so each getKeyName lookup rebuilds it; unlike
     * getBundleKeyMap, nothing is cached.
     */
    public Map getKeyNamesMap() {
        final Map myMap = new HashMap();
        myMap.put("enableSounds", "Audio Info");
        myMap.put("maximumNumberOfActiveTargets", "MaxTargets");
        myMap.put("maximumNumberOfDataConnections", "MaxConnections");
        myMap.put("verifyExitIfDeploying", "Install Exit");
        myMap.put("deploymentPackagePath", "Build Images Path");
        myMap.put("dataPortNumber", "Port Configuration Root");
        myMap.put("communicationPortNumber", "Communication Port Number");
        myMap.put("autoSaveFrequency", "Autosave Frequency");
        return myMap;
    }
    
    /**
     * The argument is unused; the field is passed directly, so if no environment element was read
     * the factory receives null rather than an empty table.
     */
    public void setFactoryEnvironmentSettings(String ignore) {
        getFactory().setEnvironmentSettingsTable(environmentHashTable);
    }
    
    public void setVersion(String attributeValue) {

        // This attribute is ignored if it exists.
    }

    public void setSuiteId(String data) {
        getFactory().setSuiteId(data);
    }

    /**
     * Logs the attribute as deprecated whatever its value is.
     */
    public void checkBuilderVersion(String attributeValue) {
        Factory.logDeprecatedAttribute("builderVersion");
    }

    /**
     * Sets whether this solution is an SBS solution.
     * @param data The attribute value.
     */
    public void setSBSSuite(final String data) {
        getFactory().setSBSSuite(attributeIsTrue(data));
    }

    public void setPropertyValue(final String elementData) {
        // Shared by text elements and valid image elements, so both end up stored as properties.
        setProperty(getBundleKey(), elementData);
    }

    /**
     * Handles solution information
     *
     * @param ignore
     */
    public void setAttributes(String ignore) {
        // Each flag is read from the solutionInformation attributes at element start and converted
        // by attributeIsTrue before it reaches the factory.
        getFactory().setLocalhostOnly(attributeIsTrue(getAttributeValue(LOCALHOST_ONLY_ATTRIBUTE)));
        getFactory().setDisableIndividualTaskDeployment(attributeIsTrue(getAttributeValue(DISABLE_INDIVIDUAL_TASK_DEPLOYMENT_ATTRIBUTE)));
        getFactory().setOnlyOneTaskGroupSelectable(attributeIsTrue(getAttributeValue(ONLY_ONE_TASKGOURP_SELECTABLE)));
    }

    private Hashtable getEnvironmentHashTable() {
        if (environmentHashTable == null) {
            environmentHashTable = new Hashtable();
        }
        return environmentHashTable;
    }

    /**
     * Handles the image files that can be displayed within the installer.
     * The file name is stored if it ends in .gif, .jpg or .png; otherwise
     * an error message is displayed and the exit flag is set.
     *
     * @param xmlData The image file name.
     */
    public void handleImageFile(String xmlData) {
        TraceLogger.getInstance().trace(new Object[] {xmlData});
        // String.matches must match the whole name and is case-sensitive: logo.png passes, while
        // logo.PNG and logo.png.bak fail.
        if (!xmlData.matches(".*\\.(gif|jpg|png)")) {
            JSDTMessage msgInvalidImageFile = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage197", "SuiteHandler", 1, new String[] {xmlData});
            // The exit flag is set on the message before it is displayed; in this branch the file
            // name is not stored as a property.
            msgInvalidImageFile.setExitFlag(true);
            MessageDisplayer.displayMessage(msgInvalidImageFile);
        } else {
            // Valid names are stored like plain text, under the key for the current element, for
            // example splashScreen maps to suite_splash.
            setPropertyValue(xmlData);
        }
    }

    /**
     * Passes the name of the startup checkpoint class to the factory.
     * @param className The name of the startup checkpoint class.
     */
    public void setStartupCheckpointClass(String className){
        getFactory().setStartupCheckpointClass(className);
    }
}
