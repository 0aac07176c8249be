/*
 * Detects installations of the HTTP server product and builds an IHSInstalledProduct for each.
 * Outside OS/400 it gathers install locations from VPD records under two UIDs, then reads each
 * location's version.signature file for the version. On OS/400 it instead checks for a licensed
 * product and reports at most one product, with an empty location. getInstalledProducts calls
 * getInstalledProduct once per location, so both share the caller's SupportBase, whose file name
 * and VPD UID fields they overwrite along the way. Exceptions inside the try blocks are logged,
 * and the method returns whatever it has built so far, often null.
 */
package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportAixBase;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHPUXBase;
import com.ibm.jsdt.support.SupportHelper;
import com.ibm.jsdt.support.SupportLinuxBase;
import com.ibm.jsdt.support.SupportOS400Base;
import com.ibm.jsdt.support.SupportOS400Helper;
import com.ibm.jsdt.support.SupportSolarisBase;
import com.ibm.jsdt.support.SupportWindowsBase;

import java.io.IOException;
import java.util.ArrayList;

/**
 * IHSProductDetector class for detecting IHS installations for the Support algorithm.
 * 
 */

class IHSProductDetector implements ProductDetector {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 5724-N15";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Created lazily by getSupportBase and used only to look up the READ_FILE_ERROR message text;
     * it stays null on a platform that getSupportBase does not list.
     */
    private SupportBase theSupportBase;

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProduct(java
     * .lang.String, com.ibm.jsdt.support.SupportBase)
     */
    public InstalledProduct getInstalledProduct(String location, SupportBase callerBase) {
        IHSInstalledProduct ihsInstalledProduct = null;

        String version = null;

        SupportHelper helper = callerBase.getHelper();

        try {

            if (!helper.isOS400()) {
                String versionSigPath = location + SupportBase.SLASH + "version.signature";
                callerBase.setFileName(versionSigPath);

                if (helper.fileExists(callerBase)) {
                    try {
                        String installedVersion = helper.readFile(callerBase);
                        // Separate the version string out of the longer string.
                        String versionStringArray[] = installedVersion.trim().split(" ");

                        // With three or fewer tokens, version stays null, so no product is built
                        // for this location.
                        if (versionStringArray.length > 3) {
                            version = versionStringArray[3];
                        } else {
                            ihsInstalledProduct = null;
                        }
                    } catch (IOException ioe) {
                        String replacementText[] = { versionSigPath, ioe.toString() };
                        // The message text comes from this detector's own SupportBase, but it is
                        // logged through callerBase.
                        callerBase.setMessage(getSupportBase().getResourceString("READ_FILE_ERROR", replacementText));
                        helper.log(callerBase);
                    }

                    if (version != null) {

                        ihsInstalledProduct = new IHSInstalledProduct(version, location);
                    }
                }
            } else {
                // On OS/400 the location argument is ignored.
                ihsInstalledProduct = getInstalledProductISeries();
            }

            if (ihsInstalledProduct != null) {
                ihsInstalledProduct.setSupportBase(callerBase);
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(e.getMessage());
        }
        return ihsInstalledProduct;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProducts(com.ibm
     * .jsdt.support.SupportBase)
     */
    public InstalledProduct[] getInstalledProducts(SupportBase callerBase) {

        IHSInstalledProduct[] ihsInstalledProducts = null;

        String[] locations60 = null;
        String[] locations61 = null;

        try {
            SupportHelper helper = callerBase.getHelper();

            if (!helper.isOS400()) {

                // Each UID is set only for its lookup and then cleared, so the callerBase passed
                // on to getInstalledProduct carries no leftover VPD UID.
                callerBase.setVpdUid("IHS6");
                locations60 = helper.getVpdInstallLocationArray(callerBase);
                callerBase.setVpdUid(null);

                callerBase.setVpdUid("WSIHS61");
                locations61 = helper.getVpdInstallLocationArray(callerBase);
                callerBase.setVpdUid(null);

                // Either lookup may return null; concatenateArrays treats a null array as empty.
                String allLocations[] = concatenateArrays(locations60, locations61);

                // When neither UID yields a location, the result stays null. When there are
                // locations but none holds a readable signature, the result is an empty array.
                if (allLocations != null && allLocations.length != 0) {

                    ArrayList ihsProducts = new ArrayList();

                    for (int i = 0; i < allLocations.length; i++) {

                        IHSInstalledProduct ihsInstalledProduct = (IHSInstalledProduct) getInstalledProduct(allLocations[i], callerBase);

                        if (ihsInstalledProduct != null) {
                            ihsInstalledProduct.setSupportBase(callerBase);
                            ihsProducts.add(ihsInstalledProduct);
                        }
                    }

                    ihsInstalledProducts = (IHSInstalledProduct[]) ihsProducts.toArray(new IHSInstalledProduct[0]);

                }
            } else {
                // OS/400 gives either null or a one-element array.
                IHSInstalledProduct ihsInstalledProduct = getInstalledProductISeries();

                if (ihsInstalledProduct != null) {
                    ihsInstalledProducts = new IHSInstalledProduct[1];
                    ihsInstalledProduct.setSupportBase(callerBase);
                    ihsInstalledProducts[0] = ihsInstalledProduct;
                }
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage(e.getMessage());
        }
        
        return ihsInstalledProducts;
    }

    /**
     * Detects installation of the IHS on iSeries
     * by checking product 5722DG1, option *BASE, release *CUR
     * @return	the iSeries installed product
     */
    private IHSInstalledProduct getInstalledProductISeries() {

        // This uses a fresh OS400 base rather than callerBase, so none of the caller's settings
        // reach this check, and the version is whatever getOSLevel reports.
        SupportOS400Base base = new SupportOS400Base();
        SupportOS400Helper helper = base.getOS400Helper();

        IHSInstalledProduct ihsInstalledProduct = null;
        base.setOS400ProductId("5722DG1");
        base.setOS400ProductOption("*BASE");
        base.setOS400Release("*CUR");
        
        if (helper.isProductInstalled(base, true)) {
            
            // The location is the empty string because no install directory is looked up on this
            // path.
            ihsInstalledProduct = new IHSInstalledProduct(helper.getOSLevel(base), "");
        }
        
        return ihsInstalledProduct;
    }

    /**
     * joins two arrays together
     * 
     * @param array1 -
     *        String array or null
     * @param array2 -
     *        String array or null
     * @return String[]
     */
    public String[] concatenateArrays(String[] array1, String[] array2) {

        int length1 = 0;
        int length2 = 0;

        if (array1 != null) {
            length1 = array1.length;
        }

        if (array2 != null) {
            length2 = array2.length;
        }

        // The result always has length1 + length2 slots. For lengths 2 and 3, array2 fills indices
        // 2 to 4, and two null inputs give an empty array.
        String[] newArray = new String[length1 + length2];

        for (int i = 0; i < length1; i++) {
            newArray[i] = array1[i];
        }

        for (int i = 0; i < length2; i++) {
            newArray[i + length1] = array2[i];
        }

        return newArray;

    }

    /**
     * Obtains SupportBase
     * 
     * @return SupportBase
     */
    private SupportBase getSupportBase() {
        // The base is built once, for the first platform that matches, in the order shown; on any
        // other platform this returns null.
        if (theSupportBase == null) {
            if (BeanUtils.isWindows()) {
                theSupportBase = new SupportWindowsBase();
            } else if (BeanUtils.isLinux()) {
                theSupportBase = new SupportLinuxBase();
            } else if (BeanUtils.isOS400()) {
                theSupportBase = new SupportOS400Base();
            } else if (BeanUtils.isAix()) {
                theSupportBase = new SupportAixBase();
            } else if (BeanUtils.isSunOs()) {
                theSupportBase = new SupportSolarisBase();
            } else if (BeanUtils.isHPUX()) {
                theSupportBase = new SupportHPUXBase();
            }
        }
        if (theSupportBase != null) {
            // The message bundle is reapplied on every call, including calls where the base
            // already existed.
            theSupportBase.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls");
        }
        return theSupportBase;
    }

}
