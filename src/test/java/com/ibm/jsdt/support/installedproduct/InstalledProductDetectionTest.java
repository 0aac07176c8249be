/*
 * Checks the installed-product detector classes against a temporary folder that serves as the isit
 * home, the jsdt root and the user home, so the only vpd.properties and version files they can see
 * are the ones each test writes there. One test shows that each detector finds nothing in an empty
 * folder. Another writes vpd.properties rows and a version file under each install path, then
 * checks the versions and locations found. The remaining tests pin how the plugin version is
 * chosen and how dependent products are counted. The useTemporaryHome and restoreHome pair swaps
 * user.home around every test.
 */
package com.ibm.jsdt.support.installedproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.support.SupportPrograms;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The detectors read the installers' vital product data (vpd.properties in the user's
 * home directory on Linux) and the version files of each install tree.
 */
public class InstalledProductDetectionTest {

    /**
     * JUnit gives every test a new empty folder and deletes it afterwards, so no file written by
     * one test is seen by the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Holds the real user.home value, saved before the test replaces it, so restoreHome can put it
     * back.
     */
    private String userHome;

    @Before
    public void useTemporaryHome() {
        // Both roots point at the same folder, so anything the detectors look up under either one
        // resolves inside it.
        BeanUtils.setIsitHome(tmp.getRoot().getPath());
        BeanUtils.setJsdtRootDirectory(tmp.getRoot().getPath());
        // The real value must be read before the next line overwrites it; in the other order the
        // temporary path would be saved and "restored".
        userHome = System.getProperty("user.home");
        System.setProperty("user.home", tmp.getRoot().getPath());
    }

    @After
    public void restoreHome() {
        // Later tests in the same JVM would otherwise see the deleted temporary folder as the home
        // directory.
        System.setProperty("user.home", userHome);
    }

    @Test
    public void nothingIsInstalledOnThisMachine() {
        // An empty folder yields null from every getInstalledProducts, not an empty array.
        assertNull(DB2InstalledProduct.getInstalledProducts());
        assertNull(IDSInstalledProduct.getInstalledProducts());
        assertNull(IHSInstalledProduct.getInstalledProducts());
        assertNull(WASExpressInstalledProduct.getInstalledProducts());
        assertNull(WebserverPluginForWASInstalledProduct.getInstalledProducts());
        assertNull(ConsoleAgentInstalledProduct.getInstalledProducts());
        assertNull(ConsoleMgmtExtInstalledProduct.getInstalledProducts());
        assertNull(ERConsoleInstalledProduct.getInstalledProducts());
    }

    @Test
    public void productsOfAFakeInstallTreeAreFoundWithTheirVersions() throws Exception {
        File root = tmp.getRoot();
        String ihs = new File(root, "HTTPServer").getPath();
        String was = new File(root, "AppServer").getPath();
        String plugin = new File(root, "Plugins").getPath();
        String iru = new File(root, "IBM").getPath();
        // Each row is split by '|': product code, version parts, full version, names, and the
        // install path next to last, which the IHS check below expects back as the location.
        SupportPrograms.write(new File(root, "vpd.properties"),
            "# products registered by the installers\n"
            + "IHS6|6|0|2|0|6.0.2.0|1=IBM HTTP Server|IBM HTTP Server|IBM HTTP Server 6.0|IBM||1|" + ihs + "|\n"
            + "WSBAA61|6|1|0|0|6.1.0.0|1=WAS|WebSphere Application Server|WebSphere|IBM||1|" + was + "|\n"
            + "WSPAA61|6|1|0|0|6.1.0.0|1=Plugins|Web server plug-ins|Plug-ins|IBM||1|" + plugin + "|\n"
            + "Console_Agent_for_IBM_Integrated_Runtime|2|2|0|0|2.2.0.0|1=Agent|Console Agent|Agent|IBM||1|" + iru + "|\n"
            + "IBM_IRU_MGMT_EXTENSIONS|2|2|0|1|2.2.0.1|1=ME|Management Extensions|ME|IBM||1|" + iru + "|\n"
            + "IBM_IR_Console|2|2|0|0|2.2.0.0|1=Console|Console|Console|IBM||1|" + iru + "|\n");
        SupportPrograms.write(new File(ihs, "version.signature"), "IBM HTTP Server 6.0.2.0 cf000000\n");
        // The id is EXPRESS here; the rewrite to BASE at the end of the test, with the vpd row
        // unchanged, makes the detector answer null.
        SupportPrograms.write(new File(was, "properties/version/WAS.product"), "<product><id>EXPRESS</id><version>6.1.0.0</version></product>");
        SupportPrograms.write(new File(plugin, "properties/version/PLG.product"), "<product><id>PLG</id><version>6.1.0.3</version></product>");
        File ids = new File(root, "informix");
        // IDS has no vpd row; it is looked up by the directory handed to getInstalledProduct,
        // where oninit exists and onstat is a script printing a banner from which 10.00.UC5E is
        // expected.
        SupportPrograms.write(new File(ids, "bin/oninit"), "");
        SupportPrograms.script(new File(ids, "bin/onstat"), "echo 'IBM Informix Dynamic Server Version 10.00.UC5E -- On-Line'");

        assertEquals("6.0.2.0", IHSInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
        assertEquals(ihs, IHSInstalledProduct.getInstalledProducts()[0].getInstalledLocation());
        assertEquals("6.1.0.0", WASExpressInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
        assertEquals("6.1.0.3", WebserverPluginForWASInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
        assertEquals("2.2.0.0", ConsoleAgentInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
        // The management extensions are looked up directly by install path, here given with a
        // trailing separator, rather than through getInstalledProducts.
        assertEquals("2.2.0.1", ConsoleMgmtExtInstalledProduct.getInstalledProduct(iru + File.separator).getInstalledVersion());
        assertEquals("2.2.0.0", ERConsoleInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
        assertEquals("10.00.UC5E", IDSInstalledProduct.getInstalledProduct(ids.getPath()).getInstalledVersion());
        // only an Express WAS counts
        SupportPrograms.write(new File(was, "properties/version/WAS.product"), "<product><id>BASE</id><version>6.1.0.0</version></product>");
        assertNull(WASExpressInstalledProduct.getInstalledProducts());
    }

    @Test
    public void pluginVersionIsTheFirstVersionElementOfItsSignatureFile() throws Exception {
        String plugin = new File(tmp.getRoot(), "Plugins").getPath();
        SupportPrograms.write(new File(tmp.getRoot(), "vpd.properties"),
            "WSPAA61|6|1|0|0|6.1.0.0|1=Plugins|Web server plug-ins|Plug-ins|IBM||1|" + plugin + "|\n");
        SupportPrograms.write(new File(plugin, "properties/version/PLG.product"),
            "<product><id>PLG</id><version>6.1.0.3</version><component><version>6.1.0.0</version></component></product>");
        assertEquals("6.1.0.3", WebserverPluginForWASInstalledProduct.getInstalledProducts()[0].getInstalledVersion());
    }

    @Test
    public void dependentProductIsAddedBesideOneWhoseNameEndsLikeIt() throws Exception {
        String iru = new File(tmp.getRoot(), "IBM").getPath();
        SupportPrograms.write(new File(tmp.getRoot(), "vpd.properties"),
            "Console_Agent_for_IBM_Integrated_Runtime|2|2|0|0|2.2.0.0|1=Agent|Console Agent|Agent|IBM||1|" + iru + "|\n");
        ConsoleAgentInstalledProduct agent = ConsoleAgentInstalledProduct.getInstalledProducts()[0];
        // The agent's properties file starts with one dependent entry, MyApp1.0 followed by a
        // comma.
        SupportPrograms.write(new File(agent.getConsoleAgentPropertiesFile()), "ProductsDependentOnConsoleAgent=MyApp1.0,\n");
        agent.updateProductsDependentOn("App1.0");
        // MyApp1.0 ends with App1.0, yet the count rises from one to two, so a suffix match does
        // not count as already present.
        assertEquals(2, agent.determineNumberOfEntriesForKey("ProductsDependentOnConsoleAgent"));
    }
}
