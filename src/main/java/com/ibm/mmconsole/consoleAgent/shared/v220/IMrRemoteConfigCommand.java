package com.ibm.mmconsole.consoleAgent.shared.v220;

import java.util.Hashtable;

/**
 * Constants which define and describe the data items<br>
 * which are shared between Client and Console Agent side
 * of the Remote Command Model for the Runtime Configuration Console.
 * 
 */
public interface IMrRemoteConfigCommand
{
   static final String copyright0 = "Licensed Materials - Property of Example Corp";
   static final String copyright1 = "5724-J10 ";
   static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
   static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Results here are "1" and "0", not the SUCCESS and FAILED words used in IMrAntCommands, so
	 * the two sets do not match each other.
	 */
	static final String SUCCESS = "1";
	static final String FAILED = "0";

       public String execute(Hashtable xParams);
}
