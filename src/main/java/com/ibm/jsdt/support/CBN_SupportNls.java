/*
 * Builds this bundle's table by joining the message rows from the inherited getMessages() with the
 * product names and sample field values in resources. The joined table is cached in a static
 * field, so the copy is made once for the class. getContents serves that table to
 * ListResourceBundle, and getResources exposes the resources array alone.
 */
package com.ibm.jsdt.support;

/**
  * <P> This file is the NLS file required for National Language Services.
  * <BR> It contains static messages used in the CBN_Support Class of JSDT.
*/


public class CBN_SupportNls extends CBN_SupportMessagesNls {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2002. ";

  //======================================== //  VARIABLES  //========================================

  static final Object[][] resources = {


      { "DB2ProductName0", "DB2 Universal Database Enterprise Edition" },
      { "DB2ProductName1", "DB2 Universal Database Run-Time Client" },
      { "DB2ProductName2", "DB2 Universal Database Administration Client" },
      { "DB2ProductName3", "DB2 Universal Database Workgroup Edition" },
      { "DB2ProductName4", "DB2 Universal Database Client Application Enabler" },
      { "DB2ProductName5", "DB2 Universal Database Version 7 FixPak 5" },
      { "WAS_product_name", "IBM WebSphere Application Server Advanced Edition" },
      { "WAS_402_Product_Name","IBM WebSphere Application Server 4.0.2 AE" },
      { "Was_Personalization_Product_Name", "IBM WebSphere Personalization" },
      { "WPS_Product_Name","IBM WebSphere Portal Server" },
      { "WPS_412_Product_Name","IBM WebSphere Portal Server 4.1.2" },
      { "WASExpress_Product_Name", "IBM WebSphere Apllication Server - Express" },
      { "WASExpress_50_Product_Name", "IBM WebSphere Apllication Server - Express v5.0" },
      { "Netscape_Product_Name", "Netscape Navigator" },
      { "IE_Product_Name", "Microsoft Internet Explorer" },
      { "IHS_1319_Product_Name","IBM HTTP Server 1.3.19" },
      { "IHS_Product_Name","IBM HTTP Server" },
      { "SecureWay_product_name","IBM SecureWay Directory 3.2" },
      { "fileName_CBN","fileName.ext" },
      { "userId_CBN", "Administrator" },
      { "applicationName_CBN", "ApplicationName" },
      { "path_CBN","C:\\PATH" },
      { "exception_CBN", "ExceptionDetails" },
      { "status", "Status" },
      { "instanceName", "InstanceName" }

  };


  /**
   * Holds the joined table once it is built. It is shared by all instances of this class and stays
   * null until the first getContents call.
   */
  static Object[][] contents = null;


  //======================================== //  METHODS  //========================================


  /**
   *  Public method used to get string contents
   */
  @Override
  public Object[][] getContents() {


    // Locking on the class makes the null check and the fill one step, so two threads cannot both
    // start building the table.
    synchronized ( CBN_SupportNls.class ) {
    // On the first call, one two-slot row is allocated per message plus one per resource. Every
    // later call returns the cached table at once.
    if ( contents == null ) {
      // Copy the messages and this class's resources into one new array.
      contents = new Object[ getMessages().length + getResources().length ][ 2 ];
    } else {
      // We've already created contents.  We don't want to duplicate our work.
      return contents;
    }


    for ( int i = 0; i < getMessages().length; i++ ) {
      contents[ i ][ 0 ] = getMessages()[ i ][ 0 ];
      contents[ i ][ 1 ] = getMessages()[ i ][ 1 ];
    }

    // Resource rows go after the message rows. With M message rows, resources[j] lands at row j +
    // M, so with 3 message rows the 25 resource rows fill rows 3 through 27.
    for ( int j = 0; j < getResources().length; j++ ) {
      contents[ j + getMessages().length ][ 0 ] = resources[ j ][ 0 ];
      contents[ j + getMessages().length ][ 1 ] = resources[ j ][ 1 ];
    }

    return contents;
    }
  }

  /**
   * Returns the resources array itself, not the joined table that getContents builds.
   */
  public static Object[][] getResources() {
      return resources;
  }

}
