package com.ibm.jsdt.ismp.utils;

/**
 * Base of the path validators. It checks that a string holds only base ASCII characters, the printable
 * characters from space (0x20) to tilde (0x7E); the platform validators add their own path rules.
 */
public class PathValidator
{
    public PathValidator()
    {
    }

    /**
     * Returns the first character of the string that is not base ASCII, or 0 when every character is.
     */
    public char validateBaseAsciiChars(String value)
    {
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c < 0x20 || c > 0x7E)
            {
                return c;
            }
        }
        return 0;
    }
}
