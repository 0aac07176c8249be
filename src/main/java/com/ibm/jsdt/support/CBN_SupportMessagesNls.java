/*
 * Supplies the English texts for deployment and support messages as a
 * java.util.ListResourceBundle. One static two-column array maps each lookup key to a message
 * string. Each string starts with an IRU or CBN code and may carry numbered placeholders such as
 * {0} and {1}. ResourceBundle reads the array through getContents, and getMessages hands the same
 * array to callers that want the raw pairs. A sibling class with a _de suffix supplies the same
 * keys in German, and this class serves as the fallback parent for it.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * Message list resource bundle.
 */
public class CBN_SupportMessagesNls extends ListResourceBundle
{

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * Each row is a {key, text} pair in the form ListResourceBundle expects: column 0 is the
     * String key passed to getString, and column 1 is the value returned. Keys are matched
     * exactly, so callers must reproduce the spaces and mixed case in keys such as "Need Service
     * Pack" or "IE6 not installed". A null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its lookup table. For example, formatting the
     * two-placeholder "Install_Conflict" text with java.text.MessageFormat and the arguments A and
     * B gives "IRU03042: A could not be installed because B is already installed." The final
     * modifier fixes only the array reference; the rows themselves stay writable. Package-private
     * access lets other classes in com.ibm.jsdt.support read the array directly.
     */
    static final Object[][] messages = {
        {"Install_Succeeded", "IRU03031: Deployment successful for {0}."},
        {"Install_InProgress", "IRU03032: Deployment in progress for {0}."},
        {"Install_Failed", "IRU03033: Deployment failed for {0}."},
        {"Already_Installed", "IRU03034: {0} is already installed on the target computer."},
        {"Missing_Prerequisite", "IRU03035: The prerequisite {0} is not installed on the target computer."},
        {"Port_Unavailable", "IRU03036: The required port {0} is not available."},
        {"File_Read_Failed", "IRU03037: The Deployer could not read file {0}."},
        {"File_Update_Failed", "IRU03038: The Deployer could not update file {0}."},
        {"Group_User_Create_Failed", "IRU03039: The Deployer could not create the user or group."},
        {"Not_Enough_Space", "IRU03040: There is not enough free disk space available on {0} for installation."},
        {"Invalid_Path", "IRU03041: The Deployer cannot write to path {0}."},
        {"Install_Conflict", "IRU03042: {0} could not be installed because {1} is already installed."},
        {"Need Service Pack", "IRU03043: {0} requires Windows NT Service Pack {1} or higher."},
        {"Svc_Pack_Number", "IRU03044: The Windows NT Service Pack is {0}."},
        {"Cant_Get_SvcPk", "IRU03045: The installer was not able to obtain the Windows NT Service Pack number."},
        {"Not_Installed", "IRU03046: {0} is not installed."},
        {"Svc_Pack_Number_2k", "IRU03047: The Windows 2000 Service Pack is {0}."},
        {"Need_Service_Pack_2k", "IRU03048: {0} requires Windows 2000 Service Pack {1} or higher."},
        {"Cant_Get_SvcPk_2k", "IRU03049: The installer was not able to obtain the Windows 2000 Service Pack number."},
        {"File_Update_Success", "IRU03050: Successfully updated file {0}."},
        {"UserID_Password_Success", "IRU03051: The specified user ID {0} and password were created successfully."},
        {"UserID_Password_exist", "IRU03052: The specified user ID {0} and password already exist on the target computer."},
        {"File_Copy_Success", "IRU03053: The {0} file was successfully copied to the {1} location."},
        {"File_Copy_Failed", "IRU03054: The {0} file could not be copied to the {1} location."},
        {"Incorrect Invocation", "IRU03055: Incorrect invocation."},
        {"Invalid User Password", "IRU03056: The password for user {0} is not valid."},
        {"IE6 not installed", "IRU03058: Internet Explorer 6.0 is not installed."},
        {"REQUIRED_VERSION_PRODUCT", "IRU03059: A minimum of {0} version {1} is required."},

        {"BACK_LEVEL_JSDT", "IRU03800: The method {0} is not available with Specification-Version {1}."},
        {"BACK_LEVEL_DEPLOYER", "IRU03801: The method {0} is not available with the current Deployment wizard Specification-version. To ensure success use a Deployment wizard with a Specification-version of {1} or later."},
        {"LOG_FILE_APPEND_BEGIN", "\n" +
                                  "******************************************************************************************************\n" +
                                  "*** IRU03802: Start of log file {0}\n" +
                                  "******************************************************************************************************\n"

        },
        {"LOG_FILE_APPEND_END", "\n" +
                                "******************************************************************************************************\n" +
                                "*** IRU03803: End of log file {0}\n" +
                                "******************************************************************************************************"

        },
        {"Instance_Exists", "CBN01000: The requested DB2 instance name {0} already exists."},
        {"New_Inst_Name", "CBN01001: Specify a new user name for the DB2 instance and try the installation again."},

//WAS messages
        {"WebSphere failure", "CBN01100: IBM WebSphere Application Server did not install successfully."},
        {"WAS Fixpack complete", "CBN01101: WebSphere Fixpack 4 installation complete."},
        {"Upgrading WAS", "CBN01102: Upgrading WebSphere Application Server..."},
        {"Copying JDK files", "CBN01103: Copying JDK files to upgrade location..."},
        {"Upgrading JDK", "CBN01104: Upgrading JDK..."},
        {"Copying upgraded JDK Files", "CBN01105: Copying upgraded JDK files..."},
        {"Cleaning up JDK", "CBN01106: Cleaning up JDK upgrade files..."},
        {"IHS_not_installed", "CBN01107: IBM HTTP Server 1.3.12 is not installed."},
        {"Installing servlet files", "CBN01108: Installing servlet files to {0}."},
        {"Upgrading_JDBC_driver", "CBN01200: Upgrading DB2 JDBC driver..."},
        {"Installing_WAS_fixpack", "CBN01201: Applying WebSphere Application Server Advanced Edition 4.0 Fixpack 2..."},
        {"WAS_fixpack_failure", "CBN01202: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 did not install successfully."},
        {"Upgrading_IHS", "CBN01203: Upgrading IHS..."},
        {"Installing_GSKIT", "CBN01204: Installing GSKIT..."},
        {"Installing_Connector_Arch", "CBN01205: Installing Connector Architecture for WAS 4.0.2 ..."},
        {"WAS_402_Fixpack_complete", "CBN01206: WebSphere Fixpack 4 installation complete."},
        {"Starting App Server", "CBN01300: Starting the {0} Application Server."},
        {"Starting Enterprise App", "CBN01301: Starting the {0} Enterprise Application."},
        {"INSTALL_TPWS_END_POINT", "CBN01400: Changing the Install Touch Point Web Service end point to {0}. "},
        {"INVOKING_PROXY", "CBN01401: The Install Touch Point Web Service Proxy is starting."},
        {"STATUS_RETURNED", "CBN01402: The Install Touch Point Web Service returned the following status: {0}."},
        {"INSTALL_TPWS_SUCCESSFUL", "CBN01403: The Install Touch Point Web Service was successful."},
        {"INSTALL_TPWS_FAILED", "CBN01404: The Install Touch Point Web Service failed with the following exception: {0}."},
        {"JARNAME_NOT_SPECIFIED", "CBN01405: The jar file name was not specified in the application wrapper."},

        {"COMMAND_INVOKED", "IRU10000: The following command was issued: {0}"},
        {"LOG_FILE_NOT_FOUND", "IRU10032: Log file {0} not found"},
        {"FILE_NOT_FOUND", "IRU10036: File {0} not found"},
        {"DIRECTORY_NOT_FOUND", "IRU10037: Directory {0} not found"},
        {"EXCEPTION", "IRU03805: An exception occurred.\n Exception: {0}"},
        {"COMMAND_BUILT", "IRU03806: The command is built for {0}"},
        {"COMMAND_OUTPUT", "IRU03807: The command generated the following output:  {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: Process Returned RC: {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: Another WebSphere Application Server product has been detected on the computer."},
        {"READ_FILE_ERROR", "IRU03810: Error reading file {0} \n {1}."},

        {"WAS_PARTIAL_INSTALLATION", "IRU03811: The WebSphere Application Server - Express {0} installation is partially successful: the installation completed, but not all the files are configured correctly. Check the log file for more detail."},
        {"RETURN_VALUE", "IRU03812: Return Value = "}

    };

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this when it builds its key lookup table for an instance.
		// Because this returns the static array, every instance of this bundle draws on the same
		// rows. Any key missing from the array leads getString to throw MissingResourceException,
		// since this base bundle has no parent to fall back on.
		return messages;
	}

	/**
	 * Gives callers the raw key/text pairs without going through ResourceBundle lookup, for
	 * example to walk or list every message. This method needs no bundle instance, because it is
	 * static. It returns the same array object that getContents returns, not a copy, so writing
	 * into a row changes the data seen through both methods.
	 */
	public static Object[][] getMessages() {
		return messages;
	}

}
