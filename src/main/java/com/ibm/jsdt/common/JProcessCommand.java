package com.ibm.jsdt.common;

import com.ibm.jsdt.productdef.CommandLineModel;

import java.io.File;

/**
 * Runs a command on its own thread and reports the result to a listener. The return codes, data
 * and thread are static, so each new command overwrites the results of the one before.
 */
public class JProcessCommand implements Runnable {
    
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2005. ";
    
    /**
     *  The string returned by the JProcess object if there was no data
     */
    private static String dataString;
    /**
     *  Return code that returns data from the job.
     */
    private static int returnCode; 
    
    /* Variable to store the return code based on the messages by a JProcess. */
    private static int processReturnCode;
    /**
     *  JProcessCommand thread.
     */
    private static Thread runner;
    
    /**
     *  Command to run.
     */
    private String[] args;
    
    /**
     * Environment to run with
     */
    private String[] env;
    
    /**
     *  Whether the method should return after the command is started or after the
     *  command completes.
     */
    private boolean waitBoolean; 
    
    /**
     *    runInUnpacked : if true the process is run in the unpacked directory.
     */
    private boolean runInUnpacked = true;
    
    /**
     *  Debug flag to print debugging messages while running.
     */
    private static boolean debug = false;
    
     public static final String IRU_TEMP = "IRUTEMP";
    
    /**
     *  Object from which the command is invoked.  Process information and return code
     *  information will be passed back to this object.
     */
    private JProcessListener caller;
    
    /**
     *  Process started by command.
     */
    private Process process;
    
    /**
     *  Windows temp directory.
     */
    private String windowsTempDirectory;
    
    /**
     * Must specify the object from which the command is invoked
     * from and the command string to execute.  The calling object is
     * notified when the process completes by calling the JProcessComplete
     * method of the object reference passed to this object on its
     * construction.
     *
     * @param jProcess The object from which the process ran from that is calling
     *                 this constructor
     * @param argArray The arguments for the command being executed
     * @param envArray The environment for the command being executed
     * @param wait Boolean used to determine if the calling object should wait
     *   for the process to complete if the process completes on its own.
     * @param debugFlag Boolean used to determine if output should be displayed 
     *   debugging
     * @param _runInUnpacked If true the command runs in the unpacked directory.
     *  
     * @exception IllegalArgumentException
     */
    public JProcessCommand(JProcessListener jProcess, String [] argArray, String[] envArray, 
                           boolean wait, boolean debugFlag, boolean _runInUnpacked) throws IllegalArgumentException {
        TraceLogger.getInstance().trace(new Object[]{jProcess, argArray, envArray, new Boolean(wait), new Boolean(debugFlag), new Boolean(_runInUnpacked)});
        // A null listener, or a null or empty argument array, throws IllegalArgumentException and
        // starts no thread.
        if ((argArray != null && argArray.length != 0)&&(jProcess != null))
        {
            //set the fields and start processing the command
            this.caller = jProcess;
            this.args = argArray;
            this.runInUnpacked = _runInUnpacked;
            this.env = envArray;           
            this.waitBoolean = wait;
            // debug is static, so this flag also changes output for every other instance.
            debug = debugFlag;
            
            // The thread starts inside the constructor, so run may begin before the constructor
            // returns. The static runner always points at the newest command.
            runner = new Thread(this);
            runner.start();
        }
        else
        {
            throw new IllegalArgumentException();  //throw the exception
        }           
    }
    
    public void run() {
        TraceLogger.getInstance().trace();
        
        try {
            
            if (debug) {
            	for(int i=0; i < this.args.length; i++) {
            		System.out.println(ResourceStringManager.getResourceString("args", "com.ibm.jsdt.main.MainManagerNLS", i + "," +this.args[i] )); 
            	}
            }
            
            // Both codes are reset before exec so that values from an earlier command do not leak
            // into this one.
            setReturnCode(0);
            processReturnCode = 0;
            
            	if(this.runInUnpacked){
                    
                    //Create the iru_location marker file in the unpacked directory.
                    new File(BeanUtils.getUnpackedDir(), "iru_location").createNewFile();
                    
                    // The marker file is created before exec so it exists when the command starts.
                    // createNewFile just returns false if the file is already there.
                    setProcess(Runtime.getRuntime().exec(args, env, new File(BeanUtils.getUnpackedDir())));
                	}
            
                else{
                	setProcess(Runtime.getRuntime().exec(args, env));
                }
                           
                // Stderr and stdout are drained on separate threads, so the child cannot stall on
                // a full pipe while waitFor blocks.
                StreamConsumer errorConsumer = new StreamConsumer(getProcess().getErrorStream(), true);
                // The listener must be a CommandLineModel. Any other type throws
                // ClassCastException, which the catch below reports as code 20.
                SupportStreamConsumer outputConsumer = new SupportStreamConsumer(getProcess().getInputStream(), (CommandLineModel)getCaller());
                errorConsumer.start();
                outputConsumer.start();
                
                // Without wait, the listener gets code 0 and empty data as soon as the process
                // starts. The real exit code is never reported.
                if (!waitBoolean) { 
                    
                    setReturnCode(0);
                    
                    processReturnCode = 0;
                    
                    dataString = "";
                    caller.JProcessComplete(getData(),getReturnCode());
                    
                    if (runner != null) 
                    {
                        runner = null;
                    }
                    return; //return before process completes (if wait == false)
                }
                
                setReturnCode(getProcess().waitFor());
                
                // translate return codes on Linux, OS/400 and AIX
                if ( BeanUtils.isLinux() || BeanUtils.isOS400() || BeanUtils.isAix() ) {
                    setReturnCode(BeanUtils.translateReturnCode(getReturnCode()));
                }
            
                if (waitBoolean){
                    if (debug) {
                    	System.out.println(errorConsumer.getOutput());
                    }
                    // On the wait path, the listener gets the stderr text rather than dataString,
                    // so getData still returns the previous value.
                    caller.JProcessComplete(errorConsumer.getOutput(), getReturnCode());
                }
            
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("",e);
            
            try {
                
                // Any failure, including in exec or the listener, is reported as code 20 with the
                // exception text as data. A failure while reporting it is only logged.
                setReturnCode(20);
                
                processReturnCode = 20;
                dataString = e.toString();
                
                caller.JProcessComplete(getData(),getReturnCode());
                
                if (debug) {
                    System.out.println(ResourceStringManager.getResourceString("outer nulldata process rc", "com.ibm.jsdt.main.MainManagerNLS", dataString));
                }
                
            } catch (Exception e0) {
                JSDTMessageLogger.logMessage("",e0);
            }
        }
        if (runner != null) {
            runner = null;
        }
    }
    
    
    public void destroy()
    {
        if ( process != null)
        {
            process.destroy();
            // The listener is not notified here. Only the static code is set to 20.
            setReturnCode(20);
        }   
    }
    
    public static boolean isAlive()
    {
        Thread t = runner;
        return t != null && t.isAlive();
    }
    
    /* The method returns the return code of earlier JProcess call */
    public static int processReturnCode(){
            return processReturnCode;
    }
    
    private void setReturnCode(int rc) {
        returnCode = rc;
    }
    
    public static int getReturnCode() {
        return returnCode;
    }
    
    public static int returnCode() {
        return getReturnCode();
    }
    
    public static String getData() {
        return dataString;
    }
    
    //Yield thread to others and run
    public static void yieldThread(){
        Thread t = runner;
        if(t != null && t.isAlive())
        {
            Thread.yield();
        }
    }
    
    /**
     * Only the static reference is cleared. The thread itself keeps running.
     */
    public static void killThread()
    {
        Thread t = runner;
        if (t != null && t.isAlive())
        {
            runner = null;
        }
    }
    
    //This will set debug statements for this class.
    public static void setDebug(boolean flag){
        debug = flag;
    }
    
    private JProcessListener getCaller() {
        return this.caller;
    }
    
    private Process getProcess() {
        return process;
    }
    
    private void setProcess(Process process) {
        this.process = process;
    }
}
