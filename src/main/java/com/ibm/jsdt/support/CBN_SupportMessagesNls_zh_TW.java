/*
 * Supplies the zh_TW locale variant of a ListResourceBundle as one fixed table of key and text
 * pairs. Each text is Unicode-escaped, usually begins with a message ID, and may carry {0} or {1}
 * placeholders for MessageFormat-style substitution. getContents hands the table to the
 * ResourceBundle machinery, which builds its key lookup from it. The static getMessages returns
 * the very same array, so the rows can be read without an instance. Nothing is computed or cached
 * here, and both methods return the one static array.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * When the class is loaded through ResourceBundle.getBundle, the _zh_TW suffix of its name is what
 * makes it answer for that locale. A key not found here is then looked up in the parent bundles of
 * the same base name.
 */
public class CBN_SupportMessagesNls_zh_TW extends ListResourceBundle {
    /**
     * A constant notice string kept in the class. Neither getContents nor getMessages returns it,
     * so it never shows up among the bundle's keys.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2002, 2007. ";

    /**
     * Each row is a pair of key and text, and keys are matched exactly as written, including the
     * spaces in keys such as "Need Service Pack" and "IE6 not installed". Callers must pass those
     * keys verbatim. Placeholders are numbered per message: "Install_Conflict" and
     * "File_Copy_Success" take {0} and {1}, many take only {0}, and some take none. The two
     * LOG_FILE_APPEND rows embed newlines to frame a log file name in a banner. RETURN_VALUE ends
     * in "= " with no placeholder, so whatever follows it must be appended by the caller.
     */
    static final Object[][] messages = {
        { "Install_Succeeded",          "IRU03031: {0} \u7684\u90E8\u7F72\u9806\u5229\u5B8C\u6210\u3002"},
        { "Install_InProgress",         "IRU03032: {0} \u7684\u90E8\u7F72\u9032\u884C\u4E2D\u3002"},
        { "Install_Failed",             "IRU03033: {0} \u7684\u90E8\u7F72\u5931\u6557\u3002"},
        { "Already_Installed",          "IRU03034: {0} \u5DF2\u5B89\u88DD\u5728\u76EE\u6A19\u96FB\u8166\u4E0A\u3002"},
        { "Missing_Prerequisite",       "IRU03035: \u76EE\u6A19\u96FB\u8166\u4E0A\u672A\u5B89\u88DD\u5FC5\u5099\u8EDF\u9AD4 {0}\u3002"},
        { "Port_Unavailable",           "IRU03036: \u5FC5\u8981\u7684 {0} \u57E0\u7121\u6CD5\u4F7F\u7528\u3002"},
        { "File_Read_Failed",           "IRU03037: \u90E8\u7F72\u7A0B\u5F0F\u7121\u6CD5\u8B80\u53D6 {0} \u6A94\u3002"},
        { "File_Update_Failed",         "IRU03038: \u90E8\u7F72\u7A0B\u5F0F\u7121\u6CD5\u66F4\u65B0 {0} \u6A94\u3002"},
        { "Group_User_Create_Failed",   "IRU03039: \u90E8\u7F72\u7A0B\u5F0F\u7121\u6CD5\u5EFA\u7ACB\u4F7F\u7528\u8005\u6216\u7FA4\u7D44\u3002"},
        { "Not_Enough_Space",           "IRU03040: {0} \u4E0A\u6C92\u6709\u8DB3\u5920\u7684\u53EF\u7528\u78C1\u789F\u7A7A\u9593\u9032\u884C\u5B89\u88DD\u3002"},
        { "Invalid_Path",               "IRU03041: \u90E8\u7F72\u7A0B\u5F0F\u7121\u6CD5\u5BEB\u5165\u8DEF\u5F91 {0}\u3002"},
        { "Install_Conflict",           "IRU03042: \u7121\u6CD5\u5B89\u88DD {0}\uFF0C\u56E0\u70BA\u5DF2\u7D93\u5B89\u88DD {1}\u3002"},
        { "Need Service Pack",          "IRU03043: {0} \u9700\u8981 Windows NT Service Pack {1} \u6216\u66F4\u65B0\u7248\u3002"},
        { "Svc_Pack_Number",            "IRU03044: Windows NT Service Pack \u662F {0}\u3002"},
        { "Cant_Get_SvcPk",             "IRU03045: \u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u53D6\u5F97 Windows NT Service Pack \u865F\u78BC\u3002"},
        { "Not_Installed",              "IRU03046: \u672A\u5B89\u88DD {0}\u3002"},
        { "Svc_Pack_Number_2k",         "IRU03047: Windows 2000 Service Pack \u662F {0}\u3002"},
        { "Need_Service_Pack_2k",       "IRU03048: {0} \u9700\u8981 Windows 2000 Service Pack {1} \u6216\u66F4\u65B0\u7248\u3002"},
        { "Cant_Get_SvcPk_2k",          "IRU03049: \u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u53D6\u5F97 Windows 2000 Service Pack \u865F\u78BC\u3002"},
        { "File_Update_Success",        "IRU03050: \u9806\u5229\u66F4\u65B0 {0} \u6A94\u3002"},
        { "UserID_Password_Success",    "IRU03051: \u5DF2\u9806\u5229\u5EFA\u7ACB\u6307\u5B9A\u7684\u4F7F\u7528\u8005 ID {0} \u548C\u5BC6\u78BC\u3002"},
        { "UserID_Password_exist",      "IRU03052: \u76EE\u6A19\u96FB\u8166\u4E0A\u5DF2\u5B58\u5728\u6307\u5B9A\u7684\u4F7F\u7528\u8005 ID {0} \u548C\u5BC6\u78BC\u3002"},
        { "File_Copy_Success",          "IRU03053: {0} \u6A94\u6848\u5DF2\u9806\u5229\u8907\u88FD\u5230 {1} \u4F4D\u7F6E\u3002"},
        { "File_Copy_Failed",           "IRU03054: {0} \u6A94\u6848\u7121\u6CD5\u8907\u88FD\u5230 {1} \u4F4D\u7F6E\u3002"},
        { "Incorrect Invocation",       "IRU03055: \u4E0D\u6B63\u78BA\u7684\u547C\u53EB\u3002"},
        { "Invalid User Password",      "IRU03056: \u4F7F\u7528\u8005 {0} \u7684\u5BC6\u78BC\u7121\u6548\u3002"},
        { "IE6 not installed",          "IRU03058: \u672A\u5B89\u88DD Internet Explorer 6.0\u3002"},
        { "REQUIRED_VERSION_PRODUCT",   "IRU03059: \u6700\u5C11\u9700\u8981 {0} \u7248\u672C {1}\u3002"},
        { "BACK_LEVEL_JSDT",            "IRU03800: \u65B9\u6CD5 {0} \u7121\u6CD5\u7528\u65BC\u898F\u683C-\u7248\u672C {1}\u3002"},
        { "BACK_LEVEL_DEPLOYER",        "IRU03801: \u65B9\u6CD5 {0} \u7121\u6CD5\u7528\u65BC\u73FE\u884C\u90E8\u7F72\u7CBE\u9748\u7684\u898F\u683C-\u7248\u672C\u3002\u70BA\u4E86\u78BA\u4FDD\u80FD\u5920\u9806\u5229\u5B8C\u6210\uFF0C\u8ACB\u4F7F\u7528\u542B\u6709 {1} \u6216\u66F4\u65B0\u7248\u4E4B\u898F\u683C\u7248\u672C\u7684\u90E8\u7F72\u7CBE\u9748\u3002"},
        { "LOG_FILE_APPEND_BEGIN",        "\n******************************************************************************************************\n" +
                                        "*** IRU03802: \u65E5\u8A8C\u6A94 {0} \u7684\u958B\u982D\n" +
                                        "******************************************************************************************************\n"},
        { "LOG_FILE_APPEND_END",        "\n******************************************************************************************************\n" +
                                        "*** IRU03803: \u65E5\u8A8C\u6A94 {0} \u7684\u7D50\u5C3E\n" +
                                        "******************************************************************************************************"},
        { "Instance_Exists",            "CBN01000: \u8981\u6C42\u7684 DB2 \u5BE6\u4F8B\u540D\u7A31 {0} \u5DF2\u5B58\u5728\u3002"},
        { "New_Inst_Name",              "CBN01001: \u6307\u5B9A DB2 \u5BE6\u4F8B\u7684\u65B0\u4F7F\u7528\u8005\u540D\u7A31\uFF0C\u7136\u5F8C\u91CD\u8A66\u5B89\u88DD\u3002"},
        { "WebSphere failure",          "CBN01100: IBM WebSphere Application Server \u672A\u9806\u5229\u5B89\u88DD\u3002"},
        { "WAS Fixpack complete",       "CBN01101: WebSphere Fixpack 4 \u5B89\u88DD\u5B8C\u6210\u3002"},
        { "Upgrading WAS",              "CBN01102: \u6B63\u5728\u5347\u7D1A WebSphere Application Server..."},
        { "Copying JDK files",          "CBN01103: \u6B63\u5728\u8907\u88FD JDK \u6A94\u6848\u5230\u5347\u7D1A\u4F4D\u7F6E..."},
        { "Upgrading JDK",              "CBN01104: \u6B63\u5728\u5347\u7D1A JDK..."},
        { "Copying upgraded JDK Files", "CBN01105: \u6B63\u5728\u8907\u88FD\u5347\u7D1A\u7684 JDK \u6A94\u6848..."},
        { "Cleaning up JDK",            "CBN01106: \u6B63\u5728\u6E05\u9664 JDK \u5347\u7D1A\u6A94\u6848..."},
        { "IHS_not_installed",          "CBN01107: \u672A\u5B89\u88DD IBM HTTP Server 1.3.12\u3002"},
        { "Installing servlet files",   "CBN01108: \u6B63\u5728\u5B89\u88DD Servlet \u6A94\u6848\u5230 {0}\u3002"},
        { "Upgrading_JDBC_driver",      "CBN01200: \u6B63\u5728\u5347\u7D1A DB2 JDBC \u9A45\u52D5\u7A0B\u5F0F..."},
        { "Installing_WAS_fixpack",     "CBN01201: \u6B63\u5728\u5957\u7528 WebSphere Application Server Advanced Edition 4.0 Fixpack 2..."},
        { "WAS_fixpack_failure",        "CBN01202: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 \u672A\u9806\u5229\u5B89\u88DD\u3002"},
        { "Upgrading_IHS",              "CBN01203: \u6B63\u5728\u5347\u7D1A IHS..."},
        { "Installing_GSKIT",           "CBN01204: \u6B63\u5728\u5B89\u88DD GSKIT..."},
        { "Installing_Connector_Arch",  "CBN01205: \u6B63\u5728\u5B89\u88DD Connector Architecture for WAS 4.0.2 ..."},
        { "WAS_402_Fixpack_complete",   "CBN01206: WebSphere Fixpack 4 \u5B89\u88DD\u5B8C\u6210\u3002"},
        { "Starting App Server",        "CBN01300: \u6B63\u5728\u555F\u52D5 {0} \u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u3002"},
        { "Starting Enterprise App",    "CBN01301: \u6B63\u5728\u555F\u52D5 {0} \u4F01\u696D\u61C9\u7528\u7A0B\u5F0F\u3002"},
        { "INSTALL_TPWS_END_POINT",     "CBN01400: \u8B8A\u66F4 Install Touch Point Web \u670D\u52D9\u7AEF\u9EDE\u70BA {0}\u3002"},
        { "INVOKING_PROXY",             "CBN01401: \u6B63\u5728\u555F\u52D5 Install Touch Point Web \u670D\u52D9 Proxy\u3002"},
        { "STATUS_RETURNED",            "CBN01402: Install Touch Point Web \u670D\u52D9\u50B3\u56DE\u4E0B\u5217\u72C0\u614B\uFF1A{0}\u3002"},
        { "INSTALL_TPWS_SUCCESSFUL",    "CBN01403: Install Touch Point Web \u670D\u52D9\u9806\u5229\u5B8C\u6210\u3002"},
        { "INSTALL_TPWS_FAILED",        "CBN01404: Install Touch Point Web \u670D\u52D9\u5931\u6557\uFF0C\u767C\u751F\u4E0B\u5217\u7570\u5E38\u72C0\u6CC1\uFF1A{0}\u3002"},
        { "JARNAME_NOT_SPECIFIED",      "CBN01405: \u61C9\u7528\u7A0B\u5F0F Wrapper \u7A0B\u5F0F\u4E2D\u672A\u6307\u5B9A JAR \u6A94\u540D\u7A31\u3002"},
        { "COMMAND_INVOKED",            "IRU10000: \u5DF2\u767C\u51FA\u4E0B\u5217\u6307\u4EE4\uFF1A{0}"},
        { "LOG_FILE_NOT_FOUND",         "IRU10032: \u627E\u4E0D\u5230\u65E5\u8A8C\u6A94 {0}"},
        { "FILE_NOT_FOUND",             "IRU10036: \u627E\u4E0D\u5230 {0} \u6A94"},
        { "DIRECTORY_NOT_FOUND",        "IRU10037: \u627E\u4E0D\u5230\u76EE\u9304 {0}"},
        { "EXCEPTION",                  "IRU03805: \u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002\n \u7570\u5E38\u72C0\u6CC1\u70BA\uFF1A{0}"},
        { "COMMAND_BUILT",              "IRU03806: \u5DF2\u70BA {0} \u5EFA\u7F6E\u6307\u4EE4"},
        { "COMMAND_OUTPUT",             "IRU03807: \u6307\u4EE4\u7522\u751F\u4E0B\u5217\u8F38\u51FA\uFF1A{0}"},
        { "COMMAND_RETURN_CODE",        "IRU03808: \u7A0B\u5E8F\u50B3\u56DE RC\uFF1A{0}"},
        { "WAS_NON_EXPRESS_VERSION",    "IRU03809: \u5728\u96FB\u8166\u4E0A\u5075\u6E2C\u5230\u53E6\u4E00\u9805 WebSphere Application Server \u7522\u54C1\u3002"},
        { "READ_FILE_ERROR",            "IRU03810: \u8B80\u53D6 {0} \u6A94\u6642\u767C\u751F\u932F\u8AA4\uFF0C\n {1}\u3002"},
        { "WAS_PARTIAL_INSTALLATION",   "IRU03811: WebSphere Application Server - Express {0} \u53EA\u9806\u5229\u5B89\u88DD\u4E00\u90E8\u5206\uFF1A\u5B89\u88DD\u5DF2\u5B8C\u6210\uFF0C\u4F46\u4E26\u672A\u6B63\u78BA\u914D\u7F6E\u6240\u6709\u6A94\u6848\u3002\u5982\u9700\u8A73\u7D30\u8CC7\u6599\uFF0C\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\u3002"},
        { "RETURN_VALUE",               "IRU03812: \u56DE\u8986\u503C = "},
    };



    // end of messages




  //==========================================
  // METHODS
  //==========================================

  /**
   *  Public method used to get string contents
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table itself, so every instance and every caller shares one array.
    // ListResourceBundle reads the pairs from it to build its key map. For that reason each row
    // must keep exactly two elements, with a String key first and its text second.
    return messages;
  }

  /**
   *  Returns the message table.
   */
  public static Object[][] getMessages() {
    // Because it is static and returns the field directly, every call yields the same array object
    // that getContents exposes. Being static, it is hidden rather than overridden by a same-named
    // static method in a subclass. A call therefore runs the version of the class named at compile
    // time.
    return messages;
  }

}
