/*
 * JUnit test case that drives the helper returned by SupportOS400Base.getOS400Helper(), passing it
 * the base object that carries the current user name and password. Each test first loads
 * credentials into that base, through setCommonUser, setSecOfrUser or the setters directly, and
 * then asserts on the helper's result. User names come from JUnitOS400SupportDriver. Some tests
 * expect a user made by another test, so results depend on run order. main runs the suite and then
 * deletes both driver users.
 */
package com.ibm.jsdt.support;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class JUnitOS400Support extends TestCase
{

    private static final String copyright1 = "Licensed Materials - Property of IBM. 5724-A57 5724-J10";
    private static final String copyright2 = "(C) Copyright IBM Corporation 2003. All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - " +
                                         "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                         "Contract with IBM Corp.";
    /**
     * Per-instance fields. TestSuite builds one instance per test method, so credentials set in
     * one test do not carry into the next.
     */
    private SupportOS400Base base = new SupportOS400Base();
    private JUnitOS400SupportDriver driver = new JUnitOS400SupportDriver();
    public JUnitOS400Support(String name)
    {
        super(name);
    }

    private JUnitOS400SupportDriver getDriver()
    {
        return driver;
    }

    public void testCreateSecOfrUser()
    {
        setSecOfrUser();
        assertTrue(getHelper().createSecOfrUser(getBase()));
    }

    public void testCreateUser()
    {
        setCommonUser();
        assertTrue(getHelper().createUser(getBase()));
    }
    public void testDoesHaveSecOfrAuthority()
    {
        setSecOfrUser();
        assertTrue(getHelper().doesHaveSecOfrAuthority(getBase()));
    }
    public void testDoesNotHaveSecOfrAuthority()
    {
        setCommonUser();
        assertTrue(!getHelper().doesHaveSecOfrAuthority(getBase()));
    }
    public void testIsUserPasswordValid()
    {
        setCommonUser();
        assertTrue(getHelper().isUserPasswordValid(getBase()));
    }
    public void testIsUserPasswordInValid()
    {
        setCommonUser();
        getBase().setPassword("notJunit");
        assertTrue(!getHelper().isUserPasswordValid(getBase()));
    }
    public void testDoesUserExist()
    {
        setCommonUser();
        // Passes only if the common user already exists, for example after testCreateUser has run.
        assertTrue(getHelper().doesUserExist(getBase()));
    }
    public void testUserDoesNotExist()
    {
        // Only the user name is set; the password is whatever the base holds by default.
        getBase().setUserName("notUser");
        assertTrue(!getHelper().doesUserExist(getBase()));
    }

    public void testDeleteUser()
    {
        getBase().setUserName("deleteMe");
        getBase().setPassword("junit");
        getHelper().createUser(getBase());
        // The && short-circuits, so deleteUser runs only when the user is found. The result of
        // createUser is not asserted; the existence check covers it.
        assertTrue(getHelper().doesUserExist(getBase()) &&
                getHelper().deleteUser(getBase()));
    }

    public void testOsLevel()
    {
        String level = getHelper().getOSLevel(getBase());
        // Accepts any level beginning "5.2" or "5.1": "5.2.0" passes, "5.3" fails. A null level
        // would throw here and count as an error.
        assertTrue(level.startsWith("5.2") || level.startsWith("5.1"));
    }

    /**
     * Deletes the common user, then the SecOfr user, ignoring both results.
     */
    private void cleanup()
    {
        setCommonUser();
        getHelper().deleteUser(getBase());
        setSecOfrUser();
        getHelper().deleteUser(getBase());

    }

    private SupportOS400Base getBase()
    {
        return base;
    }

    private SupportOS400Helper getHelper()
    {
        return getBase().getOS400Helper();
    }

    private void setCommonUser()
    {
        getBase().setUserName(getDriver().getCommonUser());
        getBase().setPassword("junit");
    }

    private void setSecOfrUser()
    {
        getBase().setUserName(getDriver().getSecOfrUser());
        getBase().setPassword("junit");
    }
    public static Test suite()
    {
        return new TestSuite(JUnitOS400Support.class);
    }

    public static void main(String[] args)
    {

        // Runs every test, then always calls cleanup. The name passed to the constructor only
        // labels the TestCase.
        TestRunner.run(suite());
        // perform cleanup
        new JUnitOS400Support("cleanup").cleanup();
    }
}
