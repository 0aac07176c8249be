package com.ibm.jsdt.ismp.stringresolvers;

import java.io.IOException;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The XPath class allows the user to run an XPath expression on an XML file to retrieve information
 * from the file.
 */
public class XPath extends AbstractStringResolver {
	private static final String copyright0 = "Licensed Materials - Property of Example Corp.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** {@inheritDoc} */
	public String getName() {
		return "XPATH";
	}

	/** {@inheritDoc} */
	public String resolve(String... args) throws XPathExpressionException, SAXException, IOException, ParserConfigurationException, ParseException {
		String retval = "";

		// A missing file is not an error. Length-type queries give "0" and every other mode gives
		// the empty string, so unknown modes are only rejected when the file exists.
		if (new java.io.File(args[1]).exists()){
			NodeList nodeList = getNodes(args[1], args[2]);
			// The four spellings are matched without regard to case.
			if (args[0].equalsIgnoreCase("length") || args[0].equalsIgnoreCase("size") || args[0].equalsIgnoreCase("getLength") || args[0].equalsIgnoreCase("getSize")){
				retval = nodeList.getLength() + "";
			}else if (args[0].equalsIgnoreCase("value") || args[0].equalsIgnoreCase("getValue")){
				// args[3] is a zero-based position in the node list. A non-numeric value throws
				// NumberFormatException, and a position outside the list yields null and so the
				// empty string.
				Node node = nodeList.item(Integer.parseInt(args[3]));
				// getNodeValue is null for element nodes, so the expression should select text()
				// or an attribute to get a value.
				retval = (node != null) ? node.getNodeValue() : "";
			}else{
				// Unknown modes are reported as a ParseException at offset 0 that carries the mode
				// text.
				throw new ParseException(args[0], 0);
			}
		}else{
			if (args[0].equalsIgnoreCase("length") || args[0].equalsIgnoreCase("size") || args[0].equalsIgnoreCase("getLength") || args[0].equalsIgnoreCase("getSize")){
				retval = "0";
			}
		}
		
		return retval;
	}
	
	/**
	 * Parses the file and evaluates the expression against it, returning every matching node.
	 */
	public static NodeList getNodes(String fileName, String expressionText) throws SAXException, IOException, ParserConfigurationException, XPathExpressionException{
		//Get the document builder factory
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With namespace awareness on, an unprefixed name in the expression only matches elements
		// that have no namespace.
		factory.setNamespaceAware(true);

		//Do not resolve external entities or load external DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name is parser specific, and a parser without it throws
		// ParserConfigurationException here.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);

		//Use the factory to get a document builder
		DocumentBuilder builder = factory.newDocumentBuilder();

		//Build and parse the specified file
		Document document = builder.parse(fileName);

		//Get the xpath builder factory
		XPathFactory xpathFactory = XPathFactory.newInstance();

		//Use the factory to get a new xpath builder
		javax.xml.xpath.XPath xpath = xpathFactory.newXPath();

		//Run the query
		XPathExpression expression = xpath.compile(expressionText);
		// The cast depends on NODESET; an expression that yields a number or string cannot be
		// converted and throws XPathExpressionException.
		NodeList nodeList = (NodeList)expression.evaluate(document, XPathConstants.NODESET);
		
		return nodeList;
	}

}
