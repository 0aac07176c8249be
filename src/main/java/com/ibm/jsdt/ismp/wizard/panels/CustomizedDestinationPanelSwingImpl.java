/*
 * Swing view for a destination-directory wizard panel. It shows a caption, an editable directory
 * field and a browse button, and keeps the field and the panel's destination property in step. The
 * field is filled from the panel when the view is initialized and each time the panel is entered,
 * and every document edit is copied back with setDestination, so typing and browsing both update
 * the panel. Browsing uses a directory browser over the wizard's file service when a reflective
 * check finds a remote install with a matching file service, and a directories-only JFileChooser
 * otherwise.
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

public class CustomizedDestinationPanelSwingImpl extends DefaultSwingWizardPanelImpl implements ActionListener, DocumentListener {


	
    private static final String copyright0 = "Licensed Materials - Property of ExampleCo";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright ExampleCo Corp. 2005 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	private JPanel captionPane = null;
    private JLabel caption = null;
    private JTextField destination = null;
    private JButton browse = null;
    /**
     * Decided once in initialize, and any failure in the reflective check leaves it false, so the
     * local file chooser is used.
     */
    private boolean isRemote = false;

    public void initialize( WizardBeanEvent evt ) {
        super.initialize( evt );

        /* Use the remote directory browser if this is a Remote host install
         * and we are using the Remote (i.e. iSeries) file service.
         */
        try {
            // The utility class is looked up by name so the panel still loads where it is absent;
            // a missing class or any reflection failure falls through to the catch.
            Class c = Class.forName( "com.ibm.wizard.platform.as400.IBMAS400PpkUtils" );
            Method m = c.getMethod("getSystemCompatibility");
            // getInt on a static field ignores its argument, so both values are read as plain ints
            // and compared.
            int remoteInstall = c.getDeclaredField( "REMOTEINSTALL" ).getInt(c);
            int sys = ((Integer)m.invoke( null )).intValue();
            boolean remote = sys == remoteInstall;
            // Remote browsing needs both the remote-install mode and a file service whose
            // implementor type name ends with this suffix.
            isRemote = remote && ServiceFactory.getCurrentImplementorType( (FileService)getPanel().getServices().getService("fileService") ).endsWith("IBMAS400FileServiceImpl");
        } catch(Exception e) {
            isRemote = false;
        }
        getContentPane().add( Spacing.createVerticalSpacing( 6 ) );
        getContentPane().setLayout( new ColumnLayout() );

        // Created before the caption is refreshed, because setLabelFor inside
        // refreshDestinationCaption needs the field to exist.
        destination = new JTextField();
        getContentPane().add( captionPane = new JPanel(), ColumnConstraints.createHorizontalFill() );
        captionPane.setLayout( new ColumnLayout() );

        caption = new JLabel();

        refreshDestinationCaption();
        
        getContentPane().add( destination, ColumnConstraints.createHorizontalFill() );

        // The listener is attached before refreshDestination, so the initial setText already
        // writes the resolved destination back into the panel.
        destination.getDocument().addDocumentListener(this);
        destination.getAccessibleContext().setAccessibleName( LocalizedStringResolver.resolve( "com.installshield.product.i18n.ProductResources","DestinationPanelSwingImpl.directoryName") );

        refreshDestination();
        
        getContentPane().add( Spacing.createVerticalSpacing( 4 ) );
        getContentPane().add( browse = new JButton(), ColumnConstraints.createRightAlign() );
        browse.addActionListener(this);
        browse.getAccessibleContext().setAccessibleName( LocalizedStringResolver.resolve( "com.installshield.product.i18n.ProductResources","DestinationPanelSwingImpl.browse") );

        // The button must exist before this call, which sets its text and mnemonic.
        refreshBrowseCaption();
        
        getContentPane().add( Spacing.createVerticalSpacing( 6 ) );
    }
	
    /**
     * The destination is re-read each time the panel is shown, so a value changed elsewhere in the
     * wizard replaces what the field held.
     */
    public void entering( WizardBeanEvent evt ) {
        refreshDestination();
    }
	
    /**
     * Only the two caption properties are handled here; every other name goes only to the
     * superclass.
     */
    public void propertyChanged( String propertyName ) {
        super.propertyChanged( propertyName );

        if( propertyName.equals( "destinationCaption" ) ) {
            refreshDestinationCaption();
        } else if( propertyName.equals( "browseCaption" ) ) {
            refreshBrowseCaption();
        }
    }
	
    private void refreshDestinationCaption() {
        // Clearing first keeps repeated refreshes from stacking duplicate labels and spacers in
        // the pane.
        captionPane.removeAll();
        final MnemonicString caption_string = new MnemonicString( resolveString(getDP().getDestinationCaption()) );
        final String captionStr = caption_string.toString();
        caption.setText(captionStr);
        // With a mnemonic, pressing it moves focus to the destination field through setLabelFor;
        // otherwise both the mnemonic and the label target are cleared so an earlier one does not
        // linger.
        if(caption_string.isMnemonicSpecified()) {
            caption.setDisplayedMnemonic( caption_string.getMnemonicChar());
            caption.setLabelFor(destination);
        } else {
            caption.setDisplayedMnemonic(0);
            caption.setLabelFor(null);
        }
        captionPane.add( caption, ColumnConstraints.createHorizontalFill() );
        captionPane.add( Spacing.createVerticalSpacing( 4 ) );
        caption.validate();
        caption.repaint();
    }
	
    private void refreshBrowseCaption() {
        final MnemonicString caption_string = new MnemonicString( resolveString(getDP().getBrowseCaption()) );
        // The caption is padded with two spaces on each side.
        browse.setText( "  " + caption_string.toString() + "  " );
        if( caption_string.isMnemonicSpecified() ) {
            browse.setMnemonic( caption_string.getMnemonicChar() );
        } else {
            browse.setMnemonic( 0 );
        }
    }
	
    private void refreshDestination() {
        destination.setText( resolveString(getDP().getDestination()) );
    }
	
    public void actionPerformed( ActionEvent e ) {
        if ( isRemote ) {
            // This walks up the parent chain to the enclosing Frame to own the browser; if no
            // Frame is found, c ends as null and a null owner is passed.
            Component c = this.getParent();
            while ( c != null && !(c instanceof Frame) ) {
                c = c.getParent();
            }

            try {
                final DirectoryBrowser browser = new DirectoryBrowser( (Frame)c, LocalizedStringResolver.resolve( "com.installshield.wizardx.i18n.WizardXResources", "DirectoryInputComponent.selectDirectory" ), null, (FileService)getPanel().getServices().getService( "fileService" ), LocalizedStringResolver.resolve( "com.installshield.wizardx.i18n.WizardXResources", "DirectoryBrowser.Folder" ) );
                browser.setSelectionType( 1 );
                browser.setInitialDirectory( destination.getText() );
                browser.run();

                // A null dirName leaves the field unchanged.
                if ( browser.dirName() != null ) {
                    destination.setText( browser.dirName() );
                }
            } catch( Exception ex ) {
                // Any failure while building or running the browser is logged, and the field keeps
                // its text.
                getPanel().logEvent( this, "err",  ex); 
            }             
        } else {
            final SwingWizardUI ui = (SwingWizardUI)getPanel().getWizard().getUI();        
            if( ui != null ) {
                ui.restoreDefaultColors(); // default colours while the file chooser is open
            }
            final JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle(LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources", "DirectoryInputComponent.selectDirectory"));
            fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
            // The preferred size is read before setSelectedFile and reapplied after it, so the
            // dialog keeps that size whatever path is preselected.
            final Dimension size = fileChooser.getPreferredSize();
            fileChooser.setSelectedFile( new File( destination.getText() ) );
            fileChooser.setPreferredSize( size );
            if( fileChooser.showOpenDialog( this ) == JFileChooser.APPROVE_OPTION ) {
                // Setting the text fires the document listener, which stores the chosen path in
                // the panel.
                destination.setText( fileChooser.getSelectedFile().getPath() );

                destination.requestFocus();
                destination.selectAll();
            }
            
            // Wizard colours are put back whether the dialog was approved or cancelled.
            if( ui != null ) {
                ui.setWizardColors();
            }
        }
    }


    /**
     * This registers the directory browser and its nested classes with the builder by name,
     * including the anonymous inner class that can only be named as a string. An IOException is
     * logged and skips the registrations after it.
     */
    public void build( WizardBuilderSupport support ) {
        try {
            support.putClass( DirectoryBrowser.class.getName() );
            support.putClass( "com.installshield.wizardx.ui.DirectoryBrowser$1" );
            support.putClass( DirectoryBrowser.IconBase11.class.getName() );
            support.putClass( DirectoryBrowser.IconListBox11.class.getName() );
            support.putClass( DirectoryBrowser.DirTextDisplay.class.getName() );
            support.putClass( DirectoryBrowser.FileStructure.class.getName() );
            support.putClass( DirectoryBrowser.Comparator.class.getName() );
        } catch( IOException e ) {
            support.logEvent( this, "err",  e );
        }
    }

    /*
     * DocumentListener
     */
    public void insertUpdate(DocumentEvent evt) {
  	  // Each edit copies the whole field text, so the panel's destination mirrors the field after
  	  // every keystroke, paste or setText.
  	  this.getDP().setDestination(destination.getText());
    }

    public void removeUpdate(DocumentEvent evt) {
  	  this.getDP().setDestination(destination.getText());
    }

    public void changedUpdate(DocumentEvent evt) {
  	  this.getDP().setDestination(destination.getText());
    }
    
    /**
     * This assumes the owning panel is a CustomizedDestinationPanel; any other type throws
     * ClassCastException.
     */
    private CustomizedDestinationPanel getDP() {
    	return (CustomizedDestinationPanel) this.getPanel();
    }
}
