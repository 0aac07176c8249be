package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.installengine.InstallEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Defines the method signature for a "command model".  A command model turns its self
 * into a task.  The life cycle of a command model is different from the life cycle of
 * a task.  Tasks hang around until their done.  Command models come and go just like
 * most other GUI widgets.
 */
public abstract class CommandModel implements Serializable {

	/** The copyright string. */
	private static final String copyright = "(C) Copyright Example Corporation 2003,2005. ";
        
    /** Explicit serial version id. */
    private static final long serialVersionUID = -6104250103427856680L;
    
		/** The owner */
	protected transient ProductModel owner;
	/** Cache of the install event. */
	protected transient ProductInstallEvent inEv;
	/** Cach of the install mode. */	
	protected transient int cMode;
    
	/**
	 * Handles install command complete.
	 * 
	 * @param cMode
	 * @param pie
	 */
	protected void doInstallCommandComplete( int cMode, ProductInstallEvent pie ) {

		// The reboot branch is taken only when a reboot is wanted and the return code is not
		// negative. In that branch the owner's processInstallComplete is not called, so a model
		// where only doesReboot is true notifies no one.
		if( (shouldExecuteReboot()||doesReboot()) && pie.getReturnCode() >= 0 ) {
			if( shouldExecuteReboot() ) {
				// The engine gets the reboot message before the reboot is started.
				getInstallEngineReference().sendRebootMessage();
				BeanUtils.rebootNow();
			}
		} else {
			// The method's arguments are passed on here.
			owner.processInstallComplete( cMode, pie );
		}

	}    

    /**
     * Called by the manager if anything happens to change the language of the GUI. Allows
     * the command to re-generate the XML encoding for use in tasks.
     */
    protected void reloadResources( ) {
    	
    }

    
    /**
     * Reformats the responses file based on the passed in locale. 
     * 
     * @param groupLocale The new locale that we are makeing
     * @return True if the file was changed. 
     */
    protected boolean prepare( Locale groupLocale ) {
    	
    	// By default the response file is never reformatted, so the result is false.
    	return false;
    	
    }

    /**
     * Generates a response file from the template gui and appends it to the template
     * list. templateGUI is the new gui the user created to override the existingGUI.
     * 
     * @param loc the Locale designating this GUI.
     * @param templateGUI the File to be converted into a template.
     * @throws NullPointerException if parameter is null
     * @throws FileNotFoundException if file cannot be found
     * @throws IOException if file cannot be read
     */
    public void addResponseFileTemplate( Locale loc, File templateGUI)
                                                                      throws 
                                                                      NullPointerException,
                                                                      FileNotFoundException,
                                                                      IOException {
    	
    }

    /**
     * @return true if there is a log file 
     */
    public boolean hasLog() {
        return false;
    }

    /**
     * @return the log file name, or null
     */
    public String getLogFileName() {
        return null;
    }

    /**
     * Get collection of all resource files used by this command by locale.
     * 
     * @param locales The locales of interest, may be null or empty for all.
     * @return collection of resource files or null.
     */
    public Map getResourceFiles( Set locales ) {
        // Null means this command has no resource files.
        return null;
    }

    /**
     * @return the success type
     */
    public int getSuccessType() {
        return 0;
    }

    /**
     * @return roleprefix
     */
    protected String getRolePrefix() {
        return null;
    }
    
    /**
     * @return logSuccess
     */
    public List getLogSuccess() {
        return null;
    }

    /**
     * @return errors
     */
    protected String[] getLogFileError() {
        return null;
    }

    /**
     * @return engineReference the install engine reference
     */
    public InstallEngine getInstallEngineReference( ) {
    	
    	// setOwner must have been called first, or this throws NullPointerException. owner is
    	// transient, so after deserialization it is null again until set.
    	return owner.getInstallEngineReference();
    	
    }
    
    /**
     * @return the product install event, created on first use
     */
    protected ProductInstallEvent getPie() {
    	
    	// Created on first use and then reused for the life of this instance. The return code and
    	// message stay until overwritten. inEv is transient, so a deserialized command starts with
    	// a new event.
    	if (inEv == null) {
    		inEv = new ProductInstallEvent( this, "", 0 );
    	}
    	
    	return inEv; 
    }
    
    /**
     * Updates the output log file, checks for failures
     * 
     * @return List with line numbers of occurrences on error
     */
    public List getLogError() {
    	
    	return null;
    	
    }

    /**
     * Returns true if the model causes a system reboot at the end of execution
     * 
     * @return boolean flag indicating system reboot
     */
    protected boolean doesReboot() {
    	
        // The default is false, so doInstallCommandComplete passes completion to the owner unless
        // a subclass overrides this or shouldExecuteReboot.
        return false;
        
    }

    /**
     * Returns true if the model should cause a system reboot if the product
     * requires it
     * 
     * @return boolean flag indicating system reboot
     */
    protected boolean shouldExecuteReboot() {
    	
        return false;
        
    }

    /**
     * set the owner of this command
     * 
     * @param parent owner of the command
     */
    public void setOwner( ProductModel parent ) {
    	
        // No null check is made here. A null parent fails later, when the owner is used.
        this.owner = parent;
    
    }
    
    /**
     * Removes all temporary artifacts from the disk.
     * @see CommandLineModel#terminate()
     */
    public void terminate() {
    	
    }

    /**
     * Changes path that output files are placed with.
     * @param path work path
     * @see CommandLineModel#setWorkPath(File)
     */
    public void setWorkPath( File path ) {
    	
    }

    /**
     * Changes the target path.
     * @param path target path
     */
    public void setTargetPath( File path ) {
    	
    }

    /**
     * Sets the role prefix in order to find pertinent resources for this command and role.
     * @param rolePrefix
     */
	public void setRolePrefix( String rolePrefix ) {
		
	}
    
    /**
     * Changes the response file name so only one machine is being install to.
     * @param rf response file name
     * @see CommandLineModel#setResponseFileName(String)
     */
    public void setResponseFileName( String rf ) {
    	
    }
    
    /**
     * Executes this model.
     * @param commandMode the command mode
     */
    protected abstract void execute( int commandMode );
    
    /**
	 * Called when this task is completed.  This method notifies the
	 * owner that the task is completed.
	 * @param taskId the id of the task that was completed.
	 * @param rc the return code.
	 */
	public abstract void JProcessComplete(String taskId, int rc);
		
}
