package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.util.GenericProgress;
import com.installshield.util.Progress;
import com.installshield.util.PropertyUtils;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.awt.ComponentUtils;
import com.installshield.wizard.awt.Spacing;
import com.installshield.wizard.swing.JFlowLabel;
import com.installshield.wizard.swing.SwingProgressRendererImpl;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * <p>Swing related implementation of the StandardProgressRenderer. The percentage complete
 * is derived from the time elapsed since starting() and the expected install time.</p>
 */
public class StandardProgressRendererSwingImpl extends SwingProgressRendererImpl {

	private static final String copyright0="Licensed Materials - Property of IBM";
	private static final String copyright1="5724-J10 ";
	private static final String copyright2="(C) Copyright IBM Corp. 2005 All Rights Reserved.";
	private static final String copyright3="US Government Users Restricted Rights - "
	                                     +"Use, duplication or disclosure restricted "
	                                     +"by GSA ADP Schedule Contract with IBM Corp.";

  private JFlowLabel caption = null;

  private JFlowLabel detail = null;

  /**
   * The progress bar used to visually reflect the installation progress.
   */
  private JProgressBar progressBar = null;
  
  /**
   * Start time, current time and elapsed time of the progress renderer in milliseconds.
   */
  private long startTime = 0;
  private long currentTime = 0;
  private long elapsedTime = 0;

  /**
   * Expected install time in seconds.
   */
  private long expectedInstallTime = 0;
  
  /**
   * Timer for updating progress bar.
   */
  private Timer timer;

  /**
   * This progress renderer has two horizontal text labels for short messages and
   * a progress bar.
   */
  @Override
  public void initialize(){
    // The bean must be a StandardProgressRenderer, or this cast throws.
    StandardProgressRenderer progRend = (StandardProgressRenderer)getProgressRenderer();

    // Add components to panel in a column layout.
    setLayout(new ColumnLayout());

    // need some whitespace around panel
    setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

    // add label for describing progress status
    caption = new JFlowLabel(resolveString(
      ((StandardProgressRenderer)getProgressRenderer()).getResourceBundleValue()));
    add(caption, ColumnConstraints.createHorizontalFill());
    add(Spacing.createVerticalSpacing(30));

    // add label for describing detail of progress
    detail = new JFlowLabel(" ");
    add(detail, ColumnConstraints.createHorizontalFill());
    add(Spacing.createVerticalSpacing(4));

	// add the progress bar and intialize the settings of its properties	      		  
    add(getProgressBar(), ColumnConstraints.createHorizontalFill());
    getProgressBar().setMinimum(0);
    getProgressBar().setMaximum(100);
    getProgressBar().setStringPainted(true);
    
    // Do we override the systemic Swing colours?
    if (((StandardProgressRenderer)getProgressRenderer()).getOverrideSwingColors()){
      // Set the repaint colours from the details in the associated ProgressRenderer. Default should be display system colors.
      getProgressBar().setForeground(PropertyUtils.createColor( progRend.getProgressForeground(), getProgressBar().getForeground()));
      getProgressBar().setBackground(PropertyUtils.createColor( progRend.getProgressBackground(), getProgressBar().getBackground()));
    }// end if
        
    // add a spring that will fill up the remaining space to squash the progress indicator to the top of the panel:
    add(new JPanel(), ColumnConstraints.createVerticalFill());
  }// end initialize() 

  /**
   * <p>Initialize the progress to zero and start progression.</p>
   */
  @Override
  public void starting(){
	getProgressBar().setValue(0);
	// Reference point for every percentage computed in updateProgress().
	startTime = System.currentTimeMillis();
	// Read once, so changes to the bean after starting() have no effect on the bar.
	expectedInstallTime = ((StandardProgressRenderer)getProgressRenderer()).getInstallTime();
	// Refresh the progress every 5 seconds, even when no progress is reported.
    timer = new Timer(5000, new ActionListener(){
		public void actionPerformed(ActionEvent e){
		  // The tick sends the same caption the bean supplies. Its only visible effect is
		  // recomputing the percentage from elapsed time.
		  GenericProgress progress = new GenericProgress();
		  progress.setStatusDescription(resolveString(((StandardProgressRenderer)getProgressRenderer()).getResourceBundleValue()));
		  // No detail, so the file detail label keeps its text.
		  progress.setStatusDetail(null);
		  // Runs on the Swing event thread, as all javax.swing.Timer callbacks do.
		  updateProgress(progress);
		}// end actionPerformed()
	  });
    timer.start();
  }// end starting() 
  
  /**
   * <p>Update the progress portal.</p>
   *
   * @param progress An instance of Progress that may provide any number of details,
   * including percentComplete(), statusDescription(), and the following too:<br>
   * statusDetail()<br>
   * throwable()<br>
   * exception()<br>
   */
  @Override
  public void updateProgress(Progress progress){
    // Only label changes set this flag. The bar value is updated on every call regardless.
    boolean changed = false;

    // check for change in progress caption display
    String description = progress.getStatusDescription();
    
	// Update the caption if it is not the same current caption.
    if (description != null){
      if (!description.equals(caption.getText())){
        // An empty description still counts as a change, but the previous caption text remains.
        if (description.length() > 0){
          Font captionFont = caption.getFont();
          // The bold font is kept for all later captions.
          Font boldFont = new Font(captionFont.getName(), Font.BOLD, captionFont.getSize());
          caption.setFont(boldFont);
          caption.setText(description);
        }// end if
        changed = true;
      }// end if
    }// end if

    // check for change in detail display
    String detailDescription;
    if (((StandardProgressRenderer)getProgressRenderer()).getWrapDetail()){
      // Update without "spacing out" the filenames, so that they display across multiple lines.
      detailDescription = progress.getStatusDetail();
    }// end if
    else{
    
      // Shorten the file name to fit the detail label.
      detailDescription = (progress.getStatusDetail() == null) ? null : ComponentUtils.spliceFileName(progress.getStatusDetail(), detail);
    
    }// end else
    
	// Update the detail label if it changed.
    if (detailDescription != null && !detailDescription.equals(detail.getText())){
      if (detailDescription.length() > 0){
        detail.setText(detailDescription);
      }// end if
      else{
        // A blank detail is shown as a single space, matching the label's initial text.
        detail.setText(" ");
      }// end else
      changed = true;
    }// end if

    // Update percent complete value.
    currentTime = System.currentTimeMillis();
    elapsedTime = currentTime - startTime;
    // Elapsed milliseconds divided by (seconds * 10) gives whole percent. For example, 45,000 ms
    // against 300 seconds gives 45000 / 3000 = 15.
    int percentComplete = (int) (elapsedTime / (expectedInstallTime * 10));
    getProgressBar().setValue((percentComplete < 100)?percentComplete:99); /*put off 100 percent until endProgress()*/
    
    // update progress portal if something changed.
    if (changed){
      validate();
      repaint();
    }// end if
  }// end updateProgress()

  /**
   * <p>Return the GUI implementation of this progress so that it can be added to a panel.</p>
   *
   * @return The swing JComponent which renders the install progress.
   */
  public JComponent getComponent(){
    // The panel itself is the rendered component.
    return this;
  }// end getComponent() 

	/**
	 * <p>Return the progress bar, creating it on first use.</p>
	 * 
	 * @return The progress bar for the ProgressRenderer (in the panel).
	 */
	private JProgressBar getProgressBar(){
		// Created on first use, so the bar exists even if accessed before initialize().
		if (progressBar == null){
			progressBar = new JProgressBar();
		}// end if
		return progressBar;	
	}// end getProgressBar()

  	/**
  	 * <p>Flag to indicate if the progress bar is hidden or not. <p>
  	 */
	private boolean isProgressHidden = false;	

  /**
   * <p>Close the progress portal. This method is called by the wizard under normal
   * conditions, but allows for any optional cleanup to occur after
   * uninstallation occurs and the UI is no longer needed.</p>
   */
  @Override
  public void endProgress(){
	 // The timer is stopped after super.endProgress(). It only exists once starting() has run.
	 super.endProgress();
	 timer.stop();
	 getProgressBar().setValue(100);
  }// end endProgress() 

	/* (non-Javadoc)
	 * @see com.installshield.util.beans.BeanBuilder#build(com.installshield.wizard.WizardBuilderSupport)
	 */
	@Override
	public void build( WizardBuilderSupport support ) {
   
    // Register the anonymous timer listener class.
    try{
    	
		// This name must match the anonymous ActionListener created in starting(). Adding or
		// reordering anonymous classes in this file changes which one is $1.
		support.putClass( "com.ibm.jsdt.ismp.wizard.renderers.StandardProgressRendererSwingImpl$1" );
		
	}catch( Exception e ) {
		support.logEvent(this, "err", e);
	}//end try-catch
	
}//end build()

}// end class
