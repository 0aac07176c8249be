package com.ibm.jsdt.facade;

import com.ibm.jsdt.authentication.DeployerKeyStore;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskGroup;

import java.util.Iterator;

/**
 * This class is used to set values on preinstalled tasks that are defined in the solution xml of released solutions. It prevents the user from having to directly edit solution xml
 * files. It will throw exceptions upon encountering any error.
 * 
 */

public class TaskConfiguration extends DynamicSolutionConfiguration {

    /**
     * Each type and non-trivial method is described by its Javadoc; lookup failures and rejected
     * options are shown through MessageDisplayer first and then thrown.
     */
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    private static String TARGET_ALREADY_ADDED_UNDER_DIFFERENT_ALIAS = "IRU00040";

    private static String TARGET_ALREADY_ADDED = "IRU00034";

    public static String WINDOWS = "Windows";

    public static String LINUX = "Linux";

    public static String AIX = "AIX";

    public static String OS400 = "OS/400";

    public static String LINUX_ON_POWER = "LinuxOnPOWER";

    /**
     * Instantiates a new task configuration.
     * 
     */
    public TaskConfiguration() throws DeployerNotRunningException {
    }

    /**
     * Sets whether to select or deselect the given taskGroup, found by its id. A value of true
     * will select the task group, and a value of false will deselect the task group.
     * 
     */
    public void setTaskGroupSelectedByDefault(String id, boolean selected, boolean setAllChildTasks) throws InvalidTaskOptionException, TaskObjectNotFoundException {
        // found and success are set together, so the scan stops at the first group with a matching
        // id that passes validation.
        boolean found = false;
        // Validate that this modification is valid.
        boolean success = false;
        // Only top-level entries of the wizard selection list are searched, so a group id that is
        // not listed there ends in TaskObjectNotFoundException.
        Iterator iter = getWizardSelectionList().iterator();
        while (!success && iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof TaskGroup) {
                TaskGroup taskGroup = (TaskGroup) obj;
                if (taskGroup.getTaskGroupID().equals(id)) {
                    // validateTaskGroupOption returns normally only with true and throws for every
                    // rejection, so a rejected group stops here before its own flag or any child
                    // changes.
                    if (validateTaskGroupOption(taskGroup, selected, true)) {
                        found = true;
                        success = true;
                        taskGroup.setSelected(selected);
                        if (setAllChildTasks) {
                            // Each child is validated on its own; a child that throws leaves the
                            // group and any earlier children already changed.
                            Iterator taskIterator = taskGroup.getTasks().iterator();
                            while (taskIterator.hasNext()) {
                                JsdtTask task = (JsdtTask) taskIterator.next();
                                if (validateTaskOption(taskGroup, task, selected, true)) {
                                    task.setTaskSelected(selected);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is displayed before the exception is thrown, so callers that catch it still
        // leave a message shown to the user.
        if (!found) {
            JSDTMessage taskGroupNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{id});
            MessageDisplayer.displayMessage(taskGroupNotFoundMessage);
            throw new TaskObjectNotFoundException(id, getMainManager().getResourceString("Task not found", id));
        }
    }

    
    
    
    /**
     * Causes all tasks to be selected or deselected by default.
     * 
     */
    public void setAllTasksSelectedByDefault(boolean selected, boolean setParentTaskGroup) throws InvalidTaskOptionException {
        // Every deployable is visited with no early exit; a validation exception part-way through
        // keeps the changes already made to earlier tasks.
        Iterator iter = getDeployables().iterator();
        Deployable dep;
        while (iter.hasNext()) {
            dep = (Deployable) iter.next();
            if (dep instanceof JsdtTask) {
                JsdtTask task = (JsdtTask) dep;
                // Check to see if this is standalone task
                TaskGroup parentTaskGroup = task.getParentTaskGroup(); 
                // A task without a parent group sits at the top level beside groups, so it is
                // checked with the group rules instead of the per-group task rules.
                if (parentTaskGroup == null) {
                    // Task doesn't have a parent task group, so it's a standalone task.
                    if (validateTaskGroupOption(task, selected, true)) {
                        task.setTaskSelected(selected);
                    }
                } else {
                    // Task is a child of some parent task group.
                    if (validateTaskOption(parentTaskGroup, task, selected, true)) {
                        task.setTaskSelected(selected);
                        if (setParentTaskGroup && parentTaskGroup != null) {
                            // The parent is validated and set once for each of its child tasks, so
                            // a group with three children is set three times to the same value.
                            if (validateTaskGroupOption(parentTaskGroup, selected, true)) {
                                parentTaskGroup.setSelected(selected);
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Validates the selection status of a task group against the solution file. The solution file can specify whether a particular task group can be selected, or deselected. In
     * addition, the solution file can specify that it only allows one TaskGroup to be selected at a time. This method will ensure that the correct rules are followed before allowing
     * the caller to either select or deselect a task group.
     * 
     */
    private boolean validateTaskGroupOption(Object taskObject, boolean selected, boolean validatingSelectedByDefault) throws InvalidTaskOptionException {
        // taskObject must be a TaskGroup or a JsdtTask; any other type fails the cast at the
        // JsdtTask branch with ClassCastException.
        boolean success = true;
        String id;
        boolean isTaskObjectOptional;
        boolean processingTaskGroup = false;
        // Determine whether this is processing a top level task, or task group.
        if (taskObject instanceof TaskGroup) {
            id = ((TaskGroup)taskObject).getTaskGroupID();
            isTaskObjectOptional = ((TaskGroup)taskObject).isOptional();
            processingTaskGroup = true;
        } else {
            id = ((JsdtTask)taskObject).getId();
            isTaskObjectOptional = ((JsdtTask)taskObject).isTaskOptional();
        }
        if (selected) {
            int numTaskGroupsSelected = 0;
            // The check is gated on the suite restricting selection to one task group; when it
            // does not, selecting is always accepted.
            if (getMainManager().getConfigurationManager().getSuite().isOnlyOneTaskGroupSelectable()) {
                TaskGroup taskGroup;
                JsdtTask task;
                Iterator iter = getWizardSelectionList().iterator();
                while (success && iter.hasNext()) {
                    Object obj = iter.next();
                    // The object being validated does not count against itself.
                    if (obj == taskObject) {
                        continue;
                    }
                    if (obj instanceof TaskGroup) {
                        taskGroup = (TaskGroup) obj;
                        if (taskGroup.isSelected() || !taskGroup.isTaskGroupOptional()) {
                            numTaskGroupsSelected++;
                        }
                        if (numTaskGroupsSelected < 1) {
                            success = true;
                        } else {
                            success = false;
                        }
                    } else if (obj instanceof JsdtTask) {
                        task = (JsdtTask) obj;
                        TaskGroup parentTaskGroup = task.getParentTaskGroup();
                        // Add numTaskGroupsSelected only if it's a top level task group.  If it's not the top level, then don't count it in the total.
                        if (parentTaskGroup == null) {
                            if (task.isTaskSelected() || !task.isTaskOptional()) {
                                numTaskGroupsSelected++;
                            }
                            if (numTaskGroupsSelected < 1) {
                                success = true;
                            } else {
                                success = false;
                            }
                        }
                    }
                }
            }
            if (!success) {
                JSDTMessage invalidOptionMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid task group option", "TaskConfiguration", 1);
                MessageDisplayer.displayMessage(invalidOptionMessage);
                // The second argument names the attribute being checked: "selectedByDefault" when
                // validating the default selection, "isOptional" when a caller is changing the
                // optional flag.
                throw new InvalidTaskOptionException(id, (validatingSelectedByDefault ? "selectedByDefault" : "isOptional"), String.valueOf(selected), getMainManager().getResourceString(
                        "Invalid task group option"));
            }
        }
        // Deselection is checked only for the default selection; a required object (isOptional
        // false) may not be deselected by default, while optional-flag changes skip this check.
        if (!selected && validatingSelectedByDefault) {
            success = isTaskObjectOptional;
            if (!success) {
                // The key differs so the user sees group or task wording for the same rule.
                String key = processingTaskGroup ? "Deselecting required task group" : "Deselecting required task"; 
                JSDTMessage deselectingRequiredTaskGroupMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], key, "TaskConfiguration", 1, new String[]{id});
                MessageDisplayer.displayMessage(deselectingRequiredTaskGroupMessage);
                throw new InvalidTaskOptionException(id, (validatingSelectedByDefault ? "selectedByDefault" : "isOptional"), String.valueOf(selected), getMainManager()
                        .getResourceString(key, id));
            }
        }
        return success;
    }

    /**
     * Validates the selection status of a task against the solution file. The solution file can specify whether a particular task can be selected, or deselected. In addition, the
     * solution file can specify that it only allows one Task to be selected at a time within a task group. This method will ensure that the correct rules are followed before allowing
     * the caller to either select or deselect a task.
     * 
     */
    private boolean validateTaskOption(TaskGroup taskGroup, JsdtTask task, boolean selected, boolean validatingSelectedByDefault) throws InvalidTaskOptionException {
        // taskGroup is null for a standalone task; the one-task-per-group rule is then skipped.
        boolean success = true;
        if (selected) {
            int numTasksSelected = 0;
            if (taskGroup != null && taskGroup.isOnlyOneTaskSelectable()) {
                Iterator<JsdtTask> iter = taskGroup.getTasks().iterator();
                JsdtTask tmpTask;
                while (success && iter.hasNext()) {
                    tmpTask = iter.next();
                    if (tmpTask != task && (tmpTask.isTaskSelected() || !tmpTask.isTaskOptional())) {
                        numTasksSelected++;
                    }
                    if (numTasksSelected < 1) {
                        success = true;
                    } else {
                        success = false;
                    }
                }
            }
            if (!success) {
                // success can only be false after the group check ran, so taskGroup is non-null
                // here.
                String[] taskGroupID = {taskGroup.getTaskGroupID()};
                JSDTMessage invalidOptionMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Invalid task option", "TaskConfiguration", 1, taskGroupID);
                MessageDisplayer.displayMessage(invalidOptionMessage);
                throw new InvalidTaskOptionException(task.getId(), (validatingSelectedByDefault ? "selectedByDefault" : "isOptional"), String.valueOf(selected), getMainManager()
                        .getResourceString("Invalid task option", taskGroupID));
            }
        }
        // Same rule as for groups: a required task cannot be deselected by default, and
        // optional-flag changes bypass it.
        if (!selected && validatingSelectedByDefault) {
            success = task.isTaskOptional();
            if (!success) {
                JSDTMessage deselectingRequiredTaskMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Deselecting required task", "TaskConfiguration", 1, new String[]{task.getId()});
                MessageDisplayer.displayMessage(deselectingRequiredTaskMessage);
                throw new InvalidTaskOptionException(task.getId(), (validatingSelectedByDefault ? "selectedByDefault" : "isOptional"), String.valueOf(selected), getMainManager()
                        .getResourceString("Deselecting required task", task.getId()));
            }
        }
        return success;
    }

    /**
     * Adds the target info for a task.
     * 
     */
    public void addTargetInfoForTask(String taskID, String hostname, String userId, String password, String operatingSystem, boolean storeCredentials) throws TaskObjectNotFoundException,
            InvalidHostnameException {

        // Credentials are created and written to the key store before the task is looked up, so an
        // unknown taskID still leaves them stored.
        boolean found = false;
        // password must be non-null, because createCredentials calls toCharArray on it.
        int rc = this.createCredentials(hostname, userId, password, storeCredentials);
        // createCredentials throws InvalidHostnameException instead of returning a non-zero code,
        // so rc is 0 whenever it returns.
        if (rc == 0) {
            Iterator iter = getDeployables().iterator();

            Deployable dep;
            while (!found && iter.hasNext()) {
                dep = (Deployable) iter.next();
                // Only InstallTask has a target host registry; a matching id on any other
                // deployable is passed over and ends in TaskObjectNotFoundException.
                if (dep instanceof InstallTask) {
                    InstallTask task = (InstallTask) dep;
                    if (taskID != null && task.getId() != null && task.getId().equals(taskID)) {
                        found = true;

                        TargetHostRegistry myRegistry = task.getTargetHostRegistry();
                        boolean hostnameValid = true;

                        // With a null hostname the task still counts as found, but nothing is
                        // registered or saved.
                        if (hostname != null) {// user has specified a hostname value
                            // The operating system is recorded before registration, so it stays
                            // set even when registration is rejected.
                            getMainManager().getConfigurationManager().setOperatingSystem(hostname, operatingSystem);
                            // A rejected registration is only reported to the user; the method
                            // does not throw, and the host changes are not saved.
                            if (!myRegistry.register(hostname, false, operatingSystem)) {
                                hostnameValid = false;
                                JSDTMessage invalidHostname = myRegistry.getErrorMessage();
                                invalidHostname.setExitFlag(false);
                                MessageDisplayer.displayMessage(invalidHostname);
                            }
                            if (hostnameValid) {
                                task.saveHostnameChanges();
                            }
                        }
                    }
                }
            }
            if (!found) {
                JSDTMessage taskNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{taskID});
                MessageDisplayer.displayMessage(taskNotFoundMessage);
                throw new TaskObjectNotFoundException(taskID, getMainManager().getResourceString("Task not found", taskID));
            }
        }
    }

    /**
     * Removes the specified target from the taskID.
     * 
     */
    public void removeTargetFromTask(String taskID, String hostname) throws TaskObjectNotFoundException {
        boolean found = false;
        // A null hostname or taskID returns silently without searching or throwing.
        if (hostname != null && taskID != null) {
            Iterator iter = getDeployables().iterator();
            Deployable dep;
            while (!found && iter.hasNext()) {
                dep = (Deployable) iter.next();
                if (dep instanceof InstallTask) {
                    InstallTask task = (InstallTask) dep;
                    if (taskID != null && task.getId() != null && task.getId().equals(taskID)) {
                        found = true;
                        TargetHostRegistry myRegistry = task.getTargetHostRegistry();
                        // The result of unregister is not checked, so a host that was never
                        // registered passes without notice.
                        myRegistry.unregister(hostname);
                    }
                }
            }
            if (!found) {
                JSDTMessage taskNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{taskID});
                MessageDisplayer.displayMessage(taskNotFoundMessage);
                throw new TaskObjectNotFoundException(taskID, getMainManager().getResourceString("Task not found", taskID));
            }
        }
    }

    /**
     * Creates the credentials.
     * 
     */
    private int createCredentials(String hostname, String userId, String password, boolean storeCredentials) throws InvalidHostnameException {
        // isHostnameValid either returns true or throws, so a normal return from this method gives
        // 0.
        int rc = -1;
        // just in case, validate the hostname value
        boolean isHostnameValid = isHostnameValid(hostname);
        if (isHostnameValid) {
            RxaCredentials rxa = new RxaCredentials(hostname, userId, password.toCharArray());
            // The credentials are marked for storing and prepared before they are put into the key
            // store and saved.
            if (storeCredentials) {
                rxa.setStore(true);
                rxa.prepareToStore();
            }
            // The key store lives under the JSDT parent directory; credentials are keyed by
            // hostname, so an earlier entry for the same host is replaced.
            DeployerKeyStore dks = new DeployerKeyStore(BeanUtils.getJsdtParentDir());
            dks.getRxaCredentialsMap().put(hostname, rxa);
            // Every call writes the key store at once, one save per added target.
            dks.save();
            rc = 0;
        }
        return rc;
    }

    /**
     * Checks if is hostname valid.
     * 
     */
    private boolean isHostnameValid(String hostname) throws InvalidHostnameException {
        // A new registry, not any task's registry, performs the check, so hosts already registered
        // on tasks are not consulted.
        TargetHostRegistry thr = new TargetHostRegistry();
        boolean success = true;
        String errorString = "";
        if (!thr.isHostnameValid(hostname)) {
            errorString = thr.getErrorString();
            // The already-added cases are recognised by the message id at the start of the error
            // string.
            if (errorString.startsWith(TARGET_ALREADY_ADDED) || errorString.startsWith(TARGET_ALREADY_ADDED_UNDER_DIFFERENT_ALIAS)) {
                // we are ok. if the hostname is already valid, then we are
                // deploying on this hostname already.
            } else {
                // Two messages are shown, the generic credential message and then the registry's
                // own error, before the exception carries the raw error string.
                JSDTMessage invalidHostname = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "hostname credential invalid", "CredentialsTask", 1, new String[]{hostname});
                invalidHostname.setExitFlag(false);
                MessageDisplayer.displayMessage(invalidHostname);
                JSDTMessage jm = thr.getErrorMessage();
                MessageDisplayer.displayMessage(jm);
                success = false;
                throw new InvalidHostnameException(hostname, errorString);
            }
        }
        return success;
    }

    /**
     * Sets whether or not to skip the target panel for the task specified by this ID.
     * 
     */
    public void skipTargetPanel(String taskID, boolean skip) throws TaskObjectNotFoundException {
        // Only InstallTask deployables are matched; the first one with the given id is changed and
        // the scan stops.
        boolean found = false;
        Iterator iter = getDeployables().iterator();
        Deployable dep;
        while (!found && iter.hasNext()) {
            dep = (Deployable) iter.next();
            if (dep instanceof InstallTask) {
                InstallTask task = (InstallTask) dep;
                if (taskID != null && task.getId() != null && task.getId().equals(taskID)) {
                    found = true;
                    task.setSkipTargetPanel(skip);
                }
            }
        }
        if (!found) {
            JSDTMessage taskNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{taskID});
            MessageDisplayer.displayMessage(taskNotFoundMessage);
            throw new TaskObjectNotFoundException(taskID, getMainManager().getResourceString("Task not found", taskID));
        }
    }

    private boolean overrideCustomerModifiedSelections = false;

    private boolean shouldOverrideCustomerModifiedSelections() {
        return this.overrideCustomerModifiedSelections;
    }

    private void setOverrideCustomerModifiedSelections(boolean overrideCustomerModifiedSelections) {
        this.overrideCustomerModifiedSelections = overrideCustomerModifiedSelections;
    }

    /**
     * Causes all tasks target panels to be skipped or displayed.
     * 
     */
    public void skipAllTargetPanels(boolean skip) {
        getMainManager().getSuite().setSkipAllTargetPanels(skip);
    }

    /**
     * Sets the selected by default of an individual task. This is done by finding the task with the task id given and setting it's selectedByDefault to the value set here. A value of
     * true for selected will cause the task to be selected by default, and a value of false for selected will cause this task to not be selected by default. Throws an exception
     * denoting that the task wasn't found after the method is finished looking. Finds task by its taskID.
     * 
     */
    public void setTaskSelectedByDefault(String taskID, boolean selected, boolean setParentTaskGroup) throws TaskObjectNotFoundException, InvalidTaskOptionException {
        Iterator iter = getDeployables().iterator();
        boolean found = false;
        while (!found && iter.hasNext()) {
            // Deployables that are not tasks are passed over.
            Object obj = iter.next();
            if (!(obj instanceof JsdtTask)) {
                continue;
            }
            JsdtTask task = (JsdtTask) obj;
            // A null taskID never matches, so it always ends in TaskObjectNotFoundException.
            if (taskID != null && task.getId() != null && task.getId().equals(taskID)) {
                found = true;
                // Check to see if this is standalone task
                TaskGroup parentTaskGroup = task.getParentTaskGroup(); 
                if (parentTaskGroup == null) {
                    if (validateTaskGroupOption(task, selected, true)) {
                        task.setTaskSelected(selected);
                    }
                } else {
                    if (validateTaskOption(parentTaskGroup, task, selected, true)) {
                        task.setTaskSelected(selected);
                        if (setParentTaskGroup && parentTaskGroup != null) {
                            if (validateTaskGroupOption(parentTaskGroup, selected, true)) {
                                parentTaskGroup.setSelected(selected);
                            }
                        }
                    }
                }
            }
        }
        if (!found) {
            String[] id = {taskID};
            JSDTMessage taskNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, id);
            MessageDisplayer.displayMessage(taskNotFoundMessage);
            throw new TaskObjectNotFoundException(taskID, getMainManager().getResourceString("Task not found", taskID));
        }
    }

    /**
     * Sets the visibility on all unselected tasks to a given value. Setting the value to false will prevent any unselected tasks from being shown to the user in this instance of the
     * wizard.
     * 
     */
    public void setVisibilityOnAllUnselectedTasksObjects(boolean visible) {
        getMainManager().getSuite().setVisibilityOnAllUnselectedTaskObjects(visible);
    }

    /**
     * Causes all task selection panels to be skipped or displayed. passing true will prevent all task selection panels.
     * 
     */
    public void skipAllTaskSelectionPanels(boolean skip) {
        // A single switch on the suite covers both the task group panels and the task selection
        // panels.
        getMainManager().getSuite().setSkipAllTaskGroupAndSelectionPanels(skip);
    }

    /**
     * Sets the is optional value of a task. Finds task by its taskID.
     * 
     */
    public void setTaskOptional(String taskID, boolean isOptional, boolean setParentTaskGroup) throws TaskObjectNotFoundException, InvalidTaskOptionException {
        Iterator iter = getDeployables().iterator();
        boolean found = false;
        while (!found && iter.hasNext()) {
            Object obj = iter.next();
            if (!(obj instanceof JsdtTask)) {
                continue;
            }
            JsdtTask task = (JsdtTask) obj;
            if (taskID != null && task.getId() != null && task.getId().equals(taskID)) {
                found = true;
                TaskGroup parentTaskGroup = task.getParentTaskGroup(); 
                if (parentTaskGroup == null) {
                    // The optional flag is passed as its inverse: isOptional false becomes
                    // selected true, so making a task required is checked like selecting it.
                    if (validateTaskGroupOption(task, !isOptional, true)) {
                        task.makeRequired(!isOptional);
                    }
                } else {
                    // Child tasks are checked with validatingSelectedByDefault false, so making
                    // one optional passes without checks, while making one required goes through
                    // the one-task-per-group rule.
                    if (validateTaskOption(task.getParentTaskGroup(), task, !isOptional, false)) {
                        task.makeRequired(!isOptional);
                        if (setParentTaskGroup && task.getParentTaskGroup() != null) {
                            if (validateTaskGroupOption(task.getParentTaskGroup(), !isOptional, false)) {
                                task.getParentTaskGroup().makeRequired(!isOptional);
                            }
                        }
                    }
                }
            }
        }
        if (!found) {
            JSDTMessage taskNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{taskID});
            MessageDisplayer.displayMessage(taskNotFoundMessage);
            throw new TaskObjectNotFoundException(taskID, getMainManager().getResourceString("Task not found", taskID));
        }
    }

    /**
     * Sets all tasks to is optional or not is optional. This will make all the tasks have optional true or optional false.
     * 
     */
    public void setAllTasksOptional(boolean isOptional, boolean setParentTaskGroup) throws InvalidTaskOptionException {
        Iterator iter = getDeployables().iterator();
        Deployable dep;
        JsdtTask task;
        while (iter.hasNext()) {
            dep = (Deployable) iter.next();
            if (dep instanceof JsdtTask) {
                task = (JsdtTask) dep;
                // The parent is null for a standalone task, in which case validateTaskOption skips
                // the per-group rule.
                if (validateTaskOption(task.getParentTaskGroup(), task, !isOptional, false)) {
                    task.makeRequired(!isOptional);
                    if (setParentTaskGroup && task.getParentTaskGroup() != null) {
                        if (validateTaskGroupOption(task.getParentTaskGroup(), !isOptional, false)) {
                            task.getParentTaskGroup().makeRequired(!isOptional);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the is optional value of a task group, found by its id, and optionally of all its child tasks.
     * 
     */
    public void setTaskGroupOptional(String id, boolean isOptional, boolean setAllChildTasks) throws TaskObjectNotFoundException, InvalidTaskOptionException {
        boolean found = false;
        // Validate that this modification is valid.
        boolean success = false;
        Iterator iter = getWizardSelectionList().iterator();
        while (!success && iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof TaskGroup) {
                TaskGroup taskGroup = (TaskGroup) obj;
                if (taskGroup.getTaskGroupID().equals(id)) {
                    if (validateTaskGroupOption(taskGroup, !isOptional, false)) {
                        found = true;
                        success = true;
                        // makeRequired takes the inverse of isOptional: isOptional true gives
                        // makeRequired(false).
                        taskGroup.makeRequired(!isOptional);
                        if (setAllChildTasks) {
                            Iterator taskIterator = taskGroup.getTasks().iterator();
                            while (taskIterator.hasNext()) {
                                JsdtTask task = (JsdtTask) taskIterator.next();
                                if (validateTaskOption(taskGroup, task, !isOptional, false)) {
                                    task.makeRequired(!isOptional);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!found) {
            JSDTMessage taskGroupNotFoundMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task not found", "TaskConfiguration", 1, new String[]{id});
            MessageDisplayer.displayMessage(taskGroupNotFoundMessage);
            throw new TaskObjectNotFoundException(id, getMainManager().getResourceString("Task not found", id));
        }
    }

    /**
     * Sets all tasks within all task groups to selected by default
     * 
     */
    public void setAllTasksSelectedByDefault(boolean selected, boolean setParentTaskGroup, boolean override) throws InvalidTaskOptionException {
        // Changes go ahead when override is true or no saved solution was opened; otherwise the
        // user is only informed, nothing is changed and nothing is thrown.
        if (override || (!override && !MainManager.getMainManager().getConfigurationManager().openSavedSolution)) {
            setAllTasksSelectedByDefault(selected, setParentTaskGroup);
        } else {
            JSDTMessage allTasksModifiedMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Can not update all tasks selection", "taskConfiguration", 1);
            MessageDisplayer.displayMessage(allTasksModifiedMessage);
        }
    }

    /**
     * Sets the selection status of an individual task and overwrites any saved changes from deployer. This is done by finding the task with the task id given and setting it's selection
     * status to the value set here. A value of true for selected will cause the task to be selected, and a value of false for selected will cause this task to not be selected. Throws
     * an exception denoting that the task wasn't found after the method is finished looking. Finds task by its taskID.
     * 
     */
    public void setTaskSelectedByDefault(String taskID, boolean selected, boolean setParentTaskGroup, boolean override) throws TaskObjectNotFoundException, InvalidTaskOptionException {
        // Same gate as for all tasks: a solution opened from a saved file keeps its selections
        // unless override is true.
        if (override || (!override && !MainManager.getMainManager().getConfigurationManager().openSavedSolution)) {
            setTaskSelectedByDefault(taskID, selected, setParentTaskGroup);
        } else {
            JSDTMessage taskModifiedMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Can not update task selection", "TaskConfiguration", 0, new String[]{taskID});
            MessageDisplayer.displayMessage(taskModifiedMessage);
        }
    }

    /**
     * Sets the selection status of a taskGroup and overwrites any saved changes from deployer. When setAllChildTasks is true, all children tasks get the same selection status. This is done by
     * finding the taskGroup with the id given and setting it's selection status to the value set here. A value of true for selected will cause the taskGroup to be selected, and a value
     * of false for selected will cause the taskGroup to not be selected. Throws an exception denoting that the taskGroup wasn't found after the method is finished looking. Finds
     * taskGroup by its id.
     * 
     */
    public void setTaskGroupSelectedByDefault(String id, boolean selected, boolean setAllChildTasks, boolean override) throws InvalidTaskOptionException, TaskObjectNotFoundException {
        // Same gate: without override, a group in an opened saved solution keeps its saved
        // selection and only a message is shown.
        if (override || (!override && !MainManager.getMainManager().getConfigurationManager().openSavedSolution)) {
            setTaskGroupSelectedByDefault(id, selected, setAllChildTasks);
        } else {
            JSDTMessage taskGroupModifiedMessage = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Can not update task group selection", "TaskConfiguration", 0, new String[]{id});
            MessageDisplayer.displayMessage(taskGroupModifiedMessage);
        }
    }
}
