// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.common.impl;

import java.util.List;

public class LanguageSetImpl {
	private List locales;
	private String title;
	private String shortTitle;
	private String keywords;
	private String resourceBundle;

	public void init(List locales, String title, String shortTitle, String keywords, String resourceBundle,
			ClassLoader loader) {
		this.locales = locales;
		this.title = title;
		this.shortTitle = shortTitle;
		this.keywords = keywords;
		this.resourceBundle = resourceBundle;
	}
}
