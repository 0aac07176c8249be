// Stand-in for the installer engine (com.installshield API): the user interface of a progress renderer.
package com.installshield.wizard;

import com.installshield.util.Progress;

public interface ProgressRendererImpl {
    void setProgressRenderer(ProgressRenderer renderer);

    void initialize();

    void starting();

    void updateProgress(Progress progress);

    void endProgress();
}
