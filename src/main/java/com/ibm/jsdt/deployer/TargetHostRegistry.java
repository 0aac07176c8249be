package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.HostNameValidator;
import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageManager;
import com.ibm.jsdt.main.ConfigurationManager;
import com.ibm.jsdt.main.HostnameCacheMap;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.jsdt.splitpane.SerializedMachine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * This class represents a collection of all of the target hosts whose operating system,
 * credentials, etc. have been specified.  The purpose of this class is to hide from TargetHostsPanel
 * the details of managing the collection of target hosts and to provide servicing of requests to add,
 * remove, and get information about target hosts.
 * In particular, hiding details of the uniqueness constraints will help prevent bugs around
 * the interaction between TargetHostsPanel and MultipleHostnamesPanel, both of which need to add
 * hosts to the collection.
 */
public class TargetHostRegistry implements Serializable {

    /**
     * Keep this constant unchanged for compatibility with the rest of the program.
     */
    public static final String copyright = "(C) Copyright Example Vendor 2003, 2007.";

    /**
     * Listener for any changes made to the registry (register/replace/clear)
     */
    public interface RegistryChangeListener {
        /**
         * Called after register, unregister, putAll, replaceAll and clearAll; replaceAll results
         * in two calls.
         */
        public void registryChanged();
    }

    /**
     * Listeners run one after another on the calling thread, after the registry state has been
     * updated.
     */
    private void notifyListeners() {
        for(RegistryChangeListener listener : getListeners()) {
            listener.registryChanged();
        }
    }

    public void addListener(RegistryChangeListener listener) {
        getListeners().add(listener);
    }

    public boolean removeListener(RegistryChangeListener listener) {
        return getListeners().remove(listener);
    }

    /**
     * The listener set is transient, so it is null after deserialization; lazy creation covers
     * that case.
     */
    private ListSet<RegistryChangeListener> getListeners() {
        if(listeners == null) {
            listeners = new ListSet<RegistryChangeListener>();
        }
        return listeners;
    }



    /**
     * Fixed so that saved registries can still be deserialized; changing it makes older serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -7729001412007967997L;

    /**
     * Transient fields are not restored on deserialization; their getters recreate them, so new
     * host names and error state start empty.
     */
    private transient HostNameValidator hostValidator = null;
    private transient HashSet newHostNames;
    private transient JSDTMessage errorMessage;
    private transient HostnameCacheMap hostNameCacheMap;
    private transient String[] errorTokens;
    /**
     * Only this map and messageKeyMap survive serialization.
     */
    private HashMap lowerCaseToDisplayNameMap; //Maps the lower case key of each host to its display name
    private HashMap messageKeyMap;
    private transient ListSet<RegistryChangeListener> listeners;


    /**
     * Register a new host.
     *
     * @param displayName The host name to register.
     * @param lookup True if the host name should be cached for alias lookup.
     * @return True upon success, false upon failure.
     */
    public boolean register(String displayName, boolean lookup, String operatingSystem) {
        boolean registered = false;

        // Checks stop at the first failure, and each failure sets its own message; a success does
        // not clear the previous message, so read getErrorMessage only after a false return.
        if((displayName == null) || displayName.equals("")) {
            //logMessage104:  There must be a specified hostname
            setErrorMessage("logMessage104");
        } else {
            // If adding a new target, check to see if the localhost has already been registered.
            if (lookup && LocalHostChecker.isLocalMachine(displayName) && isLocalComputerRegistered()) {
                setErrorMessage("Cannot add target", new String[] {displayName, getRegisteredLocalComputerName()});
            } else {
                // With lookup false this point is reached without the local-host check, so the
                // command-line path can register another name for this machine.
                if(isValidDisplayName(displayName)){
                    if(isRegistered(displayName)){
                        setErrorMessage("re-enter MachineName", new String[] {displayName});
                    } else {
                         // Only remote names are cached, and only when lookup is true.
                         if(lookup) {
                            // Cache remote host names so their aliases can be looked up later.
                            if(!LocalHostChecker.isLocalMachine(displayName)) {
                                getHostnameCacheMap().put(displayName);
                            }
                        }

                        // The entry key indexes the map, the operating system setting and the
                        // new-name set; the value is the name kept for display.
                        TargetHostEntry targetHostEntry = new TargetHostEntry(displayName);
                        getLowerCaseToDisplayNameMap().put(targetHostEntry.getKey(), targetHostEntry.getValue());
                        getConfigurationManager().setOperatingSystem(targetHostEntry.getKey(), operatingSystem);
                        // Holds keys added through this instance until clearNewHostNames or
                        // replaceAll.
                        getNewHostNames().add(targetHostEntry.getKey());

                        // Host properties are written before listeners are told, so listeners see
                        // a complete entry.
                        RxaHelper.writeInitialHostProperties(displayName, lookup);

                        registered = true;

                        notifyListeners();
                    }
                }else{
                     setErrorMessage(getHostValidator().getMainManagerErrorMessageKey());
                }
            }
        }

        return registered;
    }

    /**
     * Return true if this hostname can be added, that is, it is valid, not registered and not an alias
     * for a host already registered.
     *
     * @param displayName The host name to check.
     * @return True if the host name can be added, false otherwise.
     */
    public boolean isHostnameValid(String displayName) {
        boolean ok = true;

        // Only checks, registers nothing. Unlike register, the local-host check is not gated on
        // lookup, and the alias check runs before validation, so an alias of a registered host
        // reports "Cannot add target".
        if((displayName == null) || displayName.equals("")) {
            //logMessage104:  There must be a specified hostname
            setErrorMessage("logMessage104");
            ok = false;
        } else {
            if (LocalHostChecker.isLocalMachine(displayName) && isLocalComputerRegistered()) {
                setErrorMessage("Cannot add target", new String[] {displayName, getRegisteredLocalComputerName()});
                ok = false;
            // Check to see if the displayName is an alias of a hostname already in the target registry.
            } else if (!getHostnameCacheMap().getAliases(displayName, values(), false).isEmpty()) {
                // The message names the first registered alias; getAliases is queried a second
                // time to fetch it.
                setErrorMessage("Cannot add target", new String[] {displayName,
                        (String) getHostnameCacheMap().getAliases(displayName, values(), false).get(0)});
                ok = false;
            } else if (!isValidDisplayName(displayName)){
                 setErrorMessage(getHostValidator().getMainManagerErrorMessageKey());
                 ok = false;
            } else if (isRegistered(displayName)){
                setErrorMessage("re-enter MachineName", new String[] {displayName});
                ok = false;
            } else {
                ok = true;
            }
        }
        return ok;
    }

    /**
     * This method is used to update the registry when a target host is added.  If adding from the MultipleHostnamesPanel
     * then the MultipleHostnamesPanel is also updated.  The return parameter indicates whether the registration
     * was successful or not.  If not, the object's errorMessage field can be queried via getErrorMessage() to determine
     * the reason for the failure.
     *
     * @param displayName The machine name to register.
     * @param mhPanel The MultipleHostnamesPanel, if any.  If we are not adding from the MultipleHostnamesPanel, null.
     * @param fromGui True if executing from the GUI, false if executing from CLI.
     * @return True upon success, false upon failure.
     */
    public boolean register(String displayName, MultipleHostnamesPanel mhPanel, boolean fromGui, String operatingSystem) {
        boolean registered = false;
        if(fromGui){//we are executing in a GUI so try to add host to targets and update MH panel
            // If adding a new target, check to see if the localhost has already been registered.
            if (LocalHostChecker.isLocalMachine(displayName) && isLocalComputerRegistered()) {
                // Failing here leaves the MultipleHostnamesPanel untouched.
                setErrorMessage("Cannot add target", new String[] {displayName, getRegisteredLocalComputerName()});
            } else {
                // The GUI path always asks for alias caching and the local-host check.
                registered = register(displayName, true, operatingSystem);
                if(registered && mhPanel != null){
                    //add new host name to MultipleHostnamesPanel
                    mhPanel.getAddedHostnamesList().setListData(toVector());
                    mhPanel.addHostnameToPossibleHostnamesList(displayName, operatingSystem);
                    mhPanel.refreshMyPossibleHostnamesVectorCopy();
                    mhPanel.clearPanelHostTextField();
                }//end if we want to update MH Panel
            }//end else
        } else {
            // With lookup false, names are neither cached for alias lookup nor checked against the
            // registered local computer.
            registered = register(displayName, false, operatingSystem);
        }//end else we are executing from command line

        return registered;
    }

    /**
     * Return a map, keyed on display name, of all the hostnames aliases for registered hostnames
     */
    public Map getAliasMap() {
       // Ordered by toVector, so the keys are the sorted display names.
       return getHostnameCacheMap().getOrderedAliasMap(toVector());
    }

    /**
     * Remove a host from the registry.
     *
     * @param host The value of the host entry to remove.
     * @return True if the host was successfully removed.
     */
    public boolean unregister(String host) {
        TargetHostEntry targetHostEntry = new TargetHostEntry(host);
        String hostKey = targetHostEntry.getKey();
        // The name is also dropped from the new-name set. Listeners are notified even when nothing
        // was removed.
        getNewHostNames().remove(hostKey);
        boolean success = getLowerCaseToDisplayNameMap().remove(hostKey) != null;
        notifyListeners();
        return success;
    }

    /**
     * Determine whether a host is already registered.
     *
     * @param host The host to check.
     * @return True if the host is registered, false otherwise.
     */
    public boolean isRegistered(String host) {
        boolean contains = false;
        // A null host yields false instead of an exception.
        if(host != null) {
            TargetHostEntry targetHostEntry = new TargetHostEntry(host);
            contains = getLowerCaseToDisplayNameMap().containsKey(targetHostEntry.getKey());
        } //end if host is not null
        return contains;
    }

    private boolean isValidDisplayName(String displayName){
        // Precondition: displayName is non-null. The localhost display text is accepted without
        // the validator.
        return displayName.equals(LocalHostChecker.getLocalhostDisplayText()) ||
               getHostValidator().isValidAddress(displayName, false);
    }

    /**
     * Get the contained host entries as a Vector.
     *
     * @return A Vector of the target hosts' display name values.
     */
    public Vector<String> toVector() {
        // values() is already sorted; a fresh Vector is returned on every call.
        Vector<String> hostsVector = new Vector<String>(values());
        Collections.sort(hostsVector);
        return hostsVector;
    }

    /**
     * Get a list of this target host registry's display host names.
     *
     * @return A sorted collection of the target hosts' display name values.
     */
    protected Collection<String> values(){
        ArrayList<String> values = new ArrayList<String>();
        String tmpHost = null;
        for (Iterator it = getLowerCaseToDisplayNameMap().values().iterator(); it.hasNext();) {
            tmpHost = (String) it.next();
            // A stored "localhost" (exact, case-sensitive match) is shown as the localhost display
            // text. Sorting happens after the substitution, so the order follows the shown names.
            if (tmpHost.equals("localhost")) {
                values.add(LocalHostChecker.getLocalhostDisplayText());
            } else {
                values.add(tmpHost);
            }
        }
        Collections.sort(values);
        return values;
    }

    /**
     * Get the new host names, in the form of a collection of SerializedMachine objects.
     *
     * @return A Collection of SerializedMachine objects corresponding to the new host names added with this target host registry object.
     */
    public Collection getNewHostSerializedMachineCollection() {
        // newHostNames holds entry keys, so each machine is built from
        // TargetHostEntry(key).getValue().
        return getSerializedMachineVector(getNewHostNames());
    }

    /**
     * Get the host entries as a Vector of com.ibm.jsdt.splitpane.SerializedMachine objects.
     *
     * @return A Vector of all the target hosts, in the form of com.ibm.jsdt.splitpane.SerializedMachine objects.
     */
    public Vector<SerializedMachine> toSerializedMachineVector() {
        // values() may contain the localhost display text, which is passed through TargetHostEntry
        // like any other name.
        return getSerializedMachineVector(values());
    }

    /**
     * Get a Vector of the given hosts, in the form of com.ibm.jsdt.splitpane.SerializedMachine objects.
     *
     * @return A Vector of the given hosts, in the form of com.ibm.jsdt.splitpane.SerializedMachine objects.
     */
    private Vector<SerializedMachine> getSerializedMachineVector(Collection<String> hostNames) {
        Vector<SerializedMachine> smVector = new Vector<SerializedMachine>();
        String tmpHost;
        for (Iterator it = hostNames.iterator(); it.hasNext(); ) {
            SerializedMachine sm = new SerializedMachine();
            tmpHost = new TargetHostEntry((String) it.next()).getValue();
            // The host name and the machine name are always the same value.
            sm.setHostName(tmpHost);
            sm.setMachineName(tmpHost);
            smVector.add(sm);
        }
        return smVector;
    }

    /**
     * Clears the new hostnames that were added with this registry instance.  An example of how this could be used is
     * to clear the new hostnames after updating the disk configuration.
     */
    public void clearNewHostNames() {
        getNewHostNames().clear();
    }

    /**
     * Puts all of the contents of the specified registry into this one.  Note: This method does not clear any existing targets.  To reset the
     * entire collection of targets, including disregarding changes to targets made via this registry object, use replaceAll(TargetHostRegistry).
     *
     * @param thr
     */
    protected void putAll(TargetHostRegistry thr){
        // Keys present in both registries take thr's display name; entries only in this registry
        // are kept.
        getLowerCaseToDisplayNameMap().putAll(thr.getLowerCaseToDisplayNameMap());
        getNewHostNames().addAll(thr.getNewHostNames());
        notifyListeners();
    }

    /**
     * Replaces the contents of this registry with the contents of the specified registry.
     *
     * @param thr
     */
    public void replaceAll(TargetHostRegistry thr){
           // Cleared first so that entries missing from thr disappear. Listeners are notified
           // twice: once inside putAll and once here.
           getNewHostNames().clear();
           getLowerCaseToDisplayNameMap().clear();
           putAll(thr);
           notifyListeners();
    }

    //String parameter is the resource bundle key for the message.
    private void setErrorMessage(String key, String[] tokens) {
        // Tokens are kept for getErrorString; the one-argument overload resets them to null.
        setErrorTokens(tokens);
        JSDTMessage hostnameInvalid;
        // Null tokens select the overload without substitution values.
        if(tokens == null){//if there are no tokens, use the overload without tokens
             hostnameInvalid = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(), key, "HostNamesPanel", 1);
        }else{//if tokens is not null, then pass them in
            hostnameInvalid = MessageManager.getPopulatedJMO(ResourceStringManager.mainManagerNLS(), key, "HostNamesPanel", 1, tokens);
        }
        errorMessage = hostnameInvalid;
    }

    private void setErrorMessage(String key) {
        setErrorMessage(key, null);
    }

    /**
     * Get the error message corresponding to the last registry operation.
     *
     * @return The error message corresponding to the last registry operation.
     */
    public JSDTMessage getErrorMessage() {
        return errorMessage;
    }

    /**
     * Get the hostnames that have been added to this registry.
     *
     * @return A set of the hostnames that have been added to this registry.
     */
    public HashSet getNewHostNames() {
        if(newHostNames == null) {
            newHostNames = new HashSet();
        }
        return newHostNames;
    }

    /**
     * not yet implemented
     *
     * @param ipAddress
     * @return
     */
    protected String getHostNameFromIpAddress(String ipAddress) {
        String hostName = ipAddress;
        return hostName;
    }

    /**
     * not implemented
     * @param name
     * @return
     */
    protected String getIpAddressFromHostName(String name) {
        String ipAddress = name;
        return ipAddress;
    }

    public boolean isEmpty(){
        return getLowerCaseToDisplayNameMap().isEmpty();
    }

    protected int size(){
        return getLowerCaseToDisplayNameMap().size();
    }

    private HostNameValidator getHostValidator() {
        if(hostValidator == null){
            hostValidator = new HostNameValidator();
        }
        return hostValidator;
    }

     /**
     * @return new empty HashMap
     */
    protected HashMap getIpToNameMap(){
        return new HashMap();
    }

    /**
     * @return new empty HashMap
     */
    protected HashMap getNameToIpMap(){
        return new HashMap();
    }

    /**
     * Clear all of the data from this target host registry.
     */
    public void clearAll() {
        getLowerCaseToDisplayNameMap().clear();
        getNewHostNames().clear();
        notifyListeners();
    }

    public boolean isLocalComputerRegistered() {
        return getRegisteredLocalComputerName() != null;
    }

    public String getRegisteredLocalComputerName() {
        // toVector is sorted, so when several local names are registered, the alphabetically first
        // one is returned; returns null when none are registered.
        ArrayList tmp = new ArrayList(toVector());
        tmp.retainAll(LocalHostChecker.getLocalHostNameCache());
        return tmp.isEmpty() ? null : (String)tmp.get(0);
    }

    public HashMap getLowerCaseToDisplayNameMap(){
        if(lowerCaseToDisplayNameMap == null){
            lowerCaseToDisplayNameMap = new HashMap();
        }
        return lowerCaseToDisplayNameMap;
    }

    public HostnameCacheMap getHostnameCacheMap() {
        HostnameCacheMap hcm = null;
        try{
            // Looked up on every call, never cached. Any exception yields a fresh empty map, so
            // anything put into it, such as register's alias caching, is lost.
            hcm = MainManager.getMainManager().getConfigurationManager().getHostnameCacheMap();
        }catch (Exception ex){//if we get an exception use an empty map so that we can continue
            hcm = new HostnameCacheMap();
        }
        return hcm;
    }

    public String getErrorString() {
        // Precondition: an earlier operation failed, otherwise getErrorMessage returns null. The
        // bundle key goes through getMessageKeyMap; a key not listed there gives a null resource
        // key.
        String keyKey = getErrorMessage().getResourceBundleKey();
        String key = (String)getMessageKeyMap().get(keyKey);
        return new Base().getResourceString(key, getErrorTokens());
    }


    public HashMap getMessageKeyMap() {
        // messageKeyMap is serialized, so a deserialized registry keeps the map it was saved with
        // and does not rebuild it.
        if(messageKeyMap == null){
            messageKeyMap = new HashMap();

            messageKeyMap.put("logMessage104", "bad hostname start");
            messageKeyMap.put("logMessage105", "hostname ends with period");
            messageKeyMap.put("logMessage106", "hostname ends with dash");
            messageKeyMap.put("logMessage108", "bad hostname char");
            messageKeyMap.put("logMessage109", "hostname period wrong");
            messageKeyMap.put("logMessage110", "hostname ip numbers missing");
            messageKeyMap.put("logMessage111", "hostname ip numbers invalid");
            messageKeyMap.put("logMessage112", "hostname ip invalid");
            // The two non-validator keys set by this class map to the alias and duplicate
            // messages.
            messageKeyMap.put("Cannot add target", "hostname has_alias");
            messageKeyMap.put("re-enter MachineName", "hostname has_duplicate");
        }
        return messageKeyMap;
    }

    public String[] getErrorTokens() {
        return errorTokens;
    }

    public void setErrorTokens(String[] errorTokens) {
        this.errorTokens = errorTokens;
    }

    /**
     * Get the operating system for the specified host ID.  The host ID should be a full address, in other words, it should
     * be the value of a {@link TargetHostEntry} object.
     *
     * @param hostId The full-length host ID to get the operating system for.
     * @return The operating system, if any, of the specified host.  Null if no operating system is specified.
     */
    public String getOperatingSystem(String hostId) {
        return getConfigurationManager().getOperatingSystem(hostId);
    }
    
    private ConfigurationManager getConfigurationManager() {
        // Unlike getHostnameCacheMap there is no fallback, so a failure in MainManager propagates
        // to the caller.
        return MainManager.getMainManager().getConfigurationManager();
    }
}
