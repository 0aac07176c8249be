package com.ibm.jsdt.deployer;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This class is the Deployer Menu Bar
 */
public class DeployerMenuBar extends com.ibm.jsdt.common.JSDTMenuBar
{

   private final static String copyright =
      "(C) Copyright IBM Corporation 2003,2006. ";
   /**
    * Menu descriptor for File
    */
   private javax.swing.JMenu fileMenu;
   /**
    * Menu descriptor for Edit
    */
   private javax.swing.JMenu editMenu;
   /**
    * Menu descriptor for View
    */
   private javax.swing.JMenu viewMenu;
   /**
    * Menu descriptor for Help
    */
   private javax.swing.JMenu helpMenu;

   private javax.swing.JMenu recentSubmenu;
   private javax.swing.JMenuItem recentClearItem;

   private javax.swing.JMenuItem startFromItem;
   private javax.swing.JMenuItem helpItem;

   private javax.swing.JMenuItem deployItem;
   private javax.swing.JMenuItem startItem;
   private javax.swing.JMenuItem stopItem;

   private javax.swing.JMenuItem populateMessageTableItem;

   private javax.swing.JCheckBoxMenuItem messagesItem;
   /**
    * User's Copy Menu item
    */
   private JMenuItem copyItem;
   /**
    * User's Copy All Menu item
    */
   private JMenuItem copyAllItem;
   /**
    * User's Save Menu item
    */

   private javax.swing.JMenuItem saveItem;
   /**
    * User's Save As Menu item
    */

   private javax.swing.JMenuItem saveAsItem;
   /**
    * User's Edit Menu item
    */
   private JMenuItem editItem;
   /**
    * User's Preferences Menu item
    */

   private javax.swing.JMenuItem preferencesItem;

   private javax.swing.JMenuItem openItem;
   /**
    * User's About Menu item
    */
   private JMenuItem productInformationItem;
   /**
    * User's Look an Feel Menu item
    */
   private JCheckBoxMenuItem lookAndFeelItem;
   private ActionListener actionListener;

   private javax.swing.JMenuItem wizardItem;


   /**
    * The container for the menu structure.
    */
   private DeployerWizardController controller;
   /**
    * User's View Master Log Menu item
    */
   private JMenuItem masterLogItem;
   /**
    * User's Toggle Look an Feel Menu item
    */
   private JCheckBoxMenuItem displaySettingsItem;



   /**
    * Constructs a new DeployerMenuBar
    *
    * @param dwc The Deployer wizard controller that contains the menu structure.
    */

    public DeployerMenuBar(DeployerWizardController dwc)
    {
        controller= dwc;
        // All menus must exist before the fonts are updated, so every item receives the new font.
        constructMenuBar();
        com.ibm.jsdt.main.DesktopUtilities.updateMenuBarFonts(this);

    }

 /**
   * We construct our menu bar and add it to the viewer
   */
   private void constructMenuBar()
   {
       constructMenuBar(null);
   }

    private void constructMenuBar(Vector recentSerFiles)
    {
      fileMenu = createFileMenu();
      editMenu = createEditMenu();
      viewMenu = createViewMenu();
      helpMenu = createHelpMenu();

      // addHelp reads helpItem, which createHelpMenu sets, so it must follow that call.
      addHelp();

      // Needs recentSubmenu and recentClearItem from createFileMenu. A null list gives the empty
      // state with a disabled Clear item.
      createRecentMenu(recentSerFiles);
      add(fileMenu);
      add(editMenu);
      add(viewMenu);
      add(helpMenu);


    }

    public void createRecentMenu(Vector filenames)
    {

        if (filenames == null)
        {
            filenames= new Vector();
        }


        // Each call rebuilds the submenu from scratch. removeAll also removes the Clear item,
        // which is added back below.
        recentSubmenu.removeAll();


              // With no files, only the disabled Clear item is shown.
              if (filenames.size()==0)
            {

              recentSubmenu.add(recentClearItem);
              recentClearItem.setEnabled(false);
            }

            else
            {

                 for (int i = 0; i < filenames.size(); i++)
                {
                  // Every entry shares the "recentFileOpen" command, so the command alone does not
                  // say which file was chosen; only the item's label holds the name.
                  JMenuItem tmp = new JMenuItem((String) filenames.elementAt(i));
                  tmp.setActionCommand("recentFileOpen");
                  tmp.addActionListener(getActionListener());
                   tmp.getAccessibleContext().setAccessibleName(tmp.getText());

                   recentSubmenu.add(tmp);
                }
              // The Clear item always comes last, after a separator, and is enabled only when
              // files are listed.
              recentSubmenu.addSeparator();

              recentSubmenu.add(recentClearItem);
               recentClearItem.setEnabled(true);
            }

     }


   /**
    * We construct our file menu and add it when asked to
    *
    * @return JMenu
    */
   private JMenu createFileMenu()
   {
       JMenu menu = getMenu(controller.getResourceString("FileMenu"));
       menu.getAccessibleContext().setAccessibleName(menu.getText());
      openItem =
         getMenuItem(controller.getResourceString("Deployer File Open"));
      saveItem = getMenuItem(controller.getResourceString("SaveMenu"));
      saveAsItem = getMenuItem(controller.getResourceString("SaveAsMenu"));

      recentSubmenu = getMenu(controller.getResourceString("Deployer File Recent Menu"));
       recentSubmenu.getAccessibleContext().setAccessibleName(recentSubmenu.getText());
      recentClearItem =
         getMenuItem(controller.getResourceString("Deployer File Recent Clear"));


      openItem.setActionCommand("fileOpen");
      openItem.addActionListener(getActionListener());
      // Ctrl+O opens; Ctrl+S below saves. Save As has no accelerator.
      openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
      openItem.getAccessibleContext().setAccessibleName(openItem.getText());
      menu.add(openItem);

      recentClearItem.setActionCommand("recentClear");
      recentClearItem.addActionListener(getActionListener());
       recentClearItem.getAccessibleContext().setAccessibleName(recentClearItem.getText());
      // Stays disabled until createRecentMenu receives at least one file.
      recentClearItem.setEnabled(false); //none to display yet
      recentSubmenu.add(recentClearItem);
      menu.add(recentSubmenu);

      menu.addSeparator();

      saveItem.setActionCommand("fileSave");
      saveItem.addActionListener(getActionListener());
      saveItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
       saveItem.getAccessibleContext().setAccessibleName(saveItem.getText());
      menu.add(saveItem);


      saveAsItem.setActionCommand("fileSaveAs");
      saveAsItem.addActionListener(getActionListener());
      saveAsItem.getAccessibleContext().setAccessibleName(saveAsItem.getText());
      menu.add(saveAsItem);

      menu.addSeparator();
      JMenuItem exitItem =
         getMenuItem(controller.getResourceString("ExitMenu"));

      // register with the exit action
      exitItem.setActionCommand("exit");
      exitItem.addActionListener(getActionListener());
      exitItem.getAccessibleContext().setAccessibleName(exitItem.getText());
      menu.add(exitItem);

      // Enabled states are recomputed each time the File menu opens. Open and Recent are blocked
      // while a deploy is running; Save and Save As need a specified solution file.
      MenuListener ml =
      new MenuListener()
      {
         public void menuSelected(MenuEvent e)
         {
            openItem.setEnabled(!getController().isDeployInProgress());
            recentSubmenu.setEnabled(!getController().isDeployInProgress());
            saveItem.setEnabled(getController().getDeployerManager().wasSolutionFileSpecified());
            saveAsItem.setEnabled(getController().getDeployerManager().wasSolutionFileSpecified());
         }

         public void menuDeselected(MenuEvent me)
         {
         }

         public void menuCanceled(MenuEvent me)
         {
         }

      };

      menu.addMenuListener(ml);
      return menu;

   }

   /**
    * We construct our edit application menu
    *
    * @return JMenu with items added as listeners
    */
   private JMenu createEditMenu()
   {
       JMenu menu = getMenu(controller.getResourceString("Edit Application Menu"));
       menu.getAccessibleContext().setAccessibleName(menu.getText());

      preferencesItem =
         getMenuItem(controller.getResourceString("Deployer Preferences Menu"));

      preferencesItem.setActionCommand("preferences");
      preferencesItem.addActionListener(getActionListener());
      preferencesItem.getAccessibleContext().setAccessibleName(preferencesItem.getText());
      // This is only the initial state. The listener below recomputes it on every open and also
      // disables the item during a deploy.
      preferencesItem.setEnabled(getController().isSolutionFileSpecified());
      menu.add(preferencesItem);

      MenuListener ml =
      new MenuListener()
      {
         public void menuSelected(MenuEvent e)
         {
            preferencesItem.setEnabled(!getController().isDeployInProgress() && getController().getDeployerManager().wasSolutionFileSpecified());
         }

         public void menuDeselected(MenuEvent me)
         {
         }

         public void menuCanceled(MenuEvent me)
         {
         }

      };

      menu.addMenuListener(ml);

      return menu;

   }


   /**
    * We construct our View menu and add it when asked to
    *
    * @return JMenu
    */
   private JMenu createViewMenu()
   {
       JMenu menu = getMenu(controller.getResourceString("View Menu"));
       menu.getAccessibleContext().setAccessibleName(menu.getText());

      // Starts unchecked.
      displaySettingsItem = getCheckBoxMenuItem(
            controller.getResourceString("System Display Button"), false);

      displaySettingsItem.setActionCommand("lookAndFeel");
      displaySettingsItem.addActionListener(getActionListener());
      displaySettingsItem.getAccessibleContext().setAccessibleName(displaySettingsItem.getText());
      menu.add(displaySettingsItem);
      menu.addSeparator();



      masterLogItem =
         getMenuItem(controller.getResourceString("Deployer Deploy Master Log Menu"));

      masterLogItem.setActionCommand("viewMasterLog");
      masterLogItem.addActionListener(getActionListener());
       masterLogItem.getAccessibleContext().setAccessibleName(masterLogItem.getText());
       menu.add(masterLogItem);

      return menu;

   }


   /**
    * We construct our help menu and add it when asked to
    *
    * @return JMenu
    */
   private JMenu createHelpMenu()
   {
       JMenu menu = getMenu(controller.getResourceString("HelpMenu"));

      // The help item's action listener is attached later, in addHelp, not here; helpItem on the
      // add line is the same object.
      setHelpMenuItem(getMenuItem(controller.getResourceString("User's Guide Menu")));
      // Shift+F1 opens help.
      getHelpMenuItem().setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1,InputEvent.SHIFT_MASK));
      getHelpMenuItem().setActionCommand("help");
      getHelpMenuItem().getAccessibleContext().setAccessibleName(getHelpMenuItem().getText());
      menu.add(helpItem);

      productInformationItem = getMenuItem(controller.getResourceString("About Menu"));

      productInformationItem.setActionCommand("productInformation");
      productInformationItem.addActionListener(getActionListener());
      productInformationItem.getAccessibleContext().setAccessibleName(productInformationItem.getText());
      menu.add(productInformationItem);

      menu.getAccessibleContext().setAccessibleName(menu.getText());
      return menu;
   }
   /**
    * Registers the action listener with the help menu item.
    */
   public void addHelp()
   {

      getHelpMenuItem().addActionListener(getActionListener());
   }
   /**
    * Return the DeployerWizardController.
    *
    * @return The DeployerWizardController.
    */
   private DeployerWizardController getController()
   {

      return controller;
   }
   /**
    * Return the deployer action handler, fetched from the controller on first use.
    *
    * @return The deployer action handler
    */

   private ActionListener getActionListener()
   {
          // The handler is fetched once and cached. If the controller returns null, it is asked
          // again on the next call.
          if (actionListener==null)
          {
              actionListener = getController().getDeployerActionHandler();
          }
          return actionListener;
   }
   /**
    * Get the help menu.
    *
    * @return The help menu.
    */
   private javax.swing.JMenu getMyHelpMenu()
   {
      return helpMenu;
   }


   /**
    * Get the edit menu.
    *
    * @return The edit menu.
    */
   private javax.swing.JMenu getEditMenu()
   {
      return editMenu;
   }

   /**
    * Get the file menu.
    *
    * @return The file menu.
    */
   private javax.swing.JMenu getFileMenu()
   {
      return fileMenu;
   }


   /**
    * Returns the Help menu options.
    * @return javax.swing.JMenuItem
    */
   private javax.swing.JMenuItem getHelpMenuItem()
   {
      return helpItem;
   }
   /**
    * Set the Help menu options.
    */
   private void setHelpMenuItem(javax.swing.JMenuItem aMenuItem)
   {
      helpItem = aMenuItem;
   }


   /**
    * Asks the main MainManager if it is run in OneClick mode.
    * @return boolean We are in One Click mode or Wizard (KUI) mode
    */
   private boolean isOneClick()
   {
      return getController().getDeployerManager().getMainManager().isOneClick();
   }


   /**
    * Get the menu item for the "Display Messages" check box.
    *
    * @return The messagesItem.
    */
   protected javax.swing.JCheckBoxMenuItem getMessagesItem()
   {
      return messagesItem;
   }

   /**
    * This method returns the value of the displaySettingsItem member.
    * @return displaySettingsItem
    */

   public javax.swing.JCheckBoxMenuItem getDisplaySettingsItem()
   {
      return displaySettingsItem;
   }


}
