package com.ibm.security.pam;

/**
 * Flag values of Linux-PAM (security/_pam_types.h).
 */
public class PamConstants {

    /** pam_chauthtok: change only expired authentication tokens */
    public final static int PAM_CHANGE_EXPIRED_AUTHTOK = 0x0020;
}
