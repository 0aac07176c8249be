// Stand-in for the installer engine (com.installshield API): what a bean's build() hands its needs to. No
// installer archive is written; the support checks that each named class or file exists and registers the
// $NAME(...) functions with the wizard's services.
package com.installshield.wizard;

import com.installshield.archive.AllArchiveFilter;
import com.installshield.wizard.service.StringResolverMethodDef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WizardBuilderSupport {
    private final Wizard wizard;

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
    }

    public void putClassResource(InputStream in, String className) {
    }

    public void putArchive(String path, AllArchiveFilter filter) throws IOException {
    }

    public void putResource(String path, String name) throws IOException {
        if (!new File(path).exists() && WizardBuilderSupport.class.getClassLoader().getResource(path) == null) {
            throw new IOException("resource not found: " + path);
        }
    }

    public void putResourceBundles(String baseName) throws IOException {
    }

    public void putRequiredService(String serviceName) {
    }

    public void putStringResolverMethod(StringResolverMethodDef def) throws IOException {
        wizard.getServices().addStringResolverMethod(def);
    }

    public void logEvent(Object source, String type, Object message) {
        wizard.getWizardLog().logEvent(source, type, message);
    }
}
