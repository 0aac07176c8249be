/*
 * Removes Windows registry keys by looking up the win32 registry service and deleting, under hive
 * 4, the product, product-uninstall and JRE subkeys returned by the inherited getters, then the
 * SOFTWARE\IBM key only if nothing is left in it. Each key is checked for existence before it is
 * deleted, so a missing key is skipped. A ServiceException from any step is logged and ends the
 * method, leaving any keys not yet reached in place.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.ServiceException;

/**
 * 
 * UnSet the windows registry entries that we created earlier
 *
 */
public class UnsetWindowsRegistryAction extends WindowsRegistryAction {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
	private static final String copyright1 = "5724-F71 5724-J10";
	private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2005 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Example Vendor Inc.";
	
	/**
	 * This shared parent key is handled last, so the subkeys above are already gone when its
	 * emptiness is tested.
	 */
	private final String IBM_SUBKEY = "SOFTWARE\\IBM";

	public void execute(WizardBeanEvent evt) {
		try {
			Win32RegistryService service = (Win32RegistryService) getService("win32RegistryService");
			
			// Delete product, uninstall and JRE subkeys
			String productSubKey = getProductSubKey();
			String productUninstallSubKey = getProductUninstallSubKey();
			String jreSubKey = getJreSubKey();
			
			if (service.keyExists(4, productSubKey)){
				service.deleteKey(4, "", productSubKey, false);
			}
			if (service.keyExists(4, productUninstallSubKey)){
				service.deleteKey(4, "", productUninstallSubKey, false);
			}
			if (service.keyExists(4, jreSubKey)){
				service.deleteKey(4, "", jreSubKey, false);
			}
			// Emptiness is tested only on a key that exists, and a key that still has entries is
			// left in place, so any other entries under it are kept.
			if (service.keyExists(4, IBM_SUBKEY) && service.isKeyEmpty(4, IBM_SUBKEY))
                    service.deleteKey(4, "", IBM_SUBKEY, false);

		} catch (ServiceException e) {
			logEvent(this, "err", e);
		}
	}
}
