package com.ibm.jsdt.ismp.utils;

import java.util.Arrays;

/**
 * This class contains the things commonly used in the installer code
 * 
 *  
 */
public class InstallCommon 
{
	private static final String copyright = "(C) Copyright IBM Corporation 2002, 2003.";
	/**
	 * Looks through origStr and tells if any characters contained in characters are present.
	 * 
	 * @param origStr The String to search.
	 * @param characters Characters to search for.
	 * @return Index in characters of the first one present in origStr, else -1.
	 */
	public static int findStringCharacters(String origStr, char characters[])
	{
		int offset = -1;
		char[] origStrCharArray = origStr.toCharArray(); // test String as character array
		// Sorting the copy lets binarySearch test membership, and origStr itself is left
		// unchanged.
		Arrays.sort(origStrCharArray);
		int cnt = 0;
		while (cnt < characters.length && offset == -1)
		{
			// The result is an index into characters, not into origStr. For origStr "a/b" and
			// characters {'\\', '/'} it is 1.
			if (Arrays.binarySearch(origStrCharArray, characters[cnt]) >= 0)
				offset = cnt;
			cnt++;
		}
		return offset;
	}
	/**
	 * Returns a String representation of a character array.
	 * 
	 * @param characters The character array.
	 * @return String representation of the character array.
	 */
	public static String toString(char[] characters)
	{
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < characters.length; i++)
			buffer.append(characters[i]);
		return new String(buffer);
	}
}
