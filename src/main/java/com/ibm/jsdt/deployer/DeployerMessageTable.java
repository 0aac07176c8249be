package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.splitpane.AbstractGroup;
import com.ibm.jsdt.splitpane.AbstractMachine;
import com.ibm.jsdt.splitpane.MessageObject;
import com.ibm.jsdt.splitpane.TableMarqueeManager;
import com.ibm.jsdt.task.DeploymentStatusChangedEvent;
import com.ibm.jsdt.task.DeploymentStatusListener;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.TaskStatusChangedEvent;
import com.ibm.jsdt.task.TaskStatusListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Table showing the current status of a deploy, in a format including
 * an icon, time and message columns.  The message column will include details of the current task and eventually results associated with
 * the task.
 */
public class DeployerMessageTable extends JPanel implements TaskStatusListener {
    
    private static final String copyright="(C) Copyright Sample Vendor 2005, 2007. "; //$NON-NLS-1$
    
    /**
     * These indices must match the order of columnNames in the data model and of
     * defaultColumnWidths.
     */
    private final int TYPE_COLUMN = 0;
    private final int TIME_COLUMN = 1;
    private final int MESSAGE_COLUMN = 2;
    private final String KEY_STROKE_TAB = "TAB";
    private final String KEY_STROKE_SHIFT_TAB = "shift TAB";
    
    /**
     * These preferred widths total 575. sizeColumnsToFit scales them to the actual viewport width.
     */
    private final int[] defaultColumnWidths = {25, 150, 400};
    
    private JTable table;
    private JPanel buttonPanel;
    private ListSelectionModel lsm; 
    private JScrollPane scrollPane;
    private TableModel dataModel;
    
    private Vector deployables;
    private Deployable currentInProgressDeployable;

    private ImageIcon successIcon;
    private ImageIcon errorIcon;
    private ImageIcon inProgressIcon;
    private ImageIcon warningIcon;
    private StatusDetailsPane sdp;
    private DeployerWizardController deployerWizardController;
    private ArrayList detailsDialogList;
    private List tableRowObjects;
    private TableMarqueeManager marqueeManager;
    
    /** This flag indicates if focus is set to details button at the bottom of the table. */
    private boolean detailedButtonHasFocus = false;
    
    /** This flag indicates if mouse was pressed on the table. */
    private boolean mousePressedOnTable = false;
    
    /** This flag indicates if details button KeyEvent occurs. */
    private boolean detailedButtonKeyEvent = false;
    
    /** This flag indicates that mouse was pressed on first row second column. */
    private boolean clickOnFirstRowSecondCol = false;
    
    /** This flag indicates that mouse was pressed on last row last cell. */
    private boolean clickOnLastRowLastCell = false;
    
    /** This flag indicates that mouse was pressed on last row, second-to-last column. */
    private boolean clickOnLastPartOneCell = false;
    
    /** This flag indicates that mouse was pressed on first row first column. */
    private boolean clickOnFirstRowFirstCol = false;
    
   /**
    * Creates the table for the given deployables.<p>
    */
   public DeployerMessageTable(Vector deployables, DeployerWizardController controller) {
       super();
       deployerWizardController = controller;
       // Deployables must be set before createPanel, because building the table reads the row list
       // through the data model.
       setDeployables(deployables);
       createPanel();
   }

   /** 
    * Creates the DeployerMessageTable panel.<p>
    */
   private void createPanel() {
       setLayout(new BorderLayout());
       add(getLabelPanel(), BorderLayout.NORTH);
       add(getScrollPane(), BorderLayout.CENTER);
       add(getButtonPanel(), BorderLayout.SOUTH);
       
       // Deployment-level events only refresh an open details pane. The table itself refreshes on
       // task status events.
       getDeployerWizardController().addDeploymentStatusListener(new DeploymentStatusListener() {
           public void statusChanged(DeploymentStatusChangedEvent stce) {
               updateTable();
           }
       });
   }
    
   /**
    * <i>getLabelPanel</i><br>
    * <br><b>Description:</b><br>
    * 
    * This method creates and returns a JPanel that contains a label displaying the DeployerMessageTable message. 
    *  
    * @return JPanel that contains a label displaying the DeployerMessageTable message.
    */
   private JPanel getLabelPanel() {
       
       JPanel labelPanel = new JPanel(new BorderLayout());   
       JLabel label = new JLabel(getDeployerWizardController().getResourceString("Deployer Message Table Deployment Message")); //$NON-NLS-1$
       label.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
       label.setForeground(LookAndFeelUtils.LABEL_COLOR1);
       labelPanel.add(label, BorderLayout.WEST);
       return labelPanel;
   }
   
   /**
    * <i>getButtonPanel</i><br>
    * <br><b>Description:</b><br>
    * 
    * This method creates and returns a JPanel with its buttons.  One button opens a dialog
    * with detailed status information for the deploy.  Another button brings up the master
    * log file.  When enabled, a further button populates the message table with test messages.
    *  
    * @return JPanel containing one button to display detailed status information for a deploy and another to 
    * display the master log file.
    */
   private JPanel getButtonPanel() {
       
       if (buttonPanel == null) {
           buttonPanel = new JPanel();
           JButton detailButton = new JButton(getDeployerWizardController().getResourceString("Deployer Message Table Detailed Message")); //$NON-NLS-1$
           detailButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
           detailButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
           detailButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
           detailButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   resetStatusDetailsPane();
                   getStatusDetailsPane().displayInDialog();                   
               }
           });
           // Tracks the button's focus for the key event dispatcher below.
           detailButton.addFocusListener(new FocusListener() {
               public void focusGained(FocusEvent ev) {
                   setDetailButtonFocus(true);
               }
               public void focusLost(FocusEvent ev) {
                   setDetailButtonFocus(false);
               }
           });
           buttonPanel.add(detailButton);
           JButton masterButton = new JButton(getDeployerWizardController().getResourceString("Deployer Message Table Master Log")); //$NON-NLS-1$
           masterButton.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
           masterButton.setBackground(LookAndFeelUtils.DEFAULT_GRAY);
           masterButton.setForeground(LookAndFeelUtils.LABEL_COLOR1);
           masterButton.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                 new LogFileDisplayDialog(JSDTMessageLogger.getLogFilePath()+JSDTMessageLogger.getLogFileName(),getDeployerWizardController().getDialog());                                     
               }
           });
           buttonPanel.add(masterButton);
           
           // The test button appears only when the main manager's populate flag is set. For each
           // InstallTask, it adds display-type 4 messages to the group's first machine. Level 4
           // messages get the success icon and all others the error icon. The group must have at
           // least one machine.
           if (getDeployerWizardController().getMainManager().getPopulateMessageTable()){
               JButton messagesButton = new JButton(getDeployerWizardController().getResourceString("Populate Message Table Menu")); //$NON-NLS-1$
               buttonPanel.add(messagesButton);
               messagesButton.addActionListener(new ActionListener() {
                   public void actionPerformed(ActionEvent ae){                       
                    //Note:  This is for testing the multi-line wrapped message display in the message table.
                       getTable().getModel();
                       Vector deployables = getDeployables();
                       boolean notFound = true;
                       for(int i = 0; (i < deployables.size()) && (notFound == true); i++){
                           
                        //for this place add some user program messages first
                       if(deployables.elementAt(i) instanceof InstallTask) {
                        
                           InstallTask it = (InstallTask)deployables.elementAt(i);
                           AbstractGroup group = it.getGroup();
                           AbstractMachine machine = (AbstractMachine)group.getMachines().elementAt(0);
                           Vector v = MessageManager.createJMOsForOneDisplayType(MessageAbstraction.TABLE);
                           for(int j = 0; j < v.size(); j++){
                               MessageObject message = new MessageObject(group);
                               message.setDate(BeanUtils.getIsoTimeStamp());
                               message.setMessage(((JSDTMessage)v.elementAt(j)).getDisplayMessageString());      //set the text for the message table
                               message.setMachineName(machine.getHostName());
                               if(((JSDTMessage)v.elementAt(j)).getLevel() == MessageAbstraction.INFO)
                                   message.setSuccessIcon();
                               else
                                   message.setErrorIcon();
                               group.addMessage(message, machine);
                           }                               
                       }
                       }
                   }
               });
           }           
       }
       //Record whether a key event occurs while focus lies on the Detailed Message Button.
       KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {

           // This dispatcher sees every key event in the application before its target does. It
           // records whether the detail button held focus when the key arrived, so the table's
           // focusGained can tell that focus came back by keyboard from the button (Shift+TAB)
           // rather than by a click.
           public boolean dispatchKeyEvent(KeyEvent e) {
               if (getDetailedButtonHasFocus()) {
                   detailedButtonKeyEvent = true;
               }
               else {
                   detailedButtonKeyEvent = false;
               }
               boolean discardEvent = false;
               //
               // Returning false allows the event to be dispatched to the intended target or the next KeyEventDispatcher in the chain,
               // returning true indicates that the KeyboardFocusManager should take no further action regarding the event.
               //
               return discardEvent;
           }
       });
       return buttonPanel;
   }
   
   /**
    * <i>getScrollPane</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns a scroll pane for the DeployerMessageTable table portion of the panel.
    *  
    * @return JScrollPane that has the DeployerMessageTable table in it.
    */
   private JScrollPane getScrollPane() {
       if (scrollPane == null){
           initializeScrollPane();
       }
       return scrollPane;
   }

   /**
    * <i>initializeScrollPane</i><br>
    * <br><b>Description:</b>
    * 
    * This method creates the scroll pane for the DeployerMessageTable table portion of the panel.
    *  
    */
   private void initializeScrollPane() {
       scrollPane = new JScrollPane(getTable());
       scrollPane.setBorder(new LineBorder(Color.BLACK));
       scrollPane.setPreferredSize(new Dimension(200,200));
   }


   /**
    * Returns the marqueeManager.
    * @return TableMarqueeManager
    */
   private TableMarqueeManager getMarqueeManager() {
       if (marqueeManager == null) {
           // This is first called from the first key press. It replaces the accessible name that
           // getTable set.
           getTable().getAccessibleContext().setAccessibleName(getDeployerWizardController().getMainManager().getResourceString("Deployer Task Message Details")); //$NON-NLS-1$
           marqueeManager = new TableMarqueeManager(this, getTable());
       }
       return marqueeManager;
   }


   /**
    * <i>getTable</i><br>
    * <br><b>Description:</b>
    * 
    * This method creates and returns a JTable for the DeployerMessageTable panel.  The messages
    * table contains an icon column and the Time and Message columns.
    * 
    *  @return JTable the table for the DeployerMessageTable panel.
    */
   protected JTable getTable() {
       
       if (table == null) {
           table = new JTable();
           table.setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
           table.setForeground(LookAndFeelUtils.LABEL_COLOR1);
           table.getTableHeader().setFont(LookAndFeelUtils.WIZARD_MEDIUM_FONT);
           table.getTableHeader().setForeground(LookAndFeelUtils.LABEL_COLOR1);
           table.getTableHeader().setBackground(LookAndFeelUtils.COLOR_TABLE_HEADER);
           table.getTableHeader().setReorderingAllowed(true);
           table.setRowHeight(35);
           // Even with row selection off, the selection models still track the anchor row and
           // column that the focus and key handlers read.
           table.setRowSelectionAllowed(false);
           
           table.setModel(getDataModel());
           
           table.getAccessibleContext().setAccessibleName(getDeployerWizardController().getMainManager().getResourceString("acc16")); //$NON-NLS-1$
           refreshTable();   
           initializeColumnWidths();
           // FKeys and BKeys are the table's traversal key sets captured once, before any handler
           // changes them. Every handler starts from these originals and adds plain TAB or
           // Shift+TAB only at an edge cell. Because of this, the added keys never pile up, and
           // TAB leaves the table only from the first or last cell. Capturing them after a handler
           // has run would make an added key permanent.
           final Set FKeys = table.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);        
           final Set BKeys = table.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);             
           table.addFocusListener(new FocusListener() {

               public void focusGained(FocusEvent ev) {
                   table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeys);
                   table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeys);                   
                   // When focus arrives by keyboard from the detail button, the user is moving
                   // backwards, so the last cell is selected. Plain TAB is then made a forward
                   // traversal key so that the next TAB leaves the table again instead of wrapping
                   // to the first cell.
                   if (detailedButtonKeyEvent && !mousePressedOnTable) {
                       //Set last cell in TAB flow.
                       table.setRowSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);
                       table.setColumnSelectionInterval(table.getColumnCount()-1,table.getColumnCount()-1);     
                       Set FKeysNew = new HashSet(FKeys);
                       FKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_TAB));
                       table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeysNew);
                   }
                   else {
                       
                       // Set focus on first cell of table.
                       //
                       if (!mousePressedOnTable) {
                           //Set first cell in TAB flow.
                           table.setRowSelectionInterval(0,0);
                           table.setColumnSelectionInterval(0, 0);
                           Set BKeysNew = new HashSet(BKeys);
                           BKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_SHIFT_TAB));           
                           table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeysNew);
                       }
                       else {
                           //
                           // Do not change the selected cell of the table.
                           //
                           mousePressedOnTable = false;
                       }
                   }
                   // Both flags are cleared so that the next focus gain, for example after another
                   // window, is not mistaken for a Shift+TAB from the button.
                   detailedButtonKeyEvent = false;
                   setDetailButtonFocus(false);
               }

               // The click flags describe only the current stay in the table. Leaving the table
               // clears them so that a later key press is judged by the anchor cell alone.
               public void focusLost(FocusEvent ev) {
                   mousePressedOnTable = false;
                   clickOnFirstRowFirstCol = false;
                   clickOnFirstRowSecondCol = false;
                   clickOnLastRowLastCell = false;
                   clickOnLastPartOneCell = false;
               }
               
           });
           table.addKeyListener(new KeyAdapter() {
              @Override
            public void keyPressed(KeyEvent evt) {
                   getMarqueeManager().setFocusComponent(evt);
                   //Current anchor cell of the table.
                   int currentRow = table.getSelectionModel().getAnchorSelectionIndex();
                   int currentCol = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();                                      
                   // The original key sets are restored on every press. An edge cell arms its
                   // extra key only while the anchor is still on it.
                   table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeys);
                   table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeys);                   
                   // A click on (0,1) is followed by a first key press that should move within the
                   // table. This press only clears the flag and does not arm Shift+TAB.
                   if (clickOnFirstRowSecondCol) {
                       clickOnFirstRowSecondCol = false;
                   }                   
                   else if (clickOnFirstRowFirstCol && currentRow == 0 && currentCol == 1) {
                       clickOnFirstRowFirstCol = false;
                   }
                   else if (currentRow == 0 && currentCol == 0) {
                       Set BKeysNew = new HashSet(BKeys);
                       BKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_SHIFT_TAB));           
                       table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeysNew);
                   }
                   else if (currentRow == 0 && currentCol == 1 && evt.getKeyCode() == KeyEvent.VK_TAB && ((evt.getModifiers() & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK)) {
                       Set BKeysNew = new HashSet(BKeys);
                       BKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_SHIFT_TAB));           
                       table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeysNew);
                   }                 
                   // This code lets tab move focus out of the table when pressed at the last cell.
                   if (clickOnLastPartOneCell) {
                       clickOnLastPartOneCell = false;
                       if (evt.getKeyCode() == KeyEvent.VK_TAB && ((evt.getModifiers() & KeyEvent.SHIFT_MASK) != KeyEvent.SHIFT_MASK)) {
                           Set FKeysNew = new HashSet(FKeys);
                           FKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_TAB));
                           table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeysNew);
                       }
                   }
                   else if (currentRow == table.getRowCount()-1 && currentCol == table.getColumnCount()-2) {
                       if (evt.getKeyCode() == KeyEvent.VK_TAB && ((evt.getModifiers() & KeyEvent.SHIFT_MASK) != KeyEvent.SHIFT_MASK)) {
                           Set FKeysNew = new HashSet(FKeys);
                           FKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_TAB));
                           table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeysNew);
                       }
                   }
                   else if (currentRow == table.getRowCount()-1 && currentCol == table.getColumnCount()-1) {
                       if (evt.getKeyCode() == KeyEvent.VK_TAB && ((evt.getModifiers() & KeyEvent.SHIFT_MASK) != KeyEvent.SHIFT_MASK)) {
                           Set FKeysNew = new HashSet(FKeys);
                           FKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_TAB));
                           table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeysNew);
                       }
                  }
                   
                   if (evt.getKeyCode() == KeyEvent.VK_F3) {
                       deployerWizardController.changeColumnSize(evt.getSource(), true);
                   }
                   if (evt.getKeyCode() == KeyEvent.VK_F4) {
                       deployerWizardController.changeColumnSize(evt.getSource(), false);
                   }
                   if (evt.getKeyCode() == KeyEvent.VK_F5) {
                       deployerWizardController.moveColumnLocation(evt.getSource(), true);
                   }
                   if (evt.getKeyCode() == KeyEvent.VK_F6) {
                       deployerWizardController.moveColumnLocation(evt.getSource(), false);
                   }
                   // Enter, a double click and the detail button all reset the pane first, so each
                   // one opens a freshly built details pane.
                   if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                       resetStatusDetailsPane();
                       getStatusDetailsPane().displayInDialog();
                   }                   
               }
           });
           table.addMouseListener(new MouseAdapter(){
               /* (non-Javadoc)
                * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
                */
               @Override
            public void mousePressed(MouseEvent e) {
                   mousePressedOnTable = true;                   
               }

              @Override
            public void mouseReleased(MouseEvent evt){
                   // The release of a double click reports a count of 2. The first release of the
                   // same double click has already gone through the single-click branch below.
                   if (evt.getClickCount() == 2) {
                       resetStatusDetailsPane();
                       getStatusDetailsPane().displayInDialog();
                   }       
                   if (evt.getClickCount() == 1) {                      
                       int currentRow = table.getSelectionModel().getAnchorSelectionIndex();
                       int currentCol = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();                       
                       table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeys);
                       table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeys);  
                       // A single click records which edge cell was clicked and arms the matching
                       // traversal key at once. The flags are then read by the next keyPressed.
                       if (currentRow == 0 && currentCol == 0) {
                           clickOnFirstRowFirstCol = true;
                           Set BKeysNew = new HashSet(BKeys);
                           BKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_SHIFT_TAB));           
                           table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, BKeysNew);
                       }
                       else if (currentRow == table.getRowCount()-1 && currentCol == table.getColumnCount()-1) {
                           clickOnLastRowLastCell = true;
                           Set FKeysNew = new HashSet(FKeys);
                           FKeysNew.add(KeyStroke.getKeyStroke(KEY_STROKE_TAB));
                           table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, FKeysNew);
                       }
                       else if (currentRow == 0 && currentCol == 1) {
                           clickOnFirstRowSecondCol = true;
                       }
                       else if (currentRow == table.getRowCount()-1 && currentCol == table.getColumnCount()-2) {
                           clickOnLastPartOneCell = true;
                       }                      
                   }                   
               }
           });                       
       }
       return table;
   }

   /**
    * <i>refreshTable</i><br>
    * <br><b>Description:</b>
    * 
    * This method causes the table to refresh its data and fit the columns to the table width.
    * It is called when initializing the table and after any changes are made.
    * 
    */
   protected void refreshTable() {
       // A TableModelEvent built from just the model means that all row data changed, so added or
       // removed rows are picked up. sizeColumnsToFit(-1) then spreads the preferred widths across
       // the viewport.
       getTable().tableChanged(new TableModelEvent(table.getModel()));
       getTable().repaint();
       getTable().sizeColumnsToFit(-1);
   }
   
   /**
    * <i>getDataModel</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns the table data model.  It returns an AbstractTableModel that supplies the 
    * table data from the deployables and user program messages.   
    * 
    * @return TableModel the Model used to handle the data for the table.
    */
   private TableModel getDataModel() {
       
       if (dataModel == null) {

               dataModel = new AbstractTableModel() {
               
               String blankColumnString = ""; //$NON-NLS-1$
               String timeColumnString = getDeployerWizardController().getResourceString("Time"); //$NON-NLS-1$
               String messageColumnString = getDeployerWizardController().getResourceString("Message"); //$NON-NLS-1$
                               
               private String[] columnNames = {blankColumnString, 
                                               timeColumnString, 
                                               messageColumnString};

                   public Object getValueAt(int row, int col) {
                   
                       Object returner = new Object();
                   
                        Object tableRowObject = getTableRowObject(row);
                        if(tableRowObject instanceof Deployable) 
                            returner = getDeployableTableRowObject((Deployable)tableRowObject, col);
                        else  
                            returner = getUserProgramMessageTableRowObject(tableRowObject, col);
                        
                        return returner;
                 }
                   
                 @Override
                public Class getColumnClass(int col) {
                     Class myClass = getClass();
                     if(col == TYPE_COLUMN)
                         myClass = new ImageIcon().getClass();
                     else
                         myClass = new Object().getClass();

                     return myClass;
                }
                 
                @Override
                public String getColumnName(int col) { return columnNames[col].toString(); }
                
                public int getColumnCount() { return columnNames.length; }
                
                // The row count comes from tableRowObjects, not from the deployables vector,
                // because user program messages are inserted among the deployables.
                public int getRowCount() { return getTableRowObjects().size(); }
               
            };
       }
       return dataModel;
   }   
   
   /**
    * Maps a deployable's status to a cell. For any status without an icon branch, including 9, the
    * value is a plain Object, not an Icon, so the icon column shows no icon.
    */
   private Object getDeployableTableRowObject(Deployable dep, int col){
       
       Object returner = new Object();
       
       
       int status = dep.getStatus();

       // Status codes: 1 in progress, 2 failed, 3 success, 6 warning, 7 cancelled, 8 stopping, 9 connecting to targets
       switch(col) {
       case TYPE_COLUMN:
           if(status == Deployable.COMPLETED)
               returner = getSuccessIcon();
           else if(status == Deployable.WARNING_COMPLETED)
               returner = getWarningIcon();
           else if(status == Deployable.FAILED)
               returner = getErrorIcon();
           else if(status == Deployable.IN_PROGRESS)
               returner = getInProgressIcon();
           else if(status == Deployable.DEPLOYMENT_CANCELLED)
               returner = getWarningIcon();  
           else if(status == Deployable.DEPLOYMENT_STOPPING)
               returner = getWarningIcon();
           break;
       case TIME_COLUMN:
           returner = dep.getLastStatusUpdateTimeStamp();
           break;
       case MESSAGE_COLUMN:
           returner = dep.getDescription();
           String[] replacementArgs = new String[1];
           // The deployable's description is the single substitution argument for each status
           // message. Status 9 uses a message with no argument.
           replacementArgs[0] = dep.getDescription();
           if(status == Deployable.COMPLETED)
               returner = getDeployerWizardController().getResourceString("Deployer Message Table Success", replacementArgs); //$NON-NLS-1$
           else if(status == Deployable.WARNING_COMPLETED)
               returner = getDeployerWizardController().getResourceString("Deployer Message Table Warning", replacementArgs); //$NON-NLS-1$
           else if(status == Deployable.FAILED)
               returner = getDeployerWizardController().getResourceString("Deployer Message Table Fail", replacementArgs); //$NON-NLS-1$
           else if(status == Deployable.IN_PROGRESS)
               returner = getDeployerWizardController().getResourceString("Deployer Message Table Deploying", replacementArgs); //$NON-NLS-1$
           else if(status == Deployable.DEPLOYMENT_CANCELLED)
               returner = getDeployerWizardController().getResourceString("Deployment Package Build Cancelled", replacementArgs);
           else if(status == Deployable.DEPLOYMENT_STOPPING)
               returner = getDeployerWizardController().getResourceString("Deployer Message Table stopping", replacementArgs);
           else if (status == Deployable.CHECKING_CONNECTIVITY)
               returner = getDeployerWizardController().getResourceString("Attempting target connections");
           else{
               // Covers every status not listed above, that is, deployables that have not been
               // attempted.
               returner = getUnattemptedMessage(dep);
           }
           break;
       }
       return returner;
   }
   private Object getUserProgramMessageTableRowObject(Object tableRowObj, int col){
       
       Object returner = new Object();
       
       // Every row that is not a Deployable must be a MessageObject, or this cast throws
       // ClassCastException.
       MessageObject mo = (MessageObject)tableRowObj;

       switch(col) {
       case TYPE_COLUMN:
           returner = mo.getIcon();
           break;
       case TIME_COLUMN:
           returner = mo.getDate();
           break;
       case MESSAGE_COLUMN:
           returner = mo.getMessage();
           break;
       }
       return returner;
   }   
   
   protected void addUserProgramsMessage(MessageObject obj){
       // Messages go directly after the in-progress deployable, so the newest message for a
       // deployable comes first. Example: rows [A, B, C] with B in progress (index 1). Message m1
       // is inserted at 2, giving [A, B, m1, C]. Message m2 then gives [A, B, m2, m1, C]. With no
       // in-progress deployable in the list, indexOf returns -1 and the message is inserted at row
       // 0.
       int index = getTableRowObjects().indexOf(getCurrentInProgressDeployable());
       getTableRowObjects().add((index+1), obj);
       refreshTable();
   }

   /**
    * <i>initializeColumnWidths</i><br>
    * <br><b>Description:</b>
    * 
    * This method initializes the column widths to their defaults and sets
    * their minimum and maximum widths.
    * 
    */
   private void initializeColumnWidths() {
       // A minimum of 0 and a maximum of the wizard panel width bound how far a column can be
       // resized.
       for (int i = 0; i < defaultColumnWidths.length; i++){
           table.getColumnModel().getColumn(i).setMinWidth(0);
           table.getColumnModel().getColumn(i).setMaxWidth(LookAndFeelUtils.WIZARD_PANEL_SIZE.width);
           table.getColumnModel().getColumn(i).setPreferredWidth(defaultColumnWidths[i]);
       }
   }
   
   private List getTableRowObjects(){
       if(tableRowObjects == null)
           tableRowObjects = new ArrayList();
       
       return tableRowObjects;
   }
   
   private Object getTableRowObject(int index){
       return getTableRowObjects().get(index);
   }
   /**
    * <i>setDeployables</i><br>
    * <br><b>Description:</b>
    * 
    * Method to set the deployables shown in the table.  It also adds
    * this table as a listener to each deployable so that it will be notified when the task status 
    * changes, and rebuilds the table rows.
    * 
    * @param deps
    */
   protected void setDeployables(Vector deps) {
       // Registers this table as a task status listener on every deployable. The rows are rebuilt
       // in vector order, and any user program messages inserted before are dropped.
       deployables = deps;
       for (int i = 0; i < deployables.size(); i++) {
           ((Deployable)deployables.elementAt(i)).addTaskStatusListener(this);
       }
       tableRowObjects = null;
       getTableRowObjects().addAll(deps);
   }   
    
   /**
    * <i>getDeployables</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns the vector of deployable items being processed.
    * 
    * @return Vector the deployables being processed.
    */
   private Vector getDeployables() { return deployables; }
   
   private Deployable getDeployable(int index){
       return (Deployable)getDeployables().elementAt(index);
   }
   
   /**
    * <i>getSuccessIcon</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns an ImageIcon so that a check mark can be displayed in the table at
    * the appropriate point in time.
    * 
    * @return ImageIcon the icon to be placed in the table when a task succeeds.
    */
   private ImageIcon getSuccessIcon() {
       if (successIcon == null) {
           // Each icon is created once and shared by every row that shows it.
           successIcon = getDeployerWizardController().getMainManager().getImageIcon("check.gif", //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc14"), //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc14")); //$NON-NLS-1$
           successIcon.getAccessibleContext().setAccessibleName(getDeployerWizardController().getMainManager().getResourceString("acc14")); //$NON-NLS-1$
       }
       return successIcon;
   }
   
   /**
    * <i>getWarningIcon</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns an ImageIcon so that an warning icon can be displayed in the table at
    * the appropriate point in time.
    * 
    * @return ImageIcon the icon to be placed in the table when a task warns.
    */
   private ImageIcon getWarningIcon() {
       if (warningIcon == null) {
           warningIcon = getDeployerWizardController().getMainManager().getImageIcon("warning.gif",  //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc35"), //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc35")); //$NON-NLS-1$
           warningIcon.getAccessibleContext().setAccessibleName(getDeployerWizardController().getMainManager().getResourceString("acc35")); //$NON-NLS-1$
       }
       return warningIcon;
   }

   /**
    * <i>getErrorIcon</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns an ImageIcon so that an error icon can be displayed in the table at
    * the appropriate point in time.
    * 
    * @return ImageIcon the icon to be placed in the table when a task fails.
    */
   private ImageIcon getErrorIcon() {
       if (errorIcon == null) {
           errorIcon = getDeployerWizardController().getMainManager().getImageIcon("error.gif", //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc15"), //$NON-NLS-1$
                   getDeployerWizardController().getMainManager().getResourceString("acc15")); //$NON-NLS-1$
           errorIcon.getAccessibleContext().setAccessibleName(getDeployerWizardController().getMainManager().getResourceString("acc15")); //$NON-NLS-1$
       }
       return errorIcon;
   }
   
   /**
    * <i>getInProgressIcon</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns an ImageIcon so that an icon can be displayed in the table at
    * the appropriate point in time.  This icon indicates that the task is in progress.
    * 
    * @return ImageIcon the icon to be placed in the table when a task is in progress.
    */
   private ImageIcon getInProgressIcon() {
       if (inProgressIcon == null) {
           String inProgressString = getDeployerWizardController().getResourceString("Deployer Message Table In Progress"); //$NON-NLS-1$
           inProgressIcon = getDeployerWizardController().getMainManager().getImageIcon("Tip.gif", inProgressString, inProgressString); //$NON-NLS-1$
           inProgressIcon.getAccessibleContext().setAccessibleName(inProgressString);
       }
       return inProgressIcon;
   }
   
   /**
    * Does nothing until a details pane has been created, so events before the first display are
    * ignored.
    */
   protected void updateTable(){
       if(sdp != null)
           sdp.updateTable();
   }
   /**
    * <i>getStatusDetailsPane</i><br>
    * <br><b>Description:</b>
    * 
    * This method returns a StatusDetailsPane to be placed into the Details dialog.  The pane
    * is not kept; it is recreated every time it has been reset, which happens before each display.
    * 
    * @return StatusDetailsPane the current instance of the Details pane.
    */
   private StatusDetailsPane getStatusDetailsPane() {
       
       // The pane is dropped by resetStatusDetailsPane before each display and rebuilt here.
       // Keeping sdp afterwards lets updateTable reach the pane currently shown.
       if (sdp == null) {
           sdp = new StatusDetailsPane(null, getDeployerWizardController().getDialog());
       }
       return sdp;
   }
   private void resetStatusDetailsPane(){ sdp = null; }
   
   /* (non-Javadoc)
    * @see com.ibm.jsdt.task.TaskStatusListener#statusChanged(com.ibm.jsdt.task.TaskStatusChangedEvent)
    * This is the listener method that runs whenever a Task status is changed.  It causes the table (or
    * the view thereof) to update and remembers the deployable that is in progress.
    */
   public void statusChanged(TaskStatusChangedEvent e){
       // The event source must be a Deployable. Only status 1 updates the in-progress deployable,
       // and later statuses never clear it, so user program messages keep going after the last
       // deployable that reached status 1.
       Deployable source = (Deployable)e.getSource();
       if(source.getStatus() == Deployable.IN_PROGRESS)
            setCurrentInProgressDeployable(source);
       getTable().setModel(getDataModel());

       // Preferred widths are restored to the defaults on every status change, so any column size
       // the user set is reset.
       for (int i = 0; i < defaultColumnWidths.length; i++){
           getTable().getColumnModel().getColumn(i).setPreferredWidth(defaultColumnWidths[i]);
       }
       getTable().sizeColumnsToFit(-1);
       getTable().repaint();
       refreshTable();        
   }
   

   private void setCurrentInProgressDeployable(Deployable dep){ currentInProgressDeployable = dep; }
   private Deployable getCurrentInProgressDeployable(){ return currentInProgressDeployable; }
   
   /**
    * @return Returns the deployerWizardController.
    */
   public DeployerWizardController getDeployerWizardController() {
       return deployerWizardController;
   }
   
   /**
    * While any task is running, an unattempted deployable shows the wait message. Otherwise the
    * message distinguishes an InstallTask from a manual task.
    */
   private String getUnattemptedMessage(Deployable dep){
       String retVal = dep.getDescription();
       if(getDeployerWizardController().isTaskRunning()){
           retVal = getDeployerWizardController().getResourceString("Deployer Message Table Wait", dep.getDescription());
       }else if(dep instanceof InstallTask){
           retVal = getDeployerWizardController().getResourceString("Deployer Message Table Deployment not started", dep.getDescription());
       }else{
           retVal = getDeployerWizardController().getResourceString("Deployer Message Table Manual task not started", dep.getDescription());
       }
      return retVal;
   }

   /**
    * @param focus The detailedButtonHasFocus to set.
    */
   private void setDetailButtonFocus(boolean focus) {
       detailedButtonHasFocus = focus;
   }

   /**
    * @return Returns the detailedButtonHasFocus.
    */
   private boolean getDetailedButtonHasFocus() {
       return detailedButtonHasFocus;
   }    
   
}
