package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.TraceLogger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler given to the XML parser. Warnings are traced; errors (for example an XML file
 * that breaks its schema) and fatal errors are thrown, so the parse stops and the caller reports them.
 */
public class SAXErrorHandler implements ErrorHandler {

	/** Traces the warning and carries on parsing */
	public void warning(SAXParseException e) throws SAXException {
		TraceLogger.getInstance().trace(e.toString());
	}

	/** Stops the parse at a validation error */
	public void error(SAXParseException e) throws SAXException {
		throw e;
	}

	/** Stops the parse at a fatal error */
	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}
}
