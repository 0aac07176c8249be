// Stand-in for the installer engine (com.installshield API): the progress of a product install or uninstall.
package com.installshield.product;

import com.installshield.util.GenericProgress;

public class OperationState {
    private final GenericProgress progress = new GenericProgress();
    private long totalTime = 1;
    private double percent;

    public GenericProgress getProgress() {
        return progress;
    }

    /** The sum of the estimated times of the operation's actions. */
    public void setTotalTime(long totalTime) {
        this.totalTime = Math.max(1, totalTime);
    }

    public void setPercentComplete(int percentComplete) {
        percent = percentComplete;
        progress.setPercentComplete(percentComplete);
    }

    public void setStatusDetail(String detail) {
        progress.setStatusDetail(detail);
    }

    /** Adds the part done of an action whose estimated time is time: done of total units. */
    public void updatePercentComplete(long time, long done, long total) {
        if (total > 0) {
            percent = Math.min(100.0, percent + 100.0 * time * done / total / totalTime);
            progress.setPercentComplete((int) percent);
        }
    }
}
