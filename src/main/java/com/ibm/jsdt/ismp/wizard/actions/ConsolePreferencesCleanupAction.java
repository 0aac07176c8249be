/*
 * Runs one of two cleanup routines from MrConsoleCleanUp during execute, chosen by installerName.
 * Each entry of the returned error list is written to the wizard log, and any exception is logged
 * instead of being thrown. The build method adds the iru.installTools.jar archive to the
 * installer.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.mmconsole.installTools.MrConsoleCleanUp;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.ArrayList;

/**
 * Runs the console or agent cleanup on uninstall and logs its errors.
 *
 */
public class ConsolePreferencesCleanupAction extends WizardAction 
{
	private static final String copyright0 = "Licensed Materials - Property of Example";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * This stays null until setInstallerName is called. In that case execute throws a
     * NullPointerException, its catch logs it, and no cleanup runs.
     */
    private String installerName = null;

    /**
     * Execute action.
     * @param wbe WizardBeanEvent
     */
    public void execute(WizardBeanEvent wbe) 
    {
        ArrayList errors = null;
    	try
        {
            // Case is ignored, so "Console" also picks the console cleanup. Any other name,
            // including an empty one, runs the agent cleanup.
            if(installerName.equalsIgnoreCase("console"))
            {
            	errors = MrConsoleCleanUp.uninstallConsoleCleanUp();
            }
            else
            {
            	errors = MrConsoleCleanUp.uninstallAgentCleanUp();
            }
            
            // This line is reached only when the chosen cleanup returned without throwing.
            GenericUtils.logDeveloperDebugInfo(this, "msg1", "Product name=" + this.getInstallerName());
            
            // A null result skips logging. Otherwise each entry becomes a separate error event.
            if (errors != null)
            {
                for(int i=0; i<errors.size(); i++)
                {
                    super.logEvent(this,"err",errors.get(i));
                }
            }
        }
        catch(Exception e)
        {
        	super.logEvent(this,"err",e);
        }
    }

    /**
     * Adds required classes to build.
     * @param support
     */
    public void build(WizardBuilderSupport support)
    {
        super.build(support);

        // put required classes here
        try 
        { 
            support.putArchive("iru.installTools.jar", new AllArchiveFilter());
        }
        catch(Exception e)
        {
            support.logEvent(this,"err", e);
        }
    }

	/**
	 * @return the installerName
	 */
	public String getInstallerName()
	{
		return installerName;
	}

	/**
	 * @param installerName the installerName to set
	 */
	public void setInstallerName(String installerName)
	{
		this.installerName = installerName;
	}
        
}
