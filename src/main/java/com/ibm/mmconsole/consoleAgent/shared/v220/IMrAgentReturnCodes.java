package com.ibm.mmconsole.consoleAgent.shared.v220;

/**
 * Constants which represent return codes from the console agent
 */

public interface IMrAgentReturnCodes {
   static final String copyright0 = "Licensed Materials - Property of Example Corp";
   static final String copyright1 = "5724-J10 ";
   static final String copyright2 = "(C) Copyright Example Corp 2005, 2007  All Rights Reserved.";
   static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Each code is a distinct string, so a caller must match the whole value with equals and not by
    * prefix or number.
    */
   public static final String CA_BAD_USER_PASS = "IRU05000";
   public static final String CA_LACK_AUTH = "IRU05023";
   public static final String CA_LOCKED_OUT = "IRU05124";
   public static final String CA_INVALID_PID = "IRU05184";
   public static final String CA_CPU_ERROR = "IRU05107";
   public static final String CA_PAGE_NOT_SUPPORTED = "IRU05129";
   public static final String CA_WAS_INSTANCE_NOT_FOUND = "IRU05130";
}
