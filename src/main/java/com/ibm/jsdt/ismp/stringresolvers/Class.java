/*
 * CLASS resolver that maps a path or a class name to a dotted class name. When given a second
 * argument, it also writes that encoded content to a .class path derived from the name.
 * getFormattedClassResolvers, which main also calls, goes the other way: it reads each class
 * file's encoded content and emits a comma-joined list of $CLASS(name,content) strings.
 * getClassname anchors on the "com" package segment to cut off any leading directories.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Class extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    public static final String COM_PACKAGE_PREFIX = "com";

    private static final String DOT_CLASS = ".class";
    private static final String DOT_JAVA = ".java";
    
    @Override
    public String getName() {
        return("CLASS");
    }

    @Override
    public String resolve(String... args) throws Exception {
        int i = 0;
        // The derived class name is the result whether or not a class file is also written.
        String classname = Class.getClassname(args[i++]);

        if(args.length > i) {
            // The optional second argument is the encoded class content, written under the path
            // built from the class name.
            addClassToClasspath(classname, args[i++]);
        }

        return(classname);
    }

    public static void addClassToClasspath(final String classname, final String encodedClass) throws IOException {
        // Write the decoded class file under its package path.
        File.writeFile(getClassFilename(classname), File.decode(encodedClass), false);
    }

    /**
     * A .class name is kept, a .java name swaps its extension, and a dotted name becomes a path.
     * "com.a.B" becomes "com/a/B.class" where the separator is '/'.
     */
    public static String getClassFilename(final String classname) {
        String filename;

        if(classname.endsWith(DOT_CLASS)) {
            filename = classname;
        }
        else if(classname.endsWith(DOT_JAVA)) {
            filename = classname.substring(0, classname.length() - DOT_JAVA.length()) + DOT_CLASS;
        }
        else {
            // We assume the class name is in '.' form, unless '\' or '/' are detected.
            String normalizedClassname = GenericUtils.normalizePath(classname);
            // If the normalized name already contains a separator, the original name is kept as a
            // path and only ".class" is appended.
            boolean isSlashDelimited = (normalizedClassname.indexOf(java.io.File.separatorChar) > -1) ? true : false;
            filename = ((isSlashDelimited) ? classname : classname.replace('.', java.io.File.separatorChar)) + DOT_CLASS;
        }

        return(filename);
    }

    public static String getClassname(String filename) {
        return(getClassname(filename, COM_PACKAGE_PREFIX));
    }

    public static String getClassname(String filename, String packagePrefix) {
        String normalizedFilename = GenericUtils.normalizePath(filename, java.io.File.separator);
        String classname = normalizedFilename;
        
        // Names without a .class or .java extension pass through unchanged apart from separators
        // becoming dots.
        if(normalizedFilename.endsWith(DOT_CLASS) || normalizedFilename.endsWith(DOT_JAVA)) {
            // It looks like it has a filename.
            int startingIndex = normalizedFilename.lastIndexOf(java.io.File.separator + packagePrefix + java.io.File.separator);
            
            if(startingIndex == -1) {
                // Falls back to a prefix with no leading separator, as in "com/a/B.java". With no
                // prefix at all, the whole path minus its extension is used.
                startingIndex = normalizedFilename.lastIndexOf(packagePrefix + java.io.File.separator);
                
                if(startingIndex == -1) {
                    startingIndex = 0;
                }
            }
            else {
                // Skip the leading separator so the name starts at the package prefix.
                startingIndex++;
            }

            classname = classname.substring(startingIndex, normalizedFilename.length() - ((normalizedFilename.endsWith(DOT_CLASS)) ? DOT_CLASS.length() : DOT_JAVA.length()));
        }

        // The class name normally has '.' separating the packages.
        // In the filename, we use File.separatorChar.
        return(classname.replace(java.io.File.separatorChar, '.'));
    }

    
    /**
     * Prints one comma-joined resolver string covering every file named on the command line.
     */
    public static void main(String[] args) throws FileNotFoundException, Exception {
        if(args.length == 0) {
            System.out.println("Usage: java com.ibm.jsdt.ismp.stringresolvers.Class filename1 filename2 ....");
        }
        else {
            System.out.println(getFormattedClassResolvers(args));
        }
    }

    public static String getFormattedClassResolvers(String... filenames) throws Exception {
        StringBuilder sb = new StringBuilder();

        for(String filename : filenames) {
            // Only requires that the text "com" occurs somewhere in the filename.
            if(filename.indexOf(COM_PACKAGE_PREFIX) == -1) {
                throw(new Exception("The specified class must be beneath the " + COM_PACKAGE_PREFIX + " package: " + filename));
            }
            String classname = Class.getClassname(filename);
            // Reads the .class file even when a .java name is given, because getClassFilename
            // swaps the extension.
            String encodedContent = File.getEncodedContent(Class.getClassFilename(filename));
            sb.append(String.format("$CLASS(%s,%s)", classname, encodedContent)).append(',');
        }

        // Drops the trailing comma. With no filenames, substring(0, -1) would throw, which main
        // avoids by checking for zero arguments.
        return(sb.substring(0, sb.length() - 1));
    }
}
