package com.ibm.jsdt.security;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * This function verifies whether or not the SHA hash on the indicated SHA file
 * matches the SHA signature on the indicated signature file.
 */
public class VerifyObject {
	private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
	private final static String copyright2 = "(C) Copyright IBM Corporation 2000, 2003. All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public VerifyObject() {
		super();
	}
	/**
	 * This method verifies the SHA signature from the given input stream.  
	 * It uses the indicated public key to do so.
	 * @param key the key to be used to verify the signature
	 * @param shaStream the SHA whose signature is to be verified
	 * @param sig the signature to be verified
	 * @return true if the signature is verified, false otherwise
	 * @exception NoSuchAlgorithmException if the DSA algorithm could not be 
	 * found
	 * @exception InvalidKeyException if the key cannot be used with DSA
	 * @exception SignatureException if some other problem occurs
	 * @exception IOException if we can't read from the SHA input stream
     */
	public static boolean verifySignature(
		PublicKey key,
		InputStream shaStream,
		byte[] sig)
		throws
			NoSuchAlgorithmException,
			InvalidKeyException,
			SignatureException,
			IOException {

		// register the signature algorithm, initialize it 
		// with the public key, and then update it based on
		// the given object (via the SHA).
		Signature sigAlgor = Signature.getInstance("DSA");
		// The key must suit DSA, or InvalidKeyException is thrown before any data is read.
		sigAlgor.initVerify(key);

		byte[] block = new byte[1000];
		int numBytes = 0;
		// The whole stream is the signed message. Because callers pass the stored SHA file, the
		// signature must cover those digest bytes, not the original object.
		while ((numBytes = shaStream.read(block)) > -1) {
			sigAlgor.update(block, 0, numBytes);
		}

		// verify the signature and return its validity
		return sigAlgor.verify(sig);
	}
	
	
	/**
	 * Never throws. A bad key, an unreadable file or a malformed signature is logged and gives
	 * false, the same result as a signature that simply does not match.
	 */
	public static boolean VerifyObject(PublicKey publicKey, File shaFile,
	     File signatureFile) {
		boolean isVerified = false;
		try {
			FileInputStream shaStream = new FileInputStream(shaFile);
			try {
				byte[] sigBytes = ByteTool.readFromFile(signatureFile);
				if (verifySignature(publicKey, shaStream, sigBytes)) {
					isVerified = true;
				}
			} finally {
				shaStream.close();
			}
		} catch (Exception e) {
	         JSDTMessageLogger.logMessage("",e);
		}   
		return isVerified;
	}                
}
