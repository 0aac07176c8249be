// Stand-in for the Win32 native API wrapper (a JNI library of the maker): plain replacement, called members only.
package com.ibm.rtpwid.util;

import java.io.File;

/**
 * Plain stand-in for the Windows native calls. What plain Java (or a Windows command) can answer is
 * answered; registry, user and service calls report failure (0, or null), as the native calls do
 * when the operation cannot be done. 1 means success, as with the native library.
 */
public class NativeWin32API {

	private static final int FAILURE = 0;
	private static final int SUCCESS = 1;

	public NativeWin32API() {
	}

	/** @return the free bytes of the drive or mount point. */
	public long jGetDriveFreeSpace(String driveOrMountPoint) {
		return new File(driveOrMountPoint).getUsableSpace();
	}

	/** @return 0/1 Windows 95, 2 Windows 98/Me, 11 Windows NT 4, 12 later NT family. */
	public int jGetWindowsVersion() {
		String os = System.getProperty("os.name");
		if (os.indexOf("95") != -1) {
			return 0;
		} else if (os.indexOf("98") != -1 || os.indexOf("Me") != -1) {
			return 2;
		} else if (os.indexOf("NT") != -1) {
			return 11;
		}
		return 12;
	}

	public String jGetShortPathFromLongPath(String longPath) {
		return longPath;
	}

	public int jIsVolumeNTFS(String drive) {
		return jGetWindowsVersion() >= 11 ? SUCCESS : FAILURE;
	}

	/** Only an administrator may list the server's sessions. */
	public int jDoesCurrentUserHaveAdminAuthority() {
		try {
			Process p = new ProcessBuilder("net", "session").redirectErrorStream(true).start();
			p.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
			return p.waitFor() == 0 ? SUCCESS : FAILURE;
		} catch (Exception e) {
			return FAILURE;
		}
	}

	public int jDoesProcessHaveAdminAuthority() {
		return jDoesCurrentUserHaveAdminAuthority();
	}

	public int jDoesUserHaveAdminAuthority(String user) {
		return (user != null && user.equalsIgnoreCase(System.getProperty("user.name"))) ? jDoesCurrentUserHaveAdminAuthority() : FAILURE;
	}

	public String jGetAdministratorsGroupString() {
		return "Administrators";
	}

	public int jVerifyUserIDOnLocalSystem(String user) {
		return (user != null && user.equalsIgnoreCase(System.getProperty("user.name"))) ? SUCCESS : FAILURE;
	}

	public int jVerifyUserIDOnDomainController(String user) {
		return FAILURE;
	}

	public int jVerifyUserIDAndPassword(String user, String password) {
		return FAILURE;
	}

	public int jCreateUserID(String user, String password) {
		return FAILURE;
	}

	public int jAddUserIDToLocalGroup(String user, String group) {
		return FAILURE;
	}

	public int jGrantUserPrivilege(String user, String privilege) {
		return FAILURE;
	}

	public int jSetRegistryStringValue(int hKey, String subKey, String valueName, String value) {
		return FAILURE;
	}

	public int jSetRegistryStringValueReg(int hKey, String subKey, String valueName, String value) {
		return FAILURE;
	}

	public String jGetRegistryStringValue(int hKey, String subKey, String valueName) {
		return null;
	}

	public int jSetRegistryIntValue(int hKey, String subKey, String valueName, int value) {
		return FAILURE;
	}

	public int jGetRegistryIntValue(int hKey, String subKey, String valueName) {
		return FAILURE;
	}

	public int jDeleteRegistryValue(int hKey, String subKey, String valueName) {
		return FAILURE;
	}

	public int jDeleteRegistryKey(int hKey, String subKey) {
		return FAILURE;
	}

	public int jCreateRegistryKey(int hKey, String subKey) {
		return FAILURE;
	}

	public int jDoesRegistryKeyExist(int hKey, String subKey) {
		return FAILURE;
	}

	public int jStartServiceByName(String service) {
		return FAILURE;
	}

	public int jStopServiceByName(String service) {
		return FAILURE;
	}

	public int jRemoveServiceByName(String service) {
		return FAILURE;
	}

	public int jSetServiceAutostarted(String service, int setting) {
		return FAILURE;
	}

	public int jInstallOneInfService(String infFile, String serviceId, String home, int flag) {
		return FAILURE;
	}

	public int jRebootWindows() {
		return FAILURE;
	}
}
