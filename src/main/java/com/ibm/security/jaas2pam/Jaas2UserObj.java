/*
 * Holds a user name with the password kept only in AES-GCM encrypted form, under one key that is
 * made on the first construction and shared by all instances. The constructor encrypts; getPW
 * decrypts with the same static key and cipher.
 */
package com.ibm.security.jaas2pam;

import java.io.Serializable;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class Jaas2UserObj implements Serializable {
	private static Long      _timestamp;
	private static String    _url;
	private String    _user;
	private byte[]    _pw;
    private static KeyGenerator _kGen = null;
    private static SecretKey _dKey = null;
    private static Cipher    _desCipher = null;
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

	public Jaas2UserObj(String user, String pw) {
		byte[] text = null;

        try {
            // The key is made once, when the first object is built, and later objects reuse it.
            if (_kGen == null) {
                _kGen = KeyGenerator.getInstance("AES");
                _kGen.init(128);
                _dKey = _kGen.generateKey();
            }

            // Each object gets a fresh random 12-byte IV, so two equal passwords give different
            // stored bytes.
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);

            _desCipher = Cipher.getInstance("AES/GCM/NoPadding");
            _desCipher.init(Cipher.ENCRYPT_MODE, _dKey, new GCMParameterSpec(TAG_BITS, iv));

            byte[] encrypted = _desCipher.doFinal(pw.getBytes());
            // Stored layout is the 12 IV bytes, then the ciphertext with its 128-bit tag; an
            // 8-byte encoded password gives 12 + 8 + 16 = 36 bytes.
            text = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, text, 0, iv.length);
            System.arraycopy(encrypted, 0, text, iv.length, encrypted.length);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If encryption threw, text is still null here, and getPW then returns null.
		_pw = text;
		_user = user;
	}

	public String getUser() {
		return(_user);
	}

	public String getPW() {
		byte[] cleartext = null;
		try {
			// initialize the Cipher for decryption with the key
            _desCipher.init(Cipher.DECRYPT_MODE, _dKey, new GCMParameterSpec(TAG_BITS, _pw, 0, IV_LENGTH));
			
			// Decrypts the bytes after the IV; GCM checks the tag, so changed bytes throw and the
			// method returns null.
			cleartext = _desCipher.doFinal(_pw, IV_LENGTH, _pw.length - IV_LENGTH);
			return(new String(cleartext));
		} catch(Exception e) {
            e.printStackTrace();
			return null;
		}
	}

	public Long getTimeStamp() {
		return(_timestamp);
	}

	public String getUrl() {
		return(_url);
	}
}
