/*
 * Native methods of com.ibm.jsdt.common.BeanUtils on Linux: the password of a new user, the check
 * of a user's password (PAM), and the file system facts of a partition. Built against Linux-PAM
 * (libpam0g-dev) and libcrypt into libDJT_BeanUtils.so, which BeanUtils loads and which the push
 * kit (targets/linux) sends to the installation agent's runtime.
 */
#include <jni.h>
#include <crypt.h>
#include <mntent.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/statvfs.h>
#include <security/pam_appl.h>

/* The user's password handed to PAM by check_conv */
struct check_data {
    const char *password;
};

/* Answers echo-off prompts with the password */
static int check_conv(int num_msg, const struct pam_message **msg,
                      struct pam_response **resp, void *appdata_ptr)
{
    struct check_data *data = (struct check_data *) appdata_ptr;
    struct pam_response *reply;
    int i;

    if (num_msg <= 0)
        return PAM_CONV_ERR;
    reply = calloc(num_msg, sizeof(struct pam_response));
    if (reply == NULL)
        return PAM_BUF_ERR;
    for (i = 0; i < num_msg; i++) {
        if (msg[i]->msg_style == PAM_PROMPT_ECHO_OFF)
            reply[i].resp = strdup(data->password);
    }
    *resp = reply;
    return PAM_SUCCESS;
}

/* The mount table entry whose device or mount point is the given name; copies the wanted field */
static int find_mount(const char *name, int want_dir, int want_type, char *out, size_t len)
{
    FILE *mounts = setmntent("/proc/mounts", "r");
    struct mntent *entry;
    int found = 0;

    if (mounts == NULL)
        return 0;
    while (!found && (entry = getmntent(mounts)) != NULL) {
        if (strcmp(entry->mnt_fsname, name) == 0 || strcmp(entry->mnt_dir, name) == 0) {
            snprintf(out, len, "%s",
                     want_type ? entry->mnt_type : want_dir ? entry->mnt_dir : entry->mnt_fsname);
            found = 1;
        }
    }
    endmntent(mounts);
    return found;
}

/* encrypt(password, salt): the crypt(3) form of the password, as /etc/shadow holds it */
JNIEXPORT jstring JNICALL
Java_com_ibm_jsdt_common_BeanUtils_encrypt(JNIEnv *env, jclass cls, jstring pwd, jstring salt)
{
    const char *c_pwd = (*env)->GetStringUTFChars(env, pwd, NULL);
    const char *c_salt = (*env)->GetStringUTFChars(env, salt, NULL);
    const char *hash = crypt(c_pwd, c_salt);
    jstring result = hash == NULL ? NULL : (*env)->NewStringUTF(env, hash);

    (*env)->ReleaseStringUTFChars(env, pwd, c_pwd);
    (*env)->ReleaseStringUTFChars(env, salt, c_salt);
    return result;
}

/* checkLinuxPassword(user, password): whether PAM accepts the password for the user */
JNIEXPORT jboolean JNICALL
Java_com_ibm_jsdt_common_BeanUtils_checkLinuxPassword(JNIEnv *env, jclass cls, jstring user, jstring password)
{
    struct check_data data;
    struct pam_conv conv;
    pam_handle_t *pamh = NULL;
    const char *c_user = (*env)->GetStringUTFChars(env, user, NULL);
    const char *c_password = (*env)->GetStringUTFChars(env, password, NULL);
    int rc;

    data.password = c_password;
    conv.conv = check_conv;
    conv.appdata_ptr = &data;
    rc = pam_start("other", c_user, &conv, &pamh);
    if (rc == PAM_SUCCESS)
        rc = pam_authenticate(pamh, 0);
    if (pamh != NULL)
        pam_end(pamh, rc);

    (*env)->ReleaseStringUTFChars(env, user, c_user);
    (*env)->ReleaseStringUTFChars(env, password, c_password);
    return rc == PAM_SUCCESS ? JNI_TRUE : JNI_FALSE;
}

/* getLinuxBlockSize(partition): the capacity in bytes of the file system on the device or mount point */
JNIEXPORT jlong JNICALL
Java_com_ibm_jsdt_common_BeanUtils_getLinuxBlockSize(JNIEnv *env, jclass cls, jstring partition)
{
    const char *c_partition = (*env)->GetStringUTFChars(env, partition, NULL);
    char dir[4096];
    struct statvfs fs;
    jlong size = 0;

    if (!find_mount(c_partition, 1, 0, dir, sizeof(dir)))
        snprintf(dir, sizeof(dir), "%s", c_partition);
    if (statvfs(dir, &fs) == 0)
        size = (jlong) fs.f_blocks * (jlong) fs.f_frsize;
    (*env)->ReleaseStringUTFChars(env, partition, c_partition);
    return size;
}

/* getLinuxFileSystemType(partition): the type of the file system mounted from the device or at the mount point */
JNIEXPORT jstring JNICALL
Java_com_ibm_jsdt_common_BeanUtils_getLinuxFileSystemType(JNIEnv *env, jclass cls, jstring partition)
{
    const char *c_partition = (*env)->GetStringUTFChars(env, partition, NULL);
    char type[256];
    int found = find_mount(c_partition, 0, 1, type, sizeof(type));

    (*env)->ReleaseStringUTFChars(env, partition, c_partition);
    return found ? (*env)->NewStringUTF(env, type) : NULL;
}

/* getLinuxDeviceName(mountPoint): the device mounted at the mount point */
JNIEXPORT jstring JNICALL
Java_com_ibm_jsdt_common_BeanUtils_getLinuxDeviceName(JNIEnv *env, jclass cls, jstring mountPoint)
{
    const char *c_mount = (*env)->GetStringUTFChars(env, mountPoint, NULL);
    char device[4096];
    int found = find_mount(c_mount, 0, 0, device, sizeof(device));

    (*env)->ReleaseStringUTFChars(env, mountPoint, c_mount);
    return found ? (*env)->NewStringUTF(env, device) : NULL;
}
