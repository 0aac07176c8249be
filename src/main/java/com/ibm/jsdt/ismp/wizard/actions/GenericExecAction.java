package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.StreamConsumer;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;

/**
 * The generic exec action class can be used to execute most behaviors which 
 * depend on the execution of a process.
 */
public class GenericExecAction extends WizardAction {
        
    // =====================================================================
    // Copyright Statement
    // =====================================================================
    private static final String copyright0          = "Licensed Materials - Property of Examplesoft";
    private static final String copyright1          = "5724-A57 5724-J10 ";
    private static final String copyright2          = "(C) Copyright Examplesoft Ltd. 2002, 2005  All Rights Reserved.";
    private static final String copyright3          = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


    // =====================================================================
    // Class Members
    // =====================================================================
    
    private String  processOutput                   = "";
    /**
     * The begin and end tokens are resolved at run time. parsedProcessOutput holds the text that
     * GenericUtils.cutString returns for them.
     */
    private String  beginToken                      = "";
    private String  endToken                        = "";
    private String  parsedProcessOutput             = "";
    /**
     * A null, empty or "ignore" value runs the command without a working directory.
     */
    private String  installedLocation               = null;
    private String  execCommand                     = null;
    private int     returnCode                      = 0;
    private String  tempScriptPath                  = "";
    /**
     * The process is kept for getProcess, which matters when the action does not wait for
     * completion.
     */
    private Process process;
    
    /**
     * When false, the process is started and left running. The output, return code and parsed
     * output are not updated, except that a command that cannot be started sets the return code
     * to -1.
     */
    private boolean waitForCompletion               = true;
    
    /**
     * Only NO_NEWLINES changes the stdout consumer, turning off its carriage return. Any other
     * value keeps the consumer's default.
     */
    public final static int OUTPUT_COLLECTION_MODE_NO_NEWLINES   = 1;
    public final static int OUTPUT_COLLECTION_MODE_KEEP_NEWLINES = 2;
    
    
    // =====================================================================
    // Getters/Setters
    // =====================================================================
    public String getInstalledLocation()                { return this.installedLocation;  }
    public void setInstalledLocation(String  value)     { this.installedLocation = value; }
    public boolean getWaitForCompletion()               { return this.waitForCompletion; }
    public void setWaitForCompletion(boolean value)     { this.waitForCompletion = value; }
    public Process getProcess()                          { return this.process; }
    public void setExecCommand(String value)            { this.execCommand = value;       }
    public String getExecCommand()                      { return this.execCommand;        }
    public String getProcessOutput()                    { return this.processOutput;      }
    private void setProcessOutput(String value)    { this.processOutput = value;     }
    private void setReturnCode(int value)               { this.returnCode = value;        }
    public int getReturnCode()                          { return this.returnCode;         }
    
    // =====================================================================
    // Begin Action Methods
    // =====================================================================
    /**
     * Runs the given command and, when waiting for completion, collects its output and return code.
     * @param outputCollectionMode
     * @param command the program to execute and its arguments, one argument an element
     */
    public void exec(int outputCollectionMode, String[] command) 
    {
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode( this, "msg1", 
                "(191):public void exec(int outputCollectionMode) command=" + String.join(" ", command) +
                "\ngetProcessOutput()=" + this.getProcessOutput() + 
                "\nreturnCode=" + this.getReturnCode() + 
                "\nparsedProcessOutput=" + this.getParsedProcessOutput());
        
        // A null or blank command does nothing, and the earlier output and return code are kept.
        if (command != null && command.length != 0 && !command[0].trim().equals(""))
        {
            
            try
            {   
                String dirName = this.getInstalledLocation();
                
                // "ignore" runs the command without a working directory.
                if(dirName != null && !dirName.equals("") && !dirName.equals("ignore"))
                {   
                    // The directory is resolved only after the null, empty and "ignore" checks,
                    // which test the unresolved value.
                    dirName = resolveString(dirName);
                    File dir = new File(dirName);
                    
                    // A null environment makes the child process inherit this process's
                    // environment.
                    this.process = Runtime.getRuntime().exec(command, null, dir);
                }
                else
                {
                    this.process = Runtime.getRuntime().exec(command);
                }
                
                StreamConsumer outConsumer = new StreamConsumer(process.getInputStream());                  
                StreamConsumer errConsumer = new StreamConsumer(process.getErrorStream());
                
                outConsumer.setOutputFileName(null);
                
                if(outputCollectionMode == GenericExecAction.OUTPUT_COLLECTION_MODE_NO_NEWLINES)
                    outConsumer.setCarriageReturn(false);
                
                errConsumer.setOutputFileName(null);

                // Both streams are read concurrently while the process runs, also when it is not
                // waited for. Otherwise a full output pipe could block the child and stall waitFor.
                outConsumer.start();
                errConsumer.start();

                if (this.waitForCompletion)
                {
                    // Joining the stdout consumer first means its output is complete before it is
                    // read below.
                    outConsumer.join();
                    process.waitFor();
                    
                    this.setProcessOutput(GenericUtils.convertText(outConsumer.getOutput()));
                    this.setReturnCode(process.exitValue());
                    // The begin and end tokens are resolved just before cutting the output.
                    this.setParsedProcessOutput(GenericUtils.cutString(this.getProcessOutput(), this.resolveString(this.getBeginToken()), this.resolveString(this.getEndToken())));
                    
                    GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode( this, "msg1", 
                            "(162):public void exec(int outputCollectionMode) command=" + String.join(" ", command) +
                            "\ngetProcessOutput()=" + this.getProcessOutput() + 
                            "\nreturnCode=" + this.getReturnCode() + 
                            "\nparsedProcessOutput=" + this.getParsedProcessOutput());
                }
            }
            catch (Exception e) 
            {
                logEvent( this, "err", e );
                this.setReturnCode(-1);
            }
                
        } // if the property is null or empty
    }
    
    /**
     * Resolves the configured command. If tempScriptPath is set, the command is written into that
     * script file and the script is run in its place.
     */
    public void exec(int outputCollectionMode) 
    {
        String command = resolveString(this.getExecCommand());
        
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode( this, "msg1", 
                "(162):public void exec(int outputCollectionMode) command=" + command +
                "\ngetProcessOutput()=" + this.getProcessOutput() + 
                "\nreturnCode=" + this.getReturnCode() + 
                "\nparsedProcessOutput=" + this.getParsedProcessOutput());
        
        if(command != null)
        {
            // Split at white space, as Runtime.exec splits a command string.
            String[] commandLine = command.trim().split("\\s+");
            try
            {                
                if(this.tempScriptPath != null && !this.tempScriptPath.equals(""))
                {                    
                    // We want to create the script, save it to the temp directory, and execute it.
                    File tempScriptFolder = new File(this.tempScriptPath);
                    // The parent folders are created so that writing the script file can succeed.
                    tempScriptFolder.getParentFile().mkdirs();
                    
                    if(!BeanUtils.isWindows())
                    {                        
                        // On non-Windows systems the script gets a /bin/sh header. The chmod goes
                        // through the same exec path, so it uses the same working directory and
                        // may set the output and return code first. It is always waited for.
                        BeanUtils.WriteFile(this.tempScriptPath, "#!/bin/sh" + "\n" + command + "\n", false);                        
                        exec(outputCollectionMode, new String[] {"chmod", "700", this.tempScriptPath});
                        if (!this.waitForCompletion && this.process != null)
                            this.process.waitFor();
                    }
                    else
                    {
                        // On Windows the command is written as is, with no header line.
                        BeanUtils.WriteFile(this.tempScriptPath, command + "\n", false);
                    }
                    
                    // The script path is run as one argument, even when it holds spaces.
                    commandLine = new String[] {this.tempScriptPath};
                }
                
                exec (outputCollectionMode, commandLine);
            }
            catch (Exception e) 
            {
                logEvent( this, "err", e );
            }
                
        }
    }
    
    public void exec() 
    {
        // The default mode drops newlines from the collected output.
        exec(GenericExecAction.OUTPUT_COLLECTION_MODE_NO_NEWLINES);
    }
    
    /**
     * Method which executes the generic action bean
     * @param event WizardBeanEvent
     */
    public void execute(WizardBeanEvent event)
    {
        // The resolved values are stored back, so the getters return resolved text after execute.
        // exec(int) resolves the command once more.
        this.setExecCommand(resolveString(this.getExecCommand()));
        this.setTempScriptPath(resolveString(this.getTempScriptPath()));
        
        this.exec();
    }
    

    /**
     * Method which builds the GenericExecAction into a wizard builder support
     * @param support WizardBuilderSupport
     */
    public void build(WizardBuilderSupport support) 
    {
        // Only the helper classes are added, and a failure is logged without stopping the build.
        try 
        {
            support.putClass(CommonConstants.class.getName());
            support.putClass(GenericUtils.class.getName());
        } 
        catch (Exception exception) 
        {
            support.logEvent(this, "err", exception);
        }
    }

    // =====================================================================
    // Getters/Setters
    // =====================================================================
    public String getParsedProcessOutput() {
        return this.parsedProcessOutput;
    }
    protected void setParsedProcessOutput(String parsedProcessOutput) {
        this.parsedProcessOutput = parsedProcessOutput;
    }

    public String getEndToken() {
        return endToken;
    }
    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public String getBeginToken() {
        return beginToken;
    }
    public void setBeginToken(String beginToken) {
        this.beginToken = beginToken;
    }

    public String getTempScriptPath() {
        return this.tempScriptPath;
    }

    public void setTempScriptPath(String tempScriptPath) {
        this.tempScriptPath = tempScriptPath;
    }
}
