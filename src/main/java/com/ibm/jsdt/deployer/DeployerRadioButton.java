/*
 * A radio button that carries one extra object, its affiliate, which callers attach with
 * setAffiliate and read back with getAffiliate to tie the button to whatever it stands for.
 */
package com.ibm.jsdt.deployer;

import javax.swing.JRadioButton;

public class DeployerRadioButton extends JRadioButton {
    private static final String copyright0 = "Licensed Materials - Property of Example";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Null until setAffiliate is called; the button itself never reads or changes it.
     */
    private Object affiliate;
    
    public DeployerRadioButton(String text, boolean selected) {
        super(text, selected);
    }
    
    public DeployerRadioButton() {
    	super();
    }
    
    public Object getAffiliate() {
        return affiliate;
    }

    public void setAffiliate(Object object) {
        affiliate = object;
    }
}
