package com.ibm.jsdt.targetcontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.jsdt.task.TaskManager;

/**
 * Class that creates the suite deployer agent object that installation
 * deployers will use to communicate with the agent on one or more target
 * systems.
 *
 *
 */
public class InstallationAgent extends Base {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    public static final int MIN_PORT_NUMBER = 0;

    public static final int MAX_PORT_NUMBER = 65535;

    /*****************************************************************************
     ********************             Member Fields             ******************
     ****************************************************************************/

    private SuiteRMIServer rmiServer = null;

    private boolean display = false;

    private boolean leaveFiles = false;

    /** Flag indicating whether or not to show the disclaimer splash screen. */
    private boolean showDisclaimerSplash = false;

    private int communicationPort = MIN_PORT_NUMBER;

    private TaskManager taskManager = null;

    /*****************************************************************************
     ********************              Constructors             ******************
     ****************************************************************************/
    public InstallationAgent(TaskManager _taskManager) {
        this.taskManager = _taskManager;
    }

    /*****************************************************************************
     ********************             Other Methods             ******************
     ****************************************************************************/

    /**
     * Accessor method for accessing the command line invocation "stop" option
     * to stop the IIA.
     */
    public void stopAgent(String[] args) {
        // Stopping the agent always ends this process with exit code 0, whether or not the stop
        // succeeded.
        AgentStopper stopper = new AgentStopper();
        stopper.invokeStopAgent();
        System.exit(0);
    }

    /**
     * Return whether or not files should be left after the installation.
     */
    private boolean shouldLeaveFiles() {

        return getTaskManager().shouldLeaveFiles();

    }

    /**
     * Set the communication port to be specified by the command line value.
     *
     */
    public void setCommunicationPort(String[] args) {

        // Assume everything is okay until it's not.
        boolean portOk = true;

        try {

            // Needs one value. A missing or non-numeric value is caught and handled as an invalid
            // port.
            communicationPort = Integer.parseInt(args[0]);

            // Valid ports are 0 to 65535 inclusive. 0 is the default until a value is set.
            portOk &= (communicationPort >= MIN_PORT_NUMBER) &&
                      (communicationPort <= MAX_PORT_NUMBER);

        } //end try to get command line option value

        catch (Exception ex) {

            JSDTMessageLogger.logMessage("", ex);
            // Set as invalid
            portOk = false;

        } // end catch

        // If the port number specified was bogus, log the error.
        if (!portOk) {
            // Messages 82 and 83 are logged for a bad port. The field keeps whatever value parsed.
            JSDTMessageLogger.logMessage(MessageCodes.INSTALLATION_AGENT_START_FAILED, true, false);
            JSDTMessageLogger.logMessage(MessageCodes.INVALID_COM_PORT_FOR_AGENT, true, true);
        }

    } // end setCommunicationPort

    /*
      * Return the communication port for the agent.
      */
    private int getCommunicationPort() {
        return communicationPort;
    }

    /**
     * @return the task manager.
     */
    private TaskManager getTaskManager() {
        return this.taskManager;
    }
    /**
     * Set up and perform common tasks.
     *
     */
    public void start() {

        TraceLogger.getInstance().trace();

        // log the IIA version
        String version =
            getBuildPropertiesAccessor().getBuildLevelProperty("agentVersion");

        // Older builds may lack agentVersion, so the specification version is used instead.
        if(version == null){
            version = getBuildPropertiesAccessor().getBuildLevelProperty("Specification-Version");
        }

        JSDTMessage versionMsg =
            MessageManager.getPopulatedJMO(
                MessageAbstraction.RB_NAMES[0],
                "IIA Log Version",
                "InstallationAgent",
                1,
                new String[] { version });
        MessageDisplayer.displayMessage(versionMsg);

        //Set remoteLeaveFiles from the iia properties
        Boolean remoteLeaveFiles = new Boolean(RxaHelper.getIiaProperty("remoteLeaveFiles"));
        // Set on the task manager before the server is built, so shouldLeaveFiles below returns
        // this value.
        getTaskManager().setLeaveFiles(remoteLeaveFiles);
        BeanUtils.setIruProperty("remoteLeaveFiles", remoteLeaveFiles.toString());

        if (BeanUtils.isOS400()) {
            // The host name is stored back into the properties once it is resolved, so later runs
            // reuse it.
            String host = BeanUtils.getIruProperty("hostname");
            if (host == null) {
                host = BeanUtils.getQualifiedHostName();
                BeanUtils.setIruProperty("hostname", host);
            }
            OS400Access os = new OS400Access(host);
            long startTime = System.currentTimeMillis();
            // 60 * 60 * 1000 = 3,600,000 ms: the host is pinged once a second for up to one hour.
            long waitTime = 60 * 60 * 1000;

            // On OS/400 the server is created only after the host answers a ping or the hour ends;
            // either way startup continues.
            while (!os.ping(host) &&
                   (System.currentTimeMillis() - startTime < waitTime)) {
                // Wait until the host answers a ping or the wait time elapses.
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {}
            }
        }


        try {
            // A failure here is logged as message 82 and start returns normally, without an RMI
            // server.
            rmiServer = new SuiteRMIServer(this.getCommunicationPort(),new JSDTSocketFactory(),getTaskManager());
            rmiServer.setLeaveFiles(this.shouldLeaveFiles());

        } catch (Exception ex) {

            JSDTMessageLogger.logMessage("", ex);

            JSDTMessageLogger.logMessage(MessageCodes.INSTALLATION_AGENT_START_FAILED, true, true);

        }

    } // end start method

    /**
    * Display the build properties and exit.
    *
    */
    @Override
    public void showFullVersion(String[] args) {
        showBuildProperties(args);
        System.exit(0);
    }

} // end InstallationAgent class
