package com.ibm.rcp.core.logger.boot;

import java.io.IOException;
import java.io.PrintStream;
import java.util.logging.FileHandler;

/**
 * The no-argument constructor takes path, size, generation count and append mode from LoggerConfig
 * instead of from FileHandler's own properties.
 */
public class RCPFileHandler extends FileHandler{
	private static final boolean DEBUG = LoggerConfig.DEBUG;
	private static final PrintStream ERR = LoggerConfig.ERR;
		
	/**
	 * Constructs a FileHandler with configuration 
	 * parameters set
	 */
	
	public RCPFileHandler()
		throws IOException,
			   SecurityException{
		// Example with the defaults: files of up to 2485760 bytes and 12 generations. The path has
		// no %g, so FileHandler appends the generation number, giving rcp.log.0 through
		// rcp.log.11.
		super(LoggerConfig.getLogFile(), LoggerConfig.getLogSize(), LoggerConfig.getLogGenerations(), LoggerConfig.getAppend());
		// Replaces the formatter FileHandler configured itself.
		setFormatter(LoggerConfig.getLogFileFormatter());

		if (LoggerConfig.DEBUG){
			ERR.println("DEBUG: Setting up FileHandler");
			ERR.println("DEBUG: Level = " + getLevel());
			ERR.println("DEBUG: Formatter =" + getFormatter());
		}
	}

	/**
	 * Constructs a FileHandler
	 * @see java.util.logging.FileHandler
	 * @param pattern
	 * @throws IOException
	 * @throws SecurityException
	 */
	
	public RCPFileHandler( String pattern )
		throws IOException,
			   SecurityException{
		super(pattern);
	}
	
	/**
	 * Constructs a FileHandler
	 * @param pattern
	 * @param append
	 * @throws IOException
	 * @throws SecurityException
	 */
	
	public RCPFileHandler( String pattern,
						   boolean append )
		throws IOException,
			   SecurityException{
		super(pattern, append);
	}
	
	/**
	 * Constructs a FileHandler
	 * @param pattern
	 * @param limit
	 * @param count
	 * @throws IOException
	 * @throws SecurityException
	 */
	
	public RCPFileHandler( String	pattern,
						   int      limit,
						   int		count )
		throws IOException,
			   SecurityException{
		super(pattern, limit, count);
	}
	
	/**
	 * Constructs a FileHandler
	 * @param pattern
	 * @param limit
	 * @param count
	 * @param append
	 * @throws IOException
	 * @throws SecurityException
	 */
	
	public RCPFileHandler( String   pattern,
							int      limit,
							int      count,
							boolean  append )
		throws IOException,
			   SecurityException{
		super(pattern, limit, count, append);
	}
	

}
