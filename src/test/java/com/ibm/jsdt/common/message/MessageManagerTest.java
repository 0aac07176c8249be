/*
 * Checks how MessageManager.getPopulatedJMO fills a JSDTMessage from a bundle key, its tokens and
 * the key's abstraction: the text with its control number, the return code, presentation and
 * level. A wrong token count, an unknown key, a key with no abstraction or an unknown bundle each
 * produce a message under a framework error key instead. Also covered: reloading a bundle from
 * disk, changing the presentation only within the abstraction's flags, and building every TABLE
 * message with default tokens.
 */
package com.ibm.jsdt.common.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.common.ResourceStringManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules by which the message framework builds a message from a bundle key and its abstraction.
 */
public class MessageManagerTest {

    /**
     * The bundle name that the DJT index selects in RB_NAMES.
     */
    private static final String RB = MessageAbstraction.RB_NAMES[MessageAbstraction.DJT];

    @Test
    public void tokensAndAbstractionMakeTheMessage() {
        // The one token fills in the file name; the abstraction for Suite Error supplies
        // LOG|STDOUT as presentation and ERROR as level, and the caller's 5 becomes the return
        // code.
        JSDTMessage jmo = MessageManager.getPopulatedJMO(RB, "Suite Error", "Test", 5, new String[] { "x.ser" });
        assertEquals("IRU00007: The solution file x.ser does not exist.", jmo.getText());
        assertEquals(5, jmo.getReturnCode());
        assertEquals(MessageAbstraction.LOG | MessageAbstraction.STDOUT, jmo.getPresentation());
        assertEquals("IRU00007", jmo.getMessageCtrlNumber());
        assertEquals(MessageAbstraction.ERROR, jmo.getLevel());
    }

    @Test
    public void faultyRequestsBecomeTheFrameworkErrorMessages() {
        // Suite Error needs one token, so passing none yields the token error message with return
        // code 11 rather than the caller's 5.
        JSDTMessage wrongCount = MessageManager.getPopulatedJMO(RB, "Suite Error", "Test", 5, new String[0]);
        assertEquals("token error", wrongCount.getResourceBundleKey());
        assertEquals(11, wrongCount.getReturnCode());
        assertTrue(wrongCount.getText(), wrongCount.getText().startsWith("IRU00053:"));

        JSDTMessage unknownKey = MessageManager.getPopulatedJMO(RB, "no such key", "Test", 5);
        assertEquals("bundle key error", unknownKey.getResourceBundleKey());

        // in the bundle, but without an abstraction
        JSDTMessage noAbstraction = MessageManager.getPopulatedJMO(RB, "fileDoesNotExist", "Test", 5, new String[] { "a" });
        assertEquals("abstraction key error", noAbstraction.getResourceBundleKey());

        JSDTMessage unknownBundle = MessageManager.getPopulatedJMO("no.such.Bundle", "Suite Error", "Test", 5);
        assertEquals("bundle error", unknownBundle.getResourceBundleKey());
    }

    @Test
    public void reloadedBundleIsTheOneTheLookupsRead() throws Exception {
        // The bundle name target.reloaded.Strings matches this file's path under the working
        // directory. It is written in ISO-8859-1, the encoding properties files are read in.
        File strings = new File("target/reloaded/Strings.properties");
        strings.getParentFile().mkdirs();
        Files.write(strings.toPath(), "greeting=changed on disk\n".getBytes(StandardCharsets.ISO_8859_1));
        ResourceStringManager.reloadResources("target.reloaded.Strings");
        assertEquals("changed on disk", ResourceStringManager.getResourceString("greeting", "target.reloaded.Strings"));
    }

    @Test
    public void presentationChangesOnlyWithinTheAbstraction() {
        JSDTMessage jmo = MessageManager.getPopulatedJMO(RB, "Suite Error", "Test", 5, new String[] { "x.ser" });
        // LOG lies within the abstraction's LOG|STDOUT, so the change is accepted. TABLE does not,
        // so setPresentation returns false and LOG stays in effect.
        assertTrue(jmo.setPresentation(MessageAbstraction.LOG));
        assertEquals(MessageAbstraction.LOG, jmo.getPresentation());
        assertEquals(false, jmo.setPresentation(MessageAbstraction.TABLE));
        assertEquals(MessageAbstraction.LOG, jmo.getPresentation());
    }

    @Test
    public void everyTableMessageIsBuiltWithItsDefaultTokens() {
        Vector messages = MessageManager.createJMOsForOneDisplayType(MessageAbstraction.TABLE);
        // expected counts the abstractions whose presentation has the TABLE bit; exactly one
        // message must be built for each, and each must keep that bit.
        int expected = 0;
        for (int i = 0; i < MessageAbstraction.messageAbstractions.length; i++) {
            if ((MessageAbstraction.messageAbstractions[i].getPresentation() & MessageAbstraction.TABLE) != 0) {
                expected++;
            }
        }
        assertEquals(expected, messages.size());
        for (int i = 0; i < messages.size(); i++) {
            JSDTMessage jmo = (JSDTMessage) messages.get(i);
            assertTrue(jmo.getResourceBundleKey(), (jmo.getPresentation() & MessageAbstraction.TABLE) != 0);
        }
        // callers' tokens count again afterwards
        assertEquals("token error", MessageManager.getPopulatedJMO(RB, "Suite Error", "Test", 5, new String[0]).getResourceBundleKey());
    }
}
