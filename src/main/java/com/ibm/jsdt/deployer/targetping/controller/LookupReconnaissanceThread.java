package com.ibm.jsdt.deployer.targetping.controller;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.TargetHostRegistry;
import com.ibm.jsdt.deployer.targetping.model.ReconnaissanceTargetModel;
import com.ibm.jsdt.deployer.targetping.model.TestConnectionsTargetModel;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * This class is used for the retrieval of data needed by the Deployer (essentially target connection troubleshooting)
 * as well as housing the results of the reconnaissance.
 */
public class LookupReconnaissanceThread extends ReconnaissanceThread {

    private static final String copyright = "(C) Copyright Example Vendor 2004, 2006.";

    private InetAddress inetAddress;

    private boolean isLocalHost;

    private String ipAddress;

    private TargetHostRegistry targetHostRegistry;

    private String alias;

    /**
     * Constructor.
     *
     * @param target the target to look up.
     */
    public LookupReconnaissanceThread(String target) {
        this(new TestConnectionsTargetModel(target), null);
    }

    /**
     * Constructor with TargetHostRegistry.
     *
     * @param model A model object that contains all the data needed by a controller thread.
     * @param thr The TargetHostRegistry used to look up aliases.
     */
    public LookupReconnaissanceThread(ReconnaissanceTargetModel model, TargetHostRegistry thr) {
        super(model);

        // Priority 4 is one below Thread.NORM_PRIORITY (5).
        setPriority(4);
        setReconnaissanceEventType(ReconnaissanceEvent.LOOKUP_EVENT);
        // This starts as the target name. getIpAddress swaps it for the resolved address on first
        // use.
        ipAddress = getTargetName();
        targetHostRegistry = thr;
    }

    /**
     * Implements the logic of the reconnaissance, and populates the class fields with the result information.
     */
    @Override
    protected void reconnoiter() {
        setInetAddress();

        setIsLocalHost();
        setAlias();

        // A target listed in the registry's alias map counts as a failed lookup even when it
        // resolves. wasLookupSuccessful leaves out this alias check.
        setWasSuccessful((isLocalHost() || getInetAddress() != null)
                         && !hasAlias());

    }

    /**
     * Returns whether or not the lookup was successful.
     *
     * @return true if the lookup was successful
     */
    public boolean wasLookupSuccessful() {
        return isLocalHost() || getInetAddress() != null;
    }

    /**
     * Establishes if the recon is checking the local machine.
     */
    private void setIsLocalHost() {
        // Both the resolved address and the raw target name are checked. The address is null here
        // if resolution failed.
        isLocalHost = LocalHostChecker.isLocalMachine(getInetAddress()) || LocalHostChecker.isLocalMachine(getTargetName());
    }

    /**
     * Resolves the target name to an address; an unknown host leaves the address null.
     */
    private void setInetAddress() {

        // An unknown host is ignored and leaves the address null. Other exceptions are logged, and
        // the address is not set.
        try {
            inetAddress = InetAddress.getByName(getTargetName());
        } catch (UnknownHostException unknownHost) {
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
        }

    }

    /**
     * Looks up the alias, if this hostname is an alias.
     */
    private void setAlias() {
        // Without a registry, as with the single-argument constructor, the alias stays null and
        // hasAlias returns false.
        if (getTargetHostRegistry() != null) {
            alias = (String) getTargetHostRegistry().getAliasMap().get(getReconnaissanceTargetModel().getHostId());
        }
    }

    /**
     * @return alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Accessor to the field isLocalHost.
     *
     * @return isLocalHost
     */
    private boolean isLocalHost() {
        return isLocalHost;
    }

    /**
     * Accessor to the field inetAddress.
     *
     * @return inetAddress
     */
    public InetAddress getInetAddress() {
        return inetAddress;
    }

    /**
     * @return Returns true if there is an alias. Returns false if no alias.
     */
    public boolean hasAlias() {
        return alias != null;
    }

    /**
     * @return IPAddress
     */
    public String getIpAddress() {
        if (ipAddress.equals(getTargetName()) && getInetAddress() != null) {
            ipAddress = getInetAddress().getHostAddress();
        }
        return ipAddress;
    }

    /**
     * @return The canonical name we want to display for this target.
     */
    public String getCanonicalName() {

        String cName = null;

        // A null address throws here, and the raw target name is returned instead.
        try {
            cName = getInetAddress().getCanonicalHostName();
        } catch (Exception ex) {
            cName = getTargetName();
        }

        return cName;
    }

    /**
     * @return returns the short name, if applicable, of the canonical name.
     */
    public String getShortName() {

        String shortName = getCanonicalName();

        try {
            // If the canonical name equals the numeric address, no host name was found and it is
            // kept whole. Otherwise it is cut at the first dot, so "db1.example.com" gives "db1".
            if (!shortName.equals(getInetAddress().getHostAddress())) {

                int index = shortName.indexOf("."); //$NON-NLS-1$
                if (index != -1) {
                    shortName = shortName.substring(0, index);
                }
            }

        } catch (Exception ex) {
            shortName = getTargetName();
        }

        return shortName;
    }

    /**
     * @return ReconnaissanceEvent
     */
    @Override
    protected ReconnaissanceEvent getReconnaissanceEvent() {
        ReconnaissanceEvent re = new ReconnaissanceEvent(this, getReconnaissanceEventType(), wasSuccessful());
        re.setInformationBoolean(isLocalHost());
        re.setInformationObject(getInetAddress());
        return re;
    }

    /**
     * @return TargetHostRegistry
     */
    private TargetHostRegistry getTargetHostRegistry() {
        return targetHostRegistry;
    }

}
