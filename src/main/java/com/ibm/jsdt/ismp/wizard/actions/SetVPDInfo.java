package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.StringTokenizer;

/**
 * Sets the Vital Product Data for a product in the ISMP registry. Currently only
 * the version can be set. When an install location is given, the software object
 * registered at that location is updated; otherwise the newest one for the product ID.
 */
public class SetVPDInfo extends WizardAction {
	
	private static final String VERSION = "version"; //$NON-NLS-1$
	
	private String productID;
	private String vpdInfoToSet = VERSION;
	private String version;
	
	private String installLocation = ""; //$NON-NLS-1$
	
	
	public void execute(WizardBeanEvent event) {
		String pid = getProductID();
		// The resolved location is stored back into the field before the registry lookup reads it.
		setInstallLocation(resolveString(getInstallLocation()));
		SoftwareObject so = null;
		// Nothing happens when productID or vpdInfoToSet is null. vpdInfoToSet defaults to
		// "version".
		if (pid != null && vpdInfoToSet != null) {

			// vpdInfoToSet is a comma-separated list such as "version". Only entries equal to
			// "version", ignoring case, have any effect.
			StringTokenizer tvpdInfoToSet = new StringTokenizer(vpdInfoToSet, ","); //$NON-NLS-1$

			/* Build Array of VPD info to set */
			String[] vpdInfos = new String[tvpdInfoToSet.countTokens()];
			int index = 0;
			while (tvpdInfoToSet.hasMoreTokens()) {
				vpdInfos[index] = tvpdInfoToSet.nextToken();
				index++;
			}

			try {
				RegistryService rs = (RegistryService) this.getService("registryService"); //$NON-NLS-1$
				SoftwareObject[] sos = rs.getSoftwareObjects(pid);
				// When installLocation is set, only an object registered at that location is
				// updated. If none matches, so stays null and nothing is written. The newest
				// object is used only when installLocation is empty or the lookup returned null.
				if(!GenericUtils.isNullOrEmptyString(installLocation)&&sos!=null){
					GenericUtils.logDeveloperDebugInfo(this, "msg2", "getInstallLocation()="+getInstallLocation()); //$NON-NLS-1$
					// The loop stops at the first matching location.
					for(int i=0;i<sos.length&&so==null;i++){
						GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", "softwareObjects["+i+"].getInstallLocation()="+sos[i].getInstallLocation()); //$NON-NLS-1$
						if(GenericUtils.compareFilePaths(sos[i].getInstallLocation(), installLocation)){
							so = sos[i];
							GenericUtils.logDeveloperDebugInfoOnlyIfInDebugMode(this, "msg2", "set softwareObject="+sos[i]); //$NON-NLS-1$
						}
					}
				}else{
					so = rs.getNewestSoftwareObject(pid);
				}
				if (so != null) {
					for (int i = 0; i < vpdInfos.length; i++) {
						if (vpdInfos[i].equalsIgnoreCase(VERSION)) {
							SoftwareVersion ver = new SoftwareVersion();
							String formatted = resolveString(getVersion());
							ver.setFormatted(formatted);
							StringTokenizer nums = new StringTokenizer(formatted, "."); //$NON-NLS-1$
							int j = 0;
							while (nums.hasMoreTokens()) {
								switch (j) {
								case 0:
									/* Major value */
									ver.setMajor(nums.nextToken());
									break;
								case 1:
									/* Minor value */
									ver.setMinor(nums.nextToken());
									break;
								case 2:
									/* Maintenance value */
									ver.setMaintenance(nums.nextToken());
									break;
								case 3:
									/* Update value */
									ver.setUpdate(nums.nextToken());
									break;
								}
								j++;
							}
							/* Set version in the registry */
							so.getKey().setVersion(ver);
							/* Need to make sure the changes get written to disk */
							rs.finalizeRegistry();
						}
					}
				} else {
					// Reached when no software object was found, so no version is written.
					GenericUtils.logDeveloperDebugInfo(this, "msg2", " pid="+pid+"\n installLocation="+installLocation+"\n softwareObject="+so); //$NON-NLS-1$
				}
			} catch (Exception e) {
				// Any failure, including a null version or a failed registry write, is only
				// logged.
				this.logEvent(this, "err", e);
			}
		}
	}

	/**
	 * adds the required classes to the installer
	 * 
	 * @param builderSupport
	 */
	public void build(WizardBuilderSupport builderSupport) {
		try {
			builderSupport.putClass(CommonConstants.class.getName());
			builderSupport.putClass(GenericUtils.class.getName());
		} catch (Exception ioe) {
			builderSupport.logEvent(this, "err", ioe);
		}
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}	
	
	public String getVPDInfoToSet() {
		return this.vpdInfoToSet;
	}
	
	public void setVPDInfoToSet(String vpdInfoToSet) {
		this.vpdInfoToSet = vpdInfoToSet;
	}

	public void setInstallLocation(String installLocation) {
		this.installLocation = installLocation;
	}

	public String getInstallLocation() {
		return this.installLocation;
	}
}
