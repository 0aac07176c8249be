// Replacement for the remote execution and access library (RXA): sessions that do their work on this machine.
package com.ibm.tivoli.remoteaccess;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * The work shared by all protocols. A session reaches a host only when the host is this machine
 * (localhost, a loopback address, its own name or one of its addresses) and the protocol is the one
 * this machine's kind of system answers; commands then run through the system shell and files are
 * copied on the local file system. Any other host fails to connect. The login is checked against
 * the accounts of this machine; the password is not checked, since the caller already runs here.
 */
public abstract class BaseProtocol implements RemoteAccess {

    private String hostname;
    private String username;
    private int timeout;
    private boolean inSession;
    private String currentDirectory;

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The password is not checked (see the class comment).
     */
    public void setPassword(byte[] password) {
    }

    /**
     * @param timeout how long, in milliseconds, a command may run; 0 for no limit.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    String getHostname() {
        return hostname;
    }

    /**
     * @return whether this machine's kind of system answers this protocol.
     */
    abstract boolean servesThisMachine();

    public Object clone() {
        try {
            BaseProtocol copy = (BaseProtocol) super.clone();
            copy.inSession = false;
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new InternalError(ex);
        }
    }

    public String getCanonicalHostname() {
        try {
            return InetAddress.getByName(hostname).getCanonicalHostName();
        } catch (IOException ex) {
            return hostname;
        }
    }

    public void beginSession() throws ConnectException, RemoteAccessAuthException {
        if (!isThisMachine(hostname) || !servesThisMachine()) {
            throw new ConnectException(getClass().getSimpleName() + ": cannot connect to " + hostname);
        }
        if (username == null || !accountExists(username)) {
            throw new RemoteAccessAuthException("Login refused for user " + username + " on " + hostname);
        }
        currentDirectory = new File(System.getProperty("user.home")).getAbsolutePath();
        inSession = true;
    }

    public void endSession() {
        inSession = false;
    }

    public OSInfo getOS() throws ConnectException {
        checkSession();
        return OSInfo.describeThisMachine();
    }

    public boolean isPrivilegedLogin(String userId) throws ConnectException {
        checkSession();
        if (isWindows()) {
            String members = execute(new String[] {"net", "localgroup", "Administrators"}).getStdout();
            return Arrays.stream(members.split("\\R")).anyMatch(line -> line.trim().equalsIgnoreCase(userId));
        }
        return execute(new String[] {"id", "-u", userId}).getStdout().trim().equals("0");
    }

    public ProgramOutput run(String command) throws ConnectException {
        checkSession();
        return execute(isWindows() ? new String[] {"cmd.exe", "/c", command} : new String[] {"/bin/sh", "-c", command});
    }

    public String getTempDir() throws ConnectException {
        checkSession();
        return new File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
    }

    public String mkRandomDirectory(String parentDir) throws IOException {
        checkSession();
        return Files.createTempDirectory(resolve(parentDir).toPath(), "~CSRI").toString();
    }

    public void mkDir(String dir) throws IOException {
        checkSession();
        File file = resolve(dir);
        if (!file.isDirectory() && !file.mkdir()) {
            throw new IOException("Cannot create directory " + file);
        }
    }

    public void mkDirs(String dir) throws IOException {
        checkSession();
        File file = resolve(dir);
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IOException("Cannot create directory " + file);
        }
    }

    public void setCurrentDirectory(String dir) throws IOException {
        checkSession();
        File file = resolve(dir);
        if (!file.isDirectory()) {
            throw new FileNotFoundException(file.toString());
        }
        currentDirectory = file.getAbsolutePath();
    }

    public String getCurrentDirectory() {
        return currentDirectory;
    }

    public void putFile(String localFile, String remoteDir) throws ConnectException, FileNotFoundException, IOException {
        checkSession();
        File source = new File(localFile);
        if (!source.isFile()) {
            throw new FileNotFoundException(localFile);
        }
        File dir = remoteDir == null ? new File(currentDirectory) : resolve(remoteDir);
        Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void getFile(String remoteFile, String localPath) throws ConnectException, FileNotFoundException, IOException {
        checkSession();
        File source = resolve(remoteFile);
        if (!source.isFile()) {
            throw new FileNotFoundException(remoteFile);
        }
        File target = new File(localPath);
        if (target.isDirectory()) {
            target = new File(target, source.getName());
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void rm(String path, boolean recursive, boolean force) throws IOException {
        checkSession();
        File file = resolve(path);
        if (!file.exists()) {
            if (!force) {
                throw new FileNotFoundException(path);
            }
        } else if (recursive && file.isDirectory()) {
            try (Stream<Path> tree = Files.walk(file.toPath())) {
                for (Path each : (Iterable<Path>) tree.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(each);
                }
            }
        } else {
            Files.delete(file.toPath());
        }
    }

    public boolean exists(String path) throws ConnectException {
        checkSession();
        return resolve(path).exists();
    }

    public void chmod(String path, String mode) throws IOException {
        checkSession();
        File file = resolve(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        if (!isWindows()) {
            int bits = Integer.parseInt(mode, 8);
            PosixFilePermission[] all = PosixFilePermission.values(); // OWNER_READ .. OTHERS_EXECUTE
            Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
            for (int i = 0; i < all.length; i++) {
                if ((bits & (0400 >> i)) != 0) {
                    permissions.add(all[i]);
                }
            }
            Files.setPosixFilePermissions(file.toPath(), permissions);
        }
    }

    public FileInfo[] listFiles(String dir) throws ConnectException, FileNotFoundException {
        checkSession();
        File[] children = resolve(dir).listFiles();
        if (children == null) {
            throw new FileNotFoundException(dir);
        }
        Arrays.sort(children);
        List<FileInfo> infos = new ArrayList<FileInfo>();
        for (File child : children) {
            infos.add(new FileInfo(child.getName(), child.isDirectory() ? 2 : 1));
        }
        return infos.toArray(new FileInfo[infos.size()]);
    }

    private void checkSession() throws ConnectException {
        if (!inSession) {
            throw new ConnectException("No session is open to " + hostname);
        }
    }

    private File resolve(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(currentDirectory, path);
    }

    /**
     * Runs a program in the current directory and collects what it wrote. The output goes through
     * files, so a process the command leaves running in the background does not hold up the answer.
     */
    private ProgramOutput execute(String[] command) throws ConnectException {
        File out = null;
        File err = null;
        try {
            out = File.createTempFile("rxa", ".out");
            err = File.createTempFile("rxa", ".err");
            ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(out).redirectError(err);
            if (currentDirectory != null) {
                builder.directory(new File(currentDirectory));
            }
            Process process = builder.start();
            process.getOutputStream().close();
            if (timeout > 0 && !process.waitFor(timeout, TimeUnit.MILLISECONDS)) {
                process.destroy();
                throw new ConnectException("Command timed out on " + hostname + ": " + String.join(" ", command));
            }
            process.waitFor();
            return new ProgramOutput(new String(Files.readAllBytes(out.toPath())), new String(Files.readAllBytes(err.toPath())));
        } catch (IOException | InterruptedException ex) {
            ConnectException cex = new ConnectException("Cannot run command on " + hostname + ": " + ex.getMessage());
            cex.initCause(ex);
            throw cex;
        } finally {
            if (out != null) {
                out.delete();
            }
            if (err != null) {
                err.delete();
            }
        }
    }

    private boolean accountExists(String user) {
        try {
            String[] command = isWindows() ? new String[] {"net", "user", user} : new String[] {"id", "-u", user};
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            return process.waitFor() == 0;
        } catch (IOException | InterruptedException ex) {
            return false;
        }
    }

    private static boolean isThisMachine(String host) {
        if (host == null) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException ex) {
            return false;
        }
    }

    static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase(Locale.ENGLISH).startsWith("windows");
    }
}
