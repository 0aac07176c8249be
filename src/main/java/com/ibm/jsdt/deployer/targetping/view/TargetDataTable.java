/*
 * Shows one row per target model held by the controller, with a status icon, the target name and a
 * summary message in three fixed columns. The table model keeps no rows of its own: every row
 * count or cell lookup rebuilds the full row list from the controller, so a repaint is enough to
 * show current data. Pressing a column header asks the controller to sort its models by that
 * column and then repaints. Column widths live in one static array that seeds the preferred widths
 * and is overwritten after each layout, so every instance shares it.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.targetping.controller.TestConnectionsController;
import com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class is a JTable to display the target model list information.
 * <p>
 */
public class TargetDataTable extends JTable
{

   private static final String copyright = "(C) Copyright Acme Software 2004, 2006."; //$NON-NLS-1$

   private final static int TARGET_COLUMN = 1;
   
   private final static int DETAILS_COLUMN = 2;
   

   private final static String[] COLUMN_HEADER_KEYS = new String[] { "", //$NON-NLS-1$
         "Target Computer", //$NON-NLS-1$
         "Details header"  //$NON-NLS-1$
   };

   private static String[] columnNames = new String[COLUMN_HEADER_KEYS.length];

   private final static int[] columnWidth = new int[] { TargetCellRenderer.COMPUTER_READY_WIDTH,
         TargetCellRenderer.COMPUTER_NAME_WIDTH,
         TargetCellRenderer.DETAILS_WIDTH
   };

   private TestConnectionsController controller;
   private int lastColumnSelected = -1;
   private DetailsCellRenderer detailsRenderer;
   private ArrayList rowHeights;

   /**
    * Header labels are resolved once when the class loads, one per key in COLUMN_HEADER_KEYS, the
    * empty first key included.
    */
   static
   {
      for ( int i = 0; i < COLUMN_HEADER_KEYS.length; i++ )
      {
         columnNames[i] = ResourceStringManager.getResourceString( COLUMN_HEADER_KEYS[i], ResourceStringManager
               .mainManagerNLS() );
      }
   }

   /**
    * Display a table from the target model list
    * 
    */
   public TargetDataTable( TestConnectionsController _controller )
   {
      super();
      
      setController( _controller );
      setProperties();
      setHeader();
   }

   /**
    * Leaves the controller unset and installs none of the custom model, renderers or header
    * handling; any call that reaches the controller, such as building rows, needs the other
    * constructor.
    */
   public TargetDataTable()
   {
      // Do-nothing default constructor.
   }

   private void setProperties()
   {
      LookAndFeelUtils.initializeBackgroundColor( this );
      getAccessibleContext().setAccessibleName( getResourceString( "acc16" ) ); //$NON-NLS-1$
      setModel( getDataModel() );
      setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );
      setShowHorizontalLines( true );
      setShowVerticalLines( true );
      setColumnSelectionAllowed( false );
      setCellSelectionEnabled( false );
      setRowSelectionAllowed( false );
      // Switched off only after setModel has built the three columns; done earlier, the getColumn
      // calls below would find no columns. While off, later model changes keep the columns with
      // the widths and renderers set here.
      setAutoCreateColumnsFromModel( false );
      setRowHeight( 20 );
      setSelectionMode( ListSelectionModel.SINGLE_SELECTION ); // we do not support single or multiple row/cell selection at
                                                               // this time

      getTableHeader().setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );

      // Relies on columnWidth, COLUMN_HEADER_KEYS and the row arrays all having three entries in
      // the same order.
      for ( int i = 0; i < getColumnNames().length; i++ )
      {
         getColumnModel().getColumn( i ).setPreferredWidth( getColumnWidth( i ) );
      }
      // Column 0 keeps the JTable default renderer for ImageIcon, picked through getColumnClass.
      getColumnModel().getColumn( DETAILS_COLUMN ).setCellRenderer( getDetailsRenderer() );
      DefaultTableCellRenderer centeredRenderer = new DefaultTableCellRenderer();
      centeredRenderer.setHorizontalAlignment(SwingConstants.CENTER);
      getColumnModel().getColumn( TARGET_COLUMN ).setCellRenderer(centeredRenderer);     
      
      TableCellRenderer headerRenderer = new ColumnHeaderRenderer();
      for ( int i = 0; i < columnNames.length; i++ )
      {
         getColumnModel().getColumn( i ).setHeaderRenderer( headerRenderer );
      }

   }

   /**
    * Sets up the table header and sorts the rows when a column header is clicked.
    */
   private void setHeader()
   {
      getTableHeader().setFont( LookAndFeelUtils.WIZARD_MEDIUM_FONT );
      getTableHeader().setBackground( LookAndFeelUtils.COLOR_TABLE_HEADER );

      getTableHeader().setReorderingAllowed( false ); // no reordering of the columns

      getTableHeader().addMouseListener( new MouseAdapter()
      {
         public void mousePressed( MouseEvent e )
         {
            TableColumnModel columnModel = getColumnModel();
            // getColumnIndexAtX returns -1 for a press right of the last column, and
            // convertColumnIndexToModel passes a negative index through unchanged, so -1 then
            // reaches the controller.
            int viewColumn = columnModel.getColumnIndexAtX( e.getX() );
            int column = convertColumnIndexToModel( viewColumn );

            if ( isColumnSortingAllowed() )
            {
               // The second argument is true when the same column was pressed twice in a row:
               // pressing column 1 after column 1 passes true, after column 2 passes false.
               // lastColumnSelected starts at -1, so the first press on any real column passes
               // false.
               getController().sortTargetModelsByColumn( column, column == lastColumnSelected );
               lastColumnSelected = column;
               refresh();
            }
         }
      } );

   }

   private TableModel getDataModel()
   {
      return new AbstractTableModel()
      {
         public int getColumnCount()
         {
            return getColumnNames().length;
         }

         public int getRowCount()
         {
            return getData().size();
         }

         public Object getValueAt( int row, int col )
         {
            // Each call rebuilds the whole list through getData, so one lookup costs a pass over
            // all target models; the row must be below the count getRowCount reports at that time.
            Object[] lineArray = (Object[])getData().get( row );
            return lineArray[col];
         }

         public String getColumnName( int column )
         {
            return getColumnNames()[column];
         }

         public Class getColumnClass( int col )
         {
            Class cClass = String.class;
            if ( col == 0 )
            {
               cClass = ImageIcon.class;
            } else if ( col == 1 )
            {
               cClass = String.class;
            } else if ( col == 2 )
            {
               // Declared as Object because the details column draws through the renderer
               // installed in setProperties rather than a class-based default.
               cClass = Object.class;
            }
            return cClass;

         }

         /**
          * Disallow user from editing any cells
          */
         public boolean isCellEditable( int row, int col )
         {
            return false;
         }

         public void setValueAt( Object aValue, int row, int column )
         {
            // nothing - method not used.
         }
      };
   }

   /**
    * Get data for the table. The structure is an ArrayList of Object Arrays. Each Object Array represents a row in the table.
    */
   private ArrayList getData()
   {
      ArrayList data = new ArrayList();
      Iterator it = getTargetModels().iterator();

      while ( it.hasNext() )
      {
         data.add( getTargetDataRow( (TestConnectionsTargetModel)it.next() ) );
      }
      return data;
   }

   /**
    * Get the data for the selected targetModel to display in the table.
    */
   private Object[] getTargetDataRow( TestConnectionsTargetModel tm )
   {
      // Index order must match the header keys: 0 icon, 1 name, 2 summary message.
      Object[] rowDataArray = new Object[getColumnNames().length];
      rowDataArray[0] = tm.getSummaryIcon();
      rowDataArray[1] = tm.getTargetName();
      rowDataArray[2] = tm.getSummaryMessageString();
      return rowDataArray;
   }

   public void refresh()
   {
      // The repaint is queued on the event thread, so callers on other threads can use this;
      // painting then pulls fresh rows from the controller through the model.
      SwingUtilities.invokeLater( new Runnable()
      {
         public void run()
         {
            repaint();
         }
      } );
   }

   protected int getColumnWidth( int column )
   {
      return columnWidth[column];
   }

   protected String[] getColumnNames()
   {

      return columnNames;
   }

   /**
    * @return List of TestConnectionsTargetModels.
    */
   private Vector getTargetModels()
   {
      return getController().getTargetModels();
   }

   private void setController( TestConnectionsController _controller )
   {
      controller = _controller;
   }

   private TestConnectionsController getController()
   {
      return controller;
   }

   private boolean isColumnSortingAllowed()
   {
      return getController().isColumnSortingAllowed();
   }

   private String getResourceString( String key )
   {
      return getController().getResourceString( key );
   }

   private DetailsCellRenderer getDetailsRenderer()
   {
      // Created once and reused for every cell of the details column.
      if ( detailsRenderer == null )
      {
         detailsRenderer = new DetailsCellRenderer();
      }
      return detailsRenderer;
   }
   
   /**
    * Stores the current column widths after layout
    * so that when data is refreshed the columns will be rendered correctly.
    */
   public void doLayout()
   {
     super.doLayout();
     TableColumnModel columnModel = getColumnModel();
     for(int i = 0 ; i < columnWidth.length; i++)
     {
        // Stores each laid-out width minus one, e.g. a column laid out 81 wide is stored as 80;
        // because the array is static, the stored widths are seen by every table of this class
        // through getColumnWidth.
        columnWidth[i] = columnModel.getColumn(i).getWidth() - 1;
     }
   }
}
