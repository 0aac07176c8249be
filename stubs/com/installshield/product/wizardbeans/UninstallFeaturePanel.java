// Stand-in for the installer engine (com.installshield API): the panel where the user picks the features to
// uninstall; a feature is offered when isBeanVisible holds for it.
package com.installshield.product.wizardbeans;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

public class UninstallFeaturePanel extends WizardPanel {
    protected boolean isBeanVisible(String beanId) {
        return true;
    }

    /** The ids of the features offered for uninstall. */
    public String[] getVisibleFeatures() {
        List<String> ids = new ArrayList<String>();
        try {
            ProductTree tree = getProductTree();
            for (ProductBean bean : tree.getBeans()) {
                if (bean instanceof ProductFeature && isBeanVisible(bean.getBeanId())) {
                    ids.add(bean.getBeanId());
                }
            }
        } catch (ServiceException e) {
            logEvent(this, "err", e);
        }
        return ids.toArray(new String[0]);
    }

    public boolean queryEnter(WizardBeanEvent event) {
        return getVisibleFeatures().length > 0;
    }
}
