package com.ibm.iru.mgmtexti5os;

import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportOS400Helper;
import com.ibm.jsdt.support.installedproduct.ConsoleAgentInstalledProduct;
import com.ibm.jsdt.support.installedproduct.ConsoleMgmtExtInstalledProduct;

/**
 * Pre-deployment check for the management extension. Its one argument is the minimum base OS
 * release. It exits with 0 to install, 1 when only post-install work was needed and is done, and
 * -1 to stop.
 */
public class MgmtExtI5OSPDC extends SupportOS400Base
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10, ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String ivBaseOSVersion = null;
    private String ivVersion = null;
    private SupportOS400Helper ivHelper = null;

    /**
     * Perform main initialization, verify arguments.
     * @param args
     * @returns returnCode  The return code from initialization.
     */
    private int init(String[] args)
    {
        int no_of_Expected_Args = 1;
        int returnCode = -1;
        setMainResources("com.ibm.iru.message.MessagesNLS");
        ivHelper = getOS400Helper();

        if (args.length != no_of_Expected_Args)
        {
            ivHelper.log(getResourceString("10025", new String[] {"MgmtExtI5OSPDC", String.valueOf(no_of_Expected_Args), String.valueOf(args.length)}));
        }
        else
        {
            // areRequirementsInPlace uses this as the release the system must equal or exceed.
            ivBaseOSVersion = args[0].trim();
            ivVersion = ivHelper.getProductInstallingVersion(this);
            //  This propertyKeyType will be used for getting the correct
            // key/values required for property file updates for management console agent
            setPropertyKeyType("wizard");
            returnCode = 0;
        }
        return returnCode;
    }

    /**
     * Determines whether the mgmt ext already present on the system needs
     * to be upgraded downgraded or if it is installed at the level we are
     * attempting.
     * @return integer - 0 for a successful install, 1 if we have already performed post
     *         install steps and -1 for a failure.
     */
    private int determineMEInstallAction()
    {
        int returnCode = 0;
        ConsoleMgmtExtInstalledProduct[] theMgmtExt =
                               ConsoleMgmtExtInstalledProduct.getInstalledProducts(this);

        if (theMgmtExt != null && theMgmtExt.length != 0)
        {
            String[] replacementText =
                new String[]{ivVersion, theMgmtExt[0].getInstalledVersion()};
            // Integer.MIN_VALUE is handled as a comparison failure. -1 means the installed
            // extension is older, 0 means it is the same, and 1 means it is newer. Any other value
            // keeps returnCode at 0.
            switch (theMgmtExt[0].compareVersion(ivVersion))
            {
                case (Integer.MIN_VALUE):
                    ivHelper.log(getResourceString("15048", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(this);
                    returnCode = -1;
                    break;

                case -1:
                    //Upgrade
                    setMessage(getResourceString("15046", replacementText));
                    ivHelper.postInformationMessageToDeployerUI(this);
                    returnCode = 0;
                    break;

                case 0:
                    //If the extension is already installed we will update the
                    // Console Agent Properties file in order to
                    // make the CA aware of the local mgmt Ext.

                    if (theMgmtExt[0].doesMiddlewareNeedUpdateInPropFile())
                    {
                        theMgmtExt[0].makeMiddlewareUpdatesToPropFile();
                        setFileName(theMgmtExt[0].getConsoleAgentInstalledProduct().getConsoleAgentPropertiesFile());
                        setKey("ConsoleAgentPort");
                        setMessage(getResourceString("15054", new String[]{ivHelper.getQualifiedHostName(), ivHelper.getFileValue(this)}));
                        ivHelper.log(this);
                    }

                    //Restart the Console Agent so that those changes take effect
                    if (theMgmtExt[0].restartConsoleAgent())
                    {
                        setMessage(getResourceString("15080"));
                        ivHelper.postInformationMessageToDeployerUI(this);
                        returnCode = 1;
                    }
                    else
                    {
                        setMessage(getResourceString("15081"));
                        ivHelper.postInformationMessageToDeployerUI(this);
                        returnCode = 0;
                    }
                    break;

                case 1:
                    //Downgrade
                    setMessage(getResourceString("15047", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(this);
                    returnCode = -1;
                    break;

                default:
                    break;
            }
        }
        else
        {
            // No extension installed means a fresh install.
            returnCode = 0;
        }
        return returnCode;
    }

    /**
     *Determines whether to continue with the console agent install or not.
     * We can determine this by checking the console agent installed product.
     * @return Return code. 0 indicates success and -1 indicates a downgrade of CA product.
     */
    private int determineConsoleAgentInstallAction()
    {
        int returnCode = 0;
        ConsoleAgentInstalledProduct[] theAgent =
                                       ConsoleAgentInstalledProduct.getInstalledProducts(this);

        // A null array means no console agent is installed, so the install goes ahead.
        if (theAgent == null)
        {
            returnCode = 0;
        }
        else
        {
            String[] replacementText = new String[]{ivVersion,theAgent[0].getInstalledVersion()};
            switch (theAgent[0].compareVersion(ivVersion))
            {
                case (Integer.MIN_VALUE):
                     setMessage(getResourceString("15048", replacementText));
                     ivHelper.postErrorMessageToDeployerUI(this);
                     returnCode = -1;
                     break;
                case -1:
                    // Upgrade
                    returnCode = 0;
                    break;
                // The same version is treated as a reinstall, is only logged, and does not stop
                // the install.
                case 0:
                    // Reinstall
                    ivHelper.log(getResourceString("10027"));
                    returnCode = 0;
                    break;
                case 1:
                    //Downgrade
                    setMessage(getResourceString("15047", replacementText));
                    ivHelper.postErrorMessageToDeployerUI(this);
                    returnCode = -1;
                    break;
                default:
                    break;
            }
        }
        return returnCode;
    }

    /**
     *Determines the course of action for the install, and handles the messages.
     * @return Integer with return code value. 0  - install should continue;
     *                                          1 - postinstall steps only;
     *                                         -1 - halt install.
     */
    private int determineInstallAction()
    {
        int returnCode = determineMEInstallAction();
        // The console agent is checked only when the extension check returned 0.
        if (returnCode != 1 && returnCode != -1)
        {
            int checkCA = determineConsoleAgentInstallAction();
            if (checkCA != -1)
            {
                // returnCode can only be 0 here, so the overall result is 0 unless the agent check
                // returned -1.
                if (returnCode == 0 || checkCA == 0)
                {
                    returnCode = 0;
                }
            }
            else
            {
                returnCode = -1;
            }

        }
        return returnCode;
    }

    /**
     * Checks to ensure that the requirements for the mgmt ext install to run are in place.
     * @return boolean indicating if requirements are met.
     */
    private boolean areRequirementsInPlace()
    {
        boolean areRequirementsMet = true;
        String PRODUCT_OPTION_30 = "0030";

        // The release must be set before the comparison, which reads it.
        setOS400Release(ivBaseOSVersion);

        //Only allow the mgmt ext pack to be installed on the same OS400 release or greater.
        // If system version is not the same or greater than the currently installed OS, fail.
        if (!ivHelper.isCurrentReleaseEqualOrGreater(this))
        {
            ivHelper.log(getResourceString("11026", ivBaseOSVersion));
            areRequirementsMet = false;
        }

        // if they have passed the previous check, then check for option 30.
        if ( (areRequirementsMet) && (!ivHelper.isProductInstall("*OPSYS", "*ONLY", PRODUCT_OPTION_30)))
        {
            ivHelper.log(getResourceString("11040", new String[] {"*OPSYS", PRODUCT_OPTION_30}));
            areRequirementsMet = false;
        }
        return areRequirementsMet;
    }

    /**
     * Perform custom predeployment checks.
     * @return returnCode - return code from custom predeployment code
     */
    private int performPredeploymentChecks()
    {
        int returnCode = determineInstallAction();

        //If we are continuing the install after checking previous installation
        // attempts, then we should ensure that the basic requirements are in place.
        if ((returnCode == 0) && (!areRequirementsInPlace()))
        {
           returnCode = -1;
        }

        return returnCode;
    }

    /**
     * Entry point for the custom predeployment checks.
     * @param args - The base OS version, used by init().
     */
    public static void main(String[] args)
    {
        MgmtExtI5OSPDC pdc = new MgmtExtI5OSPDC();
        int returnCode = pdc.init(args);

        if (returnCode == 0)
        {
            returnCode = pdc.performPredeploymentChecks();
        }
        // The exit code is -1 for bad arguments, otherwise the 0, 1 or -1 from the checks.
        System.exit(returnCode);

    }
}
