package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.ResourceStringManager;
import com.ibm.jsdt.main.NLSKeys;

import java.util.Locale;
import java.util.ResourceBundle;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * The product's own checks of the message tables (every message has an abstraction and the other
 * way round, unique keys and control numbers, valid rows, titles for boxed messages).
 */
public class MessageTablesTest extends JUnitMessageAbstraction {

    public MessageTablesTest(String name) {
        super(name);
    }

    /** The inherited checks and the ones below */
    public static Test suite() {
        return new TestSuite(MessageTablesTest.class);
    }

    /** The warning icon and the target computer table are named by texts of their own. */
    public void testWarningIconAndTargetTableHaveTheirOwnNames() {
        ResourceBundle nls = ResourceBundle.getBundle(ResourceStringManager.mainManagerNLS(), Locale.ENGLISH);
        assertEquals("Warning", nls.getString(NLSKeys.MESSAGE_ID_WARNING));
        assertEquals("Target computer data table", nls.getString(NLSKeys.TARGET_COMPUTER_DATA_TABLE));
    }
}
