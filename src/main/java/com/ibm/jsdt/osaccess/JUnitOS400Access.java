package com.ibm.jsdt.osaccess;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * JUnit tests for the OS400Access class. 
 */
public class JUnitOS400Access extends TestCase {
  private static final String copyright1 = "Licensed Materials - Property of Example Vendor. 5724-A57 5724-J10";
  private static final String copyright2 = "(C) Copyright Example Vendor 2003. All Rights Reserved.";
  private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  private JUnitOS400Driver driver = new JUnitOS400Driver();
  
  
  /**
   * Creates the test case with the given name.
   * 
   * @param name java.lang.String
   */
  public JUnitOS400Access(String name) {
    super(name);
  }
  
  private JUnitOS400Driver getDriver() {
    return driver;
  }
  
  /**
   * Perform a create SecOfr User test.
   */
  public void testCreateSecOfrUser() {
    assertTrue( new OS400Access().createSecOfrUser( getDriver().getSecOfrUser(), "junit") );
  }
  
  
  /**
   * Perform a create User test.
   */
  public void testCreateUser() {
    assertTrue( new OS400Access().createUser( getDriver().getCommonUser(), "junit") );
  }
  
  /**
   * Does have Security Officer authority.
   */
  public void testDoesHaveSecOfrAuthority() {
    assertTrue( new OS400Access().doesHaveSecOfrAuthority(  getDriver().getSecOfrUser()));
  }
  
  
  /**
   * Does not have Security Officer authority.
   */
  public void testDoesNotHaveSecOfrAuthority() {
    assertTrue( ! new OS400Access().doesHaveSecOfrAuthority(  getDriver().getCommonUser()));    
  }
  
  /**
   * Valid User password.
   */
  public void testIsUserPasswordValid() {
     assertTrue( new OS400Access().isUserPasswordValid(getDriver().getCommonUser(), "junit" )); 
  }
  
  /**
   * In-Valid User password.
   */
  public void testIsUserPasswordInValid() {
     assertTrue( ! new OS400Access().isUserPasswordValid(getDriver().getCommonUser(), "notJunit" )); 
  }
  
  

  /**
   * System free space kilobytes.
   */
  public void testGetFreeSpaceKilobytes() {
     assertTrue( new OS400Access().getFreeSpaceKilobytes() > 0); 
  }
  
  
  /**
   * User exists.
   */
  public void testDoesUserExist() {
       assertTrue( new OS400Access().doesUserExist( getDriver().getCommonUser() )); 
  }
  
  
  
  /**
   * User does not exist.
   */
  public void testUserDoesNotExist() {
       assertTrue( ! new OS400Access().doesUserExist( "notUser" )); 
  }

  public void testDeleteUser() {
    final String user = "deleteMe";
    OS400Access osa = new OS400Access();
    osa.createUser( user, "junit");
    assertTrue( osa.doesUserExist( user) && osa.deleteUser( user) );
  }
  
  /**
   * Get the OS Level.
   */
  public void testOsLevel() {
    final String level = new OS400Access().getOSLevel();
    assertTrue( level.startsWith( "5.2" )|| level.startsWith( "5.1" )); 
  }
  
  
  
  private void cleanup() {
    final OS400Access osa = new OS400Access();
    osa.deleteUser( getDriver().getCommonUser());
    osa.deleteUser( getDriver().getSecOfrUser() ) ;
  }

  /**
   * Returns the tests of this class as a TestSuite.
   * @return TestSuite
   */
  public static Test suite(){
    return new TestSuite( JUnitOS400Access.class);
  }

  /**
   * main method that runs the tests and then removes the test users.
   */
  public static void main(String[] args) {
      junit.textui.TestRunner.run( suite());
      new JUnitOS400Access( "cleanup").cleanup();
  }
}
