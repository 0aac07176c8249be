// Stand-in for the installer engine (com.installshield API): the log that beans write their events to.
package com.installshield.util;

public interface Log {
    String ERROR = "err";
    String WARNING = "wrn";
    String MESSAGE = "msg";
    String DEBUG = "dbg";

    void logEvent(Object source, String type, Object message);
}
