/*
 * Implements a JAAS login module that asks the callback handler for a user name and then a
 * password, prints the name with the password masked, and accepts every attempt: login, commit,
 * abort and logout all return true.
 */
package com.ibm.security.jaas2pam;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class Jaas2TestLoginModule implements LoginModule {
  private Subject         _subject;
  private CallbackHandler _callbackHandler;
  private String          _username;
  private String          _password;


  public void initialize(Subject subject, CallbackHandler callbackHandler,
                         Map sharedState, Map options)
  {
    // save the initial state
    this._subject         = subject;
    this._callbackHandler = callbackHandler;

  }

  public boolean login() throws LoginException {
    try {
      // prompt for a user name and password
      Callback[] loginCallback = new Callback[1];
      loginCallback[0] = new NameCallback("User name: ");
      _callbackHandler.handle(loginCallback);
      _username = ((NameCallback) loginCallback[0]).getName();

      // The same one-element array is reused, so the handler is asked for the password only after
      // the name has been read.
      loginCallback[0] = new PasswordCallback("Password: ", false);
      _callbackHandler.handle(loginCallback);
      char[] rawPassword = ((PasswordCallback) loginCallback[0]).getPassword();
      _password = new String(rawPassword);

      System.out.println("Authentication would happen with user="+_username+" password=****");
      return true;
    }
    catch(Exception rte) {
    }
    // Reached only when a callback step throws; the exception is dropped and login still reports
    // success.
    return true;
  }

  public boolean commit()  {
    return true;
  }

  public boolean abort() {
    return true;
  }

  public boolean logout() {
    return true;
  }
}
