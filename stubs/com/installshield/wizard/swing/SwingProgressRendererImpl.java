// Stand-in for the installer engine (com.installshield API): the Swing view of a progress renderer.
package com.installshield.wizard.swing;

import com.installshield.util.Progress;
import com.installshield.wizard.ProgressRenderer;
import com.installshield.wizard.ProgressRendererImpl;
import com.installshield.wizard.WizardBuilderSupport;

import javax.swing.JPanel;

public class SwingProgressRendererImpl extends JPanel implements ProgressRendererImpl {
    private ProgressRenderer renderer;

    public void setProgressRenderer(ProgressRenderer renderer) {
        this.renderer = renderer;
    }

    public ProgressRenderer getProgressRenderer() {
        return renderer;
    }

    public String resolveString(String s) {
        return renderer.resolveString(s);
    }

    public void initialize() {
    }

    public void starting() {
    }

    public void updateProgress(Progress progress) {
    }

    public void endProgress() {
    }

    public void build(WizardBuilderSupport support) {
    }
}
