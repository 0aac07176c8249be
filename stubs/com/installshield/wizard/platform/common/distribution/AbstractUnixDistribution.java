// Stand-in for the installer engine (com.installshield API): a launcher distribution for a Unix platform
// (the launcher file the builder writes, with the JVMs it may use).
package com.installshield.wizard.platform.common.distribution;

import com.installshield.util.jvm.JVMFile;

import java.util.Properties;

public abstract class AbstractUnixDistribution {
    private String fileName;
    private JVMFile[] jvmFileSources = new JVMFile[0];

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public JVMFile[] getJVMFileSources() {
        return jvmFileSources;
    }

    public void setJVMFileSources(JVMFile[] jvmFileSources) {
        this.jvmFileSources = jvmFileSources;
    }

    protected abstract String getDistributionKey();

    protected abstract String getJVMKeyImpl();

    /** The os.name, os.version, os.arch the launcher accepts. */
    protected abstract Properties getOSCompatibilityPropertiesImpl();

    protected abstract String getPlatformLauncherResource();

    protected abstract String getVerifyClassResource();

    /** How well the distribution fits this machine: 0 not at all, higher is better. */
    public abstract int getSystemCompatibility();
}
