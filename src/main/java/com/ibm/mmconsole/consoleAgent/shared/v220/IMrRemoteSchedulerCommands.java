/*
 * Holds the string names of XML elements and attributes, plus a few fixed attribute values, for
 * backup-strategy, script, schedule and fileset markup. As an interface extending IMrRemoteCommand
 * it declares no methods of its own, so any class implementing it can use these names unqualified
 * alongside the inherited command keys.
 */
package com.ibm.mmconsole.consoleAgent.shared.v220;

public interface IMrRemoteSchedulerCommands extends IMrRemoteCommand {

	public static final String copyright0 = "Licensed Materials - Property of Example Corp"; //$NON-NLS-1$
	public static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	public static final String copyright2 = "(C) Copyright Example Corporation 2007  All Rights Reserved."; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$	
			
	
    /**
     * Element tag names; XML names are case-sensitive, so each string must match the markup
     * exactly, e.g. "backup-strategy" with its hyphen.
     */
    final static String ELEMENT_BACKUP_STRATEGY = "backup-strategy";
    final static String ELEMENT_SCRIPT = "script";
    final static String ELEMENT_SCHEDULE = "schedule";
    final static String ELEMENT_FILESET = "fileset";
    final static String ELEMENT_PROPERTY = "property";
	final static String ELEMENT_SCRIPT_FILE = "scriptfile";

    /**
     * Attribute names; as interface members every field here is implicitly public, static and
     * final, so the explicit modifiers change nothing.
     */
    final static String ATTRIBUTE_KEY = "key";
    final static String ATTRIBUTE_VALUE = "value";
    final static String ATTRIBUTE_TARGET = "target";
    final static String ATTRIBUTE_TYPE = "type";
    final static String ATTRIBUTE_SOLUTION = "solution";
    final static String ATTRIBUTE_SOLUTION_TITLE = "solutionTitle";
    /**
     * Unlike the constants around them, these two are attribute values rather than attribute
     * names: the strings "incremental" and "full".
     */
    final static String ATTRIBUTE_VALUE_TYPE_INCREMENTAL = "incremental"; 
    final static String ATTRIBUTE_VALUE_TYPE_FULL = "full"; 
    final static String ATTRIBUTE_TSM_SESSIONS = "tsmSessions"; 
    final static String ATTRIBUTE_TSM_DIRECTORY = "tsmInstallDirectory"; 
    final static String ATTRIBUTE_TIME = "time"; 
    final static String ATTRIBUTE_START_DATE = "startDate"; 
    final static String ATTRIBUTE_START_DATE_INCREMENTAL = "startDateIncremental"; 
    final static String ATTRIBUTE_CONSOLE_TIMEZONE= "consoleTimezone"; 
    final static String ATTRIBUTE_DAYS= "days"; 
    /**
     * Seven three-letter day tokens, one per weekday, also used as values rather than as attribute
     * names.
     */
    final static String ATTRIBUTE_DAYS_MONDAY = "mon"; 
    final static String ATTRIBUTE_DAYS_TUESDAY = "tue"; 
    final static String ATTRIBUTE_DAYS_WEDNESDAY = "wed"; 
    final static String ATTRIBUTE_DAYS_THURSDAY= "thu"; 
    final static String ATTRIBUTE_DAYS_FRIDAY = "fri";
    final static String ATTRIBUTE_DAYS_SATURDAY = "sat";
    final static String ATTRIBUTE_DAYS_SUNDAY = "sun";
    final static String ATTRIBUTE_LOCATION = "location"; 
    final static String ATTRIBUTE_SCHEMA_LOCATION = "schemaLocation"; 
    
}
