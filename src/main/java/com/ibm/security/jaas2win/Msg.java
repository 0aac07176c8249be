package com.ibm.security.jaas2win;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of Jaas2WinLoginModule, read from the bundle com.ibm.security.jaas2win.Jaas2WinBundle.
 */
public class Msg {

    public static final Msg formatter = new Msg();

    private ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.security.jaas2win.Jaas2WinBundle");

    public String getString(String key) {
        return bundle.getString(key);
    }

    /**
     * {0} in the message is replaced by arg.
     */
    public String getString(String key, Object arg) {
        return MessageFormat.format(bundle.getString(key), new Object[] {arg});
    }
}
