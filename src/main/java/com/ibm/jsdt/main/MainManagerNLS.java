package com.ibm.jsdt.main;

/**
 * This class contains the NLS string resources of the deployment wizard,
 * combined with the resources of its parent class.
 *
 */
public class MainManagerNLS extends com.ibm.jsdt.main.MainManagerMessagesNLS {

    /**
     * <code>copyright</code> copyright string
     */
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. "; //$NON-NLS-1$
    /**
     * <code>copyright1</code> product number string
     */
    private static final String copyright1 = "5724-J10"; //$NON-NLS-1$

    /**
    * <code>resources</code> NLS constants
    */
    static final Object[][] resources = {

        {"Title", "Deployment Wizard"},                        //$NON-NLS-1$ //$NON-NLS-2$
        {"General Settings", "Preferences"},                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Suite Installation", "Solution Deployment"},         //$NON-NLS-1$ //$NON-NLS-2$
        {"IIASubTitle", "IBM Installation Agent"},             //$NON-NLS-1$ //$NON-NLS-2$
        {"Work title", "Work with Custom Software"},           //$NON-NLS-1$ //$NON-NLS-2$
        {"KeyMakerTitle", "Password Management"},              //$NON-NLS-1$ //$NON-NLS-2$
        {"InvalidFileNameTitleBar", "Invalid File Name"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"SaveAsTitleBar", "Save As"},                         //$NON-NLS-1$ //$NON-NLS-2$
        {"SaveTitleBar", "Save"},                              //$NON-NLS-1$ //$NON-NLS-2$
        {"Create a Group", "Add a Group"},                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Create a Group with a group name", "Add a Group - {0}"},               //$NON-NLS-1$ //$NON-NLS-2$
        {"installation in progress", "Deployment in Progress"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Stop Title", "Stop Current Deployment"},             //$NON-NLS-1$ //$NON-NLS-2$
        {"change os", "Change Operating System"},              //$NON-NLS-1$ //$NON-NLS-2$
        {"os assign error title", "Incompatible Operating System"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"ActionHandler", "ActionHandler"},                    //$NON-NLS-1$ //$NON-NLS-2$
        {"Client Limitation Exceeded", "Client Limitation Exceeded"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Error in Configuration", "Problem in Configuration"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Loading", "Loading"},                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete Machines", "Delete Computers"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete Groups", "Delete Groups"},           //$NON-NLS-1$ //$NON-NLS-2$
        {"FILE_NOT_FOUND", "File not found"},                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Invalid Deployment Package Path Title", "Invalid Deployment Package Path"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"invale serfile", "Invalid .SER file"},               //$NON-NLS-1$ //$NON-NLS-2$
        {"invalid char title", "Invalid Character"},           //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine Details", "Computer Configuration - {0}"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine Software Config Title", "Deployment Wizard - {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine Details without hostname", "Computer Configuration"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Group_Title", "Group Configuration - {0}"},          //$NON-NLS-1$ //$NON-NLS-2$
        {"Group_Title_No_Name", "Group Configuration"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Brazilian_Portuguese", "Brazilian Portuguese"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"Simplified_Chinese", "Simplified Chinese"},          //$NON-NLS-1$ //$NON-NLS-2$
        {"Traditional_Chinese", "Traditional Chinese"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Error", "Error"},                                    //$NON-NLS-1$ //$NON-NLS-2$
        {"Success", "Success"},                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Error in host name", "Host Name"},                   //$NON-NLS-1$ //$NON-NLS-2$
        {"License Agreement", "{0} License Agreement"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Error Performing Action", "Error Performing Action"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Computers to a Group", "Add Computers to a Group - {0}"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Software to a Group", "Add Software to a Group - {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"no software title", "No Software for Group"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Application", "Add Custom Software"},          //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Application with name", "Add Custom Software - {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Missing Add App Resources", "Missing Custom Software Resources"},
        {"Deployer Title", "Deployment Wizard"},             // Deployer Title //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Main Instruction Label", //$NON-NLS-1$
                "<html>The deployment wizard will step you through the configuration of each Task and then deploy your solution.<BR><BR>Notes:<ul><li>To configure an individual Task, double-click on that Task row in the table.</li><li>To deploy an individual Task, highlight that row in the table, right-click on the Task row and select \"Deploy Task\".</li>"}, //$NON-NLS-1$
        {"Deployer Main Instruction Label Deploy Column", //$NON-NLS-1$
                "<li>If the Deploy column is selected the task is set for deployment, if unchecked the task will not deploy</li></html>"}, //$NON-NLS-1$
        {"Deployer Preferences Menu", "~Preferences..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Copy Menu", "~Copy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Copy All Menu", "Copy ~All"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Configure Task Menu", "Configure ~task"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deploy Menu", "~Deploy"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deployment Wizard Menu", "~Deployment wizard"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deploy Solution Menu", "~Start deployment"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Stop Deployment Menu", "Sto~p deployment"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deploy Task Menu", "Deploy ~task"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Task Tool Tip", "Right-click on a task for more options"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deploy From Selected Task Menu", "Start deployment from se~lected task"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer File Recent Menu", "~Reopen"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer File Recent Clear", "~Clear List"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer File Open", "~Open..."},   // Open... //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Perform Task", "Perform task {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer View Task", "View task {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer View Task Menu Item", "View ~task"},
        {"Deployer Perform Task Menu Item", "Perform ~task"},
        {"View Menu", "~View"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Messages Menu Item", "~Messages"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deploy Master Log Menu", "M~aster log..."},
        {"System Display Button", "Use accessible display settings"},
        {"Diagnostic Trace Title", "Diagnostic Trace Options"},
        {"Enable Support Trace", "Enable the support framework trace"},
        {"Enable SE Trace", "Enable the deployment wizard trace"},
        {"File Size", "File Size"},
        {"Max File Size", "Maximum File Size:"},
        {"MB", "MB"},
        {"Trace Description", "Enabling a diagnostic trace might slow system performance significantly.  Request a trace only if necessary for troubleshooting.<br><br>Note:  A trace is enabled only for this deployment wizard session."},
        {"File Name", "Log File Name:"},
        {"Enable Trace Confirmation", "System performance will be significantly slower while the diagnostic trace is running."},
        {"Enable Trace Confirmation Title", "Enable Trace Confirmation"},
        {"Continue", "Continue"},
        {"Thread Name = ", "Thread Name = "},
        {"Return Value = ", "Return Value = "},
        {"Support Trace File", "Support Framework trace file"},
        {"Deployment wizard trace", "deployment wizard"},
        {"Solution Enabler Trace File", "Deployment wizard trace file"},
        {"Enable Se Trace Desc", "-{0} : Enables the deployment wizard trace"},
        {"Skip Welcome Panel Desc", "-{0} : Skips welcome panel"},
        {"Enable Support Trace Desc", "-{0} : Enables the Support Framework trace"},
        {"Support Trace File Desc", "-{0} : Sets the Support Framework trace file"},
        {"Se Trace File Desc", "-{0} : Sets the deployment wizard trace file"},
        {"Max Se Trace Size Desc", "-{0} : Sets the maximum size of the deployment wizard trace file"},
        {"Max Support Trace Size Desc", "-{0} : Sets the maximum size of the Support Framework trace file"},
        {"Diagnostic Trace Desc", "Click Target Computer Settings to specify information about the computers that are targets of a deployment.  You can also specify diagnostic trace information."},
        {"Diagnostic Trace", "Diagnostic Trace"},
        {"Troubleshooting", "Target Computer Settings"},
        {"Display Settings", "Display Settings"},
        {"Click system settings", "Click System Display Settings to toggle between the  default deployment wizard settings and the display settings of your computer."},
        {"Arguments", "Arguments:"},
        {"Build ID", "Build ID:"},
        {"JVM", "JVM:"},
        {"Solution ID", "Solution ID:"},
        {"Save", "Save"},
        {"Show Messages", "Messages >>"},
        {"Hide Messages", "Messages <<"},
        {"Deployer Path Description", "The deployment package path is the location where all the deployment package files are stored."},
        {"Deployer Packagae Path", "Deployment Package Path"},
        {"Deployer Preferences", "Deployment Preferences"}, // Deployer Preferences
        {"Deployer Path", "Path"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Com Ports", "Communication Ports"},
        {"Target settings com port", "Communication Port"},
        {"Target settings leaveFiles", "Remove Setup Files"},
        {"Target settings leaveFiles description", "Setup files are required for software installation, and are not required for the software you  deploy to function."},
        {"Target settings leaveFiles checkbox", "Do not remove setup files when deployment is complete"},
        {"Deployer Browse", "Browse..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Status", "{0} Status"}, // deployment status
        {"Deployer Messages", "{0} Messages"}, // deployment messages
        {"Deployer Status Description", "To view the details of a message press the \"View Details\" button or double-click the message." },
        {"Target Computer", "Target"}, // deployment target computer
        {"View Details", "View details" }, // deployment view details
        {"Close", "Close"}, // deployment close
        {"Summary", "{0} Summary" }, // summary
        {"Configuration", "Task {0} Configuration" }, // deployment configuration
        {"Deployer Configure Instruction Label", //$NON-NLS-1$
            "<html>The following summary provides the status for each of the configuration items listed in the left window frame.<ul><li>To update or change a configuration item click on that item in the left window frame.</li></ul></html>"}, //$NON-NLS-1$
        {"Deployer Buttons Instruction Label", //$NON-NLS-1$
            "<html>Click <b>OK</b> to apply the changes and close this window. Click <b>Apply</b> to apply the changes without closing this window.</html>"},  //$NON-NLS-1$
        {"Deployer Parameters", "Deployment Parameters"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Parameters Instruction Label", //$NON-NLS-1$
            "<html>This section contains the deployment parameters for each software or application contained in the current task.<br><ul><li>To customize the deployment parameters for a specific software or application click on that item in the left frame.</li></ul></html>"}, //$NON-NLS-1$
        {"Deployer Package", "Deployment Package"}, // deployment package
        {"Deployer Package Instruction Label", //$NON-NLS-1$
                "<html>A deployment package is required for each software or application contained in the current task.<ul><li>To create a deployment package for a specific software or application click on that item in the left frame.</li></ul></html>"}, //$NON-NLS-1$
        {"Deployer Hostname Not Set", "Target host name(s) need to be set"}, // hostname not set
        {"Deployer Parameters Not Configured", "Deployment parameters not configured for"},
        {"Deployer Packages Not Created", "Deployment packages not created for:"},
        {"Hostname", "Host name"}, // deployment hostname
        {"Ready", "Ready"}, // ready
        {"Computer Target", "Computer target:" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"not ready", "Not ready"}, // not ready
        {"deployment packages", "Deployment Packages"}, // deployment packages
        {"Deployer No Variables", "There are no deployment parameters to configure for this application."},
        {"Deployer Package Build Panel", "{0} Deployment Package Panel"},  // title of build panel
        {"Deployer Variable Configuration Panel", "{0} Variable Configuration Panel"},  // variable configuration panel
        {"Deployer Task Config Tree", "Task Configuration Tree"},  // Task Configuration Tree
        {"Deployer All Software Configured", "All software for this task is configured."},
        {"Deployer Config Summary Panel", "Configuration Summary Panel"},
        {"Deployer Hostname Panel", "Host names Panel"},
        {"Task # - Task Description, Set Hostname for Targets", "<html><p align= center><font size = 3><b>Task {0} - {1}<BR>Set Host names for Targets</b></font></p><html>"},
        {"Task # - Task Description", "<html><p align= center><font size = 3><b>Task {0} - {1}</b></font></p><html>"},
        {"Target Hostnames", "Selected target computers:"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Target Hostname", "Target Host name:"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"New Target Hostnames", "New Target Host name"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname Panel OS Textfield", "Operating System Textfield"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname Panel OS Label", //$NON-NLS-1$
                "NOTE: This task can only be deployed on the following operating system"}, //$NON-NLS-1$
        {"Deployer Hostname Instruction", //$NON-NLS-1$
            "Enter a new target host name and press <b>Add</b>.<ul><li>You can also choose a target host name from a list of previously defined target host names by pressing <b>Add from list</b>.</li></ul></html>"}, //$NON-NLS-1$
        {"Deployer Single Hostname Instruction", "<html><b>Enter the target host name for this task.</b></html>"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname Label", "New Host name:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Add From List", "Add from list..."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname Title", "Invalid target computer name" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname List", "Host name list"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Possible Hostname List", "Possible host name list"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Hostname Textfield", "Host name textfield"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Available Hostname List", "Available Host name List"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"bad hostname start", "A host name must begin with an alphabetic character (A-Z).  An IP address must begin with a numeric character (0-9)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname ends with period", "A host name cannot end with a period (.)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname ends with dash", "A host name cannot end with a dash (-)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"bad hostname char", "A host name can consist only of alphanumeric characters (A-Z, 0-9), a dash (-), or a period (.)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname period wrong", "A period (.) can only be used as a delimiter in a host name." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname ip numbers missing", "An IP address must be entered as 4 numbers separated by periods (.)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname ip numbers invalid", "Each number in an IP address must be between 0 and 255, inclusive." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname ip invalid", "An IP address can contain only numeric characters (0-9) and use periods (.) as delimiters." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname has_alias", "The specified target computer {0} is included in the Selected target computers list as {1}." },  //$NON-NLS-1$ //$NON-NLS-2$
        {"hostname has_duplicate", "The specified target computer, {0}, is already included in the list." },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Add From List Title", "Add from list"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"localhost this computer", "{0} (this computer)"},
        {"Deployer Create Package", "Create Package"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Application Built", "This deployment package is already created."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Create Package Instruction", "Press \"Create Package\" to generate package."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Package Title", "<html><p align= center><font size = 3><b>Task {0} - {1} Deployment Package</b></font></p><html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Task Application Combination", "Task {0} - {1}"},
        {"Task # - Task Description, Configure application", "<html><p align= center><font size = 3><b>Task {0} - {1}<BR>Configure {2}</b></font></p><html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Deployment Wizard", "Deployment Wizard"},
        {"Deployer Deploy Solution", "Start Deployment"},
        {"Deployer Stop Deployment", "Stop Deployment"},

        {"Deployer Deployable Task Table", "Deployable Task Table"},
        {"Deployer Task Message Details", "Task Message Details"},
        {"Deployer Completed Task", "Completed this task"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer deploy manual task title", "Perform Manual Task"},
        {"Deployer configure manual task title", "View Manual Task Details"},
        {"Manual task instructions", "Manual Task Instructions:"},
        {"Manual task complete", "Manual Task Complete?"},
        {"Deployer Task Column", "Task"},
        {"Deployer Select Install Column", "Deploy"},
        {"Deployer Ready Column", "Ready to Deploy" },
        {"Deployer Target Column", "Target"},
        {"Deployer Description Column", "Description" },
        {"Deployer Status Column", "Status"},
        {"Deployer Completed Column","Completed"},
        {"Deployer Start From Task", "Start deployment from task {0}"},
        {"Deployer Configure Task", "Configure task {0}"},
        {"Deployer Deploy Task", "Deploy task {0}" },
        {"Deployer Wizard Title", "Deployment Wizard" },
        {"Deployer Wizard Welcome", "Welcome to the deployment wizard" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Wizard Welcome Text", "<HTML>The deployment wizard helps you provide information that is required to deploy a solution.<br>To continue with the deployment wizard, click <b>File > Open</b>, and select a solution to deploy. When you have selected a solution, click <b>Next</b>.</HTML>" }, //$NON-NLS-1$ //$NON-NLS-2$

        {"Default Deployer Wizard Welcome Text Unspecified", "<html>The deployment wizard helps you provide information that is required to deploy {0}.  The deployment wizard helps you do the following tasks: <ul><li>Select tasks to deploy</li><li>Specify target computers</li><li>Configure deployment parameters for tasks</li><li>Review summary information for tasks</li></ul>To begin the deployment wizard, click <b>Next</b>.</html>" },
        {"Default Deployer Wizard Welcome Text Unspecified LocalHost Only", "<html>The deployment wizard helps you provide information that is required to deploy {0}.  The deployment wizard helps you do the following tasks: <ul><li>Select tasks to deploy</li><li>Configure deployment parameters for tasks</li><li>Review summary information for tasks</li></ul>To begin the deployment wizard, click <b>Next</b>.</html>" },

        {"Deployer Ready to Deploy", "Ready to Deploy"},
        {"Deployer Ready to Deploy Text", "<html>You are now ready to deploy the solution.  <ul><li>Click <b>Deploy</b> to save all changes and deploy the solution now. </li><li> Click <b>Apply</b> to save all changes.</li><li>Click <b>Cancel</b> to exit the deployment wizard without deploying the solution.</li></ul>" },
        {"Deployer Almost Ready to Deploy", "Save Changes" },
        {"Deployer Almost Ready to Deploy Text", "You are almost ready to deploy.  Click Next to save your changes and go on to the final step" },
        {"Deployer Not Ready", "Not Ready for Deployment"},
        {"Exit Without Save", "Exit deployment wizard"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Uninstall deployment wizard", "Uninstall deployment wizard"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit Without Save Text", "Changes may have been made since the last save.  Do you want to exit the deployment wizard without saving?"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Tasks Selected By Deployment Wizard Title", "Tasks selected" },
        {"fileDoesNotExist", "The file {0} does not exist."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Default Deployer Wizard Welcome Title", "Deployment wizard: Welcome to the deployment wizard"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Default Deployer Wizard Welcome Text", "<HTML>The deployment wizard helps you provide information that is required to deploy a solution.<br>The deployment wizard helps you do the following tasks:<ul><li>Select tasks to deploy</li><li>Specify target computers</li><li>Configure deployment parameters for tasks</li><li>Review summary information for tasks</li></ul>To continue with the deployment wizard, click <b>File > Open</b>, and select a solution to deploy. When you have selected a solution, click <b>Next</b>.</HTML>" }, //$NON-NLS-1$
        {"Deployer Configuration", "{0} Configuration" },
        {"install task no targets", "No targets defined" },
        {"deployabe not started", "Not started" },
        {"deployable successful", "Deployment successful" },
        {"deployable failed", "Deployment failed" },
        {"deployable in progress", "Deployment in progress" },
        {"targets defined", "{0} targets defined" },
        {"deployable queued", "Queued"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"manual task", "Manual Task"},

        {"Startup Checkpoint Abort Launch Title", "Cancelling solution deployment"},
        {"Startup Checkpoint Prompt User Title", "Continuing solution deployment"},
        {"Startup Checkpoint Cancel Launch Title", "Cancel solution deployment"},
        {"Startup Checkpoint Timeout Title", "Solution launch"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Startup Checkpoint Progress Dialog Title", "Preparing for solution deployment"},
        {"Startup Checkpoint Progress Dialog Message", "Preparing for solution deployment..."},
        {"Startup Checkpoint Skip", "-{0} : skips execution of any startup checkpoint class"}, //$NON-NLS-1$ //$NON-NLS-2$

        /* Tool Tip Buttons */
        {"button1", "Add a group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"button2", "Add computers to a group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"button3", "Add software to a group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"button4", "Start deployment for a group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"button5", "Stop deployment for a group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"button6", "Start deployment for a computer"},                      // Start Computer Deployment
        // Tool tips for the toolbar buttons
        {"tipButton1", "Select to add a new group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton2", "Select to associate computers with the selected group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton3", "Select to choose, create deployment package, and edit deployment parameters for software products"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton4", "Select to begin deploying to ALL computers in the group"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton5", "Select to begin deploying to one or more selected computers"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton6", "Select to abnormally end the deployment"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton23Disabled", "Select a group to enable task"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"tipButton4Disabled", "Select a group ready for deployment to enable task"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"click to view contents", "Right-click to open a pop-up menu."}, //$NON-NLS-1$ //$NON-NLS-2$

        /* Help panel label */
        {"Task One", "<html><b>Task 1: Select 'Add a group' on the toolbar to get started.</b></html>"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Task Two", "<html><b>Task 2: Select 'Add computers to a group' on the toolbar "
                + " to get started.</b></html>"}, //$NON-NLS-1$ //$NON-NLS-2$


        {"Task Three", "<html><b>Task 3: Select 'Add software to a group' on the toolbar to get started.</b></html>"}, //$NON-NLS-1$ //$NON-NLS-2$

        /* General Button Names */
        {"< Back", "< Back"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Next >", "Next >"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Help", "Help"},                                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Finish", "Finish"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit", "Exit"},                                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Confirm", "Confirm"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Cancel", "Cancel"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Ok", "OK"},                                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Apply", "Apply"},                                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit", "Edit"},                                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Yes", "Yes"},                                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"No", "No"},                                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Browse", "Browse"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"AGREE", "Agree"},                                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"DISAGREE", "Disagree"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"PrintButton", "Print"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"buttonSelect", "Select"},                                             //$NON-NLS-1$ //$NON-NLS-2$

        /* Network Builder Strings */
        {"Created", "Created"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Not Created", "Not Created"},                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Not Configured", "Not Configured"},                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Add", "Add"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove Application", "Remove"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Application", "Edit"},                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"List Machines", "Computers associated with this group"},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"List Software", "Software added to this group"},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"List Machine Software", "Edit deployment parameters"},                        //$NON-NLS-1$ //$NON-NLS-2$
        {"List Messages", "Deployment messages for this group"},                        //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine Information", "Properties"},                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Messages from Computer", "Only those for this computer"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit Configuration", "Message prompts when exiting"},                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Start Install", "Start Deployment"},                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"Stop Install", "Stop Deployment"},                                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Properties", "Properties"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Duplicate", "Duplicate"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete", "Delete"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Select All", "~Select All"},                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Clear All", "C~lear"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Untitled", "Untitled"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"FileMenu", "~File"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"SaveMenu", "~Save"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"SaveAsMenu", "Save ~As..."},                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"SettingsMenu", "~Preferences"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"KeyManagerMenu", "Password ~Manager..."},                             //$NON-NLS-1$ //$NON-NLS-2$
        {"ExitMenu", "E~xit"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"CreateMenu", "~Add"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Group Menu", "Add ~Group"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Computer to Group Menu", "Add Com~puter"},                        //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Computer", "Add Computer"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Application to Group Menu", "Add Soft~ware"},                     //$NON-NLS-1$ //$NON-NLS-2$
        {"GroupMenu", "~Group"},                                                        //$NON-NLS-1$ //$NON-NLS-2$
        {"ComputerMenu", "Com~puter"},                                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Install Menu", "Start Deploy~ment"},                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Stop Install Menu", "Stop Deployme~nt"},                              //$NON-NLS-1$ //$NON-NLS-2$
        {"Properties Menu", "~Properties"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Duplicate Menu", "~Duplicate"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Software", "Add Software"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Group", "Add Group"},                                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete Menu", "De~lete"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Select All Menu", "Select ~All"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Populate Message Table Menu", "Populate Message Table"},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"SoftwareMenu", "~Software"},                                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Build All Packages Menu", "Create All Deployment ~Packages for Group"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Build Package for Selected Software Menu", "Create Deployment Package for Selected Software"},               //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove all built packages for this group Menu", "Delete All Deployment Packages for ~Group"},         //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove built package for selected software Menu", "Delete Deployment Package for Selected Software"},                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete all software Menu", "~Delete All Software for Group"},                       //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppCategoryMenu", "~Custom Software"},                                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Menu", "~Add"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove Application Menu", "~Remove"},                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Application Menu", "~Edit"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Variable Configuration Help", "Variable Configuration Help"},                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Build All Packages", "Create All Deployment Packages for Group"},             //$NON-NLS-1$ //$NON-NLS-2$
        {"Build Package for Selected Software", "Create Deployment Package for Selected Software"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove all built packages for this group", "Delete All Deployment Packages for Group"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove built package for selected software", "Delete Deployment Package for Selected Software"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete all software", "Delete All Software for Group"},                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete selected software", "Delete Selected Software"},                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove built package", "Delete Deployment package"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"HelpMenu", "~Help"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"User's Guide Menu", "Help ~Topics..."},                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"About Menu", "~About..."},                                                    //$NON-NLS-1$ //$NON-NLS-2$

        /* Panel Information */
        {"Network Builder", "Groups"},                                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Machines", "Computers"},                                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Computer", "Computer"},                                                              //$NON-NLS-1$ //$NON-NLS-2$
        {"Software", "Software"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Configured", "Configured"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Parameters", "Parameters"},                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Built", "Deployment Package"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Messages","Messages"},                                                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Time/Date", "Date/Time"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Time", "Time"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Message", "Message"},                                                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Details", "Details"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove", "Remove"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Clear", "Remove all messages"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        // textarea for messages
        {"Clear File", "Clear File"},                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"No Software", "No software"},                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Group Count", "{0} Group"},                                                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Groups Count", "{0} Groups"},                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine Count", "{0} Computer"},                                        //$NON-NLS-1$ //$NON-NLS-2$
        {"Machines Count", "{0} Computers"},                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Build", "Create"},                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Configure", "Configure"},                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Unbuild", "Delete Deployment Package"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Save and add another", "Save and Add Another"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Seek and add another","Locate Computers"},
        {"DriveButton", "Drive:"},
        {"DirectoryButton", "Selected directory:"},
        {"VerifyPassword","Verify password:"},

        {"Progress bar for Group","Progress for Group: {0}" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Progress bar for Machine","Progress for Computer: {0}" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"MP_Messages for Computer","<html>Messages for computer <b>{0}</b></html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Messages for Computer","<html> Messages for computer {0}.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* Machine configuration items */
        {"Machine Host Name : ","<html>Host Name: <b>*</b></html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Machine ID : ","<html>Icon Label:</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Label1","<html>Operating System: <b>*</b></html>"},  //$NON-NLS-1$ //$NON-NLS-2$ // Machine OS
        {"Label2","<html>Language: <b>*</b></html>"},  //$NON-NLS-1$ //$NON-NLS-2$  // Machine Language:
        {"Label3","<html>Group Name: <b>*</b></html>"},  //$NON-NLS-1$ //$NON-NLS-2$  // Machine Group Name
        {"Label5","<html>Description: </html>"},  //$NON-NLS-1$ //$NON-NLS-2$  // Machine Description

        {"Linux 2.0+", "Linux"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SunOS 2.5+", "Solaris 2.5+"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Windows 2000 5.0+", "Windows 2000"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Windows 95 4.0+", "Windows 95"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Windows 98 4.0+", "Windows 98"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"AIX 4.0+", "AIX 4.0+"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Windows NT 4.0+", "Windows NT"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Windows XP 5.1+", "Windows XP"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OS/2 4.52+", "OS/2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OS/400 5.1+", "OS/400"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HP-UX 11.0+", "HP-UX"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Power Linux 2.0+", "Linux on POWER"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Windows", "Windows"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Linux", "Linux"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SunOS", "SunOS"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"AIX", "AIX"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OS/400", "OS/400 (i5/OS)"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"HP-UX", "HP-UX"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LinuxOnPOWER", "Linux on POWER"}, //$NON-NLS-1$ //$NON-NLS-2$

        /* Step Levels */
        {"Step 1 of 1", "Step 1 of 1"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 1 of 2", "Step 1 of 2"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 2 of 2", "Step 2 of 2"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 1 of 3", "Step 1 of 3"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 2 of 3", "Step 2 of 3"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 3 of 3", "Step 3 of 3"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 1 of 5", "Step 1 of 5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 2 of 5", "Step 2 of 5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 3 of 5", "Step 3 of 5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 4 of 5", "Step 4 of 5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Step 5 of 5", "Step 5 of 5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"FindInstruction",
                "Select any of the following computers to add to this group by selecting the check box next to the computer's name. After you make your selections, click <b>Finish</b> to contiune."}, //$NON-NLS-1$
        {"TopNode", "Computers detected by Auto Discovery"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Copyright warning", "<html>You must read and agree to the terms of this copyright before continuing with the deployment.</html>"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Default Prompt", "Specify the software image path for this product (for example, the CD-ROM drive or mount point)." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"TradeMark", //$NON-NLS-1$
            "(c)Copyright, IBM Corporation, 1999,2001.  All rights reserved. AIX and IBM are registered trademarks of IBM Corporation in the United States. Linux is a registered trademark of Linus Torvalds. Microsoft, Windows, Windows NT, and Active Desktop are trademarks or registered trademarks of Microsoft Corporation. Java and Solaris are trademarks of Sun Microsystems, Incorporated. Other company, product, and service names may be trademarks, or service marks of others." }, //$NON-NLS-1$


        /* Finish Panel Text */
        {"Continue and Add Computers to the Group", "Continue and add computers to this group"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Continue and Add Applications to the Group", "Continue and add software to this group"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Install Software Now", "Deploy software now"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Group Continue Tip", //$NON-NLS-1$
            "<html>You can also add groups by selecting a group, clicking the right mouse button, and selecting <b>Duplicate</b> from the pop-up menu. Duplicate groups have the same computers as the group that was duplicated.</html>" }, //$NON-NLS-1$
        {"Machine Continue Tip", //$NON-NLS-1$
            "<html>You can also add computers by selecting a computer, clicking the right mouse button, and selecting <b>Duplicate</b> from the pop-up menu.</html>" }, //$NON-NLS-1$
        {"Finish msg 1", "<html>You are ready to deploy. Do you want to deploy the software you selected to this group now?</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Finish msg 2", "<html>You can deploy the software you selected to a subset of the computers in the group.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Finish msg 2a", "<html>Select the desired computers from the <b>Computers</b> tab in the lower pane, then select Task 4 <b>Start deployment for a computer</b>.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Finish msg 3", "<html>You are not yet ready to deploy software. You need to do one or both of the following:<BR><BR>1. Click <b>Back</b> to complete adding, creating deployment packages, or editing deployment parameters for all software for this group.<BR><BR>2. Click <b>Finish</b> and then add one or more computers to this group." }, //$NON-NLS-1$
        {"Finish msg 4", "<html>You can also complete the software tasks later from the <b>Software</b> tab in the lower pane of the main window.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* Wizard Panel Text */
        {"Enter Machine Details Wizard", "<html>To add a computer, enter the computer network name or IP address below, then click <b>Save and add another</b> or click <b>Next</b> to add the last computer.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Enter Machine Details NonWizard", "<html>To add a computer, enter the computer network name or IP address below, then click <b>Save and add another</b> or click <b>Finish</b> to add the last computer.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$

        {"Edit Machine Properties", "<html>Edit the properties of the computer. </html>"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Fill in Group Information", "<html>To add a group, enter the following information, then click <b>Next</b>.</html>" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Group Properties", "<html>Edit the properties of a group. You cannot change the operating system and language once the group is created.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* Exit Summary Panel */
        {"Exit Summary", "<html>Select the message prompts you want to display when exiting the deployment wizard.</html></br>"},                                                                    //$NON-NLS-1$ //$NON-NLS-2$
        {"Normal Exit", "Prompt if vital data will be lost"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Install Exit", "Prompt if a deployment is in progress"},     //$NON-NLS-1$ //$NON-NLS-2$

        /* Audio Summary Panel */
        {"Audio Summary", "<html>You can turn off the sounds made by the deployment wizard.</html>" },                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Audio Info", "Play sounds"},                                                    //$NON-NLS-1$ //$NON-NLS-2$
        {"Audio", "Sound" },                                                                             //$NON-NLS-1$ //$NON-NLS-2$


        /* Network Summary Panel */
        {"Network Settings Description", "<html>Configure the following network preferences: </html>"},               //$NON-NLS-1$ //$NON-NLS-2$
        {"Network", "Network"},                                                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Max Targets Value", "25"},           //$NON-NLS-1$ //$NON-NLS-2$
        {"Max Connections Value", "5"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Max Targets Description", "<html>Select the maximum number of target computers that can be active simultaneously.</html>"},             //$NON-NLS-1$ //$NON-NLS-2$
        {"Max Connections Description", "<html>Select the maximum number of staging server remote connections that can be active simultaneously.</html>"},            //$NON-NLS-1$ //$NON-NLS-2$

        /* Webserver Browse Panel */
        {"Webserver", "Deployment Package Path"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Webserver Settings Description", "<html>The deployment package path is the location where a deployment package is created.</html>"},                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Directory Label", "Directory Name"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Drive Label", "Drives"},     //$NON-NLS-1$ //$NON-NLS-2$

        /* Port Configuration Panel */
        {"Port Configuration Description", "Select the data and communication ports you want the deployment wizard to use.  If you select port 0 for either the communication port or the data port, an open port will automatically be selected for you."},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Target settings com port description", "Select an available communication port for the agent on the target computer.  If you specify 0, an available communication port is used. "},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Port Configuration Prompt", "Data Port Number"},                                                //$NON-NLS-1$ //$NON-NLS-2$
        {"Port Configuration", "Ports"},                                                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Port", "Data Port"},                                                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Com Port", "Communication Port"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Communication Port Prompt", "Communication Port Number"},                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Maximum Data Connections", "Maximum Data Connections"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Maximum Communication Connections", "Maximum Communication Connections"},   //$NON-NLS-1$ //$NON-NLS-2$

        /* Autosave Panel Single Configuration Panel */
        {"Autosave Tab Label", "Save Deployment Configuration Options"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Autosave Field Label", "AutoSave Frequency (in minutes)"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Autosave Description", "<html>The AutoSave Frequency specifies how often to back up the deployment configuration file.</html>"},    //$NON-NLS-1$ //$NON-NLS-2$

        /* General Setttings - Check box labels & Accessibility ID's */
        {"Sound", "Heard after deployments and creating deployment packages"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Build Images Path", "Location of deployment packages"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Data Port", "Data and Communication port configurations"},   //$NON-NLS-1$ //$NON-NLS-2$

        /* Configuration Item Tool Tips */
        {"Autosave Tooltip", "Autosave Configuration"},    //$NON-NLS-1$ //$NON-NLS-2$

        /* Software Properties Dialog Labels */
        {"Software Properties", "Software Properties"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Information", "Information"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Field Help", "Field Help"},                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"License", "License"},                                                       //$NON-NLS-1$ //$NON-NLS-2$
        {"Name", "<html>Name:</html>"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Vendor", "<html>Provider Name:</html>"},                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Operating System", "<html>Operating System:</html>"},                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"InstalledSize", "<html>Installed Size:</html>"},                                                 //$NON-NLS-1$ //$NON-NLS-2$
        {"Help2", "<html>Help:</html>"},                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Kilobytes", "KB"},                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"Megabytes", "{0} MB"},                                                                        //$NON-NLS-1$ //$NON-NLS-2$

        /* Software Select Panel */
        {"Software Selection Tree", "<html>Select the software you want to deploy on this group of computers, and click <b>Next</b> to proceed.  Use the <b>Work with Custom Software</b> section to add software to the list of software. </html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Software Selection TreeTK", "<html>Select the software you want to deploy on this group of computers, and click <b>Next</b> to proceed.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Software Table Title", "<html>You must edit deployment parameters and create deployment packages before you can deploy software. Select software and click <b>Create</b> or <b>Configure</b>. Click <b>Next</b> to proceed.</html>"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Software Customize Title", "<html>You can edit the deployment parameters for this particular computer. Select software below, then click <b>Configure</b>. This will override the group deployment parameters for this computer only.</html>"},                       //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppCategory", "Custom Software"},                                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove Applications", "Remove Software"},                                                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Applications", "Edit Software"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Application", "Software"},                                                                    //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete Applications", "Delete software"},                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove Description", "<html>Select the software you want to remove.</html>"},                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Description", "<html>Select the software you want to edit."},                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit Description2", "<br><b>Note:</b> Editing software will cause it to be deselected in all groups.</html>"},    //$NON-NLS-1$ //$NON-NLS-2$

        /* Work with Custom Software panel */
        {"AddAppStep1", "<html>To add software to the list of software, complete the following fields and click <b>Next</b> to proceed. Click <b>Help</b> for details on each field.</html>"},                    //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppStep2", "<html>Enter the following optional information and click <b>Next</b> to proceed."},                    //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppStep3", "<html>Enter the following information and click <b>Next</b> to proceed."},                    //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppStep4", "<html>Enter the following information and click <b>Next</b> to proceed."},                    //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppStep4b", "<html>  Click <b>Help</b> for details on the unique notation required in the Command Parameters field.</html>"},                   //$NON-NLS-1$ //$NON-NLS-2$
        {"AddAppStep5", "<html>Specify how this software will notify the install program whether installation was successful or not, then click <b>Finish</b>."},                   //$NON-NLS-1$ //$NON-NLS-2$
        {"Remove App", "<html>Are you sure you want to remove the selected software?</html>"},                                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Name", "<html>Software Name: <b>*</b></html>"},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Application OS", "<html>Operating System: </html>"},                                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Language", "<html>Language: </html>"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Description", "<html>Description: </html>"},                                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Vendor", "<html>Provider Name: </html>"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Version", "<html>Version Number: </html>"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Application InstallSize", "<html>Installed Size (KB): </html>"},                                                     //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Categories", "Categories: "},                                                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Root", "<html>Root Directory: <b>*</b></html>"},                                                        //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Jar", "<html>Deployment Package File Name: <b>*</b></html>"},                                                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Prompt", "<html>Deployment Package Prompt String: <b>*</b></html>"},                                                  //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Command", "<html>Command Name: <b>*</b></html>"},                                                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Application Arguments", "<html>Command Parameters: <b>*</b></html>"},                                                               //$NON-NLS-1$ //$NON-NLS-2$
        {"Application ResponseFile", "<html>Response File: </html>"},                                                          //$NON-NLS-1$ //$NON-NLS-2$
        {"Response Method", "<html>Response Method: <b>*</b></html>"},                                                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogFile", "<html>Log File Name: </html>"},                                                             //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogSuccess", "Success Key: "},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogFailure", "Failure Key: "},                                                           //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogFile_RA", "<html>Log File Name: <b>*</b></html>"},                                                        //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogSuccess_RA", "<html>Success Key: <b>*</b></html>"},                                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Application LogFailure_RA", "<html>Failure Key: <b>*</b></html>"},                                                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Command Checkbox", "Command Name found in PATH"},                                                  //$NON-NLS-1$ //$NON-NLS-2$

        {"Target", "Target Computer: "},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Credentials dialog title", "Target Computer Credentials"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Credentials dialog description", "<html>Provide a user ID and password with administrative privileges for the target computer.</html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Credentials dialog user id", "User ID: "},                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Credentials dialog password", "Password: "},                            //$NON-NLS-1$ //$NON-NLS-2$
        {"Credentials dialog login save", "Save this login information "},  //$NON-NLS-1$ //$NON-NLS-2$
        {"OS", "Operating system: "},                         //$NON-NLS-1$ //$NON-NLS-2$
        {"Test Connections", "Test connections"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"cred dialog test connection", "Test connection"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* Deployer Message Table */
        {"Deployer Message Table Deployment Message", "Deployment messages: "},
        {"Deployer Message Table Detailed Message", "Detailed messages"},
        {"Deployer Message Table Master Log",  "Master log"},
        {"Deployer Message Table Success", "Successfully Deployed:"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Warning", "Deployment complete with warnings: {0}"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"incompatibleAgentForTask", "A {0} version or later of the IBM Installation Agent is required to install {1}."},
        {"Deployer Message Table Success", "Successfully deployed: {0}"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Fail", "Failed to deploy: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Wait", "Waiting to deploy: {0}"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Deploying", "Deploying: {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Deployment not started", "Deployment not started: {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Package Build Cancelled", "Deployment process cancelled: {0}" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table Manual task not started", "Task not started: {0}" },  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table In Progress", "in progress" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployer Message Table stopping", "Stopping the deployment of {0}." }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Summary", "Summary" },              //$NON-NLS-1$ //$NON-NLS-2$
        {"Status", "Status" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select Tasks", "Select Tasks"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Welcome", "Welcome"},              //$NON-NLS-1$ //$NON-NLS-2$
        {"Specify Target Computer", "Specify Targets" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Configure Parameters", "Configure Parameters" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Wizard Title Bar", "{0} - {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Status", "Deployment Status" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Status Description", "The deployment status for all the tasks you selected to deploy appears in the deployment messages table."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Total Time Remaining", "Estimated total time remaining: "},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deploy All", "Deploy all"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Summary Panel", "Summary Panel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Summary Description", "A list of all the tasks that you selected appears in the summary."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Estimated time", "Estimated time to deploy all tasks:" }, //$NON-NLS-1$
        {"Deployment Summary Instructions", "<html>To deploy all of the tasks that appear in the summary, click <b>Deploy all</b>. To deploy a specific task, click <b>Deploy task</b>.</html>" }, //$NON-NLS-1$
        // if the individual task install is not enabled (e.g. no hostnames defined)
        {"Deployment Summary Instructions With Disabled Individual Deployment",  "<html>To deploy all of the tasks that appear in the summary, click <b>Deploy all</b>.</html>" }, //$NON-NLS-1$

        /* Specify Targets Panel */
        {"No user programs title", "User programs missing" }, //$NON-NLS-1$
        {"No user programs text", "Deployment cannot continue.<br>The user programs for {0} cannot be found at {1}. <br>Please click help for additional information." }, //$NON-NLS-1$
        {"No hostnames entered", "- No previous targets -" }, //$NON-NLS-1$
        {"Add >", "Add >" }, //$NON-NLS-1$
        {"< Delete", "< Remove" }, //$NON-NLS-1$
        {"Delete target", "Delete target" }, //$NON-NLS-1$
        {"Enter hostnames", "Specify Target Computers - {0}" }, // enter hostname title //$NON-NLS-1$
        {"Enter hostames description", "Provide the host name or IP address for each target computer where you want to deploy {0}." }, //$NON-NLS-1$
        {"Enter single hostnames description", "Provide the host name or IP address for the target computer where you want to deploy {0}." }, //$NON-NLS-1$
        {"Enter hostnames instructions", "<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">All selected target computers need to be running one of the following operating systems: <b>{0}</b>.<BR><BR>"
                  + "  To perform a remote deployment, network connectivity is required.  Network connectivity is not required for a local deployment.<BR><BR>"
                  + "  You can click Test connections to view whether or not the target computers you specified meet the conditions necessary for deployment.</font></html>"}, //$NON-NLS-1$

        /* Configure Panel */
        {"Typical" , "Typical"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Advanced" , "Advanced"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Configure Parameters Title" , "Configure Parameters - {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Configure Parameters Description" , "Provide configuration information for {0}. Required parameters are marked with an asterisk." }, //$NON-NLS-1$ //$NON-NLS-2$

        /* Select Task Panel */
        {"Select Tasks Title", "Select Tasks"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"taskGroupSelectionPrompt", "Select the task groups and tasks that you want to deploy."}, //$NON-NLS-1$ //$NON-NLS-2$

        /* Work Flow Components */
        {"WCF Task: ", "Task: " }, //$NON-NLS-1$
        {"WCF Manual Task: ", "Manual Task: " }, //$NON-NLS-1$
        {"WCF Description: ", "Description: " }, //$NON-NLS-1$
        {"WCF Hostnames: ", "Host names: "},    //$NON-NLS-1$
        {"WCF Previous: ", "Previous Deployment: "},                 //$NON-NLS-1$
        {"WCF Previous Unattempted", "Unattempted"},                // unattempted //$NON-NLS-1$
        {"WCF Previous Success", "Successful"},                     // successful //$NON-NLS-1$
        {"WCF Previous Failed", "Failed" },                         // failed //$NON-NLS-1$
        {"WCF Deploy Task", "Deploy task" }, //$NON-NLS-1$
        {"WCF Estimated Time", "Estimated time to deploy task" }, //$NON-NLS-1$
        {"WCF Perform Task", "Perform Task" }, //$NON-NLS-1$
        {"no tasks selected summary panel", "No tasks were selected." }, //$NON-NLS-1$

        {"Invalid Parameter Title", "Invalid Parameters"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Advanced Options Tooltip", "These are advanced options.  They are not needed for most deployments"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"TaskName:AppName", "Task Name" }, //$NON-NLS-1$ //$NON-NLS-2$

/**************************************************************************************************************************************/

        /*
         *  Valid Information
         */
        {"Valid Information Link", "Click here to display the validation rules for this variable."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Title", "Validation rules for {0}"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Required", "The variable must contain a value."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Min Value", "The variable must contain at least {0} characters."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Max Value", "The variable cannot contain more than {0} characters."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Passwords must match", "Both password fields must match."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Valid Prefixes", "The variable must begin with one of the following prefixes: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Invalid Prefixes", "The variable must not begin with any of the following prefixes: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Required Prefix", "The prefix {0} is required."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Valid Suffixes", "The variable must end with one of the following suffixes: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Invalid Suffixes", "The variable must not end with any of the following suffixes: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Required Suffix", "The suffix {0} is required."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Valid Substrings", "The variable must contain one of the following substrings: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Invalid Substrings", "The variable must not contain any of the following substrings: {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Required Substring", "The substring {0} is required."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Invalid Characters", "The variable must not contain any of the following characters: {0}"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Valid Characters", "The variable can contain only characters from the following list: {0}"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Range of values", "The valid range for this variable is from {0} to {1}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Valid Values", "The valid values for this variable are {0}."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Valid Information Invalid Values", "The invalid values for this variable are {0}."},  //$NON-NLS-1$ //$NON-NLS-2$

        {"KeyMakerHeader", "<html><p>A password secures and authenticates all deployment requests.<br><br>Enter a security password to secure the communication between the deployment wizard and the IBM Installation Agent on the target computer.</p></html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"KeyMakerLabel1", "<html><b>*</b>Enter password: </html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"KeyMakerLabel2", "<html><b>*</b>Verify password: </html>"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"KeyMakerHelp", "For more information on deployment security and authentication, refer to your product documentation."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"baseBuilder options", "-logFileName : name of the log file for output"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"beanBuilder options", "-softwareImagePath directory : specify the location of the software image path"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Log File", "Log File"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Return Code", "Return Code"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"NoResource", "The resources have not been loaded."}, //$NON-NLS-1$ //$NON-NLS-2$
	{"NoneString", "(none)"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"No Messages", "No messages."}, //$NON-NLS-1$ //$NON-NLS-2$
	{"No Software Configured", "No software added."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Check and never ask", "Do not show this window in the future."}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Load", "Loading solution information..."}, //$NON-NLS-1$ //$NON-NLS-2$
	{"Delete Machines Question", "Are you sure you want to delete the selected computers?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Delete Groups Question", "Are you sure you want to delete the selected groups?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Delete Selected", "Are you sure you want to delete the selected software?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"UnBuild All", "Are you sure you want to delete the deployment packages for all software?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Delete All", "Are you sure you want to delete all software?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Remove message", "Are you sure you want to remove this message?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Clear messages", "Are you sure you want to remove all the messages?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Confirm Clear", "Are you sure you want to clear the contents of the log file? This operation cannot be undone."}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"UnBuild Selected", "Are you sure you want to delete the deployment package for the selected software?"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"Generate package msg", "<html>Generating package. Click <b>Cancel</b> to stop creating this deployment package.</html>"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"No log file associated with this message", "There is no log file associated with this message."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"suite_hard_capability_prompt", //$NON-NLS-1$
       "<html>The program you selected requires one of the following to be deployed on the target computers.  Select one item from the list and click <b>OK</b> to continue.</html>"}, //$NON-NLS-1$
        {"suite_soft_capability_prompt", //$NON-NLS-1$
       "<html>The program you selected requires one of the following to be deployed on the target computers.  If one of these is already installed and you do not want to deploy another, click <b>OK</b> to continue without selecting from the list.  Otherwise, select one from the list and click <b>OK</b> to continue.</html>"}, //$NON-NLS-1$
        {"suite_hard_prerequisite_prompt", //$NON-NLS-1$
       "The following products will also be selected for deployment; they are required by the product you selected to deploy:"}, //$NON-NLS-1$
        {"suite_soft_prerequisite_prompt", //$NON-NLS-1$
       "The following products are required by the product you selected to deploy.  Select those that are not currently installed on the target computers, and click <b>OK</b> to continue."}, //$NON-NLS-1$
        {"suite_selection_conflict_prompt", //$NON-NLS-1$
       "The following products conflict with the product you selected, and will not be selected for deployment:"}, //$NON-NLS-1$
        {"suite_missing_prerequisite_prompt", //$NON-NLS-1$
       "The following prerequisite software will also be selected for deployment:"}, //$NON-NLS-1$
        {"suite_deselect_dependents_prompt", //$NON-NLS-1$
       "The following software requires the deselected software; the software will also be deselected:"}, //$NON-NLS-1$
        {"suite_requires_capability_prompt", //$NON-NLS-1$
       "The selected software requires one of the following software:"}, //$NON-NLS-1$
        {"suite_remove_dependents_prompt", //$NON-NLS-1$
       "The following software requires the software you selected to remove; the software will also be removed:"}, //$NON-NLS-1$
        {"DefaultProductDescription", "Provide the following information.  Click Information for additional details about the fields."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"IIA RXA Service", "IBM Installation Service"},  //$NON-NLS-1$ //$NON-NLS-2$

    // accessible strings 1 to 35
	{"acc1", "Default Wizard Graphic"},  //accessible graphic used on the wizard welcome panel //$NON-NLS-1$
	{"acc2", "Default Arrow"},  // accessible graphic used on the welcome panel of the wizard //$NON-NLS-1$
	{"acc3", "Creating Deployment Package Animation"}, // accessible animation of software in transport box  //$NON-NLS-1$
	{"acc4", "Creating a deployment package from disk"}, // accessible animation used during build process  //$NON-NLS-1$
	{"acc5", "Software Table"},  // accessible software table  //$NON-NLS-1$
	{"acc6", "Software Table Container"}, // accessible software table container  //$NON-NLS-1$
	{"acc7", "Deployment Package Creation Status Bar"}, // accessible statusbar during build process  //$NON-NLS-1$
	{"acc8", "Step 3 Add software to a group"},  // accessible text for the step 3 image  //$NON-NLS-1$
	{"acc9", "Software icon"},  // used as a tooltip on control components selection of software  //$NON-NLS-1$
	{"acc10", "Step 1 Add a group"},  // accessible text for the step 1 image  //$NON-NLS-1$
	{"acc11", "Step 2 Add computers to a group"},  // accessible text for the step 2 image  //$NON-NLS-1$
	{"acc12", "Tip Icon"}, // used as a accessible text for tips  //$NON-NLS-1$
	{"acc13", "Tip"}, // used as a accessible text for tips  //$NON-NLS-1$
	{"acc14", "Success"},  // accessible text for a deployment that passed  //$NON-NLS-1$
	{"acc15", "Fail"},  // accessible text for a deployment that failed  //$NON-NLS-1$
	{"acc34", "Information"}, // information icon assigned to the image in the viewing of details in the message table  //$NON-NLS-1$
	{"acc35", "Warning"}, // Warning icon assigned to the image in the viewing of details in the message table  //$NON-NLS-1$
	{"acc16", "Message Table"}, // accessible message table  //$NON-NLS-1$
	{"acc17", "Message Table Container"},  // accessible message table container  //$NON-NLS-1$
	{"acc32", "Upper pane contains groups"}, // accessible text of the upper pane of the wizard that contains groups  //$NON-NLS-1$
	{"acc33", "Lower pane computers tab"}, // accessible text of the computers tab in the lower pane  //$NON-NLS-1$
	{"acc18", "Product Information Graphic"},  // accessible image shown in the left graphics of some panels  //$NON-NLS-1$
	{"acc19", "{0} Product Information Graphic"}, // accessible text for the panel graphic of product being deployed  //$NON-NLS-1$
	{"acc20", "Group {0}"},  // accessible text of group in the group table (main panel)  //$NON-NLS-1$
	{"acc21", "Group {0} is selected"}, // accessible text of group in group table that is selected  //$NON-NLS-1$
	{"acc22", "Deployment is in progress for group {0}"}, // text of group that is currently deploying  //$NON-NLS-1$
	{"acc23", "Deployment is in progress for selected group {0}"}, // text of a currently deploying groups and it is selected  //$NON-NLS-1$
	{"acc24", "Deployment failed for group {0}"}, // text for a group status that failed  //$NON-NLS-1$
	{"acc25", "Deployment failed for selected group {0}"}, // text for a selected group status that failed  //$NON-NLS-1$
	{"acc26", "Computer {0}"}, // text for a computer icon  //$NON-NLS-1$
	{"acc27", "Computer {0} is selected"}, // text for a computer icon that is selected  //$NON-NLS-1$
	{"acc28", "Deployment is in progress for computer {0}"}, // text of a computer that is deploying  //$NON-NLS-1$
	{"acc29", "Deployment is in progress for selected computer {0}"}, // text for a selected computer that is deploying  //$NON-NLS-1$
	{"acc30", "Deployment failed for computer {0}"}, // text of a computer whose deployment failed  //$NON-NLS-1$
	{"acc31", "Deployment failed for selected computer {0}"}, // text of a selected computer whose deployment failed  //$NON-NLS-1$

        /* Help Menu Titles */
        {"GettingStartedTitle", "Getting Started"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SuiteOverviewTitle", "Suite Overview"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"OverviewTitle", "Overview"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ReleaseNotesTitle", "Release Notes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"WelcomeTitle", "Welcome"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"CreatingSolutionsTitle", "Creating Solutions"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Loading document", "Loading Document...."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"LicenseTitle", "License Agreement"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LogTitle", "IBM Installation Agent Log"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select", "~Select"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Deployment Package Build Progress Title", "Preparing Files for Deployment"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Package Build Progress Msg", "Preparing file {0} of {1} for deployment... please stand by..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Assembling Jar Task", "Assembling {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Assembling Jar Task Failed", "Could not assemble {0}. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Searching Jar Task", "Searching for {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Generic Failure", "The package could not be assembled. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Searching Disk Task", "Searching for {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Searching Disk Task Success", "Found source files in {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Copying Jar Task", "Copying {0} from existing file"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Copying Jar Task Failed", "The deployment package {0} was not copied successfully."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Copying Jar Part", "Part {0} of {1}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Copying File Failed", "The file {0} could not be copied to {1}. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Source Search Task", "Searching for source files"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Source Build Task", "Assembling {0} from source files"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Search In String", "Searching in {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Searching Launcher Disk Task", "Searching for disk {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Browse Launcher Disk Title", "Insert disk {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Browse Launcher Disk CD Msg", //$NON-NLS-1$
            "Insert disk {0} into drive {1}, or browse to the location of disk {0}. Click OK."}, //$NON-NLS-1$
        {"DBP Browse Launcher Disk NO CD Msg", "Browse to the location of disk {0}. Click OK."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Location Jar Error", "The specified location does not contain the deployment package \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Location Jar Part Error", "The specified location does not contain the deployment package part \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Location Jar And Source Error", //$NON-NLS-1$
            "The specified location does not contain the deployment package \"{0}\", or the files required to build it."}, //$NON-NLS-1$
        {"DBP Location Source Error", "The specified location does not contain the files required to build \"{0}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DBP Location Disk Error", "{0} could not be found at {1}."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Select Disk Title", "Select Disk"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Select Disk Message", "From which of the following disks are you building this deployment package?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Select Disk Error", //$NON-NLS-1$
            "No disk was selected. Please select the disk from which you are building this deployment package."}, //$NON-NLS-1$
        {"DPB Locate Title", "Specify Location"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Locate Disk", "Browse to the location of the following disk:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Locate Disks", "Browse to the location of one of the following disks:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Locate Package", "Browse to the location of the deployment package \"{0}\", and click OK."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Locate Package Part", "Browse to the location of the deployment package part \"{0}\", and click OK."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Locate Package or Disk", //$NON-NLS-1$
            "Browse to the location of the deployment package \"{0}\" or to the location of the following disk:"}, //$NON-NLS-1$
        {"DPB Locate Package or Disks", //$NON-NLS-1$
            "Browse to the location of the deployment package \"{0}\" or to the location of one of the following disks:"}, //$NON-NLS-1$
        {"DPB Location Does Not Exist", "The specified location does not exist."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Location Not Directory", "The specified location is not a directory."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB No Dpp Error", "No deployment package path was specified. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB No Upp Error", "No user program package path was specified. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB No Sir Error", "No software image root was specified. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB No Upr Error", "No user program root was specified. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB No Ant Error", "No Ant path was specified. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Invalid Ant Error", "The Ant path specified is not a directory. The package could not be assembled."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Invalid Upr Error", //$NON-NLS-1$
            "The specified user program root is not a directory. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Target Directory Not Directory", //$NON-NLS-1$
            "The target location {0} exists, but is a file, not a directory. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Target Directory Creation Error", //$NON-NLS-1$
            "The target location {0} could not be created. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Target File Not File", //$NON-NLS-1$
            "The target file {0} exists, but is a directory, not a file. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Jar File Exists Error", //$NON-NLS-1$
            "The package {0} already exists. To replace an existing package, use \"-replace\""}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Jar File Replace Error", //$NON-NLS-1$
            "The package {0} already exists, but it could not be replaced. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Output Stream Create Error", "Could not create output stream. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Output Stream Close Error", "Could not close output stream. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Temp File Delete Error", //$NON-NLS-1$
            "The temporary file {0} already exists, but it could not be deleted. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Temp File Rename Error", //$NON-NLS-1$
            "The temporary file {0} could not be renamed to {1}. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Temp File Creation Error", //$NON-NLS-1$
            "The temporary file could not be created. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB File Write Error", "Error writing to {0}. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB File Read Error", "Error reading {0}. See log for details."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Distribution Invalid", //$NON-NLS-1$
            "The distribution \"{0}\" does not contain any disks. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Distribution Does Not Exist", //$NON-NLS-1$
            "The distribution \"{0}\" does not exist. The package could not be assembled."}, //$NON-NLS-1$
        {"DPB Distribution Multiple Failure", //$NON-NLS-1$
            "More than one matching distribution was found. A distribution ID is required to build the deployment package."}, //$NON-NLS-1$
        {"DPB Disk Prompt With Label", "{0} {1} labeled \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Disk Prompt Without Label", "{0} {1} for \"{2}\""}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Disk Type Generic", "Disk"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Disk Type CD", "CD-ROM"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Disk Type DVD", "DVD"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Title", "Cancel?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Message", "Are you sure you want to cancel this operation?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Error", "The operation cannot be canceled at this time."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Button", "Cancel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Canceling Button", "Cancelling..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Build Title", "Cancel Build?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Build Message", "Do you want to cancel the deployment package build?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Deployment Title", "Cancel Deployment?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DPB Cancel Deployment Message", //$NON-NLS-1$
            "Exiting this dialog will cancel deployment.  Do you want to cancel deployment?"}, //$NON-NLS-1$

            /* Exceptions */
            {"DPB Exception Checksum Match", "The size of file {0} ({1}) did not match the expected size ({2})"}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception Checksum Missing", "The checksum file {0} does not exist"}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception Source Match", "The directory {0} did not match sufficiently to be considered valid ({1} match)"}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception File Count", "The total number of files scanned ({0}) did not match the expected number ({1})."}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception File Size", "The total size of the files scanned ({0}) did not match the expected total size ({1})."}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception No Source", "No source directory specified."}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception Directory IO", "The directory {0} could not be read."}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception Source Directory Not Found", "The directory {0} does not exist."}, //$NON-NLS-1$ //$NON-NLS-2$
            {"DPB Exception Source Not Directory", "The location {0} is not a directory."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Deployment Progress", "Deployment Progress"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Time Remaining", "Estimated time remaining:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Hours", "hours"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Minutes", "minutes"}, //$NON-NLS-1$ //$NON-NLS-2$

        //deployer SequenceElement
        {"logMessage32", "Adding {0}:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage33", "..{0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage34", "....{0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage35", "......{0}"}, //$NON-NLS-1$ //$NON-NLS-2$

        //SolutionRequest
        {"logMessage130", "..{0} conflicts with..."}, //$NON-NLS-1$
        {"logMessage131", "..{0} requires:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage132", "..{0} provided by:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage133", "..{0} required by:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"logMessage134", "....adding software:"}, //$NON-NLS-1$ //$NON-NLS-2$

        /* InstallSoftwareImages options */
        {"solutionFileName option", "-{0} filename : The name of the solution file"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"softwareFileName option", "-{0} filename : The name of the software file"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"configurationFileName option", "-{0} filename : The name of the deployment configuration file"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"ISI invocation desc", "Usage: {0} filename"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* beanBuilder options */
        {"beanBuilder invocation desc", "Usage: {0} filename [options]"},  // beanBuilder invocation string //$NON-NLS-1$
        {"suiteBuilder invocation desc", "Usage: {0} filename [options]"},  //$NON-NLS-1$
        // invocation string for the SuiteRMIServer command
        {"SuiteRMIServer invocation desc", "Usage: {0} [options]"},  //$NON-NLS-1$
        // word describing option in usage string
        {"option description", "where options include:"},  //$NON-NLS-1$
        {"builder logFile option", "-{0} filename : name of the log file for output"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"bean builder buildRoot option", "-{0} directory : specify the location of the product image"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"bean builder userRoot option", "-{0} directory : specify the location of the user programs"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* SuiteRMIServer options */
        {"SuiteRMIServer splash option", "-{0} : display the Installation Agent splash screen"},  //$NON-NLS-1$
        {"SuiteRMIServer stop option", "-{0} : stops the Installation Agent if it is currently running"},  //$NON-NLS-1$
        {"SuiteRMIServer leave option", "-{0} : leaves the files used during the deployment on the machine"},  //$NON-NLS-1$
        {"SuiteRMIServer port option", "-{0} number : port number for the Installation Agent to use. The default port number is 1099"},  //$NON-NLS-1$
        {"InstallationAgent communicationPort option", "-{0} : The communication port number for the Installation Agent."},  //$NON-NLS-1$ //$NON-NLS-2$

        /* SuiteRMIServer prompts */
        {"Suite ser file prompt", "Enter the fully qualified file name for the serialized solution:\n>-{0} "},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Deployment Package Path Prompt", "Enter the fully qualified deployment package path"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"XML file prompt", "Enter the fully qualified file name for the required XML file:\n>-{0} "},  //$NON-NLS-1$ //$NON-NLS-2$


        /* CreateKeyTask option descriptions */
        {"display command help option", "-{0} : displays help"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"display CreateKeyTask option", "-{0} : displays the graphical user interface"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"version option", "-{0} : displays the version"},  //$NON-NLS-1$ //$NON-NLS-2$

        /* BinaryWrapperBuilder option descriptions */
        {"binaryWrapperPath option", "-{0} directory : The output path of the solution file"},  //$NON-NLS-1$
        {"binaryWrapperid invocation description", "-{0} string : The string used to derive the binary wrapper filename"},  //$NON-NLS-1$

        {"isithome option", "-{0} variable : name of the environment variable for the deployment wizard home"},   //$NON-NLS-1$ //$NON-NLS-2$

        /* Misc task option descriptions */
        // prompts user for all needed input
        {"prompt option", "-{0} : prompts for input of required options"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"press enter to continue", "Press Enter to continue."},   //$NON-NLS-1$
        {"task description", "where <task> is one of:"},  //$NON-NLS-1$
        {"build task", "{0} : Creates a deployment package"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"display task", "{0} : Runs the installer with the graphical user interface"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"install task", "{0} : Begins a deployment"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"credentials task", "{0}: Specifies the user ID and password for a target computer."},   //$NON-NLS-1$ //$NON-NLS-2$
        {"key task", "{0} : Creates security key from the command line."},   //$NON-NLS-1$ //$NON-NLS-2$
        {"key display task", "{0} : Creates security key using the product panels."},  //$NON-NLS-1$ //$NON-NLS-2$

        {"config builder task", "{0} : Creates a deployment configuration file"},  //$NON-NLS-1$
        {"application builder task", "{0} : Creates a binary software file"},  //$NON-NLS-1$
        {"solution builder task", "{0} : Creates a binary solution file"},  //$NON-NLS-1$
        {"taskfile task", "{0} : Processes a taskfile"},  //$NON-NLS-1$
        {"agent task", "{0} : Runs the installation agent"},  //$NON-NLS-1$
        {"deployer task", "{0} : Runs the deployment wizard"},  //$NON-NLS-1$
        {"deployer builder task", "{0} : Prepares a deployment configuration file for the deployer"},  //$NON-NLS-1$

        {"task invocation", "Usage : {0} -task {1} [options]"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"isi task invocation description", "Usage: {0}"},   //$NON-NLS-1$ //$NON-NLS-2$
        /* InstallTask option descriptions */
        {"group InstallTask option", "-{0} taskNumber : The task number for this deployment."},   //$NON-NLS-1$
        {"machine InstallTask option", "-{0} computerName : The computer name for this deployment."},   //$NON-NLS-1$

        /* CredentialsTask option descriptions */
        {"hostname CredentialsTask option", "-{0} hostname : The name of the target computer."},   //$NON-NLS-1$
        {"userid CredentialsTask option", "-{0} userId : The user ID used to logon to the target computer."},   //$NON-NLS-1$
        {"password CredentialsTask option", "-{0} password : The password used to logon to the target computer."},   //$NON-NLS-1$

        /* BuildTask option descriptions */
        {"installLocale BuildTask option", "-{0} locale: The language of the deployment package being created."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"applicationId BuildTask option", "-{0} applicationId : The application ID of the software being built."},   //$NON-NLS-1$
        {"distributionId BuildTask option", "-{0} distributionId : The distribution to build packages for."},   //$NON-NLS-1$
        {"operatingSystem BuildTask option", "-{0} os : The operating system of the software being built."},   //$NON-NLS-1$
        {"deploymentPackagePath BuildTask option", "-{0} path : The output path for deployment packages."}, //$NON-NLS-1$
        {"buildRoot BuildTask option", "-{0} path : The software image root for the software being built."},   //$NON-NLS-1$
        {"userProgramsRoot BuildTask option", "-{0} path : The user programs root for the software being built."},  //$NON-NLS-1$
        {"replace BuildTask option", "-{0} : replace software if it has already been built."},   //$NON-NLS-1$

        /* Task option descriptions */
        {"silent option", "-{0} : Silences any output normally sent to the screen"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"xml option", "-{0} filename : The name of the task file"},   //$NON-NLS-1$
        {"save solution option", "-{0} : Saves the configuration in the task file to the solution"},   //$NON-NLS-1$

        /* Task prompts */
        {"phrase prompt", "Enter the phrase to use for key creation:\n>-{0} "},   //$NON-NLS-1$
        {"group prompt", "Enter the group to deploy:\n>-{0} "},   //$NON-NLS-1$
        {"machine prompt", "Enter the computer to deploy:\n>-{0} "},   //$NON-NLS-1$
        {"appid prompt", "Enter the application Id:\n>-{0} "},   //$NON-NLS-1$
        {"distributionid prompt", "Enter the distribution Id:\n>-{0} "},   //$NON-NLS-1$
        {"build root prompt", "Enter the software image root:\n>-{0} "},   //$NON-NLS-1$
        {"os prompt", "Enter the operating system:\n>-{0} "},   //$NON-NLS-1$
        {"locale prompt", "Enter the language:\n>-{0} "},   //$NON-NLS-1$
        {"configuration file prompt", "Enter the fully qualified file name for the required deployment configuration file:\n>-{0} "},   //$NON-NLS-1$
        {"task prompt", "Enter the task to run:\n>-{0} "},   //$NON-NLS-1$
        {"additional options prompt", "Enter additional options.\nIf additional options are not needed, press the enter key:\n>"},   //$NON-NLS-1$

        {"logMessage126", "Creating deployment package: {0} at {1}."},  //$NON-NLS-1$  //$NON-NLS-2$

        {"Building Deployment Package", "Creating deployment package"}, // build deployment package  //$NON-NLS-1$
        {"Creating User Program Jar", "Creating programs jar: {0} at {1}"},  //$NON-NLS-1$
        {"Attempting target connections", "Attempting to connect to target computers"},  //$NON-NLS-1$

        {"args", "args {0} = {1}"},  //$NON-NLS-1$
        {"debug rc equals", "Debug RC = {0} Output = {1}"},  //$NON-NLS-1$
        {"inner nulldata process rc", "In inner nulldata process RC = {0}"},  //$NON-NLS-1$
        {"outer nulldata process rc", "In outer nulldata process RC = {0}"},  //$NON-NLS-1$
        {"datastring", "Process Returned RC {0}"},  //$NON-NLS-1$
        {"error executing", "Error executing {0}"},  //$NON-NLS-1$
        {"class path", "Class path: {0}"},  //$NON-NLS-1$
        {"waiting", " Waiting..."},  //$NON-NLS-1$
        {"Unknown", "unknown"}, // unknown  //$NON-NLS-1$
        {"Details header", "Details"},  // details header  //$NON-NLS-1$
        {"Target Computer Data", "Target Computer Data"},  // target computer data  //$NON-NLS-1$
        {"acc36", "Target computer data table"},  // target computer data table  //$NON-NLS-1$
        {"OS mismatch", "The target computer is running {0}.  The target computer should run {1} for this task."},  // os mismatch  //$NON-NLS-1$
        {"IIA not running", "The IBM Installation Agent is not running on the target computer."},  // agent not running  //$NON-NLS-1$
        {"Target not found", "The deployment wizard cannot find the target computer name."},  // target not found  //$NON-NLS-1$
        {"OS unknown", "The deployment wizard cannot determine the operating system of the target computer."},  // os unknown  //$NON-NLS-1$
        {"Target is Ready", "The deployment wizard can successfully connect to the target computer."},  // target is ready, target can be contacted  //$NON-NLS-1$
        {"Collecting data", "Collecting data..."},  // collecting data value  //$NON-NLS-1$
        {"Target in use", "The IBM Installation Agent is in use by another instance of the deployment wizard."},  // target in use  //$NON-NLS-1$
        {"Target has alias", "The specified target computer {0} is included in the Selected target computers list as {1}. Remove one instance of this target computer and test the connections again."},  // target has alias - same computer different alias  //$NON-NLS-1$
        {"Target connection error", "An error occurred when attempting to connect to the target computer {0} ."},  // target has connection error  //$NON-NLS-1$
        {"Target login error", "The connection to the target computer {0} was refused due to invalid login credentials."},  // target login error  //$NON-NLS-1$
        {"Target user id and pwd required", "A user ID and password are required to connect to the target computer {0} ."},  // target user id & pwsd required  //$NON-NLS-1$
        {"Target admin required", "The user ID {0} does not have administrator access for the target computer."},  // target admin required, need admin rights  //$NON-NLS-1$
        {"Rxa iia start failed", "The IBM Installation Agent Service failed to start on {0}."},  // service failed to start on the target computer  //$NON-NLS-1$
        {"Rxa other iia in use", "Another instance of the IBM Installation Agent Service is in use on {0}."},  // service is used by another instance  //$NON-NLS-1$
        {"Rxa iia install failed", "The attempt to setup the IBM Installation Agent Service on {0} failed."},  // error setting up the service on the target machine  //$NON-NLS-1$
        {"Required target jre lacking", "Java JRE {0} is required on the target computer to perform the deployment."},  // {0} is the required JRE version  //$NON-NLS-1$

        /* Browse */
        {"Remote File Browse Failed", "Unable to access the file system on {0}. This could be caused by a temporary network problem. Click \"Browse\". If the error persists, ensure that you can still connect to the target computer by clicking \"Test Connections\"."},  //$NON-NLS-1$ //$NON-NLS-2$

        {"translation test string", "insert language specific characters"}, // translator insert language specific characters  //$NON-NLS-1$
        {"BuildAnimation", "images/BuildAnimation.gif"},
        {"suite_icon", "images/jsdt16.gif"}, // location of the 16x16 suite icon  //$NON-NLS-1$
        {"fileName", "fileName.ext"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"computerName", "MyComputer"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"groupName", "MyGroup"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"resourceBundleName", "ResourceBundleName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"resourceBundleKey", "KeyName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"variableValue", "VariableValue"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"variableLabel", "VariableLabel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"locale", "English"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"userId", "Administrator"}, //$NON-NLS-1$ //$NON-NLS-2$
              {"Secofr", "SECOFR"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"applicationName", "SoftwareName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"applicationNameAndVersion", "SoftwareName Version 2.2"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"path", "C:\\PATH"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"variableValidationValue", "VariableValidationValue"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"methodName", "MethodName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"className", "ClassName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"exception", "ExceptionDetails"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"solutionName", "SolutionName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"commandName", "CommandName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"file_row_column", "fileName.ext : 10 : 3"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"programName", "ProgramName"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"programType", "ProgramType"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"invocationOption", "InvocationOption" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"argumentName", "ArgumentName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"fileSetName", "FileSetName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"operatingSystem", "Windows 2000"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"XMLTag", "XMLTagName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Data", "DataValue"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ElementName", "ElementName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"JarFile", "file.jar"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TranslatedValue", "TranslatedValue"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"VariableName", "VariableName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"AttributeName","AttributeName"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"character","~"},
        {"Required fields message", "* indicates required fields"}
    };


    /**
     * Holds the combined table of parent rows followed by this class's rows. It stays null until
     * the first call to getContents() builds it, and every later call returns that same array
     * without rebuilding it. The field is static, so one combined table is shared by every
     * instance of this class and of any subclass that reaches this getContents(). Whatever the
     * parent and the resources table held at that first call is what all later lookups see.
     * Changes made to either source afterwards are not picked up, because nothing here ever sets
     * the field back to null.
     */
    static Object[][] contents = null;

    /**
     * <code>getContents</code> returns this classes NLS resources
     * and the parents NLS resources
     */
    @Override
    public Object[][] getContents() {
        // The null check is the only thing that decides whether the table is built. A zero-length
        // result still counts as built: if both the parent and the resources table were empty, the
        // new array would have length 0 but would not be null, so it would not be rebuilt on the
        // next call. Because the array is returned directly and not copied, any caller that writes
        // into a row changes the value every later caller receives.
        synchronized (MainManagerNLS.class) {
        if(contents == null){
            // The field is assigned here, before any row is copied. If copying then fails
            // part-way, the field is already non-null, so later calls skip this block and return
            // the partly filled array instead of trying again. The size is the parent's row count
            // plus this class's row count. For example, 300 parent rows and 700 local rows give
            // 1000 rows. Each row is allocated with exactly two slots: one for the key and one for
            // the value. A source row with more than two entries is cut to its first two. A source
            // row with fewer than two makes the copy below throw ArrayIndexOutOfBoundsException.
            // Every row in the resources table above has exactly two entries.
            contents = new Object[super.getContents().length+getResources().length][2];
            // The parent rows go first, in the parent's order, at indexes 0 up to the parent
            // length minus one. Nothing here removes or merges duplicate keys. If a key appears in
            // both the parent and this class, or appears more than once in either, every copy
            // stays in the combined table in source order. Which of them a lookup returns is
            // decided by the code that reads the array, not by this method.
            for(int k = 0; k < super.getContents().length; k++){
                // Only the key and value references are copied into the newly allocated row. The
                // row arrays themselves are new, so replacing an element of a combined row later
                // does not alter the parent's row or this class's resources row. The key and value
                // objects are still the same objects.
                contents[k][0] = super.getContents()[k][0];
                contents[k][1] = super.getContents()[k][1];
            }
            // This class's own rows are appended after all parent rows, keeping their order from
            // the resources table. The loop reads through getResources(), which is private and
            // static. It therefore always reads this class's table, even when getContents() runs
            // on a subclass instance, because a static private method cannot be overridden to
            // supply a different table.
            for(int i = 0; i < getResources().length; i++){
                // The destination index is shifted by the parent's row count, so local rows never
                // overwrite parent rows. For example, with 3 parent rows, local row 0 lands at
                // index 3, local row 1 at index 4, and the last local row at index 3 plus the
                // local length minus one. That last index is exactly the final index of the array
                // sized above, provided the parent length has not changed between calls.
                contents[i+super.getContents().length][0] = getResources()[i][0];
                contents[i+super.getContents().length][1] = getResources()[i][1];
            }
        }
        // This returns the cached array itself, whether it was built during this call or an
        // earlier one. Callers share it with every other caller and must not change its rows if
        // the combined table is to stay as built.
        return contents;
        }
    }

    /**
     * This returns the class's static resources table itself, not a copy. Any write through the
     * returned array changes the shared table. Because of the cache in getContents(), such a
     * change becomes visible in the combined table only if it happens before the first
     * getContents() call builds it.
     */
    private static Object[][] getResources(){
        // The resources field is final, but that only fixes which array it refers to. The rows and
        // their key and value slots can still be replaced through this reference.
        return resources;
    }
}
