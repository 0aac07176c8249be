/*
 * Serves and receives files registered under string keys in a static table shared across requests.
 * addFile registers a file with a download name. doGet streams that file to the client as a zip
 * attachment, and doPost overwrites it with an uploaded body whose first line carries the key.
 * Both go through getFile, which purges entries first retrieved more than a day earlier, waits
 * while an upload holds the entry's lock, and starts the expiry clock on first retrieval. An
 * unknown key or a failure falls back to HttpServlet's default handling, except an unknown key on
 * upload, which is only logged.
 */
package com.ibm.mmconsole;

import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.PrefsConstants;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MrFileTransferServlet extends HttpServlet
{
    public final static String copyright0 = "Licensed Materials - Property of Example Corp";
    public final static String copyright1 = "5724-J10 ";
    public final static String copyright2 = "(C) Copyright Example Corp 2007 All Rights Reserved.";
    public final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                            "restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static final String CLAS = "com.ibm.mmconsole.MrFileTransferServlet";
    
    static {
        // This should be run to make sure that preferences are set correctly.
        PrefsConstants.setPreferencesSystemRoot();
    }
    
    /**
     * Maps each key to its EInfo. It is shared by all callers, and Hashtable synchronizes each
     * single get, put and remove.
     */
    private static Hashtable filesHash = new Hashtable();
    
    /**
     * Passing EXPIRE_NOW removes the entry on retrieval. Any other value keeps it and starts its
     * one-day clock.
     */
    private static int EXPIRE_NOW = 0;
    private static int EXPIRE_TIMEOUT = 1;
    /**
     * 60 * 60 * 24 * 1000 = 86,400,000 ms. An entry older than this is removed only when a later
     * getFile call runs cleanup.
     */
    private static int TIMEOUT = 60 * 60 * 24 * 1000;   // one day in milliseconds (checked for every interaction)
    
    public static File getFile(String sKey)
    {
        return getFile(sKey, EXPIRE_TIMEOUT);
    }
    
    public static File getFile(String sKey, int lExpire)
    {
        // The purge runs before the lookup, so an expired entry reads as missing.
        cleanup();
        // retrieve, removing the entry if it expires now
        EInfo info = (EInfo) filesHash.get(sKey);
        if (info == null)
        {
        	LogFactory.getLogger().log(300,
                                   100,
                                   CLAS,
                                   "getFile",
                                   UtilityResources.getString("commonNullValue",
                                                        new String[]{"info"}));
            return null; 
        }
        try
        {
        	// locked is volatile and doPost clears it without notify, so this loop polls every 500
        	// ms. The synchronized block is there only because wait requires holding the monitor.
        	while (info.isLocked())
        	{
        		synchronized(info){info.wait(500);}
        	}
        }
        catch (Exception e)
        {
	        LogFactory.getLogger().exception(MrFileTransferServlet.class,
	                                     "getFile",
	                                     UtilityResources.getString("exceptionThrown", new String[]{e.getMessage()}),
	                                     e);
	        return null;
        }

        File file = info.getFile();
        if (lExpire == EXPIRE_NOW) filesHash.remove(sKey);
        else
        {
            // An expire time of 0 means the entry was never retrieved. Only the first retrieval
            // stamps it, so later downloads do not extend the day.
            if (info.getExpireTime() == 0L) 
                info.setExpireTime(System.currentTimeMillis());
        }
        return file;
    }
    private static void cleanup()
    {
        // gc the hashes
        long time = System.currentTimeMillis();
        EInfo info;
        String key;
        // Iterates over a clone, so removing keys cannot disturb the iteration. Example: an entry
        // stamped at T and checked at T + 86,400,001 ms is dropped, while entries still at 0 are
        // never purged.
        for (Iterator it = ((Hashtable)filesHash.clone()).keySet().iterator(); it.hasNext();)
        {
        	key = (String) it.next();
	        info = (EInfo)filesHash.get(key);
	        if (  info != null && 
	              info.getExpireTime() != 0L && 
	              (time - info.getExpireTime()) > TIMEOUT)
	        {
	        	filesHash.remove(key);
	        }
        }
    }
    
    public EInfo getInfo(String sKey)
    {
    	return (EInfo)filesHash.get(sKey);
    }
    
    /**
     * New entries start with expire time 0 and unlocked. Reusing a key replaces the earlier entry.
     */
    public static void addFile(String sKey, File file, String sDownloadName)
    {
    	EInfo info = new EInfo();
    	info.setKey(sKey);
    	info.setFile(file);
    	info.setName(sDownloadName);
        filesHash.put(sKey, info);
    }
    
    /* (non-Javadoc)
    * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
    */
    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	try
    	{
	        // A missing key parameter leaves aKeys null and throws here, which the catch block
	        // turns into the default doGet response.
	        String[] aKeys = request.getParameterValues("key");
	        String sKey = aKeys[0];
	        sKey = MrStaticUtilities.trimUtil(sKey);
	        File localFile = MrFileTransferServlet.getFile(sKey, EXPIRE_TIMEOUT);
	        
	        if (localFile == null)
	        {
	            super.doGet(request, response);
	            return;
	        }
	        
	        EInfo info = getInfo(sKey);
	        // Falls back to package.zip when no download name was registered.
	        String sName = "package.zip";
	        if (info != null && info.getName() != null) sName = info.getName();
	        response.setContentType("application/zip");
	        response.setHeader("Content-Disposition",  "attachment; filename=\"" + sName + "\"");
	        
	        OutputStream out = response.getOutputStream();
	           
	        FileInputStream in = new FileInputStream(localFile);
	        try
	        {
	        byte[] data = new byte[4096];
	        int len = -1;
	        // Copies in 4096-byte chunks until read returns -1, so the file is never held in
	        // memory whole.
	        while ((len = in.read(data)) != -1)
	        {
	            out.write(data, 0, len);
	        }
	        }
	        finally
	        {
	            in.close();
	        }
	        out.flush();
	        out.close();
    	}
    	catch(Throwable t)
    	{
    		LogFactory.getLogger().exception(this, "doGet", t);
    		super.doGet(request, response);
    	}
    }
    
	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{
		try
		{
			ServletInputStream fileContents = request.getInputStream();
			
			byte[] buffer = new byte[100];
			// readLine stops after the first newline or 99 bytes. Example: for the body
			// "abc123\nPK..." it reads "abc123\n" (7 bytes), index is 6 and the key is abc123.
			// With no newline in the first 99 bytes, index is -1, substring throws, and the catch
			// falls back to HttpServlet's doPost.
			int bytesRead = fileContents.readLine(buffer, 0, 99);
			String firstRead = new String(buffer, 0, bytesRead, "UTF-8");
			int index = firstRead.indexOf("\n");
			String key = firstRead.substring(0, index);
			key = key.replaceAll("\\\n", "");
			key = MrStaticUtilities.trimUtil(key);
			// Any text the first read returned after the newline belongs to the file and is
			// written before the rest of the stream.
			String firstPartOfFile = firstRead.substring(index + 1);
			// This retrieval also starts the entry's one-day clock and waits if another upload
			// holds the lock.
			File localFile = MrFileTransferServlet.getFile(key, EXPIRE_TIMEOUT);

            if (localFile != null)
            {
	            EInfo info = (EInfo)filesHash.get(key);
	            // Locking the entry makes concurrent getFile callers wait until this write ends.
	            // The finally block clears the lock even if writing fails.
	            if (info != null) info.setLocked(true);
	            try
	            {

		        FileOutputStream writer = new FileOutputStream(localFile);
		        try
		        {
		        
		        writer.write(firstPartOfFile.getBytes());
		
		        do
		        {
		            bytesRead = fileContents.read(buffer);
		            if (bytesRead > 0) writer.write(buffer,0,bytesRead);
		        } while (bytesRead != -1);
		
		        writer.flush();
		        }
		        finally
		        {
		            writer.close();
		        }

	            }
	            finally
	            {
	                if (info != null) info.setLocked(false);
	            }
            }
            else
            {
                // For an unknown or expired key the body is discarded and only a log entry is
                // written; the client gets no error.
                String message = UtilityResources.getString("udpFileNotFound");
                LogFactory.getLogger().log(1000, 300, getClass().getName(), "doPost", message);
            }
		}
		catch(Throwable t)
		{
			LogFactory.getLogger().exception(this, "doPost", t);
			super.doPost(request, response);
		}
	}
	
	@Override
	public void destroy()
	{
		super.destroy();
		filesHash = null; //free up the hashtable.
	}
	
	public static class EInfo
	{
		private File file = null;
		private String key = null;
		private String name = null;
		/**
		 * 0 until the first retrieval. cleanup measures the one-day timeout from this value.
		 */
		private long expireTime = 0L;
		/**
		 * volatile so the polling loop in getFile sees doPost's changes without locking the entry.
		 */
		private volatile boolean locked = false;;
		/**
		 * @param file The file to set.
		 */
		public void setFile(File file) {
			this.file = file;
		}
		/**
		 * @return Returns the file.
		 */
		public File getFile() {
			return file;
		}
		/**
		 * @param key The key to set.
		 */
		public void setKey(String key) {
			this.key = key;
		}
		/**
		 * @return Returns the key.
		 */
		public String getKey() {
			return key;
		}
		/**
		 * @param name The name to set.
		 */
		public void setName(String name) {
			this.name = name;
		}
		/**
		 * @return Returns the name.
		 */
		public String getName() {
			return name;
		}
		/**
		 * @param expireTime The expireTime to set.
		 */
		public void setExpireTime(long expireTime) {
			this.expireTime = expireTime;
		}
		/**
		 * @return Returns the expireTime.
		 */
		public long getExpireTime() {
			return expireTime;
		}
		/**
		 * @param locked The locked to set.
		 */
		public void setLocked(boolean locked) {
			this.locked = locked;
		}
		/**
		 * @return Returns the locked.
		 */
		public boolean isLocked() {
			return locked;
		}
        
	}
}
