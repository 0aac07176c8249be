// Stand-in for the installer engine (com.installshield API): the progress of a running operation.
package com.installshield.util;

public interface Progress {
    int getPercentComplete();

    String getStatusDescription();

    String getStatusDetail();

    boolean isCanceled();
}
