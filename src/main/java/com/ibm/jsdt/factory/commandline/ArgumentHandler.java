package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * <p>
 * Handles the <code>&lt;arguments&gt;</code> element and its
 * <code>&lt;argument&gt;</code> and <code>&lt;setting&gt;</code> children.
 * </p>
 * 
 * It handles the following attributes
 *   (concatenateWithNextArgument, responseFile, logFile, argumentKey, variableName)
 */
public class ArgumentHandler extends ProgramSubElementHandler {

    private static final String copyright = "(C) Copyright Sample Vendor 2001, 2005. ";    

    //  Stores name of variable if variableName attribute is used for arguments
    private String variableName;
    
	/**
	 * An ArrayList used to track which attributes have been used for this element
	 */
	private ArrayList specifiedAttributes;
	
	/**
	 * An ArrayList used to track which attributes have been used that are also exclusive
	 * (cannot occur at the same time)
	 */
	private ArrayList exclusiveAttributesSpecified;
	
	/**
	 * An ArrayList containing all of the attributes which may be used in an argument element,
	 * but can not be part of the same element together.
	 */
	private ArrayList exclusiveAttributes = new ArrayList(Arrays.asList(new String[] {"responseFile",
												   									   "logFile", 
												   									   "variableName",
												   									   "translatedKey"}));
	
	
	
	/**
	 * 
	 * @param myBuildController
	 * @param myFactory
	 */
	public ArgumentHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
		keySpecifier = "arguments";
	}

	/**
	 * The attributes for this element need to be checked for uniqueness,
	 * so they are handled differently than other elements.
	 * 
	 */
	@Override
    public void handle(String xmlTag, Attributes attributes) {
    	TraceLogger.getInstance().trace(new Object[] {xmlTag, attributes});

    	//	Keep track of which attributes are essentially turned on. During validateAttributes(),
    	//	if too many have been set to true, an error is thrown because not ALL attributes are required, 
    	//	but some of them are exclusive.
    	AttributesImpl ai = new AttributesImpl(attributes);
    	
    	for (int i = 0; i < ai.getLength(); i++) {

    		// variableName is recorded whatever its value, because its value is a name rather than
    		// a boolean. Other attributes are recorded only when their value reads as true.
    		if (attributeIsTrue(ai.getValue(i)) || ai.getLocalName(i).equals("variableName"))  {
    			getSpecifiedAttributes().add(ai.getLocalName(i));
    		}		
    	}
    	    	
    	// Recording happens before delegating, so the lists are already filled when the element
    	// data and the end-of-element validation read them later.
    	super.handle(xmlTag, attributes);
    }


	/**
	 * Executed for the data of an argument element.
	 * 
	 * @param argumentData String that contains the argument
	 */
	@Override
	public void handle(String argumentData) {
        TraceLogger.getInstance().trace( new Object[] { argumentData } );
        
		// If any exclusive attribute is set, the element must not also carry text data. The first
		// recorded exclusive attribute is named in the message, and the message's exit flag is
		// set.
		if (getExclusiveAttributesSpecified().size() > 0)
		{
			JSDTMessage msgConflictingAttributes = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],"logMessage170",
                                                                                  "ArgumentHandler",  1, 
                                                                                  new String[] {getCurrentElement(), (String)getExclusiveAttributesSpecified().get(0)});
			msgConflictingAttributes.setExitFlag(true);
			MessageDisplayer.displayMessage(msgConflictingAttributes);
		}

		super.handle(argumentData);
	}

	/**
	 * Connect the attribute strings to the methods that handle them
	 * 
	 * @return Map with connections made
	 */
	@Override
	public Map getAttributesMethodMap() {
		if (attributeMethodMap == null) {
			attributeMethodMap = new HashMap();
			attributeMethodMap.put("concatenateWithNextArgument", "setConcatenateWithNextArgument");
			attributeMethodMap.put("responseFile", "setRspFileArg");
			attributeMethodMap.put("logFile", "setLogFileArg");
			attributeMethodMap.put("argumentKey", "addArgumentKey");
			attributeMethodMap.put("variableName", "processVariableName");
		}

		return attributeMethodMap;
	}

	/**
	 * Uses the element start mappings of the super class.
	 * 
	 * @return Map that contains the super class mappings 
	 */
	@Override
	public Map getElementStartMethodMap() {
		if (elementStartMethodMap == null) {
			elementStartMethodMap = new HashMap(super.getElementStartMethodMap());
		}
		return elementStartMethodMap;
	}

	/**
	 * For each element that appears in the <arguments> .. </arguments> section 
	 * connect that element to the function that handles it.
	 * @return Map with all of the mappings which have a element == key,
	 * function == value
	 */
	@Override
	public Map getElementDataMethodMap() {
		if (elementDataMethodMap == null) {
			elementDataMethodMap = new HashMap();
			elementDataMethodMap.put("argument", "addArgument");
			// Both spellings of the setting element go to the same handler.
			elementDataMethodMap.put("Setting", "addEnvSetting");
			elementDataMethodMap.put("setting", "addEnvSetting");
		}
		return elementDataMethodMap;
	}

	/**
	 * Validates the attributes when the current element ends.
	 */
	@Override
	public Map getElementEndMethodMap() {
		if (elementEndMethodMap == null) {
			elementEndMethodMap = new HashMap(super.getElementEndMethodMap());
			// This map is built once, so the end key is whichever element was current on the first
			// call.
			elementEndMethodMap.put(getCurrentElement(), "validateAttributes");
		}
		return elementEndMethodMap;
	}

	/**
	 * @return an integer representation of the the environment count
	 */
	private int getEnvNum() {
		return ((CommandLineHandler)getParentHandler()).getEnvNum();
	}
	
	/**
	 *  Add an environment pair for this command.
	 */
	public void addEnvSetting(String pair) {
TraceLogger.getInstance().trace(new Object[] { pair });

		// see if we are specifying JAVA_HOME and adjust as necessary
		pair =  evaluateJavaHome(pair);
		
		// For example, stage "main" with environment counter 0 gives "install_main_environment0".
		// getEnvNum() post-increments, so every setting uses a new number.
		String envKey = "install_";
		envKey += getStage() + "_";
		envKey += "environment" + getEnvNum();
		setProperty(envKey, pair);
	}
	
	/**
	 * Determine if the setting sets JAVA_HOME and, if so, make sure
	 * the key is uppercase.  
	 *
	 * @param setting String
	 * @return fixed String setting
	 */
	private String evaluateJavaHome(String setting) {
		String value, envKey;
		int index;
		// The prefix match ignores case. The first '=' is therefore always at index 9, and
		// everything after it is kept verbatim, including any further '='. For example,
		// "java_home=/opt/jdk" becomes "JAVA_HOME=/opt/jdk" after a non-fatal message.
		if (setting.toUpperCase().startsWith("JAVA_HOME=")) {
			index = setting.indexOf("=");
			envKey = setting.substring(0,index);
			value = setting.substring(index + 1);
			// JAVA_HOME must be specified all uppercase or if not, a message is displayed 
			// and we adjust it to be uppercase
			if (!envKey.equals("JAVA_HOME") ) {
				JSDTMessage makeJavaHomeRight = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "keyMustBeUppercase", 
                                                                               "ArgumentHandler", 1, new String[] {envKey});
				//	Display error, but keep truckin.
				makeJavaHomeRight.setExitFlag(false);		
				MessageDisplayer.displayMessage(makeJavaHomeRight);
				setting = "JAVA_HOME=" + value;
			} 
			// we don't need to add java_home later on if they're specifying it
			getParentWorker().setAddJavaHomeToEnvironment(false);
		}
		return setting;
	}


	/**
	 * This method is used to validate Argument Elements.
	 * 
	 * @param elementName name of the Element to validate
	 */
	@Override
	public void validateElement(String elementName) {
		if (elementName.equals("argument")) {
			// Argument elements are not allowed when the parent command type is rpm.
			if (((CommandLineHandler)getParentHandler()).getCommandType().equals("rpm")) {
				JSDTMessage msgRPMArgElemNotAllowed = MessageManager.getPopulatedJMO("logMessage88", 
                                                                                     "ArgumentHandler", 1);
				msgRPMArgElemNotAllowed.setExitFlag(true);
				MessageDisplayer.displayMessage(msgRPMArgElemNotAllowed);
			}
		}
	}
		
	/**
	 * Stores an argument string to be added to the running argument list
	 * 
	 * @param arg argument string
	 */
	@Override
	public void addArgument(String arg) {
TraceLogger.getInstance().trace(new Object[] { arg });	
		((CommandLineHandler)getParentHandler()).addArgument(arg, shouldConcatenateWithNextArgument());
	}

	/**
	 * Checks that at most one of the exclusive attributes was specified.
	 * @param elementName
	 */
	public void validateAttributes(String elementName) {
TraceLogger.getInstance().trace(new Object[] { elementName });

		// Make sure at most one of the exlusive attributes are set to valid values.
		if (getExclusiveAttributesSpecified().size() > 1) {
			// More than one exclusive attribute is a conflict. Only the first two, in the order
			// they were recorded, are named.
			JSDTMessage msgConflictingAttributes = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage114", 
                                                                                  "ArgumentHandler", 1,
                                                                                  new String[] {(String)getExclusiveAttributesSpecified().get(0),
																								(String)getExclusiveAttributesSpecified().get(1) });
			msgConflictingAttributes.setExitFlag(true);
			MessageDisplayer.displayMessage(msgConflictingAttributes);
		}
		
	}
	
	/**
	 * Actual handling of the responseFile attribute in the
	 * <code>&lt;arguments&gt;</code> element.  Adds the response file
	 * placeholder as an argument when the value is true.
	 * @param boolStr
	 */
	public void setRspFileArg(String boolStr) {
		// boolStr must be non-null. Only "true", in any case, adds the placeholder; any other
		// value adds nothing.
		if (boolStr.equalsIgnoreCase("true")) {
			addArgument("<rsp>");
		}
	}

	/**
	 * Actual handling of the logFile attribute in the
	 * <code>&lt;arguments&gt;</code> element.  Adds the log file
	 * placeholder as an argument when the value is true.
	 * @param boolStr
	 */
	public void setLogFileArg(String boolStr) {
		// boolStr must be non-null. Only "true", in any case, adds the placeholder.
		if (boolStr.equalsIgnoreCase("true")) {
			addArgument("<log>");
		}
	}

	/**
	 * Converts the variable name to &lt;prefix + varName&gt; and adds it as an
	 * argument to the command line.  The variable name is also added to
	 * the parent worker so it can keep track of
	 * which variables will be needed.
	 * 
	 * @param variableName Name of variable from the properties file
	 */
	public void processVariableName(String variableName) {
// For example, variable name "port" becomes the argument "<" + prefix + "port>". The name is also
// registered with the worker.
TraceLogger.getInstance().trace(new Object[] { variableName });

		//	This is breeding a "variable" notation within an argument without the
		//	argument tag.  This will be passed on to the addArgument method.
		addArgument("<" + getFactory().getVariablePrefix() + variableName + ">");

		//	Let the worker know which variables will be needed for it to run correctly.
		((CommandLineHandler)getParentHandler()).getWorker().addProgramArgumentVariableName(variableName);
	}

	
	/**
	 * @return Returns the specifiedAttributes.
	 */
	protected ArrayList getSpecifiedAttributes() {
		if (specifiedAttributes == null) {
			specifiedAttributes = new ArrayList();
		}
		return specifiedAttributes;
	}
	
	/**
	 * @return Returns the exclusiveAttributes.
	 */
	protected ArrayList getExclusiveAttributes() {
		return exclusiveAttributes;
	}
	
	/**
	 * @return ArrayList of which attributes specified in the current
	 * element are also declared to be exclusive of eachother.
	 */
	protected ArrayList getExclusiveAttributesSpecified() {
		// This list is computed once, on the first call, and then cached. Attributes recorded
		// after that call are not reflected. Entries keep the order in which they were recorded.
		if (exclusiveAttributesSpecified == null) {
TraceLogger.getInstance().trace();
			exclusiveAttributesSpecified = new ArrayList();
			Iterator it = getSpecifiedAttributes().iterator();
			Object element = null;
			while(it.hasNext()) {
				element = it.next();
				if (getExclusiveAttributes().contains(element)) {
					exclusiveAttributesSpecified.add(element);
				}
			}
		}
		return exclusiveAttributesSpecified;
	}
	
	/**
	 * Gets the CommandLineWorker instance of the parent
	 * CommandLineHandler
	 * @return CommandLineWorker
	 */
	protected CommandLineWorker getParentWorker() {
		return ((CommandLineHandler)getParentHandler()).getWorker();
	}	
}
