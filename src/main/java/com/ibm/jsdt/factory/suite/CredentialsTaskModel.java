package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.task.CredentialsTask;
import com.ibm.jsdt.task.JsdtTask;
import com.ibm.jsdt.task.TaskManager;

import java.util.Vector;

public class CredentialsTaskModel extends AbstractTaskModel {
    private static final String copyright = "(C) Copyright Sample Vendor 2007. "; //$NON-NLS-1$

    private String hostname;
    private String userId;
    private String password;

    @Override
    public JsdtTask createTaskFromModel(TaskManager tm) {
        TraceLogger.getInstance().trace(new Object[]{tm});

        Vector argVector = new Vector();

        // Build up argument vector for the credentials task.
        // Hostname
        argVector.addElement("-hostname");//$NON-NLS-1$
        argVector.addElement(getHostname());

        // User ID
        argVector.addElement("-userId");//$NON-NLS-1$
        argVector.addElement(getUserId());

        // Password
        argVector.addElement("-password");//$NON-NLS-1$
        argVector.addElement(getPassword());

        // Output silent
        if (isOutputSilent()) {
            argVector.addElement("-silent");//$NON-NLS-1$
        }

        return new CredentialsTask(tm, (String[]) argVector.toArray(new String[0]));
    }

    /**
     * @return {@link #password}
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password set {@link #password}
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return {@link #userId}
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId set {@link #userId}
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return {@link #hostname}
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * @param hostname set {@link #hostname}
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }    
}
