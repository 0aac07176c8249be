/*
 * Swing view for the customized summary panel that fills one text component with the panel's
 * summary each time the panel is entered. When the panel's forceFinishButton flag is set, entering
 * also relabels the cancel and next navigation buttons with the cancel and finish resource strings
 * and their mnemonics.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.ComponentUtils;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.BorderLayout;

import javax.swing.JButton;

public class CustomizedSummaryPanelSwingImpl extends DefaultSwingWizardPanelImpl {

    
    private static final String copyright = "(C) Copyright ExampleCo Corporation 2003";


protected SwingText text = null;

public CustomizedSummaryPanelSwingImpl() {
    super();
}
/**
 * Builds the summary text area.
 */
public void initialize(WizardBeanEvent evt) {
    super.initialize(evt);
    getContentPane().setLayout(new BorderLayout());
    // The component is created here but filled only in entering, so it stays empty until the panel
    // is first shown.
    getContentPane().add(text = new SwingText("", 1, true), BorderLayout.CENTER);
}
/**
 * Entering method
 */
public void entering(WizardBeanEvent evt) {
    if (this.getCustomizedSummaryPanel().getForceFinishButton()) {
        SwingWizardUI ui = (SwingWizardUI) getWizard().getUI();
        setText((JButton)ui.getNavigationController().cancel(), LocalizedStringResolver.resolve( "com.installshield.wizard.i18n.WizardResources", "cancelWithMn" ));
        setText((JButton)ui.getNavigationController().next(), LocalizedStringResolver.resolve( "com.installshield.wizard.i18n.WizardResources", "finishWithMn" ));
    }
    // The summary is rebuilt on every entry, so it reflects the panel's state at that moment.
    text.setText(resolveString(this.getCustomizedSummaryPanel().getSummary()));
}
 public void setText(JButton button, String captionValue) {
     MnemonicString caption_string = new MnemonicString(captionValue);
     button.setText(ComponentUtils.padButtonCaption(caption_string.toString()));
     // The value '\0' clears any mnemonic left from an earlier caption when the new one specifies
     // none.
     button.setMnemonic(caption_string.isMnemonicSpecified() ? caption_string.getMnemonicChar() : '\0');
 }
 
 private CustomizedSummaryPanel getCustomizedSummaryPanel() {
     return (CustomizedSummaryPanel) this.getPanel();
 }
 }
