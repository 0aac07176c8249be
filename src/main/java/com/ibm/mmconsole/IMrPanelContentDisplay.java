package com.ibm.mmconsole;

/**
 * A task page that shows one of several panels in place of its main content.
 */
public interface IMrPanelContentDisplay {

	public static final int SHOWN_CONTENT_MAIN = 0;
	public static final int SHOWN_CONTENT_PASSWORD = 1;
	public static final int SHOWN_CONTENT_CERTIFICATE = 3;
	public static final int SHOWN_CONTENT_PROGRESS_BAR = 4;
	public static final int SHOWN_CONTENT_MULTI_CREDENTIALS = 5;

	public int getShownContent();

	public void setShownContent(int shownContent);
}
