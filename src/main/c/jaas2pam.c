/*
 * Native PAM calls behind com.ibm.security.jaas2pam.Jaas2PamLoginModule.nativePamAuthenticate
 * and com.ibm.security.pam.Pam (start, chAuthTok, end). Built against Linux-PAM (libpam0g-dev)
 * into libjaas2pam.so, which the login module loads from its libName option.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <security/pam_appl.h>

/* Name and password handed to PAM by nativePamAuthenticate's conversation */
struct auth_data {
    const char *user;
    const char *password;
};

/* State kept behind Pam._handle between start and end */
struct pam_session {
    pam_handle_t *pamh;
    JavaVM *vm;
    jobject conv;      /* global reference to the Jaas2PamConv */
    int last_rc;
};

static char *dup_reply(const char *s)
{
    return s == NULL ? NULL : strdup(s);
}

/* Answers echo-off prompts with the password and echo-on prompts with the user name */
static int auth_conv(int num_msg, const struct pam_message **msg,
                     struct pam_response **resp, void *appdata_ptr)
{
    struct auth_data *data = (struct auth_data *) appdata_ptr;
    struct pam_response *reply;
    int i;

    if (num_msg <= 0)
        return PAM_CONV_ERR;
    reply = calloc(num_msg, sizeof(struct pam_response));
    if (reply == NULL)
        return PAM_BUF_ERR;
    for (i = 0; i < num_msg; i++) {
        switch (msg[i]->msg_style) {
        case PAM_PROMPT_ECHO_OFF:
            reply[i].resp = dup_reply(data->password);
            break;
        case PAM_PROMPT_ECHO_ON:
            reply[i].resp = dup_reply(data->user);
            break;
        default:
            break;
        }
    }
    *resp = reply;
    return PAM_SUCCESS;
}

/* The JAAS exception class that stands for a PAM return code */
static const char *exception_for(int rc)
{
    switch (rc) {
    case PAM_NEW_AUTHTOK_REQD:
    case PAM_CRED_EXPIRED:
    case PAM_AUTHTOK_EXPIRED:
        return "javax.security.auth.login.CredentialExpiredException";
    case PAM_ACCT_EXPIRED:
        return "javax.security.auth.login.AccountExpiredException";
    case PAM_AUTH_ERR:
    case PAM_USER_UNKNOWN:
    case PAM_PERM_DENIED:
    case PAM_MAXTRIES:
    case PAM_CRED_INSUFFICIENT:
    case PAM_AUTHINFO_UNAVAIL:
        return "javax.security.auth.login.FailedLoginException";
    default:
        return "javax.security.auth.login.LoginException";
    }
}

/* Returns "rc,exceptionClass,message"; "0,," plus the message on success */
JNIEXPORT jstring JNICALL
Java_com_ibm_security_jaas2pam_Jaas2PamLoginModule_nativePamAuthenticate(
    JNIEnv *env, jclass cls, jstring service, jstring username, jstring password)
{
    struct auth_data data;
    struct pam_conv conv;
    pam_handle_t *pamh = NULL;
    const char *c_service, *c_user, *c_password;
    char status[1024];
    int rc;

    if (service == NULL || username == NULL || password == NULL)
        return (*env)->NewStringUTF(env, "-1,javax.security.auth.login.LoginException,null argument");
    c_service = (*env)->GetStringUTFChars(env, service, NULL);
    c_user = (*env)->GetStringUTFChars(env, username, NULL);
    c_password = (*env)->GetStringUTFChars(env, password, NULL);

    data.user = c_user;
    data.password = c_password;
    conv.conv = auth_conv;
    conv.appdata_ptr = &data;

    rc = pam_start(c_service, c_user, &conv, &pamh);
    if (rc == PAM_SUCCESS)
        rc = pam_authenticate(pamh, 0);
    if (rc == PAM_SUCCESS)
        rc = pam_acct_mgmt(pamh, 0);

    snprintf(status, sizeof(status), "%d,%s,%s", rc,
             rc == PAM_SUCCESS ? "" : exception_for(rc), pam_strerror(pamh, rc));
    if (pamh != NULL)
        pam_end(pamh, rc);

    (*env)->ReleaseStringUTFChars(env, service, c_service);
    (*env)->ReleaseStringUTFChars(env, username, c_user);
    (*env)->ReleaseStringUTFChars(env, password, c_password);
    return (*env)->NewStringUTF(env, status);
}

static void throw_pam_exception(JNIEnv *env, const char *message)
{
    jclass cls = (*env)->FindClass(env, "com/ibm/security/pam/PamException");
    if (cls != NULL)
        (*env)->ThrowNew(env, cls, message);
}

static struct pam_session *get_session(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "_handle", "J");
    return (struct pam_session *) (intptr_t) (*env)->GetLongField(env, self, fid);
}

static void set_session(JNIEnv *env, jobject self, struct pam_session *session)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID fid = (*env)->GetFieldID(env, cls, "_handle", "J");
    (*env)->SetLongField(env, self, fid, (jlong) (intptr_t) session);
}

/*
 * Hands the messages to Jaas2PamConv.converse as PamConvItem objects, and returns the strings
 * the items hold afterwards as the replies.
 */
static int java_conv(int num_msg, const struct pam_message **msg,
                     struct pam_response **resp, void *appdata_ptr)
{
    struct pam_session *session = (struct pam_session *) appdata_ptr;
    struct pam_response *reply;
    JNIEnv *env;
    jclass item_cls;
    jmethodID ctor, get_string, converse;
    jobjectArray items;
    int i;

    if (num_msg <= 0)
        return PAM_CONV_ERR;
    if ((*session->vm)->GetEnv(session->vm, (void **) &env, JNI_VERSION_1_2) != JNI_OK)
        return PAM_CONV_ERR;

    item_cls = (*env)->FindClass(env, "com/ibm/security/pam/PamConvItem");
    if (item_cls == NULL)
        return PAM_CONV_ERR;
    ctor = (*env)->GetMethodID(env, item_cls, "<init>", "(Ljava/lang/String;I)V");
    get_string = (*env)->GetMethodID(env, item_cls, "getString1", "()Ljava/lang/String;");
    converse = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, session->conv), "converse",
                                   "([Lcom/ibm/security/pam/PamConvItem;)V");
    if (ctor == NULL || get_string == NULL || converse == NULL)
        return PAM_CONV_ERR;

    items = (*env)->NewObjectArray(env, num_msg, item_cls, NULL);
    for (i = 0; i < num_msg; i++) {
        jstring text = (*env)->NewStringUTF(env, msg[i]->msg);
        jobject item = (*env)->NewObject(env, item_cls, ctor, text, (jint) msg[i]->msg_style);
        (*env)->SetObjectArrayElement(env, items, i, item);
    }

    (*env)->CallVoidMethod(env, session->conv, converse, items);
    if ((*env)->ExceptionCheck(env)) {
        /* the PamException stays pending for the Java caller of pam_chauthtok */
        return PAM_CONV_ERR;
    }

    reply = calloc(num_msg, sizeof(struct pam_response));
    if (reply == NULL)
        return PAM_BUF_ERR;
    for (i = 0; i < num_msg; i++) {
        jobject item = (*env)->GetObjectArrayElement(env, items, i);
        jstring text = (jstring) (*env)->CallObjectMethod(env, item, get_string);
        if (text != NULL) {
            const char *c_text = (*env)->GetStringUTFChars(env, text, NULL);
            reply[i].resp = strdup(c_text);
            (*env)->ReleaseStringUTFChars(env, text, c_text);
        }
        reply[i].resp_retcode = 0;
    }
    *resp = reply;
    return PAM_SUCCESS;
}

/* Pam.start(service, user, conv, confDir): pam_start_confdir; a null confDir means /etc/pam.d */
JNIEXPORT void JNICALL
Java_com_ibm_security_pam_Pam_start(JNIEnv *env, jobject self, jstring service, jstring user,
                                    jobject conv, jstring confdir)
{
    struct pam_session *session;
    struct pam_conv pam_conv;
    const char *c_service, *c_user, *c_confdir = NULL;
    int rc;

    if (service == NULL || conv == NULL) {
        throw_pam_exception(env, "pam_start: no service or conversation");
        return;
    }
    session = calloc(1, sizeof(struct pam_session));
    if (session == NULL) {
        throw_pam_exception(env, "pam_start: out of memory");
        return;
    }
    (*env)->GetJavaVM(env, &session->vm);
    session->conv = (*env)->NewGlobalRef(env, conv);

    c_service = (*env)->GetStringUTFChars(env, service, NULL);
    c_user = user == NULL ? NULL : (*env)->GetStringUTFChars(env, user, NULL);
    if (confdir != NULL)
        c_confdir = (*env)->GetStringUTFChars(env, confdir, NULL);

    pam_conv.conv = java_conv;
    pam_conv.appdata_ptr = session;
    rc = pam_start_confdir(c_service, c_user, &pam_conv, c_confdir, &session->pamh);
    session->last_rc = rc;

    (*env)->ReleaseStringUTFChars(env, service, c_service);
    if (c_user != NULL)
        (*env)->ReleaseStringUTFChars(env, user, c_user);
    if (c_confdir != NULL)
        (*env)->ReleaseStringUTFChars(env, confdir, c_confdir);

    if (rc != PAM_SUCCESS) {
        char message[512];
        snprintf(message, sizeof(message), "pam_start: %s", pam_strerror(session->pamh, rc));
        (*env)->DeleteGlobalRef(env, session->conv);
        free(session);
        throw_pam_exception(env, message);
        return;
    }
    set_session(env, self, session);
}

/* Pam.chAuthTok(flags): pam_chauthtok; any result but PAM_SUCCESS throws PamException */
JNIEXPORT void JNICALL
Java_com_ibm_security_pam_Pam_chAuthTok(JNIEnv *env, jobject self, jint flags)
{
    struct pam_session *session = get_session(env, self);
    int rc;

    if (session == NULL) {
        throw_pam_exception(env, "pam_chauthtok: no PAM transaction started");
        return;
    }
    rc = pam_chauthtok(session->pamh, flags);
    session->last_rc = rc;
    if (rc != PAM_SUCCESS && !(*env)->ExceptionCheck(env)) {
        char message[512];
        snprintf(message, sizeof(message), "pam_chauthtok: %s", pam_strerror(session->pamh, rc));
        throw_pam_exception(env, message);
    }
}

/* Pam.end(cause): pam_end with PAM_SUCCESS, or with the last result when a cause is given */
JNIEXPORT void JNICALL
Java_com_ibm_security_pam_Pam_end(JNIEnv *env, jobject self, jthrowable cause)
{
    struct pam_session *session = get_session(env, self);

    if (session == NULL)
        return;
    pam_end(session->pamh, cause == NULL ? PAM_SUCCESS : session->last_rc);
    (*env)->DeleteGlobalRef(env, session->conv);
    free(session);
    set_session(env, self, NULL);
}
