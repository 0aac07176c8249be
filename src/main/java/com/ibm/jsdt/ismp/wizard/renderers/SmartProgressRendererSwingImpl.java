package com.ibm.jsdt.ismp.wizard.renderers;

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
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * <p>Swing related implementation of the SmartProgressRenderer. The progress bar is advanced
 * by a timer based on the estimated installation time.</p>
 */
public class SmartProgressRendererSwingImpl extends SwingProgressRendererImpl {

	private static final String copyright0="Licensed Materials - Property of IBM";
	private static final String copyright1="5724-J10 ";
	private static final String copyright2="(C) Copyright IBM Corp. 2007 All Rights Reserved.";
	private static final String copyright3="US Government Users Restricted Rights - "
	                                     +"Use, duplication or disclosure restricted "
	                                     +"by GSA ADP Schedule Contract with IBM Corp.";

  private JFlowLabel caption;

  private JFlowLabel detail;

  /**
   * The progress bar used to visually reflect the installation progress.
   */
  private JProgressBar progressBar = new JProgressBar();
  
  /**
   * Time when progress renderer was started in milliseconds.
   */
  private long startTime = 0;

  /**
   * Time following which installation is expected to be finished in milliseconds.
   */
  private long estimatedInstallTimeInMilliseconds = 0;
  
  /**
   * Timer for updating progress bar.
   */
  private Timer timer;

  /**
   * Used to display the colours <br>
   * The initial display is null, but then we reference this once the details have been checked and we know what colour displays we require
   */
  SmartProgressRenderer smartProgressRenderer;

  /**
   * This progress renderer has two horizontal text labels for short messages and
   * a progress bar.
   */
  @Override
  public void initialize(){
	  
	  	// The bean must be a SmartProgressRenderer, or this cast throws. The reference is kept for
	  	// the later checks in updateProgressDescriptionAndDetails().
	  	smartProgressRenderer = (SmartProgressRenderer)getProgressRenderer();
	  
	    // With an estimate of zero or less, nothing is added and caption and detail stay null.
	    // updateProgressDescriptionAndDetails() tests the same condition before touching them.
	    if( this.smartProgressRenderer.getEstimatedInstallTimeInSeconds() > 0 ){
	    	// Add components to panel in a column layout.
	    	setLayout(new ColumnLayout());

		    // need some whitespace around panel
		    setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

		    // add label for describing progress status
		    caption = new JFlowLabel(resolveString(
		      ((SmartProgressRenderer)getProgressRenderer()).getStatusDescription()));
		    // The caption starts in the label's default font. It switches to bold once the first
		    // non-empty description arrives.
		    add(caption, ColumnConstraints.createHorizontalFill());
		    add(Spacing.createVerticalSpacing(30));
	
		    // add label for describing detail of progress
		    detail = new JFlowLabel(" ");
		    add(detail, ColumnConstraints.createHorizontalFill());
		    add(Spacing.createVerticalSpacing(4));
	
			// add the progress bar and intialize the settings of its properties	      		  
		    add(progressBar, ColumnConstraints.createHorizontalFill());
		    progressBar.setMinimum(0);
		    // A range of 0 to 100 makes the bar value read directly as a percentage.
		    progressBar.setMaximum(100);
		    progressBar.setStringPainted(true);
		    
		    // Do we override the systemic Swing colours?
		    if (((SmartProgressRenderer)getProgressRenderer()).getOverrideSwingColors()){
		      // Set the repaint colours from the details in the associated ProgressRenderer. Default should be display system colors.
		      progressBar.setForeground(PropertyUtils.createColor(smartProgressRenderer.getProgressForeground(), progressBar.getForeground()));
		      progressBar.setBackground(PropertyUtils.createColor(smartProgressRenderer.getProgressBackground(), progressBar.getBackground()));
		    }// end if
		        
		  // add a spring that will fill up the remaining space to squash the progress indicator to the top of the panel:
		  add(new JPanel(), ColumnConstraints.createVerticalFill());
	    }// end if
  }// end initialize() 

  /**
   * <p>Initialize the progress to zero and start progression.</p>
   */
  @Override
  public void starting(){
	progressBar.setValue(0);
	startTime = System.currentTimeMillis();
	// The estimate is truncated to int here. It serves both as the first timer delay and as the
	// multiplier inside getDelay().
	final int estimatedSeconds = (int)((SmartProgressRenderer)getProgressRenderer()).getEstimatedInstallTimeInSeconds();
	estimatedInstallTimeInMilliseconds = estimatedSeconds * 1000;
	// The initial delay applies until the first tick. After that each tick sets the delay for the
	// next one.
	timer = new Timer(estimatedSeconds, new ActionListener(){
		// Starts at 1 and is post-incremented, so the first tick computes the delay with an
		// iteration of 1.
		int iteration = 1;
		final int divisor = 64;
		final int estimatedInstallTimeInSeconds = estimatedSeconds;
		public void actionPerformed(ActionEvent e){
			// The delay is (1 + n*n/64) * estimate, using integer division. With an estimate of
			// 10, ticks 1 to 7 give 10, tick 8 gives 20 and tick 16 gives 50, so the bar advances
			// ever more slowly.
			timer.setDelay(getDelay(iteration++, divisor, estimatedInstallTimeInSeconds));
			// One percent per tick. The bar's model keeps the value within 0..100, so extra ticks
			// leave it at 100.
			incrementPercentComplete();
		}// end actionPerformed()
		public int getDelay(int iterationCount, int divisorValue, int estimatedSecondsValue){
			int delay = 
				(1 + (iterationCount*iterationCount)/divisorValue) * // increase delay quadratically
				estimatedSecondsValue;
			return delay;
		}// end getDelay()
	});
    timer.start();
  }// end starting() 
  
	/**
	 * <p>Increment % complete by 1, e.g. upon expiry of the timer which is set up proportional to the expected installation time.</p>
	 */
  public void incrementPercentComplete(){
    // Get current percent complete.
    progressBar.setValue(progressBar.getValue()+1);
  }// end incrementPercentComplete()
  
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
	if (updateProgressDescriptionAndDetails(progress)){
      validate();
      repaint();
	}// end if
  }// end updateProgress()

  private void updatePercentComplete(){
	  // Elapsed time since starting() is measured against the millisecond estimate.
	  int percentComplete = (int)estimatePercentComplete(startTime, System.currentTimeMillis(), estimatedInstallTimeInMilliseconds);
	  
	  // Never update the progress bar so that 100% is reached, unless endProgress() is called.
	  progressBar.setValue((percentComplete < 100)?percentComplete:99);
  }// end updatePercentComplete()

  /**
   * <p>Estimate the percent complete of installation based on the elapsed time since installation started and
   * the estimated time to finish the installation.</p>
   * 
   * @param startTime the time in milliseconds when installation started.
   * @param currentTime the time in millisecond right now.
   * @param estimatedInstallTime in milliseconds. 
   * @return estimated percent complete.
   */
  protected static long estimatePercentComplete(long startTime, long currentTime, long estimatedInstallTime){
    // Computes 100 * (1 - e^(-t/T)), truncated. At t = T this gives 63, at 2T 86 and at 3T 95. It
    // approaches 100 without reaching it, and with t = 0 it gives 0.
    long percentComplete = (long)(100.0 * (1.0 - Math.exp(-1.0 * (((double)(currentTime - startTime))/estimatedInstallTime))));
    
    return percentComplete;
  }// end estimatePercentComplete()
  
  /**
   * <p>Update for status description and detail.</P>
   * <p>Return true if anything in the progress portal changed.</p>
   */
  private boolean updateProgressDescriptionAndDetails(Progress progress){
    boolean changed = false;
    // Null progress, or a renderer built with no components, reports no change and touches
    // nothing.
    if ((progress != null)&&(smartProgressRenderer.getEstimatedInstallTimeInSeconds() > 0)){
      // check for change in description
      String description = progress.getStatusDescription();
      if (description != null){
        if (!description.equals(caption.getText())){
          // An empty description still counts as a change, but the previous caption text stays in
          // place.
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
      if (((SmartProgressRenderer)getProgressRenderer()).getWrapDetail()){
        // Update without "spacing out" the filenames, so that they display across multiple lines.
        detailDescription = progress.getStatusDetail();
      }// end if
      else{
      
        // Shorten the file name to fit the detail label.
        detailDescription = ComponentUtils.spliceFileName(progress.getStatusDetail(), detail);
      
      }// end else
      // A blank detail is shown as a single space, matching the label's initial text.
      if (!detailDescription.equals(detail.getText())){
        if (detailDescription.length() > 0){
          detail.setText(detailDescription);
        }// end if
        else{
          detail.setText(" ");
        }// end else
        changed = true;
      }// end if
    }// end if

    return changed;
  }// end updateProgressDescriptionAndDetails()

  /**
   * <p>Close the progress portal. This method is called by the wizard under normal
   * conditions, but allows for any optional cleanup to occur after
   * uninstallation occurs and the UI is no longer needed.</p>
   */
  @Override
  public void endProgress(){
	 // Stopping the timer first means no later tick can move the bar after it is set to 100. The
	 // timer only exists once starting() has run.
	 timer.stop();
	 progressBar.setValue(100);
     super.endProgress();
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
			support.putClass( "com.ibm.jsdt.ismp.wizard.renderers.SmartProgressRendererSwingImpl$1" );
			
		}catch( Exception e ) {
			support.logEvent(this, "err", e);
		}//end try-catch
		
	}//end build()

}// end class
