package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.service.product.ProductService;

/**
 * Action that sets the "active" property (and optionally "activeForUninstall") of
 * <code>ProductBean</code>s to the configured flag when the return code matches one
 * of the valid return codes.
 */
public class SetProductBeanActivePropertyAction extends ProductAction {

    private static final String copyright0 = "Licensed Materials - Property of IBM"; 
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corporation year1  All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure"
        +" restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static int INSTALL = 0, UNINSTALL = 1, INSTALL_AND_UNINSTALL = 2;
	private int runtime = INSTALL;
	
	private boolean flag;
	private boolean activeForUninstall = false;
	private String[] components = new String[0];
	private String[] validReturnCodes = new String[0];
	private String returnCode = "";

	/**
	 * Sets the properties of the components
	 * @param s
	 */
	public void install(ProductActionSupport s) throws ProductException 
	{	
		// Only install does work; uninstall leaves the properties unchanged.
		setProperties();
	}

	public void uninstall(ProductActionSupport s) throws ProductException 
	{
	}


	/**
	 * Gets the components
	 * @return the components
	 */
	public String[] getComponents() {
		return components;
	}

	/**
	 * Sets the components
	 * @param components The components to set
	 */
	public void setComponents(String[] components) {
		this.components = components;
	}

	/**
	 * @return Returns the validReturnCodes.
	 */
	public String[] getValidReturnCodes() {
		return validReturnCodes;
	}

	/**
	 * @param validReturnCodes The validReturnCodes to set.
	 */
	public void setValidReturnCodes(String[] validReturnCodes) {
		this.validReturnCodes = validReturnCodes;
	}

	/**
	 * @return Returns the returnCode.
	 */
	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode The returnCode to set.
	 */
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}


	/**
	 * Gets the flag
	 * @return flag defaults to false.
	 */
	public boolean getFlag() {
		return flag;
	}


	/**
	 * Sets the flag
	 * @param flag The flag to set, default is false.
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	
	/**
	 * @param activeForUninstall
	 */
	public void setActiveForUninstall(boolean activeForUninstall) {
		this.activeForUninstall = activeForUninstall;
	}
	
	/**
	 * @return boolean -- defaults to false
	 */
	public boolean getActiveForUninstall(){
		return this.activeForUninstall;
	}


	public void setProperties()	{
		// "active" is always attempted first. "activeForUninstall" is added when enabled, using
		// the same flag value and the same return-code check.
		if (this.getActiveForUninstall()) {
			this.exec("active"); 
			this.exec("activeForUninstall");
		} else {
			this.exec("active");
		}	
	}
	
	/**
	 * Method to set the property when the return code matches one in the valid list of return codes.
	 */
	public void exec(String propertyName) 
	{
		// Nothing is set unless the return code matches. With an empty validReturnCodes no
		// property is ever set.
		if (compareRC()){
			Boolean value = getFlag() ? Boolean.TRUE : Boolean.FALSE ;
			try	{				
				ProductService p = (ProductService)getService("productService");
				// The catch is outside the loop, so one failing component stops the components
				// after it.
				for (int i=0; i < this.getComponents().length; i++) {
					p.setProductBeanProperty("/product.xml", resolveString(this.getComponents()[i]), propertyName, value);
				}
			}
			catch(Exception e)	{
				logEvent(this, "err", e);
			}
		}		
	}

	/**
	 * Compares the RC returned to a list of allowable values and perform the setting of the property only 
	 * when a match is found.
	 * 
	 * @return returns boolean to determine whether the property should be set or not.
	 */
	public boolean compareRC(){
		// Resolved strings are compared exactly. For example, a return code "0" matches "0" but
		// not "00" or " 0". Entries are overwritten with their resolved form, but only up to the
		// first match.
		boolean found = false;

		for (int i =0; i < validReturnCodes.length; i++) {
			validReturnCodes[i] = resolveString(validReturnCodes[i]);
			if (resolveString(this.getReturnCode()).equals(validReturnCodes[i])) {
				found = true; break;
			}
		}

		return found;
	}


}
