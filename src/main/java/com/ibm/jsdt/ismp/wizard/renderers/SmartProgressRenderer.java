package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.wizard.ProgressRenderer;
import com.installshield.wizard.ProgressRendererImpl;

/**
 * Essentially this class is the renderer bean. This is done in accordance with InstallShield's
 * 'Maker-Class' architecture.
 */
public class SmartProgressRenderer extends ProgressRenderer {

    private static final String copyright0 = "Licensed Materials - Property of IBM";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with IBM Corp.";
   
    // This is the default color to feed to the progress bar.
    private String progressBg = "SystemColor.window";
   
    // This is the default color to feed to the progress bar.
    private String progressFg = "SystemColor.activeCaption";
   
    // This is actually the property used by the renderer via the builder class.
    private boolean wrapDetail = false;
   
    // Should we override the Swing progress bar defaults?
    private boolean overrideSwingColors = false;
  
    // Are we displaying at all?
    private long estimatedInstallTimeInSeconds = 1;
    
    // The default value for the text we would like to display above the installation progress bar.
    private String statusDescription = "";

    /**
     * Allows for the changing of the progress bar colour from that of the Systems chosen LAF.
     */
    public void setProgressBackground( String bg ){
    	// Colour values are strings. The Swing implementation turns them into colours with
    	// PropertyUtils.createColor, and only when getOverrideSwingColors() is true. The bar's
    	// current colour is passed alongside as the fallback.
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
      // True shows the status detail as reported. False shortens it with
      // ComponentUtils.spliceFileName to fit the detail label.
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
      // When false, both colour properties are ignored and the bar keeps its Look and Feel
      // colours.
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
  	public void setEstimatedInstallTimeInSeconds( long estimatedInstallTimeInSeconds ){
  		// Zero suppresses the Swing implementation entirely, see getProgressRendererImpl(). A
  		// positive value is cast to int by the Swing implementation, multiplied by 1000 for its
  		// millisecond estimate, and used as the base timer delay. The default is 1.
  		this.estimatedInstallTimeInSeconds = estimatedInstallTimeInSeconds;
  	} // end setEstimatedInstallTimeInSeconds()

  	/**
  	 * Return the current expected installation time the service takes to install.
  	 * @return The current expected time it will take to install this service.
  	 */
  	public long getEstimatedInstallTimeInSeconds(){
  		return this.estimatedInstallTimeInSeconds;
  	} // end getEstimatedInstallTimeInSeconds()
  	
    /**
     * <p>Change the default value of the progress bar caption.</p>
     * @param newStatus The new caption to be displayed above the progress bar.
     */
    public void setStatusDescription( String newStatus ){
      // Goes through resolveString() when the caption is built in initialize(), so the caption
      // shows the resolved text.
      this.statusDescription = newStatus;
    }// end setStatusDescription()

    /**
     * <p>Get the current caption display for this progress bar.</p>
     * @return The current caption display for this progress bar.
     */
    public String getStatusDescription(){
      return this.statusDescription;
    }// end getStatusDescription()  
	  
    /**
     * <p>Return the new progress render implementation</p> 
     * @return Either the new progress render, or null if the estimated install time is zero.
     */
    @Override
    public ProgressRendererImpl getProgressRendererImpl(){
    	// Only exactly zero returns null. A negative estimate still gets an implementation from
    	// super, whose initialize() then adds no components because it needs a value above zero.
    	if( this.estimatedInstallTimeInSeconds == 0 ){
    		return null;
    	}//end if
    	else{
    		return super.getProgressRendererImpl();
    	}//end else
    }//end getProgressRendererImpl()
}// end class
