// Stand-in for the console agent host's MrAgentCredential: the credentials a command logs on with (named as a type only).
package com.ibm.mmconsole.consoleAgent.server.v220;

public class MrAgentCredential {
}
