package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.ClassMap;
import com.ibm.jsdt.factory.variable.BooleanVariableHandler;
import com.ibm.jsdt.factory.variable.BooleanVariableWorker;
import com.ibm.jsdt.factory.variable.ButtonVariableHandler;
import com.ibm.jsdt.factory.variable.ButtonVariableWorker;
import com.ibm.jsdt.factory.variable.ChoiceListVariableHandler;
import com.ibm.jsdt.factory.variable.ChoiceListVariableWorker;
import com.ibm.jsdt.factory.variable.FilePathVariableHandler;
import com.ibm.jsdt.factory.variable.FilePathVariableWorker;
import com.ibm.jsdt.factory.variable.PasswordVariableHandler;
import com.ibm.jsdt.factory.variable.PasswordVariableWorker;
import com.ibm.jsdt.factory.variable.SharedVariableHandler;
import com.ibm.jsdt.factory.variable.SharedVariableWorker;
import com.ibm.jsdt.factory.variable.StringVariableHandler;
import com.ibm.jsdt.factory.variable.StringVariableWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Maps each variable handler class to the worker class built for it. Each worker receives the
 * handler as its only constructor argument.
 */
public class WorkerMap extends ClassMap {
	
    /** copyright statment */
    private static final String copyright = "(C) Copyright Example Vendor 2001, 2007. "; //$NON-NLS-1$

    private FactoryHandler handler = null;
    
    /**
     * Gets a new FactoryWorker
     * 
     * @param myHandler <code>FactoryHandler</code>
     * @return <code>FactoryWorker</code>
     */
    public FactoryWorker get(FactoryHandler myHandler) {

        //    local variables
        FactoryWorker newWorker = null;

        // Stored first because instanceArguments reads it to supply the constructor argument.
        setHandler(myHandler);

        //    get the handler's class 
        Class handlerClass = myHandler.getClass();

        //   get the worker class related to the handler's class
        Class factoryWorkerClass = (Class) getClassMap().get(handlerClass);

        // Lookup uses the handler's exact runtime class, so a subclass of a mapped handler finds
        // no entry.
        newWorker = (FactoryWorker) newInstance(newConstructor(factoryWorkerClass));

        //    add the worker to the factory's list of workers
        myHandler.factory().addWorker(newWorker);

        return newWorker;

    }

    /*  overriding methods of ClassMap */

    /**
     * Overrides ClassMap to supply the constructor argument types.
     * @return Class[]
     */
    public Class[] constructorArguments() {
        // Must stay in step with instanceArguments: a single FactoryHandler parameter.
        return new Class[] { FactoryHandler.class };
    }

    /**
     * Overrides ClassMap to supply defined arguments to the instance
     * @return Object[]
     */
    public Object[] instanceArguments() {
        return new Object[] { getHandler()};
    }

    /**
     * The handler for which the worker will handle
     * 
     */
    public FactoryHandler getHandler() {
        return handler;
    }

    public void setHandler(FactoryHandler myHandler) {
        handler = myHandler;
    }

    /* (non-Javadoc)
      * @see com.ibm.jsdt.common.ClassMap#getClassMap()
      */
    public Map getClassMap() {
        // Built on first use; get and contains both read it through this method.
        if (classMap == null) {
            classMap = new HashMap();
            classMap.put(BooleanVariableHandler.class,BooleanVariableWorker.class);
            classMap.put(ChoiceListVariableHandler.class, ChoiceListVariableWorker.class);
            classMap.put(PasswordVariableHandler.class, PasswordVariableWorker.class);
            classMap.put(ButtonVariableHandler.class, ButtonVariableWorker.class);
            classMap.put(StringVariableHandler.class, StringVariableWorker.class);
            classMap.put(SharedVariableHandler.class, SharedVariableWorker.class);
            classMap.put(FilePathVariableHandler.class, FilePathVariableWorker.class);
        }
        return classMap;
    }
    public boolean contains(Class key) {
        return getClassMap().containsKey(key);
    }

  /**
   * Always a new, empty Vector, so this map imposes no worker order.
   */
  public Vector getWorkerOrder() {
    return new Vector();
  }
  
}
