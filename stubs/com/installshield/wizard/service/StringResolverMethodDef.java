// Stand-in for the installer engine (com.installshield API): names a $NAME(...) function class to register.
package com.installshield.wizard.service;

public class StringResolverMethodDef {
    private final String className;
    private final int flags;

    public StringResolverMethodDef(String className, int flags) {
        this.className = className;
        this.flags = flags;
    }

    public String getClassName() {
        return className;
    }

    public int getFlags() {
        return flags;
    }
}
