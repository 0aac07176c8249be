package com.ibm.jsdt.authentication;

/**
 * Common type of the deployer's and the installation agent's authentication brokers.
 */
public interface AuthenticationBroker {
}
