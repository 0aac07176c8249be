package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.platform.win32.Win32RegistryService;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * 
 * This class edits the Windows registry.  It writes two disparate sets of data: the Solution Developer
 * information as noted in this comment, and extension keys under the installed products of interest as
 * obtained in the installedProducts() method.  It also creates and removes Eclipse link files in the
 * install directories of those products.
 *
 * Solution Developer data:
 * The values name, version and installdir are written either to the key
 * 
 * SOFTWARE\\IBM\\Rational\\Software Development Platform\\extension\\com.ibm.jsdt.eclipse
 *
 * or to the key
 *
 * SOFTWARE\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.jsdt.eclipse
 * 
 * (with a ".sat" suffix when the bean id is IBM_IRU_SAT).
 */
public class WindowsEclipseHandler implements EclipseHandlerInterface {
	// Copyright Info
	private static final String copyright0 = "Licensed Materials - Property of Example"; //$NON-NLS-1$
	private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	private static final String copyright2 = "(C) Copyright Example Corp. 2003, 2005 All Rights Reserved."; //$NON-NLS-1$
	private static final String copyright3 = "US Government Users Restricted Rights - " +    //$NON-NLS-1$
										 "Use, duplication or disclosure restricted by " +  //$NON-NLS-1$
										 "GSA ADP Schedule Contract with Example Corp.";        //$NON-NLS-1$

	private String extensionKey = "SOFTWARE\\IBM\\Rational\\Software Development Platform\\extension\\com.ibm.jsdt.eclipse"; //$NON-NLS-1$
	private String productKey = "SOFTWARE\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.jsdt.eclipse"; //$NON-NLS-1$

    /**
     * Only destroyLinkFiles uses this constant; createLinkFiles builds the same path literally.
     * Both must stay equal or link files are written where they are never deleted.
     */
    private final String LINK_DIR = "\\eclipse\\links";	//$NON-NLS-1$

	/** Eclipse registry information containing both the key and value should be obtained from. */
	private HashMap eclipseProducts = new HashMap();

	/** The registry entries in {@link #eclipseProducts} as obtained through keySet(). */
	private Iterator registryEntries;

	/**
	 * This is written as the registry "version" value, so setSolutionDeveloperVersion must be
	 * called before registerSolutionDeveloper to take effect.
	 */
	private String SolutionDeveloperVersion = "3.1.2.0";

	private static final String resourceBundle = "RuntimeInstallerResourcesNLS";

	/**
	 * Each key maps to the exact version string a product must report to be supported. A key added
	 * here is also scanned by unregisterToProducts and destroyLinkFiles.
	 */
	public WindowsEclipseHandler() {
		/*
		 * The key contains the location of the Eclipse installdir.  The value is the version of the
		 * software that is supported; products whose registry version does not match are ignored.
		 */
	    eclipseProducts.put("SOFTWARE\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.rational.web.developer", "6.0"); //$NON-NLS-1$ 
	    eclipseProducts.put("SOFTWARE\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.rational.application.developer", "6.0"); //$NON-NLS-1$ 
	    eclipseProducts.put("SOFTWARE\\IBM\\Rational\\Software Development Platform\\products\\com.ibm.rational.software.architect", "6.0"); //$NON-NLS-1$ 
		
		// Every method that walks the products resets this shared iterator before its loop. A loop
		// must never rely on where an earlier call left it.
		this.registryEntries = eclipseProducts.keySet().iterator();
	}

	/**
	 * @see EclipseHandlerInterface#setSolutionDeveloperVersion(String).
	 */
	public void setSolutionDeveloperVersion( String version ) {
		SolutionDeveloperVersion = version;
	}

	/**
	 * @see EclipseHandlerInterface#getSolutionDeveloperVersion().
	 */
	public String getSolutionDeveloperVersion() {
		return SolutionDeveloperVersion;
	}

	/**
	 * @see EclipseHandlerInterface#areAnyProductsInstalled(WizardBean).
	 */
	public boolean areAnyProductsInstalled(WizardBean bean) {
		// Each call rescans the registry. If the registry service fails, the map is empty and this
		// returns false.
		int numberOfProducts = this.installedProducts(bean).size();
		return (numberOfProducts != 0);
	}

	/**
	 * @see EclipseHandlerInterface#installedProducts(WizardBean).
	 */
	public HashMap installedProducts(WizardBean bean) {
		HashMap found = new HashMap();
		try {
			// Root 4 is used for every registry call in this class, so reads and writes always
			// address the same root.
			Win32RegistryService wrs = (Win32RegistryService) bean.getServices().getService("win32RegistryService"); //$NON-NLS-1$

			//scan through all SDP keys looking for the ones we support:
			registryEntries = eclipseProducts.keySet().iterator();
			while (registryEntries.hasNext()) {
				String key = (String) registryEntries.next();

				// A product counts only with version, name and either installdir or location. That
				// matches the fallback in getProductInstallDir, so a product found here also
				// yields an install directory there.
				if (  wrs.keyExists(4, key)
					&&wrs.valueExists(4,key,"version")
					&&wrs.valueExists(4,key,"name")
					&&(wrs.valueExists(4,key,"installdir") || wrs.valueExists(4,key,"location"))
				   ) {
					String foundVersion = wrs.getStringValue(4, key, "version", false); //$NON-NLS-1$
	
					String expectedVersion = (String) eclipseProducts.get(key);
					// The match is exact: "6.0.1" or "6.0 " is not accepted for an expected "6.0".
					// The expected value is never null because the key came from the map.
					if (expectedVersion.equals(foundVersion)) {
						String name = wrs.getStringValue(4, key, "name", false); //$NON-NLS-1$
						// The result maps each product registry key to its display name.
						found.put(key, name);
					}
				}
			}
		} catch (Exception e) {
			// An exception ends the scan, and the products matched so far are still returned.
			bean.logEvent(this, "err", e); //$NON-NLS-1$
		}
				
		return found;
	}

	/**
	 * Writes the Solution Developer name, version and install directory to the registry.
	 */
	public void registerSolutionDeveloper(Win32RegistryService wrs, String installDir, Wizard wizard, boolean forRegistration) {
		String registerPath = "";
		String registerKey = "";
		
		//use the extension key when forRegistration is set, otherwise use the product key:
		if (forRegistration) {
			// The extension registration points one directory deeper than the product one, at
			// installDir + BeanUtils.SLASH + "SolutionEnabler\eclipseSupport".
			registerPath = installDir + BeanUtils.SLASH + "SolutionEnabler\\eclipseSupport"; //$NON-NLS-1$
			registerKey = extensionKey; 
		}else {
			registerPath = installDir + BeanUtils.SLASH + "SolutionEnabler"; //$NON-NLS-1$
			registerKey = productKey;

			// if someone is invoking iru with the -sat option register it with a special key instead.
			if (wizard.getServices().resolveString("$P(beanId)").equals("IBM_IRU_SAT")) {
				registerKey = registerKey + ".sat";
			}
		}		

		try {
			// The key is created from an empty parent with the full path.
			if(!wrs.keyExists(4,registerKey)){
				//create the key we need needed to register in the Windows Registry
				wrs.createKey(4, "", registerKey); //$NON-NLS-1$
			}

			//store the product information with a write on every key:
			wrs.setStringValue(4, registerKey, "name", false, "IBM Express Runtime Developer"); //$NON-NLS-1$ //$NON-NLS-2$
			wrs.setStringValue(4, registerKey, "version", false, SolutionDeveloperVersion); //$NON-NLS-1$
			wrs.setStringValue(4, registerKey, "installdir", false, registerPath); //$NON-NLS-1$

		} catch (Exception e) {
			// If a write fails after createKey, the key can remain with only some of name, version
			// and installdir set.
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
	}

	/**
	 * Removes the Solution Developer registration from the registry.
	 */
	public void unregisterSolutionDeveloper(Win32RegistryService wrs, Wizard wizard) {
		String registerKey = productKey; 

		// if someone is invoking iru with the -sat option use the special key instead.
		if (wizard.getServices().resolveString("$P(beanId)").equals("IBM_IRU_SAT")) {
			registerKey = registerKey + ".sat";
		}
		
		try {
			//remove the extension key if it exists, otherwise the product key if it exists:
			if(wrs.keyExists(4, extensionKey))
					wrs.deleteKey(4, "", extensionKey, false); //$NON-NLS-1$
			else
				if(wrs.keyExists(4, registerKey))
					wrs.deleteKey(4, "", registerKey, false); //$NON-NLS-1$

		} catch (Exception e) {
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
	}

	/**
	 * Creates the extension key under each of the comma separated product keys.
	 */
	public void registerToProducts(Win32RegistryService wrs, String productKeys, Wizard wizard) {
		// Tokens are used untrimmed, so "K1, K2" yields a key starting with a space. Empty tokens
		// between commas are skipped. "K1,K2" gives "K1\extensions\com.ibm.jsdt.eclipse" and
		// "K2\extensions\com.ibm.jsdt.eclipse".
		StringTokenizer st = new StringTokenizer(productKeys, ","); //$NON-NLS-1$

		try {
			while (st.hasMoreTokens()) {
				String key = st.nextToken() + "\\" + "extensions" + "\\" + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				
				if(!wrs.keyExists(4,key)){
					//create the key we need needed to register in the Windows Registry
					wrs.createKey(4, "", key); //$NON-NLS-1$
				}
			}			
		} catch (Exception e) {
			// One failing key stops the keys after it in the list.
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
	}

	/**
	 * Removes the extension key from each of the supported products.
	 */
	public void unregisterToProducts(Win32RegistryService wrs, Wizard wizard) {
		try {
			// This removes keys only under the products listed in eclipseProducts, not under any
			// other key passed to registerToProducts.
			registryEntries = eclipseProducts.keySet().iterator();
			while (registryEntries.hasNext()) {
				String key = (String) registryEntries.next() + "\\" + "extensions" + "\\" + "com.ibm.jsdt.eclipse"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if(wrs.keyExists(4,key)){
					//delete the key we created only if it exists
					wrs.deleteKey(4, "", key, false); //$NON-NLS-1$
				}
			}
		} catch (Exception e) {
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see EclipseHandlerInterface#createLinkFiles(String, String, String, Wizard).
	 */
	public void createLinkFiles(String productKeys, String filename, String filecontents, Wizard wizard) {
		StringTokenizer st = new StringTokenizer(productKeys, ","); //$NON-NLS-1$

		while (st.hasMoreTokens()) {
			String productKey = st.nextToken();
			String productInstallDir = getProductInstallDir(productKey, wizard);
			
			// A product with no install directory in the registry is skipped without a message.
			// Each product has its own try, so one failure does not stop the rest.
			if(productInstallDir != null){
			    String linkDir = productInstallDir + "\\eclipse\\links"; //$NON-NLS-1$

			    try {			    	
			    	// The result of mkdirs is not checked. A directory that could not be made
			    	// shows up as a WriteFile exception.
			    	File linkFiles = new File(linkDir);
			    	//make the links dir if it does not exist
			    	linkFiles.mkdirs();

			    	//wipe out any existing files of the same name and (re)write the file
				    BeanUtils.WriteFile(linkDir + BeanUtils.SLASH + filename, filecontents, false);
				    
				    String installedDir = wizard.getServices().resolveString(
				    		"$L(RuntimeInstallerResourcesNLS, SEPlugin, directory)"); //$NON-NLS-1$
				    wizard.getWizardLog().logEvent(this, "msg1", installedDir); //$NON-NLS-1$
				    
				} catch (Exception e) {
					wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
				}
		    }
		}
	}

	/**
	 * @see EclipseHandlerInterface#destroyLinkFiles(Wizard, String).
	 */
	public void destroyLinkFiles(Wizard wizard, String filename) {
		registryEntries = eclipseProducts.keySet().iterator();
		while (registryEntries.hasNext()) {
			String productKey = (String) registryEntries.next();
			String productInstallDir = getProductInstallDir(productKey, wizard);
			
			if(productInstallDir != null){
			    String linkDir = productInstallDir + LINK_DIR;
			    File f = new File(linkDir + BeanUtils.SLASH + filename);

			    try {
				    // The result of delete is not checked, so a file that cannot be removed is
				    // left without a log entry.
				    if(f.exists())
				    	f.delete();
				} catch (Exception e) {
					wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
				}
		    }
		}
	}

	/**
	 * @see EclipseHandlerInterface#getProductInstallDir(String, Wizard).
	 */
	public String getProductInstallDir(String productKey, Wizard wizard){
		// This returns null when the key is absent, when neither value is present, or when the
		// lookup throws. installdir wins over location. The trailing slash is stripped, so
		// "C:\RAD\" becomes "C:\RAD" and then "C:\RAD\eclipse\links".
		String produtDir = null;
		
		try {
			Win32RegistryService wrs = (Win32RegistryService) wizard.getServices().getService("win32RegistryService"); //$NON-NLS-1$
			if(wrs.keyExists(4,productKey)){
				
				//get the product home
				if(wrs.valueExists(4,productKey,"installdir"))
					produtDir = BeanUtils.ensureNoTrailingSlash( wrs.getStringValue(4, productKey, "installdir", false) );  //$NON-NLS-1$
				else
					if(wrs.valueExists(4,productKey,"location"))
						produtDir = BeanUtils.ensureNoTrailingSlash( wrs.getStringValue(4, productKey, "location", false) );  //$NON-NLS-1$
			}			
		} catch (Exception e) {
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
		
		return produtDir;
	}

	/**
	 * @see EclipseHandlerInterface#isSolutionDeveloperInstalled(Wizard).
	 */
	public boolean isSolutionDeveloperInstalled(Wizard wizard){
		// Either key counts as installed. Any registry error reports false.
		boolean installed = false;
		
		try {
			Win32RegistryService wrs = (Win32RegistryService) wizard.getServices().getService("win32RegistryService"); //$NON-NLS-1$
			if( wrs.keyExists(4,productKey) || wrs.keyExists(4,extensionKey) )
				installed = true;	
		} catch (Exception e) {
			wizard.getWizardLog().logEvent(this, "err", e); //$NON-NLS-1$
		}
		
		return installed;
	}

	/** Does nothing on Windows; the registry based variant is used instead. */
	public void registerSolutionDeveloper(String installDir, Wizard wizard, boolean forRegistration) {}

	/** Does nothing on Windows; the registry based variant is used instead. */
	public void unregisterSolutionDeveloper(Wizard wizard) {}
}
