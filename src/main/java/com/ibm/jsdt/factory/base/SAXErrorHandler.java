package com.ibm.jsdt.factory.base;

import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler given to the XML parser. Each problem is shown with its place in the file; errors
 * (for example an XML file that breaks its schema) and fatal errors are thrown, so the parse stops
 * and the caller reports them.
 */
public class SAXErrorHandler implements ErrorHandler {

	/** Shows the warning and carries on parsing */
	public void warning(SAXParseException e) throws SAXException {
		display("logMessage25", e, 0);
	}

	/** Stops the parse at a validation error */
	public void error(SAXParseException e) throws SAXException {
		display("logMessage26", e, 1);
		throw e;
	}

	/** Stops the parse at a fatal error */
	public void fatalError(SAXParseException e) throws SAXException {
		display("logMessage27", e, 1);
		throw e;
	}

	private void display(String key, SAXParseException e, int returnCode) {
		MessageDisplayer.displayMessage(MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0], key,
				"SAXErrorHandler", returnCode, new String[] {
						e.getSystemId() + " : " + e.getLineNumber() + " : " + e.getColumnNumber(), e.getMessage() }));
	}
}
