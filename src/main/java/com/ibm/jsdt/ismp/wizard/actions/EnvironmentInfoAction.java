package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.console.ConsoleWizardUI;

import java.net.InetAddress;
import java.util.Locale;

/**
 * This action... 1. Resolves variables, for the CD Mount point and
 *                the parent directory of the executable
 * 2. Obtains the fully qualified host name
 *
 */

public class EnvironmentInfoAction extends WizardAction
{
    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - "
                                             + "Use, duplication or disclosure restricted by GSA ADP Schedule "
                                             + "Contract with IBM Corp.";

    //variable that holds the parent directory of the filename of the exe used to start the installation.
    private String parentDirectoryOfExecutable = "$N($J(is.external.home))";
    /**
     * The default reads parentDirectoryOfExecutable through a wizard bean reference;
     * resolveCDLocation resolves that field before this one.
     */
    private String cdMountPoint = "$W(environmentInfo.parentDirectoryOfExecutable)";

    // Get the Host name
    private String hostname = "localhost";
    /**
     * Captured from the JVM when the action is constructed.
     */
    private String fileEncoding = System.getProperty("file.encoding");
    private String countryCode = "";
    private String ipAddress = "127.0.0.1";
    private String companyName = "IBM";

    private boolean silentMode = false;

    public void execute(WizardBeanEvent event)
    {

        // Steps run in this order: silent mode, CD location, host name, country code.
        setSilentMode(GenericUtils.isSilent(event));
        // Resolve the CD location
        resolveCDLocation();

        // obtain the fully qualified host name
        setFullyQualifiedHostName();

        // obtain the country code
        setCountryCode(Locale.getDefault().getCountry().toString());
    }

    private void resolveCDLocation() {
        // Resolve the  CD mount point
        setParentDirectoryOfExecutable(BeanUtils.ensureTrailingSlash(resolveString(getParentDirectoryOfExecutable())));
        // Must follow the previous line so a reference to parentDirectoryOfExecutable sees its
        // resolved value.
        setCdMountPoint(resolveString(getCdMountPoint()));

        // On Windows, the user should not need to specify the full path of the CD-ROM name.
        // Just the CD-ROM drive should be sufficient.  Therefore, only keep the first two characters
        if (BeanUtils.isWindows() &&
            getCdMountPoint() != null &&
            getCdMountPoint().length() > 1)
        {
            // Keep only the drive part, followed by a separator
            setCdMountPoint(BeanUtils.ensureTrailingSlash(getCdMountPoint().substring(0, 2)));
        }
        else
        {
            // Non-Windows paths, and null or one-character values on Windows, keep their full
            // value.
            setCdMountPoint(BeanUtils.ensureTrailingSlash(getCdMountPoint()));
        }
    }

    /**
     * @return Returns the parentDirectoryOfExecutable.
     */
    public String getParentDirectoryOfExecutable() {
        return parentDirectoryOfExecutable;
    }

    /**
     * @param parentDirectoryOfExecutable The parentDirectoryOfExecutable to set.
     */
    public void setParentDirectoryOfExecutable(String parentDirectoryOfExecutable) {
        this.parentDirectoryOfExecutable = parentDirectoryOfExecutable;
    }

    /**
     * @return Returns the cdMountPoint.
     */
    public String getCdMountPoint() {
        return cdMountPoint;
    }

    /**
     * @param cdMountPoint The cdMountPoint to set.
     */
    public void setCdMountPoint(String cdMountPoint) {
        this.cdMountPoint = cdMountPoint;
    }

    /**
     * @return Returns the hostname.
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Obtain the fully qualified host name of this machine
     * and use that going forward.
     */
    protected void setFullyQualifiedHostName() {

        // Replaces the "localhost" default.
        this.hostname = BeanUtils.getQualifiedHostName();

    }

    /**
     * After obtaining the host name, do some
     * basic checks to make sure that it is valid.
     *
     * @return true if the host name is good
     */
     protected boolean checkHostName()
     {
        // Valid means at least one dot and none at either end: "host.example.com" passes; "host",
        // ".host.com" and "host." fail. A failure is only logged, and false is returned.
        boolean valid = true;

        // Obtain the fully qualified host name
        setFullyQualifiedHostName();

        // If the host name is not fully qualified, or has
        // a leading or trailing dot, disallow it
        if(hostname.startsWith(".") || hostname.endsWith(".") || hostname.indexOf(".") == -1)
        {
            logEvent(this,
                     "err",
                     LocalizedStringResolver.resolve("RuntimeInstallerResourcesNLS",
                                                     "InvalidHostname",
                                                     new String[] { hostname }));

            valid = false;
        }

         return valid;
     }

     public boolean isSilentMode() { return this.silentMode; }
     protected void setSilentMode(boolean b) { silentMode = b; }

     public String getFileEncoding() {
         return fileEncoding;
     }

     public void setFileEncoding(String fileEncoding) {
         this.fileEncoding = fileEncoding;
     }

     public String getCountryCode() {
         return countryCode;
     }

     public void setCountryCode(String countryCode) {
         this.countryCode = countryCode;
     }

     /**
      * @return Returns the ipAddress.
      */
     public String getIpAddress() {

         try {
             ipAddress = InetAddress.getLocalHost().getHostAddress();
         } catch (Exception ignore) {}

         return ipAddress;
     }

     public String getCompanyName() {
         return companyName;
     }
     public void setCompanyName(String companyName) {
         this.companyName = companyName;
     }
     /**
      * Registers classes to be packaged with the installer; a failure is logged and the build
      * continues.
      */
     public void build(WizardBuilderSupport support) {
         try {

             support.putClass(CommonConstants.class.getName());
             support.putClass(GenericUtils.class.getName());
             support.putClass(ConsoleWizardUI.class.getName());

         } catch (Exception ex) {
             support.logEvent(this, "err", ex);
         }
     }
}
