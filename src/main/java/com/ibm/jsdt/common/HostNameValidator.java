package com.ibm.jsdt.common;

import com.ibm.jsdt.main.MainManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * This class contains useful methods for validating hostnames and ip address
 * input in various panels and displays a message to the user if the input is
 * incorrect.
 */
public class HostNameValidator
{

    private static final String copyright = "(C) Copyright Sample Vendor 2002, 2003. ";

    private int errorMsgKey;

    /**
     * Sentinel outside the range of message keys, meaning the last check passed.
     */
    private static final int NO_ERROR = -9999;

    /**
     * Returns the most recently generated error message.
     * 
     * @return Returns the errorMsg.
     */
    public String getErrorMessage()
    {
        // Meaningful only after a failed check. The key is appended to "logMessage", so 104 looks
        // up "logMessage104".
        return MainManager.getMainManager().getResourceString("logMessage" + errorMsgKey);
    }

    /**
     * Returns the key for the error message. This is the string that was used
     * to search the <code>ResourceManager</code> for the error message.
     * 
     * @return a message key
     */
    public int getErrorMessageKey()
    {
        return errorMsgKey;
    }

    /**
     * Reuturns the same key that was used to search the
     * <code>ResourceManager</code> (used with <code>getErrorMessage()</code>
     * method, but in String typeformat. This method is used to asssist with
     * MainManager interface method calls which also want the key as a String,
     * rather than the key as an integer.
     * 
     * @return a MainManager type message key, embedded in a String
     */
    public String getMainManagerErrorMessageKey()
    {
        return "logMessage" + errorMsgKey;
    }

    /**
     * Does a binary search on a char array of english alphabet to see if this
     * char is present in the array or not.
     * 
     * @param c
     *            the character in question.
     * @return true if this character is part of an english alphabet.
     */
    public boolean isEnglishAlpha(char c)
    {
        // Arrays.binarySearch needs ascending order. The table holds only lowercase letters, so
        // callers lowercase first.
        char[] alpha = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
                'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w',
                'x', 'y', 'z', };
        return Arrays.binarySearch(alpha, c) >= 0;
    }

    /**
     * Does a binary search on a char array of arabic digits to see if this char
     * is an arabic number or not.
     * 
     * @param d
     *            the character in question.
     * @return true if this character is an arabic digit
     */
    public boolean isArabicDigit(char d)
    {
        char[] digit = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
        return Arrays.binarySearch(digit, d) >= 0;
    }

    private boolean isDot(char dot)
    {
        return dot == '.';
    }

    private boolean isMinus(char minus)
    {
        return minus == '-';
    }

    /**
     * Checks if a given string is a valid computer name as per RFC952.
     * 
     * @param _name
     *            the string in question.
     * @return true if the name is a valid rfc952 name
     */
    public boolean isValidRFC952HostName(String _name)
    {
        // Lowercasing lets uppercase letters match the lowercase table. The name must be
        // non-empty, because charAt(0) throws on an empty string.
        String name = _name.toLowerCase();

        // Reset so the key reflects only this call.
        errorMsgKey = NO_ERROR;

        // Checks run in this order and the first failure sets the key. "1abc" gives 104, "abc."
        // gives 105 and "abc-" gives 106.
        if (!isEnglishAlpha(name.charAt(0)))
        {
            errorMsgKey = MessageCodes.HOSTNAME_STARTS_WITH_NON_ALPHA;
        }
        else if (name.endsWith("."))
        {
            errorMsgKey = MessageCodes.HOSTNAME_ENDS_WITH_DOT;
        }
        else if (name.endsWith("-"))
        {
            errorMsgKey = MessageCodes.HOSTNAME_ENDS_WITH_MINUS;
        }
        else
        {
            boolean isPrevCharDot = false;

            // Starts at 1 because the first character was already checked. Since it is a letter,
            // the dot flag may start false. "my_host" gives 108 and "a..b" gives 109.
            for (int i = 1; i < name.length(); i++)
            {
                char c = name.charAt(i);
                boolean isDot = isDot(c);

                if (!isEnglishAlpha(c) && !isArabicDigit(c) && !isDot
                        && !isMinus(c))
                {
                    errorMsgKey = MessageCodes.INVALID_HOSTNAME_CHARACTER;
                    break;
                }
                else if (isDot && isPrevCharDot)
                {
                    errorMsgKey = MessageCodes.DOT_FOLLOWING_DOT;
                    break;
                }
                else
                {
                    isPrevCharDot = isDot;
                }
            }
        }

        return errorMsgKey == NO_ERROR;
    }

    /**
     * Check if the given string is a valid IP address.
     * 
     * @param name
     *            the string in question.
     * @return true if the string is a valid IPAddress
     */
    public boolean isValidIPAddress(String name)
    {
        String[] fields = name.split("\\.", -1);
        Collection numbers = new ArrayList();

        // Reset so the key reflects only this call.
        errorMsgKey = NO_ERROR;

        for (int i = 0; i < fields.length; i++)
        {
            numbers.add(fields[i]);
        }

        if (numbers.size() == 4)
        {
            Iterator itr = numbers.iterator();

            while (itr.hasNext())
            {
                String field = (String) itr.next();

                try
                {
                    int fieldNumber = Integer.parseInt(field);

                    if (fieldNumber > 255 || fieldNumber < 0)
                    {
                        errorMsgKey = MessageCodes.NUMBER_OUT_OF_RANGE;
                        break;
                    }
                }
                catch (NumberFormatException e)
                {
                    errorMsgKey = MessageCodes.CONTAINS_NONE_DIGIT_CHAR;
                    break;
                }

            }
        }
        else
        {
            errorMsgKey = MessageCodes.INVALID_IP_FORMAT;
        }

        return errorMsgKey == NO_ERROR;
    }

    /**
     * Check if the given string is either a valid rfc952 name, or a valid IP
     * address.
     * 
     * @param name
     *            the string in question.
     * @param logMsg
     *            A flag that causes the JSDTMessageLogger to be called if an
     *            error occurs. pass false if you want to manually handle
     *            display of this message.
     * @return true if the string is either a valid host name or a valid ip
     *         address.
     */
    public boolean isValidAddress(String name, boolean logMsg)
    {
        boolean isValid = false;

        // The first character alone picks the check. A name starting with a digit is validated
        // only as an IP address, so "3abc.net" fails with 110.
        if (isArabicDigit(name.charAt(0)))
        {
            isValid = isValidIPAddress(name);
        }
        else
        {
            isValid = isValidRFC952HostName(name);
        }

        if (!isValid && logMsg)
        {
            // Logs the key left by whichever check ran above.
            JSDTMessageLogger.logMessage(errorMsgKey, true, false);
        }

        return isValid;
    }

    /**
     * Check if the given string is either a valid rfc952 name, or a valid IP
     * address.
     * 
     * @param name
     *            the string in question.
     * @param logMsg
     *            A flag that causes the JSDTMessageLogger to be called if an
     *            error occurs. pass false if you want to manually handle
     *            display of this message.
     * @param titleKey
     *            key to the String title to be used for an error message panel
     *            displayed by this method upon detecting an error.
     * @return true if the string is either a valid host name or a valid ip
     *         address.
     */
    public boolean isValidAddress(String name, boolean logMsg, String titleKey)
    {
        // Logging follows logMsg, but the dialog is shown on every failure regardless.
        // showConfirmDialog blocks until the user dismisses it.
        boolean valid = isValidAddress(name,logMsg);

	// Notify the user that the address is bad.
	if(!valid)
	{
	    MainManager.getMainManager().beep();
	    JOptionPane.showConfirmDialog(MainManager.getMainManager().getFrame(),getErrorMessage(),MainManager.getMainManager().getResourceString(titleKey),JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
	}

	return valid;
    }
}
