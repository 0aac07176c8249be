// Stand-in for the installer engine (com.installshield API): the standard view of a panel: the content pane
// with a margin (the frame shows the panel's title and description above it).
package com.installshield.wizard.swing;

import javax.swing.BorderFactory;

public class DefaultSwingWizardPanelImpl extends SwingWizardPanelImpl {
    public DefaultSwingWizardPanelImpl() {
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    }
}
