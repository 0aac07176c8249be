/*
 * Checks server certificates against a local JKS store and asks the user about any that the store
 * does not trust. The first instance loads the store and builds the delegate trust managers, which
 * are static and shared by every instance. checkServerTrusted runs each delegate. When one rejects
 * the chain, it accepts a leaf certificate that was already accepted and otherwise falls back to
 * the subclass's promptUser. writeCertificate adds a certificate to the store file and to the
 * accepted list.
 */
package com.ibm.mmconsole;

import com.ibm.jsse.IBMJSSEProvider;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that asks the user before accepting a server certificate
 * the local key store does not trust.
 */
public abstract class MrX509TrustManager implements
        javax.net.ssl.X509TrustManager {
	private static final String copyright0 = "Licensed Materials - Property of Northwind Labs";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Northwind Labs 2005,2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * Static, so the store and the delegates built by the first init are shared by all instances.
	 * writeCertificate also uses this store.
	 */
	private static KeyStore keyStore = null;
	private static TrustManager[] tms = null;
	protected static final String CERTIFICATE_FILE = "iru_certificates_isc.jks";
	private static final String CLAS = "com.ibm.mmconsole.MrX509TrustManager";
	/**
	 * Certificates saved through writeCertificate in this JVM. It is locked on itself because
	 * checks and writes can run on different threads.
	 */
	private static ArrayList alCerts = new ArrayList();

	public MrX509TrustManager()
	{
		init();
	}
	
	public void init()
	{
		// Only the first init builds the delegates, and later instances reuse them.
		if(tms != null)
			return;
		
		String sAlg = null;
		try
		{
			if(!new File(CERTIFICATE_FILE).exists())
			{
				// No store yet, so no certificate is trusted: each one is put to the user, and
				// writeCertificate creates the store with the first one accepted.
				keyStore = KeyStore.getInstance("JKS");
				keyStore.load(null, null);
				tms = new TrustManager[] {new X509TrustManager()
				{
					public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
					{
						throw new CertificateException("No trusted certificates in " + CERTIFICATE_FILE);
					}
					public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
					{
						throw new CertificateException("No trusted certificates in " + CERTIFICATE_FILE);
					}
					public X509Certificate[] getAcceptedIssuers()
					{
						return new X509Certificate[0];
					}
				}};
				return;
			}
			// The store file is found by a relative path, so it is looked up in the process's
			// working directory.
			FileInputStream fIn = new FileInputStream(CERTIFICATE_FILE);
			try
			{
				keyStore = KeyStore.getInstance("JKS");
				keyStore.load(fIn, "changeit".toCharArray());
			}finally
			{
				fIn.close();
			}
			
			// Delegates come from a factory using the default algorithm and the JSSE provider
			// built here, initialised from the loaded store. An exception is only logged, which
			// leaves tms null.
			sAlg = TrustManagerFactory.getDefaultAlgorithm();
			Provider provider = new IBMJSSEProvider();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(sAlg, provider);
			
			tmf.init(keyStore);
			
			tms = tmf.getTrustManagers();
		}catch(Exception e)
		{
			LogFactory.getLogger().exception(CLAS, "init", e);
		}
	}
	
    /**
     * Client chains are not checked by this class.
     */
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException
    {

    }
    public boolean checkClientTrusted(X509Certificate[] chain)
    {
    	return true;
    }

    public boolean isServerTrusted(X509Certificate[] chain)
    {
    	return true;
    }

    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        return null;
    }

	protected abstract boolean promptUser(X509Certificate[] chain);
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException
    {
        if(chain.length<=0)
            throw  new java.security.cert.CertificateException("No server certificates available");
        
        // Every delegate is run in turn, and a rejection by any one of them leads to the
        // accepted-list check and the user prompt.
        int iSize = tms.length;
        for(int iCount=0;iCount<iSize;iCount++)
        {
        	LogFactory.getLogger().log(500, 100, CLAS, "checkServerTrusted", UtilityResources.getString("sslTrustManager", new String[]{tms[iCount].toString(), iSize + ""}));
        	try
        	{
        		if(tms[iCount] instanceof X509TrustManager)
        			((X509TrustManager)tms[iCount]).checkServerTrusted(chain, authType);
        	}catch(CertificateException ce)
        	{
        		// Only the leaf certificate is compared with certificates accepted earlier, using
        		// X509Certificate.equals. A match returns at once and skips any remaining
        		// delegates.
        		X509Certificate cert = chain[0];
        		
        		//bypass already accepted certs.
        		X509Certificate testCert;
        		synchronized(alCerts)
        		{
        			for(Iterator it = alCerts.iterator();it.hasNext() && cert != null;)
        			{
        				testCert = (X509Certificate) it.next();
        				if(testCert.equals(cert))
        					return;
        			}
        		}
        		
        		//ask the user whether to accept the certificate
        		if(!promptUser(chain))
            	{
            		// If the user declines, the delegate's original exception is rethrown.
            		// Accepting the certificate does not store it; only writeCertificate does
            		// that.
            		LogFactory.getLogger().log(500, 100, CLAS, "checkServerTrusted", UtilityResources.getString("sslCertDeclined"));
            		throw ce;
            	}
        	}
        }
    }
    
    public static void writeCertificate(X509Certificate cert)
    {
    	try
    	{
            // The alias is "IRU_Alias_" plus the subject DN, so a certificate with the same
            // subject replaces the earlier entry. The keyStore field is null until init has run,
            // so writeCertificate can only be used after that.
            keyStore.setCertificateEntry("IRU_Alias_" + cert.getSubjectDN().getName(), cert);
            FileOutputStream fOut = new FileOutputStream(CERTIFICATE_FILE);
        	try
        	{
        		keyStore.store(fOut, "changeit".toCharArray());
        		fOut.flush();
        	}finally
        	{
        		fOut.close();
        	}
        	// The certificate is added to the accepted list only after the store has been written,
        	// and a failure is logged without adding it.
        	synchronized(alCerts)
        	{
        		alCerts.add(cert);
        	}
    	}catch(Exception e)
    	{
    		LogFactory.getLogger().exception(CLAS, "checkServerTrusted", e);
    	}
    }
    
    /*
     * Extracts the "CN" name from the certificate DN.
     * Otherwise it just returns a timestamp.
     */
    protected String getCommonName(X509Certificate cert)
    {
    	// The subject DN is split on commas and trimmed, and the first part starting with "cn="
    	// (any case) is returned. For example, "CN=host1, O=Org" gives "host1". With no CN, the
    	// current time in milliseconds is returned as text.
    	String sFullName = cert.getSubjectDN().getName();
    	StringTokenizer st = new StringTokenizer(sFullName,",");
    	
    	while(st.hasMoreTokens())
    	{
    		String sTok = MrStaticUtilities.trimUtil(st.nextToken());
    		if(sTok.toLowerCase().startsWith("cn="))
    		{
    			String sName = sTok.substring(3);
    			return sName;
    		}
    	}
    	
    	return System.currentTimeMillis() + "";
    }
}
