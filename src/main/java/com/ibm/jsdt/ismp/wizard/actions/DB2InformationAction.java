package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.DB2Validator;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * This bean collects product information using a DB2 validator.
 */
public class DB2InformationAction extends ProductInformationAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * @return the DB2 validator, created on first use
     */
    @Override
    protected ProductValidator getValidator() {
        // The validator is created once and kept in the inherited validator field, so later calls
        // reuse the same DB2Validator.
        if (validator == null) {
            validator = new DB2Validator();
        }

        return validator;
    }

    /**
     * This method is provided as the place to add the calls for any logging, system, class or archive
     * requirements the WizardBean has.  The WizardBean framework automatically adds any requirements
     * for the underlying WizardBean
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // The parent's build requirements are kept, and DB2Validator is added because getValidator
        // creates it at run time.
        super.build(support);
        try {
            support.putClass(DB2Validator.class.getName());
        } catch (Exception e) {
            // Log any error from the build
            support.logEvent(this, "err", e);            
        }
    }
}
