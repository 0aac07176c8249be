package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.wizard.service.ServiceException;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * &#35813;&#31867;&#32487;&#25215;&#20110;AbstractStringResolver
 * 
 */
public class Reflection extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * &#35813;&#26041;&#27861;&#36820;&#22238;String&#31867;&#22411;&#30340;name
	 * 
	 * @see com.ibm.jsdt.ismp.stringresolvers.AbstractStringResolver#getName()
	 */
	@Override
	public String getName() {
		return "REFLECTION";
	}

	/** The Constant SEQUENCE. */
	public static final String SEQUENCE = "SEQUENCE";

	/** The Constant GET. */
	public static final String GET = "GET";

	/** The Constant SET. */
	public static final String SET = "SET";

	/** The Constant RESET. */
	public static final String RESET = "RESET";

	/** The Constant ARGS. */
	public static final String ARGS = "ARGS";

	/** The Constant ARGTYPES. */
	public static final String ARGTYPES = "ARGTYPES";

	/** The Constant ALL. */
	public static final String ALL = "ALL";

	/** The Constant STRING. */
	public static final String STRING = "STRING";

	/** The Constant NULL. */
	public static final String NULL = "NULL";

	/** The Constant OBJECT. */
	public static final String OBJECT = "OBJECT";

	/** The Constant NEWOBJECT. */
	public static final String NEWOBJECT = "NEWOBJECT";

	/** The Constant CLASS. */
	public static final String CLASS = "CLASS";

	/** The Constant ARG. */
	public static final String ARG = "ARG";

	/** The Constant ARGTYPE. */
	public static final String ARGTYPE = "ARGTYPE";

	/** The Constant DEFAULT. */
	public static final String DEFAULT = "DEFAULT";

	/** The Constant ARRAY. */
	public static final String ARRAY = "ARRAY";

	/** The Constant INDEX. */
	public static final String INDEX = "INDEX";

	/** The Constant SIZE. */
	public static final String SIZE = "SIZE";

	/** The Constant DEEPTOSTRING. */
	public static final String DEEPTOSTRING = "DEEPTOSTRING";

	/** The Constant FIELDVALUE. */
	public static final String FIELDVALUE = "FIELDVALUE";

	/** The Constant INVOKEMETHOD. */
	public static final String INVOKEMETHOD = "INVOKEMETHOD";

	/** The Constant PRODUCTBEAN. */
	public static final String PRODUCTBEAN = "PRODUCTBEAN";

	/** The Constant WIZARDBEAN. */
	public static final String WIZARDBEAN = "WIZARDBEAN";

	/** The Constant DEFAULT_OBJECT. */
	public static final String DEFAULT_OBJECT = "";

	/** The default object. */
	Object defaultObject = DEFAULT_OBJECT;

	/** The stored object. */
	Object storedObject;

	/** The stored args. */
	List storedArgs = new ArrayList();

	/** The stored args types. */
	List storedArgTypes = new ArrayList();

	/** The stored array. */
	List storedArray = new ArrayList();

	/** The offset. */
	int offset;

	/**
	 * &#35813;&#26041;&#27861;&#25509;&#20837;String&#31867;&#22411;&#30340;&#21487;&#21464;&#38271;&#21442;&#25968;&#20540;&#65292;&#36820;&#22238;String&#31867;&#22411;&#30340;value
	 * 
	 * @see com.ibm.jsdt.ismp.stringresolvers.AbstractStringResolver#resolve(java.lang.String[])
	 */
	@Override
	public String resolve(String... args) throws IllegalArgumentException,
            SecurityException, InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException,
            ClassNotFoundException, ServiceException, NoSuchFieldException,
            ParseException {
		Object result = null;

		// offset is the cursor into args shared by parse, set, get, reset and array, and each step
		// advances it past the tokens it uses. It restarts at 0 on every call. storedObject, the
		// stored lists and the default are fields, so they keep their contents across calls until
		// a RESET.
		offset = 0;

		// With SEQUENCE, commands run one after another until every token is used, and the result
		// is that of the last one. Each parse either consumes at least one token or throws, so the
		// loop ends. Example: SEQUENCE SET OBJECT STRING abc GET OBJECT yields "abc".
		if (args[offset].equalsIgnoreCase(SEQUENCE)) {
			offset++;
			while (offset < args.length) {
				result = parse(args);
			}
		} else {
			result = parse(args);
		}

		// A null result is replaced by the current default; any other result is returned as its
		// toString text.
		return getDefaultIfNull(result).toString();
	}

	/**
	 * Parses the.
	 * 
	 * @param args the args
	 * @return The result 
	 * @throws ParseException 
	 * @throws SecurityException 
	 * @throws IllegalArgumentException 
	 * @throws IllegalAccessException 
	 * @throws ServiceException 
	 * @throws NoSuchFieldException 
	 * @throws InstantiationException 
	 * @throws ClassNotFoundException 
	 * @throws NoSuchMethodException 
	 * @throws InvocationTargetException
	 */
	public Object parse(String... args) throws ParseException,
			IllegalArgumentException, SecurityException, ServiceException,
			IllegalAccessException, NoSuchFieldException,
			InvocationTargetException, NoSuchMethodException,
			InstantiationException, ClassNotFoundException {
		// Only SET, GET and RESET, matched ignoring case, may start a command. Anything else
		// throws ParseException with error offset 0.
		if (args[offset].equalsIgnoreCase(SET)) {
			offset++;
			return set(args);
		} else if (args[offset].equalsIgnoreCase(GET)) {
			offset++;
			return get(args);
		} else if (args[offset].equalsIgnoreCase(RESET)) {
			offset++;
			return reset(args);
		} else {
			throw new ParseException(args[offset], 0);
		}
	}

	/**
	 * 
	 * Reads the next value and stores it in the slot named by the current token.
	 * @param args &#21442;&#25968;{&#21442;&#25968;&#22522;&#26412;&#32467;&#26500;}
	 * @return Object &#36820;&#22238;&#20540;
	 * @throws ParseException if the token is not recognised
	 * @throws SecurityException 
	 * @throws IllegalArgumentException 
	 * @throws IllegalAccessException 
	 * @throws ServiceException 
	 * @throws NoSuchFieldException 
	 * @throws InstantiationException 
	 * @throws ClassNotFoundException 
	 * @throws NoSuchMethodException 
	 * @throws InvocationTargetException 
	 */
	private Object set(String... args) throws ServiceException,
			IllegalAccessException, NoSuchFieldException,
			InvocationTargetException, NoSuchMethodException,
			InstantiationException, ClassNotFoundException, ParseException {
		Object value;

		// The value after the slot name is read with get, so any get form works, e.g. SET ARG
		// STRING x or SET OBJECT NEWOBJECT name. ARG, ARGTYPE and ARRAY append to their lists,
		// while OBJECT and DEFAULT replace.
		if (args[offset].equalsIgnoreCase(OBJECT)) {
			offset++;
			value = get(args);
			storedObject = value;
		} else if (args[offset].equalsIgnoreCase(ARG)) {
			offset++;
			value = get(args);
			storedArgs.add(value);
		} else if (args[offset].equalsIgnoreCase(ARGTYPE)) {
			offset++;
			value = get(args);
			storedArgTypes.add(value);
		} else if (args[offset].equalsIgnoreCase(ARRAY)) {
			offset++;
			value = get(args);
			storedArray.add(value);
		} else if (args[offset].equalsIgnoreCase(DEFAULT)) {
			offset++;
			value = get(args);
			setDefault(value);
		} else {
			throw new ParseException(args[offset], 0);
		}
		return value;
	}

	/**
	 * Reads a value according to the current token.
	 * @param args the args
	 * @return Object &#36820;&#22238;Object&#31867;&#22411;&#30340;&#20540;
	 * @throws ServiceException 
	 * @throws ParseException 
	 * @throws SecurityException 
	 * @throws IllegalArgumentException 
	 * @throws ClassNotFoundException 
	 * @throws InstantiationException 
	 * @throws NoSuchMethodException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public Object get(String... args) throws ServiceException,
			IllegalArgumentException, SecurityException, IllegalAccessException,
			NoSuchFieldException, InvocationTargetException,
			NoSuchMethodException, InstantiationException,
			ClassNotFoundException, ParseException {
		Object value;

		// NULL, OBJECT and DEFAULT use no further tokens. STRING, CLASS, NEWOBJECT, FIELDVALUE,
		// INVOKEMETHOD, WIZARDBEAN and PRODUCTBEAN each use exactly one. ARRAY lets array read its
		// own tokens.
		if (args[offset].equalsIgnoreCase(NULL)) {
			offset++;
			value = null;
		} else if (args[offset].equalsIgnoreCase(STRING)) {
			offset++;
			value = args[offset++];
		} else if (args[offset].equalsIgnoreCase(CLASS)) {
			offset++;
			value = java.lang.Class.forName(args[offset++]);
		} else if (args[offset].equalsIgnoreCase(OBJECT)) {
			offset++;
			value = storedObject;
		} else if (args[offset].equalsIgnoreCase(NEWOBJECT)) {
			offset++;
			String name = args[offset++];

			// Stored args are not cleared after use. A later NEWOBJECT or INVOKEMETHOD sees the
			// same args unless RESET ARGS runs first.
			Object[] storedArgValues = storedArgs.toArray();
			value = constructObject(name, getParameterTypes(), storedArgValues);
		} else if (args[offset].equalsIgnoreCase(FIELDVALUE)) {
			offset++;
			String name = args[offset++];
			// FIELDVALUE and INVOKEMETHOD act on storedObject, so SET OBJECT must come first.
			value = getFieldValue(storedObject, name);
		} else if (args[offset].equalsIgnoreCase(INVOKEMETHOD)) {
			offset++;
			String name = args[offset++];

			Object[] storedArgValues = storedArgs.toArray();
			value = invokeMethod(name, getParameterTypes(), storedObject,
					storedArgValues);
		} else if (args[offset].equalsIgnoreCase(WIZARDBEAN)) {
			offset++;
			value = GenericUtils.getWizard().getWizardTree().findWizardBean(
					args[offset++]);
		} else if (args[offset].equalsIgnoreCase(PRODUCTBEAN)) {
			offset++;
			value = GenericUtils.findProductBean(args[offset++]);
		} else if (args[offset].equalsIgnoreCase(DEFAULT)) {
			offset++;
			value = getDefault();
		} else if (args[offset].equalsIgnoreCase(ARRAY)) {
			offset++;
			value = array(args);
		} else {
			throw new ParseException(args[offset], 0);
		}
		return value;
	}

	/**
	 * Clears the stored state named by the current token, or all of it.
	 * @param args &#21442;&#25968;
	 * @return Object &#36820;&#22238;Object&#31867;&#22411;&#30340;&#20540;
	 */
	private Object reset(String... args) throws ParseException {
		// && binds tighter than ||, so this is true at the end of args or on ALL. The offset++ >
		// -1 test is always true and only consumes the ALL token. Both cases clear every slot.
		if (args.length <= offset || args[offset].equalsIgnoreCase(ALL)
				&& offset++ > -1) {
			setDefault(DEFAULT_OBJECT);
			storedObject = null;
			storedArgs.clear();
			storedArgTypes.clear();
			storedArray.clear();
		} else if (args[offset].equalsIgnoreCase(OBJECT)) {
			offset++;
			storedObject = null;
		} else if (args[offset].equalsIgnoreCase(ARGS)) {
			offset++;
			storedArgs.clear();
		} else if (args[offset].equalsIgnoreCase(ARGTYPES)) {
			offset++;
			storedArgTypes.clear();
		} else if (args[offset].equalsIgnoreCase(ARRAY)) {
			offset++;
			storedArray.clear();
		} else if (args[offset].equalsIgnoreCase(DEFAULT)) {
			offset++;
			setDefault(DEFAULT);
		} else {
			throw new ParseException(args[offset], 0);
		}
		// Every reset form returns the default as it stands after the reset.
		return getDefault();
	}

	/**
	 * Array.
	 * 
	 * @param args the args
	 * @return the object
	 * @throws ClassNotFoundException 
	 */
	private Object array(String... args) throws ClassNotFoundException {
		Object value;

		// The bare form applies only when ARRAY is the last token. Otherwise the next token is
		// read as SIZE, INDEX, DEEPTOSTRING or else as an element class name. Inside a SEQUENCE,
		// the following command word would therefore be taken as a class name.
		if (args.length <= offset) {
			if (storedArray.size() > 0) {
				// The element type comes from the first element, so every element must be an
				// instance of that class or the copy throws ArrayStoreException. An empty list
				// gives an Object[].
				value = toArray(storedArray, storedArray.get(0).getClass());
			} else {
				value = storedArray.toArray();
			}
		} else if (args[offset].equalsIgnoreCase(SIZE)) {
			offset++;
			// SIZE yields a boxed Integer. INDEX is zero-based and throws
			// IndexOutOfBoundsException past the end.
			value = storedArray.size();
		} else if (args[offset].equalsIgnoreCase(INDEX)) {
			offset++;
			value = storedArray.get(Integer.parseInt(args[offset++]));
		} else if (args[offset].equalsIgnoreCase(DEEPTOSTRING)) {
			offset++;
			value = Arrays.deepToString(storedArray.toArray());
		} else {
			value = toArray(storedArray, java.lang.Class
					.forName(args[offset++]));
		}
		return value;
	}

	/**
	 * Gets the default.
	 * 
	 * @return the default
	 */
	public Object getDefault() {
		return defaultObject;
	}

	/**
	 * Sets the default.
	 * 
	 * @param defaultObject the new default
	 */
	public void setDefault(Object defaultObject) {
		this.defaultObject = defaultObject;
	}

	/**
	 * Gets the default if null.
	 * 
	 * @param value the value
	 * @return the default if null
	 */
	private Object getDefaultIfNull(Object value) {
		return (value == null) ? getDefault() : value.toString();
	}

	/**
	 * Gets the parameter types.
	 * 
	 * @return the parameter types
	 */
	private java.lang.Class[] getParameterTypes() {
		// Explicit types are used only when there is one ARGTYPE per ARG. Otherwise types come
		// from the runtime classes of the args, which gives wrapper types such as Integer, never
		// int. A null arg makes that throw NullPointerException.
		if (storedArgs.size() != storedArgTypes.size()) {
			return getTypes(storedArgs.toArray());
		} else {
			java.lang.Class[] types = new java.lang.Class[storedArgTypes.size()];
			for (int i = 0; i < types.length; i++) {
				// Each ARGTYPE must be a Class, e.g. set with SET ARGTYPE CLASS name; anything
				// else throws ClassCastException.
				types[i] = (java.lang.Class) storedArgTypes.get(i);
			}

			return types;
		}
	}

	// [Reflection 辅助 方法列表]

	/**
	 * List to array.
	 * 
	 * @param <T> the generic type
	 * @param list the list
	 * @param c the c
	 * @return the t[]
	 */
	public static <T> T[] toArray(Collection<? extends T> list,
			java.lang.Class<T> c) {
		// c must be a reference type, because an array of a primitive type cannot be cast to
		// Object[]. The result has exactly the list's size.
		return list.toArray((T[]) (Object[]) Array.newInstance(c, list.size()));
	}

	/**
	 * Gets the field value.
	 * 
	 * @param object the object
	 * @param name the name
	 * @return the field value
	 * @throws IllegalArgumentException 
	 * @throws SecurityException 
	 * @throws IllegalAccessException 
	 * @throws NoSuchFieldException 
	 */
	public static Object getFieldValue(Object object, String name)
			throws IllegalArgumentException, SecurityException,
			IllegalAccessException, NoSuchFieldException {
		// Only public fields, inherited ones included, are found. object must not be null.
		return object.getClass().getField(name).get(object);
	}

	/**
	 * Invoke method.
	 * 
	 * @param name the name
	 * @param parameterTypes the parameter types
	 * @param object the object
	 * @param args the args
	 * @return the object
	 * @throws IllegalArgumentException 
	 * @throws SecurityException 
	 * @throws IllegalAccessException 
	 * @throws InvocationTargetException 
	 * @throws NoSuchMethodException 
	 */
	public static Object invokeMethod(String name,
			java.lang.Class[] parameterTypes, Object object, Object... args)
			throws IllegalArgumentException, SecurityException,
			IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		// getMethod looks only at public methods, inherited ones included, and needs an exact
		// parameter-type match.
		return object.getClass().getMethod(name, parameterTypes)
				.invoke(object, args);
	}

	/**
	 * Construct object.
	 * 
	 * @param classname the classname
	 * @param parameterTypes the parameter types
	 * @param args the args
	 * @return the object
	 * @throws IllegalArgumentException 
	 * @throws InstantiationException 
	 * @throws IllegalAccessException 
	 * @throws InvocationTargetException 
	 * @throws SecurityException 
	 * @throws NoSuchMethodException 
	 * @throws ClassNotFoundException 
	 */
	public static Object constructObject(String classname,
			java.lang.Class[] parameterTypes, Object[] args)
			throws IllegalArgumentException, InstantiationException,
			IllegalAccessException, InvocationTargetException,
			SecurityException, NoSuchMethodException, ClassNotFoundException {
		// The class is loaded by name and must have a public constructor whose parameter types
		// match exactly.
		return java.lang.Class.forName(classname).getConstructor(parameterTypes)
				.newInstance(args);
	}

	/**
	 * Invoke.
	 * 
	 * @param method the method
	 * @param obj the obj
	 * @param args the arguments list
	 * @return the object
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public static Object invoke(Method method, Object obj, Object... args)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		return method.invoke(obj, args);
	}

	/**
	 * Gets the method.
	 * 
	 * @param obj the obj
	 * @param name the name
	 * @param types the types
	 * @return The Method.
	 * @throws SecurityException
	 * @throws NoSuchMethodException
	 */
	public static Method getMethod(Object obj, String name,
			java.lang.Class[] types) throws SecurityException,
			NoSuchMethodException {
		return obj.getClass().getMethod(name, types);
	}

	/**
	 * Gets the types.
	 * 
	 * @param vals the vals
	 * @return the types
	 */
	public static java.lang.Class[] getTypes(Object... vals) {
		java.lang.Class[] cls = new java.lang.Class[vals.length];
		for (int i = 0; i < cls.length; i++) {
			cls[i] = vals[i].getClass();
		}
		return cls;
	}

}
