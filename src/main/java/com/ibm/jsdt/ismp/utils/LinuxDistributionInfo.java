package com.ibm.jsdt.ismp.utils;

import com.installshield.wizard.WizardBean;

/**
 * Data structure to hold the specific RPM build details per Linux distribution.
 * 
 */
public class LinuxDistributionInfo extends WizardBean
{
    // Copyright
    private static final String copyright = "(C) Copyright IBM Corporation 2003.";

    /**
     * No setters exist, so these keep the values passed to the constructor.
     */
    private String rpmExtension;
    private String rpmBuildDir;
    private String srcRpmBuildDir;
    private String rpmBuildCommand;
    
    /**
     * Public constructor.
     * 
     * @param rpmExtension The RPM file extension.
     * @param rpmBuildDir The directory where the RPM build is performed.
     * @param srcRpmBuildDir The directory where the source RPM is produced.
     * @param rpmBuildCommand The RPM build command.
     */
    public LinuxDistributionInfo( String rpmExtension, String rpmBuildDir, String srcRpmBuildDir, 
            String rpmBuildCommand )
    {
        // Values are stored exactly as given, with no null or format checks.
        this.rpmExtension = rpmExtension;
        this.rpmBuildDir = rpmBuildDir;
        this.srcRpmBuildDir = srcRpmBuildDir;
        this.rpmBuildCommand = rpmBuildCommand;
    }
    
    public String getRpmBuildCommand()
    {
        return rpmBuildCommand;
    }

    public String getRpmBuildDir()
    {
        return rpmBuildDir;
    }

    public String getRpmExtension()
    {
        return rpmExtension;
    }

    public String getSrcRpmBuildDir()
    {
        return srcRpmBuildDir;
    }

}
