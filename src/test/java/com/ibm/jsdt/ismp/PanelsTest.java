/*
 * Drives the example installer's Swing panels and progress renderers, and the silent paths of
 * several panels, checking what each panel records. Silent tests build the wizard through
 * ExampleWizard and inspect its exit code and files. The windowed test runs the wizard on its own
 * thread while the JUnit thread waits for each panel to show, clicks through it on the event
 * thread, and reads the views back. The private helpers poll with a deadline, search component
 * trees, click buttons and find dialogs, and that walk shares them. Tests that open windows are
 * skipped when no DISPLAY variable is set.
 */
package com.ibm.jsdt.ismp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.ibm.jsdt.ismp.wizard.panels.CustomFeaturePanel;
import com.ibm.jsdt.ismp.wizard.panels.CustomFeaturePanelSwingImpl;
import com.ibm.jsdt.ismp.wizard.panels.EclipseSelectionPanel;
import com.ibm.jsdt.ismp.wizard.panels.ProductSelectionPanel;
import com.ibm.jsdt.ismp.wizard.renderers.ExclusiveProgressRendererSwingImpl;
import com.ibm.jsdt.ismp.wizard.renderers.SmartProgressRendererSwingImpl;
import com.ibm.jsdt.ismp.wizard.renderers.StandardProgressRenderer;
import com.ibm.jsdt.ismp.wizard.renderers.StandardProgressRendererSwingImpl;
import com.installshield.util.GenericProgress;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.swing.SwingText;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The panels of the example in their Swing views (a display is needed: CI runs the build under Xvfb). */
public class PanelsTest {
    /**
     * Each test gets a fresh folder, deleted afterwards, for the install location and the log.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Answering the licence with selection 2 in silent mode must end the wizard as canceled before
     * anything is installed, so no lib folder appears under the install location.
     */
    @Test
    public void silentWizardEndsUnlessTheLicenceIsApproved() throws Exception {
        File installed = tmp.newFolder("inst");
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), installed, "-W", "license.selection=2");
        assertEquals(Integer.valueOf(Wizard.CANCELED), wizard.getExitCode());
        assertFalse(new File(installed, "lib").exists());
    }

    /**
     * The selection "DB2_SERVER" must pick only the whole id DB2_SERVER and not DB2, even though
     * DB2 is a prefix of it; the stored selection keeps a trailing separator, giving
     * "DB2_SERVER|".
     */
    @Test
    public void silentProductListMatchesWholeIds() {
        ProductSelectionPanel panel = new ProductSelectionPanel();
        panel.setWizard(new Wizard());
        panel.setProductIds("DB2|DB2_SERVER");
        panel.setSelectedProductsSilent("DB2_SERVER");
        panel.execute(null);
        assertEquals("DB2_SERVER|", panel.getSelectedProducts());
    }

    /**
     * With one active option and no locations or executables configured, entering the panel still
     * succeeds and selects the option's product.
     */
    @Test
    public void singleUserChosenEclipseOptionNeedsNoLocation() {
        EclipseSelectionPanel panel = new EclipseSelectionPanel();
        panel.setWizard(new Wizard());
        panel.setOptions(new String[] {"Choose a directory"});
        panel.setOptionsActive(new String[] {"true"});
        panel.setProducts(new String[] {"UserSelectedEclipseProduct"});
        assertTrue(panel.queryEnter(null));
        assertEquals("UserSelectedEclipseProduct", panel.getSelectedProduct());
    }

    /**
     * The silent selection lists both products in order; ECLIPSE31's option is inactive, so the
     * panel passes over it and takes ECLIPSE32 with the location at the same index,
     * /opt/eclipse32.
     */
    @Test
    public void silentEclipseSelectionPassesOverAnInactiveOption() {
        EclipseSelectionPanel panel = new EclipseSelectionPanel();
        panel.setWizard(new Wizard());
        panel.setOptions(new String[] {"Eclipse 3.1", "Eclipse 3.2"});
        panel.setOptionsActive(new String[] {"false", "true"});
        panel.setProducts(new String[] {"ECLIPSE31", "ECLIPSE32"});
        panel.setLocations(new String[] {"/opt/eclipse31", "/opt/eclipse32"});
        panel.setExecutables(new String[] {"/opt/eclipse31/eclipse", "/opt/eclipse32/eclipse"});
        panel.setSelectedProduct("ECLIPSE31|ECLIPSE32");
        panel.execute(null);
        assertEquals("ECLIPSE32", panel.getSelectedProduct());
        assertEquals("/opt/eclipse32", panel.getSelectedLocation());
    }

    /**
     * The detail set on the progress must still be in the view's third child label after the view
     * has been left running for over five seconds.
     */
    @Test
    public void progressTickKeepsTheFileDetail() throws Exception {
        assumeTrue(System.getenv("DISPLAY") != null);
        StandardProgressRenderer bean = new StandardProgressRenderer();
        bean.setWizard(new Wizard());
        StandardProgressRendererSwingImpl view = new StandardProgressRendererSwingImpl();
        view.setProgressRenderer(bean);
        GenericProgress progress = new GenericProgress();
        progress.setStatusDetail("lib/example.jar");
        // initialize, starting and updateProgress run together on the event thread, in that order,
        // so the view exists before it is started and updated.
        SwingUtilities.invokeAndWait(() -> {
            view.initialize();
            view.starting();
            view.updateProgress(progress);
        });
        // Real time must pass so that any time-driven updates of the label happen before it is
        // checked.
        Thread.sleep(5500);
        SwingUtilities.invokeAndWait(() -> view.endProgress());
        assertTrue(((JLabel) view.getComponent(2)).getText().contains("lib/example.jar"));
    }

    /**
     * Polls the condition every 50 ms and throws an AssertionError once 30 seconds have passed;
     * the condition is checked before the deadline, so one that already holds returns at once, and
     * an exception from it propagates.
     */
    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !condition.call(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /**
     * Depth-first search under c that returns the first component of the given type. A null text
     * matches any such component; otherwise only an AbstractButton whose text equals it can match,
     * so a non-button is never found by text. Returns null when nothing matches.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(child instanceof AbstractButton
                ? ((AbstractButton) child).getText() : null))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks on the event thread and returns only after the click's listeners have run.
     */
    private static void click(final Component button) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) button).doClick());
    }

    /**
     * Waits until the wizard's current bean is the bean with this id and its Swing view exists and
     * is showing, then returns that bean as a panel; a bean of another type makes the cast fail.
     */
    private static WizardPanel shown(final Wizard wizard, final String panelId) throws Exception {
        final WizardBean bean = wizard.getWizardTree().findWizardBean(panelId);
        waitFor(panelId, () -> wizard.getCurrentBean() == bean && ((SwingWizardUI) wizard.getUI()).getView((WizardPanel) bean) != null
            && ((SwingWizardUI) wizard.getUI()).getView((WizardPanel) bean).isShowing());
        return (WizardPanel) bean;
    }

    /**
     * Returns the first showing JDialog with exactly this title among all windows of the JVM, or
     * null.
     */
    private static JDialog dialog(String title) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /**
     * Walks the whole windowed install (two licence texts, the destination, the account panel with
     * its required fields, the summary), then checks the exit code, the stored user id, the
     * installed jar and which progress renderer each asynchronous action got.
     */
    @Test
    public void panelsAndProgressRenderersInTheirWindow() throws Exception {
        assumeTrue(System.getenv("DISPLAY") != null);
        final File installed = tmp.newFolder("inst");
        final Wizard wizard = ExampleWizard.create(WizardActionsTest.media());
        // A one-element array lets the lambda hand back the wizard's exit code; -1 remains if run
        // throws.
        final int[] exit = {-1};
        // wizard.run blocks until the wizard ends, so it runs on its own thread while this thread
        // drives the panels.
        Thread run = new Thread(() -> {
            try {
                exit[0] = wizard.run(new String[] {"-swing", "-P", "installLocation=" + installed,
                    "-log", new File(tmp.getRoot(), "wizard.log").getPath()});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        run.start();

        WizardPanel license = shown(wizard, "license");
        SwingWizardUI ui = (SwingWizardUI) wizard.getUI();
        // The navigation controller's Next component is looked up once and reused for every panel.
        Component next = ui.getNavigationController().next();
        assertTrue(find(ui.getView(license), SwingText.class, null).getText().contains("Example license terms."));
        // On the licence panel the first Next moves on to the second licence text, so the test
        // waits for that text before accepting.
        click(next);
        waitFor("second licence", () -> find(ui.getView(license), SwingText.class, null).getText().contains("Beispiel Lizenz."));
        click(find(ui.getView(license), AbstractButton.class, "I accept the terms of the license agreement."));
        click(next);

        WizardPanel destination = shown(wizard, "destination");
        assertEquals(installed.getPath(), find(ui.getView(destination), JTextField.class, null).getText());
        click(next);

        WizardPanel account = shown(wizard, "account");
        click(next);
        // Pressing Next with the user id and password empty must raise a dialog titled Error and
        // keep the account panel current.
        waitFor("the error dialog", () -> dialog("Error") != null);
        SwingUtilities.invokeAndWait(() -> dialog("Error").dispose());
        // Gives the wizard time to settle after the dialog closes, so the current-bean check is
        // not made too early.
        Thread.sleep(300);
        assertSame("a required field left empty keeps the panel", account, wizard.getCurrentBean());
        JTextField user = find(ui.getView(account), JTextField.class, null);
        SwingUtilities.invokeAndWait(() -> user.setText("admin"));
        JTextField password = find(ui.getView(account), javax.swing.JPasswordField.class, null);
        SwingUtilities.invokeAndWait(() -> password.setText("secret"));
        click(next);

        WizardPanel summary = shown(wizard, "summary");
        assertTrue(find(ui.getView(summary), SwingText.class, null).getText().contains("Example Product was installed to " + installed));
        click(next);
        // The final Next ends the wizard; join waits up to 30 seconds for the run thread, and
        // exit[0] is 0 only if run returned 0.
        run.join(30000);
        assertEquals(0, exit[0]);
        assertEquals("admin", wizard.getServices().resolveString("$W(account.userid)"));
        assertTrue(new File(installed, "lib/example.jar").isFile());

        StandardProgressRendererSwingImpl installProgress = (StandardProgressRendererSwingImpl)
            ((AsynchronousWizardAction) wizard.getWizardTree().findWizardBean("install")).getProgressRenderer().getProgressRendererImpl();
        // After the install ends, its renderer's progress bar must stand at 100.
        assertEquals(100, find(installProgress, javax.swing.JProgressBar.class, null).getValue());
        assertTrue(((AsynchronousWizardAction) wizard.getWizardTree().findWizardBean("zip")).getProgressRenderer()
            .getProgressRendererImpl() instanceof SmartProgressRendererSwingImpl);
        assertTrue(((AsynchronousWizardAction) wizard.getWizardTree().findWizardBean("countFiles")).getProgressRenderer()
            .getProgressRendererImpl() instanceof ExclusiveProgressRendererSwingImpl);
    }

    /**
     * Completes a silent install first, then attaches a feature panel for the core, extras and
     * samples beans to that wizard and builds its Swing view; the panel must then offer Back, Next
     * and Cancel.
     */
    @Test
    public void featurePanelWithCompleteImagesLetsTheUserGoOn() throws Exception {
        Wizard wizard = ExampleWizard.runSilently(WizardActionsTest.media(), tmp.newFolder("features"));
        CustomFeaturePanel features = new CustomFeaturePanel();
        features.setValidBeanIDS("|core|extras|samples");
        wizard.getWizardTree().add(features);
        CustomFeaturePanelSwingImpl view = new CustomFeaturePanelSwingImpl();
        view.setPanel(features);
        view.initialize(null);
        assertEquals(WizardPanel.BACK | WizardPanel.NEXT | WizardPanel.CANCEL, features.getNavigationOptions());
    }
}
