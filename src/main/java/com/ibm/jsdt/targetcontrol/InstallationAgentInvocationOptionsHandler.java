package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.InvocationOptionData;
import com.ibm.jsdt.common.InvocationOptionsHandler;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.TraceSettingsInputValidator;
import com.ibm.jsdt.rxa.RxaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Purpose:  Class that defines the contents of the invocation private member of
 * the specific invoker values for the current invoker.
 *
 *
 */
public class InstallationAgentInvocationOptionsHandler extends InvocationOptionsHandler {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2006. ";

    /**
     * stop option.
     */
    public static final String stop = "stop";

    /**
     * leaveFiles option.
     */
    public static final String leaveFiles = "leaveFiles";

    /**
     * communicationPort option.
     */
    public static final String communicationPort = "communicationPort";

    /**
     * Only the invocation name passed into the usage description.
     */
    private static final String invocation  = "IIA_DebugInstallationAgent";

    /**
     * Static, so the map and the description list are built once and shared by every instance.
     */
    private static HashMap myMap = null;

    private static Vector myOpts = null;

    private static TraceSettingsInputValidator settingsValidator = null;

    /**
     * Constructor for InstallationAgentInvocationOptionsHandler class.
     */
    public InstallationAgentInvocationOptionsHandler(Object optionsObject) {
        super(optionsObject);
    }


    /**
     * Method getInvocationOptionsHandlerMethodMap.
     * @return HashMap containing method maps etc.
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getInvocationOptionsHandlerMethodMap()
     */
    @Override
    protected HashMap getInvocationOptionsHandlerMethodMap() {

        if (myMap == null) {

            // Starts from the base class's options and adds prompt and additional options on top.
            // Options added later replace earlier ones with the same key.
            this.myMap = new HashMap(super.getInvocationOptionsHandlerMethodMap());

            myMap.putAll(getPromptOptionDataMap());
            myMap.putAll(getAdditionalOptionDataMap());
            // Keys are lower-cased, like the lower-cased argument list used when reading the
            // properties file.
            myMap.put(
                InstallationAgentInvocationOptionsHandler
                    .leaveFiles
                    .toLowerCase(),
                new InvocationOptionData("setLeaveFiles"));
            myMap.put(
                InstallationAgentInvocationOptionsHandler
                    .stop
                    .toLowerCase(),
                new InvocationOptionData("stopAgent"));
            myMap.put(
                InstallationAgentInvocationOptionsHandler
                    .communicationPort
                    .toLowerCase(),
                    new InvocationOptionData("setCommunicationPort",1));
            // Registered with no method name and one value.
            myMap.put(
                "task".toLowerCase(),
                new InvocationOptionData("", 1, false, false));

        }

        return this.myMap;

    }

    /**
     * Method getOptionsDescriptions.
     * @return String
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getOptionsDescriptions()
     */
    @Override
    protected Vector getOptionsDescriptions() {

        if (myOpts == null) {
            // Adds to the Vector returned by the base class, not to a copy.
            myOpts = super.getOptionsDescriptions();
            myOpts.add(
                getResourceString(
                    "SuiteRMIServer stop option",
                    InstallationAgentInvocationOptionsHandler.stop));
            myOpts.add(
                getResourceString(
                    "SuiteRMIServer leave option",
                    InstallationAgentInvocationOptionsHandler.leaveFiles));
            myOpts.add(
                getResourceString(
                    "InstallationAgent communicationPort option",
                    InstallationAgentInvocationOptionsHandler.communicationPort));
        }
        return myOpts;
    } // end getOptionsDescriptions

    /**
     * Method getInvocationDescription.
     * @return String
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#getInvocationDescription()
     */
    @Override
    protected String getInvocationDescription() {

        return getResourceString("SuiteRMIServer invocation desc", invocation);
    }

    /**
     * Check the IIA property file for several trace-related properties.  If they are found and their values are valid, and no such "-" option was passed in,
     * set the value of the TraceLogger
     * @param args command line arguments
     * @return the new args list
     */
    private String[] evaluateStartupProperties(String[] args){

        // A mutable copy, so options taken from the properties file can be appended. The
        // lower-cased copy gives case-insensitive checks for options already on the command line.
        ArrayList argList = new ArrayList(Arrays.asList(args));
        ArrayList lowerCaseArgs = getLowerCaseList(argList);
        
        Properties props =  RxaHelper.getIiaProperties();
        
        // A missing properties file is treated as empty, so every check below finds nothing.
        props = (props==null) ? new Properties() : props;


        // Trace settings from the file apply only when the matching option is absent from the
        // command line. They go straight to the TraceLogger before the arguments are processed.
        checkTraceEnabled("enableSolutionDeployerTrace",lowerCaseArgs,props);
        checkTraceEnabled("enableSupportFrameworkTrace",lowerCaseArgs,props);

        checkTraceFileName(lowerCaseArgs,"solutionDeployerTraceFile",props);
        checkTraceFileName(lowerCaseArgs,"supportFrameworkTraceFile",props);

        checkTraceFileSize(lowerCaseArgs,"maxSupportFrameworkTraceFileSize",props);
        checkTraceFileSize(lowerCaseArgs,"maxSolutionDeployerTraceFileSize",props);

        // A true leaveFiles property is turned into a -leaveFiles argument rather than set
        // directly. It is added even if the option is already present.
        if(props!=null &&
           props.getProperty("leaveFiles")!=null &&
           new Boolean(props.getProperty("leaveFiles").toLowerCase()).booleanValue() ){
            argList.add("-leaveFiles");
        }

        // A command-line port wins. A port of "0" in the file counts as unset, so nothing is
        // added.
        if(!lowerCaseArgs.contains("-communicationPort".toLowerCase())){
            //add a communication port if one is listed in the props file but not overridden on the command line.
            String comPort = props.getProperty("communicationPort");
            if(comPort!=null && !comPort.equals("0")){
            	argList.add("-communicationPort");
        		argList.add(comPort);
            }
        }

        // Returns the original arguments plus the -leaveFiles and -communicationPort entries added
        // here.
        return (String[]) argList.toArray(new String[argList.size()]);

    }

    /**
     * Check the given property against the properties to see if the property exists and is true
     * if so and the arg list does not contain it, set the property in the TraceLogger
     *
     * @param option
     * @param lowerCaseArgs
     * @param props
     */
    private void checkTraceEnabled(String option, List lowerCaseArgs, Properties props){
        // Only a value reading "true" in any case turns tracing on. The file never turns off a
        // trace already enabled.
        if(!lowerCaseArgs.contains( ("-"+option).toLowerCase() ) &&
           props.getProperty(option)!=null &&
           new Boolean(props.getProperty(option).toLowerCase()).booleanValue() ) {
            // Any option other than enableSolutionDeployerTrace is treated as the support
            // framework trace.
            if(option.equals("enableSolutionDeployerTrace")){
                getTraceLogger().setSolutionEnablerTraceEnabled(true);
            }else{
                getTraceLogger().setSupportTraceEnabled(true);
            }
        }
    }

    /**
     * Check the given toplLevel trace setting against the properties to see if the property exists and is a valid
     * file name
     * if so and the arg list does not contain it, set the property in the TraceLogger
     *
     * @param lowerCaseList
     * @param option
     * @param props
     */
    private void checkTraceFileName(List lowerCaseList, String option, Properties props){
        String name = props.getProperty(option);
        if(!lowerCaseList.contains( ("-"+option).toLowerCase() ) &&
           name !=null &&
           name.length()>0    ){
            // validateFileName returns 0 for a valid name, or else the first bad character, which
            // is named in the log message.
            char c = '\0';
            if( (c=getSettingsValidator().validateFileName(name))==0 ){
                // Any option other than solutionDeployerTraceFile sets the support trace file.
                if(option.equals("solutionDeployerTraceFile")){
                    getTraceLogger().setSolutionEnablerTraceFile(name);
                }else{
                    getTraceLogger().setSupportTraceFile(name);
                }
            }else{
                JSDTMessageLogger.logMessage( getResourceString("Invalid File Name Character", new String[]{option,c+""}));
            }
        }
    }

    /**
     * Check the given toplLevel trace setting against the properties to see if the property exists and is a valid
     * file size
     * if so and the arg list does not contain it, set the property in the TraceLogger
     *
     * @param lowerCaseArgs
     * @param option
     * @param props
     */
    private void checkTraceFileSize(List lowerCaseArgs, String option, Properties props){
        String size = props.getProperty(option);
        // "0" counts as unset and is skipped; an empty value still goes to the validator.
        if(!lowerCaseArgs.contains( ("-"+option).toLowerCase() ) &&
           size !=null &&
           !size.equals("0") ){
            if(getSettingsValidator().validateFileSize(size)){
                if(option.equals("maxSolutionDeployerTraceFileSize")){
                    // parseInt runs only after validateFileSize has accepted the text.
                    getTraceLogger().setMaxSolutionEnablerTraceFileSize(Integer.parseInt(size));
                }else{
                    getTraceLogger().setMaxSupportTraceFileSize(Integer.parseInt(size));
                }
            }else{
              JSDTMessageLogger.logMessage( getResourceString("Invalid File Size", new String[]{size,option}));
            }
        }
    }

    /**
     * Builds a new list and leaves the input unchanged. Every element must be a String.
     */
    private ArrayList getLowerCaseList(ArrayList list){
        Iterator it = null;
        ArrayList lowerCaseList = new ArrayList();
        for( it = list.iterator() ; it.hasNext() ;){
            lowerCaseList.add( ((String)it.next()).toLowerCase() );
        }
        return lowerCaseList;
    }



    /**
     * @see com.ibm.jsdt.common.InvocationOptionsHandler#processOptions(String[])
     */
    @Override
    public void processOptions(String[] args) {

        // Settings from the properties file are applied first, then the combined arguments go to
        // the base handler.
        super.processOptions(evaluateStartupProperties(args));
    }

    private TraceLogger getTraceLogger(){
        return TraceLogger.getInstance();
    }

    /**
     * Created on first use and shared by all instances.
     */
    public static TraceSettingsInputValidator getSettingsValidator(){
        if(settingsValidator==null){
            settingsValidator = new TraceSettingsInputValidator();
        }
        return settingsValidator;
    }

}
