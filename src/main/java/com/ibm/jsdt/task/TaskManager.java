package com.ibm.jsdt.task;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.deployer.DeployerManager;
import com.ibm.jsdt.deployer.StartupCheckpointLauncher;
import com.ibm.jsdt.factory.task.TaskBuilder;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Holds the tasks for one run and launches them in order, either directly or through a queue of
 * task threads that run one at a time.
 */
public class TaskManager {

	private static final String copyright = "(C) Copyright Example Vendor 2002, 2007. ";

	private MainManager mainManager;

	private Vector tasks;

	private JsdtTask currentTask;

	private TaskMap taskMap;

	private JsdtTaskThread currentTaskThread;

	private String mainTaskType;

	private String[] mainTaskOptions;

	private boolean displayOutput = true;

	private boolean taskRunning = false;

	private LinkedList threadList;

	private boolean shouldKeepGoing = true;

	private boolean shouldDeployPause = false;

	private boolean taskThreadRunning = false;

	private boolean leaveFiles = false;

	private boolean skipStartupCheckpoint = false;

	private ArrayList deploymentStatusListeners;

	/**
	 * Task type and options are read from the main manager here, so a later resetMainTaskOptions
	 * changes only what createTasks uses afterwards.
	 */
	public TaskManager(MainManager myMainManager) {
		this.mainManager = myMainManager;
		setMainTaskType(mainManager.getTaskType());
		setMainTaskOptions(mainManager.getMainArgs());
		this.tasks = new Vector();
		taskMap = new TaskMap(this);
	}

	/**
	 * A task file is handed to TaskBuilder to parse; any other type becomes a single task built
	 * from the main type and options.
	 */
	public void createTasks() {
		TraceLogger.getInstance().trace();
		if (isFileTask()) {
			TaskBuilder taskBuilder = new TaskBuilder(getMainManager().getMainArgs());
			taskBuilder.parseURI();
		}
		else {
			createTask(getMainTaskType(), getMainTaskOptions());
		}
	}

	public void createTask(String myTaskType, String[] options) {
		TraceLogger.getInstance().trace(new Object[] { myTaskType, options });
		JsdtTask jsdtTask = getTaskMap().getTaskWithOptions(myTaskType, options);
		getTasks().add(jsdtTask);
	}

	public void launchTasks() {
		TraceLogger.getInstance().trace();
		launchTheseTasks(getTasks());
	}

	/**
	 * Tasks run in list order and their return codes are summed into the main manager's return
	 * code; for example, codes 1 and 2 give 3.
	 */
	public void launchTheseTasks(List theseTasks) {
		TraceLogger.getInstance().trace(theseTasks);

		boolean continueTaskCycle = true;
		setShouldKeepGoing(true);

		int rc = 0;

		//Launch the startup checkpoint if applicable
		if (getMainTaskType().equalsIgnoreCase("taskFile") && !shouldSkipStartupCheckpoint()) {
			StartupCheckpointLauncher scLauncher = new StartupCheckpointLauncher(null);
			scLauncher.launchStartupCheckpoint();
			// Only a checkpoint that actually launched and returned nonzero stops the run; its
			// code becomes the starting return code and no task is launched.
			if (scLauncher.isStartupCheckpointClassLaunched() && (scLauncher.getStartupCheckpointReturnCode() != 0)) {
				setShouldKeepGoing(false);
				rc = scLauncher.getStartupCheckpointReturnCode();
			}
		}

		Iterator myTaskerator = theseTasks.iterator();

		// shouldKeepGoing is checked before every task, so clearing it while a task runs stops the
		// tasks after it.
		while (myTaskerator.hasNext() && continueTaskCycle && shouldKeepGoing()) {

			JsdtTask myTask = (JsdtTask) myTaskerator.next();
			setCurrentTask(myTask);

			// This is evaluated before launch, so a deployer task still runs but every task after
			// it is skipped.
			continueTaskCycle = continueTaskCycle & !(myTask.getTaskType().equals("deployer"));
			rc += getCurrentTask().launch();
		}

		getMainManager().setReturnCode(rc);
	}

	public synchronized void launchTask(int taskIndex) {
		TraceLogger.getInstance().trace(taskIndex);
		JsdtTask myTask = (JsdtTask) getTasks().elementAt(taskIndex);
		myTask.setTaskManager(this);
		launchJsdtTask(myTask);
	}

	/**
	 * Queues the task as a thread; only the first call while nothing is running starts a thread,
	 * and later entries wait until startNextTaskThread is called again.
	 */
	public synchronized void launchJsdtTask(JsdtTask myTask) {
		TraceLogger.getInstance().trace(myTask);

		JsdtTaskThread jtt = new JsdtTaskThread(this, myTask);
		getThreadList().addLast(jtt);

		if (!isTaskRunning()) {
			setTaskRunning(true);
			setShouldKeepGoing(true);
			startNextTaskThread();
		}

	}

	/**
	 * Once stopped or the queue is empty, the remaining queue is discarded and taskRunning is
	 * cleared, which notifies the status listeners.
	 */
	protected void startNextTaskThread() {
		TraceLogger.getInstance().trace();
		if (shouldKeepGoing && getThreadList().size() != 0) {
			setTaskThreadRunning(true);
			setCurrentTaskThread((JsdtTaskThread) getThreadList().removeFirst());
			getCurrentTaskThread().start();
		}
		else {
			removeAllThreads();
			setTaskRunning(false);
		}
	}

	private void setCurrentTaskThread(JsdtTaskThread thread) {
		this.currentTaskThread = thread;
	}

	public JsdtTaskThread getCurrentTaskThread() {
		return this.currentTaskThread;
	}

	/**
	 * Starts the next queued thread only if none is marked running; otherwise clearing the pause
	 * flag is the only effect.
	 */
	public void resumeDeploy() {
		TraceLogger.getInstance().trace();
		setShouldDeployPause(false);
		if (!isTaskThreadRunning())
			startNextTaskThread();
	}

	/**
	 * Once a current task is set, this compares against that task's type rather than the main
	 * type, ignoring case.
	 */
	private boolean isFileTask() {
		return (getTaskType().equalsIgnoreCase("taskFile"));
	}

	public void addTask(JsdtTask newTask) {
		TraceLogger.getInstance().trace(newTask);
		getTasks().addElement(newTask);
	}

	public void addAllTasks(Vector vec) {
		TraceLogger.getInstance().trace(vec);

		Enumeration enummy = vec.elements();
		while (enummy.hasMoreElements())
			addTask((JsdtTask) enummy.nextElement());
	}

	/**
	 * Every listener gets its own new event on each call, even when the value does not change.
	 */
	protected synchronized void setTaskRunning(boolean running) {
		TraceLogger.getInstance().trace(new Boolean(running));
		taskRunning = running;

		for (int i = 0; i < getDeploymentStatusListeners().size(); i++) {
			((DeploymentStatusListener) getDeploymentStatusListeners().get(i)).statusChanged(new DeploymentStatusChangedEvent(this));
		}
	}

	public boolean isTaskRunning() {
		return taskRunning;
	}

	protected void setTaskThreadRunning(boolean running) {
		taskThreadRunning = running;
	}

	public boolean isTaskThreadRunning() {
		return taskThreadRunning;
	}

	/**
	 * @return Returns main manager.
	 */
	public MainManager getMainManager() {
		return mainManager;
	}

	/**
	 * @return Returns deployer manager.
	 */
	private DeployerManager getDeployerManager() {
		return getMainManager().getDeployerManager();
	}

	/**
	 * @return Returns the current task.
	 */
	public JsdtTask getCurrentTask() {
		return currentTask;
	}

	/**
	 * @param myTask the task to be launched
	 */
	public void setCurrentTask(JsdtTask myTask) {
		this.currentTask = myTask;
	}

	/**
	 * getThreadList recreates an empty list on next use, so discarded threads are never started.
	 */
	private void removeAllThreads() {
		threadList = null;
	}

	protected LinkedList getThreadList() {
		if (threadList == null) {
			threadList = new LinkedList();
		}
		return threadList;
	}

	protected boolean shouldKeepGoing() {
		return shouldKeepGoing;
	}

	public void setShouldKeepGoing(boolean wanna) {
		shouldKeepGoing = wanna;
	}

	/**
	 * @return boolean return whether or not we are supposed to display our output or not
	 */
	public boolean displayOutput() {
		return displayOutput;
	}

	/**
	 * @param display whether or not we are supposed to display the output
	 */
	protected void setDisplayOutput(boolean display) {
		this.displayOutput = display;
	}

	/**
	 * @return Returns tasks.
	 */
	public Vector getTasks() {
		if (tasks == null) {
			tasks = new Vector();
		}
		return tasks;
	}

	/**
	 * Discards the task list.
	 */
	public void emptyTaskList() {
		// getTasks returns a fresh empty vector after this.
		tasks = null;
	}

	/**
	 * @return Returns taskMap.
	 */
	private TaskMap getTaskMap() {
		return taskMap;
	}

	/**
	 * @return String returns the current Task Type
	 */
	private String getTaskType() {
		return ((getCurrentTask() == null) ? getMainTaskType() : getCurrentTask().getTaskType());
	}

	/**
	 * @return Returns mainTaskType.
	 */
	private String getMainTaskType() {
		// Never returns null, so missing type resolves to the "" entry in TaskMap.
		if (mainTaskType == null)
			mainTaskType = "";
		return mainTaskType;
	}

	/**
	 * @param myType The mainTaskType to set.
	 */
	private void setMainTaskType(String myType) {
		this.mainTaskType = myType;
	}

	/**
	 * @return String[] returns the mainTaskOptions to use with this main manager...not to be confused with the args that will be passed to the task main, which might be
	 *         different if this is a multi task file
	 */
	private String[] getMainTaskOptions() {
		return mainTaskOptions;
	}

	/**
	 * @param myOptions the mainTaskOptions to use with this main manager...not to be confused with the args that will be passed to the task main, which might be
	 *            different if this is a multi task file
	 */
	private void setMainTaskOptions(String[] myOptions) {
		this.mainTaskOptions = myOptions;
	}

	/**
	 * @param myOptions the mainTaskOptions to use with this main manager...not to be confused with the args that will be passed to the task main, which might be
	 *            different if this is a multi task file
	 */
	public void resetMainTaskOptions(String[] myOptions) {
		this.mainTaskOptions = myOptions;
	}

	/**
	 * @return String returns the solutionFileName of the current Task
	 */
	public String getSolutionFileName() {
		// Requires a current task; without one this throws NullPointerException.
		return getCurrentTask().getSolutionFileName();
	}

	/**
	 * @return the shouldDeployPause
	 */
	public boolean shouldDeployPause() {
		return this.shouldDeployPause;
	}

	/**
	 * @param b the shouldDeployPause to set
	 */
	public void setShouldDeployPause(boolean b) {
		this.shouldDeployPause = b;
	}

	public void setLeaveFiles(boolean leaveEm) {
		// Sticky: once true it stays true, and the property is always written as "true" or
		// "false".
		this.leaveFiles |= leaveEm;
		BeanUtils.setIruProperty("leaveFiles", new Boolean(this.leaveFiles).toString());
	}

	public boolean shouldLeaveFiles() {
		return this.leaveFiles;
	}

	/**
	 * Sets whether or not the StartupCheckpoint class should be launched. It is launched by default when a task file is run; setting this to true prevents
	 * that.
	 * 
	 * @param skip
	 */
	public void skipStartupCheckpoint(boolean skip) {
		skipStartupCheckpoint = skip;
	}

	/**
	 * Gets whether or not the StartupCheckpoint class should be launched. The StartupCheckpoint class will be launched when a task file is run unless this field is
	 * set to TRUE.
	 * 
	 * @return Returns the skipStartupCheckpoint.
	 */
	public boolean shouldSkipStartupCheckpoint() {
		return skipStartupCheckpoint;
	}

	public void addDeploymentStatusListener(DeploymentStatusListener dsl) {
		getDeploymentStatusListeners().add(dsl);
	}

	private ArrayList getDeploymentStatusListeners() {
		if (deploymentStatusListeners == null) {
			deploymentStatusListeners = new ArrayList();
		}
		return deploymentStatusListeners;
	}

	/**
	 * This method synchronizes the host properties with the target hosts of the solution.
	 */
	public void syncHostnameProperties() {
		RxaHelper.syncHostProperties(getSolutionHostnames());
	}

	/**
	 * Collects the target hosts of all deploy tasks. Hosts that have no compatible operating system for their task are unregistered and a warning is displayed.
	 * 
	 * @return the set of target host names
	 */
	public Set getSolutionHostnames() {

		JsdtTask task = null;

		HashSet<String> hostSet = new HashSet<String>();

		Iterator taskIterator = this.getTasks().iterator();

		// Loop through tasks
		while (taskIterator.hasNext()) {
			task = (JsdtTask) taskIterator.next();
			// only deploy tasks have target hosts
			if (task.getTaskType().equals("deploy")) {

				// Get the target hosts for the current task.
				Vector hostNames = ((InstallTask) task).getTargetHostRegistry().toVector();
				Iterator it = hostNames.iterator();
				while (it.hasNext()) {
					String host = ((String) it.next());

					// If there are no possible OS's for this host within this task
					if (getPossibleOperatingSystems(host, task).isEmpty()) {
						// Unregister the host and warn the user
						((InstallTask) task).getTargetHostRegistry().unregister(host);

						// Tokens go in the order operating system, host, task id.
						String[] tokens = { MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getConfigurationManager()
								.getOperatingSystem(host), host, ((InstallTask) task).getId() };
						JSDTMessage warnNoCompatibleOsMessage = MessageManager
								.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], "os invalid msg", "TaskManager", 0, tokens);

						MessageDisplayer.displayMessage(warnNoCompatibleOsMessage);
					}
				}
				// Reads the registry again so that hosts unregistered above are not added.
				hostSet.addAll(((InstallTask) task).getTargetHostRegistry().toVector());
			}
		}
		this.getHostnameCacheMap().putAll(hostSet);
		return hostSet;
	}

	/**
	 * Look at the possible host OS's and tasks to determine a match.
	 * 
	 * @param host
	 * @param task
	 * @return Set of matches
	 */
	public Set<String> getPossibleOperatingSystems(String host, JsdtTask task) {
		// Intersection of the operating systems the host could run with those the task supports;
		// an empty result makes getSolutionHostnames drop the host.
		HashSet<String> osSet = new HashSet<String>();

		try {
			osSet.addAll(this.getMainManager().getTaskManager().getPossibleOsNamesForHostname(host));
			osSet.retainAll(((InstallTask) task).getOperatingSystems());
		}
		catch (Exception ex) {
			JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
		}

		return osSet;
	}

	/**
	 * Get the names of the operating systems this host could be running.
	 * 
	 * @param hostId
	 * @return A set of OS Names that this host could be.
	 */
	public Set getPossibleOsNamesForHostname(String hostId) {
		// start including all operating systems in the possible list.
		HashSet possibleOsNames = new HashSet(BeanUtils.getValidOperatingSystems());

		if (hostId != null && !hostId.equals("")) {
			// The local machine can only be running the current operating system.
			if (LocalHostChecker.isLocalMachine(hostId)) {
				possibleOsNames.clear();
				possibleOsNames.add(BeanUtils.getOperatingSystemSchemaName());
			}
			// If not, we need to check the aliases
			else {
				HashSet intersectionSet = new HashSet();
				Set aliases = new HashSet();
				aliases.add(hostId);
				aliases.addAll(getHostnameCacheMap().getAliases(hostId, false));

				JsdtTask task = null;

				Vector thrVector = null;
				String id = null;

				Iterator taskIterator = this.getTasks().iterator();

				// Loop through tasks
				while (taskIterator.hasNext()) {
					task = (JsdtTask) taskIterator.next();
					// restrict to the operating systems of deploy tasks targeting this host
					if (task.getTaskType().equals("deploy")) {
						thrVector = ((InstallTask) task).getTargetHostRegistry().toVector();

						if (Collections.disjoint(aliases, thrVector)) {
						}
						else {
							possibleOsNames.retainAll(((InstallTask) task).getOperatingSystems());
						}
					}
				}
			}
		}
		return possibleOsNames;
	}

	public HostnameCacheMap getHostnameCacheMap() {
		return getMainManager().getConfigurationManager().getHostnameCacheMap();
	}

}
