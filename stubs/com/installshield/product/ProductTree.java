// Stand-in for the installer engine (com.installshield API): the product tree (the engine reads it from
// product.xml; the program that hosts the beans builds it in code). Its root is the product.
package com.installshield.product;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTree {
    public static final int NO_PARENT_COMPONENT = 301;

    private final Wizard wizard;
    private final SoftwareObject root = new SoftwareObject();
    private final Map<ProductBean, List<ProductBean>> children = new HashMap<ProductBean, List<ProductBean>>();
    private final Map<ProductBean, ProductBean> parents = new HashMap<ProductBean, ProductBean>();
    private final Map<String, File> uninstallerResources = new HashMap<String, File>();

    public ProductTree(Wizard wizard) {
        this.wizard = wizard;
        root.setBeanId("product");
        root.setProductTree(this);
    }

    public Wizard getWizard() {
        return wizard;
    }

    public ProductBean getRoot() throws ServiceException {
        return root;
    }

    /** The product, the root of the tree. */
    public SoftwareObject getProduct() {
        return root;
    }

    /** Adds the bean as the last child of the parent. */
    public ProductBean add(ProductBean parent, ProductBean bean) {
        List<ProductBean> list = children.get(parent);
        if (list == null) {
            list = new ArrayList<ProductBean>();
            children.put(parent, list);
        }
        list.add(bean);
        parents.put(bean, parent);
        bean.setProductTree(this);
        return bean;
    }

    public List<ProductBean> getChildren(ProductBean parent) {
        List<ProductBean> list = children.get(parent);
        return list == null ? Collections.<ProductBean>emptyList() : list;
    }

    public ProductBean getParent(ProductBean bean) {
        return parents.get(bean);
    }

    /** The bean with the id; null when there is none. */
    public ProductBean getBean(String beanId) throws ServiceException {
        for (ProductBean bean : getBeans()) {
            if (beanId.equals(bean.getBeanId())) {
                return bean;
            }
        }
        return null;
    }

    /** All beans, parents before their children. */
    public List<ProductBean> getBeans() {
        List<ProductBean> all = new ArrayList<ProductBean>();
        collect(root, all);
        return all;
    }

    private void collect(ProductBean bean, List<ProductBean> all) {
        all.add(bean);
        for (ProductBean child : getChildren(bean)) {
            collect(child, all);
        }
    }

    /** The absolute install location of the component the action belongs to. */
    public String getInstallLocation(ProductAction action) throws ProductException {
        return action.getParentComponent().getAbsoluteInstallLocation();
    }

    /** The files kept for the uninstaller, by name, while the installer runs. */
    public Map<String, File> getUninstallerResources() {
        return uninstallerResources;
    }

    /** The directory below the product's install location where the installer leaves the uninstaller's files. */
    public File getUninstallerDirectory() {
        return new File(root.getAbsoluteInstallLocation(), "_uninst");
    }

    /** A file kept for the uninstaller: in this run, or left by the installer; null when there is none. */
    File getUninstallerResource(String name) {
        File file = uninstallerResources.get(name);
        if (file == null) {
            file = new File(getUninstallerDirectory(), name);
        }
        return file.isFile() ? file : null;
    }
}
