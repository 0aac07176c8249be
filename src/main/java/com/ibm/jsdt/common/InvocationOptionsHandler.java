package com.ibm.jsdt.common;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>This class contains logic to help handle invocation options, such as those
 * which may be entered at the command line or via a parameter-driven interface
 * such as a GUI.</p>
 */
public abstract class InvocationOptionsHandler extends Base {

    ///////////////////////////////////////////////////////////////////////////
    //
    // Definition of Constants
    //
    ///////////////////////////////////////////////////////////////////////////

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";
	
    /**
     * Contains a list of InvocationOptionData objects hashed off their respective String options
     */
    private HashMap optionsMap;

    /**
     * the descriptions for each option. Mostly read in from a resource bundle.
     */
    protected Vector optionsDescriptions;

    /**
     * The object that will process the arguments
     */
    private Object optionsObject;

    /**
     * Starts empty so that the usage output prints a blank line rather than "null" when no
     * description was set.
     */
    private String invocationDescription = new String();

    /**
     * log file name
     */
    private String logFileName = null;

    /**
     * contains a list of InvocationOptionData objects that handle the "prompt" option.
     */
    private HashMap promptOptionsDataMap = null;

    /**
     * contains a list of InvocationOptionData objects that handle the addition of additional options.
     */
    private HashMap additionalOptionsDataMap = null;

    /**
     * contains a list of InvocationOptionData objects that handle the addition of binary wrapper id's.
     */
    private HashMap binaryWrapperIdOptionsDataMap = null;

    /**
     * Contains a list of all the options which should be processed
     */
    private HashMap processMap = null;

    /**
     * Accepts any number of arguments, because the typed line is re-parsed as a full command line.
     */
    private InvocationOptionData additionalOptionData = new InvocationOptionData("", //$NON-NLS-1$
            IGNORE_NUMBER_OF_ARGUMENTS,
            false,
            getResourceString("additional options prompt")); //$NON-NLS-1$

    /**
     * A single static instance, shared by every handler's prompt map.
     */
    private static InvocationOptionData promptOptionData = new InvocationOptionData("none", 0, false, false); //$NON-NLS-1$

    ///////////////////////////////////////////////////////////////////////////
    //
    // String options supported by this class
    //
    ///////////////////////////////////////////////////////////////////////////
    public static final String splash  = "splash_on";     //$NON-NLS-1$
    protected static final String prompt = "prompt";      //$NON-NLS-1$
    public static final String configurationFileOption = "configurationFileName"; //$NON-NLS-1$
    public static final String silentOption = "silent"; //$NON-NLS-1$

    /**
     * Solution file option.
     */
    public static final String SOLUTION_FILE_OPTION = "solutionFileName";

    public static final String ADDITIONAL_OPTIONS = "additionalOptions";   //$NON-NLS-1$
    protected static final String questionMark = "?";   //$NON-NLS-1$
    private static final String version = "version";  //$NON-NLS-1$
    /**
     * A sentinel for "do not check the count"; real counts are zero or more.
     */
    private static final int IGNORE_NUMBER_OF_ARGUMENTS = -1;
    protected static final String binaryWrapperPathOption = "binaryWrapperPath"; //$NON-NLS-1$

    public static final String ISIT_HOME_OPTION = "solutionEnablerHome";
    public static final String LOGFILE_OPTION = "logFileName";                 //$NON-NLS-1$

    /**
     *  Whether the display of command line usage has been requested via the "?" option.
     */
    private boolean displayUsageOptionEnabled     = false;
    /**
     * Permitted by default. Turning this off suppresses usage requested through "?", but not the
     * usage printed on invalid input, which calls outputCorrectUsageMsg directly.
     */
    private boolean displayUsagePermitted         = true;

    /** Indicates if additional options have been processed */
    private boolean areAdditionalOptionsProcessed = false;

    /**
     * An option that allows inventory collectors to determine which specific binary wrapper is leveraged for collection.
     */
    protected static final String BINARY_WRAPPER_ID_OPTION = "binaryWrapperId"; //$NON-NLS-1$

    protected static final String ENABLE_SUPPORT_TRACE = "enableSupportFrameworkTrace";
    protected static final String ENABLE_SE_TRACE = "enableSolutionDeployerTrace";
    protected static final String SUPPORT_TRACE_FILE = "supportFrameworkTraceFile";
    protected static final String SE_TRACE_FILE = "solutionDeployerTraceFile";
    protected static final String SUPPORT_TRACE_FILE_SIZE = "maxSupportFrameworkTraceFileSize";
    protected static final String SE_TRACE_FILE_SIZE = "maxSolutionDeployerTraceFileSize";

    protected static final String SKIP_WELCOME_PANEL = "skipWelcomePanel";
    
    public static final String REMOTE_LEAVE_FILES = "remoteLeaveFiles";

    /**
     * The shared trace logger, so trace options set here affect all users of TraceLogger.
     */
    private TraceLogger traceLogger = TraceLogger.getInstance();

    /** SOLUTION Launcher option */
    public static final String SOLUTION_LAUNCHER_OPTION = "solutionLauncher";
    
    ///////////////////////////////////////////////////////////////////////////
    //
    // Class Constructors
    //
    ///////////////////////////////////////////////////////////////////////////


    /**
     *
     * Class Constructor
     */
    public InvocationOptionsHandler(Object optionsObject) {
        this();
        setOptionsObject(optionsObject);
    }


    /**
     * Class Constructor
     */
    public InvocationOptionsHandler() {}


    ///////////////////////////////////////////////////////////////////////////
    //
    // Public Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Outputs on-screen descriptions of options; the arguments are ignored.
     */
    public void outputCorrectUsageMsg(String args[]) {
        outputCorrectUsageMsg();
    }


    /**
     * Outputs on-screen descriptions of options.
     */
    private void outputCorrectUsageMsg() {
        // The invocation description is printed first, then the option help in the order it was
        // added. The closing message carries the exit flag.
        System.out.println(getInvocationDescription());

        Vector optionsDescriptions = getOptionsDescriptions();

        /*
         * Print out the option help
         */
        for (int ii = 0; ii < optionsDescriptions.size(); ii++) {
            System.out.println(optionsDescriptions.elementAt(ii));
        }

        JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage1", "InvocationOptionsHandler", 1);
        jmo.setExitFlag(true);
        MessageDisplayer.displayMessage(jmo);

    }

    /**
     * Outputs the given error message to the console
     *
     * @param messageCode
     */
    protected void outputErrorMessage(int messageCode) {
        outputErrorMessage(messageCode, null);
    }


    /**
     * Outputs the given error message to the console
     *
     * @param messageCode
     */
    protected void outputErrorMessage(int messageCode, String parms) {

        // The resource key is "logMessage" plus the code, for example 67 gives "logMessage67".
        // parms is one comma-separated string.
        String msgPrefix = "logMessage";

        System.out.println(
                parms == null
                ? ResourceStringManager.getResourceString(msgPrefix + messageCode, ResourceStringManager.mainManagerNLS())
                : ResourceStringManager.getResourceString(msgPrefix + messageCode, ResourceStringManager.mainManagerNLS(), parms));

        // When pausing is on, this waits for a single byte from stdin, normally Enter, so the
        // message can be read. A read error is ignored.
        if (MainManager.getMainManager().getPause()) {
            String mesg = ResourceStringManager.getResourceString("press enter to continue", ResourceStringManager.mainManagerNLS());
            System.out.println(mesg);

            try {
                System.in.read();
            } catch (IOException ioe) {}
        }

    }


    /**
     * Parse a command-line specifying legal arguments.  The general form of a valid command line is:
     * <dl>            <ul><dt>-{Option} [ {Argument} [...] ]</ul>
     * </dl>
     */
    public void processCommandlineOptions(String[] argv) {
        // The log file is set before parsing so that any error raised while reading the options is
        // already written to that file.
        int ii = 0;
        if (getLogFileName() != null) {
            JSDTMessageLogger.setLogFileName(getLogFileName());
        }

        // Each pass consumes one option and its arguments. For example {"-LogFileName", "a.log",
        // "-silent"} yields "logfilename" -> {"a.log"} and then "silent" -> {}.
        while (ii < argv.length) {
            //			first element will be an option.
            if (!argv[ii].startsWith("-")) { //$NON-NLS-1$
                //				if we get back here, we have an invalid option
                outputErrorMessage(MessageCodes.INVOCATION_OPTION_MISSING_DASH);
                outputCorrectUsageMsg();
            }

            //			removes the leading '-' and turn it into lower case...
            String option = argv[ii].substring(1).toLowerCase();

            //			The rest of the arguments (not including another option) are arguments
            int jj;
            // Arguments run up to the next token that starts with "-". A value that itself begins
            // with "-", such as a negative number, is read as a new option.
            for (jj = ii + 1; jj < argv.length && !argv[jj].startsWith("-"); jj++) //$NON-NLS-1$
            ;
            // Holds jj - ii - 1 arguments. With ii = 0 and jj = 2 that is one argument, and an
            // option followed straight by another option gets an empty array.
            String commandlineOptionArguments[] = new String[jj - ii - 1];
            for (int argIndex = 1; argIndex < jj - ii; argIndex++) {
                commandlineOptionArguments[argIndex - 1] = argv[ii + argIndex];
            }
            ii = jj;

            validateOption(option, commandlineOptionArguments);
            // If an option is repeated, the later occurrence replaces the earlier one's arguments.
            // Validation runs before storing, so the count check applies to every stored entry.
            getProcessMap().put(option, commandlineOptionArguments);
        }
    }


    /**
     * Processes options using prompted, "post command line", user input.
     *
     * @param invocationOptionData the data for the command line option specified.
     * @param invocationOption one of error-on-stdin prompting, installation componenet selection prompting, or additional option prompting
     * @param processingAdditionalOptions are we prompting for additional options to be processed?
     */
    public void processUserPromptedOptions(InvocationOptionData invocationOptionData, String invocationOption, boolean processingAdditionalOptions) {

        //get user input from stdin
        try {
            // Reads one line from stdin and splits it on whitespace. An empty line gives a
            // zero-length argument array, which validateOption then checks against the expected
            // count.
            System.out.print(invocationOptionData.getPromptString());

            //wrap inputstream reader in a buffered reader to get the user's additional options.
            InputStreamReader isr = new InputStreamReader(System.in);
            BufferedReader br = new BufferedReader(isr);
            String userInput = br.readLine();

            //create token list.
            StringTokenizer st = new StringTokenizer(userInput == null ? "" : userInput);
            //store in an array
            int numTokens = st.countTokens();
            String[] userOptionArguments = new String[numTokens];
            int i = 0;
            while (st.hasMoreTokens()) {
                userOptionArguments[i] = st.nextToken();
                i++;
            }

            // A prompted answer for a required option is stored under that option's own key. It is
            // processed later with the command-line entries.
            if (!processingAdditionalOptions) {
                validateOption(invocationOption, userOptionArguments);
                getProcessMap().put(invocationOption, userOptionArguments);
            } else {
                //process additional options.
                processCommandlineOptions(userOptionArguments);
            }

        } catch (IOException e) {
            JSDTMessageLogger.logMessage("", e);
            e.printStackTrace();
        }

        //cache whether additional options have been processed.
        areAdditionalOptionsProcessed = processingAdditionalOptions;

    }

    /*
     * General method to process invocation options from specified source (i.e.
     * cmd line, GUI widgets), all subclasses should supply how the options
     * should be processed.
     */
    public void processOptions(String[] argv) {
        // The steps run in a fixed order. First the command line is parsed. Missing required
        // options are then prompted for or reported, and additional options are prompted for.
        // Handlers run only after that, and usage is shown last.
        processCommandlineOptions(argv);
        HashMap processOptionsMap = getProcessMap();

        //find out if additional options should be prompted for and processed.

        boolean additionalOptionPrompt = false;

        // Walk the InvocationOptionsHandlerMethod map and process the results
        Iterator itt = getInvocationOptionsHandlerMethodMap().entrySet().iterator();

        /*
         * Capture whether the "prompt" command line option has been specified.
         * This will be used when determining whether to prompt for additional arguments.
         *
         * NOTE that this does not take into consideration the use of the "?" option.
         */
        boolean isPromptSpecified = processOptionsMap.get(InvocationOptionsHandler.prompt) != null;

        while (itt.hasNext()) {
            // Iterates the handler's registered options, not the ones the user typed, so that
            // missing required options can be detected.
            Map.Entry me = (Map.Entry)itt.next();

            // If we've not found prompt additional options, then keep checking.
            additionalOptionPrompt = !additionalOptionPrompt ? me.getKey().toString().equalsIgnoreCase(InvocationOptionsHandler.ADDITIONAL_OPTIONS) : additionalOptionPrompt;

            InvocationOptionData optionData = (InvocationOptionData)me.getValue();

            if (optionData.getRequired()) {
                String option = me.getKey().toString();
                String commandlineOptionArguments[] = (String[])processOptionsMap.get(option);

                // this option is required, but no option was found

                if (commandlineOptionArguments == null) {
                    // With -prompt, a missing required option is asked for on stdin instead of
                    // being reported as an error.
                    if (isPromptSpecified) {
                        processUserPromptedOptions(optionData, option, false);
                    } else if (processOptionsMap.get(InvocationOptionsHandler.questionMark) != null || processOptionsMap.get(InvocationOptionsHandler.version) != null) {
                        //the user has requested, via the "?" or "version" option,
                        //to see information instead of running.
                        //Allow processing to continue
                    } else { //error

                        //output error message
                        outputErrorMessage(MessageCodes.INVOCATION_OPTION_REQUIRED, option);
                        //interrupt processing and display command line usage on screen
                        outputCorrectUsageMsg();
                    }
                }
            }
        }

        /*
         * The command line options have been processed by this point in the code.
         * Prompt the user for optional installation parameters, if we have not
         * already prompted the user with the previous call.  The previous call would
         * have prompted the user if the command line required an argument, if required
         * arguments were missing.
         */
        if (!areAdditionalOptionsProcessed && isPromptSpecified && additionalOptionPrompt) {
            processUserPromptedOptions(additionalOptionData, InvocationOptionsHandler.ADDITIONAL_OPTIONS, true);
        }

        // Iterate through all of the commandLineOptions the user passed in and process them
        itt = processOptionsMap.entrySet().iterator();
        // This walks everything collected so far: command-line entries, prompted required options
        // and additional options. HashMap order is undefined, so no handler may rely on another
        // having run first.
        while (itt.hasNext()) {
            Map.Entry me = (Map.Entry)itt.next();

            // the value holds the arguments given for the option
            String commandlineOptionArguments[] = (String[])me.getValue();
            String option = me.getKey().toString();
            // Every key here passed validateOption when it was stored, so a registered entry is
            // looked up.
            InvocationOptionData optionData = (InvocationOptionData)getInvocationOptionsHandlerMethodMap().get(option);

            // Entries whose data reports no processing, such as those used only for parsing, are
            // kept in the map but never invoked.
            if (optionData.getProcessOption()) {
                processOption(option, commandlineOptionArguments, optionData);
            }
        }

        // If we need to display the usage information we will do so and exit the program.

        if (isDisplayUsageOptionEnabled()) {
            // Runs after all handlers, because the "?" handler only sets a flag. Usage is printed
            // only if it is also still permitted.
            outputCorrectUsageMsg();
        }
    }

    /**
     * Handles invocation of the processing method of a particular
     * InvocationOptionData Object.
     *
     * @param option The name of the option to invoke the processing of.
     * @param args The arguments to pass to the specific option processing method.
     */
    private void processOption(String option, String[] args, InvocationOptionData optionData) {
        // Invoke the appropriate method to process the argument.
        // not worrying about the return value.
        Class myClass = getOptionsObject().getClass();
        Method method = null;
        try {
            // The handler is found by name and must be public, with a single String[] parameter.
            // getMethod sees only public methods.
            method = myClass.getMethod(optionData.getArgumentMethod(), new Class[]{args.getClass()});
            method.invoke(getOptionsObject(), new Object[]{args});
        } catch (NoSuchMethodException nsme) {
            // the method may also be in this class.
            myClass = this.getClass();
            try {
                method = myClass.getMethod(optionData.getArgumentMethod(), new Class[]{args.getClass()});
                method.invoke(this, new Object[]{args});
            } catch (Exception e) {
                // The method used to process the argument could not be found or invoked; log it.
                JSDTMessageLogger.logMessage(MessageCodes.LOCAL_METHOD_INVOCATION_ERROR, true, true, e,
                                             optionData.getArgumentMethod() + "," + myClass);
            }
        } catch (Exception e) {
            // The method used to process the argument could not be invoked; log it.
            JSDTMessageLogger.logMessage(MessageCodes.LOCAL_METHOD_INVOCATION_ERROR, true, true, e,
                                         optionData.getArgumentMethod() + "," + myClass);
        }
    }


    /**
     * Ensures that the option passed in by the scraping logic is valid and that the number of arguments received is valid.
     *
     * @param option The option the data is for.
     * @param args The arguments that we want to validate.
     */
    protected void validateOption(String option, String[] args) {
        InvocationOptionData optionData = (InvocationOptionData)getInvocationOptionsHandlerMethodMap().get(option);
        if (optionData == null) {
            //this is an invalid option
            if (option.length() != 0) {
                outputErrorMessage(MessageCodes.INVOCATION_OPTION_NOT_FOUND, option);
            } else {
                outputErrorMessage(MessageCodes.INVOCATION_OPTION_ONLY_DASH);
            }
            outputCorrectUsageMsg();
        }

        // The count is checked only for options that are processed and that declare a fixed count.
        // IGNORE_NUMBER_OF_ARGUMENTS (-1) accepts any number.
        if (optionData.getProcessOption() &&
            optionData.getNumberOfArguments() != args.length && optionData.getNumberOfArguments() != IGNORE_NUMBER_OF_ARGUMENTS) {
            // Exactly one supplied argument uses message 69 with "option,expected". Any other
            // count uses message 65 with "option,expected,given", for example "logfilename,1,2".
            if (args.length == 1) {
                outputErrorMessage(MessageCodes.INVOCATION_OPTION_NUM_ARG_INVALID, option + "," + optionData.getNumberOfArguments());
            } else {
                outputErrorMessage(MessageCodes.INVOCATION_OPTION_NUM_ARGS_INVALID,
                                   option + "," + optionData.getNumberOfArguments() + "," + args.length);
            }
            outputCorrectUsageMsg();
        }
    }


    public void setDisplayUsagePermitted(boolean permit) {
        this.displayUsagePermitted = permit;
    }


    private boolean isDisplayUsagePermitted() {
        return this.displayUsagePermitted;
    }


    /**
     * This method is used to set the displayUsgeOption. As a result, display of the
     * usage is desabled by default and would need to be enbaled
     *
     */
    public void enableDisplayUsage(String[] args) {
        setDisplayUsageOptionEnabled(true);
    }

    /**
     * Enable display usage.
     */
    public void setDisplayUsageOptionEnabled(boolean showUsage) {
        this.displayUsageOptionEnabled = showUsage;
    }


    private boolean isDisplayUsageOptionEnabled() {
        return displayUsageOptionEnabled && isDisplayUsagePermitted();
    }

    /**
     * Gets the promptOptionDataMap for handling "prompt" options.
     *
     * @return the HashMap that stores InvocationOptionData objects for the "prompt" option.
     */
    protected HashMap getPromptOptionDataMap() {

        // Built once and cached, unlike the configuration, solution file, silent and binary
        // wrapper path maps, which are new on every call.
        if (promptOptionsDataMap == null) {
            promptOptionsDataMap = new HashMap();
            promptOptionsDataMap.put(prompt.toLowerCase(),
                                     InvocationOptionsHandler.promptOptionData);
        }

        return promptOptionsDataMap;

    }


    /**
     * Gets a map used for setting the configuration file name
     *
     * @return configuration file options
     */
    protected HashMap getConfigurationFileMap() {

        // Expects exactly one argument. The main manager's own pass stores it (setMainINIFileName),
        // so a task's pass only accepts it.
        HashMap configurationFileMap = new HashMap();

        configurationFileMap.put(configurationFileOption.toLowerCase(),
                                 new InvocationOptionData("", 1, false, false));

        return configurationFileMap;

    }

    /**
     * Gets the map for handling the "additionalOptions" option.
     *
     * @return additional options map
     */
    protected HashMap getAdditionalOptionDataMap() {

        if (additionalOptionsDataMap == null) {
            additionalOptionsDataMap = new HashMap();
            additionalOptionsDataMap.put(InvocationOptionsHandler.ADDITIONAL_OPTIONS.toLowerCase(),
                                         additionalOptionData);
        }

        return additionalOptionsDataMap;

    }


    /**
     * Gets a map used for setting the solution file name
     *
     * @return solution file options
     */
    protected HashMap getSuiteFileMap() {

        HashMap configurationFileMap = new HashMap();

        configurationFileMap.put(SOLUTION_FILE_OPTION.toLowerCase(),
                                 new InvocationOptionData("setSolutionFileName", 1));
        return configurationFileMap;
    }

    protected HashMap getSilentOptionMap() {

        // Registered so that "-silent" passes validation.
        HashMap silentOptionMap = new HashMap();

        silentOptionMap.put(silentOption.toLowerCase(),
                            new InvocationOptionData("", 0, false, false));
        return silentOptionMap;
    }

    /**
     * Generates a map to be used for setting a path as to where to search for/where to place a binary wrapper.
     *
     * @return binary wrapper path options
     */
    protected HashMap getBinaryWrapperPathOptionMap() {

        HashMap binaryWrapperPathOptionMap = new HashMap();

        binaryWrapperPathOptionMap.put(binaryWrapperPathOption.toLowerCase(),
                                       new InvocationOptionData("setBinaryWrapperPath", 1));

        return binaryWrapperPathOptionMap;

    }


    /**
     * Gets a map to be used for setting the id of the binary wrapper.
     *
     * @return binary wrapper id options
     */
    protected HashMap getBinaryWrapperIdOptionMap() {
        if (binaryWrapperIdOptionsDataMap == null) {
            binaryWrapperIdOptionsDataMap = new HashMap();
            binaryWrapperIdOptionsDataMap.put(BINARY_WRAPPER_ID_OPTION.toLowerCase(),
                                              new InvocationOptionData("setBinaryWrapperId", 1));
        }

        return binaryWrapperIdOptionsDataMap;
    }

    /**
     * A simple lookup method. Used to determine which methods are available to be used for a given option. This method
     * can be overwritten by the above classes in the hierarchy so that they can provide the HashMap holding information
     * on the corresponding methods.
     *
     * @return A map of options.
     */
    protected HashMap getInvocationOptionsHandlerMethodMap() {
        // Built once. Subclasses may override it to add their own entries, keyed in lower case to
        // match the parsed option names.
        if (optionsMap == null) {
            optionsMap = new HashMap();

            optionsMap.put(questionMark, new InvocationOptionData("enableDisplayUsage"));
            optionsMap.put(version, new InvocationOptionData("showBuildProperties"));

            //support trace feature
            optionsMap.put(ENABLE_SUPPORT_TRACE.toLowerCase(), new InvocationOptionData("enableSupportTrace", 0, false, true));
            optionsMap.put(ENABLE_SE_TRACE.toLowerCase(), new InvocationOptionData("enableSolutionEnablerTrace", 0, false, true));
            optionsMap.put(SUPPORT_TRACE_FILE.toLowerCase(), new InvocationOptionData("setSupportTraceFile", 1, false, true));
            optionsMap.put(SE_TRACE_FILE.toLowerCase(), new InvocationOptionData("setSolutionEnablerTraceFile", 1, false, true));
            optionsMap.put(SUPPORT_TRACE_FILE_SIZE.toLowerCase(),
                    new InvocationOptionData("setSupportFrameworkTraceFileSize", 1, false, true));
            optionsMap.put(SE_TRACE_FILE_SIZE.toLowerCase(),
                    new InvocationOptionData("setSolutionEnablerTraceFileSize", 1, false, true));

            optionsMap.put(SOLUTION_LAUNCHER_OPTION.toLowerCase(), new InvocationOptionData("setOneClick", 0, false, true));
            
            optionsMap.put(SKIP_WELCOME_PANEL.toLowerCase(), new InvocationOptionData("setSkipWelcomePanel", 0, false, true));
            
            optionsMap.put(REMOTE_LEAVE_FILES.toLowerCase(),new InvocationOptionData("setRemoteLeaveFiles", 0, false, true));
            
        }
        return optionsMap;
    }

    /**
     * Gets descriptions of each of the possible invocation options.  These descriptions are used for display at the
     * command-line when the "?" option is specified as well as on errors in invocation.
     *
     * @return Vector containing textual descriptions ("help") for each of the potential invocation
     *         options.
     */
    protected Vector getOptionsDescriptions() {
        if (optionsDescriptions == null) {
            // Built once. The order of adds is the order of the printed help, so the more
            // important options come first.
            optionsDescriptions = new Vector();

             //descriptions for various options...
            optionsDescriptions.add(getResourceString("option description"));

            //general options...
            optionsDescriptions.add(getResourceString("display command help option", questionMark));

            optionsDescriptions.add(getResourceString("Enable Se Trace Desc", ENABLE_SE_TRACE));
            optionsDescriptions.add(getResourceString("Enable Support Trace Desc", ENABLE_SUPPORT_TRACE));
            optionsDescriptions.add(getResourceString("Se Trace File Desc", SE_TRACE_FILE));
            optionsDescriptions.add(getResourceString("Support Trace File Desc", SUPPORT_TRACE_FILE));
            optionsDescriptions.add(getResourceString("Max Se Trace Size Desc", SE_TRACE_FILE_SIZE));
            optionsDescriptions.add(getResourceString("Max Support Trace Size Desc", SUPPORT_TRACE_FILE_SIZE));
            optionsDescriptions.add(getResourceString("Skip Welcome Panel Desc",SKIP_WELCOME_PANEL));

        }

        return optionsDescriptions;
    }

    /**
     * Appends the given descriptions to the option descriptions. <br>
     *
     * Note that the order in which the options are added to this vector is the order of presentation of the options to
     * the user--so the "more important" options need to be near the top of this list.
     *
     * @param optsDestn - A vector of option descriptions.
     */

    public void setOptionsDescriptions(Vector optsDestn) {
        // Appends to the list built by getOptionsDescriptions, which must therefore have run
        // first. The default entries stay ahead of the appended ones.
        optionsDescriptions.addAll(optsDestn);
    }

    /**
     * Retrieves the invocation description.
     *
     * @return the invocation description
     */
    protected String getInvocationDescription() {
        return invocationDescription;
    }

    /**
     * Sets the invocation options description.
     *
     * @param myInvocationDescription
     */
    public void setInvocationDescription(String myInvocationDescription) {
        invocationDescription = myInvocationDescription;
    }

    /**
     * Set the log file name.
     *
     * @param myLogFileName String log file name
     */
    public void setLogFileName(String myLogFileName) {
        logFileName = myLogFileName;
    }

    /**
     * Get the log file name.
     *
     * @return String log file name
     */
    protected String getLogFileName() {
        return logFileName;
    }


    /**
     * @return Returns the optionsObject.
     */
    protected Object getOptionsObject() {
        return optionsObject;
    }

    /**
     * @param newOptionsObject The optionsObject to set.
     */
    protected void setOptionsObject(Object newOptionsObject) {
        this.optionsObject = newOptionsObject;
    }

    /**
     * Retrieve processMap which contains a list of all options to be process.
     *
     * @return HashMap of options to be process
     */
    protected HashMap getProcessMap() {
        if (processMap == null) {
            processMap = new HashMap();
        }
        return processMap;
    }

    /**
     * This method is used to enable the support trace functionality.
     *
     * @param args
     */
    public void enableSupportTrace(String[] args) {
        traceLogger.setSupportTraceEnabled(true);
        traceLogger.setSupportTraceEnabledOnCmdLine(true);
    }

    /**
     * This method is used to enable the solution enabler trace functionality.
     *
     * @param args
     */
    public void enableSolutionEnablerTrace(String[] args) {
        traceLogger.setSolutionEnablerTraceEnabled(true);
        traceLogger.setSolutionEnablerTraceEnabledOnCmdLine(true);
    }

    /**
     * This method is used to set the support trace file.
     *
     * @param args
     */
    public void setSupportTraceFile(String[] args) {

        TraceSettingsInputValidator tsiv = new TraceSettingsInputValidator();
        char invalidChar = 0;
        // validateFileName returns 0 when the name is acceptable, and otherwise returns the
        // offending character, which is shown in the message. args[0] exists because validation
        // enforced one argument.
        if ( (invalidChar = tsiv.validateFileName(args[0])) == 0) {
            traceLogger.setSupportTraceFile(args[0]); //args[0] contains the trace file
            traceLogger.setSupportFileSetOnCmdLine(true);
        } else {

            JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid File Name Character", "JsdtTask", 1,
                    new String[] {ResourceStringManager.getResourceString(
                    "Support Trace File",ResourceStringManager.mainManagerNLS()), invalidChar + ""});
            // A rejected file name displays a message flagged to exit rather than falling back to
            // a default file.
            jmo.setExitFlag(true);
            MessageDisplayer.displayMessage(jmo);
        }
    }

    /**
     * This method is used to set the solution enabler trace file
     *
     * @param args
     */
    public void setSolutionEnablerTraceFile(String[] args) {

        TraceSettingsInputValidator tsiv = new TraceSettingsInputValidator();
        char invalidChar = 0;
        // Same rule as the support trace file: 0 means accepted, otherwise the returned character
        // is reported.
        if ( (invalidChar = tsiv.validateFileName(args[0])) == 0) {
            traceLogger.setSolutionEnablerTraceFile(args[0]); //args[0] contains the trace file
            traceLogger.setSolutionEnablerFileSetOnCmdLine(true);
        } else {
        	JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid File Name Character", "JsdtTask", 1,
                    new String[] {ResourceStringManager.getResourceString(
                    "Solution Enabler Trace File",ResourceStringManager.mainManagerNLS()), invalidChar + ""});
            jmo.setExitFlag(true);
            MessageDisplayer.displayMessage(jmo);
        }
    }

    /**
     * This method is used to set the support trace file size
     *
     * @param args
     */
    public void setSupportFrameworkTraceFileSize(String[] args) {

        TraceSettingsInputValidator tsiv = new TraceSettingsInputValidator();
        // parseInt is reached only after validateFileSize has accepted the text.
        if (tsiv.validateFileSize(args[0])) {
            traceLogger.setMaxSupportTraceFileSize(Integer.parseInt(args[0]));
            traceLogger.setSupportFileSizeSetOnCmdLine(true);
        } else {
        	JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid File Size", "JsdtTask", 1,
                    new String[] {args[0], MainManager.getMainManager().getResourceString(
                    "Support Trace File")});
            jmo.setExitFlag(true);
            MessageDisplayer.displayMessage(jmo);
        }
    }

    /**
     * This method is used to set the solution enabler trace file size
     *
     * @param args
     */
    public void setSolutionEnablerTraceFileSize(String[] args) {

        TraceSettingsInputValidator tsiv = new TraceSettingsInputValidator();
        // parseInt is reached only after validateFileSize has accepted the text. A rejected size
        // displays a message flagged to exit.
        if (tsiv.validateFileSize(args[0])) {
            traceLogger.setMaxSolutionEnablerTraceFileSize(Integer.parseInt(args[0]));
            traceLogger.setSolutionEnablerFileSizeSetOnCmdLine(true);
        } else {
        	JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid File Size", "JsdtTask", 1,
                    new String[] {args[0], MainManager.getMainManager().getResourceString(
                    "Solution Enabler Trace File")});
            jmo.setExitFlag(true);
            MessageDisplayer.displayMessage(jmo);
        }
    }

    /**
     * Invocation option that allows for the Welcome panel to be skipped
     *
     * @param args
     */
    public void setSkipWelcomePanel(String[] args){
        MainManager.getMainManager().setSkipWelcomePanel(true);
    }

    /**
     * Marks the install as "one-click" (launched via SOLUTION Launcher)
     *
     * @param args
     */
    public void setOneClick(String[] args){
        MainManager.getMainManager().setOneClick(true);
    }

    /**
     * Sets the property that keeps the remote files in place.
     *
     * @param args
     */
    public void setRemoteLeaveFiles(String[] args){
        // The property name is the option name itself, "remoteLeaveFiles".
        RxaHelper.setIiaProperty(REMOTE_LEAVE_FILES, "true");
    }
    
}
