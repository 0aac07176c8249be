package com.ibm.mmconsole.troubleShooting.symptom;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a symptom catalog:
 * <PRE>
 * &lt;symptomCatalog&gt;
 *   &lt;name&gt;..&lt;/name&gt; &lt;description&gt;..&lt;/description&gt; &lt;version&gt;..&lt;/version&gt;
 *   &lt;symptomRule id="r1"&gt;the rule (an XPath over the event)&lt;/symptomRule&gt;
 *   &lt;symptomEffect id="e1" directive="the action directive"/&gt;
 *   &lt;symptomDefinition&gt;
 *     &lt;name&gt;..&lt;/name&gt; &lt;description&gt;..&lt;/description&gt; &lt;priority&gt;70&lt;/priority&gt;
 *     &lt;rule&gt;#r1&lt;/rule&gt; &lt;effect&gt;#e1&lt;/effect&gt;...
 *   &lt;/symptomDefinition&gt;
 * &lt;/symptomCatalog&gt;
 * </PRE>
 */
public class MrSymptomUtils {

	public static final String DEFINITION = "symptomDefinition";
	public static final String RULE = "symptomRule";
	public static final String EFFECT = "symptomEffect";

	/**
	 * @return the catalog element of the file
	 */
	public static Node getSymptomCatalogNode(File catalog) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(false);
		factory.setValidating(false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		return factory.newDocumentBuilder().parse(catalog).getDocumentElement();
	}

	/**
	 * Reads the catalog into the definitions, the effects by id and the rule texts by id.
	 * @return the catalog element
	 */
	public static Node extractMonitoringData(File catalog, ArrayList definitions, HashMap effects, HashMap rules)
			throws Exception {
		Node catalogNode = getSymptomCatalogNode(catalog);
		NodeList children = catalogNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (DEFINITION.equals(n.getNodeName())) {
				definitions.add(n);
			} else if (EFFECT.equals(n.getNodeName())) {
				effects.put(getAttrib("id", n), n);
			} else if (RULE.equals(n.getNodeName())) {
				rules.put(getAttrib("id", n), getNodeText(n));
			}
		}
		return catalogNode;
	}

	/**
	 * @return the effect references of a definition, or null when it has none
	 */
	public static ArrayList getEffects(Node definition) {
		ArrayList effects = null;
		NodeList children = definition.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if ("effect".equals(children.item(i).getNodeName())) {
				if (effects == null) {
					effects = new ArrayList();
				}
				effects.add(children.item(i));
			}
		}
		return effects;
	}

	/**
	 * @return the rule reference of a definition, or null
	 */
	public static Node getRule(Node definition) {
		return getChild(definition, "rule");
	}

	/**
	 * @return the trimmed text of the node, or null when it has none
	 */
	public static String getNodeText(Node node) {
		if (node == null) {
			return null;
		}
		String sText = node.getTextContent();
		if (sText == null || sText.trim().length() == 0) {
			return null;
		}
		return sText.trim();
	}

	public static String getPriority(Node definition) {
		return getMetaData(definition, "priority");
	}

	/**
	 * @return the text of the node's child element of that name, or null
	 */
	public static String getMetaData(Node node, String key) {
		return getNodeText(getChild(node, key));
	}

	/**
	 * @return the value of the node's attribute, or null
	 */
	public static String getAttrib(String name, Node node) {
		if (node == null || !(node instanceof Element) || !((Element) node).hasAttribute(name)) {
			return null;
		}
		return ((Element) node).getAttribute(name);
	}

	private static Node getChild(Node node, String name) {
		if (node == null) {
			return null;
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (name.equals(children.item(i).getNodeName())) {
				return children.item(i);
			}
		}
		return null;
	}
}
