package com.ibm.jsdt.encryption;

import com.ibm.jsdt.common.JSDTMessageLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
* Derives a 24 byte triple DES key from a password using a SHA digest.
*/
public class KeyEncryptor{

  /**
   *   contains copyright info 
   */
  private static final String copyright =
    "(C) Copyright IBM Corporation 2000, 2004. ";


  // create the key from the SHA digest of the password
 public KeyEncryptor(String password){
    this.password = password.getBytes();
    MessageDigest md =null;
    try{
     md = MessageDigest.getInstance("SHA");
   }catch(NoSuchAlgorithmException e){
     JSDTMessageLogger.logMessage("",e);
     e.printStackTrace();
   }

  desKey=new byte[24];
   byte[] digest = md.digest(this.password);// gives a 20 byte "key"

  // copy the digest and zero the remaining bytes of the 24 byte key

    for (int i=0; i<digest.length; i++){
     desKey[i]=digest[i];
   }
   desKey[20] = (byte) 0;
   desKey[21] = (byte) 0;
   desKey[22] = (byte) 0;
   desKey[23] = (byte) 0;

  }

  public byte[] getKey(){
   return desKey;
  }

  byte[] password;
  byte[] desKey; // 24 byte triple DES key



}
