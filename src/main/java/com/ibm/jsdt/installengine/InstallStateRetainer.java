package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.DeployerState;
import com.ibm.jsdt.interfacecontrol.MasterServices;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * This class retains state when the install engine has to reboot machines or a deployment has failed.
 * It uses the singleton pattern to maintain state.  Thus, when a reboot occurs, a new instance of this object is instantiated.
 */
public class InstallStateRetainer implements Serializable {

    private static final String copyright = "(C) Copyright Northwind Software 2003, 2005. ";

    /**
     * Changing this value makes state files written by the old class unreadable. deserialize then
     * logs the error and deletes the file.
     */
    private static final long serialVersionUID = 2844230613551498314L;

    private boolean cleanUpFiles = true;
    private int productCounter;
    private String productImagePath;
    private Vector failedProducts;
    private SerializedMachine serializedMachine;
    /**
     * Transient, so it is never written to the state file. deserialize sets it to true after
     * reading, which lets callers tell a restored instance from a fresh one.
     */
    private transient boolean resume;
    private MasterServices masterServices;

    private static InstallStateRetainer isrInstance;

    /**
     * Serialized with the rest of the object, so deployer task progress survives a reboot along
     * with the product state.
     */
    private DeployerState deployerState;
    private boolean oneClick = false;
    private Locale oneClickLocale;

    // The solution label.
    private String solutionStamp;

    // The elapsed time of the application deployment.
    private long applicationElapsedTime;

    // A list of apps that were already finished.
    private List finishedApps;

    // A list of tasks that were already finished.
    private List finishedTasks;

    //------------------------------------ METHODS ----------------------------------------------------//
    /**
     * Private Constructor (singleton pattern)
     */
    private InstallStateRetainer() {
    }

    /**
     * Only one instance exists per JVM. When none exists and a state file is present, the instance
     * is rebuilt from that file, so state saved before a reboot comes back on the first call after
     * restart. deserialize also deletes the file, so each saved state is read at most once.
     */
    public static synchronized InstallStateRetainer getInstance() {
        if (isrInstance == null) {
            // is there a file to deserialize.
            if (new File("state/DJT_InstallState.ser").exists()) {
                deserialize();
            } else {
                isrInstance = new InstallStateRetainer();
            }
        }
        return isrInstance;
    }

    public void setResume(boolean _resume) {
        this.resume = _resume;
    }
    public boolean isResume() {
        return this.resume;
    }

    public boolean isFileCleanUpNeeded() {
        return this.cleanUpFiles;
    }

    public int getProductCounter() {
        return this.productCounter;
    }

    public String getProductImagePath() {
        return this.productImagePath;
    }

    public java.util.Vector getFailedProducts() {
        return this.failedProducts;
    }

    public MasterServices getMasterServices() {
        return this.masterServices;
    }

    public SerializedMachine getSerializedMachine() {
        return this.serializedMachine;
    }

    public void setCleanUpFiles(boolean _cleanUpFiles) {
        this.cleanUpFiles = _cleanUpFiles;
    }

    public void setProductCounter(int _productCounter) {
        this.productCounter = _productCounter;
    }

    public void setProductImagePath(String _productImagePath) {
        this.productImagePath = _productImagePath;
    }

    public void setFailedProducts(java.util.Vector _failedProducts) {
        this.failedProducts = _failedProducts;
    }

    public void setSerializedMachine(SerializedMachine _serializedMachine) {
        this.serializedMachine = _serializedMachine;
    }

    public void setMasterServices(MasterServices _masterServices) {
        this.masterServices = _masterServices;
    }

    /**
     * Deletes the serialized file.
     */
    public void clear() {
        // Delete the ser file
        new File("state/DJT_InstallState.ser").delete();

        // clear out the deployer-specific state
        clearDeployerState();

        // The file is deleted before the singleton is dropped. The next getInstance therefore
        // builds a fresh instance, unless a state file has been put back in the meantime.
        isrInstance = null;
    }

    /**
     * Created on first use, so the deployer getters and setters never see a null state. After
     * clearDeployerState the next call starts from a new, empty DeployerState.
     */
    private DeployerState getDeployerState() {
        if (deployerState == null) {
            deployerState = new DeployerState();
        }
        return deployerState;
    }

    public void clearDeployerState() {
        deployerState = null;
    }

    public void setDeployerResumeActionCommand(String command) {
       getDeployerState().setResumeActionCommand(command);
    }

    public String getDeployerResumeActionCommand() {
        return getDeployerState().getResumeActionCommand();
    }

    public void setDeployerTaskIndex(int index) {
        getDeployerState().setTaskIndex(index);
    }

    public int getDeployerTaskIndex() {
        return getDeployerState().getTaskIndex();
    }

    public void setTaskIdentifiers(ArrayList taskIdentifiers) {
        getDeployerState().setTaskIdentifiers(taskIdentifiers);
    }

    public ArrayList getTaskIdentifiers() {
        return getDeployerState().getTaskIdentifiers();
    }

    public void setCurrentTaskId(String id) {
        getDeployerState().setCurrentTaskId(id);
    }

    public String getCurrentTaskId() {
        return getDeployerState().getCurrentTaskId();
    }

    public void setStatusMap(Map statusMap) {
        getDeployerState().setStatusMap(statusMap);
    }

    public Map getStatusMap() {
        return getDeployerState().getStatusMap();
    }

    /**
     * True only for a non-null, non-empty task list. Calling it creates an empty DeployerState if
     * none exists.
     */
    public boolean isLocalResume() {
        return (getTaskIdentifiers() != null && !getTaskIdentifiers().isEmpty());
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean _oneClick) {
        oneClick = _oneClick;
    }

    public Locale getOneClickLocale() {
        return oneClickLocale;
    }

    public void setOneClickLocale(Locale _oneClickLocale) {
        oneClickLocale = _oneClickLocale;
    }

    /**
     * Deserializes this object from the DJT_InstallState.ser file.
     */
    private static void deserialize() {
        File installStateSerFile = null;
        FileInputStream fin = null;
        try {
            installStateSerFile = new File("state/DJT_InstallState.ser");
            fin = new FileInputStream(installStateSerFile);
            BufferedInputStream bis = new BufferedInputStream(fin);
            ObjectInputStream s = new ObjectInputStream(bis);
            // Restores every non-transient field. On any failure the exception is logged and a new
            // instance is used instead.
            isrInstance = (InstallStateRetainer) s.readObject();
            isrInstance.setResume(true);
            s.close();
        } catch (Exception ex) {
            isrInstance = new InstallStateRetainer();
            JSDTMessageLogger.logMessage("", ex);
            if (fin != null) {
                try {
                    fin.close();
                } catch (Exception ignored) {
                }
            }
        }

        // The file is deleted whether or not it was read, so an unreadable file is not tried again
        // on the next getInstance.
        if (installStateSerFile != null) {
            // delete the file.
            installStateSerFile.delete();
        }
    }

    /**
     * Serializes this object to the DJT_InstallState.ser file.
     */
    public void serialize() {
        File installStateSerFile = null;
        FileOutputStream out = null;
        try {
            installStateSerFile = new File("state/DJT_InstallState.ser");

            // Create any sub-dirs in the path that don't exist
            installStateSerFile.getParentFile().mkdirs();

            out = new FileOutputStream(installStateSerFile);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            // The object written is whatever getInstance returns. An existing file is truncated
            // first.
            ObjectOutputStream s = new ObjectOutputStream(bos);

            // serialize the InstallStateRetainer class.
            s.writeObject(getInstance());
            s.flush();
            s.close();
    } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }

            // Deleting a partly written file keeps the next getInstance from trying to deserialize
            // it.
            if (installStateSerFile != null) {
                // A failed serialization requires a deletion of the file in the event it was
                // left on the system.
                installStateSerFile.delete();
            }
        }
    }

    /**
     * Getter for property solutionStamp.
     * @return Value of property solutionStamp.
     *
     */
    public String getSolutionStamp() {
        return this.solutionStamp;
    }

    /**
     * Setter for property solutionStamp.
     * @param solutionStamp New value of property solutionStamp.
     *
     */
    public void setSolutionStamp(String solutionStamp) {
        this.solutionStamp = solutionStamp;
    }

    /**
     * Getter for property applicationElapsedTime.
     * @return Value of property applicationElapsedTime.
     *
     */
    public long getApplicationElapsedTime() {
        return this.applicationElapsedTime;
    }

    /**
     * Setter for property applicationElapsedTime.
     * @param applicationElapsedTime New value of property applicationElapsedTime.
     *
     */
    public void setApplicationElapsedTime(long applicationElapsedTime) {
        this.applicationElapsedTime = applicationElapsedTime;
    }

    /**
     * Getter for property finishedApps.
     * @return Value of property finishedApps, or an empty list if it is not set.
     *
     */
    public List getFinishedApps() {
        // When unset, a new empty list is returned each time. Elements added to that list are not
        // kept; use setFinishedApps.
        return this.finishedApps == null ? new ArrayList() : this.finishedApps;
    }

    /**
     * Setter for property finishedApps.
     * @param excludedAppIds New value of property finishedApps.
     *
     */
    public void setFinishedApps(List excludedAppIds) {
        this.finishedApps = excludedAppIds;
    }

    /**
     * Getter for property finishedTasks.
     * @return Value of property finishedTasks, or an empty list if it is not set.
     *
     */
    public List getFinishedTasks() {
        // When unset, a new empty list is returned each time. Elements added to that list are not
        // kept; use setFinishedTasks.
        return this.finishedTasks == null ? new ArrayList() : this.finishedTasks;
    }

    /**
     * Setter for property finishedTasks.
     * @param finishedTasks New value of property finishedTasks.
     *
     */
    public void setFinishedTasks(List finishedTasks) {
        this.finishedTasks = finishedTasks;
    }
}
