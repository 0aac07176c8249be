package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactory;
import com.ibm.jsdt.factory.suite.SuiteFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;

/**
 * Packs a map of entry names to Files or ByteArrayInputStreams into one jar written to the
 * destination path plus ".jar". Only names listed in the manifest built by makeManifest are copied
 * into the jar.
 */
public class SuiteCanner {

    private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10 ";

    private final static String copyright2 = "(C) Copyright IBM Corporation 1999, 2006. All Rights Reserved.";

    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private SuiteCanner() {
    }

    private Set expandGlob(File dir, String pattern) {

        Set s = new HashSet();

        return s;

    }

    /**
     * Turns backslashes into forward slashes and stores each value again under the new name in the
     * caller's map; the old key stays. For example "images\logo.gif" is also stored as
     * "images/logo.gif". Names starting with com/ibm/jsdt get no manifest entry, so makeCan leaves
     * them out of the jar.
     */
    private Manifest makeManifest(Map fileList) {

        Manifest man = new Manifest();
        man.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, new String("1.0"));

        String name;
        Object file;

        Set keys = fileList.keySet();
        // Walks a copy of the keys, because putting new keys while iterating the live key set
        // would throw ConcurrentModificationException.
        Iterator it = new HashSet(keys).iterator();

        while (it.hasNext()) {
            name = it.next().toString();
            file = fileList.get(name);

            name = name.replace('\\', '/');
            fileList.put(name, file);

            if (!name.startsWith("com/ibm/jsdt")) {
                man.getEntries().put(name, new Attributes());
            }

        }

        return man;

    }

    private void makeCan(Map contents, File result, String jarSubDirectory) throws IOException {

        Manifest mf = makeManifest(contents);
        // The output name must match the one canSuiteFiles returns.
        JarOutputStream jos = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(new File(result.toString() + ".jar"))), mf);
        try {

        addNewClasses(jos);

        InputStream nextFileStream = null;
        // Only relative files reset this. An absolute file or a byte stream gets the time of the
        // previous relative file, or the time the method started if there was none.
        long lastModified = System.currentTimeMillis();

        Iterator it = mf.getEntries().keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            Object inputFileObject = contents.get(name);
            nextFileStream = null;

            if (inputFileObject instanceof File) {
                File inputFile = (File) inputFileObject;
                // Don't prepend the BeanUtils.getJsdtParentDir() path if the
                // file path is absolute -- the filename already is an absolute filename.
                if (Factory.isPathNameAbsolute(inputFile)) {

                } else {
                    // Relative names are resolved against the JSDT parent directory, not the
                    // working directory.
                    inputFile = new File(BeanUtils.getJsdtParentDir(), name);
                    lastModified = inputFile.lastModified();
                }
                if (inputFile.exists()) {
                    nextFileStream = new FileInputStream(inputFile);
                } else {
                    // A missing file is logged and no new stream is opened for it.
                    JSDTMessageLogger.logMessage(MessageCodes.FILE_NOT_FOUND_ERROR, true, true, new FileNotFoundException(inputFile.toString()),
                            inputFile.toString());
                }
            } else {
                // In-memory content is copied as is; values of any other type open no stream.
                if (inputFileObject instanceof ByteArrayInputStream) {
                    nextFileStream = (InputStream) inputFileObject;
                }
            }

            if (nextFileStream == null) {
                continue;
            }

            // Put the file in the correct relative location in the jar
            // file.

            Matcher jarMatcher = CommonConstants.JAR_FILE_PATTERN.matcher(name);
            Matcher imageMatcher = CommonConstants.IMAGE_FILE_PATTERN.matcher(name);

            // The jar pattern is tested first, and a jar is renamed only when a subdirectory is
            // given. Otherwise a jar name falls through to the image check.
            if (jarMatcher.matches() && (jarSubDirectory != null)) {
                name = BeanFactory.formatExternalJarName(name, jarSubDirectory);
            } else if (imageMatcher.matches()) {
                name = SuiteFactory.formatGraphicName(name);
            }

            // The entry uses the renamed path, while the lookup above used the manifest name.
            JarEntry je = new JarEntry(name);
            je.setTime(lastModified);
            je.setMethod(JarEntry.DEFLATED);

            jos.putNextEntry(je);

            BufferedInputStream fis = new BufferedInputStream(nextFileStream);
            try {
            byte[] buf = new byte[4096];
            int nRead;

            // Copies in 4096-byte chunks until read reports end of stream.
            while ((nRead = fis.read(buf, 0, buf.length)) > 0) {
                jos.write(buf, 0, nRead);
            }

            } finally {
            fis.close();
            }
            fis = null;
        }

        jos.flush();
        } finally {
        // Closing writes the jar's central directory; until then the archive is incomplete.
        jos.close();
        }

    }

    /**
     * canSuiteFiles takes a Map and a File and returns a File containing the jar contents of the file.
     * It uses the no argument constructor then uses the makeCan method and returns a File if
     * successful.
     *
     * @param  files                  The Files and suiteDescription for the Jar file.
     * @param  can                    The File object destination for the Jar file.
     * @return                        The created jar file, or null on failure
     * @throws  FileNotFoundException
     * @see                           java.io.FileNotFoundException
     * @see                           java.io.File
     * @see                           java.util.Map
     */
    public static File canSuiteFiles(Map files, File can) throws FileNotFoundException {
        // With no subdirectory, external jar names are left unchanged.
        return canSuiteFiles(files, can, null);
    }

    /**
     * canSuiteFiles takes a Map and a File and returns a File containing the jar contents of the file.
     * It uses the no argument constructor then uses the makeCan method and returns a File if
     * successful.
     *
     * @param  files                  The Files and suiteDescription for the Jar file.
     * @param  can                    The File object destination for the Jar file.
     * @param  jarSubDirectory        The sub directory for external jar files, or null.
     * @return                        The created jar file, or null on failure
     * @throws  FileNotFoundException
     * @see                           java.io.FileNotFoundException
     * @see                           java.io.File
     * @see                           java.util.Map
     */
    public static File canSuiteFiles(Map files, File can, String jarSubDirectory) throws FileNotFoundException {
        SuiteCanner sc = new SuiteCanner();
        try {
            sc.makeCan(files, can, jarSubDirectory);
        } catch (FileNotFoundException fnfe) {
            throw fnfe;
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
            e.printStackTrace();
            return null;
        }

        // The same path makeCan wrote to.
        return new File(can.toString() + ".jar");

    }

    private void addNewClasses(JarOutputStream jos) {

        Class classes[] = { };
        for (int i = 0; i < classes.length; i++) {

            try {
                String className = classes[i].getName();

                String fileName;
                int packageIndex = className.lastIndexOf('.');
                if (packageIndex == -1) {
                    fileName = className + ".class";
                } else {
                    fileName = className.substring(packageIndex + 1) + ".class";
                }

                String filePath = className.replace('.', '/') + ".class";
                JarEntry je = new JarEntry(filePath);
                je.setMethod(JarEntry.DEFLATED);

                jos.putNextEntry(je);

                InputStream fis = classes[i].getResourceAsStream(fileName);
                byte[] buf = new byte[4096];
                int nRead;
                while ((nRead = fis.read(buf, 0, buf.length)) >= 0) {
                    jos.write(buf, 0, nRead);
                }

                fis.close();
                fis = null;

            } catch (Exception e) {
            }
        }

    }

}
