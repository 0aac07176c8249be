// Replacement for the remote execution and access library (RXA): what a command run on the target wrote.
package com.ibm.tivoli.remoteaccess;

/**
 * The standard output and standard error of a command run on the target.
 */
public class ProgramOutput {

    private final String stdout;
    private final String stderr;

    ProgramOutput(String stdout, String stderr) {
        this.stdout = stdout;
        this.stderr = stderr;
    }

    public String getStdout() {
        return stdout;
    }

    public String getStderr() {
        return stderr;
    }
}
