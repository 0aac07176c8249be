// Stand-in for the installer engine (com.installshield API): a process started and watched on this machine.
package com.installshield.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessExec {
    public static final int NOT_STARTED = 0;
    public static final int RUNNING = 1;
    public static final int FINISHED = 2;
    public static final int FAILED = 3;

    private final List<String> commandLine = new ArrayList<String>();
    private volatile int status = NOT_STARTED;
    private volatile int exitCode = -1;
    private Process process;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public ProcessExec(String command, String[] args) {
        commandLine.add(command);
        if (args != null) {
            commandLine.addAll(Arrays.asList(args));
        }
    }

    /** Runs the process to its end; getStatus() is FINISHED afterwards, or FAILED when it could not start. */
    public void executeProcess() {
        try {
            synchronized (this) {
                process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
                status = RUNNING;
            }
            process.getOutputStream().close();
            CommandUtils.copy(process.getInputStream(), output);
            exitCode = process.waitFor();
            status = FINISHED;
        } catch (IOException e) {
            status = FAILED;
        } catch (InterruptedException e) {
            status = FAILED;
        }
    }

    public int getStatus() {
        return status;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String getOutput() {
        return output.toString();
    }

    public synchronized void destroy() throws OperationRejectedException {
        if (process != null) {
            process.destroy();
        }
    }
}
