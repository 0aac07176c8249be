package com.ibm.wizard.platform.linuxppc;

import com.installshield.wizard.platform.common.jvmservice.AbstractJVMServiceImpl;
import com.installshield.wizard.service.ServiceException;

/**
 * This service finds a JVM on the targeted system.
 */
public class LinuxPPCJVMServiceImpl extends AbstractJVMServiceImpl {
	/**
	 * Gets the type identifier of this platform.
	 */

	public String getPlatformId() {
		// Platform id string; it must match the id expected by the framework for this platform.
		return "linuxppc.platform";
	}
	/**
	 * Returns the platform launcher that is installed on the target.
	 *
	 *@return Resource URI of the platform launcher.
	 */
	protected String getPlatformLauncherResource()
		throws ServiceException {
			return "linuxppcppk/scriptlauncherstub.sh";
	}
	/**
	 * Used to determine how compatible this service is with the current
	 * installation platform.
	 *
	 *@return 5 on Linux/POWER confirmed by uname, 0 otherwise.
	 */
	public int getSystemCompatibility() {
		int compat = 0;
		// Both checks must pass: the Java system properties, and then uname, which is run only
		// when the first check succeeds.
		if (LinuxPPCPlatform.isCompatibleWith(LinuxPPCPlatform.LINUX_ANY, LinuxPPCPlatform.ARCH_PPC))
			if (LinuxPPCPlatform.isLinuxPPCByUname())
			compat = 5;
		return compat;
	}
	/**
     * Returns the verifyJRE class resource that gets installed on the target.
     */

    protected String getVerifyClassResource() throws ServiceException {
        return "linuxppcppk/Verify.jar";
    }
}
