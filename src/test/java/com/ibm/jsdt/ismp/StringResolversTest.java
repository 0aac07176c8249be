/*
 * Checks the $NAME(...) resolvers against a wizard that completed a silent install, resolving each
 * through the wizard services, and checks the command-line helpers that print resolver strings.
 * The install registers the resolvers and creates the files, properties and bean values that
 * several expressions read back.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.ismp.stringresolvers.Class;
import com.ibm.jsdt.ismp.stringresolvers.File;
import com.ibm.jsdt.ismp.stringresolvers.Resolve;
import com.ibm.jsdt.ismp.stringresolvers.Update;
import com.ibm.jsdt.ismp.wizard.actions.ResolveStringAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.WizardServices;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The $NAME(...) functions that BuildAction registers, resolved through the runner, and the authoring helpers. */
public class StringResolversTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * $MATH(*,6,$MATH(+,3,4)) resolves the inner call first to 7, and 6 times 7 gives 42.
     * $COMPARE(<,9,10) is true only as a numeric comparison, since "9" sorts after "10" as text.
     * $SUBSTRING(abcdef,2,4) takes indices 2 and 3, giving "cd", and $INDEXOF finds "cd" at
     * zero-based 2.
     */
    @Test
    public void registeredResolversAnswerThroughTheRunner() throws Exception {
        java.io.File installed = tmp.newFolder("inst");
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), installed);
        WizardServices s = wizard.getServices();
        String xml = new java.io.File(WizardActionsTest.media().getParentFile(), "products.xml").getPath();
        assertEquals("$(,)", s.resolveString("$CHAR(dollar,OpenParen,comma,CloseParen)"));
        assertEquals("true", s.resolveString("$COMPARE(<,9,10)"));
        assertEquals("42", s.resolveString("$MATH(*,6,$MATH(+,3,4))"));
        assertEquals("2", s.resolveString("$INDEXOF(abcdef,cd)"));
        assertEquals("cd", s.resolveString("$SUBSTRING(abcdef,2,4)"));
        // The text between the "[" and "]" markers is kept.
        assertEquals("42", s.resolveString("$TRUNCATE(id=[42],[,])"));
        assertEquals("a+b+c", s.resolveString("$REPLACEALL(a-b-c,-,+)"));
        assertEquals("b", s.resolveString("$RESOLVE(last,a,b)"));
        assertEquals("v", s.resolveString("$PROPERTY(get," + installed + "/data/cfg/data.properties,k)"));
        assertEquals("admin", s.resolveString("$BEAN(get,wizard,account,userid)"));
        assertEquals("admin", s.resolveString("$REFLECTION(SEQUENCE,SET,OBJECT,WIZARDBEAN,account,GET,INVOKEMETHOD,getUserid)"));
        assertEquals("true", s.resolveString("$FILE(exists," + installed + "/README)"));
        assertEquals("2", s.resolveString("$XPATH(length," + xml + ",/products/product)"));
        assertEquals("2.0", s.resolveString("$XPATH(value," + xml + ",/products/product/@version,1)"));
        assertEquals("true", s.resolveString("$LOCALE(supported,en)"));
        assertTrue(Integer.parseInt(s.resolveString("$PORT(40000)")) >= 40000);
        // data already exists after the install, so the free name appends 1 to give data1.
        assertEquals(installed + "/data1", s.resolveString("$FREEDIRECTORY(" + installed + "/data)"));
        assertEquals("0", s.resolveString("$EXEC(returnCode,.,,true)"));
        assertEquals("5", s.resolveString("$WAIT(5)"));
        assertEquals("com.ibm.jsdt.ismp.ExampleUpdate", s.resolveString("$CLASS(com/ibm/jsdt/ismp/ExampleUpdate.class)"));
        // runs is read first because the counter is static; $UPDATE must run ExampleUpdate exactly
        // once more.
        int runs = ExampleUpdate.runs;
        assertEquals("true", s.resolveString("$UPDATE(com.ibm.jsdt.ismp.ExampleUpdate)"));
        assertEquals(runs + 1, ExampleUpdate.runs);
        assertEquals(installed.getPath(), s.resolveString("$SHORTNAME(" + installed + ")"));
        // $EXIT also sets the wizard's exit code to 3.
        assertEquals("3", s.resolveString("$EXIT(code,3)"));
        assertEquals(Integer.valueOf(3), wizard.getExitCode());
        // The outer read is applied to what the inner write returns and must give back the written
        // text.
        assertEquals("written", s.resolveString("$FILE(read,$FILE(write," + installed + "/note.txt,false,,,written))"));
        assertEquals("", s.resolveString("$FILE(read," + tmp.newFile("empty.txt") + ")"));
    }

    /**
     * Captures System.out as StartupAndCommandLineTest does, with surrounding whitespace such as
     * the final newline trimmed.
     */
    private static String printed(Runnable main) {
        return StartupAndCommandLineTest.printed(false, main).trim();
    }

    /**
     * Each helper's main prints a resolver string for its arguments: a $FILE(write...) call
     * carrying a.txt's contents for target /opt/x, a $CLASS(...) for a compiled class, an $UPDATE
     * wrapping that $CLASS string, and the -W lines that set up a resolve-string bean named wait.
     */
    @Test
    public void commandLineHelpersPrintResolverStrings() throws Exception {
        final java.io.File dir = tmp.newFolder("src");
        Files.write(new java.io.File(dir, "a.txt").toPath(), "hi".getBytes());
        assertEquals("$RESOLVE(index,2,x)", printed(() -> Resolve.main(new String[] {"index", "2", "x"})));
        assertEquals("$FILE(write, $N(/opt/x/a.txt),false,755,Base64,aGk=)", printed(() -> {
            try {
                File.main(new String[] {"-file", "false", "755", dir.getPath(), "/opt/x", "a.txt"});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // The class file is located from the test class path, so the helpers read real compiled
        // bytes.
        final String classFile = new java.io.File(ExampleUpdate.class.getResource("ExampleUpdate.class").toURI()).getPath();
        String classResolver = printed(() -> {
            try {
                Class.main(new String[] {classFile});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(classResolver, classResolver.startsWith("$CLASS(com.ibm.jsdt.ismp.ExampleUpdate,"));
        String update = printed(() -> {
            try {
                Update.main(new String[] {classFile});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Update must print exactly the $CLASS output, wrapped, so both helpers give identical
        // class data.
        assertEquals("$UPDATE(" + classResolver + ")", update);
        assertEquals("-W wait.active=True\n-W wait.statusDescription=\"Waiting\"\n-W wait.estimatedInstallTimeInSeconds=5\n"
            + "-W wait.stringToResolve=\"$WAIT(5)\"",
            printed(() -> ResolveStringAction.main(new String[] {"wait", "Waiting", "5", "$WAIT(5)"})));
    }
}
