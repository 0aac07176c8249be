package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.MrBaseTaskFacesBean;

/**
 * Task bean of the solution details page. A page launched from it starts afresh, without
 * the persisted context.
 */
public class MrSolutionDetailsFacesBean extends MrBaseTaskFacesBean {
}
