/*
 * Decides whether the JVM runs on Linux on PowerPC, first from the os.name and os.arch system
 * properties and then, as a second check, by running uname through "sh -c" and looking for "linux"
 * in its output. The debug flags are read once, when the class loads. Callers pass LINUX_ANY and
 * ARCH_PPC to isCompatibleWith and may follow it with isLinuxPPCByUname. The main method prints
 * release text, JVM properties or uname output, chosen by its first argument.
 */
package com.ibm.wizard.platform.linuxppc;

import com.installshield.util.CommandResult;
import com.installshield.util.CommandUtils;

import java.io.File;

/**
 * This class performs utility functions for the Linux on POWER Java
 * platform.
 *
 * Main purpose: check platform compatibility.
 */

public class LinuxPPCPlatform {
	private static final String copyright = "(C) Copyright IBM Corporation 2000-2003.";

	public static final String CVS_VERSION = "$Header: /home/cvs/d3029/ismp/IS_X_UI_ismp5/linuxppc/java/src/com/ibm/wizard/platform/linuxppc/LinuxPPCPlatform.java,v 1.2 2004/07/30 14:48:55 devuser Exp $";

	public static boolean debugEnabled = false;
	public static boolean debugLinuxPPCEnabled = false;

	static {
		debugEnabled=System.getProperty("is.debug") !=null;
		// Setting is.debug turns on both flags; is.debug.linuxppc alone turns on only the platform
		// flag.
		debugLinuxPPCEnabled = debugEnabled || System.getProperty("is.debug.linuxppc") !=null;
		
	}

	public LinuxPPCPlatform() {
		System.out.println("-------------------------------");
		System.out.println("Linux/POWER Platform Pack for InstallShield X Universal Installer, rel. 0.9.1, 20040730");
		System.out.println("-------------------------------");
		if (System.getProperty("is.debug")!=null) VersionInfo.printVersionInfo();

	}

	/**
	 * Allows for jar checking against a target system.
	 * 
	 * @return true on Linux on POWER, false otherwise
	 */
	public static boolean isCompatibleWith(int os, int arch) {
		boolean osOk = false, archOk = false;

		String osName = System.getProperty("os.name");

		// am I Linux?
		String linux = "Linux";
		// Only the first five characters are compared, ignoring case, so "Linux" and "LINUX" both
		// match. The length guard stops substring from throwing when os.name has fewer than five
		// characters.
		if (osName.length() >= linux.length() && osName.substring(0, linux.length()).equalsIgnoreCase(linux)) {
			// On Linux, osOk becomes true only when the caller passes LINUX_ANY (1); any other os
			// value gives false.
			if (os == LINUX_ANY)
				osOk = true;
		}

		String osArch = System.getProperty("os.arch");
		// am I PPC?
		if (osArch.indexOf("ppc")!=-1) {
			archOk = true;
		}

		return osOk && archOk;
	}
	
	/**
	 * Get uname information. Doublecheck
	 */
	public static boolean isLinuxPPCByUname(){
		try{
			String command = "uname";
			// The absolute path is used when that file exists; otherwise the shell looks uname up
			// on its PATH.
			if (new File("/usr/bin/uname").exists()) command = "/usr/bin/uname";
			
			CommandResult result = CommandUtils.executeCommand(SH, new String[] { C, command });
			// A non-zero exit code or any exception gives false. Lowercasing the output lets
			// "Linux" match.
			if (result.getExitCode() == 0) {
				return (result.getStdout().toLowerCase().indexOf("linux")>=0);
			}
		}catch (Exception ex) {
			//ignore
		}
		return false;
	}

	/**
	 * Builds a "sh -c" command line for the given command.
	 */
	private static String[] getCommandArray(String command) {
		// Returns the three parts {"sh", "-c", command}, so the shell parses the whole command
		// string.
		String[] retVal = new String[3];
		retVal[0] = SH;
		retVal[1] = C;
		retVal[2] = command;
		return retVal;
	}

	// OS identifiers.
	public static final int LINUX_ANY = 0x0001;
	public static final int ARCH_ANY = 0x0000;

	// Command line Tools.
	private static final String SH = "sh";
	private static final String C = "-c";
	private static final String QUERY = "rpm -q --queryformat '%VERSION'";

	// Architectures.
	public static final int ARCH_X86 = 0x0000;
	public static final int ARCH_PPC = 0x03E9;

    private static final String __greetings__="Greetings from Alex Example ;-)" ;
	
	/**
	 * Prints release, version or system information depending on the given
	 * option, or the list of supported options.
	 */
	public static void main(String[] args) {
		// Only args[0] is looked at. An option it doesn't know prints nothing, because the return
		// below runs in every case. Only an empty or null argument list reaches the usage text.
		if ((args != null) && (args.length > 0)) {
			
			if (args[0].equalsIgnoreCase("--cvsversion")) {
				System.out.println("CVS Version: $Header: /home/cvs/d3029/ismp/IS_X_UI_ismp5/linuxppc/java/src/com/ibm/wizard/platform/linuxppc/VersionInfo.java,v 1.1 2004/06/28 14:40:23 devuser Exp $");
			} 
			else if (args[0].equalsIgnoreCase("--release")) {
				System.out.println("PPK Release: Linux/POWER Platform Pack for InstallShield X Universal Installer, rel. 0.9.1, 20040730");
			}
			else if (args[0].equalsIgnoreCase("--systemproperties")) {
				System.out.println("System Properties: ");
				System.getProperties().list(System.out);
				System.out.println("End of System Properties");
			}
			else if (args[0].equalsIgnoreCase("--uname")) {
				String command = "uname";
				if (new File("/usr/bin/uname").exists()) command = "/usr/bin/uname";
				
				try {
					CommandResult result = CommandUtils.executeCommand(SH, new String[] { C, command });
					// Unlike isLinuxPPCByUname, a failure here is printed rather than turned into
					// a result: the exit code is shown, or the stack trace when an exception is
					// thrown.
					if (result.getExitCode() == 0) {
						System.out.println("uname: "+result.getStdout());
					} else {
						System.out.println("uname exitcode :" + result.getExitCode());
					}

				} catch (Exception ex) {
					ex.printStackTrace() ;

				}
			}
			return;
		}
		System.out.println("PPK Release: Linux/POWER Platform Pack for InstallShield X Universal Installer, rel. 0.9.1, 20040730");
		System.out.println("The following options are supported:");
		System.out.println("    --cvsversion         : Prints the CVS header tag");
		System.out.println("    --release            : Prints the current release information of the PPK");
		System.out.println("    --systemproperties   : Printe the Java System Properties");
		System.out.println("    --uname              : Prints the uname information");
		
		

	}

}
