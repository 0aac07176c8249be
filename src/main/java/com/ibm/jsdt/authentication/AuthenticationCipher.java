package com.ibm.jsdt.authentication;

import com.ibm.crypto.fips.provider.IBMJCEFIPS;
import com.ibm.eec.pit.encryption.SimpleEncryption;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.main.MainManager;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class AuthenticationCipher extends AuthenticationBase
{

    /**
     * copyright statement
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007.";

    /** Prefix for AES encrypted values */
    public static final String SE_AES_PREFIX = "iru_z|";

    /** IIA prefix RSA encryption */
    public static final String IIA_RSA_PREFIX = "iru_y|";

    /** RSA key size */
    private final int RSA_KEY_SIZE = 1024;

    /** Number of iterations to use when encrypting/decrypting */
    private final int CIPHER_ITERATIONS = 5;

    /** Password based encryption algorithm */
    private final String PBE_ALGORITHM = "PBEWithSHA1AndDES";

    /** What hashing algorithm to use when hashing passwords */
    private final String HASH_ALOGRITHM = "PBKDF2WithHmacSHA256";

    /** Number of iterations to use when hashing passwords */
    private final int HASH_ITERATIONS = 600000;

    /** The length of the password hash in bits */
    private final int HASH_LENGTH = 256;

    /** The length of the hash salt bytes */
    private final int SALT_LENGTH = 8;

    /**
     * If this is an IIA install, this will be the cached IIA privateKey<br>
     * See <code>getIiaPrivateKey</code>
     */
    private PrivateKey iiaPrivateKey;

    /**
     * for AES encrypting/decrypting
     */
    private SimpleEncryption simpleEncryption;

    /** Password encryption key */
    private char[] DEFAULT_PBE_CIPHER_KEY = "PBE_CIPHER_KEY_PLACEHOLDER".toCharArray();

    static
    {
        ensureIbmJceFipsIsLoaded();
    }

    public AuthenticationCipher()
    {
        super();
    }

    /**
     * RSA encrypts the byte[] of data into another byte[] using the input Key.
     * @param data the byte[] of data to encrypt
     * @param publicKey the Key whose RSA characteristics will be used to encrypt input byte[]
     * @return the encrypted byte[] of data
     */
    public byte[] rsaEncrypt(final byte[] data, final PublicKey publicKey)
    {
        byte[] encryptedData = null;
        try
        {
            final SecureRandom secureRandom = SecureRandom.getInstance("IBMSecureRandom", "IBMJCEFIPS");
            final Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, secureRandom);
            encryptedData = cipher.doFinal(data);
        }
        catch (final Exception ex)
        {
            JSDTMessageLogger.logMessage("", ex);
        }

        return encryptedData;
    }

    /**
     * Decrypts the byte[] of data into another byte[] using the input Key.
     * @param data the byte[] of data to decrypt
     * @param privateKey the Key whose characteristics will be used to decrypt the input byte[]
     * @return the decrypted byte[] of data
     */
    public byte[] rsaDecrypt(final byte[] data, final PrivateKey privateKey)
    {
        byte[] decryptedData = null;
        try
        {
            final Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            decryptedData = cipher.doFinal(data);
        }
        catch (final Exception ex)
        {
        	if (privateKey == null)
        		ex.initCause(new NullPointerException("privateKey"));
        	
            JSDTMessageLogger.logMessage("", ex);
        }

        return decryptedData;
    }

    /**
     * Decrypts the input data into a normal string using the PBEWithSHA1AndDES algorithm. The first 8 bytes of the data are the salt.
     * @param data the byte[] of data to decrypt
     * @param key the Key whose characteristics will be used to decrypt the input data; null to use the default key
     * @param logExceptions true to log exceptions thrown
     * @return the decrypted String
     */
    @SuppressWarnings("boxing")
    public String pbeDecrypt(final byte[] data, final Key key, final boolean logExceptions)
    {
        String password = null;

        try
        {
            final char[] cipherKey = (key == null ? this.DEFAULT_PBE_CIPHER_KEY : byteArrayToHexString(key.getEncoded()).toCharArray());

            // first 8 bytes are salt
            final byte[] salt = new byte[this.SALT_LENGTH];
            System.arraycopy(data, 0, salt, 0, this.SALT_LENGTH);

            // create the keys
            final PBEKeySpec pbeKeySpec = new PBEKeySpec(cipherKey, salt, this.CIPHER_ITERATIONS);
            final SecretKey secretKey = SecretKeyFactory.getInstance(this.PBE_ALGORITHM).generateSecret(pbeKeySpec);

            // retrieve the parameters from the first 8 bytes of the incoming data array
            final PBEParameterSpec pbeParameterSpec = new PBEParameterSpec(salt, this.CIPHER_ITERATIONS);

            // decrypt the cipher text
            final Cipher cipher = Cipher.getInstance(this.PBE_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, pbeParameterSpec);

            // the cipher text follows the salt
            final byte[] passArray = cipher.doFinal(data, this.SALT_LENGTH, data.length - this.SALT_LENGTH);

            // clear the key spec's copy of the password
            pbeKeySpec.clearPassword();

            // Convert back into a string
            password = new String(passArray);
        }
        catch (final Exception ex)
        {
            if (logExceptions)
            {
                JSDTMessageLogger.logMessage("", ex);
            }
        }

        return password;
    }

    /**
     * This method hashes the specified password
     * @param password the char[] to hash.
     * @return byte[] the one-way hashed byte[] that will <b>NOT</b> be reversible.
     */
    public byte[] hashPassword(final char[] password)
    {
        return hashPassword(new String(password));
    }

    /**
     * This method hashes the specified password
     * @param password the String to hash.
     * @return byte[] the one-way hashed byte[] that will <b>NOT</b> be reversible.
     */
    public byte[] hashPassword(final String password)
    {
        byte[] hashedPwd = null;

        try
        {
            hashedPwd = hashPassword(password.getBytes("UTF8"));
        }
        catch (final Exception ex)
        {
            JSDTMessageLogger.logMessage("", ex);
        }

        return hashedPwd;
    }

    /**
     * This method hashes the specified password
     * @param password the byte[] to hash
     * @return byte[] the one-way hashed byte[] that will <b>NOT</b> be reversible.
     */
    public byte[] hashPassword(final byte[] password)
    {
        byte[] passwordHash = null;

        try
        {
            // Derive the hash from the password and a new salt over many iterations, so that it is slow to brute force.
            final PBEKeySpec keySpec = new PBEKeySpec(new String(password, "UTF8").toCharArray(), getHashSalt(), this.HASH_ITERATIONS, this.HASH_LENGTH);

            // next calculate the hash value
            passwordHash = SecretKeyFactory.getInstance(this.HASH_ALOGRITHM).generateSecret(keySpec).getEncoded();
        }
        catch (final Exception ex)
        {
            JSDTMessageLogger.logMessage("", ex);
        }

        return passwordHash;
    }

    /**
     * This method returns a new random salt value for the one-way hash method, so that equal passwords give different hashes.
     * @return byte[]
     */
    private byte[] getHashSalt()
    {
        final byte[] hashSalt = new byte[this.SALT_LENGTH];
        new SecureRandom().nextBytes(hashSalt);
        return hashSalt;
    }

    /**
     * Encodes a byte array into a string representation of the bytes viewed as hexadecimal digits.
     * @param bytes The byte array to be encoded
     * @return String containing the encoded representation of the input byte array
     */
    public String byteArrayToHexString(final byte[] bytes)
    {
        String hexStr = null;

        if (bytes != null)
        {
            // now we will use string buffer to convert the bytes into a string of hex numbers
            final StringBuffer hexBuffer = new StringBuffer();

            // convert to hex
            int hexInt = 0;
            for (int i = 0; i < bytes.length; i++)
            {
                hexInt = (bytes[i] & 0xff);
                hexBuffer.append((hexInt < 16 ? "0" : "") + Integer.toHexString(hexInt));
            }

            hexStr = hexBuffer.toString();
        } // end if ( bytes != null )

        return hexStr;
    }

    /**
     * Decodes a byte[] array that was encoded in hex via <code>byteArrayToHexString</code>
     * @param hexString
     * @return The decoded byte[]
     */
    public byte[] hexStringToByteArray(final String hexString)
    {
        final byte[] bytes = new byte[hexString.length() / 2];

        int index = 0;
        for (int i = 0; i < bytes.length; i++)
        {
            index = i * 2;
            final int j = Integer.parseInt(hexString.substring(index, index + 2), 16);
            bytes[i] = (byte) j;
        }

        return bytes;
    }

    /**
     * Returns the AES String representation of the incoming String
     * @param plainText The plain text String to be masked
     * @return the masked String value of the incoming String
     */
    public String getMaskedValue(final String plainText)
    {
        String maskedValue = plainText;

        if (plainText != null)
        {
            // new prefix AES
            maskedValue = SE_AES_PREFIX + aesEncryptToHexString(plainText);
        }

        return maskedValue;
    }

    /**
     * Decrypts the input string. Values starting with <code>SE_AES_PREFIX</code> are AES decrypted, values starting with
     * <code>IIA_RSA_PREFIX</code> are RSA decrypted, and other hex values are PBE decrypted.
     * @param originalString String to be decrypted.
     * @return String the eventual String value that is the decrypted form of the input String.
     */
    public String getUnmaskedValue(final String originalString)
    {
        return getUnmaskedValue(originalString, true);
    }

    /**
     * Decrypts the input string. Values starting with <code>SE_AES_PREFIX</code> are AES decrypted, values starting with
     * <code>IIA_RSA_PREFIX</code> are RSA decrypted, and other hex values are PBE decrypted.
     * @param originalString String to be decrypted.
     * @param logExceptions true to log exceptions thrown
     * @return String the eventual String value that is the decrypted form of the input String.
     */
    public String getUnmaskedValue(final String originalString, final boolean logExceptions)
    {
        PrivateKey pk = null;

        if (BeanUtils.isInstallationAgent() && (originalString != null) && originalString.startsWith(IIA_RSA_PREFIX))
        {
            pk = getIiaPrivateKey();
        }

        return getUnmaskedValue(originalString, pk, logExceptions);
    }

    /**
     * Decrypts the input string. Values starting with <code>SE_AES_PREFIX</code> are AES decrypted, values starting with
     * <code>IIA_RSA_PREFIX</code> are RSA decrypted, and other hex values are PBE decrypted.
     * @param originalString String to be decrypted.
     * @param privateKey private key to use to decrypt RSA encrypted
     * @param logExceptions true to log exceptions thrown
     * @return String the eventual String value that is the decrypted form of the input String.
     */
    public String getUnmaskedValue(final String originalString, final PrivateKey privateKey, final boolean logExceptions)
    {
        String value = null;

        if ((originalString == null) || originalString.equals(""))
        {
            value = originalString;
        }
        else if (originalString.startsWith(SE_AES_PREFIX)) // new prefix AES
        {
            value = originalString.substring(SE_AES_PREFIX.length());
            value = isHexString(value) ?  utf8String(aesDecryptFromHexString(value)) : value;
        }
        else if (originalString.startsWith(IIA_RSA_PREFIX))
        {
            PrivateKey pk = privateKey;
            if ((pk == null) && BeanUtils.isInstallationAgent() && originalString.startsWith(IIA_RSA_PREFIX))
            {
                pk = getIiaPrivateKey();
            }
            value = originalString.substring(IIA_RSA_PREFIX.length());
            value = isHexString(value) ?  utf8String(rsaDecrypt(hexStringToByteArray(value), pk)) : value;
        }
        else
        {
            value = isHexString(originalString) ? pbeDecrypt(hexStringToByteArray(originalString), null, logExceptions) : originalString;
            value = (value == null) ? originalString : value;
        }

        return value;
    }

    /**
     * Generate a {@link java.security.KeyPair} with the IBMJCEFIPS provider, seeded by the IBMSecureRandom algorithm.
     * @param algorithm the algorithm to generate a KeyPair for
     * @return a KeyPair
     */
    public KeyPair generateKeyPair(final String algorithm)
    {
        KeyPair keyPair = null;
        try
        {
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, "IBMJCEFIPS");
            final SecureRandom secureRandom = SecureRandom.getInstance("IBMSecureRandom", "IBMJCEFIPS");
            keyPairGenerator.initialize(this.RSA_KEY_SIZE, secureRandom);
            keyPair = keyPairGenerator.generateKeyPair();
        }
        catch (final Exception ex)
        {
            // log the exception
            JSDTMessageLogger.logMessage("", ex);
        }

        return keyPair;
    }

    /**
     * AES Encrypt the plainTextString and return the ciphertext
     * @param plainTextString
     * @return The hexString of the AES encrypted byte[]. If there is an exception, returns the plainTextString.
     */
    public String aesEncryptToHexString(final String plainTextString)
    {
        String hexStr = plainTextString;

        if (plainTextString != null)
        {
            try
            {
                hexStr = byteArrayToHexString(aesEncrypt(plainTextString.getBytes("UTF8")));
            }
            catch (final Exception ex)
            {
                JSDTMessageLogger.logMessage("", ex);
            }
        }

        return hexStr;
    }

    /**
     * AES Encrypt the input byte[] and return the encrypted byte[]
     * @param data the byte[] of data to encrypt
     * @return the encrypted byte[] of data
     */
    public byte[] aesEncrypt(final byte[] data)
    {
        return getSimpleEncryption().encrypt(this.DEFAULT_PBE_CIPHER_KEY, data);
    }

    /**
     * Decrypts the input hexString that was AES encrypted
     * @param hexString The hexString of the AES encrypted byte[] to decrypt
     * @return The decrypted byte[]
     */
    public byte[] aesDecryptFromHexString(String hexString)
    {
        if (hexString.startsWith(SE_AES_PREFIX))
        {
            hexString = hexString.substring(SE_AES_PREFIX.length());
        }
        return aesDecrypt(hexStringToByteArray(hexString));
    }

    /**
     * AES Decrypt the data
     * @param data byte[]
     * @return the decrypted byte[] of data
     */
    public byte[] aesDecrypt(final byte[] data)
    {
        byte[] decryptedData = null;
    	try
    	{
    		decryptedData = getSimpleEncryption().decrypt(this.DEFAULT_PBE_CIPHER_KEY, data);
    	}
    	catch ( Exception ex )
    	{
    		JSDTMessageLogger.logMessage("", ex);
    	}

        return decryptedData;
    }

    public String rsaEncryptToHexString(final String plainString, final PublicKey publicKey)
    {
        String hexStr = plainString;

        if (plainString != null)
        {
            try
            {
                hexStr = byteArrayToHexString(rsaEncrypt(plainString.getBytes("UTF8"), publicKey));
            }
            catch (final Exception ex)
            {
                JSDTMessageLogger.logMessage("", ex);
            }
        }

        return hexStr;
    }
    
    public byte[] rsaDecryptFromHexString(String hexString, final PrivateKey privateKey)
    {
        if (hexString.startsWith(IIA_RSA_PREFIX))
        {
            hexString = hexString.substring(IIA_RSA_PREFIX.length());
        }
        return rsaDecrypt(hexStringToByteArray(hexString), privateKey);
    }

    /**
     * Insert the IBMJCEFIPS provider at priority 1 unless a provider named "IBMJCEFIPS" is already registered in
     * <code>java.security.Security.getProviders</code>.
     */
    public static synchronized void ensureIbmJceFipsIsLoaded()
    {
        final ArrayList<Provider> providers = new ArrayList<Provider>(Arrays.asList(Security.getProviders()));
        Iterator<Provider> it = providers.iterator();
        boolean fipsJarLoaded = false;
        while (it.hasNext() && !fipsJarLoaded)
        {
            final String providerClassName = it.next().getName();
            fipsJarLoaded = providerClassName.equals("IBMJCEFIPS");
        }
        
        if( !fipsJarLoaded )
            Security.insertProviderAt(new IBMJCEFIPS(), 1);
    }

    /**
     * Retrieves the installation agent key store and caches the IIA private key from it.
     * @return PrivateKey the IIA private key, or null if this is not an installation agent.
     */
    @SuppressWarnings("boxing")
    private PrivateKey getIiaPrivateKey()
    {
        if ((this.iiaPrivateKey == null) && BeanUtils.isInstallationAgent())
        {
            // retrieve the installation agent key store
            final InstallationAgentAuthenticationBroker brokeriia = new InstallationAgentAuthenticationBroker();

            final InstallationAgentKeyStore iiaKs = brokeriia.getInstallationAgentKeyStore();

            this.iiaPrivateKey = iiaKs.getIiaPrivateKey();
        } // end if ( iiaPrivateKey == null )

        return this.iiaPrivateKey;
    } // end method getIiaPrivateKey()

    private SimpleEncryption getSimpleEncryption()
    {
        if (this.simpleEncryption == null)
        {
            try
            {
                this.simpleEncryption = MainManager.getMainManager().getSimpleEncryption();
            }
            catch (final Exception ex)
            {
                this.simpleEncryption = new SimpleEncryption();
            }
        } // end if ( this.simpleEncryption == null )

        return this.simpleEncryption;
    } // end method getSimpleEncryption()
    
    private String utf8String(final byte[] bytes)
    {
        if (bytes == null)
            return null;
        try
        {
            return new String(bytes, "UTF8");
        }
        catch (final UnsupportedEncodingException ex)
        {
            return new String(bytes);
        }
    }

    private boolean isHexString(String text)
    {
    	if (text==null)
    		return false;
    	//logic for characters a-f
    	boolean containsCharValue = text.matches("[0-9a-fA-F]+");
    	return containsCharValue;
    }
    
} // end class AuthenticationCipher
