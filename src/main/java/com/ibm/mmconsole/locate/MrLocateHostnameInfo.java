package com.ibm.mmconsole.locate;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrUserContext;
import com.ibm.mmconsole.util.MrCredentialVaultManager;
import com.ibm.mmconsole.util.MrStaticUtilities;

import java.util.ArrayList;

/**
 * This class is used to encapsulate information about a hostname/system value
 * from the locate view.  Each instance of this class contains valuable information
 * about how the user wants to access this system.
 *
 */
public class MrLocateHostnameInfo {
	
	public static final String copyright0 = "Licensed Materials - Property of Sample Vendor";
	public static final String copyright1 = "5724-J10 ";
	public static final String copyright2 = "(C) Copyright Sample Vendor 2005, 2007  All Rights Reserved.";
	public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	public static final String CLAS = "com.ibm.mmconsole.locate.MrLocatedGenericComponent";
	
	
	
	private String hostname = "";
	private ArrayList ports = null;
	private String userid = "";
	private String pwd = "";
	private boolean selected = false;
	/**
	 * A host counts as a connection failure until setConnectionFailure(false) is called, and as a
	 * certificate failure until it is marked passed.
	 */
	private boolean connectionFailure = true;
	private boolean certificatePassed = false;
	private boolean isNewHost = false;
	
	
	public MrLocateHostnameInfo(String hostname, ArrayList ports, String userid, String pwd, MrUserContext userContext) {
		this.hostname = hostname;
		// The caller's list is kept as given, not copied, so addPort and removePort change that
		// same list.
		this.ports = ports;
		// Explicit credentials win only when both are non-empty. Otherwise the vault entry for
		// this hostname is used if both of its values are non-blank.
		if ( userid != null && pwd != null && !userid.equals("") && !pwd.equals("")){
			this.userid = userid;
			this.pwd = pwd;
		} else {
			IMrCredential cred = MrCredentialVaultManager.getConsoleCredentials(userContext, hostname);
			if ( cred.getUserID() != null && !MrStaticUtilities.trimUtil(cred.getUserID()).equals("") &&
					cred.getPassword() != null && !MrStaticUtilities.trimUtil(cred.getPassword()).equals("") ) {
				this.userid = cred.getUserID();
				this.pwd = cred.getPassword();
			} else {
				// Last resort: keep the given values, which may be null or empty.
				this.userid = userid;
				this.pwd = pwd;
			}
		}
	}
	
	/**
	 * Add a port to the port list property.
	 * 
	 * @param port
	 */
	public void addPort(String port){
		if ( ports == null ) {
			ports = new ArrayList();
		}
		if ( !ports.contains(port) ) {
			ports.add(port);
		}
	}
	
	/**
	 * Add an entire list of ports to the port list property.
	 * 
	 * @param portList
	 */
	public void addPort(ArrayList portList){
		if ( ports == null ) {
			ports = new ArrayList();
		}
		for ( int i = 0; i < portList.size(); i++ ) {
			if ( !ports.contains(portList.get(i)) ) {
				ports.add(portList.get(i));
			}
		}
	}
	
	/**
	 * Remove a port from the port list property.
	 * 
	 * @param port
	 */
	public void removePort(String port){
		if ( ports != null ) {
			ports.remove(port);
		}
	}
	
	/**
	 * Set the port list such that it only contains the specified port that was known to be good.
	 * 
	 * @param port
	 */
	public void keepGoodPort(String port){
		// Requires a non-null port list. The whole list is replaced by the single port given.
		ports.clear();
		ports.add(port);
	}
	/**
	 * @param pwd The pwd to set.
	 */
	public void setPwd(String pwd) {		
		// The mask returned by getPwd() is ignored here, so writing a masked value back leaves the
		// stored password unchanged.
		if ( !pwd.equals("***********")){
			this.pwd = pwd;
		}
	}
	/**
	 * @param userid The userid to set.
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	public String getPwd() {
		return getPwd(true);
	}
	
	/**
	 * @return Returns the pwd.
	 */
	public String getPwd(boolean masked) {
		// An empty password is returned as it is, so an unset password is not shown as if it were
		// set.
		if ( masked && pwd != null && !pwd.equals("")){
			return "***********";
		}
		return pwd;
	}
	/**
	 * @return Returns the userid.
	 */
	public String getUserid() {
		return userid;
	}
	/**
	 * @return Returns the failure.
	 */
	public boolean isCertificateFailure() {
		
		// Certificate failure is not stored separately; it is always the inverse of
		// certificatePassed.
		return !certificatePassed;
	}
	
	public void setCertificateFailure (boolean certificateFailure){
		setCertificatePassed(!certificateFailure);
	}
	/**
	 * @return the connectionFailure
	 */
	public boolean isConnectionFailure() {
		return connectionFailure;
	}

	/**
	 * @param connectionFailure the connectionFailure to set
	 */
	public void setConnectionFailure(boolean connectionFailure) {
		this.connectionFailure = connectionFailure;
	}

	/**
	 * @return the certificatePassed
	 */
	public boolean isCertificatePassed() {
		return certificatePassed;
	}

	/**
	 * @param certificatePassed the certificatePassed to set
	 */
	public void setCertificatePassed(boolean certificatePassed) {
		this.certificatePassed = certificatePassed;
	}

	/**
	 * @return Returns the hostname.
	 */
	public String getHostname() {
		return hostname;
	}
	/**
	 * @param hostname The hostname to set.
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	/**
	 * @return Returns the ports.
	 */
	public ArrayList getPorts() {
		return ports;
	}
	/**
	 * @param ports The ports to set.
	 */
	public void setPorts(ArrayList ports) {
		this.ports = ports;
	}
	
	public void destroy(){
		hostname = null;
		if ( ports != null ) {
			ports.clear();
			ports = null;
		}
		userid = null;
		pwd = null;
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @return the isNewHost
	 */
	public boolean isNewHost() {
		return isNewHost;
	}

	/**
	 * @param isNewHost the isNewHost to set
	 */
	public void setNewHost(boolean isNewHost) {
		this.isNewHost = isNewHost;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		return hostname;
	}
	
}
