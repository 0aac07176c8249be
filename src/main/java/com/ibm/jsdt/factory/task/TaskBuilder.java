package com.ibm.jsdt.factory.task;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;

/**
 * The main builder class for the taskmaker.
 */
public class TaskBuilder extends Builder {
    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2003. ";
    /**
     * Created as a field initializer, so it exists before the constructor body passes the
     * arguments to it.
     */
    private TaskBuilderInvocationOptionsHandler handleOptions = new TaskBuilderInvocationOptionsHandler(this);

    /**
     * This is a constructor for objects of the TaskBuilder class.
     * @param args The argument list to process.
     */
    public TaskBuilder(String[] args) {
        // Options map to methods on this builder, so the factory may already be created here. For
        // example, saveSolution calls saveSolutionConfiguration.
        handleOptions.processOptions(args);
    }

    /**
     * This method creates a new instance of the TaskBuilder's ContentHandler class.
     * @param buildController The build controller to register handlers to.
     * @param factory This is the factory used by the handlers.
     * @return ContentHandler This is the ContentHandler associated with the TaskBuilder.
     */
    public ContentHandler newContentHandler(BuildController buildController, Factory factory) {
        return new TaskContentHandler(buildController, factory);
    }

    /**
     * This method sets the boolean flag for the option to save a solution configuration.
     * @param args The argument list to process.
     */
    public void saveSolutionConfiguration(String[] args) {       
        ((TaskFactory) getFactory()).setShouldSaveSolutionChanges(true);
    }

    /**
     * This method returns an instance of the TaskFactory object.
     * @return The instance of the TaskFactory object.
     */
    public Factory getFactory() {
        // Created lazily as a TaskFactory, which the cast in saveSolutionConfiguration relies on.
        if (factory == null) {
            factory = new TaskFactory();
        }
        return factory;
    }

}
