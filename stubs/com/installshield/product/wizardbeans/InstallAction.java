// Stand-in for the installer engine (com.installshield API): the wizard action that installs the product
// tree through the product service (the step between the panels that collect the choices and the summary).
package com.installshield.product.wizardbeans;

import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.product.PureJavaProductServiceImpl;
import com.installshield.util.Log;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.ServiceException;

public class InstallAction extends AsynchronousWizardAction {
    public void execute(WizardBeanEvent event) {
        try {
            PureJavaProductServiceImpl service = (PureJavaProductServiceImpl) getService(ProductService.NAME);
            getState().setStatusDescription(resolveString("$P(displayName)"));
            run(service);
            getState().setPercentComplete(100);
        } catch (ServiceException e) {
            logEvent(this, Log.ERROR, e);
        }
    }

    protected void run(PureJavaProductServiceImpl service) {
        service.install(ProductService.DEFAULT_PRODUCT_SOURCE);
    }
}
