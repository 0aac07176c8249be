package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTDialogs;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.targetping.model.CredentialsTargetModel;
import com.ibm.jsdt.deployer.targetping.view.CredentialsView;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaCredentials;
import com.ibm.jsdt.task.InstallTask;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class is a Controller class for the CredentialsView and CredentialsTargetModel.
 */
public abstract class CredentialsController extends ReconnaissanceController {

	private static final String copyright = "(C) Copyright IBM Corporation 2007. ";//$NON-NLS-1$

	// GUI components for the class
	/** view that will be manipulated by this controller */
	private CredentialsView credentialsView;

	// Model objects for the class
	/** model that will be populated with data from user credentials */
	private CredentialsTargetModel credentialsTargetModel;

	// Settings caches
	/** hashmap for credentials to previously obtained remote access objects */
	private HashMap remoteAccessCache;

	/** hashmap for credentials to previously checked results */
	private HashMap checkedCredentialsCache;

	// misc objects
	/** DeployerAuthenticationBroker object */
	private DeployerAuthenticationBroker deployerAuthenticationBroker;

	/** hostnames that have already been registered */
	private HashSet registeredHostnames;

	/** object that encapsulates some JSDTDialog dialogs . **/
	private JSDTDialogs jsdtDialogs;

	/** does this administration point require local credentials? */
	private Boolean requiresLocalCredentials;

	/**
	 * Is this host ready for jobs (credentials are set, operating system is assigned, etc)?
	 * 
	 * @return true if this host is ready for jobs, false otherwise
	 */
	protected boolean isTargetComputerReady() {
		// && binds tighter than ||, so this is ready &= (local && !requiresLocal) || canConnect().
		// For a local host that needs no local credentials, canConnect() is never called.
		boolean ready = areAllCredentialsSet();

		// Don't ping localhost unless we're running a local admin
		// point.
		ready &= LocalHostChecker.isLocalMachine(getCredentialsTargetModel().getHostId()) && !doesRequireLocalCredentials()
		        || getRxaCredentials().canConnect();

		// if we haven't made the connection, then the os is not confirmed
		return ready && isOperatingSystemAssigned();
	}

	/**
	 * Is a valid operating system assigned to this host? The default implementation checks the configuration manager
	 * for a valid operating system.
	 * 
	 * @return true if an operating system is assigned
	 */
	protected boolean isOperatingSystemAssigned() {
		String os = getConfigurationManager().getOperatingSystem(getRxaCredentials().getHostId());
		// An empty operating system name counts as unassigned, the same as null.
		return (os != null) && !os.equals("");
	}

	/**
	 * sets user entry which gets transfered to the model
	 */
	public void captureInput() {
		String targetComputer = getCredentialsView().getTargetComputerName();

		if (targetComputer == null) {
			// Null becomes empty so isLocalMachine and the model never receive a null host name.
			targetComputer = "";//$NON-NLS-1$
		}

		// On the local machine without tied credentials, credentials already known to the broker
		// win over the typed fields. The lookup is by host name first, then by alias. Only the
		// save checkbox always comes from the view.
		if (LocalHostChecker.isLocalMachine(targetComputer) && !getInstallTask().areTiedCredentialsNeeded()) {
			RxaCredentials rxa = getDeployerAuthenticationBroker().getRxaCredentials(targetComputer);

			if (rxa == null) {
				rxa = getDeployerAuthenticationBroker().getRxaCredentialsForAlias(targetComputer, false);
			}

			if (rxa != null) {
				getCredentialsTargetModel().updateData(targetComputer, rxa.getUserId(), rxa.getPassword(),
				        getCredentialsView().getSaveCheckBox().isSelected());
			} else {
				getCredentialsTargetModel().updateData(targetComputer, getCredentialsView().getUserIdTextField().getText(),
				        getCredentialsView().getPasswordTextField().getPassword(), getCredentialsView().getSaveCheckBox().isSelected());
			}
		} else {
			getCredentialsTargetModel().updateData(targetComputer, getCredentialsView().getUserIdTextField().getText(),
			        getCredentialsView().getPasswordTextField().getPassword(), getCredentialsView().getSaveCheckBox().isSelected());
		}

		// A local host always gets the running platform's schema name, whatever the view shows. A
		// remote host's choice is written to the configuration manager only outside test
		// connection sessions.
		if (LocalHostChecker.isLocalMachine(getCredentialsTargetModel().getHostId())) {
			getCredentialsTargetModel().setSelectedOperatingSystem(BeanUtils.getOperatingSystemSchemaName());
		} else {
			getCredentialsTargetModel().setSelectedOperatingSystem(getCredentialsView().getSelectedOperatingSystem());

			if (!isTestConnectionSession()) {
				getConfigurationManager().setOperatingSystem(getCredentialsTargetModel().getHostId(),
				        getCredentialsTargetModel().getSelectedOperatingSystem());
			}
		}
	}

	/**
	 * Runs reconnaissance on the given credentials. If the given credentials have already been checked, the reconnaisance
	 * is not rerun. Instead, the stored reconnaisance is returned.
	 */
	public void runReconnaissance() {
		Integer intObj = getCachedResult(getCredentialsTargetModel().getRxaCredentials());
		// -1 marks "never checked", so a cached result that is itself -1 would be run again.
		int priorResult = ((intObj == null) ? -1 : intObj.intValue());

		// A cache hit skips the lookup thread entirely. It restores the cached remote access and
		// reports completion directly.
		if (priorResult != -1) {
			getCredentialsTargetModel().setSummaryResult(priorResult);
			getCredentialsTargetModel().getRxaCredentials().setRemoteAccess(
			        getCachedRemoteAccess(getCredentialsTargetModel().getRxaCredentials()));
			allComplete();
		} else {
			runSession(getCredentialsTargetModel());
			// The thread was just started, so this waits for that lookup.
			getCredentialsTargetModel().getRxaCredentials().waitForLookup();
		}
	}

	/**
	 * Starts a lookup reconnaissance thread for the given target model. Results are reported back to this
	 * controller as a reconnaissance listener.
	 * 
	 * @param tm
	 *            The host to check
	 */
	public void runSession(CredentialsTargetModel tm) {
		// Results are cleared before the model is registered and the thread started, so listeners
		// never see results from an earlier run.
		tm.resetResults();
		getTargetModels().add(tm);

		// Create thread and start it
		LookupReconnaissanceThread lrt = new LookupReconnaissanceThread(tm, getTargetHostRegistry());

		// Make sure progress monitor is running
		startProgressMonitor();

		// Listen to completed operations
		lrt.addReconnaissanceListener(this);

		// Remember we're running this one
		synchronized (this) {
			getReconnaissanceThreads().add(lrt);
		}

		// Go
		lrt.start();
	}

	/**
	 * Processes all of the added credentials
	 */
	public void processCredentials() {
		getDeployerAuthenticationBroker().addCredentials(getCredentialsTargetModel().getRxaCredentials());
	}

	/**
	 * Ends the session.
	 */
	@Override
	public void endSession() {
		// The remote access is cached before the lists are cleared. A later run with the same
		// credentials can then restore it from the cache.
		cacheRemoteAccess(getCredentialsTargetModel().getRxaCredentials());

		// Take down the progress monitor (will leave up if still needed)
		stopProgressMonitor();

		// Clear lists
		synchronized (this) {
			Iterator it = getReconnaissanceThreads().iterator();
			// Threads are not stopped here, only detached. Any still running stop reporting to this
			// controller.
			while (it.hasNext()) {
				ReconnaissanceThread next = (ReconnaissanceThread) it.next();
				next.removeReconnaissanceListener(this);
			}

			getTargetModels().clear();
			getReconnaissanceThreads().clear();
			getFinishedTargetModels().clear();
		}
	}

	/**
	 * returns the remote access information in a container
	 * 
	 * @return container of remote access information
	 */
	public RxaCredentials getRxaCredentials() {
		return getCredentialsTargetModel().getRxaCredentials();
	}

	/**
	 * sets the model for the class
	 * 
	 * @param ctm
	 *            object containing all of the remote access information
	 */
	protected void setCredentialsTargetModel(CredentialsTargetModel ctm) {
		credentialsTargetModel = ctm;
	}

	/**
	 * gets the model for the class
	 * 
	 * @return object containing all of the remote access information
	 */
	public CredentialsTargetModel getCredentialsTargetModel() {
		return credentialsTargetModel;
	}

	/**
	 * sets the view for the class
	 * 
	 * @param view
	 *            GUI container display
	 */
	protected void setCredentialsView(CredentialsView view) {
		credentialsView = view;
	}

	/**
	 * gets the view for the class
	 * 
	 * @return GUI container display
	 */
	public abstract CredentialsView getCredentialsView();

	/**
	 * gets cached result
	 * 
	 * @param rxa
	 *            contains all of the remote access information
	 * @return cached result
	 */
	protected Integer getCachedResult(RxaCredentials rxa) {
		return (Integer) (getCheckedCredentialsCache().get(rxa));
	}

	/**
	 * stores the remote access information for further use
	 * 
	 * @param rxa
	 *            contains all of the remote access information
	 */
	protected void cacheRemoteAccess(RxaCredentials rxa) {
		try {
			getRemoteAccessCache().put(rxa, rxa.getRemoteAccess());
		}
		// if there's a problem caching the remote access, just log it out and continue
		catch (Exception ex) {
			// A failure reading the remote access is logged and otherwise ignored, leaving no
			// cache entry for these credentials.
			JSDTMessageLogger.logMessage("", ex);
		}
	}

	/**
	 * gets the cached remote access information for an rxa container
	 * 
	 * @param rxa
	 *            contains all of the remote access information
	 * @return the remote object containing the cached remote access information for the given rxa container
	 */
	protected RemoteAccess getCachedRemoteAccess(RxaCredentials rxa) {
		return (RemoteAccess) (getRemoteAccessCache().get(rxa));
	}

	/**
	 * Creates the remote access cache if it doesn't already exist.
	 * 
	 * @return the remote access cache
	 */
	private HashMap getRemoteAccessCache() {
		if (remoteAccessCache == null) {
			remoteAccessCache = new HashMap();
		}

		return remoteAccessCache;
	}

	/**
	 * stores the result and rxa credentials into a cache
	 * 
	 * @param rxa
	 *            contains all of the remote access information
	 * @param result
	 *            integer representing the status of the connection
	 */
	private void cacheCredentialsWithResult(RxaCredentials rxa, int result) {
		// Results are keyed by the RxaCredentials object, which is also the key used by
		// getCachedResult.
		getCheckedCredentialsCache().put(rxa, new Integer(result));
	}

	/**
	 * Creates the checked credentials cache if it doesn't already exist.
	 * 
	 * @return the checked credentials cache
	 */
	private HashMap getCheckedCredentialsCache() {
		if (checkedCredentialsCache == null) {
			checkedCredentialsCache = new HashMap();
		}

		return checkedCredentialsCache;
	}

	/**
	 * Overridden to also handle the initialization of the targetHostRegistry.
	 * 
	 */
	@Override
	public void setInstallTask(InstallTask installTask) {

		super.setInstallTask(installTask);

		// The registry is taken from the new task every time one is set, so it always matches the
		// current task.
		setTargetHostRegistry(installTask.getTargetHostRegistry());
	}

	/**
	 * Gets the object that encapsulates some JSDT dialogs.
	 * 
	 * @return The object.
	 */
	public JSDTDialogs getJsdtDialogs() {

		if (jsdtDialogs == null) {
			// Created on first use, with the main frame as parent as it is at that moment.
			jsdtDialogs = new JSDTDialogs(MainManager.getMainManager().getFrame());
		}

		return jsdtDialogs;
	}

	/**
	 * Are all of the credentials set?
	 * 
	 * @return true if all of the credentials are set
	 */
	public boolean areAllCredentialsSet() {
		// A local host that needs no tied credentials counts as set even when no RxaCredentials
		// exist. The target model itself must not be null.
		return (((getRxaCredentials() != null) && getRxaCredentials().areCredentialsSet()) || (LocalHostChecker
		        .isLocalMachine(getCredentialsTargetModel().getHostId()) && !getInstallTask().areTiedCredentialsNeeded()));
	}

	/** Takes the appropriate action for this type of dialog. **/
	public abstract void doAction(boolean testConnection);

	@Override
	abstract protected void allComplete();

	public abstract boolean isTestConnectionSession();
}
