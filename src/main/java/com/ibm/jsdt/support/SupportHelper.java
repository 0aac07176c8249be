package com.ibm.jsdt.support;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.StreamConsumer;
import com.ibm.jsdt.common.SupportMessageObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides the support methods shared by every platform. The platform
 * helpers (SupportWindowsHelper, SupportLinuxHelper, ...) extend it. Almost every
 * method takes the calling SupportBase, reads its input from that bean's properties
 * and traces its result through it.
 *
 * @see SupportBase
 */
public class SupportHelper {
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

    protected static final String sNEWLN = SupportBase.sNEWLN;

    /** Log file used when neither ibmnsi.properties nor the base names one. */
    private static final String DEFAULT_LOG_FILE_NAME = "default.log";

    /** Name of the registry of installed products kept by the installers. */
    private static final String VPD_FILE_NAME = "vpd.properties";

    /** Numbers the serialized messages posted by this program. */
    private static int messageCounter = 0;

    /**
     * Base holding the support messages, used for the helper's own message texts and
     * as the log owner of log(String).
     */
    protected SupportBase theSupportBase;

    /** Standard and error output of the latest command this helper ran. */
    private String lastCommandOutput = "";

    /** Return code of the latest command this helper ran; -1 if it could not be run. */
    private int lastCommandReturnCode = -1;

    public SupportHelper() {
        theSupportBase = new SupportBase() { };
        theSupportBase.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls");
    } // SupportHelper

    public boolean isWindows() {
        return BeanUtils.isWindows();
    } // isWindows

    public boolean isLinux() {
        return BeanUtils.isLinux();
    } // isLinux

    public boolean isOS400() {
        return BeanUtils.isOS400();
    } // isOS400

    public String getQualifiedHostName() {
        return BeanUtils.getQualifiedHostName();
    } // getQualifiedHostName

    public String getQualifiedHostName(SupportBase aBase) {
        String retVal = getQualifiedHostName();

        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getQualifiedHostName

    /**
     * Returns the temporary directory of this machine, without a trailing separator.
     */
    public String getTempDir() {
        return BeanUtils.ensureNoTrailingSlash(System.getProperty("java.io.tmpdir"));
    } // getTempDir

    // ... Logging and deployer messages ... //

    /**
     * Returns the full path of the log file of the running program: the
     * logfile_name that ibmnsi.properties holds for the product being installed, or
     * else the base's log file name. A relative name is placed in the base's log file
     * directory, or in the deployment logs directory.
     */
    public String determineLogFileName(SupportBase aBase) {
        String logFileName = aBase.getPropertyLogFileName();
        if (logFileName == null) {
            logFileName = aBase.getLogFileName();
        }
        return toLogFilePath(logFileName != null ? logFileName : DEFAULT_LOG_FILE_NAME, aBase.getLogFileDir());
    } // determineLogFileName

    /**
     * Places a relative log file name in the directory, or in the deployment logs
     * directory when that is null.
     */
    private String toLogFilePath(String logFileName, String logFileDir) {
        if (new File(logFileName).isAbsolute()) {
            return logFileName;
        }
        return BeanUtils.ensureTrailingSlash(logFileDir != null ? logFileDir : BeanUtils.getLogsDir()) + logFileName;
    } // toLogFilePath

    /**
     * Writes the text, time stamped, to the log file of the running program.
     */
    public void log(String text) {
        BeanUtils.writeJsdtMsg(text, determineLogFileName(theSupportBase));
    } // log

    /**
     * Writes the text, time stamped, to the given log file (the log file of the running
     * program when null); a relative name is placed in the deployment logs directory.
     */
    public void log(String text, String logFileName) {
        BeanUtils.writeJsdtMsg(text, logFileName != null ? toLogFilePath(logFileName, null) : determineLogFileName(theSupportBase));
    } // log

    /**
     * Writes the message of the base, time stamped, to the base's log file.
     */
    public void log(SupportBase aBase) {
        BeanUtils.writeJsdtMsg(aBase.getMessage(), determineLogFileName(aBase));
    } // log

    /**
     * Appends the file to the log file of the running program.
     */
    public void logAppendFile(String file) {
        logAppendFile(file, determineLogFileName(theSupportBase));
    } // logAppendFile

    /**
     * Appends the file, between a start and an end banner, to the target log.
     */
    public void logAppendFile(String file, String targetLog) {
        if (file == null || !new File(file).exists()) {
            BeanUtils.writeJsdtMsg(theSupportBase.getResourceString("LOG_FILE_NOT_FOUND", new String[] { file }), targetLog);
            return;
        }
        try {
            BeanUtils.WriteFile(targetLog, theSupportBase.getResourceString("LOG_FILE_APPEND_BEGIN", new String[] { file }), true);
            BeanUtils.appendFile(file, targetLog);
            BeanUtils.WriteFile(targetLog, theSupportBase.getResourceString("LOG_FILE_APPEND_END", new String[] { file }), true);
        } catch (IOException e) {
            JSDTMessageLogger.logMessage(targetLog, e);
        }
    } // logAppendFile

    public void postErrorMessageToDeployerUI(SupportBase aBase) {
        postMessageToDeployer(aBase, 3, false);
    } // postErrorMessageToDeployerUI

    public void postWarningMessageToDeployerUI(SupportBase aBase) {
        postMessageToDeployer(aBase, 2, false);
    } // postWarningMessageToDeployerUI

    public void postInformationMessageToDeployerUI(SupportBase aBase) {
        postMessageToDeployer(aBase, 1, false);
    } // postInformationMessageToDeployerUI

    /**
     * Posts a warning that the deployer also shows on its main panel.
     */
    public void postWarningMessageToDeployerMainUI(SupportBase aBase) {
        postMessageToDeployer(aBase, 2, true);
    } // postWarningMessageToDeployerMainUI

    /**
     * Logs the message of the base and hands it to the deployer: the message is
     * serialized into the logs directory and its file name is written to standard
     * output between the markers the agent's SupportStreamConsumer looks for.
     * messageType is 1 for information, 2 for a warning and 3 for an error.
     */
    private void postMessageToDeployer(SupportBase aBase, int messageType, boolean showOnMainPanel) {
        log(aBase);
        SupportMessageObject message = new SupportMessageObject(aBase.getMessage(), messageType);
        message.setApplicationId(aBase.getApplicationId());
        message.setShowOnMainPanel(Boolean.valueOf(showOnMainPanel));
        message.setTimeStamp(BeanUtils.getIsoTimeStamp());

        String fileName = "SupportMessage" + System.currentTimeMillis() + "_" + (++messageCounter) + ".ser";
        message.serialize(BeanUtils.getLogsDir() + fileName);
        System.out.println();
        System.out.println(CommonConstants.START_MESSAGE_FILE_NAME + fileName + CommonConstants.END_MESSAGE_FILE_NAME);
        System.out.flush();
        aBase.trace("message type = " + messageType + BeanUtils.NEWLN + "message = " + aBase.getMessage());
    } // postMessageToDeployer

    // ... Files ... //

    public boolean fileExists(SupportBase aBase) {
        boolean retVal = aBase.getFileName() != null && new File(aBase.getFileName()).exists();

        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // fileExists

    /**
     * Returns the contents of the base's file.
     */
    public String readFile(SupportBase aBase) throws IOException {
        return BeanUtils.ReadFile(aBase.getFileName());
    } // readFile

    /**
     * Writes the message of the base to the base's file, appending when getAppend is true.
     */
    public void writeFile(SupportBase aBase) throws IOException {
        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + "append = " + aBase.getAppend());
        BeanUtils.WriteFile(aBase.getFileName(), aBase.getMessage(), aBase.getAppend());
    } // writeFile

    /**
     * Returns true if the grep string is found in the grep file, searching from the
     * base's file text start index over at most its search length (the rest of the
     * file when the length is 0).
     */
    public boolean fileGrep(SupportBase aBase) {
        String text = readText(aBase.getGrepFileName());
        boolean retVal = false;
        int start = aBase.getFileTextStartIndex();
        if (text != null && start <= text.length()) {
            int end = aBase.getFileTextSearchLength() > 0 ? Math.min(text.length(), start + aBase.getFileTextSearchLength()) : text.length();
            retVal = text.substring(start, end).indexOf(aBase.getGrepString()) != -1;
        }

        aBase.trace("file = " + aBase.getGrepFileName() + BeanUtils.NEWLN + "search = " + aBase.getGrepString() + BeanUtils.NEWLN +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // fileGrep

    /**
     * Returns true if the search string is found in the file after the first
     * startPosition characters.
     */
    public boolean fileGrep(String file, long startPosition, String search) {
        String text = readText(file);
        return text != null && startPosition <= text.length() && text.indexOf(search, (int) startPosition) != -1;
    } // fileGrep

    /**
     * Returns true if the grep string is found in the last characters of the grep
     * file, as many as the base's file text search length (the whole file when 0).
     */
    public boolean endOfFileGrep(SupportBase aBase) {
        String text = readText(aBase.getGrepFileName());
        boolean retVal = false;
        if (text != null) {
            int length = aBase.getFileTextSearchLength();
            retVal = text.substring(length > 0 ? Math.max(0, text.length() - length) : 0).indexOf(aBase.getGrepString()) != -1;
        }

        aBase.trace("file = " + aBase.getGrepFileName() + BeanUtils.NEWLN + "search = " + aBase.getGrepString() + BeanUtils.NEWLN +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // endOfFileGrep

    /**
     * Returns the names of the files in the directory that end with the suffix, in
     * name order, or null if there is no such directory.
     */
    public String[] directoryGrep(String directory, String suffix) {
        String[] names = new File(directory).list();
        if (names == null) {
            return null;
        }
        List matches = new ArrayList();
        Arrays.sort(names);
        for (int i = 0; i < names.length; i++) {
            if (names[i].endsWith(suffix)) {
                matches.add(names[i]);
            }
        }
        return (String[]) matches.toArray(new String[matches.size()]);
    } // directoryGrep

    /**
     * Returns the lines of the file, after its first start characters, that contain
     * the search string, or null if the file cannot be read.
     */
    public String[] fileSearchAndReturnLinesWithSearch(String file, String search, int start) {
        String text = readText(file);
        if (text == null) {
            return null;
        }
        List matches = new ArrayList();
        String[] lines = text.substring(Math.min(start, text.length())).split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].indexOf(search) != -1) {
                matches.add(lines[i]);
            }
        }
        return (String[]) matches.toArray(new String[matches.size()]);
    } // fileSearchAndReturnLinesWithSearch

    /**
     * Replaces every occurrence of the base's find string in its file with its replace
     * string, ignoring case when the base says so and first copying the file to
     * file.bak when getBackupFindAndReplace is true. Returns 1 if something was
     * replaced, 0 if the find string is not there and -1 if the file cannot be changed.
     */
    public int fileSearchAndReplace(SupportBase aBase) {
        String text = readText(aBase.getFileName());
        int retVal = -1;
        if (text != null) {
            Matcher matcher = findPattern(aBase).matcher(text);
            retVal = matcher.find() ? writeText(aBase, matcher.replaceAll(Matcher.quoteReplacement(aBase.getReplace()))) : 0;
        }

        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + "find = " + aBase.getFind() + BeanUtils.NEWLN +
            "replace = " + aBase.getReplace() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // fileSearchAndReplace

    /**
     * Replaces each whole line of the base's file that contains its find string with
     * its replace string. Returns 1 if a line was replaced, 0 if none contains the find
     * string and -1 if the file cannot be changed.
     */
    public int fileSearchAndReplaceLine(SupportBase aBase) {
        String text = readText(aBase.getFileName());
        int retVal = -1;
        if (text != null) {
            Pattern find = findPattern(aBase);
            String[] lines = text.split("\n", -1);
            retVal = 0;
            for (int i = 0; i < lines.length; i++) {
                if (find.matcher(lines[i]).find()) {
                    lines[i] = aBase.getReplace() + (lines[i].endsWith("\r") ? "\r" : "");
                    retVal = 1;
                }
            }
            if (retVal == 1) {
                retVal = writeText(aBase, String.join("\n", lines));
            }
        }

        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + "find = " + aBase.getFind() + BeanUtils.NEWLN +
            "replace = " + aBase.getReplace() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // fileSearchAndReplaceLine

    /**
     * Returns the value of the base's key in its file, from the first line of the form
     * key=value, or null if there is none.
     */
    public String getFileValue(SupportBase aBase) {
        String retVal = null;
        String text = readText(aBase.getFileName());
        if (text != null) {
            Matcher matcher = keyLinePattern(aBase.getKey()).matcher(text);
            retVal = matcher.find() ? matcher.group(2).trim() : null;
        }

        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + "key = " + aBase.getKey() + BeanUtils.NEWLN +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getFileValue

    /**
     * Sets the value of the base's key in its file to its key value: the key=value
     * lines of the key are rewritten, or the line is added when the key is not there.
     */
    public void setFileValue(SupportBase aBase) {
        aBase.trace("file = " + aBase.getFileName() + BeanUtils.NEWLN + "key = " + aBase.getKey() + BeanUtils.NEWLN +
            "keyValue = " + aBase.getKeyValue());

        String text = readText(aBase.getFileName());
        text = text == null ? "" : text;
        Matcher matcher = keyLinePattern(aBase.getKey()).matcher(text);
        if (matcher.find()) {
            text = matcher.replaceAll("$1" + Matcher.quoteReplacement(aBase.getKeyValue()));
        } else {
            text = text + (text.length() == 0 || text.endsWith("\n") ? "" : BeanUtils.NEWLN) + aBase.getKey() + "=" + aBase.getKeyValue() + BeanUtils.NEWLN;
        }
        writeText(aBase, text);
    } // setFileValue

    /**
     * Matches the lines key=value of the key; group 1 is the line up to the '=', group 2
     * the value.
     */
    private Pattern keyLinePattern(String key) {
        return Pattern.compile("^([ \\t]*" + Pattern.quote(key) + "[ \\t]*=)([^\\r\\n]*)", Pattern.MULTILINE);
    } // keyLinePattern

    /**
     * Returns the value of the base's key in its response file.
     */
    public String getResponseFileValue(SupportBase aBase) {
        String retVal = BeanUtils.getRspValue(aBase.getResponseFileName(), aBase.getKey());

        aBase.trace("response file = " + aBase.getResponseFileName() + BeanUtils.NEWLN + "key = " + aBase.getKey() + BeanUtils.NEWLN +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getResponseFileValue

    /**
     * Sets the value of the base's key in its response file to its key value.
     */
    public void setResponseFileValue(SupportBase aBase) {
        aBase.trace("response file = " + aBase.getResponseFileName() + BeanUtils.NEWLN + "key = " + aBase.getKey() + BeanUtils.NEWLN +
            "keyValue = " + aBase.getKeyValue());
        BeanUtils.setRspValue(aBase.getResponseFileName(), aBase.getKey(), aBase.getKeyValue());
    } // setResponseFileValue

    /**
     * Returns true if both names denote the same directory, whatever trailing
     * separators, "." or ".." they hold; on Windows case is ignored.
     */
    public boolean isSameDirectoryName(String directory1, String directory2) {
        if (directory1 == null || directory2 == null) {
            return false;
        }
        String path1 = new File(directory1).getAbsoluteFile().toPath().normalize().toString();
        String path2 = new File(directory2).getAbsoluteFile().toPath().normalize().toString();
        return isWindows() ? path1.equalsIgnoreCase(path2) : path1.equals(path2);
    } // isSameDirectoryName

    /**
     * Returns the free space, in kilobytes, of the file system holding the base's path.
     */
    public int checkFreeSpace(SupportBase aBase) {
        int retVal = BeanUtils.getTargetFreeSpace(aBase.getPath());

        aBase.trace("path = " + aBase.getPath() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // checkFreeSpace

    /**
     * Returns the contents of the file, or null if it does not exist or cannot be read.
     */
    private String readText(String file) {
        try {
            return (file != null && new File(file).isFile()) ? BeanUtils.ReadFile(file) : null;
        } catch (IOException e) {
            JSDTMessageLogger.logMessage(file, e);
            return null;
        }
    } // readText

    /**
     * Replaces the contents of the base's file, first keeping a copy as file.bak when
     * the base asks for a backup. Returns 1 on success and -1 on failure.
     */
    private int writeText(SupportBase aBase, String text) {
        try {
            File file = new File(aBase.getFileName());
            if (aBase.getBackupFindAndReplace()) {
                BeanUtils.copyFile(file.getAbsolutePath(), file.getAbsoluteFile().getParent(), file.getName() + ".bak");
            }
            BeanUtils.WriteFile(aBase.getFileName(), text, false);
            return 1;
        } catch (IOException e) {
            JSDTMessageLogger.logMessage(aBase.getFileName(), e);
            return -1;
        }
    } // writeText

    private Pattern findPattern(SupportBase aBase) {
        return Pattern.compile(aBase.getFind(), Pattern.LITERAL | (aBase.getIgnoreCase() ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
    } // findPattern

    // ... Commands ... //

    /**
     * Runs the command, logging it, its return code and its output. Returns the
     * return code, or -1 if the command could not be run.
     */
    public int invokeCommandLogOutput(String command) {
        return invokeCommandLogOutput(command, command);
    } // invokeCommandLogOutput

    /**
     * Runs the command, logging commandToLog in its place (for a command that holds a
     * password), then its return code and its output.
     */
    public int invokeCommandLogOutput(String command, String commandToLog) {
        return invokeCommandLogOutput(command, commandToLog, null);
    } // invokeCommandLogOutput

    /**
     * Runs the command in the working directory (the current one when null), logging
     * commandToLog, the return code and the output.
     */
    public int invokeCommandLogOutput(String command, String commandToLog, String workingDir) {
        return invokeCommandLogOutput(command, null, commandToLog, workingDir);
    } // invokeCommandLogOutput

    /**
     * Runs the command array, or the command when the array is null, as the method above
     * does; each array element reaches the program as one argument.
     */
    public int invokeCommandLogOutput(String command, String[] commandArray, String commandToLog, String workingDir) {
        log(theSupportBase.getResourceString("COMMAND_INVOKED", new String[] { commandToLog }));
        runCommand(command, commandArray, null, workingDir);
        log(theSupportBase.getResourceString("COMMAND_RETURN_CODE", new String[] { Integer.toString(lastCommandReturnCode) }));
        log(theSupportBase.getResourceString("COMMAND_OUTPUT", new String[] { lastCommandOutput }));
        return lastCommandReturnCode;
    } // invokeCommandLogOutput

    /**
     * Runs the command without logging it. Returns its return code.
     */
    public int invokeCommand(String command) {
        runCommand(command, null, null, null);
        return lastCommandReturnCode;
    } // invokeCommand

    /**
     * Runs the command in the working directory (the current one when null), logging
     * commandToLog and the return code. Returns the return code.
     */
    public int invokeCommand(String command, String commandToLog, String workingDir) {
        log(theSupportBase.getResourceString("COMMAND_INVOKED", new String[] { commandToLog }));
        runCommand(command, null, null, workingDir);
        log(theSupportBase.getResourceString("COMMAND_RETURN_CODE", new String[] { Integer.toString(lastCommandReturnCode) }));
        return lastCommandReturnCode;
    } // invokeCommand

    /**
     * Runs the base's command (or command array) with its environment and launch
     * directory and waits for it. Returns its return code.
     */
    public int launchAndWait(SupportBase aBase) {
        runCommand(aBase);
        aBase.trace(commandToTrace(aBase) +
            theSupportBase.getResourceString("RETURN_VALUE") + lastCommandReturnCode);
        return lastCommandReturnCode;
    } // launchAndWait

    /**
     * Runs the base's command. When the base waits for output the command is waited for
     * and its output kept for getLastCommandOutput; otherwise it is only started.
     */
    public void executeCommand(SupportBase aBase) {
        if (aBase.shouldWaitForOutput()) {
            launchAndWait(aBase);
        } else {
            try {
                File launchDirectory = aBase.getCommandLaunchDirectory() == null ? null : new File(aBase.getCommandLaunchDirectory());
                Process process = aBase.getCommandArray() != null
                    ? Runtime.getRuntime().exec(aBase.getCommandArray(), aBase.getCommandEnvironmentArray(), launchDirectory)
                    : Runtime.getRuntime().exec(aBase.getCommand(), aBase.getCommandEnvironmentArray(), launchDirectory);
                new StreamConsumer(process.getInputStream()).start();
                new StreamConsumer(process.getErrorStream()).start();
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
            aBase.trace(commandToTrace(aBase));
        }
    } // executeCommand

    /**
     * Runs the base's command (or command array) and returns its standard output.
     */
    public String getSystemCommandOutput(SupportBase aBase) {
        String retVal = runCommand(aBase);

        aBase.trace(commandToTrace(aBase) +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getSystemCommandOutput

    /**
     * Runs the command and returns its standard output, or null if it did not end with
     * return code 0. commandToLog (the command when null or empty) is logged with the
     * output.
     */
    public String getSystemCommandOutput(String command, String commandToLog) {
        String retVal = runCommand(command, null, null, null);
        if (lastCommandReturnCode != 0) {
            retVal = null;
        }
        if (commandToLog == null || commandToLog.equals("")) {
            commandToLog = command;
        }
        log(commandToLog + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getSystemCommandOutput

    /**
     * Returns the standard output followed by the error output of the latest command
     * this helper ran.
     */
    public String getLastCommandOutput(SupportBase aBase) {
        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + lastCommandOutput);
        return lastCommandOutput;
    } // getLastCommandOutput

    public int getLastCommandReturnCode(SupportBase aBase) {
        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + lastCommandReturnCode);
        return lastCommandReturnCode;
    } // getLastCommandReturnCode

    /**
     * The base's command, or command array, followed by a line break, or "" when the base
     * does not want its command logged.
     */
    private String commandToTrace(SupportBase aBase) {
        if (!aBase.shouldLogCommand()) {
            return "";
        }
        return (aBase.getCommandArray() != null ? BeanUtils.getStringFromArray(aBase.getCommandArray()) : aBase.getCommand()) + BeanUtils.NEWLN;
    } // commandToTrace

    private String runCommand(SupportBase aBase) {
        return runCommand(aBase.getCommand(), aBase.getCommandArray(), aBase.getCommandEnvironmentArray(), aBase.getCommandLaunchDirectory());
    } // runCommand

    /**
     * Runs the command array, or the command when the array is null, and waits for it.
     * Both output streams are drained while it runs. Keeps the return code (translated
     * the way the agent does on Unix) and the output for the getLastCommand methods, and
     * returns the standard output.
     */
    private String runCommand(String command, String[] commandArray, String[] environment, String workingDir) {
        String standardOutput = "";
        lastCommandOutput = "";
        lastCommandReturnCode = -1;
        try {
            File directory = workingDir == null ? null : new File(workingDir);
            Process process = commandArray != null
                ? Runtime.getRuntime().exec(commandArray, environment, directory)
                : Runtime.getRuntime().exec(command, environment, directory);
            StringBuffer output = new StringBuffer();
            StringBuffer errorOutput = new StringBuffer();
            int rc = BeanUtils.waitForProcess(process, output, errorOutput);
            standardOutput = output.toString();
            lastCommandOutput = standardOutput + errorOutput;
            lastCommandReturnCode = BeanUtils.translateReturnCode(rc);
        } catch (Exception e) {
            lastCommandOutput = e.toString();
            log(theSupportBase.getResourceString("EXCEPTION", new String[] { e.getMessage() }));
        }
        return standardOutput;
    } // runCommand

    // ... Versions ... //

    /**
     * Compares the base's version with its compare version: -1, 0 or 1 as the version
     * is lower, equal or higher, Integer.MIN_VALUE if either is not numeric.
     */
    public int compareVersions(SupportBase aBase) {
        int retVal = BeanUtils.compareVersions(aBase.getVersion(), aBase.getCompareVersion());

        aBase.trace("version = " + aBase.getVersion() + BeanUtils.NEWLN + "compare version = " + aBase.getCompareVersion() +
            BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // compareVersions

    /**
     * Returns true if the version lies between the lower and the upper version, both
     * included.
     */
    public boolean isVersionSupported(String version, String lowerVersion, String upperVersion) {
        if (version == null) {
            return false;
        }
        int lower = BeanUtils.compareVersions(version, lowerVersion);
        int upper = BeanUtils.compareVersions(version, upperVersion);
        return lower != Integer.MIN_VALUE && upper != Integer.MIN_VALUE && lower >= 0 && upper <= 0;
    } // isVersionSupported

    /**
     * Keeps only the digits and dots of the string, e.g. "v8.1.0a" gives "8.1.0".
     */
    public String removeAlphaCharsFromString(String string) {
        return string == null ? null : string.replaceAll("[^0-9.]", "");
    } // removeAlphaCharsFromString

    /**
     * Returns the version of each entry of the base's VPD uid in the vital product
     * data of the installers, or null if there is none.
     */
    public String[] getVpdVersionArray(SupportBase aBase) {
        String[] retVal = getVpdFieldArray(aBase, SupportBase.VPD_VERSION_PIPE);

        aBase.trace("uid = " + aBase.getVpdUid() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") +
            (retVal == null ? null : Arrays.asList(retVal)));
        return retVal;
    } // getVpdVersionArray

    /**
     * Returns the install location of each entry of the base's VPD uid in the vital
     * product data of the installers, or null if there is none.
     */
    public String[] getVpdInstallLocationArray(SupportBase aBase) {
        String[] retVal = getVpdFieldArray(aBase, SupportBase.VPD_INSTALL_LOCATION_PIPE);

        aBase.trace("uid = " + aBase.getVpdUid() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") +
            (retVal == null ? null : Arrays.asList(retVal)));
        return retVal;
    } // getVpdInstallLocationArray

    /**
     * Reads the given field, the text after that many '|' characters, of every entry
     * of vpd.properties whose first field is the base's VPD uid. Entries are lines of
     * the form uid|major|minor|update|maintenance|version|instance=name|display
     * name|description|company|web site|number|install location|...
     */
    private String[] getVpdFieldArray(SupportBase aBase, int pipe) {
        String text = readText(getVpdFileName());
        if (text == null || aBase.getVpdUid() == null) {
            return null;
        }
        List values = new ArrayList();
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String[] fields = lines[i].split("\\|", -1);
            if (!lines[i].trim().startsWith("#") && fields.length > pipe && fields[0].trim().equals(aBase.getVpdUid())) {
                values.add(fields[pipe].trim());
            }
        }
        return values.isEmpty() ? null : (String[]) values.toArray(new String[values.size()]);
    } // getVpdFieldArray

    /**
     * The vital product data file: in the Windows directory, in /usr/lib/objrepos on
     * AIX, in the installer's directory on OS/400 and in the user's home directory
     * elsewhere.
     */
    private String getVpdFileName() {
        String directory = System.getProperty("user.home");
        if (isWindows()) {
            directory = BeanUtils.getWinDir();
        } else if (isOS400()) {
            directory = "/InstallShield/VitalProductData";
        } else if (BeanUtils.isAix()) {
            directory = "/usr/lib/objrepos";
        }
        return BeanUtils.ensureTrailingSlash(directory) + VPD_FILE_NAME;
    } // getVpdFileName

    // ... ibmnsi properties ... //

    /**
     * Returns the ibmnsi property named by the base's variable name, for the base's jar.
     */
    public String getIbmNsiPropValue(SupportBase aBase) {
        String retVal = BeanUtils.getIbmNsiPropValue(aBase.getJarFile(), aBase.getVariableName());

        aBase.trace("variable = " + aBase.getVariableName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getIbmNsiPropValue

    /**
     * Returns the installer property named by the base's variable name and property key
     * type (global, wizard or product), as ibmnsi.properties holds it for the base's jar.
     */
    public String getIbmNsiISMPPropValue(SupportBase aBase) {
        String retVal = BeanUtils.getIbmNsiISMPPropValue(aBase.getJarFile(), aBase.getPropertyKeyType(), aBase.getVariableName());

        aBase.trace("type = " + aBase.getPropertyKeyType() + BeanUtils.NEWLN + "variable = " + aBase.getVariableName() + BeanUtils.NEWLN +
            theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getIbmNsiISMPPropValue

    public String getProductInstallingId(SupportBase aBase) {
        String retVal = BeanUtils.getProductInstallingId();

        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getProductInstallingId

    /**
     * Returns the version of the product being installed.
     */
    public String getProductInstallingVersion(SupportBase aBase) {
        String retVal = BeanUtils.getIbmNsiPropValue(BeanUtils.getProductInstallingId(), "product.version");

        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getProductInstallingVersion

    /**
     * Returns the directory the deployment package is unpacked in, ending with a separator.
     */
    public String getUnpackedDir(SupportBase aBase) {
        String retVal = BeanUtils.getUnpackedDir();

        aBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
        return retVal;
    } // getUnpackedDir

} // class SupportHelper
