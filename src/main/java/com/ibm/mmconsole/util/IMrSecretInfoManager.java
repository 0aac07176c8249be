package com.ibm.mmconsole.util;

import java.util.Hashtable;

/**
 * Decides which request keys carry secrets, so that they are kept out of the logs.
 */
public interface IMrSecretInfoManager {

	public boolean isKeySecret(String sKey);

	public String createSafeString(Hashtable hash);
}
