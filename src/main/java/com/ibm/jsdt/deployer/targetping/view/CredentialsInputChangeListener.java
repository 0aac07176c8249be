package com.ibm.jsdt.deployer.targetping.view;

/**
 * A listener that is told when the input of a credentials view changes.
 */
public interface CredentialsInputChangeListener {

    /**
     * Called when the credentials input has changed.
     *
     * @param complete <code>true</code> if the input is complete; <code>false</code> otherwise.
     */
    public void credentialsInputChanged(boolean complete);

}
