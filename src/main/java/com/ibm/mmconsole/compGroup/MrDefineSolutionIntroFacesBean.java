package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.MrBaseTaskFacesBean;

/**
 * Task bean of the first page of the define solution task. A page launched from it starts
 * afresh, without the persisted context.
 */
public class MrDefineSolutionIntroFacesBean extends MrBaseTaskFacesBean {
}
