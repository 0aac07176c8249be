package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.factory.bean.BeanFactoryWorker;
import com.ibm.jsdt.productdef.VariableLinkage;

/**
 * This class provides a base implementation of the <tt>FactoryWorker</tt>
 * interface. This class handles the creation of the linked resource files defined
 * by the product.xml and its association to the <tt>VariableModel</tt> objects.
 *
 * The class is useful because it defines the interface for a
 * <tt>LinkageWorker</tt> that all subclass <tt>LinkageWorker</tt> s will
 * implement.  It is not intended to be used directly;
 * it should always be extended to take advantage of the behavior already
 * defined.
 *
 */
public abstract class LinkageWorker extends BeanFactoryWorker {
    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";
    protected String userKey = null;
    protected String fileName = null;
    /**
     * Empty until the handler copies its suffix over in stuffWorker.
     */
    protected String modifier = "";

	/** The variable type of the parent variable this linkage belongs to. */
	private String variableType;
    
    /**
     * This is the constructor for the <tt>LinkageWorker</tt> class, which calls its
     * superclasses constructor.
     *
     * @param myHandler assigned to <tt>FactoryHandler</tt>
     * @see BeanFactoryWorker#BeanFactoryWorker(FactoryHandler)
     */
    public LinkageWorker(FactoryHandler myHandler) {
        super(myHandler);
    }
    
    /**
     * This method executes the work which will create the new <tt>VariableLinkage</tt>.
     * It instantiates the proper subtype on that it is invoked,
     * sets its properties and adds it to the linkages of the factory.
     * It is only concerned with objects of type <tt>VariableLinkage</tt>.
     *
     * The member variables for the linked resource are stored by the Handler during
     * the handling process. These values are then copied to the <tt>VariableLinkage</tt>.
     */
    public void doWork() {
        // The subclass supplies the concrete linkage; the file name and parent type are set here
        // for every type.
        VariableLinkage v1 = newLinkage();
        v1.setFilename(this.getFileName());
        v1.setVariableType(getVariableType());
        // Each new linkage is added to the factory's shared linkage list.
        getFactory().getLinkages().add(v1);
    }
    
    /**
     * This method is responsible for creating the linkage to persist the
     * content of the product definition file.
     *
     * @return the new, correctly instantiated linkage.
     * @see #doWork
     */
    protected abstract VariableLinkage newLinkage();
    
    /**
     * @return the userKey
     */
    protected String getUserKey() {
        return userKey;
    }
    
    /**
     * @param myKey the userKey.
     */
    protected void setUserKey(String myKey) {
        userKey = myKey;
    }
    
    /**
     * @return the fileName
     */
    protected String getFileName() {
        return fileName;
    }
    
    /**
     * @param myFile the fileName.
     */
    protected void setFileName(String myFile) {
        fileName = myFile;
    }
    
    /**
     * @return the current linkage file modifier
     */
    protected String getModifier() {
        return modifier;
    }
    
    /**
     * @param modifier the linkage file modifier to set
     */
    protected void setModifier(String modifier) {
        this.modifier = modifier;
    }

	/** @return the variableType */
	public String getVariableType()
	{
		return variableType;
	}

	/** @param variableType the variableType to set */
	public void setVariableType(String variableType)
	{
		this.variableType = variableType;
	}
}
