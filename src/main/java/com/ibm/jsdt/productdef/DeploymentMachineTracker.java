package com.ibm.jsdt.productdef;

import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractMachine;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Keeps information relating to one machine. The elapsed time info is
 * maintained in the DeploymentUnitTracker layer, and it can be retrieved
 * by application as well as summed for all applications.  The start time of
 * the machine is set when the first application is started; the finish time
 * is set when the last application is finished.
 *
 */
public class DeploymentMachineTracker  {
    
    private static final String copyright0 = "Licensed Materials - Property of Example";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Corporation 2005, 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Keyed by bean id. A repeated id replaces the earlier unit here, while appIds keeps both
     * entries.
     */
    private HashMap units = new HashMap();
    private Date startTime = null;
    private Date finishTime = null;
    private DeploymentTaskTracker dtt;
    private List<String> appIds = new ArrayList<String>();
    
    private boolean localMachine;
    
    /**
     * Constructor. Units are added to the machine tracker.
     * @param machine AbstractMachine
     * @param apps Vector
     * @param loc Locale that has been selected.
     * @param dtt DeploymentTaskTracker
     */
    public DeploymentMachineTracker( AbstractMachine machine, Vector apps, Locale loc, DeploymentTaskTracker dtt ) {
        this.dtt = dtt;
        
        // Whether the machine is local is decided once, at construction.
        localMachine = MainManager.getMainManager().getConnectionManager().isLocalMachine(machine);
        
        for ( int i = 0; i < apps.size(); i++) {
            ProductModel pm = (ProductModel) apps.elementAt(i);
            DeploymentUnitTracker unit =
                new DeploymentUnitTracker( pm, loc, this );
            // appIds keeps the install order of the vector, which the map does not.
            appIds.add(pm.getBeanId());
            units.put(pm.getBeanId(), unit);
        }
    }
    /**
     * Updates the app's elapsed time.
     * @param appId String
     * @param time long
     */
    public void addElapsedTimeForUnit( String appId, long time ) {
        // appId must be one given at construction. An unknown id throws NullPointerException here
        // and in the two methods below.
        DeploymentUnitTracker unitTracker = (DeploymentUnitTracker) units.get(appId);
        unitTracker.addElapsedTimeForUnit(time);
    }
    /**
     * Returns the app's elapsed time
     * @param appId String
     * @return long the app's elapsed time.
     */
    public long getElapsedTimeForUnit( String appId ) {
        DeploymentUnitTracker unitTracker = (DeploymentUnitTracker) units.get(appId);
        return unitTracker.getElapsedTimeForUnit();
    }
    /**
     * Marks the app as finished.
     * @param appId String
     */
    public void setAppFinished( String appId ) {
        DeploymentUnitTracker unitTracker = (DeploymentUnitTracker) units.get(appId);
        // This marks the unit only. It sets no machine finish time and does not notify the task
        // tracker; finishApp(String) does both.
        unitTracker.finishApp();
    }
    /**
     * Checks if the start time is already set. Set the start of the machine
     * to the passed value if it is not already set.
     * @param date Date
     */
    private void checkStartTime(Date date) {
        // Only the first date is kept, so the task tracker hears machineStarted once.
        if ( startTime == null) {
            startTime = date;
            dtt.machineStarted(this);
        }
    }
    /**
     * Called when an app is started. Unknown app ids are ignored.
     * @param appID String
     */
    public void startApp( String appID ) {
        DeploymentUnitTracker unit = (DeploymentUnitTracker) units.get(appID);
        if ( unit != null) {
            Date date = unit.startApp();
            checkStartTime(date);
        }
    }
    /**
     * Returns true only if all apps are finished for this machine.
     * @return boolean
     */
    private boolean areAllDone() {
        // A machine that was never started is never done. A started machine with no units counts
        // as done.
        boolean done = isStarted();
        if ( done) {
            Iterator it = units.values().iterator();
            while ( done && it.hasNext()) {
                DeploymentUnitTracker unit = (DeploymentUnitTracker)it.next();
                done = unit.isAppFinished();
            }
        }
        return done;
    }
    /**
     * Marks an app as finished.
     * @param unit DeploymentUnitTracker
     */
    private void finishApp(DeploymentUnitTracker unit) {
        // Units that are already finished are ignored, so finishing twice never moves the finish
        // time or notifies again.
        if ( unit != null && !unit.isAppFinished()) {
            Date date = unit.finishApp();
            // An app finished without a start still starts the machine, at its finish date.
            checkStartTime(date);
            if ( areAllDone()) {
                // The finish time is the date of the last unit to finish.
                finishTime = date;
                // this machine is done
                dtt.machineFinished(this);
            }
        }            
    }
    /**
     * Marks an app as finished.
     * @param appID String
     */
    public void finishApp( String appID) {
        finishApp((DeploymentUnitTracker)units.get(appID));
    }
    
    /**
     * Mark all the apps as finished after an error in the installation.
     */
    public void finishAllApps() {
        // mark all apps done
        Iterator it = units.values().iterator();
        // Each unit goes through finishApp, so machineFinished fires once, when the last open unit
        // closes.
        while ( it.hasNext())
            finishApp((DeploymentUnitTracker)it.next());
    }    
    /**
     * Returns true when the machine is started.
     * @return boolean
     */
    public boolean isStarted() {
        return startTime != null;
    }
    /**
     * Returns true when the machine is finished.
     * @return boolean
     */
    public boolean isFinished() {
        return finishTime != null;
    }
    /**
     * Returns the elapsed time of the machine. It is changing if the
     * machine is not finished.
     * @return long Elapsed time for all units on this machine.
     */
    public long getElapsedTime() {
        long time = 0;
        if ( isStarted()) {
            // Example: started 10:00:00 and finished 10:05:00 gives 300000 ms. While running, the
            // time is measured against the current clock. Before start it is 0.
            if ( isFinished())
                time = finishTime.getTime()-startTime.getTime();
            else
                time = new Date().getTime()-startTime.getTime();
        }        
        return time;
    }
    
    /**
     * Returns the installTime of the machine. .
     * @return long Install time for all units on this machine.
     */
    public long getInstallTime() {
    	long time = 0L;
    	// Sum over all units. It is 0 when there are none.
    	Iterator it = units.values().iterator();
    	while ( it.hasNext())
    		time += ((DeploymentUnitTracker)it.next()).getInstallTime();
    	return time;
    }
    /**
     * Returns teh remianingtime of the machine. .
     * @return long remaining time total;
     */
    public long getRemainingTime() {
    	long time = 0L;
    	Iterator it = units.values().iterator();
    	while ( it.hasNext())
    		time += ((DeploymentUnitTracker)it.next()).getRemainingTime();
    	return time;
    }
    /**
     * Return the start time
     * @return Date
     */
    public Date getStartTime() {
        return startTime;
    }
    /**
     * Returns the finish time
     * @return Date
     */
    public Date getFinishTime() {
        return finishTime;
    }

	public boolean isLocalMachine() {
		return localMachine;
	}
	
	/**
	 * returns a list of all the applications in the order they are to be
	 * installed.
	 * 
	 */
	public List<String> getOrderedApplicationIdsForUnit() {
		// This is the live list, in construction order. Changes made by the caller affect this
		// tracker.
		return appIds;
	}
	
}
