package com.ibm.jsdt.ismp.wizard.conditions;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

/**
 * Only functions with a value of TRUE to be returned should be called
 * publicly. (e.g evaluateTrueConditionPublicAccessor, not
 * evaluateTrueCondition)
 */
public class FeatureSelectedCondition extends GenericCondition {
    private static final String copyright = "(C) Copyright Sample Vendor 2003, 2006.";

    private String featureID = null;

    private boolean activeForUninstall = false;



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
     * Set whether the activeForUninstall property of the feature is queried.
     */
    public void setActiveForUninstall(boolean active) {
        activeForUninstall = active;
    }

    /**
     * Get the value of activeForUninstall to be used in query, to get the feature.
     */
    public boolean getActiveForUninstall() {
        return activeForUninstall;
    }
    
    private boolean detectFeatureAlreadyInstalled = false;
    private boolean checkInstallLocation = true;    
    /**
     * Determines whether this property is active.  For the panel to shown, the property
     *  must be active.  In other case, it won't show.
     *
     * @return boolean 'true' if property is active, otherwise 'false'.
     */
    protected boolean evaluateTrueCondition() {
        boolean bInstalled = false;
        ProductService ps = null;

        try {
            // If the lookup fails, ps stays null. Each later use of ps sits inside a try, so the
            // failure is logged and does not propagate.
            ps = (ProductService) getWizardBean().getServices().getService("productService");
        } catch (ServiceException se) {
            getWizardBean().logEvent(this, "err", se);
        }
        
        //SEE IF FEATURE IS ALREADY INSTALLED OR NOT
        if(isDetectFeatureAlreadyInstalled()){
            FeatureInstalledCondition fic = new FeatureInstalledCondition();
            String featureID_FIC = "";
            //get the real featureID from the key of the product bean
            try {
                String featureKey = ps.getProductBeanProperty("/product.xml", getFeatureID(), "key").toString();
                // The ID is taken from the text between the first "=" and the first ":", trimmed
                // by one character on each side. For "k= ABC :1", start is 1+2=3, end is 7-1=6,
                // and the result is "ABC". A key with no ":" gives end -2, so substring throws and
                // the ID stays "".
                int start = featureKey.indexOf("=") + 2;
                int end = featureKey.indexOf(":")-1;
                featureID_FIC = featureKey.substring(start, end);
            }catch(Exception readingProductSpecException){
                getWizardBean().logEvent(this, "err", readingProductSpecException);
            }
            // When parsing fails, the empty ID is still passed on.
            fic.setFeatureID(featureID_FIC);
            // The helper condition shares this wizard bean, so it resolves strings and looks up
            // services the same way.
            fic.setWizardBean(getWizardBean());
            fic.setCheckInstallLocationAndSubdirectory(checkInstallLocation);
            // Passed unresolved. FeatureInstalledCondition resolves it, and by default it becomes
            // $P(absoluteInstallLocation).
            fic.setInstallLocation(getInstallLocation());
            bInstalled |= fic.evaluateTrueCondition();
        } 

        // Uses the feature ID passed in to get the property from the
        // service and uses the active property to determine whether the
        // feature is selected or not.
        try {
            // Only the property check depends on featureID being non-null. The installed check
            // above runs whenever detection is enabled.
            if (featureID != null) {
                if (getActiveForUninstall()) {
                    // The property value is cast to Boolean and unboxed. A null or non-Boolean
                    // value throws, which is logged, and the result from the earlier check is
                    // kept.
                    bInstalled |= ((Boolean) ps.getProductBeanProperty("/product.xml",
                            getFeatureID(), "activeForUninstall"));
                } else {
                    bInstalled |= ((Boolean) ps.getProductBeanProperty("/product.xml",
                            getFeatureID(), "active"));
                }
            }
        } catch (Exception e) {
            // Logs to default log file as an error.
            getWizardBean().logEvent(this, "err", e);
        }

        return bInstalled;
    }


    public void build(WizardBuilderSupport b) {
        super.build(b);
        try {
            b.putClass(GenericCondition.class.getName());
            b.putClass(FeatureInstalledCondition.class.getName());           
        } catch (Exception e) {
            b.logEvent(this, "err", e);
        }
    }

    public boolean isDetectFeatureAlreadyInstalled() {
        return detectFeatureAlreadyInstalled;
    }

    public void setDetectFeatureAlreadyInstalled(
            boolean detectFeatureAlreadyInstalled) {
        this.detectFeatureAlreadyInstalled = detectFeatureAlreadyInstalled;
    }

    public boolean isCheckInstallLocation() {
        return checkInstallLocation;
    }

    public void setCheckInstallLocation(boolean checkInstallLocation) {
        this.checkInstallLocation = checkInstallLocation;
    }

    private String installLocation = "$P(absoluteInstallLocation)";

    public String getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }    
}
