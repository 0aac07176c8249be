package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.interfacecontrol.MasterRMIClient;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OSAccess;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.rxa.IiaCleaner;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.task.InstallTask;

import java.io.Serializable;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Represents a machine that will have software installed on it. The machine has an operating system and an
 * associated list of software (ProductModels) to install. The machine also has state, for example a token which
 * identifies the installation operation being performed on it. The machine accepts status messages as the installs
 * are performed on it.
 */
public abstract class AbstractMachine implements Serializable {

    /**
     * Represents a machine that will have software installed on it, along with its install state.
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. "; //$NON-NLS-1$

    /**
     * Keep this value unchanged so that instances serialized by other builds can still be read.
     */
    static final long serialVersionUID = 7249995972875861972L;
    protected Vector software;

    /**
     * The token stays -1 until setToken assigns an install manager token.
     */
    protected int token = -1;
    protected boolean installFailed = false;

    protected String sStagingSvrHostName;
    protected String sStagingSvrIpAddress;
    protected int nStagingSvrPortNumber;
    protected String buildImagesPath;

    protected String machineName;
    protected String hostName;
    protected String machineDescription;
    protected OSDescription os;
    protected OSAccess osAccess;
    protected Locale locale;

    /**
     * Transient fields are not serialized, so a deserialized machine reports rebooting as false.
     */
    protected transient boolean rebooting = false;

    /**
     * This Vector holds all the messages related to individual installs on this computer.
     */
    protected transient Vector messages = new Vector();

    /**
     * Indicates that the operations on the target machine are done. This is the final state regardless if it was
     * successful or not. Some of the "success" details are found in the <b>installFailed</b> field.
     */
    protected boolean installDone = false;

    /**
     * This mapping holds the host names for the applications of the current task.
     */
    protected Properties taskHostnames;

    /**
     * This property map contains all of the host embedded variables that we could expand when building the current
     * install.
     */
    protected Properties allVariables;

    /**
     * A Map of rxa return codes to JSDT message keys
     */
    private transient HashMap rxaFailureMessageKeyMap;

    /**
     * The credentials that will be used to access the IIA on this machine. They are looked up once and then kept.
     */
    private transient RxaCredentials rxaCredentials;

    /**
     * Adds a message to the message list.
     * 
     * @param message
     *            com.ibm.jsdt.main.MessageObject
     */
    public void addMessage(MessageObject message) {
        TraceLogger.getInstance().trace(new Object[] { message });
        if (messages == null) {
            messages = new Vector();
        }
        messages.add(message);
    }

    /**
     * Sets the locale of the software on this machine.
     * 
     * @param _locale
     *            the Locale of the software on this machine
     */
    public void setLocale(Locale _locale) {
        locale = _locale;
    }

    /**
     * @return a Locale object describing the locale of this machine's software
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Set the operating system
     * 
     * @param _os
     *            the OSDescription for this machine
     */
    public void setOS(OSDescription _os) {
        os = _os;
        // os and osAccess are kept in step. Change the operating system only through this method,
        // so that the OSAccess implementation is resolved from the suite.
        osAccess = MainManager.getMainManager().getSuite().getOs(_os);
    }

    /**
     * Return the implementation of OSAccess for this machine.
     * 
     * @return the OSAccess of this machine
     */
    public OSAccess getOSAccess() {
        return osAccess;
    }

    /**
     * Get the name of the configuration server.
     * 
     * @return String the configuration server name
     */
    public String getSvrName() {
        return sStagingSvrHostName;
    } //end getSvrName

    /**
     * @return the IP Address of the configuration server.
     */
    public String getSvrAddress() {
        return sStagingSvrIpAddress;
    } //end getSvrAddress

    /**
     * Get the bound port number on the configuration server.
     * 
     * @return int the configuration server port number
     */
    public int getSvrPort() {
        return nStagingSvrPortNumber;
    } //end getSvrPort

    /**
     * @return the build images path of the configuration server.
     */
    public String getBuildImagesPath() {
        return buildImagesPath;
    } //end getBuildImagesPath

    /**
     * Get the machine's name.
     * 
     * @return String name of machine
     */
    public String getMachineName() {

        return machineName;
    } //end getMachineName

    /**
     * Set the machines name
     * 
     * @param _name
     *            name of the machine
     */
    public void setMachineName(String _name) {

        machineName = _name;
    } //end setMachineName

    /**
     * Set the machine's host name (fully qualified).
     * 
     * @param _host
     *            host name of machine
     */
    public void setHostName(String _host) {

        hostName = _host;
    } //end setHostName

    /**
     * Get the machine's host name (fully qualified).
     * 
     * @return String host name of machine
     */
    public String getHostName() {

        return hostName;
    } //end getHostName

    /**
     * Set the machine's description.
     * 
     * @param _description
     *            machine description
     */
    public void setMachineDescription(String _description) {

        machineDescription = _description;
    } //end setMachineDescription

    /**
     * Get the machine's description.
     * 
     * @return String description of machine
     */
    public String getMachineDescription() {

        return machineDescription;
    } //end getMachineDescription

    /**
     * Set the install manager token for installing software to machine.
     * 
     * @param _token
     *            int token for installing software to machine
     */
    public void setToken(int _token) {

        token = _token;
    } //end setToken

    /**
     * Get the install manager token for installing software to machine.
     * 
     * @return int token for installing software to machine
     */
    public int getToken() {

        return token;
    } //end getToken

    /**
     * Get a vector containing the software to be installed on this machine.
     * 
     * @return Vector Vector of productOfferings
     */
    public Vector getSoftware() {

        return software;
    } //end getSoftware()

    /**
     * Sets the software of the AbstractMachine to given Vector
     * 
     * @param _software
     *            A Vector of ProductModels to be installed on the computer
     */
    public void setSoftware(Vector _software) {
        // A null argument leaves the software list null, and getSoftwareSize then falls back to
        // the group's size. Otherwise the caller's elements are copied into a new Vector, so later
        // changes to the caller's Vector do not affect this machine.
        if (_software == null) {
            software = null;
        } else {
            software = new Vector();
            software.clear(); //if there is software, remove it before adding anything
            software.addAll(_software);
        }
    } //end setSoftware

    /**
     * Add this product model to the list of software on this machine
     * 
     * @param productModel
     *            the product to add
     */
    public void addProductModel(ProductModel productModel) {
        if (software == null) {
            software = new Vector();
        }
        software.add(productModel);
    }

    /**
     * Get the product model
     * 
     * @param index
     *            which product model index to fetch
     * @return the product or null
     */
    public ProductModel getProductModel(int index) {
        try {
            // Any failure returns null rather than throwing. This covers a null software list, an
            // out-of-range index, and an element that is not a ProductModel.
            return (ProductModel) software.elementAt(index);
        } catch (Exception e) {
            return null;
        }
    } //end getProductModel

    /**
     * Get the number of products that will be installed on this machine.
     * 
     * @return int size of the software vector
     */
    public int getSoftwareSize() {
        int size = 0;

        // When this machine has no software list of its own, the count comes from the group that
        // is installing. This requires the current task to be an InstallTask.
        if (getSoftware() == null) {
            size = ((InstallTask) MainManager.getMainManager().getCurrentTask()).getGroupInstalling().getSoftwareSize();
        } else {
            size = software.size();
        }

        return size;

    } //end getSoftwareSize()

    /**
     * @return a boolean indicating if anything went wrong during the install deployment to this machine.
     */
    public boolean getInstallFailed() {

        return installFailed;
    } // end getInstallFailed

    /**
     * Set the flag indicating if anything went wrong during the install deployment to this machine.
     */
    public void setInstallFailed(boolean value) {

        installFailed = value;
    } // end setInstallFailed

    /**
     * @return a boolean indicating if all steps for installing the selected software to this machine are done in some
     *         success (or failed) manner.
     */
    public boolean isInstallDone() {

        return installDone;
    } // end isInstallDone

    /**
     * Set a flag indicating if all steps for installing the selected software to this machine are done in some success
     * (or failed) manner.
     */
    public void setInstallDone(boolean value) {

        installDone = value;
    } // end setInstallDone

    /**
     * This method constructs a SerializedMachine object to be used for RMI calls to the client. It extracts information
     * from the passed Machine object and also uses the MainManager for assistance.
     * 
     * @param machine
     *            The Machine to construct a RMI interface version from.
     * @param masterClientLocale
     *            the locale of the client that is the core master
     * @return SerializedMachine the RMI interface version of the Machine.
     */
    public SerializedMachine constructSerializedObjectForRMI(AbstractMachine machine, Locale masterClientLocale) {
        return constructSerializedObjectForRMI(machine, masterClientLocale, new Properties(), null);
    }

    /**
     * This method constructs a SerializedMachine object to be used for RMI calls to the client. It extracts information
     * from the passed Machine object and also uses the MainManager for assistance.
     * 
     * @param machine
     *            The Machine to construct a RMI interface version from.
     * @param masterClientLocale
     *            the locale of the client that is the core master
     * 
     * @param passwordVariables
     *            a "collection" of passwordVariable Names to passwordVariable Values (aka Properties) that are added to
     *            the all variables table of the returned machine.
     * @param publicKey
     *            the public key used to encrypt the passwordVariables
     * @return SerializedMachine the RMI interface version of the Machine.
     */
    public SerializedMachine constructSerializedObjectForRMI(AbstractMachine machine, Locale masterClientLocale, Properties passwordVariables,
            PublicKey publicKey) {

        // The given machine must be a SerializedMachine, and the group that is installing must be
        // a SerializedGroup. Otherwise these casts throw ClassCastException.
        SerializedMachine sMachine = (SerializedMachine) machine;
        SerializedMachine retMachine = new SerializedMachine();
        SerializedGroup sGroup = (SerializedGroup) findAbstractGroupInstalling();

        // Copy remote configuration information.
        retMachine.setMachineName(sMachine.getMachineName());
        retMachine.setHostName(sMachine.getHostName());
        retMachine.setMachineDescription(sMachine.getMachineDescription());
        retMachine.setOperatingSystem();
        retMachine.setServerLocale(Locale.getDefault());
        retMachine.setLocale(sGroup.getLocale());

        // Get the configuration server's local info.
        retMachine.setStagingSvrInfo();

        retMachine.setPreferences(new Preferences());

        //Update the build hostnames mapping at the machine level.
        retMachine.setTaskHostnames(getConfigurationManager().getHostnamesByApplication());
        //Update the all build variables mapping at the machine level.
        retMachine.setAllVariables(getConfigurationManager().getAllVariables());

        // The software comes from the group, for this machine's operating system, only if the new
        // machine has none yet.
        if (retMachine.getSoftware() == null) {
            retMachine.setSoftware(sGroup.getSoftware(retMachine.getOperatingSystem()));
        }

        // The group locale is applied before the entry and exit products are added, so those two
        // products do not get it from this loop.
        for (int y = 0; y < retMachine.getSoftware().size(); y++) {
            retMachine.getProductModel(y).setGroupLocale(retMachine.getLocale());
        }

        //add the suite's entry product first
        ProductModel po = MainManager.getMainManager().getSuite().getEntry();
        if (po != null) {
            // The entry product is appended after the group's software and before the exit
            // product.
            retMachine.addProductModel(po);
        }

        // Add the suite's exit product.
        po = MainManager.getMainManager().getSuite().getExit();
        if (po != null) {
            retMachine.addProductModel(po);
        }

        //Updates the value for all properties indicated with -all-.
        retMachine.setDeploymentConfigurationProperties();

        // The password variables are added after the -all- properties have been updated, so that
        // update does not touch them. They must be in the table before encryption so that they are
        // covered by it.
        retMachine.getAllVariables().putAll(passwordVariables); //adopt the password variables into the all variables table

        // With a null key, the password variable values stay in clear text in the returned
        // machine.
        if (publicKey != null) {
            retMachine.rsaEncryptPasswordVariables(publicKey); //do not leak the clear text password variable values on serialization
        }

        return retMachine;
    } //end constructSerializedObjectForRMI

    /**
     * Read the installation manager from the mainManager
     * 
     * @return abstractGroup that is currently being installed
     */
    private AbstractGroup findAbstractGroupInstalling() {

        return MainManager.getMainManager().getGroupInstalling();

    } //end findAbstractGroupInstalling

    /**
     * Access to the Configuration Manager through the Main Manager.
     * 
     * @return the central configuration manager for the current build
     */
    protected ConfigurationManager getConfigurationManager() {
        return MainManager.getMainManager().getConfigurationManager();
    } //end getConfigurationManager

    /**
     * Set the information regarding the configuration server.
     */
    public void setStagingSvrInfo() {

        ConfigurationManager configurationManager = MainManager.getMainManager().getConfigurationManager();

        // The staging server is the host this code runs on, so its name and address come from the
        // local host.
        sStagingSvrHostName = LocalHostChecker.getFullyQualifiedDomainName();
        sStagingSvrIpAddress = LocalHostChecker.getNetworkIpAddress();
        nStagingSvrPortNumber = configurationManager.getBoundDataPort();

        buildImagesPath = MainManager.getMainManager().getBuildImagesPath();

    } //end setStagingSvrInfo

    /**
     * Called from error thread when error happens on the install thread.
     * 
     * @param group
     *            the group installing to this machine
     * @param message
     *            MessageObject containing reason for the error
     */
    public void sendErrorMessage(AbstractGroup group, MessageObject message) {
        // Every error routed here gets return code -32 and marks the whole group as failed.
        message.setReturnCode(ProductModel.STATUS_SUITE_ERROR_COMPLETE);
        group.setInstallFailed(true);

        message.setErrorIcon();
        message.setDate(BeanUtils.getIsoTimeStamp());
        // Error messages are labelled with the host name, whereas the other messages use the
        // machine name.
        message.setMachineName(hostName);
        group.addMessage(message, this);

        //stop the iia related processes
        cleanUp();
    } //end sendErrorMessage

    /**
     * This message is posted in the case where there is an alias/antecedent relationship detected between two potential
     * install targets for the same install task.
     */
    public void postAliasMessage() {
        AbstractGroup group = findAbstractGroupInstalling();
        group.setHasWarning(true);

        // The machine is marked done before the message is posted, so the group check below counts
        // it as finished.
        setInstallDone(true);

        MessageObject message = new MessageObject(group);
        message.setMachineName(getMachineName());

        // "localhost" is shown with the local host display text, both for this machine and for the
        // antecedent it aliases. The machine name and the antecedent that is looked up must be
        // non-null.
        String alias = (getMachineName().equals("localhost")) ? LocalHostChecker.getLocalhostDisplayText() : getMachineName(); //$NON-NLS-1$
        String antecedent = getConfigurationManager().getHostnameCacheMap().getFirstAlias(alias, group.getTaskHostnames());
        antecedent = (antecedent.equals("localhost")) ? LocalHostChecker.getLocalhostDisplayText() : antecedent; //$NON-NLS-1$

        message.setIcon(2);
        message.setMessage(MainManager.getMainManager().getResourceString("Deployment cancelled for alias", alias + "," + antecedent)); //$NON-NLS-1$ //$NON-NLS-2$
        message.setReturnCode(ProductModel.STATUS_SUITE_COMPLETE);

        message.setDate(BeanUtils.getIsoTimeStamp());
        group.addMessage(message, this);

        //we're done - change icon on the computer as well
        setComputerIcon();
        MainManager.getMainManager().getResourceManager().playErrorSound();

        // If this was the last machine still installing, the group is completed here.
        if (group.getNumMachinesInstalling() == 0) {
            group.setGroupDone(null, true);
        }

    }//end postAliasMessage

    /**
     * Post a message that the target machine did not accept the JSDT RXA authentication challenge that is made to start
     * the IIA on the target.
     */
    public void postRxaFailureMessage(int rc, String subToken) {
        AbstractGroup group = findAbstractGroupInstalling();

        MessageObject message = new MessageObject(group);
        message.setMachineName(getMachineName());

        message.setIcon(3);

        message.setMessage(MainManager.getMainManager().getResourceString(getRxaFailureMessageKey(rc), new String[] { subToken }));

        message.setReturnCode(ProductModel.STATUS_SUITE_COMPLETE);
        message.setDate(BeanUtils.getIsoTimeStamp());
        group.addMessage(message, this);

    } // end postRxaFailureMessage

    /**
     * @return the key into the JSDTmessage.properites for the given rxa failure rc
     */
    private String getRxaFailureMessageKey(int rc) {
        // The map is transient and built lazily, so it is rebuilt on first use after
        // deserialization.
        if (rxaFailureMessageKeyMap == null) {
            rxaFailureMessageKeyMap = new HashMap();
            rxaFailureMessageKeyMap.put(new Integer(2), "Rxa iia install failed");
            rxaFailureMessageKeyMap.put(new Integer(3), "Target admin required");
            rxaFailureMessageKeyMap.put(new Integer(4), "Rxa other iia in use");
            rxaFailureMessageKeyMap.put(new Integer(8), "Rxa iia start failed");
            rxaFailureMessageKeyMap.put(new Integer(9), "Required target jre lacking");
            rxaFailureMessageKeyMap.put(new Integer(10), "Target user id and pwd required");
        }

        // Only return codes 2, 3, 4, 8, 9 and 10 have keys. Any other code yields null.
        return (String) rxaFailureMessageKeyMap.get(new Integer(rc));
    } // end getRxaFailureMessageKey

    /**
     * This message is posted on AbstractMachine instances with the status of "Deployment cancelled"
     */
    public void postDeploymentStoppingMessage() {
        AbstractGroup group = findAbstractGroupInstalling();

        MessageObject message = new MessageObject(group);
        message.setIcon(2);
        message.setDate(BeanUtils.getIsoTimeStamp());

        message.setMachineName(getMachineName());

        message.setMessage(MainManager.getMainManager().getResourceString("Deployer Message Table stopping", //$NON-NLS-1$
                new String[] { ((InstallTask) MainManager.getMainManager().getCurrentTask()).getDescription() }));

        message.setShouldShowOnMainPanel(true);

        group.addMessage(message, this);

        MainManager.getMainManager().getResourceManager().playErrorSound();
    } // end postDeploymentStoppingMessage

    /**
     * sends a message to the message tab that Deployment was interrupted by user.
     * 
     * @param group
     *            the group that was interrupted
     */
    public void sendInterruptMessage(AbstractGroup group) {
        MessageObject message = new MessageObject(group);
        message.setMessage(MainManager.getMainManager().getResourceString("Installation interrupted by user"));
        sendErrorMessage(group, message);
    }

    public void sendBackLevelAgentMessage(AbstractGroup group, String version) {
        MessageObject message = new MessageObject(group);
        message.setMessage(MainManager.getMainManager().getResourceString("Back Level Agent", BeanUtils.getCurrentRelease() + ',' + version));
        sendErrorMessage(group, message);
    }

    /**
     * Method called when a handshake fails
     * 
     * @param group
     *            abstractGroup to retrieve messages
     * @param rc
     *            the return code
     */
    public void sendHandshakeFailedMessage(AbstractGroup group, int rc) {

        MessageObject message = new MessageObject(group);
        String sProblemKey;
        // Return codes 4, 12 and any value not listed here fall through to the generic failure
        // key.
        switch (rc) {
        case MasterRMIClient.AUTHENTICATION_ERROR:
            sProblemKey = "Authenication failure";
            break;
        case MasterRMIClient.SIGNING_FAILURE:
            sProblemKey = "Signing failure";
            break;
        case MasterRMIClient.INSTALLATION_INTERRUPTED:
            sProblemKey = "Installation interrupted by user";
            break;
        case MasterRMIClient.HANDSHAKE_FAILURE:
            sProblemKey = "Handshake failure";
            break;
        case MasterRMIClient.SERVER_PORT_UNAVAILABLE:
            sProblemKey = "Server port unavailable";
            break;
        case MasterRMIClient.DNS_RESOLUTION_ERROR:
            sProblemKey = "DNS resolution error";
            break;
        case MasterRMIClient.AGENT_CONNECT_ERROR:
            sProblemKey = "Agent connect failure";
            break;
        case MasterRMIClient.NO_SECURITY_KEY_ERROR:
            sProblemKey = "No security key";
            break;
        case MasterRMIClient.COM_PORT_CONFIGURED_ISI:
            sProblemKey = "Com_Port_Configured_ISI";
            break;
        case MasterRMIClient.COM_PORT_ASSIGNED:
            sProblemKey = "com port assigned";
            break;
        case MasterRMIClient.NO_KEYS_ON_TARGET:
            sProblemKey = "no keys on target";
            break;
        case MasterRMIClient.INCOMPATIBLE_AGENT_FOR_TASK:
            sProblemKey = "incompatibleAgentForTask";
            break;
        default:
            sProblemKey = "Generic failure";
            break;
        }

        // The communication port messages, codes 10 and 11, take the port number as their
        // parameter. All other messages take the host name.
        if ((rc == MasterRMIClient.COM_PORT_ASSIGNED) || (rc == MasterRMIClient.COM_PORT_CONFIGURED_ISI)) {

            String comPort = Integer.toString(getConfigurationManager().getCommunicationPort());
            message.setMessage(MainManager.getMainManager().getResourceString(sProblemKey, comPort));

        } else {
            message.setMessage(MainManager.getMainManager().getResourceString(sProblemKey, hostName));
        }

        sendErrorMessage(group, message);
    } //end sendHandshakeFailedMessage

    /**
     * Check to see if the first software on this machine with the given bean id is specialized
     * 
     * @param beanID
     *            beanId of individual product
     * @return true if that software is specialized, false otherwise
     */
    public boolean isSoftwareSpecialized(String beanID) {
        // Only the first product with a matching bean id is consulted. The software list must be
        // non-null.
        for (int i = 0; i < software.size(); i++) {
            if (((ProductModel) software.elementAt(i)).getBeanId().equals(beanID)) {
                return ((ProductModel) software.elementAt(i)).isSpecializedConfiguration();
            }
        }

        return false;
    }//end isSoftwareSpecialized

    /**
     * @param name
     *            a host name that will be compared to this machine's name
     * @param thatDescription
     *            an optional description that will be compared to this machine's description
     * @return true if the name and description of this machine and the given name and description are the same
     */
    public boolean areAttributesEqual(String name, String thatDescription) {
        // This machine's name must be non-null. Two descriptions are equal when both are null, or
        // when equals says they are.
        boolean same = getMachineName().equals(name);
        // if the names match then compare the descriptions as well.
        String thisDescription = getMachineDescription();
        if (same) {
            if ((thisDescription == null || thatDescription == null)) {
                same = thisDescription == thatDescription;
            } else {
                same = thisDescription.equals(thatDescription);
            }
        }
        return same;
    }

    /**
     * @param thatMachine
     *            the machine to be compared to this one
     * @return true if this machine's attributes and software are the same as that machine's.
     */
    public boolean configurationEquals(AbstractMachine thatMachine) {
        boolean same = areAttributesEqual(thatMachine.getMachineName(), thatMachine.getMachineDescription());
        // The software is compared only when the name and description already match.
        same = same && softwareConfigurationEquals(thatMachine);
        return same;
    }

    /**
     * @param thatMachine
     *            the machine to be compared to this one
     * @return true if this machine's software are the same as that machine's.
     */
    private boolean softwareConfigurationEquals(AbstractMachine thatMachine) {
        int index = 0;
        boolean same;
        Vector thisSoftware = getSoftware();
        Vector thatSoftware = thatMachine.getSoftware();
        // Two null lists are equal, and a null list never equals a non-null one. Otherwise the
        // products are compared in order, so the same products in a different order are not equal.
        if ((thisSoftware == null || thatSoftware == null)) {
            same = thisSoftware == thatSoftware;
        } else {
            same = thisSoftware.size() == thatSoftware.size();
            while (same && index < thisSoftware.size()) {
                // The index is incremented inside the argument, after both sides have read the
                // same position.
                same = getProductModel(index).configurationEquals(thatMachine.getProductModel(index++));
            }
        }
        return same;
    }

    /**
     * sets the icon of the computer to be a regular computer, not a busy computer
     */
    public void setComputerIcon() {}

    public void setMachineNormalTooltip() {}

    /**
     * sets the icon of the computer to be a busy computer, not a regular computer
     */
    public void setComputerBusyIcon() {}

    public void setMachineBusyTooltip() {}

    /**
     * Resets the machine's progress bar
     */
    public void resetProgressBar() {}

    /**
     * Increments the machine's progress bar.
     */
    public void updateProgressBar() {
        // Increment the task progress bar when a machine installation is complete.
        ((InstallTask) MainManager.getMainManager().getCurrentTask()).incrementMachineProgress();
    }

    /**
     * Set the taskHostnames for a given application
     * 
     * @param aProperties
     *            ConfigurationManager's taskHostnames mapping.
     */
    public void setTaskHostnames(Properties aProperties) {
        taskHostnames = aProperties;
    }

    /**
     * Get the taskHostnames for a given application
     * 
     */
    public Properties getTaskHostnames() {
        return taskHostnames;
    }

    /**
     * Augment the known variables for this task with embedded Host variables (. e.g. -Host -)/
     * 
     * @param aProperties
     */
    public void setAllVariables(Properties aProperties) {
        // This merges into the existing table rather than replacing it, so earlier entries remain
        // unless a key is overwritten.
        getAllVariables().putAll(aProperties);

    }

    /**
     * @return the all variables table of this machine, created on first use
     */
    public Properties getAllVariables() {
        if (allVariables == null) {
            allVariables = new Properties();
        }

        return allVariables;
    }

    /**
     * @return a boolean indicating if this machine is attempting to reboot
     */
    public boolean isRebooting() {
        return rebooting;
    }

    /**
     * @param isRebooting
     *            a boolean indicating if this machine is attempting to reboot
     */
    public void setRebooting(boolean isRebooting) {
        this.rebooting = isRebooting;
    }

    /**
     * Shuts down the IIA on this machine.
     */
    public void cleanUp() {
        try {
            new IiaCleaner(getRxaCredentials(), true).shutDownIia();
        } catch (Exception ex) {
            // Failures are only logged. cleanUp is called from error paths, and it must not throw
            // or post another user message.
            JSDTMessageLogger.logMessage("", ex); // Don't send any user messages
        }

    } //end cleanUp

    public RxaCredentials getRxaCredentials() {
        // The credentials are looked up once for the host name and then cached. The field is
        // transient, so after deserialization they are looked up again. The authentication broker
        // must be a DeployerAuthenticationBroker.
        if (rxaCredentials == null) {
            rxaCredentials = ((DeployerAuthenticationBroker) MainManager.getMainManager().getAuthenticationBroker()).getRxaCredentials(getHostName());
        }

        return rxaCredentials;
    } //end getRxaCredentials

} //end AbstractMachine
