package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportBase;

public class ERConsoleProductDetector implements ProductDetector {

  private static final String copyright0 = "Licensed Materials - Property of Example Corp";
  private static final String copyright1 = "5724-J10 ";
  private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The VPD key used to look up the ER console version and install location.
   */
  private static final String CONSOLE_VPD_KEY = "IBM_IR_Console";
  
  
  /**
   * Looks up the ER console installed product in VPD and returns it if its
   * install location is the same directory as the specified root install directory.
   * @param rootDir is the installation directory for which we will search to find
   * information about an installation of the ER console on this system.
   * @param base is the caller's SupportBase.
   * @return InstalledProduct describing the installed product
   * under the specified root install directory.  We return null if no install 
   * can be verified for the specified root directory.
   */

  public InstalledProduct getInstalledProduct(final String rootDir, final SupportBase base) {

    ERConsoleInstalledProduct theProduct = null;

    final ERConsoleInstalledProduct[] installedProducts = (ERConsoleInstalledProduct[]) getInstalledProducts( base);

    // Only the first, and at most only, VPD entry is compared. base must be non-null because its
    // helper is called here and in getInstalledProducts.
    if (installedProducts != null && installedProducts.length != 0 &&
        base.getHelper().isSameDirectoryName(rootDir, installedProducts[0].getInstalledLocation())) {
      // then we found the requested install
      theProduct = installedProducts[0];

    } // endif found a product for this location

    return theProduct;
  } // end of getInstalledProduct

  /**
   * This method returns an instance of ERConsoleInstalledProduct if the
   * product is installed. 
   * @return InstalledProduct representing the installed  product.
   * @see com.ibm.jsdt.support.installedproduct.ProductDetector#getInstalledProducts(com.ibm.jsdt.support.SupportBase)
   */

  public InstalledProduct[] getInstalledProducts(final SupportBase base) {

    ERConsoleInstalledProduct[] consoleInstalledProducts = null;

    final StringBuffer traceBuffer = new StringBuffer();
    
    // for ER console, we start with the ER console VPD_KEY
    
    base.setVpdUid(CONSOLE_VPD_KEY);

    final String installedVersion = getConsoleVersion(base);
    final String installedLocation = getConsoleLocation(base);
    
    // Both values must be present. A version without a location, or a location without a version,
    // counts as not installed, and null is returned rather than an empty array.
    final boolean productFound = ((installedVersion != null) && (installedLocation != null));

    if (productFound) {
      traceBuffer.append(BeanUtils.NEWLN + "ER Console found at location  = " + installedLocation + " version =" + installedVersion);
      consoleInstalledProducts = new ERConsoleInstalledProduct[1];

      // The SupportBase is attached right after construction, because the product's helper calls
      // reach VPD and the file system through it.
      consoleInstalledProducts[0] = new ERConsoleInstalledProduct(installedVersion, installedLocation);

      // store this instance of the calling base in the product.    

      consoleInstalledProducts[0].setSupportBase(base);
    } // end of if productFound

    // This is traced even when nothing was found, so an empty line may be written.
    base.trace(traceBuffer.toString());

    return consoleInstalledProducts;
  } // end of getInstalledProducts


  /**
   * This method returns the first ER console product version found in VPD.
   * @return String representing the ER console version returned from
   * VPD, else null if not found.
   */

  private String getConsoleVersion(final SupportBase theBase) {

    String returnValue = null;

    final StringBuffer traceBuffer = new StringBuffer();

    final String[] verList = theBase.getHelper().getVpdVersionArray(theBase);
    
    if (verList != null && verList.length > 0) {
      
      traceBuffer.append(BeanUtils.NEWLN + "ER Console version in vpd = " + verList[0]);

      // Only the first version is used. It is paired with the first location from a separate
      // lookup, and the code assumes both arrays list the same install first.
      returnValue = verList[0];

    } // endif found a version entry in vpd
    
    theBase.trace(traceBuffer.toString());

    return returnValue;

  }	// end of getConsoleVersion


  /**
   * This method returns the first ER Console product install location found in VPD.
   * @return String representing the ER Console product install location 
   * returned from VPD, else null if not found.
   */

  private String getConsoleLocation(final SupportBase theBase) {

    String returnValue = null;

    final StringBuffer traceBuffer = new StringBuffer();

    final String[] locList = theBase.getHelper().getVpdInstallLocationArray(theBase); 

    if (locList != null && locList.length > 0) {
      
      traceBuffer.append(BeanUtils.NEWLN + "ER Console Location in vpd = " + locList[0]);
      // Only the first location is used, and it is matched by position with the first version.
      returnValue = locList[0];

    } // endif found a location in vpd
    
    theBase.trace(traceBuffer.toString());

    return returnValue;

  } // end of getConsoleLocation
} // end of ERConsoleProductDetector.
