/*
 * Assembles a small installer in code. create fills a wizard tree with panels and actions and a
 * product tree with features; runSilently or main then start it with command-line arguments. The
 * add helper gives each bean its id and appends it to the wizard tree, so beans sit in the order
 * create adds them, and several beans refer to others by id, so ids and order must agree. Paths
 * are written with $A(MEDIA), the alias set to the media directory, and with
 * $P(absoluteInstallLocation), which follows the installLocation product property.
 */
package com.ibm.jsdt.ismp;

import com.ibm.jsdt.ismp.product.actions.CopyFilesAction;
import com.ibm.jsdt.ismp.product.actions.DebugProductAction;

import com.ibm.jsdt.ismp.wizard.actions.AppendProductBeanProperty;
import com.ibm.jsdt.ismp.wizard.actions.AppendToFile;
import com.ibm.jsdt.ismp.wizard.actions.BuildAction;
import com.ibm.jsdt.ismp.wizard.actions.ChangeBeanPropertyAction;
import com.ibm.jsdt.ismp.wizard.actions.CopyDirectoryAction;
import com.ibm.jsdt.ismp.wizard.actions.CopyFileAction;
import com.ibm.jsdt.ismp.wizard.actions.CreateDirectoryAction;
import com.ibm.jsdt.ismp.wizard.actions.CreateZipAction;
import com.ibm.jsdt.ismp.wizard.actions.DosToUnix;
import com.ibm.jsdt.ismp.wizard.actions.EclipseLinkCreationAction;
import com.ibm.jsdt.ismp.wizard.actions.FileRenameAction;
import com.ibm.jsdt.ismp.wizard.actions.FilesRemover;
import com.ibm.jsdt.ismp.wizard.actions.FinalizeVPDAction;
import com.ibm.jsdt.ismp.wizard.actions.GenericExecAction;
import com.ibm.jsdt.ismp.wizard.actions.GetVPDInfo;
import com.ibm.jsdt.ismp.wizard.actions.InitializeVPDAction;
import com.ibm.jsdt.ismp.wizard.actions.OptionsExclusionAction;
import com.ibm.jsdt.ismp.wizard.actions.ProductVersionInfoAction;
import com.ibm.jsdt.ismp.wizard.actions.RecordGeneralOptionsAction;
import com.ibm.jsdt.ismp.wizard.actions.RemoveSetupTypeAction;
import com.ibm.jsdt.ismp.wizard.actions.ResolveStringAction;
import com.ibm.jsdt.ismp.wizard.actions.ResolveLocaleAction;
import com.ibm.jsdt.ismp.wizard.actions.SetLocaleAction;
import com.ibm.jsdt.ismp.wizard.actions.SetVPDInfo;
import com.ibm.jsdt.ismp.wizard.actions.SetWizardBeanActivePropertyAction;
import com.ibm.jsdt.ismp.wizard.actions.SetWizardBeanPropertyAction;
import com.ibm.jsdt.ismp.wizard.actions.WaitForProcessAction;
import com.ibm.jsdt.ismp.wizard.actions.ZipExtractionAction;
import com.ibm.jsdt.ismp.wizard.actions.iia.CreateOS400KeysAction;
import com.ibm.jsdt.ismp.wizard.commandline.GenerateOptionsTemplate;
import com.ibm.jsdt.ismp.wizard.conditions.BooleanComparisonCondition;
import com.ibm.jsdt.ismp.wizard.conditions.DirectoryEmptyCondition;
import com.ibm.jsdt.ismp.wizard.conditions.FileQueryCondition;
import com.ibm.jsdt.ismp.wizard.panels.CustomLicensePanel;
import com.ibm.jsdt.ismp.wizard.panels.CustomizedSummaryPanel;
import com.ibm.jsdt.ismp.wizard.panels.ISITDestinationPanel;
import com.ibm.jsdt.ismp.wizard.panels.UserIdPasswordPanel;
import com.ibm.jsdt.ismp.wizard.renderers.ExclusiveProgressRenderer;
import com.ibm.jsdt.ismp.wizard.renderers.SmartProgressRenderer;
import com.ibm.jsdt.ismp.wizard.renderers.StandardProgressRenderer;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.wizardbeans.InstallAction;
import com.installshield.product.wizardbeans.UninstallAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;

import java.io.File;

/**
 * A short example installer built in code for the installer-engine stand-in: the wizard and product
 * trees that a wizard definition and product.xml would hold. Files come from the media directory
 * ($A(MEDIA)); the product goes to -P installLocation=DIR.
 *
 * java -cp CLASSPATH com.ibm.jsdt.ismp.ExampleWizard MEDIA [-silent|-swing] -P installLocation=DIR [-options-template FILE]
 */
public class ExampleWizard {

    /**
     * Product key id; setVpd and getVpd both use it, so they address the same product record.
     */
    public static final String PRODUCT_UID = "EXAMPLE_PRODUCT";

    /**
     * Returns the wizard without running it; the media path is stored in absolute form under the
     * alias MEDIA.
     */
    public static Wizard create(File media) {
        Wizard wizard = new Wizard();
        wizard.setTitle("Example Product installer");
        wizard.setOptionsTemplateGenerator(new GenerateOptionsTemplate());
        wizard.getServicesImpl().setAlias("MEDIA", media.getAbsolutePath());
        createProduct(wizard.getProductTree());
        // removeSetupType later removes Custom by this exact name, so the two must stay equal.
        wizard.getServices().getISDatabase().getDatabaseDef().createInstallationType("Typical");
        wizard.getServices().getISDatabase().getDatabaseDef().createInstallationType("Custom");

        // build time: registers the $NAME(...) resolvers and the startup bean
        BuildAction build = add(wizard, "build", new BuildAction());
        // Resolvers are looked for below target/classes of the current working directory, so a run
        // started elsewhere will not find them.
        build.setClassesRootDirectory(classesDirectory());
        build.setClassesSubdirectories(new String[] {"com/ibm/jsdt/ismp/stringresolvers"});

        // locale
        SetLocaleAction setLocale = add(wizard, "setLocale", new SetLocaleAction());
        setLocale.setUseComputerLocale(false);
        // A fixed locale, so the run does not depend on the host machine's locale.
        setLocale.setLocale("en");
        ResolveLocaleAction resolveLocale = add(wizard, "resolveLocale", new ResolveLocaleAction());
        resolveLocale.setTranslatedLocales(new String[] {"de", "en", "fr"});

        // panels (silently they run their execute)
        CustomLicensePanel license = add(wizard, "license", new CustomLicensePanel());
        // Files and locales pair up by position in the two |-separated lists: LA_en with en, and
        // LA_de with de.
        license.setLicenseFiles("$A(MEDIA)/license/LA_en|$A(MEDIA)/license/LA_de");
        license.setLicenseFileLocaleList("en|de");
        ISITDestinationPanel destination = add(wizard, "destination", new ISITDestinationPanel());
        UserIdPasswordPanel account = add(wizard, "account", new UserIdPasswordPanel());
        account.setTitle("Service account");
        account.setProductLabel("Example Product");
        // whenFlag's condition reads this value, so by default flag-set is created; ConditionsTest
        // turns it off with -W account.requirePassword=false.
        account.setRequirePassword(true);
        account.setUserid("");
        account.setPassword("");

        // product and VPD
        add(wizard, "initVpd", new InitializeVPDAction());
        InstallAction install = add(wizard, "install", new InstallAction());
        install.setProgressRenderer(new StandardProgressRenderer());
        SetVPDInfo setVpd = add(wizard, "setVpd", new SetVPDInfo());
        setVpd.setProductID(PRODUCT_UID);
        setVpd.setVersion("1.2.3.5");
        add(wizard, "finalizeVpd", new FinalizeVPDAction());
        // Reads back installLocation and version for the product id that setVpd and finalizeVpd
        // wrote just before.
        GetVPDInfo getVpd = add(wizard, "getVpd", new GetVPDInfo());
        getVpd.setProductID(PRODUCT_UID);
        getVpd.setVPDInfoNeeded("installLocation,version");
        ProductVersionInfoAction versionInfo = add(wizard, "versionInfo", new ProductVersionInfoAction());

        // file operations below the install location
        CreateDirectoryAction makeDir = add(wizard, "makeDir", new CreateDirectoryAction());
        // conf has to exist before copyFile and append write into it.
        makeDir.setTargetDirectory("$P(absoluteInstallLocation)/conf");
        CopyFileAction copyFile = add(wizard, "copyFile", new CopyFileAction());
        copyFile.setSourceFile("$A(MEDIA)/readme.txt");
        // readme.txt then gets the notes from append and is renamed to README, the file whose
        // content whenReadme's condition compares with "hello".
        copyFile.setTargetFile("$P(absoluteInstallLocation)/conf/readme.txt");
        CopyDirectoryAction copyDir = add(wizard, "copyDir", new CopyDirectoryAction());
        copyDir.setSourceDirectory("$A(MEDIA)/scripts");
        copyDir.setTargetDirectory("$P(absoluteInstallLocation)/scripts");
        DosToUnix dosToUnix = add(wizard, "dosToUnix", new DosToUnix());
        // Works on the start.sh that copyDir placed, so it must come after copyDir.
        dosToUnix.setFile("$P(absoluteInstallLocation)/scripts/start.sh");
        AppendToFile append = add(wizard, "append", new AppendToFile());
        append.setSourceDirectory("$A(MEDIA)/notes");
        append.setTargetDirectory("$P(absoluteInstallLocation)/conf");
        FileRenameAction rename = add(wizard, "rename", new FileRenameAction());
        rename.setSourceFile("$P(absoluteInstallLocation)/conf/readme.txt");
        rename.setDestinationFile("$P(absoluteInstallLocation)/README");
        CreateZipAction zip = add(wizard, "zip", new CreateZipAction());
        SmartProgressRenderer zipProgress = new SmartProgressRenderer();
        zipProgress.setEstimatedInstallTimeInSeconds(2);
        zip.setProgressRenderer(zipProgress);
        // Entries are relative to pathToEntries: "scripts" archives installLocation/scripts into
        // backup/scripts.zip, which unzip then extracts into restored, giving the
        // restored/scripts/start.sh that countFiles checks.
        zip.setPathToEntries("$P(absoluteInstallLocation)");
        zip.setEntries(new String[] {"scripts"});
        zip.setOutputFile("$P(absoluteInstallLocation)/backup/scripts.zip");
        ZipExtractionAction unzip = add(wizard, "unzip", new ZipExtractionAction());
        unzip.setZipFilePath("$P(absoluteInstallLocation)/backup/scripts.zip");
        unzip.setExtractTo("$P(absoluteInstallLocation)/restored");
        FilesRemover remover = add(wizard, "remover", new FilesRemover());
        remover.setFilesArray(new String[] {"$P(absoluteInstallLocation)/scripts/old.bat"});
        // The directory list is empty, so only old.bat is removed.
        remover.setDirectoriesArray(new String[0]);

        // processes: one waited for at once, one started and waited for later
        GenericExecAction echo = add(wizard, "echo", new GenericExecAction());
        echo.setExecCommand("echo $P(displayName)");
        // echo blocks until it ends; background returns at once, and waitBackground waits for it
        // later by the bean id "background", so that id and the reference must stay equal.
        echo.setWaitForCompletion(true);
        GenericExecAction background = add(wizard, "background", new GenericExecAction());
        background.setExecCommand("sleep 1");
        background.setWaitForCompletion(false);
        WaitForProcessAction waitBackground = add(wizard, "waitBackground", new WaitForProcessAction());
        waitBackground.setGenericExecActionBeanId("background");

        ResolveStringAction countFiles = add(wizard, "countFiles", new ResolveStringAction());
        countFiles.setStatusDescription("Counting the restored files");
        // Resolving this string runs two resolvers in turn: $WAIT with 300, then $FILE with exists
        // on the restored start.sh.
        countFiles.setStringToResolve("$WAIT(300)$FILE(exists,$P(absoluteInstallLocation)/restored/scripts/start.sh)");
        countFiles.setProgressRenderer(new ExclusiveProgressRenderer());

        // bean and product properties
        SetWizardBeanPropertyAction setProperty = add(wizard, "setProperty", new SetWizardBeanPropertyAction());
        // setProperty comes before makeLogs and overwrites its targetDirectory, so makeLogs
        // creates logs instead of the unused path set below.
        setProperty.setTargetBean("makeLogs");
        setProperty.setPropertyName("targetDirectory");
        setProperty.setPropertyValue("$P(absoluteInstallLocation)/logs");
        CreateDirectoryAction makeLogs = add(wizard, "makeLogs", new CreateDirectoryAction());
        makeLogs.setTargetDirectory("$P(absoluteInstallLocation)/unused");
        ChangeBeanPropertyAction showExtras = add(wizard, "showExtras", new ChangeBeanPropertyAction());
        // No wizard bean has the id extras; it matches the product feature that createProduct
        // adds.
        showExtras.setTargetBean("extras");
        showExtras.setPropertyName("visible");
        showExtras.setPropertyValue("false");
        AppendProductBeanProperty appendName = add(wizard, "appendName", new AppendProductBeanProperty());
        appendName.setProductBeanID("core");
        appendName.setProductBeanPropertyName("displayName");
        // Appends to core's display name, turning "Core files" into "Core files (installed)".
        appendName.setValue(" (installed)");
        SetWizardBeanActivePropertyAction skipDebug = add(wizard, "skipDebug", new SetWizardBeanActivePropertyAction());
        skipDebug.setBeansToActivate("neverRun");
        // Sets neverRun, the next bean, inactive, so the never directory is not created.
        skipDebug.setActiveValue(false);
        CreateDirectoryAction neverRun = add(wizard, "neverRun", new CreateDirectoryAction());
        neverRun.setTargetDirectory("$P(absoluteInstallLocation)/never");

        // setup types
        RemoveSetupTypeAction removeSetupType = add(wizard, "removeSetupType", new RemoveSetupTypeAction());
        // Leaves Typical as the only setup type of the two created above.
        removeSetupType.setSetupTypeToRemove("Custom");

        // conditions: the same test, once required to hold and once required not to hold
        CreateDirectoryAction whenEmpty = add(wizard, "whenEmpty", new CreateDirectoryAction());
        whenEmpty.setTargetDirectory("$P(absoluteInstallLocation)/empty-was-empty");
        // The same directory is tested with modes 1 and 2; ConditionsTest expects exactly one of
        // the two directories: empty-was-empty when backup-none is empty or missing, and
        // empty-was-not-empty otherwise.
        whenEmpty.addCondition(evaluate(new DirectoryEmptyCondition(), 1, "$P(absoluteInstallLocation)/backup-none"));
        CreateDirectoryAction whenNotEmpty = add(wizard, "whenNotEmpty", new CreateDirectoryAction());
        whenNotEmpty.setTargetDirectory("$P(absoluteInstallLocation)/empty-was-not-empty");
        whenNotEmpty.addCondition(evaluate(new DirectoryEmptyCondition(), 2, "$P(absoluteInstallLocation)/backup-none"));
        CreateDirectoryAction whenReadme = add(wizard, "whenReadme", new CreateDirectoryAction());
        whenReadme.setTargetDirectory("$P(absoluteInstallLocation)/readme-says-hello");
        FileQueryCondition readmeQuery = new FileQueryCondition();
        readmeQuery.setFilePath("$P(absoluteInstallLocation)/README");
        readmeQuery.setDesiredValue("hello");
        whenReadme.addCondition(readmeQuery);
        CreateDirectoryAction whenFlag = add(wizard, "whenFlag", new CreateDirectoryAction());
        whenFlag.setTargetDirectory("$P(absoluteInstallLocation)/flag-set");
        BooleanComparisonCondition flag = new BooleanComparisonCondition();
        // The value comes from the account panel through $W at the time the condition is
        // evaluated.
        flag.setVariable("$W(account.requirePassword)");
        whenFlag.addCondition(flag);

        // Eclipse link files into a workbench below the install location; it also registers the plug-in
        // below /etc/IBM/Rational, so it runs only when asked for (-W eclipseLink.active=true)
        EclipseLinkCreationAction eclipseLink = add(wizard, "eclipseLink", new EclipseLinkCreationAction());
        eclipseLink.setActive(false);
        eclipseLink.setSolRefString("solutions=$P(absoluteInstallLocation)/solutions");
        eclipseLink.setSolRefFilepath("$P(absoluteInstallLocation)/solutions.ref");
        eclipseLink.setWorkbenchProduct("$P(absoluteInstallLocation)/workbench");
        eclipseLink.setEclipseProducts("");
        eclipseLink.setLinkFile("example.link");
        eclipseLink.setLinkContent("path=$P(absoluteInstallLocation)/eclipse");
        eclipseLink.setLicenseSource("$A(MEDIA)/license");
        eclipseLink.setLicenseDestination("$P(absoluteInstallLocation)/eclipse/license");

        // the IBM i agent keys (no IBM i system is reachable from here)
        CreateOS400KeysAction keys = add(wizard, "keys", new CreateOS400KeysAction());
        // The pass phrase is the account password as resolved when keys runs.
        keys.setPassPhrase("$W(account.password)");
        keys.setProductHomeDir("agent");

        // beans left out of the options template
        OptionsExclusionAction exclusions = add(wizard, "excludedOptions", new OptionsExclusionAction());
        // Keeps generalOptions, added next, out of the options template.
        exclusions.setBeansToTurnOff("generalOptions");
        add(wizard, "generalOptions", new RecordGeneralOptionsAction());

        CustomizedSummaryPanel summary = add(wizard, "summary", new CustomizedSummaryPanel());
        summary.setType(2);
        return wizard;
    }

    /** The uninstaller of the example: its product tree and the action that uninstalls it. */
    public static Wizard createUninstaller(File media) {
        Wizard wizard = new Wizard();
        wizard.getServicesImpl().setAlias("MEDIA", media.getAbsolutePath());
        // The same product tree as create, so the uninstall action sees the same features and
        // keys.
        createProduct(wizard.getProductTree());
        add(wizard, "uninstall", new UninstallAction());
        return wizard;
    }

    private static void createProduct(ProductTree tree) {
        SoftwareObject product = tree.getProduct();
        product.setDisplayName("Example Product");
        // /opt/example is only the default; runSilently passes -P installLocation, which replaces
        // it.
        product.setKey(new SoftwareObjectKey(PRODUCT_UID, new SoftwareVersion("1.2.3.4")));
        product.setInstallLocation("/opt/example");

        ProductFeature core = feature(tree, product, "core", "Core files");
        CopyFilesAction libraries = productAction(tree, core, "libraries", new CopyFilesAction());
        libraries.setSources(new String[] {"$A(MEDIA)/lib"});
        libraries.setTargets(new String[] {"$P(absoluteInstallLocation)/lib"});
        // The product-tree ZipExtractionAction, written out in full because the wizard action of
        // the same simple name is imported.
        com.ibm.jsdt.ismp.product.actions.ZipExtractionAction data =
            productAction(tree, core, "data", new com.ibm.jsdt.ismp.product.actions.ZipExtractionAction());
        data.setZipFile("$A(MEDIA)/data.zip");
        data.setDestination("$P(absoluteInstallLocation)/data");

        ProductFeature extras = feature(tree, product, "extras", "Extras");
        // extras starts inactive; in create, showExtras also sets its visible property to false.
        extras.setActive(false);
        DebugProductAction debug = productAction(tree, extras, "debug", new DebugProductAction());
        debug.setValueToPrint("extras");

        ProductFeature samples = feature(tree, product, "samples", "Samples");
        com.ibm.jsdt.ismp.product.conditions.DirectoryEmptyCondition samplesOnMedia =
            new com.ibm.jsdt.ismp.product.conditions.DirectoryEmptyCondition();
        samplesOnMedia.setDirectory("$A(MEDIA)/samples");
        // Mode 2, the mode the whenNotEmpty bean also uses, so samples depends on media/samples
        // not being empty.
        samplesOnMedia.setEvaluate(2);
        samples.addCondition(samplesOnMedia);
        CopyFilesAction sampleFiles = productAction(tree, samples, "sampleFiles", new CopyFilesAction());
        sampleFiles.setSources(new String[] {"$A(MEDIA)/samples"});
        sampleFiles.setTargets(new String[] {"$P(absoluteInstallLocation)/samples"});
    }

    private static ProductFeature feature(ProductTree tree, ProductBean parent, String id, String name) {
        ProductFeature feature = new ProductFeature();
        feature.setBeanId(id);
        feature.setDisplayName(name);
        // Key id is "EXAMPLE_" plus the upper-cased bean id, so core becomes EXAMPLE_CORE, the id
        // that ConditionsTest queries; every feature shares version 1.2.3.4.
        feature.setKey(new SoftwareObjectKey("EXAMPLE_" + id.toUpperCase(), new SoftwareVersion("1.2.3.4")));
        tree.add(parent, feature);
        return feature;
    }

    private static <T extends ProductBean> T productAction(ProductTree tree, ProductBean parent, String id, T action) {
        action.setBeanId(id);
        // Returns the action with its own type, so callers set its properties without a cast.
        tree.add(parent, action);
        return action;
    }

    private static <T extends WizardBean> T add(Wizard wizard, String id, T bean) {
        bean.setBeanId(id);
        // Appended at the end of the tree, so the order of add calls is the order of the beans.
        wizard.getWizardTree().add(bean);
        return bean;
    }

    private static DirectoryEmptyCondition evaluate(DirectoryEmptyCondition condition, int evaluate, String directory) {
        condition.setDirectory(directory);
        // Returns the same instance so it can be passed inline to addCondition.
        condition.setEvaluate(evaluate);
        return condition;
    }

    /** The build's classes directory (target/classes of the working directory), where BuildAction finds the resolvers. */
    static String classesDirectory() {
        // Resolved against the working directory at the moment of the call.
        return new File("target/classes").getAbsolutePath();
    }

    /** Runs the example silently with the options of example.options and the given arguments. */
    public static Wizard runSilently(File media, File installDir, String... args) throws Exception {
        // Builds a fresh wizard on every call, so runs do not share bean state.
        return runSilently(create(media), media, installDir, args);
    }

    static Wizard runSilently(Wizard wizard, File media, File installDir, String... args) throws Exception {
        // Seven fixed arguments come first, then the caller's: for example, args
        // {"-W","account.requirePassword=false"} gives nine elements, with the two extras at
        // indexes 7 and 8.
        String[] all = new String[args.length + 7];
        all[0] = "-silent";
        all[1] = "-options";
        // example.options is expected beside the media directory, in its parent.
        all[2] = new File(media.getParentFile(), "example.options").getPath();
        all[3] = "-P";
        all[4] = "installLocation=" + installDir.getAbsolutePath();
        all[5] = "-log";
        // The log goes into installDir's parent, outside the install directory and its installed
        // files.
        all[6] = new File(installDir.getParentFile(), "wizard.log").getPath();
        System.arraycopy(args, 0, all, 7, args.length);
        // run's return value is ignored here; callers check files and the returned wizard, while
        // main turns that value into an exit status.
        wizard.run(all);
        return wizard;
    }

    public static void main(String[] args) throws Exception {
        // args[0] is the media directory and the rest go to run, so at least one argument is
        // needed.
        String[] rest = new String[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        // The value returned by run becomes the process exit status.
        System.exit(create(new File(args[0])).run(rest));
    }
}
