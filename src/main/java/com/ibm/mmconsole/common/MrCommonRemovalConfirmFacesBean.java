package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

/**
 * Include bean of the panel that confirms the removal of resources or of a solution
 * (#{fb_include_CommonRemovalConfirm}).
 */
public class MrCommonRemovalConfirmFacesBean extends MrBaseIncludeFacesBean {

	private String[] displayList = null;
	private boolean resourcesRemoval = false;

	public String[] getDisplayList() {
		return displayList;
	}

	public void setDisplayList(String[] displayList) {
		this.displayList = displayList;
	}

	/**
	 * @return true when resources are removed, false when a whole solution is
	 */
	public boolean getRemovalType() {
		return resourcesRemoval;
	}

	public void setRemovalType(boolean resourcesRemoval) {
		this.resourcesRemoval = resourcesRemoval;
	}
}
