package com.ibm.jsdt.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * An abstract class for mapping String names of classes to their
 * respective constructors and instances.
 * @see java.util.Map for more information on mapping in Java.
 *
 *
 */
public abstract class ClassMap
{
	
	private static final String copyright =
	"(C) Copyright IBM Corporation 2001, 2004. ";

	/** Used to detect if SAXException is missing. */
	private static final String SAX_CLASS_NOT_FOUND = "java.lang." +
			"NoClassDefFoundError: org/xml/sax/SAXException";

	/** The name of the jar containing the XML Parser. */
	private static final String XERCES_PARSER = "xerces.jar";

	/**
	 * Left null here; nothing in this class assigns it.
	 */
	protected Map classMap = null;

    /**
     * Intent: Return a Map where the keys are String names of Class's and the
     * values are the Class's.
     * @return Map a Map containing classes
     */
	abstract public Map getClassMap();

	/**
	 * Creates a java.lang.reflect.Constructor using the class represented by
	 * the specified Class object. They parameter should be of a class type
	 * available in this ClassMap.
	 * @param _class a Class within this ClassMap to obtain the Constructor for
	 * @return Constructor a java.lang.reflect.Constructor object which
	 * represents the constructor for the specified class
	 */
	public Constructor newConstructor(Class _class)
	{
		Constructor myConstructor = null;
		try
		{
            // getConstructor finds only public constructors whose parameter types match
            // constructorArguments exactly. On any failure a message is logged and null is
            // returned.
            myConstructor = _class.getConstructor( constructorArguments() );
		}
        catch( Exception e )
        {
            JSDTMessageLogger.logMessage(MessageCodes.CONSTRUCTOR_RETRIEVAL_ERROR, true, true, e);
        }
		return myConstructor;
	}

	/**
	 * Creates an Object that represents an instance of the provided Class type.
	 * @param _constructor the Constructor for the class to instantiate
	 * @return Object the instance of the class type; null if the method failed
	 * for some reason
	 */
	public Object newInstance(Constructor _constructor)
	{
        TraceLogger.getInstance().trace(new Object[] {_constructor});
		Object myObject = null;
		try
		{
            // instanceArguments must match constructorArguments in count and type. A null
            // constructor ends in the generic handler and yields null.
            myObject = _constructor.newInstance( instanceArguments() );
		}
		catch( InvocationTargetException ite )
		{
            // A constructor that failed because the SAX classes are missing gets a message naming
            // xerces.jar instead of the generic one. The test is a substring match on the wrapped
            // exception's text.
            if ( ite.getTargetException(). toString().
					indexOf( SAX_CLASS_NOT_FOUND ) != -1 )
			{
                JSDTMessageLogger.logMessage(MessageCodes.PARSER_NOT_IN_CLASPATH, true, true, ite, XERCES_PARSER);
			}
			else
			{
                JSDTMessageLogger.logMessage(MessageCodes.FACTORY_HANDLER_INSTANTIATION_ERROR, true, true, ite);
			}
		}
		catch( Exception e )
		{
            JSDTMessageLogger.logMessage(MessageCodes.FACTORY_HANDLER_INSTANTIATION_ERROR, true, true, e);
		}
		return myObject;
	}

	/**
	 * Used to provide the constructor method with the type of the arguments
	 * needed to execute the Constructor.
	 * @return Class[] an array of Class parameters.
	 */
	abstract public Class[]   constructorArguments();

	/**
	 * Used to provide the constructor method with the arguments, if any,
	 * needed to properly construct the type specified by Strings.
	 * @return Object[]
	 */
	abstract public Object[] instanceArguments();

	/**
	 * Intent: A determination of whether the current ClassMap contains the
	 * Object key.
	 *     @param key the Object to determine membership for.
	 * @return boolean 'true' if the Object key is a key in this ClassMap;
	 * 'false' otherwise.
	 */
	public boolean contains(final Object key)
	{
		// Calls getClassMap on every lookup.
		return getClassMap().containsKey(key);
	}
}
