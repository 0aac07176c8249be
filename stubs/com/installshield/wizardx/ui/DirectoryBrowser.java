// Stand-in for the installer engine (com.installshield API): a dialog to pick a directory of the machine
// installed to (a directory chooser on this machine's file system).
package com.installshield.wizardx.ui;

import com.installshield.wizard.service.file.FileService;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;

public class DirectoryBrowser {
    /** setSelectionType: directories only. */
    public static final int DIRECTORIES = 1;

    private final Frame parent;
    private final String title;
    private String initialDirectory;
    private int selectionType = DIRECTORIES;
    private String dirName;

    public DirectoryBrowser(Frame parent, String title, Object icon, FileService fileService, String folderCaption) {
        this.parent = parent;
        this.title = title;
    }

    public void setInitialDirectory(String directory) {
        initialDirectory = directory;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    /** Shows the dialog and waits until it is closed. */
    public void run() {
        JFileChooser chooser = new JFileChooser(initialDirectory == null ? null : new File(initialDirectory));
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(selectionType == DIRECTORIES ? JFileChooser.DIRECTORIES_ONLY
            : JFileChooser.FILES_AND_DIRECTORIES);
        dirName = chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile().getPath() : null;
    }

    /** The directory picked; null when the dialog was closed without a choice. */
    public String dirName() {
        return dirName;
    }

    /** Parts of the engine's dialog that installers name to package it. */
    public static class Comparator {
    }

    public static class DirTextDisplay {
    }

    public static class FileStructure {
    }

    public static class IconBase11 {
    }

    public static class IconListBox11 {
    }
}
