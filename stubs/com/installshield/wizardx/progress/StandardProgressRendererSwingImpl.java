// Stand-in for the installer engine (com.installshield API): the standard progress view: the status
// description, the detail and a progress bar.
package com.installshield.wizardx.progress;

import com.installshield.util.Progress;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.swing.JFlowLabel;
import com.installshield.wizard.swing.SwingProgressRendererImpl;

import javax.swing.BorderFactory;
import javax.swing.JProgressBar;

public class StandardProgressRendererSwingImpl extends SwingProgressRendererImpl {
    private final JFlowLabel description = new JFlowLabel(" ");
    private final JFlowLabel detail = new JFlowLabel(" ");
    private final JProgressBar bar = new JProgressBar(0, 100);

    public void initialize() {
        setLayout(new ColumnLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        bar.setStringPainted(true);
        add(description, ColumnConstraints.createHorizontalFill());
        add(detail, ColumnConstraints.createHorizontalFill());
        add(bar, ColumnConstraints.createHorizontalFill());
    }

    public void updateProgress(Progress progress) {
        description.setText(progress.getStatusDescription());
        detail.setText(progress.getStatusDetail());
        bar.setValue(progress.getPercentComplete());
    }

    public void endProgress() {
        bar.setValue(100);
    }
}
