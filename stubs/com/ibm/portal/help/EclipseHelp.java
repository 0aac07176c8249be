// Stand-in for the portal's Eclipse help: renders a link to the help topic on the portal's help server.
package com.ibm.portal.help;

import java.io.IOException;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class EclipseHelp {
	/**
	 * Writes a link to &lt;scheme&gt;://&lt;server&gt;:&lt;port&gt;/help/topic/&lt;topic&gt;.
	 */
	public static void portletHelp(RenderRequest request, RenderResponse response, String topic) throws IOException {
		String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + "/help/topic/" + topic;
		response.setContentType("text/html");
		response.getWriter().print("<a href=\"" + url + "\" target=\"help\">" + topic + "</a>");
	}
}
