package com.ibm.jsdt.installengine;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductModel;
import com.ibm.jsdt.splitpane.SerializedMachine;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Used to JUnit test the InstallStateRetainer class.
 *
 */
public class JUnitInstallStateRetainer extends TestCase {

    private static final String copyright1 = "Licensed Materials - Property of Northwind Software. 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright Northwind Software 2003, 2006. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    private JUnitInstallStateDriver driver;

    //------------------------------------- CONSTRUCTORS ---------------------------------//
    public JUnitInstallStateRetainer(String name) {
        super(name);
        // JUnit creates one instance of this class per test method, so each test gets a fresh
        // driver.
        this.driver = new JUnitInstallStateDriver();
    }

    //------------------------------------- METHODS ---------------------------------//
    private JUnitInstallStateDriver getDriver() {
        return this.driver;
    }

    /**
     * Tests the product counters for equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testProductCountersEqual() {
        getDriver().setup();

        // setup leaves the singleton null with the state file in place, so this getInstance reads
        // the value back from the file.
        assertTrue(getInstallStateRetainer().getProductCounter() == getDriver().getProductCounter());
    }

    /**
     * Tests the product counters for non-equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testProductCountersNotEqual() {
        getDriver().setupFailure();

        // The file holds setup's counter of 0 to 8, while setupFailure moved the driver's counter
        // to 10 to 108.
        assertTrue(getInstallStateRetainer().getProductCounter() != getDriver().getProductCounter());
    }

    /**
     * Tests the failed products for equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testFailedProductsEqual() {
        getDriver().setup();

        // check the failed products
        ProductDescription serPd = ((ProductModel)getInstallStateRetainer().getFailedProducts().firstElement()).getDescription();
        // Compares the version of the first failed product against the driver's product model.
        assertTrue(getDriver().getProductModel().getDescription().getVersion().equals(serPd.getVersion()));
    }

    /**
     * Tests the failed products for non-equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testFailedProductsNotEqual() {
        getDriver().setupFailure();

        // check the failed products
        ProductDescription serPd = ((ProductModel)getInstallStateRetainer().getFailedProducts().firstElement()).getDescription();
        // The driver's model was replaced in setupFailure with one whose version cannot match the
        // saved one.
        assertTrue(!getDriver().getProductModel().getDescription().getVersion().equals(serPd.getVersion()));
    }

    /**
     * Tests the cleanup files flag for equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testCleanUpFilesEqual() {
        getDriver().setup();

        // The field defaults to true. Reading false proves the value written by setup was
        // restored.
        assertTrue(!getInstallStateRetainer().isFileCleanUpNeeded());
    }

    /**
     * Tests the serialized machines for equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testSerializedMachinesEqual() {
        getDriver().setup();

        // check serialized machine
        SerializedMachine serializedMachine = getInstallStateRetainer().getSerializedMachine();

        // Using &= evaluates every comparison. A null property on the restored machine throws
        // instead of failing the assertion.
        boolean ok = serializedMachine.getToken() == getDriver().getToken();
        ProductModel serPm = (ProductModel)serializedMachine.getSoftware().firstElement();
        ProductModel pm = getDriver().getProductModel();
        ok &= serPm.getDescription().getVersion().equals(pm.getDescription().getVersion());
        ok &= serializedMachine.getLocale().equals(getDriver().getLocale());
        // Expected values come from BeanUtils, which reads the ibmnsi.properties file the driver
        // wrote.
        ok &= serializedMachine.getSvrAddress().equals(BeanUtils.getStagingSvrIpAddress());
        ok &= serializedMachine.getSvrName().equals(BeanUtils.getStagingSvrHostName());
        ok &= serializedMachine.getMachineName().equals(getDriver().getMachineName());
        ok &= serializedMachine.getMachineDescription().equals(getDriver().getMachineDescription());
        ok &= serializedMachine.getHostName().equals(getDriver().getHostName());

        ok &= serializedMachine.getServerLocale().equals(getDriver().getServerLocale());

        assertTrue(ok);
    }

    /**
     * Tests the serialized machines for non-equality between the instance that was serialzed and
     * the one that was deserialized.
     */
    public void testSerializedMachinesNotEqual() {
        getDriver().setupFailure();

        // check serialized machine
        SerializedMachine serializedMachine = getInstallStateRetainer().getSerializedMachine();

        // The token alone differs (0 to 4 saved, 6 to 25 expected), so ok ends false.
        boolean ok = serializedMachine.getToken() == getDriver().getToken();
        ProductModel serPm = (ProductModel)serializedMachine.getSoftware().firstElement();
        ProductModel pm = getDriver().getProductModel();
        ok &= serPm.getDescription().getVersion().equals(pm.getDescription().getVersion());
        ok &= serializedMachine.getLocale().equals(getDriver().getLocale());
        ok &= serializedMachine.getSvrAddress().equals(BeanUtils.getStagingSvrIpAddress());
        ok &= serializedMachine.getSvrName().equals(BeanUtils.getStagingSvrHostName());
        ok &= serializedMachine.getMachineName().equals(getDriver().getMachineName());
        ok &= serializedMachine.getMachineDescription().equals(getDriver().getMachineDescription());
        ok &= serializedMachine.getHostName().equals(getDriver().getHostName());
        ok &= serializedMachine.getServerLocale().equals(getDriver().getServerLocale());

        assertTrue(!ok);
    }

    /**
     * Gets the <code>InstallStateRetainer<code> instance.
     *
     * @return Returns the installStateRetainer instance.
     */
    private InstallStateRetainer getInstallStateRetainer() {
        return InstallStateRetainer.getInstance();
    }

    /**
     * Suite method for the test this class.
     */
    public static Test suite() {
        // Builds one test for each public method whose name starts with test.
        return new TestSuite(JUnitInstallStateRetainer.class);
    }

    /**
     * Runs the tests for this class.
     *
     * @param args the command line arguments.
     */
    public static void main(String args[]) {
        TestRunner.run(suite());
    }
}
