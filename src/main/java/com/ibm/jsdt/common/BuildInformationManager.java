/*
 * Locates the deployment package for a product on a list of search directories and reports where
 * it was found as a BuildInformationModel. getBuildInformation finds the matching ProductModel
 * among the deployer manager's deployables by name, OS and locale. It then probes each search
 * directory in order by pointing the model's build location at it and asking whether it is built.
 * A hit yields a local-jar result with the path for the local host, or a plain jar result for
 * other hosts; a miss or unknown product yields MEDIA_NOT_FOUND. The search path joins a
 * configurable prefix with fixed directories and is rebuilt on each call.
 */
package com.ibm.jsdt.common;

import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.main.ConnectionManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.splitpane.SerializedGroup;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

public class BuildInformationManager {

    public static final String copyright = "(C) Copyright IBM Corporation 2003, 2007.";

    private DeployerManager deployerManager;

    private String productImagePath = "";
    
    /**
     * Created lazily by getTaskStatusUpdateListeners, so it stays null until a listener is added
     * or notified.
     */
    private ArrayList taskStatusUpdateListeners;

    /**
     * A null product model logs a NullPointerException and returns MEDIA_NOT_FOUND without
     * searching. Otherwise the first search directory holding the built package wins.
     * handleProductJarFound always returns a model, so the null check below only fires when no
     * directory matched.
     */
    private BuildInformationModel lookForMediaInSearchPath(ProductModel productModel, String hostname, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {productModel, hostname, locale});
        
        BuildInformationModel buildInformationModel = null;
        
        boolean buildSuccessful = true;
        int jarIndex = -1;
        if (productModel == null) {
            buildInformationModel = new BuildInformationModel(BuildInformationModel.MEDIA_NOT_FOUND);
            JSDTMessageLogger.logMessage("", new NullPointerException());
        } else {
            ArrayList pathList = getProductImagePathAsList();
            jarIndex = getProductJarIndexInSearchPath(productModel, pathList, locale);
            if (jarIndex != -1) buildInformationModel = handleProductJarFound(hostname, (String)pathList.get(jarIndex), productModel, locale);
            if (buildInformationModel == null) buildInformationModel = handleProductImageNotFound(hostname, productModel, locale);
        }

        return buildInformationModel;
    }
    
    private BuildInformationModel createBuildInformationModel(String hostname, String mediaPath) {
        TraceLogger.getInstance().trace(new Object[] {hostname, mediaPath});

        // Only a local machine gets the media path
        BuildInformationModel bim = null;
        // Remote hosts get a JAR result without a path, because the path found is a directory on
        // this machine.
        if (getConnectionManager().isLocalMachine(hostname)) {
            bim = new BuildInformationModel(BuildInformationModel.LOCAL_JAR, mediaPath);
        } else {
            bim = new BuildInformationModel(BuildInformationModel.JAR);
        }
        
        return bim;
    }

    private BuildInformationModel handleProductJarFound(String hostname, String path, ProductModel productModel, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {hostname, path, productModel, locale});

        // The trailing slash lets the path be compared as text with getBuildImagesPath(), which
        // also ends in one.
        path = BeanUtils.ensureTrailingSlash(path);
        // When the same product and locale appear two or more times among the deployable groups
        // and the package was found outside the build images directory, it is copied there. The
        // returned model still names the directory where it was found.
        if (isSoftwareUsedMoreThanOnce(productModel, locale) && !path.equals(getBuildImagesPath())) {
            BeanUtils.copyFile(productModel.getDeploymentPackageName(locale, path), getBuildImagesPath());
        }
        return createBuildInformationModel(hostname, path);
    }

    private BuildInformationModel handleProductImageNotFound(String hostname, ProductModel productModel, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {hostname, productModel, locale});

        BuildInformationModel buildInformationModel = new BuildInformationModel(BuildInformationModel.MEDIA_NOT_FOUND);
        return buildInformationModel;
    }

    private boolean isBuildImagePathValid() {
        File buildImagePath = new File(getBuildImagesPath());
        return buildImagePath.exists() && buildImagePath.canWrite();
    }

    /**
     * Attempts to find the productModel package in the search path supplied.
     * @param productModel a ProductModel.
     * @param pathList the search path.
     * @return index of the product package within the search path or -1 if not found.
     */
    private int getProductJarIndexInSearchPath(ProductModel productModel, ArrayList pathList, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {productModel, pathList, locale});
        
        int index = -1;
        // Each candidate is tried by moving the model's build location, and the move is not
        // undone. For paths [a, b, c] with the package in b, the index is 1 and the location stays
        // at b. With no match, -1 is returned and the location is left at c. An empty list returns
        // -1 and leaves the location untouched.
        for (int ctr = 0; ctr < pathList.size() && index == -1; ctr++) {
            productModel.setBuildLocation( new File((String)pathList.get(ctr)) );
            if (productModel.isBuilt(locale)) index = ctr;
        }

        return index;
    }

    private boolean isSoftwareUsedMoreThanOnce(ProductModel productModel, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {productModel, locale});
        
        int counter = 0;
        Iterator taskIterator = getDeployerManager().getDeployables().iterator();
        while (taskIterator.hasNext()) {
            Deployable task = (Deployable)taskIterator.next();
            SerializedGroup group = task.getGroup();
            if (group != null) {
                Iterator softwareIterator = group.getSoftware().iterator();
                Locale groupLocale = group.getLocale();
                while (softwareIterator.hasNext()) {
                    ProductModel pm = (ProductModel)softwareIterator.next();
                    // Occurrences are counted across all groups, including repeats within one
                    // group, and only where the group's locale equals the requested one; a count
                    // of two or more gives true.
                    if (pm.equals(productModel) && groupLocale.equals(locale)) counter++;
                }
            }
        }
            
        return (counter >= 2);
    }

    /**
     * Synchronized, so lookups and any package copy they trigger run one at a time per manager.
     */
    public synchronized BuildInformationModel getBuildInformation(BuildInformationModel bim) {
        TraceLogger.getInstance().trace(new Object[] {bim});
        
        BuildInformationModel retVal = new BuildInformationModel(BuildInformationModel.MEDIA_NOT_FOUND);

        ProductModel productModel = getProductModel(bim.getProductName(), bim.getOsName(), bim.getLocale());
        retVal = lookForMediaInSearchPath(productModel, bim.getHostname(), bim.getLocale());
        
        return retVal;
    }

    /**
     * Returns the size of the deployment package with the given file name.
     * @param jarName the file name of the package.
     * @param addExpandedSize whether to add the expanded size of the jar.
     * @return the filesize of the package or -1 if not found.
     */
    public long getDeploymentPackageSize(final String jarName, boolean addExpandedSize) {
        long size = -1;
        ArrayList pathList = this.getProductImagePathAsList();
        // Directories are scanned in search-path order and the loop ends at the first one holding
        // a file named exactly jarName; a missing directory contributes no files.
        for (int i = 0; i < pathList.size() && size == -1; i++) {
            File[] files = null;
            File baseDir = new File((String)pathList.get(i));
            if (baseDir.exists()) {
                files = baseDir.listFiles( new FileFilter() {
                    public boolean accept(File file) {
                        return file.getName().equals(jarName);
                    }
                });
            } else {
                files = new File[0];
            }
                
            if (files.length > 0) {
                // The size is never below CommonConstants.BLOCK_SIZE, so a file smaller than one
                // block counts as a whole block. The expanded size is added only when it could be
                // read.
                size = Math.max(CommonConstants.BLOCK_SIZE, files[0].length());
                if (addExpandedSize) {
                    long expandedSize = BeanUtils.getExpandedJarSize(files[0].getAbsolutePath());
                    // expanded size is -1 if the jar file could not be read
                    if (expandedSize != -1) size += expandedSize;
                }
            }
        }
            
        return size;
    }

    private ProductModel getProductModel(String productName, String osName, Locale locale) {
        TraceLogger.getInstance().trace(new Object[] {productName, osName, locale});
        
        ProductModel productModel = null;
        boolean found = false;
        Iterator taskIterator = getDeployerManager().getDeployables().iterator();
        // Returns the first product, in deployable order, whose bean ID or descriptive name equals
        // productName, whose OS hash string equals osName and whose group locale equals locale.
        // Null groups are skipped, and no match gives null.
        while (taskIterator.hasNext() && !found) {
            Deployable task = (Deployable)taskIterator.next();
            SerializedGroup group = task.getGroup();
            if (group != null) {
                Iterator softwareIterator = group.getSoftware().iterator();
                Locale groupLocale = group.getLocale();
                while (softwareIterator.hasNext() && !found) {
                    ProductModel pm = (ProductModel)softwareIterator.next();
                    if ((pm.getBeanId().equals(productName) ||
                        pm.getDescription().getName().equals(productName)) &&
                        pm.getDescription().getOperatingSystemHashString().equals(osName) &&
                        groupLocale.equals(locale)) {
                        found = true;
                        productModel = pm;
                    }
                }
            }
        }

        return productModel;
    }

    private DeployerManager getDeployerManager() {
        // Fetched once from the main manager and then cached for this instance.
        if (deployerManager == null) deployerManager = getMainManager().getDeployerManager();
        return deployerManager;
    }

    private MainManager getMainManager() {
        return MainManager.getMainManager();
    }

    private ConnectionManager getConnectionManager() {
        return getMainManager().getConnectionManager();
    }

    /**
     * Returns the search path for product images: the configured path followed by the web server tree,
     * build images, user programs and suites directories.
     * @return a <code>String</code> of directories separated by the path separator
     */
    public String getProductImagePath() {
        String slash = BeanUtils.SLASH;
        String separator = System.getProperty("path.separator");
        // The configured prefix comes first, so its directories are searched before the fixed
        // ones. These are the web server tree under user.dir, the build images directory, the user
        // programs directory and the suites directory, each followed by the path separator.
        StringBuffer sb = new StringBuffer(productImagePath);

        // A prefix built by addToProductImagePath already ends in a separator, so this can double
        // it. getProductImagePathAsList drops the resulting empty entry because StringTokenizer
        // skips empty tokens.
        if (sb.length() > 0) sb.append(separator);
        sb.append(System.getProperty("user.dir"));
        sb.append(slash);
        sb.append("com");
        sb.append(slash);
        sb.append("ibm");
        sb.append(slash);
        sb.append("jsdt");
        sb.append(slash);
        sb.append("webserver");
        sb.append(slash);
        sb.append("tree");
        sb.append(slash);
        sb.append(separator);

        // add the system build images directory to the path
        if (sb.indexOf(getBuildImagesPath()) == -1) {
            sb.append(getBuildImagesPath());
            sb.append(separator);
        }

        // add the user programs directory to the path
        sb.append(BeanUtils.getUserProgramsDir());
        sb.append(separator);

        // add the custom suites directory to the path
        sb.append(BeanUtils.getSuitesDir());
        sb.append(separator);

        String imagePath = sb.toString();

        return imagePath;
    }

    public void setProductImagePath(String _productImagePath) {
        productImagePath = _productImagePath;
    }
    
    public void addToProductImagePath(String path) {
        // The check uses the full search list, fixed directories included, and exact string
        // equality, so "/img" and "/img/" count as different entries.
        if (!getProductImagePathAsList().contains(path)) {
            // Each added path is followed by a separator, so after this call the prefix ends with
            // one.
            productImagePath = productImagePath + path + System.getProperty("path.separator");
        }
    }
    
    public ArrayList getProductImagePathAsList() {
        ArrayList pathList = new ArrayList();
        StringTokenizer tokenizer = new StringTokenizer(getProductImagePath(),System.getProperty("path.separator"));
        while (tokenizer.hasMoreTokens()) pathList.add(tokenizer.nextToken());
        return pathList;
    }
    
    public String getProductImagePathForReboot() {
        // Only the configured prefix, without the fixed directories that getProductImagePath
        // appends.
        return productImagePath;
    }

    private String getBuildImagesPath() {
        return BeanUtils.ensureTrailingSlash(getMainManager().getBuildImagesPath());
    }
    
    public void addTaskStatusUpdateListener(TaskStatusUpdateListener updateListener) {
        getTaskStatusUpdateListeners().add(updateListener);
    }

    private void setTaskBuilding() {
        // Listeners are notified in the order they were added.
        for (int i = 0; i < getTaskStatusUpdateListeners().size(); i++) {
            ((TaskStatusUpdateListener)getTaskStatusUpdateListeners().get(i)).setTaskBuilding();
        }
    }

    private void setTaskInProgress() {
        for (int i = 0; i < getTaskStatusUpdateListeners().size(); i++) {
            ((TaskStatusUpdateListener)getTaskStatusUpdateListeners().get(i)).setTaskInProgress();
        }
    }

    private ArrayList getTaskStatusUpdateListeners() {
        if (taskStatusUpdateListeners == null) taskStatusUpdateListeners = new ArrayList();
        return taskStatusUpdateListeners;
    }
}
