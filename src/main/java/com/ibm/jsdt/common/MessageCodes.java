/*
 * Gives each message a distinct int code through public static final constants, with 0 as SUCCESS
 * and every other value positive, up to 173. The class has no state and no methods, so all of its
 * behavior is the mapping from name to number. Each constant is a compile-time constant, so the
 * Java compiler copies its value into any class that reads it. Changing a number here without
 * recompiling those classes leaves them holding the old value. Values are unique but not
 * contiguous, and several numbers are skipped.
 */
package com.ibm.jsdt.common;

/**
 * Every member is static, so an instance of this class would carry nothing; callers read the codes
 * directly as MessageCodes.NAME.
 */
public class MessageCodes {

    /**
     * Private and read by no member here, so it is not part of the code table and other classes
     * cannot reach it.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2004. ";


    /**
     * Zero belongs only to this code, so a test for zero separates success from every other
     * constant, including ones whose names read as progress reports, such as PARSER_READY (17) and
     * BEAN_SERIALIZED (15).
     */
    public static final int SUCCESS = 0;
    /**
     * Every value from 0 to 28 is used, so a new constant placed in this run needs a number not
     * listed anywhere in the class. The constants are compile-time ints and can serve as case
     * labels in a switch, where two labels with the same value would fail to compile.
     */
    public static final int INCORRECT_INVOCATION = 1;
    public static final int JAVA_EXCEPTION = 2;
    public static final int SAX_EXCEPTION = 3;
    public static final int EMPTY_STACK_EXCEPTION = 4;
    public static final int LOCAL_METHOD_INVOCATION_ERROR = 5;
    public static final int CONSTRUCTOR_RETRIEVAL_ERROR = 6;
    public static final int FACTORY_HANDLER_INSTANTIATION_ERROR = 7;
    public static final int MANIFEST_LOAD_FAILURE = 8;
    public static final int BEAN_SERIALIZATION_FAILURE = 9;
    public static final int RESPONSE_FILE_TEMPLATE_ADD_FAILURE = 10;
    public static final int MISSING_RESOURCE = 11;
    public static final int INVALID_INSTALL_SIZE = 12;
    public static final int VARIABLE_MODEL_ADD_FAILURE = 13;
    public static final int PRODUCT_MODEL_NOT_CREATED = 14;
    public static final int BEAN_SERIALIZED = 15;
    public static final int VALIDATION_ENABLEMENT_FAILED = 16;
    public static final int PARSER_READY = 17;
    public static final int FACTORY_BUILT = 18;
    public static final int TRANSLATION_INFO = 19;
    public static final int START_DOC_EVENT = 20;
    public static final int END_DOC_EVENT = 21;
    public static final int NO_FILESET_FOR_LANGUAGE = 22;
    public static final int LANGUAGE_NOT_SUPPORTED = 23;
    public static final int MANIFEST_FILE_CREATION_FAILURE = 24;
    public static final int SAX_PARSER_WARNING = 25;
    public static final int SAX_PARSER_ERROR = 26;
    public static final int SAX_PARSER_FATAL_ERROR = 27;
    public static final int INVALID_OS = 28;

    /**
     * The numbering skips 29, which no constant in this class uses.
     */
    public static final int ERROR_ADDING_PRODUCT = 30;

    public static final int MISSING_TRANSLATION = 31;

    public static final int ADDING_SUITE_INTEGRATION = 32;

    public static final int FIRST_LEVEL_INDENT = 33;

    public static final int SECOND_LEVEL_INDENT = 34;

    public static final int THIRD_LEVEL_INDENT = 35;

    public static final int DESERIALIZING_BEAN = 36;

    public static final int CLASS_CAST_IMPOSSIBLE = 37;

    public static final int CLASS_NOT_FOUND = 38;

    public static final int INVALID_ATTRIBUTE_VALUE = 39;

    public static final int INVALID_ELEMENT_DATA = 40;

    public static final int SUPPORT_JAR_NOT_FOUND = 41;

    public static final int INVALID_SUPPORT_JAR_SPECIFICATION = 42;

    /**
     * Codes 43 to 46 pair each plain name with a _MULT variant. In each pair the plain form has
     * the higher number (44 against 43, and 46 against 45).
     */
    public static final int ADDING_SUITE_ENTRY_MULT = 43;

    public static final int ADDING_SUITE_ENTRY = 44;

    public static final int ADDING_SUITE_EXIT_MULT = 45;

    public static final int ADDING_SUITE_EXIT = 46;

    public static final int OVERRIDE_SHARED_VARIABLE = 47;

    /**
     * The value 48 is skipped, so the numbering goes from OVERRIDE_SHARED_VARIABLE at 47 to this
     * code at 49.
     */
    public static final int FILE_NOT_FOUND_ERROR = 49;

    public static final int COULD_NOT_ADD_TO_SUITE = 50;

    public static final int APP_DOES_NOT_EXIST = 51;

    /**
     * TIMEOUT_ERROR_ENTRY, TIMEOUT_ERROR_MAIN and TIMEOUT_ERROR_EXIT take the consecutive values
     * 52, 53 and 54.
     */
    public static final int TIMEOUT_ERROR_ENTRY = 52;

    public static final int TIMEOUT_ERROR_MAIN = 53;

    public static final int TIMEOUT_ERROR_EXIT = 54;

    public static final int PREREQ_APP_DOES_NOT_EXIST = 55;

    public static final int CONSUMER_APP_DOES_NOT_EXIST = 56;

    public static final int PROVIDER_APP_DOES_NOT_EXIST = 57;

    public static final int CONFLICT_APP_DOES_NOT_EXIST = 58;

    public static final int NO_DEFAULT_LANGUAGE_SET = 59;

    public static final int MULTIPLE_DEFAULT_LANGUAGES_SET = 60;

    public static final int ATTRIBUTE_CONFLICT = 61;

    public static final int TRANSLATED_ELEMENT_CONFLICT_ERROR = 62;

    public static final int LOGMESSAGE_ATTRIBUTE_MISSING_ERROR = 63;
    
    public static final int INVOCATION_OPTION_NOT_FOUND = 64;
    
    public static final int INVOCATION_OPTION_NUM_ARGS_INVALID = 65;
    
    public static final int INVOCATION_OPTION_MISSING_DASH = 66;
    
    public static final int INVOCATION_OPTION_REQUIRED = 67;

    public static final int INVOCATION_OPTION_ONLY_DASH = 68;

    /**
     * Differs from INVOCATION_OPTION_NUM_ARGS_INVALID (65) by one letter but holds 69. A
     * comparison against one constant will not match the other, so check the value when choosing
     * between them.
     */
    public static final int INVOCATION_OPTION_NUM_ARG_INVALID = 69;

    public static final int PROGRAM_NAME_REQUIRED = 70;

    public static final int DUPLICATE_HOSTNAME_ERROR = 71;
    
    public static final int DUPLICATE_ICON_LABEL_ERROR = 72;

    /**
     * The value 73 is skipped between DUPLICATE_ICON_LABEL_ERROR (72) and this code (74).
     */
    public static final int PRODUCT_NOT_IN_GROUP_ERROR = 74;

    public static final int DUPLICATE_PRODUCT_ERROR = 75;

    public static final int APPLICATION_NOT_FOUND = 76;
	
    public static final int VARIABLE_NOT_FOUND = 77;
	
    public static final int VARIABLE_INPUT_INVALID = 78;
	
    public static final int OS_NOT_SUPPORTED_INSTALLER = 79;
	
    public static final int DUPLICATE_GROUP_NAME_EXISTS = 80;
	
    public static final int DUPLICATE_PRODUCT_IN_GROUP = 81;

	public static final int INSTALLATION_AGENT_START_FAILED = 82;

	public static final int INVALID_COM_PORT_FOR_AGENT = 83;

	public static final int SOCKET_CREATION_FAILED = 84;

	public static final int PORT_UNAVAILABLE = 85;
	
	public static final int ERROR_WRITING_LOGFILE = 86;
    
	public static final int RPM_PROGRAM_NAME_NOT_ALLOWED = 87;
    
	public static final int RPM_ARGUMENT_ELEMENT_NOT_ALLOWED = 88;
    
	public static final int EMPTY_GROUP_NAME = 89;
    
	public static final int OS_NOT_SUPPORTED_SUITE = 90;
    
	public static final int LANGUAGE_NOT_SUPPORTED_INSTALLER = 91;
    
	public static final int LANGUAGE_NOT_SUPPORTED_SUITE = 92;
    
	public static final int RPM_PACKAGES_ELEMENT_NOT_ALLOWED = 93;
    
	public static final int APP_LOGFILE_DOES_NOT_EXIST = 94;
    
	public static final int BLANK_HOSTNAME_ERROR = 95;
    
    public static final int SER_NAME_REQUIRED = 96;
    
	public static final int BLANK_MACHINE_NAME_ERROR = 97;
    
	public static final int CANNOT_WRITE_INI_FILE = 98;
	
	public static final int NO_MACHINES_TO_INSTALL_ERROR = 99;
    
	public static final int NO_XML_EXTENSION_ERROR = 100;
    
	public static final int WSI_PREPARE_HASHTABLE_EMPTY = 101;
    
	public static final int WSI_INSTALL_STARTED = 102;
    
	public static final int WSI_INSTALL_COMPLETED = 103;

	/**
	 * The host-name codes run 104, 105 and 106. INVALID_HOSTNAME_CHARACTER then takes 108, so 107
	 * is unused.
	 */
	public static final int HOSTNAME_STARTS_WITH_NON_ALPHA = 104;

	public static final int HOSTNAME_ENDS_WITH_DOT = 105;

	public static final int HOSTNAME_ENDS_WITH_MINUS = 106;
    
    public static final int INVALID_HOSTNAME_CHARACTER = 108;
    
    public static final int DOT_FOLLOWING_DOT = 109;
    
    /**
     * INVALID_IP_FORMAT, NUMBER_OUT_OF_RANGE and CONTAINS_NONE_DIGIT_CHAR take the consecutive
     * values 110, 111 and 112.
     */
    public static final int INVALID_IP_FORMAT = 110;
    
    public static final int NUMBER_OUT_OF_RANGE = 111;
    
    public static final int CONTAINS_NONE_DIGIT_CHAR = 112;
    
    public static final int INVALID_NULL_MACHINE = 113;

    public static final int CONFLICTING_ATTRIBUTES = 114;
    
    public static final int UNLISTED_DEFAULT_LANGUAGE = 115;
    
    public static final int WSI_ERROR_INVOKING_INSTALL = 116;
    
    public static final int ERROR_CREATING_XML_DOCUMENT = 117;
    
    public static final int XML_DOES_NOT_CONFORM_WITH_SCHEMA = 118;
    
    public static final int HELPSET_NOT_FOUND = 119;
        
    public static final int NO_CONFIGURED_SOFTWARE = 120;
    
    public static final int NO_BUILT_SOFTWARE = 121;
        
    public static final int INVALID_GROUP = 122;
        
    public static final int INVALID_MACHINE = 123;
        
    public static final int NO_SOFTWARE = 124;

    /**
     * From here through ERROR_REMOVING_APPLICATION the values run 125 to 143 with no hole, even
     * where blank lines and comments separate the declarations.
     */
    public static final int CMDLN_PRODUCT_BUILD_ERROR = 125;
    public static final int CONSOLE_PRODUCT_BUILD = 126;
    public static final int SEE_LOGFILE = 127;
    public static final int INVALID_ARGUMENT = 128;
    
    public static final int MISSING_LOCALE_RESOURCE = 129;
    
    /**
     * Codes 130 to 134 are consecutive, and KEYMAKER_DISPLAY_AND_PHRASE continues the run at 135.
     */
    public static final int ADDING_CONFLICTS = 130;
    public static final int ADDING_REQUIREMENTS = 131;
    public static final int ADDING_CAPABILITY_PROVIDER= 132;
    public static final int ADDING_CAPABILITY_CONSUMER = 133;
    public static final int ADDING_APPGROUP_APPS = 134;


    public static final int KEYMAKER_DISPLAY_AND_PHRASE = 135;
    
    //Image path does not exist
    public static final int IMAGE_PATH_DOES_NOT_EXIST = 136;
    
    //Installer language not supported by solution
    public static final int INSTALLLOCALE_NOT_SUPPORTED_SOL = 137;

    //Installer language not supported by application
    public static final int INSTALLLOCALE_NOT_SUPPORTED_APP = 138;
    
    //Solution file could not be opened
    public static final int CAN_NOT_OPEN_SOLUTION = 139;
    
    //Error removing manifest
    public static final int ERROR_REMOVING_MANIFEST = 140;
    
    //Syntax error in the string
    public static final int SYNTAX_ERROR = 141;
    
    /**
     * The next used value after 143 is 145, so 144 is free.
     */
    public static final int ERROR_REMOVING_APPLICATION = 142;

    //Cannot find parser in class path
    public static final int PARSER_NOT_IN_CLASPATH = 143;
    
    //Error setting log file
    public static final int ERROR_SETTING_LOGFILE = 145;

    //OS not supported by application
    public static final int OS_NOT_SUPPORTED_APP = 146;
    
    /**
     * Takes 147, directly after OS_NOT_SUPPORTED_APP at 146. Below this point the values skip 152,
     * 154, 155, 158 and 169, so free numbers are scattered through the table and not only at its
     * end.
     */
    public static final int SOLUTION_SERIALIZED = 147; 

    //For 2 attributes that can never be used together
    public static final int TRUE_ATTRIBUTES_CONFLICT = 148; 

    //Required element data missing
    public static final int MISSING_ELEMENT_DATA = 149; 
    //No whitespace allowed in argument
    public static final int NO_ARGUMENT_WHITESPACE = 150;

    //Application does not support language specified in the task
    public static final int TASK_LANGUAGE_NO_SUPPORT_BY_APP = 151; 
    //Application specified to be added to the task multiple times 
    public static final int APP_ALREADY_IN_TASK = 153; 
    //Solution does not contain any tasks
    public static final int TASK_NO_IN_SOLUTION = 156;  
    //Solution does not contain an install task
    public static final int TASK_NO_INSTALL_TASK = 157;  

    //Invalid argument on command line
    public static final int INVALID_CMD_LINE_ARG = 159; 
    /**
     * USING_OPTION_FILE through UNKNOWN_CMD_TYPE take the consecutive values 160 to 164.
     */
    public static final int USING_OPTION_FILE = 160;
    public static final int COULD_NOT_OPEN_OPTION_FILE = 161;
    public static final int COULD_NOT_LOAD_BUNDLE = 162;
	public static final int UNKNOWN_BUILTIN_TYPE = 163;
    /**
     * The largest value in the class is 173, held by NO_LINUX_ROOT_PRIVILEGES. A new code numbered
     * above 173 cannot clash with any constant listed here.
     */
    public static final int UNKNOWN_CMD_TYPE = 164;
    
    //Access was denied when attempting to read a file
    public static final int ACCESS_DENIED = 165;
    //Invalid image root directory
    public static final int INVALID_IMAGE_ROOT = 166; 
    //Image root directory is empty
    public static final int EMPTY_IMAGE_ROOT = 167;
    //user does not have administrator authority
    public static final int USER_DOES_NOT_HAVE_ADMIN_AUTHORITY = 168;
     //no data given for attribute
    public static final int NO_DATA_WITH_ATTRIBUTE = 170;

    //A variable reference was not resolved
    public static final int INVALID_VARIABLE_REFERENCE = 171;

    //user does not have Windows administrator privileges
    public static final int NO_WIN_ADMIN_PRIVILEGES = 172;
    
    //user does not have Linux root privileges
    public static final int NO_LINUX_ROOT_PRIVILEGES = 173;

}
