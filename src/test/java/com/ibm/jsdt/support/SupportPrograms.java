package com.ibm.jsdt.support;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: runs a support program's main in its own JVM (the programs end with
 * System.exit), in a working directory of the test, as a deployment runs them.
 */
public class SupportPrograms {

    /** Exit code and standard output of one run. */
    public static class Run {
        public final int exitCode;
        public final String output;

        Run(int exitCode, String output) {
            this.exitCode = exitCode;
            this.output = output;
        }
    }

    /**
     * Runs mainClass with the test class path plus extraClassPath (may be null), with
     * pathPrefix (may be null) ahead of PATH, the given -D options and arguments.
     */
    public static Run run(File workDir, String extraClassPath, File pathPrefix, String[] jvmOptions, String mainClass, String... args)
            throws IOException, InterruptedException {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.addAll(Arrays.asList(jvmOptions));
        command.add("-cp");
        command.add((extraClassPath == null ? "" : extraClassPath + File.pathSeparator) + System.getProperty("java.class.path"));
        command.add(mainClass);
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true);
        if (pathPrefix != null) {
            builder.environment().put("PATH", pathPrefix.getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        }
        Process process = builder.start();
        String output = new String(process.getInputStream().readAllBytes(), Charset.defaultCharset());
        return new Run(process.waitFor(), output);
    }

    /** Writes an executable shell script. */
    public static File script(File file, String body) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("#!/bin/sh\n" + body + "\n").getBytes());
        file.setExecutable(true);
        return file;
    }

    /** Writes a text file, creating its directory. */
    public static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
