/*
 * Windows-specific helper that answers OS-version queries and carries out registry, user, service,
 * response-file and drive operations for callers. Most public methods read their inputs from the
 * SupportBase passed in, hand the work to a static BeanUtils call or to NativeWin32API, then trace
 * the inputs and result through that same object. The version checks instead use a version code
 * cached once by the constructor, and they trace through a SupportWindowsBase that is created on
 * first use. isNTFSDirectory reuses that same lazily created object to carry the drive it checks.
 */
package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.rtpwid.util.NativeWin32API;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides the Windows specific support methods for Windows
 * implementations of managed services.
 */
public class SupportWindowsHelper extends SupportHelper {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

    /** Indicates the current OS version of Windows */
    private int winVersion;

    /**
     * Created lazily by getSupportWindowsBase; holds no object until the first version check or
     * trace needs one.
     */
    private SupportWindowsBase supportWindowsBase;

    /**
     * Reads the Windows version from BeanUtils exactly once, so isWinNT40, isWin98 and isWin95
     * never query the system again.
     */
    public SupportWindowsHelper() {
	setWindowsVersion(BeanUtils.getWindowsVersion());
    } // SupportWindowsHelper

    public boolean isWin2000() {
	boolean retVal = BeanUtils.isWindows2000();

	getSupportWindowsBase().trace("Return value = " + retVal);
	return retVal;

    } // isWin2000

    public boolean isWinXP() {
	boolean retVal = BeanUtils.isWindowsXP();

	getSupportWindowsBase().trace("Return value = " + retVal);
	return retVal;

    } // isWinXP

    public boolean isWin2003() {
	boolean retVal = BeanUtils.isWindows2003();

	getSupportWindowsBase().trace("Return value = " + retVal);
	return retVal;

    } // isWin2003

    /**
     * True only when the cached version code equals 11; the check and its trace both go through
     * getWindowsVersion, which traces the code as well.
     */
    public boolean isWinNT40() {
	boolean retVal = getWindowsVersion() == 11;

	getSupportWindowsBase().trace("Return value = " +
	    retVal);
	return retVal;
    } // isWinNT40

    public boolean isWin98() {
	boolean retVal = getWindowsVersion() == 2;

	getSupportWindowsBase().trace("Return value = " + retVal);
	return retVal;
    } // isWin98

    /**
     * True when the cached code is 0 or 1; getWindowsVersion is called up to twice here, and each
     * call writes its own trace line.
     */
    public boolean isWin95() {
	return (getWindowsVersion() == 0 ||
	    getWindowsVersion() == 1);
    } // isWin95

    /**
     * Key, subkey and value name all come from aBase, so the caller must set them on aBase before
     * calling; the trace records these inputs together with the string returned.
     */
    public String getRegistryValue(SupportBase aBase) {
	int key = aBase.getRegistryKey();
	String subKey = aBase.getRegistrySubKey();
	String value = aBase.getRegistryStringValue();
	String retVal = BeanUtils.getRegStringValue(key,
	    subKey, value);

	aBase.trace("key = " + key + BeanUtils.NEWLN +
	    "subKey = " + subKey + BeanUtils.NEWLN +
	    "value = " + value + BeanUtils.NEWLN +
	    theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // getRegistryValue

    /**
     * Same inputs and trace as getRegistryValue, but reads the registry value as a number instead
     * of a string.
     */
    public int getRegistryValueInt(SupportBase aBase) {
	int key = aBase.getRegistryKey();
	String subKey = aBase.getRegistrySubKey();
	String value = aBase.getRegistryStringValue();
	int retVal = BeanUtils.getRegNumericValue(key, subKey, value);

	aBase.trace("key = " + key + BeanUtils.NEWLN +
	    "subKey = " + subKey + BeanUtils.NEWLN +
	    "value = " + value + BeanUtils.NEWLN +
	    theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // getRegistryValueInt

    /**
     * Only the user name is traced; the password is replaced by a fixed mask so it never reaches
     * the trace output.
     */
    public boolean addLocalUser(SupportBase aBase) {
	boolean retVal = BeanUtils.addWinLocalUser(aBase.getUserName(),
	    aBase.getPassword());

	aBase.trace("user name = " + aBase.getUserName() +
	    BeanUtils.NEWLN + " password ********" +
	    BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	return retVal;
    } // addLocalUser

    /**
     * Creates the user and puts it in the group named on aBase in one BeanUtils call; as in
     * addLocalUser, the trace masks the password.
     */
    public boolean addUser(SupportBase aBase) {
	boolean retVal = BeanUtils.addWindowsUser(aBase.getUserName(),
	    aBase.getPassword(),
	    aBase.getGroupName());
	
	aBase.trace("user = " + aBase.getUserName() + BeanUtils.NEWLN +
	    "password = ********" + BeanUtils.NEWLN +
	    "group = " + aBase.getGroupName() + BeanUtils.NEWLN +
	    theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // addUser

    public boolean addUserToGroup(SupportBase aBase) {
	boolean retVal = BeanUtils.addWinUserToLocalGrp(aBase.getUserName(),
	    aBase.getGroupName());
	
	aBase.trace("group = " + aBase.getGroupName() +
	    BeanUtils.NEWLN + "user = " + aBase.getUserName() +
	    BeanUtils.NEWLN + retVal);

	return retVal;
    } // addUserToGroup

    public int getServicePack() {
	int retVal = BeanUtils.getWindowsServicePack();

	getSupportWindowsBase().trace("Return value = " + retVal);
	return retVal;
    } // getServicePack

    /**
     * Checks only the key and subkey; any value name set on aBase is ignored here.
     */
    public boolean doesRegKeyExist(SupportBase aBase) {
	int key = aBase.getRegistryKey();
	String subKey = aBase.getRegistrySubKey();
	boolean retVal = BeanUtils.doesRegKeyExist(key, subKey);
	
	aBase.trace("key = " + key + BeanUtils.NEWLN +
	    "subKey = " + subKey + BeanUtils.NEWLN +
	    theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // doesRegKeyExist

    public String getWinDir(SupportBase aBase) {
	String retVal = BeanUtils.getWinDir();

	aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	return retVal;
    } // getWinDir

    /**
     * All five inputs are read from aBase up front and passed unchanged to BeanUtils, which does
     * the actual waiting; the trace is written only after that call returns.
     */
    public boolean waitForFileOrRegKey(SupportBase aBase) {
	int timeOut = aBase.getTimeOut_Sec();
	int interval = aBase.getInterval_Sec();
	String path = aBase.getPath();
	int key = aBase.getRegistryKey();
	String subKey = aBase.getRegistrySubKey();

	boolean retVal = BeanUtils.waitForFileOrRegKey(timeOut, interval, path,
	    key, subKey);

	aBase.trace("timeOut = " + timeOut + BeanUtils.NEWLN +
	    "interval = " + interval + BeanUtils.NEWLN +
	    "path = " + path + BeanUtils.NEWLN +
	    "key = " + key + BeanUtils.NEWLN +
	    "subKey = " + subKey + BeanUtils.NEWLN +
	    theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	
	return retVal;
    } // waitForFileOrRegKey

    private void setWindowsVersion(int v) {
	winVersion = v;
    } // setWindowsVersion

    /**
     * Every call writes a trace line, which creates the SupportWindowsBase on first use.
     */
    public int getWindowsVersion() {
	getSupportWindowsBase().trace("Return Value = " + winVersion);
	return winVersion;
    } // getWindowsVersion

    public String getIssResponseFileValue(SupportBase aBase) {
	String retVal = BeanUtils.getIssRspValue(aBase.getResponseFileName(),
	    aBase.getSection(),
	    aBase.getKey());

	aBase.trace("Response file = " + aBase.getResponseFileName() +
	    BeanUtils.NEWLN + "section = " + aBase.getSection() +
	    BeanUtils.NEWLN + "key = " + aBase.getKey() +
	    BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // getIssResponseFileValue

    /**
     * The inputs are traced before the write, so they are recorded even if setIssRspValue throws.
     */
    public void setIssResponseFileValue(SupportBase aBase) {
	aBase.trace("response file = " + aBase.getResponseFileName() +
	    "section = " + aBase.getSection() +
	    BeanUtils.NEWLN + "key = " + aBase.getKey() +
	    BeanUtils.NEWLN + "keyValue = " + aBase.getKeyValue());

	BeanUtils.setIssRspValue(aBase.getResponseFileName(),
	    aBase.getSection(),
	    aBase.getKey(),
	    aBase.getKeyValue());
    } // setIssResponseFileValue

    public boolean doesUserIdExist(SupportBase aBase) {
	boolean retVal = BeanUtils.doesLocalWindowsUserExist(aBase.getUserName());

	aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	return retVal;
    } // doesUserIdExist

    /**
     * Grants each privilege in aBase's list in iteration order, tracing each one just before its
     * grant; an empty list grants nothing, and an element that is not a String throws
     * ClassCastException partway through, leaving the earlier grants in place.
     */
    public void grantPrivilegesToUser(SupportBase aBase) {
	String username = aBase.getUserName();
	List requestedPrivileges = aBase.getPrivileges();
	Iterator privileges = requestedPrivileges.iterator();
	while (privileges.hasNext()) {
	    String priviledge = (String)privileges.next();
	    aBase.trace("username = " + username + BeanUtils.NEWLN +
		"priviledge = " + priviledge);
	    BeanUtils.grantWindowsUserPrivilege(username,
		priviledge);
	}
    } // grantPrivilegesToUser

    public boolean isUserAndPasswordValid(SupportBase aBase) {
	boolean retVal = BeanUtils.isWindowsUserValid(aBase.getUserName(),
	    aBase.getPassword());

	aBase.trace("user name = " + aBase.getUserName() +
	    BeanUtils.NEWLN + "password = ********" +
	    BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);

	return retVal;
    } // isUserAndPasswordValid

    public String getAdministratorsGroupName(SupportBase aBase) {
	String retVal = BeanUtils.getWinAdministratorsGroupName();

	aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	return retVal;
    } // getAdministratorsGroupName

    /**
     * Shares controlServices with startServices; only the boolean passed in differs.
     */
    public void stopServices(SupportBase aBase) {
	aBase.trace("services = " + aBase.getServices());
	controlServices(aBase, false);

    } // stopServices

    public void startServices(SupportBase aBase) {
	aBase.trace("services = " + aBase.getServices());
	controlServices(aBase, true);
    } // startServices

    /**
     * Handles each named service in list order, one BeanUtils call per service; a non-String
     * element throws ClassCastException after the services before it have already been handled.
     */
    private void controlServices(SupportBase aBase, boolean start) {
	List requestedServices = aBase.getServices();
	Iterator services = requestedServices.iterator();
	while (services.hasNext()) {
	    String service = (String)services.next();
	    aBase.trace("Service = " + service + BeanUtils.NEWLN +
		"start = " + start);
	    BeanUtils.controlService(service, start);
	}
    } // controlServices

    /**
     * Delegates to setServiceAutoStarted with false, so every listed service is set to manual
     * start.
     */
    public void setServiceTypeManualStart(SupportBase aBase) {
	aBase.trace("services = " + aBase.getServices());
	setServiceAutoStarted(aBase, false);
    } // setServiceTypeManualStart 

    public void setServiceTypeAutoStart(SupportBase aBase) {
	aBase.trace("services = " + aBase.getServices());
	setServiceAutoStarted(aBase, true);
    } // setServiceTypeAutoStart

    /**
     * Same loop as controlServices, but changes each service's start type rather than its running
     * state.
     */
    private void setServiceAutoStarted(SupportBase aBase, boolean autostart) {
	List requestedServices = aBase.getServices();
	Iterator services = requestedServices.iterator();
	while (services.hasNext()) {
	    String service = (String)services.next();
	    aBase.trace("Service = " + service + BeanUtils.NEWLN +
		"autostart = " + autostart);
	    BeanUtils.setServiceAutoStarted(service, autostart);
	}
    } // setServiceAutoStarted

    public String getWindowsShortPath(SupportBase aBase) {
	String retVal = BeanUtils.getShortNamePath(aBase.getPath());

	aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
	return retVal;
    } // getWindowsShortPath

    /**
     * Appends a trailing separator to the TMP environment value, so callers can join a file name
     * to the result directly.
     */
    public String getWindowsTempDirectoryPath(SupportBase base)
    {
	String tmp = BeanUtils.ensureTrailingSlash(BeanUtils.getSystemEnvVar("TMP"));
	base.trace("TMP = " + tmp);

	return tmp;
    }

    public String[] getRegistrySubkeys(SupportBase aBase) {
	String[] subkeys = null;
	try {
	    // Looked up reflectively so that back-level BeanUtils without this method still load
	    Class buClass = Class.forName("com.ibm.jsdt.common.BeanUtils");
	    // getMethod requires an exact match on the declared parameter types, so the lookup
	    // succeeds only for a method declared with Integer and String parameters; the int key is
	    // therefore boxed before the call.
	    Object buInstance = buClass.newInstance();
	    Method method = buClass.getMethod("getWindowsRegistrySubkeys", new Class[] {Integer.class, String.class});
	    subkeys = (String[])method.invoke(buInstance,
		new Object[] {new Integer(aBase.getRegistryKey()),
		aBase.getRegistrySubKey()});
	}
	catch (InvocationTargetException ite) {
	    JSDTMessageLogger.logMessage(ite.toString());
	    JSDTMessageLogger.
		logMessage(aBase.
		getBackLevelJsdtMessage("getRegistrySubkeys"));
	}
	catch (NoSuchMethodException nsme) {
		JSDTMessageLogger.logMessage(nsme.toString());
		JSDTMessageLogger.
			logMessage(aBase.
			getBackLevelJsdtMessage("getRegistrySubkeys"));
	    }
	catch (Exception e) {
	    JSDTMessageLogger.logMessage("", e);
	}
	return subkeys;
    } // getRegistrySubkeys

    /**
     * jIsVolumeNTFS must return exactly 1 for the result to be true; any other return code,
     * including an error code, gives false.
     */
    public boolean isNTFSDrive(SupportBase aBase) {
	boolean retVal = false;
	int rc = new NativeWin32API().jIsVolumeNTFS(aBase.getWindowsDrive());
	if (rc == 1) {
	    retVal = true;
	}
	    
	return retVal;
    } // isNTFSDrive

    public List getWindowsDrives(SupportBase aBase) {
	ArrayList drives = new ArrayList();

	String tmpVersion = aBase.getVersion();
	String tmpCompareVersion = aBase.getCompareVersion();
	String agentVersion = aBase.getAgentRelease();
	agentVersion = agentVersion == null ? "0" : agentVersion;
	aBase.setVersion(agentVersion);

	aBase.setCompareVersion("2.1.1.0");
	if (compareVersions(aBase) != -1) {
	    drives = BeanUtils.getAllWindowsDrives();
	}

	aBase.trace(drives);

	// Restores the caller's version fields so that the borrowed comparison leaves aBase as it was.
	aBase.setVersion(tmpVersion);
	aBase.setCompareVersion(tmpCompareVersion);
	return drives;
    } // getWindowsDrives

    public int createWindowsUser(SupportBase aBase) {
	int rc = new NativeWin32API().jCreateUserID(aBase.getUserName(),
	    aBase.getPassword());
	
	aBase.trace("user name = " + aBase.getUserName() +
	    BeanUtils.NEWLN + " password ********" +
	    BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + rc);
	return rc;
    } // createWindowsUser

    /**
     * Creates the object on first call and returns the same instance afterwards, so the version
     * traces and isNTFSDirectory all share it.
     */
    private SupportWindowsBase getSupportWindowsBase() {
	if (supportWindowsBase==null) {
	    supportWindowsBase = new SupportWindowsBase();
	}
	return supportWindowsBase;
    }
    
    /**
     * Returns false for a null or empty path, and for a path that does not start with an ASCII
     * letter.
     */
    public boolean isNTFSDirectory(String directory) {
	boolean result = false;
	if (directory == null || directory.length() == 0) {
	    return result;
	}

	char chr[] = null;
	chr = directory.toCharArray();
	if (!((chr[0] >= 'A' && chr[0] <= 'Z') || // upper case
	      (chr[0] >= 'a' && chr[0] <= 'z'))) // lower case
	{
	    return result;
	}
	// The text before the first colon is taken as the drive, for example "C:\Program Files" gives
	// "C" and then "C:". A path with no colon, such as "Data\x", is passed whole as "Data\x:".
	String [] installDrive = directory.split(":");
	// Stores the drive on the shared SupportWindowsBase, and isNTFSDrive then reads it back
	// through getWindowsDrive.
	supportWindowsBase = getSupportWindowsBase();
	supportWindowsBase.setWindowsDrive(installDrive[0]+":");
	if (isNTFSDrive(supportWindowsBase)) {
	    result = true;
	}
	return result;
    }
} // class SupportWindowsHelper
