/*
 * Authenticates a JAAS login against a native library: initialize stores the Subject and
 * CallbackHandler and loads the library named by the "libName" option, login prompts for a name
 * and then a password and passes both to the native checkUser, and commit adds a Jaas2WinPrincipal
 * for that name to the Subject. JAAS drives the order: initialize, then login, then commit or
 * abort, with logout later undoing commit. The succeeded and commitSucceeded flags carry state
 * between these calls. The library-loaded flag is static, so all instances in the class loader
 * share it.
 */
package com.ibm.security.jaas2win;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class Jaas2WinLoginModule implements LoginModule {

/**
 * Once true, later initialize calls skip loading; while false, each initialize tries again with
 * its own libName option.
 */
private static boolean libLoaded = false;

private static String fileSeparator = System.getProperty("file.separator");
private static String userDir = System.getProperty("user.dir");

private Subject subject;
private CallbackHandler callbackHandler;

/**
 * Set only by login; commit refuses to add a principal unless it is true, and abort reads it
 * together with commitSucceeded to decide what to undo.
 */
private boolean succeeded = false;
private boolean commitSucceeded = false;

private String username;
private Jaas2WinPrincipal userPrincipal;

// Private Class constant
private static String CLASS_NAME = Jaas2WinLoginModule.class.getName();

//Logger
static Logger logger = getLogger();

// msg labels used for nls support
private static final String MSG_LOADLIBRARY_EXCEPTION =
    "ALR0100E_Jaas2WinLoginModule_loadlibrary_exception";    
private static final String LIBRARY_NOT_LOADED =
    "ALR0101E_Jaas2WinLoginModule_library_not_loaded";
private static final String CALL_NATIVE_CODE =
    "ALR0102I_Jaas2WinLoginModule_call_native_code";
private static final String RETURN_NATIVE_CODE =
    "ALR0103I_Jaas2WinLoginModule_return_native_code";
private static final String LOADING_CLASS =
    "ALR0104I_Jaas2WinLoginModule_Loading_class";
private static final String LOADED_SUCCESSFULLY =
    "ALR0105I_Jaas2WinLoginModule_loaded_successfully";

	/**
	 * Implemented by the library that loadLibrary loads; login checks libLoaded first so this is
	 * never reached with no library bound.
	 */
	public static native boolean checkUser(final String username, final String password);
	
	/**
	 * Returns false when login had failed; otherwise it drops uncommitted login state, or calls
	 * logout when commit had already added the principal.
	 */
	public boolean abort() throws LoginException {
    	logger.entering(CLASS_NAME, "abort");

		if (succeeded == false) {
		    logger.exiting(CLASS_NAME, "abort(). Returns false");
		    return false;
		} else if (succeeded == true && commitSucceeded == false) {
			// The login succeeded but the commit failed. The overall authentication fails.
			succeeded = false;
			username = null;
			userPrincipal = null;
		} else {
			// The login and commit succeeded. Logout the user.
			logout();
		}
		logger.exiting(CLASS_NAME, "abort(). Return true");
		return true;
	}

	/**
	 * Equality of Jaas2WinPrincipal is by name, so the contains check keeps a second commit for
	 * the same user from adding a duplicate principal.
	 */
	public boolean commit() throws LoginException {
    	logger.entering(CLASS_NAME, "commit");

		if (succeeded == false) {
		    logger.exiting(CLASS_NAME, "commit(). Returns false");
		    return false;
		}
		
		//Create a Jaas2WinPrincipal for this user.
		userPrincipal = new Jaas2WinPrincipal(username);

		// add a Jaas2WinPrincipal to the Subject
		if (!subject.getPrincipals().contains(userPrincipal)) {
			subject.getPrincipals().add(userPrincipal);
		}

		// The principal keeps the name, so clearing it here loses nothing that logout needs.
		username = null; // in case of re-login
		commitSucceeded = true;

		logger.exiting(CLASS_NAME, "commit(). Returns true");
		return true;
	}

	public void initialize(Subject _subject, CallbackHandler _callbackHandler, Map sharedState, Map options) {
    	logger.entering(CLASS_NAME, "initialize");

		subject = _subject;
		callbackHandler = _callbackHandler;
		
		// If the option is missing, libName is null: new File(null) throws inside loadLibrary's
		// first try and is ignored, then System.load(null) throws and is caught, so libLoaded
		// stays false and login later fails.
		String libName = (String) options.get("libName");

		if (libLoaded == false) {
   			libLoaded = loadLibrary(libName);
		}

		logger.exiting(CLASS_NAME, "initialize");
	}

	public boolean login() throws LoginException {
    	logger.entering(CLASS_NAME, "login");

		// Reset first so that any exception or rejection below leaves commit returning false.
		succeeded = false;

		if (libLoaded == false) {
	    	LoginException exp = new LoginException(Msg.formatter.getString(LIBRARY_NOT_LOADED));
	    	logger.throwing(CLASS_NAME, "login()", exp);
	    	throw exp;
		}

		boolean isNativeCalled = false;
		
		try {
			// One single-slot array is reused, so the handler gets two separate handle calls:
			// first the name, then the password.
			Callback[] loginCallback = new Callback[1];

			loginCallback[0] = new NameCallback("User name: ");
			callbackHandler.handle(loginCallback);
			username = ((NameCallback) loginCallback[0]).getName();

			loginCallback[0] = new PasswordCallback("Password: ", false);
			callbackHandler.handle(loginCallback);

			// If the handler sets no password, getPassword returns null and new String throws,
			// which becomes a plain LoginException because isNativeCalled is still false.
			char[] rawPassword = ((PasswordCallback) loginCallback[0]).getPassword();
			
			String _password = new String(rawPassword);

			// Failures from the handler before this point become LoginException; anything thrown
			// from here on, including from checkUser, becomes FailedLoginException.
			isNativeCalled = true;
	    	logger.logp(Level.INFO, CLASS_NAME, "login", Msg.formatter.getString(CALL_NATIVE_CODE));
			
			succeeded = checkUser(username, _password);
			
	    	logger.logp(Level.INFO, CLASS_NAME, "login", Msg.formatter.getString(RETURN_NATIVE_CODE, Boolean.valueOf(succeeded)));
		} catch (Exception e) {
			e.printStackTrace();
			if (isNativeCalled) {
		    	FailedLoginException exp = new FailedLoginException();
		    	logger.throwing(CLASS_NAME, "login", exp);
		    	throw exp;
			} else {
		    	LoginException exp = new LoginException();
		    	logger.throwing(CLASS_NAME, "login", exp);
		    	throw exp;
			}
		}

		// A rejected login becomes an exception carrying the bundle's COULD_NOT_AUTHENTICATE
		// pattern with the username as {0}; for example, the pattern "Could not authenticate {0}"
		// with user "alice" gives "Could not authenticate alice". The bare username is used when
		// no pattern is found.
		if (succeeded == false) {
			// authentication failure, build the message from the security bundle's pattern
			String msg = username;
			ResourceBundle bundle = ResourceBundle
					.getBundle("com.ibm.security.SecurityBundle");
			if (bundle != null) {
				msg = bundle.getString("COULD_NOT_AUTHENTICATE");
				if (msg != null) {
					String[] values = new String[1];
					values[0] = username;
					msg = MessageFormat.format(msg, values);
				}
			}
			if (msg == null)
				msg = username;
			//Authentication failed, throw FailedLoginException.
			FailedLoginException exp = new FailedLoginException(msg); 
	    	logger.throwing(CLASS_NAME, "login", exp);
	    	throw exp;
		}
		logger.exiting(CLASS_NAME, "login(). Returns true");
		// Always true here, since a false result has already thrown.
		return succeeded;
	}

	/**
	 * Clears every field so the same instance can run another login; when no principal was
	 * committed, the remove call is passed null.
	 */
	public boolean logout() throws LoginException {
    	logger.entering(CLASS_NAME, "logout");

		// remove the added Jaas2WinPrincipal
		subject.getPrincipals().remove(userPrincipal);

		succeeded = false;
		commitSucceeded = false;
		username = null;
		userPrincipal = null;

		logger.exiting(CLASS_NAME, "logout");

		return true;
	}

	/**
	 * Tries to turn libName into a canonical file path; if that fails, the name is kept unchanged.
	 * Any Throwable from System.load, such as UnsatisfiedLinkError, is logged as SEVERE and gives
	 * a false result.
	 */
	private boolean loadLibrary(String libName) {
    	logger.entering(CLASS_NAME, "loadLibrary(" + libName + ")");

		boolean loaded = false;

		try {
			File f = new File(libName);
			libName = f.getCanonicalPath();
		} catch (Exception e) {
			// not a filename
		}

		try {
	    	logger.logp(Level.INFO, CLASS_NAME, "loadLibrary", Msg.formatter.getString(LOADING_CLASS, libName));
			System.load(libName);
	    	logger.logp(Level.INFO, CLASS_NAME, "loadLibrary", Msg.formatter.getString(LOADED_SUCCESSFULLY, libName));
			loaded = true;
		} catch (Throwable t) {
			String msg = Msg.formatter.getString(MSG_LOADLIBRARY_EXCEPTION, libName);
	    	logger.logp(Level.SEVERE, CLASS_NAME, "loadLibrary", msg);
		}

		logger.exiting(CLASS_NAME, "loadLibrary(" + libName + ").Returns " + loaded);

		return loaded;
	}
	/**
	 * The logger is named after the package, and Jaas2WinPrincipal logs through the same static
	 * field.
	 */
	public static Logger getLogger() {
		return Logger.getLogger(Jaas2WinLoginModule.class.getPackage()
				.getName());
	}
}
