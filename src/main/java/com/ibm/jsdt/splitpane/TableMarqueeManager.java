package com.ibm.jsdt.splitpane;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.JSDTFocusManager;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.util.EventObject;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 *
 * The TableMarqueeManager class provides a standard set of methods for saving and restoring the 
 * marquee coordinates of a specified JTable after focus events. 
 * 
 *
 */
public class TableMarqueeManager  {

   private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";  //$NON-NLS-1$

   private JTable statusTable;
   private JPanel tabPanel;
   /**
    * x holds the row and y the column, not screen coordinates. The value is null until the first
    * save.
    */
   private Point marqueeCell;

   /**
    * TableMarqueeManager constructor
    */
   public TableMarqueeManager(JPanel panel, JTable table) {
      tabPanel    = panel;
      statusTable = table;
   }

   /**
    * @return the status table associated with this class
    */
   private JTable getTable() {
      return statusTable;
   }

   /**
    * @return the main panel associated with this class
    */
   private JPanel getPanel() {
      return tabPanel;
   }

   /**
    * Save the marquee cell of specified JTable.  If the marquee cell does 
    * not exist (i.e., is null), then create and save a new value; otherwise, 
    * update the row/column of the marquee cell.
    */
  protected void saveMarqueeCell() {

      try {
         // Both values are -1 when nothing is selected. JTable rejects -1 on restore, and the
         // empty catch there absorbs the resulting exception.
         int row = getTable().getSelectedRow();
         int col = getTable().getSelectedColumn();
        if ( marqueeCell == null )  {
            marqueeCell = new Point(row, col);  // create and save a new point
        } else  {
           marqueeCell.setLocation( row, col ); // update the existing point
        }
     }
     catch (Exception ex) {
         JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
     }
   }

   /**
    * Return the marquee cell
    */
   protected Point getMarqueeCell() {
      return marqueeCell;
   }

   /**
    * Restore the marquee cell of specified JTable to the last position saved.
    */
   public void restoreMarqueeCell() {

      // Reset so focus can be set without having to click on tab panel.
      JSDTFocusManager.resetFocus();

      // Before any save this is null. The resulting NullPointerException is swallowed, so restore
      // does nothing. It also does nothing unless the table has focus.
      Point cell = getMarqueeCell();

      // Re-select the marquee cell
      try {
         if (getTable().hasFocus() == true)  {
            getTable().setRowSelectionInterval((int)cell.getX(), (int)cell.getX());
            getTable().setColumnSelectionInterval((int)cell.getY(), (int)cell.getY());
            getPanel().repaint();
         }
      }
      catch (Exception e) {
      }
   }

   /**
    * Keep track of the current focus.
    * @param event - The event that triggered this method invocation.
    */
   public void setFocusComponent(EventObject event) {
      try {
         // The event must be a ComponentEvent. Any other EventObject throws ClassCastException,
         // which is logged, and the focus component is not recorded.
         Component c = ((ComponentEvent)event).getComponent();

         // Save the focus component if necessary
         if (c instanceof JTable) {
            // The table's selection is saved before focus is recorded on the new component.
            saveMarqueeCell();
         }

         JSDTFocusManager.setFocusComponent(c);
      }
      catch (Exception ex) {
         JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
      }
   }
}
