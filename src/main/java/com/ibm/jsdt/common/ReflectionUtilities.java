package com.ibm.jsdt.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Provides methods for invoking refection on objects.
 */
public class ReflectionUtilities {

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. ";

    /**
     * Binary names of nested classes contain this separator, e.g. "Outer$Inner".
     * findMatchingConstructor uses it to decide whether to retry without the leading parameter.
     */
    private final String INNER_CLASS_MARKER = "$";
    private HashMap primitiveTypeMap;

    /**
     * Returns a boolean indicating whether or not the "className"
     * parameter specifies a class which is an instance of the class
     * specified by the "parentClass" parameter.
     *
     * @param className   name of class in question
     * @param parentClass class possibly in the class hierarchy of className
     * @return boolean indicating whether a class has a parent class of the specified type
     */
    public boolean isInstanceOf(String className, String parentClass)
    {
        boolean isInstanceOf = false;

        // Slash-separated names such as "com/ibm/Foo" become dotted before any comparison or
        // lookup.
        className = formatClassName(className);

        if (className != null && parentClass != null && !className.trim().equals("") && !parentClass.trim().equals("")) {
            parentClass = formatClassName(parentClass);

            // first check if the 2 classes being lookep up have the same names since that is a valid case
            try {
                // Equal names return true without loading the class, so a name that does not
                // resolve still yields true here.
                if (!className.equals(parentClass)) {

                    // initialize the temp class to the class in question
                    Class c = Class.forName(className);

                    // Only the superclass chain is walked. Implemented interfaces are never
                    // compared, and the starting class itself matches only through the name check
                    // above.
                    Class superclass = c.getSuperclass();

                    // traverse the super class hierarchy to see if we find a match
                    while (superclass != null && !isInstanceOf) {
                        if (superclass.getName().equals(parentClass)){
                            isInstanceOf = true;
                        }

                        superclass = superclass.getSuperclass();
                    }
                } else {
                    isInstanceOf = true;
                }

            } catch (ClassNotFoundException e) {
                // there is no such class present
                isInstanceOf = false;
                // A class that cannot be loaded is logged and reported as false rather than
                // thrown.
                JSDTMessageLogger.logMessage("", e);
            }
        }
        return isInstanceOf;
    }

    /**
     * Search for a method with a given name on an object. The method must meet the following criteria:
     * method name matches the specified name and the method's paramater types must match that of
     * the specified 'args' array. If the desired method cannot be found, this method will recursively
     * search the parent class.
     *
     * @param methodName  name of method to search for in the object
     * @param className   name of class in question.
     * @param args        parameter list of method
     * @return method instance that matched the search criterea
     */
    public Method findMatchingMethod(String methodName, String className, Object[] args)
    {
        // Searches declared methods of any visibility, then walks up the superclass chain until
        // Object, whose superclass is null. Every failure, including an unknown class name, is
        // logged and yields null.
        className = formatClassName(className);

        Method[] methods;
        Method m = null;

        try {
            Class c = Class.forName(className);

            methods = c.getDeclaredMethods();

            for (int i = 0; i < methods.length; i++) {

               if (methods[i].getName().equals(methodName) && doTypesMatch(methods[i].getParameterTypes(), args)) {
                    // The loop does not stop at a match. When several overloads accept the
                    // arguments, the last one in getDeclaredMethods order wins.
                    m = methods[i];

                }
            }

            // if we could not find a matching method ,then
            // recursively search for it on the parent class
            if (m == null) {
                if (c.getSuperclass() != null && !className.equals(c.getSuperclass().getName())) {
                    m = findMatchingMethod(methodName, c.getSuperclass().getName(), args);
                }
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
        return m;
    }

    /**
     * Searches the public constructors of a class for one whose parameter types match the given arguments.
     * For inner classes, the constructors are also matched without their first parameter.
     *
     * @param className name of class in question
     * @param args      constructor arguments
     * @return matching constructor, or null if none was found
     */
    @SuppressWarnings("unchecked")
    public Constructor findMatchingConstructor(String className, Object[] args) {
        // Only public constructors are considered. Any failure is logged and yields null.
        className = formatClassName(className);

        Constructor[] constructors;
        Constructor constructor = null;

        try {
            Class c = Class.forName(className);

            constructors = c.getConstructors();

            for (int i = 0; i < constructors.length; i++) {

                if (doTypesMatch(constructors[i].getParameterTypes(), args)) {
                    // As with methods, the last matching constructor in array order is kept.
                    constructor = constructors[i];
                }
            }

            // If we cannot find the constructor and the class is an inner class
            // then look for a non accesable constructor
            if (constructor == null && className.indexOf(INNER_CLASS_MARKER) != -1) {

                for (int i = 0; i < constructors.length; i++) {

                    Constructor construct = constructors[i];

                    // The parameter list will have the first paramater being the Object that it is a civilian of
                    // We need to remove that in the constructor call as to not have a mismatch.

                    Class[] parameterList = removeFirstParameter(construct.getParameterTypes());

                    if (doTypesMatch(parameterList, args)) {
                        // The inner class's own constructor; its first parameter is the outer instance.
                        constructor = construct;
                    }
                }
            }
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
        return constructor;
    }

    /**
     * Invokes the specified method on an object.
     *
     * @param method method to invoke
     * @param object instance of object on which to invoke the method
     * @param args   function arguments to pass to the method being invoked
     * @return the return value of the method that was invoked on the object
     */
    public Object invokeMethod(Method method, Object object, Object[] args)
    {
        Object retVal = null;

        try {
           // Reflection failures are logged and leave the result null, including exceptions thrown
           // by the invoked method itself. Null is therefore returned both for void methods and
           // for errors.
           retVal = method.invoke(object, args);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
        return retVal;
    }

    /**
     * Creates and returns a new instance of the object's class using its no-argument constructor.
     *
     * @param obj object whose class is instantiated
     * @return new object instance, or null if it could not be created
     */
    @SuppressWarnings("unchecked")
    public Object createInstance(Object obj)
    {
        // obj must not be null. An empty argument array matches only a public no-argument
        // constructor.
        Constructor constructor = findMatchingConstructor(obj.getClass().getName(), new Object[0]);

        Object clone = null;
        try {
            // Any failure leaves clone null, including no constructor being found.
            clone = constructor.newInstance();
        } catch (Exception e) {
        }

        return clone;
    }

    /**
     * Determines if the specified parameter types match the Object array.
     *
     * @param argTypes  list array of available type objects
     * @param args      Object[] array to retrieve type objects from
     * @return boolean indicating whether types match
     */
    private boolean doTypesMatch(Class[] argTypes, Object[] args) {
        // A parameter accepts an argument when the argument is an instance of it, when the
        // argument is null, or when the parameter is primitive. For a primitive parameter any
        // value passes and no unboxing is checked. E.g. parameters (int, String) match {"x", null}
        // but not {"x"}. args must not be null.
        boolean retVal = true;

        // if the method has parameters, check if the number and type of the 'args' match
        // the function comparator
        if (argTypes.length == args.length) {
            for (int i = 0; i < args.length; i++) {
                if (! (argTypes[i].isInstance(args[i]) || getPrimitiveTypeMap().containsKey(argTypes[i].getName()) || args[i] == null)) {
                    retVal = false;
                }
            }
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Removes the first paramater in a list.  This is used for handling the invocation
     * of an inner class constructor.
     *
     * @param classList List array of class types
     * @return new list array of class types without the 0th element
     */
    @SuppressWarnings("unchecked")
    private Class[] removeFirstParameter(Class[] classList)
    {
        // Example: {Outer, String} becomes {String}. An empty array stays empty.
        Class[] parameters = new Class[0];

        if (classList.length >= 1) {

            parameters = new Class[classList.length-1];

            for (int i=1; i<classList.length; i++) {
                parameters[i-1] = classList[i];
            }
        }
        return parameters;
    }

    /**
     * Provide access to the primitive type map
     *
     * @return HashMap of primitive types
     */
    private HashMap getPrimitiveTypeMap() {
        // Built lazily on first call. doTypesMatch consults only its keys, which are the primitive
        // type names as Class.getName returns them.
        if (primitiveTypeMap == null) {
            primitiveTypeMap = new HashMap();

            primitiveTypeMap.put("boolean", "java.lang.Boolean");
            primitiveTypeMap.put("double", "java.lang.Double");
            primitiveTypeMap.put("int", "java.lang.Integer");
            primitiveTypeMap.put("char", "java.lang.Character");
            primitiveTypeMap.put("boolean", "java.lang.Boolean");
            primitiveTypeMap.put("long", "java.lang.Long");
            primitiveTypeMap.put("byte", "java.lang.Byte");
            primitiveTypeMap.put("float", "java.lang.Float");
            primitiveTypeMap.put("short", "java.lang.Short");
        }

        return primitiveTypeMap;
    }

    /**
     * Formats the specified class name to substitue '.' characters for all '/' characters
     *
     * @param className The fully qualified name of the desired class
     * @return formatted classname
     */
    public String formatClassName(String className) {
        // className must not be null. "/" is not special in a regular expression, so every slash
        // is replaced literally.
        return className.replaceAll("/", ".");
    }
}
