package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.LocalHostChecker;

/**
 * A key value pair representing a target host name that MAY have differences in case.
 */
class TargetHostEntry {

    private String key;
    private String value;

    public TargetHostEntry( String hostName ) {
        generatePair( hostName );
    }

    /**
     * Generate the pair's data.
     */
    private void generatePair( String hostName ) {
        // A null host name leaves both key and value null.
        if ( hostName != null ) {

            // Both "localhost" and the local display text map to the same entry. The match is
            // case-sensitive.
            if ( hostName.equals( "localhost" ) || hostName.equals( LocalHostChecker.getLocalhostDisplayText() ) ) {
                key = "localhost".toLowerCase();
                value = "localhost";

            } else {
                // The key is lower-cased for case-insensitive lookup, and the value keeps the
                // original case. For example, "HostA" gives key "hosta" and value "HostA".
                key = hostName.toLowerCase();
                value = hostName;
            }
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
