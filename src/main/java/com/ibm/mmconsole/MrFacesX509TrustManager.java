package com.ibm.mmconsole;

import com.ibm.mmconsole.common.MrCommonCertificateFacesBean;
import com.ibm.mmconsole.util.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

public class MrFacesX509TrustManager extends MrX509TrustManager {


	public final static String copyright0 = "Licensed Materials - Property of Example Corp";
	public final static String copyright1 = "5724-J10 ";
	public final static String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
	public final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " + 
    										"restricted by GSA ADP Schedule Contract with Example Corp.";
    
	//////////////////////////////////////// Class Data
	
	private static final String CLAS = "com.ibm.mmconsole.MrFacesX509TrustManager";
	
	//////////////////////////////////////// Data Members
	
	private MrBaseTaskFacesBean facesBean = null;
	private static Hashtable asynCallers = new Hashtable();
	
	// the server and port the certificate belongs to
	private String server = null;
	private String port = null;
	
    
	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	//	Constructor(s)
	// 
	////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * @param bean faces bean that receives the certificate information
	 * @param server server being contacted
	 * @param port port being contacted
	 */
	public MrFacesX509TrustManager(MrBaseTaskFacesBean bean, String server, String port) 
	{
		this.facesBean = bean;
		this.server = server;
		this.port = port;
	}
	
    //////////////////////////////////////// call overrides

	/**
	 * Stores the untrusted certificate on the faces bean; never trusts it directly.
	 * @param chain
	 * @return false
	 */
	@Override
	protected boolean promptUser(X509Certificate[] chain) 
	{
	    if (asynCallers.contains(facesBean))
	    {
	        //Async call being used. Do not display panel. Store necessary info on the bean. 
	        ECertificateInfo certInfo = new ECertificateInfo(server, port, chain[0]);
	        facesBean.addCertificateInfo(certInfo);
	        return false;
	    }
        //Normal call. Display panel
	    facesBean.getCertificateFacesBean().setCertificate(chain[0]);
	    facesBean.getCertificateFacesBean().setServer(this.server);
	    facesBean.getCertificateFacesBean().setPort(this.port);
	    return false;
	}

	
	public static void writeCertificate(X509Certificate cert, MrCommonCertificateFacesBean bean)
	{
	    try
	    {
	        MrX509TrustManager.writeCertificate(cert);
	        copyAllCertsToLA(cert, bean);
	        
	    }
	    catch (Exception e)
	    {
	        LogFactory.getLogger().exception(CLAS, "checkServerTrusted", e);
	    }
	}
	
	/**
	 * Adds the certificate to the keystore of every log analyzer user directory.
	 */
    protected static void copyAllCertsToLA(X509Certificate cert, MrCommonCertificateFacesBean facesBean) throws Exception
	{
        // get and make sure the root dir is working
        File fRoot = new File("LogAnalyzerUsers");
        if (!fRoot.exists())  fRoot.mkdirs();
        
        // make sure the user who is logged in is there
        String sUser = facesBean.getUserContext().getUserid(); 
        File fCurrentUser = new File(fRoot, sUser);
        if (!fCurrentUser.exists())
            fCurrentUser.mkdirs();
        
        // make sure the default user dir is working
        File fDefaultUser = new File(fRoot, "defaultUser");
        if (!fDefaultUser.exists()) fDefaultUser.mkdirs();

        // for each user direectory, get and update the new cert in their keystore
        File[] faUsers = fRoot.listFiles();
        for (int i = 0; i < faUsers.length; i++) 
        {
            if (!faUsers[i].isDirectory() || faUsers[i].getName().startsWith("__")) continue;
            
            File fKeyStore = new File(faUsers[i], "keystore.dat");

            if (!fKeyStore.exists())
            {
                // copy the truststore file over as the base best
                KeyStore keyStore = KeyStore.getInstance("JKS");
                FileInputStream fIn = new FileInputStream("iru_certificates_isc.jks");
                try
                {
                    keyStore.load(fIn, "changeit".toCharArray());
                }
                finally
                {
                    fIn.close();
                }
                FileOutputStream fOut = new FileOutputStream(fKeyStore);
                try
                {
                    keyStore.store(fOut, faUsers[i].getName().toCharArray());
                    fOut.flush();
                }
                finally
                {
                    fOut.close();
                }
            }

            KeyStore laKeyStore = KeyStore.getInstance("JKS");
            FileInputStream fIn = new FileInputStream(fKeyStore);
            try
            {
                laKeyStore.load(fIn, faUsers[i].getName().toCharArray());
            }
            finally
            {
                fIn.close();
            }
            
            //Set the certificate with server name. 
            laKeyStore.setCertificateEntry(facesBean.getServer(), cert);

            FileOutputStream fOut = new FileOutputStream(fKeyStore);
            try
            {
                laKeyStore.store(fOut, faUsers[i].getName().toCharArray());
                fOut.flush();
            }
            finally
            {
                fOut.close();
            }
            
        }
	}

    public class ECertificateInfo
    {
        private String serverName = null;
        private String port = null;
        private X509Certificate cert = null;
        /**
         * @return Returns the cert.
         */
        public X509Certificate getCert()
        {
            return cert;
        }
        /**
         * @param cert The cert to set.
         */
        public void setCert(X509Certificate cert)
        {
            this.cert = cert;
        }
        /**
         * @return Returns the port.
         */
        public String getPort()
        {
            return port;
        }
        /**
         * @param port The port to set.
         */
        public void setPort(String port)
        {
            this.port = port;
        }
        /**
         * @param serverName The serverName to set.
         */
        public void setServerName(String serverName)
        {
            this.serverName = serverName;
        }
        /**
         * @return Returns the serverName.
         */
        public String getServerName()
        {
            return serverName;
        }
        
        /**
         * 
         * Constructor for ECertificateInfo.  A simple object that stores the server, port
         * and certificate.
         * @param serverName Server for which certificate was retrieved
         * @param port Port used.
         * @param cert The certificate for this server.
         */
        public ECertificateInfo(String serverName, String port, X509Certificate cert)
        {
            this.serverName = serverName;
            this.port = port;
            this.cert = cert;
        }
    } 
    
    public static class EThreadGroup extends ThreadGroup
    {
        private Thread tCalling = null;
        private int iSize = 0;
        private boolean bPanelInvoked = false;
        
        public EThreadGroup(String sName, int iSize)
        {
            super(sName);
            tCalling = Thread.currentThread();
            setSize(iSize);
        }
        public void setPanelInvoked(boolean b) { bPanelInvoked = b; }
        public void setSize(int iSize) { this.iSize = iSize; }
        public int getSize() { return iSize; }
        public boolean getPanelInvoked() { return bPanelInvoked; }
        
        public Thread getCallingThread() { return tCalling; }
    }
    
    /**
     * Marks calls from the given thread group as asynchronous for the faces bean.
     */
    public static void registerFacesBeanByThreadGroup(MrBaseFacesBean facesBean, ThreadGroup tg) 
    {
        try
        {
            if (facesBean != null && tg != null)
                asynCallers.put(tg, facesBean);
        }
        catch (Exception e)
        {
            LogFactory.getLogger().exception(CLAS, "registerFacesBeanByThreadGroup", e);
        }
        
    }
    
    /**
     * Removes the registration of the given thread group.
     */
    public static void unRegisterFacesBeanByThreadGroup(ThreadGroup tg) 
    {
        try
        {
            asynCallers.remove(tg);
        }
        catch (Exception e)
        {
            LogFactory.getLogger().exception(CLAS, "unRegisterUserTaskManagerByThreadGroup", e);
        }
    }    
	
}
