package com.ibm.jsdt.task;

import com.ibm.jsdt.common.ClassMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds tasks by reflection from a lowercase type name; every mapped class needs a (TaskManager,
 * String[]) constructor.
 */
public class TaskMap extends ClassMap {

	private static final String copyright = "(C) Copyright Example Vendor 2002, 2006. ";

	private TaskManager taskManager;

	private String[] taskOptions;

	public TaskMap(TaskManager myTaskManager) {
		this.taskManager = myTaskManager;
	}

	/**
	 * This method constructs a task with the given type and options.
	 * 
	 * @param taskType
	 * @param options
	 * @return A jsdt task.
	 */
	public JsdtTask getTaskWithOptions(String taskType, String[] options) {
		// Options must be stored before instantiation, because instanceArguments reads them from
		// this field.
		setTaskOptions(options);
		// Lowercasing the lookup makes task types case-insensitive.
		Class jsdtTaskClass = (Class) (getClassMap().get(taskType.toLowerCase()));

		return (JsdtTask) newInstance(newConstructor(jsdtTaskClass));
	}

	/**
	 * @return Class[] the JsdtTask Arg Types
	 */
	public Class[] constructorArguments() {
		// Must match the constructor of every class in the map and the order of instanceArguments.
		return new Class[] { TaskManager.class, new String[] {}.getClass() };
	}

	/**
	 * @return Object[] the JsdtTask Args
	 */
	public Object[] instanceArguments() {
		return new Object[] { getTaskManager(), getTaskOptions() };
	}

	/**
	 * @param key
	 * @return boolean whether or not the class map contains the key
	 */
	public boolean contains(String key) {
		// Unlike getTaskWithOptions, this does not lowercase, so callers must pass the lowercase
		// key.
		return getClassMap().containsKey(key);
	}

	/**
	 * @return Returns the class map.
	 */
	public Map getClassMap() {
		if (classMap == null) {
			classMap = new HashMap();

			classMap.put("addCredentials".toLowerCase(), CredentialsTask.class);
			classMap.put("createDeploymentPackage".toLowerCase(), BuildTask.class);
			classMap.put("deploy".toLowerCase(), InstallTask.class);
			classMap.put("applicationBuilder".toLowerCase(), ApplicationBuilderTask.class);
			classMap.put("solutionBuilder".toLowerCase(), SolutionBuilderTask.class);
			classMap.put("installationAgent".toLowerCase(), InstallationAgentTask.class);
			classMap.put("deployer".toLowerCase(), DeployerTask.class);
			classMap.put("showInfo".toLowerCase(), GetStampTask.class);
			// An empty type maps to EmptyTask, which is what a missing main task type resolves to.
			classMap.put("".toLowerCase(), EmptyTask.class);
		}

		return classMap;
	}

	/**
	 * @return Returns taskManager.
	 */
	private TaskManager getTaskManager() {
		return taskManager;
	}

	/**
	 * @return String[] the taskOptions. This will be stuff like what to run and where to run it on, different from the args that will be passed to the task file
	 *         task(possibly)
	 */
	private String[] getTaskOptions() {
		return taskOptions;
	}

	/**
	 * @param options the taskOptions. This will be stuff like what to run and where to run it on, different from the args that will be passed to the task file
	 *            task(possibly)
	 */
	private void setTaskOptions(String[] options) {
		this.taskOptions = options;
	}
}
