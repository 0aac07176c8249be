package com.ibm.jsdt.ismp.utils;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CharConverter;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.StreamConsumer;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.ibm.jsdt.ismp.wizard.conditions.FeatureInstalledCondition;
import com.ibm.jsdt.service.ServiceDepot;
import com.ibm.jsdt.service.ServiceInfo;
import com.ibm.jsdt.service.ServiceInstaller;
import com.ibm.jsdt.service.ServiceUninstaller;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.archive.MediaInf;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductTreeIterator;
import com.installshield.product.ProductTreeIteratorFactory;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.FileUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.StringUtils;
import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.console.ConsoleWizardUI;
import com.installshield.wizard.service.AbstractWizardServices;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.WizardServicesImpl;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.Frame;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observer;
import java.util.Properties;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.naming.InsufficientResourcesException;
import javax.naming.InvalidNameException;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Provides support for commonly-used functions such as debug strings.
 */
public class GenericUtils {
    private static final String copyright0 = "Licensed Materials - Property of Example Corp";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Corp. 2004, 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.";

    /** Flag to control if logDeveloperDebugInfo() displays messages or not */
    private static boolean debugMode = false;

    /** Whether the shortcut folder is valid. */
    private String isValidShortcutFolder = CommonConstants.TRUE; 
    
    /** FileService bean */
    private static FileService fileService = null;
    /** Instance of this class. A singleton. */
    private static GenericUtils genericUtils = null;
    
    private static Wizard myWizard = null;
    
    private String abortMessage = null;
    private String abortParameters = null;
    public static String mediaLocation = "$J(is.external.home)";


    public static GenericUtils getGenericUtils(){
    	// Created on first use; every later call returns the same instance.
    	if(genericUtils == null){
    		genericUtils = new GenericUtils();
    	}
    	return genericUtils;
    }
    
    public static void setWizard(Wizard wizard){
    	myWizard = wizard;
    }
    
    public static Wizard getWizard(){
    	return myWizard;
    }
    
    public static WizardServices getServices(){
    	// setWizard must have been called first.
    	return myWizard.getServices();
    }

    /**
     * @return isValidShortcutFolder
     */
    public String getIsValidShortcutFolder()                     {   return isValidShortcutFolder; }
    public void setIsValidShortcutFolder(String value)           {   isValidShortcutFolder = value; }

    public String getAbortMessage()                     {   return abortMessage; }
    public void setAbortMessage(String value)           {   abortMessage = value; }

    public String getAbortParameters()                     {   return abortParameters; }
    public void setAbortParameters(String value)           {   abortParameters = value; }

    public static String convertToRegularExpression(String string) {
        // Backslashes are doubled before dots are escaped. The reverse order would double the
        // backslashes that the dot step adds. Example: "*.log" becomes ".*\.log", and "a\b.txt"
        // becomes "a\\b\.txt".
        String regExp = string.replaceAll("\\\\", "\\\\\\\\").replaceAll("\\.", "\\\\.").replaceAll("\\*", ".*");
        return regExp;
    }

    /**
     * The array is rewritten in place, so the caller's filter arrays change. Running this twice on
     * the same array escapes the text twice. A null array is left alone.
     */
    public static void convertToRegularExpressions(String[] strings) {
        if (strings != null) {
            for (int i=0; i<strings.length; i++) {
                strings[i] = convertToRegularExpression(strings[i]);
            }
        }
    }

    /**
     * Calls WizardBean.resolveString on each string passed in the strings array
     * and returns the resolved associated with each array element.
     */
    public static void resolveStrings(WizardBean wizardBean, String[] strings) {
        for (int i=0; i<strings.length; i++) {
            strings[i] = wizardBean.resolveString(strings[i]);
        }
    }

    /**
     * Calls ProductBean.getServices().resolveString on each string passed in the 
     * strings array and return the resolved associated with each array element.
     */
    public static void resolveStrings(ProductBean productBean, String[] strings) {
        for (int i=0; i<strings.length; i++) {
            strings[i] = productBean.getServices().resolveString(strings[i]);
        }
    }

    /**
     * Calls java.io.File.listFiles(FileFilter) passing a filter that restricts the list of files returned.
     *
     * @see #listFiles(File, String[], String[], boolean, boolean, boolean, boolean)
     */
    public static File[] listFiles(final File dir, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories) {
        return listFiles(dir, inclusionFilters, exclusionFilters, ignoreFiles, ignoreDirectories, 
            false/* filterUsingAbsolutePath */, false/* convertToRegularExpressions */);
    }

    /**
     * Calls java.io.File.listFiles(FileFilter) passing a filter that restricts the list of files returned.
     *
     * @param   dir                     A java.io.File containing the name of a directory to list.
     * @param   inclusionFilters        Patterns of which one will have to be matched for a 
     *                                  java.io.File to be returned in the array. Pass an empty array to have no inclusion filter.
     * @param   exclusionFilters        Patterns that MAY NOT be matched for a java.io.File 
     *                                  to be returned in the array. Pass an empty array to have no exclusion filter.
     * @param   ignoreFiles             A boolean indicating whether or not the inclusion/exclusion filters should
     *                                  be applied to files; if false, all files are returned.
     * @param   ignoreDirectories       A boolean indicating whether or not the inclusion/exclusion filters should
     *                                  be applied to directories; if false, all directories are returned.
     * @param   filterUsingAbsolutePath A boolean indicating whether or not the absolute path or the file name
     *                                  should be used when performing the inclusion/exclusion filter matching.
     * @param   convertToRegularExpressions  A boolean indicating whether the filters are converted from
     *                                  wildcard patterns to regular expressions first.
     *
     * @return  File[]  An array of java.io.File objects corresponding to the matching contents of the 
     *                  specified directory, or null if dir is not a directory.
     */
    public static File[] listFiles(final File dir, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions) {
        File[] myFiles = null;
        if (convertToRegularExpressions) {
            convertToRegularExpressions(inclusionFilters);
            convertToRegularExpressions(exclusionFilters);
        }
        // Both filter arrays are dereferenced inside the filter, so they must be non-null; pass
        // empty arrays for no filter. listFiles returns null when dir is not a readable directory.
        myFiles = dir.listFiles(new FileFilter() {
            public boolean accept(File candidatePath) {
                boolean found = false;

                // An empty inclusion list accepts every candidate unless an exclusion pattern
                // matches it.
                if (inclusionFilters.length == 0) {
                    found = true;
                }
                // When directories are not ignored, every directory is accepted before any pattern
                // is checked. Files are handled the same way when ignoreFiles is false, so
                // patterns only ever apply to the ignored kind.
                if ( !ignoreDirectories && candidatePath.isDirectory() ) {
                    found = true;
                } else if ( !ignoreFiles && candidatePath.isFile() ) {
                    found = true;
                } else {
                    // Apply patterns to choose or reject the candidate...
                    String stringToMatch;
                    if (filterUsingAbsolutePath) {
                        stringToMatch = candidatePath.getAbsolutePath();
                    } else {
                        stringToMatch = candidatePath.getName();
                    }

                    // String.matches needs the whole name to match. With "*.txt" converted,
                    // "a.txt" is accepted but "a.txt.bak" is not.
                    for (int i=0; (i<inclusionFilters.length) && !found; i++) {
                        found |= stringToMatch.matches(inclusionFilters[i]);
                    }
                    // Exclusion is tested only once the candidate is accepted, and any single
                    // exclusion match rejects it.
                    for (int i=0; (i<exclusionFilters.length) && found; i++) {
                        found &= !stringToMatch.matches(exclusionFilters[i]);
                    }
                }
                return found;
            } // End of accept method.
        }); // End of file filter declaration.
        return myFiles;
    }

    /**
     * Uses the FileService if available in the WizardServices, or logs an 
     * error on the current bean if it cannot be retrieved.
     * 
     * @return fileService from WizardServices.
     */
    public static FileService getFileService() {
        // The service is cached in a static field. After a failed lookup the field stays null, so
        // the next call tries again.
        if ( fileService == null ) {
            try {
                fileService = (FileService)getServices().getService("fileService");
            } catch (Exception e) {
                getWizard().getCurrentBean().logEvent(getWizard().getCurrentBean(), "err", e);
            }
        }
        return fileService;
    }

    /**
     * Checks whether comparisonVersion lies between lowerLimitVersion and upperLimitVersion.
     *
     * @param   comparisonVersion   the SW version to test
     * @param   lowerLimitVersion   the lower limit version
     * @param   upperLimitVersion   the upper limit version
     * @param   includeLower        true if the lower limit should be inclusive; else, false
     * @param   includeUpper        true if the upper limit should be inclusive; else, false
     *
     * @return true if the version is within the range; false otherwise or if comparisonVersion is null
     */
    public static boolean isVersionWithinRange(String comparisonVersion, String lowerLimitVersion, String upperLimitVersion, boolean includeLower, boolean includeUpper) {
        // Return value initialized
        boolean rc = true;

        if (comparisonVersion != null) {
            int low = versionInstalled(lowerLimitVersion, comparisonVersion);
            int up = versionInstalled(upperLimitVersion, comparisonVersion);

            // low >= 1 means the lower limit is equal to or less than comparisonVersion, where 1
            // means equal. up <= 1 means the upper limit is greater than or equal to it. The
            // include flags only decide whether the equal case, value 1, counts.
            if (low >= 1 && ((includeLower) || low != 1)) {
                if (up <= 1 && ((includeUpper) || up != 1)) {
                    rc = true;
                } else {
                    rc = false;
                }
            } else {
                rc = false;
            }
        } else {
            rc = false;
        }

        return rc;
    }

    /**
     * Creates SoftwareVersion objects from the two version strings and compares the versions
     * using the SoftwareVersion.compareTo(SoftwareVersion) method.
     *
     * @param   comparisonVersionStr   the SW version to test
     * @param   versionInstalledStr      the installed version of SW
     *
     * @return  int relationship of two SoftwareVersions; 1-equal, 0-greater, 2-less but equal up to 
     *               the maintenance level; 3-less but equal up to the minor level; 4-otherwise less.
     */
    public static int versionInstalled(String comparisonVersionStr, String versionInstalledStr) {
        int rc = 0;
        com.installshield.product.SoftwareVersion comparisonVersion = new com.installshield.product.SoftwareVersion();
        com.installshield.product.SoftwareVersion versionInstalled = new com.installshield.product.SoftwareVersion();

        tokenizeVersion(comparisonVersion, comparisonVersionStr);
        tokenizeVersion(versionInstalled, versionInstalledStr);

        // The order of the arguments matters. The codes below describe comparisonVersionStr
        // relative to versionInstalledStr: 0 when it is greater, 1 when equal, and 2 to 4 when
        // less, with 2 meaning equal down to the maintenance depth and 3 down to the minor depth.
        int compareToResult = comparisonVersion.compareTo(versionInstalled);

        // Evaluate SoftwareVersion comparison returns...0:same,1:sv1 greater,-1:install greater
        if (compareToResult == 0) {
            // They are EXACTLY the Same------------------------------- 
            rc = 1;
        } else if (compareToResult > 0) {
            // Bigger-------------------------------------------------- 
            rc = 0;
        } else {
            // (less than 0) Less Than-------------------------------- 
            int compareToMajorMinor = comparisonVersion.compareTo(versionInstalled, 
                com.installshield.product.SoftwareVersion.COMPARISON_DEPTH_MAINTENANCE);

            if (compareToMajorMinor == 0) {
                // Less Than-------------------------------------------
                // Equal up to the maintenance level
                rc = 2;
            } else {
                // Less Than-------------------------------------------

                int compareToMajor = comparisonVersion.compareTo(versionInstalled, 
                    com.installshield.product.SoftwareVersion.COMPARISON_DEPTH_MINOR);

                if (compareToMajor == 0) {
                    // Less Than---------------------------------------
                    // Equal up to the minor level
                    rc = 3;
                } else {
                    // Less Than---------------------------------------
                    rc = 4;
                }
            }
        }
        return rc;
    }

    /**
     * Does some string parsing to allow major, minor maintenance and update
     * levels within a version string.
     * 
     * @param   sv version to use for comparisons
     * @param   stringVersion   a string representation of the version (ie: 5.0 or 4.4.1)
     */
    public static void tokenizeVersion(com.installshield.product.SoftwareVersion sv, String stringVersion) {
        // StringTokenizer skips empty tokens, so "5..1" gives major 5 and minor 1. "4.4.1" gives
        // major 4, minor 4, maintenance 1 and update "". Tokens after the fourth are ignored.
        StringTokenizer stVersion = new StringTokenizer(stringVersion, ".");
        int nbrTokens = stVersion.countTokens();

        // Initialize to default value
        sv.setMajor("");
        sv.setMinor("");
        sv.setMaintenance("");
        sv.setUpdate("");

        if (nbrTokens > 0) {
            sv.setMajor(stVersion.nextToken());
        }

        if (nbrTokens > 1) {
            sv.setMinor(stVersion.nextToken());
        }

        if (nbrTokens > 2) {
            sv.setMaintenance(stVersion.nextToken());
        }
        if (nbrTokens > 3) {
            sv.setUpdate(stVersion.nextToken());
        }
    }

    public int validateNonNativeChars(String s) {
        char[] charArray = s.toCharArray();
        int rc = -1;
        
        // If a non-native character is found at charArray[i] then stop
        // and return i. Otherwise, return -1.
        for (int i=0; i<charArray.length; i++) {
            char c = charArray[i];
            // Returns the index of the first character above 0x7F: "abé" gives 2. All-ASCII or
            // empty text gives -1.
            if (  !((c >= 0x0000) && (c <= 0x007F))  ) {
                rc = i;
                break;
            }
        }
        return rc;
    }

    /**
     * Checks to see if the string passed in exists in the file passed in.
     * 
     *   Returns true if the string was found. False, if not found.
     *
     */
    public static boolean doesStringExistInFile(File file, String str) throws IOException {
        boolean rc = false;
        BufferedReader buffReader = new BufferedReader(new FileReader(file));
        try {
            String line = buffReader.readLine();

            while (line != null) {
                if (line.indexOf(str) != -1) {
                    rc = true;
                }
                line = buffReader.readLine();
            }
        } finally {
            buffReader.close();
        }
        return rc;
    }

    /**
     * Converts the '|' separated file string passed in to an array.
     *
     */
    public String[] convertLauncherLicenseFilesToArray(String m1_licenseFiles) {
        // Empty entries are dropped: "a|b||c" gives {"a","b","c"}.
        StringTokenizer stLicenseFiles = new StringTokenizer(m1_licenseFiles, "|");
        String[] rc = new String[stLicenseFiles.countTokens()];

        int i = 0;
        while (stLicenseFiles.hasMoreTokens()) {
            rc[i] = stLicenseFiles.nextToken();
            i++;
        }
        return rc;
    }

    /**
     * Create Properties object and load the properties into the object.
     * pathToPropertiesFile is the location of the properties file.
     * 
     */
    public static Properties loadPropertiesFile(WizardBean wb, String pathToPropertiesFile) {
        Properties props = new Properties();
        try {
            File fileProperties = new java.io.File(pathToPropertiesFile);
            // A missing file, or any read error, gives an empty Properties object, never null.
            // After an error, anything loaded so far is thrown away.
            if (fileProperties.exists() && fileProperties.isFile()) {
                FileInputStream fis = new FileInputStream(fileProperties);
                try {
                    props.load(fis);
                } finally {
                    fis.close();
                }
            }
        } catch (Exception ex) {
            GenericUtils.logDeveloperDebugInfo(wb, "err", ex);
            props = new Properties();
        }

        return props;
    }


    /**
     * Grab a value from a properties file. 
     * If it cannot be found the defaultValue will be returned.
     */
    public static String getPropertiesFileValue(WizardBean wb,
        File pathToPropertiesFile, String propertyName, String defaultValue) {
        String rc = null;
                
        Properties props = loadPropertiesFile(wb, pathToPropertiesFile.getAbsolutePath());
        rc = defaultValue;
        
        try {
            if ( props != null ) { 
                rc = props.getProperty(propertyName, defaultValue);
            }
        } catch (Exception ex) {
            wb.logEvent(wb, "err", ex);
        }
                
        return rc;
    }

    /**
     * Set a value in a properties file (create if there isn't one).
     * If the entry needs to be created but the file canot be crreated,
     * this method will return false.
     * pathToPropertiesFile is the full path and name of the desired file
     * propertyName is the desired property tag/key (ie: 'Windows.dataPath')
     * propertyValue is the desired property value
     * 
     */
    public static boolean setPropertiesFileValue(WizardBean wb, File pathToPropertiesFile, 
        String propertyName, String propertyValue) {
        boolean rc = false;
            
        try {
            // The parent directories and the file are created when missing. The whole file is then
            // rewritten with its absolute path as the header comment.
            if (pathToPropertiesFile.exists() || 
                ((pathToPropertiesFile.getParentFile().exists() || pathToPropertiesFile.getParentFile().mkdirs()) && 
                 pathToPropertiesFile.createNewFile())) {
                
                Properties props = loadPropertiesFile(wb, pathToPropertiesFile.getAbsolutePath());
                if (props != null) {
                    props.setProperty(propertyName, propertyValue);
                    FileOutputStream fos = new FileOutputStream(pathToPropertiesFile);
                    try {
                        props.store( fos, pathToPropertiesFile.getAbsolutePath() );
                    } finally {
                        fos.close();
                    }
                    rc = true;
                }
            }
        } catch (Exception ex) {
            GenericUtils.logDeveloperDebugInfo(wb, "err", ex);
        }
            
        return rc;
    }
    

    /**
     * Change the passed in string so that characters such as '=' are escaped.
     * This is required when we put a value in a properties file 
     * (but not the key... see the javadoc api on java.util.Properties for the
     * storing method for instructions)
     * 
     */
    public static String encodePropertiesFileValue(final String value) throws Exception {
        final PipedInputStream pipeIn = new PipedInputStream();
        final PipedOutputStream pipeOut = new PipedOutputStream(pipeIn);
            
        (new Thread(new Runnable(){
            public void run() {
                Properties props = new Properties();
                props.setProperty("Key", value);
                try {
                    props.store(pipeOut, null);
                    pipeOut.flush();
                    pipeOut.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }})).start();
            
        BufferedReader buffReader = new BufferedReader(new InputStreamReader(pipeIn));
        String rc = value;
            
        // store writes a comment header line first, so lines are scanned for the one holding the
        // key. For value "a=b" the stored line is Key=a\=b, and the text after "Key" and its one
        // separator character is a\=b.
        for (String line=buffReader.readLine(); line!=null; line=buffReader.readLine()) {
            if (line.startsWith("Key", 0)) {
                line = line.substring("Key".length()+1);
                rc = line;
                // The rest of the pipe is drained so the writer thread can finish its writes and
                // close its end rather than stay blocked.
                while (buffReader.read() != -1) {}
                break;
            }
        }
        buffReader.close();
            
        return rc;
    }

    /**
     * Returns the long value stored under propertyName in the properties file, or 0 if absent.
     */
    public static long getTimeStampEntry(WizardBean wb, File propertiesFile, String propertyName) 
        throws IOException {
        // A missing property gives 0. A value that is not a whole number throws
        // NumberFormatException.
        return new Long( getPropertiesFileValue(wb, propertiesFile, propertyName,"0") ).longValue();
    }

    /**
     * Return true if the passed in file or directory has had anything
     * changed since the passed in time.  Time starts at 0 (ie: epoch).
     */
    public static boolean isModifiedSince(WizardBean wb, File p, long time) {
        boolean rc = false;

        if ( p.exists() ) {
            // The test is strict: a modification time equal to time does not count. Directories
            // are searched recursively, and the search stops at the first newer entry.
            if (time < p.lastModified()) {
                rc = true;
            } else if (p.isDirectory()) {
                File[] subDirs = p.listFiles();

                for (int i=0; (i<subDirs.length) && !rc; i++) {
                    rc = GenericUtils.isModifiedSince(wb, subDirs[i], time);
                }
            }
        }
        return rc;
    }

    public static void setWizardBeanProperty(WizardBean wizardBean, 
                    String propertyName, Object propertyValue) throws Exception {
        if (wizardBean == null) {
            throw new Exception("wizardBean = " + wizardBean);
        }
        
        PropertyDescriptor propertyDescriptor = null;
        
        try {
            propertyDescriptor = GenericUtils.getPropertyDescriptor(propertyName, wizardBean);
            GenericUtils.setValue(wizardBean, propertyDescriptor, propertyValue);
        } catch (IntrospectionException e) {
            GenericUtils.logDeveloperDebugInfo(wizardBean, "err", 
                "GenericUtils.setWizardBeanProperty: propertyName = " + propertyName + "; propertyDescriptor = " + propertyDescriptor);
        }
    }
    
    /** Set any type of Product Bean I.E property. */
    public static void setProductBeanProperty(String theBeanId, String theBeanProperty, Object value)
        throws ServiceException {
        
        Object oldValue = null;
        ProductService ps = (ProductService)getServices().getService("productService");
        oldValue = ps.getProductBeanProperty("/product.xml", theBeanId, theBeanProperty);

        // The type of the current value decides the conversion. A String becomes a Boolean (true
        // only for "true" in any case) or an Integer, where a non-numeric String throws
        // NumberFormatException.
        String oldPropertySimpleClassName = oldValue.getClass().getName();
        if (oldPropertySimpleClassName.equals("java.lang.Boolean")) {
            Object newValue = value.getClass().equals(String.class) ? 
                new Boolean((String)value) : value;
            ps.setProductBeanProperty("/product.xml", theBeanId, theBeanProperty, newValue);
        } else if (oldPropertySimpleClassName.equals("java.lang.Integer")) {
            Object newValue = value.getClass().equals(String.class) ? 
                new Integer((String)value) : value;
            ps.setProductBeanProperty("/product.xml", theBeanId, theBeanProperty, newValue);
        } else {
            ps.setProductBeanProperty("/product.xml", theBeanId, theBeanProperty, value);
        }
    }
    
    /** Get any type of Product Bean I.E property. */
    public static Object getProductBeanProperty(String theBeanId, String theBeanProperty)
        throws ServiceException {
        
        ProductService ps = (ProductService)getServices().getService("productService");
        return ps.getProductBeanProperty("/product.xml", theBeanId, theBeanProperty);
    }
    
    /** Set any type of Wizard Bean I.E property. */
    public static void setWizardBeanProperty(String theBeanId, String theBeanProperty, Object value)
        throws Exception {
        WizardBean wb = getWizard().getWizardTree().getBean(theBeanId);
        setWizardBeanProperty( wb, theBeanProperty, value);
    }
    
    /** Get any type of Wizard Bean I.E property. */
    public static Object getWizardBeanProperty(String theBeanId, String theBeanProperty)
        throws Exception {
        WizardBean wb = getWizard().getWizardTree().getBean(theBeanId);
        return getWizardBeanProperty( wb, theBeanProperty);
    }
    
    /** Get any type of Wizard Bean I.E property. */
    public static Object getWizardBeanProperty(
                    WizardBean wizardBean, String propertyName) throws Exception {
        if (wizardBean == null) {
            throw new Exception("wizardBean = " + wizardBean);
        }
        
        Object rc = null;
        PropertyDescriptor propertyDescriptor = null;
        
        try {
            propertyDescriptor = GenericUtils.getPropertyDescriptor(propertyName, wizardBean);
            rc = GenericUtils.getValue(wizardBean, propertyDescriptor);
        } catch (IntrospectionException e) {
            GenericUtils.logDeveloperDebugInfo(wizardBean, "err", 
                "GenericUtils.getWizardBeanProperty: propertyName = " + propertyName + "; propertyDescriptor = " + propertyDescriptor);
        }
        
        return rc;
    }


    /**
     * Return the java.beans.PropertyDescriptor for the propertyName from 
     * the object passed in.
     */
    private static PropertyDescriptor getPropertyDescriptor(String propertyName, Object obj) throws IntrospectionException {
        java.beans.PropertyDescriptor propertyDescriptor = null;
        java.beans.PropertyDescriptor [] propertyDescriptors = 
            Introspector.getBeanInfo(obj.getClass()).getPropertyDescriptors();

        if (propertyDescriptors != null) {
            // Returns the first descriptor with this exact name, or null when the bean has no such
            // property.
            for (int j=0; (j<propertyDescriptors.length) && (propertyDescriptor == null); j++) {
                if (propertyDescriptors[j].getName().equals(propertyName)) {
                    propertyDescriptor = propertyDescriptors[j];
                }
            }
        }
        return propertyDescriptor;
    }

    /**
     * This method uses a Java's reflection API to call the writeMethod method.
     * There must be one parameter for this method to be called.  If the 
     * writeMethod callee is expecting a boolean or int, a String value is
     * converted to a Boolean or Integer first.
     */
    private static void setValue(WizardBean wizardBean, PropertyDescriptor propertyDescriptor, Object value) {
        
        java.lang.reflect.Method writeMethod = propertyDescriptor.getWriteMethod();
        
        if (writeMethod == null) {
            GenericUtils.logDeveloperDebugInfo(wizardBean, "err", 
                "GenericUtils.setValue: propertyDescriptor = " + propertyDescriptor + "; method = " + writeMethod);
        } else if (writeMethod.getParameterTypes().length != 1) {
            GenericUtils.logDeveloperDebugInfo(wizardBean, "err", 
                "GenericUtils.setValue: propertyDescriptor = " + propertyDescriptor + "; method = " + writeMethod + 
                "; method.getParameterTypes().length = " + writeMethod.getParameterTypes().length);
        } else {
            // Only the primitive parameter types boolean and int get a String converted. Boolean
            // and Integer parameters get the value unchanged. new Boolean gives true only for
            // "true" in any case.
            if (writeMethod.getParameterTypes()[0].getName().equals("boolean")) {
                if (value instanceof String) {
                    value = new Boolean((String)value);
                }
            } else if (writeMethod.getParameterTypes()[0].getName().equals("int")) {
                if (value instanceof String) {
                    value = new Integer((String)value);
                }
            }
            // Errors from the setter are logged, not thrown.
            try {
                writeMethod.invoke(wizardBean, value);
            } catch (Exception e) {
                GenericUtils.logDeveloperDebugInfo(wizardBean, "err", e);
            }
        }
    }

    /**
     * This method uses a Java's reflection API to call the readMethod method.
     * 
     * There must be 0 (zero) parameters for this method to be called.
     */
    public static Object getValue(Object object, PropertyDescriptor propertyDescriptor) throws Exception {
        
        Object rc = null;
            
        java.lang.reflect.Method readMethod = propertyDescriptor.getReadMethod();
        
        // A property with no zero-argument getter throws instead of returning null.
        if (readMethod == null) {
            throw new Exception(
                "GenericUtils.getValue: propertyDescriptor = " + propertyDescriptor + "; method = " + readMethod);
        }
        if (readMethod.getParameterTypes().length != 0) {
            throw new Exception(
                "GenericUtils.getValue: propertyDescriptor = " + propertyDescriptor + "; method = " + readMethod + 
                "; method.getParameterTypes().length = " + readMethod.getParameterTypes().length);
        }
        rc = readMethod.invoke(object);
        
        return rc;
    }

    /**
     * Returns the attributes of the named section of the manifest, or its main attributes when
     * the name is null or empty.
     */
    public static Attributes getManifestAttributes(Manifest manifest, String sectionName) {
        return ((sectionName == null) || sectionName.equals(CommonConstants.EMPTY_STRING))
            ? manifest.getMainAttributes() : manifest.getAttributes(sectionName);
    }

    /**
     * Pass in a String, a teminating String and a Starting String and this method
     * will return a sub-string using those two strings as markers.
     * 
     */
    public static String cutString(String s, String beginCut, String endCut) {
        String rc = null;
        if (s != null) { 
            // Example: "id=[42]" with "[" and "]" gives "42". A missing begin marker starts at 0,
            // and the end marker is searched only after the start. A null s gives null.
            int startPosition = 0, endPosition = s.length(), index;
            
            if ((beginCut != null) && (beginCut.length() > 0)) {
                index = s.indexOf(beginCut);
                if (index != -1) {
                    startPosition = index + beginCut.length();
                }
            }
            
            if ((endCut != null) && (endCut.length() > 0)) {
                index = s.indexOf(endCut, startPosition);
                if (index != -1) {
                    endPosition = index;
                }
            }
        
            rc = s.substring(startPosition, endPosition);
        }
        return rc;
    }


    /**
     * Converts text read from a file from ASCII format to EBCDIC format
     *
     * @param       line of text to convert to EBCDIC
     * @return      text string converted to EBCDIC, or the string originally passed in if not running on OS400
     */

    public static String convertText(String text) throws UnsupportedEncodingException {
        String convertedString = text;
        if (BeanUtils.isOS400()) {
            // On OS/400 the text is encoded with the default platform charset and decoded again
            // with the encoding of CharConverter.
            convertedString = new String(text.getBytes(), (new CharConverter()).getEncoding());
        }
        return convertedString;
    }

    public static void logDeveloperDebugInfo(Object object, String tipeEvent, Object m) {
        logDeveloperDebugInfo(object, tipeEvent, m, false);
    }

    public static void logDeveloperDebugInfoOnlyIfInDebugMode(Object object, String tipeEvent, Object m) {
        logDeveloperDebugInfo(object, tipeEvent, m, true);
    }

    public static void logDeveloperDebugInfo(Object object, String tipeEvent, Object m, boolean testDebugMode) {
    	WizardServices services = null;
        // Any object that is not a WizardBean is cast to ProductBean.
        if(object instanceof WizardBean)
        	services = ((WizardBean)object).getServices();
        else
        	services = ((ProductBean)object).getServices();
        logDeveloperDebugInfo(services, object, tipeEvent, m, testDebugMode);
    }

    public static void logDeveloperDebugInfo(WizardServices wizardServices, Object object, String tipeEvent, Object m, boolean testDebugMode) {
        if ( wizardServices != null && object != null ) {
            // With testDebugMode set, a message is logged only while debugMode is on; otherwise it
            // is always logged.
            if (  !testDebugMode || (testDebugMode && debugMode)  ) {
                String beanDisplayName = null, beanId = null;
                
                if (object instanceof WizardBean) {
                	WizardBean wizB = (WizardBean)object;
                    beanDisplayName = wizB.getDisplayName();
                    beanId = wizB.getBeanId();
                } else if (object instanceof ProductBean) {
                	ProductBean prodB = (ProductBean)object;
                    beanDisplayName = prodB.getDisplayName();
                    beanId = prodB.getBeanId();
                }
                StringBuffer message = new StringBuffer("");
                
                // Rows of a 2-D array become key=value pairs: {{"a",1},{"b",null}} gives "a=1;
                // b=null". A 1-D array {"x","y"} gives "x; y".
                if (m instanceof Object[][]) {
                    for (int i=0; i< ((Object[][])m).length; i++) {
                        for (int j=0; j<((Object[][])m)[i].length; j++) {
                            message.append((((Object[][])m)[i][j] == null) ? 
                                "null" : ((Object[][])m)[i][j].toString());
                            if (j<(((Object[][])m)[i].length-1)) {
                                message.append("=");
                            }
                        }
                        if (i<((Object[][])m).length-1) {
                            message.append("; ");
                        }
                    }
                } else if (m instanceof Object[]) {
                    for (int i=0; i<((Object[])m).length; i++) {
                        message.append((((Object[])m)[i] == null) ? 
                            "null" : ((Object[])m)[i].toString());
                        if (i<(((Object[])m).length-1)) {
                            message.append("; ");
                        }
                    }
                } else {
                    message = new StringBuffer(m.toString());
                }
                
                // The message is wrapped as <InstallationData beanId="..."
                // displayName="...">message</InstallationData>, and absent attributes are left
                // out.
                wizardServices.logEvent(object, tipeEvent, 
                    "<InstallationData"+
                    (beanId!=null ? " beanId=\""+beanId+"\"" : "")+
                    (beanDisplayName!=null ? " displayName=\""+beanDisplayName+"\"" : "")+
                    ">"+
                    message.toString()+
                    "</InstallationData>");
            }
        }
    }

    public static String [] getFormattedValues(String label, Object [] values) {
        String [] formattedValues = new String[values.length];
        
        for (int i=0; i<formattedValues.length; i++) {
            // A null label becomes "array": ("ids", {7,8}) gives {"ids[0]=7", "ids[1]=8"}.
            formattedValues[i] = String.format("%s[%d]=%s", (label != null ? label : "array"), i, values[i]);
        }
        return formattedValues;
    }

    /**
     * Returns the original WAS location from the 
     * String that was substituted by 
     * substituteWasLocation(String wasLoc)
     */
    public String originalWASLocation(String wasLoc) {
        // This reverses substituteWasLocation except for the case change: "C|/PROGRAM*FILES/X"
        // becomes "C:\PROGRAM FILES\X" on Windows. Slashes are turned back into the platform
        // separator only on Windows.
        String fixedLoc = wasLoc.replace('*',' ') ;
        fixedLoc = fixedLoc.replace('|',':') ;
        if (BeanUtils.isWindows()) {
            fixedLoc = fixedLoc.replace('/',File.separatorChar) ;
        }
        return fixedLoc ;
    }

    /**
     * Substitutes unallowed chars in the WAS location String for WAS tools to 
     * use.
     */
    public String substituteWasLocation(String wasLoc) {
        String workLoc = wasLoc ;
     
        if (BeanUtils.isWindows()) {
            workLoc = workLoc.toUpperCase();
        } 

        // On Windows the path is upper-cased first. "C:\Program Files\X" becomes
        // "C|/PROGRAM*FILES/X".
        workLoc = workLoc.replace(' ','*') ;
        workLoc = workLoc.replace('\\', '/');
        workLoc = workLoc.replace(':', '|');
        return workLoc ;
    }

    /**
     * Returns true if the string is null, empty, consists only of whitespace,
     * or equals "null" (ignoring case).
     * 
     * @param str a java.lang.String object to be inspected
     * @return boolean true if the string is null or empty as described above, or false otherwise.
     */
    public static boolean isNullOrEmptyString(String str) {
        if ( str == null ||
             str.trim().length() == 0 ||
             str.equalsIgnoreCase("null") ) {
            return true;
        }

        return false;
    }

    /**
     * Returns the debugMode field's value.
     * 
     */
    public static boolean isDebugMode () {
    	return debugMode;
    }

    /**
     * Set the debugMode field's value.
     * 
     */
    public static void setDebugMode (boolean debugMode) {
    	GenericUtils.debugMode = debugMode;
    }

    /**
     * Parse java.io.tmpdir for the path and use it if available otherwise
     * default back to the passed in temp_drive.
     */
    public static String getWindowsTempDrive(String temp_drive) {
        String tmpDir = System.getProperty("java.io.tmpdir");

        if (GenericUtils.isNullOrEmptyString (tmpDir)) {
            tmpDir = temp_drive;
        }

        // Strip everything off the path except for the drive letter
        return tmpDir.substring(0,3);

    }

    /**
     * Terminate silent install processing with a exit code.
     */
    public static void failSilentInstall(WizardBean wizardBean, String message, int exitCode) {

        wizardBean.logEvent(wizardBean, "err", message);

        // Terminating Installer
        System.exit(exitCode);
    }

    /**
     * Check the destPath to see if we can write to it.
     * 
     * 1) Check for an existing read only directory.
     * 2) Create any directories that don't already exist.
     * 3) Delete any directories that were created in step 2 (in the
     *    reverse order that they were created).
     * 
     * @param wb  WizardBean used for logging
     * @param fileService InstallShield object that provides the file system
     *                    operations
     * @param destPath String path of the file or directory.
     * @return boolean false if the path is found to be read only or cannot be created
     */
    public static boolean isDirectoryWritable(WizardBean wb, FileService fileService, String destPath) {
        try {
            // Check for pre-existence & read-only
            if ( fileService.fileExists( destPath ) &&
                !fileService.isDirectoryWritable(destPath) ) {
                
                throw new IOException("Directory exists and its read-only");
            }

            String currentDir = destPath;
            // Paths are pushed deepest first while walking up to the first existing ancestor. For
            // "/a/b/c" with only "/a" present, the stack holds /a/b/c and then /a/b. getParent
            // returning null at the root also ends the walk.
            Stack stackOfPathsToCreate = new Stack();

            // Build a list of directories that we must create which doesn't exist
            while ((currentDir != null) && !fileService.fileExists(currentDir)) {
                stackOfPathsToCreate.push(currentDir);
                currentDir = fileService.getParent(currentDir);
            }


            // Hold a list of the directories that we created.
            Vector vectorOfCreatedPaths = new Vector();

            // Create the new directories from the stack...
            while ( !stackOfPathsToCreate.isEmpty() ) {
                // Pop returns the outermost missing directory first.
                String path = (String)stackOfPathsToCreate.pop();
                fileService.createDirectory(path);
                vectorOfCreatedPaths.addElement(path);
            }

            // Delete the recently created directories....
            for (int i=vectorOfCreatedPaths.size() -1; i >=0; i--) {
                fileService.deleteDirectory((String)vectorOfCreatedPaths.elementAt(i));
            }
            
            // If we get this far... everything went fine...
            return true;

        } catch (Exception e) {
            // Log it
            wb.logEvent(wb, "wrn", e.getMessage());
            // Any failure to create or remove a directory counts as not writable; the reason is
            // logged as a warning.
            return false;
        }
    }

    /**
     * Determine if the running installation is a silent one by examining
     * the UserInterface property of the WizardBeanEvent object.
     * 
     * @param wbe WizardBeanEvent object to probed for mode of install
     * 
     * @return boolean flag true if Silent, otherwise false to imply UI install
     * 
     */
    public static boolean isSilent(WizardBeanEvent wbe) {
        WizardUI ui = wbe.getUserInterface();

        // Any other UI, including null, counts as silent.
        if ( ui instanceof AWTWizardUI ||
             ui instanceof ConsoleWizardUI ||
             ui instanceof SwingWizardUI) {
            return false;  // It is an interactive install
        }
        return true; // the WizardUI is a 'SilentUI'
    }

    public static boolean validateAndCreateDestination(WizardBean wizardBean, WizardBeanEvent wbe,
        String requestedDestLocation, String bundleName, String driveSpaceRequired, int maxCharInLocation,
        boolean hasRequiredSpace, boolean showQuestion)
        throws ServiceException, IOException, InvalidNameException, InsufficientResourcesException {

        // Default return value...
        boolean rc = true;

        String errMsg = null;


        // If length of requestedDestLocation == 0
        if (StringUtils.isWhitespace(requestedDestLocation)) {

            throw new InvalidNameException(LocalizedStringResolver.
                resolve(bundleName,
                        "Path must have at least 1 character",
                        new String [] {requestedDestLocation}));

        }

        // A null result means the path passed validation. The drive space check below runs only
        // for a valid path.
        errMsg = getPathErrorString(requestedDestLocation, maxCharInLocation, bundleName);

        // Check if enough space is available to install the package
        if (errMsg == null && hasRequiredSpace && (driveSpaceRequired != null) && !driveSpaceRequired.equals("")) {
            // Get the Drive space required from the wizard bean.
            int spaceToCheckFor = Integer.parseInt(wizardBean.resolveString(driveSpaceRequired));
            errMsg = new DriveSpaceValidator().validatePath(requestedDestLocation, spaceToCheckFor, bundleName);
        }


        if (errMsg != null) {
            // Pass the exception to the GUI if any...
            throw new InsufficientResourcesException(errMsg);
        }
        
        // Create the directory with or without user confirmation.
        // If the user declines the creation: return false
        if ( !GenericUtils.createDirectory(wizardBean,wbe,requestedDestLocation, bundleName, showQuestion) ) {
            return false;
        }
        
        // getFileService() fills the cached static fileService. The writability check on the next
        // line passes that field directly, so this call must come first.
        GenericUtils.getFileService().validateFileName(requestedDestLocation);
        
        if (!isDirectoryWritable(wizardBean, fileService, requestedDestLocation)) {
            throw new IOException(LocalizedStringResolver.resolve(bundleName,
                    "Directory cannot be created", new String [] {requestedDestLocation}));
        }
        
        return rc;
    }

    public static String getPathErrorString(String path, int maxCharsAllowed, String bundle) {
        String errString = null;

        // The length check comes first, so an overlong path is rejected without running the
        // platform validators. OS/2 uses the Windows rules, and any platform other than Windows,
        // OS/2 and Linux uses the Unix rules.
        if (path.length() > maxCharsAllowed) {
            errString = LocalizedStringResolver.resolve(bundle, "MaxCharsInDestination", new String [] {path});
        } else if (BeanUtils.isWindows() || BeanUtils.isOS2()) {
               errString = (new WindowsPathValidator()).
                                                       validatePath(path, bundle);
        } else if (BeanUtils.isLinux()) {
               errString = (new LinuxPathValidator()).
                                                       validatePath(path, bundle);
        } else {
               errString = (new UnixPathValidator()).
                                                       validatePath(path, bundle);
        }
        return errString;
    }

    /**
     * Create the directory if it does not exist.  Do nothing if it does exist.
     */
    public static boolean createDirectory(WizardBean wizardBean, WizardBeanEvent wbe,
        String directoryName, String bundle, boolean showQuestion) {

        boolean exist = true;
        try {
            // This call also fills the static fileService used below. If the existence check
            // throws, exist stays true, so nothing is created and true is still returned.
            exist = getFileService().fileExists(directoryName);
        } catch (ServiceException e) {
            wizardBean.logEvent(wizardBean, "wrn", e);
        }

        if ( exist == false ) {
            // Check and/or confirm the creation of the directory
            try {
                if (showQuestion && !isSilent(wbe)) {
                    // Confirm that the user wishes to create the directory
                    // ...translate yes/no so that button[0]==Yes and button[1]==No.
                    String yesText = wizardBean.resolveString("$L(" + bundle + ","+ "yes"+")");
                    String noText = wizardBean.resolveString("$L(" + bundle + ","+ "no"+")");
                    // yesText and noText are resolved a second time for the buttons. The No text
                    // is resolved the same way for the default and the comparison, so all three
                    // match.
                    Object [] buttons = {wizardBean.resolveString(yesText), wizardBean.resolveString(noText)};

                    WizardServices services = wizardBean.getWizard().getServices();
                    String title = wizardBean.resolveString("$L(" + bundle + ","+ "Warning" +")");
                    String question = wizardBean.resolveString("$L(" + bundle + ","+ "Confirm create directory"+")");

                    // Default to "NO"...
                    String response = (String)
                        services.getUserInput(title, question, buttons, wizardBean.resolveString(noText));

                    // Any answer other than No creates the directory. The No text is also the
                    // default response.
                    if (!response.equals(wizardBean.resolveString(noText))) {
                        // Create the directory manually with the FileService. 
                        fileService.createDirectory(directoryName);
                    } else {
                        return false;
                    }

                } else {
                    // Do not ask the user for confirmation, simply create it!
                    fileService.createDirectory(directoryName);
                }
            } catch (ServiceException e) {
                // A failed creation is only logged, and the method still returns true.
                wizardBean.logEvent(wizardBean, "err", e);
            }
        }
        return true;
    }

    /**
     * Utility method to send a string being surrounded by two tags.
     * 
     * For example if the HTML tag was "html" and the field was "hello" then
     * the result would be as follows:<br/>
     * "&lt;html&gt;hello&lt;/html&gt;"
     * 
     * @param str String such as "hello".
     * @param size Surround the String 'str' with the argument tag eg: "html".
     * @return String representing the two end tags surrounding the str argument.
     */
    public static String getTaggedText(String str, String size) {
        return "<"+size+">" + str + "</"+size+">";
    }

    /**
     * Joins the passed in strings, each followed by a newline.
     * 
     * @param   notifyMsg Strings that are to be joined
     * @return  String that contains the combined text (one on its own row)
     */
    public static String getSingleSpacedList(String[] notifyMsg) {
        String newline = "";
        for (int i=0; i<notifyMsg.length; i++) { 
            // {"a","b"} gives "a\nb\n"; an empty array gives "".
            newline +=  notifyMsg[i] + "\n";
        }
        return newline;
    }

    public static String[] getEnvironment() throws UnsupportedEncodingException {

        /* Retrieve the environment */
        if (BeanUtils.isOS400()) {
            String[] inputStringArray = BeanUtils.getLinuxInitialEnvironment();
            int l = inputStringArray.length;
            String[] outputStringArray = new String[l];
            // On OS/400 every environment entry goes through the same conversion.
            for (int j = 0; j < l; j++){
                outputStringArray[j] = convertText(inputStringArray[j]);
            }
            return outputStringArray;
        } else if(BeanUtils.isWindows())
            return BeanUtils.getWindowsInitialEnvironment();
        else
            return BeanUtils.getLinuxInitialEnvironment();
    }

    /** 
     * Makes a copy of the original input string array and builds an identical 
     * copy from the one that was passed as an argument.
     * 
     * @param origStringArrayValue String [] array of String objects to be copied
     * @return String[]
     */
    public static String[] createStringArrayVariable(String[] origStringArrayValue) {
        String[] rc = new String [(origStringArrayValue.length)];

        for (int i=0; i<(origStringArrayValue.length); i++) {
            rc[i] = origStringArrayValue[i];
        }
        return rc;
    }

    /** 
     * Makes a copy of the original input string array and builds an identical 
     * copy from the one that was passed as an argument.
     * 
     * @param origStringArrayValue String [] array of String objects to be copied
     * @return String[]
     */
    public static String[][] create2DStringArrayVariable(String[][] origStringArrayValue) {
        String[][] rc = new String[origStringArrayValue.length][];

        for (int i=0; i<origStringArrayValue.length; i++) {
            // Each row gets its own array, so jagged rows keep their lengths. The String elements
            // themselves are shared.
            rc[i] = new String[origStringArrayValue[i].length];
            for (int j=0; j<origStringArrayValue[i].length; j++) {
                rc[i][j] = origStringArrayValue[i][j];
            }
        }
        return rc;
    }

    /*
    * Returns the drive space required by the product tree, in megabytes.
    */
    public static long getDriveSpaceRequired(ProductService prodServ) {
        long rc = 0;
        
        try {
            // Integer division truncates, so 1,572,864 bytes (1.5 MB) gives 1. Any failure gives
            // 0.
            rc = ((prodServ.getRequiredBytes("/product.xml",
                                                                                    prodServ.getProductTreeRoot("/product.xml"))).
                                                                        getTotalBytes()) /
                                                        (1024*1024);
        } catch (Exception e) {
            e.printStackTrace();
            // ignore...
        }
        return rc;
    }

    /**
     * Run the command through a GenericExecAction and get the process
     * output and the exit code for the command.
     * 
     * @param command String representing the command to be executed.
     * @param w com.installshield.wizard.Wizard object to call execute method.
     * 
     * @return ProcessInfoContainer containing the process output and the command's exit code.
     */
    public static ProcessInfoContainer exec(String command, com.installshield.wizard.Wizard w) {
        ProcessInfoContainer processOut = new ProcessInfoContainer();
        
        GenericExecAction ea = new GenericExecAction();
        ea.setBeanId("GenericUtilsInternalGenericExecActionBean");
        ea.setDisplayName("GenericUtils Internal GenericExecAction Bean");
        ea.setWizard(w);
        ea.setExecCommand(command);
        ea.exec(1);
        String output = ea.getProcessOutput();

        processOut.setOutput(output);
        
        processOut.setReturnCode(ea.getReturnCode());
        return processOut;
   }

    /**
     * Executes a command and returns a ProcessInfoContainer with the return value
     * and output, or null if suppressErrOutput is false.
     * Pass String array in through commands. Arguments are
     * nested by comma separated strings in the array.
     * 
     * Note: If passing arguments be sure to add a space
     * between at least the last and previous one.
     *
     * commandToExecute GOOD (add space) BAD(will fail)
     * {"/bin/sh","-c","touch test"} "/bin/sh" "-c touch test"
     * 
    */
    public static ProcessInfoContainer execute(String directory, String scriptName, 
            boolean suppressOutput, boolean suppressErrOutput, String... commands ) throws IOException, InterruptedException {
        
        // A container is made, and the process is waited for and read, only when suppressErrOutput
        // is true. Otherwise null is returned as soon as the process has started.
        ProcessInfoContainer processInfo = suppressErrOutput ? new ProcessInfoContainer() : null;
        
        if (commands == null || commands.length == 0) {
            return processInfo;
        }

        // A scriptName of null, "" or "false" runs the commands directly. "true" writes them to a
        // new temporary script. Any other value is used as the script path.
        if	(scriptName != null && !scriptName.equals("") && !scriptName.equalsIgnoreCase("false")) {
            if (scriptName.equalsIgnoreCase("true")) {
                //create a temporary script and use its path
                File temp = File.createTempFile("iru_temp", BeanUtils.isWindows() ? ".bat" : ".sh");
                temp.deleteOnExit();
                scriptName=temp.getAbsolutePath();
            }

            //create the given script and write the command to it...
            if	(!BeanUtils.isWindows()){
                // With a single command its text is written as it is; several commands are joined
                // by spaces, and any element containing a space is quoted.
                BeanUtils.WriteFile(scriptName,"#!/bin/sh\n" + toScriptCommand(false, commands) + "\n",false);
                // chmod runs through this method with suppressErrOutput true so it is waited for,
                // and the script is executable before it is run below.
                execute(directory, null, suppressOutput, true, "chmod 700 "+scriptName);
            } else 
                BeanUtils.WriteFile(scriptName,toScriptCommand(false, commands) + "\n",false);
                
            // and set the commandToExecute to the script
            processInfo = execute(directory, null, suppressOutput, suppressErrOutput, scriptName);
            return processInfo;
        }

        File dir = null;
        // An empty or "ignore" directory leaves dir null, so the child starts in the current
        // working directory.
        if (directory != null && !directory.equals("") && !directory.equals("ignore")) {
            dir = new File(directory);
        }

        Process process = null;
        // The single-string form is split on whitespace by Runtime.exec with no shell quoting.
        // Several elements are passed as separate arguments.
        if(commands.length == 1){
            process = Runtime.getRuntime().exec(commands[0], null, dir);
        } else
            process = Runtime.getRuntime().exec(commands, null, dir);

        StreamConsumer stdout = new StreamConsumer(process.getInputStream());
        StreamConsumer stderr = new StreamConsumer(process.getErrorStream());

        stdout.setOutputFileName(null);
        stderr.setOutputFileName(null);

        if (!suppressOutput) {
            stdout.setCarriageReturn(false);
            stderr.setCarriageReturn(false);
        }

        // Both streams are drained, also when the process is not waited for, so the child
        // cannot block on a full pipe.
        stdout.start();
        stderr.start();

        if (processInfo != null) {
            // Retrieve the stdout and stderr from the runtime now...
            stdout.join();
            stderr.join();
            
            process.waitFor();
            processInfo.setSysOut(convertText(stdout.getOutput()));
            processInfo.setSysErr(convertText(stderr.getOutput()));
            // Output repeats only stdout; stderr is kept separately in SysErr.
            processInfo.setOutput(processInfo.getSysOut());
            processInfo.setReturnCode(process.exitValue());
        }

        return processInfo;
    }

    /**
     * Executes a command and returns (via a container) the return code along with
     * the system.out and system.err messages (or any combination of them)
     * Pass String array in through commands. Arguments are
     * nested by comma separated strings in the array.
     * 
    */
    public static ProcessInfoContainer execute(String directory, boolean createScript, boolean suppressOutput, 
            boolean suppressErrOutput, String... commands ) throws IOException, InterruptedException {
        // When createScript is true, a new temporary file path is passed as scriptName, so the
        // script branch writes the commands there.
        return execute(directory, createScript ? File.createTempFile("iru_temp", BeanUtils.isWindows() ? ".bat" : ".sh").getAbsolutePath() : null, suppressOutput, suppressErrOutput, commands);
   }

    /**
     * Executes a command and returns (via a container) the return code along with
     * the system.out and system.err messages (or any combination of them).
     * This method will always check return codes and output...
     * Pass String array in through commands. Arguments are
     * nested by comma separated strings in the array.
     * 
    */
    public static ProcessInfoContainer execute(String directory, String scriptName, String... commands ) throws IOException, InterruptedException {
        // Both suppression flags are true, so the process is always waited for and its output and
        // return code are collected.
        return execute(directory,scriptName, true, true, commands);
    }

    /**
     * Executes a command and returns (via a container) the return code along with
     * the system.out and system.err messages (or any combination of them).
     * This method will always check return codes and output...
     * Pass String array in through commands. Arguments are
     * nested by comma separated strings in the array.
     * 
    */
    public static ProcessInfoContainer execute(String... commands) throws IOException, InterruptedException {
        // Runs in the current directory with no script and always waits for the result.
        return execute(null, null, true, true, commands);
   }

    /**
     * Return true if the passed in path exists.
     */
    public static boolean doesDirectoryExist(WizardBean wb, String dir) {
        boolean rc = false;
        try {
            rc = GenericUtils.getFileService().fileExists(dir);
        } catch (ServiceException e) {
           wb.logEvent(wb, "wrn", e);
        }
        return rc;
    }

    /**
     * Test whether the passed in String contains the substring 'needle'.
     * Note: Case is ignored.
     */
    public static boolean containsSubstringIgnoreCase(String haystack, String needle) {
        boolean rc;
        String haystackIgnoreCase = haystack.toLowerCase();
        String needleIgnoreCase = needle.toLowerCase();

        rc = (haystackIgnoreCase.indexOf(needleIgnoreCase) != -1);
        return rc;
    }

    /**
     * Shortcut to the localization function.
     */
    public static String getTranslatedString(WizardBean gb, String stringKey) {
        
        String nl = "$L(RuntimeInstallerResourcesNLS, " + stringKey + ")";

        return gb.resolveString(nl);
    }
    
    public static String normalizePath(WizardBean gb, String path) {
        
        String nl = "$N(" + path + ")";

        return gb.resolveString(nl);
    }
    
    public static String normalizePath(String path) {
        return normalizePath(path, File.separator);
    }
    
    public static String normalizePath(String path, String separator) {
        
        // java.io.File drops repeated and trailing separators, so "a//b/" becomes "a/b" before the
        // separator is replaced.
        java.io.File f = new java.io.File( path );
        return f.getPath().replace( java.io.File.separator, separator );
    }
    
    /**
     * Make sure the path has a slash at the end.
     */
    public static String endPathWithSlash(String path) {
        String rc = normalizePath(path);
        
        // The path is normalised first, so a trailing separator already present is not doubled:
        // "a/b/" gives "a/b/" on Unix.
        return rc + java.io.File.separator;
    }
    
    /**
     * Make sure the path DOES NOT have a slash at the end.
     */
    public static String endPathWithoutSlash(String path) {
        
        return normalizePath(path);
    }
    
    /**
     * Test whether the paths refer to the same file.
     */
    public static boolean fileLocationsMatch(String pathOne, String pathTwo) {

        return compareFilePaths( pathOne, pathTwo );
    }
    
    /**
     * Check whether the feature is already installed, with the remaining
     * checks disabled.
     */
    public static boolean isFeatureInstalled(WizardBean wb,
            String version,
            String featureID,
            boolean checkInstallLocationAndSubdirectory,
            boolean checkPreviousVersion) {
        
        return isFeatureInstalled(wb, 
                version, 
                featureID, 
                checkInstallLocationAndSubdirectory, 
                checkPreviousVersion, 
                false, // checkVersion,
                false, // checkLaterVersion,
                false, // checkCurrentLaterVersion,
                false, // checkIfFixpackInstalled,
                "", 
                "");
    }
    
    public static boolean isFeatureInstalled(WizardBean wb,
                                            String version,
                                            String featureID,
                                            boolean checkInstallLocationAndSubdirectory,
                                            boolean checkPreviousVersion,
                                            boolean checkVersion,
                                            boolean checkLaterVersion,
                                            boolean checkCurrentLaterVersion,
                                            boolean checkIfFixpackInstalled,
                                            String checkInstallLocationAndSubdirectory_installLocation,
                                            String checkPreviousVersion_installLocation) {

        boolean rc = false;

        FeatureInstalledCondition fic = new FeatureInstalledCondition();
        fic.setWizardBean(wb);
        fic.setVersion(version);
        fic.setFeatureID(featureID);
        fic.setCheckInstallLocationAndSubdirectory(checkInstallLocationAndSubdirectory);
        fic.setCheckPreviousVersion(checkPreviousVersion);
        fic.setCheckVersion(checkVersion);
        fic.setCheckLaterVersion(checkLaterVersion);
        fic.setCheckCurrentLaterVersion(checkCurrentLaterVersion);
        fic.setCheckIfFixpackInstalled(checkIfFixpackInstalled);
        // The first of the two trailing strings becomes the feature subdirectory and the second
        // the install location.
        fic.setFeatureSubdirectory(checkInstallLocationAndSubdirectory_installLocation);
        fic.setInstallLocation(checkPreviousVersion_installLocation);

        try {
            rc = fic.evaluateTrueConditionPublicAccessor();
        } catch (Exception e) {
                wb.logEvent(wb, "err", e);
        }
        return rc;
    }

    /**
     * Find a temporary path that does not exist yet, by appending a number
     * to the candidate if needed.  USE WITH CAUTION!
     */
    public static File findTempPath(final String CANDIDATE_TEMP_DIR) {
        String CANDIDATE_TEMP_DIR_MOD = BeanUtils.ensureNoTrailingSlash(CANDIDATE_TEMP_DIR);
        File newTempPath = new File( CANDIDATE_TEMP_DIR_MOD );
        int candidateNumber = 1;
        // The path is only checked, never created. "/tmp/x/" is tried as "/tmp/x", then "/tmp/x1",
        // "/tmp/x2" and so on.
        while( newTempPath.exists() ) {
            newTempPath = new File (CANDIDATE_TEMP_DIR_MOD + candidateNumber++);
        }

        return newTempPath;
    }

    /**
     * Takes a message as an argument and returns a delimited HTML string.
     * This would be useful in displaying tool tips using an HTML format as
     * a way to get word wrapping.
     */
    public static String getHTMLDelimitedText(String toolTip) {
        String delimHtmlString = "<html>" + toolTip + "</html>";
        return delimHtmlString;
    }


    /**
     * Traverse the directory and, if deleteSubDirs is true, call itself recursively
     * when there is a direct sub-directory present.  If any files are encountered,
     * the method will flag that the directory is NOT empty.
     */
    public static boolean isDirectoryEmpty(File file, boolean deleteSubDirs) {

        // return true if directory is empty (including right after being created)
        //   otherwise false
        boolean rc = true;

        if (file.isDirectory()) {
            File [] dirListing = file.listFiles();
                 for (int i=0; i<dirListing.length && rc; i++) {
                // With deleteSubDirs true, sub-directories that are empty all the way down do not
                // count as content. With it false, any entry makes the directory non-empty. No
                // entries are deleted here.
                if (dirListing[i].isDirectory() && deleteSubDirs) {
                    rc = GenericUtils.isDirectoryEmpty(dirListing[i], deleteSubDirs);
                } else {
                     rc = false;
                }
            }

        } else if (!file.exists()) {
            rc = true;
        } else {
            // The file exists but it's not a directory, therefore it's not
            // an 'empty directory'...
            rc = false;
        }

        return rc;
    }

    public static String ensureMediaAvailable(int mediaId) throws ServiceException {
        // Media 0 needs no check: mediaLocation is returned unchanged and nothing is registered.
        boolean mediaAccessible = (mediaId == 0);

        if (!mediaAccessible) {
            // Candidates are tried in order, and a null entry is skipped. For mediaId 2 and
            // mediaLocation ".../disk1", the second candidate is ".../disk1/../disk2".
            String [] mediaLocations = new String [] {
                mediaLocation,
                mediaLocation + "/../disk" + mediaId,
                "$J(is.external.home)",
                "$J(is.external.home)/../disk" + mediaId,
                ((WizardServicesImpl)getServices()).getMediaLocation("disk.root",mediaId)
            };

            String mediaPath = null;

            for (int i=0; i<mediaLocations.length && !mediaAccessible; i++) {
                mediaPath = mediaLocations[i];
                if (mediaPath != null) {
                    mediaAccessible = isValidMediaLocation(mediaId, mediaPath);
                }
            }
            if (!mediaAccessible) {
                try {
                    mediaPath = promptForMedia(mediaId, mediaLocation);
                } catch (ServiceException e) {
                    // Don't ask for media repeatedly in silent mode
                    if (e.getErrorCode() == 317) {
                        final String newTag = "AbstractWizardServices.multiMediaInSilentMode";
                        final String newMsg = LocalizedStringResolver.
                                    resolve("com.installshield.wizard.i18n.WizardResources", newTag);
                        e = new ServiceException (317, newMsg);
                    }
                    throw e;
                }
            }
            // The static mediaLocation changes here, so later calls try the new location first.
            mediaLocation = mediaPath;
            setMediaLocation("disk.root",mediaId, getServices().resolveString(mediaLocation));
        }

        return mediaLocation;
    }

        /**
         * Prompt the user with a file dialog for the correct disk media.
         *
         * @param mediaId media id for which we require a media
         * @param requestedLocation location for the user to see in the dialog
         * @return path to the install location
         * @throws ServiceException
         */
    private static String promptForMedia(int mediaId, String requestedLocation) throws ServiceException {
        String validMediaLocation = null;

        final String bundleNameMSG      = "com.installshield.wizard.i18n.WizardResources"; 
        String askForMediaTitle         = LocalizedStringResolver.resolve(bundleNameMSG, "AbstractWizardServices.askForMediaTitle");
        String askForMediaMessage       = LocalizedStringResolver.resolve(bundleNameMSG, "AbstractWizardServices.askForMediaMessage", new String [] {mediaId + ""});
        String browseWithMnemonic       = LocalizedStringResolver.resolve(bundleNameMSG, "okWithMn");

        String cancelWithMnemonic = LocalizedStringResolver.resolve(bundleNameMSG, "cancelWithMn");
        String defaultPath;

        java.io.File f = new java.io.File(getServices().resolveString(requestedLocation));
        
        // A default ending in a "disk" folder is moved to its sibling for the wanted media:
        // ".../disk1" becomes ".../disk2" for mediaId 2.
        if ( f.getName().startsWith("disk") ) {
            defaultPath = f.getParentFile().getAbsolutePath() + java.io.File.separator + ("disk" + mediaId);
        } else {
            defaultPath = f.getAbsolutePath();
        }

        String [] buttons = {browseWithMnemonic, cancelWithMnemonic};
        UserInputRequest uir = new UserInputRequest(askForMediaTitle, askForMediaMessage,
                                                    9, 
                                                    defaultPath, buttons, browseWithMnemonic);
        
        // The prompt repeats until a valid location is entered. It ends early only when the user
        // confirms the cancel, which throws ServiceException code 2.
        while (validMediaLocation == null) {
            UserInputResponse uiResponse = getServices().userInputRequested(uir);
            // Check to see if the user pressed the okWithMn button
            if (uiResponse.getResponse().equals(browseWithMnemonic)) {
                
                // Now validate the userInput
                String userInput =  uiResponse.getResponseText();
                if ( isValidMediaLocation(mediaId, userInput) )  {
                    validMediaLocation = uiResponse.getResponseText();
                    return validMediaLocation;
                } else {
                    validMediaLocation = null;
                }
            } else {
                // The user pressed the Cancel button
                String title = LocalizedStringResolver.resolve(bundleNameMSG, "confirm");
                String question = LocalizedStringResolver.resolve(bundleNameMSG, "WizardAction.cancelOperation");
                String yesWithMnemonic = LocalizedStringResolver.resolve(bundleNameMSG, "yesWithMn");
                String noWithMnemonic = LocalizedStringResolver.resolve(bundleNameMSG, "noWithMn");
                String [] confirmationButtons = {yesWithMnemonic, noWithMnemonic};
                UserInputRequest confirmationRequest = new UserInputRequest(title, question, confirmationButtons, noWithMnemonic);
                uiResponse = getServices().userInputRequested(confirmationRequest);
                if (uiResponse.getResponse().equals(yesWithMnemonic)) {
                    // User really wants to cancel, spit the dummy...
                    throw new ServiceException(2, 
                        LocalizedStringResolver.resolve(bundleNameMSG, "AbstractWizardServices.mediaUnavailableError"));
                }
            }
        }
        return validMediaLocation;
    }

    /* 
     * Sets the media location for the key and makes mediaId the current media number.
     * @param key  the key whose value is to be set. Usually this is "disk.root"
     * @param mediaId the media id
     * @param location the location of the media
     */
    private static void setMediaLocation(String key, int mediaId, String location) throws ServiceException {
        ((AbstractWizardServices)getServices()).setMediaLocation(key, mediaId, location);
        setCurrentMediaNumber(mediaId);

    }
    
    private static void setCurrentMediaNumber(int mediaId) {
    	try {
    		// AbstractWizardServices.setCurrentMediaNumber is called by reflection because it is
    		// not otherwise accessible here. The parameter type int.class is given explicitly:
    		// deriving it from the boxed argument would give Integer, which never equals the
    		// primitive int parameter, so no method would match.
    		invokeAccessProtectedMethod(AbstractWizardServices.class, new Class[] {int.class},
    			"setCurrentMediaNumber", getServices(), mediaId);
    	} catch (Exception e) {
    		// Nothing more we can do than log it.
    		getServices().logEvent(null, "err", e);
    	}
    }

    public static Object invokeAccessProtectedMethod(Class clazz, Class[] paramTypes,
        	String methodName, Object instance, Object... args) throws IllegalArgumentException, 
        IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
    	if (clazz == null) {
    		clazz = instance.getClass();
    	}
    	if (paramTypes == null) {
    		// Types taken from the runtime classes of the arguments are never primitive types. A
    		// method taking int or boolean therefore cannot be found this way, and callers of such
    		// methods must pass paramTypes.
    		paramTypes = getTypes(args);
    	}
    	// Only methods declared directly on clazz are searched; inherited methods are not. The
    	// first method whose name and exact parameter-type array both match is used, so overloads
    	// are told apart only by their declared types.
    	for (Method method : clazz.getDeclaredMethods()) {
    		if (method.getName().equals(methodName)) {
    			Class[] params = method.getParameterTypes();
    			if (Arrays.equals(paramTypes, params)) {
    				// This lifts Java access checks so that protected and private methods can be
    				// invoked on instance.
    				method.setAccessible(true);
    				return method.invoke(instance, args);
    			}
    		}
    	}
    	throw createNoSuchMethodException(clazz, methodName, paramTypes);
    }

	private static NoSuchMethodException 
		createNoSuchMethodException(Class clazz, String methodName, Class[] params)
	{
		StringBuilder sb = new StringBuilder(clazz.getName()).append('.').append(methodName).append('(');
		if (params.length > 0) {
			for (Class param : params) {
				sb.append(param == null ? null : param.getName()).append(',');
			}
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append(')');
		return new NoSuchMethodException(sb.toString());
	}

	public static Class[] getTypes(Object[] args)
	{
		Class[] types = new Class[args == null ? 0 : args.length];
		for (int i = 0; i < types.length; i++) {
			types[i] = args[i].getClass();
		}
		return types;
	}

    public static boolean isValidMediaLocation(int mediaId,String location) {
        boolean mediaLocationAccessible = false;
        // A location is valid only if it holds a media.inf whose media id equals mediaId.
        // Unreadable files are logged and count as invalid.
        java.io.File f = new java.io.File(getServices().resolveString(location) + "/media.inf");
        MediaInf mediaInf = null;
        try {
            if (f.exists()) {
                mediaInf = new MediaInf( f.toURI().toURL().openStream() );
                // Only the header is needed, so the stream is closed right after MediaInf has read
                // it.
                mediaInf.getInputStream().close();

                if (mediaInf.getMediaId() == mediaId) {
                    mediaLocationAccessible = true;
                }
            }
        } catch (Exception e) {
        	getServices().logEvent(getWizard().getCurrentBean(), "err", e);
        }
        return mediaLocationAccessible;
    }
    
    /**
     * Get the size of a file or all the files in a directory,
     * depending on the fileOrDir string passed in.
     * 
     */
    public static long getSize(File fileOrDir) {
        long size = 0L;
        if ( fileOrDir.isFile() ) {
            size = fileOrDir.length();
        } else if ( fileOrDir.isDirectory() ) {
            File[] fileList = fileOrDir.listFiles();
            for (int i=0; i<fileList.length; i++) {
                size += GenericUtils.getSize( fileList[i] );
            }
        }
        return size;
    }
    
    /**
     * Get the size of a file or all the files in a directory,
     * depending on the fileOrDir string passed in.
     * 
     */
    public static long getSize(File fileOrDir, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions) {
        
        if (convertToRegularExpressions) {
            convertToRegularExpressions(inclusionFilters);
            convertToRegularExpressions(exclusionFilters);
        }
        long size = 0L;
        if ( fileOrDir.isFile() ) {
            size = fileOrDir.length();
        } else if ( fileOrDir.isDirectory() ) {
            // The filters were already converted above and the arrays changed in place, so false
            // is passed here and in the recursive call to avoid escaping them a second time.
            File[] fileList = listFiles(fileOrDir, inclusionFilters, exclusionFilters, 
                ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false);
            for (int i=0; i<fileList.length; i++) {
                size += GenericUtils.getSize( fileList[i], inclusionFilters, exclusionFilters, 
                    ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false );
            }
        }
        return size;
    }

    /**
     * Copy files from sourceFile to targetFile.  This method searches subdirectories
     * for files.
     * 
     * @param sourceFile
     * @param targetFile
     */
    public static boolean copyFiles(final File sourceFile, final File targetFile, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions, final Observer observer) {

        boolean rc = true;
        
        if (convertToRegularExpressions) {
            convertToRegularExpressions(inclusionFilters);
            convertToRegularExpressions(exclusionFilters);
        }
        if (sourceFile.isDirectory()) {

            // The directories created here are reported to the observer after the whole subtree
            // has been copied.
            List filesNotPresentBeforeOperation = mkdirs(targetFile);
            
            if (!targetFile.isDirectory()) {
                getServices().logEvent(getWizard().getCurrentBean(), "err", 
                    "target=" + targetFile.getAbsolutePath() + "; target.isDirectory=false");
                rc = false;
            } else {
                // false is passed because the filter arrays were already converted in place above;
                // a second conversion would double the escapes.
                File[] fileList = listFiles(sourceFile, inclusionFilters, exclusionFilters, 
                    ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false);
                
                for (int i=0; i<fileList.length; i++) {
                    // rc &= keeps the loop going after a failed entry, so the rest are still
                    // copied and the result is false if any failed.
                    rc &= copyFiles(fileList[i], 
                            new File(targetFile, fileList[i].getName()),
                            inclusionFilters, exclusionFilters, 
                            ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, 
                            false, observer);
                }
                if (observer != null) {
                    observer.update(null, filesNotPresentBeforeOperation);
                }
            }
        } else if (sourceFile.isFile()) {
            // A file source cannot be copied onto an existing directory; this counts as a failure.
            if (targetFile.isDirectory()) {
                getServices().logEvent(getWizard().getCurrentBean(), "err", 
                    "target=" + targetFile.getAbsolutePath() + "; target.isDirectory=true");
                rc = false;
            } else {
                rc = copyFile(sourceFile, targetFile, observer);
            }
        }
        return rc;
    }
    
        /**
         * Copy files from sourcePath to destPath.  This method searches subdirectories
         * for files.
         * 
         * @param sourcePath
         * @param destPath
         * @return true if all files were copied
         */
    public static boolean copyFiles(final String sourcePath, final String destPath, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions, final Observer observer) {
    
        return GenericUtils.copyFiles(new File(sourcePath), new File(destPath), 
            inclusionFilters, exclusionFilters, ignoreFiles, ignoreDirectories, 
            filterUsingAbsolutePath, convertToRegularExpressions, observer);
    }
    
    /** Delete the directory and all files below it. */
    public static boolean deleteDirectory(final File directory, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions) throws ServiceException {
        FileService fileService = (FileService)getServices().getService("fileService");
        if (convertToRegularExpressions) {
            convertToRegularExpressions(inclusionFilters);
            convertToRegularExpressions(exclusionFilters);
        }
        File [] fileList;
        boolean rc = true;        
        
        // With no filters at all, the whole tree is deleted in one call, and a return value of 0
        // counts as success.
        if ((inclusionFilters.length == 0) && (exclusionFilters.length == 0)) {
            rc = (fileService.deleteDirectory(directory.getAbsolutePath(), false, true) == 0);
        } else {
            // Conversion already happened above, so false is passed to keep the filters from being
            // escaped again.
            fileList = listFiles(directory, inclusionFilters, exclusionFilters, 
                ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false);
            
            for (int i=0; i<fileList.length; i++) {
                try {
                    if (fileList[i].isDirectory()) {
                        rc &= deleteDirectory(fileList[i], inclusionFilters, exclusionFilters,
                            ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false);
                    } else {
                        rc &= (fileService.deleteFile(fileList[i].getAbsolutePath()) == 0);
                    }
                } catch (Exception e) {
                    getServices().logEvent(getWizard().getCurrentBean(), "err", e);
                }
            }
            // The directory itself is removed only when nothing is left in it after the filtered
            // deletions.
            if (directory.list().length == 0) {
                rc &= (fileService.deleteDirectory(directory.getAbsolutePath()) == 0);
            }
        }
        return rc;
    }

    /** Delete the given files, and the directories with all files below them. */
    public static boolean deleteFiles(final String[] paths, final String[] inclusionFilters, final String[] exclusionFilters, 
        final boolean ignoreFiles, final boolean ignoreDirectories, final boolean filterUsingAbsolutePath, 
        final boolean convertToRegularExpressions) throws ServiceException {
        FileService fileService = (FileService)getServices().getService("fileService");
        boolean rc = true;
        if (convertToRegularExpressions) {
            convertToRegularExpressions(inclusionFilters);
            convertToRegularExpressions(exclusionFilters);
        }
        for (int i=0; i<paths.length; i++) {
            // Any path that is not a file is handled as a directory.
            if (fileService.isFile(paths[i])) {
                rc &= (fileService.deleteFile(paths[i]) == 0);
            } else {
                // false is passed because the filters were converted once above for all paths.
                rc &= deleteDirectory(new File(paths[i]), inclusionFilters, exclusionFilters, 
                    ignoreFiles, ignoreDirectories, filterUsingAbsolutePath, false);
            }
        }
        return rc;
    }

    /**
     * Method to perform efficient file to file copy.  Utilizes a 4K buffer.
     *
     * @param sourceFile File to copy from
     * @param destinationFile File to write to.
     */
    private static boolean copyFile(File sourceFile, File destinationFile, Observer observer) {
        boolean rc = true;
        if (sourceFile.exists()) {
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(sourceFile));
                bos = new BufferedOutputStream(new FileOutputStream(destinationFile));
                byte buffer[] = new byte[4096];
                int numBytes;
                if (observer != null) {
                    // Observers receive the destination path when copying starts, an Integer byte
                    // count for each chunk, and the destination File after closing.
                    observer.update(null, destinationFile.getAbsolutePath());
                }
                while( (numBytes = bis.read(buffer, 0, buffer.length)) >= 0) {
                    bos.write(buffer, 0, numBytes);
                    if (observer != null) {
                        observer.update(null, new Integer(numBytes));
                    }
                }
            } catch (Exception e) {
                rc = false;
            } finally {
                try {
                    bis.close();
                } catch (Exception e) {
                    rc = false;
                }
                try {
                    bos.close();
                    if (observer != null) {
                        observer.update(null, destinationFile);
                    }
                } catch (Exception e) {
                    rc = false;
                }
                // File attributes are copied only after a successful copy and not on Windows.
                // Failures here are ignored and do not change the result.
                if (rc && !BeanUtils.isWindows()){
                    try {
                        fileService.setFileAttributes(destinationFile.getAbsolutePath(), 
                                                      fileService.getFileAttributes(sourceFile.getAbsolutePath()));
                    } catch (Exception e) {
                        /* Do Nothing */
                    }
                }
            }
        } else {
            rc = false;
        }
        return rc;
    }
    
    public static void recordInstalledFiles(ProductBean thisBean, Vector installedFileObjects, ProductActionSupport pas){
        DataOutputStream installedFilesData = null;
        try{
            String installedFilesIndexName = FileUtils.createTempFile();
            // The temporary index file is stored as the uninstaller resource
            // "<beanId>/installedFiles" and removed from the exclusions so that it is included.
            pas.putUninstallerResource(installedFilesIndexName, getInstalledFilesIndexName(thisBean));
            pas.removeUninstallerResourceExclusion(getInstalledFilesIndexName(thisBean));
            installedFilesData = new java.io.DataOutputStream(new FileOutputStream(installedFilesIndexName));
            //Add each file object to the uninstaller metadata
            Iterator iterator = installedFileObjects.iterator();
            while(iterator.hasNext()){
                File nextFile = (File)iterator.next();
                // writeUTF stores each absolute path with a length prefix, and one entry is
                // limited to 65535 encoded bytes.
                installedFilesData.writeUTF(nextFile.getAbsolutePath());
            }
        }catch(IOException ioe){
            thisBean.logEvent(thisBean, "err", ioe);
        }finally{
            try{
                if(installedFilesData!=null) installedFilesData.close();
            }catch(Exception e){thisBean.logEvent(thisBean, "err", e);}
        }
    }
    
    public static Vector retrieveInstalledFiles(ProductAction thisAction, ProductActionSupport pas) {
        Vector result = new Vector();
        DataInputStream installedFilesData = null;
        try {
            // Making assumption that uninstaller data will be compressed in archive as 
            // an actual resource file not as an object     
            installedFilesData = new java.io.DataInputStream(thisAction.getResource(getInstalledFilesIndexName(thisAction)).openStream());
            String filePath;
            while(true){
                // Entries are read with readUTF until EOFException marks the end of the index, so
                // the format must match the writeUTF calls in recordInstalledFiles.
                filePath = installedFilesData.readUTF();
                result.add(new File(filePath)); 
            }
        } catch (EOFException e){
            // End of the index reached
        } catch (Exception e) {
            thisAction.logEvent(thisAction, "err", e);
        } finally{ 
            try{
                if(installedFilesData!=null) installedFilesData.close();
            }catch(Exception e){thisAction.logEvent(thisAction, "err", e);}
        }
        // The index resource is excluded again after it has been read.
        pas.putUninstallerResourceExclusion(getInstalledFilesIndexName(thisAction));
        return result;
    }
    
    public static String getInstalledFilesIndexName(ProductBean thisProductBean){
        // For bean ID "feat1" this gives "feat1/installedFiles".
        return thisProductBean.getBeanId() + "/installedFiles";
    }

    // Recursively deletes directories if they don't have anything in them
    public static void deleteEmptyDirectories(File dir){
        if(dir.isDirectory()){
            File[] fileList = dir.listFiles();
            int nbrFiles = fileList.length;
            // Children are processed first so a parent can become empty before its own delete.
            // File.delete fails silently on a non-empty directory, and files are never deleted.
            for (int i = 0; i < nbrFiles; i++)
            	deleteEmptyDirectories(fileList[i]);
            dir.delete();
        }
    }
    
    /** Create the directories, recursively if necessary.
     * Return a list of directories that didn't exist before the operation.
     * If the directory already exists, this method will not do anything
     * and will return an empty list.
     *
     * @param   dir File object which points to the directory that is to be created.
     *
     * @return  List<File> containing a list of directories that didn't exist before the operation.
     */
    public static List<File> mkdirs( File dir) {
        // When dir is null or already exists, the result is an immutable empty list.
        List<File> filesCreated = Collections.emptyList();

        if ((dir != null) && !dir.exists()) {
            filesCreated = new java.util.Vector<File>();
            File nextFile = new File(dir.getAbsolutePath());
            // The list is built deepest first. For "/a/b/c" with only "/a" present it holds
            // [/a/b/c, /a/b], which is the order rmdirs needs for removal.
            while (!nextFile.exists()) {
                filesCreated.add(nextFile);
                nextFile = nextFile.getParentFile();
            }
            dir.mkdirs();
        }
        return filesCreated;
    }

    /** Delete the directories in the given list, in list order.
     *
     * @param   dirs List of File objects which point to the directories that are to be removed.
     *
     * @return  List<File> containing the entries that could not be removed.
     */
    public static java.util.List<File> rmdirs( java.util.List<File> dirs) {
        java.util.Vector<File> dirsNotRemoved = new Vector<File>(dirs.size());
        Iterator<File> i = dirs.iterator();
        while (i.hasNext()) {
            File nextFile = i.next();
            // Each entry is deleted in list order and only succeeds on an empty directory, so
            // lists from mkdirs must keep their deepest-first order. A path that is not a
            // directory is reported as not removed.
            if (!nextFile.isDirectory() || !nextFile.delete()) {
                dirsNotRemoved.add(nextFile);
            }
            
        }
        return dirsNotRemoved;
    }

    /** Given a String, return the string containing the String passed in surrounded by double-quotes
     */
    public static String surroundWithQuotes(String s) {
        // Only text with no quote at either end is wrapped, so "\"a" is returned unchanged.
        if (!s.startsWith("\"") && !s.endsWith("\"")) {
            s = "\"" + s + "\"";
        }
        return s;
    }

    /** Given string array, return the condensed string, separated by specified delimeter.
     * @param   s String[] opening param.
     * @param   delim String delimeter.
     */
    public static String toString( String[] s, String delim) {
        StringBuffer varValue = new StringBuffer();
        for (int i=0; i<s.length; i++) {
            varValue.append(s[i]);
            if (i<(s.length-1)) {
                varValue.append(delim);
            }
        }
        return varValue.toString();
    }

    /** Given a String[], return the space separated string, quoting elements 
     * that contain spaces.
     */
    public static String toScriptCommand(String... command) {
        StringBuffer varValue = new StringBuffer();
        for (int i=0; i<command.length; i++) {
            // Elements containing a space are quoted: {"ls","my dir"} gives ls "my dir".
            if (command[i].indexOf(" ") != -1) {
                varValue.append(surroundWithQuotes(command[i]));
            } else {
                varValue.append(command[i]);
            }
            if (i<(command.length-1)) {
                varValue.append(" ");
            }
        }
        return varValue.toString();
    }

    /** Given a String[], return the condensed string or pick out the single word unquoted
     * unless returnUniqueElement is true.
     */
    public static String toScriptCommand(boolean returnUniqueElement, String... command) {
        // A single element is returned unquoted unless returnUniqueElement is true.
        if (!returnUniqueElement && command.length == 1)
            return command[0];
        return toScriptCommand(command);
    }

    /**
     * @param in Vector to which the paths of the class files are added
     * @param f The location of the java.io.File object containing the name of the directory to search recursively looking for class files
     */
    public static void getClassesInDirectory(Vector in, File f){
        if (f.isDirectory()) {
            File dirListing[] = f.listFiles();
            for (int i=0; i<dirListing.length; i++){
                getClassesInDirectory(in, dirListing[i]);
            }
        } else {
            if( GenericUtils.getFileExtension(f.getAbsolutePath())!=null){
                if(GenericUtils.getFileExtension(f.getAbsolutePath()).equals(".class")){
                    in.add(f.getAbsolutePath());
                }
            }
        }
    }
    
    /**
     * Returns the extension of a file or null if the file has no extension
     * @param in String
     * @return the extension of a file
     */
    public static String getFileExtension(String in){
        if(in.contains(".")){
            // The extension includes the dot: "a/b.c" gives ".c".
            return in.substring(in.lastIndexOf('.'), in.length());
        }
        return null;
    }
    
    /**
     * Returns the given file name less it's extension i.e. (File.java -> File)
     * @param in String
     * @return the given file name less it's extension
     */
    public static String truncateFileExtension(String in){
        if(in.contains(".")){
            return in.substring(0, in.lastIndexOf('.'));
        }
        return in;
    }

    /**
     * Converts a file system location of a java class to the original package
     * ex. root /src and file /src/com/bar/Example.java -> com.bar.Example
     * @param root
     * @param file
     */
    public static String convertToJavaForm( String root, String file){
        file = GenericUtils.truncateFileExtension(file);
        // need to remove the last / or \ from the root if it exists.
        if( (root.charAt(root.length()-1) == '/') || (root.charAt(root.length()-1) == '\\')){
            root = root.substring(0,root.length()-1);
        }
        return file.substring(root.length()+1,file.length()).replace('/', '.').replace('\\', '.');
    }

    /** Given a String[] of numbers, return the int [] (converted to integer) */
    public static int[] convertToIntArray(String... numbers) {
    	int[] ints = new int[numbers.length];
    	for (int i=0; i<numbers.length; i++) {
    		// A value that is not a whole number throws NumberFormatException. "0;1" split on ';'
    		// gives {0,1}.
    		ints[i] = Integer.parseInt(numbers[i]);
    	}
    	return ints;
    }
    
    /** Call services.resolveString(String) on all the elements of the input String[].
     * @param input
     * @return String[] containing the same number of elements as the input String[]
     */
    public static String[] resolveStrings(WizardServices services, String... input){
        String [] result = new String[input.length];
        for(int i = 0; i < input.length; i++){
            result[i] = services.resolveString(input[i]);
        }
        return result;
    }

    /**
     * Return the next available port number.  This method looks at the first port specified, start,
     * and returns the first port from start to end that is open and not registered in the
     * services file.  If no such port is found, this method will return -1.
     */
    public static int findFirstAvailablePort(int start, int end) {
        int nextPortToCheck = start;
        String serviceDataList;
        
        try {
            File serviceDatFile = ServiceDepot.getServicesFile();
            // A missing or unreadable services file is treated as listing no ports.
            if (serviceDatFile.isFile()) {
                serviceDataList = BeanUtils.ReadFile(serviceDatFile.getAbsolutePath());
            } else {
                serviceDataList = "";
            }
        } catch (Exception e) {
            serviceDataList = "";
        }
        // The range is inclusive. A port is skipped when it is not open or is registered, so with
        // 8080 to 8082 all taken the result is -1.
        for (; (nextPortToCheck <=end) && (!BeanUtils.isPortOpen(nextPortToCheck) || isPortRegistered(nextPortToCheck, serviceDataList));
                nextPortToCheck++) {}
        
        // Validate that we found a valid port... if not, return -1.
        if (nextPortToCheck > end) {
            nextPortToCheck = -1;
        }
        return nextPortToCheck;
    }

    /** Returns true if the service port key is present in the given String list */
    public static boolean isPortRegistered(int port, String serviceDataList) {
        return ServiceDepot.isPortRegistered(port, serviceDataList);
    }
    
    /** Returns true if the service port is registered */
    public static boolean isPortRegistered(int portNo) {
        return ServiceDepot.isPortRegistered(portNo);
    }

    /** Returns the short name equivalent of the specified path (Windows 8.3) */
    public static String getShortName(String dirPath) {
        String result;
        
        File f = new File(dirPath);

        if (BeanUtils.isWindows()) {
            if (!f.exists()) {
                // Missing directories are created so that a short name can be read for the path,
                // and only those directories are removed again afterwards.
                List filesImplicitlyCreated = mkdirs(f);
                result = BeanUtils.getShortNamePath( f.getAbsolutePath() );
                rmdirs(filesImplicitlyCreated);
            } else {
                result = BeanUtils.getShortNamePath( f.getAbsolutePath() );
            }
        } else {
            result = f.getAbsolutePath();
        }
        return result;
    }

    /** Return true if the locale is one of the supported locales
      *
      * @param locale the locale
      * @return true if valid; false if invalid
      */
    public static boolean isLocaleValid(java.util.Locale locale) {
        return isLocaleValid(locale.toString());
    }

    /** Return true if the locale is one of the supported locales
      *
      * @param str String containing the locale
      * @return true if valid; false if invalid
      */
    public static boolean isLocaleValid(String str) {
        return isLocaleValid(str, CommonConstants.LOCALES_SUPPORTED);
    }

    /** Return true if the locale is in the given list of locales
     *
     * @param locale String containing the locale
     * @param locales_supported the supported locales
     * @return true if valid; false if invalid
     */
    public static boolean isLocaleValid(String locale, String[] locales_supported) {
        /* Check for valid values */
        for (int i = 0; i < locales_supported.length; i++){
            // Matching is exact and case-sensitive.
            if (locale.equals(locales_supported[i])) {
                return true;
            }
        }
        return false;
    }
    

    /**
     * Build a java.util.Locale object.
     * 
     * @param localeStr Locale String (i.e. "en_US")
     * @return the Locale
     */
    public static Locale getLocale(String localeStr) {
        Locale rc;
        // Everything after the first underscore becomes the country: "en_US" gives ("en","US"). A
        // leading underscore makes the whole string the language.
        if (localeStr.indexOf('_') > 0) {
            rc = new Locale(localeStr.substring(0,localeStr.indexOf('_')),
                            localeStr.substring(localeStr.indexOf('_')+1));
        } else {
            rc = new Locale(localeStr);
        }
        
        return rc;
    }


    public static com.installshield.product.ProductBean findProductBean(String productBeanId) throws ServiceException {
        ProductService p2Service = (ProductService)getServices().getService("productService");
        ProductTreeIterator rootIter = ProductTreeIteratorFactory.createChildIterator(
                                                    p2Service.getSoftwareObjectTree("/product.xml",
                                                    new String [] {"active", "visible"}).getRoot());

        ProductBean currentSoftwareObject = rootIter.getNext(rootIter.begin());
        while (currentSoftwareObject != rootIter.end()){
            if (  currentSoftwareObject.getBeanId().equals(productBeanId) ) 
                return currentSoftwareObject;
            currentSoftwareObject = rootIter.getNext(currentSoftwareObject);
        }
        return null;
    }
    
    public static int createService(String serviceName, String displayName, String binPath, String account, String dependencies, String loadOrderGroup, String systemAccounts, boolean allowDesktopInteract, boolean isOS400, String successCodes, String[] accountParams) throws ServiceException{
        AS400 as = null;
        // The AS400 connection is looked up only for OS/400; otherwise it is passed as null.
        if(isOS400){
            as = ((OS400Service)getServices().getService("os400Service")).getAS400();
        }
        ServiceInfo serviceInfo = new ServiceInfo(account, binPath, systemAccounts, serviceName, displayName, dependencies, loadOrderGroup, allowDesktopInteract, accountParams, as, GenericUtils.convertToIntArray(successCodes.split(";")));
        ServiceInstaller inst = new ServiceInstaller(serviceInfo);
        return inst.runInstall();
    }
    
    public static int destroyService(String serviceName, String binPath, String account, String systemAccounts, String successCodes){
        ServiceInfo serviceInfo = new ServiceInfo(account, binPath, systemAccounts, serviceName, null, null, null, false, null, null, GenericUtils.convertToIntArray(successCodes.split(";")));
        ServiceUninstaller uninst = new ServiceUninstaller(serviceInfo);
        return uninst.runUninstall();
    }

    /**
     * Return true if the filenames match, false otherwise.
     */
    public static boolean compareFilePaths(String filePathOne, String filePathTwo) {
        boolean rc = true;
        
        try {
            rc = compareFilePaths (new File(filePathOne), new File (filePathTwo));
        } catch (NullPointerException e) {
            rc = false;
        }
        return rc;
    }
    
    /**
     * Return true if the filenames match, false otherwise.
     * 
     */
    public static boolean compareFilePaths(File file1, File file2) {
        boolean rc = true;
        try {
            // Canonical paths resolve "." and ".." and links, so differently written paths to one
            // file compare equal. A null path gives false.
            rc = file1.getCanonicalFile().equals(file2.getCanonicalFile());
        } catch (IOException e) {
            rc = false;
            getServices().getWizardLog().logEvent(null, "err", e);
        } catch (NullPointerException e) {
            rc = false;
        }
        return rc;
    }

    /**
     * Return an single arrayt containing the arguments from the
     * starting point from.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] getArrayCopy(int from, T... args) {
    	// The copy keeps the component type of args: from 1 with {a,b,c} gives {b,c}.
    	T[] r = (T[])(Object[])Array.newInstance(args.getClass().getComponentType(), args.length - from);
    	System.arraycopy(args, from, r, 0, r.length);
    	return r;
    }
    
    /**
     * Return an array sized to hold the arguments from the starting point from,
     * with length elements copied starting at from.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] getArrayCopy(int from, int length, T... args) {
    	// The array has room for everything after from, but only length elements are copied: from
    	// 1, length 1 with {a,b,c} gives {b,null}.
    	T[] r = (T[])(Object[])Array.newInstance(args.getClass().getComponentType(), args.length - from);
    	System.arraycopy(args, from, r, 0, length);
    	return r;
    }
    
    /**
     * Join the passed in elements, separated by separator.
     */
    public static String format(Object[] elements, String separator) {
    	StringBuilder sb = new StringBuilder();
    	for (Object item : elements) {
    		sb.append(item).append(separator);
    	}
    	// {1,2} with "," gives "1,2". An empty array throws StringIndexOutOfBoundsException,
    	// because the trimmed length is negative.
    	return sb.substring(0, sb.length() - separator.length());
    }

    /**
     * Get the Wizard's frame if the wizard uses an AWT user interface.
     */
    public static Frame getWizardFrame() {
    	Frame wizardFrame = null;
		WizardUI wizardUI = getWizard().getUI();
		// Console, Swing and silent UIs give null, and then only the UIManager default changes.
		if (wizardUI instanceof AWTWizardUI) {
			wizardFrame = ((AWTWizardUI)wizardUI).getFrame();
		}
		return wizardFrame;
    }

    public static void updateWizardLookAndFeel(String className) throws ClassNotFoundException,
			InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
    	setLookAndFeel(className, getWizardFrame());
	}

    public static void updateWizardLookAndFeel(boolean systemLookAndFeel)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException, 
    	UnsupportedLookAndFeelException
	{
    	setLookAndFeel(systemLookAndFeel ? UIManager.getSystemLookAndFeelClassName() : 
    		UIManager.getCrossPlatformLookAndFeelClassName(), getWizardFrame());
	}

    public static void setLookAndFeel(String className, Frame frame) throws ClassNotFoundException,
			InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
		UIManager.setLookAndFeel(className);
		if (frame != null) {
			// The component tree is refreshed for the new look and feel, then packed so the frame
			// is resized to the new component sizes.
			SwingUtilities.updateComponentTreeUI(frame);
			frame.pack();
		}
	}

}
