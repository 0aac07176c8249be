/*
 * Keeps a fixed, in-memory table that describes each message key of the main resource bundle:
 * which output channels show it (a bit mask), its message identifier, its severity and, for many
 * dialog messages, a title key. On first use, a single lazily created instance builds a
 * SearchStructure index over that table. The lookup methods turn a bundle name and key into a
 * composite key with MessageManager.buildCompositeKey and query that index. Callers get the
 * instance from getMessageAbstraction, then check whether a key exists, fetch its
 * MessagePropertySet, or ask how many tokens it expects. The token count comes from the separate
 * MessageTokenAbstraction table, not from this one. The class is final and its constructor
 * private, so its protected members are reachable only from code in the same package.
 */
package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.ResourceStringManager;

/**
 * Class used to manage the MessageAbstraction abstraction table.
 */
public final class MessageAbstraction {

    /**
     * A private static final String initialised from a literal, so it is a compile-time constant
     * whose value is fixed when the class is compiled. No method in this class reads it, and it
     * plays no part in building the index or in any lookup, so changing or moving it cannot alter
     * how messages are found.
     */
    private final static String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * The single shared instance. It stays null until the first call to getMessageAbstraction
     * creates it, and the private constructor means no other code can make a second one. The
     * instance methods keep no fields of their own. The object therefore acts mainly as the handle
     * proving that the static search index has been built, and any code path that reaches a lookup
     * method has already passed through that construction.
     */
    private static MessageAbstraction messageAbstraction = null;

    /**
     * Message presentation values.
     */
    public static final int ISIT_ALL = 0x0F;
    /**
     * The presentation flags LOG through ISMP_PANEL each take one distinct bit, so a table entry
     * joins them with bitwise OR and a reader tests one channel with bitwise AND. For example, LOG
     * | STDOUT | BOX is 0x01 + 0x02 + 0x08 = 0x0B, and 0x0B & TABLE is 0, so the TABLE bit is
     * clear for such an entry. ISIT_ALL above is 0x0F, the OR of only the first four flags, so
     * entries marked ISIT_ALL leave out ISMP_LOG and ISMP_PANEL.
     */
    public static final int LOG = 0x01;
    /**
     * Bit 0x02. Joined with LOG it gives 0x03, the mask on the long run of logMessage entries in
     * the table. It also appears alone on entries such as "logMessage86", "appBuildFailed" and "No
     * Windows Admin Privileges", whose mask is just 0x02. A reader testing those entries for LOG
     * gets 0x02 & 0x01 = 0.
     */
    public static final int STDOUT = 0x02;
    /**
     * Bit 0x04. Entries such as "InstallSuccessPrefix", "Handshake failure" and "Server port
     * unavailable" pair it with LOG to form 0x05. "com port assigned", "IIA_WILL_RESTART" and
     * "IIA_HAS_RESTARTED" use it alone, giving 0x04, so testing those masks for LOG yields 0. The
     * value also equals INFO, which is why presentation and severity must never be swapped between
     * constructor arguments.
     */
    public static final int TABLE = 0x04;
    /**
     * Bit 0x08. Entries that include it, such as "PEFileError" with LOG | BOX = 0x09, typically
     * pass a sixth constructor argument naming a title key, for example "Title" or "Error in
     * Configuration". An entry without that argument, such as "Suite Error", uses the
     * five-argument form. "JAR BuildComplete" shows that a title argument may also appear on an
     * entry whose mask has no BOX bit.
     */
    public static final int BOX = 0x08;

    /**
     * Bit 0x10 sits above the four bits that ISIT_ALL (0x0F) covers, so ANDing any mask with
     * ISIT_ALL clears it. No entry in the table names it directly. It reaches a message only
     * through ALL or through a mask built elsewhere, and it still counts as one of the channels
     * listed in PRESENTATION_VALUES.
     */
    public static final int ISMP_LOG = 0x10;
    /**
     * Bit 0x20, the highest presentation bit. Together with ISMP_LOG it forms 0x30, which is
     * exactly the part of ALL that ISIT_ALL leaves out: 0x3F minus 0x0F equals 0x30. Like
     * ISMP_LOG, no table entry names it, so setting it on a message means changing that entry's
     * mask.
     */
    public static final int ISMP_PANEL = 0x20;

    /**
     * Works out to 0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x20 = 0x3F, or 63, with every presentation
     * bit set. It differs from ISIT_ALL (0x0F) only by ISMP_LOG and ISMP_PANEL, so choosing one of
     * the two for an entry decides whether those channels are included. A new presentation bit
     * must be ORed in here and added to PRESENTATION_VALUES as well; otherwise ALL and the array
     * would stop covering every channel.
     */
    public static final int ALL = LOG | STDOUT | TABLE | BOX | ISMP_LOG | ISMP_PANEL;

    /**
     * Lists the six single-bit presentation values in ascending order: 1, 2, 4, 8, 16, 32. A
     * caller can walk each channel and test it against an entry's mask with bitwise AND instead of
     * naming every constant. For a mask of 0x0B, the walk finds LOG, STDOUT and BOX set and TABLE,
     * ISMP_LOG and ISMP_PANEL clear. The combined masks ALL and ISIT_ALL are not in the array, so
     * each element stands for exactly one channel.
     */
    public static final int[] PRESENTATION_VALUES = { LOG, STDOUT, TABLE, BOX, ISMP_LOG, ISMP_PANEL };

    /**
     * Message severity values.
     */
    public static final int ERROR = 0x01;
    /**
     * The severities reuse the same bit values as the presentation flags: ERROR and LOG are both
     * 0x01, WARNING and STDOUT both 0x02, INFO and TABLE both 0x04. A severity and a presentation
     * mask can therefore be told apart only by which constructor argument carries them. In the
     * table the mask is the third argument and the severity the fifth, and each entry passes
     * exactly one of these three constants, never an OR of them.
     */
    public static final int WARNING = 0x02;
    /**
     * INFO also marks entries whose keys describe failed connections, such as "Agent connect
     * failure" and "cannot connect webserver", while "IIAcannot connect webserver" uses ERROR.
     * Severity is thus set per entry by hand and is never derived from the key text. Changing it
     * means editing that one entry, and messages with similar wording may rightly differ.
     */
    public static final int INFO = 0x04;

    /**
     * Index of the main resource bundle in RB_NAMES.
     */
    public static final int DJT = 0;

    /**
     * ResourceBundle names.
     */
    public static final String[] RB_NAMES = { ResourceStringManager.mainManagerNLS() };

    /**
     * RB_NAMES is declared above the table because static fields initialise in textual order; if
     * the table came first, RB_NAMES would still be null when RB_NAMES[DJT] is evaluated and class
     * initialisation would fail. This index over messageAbstractions is keyed by bundle name and
     * bundle key. It stays null through class initialisation and is filled only by the private
     * constructor, so lookups must go through an instance from getMessageAbstraction.
     */
    private static SearchStructure messageAbstractionSearchStructure = null;

    /**
     * Table containing a map of resource bundle key's and their associated Message Abstraction's.
     */
    protected static final MessagePropertySet[] messageAbstractions = {
            new MessagePropertySet(RB_NAMES[DJT], "installation successful", LOG, "IRU00000", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "group tooltip installation failed", LOG, "IRU00001", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "PEFileError", LOG | BOX, "IRU00002", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Validation failed", LOG | STDOUT | BOX, "IRU00003", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "invalid directory", LOG | STDOUT | BOX, "IRU00004", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "BuildComplete", STDOUT | BOX, "IRU00005", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Action Handler Not Found", LOG | BOX, "IRU00006", ERROR, "Error Performing Action"),
            new MessagePropertySet(RB_NAMES[DJT], "Suite Error", LOG | STDOUT, "IRU00007", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Build file not found", LOG, "IRU00008", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "BuildCancelled", BOX, "IRU00009", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Build location empty", BOX, "IRU00010", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Out of space", LOG | STDOUT | BOX, "IRU00011", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Build Images Path Invalid", BOX, "IRU00012", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Build Images Path Not Accessible", LOG | STDOUT | BOX, "IRU00115", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Com Socket Created on Port", LOG, "IRU00013", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage85", LOG | STDOUT, "IRU00015", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage86", STDOUT, "IRU00016", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage94", LOG | STDOUT, "IRU00017", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage145", STDOUT, "IRU00018", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Missing Capability-Contact Suite Vendor", LOG | BOX, "IRU00019", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "KeyMakerMessage2", BOX, "IRU00021", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Exit ConfirmationA", LOG | BOX, "IRU00023", WARNING, "Exit"),
            new MessagePropertySet(RB_NAMES[DJT], "Stop Installation Warning", LOG | BOX, "IRU00025", WARNING, "Stop Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Cancel Installation Warning", LOG | BOX, "IRU00026", WARNING, "Stop Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Restart Message", LOG | BOX, "IRU00028", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Client Limitation Explanation", BOX, "IRU00029", ERROR, "Client Limitation Exceeded"),
            new MessagePropertySet(RB_NAMES[DJT], "re-enter GroupName", BOX, "IRU00033", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "re-enter MachineName", STDOUT | BOX, "IRU00034", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "re-enter MachineID", BOX, "IRU00035", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Cannot add target", BOX, "IRU00040", ERROR, "Deployer Hostname Title"),
            new MessagePropertySet(RB_NAMES[DJT], "All fields required", BOX, "IRU00036", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "NotConfigurable", BOX, "IRU00039", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage104", LOG | STDOUT | BOX, "IRU00044", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage105", LOG | STDOUT | BOX, "IRU00045", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage106", LOG | STDOUT | BOX, "IRU00046", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage108", LOG | STDOUT | BOX, "IRU00048", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage109", LOG | STDOUT | BOX, "IRU00049", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage110", LOG | STDOUT | BOX, "IRU00050", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage111", LOG | STDOUT | BOX, "IRU00051", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage112", LOG | STDOUT | BOX, "IRU00052", ERROR, "Error in host name"),
            new MessagePropertySet(RB_NAMES[DJT], "token error", ISIT_ALL, "IRU00053", ERROR, "Message"),
            new MessagePropertySet(RB_NAMES[DJT], "abstraction key error", ISIT_ALL, "IRU00054", ERROR, "Message"),
            new MessagePropertySet(RB_NAMES[DJT], "bundle key error", ISIT_ALL, "IRU00055", ERROR, "Message"),
            new MessagePropertySet(RB_NAMES[DJT], "bundle error", ISIT_ALL, "IRU00056", ERROR, "Message"),
            new MessagePropertySet(RB_NAMES[DJT], "token abstraction error", ISIT_ALL, "IRU00057", ERROR, "Message"),
            new MessagePropertySet(RB_NAMES[DJT], "no software for group", BOX, "IRU00058", WARNING, "no software title"),
            new MessagePropertySet(RB_NAMES[DJT], "no software for group without adding application", BOX, "IRU00059", ERROR, "no software title"),
            new MessagePropertySet(RB_NAMES[DJT], "OriginalConfigFileNotSame", BOX, "IRU00066", WARNING, "SaveTitleBar"),
            new MessagePropertySet(RB_NAMES[DJT], "OriginalConfigFileNeedsToBeSaved", BOX, "IRU00067", WARNING, "SaveTitleBar"),
            new MessagePropertySet(RB_NAMES[DJT], "WantExitDeployer?", BOX, "IRU00072", WARNING, "Exit"),
            new MessagePropertySet(RB_NAMES[DJT], "LauncherExitUninstallsDeployer", BOX, "IRU00073", WARNING, "Exit"),
            new MessagePropertySet(RB_NAMES[DJT], "SaveAsOverWrite", BOX, "IRU00068", WARNING, "SaveAsTitleBar"),
            new MessagePropertySet(RB_NAMES[DJT], "InvalidOSConfigFileName", BOX, "IRU00069", ERROR, "InvalidFileNameTitleBar"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage119", LOG | STDOUT, "IRU00087", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Helpset not found", BOX, "IRU00088", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "ErrFileLoad", BOX, "IRU00089", ERROR, "LicenseTitle"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage64", LOG | STDOUT, "IRU00090", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage65", LOG | STDOUT, "IRU00091", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage66", LOG | STDOUT, "IRU00092", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage67", LOG | STDOUT, "IRU00093", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage68", LOG | STDOUT, "IRU00094", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage69", LOG | STDOUT, "IRU00095", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage128", LOG | STDOUT, "IRU00096", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage127", STDOUT, "IRU00097", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage135", LOG | STDOUT, "IRU00098", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage120", LOG | STDOUT, "IRU00099", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage121", LOG | STDOUT, "IRU00100", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage122", LOG | STDOUT, "IRU00101", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage123", LOG | STDOUT, "IRU00102", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage124", LOG | STDOUT, "IRU00103", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage125", LOG | STDOUT, "IRU00104", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage136", LOG | STDOUT, "IRU00108", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage140", LOG | STDOUT, "IRU00105", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage141", LOG | STDOUT, "IRU00106", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage142", LOG | STDOUT, "IRU00107", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIALogShortCutWarrning", LOG | STDOUT, "IRU00119", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "oneOrTwoOptionsRequired", LOG | STDOUT, "IRU00120", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "optionIgnored", LOG | STDOUT, "IRU00121", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "JAR BuildComplete", LOG | STDOUT, "IRU00122", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "One Click Layout Properties Error", ISIT_ALL, "IRU00124", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Server port unavailable", LOG | TABLE, "IRU00301", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Spin_Button_XRange", BOX, "IRU00302", ERROR, "General Settings"),
            new MessagePropertySet(RB_NAMES[DJT], "Com_Port_Configured_ISI", LOG | BOX, "IRU00303", ERROR, "Com Port"),
            new MessagePropertySet(RB_NAMES[DJT], "com port assigned", TABLE, "IRU00304", ERROR, "Com Port"),
            new MessagePropertySet(RB_NAMES[DJT], "One Click Exit Message", BOX, "IRU00308", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "The first letter has to be a letter", LOG | BOX, "IRU02000", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "The second character has to be a :", LOG | BOX, "IRU02001", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "The third character has to be a \\", LOG | BOX, "IRU02002", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Character not allowed : ", LOG | BOX, "IRU02003", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Must have at least 4 characters.", LOG | BOX, "IRU02004", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Must have no more than 100 characters.", LOG | BOX, "IRU02005", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_value", BOX, "IRU02006", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Missing_value", BOX, "IRU02007", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_prefix", BOX, "IRU02008", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Missing_prefix", BOX, "IRU02009", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_suffix", BOX, "IRU02010", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Missing_suffix", BOX, "IRU02011", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_substring", BOX, "IRU02012", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Missing_substring", BOX, "IRU02013", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_character", BOX, "IRU02014", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Missing_character", BOX, "IRU02015", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_outside_range", BOX, "IRU02016", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_inside_range", BOX, "IRU02017", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "SelectionInvalid", BOX, "IRU02018", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "StringTooLong", BOX, "IRU02019", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "StringTooShort", BOX, "IRU02020", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "PasswordMatchError", BOX, "IRU02021", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "invalid inifile", LOG | STDOUT, "IRU02022", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage158", LOG | STDOUT, "IRU02023", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Application Configuration Required", BOX, "IRU02024", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Parameter", BOX, "IRU02025", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "InstallSuccessPrefix", LOG | TABLE, "IRU03000", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "InstallFailurePrefix", LOG | TABLE, "IRU03001", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "TimeoutPrefix", LOG | TABLE, "IRU03002", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Handshake failure", LOG | TABLE, "IRU03003", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Authenication failure", LOG | TABLE, "IRU03004", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Signing failure", LOG | TABLE, "IRU03005", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "no keys on target", LOG | TABLE, "IRU03065", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Generic failure", LOG | TABLE, "IRU03006", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Installation interrupted by user", LOG | TABLE, "IRU03007", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "AllRpmsInstalled", LOG | TABLE, "IRU03008", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Rpm Already installed", LOG, "IRU03009", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Rpm is installing", LOG, "IRU03010", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "DNS resolution error", LOG | TABLE, "IRU03011", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Agent connect failure", LOG | STDOUT | TABLE, "IRU03012", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Agent connection lost", LOG | STDOUT, "IRU03013", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "installation failed", LOG | STDOUT | TABLE, "IRU03014", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Data Socket Created on Port", LOG, "IRU03015", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Port_Configured_ISI", LOG | BOX, "IRU03016", ERROR, "Port"),
            new MessagePropertySet(RB_NAMES[DJT], "ProgrammerError", LOG | TABLE | BOX, "IRU03017", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Installation Complete", LOG | TABLE, "IRU03018", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Installation Unsuccessful", LOG | TABLE, "IRU03019", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "OsMismatch", LOG | TABLE, "IRU03020", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "cannot connect webserver", LOG | TABLE, "IRU03021", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "installBegun", LOG | TABLE, "IRU03022", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Already Installed", LOG | TABLE, "IRU03023", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Files not exec", LOG | TABLE, "IRU03024", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "error unpacking", LOG | TABLE, "IRU03025", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "cannot find jar", LOG | TABLE, "IRU03026", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "GetJar Failure", LOG | TABLE, "IRU03027", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "OsSerializedMachine", LOG | TABLE, "IRU03028", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "OsInstallMachine", LOG | TABLE, "IRU03029", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "AddAppGetJarFailure", LOG | TABLE, "IRU03030", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "No security key", LOG | STDOUT | TABLE, "IRU03057", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Install Failure With Error", LOG | TABLE, "IRU03061", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIA_RECONNECT_FAILED", LOG, "IRU00060", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIA_RECONNECT_SUCCEEDED", LOG, "IRU00061", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "IIA_WILL_RESTART", TABLE, "IRU00062", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "IIA_HAS_RESTARTED", TABLE, "IRU00063", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "GetJarFailureOutOfSpace", LOG | TABLE, "IRU03070", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "InvalidSerFileSelected", LOG | STDOUT | BOX, "IRU03071", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "invalidKeyStore", LOG, "IRU03072", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "remoteAgentVersion", LOG, "IRU03073", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "remoteDeployerVersion", LOG, "IRU03074", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Deployment cancelled for alias", LOG | TABLE, "IRU03076", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Size #", BOX, "IRU04001", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Directory doesn't exist", BOX, "IRU04002", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid_File", BOX, "IRU04004", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "File_Name_Used", BOX, "IRU04005", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Log file requirements", BOX, "IRU04007", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "AddAppGeneralException", BOX, "IRU04009", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid add app in config", LOG | BOX, "IRU04010", ERROR, "Missing Add App Resources"),
            new MessagePropertySet(RB_NAMES[DJT], "Custom app loading error", LOG, "IRU04011", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Same_Name", BOX, "IRU04012", ERROR, "Error in Configuration"),
            new MessagePropertySet(RB_NAMES[DJT], "Empty File", BOX, "IRU04013", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid File Name Character", STDOUT | BOX, "IRU04014", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid File Size", STDOUT, "IRU04015", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Trace File Maxed Out", LOG, "IRU04016", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid number of arguments", LOG | STDOUT, "IRU05000", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Bad suite", LOG | STDOUT, "IRU05001", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Bad targetSuite", LOG | STDOUT, "IRU05002", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Bad iniFile", LOG | STDOUT, "IRU05003", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Unexpected error", LOG | STDOUT, "IRU05004", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Bad configKey", LOG | STDOUT, "IRU05005", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid iniFile format", LOG | STDOUT, "IRU05006", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Group with unsupported os", LOG | STDOUT, "IRU05007", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Group with unsupported language", LOG | STDOUT, "IRU05008", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Group with unsupported software", LOG | STDOUT, "IRU05009", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Computer with unsupported software", LOG | STDOUT, "IRU05010", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Error setting sbs flag", LOG | STDOUT, "IRU05011", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Group contents", LOG | STDOUT, "IRU05012", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage1", LOG | STDOUT, "IRU06001", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage2", LOG | STDOUT, "IRU06002", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage3", LOG | STDOUT, "IRU06003", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage4", LOG | STDOUT, "IRU06004", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage5", LOG | STDOUT, "IRU06005", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage6", LOG | STDOUT, "IRU06006", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage7", LOG | STDOUT, "IRU06007", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage8", LOG | STDOUT, "IRU06008", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage9", LOG | STDOUT, "IRU06009", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage10", LOG | STDOUT, "IRU06010", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage11", LOG | STDOUT, "IRU06011", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage12", LOG | STDOUT, "IRU06012", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage13", LOG | STDOUT, "IRU06013", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage14", LOG | STDOUT, "IRU06014", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage15", LOG | STDOUT, "IRU06015", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage16", LOG | STDOUT, "IRU06016", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage17", LOG | STDOUT, "IRU06017", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage18", LOG | STDOUT, "IRU06018", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage20", LOG | STDOUT, "IRU06020", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage21", LOG | STDOUT, "IRU06021", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage22", LOG | STDOUT, "IRU06022", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage23", LOG | STDOUT, "IRU06023", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage24", LOG | STDOUT, "IRU06024", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage25", LOG | STDOUT, "IRU06025", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage26", LOG | STDOUT, "IRU06026", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage27", LOG | STDOUT, "IRU06027", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage28", LOG | STDOUT, "IRU06028", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage30", LOG | STDOUT, "IRU06030", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage31", LOG | STDOUT, "IRU06031", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage36", LOG | STDOUT, "IRU06036", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage37", LOG | STDOUT, "IRU06037", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage38", LOG | STDOUT, "IRU06038", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage40", LOG | STDOUT, "IRU06040", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage41", LOG | STDOUT, "IRU06041", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage42", LOG | STDOUT, "IRU06042", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage43", LOG | STDOUT, "IRU06043", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage44", LOG | STDOUT, "IRU06044", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage45", LOG | STDOUT, "IRU06045", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage46", LOG | STDOUT, "IRU06046", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage47", LOG | STDOUT, "IRU06047", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage49", LOG | STDOUT | BOX, "IRU06048", ERROR, "FILE_NOT_FOUND"),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage50", LOG | STDOUT, "IRU06049", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage51", LOG | STDOUT, "IRU06050", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage52", LOG | STDOUT, "IRU06051", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage53", LOG | STDOUT, "IRU06052", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage54", LOG | STDOUT, "IRU06053", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage55", LOG | STDOUT, "IRU06054", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage56", LOG | STDOUT, "IRU06055", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage57", LOG | STDOUT, "IRU06056", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage58", LOG | STDOUT, "IRU06057", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage59", LOG | STDOUT, "IRU06058", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage60", LOG | STDOUT, "IRU06059", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage62", LOG | STDOUT, "IRU06061", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage63", LOG | STDOUT, "IRU06062", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage70", LOG | STDOUT, "IRU06069", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage71", LOG | STDOUT, "IRU06070", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage72", LOG | STDOUT, "IRU06071", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage73", LOG | STDOUT, "IRU06072", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage74", LOG | STDOUT, "IRU06073", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage75", LOG | STDOUT, "IRU06074", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage76", LOG | STDOUT, "IRU06075", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage77", LOG | STDOUT, "IRU06076", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage78", LOG | STDOUT, "IRU06077", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage79", LOG | STDOUT, "IRU06078", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage80", LOG | STDOUT, "IRU06079", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage81", LOG | STDOUT, "IRU06080", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage87", LOG | STDOUT, "IRU06086", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage88", LOG | STDOUT, "IRU06087", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage89", LOG | STDOUT, "IRU06088", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage90", LOG | STDOUT, "IRU06089", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage91", LOG | STDOUT, "IRU06090", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage92", LOG | STDOUT, "IRU06091", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage93", LOG | STDOUT, "IRU06092", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage95", LOG | STDOUT, "IRU06094", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage96", LOG | STDOUT, "IRU06095", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage97", LOG | STDOUT, "IRU06096", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage98", LOG | STDOUT, "IRU06097", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage99", LOG | STDOUT, "IRU06098", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage100", LOG | STDOUT, "IRU06099", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage113", LOG | STDOUT, "IRU06109", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage114", LOG | STDOUT, "IRU06110", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage115", LOG | STDOUT, "IRU06111", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage129", LOG | STDOUT, "IRU06129", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage143", LOG | STDOUT, "IRU06130", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage147", LOG | STDOUT, "IRU06131", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage148", LOG | STDOUT, "IRU06132", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage149", LOG | STDOUT, "IRU06134", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage150", LOG | STDOUT, "IRU06135", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage151", LOG | STDOUT, "IRU06136", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage153", LOG | STDOUT, "IRU06137", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage154", LOG | STDOUT, "IRU06138", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage155", LOG | STDOUT, "IRU06139", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "invalid deployment package name", LOG | STDOUT, "IRU06154", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage156", LOG | STDOUT, "IRU06140", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage157", LOG | STDOUT, "IRU06141", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIAMessage1", LOG | STDOUT, "IRU07000", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "IIAMessage2", LOG | STDOUT, "IRU07001", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Can connect to IIA", LOG | STDOUT, "IRU07016", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Cannot connect to IIA", LOG | STDOUT, "IRU07017", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Target login error", LOG | STDOUT, "IRU07023", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Target admin required", LOG | STDOUT, "IRU07024", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIAInstallation Unsuccessful", LOG | TABLE, "IRU07002", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIAcannot connect webserver", LOG | TABLE, "IRU07003", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "IIA Log Version", LOG, "IRU07004", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage82", LOG | STDOUT, "IRU07011", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage83", LOG | STDOUT, "IRU07012", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage84", LOG | STDOUT, "IRU07013", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage152", LOG, "IRU07014", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "iiaAlreadyStopped", LOG, "IRU07015", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Not Enough Temp Space For Deployment Package", LOG | TABLE, "IRU07018", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Port Already Registered", LOG, "IRU07019", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Port In Use", LOG, "IRU07020", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Port Registration Failure", LOG, "IRU07021", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Port Unregistration Failure", LOG, "IRU07022", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage137", LOG | STDOUT, "IRU00109", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage138", LOG | STDOUT, "IRU00110", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage139", LOG | STDOUT, "IRU00111", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage146", LOG | STDOUT, "IRU00113", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "empty task group", LOG | STDOUT, "IRU00114", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "No Ser File Exist", LOG | STDOUT, "IRU06163", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Not an install task", LOG | STDOUT, "IRU06164", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task no exist", LOG | STDOUT, "IRU06165", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task Factory PM Not Found", LOG | STDOUT, "IRU06166", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Duplicate Install Task Numbers", LOG | STDOUT, "IRU06167", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "DuplicateTaskIds", LOG | STDOUT, "IRU06190", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "DuplicateTaskGroupIds", LOG | STDOUT, "IRU06207", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "This variable is NOT VALID", LOG | STDOUT, "IRU06168", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task Factory Variable Validation Failed!!!", LOG | STDOUT, "IRU06169", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "The Task Factory ignores this input value", LOG | STDOUT, "IRU06170", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "this is a success for command line install task", LOG | STDOUT, "IRU06172", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "this is a failure for command line install task", LOG | STDOUT, "IRU06173", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Deployer Config", LOG | STDOUT | BOX, "IRU03060", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "Can Not Remove Jar", LOG | BOX, "IRU00116", INFO, "Webserver"),
            new MessagePropertySet(RB_NAMES[DJT], "Deployer Not Ready Text", LOG | BOX, "IRU03063", ERROR, "Deployer Not Ready"),
            new MessagePropertySet(RB_NAMES[DJT], "Deployer duplicate group", LOG | STDOUT, "IRU06133", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Prepend Current Dir", LOG | STDOUT, "IRU06100", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Deployment Package Path", LOG | STDOUT | BOX, "IRU00117", WARNING, "Invalid Deployment Package Path Title"),
            new MessagePropertySet(RB_NAMES[DJT], "invale serfile", LOG | STDOUT | BOX, "IRU00112", WARNING, "invale serfile"),
            new MessagePropertySet(RB_NAMES[DJT], "appBuildFailed", STDOUT, "IRU06142", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "solBuildFailed", STDOUT, "IRU06143", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "appDoesntExist", STDOUT, "IRU06144", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Back Level Agent", LOG | TABLE, "IRU00118", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Agent not responding", LOG | TABLE, "IRU03064", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Cannot add directory", LOG | BOX, "IRU06145", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Shared Name", LOG | STDOUT, "IRU06146", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Shared Boolean Variable Invalid", LOG | STDOUT, "IRU06147", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Uneditable Variable", LOG | STDOUT, "IRU06148", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Uneditable Shared Variable", LOG | STDOUT, "IRU06149", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Progress Bar Error", LOG | STDOUT | BOX, "IRU06150", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "No user programs list", LOG | STDOUT, "IRU06151", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Multiple language filesets", LOG | STDOUT, "IRU06185", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Builder Version XML Invalid", LOG | STDOUT, "IRU06152", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Builder Version SER Invalid", LOG | STDOUT | BOX, "IRU06153", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "builderMissingUserJar", LOG | STDOUT | BOX, "IRU06155", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "builderFilesExist", LOG | STDOUT | BOX, "IRU06156", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "builderNoUserPrograms", LOG | STDOUT, "IRU06157", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Previously Installed", LOG | TABLE, "IRU03066", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage165", LOG | STDOUT, "IRU06158", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage166", LOG | STDOUT, "IRU06159", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage167", LOG | STDOUT, "IRU06160", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage172", LOG | STDOUT, "IRU06177", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage173", LOG | STDOUT, "IRU06178", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage174", LOG | BOX, "IRU00128", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "Task has no applications", LOG | STDOUT, "IRU06179", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Cannot save", LOG | BOX, "IRU00070", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "AutoSave turned off", LOG | BOX, "IRU00071", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "No Windows Admin Privileges", STDOUT, "IRU00127", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "No Linux Root Privileges", STDOUT, "IRU00155", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "i5osUserLacksAuthority", STDOUT, "IRU00129", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "ShouldSaveNewConfiguration", BOX, "IRU00130", WARNING, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "genericFileCopyError", BOX, "IRU00131", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "targetComputerBeginFence", LOG, "IRU00132", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "targetComputerEndFence", LOG, "IRU00133", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Command return code x", LOG, "IRU00134", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "hostname credential invalid", LOG | STDOUT, "IRU00135", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Element Data", STDOUT, "IRU06171", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid Install Time", LOG | STDOUT, "IRU06180", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Deprecated XML Attribute", LOG | STDOUT, "IRU06181", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Deprecated XML Element", LOG | STDOUT, "IRU06182", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Tasks Selected By Deployment Wizard", BOX, "IRU06174", INFO, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid UTF Data In File", LOG | STDOUT, "IRU06183", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid UTF Data In Element", LOG | STDOUT, "IRU06184", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "cantBeTrue", LOG | STDOUT, "IRU06186", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "requiredForReboot", LOG | STDOUT, "IRU06187", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Error Retrieving System Environment", LOG | STDOUT, "IRU00309", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "incorrectValidationData", LOG | STDOUT, "IRU06188", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "choiceListEmpty", LOG | STDOUT, "IRU06189", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Jar file Missing from CD", LOG | BOX, "IRU06191", ERROR, "Error"),
            new MessagePropertySet(RB_NAMES[DJT], "No user Program Log Message", LOG, "IRU03075", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "invalidDeploymentPrompt", LOG | BOX, "IRU03804", ERROR, "Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Validator Not Found", LOG | STDOUT, "IRU06192", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Validator Not Serializeable", LOG | STDOUT, "IRU06193", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Validator Does Not Implement Interface", LOG | STDOUT, "IRU06194", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "keyMustBeUppercase", LOG | STDOUT, "IRU06195", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "deploymentPromptInvalid", LOG | STDOUT, "IRU06196", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage168", LOG | STDOUT, "IRU06161", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage169", LOG | STDOUT, "IRU06162", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage170", LOG | STDOUT, "IRU06175", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage171", LOG | STDOUT, "IRU06176", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "logMessage197", LOG | STDOUT, "IRU06197", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Abort Launch Message", LOG | BOX, "IRU00136", ERROR, "Startup Checkpoint Abort Launch Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Prompt User Message", LOG | BOX, "IRU00137", WARNING, "Startup Checkpoint Prompt User Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Cancel Launch Message", BOX, "IRU00138", INFO, "Startup Checkpoint Cancel Launch Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Timeout Message", LOG | BOX, "IRU00139", ERROR, "Startup Checkpoint Timeout Title"),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Without Localhost", LOG | STDOUT, "IRU00140", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Invalid Dialog Message", LOG | STDOUT, "IRU00141", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Invalid Dialog Title", LOG | STDOUT, "IRU00142", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Invalid Progress Mode", LOG | STDOUT, "IRU00143", WARNING),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Return Code", LOG | STDOUT, "IRU00144", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Timed Out", LOG | STDOUT, "IRU00145", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Canceled", LOG | STDOUT, "IRU00146", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Start Log", LOG | STDOUT, "IRU00147", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint End  Log", LOG | STDOUT, "IRU00148", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Startup Checkpoint Invalid Return Code", LOG | STDOUT, "IRU00149", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "required application incompatible", LOG | STDOUT, "IRU06198", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "optional application incompatible", LOG | STDOUT, "IRU06199", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "os assignment error", BOX, "IRU06200", ERROR, "os assign error title"),
            new MessagePropertySet(RB_NAMES[DJT], "wanna change os", BOX, "IRU06201", WARNING, "change os"),
            new MessagePropertySet(RB_NAMES[DJT], "actual target os msg", LOG, "IRU06202", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "password must tie pwd", LOG | STDOUT, "IRU06203", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "cannot use pipe char", BOX, "IRU06204", ERROR, "invalid char title"),
            new MessagePropertySet(RB_NAMES[DJT], "local os incompatible", BOX, "IRU06205", ERROR, "os assign error title"),
            new MessagePropertySet(RB_NAMES[DJT], "os invalid msg", LOG | STDOUT, "IRU06206", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Multiple Task Groups Required Error", LOG | STDOUT, "IRU00152", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Multiple Task Required Error", LOG | STDOUT, "IRU00150", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Multiple Task Groups Selected Error", LOG | STDOUT, "IRU00153", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Multiple Tasks Selected Error", LOG | STDOUT, "IRU00151", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task resetting task group options", LOG | STDOUT, "IRU00154", INFO),
            new MessagePropertySet(RB_NAMES[DJT], "Can not update variable value", LOG | STDOUT, "IRU00156", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Variable not found", LOG | STDOUT, "IRU00157", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Shared variable not found", LOG | STDOUT, "IRU00158", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task not found", LOG | STDOUT, "IRU00159", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Task group not found", LOG | STDOUT, "IRU00160", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Target not found", LOG | STDOUT, "IRU00161", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid task group option", LOG | STDOUT, "IRU00162", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Invalid task option", LOG | STDOUT, "IRU00163", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Deselecting required task group", LOG | STDOUT, "IRU00164", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Deselecting required task", LOG | STDOUT, "IRU00165", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Variable value invalid", LOG | STDOUT, "IRU00166", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Deployer Not Running", LOG | STDOUT, "IRU00167", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Can not update all tasks selection", LOG | STDOUT, "IRU00168", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Can not update task selection", LOG | STDOUT, "IRU00169", ERROR),
            new MessagePropertySet(RB_NAMES[DJT], "Can not update task group selection", LOG | STDOUT, "IRU00170", ERROR) };

    /**
     * Reached only from getMessageAbstraction, and only when no instance exists yet, so in normal
     * use it runs at most once per loaded class. It does not copy or change the static table. Its
     * one job is to build the index and store it in the static field, which moves the cost of
     * indexing the whole table from class loading to the first request for the instance.
     */
    private MessageAbstraction() {
        // An explicit call to the Object constructor, the same call Java would insert on its own.
        // It has no effect on the message table. It runs before the index is built, so by the time
        // the next line assigns the static field, the object is already a fully constructed
        // Object.
        super();
        // Indexes the static table on the field names "resourceBundle" and "resourceBundleKey",
        // packed by the same buildCompositeKey helper the lookup methods use to turn a bundle name
        // and key into a String[]. Using one helper on both sides keeps the key shape the same.
        // The third argument, true, is passed as given. Because the result lands in a static
        // field, a second construction would replace the index; the null check in
        // getMessageAbstraction keeps that from happening.
        messageAbstractionSearchStructure = new SearchStructure(messageAbstractions, MessageManager.buildCompositeKey("resourceBundle", "resourceBundleKey"), true);
    }

    /**
     * Creates the single instance lazily. The first call finds the holder null, constructs the
     * object (which builds the index as a side effect) and stores it; every later call returns
     * that stored object. This is the only path that builds the index. Code in the package must
     * call it before any lookup, and the lookup methods, being instance methods, can only be
     * reached through what it returns.
     */
    protected static MessageAbstraction getMessageAbstraction() {
        // This null check alone decides whether the index gets built. Without it, every call would
        // construct a new instance and rebuild the search structure over the whole table,
        // replacing the static field each time and repeating the indexing work on each request.
        if (messageAbstraction == null) {
            // Constructing here also assigns messageAbstractionSearchStructure, so once this line
            // finishes both static fields are non-null. Later callers see both set without
            // repeating the work, and any lookup made through the returned instance finds the
            // index already in place.
            messageAbstraction = new MessageAbstraction();
        }

        // Returns the same object on every call after the first. The instance holds no fields of
        // its own, so keeping a reference to it is equivalent to calling this method again. Either
        // way, callers share the one static index built from the table.
        return messageAbstraction;
    }

    /**
     * Retrieves the message property set for the specified resource bundle and key.
     * 
     * @param resourceBundle the name of the resource bundle
     * @param resourceBundleKey the key into the resource bundle
     * @return the message property set, or null if none is found.
     */
    protected MessagePropertySet getMessagePropertySet(String resourceBundle, String resourceBundleKey) {
        // Converts the two strings into composite-key form and delegates to the array overload, so
        // both overloads share one lookup path and return the same entry or null. For example,
        // RB_NAMES[DJT] with "Validation failed" finds the entry with mask 0x0B (LOG, STDOUT and
        // BOX), identifier "IRU00003", severity ERROR and title key "Title".
        return getMessagePropertySet(MessageManager.buildCompositeKey(resourceBundle, resourceBundleKey));
    }

    /**
     * Lets callers that already hold a composite key skip rebuilding it. The array must have the
     * shape buildCompositeKey produces, in the same bundle-then-key order used for
     * "resourceBundle" and "resourceBundleKey" when the index was built. A key assembled another
     * way would not be matched the same way.
     */
    protected MessagePropertySet getMessagePropertySet(String[] compositeKey) {
        // The search structure hands back a general object, which is cast here. Every indexed
        // element comes from messageAbstractions, an array that holds only MessagePropertySet
        // values, so the cast matches whatever is found. When nothing matches, the result is null,
        // the value that isKeyValid tests for, and callers must handle it before reading any
        // property.
        return (MessagePropertySet) getMessageAbstractionSearchStructure().getFirstPropertySet(compositeKey);
    }

    /**
     * Both lookups read the index through this accessor rather than the field itself. Being a
     * private instance method, it can only be reached through an instance, and the only instance
     * is created by the constructor, which has already assigned the field. So the value returned
     * here is the index built from the table.
     */
    private SearchStructure getMessageAbstractionSearchStructure() {
        // Returns the static field, so every caller in the process shares the same index. Nothing
        // here copies it. If anything replaced this field, every later lookup would see the new
        // structure.
        return messageAbstractionSearchStructure;
    }

    /**
     * Check if specified resource bundle and resource bundle key combination make up a valid key.
     * 
     * @param resourceBundle resource bundle containing the message
     * @param resourceBundleKey key in the resource bundle specified
     * @return true if the key is found in the message abstraction table, false otherwise.
     */
    protected boolean isKeyValid(String resourceBundle, String resourceBundleKey) {
        // Builds the composite key the same way getMessagePropertySet(String, String) does and
        // delegates to the array overload. Validity therefore rests on the pair of bundle name and
        // key, not on the key text alone. With RB_NAMES holding just one bundle name at index DJT,
        // every entry in the table pairs that name with its own key.
        return isKeyValid(MessageManager.buildCompositeKey(resourceBundle, resourceBundleKey));
    }

    /**
     * Check if specified composite bundle key make up a valid message key.
     * 
     * @param compositeKey the composite key.
     * @return true if the key is found in the message abstraction table, false otherwise.
     */
    protected boolean isKeyValid(String[] compositeKey) {
        // Runs the same lookup as getMessagePropertySet and reduces the result to a null test. A
        // caller that first checks validity and then fetches the entry runs the lookup twice.
        // Fetching once and testing that result for null gives the same answer with a single
        // lookup, and the two answers always agree because they share one search call.
        return getMessageAbstractionSearchStructure().getFirstPropertySet(compositeKey) != null;
    }

    /**
     * Calculate and return the number of tokens expected for the specified key.
     * 
     * @param resourceBundle the resource bundle
     * @param resourceBundleKey the key into the resource bundle
     * @return the number of tokens expected
     */
    protected int getTokenSize(String resourceBundle, String resourceBundleKey) {
        // The token count does not come from this class's table. Its entries carry a bundle name,
        // key, presentation mask, identifier, severity and an optional title, but no token count.
        // The key built here goes straight to the MessageTokenAbstraction singleton, and the
        // answer depends entirely on that other table, so adding a message here does not by itself
        // give it a token count.
        return MessageTokenAbstraction.getMessageTokenAbstraction().getTokenSize(MessageManager.buildCompositeKey(resourceBundle, resourceBundleKey));
    }

    /**
     * Calculate and return the number of tokens expected for the specified key.
     * 
     * @param compositeKey the composite key.
     * @return the number of tokens expected
     */
    protected int getTokenSize(String[] compositeKey) {
        // Does the same delegation for a composite key the caller has already built. It does not
        // call isKeyValid first, so for a key missing from this class's table the result is
        // whatever MessageTokenAbstraction returns. It gives the same result as the two-string
        // overload for an equal key, since both pass that key unchanged to the same getTokenSize
        // call.
        return MessageTokenAbstraction.getMessageTokenAbstraction().getTokenSize(compositeKey);
    }

}
