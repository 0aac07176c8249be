package com.ibm.security.jaas2pam;

import com.ibm.security.SecurityUtils;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Login module that authenticates through a native PAM call. login() saves the name and password
 * in shared state, and commit() adds a Jaas2PamPrincipal to the Subject.
 */
public class Jaas2PamLoginModule implements LoginModule {

  // Initial state
  private Subject         _subject;
  private CallbackHandler _callbackHandler;
  private Map             _sharedState;
  private Map             _options;
  private boolean         _changeAuthToken = false;
  private boolean         _debug = false;
  private String          _serviceName;

  // Authentication status
  private boolean         _succeeded = false;
  private boolean         _commitSucceeded = false;

  // The User's authentication information
  private String          _username;
  private Jaas2PamPrincipal _userPrincipal;

	/**
	 * A static lock means login() runs one authentication at a time across all instances in the
	 * JVM. The outcome of each attempt goes into a single static slot in Jaas2PamUtils.
	 */
	private static Object _lockObject = new Object();

  private static final String  NAME                = "javax.security.auth.login.name";
  private static final String  PWD                 = "javax.security.auth.login.password";

  private static String  CREDENTIAL_EXPIRED_EXCEPTION = CredentialExpiredException.class.getName();
  private static String  ACCOUNT_EXPIRED_EXCEPTION    = AccountExpiredException.class.getName();
  private static String  FAILED_LOGIN_EXCEPTION       = FailedLoginException.class.getName();
  private static String  LOGIN_EXCEPTION              = LoginException.class.getName();

  private static Logger logger = Logger.getLogger("com.ibm.lwi.security");

  private static boolean needToLoadLibrary = true;

  /**
   * Returns a status string of the form "rc,exceptionClassName,message". A prefix of "0," means
   * success; processPamStatus maps every other value to a LoginException.
   */
  public static native String nativePamAuthenticate(String serviceName, String username, String password)
      throws Exception;

	/**
	 * Load the native library, if it hasn't yet been loaded
	 */
	private static synchronized void loadNativeLibrary(Map options) {
		// The flag is cleared only when System.load succeeds, so a failed load is attempted again
		// by the next instance. A failure is logged.
		if (!needToLoadLibrary)
			return;

		// The libName option must be present. A relative path is resolved against user.dir, so
		// "lib/pam.so" with user.dir "/opt/app" becomes "/opt/app/lib/pam.so".
		String pamModule = (String)options.get("libName");
		File pamModuleFile = new File(pamModule);
		if(!pamModuleFile.isAbsolute()) {
		  pamModule = new StringBuffer().append(System.getProperty("user.dir")).append("/").append(pamModule).toString();
		}

		try {
			System.load(pamModule);
			needToLoadLibrary = false;
		} catch (Throwable t) {
			logger.log(Level.SEVERE, SecurityUtils.getMessage("COULD_NOT_LOAD_PAM_LIBRARY", pamModule), t);
		}
	}

  /**
   * <p> This method is called if the LoginContext's
   * overall authentication failed.
   * (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL LoginModules
   * did not succeed).
   *
   * <p> If this LoginModule's own authentication attempt
   * succeeded (checked by retrieving the private state saved by the
   * <code>login</code> and <code>commit</code> methods),
   * then this method cleans up any state that was originally saved.
   *
   * @exception LoginException if the abort fails.
   *
   * @return false if this LoginModule's own login and/or commit attempts
   *           failed, and true otherwise.
   */
  public boolean abort()
    throws LoginException {

    // Returns false only when this module's own login failed. If login succeeded but commit did
    // not, the saved state is dropped. If both succeeded, the principal is removed through
    // logout().
    boolean returnVal = true;
    if (!_succeeded) {
      returnVal = false;
    }
    else if (_succeeded && !_commitSucceeded) {
      // login succeeded but overall authentication failed
      _succeeded = false;
      _username = null;
      _userPrincipal = null;
    }
    else
      // overall authentication succeeded and commit succeeded,
      // but someone else's commit failed
      logout();

    return returnVal;
  }

  /**
   * <p> This method is called if the LoginContext's
   * overall authentication succeeded
   * (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL LoginModules
   * succeeded).
   *
   * <p> If this LoginModule's own authentication attempt
   * succeeded (checked by retrieving the private state saved by the
   * <code>login</code> method),
   * then this method associates a <code>Jaas2PamPrincipal</code>
   * with the <code>Subject</code>.
   *
   * @exception LoginException if the commit fails.
   *
   * @return true if this LoginModule's own login and commit
   *      attempts succeeded, or false otherwise.
   */
  public boolean commit()
    throws LoginException {

    if (!_succeeded) {
      // Login first failed
      return false;
    }

    // Add a Jaas2PamPrincipal for this user to the Subject
    _userPrincipal = new Jaas2PamPrincipal(_username);
    // Principals compare by name, so an existing principal for the same user is not added twice.
    if(!_subject.getPrincipals().contains(_userPrincipal))
      _subject.getPrincipals().add(_userPrincipal);

    // The principal now holds the name, so the field is cleared.
    _username = null;
    _commitSucceeded = true;
    return true;
  }

  /**
   * Initialize this <code>LoginModule</code>.
   *
   * @param subject is the <code>Subject</code> to be authenticated.
   *
   * @param callbackHandler is a <code>CallbackHandler</code> for communicating
   *          with the end user (prompting for usernames and
   *          passwords, for example).
   *
   * @param sharedState state shared with other configured LoginModules.
   *
   * @param options options specified in the login
   *          <code>Configuration</code> for this particular
   *          <code>LoginModule</code>.
   */
  public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {

    this._subject         = subject;
    this._callbackHandler = callbackHandler;
    this._sharedState     = sharedState;
    this._options         = options;

    // Anything other than "true" in any case, including a missing option, gives false.
    _changeAuthToken = "true".equalsIgnoreCase((String)_options.get("changeAuthToken"));

    _debug = "true".equalsIgnoreCase((String)_options.get("debug"));
    _serviceName = (String)_options.get("serviceName");

    // If this is the first instance of the Jaas2PamLoginModule to be constructed
    // in the current JVM instance, we need to load the PAM native library.
    if(needToLoadLibrary)
      loadNativeLibrary(_options);

    if(logger.isLoggable(Level.FINE))
      logger.log(Level.FINE, new StringBuffer().append("Initializing jaas module for subject: ").append(
							_subject).append(" module=").append(_serviceName).toString());

    // This check runs after the library load, so a missing serviceName still loads the library. It
    // then fails with an unchecked RuntimeException, not a LoginException.
    if(_serviceName == null) {
      String msg = SecurityUtils.getMessage("COULD_NOT_FIND_PAM_SERVICE");
      logger.log(Level.SEVERE, msg);
      throw new RuntimeException(msg);
    }

  }

  /**
   * Phase 1 of authenticating a <code>Subject</code>.
   * <p> The implementation of this method authenticates
   * a <code>Subject</code> using PAM.
   * @exception LoginException if the authentication fails.
   *
   * @return true always, since this <code>LoginModule</code> should not be ignored.
   */
  public boolean login() throws LoginException {

    LoginException toThrow = null;

		// The lock is held across the callback prompts as well as the native call.
		synchronized (_lockObject) {

			// Clears the previous outcome so that getException() reflects only this attempt.
			Jaas2PamUtils.setException(null);

			String password = "";
			try {

				// prompt for a user name and password
				Callback[] callbacks = new Callback[1];
				callbacks[0] = new NameCallback("User name: ");
				_callbackHandler.handle(callbacks);
				_username = ((NameCallback) callbacks[0]).getName();

				callbacks[0] = new PasswordCallback("Password: ", false);
				_callbackHandler.handle(callbacks);
				char[] rawPassword = ((PasswordCallback) callbacks[0]).getPassword();
				// If the handler left the password unset, this throws NullPointerException, which
				// the catch below turns into a LoginException.
				password = new String(rawPassword);

				if (logger.isLoggable(Level.FINE))
					logger.log(Level.FINE, new StringBuffer().append("Begining login() of user: ").append(_username).toString());

				if (needToLoadLibrary)
					throw new LoginException(SecurityUtils.getMessage("PAM_LIBRARY_NOT_LOADED"));

				String pamStatus = nativePamAuthenticate(_serviceName, _username, password);

				toThrow = processPamStatus(pamStatus);

			}
			catch (Exception e) {
				// Any failure, including one from the callback handler, is wrapped as a
				// LoginException, and the original is kept as its cause.
				toThrow = new LoginException(e.toString());
				toThrow.initCause(e);
			}

			// save the error
			Jaas2PamUtils.setException(toThrow);

			// check what happened
			if (toThrow != null) {

				// Login failed
				logger.log(Level.SEVERE, SecurityUtils.getMessage("COULD_NOT_AUTHENTICATE", _username), toThrow);

				// Resetting the state here makes a later commit() return false.
				_username = null;
				_succeeded = false;

				throw toThrow;

			} else {

				// all OK
				if (logger.isLoggable(Level.FINE))
					logger.log(Level.FINE, new StringBuffer().append("Login was successful for ").append(_username).toString());

				// Save username and password
				_succeeded = true;
				// The standard JAAS shared-state keys let later modules in the same entry reuse
				// these credentials. After a completed login, getException() is never null: it
				// holds either the failure or a "PASSED" marker.
				saveShared(NAME, _username);
				saveShared(PWD, password);
				// Record success in place of an exception
				Jaas2PamUtils.setException(new Exception("PASSED"));
			}

			return true;
		}
	}

  /**
   * Save the authentication state that needs to be shared
   */
  public void saveShared(String name, String value) {
    _sharedState.put(name, value);
  }

  /**
   * <p> This method is called to log out a <code>Subject</code>.
   *
   * <p> The implementation of this method removes from the
   * <code>Subject</code> a <code>Jaas2PamPrincipal</code> assigned
   * to the user during the commit phase.
   *
   * @exception LoginException if the logout fails.
   *
   * @return true always, since this <code>LoginModule</code> should not be ignored.
   */
  public boolean logout()
    throws LoginException {

    // remove the Principals (if there are any) that were added by this
    // LoginModule from the Subject
    _subject.getPrincipals().remove(_userPrincipal);

    // Resets all state, so a later commit() or abort() behaves as if login never succeeded.
    _succeeded       = false;
    _commitSucceeded = false;
    _username        = null;
    _userPrincipal   = null;

    return true;
  }

  /**
   * Convert the error string from PAM to a LoginException (or one of its subclasses)
   * @param pamStatus the raw string returned from the native module
   * @return null for successful authentication or a LoginException for failed.
   */
  private static LoginException processPamStatus(String pamStatus) {

    // Example: "7,javax.security.auth.login.FailedLoginException,Authentication failure" gives
    // FailedLoginException("Authentication failure"). An unknown class name gives
    // LoginException("message,rc"). A null status is treated as empty and yields
    // LoginException("[]").
    LoginException result;

    if (pamStatus == null)
      pamStatus = "";

    if (pamStatus.startsWith("0,"))
      // yay, we succeeded!
      result = null;
    else {
      // see if we can figure out what the error was
      String rcString;
      String exceptionString;
      int firstComma = -1;
      int secondComma = -1;
      for(int index = 0; index < pamStatus.length(); index++) {
        //check for commas
        if(pamStatus.charAt(index) == ',') {
          if(firstComma >= 0) {
            secondComma = index;
            break;
          }
          else
            firstComma = index;
        }
      }

      // Requires a non-empty rc before the first comma and a second comma. Otherwise the whole
      // status is reported in brackets.
      if ((firstComma > 0) && (secondComma > 0)) {
        rcString        = pamStatus.substring(0, firstComma);
        exceptionString = pamStatus.substring(firstComma + 1, secondComma);

        String pamMessageString = "";
        // The message is empty when nothing follows the second comma.
        if((secondComma + 1) < pamStatus.length())
          pamMessageString = pamStatus.substring(secondComma + 1);

        if (CREDENTIAL_EXPIRED_EXCEPTION.equals(exceptionString))
          result = new CredentialExpiredException(pamMessageString);
        else if (ACCOUNT_EXPIRED_EXCEPTION.equals(exceptionString))
          result = new AccountExpiredException(pamMessageString);
        else if (FAILED_LOGIN_EXCEPTION.equals(exceptionString))
          result  = new FailedLoginException(pamMessageString);
        else
          result = new LoginException(pamMessageString + "," + rcString);
      }
      else {
        // we didn't get a recognizable message from the native module.
        result = new LoginException("[" + pamStatus + "]");
      }
    }
    return result;
  }
}
