/*
 * Supplies one locale's message table for the support package as a standard Java resource bundle.
 * The table maps fixed string keys to message texts, most of which start with an IRU or CBN
 * message identifier and carry numbered placeholders such as {0} and {1}. Code can reach the table
 * in two ways: through the ResourceBundle API, which calls getContents and looks keys up itself,
 * or directly through the static getMessages. No state other than the one static array is
 * involved, and neither path fills in the placeholders.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * Under the usual resource bundle naming rule, the _zh suffix lets ResourceBundle.getBundle return
 * this class for a Chinese locale under the base name CBN_SupportMessagesNls. The inherited
 * ListResourceBundle behaviour does the key lookup and falls back to a parent bundle when a key is
 * missing here.
 */
public class CBN_SupportMessagesNls_zh extends ListResourceBundle {

  /**
   * Holds a notice string only; it is not one of the key and value pairs, so bundle lookups never
   * see it.
   */
  private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

  /**
   * Each row is a two-element pair of key, then message. Keys are matched exactly and are
   * case-sensitive, so spaced keys such as "Need Service Pack" or "IE6 not installed" must be
   * passed with those spaces. The key and the value in each pair must both be non-null, or
   * ListResourceBundle fails while building its lookup. Placeholder order in the text need not
   * match argument order: Install_Conflict puts {1} before {0}, yet argument 0 still goes to {0}.
   * The two LOG_FILE_APPEND entries are joined from constant pieces into multi-line banners, and
   * RETURN_VALUE has no placeholder and ends in "= ", so the caller appends the value.
   */
  static final Object[][] messages = {
                  { "Install_Succeeded" , "IRU03031: {0} \u90e8\u7f72\u6210\u529f\u3002" },
                  { "Install_InProgress" , "IRU03032: \u6b63\u5728\u90e8\u7f72 {0}\u3002" },
                  { "Install_Failed" , "IRU03033: {0} \u90e8\u7f72\u5931\u8d25\u3002" },
                  { "Already_Installed" , "IRU03034: {0} \u5df2\u5b89\u88c5\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u3002" },
                  { "Missing_Prerequisite" , "IRU03035: \u5fc5\u5907\u8f6f\u4ef6 {0} \u672a\u5b89\u88c5\u5728\u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u3002" },
                  { "Port_Unavailable" , "IRU03036: \u5fc5\u9700\u7684\u7aef\u53e3 {0} \u4e0d\u53ef\u7528\u3002" },
                  { "File_Read_Failed" , "IRU03037: \u90e8\u7f72\u7a0b\u5e8f\u65e0\u6cd5\u8bfb\u53d6\u6587\u4ef6 {0}\u3002" },
                  { "File_Update_Failed" , "IRU03038: \u90e8\u7f72\u7a0b\u5e8f\u65e0\u6cd5\u66f4\u65b0\u6587\u4ef6 {0}\u3002" },
                  { "Group_User_Create_Failed" , "IRU03039: \u90e8\u7f72\u7a0b\u5e8f\u65e0\u6cd5\u521b\u5efa\u7528\u6237\u6216\u7ec4\u3002" },
                  { "Not_Enough_Space" , "IRU03040: {0} \u4e0a\u6ca1\u6709\u8db3\u591f\u7684\u53ef\u7528\u78c1\u76d8\u7a7a\u95f4\u7528\u4e8e\u5b89\u88c5\u3002" },
                  { "Invalid_Path" , "IRU03041: \u90e8\u7f72\u7a0b\u5e8f\u65e0\u6cd5\u5199\u5230\u8def\u5f84 {0}\u3002" },
                  { "Install_Conflict" , "IRU03042: \u56e0\u4e3a\u5df2\u5b89\u88c5 {1}\uff0c\u6240\u4ee5\u65e0\u6cd5\u5b89\u88c5 {0}\u3002" },
                  { "Need Service Pack" , "IRU03043: {0} \u9700\u8981 Windows NT Service Pack {1} \u6216\u66f4\u9ad8\u7248\u672c\u3002" },
                  { "Svc_Pack_Number" , "IRU03044: Windows NT Service Pack \u662f {0}\u3002" },
                  { "Cant_Get_SvcPk" , "IRU03045: \u5b89\u88c5\u7a0b\u5e8f\u65e0\u6cd5\u83b7\u53d6 Windows NT Service Pack \u53f7\u3002" },
                  { "Not_Installed" , "IRU03046: {0} \u672a\u5b89\u88c5\u3002" },
                  { "Svc_Pack_Number_2k" , "IRU03047: Windows 2000 Service Pack \u662f {0}\u3002" },
                  { "Need_Service_Pack_2k" , "IRU03048: {0} \u9700\u8981 Windows 2000 Service Pack {1} \u6216\u66f4\u9ad8\u7248\u672c\u3002" },
                  { "Cant_Get_SvcPk_2k" , "IRU03049: \u5b89\u88c5\u7a0b\u5e8f\u65e0\u6cd5\u83b7\u53d6 Windows 2000 Service Pack \u53f7\u3002" },
                  { "File_Update_Success" , "IRU03050: \u6587\u4ef6 {0} \u66f4\u65b0\u6210\u529f\u3002" },
                  { "UserID_Password_Success" , "IRU03051: \u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6 {0} \u548c\u5bc6\u7801\u521b\u5efa\u6210\u529f\u3002" },
                  { "UserID_Password_exist" , "IRU03052: \u76ee\u6807\u8ba1\u7b97\u673a\u4e0a\u5df2\u5b58\u5728\u6307\u5b9a\u7684\u7528\u6237\u6807\u8bc6 {0} \u548c\u5bc6\u7801\u3002" },
                  { "File_Copy_Success" , "IRU03053: \u5df2\u6210\u529f\u5730\u5c06 {0} \u6587\u4ef6\u590d\u5236\u5230 {1} \u4f4d\u7f6e\u3002" },
                  { "File_Copy_Failed" , "IRU03054: \u65e0\u6cd5\u5c06 {0} \u6587\u4ef6\u590d\u5236\u5230 {1} \u4f4d\u7f6e\u3002" },
                  { "Incorrect Invocation" , "IRU03055: \u4e0d\u6b63\u786e\u7684\u8c03\u7528\u3002" },
                  { "Invalid User Password" , "IRU03056: \u7528\u6237 {0} \u7684\u5bc6\u7801\u65e0\u6548\u3002" },
                  { "IE6 not installed" , "IRU03058: \u672a\u5b89\u88c5 Internet Explorer 6.0\u3002" },
                  { "REQUIRED_VERSION_PRODUCT" , "IRU03059: \u81f3\u5c11 {0} V{1}\u3002"},



                  { "BACK_LEVEL_JSDT" , "IRU03800: \u65b9\u6cd5 {0} \u672a\u5728\u89c4\u8303\u7248\u672c {1} \u4e2d\u63d0\u4f9b\u3002"},
                  { "BACK_LEVEL_DEPLOYER" , "IRU03801: \u65b9\u6cd5 {0} \u672a\u5728\u6700\u65b0\u7684\u90e8\u7f72\u5411\u5bfc\u89c4\u8303\u7248\u672c\u4e2d\u63d0\u4f9b\u3002\u8981\u786e\u4fdd\u6210\u529f\uff0c\u8bf7\u4f7f\u7528\u89c4\u8303\u7248\u672c {1} \u6216\u66f4\u65b0\u7248\u672c\u7684\u90e8\u7f72\u5411\u5bfc\u3002"},
                  { "LOG_FILE_APPEND_BEGIN" ,
                    "\n******************************************************************************************************\n" +
                    "*** IRU03802: \u65e5\u5fd7\u6587\u4ef6 {0} \u5f00\u59cb\n"+
                    "******************************************************************************************************\n"
                  },
                  { "LOG_FILE_APPEND_END" ,
                    "\n******************************************************************************************************\n" +
                    "*** IRU03803: \u65e5\u5fd7\u6587\u4ef6 {0} \u7ed3\u675f\n"+
                    "******************************************************************************************************"
                  },


                 { "Instance_Exists" , "CBN01000: \u6240\u8bf7\u6c42\u7684 DB2 \u5b9e\u4f8b\u540d {0} \u5df2\u5b58\u5728\u3002" },
                 { "New_Inst_Name" , "CBN01001: \u4e3a DB2 \u5b9e\u4f8b\u6307\u5b9a\u65b0\u7684\u7528\u6237\u540d\u5e76\u91cd\u8bd5\u5b89\u88c5\u3002" },
                 { "WebSphere failure" , "CBN01100: IBM WebSphere Application Server \u672a\u6210\u529f\u5b89\u88c5\u3002" },
                 { "WAS Fixpack complete" , "CBN01101: WebSphere \u4fee\u8ba2\u5305 4 \u5b89\u88c5\u5b8c\u6210\u3002" },
                 { "Upgrading WAS" , "CBN01102: \u6b63\u5728\u5347\u7ea7 WebSphere Application Server..." },
                 { "Copying JDK files" , "CBN01103: \u6b63\u5728\u5c06 JDK \u6587\u4ef6\u590d\u5236\u5230\u5347\u7ea7\u4f4d\u7f6e..." },
                 { "Upgrading JDK" , "CBN01104: \u6b63\u5728\u5347\u7ea7 JDK..." },
                 { "Copying upgraded JDK Files" , "CBN01105: \u6b63\u5728\u590d\u5236\u5df2\u5347\u7ea7\u7684 JDK \u6587\u4ef6..." },
                 { "Cleaning up JDK" , "CBN01106: \u6b63\u5728\u6e05\u9664 JDK \u5347\u7ea7\u6587\u4ef6..." },
                 { "IHS_not_installed" , "CBN01107: IBM HTTP Server 1.3.12 \u672a\u5b89\u88c5\u3002" },
                 { "Installing servlet files" , "CBN01108: \u6b63\u5728\u5c06 servlet \u6587\u4ef6\u5b89\u88c5\u5230 {0}\u3002" },
                 { "Upgrading_JDBC_driver" , "CBN01200: \u6b63\u5728\u5347\u7ea7 DB2 JDBC \u9a71\u52a8\u7a0b\u5e8f..." },
                 { "Installing_WAS_fixpack" , "CBN01201: \u6b63\u5728\u5e94\u7528 WebSphere Application Server Advanced Edition 4.0 \u4fee\u8ba2\u5305 2..." },
                 { "WAS_fixpack_failure" , "CBN01202: WebSphere Application Server Advanced Edition 4.0 \u4fee\u8ba2\u5305 2 \u672a\u6210\u529f\u5b89\u88c5\u3002" },
                 { "Upgrading_IHS" , "CBN01203: \u6b63\u5728\u5347\u7ea7 IHS..." },
                 { "Installing_GSKIT" , "CBN01204: \u6b63\u5728\u5b89\u88c5 GSKIT..." },
                 { "Installing_Connector_Arch" , "CBN01205: \u6b63\u5728\u5b89\u88c5 WAS 4.0.2 \u7684\u8fde\u63a5\u5668\u4f53\u7cfb\u7ed3\u6784..." },
                 { "WAS_402_Fixpack_complete" , "CBN01206: WebSphere \u4fee\u8ba2\u5305 4 \u5b89\u88c5\u5b8c\u6210\u3002" },
                 { "Starting App Server" , "CBN01300: \u6b63\u5728\u542f\u52a8 {0} Application Server\u3002" },
                 { "Starting Enterprise App" , "CBN01301: \u6b63\u5728\u542f\u52a8 {0} \u4f01\u4e1a\u5e94\u7528\u7a0b\u5e8f\u3002" },



                 { "INSTALL_TPWS_END_POINT" , "CBN01400: \u6b63\u5728\u5c06\u201c\u5b89\u88c5\u63a5\u89e6\u70b9\u201dWeb Service \u7aef\u70b9\u66f4\u6539\u4e3a {0}\u3002"},
                 { "INVOKING_PROXY" , "CBN01401: \u6b63\u5728\u542f\u52a8\u201c\u5b89\u88c5\u63a5\u89e6\u70b9\u201dWeb Service \u4ee3\u7406\u3002"},
                 { "STATUS_RETURNED" , "CBN01402: \u201c\u5b89\u88c5\u63a5\u89e6\u70b9\u201dWeb Service \u8fd4\u56de\u4e0b\u5217\u72b6\u6001\uff1a{0}\u3002"},
                 { "INSTALL_TPWS_SUCCESSFUL" , "CBN01403: \u201c\u5b89\u88c5\u63a5\u89e6\u70b9\u201dWeb Service \u6210\u529f\u3002"},
                 { "INSTALL_TPWS_FAILED" , "CBN01404: \u7531\u4e8e\u4e0b\u5217\u5f02\u5e38\u5bfc\u81f4\u201c\u5b89\u88c5\u63a5\u89e6\u70b9\u201dWeb Service \u5931\u8d25\uff1a{0}\u3002"},
                 { "JARNAME_NOT_SPECIFIED" , "CBN01405: \u672a\u5728\u5e94\u7528\u7a0b\u5e8f\u5305\u4e2d\u6307\u5b9a jar \u6587\u4ef6\u540d\u3002"},

                 { "COMMAND_INVOKED" , "IRU10000: \u53d1\u51fa\u4ee5\u4e0b\u547d\u4ee4\uff1a{0}" },
                 { "LOG_FILE_NOT_FOUND" , "IRU10032: \u672a\u627e\u5230\u65e5\u5fd7\u6587\u4ef6 {0}" },
                 { "FILE_NOT_FOUND" , "IRU10036: \u672a\u627e\u5230\u6587\u4ef6 {0}" },
                 { "DIRECTORY_NOT_FOUND" , "IRU10037: \u672a\u627e\u5230\u76ee\u5f55 {0}" },



                 {"EXCEPTION" , "IRU03805: \u51fa\u73b0\u5f02\u5e38\u3002\n \u5f02\u5e38\uff1a{0}"},
                 {"COMMAND_BUILT", "IRU03806: \u8be5\u547d\u4ee4\u662f\u4e3a {0} \u6784\u5efa\u7684" },
                 {"COMMAND_OUTPUT" , "IRU03807: \u8be5\u547d\u4ee4\u751f\u6210\u4ee5\u4e0b\u8f93\u51fa\uff1a{0}"},
                 {"COMMAND_RETURN_CODE", "IRU03808: \u8fdb\u7a0b\u8fd4\u56de\u4e86 RC\uff1a{0}"},
                 {"WAS_NON_EXPRESS_VERSION", "IRU03809: \u5728\u8be5\u8ba1\u7b97\u673a\u4e0a\u68c0\u6d4b\u5230\u53e6\u4e00\u4e2a WebSphere Application Server \u4ea7\u54c1\u3002"},
                 {"READ_FILE_ERROR", "IRU03810: \u8bfb\u53d6\u6587\u4ef6 {0} \n {1} \u65f6\u51fa\u9519\u3002"},
                 {"WAS_PARTIAL_INSTALLATION", "IRU03811: WebSphere Application Server - Express {0} \u5b89\u88c5\u90e8\u5206\u6210\u529f\uff1a\u5b89\u88c5\u5df2\u5b8c\u6210\uff0c\u4f46\u5e76\u975e\u6240\u6709\u6587\u4ef6\u90fd\u6b63\u786e\u914d\u7f6e\u3002\u8bf7\u67e5\u770b\u65e5\u5fd7\u6587\u4ef6\u4ee5\u83b7\u53d6\u66f4\u591a\u7684\u8be6\u7ec6\u4fe1\u606f\u3002"},
                 { "RETURN_VALUE" , "IRU03812: \u8fd4\u56de\u503c = "}
  };  // end of object array


/**
 * ListResourceBundle calls this method when it first needs a key and builds its lookup map from
 * the pairs it returns. Each key must therefore appear only once in the table. Changing the array
 * after that first lookup does not change what getString returns from an already loaded bundle.
 */
@Override
public Object[][] getContents() {
  // Returns the shared static array itself rather than a fresh copy, so every bundle instance and
  // every caller of getMessages sees the same rows.
  return messages;
}

/**
 * Gives static access to the same key and message table without going through ResourceBundle. This
 * suits code that wants to walk all entries or read the raw texts, but it also skips locale
 * selection and parent fallback.
 */
public static Object[][] getMessages() {
  // The same array object that getContents returns, with its placeholders left unfilled; any
  // change made through this reference is seen by every other user of the table.
  return messages;
}

} // end class
