package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;
import java.util.StringTokenizer;

/**
 * RenameOriginalFilesAction copies source files to backup names, or restores them from
 * backup names, in the same directory.
 */
public class RenameOriginalFilesAction extends WizardAction {

    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-F71 5724-J10";
    private static final String copyright2 = "(C) Copyright Example Vendor 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Codes 0 and 1 use the fixed "_orig" suffix, and 2 and 3 use multiBackupExt. Any other code
     * behaves as a restore with multiBackupExt.
     */
    private static int BACKUP_TYPE = 0;

    private static int RESTORE_TYPE = 1;

    private static int MULTI_BACKUP_TYPE = 2;

    private static int MULTI_RESTORE_TYPE = 3;

    private int messageType = BACKUP_TYPE;

    private static String resourceBundle = "RuntimeInstallerResourcesNLS";

    private String multiBackupExt = "";

    private String[] sourceFiles = {};

    private String pathPrefix = "";

    private boolean overwriteIfExist = false;

    private boolean useParentOfPrefixAsPathPrefix = false;

    /** {@inheritDoc} */
    public void execute(WizardBeanEvent event) {
        // The prefix list is split on ',' and ';', and a full rename pass runs once per prefix.
        String[] prefixes = getPaths(resolveString(getPathPrefix()));
        String prefix = "";
        for (int i = 0; i < prefixes.length; i++) {
            // The parent is used only for a non-empty prefix. getParentPath returns the prefix
            // unchanged when it has no existing parent.
            if (useParentOfPrefixAsPathPrefix && prefixes[i].length() > 0)
                prefix = getParentPath(prefixes[i]);
            else
                prefix = prefixes[i];
            rename(prefix);
        }
    }

    /**
     * Resolve the parent directory of a given path.
     * <p>
     * 
     * @param path
     *            A path.
     * @return The parent of path, or path itself if the parent does not exist.
     */
    private String getParentPath(String path) {
        File prefixFile = new File(path);
        File parentFile = prefixFile.getParentFile();
        if (parentFile != null && parentFile.exists())
            path = parentFile.getAbsolutePath();
        return path;
    }

    /**
     * Given a string which is a delimited series of paths, resolve the
     * delimited inputs into a String[].
     * <p>
     * 
     * @param input
     *            A delimited series of paths.
     * @return The split inputs as a String[].
     */
    public String[] getPaths(String input) {
        StringTokenizer st = null;
        String[] returnValue = null;

        // Null or blank input gives {""}, so one pass still runs with no prefix.
        if ((input != null) && (input.trim().length() > 0)) {
            // Empty runs are skipped, but spaces around tokens are kept. For example, "a; b" gives
            // "a" and " b".
            st = new StringTokenizer(input, ",;", false);
            returnValue = new String[st.countTokens()];

            for (int i = 0; i < returnValue.length; i++) {
                returnValue[i] = st.nextToken();
            }
        } else {
            returnValue = new String[] { "" };
        }

        return returnValue;
    }

    /**
     * Rename all sourceFiles.
     */
    private void rename(String prefix) {
        String[] fullSourcePath = new String[sourceFiles.length];
        // The extension is chosen once per pass, not per file.
        String backupExtension = (messageType == BACKUP_TYPE || messageType == RESTORE_TYPE) ? "_orig"
                : resolveString(getMultiBackupExt());

        for (int i = 0; i < sourceFiles.length; i++) {
            // The prefix is joined with no separator, so it must end in one, as in "/opt/app/" +
            // "conf/x.xml". The joined string is then resolved as a whole.
            fullSourcePath[i] = resolveString(prefix + sourceFiles[i]);
        }

        // check for existence of each source and rename.
        for (int i = 0; i < fullSourcePath.length; i++) {

            boolean originalFileReplaced = false;

            File srcFile = new File(fullSourcePath[i]);
            if (srcFile.exists()) {
                // The split happens at the later of the last '/' and '\', so mixed separators
                // work. "/opt/app/x.xml" gives basePath "/opt/app/" and sourceFile "x.xml". A name
                // with no separator gives basePath "".
                String basePath = fullSourcePath[i].substring(0, Math.max(fullSourcePath[i].lastIndexOf('/'),
                        fullSourcePath[i].lastIndexOf('\\')) + 1);
                String sourceFile = fullSourcePath[i].substring(Math.max(fullSourcePath[i].lastIndexOf('/'),
                        fullSourcePath[i].lastIndexOf('\\')) + 1, fullSourcePath[i].length());
                // Backup appends the extension, so "x.xml" becomes "x.xml_orig". Restore cuts at
                // the first occurrence, so "x.xml_orig" becomes "x.xml". In restore modes the
                // source files are therefore the backup names.
                String destFile = (messageType == BACKUP_TYPE || messageType == MULTI_BACKUP_TYPE) ? sourceFile
                        + backupExtension : sourceFile.substring(0, sourceFile.indexOf(backupExtension));
                // In restore modes the path must contain the extension. Otherwise substring(0, -1)
                // throws StringIndexOutOfBoundsException, which is not caught in this class.
                String destPath = (messageType == BACKUP_TYPE || messageType == MULTI_BACKUP_TYPE) ? fullSourcePath[i]
                        + backupExtension : fullSourcePath[i].substring(0, fullSourcePath[i].indexOf(backupExtension));

                // This reduces to overwriteIfExist or no existing destination. An existing
                // destination is left alone unless overwriting is enabled.
                if ((overwriteIfExist == true) || (overwriteIfExist == false && !(new File(destPath)).exists())) {
                    // The file is copied within its own directory under destFile. The logged
                    // outcome depends on the returned flag.
                    originalFileReplaced = BeanUtils.copyFile(fullSourcePath[i], basePath, destFile);

                    if (originalFileReplaced) {
                        logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "SourceFileCopied",
                                new String[] { fullSourcePath[i], basePath, destFile }));
                    } else {
                        logEvent(this, "err", LocalizedStringResolver.resolve(resourceBundle, "SourceFileNotCopied",
                                new String[] { fullSourcePath[i] }));
                    }
                }
            } else {
                // A missing source is logged as a message, not an error, and the remaining files
                // are still processed.
                logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "SourceFileNotFound",
                        new String[] { fullSourcePath[i] }));
            }
        }
    }

    /**
     * Gets the sourceFiles pathnames.
     *
     * @return The source file paths.
     */
    public String[] getSourceFiles() {
        return sourceFiles;
    }

    /**
     * Sets the sourceFiles pathnames.
     */
    public void setSourceFiles(String[] srcFiles) {
        sourceFiles = srcFiles;
    }

    /**
     * Returns the dest file backup extension.
     */
    public String getMultiBackupExt() {
        return multiBackupExt;
    }

    /**
     * Sets the dest file backup extension.
     */
    public void setMultiBackupExt(String ext) {
        multiBackupExt = ext;
    }

    /**
     * Sets the type. This can be BACKUP, RESTORE, MULTI_BACKUP or MULTI_RESTORE.
     */
    public void setMessageType(int type) {
        messageType = type;
    }

    /**
     * Returns the message type.
     * 
     * @return message type: BACKUP, RESTORE, MULTI_BACKUP or MULTI_RESTORE.
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * Gets the overwriteIfExist property (boolean) value.
     *
     * @return The overwriteIfExist property value.
     */
    public boolean isOverwriteIfExist() {
        return overwriteIfExist;
    }

    /**
     * Sets the overwriteIfExist property (boolean) value.
     *
     * @param overwriteIfExist The new overwriteIfExist value.
     */
    public void setOverwriteIfExist(boolean overwriteIfExist) {
        this.overwriteIfExist = overwriteIfExist;
    }

    /**
     * Gets the pathPrefix property (String) value.
     *
     * @return The pathPrefix property value.
     */
    public String getPathPrefix() {
        return pathPrefix;
    }

    /**
     * Sets the pathPrefix property (String) value.
     *
     * @param pathPrefix The new pathPrefix value.
     */
    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    /**
     * Gets the useParentOfPrefixAsPathPrefix property (boolean) value.
     *
     * @return The useParentOfPrefixAsPathPrefix property value.
     */
    public boolean isUseParentOfPrefixAsPathPrefix() {
        return useParentOfPrefixAsPathPrefix;
    }

    /**
     * Sets the useParentOfPrefixAsPathPrefix property (boolean) value.
     *
     * @param useParentOfPrefixAsPathPrefix The new useParentOfPrefixAsPathPrefix value.
     */
    public void setUseParentOfPrefixAsPathPrefix(boolean useParentOfPrefixAsPathPrefix) {
        this.useParentOfPrefixAsPathPrefix = useParentOfPrefixAsPathPrefix;
    }
}
