/*
 * Performs Diffie-Hellman key agreement with a fixed base of 2 and a fixed modulus. Each instance
 * draws a random private exponent x; dhOfX gives base^x mod modulus for the peer, and sharedSecret
 * raises the peer's value to x under the same modulus.
 */
package com.ibm.jsdt.encryption;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DiffieHellman
{
  /**
   *   contains copyright info 
   */
  private static final String copyright =
    "(C) Copyright IBM Corporation 2000, 2003. ";

  public DiffieHellman(int iStrength)
    {  
      makesecret(iStrength); // make a random secret X  
    }

  private void makesecret(int iStrength){
  // Draws a value uniformly from 0 to 2^iStrength − 1, so iStrength bounds the secret's bit
  // length, 256 by default.
  x = new BigInteger(iStrength, new SecureRandom());
  }

  public DiffieHellman()
  {
      makesecret(iDefaultKeyStrength);    
  }

  public BigInteger dhOfX()
  {
    return biBase.modPow(x,biModulus);
  }

  public BigInteger sharedSecret(BigInteger dhOfY)
  {
    return dhOfY.modPow(x,biModulus); //DH(X,Y)
  }

  static final byte[] bBase =  new byte[] {
      2, 
  };

  static final byte[]  bModulus =  new byte[] {
 
  };
  static final BigInteger biBase = new BigInteger(bBase);
  static final BigInteger biModulus = new BigInteger(bModulus);

  static final int iDefaultKeyStrength = 256;
  private BigInteger x;


};
