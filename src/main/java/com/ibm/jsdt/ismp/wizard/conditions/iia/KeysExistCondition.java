/*
 * Tests whether a key store file named IRU_IIA.ks exists on the local file system. The directory
 * is the resolved installed location, then BeanUtils.SLASH, then the resolved home directory, then
 * another SLASH. doKeysExist receives that trailing-separator path and simply appends the file
 * name. Subclasses can override doKeysExist and evaluateTrueCondition to look in another place.
 */
package com.ibm.jsdt.ismp.wizard.conditions.iia;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.wizard.conditions.GenericCondition;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.IOException;

public class KeysExistCondition extends GenericCondition {
  private static final String copyright = "(C) Copyright IBM Corporation 2005.";
  private String homeDirectory;
  private String installedLocation;

  public String getHomeDirectory() {
    return this.homeDirectory;
  }

  public void setHomeDirectory(String location) {
    this.homeDirectory = location;
  }

  public String getInstalledLocation() {
    return this.installedLocation;
  }

  public void setInstalledLocation(String location) {
    this.installedLocation = location;
  }

  protected boolean doKeysExist(String location) {
    boolean keysExist = false;

    // location must already end with a separator; for example "/opt/app/keys/" becomes
    // "/opt/app/keys/IRU_IIA.ks".
    File keyFile = new File(location + "IRU_IIA" + ".ks");

    if (keyFile.exists()) {
      keysExist = true;
    }

    return keysExist;
  }

  protected boolean evaluateTrueCondition() {
    boolean filesOK = false;

    String keyLocation = getWizardBean().getServices().resolveString(getInstalledLocation()) + BeanUtils.SLASH +
            getWizardBean().getServices().resolveString(getHomeDirectory()) + BeanUtils.SLASH;
    filesOK = doKeysExist(keyLocation);
    return filesOK;
  }

  public void build(WizardBuilderSupport support) {
    super.build(support);
    try {
      support.putClass(GenericCondition.class.getName());
    } catch (IOException e) {
      // A registration failure is only logged, so the build carries on.
      logEvent(this, "err", e);
    }
  }
}
