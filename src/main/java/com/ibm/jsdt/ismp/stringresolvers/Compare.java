/*
 * COMPARE resolver that evaluates one binary test and returns "true" or "false". The first
 * argument selects the test. The six symbolic operators compare numbers, trying long first and
 * falling back to double. "regex" and "equals" compare text. An unknown operator throws
 * ParseException, which the base class logs before returning "". The static builders produce
 * $COMPARE(op,left,right) strings in the argument order that resolve expects.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import java.text.ParseException;

public class Compare extends AbstractStringResolver {
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    @Override
    public String getName() {
        return("COMPARE");
    }

    @Override
    public String resolve(String... args) throws Exception {
        String result = "";

        // Operator symbols must match exactly, while the regex and equals keywords below ignore
        // case.
        if(args[0].equals("<")) {
            // $COMPARE(<,arg1,arg2)
            try {
                // Parsing as long first keeps integers beyond double precision exact. If either
                // side is not an integer, such as "1.5", the double branch decides that 1.5 < 2 is
                // true. Text that neither parser accepts throws NumberFormatException out of
                // resolve.
                result = Boolean.toString(Long.parseLong(args[1]) < Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                result = Boolean.toString(Double.parseDouble(args[1]) < Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equals("<=")) {
            // $COMPARE(<=,arg1,arg2)
            try {
                result = Boolean.toString(Long.parseLong(args[1]) <= Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                result = Boolean.toString(Double.parseDouble(args[1]) <= Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equals("==")) {
            // $COMPARE(==,arg1,arg2)
            try {
                result = Boolean.toString(Long.parseLong(args[1]) == Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                // "0.1" and "0.10" fail the long parse but give the same double here, so this
                // yields true where equals yields false.
                result = Boolean.toString(Double.parseDouble(args[1]) == Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equals(">=")) {
            // $COMPARE(>=,arg1,arg2)
            try {
                result = Boolean.toString(Long.parseLong(args[1]) >= Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                result = Boolean.toString(Double.parseDouble(args[1]) >= Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equals(">")) {
            // $COMPARE(>,arg1,arg2)
            try {
                result = Boolean.toString(Long.parseLong(args[1]) > Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                result = Boolean.toString(Double.parseDouble(args[1]) > Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equals("!=")) {
            // $COMPARE(!=,arg1,arg2)
            try {
                result = Boolean.toString(Long.parseLong(args[1]) != Long.parseLong(args[2]));
            }
            catch(NumberFormatException nfe) {
                result = Boolean.toString(Double.parseDouble(args[1]) != Double.parseDouble(args[2]));
            }
        }
        else if(args[0].equalsIgnoreCase("regex")) {
            // args[1] is the text and args[2] is the pattern, which must match the whole text.
            result = Boolean.toString(args[1].matches(args[2]));
        }
        else if(args[0].equalsIgnoreCase("equals")) {
            // Case-sensitive, exact string equality with no numeric parsing.
            result = Boolean.toString(args[1].equals(args[2]));
        }
        else {
            // Offset 0 marks the operator argument as the unknown part.
            throw(new ParseException(args[0], 0));
        }

        return(result);
    }

    /**
     * Takes the pattern first but writes the text first, because resolve expects the text at index
     * 1 and the pattern at index 2.
     */
    public static String getFormattedRegexResolver(final String regularExpression, final String unresolvedText) {
        return(String.format("$COMPARE(%s,%s,%s)", "regex", unresolvedText, regularExpression));
    }

    /**
     * The equals test is exact and case-sensitive, unlike the numeric == test.
     */
    public static String getFormattedEqualsResolver(final String stringOne, final String stringTwo) {
        return(String.format("$COMPARE(%s,%s,%s)", "equals", stringOne, stringTwo));
    }

    /**
     * The operand order is kept, so the output reads as unresolvedText < compareAgainst.
     */
    public static String getFormattedLessThanResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", "<", unresolvedText, compareAgainst));
    }

    public static String getFormattedLessThanOrEqualToResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", "<=", unresolvedText, compareAgainst));
    }

    public static String getFormattedGreaterThanResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", ">", unresolvedText, compareAgainst));
    }

    public static String getFormattedGreaterThanOrEqualToResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", ">=", unresolvedText, compareAgainst));
    }

    /**
     * Produces the numeric == test; use getFormattedEqualsResolver for exact text equality.
     */
    public static String getFormattedEqualToResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", "==", unresolvedText, compareAgainst));
    }

    /**
     * Produces the numeric != test, which follows the same long-then-double parsing.
     */
    public static String getFormattedNotEqualToResolver(final String unresolvedText, final String compareAgainst) {
        return(String.format("$COMPARE(%s,%s,%s)", "!=", unresolvedText, compareAgainst));
    }

}
