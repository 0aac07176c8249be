package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.consoleAgent.server.MrCommonUtils;
import com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer;
import com.ibm.mmconsole.eventMgmt.MrSymptomParser;
import com.ibm.mmconsole.util.LogFactory;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the console agent stand-in on a free port of this machine with the inventory of
 * src/test/resources/mmconsole/agent.properties and a fresh root directory, as its main does.
 */
public abstract class MrAgentTestBase {

	protected static MrConsoleAgentServer agent;
	protected static File root;
	/** The agent's base URL, to which the pages append their command. */
	protected static String base;

	@BeforeClass
	public static void startAgent() throws Exception {
		start(0);
	}

	/** Starts the agent on the port, 0 for a free one. */
	protected static void start(int port) throws Exception {
		root = Files.createTempDirectory("mmagent").toFile();
		System.setProperty(MrCommonUtils.ROOT_PROPERTY, root.getAbsolutePath());
		Files.write(new File(root, "iru_com.ibm.mmconsole.consoleAgent.properties").toPath(),
				"TraceLevelLogging=false\r\nWarningLevelLogging=true\r\nSevereLevelLogging=true\r\n".getBytes("ISO-8859-1"));
		LogFactory.setDefaultLogger(LogFactory.getLogger(LogFactory.CONSOLE_AGENT_LOGGER));
		Properties inventory = new Properties();
		try (InputStream in = MrAgentTestBase.class.getResourceAsStream("/mmconsole/agent.properties")) {
			inventory.load(in);
		}
		agent = new MrConsoleAgentServer(inventory, root);
		agent.start(port, null, null);
		base = "http://localhost:" + agent.getPort() + "/mmconsole/";
	}

	@AfterClass
	public static void stopAgent() {
		agent.stop();
		MrSymptomParser.deleteDirectory(root);
		LogFactory.setDefaultLogger(null);
		System.clearProperty(MrCommonUtils.ROOT_PROPERTY);
	}


	protected static MrCaAgentUser admin() {
		return new MrCaAgentUser("admin", "password");
	}

	protected static File write(File f, String text) throws Exception {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f;
	}
}
