package com.ibm.jsdt.encryption;

/**
* The following file contains methods that are used by the encryption class,
* Crypto to perform functions like text encoding, decoding and padding.
*/




public class CryptoUtil{

 /**
  *   contains copyright info 
  */
  private static final String copyright =
  "(C) Copyright IBM Corporation 2000, 2003. ";

 
/**
* This method serves the double purpose of converting a byte array
* to base64 encoding, then converting the '=' characters in the result to '-'.
* @param inArray the input parameter is a byte[] array
* @return The method return value is a String representing the same 
* information as the input byte[] array
*/


public static String encodeToString(byte [] inArray){

 String temp = base64encodeToString(inArray);
 return temp.replace('=','-');
}






/**
* This method serves the double purpose of converting '-' characters in the input String
* to '=', then decoding the base 64 info into a byte array.
* @param inCookieString the input parameter is an encoded String
* @return The method return value is a byte[] array representing the same
* information as the input String
*/

public static byte[] decodeFromString(String inCookieString){
 inCookieString = inCookieString.replace('-','=');
 return base64decodeToByteArray(inCookieString);
}







/* convert inArray to a base 64 string */
public static String base64encodeToString(byte [] inArray){

 byte [] base64EncodedinArray = Base64utils.base64encode(inArray);
 String inArrayString = new String(base64EncodedinArray);
 return inArrayString;
}


/* decodes a base 64 string - inverse of base64encodeToString(...) above */
public static byte [] base64decodeToByteArray(String inString){

 byte [] decodedBytes = Base64utils.base64decode(inString.getBytes());
 return decodedBytes;

}



   public static void printBytes(String name, byte[] b) {
         printBytes(name, b, 0, b.length);
         }

   public static final void printBytes(String name, byte[] b, int off, int len)

{

          StringBuffer buf = new StringBuffer();

          int i = 0;

          for (i = 0; i < len; i++) {

          buf.append("0123456789ABCDEF".charAt((b[off] >> 4) & 0x0F));

          buf.append("0123456789ABCDEF".charAt(b[off] & 0x0F));

         buf.append(" ");

          if (((i + 1) % 16) == 0 || (i + 1) == len) {

               buf.setLength(0);

         }

        off++;

        }

 }




/**
 * Pad according to PKCS 5 algorithm.
 * Pad all bytes to the next multiple of 8 with a number of bytes,
 * the value of which is that number.
 */
public static byte[] padPKCS5(byte[] msg) {

	int padSize = 8 - msg.length % 8;
	byte[] tmpMsg= new byte[msg.length + padSize];
	
	for (int i=0; i<msg.length; i++) {
		tmpMsg[i]=msg[i];
	}

	for (int j=msg.length; j<msg.length+padSize; j++) {
		tmpMsg[j]=(byte)padSize;
	}
	return tmpMsg;
}
public static byte[] unpadPKCS5(byte[] msg)
{
	int padSize=0;
	byte[] tmpMsg = null;
	try {
		padSize = msg[msg.length - 1] & 0xff;  // get that last byte - it tells how many pad bytes were added
	} catch (Exception e)
	{
		e.printStackTrace();
	}
	if ((padSize < 1) || (padSize > msg.length)) {
		return null;
	}
    tmpMsg = new byte[msg.length - padSize];
	// fill tmpMsg with real data part of msg
	for (int i = 0; i < msg.length - padSize; i++)
			tmpMsg[i] = msg[i];
	return tmpMsg;


}
}
