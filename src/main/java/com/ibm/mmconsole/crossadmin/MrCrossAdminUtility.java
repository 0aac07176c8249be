package com.ibm.mmconsole.crossadmin;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.components.MrAppServerComponent;
import com.ibm.mmconsole.components.MrWebServerComponent;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrAntCommands;
import com.ibm.mmconsole.util.MrCredentialVaultManager;

import java.util.Properties;

/**
 * Builds the ANT properties the console agent needs to act on a resource for another task
 * (backups): the operating system user of the resource's host, kept under the host name, and
 * the resource's own user, kept under its uid, from the user's credentials vault.
 */
public class MrCrossAdminUtility {

	public static Properties getWasProperties(MrAppServerComponent was, MrUserContext userContext) {
		Properties props = getOsProperties(was.getServer(), userContext);
		IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(userContext, was.getUid());
		set(props, IMrAntCommands.WAS_USERNAME, cred.getUserID());
		set(props, IMrAntCommands.WAS_PASSWORD, cred.getPassword());
		set(props, IMrAntCommands.WAS_PROFILE, was.getProfileName());
		set(props, IMrAntCommands.WAS_INSTANCE, was.getInstanceName());
		set(props, IMrAntCommands.WAS_PROFILE_PATH, was.getProfilePath());
		set(props, IMrAntCommands.WAS_ADMIN_PORT, was.getAdminPort());
		set(props, IMrAntCommands.WAS_COMPONENT_ID, was.getUid());
		return props;
	}

	public static Properties getIhsProperties(MrWebServerComponent ihs, MrUserContext userContext) {
		Properties props = getOsProperties(ihs.getServer(), userContext);
		IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(userContext, ihs.getUid());
		set(props, IMrAntCommands.IHS_USERNAME, cred.getUserID());
		set(props, IMrAntCommands.IHS_PASSWORD, cred.getPassword());
		set(props, IMrAntCommands.IHS_SERVER, ihs.getServer());
		set(props, IMrAntCommands.IHS_INSTANCE, ihs.getInstance());
		set(props, IMrAntCommands.AGENT_PORT, ihs.getAgentPort());
		set(props, IMrAntCommands.IHS_COMPONENT_ID, ihs.getUid());
		return props;
	}

	private static Properties getOsProperties(String server, MrUserContext userContext) {
		Properties props = new Properties();
		IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(userContext, server);
		set(props, IMrAntCommands.OS_USER_NAME, cred.getUserID());
		set(props, IMrAntCommands.OS_PASSWORD, cred.getPassword());
		set(props, IMrAntCommands.HOST_NAME, server);
		if (userContext.getLocale() != null) {
			set(props, IMrAntCommands.LOCALE, userContext.getLocale().toString());
		}
		return props;
	}

	/** Properties take no null values: a value that is not set is left out. */
	private static void set(Properties props, String key, String value) {
		if (value != null) {
			props.put(key, value);
		}
	}
}
