// Stand-in for the installer engine (com.installshield API): a condition attached to a product bean.
package com.installshield.product;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardCondition;

public abstract class ProductBeanCondition extends WizardCondition {
    private ProductBean productBean;

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public void build(ProductBuilderSupport support) {
    }

    public void logEvent(Object source, String type, Object message) {
        if (productBean != null) {
            productBean.logEvent(source, type, message);
        } else {
            Wizard.printEvent(System.err, source, type, message);
        }
    }
}
