package com.ibm.jsdt.support;

/**
 * Japanese message list; no Japanese message texts exist, so it serves the English ones.
 */
public class CBN_SupportMessagesNls_ja extends CBN_SupportMessagesNls {

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";
}
