package com.ibm.jsdt.factory.packagebuilder.visitors;

import com.ibm.jsdt.factory.packagebuilder.FileList;
import com.ibm.jsdt.factory.packagebuilder.checksum.ChecksumGenerator;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.progress.NullProgressInterface;

import java.io.File;

/**
 * FileListVisitor object that could be used to gather some needed prevalidation 
 * information for a FileList instance. 
 * 
 *
 */
public class InformationVisitor extends FileListVisitor
{
   private static final String copyright = "(C) Copyright IBM Corporation 2007.";
   
   private AbstractProgressInterface gui;
   
   private ChecksumGenerator checksumGenerator;

   private long size = 0;
   
   private long count = 0; 

   /**
    * Default constructor for this utility class. 
    * 
    * @param gui the gui to prevent lockups via worked() calls.
    */
   public InformationVisitor(AbstractProgressInterface gui)
   {
      this.checksumGenerator = new ChecksumGenerator();
      
      // A null gui is replaced by a no-op progress object, so the later null checks in visit never
      // fail.
      if(gui == null)
         gui = new NullProgressInterface();
      
      this.gui = gui;
   }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#preVisit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean)
    */
   @Override
   public void preVisit(FileList list, File source, boolean recursive)
   {
      // A fresh generator makes alreadyVisited forget files from earlier passes. Size and count
      // are not reset here, so they accumulate across every source visited.
      this.setChecksumGenerator(new ChecksumGenerator());
   }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#visit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean, java.lang.String, java.io.File)
    */
   @Override
   public boolean visit(FileList list, File source, boolean recursive, String raw, File file)
   {
      if(gui != null && gui.isCancelled())
         return false;

      if(gui != null)
         gui.updateDetails(raw);

      // A File reached twice in one pass is counted and sized only once.
      if(!this.alreadyVisited(file))
      {
          this.getChecksumGenerator().put(file, raw);
         
          // Directories add to the count but not to the size.
          if(file.isFile())
             this.setSize(this.getSize()+file.length());
         
          this.setCount(this.getCount()+1);
         
          if(gui != null)
              gui.worked(1);
      }
      
      return true;
   }
   
   /**
    * True only if the file was put into the generator since the last preVisit.
    */
   public boolean alreadyVisited(File file)
   {
      return this.getChecksumGenerator().containsKey(file);
   }

   /**
	 * @param size the size to set
	 */
	public void setSize(long size)
	{
		this.size = size;
	}

	/**
	 * @return the size
	 */
	public long getSize()
	{
		return size;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(long count)
	{
		this.count = count;
	}

	/**
	 * @return the count
	 */
	public long getCount()
	{
		return count;
	}

	/**
	 * @param checksumGenerator the checksumGenerator to set
	 */
	public void setChecksumGenerator(ChecksumGenerator checksumGenerator)
	{
		this.checksumGenerator = checksumGenerator;
	}

	/**
	 * @return the checksumGenerator
	 */
	public ChecksumGenerator getChecksumGenerator()
	{
		return checksumGenerator;
	}
}
