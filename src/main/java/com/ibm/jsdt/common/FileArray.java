package com.ibm.jsdt.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The <code>FileArray</code> Object helps manage multi-part files
 */
public class FileArray {

    private static final String copyright   = "(C) Copyright Sample Vendor 2005, 2006. ";

    private File[] list                     = null;
    private String name                     = null;
    private String parent                   = null;
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Combines the two fields that equals compares, so equal arrays always hash alike.
        return (name + parent).hashCode();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object fa) {
        boolean retval = false;
        
        if (fa instanceof FileArray) {
            // Only the name and parent are compared; two arrays with different part counts are
            // still equal.
            retval = name.equals(((FileArray)fa).name)
                  && parent.equals(((FileArray)fa).parent);
        }
        
        return retval;
    }
    
    /**
     * Creates a file array, taking the part count from a name of the form
     * <code>base.part.count</code>; any other name is a single file.
     * 
     * @param parent   The Parent directory for the file array
     * @param name     The name of the file
     */
    public FileArray(String parent, String name) {
        int size = 1;
        int dotForSize;
        int dotForPart;
        // Both dots must exist. For "data.2.5", dotForSize points at the last dot and dotForPart
        // at the one before it. A name with only one dot keeps size 1.
        if ((dotForSize = name.lastIndexOf('.')) != -1 && (dotForPart = name.lastIndexOf('.', dotForSize - 1)) != -1) {
            try {
                // The middle field is parsed only to check that it is numeric. Its value is
                // discarded.
                Integer.parseInt(name.substring(dotForPart + 1, dotForSize));
                // The trailing field is the part count. For "data.2.5" this gives 5.
                size = Integer.parseInt(name.substring(dotForSize + 1));
                if (size != 1) {
                    name = name.substring(0, dotForPart);
                }
            } catch (NumberFormatException nfe) {
                // not a multi-part name
            }
        }
        initialize(parent, name, size);
    }

    /**
     * Internal constructor for a known number of parts
     */
    private FileArray(String parent, String name, int size) {
        initialize(parent, name, size);
    }

    /**
     * Initializes all the file names
     */
    private void initialize(String parent, String name, int size) {
        this.parent = parent;
        this.name = name;
        // A single file keeps its plain name. With size 3, "app.jar" becomes app.jar.1.3,
        // app.jar.2.3 and app.jar.3.3. Size 0 gives an empty list.
        if (size == 1) {
            list = new File[1];
            list[0] = new File(parent, name);
        } else {
            list = new File[size];
            for (int i=0; i<size; i++) {
                list[i] = new File(parent, name + "." + (i+1) + "." + size);
            }
        }
    }
    
    /**
     * Returns the number of parts found for either a singleton file or a
     * multi-part filename list, or 0 if none is found
     */
    public static int findParts(String sourceDir, String name) {
        int count=0;
        File file=new File(sourceDir, name);
        
        // An existing plain file always wins over any parts with the same base name.
        if (file.isFile()) {
            count=1;
        } else {
            // The part count is unknown at this point, so every entry in the directory is
            // examined.
            String[] names=file.getParentFile().list(); // intentionally don't filter
            
            if (names != null) {
                // Only the first part is searched for. Its suffix carries the count, so in
                // "app.jar.1.3" the text after the prefix is "3".
                String prefix=file.getName() + ".1.";        // no wildcards!!!
                int index=prefix.length();
                
                for (int i=0; i<names.length; i++) {
                    if (names[i].startsWith(prefix)) {
                        // Skips an entry that equals the prefix exactly and has no count after it.
                        if (index<names[i].length()) {
                            try {
                                int tempCount=Integer.parseInt(names[i].substring(index));
                                boolean complete=true;
                                // Part 1 was found in the listing, so only parts 2 through the
                                // count are checked on disk.
                                for (int j=2; j<=tempCount; j++) {
                                    complete&=(new File(file.getParent(), file.getName() + "." + j + "." + tempCount)).isFile();
                                }
                                
                                // The first complete set ends the search. If no set is complete,
                                // the smallest count seen is returned, so a nonzero result does
                                // not guarantee every part exists.
                                if (complete) {
                                    count=tempCount;
                                    break;
                                } else if (count == 0 || tempCount < count) {
                                    count=tempCount;
                                }
                                
                            } catch (NumberFormatException nfe) {
                                // ignore this entry
                            }
                        }
                    }
                }
            }
        }
        
        return count;
    }
    
    public static FileArray findFileArray(String parent, String name) {
        int size=findParts(parent, name);
       
        // Uses the private constructor so the found count is used and the name is not parsed
        // again.
        return size == 0 ? null : new FileArray(parent, name, size);
    }
    
    /**
     * Gets the base name of this file without the multi-part extensions
     * 
     * @return The base name for this file
     */
    public String getName() {
        return name;
    }
    
    /**
     * Get the parent directory for this file
     * 
     * @return The parent's pathname
     */
    public String getParent() {
        return parent;
    }
    
    /**
     * Set the parent but keep the name
     * 
     * @param parent The new parent directory
     */
    public synchronized void setParent(String parent) {
        // Each File is rebuilt under the new parent with its old file name. The array itself is
        // kept, so a reference obtained from getList sees the new entries.
        if (!this.parent.equals(parent)) {
            this.parent = parent;
        
            for (int i=0; i<list.length; i++) {
                list[i] = new File(parent, list[i].getName());
            }
        }
    }
    
    /**
     * Get all the files that compose this file array
     */
    public File[] getList() {
        // This is the internal array, so changes a caller makes to it change this object.
        return list;
    }
    
    /**
     * Checks to see if the file is complete in its current location
     */
    public boolean isComplete() {
        return isComplete(null);
    }

    /**
     * Checks to see if the file(s) are in the source and checks in the
     * alternate source if not
     * 
     * @param sourcePath    Alternate path for the file array
     */
    public boolean isComplete(String sourcePath) {
        boolean complete=true;
        
        // Each part may be found in either location independently. The loop stops at the first
        // part found in neither.
        for (int i=0; complete && i<list.length; i++) {
            if (!list[i].isFile()) {
                if (sourcePath == null) {
                    complete=false;
                } else {
                    File file = new File(sourcePath, list[i].getName());
                    
                    complete = file.isFile();
                }
            }
        }
        
        return complete;
    }
    
    /**
     * Get the accumulated lengths of all the files in the file array
     */
    public long length() {
        long length=0;
        
        for (int i=0; i<list.length; i++) {
            // File.length returns 0 for a missing file, so missing parts add nothing to the total.
            length+=list[i].length();
        }
        
        return length;
    }
    
    /**
     * Get an input stream pointing to the concatenated view of the files in the array
     * 
     * @throws FileNotFoundException
     */
    public InputStream getInputStream() throws FileNotFoundException {
        // Every part is opened immediately, so a missing part fails here rather than partway
        // through reading.
        return new FileArrayInputStream(list);
    }
}
