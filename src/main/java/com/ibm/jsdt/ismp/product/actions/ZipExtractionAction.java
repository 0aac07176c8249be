/*
 * Extracts a zip archive into a destination directory as an installer product action, and removes
 * the extracted files on uninstall. install resolves the zip and destination strings, measures the
 * archive through ZipUtil, then unzips it while this object observes ZipUtil. update turns
 * ZipUtil's notifications into progress steps, status text and entries in installedFiles. The
 * collected file list is recorded through GenericUtils, and uninstall fetches it back from there
 * when installedFiles is null. support, estimatedTime, totalSize, isSizeValid and installedFiles
 * are all set in install before unzip starts, because update reads them.
 */
package com.ibm.jsdt.ismp.product.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ZipUtil;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;
import com.installshield.util.LocalizedStringResolver;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipExtractionAction extends ProductAction implements Observer {

    private String zipFile = "";
    private String destination = "";
    private boolean succeeded = false;
    /**
     * Size in bytes used for progress, the time estimate and the required bytes; install replaces
     * the 1000000 default with a total measured from the archive.
     */
    private long totalSize = 1000000;
    private boolean deleteDestinationDuringUninstall = true;
    private boolean deleteZipFileAfterExtraction = false;
    /**
     * Null until install runs; uninstall then falls back to the list recorded through
     * GenericUtils.
     */
    private Vector installedFiles = null;
    /**
     * Kept so that update, which only receives ZipUtil notifications, can reach the operation
     * state.
     */
    private ProductActionSupport support;
    private int estimatedTime = 1;
    /**
     * Set in install; when false, update ignores Integer notifications and progress moves only by
     * one unit per ZipEntry.
     */
    private boolean isSizeValid;

    public void uninstall(ProductActionSupport support) throws ProductException {
        
        if (getDeleteDestinationDuringUninstall()) {

            List filesToDelete = installedFiles;
            if(filesToDelete == null)
            {
            	filesToDelete = GenericUtils.retrieveInstalledFiles(this, support);
            }
            for (Iterator iter = filesToDelete.iterator(); iter.hasNext();)
            {
            	File element = (File) iter.next();
                // A file that cannot be deleted now is scheduled for removal when the JVM exits
                // instead of failing the uninstall.
                if (!element.delete())
                {
                	element.deleteOnExit();
                }
            }
            
            // Runs after the files are deleted so that directories they left empty can be pruned;
            // destination is resolved here as well, since uninstall does not go through install's
            // resolution.
            GenericUtils.deleteEmptyDirectories(new File(resolveString(destination)));
        }

    }

    public void install(ProductActionSupport support) throws ProductException {
    	isSizeValid = true;
    	this.support = support;
    	// Saved so that progress can be reset to this point after extraction and then advanced
    	// once by the action's whole share.
    	int percentComplete = support.getOperationState().getProgress().getPercentComplete();
    	
        // Variables are resolved once and written back, so every later use, including the observer
        // callbacks, sees concrete paths.
        setDestination(resolveString(getDestination()));
        setZipFile(resolveString(getZipFile()));

        ZipUtil util = new ZipUtil();
        // Registered before any ZipUtil call so that both the totals pass and unzip reach update;
        // it is removed again at the end of install.
        util.addObserver(this);

        installedFiles = new Vector();
        File zipFileActual = new File(getZipFile());
        
        // Computed from totalSize before the archive is measured, so it uses the configured or
        // default value; the default 1000000 gives 1.
        estimatedTime = getEstimatedTimeToInstall();

        try {
            // If opening or reading the archive fails, the error is logged and totalSize keeps its
            // earlier value; extraction is still attempted below when the file exists.
            ZipFile zip = new ZipFile(zipFileActual);
            long[] totals;
            try {
                totals = util.getZipFileTotals(zip);
            } finally {
                // Closed at once, so the zip can be deleted after extraction.
                zip.close();
            }
            totalSize = totals[1];
            // a total of 1 marks an unusable size; fall back to the other total
            // and stop reporting progress per entry size
            
            if(totalSize == 1){
            	totalSize = totals[0];
            	isSizeValid = false;
            }
        } catch (ZipException e) {
        	logEvent(this, "err", e.toString());
        } catch (IOException e) {
        	logEvent(this, "err", e.toString());
        }
        if (zipFileActual.exists()) {

            // actually perform the extraction
            setSucceeded(util.unzip(this, zipFileActual, getDestination(), installedFiles));

            // optionally delete the source zip file
            if (deleteZipFileAfterExtraction) {
                // Deleted only after unzip has finished with it; the list of extracted files is
                // not affected.
                zipFileActual.delete();
            }

            // record the installed files so that uninstall can remove them
            GenericUtils.recordInstalledFiles(this, installedFiles, support);
            // Clears the per-file status text that update set during extraction.
            support.getOperationState().setStatusDetail("");

        } else {
        	// Missing archive: its absolute path is the single parameter of the localized message,
        	// and the action reports failure.
        	Object[] params = new String[1];
        	params[0] = zipFileActual.getAbsolutePath();
            logEvent(this,"err", LocalizedStringResolver.resolve( "RuntimeInstallerResourcesNLS", "ZipFileNotFound",params  ));
            setSucceeded(false);
        }
        // Rewinds progress to the value saved at the start, discarding the per-entry steps, and
        // then credits all of totalSize as done, so the action ends having advanced by its whole
        // estimated share.
        support.getOperationState().setPercentComplete( percentComplete );
        // Update total percent complete
        support.getOperationState().updatePercentComplete(estimatedTime, getTotalSize(), getTotalSize());
        
        util.deleteObserver(this);
    }

    public void replace(ProductAction action, ProductActionSupport support) throws ProductException {
        // A replace simply extracts again; the action being replaced is not consulted.
        install(support);
    }

    public int getEstimatedTimeToInstall() {
        // Rounds bytes to millions: 2,600,000 gives 2.6, rounded to 3; 400,000 rounds to 0 and is
        // raised to the minimum of 1.
        int mb = Math.round((float) .000001 * (float) getTotalSize());
        return Math.max(1, mb);
    }

    public int getEstimatedTimeToReplace() {
        return getEstimatedTimeToInstall();
    }

    public RequiredBytesTable getRequiredBytes() throws ProductException {
        RequiredBytesTable table = new RequiredBytesTable();
        // Space is charged to the product's install location, not to destination.
        table.addBytes(getProductTree().getInstallLocation(this), getTotalSize());
        return table;
    }

    public String getZipFile() {
        return zipFile;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public boolean getSucceeded() {
        return succeeded;
    }

    private void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void build(ProductBuilderSupport builder) {
        super.build(builder);
        try {
            // Bundles the helper classes install needs into the built installer; a failure is
            // logged and the build continues.
            builder.putClass(ZipUtil.class.getName());
            builder.putClass(GenericUtils.class.getName());
            builder.putClass(BeanUtils.class.getName());
            builder.putClass(CommonConstants.class.getName());
        } catch (Exception e) {
            builder.logEvent(this, "err", e);
        }
    }

    /**
     * @return Returns the deleteDestinationDuringUninstall.
     */
    public boolean getDeleteDestinationDuringUninstall() {
        return deleteDestinationDuringUninstall;
    }

    /**
     * @param deleteDestinationDuringUninstall The deleteDestinationDuringUninstall to set.
     */
    public void setDeleteDestinationDuringUninstall(boolean deleteDestinationDuringUninstall) {
        this.deleteDestinationDuringUninstall = deleteDestinationDuringUninstall;
    }

    /**
     * @return Returns the totalSize.
     */
    public long getTotalSize() {
        return totalSize;
    }

    /**
     * @param totalSize The totalSize to set.
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * @return Returns the deleteZipFileAfterExtraction.
     */
    public boolean isDeleteZipFileAfterExtraction() {
        return deleteZipFileAfterExtraction;
    }

    /**
     * @param deleteZipFileAfterExtraction The deleteZipFileAfterExtraction to set.
     */
    public void setDeleteZipFileAfterExtraction(boolean deleteZipFileAfterExtraction) {
        this.deleteZipFileAfterExtraction = deleteZipFileAfterExtraction;
    }
    
    public void update(Observable observable, Object obj) {
    	

        // ZipUtil passes an Integer byte count, a ZipEntry per entry, a File or a List of
        // extracted files, or a String for the status line; each type gets its own branch.
        if (obj instanceof Integer && isSizeValid) {
        	support.getOperationState().updatePercentComplete(estimatedTime, ((Integer) obj).intValue(), totalSize);
            
        } else if (obj instanceof ZipEntry) {
        	// Each entry advances progress by one unit, whatever its size.
        	support.getOperationState().updatePercentComplete(estimatedTime, 1L, totalSize);
        } else if (obj instanceof File) {
        	 // Extracted files are collected here for recording and later uninstall.
        	 installedFiles.add(obj);
        } else if (obj instanceof String)
        	support.getOperationState().setStatusDetail((String)obj);
        else if (obj instanceof List) {
        	installedFiles.addAll((List)obj);
        }
    }
}
