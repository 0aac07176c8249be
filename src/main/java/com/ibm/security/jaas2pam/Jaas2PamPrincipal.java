package com.ibm.security.jaas2pam;

import java.io.Serializable;
import java.security.Principal;

/**
 * This class implements the <code>Principal</code> interface
 * and represents a user.
 *
 * It represents a user for the purpose of the login module.
 *
 * @see java.security.Principal
 */
public class Jaas2PamPrincipal implements Principal, Serializable {

  // user name for this Jaas2PamPrincipal
  private String _name;

    /**
     * Create a Jaas2PamPrincipal with a name.
     */
  public Jaas2PamPrincipal(String name)
    {
	// Rejecting null lets equals and hashCode use _name without checks.
	if (name == null)
	    throw new IllegalArgumentException();

        this._name = name;
    }

  /**
   * Compare the specified Object with this Principal
   * for equality.  Returns true if the given object is also a Jaas2PamPrincipal
   * and the two Principals have the same name.
   * Returns false otherwise.
   *
   * @param o Object to be compared for equality with this Principal.
   * @return true if the specified Object is equal to this Principal.
   */
  public boolean equals(Object o) {
    if (o == null)
      return false;

    if (this == o)
      return true;

    if (!(o instanceof Jaas2PamPrincipal))
      return false;

    // Equality depends on the name only, which matches hashCode.
    if (_name.equals( ((Jaas2PamPrincipal)o).getName() ))
      return true;
    return false;
  }

  /**
   * Return the user name for this Jaas2PamPrincipal.
   *
   * @return the user name for this Jaas2PamPrincipal
   */
  public String getName() {
    return _name;
  }

  /**
   * Return a hash code for this Jaas2PamPrincipal.
   *
   * @return a hash code for this Jaas2PamPrincipal.
   */
    public int hashCode() {
	return _name.hashCode();
    }
}
