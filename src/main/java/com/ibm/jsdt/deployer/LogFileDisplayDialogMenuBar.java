package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.JSDTMenuBar;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.main.DesktopUtilities;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The menu bar for displaying the contents of a log file in a separate window.
 *
 */
public class LogFileDisplayDialogMenuBar extends JSDTMenuBar {
	private static final String copyright = "(C) Copyright Example Software Ltd 2003. ";
	
	// First level menu items
	private JMenu fileMenu;
	private JMenu editMenu;
	
	// Second level menu items
	private JMenuItem saveAsItem;
	private JMenuItem exitItem;
	private JMenuItem copyItem;
	private JMenuItem selectAllItem;
	private JMenuItem clearItem;
	
	// Controller for doing all the real work
	private LogFileDisplayDialog logFileDisplayDialog;
	
	/*
	 * Constructor will configure the menu bar
	 * 
	 * @param displayer instance of the LogFileDisplayDialog class that will do the real work behind the menu items
	 */
	public LogFileDisplayDialogMenuBar(LogFileDisplayDialog displayer) {
		
		// Store the displayer
		setLogFileDisplayDialog(displayer);
				
		// Construct the menu bar
		constructMenuBar();

		// update the fonts
		DesktopUtilities.updateMenuBarFonts(this);
	}

	/*
	 * Set up all the menu items and associate them with the ActionListener
	 */
	protected void constructMenuBar() {
		// Create first level menu items
		fileMenu = createFileMenu();
		editMenu = createEditMenu();

		// Add first level menu items to menu bar
		add(fileMenu);
		// Menus appear left to right in the order added, File then Edit.
		add(editMenu);
	}

	/*
	 * Create the File menu and all of it's items
	 */
	private JMenu createFileMenu() {
		// Create the File menu
		JMenu menu = getMenu(ResourceStringManager.getResourceString("FileMenu", ResourceStringManager.mainManagerNLS()));
		// The accessible name mirrors the localized menu text, so it is set after the menu is
		// created with that text.
		menu.getAccessibleContext().setAccessibleName(menu.getText());

		// Create the Save As menu item
		saveAsItem = getMenuItem(ResourceStringManager.getResourceString("SaveAsMenu", ResourceStringManager.mainManagerNLS()));
		saveAsItem.setActionCommand("fileSaveAs");
		// Relies on the constructor storing the dialog before constructMenuBar runs. Every item
		// shares that one listener, so the action command string is what tells the items apart.
		saveAsItem.addActionListener(getLogFileDisplayDialog());
		saveAsItem.getAccessibleContext().setAccessibleName(saveAsItem.getText());
		menu.add(saveAsItem);
		menu.addSeparator();

		// Create the Exit menu item
		exitItem = getMenuItem(ResourceStringManager.getResourceString("ExitMenu", ResourceStringManager.mainManagerNLS()));
		exitItem.setActionCommand("exit");
		exitItem.addActionListener(getLogFileDisplayDialog());
		exitItem.getAccessibleContext().setAccessibleName(exitItem.getText());
		menu.add(exitItem);
				
		// Return this fully configured menu			
		return menu;
	}
	
	/*
	 * Create the Edit menu and all of it's items
	 */
	private JMenu createEditMenu() {
		// Create the Edit menu and set its accessible name
		JMenu menu = getMenu(ResourceStringManager.getResourceString("Edit Application Menu", ResourceStringManager.mainManagerNLS()));
		menu.getAccessibleContext().setAccessibleName(menu.getText());

		// Create the Copy menu item
		copyItem = getMenuItem(ResourceStringManager.getResourceString("Deployer Copy Menu", ResourceStringManager.mainManagerNLS()));
		copyItem.setActionCommand("copy");
		copyItem.addActionListener(getLogFileDisplayDialog());
		// Ctrl+C triggers Copy only while the item is enabled, since a disabled item's accelerator
		// does not fire.
		copyItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
		copyItem.getAccessibleContext().setAccessibleName(copyItem.getText());
		menu.add(copyItem);
		
		// Create the Select All menu item
		selectAllItem = getMenuItem(ResourceStringManager.getResourceString("Select All", ResourceStringManager.mainManagerNLS()));
		selectAllItem.setActionCommand("selectAll");
		selectAllItem.addActionListener(getLogFileDisplayDialog());
		// Ctrl+A selects all; unlike Copy, this item is never disabled.
		selectAllItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
		selectAllItem.getAccessibleContext().setAccessibleName(selectAllItem.getText());
		menu.add(selectAllItem);
		menu.addSeparator();
		
		// Create the Clear All menu item
		clearItem = getMenuItem(ResourceStringManager.getResourceString("Clear All", ResourceStringManager.mainManagerNLS()));
		clearItem.setActionCommand("clearAll");
		clearItem.addActionListener(getLogFileDisplayDialog());
		clearItem.getAccessibleContext().setAccessibleName(clearItem.getText());
		menu.add(clearItem);
		
		// Create a MenuListener so that we can enable/disable Copy
		MenuListener ml = new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Copy is enabled only when the text area has a non-empty selection, that is, when
				// the end differs from the start. The state is recomputed only when the Edit menu
				// opens, so between openings it keeps its last value.
				copyItem.setEnabled(getLogFileDisplayDialog().getTextArea().getSelectionEnd() != getLogFileDisplayDialog().getTextArea().getSelectionStart());
			}
			public void menuDeselected(MenuEvent me) { }
			public void menuCanceled(MenuEvent me) { }
		};
		
		// Assign the MenuListener to the Edit menu
		menu.addMenuListener(ml);
		
		// Return this fully configured menu			
		return menu;
	}
	
	/* 
	 * get the dialog that is being displayed
	 */
	private LogFileDisplayDialog getLogFileDisplayDialog() {
		return logFileDisplayDialog;
	}
	
	/*
	 * Set the dialog that is being displayed
	 */
	private void setLogFileDisplayDialog(LogFileDisplayDialog displayer) {
		logFileDisplayDialog = displayer;
	}
}
