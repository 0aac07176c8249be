/*
 * Combines the per-deployable task trackers of a deployment into one time-remaining estimate and
 * one percent-complete figure, shown on a Swing label and progress bar. Only InstallTask
 * deployables get a task tracker. Start and finish events are routed to the tracker of the task
 * manager's current task. Task trackers call back taskStarted and taskFinished to set the overall
 * start and finish times. update recomputes the totals after each event and pushes changes to the
 * widgets. A static current tracker gives global access, and switching to a different one resets
 * the web server's file-transfer statistics.
 */
package com.ibm.jsdt.productdef;

import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.webserver.WebServer;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class DeploymentTracker {

    private static final String copyright =   "(C) Copyright Acme Systems 2004, 2007. ";

    /**
     * The Deployable objects are the keys, and getActiveTaskTracker finds them again through the
     * task manager's current task.
     */
    private HashMap dtts = new HashMap(); // set of DTTs (install tasks) indexed by deployable
    
    private JLabel trLabel; // the JLabel which displays the time remaining to complete deployment

    private JProgressBar pb;

    private boolean cancelled = false;
    
    private Date startTime = null;  // the time when we started installing
    
    private Date finishTime = null; // the time when we are finished (all machines have been installed)
    
    /**
     * Never lowered except by a cancelled update, which sets it to 0. setPercentComplete only
     * raises it.
     */
    private int percentComplete = 0; // The percent complete (0-100) of the deployment.
    
    private long timeRemaining = 0; // the time remaining to complete deployment. time in milliseconds
    
    /**
     * Constructors never set this; only setCurrentTracker does.
     */
    private static DeploymentTracker currentTracker = null;
    // Resource Bundles for strings.
    protected static ResourceBundle resources = ResourceBundle.getBundle("com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
    /**
     * Non-install deployables get no tracker, so passing one to the per-deployable methods below
     * finds null.
     */
    public DeploymentTracker(Vector deployables) {
        

        for (int i = 0; i < deployables.size(); i++) {
            Deployable dep = (Deployable)deployables.elementAt(i);
            if (dep instanceof InstallTask) {
                dtts.put(dep, new DeploymentTaskTracker(dep, this)); // The pending set is initialized within the constructor
            }
        }

        // No bar is attached yet, so if the percentage changes, getProgressBar creates a
        // placeholder bar that a later setProgressBar replaces.
        update(); // initialize the display
    }

    /**
     * The widgets are attached after the first update, and each setter pushes the current value at
     * once.
     */
    public DeploymentTracker(Vector deployables, JLabel trLabel, JProgressBar pb) {
        this(deployables);
        setTimeRemainingLabel(trLabel);
        setProgressBar(pb);
    }

    public DeploymentTracker(DeploymentPackageSet dps) {
        this(dps.getDeployables());
    }

    public DeploymentTracker(DeploymentPackageSet dps, JLabel trLabel, JProgressBar pb) {
        this(dps);
        setTimeRemainingLabel(trLabel);
        setProgressBar(pb);
    }

    /**
     * Returns null when no task is current or when the current task has no tracker here.
     */
    public DeploymentTaskTracker getActiveTaskTracker() {
        DeploymentTaskTracker dtt = null;
        JsdtTask jt = MainManager.getMainManager().getTaskManager().getCurrentTask();
        if (jt != null) {
            dtt = (DeploymentTaskTracker)dtts.get(jt);
        }

        return dtt;
    }

    /**
     * The per-deployable methods take the deployable explicitly rather than using the active task,
     * and do not call update.
     */
    public void addElapsedTimeForUnit(Deployable deployable, String machineName, String appId, long time){
        DeploymentTaskTracker taskTracker = (DeploymentTaskTracker)dtts.get(deployable);
        taskTracker.addElapsedTimeForUnit(machineName, appId, time);
    }

    public List<String> getOrderedApplicationIdsForUnit(Deployable deployable, String machineName) {
        DeploymentTaskTracker taskTracker = (DeploymentTaskTracker)dtts.get(deployable);
        return taskTracker.getOrderedApplicationIdsForUnit(machineName);
    }

    public long getElapsedTimeForUnit(Deployable deployable, String machineName, String appId){
        DeploymentTaskTracker taskTracker = (DeploymentTaskTracker)dtts.get(deployable);
        return taskTracker.getElapsedTimeForUnit(machineName, appId);
    }

    public void setAppFinished(Deployable deployable, String machineName, String appId){
        DeploymentTaskTracker taskTracker = (DeploymentTaskTracker)dtts.get(deployable);
        taskTracker.setAppFinished(machineName, appId);
    }

    /**
     * Does not call update or taskFinished, so the overall finishTime is not set here.
     */
    public void setTaskFinished(Deployable deployable){
        DeploymentTaskTracker taskTracker = (DeploymentTaskTracker) dtts.get(deployable);
        taskTracker.setTaskFinished();
    }
    
    public DeploymentTaskTracker getInstallTaskTracker(InstallTask task) {
        DeploymentTaskTracker taskTracker = null;
        if (task != null) {
            taskTracker = (DeploymentTaskTracker)dtts.get(task);
        }

        return taskTracker;
    }

    public static DeploymentTracker getCurrentTracker() {
        return currentTracker;
    }

    /**
     * Statistics are reset only when a different non-null tracker is installed. Clearing to null
     * or re-setting the same tracker keeps them.
     */
    public static void setCurrentTracker(DeploymentTracker dt) {
        if (dt != null && currentTracker != dt) {
            // A new tracker is taking over, reset the web server file transfer statistics
            WebServer.resetFileTransferInfo();
        }
        currentTracker = dt;
    }

    /**
     * With no active tracker, the event is dropped and no refresh happens. finishApp and
     * finishMachine behave the same way.
     */
    public void startApp(String machineName, String appID) {
        DeploymentTaskTracker dtt = getActiveTaskTracker();
        if (dtt != null) {
            dtt.startApp(machineName, appID);
            update();
        }
    }

    /**
     * The first task to start wins, and later calls are ignored.
     */
    public void taskStarted(DeploymentTaskTracker dtt) {
        // set DT startTime if it is the first (earliest) installTask
        if (startTime == null) {
            startTime = dtt.getStartTime();
        }
    }

    public void finishApp(String machineName, String appID) {
        DeploymentTaskTracker dtt = getActiveTaskTracker();
        if (dtt != null) {
            dtt.finishApp(machineName, appID);
            update();
        }
    }

    /**
     * Records a finish time only once every task tracker reports isFinished, which includes its
     * rxaFinished flag. The time used is that of the tracker whose event completed the set.
     */
    public void taskFinished(DeploymentTaskTracker dtt) {
        // set DT finishTime if it is the last (latest) installTask
        if (areAllTasksFinished()) {
            finishTime = dtt.getFinishTime();

        }
    }

    /**
     * Marks all apps on the given machine as finished in the active task.
     * @param machineName
     */
    public void finishMachine(String machineName){
        DeploymentTaskTracker dtt = getActiveTaskTracker();
        if (dtt != null) {
            dtt.finishMachine(machineName);
            update();
        }
    }

    /**
     * An empty map counts as all finished, and the loop stops at the first unfinished tracker.
     */
    private boolean areAllTasksFinished() {
        boolean done = true;
        Iterator it = dtts.values().iterator();
        while (done && it.hasNext()) {
            done = ((DeploymentTaskTracker)it.next()).isFinished();
        }
        return done;
    }

    /**
     * Once cancelled or finished, the loop is skipped, so both totals stay at 0. A finished
     * deployment then computes 100 percent, and a cancelled one drops to 0.
     */
    public void update() {

        long newTimeRemaining = 0;
        long newInstallTime = 0;
        boolean doUpdate = false;
        if (!isCancelled() && !isFinished()) {
          
            Iterator it = dtts.values().iterator();
            while (it.hasNext()) {
                DeploymentTaskTracker dtt = (DeploymentTaskTracker)it.next();
                newTimeRemaining += dtt.getRemainingTime();
                newInstallTime += dtt.getInstallTime();
            }
        }
       

        // If the time remaining value has changed, update it for display
        if (timeRemaining != newTimeRemaining) {
            timeRemaining = newTimeRemaining;
            doUpdate = true;
        }

        // compute completion percentage
        int newPercentComplete;
        if (!isCancelled()) {
            // For example, a remaining time of 500000 ms out of a total install time of 2000000 ms
            // gives 100 - 25 = 75. A zero total gives 100.
            newPercentComplete = (newInstallTime == 0) ? 100 : 100 - (int)(100.0 * ((double)newTimeRemaining / (double)newInstallTime));
            // Don't decrease the value
            newPercentComplete = Math.max(newPercentComplete, percentComplete);
        } else {
            // Cancellation is the only path that lowers the value.
            newPercentComplete = 0;
        }
        // Report at most 99% until all tasks are finished, unless cancelled
        if (newPercentComplete == 100 && !isCancelled() && !areAllTasksFinished()) {
            newPercentComplete = 99;
        }

        // if the completion percentage has changed, update it for display
        if (percentComplete != newPercentComplete) {
            percentComplete = newPercentComplete;
            doUpdate = true;
            // The bar is set here on the calling thread, and again on the event thread below only
            // if a label exists.
            getProgressBar().setValue(percentComplete);
        }

        if (doUpdate) {
            // Don't bother updating the label if it hasn't been set up
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (trLabel != null) {
                        setTimeRemaining();
                        setProgressBarValue();
                    }
                }
            });
        }
    }

    public long getElapsedTime() {
        long time = 0;
        if (startTime != null) {
            if (finishTime != null) {
                time = finishTime.getTime() - startTime.getTime();
            } else {
                time = (new Date()).getTime() - startTime.getTime();
            }
        }
        return time;
    }

    public boolean isStarted() {
        return (startTime != null);
    }

    public boolean isFinished() {
        return (finishTime != null);
    }

    private void setTimeRemaining() {
        if (trLabel != null) {
            // For example, 5400000 ms is 90 minutes, which shows as 1 hour and 30 minutes using
            // the localized words. Under one hour, only minutes are shown, and anything under a
            // minute shows as 0.
            long trMinutes = timeRemaining / 60000;
            long hours = trMinutes / 60;
            long minutes = trMinutes % 60;

            StringBuffer sb = new StringBuffer();
            
            if (hours!=0){
                sb.append(hours).append(' ').append(resources.getString("Hours")).append(" ,");
            }
            sb.append(minutes);
            sb.append(' ');
            sb.append(resources.getString("Minutes"));
            trLabel.setText(sb.toString());
        }
    }

    public void setTimeRemainingLabel(JLabel trLabel) {
        this.trLabel = trLabel;
        setTimeRemaining();
    }

    public JLabel getTimeRemainingLabel() {
        return trLabel;
    }

    /**
     * _pb must be non-null. Its range is fixed at 0 to 100 to match percentComplete.
     */
    public void setProgressBar(JProgressBar _pb) {
        pb = _pb;
        pb.setMinimum(0);
        pb.setMaximum(100);
        setProgressBarValue();
    }

    public JProgressBar getProgressBar() {
        // Creates an unattached bar so that update and setPercentComplete work before a real bar
        // is supplied.
        if (pb == null) {
            pb = new JProgressBar();
        }
        return pb;
    }

    private void setProgressBarValue() {
        getProgressBar().setValue(percentComplete);
    }

    /**
     * Does not call update. The next update sets percent and time remaining to 0.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    private boolean isCancelled() {
        return cancelled;
    }

    // Explicitly raise the percent complete; a lower value is ignored
    public void setPercentComplete(int percent) {
        // Only the bar is refreshed. The time-remaining label is left unchanged.
        percentComplete = Math.max(percentComplete, percent);
        getProgressBar().setValue(percentComplete);      
    }
    
    // the percent complete (0-100) of the deployment
    public int getPercentComplete() {
        return percentComplete;
    }

}
