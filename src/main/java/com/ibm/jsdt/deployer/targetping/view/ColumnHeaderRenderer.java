package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.deployer.LookAndFeelUtils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the column headers of the target table centered, in the wizard's font and
 * table header color.
 */
public class ColumnHeaderRenderer extends DefaultTableCellRenderer
{

   public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus,
         int row, int column )
   {
      setText( ( value == null ) ? "" : value.toString() ); //$NON-NLS-1$
      setHorizontalAlignment( SwingConstants.CENTER );
      setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) ); //$NON-NLS-1$
      setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );
      setBackground( LookAndFeelUtils.COLOR_TABLE_HEADER );
      return this;
   }
}
