// Stand-in for the installer engine (com.installshield API): names a $NAME(...) function class to register.
package com.installshield.wizard.service;

public class StringResolverMethodDef {
    private final String className;

    public StringResolverMethodDef(String className, int flags) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
