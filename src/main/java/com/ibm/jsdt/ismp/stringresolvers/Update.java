package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The Update class loads the given classes and runs every method of them that is marked with
 * the @Update annotation.
 */
public class Update extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "UPDATE";
	}
	
	/** {@inheritDoc} */
	public String resolve(String... args){
		// Starts true, so no arguments resolves to "true"; a single failed class makes the whole
		// result "false".
		boolean retval = true;
		for (int i = 0; i < args.length; i++){
			// The compound &= always evaluates performUpdate, so later classes still run after an
			// earlier failure.
			retval &= performUpdate(args[i]);
		}
		return retval + "";
	}
	
	/**
	 * The method to be run, opening the provided class, iterating over each method, and if the method
	 * is marked with the @Update annotation, then run the method and continue on.
	 * @param className the classname to use for the update
	 * @return @code true if successful, @code false otherwise.
	 */
	private boolean performUpdate(String className){
		boolean retval = true;
		try { // just in case there are any exceptions thrown, do the safe thing and log them
			// Spelled out because this package has its own Class type, which getFormattedResolver
			// uses.
			java.lang.Class updateClass = java.lang.Class.forName(className);
			// getMethods returns only public methods, inherited ones included, so non-public
			// annotated methods never run.
			for (Method method : updateClass.getMethods()) {
				try { // some initialization and such may not go so well, so lets make sure we continue to update during those cases
					if (method.isAnnotationPresent(com.ibm.jsdt.ismp.annotations.Update.class)) { // check for the annotation before using invoke
						// Instance methods get a fresh instance per call through the no-argument
						// constructor. No arguments are passed, so annotated methods with
						// parameters fail and are logged.
						method.invoke(((method.getModifiers() & Modifier.STATIC) == 0) ? updateClass.newInstance() : null); // allow for static methods
					}
				} catch (Exception e) {
					GenericUtils.getServices().logEvent(this, "err", e);
					// A failing method marks the result false, but the loop goes on to the
					// remaining methods.
					retval = false;
				}
			}
		} catch (Exception e) {
			// Reached when the class cannot be loaded, in which case none of its methods run.
			GenericUtils.getServices().logEvent(this, "err", e);
			retval = false;
		}
		return retval;
	}
	
	/**
	 * Runs the StringResolver and prints the resulting String to stdout. Requires the user to specify
	 * at least one parameter.
	 * @param args command line parameters.
	 */
	public static void main(String[] args) throws Exception{
		if (args.length == 0){
			System.out.println("Usage: java com.ibm.jsdt.ismp.stringresolvers.Update filename1 filename2 ....");
		}else{
			System.out.println(getFormattedResolver(args));
		}
	}

	/**
	 * Formats a given array of strings for an update into the correct requirement for sending it to the InstallShield API.
	 * @param args the strings to process.
	 * @return the properly formatted resolver to use with the InstallShield API.
	 */
	public static String getFormattedResolver(String... args) throws Exception{
		return "$UPDATE(" + Class.getFormattedClassResolvers(args) + ")"; 
	}
}
