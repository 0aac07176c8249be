package com.ibm.jsdt.osaccess;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public abstract class UnixAccess extends OSAccess {
	private final static String copyright = "(C) Copyright Sample Vendor 1999, 2004. ";

	private String rbname="com.ibm.jsdt.main.MainManagerNLS";

	/**
	 * This method checks the privilege of the user.
	 * @param userID The user ID
	 * @return <code>true</code> or <code>false</code> based on the privilege of the user.
	 */
	@Override
	public boolean checkPrivilege(String userID) {
		// if the user is root return true otherwise false.
		return (userID.compareTo("root") == 0);
	}
	
	/**
	 * This method sets the permission of the files in the directory.
	 * @param installDir The directory
	 * @return Returns true by default
	 * @exception java.io.FileNotFoundException, java.io.IOException.
	 */
	@Override
	public boolean setPermissions(File installDir) throws FileNotFoundException, IOException {
		
		// A null directory is reported as FileNotFoundException.
		if (installDir == null)throw new FileNotFoundException();
		// Each line of this file is a path relative to installDir that gets execute permission. If
		// the file is absent, nothing changes and the method still returns true.
		File targetFile = new File(installDir,"CBN_Permissions.Unix"); //$NON-NLS-1$
		
		if (targetFile.exists()) {
			BufferedReader in = new BufferedReader(new FileReader(targetFile));
			try {
				String s;
				while ((s = in.readLine()) != null) {
					
					try {
						// The chmod process is waited for, but its exit status is
						// never checked. A blank line resolves to installDir itself.
						Process p = Runtime.getRuntime().exec(new String[]{"chmod", "+x", new File(installDir, s).toString()}); //$NON-NLS-1$ //$NON-NLS-2$
						try {
							p.getOutputStream().close();
							p.waitFor();
						} catch (InterruptedException ie) {
							Thread.currentThread().interrupt();
						} finally {
							p.getInputStream().close();
							p.getErrorStream().close();
						}
						
					} catch (IOException ex) {
						// Only a failure to start chmod is logged, and the remaining lines are
						// still processed.
						JSDTMessageLogger.logMessage("",ex); //$NON-NLS-1$
						ex.printStackTrace();
					}
				}
			} finally {
				// Closes the reader even when a read fails.
				in.close();
			}
		}
	
		// Returns true on every normal return.
		return true;
	}

}
