package com.ibm.jsdt.productdef;

import java.util.List;
import java.util.regex.Pattern;

/**
 * This class represents a variable that is linked to a variable embedded in a Windows
 * ini file.
 */
public class WinIniVariableLinkage
        extends VariableLinkage {

    private static final String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";
    
    // constants
    private static final long serialVersionUID = -1058437365131604542L;

    /**
     * Constructor.
     * 
     * @param id The variable identifier.
     * @param modifier Any modifier used to generate the ini file.
     * @param resource The name of the ini file.
     */
    public WinIniVariableLinkage(String id, String modifier, String resource)
    {
        super(id, modifier, resource);
    }

    /**
     * @return Returns the section name.
     */
    public String getSectionName()
    {
        // Read from resources under the key "value_" + identifier + "_section" + modifier.
        return getResourceString("value_" + identifier + "_section" + getModifier());
    }

    /**
     * Support for this type of variable linkage relies matching of the GUI filename
     * presented in the installer with the resource filename from which we linked the
     * variable.
     * 
     * @param template The user's response file template.
     * @param fn The GUI filename the installer is presenting to the user.
     * @return <code>true</code> if the template is present and the filenames match.
     */
    public boolean shouldWriteVariable(List template, String fn)
    {
        // Filenames must match exactly, case included, and a null on either side means no write.
        return template != null && fn != null && filename != null && fn.equals(filename);
    }

    /*
     * Builds the parse states that locate the section and then the keyword line.
     */
    public ParseState[] getParseStates()
    {
        ParseState[] states = new ParseState[2];
        states[0] = new ParseState();
        states[1] = new ParseState();

        String section = getSectionName();
        // First state matches the section header line with optional surrounding whitespace, e.g. "
        // [Setup]  ". Its value is the header preceded by a newline, and it is not a replacing
        // state.
        states[0].goNext = Pattern.compile("\\s*\\[" + ParseState.escape(section) + "\\]\\s*");
        states[0].value = new String("\n[" + section + "]");
        states[0].replace = false;
        String keyword = getKeyword();
        // Second state matches the keyword followed by optional whitespace, "=" and anything else,
        // e.g. "Path = C:\x".
        states[1].goNext = Pattern.compile("\\s*" + ParseState.escape(keyword) + "\\s*=.*");
        // Any line shaped like a section header ends the search for the keyword.
        states[1].finish = Pattern.compile("\\s*\\[.*\\]\\s*");
        // The line written has no spaces around "=" whatever the spacing of the line it replaces.
        states[1].value = new String(getKeyword() + "=" + getMappedValue());
        states[1].replace = true;
        return states;
    }

}
