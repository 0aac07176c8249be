package com.ibm.jsdt.rxa.remote;

import com.ibm.as400.access.AS400;
import com.ibm.crypto.fips.provider.IBMJCEFIPS;
import com.ibm.jsdt.authentication.InstallationAgentAuthenticationBroker;
import com.ibm.jsdt.authentication.InstallationAgentKeyStore;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.interfacecontrol.AgentServices;
import com.ibm.jsdt.interfacecontrol.TargetServices;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.service.ServiceDepot;

import java.io.File;
import java.rmi.Naming;
import java.rmi.Remote;
import java.security.Security;

/**
 * Common base for classes that install or remove the IIA RXA service.
 */
public abstract class RxaServiceModifier extends ServiceDepot {

    private static final String copyright =
        "(C) Copyright IBM Corporation 2007.";
    private InstallationAgentKeyStore iiaKeyStore;
    private int returnCode;
    private Boolean oldWindowsIia;
    private Boolean oldOS400Iia;
    private Boolean oldUnixIia;
    private OS400Access os400Handle;
    
/**
 * Every installer and uninstaller starts by making the IBM FIPS provider the first JCE provider,
 * so later keystore and cipher work prefers it. If a provider with the same name is already
 * installed, the provider order is left unchanged.
 */
public RxaServiceModifier() {
    super();
    
    //Insert the FIPS provider as the primary JCE provider.
    Security.insertProviderAt(new IBMJCEFIPS(), 1);

    // All subclasses log to the same file, IRU_IIA.log.
    JSDTMessageLogger.setLogFileName("IRU_IIA.log");
} //End of constructor()

/**
 * Remove the JSDT unpacked directory
 */
protected void removeUnpackedDirectory(File csriDir) {
    // get the unpacked directory recorded in the IRU properties file
    String iruUnpackDir = BeanUtils.getProperty(new File(csriDir.toString() + BeanUtils.SLASH + "IIA", "IRU.properties"), "unpackedDirectory");

    //Delete the unpacked directory.
    if (iruUnpackDir != null) {
        // The path comes from the unpackedDirectory property of IIA/IRU.properties under csriDir.
        // A missing property means nothing is deleted.
        File iruUnpackDirFile = new File(iruUnpackDir);

        //Only remove the directory if it's not a root drive
        if ((BeanUtils.isRootDrive(iruUnpackDir) == false) && (iruUnpackDirFile.getName().startsWith("iru"))) {
            // Both checks must pass before deleting: the path is not a root drive, and its last
            // name starts with "iru". This keeps an odd property value from removing a whole drive
            // or an unrelated folder.
            BeanUtils.removeDir(iruUnpackDirFile);
        }
    }
}

/**
 * Retrieve a property from the IIA properties utility.
 */
protected String getIiaProperty(String key) {
    return getIiaKeyStore().getIiaProperties().getProperty(key);
}

/**
 * Get the InstallationAgentKeyStore class for use in IIA keystore 
 * operations.
 */
protected InstallationAgentKeyStore getIiaKeyStore() {
    // The keystore is created once and cached for the life of this object.
    if (iiaKeyStore == null) {
        // Ensure that a file based keystore exists.
        InstallationAgentAuthenticationBroker broker = new InstallationAgentAuthenticationBroker();
        broker.getInstallationAgentKeyStore().saveOnIia();
        // The cached keystore comes from a second broker, made only after saveOnIia has run.
        iiaKeyStore = new InstallationAgentAuthenticationBroker().getInstallationAgentKeyStore();
    }
    return iiaKeyStore;
}

/**
 * Get the ID of the target machine.
 */
public String getHostId() {
    return getIiaKeyStore().getHostId();
}

/**
 * Disable the starting of the Iia Unix service.
 * @param scriptFileName name of file to change
 * @param exec executable to stop from being started
 */
protected void disableUnixIia(String scriptFileName, String exec) {
    try {
        String scriptFile = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + scriptFileName;
        if (new File(scriptFile).exists()) {
            // For exec "agent", the script line "./agent" becomes "#./agent".
            exec = "./" + exec;

            String contents = BeanUtils.ReadFile(scriptFile);
            // If the line is already commented out, the file is left alone, so repeated calls
            // never produce "##./agent".
            if (contents.indexOf("#" + exec) == -1) {
                contents = BeanUtils.replaceSubStr(contents, exec, "#" + exec);
                BeanUtils.WriteFile(scriptFile, contents, false);
            }
        }
    } catch (Exception ex) {
        // Failures are only logged, so callers get no signal of them.
        JSDTMessageLogger.logMessage("", ex);
    }
} //End of disableUnixIia()

/**
 * Enable a previously disabled Iia Unix service
 * @param scriptFileName name of file to change
 * @param exec executable to enable
 */
protected void enableUnixIia(String scriptFileName, String exec) {
    try {
        String scriptFile = BeanUtils.ensureTrailingSlash(getServiceScriptDirectory()) + scriptFileName;
        exec = "./" + exec;

        String contents = BeanUtils.ReadFile(scriptFile);
        // This reverses disableUnixIia: "#./agent" becomes "./agent" again. Unlike disableUnixIia,
        // this method makes no check that the script exists.
        if (contents.indexOf("#" + exec) != -1) {
            contents = BeanUtils.replaceSubStr(contents, "#" + exec, exec);
            BeanUtils.WriteFile(scriptFile, contents, false);
        }
    } catch (Exception ex) {
        JSDTMessageLogger.logMessage("", ex);
    }
} //End of enableUnixIia()

/**
 * Updates agent home and javaw path in a unix script file
 * @param agentHome agent home location
 * @param fileName name of file to change
 * @param javawPath path javaw executable file
 */
protected void updateUnixScriptFile(String agentHome, String fileName, String javawPath) {
    updateUnixScriptFile(agentHome, fileName, javawPath, null);
}

/**
 * Updates agent home, javaw path and rmi information in a unix script file
 * @param agentHome agent home location
 * @param fileName name of file to change
 * @param javawPath path javaw executable file
 * @param rmiHost rmi hostname if rmi should be added to script file
 */
protected void updateUnixScriptFile(String agentHome, String fileName, String javawPath, String rmiHost) {
    try {
        // The script is read from agentHome and written back there. The literal words agentHome,
        // javawPath and rmiHost in it act as placeholders.
        String scriptFile = BeanUtils.ensureTrailingSlash(agentHome) + fileName;
        String contents = BeanUtils.ReadFile(scriptFile);
        contents = BeanUtils.replaceSubStr(contents, "agentHome", agentHome);
        contents = BeanUtils.replaceSubStr(contents, "javawPath", javawPath);
        // With a null rmiHost, the rmiHost placeholder stays in the file as it was.
        if (rmiHost != null) {
            contents = BeanUtils.replaceSubStr(contents, "rmiHost", rmiHost);
        }
        BeanUtils.WriteFile(scriptFile, contents, false);
    } catch (Exception ex) {
        JSDTMessageLogger.logMessage("", ex);
    }
} //End of updateUnixScriptFile()

/**
 * Does the Windows Iia Service currently exist?
 * @return true if windows iia exists
 */
protected boolean doesBackLevelWindowsIiaExist() {
    // The result is checked once per object and cached, so a service added or removed later is not
    // noticed.
    if (oldWindowsIia == null)
        oldWindowsIia = new Boolean(BeanUtils.doesRegKeyExist(BeanUtils.HKEY_LOCAL_MACHINE, "SYSTEM\\CurrentControlSet\\Services\\IIAService"));

    return oldWindowsIia.booleanValue();
} //End of doesBackLevelWindowsIiaExist()

/**
 * Does the Unix Iia Service currently exist?
 * @return true if unix iia exists
 */
protected boolean doesBackLevelUnixIiaExist() {
    // Cached after the first check, like the Windows variant.
    if (oldUnixIia == null)
        oldUnixIia = new Boolean(new File(getServiceScriptDirectory(), "DJT_iiaserviced").exists());

    return oldUnixIia.booleanValue();
} //End of doesBackLevelUnixIiaExist()

/**
 * Gets the target remote object from the rmi registry on the host.
 * 
 * @return    target remote object, or null if the lookup fails.
 */
protected Remote getTargetRemote() {
    Remote targetServices;
    String url = null;
    try {
        url = "rmi://" + getHostId() + ":1099" + "/IBM_Suite_Installer";
        targetServices = (TargetServices) Naming.lookup(url);
    } catch (Exception ex) {
        // Any failure, including a lookup or cast error, yields null rather than an exception.
        targetServices = null;
    }
    return targetServices;
} //End of getTargetRemote()

/**
 * Get the TargetServices object from rmi.
 * @return TargetServices
 */
protected TargetServices getTargetServices() {
    // A null from getTargetRemote passes through the cast, so callers must check for null.
    return (TargetServices) getTargetRemote();
} //End of getTargetServices()

/**
 * Get the AgentServices object from rmi.
 * @return AgentServices object
 */
protected AgentServices getAgentServices() {
    return (AgentServices) getTargetRemote();
} //End of getAgentServices()

/**
 * Get an OS400Access instance.
 */
protected OS400Access getOS400Handle() {
    if (os400Handle == null) {
        // The handle is made once with a default AS400 object, then reused.
        os400Handle = new OS400Access(new AS400());
    }
    return os400Handle;
}

/**
 * Gets the OS/400 system object for the current system.
 */
protected AS400 getOS400SystemObject() {
    return getOS400Handle().getSystemObject();
}


/**
 * Remove the Iia Auto Start job from the QSYSWRK subsystem and delete the QIIASRV job description.
 */
protected void removeIiaAutoStartJob() {
    // Remove the QIIASRV auto start job entry
    getOS400Handle().runCLCommand("RMVAJE SBSD(QSYSWRK) JOB(QIIASRV)");
    
    // Delete the QIIASRV job description
    getOS400Handle().runCLCommand("DLTJOBD JOBD(QGPL/QIIASRV)");
} //removeIiaAutoStartJob()

/**
 * @return returnCode
 */
public int getReturnCode() {
    // The value stays 0 until a subclass sets it.
    return returnCode;
}

/**
 * @param returnCode the return code to set
 */
public void setReturnCode(int returnCode) {
    this.returnCode = returnCode;
}

} //End of RxaServiceModifier class
