/*
 * Builds a task file for a Windows and a Linux target with service credentials, an install
 * location and a solution name, then validates it against the IRU_task.xsd schema on the class
 * path. The asserts then check that the ampersand in the location is escaped, that the console
 * agent password is written as asterisks, and that a target password never appears.
 */
package com.ibm.iru.task;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TaskFileGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesATaskFileForTwoTargetsThatTheTaskSchemaAccepts() throws Exception {
        TaskFileGenerator generator = new TaskFileGenerator();
        generator.addTarget("winhost", "Administrator", "w1nPass", TaskFileGenerator.WINDOWS);
        generator.addTarget("lnxhost", "root", "lnxPass", TaskFileGenerator.LINUX);
        generator.setServiceCredentials("caUser", "caPass", "winhost");
        generator.setInstallLocation("/srv/R&D", "lnxhost");
        generator.setSolutionName("/solutions/IRU_MgmtExt.ser");
        File taskFile = new File(tmp.getRoot(), "IRU_task.xml");
        generator.createOutputFile(taskFile.getPath(), true);

        // validate throws on any schema violation, so reaching the asserts means the file
        // conforms.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
            .newSchema(getClass().getResource("/com/ibm/jsdt/schemas/IRU_task.xsd"))
            .newValidator().validate(new StreamSource(taskFile));
        String text = new String(Files.readAllBytes(taskFile.toPath()));
        assertTrue(text.contains("<targetHostname>lnxhost</targetHostname>"));
        // The location /srv/R&D must appear escaped as R&amp;D, or the file would not be
        // well-formed XML.
        assertTrue(text.contains("<variable id=\"mgmtExtInstallLocation\">/srv/R&amp;D</variable>"));
        assertTrue(text.contains("<variable id=\"consoleAgentPassword\">******</variable>"));
        assertFalse(text.contains("w1nPass"));
    }
}
