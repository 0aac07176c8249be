package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportBase;

/**
 * Class to detect installed Director Console Management Extension
 * instances.
 */
public class ConsoleMgmtExtProductDetector implements ProductDetector {

    private static final String copyright0 = "Licensed Materials - Property of ExampleCo";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright ExampleCo Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

    /**
     * Primary VPD key. The alternate key is tried only when this one yields no version or no
     * location.
     */
    private static final String MGMT_EXT_VPD_KEY = "IBM_IRU_MGMT_EXTENSIONS";

    /**
     * Looks for an installed Director Console Management Extension installation
     * using VPD and returns it only if its install location matches the
     * given location.
     *
     * @param mgmtExtLocation expected location
     * @param callerBase destination for trace messages
     */
    public InstalledProduct getInstalledProduct(String mgmtExtLocation, SupportBase callerBase) {
        // callerBase must be non-null because its helper is dereferenced. Returns null when
        // nothing is installed or when the location differs.
        ConsoleMgmtExtInstalledProduct theProduct = null;
        ConsoleMgmtExtInstalledProduct mgmtExtInstalledProducts[] = (ConsoleMgmtExtInstalledProduct[])getInstalledProducts(callerBase);
        if ((mgmtExtInstalledProducts != null) && (mgmtExtInstalledProducts.length != 0)) {
                // Only the first entry is compared, since getInstalledProducts returns at most
                // one.
                if (callerBase.getHelper().isSameDirectoryName(mgmtExtLocation, mgmtExtInstalledProducts[0].getInstalledLocation())) {
                    theProduct = mgmtExtInstalledProducts[0];
                }
        }
        return theProduct;
    }

    /**
     * Looks for an installed Director Console Management Extension installation.
     *  This product detection logic uses VPD to get both the version and install location,
     *  first under MGMT_EXT_VPD_KEY and then under an alternate VPD key.
     *
     * @param callerBase destination for trace messages
     */
    public InstalledProduct[] getInstalledProducts(SupportBase callerBase) {
        ConsoleMgmtExtInstalledProduct mgmtExtInstalledProducts[] = null;

        StringBuffer traceBuffer = new StringBuffer();

        // Selects the key that the VPD getters below read, so it must come first. The caller's VPD
        // uid remains changed after this method returns.
        callerBase.setVpdUid(MGMT_EXT_VPD_KEY);
        String installedVersion = getMgmtExtVersion(callerBase);
        String installedLocation = getMgmtExtLocation(callerBase);

        // Both a version and a location are required; either one null counts as not found.
        boolean productFound = !((installedVersion == null) || (installedLocation == null));
        if (!productFound) {
            // Fall back to the alternate VPD key; it is only used if nothing
            // was found using MGMT_EXT_VPD_KEY
            callerBase.setVpdUid("Console_Agent_for_IBM_Integrated_Runtime");
            installedVersion = getMgmtExtVersion(callerBase);
            installedLocation = getMgmtExtLocation(callerBase);
            productFound = !((installedVersion == null) || (installedLocation == null));
        }

        if (productFound) {
            traceBuffer.append(BeanUtils.NEWLN + "Mgmt Ext found at location  = " + installedLocation + " version =" + installedVersion);

            // At most one instance is ever returned. The result is null, not empty, when nothing
            // is found.
            mgmtExtInstalledProducts = new ConsoleMgmtExtInstalledProduct[1];

            mgmtExtInstalledProducts[0] = new ConsoleMgmtExtInstalledProduct(installedVersion, installedLocation);
            // Set here so that later calls on the product can trace and use the helper.
            mgmtExtInstalledProducts[0].setSupportBase(callerBase);
        }

        // Written even when empty, when nothing was found.
        callerBase.trace(traceBuffer.toString());

        return mgmtExtInstalledProducts;
    }

    /**
     * Returns the version of the installation using VPD
     *
     * @param theBase destination for trace messages
     */
    private String getMgmtExtVersion(SupportBase theBase) {
        String returnValue = null;
        StringBuffer traceBuffer = new StringBuffer();
        // Only the first element is used, and a null or empty array yields null.
        String[] verList = theBase.getHelper().getVpdVersionArray(theBase);
        if ((verList != null) && (verList.length > 0)) {
            traceBuffer.append(BeanUtils.NEWLN + "Console Management Extension version in vpd = " + verList[0]);
            returnValue = verList[0];
        }

        theBase.trace(traceBuffer.toString());
        return returnValue;
    }


    /**
     * Returns the install location using VPD
     *
     * @param theBase destination for trace messages
     */
    private String getMgmtExtLocation(SupportBase theBase) {
        String returnValue = null;

        StringBuffer traceBuffer = new StringBuffer();
        // Only the first element is used, and a null or empty array yields null.
        String[] locList = theBase.getHelper().getVpdInstallLocationArray(theBase);
        if ((locList != null) && (locList.length > 0)) {
            traceBuffer.append(BeanUtils.NEWLN + "Console Management Extension Location in vpd = " + locList[0]);
            returnValue = locList[0];
        }

        theBase.trace(traceBuffer.toString());
        return returnValue;
    }

}
