package com.ibm.jsdt.ismp.wizard.conditions.iia;

import com.ibm.jsdt.ismp.wizard.conditions.FeatureInstalledCondition;
import com.ibm.jsdt.ismp.wizard.conditions.GenericCondition;
import com.ibm.jsdt.targetcontrol.ActiveInstallChecker;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Determines if an IIA deployment is currently taking place.
 *
 */
public class DeploymentInProgressCondition extends GenericCondition{
	private static final String copyright0 = "Licensed Materials - Property of IBM",
								copyright1 = "5724-J10",
		copyright2 = "(C) Copyright IBM Corporation 2005 All Rights Reserved.",
		copyright3 = "US Government Users Restricted Rights - " +
					 "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected boolean evaluateTrueCondition() {
		boolean value = false;
		
		FeatureInstalledCondition fiCond = new FeatureInstalledCondition();
		fiCond.setWizardBean( this.getWizardBean() );
		fiCond.setVersion( "3.1.0.0" );
		fiCond.setFeatureID( "IBM_Installation_Agent" );
		fiCond.setCheckCurrentLaterVersion(true);		
		
		try {
			boolean aiInstallPresent = fiCond.evaluateTrueConditionPublicAccessor(); // only continue if we have a IIA feature installed
			// The && short-circuits, so ActiveInstallChecker is never created when the feature
			// check returns false.
			value = aiInstallPresent && new ActiveInstallChecker().isCurrentlyInstalling(); 
		} catch ( Exception e ) {
			this.getWizardBean().logEvent(this, "err", e);
		} 			

		return value;	
	}
	/**
	 * ISMP hook
	 */
	public void build( WizardBuilderSupport support ){
		super.build(support);
		try {
			// evaluateTrueCondition constructs a FeatureInstalledCondition at run time, so that
			// class is registered here along with the base class. A failure is logged rather than
			// thrown.
			support.putClass(GenericCondition.class.getName());
			support.putClass(FeatureInstalledCondition.class.getName());

		} catch( Exception e ) {
			support.logEvent( this, "err", e );
		}
	}
}
