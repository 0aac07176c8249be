// Stand-in for the IBM Toolbox for Java integrated file system file: the file lives on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;

public class IFSFile {

    private final AS400 system;
    private final String path;

    public IFSFile(AS400 system, String path) {
        this.system = system;
        this.path = path;
    }

    public String getAbsolutePath() {
        return path;
    }

    public boolean exists() throws IOException {
        throw system.noSystem();
    }

    public boolean isFile() throws IOException {
        throw system.noSystem();
    }

    public boolean isDirectory() throws IOException {
        throw system.noSystem();
    }

    public boolean delete() throws IOException {
        throw system.noSystem();
    }

    public IFSFile[] listFiles() throws IOException {
        throw system.noSystem();
    }
}
