// Stand-in for the installer engine (com.installshield API): progress kept in memory.
package com.installshield.util;

public class GenericProgress implements Progress {
    private int percentComplete;
    private String statusDescription = "";
    private String statusDetail = "";
    private boolean canceled;

    public int getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(int percent) {
        percentComplete = Math.max(0, Math.min(100, percent));
    }

    /** Sets the percentage from a count of done units out of a total. */
    public void setPercentComplete(long done, int total) {
        setPercentComplete(total <= 0 ? 100 : (int) (done * 100 / total));
    }

    public void incrementProgress(int percent) {
        setPercentComplete(percentComplete + percent);
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String description) {
        statusDescription = description;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String detail) {
        statusDetail = detail;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public String toString() {
        return percentComplete + "% " + statusDescription + " " + statusDetail;
    }
}
