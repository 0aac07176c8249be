// Stand-in for the installer engine (com.installshield API): what a bean's build() hands its needs to. No
// installer archive is written; the support checks that each named class or file exists and records it.
package com.installshield.wizard;

import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.service.StringResolverMethodDef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WizardBuilderSupport {
    private final Wizard wizard;
    private final List<String> classes = new ArrayList<String>();
    private final List<String> archives = new ArrayList<String>();
    private final List<String> resources = new ArrayList<String>();
    private final List<String> requiredServices = new ArrayList<String>();
    private final List<StringResolverMethodDef> stringResolverMethods = new ArrayList<StringResolverMethodDef>();

    public WizardBuilderSupport(Wizard wizard) {
        this.wizard = wizard;
    }

    public Wizard getWizard() {
        return wizard;
    }

    public void putClass(String className) throws IOException {
        String resource = className.replace('.', '/') + ".class";
        ClassLoader loader = WizardBuilderSupport.class.getClassLoader();
        if (loader.getResource(resource) == null && ClassLoader.getSystemResource(resource) == null) {
            throw new IOException("class not found: " + className);
        }
        if (!classes.contains(className)) {
            classes.add(className);
        }
    }

    public void putClassResource(InputStream in, String className) {
        classes.add(className);
    }

    public void putArchive(String path, AllArchiveFilter filter) throws IOException {
        archives.add(path);
    }

    public void putResource(String path, String name) throws IOException {
        if (!new File(path).exists() && WizardBuilderSupport.class.getClassLoader().getResource(path) == null) {
            throw new IOException("resource not found: " + path);
        }
        resources.add(name);
    }

    public void putResourceBundles(String baseName) throws IOException {
        resources.add(baseName);
    }

    public void putRequiredService(String serviceName) {
        requiredServices.add(serviceName);
    }

    public void putStringResolverMethod(StringResolverMethodDef def) throws IOException {
        stringResolverMethods.add(def);
        wizard.getServices().addStringResolverMethod(def);
    }

    public void logEvent(Object source, String type, Object message) {
        wizard.getWizardLog().logEvent(source, type, message);
    }

    public List<String> getClasses() {
        return classes;
    }

    public List<String> getArchives() {
        return archives;
    }

    public List<String> getRequiredServices() {
        return requiredServices;
    }

    public List<StringResolverMethodDef> getStringResolverMethods() {
        return stringResolverMethods;
    }
}
