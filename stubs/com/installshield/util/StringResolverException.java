// Stand-in for the installer engine (com.installshield API): a $NAME(...) function failed.
package com.installshield.util;

public class StringResolverException extends Exception {
    public StringResolverException(String message) {
        super(message);
    }
}
