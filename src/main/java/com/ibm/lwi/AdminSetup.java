package com.ibm.lwi;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * This class setups the LWI administration user interface authentication.
 * It writes a generated authentication pattern into the admin authentication file.
 */
public class AdminSetup {

	private static String sep = String.valueOf(File.separatorChar);

	// Current Locale and Label Resource Bundle for messages, exception text, etc
	private static Locale currentLocale = Locale.getDefault();
	private static ResourceBundle labels = ResourceBundle.getBundle(
			"com.ibm.lwi.LaunchLWIBundle", currentLocale);

	// Characters the authorization pattern is built from
	private static String randomCharacterSet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"; 
	
	/**
	 * This is the length in characters of the written pattern.
	 */
	static int NUM_RANDOM_BYTES = 256;   // Number if randomly selected bytes to generate for the authorization pattern

	public static String ADMIN_AUTH_PROPERTY = "com.ibm.lwi.adminAuthPattern"; // Key within the file for the generated authorization patteern
	/**
	 * The path is relative, so it resolves against the JVM working directory. The file must
	 * already exist, because setupAdminAuthFile only logs and returns when it is missing.
	 */
	public static String ADMIN_AUTH_FILE = "../../conf/admin/adminAuth.properties";  // File containing this data 

	/**
	 * Create a seed based upon the current adminAuthPattern (if any)
	 */
	private static long createSeedFromExistingAuthPattern() {

			// Any failure here, such as a missing or unreadable file, yields 0 and so leaves the
			// caller's seed unchanged.
			try {

			// Read in the ADMIN_AUTH_FILE and resolve the behaviour
			FileInputStream fis = new FileInputStream(ADMIN_AUTH_FILE);
			Properties p = new Properties();
			try {
				p.load(fis);
			}
			finally {
				fis.close();
			}

			String existingPattern = p.getProperty(ADMIN_AUTH_PROPERTY);
			
			// A missing or empty pattern contributes nothing to the seed.
			if( existingPattern == null || existingPattern.length() == 0 )
				return 0L;
			
			// Create a seed based upon the current authorization pattern
			
			// Construct a secondary random number generator seeded with the
			// hashcode of the existing pattern.
			Random ran = new Random(existingPattern.hashCode());

			long seed = 0L;
			
			// Create a pseudo random seed algorithm based upon the provided
			// authorization pattern.
			for( int index = 0 ; index < existingPattern.length() ; index++ )
			{
				long singleByte = (long)(((int)existingPattern.charAt(index))); 
					
				   // A long shift uses only the low six bits of its count, so a negative remainder
				   // from nextInt still gives a shift from 0 to 63. Bits pushed past the top are
				   // dropped and the sum may wrap, which only changes the seed value.
				   seed = seed + (singleByte  << (  ran.nextInt() % 56)); 
			}
			
			return seed;
			
			} // end try {
			catch(Throwable t){
				return 0L;
			} // end catch(Throwable t){
			
	} // end private static long createSeedFromExistingAuthPattern() {
	
	
	/**
	 * Create a random authentication pattern and write it out to the admin
	 * authentication file.
	 */
	public static void setupAdminAuthFile() {
					
		// Gather seed material to mix into the random number generator
		long seed = System.currentTimeMillis();
		
		// Add the runtime hashcode to this seed.
		seed += (long)Runtime.getRuntime().hashCode()<<8;
		
		// Add the ClassLoader hashcode to this seed.
		seed += (long)ClassLoader.getSystemClassLoader().hashCode()<<32;
		
		// Add the System Properties hashcode to this seed.
		seed += (long)System.getProperties().hashCode()<<48;
		
		// If there is already an authorization pattern
		// merge it into the seed.
		seed += createSeedFromExistingAuthPattern();
		
		SecureRandom randomGenerator = new SecureRandom();
		// On SecureRandom, setSeed adds to the generator's own seed material rather than replacing
		// it.
		randomGenerator.setSeed( seed );
		
		byte[] randomBytes = new byte[ NUM_RANDOM_BYTES ];
				
		// Pause briefly before generating the pattern
		try { Thread.currentThread();
				Thread.sleep(1L);}  
				catch(Exception e){
					// Eat the exception
				}	
																						
		// Loop through and create a string with several character
		int index=0;
		for(  index=0; index < NUM_RANDOM_BYTES ; index++ )
		{
			
			  // Pause briefly every 40 characters
			  if( ( index % 40 ) == 0 )
			  {
			    try { Thread.currentThread();
					  	  Thread.sleep(1L);}  
					   catch(Exception e){
					    // Eat the exception
				  }	// end catch(Exception e){
			  } // if( ( index % 40 ) == 0 )
			
			// Use the time as a seed addition to mix up the algorithm	
			randomGenerator.setSeed(randomGenerator.nextLong()+ System.currentTimeMillis());
			double byteIndex = randomGenerator.nextDouble() * (double)(randomCharacterSet.length());
			
			// Check to be sure the byteIndex is within the array bound
			if( byteIndex >= (double)(randomCharacterSet.length() -1 ) )
				byteIndex = (double)(randomCharacterSet.length() -1 );				
			
			// Set the next randomly selected character in the string
			randomBytes[index] =(byte)( randomCharacterSet.charAt((int)byteIndex));		
						
		} // end for(  index=0; index < NUM_RANDOM_BYTES ; index++ )
		
		String passwordString = new String( randomBytes );
			
		RandomAccessFile fileAccessor = null;

		// Write this string to the adminAuthFile
		File authFile = new File(ADMIN_AUTH_FILE);
		// Only an existing file is rewritten. When it is missing, the full path is logged and the
		// system property is not set.
		if (!authFile.exists()) {

			String fullPath = authFile.getAbsolutePath();
			try {
				// The canonical path is preferred in the message. If resolving it fails, the
				// absolute path is kept.
				fullPath = authFile.getCanonicalPath();
			}
			catch (Exception ce) {

			}
				
			LaunchLWI.logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "setupAdminAuthFile", labels.getString("NO_ADMIN_AUTH_FILE")+" "+fullPath);
			return;									
		} // end if( ! authFile.exists() )

		try {

			// setup the random access file				
			fileAccessor = new RandomAccessFile( authFile, "rw" );
			// Truncate first so the file holds only the new key line and no leftover bytes.
			fileAccessor.setLength(0);
				
			// writeBytes writes the low byte of each char, which is exact for this ASCII key.
			fileAccessor.writeBytes(ADMIN_AUTH_PROPERTY+"=");
			fileAccessor.write(randomBytes);
			fileAccessor.writeBytes(System.getProperty("line.separator"));
			fileAccessor.close();
			fileAccessor = null;				
			// The pattern is published to this JVM only after the file write succeeded, so the
			// property and the file agree.
			System.setProperty(ADMIN_AUTH_PROPERTY, new String( randomBytes ));

			return;
		}
		catch (Exception e) {
			String fullPath = authFile.getAbsolutePath();
			try {
				fullPath = authFile.getCanonicalPath();
			}
			catch (Exception ce) {
				
			}
				
			LaunchLWI.logger.logp(Level.SEVERE,"com.ibm.lwi.LaunchLWI", "setupAdminAuthFile", labels.getString("NO_ADMIN_AUTH_FILE")+" "+fullPath, e);
			
			try{
				// fileAccessor is nulled only after a successful close, so a non-null value here
				// means the file is still open.
				if( fileAccessor != null )
					fileAccessor.close();
			}
			catch(Throwable t){
				// Eat the exception
			}
			return;
		} // end catch( Exception e ) {


	} // end public static void setupAdminAuthFile() {
	
}
