package com.ibm.jsdt.security;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * This function computes the SHA hash of the input file and writes the 
 * hash to the output file.  
 */

public class HashMaker {
	private final static String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
	private final static String copyright2 = "(C) Copyright IBM Corporation 2000, 2003. All Rights Reserved.";
	private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 *  This method computes the SHA of the given input stream and 
	 *  writes it to the given output stream. 
	 * 
	 * @param input the stream to be hashed
	 * @param output the stream to receive the SHA hash
	 * @exception NoSuchAlgorithmException if the SHA algorithm could 
	 * not be found
	 * @exception IOException if there was an error reading from or
	 * writing to the streams
	 */
	public void generateHash(InputStream input, OutputStream output) 
		throws NoSuchAlgorithmException, IOException
	{
		// Algorithmn used to properly generate the SHA 
		MessageDigest md = MessageDigest.getInstance("SHA");

		int numBytes = 0; 
		byte[] block = new byte[1000];

		//Use block to process the input file. 
		while ((numBytes = input.read(block))  > -1){
			// read() returns -1 only at end of stream, so a zero-byte read just adds nothing. The
			// digest does not depend on the 1000-byte block size.
			md.update(block, 0, numBytes);
		} 

		// The buffer is reused to hold the raw digest bytes. These bytes are written unencoded, so
		// the output file is binary, not text.
		block = md.digest();

		// Write the SHA to the output stream.
		output.write(block);  
	}

	// convenience method that handles housekeeping
	public static boolean HashMaker(String INPUT_FILE_NAME, 
	     String SHA_FILE_NAME) {
		// On any failure, including an unopenable input or output path, this logs the exception
		// and returns false instead of throwing. The output file is opened before hashing starts.
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(INPUT_FILE_NAME);
			fos = new FileOutputStream(SHA_FILE_NAME);
			HashMaker obj = new HashMaker();
			obj.generateHash(fis, fos);
			fis.close();
			fos.close();
			return true;
		} catch (Exception e) {
			JSDTMessageLogger.logMessage("",e);
			return false;
		} finally {
			try { if (fis != null) fis.close(); } catch (IOException e) { }
			try { if (fos != null) fos.close(); } catch (IOException e) { }
		}
	}
    
    
   /**
    * Expects args[0] as the input path and args[1] as the output path, and prints true or false.
    */
   public static void main (String args[]) {
     System.out.println(HashMaker(args[0], args[1]));	
	}
}
