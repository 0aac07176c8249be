package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * <p>Sets the title on the wizard using the value of the <b>title</b> action property.</p>
 */ 
public class SetWizardTitleAction extends WizardAction {

    // Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * The title is used as set, never passed through resolveString, so a variable expression
     * appears literally. If it is never set, execute sets an empty title.
     */
    private String title = "";

    /**
     * Sets the title property on the Wizard.
     */
    public void execute(WizardBeanEvent event) {
        // The title is applied to the running wizard each time the action executes, so the last
        // action to run wins.
        getWizard().setTitle(title);
    }

    /**
     * Returns the title to set on the Wizard.
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title to set on the Wizard.
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
