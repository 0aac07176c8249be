package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.file.FileService;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Verifies the necessary folders and attempts to see if the required image folders are present.
 */
public class DetectNecessaryFolders extends WizardAction {

    // True if the image is on CD/DVD
    private boolean driveCDDVD = false;
    /**
     * May contain wizard variables and is resolved wherever it is used. Its parent folder is
     * listed, and it holds filelayout.properties.
     */
    private String currentDrive = "";
    /**
     * Holds the folder names parsed from the last property checked; each ImageMediaExist call
     * replaces it.
     */
    private String[] tokens = new String[0];
    private String[] directoryList;
    private String parentDirectory;

    // file properties object used for installing the product
    private Properties fileProperties = new Properties();
    // dictates whether the windows installer will be set to true based on
    // whether or not the required folders can be found
    private boolean windowsImageMediaExist = false;
    private boolean linuxImageMediaExist = false;
    private boolean ppcImageMediaExist = false;
    private boolean os400ImageMediaExist = false;
    private boolean astImageExist = false;

    // IDs of the beans whose image media was detected, separated by '|'
    private String detectedBeanIDS = "";

    @Override
    public void execute(final WizardBeanEvent event) {
        // Reset to a single "|" so that every detected ID ends up between separators. For example,
        // after two hits it is "|WinDPFeature|LnxDPFeature|", and callers can search for "|ID|".
        setDetectedBeanIDS("|");
        // Must be set before verifyFileStructure, which reads this flag to decide whether to list
        // folders at all.
        setDriveCDDVD(BeanUtils.isCdOrDvdDrive(resolveString(getCurrentDrive())));
        verifyFileStructure();
    }

    private void verifyFileStructure() {

        parentDirectory = "";
        try {
            if (!isDriveCDDVD()) {

                // List the folders next to the current drive location.
                FileService fileService = (FileService) getService("fileService");
                parentDirectory = fileService.getParent(resolveString(currentDrive));
                directoryList = fileService.getDirectoryList(parentDirectory, 1);

            } else {

                // Need to check for a CD/DVD. If a CD/DVD then we do not
                // need to ensure anything else
                // but if not then we have to check for image media.
                directoryList = new String[]{"|"};
            }

            // performed the required file structure settings.
            applyFileStructureSettings();
        }
        catch (Exception ex) {

            // Assume we are on a CD/DVD, and do not perform any
            // verifications.
            setDriveCDDVD(true);
            // A non-null placeholder lets applyFileStructureSettings still load the properties.
            // With driveCDDVD now true, ImageMediaExist never compares this list.
            directoryList = new String[]{"|"};
            applyFileStructureSettings();
            logEvent(this, "msg1", resolveString("$L(" + resourceBundle + ",DriveImproperlyDetected," + currentDrive + ")"));
        }
    }

    private void applyFileStructureSettings() {

        // If getDirectoryList returned null, no flag is changed and detectedBeanIDS stays "|".
        if (null != directoryList) { // If found the directories, we will
            // check each image against the layout in filelayout.properties.
            fileProperties = GenericUtils.loadPropertiesFile(this, resolveString(currentDrive) + BeanUtils.SLASH + "filelayout.properties");

            setWindowsImageMediaExist(ImageMediaExist(directoryList, "windowsCD", "WinDPFeature"));
            setLinuxImageMediaExist(ImageMediaExist(directoryList, "linuxCD", "LnxDPFeature"));
            setPpcImageMediaExist(ImageMediaExist(directoryList, "ppcCD", "PwrLnxDPFeature"));
            setOs400ImageMediaExist(ImageMediaExist(directoryList, "os400CD", "OS400DPFeature"));
            // The AST image is checked only on Windows or on Linux that is not Power. On any other
            // platform astImageExist keeps its previous value.
            if (BeanUtils.isWindows()) {
                setAstImageExist(ImageMediaExist(directoryList, "ASTwindows", "ASTFeature"));
            } else if (BeanUtils.isLinux() && !BeanUtils.isPowerLinux()) {
                setAstImageExist(ImageMediaExist(directoryList, "ASTlinux", "ASTFeature"));
            }
        }
    }

    /**
     * True only if every folder named in the properties matches some image folder; extra image
     * folders are ignored. The loop does not stop at the first miss, so every missing folder is
     * logged. An empty required list gives true.
     */
    private boolean compareDirectories(final String[] fromImage, final String[] fromFileProperties) {
        boolean match = true;

        // Need to do the comparison for supported folders and for the folders in the image directory.
        for (int x = 0; x < fromFileProperties.length; x++) {
            boolean stop = false;
            for (int y = 0; y < fromImage.length; y++) {
                if (GenericUtils.compareFilePaths(fromFileProperties[x], fromImage[y])) {
                    stop = true;
                    break;
                }
            }

            if (!stop) {
                match = false;
                logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "MissingInstallFolder", new String[]{fromFileProperties[x]}));
            }
        }
        return match;
    }

    public boolean isDriveCDDVD() {
        return driveCDDVD;
    }

    public void setDriveCDDVD(final boolean driveCDDVD) {
        this.driveCDDVD = driveCDDVD;
    }

    public String getCurrentDrive() {
        return currentDrive;
    }

    public void setCurrentDrive(final String currentDrive) {
        this.currentDrive = currentDrive;
    }

    /**
     * Media counts as present only if the property exists and either the drive is CD/DVD or all
     * required folders are found. A missing property always gives false. A hit appends "beanName|"
     * to detectedBeanIDS; a miss is logged.
     */
    private boolean ImageMediaExist(final String[] currentDir, final String propertyVal, final String beanName) {
        boolean isMediaExist = false;

        // Compare file properties
        String fpValue = fileProperties.getProperty(propertyVal);
        if (null != fpValue) {
            if (isDriveCDDVD()) {
                // Since we are on a CD/DVD, we no longer need to check if
                // all of the correct folders exist.
                isMediaExist = true;
            } else {
                // check to see if all of the required install folders are
                // present.
                StringTokenizer token = new StringTokenizer(fpValue, " \t\n\r\f,");
                // The value is split on whitespace and commas, with empty pieces skipped. For
                // example, "bin, lib  doc" gives {"bin", "lib", "doc"}.
                this.setTokens(new String[token.countTokens()]);
                for (int i = 0; i < tokens.length; i++) {
                    tokens[i] = token.nextToken();
                }

                isMediaExist = compareDirectories(currentDir, this.getTokens());

            }
        }

        // If we found the correct structure, we want to add the bean name, otherwise we
        // log the missing install resources.
        if (isMediaExist) {
            detectedBeanIDS += beanName + "|";
        } else {
            logEvent(this, "msg1", LocalizedStringResolver.resolve(resourceBundle, "MissingInstallResourceslog", new String[]{beanName}));
        }
        return isMediaExist;
    }

    public String[] getTokens() {
        return tokens;
    }

    public void setTokens(final String[] tokens) {
        this.tokens = tokens;
    }

    public boolean isLinuxImageMediaExist() {
        return linuxImageMediaExist;
    }

    private void setLinuxImageMediaExist(final boolean linuxImageMediaExist) {
        this.linuxImageMediaExist = linuxImageMediaExist;
    }

    public boolean isOs400ImageMediaExist() {
        return os400ImageMediaExist;
    }

    private void setOs400ImageMediaExist(final boolean os400ImageMediaExist) {
        this.os400ImageMediaExist = os400ImageMediaExist;
    }

    public boolean isPpcImageMediaExist() {
        return ppcImageMediaExist;
    }

    private void setPpcImageMediaExist(final boolean ppcImageMediaExist) {
        this.ppcImageMediaExist = ppcImageMediaExist;
    }

    public boolean isWindowsImageMediaExist() {
        return windowsImageMediaExist;
    }

    private void setWindowsImageMediaExist(final boolean windowsImageMediaExist) {
        this.windowsImageMediaExist = windowsImageMediaExist;
    }

    public String getDetectedBeanIDS() {
        return detectedBeanIDS;
    }

    public void setDetectedBeanIDS(final String detectedBeanIDS) {
        this.detectedBeanIDS = detectedBeanIDS;
    }

    public boolean isAstImageExist() {
        return astImageExist;
    }

    public void setAstImageExist(final boolean astImageExist) {
        this.astImageExist = astImageExist;
    }

    private static String resourceBundle = "RuntimeInstallerResourcesNLS";
    private static final String copyright0 = "Licensed Materials - Property of Sample Vendor";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Sample Vendor 2006, 2007" + " All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - Use, "
            + "duplication or disclosure restricted by GSA ADP " + "Schedule Contract with Sample Vendor.";
}
