/*
 * Wraps a standard stream so that each print, println and write call is passed to a system stream
 * and also logged as a java.util.logging record. Each constructor calls init, which picks a logger
 * named after the package plus "-" and the output name and sets the record level, and then
 * manageHandlers, which may attach a file handler found among the logger's ancestors.
 * setSystemStream must be called after construction to set the forwarding target. Until then
 * nothing is forwarded and setMyError flags the stream as failed. The error state of this stream
 * follows that of the system stream.
 */
package com.ibm.pvc.wct.internal.logredirector;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Tstream extends PrintStream {
	private PrintStream _sysPs = null;
	private static final String PKG_NAME = "com.ibm.pvc.wct.internal.logredirector"; //$NON-NLS-1$
	private Logger _logger;
	/**
	 * Level that every captured record is logged at, not a filter threshold; init replaces this
	 * default.
	 */
	private Level LOG_LEVEL = Level.WARNING;

	/**
	 * The default is SEVERE for "err" and INFO for anything else, and the system property
	 * logredirector.<output>.level overrides it: for "out" that is logredirector.out.level.
	 * Level.parse throws IllegalArgumentException for an unknown name, so a bad property value
	 * makes the constructor fail.
	 */
	private void init(String output) {
		_logger = Logger.getLogger(PKG_NAME + "-" + output); //$NON-NLS-1$
		String levelStr = null;

		// set default level
		if (output.equalsIgnoreCase("err")) //$NON-NLS-1$
			levelStr = "SEVERE";//default for err //$NON-NLS-1$
		else
			levelStr = "INFO";//default for out //$NON-NLS-1$

		// retrieve OSGi property (if specified)
		levelStr = System.getProperty("logredirector." + output + ".level", levelStr); //$NON-NLS-1$//$NON-NLS-2$

		// parse text into logging level
		LOG_LEVEL = Level.parse(levelStr);

		// The banner is logged at INFO whatever LOG_LEVEL is, so it shows wherever this logger
		// accepts INFO.
		if (_logger.isLoggable(Level.INFO))
			_logger.log(Level.INFO,
					"***** Starting System." + output + " Logging " + new Date().toString()); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * manageHandlers()
	 * 
	 * Looks for an RCPFileHandler among the parent loggers; if one is found it
	 * is added directly to this logger and the parent handlers are turned off.
	 */
	private void manageHandlers() {
		Logger parentLogger = null;
		Handler[] handlers = null;
		Handler rcpFileHandler = null;

		handlers = _logger.getHandlers();

		// Find Parent
		parentLogger = _logger.getParent();

		// Every ancestor up to the root is searched, and a later match overwrites an earlier one,
		// so the matching handler nearest the root is the one used. Class.toString yields "class "
		// plus the class name, which is why the literal starts with "class ".
		while (parentLogger != null) {
			handlers = parentLogger.getHandlers();
			for (int i = 0; i < handlers.length; i++) {
				if ("class com.ibm.rcp.core.logger.boot.RCPFileHandler".equalsIgnoreCase(handlers[i] //$NON-NLS-1$
						.getClass().toString())) {
					rcpFileHandler = handlers[i];
				}
			}
			// get next parent
			parentLogger = parentLogger.getParent();
		}

		// With the handler attached directly, parent handlers are turned off so a record is not
		// also passed up the parent chain, where that same handler could write it again.
		if (rcpFileHandler != null) {
			// Turn off parent handlers
			_logger.setUseParentHandlers(false);

			try {
				_logger.addHandler(rcpFileHandler);
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
	}

	public Tstream(OutputStream out, boolean autoFlush, String encoding) throws UnsupportedEncodingException {
		super(out, autoFlush, encoding);
		init("unknown"); //$NON-NLS-1$
		manageHandlers();
	}

	public Tstream(OutputStream out, boolean autoFlush) throws UnsupportedEncodingException {
		super(out, autoFlush);
		init("unknown"); //$NON-NLS-1$
		manageHandlers();
	}

	public Tstream(OutputStream out) throws UnsupportedEncodingException {
		super(out);
		init("unknown"); //$NON-NLS-1$
		manageHandlers();
	}

	/**
	 * The other constructors pass "unknown", which takes the INFO default and reads
	 * logredirector.unknown.level.
	 */
	public Tstream(OutputStream out, String output) throws UnsupportedEncodingException {
		super(out);
		init(output);
		manageHandlers();
	}

	/**
	 * A null argument is ignored and any earlier target is kept.
	 */
	public void setSystemStream(PrintStream ps) {
		if (ps == null)
			return;
		_sysPs = ps;
	}

	/**
	 * Only the forwarding target is closed; then the error flag is updated from it.
	 */
	public void close() {
		if (_sysPs != null)
			_sysPs.close();
		setMyError();
	}

	public void flush() {
		if (_sysPs != null)
			_sysPs.flush();

		setMyError();
	}

	public void print(boolean b) {
		if (_sysPs != null)
			_sysPs.print(b);
		setMyError();
		// Each call becomes its own record, so print("x") followed by println("y") gives two
		// records, and a bare println() gives none.
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(b));
	}

	public void print(char c) {
		if (_sysPs != null)
			_sysPs.print(c);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(c));
	}

	public void print(char[] s) {
		if (_sysPs != null)
			_sysPs.print(s);
		setMyError();
		// A null array is still forwarded to the system stream but is not logged.
		if (_logger.isLoggable(LOG_LEVEL) && (s != null))
			_logger.log(LOG_LEVEL, new String(s));
	}

	public void print(double d) {
		if (_sysPs != null)
			_sysPs.print(d);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(d));
	}

	public void print(float f) {
		if (_sysPs != null)
			_sysPs.print(f);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(f));

	}

	public void print(int i) {
		if (_sysPs != null)
			_sysPs.print(i);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(i));

	}

	public void print(long l) {
		if (_sysPs != null)
			_sysPs.print(l);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(l));
	}

	public void print(Object obj) {
		if (_sysPs != null)
			_sysPs.print(obj);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL) && ((obj != null)))
			_logger.log(LOG_LEVEL, obj.toString());
	}

	public void print(String s) {
		if (_sysPs != null)
			_sysPs.print(s);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, s);
	}

	public void println() {
		if (_sysPs != null)
			_sysPs.println();
		setMyError();
	}

	public void println(boolean b) {
		if (_sysPs != null)
			_sysPs.println(b);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(b));
	}

	public void println(char c) {
		if (_sysPs != null)
			_sysPs.println(c);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(c));
	}

	public void println(char[] s) {
		if (_sysPs != null)
			_sysPs.println(s);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL) && (s != null))
			_logger.log(LOG_LEVEL, new String(s));
	}

	public void println(double d) {
		if (_sysPs != null)
			_sysPs.println(d);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(d));
	}

	public void println(float f) {
		if (_sysPs != null)
			_sysPs.println(f);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(f));

	}

	public void println(int i) {
		if (_sysPs != null)
			_sysPs.println(i);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(i));

	}

	public void println(long l) {
		if (_sysPs != null)
			_sysPs.println(l);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(l));
	}

	public void println(Object obj) {
		if (_sysPs != null)
			_sysPs.println(obj);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL) && ((obj != null)))
			_logger.log(LOG_LEVEL, obj.toString());
	}

	public void println(String s) {
		if (_sysPs != null)
			_sysPs.println(s);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, s);
	}

	/**
	 * The bytes are decoded with the platform default charset. A call with len 0 or a negative off
	 * is forwarded but not logged.
	 */
	public void write(byte[] buf, int off, int len) {
		if (_sysPs != null)
			_sysPs.write(buf, off, len);
		setMyError();
		if (_logger.isLoggable(LOG_LEVEL) && ((buf != null) && (off >= 0) && (len > 0)))
			_logger.log(LOG_LEVEL, new String(buf, off, len));
	}

	/**
	 * The int is logged as a number, so write(65) gives the record "65" while the system stream
	 * receives the byte itself.
	 */
	public void write(int b) {
		if (_sysPs != null)
			_sysPs.write(b);

		setMyError();
		if (_logger.isLoggable(LOG_LEVEL))
			_logger.log(LOG_LEVEL, String.valueOf(b));
	}

	/**
	 * The flag set by setError stays set, because nothing in this class clears it. Once the system
	 * stream reports an error, or if no system stream has been set, checkError keeps returning
	 * true.
	 */
	private void setMyError() {
		// have to make sure that the checkError mirrors the sysPs
		// and not the inner stream.
		if (_sysPs != null) {
			if (_sysPs.checkError()) {
				super.setError();
			}
		} else {
			super.setError();
		}
	}
}
