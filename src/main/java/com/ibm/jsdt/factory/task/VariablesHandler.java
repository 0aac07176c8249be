package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.suite.VariableConfigurationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the Handler for the <variables></variables> section.
 */
public class VariablesHandler extends TaskFactoryHandler
{
    /**
     * This attribute exists to store the copywrite statement in the .class file.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2004. ";

    // Constants 
    private static final String ID_ATTRIBUTE = "id"; 
    private static final String VARIABLE_ELEMENT 	= "variable";
    
    // Instance Variables.
    private VariableConfigurationModel currentVariableConfigurationModel;
    
    /**
     * Constructor
     * 
     * @param myBuildController
     * @param myFactory
     */
    public VariablesHandler(BuildController myBuildController, Factory myFactory)
    {
        super(myBuildController, myFactory);
    }

    /**
     * Get the <variables><variable id=""></variable></variables> attribute method map.
     * @return Map with the attribute method mappings.
     */
    public Map getAttributesMethodMap()
    {
        HashMap myMap = new HashMap();
        // Every id attribute discards the previous model and starts a new one. Values from the
        // previous <variable> therefore never carry over into this one.
        myMap.put(ID_ATTRIBUTE, "setCurrentVariableConfigurationModel");
        return myMap;
    }

    /**
     * Get the <variables><variable></variable></variables> Data/Method.
     * @return Map with the element method mappings.
     */
    public Map getElementDataMethodMap()
    {
        HashMap myMap = new HashMap();
        myMap.put(VARIABLE_ELEMENT, "setVariableValue");
        return myMap;
    }
 
    /**
     * Get the <variables><variable></variable></variables> "endMethod"
     * @return Map with the element method mappings.
     */
    public Map getElementEndMethodMap()
    {
        HashMap myMap = new HashMap();
        // The closing </variable> stores the current model in the parent application's variable
        // table, keyed by the model's id.
        myMap.put(VARIABLE_ELEMENT, "storeVariableConfigModel");
        return myMap;
    }

    /**
     * Set the Variable Value.
     * @param data String
     */
    public void setVariableValue(String data)
    {
        // If no id attribute has been seen yet, the getter creates a model that has no id. The
        // value then lands on that model.
        getCurrentVariableConfigurationModel().setValue(data);
    }

    /** 
     * Set the current VariableConfigurationModel based on the <variables><variable id=""> attribute.
     * @param data String  
     */
    public void setCurrentVariableConfigurationModel(String data)
    {
        //make sure everything is empty to start.
        resetCurrentVariableConfigurationModel();
        
        //set the id to the current value.
        getCurrentVariableConfigurationModel().setId(data);
    }

    /**
     * Store the VariableConfigurationModel on the ApplicationConfigurationModel.
     * @param data String  
     */
    public void storeVariableConfigModel(String data)
    {
        //store the vcm on the parent application configuration model.
        getParentApplicationsHandler().getCurrentApplicationConfigurationModel().getVariableTable().put(getCurrentVariableConfigurationModel().getId(), getCurrentVariableConfigurationModel());
    }

    /**
     * @return Returns whether this is a sub-handler or not.
     */
    public boolean isSubHandler()
    {
        return true;
    }

    // Some helper methods. 
    /**
     * @return Returns the parent ApplicationsHandler.
     */
    private ApplicationsHandler getParentApplicationsHandler() {
        // The cast requires the parent handler to be an ApplicationsHandler; any other parent
        // throws ClassCastException.
        return (ApplicationsHandler)getParentHandler();
    }

    /**
     * @return Returns the currentVariableConfigurationModel.
     */
    private VariableConfigurationModel getCurrentVariableConfigurationModel()
    {
        // A model is replaced only by reset. If a <variable> has no id attribute, the same
        // instance keeps being used.
        if (currentVariableConfigurationModel == null)
        {
            currentVariableConfigurationModel = new VariableConfigurationModel();
        }
        return currentVariableConfigurationModel;
    }

    /**
     * Reset the VariableConfigurationModel to null.
     */
    private void resetCurrentVariableConfigurationModel()
    {
        // The next getCurrentVariableConfigurationModel call creates the fresh model.
        currentVariableConfigurationModel = null;
    }

}
