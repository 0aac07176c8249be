package com.ibm.mmconsole.consoleAgent.client;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class implements the HTTP CA interface to 'MrAutoConfigAgent'.
 *  It makes a HTTP request to the agent that returns the autoConfig XML as a "componentList".
 */
public class MrAutoConfigPage extends MrBaseAgentPage
{
	private static final String copyright0 = "Licensed Materials - Property of IBM";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected Document doc = null;
	protected String result = null;

	/**
	 * MrAutoConfigPage: Constructs the interface to the auto config agent.
	 * @param sBaseUrl  base URL of the agent
	 * @param sUser     agent user
	 * @param sPass     agent password
	 */
	public MrAutoConfigPage(String sBaseUrl, String sUser, String sPass)
	{
		// The base URL is joined directly to "cmd=", so it must already end where a query
		// parameter can begin.
		super(sBaseUrl + "cmd=" + "com.ibm.mmconsole.consoleAgent.v220" + ".MrAutoConfigAgent", new MrCaAgentUser(sUser, sPass));
	}
	
	/**
	 * Values go into hashCmds, with contextType sent as a decimal string. Calling again replaces
	 * both.
	 */
	public void setCmdParams(String agentHostname, int contextType) { 
		hashCmds.put("contextType", "" + contextType);
		hashCmds.put("host", agentHostname);
	}
	
	public int updatePage()
	{
		// Clearing doc first means a failed read, or a reply without componentList, leaves
		// getDocument and getResults null instead of showing the previous result.
		doc=null;
		return super.updatePage();
	}
	
	public void destroy()
	{
	    super.destroy();
	}
	
	/**
	 * Provides access to a message that describes a parser error.
	 * Typically read after obtaining this page using {@link #updatePage()}.
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}
	
	public String getResults() {
		// Null when no componentList element was parsed.
		if(doc==null)
			return null;
		
	    try {
	    	// If the transform throws, the previous result string is returned.
	    	result = transformDocument(doc);
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public Document getDocument() {
		return doc;
	}
	
	protected void processDom( Node node ) throws Exception
	{
		//Process unique attributes for "componentList" element 
		String sName = node.getNodeName();
		// The tag match ignores case, but the new root is always named "componentList". Each
		// matching element starts a new document, so only the last one is kept.
		if(sName.equalsIgnoreCase("componentList")) {
				 
         	doc = createDocument();
         	Element compList = doc.createElement("componentList");
         	doc.appendChild(compList);
         	
         	// copy the children into the new document
			addNode(node);
		} else 
			super.processDom(node);
	}
	
	private void addNode(Node node) {
    	if(node==null)
    		return;
    	
    	// The first child is the componentList root created in processDom, so addNode must run
    	// after it.
    	Node current = doc.getFirstChild();
		NodeList kids = node.getChildNodes();
		for (int i = 0; i < kids.getLength(); ++i)
		{
			Node knode = kids.item(i);
			// importNode makes a deep copy owned by doc, because a node from the response document
			// cannot be appended here directly.
			current.appendChild(doc.importNode(knode, true));
		}
	}
    
	private String transformDocument(Document doc) throws TransformerException {
		String strDoc=null;

		try {
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transformer         = transFactory.newTransformer();
			DOMSource source                = new DOMSource(doc);
			StreamResult result             = new StreamResult(new ByteArrayOutputStream());
			transformer.transform(source, result );
			
			// Decoded as UTF-8 to match the transformer's default output encoding.
			strDoc = ((ByteArrayOutputStream) result.getOutputStream()).toString("utf-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}		
	   
		return strDoc;
	}

	public Document createDocument() throws ParserConfigurationException
	{
        // These settings only affect parsing. newDocument returns an empty document for building
        // by hand.
        DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
        fac.setIgnoringComments(true);
        fac.setNamespaceAware(false);
        fac.setValidating(false);
        fac.setIgnoringElementContentWhitespace(true);
 
        DocumentBuilder   builder = fac.newDocumentBuilder();
        
		return builder.newDocument();
 	}
     
}
