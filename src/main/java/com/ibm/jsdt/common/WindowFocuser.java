package com.ibm.jsdt.common;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class is to be used to add a WindowListener to an existing window and will listen
 * for window activation events.  When a window is activated we check to see if a
 * frame has a visible, modal dialog showing and bring that dialog to the front.
 * 
 *  Note: The Adapter is used as a base class so that only the needed
 *  listener methods have to be implemented.
 */
public class WindowFocuser extends WindowAdapter {
  
  //Copyright
  private static final String copyright0 = "Licensed Materials - Property of IBM";
  private static final String copyright1 = "5724-J10";
  private static final String copyright2 = "(C) Copyright IBM Corporation 2003 All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  
  
  /**
   * This method is called when a window is activated.  
   * 
   * @param e A window event
   * @see java.awt.event.WindowAdapter#windowActivated(java.awt.event.WindowEvent)
   */
  public void windowActivated(WindowEvent e) {
    // This scans every frame in the application, not only the activated window's owner, and only
    // windows owned directly by frames.
    Frame[] frames = Frame.getFrames();
    Window child = null;
    
    for(int i = 0;i < frames.length; i++) {
      Window[] children = frames[i].getOwnedWindows();
      for(int j = 0;j < children.length; j++) {
        // If the window is visible and is modal then select it
        if(children[j].isVisible() && children[j] instanceof Dialog) {
          if( ( (Dialog)children[j]).isModal() ) {
            // When several visible modal dialogs exist, the last one found is the one brought to
            // the front.
            child = children[j];
          } //if
        } //if
      } //for      
    } //for
    
    //If a visible/modal window was found then bring it to the front.
    if(child != null) {
      child.toFront();
    }
  } //windowActivated

  /**
   * This static method adds a window listener to the specified window.
   * 
   * @param w The window to monitor.
   */
  public static void addFocuser(Window w) {
    // Each call adds another listener, so adding twice to the same window runs the check twice per
    // activation.
    WindowFocuser wf = new WindowFocuser();
    w.addWindowListener(wf);
  } //addFocuser
}
