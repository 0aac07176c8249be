/*
 * Builds one command per instance directory and hands the list to the inherited command runner.
 * execute resolves the command, parent directory and prefix variables before delegating, so
 * getCommands sees resolved values. getCommands builds the list once and caches it. Each
 * subdirectory of the parent whose name begins with the prefix and that contains the command file
 * yields that file's absolute path followed by the resolved arguments.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.common.BeanUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.util.List;
import java.util.Vector;

/**
 * Runs the configured command, with its arguments, in every instance
 * directory found under the parent directory.
 *
 */
public class ExecuteInstancesAction extends ExecuteCommandsAction {
     private static final String copyright0 = "Licensed Materials - Property of IBM";
     private static final String copyright1 = "5724-J10 ";
     private static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";
     private static final String copyright3 = "US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with IBM Corp.";

    private String command = "";
    private String parentDirectory = "";
    private String instanceDirectoryPrefix = "instance";
    private String[] arguments = new String[0];
    /**
     * Cached argument suffix; null means it has not been built yet.
     */
    private String argsString = null;

    public void execute(WizardBeanEvent event) {
        setCommand(resolveString(getCommand()));
        setParentDirectory(resolveString(getParentDirectory()));
        setInstanceDirectoryPrefix(resolveString(getInstanceDirectoryPrefix()));
       super.execute(event);
    }

    synchronized protected List getCommands() {

        // The list is built only once, so later changes to the directory, prefix or command do not
        // rebuild it. Because the method is synchronized, concurrent first calls still produce a
        // single list.
        if (commands == null) {
            commands = new Vector();
            File foundInstanceDirectories = new File(getParentDirectory());

            // Only process if the specified parentDirectoryOfInstances exists as a directory
            if (foundInstanceDirectories.exists() && foundInstanceDirectories.isDirectory()) {

                File[] possibleInstances = foundInstanceDirectories.listFiles();
                File instance = null;
                // Order follows File.listFiles, which guarantees none. indexOf == 0 means a prefix
                // match, so an empty prefix matches every subdirectory.
                for(int i = 0; i < possibleInstances.length; i++) {
                    if (possibleInstances[i].isDirectory() &&
                        (possibleInstances[i].getName().indexOf(getInstanceDirectoryPrefix())==0)) {
                        String commandPath = possibleInstances[i].getAbsolutePath() + BeanUtils.SLASH + getCommand();
                        instance = new File(commandPath);
                        if (instance.exists() && instance.isFile()) {
                            // For example, a parent /opt/app with a directory instance1 containing
                            // the command bin/start, and arguments {"-v"}, adds the absolute
                            // command path followed by " -v". A directory named other is skipped.
                            commands.add(instance.getAbsolutePath() + getArgsString());
                        }
                    }
                }
            }
        }
        return commands;

    }

    private String getArgsString() {
        if (argsString == null) {
            argsString = "";
            for (int j = 0; j < this.getArguments().length; j++) {
                // Each argument is resolved and preceded by a space, so {"a","b"} becomes " a b",
                // and no arguments give an empty string.
                argsString = argsString + " " + resolveString(this.getArguments()[j]);
            }
        }
        return argsString;
    }

    public void build(WizardBuilderSupport support){
        super.build(support);
        try {
            support.putClass(ExecuteInstancesAction.class.getName());
        } catch (Exception ex){
            support.logEvent(this, "err", ex);
        }
    }

    public void setCommand(String cmd){
        this.command = cmd;
    }

    public String getCommand() {
        return command;
    }

    public String getInstanceDirectoryPrefix() {
        return instanceDirectoryPrefix;
    }

    public void setInstanceDirectoryPrefix(String directoryPrefix) {
        this.instanceDirectoryPrefix = directoryPrefix;
    }

    public String getParentDirectory() {
        return parentDirectory;
    }

    public void setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
    }

    public String[] getArguments() {
        return arguments;
    }

    public void setArguments(String[] arguments) {
        this.arguments = arguments;
    }


}
