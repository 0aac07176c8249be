/*
 * Looks up an installed product by its ID in the wizard's registry service and copies its install
 * location, uninstaller location and/or formatted version into this bean's properties.
 * installLocation is both input and output: when set, it selects the registered object whose
 * install location matches. When it is empty, the newest registered object for the ID is used. The
 * comma-separated vpdInfoNeeded list decides which of the three values are then overwritten.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.StringTokenizer;

/**
 * 
 * Retrieves the install location, uninstaller location and/or version
 * of an installed product from the registry service.
 * Which values are read is given as a comma separated list in vpdInfoNeeded.
 * 
 *
 */
public class GetVPDInfo extends WizardAction {
	private static final String INSTALL_LOCATION = "installLocation";
	private static final String UNINSTALL_LOCATION = "uninstallLocation";
	private static final String VERSION = "version";		
	private String productID;	
	/**
	 * By default only the two locations are read; version is read only when listed. Tokens are
	 * compared ignoring case but are not trimmed, so a space after a comma makes that token match
	 * nothing.
	 */
	private String vpdInfoNeeded = INSTALL_LOCATION+","+UNINSTALL_LOCATION;
	private String installLocation;
	private String uninstallLocation;	
	private String version;
	
	public void execute(WizardBeanEvent arg0) 
	{   
		// Resolving first lets installLocation contain wizard variables; the resolved value is
		// what registry entries are matched against.
		setInstallLocation(resolveString(getInstallLocation()));
		String pid=getProductID();
		String osgiServiceName = "registryService";	
		StringTokenizer st = null;
		
		// Without a product ID or a list nothing is looked up, and all outputs keep their earlier
		// values.
		if ((pid!=null) && (vpdInfoNeeded!=null)) 
		{
			st = new StringTokenizer(vpdInfoNeeded, ",");	
						
			String[] tokenArray=new String[st.countTokens()];
			int i=0;
			while(st.hasMoreTokens()) 
			{
				tokenArray[i]=st.nextToken();
				i++;
			}
			
			RegistryService registryService;
			boolean found=false;
							
			try {
				registryService = (RegistryService) getService(osgiServiceName);			
			
				SoftwareObject softwareObject=null;
				
				SoftwareObject[] softwareObjects = registryService.getSoftwareObjects(pid);
				
				// The search runs only with a non-empty installLocation and a non-null array; an
				// empty location or a null array falls back to the newest object for the ID.
				if (!GenericUtils.isNullOrEmptyString(installLocation) && (softwareObjects!=null))
				{			   					
					GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", "getInstallLocation()=" + getInstallLocation());
					
					// Stops at the first entry whose path matches per compareFilePaths; if none
					// matches, softwareObject stays null.
					for ( int j = 0; (j < softwareObjects.length) && (!found) ; j++) {
						GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", "softwareObjects["+j+"].getInstallLocation()=" + softwareObjects[j].getInstallLocation());
					   
						if (GenericUtils.compareFilePaths(softwareObjects[j].getInstallLocation(), installLocation)) {				   
							found=true;	
							softwareObject=softwareObjects[j];
							GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", "set softwareObject=" + softwareObjects[j]);
						}  				  
					}			   				   	  
				}
				else {
					softwareObject=registryService.getNewestSoftwareObject(pid);
				}
				
				// With no object found nothing is set and the outcome is only logged, so callers
				// see the previous values.
				if (softwareObject==null) {
					GenericUtils.logDeveloperDebugInfo(this, "msg2", " pid=" +pid + "\n installLocation=" + installLocation + "\n softwareObject=" + softwareObject);			   
				}
				else									
				{													
				    for(int j=0;j<tokenArray.length;j++) {
						if (tokenArray[j].equalsIgnoreCase(INSTALL_LOCATION)) {
							// Overwrites the input location with the registered one.
							setInstallLocation(softwareObject.getInstallLocation());							
						}
						
						if (tokenArray[j].equalsIgnoreCase(UNINSTALL_LOCATION)) {
							setUninstallLocation(softwareObject.getUninstaller());							
						}
						
						if (tokenArray[j].equalsIgnoreCase(VERSION)) {
							setVersion(softwareObject.getKey().getVersion().getFormatted());							
						}							    				   	 
				    }
				}
				
			} catch (Exception e) {
				// Any exception from the service lookup or the reads is only logged; values set
				// before it keep their new contents.
				logEvent( this, "err", e);
			}
	  	}
	}	
	
	public void build( WizardBuilderSupport support ) {
		try {
			// Tell the wizard builder that the classes we use are needed
			support.putClass(CommonConstants.class.getName());
			support.putClass(GenericUtils.class.getName());
		} catch (Exception e) {
			support.logEvent( this, "err", e);
		}
	}	
	
   /**
	 * @return Returns the productID.
	 */
	public String getProductID() {
		return productID;
	}
	/**
	 * @param productID The productID to set.
	 */
	public void setProductID(String productID) {
		this.productID = productID;
	}
	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return version;
	}
	/**
	 * @param version The version to set.
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * @return Returns the vpdInfoNeeded.
	 */
	public String getVPDInfoNeeded() {
		return vpdInfoNeeded;
	}
	/**
	 * @param v The vpdInfoNeeded to set.
	 */
	public void setVPDInfoNeeded(String v) {
		vpdInfoNeeded = v;
	}
	/**
	 * @return Returns the installLocation.
	 */
	public String getInstallLocation() {
		return installLocation;
	}
	/**
	 * @param v The installLocation to set.
	 */
	public void setInstallLocation(String v) {
		installLocation = v;
	}
	
	public String getUninstallLocation() {
		return uninstallLocation;
	}
	/**
	 * @param v The uninstallLocation to set.
	 */
	public void setUninstallLocation(String v) {
		uninstallLocation = v;
	}	
	
}
