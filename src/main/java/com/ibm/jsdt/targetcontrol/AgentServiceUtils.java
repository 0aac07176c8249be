/*
 * Checks whether an agent is registered in the RMI registry on localhost, and starts or stops it
 * by building a platform-specific command and running it through BeanUtils.getSysCmdReturnCode.
 * The main method maps a command name and an install directory to one of these operations and
 * reports the outcome as the process exit status.
 */
package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.interfacecontrol.TargetServices;

import java.rmi.Naming;

/**
 * Purpose:  Checks, starts and stops the local agent.
 *
 *
 */
public class AgentServiceUtils {
    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

    private static final String copyright2 = "(C) Copyright IBM Corporation 2003, 2005. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String IS_AGENT_RUNNING = "isAgentRunning";

    private static final String START_AGENT = "startAgent";

    private static final String STOP_AGENT = "stopAgent";

    public static boolean isAgentRunning() {

        // Starts as true, and only a failed lookup sets it to false, so a successful lookup alone
        // counts as running.
        boolean isRunning = true;

        try {
            // The lookup result is discarded. With no port in the URL, the RMI default registry
            // port 1099 is used.
            TargetServices ts =
                (TargetServices) Naming.lookup("rmi://localhost/IBM_Suite_Installer");
        } catch (Exception re) {
            isRunning = false;

        }

        return isRunning;

    }


    public static int startAgent(String installDirectory) {
        String startAgentCommand = "";
        // The directory is normalised to its short-name form with a trailing slash, so appending a
        // script name yields a full path.
        installDirectory = BeanUtils.ensureTrailingSlash(BeanUtils.getShortNamePath(installDirectory));
        String outputFileName = null;
        // If no platform test matches, the empty command string is still passed to
        // getSysCmdReturnCode.
        if (BeanUtils.isLinux() ||
            BeanUtils.isAix() ||
            BeanUtils.isSunOs() ||
            BeanUtils.isHPUX()) {
           startAgentCommand = "sh " + installDirectory + "IRU_iia_start-agent";
        }
        else
        if (BeanUtils.isWindows2003() || BeanUtils.isWindows2000() ||
            BeanUtils.isWindowsNT() || BeanUtils.isWindowsXP()) {
            // On Windows the agent is started as a service by name, so the install directory is
            // not used.
            startAgentCommand = "cmd.exe /c net start IIAService";
        }
        else
        if (BeanUtils.isOS400()) {
           startAgentCommand = installDirectory + "IRU_iia_start-agent";
        }
        return BeanUtils.getSysCmdReturnCode(startAgentCommand, outputFileName);
    }

    public static int stopAgent(String installDirectory) {
        String stopAgentCommand = "";
        installDirectory = BeanUtils.ensureTrailingSlash(BeanUtils.getShortNamePath(installDirectory));
        // No output file is needed
        String outputFileName = null;
        if (BeanUtils.isWindows2003() || BeanUtils.isWindows2000() ||
            BeanUtils.isWindowsNT()  || BeanUtils.isWindowsXP()) {
            stopAgentCommand = "cmd.exe /c net stop IIAService";
        } else
        if (BeanUtils.isLinux() ||
            BeanUtils.isAix() ||
            BeanUtils.isSunOs() ||
            BeanUtils.isHPUX()) {
        	stopAgentCommand = "sh " + installDirectory + "IRU_iia_stop-agent";
        }
        else
        if (BeanUtils.isOS400()) {
           stopAgentCommand = installDirectory + "IRU_iia_stop-agent";
        }
        return BeanUtils.getSysCmdReturnCode(stopAgentCommand, outputFileName);
    }

    public static void main(String[] args) {

        // An unrecognised command leaves -1 as the exit code.
        int returnCode = -1;

        // Both arguments are read before the command is checked. With fewer than two arguments, an
        // ArrayIndexOutOfBoundsException is thrown even for isAgentRunning.
        String command = args[0];
        String installDir = args[1];
        if (command.trim().equalsIgnoreCase(IS_AGENT_RUNNING)) {
            if (isAgentRunning()) {
                returnCode = 0;
            } // else allow the code to default to -1
        } else if (command.trim().equalsIgnoreCase(START_AGENT)) {
            returnCode = startAgent(installDir);
        } else if (command.trim().equalsIgnoreCase(STOP_AGENT)) {
            returnCode = stopAgent(installDir);
        }
        // The exit code for isAgentRunning is 0 when running and -1 when not; for start and stop
        // it is the command's return code.
        System.exit(returnCode);
    }
}
