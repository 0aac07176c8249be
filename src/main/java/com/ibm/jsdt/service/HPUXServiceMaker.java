/*
 * Adapts UnixServiceMaker to HP-UX. The run level comes from who -r, and the kill directories are
 * found by scanning /sbin for rc*.d entries that are not already start directories. The list is
 * built once and cached in the inherited rcKillDirectories field.
 */
package com.ibm.jsdt.service;

import java.io.File;
import java.util.ArrayList;

/**
 * The ServiceMaker for HP-UX.
 * 
 */
public class HPUXServiceMaker extends UnixServiceMaker {

	private static final String copyright0 = "Licensed Materials - Property of IBM";

	private static final String copyright1 = "5724-J10";

	private static final String copyright2 = "(C) Copyright IBM Corp. 2003, 2004. All Rights Reserved.";

	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * Constructor
	 */
	public HPUXServiceMaker(ServiceInfo pServiceInfo) {
		super(pServiceInfo);
	}

	/**
	 * @see UnixServiceMaker#getRunLevelCommand()
	 */
	protected String getRunLevelCommand() {
		return "who -r";
	}

	/**
	 * @see UnixServiceMaker#getRCKillDirectories()
	 */
	protected ArrayList getRCKillDirectories() {
		// The cached list is returned as is, so entries added to /sbin after the first call are
		// never picked up.
		if (rcKillDirectories != null)
			return rcKillDirectories;
		String pre = "";
		String sufix = "";
		String rc = "rc";				// for file matching
		String dotD = ".d";
		rcKillDirectories = new ArrayList();
		File dir = new File("/sbin");
		File[] dirContents = dir.listFiles();
		for (int i=0; i<dirContents.length; i++){
			sufix = dirContents[i].getAbsolutePath();
			pre = dirContents[i].getName();
			// Start directories are matched by full absolute path, not by name. For example,
			// /sbin/rc2.d is added only if getRCStartDirectories() does not hold exactly that
			// path.
			if (pre.startsWith(rc) && pre.endsWith(dotD) && !getRCStartDirectories().contains(sufix)) {
				rcKillDirectories.add(sufix);
			}
		}
		return rcKillDirectories;
	}
}
