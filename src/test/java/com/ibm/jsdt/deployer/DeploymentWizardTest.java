/*
 * buildTheSolution copies the deployer sample into a temporary jsdt directory and builds its
 * application, solution and deployment package with MainManager in child JVMs. It also puts a
 * browser script first on the child PATH. Each test calls run with a job name: run starts a JVM
 * whose main starts MainManager on another thread and then performs the job's steps. Those steps
 * find windows through Window.getWindows, read their texts and click their buttons, always on the
 * event dispatch thread. A job prints PASS and halts with 0, or prints its stack trace and halts
 * with 1, and assertPasses checks both. Every test shares the working directory dir, so files one
 * test leaves, such as copy.ser, remain for the later ones.
 */
package com.ibm.jsdt.deployer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.swing.SwingProgressInterface;
import com.ibm.jsdt.main.HelpAboutWindow;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.task.ManualTask;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The deployment wizard's jobs, each run as a user starts it: MainManager's command line in a
 * JVM of its own, in a working directory that holds the test solution. The same class, started
 * as a program, is the user in that JVM: it waits for the windows and presses their buttons.
 * Needs a display (CI runs the build under Xvfb).
 */
public class DeploymentWizardTest {

    /**
     * Name of the solution file built into dir and opened by most jobs.
     */
    private static final String SOLUTION = "wizardSolution.ser";
    /**
     * root is the temporary directory removed after the class, and dir is its jsdt subfolder, the
     * working directory of every child JVM.
     */
    private static Path root;
    private static File dir;

    @BeforeClass
    public static void buildTheSolution() throws Exception {
        // Assume in @BeforeClass marks every test of the class as skipped, not failed, when no
        // display is set.
        Assume.assumeTrue("needs a display", System.getenv("DISPLAY") != null);
        root = Files.createTempDirectory("deployer");
        dir = new File(root.toFile(), "jsdt");
        assertTrue(BeanUtils.copyDirectory(new File(DeploymentWizardTest.class.getResource("/deployer").toURI()).getPath(), dir.getPath()));
        Path solutionXml = dir.toPath().resolve("wizard.sxml");
        // TARGET_DIR in the solution becomes dir/installed, the folder the deployed application
        // writes to; pages and requiredField check it.
        Files.write(solutionXml, new String(Files.readAllBytes(solutionXml), StandardCharsets.UTF_8)
                .replace("TARGET_DIR", new File(dir, "installed").getPath()).getBytes(StandardCharsets.UTF_8));
        // With no DJT_ibmnsit.jar on the class path the working directory is the jsdt root: the
        // support jar and build properties go there, the help files beside it.
        File classes = new File(MainManager.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // externalSupportJars sits beside the classes directory in the build output and is copied
        // under dir.
        assertTrue(BeanUtils.copyDirectory(new File(classes.getParentFile(), "externalSupportJars").getPath(), new File(dir, "externalSupportJars").getPath()));
        assertTrue(BeanUtils.copyDirectory(new File(classes, "bldtools").getPath(), new File(dir, "bldtools").getPath()));
        // The help pages go to root/info, the parent of the working directory.
        assertTrue(BeanUtils.copyDirectory(new File(System.getProperty("user.dir"), "info").getPath(), root.resolve("info").toString()));
        // The help launcher starts "mozilla" from the PATH; this one writes down the page it gets.
        File browser = new File(dir, "bin/mozilla");
        browser.getParentFile().mkdirs();
        // The script writes its arguments, the help URL, into dir/browser.txt, which the menus job
        // waits for.
        Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + dir + "/browser.txt\n").getBytes(StandardCharsets.UTF_8));
        browser.setExecutable(true);
        // An empty job starts MainManager itself headless, and the builders write their output
        // into the working directory.
        assertEquals(0, run("", "-task", "applicationBuilder", "-xml", "wizardApp.axml").exitCode);
        Result solution = run("", "-task", "solutionBuilder", "-xml", "wizard.sxml");
        assertEquals(solution.output, 0, solution.exitCode);
        // The package for wizardApp goes under media/wizardApp.
        Result packages = run("", "-task", "createDeploymentPackage", "-solutionFileName", SOLUTION, "-applicationId", "wizardApp",
                "-softwareImageRoot", "media/wizardApp", "-userProgramsRoot", "media/wizardApp", "-replace");
        assertEquals(packages.output, 0, packages.exitCode);
    }

    @AfterClass
    public static void removeWorkingDirectory() {
        if (root != null) {
            BeanUtils.removeDir(root.toFile());
        }
    }

    @Test
    public void opensWithNoSolutionAndAsksForOne() throws Exception {
        // missing.ser does not exist, so the noSolution job expects two messages and then an empty
        // welcome page.
        assertPasses(run("noSolution", "-task", "deployer", "-solutionFileName", "missing.ser"));
    }

    @Test
    public void unreadableSavedStateIsDroppedAndTheWizardOpens() throws Exception {
        // The saved state is filled with bytes that are not a serialized state; the wizard must
        // still open and then delete the file.
        File state = new File(dir, "state/DJT_InstallState.ser");
        state.getParentFile().mkdirs();
        Files.write(state.toPath(), "not a saved state".getBytes(StandardCharsets.UTF_8));
        assertPasses(run("noSolution", "-task", "deployer", "-solutionFileName", "missing.ser"));
        assertFalse(state.exists());
    }

    @Test
    public void showsThePagesInOrderAndDeploysAll() throws Exception {
        assertPasses(run("pages", "-task", "deployer", "-solutionFileName", SOLUTION));
        // Two lines, because the solution's two tasks each deploy wizardApp to this computer.
        assertEquals(Arrays.asList("wizardApp installed", "wizardApp installed"), Files.readAllLines(new File(dir, "installed/wizardApp.txt").toPath()));
    }

    @Test
    public void requiredFieldLeftEmptyBlocksNext() throws Exception {
        assertPasses(run("requiredField", "-task", "deployer", "-solutionFileName", SOLUTION));
    }

    @Test
    public void invalidTargetBlocksNext() throws Exception {
        assertPasses(run("invalidTarget", "-task", "deployer", "-solutionFileName", SOLUTION));
    }

    @Test
    public void menusOpenSaveRecentPreferencesLogAboutAndHelp() throws Exception {
        assertPasses(run("menus", "-task", "deployer"));
        // The menus job saves the solution through Save As into copy.ser; a non-empty file proves
        // that save ran.
        assertTrue(new File(dir, "copy.ser").length() > 0);
    }

    @Test
    public void manualTaskWithNoGroupCountsAsRequired() throws Exception {
        assertPasses(run("manualTask", "-task", "deployer", "-solutionFileName", SOLUTION));
    }

    @Test
    public void startupCheckpointGoesOnAsksOrAborts() throws Exception {
        // Words before the job name are -D options that run moves into the child's JVM options,
        // where the checkpoint reads them.
        assertPasses(run("-Dcheckpoint.facade=true goesOn", "-task", "deployer", "-solutionFileName", SOLUTION));
        assertPasses(run("-Dcheckpoint.rc=1 asks", "-task", "deployer", "-solutionFileName", SOLUTION));
        // For codes 2 and 7 the job never reaches PASS: the wizard ends the JVM with 0, and the
        // job's shutdown hook prints ABORTED.
        for (String rc : new String[] {"2", "7"}) {
            Result abort = run("-Dcheckpoint.rc=" + rc + " aborts", "-task", "deployer", "-solutionFileName", SOLUTION);
            assertEquals(abort.output, 0, abort.exitCode);
            assertTrue(abort.output, abort.output.contains("ABORTED"));
            assertFalse(abort.output, abort.output.contains("PASS"));
        }
    }

    @Test
    public void pathPromptWithoutHistoryReturnsTheChosenFolder() throws Exception {
        String[] chosen = new String[1];
        // getPath blocks until its dialog closes, so it runs on a daemon thread while this thread
        // presses OK, and chosen receives the result. With no history passed, the folder handed in
        // must come back unchanged. This test runs in the test JVM itself.
        Thread prompt = new Thread(() -> chosen[0] = new SwingProgressInterface(null).getPath("Locate", "Where is it?", null, dir.getPath(), null));
        prompt.setDaemon(true);
        prompt.start();
        press(await("path prompt", () -> dialog(d -> "Locate".equals(d.getTitle()))), "OK");
        // join waits at most 20 s, so a getPath that never returns fails the assert instead of
        // hanging.
        prompt.join(20000);
        assertEquals(dir.getPath(), chosen[0]);
    }

    // ------------------------------------------------------------------------------------------
    // The user, in the wizard's JVM

    /** args: the job, then MainManager's arguments */
    public static void main(String[] args) throws Exception {
        // Halts with 3 after 240 s, before the parent's 300 s wait in run gives up, and prints
        // TIMEOUT so the output says why.
        Thread watchdog = new Thread(() -> {
            pause(240000);
            System.out.println("TIMEOUT");
            Runtime.getRuntime().halt(3);
        });
        watchdog.setDaemon(true);
        watchdog.start();
        String[] programArgs = Arrays.copyOfRange(args, 1, args.length);
        // MainManager runs on its own thread so this thread can act as the user; args[0] is the
        // job and the rest are MainManager's arguments.
        new Thread(() -> MainManager.main(programArgs)).start();
        try {
            switch (args[0]) {
            case "noSolution": noSolution(); break;
            case "pages": pages(); break;
            case "requiredField": requiredField(); break;
            case "invalidTarget": invalidTarget(); break;
            case "menus": menus(); break;
            case "manualTask": manualTask(); break;
            case "goesOn": goesOn(); break;
            case "asks": asks(); break;
            case "aborts": aborts(); break;
            default: throw new IllegalArgumentException(args[0]);
            }
            System.out.println("PASS");
            // halt ends the JVM at once, skipping shutdown hooks, even though the wizard's windows
            // and threads are still alive.
            Runtime.getRuntime().halt(0);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            // The parent sees this failure as exit code 1 with the trace in the captured output.
            Runtime.getRuntime().halt(1);
        }
    }

    private static void noSolution() throws Exception {
        // The missing file is reported twice: as a message, then as the wizard's own warning.
        for (int i = 0; i < 2; i++) {
            Dialog missing = await("missing file message", () -> dialog(d -> text(d).contains("IRU06048") && text(d).contains("missing.ser")));
            press(missing, "OK");
            // Waits for this dialog to close before looking again, or the second pass would find
            // the same dialog.
            await("message closed", () -> missing.isShowing() ? null : missing);
        }
        // Then the welcome page asks for a solution.
        DeployerWizardDialog wizard = wizard();
        DeployerWizardWelcomePanel welcome = (DeployerWizardWelcomePanel) wizard.getMainWizardPanel();
        assertEquals(MainManager.getMainManager().getResourceString("Deployer Wizard Welcome"), welcome.getWelcomeTitleText());
        assertTrue(welcome.getWelcomeText(), welcome.getWelcomeText().contains("File > Open"));
        // With no solution loaded, both Next and Preferences must stay disabled.
        assertFalse(onEdt(() -> wizard.getNextButton().isEnabled()));
        assertFalse(onEdt(() -> menuItem(wizard, "preferences").isEnabled()));
    }

    private static void pages() throws Exception {
        DeployerWizardDialog wizard = wizard();
        List<String> pages = new ArrayList<String>();
        DeployerWizardWelcomePanel welcome = (DeployerWizardWelcomePanel) wizard.getMainWizardPanel();
        assertEquals("Deploys the wizard application twice.", welcome.getWelcomeText());
        pages.add(page(wizard));
        next(wizard);
        pages.add(page(wizard));
        // Both task check boxes start selected.
        assertEquals(Arrays.asList(true, true), onEdt(() -> checkBoxes(wizard.getMainWizardPanel())));
        next(wizard);
        pages.add(page(wizard));
        // Four more Next presses: two target pages, each needing this computer added before Next
        // is enabled, then two parameter pages, ending at the summary page.
        for (int page = 0; page < 4; page++) {
            if (wizard.getMainWizardPanel() instanceof AbstractHostnamesPanel) {
                addLocalhost(wizard);
            }
            next(wizard);
            pages.add(page(wizard));
        }
        // On the summary page Next reads Deploy all, and pressing it shows the licence, which must
        // be agreed to before deployment starts.
        assertEquals("Deploy all", onEdt(() -> wizard.getNextButton().getText()));
        press(wizard.getNextButton());
        press(await("licence", () -> dialog(d -> text(d).contains("Licence of the wizard solution."))), "Agree");
        await("status page", () -> wizard.getMainWizardPanel() instanceof DeploymentStatusPanel ? wizard : null);
        pages.add(page(wizard));
        assertEquals(Arrays.asList("DeployerWizardWelcomePanel", "TaskGroupSelectionPanel", "MultipleHostnamesPanel Install first",
                "MultipleHostnamesPanel Install second", "ParameterPanel Install first", "ParameterPanel Install second",
                "DeploymentSummaryPanel", "DeploymentStatusPanel"), pages);
        // Both tasks deploy on this computer, and the status page says so.
        await("deployment", () -> {
            // The probe returns the status text only once both tasks are reported and the progress
            // shows 100%.
            String status = shown(wizard.getMainWizardPanel());
            return status.contains("Successfully deployed: Install first") && status.contains("Successfully deployed: Install second")
                    && status.contains("100%") ? status : null;
        });
        assertEquals("Close", onEdt(() -> wizard.getNextButton().getText()));
    }

    private static void requiredField() throws Exception {
        DeployerWizardDialog wizard = wizard();
        next(wizard);
        toParameterPage(wizard);
        JTextField field = onEdt(() -> find(wizard.getMainWizardPanel(), JTextField.class, f -> true));
        // The field starts with the TARGET_DIR value, dir/installed, which resolves here against
        // the working directory dir.
        assertEquals(new File("installed").getAbsolutePath(), field.getText());
        // Emptying the required field must make Next show IRU02025, then stay on the parameter
        // page with IRU02007 shown.
        SwingUtilities.invokeAndWait(() -> field.setText(""));
        press(wizard.getNextButton());
        press(await("invalid parameters message", () -> dialog(d -> text(d).contains("IRU02025"))), "OK");
        assertTrue(page(wizard), wizard.getMainWizardPanel() instanceof ParameterPanel);
        assertTrue(shown(wizard.getMainWizardPanel()).contains("IRU02007"));
    }

    private static void invalidTarget() throws Exception {
        DeployerWizardDialog wizard = wizard();
        // Two Next presses reach the first target page.
        next(wizard);
        next(wizard);
        // A name that is not a host name, typed and entered while no target has been added yet
        JTextField field = ((AbstractHostnamesPanel) wizard.getMainWizardPanel()).getHostnameTextField();
        // invokeLater rather than invokeAndWait, because the Enter key opens a modal message that
        // would block an invokeAndWait call until it closed.
        SwingUtilities.invokeLater(() -> {
            field.setText("bad*host");
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
        });
        Dialog invalid = await("invalid target message", () -> dialog(d -> "Invalid target computer name".equals(d.getTitle())));
        press(invalid, "OK");
        await("message closed", () -> invalid.isShowing() ? null : invalid);
        // After the invalid name, no target has been added, so Next stays disabled.
        assertFalse(onEdt(() -> wizard.getNextButton().isEnabled()));
    }

    private static void menus() throws Exception {
        DeployerWizardDialog empty = wizard();
        // SOLUTION resolves against the working directory dir.
        File solution = new File(SOLUTION).getAbsoluteFile();
        press(menuItem(empty, "fileOpen"));
        choose(solution);
        // Opening a solution replaces the empty wizard with a new dialog; the wait ends at a
        // different dialog showing the solution's welcome text.
        DeployerWizardDialog opened = await("opened solution", () -> {
            DeployerWizardDialog d = wizard();
            return d != empty && d.getMainWizardPanel() instanceof DeployerWizardWelcomePanel
                    && ((DeployerWizardWelcomePanel) d.getMainWizardPanel()).getWelcomeText().equals("Deploys the wizard application twice.") ? d : null;
        });
        long saved = solution.lastModified();
        // The 1.1 s pause makes sure the save changes the modification time even where it is kept
        // in whole seconds.
        pause(1100);
        press(menuItem(opened, "fileSave"));
        await("saved solution", () -> solution.lastModified() != saved ? solution : null);
        press(menuItem(opened, "fileSaveAs"));
        choose(new File("copy.ser").getAbsoluteFile());
        await("solution saved as copy.ser", () -> new File("copy.ser").length() > 0 ? solution : null);
        // The recent file item is labelled with the full path of the solution opened and saved
        // above.
        JMenuItem recent = onEdt(() -> find(opened.getDeployerMenuBar(), JMenuItem.class, m -> "recentFileOpen".equals(m.getActionCommand())));
        assertEquals(solution.getPath(), recent.getText());
        press(recent);
        DeployerWizardDialog reopened = await("reopened solution", () -> wizard() != opened ? wizard() : null);
        press(menuItem(reopened, "preferences"));
        press(await("preferences", () -> dialog(d -> d instanceof PreferencesDialog)), "Cancel");
        press(menuItem(reopened, "viewMasterLog"));
        LogFileDisplayDialog log = (LogFileDisplayDialog) await("master log", () -> dialog(d -> d instanceof LogFileDisplayDialog));
        // The master log must hold the command line, so -task deployer appears in it.
        assertTrue(shown(log).contains("-task deployer"));
        SwingUtilities.invokeAndWait(() -> log.dispose());
        press(menuItem(reopened, "productInformation"));
        press(await("about", () -> dialog(d -> d instanceof HelpAboutWindow && text(d).contains("Build ID"))), "OK");
        press(menuItem(reopened, "help"));
        File browser = new File("browser.txt");
        String url = await("help in the browser", () -> browser.length() > 0 ? new String(Files.readAllBytes(browser.toPath())).trim() : null);
        assertTrue(url, new File(url.replaceFirst("^file:/*", "/").replaceFirst("\\?.*", "")).isFile());
    }

    private static void manualTask() throws Exception {
        // Called only to wait until MainManager has loaded the solution and its task manager.
        wizard();
        // The solution has two tasks, so no group is named 99.
        assertFalse(new ManualTask(MainManager.getMainManager().getTaskManager(), "99").isTaskOptional());
    }

    private static void goesOn() throws Exception {
        // The checkpoint skipped the welcome page, left out the optional task and set a value.
        DeployerWizardDialog wizard = wizard();
        // The checkpoint must land the wizard on the task selection page, with only the first task
        // selected.
        assertTrue(page(wizard), wizard.getMainWizardPanel() instanceof TaskGroupSelectionPanel);
        assertEquals(Arrays.asList(true, false), onEdt(() -> checkBoxes(wizard.getMainWizardPanel())));
        toParameterPage(wizard);
        assertEquals("ParameterPanel Install first", page(wizard));
        assertEquals("/opt/fromCheckpoint", onEdt(() -> find(wizard.getMainWizardPanel(), JTextField.class, f -> true).getText()));
    }

    private static void asks() throws Exception {
        // Answering Yes lets the wizard go on to its welcome page as usual.
        press(await("question", () -> dialog(d -> text(d).contains("The checkpoint asks whether to go on."))), "Yes");
        assertTrue(wizard().getMainWizardPanel() instanceof DeployerWizardWelcomePanel);
    }

    private static void aborts() throws Exception {
        // rc 2 shows the checkpoint's message, other codes the wizard's own (IRU00136).
        String message = Integer.getInteger("checkpoint.rc") == 2 ? "The checkpoint stops the wizard." : "IRU00136";
        Dialog abort = await("abort message", () -> dialog(d -> text(d).contains(message)));
        // While the abort message shows, no wizard dialog may be showing.
        assertTrue(onEdt(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof DeployerWizardDialog && w.isShowing())));
        // The wizard ends its JVM once the message is acknowledged.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("ABORTED")));
        press(abort, "OK");
        // If the JVM still runs after 60 s, the AssertionError makes main print it and halt with
        // 1, so ABORTED never appears.
        pause(60000);
        throw new AssertionError("the wizard did not end");
    }

    // ------------------------------------------------------------------------------------------
    // Helpers of the user

    private static DeployerWizardDialog wizard() throws Exception {
        // The showing window, not the controller's getDialog(), which builds a wizard of its own
        // when it comes before the program's.
        return await("wizard", () -> dialog(d -> true) != null ? null
                : window(DeployerWizardDialog.class, w -> w.getMainWizardPanel() != null));
    }

    /** from the task selection page on, with this computer as the target of each task */
    private static DeployerWizardDialog toParameterPage(DeployerWizardDialog wizard) throws Exception {
        // The first Next leaves the task selection page. Each target page then gets this computer
        // before the next press, until a page that is not a target page, the first parameter page,
        // comes up.
        next(wizard);
        while (wizard.getMainWizardPanel() instanceof AbstractHostnamesPanel) {
            addLocalhost(wizard);
            next(wizard);
        }
        return wizard;
    }

    /**
     * Names a page by its panel class and, for task pages, the deployable's description, for
     * example MultipleHostnamesPanel Install first; a page with no deployable gives the class name
     * alone.
     */
    private static String page(DeployerWizardDialog wizard) throws Exception {
        return onEdt(() -> {
            DeployerWizardPanel panel = wizard.getMainWizardPanel();
            String task = panel.getDeployable() == null ? "" : " " + panel.getDeployable().getDescription();
            return panel.getClass().getSimpleName() + task;
        });
    }

    private static void next(DeployerWizardDialog wizard) throws Exception {
        // The current panel is taken before pressing because the click runs later on the EDT. The
        // wait ends only when a different panel shows, so a blocked Next times out.
        DeployerWizardPanel current = wizard.getMainWizardPanel();
        press(wizard.getNextButton());
        await("page after " + page(wizard), () -> wizard.getMainWizardPanel() != current ? wizard : null);
    }

    private static void addLocalhost(DeployerWizardDialog wizard) throws Exception {
        // Selects the first possible host and sends a double click just inside its cell, which
        // must add it as a target; the wait ends once Next becomes enabled.
        AbstractHostnamesPanel panel = (AbstractHostnamesPanel) wizard.getMainWizardPanel();
        SwingUtilities.invokeAndWait(() -> {
            JList list = panel.getMyPossibleHostnamesJList();
            list.setSelectedIndex(0);
            Rectangle cell = list.getCellBounds(0, 0);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, cell.x + 1, cell.y + 1, 2, false));
        });
        await("target added", () -> onEdt(() -> wizard.getNextButton().isEnabled()) ? wizard : null);
    }

    /**
     * Selection states of all DeployerCheckBoxes in component order; the selection page shows one
     * per task.
     */
    private static List<Boolean> checkBoxes(Container panel) {
        List<Boolean> states = new ArrayList<Boolean>();
        for (Component c : all(panel)) {
            if (c instanceof DeployerCheckBox) {
                states.add(((DeployerCheckBox) c).isSelected());
            }
        }
        return states;
    }

    /**
     * Finds the showing dialog that holds a JFileChooser, then selects the file and approves it
     * later on the EDT, so a modal chooser does not block this thread.
     */
    private static void choose(File file) throws Exception {
        JFileChooser chooser = await("file chooser", () -> {
            Dialog d = dialog(w -> find(w, JFileChooser.class, c -> true) != null);
            return d == null ? null : find(d, JFileChooser.class, c -> true);
        });
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /**
     * Looks only at the direct items of each top-level menu and skips submenus themselves, so an
     * item inside a submenu is not found. Throws at once when no item has the action command.
     */
    private static JMenuItem menuItem(DeployerWizardDialog wizard, String command) throws Exception {
        return onEdt(() -> {
            for (int i = 0; i < wizard.getDeployerMenuBar().getMenuCount(); i++) {
                for (Component item : wizard.getDeployerMenuBar().getMenu(i).getMenuComponents()) {
                    if (item instanceof JMenuItem && !(item instanceof JMenu) && command.equals(((JMenuItem) item).getActionCommand())) {
                        return (JMenuItem) item;
                    }
                }
            }
            throw new AssertionError("no menu item " + command);
        });
    }

    /** the showing dialog that matches, or null */
    private static Dialog dialog(Predicate<Dialog> test) throws Exception {
        return window(Dialog.class, test);
    }

    /** the showing window of the type that matches, or null */
    private static <T extends Window> T window(Class<T> type, Predicate<T> test) throws Exception {
        // Window list and showing state are read on the EDT; the first match in Window.getWindows
        // order is returned.
        return onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
                    return type.cast(w);
                }
            }
            return null;
        });
    }

    private static void press(Container container, String label) throws Exception {
        // Takes the first button anywhere in the container whose label matches exactly. On failure
        // the message lists the container's texts, showing what was there instead.
        AbstractButton button = onEdt(() -> find(container, AbstractButton.class, b -> label.equals(b.getText())));
        assertTrue("no button " + label + " in " + shown(container), button != null);
        press(button);
    }

    private static void press(AbstractButton button) {
        // invokeLater, so a click that opens a modal dialog never blocks this thread; callers use
        // await to wait for the effect.
        SwingUtilities.invokeLater(button::doClick);
    }

    private static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
        // Searches in the order all returns them, so the first match in component order wins.
        for (Component c : all(container)) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
        }
        return null;
    }

    private static List<Component> all(Container container) {
        List<Component> all = new ArrayList<Component>();
        // A JMenu keeps its items in a popup menu, not as children, so getMenuComponents is used
        // for it; every container found is walked recursively.
        Component[] children = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
        for (Component c : children) {
            all.add(c);
            if (c instanceof Container) {
                all.addAll(all((Container) c));
            }
        }
        return all;
    }

    /** the texts shown in the container: labels, buttons, text components, progress and table cells */
    private static String text(Container container) {
        StringBuilder text = new StringBuilder();
        for (Component c : all(container)) {
            if (c instanceof JLabel) {
                text.append(((JLabel) c).getText()).append('\n');
            } else if (c instanceof AbstractButton) {
                text.append(((AbstractButton) c).getText()).append('\n');
            } else if (c instanceof JTextComponent) {
                text.append(((JTextComponent) c).getText()).append('\n');
            } else if (c instanceof JProgressBar) {
                text.append(((JProgressBar) c).getString()).append('\n');
            } else if (c instanceof JTable) {
                JTable table = (JTable) c;
                // Cells are appended row by row, one per line; a null cell appears as the word
                // null.
                for (int row = 0; row < table.getRowCount(); row++) {
                    for (int column = 0; column < table.getColumnCount(); column++) {
                        text.append(table.getValueAt(row, column)).append('\n');
                    }
                }
            }
        }
        return text.toString();
    }

    private static String shown(Container container) throws Exception {
        return onEdt(() -> text(container));
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
        // Called on the EDT, the call runs directly, since invokeAndWait there would throw.
        if (SwingUtilities.isEventDispatchThread()) {
            return call.call();
        }
        // One-element arrays carry the result and any checked exception out of the lambda, and the
        // exception is rethrown on this thread.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    private static <T> T await(String what, Callable<T> probe) throws Exception {
        // Polls every 200 ms for up to 60 s and returns the first non-null probe result. On
        // timeout the error lists every showing window with its texts.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            T found = probe.call();
            if (found != null) {
                return found;
            }
            pause(200);
        }
        StringBuilder shown = new StringBuilder();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                shown.append("\n").append(w.getClass().getName()).append(": ").append(shown(w));
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; showing:" + shown);
    }

    private static void pause(long millis) {
        // An interrupt ends the sleep early and sets the interrupt flag again instead of throwing.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------------------------------
    // The test's side

    private static void assertPasses(Result result) {
        // Both asserts carry the child's output as their message, so a failure shows what it
        // printed.
        assertEquals(result.output, 0, result.exitCode);
        assertTrue(result.output, result.output.contains("PASS"));
    }

    /**
     * Runs this class (given a job, after any -D options) or else MainManager in the working
     * directory, which is on the class path for the bundles the programs write there.
     */
    private static Result run(String job, String... args) throws Exception {
        // The child gets this JVM's class path plus the working directory, where the builders
        // write their bundles.
        List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path") + File.pathSeparator + "."));
        List<String> words = job.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(job.split(" ")));
        // Each leading -D word goes in at size()-2, before -cp and its value, so it lands among
        // the JVM options; for example, [java, -cp, cp] with -Dcheckpoint.rc=2 becomes [java,
        // -Dcheckpoint.rc=2, -cp, cp].
        while (!words.isEmpty() && words.get(0).startsWith("-D")) {
            command.add(command.size() - 2, words.remove(0));
        }
        if (words.isEmpty()) {
            // With no job left, MainManager itself is started, headless.
            command.add("-Djava.awt.headless=true");
            command.add(MainManager.class.getName());
        } else {
            command.add(DeploymentWizardTest.class.getName());
            command.add(words.get(0));
        }
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectErrorStream(true);
        // dir/bin goes first on the PATH, so the browser script there is found before any other
        // program of that name.
        builder.environment().put("PATH", new File(dir, "bin") + File.pathSeparator + System.getenv("PATH"));
        Process process = builder.start();
        // All output is read before waiting, so the child never stalls on a full pipe; the wait
        // then allows up to 300 s.
        byte[] output = process.getInputStream().readAllBytes();
        assertTrue(process.waitFor(300, TimeUnit.SECONDS));
        return new Result(process.exitValue(), new String(output, StandardCharsets.UTF_8));
    }

    /**
     * Exit code and combined standard output and error of one child JVM.
     */
    private static class Result {
        final int exitCode;
        final String output;

        Result(int exitCode, String output) {
            this.exitCode = exitCode;
            this.output = output;
        }
    }
}
