package com.ibm.jsdt.encryption;

/**
 *  This class can encrypt and decrypt strings with triple DES.
 */
public final class Crypto {
	/**
	 * contains copyright info 
	 */
	private static final String copyright =
		"(C) Copyright IBM Corporation 2000, 2003. ";

  /**
   * Determines <b>l</b>east <b>s</b>ignificant <b>b</b>yte <b>f</b>irst value from array <code><i>data</i></code> at offset
   * <code><i>i</i></code> and for <code><i>n</i></code> bytes and returns it as an int.
   */
  public static int lsbf( byte[] data, int i, int n ) {
    int j = 0;
    int v = 0;
    do
      v |= (data[i+j] & 0xff) << (j * 8);
    while (++j < n);
    return v;
  }
  public static int lsbf( byte[] data, int i ) {
    return (data[i] & 0xff)   | (data[i+1] & 0xff) << 8 |
           (data[i+2] & 0xff) << 16 | (data[i+3] & 0xff) << 24;
  }
  /**
   *  Writes an integer into array <code><i>data</i></code> at offset
   * <code><i>i</i></code> and for <code><i>n</i></code> bytes.
   */
  public static void lsbf( int v, byte[] data, int i, int n ) {
    int j = 0;
    do
        data[i+j] = (byte) (v >>> (j * 8));
    while (++j < n);
  }

    /**
     * Reads <code><i>len</i></code> bits starting at bit <code><i>pos</i></code>
     * from a string that holds 7 bits per character.
     */
    static byte getBits( String s, int pos, int len )
    {
        int i;
        byte val = (byte) s.charAt( i = pos / 7 );
        int shift;
        val &= 0x7f >>> (shift = pos % 7);
        if ((shift = len - (7 - shift)) > 0)
            return (byte) (val << shift | (byte) s.charAt( i + 1 ) >>> (7 - shift));
        else
            if (shift < 0)
                return (byte) (val >>> -shift);
            else
                return val;
    }


    static private int[] pcTable = new int[512];

    /**
    * initializes the pcTable.
    */
    static {
        String cd = "";
        int j = 0;
        int base = 0;
        int i = 0;
        do {
            int k;
            if ((k = getBits( cd, i * 6, 6 )) != 32) {
                for (int bit = 0; bit < 64; bit++)
                    if ((1 << j & bit) != 0)
                        pcTable[base + bit] |= 1 << k;
                j = (j + 1) % 6;
                if (j == 0) base += 64;
            }
        } while (++i < 56);
    }

    static private int[] spBox0; // filled in the static initializer below
    static private int[] spBox1;


    /**
     * initializes the S/P boxes and the default key string.
     */
    static {
        spBox0 = new int[256];
        spBox1 = new int[256];

        int[] r = spBox0;
        String comp = "";

        String cm = "";

        while (true) {
            int data = 0;
            int posBit = 63;
            int repeat = 0;
            int code = 0;
            long blockBit = 0;

            int i = 3;
            do {

                int count = 0;
                do {

                    if (blockBit == 0) {
                        if ((code = getBits( comp, data, 8 ) & 0xff) == 0)
                        {
                            // a zero code skips a whole block of 64 entries
                            data += 8;
                            count += 64;
                            continue;
                        }
                        data += 8;
                        if (code == 255)
                        {
                            // the next block is applied to the following two rows as well
                            repeat = 2;
                            continue;
                        }
                        blockBit = 0;
                        for (int j = 0; j < 8; j++, data += 8)
                        {
                            blockBit <<= 8;
                            blockBit |= getBits( comp, data, 8 ) & 0xff;
                        }
                    }

                    if ((blockBit & (1L << posBit)) != 0)
                        r[count] |= code << (i * 8);
                    count++;
                    if (--posBit < 0)
                    {
                        posBit = 63;
                        blockBit = 0;
                        if (repeat > 0)
                        {
                            repeat--;
                            count -= 64;
                        }
                    }
                }
                while (count < 256);
            } while ( --i >= 0);
            if (r != spBox0) {
                break;
            }
            r = spBox1;
            comp = cm;
        }

        myKeyString = "CIPHER_KEY_PLACEHOLDER";

    } // end static



    /**
     * Transforms the key material in <code><i>keymat</i></code>
     * into a set of keys and returns an array of these keys.
     * @return The key set.
     * @param encrypt If set, corresponding encryption keys are generated, otherwise decryption keys
     * @param keymat  Key material
     * @param off     Offset in <code><i>keymat</i></code>
     * @param len     Length of key material, multiple of 8 bytes.
     */


    static int[] desKey( boolean encrypt, byte[] keymat, int off, int len )
    {

        int[] pc = pcTable;
        int[] key = new int[len * 4];

        int i = 0;
        boolean enc = encrypt;
        do
        {
            int hi, lo;
            lo = lsbf( keymat, off + i );
            hi = lsbf( keymat, off + i + 4 );

            // permuted choice 1, done as a series of bit swaps
            int swap;
            swap = ((hi >>> 4) ^ lo) & 0xf0f0f0f;
            lo ^= swap;
            hi ^= swap << 4;
            swap = ((lo << 18) ^ lo) & 0xcccc0000;
            lo ^= swap ^ swap >>> 18;
            swap = ((hi << 18) ^ hi) & 0xcccc0000;
            hi ^= swap ^ swap >>> 18;
            swap = ((hi >>> 1) ^ lo) & 0x55555555;
            lo ^= swap;
            hi ^= swap << 1;
            swap = ((lo >>> 8) ^ hi) & 0xff00ff;
            hi ^= swap;
            lo ^= swap << 8;

            swap = ((hi >>> 1) ^ lo) & 0x55555555;
            lo ^= swap;
            hi ^= swap << 1;
            hi = (hi << 16) & 0xff0000 |
                    hi & 0xff00 | hi >> 16 & 0xff | (lo >> 4) & 0xf000000;
            lo &= 0xfffffff;
            int j = 0;
            do
            {
                int sh = (0x7efc >> j & 1) == 1 ? 2 : 1; // rotation amount for this round
                lo = (lo >>> sh | lo << (28 - sh)) & 0xfffffff;
                int n = pc[lo & 0x3f] |
                         pc[0x40 | (lo >> 6) & 3 | (lo >> 7) & 0x3c] |
                         pc[0x80 | (lo >> 13) & 0xf | (lo >> 14) & 0x30] |
                         pc[0xc0 | (lo >> 20) & 1 | (lo >> 21) & 6 | (lo >> 22) & 0x38];
                hi = (hi >>> sh | hi << (28 - sh)) & 0xfffffff;
                int t = pc[0x100 | hi & 0x3f] |
                        pc[0x140 | (hi >> 7) & 3 | (hi >> 8) & 0x3c] |
                        pc[0x180 | (hi >> 15) & 0x3f] |
                        pc[0x1c0 | (hi >> 21) & 0xf | (hi >> 22) & 0x30];
                int index = (encrypt ? i : len - i - 8) * 4 + (enc ? j : 15 - j) * 2;
                key[index] = t << 16 | n & 0xffff;
                n = n >>> 16 | t & ~0xffff;
                key[index + 1] = n << 4 | n >>> 28;

            }
            while (++j < 16);
            enc = !enc;
            i += 8;
        }
        while (i < len);
        return key;

    }
    

    /**
     * Encrypts or decrypts input data according to the given DES key.
     * @param encrypt If set, the data is encrypted, otherwise decrypted.
     * @param key     Key, generated by <code>desKey()</code>.
     * @param iv      Initial vector: null means ECB mode.
     * @param from    Source data.
     * @param off     Offset in <code><i>from</i></code>.
     * @param len     Length of data - multiple of 8 bytes.
     * @param to      Destination buffer (must be at least as large
     *                as the processed data), or null.
     * @param pos     Offset in <code><i>to</i></code>.
     */
    static void des( boolean encrypt, int[] key, byte[] iv, byte[] from, int off, int len, byte[] to, int pos )
    {
        int[] sp0 = spBox0;
        int[] sp1 = spBox1;
        int[] k = key;
        int ll, rr, iv0 = 0, iv1 = 0, ll1 = 0, rr1 = 0, keyBytes = k.length;
        if (iv != null)
        {
            iv0 = lsbf( iv, 0 );
            iv1 = lsbf( iv, 4 );
        }
        len += off;
        while (off < len)
        {
            ll = lsbf( from, off );
            rr = lsbf( from, off + 4 );
            off += 8;
            if (iv != null)
                if (encrypt)
                {
                    ll ^= iv0;
                    rr ^= iv1;
                }
                else
                {
                    ll1 = ll;
                    rr1 = rr;
                }
            int swap;
            int n = 32;
            do
            {
                // initial permutation
                swap = ((rr >>> 4) ^ ll) & 0xf0f0f0f;
                ll ^= swap;
                rr ^= swap << 4;
                swap = ((ll >>> 16) ^ rr) & 0xffff;
                rr ^= swap;
                ll ^= swap << 16;
                swap = ((rr >>> 2) ^ ll) & 0x33333333;
                ll ^= swap;
                rr ^= swap << 2;
                swap = ((ll >>> 8) ^ rr) & 0xff00ff;
                rr ^= swap;
                ll ^= swap << 8;
                swap = ((rr >>> 1) ^ ll) & 0x55555555;
                ll ^= swap;
                rr ^= swap << 1;
                // rotate both halves left by one and exchange them
                int tmp = rr << 1 | rr >>> 31;
                rr = ll << 1 | ll >>> 31;
                ll = tmp;
                int ff = n - 32;
                do
                {
                    int t, u;
                    u = rr ^ k[ff + 1];
                    t = u >>> 4 | u << 28 | 0xc040c040;
                    u = rr ^ k[ff] | 0x80008000;
                    ll ^= sp0[t & 0x7f] | sp0[(t >>> 8) & 0xff] | sp1[(t >>> 16) & 0x7f] | sp1[t >>> 24]
                            | sp0[u & 0x3f] | sp0[(u >>> 8) & 0xbf] | sp1[(u >>> 16) & 0x3f] | sp1[(u >>> 24) & 0xbf];
                    u = ll ^ k[ff + 3];
                    t = u >>> 4 | u << 28 | 0xc040c040;
                    u = ll ^ k[ff + 2] | 0x80008000;
                    rr ^= sp0[t & 0x7f] | sp0[(t >>> 8) & 0xff] | sp1[(t >>> 16) & 0x7f] | sp1[t >>> 24]
                            | sp0[u & 0x3f] | sp0[(u >>> 8) & 0xbf] | sp1[(u >>> 16) & 0x3f] | sp1[(u >>> 24) & 0xbf];
                    ff += 4;
                }
                while (ff < n);
                ll = ll >>> 1 | ll << 31;
                rr = rr >>> 1 | rr << 31;
                // final permutation
                swap = ((rr >>> 1) ^ ll) & 0x55555555;
                ll ^= swap;
                rr ^= swap << 1;
                swap = ((ll >>> 8) ^ rr) & 0xff00ff;
                rr ^= swap;
                ll ^= swap << 8;
                swap = ((rr >>> 2) ^ ll) & 0x33333333;
                ll ^= swap;
                rr ^= swap << 2;
                swap = ((ll >>> 16) ^ rr) & 0xffff;
                rr ^= swap;
                ll ^= swap << 16;
                swap = ((rr >>> 4) ^ ll) & 0xf0f0f0f;
                ll ^= swap;
                rr ^= swap << 4;
                n += 32;
            }
            while (n <= keyBytes);
            if (iv != null)
                if (encrypt)
                {
                    iv0 = ll;
                    iv1 = rr;
                }
                else
                {
                    ll ^= iv0;
                    rr ^= iv1;
                    iv0 = ll1;
                    iv1 = rr1;
                }
            if (to != null)
            {
                lsbf( ll, to, pos, 4 );
                lsbf( rr, to, pos + 4, 4 );
                pos += 8;
            }
        }
        if (iv != null)
        {
            lsbf( iv0, iv, 0, 4 );
            lsbf( iv1, iv, 4, 4 );
        }
    }



    public static String myKeyString;

    public static synchronized void setCipherKey(String aString) {
    
      myKeyString = aString;
    }
    public static synchronized byte[] getCipherKey() {
    
      KeyEncryptor aKey = new KeyEncryptor(myKeyString);
      return aKey.getKey();
    }
    public static synchronized String enCipher(String inString)
	{
	    int[] key = null;
	    byte[] secretKeyBytes = null;   
        // get key

        secretKeyBytes = getCipherKey();

     
	    // now do the triple des
	
		byte[] iv = null;
	    key = desKey(true,secretKeyBytes,0,24);
	
	
		byte[] data = null;
		try {
			data = inString.getBytes("UTF8");
		} catch (Exception e) {
		} 
	
	    data = CryptoUtil.padPKCS5(data);

	
	
	    int len = data.length;
	    byte[] to = new byte[data.length];    
	
	    boolean encrypt = true;
	    int pos = 0;
	    int off = 0;
	
	    des (encrypt,key,iv, data, off, len, to, pos); 
 	
	    String cipherTextString = CryptoUtil.encodeToString(to);
	// return the CipherText
		String someString = new String(cipherTextString);
        return someString;

	}
	
	
	static public synchronized String deCipher(String inString)
	{
	    int[] key = null;
	    byte[] secretKeyBytes = null;
	    // get key
        secretKeyBytes = getCipherKey();

        // now do the triple des
	    byte[] iv = null;
    
    	key = desKey(false,secretKeyBytes,0,24);	
    
    	byte[] data = CryptoUtil.decodeFromString(inString);    
    
	   
    	int len = data.length;
    	byte[] to = new byte[data.length];    
    
    	boolean encrypt = false;
    	int pos = 0;
    	int off = 0;
    	des (encrypt,key,iv, data, off, len, to, pos);
    	to = CryptoUtil.unpadPKCS5(to);   
		String message = "";
			
    	try {
		    message = new String(to,"UTF8");

    	} catch (Exception e) {
	    }
     	return message;
	}	




}
