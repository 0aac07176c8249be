package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.JSDTMessageLogger;

/**
 * Supplies the log setup and user names for the OS400Access tests. 
 */
public class JUnitOS400Driver {
  private static final String copyright = "(C) Copyright Example Vendor 2003.";
  
 private static final String secOfrUser = "admin" + getRandomNumber(1, 99);
 private static final String commonUser = "common" + getRandomNumber(1, 99);

  
  
 /**
  * Creates the driver and sets up the log file.
  * 
  */
 public JUnitOS400Driver(  ) {
   setup();
 }
  
  /**
   * Setup the tests.
   */
  protected void setup()  {
    
    JSDTMessageLogger.setLogFileName( "com/ibm/jsdt/osaccess/juOS400Access.log");
    new java.io.File( JSDTMessageLogger.getLogFileName()).getParentFile().mkdirs();
  }


  
  
  protected String getSecOfrUser() {
    return secOfrUser;
  }
  
  protected String getCommonUser() {
    return commonUser;
  }
  

  private static int getRandomNumber(int low, int high) {
     return low + (int) (Math.random() * high);
  }
  
}
