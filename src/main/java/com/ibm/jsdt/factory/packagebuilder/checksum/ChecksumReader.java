package com.ibm.jsdt.factory.packagebuilder.checksum;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.zip.GZIPInputStream;

/**
 * <p>Iterates over the directory listing elements stored in a disk
 * checksum.</p>
 *
 */
public class ChecksumReader implements Iterator
{
	/** String defines the IBM copyright. */
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/** Objects used in the iteration. */
	private ObjectInputStream  ois = null;
    private HashMap            next = null;

	/**
	 * Create a reader over the given disk checksum.
	 *
	 * @param	checksum	String		String checksum to be iterated.
	 */
	public ChecksumReader( String checksum ) {
		if ( checksum != null ) {
			checksum = checksum.trim().replaceAll( "[\n\r]", "" );

			try {
	    		ois  = new ObjectInputStream (
	    			new GZIPInputStream(
	    				new ByteArrayInputStream(
	    					Base64.getMimeDecoder().decode( checksum )) ));

	    		next = ( HashMap ) ois.readObject();
			}
			catch ( Exception ex ) {}  // eat the exception.
		}
	}

    /**
     * Returns a boolean indicating whether there is another directory listing element
     * in the checksum.
     * 
     * @return			boolean		True if there are more elements, false otherwise.
     */
    public boolean hasNext() {
    	return ( next != null );
    }

    /**
     * Returns the next object in the iteration.  Throws a NoSuchElementException
     * if no more elements exist.
     * 
     * @return			Object		The returned element.
     */
    public Object next() {
    	if ( next == null ) {
    		throw new NoSuchElementException( "No more elements" );
    	}

    	HashMap  retval = next;

    	try {
    		next = ( HashMap ) ois.readObject();
    	}
    	catch ( Exception ex ) {
    		next = null;
    	}

    	return retval;
    }

    /**
     * Unsupported method in a checksum iterator.
     */
    public void remove() {
    	throw new UnsupportedOperationException( "A directory listing element cannot be removed from a checksum" );
    }
}
