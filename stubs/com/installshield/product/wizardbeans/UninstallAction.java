// Stand-in for the installer engine (com.installshield API): the wizard action that uninstalls the product
// tree through the product service.
package com.installshield.product.wizardbeans;

import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.product.PureJavaProductServiceImpl;

public class UninstallAction extends InstallAction {
    protected void run(PureJavaProductServiceImpl service) {
        service.uninstall(ProductService.DEFAULT_PRODUCT_SOURCE);
    }
}
