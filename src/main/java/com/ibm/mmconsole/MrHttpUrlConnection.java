package com.ibm.mmconsole;

import com.ibm.mmconsole.util.IMrSecretInfoManager;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.MrStaticUtilities;
import com.ibm.mmconsole.util.UtilityResources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Wraps an HTTP(S) URL connection that uses basic authentication and
 * carries cookies between requests.
 */
public class MrHttpUrlConnection {


	private final static String copyright0 =  "Licensed Materials - Property of IBM";
	private final static String copyright1 =  "5724-J10" ;
	private final static String copyright2 =  "(C) Copyright IBM Corporation 2004,2007  All Rights Reserved."	;
	private final static String copyright3 =  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String CLAS = "com.ibm.mmconsole.MrHttpUrlConnection";		

	private MrUrlConnection conn = null;
	private String sUser = null;
	private String sPassword = null;
	private Hashtable hashCookies = null;
	private boolean bCheckCerts = true;
	

	private static IMrSecretInfoManager secretInfoManager = null;

	public static void setSecretInfoManager(IMrSecretInfoManager manager) {
		secretInfoManager = manager;
	}
	private static Provider provider = null; 
	
	/*
	 * Set a property that allows the IBM jsse classes to be used by default and
	 * set some system properties for SSL
	 */
	static {
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				try {
                	provider = new com.ibm.jsse.IBMJSSEProvider();
                	Security.addProvider(provider);
					System.setProperty("java.protocol.handler.pkgs",
							"javax.net.ssl");
					System.setProperty("javax.net.ssl.trustStore",
					"iru_certificates_isc.jks");
					System.setProperty("javax.net.ssl.keyStore",
					"iru_certificates_isc.jks");
					System.setProperty("javax.net.ssl.trustStorePassword",
							"changeit");
					System.setProperty("javax.net.ssl.keyStorePassword",
							"changeit");

				    // If is OS/400, then use the IBM SSL protocol handler
					String osName = System.getProperty("os.name").toLowerCase();
				    if (osName.indexOf("os/400") != -1) {
				    	System.setProperty("java.protocol.handler.pkgs",
				    			"com.ibm.net.ssl.www2.protocol");
				    }
				} catch (Exception e) {
					LogFactory.getLogger().exception(
							CLAS, "doPrivileged", e  
							);
					
				}
				return null;
			}
		});
	}

	/**
	 * Constructor
	 * 
	 * @param sUser
	 *           user id 
	 * @param sPassword
	 *           password 
	 * @param hashCookies
	 *           hash table of cookies
	 */
	public MrHttpUrlConnection(
		String sUser,
		String sPassword,
		Hashtable hashCookies
	) {
		this.sUser = sUser;
		this.sPassword = sPassword;
		this.hashCookies = hashCookies;
	}
	
	/**
	 * Constructor 
	 * 
	 * @param sUser
	 *           user id 
	 * @param sPassword
	 *           password 
	 */
	public MrHttpUrlConnection(
			String sUser,
			String sPassword
		) {
			this.sUser = sUser;
			this.sPassword = sPassword;
	}

	/**
	 * gets the cookies
	 *  
	 * @return the cookies
	 */
	public Hashtable getCookies(){
		return hashCookies;
	}
	
	/**
	 * Sets the cookies
	 *  
	 * @param hash
	 *             the cookies
	 */
	public void setCookies(Hashtable hash){
		hashCookies = hash;
	}
	
	/**
	 * Reads in the data from the HTTP service
	 * 
	 * @return the data read in
	 * @throws Exception
	 */
	public StringBuffer readData() throws Exception 
	{
		addCookiesToHeader(true);
		InputStream in = null;
		LineNumberReader line = null;
		String sLine = null;
		StringBuffer sb = new StringBuffer();

		try {
			in = conn.getInputStream();
			line = new LineNumberReader(new InputStreamReader(in,
					"UTF-8"));

			while ((sLine = line.readLine()) != null) {
				LogFactory.getLogger().log(500, 100, CLAS, "readData", 
						UtilityResources.getString("commonReadLine", new String[] {sLine}));
				sb.append(sLine + "\r\n");
			}

			int iCount = 0;
			String sHeader = null;
			while ((sHeader = conn.getHeaderField(iCount++)) != null) {
				String sKey = conn.getHeaderFieldKey(iCount - 1);
				LogFactory.getLogger().log(500, 100, CLAS, "readData", 
						UtilityResources.getString("commonKeyValue", new String[] {sKey, sHeader}));
				
				if (sKey != null && sKey.equalsIgnoreCase("set-cookie")) {
					String sPair = sHeader;
					int iSemi = sPair.indexOf(';');
					if (iSemi != -1) {
						sPair = sPair.substring(0, iSemi);
					}
					int iEq = sPair.indexOf('=');
					String sHKey = sPair.substring(0, iEq).trim();
					String sHVal = sPair.substring(iEq + 1).trim();
					LogFactory.getLogger().log(500, 100, CLAS, "readData", 
							UtilityResources.getString("commonAddCookie", new String[] {sHKey, sHVal}));
					if (hashCookies == null) {
						hashCookies = new Hashtable();
					}
					hashCookies.put(sHKey, sHVal);
				}
			}
		} finally {
			try {
				if (line != null) {
					line.close();
				}
				if (in != null) {
					in.close();
				}
			} finally {
				conn.disconnect();
			}
		}
		
		LogFactory.getLogger().log(500, 100, CLAS, "readData", 
				UtilityResources.getString("commonStringBuffer", new String[] {sb.toString()}));
		return sb;
	}

	/**
	 * Add the cookies to the http request header
	 * 
	 * @param bIngoreExp
	 * 					flag which denotes if IllegalAccess and IllegalState
	 * 				    exceptions should be ignored
	 */
	private void addCookiesToHeader(boolean bIngoreExp){
		
		try {
			if (hashCookies != null) {
				String sCookies = "";
				Enumeration myEnum = hashCookies.keys();
				while (myEnum.hasMoreElements()) {
					String sKey = (String) myEnum.nextElement();
					String sValue = (String) hashCookies.get(sKey);
					sCookies += sKey + "=" + sValue + "; ";
				}
	
				StringTokenizer st = new StringTokenizer(sCookies, "+");
				sCookies = "";
				while (st.hasMoreTokens()) {
					sCookies += st.nextToken();
					if (st.hasMoreTokens()) {
						sCookies += "%20";
					}
				}
	            // Only set the header when there are cookies to send.
				if(!MrStaticUtilities.trimUtil(sCookies).equals("")){
					LogFactory.getLogger().log(500, 100, CLAS, "addCookiesToHeader", 
							UtilityResources.getString("commonSettingCookies", new String[] {sCookies}));
					conn.setRequestProperty("Cookie", sCookies);	
				}
			}
		} catch (IllegalAccessError e) {
			// Exception logged for debugging purpose.
			if (!bIngoreExp) {
				LogFactory.getLogger().exception(
						CLAS, "addCookiesToHeader", e  
						);
			}
		} catch (IllegalStateException esp) {
			// Exception logged for debugging purpose.
			if (!bIngoreExp) {
				LogFactory.getLogger().exception(
					CLAS, "addCookiesToHeader", esp  
					);
			}
		}
		
	}
	
	/**
	 * Posts the form data over the connection
	 * 
	 * @param hashData
	 *           hash table which contains the data to post.
	 * @throws Exception
	 */
	public void postData(Hashtable hashData) throws Exception {

		if (hashData.get("file-content") != null) {
			conn.setRequestProperty("file-content", (String) hashData.get("file-content"));
			hashData.remove("file-content");
		}

		StringBuffer sbPost = new StringBuffer();

		Enumeration myEnum = hashData.keys();
		while (myEnum.hasMoreElements()) {
			String sKey = (String) myEnum.nextElement();
			String sValue = (String) hashData.get(sKey);
			sbPost.append(URLEncoder.encode(sKey, "UTF-8"));
			sbPost.append("=");
			sbPost.append(URLEncoder.encode(sValue, "UTF-8"));
			if (myEnum.hasMoreElements()) {
				sbPost.append("&");
			}
			if (LogFactory.getLogger().isFineEnabled()) {
				if (secretInfoManager != null && !secretInfoManager.isKeySecret(sKey)) {
					LogFactory.getLogger().log(500, 100, CLAS, "postData", 
							UtilityResources.getString("commonKeyValue", new String[] {sKey, sValue}));
				}
			}
		}

		byte[] data = sbPost.toString().getBytes("UTF-8");

		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", "" + data.length);
		
	    addCookiesToHeader(false);
	    
		conn.setDoOutput(true);
		OutputStream os = conn.getOutputStream();

		os.write(data, 0, data.length);
		os.flush();
		os.close();
	}
	
	/**
	 * Set the flag denoting if the server's certificate should be checked.
	 * It defaults to true; when it is false, any certificate is accepted.
	 */
	public void setCertCheck(boolean bCheck) {
		bCheckCerts = bCheck;
	}
	
	/**
	 * Open a URL connection with the server
	 * 
	 * @param sURL
	 *           the url location 
	 * @param facesBean              
	 *           the bean that will be used for the certificate confirmation.       
	 * @throws Exception
	 */
	public void openConnection(String sURL, MrBaseTaskFacesBean facesBean) throws Exception {
		
		URL url = new URL(sURL);
		
		MrUrlConnection conn = new MrUrlConnection(url);

        if (conn.isSecure()) {
        	
            String sHost = System.currentTimeMillis()+"";
            String sPort = System.currentTimeMillis()+"";
	        if (conn != null && conn.getURL() != null && conn.getURL().getHost() != null) {
	        	sHost = conn.getURL().getHost();
	        	sPort = conn.getURL().getPort() + "";
	        }
	        
			//set up ssl
            TrustManager[] tm = new TrustManager[1];
            if (bCheckCerts) {
            		tm[0] = new MrFacesX509TrustManager(facesBean, sHost, sPort);
            } else {
            		tm[0] = new MrPassThruTrustManager();
            }
			
			SSLContext sslContext = SSLContext.getInstance("SSL", provider);
			// If is OS/400, then use the IBMJSSE2 provider
			String osName = System.getProperty("os.name").toLowerCase();
			if (osName.indexOf("os/400") != -1) {
				sslContext = SSLContext.getInstance("SSL", new com.ibm.jsse2.IBMJSSEProvider2());
			}
			
			sslContext.init(null, tm, new SecureRandom());
			
			// Create an SSL socket factory
			conn.setSSLSocketFactory(sslContext.getSocketFactory());
		}

		//set up the authorization for the page
		String authString = sUser + ":" + sPassword;
		String auth = "Basic " + Base64.getEncoder().encodeToString(authString.getBytes());

		conn.setRequestProperty("Authorization",auth);
		conn.setRequestProperty("Content-Language", "en-US");  
		conn.setRequestProperty("User-Agent",
						"Mozilla/4.0 (compatible; MSIE 5.01; Windows NT 5.0)");

		this.conn = conn;
	}

	/**
	 * Gets the response code of the server
	 * 
	 * @return the code of the response, or 503 if there is no connection
	 */
	
	public int getResponseCode(){
		try{
			if(conn == null)
				return HttpURLConnection.HTTP_UNAVAILABLE;
			else
				return conn.getResponseCode();
		}catch(Exception e){
			return HttpURLConnection.HTTP_UNAVAILABLE;
		}
	}
	
	/**
	 * Frees the held objects.
	 */
	public void destroy() {
		sUser=null;
		sPassword=null;
		hashCookies=null;
	}
}
