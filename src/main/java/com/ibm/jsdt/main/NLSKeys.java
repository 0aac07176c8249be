package com.ibm.jsdt.main;

/**
 * These are the keys to look up text in the resource bundles.
 */
public class NLSKeys
{
	/**
	 * Construct a NLSKeys Object
	 */
	public NLSKeys()
	{

	}

	/**
	 * Private, so unlike the public constants, other classes cannot pass it as a lookup key.
	 */
	private final static String copyright = "(C) Copyright Example Vendor 2002, 2007. ";

	/**
	 * Title display for the final wizard panel
	 */
	public final static String TITLE = "Title";

	/**
	 * Title display for final panel in the wizard
	 */
	public static final String GENERAL_SETTINGS                  = "General Settings";

	/**
	 * Panel title for General settings panel in final panel of the wizard
	 */
	public static final String SUITE_INSTALLATION                = "Suite Installation";

	/**
	 * Subtitle of Welcome panel for the IIA
	 */
	public final static String IIASUBTITLE = "IIASubTitle";

	/**
	 * Work Title for the Welcome panel for IIA
	 */
	public final static String WORK_TITLE = "Work title";

	/**
	 * Title for the KeyMaker
	 */
	public final static String KEYMAKERTITLE = "KeyMakerTitle";

	/**
	 * TitleBar for "Invalid FileName" dialog
	 */
	public final static String INVALIDFILENAMETITLEBAR = "InvalidFileNameTitleBar";

	/**
	 * TitleBar for "Save as"
	 */
	public final static String SAVEASTITLEBAR = "SaveAsTitleBar";

	/**
	 * TitleBar for "Save"
	 */
	public final static String SAVETITLEBAR = "SaveTitleBar";

	/**
	 * Title displayed when creating a new Group.
	 */
	public final static String CREATE_A_GROUP = "Create a Group";

	/**
	 * Title used when creating a new group.  Keeps track of the group name.
	 */
	public final static String CREATE_A_GROUP_WITH_A_GROUP_NAME = "Create a Group with a group name";

	/**
	 * Tab message
	 */
	public final static String INSTALLATION_IN_PROGRESS = "installation in progress";

	/**
	 * Title on Stop confirmation panel
	 */
	public final static String STOP_TITLE = "Stop Title";

	/**
	 * Title on JDialog during OS assignment
	 */
	public final static String CHANGE_OS_TITLE = "change os";

	/**
	 * Title on JDialog for OS assignment error
	 */
	public final static String OS_ASSIGNMENT_ERROR_TITLE = "os assign error title";

	/**
	 * Title on JDialog for invalid character
	 */
	public final static String INVALID_CHARACTER_TITLE = "invalid char title";

	/**
	 * Title for action handler message dialogs
	 */
	public final static String ACTIONHANDLER = "ActionHandler";

	/**
	 * What goes on the Window Title Bar when the demo version of the IIA has installed to maximum number of machines.
	 */
	public final static String CLIENT_LIMITATION_EXCEEDED = "Client Limitation Exceeded";

	/**
	 * The key for the title shown before Messages if there is incorrect initialization.  I.e, the files are missing.
	 */
	public final static String ERROR_IN_CONFIGURATION = "Error in Configuration";

	/**
	 * An informative message for loading a file.
	 */
	public final static String LOADING = "Loading";
	/**
	 * The key for deleting a single machine.
	 */
	public final static String DELETE_MACHINES = "Delete Machines";
	/**
	 * The key for deleting groups.
	 */
	public final static String DELETE_GROUPS = "Delete Groups";
	/**
	 * Title for computer details panel.
	 */
	public final static String MACHINE_DETAILS = "Machine Details";
	/**
	 * Title for machine details panel without a host name
	 */
	public final static String MACHINE_DETAILS_WITHOUT_HOSTNAME = "Machine Details without hostname";
	
	/**
	 * Title for machine software configuration panel
	 */
	public final static String MACHINE_SOFTWARE_CONFIG_TITLE = "Machine Software Config Title";

	/**
	 * Title for group details
	 */
	public final static String GROUP_TITLE = "Group_Title";
	
	/**
	 * Title for group details where group name is missing
	 */
	public final static String GROUP_TITLE_NO_NAME = "Group_Title_No_Name";
	
	/**
	 * Brazilian Portuguese displayed in the translation demo frame as the last entry in the combobox.
	 */
	public final static String BRAZILIAN_PORTUGUESE = "Brazilian_Portuguese";
	
	/**
	 * Simplified Chinese displayed in the translation demo frame as the ninth entry in the combobox.
	 */
	public final static String SIMPLIFIED_CHINESE = "Simplified_Chinese";
	
	/**
	 * Traditional Chinese displayed in the translation demo frame as the tenth entry in the combobox.
	 */
	public final static String TRADITIONAL_CHINESE = "Traditional_Chinese";

	/**
	 * Titlebar for an error dialog
	 */
	public final static String ERROR = "Error";

	/**
	 * Titlebar for a success dialog
	 */
	public final static String SUCCESS = "Success";

	/**
	 * Title for machine host name error
	 */
	public final static String MACHINE_HOST_NAME_TITLE = "Error in host name";

	/**
	 * Title for the license agreement on the welcome panel
	 */
	public final static String LICENSE_AGREEMENT = "License Agreement";

	/**
	 * Error Title for a dialog box, if no specific title can be found.
	 */
	public final static String ERROR_PERFORMING_ACTION = "Error Performing Action";

	/**
	 * Title used in AddComputerPanel.
	 */
	public final static String ADD_COMPUTERS_TO_A_GROUP = "Add Computers to a Group";

	/**
	 * Title used in AddSoftwarePanel.
	 */
	public final static String ADD_SOFTWARE_TO_A_GROUP = "Add Software to a Group";

	/**
	 * Title used in AddSoftwarePanel during error for no software selected
	 */
	public final static String NO_SOFTWARE_TITLE = "no software title";
		/**
	 * Title of the apps definition panel.
	 */
	public final static String ADD_APPLICATION = "Add Application";

	/**
	 * Used to set a title used in the AddAppPanel to describe the app that is being edited
	 */
	public final static String ADD_APPLICATION_WITH_NAME = "Add Application with name";
	
	/**
	 * Used as the message title in a JOptionPane when attempting to launch the AddApp wizard and 
	 * some or all of the resources are missing.
	 */
	public final static String MISSING_ADD_APP_RESOURCES = "Missing Add App Resources";
	
	/**
	 * First button on panel - used with the table in systems view when there are invalid or missing fields
	 */
	public final static String BUTTON1 = "button1";

	
	/**
	 * Second button on panel - used with the table in systems view when there are invalid or missing fields.  It is also used on the 
	 * task selection panel in the deployment wizard as the "Configure Parameters Later" Button
	 */
	public final static String BUTTON2 = "button2";

	/**
	 * Third button on panel - used with the table in systems view when there are invalid or missing fields.  It is also used on the 
	 * task selection panel in the deployment wizard as the "Configure Parameters Now" Button
	 */
	public final static String BUTTON3 = "button3";

	/**
	 * Fourth button on panel - used with the table in systems view when there are invalid or missing fields
	 */
	public final static String BUTTON4 = "button4";

	/**
	 * Fifth button on panel - used with the table in systems view when there are invalid or missing fields
	 */
	public final static String BUTTON5 = "button5";

	/**
	 * Sixth button on panel - used with the table in systems view when there are invalid or missing fields
	 */
	public final static String BUTTON6 = "button6";

	/**
	 * Tool tip for the first button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON1 = "tipButton1";

	/**
	 * Tool tip for the second button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON2 = "tipButton2";

	/**
	 * Tool tip for the third button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON3 = "tipButton3";

	/**
	 * Tool tip for the fourth button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON4 = "tipButton4";

	/**
	 * Tool tip for the fifth button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON5 = "tipButton5";

	/**
	 * Tool tip for the sixth button on panel - used with the table in systems view
	 */
	public final static String TIPBUTTON6 = "tipButton6";

	/**
	 * Tool tip for the second and third buttons on panel when they are disabled
	 */
	public final static String TIPBUTTON2AND3DISABLED = "tipButton23Disabled";

	/**
	 * Tool tip for the fourth button on panel when it is disabled
	 */
	public final static String TIPBUTTON4DISABLED = "tipButton4Disabled";

	/**
	 * Tip for viewing machine content details in Y Table.
	 */
	public final static String CLICK_TO_VIEW_CONTENTS = "click to view contents";

	/**
	 * Title of the upper left hand corner of the first panel of the Conversion tool wizard
	 */
	public final static String TASK_ONE = "Task One";

	/**
	 * Title of the upper left hand corner of the second panel of the Conversion tool wizard
	 */
	public final static String TASK_TWO = "Task Two";

	/**
	 * Title of the upper left hand corner of the third panel of the Conversion tool wizard
	 */
	public final static String TASK_THREE = "Task Three";

	/**
	 * Button at the bottom of the Deployment Wizard window
	 */
	public final static String BACK = "< Back";

	/**
	 * Button at the bottom of the Deployment Wizard window
	 */
	public final static String NEXT = "Next >";

	/**
	 * Button at the bottom of the Deployment Wizard window
	 */
	public final static String HELP = "Help";

	/**
	 * Button at the bottom of the Deployment Wizard window
	 */
	public final static String FINISH = "Finish";

	/**
	 * Button at the bottom of the Application Installer Wizard window
	 */
	public final static String EXIT = "Exit";

	/**
	 * Confirm
	 */
	public final static String CONFIRM = "Confirm";

	/**
	 * Cancel
	 */
	public final static String CANCEL = "Cancel";

	/**
	 * OK
	 */
	public final static String OK = "Ok";

	/**
	 * Apply
	 */
	public final static String APPLY = "Apply";

	/**
	 * Edit
	 */
	public final static String EDIT = "Edit";

	/**
	 * Yes
	 */
	public final static String YES = "Yes";

	/**
	 * No
	 */
	public final static String NO = "No";

	/**
	 * Browse
	 */
	public final static String BROWSE = "Browse";
	
	/**
	 * Agree
	 */
	public final static String AGREE = "AGREE";
	
	/**
	 * Disagree
	 */
	public final static String DISAGREE = "DISAGREE";

	/**
	 * PrintButton
	 */
	public final static String PRINTBUTTON = "PrintButton";
	/**
	 * Add
	 */
	public final static String ADD = "Add";

	/**
	 * Button Select
	 */
	public final static String BUTTON_SELECT = "buttonSelect";

	/**
	 * Key for the popup menu
	 */
	public final static String REMOVE_APPLICATION = "Remove Application";

	/**
	 * Key for the popup menu
	 */
	public final static String EDIT_APPLICATION = "Edit Application";

	/**
	 * Title for the dialog that lists the machines
	 */
	public final static String LIST_MACHINES = "List Machines";

	/**
	 * Title for the dialog that lists software
	 */
	public final static String LIST_SOFTWARE = "List Software";

	/**
	 * Title for the dialog that lists machine software
	 */
	public final static String LIST_MACHINE_SOFTWARE = "List Machine Software";

	/**
	 * Title for the dialog that lists messages
	 */
	public final static String LIST_MESSAGES = "List Messages";

	/**
	 * Title for the machine information
	 */
	public final static String MACHINE_INFORMATION = "Machine Information";

	/**
	 * Displayed on a user translated panel when a messages are from a computer.
	 */
	public final static String MESSAGES_FROM_COMPUTER = "Messages from Computer";
    
    /**
     * messages for exiting a configuration without saving
     */
    public final static String EXIT_CONFIGURATION = "Exit Configuration";    
    
    /**
     * Message why Exit menu will be disabled
     */
    public final static String ONE_CLICK_EXIT_MESSAGE = "One Click Exit Message";
    
    /**
     * Message to start installing    
     */
    public final static String START_INSTALL = "Start Install"; 
	
	/**
	 * Key in localization properties file for the Properties menu entry.
	 */
	public final static String PROPERTIES = "Properties";

	/**
	 * Key in localization properties file for the Duplicate menu entry.
	 */
	public final static String DUPLICATE = "Duplicate";

	/**
	 * Key in localization properties file for the Delete menu entry.
	 */
	public final static String DELETE	= "Delete";

	/**
	 * Key in localization properties file for the Clear All menu entry.
	 */
	public final static String CLEAR_ALL = "Clear All";

	/**
	 * Key in localization properties file for Untitled file name used in File Restricted CAEs panel.
	 */
	public final static String UNTITLED = "Untitled";

	/**
	 * Key in localization properties file for Clear File menu item in File Restricted CAEs panel.
	 */
	public final static String CLEAR_FILE = "Clear File";

	/**
	 * Key in localization properties file for Confirm Clear dialog title in File Restricted CAEs panel.
	 */
	public final static String CONFIRMCLEAR = "Confirm Clear";

	/**
	 * Key in localization properties file for Select All menu entry.
	 */
	public final static String SELECT_ALL	= "Select All";

	/**
	 * Key in localization properties file for the File menu in the menu bar.
	 */
	public final static String FILEMENU = "FileMenu";

	/**
	 * Key in localization properties file for the File->Save submenu.
	 */
	public final static String SAVEMENU = "SaveMenu";

	/**
	 * Key in localization properties for the File->Save As submenu.
	 */
	public final static String SAVEASMENU = "SaveAsMenu";

	/**
	 * Key in localization properties for the File->Settings submenu.
	 */
	public final static String SETTINGSMENU = "SettingsMenu";

	/**
	 * Key in localization properties for the File->Key Manager submenu.
	 */
	public final static String KEYMANAGERMENU = "KeyManagerMenu";

	/**
	 * Key in localization properties file for the Exit menu entry.
	 */
	public final static String EXITMENU = "ExitMenu";

	/**
	 * Key in localization properties file for the Create menu entry.
	 */
	public final static String CREATEMENU = "CreateMenu";

	/**
	 * Key in localization properties file for Add Group menu entry.
	 */
	public final static String ADD_GROUP_MENU = "Add Group Menu";

	/**
	 * Key in localization properties file for Add Computer to Group menu entry.
	 */
	public final static String ADD_COMPUTER_TO_GROUP_MENU = "Add Computer to Group Menu";

	/**
	 * Key in localization properties file for Add Computer menu entry in Machines table popup menu.
	 */
	public final static String ADD_COMPUTER = "Add Computer";

	/**
	 * Key in localization properties file for Add Application to Group menu entry.
	 */
	public final static String ADD_APPLICATION_TO_GROUP_MENU = "Add Application to Group Menu";

	/**
	 * Key in localization properties for Group menu at top of table.
	 */
	public final static String GROUPMENU = "GroupMenu";

	/**
	 * Key in localization properties for Computer menu at top of table.
	 */
	public final static String COMPUTERMENU = "ComputerMenu";

	/**
	 * Key in localization properties for Install Menu at top of table.
	 */
	public final static String INSTALL_MENU = "Install Menu";
	
	/**
	 * Key in localization properties for Stop Install Menu at top of table.
	 */
	public final static String STOP_INSTALL_MENU = "Stop Install Menu";
	
	/**
	 * Key in localization properties for Stop Install at tool bar.
	 */
	public final static String STOP_INSTALL = "Stop Install";

	/**
	 * Key in localization properties for Properties Menu at top of the table.
	 */
	public final static String PROPERTIES_MENU = "Properties Menu";

	/**
	 * Key in localization properties for Duplicate Menu at top of the table.
	 */
	public final static String DUPLICATE_MENU = "Duplicate Menu";

	/**
	 * Key in localization properties for Add Software button.
	 */
	public final static String ADD_SOFTWARE = "Add Software";

	/**
	 * Key for the "Add Group" menu in System view
	 */
	public final static String ADD_GROUP = "Add Group";

	/**
	 * Key in localization properties for Delete Menu at top of table.
	 */
	public final static String DELETE_MENU = "Delete Menu";

	/**
	 * Key in localization properties for Select All Menu at top of table.
	 */
	public final static String SELECT_ALL_MENU = "Select All Menu";

	/**
	 * Key in localization properties for Populate Message Table Menu at top of table.
	 */
	public final static String POPULATE_MESSAGE_TABLE_MENU = "Populate Message Table Menu";

	/**
	 * Software menu item.
	 */
	public final static String SOFTWAREMENU = "SoftwareMenu";

	/**
	 * Build all packages menu item.
	 */
	public final static String BUILD_ALL_PACKAGES_MENU = "Build All Packages Menu";

	/**
	 * Package for selected software menu item.
	 */
	public final static String BUILD_PACKAGE_FOR_SELECTED_SOFTWARE_MENU = "Build Package for Selected Software Menu";

	/**
	 * Remove all built packages for this group menu item.
	 */
	public final static String REMOVE_ALL_BUILT_PACKAGES_FOR_THIS_GROUP_MENU = "Remove all built packages for this group Menu";

	/**
	 * Remove built package for selected software menu item.
	 */
	public final static String REMOVE_BUILT_PACKAGE_FOR_SELECTED_SOFTWARE_MENU = "Remove built package for selected software Menu";

	/**
	 * Delete all software menu item.
	 */
	public final static String DELETE_ALL_SOFTWARE_MENU = "Delete all software Menu";

	/**
	 * Key in the localization properties for the applications category menu.
	 */
	public final static String ADDAPPCATEGORYMENU = "AddAppCategoryMenu";

	/**
	 * Key in the localization properties for the Add Application menu.
	 */
	public final static String ADD_MENU = "Add Menu";

	/**
	 * Key in the localization properties for the Remove Application menu.
	 */
	public final static String REMOVE_APPLICATION_MENU = "Remove Application Menu";

	/**
	 * Key in the localization properties for the Edit Application menu.
	 */
	public final static String EDIT_APPLICATION_MENU = "Edit Application Menu";

	/**
	 * Tool-tip for the Variable Configuration Help Button.
	 */
	public final static String VARIABLE_CONFIGURATION_HELP = "Variable Configuration Help";


	/**
	 * Key for the Build All Packages toolbar button.
	 */
	public final static String BUILD_ALL_PACKAGES = "Build All Packages";

	/**
	 * Key for the Build Packages for Selected Software button.
	 */
	public final static String BUILD_PACKAGE_FOR_SELECTED_SOFTWARE = "Build Package for Selected Software";

	/**
	 * Key for the Remove all built packages for this group toolbar button.
	 */
	public final static String REMOVE_ALL_BUILT_PACKAGES_FOR_THIS_GROUP = "Remove all built packages for this group";

	/**
	 * Key for the Remove built package for selected software toolbar button.
	 */
	public final static String REMOVE_BUILT_PACKAGE_FOR_SELECTED_SOFTWARE = "Remove built package for selected software";


	/**
	 * Key for the Delete all software toolbar button.
	 */
	public final static String DELETE_ALL_SOFTWARE = "Delete all software";

	/**
	 * Delete selected software
	 */
	public final static String DELETE_SELECTED_SOFTWARE = "Delete selected software";
	
	/**
	 * Key for the Remove built package toolbar button.
	 */
	public final static String REMOVE_BUILT_PACKAGE = "Remove built package";

	/**
	 * Key in localization properties for Help Menu at top of table.
	 */
	public final static String HELPMENU = "HelpMenu";

	/**
	 * Key in localization properties for User's Guide Menu at top of table.
	 */
	public final static String USERS_GUIDE_MENU = "User's Guide Menu";

	/**
	 * Key in localization properties for About Menu at top of table.
	 */
	public final static String ABOUT_MENU = "About Menu";

	/**
 	 * Key in localization properties used to refer to the Network Builder
 	 * (A display string used by Solution Enabler).
	 */
	public final static String NETWORK_BUILDER = "Network Builder";

	/**
 	 * Key in localization properties used to refer to the Machines
 	 * (A display string used by the Image Installation Agent).
	 */
	public final static String MACHINES = "Machines";

	/**
 	 * Key in localization properties used to refer to Computers
 	 * (A display string used by Solution Enabler).
	 */
	public final static String COMPUTER = "Computer";

	/**
 	 * Key in localization properties used to refer to Software
 	 * (A display string used by Solution Enabler).
	 */
	public final static String SOFTWARE = "Software";

	/**
 	 * Key in localization properties used to refer to Configured
 	 * (A display string used by Solution Enabler).
	 */
	public final static String CONFIGURED = "Configured";

	/**
 	 * Key in localization properties used to refer to Built
 	 * (A display string used by Solution Enabler).
	 */
	public final static String BUILT = "Built";

	/**
 	 * Key in localization properties used to refer to Parameters
 	 * (A display string used by Solution Enabler).
	 */
	public final static String PARAMETERS = "Parameters";

	/**
	 * Key in localization properties for the Messages
	 */
	public final static String MESSAGES = "Messages";


	/**
	 * Key in localization properties for the Time/Date column in the Messages Table
	 */
	public final static String TIMEDATE = "Time/Date";


	/**
	 * Key in localization properties for the Time column in the Messages Table.
	 */
	public final static String TIME = "Time";

	/**
	 * Key in localization properties for the Message column in the Messages Table.
	 */
	public final static String MESSAGE = "Message";

	/**
	 * Key in localization properties for the Details column in the Messages Table.
	 */
	public final static String DETAILS = "Details";

	/**
	 * Key in localization properties for the Remove button at the bottom of the Messages Table.
	 */
	public final static String REMOVE = "Remove";


	/**
	 * Key in localization properties for the Clear button at the bottom of the Messages Table.
	 */
	public final static String CLEAR = "Clear";

	/**
	 * Key in localization properties for the No Software tree.
	 */
	public final static String NO_SOFTWARE = "No Software";

	/**
	 * Key in localization properties to get the singular group message in the bottom status bar of the system
	 * view.
	 */
	public final static String GROUP_COUNT = "Group Count";

	/**
	 * Key in localization properties to get the plural group message in the bottom status bar of the system
	 * view.
	 */
	public final static String GROUPS_COUNT = "Groups Count";

	/**
	 * Key in localization properties to get the singular machine message in the bottom status bar of the system
	 * view.
	 */
	public final static String MACHINE_COUNT = "Machine Count";

	/**
	 * Key in localization properties to get the plural machine message in the bottom status bar of the system
	 * view.
	 */
	public final static String MACHINES_COUNT = "Machines Count";

	/**
	 * Key in localization properties used while an application is building.
	 */
	public final static String BUILD = "Build";

	/**
	 * Key in localization properties used while an application is building.
	 */
	public final static String CONFIGURE = "Configure";

	/**
	 * Key in localization properties used while an application is building.
	 */
	public final static String UNBUILD = "Unbuild";

	/**
	 * Key in localization properties for Create Package panel option
	 */
	public final static String SAVE_AND_ADD_ANOTHER = "Save and add another";

	/**
	 * Key in localization properties for Create Package panel option
	 */
	public final static String SEEK_AND_ADD_ANOTHER = "Seek and add another";

	/**
	 * Key in localization properties for text within Drive button in Create Pacakge panel
	 */
	public final static String DRIVEBUTTON = "DriveButton";

	/**
	 * Key in localization properties for text within Directory button in Create Package panel
	 */
	public final static String DIRECTORYBUTTON = "DirectoryButton";

	/**
	 * Key in localization properties for verify password instruction
	 */
	public final static String VERIFYPASSWORD = "VerifyPassword";

	/**
	 * The key for the progress bar for group building
	 */
	public final static String PROGRESS_BAR_FOR_GROUP = "Progress bar for Group";

	/**
	 * The key for the progress bar for machine building
	 */
	public final static String PROGRESS_BAR_FOR_MACHINE = "Progress bar for Machine";

	/**
	 * The key in localization properties to display messages in a table.
	 */
	public final static String MP_MESSAGES_FOR_COMPUTER = "MP_Messages for Computer";

	/**
	 * The key in localization properties to display messages in a table.
	 */
	public final static String MESSAGES_FOR_COMPUTER = "Messages for Computer";

	/**
	 * 'Machine Host Name : '
	 */
	public final static String MACHINE_HOST_NAME = "Machine Host Name : ";

	/**
	 * 'Machine ID : '
	 */
	public final static String MACHINE_ID = "Machine ID : ";

	/**
	 * The key for label1 for each panel
	 */
	public final static String LABEL1 = "Label1";

	/**
	 * The key for label2 for each panel
	 */
	public final static String LABEL2 = "Label2";

	/**
	 * The key for label3 for each panel
	 */
	public final static String LABEL3 = "Label3";

	/**
	 * The key for label5 for each panel
	 */
	public final static String LABEL5 = "Label5";

	/**
	 * Key in localization properties for linux.
	 */
	public final static String LINUX_20 = "Linux 2.0+";

	/**
	 * Key in localization properties for Solaris.
	 */
	public final static String SUNOS_25 = "SunOS 2.5+";

	/**
	 * Key in localization properties for Windows 2000.
	 */
	public final static String WINDOWS_2000_50 = "Windows 2000 5.0+";

	/**
	 * Key in localization properties for Windows 95.
	 */
	public final static String WINDOWS_95_40 = "Windows 95 4.0+";

	/**
	 * Key in localization properties for Windows 98.
	 */
	public final static String WINDOWS_98_40 = "Windows 98 4.0+";

	/**
	 * Key in localization properties for Aix.
	 */
	public final static String AIX_40 = "AIX 4.0+";

	/**
	 * Key in localization properties for Windows NT.
	 */
	public final static String WINDOWS_NT_40 = "Windows NT 4.0+";

	/**
	 * Key in localization properties for Windows XP.
	 */
	public final static String WINDOWS_XP_51 = "Windows XP 5.1+";

	/**
	 * Key in localization properties for OS/2.
	 */
	public final static String OS2_452 = "OS/2 4.52+";

	/**
	 * Key in localization properties for OS/400.
	 */
	public final static String OS400_51 = "OS/400 5.1+";

	/**
	 * Key in localization properties for HP-UX.
	 */
	public final static String HPUX_110 = "HP-UX 11.0+";

	/**
	 * Key in localization properties for linux on power.
	 */
	public final static String LINUX_ON_POWER_20 = "Power Linux 2.0+";


	/**
	 * Key in localization properties for Step 1 of 1
	 */
	public final static String STEP_1_OF_1 = "Step 1 of 1";

	/**
	 * Key in localization properties for Step 1 of 2
	 */
	public final static String STEP_1_OF_2 = "Step 1 of 2";

	/**
	 * Key in localization properties for Step 2 of 2
	 */
	public final static String STEP_2_OF_2 = "Step 2 of 2";

	/**
	 * Key in localization properties for Step 1 of 3
	 */
	public final static String STEP_1_OF_3 = "Step 1 of 3";

	/**
	 * Key in localization properties for Step 2 of 3
	 */
	public final static String STEP_2_OF_3 = "Step 2 of 3";

	/**
	 * Key in localization properties for Step 3 of 3
	 */
	public final static String STEP_3_OF_3 = "Step 3 of 3";

	/**
	 * Key in localization properties for Step 1 of 5
	 */
	public final static String STEP_1_OF_5 = "Step 1 of 5";

	/**
	 * Key in localization properties for Step 2 of 5
	 */
	public final static String STEP_2_OF_5 = "Step 2 of 5";

	/**
	 * Key in localization properties for Step 3 of 5
	 */
	public final static String STEP_3_OF_5 = "Step 3 of 5";

	/**
	 * Key in localization properties for Step 4 of 5
	 */
	public final static String STEP_4_OF_5 = "Step 4 of 5";

	/**
	 * Key in localization properties for Step 5 of 5
	 */
	public final static String STEP_5_OF_5 = "Step 5 of 5";

	/**
	 * Key in localization properties for the "Find" panel instructions in help contents
	 */
	public final static String FINDINSTRUCTION = "FindInstruction";

	/**
	 * Key in localization properties for top node in help contents tree.
	 */
	public final static String TOPNODE = "TopNode";

	/**
	 * Copyright warning
	 */
	public final static String COPYRIGHT_WARNING	 = "Copyright warning";

	/**
	 * Default prompt
	 */
	public final static String DEFAULT_PROMPT	 = "Default Prompt";
	
	/**
	 * TradeMark
	 */
	public final static String TRADEMARK	 = "TradeMark";
	
	/**
	 * Continue and Add Computers to the Group
	 */
	public final static String CONTINUE_AND_ADD_COMPUTERS_TO_THE_GROUP	 = "Continue and Add Computers to the Group";

	/**
	 * Continue and Add Applications to the Group
	 */
	public final static String CONTINUE_AND_ADD_APPLICATIONS_TO_THE_GROUP	 = "Continue and Add Applications to the Group";

	/**
	 * Install Software Now
	 */
	public final static String INSTALL_SOFTWARE_NOW	 = "Install Software Now";

	/**
	 * Click here to continue to the next step of creating a group.
	 */
	public final static String GROUP_CONTINUE_TIP	 = "Group Continue Tip";

	/**
	 * Click here to continue to the next step of creating a machine.
	 */
	public final static String MACHINE_CONTINUE_TIP	 = "Machine Continue Tip";

	/**
	 * "The ~<DIR NAME>~ directory has been created."
	 */
	public final static String FINISH_MSG_1 = "Finish msg 1";

	/**
	 * "For information about installing applications using ~<BRAND NAME>~, read the readme file located
	 * in the ~<DIR NAME>~ directory."
	 */
	public final static String FINISH_MSG_2 = "Finish msg 2";

	/**
	 * "For information about installing applications using ~<BRAND NAME>~, open the Solutions.html
	 * file located in the ~<DIR NAME>~ directory."
	 */
	public final static String FINISH_MSG_2A = "Finish msg 2a";

	/**
	 * "Click Finish to exit the wizard."
	 */
	public final static String FINISH_MSG_3 = "Finish msg 3";

	/**
	 * If the Launcher that runs when the CD is inserted fails to launch, open the
	 * launcher.htm file to run the installer.
	 */
	public final static String FINISH_MSG_4 = "Finish msg 4";

	/**
	 * Key in localization properties for Enter Machine Details Wizard.
	 */
	public final static String ENTER_MACHINE_DETAILS_WIZARD = "Enter Machine Details Wizard";

	/**
	 * Key in localization properties for Enter Machine Details NonWizard a plain
	 * dialog box will be used
	 */
	public final static String ENTER_MACHINE_DETAILS_NONWIZARD = "Enter Machine Details NonWizard";

	/**
	 * Key in localization properties for Edit Machine Properties, when computer object is right-clicked
	 * and properties option is selected
	 */
	public final static String EDIT_MACHINE_PROPERTIES = "Edit Machine Properties";

	/**
	 * The message displayed on the first screen of the Enter Machine Details Wizard.
	 */
	public final static String FILL_IN_GROUP_INFORMATION = "Fill in Group Information";

	/**
	 * Key in localization properties for Edit Group Properties.
	 */
	public final static String EDIT_GROUP_PROPERTIES = "Edit Group Properties";

	/**
	 * Key in localization properties for Exit Summary panel.
	 */
	public final static String EXIT_SUMMARY = "Exit Summary";

	/**
	 *The choice field of Summary Panel
	 */
	public final static String NORMAL_EXIT = "Normal Exit";
	
	/**
	 *The choice field of Summary Panel for install only mode
	 */
	public final static String INSTALL_EXIT = "Install Exit";

	/**
	 * Key in localization properties for Audio Summary panel.
	 */
	public final static String AUDIO_SUMMARY = "Audio Summary";

	/**
	 * Key in localization properties to get Audio information.
	 */
	public final static String AUDIO_INFO = "Audio Info";

	/**
	 * Key in localization properties to get Audio .
	 */
	public final static String AUDIO = "Audio";

	/**
	 * Key in localization properties to get network settings description.
	 */
	public final static String NETWORK_SETTINGS_DESCRIPTION = "Network Settings Description";

	/**
	 * Key in localization properties to get network.
	 */
	public final static String NETWORK = "Network";

	/**
	 * Key in localization properties to get Maximum Targets Value.
	 */
	public final static String MAX_TARGETS_VALUE = "Max Targets Value";

	/**
	 * Key in localization properties to get Maximum connections Value.
	 */
	public final static String MAX_CONNECTIONS_VALUE = "Max Connections Value";

	/**
	 * Key in localization properties to get Maximum Targets Description.
	 */
	public final static String MAX_TARGETS_DESCRIPTION = "Max Targets Description";

	/**
	 * Key in localization properties to get Maximum Connections Description.
	 */
	public final static String MAX_CONNECTIONS_DESCRIPTION = "Max Connections Description";

	/**
	 * Key in localization properties to get Webserver.
	 */
	public final static String WEBSERVER = "Webserver";

	/**
	 * Key in localization properties to get Webserver Settings Description.
	 */
	public final static String WEBSERVER_SETTINGS_DESCRIPTION = "Webserver Settings Description";

	/**
	 * Key in localization properties for Directory Label.
	 */
	public final static String DIRECTORY_LABEL = "Directory Label";

	/**
	 * Key in localization properties for Drive Label.
	 */
	public final static String DRIVE_LABEL = "Drive Label";

	/**
	 *  Key in localization properties for Port Configuration Description.
	 */
	public final static String PORT_CONFIGURATION_DESCRIPTION = "Port Configuration Description";

	/**
	 *  Key in localization properties for Port Configuration Prompt.
	 */
	public final static String PORT_CONFIGURATION_PROMPT = "Port Configuration Prompt";

	/**
	 * Key in localization properties to get Port Configuration.
	 */
	public final static String PORT_CONFIGURATION = "Port Configuration";

	/**
	 * Key in localization properties for Max Data Connections.
	 */
	public final static String MAX_DATA_CONNECTIONS = "Maximum Data Connections";

	/**
	 * Key in localization properties for Max Communication Connections.
	 */
	public final static String MAX_COMM_CONNECTIONS = "Maximum Communication Connections";

	/**
	 * Key in localization properties to get Port.
	 */
	public final static String PORT = "Port";


	/**
	 * Key in localization properties to get Com Port.
	 */
	public final static String COM_PORT = "Com Port";

	/**
	 * Key in localization properties to get Communication Port Prompt.
	 */
	public final static String COMMUNICATION_PORT_PROMPT = "Communication Port Prompt";

	/**
	 * Key in localization properties to get Auto Save Tab Lable.
	 */
	public final static String AUTOSAVE_TAB_LABEL = "Autosave Tab Label";

	/**
	 * Key in localization properties to get Auto Save Field Lable.
	 */
	public final static String AUTOSAVE_FIELD_LABEL = "Autosave Field Label";


	/**
	 * Key in localization properties to get Description for Auto Save.
	 */
	public final static String AUTOSAVE_DESCRIPTION = "Autosave Description";


	/**
	 * Key in localization properties for the option indicating whether sound is on or off.
	 */
	public final static String SOUND = "Sound";

	/**
	 * Key in localization properties set the Build Images Path
	 */
	public final static String BUILD_IMAGES_PATH = "Build Images Path";

	/**
	 * Key in localization properties to get the data port value.
	 */
	public final static String DATA_PORT = "Data Port";


	/**
	 * Key in localization properties to get a Tooltip for AutoSave.
	 */
	public final static String AUTOSAVE_TOOLTIP = "Autosave Tooltip";

	/**
	 * Key in localization properties to get Software Properties.
	 */
	public final static String SOFTWARE_PROPERTIES = "Software Properties";


	/**
	 * Key in localization properties to get Information.
	 */
	public final static String INFORMATION = "Information";


	/**
	 * Key in localization properties for the Field Help.
	 */
	public final static String FIELD_HELP = "Field Help";

	/**
	 * Key in localization properties to get License.
	 */
	public final static String LICENSE = "License";

	/**
	 * Key in localization properties to get Name.
	 */
	public final static String NAME = "Name";


	/**
	 * Key in localization properties to get Vendor.
	 */
	public final static String VENDOR = "Vendor";


	/**
	 * Key in localization properties to get Operating System.
	 */
	public final static String OPERATING_SYSTEM = "Operating System";

	/**
	 * Key in localization properties to get Install Size.
	 */
	public final static String INSTALLEDSIZE = "InstalledSize";


	/**
	 * Key in localization properties to get HERE! [HELP in Upper Case].
	 */
	public final static String HELP2 = "Help2";


	/**
	 * Key in localization properties to get Kilobytes.
	 */
	public final static String KILOBYTES = "Kilobytes";


	/**
	 * Key in localization properties to get Megabytes.
	 */
	public final static String MEGABYTES = "Megabytes";

	/**
	 * Key in localization properties for Software Selection Tree.
	 */
	public final static String SOFTWARE_SELECTION_TREE = "Software Selection Tree";

	/**
	 * Key in localization properties for Software Selection TreeTK.
	 */
	public final static String SOFTWARE_SELECTION_TREETK = "Software Selection TreeTK";

	/**
	 * Key in localization properties for Software Table Title.
	 */
	public final static String SOFTWARE_TABLE_TITLE = "Software Table Title";

	/**
	 * Key in localization properties for Software Customize Title.
	 */
	public final static String SOFTWARE_CUSTOMIZE_TITLE = "Software Customize Title";

	/**
	 * Key in localization properties for Add Application Category Panel, Add Application Title.
	 */
	public final static String ADDAPPCATEGORY = "AddAppCategory";

	/**
	 * Key in localization properties for Add Application Category Panel, Remove Application Title.
	 */
	public final static String REMOVE_APPLICATIONS = "Remove Applications";

	/**
	 * Key in localization properties for Add Application Category Panel, Edit Application Title.
	 */
	public final static String EDIT_APPLICATIONS = "Edit Applications";

	/**
	 * Key in localization properties for Application.
	 */
	public final static String APPLICATION = "Application";

	/**
	 * Key in localization properties when deleting applications.
	 */
	public final static String DELETE_APPLICATIONS = "Delete Applications";

	/**
	 * Key in localization properties for Pop up message when Application Category is selected and Remove Option opted.
	 */
	public final static String REMOVE_DESCRIPTION = "Remove Description";

	/**
	 * Key in localization properties for Pop up message when Application Category is selected and Edit Option opted.
	 */
	public final static String EDIT_DESCRIPTION = "Edit Description";

	/**
	 * Key in localization properties for Pop up message when Application Category is selected and Edit Option opted.
	 */
	public final static String EDIT_DESCRIPTION2 = "Edit Description2";

	/**
	 * Key in localization properties for Add Application wizard panel, Step one.
	 */
	public final static String ADDAPPSTEP1 = "AddAppStep1";

	/**
	 * Key in localization properties for Add Application wizard panel, Step two.
	 */
	public final static String ADDAPPSTEP2 = "AddAppStep2";

	/**
	 * Key in localization properties for Add Application wizard panel, Step three.
	 */
	public final static String ADDAPPSTEP3 = "AddAppStep3";

	/**
	 * Key in localization properties for Add Application wizard panel, Step four.
	 */
	public final static String ADDAPPSTEP4 = "AddAppStep4";

	/**
	 * Key in localization properties for Add Application wizard panel, Step 4b.
	 */
	public final static String ADDAPPSTEP4B = "AddAppStep4b";


	/**
	 * Key in localization properties for Add Application wizard panel, Step five.
	 */
	public final static String ADDAPPSTEP5 = "AddAppStep5";

	/**
	 * Key in localization properties for Add Application wizard panel, Remove command string.
	 */
	public final static String REMOVE_APP = "Remove App";

	/**
	 * Key in localization properties for Add Application wizard panel, Application name.
	 * We do different thing with the title depending upon whether
	 * we launched the AddApp wizard for a new app or for editing an old one
	 */
	public final static String APPLICATION_NAME = "Application Name";

	/**
	 * Key in localization properties for Add Application Wizard panel, OS of Application.
	 */
	public final static String APPLICATION_OS = "Application OS";

	/**
	 * Key in localization properties for Add Application Wizard panel, Language of Application.
	 */
	public final static String APPLICATION_LANGUAGE = "Application Language";

	/**
	 * Key in localization properties for Add Application Wizard panel, Description.
	 */
	public final static String APPLICATION_DESCRIPTION = "Application Description";

	/**
	 * Key in localization properties for Add Application Wizard panel, Vendor.
	 */
	public final static String APPLICATION_VENDOR = "Application Vendor";

	/**
	 * Key in localization properties for Add Application Wizard panel, Version.
	 */
	public final static String APPLICATION_VERSION = "Application Version";

	/**
	 * Key in localization properties for Add Application Wizard panel, Install Size.
	 */
	public final static String APPLICATION_INSTALLSIZE = "Application InstallSize";

	/**
	 * Key in localization properties for Add Application Wizard panel, Categories.
	 */
	public final static String APPLICATION_CATEGORIES = "Application Categories";


	/**
	 * Key in localization properties for Add Application Wizard panel, Root Directory.
	 */
	public final static String APPLICATION_ROOT = "Application Root";

	/**
	 * Key in localization properties for Add Application Wizard panel, Jar File.
	 */
	public final static String APPLICATION_JAR = "Application Jar";

	/**
	 * Key in localization properties for Add Application Wizard panel, Prompt.
	 */
	public final static String APPLICATION_PROMPT = "Application Prompt";

	/**
	 * Key in localization properties for Add Application Wizard panel, Command File.
	 */
	public final static String APPLICATION_COMMAND = "Application Command";

	/**
	 * Key in localization properties for Add Application Wizard panel, Arguments.
	 */
	public final static String APPLICATION_ARGUMENTS = "Application Arguments";

	/**
	 * Key in localization properties for Add Application Wizard panel, Response File.
	 */
	public final static String APPLICATION_RESPONSEFILE = "Application ResponseFile";

	/**
	 * Key in localization properties for Add Application Wizard panel, Response File Generation Method.
	 */
	public final static String RESPONSE_METHOD = "Response Method";

	/**
	 * Key in localization properties for Add Application Wizard panel, Log File Name.
	 */
	public final static String APPLICATION_LOGFILE = "Application LogFile";

	/**
	 * Key in localization properties for Add Application Wizard panel, Success Return
	 * Code.
	 */
	public final static String APPLICATION_LOGSUCCESS = "Application LogSuccess";

	/**
	 * Key in localization properties for Add Application Wizard panel, Failure Return
	 * Code.
	 */
	public final static String APPLICATION_LOGFAILURE = "Application LogFailure";

	/**
	 * Key in localization properties for Add Application Wizard panel, Log File Name.
	 */
	public final static String APPLICATION_LOGFILE_RA = "Application LogFile_RA";

	/**
	 * Key in localization properties for Add Application Wizard panel, Success Return
	 * Code.
	 */
	public final static String APPLICATION_LOGSUCCESS_RA = "Application LogSuccess_RA";

	/**
	 * Key in localization properties for Add Application Wizard panel, Failure Return
	 * Code.
	 */
	public final static String APPLICATION_LOGFAILURE_RA = "Application LogFailure_RA";

	/**
	 * Key in localization properties for Add Application Wizard panel, command line checkbox.
	 */
	public final static String COMMAND_CHECKBOX = "Command Checkbox";

	/**
	 * Key in localization properties for illustrating key in the header in keymaker panel.
	 */
	public final static String KEYMAKERHEADER = "KeyMakerHeader";

	/**
	 * Key in localization properties for illustrating key in the keymaker panel.
	 */
	public final static String KEYMAKERLABEL1 = "KeyMakerLabel1";


	/**
	 * Key in localization properties for illustrating key in the keymaker panel.
	 */
	public final static String KEYMAKERLABEL2 = "KeyMakerLabel2";


	/**
	 * Key in localization properties for illustrating key in the keymaker panel.
	 */
	public final static String KEYMAKERHELP = "KeyMakerHelp";


	/**
	 * Key in localization properties for base builder options panel.
	 */
	public final static String BASEBUILDER_OPTIONS = "baseBuilder options";


	/**
	 * Key in localization properties for bean builder options panel.
	 */
	public final static String BEANBUILDER_OPTIONS = "beanBuilder options";

	/**
	 * Key in localization properties for log file option in SER file builder.
	 */
	public final static String LOG_FILE = "Log File";


	/**
	 * Key in localization properties for return code option in SER file builder.
	 */
	public final static String RETURN_CODE = "Return Code";


	/**
	 * Key in localization properties for none selected item of border.
	 */
	public final static String NORESOURCE = "NoResource";


	/**
	 * Key in localization properties for none string when message table is empty.
	 */
	public final static String NONESTRING = "NoneString";

	/**
	 * Key in localization properties for no messages when there really aren't any.
	 */
	public final static String NO_MESSAGES = "No Messages";

	/**
	 * Key in localization properties for no software configured message in HML output.
	 */
	public final static String NO_SOFTWARE_CONFIGURED = "No Software Configured";

	/**
	 * Key in localization properties for Check and Never Ask
	 */
	public final static String CHECK_AND_NEVER_ASK = "Check and never ask";

	/**
	 * Key in localization properties
	 */
	public final static String LOAD = "Load";

	/**
	 * Key in localization properties
	 */
	public final static String DELETE_MACHINES_QUESTION = "Delete Machines Question";

	/**
	 * Key in localization properties
	 */
	public final static String DELETE_GROUPS_QUESTION = "Delete Groups Question";

	/**
	 * Key in localization properties
	 */
	public final static String DELETE_SELECTED = "Delete Selected";

	/**
	 * Key in localization properties
	 */
	public final static String UNBUILD_ALL = "UnBuild All";

	/**
	 * Key in localization properties
	 */
	public final static String DELETE_ALL = "Delete All";

	/**
	 * Key in localization properties for the hard capability prompt extention.
	 */
	public final static String SUITE_HARD_CAPABILITY_PROMPT  = "suite_hard_capability_prompt";

	/**
	 * Key in localization properties for the soft capability prompt extension.
	 */
	public final static String SUITE_SOFT_CAPABILITY_PROMPT  = "suite_soft_capability_prompt";

	/**
	 * Key in localization properties for the hard prerequisite prompt extension.
	 */
	public final static String SUITE_HARD_PREREQUISITE_PROMPT  = "suite_hard_prerequisite_prompt";

	/**
	 * Key in localization properties for the soft prerequisite prompt extension.
	 */
	public final static String SUITE_SOFT_PREREQUISITE_PROMPT  = "suite_soft_prerequisite_prompt";

	/**
	 * Key in localization properties for the selection conflict prompt extension.
	 */
	public final static String SUITE_SELECTION_CONFLICT_PROMPT  = "suite_selection_conflict_prompt";

	/**
	 * Key in localization properties for the missing prerequisite prompt extension.
	 */
	public final static String SUITE_MISSING_PREREQUISITE_PROMPT  = "suite_missing_prerequisite_prompt";

	/**
	 * Key in localization properties for the deselect dependents prompt extension.
	 */
	public final static String SUITE_DESELECT_DEPENDENTS_PROMPT  = "suite_deselect_dependents_prompt";

	/**
	 * Key in localization properties for the require capability prompt extension.
	 */
	public final static String SUITE_REQUIRES_CAPABILITY_PROMPT  = "suite_requires_capability_prompt";

	/**
	 * Key in localization properties for the remove dependents prompt extension.
	 */
	public final static String SUITE_REMOVE_DEPENDENTS_PROMPT  = "suite_remove_dependents_prompt";

	/**
	 * Key in localization properties for the default product description text for the Add Application category.
	 */
	public final static String DEFAULTPRODUCTDESCRIPTION = "DefaultProductDescription";

	/**
	 * Key in localization properties for Select.
	 */
	public final static String SELECT = "Select";

	/////////////////////////////////////////////////////////////////////////////////////////////////
	// Keys into properties file for results dialog
	/////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Key in localization properties for the "installation successful" message.
	 */
	public final static String INSTALLATION_SUCCESSFUL = "installation successful";

	/**
	 * Tab message
	 */
	public final static String GROUP_TOOLTIP_INSTALLATION_FAILED = "group tooltip installation failed";

	/**
	 * Install has failed due to handshake failure
	 */
	public final static String HANDSHAKE_FAILURE = "Handshake failure";

	/**
	 * Install has failed due to authentication failure.
	 */
	public final static String AUTHENICATION_FAILURE = "Authenication failure";

	/**
	 * Install has failed due to signing failure.
	 */
	public final static String SIGNING_FAILURE = "Signing failure";

	/**
	 * Install has failed due to no security key being found
	 */
	public final static String NO_SECURITY_KEY = "No security key";


	/**
	 * Install has failed due to no keys being found on the target
	 */
	public final static String NO_KEYS_ON_TARGET = "no keys on target";


	/**
	 * Key in localization properties for generic error when exception occurs.
	 */
	public final static String GENERIC_FAILURE = "Generic failure";

	/**
	 * Key in localization properties for "Action Handler Not Found" dialog.
	 */
	public final static String ACTION_HANDLER_NOT_FOUND = "Action Handler Not Found";

	/**
	 * Key in localization properties for "Suite Error" dialog.
	 */
	public final static String SUITE_ERROR = "Suite Error";

	/**
	 * Key in localization properties for "Prepend Current Dir" dialog.
	 */
	public final static String PREPEND_CURRENT_DIR = "Prepend Current Dir";

	/**
	 * Key in localization properties for "Build file not found" dialog.
	 */
	public final static String BUILD_FILE_NOT_FOUND = "Build file not found";

	/**
	 * Key in localization properties for installation interrupted by user.
	 */
	public final static String INSTALLATION_INTERRUPTED_BY_USER = "Installation interrupted by user";

	/**
	 * Message string to indicate DNS resolution failures.
	 */
	public final static String DNS_RESOLUTION_ERROR = "DNS resolution error";

	/**
	 * Message string that informs the user that the agent cannot be reached.
	 */
	public final static String AGENT_CONNECT_FAILURE = "Agent connect failure";


	/**
	 * Failed communication with the agent during software installation.
	 */
	public final static String AGENT_CONNECTION_LOST = "Agent connection lost";

	/**
	 * Message for generic installation failure.
	 */
	public final static String INSTALLATION_FAILED = "installation failed";

	/**
	 * Missing capability-contact suite vendor
	 */
	public final static String MISSING_CAPABILITYCONTACT_SUITE_VENDOR = "Missing Capability-Contact Suite Vendor";

	/**
	 * Programmer error. One that should not be possible.
	 */
	public final static String PROGRAMMERERROR = "ProgrammerError";

	/**
	 * Key in localization properties for no log file associated with this message in the Messages table.
	 */
	public final static String NO_LOG_FILE_ASSOCIATED_WITH_THIS_MESSAGE = "No log file associated with this message";

	/**
	 * Key in localization properties for the Exit Confirmation Dialog
	 */
	public final static String EXIT_CONFIRMATIONA = "Exit ConfirmationA";
	
	/**
	 * Key in localization properties for the Warning Dialog when Stop installation.
	 */
	public final static String STOP_INSTALLATION_WARNING = "Stop Installation Warning";
	
	/**
	 * Key in localization properties for the Warning Dialog when Cancel installation.
	 */

	public final static String CANCEL_INSTALLATION_WARNING = "Cancel Installation Warning";
	
	/**
	 * Key in localization properties for a situation where an invalid directory is present in the definition panel.
	 */
	public final static String INVALID_DIRECTORY = "invalid directory";

	/**
	 *  Key in localization properties for a situation where one needs to reinstall.
	 */
	public final static String RESTART_MESSAGE = "Restart Message";

	/**
	 *  Key in localization properties for a situation where one has exceeded client limitation.
	 */
	public final static String CLIENT_LIMITATION_EXPLANATION = "Client Limitation Explanation";

	/**
	 * Key in localization properties for a situation where a group name is invalid
	 */
	public final static String REENTER_GROUPNAME = "re-enter GroupName";

	/**
	 * Key in localization properties for a situation where a machine name is invalid
	 */
	public final static String REENTER_MACHINENAME = "re-enter MachineName";

	/**
	 * Key in localization properties for a situation where a machine id is invalid
	 */
	public final static String REENTER_MACHINEID = "re-enter MachineID";

	/**
	 * Key in localization properties for a situation where all parameters are required
	 */
	public final static String ALL_FIELDS_REQUIRED = "All fields required";


	/**
	 * Key in localization properties for states of the table->Messages
	 */
	public static final String NOTCONFIGURABLE = "NotConfigurable";

	/**
	 * Key in localization properties for "Remove message."
	 */
	public final static String REMOVE_MESSAGE = "Remove message";

	/**
	 * Key in localization properties for "Clear all messages."
	 */
	public final static String CLEAR_MESSAGES = "Clear messages";

	/**
	 * Key in localization properties for "UnBuild Selected."
	 */
	public final static String UNBUILD_SELECTED = "UnBuild Selected";

	/**
	 * Prompting a generating message.
	 */
	public final static String GENERATE_PACKAGE_MSG = "Generate package msg";


	/**
	 * Key in localization properties for solutionFileName option.
	 */
	public final static String SOLUTIONFILENAME_OPTION = "solutionFileName option";


	/**
	 * Key in localization properties for softwareFileName option.
	 */
	public final static String SOFTWAREFILENAME_OPTION = "softwareFileName option";


	/**
	 * Key in localization properties for configurationFileName option.
	 */
	public final static String CONFIGURATIONFILENAME_OPTION = "configurationFileName option";


	/**
	 * Key in localization properties for ISI invocation description text.
	 */
	public final static String ISI_INVOCATION_DESC = "ISI invocation desc";


	/**
	 * Key in localization properties for beanBuilder invocation description text.
	 */
	public final static String BEANBUILDER_INVOCATION_DESC = "beanBuilder invocation desc";


	/**
	 * Key in localization properties for suiteBuilder invocation description text.
	 */
	public final static String SUITEBUILDER_INVOCATION_DESC = "suiteBuilder invocation desc";


	/**
	 * Key in localization properties for SuiteRMIServer invocation description text.
	 */
	public final static String SUITERMISERVER_INVOCATION_DESC = "SuiteRMIServer invocation desc";


	/**
	 * Key in localization properties for option description text.
	 */
	public final static String OPTION_DESCRIPTION = "option description";


	/**
	 * Key in localization properties for beanBuilder logFile option.
	 */
	public final static String BUILDER_LOGFILE_OPTION = "builder logFile option";


	/**
	 * Key in localization properties for bean builder buildRoot option.
	 */
	public final static String BEAN_BUILDER_BUILDROOT_OPTION = "bean builder buildRoot option";


	/**
	 * Key in localization properties for Solution enabler userRoot option.
	 */
	public final static String BEAN_BUILDER_USERROOT_OPTION = "bean builder userRoot option";


	/**
	 * Key in localization properties for SuiteRMIServer splash option.
	 */
	public final static String SUITERMISERVER_SPLASH_OPTION = "SuiteRMIServer splash option";


	/**
	 * Key in localization properties for SuiteRMIServer stop option.
	 */
	public final static String SUITERMISERVER_STOP_OPTION = "SuiteRMIServer stop option";


	/**
	 * Key in localization properties for SuiteRMIServer leave option.
	 */
	public final static String SUITERMISERVER_LEAVE_OPTION = "SuiteRMIServer leave option";


	/**
	 * Key in localization properties for SuiteRMIServer port option.
	 */
	public final static String SUITERMISERVER_PORT_OPTION = "SuiteRMIServer port option";


	/**
	 * Key in localization properties for InstallationAgent communicationPort option.
	 */
	public final static String INSTALLATIONAGENT_COMMUNICATIONPORT_OPTION = "InstallationAgent communicationPort option";


	/**
	 * Key in localization properties for no software on group selected.
	 */
	public final static String NO_SOFTWARE_FOR_GROUP = "no software for group";


	/**
	 * Key in localization properties for no software for group without
	 * adding application option.
	 */
	public final static String NO_SOFTWARE_FOR_GROUP_WITHOUT_ADDING_APPLICATION = "no software for group without adding application";


	/**
	 * Key in localization properties for prompting before suite ser file name.
	 */
	public final static String SUITE_SER_FILE_PROMPT = "Suite ser file prompt";


	/**
	 * Key in localization properties for prompting before deployment directory.
	 */
	public final static String DEPLOYMENT_PACKAGE_PATH_PROMPT = "Deployment Package Path Prompt";


	/**
	 * Key in localization properties for prompting before XML file name.
	 */
	public final static String XML_FILE_PROMPT = "XML file prompt";


	/**
	 * Key in localization properties for prompting before configuration file name.
	 */
	public final static String CONFIGURATION_FILE_PROMPT = "configuration file prompt";


	/**
	 * Key in localization properties for prompting before additional options.
	 */
	public final static String ADDITIONAL_OPTIONS_PROMPT = "additional options prompt";


	/**
	 * Key in localization properties for prompting before passphrase.
	 */
	public final static String PHRASE_PROMPT = "phrase prompt";


	/**
	 * Key in localization properties for prompting before group.
	 */
	public final static String GROUP_PROMPT = "group prompt";


	/**
	 * Key in localization properties for prompting before machine.
	 */
	public final static String MACHINE_PROMPT = "machine prompt";


	/**
	 * Key in localization properties for prompting before application ID.
	 */
	public final static String APPID_PROMPT = "appid prompt";


	/**
	 * Key in localization properties for prompting before distribution id.
	 */
	public final static String DISTRIBUTIONID_PROMPT = "distributionid prompt";


	/**
	 * Key in localization properties for prompting before locale.
	 */
	public final static String LOCALE_PROMPT = "locale prompt";


	/**
	 * Key in localization properties for prompting before build root.
	 */
	public final static String BUILD_ROOT_PROMPT = "build root prompt";


	/**
	 * Key in localization properties for prompting before user programs root.
	 */
	public final static String USER_PROGRAMS_ROOT_PROMPT = "user programs root prompt";


	/**
	 * Key in localization properties for prompting before replace.
	 */
	public final static String REPLACE_PROMPT = "replace prompt";


	/**
	 * Key in localization properties for prompting before operating system.
	 */
	public final static String OS_PROMPT = "os prompt";


	/**
	 * Key in localization properties for prompting before a task description.
	 */
	public final static String TASK_PROMPT = "task prompt";


	/**
	 * Key in localization properties for display command help option.
	 */
	public final static String DISPLAY_COMMAND_HELP_OPTION = "display command help option";


	/**
	 * Key in localization properties for version option.
	 */
	public final static String VERSION_OPTION = "version option";


	/**
	 * Key in localization properties for binaryWrapperPath option.
	 */
	public final static String BINARYWRAPPERPATH_OPTION = "binaryWrapperPath option";


	/**
	 * Key in localization properties for isithome option.
	 */
	public final static String ISITHOME_OPTION = "isithome option";


	/**
	 * Key in localization properties for prompt option.
	 */
	public final static String PROMPT_OPTION = "prompt option";




	/*******************************    INSTALL CONFIG PAD CONSTANTS FOLLOW    ********************************/



	/**
	 * Key in localization properties when original config file is not same.
	 */
	public final static String ORIGINALCONFIGFILENOTSAME = "OriginalConfigFileNotSame";


	/**
	 * Key in localization properties when original config file is NEEDS to be saved.
	 */
	public final static String ORIGINALCONFIGFILENEEDSTOBESAVED = "OriginalConfigFileNeedsToBeSaved";


	/**
	 * Key in localization properties for should save new configuration.
	 */
	public final static String SHOULD_SAVE_NEW_CONFIGURATION = "ShouldSaveNewConfiguration";


	/**
	 * Key in localization properties for saving file as when file already exists
	 */
	public final static String SAVEASOVERWRITE = "SaveAsOverWrite";


	/**
	 * Key in localization properties for invalid OS config file name.
	 */
	public final static String INVALIDOSCONFIGFILENAME = "InvalidOSConfigFileName";



	/************************************     LAUNCHER CONSTANTS to follow    ********************************/


	/**
	 * Key in localization properties for want to exit Deployer
	 */
	public final static String WANT_EXIT_DEPLOYER = "WantExitDeployer?";

	/**
	 * Key in localization properties for exit launcher will uninstall the deployer
	 */
	public final static String LAUNCHER_EXIT_UNINSTALL = "LauncherExitUninstallsDeployer";





	/*******************************    CONVERSION TOOL CONSTANTS FOLLOW    ********************************/



	/**
	 * Key in localization properties for file does not exist.
	 */
	public final static String FILE_DOES_NOT_EXIST = "fileDoesNotExist";

	/**
	 * Key in localization properties for invalid value.
	 */
	public final static String INVALID_VALUE = "Invalid_value";

	/**
	 * Key in localization properties for missing value.
	 */
	public final static String MISSING_VALUE = "Missing_value";

	/**
	 * Key in localization properties for invalid prefix.
	 */
	public final static String INVALID_PREFIX = "Invalid_prefix";

	/**
	 * Key in localization properties for missing prefix.
	 */
	public final static String MISSING_PREFIX = "Missing_prefix";

	/**
	 * Key in localization properties for invalid suffix.
	 */
	public final static String INVALID_SUFFIX = "Invalid_suffix";

	/**
	 * Key in localization properties for missing suffix.
	 */
	public final static String MISSING_SUFFIX = "Missing_suffix";

	/**
	 * Key in localization properties for invalid substring.
	 */
	public final static String INVALID_SUBSTRING = "Invalid_substring";

	/**
	 * Key in localization properties for missing substring.
	 */
	public final static String MISSING_SUBSTRING = "Missing_substring";

	/**
	 * Key in localization properties for invalid character.
	 */
	public final static String INVALID_CHARACTER = "Invalid_character";

	/**
	 * Key in localization properties for missing character.
	 */
	public final static String MISSING_CHARACTER = "Missing_character";

	/**
	 * Key in localization properties for value outside of range.
	 */
	public final static String INVALID_OUTSIDE_RANGE = "Invalid_outside_range";

	/**
	 * Key in localization properties for value inside of range.
	 */
	public final static String INVALID_INSIDE_RANGE = "Invalid_inside_range";

	/**
	 * Key in localization properties when an invalid selection is made.
	 */
	public final static String SELECTIONINVALID = "SelectionInvalid";

	/**
	 * Key in localization properties when a string is too long.
	 */
	public final static String STRINGTOOLONG = "StringTooLong";

	/**
	 * Key in localization properties when a string is too short.
	 */
	public final static String STRINGTOOSHORT = "StringTooShort";

	/**
	 * Key in localization properties when passwords do not match.
	 */
	public final static String PASSWORDMATCHERROR = "PasswordMatchError";

	/**
	 * Key in localization properties the incorrect amount of data is passed.
	 */
	public final static String INCORRECT_VALIDATION_DATA = "incorrectValidationData";

	/**
	 * Key in localization properties a choice list is empty.
	 */
	public final static String CHOICE_LIST_EMPTY = "choiceListEmpty";

	/**
	 * Key in localization properties the validator is not found.
	 */
	public final static String VALIDATOR_NOT_FOUND = "Validator Not Found";

	/**
	 * Key in localization properties the validator is not serializeable.
	 */
	public final static String VALIDATOR_NOT_SERIALIZEABLE = "Validator Not Serializeable";

	/**
	 * Key in localization properties the validator does not implement the interface.
	 */
	public final static String VALIDATOR_DOES_NOT_IMPLEMENT_INTERFACE = "Validator Does Not Implement Interface";

	/**
	 * Key in localization properites to mess of port configured successfully
	 */
	public final static String PORT_CONFIGURED_ISI = "Port_Configured_ISI";

	/**
	 * Message which says port not available
	 */
	public final static String SERVER_PORT_UNAVAILABLE = "Server port unavailable";

	/**
	 * Key in localization properties for invalid range. Range should be  x does not exists, so range must start from x+1
	 */
	public final static String SPIN_BUTTON_XRANGE = "Spin_Button_XRange";

	/**
	 * Key in localization properites to mess of com port configured successfully
	 */
	public final static String COM_PORT_CONFIGURED_ISI = "Com_Port_Configured_ISI";

	/**
	 * Key in localization properites when installation is Complete
	 */
	public final static String INSTALLATION_COMPLETE = "Installation Complete";

	/**
	 * Key in localization properties when installation is Unsuccessiful
	 */
	public final static String INSTALLATION_UNSUCCESSFUL = "Installation Unsuccessful";

	/**
	 * Key in localization properties when OS is missmatch
	 */
	public final static String OSMISMATCH = "OsMismatch";

	/**
	 * Message says that it cannot connecte to web server
	 */
	public final static String CANNOT_CONNECT_WEBSERVER= "cannot connect webserver";

	/**
	  * Message shows installation started
	  */
	public final static String INSTALLBEGUN= "installBegun";

	/**
	  * Message shows already installed
	  */
	public final static String ALREADY_INSTALLED= "Already Installed";
	/**
	  * Message shows RPM files are not executables
	  */
	 public final static String FILES_NOT_EXEC= "Files not exec";
	/**
	  * Message shows error while unpacking the jar
	  */
	public final static String ERROR_UNPACKING= "error unpacking";
	/**
	  * Message shows there is no jar to execute
	  */
	public final static String CANNOT_FIND_JAR= "cannot find jar";


	/**
	  * Message shows GET JAR has failed during deployment
	  */
	public final static String GETJAR_FAILURE= "GetJar Failure";



	/*******************************    Deployer Panel MESSAGES FOLLOW    ********************************/






	/**
	 * Key in properties file when deployer fails with an application.
	 */
	public final static String DEP_CANCELLED_FOR_ALIAS = "Deployment cancelled for alias";

	/**
	 * Message will occur when we select OS for creating serialised file
	 */
	public final static String OSSERIALIZEDMACHINE = "OsSerializedMachine";

	/**
	 * Message will occur when we select OS for installing the machine
	 */
	public final static String OSINSTALLMACHINE = "OsInstallMachine";

	/**
	 * message pops up if getjar fails during deployment
	 */
	public final static String ADDAPP_GETJAR_FAILURE = "AddAppGetJarFailure";

	/**
	 * message pops up if getjar fails during deployment with out of space
	 */
	public final static String GETJAR_FAILURE_OUT_OF_SPACE = "GetJarFailureOutOfSpace";

	/**
	 * Message apps up if Invalid Ser file is selected
	 */
	public final static String INVALID_SER_FILE_SELECTED = "InvalidSerFileSelected";


	/**
	 * String prefix for deployer messages when the installation process returned a 0 return code.
	 */
	public final static String INSTALLSUCCESSPREFIX 			= "InstallSuccessPrefix";

	/**
	 * String prefix for deployer messages when the installation process returned a non-0 return code.
	 */
	public final static String INSTALLFAILUREPREFIX 			= "InstallFailurePrefix";

	/**
	 * String prefix for deployer messages when the installation process times out, for now, same as failure.
	 */
	public final static String TIMEOUTPREFIX 		= "TimeoutPrefix";

	/**
	 * String prefix for Format Errors in the .pe file?
	 */
	public final static String PEFILEERROR 		= "PEFileError";

	/**
	 * Message box internal error name prefix - used once.
	 */
	public final static String VALIDATION_FAILED 		= "Validation failed";



	/* ******************************* Builder PANEL CONSTANTS FOLLOW ************************* */




	/**
	 * Key in localization properties for building complete.
	 */
	public final static String BUILDCOMPLETE = "BuildComplete";


	/**
	 * Key in localization properties for Jar building complete
	 */
    public final static String BUILDJARCOMPLETE = "JAR BuildComplete";

	/**
	 * Key in localization properties for build cancelled.
	 */
	public final static String BUILDCANCELLED = "BuildCancelled";


	/**
	 * Key in localization properties for Building Deployment Package
	 */
    public final static String BUILDING_DEPLOYMENT_PACKAGE = "Building Deployment Package";

	/*******************************    Temporary STRINGS FOR CD TEST PURPOSE    ********************************/


	public final static String ALLRPMSINSTALLED     = "AllRpmsInstalled";


	/**
	 * Every constant in this class is a compile-time String constant, so javac copies its value
	 * into each class that reads it. Changing a value takes effect there only after those classes
	 * are recompiled as well. The value, not the field name, is the text looked up in the resource
	 * bundle.
	 */
	public final static String RPM_ALREADY_INSTALLED     = "Rpm Already installed";
	/**
	 * This key differs from RPM_ALREADY_INSTALLED only in its second part, so the two are separate
	 * entries.
	 */
	public final static String RPM_IS_INSTALLING     = "Rpm is installing";
	/**
	 * Listed with the other keys under the CD test heading. The key text is the value shown here.
	 */
	public final static String BUILD_LOCATION_EMPTY     = "Build location empty";
	/**
	 * This key is separate from GETJAR_FAILURE_OUT_OF_SPACE, NOT_ENOUGH_SPACE and
	 * INSUFFICIENT_SPACE. Each is a distinct entry even though the wording overlaps.
	 */
	public final static String OUT_OF_SPACE     = "Out of space";

	/* ******************************** Wizard panel build images path********************************** */

	/*
	* Key in localization properties for the build images path invalid.
	*/
	public final static String BUILD_IMAGES_PATH_INVALID     = "Build Images Path Invalid";

	/* ********************************** Wizard Panel Communication & Data reporting ******************* */

	/*
   * Key in localization properties for the Com socket port communication established.
   */
	public final static String COM_SOCKET_CREATED_ON_PORT = "Com Socket Created on Port";

	/*
* Key in localization properties for the Data socket port communication established.
*/
	public final static String DATA_SOCKET_CREATED_ON_PORT = "Data Socket Created on Port";




	/* ***************************************** COMMON messages **************************************** */

	public final static String THE_FIRST_LETTER_HAS_TO_BE_A_LETTER = "The first letter has to be a letter";
	/**
	 * SECOND_CHAR_COLON further down carries exactly this key, so a change here that is not
	 * mirrored there gives the two fields different entries.
	 */
	public final static String THE_SECOND_CHARACTER_HAS_TO_BE_A = "The second character has to be a :";
	/**
	 * The literal "\\" is a single backslash, so this key ends in one backslash character.
	 * THIRD_CHAR_SLASH further down holds the identical key, so both fields resolve to the same
	 * bundle entry, and changing only one of them splits them onto different entries.
	 */
	public final static String THE_THIRD_CHARACTER_HAS_TO_BE_A = "The third character has to be a \\";
	/**
	 * The trailing space, colon and space belong to the key. This makes it a separate entry from
	 * INVALID_CHAR ("Character not allowed"), which lacks that tail.
	 */
	public final static String CHARACTER_NOT_ALLOWED = "Character not allowed : ";
	/**
	 * The number 4 is part of the key text only. Nothing in this class enforces a minimum length.
	 */
	public final static String MUST_HAVE_AT_LEAST_4_CHARACTERS = "Must have at least 4 characters.";
	/**
	 * The number 100 is part of the key text, trailing period included. Nothing here enforces a
	 * maximum length.
	 */
	public final static String MUST_HAVE_NO_MORE_THAN_100_CHARACTERS = "Must have no more than 100 characters.";



	/****************************************   CHECK POINTS     *****************************************/


	/**
	 * Error message that will tell us that the incorrect no of arguments are passed.
	 */
	public final static String INVALID_NUMBER_OF_ARGUMENTS = "Invalid number of arguments";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that bad suite is passed.
	 */
	public final static String BAD_SUITE = "Bad suite";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that bad target Suite is passed.
	 */
	public final static String BAD_TARGETSUITE = "Bad targetSuite";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that bad ini file is passed.
	 */
	public final static String BAD_INIFILE = "Bad iniFile";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that unexpected error accured.
	 */
	public final static String UNEXPECTED_ERROR = "Unexpected error";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that bad Config Key is passed.
	 */
	public final static String BAD_CONFIGKEY = "Bad configKey";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that bad Ini File format is passed.
	 */
	public final static String INVALID_INIFILE_FORMAT = "Invalid iniFile format";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that group with unsupported OS is passed.
	 */
	public final static String GROUP_WITH_UNSUPPORTED_OS = "Group with unsupported os";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that group with unsupported Language is passed.
	 */
	public final static String GROUP_WITH_UNSUPPORTED_LANGUAGE = "Group with unsupported language";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that group with unsupported Software is passed.
	 */
	public final static String GROUP_WITH_UNSUPPORTED_SOFTWARE = "Group with unsupported software";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that Computer with unsupported Software is passed.
	 */
	public final static String COMPUTER_WITH_UNSUPPORTED_SOFTWARE = "Computer with unsupported software";

	/**
	 * DEBUG ERROR MESSAGE that will tell us that error while setting the built successfully flag.
	 */
	public final static String ERROR_SETTING_SBS_FLAG = "Error setting sbs flag";

	/**
	 * Group Contents string.
	 */
	public final static String GROUP_CONTENTS = "Group contents";

	/**
	 * Constant for: 'Generating group "..."'.
	 */
	public final static String LOGMESSAGE1 = "logMessage1";

	/**
	 * Constant for: 'Checking capability information for application "..."'.
	 */
	public final static String LOGMESSAGE2 = "logMessage2";

	/**
	 * Constant for: 'This program does not require specific capabilities.'.
	 */
	public final static String LOGMESSAGE3 = "logMessage3";

	/**
	 * Constant for: 'This program does not contain capability information.'.
	 */
	public final static String LOGMESSAGE4 = "logMessage4";

	/**
	 * Constant for: 'This program builds successfully'.
	 */
	public final static String LOGMESSAGE5 = "logMessage5";

	/**
	 * Constant for: 'This program does not build successfully. Check program properties for more information.'.
	 */
	public final static String LOGMESSAGE6 = "logMessage6";

	/**
	 * Constant for: '-> Installation session has ended<br><br><br>'.
	 */
	public final static String LOGMESSAGE7 = "logMessage7";

	/**
	 * Constant for: '-> New group pad "..." successfully created'.
	 */
	public final static String LOGMESSAGE8 = "logMessage8";

	/**
	 * Constant for: '-> Group pad "..." successfully saved'.
	 */
	public final static String LOGMESSAGE9 = "logMessage9";

	/**
	 * Constant for: '-> Group pad "..." could not be saved'.
	 */
	public final static String LOGMESSAGE10 = "logMessage10";

	/**
	 * Constant for: 'Program "..." cloned *** times'.
	 */
	public final static String LOGMESSAGE11 = "logMessage11";

	/**
	 * Constant for: 'Enter passphrase for group pad "..."'.
	 */
	public final static String LOGMESSAGE12 = "logMessage12";

	/**
	 * Constant for: 'Verify passphrase for group pad "..."'.
	 */
	public final static String LOGMESSAGE13 = "logMessage13";

	/**
	 * Constant for: 'Group pad "..." loaded successfully'.
	 */
	public final static String LOGMESSAGE14 = "logMessage14";

	/**
	 * Constant for: 'Group pad "..." did not load successfully'.
	 */
	public final static String LOGMESSAGE15 = "logMessage15";

	/**
	 * Constant for: 'New group from "..." pad successfully created'.
	 */
	public final static String LOGMESSAGE16 = "logMessage16";

	/**
	 * Constant for: 'Did not add "..." to Software List.  Failed tests in ccheck.dll'.
	 */
	public final static String LOGMESSAGE17 = "logMessage17";

	/**
	 * Constant for: 'No tests performed since ccheck.dll is not on PATH'.
	 */
	public final static String LOGMESSAGE18 = "logMessage18";

	/**
	 * Constant for: 'Add "..." to Software List:  This program is not tested by ccheck.dll.'.
	 */
	public final static String LOGMESSAGE20 = "logMessage20";

	/**
	 * Constant for: 'SUCCESS:  Delivery conformance test succeeded.'.
	 */
	public final static String LOGMESSAGE21 = "logMessage21";

	/**
	 * Constant for: 'WARNING:  Customization conformance failed.[PROGRAM NAME]'.
	 */
	public final static String LOGMESSAGE22 = "logMessage22";

	/**
	 * Constant for: 'ERROR:  Did not add "..." to Software List.  Failed tests in ccheck.dll'.
	 */
	public final static String LOGMESSAGE23 = "logMessage23";

	/**
	 * Constant for: 'Checking installed size of application "..."'.
	 */
	public final static String LOGMESSAGE24 = "logMessage24";

	/**
	 * Constant for: 'Cloned program name does not vary from Adobe Acrobat Reader 4.05'.
	 */
	public final static String LOGMESSAGE25 = "logMessage25";

	/**
	 * Constant for: 'Successfully cloned '...''.
	 */
	public final static String LOGMESSAGE26 = "logMessage26";

	/**
	 * Constant for: 'Version does not vary from Adobe Acrobat Reader 4.05'.
	 */
	public final static String LOGMESSAGE27 = "logMessage27";

	/**
	 * Constant for: 'OS Filter was created successfully.'.
	 */
	public final static String LOGMESSAGE28 = "logMessage28";

	/**
	 * Constant for: 'value passed to "..." is longer than the ... character limit...value will be truncated from  to "...."'.
	 */
	public final static String LOGMESSAGE30 = "logMessage30";

	/**
	 * Constant for: 'Name is invalid. Must be composed of 1-130 valid characters.'.
	 */
	public final static String LOGMESSAGE31 = "logMessage31";

	/**
	 * Constant for: 'Name contains invalid XHTML or XML characters'.
	 */
	public final static String LOGMESSAGE32 = "logMessage32";

	/**
	 * Constant for: 'Name does not contain leading or trailing &amp; characters'.
	 */
	public final static String LOGMESSAGE33 = "logMessage33";

	/**
	 * Constant for: 'Name contains invalid XHTML encoding value'.
	 */
	public final static String LOGMESSAGE34 = "logMessage34";

	/**
	 * Constant for: 'Name does not contain only valid NMTOKEN characters'.
	 */
	public final static String LOGMESSAGE35 = "logMessage35";

	/**
	 * Constant for: 'Could not open a connection to host on port \"...\" : Connection refused'.
	 */
	public final static String LOGMESSAGE36 = "logMessage36";

	/**
	 * Constant for: 'Connection reset'.
	 */
	public final static String LOGMESSAGE37 = "logMessage37";

	/**
	 * Constant for: 'Invalid Hex number.'.
	 */
	public final static String LOGMESSAGE38 = "logMessage38";

	/**
	 * Constant for: 'Template file            '.
	 */
	public final static String LOGMESSAGE40 = "logMessage40";

	/**
	 * Constant for: 'Product name             '.
	 */
	public final static String LOGMESSAGE41 = "logMessage41";

	/**
	 * Constant for: 'Licensing mechanism      '.
	 */
	public final static String LOGMESSAGE42 = "logMessage42";

	/**
	 * Constant for: 'Application Title        '.
	 */
	public final static String LOGMESSAGE43 = "logMessage43";

	/**
	 * Constant for: 'Agent port               '.
	 */
	public final static String LOGMESSAGE44 = "logMessage44";

	/**
	 * Constant for: 'Data port                '.
	 */
	public final static String LOGMESSAGE45 = "logMessage45";

	/**
	 * Constant for: 'Language(s) supported    '.
	 */
	public final static String LOGMESSAGE46 = "logMessage46";

	/**
	 * Constant for: 'Operating System Target Mismatch ... (not server)'.
	 */
	public final static String LOGMESSAGE47 = "logMessage47";

	/**
	 * Constant for: 'Package Name: '.
	 */
	public final static String LOGMESSAGE49 = "logMessage49";

	/**
	 * Constant for: 'Title:        '.
	 */
	public final static String LOGMESSAGE50 = "logMessage50";

	/**
	 * Constant for: 'Locale:       '.
	 */
	public final static String LOGMESSAGE51 = "logMessage51";

	/**
	 * Constant for: 'Version:      '.
	 */
	public final static String LOGMESSAGE52 = "logMessage52";

	/**
	 * Constant for: 'Entry".
	 */
	public final static String LOGMESSAGE53 = "logMessage53";

	/**
	 * Constant for: 'success".
	 */
	public final static String LOGMESSAGE54 = "logMessage54";

	/**
	 * Constant for: 'failure".
	 */
	public final static String LOGMESSAGE55 = "logMessage55";

	/**
	 * Constant for: 'timeout".
	 */
	public final static String LOGMESSAGE56 = "logMessage56";

	/**
	 * Constant for: 'reboot".
	 */
	public final static String LOGMESSAGE57 = "logMessage57";

	/**
	 * Constant for: 'Return Code:  '.
	 */
	public final static String LOGMESSAGE58 = "logMessage58";

	/**
	 * Constant for: 'true".
	 */
	public final static String LOGMESSAGE59 = "logMessage59";

	/**
	 * Constant for: 'Generating solution pad...'.
	 */
	public final static String LOGMESSAGE60 = "logMessage60";

	/**
	 * Constant for: 'Executable does not conform to ISI specifications.  Installshield.software.filesToInstall property does not contain filename or the filename does not begin with @ or *.  Please resubmit ...'.
	 */
	public final static String LOGMESSAGE62 = "logMessage62";

	/**
	 * Constant for: 'Executable does not conform to ISI specifications.  The option "-x ..." must appear as a command argument.  Please resubmit ...'.
	 */
	public final static String LOGMESSAGE63 = "logMessage63";

	/**
	 * Constant for: 'NULL'.
	 */
	public final static String LOGMESSAGE64 = "logMessage64";

	/**
	 * Constant for: 'SUCCEEDED'.
	 */
	public final static String LOGMESSAGE65 = "logMessage65";

	/**
	 * Constant for: 'FAILED'.
	 */
	public final static String LOGMESSAGE66 = "logMessage66";

	/**
	 * Constant for: 'CR\\/LF'.
	 */
	public final static String LOGMESSAGE67 = "logMessage67";

	/**
	 * Constant for: 'Could not load password to solution pad'.
	 */
	public final static String LOGMESSAGE68 = "logMessage68";

	/**
	 * Constant for: 'Software List is currently empty'.
	 */
	public final static String LOGMESSAGE69 = "logMessage69";

	/**
	 * Constant for: '<html><b> TASK #</b></html>'.
	 */
	public final static String LOGMESSAGE70 = "logMessage70";

	/**
	 * Constant for: '/com'.
	 */
	public final static String LOGMESSAGE71 = "logMessage71";

	/**
	 * Constant for: 'Verifying password combination '.
	 */
	public final static String LOGMESSAGE72 = "logMessage72";

	/**
	 * Constant for: ' | password verification succeeded'.
	 */
	public final static String LOGMESSAGE73 = "logMessage73";

	/**
	 * Constant for: ' | password verification failed'.
	 */
	public final static String LOGMESSAGE74 = "logMessage74";

	/**
	 * Constant for: ' | password verification error'.
	 */
	public final static String LOGMESSAGE75 = "logMessage75";

	/**
	 * Constant for: 'Successfully connected to Agent (Communication Port: 2002, on hostname: Default Hostname)'.
	 */
	public final static String LOGMESSAGE76 = "logMessage76";

	/**
	 * Constant for: 'File '' does not exist'.
	 */
	public final static String LOGMESSAGE77 = "logMessage77";

	/**
	 * Constant for: 'Utility '' cannot be executed properly'.
	 */
	public final static String LOGMESSAGE78 = "logMessage78";

	/**
	 * Constant for: 'Agent connect failure during verification CMD: ""'.
	 */
	public final static String LOGMESSAGE79 = "logMessage79";

	/**
	 * Constant for: 'Verifying target operating system'.
	 */
	public final static String LOGMESSAGE80 = "logMessage80";

	/**
	 * Constant for: 'The configuration file handle cannot be opened'.
	 */
	public final static String LOGMESSAGE81 = "logMessage81";

	/**
	 * Constant for: 'Target operating system verification has completed successfully'.
	 */
	public final static String LOGMESSAGE82 = "logMessage82";

	/**
	 * Constant for: 'Target has not been properly initialized'.
	 */
	public final static String LOGMESSAGE83 = "logMessage83";

	/**
	 * Constant for: 'Target operating system verification has failed: operating system does not match expected'.
	 */
	public final static String LOGMESSAGE84 = "logMessage84";

	/**
	 * Constant for: 'Checking for capability compatibility'.
	 */
	public final static String LOGMESSAGE85 = "logMessage85";

	/**
	 * Constant for: 'Capability verification failed: one or more critical capabilities are missing'.
	 */
	public final static String LOGMESSAGE86 = "logMessage86";

	/**
	 * Constant for: 'Capability verification has failed: one or more non-critical capabilities are missing'.
	 */
	public final static String LOGMESSAGE87 = "logMessage87";

	/**
	 * Constant for: 'Capability verification has completed successfully'.
	 */
	public final static String LOGMESSAGE88 = "logMessage88";

	/**
	 * Constant for: 'Could not perform capability verification (target capability file not found)'.
	 */
	public final static String LOGMESSAGE89 = "logMessage89";

	/**
	 * Constant for: 'Checking for prerequisite application(s) presence on target system'.
	 */
	public final static String LOGMESSAGE90 = "logMessage90";

	/**
	 * Constant for: 'One or more critical prerequisite applications are missing'.
	 */
	public final static String LOGMESSAGE91 = "logMessage91";

	/**
	 * Constant for: 'One or more non-critical prerequisite applications are missing'.
	 */
	public final static String LOGMESSAGE92 = "logMessage92";

	/**
	 * Constant for: 'Prerequisite validation has completed successfully'.
	 */
	public final static String LOGMESSAGE93 = "logMessage93";

	/**
	 * Constant for: 'Notification of installation status has failed'.
	 */
	public final static String LOGMESSAGE94 = "logMessage94";

	/**
	 * Constant for: 'Could not perform prerequisite validation (target prerequisite file not found)'.
	 */
	public final static String LOGMESSAGE95 = "logMessage95";

	/**
	 * Constant for: 'Could not perform prerequisite validation (application ... target capability file not found)'.
	 */
	public final static String LOGMESSAGE96 = "logMessage96";

	/**
	 * Constant for: 'Deployment preparation has failed'.
	 */
	public final static String LOGMESSAGE97 = "logMessage97";

	/**
	 * Constant for: 'Error executing installation process: contents of user programs directory has been compromised'.
	 */
	public final static String LOGMESSAGE98 = "logMessage98";

	/**
	 * Constant for: 'Property 'installshield.softwareFilesToInstall' not specified'.
	 */
	public final static String LOGMESSAGE99 = "logMessage99";

	/**
	 * Constant for: '... file not found'.
	 */
	public final static String LOGMESSAGE100 = "logMessage100";

	/**
	 * Constant for: ' file not found'.
	 */
	public final static String LOGMESSAGE101 = "logMessage101";

	/**
	 * Constant for: 'Target capability verification cannot be performed at this time'.
	 */
	public final static String LOGMESSAGE102 = "logMessage102";

	/**
	 * Constant for: 'Target capability verification has completed successfully'.
	 */
	public final static String LOGMESSAGE103 = "logMessage103";

	/**
	 * Constant for: 'Could not open target capability file ('...')'.
	 */
	public final static String LOGMESSAGE104 = "logMessage104";

	/**
	 * Constant for: 'One or more critical target capability requirements are missing (application: ...)'.
	 */
	public final static String LOGMESSAGE105 = "logMessage105";

	/**
	 * Constant for: 'One or more non-critical target capability requirements are missing (application: ...)'.
	 */
	public final static String LOGMESSAGE106 = "logMessage106";

	/**
	 * Constant for: 'Installation on <b>...</b> was successful'.
	 */
	public final static String LOGMESSAGE108 = "logMessage108";

	/**
	 * Constant for: 'Installation on <b>...</b> was unsuccessful'.
	 */
	public final static String LOGMESSAGE109 = "logMessage109";

	/**
	 * Constant for: 'Installation has timed out'.
	 */
	public final static String LOGMESSAGE110 = "logMessage110";

	/**
	 * Constant for: 'Could not add entry to remote task installation message queue'.
	 */
	public final static String LOGMESSAGE111 = "logMessage111";

	/**
	 * Constant for: '[Agent] Directory does not exist'.
	 */
	public final static String LOGMESSAGE112 = "logMessage112";

	/**
	 * Constant for: 'Import/Export of ... failed: Solution does not exist in Network Builder'.
	 */
	public final static String LOGMESSAGE113 = "logMessage113";

	/**
	 * Constant for: 'Verifying prerequisite software installation status (target: ')'.
	 */
	public final static String LOGMESSAGE114 = "logMessage114";

	/**
	 * Constant for: 'Determine prerequisite software installation status process has completed successfully'.
	 */
	public final static String LOGMESSAGE115 = "logMessage115";

	/**
	 * Constant for: 'Determine prerequisite software installation status process has not completed'.
	 */
	public final static String LOGMESSAGE116 = "logMessage116";

	/**
	 * Constant for: 'Exporting code to password tools'.
	 */
	public final static String LOGMESSAGE119 = "logMessage119";

	/**
	 * Constant for: 'Failed to export code'.
	 */
	public final static String LOGMESSAGE120 = "logMessage120";

	/**
	 * Constant for: 'Autosaving but skipping cancelled or empty machine "..."'.
	 */
	public final static String LOGMESSAGE121 = "logMessage121";

	/**
	 * Constant for: 'Autosaving but skipping cancelled or empty group  "..."'.
	 */
	public final static String LOGMESSAGE122 = "logMessage122";

	/**
	 * Constant for: 'Autosaving all groups and machines into           '.
	 */
	public final static String LOGMESSAGE123 = "logMessage123";

	/**
	 * Constant for: 'Autosaving but skipping cancelled or empty group '.
	 */
	public final static String LOGMESSAGE124 = "logMessage124";

	/**
	 * Constant for: 'Autosaving but skipping cancelled or empty machine '.
	 */
	public final static String LOGMESSAGE125 = "logMessage125";

	/**
	 * Constant for: 'Auto-Saving all machines and groups into ...'.
	 */
	public final static String LOGMESSAGE126 = "logMessage126";

	/**
	 * Constant for: 'Error occurred during autosave. Earlier machine/groups that has been autosaved may be recovered using Recover option'.
	 */
	public final static String LOGMESSAGE127 = "logMessage127";

	/**
	 * Constant for: 'Extracting solution pad'.
	 */
	public final static String LOGMESSAGE128 = "logMessage128";

	/**
	 * Constant for: 'Execution of program "..." was cancelled'.
	 */
	public final static String LOGMESSAGE129 = "logMessage129";

	/**
	 * Constant for: 'ERROR in 'SRModel.setOSChoiceList'. Invalid capability data '...' for application object '...'.'.
	 */
	public final static String LOGMESSAGE130 = "logMessage130";

	/**
	 * Constant for: 'Invalid capability data found in application.'.
	 */
	public final static String LOGMESSAGE131 = "logMessage131";

	/**
	 * Constant for: 'Invalid capability data found in target suite.'.
	 */
	public final static String LOGMESSAGE132 = "logMessage132";

	/**
	 * Constant for: 'Add application is no longer able to find the nodes for version ...!!!!'.
	 */
	public final static String LOGMESSAGE133 = "logMessage133";

	/**
	 * Constant for: 'Could not open update solution associated with this program.'.
	 */
	public final static String LOGMESSAGE134 = "logMessage134";

	/**
	 * Constant for: 'Did not attempt to launch DPB.'.
	 */
	public final static String LOGMESSAGE135 = "logMessage135";

	/**
	 * Constant for: 'Creating deployment package for group ...'.
	 */
	public final static String LOGMESSAGE136 = "logMessage136";

	/**
	 * Constant for: 'Could not remove build images subdirectory: ...'.
	 */
	public final static String LOGMESSAGE137 = "logMessage137";

	/**
	 * Constant for: 'Created deployment package for application ...'.
	 */
	public final static String LOGMESSAGE138 = "logMessage138";

	/**
	 * Constant for: 'Failed to install Solution Enabler. Check OS, architecture, environment variables etc.'.
	 */
	public final static String LOGMESSAGE139 = "logMessage139";

	/**
	 * Constant for: 'Setting port number to ...'.
	 */
	public final static String LOGMESSAGE140 = "logMessage140";

	/**
	 * Constant for: 'Extracting files from network installer'.
	 */
	public final static String LOGMESSAGE141 = "logMessage141";

	/**
	 * Constant for: 'Network Enabler v2.0 Installed Successfully.'.
	 */
	public final static String LOGMESSAGE142 = "logMessage142";

	/**
	 * Constant for: 'Build protected keys'.
	 */
	public final static String LOGMESSAGE143 = "logMessage143";

	/**
	 * Constant for: 'No deployment occurred: user cancelled before deployment.'.
	 */
	public final static String LOGMESSAGE145 = "logMessage145";

	/**
	 * Constant for: 'Installation exited with return code of .  Please refer to vendor documentation for return code information, Output File: '.
	 */
	public final static String LOGMESSAGE146 = "logMessage146";

	/**
	 * Constant for: 'Deployment aborted'.
	 */
	public final static String LOGMESSAGE147 = "logMessage147";

	/**
	 * Constant for: 'Computer "<b>...</b>" does not contain a machine object.'.
	 */
	public final static String LOGMESSAGE148 = "logMessage148";

	/**
	 * Constant for: 'Starting deployment in OEM mode'.
	 */
	public final static String LOGMESSAGE149 = "logMessage149";

	/**
	 * Constant for: 'The OEM mode deployment was cancelled.'.
	 */
	public final static String LOGMESSAGE150 = "logMessage150";

	/**
	 * Constant for: 'OEM mode deployment summary:'.
	 */
	public final static String LOGMESSAGE151 = "logMessage151";

	/**
	 * Constant for: 'Complete'.
	 */
	public final static String LOGMESSAGE152 = "logMessage152";

	/**
	 * Constant for: 'Execution of program '' ended with return code: ... Please refer to vendor documentation for return code information.'.
	 */
	public final static String LOGMESSAGE153 = "logMessage153";

	/**
	 * Constant for: 'Launching Deployment Package Builder...'.
	 */
	public final static String LOGMESSAGE154 = "logMessage154";

	/**
	 * Constant for: 'File [File Name] does not exist.'.
	 */
	public final static String LOGMESSAGE155 = "logMessage155";

	/**
	 * Constant for: 'Creating deployment package for ...'.
	 */
	public final static String LOGMESSAGE156 = "logMessage156";

	/**
	 * Constant for: 'Could not remove build images work directory: ...'.
	 */
	public final static String LOGMESSAGE157 = "logMessage157";

	/**
	 * Constant for: 'Preparing target system for deployment'.
	 */
	public final static String LOGMESSAGE158 = "logMessage158";

	/**
	 * Constant for: 'Verifying prerequisite software installation status'.
	 */
	public final static String LOGMESSAGE197 = "logMessage197";

	/**
	 * Constant for: 'Task Group #' has no tasks.'.
	 */
	public final static String EMPTY_TASK_GROUP = "empty task group";

	/**
	 * Constant for: 'Invalid Deployment Package name ''.
	 */
	public final static String INVALID_DEP_PACKAGE_NAME = "invalid deployment package name";

	/**
	 * Constant for: 'Invalid Shared Variable Name ''.
	 */
	public final static String INVALID_SHARED_NAME = "Invalid Shared Name";

	/**
	 * Constant for: 'Boolean shared variables are not allowed''.
	 */
	public final static String SHARED_BOOLEAN_VARIABLE_INVALID = "Shared Boolean Variable Invalid";

	/**
	 * Constant for: 'Variable name '' cannot be uneditable if a label is provided.''.
	 */
	public final static String INVALID_UNEDITABLE_VARIABLE = "Invalid Uneditable Variable";

	/**
	 * Constant for: 'Shared variable name '' cannot be uneditable if a label is provided.''.
	 */
	public final static String INVALID_UNEDITABLE_SHARED_VARIABLE = "Invalid Uneditable Shared Variable";

	/**
	 * Constant for: 'At least one application must require configuration when a suite contains more than 1 task.''.
	 */
	public final static String APPLICATION_CONFIGURATION_REQUIRED = "Application Configuration Required";

	/**
	 * Constant for: 'Warning: Deprecated XML element found ''.
	 */
	public final static String DEPRECATED_XML_ELEMENT = "Deprecated XML Element";

	/**
	 * Constant for: 'Warning: Deprecated XML attribute found ''.
	 */
	public final static String DEPRECATED_XML_ATTRIBUTE = "Deprecated XML Attribute";

	/**
	 * Constant for: 'Invalid UTF data found in '.''.
	 */
	public final static String INVALID_UTF_DATA_IN_FILE = "Invalid UTF Data In File";

	/**
	 * Constant for: 'Element '' contains invalid UTF data.''.
	 */
	public final static String INVALID_UTF_DATA_IN_ELEMENT = "Invalid UTF Data In Element";

	/**
	 * Constant for: 'Unsupported XML version for this version of the builder. '.
	 */
	public final static String BUILDER_VERSION_XML_INVALID = "Builder Version XML Invalid";

	/**
	 * Constant for: 'Unsupported SR object version for this version of the builder.'.
	 */
	public final static String BUILDER_VERSION_SER_INVALID = "Builder Version SER Invalid";

	/**
	 * Constant for: 'A Solution Enabler user programs (custom.jar) file must be located in the Program directory specified by the -t option.'.
	 */
	public final static String BUILDER_MISSING_USER_JAR = "builderMissingUserJar";

	/**
	 * Constant for: 'Solution Enabler files exist in target directory.'.
	 */
	public final static String BUILDER_FILES_EXIST = "builderFilesExist";

	/**
	 * Constant for: 'Warning: There are no user programs associated with this solution.'.
	 */
	public final static String BUILDER_NO_USER_PROGRAMS = "builderNoUserPrograms";

	/**
	 * Constant for: 'One or two options (-u and/or -s) must be specified when generating SuiteEdit deployment packages.'.
	 */
	public final static String ONE_OR_TWO_OPTIONS_REQUIRED = "oneOrTwoOptionsRequired";

	/**
	 * Constant for: '-r option is ignored when only one option (-u or -s) is specified on an SBS generation.'.
	 */
	public final static String OPTION_IGNORED = "optionIgnored";

	/**
	 * Constant for: 'User Profile Invalid'.
	 */
	public final static String IIAMESSAGE1 = "IIAMessage1";

	/**
	 * Constant for: 'Network Configuration Invalid'.
	 */
	public final static String IIAMESSAGE2 = "IIAMessage2";

	/**
	 * Constant for: '<BRAND NAME> Installation on <b>User Profile Setup</b> was unsuccessful'.
	 */
	public final static String IIAINSTALLATION_UNSUCCESSFUL = "IIAInstallation Unsuccessful";

	/**
	 * Constant for: '<font color="#ff0000">[ERROR]</font><BRAND NAME> cannot connect with the webserver.'.
	 */
	public final static String IIACANNOT_CONNECT_WEBSERVER = "IIAcannot connect webserver";

	/**
	 * Constant for: 'Solution Pad content is not compatible with the current language.'.
	 */
	public final static String KEYMAKERMESSAGE1 = "KeyMakerMessage1";

	/**
	 * Constant for: 'Solution Pad content is not compatible with the current platform.'.
	 */
	public final static String KEYMAKERMESSAGE2 = "KeyMakerMessage2";

	/**
	 * Constant for: 'IIA RXA Service'.
	 */
	public final static String IIA_RXA_SERVICE = "IIA RXA Service";

	/**
	 * Constant for: 'IIA Service'.
	 */
	public final static String WIN_IIA_SERVICE_NAME = "Win IIA Service Name";

	/**
	 * Constant for: 'Running ''.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL1 = "Win IIA Service install1";

	/**
	 * Constant for: 'Starting service ''.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL20 = "Win IIA Service install-20";

	/**
	 * Constant for: 'Running ''.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL32 = "Win IIA Service install-32";

	/**
	 * Constant for: 'The service is disabled.  Please contact your administrator.'.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL33 = "Win IIA Service install-33";

	/**
	 * Constant for: 'The service is in process... Please come back later''.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL21 = "Win IIA Service install-21";

	/**
	 * Constant for: '''.
	 */
	public final static String WIN_IIA_SERVICE_INSTALL17 = "Win IIA Service install-17";

	/**
	 * Constant for: 'Service is started''.
	 */
	public final static String WIN_IIA_SERVICE_START_OK = "Win IIA Service start ok";

	/**
	 * Constant for: 'Service failed to start''.
	 */
	public final static String WIN_IIA_SERVICE_START_FAILED = "Win IIA Service start failed";

	/**
	 * Constant for: 'Invalid directory.''.
	 */
	public final static String IIA_SERVICE_INVALID_DIRECTORY = "IIA Service invalid directory";

	/**
	 * Constant for: 'Missing user login name''.
	 */
	public final static String WIN_IIA_SERVICE_NO_USER = "Win IIA Service no user";

	/**
	 * Constant for: '''.
	 */
	public final static String IIA_SERVICE_USER_CREATE_FAILED = "IIA Service user create failed";

	/**
	 * Constant for: 'The specified user does not have the ''.
	 */
	public final static String SERVICE_NO_AUTHORITY = "Service no authority";

	/**
	 * Constant for: 'Invalid Size #.''.
	 */
	public final static String INVALID_SIZE = "Invalid Size #";

	/**
	 * Constant for: ' does not exist! Please create or enter a new directory.''.
	 */
	public final static String DIRECTORY_DOESNT_EXIST = "Directory doesn't exist";

	/**
	 * Constant for: 'Invalid phrase! Must have at least three characters and cannot contain the following characters: /\*[\ \]\|\<\>\+\=\;\'?'.
	 */
	public final static String INVALID_FILE = "Invalid_File";

  	/*
	 * Constant for: 'This file name is used.''.
	 */
	public final static String FILE_NAME_USED = "File_Name_Used";

	/**
	 * Constant for:''.
	 */
	public final static String LOG_FILE_REQUIREMENTS = "Log file requirements";

	/**
	 * Constant for a general exception in the Add Application wizard.
	 */
	public final static String ADDAPPGENERALEXCEPTION = "AddAppGeneralException";

	/**
	 * Constant for:''.
	 */
	public final static String INVALID_ADD_APP_IN_CONFIG = "Invalid add app in config";

	/**
	 * Constant for: 'An error occurred while loading custom add app panels: '.
	 */
	public final static String CUSTOM_APP_LOADING_ERROR = "Custom app loading error";

	/**
	 * Constant for: 'already exists in your category.''.
	 */
	public final static String SAME_NAME = "Same_Name";

	/**
	 * Constant for: 'translation test string'.
	 */
	public final static String TRANSLATION_TEST_STRING = "translation test string";
	
	/**
	 * Constant for: Build Animation Key String
	 */
	public final static String BUILDANIMATION = "BuildAnimation";
	/**
	 * Constant for OEM supplied imageable icon.  
	 */
    public final static String SUITE_ICON = "suite_icon";
    /**
	 * Constant for OEM supplied imageable icon in wizard panel
	 */
    public final static String SUITE_SPLASH = "suite_splash";
    /**
	 * Constant for OEM supplied machine gui icon
	 */
    public final static String SUITE_ABOUT = "suite_about";
    /**
   	 * Constant for OEM supplied welcome screen imageable icon
   	 */
    public final static String WELCOME_SCREEN_IMAGE = "welcome_screen_image";
    /**
   	 * Constant for the RPM command
   	 */
    public final static String RPM_COMMAND = "rpm_command";
    /**
     * Constant for OEM supplied Root ID
     */
    public final static String ROOT_ID = "root_id";
    /**
     * Constant for NEW LINE (for RPM control file)
     */
    public final static String NEW_LINE = "new_line";
    /**
     * Constants for reverse proxy
     */
    public final static String WEBSERVER_NAME_VALUE_PAIR = "webserver_name_value_pair";
    /**
     * This key sits under the reverse proxy comment above, together with
     * WEBSERVER_NAME_VALUE_PAIR.
     */
    public final static String HTTP_REQUEST = "http_request";
    /**
	 * Constants for token error
	 */
    public final static String TOKEN_ERROR = "token error";
    /**
	 * Constants for token error
	 */
    public final static String ABSTRACTION_KEY_ERROR = "abstraction key error";
    /**
	 * Constants for token error
	 */
    public final static String BUNDLE_KEY_ERROR = "bundle key error";
    /**
	 * Constants for token error
	 */
    public final static String BUNDLE_ERROR = "bundle error";
    /**
   	 * Constants for token error
   	 */
    public final static String TOKEN_ABSTRACTION_ERROR = "token abstraction error";

    /**
	 * Constants for task messages
	 */
    public final static String TASK_LIST_HAS_BEEN = "task list has been";
    /**
     * The task keys from here to INSTALLATION_AGENT_TASK all end in " task". TASK_LIST_HAS_BEEN
     * above does not follow that shape.
     */
    public final static String BUILD_TASK = "build task";
    public final static String DISPLAY_TASK = "display task";
    public final static String INSTALL_TASK = "install task";
    public final static String KEY_TASK = "key task";
    public final static String CREDENTIALS_TASK = "credentials task";
    /**
     * The key has a space ("key display") where the field name joins the words.
     */
    public final static String KEYDISPLAY_TASK = "key display task";
    public final static String CONFIG_BUILDER_TASK = "config builder task";
    public final static String APPLICATION_BUILDER_TASK = "application builder task";
    public final static String SOLUTION_BUILDER_TASK = "solution builder task";
    public final static String TASKFILE_TASK = "taskfile task";
    /**
     * The field name says installation agent, but the key is just "agent task".
     */
    public final static String INSTALLATION_AGENT_TASK = "agent task";

    /**
     * Each option key is the option name, then the task it belongs to, then "option". This group
     * covers InstallTask, CredentialsTask and CreateKeyTask options.
     */
    public final static String GROUPNAME_OPTION = "group InstallTask option";
    public final static String MACHINENAME_OPTION = "machine InstallTask option";
    public final static String HOSTNAME_OPTION = "hostname CredentialsTask option";
    public final static String USERID_OPTION = "userid CredentialsTask option";
    public final static String PASSWORD_OPTION = "password CredentialsTask option";
    /**
     * This key is separate from PHRASE_PROMPT ("phrase prompt"). One names the option and the
     * other names the prompt.
     */
    public final static String PHRASE_OPTION = "phrase CreateKeyTask option";
    public final static String PATH_OPTION = "path CreateKeyTask option";
    public final static String DISPLAY_OPTION = "display CreateKeyTask option";


    /**
     * The BuildTask option keys follow the same "name Task option" shape. Their prompt
     * counterparts, such as LOCALE_PROMPT and APPID_PROMPT, are separate keys.
     */
    public final static String INSTALLLOCALE_OPTION = "installLocale BuildTask option";
    public final static String APPLICATIONID_OPTION = "applicationId BuildTask option";
    /**
     * "distributionId" here is camel-cased, while DISTRIBUTIONID_PROMPT uses "distributionid".
     * These are separate entries.
     */
    public final static String DISTRIBUTIONID_OPTION = "distributionId BuildTask option";
    public final static String OPERATINGSYSTEM_OPTION = "operatingSystem BuildTask option";
    public final static String BUILDROOT_OPTION = "buildRoot BuildTask option";
    public final static String USER_PROGRAMS_ROOT_OPTION = "userProgramsRoot BuildTask option";
    public final static String REPLACE_OPTION = "replace BuildTask option";
    /**
     * This key is separate from DEPLOYMENT_PACKAGE_PATH_PROMPT, whose wording and capitals differ.
     */
    public final static String DEPLOYMENTPACKAGEPATH_OPTION = "deploymentPackagePath BuildTask option";

    public final static String TASK_INVOCATION = "task invocation";
    public final static String SILENT_OPTION = "silent option";
    /**
     * This key is separate from TASK_PROMPT ("task prompt").
     */
    public final static String TASK_DESCRIPTION = "task description";
    /**
     * This key is separate from XML_FILE_PROMPT ("XML file prompt").
     */
    public final static String XML_OPTION = "xml option";
    public final static String SAVE_SOLUTION_OPTION = "save solution option";
    /**
     * This key is separate from ISI_INVOCATION_DESC ("ISI invocation desc"). The two differ in
     * case and in the last word.
     */
    public final static String ISI_TASK_INVOCATION_DESC = "isi task invocation description";
    public final static String BINARYWRAPPERID_INVOCATION_DESC = "binaryWrapperid invocation description";
    /**
     * The lower-case "args" is a different key from ARGUMENTS ("Arguments") and from
     * APPLICATION_ARGUMENTS.
     */
    public final static String ARGS = "args";

    public final static String DEBUG_RC_EQUALS = "debug rc equals";
    /**
     * This key differs from OUTER_NULLDATA_PROCESS_RC only in its first word.
     */
    public final static String INNER_NULLDATA_PROCESS_RC = "inner nulldata process rc";
    public final static String OUTER_NULLDATA_PROCESS_RC = "outer nulldata process rc";
    /**
     * This key is separate from DATA ("Data") in the conversion tool group.
     */
    public final static String DATASTRING = "datastring";
    public final static String ERROR_EXECUTING = "error executing";
    public final static String CLASS_PATH = "class path";
    public final static String WAITING = "waiting";
    /**
     * This key is separate from COM_PORT ("Com Port") and COM_PORT_CONFIGURED_ISI.
     */
    public final static String COM_PORT_ASSIGNED = "com port assigned";
    /**
     * The field is named ENTER_INPUT, but the key is "press enter to continue".
     */
    public final static String ENTER_INPUT = "press enter to continue";
    /**
     * This key is separate from INVALID_INIFILE_FORMAT ("Invalid iniFile format") and BAD_INIFILE
     * ("Bad iniFile"). All three are distinct entries.
     */
    public final static String INVALID_INIFILE = "invalid inifile";

    /**
     * This key is separate from BUILD_IMAGES_PATH_INVALID, which is one key per condition.
     */
    public final static String BUILD_IMAGES_PATH_NOT_ACCESSIBLE = "Build Images Path Not Accessible";

    /**
     * This key pairs with NOT_CREATED, whose key is this one with "Not " in front.
     */
    public final static String CREATED = "Created";
    public final static String NOT_CREATED = "Not Created";
    /**
     * "Not Configured" with a space is a different key from NOTCONFIGURABLE ("NotConfigurable")
     * and from CONFIGURED.
     */
    public final static String NOT_CONFIGURED = "Not Configured";

    public final static String CAN_NOT_REMOVE_JAR = "Can Not Remove Jar";
    public final static String INSTALL_FAILURE_WITH_ERROR = "Install Failure With Error";
    /**
     * This key is separate from INVALID_DEP_PACKAGE_NAME ("invalid deployment package name").
     */
    public final static String INVALID_DEPLOYMENT_PACKAGE_PATH = "Invalid Deployment Package Path";
    /**
     * The title key is INVALID_DEPLOYMENT_PACKAGE_PATH's key with " Title" appended.
     */
    public final static String INVALID_DEPLOYMENT_PACKAGE_PATH_TITLE = "Invalid Deployment Package Path Title";
    /**
     * This message key and INVALID_SERFILE_TITLE's key differ in more than a suffix ("invale
     * serfile" against "Invalid serfile"). Neither can be built from the other.
     */
    public final static String INVALID_SERFILE = "invale serfile";
    public final static String INVALID_SERFILE_TITLE = "Invalid serfile";
    
    public final static String BACK_LEVEL_AGENT = "Back Level Agent";
    /**
     * This is a camel-case key among space-separated neighbours. Key style varies across the
     * class, so copy each value exactly.
     */
    public final static String INCOMPATIBLE_AGENT_FOR_TASK = "incompatibleAgentForTask";
    /**
     * This key is separate from AGENT_CONNECT_FAILURE and AGENT_CONNECTION_LOST.
     */
    public final static String AGENT_NOT_RESPONDING = "Agent not responding";
    /**
     * This key spells "AutoSave" with a capital S, while the Autosave keys earlier use "Autosave".
     * The two spellings are distinct keys.
     */
    public final static String AUTOSAVE_TURNED_OFF = "AutoSave turned off";
    public final static String CANNOT_SAVE = "Cannot save";

    public final static String USER_DOES_NOT_HAVE_ADMIN_AUTHORITY = "User Does Not Have Admin Authority";
    /**
     * This key and NO_LINUX_ROOT_PRIVILEGES are separate from USER_DOES_NOT_HAVE_ADMIN_AUTHORITY
     * above.
     */
    public final static String NO_WIN_ADMIN_PRIVILEGES = "No Windows Admin Privileges";
    public final static String NO_LINUX_ROOT_PRIVILEGES = "No Linux Root Privileges";
    public final static String SECOFR = "Secofr";
    /**
     * This key is separate from INVALID_UTF_DATA_IN_ELEMENT.
     */
    public final static String INVALID_ELEMENT_DATA = "Invalid Element Data";
    
    public final static String ONE_CLICK_LAYOUT_PROPERTIES_ERROR = "One Click Layout Properties Error";
    
    /*******************************    OS ASSIGNMENT ERROR FOLLOW  *********************************/
    
    public static final String OS_ASSIGNMENT_ERROR = "os assignment error";
    /**
     * The key's wording ("wanna change os") differs from the field name. Look it up by the value.
     */
    public static final String OS_CHANGE_PROMPT = "wanna change os";
    public static final String ACTUAL_TARGET_OS = "actual target os msg";
    /**
     * This key is separate from LOCAL_OS_INVALID ("local os incompatible") and from
     * OS_ASSIGNMENT_ERROR.
     */
    public static final String OS_INVALID = "os invalid msg";
    
    
    /*******************************    DEPLOYMENTPACKAGE BUILDER         *********************************/

	/**
	 * Constant for: 'Deployment Package Build Progress''.
	 */
	public final static String DPB_BUILD_PROGRESS_TITLE = "Deployment Package Build Progress Title";

	/**
	 * Constant for: 'Creating...''.
	 */
	public final static String DPB_BUILD_PROGRESS_MSG = "Deployment Package Build Progress Msg";

	/**
	 * Constant for: 'Assembling... ()''.
	 */
	public final static String DPB_ASSEMBLING_JAR_TASK = "DPB Assembling Jar Task";

	/**
	 * Constant for: 'Error assembling jar file.''.
	 */
	public final static String DPB_ASSEMBLING_JAR_TASK_FAILED = "DPB Assembling Jar Task Failed";

	/**
	 * Constant for: 'Searching for ''.
	 */
	public final static String DPB_SEARCHING_JAR_TASK = "DPB Searching Jar Task";

	/**
	 * Constant for: 'Generic error.''.
	 */
	public final static String DPB_GENERIC_FAILURE = "DPB Generic Failure";

	/**
	 * Constant for: 'Searching for build images on disk.''.
	 */
	public final static String DPB_SEARCHING_DISK_TASK = "DPB Searching Disk Task";

	/**
	 * Constant for: ' build images found.''.
	 */
	public final static String DPB_SEARCHING_DISK_TASK_SUCCESS = "DPB Searching Disk Task Success";

	/**
	 * Constant for: 'Copying ''.
	 */
	public final static String DPB_COPYING_JAR_TASK = "DPB Copying Jar Task";

	/**
	 * Constant for: ' Copy error.''.
	 */
	public final static String DPB_COPYING_JAR_TASK_FAILED = "DPB Copying Jar Task Failed";

	/**
	 * Constant for: ', part ''.
	 */
	public final static String DPB_COPYING_JAR_PART = "DPB Copying Jar Part";

	/**
	 * Constant for: 'File copy failed.''.
	 */
	public final static String DPB_COPYING_FILE_FAILED = "DPB Copying File Failed";

	/**
	 * Constant for: 'Searching for source build images.''.
	 */
	public final static String DPB_SOURCE_SEARCH_TASK = "DPB Source Search Task";

	/**
	 * Constant for: 'Building from source images.''.
	 */
	public final static String DPB_SOURCE_BUILD_TASK = "DPB Source Build Task";

	/**
	 * Constant for: 'Searching ''.
	 */
	public final static String DPB_SEARCH_IN_STRING = "DPB Search In String";

	/**
	 * Constant for: 'Searching launcher disk...''.
	 */
	public final static String DPB_SEARCHING_LAUNCHER_DISK_TASK = "DPB Searching Launcher Disk Task";

	/**
	 * Constant for: 'Locate Launcher Disk''.
	 */
	public final static String DPB_BROWSE_LAUNCHER_DISK_TITLE = "DBP Browse Launcher Disk Title";

	/**
	 * Constant for: 'Please insert CD into drive.  ''.
	 */
	public final static String DPB_BROWSE_LAUNCHER_DISK_CD_MSG = "DBP Browse Launcher Disk CD Msg";

	/**
	 * Constant for: 'Please insert the first disk into drive ''.
	 */
	public final static String DPB_BROWSE_LAUNCHER_DISK_NO_CD_MSG = "DBP Browse Launcher Disk NO CD Msg";

	/**
	 * Constant for: ' Error locating jar file.''.
	 */
	public final static String DPB_LOCATION_JAR_ERROR = "DBP Location Jar Error";

	/**
	 * Constant for: ' Error locating jar file part.''.
	 */
	public final static String DPB_LOCATION_JAR_PART_ERROR = "DBP Location Jar Part Error";

	/**
	 * Constant for: ' Error locating jar file or build images.''.
	 */
	public final static String DPB_LOCATION_JAR_AND_SOURCE_ERROR = "DBP Location Jar And Source Error";

	/**
	 * Constant for: ' Error locating build images.''.
	 */
	public final static String DPB_LOCATION_SOURCE_ERROR = "DBP Location Source Error";

	/**
	 * Constant for: ' Error locating disk or build images.''.
	 */
	public final static String DPB_LOCATION_DISK_ERROR = "DBP Location Disk Error";

	/**
	 * Constant for: 'Missing jar''.
	 */
	public final static String DPB_SELECT_DISK_TITLE = "DPB Select Disk Title";

	/**
	 * Constant for: 'Insert some disk''.
	 */
	public final static String DPB_SELECT_DISK_MESSAGE = "DPB Select Disk Message";

	/**
	 * Constant for: 'Missing jar''.
	 */
	public final static String DPB_SELECT_DISK_ERROR = "DPB Select Disk Error";

	/**
	 * Constant for: '' where is your''.
	 */
	public final static String DPB_LOCATE_TITLE = "DPB Locate Title";

	/**
	 * Constant for: 'disk?''.
	 */
	public final static String DPB_LOCATE_DISK = "DPB Locate Disk";

	/**
	 * Constant for: 'disks?''.
	 */
	public final static String DPB_LOCATE_DISKS = "DPB Locate Disks";

	/**
	 * Constant for: 'package?''.
	 */
	public final static String DPB_LOCATE_PACKAGE = "DPB Locate Package";

	/**
	 * Constant for: 'package part?''.
	 */
	public final static String DPB_LOCATE_PACKAGE_PART = "DPB Locate Package Part";

	/**
	 * Constant for: 'package or disk?''.
	 */
	public final static String DPB_LOCATE_PACKAGE_OR_DISK = "DPB Locate Package or Disk";

	/**
	 * Constant for: 'package or disks?''.
	 */
	public final static String DPB_LOCATE_PACKAGE_OR_DISKS = "DPB Locate Package or Disks";

	/**
	 * Constant for: 'Specified location did not exist.''.
	 */
	public final static String DPB_LOCATION_DOES_NOT_EXIST = "DPB Location Does Not Exist";

	/**
	 * Constant for: 'Specified location was not a directory.''.
	 */
	public final static String DPB_LOCATION_NOT_DIRECTORY = "DPB Location Not Directory";

	/**
	 * Constant for: 'Error finding deployment package properties.''.
	 */
	public final static String DPB_NO_DPP_ERROR = "DPB No Dpp Error";

	/**
	 * Constant for: 'Error finding user programs properties.''.
	 */
	public final static String DPB_NO_UPP_ERROR = "DPB No Upp Error";

	/**
	 * Constant for: 'Error finding suite installation resources''.
	 */
	public final static String DPB_NO_SIR_ERROR = "DPB No Sir Error";

	/**
	 * Constant for: 'Error finding userprograms.ser file''.
	 */
	public final static String DPB_NO_UPR_ERROR = "DPB No Upr Error";

	/**
	 * Constant for: 'Error finding Deployment Package Builder''.
	 */
	public final static String DPB_NO_ANT_ERROR = "DPB No Ant Error";

	/**
	 * Constant for an invalid Deployment Package Builder.
	 */
	public final static String DPB_INVALID_ANT_ERROR = "DPB Invalid Ant Error";
	
	/**
	 * Constant for: 'userprograms.ser filter has matched none or more than one file in target directory''.
	 */
	public final static String DPB_INVALID_UPR_ERROR = "DPB Invalid Upr Error";

	/**
	 * Constant for: 'Creation target was not a directory.''.
	 */
	public final static String DPB_TARGET_DIRECTORY_NOT_DIRECTORY = "DPB Target Directory Not Directory";

	/**
	 * Constant for: 'Error creating target directory.''.
	 */
	public final static String DPB_TARGET_DIRECTORY_CREATION_ERROR = "DPB Target Directory Creation Error";

	/**
	 * Constant for: 'Destination jar file must be a not a directory.''.
	 */
	public final static String DPB_TARGET_FILE_NOT_FILE = "DPB Target File Not File";

	/**
	 * Constant for: 'User cancelled but jar file already exists.''.
	 */
	public final static String DPB_JAR_FILE_EXISTS_ERROR = "DPB Jar File Exists Error";

	/**
	 * Constant for: 'Could not replace existing jar file with merged part jar files.''.
	 */
	public final static String DPB_JAR_FILE_REPLACE_ERROR = "DPB Jar File Replace Error";

	/**
	 * Constant for: 'Error opening output stream.''.
	 */
	public final static String DPB_OUTPUT_STREAM_CREATE_ERROR = "DPB Output Stream Create Error";

	/**
	 * Constant for: 'Error closing output stream.''.
	 */
	public final static String DPB_OUTPUT_STREAM_CLOSE_ERROR = "DPB Output Stream Close Error";

	/**
	 * Constant for: 'Existing destination file could not be deleted.''.
	 */
	public final static String DPB_TEMP_FILE_DELETE_ERROR = "DPB Temp File Delete Error";

	/**
	 * Constant for: 'Temporary file could not be renamed.''.
	 */
	public final static String DPB_TEMP_FILE_RENAME_ERROR = "DPB Temp File Rename Error";

	/**
	 * Constant for: 'Error opening temporary file.''.
	 */
	public final static String DPB_TEMP_FILE_CREATION_ERROR = "DPB Temp File Creation Error";

	/**
	 * Constant for: 'Error writing temporary file.''.
	 */
	public final static String DPB_FILE_WRITE_ERROR = "DPB File Write Error";

	/**
	 * Constant for: 'Error reading temporary file.''.
	 */
	public final static String DPB_FILE_READ_ERROR = "DPB File Read Error";

	/**
	 * Constant for: 'Disk number invalid.''.
	 */
	public final static String DPB_DISTRIBUTION_INVALID = "DPB Distribution Invalid";

	/**
	 * Constant for: 'Disk does not exist.''.
	 */
	public final static String DPB_DISTRIBUTION_DOES_NOT_EXIST = "DPB Distribution Does Not Exist";

	/**
	 * Constant for: 'Multiple errors occurred.''.
	 */
	public final static String DPB_DISTRIBUTION_MULTIPLE_FAILURE = "DPB Distribution Multiple Failure";

	/**
	 * Constant for: 'Please insert the  disk''.
	 */
	public final static String DPB_DISK_PROMPT_WITH_LABEL = "DPB Disk Prompt With Label";

	/**
	 * Constant for: 'Please insert the next disk''.
	 */
	public final static String DPB_DISK_PROMPT_WITHOUT_LABEL = "DPB Disk Prompt Without Label";

	/**
	 * Constant for: 'disk''.
	 */
	public final static String DPB_DISK_TYPE_GENERIC = "DPB Disk Type Generic";

	/**
	 * Constant for: 'CD''.
	 */
	public final static String DPB_DISK_TYPE_CD = "DPB Disk Type CD";

	/**
	 * Constant for: 'DVD''.
	 */
	public final static String DPB_DISK_TYPE_DVD = "DPB Disk Type DVD";

	/**
	 * Constant for: 'Cancel?''.
	 */
	public final static String DPB_CANCEL_TITLE = "DPB Cancel Title";

	/**
	 * Constant for: 'Cancel already started.';''.
	 */
	public final static String DPB_CANCEL_MESSAGE = "DPB Cancel Message";

	/**
	 * Constant for: 'Unable to cancel.''.
	 */
	public final static String DPB_CANCEL_ERROR = "DPB Cancel Error";

	/**
	 * Constant for: 'Cancel Package''.
	 */
	public final static String DPB_CANCEL_BUTTON = "DPB Cancel Button";

	/**
	 * Constant for: 'Cancel Pending...''.
	 */
	public final static String DPB_CANCELING_BUTTON = "DPB Canceling Button";

	/**
	 * Constant for: 'Stop build?''.
	 */
	public final static String DPB_CANCEL_BUILD_TITLE = "DPB Cancel Build Title";

	/**
	 * Constant for: 'Build of deployment package ".pkj" will be terminated'.  Continue?'.
	 */
	public final static String DPB_CANCEL_BUILD_MESSAGE = "DPB Cancel Build Message";

	/**
	 * Constant for: 'Stop deployment?'.
	 */
	public final static String DPB_CANCEL_DEPLOYMENT_TITLE = "DPB Cancel Deployment Title";

	/**
	 * Constant for: 'Deployment package build will terminate.  Continue?'.
	 */
	public final static String DPB_CANCEL_DEPLOYMENT_MESSAGE = "DPB Cancel Deployment Message";

	/**
	 * Constant for: 'Checksum does not match.''.
	 */
	public final static String DPB_EXCEPTION_CHECKSUM_MATCH = "DPB Exception Checksum Match";

	/**
	 * Constant for: 'Checksum file not found.''.
	 */
	public final static String DPB_EXCEPTION_CHECKSUM_MISSING = "DPB Exception Checksum Missing";

	/**
	 * Constant for: 'Destination and source did not match.''.
	 */
	public final static String DPB_EXCEPTION_SOURCE_MATCH = "DPB Exception Source Match";

	/**
	 * Constant for: 'File count does not match.''.
	 */
	public final static String DPB_EXCEPTION_FILE_COUNT = "DPB Exception File Count";

	/**
	 * Constant for: 'File size out of range.''.
	 */
	public final static String DPB_EXCEPTION_FILE_SIZE = "DPB Exception File Size";

	/**
	 * Constant for: 'Directory could not be read.''.
	 */
	public final static String DPB_EXCEPTION_DIRECTORY_IO = "DPB Exception Directory IO";

	/**
	 * Constant for: 'No valid user programs or deployment source specified.''.
	 */
	public final static String DPB_EXCEPTION_NO_SOURCE = "DPB Exception No Source";

	/**
	 * Constant for: 'Source directory not found.''.
	 */
	public final static String DPB_EXCEPTION_SOURCE_DIRECTORY_NOT_FOUND = "DPB Exception Source Directory Not Found";

	/**
	 * Constant for: 'Source path was not a directory.''.
	 */
	public final static String DPB_EXCEPTION_SOURCE_NOT_DIRECTORY = "DPB Exception Source Not Directory";

	/*******************************    DEPLOYMENT PACKAGES PANEL         *********************************/

	/**
	 * Constant for: 'Deployment Packages''.
	 */
	public final static String DP_TITLE = "Deployment Packages";

	/**
	 * Constant for: 'The deployment package can be large.  ... Please make sure the disk has sufficient free space'.
	 */
	public final static String DP_MSG = "Deployment Packages Msg";

	/**
	 * Constant for: 'The source disk does not contain build images.'.
	 */
	public final static String DP_DONE = "Deployment Packages Complete";

	/*******************************    CREATE PACKAGE PROMPT PANEL       *********************************/

	/*
	* Constant for: ''Insert Disk''.
	*/
	public final static String PPP_INSERT_TITLE = "Insert Disk";

	/*
	* Constant for: ' Where did you locate the program?'.
	*/
	public final static String PPP_FIRST_PROMPT = "Path Prompt Insert Disk";

	/*
	* Constant for: ''Jar not found title''.
	*/
	public final static String JAR_NOT_FOUND_TITLE = "Jar not found title";

	/*
	* Constant for: ' Where did you locate the program?'.
	*/
	public final static String NO_RESOURCE_FOUND = "Missing Resource";

	/*
	* Constant for: 'n/a'.
	*/
	public final static String PPP_CANCEL_MSG = "Cancel Build";

	/*
	* Constant for: ''Create Package''.
	*/
	public final static String PPP_TITLE = "Path Prompt Panel Title For Solution Launcher Mode";

	/*
	* Constant for: ''Create Package''.
	*/
	public final static String OEM_TITLE = "Path Prompt Panel Title For OEM Mode";

	/*
	* Constant for: ' Where did you locate the program?'.
	*/
	public final static String PPP_MSG = "Path Prompt Panel Msg";

	/*
	* Constant for: 'The deployment package is contained in multiple files. To continue, find the first file. All files must be in the same directory.'.
	*/
	public final static String PPP_PART_MSG = "Path Prompt Panel Part Msg";

	/*
	* Constant for: 'n/a'.
	*/
	public final static String PPP_LAYOUT_MSG = "Path Prompt Panel Layout Msg";

	/*
	* Constant for: 'n/a'.
	*/
	public final static String PPP_PART_LAYOUT_MSG = "Path Prompt Panel Part Layout Msg";

	/*
	* Constant for: ''Enter the path or URL to the machine gui deployer.''.
	*/
	public final static String CUSTOM_BROWSE_MSG = "Path Prompt Message for Custom Prompt";

	/*******************************    DEPLOYMENTPACKAGE LOCATIONPANEL   *********************************/

	/**
	 * Constant for: 'Location  of Deployment Package''.
	 */
	public final static String LOCATION_ERROR_TITLE = "Location Error Title";

	/**
	 * Constant for: ''.
	 */
	public final static String DP_LOCATION_ERROR = "DP Location Error";

	/**
	 * Constant for: ''.
	 */
	public final static String FILE_LOCATION_ERROR = "File Location Error";

	/**
	 * Constant for: ''.
	 */
	public final static String DISK_LOCATION_ERROR = "Disk Location Error";

	/*******************************    BUILDTASK PANEL                   *********************************/

	/**
	 * Constant for: ' image. OK to copy files from source distribution directly?'.
	 */
	public final static String BUILDTASK_GET_SOURCE_PATH = "Build Task GetSourcePath";

	/**
	 * Constant for: ' only. Please respecify task parameters in Create Package Panel.'.
	 */
	public final static String BUILDTASK_INPUT_NEEDED = "Build Task InputNeeded";

	/*
	 * Constant key for TimeRemaining.FORMAT_TIME_FOR_NOTHING
	 */
	public static final String INVALID_INSTALL_TIME = "Invalid Install Time";

	/*
     * Constant key for deployment progress string
     */
	public static final String DEPLOYMENT_PROGRESS = "Deployment Progress";

	/*
	 * Constant key for deployment total time remaining string
	 */
	public static final String DEPLOYMENT_TIME_REMAINING = "Deployment Time Remaining";

	/*
	 * Constant key for hours string
	 */
	public static final String HOURS = "Hours";

	/**
	 * Constant key for minutes string
	 */
	public static final String MINUTES = "Minutes";

	/**
	 * Constant for "File Copy Error".
	 */
	public final static String GENERIC_FILE_COPY_ERROR = "genericFileCopyError";

	/**
	 * key for invalid key store directory
	 **/
	public final static String INVALID_KEY_STORE = "invalidKeyStore";

	/**
	 * Key for mismatch of remote JRE version with local
	 */
	public final static String REMOTE_AGENT_VERSION = "remoteAgentVersion";

	/**
	 * Constant key for remote deployer version
	 */
	public final static String REMOTE_DEPLOYER_VERSION = "remoteDeployerVersion";

	/**
	 * Jar file missing from CD.
	 **/
	public final static String JAR_MISSING_FROM_LAUNCHER = "Jar file Missing from CD";

	/**
	 * Constant key for Required application incompatible.	 *
	 **/

	public final static String REQUIRED_APPLICATION_INCOMPATIBLE = "required application incompatible";


	/**
	 * Constant key for Optional application incompatible.	 *
	 **/

	public final static String OPTIONAL_APPLICATION_INCOMPATIBLE = "optional application incompatible";

	/**
	 * Constant key for Ser file doesnot exist
	 */
	public final static String SER_FILE_NO_EXIST = "No Ser File Exist";
	
	/**
	 * Constant key for not an install task
	 */
	public final static String NOT_INSTALL_TASK = "Not an install task";
	
	/**
	 * Constant for no such task exists
	 */
	public final static String TASK_NO_EXIST = "Task no exist";

	/**
	 * Constant for Key in localization of messages not english.
	 */

	public final static String TASK_FACTORY_PM_NOT_FOUND = "Task Factory PM Not Found";

	/**
	 * Constant for Key in localization of duplicate install task IDs within one suite build
	 */
	public final static String DUPLICATE_INSTALL_TASK_NUMBERS = "Duplicate Install Task Numbers";
	
	/**
	 * Constant for "this variable is not valid"
	 */
	public static final String VARIABLE_INVALID = "This variable is NOT VALID";
	
	/**
	 * Constant for "Variable Validation Failed!!!"
	 */
	public static final String VAR_VALIDATION_FAILED_TASK_FACTORY = "Task Factory Variable Validation Failed!!!";
	
	/**
	 * Constant for "The Task Factory ignores this input value"
	 */
	public static final String INPUT_VALUE_IGNORED = "The Task Factory ignores this input value";
	
	/**
	 * Constant for "this is a success for command line install task"
	 */
	public static final String COMMAND_LINE_INSTALL_TASK_SUCCESS = "this is a success for command line install task";
	
	/**
	 * Constant for "this is a failure for command line install task"
	 */
	public static final String COMMAND_LINE_INSTALL_TASK_FAILURE = "this is a failure for command line install task";
	
	/**
	 * Constant for Task has no applications
	 */
	public static final String TASK_HAS_NO_APPLICATIONS = "Task has no applications";

	/**
	 *trying to deploy: Task executed: ' Deployer Task aborted:
	 */
	public final static String DUPLICATE_TASK_IDS = "DuplicateTaskIds";

	/**
	 * Deployer Task aborted: TaskGroup{id, nNo duplicate task group IDs within one build
	 */
	public final static String DUPLICATE_TASK_GROUP_IDS = "DuplicateTaskGroupIds";
	
	/*
	 * key for password must tie back to the userid
	 */
	public final static String PASSWORD_MUST_TIE_PASSWORD = "password must tie pwd";
	
	/*
	 * key for bad hostname start
	 */
	public final static String BAD_HOSTNAME_START = "bad hostname start";
	
	/*
	 * key for hostname ends with a period
	 */
	public final static String HOSTNAME_ENDS_WITH_PERIOD = "hostname ends with period";
	
	/*
	 * key for hostname ends with a dash
	 */
	public final static String HOSTNAME_ENDS_WITH_DASH = "hostname ends with dash";
	
	/*
	 * key for bad hostname char
	 */
	public final static String BAD_HOSTNAME_CHAR = "bad hostname char";

	/*
	 * key for hostname period wrong
	 */
	public final static String HOSTNAME_PERIOD_WRONG = "hostname period wrong";
	
	/*
	 * key for hostname ip numbers missing
	 */
	public final static String HOSTNAME_IP_NUMBERS_MISSING = "hostname ip numbers missing";
	
	/*
	 * key for hostname ip numbers invalid
	 */
	public final static String HOSTNAME_IP_NUMBERS_INVALID  = "hostname ip numbers invalid";
	
	/*
	 * key for hostname  invalid
	 */
	public final static String HOSTNAME_IP_INVALID  = "hostname ip invalid";
	
	/*
	 * key for hostname  has alias 
	 */
	public final static String HOSTNAME_HAS_ALIAS  = "hostname has_alias";
	
	/*
	 * key for hostname  has a duplicate 
	 */
	public final static String HOSTNAME_DUPLICATE  = "hostname has_duplicate";
	
	/*******************************    Deployer Panel Constants FOLLOW     **************************/
	
	/**
	 * Constant for the title of the Deployer as used in message boxes
	 */
	public final static String DEPLOYER_TITLE = "Deployer Title";

	/**
	 * Constant for the main instruction label at the top of the panel above the Deployer Buttons.
	 */
	public final static String DEPLOYER_MAIN_INSTRUCTION_LABEL = "Deployer Main Instruction Label";
	
	/**
	 * Constant for the main instruction label at the top of the panel above the Deploy Column.
	 */
	public final static String DEPLOYER_MAIN_INSTRUCTION_LABEL_DEPLOY_COLUMN = "Deployer Main Instruction Label Deploy Column";
	
	/** 
	 * Constant for the Preferences menu to allow ports and paths to be changed.
	 */
	public final static String DEPLOYER_PREFERENCES_MENU = "Deployer Preferences Menu";
	
	/** 
	 * Constant for the Copy menu to allow task, application combinations to be copied.
	 */
	public final static String DEPLOYER_COPY_MENU = "Deployer Copy Menu";

	/** 
	 * Constant for the Copy menu to allow all task, application combinations to be copied.
	 */
	public final static String DEPLOYER_COPY_ALL_MENU = "Deployer Copy All Menu";
	
	/** 
	 * Constant for the Configure Task menu item, which allows selected tasks to be configured.
	 */
	public final static String DEPLOYER_CONFIGURE_TASK_MENU = "Deployer Configure Task Menu";
	
	/** 
	 * Constant for the Deploy Task menu item, which allows selected tasks to be deploy.
	 */
	public final static String DEPLOYER_DEPLOY_MENU = "Deployer Deploy Menu";

	/** 
	 * Constant for the Deployment Wizard menu item, which launches the deployer wizard.
	 */
	public final static String DEPLOYER_DEPLOYMENT_WIZARD_MENU = "Deployer Deployment Wizard Menu";
	
	/** 
	 * Constant for the Deploy solution menu item, which deploys all tasks that are ready to be deployed.
	 */
	public final static String DEPLOYER_DEPLOY_SOLUTION_MENU = "Deployer Deploy Solution Menu";

	/** 
	 * Constant for the Stop Deployment menu item, which stops the deployment of a solution.
	 */
	public final static String DEPLOYER_STOP_DEPLOYMENT_MENU = "Deployer Stop Deployment Menu";
	
	/** 
	 * Constant for the Deploy task menu item, which deploys all selected tasks that are ready to be deployed.
	 */
	public final static String DEPLOYER_DEPLOY_TASK_MENU = "Deployer Deploy Task Menu";

	/** 
	 * Constant for the Task Tool Tip."
	 */
	public final static String DEPLOYER_TASK_TOOL_TIP = "Deployer Task Tool Tip";

	/** 
	 * Constant for the Deploy Start From Task menu item, which deploys all selected tasks that are ready to be deployed.
	 */
	public final static String DEPLOYER_DEPLOY_FROM_SELECTED_TASK_MENU = "Deployer Deploy From Selected Task Menu";

	/** 
	 * Constant for the File Recent Menu.
	 */
	public final static String DEPLOYER_FILE_RECENT_MENU = "Deployer File Recent Menu";

	/** 
	 * Constant for the File Recent Clear Menu.
	 */
	public final static String DEPLOYER_FILE_RECENT_CLEAR = "Deployer File Recent Clear";

	/** 
	 * Constant for the Deploy Master Log Menu.
	 */
	public final static String DEPLOYER_DEPLOY_MASTER_LOG_MENU = "Deployer Deploy Master Log Menu";

	/** 
	 * Constant for the Deploy Save Menu.
	 */
	public final static String SAVE = "Save";
	
	/** 
	 * Constant for the Deploy Open Menu.
	 */
	public final static String DEPLOYER_DEPLOY_OPEN_MENU = "Deployer File Open";
	
	/** 
	 * Constant for the changing of look and feel menu item.
	 */
	public final static String LOOK_AND_FEEL_MENU = "Look and feel menu";

	/**
	 * Constant for the path descriptions in the Preferences panel in Deployer.
	 */
	public final static String DEPLOYER_PATH_DESCRIPTION = "Deployer Path Description";
	
	/**
	 * Constant for the deployment package path in Preferences panel in Deployer.
	 */
	public final static String DEPLOYER_PACKAGE_PATH = "Deployer Packagae Path";
	
	/**
	 * Constant for the title of preferences panel in Deployer.
	 */
	public final static String DEPLOYER_PREFERENCES_TITLE = "Deployer Preferences";

	/**
	 * Constant for the path in Preferences panel in Deployer.
	 */
	public final static String DEPLOYER_PATH = "Deployer Path";

	/**
	 * Constant for the com ports in Preferences panel in Deployer.
	 */
	public final static String DEPLOYER_COM_PORTS = "Deployer Com Ports";
	
	/**
	 * Constant for the status in Deployment Status Panel in Deployer.
	 */
	public final static String DEPLOYER_STATUS = "Deployer Status";

	/**
	 * Constant for the status description in Deployment Status Panel in Deployer.
	 */
	public final static String DEPLOYER_STATUS_DESCRIPTION = "Deployer Status Description";

	/**
	 * Constant for the text label on a button to perform the selected task in Deployer.
	 */
	public final static String DEPLOYER_PERFORM_TASK = "Deployer Perform Task";
	
	/**
	 * Constant for the text label on a button to view the selected task in Deployer.
	 */
	public final static String DEPLOYER_VIEW_TASK = "Deployer View Task";
	
	/**
	 * Constant for the text label in a menu item  to view the selected task in Deployer.
	 */
	public final static String DEPLOYER_VIEW_TASK_MENU_ITEM = "Deployer View Task Menu Item";
	
	/**
	 * Constant for the text label in a menu item  to perform the selected task in Deployer.
	 */
	public final static String DEPLOYER_PERFORM_TASK_MENU_ITEM = "Deployer Perform Task Menu Item";
	

	/**
	 * Constant for the text label start and and indicator for the computer targets in a task object in Deployer.
	 */
	public final static String TARGET_COMPUTER = "Target Computer";
	
	/**
	 * Constant for the text label in a button to view details from the summary panel for deployment in Deployer.
	 */
	public final static String VIEW_DETAILS = "View Details";

	/**
	 * Constant for the text label in a button to close dialogs in Deployer.
	 */
	public final static String CLOSE = "Close";

	/**
	 * Constant for the word summary used as a title and in a button to view summary dialog.
	 */
	public final static String SUMMARY = "Summary";
	
	/**
	 * Constant for the word configuration used as a button name to view configuration dialog.
	 */
	public final static String CONFIGURATION = "Configuration";
	
	/**
	 * Constant for the instructional for text followed by bold label for button in Deployer.
	 */
	public final static String DEPLOYER_BUTTON_INSTRUCTION_LABEL = "Deployer Buttons Instruction Label";

	/**
	 * Constant for the instructional for text followed by bold label for task, application combination in Deployer.
	 */
	public final static String DEPLOYER_CONFIGURE_INSTRUCTION_LABEL = "Deployer Configure Instruction Label";
	
	/**
	 * Constant for the instructional for text followed by bold label for Parameters column in Deployer.
	 */
	public final static String DEPLOYER_PARAMETERS = "Deployer Parameters";

	/**
	 * Constant for the instructional for text followed by bold label for parameters column in Deployer.
	 */
	public final static String DEPLOYER_PARAMETERS_INSTRUCTION_LABEL = "Deployer Parameters Instruction Label";
	
	/**
	 * Constant for the instructional for text followed by bold label for Package column in Deployer.
	 */
	public final static String DEPLOYER_PACKAGE = "Deployer Package";

	/**
	 * Constant for the instructional for text followed by bold label for package column in Deployer.
	 */
	public final static String DEPLOYER_PACKAGE_INSTRUCTION_LABEL = "Deployer Package Instruction Label";
	
	/**
	 * Constant for the instructional for text in message tab when "hostname not set" is selected  in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_NOT_SET = "Deployer Hostname Not Set";

	/**
	 * Constant for the instructional for text in message tab when "parameters have not been configured for a task" is selected in Deployer.
	 */
	public final static String DEPLOYER_PARAMETERS_NOT_CONFIGURED = "Deployer Parameters Not Configured";

	/**
	 * Constant for the instructional for text in message tab when "no packages created for a task" is selected in Deployer.
	 */
	public final static String DEPLOYER_PACKAGES_NOT_CREATED = "Deployer Packages Not Created";
	
	/**
	 * Constant for the instructional for text in message tab for single hostname ready to deploy messages in Deployer.
	 */
	public final static String TASK_NUM_TARGET_HOSTNAMES = "Task # - Task Description, Set Hostname for Targets";
	
	/**
	 * Constant for the instructional for text in message tab for single hostname ready to deploy messages in Deployer.
	 */
	public final static String TASK_NUM_SINGLE_TARGET_HOSTNAME = "Task # - Task Description";
	
	/**
	 * Constant for the instructional for text in message tab for single hostname ready to deploy messages in Deployer.
	 */
	public final static String DEPLOYER_SINGLE_HOSTNAME_INSTRUCTION = "Deployer Single Hostname Instruction";
	
	/**
	 * Constant for the title in message tab for tasks without variables in a solution in Deployer.
	 */
	public final static String TARGET_HOSTNAMES = "Target Hostnames";
	
	/**
	 * Constant for the title in message tab for tasks with single variables set to ready in selected tree node in Deployer.
	 */
	public final static String TARGET_HOSTNAME = "Target Hostname";

	/**
	 * Constant for the title in message tab for solution without variables  in Deployer.
	 */
	public final static String DEPLOYER_NO_VARIABLES = "Deployer No Variables";

	/**
	 * Constant for the title in message tab for new task defined to set Hostname in Deployer.
	 */
	public final static String NEW_TARGET_HOSTNAMES = "New Target Hostnames";
	
	/**
	 * Constant for the displayed title when multiple hostnames are being added to the table in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_INSTRUCTION = "Deployer Hostname Instruction";
	
	/**
	 * Constant for the hostname label on the hostname panel in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_LABEL = "Deployer Hostname Label";
	
	/**
	 * Constant for add from list  button on the hostname panel in Deployer.
	 */
	public final static String DEPLOYER_ADD_FROM_LIST = "Deployer Add From List"; 
		
	/**
	 * Constant for the add from list title on the hostname panel in Deployer.
	 */
	public final static String DEPLOYER_ADD_FROM_LIST_TITLE = "Deployer Add From List Title";
	
	/**
	 * Constant for the title of hostname panel in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_TITLE = "Deployer Hostname Title";

	/**
	 * Constant for the hostname list of hostname panel in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_LIST = "Deployer Hostname List";
	
	/**
	 * Constant for the possible hostname list panel in Deployer.
	 */
	public final static String DEPLOYER_POSSIBLE_HOSTNAME_LIST = "Deployer Possible Hostname List";

	/**
	 * Constant for the hostname textfield of hostname panel in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_TEXTFIELD = "Deployer Hostname Textfield";
	
	/**
	 * Constant for the hostname panel operating system text field in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_PANEL_OS_TEXTFIELD = "Deployer Hostname Panel OS Textfield";
	
	/**
	 * Constant for the hostname panel operating system label in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_PANEL_OS_LABEL = "Deployer Hostname Panel OS Label";
	
	/**
	 * Constant for the package build panel in Deployer.
	 */
	public final static String DEPLOYER_PACKAGE_BUILD_PANEL = "Deployer Package Build Panel";

	/**
	 * Constant for the variable configuration panel in Deployer.
	 */
	public final static String DEPLOYER_VARIABLE_CONFIGURATION_PANEL = "Deployer Variable Configuration Panel";
	
	/**
	 * Constant for the task config tree in Deployer.
	 */
	public final static String DEPLOYER_TASK_CONFIG_TREE = "Deployer Task Config Tree";
	
	/**
	 * Constant for the configured task panel in Deployer.
	 */
	public final static String DEPLOYER_ALL_SOFTWARE_CONFIGURED = "Deployer All Software Configured";
	
	/**
	 * Constant for the config summary panel in Deployer.
	 */
	public final static String DEPLOYER_CONFIG_SUMMARY_PANEL = "Deployer Config Summary Panel";
	
	/**
	 * Constant for the hostname panel in Deployer.
	 */
	public final static String DEPLOYER_HOSTNAME_PANEL = "Deployer Hostname Panel";

	/**
	 * Constant for the text to indicate Messages in Deployer.
	 */
	public final static String DEPLOYER_MESSAGES = "Deployer Messages";

	/**
	 * Constant for the text for create package in Deployer.
	 */
	public final static String DEPLOYER_CREATE_PACKAGE = "Deployer Create Package";

	/**
	 * Constant for the text for application is already built (no need to create package again) in Deployer.
	 */
	public final static String DEPLOYER_APPLICATION_BUILT = "Deployer Application Built";
	
	/**
	 * Constant for the instructional for text followed by bold label for create package column in Deployer.
	 */
	public final static String DEPLOYER_CREATE_PACKAGE_INSTRUCTION = "Deployer Create Package Instruction";
	
	/**
	 * Constant for the title of the package page in deployer
	 */
	public final static String DEPLOYER_PACKAGE_TITLE = "Deployer Package Title";

	/**
	 * Constant for the text for Task - application combination in message in Deployer.
	 */
	public final static String DEPLOYER_TASK_APP = "Deployer Task Application Combination";	

	/**
	 * Constant for a message for when a package is being built for one task, application combination.
	 */
	public final static String DEPLOYER_PARAMETER_TITLE = "Task # - Task Description, Configure application";	

	/**
	 * Constant for the empty list string used when no available hostnames remain.
	 */
	public final static String DEPLOYER_AVAILABLE_HOSTNAME_LIST = "Deployer Available Hostname List";	

	/**
	 * Constant for the deployment wizard string used when a deployment wizard is being run.
	 */
	public final static String DEPLOYER_DEPLOYMENT_WIZARD = "Deployer Deployment Wizard";	

	/**
	 * Constant for the deploy solution string used when a solution is being deployed.
	 */
	public final static String DEPLOYER_DEPLOY_SOLUTION = "Deployer Deploy Solution";	

	/**
	 * Constant for the stop deployment string used when a solution is being deployed and
	 * the deployment is stopped.
	 */
	public final static String DEPLOYER_STOP_DEPLOYMENT = "Deployer Stop Deployment";	
	
	/**
	 * Constant for constant for the name of the task table in Deployer.
	 */
	public final static String DEPLOYER_DEPLOYABLE_TASK_TABLE = "Deployer Deployable Task Table";


	/**
	 * Constant for constant for the name of the task message details in Deployer.
	 */
	public final static String DEPLOYER_TASK_MESSAGE_DETAILS = "Deployer Task Message Details";
	
	/**
	 * Constant for constant for the name of the completed task that needs creds in Deployer.
	 */
	public final static String DEPLOYER_COMPLETED_TASK = "Deployer Completed Task";

	/**
	 * Constant for the text for task column in the Deployer table.
	 */
	public final static String DEPLOYER_TASK_COLUMN = "Deployer Task Column";
	
	/**
	 * Constant for the text for deploy column in the Deployer table.
	 */
	public final static String DEPLOYER_DEPLOY_COLUMN = "Deployer Select Install Column";
	
	/**
	 * Constant for the text for ready column in the Deployer table.
	 */
	public final static String DEPLOYER_READY_COLUMN = "Deployer Ready Column";
	
	/**
	 * Constant for the text for target column in the Deployer table.
	 */
	public final static String DEPLOYER_TARGET_COLUMN = "Deployer Target Column";
	
	/**
	 * Constant for the text for description column in the Deployer table.
	 */
	public final static String DEPLOYER_DESCRIPTION_COLUMN = "Deployer Description Column";
	
	/**
	 * Constant for the text for status column in the Deployer table.
	 */
	public final static String DEPLOYER_STATUS_COLUMN = "Deployer Status Column";

	/**
	 * Constant for the text for completed column in the Deployer table.
	 */
	public final static String DEPLOYER_COMPLETED_COLUMN = "Deployer Completed Column";
	
	/**
	 * Constant for the text to start deploying from task in Deployer.
	 */
	public final static String DEPLOYER_START_FROM_TASK = "Deployer Start From Task";	


	/**
	 * Constant for the text for configure task in message log in Deployer.
	 */
    public final static String DEPLOYER_CONFIGURE_TASK = "Deployer Configure Task";
	
	/**
	 * Constant for the text for deploy task in message log in Deployer.
	 */
    public final static String DEPLOYER_DEPLOY_TASK = "Deployer Deploy Task";	


	/**
	 * Constant for the text for install task has no targets in message log in Deployer.
	 */
    public final static String INSTALL_TASK_NO_TARGETS = "install task no targets";	


	/**
	 * Constant for the text for deployable not started in message log in Deployer.
	 */
    public final static String DEPLOYABLE_NOT_STARTED = "deployabe not started";	


	/**
	 * Constant for the text for deployable successful in message log in Deployer.
	 */
    public final static String DEPLOYABLE_SUCCESSFUL = "deployable successful";	


	/**
	 * Constant for the text for deployable failed in message log in Deployer.
	 */
    public final static String DEPLOYABLE_FAILED = "deployable failed";	


	/**
	 * Constant for the text for deployable in progress in message log in Deployer.
	 */
    public final static String DEPLOYABLE_IN_PROGRESS = "deployable in progress";	


	/**
	 * Constant for the text for deployable num targets defined (replaceable string) in message log in Deployer.
	 */
    public final static String DEPLOYABLE_NUM_TARGETS_DEFINED = "targets defined";	


	/**
	 * Constant for the text for deployable queued in message log in Deployer.
	 */
    public final static String DEPLOYABLE_QUEUED = "deployable queued";	


	/**
	 * Constant for the text for manual task in message log in Deployer.
	 */
    public final static String MANUAL_TASK = "manual task";	


	/**
	 * Constant for the text for "cannot have more than one solution management tool in the configuration" in message log in Deployer.
	 */
    public final static String DEPLOYER_DUPLICATE_GROUP = "Deployer duplicate group";	


	/**
	 * Constant for the text for: '... Task'  in message log.
	 */
    public final static String DEPLOYER_TASK = "deployer task";	


	/**
	 * Constant for the text for: '... Builder Task'  in message log.
	 */
    public final static String DEPLOYER_BUILDER_TASK = "deployer builder task";	

	/**
	 * Constant for the text for: 'Not Ready'.
	 */
    public final static String NOT_READY = "not ready";	

	/**
	 * Constant for the text for: 'Deployment Packages'.
	 */
    public final static String DEPLOYMENT_PACKAGES = "deployment packages";	

	/**
	 * Constant for the title when deploying a manual task
	 */
	public final static String DEPLOYER_MANUAL_TASK_DEPLOY_TITLE = "Deployer deploy manual task title";

	/**
	 * Constant for the title when configuring a manual task
	 */
	public final static String DEPLOYER_MANUAL_TASK_CONFIGURE_TITLE = "Deployer configure manual task title";

	/**
	 * Constant for Manual task Instructions
	 */
	public final static String MANUAL_TASK_INSTRUCTIONS = "Manual task instructions";

	/**
	 * Constant for Manual task Complete
	 */
	public final static String MANUAL_TASK_COMPLETE = "Manual task complete";


	/**
	 * Constant for "Welcome"
	 */
	public final static String DEPLOYER_WIZARD_WELCOME = "Deployer Wizard Welcome";
	
	/**
	 * Constant for "This wizard will ...greater than 2gigs"
	 */
	public final static String DEPLOYER_WIZARD_WELCOME_TEXT = "Deployer Wizard Welcome Text";
	
	/**
	 * Constant for the default deployer wizard welcome title
	 */
	public final static String DEPLOYER_WIZARD_WELCOME_TITLE_DEFAULT = "Default Deployer Wizard Welcome Title";
	
	/**
	 * Constant for the default deployer wizard welcome text
	 */
	public final static String DEPLOYER_WIZARD_WELCOME_TEXT_DEFAULT = "Default Deployer Wizard Welcome Text";

	/**
	 * Default message displayed on welcome Panel when we don't use the deployment file shipped with the Suites
	 */
	public final static String DEPLOYER_WELCOME_TEXT_UNSPECIFIED = "Default Deployer Wizard Welcome Text Unspecified";

	/**
	 * Default message displayed on welcome Panel when we don't use the deployment file and only local host is selected
	 */
	public final static String DEPLOYER_WELCOME_TEXT_UNSPECIFIED_LOCALHOST_ONLY = "Default Deployer Wizard Welcome Text Unspecified LocalHost Only";
	
	/**
	 * Constant for "Ready"
	 */
	public final static String DEPLOYER_READY_TO_DEPLOY = "Deployer Ready to Deploy";
	
	/**
	 * Constant for "all hostnames required & credentials verified"
	 */
	public final static String DEPLOYER_READY_TO_DEPLOY_TEXT = "Deployer Ready to Deploy Text";
	
	/**
	 * Constant for "Almost Ready"
	 */
	public final static String DEPLOYER_ALMOST_READY_TO_DEPLOY = "Deployer Almost Ready to Deploy";
	
	/**
	 * Constant for the "Almost Ready" text
	 */
	public final static String DEPLOYER_ALMOST_READY_TO_DEPLOY_TEXT = "Deployer Almost Ready to Deploy Text";
	
	/**
	 * Constant for "An exit would cause an automatic if reInvoked." title
	 */
	public final static String EXIT_WITHOUT_SAVE = "Exit Without Save";
	/**
	 * Constant for the test for the above exit dialog
	 */
	public final static String UNINSTALL_DEPLOYMENT_WIZARD= "Uninstall deployment wizard";
	
	
	/**
	 * Constant for "An exit would cause an automatic if reInvoked." text
	 */
	public final static String EXIT_WITHOUT_SAVE_TEXT = "Exit Without Save Text";
	
	/**
	 * Constant for "All tasks for all hostnames have the necessary parameters..." text
	 */
	public final static String DEPLOYER_NOT_READY_TEXT = "Deployer Not Ready Text";
	
	/**
	 * Constant for "ALMOST Ready to deploy"  title
	 */
	public final static String DEPLOYER_NOT_READY = "Deployer Not Ready";
	
	/**
	 * Constant for "Save configuration without deploying."
	 */
	public final static String DEPLOYER_CONFIGURATION = "Deployer Configuration";
	
	/**
	 * Constant for "Deployer Wizard"
	 */
	public final static String DEPLOYER_WIZARD_TITLE = "Deployer Wizard Title";

	/**
	 * Constant for "defaultErrorInvalidDeployment"
	 */
	public final static String INVALID_DEPLOYER_CONFIG = "Invalid Deployer Config";

	
	
	
	/**
	 * Constant for "Browse" button on the Package build panel
	 */
	public final static String DEPLOYER_BROWSE = "Deployer Browse";

	/**
	 * Constant for the "Hostname" in message log.
	 */
	public final static String HOSTNAME = "Hostname";	

	/**
	 * Constant for the "Ready" in message log.
	 */
	public final static String READY = "Ready";	

	/**
	 * Constant for the "Computer Target" in message log.
	 */
	public final static String COMPUTER_TARGET = "Computer Target";	


	/**
	 * Constant for the "Cannot add directory" in error dialog.
	 */
	public final static String CANNOT_ADD_DIR = "Cannot add directory";	


	/**
	 * Constant for the "Unexpected Error" in error dialog.
	 */
	public final static String PROGRESS_BAR_ERROR = "Progress Bar Error";	


	/**
	 * Constant for the "Error" in error dialog.
	 */
	public final static String DEPLOYER_NO_USER_PROGRAMS_TITLE = "No user programs title";	


	/**
	 * Constant for the "Error" in error dialog.
	 */
	public final static String DEPLOYER_NO_USER_PROGRAMS_TEXT = "No user programs text";	


	/**
	 * Constant for the "Error" in log dialog
	 */
	public final static String LOG_MESSAGE_NO_USER_PROGRAM = "No user Program Log Message";	

	/**
	 * Constant for the "Error" in dialog
	 */
	public final static String INVALID_DEPLOYMENT_PROMPT_DEPLOYER = "invalidDeploymentPrompt";	

	/**
	 * Constant for the "Target" in table 
	 */
	public final static String DEPLOYER_HOSTNAME_TARGET = "Target";	

	/**
	 * Constant for the "OS" in table 
	 */
	public final static String DEPLOYER_HOSTNAME_OS = "OS";	

	/**
	 * Constant for the "Test Connections" in table 
	 */
	public final static String DEPLOYER_HOSTNAME_TEST_CONNECTIONS= "Test Connections";	

	/**
	 * Constant for the credentials dialog "Test Connection" text 
	 */
	public final static String CREDENTIALS_DIALOG_TEST_CONNECTION = "cred dialog test connection";	

	/**
	 * Constant for the deployer message panel "Deployment Message" text
	 */
	public final static String DEPLOYERMESSAGETABLE_DEPLOYMENT_MESSAGE = "Deployer Message Table Deployment Message";	
	
	/**
	 * Constant for the deployer message panel "Detailed Message" text
	 */
	public final static String DEPLOYERMESSAGETABLE_DETAILED_MESSAGE = "Deployer Message Table Detailed Message";	

	/**
	 * Constant for the deployer message panel "See Master Log" text
	 */
	public final static String DEPLOYERMESSAGETABLE_MASTER_LOG = "Deployer Message Table Master Log";	
	
	/**
	 * Constant for the deployer message panel "Success" text
	 */
	public final static String DEPLOYERMESSAGETABLE_SUCCESS = "Deployer Message Table Success";		

	/**
	 * Constant for the deployer message panel "Warning" text
	 */
	public final static String DEPLOYERMESSAGETABLE_WARNING = "Deployer Message Table Warning";

	/**
	 * Constant for the deployer message panel "Fail" text
	 */
	public final static String DEPLOYERMESSAGETABLE_FAIL = "Deployer Message Table Fail";

	/**
	 * Constant for the deployer message panel "Wait" text
	 */
	public final static String DEPLOYERMESSAGETABLE_WAIT = "Deployer Message Table Wait";

	/**
	 * Constant for the deployer message panel "Deploying" text
	 */
	public final static String DEPLOYERMESSAGETABLE_DEPLOYING = "Deployer Message Table Deploying";

	/**
	 * Constant for the deployer message panel "In Progress" text
	 */
	public final static String DEPLOYERMESSAGETABLE_IN_PROGRESS = "Deployer Message Table In Progress";

	/**
	 * Constant for the deployer message panel "Stopping" text
	 */
	public final static String DEPLOYERMESSAGETABLE_STOPPING = "Deployer Message Table stopping";

	/**
	 * Constant for the deployer message panel "Deployment not started" text
	 */
	public final static String DEPLOYERMESSAGETABLE_DEPLOYMENT_NOT_STARTED = "Deployer Message Table Deployment not started";

	/**
	 * Constant for the deployer message panel "Deployement Cancelled" text
	 */
	public final static String DEPLOYERMESSAGETABLE_DEPLOYMENT_BUILD_CANCELLED = "Deployment Package Build Cancelled";

	/**
	 * Constant for the deployer message panel "Manual Task Not Started" text
	 */
	public final static String DEPLOYERMESSAGETABLE_TASK_NOT_STARTED = "Deployer Message Table Manual task not started";

	////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////
	// Deployment Wizard constants
	///////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////

	/**
	 * Constant for Navigation panel Welcome entry for deployment wizard.
	 */
	public final static String NAVENTRY_WELCOME = "Welcome";

	/**
	 * Constant for Navigation panel Select Tasks entry for deployment wizard.
	 */
	public final static String NAVENTRY_SELECTTASKS = "Select Tasks";

	/**
	 * Constant for Navigation panel Summary entry for deployment wizard.
	 */
	public final static String NAVENTRY_SUMMARY = "Summary";

	/**
	 * Constant for Navigation panel Status entry for deployment wizard.
	 */
	public final static String NAVENTRY_STATUS = "Status";

	/**
	 * Constant for Navigation panel Specify Target Computer entry for deployment wizard.
	 */
	public final static String NAVENTRY_SPECIFY_TARGET = "Specify Target Computer";

	/**
	 * Constant for Navigation panel Configure Parameters entry for deployment wizard.
	 */
	public final static String NAVENTRY_CONFIGURE_PARAM = "Configure Parameters";

	/**
	 * Constant for Title Bar on the Deployment Wizard
	 */
	public final static String WIZARD_TITLE_BAR = "Wizard Title Bar";

	/**
	 * Constant for Title on the welcome panel in the Deployment Wizard
	 */
	public final static String DEPLOYER_WELCOME_TITLE = "welcomeScreenTitle";

	/**
	 * Constant for Text on the welcome panel in the Deployment Wizard
	 */
	public final static String DEPLOYER_WELCOME_TEXT = "welcomeScreenText";

	/**
	 * Constant for Image on the welcome panel in the Deployment Wizard
	 */
	public final static String DEPLOYER_WELCOME_IMAGE = "welcomeScreenImage";

	/**
	 * Constant for Deployment status panel title.
	 */
	public final static String DEPLOYMENT_STATUS_PANEL_STATUS = "Deployment Status";

	/**
	 * Constant for Deployment status description title.
	 */
	public final static String DEPLOYMENT_STATUS_PANEL_STATUS_DESCRIPTION = "Deployment Status Description";

	/**
	 * Constant for Deployment status panel, total time remaining.
	 */
	public final static String DEPLOYMENT_TOTAL_TIME_REMAINING = "Deployment Total Time Remaining";	

	/**
	 * Constant for text displayed on Deploy All Deployment Wizard Button.
	 */
	public final static String DEPLOYMENT_SUMMARY_DEPLOY_ALL = "Deploy All";

	/**
	 * Constant for Deployment Summary panel Title.
	 */
	public final static String DEPLOYMENT_SUMMARY_TITLE = "Summary Panel";	

	/**
	 * Constant for Deployment Summary panel Description. Right next to Title.
	 */
	public final static String DEPLOYMENT_SUMMARY_DESCRIPTION = "Summary Description";	

	/**
	 * Constant for Deployment Summary panel estimated time. Right next to Description.
	 */
	public final static String DEPLOYMENT_SUMMARY_ESTIMATED_TIME = "Estimated time";	

	/**
	 * Constant for Deployment Summary panel text below title.
	 */
	public final static String DEPLOYMENT_SUMMARY_INSTRUCTIONS = "Deployment Summary Instructions";	

	/**
	 * Constant for Deployment Summary panel text below title.
	 */
	public final static String DEPLOYMENT_SUMMARY_INSTRUCTIONS_WITH_DISABLED_INDIVIDUAL_DEPLOYMENT = 
		"Deployment Summary Instructions With Disabled Individual Deployment";	

	/**
	 * Panel title for Multi Hostname Panel.
	 */
	public final static String NO_HOSTNAMES_ENTERED = "No hostnames entered";	

	/**
	 * Panel displayed text on Add button.
	 */
	public final static String ADD_ARROW = "Add >";	

	/**
	 * Action menu to delete selected hostname from hostname list.
	 */
	public final static String DELETE_ARROW = "< Delete";

	/**
	 * Action menu to delete selected hostname from hostname list.
	 */
	public final static String DELETE_TARGET = "Delete target";

	/**
	 * Panel title for Multi Hostname Panel.
	 */
	public final static String MULTI_HOSTNAMES_ENTER_HOSTNAMES = "Enter hostnames";	

	/**
	 * Panel instruction for Multi Hostname Panel.
	 */
	public final static String MULTI_HOSTNAMES_DESCRIPTION = "Enter hostames description";

	/**
	 * Panel Description for single Hostname Panel.
	 */
	public final static String SINGLE_HOSTNAMES_DESCRIPTION = "Enter single hostnames description";

	/**
	 * Panel instruction for Multi Hostname Panel.
	 */
	public final static String MULTI_HOSTNAMES_INSTRUCTIONS = "Enter hostnames instructions";	

	/**
	 * Panel subtitle displayed on Typical Configure Parameters Panel
	 */
	public final static String CONFIG_PARAMETERS_TYPICAL = "Typical";

	/**
	 * Panel subtitle displayed on Advanced Configure Parameters Panel
	 */
	public final static String CONFIG_PARAMETERS_ADVANCED = "Advanced";

	/**
	 * Panel title for Configure Parameters Panel.
	 */
	public final static String CONFIG_PARAMETERS_TITLE = "Configure Parameters Title";	

	/**
	 * Panel instruction for Configure Parameters Panel.
	 */
	public final static String CONFIG_PARAMETERS_DESCRIPTION = "Configure Parameters Description";	

	/**
	 * Panel title for Select Tasks Panel.
	 */
	public final static String SELECT_TASKS_TITLE = "Select Tasks Title";	

	/**
	 * Panel instruction for Select Tasks Panel.
	 */
	public final static String SELECT_TASKS_DESCRIPTION = "Select Tasks Description";	

	/**
	 * Prompt for : "Do you want to designate additional task groups?"
	 */
	public final static String TASK_GROUP_SELECTION_PROMPT = "taskGroupSelectionPrompt";

	/**
	 * Specify Hostname Table Column name for Task.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_TASK = "WCF Task: ";
	
	/**
	 * Specify Hostname Table Column name for Manual Task Message.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_MANUAL_TASK = "WCF Manual Task: ";

	/**
	 * Specify Hostname Table Column name for Description.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_DESCRIPTION = "WCF Description: ";

	/**
	 * Specify Hostname Table Column name for all hostname targets.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_HOSTNAMES = "WCF Hostnames: ";

	/**
	 * Specify Hostname Table Column name for Previous panel column.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_PREVIOUS = "WCF Previous: ";

	/**
	 * Specify Hostname Table Column name for Unattempted result of task
	 */
	public final static String WIZARD_COMPONENT_FACTORY_PREVIOUS_UNATTEMPTED = "WCF Previous Unattempted";

	/**
	 * Specify Hostname Table Column name for success result of task
	 */
	public final static String WIZARD_COMPONENT_FACTORY_PREVIOUS_SUCCESS = "WCF Previous Success";

	/**
	 * Specify Hostname Table Column name for failed result of task
	 */
	public final static String WIZARD_COMPONENT_FACTORY_PREVIOUS_FAILED = "WCF Previous Failed";

	/**
	 * Specify Hostname Table Column name for Deploy Task.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_DEPLOY = "WCF Deploy Task";

	/**
	 * Specify Hostname Table Column name for Estimated Time.
	 */
	public final static String WIZARD_COMPONENT_FACTORY_ESTIMATED_TIME = "WCF Estimated Time";	

	/**
	 * Constant key for the label read when we press the "Perform Task" button
	 */
	public final static String WIZARD_COMPONENT_FACTORY_PERFORM_TASK = "WCF Perform Task";

	/**
	 * Constant for Summary Panel text for "No Task Selected" message.
	 */
	public final static String NO_TASKS_SELECTED_SUMMARY_PANEL = "no tasks selected summary panel";

	

	/**
	 * Invalid Parameter Panel title
	 */
	public final static String INVALID_PARAMETER_TITLE = "Invalid Parameter Title";	

	/**
	 * Invalid Parameter message.
	 */
	public final static String INVALID_PARAMETER = "Invalid Parameter";	

	/**
	 * Invalid Parameter Advanced Options Button Tool tip.
	 */
	public final static String ADVANCED_OPTIONS_TOOLTIP = "Advanced Options Tooltip";	

	/**
	 * Tasks Selected By Deployment Wizard message for success log.
	 */
	public final static String TASKS_SELECTED_BY_DEPLOYMENT_WIZARD = "Tasks Selected By Deployment Wizard";	

	/**
	 * Tasks Selected By Deployment Wizard message for success log.
	 */
	public final static String TASKS_SELECTED_BY_DEPLOYMENT_WIZARD_TITLE = "Tasks Selected By Deployment Wizard Title";

	/**
	 * Success message for: 'Attempting target connections...'.
	 */
	public final static String ATTEMPTING_TARGET_CONNECTIONS = "Attempting target connections";

	/**
	 * Deployer message for: 'resetting task group options...'.
	 */
	public final static String TASK_RESETTING_TASK_GROUP = "Task resetting task group options";

	/**
	 * Title Panel of Startup Checkpoint -Aborted.
	 */
	public final static String STARTUP_CHECKPOINT_ABORT_LAUNCH_TITLE = "Startup Checkpoint Abort Launch Title";	

	/**
	 * Message Panel of Startup Checkpoint -Aborted.
	 */
	public final static String STARTUP_CHECKPOINT_ABORT_LAUNCH_MESSAGE = "Startup Checkpoint Abort Launch Message";	

	/**
	 * Title Panel of Startup Checkpoint -prompt user.
	 */
	public final static String STARTUP_CHECKPOINT_PROMPT_USER_TITLE = "Startup Checkpoint Prompt User Title";	

	/**
	 * Message Panel of Startup Checkpoint -prompt user.
	 */
	public final static String STARTUP_CHECKPOINT_PROMPT_USER_MESSAGE = "Startup Checkpoint Prompt User Message";

	/**
	 * Title Panel of Startup Checkpoint -Cancelled.
	 */
	public final static String STARTUP_CHECKPOINT_CANCEL_LAUNCH_TITLE = "Startup Checkpoint Cancel Launch Title";	

	/**
	 * Message Panel of Startup Checkpoint -Cancelled.
	 */
	public final static String STARTUP_CHECKPOINT_CANCEL_LAUNCH_MESSAGE = "Startup Checkpoint Cancel Launch Message";	

	/**
	 * Title Panel of Startup Checkpoint -Timeout.
	 */
	public final static String STARTUP_CHECKPOINT_TIMEOUT_TITLE = "Startup Checkpoint Timeout Title";

	/**
	 * Message Panel of Startup Checkpoint -Timeout.
	 */
	public final static String STARTUP_CHECKPOINT_TIMEOUT_MESSAGE = "Startup Checkpoint Timeout Message";	

	/**
	 * Title Panel of Startup Checkpoint -Progress Dialog
	 */
	public final static String STARTUP_CHECKPOINT_PROGRESS_DIALOG_TITLE = "Startup Checkpoint Progress Dialog Title";	

	/**
	 * Message Panel of Startup Checkpoint -Progress Dialog.
	 */
	public final static String STARTUP_CHECKPOINT_PROGRESS_DIALOG_MESSAGE = "Startup Checkpoint Progress Dialog Message";

	/**
	 * Startup Checkpoint no LocalHost.
	 */
	public final static String STARTUP_CHECKPOINT_WITHOUT_LOCALHOST = "Startup Checkpoint Without Localhost";	

	/**
	 *  Invalid Startup Checkpoint Dialog -Title
	 */
	public final static String STARTUP_CHECKPOINT_INVALID_DIALOG_TITLE = "Startup Checkpoint Invalid Dialog Title";
	
	/**
	 *  Invalid Startup Checkpoint Dialog -Message
	 */
	public final static String STARTUP_CHECKPOINT_INVALID_DIALOG_MESSAGE = "Startup Checkpoint Invalid Dialog Message";
	
	/**
	 *  Invalid Startup Checkpoint Dialog -Progress Mode
	 */
	public final static String STARTUP_CHECKPOINT_INVALID_PROGRESS_MODE = "Startup Checkpoint Invalid Progress Mode";	

	/**
	 * Return code
	 */
	public final static String STARTUP_CHECKPOINT_RETURN_CODE = "Startup Checkpoint Return Code";	
	
	/**
	 * Timed out
	 */
	public final static String STARTUP_CHECKPOINT_TIMED_OUT = "Startup Checkpoint Timed Out";	
	
	/**
	 * Canceled
	 */
	public final static String STARTUP_CHECKPOINT_CANCELED = "Startup Checkpoint Canceled";	
	
	/**
	 * Message Log - beginning autocheckpoint
	 */
	public final static String STARTUP_CHECKPOINT_START_LOG = "Startup Checkpoint Start Log";	
	
	/**
	 * Message Log - ending autocheckpoint
	 */
	public final static String STARTUP_CHECKPOINT_END_LOG = "Startup Checkpoint End  Log";	
	
	/**
	 * Message Log - skipping checkpoing
	 */
	public final static String STARTUP_CHECKPOINT_SKIP = 
								"Startup Checkpoint Skip";	
	
	/**
	 * Message for invalid return code
	 */
	public final static String STARTUP_CHECKPOINT_INVALID_RETURN_CODE= 
		"Startup Checkpoint Invalid Return Code";	
	

	/**
	 * Constant for Multiple Required Tasks Error when there are multiple Required Task in a solution.
	 */
	public final static String MULTIPLE_REQUIRED_TASKS_ERROR = "Multiple Task Required Error";	

	/**
	 * Constant for Multiple Tasks Selected Error when Multiple tasks are marked in a solution.
	 */
	public final static String MULTIPLE_TASKS_SELECTED_ERROR = "Multiple Tasks Selected Error";	

	/**
	 * Constant for Multiple Required Task Groups Error when there are multiple Required Task Groups in a solution.
	 */
	public final static String MULTIPLE_REQUIRED_TASKGROUPS_ERROR = "Multiple Task Groups Required Error";	

	/**
	 * Constant for Multiple Task Groups Selected Error when Multiple task groups are marked in a solution.
	 */
	public final static String MULTIPLE_TASKGROUPS_SELECTED_ERROR = "Multiple Task Groups Selected Error";	

	/**
	 * Constant for Deployer Credentials Dialog Title.
	 */
	public final static String CREDENTIALS_DIALOG_TITLE = "Credentials dialog title";		

	
	/**
	 * Constant for Deployer Credentials Dialog Description.
	 */
	public final static String CREDENTIALS_DIALOG_DESCRIPTION = "Credentials dialog description";		

	/**
	 * Constant for Deployer Credentials Dialog UserId description.
	 */
	public final static String CREDENTIALS_DIALOG_USERID = "Credentials dialog user id";		

	/**
	 * Constant for Deployer Credentials Dialog Password description.
	 */
	public final static String CREDENTIALS_DIALOG_PASSWORD = "Credentials dialog password";		

	/**
	 * Constant for Deployer Credentials Dialog description.
	 */
	public final static String CREDENTIALS_DIALOG_LOGIN_SAVE = "Credentials dialog login save";		

	/**
	 * Constant for the pipe character not being allowed in user id or password.
	 */
	public final static String NO_PIPE_IN_USERID_PWD = "cannot use pipe char";
	
	/**
	 * Constant for Deployer OS is invalid
	 */
	public final static String LOCAL_OS_INVALID = "local os incompatible";
	
	/**
	 * Constant for Target settings panel com port.
	 */
	public final static String TARGET_SETTINGS_COM_PORT = "Target settings com port";
	
	/**
	 * Constant for Target settings panel com port description.
	 */
	public final static String TARGET_SETTINGS_COM_PORT_DESCRIPTION = "Target settings com port description";
	
	/**
	 * Constant for Target settings panel leave files.
	 */
	public final static String TARGET_SETTINGS_LEAVE_FILES = "Target settings leaveFiles";
	
	/**
	 * Constant for Target settings panel leave files description.
	 */
	public final static String TARGET_SETTINGS_LEAVE_FILES_DESC = "Target settings leaveFiles description";

	/**
	 * Constant for Target settings panel leave files checkbox text.
	 */
	public final static String TARGET_SETTINGS_LEAVE_FILES_CHECKBOX = "Target settings leaveFiles checkbox";

	/**
	 * Constant for the label of the link in the variable configuration panel.
	 */
	public final static String VALID_INFO_LINK = "Valid Information Link";
	
	/**
	 * Constant for the title of the validation message in the content panel of the variable configuration panel.
	 */
	public final static String VALID_INFO_TITLE = "Valid Information Title";
	
	/**
	 * Constant for the description of the validation required in the content panel of the variable configuration panel.
	 */
	public final static String VALID_INFO_REQUIRED = "Valid Information Required";	

	/**
	 * Constant for the description of the validation for passwords must match in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_PWD_MATCH = "Valid Information Passwords must match";	

	/**
	 * Constant for the description of the validation for minimum value a valid entry can have in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_MIN  = "Valid Information Min Value";	

	/**
	 * Constant for the description of the validation for maximum value a valid entry can have in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_MAX = "Valid Information Max Value";	

	/**
	 * Constant for the description of the validation for prefixes that are valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_PREFIX_GOOD = "Valid Information Valid Prefixes";	

	/**
	 * Constant for the description of the validation for prefixes that are not valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_PREFIX_BAD = "Valid Information Invalid Prefixes";	

	/**
	 * Constant for the description of the validation for a required  prefix in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_PREFIX_REQ = "Valid Information Required Prefix";	

	/**
	 * Constant for the description of the validation for suffixes that are valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUFFIX_GOOD = "Valid Information Valid Suffixes";	

	/**
	 * Constant for the description of the validation for suffixes that are not valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUFFIX_BAD = "Valid Information Invalid Suffixes";	

	/**
	 * Constant for the description of the validation for a required  suffix in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUFFIX_REQ = "Valid Information Required Suffix";	

	/**
	 * Constant for the description of the validation for substrings that are valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUBSTRING_GOOD = "Valid Information Valid Substrings";	

	/**
	 * Constant for the description of the validation for substrings that are not valid in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUBSTRING_BAD = "Valid Information Invalid Substrings";	

	/**
	 * Constant for the description of the validation for a required substring in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_SUBSTRING_REQ = "Valid Information Required Substring";	

	/**
	 * Constant for the description of the validation for characters that are not allowed in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_CHAR_BAD = "Valid Information Invalid Characters";	

	/**
	 * Constant for the description of the validation for characters that are allowed in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_CHAR_GOOD = "Valid Information Valid Characters";	

	/**
	 * Constant for the description of the validation for values that must be in a range of values in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_RANGE = "Valid Information Range of values";	

	/**
	 * Constant for the description of the validation for values that are specifically allowed in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_VALUE_GOOD = "Valid Information Valid Values";	

	/**
	 * Constant for the description of the validation for values that are specifically not allowed in the content panel of the var config panel.
	 */
	public final static String VALID_INFO_VALUE_BAD = "Valid Information Invalid Values";	
	
	/**
	 * Constant for the description in Message tab of target data connectivity.
	 */
	public final static String CAN_CONNECT_TO_IIA = "Can connect to IIA";
	
	/**
	 * Constant for the description in Message tab of target data connectivity when IIA is running
	 */
	public final static String CANNOT_CONNECT_TO_IIA = "Cannot connect to IIA";

	/**
	 * Constant for the "Details " header in Message tab of target data connectivity when IIA is running
	 */
	public final static String DETAILS_COLUMN = "Details header";

	/**
	 * Constant for the "OS Mismatched" string in Message tab of target data connectivity
	 */
	public final static String OS_MISMATCH = "OS mismatch";

	/**
	 * Constant for the "IIA not running" string in Message tab of target data connectivity
	 */
	public final static String IIA_NOT_RUNNING = "IIA not running";

	/**
	 * Constant for the "Target not found" string in Message tab of target data connectivity
	 */
	public final static String TARGET_NOT_FOUND = "Target not found";

	/**
	 * Constant for the "OS unknown" string in Message tab of target data connectivity
	 */
	public final static String OS_UNKNOWN = "OS unknown";

	/**
	 * Constant for the "TargetIsReady" string in Message tab of target data connectivity
	 */
	public final static String TARGET_IS_READY = "Target is Ready";

	/**
	 * Constant for the "Collecting data" string in Message tab of target data connectivity
	 */
	public final static String COLLECTING_DATA = "Collecting data";

	/**
	 * Constant for the "TargetComputer DataTable Dialog Title Bar" string.
	 */
	public final static String TARGET_DIALOG_TITLEBAR = "Target Computer Data";

	/**
	 * Constant for the "Target in use" string that indicates this is the target of another deployable
	 */
	public final static String TARGET_IN_USE = "Target in use";

	/**
	 * Constant for the "LocalHost This Computer" string in Hostname Panel.
	 */
	public final static String LOCALHOST_THIS_COMPUTER = "localhost this computer";
	
	/**
	 * Constant for the "Target has Alias" string in Hostname Panel.
	 */
	public final static String TARGET_HAS_ALIAS = "Target has alias";

	/**
	 * Constant for the "Cannot add the target" string in Hostname Panel.
	 */
	public final static String CANNOT_ADD_TARGET  = "Cannot add target";

	/**
	 * Constant for the "Target Connection Error" string in Hostname Panel.
	 */
	public final static String TARGET_CONNECTION_ERROR = "Target connection error";
	
	/**
	 * Constant for the "Target Login Error" string in Hostname Panel.
	 */
	public final static String TARGET_LOGIN_ERROR = "Target login error";

	/**
	 * Constant for the "Target UserId or PWD Required" string in Hostname Panel.
	 */
	public final static String TARGET_USER_PWD_REQUIRED = "Target user id and pwd required";
	
	/**
	 * Constant for the "Target Admin PrivilegesRequired" string in Hostname Panel.
	 */
	public final static String TARGET_ADMIN_REQUIRED = "Target admin required";

	/**
	 * Constant for the Message log when starting the rxa service failed.
	 */
	public final static String RXA_IIA_START_FAILED = "Rxa iia start failed";

	/**
	 * Constant for the Message log when another IIA with another name is running.
	 */
	public final static String RXA_OTHER_IIA_IN_USE = "Rxa other iia in use";
	
	/**
	 * Constant for the Message log when installing the RXA has failed.
	 */
	public final static String RXA_IIA_INSTALL_FAILED = "Rxa iia install failed";
	
	/**
	 * Constant for the Message log when the target lacks the required JRE.
	 */
	public final static String REQUIRED_TARGET_JRE_LACKING = "Required target jre lacking";
	
	/**
	 * Constant for: "Cannot browse remote files currently"
	 */
	public final static String REMOTE_FILE_BROWSE_FAILED = "Remote File Browse Failed";
	
	/** 
	 * Constant for return code of an rxaCommand.
	 */
	public final static String COMMAND_RETURN_CODE = "Command return code x";
	
	/**
	 * Constatn for host name and credential for IIA is invalid.
	 */
	public static final String HOSTNAME_CREDENTIAL_INVALID = "hostname credential invalid";
	
	/*
	* Constant for: ' Show Messages '.
	*/
	public final static String SHOW_MESSAGES = "Show Messages";
	
	/*
	* Constant for: ' / Hide Messages '.
	*/
	public final static String HIDE_MESSAGES = "Hide Messages";

	/*
	* Constant for: ' View Menu '.
	*/
	public final static String VIEW_MENU = "View Menu";
	
	/***************************************  DIAGNOSTIC TRACE        ******************************************/
	
	/*
	* Constant for: ' Diagnostic Trace Title '.
	*/
	public final static String DIAGNOSTIC_TRACE_TITLE = "Diagnostic Trace Title";
	
	/*
	* Constant for: ' Support Trace '.
	*/
	public final static String ENABLE_SUPPORT_TRACE = "Enable Support Trace";
	
	/*
	* Constant for: ' SE Trace '.
	*/
	public final static String ENABLE_SE_TRACE= "Enable SE Trace";
	
	/*
	* Constant for: ' Messages Menu Item '.
	*/
	public final static String MESSAGES_MENU_ITEM= "Messages Menu Item";
	
	/*
	* Constant for: ' File Size '.
	*/
	public final static String FILE_SIZE= "File Size";
	
	/*
	* Constant for: ' Max File Size '.
	*/
	public final static String MAX_FILE_SIZE= "Max File Size";
	
	/*
	* Constant for: ' MB '.
	*/
	public final static String MB= "MB";
	
	/*
	* Constant for: ' Description '.
	*/
	public final static String TRACE_DESCRIPTION= "Trace Description";
	
	/*
	* Constant for: ' File Name '.
	*/
	public final static String FILE_NAME= "File Name";
	
	/*
	* Constant for: ' Enable Trace Confirmation '.
	*/
	public final static String ENABLE_TRACE_CONFIRMATION= "Enable Trace Confirmation";
	
	/*
	* Constant for: ' Continue '.
	*/
	public final static String CONTINUE= "Continue";
	
	/*
	* Constant for: ' Enabling Trace On Restart Title '.
	*/
	public final static String ENABLE_TRACE_CONFIRMATION_TITLE= "Enable Trace Confirmation Title";
	
	/*
	* Constant for: ' When empty '.
	*/
	public final static String EMPTY_FILE= "Empty File";
	
	/*
	* Constant for: ' Invalid File Name Character '.
	*/
	public final static String INVALID_FILE_NAME_CHARACTER= "Invalid File Name Character";
	
	/*
	* Constant for: ' Thread Name = '.
	*/
	public final static String THREAD_NAME= "Thread Name = ";
	
	/*
	* Constant for: ' Return Value = '.
	*/
	public final static String RETURN_VALUE= "Return Value = ";
	
	/*
	* Constant for: ' SupportTrace_ '.
	*/
	public final static String SUPPORT_TRACE_FILE= "Support Trace File";
	
	/*
	* Constant for: ' DeployerTrace_ '.
	*/
	public final static String DEPLOYMENT_WIZARD_TRACE= "Deployment wizard trace";
	
	/*
	* Constant for: ' SETrace_ '.
	*/
	public final static String SE_TRACE_FILE= "Solution Enabler Trace File";
	
	/*
	* Constant for: ' Invalid File Size '.
	*/
	public final static String INVALID_FILE_SIZE= "Invalid File Size";
	
	/*
	* Constant for the description of the SE trace option.
	*/
	public final static String ENABLE_SE_TRACE_DESC= "Enable Se Trace Desc";
	
	/*
	* Constant for the description of the skip welcome panel option.
	*/
	public final static String SKIP_WELCOME_PANEL_DESC= "Skip Welcome Panel Desc";
	
	/*
	* Constant for: ' When enabled, support trace logs messages from the the SupportUI code base.  When set, this trace file'.
	*/
	public final static String ENABLE_SUPPORT_TRACE_DESC= "Enable Support Trace Desc";
	
	/*
	* Constant for: ' This value determines where the support trace file will be placed.'.
	*/
	public final static String SUPPORT_TRACE_FILE_DESC= "Support Trace File Desc";
	
	/*
	* Constant for the description of where the SE trace file will be placed.
	*/
	public final static String SE_TRACE_FILE_DESC= "Se Trace File Desc";
	
	/*
	* Constant for: ' This value specifies the maximum size of the SE trace file in Megabytes.  When this size is'.
	*/
	public final static String MAX_SE_TRACE_SIZE_DESC= "Max Se Trace Size Desc";
	
	/*
	* Constant for: ' This value specifies the maximum size of the support trace file in Megabytes. When this size is'.
	*/
	public final static String MAX_SUPPORT_TRACE_SIZE_DESC= "Max Support Trace Size Desc";
	
	/*
	* Constant for: ' Description '.
	*/
	public final static String DIAGNOSTIC_TRACE_DESC= "Diagnostic Trace Desc";
	
	/*
	* Constant for: ' Diagnostic Trace '.
	*/
	public final static String DIAGNOSTIC_TRACE= "Diagnostic Trace";
	
	/*
	* Constant for: ' Troubleshooting '.
	*/
	public final static String TROUBLESHOOTING= "Troubleshooting";
	
	/*
	* Constant for: ' Display Settings '.
	*/
	public final static String DISPLAY_SETTINGS= "Display Settings";
	
	/*
	* Constant for: ' Click system settings '.
	*/
	public final static String CLICK_SYSTEM_SETTINGS= "Click system settings";
	
	/*
	* Constant for: ' System Display Button '.
	*/
	public final static String SYSTEM_DISPLAY_BUTTON= "System Display Button";
	
	/*
	* Constant for: ' Trace File Maxed Out '.
	*/
	public final static String TRACE_FILE_MAXED_OUT= "Trace File Maxed Out";
	
	/*
	* Constant for: ' Arguments '.
	*/
	public final static String ARGUMENTS= "Arguments";
	
	
	/************************ Exceptions ************************************************/
	
	/*
	* Constant for: ' Not Enough Temp Space For Deployment Package '.
	*/
	public static final String NOT_ENOUGH_TEMP_SPACE_FOR_DEP_PACKAGE = "Not Enough Temp Space For Deployment Package";
	
	/*
	* Constant for: ' Port Already Registered with RPM '.
	*/
	public static final String PORT_ALREADY_REGISTERED = "Port Already Registered";

	/*
	* Constant for: ' Port In Use'.
	*/
	public static final String PORT_IN_USE = "Port In Use";

	/*
	* Constant for: ' Port Registration Failure'.
	*/
	public static final String PORT_REGISTRATION_FAILURE = "Port Registration Failure";

	/*
	* Constant for: ' Port UnRegistration Failure'.
	*/
	public static final String PORT_UNREGISTRATION_FAILURE = "Port Unregistration Failure";
	
	/*
	* Constant for: ' No user programs selected'.
	*/
	public static final String NO_USER_LIST = "No user programs list";

	/*
	* Constant for: ' Multiple Product Language FileSets'.
	*/
	public static final String MULTIPLE_LANGUAGE_FILESETS = "Multiple language filesets";

    /**
     * Constant for: 'Previously Installed'.
     */
    public final static String PREVIOUSLY_INSTALLED = "Previously Installed";
    
    /**
     * Text used to describe the build ID.
     */
    public final static String BUILD_ID = "Build ID";
    
    /**
     * Text used to describe the JVM.
     */
    public final static String JVM = "JVM";
    
    /**
     * Text used to describe the Solution ID.
     */
    public final static String SOLUTION_ID = "Solution ID";

    /**
     * Text used to describe the Task Name : App Name.
     */
    public final static String TASKNAME_APPNAME = "TaskName:AppName";
    
    /* DSC Items */
    /**
     * DSC variable value update is not allowed. 
     */
    public final static String DSC_VARIABLE_UPDATE_NOT_ALLOWED = "Can not update variable value";  

    /**
     * DSC variable name is not found.
     */
    public final static String DSC_VARIABLE_NOT_FOUND = "Variable not found";  
       
    /**
     * DSC shared variable name is not found.
     */
    public final static String DSC_SHARED_VARIABLE_NOT_FOUND = "Shared variable not found";  
    
    /**
     * DSC task name is not found
     */
    public final static String DSC_TASK_NOT_FOUND = "Task not found";  
    
    /**
     * DSC task group name is not found
     */
    public final static String DSC_TASK_GROUP_NOT_FOUND = "Task group not found";  

    /**
     * Target computer name is not found
     */
    public final static String DSC_TARGET_NOT_FOUND = "Target not found";  
    
    /**
     * Invalid command line option for a task group name
     */
    public final static String DSC_INVALID_TASK_GROUP_OPTION = "Invalid task group option";  
    
    /**
     * Invalid command line option for a task name
     */
    public final static String DSC_INVALID_TASK_OPTION = "Invalid task option";     
    
    /** *
     *  Deselecting a mandatory software component for a task group
     **/
    
    public final static String DSC_DESELECTING_REQUIRED_TASK_GROUP = "Deselecting required task group";

    /** *
     *  Deselecting a mandatory task for a DPP
     **/    
    public final static String DSC_DESELECTING_REQUIRED_TASK = "Deselecting required task";

    /** *
     *  Trying to change skip status of an application in a task 
     **/    
    public final static String DSC_RESETTING_SKIP = "Resetting skip status";
    
    
    /** *
     *  Invalid value to be used for a DSC variable
     **/    
    public final static String DSC_VARIABLE_VALUE_INVALID = "Variable value invalid";
    
    /** *
     *  Attempt to run a DSC against the deployer but the deployer is not running.
     **/    
    public final static String DSC_DEPLOYER_NOT_RUNNING = "Deployer Not Running";    

    /** 
     *  DSC option to update task selection is not supported.
     **/
    public static final String DSC_TASK_SELECTION_UPDATE_NOT_ALLOWED = "Can not update task selection";

    /** 
     *  DSC option to update task group selection is not supported.
     **/
    public static final String DSC_TASKGROUP_SELECTION_UPDATE_NOT_ALLOWED = "Can not update task group selection";

    /** 
     *  DSC option to update selection of all tasks is not supported.
     **/
    public static final String DSC_ALL_TASKS_SELECTION_UPDATE_NOT_ALLOWED = "Can not update all tasks selection";

    /** 
     *  Text used to identify windows OS in a DSC script.
     **/
    public final static String WINDOWS = "Windows";

    /** 
     *  Text used to identify linux OS in a DSC script.
     **/
    public final static String LINUX = "Linux";

    /** 
     *  Text used to identify SUNOS OS in a DSC script.
     **/
    public final static String SUN_OS = "SunOS";

    /** 
     *  Text used to identify AIX OS in a DSC script.
     **/
    public final static String AIX = "AIX";

    /** 
     *  Text used to identify OS400 OS in a DSC script.
     **/
    public final static String OS400 = "OS/400";

    /** 
     *  Text used to identify HPUX OS in a DSC script.
     **/
    public final static String HPUX = "HP-UX";

    /** 
     *  Text used to identify LINUXonPOWER OS in a DSC script.
     **/
    public final static String LINUX_ON_POWER = "LinuxOnPOWER";
    
    /* DSC Logging Items */
    /** 
     *  Text used in log record message for DSC commands.
     **/
    public final static String TARGET_COMPUTER_BEGIN_FENCE = "targetComputerBeginFence";
    /**
     * This key pairs with TARGET_COMPUTER_BEGIN_FENCE. The two keys differ only in Begin and End.
     */
    public final static String TARGET_COMPUTER_END_FENCE = "targetComputerEndFence";
    /**
     * The camel-case "fileName" is separate from FILE_NAME ("File Name") and from FILENAME_CBN.
     */
    public final static String FILENAME = "fileName";
    /**
     * This key is separate from COMPUTER ("Computer") and COMPUTER_TARGET.
     */
    public final static String COMPUTERNAME = "computerName";
    /**
     * This key is separate from GROUPNAME_OPTION and GROUP_PROMPT.
     */
    public final static String GROUPNAME = "groupName";
    public final static String RESOURCE_BUNDLE_NAME = "resourceBundleName";
    /**
     * This key is separate from BUNDLE_KEY_ERROR ("bundle key error").
     */
    public final static String RESOURCE_BUNDLE_KEY = "resourceBundleKey";
    public final static String VARIABLE_VALUE = "variableValue";    
    public final static String VARIABLE_LABEL = "variableLabel";
    /**
     * The lower-case "locale" is separate from LOCALE_PROMPT and from LANGUAGE.
     */
    public final static String LOCALE = "locale";
    /**
     * The camel-case "userId" is separate from USERID_OPTION, CREDENTIALS_DIALOG_USERID and
     * USER_ID_CBN.
     */
    public final static String USER_ID = "userId";
    /**
     * This key is separate from APPLICATION_NAME ("Application Name"), although the words match.
     */
    public final static String APP_NAME = "applicationName";
    /**
     * This key is the first word of APPLICATIONID_OPTION's key but is a separate entry.
     */
    public final static String APP_ID = "applicationId";
    /**
     * This key is separate from SOLUTION_ID ("Solution ID").
     */
    public final static String SOL_ID = "solutionId";
    public final static String APP_NAME_AND_VERSION = "applicationNameAndVersion";
	/**
	 * The key "path" is all lower case. INSTALL_PATH's key "Path" differs from it only in case,
	 * and string keys compare case-sensitively, so these are two different entries.
	 */
	public final static String PATH = "path";
	/**
	 * This key is separate from VARIABLE_VALUE, which lacks "Validation".
	 */
	public final static String VARIABLE_VALIDATION_VALUE = "variableValidationValue";
	public final static String METHOD_NAME = "methodName";
	public final static String CLASS_NAME = "className";
	/**
	 * This key is separate from EXCEPTION_CBN ("exception_CBN").
	 */
	public final static String EXCEPTION = "exception";
	public final static String SOLUTION_NAME = "solutionName";
	/**
	 * This key is separate from DEPLOYER_STATUS and STATUS_RETURNED.
	 */
	public final static String STATUS = "status";
	public final static String COMMAND_NAME = "commandName";

	/** *
	 *  Backwards compatible calls that do not include startup checkpoint functionality have ValidateInputForDSC output 
	 *  log records that don't include startup checkpoint related data.  For these log records, 
	 *  display the file name and row column data in this value (which is the displayed column in the Deployer's Message Area).
	 **/    
	public final static String FILE_ROW_COLUMN = "file_row_column";
    
	public final static String PROGRAM_NAME = "programName";
	public final static String PROGRAM_TYPE = "programType";
	public final static String INVOCATION_OPTION = "invocationOption";
	public final static String INSTANCE_NAME = "instanceName";
	public final static String ARGUMENT_NAME = "argumentName";
    /**
     * The capital S in "fileSetName" is part of the key.
     */
    public final static String FILESET_NAME = "fileSetName";
    
    /**
     * The short field name OS carries the key "operatingSystem". That is not the "Operating
     * System" key held by OPERATING_SYSTEM, and not OPERATINGSYSTEM_OPTION's key either.
     */
    public final static String OS = "operatingSystem";
    
    /* Conversion Tool Items */
    public final static String XML_TAG = "XMLTag";
    /**
     * This key is separate from DATASTRING ("datastring").
     */
    public final static String DATA = "Data";
	public final static String ELEMENT_NAME = "ElementName";
	/**
	 * This key is separate from APPLICATION_JAR and JAR_FILE-related prompts.
	 */
	public final static String JAR_FILE = "JarFile";
	public final static String TRANSLATED_VALUE = "TranslatedValue";
	/**
	 * The conversion tool keys start with a capital letter, so "VariableName" here differs from
	 * the camel-case "variableLabel" and "variableValue" in the DSC group.
	 */
	public final static String VARIABLE_NAME = "VariableName";
	public final static String ATTRIBUTE_NAME = "AttributeName";
	/**
	 * This key is lower-case, unlike the rest of this group.
	 */
	public final static String CHARACTER = "character";
	
	/* Application Builder Items with File Name added for Console Base Notification */
    public final static String APP_NAME_CBN = "applicationName_CBN";
    /**
     * Each _CBN key is its plain counterpart with "_CBN" appended, for example "applicationName"
     * becomes "applicationName_CBN" and "fileName" becomes "fileName_CBN". Each pair is therefore
     * two separate entries.
     */
    public final static String FILENAME_CBN = "fileName_CBN";
    
    // instances of a window ID and path
    public final static String PATH_CBN = "path_CBN";

    // instances of a user name ID 
    public final static String USER_ID_CBN = "userId_CBN";

    // instances of an exception
    public final static String EXCEPTION_CBN = "exception_CBN";
	
	// The following is a text label for building config files.
	public final static String CONFIGURATION_FILENAME = "configuration file name";
	
	// The following is a text label for unknown elements.
	public final static String UNKNOWN = "Unknown";
	
	

    /**
     * The following is a log message used when an application cannot be built correctly.  
     */
	public final static String APP_BUILD_FAILED = "appBuildFailed";

    /**
     * The following is a log message used when a solution cannot be built correctly.  
     */
	public final static String SOL_BUILD_FAILED = "solBuildFailed";

    /**
     * The following is a log message used when an application doesn't exist in the application registry.
     */
	public final static String APP_DOESNT_EXIST = "appDoesntExist";

    /**
     * Key in the locale specific data string to map to the version of the builder.
     */
	public final static String BUILDER_VERSION = "Builder Version";
		
    /**
     * Key in the locale specific data string to represent the word current.
     */
	public final static String CURRENT_VERSION = "Current Version";
	
	/** * Constant for 'Task Number'. **/
	public final static String TASK_NUMBER = "Task Number";
	
	/**
	 * The name of the successType attribute.
	 */
	public final static String SUCCESS_TYPE_ATTRIBUTE = "successType";
	
	/**
	 * The successType attribute value to use where a non-0/1 return code should be treated as warning
	 */
	public final static String IGNORE_SUCCESS_TYPE = "ignore";
	
	/**
	 * The name of the attribute in a task element that represents an a class which must currence with the client before processing any data.
	 */
	public final static String PRE_DEPLOYMENT_CHECKER = "preDeploymentChecker";

    /**
     * The name of the attribute in a task element that represents a value
     * authorizing remote client to reboot it's machine automatically after
     * installing the package or ask the client user for permission to reboot.
     */
	public final static String DOES_REBOOT = "doesReboot";
	
    /**
     * The name of the attribute in a task element that represents a value
     * authorizing remote client to reboot it's machine automatically after
     * installing the package.
     */
	public final static String EXECUTE_REBOOT = "executeReboot";
	
    /**
     * Key for the IIA having already been stopped.
     */
	public final static String IIA_ALREADY_STOPPED = "iiaAlreadyStopped";
	
	/**
	 * Constant for "Key must be uppercase"
	 */
	public static final String KEY_MUST_BE_UPPERCASE = "keyMustBeUppercase";
	
    /**
     * Key for an invalid deployment prompt.
     */
	public final static String DEPLOYMENT_PROMPT_INVALID_FACTORY = "deploymentPromptInvalid";
	
	/** Constant for the accessible name of the header graphic panel in the config panel. **/
	public final static String DEF_WIZARD_GRAPHIC_ACCNAME = "acc1";
	/** Constant for the accessible description of the header graphic panel in the config panel. **/
	public final static String DEF_WIZARD_GRAPHIC_ACCDESC	= "acc2";
	/** Constant for the accessible name of the build animation in the config panel. **/
	public final static String BUILD_ANIMATION_ACCNAME = "acc3";
	/** Constant for the accessible description of the build animation in the config panel. **/
	public final static String BUILD_ANIMATION_ACCDESC = "acc4";
	/** Constant for the accessible name of the software table in the config panel. **/
	public final static String SW_TABLE_ACCNAME = "acc5";
	/** Constant for the accessible name of the software table container panel in the config panel. **/
	public final static String SW_TABLE_CONTAINER_ACCNAME = "acc6";
	/** Constant for the accessible name of the build status bar in the config panel. **/
	public final static String SW_BUILD_STATUS_BAR_ACCNAME = "acc7";
	/** Constant for the accessible description of the add software task graphic in the config panel. **/
	public final static String ADD_SW_TASK_GRAPHIC_ACCDESC = "acc8";
	/** Constant for the accessible property describing the dynamic icon in the config panel. **/
	public final static String CONFIG_PANEL_ICON_ACCPROP = "acc9";
	/** Constant for the accessible description of the create group task graphic. **/
	public final static String CREATE_GROUP_TASK_GRAPHIC_ACCDESC = "acc10";
	/** Constant for the accessible description of the add computer task graphic in the create group panel. **/
	public final static String ADD_COMP_TASK_GRAPHIC_ACCDESC = "acc11";
	/** Constant for the accessible name of the tip graphic. **/
	public final static String TIP_GRAPHIC_ACCNAME = "acc12";
	/** Constant for the accessible descriptionof the tip graphic. **/
	public final static String TIP_GRAPHIC_ACCDESC = "acc13";
	/** Constant for the success message ID in the message table. **/
	public final static String MESSAGE_ID_SUCCESS = "acc14";
	/** Constant for the fail message ID in the message table. **/
	public final static String MESSAGE_ID_FAIL = "acc15";
	/** Constant for the accessible name of the message table. **/
	public final static String MSG_TABLE_ACCNAME = "acc16";
	/** Constant for the accessible name of the message table container panel in the system panel. **/
	public final static String MSG_TABLE_CONTAINER_ACCNAME = "acc17";
	/** Constant for the accessible name of the product info graphic panel in the config panel. **/
	public final static String PRODINFO_GRAPHIC_ACCNAME = "acc18";
	/** Constant for the accessible description of the product info graphic panel in the config panel. **/
	public final static String PRODINFO_GRAPHIC_ACCDESC = "acc19";
	

	/** Constant for the accessible description of the group icon in the group tree. **/
	public final static String GROUP_ICON_ACCDESC = "acc20";
	/** Constant for the accessible description of the group selected icon in the group tree. **/
	public final static String GROUP_SELECTED_ICON_ACCDESC = "acc21";
	/** Constant for the accessible description of the busy group icon in the group tree. **/
	public final static String GROUP_BUSY_ICON_ACCDESC = "acc22";
	/** Constant for the accessible description of the busy selected group icon in the group tree. **/
	public final static String GROUP_BUSY_SELECTED_ICON_ACCDESC = "acc23";
	/** Constant for the accessible description of the error group icon in the group tree. **/
	public final static String GROUP_ERROR_ICON_ACCDESC = "acc24";
	/** Constant for the accessible description of the error selected group icon in the group tree. **/
	public final static String GROUP_ERROR_SELECTED_ICON_ACCDESC = "acc25";
	/** Constant for the accessible description of the comp icon in the computer tree. **/
	public final static String COMP_ICON_ACCDESC = "acc26";
	/** Constant for the accessible description of the comp selected icon in the computer tree. **/
	public final static String COMP_SELECTED_ICON_ACCDESC = "acc27";
	/** Constant for the accessible description of the busy comp icon in the computer tree. **/
	public final static String COMP_BUSY_ICON_ACCDESC = "acc28";
	/** Constant for the accessible description of the busy selected comp icon in the computer tree. **/
	public final static String COMP_BUSY_SELECTED_ICON_ACCDESC = "acc29";
	/** Constant for the accessible description of the error comp icon in the computer tree. **/
	public final static String COMP_ERROR_ICON_ACCDESC = "acc30";
	/** Constant for the accessible description of the error selected comp icon in the computer tree. **/
	public final static String COMP_ERROR_SELECTED_ICON_ACCDESC = "acc31";
	/** Constant for the accessible name of the upper pane of the splitpane in the System panel. **/
	public final static String UPPER_PANE_ACCNAME = "acc32";
	/** Constant for the accessible name of the lower pane of the splitpane in the System panel. **/
	public final static String LOWER_PANE_ACCNAME = "acc33";
	/** Constant for the information message ID in the message table. **/
	public final static String MESSAGE_ID_INFORMATION = "acc34";
	/** Constant for the warning message ID in the message table. **/
	public final static String MESSAGE_ID_WARNING= "acc35";
	/** Constant for the target computer data table acc name. **/
	public final static String TARGET_COMPUTER_DATA_TABLE = "acc36";

	/*
	 *  Constants to support (determination of) help set file name.
	 */
	public final static String ERROR_RETRIEVING_SYSTEM_ENVIRONMENT = "Error Retrieving System Environment";
	/**
	 * This key is separate from ERR_FILE_LOAD and LOADING_DOCUMENT below.
	 */
	public final static String HELPSET_NOT_FOUND = "Helpset not found";
	
	/*
	 *  Constants to support menu items on help menu
	 */
	public static final String GETTING_STARTED_TITLE = "GettingStartedTitle";
	public static final String SUITE_OVERVIEW_TITLE = "SuiteOverviewTitle";
	/**
	 * This key is separate from SUITE_OVERVIEW_TITLE, which adds the "Suite" prefix.
	 */
	public static final String OVERVIEW_TITLE = "OverviewTitle";
	public static final String RELEASE_NOTES_TITLE = "ReleaseNotesTitle";
	/**
	 * This key is separate from DEPLOYER_WELCOME_TITLE ("welcomeScreenTitle") and NAVENTRY_WELCOME
	 * ("Welcome").
	 */
	public static final String WELCOME_TITLE = "WelcomeTitle";
	public static final String CREATING_SOLUTIONS_TITLE = "CreatingSolutionsTitle";
	/**
	 * This key is separate from LOADING ("Loading").
	 */
	public static final String LOADING_DOCUMENT = "Loading document";
	/**
	 * This key is separate from LICENSE ("License") and LICENSE_AGREEMENT.
	 */
	public static final String LICENSE_TITLE = "LicenseTitle";
	public static final String LOG_TITLE = "LogTitle";
	public static final String ERR_FILE_LOAD = "ErrFileLoad";
	/**
	 * The bundle entry must carry the key exactly as spelled in the value.
	 */
	public static final String IIA_LOG_SHORTCUT_WARRNING = "IIALogShortCutWarrning";

	/**
	 * These status keys join words with underscores. INSTALL_FAILED here is separate from
	 * INSTALLATION_FAILED ("installation failed").
	 */
	public final static String INSTALL_SUCCEEDED = "Install_Succeeded";
	public final static String INSTALL_INPROGRESS = "Install_InProgress";
	public final static String INSTALL_FAILED = "Install_Failed";
	/**
	 * This key differs from ALREADY_INSTALLED ("Already Installed") only by an underscore in place
	 * of the space. The two are separate entries and cannot be swapped for each other.
	 */
	public final static String ALREADYINSTALLED = "Already_Installed";
	public final static String MISSING_PREREQUISITE = "Missing_Prerequisite";
	public final static String PORT_UNAVAILABLE = "Port_Unavailable";
	public final static String FILE_READ_FAILED = "File_Read_Failed";
	public final static String FILE_UPDATE_FAILED = "File_Update_Failed";
	public final static String GROUP_USER_CREATE_FAILED = "Group_User_Create_Failed";
	public final static String NOT_ENOUGH_SPACE = "Not_Enough_Space";
	public final static String INVALID_PATH = "Invalid_Path";
	public final static String INSTALL_CONFLICT = "Install_Conflict";
	/**
	 * This key uses spaces, unlike the underscore-joined keys around it.
	 */
	public final static String NEED_SERVICE_PACK = "Need Service Pack";
	public final static String SVC_PACK_NUMBER = "Svc_Pack_Number";
	public final static String CANT_GET_SVCPK = "Cant_Get_SvcPk";
	/**
	 * This key is separate from IHS_NOT_INSTALLED and IE6_NOT_INSTALLED.
	 */
	public final static String NOT_INSTALLED = "Not_Installed"; 
	/**
	 * This key is SVC_PACK_NUMBER's key with "_2k" appended. CANT_GET_SVCPK_2K follows the same
	 * rule against CANT_GET_SVCPK.
	 */
	public final static String SVC_PACK_NUMBER_2K = "Svc_Pack_Number_2k";
	/**
	 * Unlike SVC_PACK_NUMBER_2K and CANT_GET_SVCPK_2K, this key is not its base key with "_2k"
	 * appended. NEED_SERVICE_PACK's key uses spaces ("Need Service Pack"), while this one uses
	 * underscores throughout.
	 */
	public final static String NEED_SERVICE_PACK_2K = "Need_Service_Pack_2k";
	public final static String CANT_GET_SVCPK_2K = "Cant_Get_SvcPk_2k";
	public final static String FILE_UPDATE_SUCCESS = "File_Update_Success";
	public final static String USERID_PASSWORD_SUCCESS = "UserID_Password_Success";
	public final static String USERID_PASSWORD_EXIST = "UserID_Password_exist";
	public final static String FILE_COPY_SUCCESS = "File_Copy_Success";
	public final static String FILE_COPY_FAILED = "File_Copy_Failed";
	public final static String INCORRECT_INVOCATION = "Incorrect Invocation";
	/**
	 * The field is named INVALID_PASSWORD, but the key is "Invalid User Password".
	 */
	public final static String INVALID_PASSWORD = "Invalid User Password";
	public final static String IE6_NOT_INSTALLED = "IE6 not installed";
	public final static String INSTANCE_EXISTS = "Instance_Exists";
	public final static String NEW_INST_NAME = "New_Inst_Name";
	/**
	 * There are six keys, with suffixes 0 through 5 and no gap.
	 */
	public final static String DB2PRODUCTNAME0  = "DB2ProductName0";
	public final static String DB2PRODUCTNAME1  = "DB2ProductName1";
	public final static String DB2PRODUCTNAME2  = "DB2ProductName2";
	public final static String DB2PRODUCTNAME3  = "DB2ProductName3";
	public final static String DB2PRODUCTNAME4  = "DB2ProductName4";
	public final static String DB2PRODUCTNAME5  = "DB2ProductName5";
	public final static String WEBSPHERE_FAILURE = "WebSphere failure";
	/**
	 * The progress keys from here to INSTALLING_SERVLET_FILES use spaces.
	 */
	public final static String WAS_FIXPACK_COMPLETE =  "WAS Fixpack complete";
	public final static String UPGRADING_WAS =  "Upgrading WAS";
	public final static String COPYING_JDK_FILES =  "Copying JDK files";
	public final static String UPGRADING_JDK =  "Upgrading JDK";
	public final static String COPYING_UPGRADED_JDK_FILES =  "Copying upgraded JDK Files";
	public final static String CLEANING_UP_JDK =  "Cleaning up JDK";
	public final static String IHS_NOT_INSTALLED = "IHS_not_installed";
	public final static String WAS_PRODUCT_NAME = "WAS_product_name";
	public final static String INSTALLING_SERVLET_FILES =  "Installing servlet files";
	/**
	 * From here to INSTALLING_CONNECTOR_ARCH the keys use underscores, unlike the space-separated
	 * ones just above.
	 */
	public final static String UPGRADING_JDBC_DRIVER =  "Upgrading_JDBC_driver";
	public final static String INSTALLING_WAS_FIXPACK =  "Installing_WAS_fixpack";
	public final static String WAS_FIXPACK_FAILURE =  "WAS_fixpack_failure";
	public final static String UPGRADING_IHS =  "Upgrading_IHS";
	public final static String INSTALLING_GSKIT =  "Installing_GSKIT";
	public final static String INSTALLING_CONNECTOR_ARCH =  "Installing_Connector_Arch";
	/**
	 * The digits are part of the key. This key is separate from WAS_FIXPACK_COMPLETE.
	 */
	public final static String WAS_402_FIXPACK_COMPLETE = "WAS_402_Fixpack_complete";
	public final static String WAS_402_PRODUCT_NAME = "WAS_402_Product_Name";
	public final static String WAS_PERSONALIZATION_PRODUCT_NAME = "Was_Personalization_Product_Name";
	public final static String WPS_GENERIC_NAME = "WPS_Product_Name";
	/**
	 * The key carries the digits 412 where the field name carries 4112. Callers get the entry
	 * named by the value.
	 */
	public final static String WPS_4112_NAME = "WPS_412_Product_Name";
	public final static String WAS_EXPRESS_NAME = "WASExpress_Product_Name";
	public final static String WAS_EXP_50_NAME = "WASExpress_50_Product_Name";
	/**
	 * Here the key happens to match the field name in upper case. That does not hold for most
	 * constants in this class.
	 */
	public final static String REQUIRED_VERSION_PRODUCT = "REQUIRED_VERSION_PRODUCT";
	public final static String NETSCAPE_NAME = "Netscape_Product_Name";
	public final static String IE_PRODUCT_NAME = "IE_Product_Name";
	public final static String IHS_1319_PRODUCT_NAME = "IHS_1319_Product_Name";
	public final static String IHS_PRODUCT_NAME = "IHS_Product_Name";
	public final static String SECUREWAY_PRODUCT_NAME = "SecureWay_product_name";
	public final static String STARTING_APP_SERVER = "Starting App Server";
	public final static String STARTING_ENTERPRISE_APP = "Starting Enterprise App";
	/**
	 * From here to JARNAME_NOT_SPECIFIED each key is spelt exactly like its field name.
	 */
	public final static String INSTALL_TPWS_END_POINT = "INSTALL_TPWS_END_POINT";
	public final static String INVOKING_PROXY = "INVOKING_PROXY";
	public final static String STATUS_RETURNED = "STATUS_RETURNED";
	public final static String INSTALL_TPWS_SUCCESSFUL = "INSTALL_TPWS_SUCCESSFUL";
	public final static String INSTALL_TPWS_FAILED = "INSTALL_TPWS_FAILED";
	public final static String JARNAME_NOT_SPECIFIED = "JARNAME_NOT_SPECIFIED";

	/**
	 * This key starts with lower-case "is". SERVER_INSTALLED drops that prefix and is capitalised,
	 * so the two are separate entries.
	 */
	public final static String IS_SERVER_INSTALLED = "isServerInstalled";
	public final static String SERVER_INSTALLED = "ServerInstalled";
	/**
	 * The digits are part of the key, and the two agent keys differ only there.
	 */
	public final static String AGENT10_IS_INSTALLED = "agent10IsInstalled";
	public final static String AGENT11_IS_INSTALLED = "agent11IsInstalled";

	/**
	 * This key is separate from AGENT10_IS_INSTALLED and from IS_AGENT_INSTALLED_AGENT.
	 */
	public static final String AGENT_INSTALLED = "AgentInstalled";
	/**
	 * This key is separate from OSMISMATCH and UNSUPPORTED_OS.
	 */
	public static final String WRONG_OS = "WrongOS";

	/**
	 * "Message1" is not MESSAGE's key "Message". The digit makes it a separate entry.
	 */
	public final static String MESSAGE1 = "Message1";
	public final static String MESSAGE2 = "Message2";
	/**
	 * This key is separate from CONFIRM ("Confirm") and MIGRATION_CONFIRMATION.
	 */
	public final static String CONFIRMATION = "Confirmation";

	/**
	 * This key has no trailing period, while AT_LEAST_3_CHARS has one. The period is part of the
	 * key.
	 */
	public final static String AT_LEAST_1_CHAR = "Must have at least 1 character";
	/**
	 * The key ends with a forward slash and differs from the backslash and colon keys below.
	 */
	public final static String FIRST_CHARACTER = "The first character has to be a /";
	/**
	 * The trailing period is part of the key. The number 3 sets no limit by itself.
	 */
	public final static String AT_LEAST_3_CHARS = "Must have at least 3 characters.";
	/**
	 * This key is identical to THE_FIRST_LETTER_HAS_TO_BE_A_LETTER's key, so both fields resolve
	 * to one bundle entry. Editing either value alone makes them look up different entries.
	 */
	public final static String FIRST_CHAR_LETTER = "The first letter has to be a letter";
	/**
	 * This key is identical to THE_SECOND_CHARACTER_HAS_TO_BE_A's key, trailing colon included, so
	 * the two fields share one bundle entry.
	 */
	public final static String SECOND_CHAR_COLON = "The second character has to be a :";
	/**
	 * This key is identical to THE_THIRD_CHARACTER_HAS_TO_BE_A's key, trailing single backslash
	 * included, so the two fields share one bundle entry.
	 */
	public final static String THIRD_CHAR_SLASH = "The third character has to be a \\";
	/**
	 * This key differs from CHARACTER_NOT_ALLOWED only by lacking the " : " tail, so the two are
	 * separate bundle entries.
	 */
	public final static String INVALID_CHAR ="Character not allowed";
	/**
	 * This key is INVALID_CHAR's key with " for Unix" appended. UNIX_SHORTCUT_FOLDER_INVALID
	 * extends it again with " Shortcut".
	 */
	public final static String INVALID_UNIX_CHAR ="Character not allowed for Unix";
	/**
	 * In source, "\\\\" is two backslash characters, so this key ends with two backslashes. That
	 * is one more than the key held by THIRD_CHAR_SLASH and THE_THIRD_CHARACTER_HAS_TO_BE_A.
	 */
	public final static String NO_DOUBLE_BACKSLASHES ="Character not allowed \\\\";
	/**
	 * The key ends with two forward slashes. Unlike backslashes, they need no escaping in the
	 * literal.
	 */
	public final static String NO_DOUBLE_FORWARDSLASHES ="Character not allowed //";
	/**
	 * The field is named AT_LEAST_1_RUNLEVEL, but the key is "AtLeastOneCheckBox".
	 */
	public final static String AT_LEAST_1_RUNLEVEL = "AtLeastOneCheckBox";
	public final static String NO_ROOT_AUTHORITY = "NO_ROOT_AUTHORITY";
	/**
	 * The key's spelling differs from the field name's wording. The bundle entry must match it
	 * character for character.
	 */
	public final static String USER_PASSWORD_MISMATCH = "UserNamePaswordMissMatch";
	public final static String BLANK_FIELD = "BlankField";
	public final static String PASS_MESSAGE1 = "PassMessage1";
	public final static String PASS_MESSAGE2 = "PassMessage2";
	public final static String INSTALL_SERVICE = "InstallService";
	public final static String NOT_ADMIN_USER ="NotAdminUser";
	/**
	 * The number 20 is part of the key text only.
	 */
	public final static String MORE_THAN_20_CHARS = "MoreThan20Characters";
	public final static String INVALID_USER_NAME_CHAR = "InvalidUserNameCharacters";
	public final static String MIGRATE_TO_LATER_VERSION = "MigrateToLaterVersion";
	/**
	 * The WIN_API keys from here to WIN_API_CHANGE_SERVICE_FAILED match their field names exactly,
	 * as do SERVICE_SUCCESS and SERVICE_FAILURE.
	 */
	public final static String SERVICE_SUCCESS = "SERVICE_SUCCESS";
	public final static String WIN_API_NO_ADMIN_AUTHORITY = "WIN_API_NO_ADMIN_AUTHORITY";
	public final static String WIN_API_SCM_CONNECT_FAILED = "WIN_API_SCM_CONNECT_FAILED";
	public final static String SERVICE_FAILURE = "SERVICE_FAILURE";
	public final static String WIN_API_SERVICE_EXISTS = "WIN_API_SERVICE_EXISTS";
	public final static String WIN_API_CHANGE_SERVICE_FAILED = "WIN_API_CHANGE_SERVICE_FAILED";
	public final static String UNRECOGNIZED_PLATFORM = "UNRECOGNIZED_PLATFORM";
	public final static String INVALID_HOME_DIRECTORY ="INVALID_HOME_DIRECTORY";
	public final static String START_SERVICE_FAILED = "START_SERVICE_FAILED";
	public final static String WIN98_SERVICE_REGISTER_FAILED = "WIN98_SERVICE_REGISTER_FAILED";
	public final static String INF_FILE_WRITE_FAILED = "INF_FILE_WRITE_FAILED";
	public final static String NULL_WINDOWS_USERID = "NULL_WINDOWS_USERID";
	public final static String NULL_RUNLEVEL = "NULL_RUNLEVEL";
	public final static String ADMIN_USER_CREATION_FAILED = "ADMIN_USER_CREATION_FAILED";
	public final static String GENERIC_SERVICE_INSTALL_ERROR = "GENERIC_SERVICE_INSTALL_ERROR";

	/**
	 * This key is INSTALL_SERVICE's key with "Un" in front.
	 */
	public final static String UNINSTALL_SERVICE = "UninstallService";
	public final static String INVALID_RUN_LEVEL_SET = "INVALID_RUN_LEVEL_SET";
	public final static String RC_FILE_NOT_FOUND = "RC_FILE_NOT_FOUND";
	/**
	 * This key is upper-case and separate from RC_FILE_NOT_FOUND and FILE_DOES_NOT_EXIST.
	 */
	public final static String FILE_NOT_FOUND = "FILE_NOT_FOUND";
	public final static String CANNOT_INSTALL_SCRIPT ="CANNOT_INSTALL_SCRIPT";
	public final static String GET_CURRENT_RUNLEVEL_FAILED="GET_CURRENT_RUNLEVEL_FAILED";
	public final static String NO_SERVICE_START_FOR_LEVEL = "NO_SERVICE_START_FOR_LEVEL";
	public final static String LINK_CREATION_FAILED = "LINK_CREATION_FAILED";
	public final static String SERVICES_KEY_REMOVAL_FAILED = "SERVICES_KEY_REMOVAL_FAILED";
	public final static String STOP_SERVICE_FAILED = "STOP_SERVICE_FAILED";
	public final static String SYMLINK_REMOVAL_ERROR = "SYMLINK_REMOVAL_ERROR";
	public final static String SCRIPT_REMOVAL_ERROR = "SCRIPT_REMOVAL_ERROR";
	/**
	 * This key is separate from SERVICE_SUCCESS.
	 */
	public final static String UNINSTALL_SERVICE_SUCCESS = "UNINSTALL_SERVICE_SUCCESS";
	/**
	 * This is a joined-word key among upper-case underscore keys. It is separate from
	 * UNINSTALL_SERVICE_SUCCESS.
	 */
	public static final String SERVICE_UNINSTALL_FAILED = "ServiceUninstallFailed";
	/**
	 * This key and LOG_RUN_LEVEL are "Log" plus a word. They are separate from USER_NAME_INSTALL
	 * ("UserName").
	 */
	public final static String LOG_USER_NAME = "LogUserName";
	public final static String LOG_RUN_LEVEL = "LogRunLevel";
	public final static String NO_SPACE_ALLOWED = "NoSpaceAllowed";
	/**
	 * This key is separate from LANGUAGE ("Language").
	 */
	public final static String INSTALL_LANG = "InstallLang";
	/**
	 * This key is separate from INSTALL_PATH ("Path").
	 */
	public final static String INSTALL_DIR = "InstallDir";
	public final static String KEY_CREATED =  "KeyCreated";
	/**
	 * This key is KEY_CREATED's key with "Not" inserted.
	 */
	public final static String KEY_NOT_CREATED  ="KeyNotCreated";
	public final static String AGENT_MIGRATED = 	"AgentMigrated";
	public final static String AGENT_NOT_MIGRATED	="AgentNotMigrated";
	public final static String SERVER_MIGRATED = "ServerMigrated";
	public final static String SERVER_NOT_MIGRATED = "ServerNotMigrated";
	public final static String REGISTRY_UPDATED = 	"RegistryUpdated";
	/**
	 * This is the plain key "Complete". LOGMESSAGE152 is documented with the same text but has its
	 * own key "logMessage152", so the two do not share an entry.
	 */
	public final static String COMPLETE ="Complete";

	/**
	 * This key is separate from CONFIRMATION.
	 */
	public final static String MIGRATION_CONFIRMATION = "Migration Confirmation";

	public final static String IS_AGENT_INSTALLED_AGENT = "isAgentInstalled_agent";
	public final static String ISIT_INSTALLED  = "isitInstalled";
	/**
	 * This key is ISIT_INSTALLED's key with "Log" appended.
	 */
	public final static String ISIT_INSTALLED_LOG  = "isitInstalledLog";

	public final static String RPM_BUILD_NOT_INSTALLED = "rpm-build not installed";
	/**
	 * This key is RPM_BUILD_NOT_INSTALLED's key with "log " in front.
	 */
	public final static String LOG_RPM_BUILD_NOT_INSTALLED = "log rpm-build not installed";
	/**
	 * This key is NO_ROOT_AUTHORITY's key with "_UNINSTALL" appended.
	 */
	public final static String NO_ROOT_AUTHORITY_UNINSTALL = "NO_ROOT_AUTHORITY_UNINSTALL";
	public final static String NO_ADMIN_AUTHORITY_UNINSTALL = "NO_ADMIN_AUTHORITY_UNINSTALL";
	/**
	 * From here to IIA_HAS_RESTARTED the keys match their field names.
	 */
	public final static String IIA_RECONNECT_FAILED = 	"IIA_RECONNECT_FAILED";
	public final static String IIA_RECONNECT_SUCCEEDED =   "IIA_RECONNECT_SUCCEEDED";
	public final static String IIA_WILL_RESTART   = "IIA_WILL_RESTART";
	public final static String IIA_HAS_RESTARTED =  "IIA_HAS_RESTARTED";


	/**
	 * This key follows a different pattern from UNIX_SHORTCUT_FOLDER_INVALID, whose key starts
	 * "Character not allowed".
	 */
	public final static String WINDOWS_SHORTCUT_FOLDER_INVALID = "Windows Shortcut Folder Invalid";
	public final static String INVALID_CHAR_FOR_PROVIDER_ID = "InvalidCharacterForProviderId";
	public final static String PROVIDER_ID_CHAR_LIMIT = "ProviderIdCharLimit";
	/**
	 * This key is separate from UNSUPPORTED_OS_SILENT ("UnsupportedOsSilent"), OS_INVALID and
	 * WRONG_OS.
	 */
	public final static String UNSUPPORTED_OS = "UnsupportedOs";
	public final static String UPDATE_RPM_INFO = "UpdateRpmInfo";
	/**
	 * This key uses joined words, while MIGRATE_TOOLKIT below uses spaces.
	 */
	public final static String TOOLKIT_MIGRATED = "ToolkitMigrated";
	public final static String TOOLKIT_NOT_MIGRATED ="ToolkitNotMigrated";
	/**
	 * The capital T in "Toolkit" differs from the lower-case "agent" in MIGRATE_AGENT.
	 */
	public final static String MIGRATE_TOOLKIT = 	"Migrate Toolkit";
	/**
	 * This key is RPM_BUILD_NOT_INSTALLED's key with " ISI" appended.
	 */
	public final static String RPM_BUILD_ISI = "rpm-build not installed ISI";
	/**
	 * The field name drops "Version", but the key keeps it. EARLIER_IIA_FOUND follows the same
	 * pattern.
	 */
	public final static String EARLIER_ISI_FOUND = 	"Earlier_Version_Isi_Installed";
	public final static String SHORTCUT_FOLDER_USED ="Shortcut_Folder_Used";
	public final static String SYSTEM_REQUIREMENT = "SystemRequirement";
	/**
	 * The number 10 is part of the key text only.
	 */
	public final static String MORE_THAN_10_CHARACTERS = "MoreThan10Characters";
	public final static String FIRST_CHARACTER_A_NUMBER =  "FirstCharacterANumber";
	/**
	 * This key is separate from INVALID_CHARACTER ("Invalid_character") and INVALID_CHAR.
	 */
	public final static String INVALID_CHARACTERS = "InvalidCharacters";
	public final static String EARLIER_IIA_FOUND = 	"Earlier_Version_Iia_Installed";
	public final static String ABORTED_INSTALLATION = "AbortedInstallation";

	/**
	 * The key puts the words in a different order from the field name ("SpacesInDestPath").
	 */
	public static final String DEST_PATH_SPACES = "SpacesInDestPath";
	/**
	 * The lower-case k in "Creatingkeys" is part of the key.
	 */
	public static final String CREATING_KEYS = "Creatingkeys";

	public static final String MIGRATE_AGENT ="Migrate agent";
	/**
	 * This key is MIGRATE_AGENT's key with " silent" appended.
	 */
	public static final String MIGRATE_AGENT_SILENT = "Migrate agent silent";
	/**
	 * This key is MIGRATE_TOOLKIT's key with " silent" appended.
	 */
	public static final String MIGRATE_TOOLKIT_SILENT = "Migrate Toolkit silent";

	public static final String FORCE_FEATURES_TO_INSTALL = "ForceFeaturesToInstall";
	public static final String AGENT_INSTALLER22 = "Agent Installer22";
	public static final String AGENT_UNINSTALLER22 = "Agent Uninstaller22";
	/**
	 * The version-like text is part of the key. IIA_PRODUCT_NAME's key differs from this one in
	 * the digit after the point and in its case.
	 */
	public static final String IIA_V22 = "IIA v2.2";
	/**
	 * This key is not AGENT_INSTALLED's "AgentInstalled" plus a suffix. It is a separate,
	 * space-separated, lower-case key.
	 */
	public static final String AGENT_INSTALLED_SILENT = "agent installed silent";
	public static final String ISIT_V22 = "ISIT V2.2";
	/**
	 * Silent variants do not share one suffix rule. This key appends "Silent" with no space,
	 * MIGRATE_TOOLKIT_SILENT appends " silent" with a space, and
	 * EARLIER_VERSION_IIA_INSTALLED_SILENT appends "_silent". Each silent key has to be copied as
	 * written rather than built from its base key.
	 */
	public static final String UNSUPPORTED_OS_SILENT = "UnsupportedOsSilent";
	/**
	 * This key is EARLIER_IIA_FOUND's key with "_silent" appended.
	 */
	public static final String EARLIER_VERSION_IIA_INSTALLED_SILENT = "Earlier_Version_Iia_Installed_silent";
	public static final String AGENT_STOP_FAILURE = "AgentStopFailure";
	
	/**
	 * The key has three S's ("DeployerSSSol") where the field name has two. The bundle entry must
	 * match the value.
	 */
	public final static String DEPLOYERSSOL = "DeployerSSSol";
	
	/**
	 * This lower-case key is separate from NOT_ENOUGH_SPACE ("Not_Enough_Space") and
	 * INSUFFICIENT_DRIVE_SPACE.
	 */
	public final static String INSUFFICIENT_SPACE = "insufficient space";
	public final static String INSUFFICIENT_DRIVE_SPACE = "insufficient drive space";
	public final static String MISSING_SOLUTIONS_FILE = "missingSolutionsFile";
	public final static String SELECT_ECLIPSE_PRODUCT = "SelectEclipseProduct";
	public final static String ENTER_ECLIPSE_PRODUCT = "EnterEclipseProduct";
	public final static String INVALID_ECLIPSE_DEST = "InvalidEclipseWBDest";
	public final static String INCORRECT_ECLIPSE_VER = "IncorrectEclipseWBVer";
	public final static String NO_ECLIPSE_PROD_SELECTED = "NoEclipseProductSelected";
	/**
	 * This key is separate from ABOUT_MENU ("About Menu").
	 */
	public final static String ABOUT = "About";
	public final static String CHECK_WORKBENCH = "CheckWorkbench";
	public final static String SOLUTION_DEVELOPER_NOT_INSTALLED = "SolutionDeveloperNotInstalled";
	public final static String TEMP_DIR_NOT_CREATED = "TempDirNotCreated";
	/**
	 * The field name and the key differ ("cantBeTrue"). Look it up by the value.
	 */
	public final static String ATTRIBUTE_CANNOT_BE_TRUE = "cantBeTrue";
	
	public final static String REQUIRED_VALUE_FOR_REBOOT = "requiredForReboot";

	
	/**
	 * The key ("i5osUserLacksAuthority") differs from the field name.
	 */
	public final static String I5OS_AUTHORITY_LACKING = "i5osUserLacksAuthority";
	/**
	 * This key is separate from APPLICATION_LANGUAGE and INSTALL_LANG.
	 */
	public final static String LANGUAGE = "Language";
	/**
	 * The field name mentions install, but the key is plain "Path". It differs from PATH's "path"
	 * only in the first letter's case.
	 */
	public final static String INSTALL_PATH = "Path";
	/**
	 * This key is separate from LOG_USER_NAME ("LogUserName") and USER_ID ("userId").
	 */
	public final static String USER_NAME_INSTALL = "UserName";
	/**
	 * This key is separate from WIN_IIA_SERVICE_NAME and IIA_RXA_SERVICE.
	 */
	public final static String IIA_SERVICE = "IIAService";
	public final static String IIA_PRODUCT_NAME = "IIA v2.0";
	public final static String DESTINATION_INSTALLED_TO = "Destination_Installed_To";
	public final static String RPM_CREATION_PROBLEM = "ProblemCreatingRpmEntry";
	public final static String RPM_ENTRY_NOT_REMOVED = "CannotRemoveRpmEntry";
	public final static String OS400_NO_ADMIN_AUTHORITY = "OS400_NO_ADMIN_AUTHORITY";
	public final static String OS400_INVALID_USER_FOR_SERVICE = "OS400_INVALID_USER_FOR_SERVICE";
	public final static String OS400_USER_LACKS_ADMIN_AUTHORITY = "OS400_USER_LACKS_ADMIN_AUTHORITY";
	public final static String UNIX_SHORTCUT_FOLDER_INVALID = "Character not allowed for Unix Shortcut";
	/**
	 * This key is INVALID_CHAR_FOR_PROVIDER_ID's key with "Alt" in front.
	 */
	public static final String ALT_INVALID_CHAR_FOR_PROVIDER_ID = "AltInvalidCharacterForProviderId";
	/**
	 * This key is separate from SOL_DEV_INSTALLED and SOLUTION_DEVELOPER_NOT_INSTALLED.
	 */
	public static final String SOL_DEV_NOT_UPGRADABLE = "SolutionDeveloperUnupgradable";

	public static final String LICENSE_FILES_NOT_FOUND = "LicenseFilesNotFound";
	public static final String ERROR_READING_LICENSE_FILE = "ErrorReadingLicenseFile";
	public static final String ONE_CLICK_LICENSE_COUNTER = "OneClickLicenseCounter";
	public static final String INVALID_AGENT_DESTINATION = "InvalidAgentDestination";
	
	/* Broken into pieces of language */
	public final static String SOFTWARE_DEPLOYMENT_PACKAGE 		= "Software Deployment Package";
	/**
	 * This key is part of the "pieces of language" group above, like SOFTWARE_DEPLOYMENT_PACKAGE.
	 */
	public final static String USER_PROGRAMS_DEPLOYMENT_PACKAGE = "User Programs Deployment Package";
	public final static String SUPPORT_FRAMEWORK   				= "Support Framework";
	public final static String IBM_CORPORATION 					= "IBM Corporation";
	/**
	 * The key's word order ("IIA Log Version") differs from the field name.
	 */
	public final static String IIA_VERSION_LOG_MESSAGE = "IIA Log Version";
	

	/* 
	 * The following constants are for the OneClickInstall 
	 */
	public static final String LOGMESSAGE159 = "logMessage159";
	/**
	 * These keys continue the logMessage numbering from 159 through 174. The earlier log message
	 * keys stop at 158, apart from logMessage197. A new log key needs a number not already used,
	 * because the number is part of the key text.
	 */
	public static final String LOGMESSAGE160 = "logMessage160";
	public static final String LOGMESSAGE161 = "logMessage161";
	public static final String LOGMESSAGE162 = "logMessage162";
	public static final String LOGMESSAGE163 = "logMessage163";
	public static final String LOGMESSAGE164 = "logMessage164";
	/**
	 * Non-numbered keys sit among the numbered log keys here. The numbers resume at LOGMESSAGE165.
	 */
	public static final String UNABLE_TO_LAUNCH_HTML = "Unable to launch HTML";
	public static final String UNABLE_TO_LAUNCH_CMD = "Unable to launch command";
	public static final String SOL_DEV_INSTALLED = "SolutionDeveloperInstalled";
	public static final String LOGMESSAGE165 = "logMessage165";
	public static final String LOGMESSAGE166 = "logMessage166";
	public static final String LOGMESSAGE167 = "logMessage167";
	public static final String LOGMESSAGE168 = "logMessage168";
	public static final String LOGMESSAGE169 = "logMessage169";
	public static final String LOGMESSAGE170 = "logMessage170";
	public static final String LOGMESSAGE171 = "logMessage171";
	public static final String LOGMESSAGE172 = "logMessage172";
	public static final String LOGMESSAGE173 = "logMessage173";
	public static final String LOGMESSAGE174 = "logMessage174";
	public static final String CREATING_USER_PROGRAM_JAR = "Creating User Program Jar";

    /**
     * This key is separate from ALL_FIELDS_REQUIRED ("All fields required").
     */
    public static final String REQUIRED_FIELDS_MESSAGE = "Required fields message";
	
}
