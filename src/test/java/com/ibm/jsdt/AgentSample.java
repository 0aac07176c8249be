package com.ibm.jsdt;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Runs the built program (DJT_ibmnsit.jar of the package phase) in a working directory as a user
 * does, and builds the agent sample solution (src/test/resources/agent) there.
 */
public final class AgentSample {

    /** The built program. */
    public static final File JAR = new File(System.getProperty("jsdt.jar", "target/DJT_ibmnsit.jar")).getAbsoluteFile();

    private AgentSample() {
    }

    /**
     * Runs java -jar DJT_ibmnsit.jar with the arguments in the directory.
     *
     * @return the exit code; the output is appended to out
     */
    public static int runJar(File dir, StringBuilder out, String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(java(), "-jar", JAR.getPath()));
        command.addAll(Arrays.asList(args));
        return run(dir, out, command);
    }

    /**
     * Runs a class of the program with the working directory on the class path, as the product's
     * scripts run the builders, whose bundles are written there.
     *
     * @return the exit code; the output is appended to out
     */
    public static int runClass(File dir, StringBuilder out, String className, String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(java(), "-cp", JAR.getPath() + File.pathSeparator + ".", className));
        command.addAll(Arrays.asList(args));
        return run(dir, out, command);
    }

    /**
     * Copies the sample into the directory and builds its two applications, the solution
     * agentSolution.ser (whose installs write into targetDir) and the deployment packages.
     */
    public static void build(File dir, File targetDir) throws Exception {
        Path sample = Paths.get(AgentSample.class.getResource("/agent").toURI());
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path each : (Iterable<Path>) files::iterator) {
                Path copy = dir.toPath().resolve(sample.relativize(each).toString());
                if (Files.isDirectory(each)) {
                    Files.createDirectories(copy);
                } else {
                    Files.write(copy, new String(Files.readAllBytes(each), StandardCharsets.UTF_8)
                        .replace("TARGET_DIR", targetDir.getPath()).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        StringBuilder out = new StringBuilder();
        assertEquals(out.toString(), 0, runJar(dir, out, "-task", "applicationBuilder", "-xml", "first.axml"));
        assertEquals(out.toString(), 0, runJar(dir, out, "-task", "applicationBuilder", "-xml", "second.axml"));
        assertEquals(out.toString(), 0, runClass(dir, out, "com.ibm.jsdt.main.MainManager", "-task", "solutionBuilder", "-xml", "solution.sxml"));
        for (String id : new String[] {"agentFirst", "agentSecond"}) {
            String media = "media/" + id.substring(5).toLowerCase();
            assertEquals(out.toString(), 0, runJar(dir, out, "-task", "createDeploymentPackage", "-solutionFileName", "agentSolution.ser",
                "-applicationId", id, "-softwareImageRoot", media, "-userProgramsRoot", media, "-replace"));
        }
    }

    /**
     * @return a new temporary directory
     */
    public static File newDirectory(String prefix) throws IOException {
        return Files.createTempDirectory(prefix).toFile();
    }

    private static int run(File dir, StringBuilder out, List<String> command) throws Exception {
        File log = File.createTempFile("run", ".out", dir);
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
        if (!process.waitFor(5, TimeUnit.MINUTES)) {
            process.destroyForcibly();
            throw new AssertionError("timed out: " + command);
        }
        out.append(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
        log.delete();
        return process.exitValue();
    }

    private static String java() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }
}
