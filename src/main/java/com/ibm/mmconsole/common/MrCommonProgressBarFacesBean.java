package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

import java.util.Locale;

/**
 * Include bean of the progress bar (#{fb_include_CommonProgressBar}). Its id names the
 * MrStatusStore entry that the work in progress writes and the page polls.
 */
public class MrCommonProgressBarFacesBean extends MrBaseIncludeFacesBean {

	private static int iNextId = 0;

	private final String ajaxID;
	private Locale locale = null;

	public MrCommonProgressBarFacesBean() {
		synchronized (MrCommonProgressBarFacesBean.class) {
			ajaxID = "MrProgress" + (iNextId++);
		}
	}

	public String getAjaxID() {
		return ajaxID;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
