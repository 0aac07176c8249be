package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.wizard.startup.SetWizardStartupBean;
import com.installshield.archive.AllArchiveFilter;
import com.installshield.util.Log;
import com.installshield.util.StringResolverMethod;
import com.installshield.wizard.StartupBean;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.StringResolverMethodDef;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * Add classes.
 */
public class BuildAction extends WizardAction {

    private String[] requiredServices = new String[0];
    private String[] additionalClasses = new String[0];
    private String[] archives = new String[0];
    private String[] startupBeans = new String[0];
    private String[] stringResolverMethods = new String[0];
    /**
     * The root is passed through resolveString before the scan, so variable markers in it are
     * expanded at build time.
     */
    private String classesRootDirectory = "$A(IRU_EXTRACT)/ISMP";
    /**
     * By default only the com subtree under the root is scanned.
     */
    private String[] classesSubdirectories = new String[] {
                                                           "com"
    };

    // You must have the following constructor.  A builder will attempt to create a bean using it.
    public BuildAction() { }

    /**
     * build
     * @param builderSupport the builder support
     *
     * This method adds the class of required services, classes, archives, and start up classes to the
     * {@link WizardBuilderSupport} object
     */
    public void build(WizardBuilderSupport builderSupport) {
        // The base-class build contributions are added before this bean's own.
        super.build(builderSupport);

        // Any exception ends the rest of the build step, and only its message is logged. The later
        // groups (services, archives, extra classes, startup beans, resolver methods) are then
        // skipped.
        try {
            //add all class files for classes referenced by this BeanWizardAction.
            addAllClasses(builderSupport);

            //add the startup bean that sets up the wizard.
            addStartupBean(builderSupport, SetWizardStartupBean.class.getName());

            //add the required service identifiers.
            Object o = new String();
            String serviceName;
            for (int i = 0; i < requiredServices.length; i++) {
                // Each entry must name a class visible to the system class loader with a NAME
                // field holding the service id. get(o) works only for a static field; the String
                // instance is ignored.
                serviceName = (String) ClassLoader.getSystemClassLoader().loadClass(requiredServices[i]).getField("NAME").get(o);
                builderSupport.putRequiredService(serviceName);
            }

            //putArchive(archivePathName)
            for (int i = 0; i < archives.length; i++) {
                // Archive paths and additional class names are resolved before being added.
                builderSupport.putArchive(resolveString(archives[i]), new AllArchiveFilter());
            }

            //putClass(classToCopy)
            for (int i = 0; i < additionalClasses.length; i++) {
                builderSupport.putClass(resolveString(additionalClasses[i]));
            }

            for (int i = 0; i < startupBeans.length; i++) {
                addStartupBean(builderSupport, startupBeans[i]);
            }

            //this for loop just reads through the array of string resolver classes, adds them to the builder,
            //then adds them as method definitions that the wizard can use to resolve variables encountered at
            //runtime.
            for (int i = 0; i < stringResolverMethods.length; i++) {
                // Unlike the other lists, resolver class names are used as given, without
                // resolveString.
                builderSupport.putClass(stringResolverMethods[i]);

                //this line of code is important!  it registers the additional string resolver method with the builder,
                //which ensures that $V( ) type variables will be resolved.
                builderSupport.putStringResolverMethod(new StringResolverMethodDef(stringResolverMethods[i], 3));
            }
        } catch (Exception e) {
            builderSupport.logEvent(this, Log.ERROR, e.toString());
        }
    }

    /**
     * Packages the resolved class and instantiates it to register it with the wizard. The class
     * must implement StartupBean and be creatable with newInstance. Only its direct superclass is
     * packaged, not further ancestors.
     */
    private void addStartupBean(WizardBuilderSupport builderSupport, String beanClassName) throws Exception{
        String resolvedBeanClassName = resolveString(beanClassName);
        builderSupport.putClass(resolvedBeanClassName);

        // Create an instance of the startup bean class.
        StartupBean bean = (StartupBean) Class.forName(resolvedBeanClassName).newInstance();

        // Include the superclass of the startup bean in the installer as well.
        builderSupport.putClass(bean.getClass().getSuperclass().getName());

        // Add the startup bean to the wizard
        getWizard().addStartupBean(bean);
    }


    /**
     * Add all classes in a directory.
     * @param builderSupport the builder support
     *
     * This method will crawl the classes subdirectories below the classes root directory for class files,
     * add each class (except BeanInfo classes) to the {@link WizardBuilderSupport} object, and register
     * the non-abstract string resolver methods among them.
     */
    public void addAllClasses(WizardBuilderSupport builderSupport) throws IOException, ClassNotFoundException {
        Vector<String> alleClasses = new Vector<String>();
        String rootPath = resolveString(getClassesRootDirectory());

        // Each subdirectory is resolved and joined to the root. Class files from all
        // subdirectories accumulate in one list.
        for (int i = 0; i < classesSubdirectories.length; i ++) {
            StringBuffer path = new StringBuffer(resolveString(classesSubdirectories[i]));

            GenericUtils.getClassesInDirectory(alleClasses, new File(rootPath, path.toString()));
        }

        for (int i = 0; i < alleClasses.size(); i++) {
            String currentClass = GenericUtils.convertToJavaForm(rootPath, alleClasses.elementAt(i));
            // Any name containing "BeanInfo" anywhere is skipped, not only names ending in it.
            if (currentClass.indexOf("BeanInfo") == -1) {
                builderSupport.putClass(currentClass);

                // Loading each scanned class happens inside the builder. One class that cannot be
                // loaded stops the scan, and build then logs it and skips its remaining steps.
                Class<?> thisClass = Class.forName(currentClass);
                // Only concrete StringResolverMethod implementations are registered. Abstract ones
                // are still packaged.
                if(( StringResolverMethod.class.isAssignableFrom(thisClass)) &&
                   ((thisClass.getModifiers() & Modifier.ABSTRACT) == 0)) {

                    // Uses the same second argument, 3, as the explicit registrations in build.
                    builderSupport.putStringResolverMethod(
                        new StringResolverMethodDef(currentClass, 3));
                }
            }
        }
    }

    /**
     * getArchives
     * @return the list of archives
     */
    public String[] getArchives() {
        return archives;
    }

    /**
     * setArchives
     * @param _archives - the list of archives
     */
    public void setArchives(String[] _archives) {
        this.archives = _archives;
    }

    /**
     * getRequiredServices
     * @return the list of required services
     */
    public String[] getRequiredServices() {
        return requiredServices;
    }

    /**
     * setRequiredServices
     * @param _requiredServices the list of required services
     */
    public void setRequiredServices(String[] _requiredServices) {
        this.requiredServices = _requiredServices;
    }

    /**
     * getStartupBeans
     * @return the list of startup beans
     */
    public String[] getStartupBeans() {
        return startupBeans;
    }

    /**
     * setStartupBeans
     * @param _startupBeans the list of startup beans
     */
    public void setStartupBeans(String[] _startupBeans) {
        this.startupBeans = _startupBeans;
    }

    /**
     * getClassesRootDirectory
     * @return a string containing the root directory to find classes
     */
    public String getClassesRootDirectory() {
        return classesRootDirectory;
    }

    /**
     * setClassesRootDirectory
     * @param _classesRootDirectory a string containing the root directory to find classes
     */
    public void setClassesRootDirectory(String _classesRootDirectory) {
        this.classesRootDirectory = _classesRootDirectory;
    }

    /**
     * getAdditionalClasses
     * @return a string containing the array of additional classes to be added
     */
    public String[] getAdditionalClasses() {
        return additionalClasses;
    }

    /**
     * setAdditionalClasses
     * @param _additionalClasses a string containing the array of additional classes to be added
     */
    public void setAdditionalClasses(String[] _additionalClasses) {
        this.additionalClasses = _additionalClasses;
    }

    /**
     * getClassesSubdirectories
     * @return a string array of subdirectories for the classes
     */
    public String[] getClassesSubdirectories() {
        return classesSubdirectories;
    }

    /**
     * setClassesSubdirectories
     * @param _classesSubdirectories a string array of subdirectories for the classes
     */
    public void setClassesSubdirectories(String[] _classesSubdirectories) {
        this.classesSubdirectories = _classesSubdirectories;
    }

}
