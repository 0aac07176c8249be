package com.ibm.wizard.platform.linuxppc;

/**
 * Prints the version information of the Linux/POWER platform pack (the CVS header and the release).
 */
public class VersionInfo {

	public static void printVersionInfo() {
		LinuxPPCPlatform.main(new String[] { "--cvsversion" });
		LinuxPPCPlatform.main(new String[] { "--release" });
	}
}
