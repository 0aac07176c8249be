package com.ibm.jsdt.main;

import com.ibm.jsdt.splitpane.SerializedGroup;

import java.io.Serializable;
import java.util.Vector;

/**
 * <p>
 * Data structure used to hold a serialized suite
 * </p>
 * 
 */
public class SerializedSuite implements Serializable {

   /**
    * Kept fixed so that suites serialized earlier still deserialize after compatible changes to
    * this class.
    */
   private static final long serialVersionUID = 3932552430983757905L;

   private static final String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";

   private String suiteDescription = null;
   private Vector serializedGroups = new Vector();

   /**
    * Returns the user description of the solution
    * 
    * @return the user description of the solution, or null if none is set
    */
   public String getSuiteDescription() {
      return suiteDescription;
   }

   /**
    * Sets the solution's user description to the specified value
    * 
    * @param description
    *           the solution's user description
    */
   public void setSuiteDescription(String description) {
      suiteDescription = description;
   }

   /**
    * Returns a Vector of serialized groups
    * 
    * @return a Vector of serialized groups
    */
   public Vector getSerializedGroups() {
      // Returns the live Vector, so changes made by callers alter this suite.
      return serializedGroups;
   }

   /**
    * Sets a Vector of serialized groups
    * 
    * @param serializedGroups
    *           a Vector of serialized groups
    */
   public void setSerializedGroups(Vector serializedGroups) {
      // Keeps the given Vector itself, not a copy. Null is allowed and matches only another null.
      this.serializedGroups= serializedGroups;
   }

   /**
    * Returns true if the configuration of the specified solution matches the configuration of this solution [note: assumes serialized groups are
    * in a consistent order]
    * 
    * @param thatSuite
    *           the solution to test for a matching configuration
    * @return true if the configuration of the specified solution matches the configuration of this solution
    */
   public boolean configurationEquals(SerializedSuite thatSuite) {
      boolean same;

      String thisDescription = getSuiteDescription();
      String thatDescription = thatSuite.getSuiteDescription();

      // Two null descriptions match; one null and one set do not. thatSuite itself must not be
      // null.
      if ((thisDescription != null) && (thatDescription != null)) {
         same = thisDescription.equals(thatDescription);
      }
      else {
         same = thisDescription == thatDescription;
      }

      return (same && groupConfigurationEquals(thatSuite.getSerializedGroups()));
   }

   /**
    * Returns true if the configuration of the specified serialized groups matches the configuration of this solution's groups [note: assumes
    * serialized groups are in a consistent order]
    * 
    * @param thoseGroups
    *           the serialized groups to test for a matching configuration
    * @return true if the configuration of the specified serialized groups matches the configuration of this solution's groups
    */
   private boolean groupConfigurationEquals(Vector thoseGroups) {
      int index = 0;
      boolean same;
      Vector theseGroups = getSerializedGroups();

      if ((theseGroups != null) && (thoseGroups != null)) {
         // Order-sensitive: groups are compared pairwise by index, so the same groups in a
         // different order do not match. The loop stops at the first differing pair.
         same = (theseGroups.size() == thoseGroups.size());

         while (same && (index < theseGroups.size())) {
            same = ((SerializedGroup) theseGroups.elementAt(index)).configurationEquals((SerializedGroup) thoseGroups.elementAt(index++));
         }
      }
      else {
         same = theseGroups == thoseGroups;
      }

      return same;
   }

}
