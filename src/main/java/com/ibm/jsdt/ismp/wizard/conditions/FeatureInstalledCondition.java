package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Only functions with a value of TRUE to be returned should be called
 * publicly. (e.g evaluateTrueConditionPublicAccessor, not
 * evaluateTrueCondition)
 */
public class FeatureInstalledCondition extends GenericCondition {
    
    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Sample Vendor 2004, 2006 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private String featureID = null;

    /**
     * An empty or unresolved version turns off all version checks.
     */
    private String version = "";

    private boolean checkVersion = false;
    private boolean checkLaterVersion = false;
    private boolean checkCurrentLaterVersion=false;
    private boolean checkPreviousVersion = false;
    private boolean checkIfFixpackInstalled=false;

    private String featureSubdirectory = "";
    
    private String installLocation="";


    /**
     * Defaults to true, so by default a registry instance only counts if its install location
     * matches.
     */
    private boolean checkInstallLocationAndSubdirectory=true;
    
    public void setCheckInstallLocationAndSubdirectory(boolean set) {
        checkInstallLocationAndSubdirectory=set;
    }
 
    public boolean getCheckInstallLocationAndSubdirectory() {
        return checkInstallLocationAndSubdirectory;
    }

    
    public void setInstallLocation(String installLocationIn) {
        installLocation = installLocationIn;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    /**
     * Is check for a <b>version later than the one input</b> possible?
     * @param val
     */
    public void setCheckLaterVersion(boolean val) {
        checkLaterVersion = val;
    }

    /**
     * Flag - true if we want to do a later version check, else false.
     *
     */
    public boolean getCheckLaterVersion() {
        return checkLaterVersion;
    }
    
    /**
     * Is check for a <b>fixpack for version input</b> possible?
     * @param checkIfFixpackInstalledIn
     */
    public void setCheckIfFixpackInstalled(boolean checkIfFixpackInstalledIn) {
        checkIfFixpackInstalled = checkIfFixpackInstalledIn;
    }

    /**
     * Flag - true if we want to do a fixpack for version check, else false.
     *
     */
    public boolean getCheckIfFixpackInstalled() {
        return checkIfFixpackInstalled;
    }
    
    /**
     * Is check for a <b>previous version</b> possible?
     * @param val
     */
    public void setCheckPreviousVersion(boolean val) {
        checkPreviousVersion = val;
    }
    
    /**
     * Flag - true if we want to do a previous version check, else false.
     *
     */
    public boolean getCheckPreviousVersion() {
        return checkPreviousVersion;
    }

    /**
     * Is check for the <b>version input or a later one</b> possible?
     * @param val
     */
    public void setCheckCurrentLaterVersion(boolean val) {
        checkCurrentLaterVersion = val;
    }

    /**
     * Flag - true if we want to do a current or later version check, else false.
     *
     */
    public boolean getCheckCurrentLaterVersion() {
        return checkCurrentLaterVersion;
    }

    /**
     * Is the check to <b>consider a user's version as currently installed</b> possible?
     * @param val
     */
    public void setCheckVersion(boolean val) {
        checkVersion = val;
    }
    
    /**
     * Flag - true if we want to do a current version check, else false.
     *
     */
    public boolean getCheckVersion() {
        return checkVersion;
    }

    /**
     * Set the passed-in version.
     * @param version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Get the passed-in version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set the feature ID.
     */
    public void setFeatureID(String id) {
        featureID = id;
    }

    /**
     * Get the ID of the feature to check for.
     */
    public String getFeatureID() {
        return featureID;
    }

    /**
     * Passthrough method to evaluateTrueCondition().
     *
     */
    public boolean evaluateTrueConditionPublicAccessor() {
        return evaluateTrueCondition();
    }

    /**
     * Returns false when the feature ID resolves to null, when the registry has no entries, when
     * no entry passes the location check, or when an exception is caught and logged. The loop
     * never breaks, so the result comes from the last registered instance that passes the location
     * check.
     */
    protected boolean evaluateTrueCondition() {
        boolean installed = false;
        int compare = 0;

        String featureID_ = getWizardBean().getServices().resolveString(featureID);
        String installLocation_ = getWizardBean().getServices().resolveString(installLocation);
        
        try {
            if (featureID_ != null) {
                SoftwareObject[] swos = ((RegistryService) 
                        getWizardBean().getServices()
                        .getService("registryService")).getSoftwareObjects(featureID_);
                if (swos != null) {
                    String installLocationToCheck = "";
                    // An empty value, or one that resolves to the literal text "null", falls back
                    // to the wizard's absoluteInstallLocation.
                    if (installLocation_ == null || installLocation_.equals("") || installLocation_.equals("null")) {
                        installLocationToCheck = 
                                getWizardBean().getServices().resolveString("$P(absoluteInstallLocation)");
                    } else {
                        installLocationToCheck = installLocation_;
                    }

                    // An empty subdirectory leaves the location unchanged. Otherwise it is
                    // appended after BeanUtils.SLASH, e.g. "/opt/app" plus "lib".
                    if (!featureSubdirectory.equals("")) {
                        installLocationToCheck = installLocationToCheck + BeanUtils.SLASH + featureSubdirectory;
                    }
                    //Loop through the instances, and check if it has a later version
                    //than what's in the spec file
                    for (int i = 0; i < swos.length; i++) {
                    	installLocationToCheck = getWizardBean().getServices().resolveString("$N(" + installLocationToCheck + ")");						
                    	// When checkInstallLocationAndSubdirectory is false, every registered
                    	// instance is considered wherever it is installed.
                    	if ((!checkInstallLocationAndSubdirectory) || (GenericUtils.compareFilePaths(swos[i].getInstallLocation(), installLocationToCheck))) {
                    		String versionEvaluated_ = getWizardBean().getServices().resolveString(version);
                    		// With no version to compare, any instance that reaches this point
                    		// counts as installed.
                    		if(versionEvaluated_ != null && !versionEvaluated_.equals("")){
                    			compare = GenericUtils.versionInstalled(
                    					versionEvaluated_,
                    					swos[i].getKey().getVersion().getFormatted());
                    			// Only the first flag that is set applies, in this order. Each
                    			// flag accepts these versionInstalled results: checkVersion 1,
                    			// checkLaterVersion 2 or more, checkCurrentLaterVersion 1 or 2 or
                    			// more, checkPreviousVersion 0, checkIfFixpackInstalled exactly 2.
                    			if (checkVersion) {
                    				installed = (compare == 1) ? true : false;
                    			} else if (checkLaterVersion) {
                    				installed = (compare >= 2) ? true : false;
                    			} else if (checkCurrentLaterVersion) {
                    				installed = (compare == 1 || compare >= 2) ? true : false;
                    			} else if (checkPreviousVersion) {
                    				installed = (compare == 0) ? true : false;
                    			} else if (checkIfFixpackInstalled) {
                    				installed = (compare == 2) ? true : false;
                    			}	else {
                    				installed = true;
                    			}
                    		} else {
                    			installed = true;//they only wanted to see if feature directory exists
                    		}
                    	}
                    }
                }
            } //end if
        } catch (Exception e) {

            // Logs to default log file as an error.
            getWizardBean().logEvent(this, "err", e);
        }

        return installed;
    }

    
	public String getFeatureSubdirectory() {
		return featureSubdirectory;
	}

	public void setFeatureSubdirectory(String featureSubdirectory) {
		this.featureSubdirectory = featureSubdirectory;
	}

    /**
     * Registers this class and the helpers it uses with the builder. A failure is logged and the
     * build carries on.
     */
    public void build(WizardBuilderSupport b) {
        super.build(b);
        try {
            b.putClass(FeatureInstalledCondition.class.getName());
            b.putClass(BeanUtils.class.getName());
            b.putClass(CommonConstants.class.getName());
            b.putClass(GenericUtils.class.getName());
        } catch (Exception e) {
            b.logEvent(this, "err", e);
        }
    }
}
