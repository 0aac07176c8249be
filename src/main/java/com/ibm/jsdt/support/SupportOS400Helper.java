package com.ibm.jsdt.support;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400DataType;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.AS400Structure;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.resource.RSoftwareResource;
import com.ibm.as400.resource.ResourceException;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.osaccess.OS400Access;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

/**
 * The helper class for OS/400(R) operating systems.
 */
public class SupportOS400Helper extends SupportHelper {

	private static final String copyright = "(C) Copyright IBM Corporation 2003, 2007 ";

	/**
	 * Created on first use by getOS400Access. Every OS/400 call in this helper goes through this
	 * one instance and its system object.
	 */
	private OS400Access access;
	
	/**
	 * Holds the messages from the most recent arePtfsApplied program call that failed. It stays
	 * null until a call fails.
	 */
	private AS400Message[] messageList;
	
	private SupportOS400Base supportOS400Base;
	
	/**
	 * Holds the combined output of the latest invokeCommandLogOutput run. It stays empty until a
	 * command completes.
	 */
	private String cmdOutputFromInvoke = "";

	/**
	 * Changes the permissions of all of the files in a directory.
	 * 
	 * @param theBase This is the base from which the method got called.
	 */
	public void chmodDirPermissions(SupportBase theBase) {
		theBase.trace("path = " + theBase.getPath() + BeanUtils.NEWLN + "chmod value = " + theBase.getChmodValue());
		BeanUtils.chmodDirPermissions(theBase.getPath(), theBase.getChmodValue());
	}

	/**
	 * Changes the permissions of a file.
	 * 
	 * @param theBase This is the base from which the method got called.
	 */
	public void chmodFilePermissions(SupportBase theBase) {
		theBase.trace("file = " + theBase.getFileName() + BeanUtils.NEWLN + "chmod value = " + theBase.getChmodValue());
		BeanUtils.chmodFilePermissions(theBase.getFileName(), theBase.getChmodValue());
	}

	/**
	 * Creates a *SECOFR user profile
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */

	public boolean createSecOfrUser(SupportBase theBase) {
		boolean retVal = getOS400Access().createSecOfrUser(theBase.getUserName(), theBase.getPassword());
		
		// The password is masked so it never reaches the trace. Only the user name and the result
		// are written.
		theBase.trace("user = " + theBase.getUserName() + BeanUtils.NEWLN + "password = " + "********" + BeanUtils.NEWLN
				+ theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Creates a user.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean createUser(SupportBase theBase) {
		boolean retVal = getOS400Access().createUser(theBase.getUserName(), theBase.getPassword());
		// As in createSecOfrUser, the password is masked in the trace.
		theBase.trace("user = " + theBase.getUserName() + BeanUtils.NEWLN + "password = " + "********" + BeanUtils.NEWLN
				+ theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}
	
	/**
	 * Deletes a user.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean deleteUser(SupportBase theBase) {
		boolean retVal = getOS400Access().deleteUser(theBase.getUserName());
		theBase.trace("user = " + theBase.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Reboots the server.
	 * 
	 * @param theBase This is the base from which the method was called.
	 */
	public void reboot(SupportBase theBase) {
		theBase.trace(new Object[] {theBase});
		getOS400Access().reboot();
	}

	/**
	 * Checks to see if a user has *SECOFR authority.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean doesHaveSecOfrAuthority(SupportBase theBase) {
		boolean retVal = getOS400Access().doesHaveSecOfrAuthority(theBase.getUserName());
		theBase.trace("user name = " + theBase.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE")
				+ retVal);
		return retVal;
	}

	/**
	 * Checks to see if a user/password pair is valid.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean isUserPasswordValid(SupportBase theBase) {
		boolean retVal = getOS400Access().isUserPasswordValid(theBase.getUserName(), theBase.getPassword());
		// The password is masked in the trace here too.
		theBase.trace("user name = " + theBase.getUserName() + BeanUtils.NEWLN + "password = " + "********" + BeanUtils.NEWLN
				+ theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Checks to see if a user exists.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean doesUserExist(SupportBase theBase) {
		boolean retVal = getOS400Access().doesUserExist(theBase.getUserName());
		theBase.trace("user = " + theBase.getUserName() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE")
				+ retVal);
		return retVal;
	}

	/**
	 * Runs an OS400 command.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return true if successful, false otherwise
	 */
	public boolean runCLCommand(SupportBase theBase) {
		boolean retVal = getOS400Access().runCLCommand(theBase.getCommand());
		theBase.trace("command = " + theBase.getCommand() + BeanUtils.NEWLN + theSupportBase.getResourceString("RETURN_VALUE")
				+ retVal);
		return retVal;
	}

	/**
	 * Gets the command output from a command.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return a String with the command output message
	 */
	@Override
	public String getLastCommandOutput(SupportBase theBase) {
		String retVal = getOS400Access().getLastCommandOutput();
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Gets the OS level of the OS 400, i.e. the OS Version and Release
	 * 
	 * @return A string representing the os level.
	 */

	public String getOSLevel(SupportBase theBase) {
		String retVal = getOS400Access().getOSLevel();
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Gets the OS version of OS/400.
	 * 
	 * @param theBase This is the base from which the method was called.
	 * @return the OS version
	 */

	public int getOSVersion(SupportBase theBase) {
		int retVal = getOS400Access().getOSVersion();
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Gets the OS release.
	 *  
	 * @param theBase This is the base from which the method was called.
	 * 
	 * @return the OS release level
	 */

	public int getOSRelease(SupportBase theBase) {
		int retVal = getOS400Access().getOSRelease();
		theBase.trace(theSupportBase.getResourceString("RETURN_VALUE") + retVal);
		return retVal;
	}

	/**
	 * Gets the OS400Access object, creating it on first use.
	 * 
	 * @return the OS400Access
	 */
	private OS400Access getOS400Access() {
		// The first call builds the OS400Access and later calls reuse it, so all methods share one
		// system object.
		if (access == null) {
			access = new OS400Access();
		}
		return access;
	}
	

	/**
	 * Uses the Product bean to see if a product ID
	 * and product option are installed on the system.
	 * 
	 * @return true if the product is installed, false otherwise
	 */
	public boolean isProductInstalled(SupportOS400Base theBase, boolean useProductClass) {
		boolean installed = false;
	   	Product product;
	   	// The product ID and option come from theBase. No release is passed here, unlike the
	   	// RSoftwareResource overload below.
	   	product = new Product(getAS400(),theBase.getOS400ProductId(), theBase.getOS400ProductOption());
	   	
	   	if (product != null) {
			try {
				String loadState = product.getSymbolicLoadState();
				// Only the exact load state *INSTALLED counts. Any other state gives false, and so
				// does any exception below, after it is logged.
				installed = loadState.equals("*INSTALLED");
			} catch (ErrorCompletingRequestException e) {
				installed = false;
				JSDTMessageLogger.logMessage("", e);
			} catch (AS400SecurityException e) {
				installed = false;
				JSDTMessageLogger.logMessage("", e);
			} catch (InterruptedException e) {
				installed = false;
				JSDTMessageLogger.logMessage("", e);
			} catch (IOException e) {
				installed = false;
				JSDTMessageLogger.logMessage("", e);
			} catch (ObjectDoesNotExistException e) {
				installed = false;
				JSDTMessageLogger.logMessage("", e);
			}
	   	}
	   	return installed;
	}

	/**
	 * Uses the RSoftwareResource to see if a product ID, release and
	 * product option are installed on the system.
	 * 
	 * @return true if the product is installed, false otherwise
	 */
	public boolean isProductInstalled(SupportOS400Base theBase) {
		boolean installed = false;
	   	RSoftwareResource product;
		product = new RSoftwareResource(getAS400(), theBase.getOS400ProductId(), theBase.getOS400Release(),theBase.getOS400ProductOption());
																	
		if (product != null) {
	 	   	try {
				// Product ID, release and option must all match. A ResourceException gives false
				// without being logged.
				String loadState = (String) product.getAttributeValue("SYMBOLIC_LOAD_STATE");
				installed = loadState.equals("*INSTALLED");

			} catch (ResourceException e) {
				installed = false;
	         		}
	   	}
	   	return installed;
	}

	/**
	 * If PTFs are supplied, do the following for each:
	 * Checks to see if the necessary PTFs exist on the OS400 platform using
	 * the QPZRTVFX program. If any of the necessary PTFs are missing, the
	 * method returns false. If all PTFs are applied, the method returns true.
	 * 
	 * Each PTF list entry holds the product ID, release and PTF.
	 * 
	 * @return true if all PTFs are applied, false otherwise
	 */
	public boolean arePtfsApplied(SupportOS400Base theBase) {
		// This starts as true, so an empty PTF list returns true. The loop stops at the first PTF
		// whose call fails or whose status is not accepted.
		boolean ptfCheck = true;
		
	   	AS400 as400 = getAS400();
	
		final char PTF_APPLIED = 0x32;	
		final char PTF_PERM_APPLIED = 0x33;
		final char PTF_SUPERSEDED = 0x36;
		final String PTF_NOT_FOUND = "CPF6602";
		final String RETREIVE_PTF_CMD = "/QSYS.LIB/QPZRTVFX.PGM";
	
		try {
			final int BY_REF = ProgramParameter.PASS_BY_REFERENCE;
			final int BY_VAL = ProgramParameter.PASS_BY_VALUE;
			
			// Input record for the program, in this order: 7 + 7 + 6 + 4 + 1 + 25 = 50 bytes. The
			// order of inputValues below must match these fields.
			AS400DataType inputStruct[] =
				{
				new AS400Text( 7, as400 ),  // ptf number
				new AS400Text( 7, as400 ),  // product id
				new AS400Text( 6, as400 ),  // product vrm
				new AS400Bin4(),            // ptf release
				new AS400Text( 1, as400 ), // close database indicator
				new AS400Text(25, as400 )  // reserved
				};
			AS400Structure inputConv = new AS400Structure(inputStruct);
			String closeDb = "1";
			String RETREIVE_PTF_DATA_STRUCT = "PTFR0100";
			
			Iterator iter = theBase.getPtfList().iterator();
			
			// loop through each product/release/ptf
			while (iter.hasNext() && ptfCheck) {
				
			
				/* INPUT VALUES
				1.	PTF Number
				2.	Product Number
				3.	Product Version and Release Modification Level
				4.	PTF Release
				5.	Closing Database File Indicator
				6.	Reserved */
	
				Object inputValues[] = new Object[6];
				
				// Each entry is a String array of at least three elements: product ID, release and
				// PTF number. The close-database indicator is "1" while more entries follow and
				// "0" on the last one.
				String [] ptfInfo = (String[]) iter.next();
				
				// determine if we should "close the database" on this iteration
				closeDb = (iter.hasNext()) ? "1" : "0";
				
				// if value passed in is not 7 chars, fill with blanks
				String product1 = padString(ptfInfo[0], 7).toUpperCase();
				// Product and PTF are padded to 7 characters and upper-cased. Longer values are
				// not shortened here. Example: "abc" becomes "ABC    ".
				String release1 = ptfInfo[1];
				String ptf1 = padString(ptfInfo[2], 7).toUpperCase();
				
				inputValues[0] = ptf1;
				inputValues[1] = padString(product1, 7);
				// The release is padded to 6 characters but keeps its case.
				inputValues[2] = padString(release1, 6);
				// The PTF release is always passed as zero.
				inputValues[3] = new Integer(0);	// Ptf Release
				inputValues[4] = closeDb;			// ClosePtfDatabase
				inputValues[5] = padString(" ", 25);// Reserved
	
				byte errcodeBytes[] = new byte[16];
				for (int j = 0; j < 16; j++) {
					errcodeBytes[j] = (byte) 0x00;
				}
	
			
				AS400Bin4 bin4 = new AS400Bin4();
				
				AS400Text format = new AS400Text(8, as400);
				ProgramParameter parms[] = new ProgramParameter[5];
				// The receiver is 135 bytes and parms[1] carries the same length, so the two
				// values must change together.
				parms[0] = new ProgramParameter(BY_REF, 135);    // receiver variable, 135 bytes of output
				parms[1] = new ProgramParameter(BY_REF, bin4.toBytes(135));	
				parms[2] = new ProgramParameter(BY_REF, inputConv.toBytes(inputValues));
				// Format name PTFR0100 selects the layout that outputStruct decodes below.
				parms[3] = new ProgramParameter(BY_REF, format.toBytes(RETREIVE_PTF_DATA_STRUCT)); //format
				parms[4] = new ProgramParameter(BY_REF, errcodeBytes);  //bytes representing zero
				
				
				ProgramCall pgmCall = new ProgramCall(as400, RETREIVE_PTF_CMD, parms);
				
				/*
				Run the program. If it fails, the messages that the server 
				generated are kept for the caller.
				*/
				
				ptfCheck = pgmCall.run();
				// A failed call keeps the server messages for getArePtfsAppliedMessageList and
				// ends the loop with false.
				if (!ptfCheck) {
					setArePtfsAppliedMessageList(pgmCall.getMessageList());
				} else {				
	
					/*
					Create an AS400Structure object that will be used to convert from bytes to 
					Java™ objects. */
					AS400DataType outputStruct[] =
						{
						new AS400Bin4(),                 // length of object data
						new AS400Bin4(), 				// job ID length
						new AS400Bin4(), 				// return library length
						new AS400Text( 7, as400 ),	// PTF number
						new AS400Text( 7, as400 ),	// Supported Product ID
						new AS400Text( 6, as400 ),	// Product Release
						new AS400Text( 4, as400 ),	// PTF Release
						new AS400Text( 4, as400 ),	// VRM where PTF was created
						new AS400Text( 1, as400 ),	// PTF status
						new AS400Text(89, as400 ),	// reserved
						};
					// Output layout: 4+4+4+7+7+6+4+4+1+89 = 130 bytes. Index 8 is the
					// one-character PTF status.
					AS400Structure outputConv = new AS400Structure(outputStruct);
	
					Object ptfOutput[] = (Object[]) outputConv.toObject(parms[0].getOutputData());
					
					// A null or empty status counts as not applied.
					ptfCheck = (ptfOutput[8] == null || ((String) ptfOutput[8]).equals("")) ? false : true;
					if (ptfCheck) {
						char ptfStatus = ((String) ptfOutput[8]).charAt(0);
						ptfCheck = false;
						// Only the applied, permanently applied and superseded statuses pass. Any
						// other status ends the loop with false.
						if (ptfStatus == PTF_PERM_APPLIED || ptfStatus == PTF_APPLIED || ptfStatus == PTF_SUPERSEDED) {
							ptfCheck = true;
						}						
					} 
				}
			}
		} catch (Exception e) {
			// Shouldn't ever get here - but just in case...
			JSDTMessageLogger.logMessage("", e);
			// Any exception, including a malformed list entry, ends the check with false after it
			// is logged.
			ptfCheck = false;
		}
		return ptfCheck;
	}
	
	/**
	 * Returns the AS400 system object created by OS400Access.
	 * This method can be used when interacting with IBM utility
	 * classes directly. The OS400Access object should be used
	 * in most cases. This method is intended for advanced
	 * activity.
	 * @return AS400 Object associated with IBMi system 
	 */
	public AS400 getAS400() {
		// This is the same system object that every OS400Access call in this helper uses.
		return getOS400Access().getSystemObject();
	}
	

	private void setArePtfsAppliedMessageList(AS400Message[] msgs) {
		this.messageList = msgs;
	}

	/**
	 * Returns the message (if any) issued when arePtfsApplied is called
	 * @param theBase This is the base from which the method was called.
	 * @return AS400Message[]
	 */
	public AS400Message[] getArePtfsAppliedMessageList(SupportOS400Base theBase) {
		// Null until a PTF program call fails. A later successful call does not clear it.
		return this.messageList;
	}


	/**
	 * Pads a string with trailing blanks up to the given length.
	 * 
	 * @param inputString the string to pad
	 * @param padLen the minimum length of the result
	 * @return the padded string
	 */
	private String padString(String inputString, int padLen) {
		// A null input throws. Strings already at or above padLen are returned unchanged and are
		// never truncated. Example: ("AB", 4) gives "AB  ".
		StringBuffer strBuff = new StringBuffer(inputString);
		
		while (strBuff.length() < padLen) {
			strBuff.append(" ");
		}
		return strBuff.toString();
	}
	
	/**
	 * Checks to see if the current version/release of OS400 is equal to or greater
	 * than the version/release specified in theBase.
	 * 
	 * @return true if the correct version is installed, false otherwise
	 */
	public boolean isCurrentReleaseEqualOrGreater(SupportOS400Base theBase) {
		boolean equalOrGreater = false;
		String release = theBase.getOS400Release();
		
		try {
			// The release is read by fixed position: the digit at index 1 is the version and the
			// digit at index 3 is the release. Example: "V5R4M0" gives 5 and 4, so a system at 6.1
			// or 5.4 passes and one at 5.3 does not.
			int versionInt = Integer.parseInt(release.substring(1,2));
			int releaseInt = Integer.parseInt(release.substring(3,4));
			 
			int currentVersion = getOSVersion(theBase);
			int currentRelease = getOSRelease(theBase);
			equalOrGreater = (currentVersion > versionInt
							  || (currentVersion == versionInt && currentRelease >= releaseInt));
		} catch (Exception ex) {
			// A null, short or non-numeric release, or a failed OS query, gives false.
			equalOrGreater = false;
			JSDTMessageLogger.logMessage("", ex);
		}
		
		return equalOrGreater;
	}


	/**
	 * Returns the SupportOS400Base used by this helper, creating it on first use.
	 * 
	 * @return the SupportOS400Base
	 */
	private SupportOS400Base getSupportOS400Base() {
		if (supportOS400Base == null) {	
			supportOS400Base = new SupportOS400Base();
			// The NLS bundle must be set before getResourceString is used for the command log
			// messages.
			supportOS400Base.setMainResources("com.ibm.jsdt.support.CBN_SupportMessagesNls");
		}
		return supportOS400Base;
	}


	/**
	 * Checks whether a product is installed.
	 * 
	 * @param productId the product ID
	 * @param release the product release
	 * @param option the product option
	 * @return true if the product is installed, false otherwise
	 */
	public boolean isProductInstall(String productId, String release, String option) {
		// This overwrites the product fields on the shared base, so each call replaces the values
		// from the previous one.
		supportOS400Base = getSupportOS400Base();
		supportOS400Base.setOS400ProductId(productId);
		supportOS400Base.setOS400ProductOption(option);
		supportOS400Base.setOS400Release(release);
		
		return isProductInstalled(supportOS400Base);
	}
	
	/**
	 * Invokes a command and logs the output of the command
	 * 
	 * @param command
	 *            The command to run.
	 * @param logCommand
	 *            The command that will be logged (usually the same string as in
	 *            <code>command</code>).
	 * @param convertFromEBCDIC
	 *            If true, convert the command output from EBCDIC to UTF-16. If
	 *            false, do not convert.
	 * @param workingDir
	 *            The working directory of the command, or null for the current
	 *            directory.
	 * @return the return code of the command; -1 if it could not be run
	 */
	public int invokeCommandLogOutput(String command, String logCommand, boolean convertFromEBCDIC, String workingDir) {
		// Stays -1 if exec, waitFor or anything before them throws.
		int rc = -1;
		supportOS400Base = getSupportOS400Base();
		String commandOutput = null;
		Process p = null;

		try {

			// Log the invocation.
			
			log(supportOS400Base.getResourceString("COMMAND_INVOKED", new String[] { logCommand }));

			File workingDirectory = null;
			/*
			 * Use the given working directory as the working directory for the
			 * exec. If not working directory was specified, use the current
			 * directory (indicated by a null File).
			 */
			if (workingDir != null) {
				workingDirectory = new File(workingDir);
			}
			// Runtime.exec(String) splits the command on whitespace and does not honor quotes. A
			// null environment makes the process inherit this process's environment.
			p = Runtime.getRuntime().exec(command, null, workingDirectory);
			String[] errorOutput = new String[1];
			Thread errorReader = startReader(p.getErrorStream(), convertFromEBCDIC, errorOutput);

			// Standard output comes first, then error output, with no separator between the two.
			commandOutput = readCommandOutput(p.getInputStream(), convertFromEBCDIC);
			errorReader.join();
			rc = p.waitFor();
			commandOutput += errorOutput[0];

			/*
			 * This is an "output catcher" for an unattended batch installation.
			 * If you don't read both the serr and sout streams getting output,
			 * the java.exe ends up hanging forever (an exception isn't thrown
			 * either).
			 */
			setLastCommandOutputFromInvoke(commandOutput);

			log(supportOS400Base.getResourceString("COMMAND_RETURN_CODE", new String[] { Integer.toString(rc) }));
			log(supportOS400Base.getResourceString("COMMAND_OUTPUT", new String[] { commandOutput }));

		} catch (Exception e) {
			log(supportOS400Base.getResourceString("EXCEPTION", new String[] { e.getMessage() }));
			rc = -1;
		} finally {
			if (p != null) {
				try {
					p.getOutputStream().close();
				} catch (IOException e) {
				}
				p.destroy();
			}
		}

		return rc;
	}
	
	/**
	 * This is only used to support invokeCommand and logOutput.  It's the
	 * command output from the most recently invoked command.
	 * @param output
	 */
	private void setLastCommandOutputFromInvoke(String output) {
		this.cmdOutputFromInvoke = output;
	}

	/**
	 * This is only used to support invokeCommand and logOutput.  It's the
	 * command output from the most recently invoked command.
	 * @return String cmdOutputFromInvoke
	 */
	public String getLastCommandOutputFromInvoke() {
		return this.cmdOutputFromInvoke;
	}
	
	/**
	 * Reads the command output from the given <code>InputStream</code>, and
	 * returns the output text to the caller. If <code>convertFromEBCDIC</code>
	 * is true the conversion will be done and the output will be returned in
	 * UTF-16. It is assumed that the console output is line-oriented and that a
	 * newline ends each line.
	 * 
	 * @param commandOutput
	 *            the InputStream. This must be either the input stream or the
	 *            error stream of the <code>Process</code> returned by the
	 *            exec() call.
	 * @param convertFromEBCDIC
	 *            If true, convert the command output from EBCDIC to UTF-16. If
	 *            false, do not convert.
	 * @return the command output
	 */
	private String readCommandOutput(InputStream commandOutput, boolean convertFromEBCDIC) {
		try {
			InputStreamReader inputStreamReader = null;

			if (convertFromEBCDIC) {
				// Uses the encoding of a default CharConverter instead of the platform default.
				String encoding = new CharConverter().getEncoding();
				inputStreamReader = new InputStreamReader(commandOutput, encoding);
			} else {
				inputStreamReader = new InputStreamReader(commandOutput);
			}

			BufferedReader buf = new BufferedReader(inputStreamReader);

			// Lines are joined with sNEWLN and there is no trailing newline. No output gives an
			// empty string.
			String line = buf.readLine();
			String buffer = "";
			while (line != null) {
				if (buffer.length() == 0) {
					buffer = line;
				} else {
					buffer += sNEWLN + line;
				}
				line = buf.readLine();
			}
			return buffer;
		} catch (IOException e) {
			log(getSupportOS400Base().getResourceString("EXCEPTION", new String[] { e.getMessage() }));
			// On a read error, whatever was already read is discarded and an empty string is
			// returned.
			return "";
		} finally {
			try {
				commandOutput.close();
			} catch (IOException e) {
			}
		}
	}

	private Thread startReader(final InputStream stream, final boolean convertFromEBCDIC, final String[] result) {
		Thread reader = new Thread() {
			@Override
			public void run() {
				result[0] = readCommandOutput(stream, convertFromEBCDIC);
			}
		};
		reader.start();
		return reader;
	}

	/**
	 * Gets the output of a command, read with the default encoding. The
	 * output lines are joined without separators.
	 * 
	 * @param command
	 *            The java.lang.Runtime command to exec.
	 * @param commandToLog
	 *            The command to log.
	 * @return The output of the command, or null if the command failed.
	 */
	@Override
	public String getSystemCommandOutput(String command, String commandToLog) {
		// Return code 0 is the only path to a non-null result. An exec failure, a wait failure or
		// a nonzero exit all return null.
		int rc = 0;
		String commandOutput = null;
		StringBuffer sBuf = null;

		// get a Runtime instance and exec the command
		Runtime rt = Runtime.getRuntime();
		Process p = null;
		try {
			p = rt.exec(command);
		} catch (Exception e) {
			log(getSupportOS400Base().getResourceString("EXCEPTION", new String[] { e.getMessage() }));
			rc = -1;
		}

		// wait for the command and read its console output
		if (rc == 0) {
			if (p != null) {
				Thread errReader = startReader(p.getErrorStream(), false, new String[1]);

				try {
					InputStreamReader inputStreamReader = null;
					// Only standard output is read, using the default encoding, and its lines are
					// concatenated with no separator.
					inputStreamReader = new InputStreamReader(p.getInputStream());
					BufferedReader buf = new BufferedReader(inputStreamReader);

					sBuf = new StringBuffer();
					String line = buf.readLine();
					while (line != null) {
						sBuf.append(line);
						line = buf.readLine();
					}
				} catch (IOException e) {
					log(getSupportOS400Base().getResourceString("EXCEPTION", new String[] { e.getMessage() }));
				} // end try/catch

				try {
					errReader.join();
					rc = p.waitFor();
				} catch (Exception e) {
					log(getSupportOS400Base().getResourceString("EXCEPTION", new String[] { e.getMessage() }));
					rc = -1;
				}

			} else {
				rc = -1;
			} // end if p==null
		} // end if rc==0

		// clean up
		if (p != null) {
			// The process is destroyed whether or not the command succeeded.
			p.destroy();
		}

		if (rc == 0) {
			commandOutput = sBuf.toString();
		}

		// log the command
		if (commandToLog == null || commandToLog.equals("")) {
			// A null or empty commandToLog falls back to the command itself.
			commandToLog = command;
		}
		log(commandToLog + BeanUtils.NEWLN + getSupportOS400Base().getResourceString("RETURN_VALUE") + commandOutput);

		return commandOutput;
	}
	
}
