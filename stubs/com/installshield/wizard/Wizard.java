// Stand-in for the installer engine (com.installshield API), with the smallest runner that does the engine's
// part: it holds the wizard tree and the product tree built in code, builds the beans (build()), registers the
// services (files, product, registry, exit code, log) and the $NAME(...) functions, runs the startup beans,
// applies the options (-W bean.property=value, -P, -G name=value, -options file), and walks the tree: each
// active bean whose conditions hold is executed, panels are shown by the user interface (or run silently
// through execute()), asynchronous actions with their progress renderer.
//
// Command line of run(): [-silent | -swing] [-options file] [-W|-P|-G x=y]... [-log file]
//                        [-options-template file]
package com.installshield.wizard;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.service.product.PureJavaProductServiceImpl;
import com.installshield.product.service.registry.PureJavaRegistryServiceImpl;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.util.Log;
import com.installshield.util.PropertyUtils;
import com.installshield.wizard.commandline.GenerateOptionsTemplate;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.WizardServicesImpl;
import com.installshield.wizard.service.exitcode.GenericExitCodeService;
import com.installshield.wizard.service.exitcode.GenericExitCodeServiceImpl;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.file.PureJavaFileServiceImpl;
import com.installshield.wizard.service.log.LogService;
import com.installshield.wizard.swing.SwingWizardUI;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Wizard {
    /** Exit code of a wizard the user cancelled. */
    public static final int CANCELED = 1;

    private final WizardTree wizardTree = new WizardTree(this);
    private final ProductTree productTree = new ProductTree(this);
    private final WizardServicesImpl services = new WizardServicesImpl(this);
    private final GenericExitCodeServiceImpl exitCodeService = new GenericExitCodeServiceImpl();
    private final WizardLog log = new WizardLog();
    private final List<StartupBean> startupBeans = new ArrayList<StartupBean>();
    private GenerateOptionsTemplate optionsTemplateGenerator = new GenerateOptionsTemplate();
    private WizardUI ui;
    private String title = "";
    private WizardBean currentBean;
    private boolean built;
    private volatile boolean exited;

    public Wizard() {
        if (System.getProperty("is.external.home") == null) {
            System.setProperty("is.external.home", System.getProperty("user.dir"));
        }
        PureJavaRegistryServiceImpl registry = new PureJavaRegistryServiceImpl();
        PureJavaFileServiceImpl files = new PureJavaFileServiceImpl();
        files.start();
        services.putService(FileService.NAME, files);
        services.putService(RegistryService.NAME, registry);
        services.putService(ProductService.NAME, new PureJavaProductServiceImpl(productTree, registry));
        services.putService(GenericExitCodeService.NAME, exitCodeService);
        services.putService(LogService.NAME, log);
    }

    public WizardTree getWizardTree() {
        return wizardTree;
    }

    public ProductTree getProductTree() {
        return productTree;
    }

    public WizardServices getServices() {
        return services;
    }

    public WizardServicesImpl getServicesImpl() {
        return services;
    }

    public Log getWizardLog() {
        return log;
    }

    public WizardUI getUI() {
        return ui;
    }

    public void setUI(WizardUI ui) {
        this.ui = ui;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String resolveTitle() {
        return services.resolveString(title);
    }

    /** The bean the wizard is running. */
    public WizardBean getCurrentBean() {
        return currentBean;
    }

    public WizardTreeIterator getIterator() {
        return WizardTreeIteratorFactory.createStandardIterator(wizardTree.getRoot());
    }

    public void addStartupBean(StartupBean bean) {
        startupBeans.add(bean);
    }

    /** The handler of -options-template. */
    public void setOptionsTemplateGenerator(GenerateOptionsTemplate generator) {
        optionsTemplateGenerator = generator;
    }

    /** Ends the wizard with the exit code once the running bean returns. */
    public void exit(int exitCode) {
        exitCodeService.setExitCode(exitCode);
        exited = true;
    }

    public Integer getExitCode() {
        return Integer.valueOf(exitCodeService.getExitCode());
    }

    /** The build step: every bean, condition and progress renderer names what it needs. */
    public void build() {
        if (built) {
            return;
        }
        built = true;
        WizardBuilderSupport support = new WizardBuilderSupport(this);
        WizardTreeIterator i = getIterator();
        for (WizardBean bean = i.begin(); bean != i.end(); bean = i.getNext(bean)) {
            bean.build(support);
            for (WizardCondition condition : bean.getConditions()) {
                condition.build(support);
            }
            if (bean instanceof AsynchronousWizardAction && ((AsynchronousWizardAction) bean).getProgressRenderer() != null) {
                ((AsynchronousWizardAction) bean).getProgressRenderer().build(support);
            }
        }
        ProductBuilderSupport productSupport = new ProductBuilderSupport(this);
        for (ProductBean bean : productTree.getBeans()) {
            bean.build(productSupport);
        }
    }

    /** Runs the wizard; returns its exit code. */
    public int run(String[] args) throws IOException {
        String template = null;
        List<String> options = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-silent")) {
                ui = null;
            } else if (args[i].equals("-swing")) {
                ui = new SwingWizardUI();
            } else if (args[i].equals("-options") && i + 1 < args.length) {
                options.addAll(readOptionsFile(args[++i]));
            } else if (args[i].equals("-options-template") && i + 1 < args.length) {
                template = args[++i];
            } else if (args[i].equals("-log") && i + 1 < args.length) {
                log.setOutput(new PrintStream(new FileOutputStream(args[++i], true), true));
            } else if ((args[i].equals("-W") || args[i].equals("-P") || args[i].equals("-G")) && i + 1 < args.length) {
                options.add(args[i] + " " + args[++i]);
            }
        }
        build();
        services.initializeStringResolverMethods();
        for (StartupBean bean : startupBeans) {
            bean.execute(this);
        }
        for (String option : options) {
            applyOption(option);
        }
        if (template != null) {
            return optionsTemplateGenerator.execute(this, new String[] {template}) ? getExitCode().intValue() : 1;
        }
        if (ui != null) {
            ui.initialize(this);
        }
        try {
            walk();
        } finally {
            if (ui != null) {
                ui.shutdown();
            }
        }
        return getExitCode().intValue();
    }

    private static List<String> readOptionsFile(String file) throws IOException {
        List<String> options = new ArrayList<String>();
        BufferedReader in = new BufferedReader(new FileReader(file));
        try {
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.startsWith("-W ") || line.startsWith("-P ") || line.startsWith("-G ")) {
                    options.add(line);
                }
            }
        } finally {
            in.close();
        }
        return options;
    }

    /** Applies "-W bean.property=value", "-P bean.property=value" or "-G name=value". */
    private void applyOption(String option) {
        String kind = option.substring(0, 2);
        String setting = option.substring(3).trim();
        int eq = setting.indexOf('=');
        if (eq < 0) {
            log.logEvent(this, Log.ERROR, "option without a value: " + option);
            return;
        }
        String name = setting.substring(0, eq).trim();
        String value = setting.substring(eq + 1).trim();
        if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        try {
            if (kind.equals("-G")) {
                services.setValue(name, value);
                return;
            }
            int dot = name.indexOf('.');
            Object bean = dot < 0 ? (kind.equals("-P") ? productTree.getProduct() : null)
                : kind.equals("-W") ? wizardTree.findWizardBean(name.substring(0, dot)) : productTree.getBean(name.substring(0, dot));
            if (bean == null) {
                log.logEvent(this, Log.ERROR, "no bean for option " + option);
            } else {
                PropertyUtils.setProperty(bean, name.substring(dot + 1), value);
            }
        } catch (Exception e) {
            log.logEvent(this, Log.ERROR, "option " + option + ": " + e);
        }
    }

    private void walk() {
        WizardTreeIterator i = getIterator();
        Deque<WizardBean> shownPanels = new ArrayDeque<WizardBean>();
        WizardBean bean = i.begin();
        while (bean != i.end() && !exited) {
            if (!bean.isActive() || !bean.conditionsMet()) {
                bean = i.getNextSkippingChildren(bean);
                continue;
            }
            currentBean = bean;
            WizardBeanEvent event = new WizardBeanEvent(this, bean);
            try {
                if (bean instanceof WizardPanel && ui != null) {
                    WizardPanel panel = (WizardPanel) bean;
                    if (panel.queryEnter(event)) {
                        int navigation = ui.showPanel(panel, event);
                        if (navigation == WizardUI.CANCEL) {
                            exit(CANCELED);
                            break;
                        } else if (navigation == WizardUI.BACK && !shownPanels.isEmpty()) {
                            bean = shownPanels.pop();
                            continue;
                        } else if (navigation == WizardUI.NEXT) {
                            shownPanels.push(panel);
                        }
                    }
                } else if (bean instanceof AsynchronousWizardAction && ui != null) {
                    ui.runAction((AsynchronousWizardAction) bean, event);
                } else {
                    bean.execute(event);
                }
            } catch (RuntimeException e) {
                log.logEvent(bean, Log.ERROR, e);
            }
            bean = i.getNext(bean);
        }
        currentBean = null;
    }

    /** Writes one log event. */
    public static void printEvent(PrintStream out, Object source, String type, Object message) {
        String from = source == null ? "" : source instanceof String ? (String) source : source.getClass().getName();
        out.println("(" + type + ") " + from + ": " + message);
        if (message instanceof Throwable && System.getProperty("is.debug") != null) {
            ((Throwable) message).printStackTrace(out);
        }
    }

    /** The wizard log: events go to standard output (or the -log file); "dbg" events only with -Dis.debug. */
    private static class WizardLog implements LogService {
        private PrintStream out = System.out;

        void setOutput(PrintStream out) {
            this.out = out;
        }

        public void logEvent(Object source, String type, Object message) {
            if (!Log.DEBUG.equals(type) || System.getProperty("is.debug") != null) {
                printEvent(out, source, type, message);
            }
        }
    }
}
