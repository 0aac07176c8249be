package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.event.EventListenerList;

/**
 * <p>
 *
 * ReconnaissanceThread provides an abstract foundation for creation of specific classes collecting information about
 * one or more machines. Instantiating classes will be associated with a ReconnaissanceTargetModel that will receive
 * data captured by the thread.
 * </p>
 */
public abstract class ReconnaissanceThread extends Thread {

    private static final String copyright = "(C) Copyright Sample Vendor 2005, 2007.";
    /**
     * Timer.schedule reads the timeout as milliseconds, so this default is 60,000 ms, one minute.
     */
    private static final int ONE_MINUTE = 1000 * 60;
    private Timer timer;
    private ReconnaissanceTargetModel targetModel;
    private volatile int reconnaissanceEventType;
    private volatile boolean wasSuccessful;
    private boolean completed;
    private String targetName;
    private EventListenerList reconnaissanceListeners = new EventListenerList();
    private int timeoutSeconds;

    public ReconnaissanceThread(ReconnaissanceTargetModel model) {
        this(model, ONE_MINUTE);
    }

    /**
     * @param model
     * @param timeoutSeconds
     */
    public ReconnaissanceThread(ReconnaissanceTargetModel model, int timeoutSeconds) {
        setReconnaissanceTargetModel(model);
        setTimeoutSeconds(timeoutSeconds);
    }

    /**
     * {@inheritDoc) <p>
     *
     * Provides a termination Timer - upon expiration complete() will be executed. The reconnoiter() operation provided
     * by the subclass will be executed. Upon completion, complete() will be called to stop the timer.
     * </p>
     */
    public void run() {
        // The timeout is armed before the work starts. If it fires first, complete() runs on the
        // timer thread while reconnoiter() may still be working, and the event is built from the
        // state set so far. complete() is called again when reconnoiter() returns, but only the
        // first call fires an event.
        startTimer();
        reconnoiter();
        complete();
    }

    private Timer getTimer() {
        if (timer == null) {
            // This is a daemon timer, so a pending timeout never keeps the JVM alive.
            timer = new Timer(true);
        }
        return timer;
    }

    protected void startTimer() {
        // This is one-shot: it fires once, after getTimeoutSeconds() milliseconds.
        getTimer().schedule(new TimerTask() {

            public void run() {
                complete();
            }
        }, getTimeoutSeconds());
    }

    /**
     * This method is expected to be overridden in the subclasses. The operation to accomplish the work of this thread
     * will be executed in reconnoiter().
     */
    protected abstract void reconnoiter();

    public String getTargetName() {
        if (targetName == null) {
            targetName = getReconnaissanceTargetModel().getHostId();
            // The localhost display text is reported as "localhost". The name is cached on first
            // use and needs a non-null host id.
            targetName = targetName.equals(LocalHostChecker.getLocalhostDisplayText()) ? "localhost" : targetName;
        }
        return targetName;
    }

    /**
     * @return Returns the targetModel.
     */
    public ReconnaissanceTargetModel getReconnaissanceTargetModel() {
        return targetModel;
    }

    /**
     * @param model The targetModel to set.
     */
    private void setReconnaissanceTargetModel(ReconnaissanceTargetModel model) {
        this.targetModel = model;
    }

    /**
     * This method allows callers to add a listener to the progress of this thread.
     *
     * @param listener
     */
    public void addReconnaissanceListener(ReconnaissanceListener listener) {
        reconnaissanceListeners.add(ReconnaissanceListener.class, listener);
    }

    /**
     * This method allows callers to remove a listener from the progress of this thread.
     *
     * @param listener
     */
    public void removeReconnaissanceListener(ReconnaissanceListener listener) {
        reconnaissanceListeners.remove(ReconnaissanceListener.class, listener);
    }

    protected EventListenerList getReconnaissanceListeners() {
        return reconnaissanceListeners;
    }

    /**
     * This method is responsible for firing reconnaissance events to any listener..
     *
     * @param re ReconnaissanceEvent
     */
    protected void fireReconnaissanceEvent(ReconnaissanceEvent re) {
        // EventListenerList keeps class and listener in alternating slots. Walking back from the
        // end in steps of two notifies the most recently added listener first.
        Object[] listeners = getReconnaissanceListeners().getListenerList();
        synchronized (listeners) {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ReconnaissanceListener.class) {
                    ReconnaissanceListener rl = (ReconnaissanceListener) listeners[i + 1];
                    // Listeners run on the calling thread, which is either this thread or its
                    // timer thread.
                    rl.targetReplied(re);
                }
            }
        }
    }

    /**
     * Accessor for indicating successful completion
     *
     * @param succeeded
     */
    protected void setWasSuccessful(boolean succeeded) {
        wasSuccessful = succeeded;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    protected void setReconnaissanceEventType(int type) {
        this.reconnaissanceEventType = type;
    }

    protected int getReconnaissanceEventType() {
        return reconnaissanceEventType;
    }

    /**
     * @return ReconnaissanceEvent appropriate for exit from the thread.
     */
    protected abstract ReconnaissanceEvent getReconnaissanceEvent();

    /**
     * method to clean up a target reply thats been terminated.
     */
    protected final void complete() {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        // Cancelling stops a pending timeout. Calling it from inside the timer's own task is also
        // allowed.
        getTimer().cancel();
        fireReconnaissanceEvent(getReconnaissanceEvent());
    }

    /**
     * @return Returns the timeoutSeconds.
     */
    private int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * @param timeoutSeconds The timeoutSeconds to set.
     */
    private void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
