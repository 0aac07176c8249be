/*
 * Decides which hashtable keys hold secret values and renders a hashtable as text with those
 * entries left out, so a parameter table can be shown without its password values. One shared
 * instance comes from getInstance. The secret key set is a static table filled once when the class
 * loads, and createSafeString calls isKeySecret for each key it meets.
 */
package com.ibm.mmconsole.consoleAgent.shared.v220;

import com.ibm.mmconsole.util.IMrSecretInfoManager;

import java.util.Enumeration;
import java.util.Hashtable;

public class MrConsoleAgentSecretInfoManager implements IMrSecretInfoManager{
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	private static final String copyright1 = "5724-J10";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Each secret key is stored as both key and value; matching is exact and case-sensitive, so
	 * "password" or "Pass" are not treated as secret.
	 */
	private static final Hashtable hashKeys = new Hashtable();
	private static MrConsoleAgentSecretInfoManager manager = null;
	
	static{
		hashKeys.put("WPB", "WPB");
		hashKeys.put("PASS", "PASS");
		hashKeys.put("PASSWD", "PASSWD");
		hashKeys.put("dbPassword", "dbPassword");
		hashKeys.put("ihsPassword", "ihsPassword");
		hashKeys.put("osPassword", "osPassword");
		hashKeys.put("wasPassword", "wasPassword");
		hashKeys.put("oldPassword", "oldPassword");
		hashKeys.put("newPassword", "newPassword");

	}
	
	private MrConsoleAgentSecretInfoManager(){}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static final synchronized MrConsoleAgentSecretInfoManager getInstance(){
		if(manager == null){
			manager = new MrConsoleAgentSecretInfoManager();
		}
		return manager;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.mmconsole.util.IMrSecretInfoManager#isKeySecret(java.lang.String)
	 */
	public boolean isKeySecret(String sKey){
		// keys are stored as their own values, so a value lookup matches the key
		if(sKey!=null && hashKeys.contains(sKey))
			return true;
		else
			return false;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.mmconsole.util.IMrSecretInfoManager#createSafeString(java.util.Hashtable)
	 */
	public String createSafeString(Hashtable hash){
		// A null table yields an empty string, while an empty table yields "{}".
		if(hash==null)
			return "";
		
		StringBuffer sb = new StringBuffer("{"); //$NON-NLS-1$
		String sKey;
		// Entries come out in the hashtable's enumeration order, not in insertion order.
		Enumeration myEnum = hash.keys();
		while (myEnum.hasMoreElements()){
			sKey = myEnum.nextElement().toString();
			if(!isKeySecret(sKey)){
				// A length above 1 means an entry already follows the opening brace, so the
				// separator goes before every entry but the first, e.g. {PORT=80, HOST=x} when
				// PASS is dropped.
				if (sb.length() > 1){ 
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(sKey+"="+hash.get(sKey)); //$NON-NLS-1$
			}
		}		
		sb.append("}"); //$NON-NLS-1$
		return sb.toString();
	}
	

}
