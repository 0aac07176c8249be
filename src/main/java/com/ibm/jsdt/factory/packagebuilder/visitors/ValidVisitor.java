/*
 * Scores how closely the files under a source directory match what a FileList recorded, using
 * checksum entries, file count and total size, and collects mismatch errors along the way.
 * preVisit resets all state, scores the recorded checksum entries against the disk and stores that
 * score in percentMatch. Each visit call then counts each distinct existing file and adds up file
 * lengths, using a fresh ChecksumGenerator as the set of files already seen. After a recursive
 * visit, postVisit multiplies in count and size scores. Calls must come in the order preVisit,
 * visit, postVisit, because postVisit reads checksumPercent and the totals gathered by visit.
 */
package com.ibm.jsdt.factory.packagebuilder.visitors;

import com.ibm.jsdt.factory.packagebuilder.FileList;
import com.ibm.jsdt.factory.packagebuilder.checksum.ChecksumGenerator;
import com.ibm.jsdt.factory.packagebuilder.checksum.ChecksumReader;
import com.ibm.jsdt.factory.packagebuilder.errors.ChecksumMatchException;
import com.ibm.jsdt.factory.packagebuilder.errors.ChecksumMissingException;
import com.ibm.jsdt.factory.packagebuilder.errors.FileCountException;
import com.ibm.jsdt.factory.packagebuilder.errors.FileSizeException;
import com.ibm.jsdt.factory.packagebuilder.errors.SourceMatchException;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.progress.NullProgressInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * FileListVisitor object that could be used as a pre visiting countinue/do not 
 * continue method for a FileList.visit call. 
 * 
 *
 */
public class ValidVisitor extends FileListVisitor
{
   private static final String copyright = "(C) Copyright IBM Corporation 2007.";
   
   public static final double MB = 1024d*1024d;
   /**
    * Slope of the per-entry checksum score 1/(9*d*d+1), where d is the relative size difference;
    * for example d=0.2 gives 1/1.36, about 0.735.
    */
   public static final double CHECKSUM_SIZE_MATCH_SLOPE = 9;
   /**
    * Weights that make recorded entries with executable extensions count four times, and library
    * or archive extensions twice, in the checksum average.
    */
   public static final double CHECKSUM_EXECUTABLE_PRIORITY = 4;
   public static final double CHECKSUM_LIBRARY_PRIORITY = 2;
   
   /**
    * Constants for getPercent; the last two shrink the count and size penalty as the checksum
    * score approaches 1.
    */
   public static final double COUNT_MISSING_MULTIPLIER = 2;
   public static final double COUNT_MISSING_INCREMENTER = .5;
   public static final double COUNT_REDUCE_FOR_ACCURATE_CHECKSUM_FACTOR = .95;
   public static final double COUNT_REDUCE_FOR_ACCURATE_CHECKSUM_SLOPE = 2500;
   
   /**
    * Default threshold for percentMatch; getMatchThreshhold swaps in the exact or strict value
    * according to the list's disk recognition.
    */
   public static final double MATCH_THRESHOLD = .85;
   public static final double MATCH_THRESHOLD_EXACT = 1;
   public static final double MATCH_THRESHOLD_STRICT = .95;
   
   private AbstractProgressInterface gui;
   
   private long actualSize = 0;
   
   /**
    * Incremented for directories as well as files, while actualSize only adds lengths of regular
    * files.
    */
   private int actualCount = 0;
   
   /**
    * Holds each file that visit has counted, so a file reached twice is counted only once.
    */
   private ChecksumGenerator checksumGenerator = null;
   
   private boolean valid = true;
   
   private double percentMatch = 0;
   
   /**
    * A component score of 0 means it was not computed, and it is treated as a neutral 1 when
    * percentMatch is combined.
    */
   private double checksumPercent = 0;
   private double countPercent = 0;
   private double sizePercent = 0;
   
   /**
    * Holds both the IOExceptions passed to handleError and mismatch exceptions added directly;
    * only the first kind makes the visitor invalid.
    */
   private Vector errors = new Vector();
   
   /**
    * Default constructor for this utility class. 
    * 
    * @param gui the gui to prevent lockups via worked() calls.
    */
   public ValidVisitor(AbstractProgressInterface gui)
   {
      // Substituting a null-object progress interface lets every later gui call skip null checks.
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
      // Resetting everything here lets one visitor be reused across several sources without
      // carrying over totals or errors.
      this.setErrors(new Vector());
      this.setValid(true);
      this.setChecksumGenerator(new ChecksumGenerator());
      this.setPercentMatch(0);
      this.setActualCount(0);
      this.setActualSize(0);
      this.checksumPercent = 0; 
      this.countPercent = 0; 
      this.sizePercent = 0; 
     
      if(gui.isCancelled()) {
         this.setValid(false);
      } else {
         gui.updateDetails(null);
	      
	      if(this.isValid() && list != null)
	      {      
	         this.checksumPercent = getChecksumPercent(list,source);
	      	// A checksum score of exactly zero, such as when the list has no disk checksum, is
	      	// replaced by 1 before the threshold check.
	      	this.setPercentMatch(this.checksumPercent > 0.0 ? this.checksumPercent : 1); 
	      	   
	         if(this.getPercentMatch() < getMatchThreshhold(list))
	         {
	            this.handleError(new SourceMatchException(source, this.getPercentMatch()));
	         }
	      }
      }
   }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#postVisit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean)
    */
   @Override
   public void postVisit(FileList list, File source, boolean recursive)
   {
      if(gui.isCancelled()) {
         this.setValid(false);
      } else {
         gui.updateDetails(null);
	      
	      // Count and size are only compared after a recursive visit; otherwise percentMatch keeps
	      // the checksum score alone.
	      if(recursive && this.isValid() && list != null)
	      {      
	    	  this.countPercent = getCountPercent(list, source, this.checksumPercent); 
	     
	    	  this.sizePercent = getSizePercent(list, source, this.checksumPercent);
	     
	    	  // For example, a checksum score of 0.9, a count score of 0.95 and an uncomputed size
	    	  // score (0, used as 1) give 0.855, which passes the default 0.85 threshold.
	    	  this.setPercentMatch(this.getPercentMatch() * (this.countPercent > 0.0 ? this.countPercent : 1) * (this.sizePercent > 0.0 ? this.sizePercent : 1)); 
	     
	    	  if(this.getPercentMatch() < getMatchThreshhold(list))
	    	  {
	    		  this.handleError(new SourceMatchException(source, this.getPercentMatch()));
	    	  }
	      }
      }
   }
   
   /**
    * Returns a weighted average of per-entry scores, where each entry weighs its recorded size in
    * MB times its extension priority. An .exe recorded at 10 MB and found at 12 MB scores 0.735
    * with weight 40, adding 40 to totalPossible and 29.4 to totalActual.
    */
   private double getChecksumPercent(FileList list, File source) {
	  double checksumPercent = 0;
	  if(list.getDiskChecksum() != null)
      {
         double totalPossible = 0;
         double totalActual = 0;
         
         Iterator it = new ChecksumReader(list.getDiskChecksum());
         while(it.hasNext())
         {
	        double thisMultiplier = 1;
            double match = 0;
            HashMap map = (HashMap)it.next();
            String path = (String)map.get("path");
            // Sizes are floored at 1 MB, so any two files under a megabyte compare as equal, with
            // a score of 1 and no error.
            Double size = new Double(Math.max(1, ((Long)map.get("size")).longValue()/MB));
            File file = new File(source, path);
            
            // The executable pattern is tested first, so an entry matching it never also gets the
            // library weight.
            if(path.matches(".*\\.(exe|bat|com|cmd|vbs|bin|rpm|sh)$")) 
               thisMultiplier *= CHECKSUM_EXECUTABLE_PRIORITY;
            else if(path.matches(".*\\.(jar|tar|gz|cab|zip|dll|so)$")) 
            	thisMultiplier *= CHECKSUM_LIBRARY_PRIORITY;
            
            if(file.isFile())
            {
               double actual = java.lang.Math.max(1, (double)file.length()/MB);
               double target = size.doubleValue();
               double percentDifferent = java.lang.Math.abs(actual - target)/target;
           
               if(actual != target)
                  this.getErrors().add(new ChecksumMatchException(file, target, actual));
            
               match = 1.0/(CHECKSUM_SIZE_MATCH_SLOPE*percentDifferent*percentDifferent+1);
               totalPossible += thisMultiplier * size.doubleValue();
               totalActual += thisMultiplier * match*size.doubleValue();
               
            }
            else
            {
               // With no file list, a missing entry counts fully against the score without
               // recording an error.
               if(list.getFiles() == null)  //new or nonexisting cortex should be invalid
               {
                  totalPossible += thisMultiplier * size.doubleValue();
                  continue; 
               }
               
               
               // Walks the path up one slash-separated segment at a time until it or an ancestor
               // appears in list.getFiles(), or it reaches "/". For example "a/b/c.txt" tries
               // "a/b", then "a", then "/".
               while(!list.getFiles().contains(path))
               {
                  int lastIndex = path.lastIndexOf("/");
               
                  if(path.equals("/"))
                     break;
               
                  if(lastIndex == -1)
                     path = "/";
                  else
                     path = path.substring(0, lastIndex);
               }
               
               // The walk only ends with an empty path when list.getFiles() contains the empty
               // string, and in that case the entry adds neither an error nor a penalty.
               if(path.length() > 0)
               {
                  this.getErrors().add(new ChecksumMissingException(file));
                  totalPossible += thisMultiplier * size.doubleValue();
               }
            }
         }
         
         // With no checksum entries the score stays 0, which preVisit then treats as a full match.
         if(totalPossible > 0)
            checksumPercent = totalActual/totalPossible;
      }
	  
	  return checksumPercent;
   }
   
   private double getCountPercent(FileList list, File source, double checksumPercent)
   {
	  double countPercent = 0;
	  // A missing or non-positive recorded count leaves the score at 0, so the caller treats it as
	  // neutral.
	  if(list.getDiskFileCount() != null && list.getDiskFileCount().longValue() > 0)
      {   
      	long targetCount = list.getDiskFileCount().longValue();   
      	countPercent = getPercent(source, checksumPercent, targetCount, this.getActualCount());
            
      	if(targetCount != this.getActualCount())
      		this.getErrors().add(new FileCountException(targetCount, this.getActualCount()));
      }
      
	  return countPercent;
   }

   private double getSizePercent(FileList list, File source, double checksumPercent)
   {
	  double sizePercent = 0;
      
	  if(list.getDiskFileSize() != null && list.getDiskFileSize().longValue() > 0)
      {   
      	long targetSize = list.getDiskFileSize().longValue();   
      	sizePercent = getPercent(source, checksumPercent, targetSize, this.getActualSize());
            
      	if(targetSize != this.getActualSize())
      		this.getErrors().add(new FileSizeException(targetSize, this.getActualSize()));
      }
      
	  return sizePercent;
   }
   
   
   public static double getMatchThreshhold(FileList list)
   {
	   double retval = MATCH_THRESHOLD;
	   
	   if(list != null && list.getDiskRecognition() != null)
	   {
		   if(list.getDiskRecognition().equals(FileList.EXACT))
			   retval = MATCH_THRESHOLD_EXACT;
		   else if(list.getDiskRecognition().equals(FileList.STRICT))
			   retval = MATCH_THRESHOLD_STRICT;
	   }
	   
	   return retval;
   }
   
   /**
    * Callers pass only target > 0. The multiplier is 1-0.95/(2500*(1-c)^2+1), so with c=1 it drops
    * to 0.05 and count differences barely matter. With c=0.9, target 100 and actual 90, the
    * multiplier is about 0.963, and because files are missing it becomes 2*0.963+0.5=2.427, giving
    * 1/(2.427*0.1+1), about 0.805.
    */
   public static double getPercent(File source, double checksumPercent, long target, long actual) {
       double countDifference = (double)java.lang.Math.abs(target-actual)/(double)target;
       double checksumDiff = 1.0-checksumPercent;
       double multiplier = 1.0 - COUNT_REDUCE_FOR_ACCURATE_CHECKSUM_FACTOR * (1.0/(COUNT_REDUCE_FOR_ACCURATE_CHECKSUM_SLOPE*checksumDiff*checksumDiff+1)); 
         
       // Shortfalls are penalised more than surplus, since the multiplier is doubled and increased
       // by 0.5.
       if(actual < target) //add real missing files worse than "extra" files
          multiplier = COUNT_MISSING_MULTIPLIER*multiplier + COUNT_MISSING_INCREMENTER;
         
       double percent = 1.0/(multiplier*countDifference+1);
         
       return percent;
   }
   
   /* (non-Javadoc)
	 * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#handleError(java.io.IOException)
	 */
	public void handleError(IOException error)
	{
		// Anything passed here fails validation, unlike the mismatch exceptions that other methods
		// add straight to errors.
		super.handleError(error);
		this.getErrors().add(error);
		this.setValid(false);
	}
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor#visit(com.ibm.jsdt.factory.packagebuilder.FileList, java.io.File, boolean, java.lang.String, java.io.File)
    */
   @Override
   public boolean visit(FileList list, File source, boolean recursive, String raw, File file)
   {
	   if(gui.isCancelled()) {
         this.setValid(false);
      } else {
      
         gui.updateDetails(raw);

	      // A nonexistent file fails validation at once, so this call returns false.
	      if(!file.exists())
	      {
	    	  this.handleError(new FileNotFoundException(file.getAbsolutePath()));
	      }
	      else if(! this.getChecksumGenerator().containsKey(file) )
	      {	
	         this.getChecksumGenerator().put(file, raw);
	         
	         if(file.isFile())
	            this.setActualSize(this.getActualSize()+file.length());
	         
	         this.setActualCount(this.getActualCount()+1);
	      }
	     
	      gui.worked(1);
      }
	   
      // Once invalid, every later visit returns false until preVisit resets the state.
      return this.isValid();
   }
   
	 /**
		 * @param actualSize the actualSize to set
		 */
		public void setActualSize(long actualSize)
		{
			this.actualSize = actualSize;
		}

		/**
		 * @return the actualSize
		 */
		public long getActualSize()
		{
			return actualSize;
		}

		/**
		 * @param actualCount the actualCount to set
		 */
		public void setActualCount(int actualCount)
		{
			this.actualCount = actualCount;
		}

		/**
		 * @return the actualCount
		 */
		public int getActualCount()
		{
			return actualCount;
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
		 * @param percentMatch the percentMatch to set
		 */
		public void setPercentMatch(double percentMatch)
		{
			this.percentMatch = percentMatch;
		}

		/**
		 * @return the percentMatch
		 */
		public double getPercentMatch()
		{
			return percentMatch;
		}

		/**
		 * @param errors the errors to set
		 */
		public void setErrors(Vector errors)
		{
			this.errors = errors;
		}

		/**
		 * @return the errors
		 */
		public Vector getErrors()
		{
			return errors;
		}
}
