package com.ibm.jsdt.factory.packagebuilder.visitors;

import com.ibm.jsdt.factory.packagebuilder.FileList;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.progress.NullProgressInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

/**
 * The slightly more intelligent visitor to a filelist. Used to populate a 
 * jar file given a cortex style filelist entry.  
 * 
 */
public class JarFileVisitor extends FileListVisitor
{
   private static final String copyright = "(C) Copyright IBM Corporation 2007.";
   
   private boolean valid = true;
   
   private int addedCount = 0;
   
   private AbstractProgressInterface gui;
   
   private JarOutputStream jarStream;
   
   /**
    * Both helpers get a null gui, so they report to a no-op progress object; only this visitor's
    * gui sees details and work.
    */
   private ValidVisitor internalValidator;
   
   /**
    * Used for duplicate detection, so each File is written to the jar at most once per pass.
    */
   private InformationVisitor internalCounter;
   
   /**
    * Creates a new JarFileVisitor for use by a FileList.
    * 
    * @param gui the progress bar gui
    * @param jarStream the output stream
    */
   public JarFileVisitor(AbstractProgressInterface gui, JarOutputStream jarStream)
   {
      if(gui == null)
         gui = new NullProgressInterface();
      
      this.gui = gui;
      this.jarStream = jarStream;
      this.internalValidator = new ValidVisitor(null);
      this.internalCounter = new InformationVisitor(null);
   }
   
   /**
	 * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#handleError(java.io.IOException)
	 */
	public void handleError(IOException error)
	{
		super.handleError(error);
		// Once any error is seen, every later visit returns false without writing anything.
		this.setValid(false);
	}
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#preVisit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean)
    */
   @Override
   public void preVisit(FileList list, File source, boolean recursive)
   {
		super.preVisit(list, source, recursive);
		this.internalValidator.preVisit(list, source, recursive);
		this.internalCounter.preVisit(list, source, recursive);

		// The validator's error is copied only while this visitor is still valid, so the first
		// recorded error is not replaced.
		if(this.isValid() && !this.internalValidator.isValid())
		   this.handleError(this.internalValidator.getLastError());
   }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#postVisit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean)
    */
   @Override
   public void postVisit(FileList list, File source, boolean recursive)
   {
	   super.postVisit(list, source, recursive);
	   this.internalValidator.postVisit(list, source, recursive);
	   this.internalCounter.postVisit(list, source, recursive);

	   if(this.isValid() && !this.internalValidator.isValid())
		   this.handleError(this.internalValidator.getLastError());   
   }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#visit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean, java.lang.String, java.io.File)
    */
   @Override
   public boolean visit(FileList list, File source, boolean recursive, String raw, File file)
   {
	   InputStream fis = null;

	   if( gui.isCancelled() ) {
         this.setValid(false);
		   return this.isValid();
	   }

	   //files already added are skipped
	   if(!this.isValid() || this.internalCounter.alreadyVisited(file))
		   return this.isValid();

	   // The counter marks the file visited before the validator runs or the entry is written, so
	   // a file that fails is never retried in this pass.
	   this.internalCounter.visit(list, source, recursive, raw, file);
	   this.internalValidator.visit(list, source, recursive, raw, file);
	   
	   if(this.isValid() && !this.internalValidator.isValid())
		   this.handleError(this.internalValidator.getLastError());		   

	   if(!this.isValid())
		   return this.isValid();
	   
	   // Directories are validated and counted but get no jar entry.
	   if(!file.isFile())
		   return this.isValid();
	   
	   // Incremented before writing, so the count includes files whose write later failed or was
	   // cancelled.
	   this.setAddedCount(this.getAddedCount()+1);
	   
	   long dataLength = file.length();
	   
	   if( gui.isCancelled() ) {
		   this.setValid(false);
		   return this.isValid();
	   }
	   
	   try {
		   JarEntry je;  
		   gui.updateDetails(raw);
		   
		   //Make sure childPrefix is a String, if null make the String size 0.
		   //make sure its not only / and add on trailing /
		   String childPrefix = list.getDiskPrefix();
		   // Example: disk prefix "lib" and raw "a/b.jar" give the entry "lib/a/b.jar". Any
		   // normalized prefix of length 0 or 1 is dropped, giving "a/b.jar".
		   if(childPrefix == null || childPrefix.length() == 0 )
		   {
			   childPrefix = "";
		   }
		   else
		   {
			   childPrefix = FileList.normalize(childPrefix);
			   
			   //a prefix that is only the "/" separator is dropped as well.
			   if(childPrefix.length() <= "/".length())
			   {
				   childPrefix = "";
			   }
			   else
			   {  
				   childPrefix += "/";
			   }
		   }
			   
		   je = new JarEntry(childPrefix+raw);
		    
		   je.setTime(file.lastModified());
		   je.setMethod(ZipEntry.DEFLATED);
		    							
		   jarStream.putNextEntry(je);
		    
		    try {
		    	// Empty files still get an entry, but no input stream is opened for them.
		    	if(dataLength > 0) {
		    	   fis = new BufferedInputStream(new FileInputStream(file));
		    		byte [] data = new byte[4096];
		    		int length = fis.read(data,0,data.length);
		    		while( length > 0 )
		    		{
		    			jarStream.write(data,0,length);
		   
		   	   		// On cancel the loop breaks after writing the current chunk. The partly
		   	   		// written entry is still closed by the finally block.
		   	   		if(gui.isCancelled())
		   	   	   {
		   	   		   this.setValid(false);
		   	   	   	break;
		   	   		}
		   	   	 
		    	 	   // Progress here advances by bytes written, not by one unit per file.
		    	 	   gui.worked(length);
		    	 	   
		    	 	   length = fis.read(data,0,data.length);
		   		}
		    		fis.close();
		    	}
		   } catch (final IOException e) {
		          this.handleError(e);
		   } finally {
		          // Always runs, so the stream is ready for the next entry. An IOException from
		          // closeEntry is caught by the outer handler.
		          jarStream.closeEntry();
		    }

	   } catch (final IOException e){
	  	   this.handleError(e);
	   } catch (Exception e) {
	  	   // Non-IO failures mark the visitor invalid but leave getLastError returning null.
	  	   this.handleError(null);
	   }
	   
      // False tells the caller to abandon the walk.
      return this.isValid();
   }
	
	/**
	 * @param valid the valid to set
	 */
	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	/**
	 * @return the valid
	 */
	public boolean isValid()
	{
		return valid;
	}

	/**
	 * @param addedCount the addedCount to set
	 */
	public void setAddedCount(int addedCount)
	{
		this.addedCount = addedCount;
	}

	/**
	 * @return the addedCount
	 */
	public int getAddedCount()
	{
		return addedCount;
	}
}
