package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.BuildInformationModel;
import com.ibm.jsdt.productdef.ProductInstallEvent;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.util.List;

/**
 * Monitors the progress of an installation and keeps the master informed through
 * <code>sendMessage</code> using <code>ProductInstallEvent</code> objects.
 */
public interface ProgressMonitor {

    /*==================================  INTERFACE CONSTANTS  ===================================*/

    /*==========================  Miscellaneous Constants  ============================*/
    static final String copyright = "(C) Copyright Northwind Software 1999, 2005.";


    /**
     *   The location of this machine's properties file.
     */
     static final String IIA_PROPERTIES_FILE_PATH = System.getProperty("user.dir") + "/DJT_IIA.properties";

     /**
     * The IIA's log name
     */
     static final String IIA_LOG_NAME = "IRU_IIA.log";

     /** Property key for the rmi port number. */
     static final String PORT_KEY = "rmi_port";

     /**
     * Filename of the state object
     */
     static final String INSTALL_STATE_SER_FILE = "state/DJT_InstallState.ser";

    /*============================== INTERFACE METHODS ===============================*/

    /**
     * Used to set the condition to leave installation files on the disk after a installation.
     */
    void setLeaveFiles(boolean leaveFiles);

    /**
     * Used to determine whether the isntallation files should be removed.
     */
    boolean isFileCleanUpNeeded();

    /**
     * Sets the condition to halt JSDT immediately instead of shutting down.
     *
     * @param p whether to pause on shutdown or not.
     */
    void setPauseOnShutdown(boolean p);

    /**
     * Used to check whether to halt JSDT immediately instead of shutting down.
     *
     * @return boolean True if JSDT should halt on shutdown or not.
     */
    boolean shouldPauseOnShutdown();

    /**
     * Prepares the machine for a reboot.
     */
    void prepareForReboot();

    /**
     * Used to increment an IIA's ProgressBar by a specified amount.
     * @param progBarIncr The amount that the progress bar should be incremented by
     */
    void setProgressBarIncrements(int progBarIncr);

    /**
     * Updates the ProgressBar depending on the increments amount.
     */
    void updateProgressBar();

    /**
     * Resets the ProgressBar to a completed state.
     */
    void clearProgressBar();

    /**
     * IIA should perform any cleanup that it needs to before it exits.
     */
    void installClose();


/*================== CONVENIENCE & DATA MEMBER METHODS BELOW THIS POINT ======================*/

    /**
     * Sends the given product files.
     * @param location the full directory path IIA to get files from.
     * @param productFiles the list of files to retrieve
     * @param machine The <code>SerializedMachine</code> object that contains the relevant
     * Master server information.
     */
    public void sendFile(String location, List productFiles, SerializedMachine machine);

    /**
     * Sends the given product files to the named message receiver.
     *
     * @param location full directory path to get files from
     * @param productFiles the list of files to retrieve
     * @param msgReceiver name of message receiver
     * @param machine The <code>SerializedMachine</code> object that contains the relevant
     * Master server information.
     */
    void sendFile(String location, List productFiles, String msgReceiver, SerializedMachine machine);

    /**
     * Used by IIAs to retrieve build information from the Master Server.
     *
     * @param buildInfoModel
     *            <code>BuildInformationModel</code> Object describing the installation.
     * @return <code>BuildInformationModel</code> Full <code>BuildInformationModel</code> Object
     *         from the Master Server.
     */
    public BuildInformationModel getBuildInformation(BuildInformationModel buildInfoModel);

    /**
     * Instructs IIAs to send back messages about the current
     * <code>ProductInstallEvent</code> and optional String message.
     *
     * @param pie The current <code>ProductInstallEvent</code>
     * @param msg String message that may be useful in determining what
     * needs to be done by the master server or IIAs.
     */
    void sendMessage(ProductInstallEvent pie, String msg);

    /**
     * Returns the name of the master client.
     *
     * @return the name of the master client
     */
    public String getMasterClientName();

    /**
     * get the Suite
     *
     * @return Suite
     */
    public Suite getSuite();

    /**
     * Sets the interrupted flag.
     *
     * @param _teeFlag the input interruption value
     */
    public void setInterrupted(boolean _teeFlag);

    /**
     * Gets the interrupted flag.
     *
     * @return the interruption value.
     */
    public boolean isInterrupted();

    /**
     * Returns the size of the specified deployment package.
     *
     * @param packageOrigin The origin of the package whose size is being returned.
     * @param includeDeploymentPackageCustomSubDirsTemplate True to include any subdirs that need
     * to be created on the target for certain files in the deployment package. False to exclude them.
     * @return The size of the package (in bytes).
     */
    public long getDeploymentPackageSize(String packageOrigin, boolean includeDeploymentPackageCustomSubDirsTemplate);
}
