package com.ibm.wizard.platform.linuxppc;

import com.installshield.util.CommandResult;
import com.installshield.util.CommandUtils;
import com.installshield.wizard.service.ServiceException;

/**
 * Runs the Unix commands that give the file service its partition information.
 */
public class GenericLinuxPPCCommands {

	/**
	 * The mounted file systems, one "device on mountpoint type fstype (options)" line each.
	 */
	public String mountInfo() throws ServiceException {
		return run("mount");
	}

	/**
	 * The size, used and available 1024-byte blocks of the file system holding the path: a header line
	 * and one line "device blocks used available capacity mountpoint".
	 */
	public String fileSystemInfo(String path) throws ServiceException {
		return run("df -Pk " + quote(path));
	}

	/**
	 * The type of the file system holding the path: a header line and one line "device type ...".
	 */
	public String fileSystemType(String path) throws ServiceException {
		return run("df -PT " + quote(path));
	}

	private static String run(String command) throws ServiceException {
		CommandResult result = CommandUtils.executeCommand("sh", new String[] { "-c", command });
		if (result.getExitCode() != 0) {
			throw new ServiceException(2, command + ": " + result.getStderr());
		}
		return result.getStdout();
	}

	private static String quote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}
}
