package com.ibm.jsdt.ismp.stringresolvers;

import java.text.ParseException;

public class Char extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    @Override
    public String getName() {
        return("CHAR");
    }

    @Override
    public String resolve(String... args) throws ParseException {
        String result = "";

        for(String arg : args) {
            if(arg.startsWith("\\u")) {
                result += decode(arg);
            }
            else if(arg.equals("\\n")) {
                result += "\n";
            }
            else if(arg.equals("\\r")) {
                result += "\r";
            }
            else if(arg.equals("%n")) {
                result += System.getProperty("line.separator");
            }
            else if(arg.equals("\\t")) {
                result += "\t";
            }
            else if(arg.equals("\\s") || arg.equals("space")) {
                result += " ";
            }
            else if(arg.equals("\\c") || arg.equals("comma")) {
                result += ",";
            }
            else if(arg.equalsIgnoreCase("quote") || arg.equalsIgnoreCase("quotes") || arg.equalsIgnoreCase("&quot;")) {
                result += "\"";
            }
            else if(arg.equalsIgnoreCase("dollar") || arg.equalsIgnoreCase("dollarSign")) {
                result += "$";
            }
            else if(arg.equalsIgnoreCase("OpenParen")) {
                result += "(";
            }
            else if(arg.equalsIgnoreCase("CloseParen")) {
                result += ")";
            }
        }

        return(result);
    }

    /**
     * @param unicodeValue A string that follows the format "\\uXXXX" where XXXX
     * are 4 hexidecimal characters.
     * @return The Character.
     * @throws ParseException Thrown if the string is not in the correct format.
     */
    public static char decode(String unicodeValue) throws ParseException {
        int result = 0;
        char[] array = unicodeValue.substring(2).toCharArray();

        // Exactly four hex digits are required; the error offset 4 points just past the prefix.
        if(array.length != 4) {
            throw(new ParseException("Invalid character found in sequence: " + unicodeValue, 4));
        }

        for(int i=0; i < 4; i++) {
            char c = array[i];

            if(c >= '0' && c <= '9') {
                result = (result << 4) + c - '0';
            }
            else if(c >= 'a' && c <= 'f') {
                result = (result << 4) + c - 'a' + 10;
            }
            else if(c >= 'A' && c <= 'F') {
                result = (result << 4) + c - 'A' + 10;
            }
            else {
                // The offset is the bad digit's position in the whole string, counting the
                // two-character prefix.
                throw(new ParseException("Invalid character found in sequence: " + unicodeValue, 2 + i));
            }
        }
        return((char)result);
    }

    /**
     * @param unicodeCharacter The character being encoded.
     * @return The String "\\uXXXX" where XXXX are 4 hexidecimal characters.
     */
    public static String encode(char unicodeCharacter) {
        char[] unicodeString = {'\\','u','0','0','0','0'};
        int d;

        for(int i=5; i > 1; i--) {
            d = unicodeCharacter & 0xf;
            // Adding to '0' gives digits. Adding d+7 skips the seven characters between '9' and
            // 'A', so 10 becomes 'A' and the output is uppercase. For 'A' (0x41), slot 5 gets '1',
            // slot 4 gets '4', and the rest stay '0'.
            if(d < 10) {
                unicodeString[i] += d;
            }
            else {
                unicodeString[i] += (d + 7);
            }
            // Four shifts of four bits consume all 16 bits of the char.
            unicodeCharacter >>= 4;
        }

        return(new String(unicodeString));
    }

    public static String getFormattedResolver(final String unicode) {
        char[] cs = unicode.toCharArray();
        StringBuilder sb = new StringBuilder();

        for(char c : cs) {
            sb.append(encode(c)).append(',');
        }

        // Drops the trailing comma. An empty input makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        return(String.format("$CHAR(%s)", sb.substring(0, sb.length() - 1)));
    }

    public static String getFormattedResolver(final char c) {
        return(String.format("$CHAR(%s)", encode(c)));
    }
}
