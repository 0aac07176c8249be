/*
 * When the wizard framework runs this startup bean, execute hands the running Wizard instance to
 * GenericUtils.setWizard and does nothing else.
 */
package com.ibm.jsdt.ismp.wizard.startup;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.StartupBean;
import com.installshield.wizard.Wizard;

public class SetWizardStartupBean extends StartupBean {
    private final static String copyright0 = "Licensed Materials - Property of IBM";

    private final static String copyright1 = "5724-J10";

    private final static String copyright2 = "(C) Copyright IBM Corporation 2007. All Rights Reserved.";

    private final static String copyright3 = "US Government Users Restricted Rights - Use" + ", duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Receives the wizard being started; the bean keeps no reference of its own and always just
     * forwards it.
     */
    public void execute(Wizard _wizard)
    {
        GenericUtils.setWizard(_wizard);
    }
}
