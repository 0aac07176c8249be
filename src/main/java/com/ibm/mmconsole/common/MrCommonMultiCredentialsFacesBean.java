package com.ibm.mmconsole.common;

import com.ibm.mmconsole.MrBaseIncludeFacesBean;

/**
 * Include bean of the panel that asks for the credentials of several resources at once
 * (#{fb_include_CommonMultiCredentials}); its task is its parent task bean.
 */
public class MrCommonMultiCredentialsFacesBean extends MrBaseIncludeFacesBean {
}
