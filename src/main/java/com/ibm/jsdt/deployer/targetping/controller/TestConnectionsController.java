package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.deployer.AbstractHostnamesPanel;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.componentregistry.WizardComponentRegistry;
import com.ibm.jsdt.deployer.targetping.model.TargetModelSorter;
import com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel;
import com.ibm.jsdt.deployer.targetping.view.RenditionBroker;
import com.ibm.jsdt.deployer.targetping.view.TargetTableView;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Timer;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * The <code>TestConnectionsController</code> manages creating the objects for a 
 * test connections session.
 */
public class TestConnectionsController extends ReconnaissanceController implements ReconnaissanceListener {
    private static final String copyright = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

    // associated with the task window panel
    private AbstractHostnamesPanel deploymentWizardPanel;

    // host info that is displayed in the reconnaissance popup
    private TargetHostRegistry targetHostRegistry;
    private Vector targetModels;  // list of targets to display

    // graphical vitals
    private TargetTableView view;
    private RenditionBroker reconnaissanceView;
    private ArrayList reconnaissanceThreads;
    private HashSet finishedTargetModels;
    private String taskOperatingSystem;
    private boolean columnSortingAllowed;
    private TargetModelSorter columnSorter;

    private int preferredDialogHeight;

    private Timer progressMonitor;

    /**
     * Constructor for TestConnectionsController.
     * @param mhp The hostnames panel this controller belongs to.
     */
    public TestConnectionsController(AbstractHostnamesPanel mhp) {
        setDeploymentWizardPanel(mhp);
        // The install task must be set before the next line, which reads the local-credentials
        // requirement from it.
        setInstallTask(mhp.getInstallTask());
        setRequiresLocalCredentials(getInstallTask().doesRequireLocalCredentials());
    }

    /**
     * Builds and runs a TestConnections session on its own session thread.
     */
    public void runSession(final TargetHostRegistry thr) {
        // Runs on its own thread so the caller is not blocked while models are built and lookup
        // threads are started.
        Thread session = new Thread() {
            public void run() {
                // gather the main ingredients
                // adding all host entries to the target models
                setTargetHostRegistry(thr);
                // Must follow setTargetHostRegistry, because the height is derived from the
                // registry's host count.
                updatePreferredDialogHeight();
                // Sorting stays off until allComplete turns it back on, so the model list is not
                // reordered while results are still arriving.
                setColumnSortingAllowed(false);

                String hostId = null;

                // Read once per session and copied into every model, so all targets share the same
                // requirement.
                boolean needsLocalCredentials = getInstallTask().doesRequireLocalCredentials();
                Iterator it = getTargetHostRegistry().toVector().iterator();

                // create target models for every entry
                while(it.hasNext()) {
                    hostId = (String) it.next();
                    TestConnectionsTargetModel tm = new TestConnectionsTargetModel(hostId, thr.getOperatingSystem(hostId));
                    tm.setRequiresLocalCredentials(needsLocalCredentials);
                    getTargetModels().add(tm);
                }

                // The view is created only after every model has been added, so it is built over
                // the full list.
                setTargetTableView(new TargetTableView(TestConnectionsController.this));
                // show the view
                showTargetTable();

                LookupReconnaissanceThread lrt = null;

                startProgressMonitor();

                Iterator tmIt = getTargetModels().iterator();

                // run the threads
                while(tmIt.hasNext()) {
                    // One lookup thread per target, all running at once. This controller is
                    // registered as listener before start, so no event from the thread is missed.
                    lrt = new LookupReconnaissanceThread((TestConnectionsTargetModel) tmIt.next(), getTargetHostRegistry());
                    lrt.addReconnaissanceListener(TestConnectionsController.this);
                    synchronized (TestConnectionsController.this) {
                        getReconnaissanceThreads().add(lrt);
                    }
                    lrt.start();
                }
            } // end run
        }; // end session thread

        session.start();
    }

    /**
     * Annotates its task panel with an AWT wait cursor, which indicates that EU is "busy".
     * @param wait <code>true</code> if AWT is to toggle wait cursor; <code>false</code> otherwise.
     */
    public void setWizardPanelWaitCursor(final boolean wait) {
        // Queued on the Swing event thread, so this may be called from any thread, including the
        // session and lookup threads.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(wait) {
                    getDeploymentWizardPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    getDeploymentWizardPanel().setCursor(Cursor.getDefaultCursor());
                } // end if wait
            } // end run
        }); // end SwingUtilities.invokeLater
    } // end setWizardPanelWaitCursor

    /**
     * Show the dialog.
     */
    private void showTargetTable() {
        // Runs on the event thread. The view is registered as a popup with the wizard before it is
        // made visible.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getDeploymentWizardPanel().getWizardComponentRegistry().registerPopupWindow(getTargetTableView());
                getTargetTableView().setVisible(true);
            } // end run
        });
    }

    /**
     * This is to be invoked when the reconnaissance threads are complete.
     */
    protected void allComplete() {
        // Sorting is turned back on only here, once every lookup has finished.
        getTargetTableView().done();
        setColumnSortingAllowed(true);
    }

    /**
     * Sorts the target models by column depending on the column and order selected.
     * @param column The column to sort by
     * @param reverse Whether the sorting shall be done in reverse
     */
    public synchronized void sortTargetModelsByColumn(int column, boolean reverse) {
        // Synchronized so two sort requests cannot reorder the shared list at the same time.
        getColumnSorter().sortTargetModels(getTargetModels(), column, reverse);
    }

    /**
     * Overrides the parent method to also turn the AWT wait cursor off.
     */
    public void endSession() {
        // Base cleanup runs first. The cursor reset is only queued to the event thread, so it may
        // happen after this returns.
        super.endSession();
        setWizardPanelWaitCursor(false);
    }

    /**
     * Determines the preferred dialog height based on the number of targets involved.
     */
    private void updatePreferredDialogHeight() {
        int increment = 30;
        int background = 150;
        int maxHeight = 500;

        // 150 plus 30 per host, capped at 500. For example, 5 hosts give 300, 11 give 480, and 12
        // or more reach the cap (12 would give 510).
        preferredDialogHeight = background + (getTargetHostRegistry().toVector().size() * increment);
        preferredDialogHeight = preferredDialogHeight < maxHeight ? preferredDialogHeight : maxHeight;
    }

    public int getPreferredDialogHeight() {
        return preferredDialogHeight;
    }

    /**
     * Returns whether column sorting is allowed.  Sorting is not allowed while 
     * the popup is loading.
     * @return <code>true</code> if column sorting is allowed; <code>false</code> otherwise.
     */
    public boolean isColumnSortingAllowed() {
        return columnSortingAllowed;
    }

    /**
     * Set whether column sorting is allowed.
     * @param allowed <code>true</code> if column sorting is allowed; 
     * <code>false</code> if column sorting is not allowed.
     */
    public void setColumnSortingAllowed(boolean allowed) {
        columnSortingAllowed = allowed;
    }

    /**
     * Set the table view object.
     * @param _view the table view object
     */
    private void setTargetTableView(TargetTableView _view) {
        view = _view;
    }

    /**
     * Gets the table view object.
     * @return the table view object
     */
    public TargetTableView getTargetTableView() {
        return view;
    }

    public void refreshView() {
        getTargetTableView().refresh();
    }

    /**
     * Method getColumnSorter
     * @return TargetModelSorter The column sorter
     */
    public TargetModelSorter getColumnSorter() {
        // Created on first use and reused for every later sort.
        if(columnSorter == null) {
            columnSorter = new TargetModelSorter();
        }

        return columnSorter;
    }

    public WizardComponentRegistry getWizardComponentRegistry(){
        return getDeploymentWizardPanel().getWizardComponentRegistry();
    }

    public AbstractHostnamesPanel getDeploymentWizardPanel() {
        return deploymentWizardPanel;
    }

    public void setDeploymentWizardPanel(AbstractHostnamesPanel panel) {
        deploymentWizardPanel = panel;
    }
}
