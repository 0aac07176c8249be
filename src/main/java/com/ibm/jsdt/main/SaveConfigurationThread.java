/*
 * Runs a background loop that saves the configuration every few minutes. The constructor first
 * asks each install task whether it is ready to deploy, skipping that step when there is no task
 * manager. It then reads the autosave frequency. `run` waits for one interval and then calls
 * `autoSave`. `saveAndReset` can wake it early.
 */
package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.task.InstallTask;

import java.util.Iterator;

public class SaveConfigurationThread extends Thread {

    private static final String copyright1 = "Licensed Materials - Property of Sample Vendor. 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2000, 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private long timerCount;
    public static final int DEFAULT_FREQUENCY = 10;

    public SaveConfigurationThread() {

        try {
            Iterator i = MainManager.getMainManager().getTaskManager().getTasks().iterator();
            while (i.hasNext()) {
                Object o = i.next();
                if (o instanceof InstallTask) {
                    InstallTask task = (InstallTask) o;
                    task.isReadyToDeploy();
                }
            }

        }
        catch (NullPointerException e) {
            // no active taskManager
        }

        //frequency is as set in the key=value property of the ini file; if not set, this defaults; in minutes
        String iniFrequValue = MainManager.getMainManager().getConfigurationManager().getProperty("Autosave Frequency");
        // The INI value is in minutes. The `L` suffix makes the multiplication long, so "5" gives
        // 300000 ms and a missing value gives 600000 ms.
        timerCount = (iniFrequValue == null ? DEFAULT_FREQUENCY : Integer.parseInt(iniFrequValue)) * 60000L;
    }

    public void run() {

        while (true) {
            try {
                synchronized (this) {
                    // The wait ends when the timeout passes or when `saveAndReset` notifies.
                    // Either way `autoSave` runs next, and an interrupt skips only that round.
                    wait(getTimer());
                    MainManager.getMainManager().getConfigurationManager().autoSave();
                }
            }
            catch (InterruptedException e) {
                // no need to log message
            }
            catch (Exception e) {
                // Any other failure, such as a non-numeric frequency, is logged, and the loop
                // ends, so autosaving stops.
                JSDTMessageLogger.logMessage("", e);
                break;
            }
        }
    }

    public synchronized void saveAndReset() {
        // Wakes the waiting loop so it saves at once and then starts a fresh interval.
        notify();
    }

    private long getTimer() {
        String iniFrequValue = (String) MainManager.getMainManager().getConfigurationManager().getApplicationINI().getProperty(
                "Autosave Frequency");
        // The frequency is reread on every round, so a changed INI value applies to the next wait.
        return (iniFrequValue == null ? DEFAULT_FREQUENCY : Integer.parseInt(iniFrequValue)) * 60000L;

    }

    public void setTimer(int n) {
        timerCount = n * 60000;
    }

}
