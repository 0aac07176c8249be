package com.ibm.jsdt.ismp.product.conditions;

import com.installshield.product.ProductBeanCondition;
import com.installshield.product.service.product.ProductService;

/**
 * This class evaluates whether or not a given product feature has been selected for install.
 * Either active or activeForUninstall can be used when performing the evaluation.
 */
public class ProductFeatureSelectedCondition extends ProductBeanCondition {

    private String featureID = null;
    private boolean activeForUninstall = false;

    public void setFeatureID(String string) {
        this.featureID = string;
    }

    public String getFeatureID() {
        return featureID;
    }

    public void setActiveForUninstall(boolean activeForUninstall) {
        this.activeForUninstall = activeForUninstall;
    }

    public boolean getActiveForUninstall() {
        return this.activeForUninstall;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#describe()
     */
    public String describe() {
        return getEvaluate() == 1 ? "Feature must be selected" : "Feature must not be selected";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#defaultName()
     */
    public String defaultName() {
        return "Feature Selection";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.installshield.product.ProductBeanCondition#evaluateTrueCondition()
     */
    protected boolean evaluateTrueCondition() {
        boolean selected = false;

        try {
            ProductService svc = (ProductService) getProductBean().getServices().getService("productService");
            // A null feature ID leaves the result false, even though the service was already
            // looked up.
            if (featureID != null) {
                // Reads activeForUninstall instead of active from /product.xml when that flag is
                // set.
                if (this.getActiveForUninstall()) {
                    // read the activeForUninstall property of the given feature
                    selected = ((Boolean) svc.getProductBeanProperty("/product.xml", getFeatureID(), "activeForUninstall")).booleanValue();
                } else {
                    // read the active property of the given feature
                    selected = ((Boolean) svc.getProductBeanProperty("/product.xml", getFeatureID(), "active")).booleanValue();
                }
            }
        } catch (Exception e) {
            // A missing or non-Boolean property also ends up here, and the result stays false.
            getProductBean().logEvent(this, "err", e);
        }

        return selected;
    }
}
