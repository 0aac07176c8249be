package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.base.LocaleTagMap;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.productdef.BooleanVariableModel;
import com.ibm.jsdt.productdef.PasswordVariableModel;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.Suite;
import com.ibm.jsdt.productdef.SuiteDescription;
import com.ibm.jsdt.productdef.VariableLinkage;
import com.ibm.jsdt.productdef.VariableModel;
import com.ibm.jsdt.splitpane.SerializedGroup;
import com.ibm.jsdt.splitpane.SerializedMachine;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.jsdt.task.ManualTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class writes and serializes the java object representation of the
 * suite file.
 */
public class SuiteFactory extends Factory {
    
    private static final String copyright = "(C) Copyright Example Software 2001, 2007. ";
    
    private static final String GRAPHICS = "graphics";
    private static final String SELECTED_BY_DEFAULT = "selectedByDefault";
    private static final String REQUIRED = "required";
    
    /**
     * Version of the suite
     */
    private String version;
    
    /**
     * String refering to the file name of the overture for this suite
     */
    private String overture = null;
    
    /**
     *  Vector of Locales that are supported by the suite.
     */
    private Vector installLocales = null;
    
    /**
     * boolean indicating whether this suite is for sbs install
     */
    private boolean SBSSuite = false;
    
    /**
     * Created on first use by getMySuite, which the rest of the class goes through.
     */
    private Suite mySuite;
    
    /**
     * Hashtable of ProductModel objects keyed by application file name
     */
    private Hashtable productModelTable;
    
    /**
     * boolean indicating whether this solution is a PPA solution
     */
    private boolean isPPASolution = false;
    
    /**
     * Hashtable keyed by strings holding ApplicationConfigurationModel objects
     */
    private Hashtable defaultApplicationConfigurationModelTable;
    
    /**
     * Hashtable of environment settings that should be intermingled with the regular
     * properties table once it is created
     */
    private Hashtable environmentSettingsTable;
    
    /**
     * List of TaskModel objects representing tasks and manual tasks to be deployed with a solution file
     */
    private List taskModelList;
    
    /**
     * List of Deployable objects for use by deployer manager
     */
    private List deployableList;
    
    /**
     * boolean indicating whether this suite file should be stamped with a date
     * of it's seralization
     */
    private boolean shouldStamp = false;
    
    /**
     * List of TaskGroupEgg objects from which the task groups are created
     */
    private List taskGroupEggList;
    
    /**
     * indicates whether or not the localhost target was the ONLY target selected for a solution
     */
    private boolean localhostOnly;
    
    /**
     * Whether or not individual task deployment is disabled.
     */
    private boolean disableIndividualTaskDeployment;
    
    /**
     * ArrayList of Strings indicating the taskIds currently in use
     */
    private ArrayList taskIds;
    
    /**
     * ArrayList of Strings indicating the TaskGroupIds currently in use
     */
    private ArrayList taskGroupIds;
    
    /**
     * Fully qualified name of the startup checkpoint class stored in the suite.
     */
    private String startupCheckpointClass = null;
    
    /**
     * Install tasks keyed by their id, filled by doDeployerConfiguration and read by
     * doSharedVariableValidation.
     */
    private HashMap installTaskMap;
    
    /**
     * Indicates whether at most one task object may be selected by default and at most
     * one may be required.  When true, more than one of either is reported as an error.
     */
    private boolean onlyOneTaskGroupSelectable = false;
    
    /**
     * Number of task objects found to be selected by default; counted only when
     * onlyOneTaskGroupSelectable is set.
     */
    private int numberOfTaskObjectsSelectedByDefault = 0;
    
    /**
     * Number of task objects found to be required; counted only when
     * onlyOneTaskGroupSelectable is set.
     */
    private int numberOfTaskObjectsRequired = 0;
    
    /**
     * default package 
     */
    public static final String PACKAGE = "com.ibm.suites";
    
    /**
     * Method getMySuite.
     * @return Suite
     */
    protected Suite getMySuite(){
        // The suite is created once. Its description takes the bundle name and SBS flag current at
        // this first call, so later changes to either do not reach it.
        if ( mySuite == null){
            // Instantiate a suite, passing the SuiteDescription
            // contained within it.
            mySuite = new Suite(getSuiteDescription());
        }
        return mySuite;
    }
    
    /**
     * Formats the given name as a file name in the graphics directory.
     */
    public static String formatGraphicName(String name) {
        return Factory.formatFileName(name, GRAPHICS + "/");
    }
    
    /**
     * Creates the suite description for this factory's bundle.
     */
    private SuiteDescription getSuiteDescription(){
        
        SuiteDescription suiteDescription =
        new SuiteDescription(getBundleName());
        suiteDescription.setSBSSuite(this.isSBSSuite());
        
        return suiteDescription;
    }
    
    /**
     * Adds all product models of this factory to the suite.
     */
    private void addProducts(Suite mySuite){
        TraceLogger.getInstance().trace(new Object [] {mySuite});
        
        // A Hashtable enumeration has no defined order, so products are added to the suite in no
        // fixed order.
        Hashtable myApplications = this.getProductModelTable();
        Enumeration productModels = myApplications.elements();
        ProductModel productModel = null;
        
        // Let's add all of the application models to the suite.
        while(productModels.hasMoreElements()) {
            productModel = (ProductModel) productModels.nextElement();
            addProductModel(productModel);
        }
    }
    
    /**
     * Every product is given the suite's bundle name and the suite's license. A failure to add it
     * is reported with the exit flag set.
     */
    private void addProductModel(ProductModel pm){
        TraceLogger.getInstance().trace(new Object [] {pm});
        // Set the rb name of the product model so it will know where to 
        // look for it's resource strings
        pm.setSuiteRbName(this.getBundleName());
        
        //Set the LicenseModel for this product to the same LicenseModel
        //as the suite for now
        pm.getDescription().setLicense(
                this.getMySuite().getSuiteDescription().getLicense());
        
        try {
            getMySuite().addProduct(pm);
        } catch (Exception e) {
            String name = pm.getDescription().toString();
            
            JSDTMessage msgCouldNotAddToSuite
            = MessageManager.getPopulatedJMO(
                    MessageAbstraction.RB_NAMES[0],
                    "logMessage50",
                    "SuiteFactory",
                    1,
                    new String[] {name});
            msgCouldNotAddToSuite.setDetails(e);
            msgCouldNotAddToSuite.setExitFlag(true);
            MessageDisplayer.displayMessage(msgCouldNotAddToSuite);
        }
    }
    
    /**
     * Adds all install locales of this factory to the suite.
     */
    private void addLocales(Suite mySuite){
        Enumeration myLocales = this.getInstallLocales().elements();
        while(myLocales.hasMoreElements()){
            mySuite.addLocale((Locale) myLocales.nextElement());
        }
    }
    
    /**
     * Returns the path of the serialized suite file.
     */
    @Override
    public String serializedFileName() {
        // The path and id are joined with no separator added, so path "out/" and id "S1" give
        // "out/S1.ser".
        return getSerializedFilePath() + getSuiteId() + ".ser";
    }
    
    /**
     * Builds the suite and its configuration and serializes it.
     */
    @Override
    public void generate() {
        // The order of these steps matters. Variables, locales and products go into the suite
        // before it is handed to the configuration manager. Environment settings are applied only
        // after setupNewConfiguration. doDeployerConfiguration fills the install task cache that
        // doSharedVariableValidation then reads by tied task id. The suite is written twice: once
        // inside doDeployerConfiguration and once at the end with the factory settings applied.
        TraceLogger.getInstance().trace();
        this.startWorkers();
        
        this.addVariables(this.getMySuite());
        this.addLocales(this.getMySuite());
        this.addProducts(this.getMySuite());
        
        // Let's fold all of the initial information into the configuration
        // and let that be the active configuration when we start up.
        this.getConfigurationManager().setSuite(getMySuite());
        this.getConfigurationManager().setupNewConfiguration();
        
        if(!this.getEnvironmentSettingsTable().isEmpty()){
            Enumeration enu = this.getEnvironmentSettingsTable().keys();
            while(enu.hasMoreElements()){
                // Keys are cast to String, so a key of any other type throws ClassCastException.
                Object yek = enu.nextElement();
                this.getConfigurationManager().setProperty((String) yek,
                        this.getEnvironmentSettingsTable().get(yek));
            }
        }
        
        // Update the suite model with the default task/task group configuration
        this.doGroupConfiguration();
        
        // Update the deployer model with its default configuration as well
        this.doDeployerConfiguration();
        
        //validate any shared variables to make sure all editable variables can be validated
        //with the data that's in the tables.
        this.doSharedVariableValidation();
        
        // Save the resulting object out to disk.
        serialize(getMySuite(), this.serializedFile());
        
        JSDTMessage msgFactoryBuilt
        = MessageManager.getPopulatedJMO(
                MessageAbstraction.RB_NAMES[0],
                "logMessage18",
                "SuiteFactory",
                0,
                new String[] {this.getId()});
        MessageDisplayer.displayMessage(msgFactoryBuilt);
    }
    
    /**
     * Serializes the suite to the given file.
     */
    public void serialize(Suite mySuite, File serializedFile) {
        TraceLogger.getInstance().trace(new Object[] {mySuite, serializedFile});
        // Serialize the suite file to disk.
        String suiteId = getSuiteId();
        
        // A null suite is reported and nothing is written.
        if (mySuite == null) {
            
            JSDTMessage msgBeanSerializationFailure
            = MessageManager.getPopulatedJMO(
                    MessageAbstraction.RB_NAMES[0],
                    "logMessage9",
                    "SuiteFactory",
                    0,
                    new String[] {suiteId});
            
            MessageDisplayer.displayMessage(msgBeanSerializationFailure);
            
            return;
        }
        
        try{
            
            // Only write the file out if there is a file to write to
            if(serializedFile != null){
                // The factory settings are copied onto the suite only when a file is given. A null
                // file writes nothing and shows no message.
                mySuite.setSuiteID(this.getSuiteId());
                mySuite.setLocalhostOnly(isLocalhostOnly());
                mySuite.setDisableIndividualTaskDeployment(shouldDisableIndividualTaskDeployment());
                mySuite.stamp(shouldStamp());
                mySuite.setPPASolution(isPPASolution());
                mySuite.setStartupCheckpointClass(getStartupCheckpointClass());
                mySuite.setOnlyOneTaskGroupSelectable(isOnlyOneTaskGroupSelectable());
                mySuite.serialize(serializedFile, false, true);
                
                JSDTMessage msgSolutionSerialized
                = MessageManager.getPopulatedJMO(
                        MessageAbstraction.RB_NAMES[0],
                        "logMessage147",
                        "SuiteFactory",
                        0,
                        new String[] {this.getXmlFilename(), serializedFile.getPath()});
                MessageDisplayer.displayMessage(msgSolutionSerialized);
            }
            
        } catch (FileNotFoundException fnfe) {
            // Every exception here comes from inside the null check above, so serializedFile is
            // non-null in both handlers.
            JSDTMessage msgFileNotFoundError =
              MessageManager.getPopulatedJMO(
                MessageAbstraction.RB_NAMES[0],
                "logMessage49",
                "SuiteFactory",
                1,
                new String[] {serializedFile.getPath()});
            msgFileNotFoundError.setDetails(fnfe);
            msgFileNotFoundError.setExitFlag(true);
            MessageDisplayer.displayMessage(msgFileNotFoundError);
        } catch(Exception e){
            
            e.printStackTrace();
            
            JSDTMessage msgBeanSerializationFailure
            = MessageManager.getPopulatedJMO(
                    MessageAbstraction.RB_NAMES[0],
                    "logMessage9",
                    "SuiteFactory",
                    5,
                    new String[] {this.getXmlFilename(), serializedFile.getPath()});
            msgBeanSerializationFailure.setDetails(e);
            MessageDisplayer.displayMessage(msgBeanSerializationFailure);
        }
    }
    
    /**
     * Creates a serialized group for each task model and adds them to the configuration.
     */
    private void doGroupConfiguration(){
        TraceLogger.getInstance().trace();
        // Go through the task data thus collected to extract group information
        // so that the group information is transfered to the model information
        // for later transfer to the GUI counterpart upon creation.
        int taskNameCounter = 1;
        Iterator gator;
        Vector groupVector = new Vector();
        gator = this.getTaskModelList().iterator();
        while(gator.hasNext()){
            Object temp = gator.next();
            if(temp instanceof InstallTaskModel){
                InstallTaskModel tempITM = (InstallTaskModel)  temp;
                SerializedGroup sGroup = this.makeGroupFromInstallTaskModel(tempITM);
                // Groups are named by their 1-based position in the task model list ("1", "2",
                // ...). doDeployerConfiguration numbers its deployables from the same list in the
                // same way, so group "n" and deployable "n" come from the same task model.
                sGroup.setGroupName(new Integer(taskNameCounter).toString());
                // These flags are only ever turned on here and never cleared.
                if(tempITM.isTaskOptional()){
                    sGroup.setTaskOptional(true);
                }
                if(tempITM.isTaskSelected()){
                    sGroup.setTaskSelected(true);
                }
                //Add localhost only if explicitly specified
                if(tempITM.isLocalHostAdded() || isLocalhostOnly()){
                    SerializedMachine localMachine = new SerializedMachine();
                    localMachine.setHostName("localhost");
                    localMachine.setMachineName("localhost");
                    // localhost is registered when the task asks for it or when the whole solution
                    // targets only localhost.
                    sGroup.getTargetHostRegistry().register("localhost", false, "");
                }
                groupVector.addElement(sGroup);
            } else {
                // Anything that is not an InstallTaskModel is cast to ManualTaskModel, so any
                // other type throws ClassCastException.
                ManualTaskModel tempMTM = (ManualTaskModel)  temp;
                SerializedGroup sGroup = new SerializedGroup();
                sGroup.setGroupName(new Integer(taskNameCounter).toString());
                if(tempMTM.isTaskOptional()){
                    sGroup.setTaskOptional(true);
                }
                if(tempMTM.isTaskSelected()){
                    sGroup.setTaskSelected(true);
                }
                groupVector.addElement(sGroup);
            }
            taskNameCounter++;
        }
        // All groups are added together after the loop, in task model order, and then saved.
        this.getConfigurationManager().addSerializedGroups(groupVector);
        this.getConfigurationManager().saveConfigurationsTable();
    }
    
    /**
     * Creates the deployables and task groups and sets up the deployer model.
     */
    private void doDeployerConfiguration(){
        TraceLogger.getInstance().trace();
        
        // go through the task data thus collected, and extract some group
        // information, creating new groups where appropriate so that the
        // data that we have is reflected in the deployer model.
        int counter = 1;
        Iterator gator = this.getTaskModelList().iterator();
        while(gator.hasNext()){
            Object temp = gator.next();
            if(temp instanceof InstallTaskModel){
                InstallTaskModel model = (InstallTaskModel) temp;
                
                InstallTask it = new InstallTask(MainManager.getMainManager().getTaskManager(),
                        new Integer(counter).toString());
                it.setSolutionFileName(this.serializedFileName());
                it.setCanHaveAtMostOneTarget(model.canHaveAtMostOneTarget());
                
                //Transfer existing taskId to real deployable.
                it.setTaskId(model.getTaskId());
                
                //Add localhost only if explicitly specified
                if(model.isLocalHostAdded() || this.isLocalhostOnly()){
                    // The same localhost rule as in doGroupConfiguration applies, so the group and
                    // the deployable agree.
                    it.getTargetHostRegistry().register("localhost", false, "");
                }
                
                // The task is cached by its id so that doSharedVariableValidation, which runs
                // later in generate, can tie shared variables to it.
                cacheInstallTask(it);
                
                //add to deployable list
                this.getDeployableList().add(it);
            } else {
                ManualTask mat = new ManualTask(MainManager.getMainManager().getTaskManager(), new Integer(counter).toString());
                ManualTaskModel manTaskModel = ((ManualTaskModel) temp);
				mat.setTaskId(manTaskModel.getTaskId());
                this.getDeployableList().add(mat);
            }
            
            counter++;
        }
        // The cast holds because getDeployableList only ever creates a Vector and the field is
        // assigned nowhere else.
        this.getDeployerManager().addSerializableDeployables((Vector)this.getDeployableList());
        
        List selectionList = new Vector();
        this.getDeployerManager().getDeployerModel().setRBName(this.getBundleName());
        
        // Task groups are hatched before the loop below reads each deployable's parent task group.
        Iterator taskerator = this.getTaskGroupEggList().iterator();
        while(taskerator.hasNext()){
            TaskGroupEgg currentEgg = (TaskGroupEgg) taskerator.next();
            // Creates the task group with the list of deployables contained within the object
            // as well as the variable associations also contained within that object.
            currentEgg.hatchTaskGroup();
        }
        
        int selectedTaskGroupID = -1;
        int requiredTaskGroupID = -1;
        // Each deployable counts toward the one-required and one-selected limits through its
        // parent task group. A group is skipped only when its id equals the id counted most
        // recently. Deployables whose groups run 1, 1, 2 count twice, while groups 1, 2, 1 count
        // three times. Deployables with no parent group are counted one by one.
        Iterator depator = this.getDeployableList().iterator();
        while(depator.hasNext()){
            Deployable dep = (Deployable) depator.next();
            
            if(dep.getParentTaskGroup() != null){
                //The individual deployable has a parent taskgroup!
                
                if(dep.getParentTaskGroup().isTaskGroupOptional() == false &&
                        (requiredTaskGroupID == -1 ||
                        requiredTaskGroupID != dep.getParentTaskGroup().getTaskGroupIdNumber()
                        )){
                    //There is a required task group found!  Save the ID number
                    //so that we don't throw in a Task mutual exclusivity error message if the deployables
                    //always have the same taskgroup
                    requiredTaskGroupID = dep.getParentTaskGroup().getTaskGroupIdNumber();
                    this.validateTaskObjectOptions(SuiteFactory.REQUIRED);
                }
                
                if(dep.getParentTaskGroup().isSelected() &&
                        (selectedTaskGroupID == -1 ||
                        selectedTaskGroupID != dep.getParentTaskGroup().getTaskGroupIdNumber()
                    )){
                    //There is a selected by default task group found!  Save the ID number
                    //so that we don't throw in a Task mutual exclusivity error message if the deployables
                    //always have the same taskgroup
                    selectedTaskGroupID = dep.getParentTaskGroup().getTaskGroupIdNumber();
                    this.validateTaskObjectOptions(SuiteFactory.SELECTED_BY_DEFAULT);
                }
                
                // A task group enters the selection list once, at the position of its first
                // deployable. Deployables without a group are added individually in list order.
                if(!selectionList.contains(dep.getParentTaskGroup())){
                    //add the deployables parent task group to the selection list if
                    //the taskgroup hasn't already been added
                    selectionList.add(dep.getParentTaskGroup());
                }
            } else {
                //The individual deployable is a straggler with no parent taskgroup
                
                if(!dep.isTaskOptional()){
                    //The deployable itself is required
                    this.validateTaskObjectOptions(SuiteFactory.REQUIRED);
                }
                
                if(dep.isTaskSelected()){
                    //The deployable itself is selected by default
                    this.validateTaskObjectOptions(SuiteFactory.SELECTED_BY_DEFAULT);
                }
                
                //add it to the selection list
                selectionList.add(dep);
            }
            
            
        }
        
        this.getDeployerManager().getDeployerModel().setWizardSelectionList(selectionList);
        
        try {
            // This is the same suite object generate handed to the configuration manager. A
            // failure here is only reported, without the exit flag.
            this.getConfigurationManager().getSuite().serialize(this.serializedFile(), true);
        }catch (Exception e){
            JSDTMessage msgJavaException
            = MessageManager.getPopulatedJMO(
                    "logMessage2",
                    "SuiteFactory",
                    0);
            msgJavaException.setDetails(e);
            MessageDisplayer.displayMessage(msgJavaException);
        }
        
        this.getConfigurationManager().saveDeployerModel();
    }
    
    /**
     * Builds one group from cloned product models, one per application configuration, then sets
     * the group's operating systems and locale.
     */
    protected SerializedGroup makeGroupFromInstallTaskModel(InstallTaskModel itm) {
        TraceLogger.getInstance().trace(new Object [] {itm});
        SerializedGroup myGroup = new SerializedGroup();
        SortedSet requiredAppOperatingSystems = null;
        SortedSet optionalAppOperatingSystems = new TreeSet();
        ProductModel myPM;
        
        // Add in all of the product models that comprise the group
        Iterator gator = itm.getApplicationConfigurationModelList().iterator();
        ApplicationConfigurationModel myACM;
        while (gator.hasNext()) {
            myACM = (ApplicationConfigurationModel) gator.next();
            
            // The application file name has to be a key in the product model table, because a
            // missing entry leaves tempPM null before the clone.
            ProductModel tempPM = (ProductModel) this.getProductModelTable().get(myACM.getAppFileName());
            
            // Protect pristine copies of the product models that were
            // used to create them
            myPM = (ProductModel) tempPM.clone();
            myPM.setAlwaysShowDeploymentParameters(myACM.alwaysShowDeploymentParameters());
            myPM.setShouldStopSolutionDeploymentOnFail(myACM.shouldStopDeploymentOnFailure());
            myPM.setRequiredApplication(myACM.isRequiredApplication());
            myPM.setTaskID(itm.getDisplayTaskNumber());
            
            // First handle the case where customizations were done in the task.
            if (!myACM.getVariableTable().isEmpty()) {
                doVariableConfigurationForACM(myACM, myPM);
            } else if(getDefaultApplicationConfigurationModelTable().get(myACM.getAppFileName()) != null) {
                //This is the case where there was no ConfigurationModel specified
                //in the swdesigner xml, but there is a defaulted ApplicationConfigurationModel
                //in the getDefaultApplicationConfigurationModelTable(), that should be used.
                myACM = (ApplicationConfigurationModel) getDefaultApplicationConfigurationModelTable().get(myACM.getAppFileName());
                // From here on myACM refers to the default model, so the required-application
                // check below reads the default model's flag.
                doVariableConfigurationForACM(myACM, myPM);
            }
            
            //compute the operating system descriptions
            if (myACM.isRequiredApplication()) {
                // Required applications narrow the group's operating systems to those they all
                // share. For example, {A, B} followed by {B, C} leaves {B}. An empty intersection
                // is reported with the exit flag set.
                if (requiredAppOperatingSystems == null) {
                    requiredAppOperatingSystems = new TreeSet(myPM.getDescription().getOperatingSystemDescriptions());
                } else {
                    requiredAppOperatingSystems.retainAll(myPM.getDescription().getOperatingSystemDescriptions());
                    
                    if (requiredAppOperatingSystems.isEmpty()) {
                        //this message is fired when the required applications
                        //have no OS descriptions in common
                        JSDTMessage jmo = MessageManager.getPopulatedJMO(
                                "required application incompatible",
                                "SuiteFactory",
                                1);
                        jmo.setTokens(new String[] { myPM.getBeanId() });
                        jmo.setExitFlag(true);
                        MessageDisplayer.displayMessage(jmo);
                    }
                }
            } else {
                // Optional applications widen a separate set, and that set becomes the group's
                // operating systems only when the task has no required application.
                optionalAppOperatingSystems.addAll(myPM.getDescription().getOperatingSystemDescriptions());
            }
            
            // Add the product model to the group
            myGroup.addProductModel(myPM);
        }
        
        // When required applications are present, each optional application must share at least
        // one operating system with the required set. For example, an optional {C} against a
        // required {B} is reported. The group then receives only the required set.
        if (requiredAppOperatingSystems == null) {
            myGroup.getOperatingSystemDescriptions().addAll(optionalAppOperatingSystems);
        } else {
            //warn if an optional application cannot be installed anywhere where a required application is meant to be installed
            gator = myGroup.getSoftware().iterator();
            
            while (gator.hasNext()) {
                myPM = (ProductModel) gator.next();
                
                if (!myPM.isRequiredApplication()) {
                    if (Collections.disjoint(
                            myPM.getDescription().getOperatingSystemDescriptions(),
                            requiredAppOperatingSystems)) {
                        JSDTMessage jmo = MessageManager.getPopulatedJMO(
                                "optional application incompatible",
                                "SuiteFactory",
                                1);
                        jmo.setTokens(new String[] { myPM.getBeanId() });
                        jmo.setExitFlag(true);
                        MessageDisplayer.displayMessage(jmo);
                    }
                }
            }
            
            myGroup.getOperatingSystemDescriptions().addAll(requiredAppOperatingSystems);
        }
        
        // Set the Locale on the group.
        Locale loc = LocaleTagMap.getLocale(itm.getLocale());
        myGroup.setLocale(loc);
        return myGroup;
    }
    
    /**
     * Applies one task's variable settings to the cloned product model's variables and registers
     * any shared variables with the suite.
     */
    private void doVariableConfigurationForACM(ApplicationConfigurationModel myACM,
            ProductModel myPM){
        TraceLogger.getInstance().trace(new Object[] {myACM, myPM});
        // Set up the HIDDEN and uneditable variables.
        String keyString;
        
        // Keys of the variable table are linkage keys. Each one is mapped to its variable
        // identifier before the variable model is fetched.
        Enumeration myEnum = myACM.getVariableTable().keys();
        while(myEnum.hasMoreElements()){
            keyString = (String) myEnum.nextElement();            
            String identifier = myPM.getVariableLinkage(keyString).getIdentifier();
            VariableConfigurationModel vcm = (VariableConfigurationModel) myACM.getVariableTable().get(keyString);
            VariableModel myVM = myPM.getDefinition(identifier);
            myVM.setHidden(vcm.isHidden());
            myVM.setReadonly(vcm.isReadonly());
            myVM.setTiedTaskId(vcm.getTiedTaskId());            
            // A tie to the password attribute is accepted only on a PasswordVariableModel. The
            // tied attribute is still set after the message.
            if ((vcm.getTiedAttribute() != null) && vcm.getTiedAttribute().equals("password") && (!(myVM instanceof PasswordVariableModel))) {
                JSDTMessage badTie = MessageManager.getPopulatedJMO(
                        "password must tie pwd",
                        "SuiteFactory",
                        1);
                badTie.setExitFlag(true);
                MessageDisplayer.displayMessage(badTie);
            }
            myVM.setTiedAttribute(vcm.getTiedAttribute());
            
            //This is a SHARED variable
            if (vcm.getSharedAs() != null) {
                
                // The shared, value and hidden/readonly cases are exclusive and are checked in
                // that order, so a value given for a shared variable is not validated here.
                TraceLogger.getInstance().trace("Processing share variable " + vcm);
                //check to see whether the suite already has the SharedVariableModel
                //in which case, we don't do anything as it's already set up
                if (this.getMySuite().getVariable(vcm.getSharedAs()) == null) {
                    //Add the SharedVariableModel to the suite's list of variables
                    //add it to the mySuite's ProfileModel
                    try {
                        // The shared variable is created only for the first variable that names
                        // it, and later variables join the existing one.
                        getMySuite().addVariable(new SharedVariableModel(vcm.getSharedAs(), this.getBundleName()));
                        getMySuite().addProfileValue(vcm.getSharedAs(), this.getBundleName());
                    } catch (Exception e) {
                        JSDTMessage msgVariableModelAddFailure
                        = MessageManager.getPopulatedJMO(
                                "logMessage13",
                                "Factory",
                                1);
                        msgVariableModelAddFailure.setDetails(e);
                        msgVariableModelAddFailure.setExitFlag(true);
                        MessageDisplayer.displayMessage(msgVariableModelAddFailure);
                    }
                }
                
                // A shared boolean variable must not have any validation settings
                if (myVM instanceof BooleanVariableModel) {
                    TraceLogger.getInstance().trace("Processing boolean variable " + myVM);
                    SharedVariableModel svm = (SharedVariableModel) getMySuite().getVariable(vcm.getSharedAs());
                    
                    // A shared boolean may carry no validation: no validators, no custom validator
                    // names, no minimum length and no case forcing. Its maximum length must be
                    // either 0 or Integer.MAX_VALUE.
                    if (!svm.getValidators().isEmpty() ||
                            !svm.getCustomValidatorNames().isEmpty() ||
                            ((svm.getMaximumLength() != Integer.MAX_VALUE) &&
                                    (svm.getMaximumLength() != 0)) ||
                                    (svm.getMinimumLength() != 0) ||
                                    svm.getUpperCase() ||
                                    svm.getLowerCase()) {
                        JSDTMessage invalidVariable = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                                "Shared Boolean Variable Invalid",
                                "SuiteFactory",
                                1,
                                new String[] {myVM.getIdentifier()});
                        invalidVariable.setExitFlag(true);
                        MessageDisplayer.displayMessage(invalidVariable);
                    }
                }
                
                // get the variable model linkages for this product model
                Vector linkages =
                    myPM.getVariableLinkages(identifier);
                
                // loop through all the vm linkages and update them with the shared name
                for (int i=0; i < linkages.size(); i++) {
                    // get each linkage
                    VariableLinkage vl = (VariableLinkage)linkages.elementAt(i);
                    // set the shared name
                    vl.setSharedAs(vcm.getSharedAs());
                    // now add the linkage to the shared variablemodel
                    myVM.addSharedLinkage(vl);
                }
                
                //Now set the SharedVariableModel as the shared variable of the VariableModel object
                SharedVariableModel sharedVM = (SharedVariableModel) getMySuite().getVariable(vcm.getSharedAs());
                // The link runs both ways: the variable points at the shared model, and the shared
                // model lists the variable.
                myVM.setSharedAs(sharedVM);
                sharedVM.addSharedVariable(myVM);
                
                // Only editable variables set the editable product model. When several are
                // editable, the last one processed wins.
                if ((!(myVM.isHidden())) && (!(myVM.isReadonly()))) {
                    // Store the ProductModel of the EDITABLE variable in the
                    // SharedVariableModel
                    sharedVM.setEditableProductModel(myPM);
                }
            }
            
            //a value was specified for the variable
            else if (vcm.getValue() != null) {
                
                String value = vcm.getValue();
                // get the variable model linkages for the product model for this variable model (connect ME(vm) to the UI (vl))
                String identifierNoGoober = identifier;
                Vector vlVector = myPM.getVariableLinkages(identifierNoGoober);
                Iterator vlGator = vlVector.iterator();
                
                
                // The linkage listens to the variable only while its value is validated and
                // committed. It is detached again before the next linkage.
                while (vlGator.hasNext()) {
                    VariableLinkage vl = (VariableLinkage) vlGator.next();
                    //connect ME(vm) to the UI (vl cont)
                    myVM.addVariableChangedListener(vl);
                    //validate the value:
                    //  1. if text is entered -OR-
                    //  2. if the variable is hidden even with no text -OR-
                    //  3. if the variable is readonly even with no text
                    boolean shouldValidate = (value.length() > 0) || (vcm.isHidden()) || (vcm.isReadonly());
                    // shouldValidate is false only for an empty value on a variable that is
                    // neither hidden nor readonly. Such a value still goes through validate with
                    // false, and is then committed without any message.
                    boolean isValid = myVM.validate(value, shouldValidate);
                    
                    if (!isValid && shouldValidate) {
                        JSDTMessage msgVariableInputInvalid
                        = MessageManager.getPopulatedJMO(
                                MessageAbstraction.RB_NAMES[0],
                                "logMessage78",
                                "SuiteFactory",
                                1,
                                new String[] {value, vl.getIdentifier()});
                        msgVariableInputInvalid.setExitFlag(true);
                        MessageDisplayer.displayMessage(msgVariableInputInvalid);
                    } else {
                        // tell the variable model that we committed.
                        myVM.valueCommitted();
                    }
                    
                    //disconnect the UI/vl and the ME/vm
                    myVM.removeVariableChangedListener(vl);
                }
            } else if (vcm.isHidden() || vcm.isReadonly()) {
                TraceLogger.getInstance().trace("Processing hidden/readonly variable " + vcm);
                // this is the default value case
                // get the variable linkage for the variable model associated with 
                // our current property (assume single occurrence of prop and hence vl)
                VariableLinkage vl = myPM.getVariableLinkage(keyString);
                // The default is loaded into the single linkage for this key and then validated
                // with validation forced on.
                vl.loadDefaultValue(getMySuite(), true);
                
                // connect ME(vm) to the UI (vl cont'd)
                myVM.addVariableChangedListener(vl);
                
                // validate the value (setting the value of the variable model in the process)
                if (myVM.validate(vl.getValue(), true)) {
                    myVM.valueCommitted();
                } else {
                    JSDTMessage invalidVariable = MessageManager.getPopulatedJMO(
                            MessageAbstraction.RB_NAMES[0], "Invalid Uneditable Variable",
                            "SuiteFactory",
                            1,
                            new String[] {myVM.getIdentifier()});
                    invalidVariable.setExitFlag(true);
                    MessageDisplayer.displayMessage(invalidVariable);
                }
                
                //now disconnect the UI/vl and the ME/vm
                myVM.removeVariableChangedListener(vl);
            }
        }
    }
    
    /**
     * Ties shared variables to their install tasks and checks the defaults of uneditable shared
     * variables.
     */
    private void doSharedVariableValidation() {
        Iterator it = getVariables().iterator();
        
        while (it.hasNext()) {
            
            VariableModel vm = (VariableModel) it.next();
            
            if (vm instanceof SharedVariableModel) {
                SharedVariableModel sharedVM = (SharedVariableModel) vm;
                
                // if this variable was created from a tie to a task, we need
                // to tie the shared variable to the associated task
                if (sharedVM.wasCreatedFromTie()) {
                    
                    //If the taskId does not exist, exit!
                    if (!getTaskIds().contains(sharedVM.getTiedTaskId())) {
                        // The tied task id has to be one of getTaskIds(), and the message carries
                        // the exit flag.
                        JSDTMessage taskNoExist = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
                                "Task no exist",
                                "SuiteFactory",
                                1,
                                new String[] {sharedVM.getTiedTaskId(), this.getSuiteId()});
                        taskNoExist.setExitFlag(true);
                        MessageDisplayer.displayMessage(taskNoExist);
                    }
                    
                    // tie the task to the variable
                    InstallTask tmpTask = getInstallTask(sharedVM.getTiedTaskId());
                    // The install task comes from the cache filled by doDeployerConfiguration, so
                    // this method has to run after that one.
                    tmpTask.addTiedAttribute(sharedVM.getTiedAttribute());
                    sharedVM.setTiedTask(tmpTask);
                    
                    // get the list of shared variables and tie those as well            
                    for (Iterator vIt = sharedVM.getSharedVariables().iterator(); vIt.hasNext();) {
                        VariableModel tmpVM = (VariableModel) vIt.next();
                        tmpVM.setTiedTask(tmpTask);
                    }
                }
                
                // Only a shared variable that has an uneditable variable, has no editable product
                // model and is not made editable once is checked here. Its value is the resource
                // string "value_" plus its identifier, so identifier "port" reads "value_port".
                if ((sharedVM.getUneditableVariableModel() != null) && (sharedVM.getEditableProductModel() == null) && !sharedVM.isMakeEditableOnce()) {
                    /*The shared variable is only hidden/readonly and is defaulted to a value
                     *that may not be valid.
                     *Let's validate the value of the hidden/readonly variable to make sure it is a valid value
                     */
                    String value = sharedVM.getResourceString("value_" + sharedVM.getIdentifier());
                    boolean valid = sharedVM.validate(value, true);
                    
                    if (!valid) {
                        JSDTMessage invalidVariable = MessageManager.getPopulatedJMO(
                                MessageAbstraction.RB_NAMES[0], 
                                "Invalid Uneditable Shared Variable",
                                "SuiteFactory",
                                1,
                                new String[] {sharedVM.getUneditableVariableModel().getIdentifier()}); 
                        invalidVariable.setExitFlag(true);
                        MessageDisplayer.displayMessage(invalidVariable);
                    }                    
                }
            }
        }
    }
    
    /**
     * When onlyOneTaskGroupSelectable is set, counts the task object as
     * "selectedByDefault" or "required" and reports an error once more than one
     * task object has been counted for either option.  Any other value of
     * optionToValidate increments no counter.
     *
     * @param optionToValidate - Valid values are "selectedByDefault" and "required"
     */
    public void validateTaskObjectOptions(String optionToValidate){
    	// The counters only grow here and persist between calls. Once either passes 1, both checks
    	// run again on every later call of either kind. For example, with two required task
    	// objects counted, each further call shows the required error again.
    	if(this.isOnlyOneTaskGroupSelectable()){
	        // The option is compared ignoring case. Any other string increments neither counter
	        // but still runs both checks.
	        if(optionToValidate.equalsIgnoreCase(SuiteFactory.SELECTED_BY_DEFAULT)){
	            this.setNumberOfTaskObjectsSelectedByDefault(this.getNumberOfTaskObjectsSelectedByDefault() + 1);
	        } else if (optionToValidate.equalsIgnoreCase(SuiteFactory.REQUIRED)){
	            this.setNumberOfTaskObjectsRequired(this.getNumberOfTaskObjectsRequired() + 1);
	        }
	
	        if(numberOfTaskObjectsSelectedByDefault > 1){
	            JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
	                "Multiple Task Groups Selected Error",
	                "SuiteFactory",
	                1);
	            jmo.setExitFlag(true);
	            MessageDisplayer.displayMessage(jmo);
	        }
	
	        if(numberOfTaskObjectsRequired > 1){
	            JSDTMessage jmo = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
	                "Multiple Task Groups Required Error",
	                "SuiteFactory",
	                1);
	            jmo.setExitFlag(true);
	            MessageDisplayer.displayMessage(jmo);
	        }
    	}
    }
    
    /**
     * Method getTaskGroupEggList.
     * @return List
     */
    protected List getTaskGroupEggList() {
        if(taskGroupEggList == null){
            taskGroupEggList = new Vector();
        }
        return taskGroupEggList;
    }
    
    /**
     * Method getTaskModelList.
     * @return List
     */
    protected List getTaskModelList() {
        if(taskModelList == null){
            taskModelList = new Vector();
        }
        return taskModelList;
    }
    
    /**
     * Returns the hashtable of default application configuration models,
     * keyed by application file name.
     */
    protected Hashtable getDefaultApplicationConfigurationModelTable(){
        if (defaultApplicationConfigurationModelTable == null){
            defaultApplicationConfigurationModelTable = new Hashtable();
        }
        return defaultApplicationConfigurationModelTable;
    }
    
    
    /**
     * Method getProductModelTable.
     * @return Hashtable
     */
    protected Hashtable getProductModelTable() {
        if(productModelTable == null){
            productModelTable = new Hashtable();
        }
        return productModelTable;
    }
    
    /**
     * Method setEnvironmentSettingsTable.
     * @param est
     */
    protected void setEnvironmentSettingsTable(Hashtable est){
        environmentSettingsTable = est;
    }
    
    /**
     * Method getEnvironmentSettingsTable.
     * @return Hashtable
     */
    protected Hashtable getEnvironmentSettingsTable() {
        if(environmentSettingsTable == null){
            environmentSettingsTable = new Hashtable();
        }
        return environmentSettingsTable;
    }
    
    /**
     * Method getBundlePackageName.
     * @return String
     */
    @Override
    public String getBundlePackageName(){
        return SuiteFactory.PACKAGE;
    }
    
    /**
     * Method setVersion.
     * @param data
     */
    protected void setVersion(String data) {
        version = data;
    }
    
    /**
     * Method getVersion.
     * @return String
     */
    protected String getVersion(){
        return version;
    }
    
    
    /**
     * Method setSuiteId.  Only sets the id if none is set yet.
     * @param data
     */
    protected void setSuiteId(String data) {
        // Only the first id is kept, and later calls are ignored.
        if(getSuiteId() == null){
            setId(data);
        }
    }
    
    /**
     * Method getSuiteId.
     * @return String
     */
    protected String getSuiteId(){
        return getId();
    }
    
    /**
     * Method setSuiteOverture.
     * @param data
     */
    protected void setSuiteOverture(String data){
        overture = data;
    }
    
    /**
     * Method getSuiteOverture.
     * @return String
     */
    protected String getSuiteOverture(){
        return overture;
    }
    
    /**
     * Method getInstallLocales.
     * @return Vector
     */
    protected Vector getInstallLocales(){
        if(installLocales == null){
            installLocales = new Vector();
        }
        return installLocales;
    }
    
    /**
     * Setter for property shouldStamp.
     * @param stamp New value of property shouldStamp.
     */
    protected void setShouldStamp(boolean stamp) {
        this.shouldStamp = stamp;
    }
    
    /**
     * Get method for property isPPASolution.
     * @return boolean
     */
    private boolean isPPASolution(){
        return isPPASolution;
    }
    
    /**
     * Set the isPPASolution boolean to true.
     */
    protected void setPPASolution(){
        // Nothing in this class clears the flag once it is set.
        isPPASolution = true;
    }
    
    /**
     * Getter for property shouldStamp.
     * @return boolean
     */
    protected boolean shouldStamp() {
        return this.shouldStamp;
    }
    
    
    /**
     * Adds the locale for the given tag to the install locales if not already present.
     */
    protected void addLocaleToFactory(String locale) {
        TraceLogger.getInstance().trace(new Object [] {locale});
        Locale tempLocale = this.getLocale(locale);
        // Each locale is added once and keeps the position of its first addition, which is the
        // order addLocales passes them to the suite.
        if(!getInstallLocales().contains(tempLocale)){
            getInstallLocales().addElement(tempLocale);
        }
    }
    
    /**
     * Looks up the locale for the given tag.
     */
    private Locale getLocale(String language){
        return (Locale) LocaleTagMap.getLocaleTagMap().get(language);
    }
    
    /**
     * Setter for property SBSSuite.
     * @param isSBSSuite New value of property SBSSuite.
     */
    protected void setSBSSuite(boolean isSBSSuite) {
        this.SBSSuite = isSBSSuite;
    }
    
    /**
     * Getter for property SBSSuite.
     * @return boolean Value of property SBSSuite.
     */
    protected boolean isSBSSuite() {
        return this.SBSSuite;
    }
    
    /**
     * Method getVariablePrefix.
     * @return String
     */
    @Override
    public String getVariablePrefix(){
        return "";
    }
    
    /**
     * Method getDeployableList.
     * @return List
     */
    protected List getDeployableList() {
        if(deployableList == null){
            deployableList = new Vector();
        }
        return deployableList;
    }
    
    /**
     * The managers are fetched from MainManager on every call rather than stored.
     */
    private ConfigurationManager getConfigurationManager(){
        return MainManager.getMainManager().getConfigurationManager();
    }
    
    private DeployerManager getDeployerManager(){
        return MainManager.getMainManager().getDeployerManager();
    }
    
    /**
     * Checks whether the solution is localhost only or not.
     *
     * @return boolean - true if ONLY the localhost target was specified.
     */
    protected boolean isLocalhostOnly(){
        return localhostOnly;
    }
    
    /**
     * Setter for the localhostOnly attribute.  Indicates whether or not
     * the localhost target was the ONLY target selected for a solution.
     *
     * @param localhostOnly - should be set to true is solution is only targeted at the localhost system.
     */
    protected void setLocalhostOnly(boolean localhostOnly){
        this.localhostOnly = localhostOnly;
    }
    
    /**
     * Checks whether task-by-task exectution is disabled or not.
     *
     * @return boolean - If no value was defined for this setting,
     * it will default to false.
     */
    protected boolean shouldDisableIndividualTaskDeployment(){
        return disableIndividualTaskDeployment;
    }
    
    /**
     * Setter for the disableIndividualTaskDeployment attribute.
     *
     * @param disable - whether individual task deployment is disabled
     */
    protected void setDisableIndividualTaskDeployment(boolean disable){
        this.disableIndividualTaskDeployment = disable;
    }
    
    /**
     * Returns an ArrayList of Strings indicating the taskIds currently in use
     *
     * @return ArrayList
     */
    public ArrayList getTaskIds(){
        if(taskIds == null){
            taskIds = new ArrayList();
        }
        return taskIds;
    }
    
    /**
     * Returns an ArrayList of Strings indicating the TaskGroupIds currently in use
     *
     * @return ArrayList
     */
    public ArrayList getTaskGroupIds(){
        if(taskGroupIds == null){
            taskGroupIds = new ArrayList();
        }
        return taskGroupIds;
    }
    
	/**
	 * Get the startupCheckpointClass value.
	 * @return a string
	 */
	public String getStartupCheckpointClass() {
		return startupCheckpointClass;
	}

	/**
	 * Set the startupCheckpointClass.
	 * @param className
	 */
	public void setStartupCheckpointClass(String className) {
		this.startupCheckpointClass = className;
	}
    
    /**
     * @return the cached install task with the given id
     */
    private InstallTask getInstallTask(String id){
        return (InstallTask) this.getInstallTaskMap().get(id);
    }
    
    /**
     * @param it install task to cache under its id
     */
    private void cacheInstallTask(InstallTask it){
        this.getInstallTaskMap().put(it.getTaskId(), it);
    }
    
    /**
     * @return the map of cached install tasks
     */
    private HashMap getInstallTaskMap(){
        if(installTaskMap == null){
            installTaskMap = new HashMap();
        }
        return installTaskMap;
    }
    
    /**
     * Indicates whether at most one task object may be selected by default
     * and at most one may be required.
     * @return boolean - If true, more than one task object selected by default
     * or required is reported as an error.
     */
    public boolean isOnlyOneTaskGroupSelectable() {
        return onlyOneTaskGroupSelectable;
    }
    
    /**
     * Explicit setter for the onlyOneTaskGroupSelectable variable.
     * @param onlyOneTaskGroupSelectable - boolean indicating whether at most one task object
     * may be selected by default and at most one may be required.
     */
    public void setOnlyOneTaskGroupSelectable(boolean onlyOneTaskGroupSelectable) {
        this.onlyOneTaskGroupSelectable = onlyOneTaskGroupSelectable;
    }
    
    /**
     * Simple getter for numberOfTaskObjectsSelectedByDefault.
     * @return numberOfTaskObjectsSelectedByDefault - int
     */
    public int getNumberOfTaskObjectsSelectedByDefault() {
        return numberOfTaskObjectsSelectedByDefault;
    }
    
    /**
     * Simple setter for numberOfTaskObjectsSelectedByDefault.
     * @param numberOfTaskObjectsSelectedByDefault - int
     */
    public void setNumberOfTaskObjectsSelectedByDefault(int numberOfTaskObjectsSelectedByDefault) {
        this.numberOfTaskObjectsSelectedByDefault = numberOfTaskObjectsSelectedByDefault;
    }
    
    /**
     * Simple getter for numberOfTaskObjectsRequired.
     * @return numberOfTaskObjectsRequired - int
     */
    public int getNumberOfTaskObjectsRequired() {
        return numberOfTaskObjectsRequired;
    }
    
    /**
     * Simple setter for numberOfTaskObjectsRequired.
     * @param numberOfTaskObjectsRequired - int
     */
    public void setNumberOfTaskObjectsRequired(int numberOfTaskObjectsRequired) {
        this.numberOfTaskObjectsRequired = numberOfTaskObjectsRequired;
    }
    
    
}
