package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

import java.util.ArrayList;

/**
 * Include bean of the message boxes (#{fb_include_CommonMessageBox} and the info, success and
 * warning boxes): the messages to show and whether to offer the authentication and agent update
 * links.
 */
public class MrCommonMessageBoxFacesBean extends MrBaseIncludeFacesBean {

	private ArrayList messages = null;
	private boolean showAuthLink = false;
	private boolean showMeUpdateLink = false;

	public ArrayList getMessages() {
		return messages;
	}

	public void setMessages(ArrayList messages) {
		this.messages = messages;
	}

	public boolean getShowAuthLink() {
		return showAuthLink;
	}

	public void setShowAuthLink(boolean showAuthLink) {
		this.showAuthLink = showAuthLink;
	}

	public boolean getShowMeUpdateLink() {
		return showMeUpdateLink;
	}

	public void setShowMeUpdateLink(boolean showMeUpdateLink) {
		this.showMeUpdateLink = showMeUpdateLink;
	}

	public void destroy() {
		messages = null;
		super.destroy();
	}
}
