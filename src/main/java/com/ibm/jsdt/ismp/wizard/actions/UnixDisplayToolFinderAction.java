package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.util.FileUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * This action runs a script on unix to find the display tool to use
 *
 */
public class UnixDisplayToolFinderAction extends GenericExecAction
{
    private static final String copyright = "(C) Copyright Example Vendor Inc. 2003.";

    private String scriptPath;
    private String displayTool;
    private String command;
    private String scriptFile;

    public String getScriptFile()
    {
        return scriptFile;
    }

    /**
     * Set the name of the script to use to find the display tool.
     *
     * @param scriptFile Name of the script to use
     */
    public void setScriptFile( String scriptFile )
    {
        this.scriptFile = scriptFile;
    }

    /**
     * This is used to get the command that was set
     * @return the command to be executed
     */
    private String getCommand()
    {
        return command;
    }

    /**
     * Sets the command to be executed
     */
    private void setCommand()
    {
        // If the resource cannot be extracted, the command is left null and no script is run.
        String sh = "sh ";
        String script = "";
        try
        {
            String file = getScriptFile();
            // The script is extracted from the wizard's resources to a temp file under the name
            // scriptFile, because it is never installed.
            script = FileUtils.createTempFile( getResource( file ), file );
        }
        catch ( IOException exception )
        {
            logEvent( this, "err", exception );
            this.command = null;
            return;
        }

        this.command = sh + script;

    }


    /**
     * This returns the display tool reported by the script.
     * @return the script's output
     */
    public String getDisplayTool()
    {
        return displayTool;
    }

    /**
     * This is used internally to set the display tool reported by the script
     * (only called in execute()).
     * @param displayTool
     */
    private void setDisplayTool( String displayTool )
    {
        this.displayTool = displayTool;
    }

    /**
     * Get the path of the script resource.
     * @return the script path
     */
    public String getScriptPath()
    {
        return scriptPath;
    }

    /**
     * Set the path of the script resource added at build time.
     * @param scriptPath
     */
    public void setScriptPath( String scriptPath )
    {
        this.scriptPath = scriptPath;
    }

    /**
     * Overrides the get installed location.  Script file is not installed.
     */
    public String getInstalledLocation()
    {
        // Null because the script runs from a temp file, not from an installed location.
        return null;
    }

    /**
     * Returns the command set in execute().
     */
    public String getExecCommand()
    {
        return getCommand();
    }

    /**
     * Adds the script as a resource and ensures the GenericExecAction will be built.
     */
    public void build( WizardBuilderSupport builder )
    {
        try
        {
            String path = resolveString( getScriptPath() );

            // Stored under the scriptFile name, which must match the name setCommand passes to
            // getResource.
            builder.putResource( path, getScriptFile() );
            // GenericExecAction is added explicitly so that the superclass is packaged with the
            // wizard.
            builder.putClass( "com.ibm.jsdt.ismp.wizard.actions.GenericExecAction" );
            builder.logEvent( this, "msg1", path );
        }
        catch ( IOException exception )
        {
            builder.logEvent( this, "err", exception );
        }
    }

    /**
     * Executes the script to find the tool and initialize the getCommand value.
     */
    public void execute( WizardBeanEvent event )
    {
        // setCommand must run before super.execute, because getExecCommand returns only what
        // setCommand stored, and that is null before then. The output is read only after the
        // process has run.
        setCommand();
        if ( getCommand() == null )
        {
            return;
        }
        super.execute( event );
        setDisplayTool( getProcessOutput() );
    }
}
