package com.ibm.jsdt.deployer;

import com.ibm.jsdt.main.DesktopUtilities;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.MessageDialog;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.splitpane.TableMarqueeManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Panel to display a table of messages for a deployer app.
 * 
 */
public class StatusDetailsPane extends JPanel implements ActionListener,  ListSelectionListener {

    private static final String copyright                 = "(C) Copyright Example Vendor 2003, 2006. ";
    private SerializedGroup     group                     = null;
    private JTable              table                     = null;
    private TableModel          dataModel                 = null;
    private ListSelectionModel  lsm                       = null;
    /**
     * Rows built by getData, each an Object[6]. This list backs the current model.
     */
    private ArrayList           data                      = null;
    private String              names[]                   = null;
    /**
     * -1 while no row is selected.
     */
    private int                 selectedRow               = -1;
    private JButton             detailsButton             = null;
    private JButton             okButton                  = null;
    private JButton             removeMessagesButton      = null;
    private JScrollPane         spt                       = null;
    private JViewport           port                      = null;
    private MessageDialog       messageDetails            = null;
    private MessageObject       obj                       = null;
    private TableMarqueeManager marqueeManager            = null;
    private DeployerWizardDialog deployerWizardDialog           = null;
    private boolean             manualTaskSelected        = false;
    private boolean             anyMessages               = false;
    private int sortOrder[] = null;
    /**
     * Only ever 0 or 1. It selects the row order in getData and the arrow shown on the Time
     * header.
     */
    private int allMessagesSortOrder = 0;
    private JDialog             dialog = null;

    /**
     * Preferred widths in pixels, indexed by model column: icon, time, task, target, message.
     */
    private int columnWidth[] = new int[] {25, 120, 150, 80, 420};
    /**
     * Model index of the Time column, the only column that can be sorted.
     */
    private final int DATE_COLUMN = 1;
    /**
     * Value of allMessagesSortOrder that makes getData walk the messages from last to first.
     */
    private final int SORT_ASCENDING = 1;
    private final int NO_TASK_SELECTED = -1;
    
    /** Number of columns in table */
    private static final int NUMBER_OF_COLUMNS = 5;

    // Links to icons used in status summary table
    /** Up arrow (used for sorting) */
    private static final String UP_ARROW = "UpArrow.gif";

    /** Down arrow (used for sorting) */
    private static final String DOWN_ARROW = "DownArrow.gif";

    /** The up arrow ImageIcon */
    private static Icon         ICON_UP_ARROW     = MainManager.getMainManager().getImageIcon(UP_ARROW);

    /** The down arrow ImageIcon */
    private static Icon         ICON_DOWN_ARROW   = MainManager.getMainManager().getImageIcon(DOWN_ARROW);
    
    /** The down arrow button */
    private JButton         downButton = new JButton();
    
    /** The up arrow button */
    private JButton         upButton = new JButton();
    
    /** The button used for headers without a sort arrow */
    private JButton         noButton = new JButton();

    /**
     * Constructor: build the message table for the given group.
     */
    public StatusDetailsPane(SerializedGroup _group, DeployerWizardDialog _dmi) {
        deployerWizardDialog = _dmi;
        group = _group;
        names = new String[NUMBER_OF_COLUMNS];

        noButton.setMargin(new Insets(0, 0, 0, 0));
        noButton.setHorizontalTextPosition(SwingConstants.LEFT);
        
        // Create the down arrow button
        downButton.setMargin(new Insets(0, 0, 0, 0));
        downButton.setHorizontalTextPosition(SwingConstants.LEFT);
        // Sets the icon for the down arrow button
        downButton.setIcon(ICON_DOWN_ARROW );

        // Create the up arrow button
        upButton.setMargin(new Insets(0, 0, 0, 0));
        upButton.setHorizontalTextPosition(SwingConstants.LEFT);
        // Sets the icon for the up arrow button
        upButton.setIcon(ICON_UP_ARROW);

        // get the column names from the properties file
        getColumnNames();
        addTableHeaderListener();
        this.getTable().getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("acc16"));
        // The model must be set before setTableProperties, which addresses columns 0-4 by index.
        // Those columns exist only once the model has auto-created them.
        this.getTable().setModel(getDataModel());
        setTableProperties();
        this.setLayout(new BorderLayout(0, 5));
        this.add("Center", getScrollPane());
        this.add("South", getPanel());
        this.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        // Rebuilds the rows once more and sets the Clear button from the result.
        updateTable();
    }
    
    /**
     * Handles display in a JDialog.
     */
    public void displayInDialog() {
        // While the dialog is already showing, a second call only brings it to the front.
        if (!getDialog().isVisible()) {
            getDialog().setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            // The dialog is 150 pixels shorter than the full wizard size, at the same width.
            getDialog().setSize(LookAndFeelUtils.TOTAL_WIZARD_SIZE.width, LookAndFeelUtils.TOTAL_WIZARD_SIZE.height-150);
            
            // Scroll the table so the last message is shown
            getTable().scrollRectToVisible(getTable().getCellRect(getTable().getRowCount()-1,0,true));
            JScrollPane jsp = new JScrollPane();
            jsp.setViewportView(this);
            getDialog().setTitle(MainManager.getMainManager().getResourceString("Deployer Message Table Detailed Message"));
            getDialog().setContentPane(jsp);
            Point statusPanelLocation = LookAndFeelUtils.getCenterPoint(getDialog().getSize());
            // Moves the dialog 160 pixels right of and 5 pixels above the centred position.
            statusPanelLocation.x = statusPanelLocation.x + 160;
            statusPanelLocation.y = statusPanelLocation.y - 5;
            getDialog().setLocation(statusPanelLocation);
            getDialog().setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            getDeployerWizardDialog().getWizardComponentRegistry().registerPopupWindow(getDialog());
            // Modality must be set before setVisible, so that the call blocks until the dialog is
            // closed.
            getDialog().setModal(true);
            getDialog().setVisible(true);            
        } else {
            getDialog().requestFocus();
        }
    }

    /**
     * Get the column names from the properties file
     */
    private void getColumnNames() {
        names[0] = "";
        names[1] = MainManager.getMainManager().getResourceString("Time");
        names[2] =  MainManager.getMainManager().getResourceString("TaskName:AppName");
        names[3] =  MainManager.getMainManager().getResourceString("Target Computer");
        names[4] =  MainManager.getMainManager().getResourceString("Message");
    }
    
    /**
     * Set up table properties
     */
    private void setTableProperties() {
        getTable().getSelectionModel().addListSelectionListener( this );
        getTable().getTableHeader().setReorderingAllowed(true);
        getTable().setShowHorizontalLines(true);
        getTable().setShowVerticalLines(true);
        getTable().setColumnSelectionAllowed(false);

        TableCellRenderer headerRenderer = new DefaultTableCellRenderer() {
            
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                
                // The three header buttons are shared by every header cell and act as rubber
                // stamps, so text, border, font and background are reset on every call.
                JButton button = noButton;
                String colName = getTable().getColumnName(column);
                if(table != null) {
                    JTableHeader header = table.getTableHeader();
                    if(header != null) {
                        setForeground(header.getForeground());
                        setBackground(header.getBackground());
                        setFont(header.getFont());
                    }
                }

                // The sort arrow is chosen by matching header text rather than view index, so it
                // stays on the Time column after the user drags columns around.
                if ( colName.equals(names[DATE_COLUMN])){
                    if(allMessagesSortOrder == 0) {
                            button = downButton;
                    }
                    else {
                        button = upButton;
                    }
                }
                button.setText((value == null) ? "" : value.toString());
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                setHorizontalAlignment(SwingConstants.CENTER);
                button.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                button.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
                button.setBackground(LookAndFeelUtils.COLOR_TABLE_HEADER);
                return button;
            }
        };

        // Set our header renderer's
        getTable().getColumnModel().getColumn(0).setHeaderRenderer(headerRenderer);
        getTable().getColumnModel().getColumn(1).setHeaderRenderer(headerRenderer);
        getTable().getColumnModel().getColumn(2).setHeaderRenderer(headerRenderer);
        getTable().getColumnModel().getColumn(3).setHeaderRenderer(headerRenderer);
        getTable().getColumnModel().getColumn(4).setHeaderRenderer(headerRenderer);

        // Used to select full rows vs a single cell
        getTable().setCellSelectionEnabled( false );

        // Don't want to create columns from model
        getTable().setAutoCreateColumnsFromModel(false);

        // Set the row height
        getTable().setRowHeight(35);

        // Set selection mode
        getTable().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

        getTable().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        getTable().getTableHeader().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        getTable().getTableHeader().setBackground(LookAndFeelUtils.COLOR_TABLE_HEADER);

        // Resize the columns...
        for (int i=0; i<NUMBER_OF_COLUMNS; i++){
            getTable().getColumnModel().getColumn(i).setMinWidth(0);
            getTable().getColumnModel().getColumn(i).setMaxWidth(LookAndFeelUtils.WIZARD_PANEL_SIZE.width);
            getTable().getColumnModel().getColumn(i).setPreferredWidth(getColumnWidth(i));
        }

        // Handler for F3-F6 to resize or move the selected column,
        // and for SPACE/ENTER to show the message details
        getTable().addKeyListener(
            new KeyAdapter() {
                public void keyReleased(java.awt.event.KeyEvent evt) {
                    // A release of Alt alone does not move the marquee focus.
                    if ( evt.getKeyCode() != KeyEvent.VK_ALT ) {
                        getMarqueeManager().setFocusComponent( evt );
                    }

                    // SPACE acts on release and opens a dialog owned by the wizard. ENTER acts on
                    // press and opens one owned by this pane's dialog.
                    if ( (evt.getKeyCode() == KeyEvent.VK_SPACE) && detailsButton.isEnabled() )
                        messageDetails = new MessageDialog(getDeployerWizardDialog(),obj);
                }

                public void keyPressed(java.awt.event.KeyEvent evt) {

                    // User hit F3, increase the column size
                    if ( evt.getKeyCode() == KeyEvent.VK_F3 ) {
                        // The event source is the table, and the controller acts on its selected
                        // column.
                        getDeployerWizardDialog().getController().changeColumnSize( evt.getSource(), true );
                    }

                    // User hit F4, decrease the column size
                    if ( evt.getKeyCode() == KeyEvent.VK_F4 ) {
                        getDeployerWizardDialog().getController().changeColumnSize( evt.getSource(), false );
                    }

                    // User hit F5, move the column up
                    if ( evt.getKeyCode() == KeyEvent.VK_F5 ) {
                        getDeployerWizardDialog().getController().moveColumnLocation( evt.getSource(), true );
                    }

                    // User hit F6, move the column down
                    if ( evt.getKeyCode() == KeyEvent.VK_F6 ) {
                        getDeployerWizardDialog().getController().moveColumnLocation( evt.getSource(), false );
                    }
                    
                    if ( (evt.getKeyCode() == KeyEvent.VK_ENTER) && detailsButton.isEnabled() ) {
                        messageDetails = new MessageDialog(getDialog(),obj);
                    }
                }
            }
        );

        // Now add a listener to mouse released for the table so we can set the appropriate component for the marquee control
        getTable().addMouseListener( new MouseAdapter() {
            public void mouseReleased( MouseEvent evt ) {
                getMarqueeManager().setFocusComponent( evt );
                // A double-click only opens details when the selected row has a message, which is
                // when the details button is enabled.
                if (evt.getClickCount() == 2 && detailsButton.isEnabled())
                    messageDetails = new MessageDialog(getDeployerWizardDialog(),obj);
            }

            public void mousePressed( MouseEvent evt ) {
                // Focus is updated on both press and release so that a drag still ends on the
                // right cell.
                getMarqueeManager().setFocusComponent( evt );
            }
        });
    }
    /**
     * Returns a scroll pane that can be added to the panel
     *
     * @return  the parent container for the panel
     */
    private JScrollPane getScrollPane() {
        spt = new JScrollPane();
        spt.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("acc17"));

        DesktopUtilities.updateScrollBarSizes(spt);
        spt.setBorder( new LineBorder( Color.BLACK ) );
        port = spt.getViewport();
        port.setScrollMode(JViewport.BLIT_SCROLL_MODE);
        port.add(getTable());
        port.setBackground(LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND);
        return spt;
    }

    /**
     * Returns a new JPanel containing the details, ok and clear buttons.
     *
     * @return The new JPanel containing the buttons
     */
    private JPanel getPanel() {
        // The details button
        detailsButton = new JButton(MainManager.getMainManager().getResourceString("View Details"));
        detailsButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("View Details"));
        detailsButton.addActionListener(this);
        detailsButton.setEnabled(false);
        detailsButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
        detailsButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
        detailsButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        
          JPanel aPanel = new JPanel();
          aPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
          aPanel.add(detailsButton);
          aPanel.add(getOkButton());
          aPanel.add(getRemoveMessagesButton());
          aPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
          return aPanel;
    }

    /**
     * Return the Data model for the table
     *
     * @return  the TableModel
     */
    private TableModel getDataModel() {
        // The model is cached. Only updateTable clears it to force a rebuild.
        if (dataModel == null) {
            data = getData();
            dataModel = new AbstractTableModel() {

                /**
                 * Return the number of columns
                 *
                 * @return  the number of columns
                 */
                public int getColumnCount() {
                    return names.length;
                }

                /**
                 * Return the number of rows.
                 *
                 * @return  the number of rows
                 */
                public int getRowCount() {
                    return data.size();
                }

                /**
                 * Return an the value of a cell at row,col as an Object
                 *
                 * @return  the value of a particular row & col
                 */
                public Object getValueAt(int row, int col) {

                    Object[] lineArray = (Object[]) data.get(row);
                    return lineArray[col];
                }

                /**
                 * Return the column names.
                 *
                 * @return  the column names
                 */
                public String getColumnName(int column) {
                    return names[column];
                }

                /**
                 * Return the class of the values in a column, taken from the first row
                 *
                 * @param   c
                 */
                public Class getColumnClass(int c) {
                    // Requires at least one row and a non-null value in column c of row 0.
                    return getValueAt(0, c).getClass();
                }

                /**
                 * Check if a particular cell is editable
                 *
                 * @param   row
                 * @param   col
                 * @return  always false since there is no editing in the summary table
                 */
                public boolean isCellEditable(int row, int col) {
                    return false;
                }

                /**
                 * Set the value of a particular row and column.
                 *
                 * @param   aValue
                 * @param   row
                 * @param   column
                 */
                public void setValueAt( Object aValue, int row, int column) {

                    Object[] lineArray = (Object[]) data.get(row);
                    lineArray[column] = aValue;
                    data.set(row, aValue);
                }
            };

        }
        return dataModel;
    }

    /**
     * Get the table data
     *
     * @return  a list of table rows
     */
    private ArrayList getData() {

        ArrayList data = new ArrayList();
        this.anyMessages = false;
        
        // get some of the necessary objects out of the deployer manager
        DeployerModel dm = getDeployerManager().getDeployerModel();

        // loop through the deployer model message collection and load up the data model
        // if no task is selected
        if (getGroup() == null && !isManualTaskSelected()) {
            
            // With allMessagesSortOrder 0, messages are listed in model order. With SORT_ASCENDING
            // (1) they are listed from last to first.
            if (allMessagesSortOrder != SORT_ASCENDING) {
                for (int i=0; i< dm.getMessages().size(); i++) {
                    anyMessages = true;
                    MessageObject obj = (MessageObject) dm.getMessages().elementAt(i);
                    // Add a table row for each message
                    data.add(getMessageLine(obj));
                }
            }
            else {
                for (int i=dm.getMessages().size()-1; i>=0; i--) {
                    anyMessages = true;
                        MessageObject obj = (MessageObject) dm.getMessages().elementAt(i);
                        // Add a table row for each message
                        data.add(getMessageLine(obj));
                }
                
            }
        }
       
        return data;
    }

    /**
     * Returns the table row for a message; the last element is the message itself
     *
     * @param   obj
     * @return  the row values
     */
    private Object[] getMessageLine(MessageObject obj) {
        // Each row has one more element than there are columns: index 5 holds the MessageObject
        // itself. getColumnCount returns names.length (5), so it is never displayed.
        Object lineArray[] = new Object [names.length+1];
        lineArray[0] = obj.getIcon();
        lineArray[1] = obj.getDate();
        String line = getDeployableDescription(obj.getGroup());
        lineArray[2] = line;
        lineArray[3] = obj.getMachineName();
        lineArray[4] = obj.getMessage();
        lineArray[5] = obj;
        return lineArray;
    }
    
    /**
     * Return the description of the deployable owning the given group, or "" if none exists
     * 
     * @param group
     */
    private String getDeployableDescription(AbstractGroup group) {
        Vector deployables = MainManager.getMainManager().getDeployerManager().getDeployables();
        boolean found = false;
        String returner = "";
        // Stops at the first deployable whose group equals the argument. Returns "" when none
        // matches.
        for (int i=0; i<deployables.size() && !found; i++) {
            Deployable dep = (Deployable) deployables.elementAt(i);
            // Every deployable must have a non-null group here.
            if (dep.getGroup().equals(group)) {
                found = true;
                returner = dep.getDescription();
            }
        }  
        return returner;
    }

    /**
     * Return the name of the app corresponding to the input MessageObject, or "" if none exists 
     * 
     * @param obj
     */
    private String getAppName(MessageObject obj) {
        String returner = "";
        // Returns "" when the group has no product model for this app id.
        if (obj.getGroup().getProductModel(obj.getAppId()) != null)
            returner = obj.getGroup().getProductModel(obj.getAppId()).getDescription().getName();
        
        return returner;
    }

    /**
     * Update the data model for the main table
     *
     */
    public void updateTable() {
        // Dropping the cached model forces getDataModel to call getData again and build a new
        // model.
        dataModel = null;
        this.getTable().setModel(getDataModel());
        // Must come after setModel, because getData sets anyMessages while building the rows.
        this.getRemoveMessagesButton().setEnabled(this.anyMessages);
        getTable().doLayout();
        getTable().repaint();
        
        // Force the table to scroll so the last line is visible; done later on the
        // event-dispatch thread so the new model is in place.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Scroll the table so the last message is shown
                getTable().scrollRectToVisible(getTable().getCellRect(getTable().getRowCount()-1,0,true));
            }
        } );
    }

    // Handle button clicks
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();

        if (source == detailsButton) {
            if (obj == null)
                detailsButton.setEnabled(false);
            else {
                // we need separate the modality of the two dialogs - set this one to false
                this.getDialog().setModal(false);
                messageDetails = new MessageDialog(getDialog(),obj);
                // listen for the dialog to close and then reset the previous modality
                messageDetails.addWindowListener(new WindowAdapter() {
                    // windowClosed fires only once the details dialog has been disposed.
                    public void windowClosed(WindowEvent event) {
                        getDialog().setModal(true);
                    }
                });
            }
        }
        if (source == this.getOkButton()) {
            getDialog().dispose();
        }
        if (source == this.getRemoveMessagesButton()) {
            int selectedOption = JOptionPane.showConfirmDialog(getDialog(), MainManager.getMainManager().getResourceString("Clear messages"), MainManager.getMainManager().getResourceString("Clear"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // 0 is YES_OPTION. NO, and closing the confirm box (-1), leave the messages in place.
            if (selectedOption == 0)            
                clearMessages();
        }
        // restore the cursor focus if we are running with Jaws or Windows Eyes 
        getMarqueeManager().restoreMarqueeCell();
    }

    /**
     * valueChanged
     * Fires whenever a row in the table is selected or de-selected
     *
     * @param   evt
     */
    public void valueChanged( ListSelectionEvent evt ) {
        lsm = (ListSelectionModel)evt.getSource();
        if ( lsm.isSelectionEmpty() ) {
            selectedRow = -1;
            detailsButton.setEnabled(false);
        } else {

            // Selection is single-row, so the minimum index is the selected row.
            selectedRow = lsm.getMinSelectionIndex();

            // Enable the details button
            detailsButton.setEnabled(true);

            // Look up the message for the selected row
            Object[] array = (Object[]) getData().get(selectedRow);
            if (array != null)
                obj = (MessageObject) array[5];
            else
                obj = null;
            // Details can only be opened when the row carries a MessageObject.
            detailsButton.setEnabled(obj != null);

        }
    }

    /**
     * Defines an Inset (blank space) around the panel of the Frame. This overrides the inherited method in the Panel
     *
     * @return an Insets object containing the inset values.
     */
    public Insets getInsets() {
        // Fixed 5-pixel margin on every side.
        return ( new Insets(5,5,5,5) );
    }

    /**
     * Defines a dialogs default dimensions
     *
     * @return dimension
     */
    public Dimension getPreferredSize() {
        // Fixed at 700 x 400, whatever the number of rows.
        return (new Dimension(700,400));
    }

    /**
     * Return the TableMarqueeManager used to handle GUI focus
     *
     * @return  a JTableMarqueeManager
     */
    private TableMarqueeManager getMarqueeManager() {
        // The first call also replaces the table's accessible name, which the constructor had set
        // from "acc16".
        if ( marqueeManager == null ) {
            this.getTable().getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("Deployer Task Message Details"));
            marqueeManager = new TableMarqueeManager( this, getTable() );
        }
        return marqueeManager;
    }

    private SerializedGroup getGroup() {
        return group;
    }

    /**
     * If we change deployables, reset the group and repopulate 
     * @param sg
     */
    public void setGroup(SerializedGroup sg) {
        // A non-null group leaves the table empty, because getData fills rows only when no group
        // is set.
        this.group = sg;
        this.updateTable();
    }
    
    protected int getColumnWidth(int column) {
        return columnWidth[column];
    }

    public boolean isManualTaskSelected() {
        return manualTaskSelected;
    }

    /**
     * @param selected
     */
    public void setManualTaskSelected(boolean selected) {
        // Does not refresh the table. The change applies on the next updateTable.
        this.manualTaskSelected = selected;
    }

    private JTable getTable() {
        if (table == null) {
            table = new JTable();
            table.setForeground(LookAndFeelUtils.LABEL_COLOR1);
        }
        return table;
    }
    
    /**
     * get sort order array, one entry per deployable
     */
    private int[] getSortOrder() {
        if (sortOrder == null) {
            // Sized once from the deployable count at first use. Later changes to the deployable
            // list do not resize it.
            sortOrder = new int[getDeployerManager().getDeployables().size()];
        }
        return sortOrder;
    }
    
    /**
     * Convenience Method
     */
    private DeployerManager getDeployerManager() {
        return MainManager.getMainManager().getDeployerManager();
    }
    
    /**
     * Add a mouse listener to listen for mouse clicks on each column header.
     * 
     */
    private void addTableHeaderListener() {
        MouseAdapter tableHeaderListener = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                TableColumnModel columnModel = getTable().getColumnModel();
                // Outside any column this is -1, and convertColumnIndexToModel passes -1 through,
                // so such clicks never sort.
                int viewColumn = columnModel.getColumnIndexAtX(e.getX());
                int column = getTable().convertColumnIndexToModel(viewColumn);
                
                if (e.getClickCount() == 1 ) {
                    // Only the date column can be sorted
                    if ( column == DATE_COLUMN ) {                                    
                        // Toggles between 0 and 1, for example 0 -> 1 -> 0. The rebuild in
                        // updateTable applies the new order and the header arrow.
                        allMessagesSortOrder = (allMessagesSortOrder + 1) % 2;
                        updateTable();
                    } 
                }
            }
        };

        // Now put the listeners on
        JTableHeader th = getTable().getTableHeader();
        th.addMouseListener(tableHeaderListener);
    }

    private Vector getDeployables() {
        // clearMessages casts each element of this list to Deployable.
        return getDeployerManager().getTaskManager().getTasks();
    }
    
    public DeployerWizardDialog getDeployerWizardDialog() {
        return deployerWizardDialog;
    }
    
    /**
     * Ok button for this panel
     */
    private JButton getOkButton() {
        if ( okButton == null ) {
            okButton = new JButton(MainManager.getMainManager().getResourceString("Ok"));
            okButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("Ok"));
            okButton.addActionListener(this);
            okButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            okButton.setBackground( LookAndFeelUtils.DEFAULT_GRAY);
            okButton.setForeground( LookAndFeelUtils.LABEL_COLOR1 );
        }
        return okButton;
    }

    /**
     * Return the dialog that displays this panel, creating it if needed
     */
    public JDialog getDialog( ) {
        // Created once, owned by the wizard dialog, and reused after dispose. displayInDialog
        // resets its content and position each time it is shown.
        if (this.dialog == null)
            dialog = new JDialog(this.getDeployerWizardDialog());
        return dialog;
    }

    /**
     * Clear messages from the model and update 
     */
    private void clearMessages() {
        // Clears each group's message list, skipping null lists, then the model's global list,
        // then rebuilds the table.
        Vector deployables = getDeployables();
        Iterator it = deployables.iterator();
        while (it.hasNext()) {
            SerializedGroup group = ((Deployable)it.next()).getGroup();
            if (group.getMessages() != null)
                group.getMessages().clear();
        }
        // Empties the list behind the current model before updateTable replaces it.
        data.clear();
        getDeployerManager().getDeployerModel().getMessages().clear();
        updateTable();
    }

    private JButton getRemoveMessagesButton() {
        if ( removeMessagesButton == null ) {
            removeMessagesButton = new JButton(MainManager.getMainManager().getResourceString("Clear"));
            removeMessagesButton.getAccessibleContext().setAccessibleName(MainManager.getMainManager().getResourceString("Clear"));
            removeMessagesButton.addActionListener(this);
            removeMessagesButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
            removeMessagesButton.setBackground( LookAndFeelUtils.DEFAULT_GRAY);
            removeMessagesButton.setForeground( LookAndFeelUtils.LABEL_COLOR1 );
            // Only the initial state. updateTable sets it again after each rebuild.
            removeMessagesButton.setEnabled(anyMessages);
        }
        return removeMessagesButton;
    }    
}
