/*
 * Tracks the install progress of one deployable across the machines of its group. It keeps one
 * machine tracker per machine name and moves each tracker from a pending set to a started set to a
 * finished set as the trackers report back through machineStarted and machineFinished. The first
 * machine to start sets this task's start time and calls DeploymentTracker.taskStarted. When the
 * finished set reaches the map's size, the finish time is set and taskFinished is called. Time
 * estimates combine the per-machine figures, batched by the configured maximum number of
 * concurrent targets.
 */
package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractMachine;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DeploymentTaskTracker {

    private static final String copyright0 = "Licensed Materials - Property of Acme Systems";

    private static final String copyright1 = "5724-J10";

    private static final String copyright2 = "(C) Copyright Acme Systems 2005 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";


    /**
     * Keys come from getMachineName, so two machines with the same name leave only the last
     * tracker in the map.
     */
    private HashMap dmts = new HashMap(); // set of all DMTs indexed by machine

    private Date startTime = null; // the time when the first machine started installing

    private Date finishTime = null; // the time when the last machine finished installing

    /**
     * These three sets hold the same tracker objects as the map's values, and all changes to them
     * are made under the lock on started.
     */
    private HashSet pending; // set of machines waiting to install

    private HashSet started; // set of machines which have started installing

    private HashSet finished; // set of machines which have finished installing

    private DeploymentTracker dt;

    /**
     * isFinished needs this flag as well as finishTime, so machines finishing alone never mark the
     * task finished.
     */
    private boolean rxaFinished;

    public DeploymentTaskTracker(Deployable dep, DeploymentTracker dt) {
        this.dt = dt;
        refreshMachineTrackers(dep);

    }

    /**
     * Each machine gets the software list for its host's operating system, as reported by the
     * configuration manager, plus the group locale. All three sets are replaced, so progress is
     * discarded, but startTime and finishTime keep their values.
     */
    public void refreshMachineTrackers(Deployable deployable) {
        dmts.clear();
        Vector machines = deployable.getGroup().getMachines();
        for (int i = 0; i < machines.size(); i++) {
            AbstractMachine am = (AbstractMachine)machines.elementAt(i);
            String os = MainManager.getMainManager().getConfigurationManager().getOperatingSystem(am.getHostName());
            DeploymentMachineTracker dmt = new DeploymentMachineTracker(am, deployable.getGroup().getSoftware(os), deployable.getGroup().getLocale(), this);
            dmts.put(am.getMachineName(), dmt);
        }

        // Every tracker starts out pending, which is what lets machineFinished compare
        // finished.size() against the map's size.
        pending = new HashSet(dmts.values());
        started = new HashSet();
        finished = new HashSet();

    }

    /**
     * A name that LocalHostChecker treats as local is routed to the local map entry even when it
     * is not the exact key. Any other name must be a key of dmts. The same routing is used by the
     * three methods below.
     */
    public void addElapsedTimeForUnit(String machineName, String appId, long time){
        DeploymentMachineTracker machineTracker = null;
        if (LocalHostChecker.isLocalMachine(machineName)){
            machineTracker = getLocalhostMachineTracker();
        }
        else{
            machineTracker = (DeploymentMachineTracker)dmts.get(machineName);
        }

        machineTracker.addElapsedTimeForUnit(appId, time);

    }

    public List<String> getOrderedApplicationIdsForUnit(String machineName){
        DeploymentMachineTracker machineTracker = null;
        if (LocalHostChecker.isLocalMachine(machineName)){
            machineTracker = getLocalhostMachineTracker();
        }
        else{
            machineTracker = (DeploymentMachineTracker)dmts.get(machineName);
        }

        return machineTracker.getOrderedApplicationIdsForUnit();
    }

    public long getElapsedTimeForUnit(String machineName, String appId){
        DeploymentMachineTracker machineTracker = null;

        if (LocalHostChecker.isLocalMachine(machineName)){
            machineTracker = getLocalhostMachineTracker();
        }
        else{
            machineTracker = (DeploymentMachineTracker)dmts.get(machineName);
        }

        return machineTracker.getElapsedTimeForUnit(appId);
    }


    public void setAppFinished(String machineName, String appId){
        DeploymentMachineTracker machineTracker = null;
        if (LocalHostChecker.isLocalMachine(machineName)){
            machineTracker = getLocalhostMachineTracker();
        }
        else{
            machineTracker = (DeploymentMachineTracker)dmts.get(machineName);
        }

        machineTracker.setAppFinished(appId);

    }


    /**
     * Returns the first entry whose key is local, in HashMap iteration order, or null when no key
     * is local.
     */
    public DeploymentMachineTracker getLocalhostMachineTracker(){
        DeploymentMachineTracker localTracker = null;

        Iterator it = dmts.entrySet().iterator();

        Map.Entry me;

        while (it.hasNext()){
            me = (Map.Entry)it.next();

            if (LocalHostChecker.isLocalMachine((String)me.getKey())){
                localTracker = (DeploymentMachineTracker)me.getValue();
                break;
            }

        }

        return localTracker;
    }

    /**
     * Unlike the per-unit methods, this looks the name up directly with no local-host resolution,
     * and it silently ignores unknown names.
     */
    public void startApp(String machineName, String appID) {
        DeploymentMachineTracker dmt = (DeploymentMachineTracker)dmts.get(machineName);
        if (dmt != null) {
            dmt.startApp(appID);
        }
    }

    /**
     * Only a tracker still in pending is moved, so a repeated call, or a call after the machine
     * has finished, changes nothing.
     */
    void machineStarted(DeploymentMachineTracker dmt) {
        // remove the DMT from the pending set
        // and add it to the started set
        synchronized (started) {
            if (pending.remove(dmt)) {
                started.add(dmt);

                // if startTime is null, then: this is the first machine to start installing
                if (startTime == null) {
                    // startTime must be assigned before taskStarted, because the DeploymentTracker
                    // reads it back through getStartTime.
                    startTime = dmt.getStartTime();
                    dt.taskStarted(this);
                }
            }
        }
    }

    public void finishApp(String machineName, String appID) {
        DeploymentMachineTracker dmt = (DeploymentMachineTracker)dmts.get(machineName);
        if (dmt != null) {
            dmt.finishApp(appID);
        }
    }

    void machineFinished(DeploymentMachineTracker dmt) {
        // always add the DMT to the finished set
        // and if it was in started then remove it from there;
        // else, assume that it was in pending
        synchronized (started) {
            // If the tracker was in neither set, both removes are harmless, and the HashSet
            // ignores a duplicate add to finished.
            if (!started.remove(dmt)) {
                pending.remove(dmt);
            }
            finished.add(dmt);
            // if all machines have finished installing, then the task is done
            if (finished.size() == dmts.size()) {
                // The finish time is that of the machine that completed the set. The
                // DeploymentTracker records it only if every task is also rxaFinished.
                finishTime = dmt.getFinishTime();
                dt.taskFinished(this);
            }

        }
    }

    /**
     * Marks all apps on the given machine as finished.
     * @param machineName
     */
    public void finishMachine(String machineName){
        DeploymentMachineTracker dmt = (DeploymentMachineTracker)dmts.get(machineName);
        if (dmt != null) {
            dmt.finishAllApps();
        }
    }

    public boolean isStarted() {
        return (startTime != null);
    }

    public boolean isFinished() {
        return (finishTime != null && isRxaFinished());
    }

    /**
     * Overwrites any finish time taken from a machine with the current time, and does not notify
     * the DeploymentTracker.
     */
    public void setTaskFinished(){
        finishTime = new Date();
        setRxaFinished(true);
    }

    /**
     * For example, a start at 1000 ms and a finish at 61000 ms gives 60000. While unfinished, the
     * result is measured against the current time.
     */
    public long getElapsedTime() {
        long time = 0;
        if (isStarted()) {
            if (isFinished()) {
                time = finishTime.getTime() - startTime.getTime();
            } else {
                time = (new Date()).getTime() - startTime.getTime();
            }
        }
        return time;
    }

    // Returns time in milliseconds
    public long getInstallTime() {
        // Estimates the slowest machine's time multiplied by the number of rounds, where rounds is
        // the ceiling of machines / maxTargets. For example, 5 machines with maxTargets 2 and a
        // slowest time of 600000 ms give (5+2-1)/2 = 3 rounds, or 1800000 ms.
        long time = 0;
        synchronized (started) {
            // The value must parse as a positive int: a non-numeric value throws
            // NumberFormatException, and zero causes a division by zero below.
            int maxTargets = Integer.parseInt(MainManager.getMainManager().getConfigurationManager().getMaxTargets());

            // Get the installTime for the slowest machine
            long installTime = 0;
            Iterator it = pending.iterator();
            while (it.hasNext()) {
                installTime = Math.max(installTime, ((DeploymentMachineTracker)it.next()).getInstallTime());
            }
            it = started.iterator();
            while (it.hasNext()) {
                installTime = Math.max(installTime, ((DeploymentMachineTracker)it.next()).getInstallTime());
            }
            it = finished.iterator();
            while (it.hasNext()) {
                installTime = Math.max(installTime, ((DeploymentMachineTracker)it.next()).getInstallTime());
            }

            // The total time is estimated number of rounds times the install time
            // for the slowest machine.
            time = installTime *
                    ( ( pending.size() +
                    started.size() +
                    finished.size() + maxTargets -1) / maxTargets );
        }
        return time;
    }

    // Returns time in milliseconds
    public long getRemainingTime() {
        // Returns 0 once finished. Otherwise pending machines count as full rounds of the slowest
        // pending machine, started machines add the largest remaining time, and finished machines
        // add nothing. For example, 3 pending machines with maxTargets 2 and 600000 ms each give
        // 1200000, plus 120000 left on a started machine, for 1320000 ms.
        long time = 0;
        long maxRemainingTime = 0;
        if (!isFinished()) {
            synchronized (started) {
                int maxTargets = Integer.parseInt(MainManager.getMainManager().getConfigurationManager().getMaxTargets());

                // Get the installTime for the slowest pending machine
                long installTime = 0;
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    installTime = Math.max(installTime, ((DeploymentMachineTracker)it.next()).getInstallTime());
                }
                time = installTime * ((pending.size() + maxTargets - 1) / maxTargets);

                // Add the remaining time on the slowest started machine
                it = started.iterator();
                while (it.hasNext()) {
                    // Only the maximum is added, so started machines are treated as running in
                    // parallel.
                    maxRemainingTime = Math.max(maxRemainingTime, ((DeploymentMachineTracker)it.next()).getRemainingTime());
                }
                time += maxRemainingTime;
            }
        }
        return time;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public boolean isRxaFinished() {
        return rxaFinished;
    }

    public void setRxaFinished(boolean rxaFinished) {
        this.rxaFinished = rxaFinished;
    }

}
