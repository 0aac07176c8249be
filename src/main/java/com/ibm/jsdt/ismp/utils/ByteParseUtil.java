package com.ibm.jsdt.ismp.utils;

/**
 * Converts REG_BINARY registry values to and from text: two hexadecimal digits per byte, separated by
 * commas ("0a,ff,10").
 */
public class ByteParseUtil
{
    /**
     * Returns the text form of the bytes; an empty string for no bytes.
     */
    public static String unparseByteArray(byte[] bytes)
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            if (i > 0)
            {
                text.append(',');
            }
            text.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[i] & 0xF, 16));
        }
        return text.toString();
    }

    /**
     * Returns the bytes of a text made by unparseByteArray (commas or white space between the bytes).
     */
    public static byte[] parseByteArray(String text)
    {
        String trimmed = text.trim();
        if (trimmed.length() == 0)
        {
            return new byte[0];
        }
        String[] parts = trimmed.split("[,\\s]+");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++)
        {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
