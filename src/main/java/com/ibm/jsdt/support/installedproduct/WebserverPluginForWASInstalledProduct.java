package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.support.SupportBase;

/**
 * This class represents a single installation of Webserver Plugins for WAS.
 */
public class WebserverPluginForWASInstalledProduct extends InstalledProduct
{
    private static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Protected constructor.
     * 
     * @param version The version of the Webserver Plugins for WAS represented by the created WebserverPluginForWASInstalledProduct.
     * @param location The location of the Webserver Plugins for WAS represented by the created WebserverPluginForWASInstalledProduct.
     */
    protected WebserverPluginForWASInstalledProduct(String version, String location) {
        // Instances are created only by the detector. Callers use the static lookups below.
        super(version, location);
    }

    /**
     * Returns the WebserverPluginForWASInstalledProduct that represents the Webserver Plugins for WAS installation found at the
     * location specified.  null is returned if the installation is not found.
     * 
     * @param location
     * @return the WebserverPluginForWASInstalledProduct that represents the Webserver Plugins for WAS installation found at the
     * 			location specified.  null is returned if the installation is not found.
     */
    public static WebserverPluginForWASInstalledProduct getInstalledProduct(String location) {
        // Passing null lets InstalledProduct build the platform-specific SupportBase.
        SupportBase callerBase = null;
        
        return getInstalledProduct(callerBase, location);
    }
    
    /**
     * Returns the WebserverPluginForWASInstalledProduct that represents the Webserver Plugins for WAS installation found at the
     * location specified.  null is returned if the installation is not found.
     * 
     * @param location
     * @return the WebserverPluginForWASInstalledProduct that represents the Webserver Plugins for WAS installation found at the
     * 			location specified.  null is returned if the installation is not found.
     */
    public static WebserverPluginForWASInstalledProduct getInstalledProduct(SupportBase callerBase, String location) {
        // The detector's getInstalledProduct can return null; the cast accepts null.
        WebserverPluginForWASInstalledProduct webserverPluginForWASInstalledProduct
                = (WebserverPluginForWASInstalledProduct) InstalledProduct.getInstalledProduct(new WebserverPluginForWASProductDetector(), callerBase, location);
        
        return webserverPluginForWASInstalledProduct;
    }

    /**
     * Returns an array of all Webserver Plugins for WAS found.
     * 
     * @return An array of all Webserver Plugins for WAS found.
     */
    public static WebserverPluginForWASInstalledProduct[] getInstalledProducts() {
        SupportBase callerBase = null;
        
        return getInstalledProducts(callerBase);
    }
    
    /**
     * Returns an array of all Webserver Plugins for WAS found.
     * 
     * @return An array of all Webserver Plugins for WAS found.
     */
    public static WebserverPluginForWASInstalledProduct[] getInstalledProducts(SupportBase callerBase) {
        // The cast works because the detector builds its array with toArray(new
        // WebserverPluginForWASInstalledProduct[0]). It returns null when VPD lists no locations.
        WebserverPluginForWASInstalledProduct[] webserverPluginForWASInstalledProducts 
                = (WebserverPluginForWASInstalledProduct[]) InstalledProduct.getInstalledProducts(new WebserverPluginForWASProductDetector(), callerBase);
        
        return webserverPluginForWASInstalledProducts;
    }

    /**
     * The signature file is a file that uniquely identifies the Webserver Plugins for WAS at a particular version.
     *
     * @return The Webserver Plugins for WAS signature file.
     */
    public String getSignatureFile() {
        // This must match the path that WebserverPluginForWASProductDetector.getPluginVersion
        // reads. For an OS/400 product the location is "", so the path starts at SLASH.
        return getInstalledLocation() + SupportBase.SLASH + "properties" + SupportBase.SLASH +"version" + SupportBase.SLASH +"PLG.product"; //$NON-NLS-1$ //$NON-NLS-2$
    }   
    
	/**
	 * Returns the location of the Webserver Plugins for WAS Log file Directory.
	 * 
	 * @return The location of the Webserver Plugins for WAS Log file Directory.
	 */
	public String getLogFileDirectory() {
		return getInstalledLocation() + SupportBase.SLASH + "logs"; //$NON-NLS-1$
	}
 
	/**
	 * Returns the primary Webserver Plugins for WAS install log file.
	 * 
	 * @return The primary Webserver Plugins for WAS install log file.
	 */
	public String getPrimaryInstallLogFileName() {
		// For location /opt/plg this gives /opt/plg/logs/install/log.txt, with SLASH as the
		// separator.
		return getLogFileDirectory() + SupportBase.SLASH + "install" + SupportBase.SLASH +"log.txt"; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
