package com.ibm.jsdt.main;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;
import com.ibm.jsdt.deployer.targetping.controller.LookupReconnaissanceThread;
import com.ibm.jsdt.deployer.targetping.controller.ReconnaissanceEvent;
import com.ibm.jsdt.deployer.targetping.controller.ReconnaissanceListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * HostnameCacheMap manages the cache of information the JSDT obtains from DNS lookups.
 */
public class HostnameCacheMap extends HashMap implements ReconnaissanceListener {
  private static final String copyright = "(C) Copyright Example Software Corp. 2005, 2006.";
  private ArrayList activeReconnaissanceThreads;
  private List localhostNames;

  /**
   * Constructor
   */
  public HostnameCacheMap() {
    super();
  }
  
  /**
   * @see com.ibm.jsdt.deployer.targetping.controller.ReconnaissanceListener#targetReplied(com.ibm.jsdt.deployer.targetping.controller.ReconnaissanceEvent)
   */
  public synchronized void targetReplied(ReconnaissanceEvent e) {
    // The event source is the lookup thread that finished; this map registered itself on it in
    // put(String).
    LookupReconnaissanceThread lrt = (LookupReconnaissanceThread) e.getSource();
    // Results are stored before the thread leaves the active list, so waitForLookups only returns
    // once these entries are in the map.
    this.put(lrt);
    lrt.removeReconnaissanceListener(this);
    getActiveReconnaissanceThreads().remove(lrt);
  }
  
  /**
   * Put the IP address found by the LookupReconnaissanceThread lrt in the map using the targetName, canonicalName, hostAddress,
   * and shortName as the keys.
   * @param lrt
   */
  public void put(LookupReconnaissanceThread lrt) {
    // Every name of the target, and the address itself, map to the same address, so aliases are
    // found by matching values. For example, target, canonical and short name plus address A all
    // give A.
    this.put(lrt.getTargetName(), lrt.getIpAddress());
    this.put(lrt.getCanonicalName(), lrt.getIpAddress());
    this.put(lrt.getIpAddress(), lrt.getIpAddress());
    this.put(lrt.getShortName(), lrt.getIpAddress());
  }
  
  /**
   * Put the key, value pair in the map. Does not kick off a reconnaissance. Just blindly puts the key, value pair in the map.
   * @param name
   * @param ip
   */
  public void put(String name, String ip) {
    // No lookup is started and nothing waits; an existing key is overwritten.
    super.put(name, ip);
  }
  
  /**
   * Get the IP address for the hostname from the map. Blocks until all pending DNS lookups have completed.
   * @param hostname
   * @return String
   */
  public String get(String hostname) {
    // Polls until every started lookup has reported, with no time limit.
    this.waitForLookups();
    return (String) super.get(hostname);
  }
  
  /**
   * Initiate a DNS lookup for the name and add it to the map.
   * @param name
   */
  public void put(String name) {
    // The lookup is skipped only when the name is already stored as a value, that is, a resolved
    // address. A name held only as a key is looked up again.
    if(!this.containsValue(name)) {
      LookupReconnaissanceThread lrt = new LookupReconnaissanceThread(name);
      lrt.addReconnaissanceListener(this);
      // Added to the active list before start, so a waiter cannot see an empty list before this
      // lookup reports.
      synchronized(this) {
        this.getActiveReconnaissanceThreads().add(lrt);
      }
      lrt.start();
    }
  }
  
  /**
   * Initiate a DNS lookup for each of the names in the Collection.
   * @param hostnames
   */
  public void putAll(Collection hostnames) {
    Iterator it = hostnames.iterator();
    while(it.hasNext()) {
      this.put((String) it.next());
    }
  }
  
  /**
   * Return a map of hostnames, alias and the alias is used by the hostname. 
   * @param hostnames
   * @return Map
   */
  public Map getOrderedAliasMap(Vector hostnames) {
    HashMap aliasMap = new HashMap();
    // All names are resolved and awaited first, so the aliases below come from a complete cache.
    this.putAll(hostnames);
    this.waitForLookups();
    // Sorts the caller's Vector in place.
    Collections.sort(hostnames);
    Iterator it = hostnames.iterator();
    String firstAlias = null;
    String hostname = null;
    while(it.hasNext()) {
      hostname = (String) it.next();
      firstAlias = getFirstAlias(hostname, hostnames);
      // Names that are their own first alias are left out. If a and b share an address, the result
      // holds only b to a.
      if(firstAlias != null && !firstAlias.equals(hostname)) {
        aliasMap.put(hostname, firstAlias);
      }
    }
    return aliasMap;
  }
  
  /**
   * If a mapping exists for the names in the collection, then add the mapped value against the ips. 
   * @param names
   * @return ArrayList
   */
  public ArrayList getIpAdressesForNames(Collection names) {
    ArrayList ips = new ArrayList();
    String ip = null;
    Iterator it = names.iterator();
    while(it.hasNext()) {
      // Each get waits for pending lookups. Unknown names are skipped, so positions in the result
      // do not line up with names.
      ip = this.get((String) it.next());
      if(ip != null) {
        ips.add(ip);
      }
    }
    return ips;
  }
  
  /**
   * Return the aliases for the hostname from the cache.
   * @param hostname
   * @param nameList
   * @return ArrayList - the names in nameList that share the hostname's IP address
   */
  public ArrayList getAliases(String hostname, Collection nameList) {
    return this.getAliases(hostname, nameList, true);
  }
  
  /**
   * Return the aliases for the hostname from the cache.
   * @param hostname
   * @param nameList
   * @return ArrayList - the names in nameList that share the hostname's IP address
   */
  public ArrayList getAliases(String hostname, Collection nameList, boolean waitForLookups) {
    if(waitForLookups) {
      this.waitForLookups();
    }
    // Sorted copy, so the caller's collection is not reordered. The copy is locked, as nameList may
    // be this map's key set.
    ArrayList searchList;
    synchronized(this) {
      searchList = new ArrayList(nameList);
    }
    Collections.sort(searchList);
    ArrayList aliases = new ArrayList();
    // Local host names are added even when the cache has no entry for the hostname.
    if(LocalHostChecker.isLocalMachine(hostname)) {
      ArrayList tmp = new ArrayList(getLocalhostNames());
      tmp.retainAll(searchList);
      aliases.addAll(tmp);
    }
    // Iterates a copy, because without a wait lookup threads may still be putting entries through
    // targetReplied.
    HashMap tmpMap;
    synchronized(this) {
      tmpMap = new HashMap(this);
    }
    if(tmpMap.containsKey(hostname)) {
      String ip = (String) tmpMap.get(hostname);
      String tmpIp = null;
      Iterator it = tmpMap.entrySet().iterator();
      while(it.hasNext()) {
        Map.Entry kvPair = (Map.Entry) it.next();
        tmpIp = (String) kvPair.getValue();
        if(ip.equals(tmpIp) && searchList.contains((String) kvPair.getKey())) {
          aliases.add((String) kvPair.getKey());
        }
      }
    }
    return aliases;
  }
  
  /**
   * Return a set containing all of the aliases associated with the hostname.
   */
  public Set getAliases(String name) {
    return this.getAliases(name, true);
  }
  
  public AliasNameRecord getAliasNameRecord(String name) {
    return new AliasNameRecord(this.getAliases(name));
  }
  
  /**
   * Return a set containing all of the aliases associated with the hostname.
   */
  public Set getAliases(String name, boolean wait) {
    HashSet aliases = new HashSet();
    // The name itself is always in the set, even when it is not cached.
    aliases.add(name);
    aliases.addAll(this.getAliases(name, this.keySet(), wait));
    return aliases;
  }
  
  /**
   * Return the first alias for the hostname from the cache.
   * @param hostname
   * @return String
   */
  public String getFirstAlias(String hostname, Collection names) {
    String firstAlias = null;
    ArrayList aliases = getAliases(hostname, names);
    if(!aliases.isEmpty()) {
      // Sorting makes the first alias the lowest in natural order. Null means no alias was found.
      Collections.sort(aliases);
      firstAlias = (String) aliases.get(0);
    }
    return firstAlias;
  }
  
  /**
   * Wait for lookups to finish.
   */
  private void waitForLookups() {
    // Polls every tenth of a second. An interrupt does not end the wait.
    while(!getActiveReconnaissanceThreads().isEmpty()) {
      try {
        Thread.sleep(100L); // Sleep for one-tenth second
      } catch(InterruptedException e) {
        
      }
    }
  }
  
  /**
   * Lazy load the activeReconnaissanceThreads list
   * @return ArrayList
   */
  private synchronized ArrayList getActiveReconnaissanceThreads() {
    // Synchronized so the list is created once, even when first reached from a lookup thread.
    if(activeReconnaissanceThreads == null) {
      activeReconnaissanceThreads = new ArrayList();
    }
    return activeReconnaissanceThreads;
  }
  
  /**
   * Return the ipAddress for the name specified
   * @param hostname
   * @return String
   */
  public String getIpAddressForName(String hostname) {
    // Starts a lookup unless the hostname is already a cached address, then blocks for the result.
    this.put(hostname);
    this.waitForLookups();
    return this.get(hostname);
  }
  
  /**
   * Lazy load the localhostNames list
   * @return List
   */
  private List getLocalhostNames() {
    if(localhostNames == null) {
      // Copied and sorted once; later changes to the local host name cache are not seen here.
      localhostNames = new ArrayList(LocalHostChecker.getLocalHostNameCache());
      Collections.sort(localhostNames);
    }
    return localhostNames;
  }
  
  /**
   * Return a reference to the configuration manager
   */
  private ConfigurationManager getConfigurationManager() {
    return MainManager.getMainManager().getConfigurationManager();
  }
  
  /**
   * @return  String
   */
  @Override
  public String toString() {
    // Waits so the dump includes every pending lookup.
    this.waitForLookups();
    StringBuffer sb = new StringBuffer();
    Iterator it = this.entrySet().iterator();
    while(it.hasNext()) {
      Map.Entry kvPair = (Map.Entry) it.next();
      sb.append((String) kvPair.getKey() + "=" + (String) kvPair.getValue() + BeanUtils.NEWLN);
    }
    return sb.toString();
  }
  
  /**
   * Add all of the local host names in the set to the hostname cache map.
   * @param localNames
   * @param networkIp
   */
  public void addLocalhostAliases(HashSet<String> localNames, String networkIp){
    Iterator<String> it = localNames.iterator();
    while(it.hasNext()){
      // Every local name maps to networkIp, overwriting any earlier lookup result for that name.
      this.put(it.next(), networkIp);
    }
  }
}
