package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.common.BuildPropertiesAccessor;
import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.visitors.ValidVisitor;
import com.ibm.jsdt.main.MainManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Utility class for use in building JSDT packages.
 */

public class JSDTPackageBuilderUtils {

    /**
     * This class represents an individual token which may match a given FileList.
     */
    public static class MatchToken implements Comparable {

        /** The directory where the match was found */
        public File directory;

        public long size;

        public long count;
        /** The percentage match of the directory */
        public double match;
        /** The distribution id identifying the distribution which matched */
        public String distributionID;

        /**
         * Construct a MatchToken
         * 
         * @param match
         * @param count
         * @param size
         * @param distributionID
         * @param directory
         */
        public MatchToken(double match, long count, long size, String distributionID, File directory) {
            this.match = match;
            this.distributionID = distributionID;
            this.directory = directory;
            this.size = size;
            this.count = count;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        public int compareTo(Object o) {
            int retval = 0;
            if (o instanceof MatchToken) {
                MatchToken m = (MatchToken) o;
                // Sorts by descending match, so a TreeSet of tokens is iterated best match first;
                // when this.match is 0.9 and m.match is 0.5, the difference is negative and this
                // token comes first.
                if (m.match - match < 0) {
                    retval = -1;
                } else if (m.match - match > 0) {
                    retval = 1;
                } else {
                    // Equal matches are ordered by distribution id and then by directory, so
                    // tokens that differ in either are both kept by a TreeSet; only tokens equal
                    // in all three collapse into one.
                    int dist = distributionID.compareTo(m.distributionID);
                    if (dist != 0) {
                        retval = dist;
                    } else {
                        retval = directory.compareTo(m.directory);
                    }
                }
            } else {
                retval = hashCode() - o.hashCode();
            }
            return retval;
        }
    }

    // constants defining the search paths.
    private static final String SOLUTION_LAUNCHER_STEM = "/bin/com/ibm/jsdt/webserver/tree";
    private static final String DISK_STEM = "/disk";

    /** The last error vector */
    private static Vector lastErrorVector = new Vector();
    /** The cache of paths. */
    private static HashMap binaryPathBanchesCache = new HashMap();
    private static HashMap sourcePathBranchesCache = new HashMap();

    /**
     * Format the specified resource string, escaping its single quotes so that they appear literally.
     * 
     * @param key
     * @param args
     * @return
     */
    public static String format(final String key, final String[] args) {
        String value = getResourceString(key);
        // Doubled quotes are first collapsed and then every quote is doubled, so "it''s" and
        // "it's" both become "it''s" and MessageFormat prints "it's". Reversing the two steps
        // would turn "''" into "''''" and print two quotes. Braces are not escaped and still act
        // as placeholders.
        return MessageFormat.format(value.replaceAll("''", "'").replaceAll("'", "''"), args);
    }

    /**
     * Get the specified ResourceString
     * 
     * @param key
     * @return
     */
    public static String getResourceString(final String key) {
        return ResourceStringManager.getUnformattedResourceString(key);
    }

    /* **********************************************************************************
     **********************************************************************************
     ********** P A T H / D I S K   S U P P O R T
     **********************************************************************************
     ********************************************************************************* */
    /**
     * Return the array of possible layouts for the binaries of a DVD/CD.
     * 
     * @param diskNumber - the disk number from which the path is to be searched
     * @param solutionLauncherMode - flag indicating whether the solution launcher tree paths are searched as well.
     * @return The path branch(es) on disk.
     */
    public static String[] getBinaryPathBranches(Integer diskNumber, boolean solutionLauncherMode) {
        // The cache key joins both arguments; a null diskNumber gives a key such as "null_true".
        // Cached arrays are shared between callers and must not be modified.
        String key = diskNumber + "_" + solutionLauncherMode;
        String[] retval = (String[]) binaryPathBanchesCache.get(key);
        if (retval == null) {
            Vector diskPaths = new Vector();
            // Search order matters because callers stop at the first hit: the root comes first,
            // then the sibling "/../diskN" and then the child "/diskN". With disk 2 in solution
            // launcher mode there are six branches, each plain one followed by its launcher tree.
            diskPaths.add("");
            if (solutionLauncherMode)
            	diskPaths.add(SOLUTION_LAUNCHER_STEM);
            if (diskNumber != null) {
                diskPaths.add("/.." + DISK_STEM + diskNumber);
                if (solutionLauncherMode)
                	diskPaths.add("/.." + DISK_STEM + diskNumber + SOLUTION_LAUNCHER_STEM);
                diskPaths.add(DISK_STEM + diskNumber);
                if (solutionLauncherMode)
                	diskPaths.add(DISK_STEM + diskNumber + SOLUTION_LAUNCHER_STEM);
            }

            retval = (String[]) diskPaths.toArray(new String[0]);
            binaryPathBanchesCache.put(key, retval);
        }
        return retval;
    }

    /**
     * Return the array of possible layouts for the files of a DVD/CD.
     * 
     * @param diskPrefix
     * @param diskIndex
     * @param actualIndex
     * @return The path branch(es) on disk.
     */
    public static String[] getSourcePathBranches(String diskPrefix, String diskIndex, int actualIndex) {
        String key = diskPrefix + "_" + diskIndex + "_" + actualIndex;
        String[] retval = (String[]) sourcePathBranchesCache.get(key);
        if (retval == null) {
            ListSet diskPaths = new ListSet();
            diskPaths.add("");
            if (diskPrefix != null) {
                diskPaths.add("/" + diskPrefix);
                // The "/.." sibling forms are added only for disks after the first, letting a
                // later disk be found beside the path given for it.
                if (actualIndex > 0) {
                    diskPaths.add("/../" + diskPrefix);
                }
            }

            if (diskIndex != null) {
                diskPaths.add(DISK_STEM + diskIndex);
                if (actualIndex > 0) {
                    diskPaths.add("/.." + DISK_STEM + diskIndex);
                }
            }

            // The 1-based disk number is always tried. With prefix "CD", disk index "2" and
            // actualIndex 1, the branches are "", "/CD", "/../CD", "/disk2", "/../disk2", then
            // "/disk2" and "/../disk2" again.
            diskPaths.add(DISK_STEM + (actualIndex + 1));
            if (actualIndex > 0) {
                diskPaths.add("/.." + DISK_STEM + (actualIndex + 1));
            }

            retval = (String[]) diskPaths.toArray(new String[0]);
            sourcePathBranchesCache.put(key, retval);
        }
        return retval;
    }

    /**
     * Return the label for the disk m of n represented by this file array.
     * 
     * @param pkg
     * @param list
     * @return
     */
    public static String getFileListDescription(JSDTPackage pkg, FileList list, int index) {
        String description = list.getDescription();
        // Positions in diskTypes match the diskType values below: 0 generic, 1 CD, 2 DVD. The
        // comparisons are case sensitive, so any other value stays generic.
        String diskTypes[] = { "DPB Disk Type Generic", "DPB Disk Type CD", "DPB Disk Type DVD" };
        String formats[] = { "DPB Disk Prompt Without Label", "DPB Disk Prompt With Label" };
        if (description == null) {
            int diskType = 0;
            if (list.getDiskType() != null) {
                if (list.getDiskType().equals("CD")) {
                    diskType = 1;
                } else if (list.getDiskType().equals("DVD")) {
                    diskType = 2;
                }
            }

            String diskIndex = null;
            if (list.getDiskIndex() != null) {
                diskIndex = list.getDiskIndex();
            } else {
                // Without an explicit disk index, the zero-based index is shown as a 1-based disk
                // number.
                diskIndex = Integer.toString(index + 1);
            }

            String label = list.getDiskLabel(pkg.getOwningProduct());
            // With no label, the prompt format without a label is used, yet the application name
            // is still passed as the third argument.
            int format = (label == null) ? 0 : 1;
            if (label == null) {
                label = pkg.getAppName();
            }
            description = format(formats[format], new String[] { getResourceString(diskTypes[diskType]), diskIndex,
                label });

            // cache the label.
            list.setDescription(description);
        }
        return description;
    }

    /**
     * Check to see if this package is empty.
     * 
     * @param pkg
     * @return
     */
    public static boolean isEmpty(JSDTPackage pkg) {
        boolean isEmpty = true;
        // Stops at the first non-empty list; a package with no distributions or no lists counts as
        // empty.
        for (Iterator distributions = pkg.getDistributions().values().iterator(); isEmpty && distributions.hasNext();) {
            for (Iterator lists = ((List) distributions.next()).iterator(); isEmpty && lists.hasNext();) {
                isEmpty = (0 == ((FileList) lists.next()).getSize());
            }
        }
        return isEmpty;
    }

    /**
     * Walk the JSDT Properties Path to find the specified file.
     * 
     * @param gui The gui thread on which this method was called.
     * @param jarName the name of the file to search for.
     * @return the file found or null if not found.
     */
    public static FileArray findFileArray(AbstractProgressInterface gui, String jarPath, String jarName,
            Integer diskNumber, boolean solutionLauncherMode) {
        FileArray fileArray = null;
        // Each call starts a fresh error vector, and an error is recorded only for branches that
        // exist as directories but lack the file.
        setLastErrorVector(new Vector());

        gui.updateDetails(jarPath);
        String[] diskPaths = JSDTPackageBuilderUtils.getBinaryPathBranches(diskNumber, solutionLauncherMode);
        for (int i = 0; !gui.isCancelled() && fileArray == null && i < diskPaths.length; i++) {
            String searchPath = jarPath + diskPaths[i];
            if (new File(searchPath).isDirectory()) {
                gui.updateDetails(searchPath);
                fileArray = FileArray.findFileArray(searchPath, jarName);
                if (fileArray == null) {
                    getLastErrorVector().add(new FileNotFoundException(new File(searchPath, jarName).getAbsolutePath()));
                }
            }
        }

        if (fileArray == null) {
            // Resets the details line to the base path after a failed search.
            gui.updateDetails(jarPath);
        }
        return fileArray;
    }

    /**
     * Return the set of match tokens representing all directories which match the (disk appropriate) file list of
     * each distribution.
     * 
     * @param path
     * @param distributions A map, one per distribution, containing java.util.List's of file lists.
     * @param pkg - package obect to use when getting description of filelist
     * @param gui - progress interface to be invoked to render updates.
     * @param acceptRootWithoutValidation
     * @param index - the disk number that we are finding matches for
     * @return
     */
    public static Set getMatchTokens(String path, Map distributions, JSDTPackage pkg, AbstractProgressInterface gui,
            boolean acceptRootWithoutValidation, int index) {
        Set tokens = new TreeSet();
        if (new File(path).isDirectory()) {

            for (Iterator distributionsIt = distributions.entrySet().iterator(); !gui.isCancelled()
                    && distributionsIt.hasNext();) {
                Map.Entry distribution = (Map.Entry) distributionsIt.next();

                // The index picks the file list for this disk in each distribution; distributions
                // with fewer lists have nothing on this disk and are skipped.
                if (((List) distribution.getValue()).size() > index) {
                    FileList list = (FileList) ((List) distribution.getValue()).get(index);
                    // In interactive mode, a root-only list is searched only when
                    // acceptRootWithoutValidation is set or the disk has a checksum, file count or
                    // file size to check against.
                    if (!list.isEmpty()
                		    && (!list.isRootOnly() 
                	    	    || acceptRootWithoutValidation 
                	    	    || !gui.isInteractive() 
                	    	    || list.getDiskChecksum() != null 
                	    	    || list.getDiskFileCount() != null 
                	    	    || list.getDiskFileSize() != null)) {
                        
            		    	// Non-interactive runs wrap the whole disk search in one outer task,
            		    	// which is closed at the end of this block.
            		    	if (!gui.isInteractive()) {
                            gui.startTask(format("DPB Searching Disk Task",
                                new String[] { getFileListDescription(pkg, list, index) }), null, 0, true);
                        }

                        String paths[] = JSDTPackageBuilderUtils.getSourcePathBranches(list.getDiskPrefix(), list
                                .getDiskIndex(), index);
                        for (int i = 0; !gui.isCancelled() && i < paths.length; i++) {
                            File searchDir = new File(path + paths[i]).getAbsoluteFile();
                            if (searchDir.isDirectory()) {
                                ValidVisitor visitor = new ValidVisitor(gui);
                                gui.startTask(JSDTPackageBuilderUtils.format("DPB Search In String",
                                    new String[] { searchDir.getAbsolutePath() }), null, 0, true);
                                list.accept(searchDir, visitor, true);
                                gui.endTask(visitor.isValid() ? JSDTPackageBuilderUtils.format(
                                    "DPB Searching Disk Task Success", new String[] { searchDir.getAbsolutePath() })
                                        : null);
                                // Replaced for every directory searched, so after the loop it
                                // holds only the errors of the last directory visited.
                                JSDTPackageBuilderUtils.setLastErrorVector(visitor.getErrors());
                                // A valid result found after cancellation is dropped.
                                if (!gui.isCancelled() && visitor.isValid()) {
                                    tokens.add(new MatchToken(visitor.getPercentMatch(), visitor.getActualCount(),
                                        visitor.getActualSize(), distribution.getKey().toString(), searchDir));
                                }
                            }
                        }
            		    	
                        if (!gui.isInteractive()) {
                            gui.endTask(null);
                        }
                    }
                }
            }
        }
        return tokens;
    }

    /** The FileFilter used to delete elements of a directory. */
    private static FileFilter delTreeFilter = new FileFilter() {
        
        /*
         * (non-Javadoc)
         * 
         * @see java.io.FileFilter#accept(java.io.File)
         */
        public boolean accept(File file) {
            // Deletes depth first: children are visited through this same filter before the file
            // itself is deleted. Only entries that could not be deleted would be returned, and
            // that array is discarded.
            file.listFiles(this);
            return !file.delete();
        }
    };

    /**
     * Recursively delete a file or directory.
     * 
     * @param file
     * @return true if the file was successfully deleted.
     */
    public static boolean deltree(File file) {
        boolean retval = false;
        if (file == null) {
            // A null file counts as a failed delete, while a file that does not exist counts as
            // deleted.
            retval = false;
        } else if (!file.exists()) {
            retval = true;
        } else {
            // in this context, the filter is theonly function of the listFiles call.
            file.listFiles(delTreeFilter);
            // plus a check of the return value of the delete itself.
            retval = file.delete();
        }
        return retval;
    }

    /**
     * Create a JarOutputStream to an archive.
     * 
     * @param outputFile
     * @param pkg
     * @param distributionID
     * @return
     * @throws IOException
     */
    public static JarOutputStream createJarOutputStream(File outputFile, JSDTPackage pkg, String distributionID)
            throws IOException {
        HashMap addedProperties = new HashMap();

        if (pkg.isIBMJar()) {
            addedProperties.put("originator", "IBM");
        }

        // An empty distribution id is treated like null and adds no manifest attribute.
        if (distributionID != null && !distributionID.equals("")) {
            addedProperties.put("distribution", distributionID);
        }

        String suffix = pkg.isUserProgramJar() ? "User Programs Deployment Package"
                : "Software Deployment Package";
        Manifest populatedManifest = (new BuildPropertiesAccessor()).getPopulatedManifestObject(pkg.getAppID() + " "
                + suffix, addedProperties);
        // The caller owns the returned stream and must close it.
        return new JarOutputStream(new FileOutputStream(outputFile), populatedManifest);
    }

    // Cache the solution launcher layout - since it won't change.
    private static Properties solutionLauncherLayout = null;
    // Name of the layout file, read relative to the current directory
    private static final String LAYOUT_FILE = "IRU_layout.properties";

    // Track whether we've notified the user at some point that there was an issue reading the layout file
    private static boolean solutionLauncherLayoutErrorDisplayed = false;

    /**
     * Load the layout from the properties file and return a Properties object representing it. If there is an error
     * while reading the layout file it is displayed to the user only once; later attempts return null silently.
     * 
     * @return Properties - The IRedist JAR layout for a solution launcher
     */
    public static Properties getSolutionLauncherLayout() {
        // Loaded only in one-click mode; outside it, the cached value is returned, which is null
        // unless an earlier load succeeded.
        if (solutionLauncherLayout == null && MainManager.getMainManager() != null
                && MainManager.getMainManager().isOneClick()) {

            FileInputStream layoutStream = null;
            try {
                solutionLauncherLayout = new Properties();
                // The path is relative to the current working directory.
                layoutStream = new FileInputStream(LAYOUT_FILE);
                solutionLauncherLayout.load(layoutStream);

            } catch (IOException ioe) {
                // Reset to null so the next call tries the load again; the message is shown on the
                // first failure only.
                solutionLauncherLayout = null;
                if (!solutionLauncherLayoutErrorDisplayed) {
                    // Display to the client the first time we get an exception to let them know their
                    // layout will not be honored
                    solutionLauncherLayoutErrorDisplayed = true;
                    JSDTMessage errorMsg = MessageManager
                            .getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "One Click Layout Properties Error",
                                    "PackageBuilderUtils", 0, new String[] { LAYOUT_FILE });
                    MessageDisplayer.displayMessage(errorMsg);
                }
            } finally {
                if (layoutStream != null) {
                    try {
                        layoutStream.close();
                    } catch (IOException e) {
                        // ignore close failure
                    }
                }
            }
        }
        return solutionLauncherLayout;
    }

    /**
     * Set the lastErrorVector
     * 
     * @param lastErrorVector
     */
    public static void setLastErrorVector(Vector lastErrorVector) {
        JSDTPackageBuilderUtils.lastErrorVector = lastErrorVector;
    }

    /**
     * Get the lastErrorVector
     * 
     * @return
     */
    public static Vector getLastErrorVector() {
        return lastErrorVector;
    }
}
