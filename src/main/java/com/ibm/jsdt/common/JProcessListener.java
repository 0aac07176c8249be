package com.ibm.jsdt.common;

/**
 * Told when a process started by JProcessCommand has ended.
 */
public interface JProcessListener
{
    void JProcessComplete(String output, int rc);
}
