package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Builder;
import com.ibm.jsdt.factory.base.ContentHandler;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.task.BuilderTask;

import java.io.File;

/**
 * Bean (IRU) specific Builder
 **/

public class BeanBuilder extends Builder {

    /** Variable for copyright statement **/
    private static final String copyright = "(C) Copyright Example Corp. 2001, 2004. ";

    /**
     * Default Constructor
     **/
    public BeanBuilder() {
        super();
    }

    /**
     * Explicit Value Constructor
     * 
     * @param myTask
     *            The Task that requested this Builder
     **/
    public BeanBuilder(BuilderTask myTask) {
        super(myTask);
    }

    /**
     * Get an XML Content Handler for this Builder
     * 
     * @param buildController
     *            The associated BuildController
     * @param factory
     *            The target Factory
     * @return ContentHandler The ContentHandler to be registered with the XML
     *         parser
     **/
    public ContentHandler newContentHandler(BuildController buildController, Factory factory) {
        // Each call returns a new handler bound to the given controller and factory. Nothing is
        // cached here.
        return new BeanContentHandler(buildController, factory);
    }

    /**
     * Get the Factory associated with this Builder
     * 
     * @return Factory The associated Factory
     **/
    public Factory getFactory() {
        // The factory is created on first use and then reused, so every setter below configures
        // the same BeanFactory.
        if (factory == null) {
            factory = new BeanFactory();
        }
        return factory;
    }

    /**
     * As part of Factory initialization from the Build Controller, this
     * Builder's invocation arguments are passed to the Factory. The image root
     * option is handled here
     * 
     * @param args
     *            The arguments passed into the ApplicationBuilderTask
     **/
    public void setBuildRoot(String[] args) {
        ((BeanFactory) getFactory()).setImageRoot(cleanPath(args[0]));
    }

    /**
     * As part of Factory initialization from the Build Controller, this
     * Builder's invocation arguments are passed to the Factory. The user root
     * option is handled here
     * 
     * @param args
     *            The arguments passed into the ApplicationBuilderTask
     **/
    public void setUserRoot(String[] args) {
        ((BeanFactory) getFactory()).setUserRoot(cleanPath(args[0]));
    }

    /**
     * Convert a path to use '/' no matter what the platform, ending with '/'
     */
    private String cleanPath(String root) {
        // The path is normalized to '/' separators with one trailing '/': "C:\img" on Windows
        // becomes "C:/img/", and "/opt/img/" stays as it is. A null argument fails here.
        root = root.replace(File.separatorChar, '/');
        // The slash is appended only when it is missing, so calling this again on a cleaned path
        // leaves the path unchanged.
        if (!root.endsWith("/")) {
            root += "/";
        }
        return root;
    }

    /**
     * As part of Factory initialization from the Build Controller, this
     * Builder's invocation arguments are passed to the Factory. The binary
     * wrapper path is handled here
     * 
     * @param args
     *            The arguments passed into the ApplicationBuilderTask
     **/
    public void setBinaryWrapperPath(String[] args) {
        ((BeanFactory) getFactory()).setBinaryWrapperPath(args[0]);
    }

    /**
     * As part of Factory initialization from the Build Controller, this
     * Builder's invocation arguments are passed to the Factory. The bean id is
     * handled here
     * 
     * @param args
     *            The arguments passed into the ApplicationBuilderTask
     **/
    public void setBinaryWrapperId(String[] args) {
        ((BeanFactory) getFactory()).setBeanId(args[0]);
    }

}
