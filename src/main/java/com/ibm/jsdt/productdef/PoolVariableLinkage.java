package com.ibm.jsdt.productdef;

import java.util.List;

/**
 * PoolVariableLinkage is a class designed to represent a hidden
 * linkage(invisible to the user) between the DataPool and the other Suites
 * which use the data.
 * 
 */
public class PoolVariableLinkage extends VariableLinkage {
    /** Class copyright information */
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. ";
    private static final long serialVersionUID = 5188747654157294475L;

    /**
     * The basic constructor for the PoolVariableLinkage class.
     * 
     * @param id
     * @param m
     * @param res
     */
    public PoolVariableLinkage(String id, String m, String res) {
        super(id, m, res);
    }
    
    /** Implement shouldWriteVariable to return false always */
    public boolean shouldWriteVariable(List buffer, String varID) {
        // Pool linkages are never written, whatever the buffer or variable ID.
        return false;
    }

   /**
    * Overrides VariableLinkage's implementation of getParseStates().
    * 
    * @return null.
    */
   public ParseState[] getParseStates() {
      // Returns null rather than an empty array, so callers must check for null.
      return null;
   }
   
   /**
    * Returns whether this variable linkage is visible to the user.  Pool variables will never be visible.
    * @return boolean false
    */
   public boolean getVisible() {
      return false;
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.jsdt.productdef.VariableLinkage#getKeyword()
    */
   public String getKeyword() {
      // "pool" is the keyword that identifies this linkage type.
      return "pool";
   }
}
