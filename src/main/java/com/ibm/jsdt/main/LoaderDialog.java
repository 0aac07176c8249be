package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.WindowFocuser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * The Loader Dialog
 */

public class LoaderDialog extends JDialog implements Runnable {
  
  private static final String copyright = "(C) Copyright Example Software Corp. 1999, 2004. ";
  
  /**
   * Instance of the MainManager
   */
  private MainManager mgr;
  
  /**
   * Progress Bar
   */
  private JProgressBar progressBar;
    
  /**
   * Number of tasks for the progress bar to loop thru
   */
  private int NUMBER_OF_TASKS = 4;
  
  /**
   * Value of the progress bar
   */
  private int progressValue = 0;
  
  /**
   * Main frame of the application
   */
  private JFrame frame = null;
  
  /**
   * Constructor
   */
  public LoaderDialog(MainManager _mgr, JFrame myFrame) {
    // Non-modal, so the caller keeps loading while the dialog shows.
    super(myFrame, _mgr.getResourceString("Loading"), false); 
    mgr = _mgr;
    frame = myFrame;
    
    // The Main Panel will hold the progress bar and the labels
    JLabel label = new JLabel(mgr.getResourceString("Load"), JLabel.CENTER);
    
    // Range is 0 to NUMBER_OF_TASKS. Four increments fill it, and further increments stay at the
    // maximum.
    progressBar = new JProgressBar(0, NUMBER_OF_TASKS);
    label.setLabelFor(progressBar);
    progressBar.setValue(0);
    AccessibleRelationSet progressBarArSet = progressBar.getAccessibleContext().getAccessibleRelationSet();
    // Links the label to the bar for assistive technologies.
    AccessibleRelation progressBarAr = new AccessibleRelation(AccessibleRelation.LABELED_BY, label);
    progressBarArSet.add(progressBarAr);
    progressBar.setStringPainted(false);
    
    JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 25, 10));
    flowPanel.add(progressBar);
    
    JPanel pane = new JPanel(new BorderLayout(0,0));
    pane.add(label, BorderLayout.CENTER);
    pane.add(flowPanel, BorderLayout.SOUTH);
    
    getContentPane().add(pane, BorderLayout.CENTER);
    
    // Set the cursor to wait for the panel and the frame
    Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);    
    setCursor(waitCursor);
    pane.setCursor(waitCursor);
    // Restored in destroyLoaderDialog through mgr.getFrame().
    frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));  
    
    getAccessibleContext().setAccessibleName(getTitle());
    
    WindowFocuser.addFocuser(this);
  }
  
  /**
   * Running thread
   */
  public void run() {
    // Lets the dialog be shown from another thread. Failures are logged, not thrown.
    try {
      setVisible();  
    }
    catch(Exception e) {
    	JSDTMessageLogger.logMessage("", e);
    }
  }
  
  /**
   * Set the LoaderDialog visible
   */
  public void setVisible() {
    
    // Size is set before bounds are read, so centering uses the final size. A 800x600 frame at 0,0
    // places the dialog at 250,260.
    setSize (300,80);      
    Rectangle bounds = frame.getBounds();
    Rectangle abounds = getBounds();
    setLocation(bounds.x + (bounds.width - abounds.width)/2, bounds.y + (bounds.height - abounds.height)/2); 
    setVisible(true); 
  }
  
  /**
   * Set the progress bar value to max 
   */
  public void setComplete() {
    // Filled to the maximum, then disposed at once.
    progressBar.setValue(progressBar.getMaximum());
    destroyLoaderDialog();
  }
  
  /**
   * Destroy the LoaderDialog
   */
  public void destroyLoaderDialog() {
    dispose();
    mgr.getFrame().setCursor(Cursor.getDefaultCursor());
  }
  
  /**
   * Increment the progress bar
   */
  public void incrementProgressBar() {
    progressValue++;
    progressBar.setValue(progressValue);    
  }
}
