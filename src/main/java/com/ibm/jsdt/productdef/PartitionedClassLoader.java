/*
 * Loads classes from the JVM class path plus added files, and tags each loader as local, global or
 * universal. A failed lookup moves queued secondary files onto the search path one at a time and
 * retries. Once the queue is empty, a local loader cascades to the global loader and a global one
 * to the universal loader, both obtained from PartitionedClassLoaderManager, while any other type
 * throws ClassNotFoundException.
 */
package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayDeque;

public class PartitionedClassLoader extends URLClassLoader {
	private static final String
	copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$
	public static final Object LOCAL_LOADER = new Object() {
	    public String toString() {return "Local";} //$NON-NLS-1$
	};
	
	public static final Object GLOBAL_LOADER = new Object() {
	    public String toString() {return "Global";} //$NON-NLS-1$
	};
	
	public static final Object UNIVERSAL_LOADER = new Object() {
	    public String toString() {return "Universal";} //$NON-NLS-1$
	};
	
	private Object TYPE;
	private Object ID;
	
	private ArrayDeque<File> secondaryFiles = new ArrayDeque<File>();
	/**
	 * A String key makes a local loader with that key as its ID; any other key becomes the type
	 * itself, and ID stays null.
	 */
	public PartitionedClassLoader(Object key) {
		super(new URL[0]);
		
		//add entries from the system class path
		try {
		    // Failures here are swallowed, keeping whatever entries were added so far.
		    String[] currentClassPaths = System.getProperty("java.class.path").split(File.pathSeparator);
		    for (int i = 0; i < currentClassPaths.length; i++) {
		        addURL(new File(currentClassPaths[i]).toURI().toURL());
		    }
		} catch (Exception e) {}
		
		if (key instanceof String) {
			TYPE = LOCAL_LOADER;
			ID = (String) key;
		} else {
			TYPE = key;
		}
	}
	
	public void add(File f) {
		try {
			addURL(f.toURI().toURL());
		} catch (Exception e) { JSDTMessageLogger.logMessage("", e);}
	}
	
	/**
	 * Queued files are searched only after a lookup fails, in the order they were added.
	 */
	public void addSecondary(File f) {
		secondaryFiles.addLast(f);
	}
	
    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class c = null;
		boolean error = false;
		while (c == null && !error) {
			try {
				try {
					c = super.loadClass(name, resolve);
				} catch (Throwable t) {
					c = findClass(name);
				}
				TraceLogger.getInstance().trace("PartitionedClassLoader loaded class " + name +"; level=" + TYPE + "; id=" + ID);
			} catch (Throwable t) {
				if (secondaryFiles.isEmpty()) {
					error = true;
				} else {
					// Adds the next queued file and retries; each retry uses up one file, so the
					// loop ends.
					add(secondaryFiles.pollFirst());
				}
			}
		}
		
		if (c == null) {
			if (TYPE.equals(LOCAL_LOADER)) {
				TraceLogger.getInstance().trace("PartitionedClassLoader cascading to global for class " + name);
				return PartitionedClassLoaderManager.getInstance().getClassLoader(GLOBAL_LOADER).loadClass(name, resolve);
			} else if (TYPE.equals(GLOBAL_LOADER)) {
				TraceLogger.getInstance().trace("PartitionedClassLoader cascading to universal for class " + name);
				return PartitionedClassLoaderManager.getInstance().getClassLoader(UNIVERSAL_LOADER).loadClass(name, resolve);
			} else {
				throw new ClassNotFoundException(name);
			}
		} else {
			return c;
		}
    }
}
