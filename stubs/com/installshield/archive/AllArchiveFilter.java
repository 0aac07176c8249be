// Stand-in for the installer engine (com.installshield API): the archive filter that takes every entry.
package com.installshield.archive;

public class AllArchiveFilter {
    public boolean accept(String entryName) {
        return true;
    }
}
