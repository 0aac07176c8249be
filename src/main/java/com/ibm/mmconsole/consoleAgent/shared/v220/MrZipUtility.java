/*
 * Gathers files into a pending list and writes them into a zip archive, and separately extracts a
 * zip archive into a directory. addDirectory and addFile append EMrZippedFile entries to the
 * shared alFiles list, each pairing a file with the tail of its canonical path that starts at a
 * caller-given directory name. createZip must run after them: it names each zip entry from that
 * tail, or from the bare file name when the tail is empty, and clears the list only on success.
 * deflateZip works on its own, writing each entry under the destination and skipping any entry
 * whose canonical path falls outside it.
 */
package com.ibm.mmconsole.consoleAgent.shared.v220;

import com.ibm.mmconsole.consoleAgent.server.v220.MrConsoleAgentResources;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class MrZipUtility {

	// Copyright
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - " +
											"Use, duplication or disclosure restricted by " +
											"GSA ADP Schedule Contract with IBM Corp.";
	
	// Log / Trace class name
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.shared.MrZipUtility";
	
	/**
	 * Pending EMrZippedFile entries, filled by the add methods and read and then cleared by
	 * createZip; entries persist across failed createZip calls.
	 */
	private ArrayList alFiles;
	/**
	 * The directory string is either empty, meaning the entry is named by the file name alone, or
	 * the canonical path from the first occurrence of startDir onward. As an inner non-static
	 * class, each instance is tied to an enclosing MrZipUtility.
	 */
	public class EMrZippedFile {
		private File fileHandle;
		private String directory;
		public EMrZippedFile(File fFile, String sDir) {
			fileHandle = fFile;
			directory = sDir;
		}
		public String getDirectory() {
			return directory;
		}
		public void setDirectory(String directory) {
			this.directory = directory;
		}
		public File getFileHandle() {
			return fileHandle;
		}
		public void setFileHandle(File fileHandle) {
			this.fileHandle = fileHandle;
		}
	}

	public MrZipUtility() {
		alFiles = new ArrayList();
	}
	
	/**
	 * Recurses with the same startDir, so every regular file below the directory is considered; a
	 * null argument or a missing directory adds nothing, and listFiles returning null stops that
	 * branch.
	 */
	public void addDirectory(File directory, String startDir) {
		if(directory == null || !directory.exists() || startDir == null) {
			return;
		}
		File[] files = directory.listFiles();
		if(files == null) {
			return;
		}
		for(int i = 0; i < files.length; i++) {
			if(files[i].isDirectory()) {
				addDirectory(files[i], startDir);
			}
			else {
				String canPath = null;
				try {
					canPath = files[i].getCanonicalPath();
				}
				catch(IOException e) {
					LogFactory.getLogger().exception(CLAS, "addDirectory", e);										
					continue;
				}
				// The first occurrence wins, so with startDir "logs" the path
				// "/var/logs/app/x.log" is stored as "logs/app/x.log"; files whose path lacks
				// startDir are skipped without logging.
				int iStart = canPath.indexOf(startDir);
				if(iStart < 0) {
					continue;
				}
				EMrZippedFile file = new EMrZippedFile(files[i], canPath.substring(iStart));
				alFiles.add(file);
			}
		}
	}
	
	/**
	 * A blank or null startDir adds the file under its bare name, but only if it exists; otherwise
	 * existence is not checked here, and a missing file instead fails in createZip when it is
	 * opened.
	 */
	public void addFile(File file, String startDir) {
		if(startDir == null || MrStaticUtilities.trimUtil(startDir).equals("")) {
			if(file.exists()) {
				alFiles.add(new EMrZippedFile(file, ""));
			}
		}
		else {
			String canPath = null;
			try {
				canPath = file.getCanonicalPath();
			}
			catch(IOException e) {
				LogFactory.getLogger().exception(CLAS, "addFile", e);			
				return;
			}
			int iStart = canPath.indexOf(startDir);
			if(iStart < 0) {
				return;
			}
			EMrZippedFile zFile = new EMrZippedFile(file, canPath.substring(iStart));
			alFiles.add(zFile);
		}
	}
	
	public void addFile(File file) {
		this.addFile(file, null);
	}
	
	public File createZip() {
		File fTempFile = null;
		try {
			// On success the temp file is not deleted here, so the caller owns it. Any failure
			// deletes it and returns null.
			fTempFile = File.createTempFile("iru_ziptemp", ".zip");
			// The overload returns null both for an empty list and for a write failure, and in
			// either case the temp file is deleted.
			File fZip = this.createZip(fTempFile);
			if(fZip == null) {
				fTempFile.delete();
			}
			return fZip;
		}
		catch(Exception e) {
			LogFactory.getLogger().exception(CLAS, "createZip", e);				
			return null;
		}		
	}
	
	/**
	 * Creates a zip of the files currently added to the zip utility object,
	 * written to the given destination file. The list of added files is
	 * cleared on success.
	 * 
	 * @param zipFile A File object that is the destination for the zip.
	 * @return A handle to zipFile if creation successful, null otherwise.
	 */
	public File createZip(File zipFile) {
		// With nothing added, the method returns before opening zipFile, so no destination file is
		// created.
		if (alFiles == null || alFiles.size() <= 0) {
			LogFactory.getLogger().log(900,
					200,
					CLAS,
					"createZip",
					UtilityResources.getString("commonNullValue", new String[]{alFiles + ""}));
			return null;
		}
		BufferedInputStream origin = null;
		FileOutputStream dest = null;
		ZipOutputStream out = null;
		try {
	        dest = 
	        	new FileOutputStream(zipFile);
			out = 
				new ZipOutputStream(new BufferedOutputStream(dest));
	        // One buffer serves every entry, since each copy loop writes only the count bytes it
	        // just read.
	        byte data[] = new byte[2048];
	
	        for(int i = 0; i < alFiles.size(); i++) {
	            EMrZippedFile fFileEntry = (EMrZippedFile) alFiles.get(i);
	            // Only addFile can store a directory, since addDirectory recurses instead of
	            // adding directories.
	            if(fFileEntry.getFileHandle().isDirectory()) {
	            	continue;
	            }
	            FileInputStream fInStream  =
	            	new FileInputStream(fFileEntry.getFileHandle());
	            origin =
	            	new BufferedInputStream(fInStream, 2048);
	            
	            // The name is recomputed from the canonical path at zip time: stored "logs/a.log"
	            // and path "/var/logs/a.log" give entry "logs/a.log", using the platform
	            // separator.
	            String entryName = null;
	            if(fFileEntry.getDirectory() == null || 
	            		MrStaticUtilities.trimUtil(fFileEntry.getDirectory()).equals("")) {
	            	entryName = fFileEntry.getFileHandle().getName();
	            }
	            else {
	            	String fullFilename = fFileEntry.getFileHandle().getCanonicalPath();
	            	entryName = fullFilename.substring(fullFilename.indexOf(fFileEntry.getDirectory()));
	            }
	            ZipEntry entry = new ZipEntry(entryName);
	
	            out.putNextEntry(entry);
	            int count;
	            while((count = origin.read(data, 0, 2048)) != -1) {
	            	out.write(data, 0, count);
	            }
	            origin.close();
	        }
	        // Closing the ZipOutputStream writes the archive's closing data and closes the
	        // buffered and file streams beneath it.
	        out.close();
		}
		catch(Exception e) {
			LogFactory.getLogger().exception(CLAS, "createZip", e);			
			// A failure leaves a partial zipFile on disk and alFiles untouched, so the same files
			// can be zipped again.
			closeQuietly(out);
			closeQuietly(dest);
			closeQuietly(origin);
			return null;
		}
		alFiles.clear();
		return zipFile;
	}
	
	/**
	 * Returns true only after every entry is processed; a missing zip, a failed mkdirs or any
	 * exception gives false.
	 */
	public static boolean deflateZip(File zipFile, String sDest, boolean bCreatePath) {
		if(zipFile == null || !zipFile.exists()) {
			return false;
		}
		// Both slash kinds become the local separator, so "out/sub" and "out\\sub" name the same
		// path on either platform.
		if(sDest.indexOf("/") > -1) {
			sDest = sDest.replace('/', File.separatorChar);
		}
		if(sDest.indexOf("\\") > -1) {
			sDest = sDest.replace('\\', File.separatorChar);
		}
		if(bCreatePath) {
			File fPath = new File(sDest);
			if(!fPath.exists()) {
				if(!fPath.mkdirs()) {
					String message = MrConsoleAgentResources.getString("caSendScriptsError", new String[] {"unableMkdir"});
					LogFactory.getLogger().log(900,
							200,
							CLAS,
							"deflateZip",
							message);
					return false;
				}
			}
		}
		BufferedOutputStream dest = null;
		BufferedInputStream is = null;
		FileOutputStream fos = null;
		ZipFile zipfile = null;
		try {
	        ZipEntry entry;
	        zipfile = new ZipFile(zipFile);
	        // The trailing separator keeps "/data/out2" from matching a destination of "/data/out"
	        // in the prefix test below.
	        String destPath = new File(sDest).getCanonicalPath();
	        if(!destPath.endsWith(File.separator)) {
	        	destPath += File.separator;
	        }
	        Enumeration e = zipfile.entries();
	        while(e.hasMoreElements()) {
	           entry = (ZipEntry) e.nextElement();
	           is = new BufferedInputStream(zipfile.getInputStream(entry));
	           byte data[] = new byte[4096];
	           // The path starts from sDest rather than destPath, and any ".." in the entry name
	           // is resolved only by the canonical check that follows.
	           String outFilename = sDest + File.separatorChar + entry.getName();
	           if(outFilename.indexOf("/") > -1) {
	        	   outFilename = outFilename.replace('/', File.separatorChar);
	           }
	           if(outFilename.indexOf("\\") > -1) {
	        	   outFilename = outFilename.replace('\\', File.separatorChar);
	           }
	           File fOut = new File(outFilename);
	           // Skip entries that would be extracted outside the destination directory
	           if(!(fOut.getCanonicalPath() + File.separator).startsWith(destPath)) {
	        	   is.close();
	        	   continue;
	           }
	           // Parents are created for every entry because an archive may list files without
	           // their directory entries.
	           if(fOut.getParentFile() != null && !fOut.getParentFile().exists()) {
	        	   fOut.getParentFile().mkdirs();
	           }
	           if(entry.isDirectory()) {
	        	   if(!fOut.exists()) {
	        		   fOut.mkdirs();
	        	   }
	        	   continue;
	           }
	           // Each file gets fresh streams that are closed before the next entry, so only the
	           // current entry's streams remain open if an exception occurs.
	           fos = new FileOutputStream(outFilename);
	           dest = new BufferedOutputStream(fos, 4096);
	           int count;
	           while ((count = is.read(data, 0, 4096)) != -1) {
	              dest.write(data, 0, count);
	           }
	           dest.flush();
	           dest.close();
	           is.close();
	           fos.close();
	        }
	        zipfile.close();
		}
		catch(Exception e) {
    		// Entries already written stay on disk; the full stack trace goes into the log
    		// message.
    		String message = UtilityResources.getString("exceptionThrown", new String[] {getStackTrace(e)});
			LogFactory.getLogger().log(900,
					300,
					CLAS,
					"deflateZip",
					message);
			closeQuietly(dest);
			closeQuietly(fos);
			closeQuietly(is);
			if(zipfile != null) {
				try {
					zipfile.close();
				}
				catch(IOException ioe) {
					// Nothing more can be released.
				}
			}
    		return false;
		}
		return true;
	}
	
	/**
	 * Used only on failure paths, where a second close error would hide the first exception.
	 */
	private static void closeQuietly(Closeable c) {
		if(c == null) {
			return;
		}
		try {
			c.close();
		}
		catch(IOException e) {
			// The stream is abandoned after an earlier failure.
		}
	}
	
	/**
	 * Extracts a stack trace from a Throwable as a string, and returns it.
	 * 
	 * @NOTE There are times when a stack trace cannot be extracted from a Throwable
	 * due to an IOException. If this occurs, we will return the message.
	 * 
	 * @param t The Throwable in which to retrieve the stack trace.
	 * @return The stack trace as a string if possible, the message of the Throwable
	 * if not.
	 */
	public static String getStackTrace(Throwable t) {
		// The PrintWriter must be flushed before reading the buffer, or part of the trace could
		// stay in the writer; if an IOException is raised, the throwable's own message is returned
		// instead.
		ByteArrayOutputStream out =	new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(out);
		t.printStackTrace(pw);
		pw.flush();
		String sOut = null;
		try {
			out.flush();
			sOut = out.toString();
		}
		catch(IOException e) {
    		String message = UtilityResources.getString("exceptionThrown", new String[] {e.getMessage()});
			LogFactory.getLogger().log(900,
					200,
					CLAS,
					"getStackTrace",
					message, e);
			sOut = t.getMessage();
		}
		return sOut;
	}
	
}
