// Stand-in for the IBM Toolbox for Java system environment variable: one name and value of an IBM i system.
package com.ibm.as400.access;

public class EnvironmentVariable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
