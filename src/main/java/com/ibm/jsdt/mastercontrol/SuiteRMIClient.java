package com.ibm.jsdt.mastercontrol;

import com.ibm.jsdt.common.TrafficCop;
import com.ibm.jsdt.interfacecontrol.JSDTSocketFactory;
import com.ibm.jsdt.interfacecontrol.MasterRMIClient;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractMachine;

/**
 * This class will handle Remote Method Invocations  between the installation engine and the InstallationAgent.
 *
 */
public class SuiteRMIClient extends MasterRMIClient {

    //
    // this is the copyright message
    //
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2003. ";

    /**
     * Says whether or not the connection is a successful connection.
     */
    @SuppressWarnings("unused")
    private boolean connectStatus = true;

    /** Our traffic cop. */
    private static TrafficCop cop = new TrafficCop(new Integer(MainManager.getMainManager().getConfigurationManager().getMaxConnections()).intValue());

    /**
     * Constructor for SuiteRMIClient
     *
     * @param   port port to talk through
     * @param   jsf socket factory to talk through
     * @param   mgr main manager
     */
    public SuiteRMIClient(int port, JSDTSocketFactory jsf, MainManager mgr) {
        super(mgr);
        // Registers on the given port and socket factory while the object is being built.
        register(port, jsf);
    }

    /**
     * This will connect the installation machine so it is readt to start installing.
     *
     * @param   machine machine to connect to
     */
    @Override
    public void connect(AbstractMachine machine) {
        // The limit is read again on every connect, so a changed setting applies to later
        // connections. The shared cop is built from the same setting when the class loads.
        cop.setMaxTokens(Integer.parseInt(MainManager.getMainManager().getConfigurationManager().getMaxConnections()));

        //
        // run the handshake on a different thread
        //
        Handshake handshake = new Handshake(this, machine.getHostName(), cop);

        // The handshake runs on its own thread, so connect returns before it completes.
        handshake.start();
    }
}
