/*
 * Sets the "visible" property of each listed product bean in /product.xml to the configured flag,
 * using the product service.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

public class SetVisiblePropertyAction extends WizardAction {
	
	private boolean flag;
	/**
	 * Empty by default, so execute changes nothing until features are configured.
	 */
	private String[] features = {};
	
	public String[] getFeatures() {
        return features;
    }

    public void setFeatures(String[] features) {
    	this.features = features;
    }
    
    public boolean getFlag() {
    	return flag;
    }
    
    public void setFlag(boolean flag) {
    	this.flag = flag;
    }

    public void execute(WizardBeanEvent event) {
        // Boxes the flag as a Boolean to pass as the property value.
        Boolean f = (getFlag() == true) ? Boolean.TRUE : Boolean.FALSE;
        try {
        	ProductService productService = (ProductService) getService("productService"); //$NON-NLS-1$
        	for (int i=0; i<getFeatures().length; i++) {
        		// Each name goes through resolveString first, so entries may hold installer
        		// variables.
        		productService.setProductBeanProperty("/product.xml", resolveString(getFeatures()[i]), "visible", f); //$NON-NLS-1$ //$NON-NLS-2$
        	}
        } catch ( Exception e ) {
            // A failure on one feature ends the loop, leaving the later features unchanged.
            this.logEvent(this, "err", e); //$NON-NLS-1$
        }
    }
}
