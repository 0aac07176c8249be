package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.ProductBean;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.product.wizardbeans.UninstallFeaturePanel;
import com.installshield.wizard.service.ServiceException;

/**
 *<p>
 *<b>
 *UninstallFeaturePanelCustom extends and overrides the functionality of the UninstallFeaturePanel
 *available in Ismp.
 *</b>
 *</p>
 */
public class UninstallFeaturePanelCustom extends UninstallFeaturePanel
{
    private static final String copyright0 =
        "Licensed Materials - Property of IBM";
    private static final String copyright1 =
        "5724-J10 ";
	private static final String copyright2 =
		"(C) Copyright IBM Corporation year. 2005, 2006  All Rights Reserved.";
	private static final String copyright3 =
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The list of components (uids) we don't wish the user to see in the uninstall panel.
	 */
	private String[] hideUID = new String[0];
	
	/**
	 * The default feature installation subdirectory
	 */
	private String featureSubdirectory = "";

	/**
	* Override the isBeanVisible method of UninstallFeaturePanel so that we can cause some components to be invisible.
	* 
	* A component is visible only if it is installed in the install location (plus the feature subdirectory)
	* and its uid is not in the hidden uid list.
	*/
	protected boolean isBeanVisible(String key)
	{
		// Visibility is false unless a registry entry passes every check below.
		String uid = "";
		boolean returnValue = false;
		SoftwareObject[] software;
		try{	
			ProductBean bean = getProductTree().getBean(key);
			// A ServiceException from either service hides the bean.
			ProductService productService = (ProductService)getServices().getService("productService");
			RegistryService registryService = (RegistryService)getServices().getService("registryService");
			
            //Extract the uid from the key property of the product bean
            String productKeyValue = productService.getProductBeanProperty("/product.xml",key,"key").toString();
            // Takes the text from two characters after the first '=' to one character before the
            // first ':'. "a= XYZ :b" gives "XYZ". A value without both characters in that order
            // throws an unchecked exception, which the catch below does not handle.
            uid = productKeyValue.substring(productKeyValue.indexOf("=")+2,productKeyValue.indexOf(":")-1);
            // Beans that are not SoftwareObjects are always hidden.
            if(bean instanceof SoftwareObject){
            	software = registryService.getSoftwareObjects(uid);
            	if (software != null){
	            	String absoluteInstallLocation = resolveString("$P(absoluteInstallLocation)");
            		// An empty subdirectory means the install location itself is compared.
            		if(!featureSubdirectory.equals("")){
            			absoluteInstallLocation = absoluteInstallLocation + BeanUtils.SLASH + featureSubdirectory;
            		}
            		for (int i=0; i<software.length;i++){
						//We can only allow the uninstall of this feature if its INSTALLED (status 3) and NOT in the hiddenUID list...
						if(software[i].getInstallStatus() == 3 && InvalidUID(uid)){
							// One matching registry entry is enough to show the bean.
							if(GenericUtils.compareFilePaths(software[i].getInstallLocation(),absoluteInstallLocation)){
								returnValue = true;
							}
        	            }
                    }	
            	}
            }
			
		}catch(ServiceException se) { 
			 logEvent(this, "err", se);
			 returnValue = false;
		}
	    return returnValue;
	}
	
	/**
	 * Is the passed in UID valid, i.e. not in the hidden uid list?
	 * @param uid
	 * @return boolean
	 */
	public boolean InvalidUID(String uid){
		// True when uid is not in hideUID. An empty list gives true for every uid.
		boolean validUID = true;
		for(int i = 0; i<hideUID.length; i++){
			// Each entry is replaced by its resolved value in place, so hideUID holds resolved ids
			// after the first call.
			hideUID[i] = resolveString(hideUID[i]);
			if (uid.equals(hideUID[i])){
				validUID = false;
			}
		}
		return validUID;
	}
	
	/**
     * @return Returns the list of components (uids) we don't wish the user to see in the uninstall panel.
     */
    public String[] getHideUID() {
        return hideUID;
    }
    
	/**
     * @param hideUID The list of components (uids) we don't wish the user to see in the uninstall panel.
     */
    public void setHideUID(String[] hideUID) {
        this.hideUID = hideUID;
    }
    
	/**
     * @return Returns the default feature installation subdirectory
     */
    public String getFeatureSubdirectory() {
        return featureSubdirectory;
    }
    
	/**
     * @param featureSubdirectory The default feature installation subdirectory
     */
    public void setFeatureSubdirectory(String featureSubdirectory) {
        this.featureSubdirectory = featureSubdirectory;
    }
}
