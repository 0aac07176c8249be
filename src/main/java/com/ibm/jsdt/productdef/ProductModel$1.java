/*
 * Empty package-private class with no members or behaviour.
 */
package com.ibm.jsdt.productdef;

class ProductModel$1 {
}
