/*
 * Builds the table for the de locale variant by joining the rows from getMessages(), which this
 * class inherits rather than defines, with the German sample values and product names in
 * resources. The result is cached in a static field for reuse. getContents serves that table to
 * ListResourceBundle, and getResources returns the resources array alone.
 */
package com.ibm.jsdt.support;

/**
  * <P> This file is the NLS file required for National Language Services.
  * <BR> It contains static messages used in the CBN_Support Class of JSDT.
*/


public class CBN_SupportNls_de extends com.ibm.jsdt.support.CBN_SupportMessagesNls_de {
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
      { "WASExpress_Product_Name", "IBM WebSphere Application Server - Express" },
      { "WASExpress_50_Product_Name", "IBM WebSphere Application Server - Express v5.0" },
      { "Netscape_Product_Name", "Netscape Navigator" },
      { "IE_Product_Name", "Microsoft Internet Explorer" },
      { "IHS_1319_Product_Name","IBM HTTP Server 1.3.19" },
      { "IHS_Product_Name","IBM HTTP Server" },
      { "SecureWay_product_name","IBM SecureWay Directory 3.2" },
      { "fileName_CBN","Dateiname.ext" },
      { "userId_CBN", "Administrator" },
      { "applicationName_CBN", "Anwendungsname" },
      { "path_CBN","C:\\PFAD" },
      { "exception_CBN", "Ausnahmedetails" },
      { "status", "Status" },
      { "instanceName", "Instanzname" }

  };



  /**
   * This class declares its own static contents, so its cached table is kept apart from those of
   * CBN_SupportNls and the other locale classes. A null value means the table is not built yet.
   */
  static Object[][] contents = null;


  //======================================== //  METHODS  //========================================


  /**
   *  Public method used to get string contents
   */
  @Override
  public Object[][] getContents() {


    // The class lock makes checking, allocating and filling one atomic step across threads.
    synchronized ( CBN_SupportNls_de.class ) {
    // Once contents is set, later calls return it at once without copying again. The first call
    // sizes the table as message rows plus resource rows, each row two slots wide.
    if ( contents == null ) {
      // Copy the messages and this class's resources into one new array.
      contents = new Object[ getMessages().length + getResources().length ][ 2 ];
    } else {
      // We've already created contents.  We don't want to duplicate our work.
      return contents;
    }


    // Message rows keep their original order at indexes 0 through M - 1, where M is the message
    // row count. The resource loop below depends on that when it offsets by getMessages().length.
    for ( int i = 0; i < getMessages().length; i++ ) {
      contents[ i ][ 0 ] = getMessages()[ i ][ 0 ];
      contents[ i ][ 1 ] = getMessages()[ i ][ 1 ];
    }

    for ( int j = 0; j < getResources().length; j++ ) {
      contents[ j + getMessages().length ][ 0 ] = resources[ j ][ 0 ];
      contents[ j + getMessages().length ][ 1 ] = resources[ j ][ 1 ];
    }

    return contents;
    }
  }

  /**
   * Returns the raw resources array rather than the joined table. It is static, so it hides any
   * same-named static method of a superclass instead of overriding it.
   */
  public static Object[][] getResources() {
      return resources;
  }

}
