package com.ibm.jsdt.ismp.wizard.conditions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * 
 *
 *         This condition is used to reset destination paths.
 */
public class ResolveDestinationCondition extends GenericCondition {

	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-F71 5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2006 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The last installed version of this product will be the path to which the
	 * destination for this product is reset.
	 */
	private String               productID                 = "";
	private boolean              resetDestination          = true;
	private boolean              appendToDestinationIfReset= false;
	private String               subDirectoryToAppend      = "";

	/**
	 * If a matching product is found for the product ID specified, the destination
	 * of this product will be changed to match that product. If no match is found,
	 * nothing is changed.
	 */
	protected boolean evaluateTrueCondition() {

		boolean result = false;
		//make sure ID isn't a var
		String resolvedProductID = this.getWizardBean().getServices().resolveString(this.productID);

		//can't do anything if the above call comes back null
		if (resolvedProductID == null) {
			// A null resolved ID yields false before any service is looked up.
			return result;
		}
		try {

			// Only the newest registered software object with this ID is considered.
			SoftwareObject matchingSoftwareObject = ((RegistryService) this.getWizardBean().getServices().getService("registryService")).getNewestSoftwareObject(resolvedProductID);

			//if this is a new install, we don't have any matches
			if (matchingSoftwareObject == null) {
				// With no earlier installation the result is false and the destination is left as
				// it is.
				return result;
			}

			//get the install location from the SO
			String prevInstallLocation = matchingSoftwareObject.getInstallLocation();
			String thisInstallLocation = this.getWizardBean().getServices().resolveString("$P(absoluteInstallLocation)");

			// A match with no recorded install location also yields false.
			if (prevInstallLocation != null) {
				//append the appendPath if needed
				if (this.appendToDestinationIfReset  && !"".equals(this.subDirectoryToAppend)){
					// Both the flag and a non-empty subdirectory are needed. The appended path,
					// e.g. "/opt/app" + SLASH + "data", is what gets compared and possibly set.
					prevInstallLocation = prevInstallLocation + BeanUtils.SLASH  + this.subDirectoryToAppend;
				}

				//paths are compared with GenericUtils.compareFilePaths() rather than as plain strings
				boolean installLocationsMatch = GenericUtils.compareFilePaths(thisInstallLocation,prevInstallLocation);

				//check to see if they need to be changed
				if (!installLocationsMatch) {
					// With resetDestination off, a differing location is left unchanged, yet the
					// condition still returns true.
					if (this.getResetDestination()) {
						//SET THE NEW DESTINATION 
						((ProductService) this.getWizardBean().getServices().getService("productService")).setProductBeanProperty("/product.xml",null, "installLocation", prevInstallLocation);
					}
				}
				// True means a previous install location was found, whether it already matched,
				// was reset or was left alone.
				result = true;

			}
		} catch (Exception e) {
			// Registry or product service failures are logged. The result stays false, because it
			// is set to true only as the last step.
			getWizardBean().logEvent(this, "err", e);
		}
		return result;
	}

	public String getProductID() {
		return this.productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getSubDirectoryToAppend() {
		return subDirectoryToAppend;
	}
	public void setSubDirectoryToAppend(String subDirectoryToAppend) {
		this.subDirectoryToAppend = subDirectoryToAppend;
	}
	public boolean getResetDestination() {
		return this.resetDestination;
	}
	public void setResetDestination(boolean resetDestination) {
		this.resetDestination = resetDestination;
	}
	public boolean getAppendToDestinationIfReset() {
		return this.appendToDestinationIfReset;
	}
	public void setAppendToDestinationIfReset(boolean appendToDestinationIfReset) {
		this.appendToDestinationIfReset = appendToDestinationIfReset;
	}

	/**
   	 * standard build method, puts up 
   	 * the super version, then adds the classes 
   	 * specific to this bean
   	 */
   	public void build(WizardBuilderSupport builder) {
   		super.build(builder);  	
   		try {
   			// BeanUtils is packaged because evaluation uses BeanUtils.SLASH at install time.
   			builder.putClass(BeanUtils.class.getName());
   		}
   		catch (Exception e) {
   	    	builder.logEvent(this, "err",e);
   		}
   	}


}
