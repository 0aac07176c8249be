package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.wizard.ProgressRenderer;

/**
 * Essentially this class is the renderer bean. This is done in accordance with InstallShield's
 * 'Maker-Class' architecture.
 */
public class StandardProgressRenderer extends ProgressRenderer {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with IBM Corp.";
    
    // This is the default colour to feed to the progress bar.
    private String progressBg = "SystemColor.window";
    
    // This is the default colour to feed to the progress bar.
    private String progressFg = "SystemColor.activeCaption";
    
    // This is actually the property used by the renderer via the builder class.
    private boolean wrapDetail = false;
    
    // Should we override the Swing progress bar defaults?
    private boolean overrideSwingColors = false;
  
    // Expected installation time in seconds.
    private long installTime = 1;
    
    // The default value for the text we would like to display above the installation progress bar.
    private String resourceBundleValue = "";

    /**
     * Allows for the changing of the progress bar colour from that of the Systems chosen LAF.
     */
    public void setProgressBackground( String bg ){
    	// The string is turned into a colour by PropertyUtils.createColor in the Swing
    	// implementation, and only when overrideSwingColors is true.
    	this.progressBg = bg;
    }// end setProgressBackground

    /**
     * Allows for the changing of the progress bar colour from that of the Systems chosen LAF.
     * @return The current background colour of the progress bar.
     */
    public String getProgressBackground(){
    	return this.progressBg;
    }// end getProgressBackground
  
    // Used to change the colour of the progress bar.
    public void setProgressForeground( String fg ){
      this.progressFg = fg;
    }//end setProgressForeground

    /**
     * Used to change the colour of the progress bar.
     * @return The current foreground colour of the progress bar.
     */
    public String getProgressForeground(){
      return this.progressFg;
    }//end getProgressForeground
  
    /**
     * Allows for the longer filepaths/names to be displayed on more than one line, with a return after each filename displayed.
     */
    public void setWrapDetail( boolean wrap ){
      // True shows the status detail unshortened. False shortens it to fit the detail label.
      this.wrapDetail = wrap;
    }// end setWrapDetail
  
    /**
     * @return Check if the details wrap feature is available.
     */
    public boolean getWrapDetail(){
      return this.wrapDetail;
    }// end getWrapDetail

    /**
     * Allows for the overriding of the default system theme colours with that desired by the specific installation package.
     */
    public void setOverrideSwingColors( boolean ovr ){
      // When false, both colour properties are ignored.
      this.overrideSwingColors = ovr;
    } // end setOverrideSwingColors

    /**
     * @return Boolean set true if the Swing colours should be ignored.
     */
    public boolean getOverrideSwingColors(){
    	return this.overrideSwingColors;
    }//end getOverrideSwingColors()
    
  	/**
  	 * Set the expected time that the installation will take.
  	 */
  	public void setInstallTime( long time ){
  		// Given in seconds and read once, in starting(). One percent takes installTime * 10 ms, so
  		// 200 seconds advances the bar 1% every 2 seconds and reaches the 99% cap after 198
  		// seconds.
  		this.installTime = time;
  	} // end setInstallTime()

  	/**
  	 * Return the current expected installation time the service takes to install.
  	 * @return The current expected time it will take to install this service.
  	 */
  	public long getInstallTime(){
  		return this.installTime;
  	} // end getInstallTime()
  	
    /**
     * <p>Change the default value of the progress bar caption.</p>
     * @param newVal The new caption to be displayed above the progress bar.
     */
    public void setResourceBundleValue( String newVal ){
      // Goes through resolveString() for the initial caption. The Swing implementation also
      // re-sends it as the description every 5 seconds.
      this.resourceBundleValue = newVal;
    }//end setResourceBundleValue()

    /**
     * <p>Get the current caption display for this progress bar.</p>
     * @return The current caption display for this progress bar.
     */
    public String getResourceBundleValue(){
      return this.resourceBundleValue;
    }//end getResourceBundleValue()
    
}// end class
