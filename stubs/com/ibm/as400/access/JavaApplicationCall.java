// Stand-in for the IBM Toolbox for Java remote Java call: the program runs on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.Properties;

public class JavaApplicationCall {

    private final AS400 system;
    private String javaApplication;

    public JavaApplicationCall(AS400 system) {
        this.system = system;
    }

    public void setJavaApplication(String javaApplication) {
        this.javaApplication = javaApplication;
    }

    public String getJavaApplication() {
        return javaApplication;
    }

    public void setParameters(String[] parameters) {
    }

    public void setClassPath(String classPath) {
    }

    public void setProperties(Properties properties) {
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException {
        throw system.noSystem();
    }

    /** Null: the program never ran. */
    public String getStandardErrorString() {
        return null;
    }

    public AS400Message[] getMessageList() {
        return new AS400Message[0];
    }
}
