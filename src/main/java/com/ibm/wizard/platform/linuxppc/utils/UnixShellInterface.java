package com.ibm.wizard.platform.linuxppc.utils;

import com.installshield.util.CommandResult;
import com.installshield.util.CommandUtils;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * Calls the functions of the shell support script (gushellsupport.sh): initialize copies the script out
 * of the installer, invokeMethod runs "sh script method args..." and returns its output.
 */
public class UnixShellInterface {

	private static UnixShellInterface nativeObject = null;

	private final File script;

	private UnixShellInterface(File script) {
		this.script = script;
	}

	/**
	 * Copies the script to a temporary file; true when the shell interface is ready.
	 */
	public static boolean initialize(URL scriptResource) throws IOException, ServiceException {
		nativeObject = new UnixShellInterface(new File(FileUtils.createTempFile(scriptResource, "gushellsupport.sh")));
		return true;
	}

	public static UnixShellInterface getNativeObject() throws ServiceException {
		if (nativeObject == null) {
			throw new ServiceException(3, "the shell interface is not initialized");
		}
		return nativeObject;
	}

	public static void shutDown() throws ServiceException {
		if (nativeObject != null) {
			nativeObject.script.delete();
			nativeObject = null;
		}
	}

	/**
	 * Runs a function of the script and returns its output without the trailing line break.
	 */
	public String invokeMethod(String method, String[] args) throws ServiceException {
		String[] line = new String[args.length + 2];
		line[0] = script.getAbsolutePath();
		line[1] = method;
		System.arraycopy(args, 0, line, 2, args.length);
		CommandResult result = CommandUtils.executeCommand("sh", line);
		if (result.getExitCode() != 0) {
			throw new ServiceException(2, method + ": " + result.getStderr().trim());
		}
		return result.getStdout().trim();
	}
}
