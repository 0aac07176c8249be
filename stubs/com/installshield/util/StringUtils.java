// Stand-in for the installer engine (com.installshield API): string helpers.
package com.installshield.util;

public class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isWhitespace(String s) {
        return s == null || s.trim().length() == 0;
    }
}
