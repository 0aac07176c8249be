/*
 * Lists the files named by the FilesModifiedPanel bean that changed after a time stamp kept in a
 * properties file, each with a checkbox ticked by default, and zips the ticked ones into a
 * numbered backup archive when the user leaves the panel. initialize finds the first archive
 * number j with no existing file, shows that archive name in a message, and fills two parallel
 * vectors of checkboxes and file names in the same order. exiting walks both vectors together,
 * zips the selected names into the archive numbered j and writes the zip result back to the bean.
 * exiting relies on state that initialize sets, so initialize has to run first.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ZipUtil;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * This class is the Swing implementation for FilesModifiedPanel
 * 
 */
public class FilesModifiedPanelSwingImpl extends DefaultSwingWizardPanelImpl  
implements ScrollPaneConstants {

    /**
     * Key in the properties file whose value is the reference time stamp that files are compared
     * against.
     */
    private static final String FILES_LAST_MODIFIED = "FilesLastModified";

    private static final String NO_ERROR = "NONE";
    private static final String PARTIAL_ERROR = "PARTIAL";
    private static final String FULL_ERROR = "FULL";
    
    private static final String SLASH = BeanUtils.SLASH;

    /**
     * File names relative to the install directory, taken from the bean in initialize.
     */
    private String[] files;

    //  Default value if property is not set in ISMP
    private String resourceBundle = "RuntimeInstallerResourcesNLS";

    /**
     * Holds only the most recently created checkbox; every checkbox is also kept in
     * filesCheckboxVector.
     */
    private JCheckBox filesCheckboxField;

    /**
     * Parallel to filesNameVector: element k here is the checkbox for element k there, because
     * initialize adds to both in the same step.
     */
    private Vector filesCheckboxVector = new Vector(); 

    private Vector filesNameVector = new Vector();
    
    /**
     * Archive sequence number, starting at 1. initialize raises it past every existing archive,
     * and exiting reuses it so the archive written matches the name shown in the message.
     */
    private int j = 1;



    /**
     * Initializes the FilesModifiedPanel with files in the files array.
     * 
     * @:panelInit
     */
    public void initialize( WizardBeanEvent evt )
    {
        super.initialize( evt );

        boolean isModifiedSince;

        files = getCIP().getFilesArray();  
        
        JComponent contentPane = getContentPane();
        JScrollPane scrollPane = new JScrollPane();
        contentPane.setLayout( new BorderLayout() );        
        contentPane.add( scrollPane, BorderLayout.CENTER ); 
        
        JPanel filePanel = new JPanel();
        scrollPane.add(filePanel);
        scrollPane.setViewportView(filePanel);
        filePanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 100;
        c.weighty = 100;
        c.gridwidth = GridBagConstraints.REMAINDER;      
        
        String installDir = resolveString("$P(absoluteInstallLocation)") + SLASH; 
        String versionNumberResolved = resolveString(getCIP().getVersionNumber());
        // The candidate name is zip name + resolved version + "_" + j + ".zip". For example,
        // "data" with version "3" gives data3_1.zip, or data3_2.zip if data3_1.zip already exists.
        File saveFileName = new File(installDir, getCIP().getZipFileName() + versionNumberResolved + "_" + j + ".zip");
        
        //        Find the first unused zip file name        
        while (saveFileName.exists()) 
        {
            j++;
            saveFileName = new File(installDir, getCIP().getZipFileName() + versionNumberResolved + "_" + j + ".zip"); 
        }
        
        String zipFileName = getCIP().getZipFileName() + versionNumberResolved + "_" + j + ".zip";  
        // The archive name fills the placeholder of the DataFilesBackup message.
        String message = LocalizedStringResolver.resolve( resourceBundle, "DataFilesBackup", new String[] { zipFileName } );
        JTextArea infoField = new JTextArea( message );
        infoField.setLineWrap( true );
        infoField.setWrapStyleWord( true );   
        filePanel.add( infoField, c );
        
        try
        {

            //Read the time stamp from the properties file
            String timeStampPropertiesFile = installDir + SLASH + getCIP().getPropertiesFile(); 
            // If reading the time stamp or checking any file throws, the loop ends and files not
            // yet reached get no row.
            long timeStampLong = GenericUtils.getTimeStampEntry( getPanel(), new File( timeStampPropertiesFile ), FILES_LAST_MODIFIED );
            
            //Iterate over file
            for ( int i = 0; i < files.length; i++ ){
                
                File fileToBeZipped = new File( installDir + SLASH, files[i] );
                isModifiedSince = GenericUtils.isModifiedSince( getPanel(), fileToBeZipped, timeStampLong );

                if( isModifiedSince )
                {                    
                    // RELATIVE makes the checkbox the next-to-last cell and REMAINDER then ends
                    // the row with the name, so each changed file takes one row.
                    c.gridwidth = GridBagConstraints.RELATIVE; 
                    filesCheckboxField = new JCheckBox( "" );
                    filePanel.add( filesCheckboxField, c ); 
                    //  set the checkbox default to selected, files are selected by default.
                    filesCheckboxField.setSelected( true );
                    filesCheckboxVector.add( filesCheckboxField );

                    c.gridwidth = GridBagConstraints.REMAINDER;
                    JTextArea fileField = new JTextArea();  
                    fileField.append( files[i] );
                    fileField.setLineWrap( true );
                    fileField.setWrapStyleWord( true );
                    filePanel.add( fileField, c );  
                    // The name is added right after its checkbox, which keeps the two vectors
                    // aligned for exiting.
                    filesNameVector.addElement( files[i] );                    
                }
            }
        }
        catch ( Exception exception )
        {
            // Errors are only logged, so the panel still shows the message and any rows already
            // added.
            logEvent( this, "err", exception );
        }

    }

    /**
     * Backs up the selected files into the zip file and stores the result in the panel
     */
    public void exiting( WizardBeanEvent evt )
    {
        try
        {
            String installDir = resolveString("$P(absoluteInstallLocation)") + SLASH;           

//          Based on the checkboxes, keep the files which are to be backed up
                
            getCIP().getFilesArray();
            
            Iterator checkboxIterator = filesCheckboxVector.iterator();
            Iterator filesNameIterator = filesNameVector.iterator();
            
            JCheckBox tempJCheckBoxObject;
            
            // Both iterators advance together. Selected names are copied into a separate list, so
            // the stored names stay paired with their checkboxes.
            Vector selectedNames = new Vector();
            // Iteration stops at the end of the shorter vector, and unticked files are skipped.
            while( checkboxIterator.hasNext() && filesNameIterator.hasNext() )
            {
                Object fileName = filesNameIterator.next(); 
                tempJCheckBoxObject = (JCheckBox)checkboxIterator.next();

                if ( tempJCheckBoxObject.isSelected() )
                    selectedNames.add( fileName );
            }


//          If no file is selected zip no files
            if( !selectedNames.isEmpty() ) {
                
                //          Convert file names from vector to array
                String[] fileNames = new String[selectedNames.size()];
                fileNames = (String[])selectedNames.toArray(fileNames);
                
                String versionNumberResolved = resolveString(getCIP().getVersionNumber());

                //              Zip Files
                ZipUtil zipUtil = new ZipUtil();                       
                String[] partialNotInstalledAndExceptionString = new String[2];

                // The returned array is read at indexes 0, 1 and 2, which hold the files not
                // backed up, the error type and the exception text.
                partialNotInstalledAndExceptionString  = zipUtil.zip( fileNames, installDir + getCIP().getZipFileName() + versionNumberResolved + "_" + j + ".zip", installDir );                    

                // "NO_EXCEPTION" is the marker for a clean zip and matches the bean's default
                // exception value, so only real failures are logged.
                if(!partialNotInstalledAndExceptionString[2].equals("NO_EXCEPTION")){
                    logEvent( this, "err", partialNotInstalledAndExceptionString[2]);
                }
                // When no box is ticked this block is skipped and the bean keeps its default
                // result values.
                getCIP().setBackupErrorType(partialNotInstalledAndExceptionString[1]);
                getCIP().setFilesNotBackedUp(partialNotInstalledAndExceptionString[0]);
                getCIP().setException(partialNotInstalledAndExceptionString[2]);
            }
        }

        catch ( Exception exception )
        {
            logEvent( this, "err", exception );
        }
    }

    /**
     * A convenience method that returns the panel in the correct casting.
     * 
     * @return FilesModifiedPanel the panel.
     */
    private FilesModifiedPanel getCIP()
    {
        // Throws ClassCastException if the panel bean is not a FilesModifiedPanel.
        return (FilesModifiedPanel)getPanel();
    }
}
