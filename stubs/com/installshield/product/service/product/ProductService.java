// Stand-in for the installer engine (com.installshield API): the product service (product tree, bean
// properties, install and uninstall).
package com.installshield.product.service.product;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductTree;
import com.installshield.product.RequiredBytesTable;
import com.installshield.product.SoftwareObject;
import com.installshield.wizard.service.ServiceException;

import java.util.Properties;

public interface ProductService {
    String NAME = "productService";
    /** The product the installer carries. */
    String DEFAULT_PRODUCT_SOURCE = "/product.xml";

    int PRE_INSTALL = 1;
    int POST_INSTALL = 2;
    int PRE_UNINSTALL = 3;
    int POST_UNINSTALL = 4;
    int INTERMEDIATE_INSTALL = 5;
    int INTERMEDIATE_UNINSTALL = 6;

    ProductTree getSoftwareObjectTree(String productSource, String[] properties) throws ServiceException;

    ProductBean getProductTreeRoot(String productSource);

    /** A property of the bean with the id, or of the product when the id is null. */
    Object getProductBeanProperty(String productSource, String beanId, String property) throws ServiceException;

    void setProductBeanProperty(String productSource, String beanId, String property, Object value)
        throws ServiceException;

    /** The active software objects in install order. */
    SoftwareObject[] getCurrentSoftwareObjectInstallSequence(String productSource) throws ServiceException;

    RequiredBytesTable getRequiredBytes(String productSource, ProductBean bean);

    /** The summary of an install (type PRE_INSTALL ...) under "summary.msg", as "text" or "html". */
    Properties getProductSummary(String productSource, int type, String format) throws ServiceException;
}
