/*
 * Specializes ProductInformationAction with the product uid IHS6, an IHSValidator and a
 * configFileDir property that is resolved before the inherited execute runs.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.IHSValidator;
import com.ibm.jsdt.ismp.utils.ProductValidator;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

public class IHSInformationAction extends ProductInformationAction {
	
	private String configFileDir = "";
	
	public IHSInformationAction() {
		super();
		// Fixed at construction; a later setProductUid call would replace it.
		setProductUid("IHS6");
	}
	
	public void execute(WizardBeanEvent arg0) {
		
		setConfigFileDir(resolveString(getConfigFileDir()));
				
		super.execute(arg0);
		
		GenericUtils.logDeveloperDebugInfo(this, "msg1", "configFileDir=" + configFileDir);
		
	}

	protected ProductValidator getValidator() {
		// Created once and kept in the inherited validator field, so later calls return the same
		// instance.
		if (validator == null) {
			validator = new IHSValidator();
		}
		return validator;
	}
	
	public void build( WizardBuilderSupport support ) {
		super.build(support);
		try {
			support.putClass(IHSValidator.class.getName());		
		} catch (Exception e) {
			support.logEvent( this, "err", e);
		}
	}	
	
	/**
	 * @return the configFileDir
	 */
	public String getConfigFileDir() {
		return configFileDir;
	}
	/**
	 * @param configFileDir the configFileDir to set
	 */
	public void setConfigFileDir(String configFileDir) {
		this.configFileDir = configFileDir;
	}
}
