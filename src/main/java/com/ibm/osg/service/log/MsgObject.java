/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ibm.osg.service.log;

class MsgObject {
}
