package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.support.SupportBase;

/**
 * Detects the installations of one product on this machine. InstalledProduct hands each
 * request to the detector of the product asked for.
 */
public interface ProductDetector {

    /**
     * Returns the installation at the location, or null if the product is not installed there.
     */
    InstalledProduct getInstalledProduct(String location, SupportBase callerBase);

    /**
     * Returns every installation of the product, or null if it is not installed.
     */
    InstalledProduct[] getInstalledProducts(SupportBase callerBase);
}
