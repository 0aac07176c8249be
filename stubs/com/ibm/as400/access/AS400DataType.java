// Stand-in for the IBM Toolbox for Java data type: a field of the data an IBM i program is called with.
package com.ibm.as400.access;

public interface AS400DataType {
}
