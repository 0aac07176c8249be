/*
 * Builds the Swing view of ISITDestinationPanel: a caption, a directory text field and a browse
 * button. The field and the panel's destination are kept in step both ways. Refreshes on
 * initialize and entering copy the panel value into the field, and document events copy edits
 * back. Browse opens a local JFileChooser, or a DirectoryBrowser over the wizard's file service
 * when initialize finds a remote install. initialize must run first, since the component fields
 * stay null until then.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.awt.Spacing;
import com.installshield.wizard.service.ServiceFactory;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingWizardUI;
import com.installshield.wizardx.ui.DirectoryBrowser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ISITDestinationPanelSwingImpl
        extends DefaultSwingWizardPanelImpl
        implements ActionListener, DocumentListener {

    private static final String copyright = "(C) Copyright IBM Corporation 2003";

    private JPanel captionPane = null;
    private JLabel caption = null;
    /**
     * Edits to this field are copied into the panel's destination by the DocumentListener methods
     * below.
     */
    private JTextField destination = null;
    private JButton browse = null;

    // whether this is a remote install onto an AS/400 file system
    private boolean isRemote = false;

    public void initialize(WizardBeanEvent wizardbeanevent) {
        super.initialize(wizardbeanevent);

        // attempt to get an instance of IBMAS400PpkUtils. if it
        // doesn't exist, it will return false for isRemote, which
        // is what we want - the default.
        // also... we need to check and see if the file service
        // impl is the AS400 implementation. if they are installing
        // on a non-as400 file system, we don't
        // wanna try to browse the remote as400's file system....
        try {
            // Any failure in this reflective probe, including the class being absent, leaves
            // isRemote false, so browsing falls back to the local chooser.
            Class ppkUtilsClass = Class.forName("com.ibm.wizard.platform.as400.IBMAS400PpkUtils");
            Method m = ppkUtilsClass.getMethod("getSystemCompatibility");
            int remoteInstall = ppkUtilsClass.getDeclaredField("REMOTEINSTALL").getInt(ppkUtilsClass);
            int currentCompatibility = ((Integer) m.invoke(null)).intValue();
            // isRemote needs both this compatibility match and a file service implementor whose
            // type name ends as checked below.
            boolean isRemoteInstall = (currentCompatibility == remoteInstall);

            FileService fs = (FileService) getPanel().getServices().getService("fileService");
            String fileServiceName = ServiceFactory.getCurrentImplementorType(fs);
            boolean isAS400FileService = fileServiceName.endsWith("IBMAS400FileServiceImpl");

            isRemote = (isRemoteInstall && isAS400FileService);
        } catch (Exception e) {
            isRemote = false;
        }

        getContentPane().add(Spacing.createVerticalSpacing(6));

        // setup panel
        getContentPane().setLayout(new ColumnLayout());

        // destination
        destination = new JTextField();

        // caption

        getContentPane().add(captionPane = new JPanel(),
                             ColumnConstraints.createHorizontalFill());
        // The caption lives in its own pane so refreshDestinationCaption can clear and rebuild it
        // without disturbing the other components.
        captionPane.setLayout(new ColumnLayout());
        caption = new JLabel();
        // destination was created first because this call links the caption to it through
        // setLabelFor.
        refreshDestinationCaption();

        getContentPane().add(destination, ColumnConstraints.createHorizontalFill());
        // The listener is attached before refreshDestination, so the initial setText fires
        // document events that write the resolved text back into the panel's destination.
        destination.getDocument().addDocumentListener(this);
        destination.getAccessibleContext().setAccessibleName(LocalizedStringResolver.resolve(
                "com.installshield.product.i18n.ProductResources",
                "DestinationPanelSwingImpl.directoryName"));
        refreshDestination();

        // browse
        getContentPane().add(Spacing.createVerticalSpacing(4));

        // The button must exist before refreshBrowseCaption sets its text and mnemonic.
        getContentPane().add(browse = new JButton(), ColumnConstraints.createRightAlign());
        browse.addActionListener(this);
        browse.getAccessibleContext().setAccessibleName(LocalizedStringResolver.resolve(
                "com.installshield.product.i18n.ProductResources",
                "DestinationPanelSwingImpl.browse"));
        refreshBrowseCaption();
    }

    /**
     * Re-reads the panel's destination on each entry, so a value the panel set after initialize
     * shows up in the field.
     */
    public void entering(WizardBeanEvent wizardbeanevent) {
        refreshDestination();
    }

    private void refreshDestination() {
        // The value is resolved for display, and through the document listener that resolved form
        // becomes the panel's destination.
        destination.setText(resolveString(getDP().getDestination()));
    }

    public void propertyChanged(String propertyName) {
        super.propertyChanged(propertyName);
        // These names match the ones that setDestinationCaption and setBrowseCaption pass to
        // propertyChanged.
        if (propertyName.equals("destinationCaption"))
            refreshDestinationCaption();
        else if (propertyName.equals("browseCaption"))
            refreshBrowseCaption();
    }

    private void refreshDestinationCaption() {
        // Clearing first keeps repeated refreshes from stacking labels in the pane.
        captionPane.removeAll();
        MnemonicString mstring = new MnemonicString(resolveString(getDP().getDestinationCaption()));
        String content = mstring.toString();
        caption.setText(content);
        // With a mnemonic, the label also points at the field so the key moves focus there.
        // Without one, 0 and null clear any earlier setting.
        if (mstring.isMnemonicSpecified()) {
            caption.setDisplayedMnemonic(mstring.getMnemonicChar());
            caption.setLabelFor(destination);
        } else {
            caption.setDisplayedMnemonic(0);
            caption.setLabelFor(null);
        }
        captionPane.add(caption, ColumnConstraints.createHorizontalFill());
        captionPane.add(Spacing.createVerticalSpacing(4));
        caption.validate();
        caption.repaint();
    }

    private void refreshBrowseCaption() {
        MnemonicString mstring = new MnemonicString(resolveString(getDP().getBrowseCaption()));
        // Two spaces on each side pad the button around its caption.
        browse.setText("  " + mstring.toString() + "  ");
        if (mstring.isMnemonicSpecified())
            browse.setMnemonic(mstring.getMnemonicChar());
        else
            browse.setMnemonic(0);
    }

    public void actionPerformed(ActionEvent actionevent) {
        if (!isRemote) {
            SwingWizardUI ui = (SwingWizardUI) getPanel().getWizard().getUI();
            // Default colors are restored for the chooser, and the wizard colors are reapplied
            // below whether the dialog is approved or cancelled.
            if (ui != null)
                ui.restoreDefaultColors();

            JFileChooser fc = new JFileChooser();
            fc.setDialogTitle(LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
                                                              "DirectoryInputComponent.selectDirectory"));
            fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // The preferred size is read before setSelectedFile and set back after it, so the
            // chooser opens at the size it had before the selection was applied.
            Dimension preferredSize = fc.getPreferredSize();
            fc.setSelectedFile(new File(destination.getText()));
            fc.setPreferredSize(preferredSize);

            if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                // The new text reaches the panel's destination through the document listener; a
                // cancelled dialog leaves the field as it was.
                destination.setText(fc.getSelectedFile().getPath());
                destination.requestFocus();
                destination.selectAll();
            }

            if (ui != null)
                ui.setWizardColors();
        } else {
            // determine parent window
            Component parent = getParent();
            // Walks up the component tree to the enclosing Frame to parent the dialog; parent
            // stays null if there is none.
            while ((parent != null) && (!(parent instanceof Frame))) {
                parent = parent.getParent();
            }
            try {
                DirectoryBrowser db = new DirectoryBrowser((Frame) parent,
                                                           LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
                                                                                           "DirectoryInputComponent.selectDirectory"),
                                                           null,
                                                           (FileService) getPanel().getServices().getService("fileService"),
                                                           LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
                                                                                           "DirectoryBrowser.Folder"));
                db.setSelectionType(1);
                db.setInitialDirectory(destination.getText());
                db.run();
                // A null dirName leaves the field unchanged.
                if (db.dirName() != null) {
                    destination.setText(db.dirName());
                }
            } catch (Exception e) {
                // Any failure is logged to the panel, and the field keeps its text.
                getPanel().logEvent(this, "err", e);
            }
        }
    }

    public void build(WizardBuilderSupport wizardbuildersupport) {
        try {
            // classes needed by the directory browser
            wizardbuildersupport.putClass(DirectoryBrowser.class.getName());
            // DirectoryBrowser$1 is the binary name of an anonymous class, which has no class
            // literal to name it by.
            wizardbuildersupport.putClass("com.installshield.wizardx.ui.DirectoryBrowser$1");
            wizardbuildersupport.putClass(DirectoryBrowser.IconBase11.class.getName());
            wizardbuildersupport.putClass(DirectoryBrowser.IconListBox11.class.getName());
            wizardbuildersupport.putClass(DirectoryBrowser.DirTextDisplay.class.getName());
            wizardbuildersupport.putClass(DirectoryBrowser.FileStructure.class.getName());
            wizardbuildersupport.putClass(DirectoryBrowser.Comparator.class.getName());
        } catch (IOException ioexception) {
            wizardbuildersupport.logEvent(this, "err", ioexception);
        }
    }

    public void insertUpdate(DocumentEvent documentevent) {
        // All three document callbacks copy the whole field text, so the destination that the
        // panel's queryExit validation reads tracks what is shown.
        getDP().setDestination(destination.getText());
    }

    public void removeUpdate(DocumentEvent documentevent) {
        getDP().setDestination(destination.getText());
    }

    public void changedUpdate(DocumentEvent documentevent) {
        getDP().setDestination(destination.getText());
    }

    private ISITDestinationPanel getDP() {
        // This cast throws ClassCastException unless this implementation is attached to an
        // ISITDestinationPanel.
        return (ISITDestinationPanel) getPanel();
    }

}
