package com.ibm.jsdt.ismp.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.ArrayList;

/**
 * Finds the ServerName of an IHS install by reading the first httpd.conf found under the install's
 * conf directory.
 */
public class MrDetectIHSHostname {

	@SuppressWarnings("unused")
    private final static String copyright0 = "Licensed Materials - Property of IBM";
	@SuppressWarnings("unused")
    private final static String copyright1 = "5724-J10";
	@SuppressWarnings("unused")
    private final static String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
	@SuppressWarnings("unused")
    private final static String copyright3 = "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

	/**
	 * This method attempts to find the hostname for the associated IHS install
	 * 
	 * @param productRoot
	 * @return hostname (null if not found)
	 */
	public String getHostname(String productRoot) throws Exception {

		// Any exception is printed here and then rethrown, so callers get both the stack trace on
		// stderr and the original exception.
		try {
			// Validate the directory
			File rootDir = new File(productRoot);
			if (!rootDir.exists()) {
				throw new FileNotFoundException(rootDir.getCanonicalPath());
			}

			// Validate the conf directory
			if (!productRoot.endsWith(File.separator)) {
				// The separator is added so that "conf" becomes a child of the root, not a suffix
				// of its last name.
				productRoot = productRoot + File.separator;
			}
			File confDir = new File(productRoot + "conf");
			if (!confDir.exists()) {
				throw new FileNotFoundException(confDir.getCanonicalPath());
			}

			// Search for the httpd.conf file
			ArrayList<String> httpdconfFiles = new ArrayList<String>();
			// Searches the whole conf tree recursively. Only the first match is read, and
			// listFiles gives no ordering guarantee.
			findAllFilesByName(confDir, "httpd.conf", httpdconfFiles);
			if (httpdconfFiles.size() == 0) {
				System.err.println("Could not find httpd.conf");
				return null;
			}

			// Locate the hostname
			String hostname = findHostnameFromFile(httpdconfFiles.get(0));
			if (hostname != null) {
				return hostname;
			}
			System.err.println("Could not find valid hostname!");
			return null;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * This method scans the specified file and reports the first occurrence of
	 * servername
	 * 
	 * @param filePath
	 * @return hostname (null if not found)
	 */
	private String findHostnameFromFile(String filePath) throws Exception {
		File hostFile = new File(filePath);
		FileReader fr = new FileReader(hostFile);
		LineNumberReader br = new LineNumberReader(fr);
		String line = "";
		String hostname = null;
		boolean foundHostname = false;
		try {
		while (((line = br.readLine()) != null) && !foundHostname) {
			line = line.toLowerCase();
			// The line has already been lowercased, so the match is case-insensitive and the
			// returned hostname is lowercase.
			if (line.indexOf("servername") != -1) {
				// Lines whose first non-blank character is # are skipped.
				if (!line.trim().startsWith("#")) {
					foundHostname = true;
					// 10 is the length of "servername", so the rest of the line after the
					// directive is taken and trimmed.
					hostname = line.substring(line.indexOf("servername") + 10).trim();
					// Strip off port if found
					if (hostname.indexOf(":") != -1) {
						// Keeps only the part before the first colon, for example "host1:80"
						// becomes "host1".
						hostname = hostname.substring(0, hostname.indexOf(":"));
					}
					break;
				}
			}
		}
		} finally {
			br.close();
		}
		if (foundHostname) {
			return hostname;
		}
		return null;
	}

	/**
	 * This method scans the specified directory to find all files whose name
	 * equals the current fileName and adds them to the specified array (will
	 * recurse)
	 * 
	 * @param rootDir
	 * @param fileName
	 * @param foundFiles
	 */
	private void findAllFilesByName(File rootDir, String fileName, ArrayList<String> foundFiles) throws Exception {
		// listFiles returns null for an unreadable entry or a non-directory, and such entries are
		// skipped.
		File[] files = rootDir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File f = files[i];
				if (f.isDirectory()) {
					// Recurse
					findAllFilesByName(f, fileName, foundFiles);
				} else if (f.getName().equalsIgnoreCase(fileName)) {
					// Names match case-insensitively, and canonical paths are stored.
					foundFiles.add(f.getCanonicalPath());
				}
			}
		}
	}

	public static void main(String[] args) {
		try {
			MrDetectIHSHostname mr = new MrDetectIHSHostname();
			// Expects the product root as args[0]. Any failure, including a missing argument, is
			// printed.
			System.err.println("Hostname=" + mr.getHostname(args[0]));
		} catch (Exception amte) {
			amte.printStackTrace();
		}
	}
}
