package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Title: TarCommandLine
 * </p>
 * <p>
 * Description: Command line that extracts a tar archive in install and upgrade mode.
 * </p>
 */
public class TarCommandLine extends CommandLineModel {

    private final static String copyright = "(C) Copyright IBM Corporation 1999, 2004. ";

    public TarCommandLine(String r) {
        super(r);
        successType = SUCCESS_RETURNCODE;
    }

    /**
     * getArguments returns an array of strings that represent the needed arguments.
     * It returns null when not in install or upgrade mode. Without configured
     * arguments a default "tar xvf" command line is built; otherwise the configured
     * arguments are returned with their variables substituted.
     */
    protected java.lang.String[] getArguments(int mode) {

        // If it's not install or upgrade mode, return.
        if (!install && !upgrade) {
            // Only install and upgrade extract the archive; other modes run no command.
            return null;
        }

        List argArray = new ArrayList();

        // The default command extracts the archive from the target directory. When logging is on,
        // stderr goes to the log file in the work directory and stdout is then sent to stderr, so
        // both streams end up in the log; the order of the two redirections matters.
        if ((getResourceStringArray(rolePrefix + "arguments")).isEmpty()) {

            File cmd = new File(targetPath, getCommandName());

            argArray.add("tar");
            argArray.add("xvf");
            argArray.add(cmd.toString());
            if (hasLog()) {
                argArray.add("2>" + (new File(workPath, getLogFileName())).toString());
                argArray.add("1>&2");
            }
        } else {
            List toModify = getResourceStringArray(rolePrefix + "arguments");
            Iterator it = toModify.iterator();
            String argument;
            while (it.hasNext()) {
                argument = (String) it.next();
                // Each configured argument has its variables substituted; no default arguments are
                // added.
                argArray.add(substitutedVariable(argument));
            }
        }

        TraceLogger.getInstance().trace(argArray);

        String[] retArr = new String[argArray.size()];
        return (String[]) argArray.toArray(retArr);

    }

} // end class
