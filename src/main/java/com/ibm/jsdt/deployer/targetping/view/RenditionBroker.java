/*
 * Turns a target model's summary result code into the text and icon of one host's summary row. The
 * code is boxed as an Integer and used as the key into a shared static map of message keys, and
 * into an icon map that each subclass supplies. getSummaryMessageString caches its text: it starts
 * as the collecting-data text and is swapped for a localized message once collection is done.
 * During a pre-deployment check it is rebuilt on every call. getResourceString picks which model
 * values to insert into the message, based on the message key.
 */
package com.ibm.jsdt.deployer.targetping.view;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Broker that uses a hosts pre flight status and represents data
 * to create the overall summary pane, which consists of an icon,
 * computer name and status message.
 * <P>
 */
abstract public class RenditionBroker {

    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    // Display text shown while data is being collected
    private static final String COLLECTING_DATA = MainManager.getMainManager().getResourceString("Collecting data");

    /**
     * Shared by every instance and filled once by the static block. Keys are Integer result codes
     * from the two model classes. Values are resource keys that getResourceString also compares
     * against to choose tokens.
     */
    private static HashMap messageKeysMap = new HashMap();

    private String messageKey;

    private ReconnaissanceTargetModel targetModel;

    private Integer summaryResult;

    static {

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.SUCCESS), "Target is Ready");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.LOOKUP_FAILURE), "Target not found");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.INITIALIZE), "Collecting data");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.HAS_ALIAS), "Target has alias");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.OS_FAILURE), "OS mismatch");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.IIA_IN_USE), "Target in use");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.HAS_ALIAS), "Target has alias");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.RXA_NO_USERID_FAILURE), "Target user id and pwd required");

        messageKeysMap.put(new Integer(ReconnaissanceTargetModel.RXA_NO_PASSWORD_FAILURE), "Target user id and pwd required");

        messageKeysMap.put(new Integer(TestConnectionsTargetModel.RXA_AUTHENTICATION_FAILURE), "Target login error");

        messageKeysMap.put(new Integer(TestConnectionsTargetModel.RXA_CONNECT_FAILURE), "Target connection error");

        messageKeysMap.put(new Integer(TestConnectionsTargetModel.RXA_PRIVILEGE_FAILURE), "Target admin required");

        // The "noKey" value makes getResourceString return an empty message for an invalid
        // hostname instead of looking up a resource.
        messageKeysMap.put(new Integer(TestConnectionsTargetModel.HOSTNAME_INVALID), "noKey");

    }

    public RenditionBroker(ReconnaissanceTargetModel tm) {
        setReconnaissanceTargetModel(tm);
    }

    public ReconnaissanceTargetModel getReconnaissanceTargetModel() {
        return targetModel;
    }

    public void setReconnaissanceTargetModel(ReconnaissanceTargetModel model) {
        this.targetModel = model;
    }

    /**
     * Holds COLLECTING_DATA until getSummaryMessageString replaces it. resetSummaryMessageString
     * puts it back so the next refresh recomputes it.
     */
    private String summaryMessageString = COLLECTING_DATA;

    public void resetSummaryMessageString() {

        summaryMessageString = COLLECTING_DATA;
    }

    /**
     * @return the status message
     */
    public String getSummaryMessageString() {

        // The text is recomputed only while it is still the placeholder and the model reports
        // collection finished, or on every call during a pre-deployment check. Otherwise the first
        // real message stays. Example: a placeholder plus a finished SUCCESS result becomes the
        // localized "Target is Ready".
        if ((summaryMessageString.equals(COLLECTING_DATA) && getReconnaissanceTargetModel().isDataCollectionDone())
                || getReconnaissanceTargetModel().isPreDeploymentCheck()) {

            summaryMessageString = getResourceString(getMessageKey());

        }

        return summaryMessageString;

    }

    /**
     * A result code with no entry in the map gives null here.
     */
    private String getMessageKey() {
        return (String) getMessageKeysMap().get(getSummaryResult());
    }

    // Returns the map of summary result code to message key
    private Map getMessageKeysMap() {
        return messageKeysMap;
    }

    public String getComputerName() {

        return getReconnaissanceTargetModel().getHostId();

    }

    /**
     * @return the icon associated with this model
     */
    public Icon getResultIcon() {

        // Uses the same Integer result code as the message lookup, so a subclass's icon map must
        // be keyed the same way. A missing entry returns null.
        return (Icon) getIconMap().get(getSummaryResult());

    }

    /**
     * Subclasses supply Icon values keyed by Integer summary result codes.
     */
    abstract protected Map getIconMap();

    // Returns an Integer object representing the summary result.
    private Integer getSummaryResult() {

        return new Integer(getReconnaissanceTargetModel().getSummaryResult());

    }

    /**
     * Each known key gets a token array that is substituted into its localized template. Operating
     * systems are converted from schema names to display names first. For "OS mismatch" the actual
     * OS comes before the selected one.
     */
    private String getResourceString(String key) {

        final OperatingSystemIdentifier osi = new OperatingSystemIdentifier();

        String message = "";

        if (key.equals("noKey")) {

            message = "";

        } else if (key.equals("OS mismatch")) {

            String[] tokens = { osi.getDisplayNameForSchemaName(getReconnaissanceTargetModel().getActualOperatingSystem()),
                    osi.getDisplayNameForSchemaName(getReconnaissanceTargetModel().getSelectedOperatingSystem()) };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else if (key.equals("Target connection error")) {

            String tokens[] = { osi.getDisplayNameForSchemaName(getReconnaissanceTargetModel().getSelectedOperatingSystem()) };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else if (key.equals("Target admin required")) {

            String[] tokens = { getReconnaissanceTargetModel().getRxaCredentials().getUserId() };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else if (key.equals("Target has alias")) {

            String[] tokens = { getComputerName(), getReconnaissanceTargetModel().getAlias() };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else if (key.equals("Target user id and pwd required")) {

            String[] tokens = { getComputerName() };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else if (key.equals("Target login error")) {

            String[] tokens = { getComputerName() };

            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS(), tokens);

        } else {

            // Keys without placeholders, such as "Target is Ready", are looked up with no tokens.
            message = ResourceStringManager.getResourceString(key, ResourceStringManager.mainManagerNLS());

        }

        return message;

    }

}
