/*
 * Builds an agent sample, stores credentials for localhost with the jar's addCredentials task,
 * then starts the deployer in this JVM. Using the decrypted credentials, it pushes the
 * installation agent to localhost and looks the agent up over RMI. The deployer must then
 * authenticate to the agent, and the agent is shut down. The steps depend on each other in this
 * order: credentials before the deployer reads them, decryption before getRxaCredentials, and the
 * push before the RMI lookup. Shutdown sits in a finally block, so a failed check still stops the
 * agent. Afterwards the agent's home must be gone, the RMI name must no longer answer, and the log
 * must show port 1099.
 */
package com.ibm.jsdt.rxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.ibm.jsdt.AgentSample;
import com.ibm.jsdt.authentication.DeployerAuthenticationBroker;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.interfacecontrol.TargetServices;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.mastercontrol.SuiteRMIClient;

import java.io.File;
import java.nio.file.Files;
import java.rmi.Naming;

import org.junit.Test;

/**
 * Pushes the installation agent to this machine from a running deployer through the remote
 * access replacement, has the deployer authenticate to it, and shuts it down again.
 */
public class IiaActivatorIT {

    /**
     * No port is given, so RMI uses its default registry port 1099, the port the log line at the
     * end expects.
     */
    private static final String AGENT = "rmi://localhost/IBM_Suite_Installer";

    @Test
    public void pushAuthenticateAndShutDown() throws Exception {
        // Skips the test instead of failing it where no display is available.
        assumeTrue("the deployer needs a display", System.getenv("DISPLAY") != null);
        File dir = AgentSample.newDirectory("push");
        AgentSample.build(dir, new File(dir, "installed"));
        StringBuilder out = new StringBuilder();
        assertEquals(out.toString(), 0, AgentSample.runJar(dir, out, "-task", "addCredentials", "-hostname", "localhost",
            "-userId", System.getProperty("user.name"), "-password", "secret"));

        // the deployer, working in dir, with a target entered for this machine
        BeanUtils.setIsitHome(dir.getPath());
        MainManager.main(new String[] {"-task", "deployer", "-solutionFileName", new File(dir, "agentSolution.ser").getPath()});
        MainManager manager = MainManager.getMainManager();
        RxaHelper.writeInitialHostProperties("localhost", false);
        DeployerAuthenticationBroker broker = (DeployerAuthenticationBroker) manager.getAuthenticationBroker();
        // getRxaCredentials is only read after this wait for the stored credentials to be
        // decrypted.
        broker.waitForDecryption();
        RxaCredentials rxa = broker.getRxaCredentials("localhost");

        RxaRemoteAccessSelector selector = new RxaRemoteAccessSelector();
        selector.populateRxaCredentials(rxa, BeanUtils.getOperatingSystemSchemaName());
        assertEquals(ReconnaissanceTargetModel.SUCCESS, selector.getReturnCode());
        assertEquals(IiaActivator.SERVICE_INSTALL_SUCCESS, new IiaActivator(rxa).pushIia());
        File home = new File(rxa.getIiaHome());
        // The finally block shuts the agent down even when the authentication checks fail.
        try {
            assertTrue(new File(home, "IRU_IIA.ks").isFile());
            TargetServices target = (TargetServices) Naming.lookup(AGENT);
            SuiteRMIClient client = manager.getConnectionManager().getRemoteStagingServer();
            assertEquals(0, client.authenicateMe(target, target.handShake(client), "localhost"));
        } finally {
            assertTrue(new IiaCleaner(rxa).shutDownIia());
        }
        assertFalse(home.exists());
        // The lookup has to throw a RemoteException once the agent has stopped; any answer fails
        // the test.
        try {
            Naming.lookup(AGENT);
            fail("the agent still answers");
        } catch (java.rmi.RemoteException ex) {
            // stopped
        }
        String log = new String(Files.readAllBytes(new File(dir, "logs/IRU_DeploymentWizard.log").toPath()));
        assertTrue(log, log.indexOf("IRU07000: The IBM Installation Agent is listening on port 1099.") != -1);
    }
}
