package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.LocaleTagMap;

import java.util.Map;

/**
 * The TasksHandler subhandles all entries defined under the tasks tag.
 */
public class TasksHandler extends DefaultConfigurationsHandler {
    /**
     * Unused by the code; it only embeds the notice in the class.
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007. ";

    private static final String DESCRIPTION = "description";
    private static final String TASK_GROUP_TITLE = "taskGroupTitle";
    private static final String TASK_GROUP_PROMPT = "taskGroupPrompt";
    private static final String TASK_GROUP_DETAILS = "taskGroupDetails";
    private static final String INSTRUCTIONS = "instructions";
    private static final String TASK_GROUP = "taskGroup";
    private static final String TASK_DETAILS = "taskDetails";

    /**
     * Starts at 1, so the first task's description key is "value_task1_description". It goes up by
     * one when an installTask or manualTask ends.
     */
    private int taskNumDisplayed = 1; //used for creating NLS properties keys for task descriptions
    /**
     * Starts at 1 and goes up only when a non-empty task group is stored. An empty group therefore
     * leaves the next group reusing the same number.
     */
    private int taskGroupCounter = 1;  //used for creating NLS properties keys for task group titles

    private String taskName;

    private InstallTaskModel currentInstallTaskModel;
    private ManualTaskModel currentManualTaskModel;

    private TaskGroupEgg currentTaskGroupEgg;

    /**
     * Three states: null when the attribute was never given, otherwise the parsed value. It is
     * reset to null after each task group so one group's setting does not reach the next.
     */
    private Boolean taskGroupOptional = null;   // null = it wasnt set so we dont care
                                                // true = > optional = true
    private boolean wasLanguageSet = false;

    private boolean onlyOneTaskSelectable = false;
    private boolean taskGroupSelectedByDefault = false;
    private String taskGroupID;

    /**
     * constructor
     * @param myBuildController
     * @param myFactory
     */
    public TasksHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    /**
     * method passes back list of attributes to be handled by this handler
     */
    public Map getAttributesMethodMap() {

        // Entries are added to the parent's map. A key given here replaces the parent's entry for
        // the same attribute.
        Map attributeMethodMap = super.getAttributesMethodMap();

        attributeMethodMap.put("language", "addLanguage");
        attributeMethodMap.put("operatingSystem", "addOperatingSystem");
        attributeMethodMap.put("addLocalHost", "addLocalHostToInstallTask");
        attributeMethodMap.put("oneTargetDeployment", "setCanHaveAtMostOneTarget");
        attributeMethodMap.put("isOptional", "processIsOptionalAttribute");
        attributeMethodMap.put("selectedByDefault", "addSelectedByDefaultToTask");
        // One "id" attribute serves tasks, task groups and variables; setTaskId picks the target
        // from the current element.
        attributeMethodMap.put("id", "setTaskId"); //(Task, Task Group)
        attributeMethodMap.put("onlyOneTaskSelectable", "setOnlyOneTaskSelectable"); //(task group)

        return attributeMethodMap;
    } //getAttributesMethodMap

    //////////////Element method maps: give method names to call for a given element/////////

    /**
     * method passes back a map of element/method for all tags that signal start of new data
     * group or task
     */
    public Map getElementStartMethodMap() {
        Map startMap = super.getElementStartMethodMap();
        startMap.put("taskGroup", "makeNewTaskGroupEgg");

        return startMap;
    } //getElementStartMethodMap

    /**
     * method passes back data tags
     */
    public Map getElementDataMethodMap() {
        Map dataMap = super.getElementDataMethodMap();

        dataMap.put(DESCRIPTION, "writePropertiesValue");
        dataMap.put(TASK_DETAILS, "writePropertiesValue");
        dataMap.put(TASK_GROUP_TITLE, "writePropertiesValue");
        dataMap.put(TASK_GROUP_PROMPT, "writePropertiesValue");
        dataMap.put(TASK_GROUP_PROMPT, "writePropertiesValue");
        dataMap.put(TASK_GROUP_DETAILS, "writePropertiesValue");
        dataMap.put(INSTRUCTIONS, "writePropertiesValue");

        return dataMap;
    } //getElementDataMethodMap

    /**
     * method passes back map of tags signifying end of some data group and corresponding method
     * to be called when that tag is encountered
     */
    public Map getElementEndMethodMap() {
        Map myMap = super.getElementEndMethodMap();

        myMap.put("application", "addApplicationToInstallTask");
        myMap.put("installTask", "addInstallTaskModelToFactory");
        myMap.put("manualTask", "addManualTaskModelToFactory");
        myMap.put("taskGroup", "storeCurrentTaskGroupEgg");

        return myMap;
    }

    /**
     * method constructs bundle key
     */
    public Map getBundleKeyMap() {
        Map myMap = super.getBundleKeyMap();

        // Keys are rebuilt from the counters on every call, so they name the task or group being
        // parsed now. For the third task the key is "value_task3_description"; for the second
        // group the title key is "value_task_group_2".
        myMap.put(DESCRIPTION, "value_task" + getTaskNumDisplayed() + "_" + DESCRIPTION);
        myMap.put(TASK_DETAILS, "value_task" + getTaskNumDisplayed() + "_" + TASK_DETAILS);

        myMap.put(TASK_GROUP_TITLE, "value_task_group_" + getTaskGroupCounter());
        myMap.put(TASK_GROUP_PROMPT, "value_task_group_prompt" + getTaskGroupCounter());
        myMap.put(TASK_GROUP_DETAILS, "value_task_group_details" + getTaskGroupCounter());
        myMap.put(INSTRUCTIONS, "value_task" + getTaskNumDisplayed() + "_" + INSTRUCTIONS);

        return myMap;
    }

    /** @return the task number that will be displayed to the user (used in properties key only) */
    private int getTaskNumDisplayed() {
        return taskNumDisplayed;
    }

    /** increment the task number because we just finished one */
    private void incrementTaskNumDisplayed() {
        taskNumDisplayed++;
    }

    /////Methods for processing properties that dont specifically related to tasks
    //////property keys, storing values in NLS properties file, etc... /////

    /** stores the current task group egg, reporting an error for empty task groups */
    public void storeCurrentTaskGroupEgg(String dummy) {
        //only add the egg if it's full of tasks, otherwise report an error
        if (!getCurrentTaskGroupEgg().getTaskNumbers().isEmpty()) {
            //the taskGroupEgg has a block of task numbers
            //so we put the egg into the factory for later use
            incrementTaskGroupCounter();
            // Only a group holding at least one task number reaches the factory list.
            getFactory().getTaskGroupEggList().add(getCurrentTaskGroupEgg());
            resetCurrentTaskGroupEgg();
        } else {
            // In this branch the egg is not cleared, and the message carries the exit flag.
            JSDTMessage emptyTaskGroupMessage = MessageManager.getPopulatedJMO(
                    MessageAbstraction.RB_NAMES[0], "empty task group", "TasksHandler", 1);
            emptyTaskGroupMessage.setExitFlag(true);
            MessageDisplayer.displayMessage(emptyTaskGroupMessage);
        }
        // Runs on both branches so the next group starts from default options.
        resetTaskGroupOptions();
    }

    /** signals a new taskGroup- NOT THE SAME AS tasks tag, this is just a group of tasks */
    public void makeNewTaskGroupEgg(String dummy) {
        // The egg copies the option values the handler holds at this moment. Values set on the
        // handler after this call are not copied into it.
        setCurrentTaskGroupEgg(new TaskGroupEgg(getFactory()));
        getCurrentTaskGroupEgg().setTaskGroupEggIdNumber(getTaskGroupCounter());
        getCurrentTaskGroupEgg().setOnlyOneTaskSelectable(isOnlyOneTaskSelectable());
        getCurrentTaskGroupEgg().setSelectedByDefault(isTaskGroupSelectedByDefault());
        getCurrentTaskGroupEgg().setTaskGroupOptional(isTaskGroupOptional());
        getCurrentTaskGroupEgg().setTaskGroupID(getTaskGroupID()); //save id
    }

    /** 	   Called when SAX parser finds the endElement "application" within an installTask */
    public void addApplicationToInstallTask(String data) {
        // Uses the "default" locale when no language was recorded for this application. The flag
        // is then cleared so each application is judged on its own.
        if (!wasLanguageSet()) {
            this.getFactory().addLocaleToFactory("default");
        }
        setWasLanguageSet(false);
        //we have an application to add and the filename it'll use
        if (!getCurrentInstallTaskModel().containsApplication(getCurrentFileName())) {
            getFactory().getProductModelTable().put(getCurrentFileName(), getCurrentApplication());
            getCurrentInstallTaskModel().addApplicationConfigurationModel(getCurrentApplicationConfigurationModel());
        } else {
            // if the application exists within the task alredy, it's an error
            JSDTMessage msgAppAlreadyInTask = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "logMessage153",
                    "TasksHandler", 1, new String[]{getCurrentFileName()});
            msgAppAlreadyInTask.setExitFlag(true);
            MessageDisplayer.displayMessage(msgAppAlreadyInTask);
        }

        setCurrentApplicationConfigurationModel(null); // null it out in case they have multiple instances of the same app in this task
    }

    /**
     * @see com.ibm.jsdt.factory.suite.ConfigurationsHandler#isSubHandler()
     */
    public boolean isSubHandler() {
        return true;
    }

    /**
     * check that the application supports the install task locale
     *
     * @return
     */
    protected boolean isLocaleValid() {
        // Compares the install task's locale, mapped through LocaleTagMap, with the locales the
        // current application's description supports.
        return this.getCurrentApplication().getDescription().isSupportedLocale(LocaleTagMap.getLocale(this.getCurrentInstallTaskModel().getLocale()));
    }

    /** PART of the attributes section - this method is called when reading a language attribute in ANY tag */
    public void addLanguage(String data) {
        // The attribute is only logged as deprecated; its value is ignored.
        Factory.logDeprecatedAttribute("language");
    } //addLanguage

    /** PART of the attributes section - this method is called when reading a operatingSystem attribute in ANY tag */
    public void addOperatingSystem(String data) {
        Factory.logDeprecatedElement("operatingSystem");
    } //addOperatingSystem

    /**
     * called whenever the SAX parser comes across the attribute "addLocalHost"; the value is
     * stored on the current install task
     *
     * @param data The value gotten for this attribute
     */
    public void addLocalHostToInstallTask(String data) {
        getCurrentInstallTaskModel().setLocalHostAdded(attributeIsTrue(data));
    }

    /**
     * called when the parser comes to an isOptional attribute.
     * Because this attribute can be used on manual tasks, install tasks (make_optional), taskgroups
     * and on applications, this method just calls the appropriate method to save the data
     */
    public void processIsOptionalAttribute(String data) {
        // An isOptional attribute on any element other than those tested here is ignored.
        if (this.getCurrentElement().equals(TASK_GROUP)) {
            addOptionalToTaskGroup(data);
        } else if (getCurrentElement().equals("manualTask") || getCurrentElement().equals("installTask")) {
            addOptionalToTask(data);
            // make_optional for a manual or install task (returns true or false)
        } else if (getCurrentElement().equals("application")) {
            setOptional(data); // make_optional for an application (retruns true or false)
        }
    }

    /**
     * Called by the processIsOptionalAttribute method when a normal task is being dealt with
     *
     * @param data A boolean value indicating whether or not the task is optional
     **/
    public void addOptionalToTask(String data) {
        if (getCurrentElement().equals("manualTask")) {
            // Only reached for manualTask or installTask, so every other element goes to the
            // install task model.
            getCurrentManualTaskModel().setTaskOptional(attributeIsTrue(data));
        } else {
            getCurrentInstallTaskModel().setTaskOptional(attributeIsTrue(data));
        }
    }

    /**
     * called when the parser comes to a selectedByDefault attribute
     * this attribute can be used on a manual task, install task or task group
     */
    public void addSelectedByDefaultToTask(String data) {
        if (this.getCurrentElement().equals("manualTask")) {
            getCurrentManualTaskModel().setTaskSelected(attributeIsTrue(data));
        } else if (this.getCurrentElement().equals("installTask")) {
            getCurrentInstallTaskModel().setTaskSelected(attributeIsTrue(data));
        } else {
            //element is task group - set task group selected default
            setTaskGroupSelectedByDefault(attributeIsTrue(data));
        }
    }

    /**
     * method adds value for oneTargetDeployment attribute
     *
     * @param data
     */
    public void setCanHaveAtMostOneTarget(String data) {
        getCurrentInstallTaskModel().setCanHaveAtMostOneTarget(attributeIsTrue(data));
    }

    /**
     * Called by the Tasks Handler when it finds the endElement for the tag "installTask"
     *
     * @param data The value gotten for this element
     */
    public void addInstallTaskModelToFactory(String data) {
        // Look-up order is non-translatable strings first, then translatable ones. The key uses
        // the current task number, so this must run before incrementTaskNumDisplayed. The result
        // may be null and is used only in the error message.
        String description = getFactory().getNonTranslatableStrings().getProperty(getBundleKey(DESCRIPTION));
        if (description == null) {
            description = (String) getFactory().getTranslatableStringsTable().get(getBundleKey(DESCRIPTION));
        }

        // Tasks outside a task group are not recorded in any egg.
        if (getCurrentTaskGroupEgg() != null) {
            //add displayed task number
            getCurrentTaskGroupEgg().addTaskNumber(getCurrentInstallTaskModel().getDisplayTaskNumber());
        }

        // Raising the number here changes the keys from getBundleKeyMap and the number given to
        // the next lazily created task model.
        incrementTaskNumDisplayed();
        // The task is added to the list even when it has no applications. The error below is
        // reported afterwards.
        getFactory().getTaskModelList().add(getCurrentInstallTaskModel());

        if (getCurrentInstallTaskModel().getApplicationConfigurationModelList().size() == 0) {
            //report error
            JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "Task has no applications",
                    "TasksHandler", 1, new String[]{description});
            jmo.setExitFlag(true);
            MessageDisplayer.displayMessage(jmo);

        }

        // Clearing the field makes the next access create a fresh model with the then-current task
        // number.
        setCurrentInstallTaskModel(null);
    } //addInstallTaskModelToFactory

    /**
     * Called by the Tasks Handler when it finds the endElement for the tag "manualTask"
     *
     * @param data The value gotten for this element
     */
    public void addManualTaskModelToFactory(String data) {
        if (getCurrentTaskGroupEgg() != null) {
            //add displayed task number
            getCurrentTaskGroupEgg().addTaskNumber(getCurrentManualTaskModel().getDisplayTaskNumber());
        }
        incrementTaskNumDisplayed();
        getFactory().getTaskModelList().add(getCurrentManualTaskModel());
        setCurrentManualTaskModel(null);
    }

    /**
     * NEW methods for task group handling*
     * Called by the storeCurrentTaskGroupEgg method to initialize the option values for a new taskgroup
     */
    public void resetTaskGroupOptions() {
        setOnlyOneTaskSelectable(false);
        setTaskGroupSelectedByDefault(false);
        setTaskGroupOptional(null);
        setTaskGroupID(null);
    }

    //////////getters and setters for task models/////////////////////////////////////////////////////
    private InstallTaskModel getCurrentInstallTaskModel() {
        // Created on first access, so the displayed number is fixed when the task is first
        // touched. That must happen after the previous task's increment.
        if (this.currentInstallTaskModel == null) {
            currentInstallTaskModel = new InstallTaskModel(getTaskNumDisplayed());
        }
        return currentInstallTaskModel;
    }

    /**
     * @param itm
     */
    private void setCurrentInstallTaskModel(InstallTaskModel itm) {
        currentInstallTaskModel = itm;
    }

    private ManualTaskModel getCurrentManualTaskModel() {
        if (this.currentManualTaskModel == null) {
            this.currentManualTaskModel = new ManualTaskModel(this.getTaskNumDisplayed());
        }
        return currentManualTaskModel;
    }

    /**
     * @param mtm
     */
    private void setCurrentManualTaskModel(ManualTaskModel mtm) {
        currentManualTaskModel = mtm;
    }

    public boolean wasLanguageSet() {
        return wasLanguageSet;
    }

    public void setWasLanguageSet(boolean langSet) {
        wasLanguageSet = langSet;
    }

    /**
     * gets the task group counter, used to build the properties keys for task groups
     */
    public int getTaskGroupCounter() {
        return this.taskGroupCounter;
    }

    public void incrementTaskGroupCounter() {
        this.taskGroupCounter = taskGroupCounter + 1;
    }

    /**
     * method gets task group egg
     *
     * @return
     */
    public TaskGroupEgg getCurrentTaskGroupEgg() {
        return currentTaskGroupEgg;
    }

    /**
     * method sets current task group egg
     *
     * @param eggy
     */
    public void setCurrentTaskGroupEgg(TaskGroupEgg eggy) {
        currentTaskGroupEgg = eggy;
    }

    /**
     * method resets the value of the current egg to null
     */
    public void resetCurrentTaskGroupEgg() {
        setCurrentTaskGroupEgg(null);
    }

    /** called when id attrib is found for task OR task group
     * ensures that each task has a unique id, and that each
     * task group also has a unique id
     * @param data The value gotten for this attribute
     **/
    public void setTaskId(String data) {
        boolean processingTaskGroup = getCurrentElement().equals(TASK_GROUP);

        // Variables are checked first because they share the "id" attribute with tasks and groups.
        if (getCurrentElement().equals("variable")) {
            /* this method handles setting task ids
             * and the id attribute is used for task groups and
             * tasks, as well as variables (used to relate
             * them to images)
             * we check if what we're dealing with is a var here
             */
            setCurrentVariableId(data);
        } else if (getCurrentElement().equals(TASK_GROUP) && !getFactory().getTaskGroupIds().contains(data)) {
            // only add this task group id if it isn't already in our list
            getFactory().getTaskGroupIds().add(data);
            // Kept on the handler, not on an egg; it is copied into the egg only by
            // makeNewTaskGroupEgg.
            this.setTaskGroupID(data);
        } else if (!getCurrentElement().equals(TASK_GROUP) && !getFactory().getTaskIds().contains(data)) {//else its a task, only add this task id if it isn't already in our list
            getFactory().getTaskIds().add(data);
            getCurrentTaskModel().setTaskId(data);
        } else {
            // Chooses the message by element type; a repeated id is reported and not stored.
            String key = (processingTaskGroup) ? "DuplicateTaskGroupIds" : "DuplicateTaskIds";

            JSDTMessage duplicateIds = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], key, "TasksHandler", 1,
                    new String[]{data});
            duplicateIds.setExitFlag(true);
            MessageDisplayer.displayMessage(duplicateIds);
        }
    }

    private AbstractTaskModel getCurrentTaskModel() {
        // Every element other than "manualTask" resolves to the install task model, which is
        // created if absent.
        return (getCurrentElement().equals("manualTask")) ? (AbstractTaskModel) getCurrentManualTaskModel() : (AbstractTaskModel) getCurrentInstallTaskModel();
    }

    /**
     * @see com.ibm.jsdt.factory.suite.ConfigurationsHandler#getCurrentTaskId()
     */
    public String getCurrentTaskId() {
        return getCurrentTaskModel().getId();
    }

    /**
     * Sets the value for onlyOneTaskSelectable attribute
     * @param data
     */
    public void setOnlyOneTaskSelectable(String data) {

        // The String form is the one named in the attribute map; it parses the value and hands it
        // to the boolean form.
        setOnlyOneTaskSelectable(attributeIsTrue(data));
    }

    public boolean isOnlyOneTaskSelectable() {
        return onlyOneTaskSelectable;
    }

    public void setOnlyOneTaskSelectable(boolean onlyOneTaskSelectable) {
        this.onlyOneTaskSelectable = onlyOneTaskSelectable;
    }

    /**
     * Gets the value for selectedByDefault attribute of taskGroup
     */
    public boolean isTaskGroupSelectedByDefault() {
        return taskGroupSelectedByDefault;
    }

    public void setTaskGroupSelectedByDefault(boolean selectedByDefault) {
        this.taskGroupSelectedByDefault = selectedByDefault;
    }

    /**
     * Gets the value for isOptional attribute of taskGroup, null if it was not set.
     */
    public Boolean isTaskGroupOptional() {
        return taskGroupOptional;
    }

    public void setTaskGroupOptional(Boolean isOptional) {
        this.taskGroupOptional = isOptional;
    }

    /**
     * only sets the optional value if the current element is a task group.
     */
    public void addOptionalToTaskGroup(String isOptional) {

        if (getCurrentElement().equals(TASK_GROUP)) {
            // Repeats the caller's element check, so a direct call from any other element has no
            // effect.
            setTaskGroupOptional(new Boolean(attributeIsTrue(isOptional)));
        }
    }

    public String getTaskGroupID() {
        return taskGroupID;
    }

    public void setTaskGroupID(String taskGroupID) {
        this.taskGroupID = taskGroupID;
    }
}
