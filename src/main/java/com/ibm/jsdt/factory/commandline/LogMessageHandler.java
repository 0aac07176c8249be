package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class is the handler for command line logging.
 */
public class LogMessageHandler extends BeanFactoryHandler {

    private static final String copyright = "(C) Copyright Example Vendor 2001, 2003. ";
    /**
     * The type of the current message.
     */
    private String currentType = "generic";

    /**
     * Field attributeMethodMap
     */
    private Map attributeMethodMap = null;

    /**
     * Field shouldTranslate
     */
    private boolean shouldTranslate = false;

    /**
     * Field stage
     */
    private String stage = null;

    /**
     * Field keyPrefix
     */
    private String keyPrefix = null;

    /**
     * Field currentKey
     */
    private String currentKey = "";

    /**
     * Holds the various bundle keys in use.
     */
    static private Vector allStringKeys = new Vector();


    /**
     * Constructor for LogMessageHandler.
     * @param myBuildController BuildController
     * @param myFactory Factory
     */
    public LogMessageHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }


    /**
     * Handle is a sub handler for the CommandLineHandler.
     * @see com.ibm.jsdt.factory.base.FactoryHandler#isSubHandler()
     */
    public boolean isSubHandler() {
        return true;
    }

    /**
     * Handle method for the LogMessageHandler.
     * @param xmlTag String
     * @param attributes Attributes
     */
    public void handle(String xmlTag, Attributes attributes) {
        AttributesImpl ai = new AttributesImpl(attributes);

        // Type is set before super.handle, so a success or error type has already flagged the
        // parent handler when the element is processed.
        setType(ai.getValue("type"));
        // Only the presence of translatedKey matters here. Its value is not read.
        setTranslated(ai.getValue("translatedKey") != null);

        super.handle(xmlTag, attributes);
    }

    /**
     * Method isTranslated.
     * @return boolean
     */
    private boolean isTranslated() {
        return shouldTranslate;
    }

    /**
     * Method setTranslated.
     * @param isTriggerThere boolean
     */
    private void setTranslated(boolean isTriggerThere) {
        shouldTranslate = isTriggerThere;
    }

    /**
    * Store the log file element.
    * @param xmlData - the text found in the element.
    */
    public void handle(String xmlData) {
        // The key is the cached prefix plus the count of earlier keys with that prefix. For
        // example, the third error message in stage main gets "install_main_logfile_error2".
        writeProperty(getKey(), xmlData);
    }

    /**
     * Remembers the bundle key of a translated element before handling its end.
     * @param isMajorElement boolean
     * @param elementName String
     */
    public void handle(boolean isMajorElement, String elementName) {
        // Recording the key for a translated element advances the count, so the next element with
        // the same prefix gets the following number.
        if (isTranslated()) {
            //get the key and remember its used

            getPrefixVector().addElement(getBundleKey(""));
        }

        super.handle(isMajorElement, elementName);
    }

    /**
     * Returns the map used for attributes.
     * @return Map
     */
    public Map getAttributesMethodMap() {
        if (attributeMethodMap == null) {
            attributeMethodMap = new HashMap();
            attributeMethodMap.put("type", "setType");
        }
        return attributeMethodMap;
    }

    /**
     * Sets the type for the current element, if missing or invalid will set type to 'generic'.
     * @param type String
     */
    public void setType(String type) {
        // Matching is case-insensitive, and anything other than success or error falls back to
        // generic.
        if (type == null) {
            currentType = "generic";
        } else if (type.equalsIgnoreCase("success")) {
            currentType = "success";
            ((CommandLineHandler)getParentHandler()).setSuccess(true);
        } else if (type.equalsIgnoreCase("error")) {
            currentType = "error";
            ((CommandLineHandler)getParentHandler()).setError(true);
        } else {
            currentType = "generic";
        }
    }

    /**
     * Method getType.
     * @return String
     */
    private String getType() {
        return currentType;
    }


    /**
     * Stores the value into the bundle.
     * @param key String
     * @param value String
     */
    protected void writeProperty(String key, String value) {

        // A null key or value writes nothing and does not advance the numbering.
        if (key != null && value != null) {
            //write the NLS value

            setProperty(key, value);

            //	remember the key just used

            getPrefixVector().addElement(key);
        }
    }

    /**
     * Method getKeyPrefix.
     * @return String
     */
    private String getKeyPrefix() {
        if (keyPrefix == null) {
            // Cached on first use, so stage and type are fixed for this instance from then on. A
            // later setType does not change the prefix.
            keyPrefix = "install_" + getStage() + "_logfile_" + getType();
        }

        return keyPrefix;
    }

    /**
     * Method getKey.
     * @return String
     */
    private String getKey() {
        return getKeyPrefix() + getStringNum();
    }

    /**
     * get the message key for this element.
     * @param nothing String
     * @return String
     */
    public String getBundleKey(String nothing) {
        currentKey = getKey();
        return currentKey;
    }

    /**
     * Method getStringNum.
     * @return int
     */
    private int getStringNum() {
        int strNum = 0;

        //count how many times this prefix has been used

        for (int i = 0; i < getPrefixVector().size(); i++) {
            // The vector is static, so the count spans every LogMessageHandler instance, and
            // nothing shown here ever clears it.
            if (((String)getPrefixVector().elementAt(i)).startsWith(getKeyPrefix())) {
                strNum += 1;
            }
        }

        return strNum;
    }

    /**
     * Method getStage.
     * @return String
     */
    private String getStage() {
        if (stage == null) {
            // Taken from the parent once and cached for the life of this handler.
            stage = ((CommandLineHandler)getParentHandler()).getStage();
        }

        return stage;
    }

    /**
     * @return Returns the prefixVector.
     */
    static private Vector getPrefixVector() {
        return allStringKeys;
    }

}
