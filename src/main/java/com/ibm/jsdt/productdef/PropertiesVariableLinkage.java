package com.ibm.jsdt.productdef;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Variable linkage that writes a variable as a <code>keyword=value</code> line of a properties file.
 */
public class PropertiesVariableLinkage extends VariableLinkage {
    private static final String copyright = "(C) Copyright Example Vendor 1999, 2003. ";

    private static final long serialVersionUID = -4653924331243435356L;

    public PropertiesVariableLinkage(String id, String m, String res) {
        super(id, m, res);
    }

    /**
     * @param d
     *            The template lines; nothing is written without one
     * @param fn
     *            The file to be written, or <code>null</code> for any file
     */
    public boolean shouldWriteVariable(List d, String fn) {
        // Nothing is written without template lines. A null file name matches any file.
        return d != null && (fn == null || fn.equals(filename));
    }

    public VariableLinkage.ParseState[] getParseStates() {
        VariableLinkage.ParseState[] states = { new VariableLinkage.ParseState() };
        // This matches a line with the keyword, optional whitespace and "=". For example, "  port
        // = 8080" matches the keyword "port".
        states[0].goNext = Pattern.compile("\\s*" + VariableLinkage.ParseState.escape(getKeyword()) + "\\s*=.*");
        // The line written is keyword=value with no spaces, for example "port=80".
        states[0].value = new String(getKeyword() + "=" + getMappedValue());
        states[0].replace = true;
        return states;
    }
}
