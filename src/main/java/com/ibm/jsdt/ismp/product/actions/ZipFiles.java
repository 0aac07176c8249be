/*
 * Installs product files like the installer's Files action, except that an entry whose target path
 * ends in ".zip" is extracted into the target's parent directory instead of being copied.
 * canCopyFile drives the extraction through ZipUtil with this object as observer. update relies on
 * the support, estimatedTime, totalSize, isSizeValid and installedFiles values that canCopyFile
 * assigns just before unzip. The extracted paths are then added to the inherited installed list.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ZipUtil;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.actions.Files;
import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.zip.ZipEntry;

public class ZipFiles extends Files implements Observer
{
	private ProductActionSupport support;
    private Vector installedFiles;
    private int estimatedTime = 1;
    private long totalSize;
    private boolean isSizeValid;

	protected boolean canCopyFile( File file,
            int options,
            ArchiveIndexAccessor accessor,
            int entryIndex,
            ProductActionSupport support)
	throws ServiceException, IOException
	{
		
		this.support = support;
		
		// The superclass check still runs for zip entries, even though their result is overridden
		// to false below.
		boolean canCopy = super.canCopyFile( file, options, accessor, entryIndex, support );

		if(file.getAbsolutePath().endsWith(".zip"))
        {
			isSizeValid = true;
			// This entry's share of the action's time: with timeToInstall 10 and a 3,000,000-byte
			// entry out of 12,000,000 bytes, 10 × 0.25 = 2.5, truncated to 2.
			estimatedTime = (int)(timeToInstall * (float)accessor.getSize(entryIndex) / (float)totalBytes);
			int percentComplete = support.getOperationState().getProgress().getPercentComplete();
			// Returning false keeps the caller from copying the zip itself, since its contents are
			// written out here.
			canCopy = false;
			support.getOperationState().setStatusDetail(file.getAbsolutePath());
			installedFiles = new Vector();
			
			ZipUtil util = new ZipUtil();
	        util.addObserver(this);
			InputStream is = getResourceInputStream(entryIndex);
			long[] totals = util.getZipFileTotals(is);
	        totalSize = totals[1];
	        // a total of 1 marks an unusable size; fall back to the other total
            // and stop reporting progress per entry size
            if(totalSize == 1){
            	totalSize = totals[0];
            	isSizeValid = false;
            }
	        is.close();
	        // A fresh resource stream is opened, because reading the totals consumed the
	        // earlier one.
	        InputStream zis = getResourceInputStream(entryIndex);
	        try {
	        	util.unzip(ZipFiles.this, zis, file.getParentFile().getAbsolutePath(), installedFiles, totals[0]);
	        } finally {
	        	zis.close();
	        }
	        

			if (installed != null){
				Iterator iterator = installedFiles.iterator();
				
				while(iterator.hasNext()){
					File f = (File)iterator.next();
				    // Entries that are not plain files, such as directories, are recorded with -1
				    // instead of a modification time.
				    installed.add(f.getAbsolutePath(), f.isFile() ? f.lastModified() : -1L);
				}
			}
			// Resets progress to its value before this entry, discarding the per-entry steps
			// update made.
			support.getOperationState().setPercentComplete( percentComplete );
			util.deleteObserver( this );
        }
		return canCopy;
	}
	

 	 public void build( ProductBuilderSupport builder )
     {
    	 super.build( builder );
    	 
    	 try
    	 {
    		 // Packs the named archive and helper classes into the build; an IOException is logged
    		 // and the build goes on.
    		 builder.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
	         builder.putClass(Files.class.getName());
	         builder.putClass(ZipUtil.class.getName());
	         builder.putClass(GenericUtils.class.getName());
    	 }
    	 catch (IOException oops) 
         {
        	 logEvent(this, "err", oops);
         }

     }
	 public void update(Observable observable, Object obj)
	 {
		 // Same dispatch as the extraction action: byte counts only while isSizeValid, one unit
		 // per ZipEntry, files collected, strings shown as status.
		 if (obj instanceof Integer && isSizeValid) {
	        	support.getOperationState().updatePercentComplete(estimatedTime, ((Integer) obj).intValue(), totalSize);
	            
	        } else if (obj instanceof ZipEntry) {
	        	support.getOperationState().updatePercentComplete(estimatedTime, 1L, totalSize);
	        } else if (obj instanceof File) {
	        	 installedFiles.add(obj);
	        } else if (obj instanceof String)
	        	support.getOperationState().setStatusDetail((String)obj);
	        else if (obj instanceof List) {
	        	installedFiles.addAll((List)obj);
	        }
	 }

}
