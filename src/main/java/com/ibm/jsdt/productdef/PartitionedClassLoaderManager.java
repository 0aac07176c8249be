package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.factory.base.LanguageTagMap;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.Vector;
import java.util.jar.JarEntry;

/**
 * PartitionedClassLoaderManager - This is a uniquely instantiated class that
 * will manage the creation and loading of PartitionedClassLoaders for various
 * scenarios.
 *
 */
public class PartitionedClassLoaderManager {

    /**String containing copyright information.*/
    private static final String copyright = "(C) Copyright IBM Corporation 2005. ";

    /**Unique instance.*/
    private static PartitionedClassLoaderManager instance;

    /**
     * Use this method to get the unique instance of PartitionedClassLoaderManager.
     * @return the unique instance
     */
    public static PartitionedClassLoaderManager getInstance(){
        // Created on the first call; every later call returns that same object.
        if (instance == null) instance = new PartitionedClassLoaderManager();
        return instance;
    }

    /**Can not instantiate.*/
    private PartitionedClassLoaderManager(){
    }

    /**
     * Keys are suite ID strings or the GLOBAL_LOADER and UNIVERSAL_LOADER constants, with one
     * loader per key.
     */
    private HashMap classLoaders = new HashMap();

    /**
     * Use this method to reset any classloaders that are currently cached.
     */
    public void resetCachedClassLoaders(){
        // A cleared loader is rebuilt by the next getClassLoader call, which scans the directories
        // again.
        classLoaders.clear();
    }

    /**
     * Adds the given file to the classloader of the external suite it belongs to, if the
     * jar entry lies under externalSupportJars/.  Class files only initialize the classloader.
     *
     * @param je
     * @param file
     */
    public void addClasspathEntry(JarEntry je, File file){
        if (je.getName().startsWith("externalSupportJars/")){
            File parent = file;
            String id = null;
            // Walks up until the next parent is externalSupportJars, so id ends as the directory
            // directly under it. For example, externalSupportJars/suiteA/lib/x.jar gives id
            // "suiteA". A file placed directly in externalSupportJars leaves id null.
            while (parent.getParentFile()!=null && !parent.getParentFile().getName().equals("externalSupportJars")){
                parent = parent.getParentFile();
                id = parent.getName();
            }
            // Class files only create the loader, because getClassLoader adds the suite folder
            // itself. Jars are added one by one, and all other file types are ignored.
            if (id != null && file.getName().endsWith(".class")){
                initializeClassLoader(id);
            }else if (id != null && file.getName().endsWith(".jar"))
                addClasspathEntry(id,file);
        }
    }


    /**
     * Use this method to instantiate a classloader with a given ID name without also adding all the
     * jar files associated with it.  The ID should be the name of the external suite as referenced
     * in the CustomInputs.class file.
     *
     * @param ID
     */
    public void initializeClassLoader(String ID){
        getClassLoader(ID);
    }


    /**
     * Use this method to add a classpath entry to the classloader identified by the given ID.
     * The ID should be the name of the external suite as referenced in the CustomInputs.class
     * file.  The entry is also added to the global loader.
     * @param ID
     * @param file
     */
    public void addClasspathEntry(String ID, File file){
        getClassLoader(ID).add(file);
        // The global loader receives every entry added to any suite loader.
        getClassLoader(PartitionedClassLoader.GLOBAL_LOADER).add(file);
    }

    /**
     * Use this method to add a secondary class entry.  This may be a user programs zip.
     * The ID should be the name of the external suite as referenced in the CustomInputs.class
     * file.
     *
     * @param ID
     * @param file
     */

    public void addSecondary(String ID, File file){
        // Mirrored into the global loader, the same as addClasspathEntry.
        getClassLoader(ID).addSecondary(file);
        getClassLoader(PartitionedClassLoader.GLOBAL_LOADER).addSecondary(file);
    }


    /**
     * Use this method to get a classloader with a given key.  If a constant (GLOBAL_LOADER,UNIVERSAL_LOADER)
     * is used for the key, then a generic loader will be returned, otherwise, the loader will be completely
     * initialized with all jars associated with the given key.
     *
     * @param key
     * @return the cached or newly created classloader
     */
    public PartitionedClassLoader getClassLoader(Object key){
        PartitionedClassLoader classLoader = (PartitionedClassLoader)classLoaders.get(key);

        if (classLoader==null){
            classLoader = new PartitionedClassLoader(key);

            // Cached before it is populated, because addClasspathEntry and addSecondary below call
            // getClassLoader(ID) again. Those calls must find this same loader instead of creating
            // another one.
            classLoaders.put(key,classLoader);

            if (key instanceof String){
                String ID = (String)key;
                File externalJarFolder = new File(BeanUtils.getJsdtParentDir()+"externalSupportJars",ID);

                // The whole suite folder goes on the classpath as a directory entry.
                if (externalJarFolder.isDirectory())
                    addClasspathEntry(ID,externalJarFolder);

                //load in the userPrograms.jar for this ID if it exists
                File userProgramsJar = new File(BeanUtils.getUserProgramsDir(), ID.toLowerCase()+"."+LanguageTagMap.getLocale("default")+".userPrograms.jar");
                // The name is built from the lowercased ID and the default locale, e.g. ID
                // "MySuite" gives mysuite.<locale>.userPrograms.jar.
                if (userProgramsJar.isFile()){
                    addSecondary(ID, userProgramsJar);
                }
            }else if (key.equals(PartitionedClassLoader.GLOBAL_LOADER)){
                //nothing here
            }else if (key.equals(PartitionedClassLoader.UNIVERSAL_LOADER)){
                //load All external jars
                Vector dirs = new Vector();
                File externalJarFolder = new File(BeanUtils.getJsdtParentDir(),"externalSupportJars");
                // listFiles returns null when the folder does not exist, hence the null guard in
                // the loop.
                File[] externalJarFolders = externalJarFolder.listFiles(filter);
                for (int i=0;externalJarFolders!=null&&i<externalJarFolders.length;i++){
                    if (externalJarFolders[i].isDirectory()){
                        dirs.add(externalJarFolders[i]);

                        classLoader.add(externalJarFolders[i]);
                    }
                }
                //now add every jar in all folders/subfolders
                for (int i=0;i<dirs.size();i++){
                    // dirs grows while it is being iterated, so subdirectories appended here are
                    // visited later. This makes the walk cover every level. Jars found this way
                    // are secondary entries.
                    File [] files = ((File)dirs.elementAt(i)).listFiles(filter);
                    for (int j=0;files!=null&&j<files.length;j++){
                        if (files[j].isDirectory())
                            dirs.add(files[j]);
                        else
                            classLoader.addSecondary(files[j]);
                    }
                }

                //load in any jars that exist in the userPrograms directory
                File [] userProgramsFiles = new File(BeanUtils.getUserProgramsDir()).listFiles(filter);
                for (int i=0;userProgramsFiles!=null&&i<userProgramsFiles.length;i++){

                    // Only files are taken here; subdirectories that pass the filter are not
                    // searched.
                    if (userProgramsFiles[i].isFile()){
                        classLoader.addSecondary(userProgramsFiles[i]);
                    }
                }


            }
        }
        // GLOBAL_LOADER starts empty and only gains entries mirrored from suite loaders.
        return classLoader;
    }

    /**
     * FileFilter to only accept directories and jar files.
     */
    private FileFilter filter = new FileFilter(){
        public boolean accept(File pathname) {
            // Directories are accepted so the walk can descend into them. The suffix match is
            // case-sensitive, so ".JAR" is skipped.
            return pathname.isDirectory()||pathname.getName().endsWith(".jar");
        }
    };
}
