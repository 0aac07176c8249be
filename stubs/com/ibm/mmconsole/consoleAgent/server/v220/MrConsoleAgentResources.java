// Stand-in for the console agent host's message bundle: the agent-side messages the shared classes use.
package com.ibm.mmconsole.consoleAgent.server.v220;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Messages of the console agent, filled in with MessageFormat.
 */
public class MrConsoleAgentResources {

	private static final Map MESSAGES = new HashMap();

	static {
		MESSAGES.put("caSendScriptsError", "The files could not be stored on the console agent: {0}");
	}

	public static String getString(String key, String[] args) {
		String sText = (String) MESSAGES.get(key);
		if (sText == null) {
			return key;
		}
		return MessageFormat.format(sText, (Object[]) args);
	}
}
