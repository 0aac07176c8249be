package com.ibm.jsdt.support.installedproduct;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.support.SupportBase;
import com.ibm.jsdt.support.SupportHelper;
import com.ibm.jsdt.support.SupportWindowsHelper;

/**
 * Represents one IHS installation. The instance methods read the SupportBase set through
 * setSupportBase, and they use its helper to check files and run commands.
 */
public class IHSInstalledProduct extends InstalledProduct {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Path for the DEFAULT profile, cached on first use by getHttpdConfFile().
     */
    private String httpdConFile;
    private String serviceName;
    private final String HTTP_SERVER = "HTTP_SERVER";
    private final String HTTP_ADMIN_SERVER = "HTTP_ADMIN_SERVER";

    /**
     * Constructor for the IHSInstalledProduct. 
     * 
     * Note: This constructor should not be used directly, as part of the InstalledProduct 
     * framework. Any classes extending InstalledProduct are instantiated through the static 
     * Factory methods of InstalledProduct. 
     * 
     * @param version IHS installation version
     * @param location IHS installation location
     * 
     */
    protected IHSInstalledProduct(String version, String location) {
        super(version, location);
    }

    /**
     * Method will provide access to the getInstalledProduct algorithm. 
     * The intent is for callers to call this static method directly, in 
     * order to use the Product's static Factory methods. 
     *
     * @param location String location of the product
     * @return IHSInstalledProduct the detected product on this host
     */
    public static IHSInstalledProduct getInstalledProduct(String location) {

        // The null base is passed straight through to the InstalledProduct factory.
        SupportBase callerBase = null;

        return getInstalledProduct(callerBase, location);
    }

    /**
     * Method will provide access to the getInstalledProduct algorithm. 
     * The intent is for callers to call this static method directly, in 
     * order to use the Product's static Factory methods. 
     * 
     * @param callerBase the calling Support Framework 
     * @param location String location of the product
     * @return IHSInstalledProduct the detected product on this host
     */
    public static IHSInstalledProduct getInstalledProduct(SupportBase callerBase, String location) {

        IHSInstalledProduct ihsInstalledProduct = 
            (IHSInstalledProduct)InstalledProduct.getInstalledProduct(new IHSProductDetector(), callerBase, location); 
        
        return ihsInstalledProduct;
    }

    /**
     * Method will provide access to the getInstalledProducts algorithm.
     * The intent is for callers to call this static method directly, in 
     * order to use the Product's static Factory methods. 
     * 
     * @return IHSInstalledProduct[] list of detected products on this host
     */
    public static IHSInstalledProduct[] getInstalledProducts() {

        SupportBase callerBase = null;

        return getInstalledProducts(callerBase);
    }

    /**
     * Method will provide access to the getInstalledProducts algorithm.
     * The intent is for callers to call this static method directly, in 
     * order to use the Product's static Factory methods. 
     *
     * @param callerBase the calling Support Framework
     * @return IHSInstalledProduct[] list of detected products on this host
     */
    public static IHSInstalledProduct[] getInstalledProducts(SupportBase callerBase) {

        IHSInstalledProduct[] ihsInstalledProducts = 
            (IHSInstalledProduct[])InstalledProduct.getInstalledProducts(new IHSProductDetector(), callerBase); 
        
        return ihsInstalledProducts;
    }

    /**
     * uncompresses the installconfig.log and trace.txt files if on linux 
     * 
     * @param callerBase the Support Framework
     * 
     * @return String[]  list of non compressed logs
     */
    public String[] getSecondaryIHSLogFiles(SupportBase callerBase) {

        String cmd1;
        String cmd2;

        // The same two paths are returned on every platform, whether or not the files exist. Only
        // Linux first decompresses the .gz copies.
        String installLogsDir = getInstalledLocation() + SupportBase.SLASH + "logs" + SupportBase.SLASH + "install";

        String installConfig = installLogsDir + SupportBase.SLASH + "installconfig.log";
        String traceLog = installLogsDir + SupportBase.SLASH + "trace.txt";

        if (callerBase.getHelper().isLinux()) {
            
            cmd1 = "gunzip " + installLogsDir + SupportBase.SLASH + "installconfig.log.gz";

            callerBase.setMessage(callerBase.getResourceString("COMMAND_INVOKED", cmd1));
            callerBase.getHelper().log(callerBase);

            // The gunzip result is not checked, so an absent .gz file leaves the returned path
            // pointing at a possibly missing file.
            callerBase.getHelper().invokeCommandLogOutput(cmd1);
            
            cmd2 = "gunzip " + installLogsDir + SupportBase.SLASH + "trace.txt.gz";

            callerBase.setMessage(callerBase.getResourceString("COMMAND_INVOKED", cmd2));
            callerBase.getHelper().log(callerBase);

            callerBase.getHelper().invokeCommandLogOutput(cmd2);
        }

        String[] logFileLists = { installConfig, traceLog };
        return logFileLists;
    }

    /**
     * This method will perform the actual replacement of the 
     * server name field in the httpd.conf file.
     * 
     * @param httpPort port of created httpd server
     * 
     * @return boolean true if replacement was made.
     */
    public boolean replaceServerNameFieldInHttpdConfFile(String httpPort) {

        //Strip quotes from the port, defaulting to 80 when nothing is left
        httpPort = httpPort.replace('"', ' ').trim();
        // For example, "\"8080\"" becomes "8080", and "\"\"" becomes "" and then "80". httpPort
        // must not be null.
        if (httpPort.equals("")) {
            httpPort = "80";
        }

        boolean returnCode = false;

        SupportBase base = getSupportBase();
        SupportHelper helper = base.getHelper();

        base.setFileName(getHttpdConfFile());
        // Only the commented placeholder line is replaced. A file where ServerName was already set
        // is left alone, and the method reports false.
        base.setFind("#ServerName new.host.name:80");
        base.setReplace("ServerName " + helper.getQualifiedHostName(base) + ":" + httpPort);

        // Success means the helper returned exactly 1.
        if (helper.fileSearchAndReplaceLine(base) == 1) {

            returnCode = true;
        }

        return returnCode;
    }

    /**
     * Obtains the name of the configuration file for this installation
     * for the default profile
     * 
     * @return String httpd config file for default profile
     */
    public String getHttpdConfFile() {

        // The first call fixes the path, so later changes to the location or profile are not
        // reflected.
        if (httpdConFile == null) {

            httpdConFile = getHttpdConfFile("DEFAULT");

        }

        return httpdConFile;
    }

    /**
     * Obtains the name of the configuration file for this installation,
     * which is located under the folder conf, or is a member of QATMHINSTC on OS/400
     * 
     * @param profileName
     *        String  the profile used for obtaining the file
     * 
     * @return path of httpd config file
     */
    public String getHttpdConfFile(String profileName) {

        SupportHelper helper = getSupportBase().getHelper();
        // On OS/400 each profile is a member of QATMHINSTC. Elsewhere profileName is ignored and
        // conf/httpd.conf is always returned.
        return helper.isOS400() ? "/QSYS.LIB/QUSRSYS.LIB/QATMHINSTC.FILE/" + profileName + ".MBR" : getInstalledLocation() + SupportBase.SLASH + "conf" + SupportBase.SLASH + "httpd.conf";
    }

    /**
     * Returns true if an instance of the IHS Server has been configured for this installation.
     * 
     * @return boolean
     */
    public boolean isHTTPServerConfigured() {

        SupportBase base = getSupportBase();
        SupportHelper helper = base.getHelper();

        boolean returnCode = false;

        base.setFileName(getHttpdConfFile());
        if (helper.fileExists(base)) {

            returnCode = true;

        }

        return returnCode;

    }

    /**
     * Returns true if an instance of the IHS Server has been configured for this installation.
     * 
     * @param profileName String
     * @return boolean
     */
    public boolean isHTTPServerConfigured(String profileName) {

        SupportBase base = getSupportBase();
        SupportHelper helper = base.getHelper();

        boolean returnCode = false;

        base.setFileName(getHttpdConfFile(profileName));
        if (helper.fileExists(base)) {

            returnCode = true;

        }

        return returnCode;

    }

    /**
     * Checks for the pid file of the given server type */
    private boolean checkServer(String type) {

        String filename;

        // Any type other than HTTP_SERVER is treated as the admin server.
        if (type.equals(HTTP_SERVER)) {
            filename = "httpd.pid";
        } else {
            filename = "admin.pid";
        }

        boolean returnCode = false;

        SupportBase supportBase = getSupportBase();
        SupportHelper helper = supportBase.getHelper();

        // On other platforms, including OS/400, this is always false. startServer then reports -1,
        // and stopServer reports 0 without acting.
        if (helper.isWindows() || helper.isLinux() || BeanUtils.isPowerLinux()) {

            // "Running" only means the pid file exists under logs, so a leftover pid file counts
            // as running.
            supportBase.setFileName(getInstalledLocation() + SupportBase.SLASH + "logs" + SupportBase.SLASH + filename);

            if (helper.fileExists(supportBase)) {

                returnCode = true;
            }
        }

        return returnCode;
    }

    /**
     * Check if there is a Process ID file for the server
     * @return boolean true if the pid file exists
     */
    public boolean isServerRunning() {
        return checkServer(HTTP_SERVER);
    }

    /**
     * Check if there is a Process ID file for the admin server
     * @return boolean true if the pid file exists
     */
    public boolean isAdminServerRunning() {
        return checkServer(HTTP_ADMIN_SERVER);
    }

    /**
     * Returns 0 only if the pid file exists once the command has run, otherwise -1.
     */
    private int startServer(String type) {

        SupportBase base = getSupportBase();
        SupportHelper helper = base.getHelper();

        int returnCode = -1;

        if (helper.isWindows()) {

            String start_command;

            if (type.equals(HTTP_SERVER)) {
                start_command = "Apache.exe -k start";
            } else {
                // Same command as the server start, but for the admin service named "IBM HTTP
                // Administration 6.1".
                start_command = "Apache.exe -w -n \"IBM HTTP Administration 6.1\" -k start";
            }

            // The short path is taken with a new Windows helper, while the command itself runs
            // through the base's helper.
            SupportWindowsHelper winHelper = new SupportWindowsHelper();

            // Overwrites the path held by the shared base.
            base.setPath(getInstalledLocation() + SupportBase.SLASH + "bin");
            String command = winHelper.getWindowsShortPath(base) + SupportBase.SLASH + start_command;
            helper.invokeCommandLogOutput(command);

        } else if (helper.isLinux() || BeanUtils.isPowerLinux()) {

            String start_command;

            if (type.equals(HTTP_SERVER)) {
                start_command = "apachectl -k start";
            } else {
                start_command = "adminctl start";
            }

            helper.invokeCommandLogOutput(getInstalledLocation() + SupportBase.SLASH + "bin" + SupportBase.SLASH + start_command);

            try {
                // Gives apachectl/adminctl 20 seconds to write the pid file before it is checked.
                // Windows has no such wait, so the check follows the command immediately.
                Thread.sleep(20000L);
            } catch (InterruptedException e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }

        if (checkServer(type)) {
            returnCode = 0;
        }

        return returnCode;

    }

    /**
     * Method will attempt to start the IHS Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -k start
     * 
     * @return int 0 if the server is running afterwards, -1 otherwise
     */
    public int startServer() {
        return startServer(HTTP_SERVER);
    }

    /**
     * Method will attempt to start the IHS Admin Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -w
     * -n "IBM HTTP Administration 6.1" -k start
     * 
     * @return int 0 if the admin server is running afterwards, -1 otherwise
     */
    public int startAdminServer() {
        return startServer(HTTP_ADMIN_SERVER);
    }

    /**
     * Returns 0 only if the pid file is absent once the command has run, otherwise -1.
     */
    private int stopServer(String type) {

        SupportBase base = getSupportBase();
        SupportHelper helper = base.getHelper();

        int returnCode = -1;

        if (helper.isWindows()) {

            String stop_command;

            if (type.equals(HTTP_SERVER)) {
                stop_command = "Apache.exe -k stop";
            } else {
                stop_command = "Apache.exe -w -n \"IBM HTTP Administration 6.1\" -k stop";
            }

            SupportWindowsHelper winHelper = new SupportWindowsHelper();

            base.setPath(getInstalledLocation() + SupportBase.SLASH + "bin");
            String command = winHelper.getWindowsShortPath(base) + SupportBase.SLASH + stop_command;
            helper.invokeCommandLogOutput(command);

        } else if (helper.isLinux() || BeanUtils.isPowerLinux()) {

            String stop_command;

            if (type.equals(HTTP_SERVER)) {
                stop_command = "apachectl -k stop";
            } else {
                stop_command = "adminctl stop";
            }

            helper.invokeCommandLogOutput(getInstalledLocation() + SupportBase.SLASH + "bin" + SupportBase.SLASH + stop_command);

            try {
                // A shorter 5-second wait lets the pid file be removed before the check.
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }

        if (!checkServer(type)) {
            returnCode = 0;
        }

        return returnCode;

    }

    /**
     * Method will attempt to stop the IHS Admin Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -w
     * -n "IBM HTTP Administration 6.1" -k stop
     * 
     * @return int 0 if the admin server is stopped afterwards, -1 otherwise
     */
    public int stopAdminServer() {
        return stopServer(HTTP_ADMIN_SERVER);
    }

    /**
     * Method will attempt to stop the IHS Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -k stop
     * 
     * @return int 0 if the server is stopped afterwards, -1 otherwise
     */
    public int stopServer() {
        return stopServer(HTTP_SERVER);
    }

    /**
     * Method will attempt to restart the IHS Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -k start/restart
     * ...
     * 
     * @return boolean
     */
    public boolean restartServer() {

        // Stops first only when a pid file is present. If the stop fails, start is skipped and
        // false is returned.
        boolean returnCode = true;

        if (isServerRunning()) {

            returnCode = stopServer() == 0;
        }

        if (returnCode) {

            returnCode = startServer() == 0;

        }

        return returnCode;
    }

    /**
     * Method will attempt to restart the IHS Admin Server on this host.
     * 
     * i.e
     * <IHS_INSTALL_DIR>\WebSphere\HTTPServer\bin>Apache.exe -w
     * -n "IBM HTTP Administration 6.1" -k start/restart ...
     * 
     * @return boolean
     */
    public boolean restartAdminServer() {

        // Same sequence as restartServer, applied to the admin server's pid file and commands.
        boolean returnCode = true;

        if (isAdminServerRunning()) {

            returnCode = stopAdminServer() == 0;
        }

        if (returnCode) {
            returnCode = startAdminServer() == 0;
        }

        return returnCode;
    }

}
