/*
 * The SAX parser is created once, non-validating and namespace-aware. parsePortletExtXml passes
 * this object as the handler, and startElement updates the flag for every element carrying the
 * attribute, so the last such element wins.
 */
package com.ibm.rcp.internal.portletcontainer.parser;

import com.ibm.rcp.internal.portletcontainer.PortletContainerConstants;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the portlet extension descriptor (/WEB-INF/ibm-portlet-ext.xmi). Portlet serving stays
 * enabled unless an element of the descriptor sets the portletServingEnabled attribute to false.
 */
public class PortletExtXmlParser extends DefaultHandler {

	private SAXParser saxParser = null;

	private boolean portletServingEnabled = true;

	public PortletExtXmlParser() throws Exception {
		saxParser = ParserFactory.newSAXParser(false, true);
	}

	public void parsePortletExtXml(InputStream is) throws Exception {
		ParserFactory.parseDocument(saxParser, is, this);
	}

	public void startElement(String namespaceURI, String localName, String elementName, Attributes attrs)
		throws SAXException {
		String value = attrs.getValue(PortletContainerConstants.PORTLET_SERVING_ENABLED);
		if (value != null) {
			// Boolean.valueOf is true only for true in any case, so " TRUE " enables serving and
			// any other text, such as yes, disables it.
			portletServingEnabled = Boolean.valueOf(value.trim()).booleanValue();
		}
	}

	public boolean isPortletServingEnabled() {
		return portletServingEnabled;
	}
}
