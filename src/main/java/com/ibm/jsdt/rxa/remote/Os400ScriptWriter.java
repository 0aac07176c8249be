/*
 * Runs on an OS400 system to rewrite four agent scripts in /QIBM/ProdData/rxa_iia/IIA/. When a JDK
 * version is passed as the first argument, it also links the FIPS JCE jar into that JDK's lib/ext
 * directory. main stores the optional version, and doWork then writes the scripts before it tries
 * the link. The link step reads the version field and skips itself with a log message when the
 * field is null. Because the try block wraps the whole loop, an exception while writing one script
 * is logged and stops the remaining scripts.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.osaccess.OS400Access;
import com.ibm.jsdt.rxa.Os400Script;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class Os400ScriptWriter {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /**
     * This is set only from main's first argument, so a run with no arguments leaves it null and
     * no link is made.
     */
    private String os400JdkVersion;

    /**
     * Public constructor
     */
    public Os400ScriptWriter() {
        //setup the logging env
        JSDTMessageLogger.setLogFileName("IRU_IIA.log");
    }

    private void writeScripts() {
        ArrayList scripts = new ArrayList(Arrays.asList(new String[]{
                "IRU_iia_start-agent", "IRU_iia_stop-agent", "IIA_TaskInvocation", "IRU_rxa_iia_setup"}));

        String scriptPath;

        try {
            Iterator it = scripts.iterator();

            while(it.hasNext()) {
                String name = (String) it.next();
                Os400Script i5Script = new Os400Script(name);

                // The same directory is passed to deserialize and used for the output path built
                // on the next line, so each script file is written back where its content was
                // read.
                i5Script.deserialize("/QIBM/ProdData/rxa_iia/IIA/");
                scriptPath = "/QIBM/ProdData/rxa_iia/IIA/" + name;
                BeanUtils.WriteFile(scriptPath, i5Script.getScriptContents(), false);
            }
        }
        catch(Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    private void doOs400FipsLink() {
        if(getOs400JdkVersion() == null) {
            JSDTMessageLogger.logMessage("No OS400 JDK version was given; the FIPS link is not created.");
            return;
        }
        StringBuffer linkCmd = new StringBuffer();

        // For a version V the assembled command is ADDLNK
        // OBJ('/QIBM/ProdData/OS400/Java400/ext/ibmjcefips.jar')
        // NEWLNK('/QIBM/ProdData/Java400/V/lib/ext/ibmjcefips.jar').
        linkCmd.append("ADDLNK OBJ('");
        linkCmd.append("/QIBM/ProdData/OS400/Java400/ext/ibmjcefips.jar");
        linkCmd.append("') NEWLNK('");
        linkCmd.append("/QIBM/ProdData/Java400/");
        linkCmd.append(getOs400JdkVersion());
        linkCmd.append("/lib/ext/ibmjcefips.jar");
        linkCmd.append("')");

        // The command text is logged before it runs and its output afterwards, so the log shows
        // both for each attempt.
        JSDTMessageLogger.logMessage(linkCmd.toString());

        OS400Access os400 = new OS400Access();
        os400.runCLCommand(linkCmd.toString());
        JSDTMessageLogger.logMessage(os400.getLastCommandOutput());
    }

    /**
     * Returns the version of the OS400 JDK.
     *
     * @return String containing the OS400 JDK Version.
     */
    private String getOs400JdkVersion() {

        return this.os400JdkVersion;
    }

    /**
     * Sets the version of the OS400 JDK.
     *
     * @param jdkVersion The JDK version to use.
     */
    private void setOs400JdkVersion(String jdkVersion) {
        this.os400JdkVersion = jdkVersion;
    }

    private void doWork() {
        writeScripts();
        doOs400FipsLink();
    }

    public static void main(String[] args) {
        Os400ScriptWriter osw = new Os400ScriptWriter();

        if(args != null && args.length > 0) {
            osw.setOs400JdkVersion(args[0]);
        }
        osw.doWork();
        // The exit status is 0 whatever happened above, so outcomes can only be seen in the log.
        System.exit(0);
    }
}
