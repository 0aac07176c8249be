package com.ibm.mmconsole.consoleAgent.client;

import com.ibm.mmconsole.IMrAgentUser;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.MrHttpUrlConnection;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrAgentReturnCodes;
import com.ibm.mmconsole.consoleAgent.shared.v220.IMrRemoteCommand;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrConsoleAgentSecretInfoManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.Hashtable;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Base of the pages that talk to a console agent. A page posts its commands (hashCmds) to its
 * URL, e.g. https://host:7044/mmconsole/cmd=com.ibm.mmconsole.consoleAgent.v220.MrCaAlivePage,
 * as the agent user, and reads the XML reply:
 * <PRE>
 *   &lt;SUCCESS&gt;&lt;![CDATA[text]]&gt;&lt;/SUCCESS&gt;      the command's result
 *   &lt;FAILED&gt;&lt;![CDATA[message]]&gt;&lt;/FAILED&gt;       the command failed
 *   &lt;STRING NAME="name"&gt;value&lt;/STRING&gt;        a named value of the page
 *   &lt;HTMLSTRING NAME="name"&gt;&lt;OPTION&gt;...&lt;/HTMLSTRING&gt; a named HTML list
 * </PRE>
 * processDom hands each of these elements to its process*Element hook, which the pages
 * override; other elements are searched for them.
 */
public class MrBaseAgentPage {

	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.client.MrBaseAgentPage";

	/** Version of the console sent to the agent with every command. */
	public static final String CLIENT_VERSION = "2.2";

	static {
		// keeps passwords and other secret keys out of the trace of the posted commands
		MrHttpUrlConnection.setSecretInfoManager(MrConsoleAgentSecretInfoManager.getInstance());
	}

	/** The commands posted to the agent as form data. */
	protected Hashtable hashCmds = new Hashtable();
	protected String sUrlPage = null;
	protected IMrAgentUser user = null;
	protected MrBaseTaskFacesBean facesBean = null;
	protected Locale locale = null;

	protected String errorMessage = null;
	protected boolean bUnexpectedError = false;
	protected boolean bLockedOut = false;
	private boolean bUserPassFailed = false;
	private boolean bCertificateFailed = false;
	private String sServerMessage = "";

	/**
	 * @param sUrlPage the agent URL including the command, e.g. base URL + "cmd=..."
	 * @param user the user to log on to the agent with
	 */
	public MrBaseAgentPage(String sUrlPage, IMrAgentUser user) {
		this.sUrlPage = sUrlPage;
		this.user = user;
	}

	/**
	 * Posts the commands to the agent and processes its reply.
	 *
	 * @return the HTTP status of the reply, 503 when the agent could not be reached
	 */
	public int updatePage() {
		int iRetCode = HttpURLConnection.HTTP_UNAVAILABLE;
		errorMessage = null;
		bUnexpectedError = false;
		bLockedOut = false;
		bUserPassFailed = false;
		bCertificateFailed = false;

		MrHttpUrlConnection conn = new MrHttpUrlConnection(user.getID(), user.getPassword(), user.getCookies());
		try {
			if (locale != null) {
				hashCmds.put(IMrRemoteCommand.LOCALE_KEY, locale.toString());
			}
			hashCmds.put(IMrRemoteCommand.CLIENT_VERSION_KEY, CLIENT_VERSION);
			conn.openConnection(sUrlPage, facesBean);
			conn.postData(hashCmds);
			StringBuffer sb = conn.readData();
			iRetCode = conn.getResponseCode();
			sb = doPreDomReplacements(sb);
			if (MrStaticUtilities.trimUtil(sb.toString()).length() > 0) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(false);
				factory.setValidating(false);
				// the agent's replies carry no DOCTYPE; one that does is refused, so no entity is resolved
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(new InputSource(new StringReader(MrStaticUtilities.trimUtil(sb.toString()))));
				processDom(doc.getDocumentElement());
			}
		} catch (Exception e) {
			if (isCertificateProblem(e, sUrlPage)) {
				bCertificateFailed = true;
			}
			LogFactory.getLogger().log(900, 100, CLAS, "updatePage",
				UtilityResources.getString("exceptionThrown", new String[] {sUrlPage + ": " + e}));
		} finally {
			conn.destroy();
		}
		return iRetCode;
	}

	/**
	 * A certificate the trust manager declined ends the SSL handshake; the request writer
	 * swallows that failure, so it shows either as a CertificateException cause or as an
	 * I/O failure of an https connection that was made.
	 */
	private static boolean isCertificateProblem(Throwable t, String sUrl) {
		if (sUrl.startsWith("https") && t instanceof IOException && !(t instanceof ConnectException)
				&& !(t instanceof UnknownHostException) && !(t instanceof NoRouteToHostException)) {
			return true;
		}
		for (; t != null; t = t.getCause()) {
			if (t instanceof CertificateException) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Dispatches the SUCCESS, FAILED, STRING and HTMLSTRING elements to their hooks and
	 * searches every other element's children for them.
	 */
	protected void processDom(Node node) throws Exception {
		String sName = node.getNodeName();
		if (sName.equalsIgnoreCase("SUCCESS")) {
			processSuccessElement(node);
		} else if (sName.equalsIgnoreCase("FAILED")) {
			processFailedElement(node);
		} else if (sName.equalsIgnoreCase("STRING")) {
			processStringElement(node);
		} else if (sName.equalsIgnoreCase("HTMLSTRING")) {
			processHtmlStringElement(node);
		} else {
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
					processDom(children.item(i));
				}
			}
		}
	}

	/**
	 * Keeps the text of the success element as the server message.
	 * @return true if the element had text
	 */
	protected boolean processSuccessElement(Node node) {
		String sText = findFirstCDATAText(node);
		if (sText == null) {
			return false;
		}
		sServerMessage = sText;
		return true;
	}

	/**
	 * Sorts the agent's failure message: IRU05124 locks the user out, an authentication message
	 * fails the user and password, anything else is an unexpected error.
	 * @return true if the element had text
	 */
	protected boolean processFailedElement(Node node) {
		String sText = findFirstCDATAText(node);
		if (sText == null) {
			return false;
		}
		errorMessage = sText;
		if (sText.indexOf(IMrAgentReturnCodes.CA_LOCKED_OUT) != -1) {
			bLockedOut = true;
		} else if (isAuthenticationMessage(sText)) {
			setUserPassFailed(true);
		} else {
			bUnexpectedError = true;
		}
		return true;
	}

	/**
	 * Called for every STRING element; pages pick the names they know.
	 * @return true if the element was handled
	 */
	protected boolean processStringElement(Node node) {
		if (LogFactory.getLogger().isFineEnabled()) {
			traverseDom(node, 1);
		}
		return false;
	}

	/**
	 * Called for every HTMLSTRING element; pages pick the names they know.
	 * @return true if the element was handled
	 */
	protected boolean processHtmlStringElement(Node node) {
		if (LogFactory.getLogger().isFineEnabled()) {
			traverseDom(node, 1);
		}
		return false;
	}

	/**
	 * Lets a page mend the reply text before it is parsed.
	 */
	protected StringBuffer doPreDomReplacements(StringBuffer sb) {
		return sb;
	}

	/**
	 * @return the text of the first CDATA section under the node, or null
	 */
	protected String findFirstCDATAText(Node node) {
		if (node == null) {
			return null;
		}
		if (node.getNodeType() == Node.CDATA_SECTION_NODE) {
			return node.getNodeValue();
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			String sText = findFirstCDATAText(children.item(i));
			if (sText != null) {
				return sText;
			}
		}
		return null;
	}

	/**
	 * @return the value of the named attribute, matched ignoring case, or "" when absent
	 */
	protected String getAttrib(String sName, Node node) {
		NamedNodeMap attrs = node.getAttributes();
		if (attrs != null) {
			for (int i = 0; i < attrs.getLength(); i++) {
				Node attr = attrs.item(i);
				if (attr.getNodeName().equalsIgnoreCase(sName)) {
					return attr.getNodeValue();
				}
			}
		}
		return "";
	}

	/**
	 * Removes the double quotes around a value, e.g. ' "a b" ' gives 'a b'.
	 */
	protected String deQuote(String s) {
		return strip(s, '"');
	}

	/**
	 * Removes the single quotes around a value, e.g. " 'a b' " gives "a b".
	 */
	protected String deTick(String s) {
		return strip(s, '\'');
	}

	private String strip(String s, char c) {
		if (s == null) {
			return null;
		}
		s = MrStaticUtilities.trimUtil(s);
		if (s.length() > 0 && s.charAt(0) == c) {
			s = s.substring(1);
		}
		if (s.length() > 0 && s.charAt(s.length() - 1) == c) {
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/**
	 * Replaces every occurrence of sFrom by sTo.
	 */
	protected StringBuffer replaceString(StringBuffer sb, String sFrom, String sTo) {
		int iIndex = sb.indexOf(sFrom);
		while (iIndex != -1) {
			sb.replace(iIndex, iIndex + sFrom.length(), sTo);
			iIndex = sb.indexOf(sFrom, iIndex + sTo.length());
		}
		return sb;
	}

	/**
	 * Writes the node and its descendants to the trace, indented by depth.
	 */
	protected void traverseDom(Node node, int depth) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < depth; i++) {
			sb.append("  ");
		}
		sb.append(node.getNodeName());
		if (node.getNodeValue() != null) {
			sb.append("=").append(node.getNodeValue());
		}
		LogFactory.getLogger().log(500, 100, CLAS, "traverseDom", sb.toString());
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			traverseDom(children.item(i), depth + 1);
		}
	}

	/**
	 * Whether the message is one of the agent's or the middleware's authentication failures.
	 */
	public static boolean isAuthenticationMessage(String sMessage) {
		return MrStaticUtilities.isAuthenticationMessage(sMessage);
	}

	public void setUserPassFailed(boolean b) {
		bUserPassFailed = b;
	}

	public boolean getUserPassFailed() {
		return bUserPassFailed;
	}

	public boolean getUserLockedOut() {
		return bLockedOut;
	}

	public boolean getUnexpectedError() {
		return bUnexpectedError;
	}

	/**
	 * @return true when the agent's certificate was not accepted
	 */
	public boolean getCertificateFailed() {
		return bCertificateFailed;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getSUrlPage() {
		return sUrlPage;
	}

	/**
	 * @return the text of the agent's last success reply
	 */
	public String getServerMessage() {
		return sServerMessage;
	}

	/**
	 * @return the server the agent works on: the one selected through the AAT_ROOT cookie,
	 *         else the agent's host
	 */
	public String getServer() {
		if (user != null && user.getCookies() != null && user.getCookies().get("AAT_ROOT") != null) {
			return (String) user.getCookies().get("AAT_ROOT");
		}
		try {
			return new URL(sUrlPage).getHost();
		} catch (Exception e) {
			return null;
		}
	}

	public void setFacesBean(MrBaseTaskFacesBean facesBean) {
		this.facesBean = facesBean;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public void destroy() {
		if (hashCmds != null) {
			hashCmds.clear();
		}
		facesBean = null;
		user = null;
	}
}
