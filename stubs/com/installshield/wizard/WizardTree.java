// Stand-in for the installer engine (com.installshield API): the tree of wizard beans, built in code by the
// program that hosts the beans (the engine reads it from a wizard definition).
package com.installshield.wizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WizardTree {
    private final Wizard wizard;
    private final WizardBean root = new WizardBean();
    private final Map<WizardBean, List<WizardBean>> children = new HashMap<WizardBean, List<WizardBean>>();
    private final Map<WizardBean, WizardBean> parents = new HashMap<WizardBean, WizardBean>();

    WizardTree(Wizard wizard) {
        this.wizard = wizard;
        root.setBeanId("wizard");
        root.setWizard(wizard);
    }

    public WizardBean getRoot() {
        return root;
    }

    /** Adds the bean as the last child of the root. */
    public WizardBean add(WizardBean bean) {
        return add(root, bean);
    }

    /** Adds the bean as the last child of the parent. */
    public WizardBean add(WizardBean parent, WizardBean bean) {
        List<WizardBean> list = children.get(parent);
        if (list == null) {
            list = new ArrayList<WizardBean>();
            children.put(parent, list);
        }
        list.add(bean);
        parents.put(bean, parent);
        bean.setWizard(wizard);
        return bean;
    }

    public Enumeration children(WizardBean parent) {
        List<WizardBean> list = children.get(parent);
        return Collections.enumeration(list == null ? new ArrayList<WizardBean>() : list);
    }

    List<WizardBean> childList(WizardBean parent) {
        List<WizardBean> list = children.get(parent);
        return list == null ? Collections.<WizardBean>emptyList() : list;
    }

    public WizardBean getParent(WizardBean bean) {
        return parents.get(bean);
    }

    /** The bean with the id, searching the whole tree; null when there is none. */
    public WizardBean findWizardBean(String beanId) {
        WizardTreeIterator i = WizardTreeIteratorFactory.createStandardIterator(root);
        for (WizardBean bean = i.begin(); bean != i.end(); bean = i.getNext(bean)) {
            if (beanId.equals(bean.getBeanId())) {
                return bean;
            }
        }
        return null;
    }

    public WizardBean getBean(String beanId) {
        return findWizardBean(beanId);
    }
}
