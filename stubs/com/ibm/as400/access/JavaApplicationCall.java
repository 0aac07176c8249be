// Stand-in for the IBM Toolbox for Java remote Java call: the program runs on an IBM i system, which this machine cannot reach.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.Properties;

public class JavaApplicationCall {

    private final AS400 system;
    private String javaApplication;
    private String[] parameters;
    private String classPath;
    private Properties properties;
    private String standardErrorString;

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
        this.parameters = parameters;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException {
        throw system.noSystem();
    }

    public String getStandardErrorString() {
        return standardErrorString;
    }

    public AS400Message[] getMessageList() {
        return new AS400Message[0];
    }
}
