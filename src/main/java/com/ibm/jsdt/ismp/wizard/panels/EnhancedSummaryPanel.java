package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;
import java.text.NumberFormat;

/**
 * This class is an extension to CustomizedSummaryPanel which adds features like a available disk space indicator.
 */
public class EnhancedSummaryPanel extends CustomizedSummaryPanel
{

    /**
     * boolean variable to display launch first step check box or not.
     */
    private boolean showLaunchFirstStepsCheckBox = false;
    
    /**
     * String value indicating whether or not to run the first steps program.
     */
    private String showFirstSteps = CommonConstants.TRUE;
    
    /**
     * Name of the resource bundle
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";
    
    /**
     * Message displayed when the available disk space is indicated in the summary.
     */
    private String spaceAvailable = LocalizedStringResolver.resolve(resourceBundle, "freeSpace");

    /**
     * boolean flag to indicate that available disk space needs to be shown or not.
     */
    private boolean showSpaceAvailableInfo = false;

    /**
     * This method returns the name of the resource bundle
     * @return name of the resource bundle
     */
    public String getResourceBundle()
    {
        return resourceBundle;
    }

    /**
     * This method sets the name of the resource bundle
     * @param resourceBundle name of the resource bundle
     */
    public void setResourceBundle(String resourceBundle)
    {
        this.resourceBundle = resourceBundle;
    }        
    
    /**
     * This method returns the boolean variable to display launch first step check box or not.
     * @return showLaunchFirstStepsCheckBox boolean value indicates the visibility of enterRunFirstStepsCheckbox.
     */    
    public boolean isShowLaunchFirstStepsCheckBox() 
    {
        return showLaunchFirstStepsCheckBox;
    }

    /**
     * This method sets the boolean variable to display launch first step check box or not.
     * @param showLaunchFirstStepsCheckBox boolean value to indicates the visibility of enterRunFirstStepsCheckbox.
     */       
    public void setShowLaunchFirstStepsCheckBox(boolean showLaunchFirstStepsCheckBox) 
    {
        this.showLaunchFirstStepsCheckBox = showLaunchFirstStepsCheckBox;
    }

    /**
     * This method returns the boolean flag to indicate that available disk space needs to be shown or not.
     * @return showSpaceAvailableInfo boolean flag to indicate that available disk space needs to be shown or not.
     */
    public boolean isShowSpaceAvailableInfo() 
    {
        return showSpaceAvailableInfo;
    }

    /**
     * This method sets the boolean flag to indicate that available disk space needs to be shown or not.
     * @param showSpaceAvailableInfo boolean flag to indicate that available disk space needs to be shown or not.
     */
    public void setShowSpaceAvailableInfo(boolean showSpaceAvailableInfo) 
    {
        this.showSpaceAvailableInfo = showSpaceAvailableInfo;
    }

    /**
     * This method returns the String value indicating whether or not to run the first steps program
     * @return showFirstSteps String value indicating whether or not to run the first steps program
     */
    public String getShowFirstSteps() 
    {
        return showFirstSteps;
    }

    /**
     * This method sets the String value indicating whether or not to run the first steps program
     * @param showFirstSteps
     */
    protected void setShowFirstSteps(String showFirstSteps) 
    {
        this.showFirstSteps = showFirstSteps;
    }
    
    /**
     * This method returns the Available space string which is a message displayed in summary panel
     * @return spaceAvailable string which is a message displayed in summary panel.
     */
    protected String getSpaceAvailable()
    {
        // The label is resolved again on each call. The += below also writes the result into this
        // field, so without the reset, repeated calls would keep appending sizes. Re-resolving
        // also picks up a bundle name set after construction, which the field initializer could
        // not see.
        spaceAvailable = LocalizedStringResolver.resolve(resourceBundle, "freeSpace");
        
        String MB = " " + LocalizedStringResolver.resolve(resourceBundle, "MB");
        
        // The result is taken as kilobytes and turned into whole megabytes by integer division.
        // For example, 5242880 / 1024 = 5120, and 2047 gives 1.
        int intSpace = BeanUtils.validateDir(resolveString("$P(absoluteInstallLocation)"));
        
        int intSpaceInMB = intSpace / 1024;
        
        // This is formatted for the default locale, so 5120 may show as "5,120".
        String sizeInMB = NumberFormat.getInstance().format(intSpaceInMB);
        
        // The message is the label, the size, a space and the MB unit, and it is also kept in
        // spaceAvailable.
        return spaceAvailable += sizeInMB + MB;
    }

    /**
     * This method sets the Available space string which is a message displayed in summary panel
     * @param spaceAvailable the string which is a message displayed in summary panel
     */
    protected void setSpaceAvailable(String spaceAvailable)
    {
        this.spaceAvailable = spaceAvailable;
    }

    /**
     * This method has been overridden to add the required classes to the build
     *
     * @param    builderSupport    builder support providing access to the IDE
     * @:builderVisible(false)
     */
    public void build( WizardBuilderSupport builderSupport )
    {
        super.build( builderSupport );
        
        try
        {
            // Add the needed classes to the build
            builderSupport.putClass( CustomizedSummaryPanel.class.getName() );
            builderSupport.putClass( CommonConstants.class.getName() );
        }
        catch ( IOException e )
        {
            builderSupport.logEvent( this, "err", e );
        }
    }

}
