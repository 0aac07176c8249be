package com.ibm.jsdt.productdef;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Represents the linkage between a CID default file variable, and a variable on the description panel.
 * The linkage is described by the id. CidVariableLinkages only work for a particular file pattern.
 */
public class CidVariableLinkage extends VariableLinkage {

	/** The copyright string. */
	private static final String copyright = "(C) Copyright Example Corporation 2000, 2003. "; 
	
    /**
     * Constructor
     * 
     * @param id dash separated name of string delimited file name
     * @param mod name of the module reference
     * @param res name of the resource in the module reference
     */
    public CidVariableLinkage( String id, String mod, String res ) {
        super( id, mod, res );
    }

    private static final long serialVersionUID = 1854030121245399571L;
    
    /** Whether the value must be written between quotes. */
    private boolean valueRequiresQuotes = false;    
    
	/**
	 * @see com.ibm.jsdt.productdef.VariableLinkage#shouldWriteVariable(java.util.List, java.lang.String)
	 */
    public boolean shouldWriteVariable(List aList, String aString) {
    	
        // True only when the given file name equals this linkage's filename. A null list, null
        // name or unset filename always gives false, and the list's contents are never read.
        return (aList != null && aString != null && filename != null && aString.equals(filename));
        
    }
    
    /**
     * Gets our one parse state. 
     * @see com.ibm.jsdt.productdef.VariableLinkage#getParseStates()
     * @return An array of length one containing the parstate for this linkage object.
     */
    public ParseState[] getParseStates() {
        ParseState[] states = new ParseState[1];
        String ending;
        // see if this is a unique program keyword, or is it one to skip.
        if (!isUniqueKeyword()) {
            // Not unique: the line matches only when its current value is one of the mapped
            // values, so lines holding other values are left alone. Example: mapped values yes and
            // no give the ending \s*(yes|no)\s*. An empty map gives \s*()\s*, which matches only
            // an empty value.
            ending = "\\s*(";
            Map map = getMappedValueMap();
            Iterator mapit = map.values().iterator();
            while (mapit.hasNext()) {
                ending = ending.concat(ParseState.escape(mapit.next().toString()));
                if (mapit.hasNext()) {
                    ending = ending.concat("|");
                }
            }
            ending = ending.concat(")\\s*");
        } else {
            // Unique keyword: any value after the '=' matches.
            ending = ".*";
        }
        states[0] = new ParseState();
        // Matches the keyword with optional whitespace around it, then '=', then the ending built
        // above.
        states[0].goNext = Pattern.compile("\\s*" + ParseState.escape(getKeyword()) + "\\s*=" + ending);
        if( !getValueRequiresQuotes() ) {
        	states[0].value = new String(getKeyword() + '=' + getMappedValue());
        } else {
        	// Example: keyword DIR and mapped value /opt give DIR="/opt" here, and DIR=/opt
        	// without quotes.
        	states[0].value = new String(getKeyword() + '=' + '"' + getMappedValue() + '"');
        }
        states[0].replace = true;
        return states;
    }
    
    
    /**
     * Returns true if this keyword is a unique program keyword, and false if it is a keyword that needs to be skipped.
     * 
     * @return Returns true if this keyword is a unique program keyword, and false if it is a keyword that needs to be skipped.
     */
    private boolean isUniqueKeyword() {
    	
    	String unique_keyword = getResourceString( "value_" + identifier + "_unique_keyword" );
        // Only the exact, case-sensitive string "false" marks a keyword to skip. Any other value
        // counts as unique.
        return (unique_keyword.compareTo( "false" ) != 0);
        
    }
    
    /**
     * Set whether this variable requires quotes around it.
     * 
     * @param boolStr either "true" or "false".  No validation is done.
     */
    public void setValueRequiresQuotes( String boolStr ) {
    	
    	   // new Boolean(String) is true only for "true" in any case. Any other text, including
    	   // null, gives false.
    	   valueRequiresQuotes = new Boolean(boolStr).booleanValue();
    	
    }
    
    /**
     * Get whether this variable requires quotes around it.
     * 
     * @return True if this variable requires quotes around it in the response file.
     */
    public boolean getValueRequiresQuotes() {
    	return valueRequiresQuotes;
    }
    
}
