/*
 * Checks the file and version helpers of the support classes: reading and rewriting key=value
 * lines, replacing a whole line, values bound to one section of an .iss response file, searching a
 * window at the start or end of a file, and comparing versions by number. The helpers read their
 * input from the base object, so each check first sets the file name, key, value or search text on
 * the base and then calls the helper. createBase gives every test a new base whose isit home and
 * jsdt root point at that test's own temporary folder.
 */
package com.ibm.jsdt.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.CommonConstants;
import com.ibm.jsdt.common.SupportMessageProcessor;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SupportHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SupportLinuxBase base;
    private SupportHelper helper;

    @Before
    public void createBase() {
        BeanUtils.setIsitHome(tmp.getRoot().getPath());
        BeanUtils.setJsdtRootDirectory(tmp.getRoot().getPath());
        base = new SupportLinuxBase();
        helper = base.getHelper();
    }

    @Test
    public void keyValueFilesAreEditedLineByLine() throws Exception {
        // The lines end in \r\n, and the key is followed by " = " with spaces.
        File file = SupportPrograms.write(new File(tmp.getRoot(), "agent.properties"), "# agent\r\nConsoleAgentPort = 9090\r\nWAS=a,b,\r\n");
        base.setFileName(file.getPath());
        base.setKey("ConsoleAgentPort");
        // The spaces around "=" are not part of the returned value.
        assertEquals("9090", helper.getFileValue(base));
        base.setKey("Console");
        // "Console" is only a prefix of ConsoleAgentPort, and prefixes must not match.
        assertNull(helper.getFileValue(base));

        base.setKey("WAS");
        base.setKeyValue("a,b,c,");
        // The existing WAS line is rewritten in place and keeps its \r\n. The key IHS is new, so
        // it is added at the end with an empty value and BeanUtils.NEWLN.
        helper.setFileValue(base);
        base.setKey("IHS");
        base.setKeyValue("");
        helper.setFileValue(base);
        assertEquals("# agent\r\nConsoleAgentPort = 9090\r\nWAS=a,b,c,\r\nIHS=" + BeanUtils.NEWLN, SupportPrograms.read(file));

        base.setFind("#ServerName new.host.name:80");
        base.setReplace("ServerName www:8080");
        SupportPrograms.write(file, "Listen 80\r\n#ServerName new.host.name:80\r\n");
        // Returns 1 when the line was replaced, 0 on the next call because the find line is gone,
        // and -1 when the file does not exist.
        assertEquals(1, helper.fileSearchAndReplaceLine(base));
        assertEquals("Listen 80\r\nServerName www:8080\r\n", SupportPrograms.read(file));
        assertEquals(0, helper.fileSearchAndReplaceLine(base));
        base.setFileName(new File(tmp.getRoot(), "missing.conf").getPath());
        assertEquals(-1, helper.fileSearchAndReplaceLine(base));
        assertNull(helper.getFileValue(base));
    }

    @Test
    public void issResponseFileValuesStayInTheirSection() throws Exception {
        File rsp = SupportPrograms.write(new File(tmp.getRoot(), "setup.iss"), "[Install]\nName=a\n[Other]\nDir=c:\\x\n");
        SupportWindowsBase win = new SupportWindowsBase();
        SupportWindowsHelper winHelper = (SupportWindowsHelper) win.getHelper();
        win.setResponseFileName(rsp.getPath());
        win.setSection("Install");
        win.setKey("Dir");
        // Dir exists only under [Other], so looking it up in [Install] gives null.
        assertNull(winHelper.getIssResponseFileValue(win));
        win.setKeyValue("d:\\y");
        winHelper.setIssResponseFileValue(win);
        // Setting Dir in [Install] must leave Other's Dir=c:\x unchanged.
        assertTrue(SupportPrograms.read(rsp).contains("Dir=c:\\x"));
        win.setSection("Other");
        assertEquals("c:\\x", winHelper.getIssResponseFileValue(win));
    }

    @Test
    public void grepsSearchTheirWindowOfTheFile() throws Exception {
        // The file is 130 characters long. IRU10930 starts at 0, then come 100 x's from 15 to 114
        // and a newline, and IRU10928 starts at 116.
        File log = SupportPrograms.write(new File(tmp.getRoot(), "install.log"), "IRU10930 start\n" + "x".repeat(100) + "\nIRU10928 stop\n");
        base.setGrepFileName(log.getPath());
        base.setGrepString("IRU10930");
        base.setFileTextSearchLength(20);
        // With length 20, fileGrep searches characters 0 to 19 and endOfFileGrep the last 20, 110
        // to 129, so each finds only one of the two codes.
        assertTrue(helper.fileGrep(base));
        assertFalse(helper.endOfFileGrep(base));
        base.setGrepString("IRU10928");
        assertTrue(helper.endOfFileGrep(base));
        assertFalse(helper.fileGrep(base));
        // Starting at 110, the window covers IRU10928 at 116. Starting at 120 cuts it off, so that
        // search fails.
        base.setFileTextStartIndex(110);
        assertTrue(helper.fileGrep(base));
        assertFalse(helper.fileGrep(log.getPath(), 120L, "IRU10928"));
        base.setGrepFileName(new File(tmp.getRoot(), "missing.log").getPath());
        // A missing file gives false rather than an exception.
        assertFalse(helper.endOfFileGrep(base));
    }

    @Test
    public void messageWhoseFileCannotBeReadIsSkipped() {
        // The test passes as long as processing a message that names an unreadable .ser file
        // throws nothing.
        String line = CommonConstants.START_MESSAGE_FILE_NAME + "SupportMessageMissing.ser" + CommonConstants.END_MESSAGE_FILE_NAME;
        new SupportMessageProcessor(null).processMessage(line, null);
    }

    @Test
    public void versionsAreComparedNumerically() {
        // Both bounds count as supported. 5.10 fails because 5 < 6 when compared by number, and
        // "6.x" is not a number.
        assertTrue(helper.isVersionSupported("6.0", "6.0", "6.1"));
        assertTrue(helper.isVersionSupported("6.1", "6.0", "6.1"));
        assertFalse(helper.isVersionSupported("6.2", "6.0", "6.1"));
        assertFalse(helper.isVersionSupported("5.10", "6.0", "6.1"));
        assertFalse(helper.isVersionSupported("6.x", "6.0", "6.1"));
        // The letters are removed: "10.00.UC5" becomes "10.00.5".
        assertEquals("10.00.5", helper.removeAlphaCharsFromString("10.00.UC5"));
        base.setVersion("2.2.0.10");
        base.setCompareVersion("2.2.0.9");
        assertEquals(1, helper.compareVersions(base));
    }
}
