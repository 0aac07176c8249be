// Stand-in for the installer engine (com.installshield API): a launcher distribution for a Unix platform
// (the launcher file the builder writes, with the JVMs it may use); no launcher is built here.
package com.installshield.wizard.platform.common.distribution;

import com.installshield.util.jvm.JVMFile;

public abstract class AbstractUnixDistribution {
    public void setFileName(String fileName) {
    }

    public void setJVMFileSources(JVMFile[] jvmFileSources) {
    }
}
