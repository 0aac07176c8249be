/*
 * Holds the username that the login module attaches to the Subject on commit. Equality and the
 * hash code depend only on that name, so two principals for the same user match, which lets the
 * Subject's principal set avoid duplicates. Each method logs entry and exit through the login
 * module's logger.
 */
package com.ibm.security.jaas2win;

import java.io.Serializable;
import java.security.Principal;

public class Jaas2WinPrincipal implements Principal, Serializable {

	private static final long serialVersionUID = 1L;

	private String username;

	// Private Class constant
	private static String CLASS_NAME = Jaas2WinPrincipal.class.getName();

	public Jaas2WinPrincipal(String name) {

	Jaas2WinLoginModule.logger.entering(CLASS_NAME, "Jaas2WinPrincipal(" + name + ")");

		// Rejecting null here means equals and hashCode can call username methods without a null
		// check.
		if (name == null) {
			// Throw an exception if name is null.
			IllegalArgumentException exp = new IllegalArgumentException("The given name is invalid. name = null");

			Jaas2WinLoginModule.logger.throwing(CLASS_NAME, "Jaas2WinPrincipal(" + name + ")", exp);
			throw exp;
		}

		username = name;

	Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "Jaas2WinPrincipal(" + name + ")");

	}

	public boolean equals(Object object) {
	Jaas2WinLoginModule.logger.entering(CLASS_NAME, "equals");

		if (object == null) {
		    Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "equals");
			return false;
		}

		if (this == object) {
		    Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "equals");
			return true;
		}

		if (!(object instanceof Jaas2WinPrincipal)) {
		    Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "equals");
			return false;
		}

		// Compares against the other object's getName, so only the stored name decides equality.
		if (username.equals(((Jaas2WinPrincipal) object).getName())) {
		    Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "equals");
			return true;
		}
		Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "equals");
		return false;
	}

	public String getName() {
	Jaas2WinLoginModule.logger.entering(CLASS_NAME, "getName");
	Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "getName");
		return username;
	}

	public int hashCode() {
	Jaas2WinLoginModule.logger.entering(CLASS_NAME, "hashCode");
	Jaas2WinLoginModule.logger.exiting(CLASS_NAME, "hashCode");
		// Built from the same field equals compares, keeping equal principals' hash codes the
		// same.
		return username.hashCode();
	}
}
