package com.ibm.jsdt.common;

import com.ibm.jsdt.interfacecontrol.MasterServices;
import com.ibm.jsdt.interfacecontrol.MethodInvocation;
import com.ibm.jsdt.interfacecontrol.MethodInvocationStatus;
import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.productdef.CommandLineModel;
import com.ibm.jsdt.targetcontrol.LocalInstallationAgent;
import com.ibm.jsdt.targetcontrol.SuiteRMIServer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * This class is a SupportMessageObject processor for system.out of the main application thread.
 * When the main application code (JSDT) writes out a specific start text to a its system.out,
 * then the deployer runs SupportMessageProcessor.processMessage() to process the Support Message contained
 * in the log file for that START_MESSAGE_FILE_NAME.
 *
 */
public class SupportMessageProcessor {
    private static final String copyright = "(C) Copyright IBM Corporation 2005.";

    private String sysOutLine;
    private SupportMessageObject supportMessageObject;
    private TargetConnection targetConnection;

    /**
     * Constructs an instance of the processor needed for this target type.
     *
     * @param tc Either SuiteRMIServer or LocalInstallationAgent depending on where this method is being called from.
     */
    public SupportMessageProcessor(TargetConnection tc) {
        // tc must be a SuiteRMIServer when isNetworkConnection() is true and a
        // LocalInstallationAgent otherwise, because sendMessageObjectToDeployer casts accordingly.
        setTargetConnection(tc);
    }

    /**
     * Processes a SupportMessageObject line of text from the STDOUT output of the main application.
     *
     * @param line Line of text that may contain a reference to a serialized SupportMessageObject or "completion message".
     */
    public void processMessage(String line, CommandLineModel clm) {
        // The line must be stored before deserializing, since the .ser path is taken from it.
        setSysOutLine( line );
        setSupportMessageObject();
        // A message that could not be read has already been logged and is skipped.
        if (getSupportMessageObject() == null) {
            return;
        }
        // User completion messages are handed only to the command line model. They are never
        // forwarded and get no .post file.
        if (getSupportMessageObject().isUserCompletionMessage()) {
            clm.setUserCompletionMessage(getSupportMessageObject().getMessage());
        } else {
            sendMessageObjectToDeployer();
        }
    }

    /**
     * Returns the file path name to the serialized SupportMessageObject.ser file represented in the STDOUT line of text.
     *
     * @return The filePathName to the serialized SupportMessageObject.
     */
    private String getSerFilePathName() {
        // Assumes the line begins with START_MESSAGE_FILE_NAME. The text between it and the first
        // END_MESSAGE_FILE_NAME is the file name inside the logs directory. A line without the end
        // marker throws StringIndexOutOfBoundsException.
        int beginningIndex = CommonConstants.START_MESSAGE_FILE_NAME.length();
        String serFileName = getSysOutLine().substring(beginningIndex, getSysOutLine().indexOf(CommonConstants.END_MESSAGE_FILE_NAME));

        return BeanUtils.getLogsDir() + serFileName;
    }

    /**
     * Set the SupportMessageObject based on the sysOutLine.
     */
    private void setSupportMessageObject() {
        // get deserialized SupportMessageObject from application server to send to stagingServer
        supportMessageObject = deserializeSupportMessageObject();
    }

    /**
     * Get the SupportMessageObject for lookup
     */
    private SupportMessageObject getSupportMessageObject() {
        return supportMessageObject;
    }

    /**
     * Deserializes the message object from the .ser file named in the sysOutLine.
     *
     */
    private SupportMessageObject deserializeSupportMessageObject() {
        SupportMessageObject smo = null;
        File messageSerFile = null;
        FileInputStream fin = null;

        // create the Object Input Stream.
        // this allows us to read objects from a file.
        try {
            // The path is resolved before opening. A name that resolves outside the logs
            // directory, e.g. through "..", throws IOException.
            messageSerFile = fileInsideLogsDir(getSerFilePathName());
            fin = new FileInputStream(messageSerFile);
            BufferedInputStream bis = new BufferedInputStream(fin);
            ObjectInputStream s = new ObjectInputStream(bis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Every class in the stream is checked before it is loaded. Only types
                    // accepted by isAllowedClassName can be instantiated during readObject.
                    if (!isAllowedClassName(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Class not allowed in a support message.");
                    }
                    return super.resolveClass(desc);
                }
            };

            // Any failure, including a rejected class or a wrong top-level type, is logged and
            // returns null.
            smo = (SupportMessageObject)s.readObject();
            s.close();
        }
        catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
        finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    // ignore close failure
                }
            }
        }
        return smo;
    }

    /**
     * Returns the canonical file for the given path, provided it lies inside the logs directory.
     */
    private static File fileInsideLogsDir(String path) throws IOException {
        // Canonical paths resolve ".." and symbolic links before the comparison.
        File base = new File(BeanUtils.getLogsDir()).getCanonicalFile();
        File file = new File(path).getCanonicalFile();
        // The trailing separator stops a sibling such as "logs2" from matching a base of "logs".
        // The base directory itself is rejected as well.
        String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
        if (!file.getPath().startsWith(prefix)) {
            throw new IOException("File " + path + " is not inside the logs directory.");
        }
        return file;
    }

    /**
     * Returns true if the named class may appear in a serialized SupportMessageObject.
     */
    private static boolean isAllowedClassName(String className) {
        String name = className;
        boolean isArray = false;
        // Array descriptors are unwrapped. "[[I" is a primitive array and is accepted;
        // "[Ljava.lang.String;" is checked as "java.lang.String".
        while (name.startsWith("[")) {
            name = name.substring(1);
            isArray = true;
        }
        if (isArray && name.length() == 1) {
            return true;
        }
        if (isArray && name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        if (name.equals(SupportMessageObject.class.getName())) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        String pkg = (dot == -1) ? "" : name.substring(0, dot);
        // Only classes directly in java.lang or java.util pass. Subpackages such as
        // java.util.concurrent and the default package do not.
        return pkg.equals("java.lang") || pkg.equals("java.util");
    }

    /**
     * Sends the SupportMessageObject to the staging server and marks it as posted.
     */
    private void sendMessageObjectToDeployer() {
        // The message is forwarded by its sender's IP address, which was recorded when the object
        // was created.
        MethodInvocation mi = new MethodInvocation("receiveSupportMessageObject",
                new Class[]{SupportMessageObject.class},
                new SupportMessageObject[] {getSupportMessageObject()});

        MethodInvocationStatus mis;
        TargetConnection tc = getTargetConnection();
        try {
            if (tc.isNetworkConnection()) {
                // the deployer has the MasterServices, so call in on the SuiteRMIServer
                // to get the MasterServices to route the message to the staging server
                MasterServices master = ((SuiteRMIServer)tc).getMasterServices();
                mis = master.runStagingServerMethod(getSupportMessageObject().getIpAddress(), mi);
            } else {
                mis = ((LocalInstallationAgent)tc).getLocalStagingServer().runStagingServerMethod(getSupportMessageObject().getIpAddress(), mi);
            }
        } catch (Exception ex) {
            // Connection failures become a status with code -1, so they are logged the same way as
            // a failed invocation.
            mis = new MethodInvocationStatus(ex);
            mis.setStatusInt(-1);
        }

        // The .post file is written whether or not sending succeeded.
        if (mis.getStatusException() != null) {
            JSDTMessageLogger.logMessage("", mis.getStatusException());
        }

        // create the *.post file to document that it has been transmitted
        setPostAttempted();
    }

    /**
     * Setter for sysOutLine
     * @param line <code>String</code>
     */
    private void setSysOutLine(String line) {
        this.sysOutLine = line;
    }

    /**
     * Accessor for sysOutLine
     * @return <code>String</code> containing a line of System.out.
     */
    private String getSysOutLine() {
        return this.sysOutLine;
    }

    /**
     * Setter for TargetConnection
     * @param tc <code>TargetConnection</code>
     */
    private void setTargetConnection(TargetConnection tc) {
        this.targetConnection = tc;
    }

    /**
     * Accessor for TargetConnection
     * @return <code>TargetConnection</code>
     */
    private TargetConnection getTargetConnection() {
        return this.targetConnection;
    }

    /**
     * Set the ".post" file that indicates that an attempt was made to send the
     * ".ser" file after it was read
     */
    private void setPostAttempted() {
        try {
            // determine name of file that indicates post has been attempted

            String filePath = BeanUtils.replaceSubStr(getSerFilePathName(), ".ser", ".post");
            // The .post path must lie inside the logs directory, like the .ser path.
            fileInsideLogsDir(filePath).createNewFile();
            TraceLogger.getInstance().trace("SupportMessageProcessor: "+getSerFilePathName() + " posted.");

        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }
}
