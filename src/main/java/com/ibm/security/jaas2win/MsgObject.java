/*
 * Declares an empty package-private class with no members.
 */
package com.ibm.security.jaas2win;

class MsgObject {

}
