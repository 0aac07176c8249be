// Stand-in for the installer engine (com.installshield API): walks the beans below a bean, parents before
// their children; end() is a marker, not a bean.
package com.installshield.wizard;

import java.util.List;

public class WizardTreeIterator {
    private static final WizardBean END = new WizardBean();

    private final WizardTree tree;
    private final WizardBean top;

    WizardTreeIterator(WizardTree tree, WizardBean top) {
        this.tree = tree;
        this.top = top;
    }

    public WizardBean begin() {
        return getNext(top);
    }

    public WizardBean end() {
        return END;
    }

    /** The bean after the given one, its children first. */
    public WizardBean getNext(WizardBean bean) {
        List<WizardBean> children = tree.childList(bean);
        if (!children.isEmpty()) {
            return children.get(0);
        }
        return getNextSkippingChildren(bean);
    }

    /** The bean after the given one and all its children. */
    public WizardBean getNextSkippingChildren(WizardBean bean) {
        for (WizardBean b = bean; b != top && b != null; b = tree.getParent(b)) {
            WizardBean parent = tree.getParent(b);
            if (parent == null) {
                break;
            }
            List<WizardBean> siblings = tree.childList(parent);
            int i = siblings.indexOf(b);
            if (i + 1 < siblings.size()) {
                return siblings.get(i + 1);
            }
        }
        return END;
    }
}
