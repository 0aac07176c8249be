package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
  * Take a path and return it with double slash separators
  */

public class SetPathWithDoubleSlashAction extends WizardAction
{
    private static final String copyright = "(C) Copyright Example Vendor 2005  All Rights Reserved.";
    private static final String copyright2 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

    private boolean useWindowsShortName = false;
    private String originalPath;
    private String pathWithDoubleSlash;

    /**
     * Determines whether to use the windows short name.
     *
     * @param a_flag whether or not to use the windows short name
     */
    public void setUseWindowsShortName(boolean a_flag)
    {
        useWindowsShortName = a_flag;
    }

    /**
     * @return boolean, whether to use the windows short name of the path
     */
    public boolean getUseWindowsShortName()
    {
        return useWindowsShortName;
    }

    /**
     * @return the original path
     */
    public String getOriginalPath()
    {
        return originalPath;
    }

    /**
     * @param a_path setOriginalPath
     */
    public void setOriginalPath(String a_path)
    {
        originalPath = a_path;
    }

    /**
     * @return scrubbed path
     */
    public String getPathWithDoubleSlash()
    {
        return pathWithDoubleSlash;
    }

    /**
     * @param a_path - scrubbed path
     */
    private void setPathWithDoubleSlash(String a_path)
    {
        pathWithDoubleSlash = a_path;
    }

    /**
     * Resolves the original path and doubles its backslashes
     *
     * @param a_we  incoming WizardBeanEvent
     **/
    public void execute(WizardBeanEvent a_we)
    {
        try
        {
            // The inner call resolves variables in the original path. That result is then wrapped
            // in $N(...) and resolved again.
            String resolvedPath = resolveString("$N(" + resolveString(getOriginalPath()) + ")");

            if( useWindowsShortName )
            {
                // The short name is taken after resolution, so it applies to the final path.
                resolvedPath = BeanUtils.getShortNamePath(resolvedPath);
            }

            //Replace single slash with double slash
            String s_copy = resolvedPath.replaceAll("\\\\", "\\\\\\\\");
            setPathWithDoubleSlash( s_copy );
        }
        catch(Exception e)
        {
            // On failure pathWithDoubleSlash keeps its previous value, which is null if execute
            // never succeeded.
            logEvent( this, "err", e );
        }
    }
}
