package com.ibm.jsdt.factory.packagebuilder.visitors;

import com.ibm.jsdt.factory.packagebuilder.FileList;

import java.io.File;
import java.io.IOException;

/**
 * An interface object for visiting testing the validity and generating stats for a
 * FileList
 *
 */
public abstract class FileListVisitor
{
   private static final String copyright = "(C) Copyright IBM Corporation 2007.";

   /**
    * Only the most recent error is kept; each call to handleError overwrites the previous one.
    */
   private IOException lastError;

   /**
    * Called before each visit of getDiskFiles or the other disk fields.
    * 
    * @param list the FileList being visited
    * @param source the preffix root directory for this source (directory regardless)
    * @param recursive true if the visiting does not ignore any sub directories
    */
   public void preVisit(FileList list, File source, boolean recursive)
   {
      //entry point for visitor to prevalidate. 
   }
   
   /**
    * Called after each visit of getDiskFiles or the other disk fields.
    * 
    * @param list the FileList being visited
    * @param source the preffix root directory for this source (directory regardless)
    * @param recursive true if the visiting did not ignore any sub directories
    */
   public void postVisit(FileList list, File source, boolean recursive)
   {
      //entry point to cleanup after visitor. 
   }
   
   /**
    * Allows for a visitor to handle an error occurring during a behavior 
    * or action, since this is error is considered "visitation related"
    * rather than "lethal".
    * 
    * @param error the error to handle
    */
   public void handleError(IOException error)
   {
      // The base visitor only records the error and never stops the walk itself. Subclasses
      // override this to also mark themselves invalid. Passing null clears any earlier error.
      this.setLastError(error);
   }
   
   /**
    * The visitor portion of the visitor interface.
    * 
    * @param list the FileList being visited
    * @param source the preffix root directory for this source (directory regardless)
    * @param recursive true if the visiting did not ignore any sub directories
    * @param raw the path relative to source (for packageName purposes)
    * @param file the file/directory to visit
    * @return boolean to continue false to abandon the visit. whatever the visitor wants.
    */
   public abstract boolean visit(FileList list, File source, boolean recursive, String raw, File file);
   
   /**
	 * @param lastError the lastError to set
	 */
	public void setLastError(IOException lastError)
	{
		this.lastError = lastError;
	}

	/**
	 * @return the lastError
	 */
	public IOException getLastError()
	{
		return lastError;
	}
}
