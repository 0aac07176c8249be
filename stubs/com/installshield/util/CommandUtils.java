// Stand-in for the installer engine (com.installshield API): runs a command on this machine and waits for it.
package com.installshield.util;

import com.installshield.wizard.service.ServiceException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandUtils {
    public static CommandResult executeCommand(String command, String[] args) throws ServiceException {
        List<String> line = new ArrayList<String>();
        line.add(command);
        if (args != null) {
            line.addAll(Arrays.asList(args));
        }
        try {
            Process process = new ProcessBuilder(line).start();
            process.getOutputStream().close();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errReader = copyInBackground(process.getErrorStream(), err);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(process.getInputStream(), out);
            int exitCode = process.waitFor();
            errReader.join();
            return new CommandResult(exitCode, out.toString(), err.toString());
        } catch (IOException e) {
            throw new ServiceException(e);
        } catch (InterruptedException e) {
            throw new ServiceException(e);
        }
    }

    static Thread copyInBackground(final InputStream in, final ByteArrayOutputStream out) {
        Thread t = new Thread() {
            public void run() {
                try {
                    copy(in, out);
                } catch (IOException e) {
                    // the process ended
                }
            }
        };
        t.start();
        return t;
    }

    static void copy(InputStream in, ByteArrayOutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        in.close();
    }
}
