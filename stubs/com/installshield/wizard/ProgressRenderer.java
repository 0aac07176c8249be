// Stand-in for the installer engine (com.installshield API): the bean that shows an asynchronous action's
// progress through its user interface ("<Renderer>SwingImpl").
package com.installshield.wizard;

import com.installshield.util.Progress;

import java.awt.Component;

import javax.swing.SwingUtilities;

public class ProgressRenderer extends WizardBean {
    private ProgressRendererImpl impl;

    public ProgressRendererImpl getProgressRendererImpl() {
        return impl;
    }

    public void setProgressRendererImpl(ProgressRendererImpl impl) {
        this.impl = impl;
    }

    /** Hands the progress to the view (on the event thread when the view is a window component). */
    public void updateProgress(final Progress progress) {
        final ProgressRendererImpl shown = getProgressRendererImpl();
        if (shown instanceof Component && !SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    shown.updateProgress(progress);
                }
            });
        } else if (shown != null) {
            shown.updateProgress(progress);
        }
    }
}
