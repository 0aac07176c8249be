/*
 * Holds the alias names and addresses of one host and derives from them, lazily and once each, an
 * IP address, a fully qualified name and a short name. The aliases are copied into a TreeSet, and
 * the record is marked local when any alias appears in the local host name cache; for a local
 * record the IP and FQDN come from LocalHostChecker instead of the aliases. Hashing and ordering
 * both use the derived FQDN.
 */
package com.ibm.jsdt.main;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.LocalHostChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class AliasNameRecord implements Comparable {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";
    
    private String ipAddress;
    private String fqdn;
    private String shortName;
    private String aliasString;
    
    private boolean localHost;
    
    private SortedSet aliasSet;

    public AliasNameRecord(Set aliases) {
        // Collections.disjoint is false when the two sets share any name, so a single shared alias
        // makes the record local.
        setLocalHost(!Collections.disjoint(aliases, LocalHostChecker.getLocalHostNameCache()));
        setAliasSet(aliases);

    }

    public String getIpAddress() {
        // A null field means not yet derived; once set, the value is reused without looking at the
        // aliases again.
        if (ipAddress == null) {
            if (isLocalHost()) { //IP should be an outbound ip not loopback
                ipAddress = LocalHostChecker.getNetworkIpAddress();
            } else {
                HashSet tmpSet = new HashSet(getAliasSet());
                String ip = null;
                Iterator it = tmpSet.iterator();

                while(it.hasNext() && ip == null){
                    ip = (String)it.next();
                    ip = isIpAddress(ip)? ip: null;
                }
                
                // With no address-like alias, whichever alias the HashSet yields first is used; an
                // empty alias set makes get(0) throw.
                ipAddress =  (ip == null) ? (String)new ArrayList(tmpSet).get(0):ip;
            }
        }

        return ipAddress;
    }

    public String getFqdn() {
        if (fqdn == null) {
            if (isLocalHost()) {
                fqdn = LocalHostChecker.getFullyQualifiedDomainName();
            } else {
                HashSet tmpSet = new HashSet(getAliasSet());
                String fullName = null;
                Iterator it = tmpSet.iterator();
                while(it.hasNext() && fullName == null){
                    fullName = (String)it.next();
                    fullName = (!isIpAddress(fullName) && fullName.indexOf(".") != -1)?fullName:null;
                }
                
                fqdn =  (fullName == null) ? new ArrayList<String>(tmpSet).get(0):fullName;
            }
        }

        return fqdn;
    }

    public String getShortName() {
        if (shortName == null) {
            String tmpFqdn = getFqdn();
            try{
                // Keeps the text before the first dot, so alpha.lab.local gives alpha; a name with
                // no dot makes substring throw, and the catch keeps the whole name, so build7
                // stays build7.
                shortName =  isIpAddress(tmpFqdn)? tmpFqdn : tmpFqdn.substring(0, tmpFqdn.indexOf("."));
            }catch(Exception ex){
                shortName = tmpFqdn;
            }
        }

        return shortName;
    }
    
    private boolean isIpAddress(String host){
        boolean isIp = false;
        try{
            String tmp = BeanUtils.replaceSubStr(host, ".", "");
            Long.parseLong(tmp);
            isIp = true;
        }catch(Exception ex){
            
            isIp = false;
        }
        
        return isIp;
    }
    
    private boolean isLocalHost() {
        return localHost;
    }

    private void setLocalHost(boolean localHost) {
        this.localHost = localHost;
    }

    private SortedSet getAliasSet() {
        return aliasSet;
    }

    private void setAliasSet(Set aliasSet) {
        this.aliasSet = new TreeSet(aliasSet);
    }

    /**
     * Hashes the same derived FQDN that compareTo orders by.
     */
    public int hashCode() {
        return getFqdn().hashCode();
    }

    public String toString() {
        if (aliasString == null) {
            // Joins the sorted aliases with no separator, so a and b give ab; the result is
            // cached.
            StringBuffer sb = new StringBuffer();
            Iterator it = getAliasSet().iterator();
            while (it.hasNext()) {
               sb.append( it.next());
            }
            
            aliasString = sb.toString();
        }

        return aliasString;

    }

    public int compareTo(Object aliasNameRecord) {

        // Stays -1 when the comparison throws, such as when the other object is null or not an
        // AliasNameRecord.
        int rc = -1;
        try {
            rc = this.getFqdn().compareTo(((AliasNameRecord) aliasNameRecord).getFqdn());
        } catch (Exception ex) {
            // do nothing
        }
        return rc;
    }
}
