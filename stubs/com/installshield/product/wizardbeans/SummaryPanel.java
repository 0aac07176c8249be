// Stand-in for the installer engine (com.installshield API): the panel that shows the product service's
// summary before or after the install.
package com.installshield.product.wizardbeans;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;

public class SummaryPanel extends WizardPanel {
    private int type = ProductService.PRE_INSTALL;

    public int getType() throws ServiceException {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The summary text of the product service for the panel's type. */
    protected String getSummary() {
        try {
            ProductService service = (ProductService) getService(ProductService.NAME);
            return service.getProductSummary(ProductService.DEFAULT_PRODUCT_SOURCE, getType(), "html").getProperty("summary.msg");
        } catch (ServiceException e) {
            logEvent(this, "err", e);
            return "";
        }
    }
}
