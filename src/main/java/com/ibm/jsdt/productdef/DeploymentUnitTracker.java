package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.webserver.WebServer;

import java.util.Date;
import java.util.Locale;

/**
 * Tracks one software unit on one machine: its start and finish times and its install-time
 * estimate.
 */
public class DeploymentUnitTracker {


    private static final String copyright0 = "Licensed Materials - Property of Acme Systems";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright Acme Systems 2005, 2007. All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";


    private DeploymentMachineTracker dmt;

    private long jarSize;

    private Date appStart = null;   // the time when we started installing the software

    private Date appFinish = null;  // the time when we finish installing the software

    private long pmTime;  // in milliseconds

    private long addedElapsedTime = 0;

    public DeploymentUnitTracker(ProductModel pm, Locale loc, DeploymentMachineTracker dmt) {
        this.dmt = dmt;
        // The description's install time is in minutes; for example, 5 becomes 300000 ms. jarSize
        // stays 0 when no software jar is found.
        pmTime = (pm.getDescription().getInstallTime()) * 60000L;
        FileArray fa = pm.findFileArrayForSoftwareJar();
        if (fa != null) {
            jarSize = fa.length();
        }

    }

    /*
     *  Sets extra time to be added to the measured elapsed time
     */
    public void addElapsedTimeForUnit(long time){
        setAddedElapsedTime(time);
    }

    /*
     * Returns the elapsed time including any added time
     */
    public long getElapsedTimeForUnit(){
        return getElapsedTime();
    }

    public boolean isAppStarted() {
        return (appStart != null);
    }

    public boolean isAppFinished() {
        return (appFinish != null);
    }

    public Date startApp() {
        appStart = new Date();
        // if we are starting the software, it could be a reinstall/reconfigure, so set any existing finish time to null
        appFinish = null;

        return appStart;
    }

    /**
     * Only the first finish is recorded until startApp clears it. A unit that never started gets
     * start equal to finish, so its elapsed time is just the added time.
     */
    public Date finishApp() {
        if (!isAppFinished()) {
            appFinish = new Date();
            // if there wasn't any start time, then we never called start, so set start to finish as a cheat
            if (appStart == null) {
                appStart = appFinish;
            }
        }
        return appFinish;
    }

    public Date getAppStart() {
        return appStart;
    }

    public Date getAppFinish() {
        return appFinish;
    }

    // Returns elapsed time in milliseconds
    public long getElapsedTime() {
        long time = 0;
        if (isAppStarted()) {
            time = (isAppFinished()) ? appFinish.getTime() - appStart.getTime() : (new Date()).getTime() - appStart.getTime();
            // Added time counts only once the unit has a start time.
            time += getAddedElapsedTime();
        }
        return time;
    }

    public long getEstimatedJarTime() {
        // A local machine needs no jar transfer.
        return (dmt.isLocalMachine()) ? 0 : WebServer.getEstimatedTransferTime(jarSize);
    }

    public synchronized long getInstallTime() {
        long installTime = 0;
        // The estimate never drops below the actual elapsed time, so getRemainingTime never goes
        // negative when an install overruns.
        installTime = Math.max(pmTime + getEstimatedJarTime(), getElapsedTime());
        return installTime;
    }

    public synchronized long getRemainingTime() {
        return (isAppFinished()) ? 0 : Math.max(0L, getInstallTime() - getElapsedTime());
    }

    public DeploymentMachineTracker getDeploymentMachineTracker() {
        return dmt;
    }

    public long getAddedElapsedTime() {
        return addedElapsedTime;
    }

    public void setAddedElapsedTime(long addedElapsedTime) {
        this.addedElapsedTime = addedElapsedTime;
    }

}
