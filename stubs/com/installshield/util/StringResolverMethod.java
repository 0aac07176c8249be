// Stand-in for the installer engine (com.installshield API): a $NAME(...) function that resolveString calls.
package com.installshield.util;

public abstract class StringResolverMethod {
    /** The NAME of $NAME(...). */
    public abstract String getName();

    /** Answers $NAME(args...); the arguments are passed as written, unresolved. */
    public abstract String invoke(String[] args);
}
