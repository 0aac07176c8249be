/*
 * Wizard panel with no content. entered returns false, and queryExit always lets the wizard leave
 * the panel.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;

public class BlankPanel extends WizardPanel {
  private static final String copyright = "(C) Copyright IBM Corporation 2005";

  public BlankPanel() {
  }

  public boolean entered(WizardBeanEvent wbe) {
    return false;
  }

  public boolean queryExit(WizardBeanEvent wbe) {
    return true;
  }

  public void build(WizardBuilderSupport support) {
    super.build(support);
  }
}
