package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import sun.misc.Queue;
import sun.misc.URLClassPath;

/**
 * Lookups fail over from a local loader to the global one, then to the universal one. A class not
 * found at the universal level throws ClassNotFoundException.
 */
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
	
	/**
	 * TYPE is LOCAL_LOADER for String keys and the key itself otherwise. ID is set only for String
	 * keys.
	 */
	private Object TYPE;
	private Object ID;
	
	private Queue secondaryFiles = new Queue();
	public PartitionedClassLoader(Object key) {
		// Starts with no URLs and then copies in the system class path. A failure while doing so
		// is ignored and leaves the path partly filled.
		super(new URL[0]);
		
		//add entries from the system class path
		try {
		    URL[] currentClassPaths = URLClassPath.pathToURLs(System.getProperty("java.class.path"));
		    for (int i = 0; i < currentClassPaths.length; i++) {
		        addURL(currentClassPaths[i]);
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
	
	public void addSecondary(File f) {
		// Secondary files go on the path only on demand, one per failed lookup, in the order they
		// were added.
		secondaryFiles.enqueue(f);
	}
	
    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class c = null;
		boolean error = false;
		// Each failed attempt adds the next secondary file and retries. A file added this way
		// stays on the path for later lookups. The loop ends when the class loads or the queue is
		// empty.
		while (c == null && !error) {
			try {
				try {
					c = super.loadClass(name, resolve);
				} catch (Throwable t) {
					// If parent-first loading throws anything, this loader's own URLs are searched
					// directly.
					c = findClass(name);
				}
				TraceLogger.getInstance().trace("PartitionedClassLoader loaded class " + name +"; level=" + TYPE + "; id=" + ID);
			} catch (Throwable t) {
				if (secondaryFiles.isEmpty()) {
					error = true;
				} else {
					try {
						add((File) secondaryFiles.dequeue());
					} catch (InterruptedException e) { error = true; }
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
