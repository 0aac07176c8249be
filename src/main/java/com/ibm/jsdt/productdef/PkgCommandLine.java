package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class uses the <code>pkgadd</code> command for the install command.
 *
 */
public class PkgCommandLine extends CommandLineModel {
    
    /** Class copyright information */
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2004. ";
    
    /** Constructor calls super class and passes in a descriptive bundle name */
    public PkgCommandLine(String rbname) {
        super(rbname);
        successType = SUCCESS_RETURNCODE;
    }    

    
    /**
     * Builds and returns the arguments for the command to be called.
     * @param commandType
     * @return String[], or null when neither installing nor upgrading
     */
    
    protected String[] getArguments(int commandType)
    {
        // Returns null when neither the install nor the upgrade flag is set.
        if(!install && !upgrade)
        {
            TraceLogger.getInstance().trace("Returning null");
            return null;
        }
        
        List argArray = new ArrayList();
        // A configured arguments list replaces the default pkgadd command entirely. Each of its
        // entries goes through substitutedVariable.
        if( getResourceStringArray(rolePrefix + "arguments" ).isEmpty() )
        {
            new File(targetPath, getCommandName());
            argArray.add("pkgadd");
            // pkgadd runs non-interactively (-n) and reads packages from the device given after
            // -d.
            argArray.add("-n");
            argArray.add("-d");
            System.out.println(getPKGdevice());
            argArray.add(getPKGdevice());
            System.out.println(getPKGs());
            argArray.add(getPKGs());
            if(hasLog())
            {
                // stderr is redirected to the log file in workPath and stdout is merged into it.
                // These tokens only act as redirections if a shell interprets them.
                argArray.add("2>" + new File(workPath, getLogFileName()).toString());
                argArray.add("1>&2");
            }
        } else
        {
            List toModify = getResourceStringArray(rolePrefix + "arguments");
            String argument;
            // The loop update adds each entry after substitution, so the order is preserved.
            for(Iterator it = toModify.iterator(); it.hasNext(); argArray.add(substitutedVariable(argument)))
                argument = (String)it.next();

        }
        String retArr[] = new String[argArray.size()];
        TraceLogger.getInstance().trace(argArray);
        return (String[])argArray.toArray(retArr);
    }

    /**
     * Get the device location of the PKG
     *
     * @return java.lang.String
     */
    private String getPKGdevice()
    {
        return getResourceString(rolePrefix + "pkgdevice");
    }


    /**
     * Gets the value for the PKG substition name from the resource bundle
     * @return The value of the PKG substition string
     */
    private String getPKGs()
    {
        return getResourceString(rolePrefix + "pkg");
    }

}
