package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.rtpwid.util.NativeWin32API;

import java.io.File;

/**
 * Installs the IiaRxaService windows service.
 */
public class RxaWindowsServiceInstaller extends RxaServiceInstaller {
    private static final String copyright = "(C) Copyright IBM Corporation 2006, 2007.";
    private String infFilePath;
    private String infContents;
    private AuthenticationCipher authenticationCipher;

    /**
     * The contents are built anew on each call and stored in infContents.
     */
    private String getInfContents() {

        //Create the inf contents dynamically
        infContents =  
            BeanUtils.NEWLN + ( "[" + "IiaRxaService" + "]" ) +
            BeanUtils.NEWLN + "Name = " + "IiaRxaService" +
            BeanUtils.NEWLN + "Display = " + new Base().getResourceString("IIA RXA Service") +
            BeanUtils.NEWLN + "DesiredAccess = 983551" +
            BeanUtils.NEWLN + "Type = 16" +
            BeanUtils.NEWLN + "Start = 2" +
            BeanUtils.NEWLN + "ErrorControl = 1" +
            BeanUtils.NEWLN + "Tag = 0" +
            BeanUtils.NEWLN + "ImagePath = " + "DJT_IIANTService.exe" +
            BeanUtils.NEWLN;
        // The service runs as the keystore user. The "." before the separator names an account on
        // the local machine.
        infContents += "ObjectName = ." + BeanUtils.SLASH + getIiaKeyStore().getUserId() + BeanUtils.NEWLN;
        // The stored password is decrypted with the IIA private key and written as plain text into
        // the inf file.
        infContents += "Password = " + new String(getAuthenticationCipher().rsaDecrypt(getIiaKeyStore().getEncryptedPassword(), getIiaKeyStore().getIiaPrivateKey())) + BeanUtils.NEWLN;
        return infContents;
    }//End of getInfContents()
    
    /**
     * Get the authenticationcipher for use with the iia keystore.
     */
    private AuthenticationCipher getAuthenticationCipher() {
        if (authenticationCipher == null) {
            authenticationCipher = new AuthenticationCipher();
        }
        return authenticationCipher;
    }
    
    /**
     * Stop the existing IIA service if it is running 
     * and temporarily change it to manual start
     * so that no processes will be started while files are copied down
     */
    protected void stopExistingIiaService() {
        // The older IIAService is stopped and set to manual start.
        // RxaWindowsServiceUninstaller.restartOldService switches it back to automatic.
        if (doesBackLevelWindowsIiaExist()) {
            BeanUtils.controlService("IIAService", false);
            //Make it manual start so there can be no interference
            BeanUtils.setServiceAutoStarted("IIAService", false);
            
            //Wait for the shutdown hooks
            try {Thread.sleep(4000L);} catch (Exception ex) {/*Eat it*/}
        }
    }
    
    /**
     * Stop and remove a previously installed IiaRxaService.
     */
    @Override
    protected void removePreviousRxaIiaService() {
        BeanUtils.controlService("IiaRxaService", false);
        //Wait for the shutdown hooks - this is required for remove
        try {Thread.sleep(4000L);} catch (Exception ex) {/*Eat it*/}
        BeanUtils.removeWindowsService("IiaRxaService");
    }
    
    /**
     * Grant user rights that are required by the IIA driver.
     */
    protected void grantUserRights() {
        // Each right is granted to the keystore user, the account named in the inf file's
        // ObjectName.
        for (int i = 0; i < SERVICE_USER_RIGHTS.length; i++) {
            BeanUtils.grantWindowsUserPrivilege(getIiaKeyStore().getUserId(), SERVICE_USER_RIGHTS[i]);
        }
    }
    
    /**
     * Verify that this user has admin authority. If user has admin
     * authority, grant them the rights that are required to have 
     * the service started with their credentials.
     */
    protected boolean verifyUserAuthority() {
        boolean isAdmin = BeanUtils.doesWinUserHaveAdminAuthority(getIiaKeyStore().getUserId());
        // Rights are granted only to an administrator; otherwise nothing changes.
        if (isAdmin) {
            grantUserRights();
        }
        return isAdmin;
    }
    
    /**
     * Install the windows service.
     */
    public void installService() {
        
        // Return codes: 4 means an install is already in progress, 3 means the user lacks admin
        // authority, 2 means the install failed, and 0 means the service is installed and started.
        // main passes this on as the exit code.
        if (isInstallInProgress()) {
            setReturnCode(4);
        } else {
            
            // 2 stays set unless the native install succeeds.
            setReturnCode(2);
            if (verifyUserAuthority() == false) {
                setReturnCode(3);
                
            } else {
                
                // Order matters here. The old service is stopped before files are copied, and the
                // inf file must exist before the native install reads it.
                stopExistingIiaService();
                
                //Copy down the JSDT files the service requires
                setup();
                // setup leaves an agent that reports it is installing running, so nothing is installed.
                if (isInstallInProgress()) {
                    setReturnCode(4);
                    return;
                }
                
                //Write the inf file to disk
                writeInfFile();
                
                // Only a result of 1 counts as success. The inf file is deleted afterwards either
                // way, since it holds the decrypted password.
                int rc = new NativeWin32API().jInstallOneInfService(getInfFilePath(), "IiaRxaService", BeanUtils.getJsdtParentDir(), 1);
                if (rc == 1) {
                    updateRegistry();
                    //Start the service
                    BeanUtils.controlService("IiaRxaService", true);
                    setReturnCode(0);
                } else {
                    setReturnCode(2);
                }
                (new File(getInfFilePath())).delete();
            }
        }
    }//End of installService()
    
    /**
     * Get the file name to use for the .inf file.
     */
    protected String getInfFilePath() {
        if (infFilePath == null) {
            // No separator is added. With a parent dir of C:\jsdt\ the path is
            // C:\jsdt\IiaRxaService.inf.
            infFilePath = BeanUtils.getJsdtParentDir() + "IiaRxaService" + ".inf";
        }
        return infFilePath;
    }
    
    /**
     * Create the .inf file for use with the windows service control utility.
     */
    protected void writeInfFile() {
        //Creates the inf file used by the windows service control utility
        try {
            // A failed write is only logged; installService still goes on to the native install.
            BeanUtils.WriteFile(getInfFilePath(), getInfContents(), false);
        } catch (Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    } //End of writeInfFile()
    
    /**
     * Set registry values.
     */
    private void updateRegistry() {
        //Update the HomeDir value of the IiaRxaService service.
        String regKey = "SYSTEM\\CurrentControlSet\\Services\\IiaRxaService";
        // HomeDir is stored without a trailing slash, for example C:\jsdt.
        String jsdtParentDir = BeanUtils.ensureNoTrailingSlash(BeanUtils.getJsdtParentDir());
        BeanUtils.setRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, regKey, "HomeDir", jsdtParentDir);
    }
    
    /**
     * Starting method for application.
     */
    public static void main(String[] args) {
        RxaWindowsServiceInstaller rwsi = new RxaWindowsServiceInstaller();
        rwsi.installService();
        System.exit(rwsi.getReturnCode());
    }//End of main()
    
} //End of RxaWindowsServiceInstaller
