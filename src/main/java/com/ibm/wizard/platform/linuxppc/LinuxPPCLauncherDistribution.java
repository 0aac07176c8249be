package com.ibm.wizard.platform.linuxppc;

import com.installshield.util.jvm.JVMFile;
import com.installshield.wizard.platform.common.distribution.AbstractUnixDistribution;

import java.util.Properties;

public class LinuxPPCLauncherDistribution extends AbstractUnixDistribution {
	/**
	 * Key returned by getDistributionKey for every instance.
	 */
	public static String KEY = "linuxppc.launcher.distribution";

	/**
	 * LinuxPPCLauncherDistribution constructor.
	 */
	public LinuxPPCLauncherDistribution() {
		super();
		// Name of the launcher file this distribution produces.
		setFileName( "setuplinuxppc.bin" );
		// Starts with an empty JVM source array rather than null.
		super.setJVMFileSources( new JVMFile[0] );
	}
	/**
	 * Returns the key of this distribution.
	 *
	 *@return Stub distribution key.
	 */
	protected String getDistributionKey() {
		return KEY;
	}
	/**
	 * Return the JVM type implemented by this component.
	 *
	 *@return JVM type key.
	 */
	protected String getJVMKeyImpl() {
		return "linuxppc";
	}
	/**
	 * Returns platform compatibility properties.
	 *
	 *@return Compatibility properties.
	 */
	protected Properties getOSCompatibilityPropertiesImpl() {
		Properties compatProps = new Properties();
		compatProps.put( "os.name", "Linux" );
		compatProps.put( "os.version", " " );
		compatProps.put( "os.arch", "ppc" );
		compatProps.put( "os.chmod", "true" );
		return compatProps;
	}
	/**
	 * Returns the platform launcher that is installed on the target.
	 *
	 *@return Resource URI of the platform launcher.
	 */
	protected String getPlatformLauncherResource() {
		return "linuxppcppk/scriptlauncherstub.sh";
	}
	/**
	 * Returns the verifyJRE class that gets installed on the target.
	 *
	 *@return Resource URI of the verify class.
	 */
	protected String getVerifyClassResource() {
		return "linuxppcppk/Verify.jar";
	}
	/**
	 *Check system compatibility.
	 *
	 */
	public int getSystemCompatibility() {
		int compat = 0;
		try{
			// Catches anything the check throws, such as a NullPointerException when os.name or
			// os.arch is unset. The result then stays 0.
			if (LinuxPPCPlatform.isCompatibleWith(LinuxPPCPlatform.LINUX_ANY, LinuxPPCPlatform.ARCH_PPC))
				compat = 5 ;
		}catch(Exception e){
			e.printStackTrace() ;
		}    	
		return compat;
	}
}
