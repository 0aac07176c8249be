/*
 * Encodes byte arrays to Base64 and decodes Base64 back to bytes.
 */
package com.ibm.jsdt.encryption;

import java.util.Base64;

/**
 * Base 64 coding of byte arrays.
 */
public class Base64utils {

	public static byte[] base64encode(byte[] in) {
		return Base64.getEncoder().encode(in);
	}

	public static byte[] base64decode(byte[] in) {
		// The MIME decoder skips line breaks and other non-alphabet characters.
		return Base64.getMimeDecoder().decode(in);
	}
}
