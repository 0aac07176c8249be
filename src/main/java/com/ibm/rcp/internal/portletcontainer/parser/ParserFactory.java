package com.ibm.rcp.internal.portletcontainer.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Creates the SAX parsers for the portlet descriptors and runs them.
 */
public class ParserFactory {

	public static SAXParser newSAXParser(boolean validating, boolean namespaceAware)
		throws ParserConfigurationException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(validating);
		factory.setNamespaceAware(namespaceAware);
		return factory.newSAXParser();
	}

	/**
	 * The handler receives the content events and resolves the entities of the document.
	 */
	public static void parseDocument(SAXParser parser, InputStream is, DefaultHandler handler)
		throws SAXException, IOException {
		parser.parse(is, handler);
	}
}
