package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

/**
 * This class handles parsing of the <filePathVariable> block of the
 * product definition file.  It reads the attributes of the filePathVariable,
 * and then assigns them to the FilePathVariableModel for <tt>Variable</tt>.
 */
public class FilePathVariableHandler extends VariableHandler
{

	/** Copyright Notice */
	static private final String copyright = "(C) Copyright IBM Corporation 2007.";

    /**
     * Constructor for FilePathVariableHander.
     *
     * @param myBuildController assigned to <tt>BuildController</tt>.
     * @param myFactory assigned to <tt>Factory</tt>.
     * @see VariableHandler#VariableHandler(BuildController, Factory)
     */
    public FilePathVariableHandler(BuildController myBuildController, Factory myFactory) {
        // Setup is left entirely to VariableHandler; this subclass only changes the type name it
        // reports.
        super(myBuildController, myFactory);
    }

    /**
     * @return the variable type name.
     * @see VariableHandler#getVariableType
     */
    public String getVariableType() {
        // Linkages under this variable record "filePathVariable" as their variable type.
        return "filePathVariable";
    }
}
