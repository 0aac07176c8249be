package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.wizard.renderers.ExclusiveProgress;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Base class for storing state and utility methods common to progress rendering
 * wizard actions. To use this class:
 * <ol>
 * <li>Extend this class, implementing <code>run()</code> with the work to be
 * performed. It is executed on a separate thread with normal priority.
 * <li>Override the <code>updateProgress()</code>, <code>setSleepInterval()</code>
 * functions, as appropriate. <code>updateProgress()</code> is called repeatedly,
 * once per sleep interval, while the worker thread is alive.
 * </ol>
 */
public abstract class ProgressRenderingWizardAction extends AsynchronousWizardAction implements Runnable {

    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /** The current description of the action being performed */
    private String statusDescription = "";

    /** The percent complete being rendered */
    private int percentComplete = 0;

    /** The progress object to update */
    private ExclusiveProgress progress = new ExclusiveProgress();

    /** The sleep time in milliseconds */
    private long sleepInterval = 250;

    /** The time we started processing */
    private long startTime;

    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {
        // The start time is set before the worker starts, so elapsed time measured from
        // getStartTime() in updateProgress() or run() includes the whole run.
        setStartTime(System.currentTimeMillis());

        // The description is resolved once per execute, so variables in it are expanded before the
        // first render. The setter also pushes the result to the renderer when one is attached.
        setStatusDescription(resolveString(getStatusDescription()));
        // setPercentComplete acts only on a change. On a fresh instance, where the field is
        // already 0, this sends nothing. On a reused instance it resets 100 back to 0.
        setPercentComplete(0);

        // The action itself is the Runnable, so run() does the work on this new thread while the
        // calling thread polls.
        Thread worker = new Thread(this);
        worker.setPriority(Thread.NORM_PRIORITY);
        worker.start();

        // If run() ends before the first check, updateProgress() is never called.
        while (worker.isAlive()) {
            // Update the progress
            updateProgress();
            try {
                // The interval is read on each pass, so a change made mid-run applies from the
                // next sleep. A negative value makes Thread.sleep throw IllegalArgumentException.
                Thread.sleep(getSleepInterval());
            } catch (InterruptedException e) {
                // Interruption ends execute with an Error. The worker thread is left running.
                throw new Error();
            }
        }
        // Completion is forced to 100 and the detail cleared only after the worker has ended,
        // however run() ended.
        setPercentComplete(100);
        setStatusDetail("");
    }

    /**
     * Update the progress renderer as needed
     */
    public void updateProgress() {
    }

    /** {@inheritDoc} */
    public void build(WizardBuilderSupport support) {
        super.build(support);

        try {
            // This asks the builder to include ExclusiveProgress, which execute() uses at run
            // time. A failure is only logged, and the build goes on.
            support.putClass(ExclusiveProgress.class.getName());
        } catch (Exception e) {
            support.logEvent(this, "err", e);
        }
    }

    /**
     * Gets the current description of the action being performed.
     *
     * @return The current description of the action being performed.
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Sets the current description of the action being performed.
     *
     * @param statusDescription The new current description of the action being performed.
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;

        // Without both a progress object and a renderer, only the field changes.
        if (getProgress() != null && getProgressRenderer() != null) {
            getProgress().setStatusDescription(statusDescription);
            getProgressRenderer().updateProgress(getProgress());
        }
    }

    /**
     * Gets the percent complete being rendered by the action.
     *
     * @return The percent complete being rendered by the action.
     */
    protected int getPercentComplete() {
        return percentComplete;
    }

    /**
     * Sets the percent complete being rendered by the action.
     *
     * @param percentComplete The new percent complete being rendered by the action.
     */
    protected void setPercentComplete(int percentComplete) {
        // The comparison uses the raw argument, while the stored value is clamped to 0..100. For
        // example, 150 stores 100 and -5 stores 0. Repeating 150 re-sends 100 each time, because
        // 150 never equals the stored 100.
        if (this.percentComplete != percentComplete) {
            this.percentComplete = Math.max(0, Math.min(percentComplete, 100));
            if (getProgress() != null && getProgressRenderer() != null) {
                getProgress().setPercentComplete(this.percentComplete);
                getProgressRenderer().updateProgress(getProgress());
            }
        }
    }

    /**
     * Set the status detail of the progress renderer. The status detail will be displayed in
     * rendering <code>worker</code>'s progress.
     *
     * @param statusDetail new description of the progress renderer.
     */
    protected void setStatusDetail(String statusDetail) {
        // The detail is not kept in this class. Without a renderer it is dropped.
        if (getProgress() != null && getProgressRenderer() != null) {
            getProgress().setStatusDetail(statusDetail);
            getProgressRenderer().updateProgress(getProgress());
        }
    }

    /**
     * Gets the progress object that this action uses to send progress
     * updates to the progress rendering object.
     *
     * @return The progress object that this action uses to send progress.
     */
    protected ExclusiveProgress getProgress() {
        return progress;
    }

    /**
     * Sets the progress object that this action uses to send progress
     * updates to the progress rendering object.
     *
     * @param progress The new progress object that this action uses to send progress.
     */
    protected void setProgress(ExclusiveProgress progress) {
        // Passing null turns off all renderer updates from the setters.
        this.progress = progress;
    }

    /**
     * Gets the length of time (in milliseconds) to sleep between updates.
     * @return length of time (in milliseconds) to sleep between updates.
     */
    protected long getSleepInterval() {
        return sleepInterval;
    }

    /**
     * Sets the length of time (in milliseconds) to sleep between updates.
     * @param sleepInterval length of time (in milliseconds) to sleep between
     * updates.
     */
    protected void setSleepInterval(long sleepInterval) {
        this.sleepInterval = sleepInterval;
    }

    /**
     * Gets the time we started processing.
     *
     * @return the time we started processing
     */
    protected long getStartTime() {
        return startTime;
    }

    /**
     * Sets the time we started processing.
     *
     * @param startTime The time we started processing.
     */
    protected void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
