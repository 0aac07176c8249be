// Stand-in for ICU4J's UTF16 text utility: called members only, on java.lang.String/Character.
package com.ibm.icu.text;

/**
 * UTF-16 helpers: code points of a string and substring replacement.
 */
public final class UTF16 {

	private UTF16() {
	}

	/** @return the code point at offset, or the lone surrogate there. */
	public static int charAt(String source, int offset) {
		char c = source.charAt(offset);
		if (Character.isHighSurrogate(c) && offset + 1 < source.length() && Character.isLowSurrogate(source.charAt(offset + 1))) {
			return Character.toCodePoint(c, source.charAt(offset + 1));
		}
		if (Character.isLowSurrogate(c) && offset > 0 && Character.isHighSurrogate(source.charAt(offset - 1))) {
			return Character.toCodePoint(source.charAt(offset - 1), c);
		}
		return c;
	}

	/** @return the number of chars the code point takes, 1 or 2. */
	public static int getCharCount(int codePoint) {
		return Character.charCount(codePoint);
	}

	/** @return source with every occurrence of oldStr replaced by newStr. */
	public static String replace(String source, String oldStr, String newStr) {
		return source.replace(oldStr, newStr);
	}
}
