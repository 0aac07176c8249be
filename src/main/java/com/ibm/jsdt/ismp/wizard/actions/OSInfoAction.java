/*
 * Detects, on Linux only, which distribution the installer runs on by searching /etc/issue for
 * fixed release strings, and records each result in a boolean bean property. execute just runs
 * determineOS, and the getters then expose the flags. On other systems every flag keeps its
 * earlier value, which is false by default. build also packs the DJT_ibmnsit.jar archive into the
 * built installer.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.IOException;

/**
 * This class is in charge of determining what kind of OS the product is
 * being installed on.
 */
public class OSInfoAction extends WizardAction {
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Each flag starts false and changes only when determineOS runs on Linux.
     */
    private boolean isRedFlag = false;
    private boolean isSLES8 = false;
    private boolean isSLES9 = false;
    private boolean isSLES10 = false;
    private boolean isRH3 = false;
    private boolean isRH4 = false;
    private boolean isPowerLinux = false;

    //inherits java doc from parent
    public void execute(final WizardBeanEvent wizardBeanEvent) {

        determineOS();

    }

    /**
     * Each check reopens /etc/issue and looks for its own substring, so more than one flag can be
     * true if the file contains several of them. If one read throws IOException, flags set before
     * it keep their new values and the rest keep their old ones, and the error is only logged.
     */
    private void determineOS() {
        if (BeanUtils.isLinux()) {
            try {
                 // Matching is a case-sensitive substring test: an issue line containing "SUSE
                 // LINUX Enterprise Server 9" sets isSLES9, while the SLES 10 check needs the
                 // mixed-case "SUSE Linux".
                 setIsRedFlag(GenericUtils.doesStringExistInFile(new File("/etc/issue"), "Red Flag"));
                setIsSLES8(GenericUtils.doesStringExistInFile(new File("/etc/issue"),
                                                              "SLES 8"));
                setIsSLES9(GenericUtils.doesStringExistInFile(new File("/etc/issue"),
                                                              "SUSE LINUX Enterprise Server 9"));
                setIsSLES10(GenericUtils.doesStringExistInFile(new File("/etc/issue"),
                                                               "SUSE Linux Enterprise Server 10"));

                setIsRH3(GenericUtils.doesStringExistInFile(new File("/etc/issue"),
                                                            "release 3 (Taroon"));
                setIsRH4(GenericUtils.doesStringExistInFile(new File("/etc/issue"),
                                                            "release 4 (Nahant"));
                // Unlike the other flags, this one comes from BeanUtils rather than from
                // /etc/issue.
                setIsPowerLinux(BeanUtils.isPowerLinux());
            } catch (IOException ioex) {
                logEvent(this, "err", ioex);
            }
        }
    }

    public void build(WizardBuilderSupport builderSupport) {
        super.build(builderSupport);
        try {
            // AllArchiveFilter takes every entry of the archive; if adding it fails, the error is
            // logged and the build continues.
            builderSupport.putArchive("DJT_ibmnsit.jar", new AllArchiveFilter());
         } catch (IOException ioe) {
            builderSupport.logEvent(this, "err", ioe);
        }

    }

    public boolean getIsRedFlag() {
        return this.isRedFlag;
    }

    /**
     * Set Red Flag setting.
     *
     * @param     isRedFlag boolean indicating if target OS is of the Red Flag variety.
     */
    public void setIsRedFlag(final boolean isRedFlag) {
        this.isRedFlag = isRedFlag;
    }

    public boolean getIsSLES8() {
        return this.isSLES8;
    }

    /**
     * Set SLES 8 setting
     *
     * @param     isSLES8 boolean indicating if target OS is SLES 8.
     */

    public void setIsSLES8(final boolean isSLES8) {
        this.isSLES8 = isSLES8;
    }

    public boolean getIsSLES9() {
        return this.isSLES9;
    }

    /**
     * Set SLES 9 setting
     *
     * @param     isSLES9 boolean indicating if target OS is SLES 9.
     */

    public void setIsSLES9(final boolean isSLES9) {
        this.isSLES9 = isSLES9;
    }

    public boolean getIsSLES10() {
        return this.isSLES10;
    }

    /**
     * Set SLES 10 setting
     *
     * @param     isSLES10 boolean indicating if target OS is SLES 10.
     */

    public void setIsSLES10(final boolean isSLES10) {
        this.isSLES10 = isSLES10;
    }

    public boolean getIsRH4() {
        return this.isRH4;
    }

    public void setIsRH4(final boolean isRH4) {
        this.isRH4 = isRH4;
    }

    public boolean getIsRH3() {
        return this.isRH3;
    }

    public void setIsRH3(final boolean isRH3) {
        this.isRH3 = isRH3;
    }

    public boolean getIsPowerLinux() {
        return this.isPowerLinux;
    }

    public void setIsPowerLinux(final boolean isPowerLinux) {
        this.isPowerLinux = isPowerLinux;
    }


}
