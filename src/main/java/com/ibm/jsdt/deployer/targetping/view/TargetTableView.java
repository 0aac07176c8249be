/*
 * Builds the modal dialog that shows the target table in a scroll pane above a Help button and an
 * OK button. The controller is stored first because both the table and the dialog height read from
 * it. Opening the window sets a wait cursor that stays until done resets it and repaints the
 * table. Closing through the title bar or OK goes through one window-closing handler, which ends
 * the controller's session and disposes the dialog. F1 anywhere in the focused dialog and the Help
 * button open the same help topic, and F3 to F6 on the table are forwarded to the wizard
 * controller to resize or move columns.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.DeployerWizardController;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.deployer.targetping.controller.TestConnectionsController;
import com.ibm.jsdt.main.DesktopUtilities;
import com.ibm.jsdt.main.MainManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class TargetTableView extends JDialog
{
   private static final String copyright = "(C) Copyright Acme Software 2004, 2006."; //$NON-NLS-1$

   public static final int MINIMUM_HEIGHT = 150;
   public static final int MAXIMUM_HEIGHT = 500;
   public static final int PREFERRED_ROW_HEIGHT = 30;
   public static final int DIALOG_WIDTH = 800;

   private JButton closeButton;
   private JButton helpButton;
   private JPanel buttonPanel;
   private JScrollPane tableScrollPane;
   private TestConnectionsController controller;
   private TargetDataTable targetDataTable;

   // Declare a constant for our key binding to display context sensitive help
   private static final String DISPLAY_CONTEXT_HELP_KEY = "DISPLAY_CONTEXT_HELP_TARGET_PING"; //$NON-NLS-1$

   /**
    * Display the detailed test connections messages in a scrollable table.
    * 
    * 
    */
   public TargetTableView( TestConnectionsController _controller )
   {
      // The dialog is owned by the main frame and is modal, as the third argument is true; its
      // title comes from a resource key.
      super( MainManager.getMainManager().getFrame(),
            ResourceStringManager.getResourceString( "Target Computer Data", ResourceStringManager.mainManagerNLS() ), true ); //$NON-NLS-1$

      // Must run before the table is built and before setSize, since both read the controller.
      setController( _controller );

      setTargetDataTable( new TargetDataTable( getController() ) );

      final DeployerWizardController dwc = MainManager.getMainManager().getDeployerManager().getDeployerWizardController();
      
      // add keyboard listeners to change the layout of table columns
      targetDataTable.addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent evt) {
            if (evt.getKeyCode() == KeyEvent.VK_F3){
               dwc.changeColumnSize(evt.getSource(), true);
            }
            if (evt.getKeyCode() == KeyEvent.VK_F4){
               dwc.changeColumnSize(evt.getSource(),false);
            }     
            if (evt.getKeyCode() == KeyEvent.VK_F5){
               dwc.moveColumnLocation(evt.getSource(), true);
            }     
            if (evt.getKeyCode() == KeyEvent.VK_F6){
               dwc.moveColumnLocation(evt.getSource(),false);
            }
         }
      });
         
      LookAndFeelUtils.initializeBackgroundColor( this );
      getContentPane().setBackground( LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND );
      getContentPane().setLayout( new BorderLayout( 0, 5 ) );
      getContentPane().add( getScrollPane(), BorderLayout.CENTER );
      getContentPane().add( getButtonPanel(), BorderLayout.SOUTH );
      // The struts leave a 5-pixel gap above and 10-pixel margins on both sides of the scroll
      // pane, while BorderLayout(0, 5) puts a 5-pixel gap between the pane and the button panel.
      getContentPane().add( Box.createVerticalStrut( 5 ), BorderLayout.NORTH );
      getContentPane().add( Box.createHorizontalStrut( 10 ), BorderLayout.WEST );
      getContentPane().add( Box.createHorizontalStrut( 10 ), BorderLayout.EAST );

      // Width comes from the wizard's total size and height from the controller; the dialog is
      // then centred from that size, so the size has to be set first.
      setSize( LookAndFeelUtils.TOTAL_WIZARD_SIZE.width, controller.getPreferredDialogHeight() );
      setLocation( LookAndFeelUtils.getCenterPoint( getSize() ) );

      addWindowListener( new WindowAdapter()
      {
         public void windowOpened( WindowEvent e )
         {
            // Only set here; done puts the default cursor back.
            setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
         }
      } );
      
      addWindowListener( new WindowAdapter()
      {
        public void windowClosing( WindowEvent e )
        {
          // end the session
          getController().endSession();
          // Disposed only after the session has ended.
          TargetTableView.this.dispose();
        }
      } );

   }

   /**
    * Lays out the dialog contents on the UI thread.
    */
   private void init()
   {
      SwingUtilities.invokeLater( new Runnable()
      {
         public void run()
         {
            getContentPane().setBackground( LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND );
            getContentPane().setLayout( new BorderLayout( 0, 5 ) );
            getContentPane().add( getScrollPane(), BorderLayout.CENTER );
            getContentPane().add( getButtonPanel(), BorderLayout.SOUTH );

            setSize( DIALOG_WIDTH, controller.getPreferredDialogHeight() );

            setLocation( LookAndFeelUtils.getCenterPoint( getSize() ) );
         }
      } );
   }

   private void closeWindow()
   {
      // Sending WINDOW_CLOSING through processWindowEvent reaches the listener registered in the
      // constructor, so OK ends the session exactly as closing from the title bar does.
      processWindowEvent( new WindowEvent( this, WindowEvent.WINDOW_CLOSING ) );
   }

   /**
    * This method initializes buttonPanel
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getButtonPanel()
   {
      // Built once on first use, with Help at the left and OK at the right.
      if ( buttonPanel == null )
      {
         buttonPanel = new JPanel();
         buttonPanel.setBackground( LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND );
         buttonPanel.setLayout( new BorderLayout() );
         buttonPanel.add( getHelpButton(), BorderLayout.WEST );
         buttonPanel.add( getCloseButton(), BorderLayout.EAST );

      }

      return buttonPanel;
   }

   /**
    * This method initializes closeButton
    * 
    * @return javax.swing.JButton
    */
   private JButton getCloseButton()
   {
      if ( closeButton == null )
      {
         closeButton = new JButton( MainManager.getMainManager().getResourceString( "Ok" ) ); //$NON-NLS-1$
         closeButton.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent e )
            {
               closeWindow();
            }
         } );
         closeButton.getAccessibleContext().setAccessibleName( MainManager.getMainManager().getResourceString( "Ok" ) ); //$NON-NLS-1$
         closeButton.setEnabled( true );
      }

      return closeButton;
   }

   /**
    * This method initializes helpButton
    * 
    * @return javax.swing.JButton
    */
   private JButton getHelpButton()
   {
      if ( helpButton == null )
      {
         helpButton = new JButton( MainManager.getMainManager().getResourceString( "Help" ) ); //$NON-NLS-1$
         helpButton.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent e )
            {
              DeployerWizardController dwc = 
                 MainManager.getMainManager()
                                                                                   .getDeployerManager()
                                                                                   .getDeployerWizardController();
              // Same help key as the F1 binding in getScrollPane.
              dwc.displayHelp( "t09" ); //$NON-NLS-1$
            }
         } );
         helpButton.getAccessibleContext().setAccessibleName( MainManager.getMainManager().getResourceString( "Help" ) ); //$NON-NLS-1$
         helpButton.setEnabled( true );
      }
      return helpButton;
   }

   private JScrollPane getScrollPane()
   {
      if ( tableScrollPane == null )
      {
         tableScrollPane = new JScrollPane();
         tableScrollPane.getAccessibleContext()
               .setAccessibleName( MainManager.getMainManager().getResourceString( "acc36" ) ); //$NON-NLS-1$
         DesktopUtilities.updateScrollBarSizes(tableScrollPane);
         tableScrollPane.setBorder( new LineBorder( Color.BLACK ) );

         JViewport port = tableScrollPane.getViewport();
         // BLIT_SCROLL_MODE copies already painted pixels when scrolling and repaints only the
         // newly exposed part.
         port.setScrollMode( JViewport.BLIT_SCROLL_MODE );
         port.setBackground( LookAndFeelUtils.WIZARD_PRIMARY_BACKGROUND );

         // Adding to the viewport makes the table its view, so the pane scrolls the table.
         port.add( getTargetDataTable() );

         // Set the Context Sensitive Help to open up when the user presses F1
         port.getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW ).put( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ),
               DISPLAY_CONTEXT_HELP_KEY );
         // WHEN_IN_FOCUSED_WINDOW makes F1 fire while any component of the dialog has focus, not
         // only the viewport. The action is a bare Action: isEnabled always returns true so the
         // binding is never skipped, getValue returns null for every key, and property listeners
         // and setEnabled are ignored.
         port.getActionMap().put( DISPLAY_CONTEXT_HELP_KEY, new Action(){
            public void actionPerformed( ActionEvent event )
            {
              DeployerWizardController dwc = 
                MainManager.getMainManager()
                                                                                  .getDeployerManager()
                                                                                  .getDeployerWizardController();
              dwc.displayHelp( "t09" ); //$NON-NLS-1$
            }

            public void addPropertyChangeListener( PropertyChangeListener listener )
            {}

            public Object getValue( String key )
            {
               return null;
            }

            public boolean isEnabled()
            {
               return true;
            }

            public void putValue( String key, Object value )
            {}

            public void removePropertyChangeListener( PropertyChangeListener listener )
            {}

            public void setEnabled( boolean enabled )
            {}

         });
      }

      return tableScrollPane;

   }

   /**
    * Called when the worker thread completes.
    */
   public void done()
   {
      // Turn off the WAIT cursor after the dialog is loaded.
      getController().setWizardPanelWaitCursor( false );
      // Clears the wait cursor set when the window opened, after the wizard panel's cursor is
      // cleared through the controller's setWizardPanelWaitCursor(false).
      setCursor( Cursor.getDefaultCursor() );

      refresh();
   }

   /**
    * Refresh the table contents / repaint
    */
   public void refresh()
   {
      // Delegates to the table, which queues a repaint on the event thread.
      getTargetDataTable().refresh();
   }

   public TargetDataTable getTargetDataTable()
   {
      return targetDataTable;
   }

   public void setTargetDataTable( TargetDataTable table )
   {
      targetDataTable = table;
   }
   
   public TestConnectionsController getController()
   {
      return controller;
   }
   
   public void setController(TestConnectionsController controller)
   {
      this.controller = controller;
   }
}
