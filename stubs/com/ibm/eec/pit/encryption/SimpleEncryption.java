// Stand-in for the maker's password-based encryption library: working replacement on javax.crypto (PBKDF2 + AES-GCM).
package com.ibm.eec.pit.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data under a pass phrase. The AES key is derived from the pass phrase and a random salt
 * with PBKDF2; the result holds salt, IV and cipher text, so the same pass phrase decrypts it.
 */
public class SimpleEncryption {

	private static final int SALT_LENGTH = 16;
	private static final int IV_LENGTH = 12;
	private static final int ITERATIONS = 10000;
	private static final int KEY_BITS = 128;
	private static final int TAG_BITS = 128;

	private final SecureRandom random = new SecureRandom();

	public SimpleEncryption() {
	}

	public byte[] encrypt(char[] passPhrase, byte[] data) {
		try {
			byte[] salt = new byte[SALT_LENGTH];
			byte[] iv = new byte[IV_LENGTH];
			random.nextBytes(salt);
			random.nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, deriveKey(passPhrase, salt), new GCMParameterSpec(TAG_BITS, iv));
			byte[] cipherText = cipher.doFinal(data);
			byte[] result = new byte[SALT_LENGTH + IV_LENGTH + cipherText.length];
			System.arraycopy(salt, 0, result, 0, SALT_LENGTH);
			System.arraycopy(iv, 0, result, SALT_LENGTH, IV_LENGTH);
			System.arraycopy(cipherText, 0, result, SALT_LENGTH + IV_LENGTH, cipherText.length);
			return result;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @throws GeneralSecurityException when the data was not encrypted under this pass phrase.
	 */
	public byte[] decrypt(char[] passPhrase, byte[] data) throws GeneralSecurityException {
		if (data == null || data.length < SALT_LENGTH + IV_LENGTH) {
			throw new GeneralSecurityException("The data is too short to be encrypted data.");
		}
		byte[] salt = Arrays.copyOfRange(data, 0, SALT_LENGTH);
		byte[] iv = Arrays.copyOfRange(data, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, deriveKey(passPhrase, salt), new GCMParameterSpec(TAG_BITS, iv));
		return cipher.doFinal(data, SALT_LENGTH + IV_LENGTH, data.length - SALT_LENGTH - IV_LENGTH);
	}

	/** @return the text encrypted, in base 64. */
	public String encrypt(char[] passPhrase, String text) {
		return Base64.getEncoder().encodeToString(encrypt(passPhrase, text.getBytes(StandardCharsets.UTF_8)));
	}

	/** @param text base 64 text written by encrypt(char[], String). */
	public String decrypt(char[] passPhrase, String text) throws GeneralSecurityException {
		return new String(decrypt(passPhrase, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
	}

	private static SecretKeySpec deriveKey(char[] passPhrase, byte[] salt) throws GeneralSecurityException {
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
		byte[] key = factory.generateSecret(new PBEKeySpec(passPhrase, salt, ITERATIONS, KEY_BITS)).getEncoded();
		return new SecretKeySpec(key, "AES");
	}
}
