package com.ibm.security.jaas2pam;

import com.ibm.security.pam.PamConstants;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Command-line driver that logs in with the JAAS entry named INDEX_NAME. On an expired credential,
 * it attempts a PAM password change.
 */
public class Test {

  // We need an index name into the config file so we know which PAM service
  // we want to use.
  //   example entry:
  //      JaasLogin {
  //        com.ibm.security.jaas2pam.Jaas2PamLoginModule REQUIRED
  //        serviceName=passwd
  //        debug=true;
  //      };
  public static String INDEX_NAME = "JaasLogin";

  public static void main(String[] args) {
    LoginContext lc = null;
    // The system property moduleName, if set, replaces the default entry name before the
    // LoginContext is built.
    CallbackHandler callbackHandler = new TestCallbackHandler();

    // check for system overrides
    if (System.getProperty("moduleName") != null)
      INDEX_NAME = System.getProperty("moduleName");

    System.out.println("Loading module: " + INDEX_NAME);
    
    try {
      //
      // See if the login modules are configured.
      //

      lc = new LoginContext(INDEX_NAME, callbackHandler);

      // attempt authentication
      try {
        // A CredentialExpiredException arrives here when the native status names that class. After
        // a password change completes, the run reports success without logging in again.
        lc.login();
      }     
      catch(CredentialExpiredException cep) {
        // The password change is attempted only when Jaas2PamLoginModule is configured for the
        // entry; otherwise the exception is reported as a failure.
        if(!Jaas2PamUtils.isJaas2PamInConfig(INDEX_NAME))
          // Jaas2PamLoginModule is not configured, rethrow the exception
          throw cep;        
      
        // attempt a change of the expired credential
        Jaas2PamUtils.changePassword(callbackHandler, INDEX_NAME, PamConstants.PAM_CHANGE_EXPIRED_AUTHTOK);
      } 
    }

    // some type of failure
    catch (LoginException e) {
      // Both login failures and other errors exit with status 1.
      e.printStackTrace();
      System.err.println("Authentication failed.");
      System.exit(1);
    }
    
    // some miscellaneous failure, like pam_start() failed or something.
    catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }

    // everything is OK and we have been authenticated
    System.out.println("Authentication succeeded!");
  }
}
