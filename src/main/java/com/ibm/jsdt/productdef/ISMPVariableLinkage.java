package com.ibm.jsdt.productdef;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The linkage is specific to the InstallShield Multiplatform (aka ISMP)
 * installer tool. It links a variable to a -P, -W or -G property line
 * of the response file.
 *
 */
public class ISMPVariableLinkage extends VariableLinkage {
    
    /** Copyright. */
    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
    
    /** Java serial version id. */
    private static final long serialVersionUID = -4051856399792408372L;
    
    /**
     * Product Property
     */
    public static final String PRODUCT_PROPERTY_TYPE = "-P";
    
    /**
     * Wizard property
     */
    public static final String WIZARD_PROPERTY_TYPE = "-W";
    
    /**
     * Global Property
     */
    public static final String GLOBAL_PROPERTY_TYPE = "-G";
    
    /**
     * Construct a linkage object.
     * @param keyword the name of the variable to be linked
     * @param mappedValue the mapped value (if needed to be substituted to the variable's actual value)
     * @param rspFileName the name of the response file.
     */
    public ISMPVariableLinkage(String keyword, String mappedValue, String rspFileName) {
        super(keyword, mappedValue, rspFileName);
    }
    
    /**
     * Determines if this linkage is used for writing out the variable
     * to the response template.
     *
     * @param rspFileName the name of the response file currently being written
     * @param rspTemplate the lines of the response file template being created.
     * May be null, in which case no file is being generated but only the variables
     * are being extracted.
     * @return boolean true if the variable is to be written
     */
    public boolean shouldWriteVariable(List rspTemplate, String rspFileName) {
        // The variable is written only while a template is being built, and only when the response
        // file name equals this linkage's file name exactly.
        return  (rspTemplate != null) &&
            (rspFileName != null) &&
            (filename != null) &&
            rspFileName.equals(filename);
    }
    
    
    /**
     *  Get the state machine information to parse the input rsp file for this variable linkage
     *  @return array of states
     */
    public ParseState[] getParseStates() {
        ParseState[] parseStates = { new ParseState() };
        Pattern propertyRegEx = null;
        Matcher m = null;
        
        // The keyword must be -P, -W or -G, then whitespace, then a name that contains no
        // whitespace.
        propertyRegEx = Pattern.compile("\\s*(-P|-W|-G)\\s+([^\\s]+)\\s*");
        m = propertyRegEx.matcher(getKeyword());
        
        if (m.matches()) {
            // A keyword such as "-W dlg.field" gives a pattern matching lines like "-W dlg.field =
            // old", with any spacing. A keyword of any other form leaves goNext as the new
            // ParseState set it.
            parseStates[0].goNext = Pattern.compile(
                "\\s*" + ParseState.escape(m.group(1)) + 
                "\\s+" + ParseState.escape(m.group(2)) + 
            "\\s*=.*");
        }
        
        // The replacement keeps the keyword as written and quotes the mapped value, giving for
        // example -W dlg.field="value".
        parseStates[0].value = getKeyword() + "=" +	"\"" + getMappedValue() + "\"";
        parseStates[0].replace = true;
        
        return parseStates;
    }
}
