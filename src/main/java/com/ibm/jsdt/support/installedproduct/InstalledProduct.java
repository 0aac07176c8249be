package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportAixBase;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHPUXBase;
import com.ibm.jsdt.support.SupportLinuxBase;
import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportSolarisBase;
import com.ibm.jsdt.support.SupportWindowsBase;

/**
 * Base class of Installed Products.  It provides the main functionality used by
 * the different InstalledProduct classes.  Encapsulating the functionalty in this
 * class frees up the subclasses to contain only the logic to get the version of
 * the installed product and to find the location.
 */
public abstract class InstalledProduct
{
    private static final String copyright0 = "Licensed Materials - Property of IBM"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10 5724-N15"; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Set by the detectors through setSupportBase. compareVersion reads it, so it must be set
     * before that call. It is separate from theSupportBase below, which only getActualSupportBase
     * fills.
     */
    private SupportBase supportBase = null;

    private String installedLocation = null;
    private String installedVersion = null;
    
    /**
     * Built lazily by getActualSupportBase. getSupportBase() never returns it.
     */
    private SupportBase theSupportBase;
    
    /**
     * Creates an installed product with the given version and location.
     * 
     * @param version The version of the installed product.
     * @param location The location of the installed product.
     */
    protected InstalledProduct(String version, String location) {
        setInstalledVersion(version);
        setInstalledLocation(location);
    }
    
    /**
     * Returns the installed location of the installed product.
     * 
     * @return The installed location of the installed product.
     */
    public String getInstalledLocation() {
        return installedLocation;
    }
    
    /**
     * Returns the installed version of the installed product.
     * 
     * @return The installed version of the installed product.
     */
    public String getInstalledVersion() {
        return installedVersion;
    }
    
    /**
     * Compares the version of the installed product vs. the version passed into the routine.
     * 
     * @param versionToInstall
     * @return The comparison of the version of the installed product vs. the passed in version.
     */
    public int compareVersion(String versionToInstall) {
        // Both strings go through removeAlphaCharsFromString before comparing, so only numeric
        // version text is compared. Requires setSupportBase to have been called first.
        versionToInstall = getSupportBase().getHelper().removeAlphaCharsFromString(versionToInstall);
        String installedVersion = getSupportBase().getHelper().removeAlphaCharsFromString(getInstalledVersion());
        
        // Both values are stored on the shared SupportBase before compareVersions runs, because
        // compareVersions reads them from there. Calling this also leaves them set on that base
        // afterwards.
        getSupportBase().setVersion(installedVersion);
        getSupportBase().setCompareVersion(versionToInstall);
        
        return getSupportBase().getHelper().compareVersions(getSupportBase());
    }

    /**
     * Trims the fullVersion string starting from the left of the string and moving right, stopping
     * at the specified number of iterations before returning the string.  For instance:
     * 
     * trimVersionToNVersionPlaces(2, "8.0.0.3");
     * 
     * returns "8.0" because 8 and 0 are the first two iterations of version place values.
     * 
     * @param versionPlaces The number of iterations to read in from the left side of the string before stopping.
     * @param fullVersion The full version string that will be used to know when to stop.
     * @return The trimmed string based on the number of iterations specified.
     */
    public String trimVersionToNVersionPlaces(int versionPlaces, String fullVersion)
    {
        int startIndex = 0;
        
        for (int i = 0; i < versionPlaces; i++)
        {
            int nextIndex = fullVersion.indexOf(".", startIndex + 1); //$NON-NLS-1$
            
            if (nextIndex == -1) // fewer places than requested; return the whole version string
            {
                return fullVersion;
            }
            
            startIndex = nextIndex;
        }
        
        // With versionPlaces of 0 the loop does not run, and this returns "".
        return fullVersion.substring(0, startIndex);
    }
    
    /**
     * Sets the installed location of the installed product.
     * 
     * @param location The location of the installd product.
     */
    protected void setInstalledLocation(String location) {
        installedLocation = location;
    }
    
    /**
     * Sets the installed version of the installed product.
     * 
     * @param version The version of the installed product
     */
    protected void setInstalledVersion(String version) {
        installedVersion = version;
    }
    
    /**
     * Sets the SupportBase on an installed product.  This
     * SupportBase class may contain a better logger or simply a valid 
     * SupportBase.
     * 
     * @param theBase
     */
    protected void setSupportBase(SupportBase theBase) {
        supportBase = theBase;
    }
        
    /**
     * Gets the InstalledProduct based on the exact location of the installed product.  If
     * null is passed in as the SupportBase, a SupportBase will be created.
     * 
     * @param productDetector
     * @param callerBase
     * @param location
     * @return The installed product represented by the location.
     */
    public static InstalledProduct getInstalledProduct(ProductDetector productDetector, SupportBase callerBase, String location) {
        // A null callerBase is replaced by a new platform-specific base before the detector runs.
        InstalledProduct installedProduct = productDetector.getInstalledProduct(location, getSupportBase(callerBase));

        return installedProduct;
    }
    
    /**
     * Returns an array of InstalledProduct classes as found by the ProductDetector.  If null
     * is passed in as a SupportBase, a SupportBase will be obtained.
     * 
     * @param productDetector
     * @param callerBase
     * @return an array of InstalledProduct classes as found by the ProductDetector.
     */
    public static InstalledProduct[] getInstalledProducts(ProductDetector productDetector, SupportBase callerBase) {
        InstalledProduct[] installedProduct = productDetector.getInstalledProducts(getSupportBase(callerBase));
        
        return installedProduct;
    }

    /**
     * Returns the SupportBase that was either set initially or has been set
     * and overwritten.
     * 
     * @return The SupportBase for this object.
     */
    public SupportBase getSupportBase() {
        return supportBase;
    }
    
    /**
     * Gets a SupportBase for Installed Products.  This method is called when other methods are called 
     * by users and the SupportBase for those other methods is set to null.
     * 
     * @param callerBase
     * @return a SupportBase
     */
    private static SupportBase getSupportBase(SupportBase callerBase) {
        if (callerBase == null) {
            // Only Windows, Linux, OS/400 and AIX are checked here. getActualSupportBase also
            // covers Solaris and HP-UX.
            if (BeanUtils.isWindows()) {
                callerBase = new SupportWindowsBase();
            } 
            else if (BeanUtils.isLinux()) {
                callerBase = new SupportLinuxBase();
            }
            else if (BeanUtils.isOS400()) {
                callerBase = new SupportOS400Base();
            }
            else if (BeanUtils.isAix()) {
                callerBase = new SupportAixBase();
            }
            
            callerBase.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls"); //$NON-NLS-1$
        }
        
        return callerBase;
    }

    /**
     * This method is used by other methods to see if an rpm exists.  It greps for the rpm name
     * passed in.
     *
     * @param rpmToGrep
     * @param base
     * @return the rpm output represented by the rpm passed in.
     */
    protected static String grepRPM(String rpmToGrep, SupportBase base) {
        // quote the pattern so the shell treats it as a single literal argument
    	String[] commandToExecute = {"/bin/sh", "-c", "rpm -qa | grep '" + String.valueOf(rpmToGrep).replace("'", "'\\''") + "'"};
    	// The pattern is wrapped in single quotes, and each embedded ' becomes '\'' (close the
    	// quote, add an escaped quote, reopen). The shell therefore passes it to grep as one
    	// literal argument. A null name becomes the text "null".
    	base.setCommandArray(commandToExecute);
        return base.getHelper().getSystemCommandOutput(base);
    }
    
	/**
	 * Instantiate a SupportBase.
	 * 
	 * @return a SupportBase 
	 */
	protected SupportBase getActualSupportBase()
	{
		// Created once per object and then reused. Returns null on a platform none of these checks
		// match.
		if (theSupportBase == null) {
			if (BeanUtils.isWindows())
			{
				theSupportBase = new SupportWindowsBase();
			}
			else if (BeanUtils.isLinux())
			{
				theSupportBase = new SupportLinuxBase();
			}
			else if (BeanUtils.isOS400())
			{
				theSupportBase = new SupportOS400Base();
			}
			else if (BeanUtils.isAix())
			{
				theSupportBase = new SupportAixBase();
			}
			else if (BeanUtils.isSunOs())
			{
				theSupportBase = new SupportSolarisBase();
			}
			else if (BeanUtils.isHPUX())
			{
				theSupportBase = new SupportHPUXBase();
			}
		}
		
		if (theSupportBase != null)
		{
			// The resources are set again on every call, not only when the base is first created.
			theSupportBase.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls"); //$NON-NLS-1$
		}
		
		return theSupportBase;
	}
    
}
