/*
 * Modal dialog that lets the user pick a file or directory, locally or through a given
 * RemoteAccess, and writes the chosen path into a caller's text field. The tree has a computer
 * node over one node per system root. Each root is listed one level deep up front, and deeper
 * directories are listed only when a node is first selected. The field's starting text acts as a
 * seed: getFileTree follows it from the matching root through populateNode, collecting matching
 * nodes in seedNodePath, and selectSeedPath expands and selects the deepest match. Select copies
 * the last selected display path back, while Cancel restores the starting text.
 */
package com.ibm.jsdt.fileaccess;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.deployer.LookAndFeelUtils;
import com.ibm.jsdt.main.MainManager;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Class FileSystemBrowseDialog
 *
 */
public class FileSystemBrowseDialog extends JDialog implements TreeSelectionListener {

    private static final String copyright = "(C) Copyright IBM Corporation 2007. ";

    private static final int DEFAULT_WIDTH = 450;
    
    private static final int DEFAULT_HEIGHT = 485;
    
    private MainManager mainManager = null;
    
    //Dialog Buttons
    private JButton selectButton;
    private JButton cancelButton;

    //Dialog Layout Panels.
    private JPanel buttonPanel;
    
    private String computerName;
    
    
    private String seedPath;
    private String initialPath;
    
    private RemoteAccess remoteAccess;
    
    private FileAccessor fileAccessor;
    
    
    //FILE TREE
    private JTree fileTree;
    /**
     * Display form of the last selected non-computer node; it stays null until such a node is
     * selected.
     */
    private String currentDisplayPath;
    
    private JTextField affiliateTextField;
    
    /**
     * Constructor
     * @param _parent
     * @param computerName
     * @param remoteAccess
     * @param affiliate
     */
    public FileSystemBrowseDialog(JFrame _parent, String computerName, RemoteAccess remoteAccess, JTextField affiliate) {
        // Modal, so show() blocks the caller until Select or Cancel disposes the dialog.
        super(_parent, "", true);
        
        setComputerName(computerName);
        // Must come before createFileAccessor, which picks a local or remote accessor from this
        // value.
        setRemoteAccess(remoteAccess);
        createFileAccessor();
        
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setTitle(MainManager.getMainManager().getResourceString("Browse"));
        setResizable(false);
        
        // The seed is stored with separators normalized to "/" for prefix matching, while the
        // initial path keeps the raw text so Cancel can restore it exactly.
        setSeedPath(affiliate.getText());
        setInitialPath(affiliate.getText());
        setAffiliateTextField(affiliate);
    }

    public void show() {
        // The content pane is rebuilt on every show, but the tree and button panel are cached, so
        // their state and selection carry over between shows.
        this.setContentPane(getDialogPanelWithButtons());
        
        //Set location of dialog.
        this.setLocation(LookAndFeelUtils.getCenterPoint(this.getSize()));
                
        // Register dialog box.
        MainManager.getMainManager().getDeployerManager().getDeployerWizardController().getDialog().getWizardComponentRegistry().registerPopupWindow(this);
        
        // Registration comes first because, for a modal dialog, this call does not return until
        // the dialog is hidden.
        super.show();
        
    }
    
    private JPanel getDialogPanelWithButtons() {
        
        //Create mainpanel with border layout.
        BorderLayout bl = new BorderLayout();
        JPanel allPanel = new JPanel(bl);
        allPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        
        //Add Panels & verticle struts to main panel.
        allPanel.add(Box.createVerticalStrut(5),BorderLayout.NORTH);
        allPanel.add(Box.createHorizontalStrut(10),BorderLayout.WEST);
        allPanel.add(Box.createHorizontalStrut(10),BorderLayout.EAST);
        allPanel.add(getDialogContentPanel(),BorderLayout.CENTER);
        allPanel.add(getButtonPanel(),BorderLayout.SOUTH);
        
        return allPanel;
        
    }

        
    private JPanel getDialogContentPanel() {
        
        BorderLayout bl = new BorderLayout();
        bl.setVgap(10);
        JPanel wholePanel = new JPanel(bl);
        wholePanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
        
        //Add Main Panel
        getMainScrollPane().setBorder(BorderUIResource.getBlackLineBorderUIResource());
        // getMainScrollPane builds a new scroll pane on each call, so the pane added here is the
        // one from this call, wrapped around the cached tree.
        wholePanel.add(getMainScrollPane(), BorderLayout.CENTER);
        
        return wholePanel;
    }
    
    private JScrollPane getMainScrollPane() {
        JScrollPane scrollPane = new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        // The first call to getFileTree builds the whole seeded tree, including all directory
        // listings along the seed path.
        scrollPane.getViewport().add(getFileTree());
        scrollPane.setBorder(BorderUIResource.getBlackLineBorderUIResource());
        return scrollPane;
    }
    
//##---------------------BUTTON PANEL-----------------------------------------
    
    private JPanel getButtonPanel(){
                
        // Built once; later shows reuse the same panel and buttons with their listeners.
        if ( buttonPanel == null ){
            final int panelWidth = 440;
            final int panelHeight = 31;
            
            buttonPanel = new JPanel();
            buttonPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            buttonPanel.setPreferredSize(new Dimension(panelWidth, panelHeight));
            buttonPanel.setLayout(new BorderLayout());
                        
            //Align SELECT & CANCEL BUTTONS TO RIGHT OF PANEL
            JPanel selectCancelPanel = new JPanel();
            selectCancelPanel.setBackground(LookAndFeelUtils.WIZARD_SECONDARY_BACKGROUND);
            selectCancelPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            
            selectCancelPanel.add(getSelectButton());
            selectCancelPanel.add(getCancelButton());
            
            buttonPanel.add(selectCancelPanel, BorderLayout.EAST);
        }
            
        return buttonPanel;
        
    }
    
    /**
     * Creates the cancel button.
     * @return Returns cancel button
     */
    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton(getMainManager().getResourceString("Cancel"));
            
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    
                    // Restores the text the field held when the dialog was built; apart from this,
                    // only Select writes to the field.
                    getAffiliateTextField().setText(getInitialPath());
                    setVisible(false);
                    dispose();
                }
            });
            cancelButton.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("Cancel"));      
        }
        return cancelButton;
    }
    
    private JButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new JButton(getMainManager().getResourceString("buttonSelect"));
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) { 
                    
                    // Null when no node other than the computer node has been selected, for
                    // example when the seed matched no root; the field then keeps its text.
                    if (getCurrentDisplayPath() != null) {
                        getAffiliateTextField().setText(getCurrentDisplayPath());
                    }
                    setVisible(false);
                    dispose();
                }
            });
            selectButton.getAccessibleContext().setAccessibleName(getMainManager().getResourceString("buttonSelect"));    
        }
        return selectButton;
    }
    
    private MainManager getMainManager() {
        
        if (mainManager == null) {
            mainManager = MainManager.getMainManager();
        }
        return mainManager;
    }
    
    private RemoteAccess getRemoteAccess() {
        return remoteAccess;
    }
    
    private void setRemoteAccess(RemoteAccess remoteAccess) {
        this.remoteAccess = remoteAccess;
    }
    
    private DefaultMutableTreeNode createNode(JsdtFile jFile) {
        // allowsChildren follows the directory flag, so files never take children. A directory
        // whose children are not loaded yet still shows as a leaf in the default tree model until
        // it is populated.
        return new DefaultMutableTreeNode(jFile, jFile.isDirectory());
    }
    
    /**
     * Adds one child node per entry in the node's directory and, when doSeed is set, returns the
     * first child on the seed path, or null if there is none. Computer and file nodes get no
     * children. A second call on the same node would add every child again, so each caller passes
     * only nodes with no children yet.
     */
    private DefaultMutableTreeNode populateNode(DefaultMutableTreeNode dmtn, boolean doSeed) {
        DefaultMutableTreeNode seedNode = null;
        JsdtFile jFile = ((JsdtFile)dmtn.getUserObject());
        
        if(jFile.isDirectory() && !jFile.isComputerNode()) {
            try {
                Iterator<JsdtFile> it = getFileAccessor().listFiles(jFile).iterator();
                while (it.hasNext()) {
                    JsdtFile tmpFile = it.next();
                    DefaultMutableTreeNode tmpNode = createNode(tmpFile);
                    dmtn.add(tmpNode);
                    // A prefix test on the seed path that must end at a "/" boundary. The first
                    // matching child joins the seed node path and is returned.
                    String name = tmpFile.getPathName();
                    // With seed "/usr/lib", child "/usr" matches because the next seed character
                    // is '/'. Child "/us" fails that check even though it is a prefix. A name that
                    // already ends in "/" needs only the prefix test.
                    if ( doSeed && seedNode == null && getSeedPath() != null && getSeedPath().startsWith(name)
                            && (getSeedPath().length() == name.length() || name.endsWith("/") || getSeedPath().charAt(name.length()) == '/') ) {
                        seedNode = tmpNode;
                        addSeedNode(seedNode);
                    }
                }
            } catch (Exception ex) {
                // Listing errors are only logged. Children added before the failure stay, and the
                // seed walk stops here if no match was found yet.
                JSDTMessageLogger.logMessage("", ex);
            }
        }
        return seedNode;
    }
    
    public void valueChanged(TreeSelectionEvent e) {
        
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) getFileTree().getLastSelectedPathComponent();
        
        // The computer node has no path of its own, so selecting it leaves the current path as it
        // was.
        if (node == null || (((JsdtFile)node.getUserObject()).isComputerNode())) {
            //do nothing if nothing was selected or if the computer node was selected
        } else {
            JsdtFile jFile = (JsdtFile) node.getUserObject();
            // The display path uses the accessor's platform separators, so "C:/dir/a.txt" becomes
            // "C:\dir\a.txt" on Windows; this is the value Select writes back.
            setCurrentDisplayPath(jFile.getDisplayPathName(getFileAccessor().isWindows()));
            
            // Children load on first selection. An empty directory stays childless, so it is
            // listed again each time it is selected.
            if (jFile.isDirectory() && node.getChildCount() == 0) {
                populateNode(node, false);
            }
        }
    }
    
    private FileAccessor getFileAccessor() {
        return fileAccessor;
    }
    
    private void createFileAccessor() {
        try {
            // Without RemoteAccess the local file system is browsed. If the remote accessor throws
            // ConnectException, the field stays null and the failure is only logged.
            fileAccessor = getRemoteAccess()==null? new LocalFileAccessor() : new RemoteFileAccessor(getRemoteAccess());
        } catch (ConnectException ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }
    
    private String getComputerName() {
        return computerName;
    }
    
    private void setComputerName(String computerName) {
        this.computerName = computerName;
    }
    
    private String getCurrentDisplayPath() {
        return currentDisplayPath;
    }
    
    private void setCurrentDisplayPath(String currentDisplayPath) {
        this.currentDisplayPath = currentDisplayPath;
    }
    
    /** FILETREE methods */
    private JTree getFileTree() {
        if (this.fileTree == null) {
            try {
                //Create computer File node.
                JsdtFile computerFile = new JsdtFile( getComputerName(), "", true);
                computerFile.setComputerNode(true);  //this is used in the renderer to acquire the computer icon.
                
                DefaultMutableTreeNode computerNode = createNode( computerFile );
                
                // The seed node path begins at the tree root because the TreePath built from it
                // later must run from the root down.
                getSeedNodePath().add(computerNode);  //add the current node to the seed path.
                
                DefaultMutableTreeNode nextSeed = null;
                //Populate computer's children with system roots.
                //Determine if any of the match the seed path.
                for (String rootName : getFileAccessor().getSystemRoots()) {
                    //create a node for each system root.
                    DefaultMutableTreeNode sysRoot = createNode(new JsdtFile(rootName, "", true));
                    //add the system root node under the computer node.
                    computerNode.add(sysRoot); 
                    
                    //match to seed here, populate node if seed
                    if (getSeedPathExtensions().size() >= 1 && getSeedPathExtensions().get(0).equals(rootName)) {
                        // A root joins the seed path when it equals the first seed part: "C:" for
                        // seed "C:/dir" on Windows, or "/" for "/usr/lib" elsewhere, where
                        // getSeedPathExtensions puts "/" first.
                        getSeedNodePath().add(sysRoot);
                        // Every root is populated now, one level deep, but only the matching root
                        // searches its children for the next seed node.
                        nextSeed = populateNode(sysRoot, true);
                    } else {
                        populateNode(sysRoot, false);
                    }
                }
                fileTree = new JTree(computerNode);
                fileTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                fileTree.setCellRenderer(new FileTreeCellRenderer());
                // The listener is attached before selectSeedPath so that selecting the seed node
                // fires valueChanged, which sets the path Select returns without any click.
                fileTree.addTreeSelectionListener(this);
                
                selectSeedPath(fileTree, nextSeed);
            } catch(Exception ex) {
                // A failure before the JTree is created leaves fileTree null, so the next call
                // tries to build it again.
                JSDTMessageLogger.logMessage("", ex);
            }
        }
        return this.fileTree;
    }
    
    //Follow any nodes that lead to the seedPath and select the node
    private void selectSeedPath(JTree fileTree, DefaultMutableTreeNode nextSeed) {
        //Walk through any nodes that are after the current nodePath.
        while( nextSeed != null ) {
            // Each pass lists the current seed node and moves to its matching child, which
            // populateNode has already appended to seedNodePath. The loop stops at the first level
            // with no match, so the deepest match is last in the list.
            nextSeed = populateNode(nextSeed, true);
        }
        
        // The path runs computer node, matching root, then each matching directory in order;
        // expanding and selecting it opens the tree down to the seed.
        TreePath tp = new TreePath( getSeedNodePath().toArray(new DefaultMutableTreeNode[getSeedNodePath().size()]));
        fileTree.expandPath( tp );
        fileTree.setSelectionPath(tp);
        
        final JTree tree = fileTree;
        // Scrolling is deferred to the event queue because at this point the tree is not yet
        // inside the scroll pane that getMainScrollPane places it in.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                tree.scrollPathToVisible(tree.getSelectionPath());
            }
        });
    }
    
    private ArrayList<String> seedPathExtensions;
    private String getSeedPath() {
        return seedPath;
    }
    
    private void setSeedPath(String seedPath) {
        this.seedPath = seedPath.replaceAll("[\\\\/]+", "/");
    }
    
    private List<String> getSeedPathExtensions() {
        // Splits the seed once; only element 0 is read, to pick the matching system root. On
        // non-Windows an absolute seed gets "/" first, so "/usr/lib" yields "/", "", "usr", "lib".
        if (seedPathExtensions == null) {
            seedPathExtensions = new ArrayList<String>();
            String path = getSeedPath().replaceAll("\\\\", "/");
            // Reads the accessor, so this must not run before createFileAccessor has set it.
            if (!getFileAccessor().isWindows() && getSeedPath().startsWith("/")) {
                seedPathExtensions.add("/");
            }
            seedPathExtensions.addAll(Arrays.asList(path.split("/")));
        }
        return seedPathExtensions;
    }
    
    private ArrayList<DefaultMutableTreeNode> seedNodePath; 
    
    private void addSeedNode(DefaultMutableTreeNode dmtn) {
        if( dmtn != null ) {
            getSeedNodePath().add(dmtn);
        }
    }
    
    private ArrayList<DefaultMutableTreeNode> getSeedNodePath() {
        if( seedNodePath == null ) {
            seedNodePath = new ArrayList<DefaultMutableTreeNode>();
        }
        return seedNodePath;
    }
    
    private void setSeedNodePath(ArrayList<DefaultMutableTreeNode> seedNodePath) {
        this.seedNodePath = seedNodePath;
    }
    
    private JTextField getAffiliateTextField() {
        return affiliateTextField;
    }
    
    private void setAffiliateTextField(JTextField affiliateTextField) {
        this.affiliateTextField = affiliateTextField;
    }
    
    private String getInitialPath() {
        return initialPath;
    }
    
    private void setInitialPath(String initialPath) {
        this.initialPath = initialPath;
    }
}
