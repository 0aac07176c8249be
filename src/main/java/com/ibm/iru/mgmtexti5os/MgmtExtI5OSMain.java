package com.ibm.iru.mgmtexti5os;

import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportOS400Helper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;
import com.ibm.jsdt.support.installedproduct.WASExpressInstalledProduct;

/**
 * Back-end install step for the management extension. main takes one argument, the response file
 * name, and exits with 0 on success or -1 on failure.
 */
public class MgmtExtI5OSMain extends SupportOS400Base
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private SupportOS400Helper ivHelper;
    private String ivVersion = null;
    private boolean ivRunPostInstallSteps = false;
    /**
     * Only logCAPortAndHost reads this file, to get the ConsoleAgentPort value.
     */
    private final String ivCAPropertiesFile = SLASH + "Qibm" + SLASH + "proddata" + SLASH + "IRUExt" + SLASH +
                                              "ConsoleAgent" +  SLASH + "iru_com.ibm.mmconsole.consoleAgent.properties";

    /**
     * Perform main initialization, check arguments, etc.
     * @param args
     * @returns returnCode  The return code from checking arguments, etc.
     */
    private int init(String[] args)
    {
        final int No_of_Expected_Args = 1;
        int returnCode = -1;
        ivHelper = getOS400Helper();
        // The message bundle has to be set before the first getResourceString call, including the
        // argument-count message below.
        setMainResources("com.ibm.iru.message.MessagesNLS");

        // Any count other than one logs the expected and actual counts and returns -1, so main
        // never calls run().
        if (args.length != No_of_Expected_Args)
        {
            ivHelper.log(getResourceString("10025", new String[] {"MgmtExtI5OSMain", String.valueOf(No_of_Expected_Args), String.valueOf(args.length)}));
        }
        else
        {
            //The response file name is passed directly as the argument.
            setResponseFileName(args[0].trim());
            // run() compares this version with the installed console agent to decide whether to
            // append the agent's logs.
            ivVersion = ivHelper.getProductInstallingVersion(this);
            //  This propertyKeyType will be used for getting the correct key/values required for property file updates
            // for management console agent
            setPropertyKeyType("wizard");
            returnCode = 0;
        }
        return returnCode;
    }

    /**
     * Runs the install along with the subsequent post install steps
     * @return int  The return code of this method.
     */
    private int run()
    {
        int returnCode = -1;
        int cmdReturnCode = 0;
        // The installer exits with 60 on success. checkForWarnings treats 61 and 62 as warnings,
        // and any other value fails the install.
        final int meSuccessReturnCode = 60;
        setCommandLogging(true);
        boolean isThisConsoleAgentPreviouslyInstalled = false;

        //Determine if the console agent hosting the mgmt ext being installed is already
        // installed or not. This information is used later to decide if the console
        // agent logs should be appended as well.
        ConsoleAgentInstalledProduct[] theConsoleAgent =
                                   ConsoleAgentInstalledProduct.getInstalledProducts(this);

        // This check has to run before the installer, because the installer can itself install the
        // agent. Only the first returned agent is compared, and compareVersion 0 means it is
        // already at ivVersion.
        if (theConsoleAgent != null && theConsoleAgent.length != 0 &&
            theConsoleAgent[0].compareVersion(ivVersion) == 0)
        {
            isThisConsoleAgentPreviouslyInstalled = true;
        }

        //Run the command to install this version of the mgmt extension.
        String command = ivHelper.getUnpackedDir(this) + "IRU_i5OSMgmtExtInstall " + getResponseFileName();
        // The first run uses the unpacked directory as its working directory.
        cmdReturnCode = ivHelper.invokeCommandLogOutput(command, command, false,ivHelper.getUnpackedDir(this));
        returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);

        //if install was successful, then check to see if older versions of the WAS product are on the
        //system, and if so then they then need to have the same updates applied.
        if (returnCode == 0)
        {
            WASExpressInstalledProduct[] wasProduct = WASExpressInstalledProduct.getInstalledProducts(this);
            if (wasProduct != null)
            {
                for (int i = 0; i < wasProduct.length; i++)
                {
                    if ( (returnCode == 0) && ((wasProduct[i].getInstalledVersion().indexOf("6.0.0.") == 0) ||
                         (wasProduct[i].getInstalledVersion().indexOf("6.0.1.") == 0)) )
                    {
                        // The same command is rerun against the response file, which now names
                        // this WAS location.
                        updateResponseFile(wasProduct[i].getInstalledLocation());
                        cmdReturnCode = ivHelper.invokeCommandLogOutput(command);
                        returnCode = verifyInstallation(cmdReturnCode, meSuccessReturnCode);
                        // This runs even when the rerun failed, so the response file is back in
                        // its commented form before the next product is processed.
                        restoreResponseFile(wasProduct[i].getInstalledLocation());
                    }
                }
            }
        }

        // Set by any successful or warning result from verifyInstallation, including the first
        // run. It is never cleared. A failed restart then sets the return code to -1, and an
        // earlier failure is kept.
        if (ivRunPostInstallSteps)
        {
            checkWASProfileStatus();
            populateCAProperties();
            logCAPortAndHost();
            returnCode = (restartConsoleAgent() == -1) ? -1 : returnCode;
        }

        //Append the following log files:
        // 1. mgmtext logs created in /tmp/InstallShield
        // 2. mgmtext logs created for each mgmt ext installed
        // 3. console agent logs if it was installed for the first time here
        int returnCodeFromAppending = appendLogFiles(isThisConsoleAgentPreviouslyInstalled);

        // A -1 from either the install steps or the log appending makes the overall result -1.
        if ( (returnCode != -1) && (returnCodeFromAppending != -1) )
        {
            ivHelper.log(getResourceString("15052"));
        }
        else
        {
            ivHelper.log(getResourceString("15053"));
            returnCode = -1;
        }
        return returnCode;
    }

    /**
     * Two steps. First the commented key gets the quoted location, then the whole line is
     * uncommented. For location /was the line ends as -W WAS.location="/was". The find string must
     * match what setResponseFileValue wrote.
     */
    void updateResponseFile(String wasLocation)
    {
        setFileName(getResponseFileName());
        setKey("#-W WAS.location");
        setKeyValue("\"" + wasLocation + "\"");
        ivHelper.setResponseFileValue(this);

        setFind("#-W WAS.location=\"" + wasLocation + "\"");
        setReplace("-W WAS.location=\"" + wasLocation + "\"");
        ivHelper.fileSearchAndReplaceLine(this);
    }

    /**
     * The find text must equal the line written by updateResponseFile. The line is put back as the
     * commented, empty key, so the next updateResponseFile call can find it again.
     */
    void restoreResponseFile(String location)
    {
        setFileName(getResponseFileName());

        setFind("-W WAS.location=\"" + location + "\"");
        setReplace("#-W WAS.location=");
        ivHelper.fileSearchAndReplaceLine(this);
    }

    /**
     * Appends the necessary log files into a single log file. The return code
     * from this method is used by run() to create a log message indicating that
     * logs were successfully or unsuccessfully appended.
     * @param isThisConsoleAgentPreviouslyInstalled Boolean that indicates if a console agent at the
     *        level being installed here was installed before this install began.
     * @return int indicating success or failure of appending logs.
     */
    int appendLogFiles(boolean isThisConsoleAgentPreviouslyInstalled)
    {
        int returnCode = -1;
        //Check to see if the file exists first(in case of bad install)
        String tempLogFile = sSLASH + "tmp" + sSLASH + "InstallShield" + sSLASH + "IRU_MgmtExtInstall.log";

        setFileName(tempLogFile);
        // This log is treated as a sign of a failed install. It is appended to the deployment log,
        // but the other logs are not.
        if (ivHelper.fileExists(this))
        {
            ivHelper.logAppendFile(tempLogFile, ivHelper.determineLogFileName(this));
            //Here returnCode is still -1, so the install is reported as failed.
            return returnCode;
        }

        //Retrieve the location of the proper Mgmt Ext logs
        ConsoleMgmtExtInstalledProduct[] theMgmtExt =
                               ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
        String mgmtExtInstLogPath = null;
        // Only the first installed extension is used. With none, no log path is found and the
        // result is -1.
        if (theMgmtExt != null && theMgmtExt.length != 0)
        {
            mgmtExtInstLogPath =
                theMgmtExt[0].getMgmtExtLogLocation();
        }

        if (mgmtExtInstLogPath != null)
        {
            returnCode = 0;
            ivHelper.logAppendFile(mgmtExtInstLogPath, ivHelper.determineLogFileName(this));

            //If a console agent was installed for the first time in this context,
            // then append the console agent install logs if they exist.
            if (!isThisConsoleAgentPreviouslyInstalled)
            {
                ConsoleAgentInstalledProduct[] theConsoleAgent =
                                   ConsoleAgentInstalledProduct.getInstalledProducts(this);
                if (theConsoleAgent != null && theConsoleAgent.length != 0)
                {
                    String consoleAgentLogLocation =
                            theConsoleAgent[0].getConsoleAgentLogLocation();
                    if (consoleAgentLogLocation != null)
                    {
                        ivHelper.logAppendFile(consoleAgentLogLocation,
                                        ivHelper.determineLogFileName(this));
                    }
                }
            }
        }
        else
        {
            ivHelper.log(getResourceString("LOG_FILE_NOT_FOUND",
                                    new String[]{mgmtExtInstLogPath}));
            returnCode = -1;
        }
        return returnCode;
    }

    /**
     * Verifies the return code of the installer and displays any warnings if needed.
     * @param returnCode The return code from the installer.
     * @return boolean boolean is used to decide if any post-install steps
     *          need to be run.
     */

    boolean checkForWarnings(int returnCode)
    {
        boolean returnValue = false;
        // 61 and 62 post warning 10031 to the main UI. Returning true makes verifyInstallation
        // count the install as successful.
        if (returnCode == 61 || returnCode == 62)
        {
            setMessage(getResourceString("10031"));
            ivHelper.postWarningMessageToDeployerMainUI(this);
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Ensures that WAS profile was left in the correct state after the
     * installation. This is accomplished by searching the created log file
     * for certain strings that indicate that the server was left stopped/started.
     */
    private void checkWASProfileStatus()
    {
        final String WAS_SERVER_START_STRING = "IRU10930";
        final String WAS_SERVER_STOP_STRING = "IRU10928";

        //Need to find out whether or not WAS was specified to be installed
        setVariableName("WAS.location");
        // An empty value, or a pair of quotes, means no WAS location was given, and the profile
        // check is skipped.
        String wasLocation = ivHelper.getIbmNsiISMPPropValue(this);

        if (wasLocation == null || wasLocation.equals("") ||
            wasLocation.equals("\"\"") )
        {
            return;
        }

        ConsoleMgmtExtInstalledProduct[] mgmtExtension =
                            ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);

        if (mgmtExtension == null || mgmtExtension.length == 0)
        {
            return;
        }

        setGrepFileName(mgmtExtension[0].getMgmtExtLogLocation());
        // Only the last 2000 characters are searched for the start marker, and the last 2300 for
        // the stop marker. The two checks are independent, so both warnings can be posted.
        setFileTextSearchLength(2000);
        setGrepString(WAS_SERVER_START_STRING);
        if (!ivHelper.endOfFileGrep(this))
        {
            setMessage(getResourceString("11016"));
            ivHelper.postWarningMessageToDeployerUI(this);
        }

        setFileTextSearchLength(2300);
        setGrepString(WAS_SERVER_STOP_STRING);
        if (!ivHelper.endOfFileGrep(this))
        {
            setMessage(getResourceString("11017"));
            ivHelper.postWarningMessageToDeployerUI(this);
        }

    }


    /**
     * Populates the CA property file with information about the products
     * installed on the system.
     */
    void populateCAProperties()
    {
        // Remove keys which describe which products we previously had installed on the system
        // so that we might discover them again
        ConsoleAgentInstalledProduct[] theConsoleAgent =
                           ConsoleAgentInstalledProduct.getInstalledProducts(this);
        if (theConsoleAgent != null && theConsoleAgent.length != 0)
        {
            // The key is cleared first so the discover calls below rebuild the list from the
            // products found now, not from entries of earlier runs.
            theConsoleAgent[0].clearPropertiesFileKey("ProductsDependentOnConsoleAgent");
        }

        ConsoleMgmtExtInstalledProduct[] consoleMgmtExt =
                       ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);
        if (consoleMgmtExt != null && consoleMgmtExt.length != 0)
        {
            consoleMgmtExt[0].discoverWAS("6.0", "6.1");
            consoleMgmtExt[0].discoverIHS(null, null);
            consoleMgmtExt[0].discoverDB2(null, null);
        }
    }

    /**
     * Logs the host and the console agent port.
     */
    void logCAPortAndHost()
    {
        // getFileValue reads the file name and key set here. Both must be set before the message
        // arguments are evaluated.
        setFileName(ivCAPropertiesFile);
        setKey("ConsoleAgentPort");
        setMessage(getResourceString("15054",
                                    new String[]{ivHelper.getQualifiedHostName(),
                                                 ivHelper.getFileValue(this)}));
        ivHelper.log(this);
    }

    /**
     * Restarts the system console agent so that changes to the property file
     * are made active.
     * @return returnCode the overall return code from restarting the console agent.
     *         0 means either the console agent was restarted successfully or wasn't restarted.
     *         -1 means the console agent restart failed.
     */
    int restartConsoleAgent()
    {
        int rc = 0;
        ConsoleAgentInstalledProduct[] theConsoleAgent =
                           ConsoleAgentInstalledProduct.getInstalledProducts(this);
        // With no console agent installed, nothing is restarted and the result stays 0.
        if (theConsoleAgent != null && theConsoleAgent.length != 0)
        {
            if (!theConsoleAgent[0].restartConsoleAgent())
            {
                setMessage(getResourceString("15075"));
                ivHelper.postErrorMessageToDeployerUI(this);
                rc = -1;
            }
        }
        return rc;
    }

    /**
     * Verifies if the installation ran with or without errors.
     * @param cmdReturnCode the return code of the installation command
     * @param meSuccessReturnCode the return code that indicates successful
     *        installation
     * @return returnCode Overall return code from this installation -
     *         0 if install was successful; -1 if installation failed.
     */
    private int verifyInstallation(int cmdReturnCode, int meSuccessReturnCode)
    {
        int returnCode = -1;

        // Besides the return code, success and warnings both set ivRunPostInstallSteps, which
        // enables the post-install steps in run().
        if (cmdReturnCode == meSuccessReturnCode)
        {
            ivRunPostInstallSteps = true;
            ivHelper.log(getResourceString("10011"));
            returnCode = 0;
        }
        else if (checkForWarnings(cmdReturnCode))
        {
            //this return code indicates that some warnings occurred.
            // warnings have been posted already.
            ivRunPostInstallSteps = true;
            returnCode = 0;
        }
        else
        {
            ivHelper.log(getResourceString("10010", String.valueOf(cmdReturnCode)));
        }
        return returnCode;
    }

    /**
     * The entry point for the back-end settings of the install.
     * @param args - The response file name, used by init().
     */
    public static void main(String args[])
    {
        MgmtExtI5OSMain main = new MgmtExtI5OSMain();
        int returnCode = main.init(args);

        if (returnCode == 0)
        {
            returnCode = main.run();
        }

        // The exit code is 0 or -1: from init when the arguments are wrong, otherwise from run().
        System.exit(returnCode);
    }
}
