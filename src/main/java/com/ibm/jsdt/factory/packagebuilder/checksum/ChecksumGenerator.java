package com.ibm.jsdt.factory.packagebuilder.checksum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Base64;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

/**
 * <p>Creates a disk checksum object.  This can be used to store a disk map
 * and generate a checksum out of it.</p>
 *
 */
public class ChecksumGenerator extends TreeMap
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/** Create an instance of the disk checksum generator. */
	public ChecksumGenerator() {
		super(new Comparator() {
			public int compare( Object o1, Object o2 ) {
				File   f1  = ( File ) o1;
				File   f2  = ( File ) o2;

				int    val = Long.compare( f2.length(), f1.length() );

				if ( val == 0 ) {
					val = f2.getPath().length() - f1.getPath().length();
				}

				if ( val == 0 ) {
					val = f2.getPath().compareTo( f1.getPath() );
				}

				return val;
			}
		});
	}

	public String getDiskChecksum() {
		ByteArrayOutputStream  boStream   = null;
		GZIPOutputStream       gzoStream  = null;
		ObjectOutputStream     ooStream   = null;

		try {
			boStream = new ByteArrayOutputStream();
			gzoStream = new GZIPOutputStream( boStream );
			ooStream  = new ObjectOutputStream( gzoStream );

			// Generate the compressed byte array.
			Iterator it = entrySet().iterator();

			for( int i = 0; it.hasNext() && ( i < 100 ); ) {
				Map.Entry 	entry = ( Map.Entry ) it.next();
				File 		file  = ( File ) entry.getKey();
				String 		path  = ( String ) entry.getValue();

				if ( file.isFile() ) {
					i++;
					HashMap     map   = new HashMap( 2 );

					map.put( "size", new Long( file.length() ));
					map.put( "path", path );

					ooStream.writeObject( (Object) map );
				}
			}

			ooStream.close();
			gzoStream.close();
			boStream.close();

			byte[]  outBytes = boStream.toByteArray();

			// Now convert the byte array into an ASCII string.
			return Base64.getEncoder().encodeToString( outBytes ).replaceAll( "[\n\r]", "" );
		}
		catch ( Exception ex ) {
    		return null;
        }
	}
}
