package com.ibm.jsdt.common;

import javax.swing.text.html.StyleSheet;

/**
 * The style sheet all MultiLineLabels share; each label's document layers its own sheet over it.
 */
public class MyStyleSheet extends StyleSheet
{
    private static final String copyright = "(C) Copyright Sample Vendor Inc. 2005. ";
}
