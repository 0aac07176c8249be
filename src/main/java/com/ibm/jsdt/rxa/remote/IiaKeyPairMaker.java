/*
 * Generates one RSA key pair and saves each half with Java object serialization into its own file
 * under the JSDT parent directory: the public key goes to iru_iia_public and the private key to
 * iru_iia_private. The constructor switches logging to IRU_IIA.log. main then calls
 * generateKeyPair before both writers, because the writers read the fields that generation fills;
 * if they ran first, they would serialize null. A failed write is logged and swallowed, so the
 * program still returns normally when a file is not written.
 */
package com.ibm.jsdt.rxa.remote;

import com.ibm.jsdt.authentication.AuthenticationCipher;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

public class IiaKeyPairMaker {
    private static final String copyright = "(C) Copyright Example Corporation 2007.";

    /**
     * Both fields stay null until generateKeyPair runs, and only this class can set or read them
     * because the accessors are private.
     */
    private PrivateKey privateKey;
    private PublicKey publicKey;

    /**
     * Public constructor
     */
    public IiaKeyPairMaker() {
        //setup the logging env
        JSDTMessageLogger.setLogFileName("IRU_IIA.log");
    }

    private void generateKeyPair() {
        KeyPair kp = (new AuthenticationCipher()).generateKeyPair("RSA");

        setPrivateKey(kp.getPrivate());
        setPublicKey(kp.getPublic());
    }

    /**
     * The FileOutputStream is opened without append, so any earlier iru_iia_public file is
     * replaced. A reader must use ObjectInputStream and cast the result back to PublicKey.
     */
    private void writePublicKey() {
        try {
            FileOutputStream fos = new FileOutputStream(new File(BeanUtils.getJsdtParentDir(), "iru_iia_public"));
            ObjectOutputStream oos = new ObjectOutputStream(fos);

            oos.writeObject(getPublicKey());
            oos.close();
        }
        catch(Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    private void writePrivateKey() {
        try {
            FileOutputStream fos = new FileOutputStream(new File(BeanUtils.getJsdtParentDir(), "iru_iia_private"));
            ObjectOutputStream oos = new ObjectOutputStream(fos);

            oos.writeObject(getPrivateKey());
            oos.close();
        }
        catch(Exception ex) {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    /**
     * @return Returns the privateKey.
     */
    private PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    /**
     * @param privateKey The privateKey to set.
     */
    private void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * @return Returns the publicKey.
     */
    private PublicKey getPublicKey() {
        return this.publicKey;
    }

    /**
     * @param publicKey The publicKey to set.
     */
    private void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }


    public static void main(String[] args) {
        IiaKeyPairMaker kpm = new IiaKeyPairMaker();

        kpm.generateKeyPair();

        kpm.writePublicKey();
        kpm.writePrivateKey();
    }
}
