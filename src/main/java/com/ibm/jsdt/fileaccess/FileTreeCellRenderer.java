/*
 * Draws each browse tree node as an icon followed by the file name, choosing the icon by the kind
 * of JsdtFile the node holds. The icons are fetched once, when the class loads, from the platform
 * file chooser for sample local paths. A single panel instance is reused for every cell, with its
 * labels updated on each call.
 */
package com.ibm.jsdt.fileaccess;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.deployer.LookAndFeelUtils;

import java.awt.Component;
import java.awt.FlowLayout;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class FileTreeCellRenderer extends JPanel implements TreeCellRenderer {
    private static final String copyright = "(C) Copyright IBM Corporation 2007.";
    /**
     * Icons come from local sample paths, so the same root, folder and file icons appear even when
     * the tree shows a remote machine.
     */
    private static Icon systemRootIcon = new JFileChooser().getIcon(new File(BeanUtils.getRootDrive(BeanUtils.getJsdtParentDir())));
    private static Icon directoryIcon = new JFileChooser().getIcon(new File(BeanUtils.getJsdtParentDir()));
    private static Icon fileIcon = new JFileChooser().getIcon(new File(BeanUtils.getJsdtParentDir(), "DJT_ibmnsit.jar"));
    private static Icon computerIcon;
    
    static {
        computerIcon = systemRootIcon;
        
        Iterator<File> it = Arrays.asList(FileSystemView.getFileSystemView().getRoots()).iterator();
        
        if (it.hasNext()) {
            // The computer icon is that of the first file system view root when one exists;
            // otherwise it stays the system root icon.
            computerIcon =new JFileChooser().getIcon(it.next());
        }
    }
   
    
    private JLabel textlabel;
    private JLabel iconlabel;
    
    public FileTreeCellRenderer() {
        textlabel = new JLabel();
        iconlabel = new JLabel();
        setLayout( new FlowLayout(FlowLayout.LEFT, 0, 0));
        add( iconlabel );
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        JsdtFile jFile = (JsdtFile) node.getUserObject();
        
        // Adding the label again on each call does not duplicate it, because AWT removes a
        // component from its current parent before adding it.
        add( textlabel );
        textlabel.setText( jFile.getFileName() );
        
        setBackground(tree.getBackground());
        
        //Icon and name.
        if ( jFile.isComputerNode() ) {
            iconlabel.setIcon(computerIcon);
        } else if ( jFile.isSystemRoot() ) {
            iconlabel.setIcon( systemRootIcon );
        } else if ( jFile.isDirectory() ) {
            iconlabel.setIcon(directoryIcon);
        } else {
            iconlabel.setIcon(fileIcon);
        }
        
        //Set background.
        if ( hasFocus ) {
            setBackground( LookAndFeelUtils.SUMMARY_PANEL_BACKGROUND_COLOR );
        } else {
            setBackground( tree.getBackground() );
        }
        
        return this;
    }
}
