/*
 * Resolves $EXEC expressions by running a command through GenericUtils.execute, or by looking up
 * the result of an earlier run, and returns either its return code or its standard output followed
 * by its standard error. resolve resets the shared offset cursor, then calls the private helpers
 * in a fixed order (return type, working directory, temp script, command), each advancing it past
 * the arguments it takes. Every new run is stored under a key built by
 * GenericUtils.toScriptCommand and remembered as previousCommand, so a later stored lookup, with
 * or without a command, can reach it. Static helpers format such expressions.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Syntax: <br>
 * $EXEC(<b>stored</b>,<b>output</b>|<b>sysout</b>|<b>syserr</b>|<b>returnCode</b>,command) (stored retrieval of a
 * previously run command) <br>
 * $EXEC(<b>output</b>|<b>sysout</b>|<b>syserr</b>|<b>returnCode</b>, workingDirectory, tempScript, command) (new
 * command) <br>
 * $EXEC(command) (runs the command in the current directory)<br>
 * The type of the return output defaults to returnCode. sysout and syserr return the return code,
 * output returns sysout followed by syserr.<br>
 * If only the command follows the return type, the working directory is the current directory (".").<br>
 * If no command is specified the previous command is used.
 */
public class Exec extends AbstractStringResolver {

    private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10"; //$NON-NLS-1$
    private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
    private static final String copyright3 =
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

    public static final String STORED = "stored";

    /**
     * Return-type keywords, compared ignoring case in getReturnType; sysout, syserr and returnCode
     * all select the return code, while output selects the combined output text.
     */
    public static final String RETURN_CODE = "returnCode";
    public static final String OUTPUT = "output";
    public static final String SYSOUT = "sysout";
    public static final String SYSERR = "syserr";
    
    /**
     * Results of earlier runs keyed by getKey of the command; running the same command again
     * replaces its entry, and entries are never removed.
     */
    protected HashMap<String, ProcessInfoContainer> stored = new HashMap<String, ProcessInfoContainer>();
    /**
     * Key of the most recent command run or looked up; it is used when a stored lookup gives no
     * command, and it appears in the not-found error.
     */
    protected String previousCommand = ""; //$NON-NLS-1$
    
    /**
     * Index of the next unread argument, shared by the helpers during one resolve call; it is
     * reset to 0 at the start of each call, so the helpers must run in the order resolve uses.
     */
    int offset;
    
    @Override
    public String getName() {
        return "EXEC";
    }

    @Override
    public String resolve(String... args) throws Exception {
        ProcessInfoContainer container;
        offset = 0;
        String returnCodeType;
        // At least one argument is required, since args[0] is read unconditionally.
        if(args[offset].equalsIgnoreCase(STORED))
        {
            // Skips the stored keyword: stored,output,ls -l gives type output and command ls -l,
            // whose key is looked up without running anything.
            offset++;
            returnCodeType = getReturnType(args);
            previousCommand = getKey(getCommand(args));
            // A key with no entry yields null, which getResult turns into an exception.
            container = stored.get(previousCommand);
        }
        else
        {
            // Example: output,/tmp,,ls,-l consumes output (offset 1), /tmp as directory (offset 2)
            // and the blank temp script as null (offset 3), leaving ls,-l as the command; a lone
            // ls gives returnCode, directory . and no temp script.
            returnCodeType = getReturnType(args);
            String workingDirectory = getWorkingDirectory(args);
            String tempScript = getTempScript(args);
            String[] command = getCommand(args);
            container = GenericUtils.execute(workingDirectory, tempScript, command);
            // Stored after the run so a later stored lookup of the same command returns this
            // result.
            previousCommand = getKey(command);
            stored.put(previousCommand,container);
        }
        return getResult(container, returnCodeType);
    }

    private String getResult(ProcessInfoContainer container, String returnCodeType) throws Exception
    {
        String ret = "";
        // Only the stored path can produce null here, when the key was never run.
        if(container == null)
        {
            throw new Exception("Error: command not found in history: " + previousCommand);
        }
        // The return code is appended to an empty string to make it text; every other type yields
        // standard output directly followed by standard error, with no separator.
        if(returnCodeType.equals(RETURN_CODE))
        {
            ret += container.getReturnCode();
        }
        else if(returnCodeType.equals(SYSOUT))
        {
            ret += container.getSysOut() + container.getSysErr();
        }
        else if(returnCodeType.equals(SYSERR))
        {
            ret += container.getSysOut() + container.getSysErr(); 
        }
        else // ....equals(OUTPUT)
        {
            ret += container.getSysOut() + container.getSysErr();
        }
        return ret;
    }

    private String getWorkingDirectory(String... args) {
        // With exactly one argument left, that argument is the command and the directory defaults
        // to .; otherwise the current argument is taken as the directory.
        return offset+1 == args.length ? "." : args[offset++];
    }
    
    
    
    private String getKey(String... args)
    {
        // Storing and lookup both build keys through this same call, so the same command produces
        // the same key on both sides.
        return GenericUtils.toScriptCommand(false, args);
    }

    private String[] getCommand(String... args)
    {
        // Nothing left after the type, as in stored,output: the previous key is reused as a
        // one-element command.
        if(offset==args.length)
            return new String[] {previousCommand};
        // Otherwise the arguments from offset onward form the command, taken through
        // GenericUtils.getArrayCopy.
        return GenericUtils.getArrayCopy(offset, args);
    }

    private String getTempScript(String... args) throws IOException
    {
        String tempScript = null;
        // Only taken when at least two arguments remain, so the last one is always left for the
        // command; a blank value means no temp script (null).
        if ((offset+1) < args.length) {
            String temp = args[offset++];
            tempScript = temp.trim().length() > 0 ? temp : null;
        }
        return tempScript;
    }
    
    private String getReturnType(String[] args) {
        // If the current argument is not a keyword, nothing is consumed and the type defaults to
        // returnCode, so a command whose first token is one of these keywords is read as the type.
        String ret = RETURN_CODE;
        if (args[offset].equalsIgnoreCase(OUTPUT)) {
            offset++;
            ret = OUTPUT;
        } else if (args[offset].equalsIgnoreCase(SYSOUT)) {
            offset++;
            ret = RETURN_CODE;
        } else if (args[offset].equalsIgnoreCase(SYSERR)) {
            offset++;
            ret = RETURN_CODE;
        } else if (args[offset].equalsIgnoreCase(RETURN_CODE)) {
            offset++;
            ret = RETURN_CODE;
        }
        return ret;
    }

    /**
     * @return formatted string for returnCode: command
     *         <p>syntax: $EXEC(command)
     */
    public static String getFormattedExecResolver(String command) {
        return String.format("$EXEC(%s)", command);
    }

    /**
     * @return formatted string for returnCode: stored, command
     *         <p>syntax: $EXEC(stored,returnCode,command)
     */
    public static String getFormattedStoredReturnCodeExecResolver(String command) {
        return String.format("$EXEC(stored,returnCode,%s)", command);
    }

    /**
     * @return formatted string for output: stored, command
     *         <p>syntax: $EXEC(stored,output,command)
     */
    public static String getFormattedStoredOutputExecResolver(String command) {
        return String.format("$EXEC(stored,output,%s)", command);
    }

    public static String getFormattedFullExecResolver(String returnCodeType, String workingDirectory, String tempScript, String... command) {
        // Null directory and temp script become empty fields, which getTempScript reads as no
        // script; GenericUtils.format joins the command parts with commas so they split back into
        // separate arguments.
        workingDirectory = workingDirectory == null ? "" : workingDirectory;
        tempScript = tempScript == null ? "" : tempScript;
        return String.format("$EXEC(%s,%s,%s,%s)", returnCodeType, workingDirectory, tempScript, GenericUtils.format(command, ","));
      }

    public static void main(String[] args) throws Exception {

        System.out.println(Arrays.deepToString("boo:and:foo".split("o", 0)));

        Exec exec = new Exec();
        String exp = exec.getFormattedExecResolver("cmd /c mkdir \\tmp\\test1");
        // substring(6, length - 1) strips the leading $EXEC( and the closing parenthesis before
        // splitting on commas into resolver arguments.
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(","))); // works on windows

        exp = exec.getFormattedStoredOutputExecResolver("cmd /c mkdir \\tmp\\test1");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(",")));

        exp = exec.getFormattedStoredReturnCodeExecResolver("cmd /c mkdir \\tmp\\test1");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(",")));

        exp = exec.getFormattedFullExecResolver(OUTPUT, null, null, "cmd /c mkdir \\tmp\\test1");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(","))); // works on windows
       
        exp = exec.getFormattedStoredOutputExecResolver("cmd /c mkdir \\tmp\\test1");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(",")));

        exp = exec.getFormattedFullExecResolver(OUTPUT, null, null, "cmd /c echo blah > \\tmp\\test1.txt");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(",")));

        exp = exec.getFormattedFullExecResolver(OUTPUT, null, "/tmp/test1.bat", "cmd", "/c", "echo", "blah", ">", "\\tmp\\test2.txt");
        System.out.println(exec.resolve(exp.substring(6, exp.length() - 1).split(",")));
    }
}
