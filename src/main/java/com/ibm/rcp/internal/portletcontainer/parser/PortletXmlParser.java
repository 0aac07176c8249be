/*
 * Parses a portlet deployment descriptor with SAX callbacks and builds an object model: one web
 * application definition that holds one portlet application definition, plus a portlet definition
 * and a paired servlet definition for each portlet element. startElement records a byte code for
 * the enclosing section and creates or reuses pending objects, characters gathers element text
 * into a buffer, and endElement reads that buffer and stores it on whichever pending object the
 * section code selects. Pending objects live in fields shared by the three callbacks and are
 * attached to their parent and nulled when their closing tag arrives. Callers run parsePortletXml
 * first and then read the result through getWebApplicationDefinition.
 */
package com.ibm.rcp.internal.portletcontainer.parser;

import com.ibm.ws.portletcontainer.om.common.impl.DescriptionImpl;
import com.ibm.ws.portletcontainer.om.common.impl.DescriptionSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.DisplayNameImpl;
import com.ibm.ws.portletcontainer.om.common.impl.DisplayNameSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.LanguageSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.ParameterSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.PreferenceImpl;
import com.ibm.ws.portletcontainer.om.common.impl.PreferenceSetImpl;
import com.ibm.ws.portletcontainer.om.common.impl.SecurityRoleRefImpl;
import com.ibm.ws.portletcontainer.om.common.impl.SecurityRoleRefSetImpl;
import com.ibm.ws.portletcontainer.om.portlet.TransportGuarantee;
import com.ibm.ws.portletcontainer.om.portlet.impl.ContentTypeImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.ContentTypeSetImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.CustomPortletModeImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.CustomWindowStateImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletApplicationDefinitionImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletCollectionImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletDefinitionImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.PortletDefinitionListImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.SecurityConstraintImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.UserAttributeImpl;
import com.ibm.ws.portletcontainer.om.portlet.impl.UserDataConstraintImpl;
import com.ibm.ws.portletcontainer.om.servlet.WebApplicationDefinition;
import com.ibm.ws.portletcontainer.om.servlet.impl.ServletDefinitionImpl;
import com.ibm.ws.portletcontainer.om.servlet.impl.ServletDefinitionListImpl;
import com.ibm.ws.portletcontainer.om.servlet.impl.ServletMappingImpl;
import com.ibm.ws.portletcontainer.om.servlet.impl.WebApplicationDefinitionImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.portlet.PortletMode;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Extends DefaultHandler so the SAX parser calls startElement, characters, endElement and
 * resolveEntity on this instance during parsing.
 */
public class PortletXmlParser extends DefaultHandler {

	/**
	 * Created once in the constructor and reused for every parsePortletXml call on this instance.
	 */
	protected SAXParser saxParser = null;

	/**
	 * No method of this class assigns this field, so getVersionID returns -1.
	 */
	private int versionID = -1;
	/**
	 * Set by parsePortletXml before parsing, then handed to LanguageSetImpl.init at each portlet
	 * end and to loadPreferenceValidator.
	 */
	private ClassLoader loader = null;

	/**
	 * Public identifier that resolveEntity answers from the classpath instead of fetching the
	 * external entity.
	 */
	public static final String PORTLET_DTD_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD PortletApplication 1.0//EN";

	/**
	 * Classpath resource opened by resolveEntity when the public identifier above is requested.
	 */
	public static final String PORTLETAPP_DTD_RESOURCE_PATH = "/com/ibm/ws/portletcontainer/xml/portlet-app_1_0.xsd";

	//xml element identifiers
	private static final byte CURR_ELEM_PORTLETAPP = 0x00;
	/**
	 * Section codes stored in currentElement; only their distinctness matters, because endElement
	 * switches on them to route shared child tags such as description, portlet-name or value.
	 */
	private static final byte CURR_ELEM_PORTLET = 0x01;
	private static final byte CURR_ELEM_PORTLET_SUPPORTS = 0x02;
	private static final byte CURR_ELEM_PORTLET_INFO = 0x03;
	private static final byte CURR_ELEM_PORTLET_INIT_PARM = 0x04;
	private static final byte CURR_ELEM_PORTLET_PREFS = 0x05;
	private static final byte CURR_ELEM_PORTLETAPP_USERATTRS = 0x06;
	private static final byte CURR_ELEM_PORTLETAPP_CUSTOMMODE = 0x07;
	private static final byte CURR_ELEM_PORTLETAPP_CUSTOMWINDOWSTATE = 0x08;
	private static final byte CURR_ELEM_SEC_CONSTRAINTS = 0x09;
	private static final byte CURR_ELEM_DATA_CONSTRAINTS = 0x0A;
	private static final byte CURR_ELEM_SEC_ROLE_REF = 0x0B;
	/**
	 * Marks a portlet-collection inside a security-constraint, where portlet-name adds to the
	 * secure list instead of naming a portlet.
	 */
	private static final byte CURR_ELEM_PORTLET_COLLECTION = 0x0C;	

	/**
	 * Stays -1 until portlet-app opens. display-name and description do not change it, so their
	 * text goes to the enclosing section. Only the closing tags of portlet-info, supports and
	 * portlet move it back to a parent section; other closing tags leave it unchanged.
	 */
	private byte currentElement = -1;
	/**
	 * Replaced by a new buffer at every start tag and set to null after every end tag, so it holds
	 * only text since the last start tag; text between a closing tag and the next opening tag is
	 * dropped.
	 */
	private StringBuffer chars = null;

	//	instances of portlet components
	private WebApplicationDefinitionImpl root;
	/**
	 * The single application of the document, created when portlet-app opens; every portlet is
	 * linked to it.
	 */
	private PortletApplicationDefinitionImpl current_portletapp;
	/**
	 * Paired with current_portlet; receives a mapping of "/" plus the portlet name and is added to
	 * root's servlet list when the portlet closes.
	 */
	private ServletDefinitionImpl current_portletservlet;
	private PortletDefinitionImpl current_portlet;
	private ContentTypeImpl current_contenttype;
	private PreferenceSetImpl current_portletprefs;
	private ParameterSetImpl current_portletinitparamset;
	private DisplayNameSetImpl current_displayNameSet;
	private DescriptionSetImpl current_descriptionSet;
	/**
	 * Holds the portlet's description set while a security-role-ref is open, so role descriptions
	 * collect in a separate set; restored when the role reference closes.
	 */
	private DescriptionSetImpl current_portletDescriptionSet;
	private UserAttributeImpl current_userAttribute;
	private CustomPortletModeImpl current_customPortletMode;
	private CustomWindowStateImpl current_customWindowState;
	private SecurityConstraintImpl current_securityConstraint;
	private UserDataConstraintImpl current_userDataConstraint;
	private SecurityRoleRefImpl current_securityRoleRef;
	private SecurityRoleRefSetImpl current_securityRoleRefSet;
	private PortletCollectionImpl current_portletCollection;
	// intermediate storing places
	private ArrayList current_supportedLocales;
	/**
	 * New list for each preference; each value element inside that preference appends to it.
	 */
	private ArrayList current_preferenceValues;
	private ArrayList current_userAttributes;
	private ArrayList current_customPortletModes;
	private ArrayList current_customWindowStates;
	private ArrayList current_securityConstraints;
	/**
	 * Portlet names collected inside portlet-collection, resolved to portlet definitions when the
	 * collection closes.
	 */
	private ArrayList current_securePortlets;
	/**
	 * Title, short title and keywords from portlet-info are held until the portlet closes and are
	 * then passed to LanguageSetImpl.init.
	 */
	private String current_language_title;
	private String current_language_shorttitle;
	private String current_language_keywords;
	private String resource_bundle_name;
	/**
	 * Shared by init-param, preference and user-attribute: any name end tag sets it, whatever the
	 * current section.
	 */
	private String current_param_name;
	private String current_param_value;
	/**
	 * Taken from xml:lang and consumed, then cleared, by the next display-name or description end
	 * tag that records an entry.
	 */
	private String current_locale;
	/**
	 * Parsed from expiration-cache and applied to the portlet only when it is not null at portlet
	 * end.
	 */
	private Integer current_expirationCache;
	/**
	 * Set by read-only inside a preference and reset to false after each preference closes.
	 */
	private boolean current_portletpref_readOnly = false;

	/**
	 * Initialize a portlet parser
	 * @throws Exception
	 */
	public PortletXmlParser() throws Exception {
		try {
			// Parser setup failures below are wrapped in a plain Exception, so the constructor
			// throws one checked type.
			saxParser = ParserFactory.newSAXParser(false, true);
		} catch (ParserConfigurationException e) {
			throw new Exception(e);
		} catch (SAXException e) {
			throw new Exception(e);
		}
	}

	/**
	 * API for parsing a portlet.xml files, e.g. portlet deployment descriptor.
	 * @param is
	 * @param loader
	 * @throws Exception
	 */
	public void parsePortletXml(InputStream is, ClassLoader loader)
		throws Exception {
		// Stored before parsing because the callbacks read it during the parse.
		this.loader = loader;
//		 parse the portletApp XML Descriptor
		try {
			// Drives this handler's callbacks; the model under root is complete only when this
			// call returns without error.
			ParserFactory.parseDocument(saxParser, is, this);
		} catch (SAXException e) {
			// A SAXException carrying a cause is rethrown with that inner cause, so the caller
			// sees the underlying failure instead of the SAX wrapper.
			if (e.getCause() != null) {
				throw new Exception(e.getCause());
			}
			throw new Exception(e);
		} catch (IOException e) {
			throw new Exception(e);
		} finally {
			//close the stream consumed by the SAXParser
			try {
				// The stream is closed on success and on failure; a close error is ignored so it
				// cannot replace the parse outcome.
				is.close();
			} catch (IOException e) {
				//do nothing
			}
		}
	}

	public void startElement(
		String namespaceURI,
		String localName,
		String elementName,
		Attributes attrs)
		throws SAXException {
		// A fresh buffer per start tag means each end tag reads only the text of its own innermost
		// element.
		chars = new StringBuffer();

		// Branches match the qualified name, so a prefixed tag such as p:portlet matches none of
		// them and is ignored.
		if (elementName.equals("portlet-app")) {
			currentElement = CURR_ELEM_PORTLETAPP;

			// Root and application are created together and linked both ways (here and after the
			// attribute loop).
			root = new WebApplicationDefinitionImpl();

			current_portletapp = new PortletApplicationDefinitionImpl();
			current_portletapp.setWebApplicationDefinition(root);

			if (attrs != null)
				for (int i = 0; i < attrs.getLength(); i++) {
					// Attribute names are compared ignoring case, so ID and Version are accepted
					// too.
					if (attrs.getQName(i).equalsIgnoreCase("id"))
						current_portletapp.setAppId(attrs.getValue(i));

					if (attrs.getQName(i).equalsIgnoreCase("version"))
						current_portletapp.setVersion(attrs.getValue(i));
				}

			root.setPortletApplicationDefinition(current_portletapp);

			return;
		}

		if (elementName.equals("portlet")) {
			currentElement = CURR_ELEM_PORTLET;

			// Per-portlet locale list; each supported-locale end tag inside this portlet adds to
			// it.
			current_supportedLocales = new ArrayList();

			current_portlet = new PortletDefinitionImpl();
			current_portletservlet = new ServletDefinitionImpl();
			// Cleared here so a portlet without resource-bundle does not inherit the previous
			// portlet's bundle.
			resource_bundle_name = null;

			current_portlet.setPortletApplicationDefinition(
				current_portletapp);
			current_portlet.setServletDefinition(current_portletservlet);

			if (attrs != null)
				for (int i = 0; i < attrs.getLength(); i++) {
					if (attrs.getQName(i).equalsIgnoreCase("id"))
						current_portlet.setId(attrs.getValue(i));
				}

			// The servlet points at root now but is added to root's servlet list only when the
			// portlet closes.
			current_portletservlet.setWebApplicationDefinition(root);
			return;
		}

		if (elementName.equals("supports")) {
			currentElement = CURR_ELEM_PORTLET_SUPPORTS;

			// Each supports element makes a new content type, added to the portlet's set at once
			// with VIEW preset; mime-type and portlet-mode fill it in afterwards.
			current_contenttype = new ContentTypeImpl();
			current_contenttype.addPortletMode(PortletMode.VIEW);
			
			ContentTypeSetImpl contentTypeSetImpl = current_portlet.getContentTypeSet();
			contentTypeSetImpl.add(current_contenttype);

			return;
		}

		// Only changes the section; title, short-title and keywords are stored by their own end
		// tags.
		if (elementName.equals("portlet-info")) {
			currentElement = CURR_ELEM_PORTLET_INFO;

			return;
		}

		if (elementName.equals("init-param")) {
			currentElement = CURR_ELEM_PORTLET_INIT_PARM;

			// Created once per portlet and reused across its init-param elements; the portlet end
			// tag attaches it and sets it back to null.
			if (current_portletinitparamset == null)
				current_portletinitparamset = new ParameterSetImpl();

			// Cleared so an init-param lacking a name or value records null rather than the
			// previous parameter's text.
			current_param_name = null;
			current_param_value = null;

			return;
		}

		if (elementName.equals("preference")) {
			currentElement = CURR_ELEM_PORTLET_PREFS;

			if (current_portletprefs == null)
				current_portletprefs = new PreferenceSetImpl();
			
			current_param_name = null;
			current_param_value = null;
			
			// A new list per preference keeps values of different preferences apart.
			current_preferenceValues = new ArrayList();

			return;
		}

		if (elementName.equals("user-attribute")) {
			currentElement = CURR_ELEM_PORTLETAPP_USERATTRS;
			
			// The list lives for the whole application; the attribute object is reused when
			// present, and the user-attribute end tag nulls it so the next one is new.
			if (current_userAttributes == null)
				current_userAttributes = new ArrayList();
			if (current_userAttribute == null)
				current_userAttribute = new UserAttributeImpl();

			current_param_name = null;
			
			return;
		}

		// Leaves currentElement alone; only creates the shared set when needed and records
		// xml:lang for the end tag.
		if (elementName.equals("display-name")) {
			if (current_displayNameSet == null)
				current_displayNameSet = new DisplayNameSetImpl();
			
			if (attrs != null && attrs.getLength() > 0) {
				int index = attrs.getIndex("xml:lang");
				if (index != -1) {
					current_locale = attrs.getValue(index);
				}
			}
			
			return;
		}

		// Same handling as display-name: lazy set creation and xml:lang capture, with the owner
		// chosen at end tag time.
		if (elementName.equals("description")) {
			if (current_descriptionSet == null)
				current_descriptionSet = new DescriptionSetImpl();

			if (attrs != null && attrs.getLength() > 0) {
				int index = attrs.getIndex("xml:lang");
				if (index != -1) {
					current_locale = attrs.getValue(index);
				}
			}
			
			return;
		}

		if (elementName.equals("custom-portlet-mode")) {
			currentElement = CURR_ELEM_PORTLETAPP_CUSTOMMODE;
			
			// List kept for the whole application; the mode object is created here and handed
			// over, then nulled, at the custom-portlet-mode end tag.
			if (current_customPortletModes == null)
				current_customPortletModes = new ArrayList();
			if (current_customPortletMode == null)
				current_customPortletMode = new CustomPortletModeImpl();
			
			return;
		}

		if (elementName.equals("custom-window-state")) {
			currentElement = CURR_ELEM_PORTLETAPP_CUSTOMWINDOWSTATE;
			
			if (current_customWindowStates == null)
				current_customWindowStates = new ArrayList();
			if (current_customWindowState == null)
				current_customWindowState = new CustomWindowStateImpl();
			
			return;
		}

		if (elementName.equals("security-constraint")) {
			currentElement = CURR_ELEM_SEC_CONSTRAINTS;
			
			// Constraint list and pending constraint follow the same reuse-then-null pattern as
			// custom modes.
			if (current_securityConstraints == null)
				current_securityConstraints = new ArrayList();			
			if (current_securityConstraint == null)
				current_securityConstraint = new SecurityConstraintImpl();
			
			return;
		}

		if (elementName.equals("user-data-constraint")) {
			currentElement = CURR_ELEM_DATA_CONSTRAINTS;
			
			if (current_userDataConstraint == null)
				current_userDataConstraint = new UserDataConstraintImpl();			
			
			return;
		}

		if (elementName.equals("security-role-ref")) {
			currentElement = CURR_ELEM_SEC_ROLE_REF;
			
			if (current_securityRoleRefSet == null)
				current_securityRoleRefSet = new SecurityRoleRefSetImpl();
			// Moves the portlet's descriptions aside so the role reference's own descriptions
			// collect in a fresh set; the security-role-ref end tag swaps them back.
			current_portletDescriptionSet = current_descriptionSet;
			current_descriptionSet = null;
			if (current_securityRoleRef == null)
				current_securityRoleRef = new SecurityRoleRefImpl();			
			
			return;
		}

		if (elementName.equals("portlet-collection")) {
			currentElement = CURR_ELEM_PORTLET_COLLECTION;
			
			if (current_portletCollection == null)
				current_portletCollection = new PortletCollectionImpl();			
			
			// Names gathered here are resolved against already parsed portlets when
			// portlet-collection closes.
			if (current_securePortlets == null)
				current_securePortlets = new ArrayList();
			
			return;
		}		
	}

	public void characters(char[] ch, int start, int length)
		throws SAXException {
		// The parser may deliver one element's text in several chunks; each is appended, and
		// chunks arriving while the buffer is null are dropped.
		for (int i = 0; i < length; i++)
			if (chars != null)
				chars.append(ch[start + i]);
	}

	public void endElement(String namespaceURI, String localName, String elementName)
		throws SAXException {

		// A display-name is recorded only inside a portlet or security-constraint section;
		// elsewhere its text is discarded.
		if (elementName.equals("display-name")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET :
				case CURR_ELEM_SEC_CONSTRAINTS :
					DisplayNameImpl displayName = new DisplayNameImpl();
					displayName.setDisplayName(chars.toString().trim());
					if (current_locale != null){
						// The whole xml:lang value becomes the language argument, unlike
						// supported-locale which splits on underscore or hyphen.
						Locale locale = new Locale(current_locale);
						displayName.setLocale(locale);
						current_locale = null;
					}
					current_displayNameSet.add(displayName);
			}

		} else if (elementName.equals("description")) {
			// Descriptions inside init-param are skipped; inside the listed sections they join
			// current_descriptionSet, whose owner is decided by whichever end tag later consumes
			// it; in any other section the text is dropped.
			switch (currentElement) {
				case CURR_ELEM_PORTLET_INIT_PARM:
					break;
				case CURR_ELEM_PORTLET :
				case CURR_ELEM_SEC_ROLE_REF:
				case CURR_ELEM_PORTLETAPP_USERATTRS:
				case CURR_ELEM_PORTLETAPP_CUSTOMMODE:
				case CURR_ELEM_PORTLETAPP_CUSTOMWINDOWSTATE:
				case CURR_ELEM_DATA_CONSTRAINTS:
					DescriptionImpl desc = new DescriptionImpl();
					desc.setDescription(chars.toString().trim());
					if (current_locale != null){
						Locale locale = new Locale(current_locale);
						desc.setLocale(locale);
						current_locale = null;
					}
					current_descriptionSet.add(desc);
			}

		} else if (elementName.equals("portlet-name")) {
			// Inside a portlet the name also sets the servlet mapping, e.g. Hello gives "/Hello";
			// inside portlet-collection it only adds to the secure list.
			switch (currentElement) {
				case CURR_ELEM_PORTLET :
					current_portlet.setName(chars.toString().trim());
					
					ServletMappingImpl mapping = new ServletMappingImpl();
					mapping.setUrlPattern(new StringBuffer().append("/").append(chars.toString().trim()).toString());
					current_portletservlet.setServletMapping(mapping);
					break;
				case CURR_ELEM_PORTLET_COLLECTION:
					if (current_securePortlets != null)
						current_securePortlets.add(chars.toString().trim());
					break;
			}

		} else if (elementName.equals("portlet-class")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET :
					current_portlet.setClassName(chars.toString().trim());
					break;
			}

		} else if (elementName.equals("mime-type")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_SUPPORTS :
					current_contenttype.setContentType(
						chars.toString().trim());
					break;
			}

		} else if (elementName.equals("portlet-mode")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_SUPPORTS :
					// VIEW was already added at supports start, so a matching mode in any letter
					// case is skipped; e.g. edit adds new PortletMode("edit").
					if (!(chars.toString().trim().equalsIgnoreCase(PortletMode.VIEW.toString()))) {
						current_contenttype.addPortletMode(
							new PortletMode(chars.toString().trim()));
					}
					break;
				case CURR_ELEM_PORTLETAPP_CUSTOMMODE:
					if (current_customPortletMode != null)
						current_customPortletMode.setModeName(chars.toString().trim());
					break;
			}
		} else if (elementName.equals("supported-locale")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET :
					// Splits on underscore or hyphen: en_US gives Locale("en","US"), fr gives
					// Locale("fr"); parts after the second are not used.
					String[] localeParts = chars.toString().trim().split("[_-]");
					current_supportedLocales.add(localeParts.length > 1 ? new Locale(localeParts[0], localeParts[1]) : new Locale(localeParts[0]));
						
			}
		} else if (elementName.equals("resource-bundle")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET :
					resource_bundle_name = chars.toString().trim();
			}
		} else if (elementName.equals("portlet-info")) {
			// Returns to the portlet section so later siblings such as supports and
			// supported-locale are routed to the portlet.
			currentElement = CURR_ELEM_PORTLET;

		} else if (elementName.equals("title")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_INFO :
					current_language_title = chars.toString().trim();
			}

		} else if (elementName.equals("short-title")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_INFO :
					current_language_shorttitle = chars.toString().trim();
			}

		} else if (elementName.equals("keywords")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_INFO :
					current_language_keywords = chars.toString().trim();
			}

		} else if (elementName.equals("supports")) {
			// The content type is already in the portlet's set, so the reference is just dropped.
			current_contenttype = null;
			currentElement = CURR_ELEM_PORTLET;
		} else if (elementName.equals("portlet")) {
			// Built only when the portlet closes, so portlet-info, supported-locale and
			// resource-bundle may appear in any order inside it.
			LanguageSetImpl langSetImpl = new LanguageSetImpl();
			langSetImpl.init(
				current_supportedLocales,
				current_language_title,
				current_language_shorttitle,
				current_language_keywords,
				resource_bundle_name,
				loader);
			
			current_portlet.setLanguageSet(langSetImpl);

			// Optional sets are attached only when the portlet declared them.
			if (current_displayNameSet != null) {
				current_portlet.setDisplayNames(current_displayNameSet);
			}
			if (current_descriptionSet != null) {
				current_portlet.setDescriptions(current_descriptionSet);
			}
			if (current_portletprefs != null) {
				current_portlet.setPreferenceSet(current_portletprefs);
			}
			if (current_portletinitparamset != null) {
				current_portlet.setInitParameterSet(current_portletinitparamset);
			}
			if (current_securityRoleRefSet != null) {
				current_portlet.setSecurityRoleRefs(current_securityRoleRefSet);
			}
			if (current_expirationCache != null) {
				current_portlet.setExpirationCache(current_expirationCache);
			}
			
			// Portlet and servlet become visible in the lists only now; portlet-collection lookups
			// therefore see only portlets closed before it.
			root.getServletDefinitionList().add(current_portletservlet);
			current_portletapp.getPortletDefinitionList().add(current_portlet);

			// Per-portlet state is cleared so the next portlet starts empty.
			current_portletprefs = null;
			current_portlet = null;
			current_portletinitparamset = null;
			current_portletservlet = null;
			current_displayNameSet = null;
			current_descriptionSet = null;
			current_securityRoleRefSet = null;
			current_expirationCache = null;

			current_supportedLocales = null;
			current_language_title = null;
			current_language_shorttitle = null;
			current_language_keywords = null;

			currentElement = CURR_ELEM_PORTLETAPP;

		} else if (elementName.equals("portlet-app")) {
			// Application-level lists are attached only when they hold at least one entry.
			if (current_userAttributes != null && current_userAttributes.size() > 0) {
				current_portletapp.setUserAttributes(current_userAttributes);
			}
			if (current_customPortletModes != null && current_customPortletModes.size() > 0) {
				current_portletapp.setCustomPortletModes(current_customPortletModes);
			}
			if (current_customWindowStates != null && current_customWindowStates.size() > 0) {
				current_portletapp.setCustomWindowStates(current_customWindowStates);
			}
			if (current_securityConstraints != null && current_securityConstraints.size() > 0) {
				current_portletapp.setSecurityConstraints(current_securityConstraints);
			}
			current_userAttributes = null;
			current_customPortletModes = null;
			current_customWindowStates = null;
			current_securityConstraints = null;
		} else if (elementName.equals("name")) {
			// Any name end tag sets the shared name, so init-param, preference and user-attribute
			// each read whichever name came last.
			current_param_name = chars.toString().trim();
		} else if (elementName.equals("value")) {
			// An init-param keeps its last value; a preference appends every value to its list.
			switch (currentElement) {
				case CURR_ELEM_PORTLET_INIT_PARM:
					current_param_value = chars.toString().trim();
					break;
				case CURR_ELEM_PORTLET_PREFS:
					current_param_value = chars.toString().trim();
					current_preferenceValues.add(current_param_value);
					break;
			}
		} else if (elementName.equals("init-param")) {
			
			// Adds the pair collected since init-param opened, either part being null when absent.
			current_portletinitparamset.add(current_param_name, current_param_value);
			
		} else if (elementName.equals("preference")) {
			// A preference with values is stored with its list; one without values goes through
			// the name-only add.
			if (current_preferenceValues.size() > 0) {
				current_portletprefs.add(current_param_name, current_preferenceValues);
			} else {
				current_portletprefs.add(current_param_name);
			}
			
			// The flag is applied by scanning the whole set for names equal ignoring case, so
			// every match is marked, including an earlier preference named e.g. Color when this
			// one is color.
			if (current_portletpref_readOnly) {
				Iterator prefIter =  current_portletprefs.iterator();
				while (prefIter.hasNext()) {
					PreferenceImpl pref = (PreferenceImpl)prefIter.next();
					if (pref.getName().equalsIgnoreCase(current_param_name)) {
						pref.setReadOnly(current_portletpref_readOnly);
					}
				} 
			}
			// Reset so the next preference starts without values and writable.
			current_preferenceValues = null;
			current_portletpref_readOnly = false;
		} else if (elementName.equals("user-attribute")) {
			// The name is taken from the last name end tag; descriptions are attached only when
			// some were collected.
			if (current_param_name != null && current_userAttribute != null)
				current_userAttribute.setName(current_param_name);
			if (current_descriptionSet != null)
				current_userAttribute.setDescriptions(current_descriptionSet);
			current_userAttributes.add(current_userAttribute);
			current_userAttribute = null;
			current_descriptionSet = null;
		} else if (elementName.equals("read-only")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_PREFS :
					// Boolean from a string is true only for "true" in any letter case; any other
					// text gives false.
					Boolean readOnly = new Boolean(chars.toString().trim());
					current_portletpref_readOnly = readOnly.booleanValue();
					readOnly = null;
					break;
			}
		} else if (elementName.equals("preferences-validator")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLET_PREFS:
					if (current_portletprefs != null)
						current_portletprefs.loadPreferenceValidator(chars.toString().trim(), loader);
					break;
			}
		} else if (elementName.equals("window-state")) {
			switch (currentElement) {
				case CURR_ELEM_PORTLETAPP_CUSTOMWINDOWSTATE:
					if (current_customWindowState != null)
						current_customWindowState.setStateName(chars.toString().trim());
					break;
			}
		} else if (elementName.equals("custom-window-state")) {
			// The window state is appended, and the shared description set is cleared so the next
			// owner starts with a new one.
			current_customWindowStates.add(current_customWindowState);
			current_customWindowState = null;
			current_descriptionSet = null;
		} else if (elementName.equals("custom-portlet-mode")) {
			// Same handover as custom-window-state: append, null the pending object, clear the
			// shared description set.
			current_customPortletModes.add(current_customPortletMode);
			current_customPortletMode = null;
			current_descriptionSet = null;
		} else if (elementName.equals("security-constraint")) {
			// Collects the constraint's display names, portlet collection and data constraint,
			// then nulls each so the next constraint builds fresh ones.
			if (current_displayNameSet != null)
				current_securityConstraint.setDisplayNames(current_displayNameSet);
			if (current_portletCollection != null)
				current_securityConstraint.setPortletCollection(current_portletCollection);
			if (current_userDataConstraint != null)
				current_securityConstraint.setUserDataConstraint(current_userDataConstraint);
			current_securityConstraints.add(current_securityConstraint);
			current_displayNameSet = null;
			current_portletCollection = null;
			current_userDataConstraint = null;
			current_securityConstraint = null;
		} else if (elementName.equals("portlet-collection")) {
			// Names are looked up among portlets already added; unknown names are skipped, e.g.
			// names A and B with only A parsed give a list holding A.
			PortletDefinitionListImpl allPortletList = current_portletapp.getPortletDefinitionList();
			if (current_securePortlets != null && current_securePortlets.size() > 0) {
				PortletDefinitionListImpl securePortletList = new PortletDefinitionListImpl();
				
				Iterator iter = current_securePortlets.iterator();
				while (iter.hasNext()) {
					String portletName = (String)iter.next();
					PortletDefinitionImpl portletDef = allPortletList.getByName(portletName);
					if (portletDef != null)
						securePortletList.add(portletDef);

				}
				if (current_portletCollection != null)
					current_portletCollection.setPortletDefinitionList(securePortletList);
			}
			current_securePortlets = null;
		} else if (elementName.equals("transport-guarantee")) {
			// Matched ignoring case against the three constants; text matching none leaves the
			// guarantee unchanged.
			String transportGuarantee = chars.toString().trim();
			if (transportGuarantee.equalsIgnoreCase(TransportGuarantee.NONE.toString()))
				current_userDataConstraint.setTransportGuarantee(TransportGuarantee.NONE);
			if (transportGuarantee.equalsIgnoreCase(TransportGuarantee.CONFIDENTIAL.toString()))
				current_userDataConstraint.setTransportGuarantee(TransportGuarantee.CONFIDENTIAL);
			if (transportGuarantee.equalsIgnoreCase(TransportGuarantee.INTEGRAL.toString()))
				current_userDataConstraint.setTransportGuarantee(TransportGuarantee.INTEGRAL);

		} else if (elementName.equals("user-data-constraint")) {
			// Descriptions read inside user-data-constraint belong to it; the shared set is then
			// cleared.
			if (current_descriptionSet != null)
				current_userDataConstraint.setDescriptions(current_descriptionSet);
			current_descriptionSet = null;

		} else if (elementName.equals("role-name")) {
			// Role name and link apply to the pending role reference, created when
			// security-role-ref opened.
			if (current_securityRoleRef != null)
				current_securityRoleRef.setRoleName(chars.toString().trim());

		} else if (elementName.equals("role-link")) {
			if (current_securityRoleRef != null)
				current_securityRoleRef.setRoleLink(chars.toString().trim());

		} else if (elementName.equals("security-role-ref")) {
			// Adds the role reference to the portlet's set and restores the portlet's own
			// description set saved at the start tag.
			if (current_descriptionSet != null)
				current_securityRoleRef.setDescriptions(current_descriptionSet);
			current_securityRoleRefSet.add(current_securityRoleRef);
			current_securityRoleRef = null;
			current_descriptionSet = current_portletDescriptionSet;
			current_portletDescriptionSet = null;

		} else if (elementName.equals("expiration-cache")) {
			// Integer parsing throws NumberFormatException for non-numeric text.
			current_expirationCache = new Integer(chars.toString().trim());
		}

		// Nulling the buffer makes characters ignore text until the next start tag.
		chars = null;
	}


	/**
	 * Process the resolution of the dtd from the internal class path
	 * 
	 * @param publicId
	 *            the public id of the entity
	 * @param systemId
	 *            the system id of the entity
	 * @return the input source of the portlet application schema, or null
	 *         for any other entity
	 * @throws SAXException
	 *             if the internal resource cannot be found
	 */
	public InputSource resolveEntity(String publicId, String systemId)
		throws SAXException {
		// Only the portlet public identifier is answered from the classpath; returning null for
		// others lets the parser resolve them its usual way.
		InputSource isrc = null;

		String resourcePath = null;
		if (PORTLET_DTD_PUBLIC_ID.equals(publicId)) {
			resourcePath = PORTLETAPP_DTD_RESOURCE_PATH;
			if (resourcePath != null) {
				InputStream input = getClass().getResourceAsStream(resourcePath);
				// A missing classpath resource stops the parse with a SAXException, which
				// parsePortletXml rethrows as a plain Exception.
				if (input == null)
					throw new SAXException("jsp error internal dtd not found");
				isrc = new InputSource(input);
			}
			return isrc;
		}
		return null;
	}

	/**
	 * Returns the root built by the last parse, or null before any portlet-app element was seen.
	 */
	public WebApplicationDefinition getWebApplicationDefinition() {
		return root;
	}

	/**
	 * Returns the -1 set at construction.
	 */
	public int getVersionID() {
		return versionID;
	}

}
