// Stand-in for the installer engine (com.installshield API): a bean of the product tree (product, features,
// components and their actions).
package com.installshield.product;

import com.installshield.util.Log;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.util.ArrayList;
import java.util.List;

public class ProductBean implements Log {
    private String beanId;
    private String displayName;
    private boolean active = true;
    private ProductTree productTree;
    private final List<ProductBeanCondition> conditions = new ArrayList<ProductBeanCondition>();

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getDisplayName() {
        return displayName != null ? displayName : beanId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ProductTree getProductTree() throws ProductException {
        return productTree;
    }

    void setProductTree(ProductTree productTree) {
        this.productTree = productTree;
    }

    public void addCondition(ProductBeanCondition condition) {
        conditions.add(condition);
        condition.setProductBean(this);
    }

    /** True when every condition of the bean holds. */
    public boolean conditionsMet() {
        for (ProductBeanCondition condition : conditions) {
            if (!condition.isMet()) {
                return false;
            }
        }
        return true;
    }

    public WizardServices getServices() {
        return productTree.getWizard().getServices();
    }

    public Object getService(String name) throws ServiceException {
        return getServices().getService(name);
    }

    public String resolveString(String s) {
        return getServices().resolveString(s);
    }

    public void logEvent(Object source, String type, Object message) {
        if (productTree != null) {
            productTree.getWizard().getWizardLog().logEvent(source, type, message);
        } else {
            Wizard.printEvent(System.err, source, type, message);
        }
    }

    /** Called when the installer is built: the bean names the classes and files it needs. */
    public void build(ProductBuilderSupport support) {
    }

    public String toString() {
        return getClass().getName() + "[" + beanId + "]";
    }
}
