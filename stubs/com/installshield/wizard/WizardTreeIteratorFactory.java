// Stand-in for the installer engine (com.installshield API): makes iterators over the wizard tree.
package com.installshield.wizard;

public class WizardTreeIteratorFactory {
    public static WizardTreeIterator createStandardIterator(WizardBean top) {
        return new WizardTreeIterator(top.getWizard().getWizardTree(), top);
    }
}
