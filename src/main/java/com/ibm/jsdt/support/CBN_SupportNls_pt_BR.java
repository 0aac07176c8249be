/*
 * Combines the message rows from the inherited getMessages() with the local resources rows into
 * one cached two-column key/value table. getContents builds it under a lock on the class object
 * the first time it is called and returns the same array afterwards. getResources gives only the
 * local rows.
 */
package com.ibm.jsdt.support;

public class CBN_SupportNls_pt_BR extends CBN_SupportMessagesNls_pt_BR
{
  private static final String copyright = "(C) Copyright IBM Corporation 2001, 2002. "; 
  /**
   * Rows are {key, value} pairs taken by position, with cell 0 as the key and cell 1 as the value.
   * The 25 rows here follow the message rows in the merged table.
   */
  static final Object[][] resources = new Object[][] {  {"DB2ProductName0", "DB2 Universal Database Enterprise Edition"},
                                                        {"DB2ProductName1", "DB2 Universal Database Run-Time Client"}, 
                                                        {"DB2ProductName2", "DB2 Universal Database Administration Client"}, 
                                                        {"DB2ProductName3", "DB2 Universal Database Workgroup Edition"}, 
                                                        {"DB2ProductName4", "DB2 Universal Database Client Application Enabler"}, 
                                                        {"DB2ProductName5", "DB2 Universal Database Versão 7 FixPak 5"},
                                                        {"WAS_product_name", "IBM WebSphere Application Server Advanced Edition"},
                                                        {"WAS_402_Product_Name", "IBM WebSphere Application Server 4.0.2 AE"},
                                                        {"Was_Personalization_Product_Name", "IBM WebSphere Personalization"},
                                                        {"WPS_Product_Name", "IBM WebSphere Portal Server"},
                                                        {"WPS_412_Product_Name", "IBM WebSphere Portal Server 4.1.2"},
                                                        {"WASExpress_Product_Name", "IBM WebSphere Apllication Server - Express"},
                                                        {"WASExpress_50_Product_Name", "IBM WebSphere Apllication Server - Express v5.0"},
                                                        {"Netscape_Product_Name", "Netscape Navigator"},
                                                        {"IE_Product_Name", "Microsoft Internet Explorer"},
                                                        {"IHS_1319_Product_Name", "IBM HTTP Server 1.3.19"},
                                                        {"IHS_Product_Name", "IBM HTTP Server"},
                                                        {"SecureWay_product_name", "IBM SecureWay Directory 3.2"},
                                                        {"fileName_CBN", "fileName.ext"},                                                                                                                                    
                                                        {"userId_CBN", "Administrator"},
                                                        {"applicationName_CBN", "ApplicationName"},
                                                        {"path_CBN", "C:\\PATH"},
                                                        {"exception_CBN", "ExceptionDetails"},
                                                        {"status", "Status"},
                                                        {"instanceName", "InstanceName"}
                                                   };
  /**
   * Static, so every instance shares one table. It is null until first built and then kept. Later
   * edits to resources do not reach it, because the cells were copied into fresh row arrays.
   */
  static Object[][] contents = null; 
    
  public Object[][] getContents()
  {
     // The lock on the class object matches the static field. One first caller builds the table,
     // and any other waits and then gets the finished array.
     synchronized (CBN_SupportNls_pt_BR.class)
     {
     if(contents == null)
     {
        // Sized as messages plus resources. With 10 messages that is 10 + 25 = 35 two-cell rows.
        contents = new Object[getMessages().length+getResources().length][2];
        // Messages fill indices 0 to their count minus one, in their own order.
        for(int i=0; i<getMessages().length; i++)
        {
           contents[i][0] = getMessages()[i][0];
           contents[i][1] = getMessages()[i][1];  
        }
        
        for(int j=0; j<getResources().length; j++)
        {
           // Resource row j lands at j plus the message count: with 10 messages, row 0 at 10 and
           // row 24 at 34. A key present in both sources appears twice.
           contents[j+getMessages().length][0] = getResources()[j][0];
           contents[j+getMessages().length][1] = getResources()[j][1];
        }
     }
     // The cached array itself is returned, so callers share it.
     return contents; 
     }
  }  
  
  /**
   * Static; returns the field itself rather than a copy.
   */
  public static Object[][] getResources()
  {
    return resources;
  }
}
