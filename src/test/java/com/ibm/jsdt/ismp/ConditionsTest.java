/*
 * Runs the example installer silently into temporary folders and checks which conditional beans
 * acted by looking for the directories they create. The first run keeps the defaults; the second
 * pre-fills one directory and overrides one wizard property, so each condition flips. The last two
 * tests attach conditions to beans of the wizard that just ran and ask them directly.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.ismp.product.conditions.FeatureInstalledCondition;
import com.ibm.jsdt.ismp.wizard.conditions.PropertiesFileMultipleValuesQueryCondition;
import com.ibm.jsdt.ismp.wizard.panels.UserIdPasswordPanel;
import com.installshield.product.ProductBean;
import com.installshield.wizard.Wizard;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Conditions decide which beans of the example run: held or not held, required to be met (1) or not (2). */
public class ConditionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void conditionsDecideWhichBeansRun() throws Exception {
        // backup-none is never created here, and the test expects a missing directory to count as
        // empty, so only the bean that requires emptiness runs.
        File installed = tmp.newFolder("held");
        ExampleWizard.runSilently(WizardActionsTest.media(), installed);
        assertTrue("empty directory, must be met", new File(installed, "empty-was-empty").isDirectory());
        assertFalse("empty directory, must not be met", new File(installed, "empty-was-not-empty").exists());
        assertTrue("file holds the value", new File(installed, "readme-says-hello").isDirectory());
        assertTrue("variable is true", new File(installed, "flag-set").isDirectory());

        installed = tmp.newFolder("not-held");
        // A file inside backup-none before the run makes it non-empty, which reverses both
        // empty-directory beans.
        new File(installed, "backup-none").mkdirs();
        new File(installed, "backup-none/file").createNewFile();
        // With requirePassword off, the variable that the flag condition reads is false, so
        // flag-set is not created.
        ExampleWizard.runSilently(WizardActionsTest.media(), installed, "-W", "account.requirePassword=false");
        assertFalse("directory not empty, must be met", new File(installed, "empty-was-empty").exists());
        assertTrue("directory not empty, must not be met", new File(installed, "empty-was-not-empty").isDirectory());
        assertFalse("variable is false", new File(installed, "flag-set").exists());
    }

    @Test
    public void featureInstalledElsewhereIsNotInstalledHere() throws Exception {
        File installed = tmp.newFolder("inst");
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), installed);
        ProductBean core = wizard.getProductTree().getBean("core");
        // EXAMPLE_CORE is the key that the example gives its core feature; the test expects it to
        // count as installed only under the location the wizard actually used.
        FeatureInstalledCondition here = new FeatureInstalledCondition();
        here.setFeatureID("EXAMPLE_CORE");
        here.setInstallLocation(installed.getPath());
        // Attached to a bean of the wizard that just ran before isMet is asked; the second
        // condition is attached the same way.
        core.addCondition(here);
        assertTrue(here.isMet());
        FeatureInstalledCondition elsewhere = new FeatureInstalledCondition();
        elsewhere.setFeatureID("EXAMPLE_CORE");
        elsewhere.setInstallLocation(tmp.newFolder("elsewhere").getPath());
        core.addCondition(elsewhere);
        assertFalse(elsewhere.isMet());
    }

    @Test
    public void propertyNamedByAVariableFollowsTheVariable() throws Exception {
        File installed = tmp.newFolder("inst");
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), installed);
        File properties = new File(installed, "values.properties");
        Files.write(properties.toPath(), "admin=a,b\nguest=c\n".getBytes("UTF-8"));
        UserIdPasswordPanel account = (UserIdPasswordPanel) wizard.getWizardTree().findWizardBean("account");
        PropertiesFileMultipleValuesQueryCondition values = new PropertiesFileMultipleValuesQueryCondition();
        values.setPropertiesFilePath(properties.getPath());
        // The property name is resolved through the account panel's userid on each isMet, so
        // changing the userid changes the key that is read. admin gives "a,b", which splits on ","
        // into two values and meets the condition; guest gives "c", a single value, which does
        // not.
        values.setPropertyToQuery("$W(account.userid)");
        values.setDelimiter(",");
        account.addCondition(values);
        account.setUserid("admin");
        assertTrue(values.isMet());
        account.setUserid("guest");
        assertFalse(values.isMet());
    }
}
