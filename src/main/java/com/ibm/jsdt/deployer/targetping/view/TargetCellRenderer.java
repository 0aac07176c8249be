/*
 * Provides a base table cell renderer whose drawn component is a scroll pane wrapping a
 * non-editable multi-line label; subclasses supply getTableCellRendererComponent and set the
 * label's text per cell through setText. The font and colour accessors read and write the label
 * rather than the pane, so styling reaches the text itself. The label must exist before the pane
 * is built, because the pane wraps whatever getMultiLineLabel returns at that moment.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.deployer.LookAndFeelUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableCellRenderer;

public abstract class TargetCellRenderer implements TableCellRenderer
{
   private static final String copyright = "(C) Copyright Acme Software 2005.";

   static final int HEADER_WIDTH = 785;
   protected static final int COMPUTER_NAME_WIDTH = 80;
   protected static final int COMPUTER_READY_WIDTH = 25;
   /**
    * With the values above, the details column gets 785 - 80 - 25 = 680 pixels.
    */
   protected static final int DETAILS_WIDTH = HEADER_WIDTH - COMPUTER_NAME_WIDTH - COMPUTER_READY_WIDTH; // header width
                                                                                                         // - other columns

   private MultiLineLabel multiLineLabel;
   private JScrollPane renderer;

   public TargetCellRenderer( int preferredWidth )
   {
      this( preferredWidth, "" );
   }

   /**
    * Leaves label and pane unset; a subclass using this constructor has to call
    * createMultiLineLabel and then createScrollPane itself before any accessor or setter is used.
    */
   public TargetCellRenderer()
   {
      super();
   }

   public TargetCellRenderer( int preferredWidth, String text )
   {
      super();
      createMultiLineLabel( preferredWidth, text );
      createScrollPane();
   }

   protected void createMultiLineLabel( int preferredWidth, String text )
   {
      multiLineLabel = new MultiLineLabel( text );
      multiLineLabel.setEditable( false );
      multiLineLabel.setPreferredWidth( preferredWidth );
      multiLineLabel.setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );
   }

   protected MultiLineLabel getMultiLineLabel()
   {
      return multiLineLabel;
   }

   /**
    * Both scroll bars are turned off, so the pane only clips the label to the cell bounds and text
    * beyond the cell's size cannot be reached by scrolling.
    */
   protected void createScrollPane()
   {
      renderer = new JScrollPane( getMultiLineLabel() );
      renderer.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
      renderer.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );
   }

   protected JScrollPane getScrollPane()
   {
      return renderer;
   }

   protected void setText( String text )
   {
      getMultiLineLabel().setText( text );
   }

   public Font getFont()
   {
      return getMultiLineLabel().getFont();
   }

   public void setFont( Font font )
   {
      getMultiLineLabel().setFont( font );
   }

   public Color getForeground()
   {
      return getMultiLineLabel().getForeground();
   }

   public void setForeground( Color c )
   {
      getMultiLineLabel().setForeground( c );
   }

   public Color getBackground()
   {
      return getMultiLineLabel().getBackground();
   }

   public void setBackground( Color c )
   {
      getMultiLineLabel().setBackground( c );
   }

   public abstract Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
         int column );

}
