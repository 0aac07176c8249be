package com.ibm.mmconsole.dashboard;

import com.ibm.mmconsole.MrBaseTaskFacesBean;

/**
 * Task bean of the solution dashboard page. A page launched from it starts afresh, without
 * the persisted context.
 */
public class MrSolutionDashboardFacesBean extends MrBaseTaskFacesBean {
}
