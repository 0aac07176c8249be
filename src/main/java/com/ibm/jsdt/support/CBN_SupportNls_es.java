/*
 * Builds the table for the es locale variant by joining the rows from the inherited getMessages()
 * with the Spanish sample values and product names in resources. The joined result is cached in a
 * static field so it is built only once. getContents serves that table to ListResourceBundle, and
 * getResources returns the resources array by itself.
 */
package com.ibm.jsdt.support;

/**
  * <P> This file is the NLS file required for National Language Services.
  * <BR> It contains static messages used in the CBN_Support Class of JSDT.
*/


public class CBN_SupportNls_es extends com.ibm.jsdt.support.CBN_SupportMessagesNls_es {
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2002. ";

  //======================================== //  VARIABLES  //========================================

  static final Object[][] resources = {


      { "DB2ProductName0", "DB2 Universal Database Enterprise Edition" },
      { "DB2ProductName1", "DB2 Universal Database Run-Time Client" },
      { "DB2ProductName2", "DB2 Universal Database Administration Client" },
      { "DB2ProductName3", "DB2 Universal Database Workgroup Edition" },
      { "DB2ProductName4", "DB2 Universal Database Client Application Enabler" },
      { "DB2ProductName5", "DB2 Universal Database Versi\u00f3n 7 FixPak 5" },
      { "WAS_product_name", "IBM WebSphere Application Server Advanced Edition" },
      { "WAS_402_Product_Name","IBM WebSphere Application Server 4.0.2 AE" },
      { "Was_Personalization_Product_Name", "IBM WebSphere Personalization" },
      { "WPS_Product_Name","IBM WebSphere Portal Server" },
      { "WPS_412_Product_Name","IBM WebSphere Portal Server 4.1.2" },
      { "WASExpress_Product_Name", "IBM WebSphere Aplication Server - Express" },
      { "WASExpress_50_Product_Name", "IBM WebSphere Aplication Server - Express v5.0" },
      { "Netscape_Product_Name", "Netscape Navigator" },
      { "IE_Product_Name", "Microsoft Internet Explorer" },
      { "IHS_1319_Product_Name","IBM HTTP Server 1.3.19" },
      { "IHS_Product_Name","IBM HTTP Server" },
      { "SecureWay_product_name","IBM SecureWay Directory 3.2" },
      { "fileName_CBN","NombreArchivo.ext" },
      { "userId_CBN", "Administrador" },
      { "applicationName_CBN", "NombreAplicaci\u00f3n" },
      { "path_CBN","C:\\PATH" },
      { "exception_CBN", "DetallesExcepci\u00f3n" },
      { "status", "Estado" },
      { "instanceName", "NombreInstancia" }

  };


  /**
   * Holds this class's own cached table, separate from those of the other locale classes because
   * each declares its own static field. It stays null until the first getContents call.
   */
  static Object[][] contents = null;


  //======================================== //  METHODS  //========================================


  /**
   *  Public method used to get string contents
   */
  @Override
  public Object[][] getContents() {


    // Synchronizing on the class keeps two threads from both seeing null and building the table
    // twice.
    synchronized ( CBN_SupportNls_es.class ) {
    // When contents is already set, it is returned unchanged. Otherwise a table with one two-slot
    // row per message and per resource is allocated and then filled.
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

    // Each resources[j] goes to row j + getMessages().length. With 10 message rows, for example,
    // resources[0] lands at row 10 and the last of the 25 resource rows at row 34.
    for ( int j = 0; j < getResources().length; j++ ) {
      contents[ j + getMessages().length ][ 0 ] = resources[ j ][ 0 ];
      contents[ j + getMessages().length ][ 1 ] = resources[ j ][ 1 ];
    }

    return contents;
    }
  }

  /**
   * Returns the resources array itself, not the merged table that getContents builds.
   */
  public static Object[][] getResources() {
      return resources;
  }

}
