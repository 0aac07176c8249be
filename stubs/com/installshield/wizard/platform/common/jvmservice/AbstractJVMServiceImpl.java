// Stand-in for the installer engine (com.installshield API): the service that finds a JVM on a platform.
package com.installshield.wizard.platform.common.jvmservice;

public abstract class AbstractJVMServiceImpl {
}
