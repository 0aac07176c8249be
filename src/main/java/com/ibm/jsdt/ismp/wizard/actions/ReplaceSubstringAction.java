package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Stores in newString the resolved oldString with every origSubString replaced by newSubString;
 * read the result through getNewString after execute.
 */
public class ReplaceSubstringAction extends WizardAction
{
    private static final String copyright = "(C) Copyright Example Vendor 2005.";

    private String newSubString;
    private String origSubString;
    private String origString;
    private String oldString;
    private String newString;

    public ReplaceSubstringAction()
    {

    }

    public void execute(WizardBeanEvent event)
    {
        try
        {
             // Only oldString goes through resolveString; the two substrings are passed exactly as
             // set.
             setNewString( BeanUtils.replaceSubStr(resolveString(getOldString()), getOrigSubStr(), getNewSubStr()) );
        }
        catch (Exception e)
        {
            // On any exception newString keeps its previous value, which is null if execute never
            // succeeded.
            logEvent(this, "err", e) ;
        }
    }

    /**
    * @param a_oldString - the string to modify
    */
    public void setOldString(String a_oldString)
    {
         oldString = a_oldString;
    }

    /**
    * @param a_newString - the original string with substring replaced
    */
    protected void setNewString(String a_newString)
    {
         newString = a_newString;
    }

    /**
    * @param a_newSubStr - the new substring that will replace the original
    */
    public void setNewSubStr(String a_newSubStr)
    {
        newSubString = a_newSubStr;
    }

    /**
    * @param a_origSubStr - the original substring that will be replaced
    */
    public void setOrigSubStr(String a_origSubStr)
    {
        origSubString = a_origSubStr;
    }

    /**
    * @return - the new substring that will replace the original
    */
    public String getNewSubStr()
    {
        return newSubString;
    }

    /**
    * @return - the string to modify
    */
    public String getOldString()
    {
        return oldString;
    }

    /**
    * @return - the original substring that will be replaced
    */
    public String getOrigSubStr()
    {
        return origSubString;
    }

    /**
    * @return - the original string with substring replaced
    */
    public String getNewString()
    {
        return newString;
    }

}
