/*
 * Holds a fixed table describing each numbered token of each message key in the first resource
 * bundle listed by MessageAbstraction, and answers lookups against that table. The only instance
 * comes from getMessageTokenAbstraction, whose private constructor indexes the table in a
 * SearchStructure. The index is keyed on resource bundle, resource bundle key and token id, stored
 * in a static field and read back through a private getter. Callers fetch one row by bundle, key
 * and id, count the rows for a bundle and key, or test whether a row exists. Each lookup becomes a
 * String[] composite key from MessageManager.buildCompositeKey, so overloads differ only in how
 * that array is built.
 */
package com.ibm.jsdt.common.message;

/**
 * MessageTokenAbstraction represents the data requirements
 * that exist for each token within a message.
 */
public class MessageTokenAbstraction{
	/**
	 * Constant notice string kept as a class constant. The trailing marker comment is the common
	 * convention telling string-externalization tooling to leave this literal alone rather than
	 * move it into a resource bundle. Nothing in the lookups below depends on it, so editing its
	 * text does not change any result this class returns.
	 */
	private final static String
		copyright = "(C) Copyright IBM Corporation 2002, 2007. "; //$NON-NLS-1$

	/**
	 * The one instance handed out by getMessageTokenAbstraction. It stays null until that method
	 * is first called, and because the constructor is private, that method is the only place an
	 * instance can be made. Every lookup method is an instance method, so holding this object is
	 * the precondition for reading the table through this class.
	 */
	private static MessageTokenAbstraction messageTokenAbstraction;

	/**
	 * Index over messageTokenAbstractions that every lookup goes through. It is static, yet it is
	 * assigned only inside the private constructor, so it is null until the first instance exists
	 * and is filled exactly once, when getMessageTokenAbstraction creates that instance. The
	 * private getter further down is its only reader in this class.
	 */
	private static SearchStructure messageTokenAbstractionSearchStructure;

  /**
   * One row per token: bundle name, message key, zero-based token id, a string value, a boolean
   * flag and a free-text description, in that order. Every row here uses
   * MessageAbstraction.RB_NAMES[0] as its bundle. Ids under one key count up from 0, for example
   * "The Task Factory ignores this input value" holds ids 0 to 4. Rows for one key are not always
   * adjacent: "requiredForReboot" id 1 sits well after id 0. Keys are stored exactly as spelled,
   * such as the double space in "Startup Checkpoint End  Log". The final modifier fixes only the
   * array reference; its slots can still be reassigned.
   */
  protected final static MessageTokenPropertySet[] messageTokenAbstractions = 
		{    

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token error",
      0, "resourceBundleName", true, "RESOURCE BUNDLE NAME"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token error",
		1, "resourceBundleKey", true, "RESOURCE BUNDLE KEY"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token error",
		2, "2", false, "EXPECTED TOKENS"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "abstraction key error",
		0, "resourceBundleName", true, "RESOURCE BUNDLE NAME"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "abstraction key error",
		1, "resourceBundleKey", true, "RESOURCE BUNDLE KEY"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "bundle key error",
		0, "resourceBundleName", true, "RESOURCE BUNDLE NAME"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "bundle key error",
		1, "resourceBundleKey", true, "RESOURCE BUNDLE KEY"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "bundle error",
		0, "resourceBundleName", true, "RESOURCE BUNDLE NAME"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token abstraction error",
		0, "resourceBundleName", true, "RESOURCE BUNDLE NAME"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token abstraction error",
		1, "resourceBundleKey", true, "RESOURCE BUNDLE KEY"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "token abstraction error",
		2, "0 1", false, "MISSING TOKENS"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "re-enter MachineName",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Cannot add target",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Cannot add target",
		1, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Handshake failure",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Authenication failure",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Signing failure",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "no keys on target",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Generic failure",
		0, "computerName", true, "end-user provided computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Action Handler Not Found",
		0, "commandName", true, "action event command"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Suite Error",
		0, "commandName", true, "command name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Build file not found",
		0, "fileName", true, "dev-user specified application fileset file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Build file not found",
		1, "path", true, "end-user provided search path specified on build prompt panel"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Build file not found",
		2, "path", true, "end-user specified isit working directory"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Agent connection lost",
		0, "computerName", true, "end-user provided computer name"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing Capability-Contact Suite Vendor",
		0, "applicationNameAndVersion", true, "dev-user specified application display name"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_value",
			0, "variableValue", true, "end-user specified variable value"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_value",
			1, "variableLabel", true, "dev-user specified variable label"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing_value",
			0, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_prefix",
			0, "variableValidationValue", true, "dev-user specified variable validation string"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_prefix",
			1, "variableLabel", true, "dev-user specified variable label"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing_prefix",
			0, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_suffix",
			0, "variableValidationValue", true, "dev-user specified variable validation string"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_suffix",
			1, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing_suffix",
			0, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_substring",
			0, "variableValidationValue", true, "dev-user specified variable validation string"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_substring",
			1, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing_substring",
			0, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_character",
			0, "variableValue", true, "end-user specified variable value"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_character",
			1, "variableLabel", true, "dev-user specified variable label"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Missing_character",
			0, "variableLabel", true, "dev-user specified variable label"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_outside_range",
			0, "10", false, "dev-user specified variable range validation low value positive number"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_outside_range",
			1, "20", false, "dev-user specified variable range validation high value positive number"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_outside_range",
			2, "variableLabel", true, "dev-user specified variable label"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_inside_range",
			0, "10", false, "dev-user specified variable range validation low value positive number"),
				
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_inside_range",
			1, "20", false, "dev-user specified variable range validation high value positive number"),
				
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_inside_range",
			2, "variableLabel", true, "dev-user specified variable label"),
				
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "StringTooLong",
				0, "10", false, "dev-user specified variable range validation numerical max size"),
					
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "StringTooShort",
				0, "5", false, "dev-user specified variable range validation numerical min size"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Port_Configured_ISI", 0,
		"49152", false, "end-user specified data port"),	

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Spin_Button_XRange",
		0, "99999", false, "end-user specified invalid data port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Spin_Button_XRange",
		1, "10", false, "min port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Spin_Button_XRange",
		2, "20", false, "max port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Com_Port_Configured_ISI", 0,
		"49152", false, "end-user specified communication port"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "com port assigned", 0,
		"49152", false, "end-user specified communication port"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "installBegun", 0,
		"applicationNameAndVersion", true, "dev-user specified application display name & ver"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Already Installed",
		0, "applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Files not exec",
		0, "applicationNameAndVersion", true, "dev-user specified application display name & ver"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "error unpacking",
		0, "applicationNameAndVersion", true, "dev-user specified application display name & ver"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "cannot find jar",
		0, "JarFile", true, "webserver source jar file (includes http full address) (currently it may come from 3 instances: installEngine(2), SuiteRMIServer(1))"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deployment cancelled for alias",
		0, "computerName", true, "end-user specified computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deployment cancelled for alias",
		1, "computerName", true, "end-user specified computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Build Images Path Not Accessible",
		0, "Build Images Path", true, "end-user specified build images path"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "GetJar Failure",
		0, "JarFile", true, "webserver source jar file (includes http full address)"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "GetJarFailureOutOfSpace",
		0, "", false, "platform specific out of space message"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "OsSerializedMachine",
		0, "operatingSystem", true, "operating system of the target install machine"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "OsInstallMachine",
	0, "operatingSystem", true, "operating system of the target install machine"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "InstallSuccessPrefix",
		0, "applicationNameAndVersion", true, "application name w/ version specified in the application wrapper"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "InstallFailurePrefix",
		0, "applicationNameAndVersion", true, "application name w/ version specified in the application wrapper"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "TimeoutPrefix",
		0, "applicationNameAndVersion", true, "application name w/ version specified in the application wrapper"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Install Failure With Error",
		0, "applicationNameAndVersion", true, "application name w/ version specified in the application wrapper"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Install Failure With Error",
		1, "exception", true, "exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage150", 0,
	"argumentName", true, "user specified argument"),
   new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage151", 0,
	"applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage153", 0,
	"applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage154", 0,
	"applicationId", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage155", 0,
	"solutionId", true, "dev-user specified solution id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "invalid deployment package name",
	0, "applicationId", true, "dev-user specified deployment package name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage156", 0,
	"argumentName", true, "dev-user specified application task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage157", 0,
	"argumentName", true, "dev-user specified application task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Rpm Already installed",
	0, "fileName", true, "dev-user specified rpm package fileset file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Rpm is installing",
	0, "fileName", true, "dev-user specified rpm package fileset file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Out of space",
	0, "exception", true, "java io exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Com Socket Created on Port",
	0, "1234", false, "end-user specified port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Data Socket Created on Port",
	0, "1234", false, "end-user specified port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Character not allowed : ",
	0, "character", true, "character(s) -  // ERROR MESSAGES from W32InputTester only used in beans for SBS 1.6 should not be used in any new beans"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Bad suite",
	0, "fileName", true, "end-user specified solution file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Bad targetSuite",
	0, "fileName", true, "end-user specified target solution file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Bad iniFile",
	0, "fileName", true, "end-user specified ini file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Bad configKey",
	0, "resourceBundleKey", true, "may be dev-user||tk specified configuration key in ini file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported os",
	0, "groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported os",
	1, "operatingSystem", true, "operating system name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported language",
	0, "groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported language",
	1, "locale", true, "install locale language display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported software",
	0, "applicationNameAndVersion", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group with unsupported software",
	1, "groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Computer with unsupported software",
	0, "applicationNameAndVersion", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Computer with unsupported software",
	1, "computerName", true, "end-user specified computer name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group contents",
	0, "groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Group contents",
	1, "computerName", true, "end-user specified list of machine's host name (space delimited)"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage5",
	0, "methodName", true, "method name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage5",
	1, "className", true, "class name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage8",
	0, "locale", true, "install locale language display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage9",
	0, "applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage9",
	1, "applicationName", true, "dev-user specified application ser file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage10",
	0, "fileName", true, "dev-user specified response file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage11",
	0, "resourceBundleKey", true, "dev-user specified resource key"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage11",
	1, "resourceBundleName", true, "dev-user specified resource bundle"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage15",
	0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage15",
	1, "fileName", true, "dev-user specified application serialized file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage18",
	0, "fileName", true, "dev-user specified application/solution id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage22",
	0, "fileSetName", true, "dev-user specified fileset id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage22",
	1, "locale", true, "install locale language display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage23",
	0, "locale", true, "dev-user specified language tag value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage24",
	0, "fileName", true, "dev-user specified fileset id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage25",
	0, "file_row_column", true, "filename : row : column"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage25",
	1, "exception", true, "SAX parser exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage26",
	0, "file_row_column", true, "filename : row : column"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage26",
	1, "exception", true, "SAX parser exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage27",
	0, "file_row_column", true, "filename : row : column"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage27",
	1, "exception", true, "SAX parser exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage28",
	0, "operatingSystem", true, "os name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage30",
	0, "applicationName", true, "application Id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage31",
	0, "XMLTag", true, "XML tag"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage31",
	1, "fileName", true, "dev-user specified bundle"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage36",
	0, "fileName", true, "dev-user specified application ser file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage37",
	0, "fileName", true, "application wrapper ser file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage38",
	0, "fileName", true, "application wrapper ser file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage40",
	0, "Data", true, "dev-user element value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage40",
	1, "ElementName", true, "element name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage41",
	0, "JarFile", true, "support jar name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage42",
	0, "fileName", true, "support value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage43",
	0, "exception", true, "java exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage45",
	0, "exception", true, "java exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage47",
	0, "Data", true, "dev-user default data value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage47",
	1, "VariableName", true, "dev-user variable id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage49",
	0, "fileName", true, "filename of file not found"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage50",
	0, "applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage51",
	0, "applicationName", true, "dev-user specified application id within sol xml"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage55",
    0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage56",
	0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage57",
	0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage58",
	0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage62", 0,
	"ElementName", true, "element name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage63", 0,
	"AttributeName", true, "type value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage64", 0,
	"invocationOption", true, "end-user specified invocation option"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage65", 0,
	"invocationOption", true, "invocation option"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage65", 1,
	"2", false, "required args"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage65", 2,
	"4", false, "provided args"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage67", 0,
	"invocationOption", true, "invocation option"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage69", 0,
	"invocationOption", true, "invocation option"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage69", 1,
	"0", false, "required args"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage70", 0,
	"programName", true, "dev-user specified program name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage70", 1,
	"programType", true, "program type"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage71", 0,
	"computerName", true, "end-user specified computer hostname"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage71", 1,
	"groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage72", 0,
	"computerName", true, "end-user specified compuer label"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage72", 1,
	"groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage73", 0,
	"Language", true, "dev-user specified language name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage74", 0,
	"applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage74", 1,
	"groupName", true, "end-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage75", 0,
	"applicationName", true, "dev-user specified application display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage75", 1,
	"computerName", true, "end-user specified compuer label"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage76", 0,
	"applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage77", 0,
	"applicationName", true, "dev-user specified variable linkage id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage77", 1,
	"applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage78", 0,
	"variableValue", true, "dev-user specified variable value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage78", 1,
	"applicationName", true, "dev-user specified variable linkage id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage79",
	0, "operatingSystem", true, "os name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage80",
	0, "groupName", true, "dev-user specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage81",
	0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage81",
	1, "groupName", true, "dev-user specified variable value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage85",
	0, "1234", false, "dev-user specified port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage86",
	0, "fileName", false, "message"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage90",
	0, "solutionName", true, "dev-user specified solution name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage90",
	1, "operatingSystem", true, "os name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage91",
	0, "locale", true, "install locale language display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage92",
	0, "solutionName", true, "dev-user specified solution name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage92",
	1, "locale", true, "install locale language display name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage100",
	0, "fileName", true, "dev-user specified filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage114",
	0, "fileName", true, "dev-user specified filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage114",
	1, "fileName", true, "dev-user specified filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage119",
	0, "fileName", true, "helpset file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage120",
	0, "groupName", true, "user-specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage121",
	0, "groupName", true, "user-specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage122",
	0, "groupName", true, "user-specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage122",
	1, "fileName", true, "user-specified solution name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage122",
	2, "fileName", true, "user-specified configuration name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage123",
	0, "computerName", true, "user-specified machine name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage124",
	0, "groupName", true, "user-specified group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage125",
	0, "applicationName", true, "application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage127",
	0, "fileName", true, "application log file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage128",
	0, "argumentName", true, "user specified argument"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage128",
	1, "invocationOption", true, "option name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage129",
	0, "resourceBundleKey", true, "dev-user specified resource key"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage129",
	1, "resourceBundleName", true, "dev-user specified resource bundle"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage129",
	2, "locale", true, "dev-user specified locale"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage136",
	0, "path", true, "build image path"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage139",
	0, "fileName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage139",
	1, "exception", true, "exception"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage142",
	0, "fileName", true, "filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "IIAMessage1",
	0, "1099", false, "end-user specified port value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "IIAMessage2",
	0, "-1", false, "return code"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Can connect to IIA",
	0, "computerName", false, "target hostname"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Cannot connect to IIA",
	0, "computerName", false, "target hostname"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Target login error",
	0, "computerName", false, "target hostname"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Not Enough Temp Space For Deployment Package",
	0, "", false, "the temp path"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Not Enough Temp Space For Deployment Package",
	1, "", false, "application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Not Enough Temp Space For Deployment Package",
	2, "", false, "The size of the deployment package"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Port Already Registered",
	0, "", false, "port number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Port In Use",
	0, "", false, "port number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Port Registration Failure",
	0, "", false, "port number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Port Unregistration Failure",
	0, "", false, "port number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "IIA Log Version",
	0, "", false, "IIA version number"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid_File",
      0, "fileName", true, "end-user specified response file name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "File_Name_Used",
      0, "applicationName", true, "end-user specified addapp name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid add app in config",
      0, "applicationName", true, "end-user specified addapp name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Custom app loading error",
      0, "applicationName", true, "end-user specified addapp name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Same_Name",
      0, "applicationName", true, "end-user specified addapp name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "ErrFileLoad",
      0, "fileName", true, "license file name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage137",
      0, "fileName", true, "end-user-specified solution file name"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage137",
      1, "locale", true, "end-user-specified install locale"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage138",
      0, "applicationName", true, "end-user-specified applicationId"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage138",
      1, "locale", true, "end-user-specified install locale"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage146",
      0, "applicationName", true, "end-user-specified applicationId"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage146",
      1, "operatingSystem", true, "end-user-specified operating system"),
      	  
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage147",
		0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage147",
		1, "fileName", true, "dev-user specified application serialized file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage148",
		0, "", false, "an xml attribute name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage148",
		1, "", false, "an xml attribute name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage148",
		2, "", false, "an xml element name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage149",
		0, "", false, "an xml element name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "No Ser File Exist",
		0, "fileName", true, "end-user-specified solution file"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Not an install task",
			0, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Not an install task",
			1, "solutionName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task no exist",
			0, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task no exist",
			1, "solutionName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task Factory PM Not Found",
			0, "applicationName", true, "dev-user specified application id"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task Factory PM Not Found",
			1, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task Factory PM Not Found",
			2, "solutionName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Duplicate Install Task Numbers",
			0, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Duplicate Install Task Numbers",
			1, "solutionName", true, "solution filename"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "DuplicateTaskIds",
			0, "", true, "task id"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "DuplicateTaskGroupIds",
			0, "", true, "task group id"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "This variable is NOT VALID",
			0, "VariableName", true, "dev-user specified variable"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "This variable is NOT VALID",
			1, "applicationName", true, "dev-user specified app name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "The Task Factory ignores this input value",
			0, "VariableName", true, "dev-user specified variable"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "The Task Factory ignores this input value",
			1, "Application Name", true, "dev-user specified app name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "The Task Factory ignores this input value",
			2, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "The Task Factory ignores this input value",
			3, "solutionName", true, "dev-user specified solution name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "The Task Factory ignores this input value",
			4, "variableValue", true, "variable value"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "this is a success for command line install task",
			0, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "this is a success for command line install task",
			1, "solutionName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "this is a failure for command line install task",
			0, "Task Number", true, "task number"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "this is a failure for command line install task",
			1, "solutionName", true, "solution filename"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Can Not Remove Jar",
			0, "Webserver", true, "end-user specified deployment package path"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Prepend Current Dir",
			0, "path", true, "end-user specified solution file name prepended with working directory"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage143",
			0, "fileName", true, "sax parser file name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage145",
			0, "fileName", true, "user specified log file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "IIA_WILL_RESTART",
			0, "", false, "(pre)translated product name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "invalid inifile",
			0, "configuration file name", false, "configuration file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage158",
			0, "VariableName", false, "variable name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Application Configuration Required",
			0, "Application", false, "application names"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deployer duplicate group",
			0, "groupName", true, "group name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid Deployment Package Path",
			0, "", true, "deployment package path"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "invale serfile",
			0, "fileName", true, "end user provided solution file name"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "remoteAgentVersion",
			0, "", false, "host name or ip address"),
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "remoteAgentVersion",
			1, "", false, "IIA version"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "remoteDeployerVersion",
			0, "", false, "host name or ip address"),
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "remoteDeployerVersion",
			1, "", false, "deployer version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "appBuildFailed",
			0, "applicationName", true, "application build failed"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "appBuildFailed",
			1, "fileName", true, "application build failed"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "solBuildFailed",
			0, "solutionName", true, "solution build failed"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "solBuildFailed",
			1, "fileName", true, "solution build failed"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "appDoesntExist",
			0, "fileName", true, "application doesn't exist"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Back Level Agent",
			0, "", false, "deployer version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Back Level Agent",
			1, "", false, "incompatible, back level agent version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Cannot add directory",
			0, "fileName", true, "directory"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid Shared Name",
			0, "VariableName", false, "variable name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Shared Boolean Variable Invalid",
			0, "VariableName", false, "variable name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid Uneditable Variable",
			0, "VariableName", false, "variable name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid Uneditable Shared Variable",
			0, "VariableName", false, "variable name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Builder Version XML Invalid",
			0, "Builder Version", false, "builder version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Builder Version XML Invalid",
			1, "Current Version", false, "current version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Builder Version SER Invalid",
			0, "Builder Version", false, "builder version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Builder Version SER Invalid",
			1, "Current Version", false, "current version"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "builderMissingUserJar",
			0, "path", false, "user jar path"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "oneOrTwoOptionsRequired",
			0, "invocationOption", true, "invocation option"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "oneOrTwoOptionsRequired",
			1, "invocationOption", true, "invocation option"),
	
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "oneOrTwoOptionsRequired",
			2, "invocationOption", true, "invocation option"),
    
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "optionIgnored",
			0, "invocationOption", true, "invocation option"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Previously Installed",
			0, "applicationName", true, "application name "),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage165",
			0, "fileName", true, "directory"),
				
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage166",
			0, "fileName", true, "directory"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage167",
			0, "fileName", true, "directory"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage172",
			0, "fileName", true, "directory"),
					
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage173",
			0, "fileName", true, "directory"),
		
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "JAR BuildComplete",
			0, "fileName", true, "directory"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Cannot save",
			0, "fileName", true, "end-user specified filename"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "AutoSave turned off",
			0, "fileName", true, "end-user specified filename"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "No Windows Admin Privileges",
			0, "", false, "a user id"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "No Linux Root Privileges",
			0, "", false, "a user id"),
				
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "i5osUserLacksAuthority",
			0, "", false, "a user id"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid Element Data",
			0, "", false, "An xml element"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deprecated XML Attribute", 0, 
			"AttributeName", false, "XML attribute name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deprecated XML Element", 0, 
			"ElementName", false, "XML element name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In File", 0, 
			"File Name", false, "translation bundle filename"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In Element", 0, 
			"ElementName", false, "XML element name"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In Element", 1, 
			"File Name", false, "translation bundle filename"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid UTF Data In Element", 2, 
			"character", false, "character index"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid File Name Character", 0, 
			"", false, "a file"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid File Name Character", 1, 
			"", false, "a character"),

	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid File Size", 0, 
			"", false, "a file size"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid File Size", 1, 
			"", false, "a trace file"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Empty File", 0, 
			"", false, "a trace file"),	
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Trace File Maxed Out", 0, 
			"", false, "a trace file"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "One Click Layout Properties Error", 0, 
			"fileName", false, "a CD layout properties file"),
			
	new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task has no applications",
		0, "Task Number", true, "task number"),
			
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "cantBeTrue",
    0, "", false, "attribute"),
  		
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "cantBeTrue",
    1, "", false, "element"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "requiredForReboot",
    0, "successType", false, "attribute"),
     
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "incorrectValidationData",
    0, "", false, "dev-user specified variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "incorrectValidationData",
    1, "", false, "dev-user specified variable type"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "choiceListEmpty",
    0, "", false, "dev-user specified variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Validator Not Found",
	0, "className", false, "validator classname"),
	
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Validator Not Serializeable",
	0, "className", false, "validator classname"),
	
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Validator Does Not Implement Interface",
	0, "className", false, "validator classname"),
	
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Validator Does Not Implement Interface",
	1, "className", false, "interface classname"),
	 
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "keyMustBeUppercase",
    0, "", false, "environment variable key name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "deploymentPromptInvalid",
    0, "", true, "dev specified deployment prompt"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "requiredForReboot",
    1, "ignore", false, "attribute value"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "genericFileCopyError",
    0, "", false, "log name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "No user Program Log Message",
    0, "fileName", false, "jar file name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "No user Program Log Message",
    1, "task description", false, "task description"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Jar file Missing from CD",
    0, "fileName", false, "jar file name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Jar file Missing from CD",
    1, "task description", false, "task description"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "targetComputerBeginFence",
    0, "", false, "host name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "targetComputerEndFence",
    0, "", false, "host name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Command return code x",
    0, "", false, "command"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Command return code x",
    1, "", false, "return code"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "hostname credential invalid",
    0, "", false, "host name"),
  
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage197",
    0, "fileName", false, "image filename"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "required application incompatible",
    0, "Application Name", false, "application id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "optional application incompatible",
    0, "Application Name", false, "application id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "wanna change os",
    0, "operatingSystem", true, "os name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "wanna change os",
    1, "operatingSystem", true, "os name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "actual target os msg",
    0, "", false, "host name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "actual target os msg",
    1, "operatingSystem", true, "os name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "os invalid msg",
    0, "", false, "os name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "os invalid msg",
    1, "", false, "host name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "os invalid msg",
    2, "", false, "task id"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage168",
    0, "fileName", true, "dev-user specified filename"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage169",
    0, "fileName", true, "dev-user specified filename"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "insufficient drive space",
    0, "path", false, "temporary directory"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage170",
    0, "", false, "an xml element name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage170",
    1, "", false, "an xml attribute name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "logMessage171",
    0, "VariableName", false, "variable name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Without Localhost",
    0, "", false, "Startup Checkpoint file name"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Title",
    0, "", false, "Startup Checkpoint default dialog title"),    
  
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Dialog Message",
    0, "", false, "Startup Checkpoint default dialog message"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Progress Mode",
    0, "", false, "Startup Checkpoint default progress mode"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Return Code",
    0, "", false, "Startup Checkpoint return code"),
        
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Start Log",
    0, "", false, "Startup Checkpoint file name"),
  
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint End  Log",
    0, "", false, "Startup Checkpoint file name"),  
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Startup Checkpoint Invalid Return Code",
    0, "", false, "Startup Checkpoint invalid return code"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Multiple Task Required Error",
    0, "", false, "task group title"),
        
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Multiple Tasks Selected Error",
    0, "", false, "task group title"),
        
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task resetting task group options",
    0, "", false, "task id"),

  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task resetting task group options",
    1, "", false, "task group title"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Can not update variable value",
    0, "", false, "variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Variable not found",
    0, "", false, "variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Variable not found",
    1, "", false, "application id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Variable not found",
    2, "", false, "task id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Shared variable not found",
    0, "", false, "shared variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task not found",
    0, "", false, "task id"),
  
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Task group not found",
    0, "", false, "task group id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Target not found",
    0, "", false, "task id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Invalid task option",
    0, "", false, "task group id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deselecting required task group",
    0, "", false, "task group id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Deselecting required task",
    0, "", false, "task id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Variable value invalid",
    0, "", false, "variable value"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Variable value invalid",
    1, "", false, "variable id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Can not update task selection",
    0, "", false, "task id"),
    
  new MessageTokenPropertySet(MessageAbstraction.RB_NAMES[0], "Can not update task group selection",
    0, "", false, "task group id")
			
	};

		/**
		 * Private so the table is indexed only through getMessageTokenAbstraction. Its one job is
		 * a side effect on the static index field rather than on instance state, which is why the
		 * instance carries no fields of its own. If another path ever constructed a second
		 * instance, the static field would be reassigned with a fresh index over the same table.
		 */
		private MessageTokenAbstraction(){
				// The composite key lists the three properties, resourceBundle, resourceBundleKey
				// and id, in the order the index should use. The lookup methods build their keys
				// from bundle, key and id in that same order, so the two must be changed together.
				// The trailing true is passed to SearchStructure as given. The whole
				// messageTokenAbstractions array is handed over here, so rows added to the table
				// literal take part in lookups without further registration.
				messageTokenAbstractionSearchStructure = 
						new SearchStructure(messageTokenAbstractions, MessageManager.buildCompositeKey("resourceBundle","resourceBundleKey","id"), true);
		}

		/**
		 * Lazy factory for the single instance. The first call constructs the object, which builds
		 * the search index over the whole table, so that call carries the indexing cost. Later
		 * calls find the field set and return the same object without rebuilding anything. Because
		 * every lookup is an instance method and the constructor is private, code must go through
		 * this method before it can query the table, which also guarantees the index is in place
		 * before any lookup runs.
		 */
		protected static MessageTokenAbstraction getMessageTokenAbstraction(){

			// Null means no instance has been made yet. This is the only guard that stops the
			// index from being rebuilt, so the assignment below must stay inside it.
			if(messageTokenAbstraction == null){
				// Creating the instance runs the constructor, which fills the static index field
				// before the new object is stored here. A caller that receives the instance
				// therefore finds a populated index when it calls any lookup.
				messageTokenAbstraction = new MessageTokenAbstraction();
			}

			// After the first call, this returns the identical object, so callers may cache it or
			// fetch it again without difference.
			return messageTokenAbstraction;

		}

		/**
		 * Finds the row for one token by bundle, key and numeric id. The int is turned into
		 * decimal text with id + "", so 2 becomes "2", and the three strings become a composite
		 * key for the String[] overload. For example, RB_NAMES[0], "Install Failure With Error"
		 * and 1 reach the row whose description is "exception". A number with no row under that
		 * key, such as a negative id, matches nothing and comes back as null, the same outcome
		 * isKeyValid reports as false.
		 */
		protected MessageTokenPropertySet getMessageTokenPropertySet(String resourceBundle, String resourceBundleKey, int id){
			// Building the key in bundle, key, id order mirrors the order of names given to the
			// SearchStructure in the constructor.
			return getMessageTokenPropertySet(MessageManager.buildCompositeKey(resourceBundle,resourceBundleKey,id + ""));
		}

		/**
		 * Same lookup as the int overload, but the id is passed through as text without
		 * conversion. The string "1" and the int 1 therefore build the same composite key and find
		 * the same row. Nothing here trims or parses the text before it becomes part of the key.
		 */
		protected MessageTokenPropertySet getMessageTokenPropertySet(String resourceBundle, String resourceBundleKey, String id){
			// Delegates to the String[] overload so that all three forms share one lookup path.
			return getMessageTokenPropertySet(MessageManager.buildCompositeKey(resourceBundle,resourceBundleKey,id));
		}

		/**
		 * Core row lookup every other getMessageTokenPropertySet overload ends in. It asks the
		 * index for the first row matching the whole composite key and casts it. Only
		 * MessageTokenPropertySet objects are placed in the table, so any row found fits the cast.
		 * When no row matches, the null result passes through the cast unchanged and reaches the
		 * caller as null, so callers must check before reading fields. Since only the first match
		 * is returned, a new row should use an id not yet taken under its key.
		 */
		protected MessageTokenPropertySet getMessageTokenPropertySet(String[] compositeKey){
		  // Reads the index through the private getter, so this depends on the constructor having
		  // run. Holding an instance already guarantees that.
		  return (MessageTokenPropertySet)getMessageTokenAbstractionSearchStructure().getFirstPropertySet(compositeKey);
		}

		/**
		 * Counts the rows for a message key by building a two-part key of bundle and key with no
		 * id. For example, "Invalid_outside_range" has three rows, ids 0 to 2, and
		 * "GetJarFailureOutOfSpace" has one. A key absent from the table has no rows to count.
		 * Because "requiredForReboot" keeps its ids 0 and 1 apart in the array, the count relies
		 * on matching against the index rather than on rows sitting next to each other.
		 */
		protected int getTokenSize(String resourceBundle, String resourceBundleKey){
			// The shorter key leaves the id part out, so rows of every id under this bundle and
			// key are candidates for the count.
			return getTokenSize(MessageManager.buildCompositeKey(resourceBundle,resourceBundleKey));
		}

		/**
		 * Returns how many indexed rows match the given key array. Its length is not checked here:
		 * the two-part array from the overload above counts tokens for a message, and a three-part
		 * array would narrow the match to one id. If callers treat this count as the highest id
		 * plus one, the table must keep ids under a key gap-free from 0, as its rows do, for
		 * example 0 to 4 for "The Task Factory ignores this input value".
		 */
		protected int getTokenSize(String[] compositeKey){
			// Delegates to getNumberOfMatchingKeys on the shared index. It reads through the
			// private getter like every other lookup, so it sees the single index the constructor
			// built.
			return getMessageTokenAbstractionSearchStructure().getNumberOfMatchingKeys(compositeKey);
		}

		/**
		 * Single read point for the static index inside this class. Every lookup calls it, so the
		 * index is null only if code reaches here without going through
		 * getMessageTokenAbstraction. With the private constructor, that cannot happen from an
		 * instance.
		 */
		private SearchStructure getMessageTokenAbstractionSearchStructure(){
			// Returns the static field directly. The index is built once in the constructor and is
			// not rebuilt or replaced by any code in this class.
			return messageTokenAbstractionSearchStructure;
		}

		/**
		 * Reports whether a row exists for a bundle, key and numeric id, turning the id into
		 * decimal text just as the row lookup does. For example, "logMessage69" has rows for ids 0
		 * and 1, so RB_NAMES[0], "logMessage69" and 1 gives true while id 2 gives false. Any
		 * bundle other than RB_NAMES[0] has no rows in this table at all.
		 */
		protected boolean isKeyValid(String resourceBundle, String resourceBundleKey, int id){
			// Builds the key the same way as getMessageTokenPropertySet(String, String, int), so a
			// true result here means that lookup returns a row rather than null.
			return isKeyValid(MessageManager.buildCompositeKey(resourceBundle,resourceBundleKey,id+""));
		}

		/**
		 * Existence test taking the id as text, passed through without conversion, so "1" and 1
		 * give the same answer. It pairs with the String form of getMessageTokenPropertySet and
		 * builds an identical key.
		 */
		protected boolean isKeyValid(String resourceBundle, String resourceBundleKey, String id){
			// Delegates to the String[] overload, where the one existence check lives.
			return isKeyValid(MessageManager.buildCompositeKey(resourceBundle,resourceBundleKey,id));
		}

		/**
		 * Core existence test behind both isKeyValid overloads. It runs the same first-match
		 * lookup as getMessageTokenPropertySet(String[]) but skips the cast and only asks whether
		 * a row came back. Checking here before fetching lets a caller tell a missing row apart
		 * from a found one without handling a null row itself.
		 */
		protected boolean isKeyValid(String[] compositeKey){
			// A null first match means no row carries this key, so the method returns false. Any
			// row found, whatever its fields hold, makes it return true.
			return getMessageTokenAbstractionSearchStructure().getFirstPropertySet(compositeKey) != null;
		}

}
