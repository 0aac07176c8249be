/*
 * Runs an external command on a background thread while the wizard thread polls it and moves a
 * progress bar forward at a slowing pace. execute first deletes the old status log. It then starts
 * a thread whose run builds a ProcessExec from the resolved command and arguments and starts it.
 * The wizard thread then checks every 250 ms until the process reports status 2 or 3 or the thread
 * ends. The processExec field is shared by both threads and by cancel, which destroys the running
 * process. Afterwards the exit code is stored and, when enabled, the status log is read for a
 * SUCCESS marker and a path to more details.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.OperationRejectedException;
import com.installshield.util.ProcessExec;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Runs an external process in the background with a progress bar.
 *
 */
public class GenericExecActionUI extends AsynchronousWizardAction implements Runnable{

    private static final String FAILED = "FAILED";
    private static final String SUCCESS = "SUCCESS";

    private String execCommand = null;

    private int returnCode = 0;
    
	private String[] arguments = new String[0];
	
	private String description = "";
        
    /**
     * Set on the background thread by createProcessExec and read by execute's wait loop, getStatus
     * and cancel; null before the process object is created and again after execute ends.
     */
    private ProcessExec processExec = null;
    
    /**
     * Pacing state for incrementProgress: one percent is added each time secondsPerIncrement whole
     * seconds pass since lastTime, and the interval doubles whenever the percentage reaches
     * percentMilestone.
     */
    private int secondsPerIncrement = 0;
    private int percentMilestone = 0;
    private long lastTime = 0;
    
    private boolean checkReturnStatusFromLog = false;
    /**
     * Each log check starts again from FAILED, so SUCCESS here comes only from the most recently
     * read log.
     */
    private String  returnStatusFromLog = FAILED;    
    
	/**
	 * Resolved with resolveString before use, both when the old log is deleted and when it is
	 * read.
	 */
	private String statusLogFilePath = "$D(temp)/IRU_Status.log";
	private String logFilePathForMoreInfo = "";		
    
    public String[] getArguments(){
        return arguments;
    }

    public void setArguments( String[] newArguments ){
        arguments = newArguments;
    }

    public void setExecCommand(String newCommand) {
        execCommand = newCommand;
    }
    
    public String getExecCommand() {
        return execCommand;
    }

    
    private void setReturnCode(int value){
        returnCode = value;
    }
    
    public int getReturnCode(){
        return returnCode;
	}	
    
    public void setCheckReturnStatusFromLog(boolean tmpBool) {
    	checkReturnStatusFromLog = tmpBool;
	}

	public boolean getCheckReturnStatusFromLog() {
		return checkReturnStatusFromLog;
	}

	private void setReturnStatusFromLog(String tmpValue) {
		returnStatusFromLog = tmpValue;
	}

	public String getReturnStatusFromLog() {
		return returnStatusFromLog;
	}    
	
	public void setStatusLogFilePath(String tmpValue) {
		this.statusLogFilePath = tmpValue;
	}

	public String getStatusLogFilePath() {
		return this.statusLogFilePath;
	}
	
	private void setLogFilePathForMoreInfo(String tmpValue) {
		this.logFilePathForMoreInfo = tmpValue;
	}

	public String getLogFilePathForMoreInfo() {
		return this.logFilePathForMoreInfo;
	}	    
        
    public void execute( WizardBeanEvent event ) {  	
        getState().setStatusDescription(resolveString(description));
        
        GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1",
				"(191):public void execute(WizardBeanEvent event) ) processExec ="	
				+ getStatus() + "\ngetState =" + getState());

        resetProgress();
        
        // remove old log
        File file = new File(resolveString(getStatusLogFilePath()));
        // Deleting first keeps a log from an earlier run from being taken as this run's status;
        // delete returns false without error if the file is absent.
        file.delete();
        
        Thread thread = new Thread(this);
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
        
        // wait until the process has finished (status 2) or failed (status 3), or the background
        // thread has ended without it
        while (thread.isAlive() && (processExec == null || ( processExec.getStatus() != 2 && processExec.getStatus() != 3 ))) {
        	try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends execute with an Error instead of continuing to
                // poll.
                throw new Error();
            }
            // Called on every 250 ms pass, but it adds a percent only once enough whole seconds
            // have passed.
            incrementProgress();
        }
        
        if (!getState().isCanceled()) {
            getState().setPercentComplete(100);
        }
        
        // If the process object was never created, for example because building it threw, the
        // return code is 1.
        int code = processExec != null ? processExec.getExitCode() : 1;
        setReturnCode(code);
        
        if(getCheckReturnStatusFromLog()) {
        	determineStatusFromLog();
        }
        
        // The wait loop treats null as not yet started, so clearing the field keeps a finished
        // process from ending the next run's wait at once; it also keeps cancel from destroying a
        // finished process.
        this.processExec = null;
    }  
    
	private void determineStatusFromLog() {
		
		// Only called from execute before processExec is cleared; processExec may be null if it
		// could not be created.
		GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1",
				"(191):public void determineStatusFromLog() )processExec ="			
				+ getStatus() + "\ngetState =" + getState());
		setReturnStatusFromLog(FAILED);
		
		BufferedReader br = null;
		File logFile = null;
		
		try {
			logFile = new File(resolveString(getStatusLogFilePath()));
		
			if (logFile.exists()) {
	
				br = new BufferedReader(new FileReader(logFile));
				String readLine=null;
	
				// first line holds the status; SUCCESS anywhere in it counts as success
				if ( (readLine=br.readLine()) != null) {
					// If the log is missing or empty, the status stays FAILED.
					setReturnStatusFromLog( readLine.indexOf(SUCCESS) != -1 ? SUCCESS : FAILED );
					
					int index = -1;
					if ((readLine=br.readLine()) != null) {
						index = readLine.indexOf("=");
						
						if(index != -1) {
							// Everything after the first '=' is kept, so a second line log=a/b.txt
							// gives a/b.txt; a line without '=' leaves the previous value.
							setLogFilePathForMoreInfo(readLine.substring(index + 1,readLine.length()));
						}
					}
				}
	
				br.close();
			}
		
		} catch ( Exception e ) {
			// Read errors are only logged, and the status stays FAILED unless the first line was
			// already read.
			logEvent( this, "err", e);
		}
	}

    
    private void resetProgress() {
        secondsPerIncrement = 1;
        percentMilestone = 33;
        lastTime = System.currentTimeMillis();
        getState().setPercentComplete(0);
    }
    
    private void incrementProgress() {
        // Growth stops at 99, so only execute's final step sets 100.
        if (getState().getPercentComplete() < 99) {
           
            if (getState().getPercentComplete() >= percentMilestone) {
                // Worked example from the reset values: reaching 33% moves the milestone to 33 +
                // 67/2 = 66 and the interval to 2 s; at 66% it becomes 66 + 17 = 83 with 4 s; at
                // 83% it becomes 91 with 8 s. The integer division happens before Math.floor.
                percentMilestone += Math.floor((100 - percentMilestone) / 2);
                secondsPerIncrement = secondsPerIncrement * 2;
            }
            
            if (((System.currentTimeMillis() - lastTime ) / 1000) >= secondsPerIncrement) {
                getState().incrementProgress(1);
                lastTime = System.currentTimeMillis();
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.installshield.wizard.WizardBean#cancel()
     */
    public void cancel() throws OperationRejectedException {
         super.cancel();
         // Stops the external process if it has been created; before that only the wizard state is
         // canceled.
         if ( processExec != null )
             processExec.destroy();
    }

    protected ProcessExec createProcessExec(){
        String[] fullArguments = null;
        String prog = null;
        fullArguments = new String[arguments.length];

        for (int i = 0; i < arguments.length; i++) {        	
			fullArguments[i] = resolveString(arguments[i]);			
		}
        
        prog = resolveString(execCommand);
        // Also stores the new object in processExec, the field that execute's wait loop and cancel
        // watch.
        processExec = new ProcessExec(prog, fullArguments);
        
		return processExec;
    }

    private void executeProcess(){
    	try{
    		// Any exception from creating or starting the process is only logged; execute then
    		// sees the thread end and, if no object exists, uses return code 1.
    		processExec = createProcessExec();
    		processExec.executeProcess();
    		
    		GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg1",
				"(191):public void executeProcess() )processExec ="			
				+ processExec.getStatus() + "\ngetState =" + getState());
    		
    	} catch (Exception e) {
    		logEvent( this, "err", e);
    	}
    }

	public int getStatus() {
		// 0 is returned while no process object exists.
		return processExec != null ? processExec.getStatus() : 0;
	}

	public void run() {
		executeProcess();
	}
}
