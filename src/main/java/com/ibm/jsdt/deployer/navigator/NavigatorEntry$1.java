/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package com.ibm.jsdt.deployer.navigator;

class NavigatorEntry$1 {}
