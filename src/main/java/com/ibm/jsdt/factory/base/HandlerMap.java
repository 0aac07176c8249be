/*
 * Maps XML tag names to FactoryHandler subclasses and builds a new handler for a tag on request.
 * Each handler is created through the inherited ClassMap helpers, using the parameter types from
 * constructorArguments and the values from instanceArguments. Every mapped class therefore needs a
 * (BuildController, Factory) constructor like FactoryHandler's, and each new handler receives this
 * map's controller and factory. The tag table is filled on first use.
 */
package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.ClassMap;
import com.ibm.jsdt.factory.variable.BooleanVariableHandler;
import com.ibm.jsdt.factory.variable.ButtonVariableHandler;
import com.ibm.jsdt.factory.variable.ChoiceListVariableHandler;
import com.ibm.jsdt.factory.variable.FilePathVariableHandler;
import com.ibm.jsdt.factory.variable.PasswordVariableHandler;
import com.ibm.jsdt.factory.variable.SharedVariableHandler;
import com.ibm.jsdt.factory.variable.StringVariableHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * HandlerMap creates a dictionary of known Factory handlers.
 *
 */
public abstract class HandlerMap extends ClassMap {

    private static final String copyright1 = "Licensed Materials - Property of Acme Software. 5724-A57 5724-J10 5724-N15";
    private static final String copyright2 = "(C) Copyright Acme Software 2001, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private BuildController buildController = null;

    private Factory factory = null;

    /**
     * @param myBuildController the build process controller
     * @param myFactory         the current factory
     */
    public HandlerMap(BuildController myBuildController, Factory myFactory) {
        setBuildController(myBuildController);
        setFactory(myFactory);
    }

    /**
     * Looks up the handler class for the tag and hands it to the inherited constructor and
     * instance helpers. The FactoryHandler constructor registers the build controller as a
     * listener, so each handler returned here reports completion to that controller. Callers can
     * test a tag with contains first.
     */
    public FactoryHandler get(String xmlTag) {
        Class factoryHandlerClass = (Class) getClassMap().get(xmlTag);
        return   (FactoryHandler)this.newInstance(this.newConstructor(factoryHandlerClass));
    }

    @Override
    public Class[] constructorArguments() {
        // These parameter types select the handler constructor, in this order, and must stay
        // aligned with the values from instanceArguments.
        return new Class[]{BuildController.class, Factory.class};
    }

    @Override
    public Object[] instanceArguments() {
        // The getters are read each time a handler is created, so a setter called later affects
        // only handlers created after it.
        return new Object[]{getBuildController(), getFactory()};
    }

    public BuildController getBuildController() {
        return this.buildController;
    }

    public void setBuildController(BuildController myBuildController) {
        this.buildController = myBuildController;
    }

    /**
     * NOTE: Becareful as this can be null.
     * @return Returns the factory.
     */
    public Factory getFactory() {
        return factory;
    }

    /**
     * @param myFactory The factory to set.
     */
    public void setFactory(Factory myFactory) {
        this.factory = myFactory;
    }

    public boolean contains(String key) {
        return getClassMap().containsKey(key);
    }

    @Override
    public Map getClassMap() {
        // The table is built on the first call and reused afterwards. A tag added here becomes
        // available to get and contains, and keys are matched exactly, case included, against the
        // XML tag.
        if (classMap == null) {
            classMap = new HashMap();
            this.classMap.put("translationLanguages", TranslationLanguageHandler.class);
            this.classMap.put("operatingSystem", OperatingSystemsHandler.class);
            this.classMap.put("stringVariable", StringVariableHandler.class);
            this.classMap.put("sharedVariable", SharedVariableHandler.class);
            this.classMap.put("booleanVariable", BooleanVariableHandler.class);
            this.classMap.put("buttonVariable", ButtonVariableHandler.class);
            this.classMap.put("passwordVariable", PasswordVariableHandler.class);
            this.classMap.put("dropDownListVariable", ChoiceListVariableHandler.class);
            this.classMap.put("filePathVariable", FilePathVariableHandler.class);
        }
        return classMap;
    }
}
