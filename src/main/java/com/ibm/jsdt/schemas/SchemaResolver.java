package com.ibm.jsdt.schemas;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This is a SAX Handler class to make SAX aware of the locations of the
 * the installer schema files (internal to the JAR).
 */
public class SchemaResolver extends DefaultHandler {
    private static final String copyright = "(C) Copyright IBM Corporation 2003. ";

	private static final String[] SCHEMAS = {"IRU.xsd", "IRU_solution.xsd", "IRU_application.xsd", "IRU_task.xsd",
										"DJT_iru.xsd", "DJT_solution.xsd", "DJT_application.xsd", "DJT_task.xsd"};

	private static final int NUM_TYPES = SCHEMAS.length/2;

	/**
	 * Constructor
	 */
	public SchemaResolver() {
	}

    /**
     * Find and return the Schema InputSource for the particular input system ID.
     * The second half of the schema names maps onto the resources of the first half.
     *
     * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
     */
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		InputSource source = null;

		if (systemId != null) {
			int i = 0;
			for (; source == null && i < SCHEMAS.length; i++) {
				// Matching is by suffix, so any path or URL ending in a listed name resolves. The
				// first match in array order wins, and the loop stops once a source is set.
				if (systemId.endsWith(SCHEMAS[i])) {
					// The DJT names in the second half load the IRU resource at the same offset.
					// For example, "DJT_task.xsd" at index 7 becomes index 3, "IRU_task.xsd".
					if (i >= NUM_TYPES) {
						i -= NUM_TYPES;
					}
					source = new InputSource(getClass().getResourceAsStream(SCHEMAS[i]));
				}
			}
		}
		// A null or unmatched systemId returns null, which tells SAX to fall back to its default
		// resolution.
		return source;
    }
}
