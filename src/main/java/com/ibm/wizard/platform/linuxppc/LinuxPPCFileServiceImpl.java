package com.ibm.wizard.platform.linuxppc;

import com.ibm.wizard.platform.linuxppc.utils.SimpleLinuxPPCPPKLogger;
import com.ibm.wizard.platform.linuxppc.utils.UnixShellInterface;
import com.installshield.util.CommandResult;
import com.installshield.util.CommandUtils;
import com.installshield.util.FileAttributes;
import com.installshield.util.FileUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.PureJavaFileServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the implementation of the FileService for Linux/POWER. It extends
 * PureJavaFileServiceImpl to provide basic FileService functionality. It
 * implements additional methods to get OS/partitions properties and retrieve
 * locale based directory.
 * 
 * @see com.installshield.wizard.service.file.PureJavaFileServiceImpl
 * @see com.installshield.wizard.service.file.FileService
 */
public class LinuxPPCFileServiceImpl extends PureJavaFileServiceImpl {

    private static final String copyright = "(C) Copyright IBM Corporation 2000, 2001.";
    private static final String UX = "u+x";

    /**
     * Shared formatter for the timestamps handed to the shell script: ten digits, two each for
     * year, month, day, hour and minute, in the JVM's default time zone. Seconds and milliseconds
     * are dropped.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmm");

    /**
     * Octal literals (leading zero) for the POSIX st_mode bits, e.g. S_IRUSR | S_IWUSR | S_IRGRP |
     * S_IROTH = 0644 = 420 decimal.
     */
    private final static int S_ISUID = 04000;
    private final static int S_ISGID = 02000;
    private final static int S_ISVTX = 01000;
    private final static int S_IRWXU = 00700;
    private final static int S_IRUSR = 00400;
    private final static int S_IWUSR = 00200;
    private final static int S_IXUSR = 00100;
    private final static int S_IRWXG = 00070;
    private final static int S_IRGRP = 00040;
    private final static int S_IWGRP = 00020;
    private final static int S_IXGRP = 00010;
    private final static int S_IRWXO = 00007;
    private final static int S_IROTH = 00004;
    private final static int S_IWOTH = 00002;
    private final static int S_IXOTH = 00001;

    // Interface to Unix commands
    private GenericLinuxPPCCommands commandLineInterface;

    // have we been initialized
    private boolean initialized = false;

    /** Creates a new instance of LinuxPPCFileServiceImpl */
    public LinuxPPCFileServiceImpl() {
        synchronized (this) {
            commandLineInterface = new GenericLinuxPPCCommands();
        }
    }

    /**
     * Returns the name of this service.
     * 
     * @return name of service
     */
    public String getName() {
        return "LinuxPPCFileServiceImpl";
    }

    /**
     * Returns system compatibility.
     * 
     * @return 5, if running on Linux/POWER platform; 0 otherwise
     */
    public int getSystemCompatibility() {
        int compatibility = 0;
        if (LinuxPPCPlatform.isCompatibleWith(LinuxPPCPlatform.LINUX_ANY, LinuxPPCPlatform.ARCH_PPC)) {
            compatibility = 5;
        }
        return compatibility;
    }

    /**
     * Called when service is initialized. Starts our shell command interface.
     */
    protected void initialized() {
        super.initialized();
        try {
            // initialize the shell support script
            initialized = UnixShellInterface.initialize(getResource("linuxppcppk/gushellsupport.sh"));
        } catch (IOException ioe) {
            System.err
                    .println("Error: Linux File Service Initialization Failed. Turn on the System property 'EnableLinuxPPKLogger' for more stack trace details");
            SimpleLinuxPPCPPKLogger.log(ioe);
        } catch (ServiceException ose) {
            System.err
                    .println("Error: Linux File Service Initialization Failed. Turn on the System property 'EnableLinuxPPKLogger' for more stack trace details");
            SimpleLinuxPPCPPKLogger.log(ose);
        }
    }

    /**
     * Called when service needs to cleanup its state. Shuts down the shell
     * interface.
     */
    public void cleanup() throws ServiceException {
        UnixShellInterface.shutDown();
    }

    /**
     * Deletes a directory using the Unix "rm" and "rmdir" commands. Depending
     * on the two flags it:
     * <ul>
     * <li>both false - deletes the directory's files then the directory itself
     * <li>mode true - deletes the directory, but only if it's empty
     * <li>mode2 true - deletes the directory and everything below it
     * <li>both true - delegates to the superclass
     * </ul>
     */
    public int deleteDirectory(String dir, boolean mode, boolean mode2) throws ServiceException {
        int ret = 0;

        // Vars related to handling of errors.
        boolean fatalError = false;
        String fatalErrorMesg = "";

        // Relative names are resolved against the current directory before any check or shell
        // command.
        String absPath = createFileName(getCurrentDirectory(), dir);

        // Don't delete the root
        if ((fileExists(absPath) && isDirectory(absPath)) && (getParent(absPath) == null)) {
            throw new ServiceException(305, "deleteDirectory cannot be used to delete the root directory");
        }

        // Is it a directory?
        if (isDirectory(absPath)) {
            // A path that is not an existing directory falls through and returns 0 without
            // deleting anything.
            if (mode == false && mode2 == false) // Deletes files and then
            // delete directory.
            {
                try {
                    // delete all files within the directory
                    String deleteCommand = shellQuote(FileUtils.appendSeparator(absPath, getSeparator())) + "*";
                    CommandResult commandResult = CommandUtils.executeCommand("sh", new String[] {
                            "-c", "rm -f " + deleteCommand });
                    // Successful delete files, try deleting directory
                    if (commandResult.getExitCode() == 0) {
                        CommandResult rmResult = CommandUtils.executeCommand("sh", new String[] {
                                "-c", "rmdir " + shellQuote(absPath) });
                        // Failed to remove directory.
                        if (rmResult.getExitCode() != 0) {
                            fatalError = true;
                            fatalErrorMesg = rmResult.getStderr();
                        }
                    }
                    // failed to delete the files
                    else {
                        fatalError = true;
                        fatalErrorMesg = commandResult.getStderr();
                    }
                } catch (Exception e) {
                    throw new ServiceException(e);
                }
            } else if (mode == true && mode2 == false) // Only delete directory
            // if its empty. error, out
            {
                try {
                    // rmdir fails on a non-empty directory, which is reported as a fatal error.
                    CommandResult rmResult = CommandUtils.executeCommand("sh", new String[] {
                            "-c", "rmdir " + shellQuote(absPath) });
                    // Failed to remove directory.
                    if (rmResult.getExitCode() != 0) {
                        fatalError = true;
                        fatalErrorMesg = rmResult.getStderr();
                    }
                } catch (Exception e) {
                    throw new ServiceException(e);
                }

            } else if (mode == false && mode2 == true) // A Full delete
            // recursively delete all
            // files,
            // and dir.
            {
                try {
                    CommandResult rmResult = CommandUtils.executeCommand("sh", new String[] {
                            "-c", "rm -rf " + shellQuote(absPath) });
                    // Failed to remove directory.
                    if (rmResult.getExitCode() != 0) {
                        fatalError = true;
                        fatalErrorMesg = rmResult.getStderr();
                    }
                } catch (Exception e) {
                    throw new ServiceException(e);
                }
            } else {
                // Both flags true is handled by the superclass, whose result is returned.
                ret = super.deleteDirectory(dir, mode, mode2);
            }
        }
        // a delete command failed; throw exception
        if (fatalError) {
            throw new ServiceException(2, "Error deleting directory: " + fatalErrorMesg);
        }
        return ret;
    }

    // Quotes a value as a single word for the sh command line.
    private static String shellQuote(String value) {
        // Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
        // quote, reopen), e.g. a'b becomes 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Nop. Creation time stamps are not set on this platform. This is provided
     * in order to not break install scripts that call this method.
     */
    public void setFileCreated(String file, long time) throws ServiceException {
        // nop.
    }

    /** Set the file's last modified stamp. */

    public void setFileModified(String file, long time) throws ServiceException {

        // Silently ignored when the shell interface failed to start.
        if (initialized)
            UnixShellInterface.getNativeObject().invokeMethod("setFileModified", new String[] { file, convertDate(time) });
    }

    /** Set the three file time stamps. */

    public void setFileTimes(String file, long createTime, long modifyTime, long accessTime) throws ServiceException {
        // The creation time is passed along with the other two; the format of each is described at
        // sdf.
        if (initialized)
            UnixShellInterface.getNativeObject().invokeMethod("setFileTimes",
                    new String[] { file, convertDate(createTime), convertDate(modifyTime), convertDate(accessTime) });
    }

    /**
     * Path separator character for this platform.
     * 
     * @return a <code>String</code> value
     */

    public String getSeparator() {
        return "/";
    }

    /**
     * Retrieves a locale based directory. Possible values for <I>key</I> are as
     * follow:
     * <UL>
     * <LI>home: $HOME
     * <LI>install: /opt
     * <LI>lib: /usr/lib
     * <LI>log: /var/log
     * <LI>temp: /tmp
     * <LI>timestamp: current time in milliseconds
     * </UL>
     * 
     * @param key the symbolic file name
     * @return a string indicating location of the absolute path name of the
     *         directory indicated by <I>key</I>.
     */

    public String getNamedDirectory(String key) throws ServiceException {
        String namedDirectory = "";

        if (key.equals("home")) {
            // Comes from the JVM's user.home property, not from the environment.
            namedDirectory = System.getProperty("user.home");
        } else if (key.equals("install")) {
            namedDirectory = "/opt";
        } else if (key.equals("lib")) {
            namedDirectory = "/usr/lib";
        } else if (key.equals("log")) {
            namedDirectory = "/var/log";
        } else if (key.equals("temp")) {
            namedDirectory = "/tmp";
        } else if (key.equals("timestamp")) {
            // Not a directory: milliseconds since the epoch as a decimal string, different on each
            // call.
            return "" + new Date().getTime();
        } else {
            // Keys not listed here are left to the superclass.
            return super.getNamedDirectory(key);
        }
        return namedDirectory;
    }

    /**
     * Throws a service exception in case of invalid characters.
     */

    public void validateFileName(String fileName) throws ServiceException {
        // The slash is allowed, so full paths pass. An empty name passes, and the first bad
        // character throws.
        String invalidCharacters = ":*?\"<>|^!";
        for (int i = 0; i < fileName.length(); i++) {
            if (invalidCharacters.indexOf(fileName.charAt(i)) != -1) {
                throw new ServiceException(315, LocalizedStringResolver.resolve("com.installshield.wizard.i18n.WizardResources",
                        "FileServiceImpl.invalidCharacters", new String[] { invalidCharacters }));
            }
        }
    }

    /**
     * Returns the names of all of the partitions (mount points) found on the
     * system by parsing the mount information.
     * 
     * @return partition names in a String array
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public String[] getPartitionNames() throws ServiceException {
        String mountInfo = commandLineInterface.mountInfo();
        // Build up a vector of the partition names (which are the
        // third column of each mount line)
        Vector vd = new Vector();

        int firstLineIndex = 0;
        // Only lines ending in a newline are read; a final line without one is skipped.
        int endIndex = mountInfo.indexOf('\n');
        while (endIndex != -1) {
            // Every line needs at least one token; a blank line would make nextToken throw
            // NoSuchElementException.
            StringTokenizer st = new StringTokenizer(mountInfo.substring(firstLineIndex, endIndex), " ");
            // The 1st entry is device name, 2nd is the "on", 3rd is
            // the mount point.
            String device = st.nextToken(); // first entry
            if (device.indexOf("/") >= 0) // only devices given as paths
            {
                st.nextToken(); // skip the on keyword.
                String mountPointName = st.nextToken(); // third entry
                vd.addElement(mountPointName);
            }
            firstLineIndex = endIndex + 1;
            endIndex = mountInfo.indexOf('\n', firstLineIndex);
        }
        String partitionNames[] = new String[vd.size()];
        vd.copyInto(partitionNames);
        return partitionNames;
    }

    /**
     * Returns the number of free byte(s) on the given partition by using the
     * received directory path to obtain the partition, then by checking the
     * partition for free space.
     * 
     * @param partitionPath is the directory and filename
     * @return the number of free bytes (disk space) on the given partition
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public long getPartitionFreeSpace(String partitionPath) throws ServiceException {
        String initInfo = commandLineInterface.fileSystemInfo(partitionPath);
        // Trimming drops the trailing newline so the last line found below holds data rather than
        // being empty.
        initInfo = initInfo.trim();
        int lastReturnSeen = initInfo.lastIndexOf('\n');
        try {
            // Fourth whitespace-separated column of the last line, in 1024-byte units, e.g. a line
            // "dev 1000 400 600 40% /" gives 600 * 1024 = 614400. Any parse failure becomes
            // ServiceException 200.
            return Long.valueOf(getToken(initInfo.substring(lastReturnSeen), " ", 4)).longValue() * 1024L;
        } catch (Exception e) {
            throw new ServiceException(200, e.getMessage());
        }
    }

    /**
     * Returns a boolean indicating whether or not the given partition is
     * writable by checking its mount options for write access.
     * 
     * @return boolean indicating if partition is writable
     * @param partitionPath is the directory and filename
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public boolean isPartitionWritable(String partitionPath) throws ServiceException {
        boolean writable = false;
        String mountInfo = commandLineInterface.mountInfo();

        // Find the mount line whose third column is the partition and
        // check its options (sixth column) for 'w'
        boolean foundParition = false;
        int firstLineIndex = 0;
        int endIndex = mountInfo.indexOf('\n');
        // Stops at the first line whose mount point matches; an unknown partition gives false.
        while (endIndex != -1 && !foundParition) {
            String mountLine = mountInfo.substring(firstLineIndex, endIndex);
            // For a line "/dev/sda1 on / type ext4 (rw,relatime)", token 3 is "/" and token 6 is
            // "(rw,relatime)". Any 'w' in the options counts. A line with fewer tokens makes
            // getToken throw.
            if (getToken(mountLine, " ", 3).compareTo(partitionPath) == 0) {
                foundParition = true;
                if (getToken(mountLine, " ", 6).indexOf('w') != -1) {
                    writable = true;
                }
            }
            firstLineIndex = endIndex + 1;
            endIndex = mountInfo.indexOf('\n', firstLineIndex);
        }
        return writable;
    }

    /**
     * Returns the type of the given partition. Devices in /dev whose names end
     * with cd, fd or rmt are treated as removable (2), everything else as a
     * fixed disk (1).
     * 
     * @param partitionPath is the directory and filename
     * @return partition type
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public int getPartitionType(String partitionPath) throws ServiceException {
        // The type is guessed from the device name by pattern matching.
        String partitionName = partitionPath.trim(); // just to be
        // sure.
        if (partitionName.startsWith("/dev/")) {
            // Strips "/dev/", e.g. "/dev/fd" gives "fd" and so type 2. Names outside /dev, such as
            // mount points, are always 1.
            String deviceRegion = partitionName.substring(5);
            if (deviceRegion.endsWith("cd") || deviceRegion.endsWith("fd") || deviceRegion.endsWith("rmt")) {
                return 2;
            }
        }
        return 1;

    }

    /**
     * Returns the format of the given partition
     * 
     * @param partitionPath is the directory and filename
     * @return filesystem type (ie. ext2, nfs, etc.)
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public String getPartitionFormat(String partitionPath) throws ServiceException {

        String systemType = commandLineInterface.fileSystemType(partitionPath);
        // Drops everything before the first newline. The newline stays attached to the first
        // field, which leaves the second field unaffected. Output without a newline makes
        // substring(-1) throw.
        String initInfo = systemType.substring(systemType.indexOf('\n'));
        return getToken(initInfo, " ", 2); // 2nd element
    }

    /**
     * Returns a boolean indicating whether or not the system is capable of
     * storing files with long names, by creating a test file.
     * 
     * @param path is the directory and filename
     * @return boolean true if system supports long filenames
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public boolean supportsLongFileNames(String path) throws ServiceException {
        try {
            // Returns true without writing if the test file already exists. The result of the
            // delete is not checked.
            File fTest = new File(path + getSeparator() + "Longfilename.test.temporary");
            if (!fTest.exists()) {
                new FileOutputStream(fTest).close();
                fTest.delete();
            }
        } catch (Exception uhoh) {
            return false;
        }
        return true;
    }

    /**
     * Returns a FileAttributes object that contains all of the attributes of
     * the specified file
     * 
     * @param fileName the name of the file whose attributes are being returned
     * @return a FileAttributes object that indicates information about the
     *         file's given attributes
     * @exception ServiceException if an error occurs
     * @see com.installshield.util.FileAttributes
     * @see com.installshield.wizard.service.file.FileService
     */

    public FileAttributes getFileAttributes(String fileName) throws ServiceException {
        if (initialized) {
            // The script's output must be a decimal mode integer; otherwise parseInt throws
            // NumberFormatException. Callers must handle null when the shell interface is down.
            return LinuxPPCFileServiceImpl.getAttributeObject(Integer.parseInt(UnixShellInterface.getNativeObject().invokeMethod(
                    "getFileAttributes", new String[] { fileName })));
        }
        return null;
    }

    /**
     * Sets the specified file to the state indicated in the FileAttributes
     * object
     * 
     * @param fileName the name of the file whose attributes are being set
     * @param attribs a FileAttributes object that indicates information about
     *            the file's given attributes
     * @exception ServiceException if an error occurs
     * @see com.installshield.util.FileAttributes
     * @see com.installshield.wizard.service.file.FileService
     */

    public void setFileAttributes(String fileName, FileAttributes attribs) throws ServiceException {
        if (initialized)
            UnixShellInterface.getNativeObject().invokeMethod("setFileAttributes",
                    new String[] { fileName, LinuxPPCFileServiceImpl.getGUMode(attribs) });
    }

    /**
     * Sets the specified file to executable state
     * 
     * @param fileName the name of the file to be set as executable
     * @exception ServiceException if an error occurs while setting the file to
     *                executable state
     * @see com.installshield.wizard.service.file.FileService
     */

    public void setFileExecutable(String fileName) throws ServiceException {
        // Reads the current attributes so that only the execute flags change when they are written
        // back.
        FileAttributes attribs = getFileAttributes(fileName);
        if (attribs != null) {
            // owner, group and other executable flags
            attribs.setAttributeState(292, true);
            setFileAttributes(fileName, attribs);
        }
    }

    /**
     * Returns the owner of the specified file
     * 
     * @param fileName the name of the file whose owner is being queried
     * @return the string representing the owner of the file
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public String getFileOwner(String fileName) throws ServiceException {
        if (initialized)
            return UnixShellInterface.getNativeObject().invokeMethod("getFileOwner", new String[] { fileName });
        return null;
    }

    /**
     * Sets the owner of the specified file.
     * 
     * @param fileName the name of the file whose owner is being set
     * @param userName the user whom the file is being set to
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public void setFileOwner(String fileName, String userName) throws ServiceException {
        if (initialized)
            UnixShellInterface.getNativeObject().invokeMethod("setFileOwner", new String[] { fileName, userName });
    }

    /**
     * Returns the owner group of the specified file
     * 
     * @param fileName the name of the file whose group owner is being queried
     * @return the string representing the owner group of the file
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public String getFileOwnerGroup(String fileName) throws ServiceException {
        if (initialized)
            return UnixShellInterface.getNativeObject().invokeMethod("getFileOwnerGroup", new String[] { fileName });
        return null;
    }

    /**
     * Sets the owner group of the specified file.
     * 
     * @param fileName the name of the file whose owner group is being set
     * @param newUserGroup the group name to which the file is being set
     * @exception ServiceException if an error occurs
     * @see com.installshield.wizard.service.file.FileService
     */

    public void setFileOwnerGroup(String fileName, String newUserGroup) throws ServiceException {
        if (initialized)
            UnixShellInterface.getNativeObject().invokeMethod("setFileOwnerGroup", new String[] { fileName, newUserGroup });
    }

    public void setSystemUMask(int mask) throws ServiceException {
        // Always throws; this service cannot change the umask.
        throw new ServiceException(305, "fileServiceSetting umask is not supported by Linux File Service Impl");
    }

    public int getSystemUMask() throws ServiceException {
        if (initialized)
            return Integer.parseInt(UnixShellInterface.getNativeObject().invokeMethod("getSystemUMask", new String[] {}));
        // -1 signals that the shell interface is not available.
        return -1;
    }

    // FileAttributes flags: 1/2/4 owner read/write/execute, 8/16/32 group,
    // 64/128/256 other.
    private static FileAttributes getAttributeObject(int mode) {
        // Only the nine permission bits are read; set-id and sticky bits in mode are ignored.
        FileAttributes attribs = new FileAttributes();
        if ((mode & S_IRUSR) == S_IRUSR)
            attribs.setAttributeState(1, true);
        if ((mode & S_IRGRP) == S_IRGRP)
            attribs.setAttributeState(8, true);
        if ((mode & S_IROTH) == S_IROTH)
            attribs.setAttributeState(64, true);
        if ((mode & S_IWUSR) == S_IWUSR)
            attribs.setAttributeState(2, true);
        if ((mode & S_IWGRP) == S_IWGRP)
            attribs.setAttributeState(16, true);
        if ((mode & S_IWOTH) == S_IWOTH)
            attribs.setAttributeState(128, true);
        if ((mode & S_IXUSR) == S_IXUSR)
            attribs.setAttributeState(4, true);
        if ((mode & S_IXGRP) == S_IXGRP)
            attribs.setAttributeState(32, true);
        if ((mode & S_IXOTH) == S_IXOTH)
            attribs.setAttributeState(256, true);
        return attribs;
    }

    /**
     * Reverse of getAttributeObject, e.g. owner read/write plus group and other read gives 0644.
     */
    private static int getMode(FileAttributes attribs) {
        int mode = 0;
        if (attribs.getAttributeState(1))
            mode |= S_IRUSR;
        if (attribs.getAttributeState(8))
            mode |= S_IRGRP;
        if (attribs.getAttributeState(64))
            mode |= S_IROTH;
        if (attribs.getAttributeState(2))
            mode |= S_IWUSR;
        if (attribs.getAttributeState(16))
            mode |= S_IWGRP;
        if (attribs.getAttributeState(128))
            mode |= S_IWOTH;
        if (attribs.getAttributeState(4))
            mode |= S_IXUSR;
        if (attribs.getAttributeState(32))
            mode |= S_IXGRP;
        if (attribs.getAttributeState(256))
            mode |= S_IXOTH;
        return mode;
    }

    /**
     * Calculates mode based on attributes for use with chmod and other
     * unix-like utility commands.
     * 
     * @param attribs Attributes of the file
     * @return mode string based by calculating the attributes
     */

    public static String getGUMode(FileAttributes attribs) {
        // Builds one octal digit per class, so the result is always three digits, e.g. owner rw,
        // group r, other r gives "644".
        int user = 0;
        int group = 0;
        int world = 0;
        if (attribs.getAttributeState(1))
            user |= 4;
        if (attribs.getAttributeState(8))
            group |= 4;
        if (attribs.getAttributeState(64))
            world |= 4;
        if (attribs.getAttributeState(2))
            user |= 2;
        if (attribs.getAttributeState(16))
            group |= 2;
        if (attribs.getAttributeState(128))
            world |= 2;
        if (attribs.getAttributeState(4))
            user |= 1;
        if (attribs.getAttributeState(32))
            group |= 1;
        if (attribs.getAttributeState(256))
            world |= 1;
        StringBuffer modeBuffer = new StringBuffer();
        modeBuffer.append(user).append(group).append(world);
        return modeBuffer.toString();
    }

    /**
     * index is 1-based, and 0 returns null. Asking past the last token throws
     * NoSuchElementException.
     */
    private String getToken(String input, String delimiter, int index) {
        StringTokenizer st = new StringTokenizer(input, delimiter);
        String retVal = null;

        for (int i = 0; i < index; i++)
            retVal = st.nextToken();

        return retVal;
    }

    private String getCalendarField(Calendar calendar, int field) {
        StringBuffer buf = new StringBuffer();
        // Calendar months start at 0, so January is written as 1.
        if (field == Calendar.MONTH)
            buf.append(calendar.get(field) + 1);
        else
            buf.append(calendar.get(field));
        // Pads to two digits except for the year, e.g. day 7 becomes "07".
        if ((field != Calendar.YEAR) && (buf.length() < 2))
            buf.insert(0, 0);
        return buf.toString();
    }

    private void debug(String message) {
        // Prints only when the linux.gusupport system property is set, whatever its value.
        if (System.getProperty("linux.gusupport") != null) {
            System.out.println(message);
        }
    }

    private static String convertDate(long date) {
        return sdf.format(new Date(date));
    }
}
