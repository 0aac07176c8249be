package com.ibm.jsdt.factory.commandline;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;
import com.ibm.jsdt.productdef.AixCommandLine;
import com.ibm.jsdt.productdef.ConfigCommandLine;
import com.ibm.jsdt.productdef.CustomCommandLine;
import com.ibm.jsdt.productdef.InstallTPWSCommandLine;
import com.ibm.jsdt.productdef.IssCommandLine;
import com.ibm.jsdt.productdef.JavaCommandLine;
import com.ibm.jsdt.productdef.PkgCommandLine;
import com.ibm.jsdt.productdef.RpmCommandLine;
import com.ibm.jsdt.productdef.TarCommandLine;

import java.util.HashMap;
import java.util.Map;

public abstract class CommandLineHandler extends BeanFactoryHandler {

    private static final String copyright = "(C) Copyright Sample Vendor 2001, 2005. ";    

    private boolean waitFor = true;
	private String commandType;
	private int successType = 0;
	private Map commandMap;
	protected Map attributeMethodMap;
	private boolean debug = false;
	private String stage = "main";
	private int currentArgNum = -1;	
	private int envNum = 0;
	private boolean prependUnpacked = true;
	
	private String[] successTypes = {"returncode",
									 "logstring",
									 "registry",
									 "tagfile",
									 "ignore"};
									 
	/**
	 * These flags are static, so they are shared by every handler instance and keep their state
	 * between elements.
	 */
	private static boolean setSuccess = false; // are we within a <success> element?
	private static boolean setError = false; // are we within an <error> element?
	
	private boolean programNameSpecified = false;

	/**
	 * Holds argument data waiting to be concatenated with the next argument
	 */
	private String previousData = "";

	public CommandLineHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	@Override
	public void handle(boolean isMajorElement, String elementName) {
        TraceLogger.getInstance().trace( new Object[] { new Boolean(isMajorElement), elementName } );
        
		// Having exactly one of success or error set is an error. The message names the one that
		// is missing: "Error" when only success is set.
		if (getSuccess() ^ getError()) {
			JSDTMessage msgAttributeMissingError = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage63", 
                                                                                  "CommandLineHandler", 1, 
                                                                                  new String[] {getSuccess() ? new String("Error") : new String("Success")});
			msgAttributeMissingError.setExitFlag(true);
			MessageDisplayer.displayMessage(msgAttributeMissingError);
		}

		super.handle(isMajorElement, elementName);
	}
	
	/**
	 * Sets defaults for IssCommandLine handlers
	 */
	private void handleIssDefaults() {
		if (!isProgramNameSpecified()) {
			setExecutable("setup.exe");
		}
		
		// InstallShield XML will NOT default the success type to returncode,
		//	 like other commands will.
		if ( getAttributeValue(getCurrentElement(), "successType") == null) {
			// Index 1 is "logstring".
			setSuccessType(getSuccessTypes()[1]);
		}
	}
	
	/**
	 * Maps type name to appropriate worker class and also adds default values for
	 * certain commands.
	 * 
	 * @param cmdType
	 */
	public void processCommandType(String cmdType) {
		// The cmdType parameter is not used. The type comes from getCommandType(). A type that is
		// not in the command map looks up null here, whereas setCommandClassName falls back to
		// custom.
		getWorker().setCommandClass(
			(Class) getCommandMap().get(getCommandType()));

		// programName is required for every type except iss, installshield and rpm. The else
		// branch therefore always applies the iss defaults for iss and installshield.
		if (!getCommandType().equals("iss") 
			&& !getCommandType().equals("installshield") 
			&& !getCommandType().equals("rpm") 
			&& !isProgramNameSpecified()) {
			JSDTMessage msgProgramNameRequired = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage70", 
                                                                                "CommandLineHandler", 1, 
                                                                                new String[] {"programName", getCommandType()});
			msgProgramNameRequired.setExitFlag(true);
			MessageDisplayer.displayMessage(msgProgramNameRequired);
		}
		// Non user-specifiable defaults.
		else if (getCommandType().equals("iss") ||
			  	 getCommandType().equals("installshield")) 
		{
			handleIssDefaults();
		}
	}

	/**
	 * @return The value of the <code>type</code> attribute.
	 */
	protected String getCommandType() {
		if (commandType == null) {
			// The type attribute must be present. It is lowercased and cached, so later calls
			// return the first value read.
			commandType = getAttributeValue(getCurrentElement(), "type").toLowerCase();
		}
		return commandType;
	}
	
	/**
	 * This is the actual execution path that will be used when the
	 * programName attribute is used in a call to the program.
	 * 
	 * Java classes are added as a java command, anything else is
	 * added as a command name.
	 * 
	 * @param name
	 */
	public void setExecutable(String name) {
		// differentiate between commands and java classes
		if (getCommandType().equals("java") || getCommandType().equals("installtpws")
			|| getCommandType().equals("deploytpws")) {
			// For java and the TPWS types, addJavaClass uses four argument numbers. The command name
			// drops ".class", so "a.b.Main.class" is stored as "a.b.Main".
			addJavaClass(name);
			int index = name.indexOf(".class");

			// if we didn't find .class, no need to segment
			addCommandName((index == -1) ? name : name.substring(0, index));
		} else { // it's not a java class, then it must be a command
			if (getCommandType().equals("iss") 
				|| getCommandType().equals("installshield")) 
			{
				// Default command for ISS
				addCommandName(name);
			}
			else {
				addCommandName(name);
				// Other types record the name and then add "<cmd>" as a standalone argument.
				// Because it is not concatenated, any argument data still waiting to be joined is
				// flushed with it.
				addArgument("<cmd>", false);
			}
		}
	}

	/**
	 * Connect all of the attributes with their corresponding functions.
	 * This is specified in BeanFactoryHandler
	 */
	@Override
	public Map getAttributesMethodMap() {
		if (attributeMethodMap == null) {
			attributeMethodMap = new HashMap();
			attributeMethodMap.put("wait", "setWait");
			attributeMethodMap.put("externalCommand", "setExternalCommand");
			attributeMethodMap.put("successType", "setSuccessType");
			attributeMethodMap.put("debug", "setDebug");
			attributeMethodMap.put("programName", "setExecutable");
			attributeMethodMap.put("logFile", "addLogFileName");
			attributeMethodMap.put("responseFile", "addRspFileName");
			attributeMethodMap.put("timeout", "setTimeout");
			attributeMethodMap.put("classpath", "setClassPath");
			attributeMethodMap.put("muIDName", "setMuIDName");
			attributeMethodMap.put("muTypeName", "setMuTypeName");
			attributeMethodMap.put("muTypeNamespace", "setMuTypeNamespace");
			attributeMethodMap.put("muIDRoot", "setMuIDRoot");
			attributeMethodMap.put("artifactType", "setArtifactType");
			attributeMethodMap.put("artifactAddress", "setArtifactAddress");
			attributeMethodMap.put("doesReboot", "setDoesReboot");
			attributeMethodMap.put("executeReboot", "setExecuteReboot");
			attributeMethodMap.put("type", "processCommandType");
			attributeMethodMap.put("includeAnt", "setIncludeAnt");
		}
		return attributeMethodMap;
	}

	
	/**
	 * Validates the attributes of the current element.
	 */
	public void evaluateAttributes(String ignore) {
		// Do not allow "programName" for "type=rpm"
		if (getCommandType().equals("rpm") && isProgramNameSpecified()) {
			// programName is rejected for rpm, which takes its arguments as rpm keys instead.
			JSDTMessage msgRPMProgramNameNotAllowed = MessageManager.getPopulatedJMO("logMessage87", "CommandLineHandler", 1);
			msgRPMProgramNameNotAllowed.setExitFlag(true);
			MessageDisplayer.displayMessage(msgRPMProgramNameNotAllowed);
		}
	
		checkForReboot();
	}
	
	private void checkForReboot() {
		// doesReboot is not allowed on preDeploymentChecker. Elsewhere it forces successType to
		// "ignore". A missing successType is defaulted; any other value is reported, and this
		// comparison is case-sensitive, unlike setSuccessType.
		boolean doesReboot = attributeIsTrue(getAttributeValue(getCurrentElement(), "doesReboot")); 
		String successType = getAttributeValue(getCurrentElement(), "successType");
				
		if (doesReboot) {
			if (getCurrentElement().equals("preDeploymentChecker")) {
				JSDTMessage pdcDoesReboot = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "cantBeTrue", 
                                                                           "CommandLineHandler", 1, 
                                                                           new String[] {"doesReboot", "preDeploymentChecker"});
				pdcDoesReboot.setExitFlag(true);
				MessageDisplayer.displayMessage(pdcDoesReboot);
			} 
			else {
				// Set the success type to ignore (if none has been set)
				if (successType == null) {
					setSuccessType("ignore");
				}
				// If a success type was specified, make sure it was ignore.
				// If not, it's our user error.
				else if (!successType.equals("ignore")) {
					JSDTMessage badSuccessType = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "requiredForReboot",
                                                                                "CommandLineHandler", 1, 
                                                                                new String[] {"successType", "ignore"});
					badSuccessType.setExitFlag(true);
					MessageDisplayer.displayMessage(badSuccessType);
				}
			}
		}
		
	}
		
	/**
	 * Returns an empty map; no element start methods are used.
	 */
	@Override
	public Map getElementStartMethodMap() {
		// A new empty map is returned on every call; nothing is cached.
		return new HashMap();
	}

	public void setCommandClassName(String cmdType) {
		// if cmdType is not a supported commandLine type set it to custom
		if ((cmdType == null)
			|| (!getCommandMap().containsKey(cmdType.toLowerCase()))) {
			// A null or unknown type falls back to custom. The lookup uses the lowercased name.
			cmdType = "custom";
		}
		getWorker().setCommandClass((Class) getCommandMap().get(cmdType.toLowerCase()));
	}

	/**
	 * Sets the waitFor attribute in the CommandLineWorker instance
	 * @param boolStr mapped from attributes.getValue("wait")
	 */
	public void setWait(String boolStr) {
		// Only "false", in any case, turns waiting off. A null value or any other string leaves
		// wait on.
		if (boolStr != null && boolStr.equalsIgnoreCase("false")) {
			getWorker().setWait(false);
		} else {
			getWorker().setWait(true);
		}
	}

	/**
	 * Sets the success type (by index value instead of string).
	 * @param sType
	 */
	public void setSuccessType(String sType) {
		// The worker receives the matched index: returncode 0, logstring 1, registry 2, tagfile 3,
		// ignore 4. A null value means returncode. An unmatched string leaves the worker
		// unchanged.
		int i = 0;
		if (sType == null) {
			sType = "returncode";
		}
		// matches string to array and sets the success type based on the index.
		for (i = 0; i < getSuccessTypes().length; i++) {
			if (getSuccessTypes()[i].equalsIgnoreCase(sType)) {
				getWorker().setSuccessType(i);
				break;
			}
		}
	}

	protected String[] getSuccessTypes() {
		return successTypes;
	}

	/**
	 * Override of getWorker() in base class.  Makes sure the stage
	 * is set before the worker is returned.
	 */
	protected CommandLineWorker getWorker() {
		// The stage is copied only when the worker is created. A later setStage does not reach an
		// existing worker.
		if (worker == null) {
			worker = getNewWorker();
			((CommandLineWorker) worker).setStage(getStage());
		}

		return (CommandLineWorker)worker;
	}

	protected void writeProperty(String key, String value) {
		// A null key or value is skipped without any message.
		if (key != null && value != null) {
			setProperty(key, value);
		}
	}

	/**
	 * Sets the debug flag
	 * @param boolStr debug is off only if boolStr is "false"
	 */
	public void setDebug(String boolStr) {
		if (boolStr != null && boolStr.equalsIgnoreCase("false")) {
			debug = false;
		} else {
			debug = true;
		}
	}

	/**
	 * Sets the timeout value
	 * @param time mapped from attributes.getValue("timeout")
	 */
	public void setTimeout(String time) {
		getWorker().setTimeout(time);
	}

	/**
	 * Sets an explicit classpath.
	 * @param path
	 */
	public void setClassPath(String path) {
		getWorker().setClassPath(path);
	}
	
	
	/**
	 * method that gives access to the debug attribute
	 * @return boolean debug
	 */
	protected boolean isDebug() {
		return debug;
	}

	protected void setStage(String st) {
		// st must be non-null. The stage is lowercased, so keys built from it are always
		// lowercase. The default is "main".
		stage = st.toLowerCase();
	}

	protected String getStage() {
		return stage;
	}

	/**
	 * Returns a Map populated with the available command types and the
	 * class that handles each type
	 * @return populated Map
	 */
	protected Map getCommandMap() {
		if (commandMap == null) {
			commandMap = new HashMap();
			commandMap.put("aix", AixCommandLine.class);
			commandMap.put("config", ConfigCommandLine.class);
			commandMap.put("custom", CustomCommandLine.class);
			commandMap.put("installshield", IssCommandLine.class);

			commandMap.put("deploytpws", InstallTPWSCommandLine.class);
			commandMap.put("installtpws", InstallTPWSCommandLine.class);
			commandMap.put("java", JavaCommandLine.class);
			commandMap.put("package", PkgCommandLine.class);
			commandMap.put("rpm", RpmCommandLine.class);
			commandMap.put("tar", TarCommandLine.class);
			commandMap.put("iss", IssCommandLine.class);		// Use the IssCommandLine here as both iss and installshield use the same worker.
		}
		return commandMap;
	}

	/**
	 * Adds the name of the log file to the property list
	 * @param name name of file
	 */
	public void addLogFileName(String name) {
		String logKey = "install_";
		logKey += getStage() + "_";
		logKey += "logfile_name";
		writeProperty(logKey, name);
	}

	protected void updateCurrentArgNum() {
		// The counter starts at -1, so the first increment yields argument 0.
		currentArgNum++;
	}

	protected int getArgNum() {
		return currentArgNum;
	}

	/**
	 * Postfix and return the current environment counter.  (env0, env1...)
	 * @return int uniquely identifying the current <environment> element
	 */
	protected int getEnvNum() {
		// Returns the current value, then increments it: 0, then 1, then 2.
		return envNum++;
	}

	protected String getArgKey() {
		String keyPrefix = "install_";
		keyPrefix += getStage() + "_";
		
		// For example, stage "main" with argument number 2 gives "install_main_rpm2" for rpm and
		// "install_main_arguments2" for any other type.
		if (getCommandType().equals("rpm")) {
			keyPrefix += "rpm";
		}
		else {
			keyPrefix += "arguments";
		}
		keyPrefix += getArgNum();
		return keyPrefix;
	}

	protected String getNextArgKey() {
		updateCurrentArgNum();
		return getArgKey();			
	}

	/**
	 * This method records the key of the next argument.
	 *
	 */
	public void addArgumentKey(String key) {
TraceLogger.getInstance().trace(new Object[] { key });	
		// The key uses the number the next written argument will get. It therefore has to be
		// recorded before that argument is added. For example, if the current number is 3, the key
		// is "install_main_key4".
		writeProperty("install_" + getStage() + "_" + "key" + (getArgNum() + 1), key);
	}
	
	
	/**
	 * Pairs up an argument key (argument0, arg1...) with a value and writes
	 * the key/value pair to the property list
	 * @param arg String representation of the value
	 */
	protected void addArgument(String arg, boolean shouldConcatenate) {
TraceLogger.getInstance().trace(new Object[] { arg, new Boolean(shouldConcatenate) });
		
	 	// A concatenating call only accumulates text and does not use an argument number. The next
	 	// non-concatenating call writes everything held plus its own text under one new number.
	 	// For example, "a" and "b" (both concatenating) followed by "c" are stored as a single
	 	// argument "abc".
	 	if (shouldConcatenate) {
	 		// This data will be used in the next call to this method!!!
	 		previousData += arg;
	 	}
	 	else {
	 		// Otherwise, concatenate it with whatever we've already been holding (if anything).
		 	if (previousData != "") {	
		 		// The held data is cleared after writing, so it is never added to a second
		 		// argument.
		 		updateCurrentArgNum();
		 		writeProperty(getArgKey(), previousData + arg);
		 		previousData = "";		 		
		 	} 
		 	else {
		 		// In this case, there's no way we should have waited...
		 		updateCurrentArgNum();
		 		writeProperty(getArgKey(), arg);
		 	}
	 	}
	}

	/**
	 * Handles the case where the attribute type="java" is set
	 * (building the java command).
	 * @param jclass java Class name (a trailing .class is removed)
	 */
	protected void addJavaClass(String jclass) {
		int index = jclass.indexOf(".class");
		if (index != -1) {
			jclass = jclass.substring(0, index);
		}
			
		// The array holds alternating key and value entries over four consecutive argument
		// numbers. Starting from -1 in stage main, this gives arguments0="<java>",
		// arguments1="-classpath", arguments2="<cp+>" and arguments3=the class name.
		String[] argArray = new String[8];
		argArray[0] =	getNextArgKey();
		argArray[1] =	"<java>";
		argArray[2] =	getNextArgKey();
		argArray[3] =	"-classpath";
		argArray[4] =	getNextArgKey();
		argArray[5] =	"<cp+>";			
		argArray[6] =	getNextArgKey();
		argArray[7] =	jclass;	
		
		TraceLogger.getInstance().trace(argArray, true);
		getFactory().addJavaCommand(argArray);		
	}

	/**
	 * Performed the common beginning parts of the name addition
	 * function
	 * @param name command name (including path specifiers)
	 */
	protected void addCommandName(String name) {
TraceLogger.getInstance().trace(new Object[] { name });
		
		String cmdKey = "install_";
		cmdKey += getStage() + "_";
		cmdKey += "command_name";
		writeProperty(cmdKey, name);
	}

	/**
	 * Sets the response file name in the CommandLineWorker instance
	 * @param name mapped from attributes.getValue("responseFile")
	 */
	public void addRspFileName(String name) {
TraceLogger.getInstance().trace(new Object[] { name });
		getWorker().setResponseFileName(name);
	}

	
	/**
	 * Sets the externalCommand attribute in the CommandLineWorker instance
	 * @param boolStr mapped from attributes.getValue("externalCommand")
	 */
	public void setExternalCommand(String boolStr) {
TraceLogger.getInstance().trace(new Object[] { boolStr });
		// boolStr must be non-null. "true" turns off prepending the unpacked directory; any other
		// value turns it on.
		if (boolStr.equalsIgnoreCase("true")) {
			prependUnpacked = false;
		}
		else {
			prependUnpacked = true;	
		}
		getWorker().setUnpackedDirectoryPrepend(prependUnpacked);		
	}

	/**
	 * @return opposite of externalCommand, this is used to allow the
	 * addition of commands passed to <code>&lt;execute&gt;</code>  
	 */
	private boolean isSystemCommand() {
		return !prependUnpacked;
	}

	public void setSuccess(boolean b) {
		setSuccess = b;
	}

	public boolean getSuccess() {
		return setSuccess;
	}

	public void setError(boolean b) {
		setError = b;
	}

	public boolean getError() {
		return setError;
	}
	
	/**
	 * Returns whether or not the programName attribute has been specified
	 * @return true if the programName attribute is specified
	 */
	public boolean isProgramNameSpecified() {
		// Only the presence of the attribute counts, not its value, so an empty programName still
		// counts as specified.
		return getAttributeValue(getCurrentElement(), "programName") != null;
	}

	/**
	 * Sets the muIDName attribute in the CommandLineWorker instance
	 * @param name mapped from attributes.getValue("muIDName")
	 */
	public void setMuIDName(String name) {
		getWorker().setMuIDName(name);	
		// Setting muIDName also changes the log file name through a static call, so the change
		// applies beyond this handler.
		JSDTMessageLogger.setLogFileName("TPWS.log");				
	}

	/**
	 * Sets the muTypeName attribute in the CommandLineWorker instance
	 * @param name mapped from attributes.getValue("muTypeName")
	 */
	public void setMuTypeName(String name) {
		getWorker().setMuTypeName(name);	
	}

	/**
	 * Sets the muTypeNamespace attribute in the CommandLineWorker instance
	 * @param namespace mapped from attributes.getValue("muTypeNamespace")
	 */
	public void setMuTypeNamespace(String namespace) {
		getWorker().setMuTypeNamespace(namespace);	
	}

	/**
	 * Sets the muIDRoot attribute in the CommandLineWorker instance
	 * @param root mapped from attributes.getValue("muIDRoot")
	 */
	public void setMuIDRoot(String root) {
		getWorker().setMuIDRoot(root);	
	}

	/**
	 * Sets the artifactType attribute in the CommandLineWorker instance
	 * @param type mapped from attributes.getValue("artifactType")
	 */
	public void setArtifactType(String type) {
		getWorker().setArtifactType(type);	
	}
	
	/**
	 * Sets the artifactAddress attribute in the CommandLineWorker instance
	 * @param address mapped from attributes.getValue("artifactAddress")
	 */
	public void setArtifactAddress(String address) {
		getWorker().setArtifactAddress(address);
	}
	
	/**
	 * Let's the worker know if this command does a reboot. 
	 * @param boolStr
	 */
	public void setDoesReboot(String boolStr) {
		TraceLogger.getInstance().trace(new Object[] { boolStr });
		
		// doesReboot and executeReboot cannot both be true. Whichever is processed second reports
		// the conflict, and its value is not stored.
		if (getWorker().shouldExecuteReboot() && attributeIsTrue(boolStr)) {
			JSDTMessage msgTrueAttributesConflict = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage148", 
                                                                                   "CommandLineHandler", 1, 
                                                                                   new String[] {"executeReboot", "doesReboot", getCurrentElement()});
			msgTrueAttributesConflict.setExitFlag(true);
			MessageDisplayer.displayMessage(msgTrueAttributesConflict);			
		}
		else {
			getWorker().setDoesReboot(attributeIsTrue(boolStr));
		}
	}
	
	/**
	 * Let's the worker know if this command should force a specific reboot. 
	 * @param boolStr
	 */
	public void setExecuteReboot(String boolStr) {
		TraceLogger.getInstance().trace(new Object[] { boolStr });
		
		// This mirrors setDoesReboot: the conflict is reported by whichever of the two attributes
		// is handled second.
		if (getWorker().doesReboot() && attributeIsTrue(boolStr)) {
			JSDTMessage msgTrueAttributesConflict = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage148", 
                                                                                   "CommandLineHandler", 1,
                                                                                   new String[] {"executeReboot", "doesReboot", getCurrentElement()});
			msgTrueAttributesConflict.setExitFlag(true);
			MessageDisplayer.displayMessage(msgTrueAttributesConflict);			
		}
		else {
			getWorker().setExecuteReboot(attributeIsTrue(boolStr));
		}
	}
	
	/**
	 * Let's the worker know if it should include jsdt's version
	 * of ant before running
	 * @param boolStr
	 */
	public void setIncludeAnt(String boolStr) {
		// Including ant also asks for JAVA_HOME to be added to the environment. A JAVA_HOME
		// setting handled by ArgumentHandler turns this back off, so whichever runs last wins.
		getWorker().setIncludeAnt(attributeIsTrue(boolStr));
		
		// if we're including ant, we need to add on java_home to the environment
		// so we can run ant.
		getWorker().setAddJavaHomeToEnvironment(attributeIsTrue(boolStr));
		
		// If we have programName and it is ant, add noconfig argument.
		if (attributeIsTrue(boolStr) && isProgramNameSpecified() && getAttributeValue("programName").equals("iru_ant/bin/ant") ) {
			// This is added only when programName is exactly "iru_ant/bin/ant". It is written as a
			// separate, non-concatenated argument.
			addArgument("--noconfig", false);
		}
	}
	

}
