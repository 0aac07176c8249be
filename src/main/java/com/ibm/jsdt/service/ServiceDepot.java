package com.ibm.jsdt.service;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.ResourceStringManager;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Base for service installers. It holds the shared return codes, the platform paths, a static
 * status queue and the services-file port registration used with the ServiceInfo set on an
 * instance.
 */
public abstract class ServiceDepot
{
    //Static  Members - Constants
    public static final String OS_NAME = BeanUtils.getOperatingSystemSchemaName();

    //Return Code Values
    public static final int SERVICE_SUCCESS = 1;
    /**
     * -20 is also used by WIN_API_CREATE_SERVICE_FAILED, UNIX_FAIL and SERVICE_UNINSTALL_FAILED,
     * so a caller cannot tell these apart by value alone.
     */
    public static final int SERVICE_FAILURE = -20;

    //Windows Return Codes
    public static final int WIN_API_SUCCESS  = 1;
    public static final int WIN_API_NO_ADMIN_AUTHORITY = -32;  // admin authority is needed to create a service
    public static final int WIN_API_SCM_CONNECT_FAILED = -33; // could not connect to service control manager
    public static final int WIN_API_CREATE_SERVICE_FAILED = -20;  // creation of the windows service failed
    public static final int WIN_API_SERVICE_EXISTS  = -21;  // a service by the name specified already exists
    public static final int WIN_API_CHANGE_SERVICE_FAILED = -17;         //can not change the service to this status


    //Unix Return Codes
    public static final int UNRECOGNIZED_PLATFORM = -51; //Unrecognized Platform
    public static final int INVALID_HOME_DIRECTORY = -52; //Invalid home directory
    public static final int START_SERVICE_FAILED = -53; //Start service failed
    public static final int WIN98_SERVICE_REGISTER_FAILED = -54; //Win 98 service registration failed
    public static final int INF_FILE_WRITE_FAILED = -55; //Inf file write failed
    //Windows SEED Codes
    public static final int INVALID_USER_FOR_SERVICE = -56;  //Invalid User
    public static final int NULL_WINDOWS_USERID = -57;  //Null windows user id
    public static final int NULL_RUNLEVEL = -58;  //Null run level
    public static final int USER_LACKS_ADMIN_AUTHORITY = -59;//Lack admin authority for user
    //Unix SEED Codes
    public static final int ADMIN_USER_CREATION_FAILED = -60;//Creation of the admin user failed
    public static final int INVALID_RUN_LEVEL_SET = -61; // Invalid run levels setup
    public static final int RC_FILE_NOT_FOUND = -62; // RC file not found
    public static final int CANNOT_INSTALL_SCRIPT = -63; // Can not install script
    public static final int GET_CURRENT_RUNLEVEL_FAILED = -64;// failed to get current run level
    public static final int NO_SERVICE_START_FOR_LEVEL = -65;// failed to get start script for given level
    public static final int LINK_CREATION_FAILED = -66;     //  failed to create link to the executable


    // Same values as SERVICE_SUCCESS/SERVICE_FAILURE above.
    public static final int UNIX_SUCCESS = 1; //Unix Success
    public static final int UNIX_FAIL = -20; //Unix Failure


    public static final int GENERIC_SERVICE_INSTALL_ERROR = -99;//generic service install error

    //Windows Uninstall Return Codes
    public static final int SERVICE_UNINSTALL_FAILED = -20; //Failure to uninstall service
    public static final int SERVICES_KEY_REMOVAL_FAILED = -67;           //Removal of registry key failed for services  HKLM\Software\Microsoft\Windows\CurrentVersion\RunServices

    //Generic Unix Uninstall Return Codes
    public static final int STOP_SERVICE_FAILED = -68;       //Stop service failed
    public static final int CANNOT_FIND_SERVICE_HOME = -69; //Cannot find service home directory

    //Unix Uninstall Return Codes
    public static final int SYMLINK_REMOVAL_ERROR = -70;    //Removal of symlink failed
    public static final int SCRIPT_REMOVAL_ERROR = -71;     //Removal of script failed

    //Service Port Registration Return Codes
    public static final int PORT_IN_USE = -72;
    public static final int PORT_REGISTERED = -73;


    //Windows Registry keys
    protected static final int HKEY_LOCAL_MACHINE = 1;
    protected static final String RUN_SERVICES_KEY  = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\RunServices";
    protected static final String[] SERVICE_USER_RIGHTS = {
	    	"SeServiceLogonRight",
	    	"SeTcbPrivilege",
	    	"SeCreateTokenPrivilege",
	    	"SeIncreaseQuotaPrivilege",
	    	"SeAssignPrimaryTokenPrivilege",
	    	"SeShutdownPrivilege"
    };
    protected static final String IIA_REGISTRY_KEY = "SOFTWARE\\IBM\\IIA\\CurrentVersion";

    protected static final String WINDOWS_JAVAW_KEY = "SOFTWARE\\IBM\\IIAJRE\\CurrentVersion";
    public static final String IIA_SERVICE_ID = "IIAService";
    protected static final String IIA_STOP_COMMAND = "IRU_iia_stop-agent.bat";
    public static final String RXA_IIA_SERVICE_ID = "IiaRxaService";
    public static final String WINDOWS_SERVICES_FILE = "/system32/drivers/etc/services";
    protected static final String START_SERVICE_SCRIPT = "startService";
    protected static final String STOP_SERVICE_SCRIPT = "stopService";

    //  The directory where the service startup script is to reside for UNIX
    //  platforms other than Solaris.
    public static final String UNIX_LONG_SCRIPT_DIRECTORY = "/etc/rc.d/init.d";
    public static final String RC_D_DIRECTORY= "/etc/rc.d";
    protected static final String SYS_CONFIG_DIR = "/etc/sysconfig";

    //  The directory where the service startup script is to reside for Solaris.
    protected static final String SOLARIS_RC_D_DIRECTORY = "/etc";

    //  The directory where the service startup script is to reside for HP-UX.
    protected static final String HPUX_RC_D_DIRECTORY    = "/sbin";

    //  Prefixes of the start and kill entries for the run levels
    protected static final String START_PREFIX = "S99";
    protected static final String KILL_PREFIX  = "K99";
    /**
     * The leading space lets this be appended directly to a script path, giving "<script> start".
     */
    protected static final String START = " start";
    protected static final String STOP = " stop";

    //  Command to determine the system run level for AIX platforms
    protected static final String AIX_RUNLEVEL_COMMAND = "who -r";

    //  Command to determine the system run level for Linux platforms.
    //  On Linux, the "runlevel" executable is in /sbin/runlevel
    protected static final String LINUX_RUNLEVEL_COMMAND = "runlevel";
    protected static final String LINUX_SBIN_RUNLEVEL_COMMAND = "/sbin/runlevel";


    //  Command to determine the system run level for Solaris platforms
    protected static final String SOLARIS_RUNLEVEL_COMMAND = "who -r";

    //  Command to determine the system run level for HP-UX platforms
    protected static final String HPUX_RUNLEVEL_COMMAND = "who -r";

    public static final String UNIX_EXE = "DJT_IIAUnixService";

    public static final String UNIX_SERVICES_FILE = "/etc/services";



    // Names of the service executable and service scripts.
    public static final String IIA_WINNT_CPP_EXE  = "DJT_IIANTService.exe";
    public static final String IIA_SERVICE_SCRIPT = "DJT_iiaserviced";
    public static final String RXA_IIA_SERVICE_SCRIPT = "DJT_iiserviced";

    // Relative paths of the javaw executables.
    // NOTE:  These sub-folder paths do not have a leading or trailing slash.
    public static final String IIA_AIX_JAVAW_PATH = "IIAJRE/jre/bin/javaw";
    public static final String IIA_LINUX_JAVAW_PATH = "IIAJRE/bin/javaw";
    public static final String IIA_SOLARIS_JAVAW_PATH = "IIAJRE/bin/java";
    public static final String IIA_HPUX_JAVAW_PATH = "IIAJRE/bin/java";



    //The script names
    public static final String UNIX_START_SCRIPT = "IRU_iia_start-agent";
    public static final String UNIX_STOP_SCRIPT = "IRU_iia_stop-agent";

    //OS400 install
    protected static final String OS400_AGENT_HOME = "/QIBM/ProdData/IIA/";
    public static final String OS400_START_SCRIPT = "IRU_iia_start-agent";
    public static final String OS400_STOP_SCRIPT = "IRU_iia_stop-agent";
    public static final String OS400_TASKINVOCATION_SCRIPT = "IIA_TaskInvocation";
    protected static final String OS400_UNINSTALL_SCRIPT = "IRU_iia_uninstall-agent";
    protected static final String OS400_JOB_NAME = "QIIASRV";


    //Static  Members - Returning information
    private static int resultCode = SERVICE_SUCCESS;
    /**
     * The result code and this queue are both static, so every installer in the JVM writes to the
     * same ones. Entries stay until they are drained through getNextStatusObject.
     */
    private static LinkedList statusObjectQ = new LinkedList();

    //Instance Members - Service Information
    private String unixScriptDirectory;
    private String operatingSystemName;
    private ServiceInfo serviceInfo;
    /**
     * Static cache of the absolute services-file path, filled by the first getServicesFile call.
     */
    private static String servicesFile;
    private static final String TCP_PROTOCOL = "/tcp";

     /*
     * Adds status objects to the LinkedList. The LinkedList can be accessed by a caller to determine the error status (if any).
   */
    protected static void addStatusObject(ServiceInstallerStatusObject statusObj)
    {
        //to let calling methods determine what happened
        getStatusQueue().addLast(statusObj);
    }


    /*     * Has the status of this requests been queued
     */
    public static boolean hasNextStatusObject()
    {
        return !getStatusQueue().isEmpty();
    }


    /*     * Returns the next status in the queue. If there is not next status - null is returned
     */
    public static ServiceInstallerStatusObject getNextStatusObject()
    {
        // Each entry is removed as it is read, and entries come back in the order they were added.
        return  (hasNextStatusObject()) ? (ServiceInstallerStatusObject)getStatusQueue().removeFirst() : null;
    }






    /*
     * Set the result code for a service operation.
    */
    protected static void setResultCode(int result)
    {
        resultCode = result;
    }

    /*
     * gets the result code for a service operation
     */
    public static int getResultCode()
    {
        return resultCode;
       }



    /*
     * Return the status Queue for this Service operation request
   */
    protected static LinkedList getStatusQueue() {
        return statusObjectQ;
    }  //end getStatusQueue()

    // Determines and appends service script directory for the platform we are running on.
    public String getServiceScriptDirectory()
    {
        // Computed once per instance and cached.
        if (unixScriptDirectory == null)
        {
            File file;
            if (BeanUtils.isHPUX())
            {
                file = new File(HPUX_RC_D_DIRECTORY);
            }
            else // Assume we are running on AIX, Solaris or Linux
            {
                file = new File(UNIX_LONG_SCRIPT_DIRECTORY);
            }

            // Go backwards from the prefered directory until we find one that exists.
            while (!file.exists())
            {
                // For example, if /etc/rc.d/init.d is missing but /etc/rc.d exists, the result is
                // /etc/rc.d. An absolute path stops at the root at the latest.
                file  = new File(file.getParent());
            }

            unixScriptDirectory = BeanUtils.ensureNoTrailingSlash(file.getAbsolutePath());
        }

        return unixScriptDirectory;
    }

    // This method gets the parent rc.d directory which would contain all the run level logic on Solaris
    // and HPUX systems regardless if there is the agent is installed
    protected String getRCParentDirectory()    {

        // Stays "" on an unrecognized platform. A status is queued but the result code is left
        // unchanged, so the empty string is the only sign in the return value.
        String rcDir = "";
        if (BeanUtils.isAix() || BeanUtils.isLinux())
        {
            // Systems without /etc/rc.d keep their rcN.d directories in /etc, as Solaris does.
            rcDir = new File(RC_D_DIRECTORY).isDirectory() ? RC_D_DIRECTORY : SOLARIS_RC_D_DIRECTORY;
        }
        else if(BeanUtils.isSunOs())
        {
            rcDir = SOLARIS_RC_D_DIRECTORY;
        }
        else if(BeanUtils.isHPUX())
        {
            rcDir = HPUX_RC_D_DIRECTORY;
        }
        else
        {
            addStatusObject(new ServiceInstallerStatusObject(UNRECOGNIZED_PLATFORM));
        }
       return rcDir;
    }

    /*
     * Determine the operating system type.
     *
     * @return The operating system schema name for the system
     * on which the agent is being installed.
     */
	protected String getOperatingSystemName()
	{
		return(BeanUtils.getOperatingSystemSchemaName());
	}  //end getOperatingSystemName()




    /**
     * Determines whether the specified port is registered in the target machine's services file.  Returns true if the port is registered.
     * Use isPortRegistered(port, fileConents) instead if you need to read
     * many ports.
     *
     * @param port The port to be checked
     * @return boolean result
     */
    public static boolean isPortRegistered(int port)
    {
        String serviceFileContent = "";

        try
        {
            // Any read failure, including a missing file, is treated as empty content, so the
            // answer is then false.
            serviceFileContent = BeanUtils.ReadFile(getServicesFile().getAbsolutePath());
        }
        catch (Exception e)
        {
           // Caught the exception, we'll return a file with no content...
            serviceFileContent = "";
        }

        return isPortRegistered(port, serviceFileContent);
    }
    /**
     * Determines whether the specified port is registered in the target machine's service file. Returns true if the port is registered.
     *
     * @param port The port to be checked
     * @param serviceFileContent The content of the services file
     * @return boolean result
     */
    public static boolean isPortRegistered(int port, String serviceFileContent)
    {
        // Each line is expected as "name port/protocol [aliases]". Only the number before the
        // first "/" of the second field is compared, so "ftp 21/tcp" gives 21, and tcp and udp
        // entries both count.
        boolean isPortRegistered = false;

        // Step through the file one line at a time looking for registered ports.
        StringTokenizer fileTokenizer = new StringTokenizer(serviceFileContent, BeanUtils.NEWLN);
        // Each character of NEWLN is its own delimiter, so blank lines and "\r\n" pairs produce no
        // empty tokens.
        while (fileTokenizer.hasMoreTokens())
        {
            String line = fileTokenizer.nextToken();
            StringTokenizer lineTokenizer = new StringTokenizer(line, " \t"); // space or tab delimiters
            //there should be 2 tokens in this line
            if (line.startsWith("#") || lineTokenizer.countTokens() < 2)
            {
                // Only a "#" in the first column marks a comment here.
                continue; // this line is a comment or invalid entry
            }
            else
            {
                //second token contains the port number, parse to num and compare to passed port number
                lineTokenizer.nextToken();
                int registeredPort;
                try
                {
                    registeredPort = Integer.parseInt(lineTokenizer.nextToken().split("/")[0]);
                }
                catch (Exception e)
                {
                    // An unparsable port field becomes -1 and does not match any port in the
                    // 0-65535 range.
                    registeredPort = -1;
                }

                if (registeredPort == port)
                {
                    isPortRegistered = true;
                    break;
                }
            }

        }
        return isPortRegistered;
    }


    /**
     * Determines whether the specified port is available on the target machine, and if the port is registered in the machines services file.  Current implementation
     * assumes that service port ordering is guaranteed to match, where service #1 is on port #1, etc...
     *
     * @return SERVICE_SUCCESS if all ports are available, otherwise SERVICE_FAILURE
     */
    protected int checkPortAvailability()
    {
        // OS/400 skips both checks and reports success.
        int returnCode = SERVICE_SUCCESS;
        if (!BeanUtils.isOS400())
        {
            int[] servicePorts = getServiceInfo().getServicePorts();
            boolean skipPortRegistrationCheck = false;
            // The loop keeps going after a busy port so that each busy port gets its own status
            // entry.
            for (int i = 0; i < servicePorts.length; i++)
            {
                int servicePort = servicePorts[i];
                if (!BeanUtils.isPortOpen(servicePort))
                {
                    addStatusObject(new ServiceInstallerStatusObject(PORT_IN_USE,
                            ResourceStringManager.getResourceString("Port In Use", ResourceStringManager.mainManagerNLS(), new String[]{servicePort+ ""})));
                    skipPortRegistrationCheck = true; // Don't bother reading services file, we've already determined at least one port is in use.
                    returnCode = SERVICE_FAILURE;
                }
            }
            if (!skipPortRegistrationCheck) // If this is true, we found at least one port was not available
            {
                try
                {
                    // The file is read once and reused for every port.
                    String serviceFileContent = BeanUtils.ReadFile(getServicesFile().getAbsolutePath());
                    for (int i = 0; i < servicePorts.length; i++)
                    {
                        int servicePort = servicePorts[i];
                        if (isPortRegistered(servicePort, serviceFileContent))
                        {
                            addStatusObject(new ServiceInstallerStatusObject(PORT_REGISTERED,
                                    ResourceStringManager.getResourceString("Port Already Registered", ResourceStringManager.mainManagerNLS(), new String[]{servicePort + ""})));
                            // A port listed under any name counts as a conflict, including an
                            // entry left by an earlier install of this same service.
                            returnCode = SERVICE_FAILURE;
                        }
                    }
                }
                catch (Exception e)
                {
                    addStatusObject(new ServiceInstallerStatusObject(SERVICE_FAILURE, e));
                    returnCode = SERVICE_FAILURE;
                }
            }
        }
        return returnCode;
    }


    /**
     * Generate a unique ID for the port registry entry.  This is essentially the service ID, all lower case, and spaces replaced with dashes
     *
     * @return The registered ID
     */
    protected String getRegistryID()
    {
        // For example, service ID "My Agent" becomes "my-agent". Only spaces are replaced.
        // unregisterPorts matches on this same ID, so changing the derivation would leave earlier
        // entries unremovable.
        return getServiceInfo().getServiceID().replaceAll(" ", "-").toLowerCase();
    }
    /**
     * Registers the service ports in the proper 'services' file
     *
     * @return SERVICE_SUCCESS if all port registrations were successful, otherwise SERVICE_FAILURE.
     */
    protected int registerPorts()
    {
        // The availability check is repeated here, so nothing is written when a port is busy or
        // already listed, even when this is called directly.
        int returnCode = checkPortAvailability();

        if (returnCode == SERVICE_SUCCESS)
        {
            int[] servicePorts = getServiceInfo().getServicePorts();

            try
            {
                String newFileText = BeanUtils.readFileWithSystemEncoding(getServicesFile().getAbsolutePath());

                // Without this, the first new entry would be joined onto the file's last line.
                if (!newFileText.endsWith(BeanUtils.NEWLN))
                {
                    newFileText += BeanUtils.NEWLN;
                }

                for (int i = 0; i < servicePorts.length; i++)
                {
                    // Each entry looks like "my-agent        9080/tcp". Only tcp is registered,
                    // with one line per port in array order.
                    int servicePort = servicePorts[i];
                    // add the entry for the port
                    newFileText += getRegistryID() + "        " + servicePort + TCP_PROTOCOL + BeanUtils.NEWLN;
                }

                // Writes the full text built above, with the original content first and the new
                // entries after it.
                BeanUtils.WriteFile(getServicesFile().getAbsolutePath(), newFileText, false);
            }
            catch (IOException e)
            {
                // The write covers all ports at once, so every port gets a failure status.
                for (int i = 0; i < servicePorts.length; i++)
                {
                    int servicePort = servicePorts[i];
                    addStatusObject(new ServiceInstallerStatusObject(SERVICE_FAILURE,
                        ResourceStringManager.getResourceString("Port Registration Failure", ResourceStringManager.mainManagerNLS(), new String[]{servicePort + ""})));
                }
                returnCode = SERVICE_FAILURE;
            }
        }
        return returnCode;
    }

    /**
     * Removes the service ports from the services file.
     * Reads the file a token at a time, removing each line that matches the registry ID
     * together with its line separator, then writes the results back to the services file.
     * The ports are identified by the registry ID of the service.
     *
     * @return SERVICE_SUCCESS if all port registrations were removed successfully, otherwise SERVICE_FAILURE.
     */
    protected int unregisterPorts()
    {
        int returnCode = SERVICE_SUCCESS;
        // Matches whole lines that start with the registry ID followed by blanks and a number. The
        // required blank keeps "my-agent2 9081/tcp" from matching "my-agent".
        Pattern p = Pattern.compile("^" + getRegistryID() + "[ \\t]+[0-9]+.*");

        try
        {
            String originalfileText = BeanUtils.readFileWithSystemEncoding(getServicesFile().getAbsolutePath());

            // Step through the file one line at a time, noting lines we want to skip.
            StringTokenizer fileTokenizer = new StringTokenizer(originalfileText, BeanUtils.NEWLN, true);
            // Delimiters come back as tokens, one per character, so the rebuilt text keeps the
            // file's own separators.
            String newFileText = "";
            String nextToken = null;
            // A non-null nextToken was read ahead while skipping a separator and must be examined
            // before another token is read.
            while (nextToken != null ||  (fileTokenizer.hasMoreTokens() && (nextToken = fileTokenizer.nextToken()) != null))
            {
               if (!p.matcher(nextToken).matches()) {
                    newFileText += nextToken; //If there is no match just append
                    nextToken = null;
               }
               else
               {
               // There was a match: skip the line separator that follows it.
               // A token that is not part of the separator is kept for the next pass.
                    nextToken = null;
                    // With NEWLN "\r\n", "a\r\nmy-agent 9080/tcp\r\nb" becomes "a\r\nb". Only one
                    // separator is dropped, so a blank line after the entry is kept.
                    for (int i = 0; (i < BeanUtils.NEWLN.length() && fileTokenizer.hasMoreTokens()); i++)
                    {
                        nextToken = fileTokenizer.nextToken();
                        // The separator characters must appear in NEWLN order to be dropped.
                        if (nextToken.charAt(0) != BeanUtils.NEWLN.charAt(i))
                        {
                            break;
                        }
                        else nextToken = null;
                    }
               }
            }
            //Write the modified contents back to file.
            BeanUtils.WriteFile(getServicesFile().getAbsolutePath(), newFileText, false);
        }
        catch (Exception e)      {
        //If an exception is encountered log status and drop to return error
        int[] servicePorts = getServiceInfo().getServicePorts();
        for (int i = 0; i < servicePorts.length; i++)
        {
            returnCode = SERVICE_FAILURE;
            addStatusObject(new ServiceInstallerStatusObject(SERVICE_FAILURE,
                ResourceStringManager.getResourceString("Port Unregistration Failure", ResourceStringManager.mainManagerNLS(), new String[]{servicePorts[i] + ""})));
        }
        }
        return returnCode;
    }

    public static File getServicesFile() {
        if (servicesFile == null)
        {
            if (BeanUtils.isWindows())
            {
                // The Windows path is built from windir. For example, C:\Windows gives
                // C:\Windows/system32/drivers/etc/services.
                String systemDir = (String)BeanUtils.getEnvironmentMap(BeanUtils.getWindowsInitialEnvironment()).get("windir");
                servicesFile =  new File(systemDir + WINDOWS_SERVICES_FILE).getAbsolutePath();

            }
            else
            {
            //This is Unix Assume default home directory
            servicesFile =  new File(UNIX_SERVICES_FILE).getAbsolutePath();}
        }
        // A new File is created on each call, but the path is fixed after the first call for the
        // life of the JVM.
        return new File(servicesFile);
    }
    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }




}
