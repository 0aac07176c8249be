// Stand-in for the installer engine (com.installshield API): the service that finds a JVM on a platform.
package com.installshield.wizard.platform.common.jvmservice;

import com.installshield.wizard.service.ServiceException;

public abstract class AbstractJVMServiceImpl {
    public abstract String getPlatformId();

    protected abstract String getPlatformLauncherResource() throws ServiceException;

    protected abstract String getVerifyClassResource() throws ServiceException;

    /** How well the service fits this machine: 0 not at all, higher is better. */
    public abstract int getSystemCompatibility();
}
