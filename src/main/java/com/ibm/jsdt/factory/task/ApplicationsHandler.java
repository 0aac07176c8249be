/*
 * Collects the application entries nested in a task description into ApplicationConfigurationModel
 * objects and passes them to the enclosing TaskHandler. An id attribute discards any model in
 * progress and starts a new one carrying that id. The end of each application element appends the
 * current model to the parent handler's list, where the next install task picks it up. A model is
 * held in one field and reused until the next id replaces it.
 */
package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.suite.ApplicationConfigurationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the handler for the applications element. It will store any applications information for this file.
 */
public class ApplicationsHandler extends TaskFactoryHandler {
    
    private static final String copyright = "(C) Copyright Sample Vendor 2004. ";
    
    private static final String APPLICATION_ELEMENT = "application";
    
    /**
     * The model being built for the application element now open; it is null between an id reset
     * and the next access, which creates a new one.
     */
    private ApplicationConfigurationModel currentApplicationConfigurationModel;    
    

    /**
     * This is the constructor method for ApplicationsHandler. It is simply passed on to the TaskFactoryHandler.
     * @param myBuildController the build controller.
     * @param myFactory the factory.
     */
    public ApplicationsHandler(BuildController myBuildController, Factory myFactory) {
        super(myBuildController, myFactory);
    }

    public Map getAttributesMethodMap() {
        HashMap myMap = new HashMap();
        myMap.put("id", "processApplicationId");
        return myMap;
    }

    public Map getElementStartMethodMap() {
        HashMap myMap = new HashMap();
        return myMap;
    }

    public Map getElementDataMethodMap() {
    	HashMap myMap = new HashMap();
        return myMap;
    }

    public Map getElementEndMethodMap() {
    	HashMap myMap = new HashMap();
    	myMap.put(APPLICATION_ELEMENT, "storeApplicationModel");
        return myMap;
    }
    
    /**
     * The reset must come first; otherwise the new id would overwrite the id of the model already
     * stored for the previous application.
     */
    public void processApplicationId(String id) {
    	resetCurrentApplicationConfigurationModel();
    	getCurrentApplicationConfigurationModel().setAppId(id);
    }

    /**
     * Storing does not clear the current model, so only a following id attribute starts a new one;
     * the data argument is not used.
     */
    public void storeApplicationModel(String data) {
    	getParentTaskHandler().getApplicationConfigurationModels().add(getCurrentApplicationConfigurationModel());
    }

    public boolean isSubHandler() {
        return true;
    }
    
    /**
     * The parent handler must be a TaskHandler, or this cast throws ClassCastException.
     */
    private TaskHandler getParentTaskHandler() {
    	return (TaskHandler) getParentHandler();
    }

    /**
     * The model is created lazily, so callers never see null here even right after a reset.
     */
    protected ApplicationConfigurationModel getCurrentApplicationConfigurationModel() {
    	if (currentApplicationConfigurationModel == null) {
    		currentApplicationConfigurationModel = new ApplicationConfigurationModel();
    	}
		return currentApplicationConfigurationModel;
	}    
    private void resetCurrentApplicationConfigurationModel() {
		currentApplicationConfigurationModel = null;
	}
}
