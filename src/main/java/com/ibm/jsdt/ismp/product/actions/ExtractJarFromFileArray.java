/*
 * Unpacks a JAR, whose bytes may be split across several numbered part files, into a destination
 * directory as an install step. install first builds the part list with initFileList, then reads
 * the parts in order as one stream through FileArrayInputStream and writes each entry under the
 * destination, reporting progress after each file. getEstimatedTimeToInstall sets totalTime, which
 * install later passes to the progress update, so the installer's call order matters. Names are
 * resolved for installer variables before use.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.FileArrayInputStream;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class ExtractJarFromFileArray extends ProductAction
{
    private static final String copyright0 = "Licensed Materials - Property of Example Company";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright Example Company 2005. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.";

    private String jarName = "";
    private String jarParent = "";
    private String destination = "";
    private String statusText = "";
    private String estimatedInstallTime = "0";
    /**
     * Kept as a string so it can hold an installer variable; it is resolved and parsed after every
     * extracted file, so a value that is not a number fails the install.
     */
    private String numberOfFiles = "0";
    private File[] list = null;
    private int totalTime = 0;

    public void setNumberOfFiles(String num)
    {
    	numberOfFiles = num;
    }
    
    public String getNumberOfFiles()
    {
    	return numberOfFiles;
    }
    
    public void setStatusText(String stat)
    {
    	statusText = stat;
    }
    
    public String getStatusText()
    {
    	return statusText;
    }
    
    public void setDestination(String destin)
    {
    	destination = destin;
    }
    
    public String getDestination()
    {
    	return destination;
    }
    
    public void setJarName(String jar)
    {
    	jarName = jar;
    }
    
    public String getJarName()
    {
    	return jarName;
    }
    
    public void setJarParent(String parent)
    {
    	jarParent = parent;
    }
    
    public String getJarParent()
    {
    	return jarParent;
    }

    public void setEstimatedInstallTime(String time)
    {
        estimatedInstallTime = time;
    }
    
    public String getEstimatedInstallTime()
    {
        return estimatedInstallTime;
    }

    /**
     * For example, an estimate of "6" gives 60. The result is also kept in totalTime, which stays
     * 0 for install's progress updates if this has not run first.
     */
    public int getEstimatedTimeToInstall()
    {
    	totalTime = 10 * (Integer.parseInt(resolveString(estimatedInstallTime)));
    	return totalTime;
    }

    
    /**
     * The text after the last dot is the part count. For "data.1.3" num is 3 and the base is
     * "data", giving parts data.1.3, data.2.3 and data.3.3 in jarParent. A suffix that is not a
     * number, as in "data.jar", leaves num at 1, so the name is read as one whole file.
     */
    private void initFileList()
    {
    	String f = resolveString(jarName);
    	String dir = resolveString(jarParent);
    	int start = f.lastIndexOf('.');
	    int end = f.lastIndexOf('.', start - 1);
	    int num = 1;
		try
		{
		    num = Integer.parseInt(f.substring(start + 1));
	    }
		catch (NumberFormatException nfe)
	    {
	    }

	    if (num == 1)                             // just one file
	    {
	    	list = new File[1];
	    	list[0] = new File(dir, f);
	    }
	    else                                        // multiple files
	    {	
		    String filename = f.substring(0, end);
	    	list = new File[num];
	    	for (int i=0; i<num; i++)
	        {
		        list[i] = new File(dir, filename + "." + (i + 1) + "." + num);
	        }
		}
    }
    
    public void install(ProductActionSupport sup) throws ProductException
    {
    	sup.getOperationState().setStatusDetail(resolveString(statusText));    
        initFileList();
        File f = new File(resolveString(destination));
        BufferedOutputStream os = null;
        FileOutputStream fos = null;
        JarInputStream jis = null;
        int chunkSize = 1024 * 4;
    
        try
	    {
            // The parts are read in list order, so the JAR reader sees them joined as one archive.
            jis = new JarInputStream(new BufferedInputStream(new FileArrayInputStream(list)));
    	    // The manifest is not extracted as a file; the returned value is ignored.
    	    jis.getManifest();
    		for (JarEntry next = jis.getNextJarEntry(); next != null; next = jis.getNextJarEntry())
    	    {
    	    	// Backslashes in entry names are turned into the platform separator before the
    	    	// path is built.
    	    	String extractingEntry = next.toString().replace('\\', File.separatorChar);    	    	 
    			// Entries whose path resolves outside the destination, such as "../x", are skipped
    			// without writing anything.
    			if (!isWithinDirectory(f, new File(f, extractingEntry)))
    			{
    			    continue;
    			}
    			if (next.isDirectory())
    			{
    			    new File(f, extractingEntry).mkdirs();
    			    continue;
    			}
    			// Parent directories are created because an entry's directory may not come as its
    			// own entry before it.
    			File entryDir = new File(f, extractingEntry).getParentFile();
    			if (!entryDir.exists())
    			{
    			    entryDir.mkdirs();
    			}

    			fos = new FileOutputStream(new File(f, extractingEntry));
    			os = new BufferedOutputStream(fos);
    			
    			// Copies in 4 KB chunks until read returns -1, which marks the end of the current
    			// entry, not of the whole stream.
    			byte buf[] = new byte[chunkSize];
    		    int bytesRead = jis.read(buf, 0, chunkSize);
    		    while (bytesRead != -1)
    		    {
    		    	os.write(buf, 0, bytesRead);
    		        bytesRead = jis.read(buf, 0, chunkSize);
    		    }
    		    
    		    os.flush();
    		    os.close();
    		    fos.close();
    		    // Progress moves one file at a time against the resolved numberOfFiles.
    		    sup.getOperationState().updatePercentComplete((long) this.totalTime, (long)1, Long.parseLong(resolveString(this.numberOfFiles)));
    	    }
    		jis.close();
 	    }
	    catch (Exception ex)
	    {
	    	// Any failure is logged, ends extraction of the remaining entries, and fails the
	    	// install.
	    	logEvent(this, "err", ex);
	    	throw new ProductException(-1);
	    }
	    finally
	    {
	    	// Closing errors are ignored so each stream gets a close attempt; streams already
	    	// closed in the loop are closed again here.
	    	try
	    	{
	    		if (os != null) os.close();
	    	}
	    	catch (IOException e)
	    	{
	    	}
	    	try
	    	{
	    		if (fos != null) fos.close();
	    	}
	    	catch (IOException e)
	    	{
	    	}
	    	try
	    	{
	    		if (jis != null) jis.close();
	    	}
	    	catch (IOException e)
	    	{
	    	}
	    }
    }
    
    /**
     * Canonical paths remove ".." and links before comparing. A separator is added to the prefix
     * so a sibling like /opt/app2 does not pass as inside /opt/app; the base itself also counts as
     * inside.
     */
    private static boolean isWithinDirectory(File base, File target) throws IOException
    {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Bundles the archive after the superclass build; a failure is logged and not thrown.
     */
    public void build(ProductBuilderSupport PbSup)
    {
        super.build(PbSup);
        try
	    {
	    	PbSup.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
	    }
	    catch (Exception e)
	    {
	    	  PbSup.logEvent(this, "err", e);
	    }
    }
}
