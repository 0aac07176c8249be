/*
 * Sets the last-modified time of each configured file to the current clock, resolving wizard
 * variables in each path first and logging the outcome for each file.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * Updates the last modified time of each listed file on disk to the current time.
 * 
 */
public class UpdateTimeStampAction extends WizardAction
{
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
    private static final String copyright1 = "5724-A57 5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * Empty by default, so execute changes nothing until files are set.
     */
    private String[]files=new String[]{};

    public void setFiles( String[] files )
    {
        this.files=files;
    }

    public String[] getFiles()
    {
        return this.files;
    }

    public void execute( WizardBeanEvent event )
    {
        for(int i=0;i<getFiles().length;i++)
        {
            File file = new File(resolveString(getFiles()[i]));
            try
            {
                // setLastModified returns false rather than throwing when the time cannot be set,
                // for example on a missing path. The log records that flag together with
                // lastModified, which File reports as 0 for a missing file.
                boolean result=file.setLastModified(System.currentTimeMillis());
                logEvent(this,"msg2",(this.getBeanId()+".files["+i+"]: "+file.getAbsolutePath())+" ["+result+":"+file.lastModified()+"]");
            }
            catch(Exception e)
            {
                // An exception such as a SecurityException is logged for this entry only, and the
                // loop goes on with the next file.
                logEvent(this,"err",(this.getBeanId()+".files["+i+"]: "+file.getAbsolutePath())+"\n"+e);
            }
        }
    }
}
