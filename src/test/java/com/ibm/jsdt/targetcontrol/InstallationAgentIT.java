/*
 * Drives an installation agent through the agent service utilities called by AgentSample.runClass
 * against a scratch directory. That directory holds two scripts that run the agent jar from the
 * IIA subdirectory: one starts it in the background on a free port, the other stops it. The test
 * starts the agent and polls until the utilities report it running. It then connects to the port,
 * stops the agent, polls until the report changes, and checks the agent's log. A finally block
 * calls stopAgent again, so a failed assertion still tries to end the agent.
 */
package com.ibm.jsdt.targetcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.AgentSample;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Starts the installation agent on a free communication port, checks and stops it through the
 * agent service utilities and the scripts of an agent's install directory.
 */
public class InstallationAgentIT {

    /**
     * Name of the utilities class handed to runClass with each method name and the agent
     * directory.
     */
    private static final String UTILS = "com.ibm.jsdt.targetcontrol.AgentServiceUtils";

    /** Asks the utilities whether the agent runs, for up to a minute until the answer is the one expected. */
    private static int isAgentRunning(File dir, StringBuilder out, boolean expected) throws Exception {
        // The deadline is one minute, and polls are one second apart.
        long end = System.currentTimeMillis() + 60000;
        int rc;
        // A return code of 0 is read as running; the loop goes on while that reading differs from
        // expected and time remains. For example, with expected false and rc 0 it sleeps and asks
        // again. The last rc is returned so the caller can see whether the wait succeeded.
        while (((rc = AgentSample.runClass(dir, out, UTILS, "isAgentRunning", dir.getPath())) == 0) != expected
               && System.currentTimeMillis() < end) {
            Thread.sleep(1000);
        }
        return rc;
    }

    @Test
    public void agentStartsAnswersAndStops() throws Exception {
        File dir = AgentSample.newDirectory("agent");
        File iia = new File(dir, "IIA");
        iia.mkdir();
        int port;
        // Port 0 makes the system pick a free port; the socket is closed at once so the agent can
        // bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // The cd makes the agent run inside IIA, which is why its log is read from IIA/logs below.
        String agent = "cd \"$(dirname \"$0\")/IIA\" && " + java + " -jar " + AgentSample.JAR + " -task installationAgent";
        // The trailing '&' and discarded output let the start script return while the agent keeps
        // running.
        Files.write(new File(dir, "IRU_iia_start-agent").toPath(), ("#!/bin/sh\n" + agent + " -communicationPort " + port + " > /dev/null 2>&1 &\n").getBytes());
        Files.write(new File(dir, "IRU_iia_stop-agent").toPath(), ("#!/bin/sh\n" + agent + " -stop\n").getBytes());
        StringBuilder out = new StringBuilder();
        try {
            assertEquals(out.toString(), 0, AgentSample.runClass(dir, out, UTILS, "startAgent", dir.getPath()));
            assertEquals(out.toString(), 0, isAgentRunning(dir, out, true));
            // A successful connect shows the agent listens on the chosen port; the socket is
            // closed straight away.
            new Socket("localhost", port).close();

            assertEquals(out.toString(), 0, AgentSample.runClass(dir, out, UTILS, "stopAgent", dir.getPath()));
            // A nonzero code here means the last poll found the agent no longer running.
            assertNotEquals(out.toString(), 0, isAgentRunning(dir, out, false));
        } finally {
            // Output and return code are ignored; this only makes sure the agent is asked to stop
            // when an assertion failed above.
            AgentSample.runClass(dir, new StringBuilder(), UTILS, "stopAgent", dir.getPath());
        }
        String log = new String(Files.readAllBytes(new File(iia, "logs/IRU_IIA.log").toPath()));
        assertTrue(log, log.indexOf("IRU07014") != -1);
    }
}
