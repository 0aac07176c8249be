// Stand-in for the installer engine (com.installshield API): a bean of the wizard tree. The host sets its
// properties, calls build() when the installer is built and execute() when the wizard reaches it.
package com.installshield.wizard;

import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.Log;
import com.installshield.util.OperationRejectedException;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WizardBean implements Log {
    private String beanId;
    private String displayName;
    private boolean active = true;
    private Wizard wizard;
    private final List<WizardCondition> conditions = new ArrayList<WizardCondition>();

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

    public Wizard getWizard() {
        return wizard;
    }

    public void setWizard(Wizard wizard) {
        this.wizard = wizard;
    }

    public WizardTree getWizardTree() {
        return wizard.getWizardTree();
    }

    public WizardServices getServices() {
        return wizard.getServices();
    }

    public Object getService(String name) throws ServiceException {
        return getServices().getService(name);
    }

    protected ProductTree getProductTree() throws ServiceException {
        return ((ProductService) getService(ProductService.NAME)).getSoftwareObjectTree(ProductService.DEFAULT_PRODUCT_SOURCE,
            null);
    }

    /** A resource the bean stored in the installer at build time; here a class path resource. */
    public URL getResource(String name) throws IOException {
        URL url = getClass().getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
        if (url == null) {
            throw new IOException("resource not found: " + name);
        }
        return url;
    }

    public String resolveString(String s) {
        return getServices().resolveString(s);
    }

    public void addCondition(WizardCondition condition) {
        conditions.add(condition);
        if (condition instanceof WizardBeanCondition) {
            ((WizardBeanCondition) condition).setWizardBean(this);
        }
    }

    public WizardCondition[] getConditions() {
        return conditions.toArray(new WizardCondition[0]);
    }

    /** True when every condition of the bean holds. */
    public boolean conditionsMet() {
        for (WizardCondition condition : conditions) {
            if (!condition.isMet()) {
                return false;
            }
        }
        return true;
    }

    public void logEvent(Object source, String type, Object message) {
        if (wizard != null) {
            wizard.getWizardLog().logEvent(source, type, message);
        } else {
            Wizard.printEvent(System.err, source, type, message);
        }
    }

    /** Called when the installer is built: the bean names the classes and resources it needs. */
    public void build(WizardBuilderSupport support) {
    }

    /** Called when the wizard reaches the bean. */
    public void execute(WizardBeanEvent event) {
    }

    public void cancel() throws OperationRejectedException {
    }

    /** The entries of the options (response file) template that this bean reads; context 1 = template. */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int context) {
        return new OptionsTemplateEntry[0];
    }

    /** The value written in an options template where the user fills in a value. */
    public String getOptionsFileTemplateValueStr() {
        return "<value>";
    }

    public String toString() {
        return getClass().getName() + "[" + beanId + "]";
    }
}
