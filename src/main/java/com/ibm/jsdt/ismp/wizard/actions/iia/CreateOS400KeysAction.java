package com.ibm.jsdt.ismp.wizard.actions.iia;

import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.JavaApplicationCall;
import com.ibm.jsdt.ismp.utils.CommonConstants;
import com.ibm.wizard.platform.as400.service.os400.OS400Service;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.Properties;

/**
 * This class creates keys in the IRU_IIA.ks file. It fires a JavaApplicationCall which runs the configured create key
 * class with the passPhrase and productDir as parameters.
 * 
 */
public class CreateOS400KeysAction extends WizardAction {

    /**
     * copyright
     */
    private static final String copyright = "(C) Copyright IBM Corporation 2005."; //$NON-NLS-1$

    /**
     * the product Home dir.
     */
    private String productHomeDir;

    /**
     * the create key commands
     */
    private String createKeyCommand;

    /**
     * the passphrase
     */
    private String passPhrase;

    /**
     * the jt400 jar path
     */
    private String jt400NativeJarPath = "/QIBM/ProdData/OS400/jt400/lib/jt400Native.jar";

    /**
     * The resource bundle.
     */
    private String resourceBundle = "RuntimeInstallerResourcesNLS";//$NON-NLS-1$

    private final String SLASH = "/";

    /**
     * Returns the pass phrase.
     * 
     * @return Returns the pass phrase.
     */
    public String getPassPhrase() {
        return passPhrase;
    }

    /**
     * Sets the pass phrase.
     * 
     * @param passPhrase - pass phrase.
     */
    public void setPassPhrase(String passPhrase) {
        this.passPhrase = passPhrase;
    }

    /**
     * Returns the create key command.
     * 
     * @return Returns the createKeyCommand.
     */
    public String getCreateKeyCommand() {
        return createKeyCommand;
    }

    /**
     * Sets the create key command.
     * 
     * @param createKeyCommand - The createKeyCommand to set.
     */
    public void setCreateKeyCommand(String createKeyCommand) {
        this.createKeyCommand = createKeyCommand;
    }

    /**
     * Returns the product home directory.
     * 
     * @return Returns the productHomeDir.
     */
    public String getProductHomeDir() {
        return productHomeDir;
    }

    /**
     * Sets the product home directory.
     * 
     * @param productHomeDir - The productHomeDir to set.
     */
    public void setProductHomeDir(String productHomeDir) {
        this.productHomeDir = productHomeDir;
    }

    /**
     * {@inheritDoc}
     * 
     * This method fires a JavaApplicationCall which runs the configured create key class with the passPhrase and
     * productDir as parameters.
     * 
     * @see com.installshield.wizard.WizardAction
     */
    public void execute(WizardBeanEvent event) {
        // The product directory ends with a slash, so it can be used directly as a class path
        // entry and as the -path argument. Example: install location "/inst" and home dir "agent"
        // give "/inst/agent/".
        String productDir = resolveString("$P(absoluteInstallLocation)") + "/" + getProductHomeDir() + "/"; //$NON-NLS-1$
        String temp1 = productDir + ":"; //$NON-NLS-1$
        String temp2 = temp1 + productDir + "DJT_ibmnsit.jar";
        // Entries are joined with ':'. With the example above this gives
        // "/inst/agent/:/inst/agent/DJT_ibmnsit.jar:" followed by the jt400Native.jar path.
        String classPath = temp2 + ":" + jt400NativeJarPath; //$NON-NLS-1$
        String className = getCreateKeyCommand();
        // This local shadows the field. It holds the resolved value, and the resolved value is
        // what gets passed to the key tool.
        String passPhrase = resolveString(getPassPhrase());
        // A null value, an empty value and the literal text "null" all count as unset. In those
        // cases no call is made and only KeyNotCreated is logged.
        if (!(passPhrase == null || passPhrase.equals("") || passPhrase.equals("null"))) {
            String[] args = {"-task", "createkey", "-phrase", passPhrase, "-path", productDir};
            try {
                // get the os service
                OS400Service os400Service = (OS400Service) getServices().getService("os400Service");
                JavaApplicationCall javaCall = new JavaApplicationCall(os400Service.getAS400());
                // run createKey
                javaCall.setJavaApplication(className);
                javaCall.setClassPath(classPath);
                javaCall.setParameters(args);
                Properties prop = new Properties();
                // These are set as properties for the called Java program.
                prop.setProperty("java.version", "1.4");
                javaCall.setProperties(prop);

                // The status text is set before run(), so it is shown while the remote call is
                // running.
                getState().setStatusDescription(resolveString("$L(" + resourceBundle + ",Creatingkeys)"));
                boolean status = javaCall.run();
                // construct full key file's path
                StringBuffer ksFileLoc = new StringBuffer();
                ksFileLoc.append(productDir);
                ksFileLoc.append("/");
                ksFileLoc.append("IRU_IIA.ks");
                // check that the key file exists and the call succeeded
                IFSFile keyFile = new IFSFile(os400Service.getAS400(), ksFileLoc.toString());
                String logMessage;
                // Success is logged only when the call reports true and the key file is actually
                // present. Either failing alone logs KeyNotCreated.
                if (keyFile.exists() && status) {
                    logMessage = resolveString("$L(" + resourceBundle + ",KeyCreated)");
                } else {
                    logMessage = resolveString("$L(" + resourceBundle + ",KeyNotCreated)");
                }

                logEvent(this, "msg1", logMessage);

            } catch (Exception e) {
                logEvent(this, "err", e);
                logEvent(this, "msg1", resolveString("$L(" + resourceBundle + ",KeyNotCreated)"));
            }
        } else {
            logEvent(this, "msg1", resolveString("$L(" + resourceBundle + ",KeyNotCreated)"));
        }

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.installshield.wizard.WizardAction
     */
    public void build(WizardBuilderSupport support) {
        try {
            // The runtime classes need CommonConstants; failure to package it is only logged.
            support.putClass(CommonConstants.class.getName());
        } catch (Exception e1) {
            support.logEvent(this, "err", e1);
        }
    }

}
