package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * This class provides a base implementation of <tt>FactoryHandler</tt>.
 * It parses the fields of a linked resource file tag, and uses them to create a
 * <tt>LinkageWorker</tt>, which is responsible for actually creating
 * the linked resource and associating it with its parent <tt>Variable</tt> object.
 *
 * The class is useful because it defines the interface for a <tt>LinkageHandler</tt>
 * that all subclasses will implement.  It is not intended to be used directly;
 * it should always be extended to take advantage of the behavior already defined.
 *
 */
public abstract class LinkageHandler extends BeanFactoryHandler {
    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";    
    protected String userKey = null;
    protected String fileName = null;
    /**
     * Empty until the constructor sets the suffix from the factory counter.
     */
    protected String modifier = "";
    
    /**
     * This is the constructor for the LinkageHandler, which makes a call to the superclass constructor.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see BeanFactoryHandler#BeanFactoryHandler(BuildController, Factory)
     */
    public LinkageHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
		TraceLogger.getInstance().trace(new Object[]{myBuildController,myFactory});
		// The counter is advanced before it is read, so this handler's suffix reflects its own
		// increment.
		myFactory.incrementLinkageModifier();
		// Example: a counter value of 2 gives the modifier "_2".
		setModifier("_"+myFactory.getLinkageModifier());
    }
    
	/**
	 * Returns the modifier to be appended to variable identifiers and bundle keys to make them unique.
	 * @return string modifier
	 */
	public String getModifier()
	{
		return this.modifier;
	}

	/**
	 * Sets the modifier to be appended to variable identifiers and bundle keys to make them unique.
	 * @param modifier assigned to <tt>modifier</tt>
	 */
	public void setModifier(String modifier)
	{
		this.modifier = modifier;
	}
    
    /**
     * Most attributes of the <tt>LinkageHandler</tt> tag are written to the bundle.
     * This method initializes the user key from the parent handler, and then
     * lets the superclass handle the tag.
     *
     * @param xmlTag the name of the XML tag.
	 * @param attributes the XML attributes of the tag.
     * @see FactoryHandler#handle
     */
    public void handle(String xmlTag, Attributes attributes) {
        TraceLogger.getInstance().trace(new Object[]{xmlTag,attributes});        
        // Attribute writers build bundle keys from the user key, so it is taken from the parent
        // before the superclass handles any attribute.
        initializeUserKey();
        super.handle(xmlTag, attributes);
    }
    
    /**
     * This method maps the linkage attributes to the methods that store them.
     *
     * @return the <tt>Map</tt>.
     * @see BeanFactoryHandler#getAttributesMethodMap
     */
    public Map getAttributesMethodMap() {
        // All linkage types share this one map; setPropertyKeyType, setPropertyKey and
        // setValueRequiresQuotes are defined only by some subclasses.
        HashMap myMap = new HashMap();
        myMap.put("keyword", "writeKeywordValue");
        myMap.put("section", "writeSectionValue");
        myMap.put("valueIfTrue", "writeTrueValue");
        myMap.put("valueIfFalse", "writeFalseValue");
        myMap.put("responseFileName", "setFileName");
        myMap.put("propertyKeyType", "setPropertyKeyType");
        myMap.put("propertyKey", "setPropertyKey");
        myMap.put("valueRequiresQuotes", "setValueRequiresQuotes");
        return myMap;
    }
    
	/**
	 * This method maps the end of each linkage tag to <tt>stuffWorker</tt>.
	 *
	 * @return the <tt>Map</tt>.
	 * @see BeanFactoryHandler#getElementEndMethodMap
	 */
	public Map getElementEndMethodMap() 
	{
		// The end of every linkage tag runs stuffWorker, which copies the collected values to the
		// worker.
		HashMap myMap = new HashMap();
		myMap.put("buttonAssociation", "stuffWorker");
		myMap.put("cidFileAssociation", "stuffWorker");
		myMap.put("propertiesAssociation", "stuffWorker");
		myMap.put("issFileAssociation", "stuffWorker");
		myMap.put("ismpFileAssociation", "stuffWorker");
		return myMap;
	}
    
    /**
     * This method returns the <tt>Map</tt> of the linkage properties to their bundle keys.
     *
     * @return the <tt>Map</tt>.
     * @see BeanFactoryHandler#getBundleKeyMap
     */
    public Map getBundleKeyMap() {
        Map myMap = new HashMap();
        // Example: user key "port" and modifier "_2" give "value_port_keyword_2"; the suffix keeps
        // the keys of several linkages on one variable apart.
        myMap.put("keyword", "value_" + getUserKey() + "_keyword"+getModifier());
        myMap.put("section", "value_" + getUserKey() + "_section"+getModifier());
        myMap.put("valueIfTrue", "value_" + getUserKey() + "_map_true"+getModifier());
        myMap.put("valueIfFalse", "value_" + getUserKey() + "_map_false"+getModifier());
        return myMap;
    }

    /**
     * This method initializes the <tt>UserKey</tt> from the parent handler.
     * The <tt>userKey</tt> is the basis of the bundle key for attributes
     * of the linked resource file.
     */
    public void initializeUserKey() {
        // The parent must be a VariableHandler; any other parent throws ClassCastException.
        VariableHandler parentHandler = (VariableHandler) getParentHandler();
        setUserKey(parentHandler.getUserKey());
    }
    
    /**
     * This method writes the value of the attribute.
     *
     * @param data the parsed value.
     * @see #getBundleKey
     */
    public void writeKeywordValue(String data) {
        setProperty(getBundleKey("keyword"), data);
    }
    
    /**
     * This method writes the value of the attribute.
     *
     * @param data the parsed value.
     * @see #getBundleKey
     */
    public void writeSectionValue(String data) {
        setProperty(getBundleKey("section"), data);
    }
    
    /**
     * This method writes the value of the attribute.
     *
     * @param data the parsed value.
     * @see #getBundleKey
     */
    public void writeTrueValue(String data) {
        setProperty(getBundleKey("valueIfTrue"), data);
    }

    /**
     * This method writes the value of the attribute.
     *
     * @param data the parsed value.
     * @see #getBundleKey
     */
    public void writeFalseValue(String data) {
        setProperty(getBundleKey("valueIfFalse"), data);
    }
    
    /**
     * Copies the collected linkage values to the worker.
     * @see FactoryHandler#stuffWorker
     */
    public void stuffWorker(String data) {
        TraceLogger.getInstance().trace(new Object[]{data});
        // The parent's type name is carried on to the linkage; this cast also requires a
        // VariableHandler parent.
        getWorker().setVariableType(((VariableHandler)getParentHandler()).getVariableType());
        getWorker().setUserKey(getUserKey());
        getWorker().setFileName(getFileName());
        getWorker().setModifier(getModifier());
    }
    
    /**
     * This method is responsible for lazy-loading the FactoryWorker if it has not
     * yet been created.  The specific subclass is responsible
     * for returning the appropriate implementation.
     *
     * @return the worker, cast as a LinkageWorker
     * @see #getNewWorker
     */
    protected LinkageWorker getWorker() {
        // Created once and reused, so every value copied in stuffWorker lands on the same worker.
        if (worker == null) {
            worker = getNewWorker();
        }
        return (LinkageWorker) worker;
    }
    
    /**
     * This method returns  <tt>true</tt> because this class
     * is not initialized by <tt>BuildController</tt>.  Only
     * its parent <tt>VariableHandler</tt> uses it.
     *
     * @return always true for <tt>LinkageHandler</tt> subclasses.
     * @see FactoryHandler#isSubHandler
     */
    public boolean isSubHandler() {
        // Always true, so only the parent VariableHandler drives this handler.
        return true;
    }
    
    public void setFileName(String data) {
        fileName = data;
    }
    
    public String getFileName() {
        return fileName;
    }
    
    protected void setUserKey(String data) {
        userKey = data;
    }
    
    protected String getUserKey() {
        return userKey;
    }
}
