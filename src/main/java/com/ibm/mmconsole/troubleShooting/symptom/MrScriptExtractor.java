package com.ibm.mmconsole.troubleShooting.symptom;

/**
 * Where the console keeps the tasks and scripts that come with a symptom catalog, one
 * sub-directory per catalog.
 */
public class MrScriptExtractor {

	public static final String CONSOLE_TASKS_FOLDER = "iru_tasks";

	public static final String CONSOLE_SCRIPTS_FOLDER = "iru_scripts";
}
