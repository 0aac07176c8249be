package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.PasswordVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * This is an implementation of the <tt>VariableWorker</tt> class.
 * <tt>Variable</tt> objects of type <tt>Password</tt> are
 * instantiated here.  Because most of the <tt>Variable</tt> attributes
 * are the same, most of the code that parsed the product definition file
 * can be reused.  It is only necessary to create a new implementation
 * of the abstract <tt>newVariable</tt> method so that a new instance
 * of a <tt>Variable</tt> Type can be instantiated.
 *
 * @see VariableWorker
 */
public class PasswordVariableWorker extends VariableWorker {

    /** Copyright Notice */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

    /**
     * Constructor for PasswordVariableWorker.
     *
     * @param myHandler assigned to <tt>FactoryHandler</tt>.
     * @see VariableWorker#VariableWorker(FactoryHandler)
     */
    public PasswordVariableWorker(FactoryHandler myHandler) {
        super(myHandler);
    }

    /**
     * Instantiates an <tt>PasswordVariableModel</tt> object
     *
     * @return the new variable.
     * @see VariableWorker#newVariable
     */
    public VariableModel newVariable() {
        return new PasswordVariableModel(getUserKey(), getBundleName());
    }

	/**
	 * Overriding the isDefaultDateValid to account for password default data masking.
	 * @see VariableWorker#isDefaultDataValid(VariableModel)
	 */
	protected boolean isDefaultDataValid(VariableModel myVariable)
	{
	    boolean isValid = true;
	    // With no default data there is nothing to validate, and the result stays true.
	    if (getDefaultData() != null)
	    {
        	myVariable.setHasDefaultData(true);
        	// The exit flag is raised only for validation and lowered right after, so only
        	// messages logged during validation carry it.
        	JSDTMessageLogger.setExitFlag(true);
        	JSDTMessageLogger.setSystemOutput(true);
			// The handler stored the masked form; it is unmasked here so validation sees the real
			// value. An empty default is used as is, matching the handler, which never masks it.
			String data = (getDefaultData().equals("")) ? getDefaultData() : (new AuthenticationCipher()).getUnmaskedValue(getDefaultData());
        	isValid = myVariable.validate(data, true);
        	JSDTMessageLogger.setExitFlag(false);
	    }
	    return isValid;
	}
}
