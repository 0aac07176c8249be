package com.ibm.jsdt.ismp.utils;

import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.installshield.wizard.WizardBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 ********************************************************************************
 * API designed to work with registry like functions on Linux platforms.
 ********************************************************************************
 */
public class LinuxRegistryUtils extends WizardBean {

    /** indicates the copyright that needs to be displayed */
    private static final String copyright = "(C) Copyright IBM Corporation 2005."; //$NON-NLS-1$

    /**
     * Contains directory where Linux distributions place rpm files
     */
    private Hashtable rpmBuildDirs = null;

    /**
     * Contains directory where Linux distributions place source rpm files
     */
    private Hashtable srcRpmBuildDirs = null;

    /**
     * Contains <code>String<code> constant that references a file containing rpm
     * search script.
     */
    private String rpmSearchScript;

    /**
     * A Linux identification string
     */
    private String linuxId;

    /**
     * File /etc/issue contents used to assist with identification of Linux
     * distributions
     */
    private String linuxIssue;

    /**
     * The rpm build command of this Linux distribution
     */
    private String rpmBuildCommand;

    /**
     * The directory where this Linux distribution places built rpm files
     */
    private String rpmBuildDir;

    /**
     * The directory where this Linux distribution places built source rpm files
     */
    private String rpmSrcBuildDir;

    /**
     * Contains <code>String<code> constant that
     * represents result of "rpm -qa | grep -i IBM?DJT"
     * query. This constant is set on first usage of the value
     * represented by IsitRpmListing string.
     */
    private String isitRpmListing;

    /**
     * The rpm file extension of this Linux distribution
     */
    private String rpmExtension;
    /**
     * Rpm information of the supported Linux distributions, keyed by distribution id.
     */
    private Hashtable linuxInfoHash = null;

    /**
     * $1 is the script's first argument, which is the pattern passed after the script name.
     */
    private final String RPM_SEARCH_SCRIPT_CODE = "rpm -qa | grep -i $1";

    /**
     * The trailing space separates the interpreter from the script path in the composed command.
     */
    private final String SHELL_INTERPRETER = "sh ";

    private static final String RPM_SEARCH_SCRIPT = "rpm_search.sh";

    /**
     * Takes a delimited String and returns the token that is specified by nthToken parameter.<br>
     * <p>
     * If parameter nthToken is greater than number of tokens in String in space parameter, method
     * returns zero length String.
     * 
     * @param tokenizedSpace -
     *            A String that is composed of tokens delimited by delimiter parameter.
     * @param nthToken -
     *            An int value that will be used count from, which token to start.
     * @param delimiter -
     *            A String used by tokenizer to separate tokenized String.
     * @return A String token extracted from space <p>
     *         <p>
     *         <i>Note: int value is counted from 1.</i>
     */
    public String lru_getNthToken(String tokenizedSpace, int nthToken, String delimiter) {
        // Fields are counted from 1, and nthToken 0 or below behaves like 1. StringTokenizer
        // merges consecutive delimiters, so in "a??b" field 2 is "b", not an empty field.
        String tempToken = "";
        StringTokenizer tokens = new StringTokenizer(tokenizedSpace, delimiter);
        try {
            for (int i = 0; i < (nthToken - 1); i++) {
                tokens.nextToken();
            }
            tempToken = tokens.nextToken();
        } catch (NoSuchElementException nsee) {
            // Running out of tokens gives "" rather than an exception.
            tempToken = "";
        }

        return tempToken;
    }

    /** 
     * Runs the rpm search script through the shell with parameter <code>rpmq</code> appended.
     * @return String - output of the rpm search script.
     */
    public String rpmQuery(String rpmq) {
        // rpmq is appended with no separator, so the caller must start it with a space, as in "
        // IBM?DJT".
        return exec(SHELL_INTERPRETER + lru_getRpmSearchScript() + rpmq, 2).getOutput();
    }

    /**
     ********************************************************************************
     * Uses rpmQuery() to find all installed <code>rpm</code> entries that
     * match "IBM?DJT".
     * 
     * @return String - result of running rpmQuery("IBM?DJT")
     ********************************************************************************
     */
    public String lru_getIsitRpmListing() {
        // Cached per instance. removeRpmEntry and createRpmEntry reset it to null so that the next
        // call queries rpm again.
        if (isitRpmListing == null) {
            isitRpmListing = rpmQuery(" IBM?DJT");
        }
        return isitRpmListing;
    }

    /**
     ********************************************************************************
     * Using <code>lru_getIsitRpmListing()</code>, this routine reads the version
     * field of the rpm entry that matches the product name passed in, if the product
     * in question is installed, else a default value of empty <code>String</code> is returned.
     * 
     * @param productName -
     *            A <code>String</code> that is the name of the product being looked up.
     * @return String - 
     *            The version of the product, if package is found.
     *            Else empty <code>String</code>.
     ********************************************************************************
     */
    public String lru_getIsitVersion(String productName) {
        // Records split on '?' as "IBM?DJT?<version>?<name>?...", so field 4 is matched and field
        // 3 is returned. For example, "IBM?DJT?3.1?Prod" gives "3.1" for "prod".
        return isitRpmEntrySearch(lru_getIsitRpmListing(), 4, 3, productName, false);
    }

    /**
     ********************************************************************************
     * Reads the <code>Shortcuts Folder</code> field of the rpm entry that matches
     * the product name passed in, using <code>lru_getIsitRpmListing()</code>. This method
     * is expected to be used on Linux platform only.
     * 
     * @param productName -
     *            A <code>String</code> that is the name of the product being looked up.
     * @return String - Location of Shortcut Folder associated with <i>product</i>,
     *         or zero length String, if check fails to find <i>product</i>.
     ********************************************************************************
     */
    public String lru_getShortcutFolder(String productName) {
        return isitRpmEntrySearch(lru_getIsitRpmListing(), 4, 7, productName, false);
    }

    /**
     ********************************************************************************
     * Attempts to read <code>Location</code> value from lru_getIsitRpmListing() special method
     * that parses existing rpm listing for known rpm name. This method is expected to be
     * used on Linux platform only.
     * 
     * @param productName -
     *            A <code>String</code> that is the name of the product being looked up.
     * @return String - Location of Location folder associated with <i>product</i>,
     *         or zero length String, if check fails to find <i>product</i>.
     ********************************************************************************
     */
    public String lru_getInstalledLocation(String productName) {
        // In field 5, '$' stands for '/' and '|' stands for a space, so "$opt$IBM|Express" becomes
        // "/opt/IBM Express". A miss returns "".
        String location = isitRpmEntrySearch(lru_getIsitRpmListing(), 4, 5, productName, false);
        location = location.replace('$', '/');
        location = location.replace('|', ' ');
        return location;
    }

    /**
     ********************************************************************************
     * Sets <code>String isitRpmListing</code>,
     * so that next call to
     * <code>lru_getIsitRpmListing()</code>
     * would reflect new value.
     * 
     * @param isitRpmListing - A <code>String</code> that is a <i>new</i> value of the
     *            Rpm Listing.
     ********************************************************************************
     */
    private void lru_setIsitRpmListing(String isitRpmListing) {
        this.isitRpmListing = isitRpmListing;
    }

    /**
     ********************************************************************************
     * Creates the rpm search script needed to run rpm queries.
     * The shell script will be saved in /tmp directory.
     * 
     * @return String - A fully qualified name of a shell script which stores query command.
     ********************************************************************************
     */
    private String lru_getRpmSearchScript() {
        // The script is created once per instance. If creation fails, the field stays null and the
        // next call tries again.
        if (rpmSearchScript == null) {
            try {
                // createTempFile gives each instance a unique name in /tmp.
                File script = File.createTempFile("rpm_search", ".sh", new File("/tmp"));
                writeTextToFile(script, RPM_SEARCH_SCRIPT_CODE);
                rpmSearchScript = script.getAbsolutePath();
            } catch (IOException ioe) {
                logEvent(this, "err", ioe);
            }
        }
        return rpmSearchScript;
    }

    /**
     ********************************************************************************
     * Finds and returns rpm entry for matching product name passed in.
     * 
     * @param productName -
     *            The product name to look up.
     * @return String - Rpm entry associated with <i>product</i>, if search
     *         returns no entries, empty string is returned.
     ********************************************************************************
     */
    public String lru_getRpmEntry(String productName) {

        boolean found = false;
        String rpmEntry = "";
        // The listing is split on whitespace here, not on line breaks as in isitRpmEntrySearch.
        // The first entry whose field 4 matches, ignoring case, wins.
        StringTokenizer tokenizedPackages = new StringTokenizer(lru_getIsitRpmListing());

        while (tokenizedPackages.hasMoreTokens() && !found) {
            String tempString = tokenizedPackages.nextToken();
            if (lru_getNthToken(tempString, 4, "?").equalsIgnoreCase(productName)) {
                rpmEntry = tempString;
                found = true;
            }
        }

        return rpmEntry;
    }

    /**
     ********************************************************************************
     * Finds and returns boolean value that represents whether a product is installed or not.
     * 
     * @param productName
     *            The product name to look up.
     ********************************************************************************
     */
    public boolean lru_isProductInstalled(String productName) {
        // lru_getRpmEntry returns "" on a miss, never null, so this is true exactly when an entry
        // is found.
        return (lru_getRpmEntry(productName) != null) && (!lru_getRpmEntry(productName).equals(""));
    }

    /**
     ********************************************************************************
     * Removes the rpm entry that matches the package name passed in.
     * 
     * @param packageName - The package name to look up.
     * @return int - Platform specific return code from running "rpm -e" command.
     ********************************************************************************
     */
    public int removeRpmEntry(String packageName) {
        // The entry is looked up before the cache is cleared. The next listing then reflects the
        // removal.
        String rpmEntry = lru_getRpmEntry(packageName);
        lru_setIsitRpmListing(null);

        return exec("rpm -e " + rpmEntry).getReturnCode();
    }

    /**
     ********************************************************************************
     * Method added for convenience.
     * @param command command to execute
     * @return ProcessInfoContainer with output and return code of the command
     ********************************************************************************
     */
    public ProcessInfoContainer exec(String command) {
        // Modifier 1 is the default exec type. rpmQuery uses 2.
        return exec(command, 1);
    }

    /**
     ********************************************************************************
     * Runs a command through an internal GenericExecAction bean.
     *  
     * @param command command to execute
     * @param modifier modifier command to select various exec types supported by GenericExecAction
     * @return ProcessInfoContainer object that contains 2 attributes: Output and ReturnCode
     ********************************************************************************
     */
    public ProcessInfoContainer exec(String command, int modifier) {
        ProcessInfoContainer returnValue = new ProcessInfoContainer();

        GenericExecAction exec = new GenericExecAction();
        // A fresh bean for each call, bound to this bean's wizard so that its logging and services
        // are shared.
        exec.setBeanId("LinuxRegistryUtilsInternalGenericExecActionBean");
        exec.setDisplayName("LinuxRegistryUtils Internal GenericExecAction Bean");
        exec.setWizard(getWizard());

        exec.setExecCommand(command);
        exec.exec(modifier);

        returnValue.setOutput(exec.getProcessOutput());
        returnValue.setReturnCode(exec.getReturnCode());

        return returnValue;
    }

    /**
     ********************************************************************************
     * Creates an rpm entry associated with spec file specContent 
     * specContent parameter should have a format similar to:
     *
     *   Packager: IBM
     *   Vendor: IBM
     *   Name: IBM Distributed Server Package
     *   Version: 1
     *   Release: 1
     *   Summary: IBM Distributed Server Package (version)
     *   Group: None
     *
     *   %description
     *
     *   IBM Distributed Server Package - Installed at 01/03/2003 18:21:50.8829 (version)  
     *
     *   %files
     *   %defattr(-,root,root)
     *   /usr/lpp/IBM/DDS
     *
     * Method writes spec contents into a temp file, builds the rpm from it,
     * installs it with 'rpm -i' and then deletes the built files and the spec file.
     *  
     * @param specContent - String that contains rpm spec file contents.
     * @param packageName - String that holds name of the package being built.
     * @return int - Combined return codes of the rpm build and "rpm -i" commands.
     ********************************************************************************
     */
    public int createRpmEntry(String specContent, String packageName) {
        // -----------------------------------------------------
        // First step is to create temporary spec file with a
        // unique name, and write the spec contents into it.
        // -----------------------------------------------------
        String tempSpecFilePrefix = "temp_rpm";
        String specFileSuffix = ".spec";
        File tempSpecFile = null;
        int returnCode = 0;
        try {
            // The spec file gets a unique name in /tmp.
            tempSpecFile = File.createTempFile(tempSpecFilePrefix, specFileSuffix, new File("/tmp"));
        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
            // Returns 1 without building anything when the spec file cannot be created.
            return 1;
        }

        writeTextToFile(tempSpecFile, specContent);

        // Return codes are ORed, so the result is 0 only when both steps return 0. The separate
        // codes cannot be told apart; for example, 1 | 2 gives 3.
        returnCode |= exec(lru_getRpmBuildCommand() + tempSpecFile.getAbsolutePath()).getReturnCode();
        // Install is attempted even if the build failed. packageName has to be the file stem rpm
        // produced, and it is placed between the build directory (which ends with '/') and the
        // extension.
        returnCode |= exec("rpm -i " + lru_getRpmBuildDir() + packageName + lru_getRpmExtension()).getReturnCode();

        // Clean-up.
        exec("rm -rf " + lru_getRpmBuildDir() + packageName + lru_getRpmExtension());
        // No matter what happens with this file, once it's installed, we are done with it, and
        // it is ok to delete it.
        exec("rm -rf " + lru_getSrcRpmBuildDir() + packageName + ".src.rpm");
        tempSpecFile.delete();

        // The set of installed packages changed, so the cached listing is discarded.
        lru_setIsitRpmListing(null);

        return returnCode;
    }

    /**
     ********************************************************************************
     * Returns String that represents rpm file extension for a given Linux platform.
     * For example ".i386.rpm".
     * 
     * @return String - rpm file extension. 
     ********************************************************************************
     */
    private String lru_getRpmExtension() {
        if (rpmExtension == null) {
            // Only valid on a supported distribution. For an unknown id the lookup returns null
            // and getRpmExtension() throws NullPointerException. The same applies to the other
            // lazy getters below.
            LinuxDistributionInfo linuxInfo = (LinuxDistributionInfo) getLinuxInfoHash().get(lru_getLinuxId());
            rpmExtension = linuxInfo.getRpmExtension();
        }
        return rpmExtension;
    }

    /**
     ********************************************************************************
     * Writes text to file named.
     * 
     * @param text - Text to write to the <code>file</code>.
     * @param file - A file where text is being written to.
     *  
     ********************************************************************************
     */
    private void writeTextToFile(File file, String text) {
        try {
            PrintWriter writer = new PrintWriter(new FileWriter(file));

            writer.print(text);
            writer.flush();
            writer.close();
        } catch (IOException ioe) {
            logEvent(this, "err", ioe);
        }
    }

    /**
     ********************************************************************************
     * Reads the contents of file /etc/issue, used to identify the Linux distribution,
     * and returns it.
     *
     ********************************************************************************
     */
    public String lru_getLinuxIssue() {
        if (linuxIssue == null) {
            // Cached for the life of the instance. Every lru_is... check reads this value.
            linuxIssue = exec("cat /etc/issue").getOutput();
        }
        return linuxIssue;
    }

    /**
     ********************************************************************************
     * Checks whether the current distribution of Linux is already supported.
     ********************************************************************************
     */
    public boolean lru_isSupportedLinuxVersion() {
        // id is null when no known /etc/issue prefix matched.
        String id = lru_getLinuxId();
        return (id != null && getLinuxInfoHash().get(id) != null);
    }

    /**
     ********************************************************************************
     * Routine will check value rpmListing for valName and return expected field number.
     * 
     * @param rpmListing - A <code>String</code> that is a list of rpm entries 
     *          from running "rpm -qa", which will be used for search 
     *          through in domain of this method.
     * @param matchFieldNumber - An <code>int</code> that is number of field
     *          which corresponds to the Method field where name is expected to be matched.
     * @param retrieveFieldNumber - An <code>int</code> that is number of field
     *          which corresponds to the Method field, where value is expected to be retrieved.
     * @param matchValue - A <code>String</code> that is value we are expecting to match.
     * @param caseSensitive - A <code>boolean</code> that determines if an 
     *          exact match is being searched (when set to "true").
     * @return String represented by retrieveFieldNumber<i> if match is found
     *         or zero-length string if not.
     ********************************************************************************
     */
    public String isitRpmEntrySearch(String rpmListing, int matchFieldNumber, int retrieveFieldNumber, String matchValue, boolean caseSensitive) {

        boolean found = false;
        // Each line of the listing is one record. StringTokenizer treats each character of the
        // separator as a delimiter and skips blank lines.
        StringTokenizer tokenizedPackages = new StringTokenizer(rpmListing, System.getProperty("line.separator"));

        if (!caseSensitive) {
            matchValue = matchValue.toUpperCase();
        }

        String tempString = "";
        // Stops at the first match, so tempString then holds the matching line.
        while (tokenizedPackages.hasMoreTokens() && !found) {
            tempString = tokenizedPackages.nextToken();
            if (!caseSensitive) {
                found = lru_getNthToken(tempString, matchFieldNumber, "?").equalsIgnoreCase(matchValue);
            } else {
                found = lru_getNthToken(tempString, matchFieldNumber, "?").equals(matchValue);
            }
        }

        // Return whatever location is pointed at by the retrieveFieldNumber
        return found ? lru_getNthToken(tempString, retrieveFieldNumber, "?") : "";
    }

    /**
     ********************************************************************************
     * Routine will check value rpmListing for valName and return the same field
     * of the matching entry.
     * 
     * @param rpmListing - A <code>String</code> that is a list of rpm entries 
     *          from running "rpm -qa", which will be used for search 
     *          through in domain of this method.
     * @param fieldNumber - An <code>int</code> that is number of field
     *          which is matched and retrieved.
     * @param valName - A <code>String</code> that is value we are expecting to match.
     * @param caseSensitive - A <code>boolean</code> that determines if an 
     *          exact match (when set to "true") is being searched.
     * @return String value of the field if a match is found, or zero-length string if not.
     ********************************************************************************
     */
    public String isitRpmEntrySearch(String rpmListing, int fieldNumber, String valName, boolean caseSensitive) {
        // Matches and returns the same field, so it answers which exact spelling of the value is
        // present.
        return isitRpmEntrySearch(rpmListing, fieldNumber, fieldNumber, valName, caseSensitive);
    }

    /**
     ********************************************************************************
     * Routine will check value rpmListing for valName in the given field and return
     * that field of the matching entry. Check will be performed <i>without</i> case
     * sensitivity.
     * <br>
     * This method assumes that rpmListing will contain records in "rpm -qa" format,
     * with fields delimited by ? (see <code>lru_getNthToken()</code> method).
     * 
     * @param rpmListing - A <code>String</code> that is a list of rpm entries 
     *          from running "rpm -qa", which will be used for search 
     *          through in domain of this method.
     * @param fieldNumber - An <code>int</code> that is number of field
     *          which is matched and retrieved.
     * @param valName - A <code>String</code> that is value we are expecting to match.
     * @return String value of the field if a match is found, or zero-length string if not.
     ********************************************************************************
     */
    public String isitRpmEntrySearch(String rpmListing, int fieldNumber, String valName) {
        return isitRpmEntrySearch(rpmListing, fieldNumber, valName, false);
    }

    /**
     ********************************************************************************
     * Returns String name of a directory where Linux distribution places
     * produced rpm files.
     * 
     * @return String
     ********************************************************************************
     */
    public String lru_getRpmBuildDir() {

        if (rpmBuildDir == null) {
            LinuxDistributionInfo linuxInfo = (LinuxDistributionInfo) getLinuxInfoHash().get(lru_getLinuxId());
            rpmBuildDir = linuxInfo.getRpmBuildDir();
        }

        return rpmBuildDir;

    }

    /**
     ********************************************************************************
     * Returns String name of a directory where Linux distribution places
     * produced source rpm files.
     * 
     * @return String
     ********************************************************************************
     */
    public String lru_getSrcRpmBuildDir() {

        if (rpmSrcBuildDir == null) {
            LinuxDistributionInfo linuxInfo = (LinuxDistributionInfo) getLinuxInfoHash().get(lru_getLinuxId());
            rpmSrcBuildDir = linuxInfo.getSrcRpmBuildDir();
        }

        return rpmSrcBuildDir;

    }

    /**
     ********************************************************************************
     * Returns String that identifies this particular Linux platform.
     * 
     * @return String - Linux platform Identifier, or null if not recognized.
     ********************************************************************************
     */
    public String lru_getLinuxId() {
        // The checks run in order and the first match wins. Each id must equal a key of
        // getLinuxInfoHash. When nothing matches, linuxId stays null and /etc/issue is checked
        // again on the next call.
        if (linuxId == null) {
            if (lru_isRedHatAdvancedServer21()) {
                linuxId = "Red Hat Linux Advanced Server release 2.1AS";
            } else if (lru_isRedHatProfessional80()) {
                linuxId = "Red Hat Linux release 8.0";
            } else if (lru_isRedHatEnterprise21()) {
                linuxId = "Red Hat Enterprise Linux ES release 2.1";
            } else if (lru_isSuseProfessional81()) {
                linuxId = "Welcome to SuSE Linux 8.1";
            } else if (lru_isSuseServer80()) {
                linuxId = "Welcome to SuSE SLES 8";
            } else if (lru_isSuseServer81()) {
                linuxId = "Welcome to SuSE Linux 8.1";
            }
        }
        return linuxId;
    }

    /**
     ********************************************************************************
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is SuSE Linux 8.1, else returns <i>false</i>.
     *
     ********************************************************************************
     */
    public boolean lru_isSuseProfessional81() {
        // A prefix test, so /etc/issue must begin with exactly this text, including its case.
        return lru_getLinuxIssue().startsWith("Welcome to SuSE Linux 8.1");
    }

    /**
     ********************************************************************************
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is SuSE SLES 8, else returns <i>false</i>.
     *
     ********************************************************************************
     */
    public boolean lru_isSuseServer80() {
        return lru_getLinuxIssue().startsWith("Welcome to SuSE SLES 8");
    }

    /**
     * 
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is SuSE Linux 8.1, else returns <i>false</i>.
     *
     */
    public boolean lru_isSuseServer81() {
        return lru_getLinuxIssue().startsWith("Welcome to SuSE Linux 8.1");
    }

    /**
     ********************************************************************************
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is Red Hat Professional 8.0, else returns <i>false</i>.
     *
     ********************************************************************************
     */
    public boolean lru_isRedHatProfessional80() {
        return lru_getLinuxIssue().startsWith("Red Hat Linux release 8.0");
    }

    /**
     ********************************************************************************
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is Red Hat Enterprise rel. 2.1, else returns <i>false</i>.
     *
     ********************************************************************************
     */
    public boolean lru_isRedHatEnterprise21() {
        return lru_getLinuxIssue().startsWith("Red Hat Enterprise Linux ES release 2.1");
    }

    /**
     ********************************************************************************
     * Looks up Linux distribution Id from file /etc/issue and returns <i>true</i>
     * if distribution in question is Red Hat Advanced Server rel. 2.1, else returns <i>false</i>.
     *
     ********************************************************************************
     */
    public boolean lru_isRedHatAdvancedServer21() {
        return lru_getLinuxIssue().startsWith("Red Hat Linux Advanced Server release 2.1AS");
    }

    /**
     ********************************************************************************
     * Returns rpm building command to use on this Linux platform to produce 
     * rpm/srpm files. The command specifies -ba option, which builds both
     * source and binary packages.
     * 
     * @return String - A rpm building command.
     ********************************************************************************
     */
    public String lru_getRpmBuildCommand() {
        if (rpmBuildCommand == null) {
            LinuxDistributionInfo linuxInfo = (LinuxDistributionInfo) getLinuxInfoHash().get(lru_getLinuxId());
            rpmBuildCommand = linuxInfo.getRpmBuildCommand();
        }
        return rpmBuildCommand;
    }

    /**
     ********************************************************************************
     * Removes trailing slash from the path if any exists.
     * /test/ -> /test
     * /test -> /test
     *
     * @param path
     ********************************************************************************
     */
    public String normalizePath(String path) {

        // Removes only one trailing slash: "/test//" becomes "/test/", and "/" becomes "". path
        // must be non-empty, because for "" both sides are -1 and substring(0, -1) throws.
        int index = path.lastIndexOf('/');
        if (index == (path.length() - 1)) {
            path = path.substring(0, path.length() - 1);
        }

        return path;
    }

    /**
     ********************************************************************************
     * Allocates on first call, and returns Hashtable that contains
     * identifying Linux platform information. First time it returns
     * Hashtable with pre-defined Rpm information, and then it
     * returns the same instance of a Hashtable, if it already exists.
     * 
     * @return Hashtable that contains Linux distributions rpm information.
     ********************************************************************************
     */
    private Hashtable getLinuxInfoHash() {
        if (linuxInfoHash == null) {
            linuxInfoHash = new Hashtable();

            // Keys must match the ids returned by lru_getLinuxId. The directories end with '/' and
            // the commands end with a space, because callers append file names and spec paths
            // directly. Only Red Hat 8.0 uses rpmbuild; the others use "rpm -ba".
            linuxInfoHash.put("Red Hat Linux release 8.0",
                    new LinuxDistributionInfo(".i386.rpm", "/usr/src/redhat/RPMS/i386/", "/usr/src/redhat/SRPMS/", "rpmbuild -ba "));

            linuxInfoHash.put("Red Hat Enterprise Linux ES release 2.1", new LinuxDistributionInfo(".i386.rpm", "/usr/src/redhat/RPMS/i386/", "/usr/src/redhat/SRPMS/", "rpm -ba "));

            linuxInfoHash.put("Red Hat Linux Advanced Server release 2.1AS",
                    new LinuxDistributionInfo(".i386.rpm", "/usr/src/redhat/RPMS/i386/", "/usr/src/redhat/SRPMS/", "rpm -ba "));

            linuxInfoHash.put("Welcome to SuSE Linux 8.1", new LinuxDistributionInfo(".i386.rpm", "/usr/src/packages/RPMS/i386/", "/usr/src/packages/SRPMS/", "rpm -ba "));

            linuxInfoHash.put("Welcome to SuSE SLES 8", new LinuxDistributionInfo(".i386.rpm", "/usr/src/packages/RPMS/i386/", "/usr/src/packages/SRPMS/", "rpm -ba "));

            linuxInfoHash.put("Welcome to SuSE Linux 8.1", new LinuxDistributionInfo(".i386.rpm", "/usr/src/packages/RPMS/i386/", "/usr/src/packages/SRPMS/", "rpm -ba "));
        }

        return linuxInfoHash;
    }
}
