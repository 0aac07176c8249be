package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * This Bean creates an entry in the log that tells the user what step the
 * wizard sequence is on.
 */
public class CreateLogEntryAction extends WizardAction {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-F71 5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2004 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Message types used to select the log type of the entry.
     */
    private static int LOG_MSG1    = 0; 
    private static int LOG_MSG2    = 1;
    private static int LOG_ERROR   = 2;
    private static int LOG_WARNING = 3;
    
    /**
     * This is static, so it is shared by every instance in the JVM. Only the first
     * CreateLogEntryAction executed logs the initial entries.
     */
    private static boolean isFirstExecutionOfThisBeanType = true;  //used to recognize when this bean is executed for the first time in the install
    
    // Fields read in from the xml
    private String resourceBundle;
    private boolean useResourceBundle;
    private boolean printOutLogMessage;
    private String entryToLog;
    private String [] tokens = new String[0];			// Tokens for the entryToLog property
    /**
     * Values other than 0, 1 and 2 are logged as warnings.
     */
    private int messageType = LOG_MSG1;					// Type of message to use for log entry.
    
    /**
     * @return the resourceBundle
     */
    public String getResourceBundle() {
        return resourceBundle;
    }

    /**
     * @param resourceBundle the resourceBundle to set
     */
    public void setResourceBundle(String resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    /**
     * @return the useResourceBundle
     */
    public boolean getUseResourceBundle() {
        return useResourceBundle;
    }

    /**
     * @param useResourceBundle the useResourceBundle to set
     */
    public void setUseResourceBundle(boolean useResourceBundle) {
        this.useResourceBundle = useResourceBundle;
    }

    /**
     * @return the entryToLog
     */
    public String getEntryToLog() {
        return entryToLog;
    }

    /**
     * @param entryToLog the entryToLog to set
     */
    public void setEntryToLog(String entryToLog) {
        this.entryToLog = entryToLog;
    }

	public void setTokens(String[] tokens) {
		this.tokens = tokens;
	}

	public String[] getTokens() {
		return tokens;
	}


	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getMessageType() {
		return messageType;
	}

    public boolean getPrintOutLogMessage() {
		return printOutLogMessage;
	}

	public void setPrintOutLogMessage(boolean printOutLogMessage) {
		this.printOutLogMessage = printOutLogMessage;
	}

	/**
     *  Creates a log entry.
     *  
     *  @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    @Override
    public void execute(WizardBeanEvent event) {
        // Log any 'first execution' kind of data
        logInitialEntries();
        
        /*
         * Resolve the passed in entryToLog data.  This data may contain symbols
         * that need to be resolved.
         */
        String[] resolvedTokens = new String[tokens.length];
        // The resolved values are kept apart from entryToLog and tokens, so each execution
        // resolves the configured text again.
        String resolvedEntry = resolveString(entryToLog);
        for(int x=0; x < tokens.length; x++) {
            resolvedTokens[x] = resolveString(tokens[x]);
        }
        
        // If the flag is set to use a resource bundle to retrieve the message, get it.
        String string = useResourceBundle ? ( (tokens.length == 0) ? new String (resolveString("$L(" + resourceBundle  +  ", " + resolvedEntry  +  ")") ) :LocalizedStringResolver.resolve(resourceBundle, resolvedEntry, resolvedTokens) ) : resolvedEntry;

        // string now holds one of three things. With no tokens, it is the key looked up through a
        // $L(bundle, key) expression. With tokens, it is the bundle text filled with the resolved
        // tokens. Without a resource bundle, it is the resolved entry itself.
        try {
            if (messageType == LOG_MSG1) {
                logEvent(this, "msg1", string);
            }
            else if (messageType == LOG_MSG2) {
                logEvent(this, "msg2", string);  
            }
            else if (messageType == LOG_ERROR) { //LOG an ERROR
                logEvent(this, "err", string);
            }
            else {	// Default to Log Warning
            		logEvent(this, "wrn", string);
            }
            
            // The message is echoed to standard output, after the log entry is written, when
            // printOutLogMessage is set.
            if (getPrintOutLogMessage()) System.out.println(string);

        } // end try
        catch(Exception e) { // catch all exceptions that could be thrown when attempting to write to the log files
            logEvent(this, "err", e);
        }
    } // execute method

    /**
     * For this bean, we normally want to log data the first time it is executed.  This method provides
     * a place to do so.  This method is called from the execute method.
     *  
     */
    public void logInitialEntries() {

        // The flag is cleared before anything is logged, so a failure while logging is not retried
        // on later executions.
        try {
            
            /*
             * a static variable keeps track of whether or not this is the first execution
             */
            if (isFirstExecutionOfThisBeanType) { 
                //set the static variable back to false so that this data will not be logged again
                isFirstExecutionOfThisBeanType = false; 
                
                // Log the following messages...
                
                // Log the build identifier
                logEvent(this,"msg1","<BUILD_ID>2007-02-18 20:33:29</BUILD_ID>");
                
                // Log the installation environment
                GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1", "\n" + 
                        GenericUtils.getTaggedText(GenericUtils.getSingleSpacedList(GenericUtils.getEnvironment()),"environment"));
                            
            } // end if first execution
        }// end try
        catch(Exception e) {
            logEvent(this, "err", e);
        } // end catch
    } // logInitialEntries() method

    /**
     * Services and classes listed here are packaged with the installer for use at run time.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // Add needed services for this bean
        support.putRequiredService("logService");
        support.putRequiredService("productService");
        support.putRequiredService("fileService");


        // Add some classes necessary for this bean to work correctly
 
        try {
            // A failure adding one class skips the ones after it.
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
        } // end try
        catch(Exception e) {
            // Log the failure from the build
            support.logEvent(this, "err", e);            
        } // end catch
            
    } // build method 

} //CreateLogEntryAction.class
