package com.ibm.jsdt.common;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * I contain communication data that is send to and from the deployer RA.
 *
 * Note: This class is serialized so if attributes are added or removed from this object change
 * the serial version UID.
 */
public class SupportMessageObject implements Serializable {

    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2006.";

    /**
     * Writer and reader must agree on this value. A mismatch makes readObject throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3494085140889414547L;

    /**
     * Stays 1 unless a type from 0 to 3 is set.
     */
    private int messageType = 1;
    private String message;
    private String machineName;
    private String ipAddress;
    private String applicationId;
    private boolean shouldShowOnMainPanel = false;
    private String timeStamp;
    private Vector genericVector;
    private boolean genericBoolean;
    private boolean isUserCompletionMessage = false;


    /**
     * Constructs a new, empty <code>SupportMessageObject</code>.
     */
    public SupportMessageObject() {
        // Host name and IP address come from the machine that constructs the object and travel
        // with it when serialized. SupportMessageProcessor routes the message by this IP address.
        super();
        setMachineName();
        setIpAddress();
    }

    /**
     * Constructs a new <code>SupportMessageObject</code> with the given message.
     *
     * @param _message Message to send.
     * @see #setMessage
     */
    public SupportMessageObject(String _message) {
        this();
        setMessage(_message);
    }

    /**
     * Constructs a new <code>SupportMessageObject</code> with the given message and type.
     *
     * @param _message Message to send.
     * @param _messageType Message type from 0 to 3.
     *
     * @see #setMessage
     * @see #setMessageType
     */
    public SupportMessageObject(String _message, int _messageType) {
        this();
        setMessage(_message);
        setMessageType(_messageType);
    }

    ////////////////////////////////////////////////////////////////////////////
    //// API Methods ///////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the message to send.
     *
     * @param _message Message to send.
     */
    public void setMessage(String _message) {
        message = _message;
    }

    /**
     * Returns the message to send.
     *
     * @return String of message to send.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the machine name of the agent that sent this message.
     */
    private void setMachineName() {
        machineName = BeanUtils.getHostName();
    }

    /**
     * Gets the machine name of the agent that sent this message.
     *
     * @return String of the Machine name.
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * Sets the IP address of the agent that sent this message.
     */
    private void setIpAddress() {
       ipAddress = LocalHostChecker.getNetworkIpAddress();
    }

/**
     * Gets the IP address of the agent that sent this message.
     *
     * @return String of the network ipAddress.
     */
    public String getIpAddress() {
       return ipAddress;
     }

    /**
     * Sets the message type for this message.
     *
     * @param _messageType Message type from 0 to 3.
     */
    public void setMessageType(Integer _messageType) {
        // _messageType must not be null, since it is unboxed.
        setMessageType(_messageType.intValue());
    }

    /**
     * Sets the primitive message type for this message; values outside 0 to 3 are ignored.
     *
     * @param _messageType Message type from 0 to 3.
     */
    public void setMessageType(int _messageType) {
        // Out-of-range values are dropped silently, keeping the previous type.
        if (_messageType >= 0 && _messageType <= 3) {
            messageType = _messageType;
        }
    }

    /**
     * Gets the message type for this message.
     *
     * @return int Message type from 0 to 3.
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * Sets the application id of the agent that sent this message.
     *
     * @param id Application id of agent.
     */
    public void setApplicationId(String id) {
        applicationId = id;
    }

    /**
     * Returns the application id of the agent that sent this message.
     *
     * @return Application id of agent.
     */
    public String getApplicationId() {
        return applicationId;
    }


    /**
     * Sets if this message should be shown on the main panel.
     *
     * @param show True if this message should be shown on the main panel - otherwise false.
     */
    public void setShowOnMainPanel(Boolean show) {
        // Unboxed on assignment, so null throws NullPointerException.
        shouldShowOnMainPanel = show;
    }

    /**
     * Returns if this message should be shown on the main panel.
     *
     * @return True if this message should be shown on the main panel - otherwise false.
     */
    public boolean shouldShowOnMainPanel() {
        return shouldShowOnMainPanel;
    }

    /**
     * Allows caller to set the timeStamp.
     *
     * @param _timeStamp String containing the desired timeStamp.
     */
    public void setTimeStamp(String _timeStamp) {
        timeStamp = _timeStamp;
    }

    /**
     * Returns String containing the time stamp.
     *
     * @return String containing the time stamp.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Allows the caller to send a boolean indicator with the message object.
     *
     * @param _indicator Boolean indicator to be sent with the message.
     */
    public void setGenericBoolean(boolean _indicator) {
        genericBoolean = _indicator;
    }

    /**
     * Allows the caller to get any boolean indicator associated with the message object.
     *
     * @return Boolean indicator associated with the message.
     */
    public boolean getGenericBoolean() {
        return genericBoolean;
    }

    /**
     * Sets any vector to be passed with the message object.
     *
     * @param _vector A vector of any type.
     */
    public void setGenericVector(Vector _vector) {
        // When serialized, the elements must themselves be serializable. SupportMessageProcessor
        // reads back only classes from java.lang, java.util or this class.
        genericVector = _vector;
    }

    /**
     * Gets any vector that was passed with the message object.
     *
     * @return A vector of any type.
     */
    public Vector getGenericVector() {
        return genericVector;
    }

    /**
     * Serialize this support message object to a .ser file.
     *
     * @param filePathName <code>String</code> containing fully qualified path to the .ser
     */
    public void serialize(String filePathName) {
        // create the Object Output Stream.
        // this allows us to write objects to a file.
        File messageSerFile = null;
        FileOutputStream out = null;

        try {
            messageSerFile = new File(filePathName);
            // Missing parent directories are created first. For a path without a parent directory
            // getParentFile returns null, and the write fails.
            messageSerFile.getParentFile().mkdirs();

            out = new FileOutputStream(messageSerFile);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            ObjectOutputStream s = new ObjectOutputStream(bos);

            s.writeObject(this);
            s.flush();
            s.close();
        }
        catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
            if (out != null) {
                try {
                    out.close();
                }
                catch (Exception closeEx) {
                    // ignore, the original failure is already logged
                }
            }
            // A failed write deletes the file so no partial .ser is left to be read.
            if (messageSerFile != null) messageSerFile.delete();
        }
    }

    /**
     * Returns <code>true</code> if the message is an User Completion Message from JSDT.
     * @return boolean <code>true</code> if the message is an User Completion Message from JSDT.
     */
    public boolean isUserCompletionMessage() {
        return isUserCompletionMessage;
    }


    /**
     * If the message is an User Completion Message from JSDT then true should be passed into this method,
     * otherwise no not call this method to set this attribute.
     * @param aBoolean <code>boolean</code> indicating the message is an user completion message.
     */
    public void setIsUserCompletionMessage(Boolean aBoolean) {
        this.isUserCompletionMessage = aBoolean;
    }
}
