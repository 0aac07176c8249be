package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.deployer.targetping.view.RenditionBroker;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;
import com.ibm.jsdt.task.InstallTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * <p>
 *
 * ReconnaissanceController provides the underpinnings for creation of specific classes for execution of various
 * activities requiring concurrent interaction with remote systems.
 * </p>
 */
public abstract class ReconnaissanceController implements ReconnaissanceListener {

    private static final String copyright = "(C) Copyright Sample Vendor 2007. ";

    private TargetHostRegistry targetHostRegistry;
    private Vector targetModels;
    private RenditionBroker reconnaissanceView;
    private ArrayList reconnaissanceThreads;
    private HashSet finishedTargetModels;
    private HashSet taskOperatingSystems;
    private String localhostOperatingSystem;
    private Timer progressMonitor;
    private DeployerAuthenticationBroker deployerAuthenticationBroker;
    private InstallTask installTask;
    private OperatingSystemIdentifier operatingSystemIdentifier;
    private boolean requiresLocalCredentials;

    /**
     * {@inheritDoc) <p>
     *
     * Called by ReconnaissanceThreads upon completion of work - also updates the associated TargetModel.
     * </p>
     *
     * @param event
     */
    public void targetReplied(ReconnaissanceEvent event) {
        if (event == null) {
            return;
        }
        try {
            ReconnaissanceTargetModel tm = event.getTargetModel();
            // Only lookup and RXA events are handled; an event of any other type leaves its model
            // unfinished.
            if (event.getType() == ReconnaissanceEvent.LOOKUP_EVENT) {
                // The model counts as resolved when the event carries an address. An information
                // object of any other class fails this cast, and the exception is logged below.
                tm.setIsResolved((InetAddress) event.getInformationObject() != null);
                //Cache the host lookup results.
                LookupReconnaissanceThread lrt = (LookupReconnaissanceThread) event.getSource();
                tm.setAlias(lrt.getAlias());//a lookup has occurred; set the alias
                // A successful lookup does not finish the model. The same model goes to a new RXA
                // thread and finishes only when that thread's RXA event comes back here.
                if (event.wasSuccessful()) {
                    RxaReconnaissanceThread rrt = new RxaReconnaissanceThread(tm);
                    rrt.addReconnaissanceListener(this);
                    synchronized (this) {
                        getReconnaissanceThreads().add(rrt);
                    }
                    rrt.start();
                    // Only successful lookups are put in the hostname cache.
                    getTargetHostRegistry().getHostnameCacheMap().put(lrt);
                } else {
                    reconnaissanceFinished(event, tm);
                }
            } else if (event.getType() == ReconnaissanceEvent.RXA_EVENT) {
                reconnaissanceFinished(event, tm);
            }
        } catch (Exception ex) {
            //Don't let an issue with the decorating code destroy the work thread.
            //Any problems in this method MUST be logged.
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    /**
     * <p>
     *
     * This method is executed upon receipt of a reconnaissance event indicating that a host inquiry failed or
     * completed.
     * </p>
     *
     * @param event  return value
     * @param tm     that fired the event
     */
    private void reconnaissanceFinished(EventObject event, ReconnaissanceTargetModel tm) {
        // Order matters here. The model is flagged done and the view refreshed before the model
        // joins the finished set, so the progress monitor cannot call allComplete before the last
        // model shows as done.
        tm.setDataCollectionDone(true);
        refreshView();
        synchronized (this) {
            // This is a set, so a second completion of the same model is not counted twice.
            getFinishedTargetModels().add(tm);
            ReconnaissanceThread rt = (ReconnaissanceThread) event.getSource();
            // Dropping the listener means a later complete() from the same thread, such as after its
            // timeout fired, is not handled here again.
            rt.removeReconnaissanceListener(this);
            getReconnaissanceThreads().remove(rt);
            rt = null;
        }
    }

    /**
     * Hook for subclasses to refresh the presentation of the target models.
     */
    protected void refreshView() {
        //Do nothing.
    }

    /**
     * Initiates a monitor that can stop the currently running reconnaissance run when it completes.
     */
    protected void startProgressMonitor() {
        // This polls every 500 ms, with the first check after 500 ms. With no target models,
        // containsAll is already true, so allComplete runs on the first check.
        getProgressMonitor().schedule(new TimerTask() {

            public void run() {
                boolean done;
                synchronized (ReconnaissanceController.this) {
                    done = getFinishedTargetModels().containsAll(getTargetModels());
                }
                if (done) {
                    // allComplete runs on the Timer's thread, not on the caller's.
                    allComplete();
                    stopProgressMonitor();
                }
            }
        }, 500, 500);
    }

    /**
     * This method stops the progress monitor.
     */
    protected void stopProgressMonitor() {
        getProgressMonitor().cancel();
        // A cancelled Timer cannot be scheduled again, so the field is cleared and
        // getProgressMonitor builds a fresh one for the next session.
        progressMonitor = null;
    }

    /**
     * <p>
     *
     * An abstract method, defined in subclasses, that is triggered when <code>progressMonitor</code> identifies that
     * all target models have finished - and thus nothing should remain pending.
     * </p>
     */
    abstract protected void allComplete();

    /**
     * <p>
     *
     * Ends a reconnaissance session. progressMonitor will be cancelled and all remaining data structures for cleanup
     * for the next session.
     * </p>
     */
    public void endSession() {
        //Do the shutdown in a thread to keep the GUI responsive.
        Thread ender = new Thread() {

            public void run() {
                // If no monitor exists, this creates one and cancels it at once.
                stopProgressMonitor();
                synchronized (ReconnaissanceController.this) {
                    // A null event is ignored without logging.
                    for (Iterator it = getReconnaissanceThreads().iterator(); it.hasNext();) {
                        //In the event that a thread is currently executing, stop listening.
                        ((ReconnaissanceThread) it.next()).removeReconnaissanceListener(ReconnaissanceController.this);
                    }
                    getTargetModels().clear();
                    getReconnaissanceThreads().clear();
                    getFinishedTargetModels().clear();
                }
            }
        };
        ender.start();
    }

    public RenditionBroker getReconnaissanceView() {
        return reconnaissanceView;
    }

    public void setReconnaissanceView(RenditionBroker reconnaissanceView) {
        this.reconnaissanceView = reconnaissanceView;
    }

    protected HashSet getFinishedTargetModels() {
        if (finishedTargetModels == null) {
            finishedTargetModels = new HashSet<ReconnaissanceTargetModel>();
        }
        return finishedTargetModels;
    }

    private Timer getProgressMonitor() {
        if (progressMonitor == null) {
            // This is a daemon timer, so it does not keep the JVM running.
            progressMonitor = new Timer(true);
        }
        return progressMonitor;
    }

    protected ArrayList getReconnaissanceThreads() {
        if (reconnaissanceThreads == null) {
            reconnaissanceThreads = new ArrayList<Thread>();
        }
        return reconnaissanceThreads;
    }

    public Vector getTargetModels() {
        if (targetModels == null) {
            targetModels = new Vector();
        }
        return targetModels;
    }

    public TargetHostRegistry getTargetHostRegistry() {
        return targetHostRegistry;
    }

    public void setTargetHostRegistry(TargetHostRegistry targetHostRegistry) {
        this.targetHostRegistry = targetHostRegistry;
    }

    public ConfigurationManager getConfigurationManager() {
        return MainManager.getMainManager().getConfigurationManager();
    }

    public String getResourceString(String key) {
        return MainManager.getMainManager().getResourceString(key);
    }

    public DeployerAuthenticationBroker getDeployerAuthenticationBroker() {
        if (deployerAuthenticationBroker == null) {
            deployerAuthenticationBroker = (DeployerAuthenticationBroker) MainManager.getMainManager()
                    .getAuthenticationBroker();
        }
        return deployerAuthenticationBroker;
    }

    /**
     * @return Returns the installTask.
     */
    public InstallTask getInstallTask() {
        return installTask;
    }

    /**
     * @param installTask The installTask to set.
     */
    public void setInstallTask(InstallTask installTask) {
        this.installTask = installTask;
    }

    /**
     * Accesses task operating systems from the task.
     */
    public Set getTaskOperatingSystems() {
        // setInstallTask must have been called first; otherwise this throws NullPointerException.
        return getInstallTask().getOperatingSystems();
    }

    /**
     * Accesses the display name for the operating system on the localhost.
     */
    public String getLocalhostOperatingSystem() {
        // The value is cached after the first non-null result.
        if (localhostOperatingSystem == null) {
            localhostOperatingSystem = new OperatingSystemIdentifier().getDisplayNameForSchemaName(BeanUtils
                    .getOperatingSystemSchemaName());
        }
        return localhostOperatingSystem;
    }

    /**
     * This method will return the String operating system schema name of the host.
     *
     * @param hostId the addressable host name for which the operating system schema name is desired
     *
     * @return schemaName the operating system schema name (OperatingSystemIdentifier.getSchemaName()) associated with
     *         the selected hostId.
     */
    public String getOperatingSystem(String hostId) {
        String os = null;
        // The local machine is answered from this JVM's own schema name. Any other host is looked
        // up in the configuration manager.
        if (LocalHostChecker.isLocalMachine(hostId)) {
            os = BeanUtils.getOperatingSystemSchemaName();
        } else {
            os = MainManager.getMainManager().getConfigurationManager().getOperatingSystem(hostId);
        }
        return os;
    }

    public OperatingSystemIdentifier getOperatingSystemIdentifier() {
        if (operatingSystemIdentifier == null) {
            operatingSystemIdentifier = new OperatingSystemIdentifier();
        }
        return operatingSystemIdentifier;
    }

    /**
     * This method determines if we can continue to operate on a local host without prompting. If the task does not
     * require local credentials then we don't have to prompt for local credentials.
     * <p>
     *
     * @return whether local credentials are required
     */
    public boolean doesRequireLocalCredentials() {
        return requiresLocalCredentials;
    }

    /**
     * Provides the ability for various Controllers to indicate that the task may continue without prompting for local
     * credentials if the reconnaissance on the local system succeeds.
     *
     * @param requiresLocalCredentials
     */
    public void setRequiresLocalCredentials(boolean requiresLocalCredentials) {
        this.requiresLocalCredentials = requiresLocalCredentials;
    }
}
