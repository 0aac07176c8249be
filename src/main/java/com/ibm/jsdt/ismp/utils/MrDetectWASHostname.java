package com.ibm.jsdt.ismp.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Finds a WAS hostname by reading serverindex.xml files under the install's profiles directory.
 */
public class MrDetectWASHostname {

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
	 * This method attempts to find the hostname for the associated WAS install
	 * 
	 * @param productRoot
	 * @return hostname (null if not found)
	 */
	public String getHostname(String productRoot) throws Exception {

		try {
			// Validate the directory
			File rootDir = new File(productRoot);
			if (!rootDir.exists()) {
				throw new FileNotFoundException(rootDir.getCanonicalPath());
			}

			// Validate the profiles directory
			if (!productRoot.endsWith(File.separator)) {
				// The separator is added so that "profiles" becomes a child of the root, not a
				// suffix of its last name.
				productRoot = productRoot + File.separator;
			}
			File profileDir = new File(productRoot + "profiles");
			if (!profileDir.exists()) {
				throw new FileNotFoundException(profileDir.getCanonicalPath());
			}

			// Search for the serverindex files (may be more than one)
			ArrayList<String> hostnameFiles = new ArrayList<String>();
			// Every serverindex.xml anywhere under profiles is collected. The loop below filters
			// them.
			findAllFilesByName(profileDir, "serverindex.xml", hostnameFiles);
			if (hostnameFiles.size() == 0) {
				System.err.println("Could not find serverindex.xml");
				return null;
			}

			// Go through all hostname files to find the first valid hostname
			for (Iterator<String> hostnameFilesIterator = hostnameFiles.iterator(); hostnameFilesIterator.hasNext();) {

				String thisFilePath = hostnameFilesIterator.next();

				// We want to use the cell/nodename one
				if ((thisFilePath.indexOf("cells") != -1) && (thisFilePath.indexOf("nodes") != -1)) {
					System.err.println("Found serverindex.xml file: " + thisFilePath);

					// Locate the hostname
					String hostname = findHostnameFromFile(thisFilePath);
					if (hostname != null) {
						return hostname;
					}

				}
			}
			// Reached when no matching file held a hostname, or when none matched the path filter.
			System.err.println("Could not find valid hostname!");
			return null;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * This method scans the specified file and reports the first hostname
	 * attribute found after the serverindex tag
	 * 
	 * @param filePath
	 * @return hostname (null if not found)
	 */
	private String findHostnameFromFile(String filePath) throws Exception {
		File hostFile = new File(filePath);
		FileReader fr = new FileReader(hostFile);
		LineNumberReader br = new LineNumberReader(fr);
		try {
			String line = "";
			String hostname = null;
			boolean foundHostTag = false;
			// Lines are lowercased, so the returned hostname is lowercase.
			while (((line = br.readLine()) != null)) {
				line = line.toLowerCase();

				if (line.indexOf("<serverindex:serverindex") != -1) {
					foundHostTag = true;
				}

				// A hostname attribute counts only on or after the first line that opens a
				// serverindex:serverindex tag.
				if ((line.indexOf("hostname") != -1) && (foundHostTag == true)) {
					int hostIndex = line.indexOf("hostname=\"");
					// Lines that mention hostname without the exact form hostname=" are skipped.
					if (hostIndex == -1)
						continue;

					// 10 is the length of hostname=", so the value starts right after the opening
					// quote. It ends at the next quote on the same line.
					hostname = line.substring(hostIndex + 10);
					hostname = hostname.substring(0, hostname.indexOf("\""));
					return hostname;
				}
			}

			return null;
		} finally {
			br.close();
		}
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
			MrDetectWASHostname mr = new MrDetectWASHostname();
			System.err.println("Hostname=" + mr.getHostname(args[0]));
		} catch (Exception amte) {
			amte.printStackTrace();
		}
	}
}
