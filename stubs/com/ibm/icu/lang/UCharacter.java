// Stand-in for ICU4J's UCharacter: called members only, on java.lang.Character.
package com.ibm.icu.lang;

/**
 * Unicode character properties.
 */
public final class UCharacter {

	private UCharacter() {
	}

	/** @return whether the code point is white space, no-break spaces included. */
	public static boolean isWhitespace(int codePoint) {
		return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
	}
}
