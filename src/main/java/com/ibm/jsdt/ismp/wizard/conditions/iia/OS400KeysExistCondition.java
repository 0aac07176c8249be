/*
 * Tests for the same IRU_IIA.ks key store on an IBM i system. It looks through an IFSFile bound to
 * the AS400 object of the "os400Service" wizard service. The directory is the resolved
 * absoluteInstallLocation property plus the resolved home directory, joined and ended with a
 * forward slash. The inherited installedLocation property is not used.
 */
package com.ibm.jsdt.ismp.wizard.conditions.iia;

import com.ibm.as400.access.IFSFile;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

public class OS400KeysExistCondition extends KeysExistCondition {
  private static final String copyright = "(C) Copyright IBM Corporation 2005.";
  private String SLASH = "/";

  protected boolean doKeysExist(String location) {
    boolean keysExist = false;
    try {
      // A missing service, a failed cast or a remote error is caught below and logged, and the
      // method returns false.
      OS400Service os400Service = (OS400Service) getWizardBean().getServices().getService("os400Service");
      IFSFile keyFile = new IFSFile(os400Service.getAS400(), location + "IRU_IIA" + ".ks");

      if (keyFile.exists()) {
        keysExist = true;
      }

    } catch (Exception e) {
      logEvent(this, "err", e);
    }
    return keysExist;
  }

  protected boolean evaluateTrueCondition() {
    boolean filesOK = false;

    String keyLocation = getWizardBean().getServices().resolveString("$P(absoluteInstallLocation)") + SLASH +
            getWizardBean().getServices().resolveString(getHomeDirectory()) + SLASH;
    filesOK = doKeysExist(keyLocation);
    return filesOK;
  }

  public void build(WizardBuilderSupport support) {
    super.build(support);
    try {
      // The superclass is registered because this class extends it.
      support.putClass(KeysExistCondition.class.getName());
    } catch (IOException e) {
      logEvent(this, "err", e);
    }
  }
}
