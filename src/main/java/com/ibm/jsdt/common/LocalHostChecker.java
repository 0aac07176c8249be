package com.ibm.jsdt.common;

import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.splitpane.AbstractMachine;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/** The LocalHostChecker class contains a few static methods which are used
* to determine if a given host name or address refers to the system the
* currently running java instance is running on.
 */

public class LocalHostChecker {

	// Used to hold host name and ip address of the local host machine.
	private static HashSet localHostNameCache;

	/**
	 * Each of these is computed once on first use and never reset.
	 */
	private static String hostName;
	private static String fullyQualifiedDomainName;
	private static String inetCanonicalName;
	private static String networkIp;
	private static String localhostDisplayText;

	private static String networkName;
	
	private static HostNameValidator hostNameValidator;

	static {

		try {
			// This runs while inetCanonicalName is still null. So the canonical-name fallback
			// inside it gives null here, and the Linux command fallbacks then apply.
			getNetworkIpAddress();  //need to initialize networkip first
			inetCanonicalName = InetAddress.getLocalHost().getCanonicalHostName();
		} catch (Exception ex) {
			JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			// The canonical name falls back to "localhost" if lookup fails.
			inetCanonicalName = "localhost"; //$NON-NLS-1$
		}
	}

	public static boolean isLocalMachine(AbstractMachine machine){
		return isLocalMachine(machine.getHostName());
	}
	/**
	 * isLocalMachine determines if the passed name refers to the machine
	 * the java instance is executing on.
	 *
	 * @param targetName -
	 *            host name or address of the target machine.
	 * @return <code>true</code> if the target name is one of the cached
	 *         names for the local host, <code>false</code> otherwise.
	 */
	public static boolean isLocalMachine(String targetName) {

		boolean isLocal = false;

		//Check to see if the passed String matches any of the cached names for the localhost.
		if (getLocalHostNameCache().contains(targetName.toLowerCase())){
			isLocal = true;
		}

		return isLocal;
	}

	public static boolean isLocalMachine(InetAddress inetAddress){
		boolean isLocal = false;
		if (inetAddress != null){
			// Only the textual address is compared. Host names in the cache never match here.
			if (getLocalHostNameCache().contains(inetAddress.getHostAddress())){
				isLocal = true;
			}
		}
		return isLocal;
	}

	/** Method to determine the java instances local address.
	 *
	 * @return String representation of the InetAddress of the local host.
	 */

	public static String getLocalHostAddress() {
		return getNetworkIpAddress();
	} /* getLocalHostAddress() */

	/** Returns a hashset containing the possible network names and ips associated with the current
	 * machine.  Essentially, this is any possible ip address or hostname that somebody might
	 * use on a local gui to try and access a hardware object already defined on the local machine.
	 * This cache may be validated by tools or methods in other classes in order to determine if a target
	 * hardware object is defined locally.
	 *
	 * @return HashSet containing all the possible names/ip addresses to look for associated with
	 * this machine.
	 */
	public static HashSet getLocalHostNameCache() {

		// Built once. If an exception stops it partway, the entries added so far stay, and the set
		// is never rebuilt.
		if (LocalHostChecker.localHostNameCache == null) {

			try {

				LocalHostChecker.localHostNameCache = new HashSet();

				LocalHostChecker.localHostNameCache.add(getFullyQualifiedDomainName());
				LocalHostChecker.localHostNameCache.add(getFullyQualifiedDomainName().toLowerCase());
				LocalHostChecker.localHostNameCache.add("localhost"); //$NON-NLS-1$
				LocalHostChecker.localHostNameCache.add("127.0.0.1"); //$NON-NLS-1$
				LocalHostChecker.localHostNameCache.add(getLocalhostDisplayText());
				LocalHostChecker.localHostNameCache.add(getLocalhostDisplayText().toLowerCase());
				LocalHostChecker.localHostNameCache.add(getHostName());
				LocalHostChecker.localHostNameCache.add(getHostName().toLowerCase());
				LocalHostChecker.localHostNameCache.add(getInetCanonicalName());
				LocalHostChecker.localHostNameCache.add(getInetCanonicalName().toLowerCase());
				LocalHostChecker.localHostNameCache.add(getLocalHostAddress());

			} catch (Exception ex) {
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}

			// Some getters can return null, for example the network address on Linux. Removing
			// null keeps it out of the set.
			LocalHostChecker.localHostNameCache.remove(null);

		}

		return LocalHostChecker.localHostNameCache;
	} /* getLocalHostNameCache() */

	/** A convenience method which returns the fully qualified domain name of the
	 * current workstation without falling back on an nslookup.
	 *
	 * @return The fully qualified domain name for the current workstation.
	 */
	public static String getFullyQualifiedDomainName() {
		return getFullyQualifiedDomainName(false);
	}

	/** A convenience method which will get the fully qualified hostname, including
	 * the domain name of the local workstation.  A call to the separate nslookup
	 * process is made only if the other methods for fqdn discovery fail.
	 *
	 * @param doNsLookup 
	 * @return The fully qualified domain name for the current workstation.
	 */

	public static String getFullyQualifiedDomainName(boolean doNsLookup) {
                
		// Cached after the first call. Passing true recomputes the name on every call.
		if ( LocalHostChecker.fullyQualifiedDomainName == null || doNsLookup) {
                        String cName = getInetCanonicalName();
                        String ip = getLocalHostAddress();
			// When the canonical lookup gives back only the address, the short host name is used
			// instead.
			fullyQualifiedDomainName = 
                                (cName.equals(ip)) ? getHostName() : cName;			
			// Each further source is tried only while the name still has no dot. nslookup is the
			// last step and runs only on request.
			if(!isFullyQualifiedName(fullyQualifiedDomainName)){
				if(BeanUtils.isLinux()){
                                        fullyQualifiedDomainName = getLinuxFqdn();																		
				}else if(BeanUtils.isWindows()){					
					fullyQualifiedDomainName = getFqdnFromWindowsRegistry();
					if(!isFullyQualifiedName(fullyQualifiedDomainName)){
						fullyQualifiedDomainName = getFqdnFromDnsSearchPath();
						if((!isFullyQualifiedName(fullyQualifiedDomainName)) &&
								doNsLookup){
							fullyQualifiedDomainName = getFqdnFromNsLookup();
						}
					}										
				}				
			}			
		}
		return LocalHostChecker.fullyQualifiedDomainName;
	} /* getFullyQualifiedDomainName() */

	/** Method that checks to see if the name is a fully qualified name.
	 *
	 * @return True/False if the name passed is a fully qualified name (has at least one dot (.)
	 */
	private static boolean isFullyQualifiedName(String name) {
		boolean isDn = name != null && name.indexOf(".") != -1;
	    return isDn;
	}

	/** A convenience method which will get the hostname, minus the domain name of the local workstation.
	 *
	 * @return The hostname for the current workstation, sans domain name.
	 */

	public static String getHostName() {
		if ( LocalHostChecker.hostName == null) {
			try {
				LocalHostChecker.hostName = InetAddress.getLocalHost().getHostName();
				// Keeps the text before the first dot. "build7.lab.example.com" becomes "build7".
				int index = hostName.indexOf(".");
				if (index != -1){
					hostName = hostName.substring(0, index);
				}
			} catch (Exception ex) {
				LocalHostChecker.hostName = "localhost"; //$NON-NLS-1$
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}
		}

		return LocalHostChecker.hostName;
	} /* getHostName() */


	/** A convenience method for finding the local workstation's  fully
	 * qualified domain name.  This won't use nslookup to find the fqdn,
	 * but instead, it'll use info in the windows registry.
	 * 
	 * @return the fully qualified domain name for the current workstation.
	 */
	private static String getFqdnFromWindowsRegistry(){
		String fqdn = getHostName();
		if(BeanUtils.isWindows()){
			String tcpipKey = "SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters"; //$NON-NLS-1$
			String regDomain = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, tcpipKey, "Domain"); //$NON-NLS-1$
			String regDhcpDomain = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, tcpipKey, "DhcpDomain"); //$NON-NLS-1$
			// Domain is preferred over DhcpDomain unless it is empty. If both are null, the resolve
			// check fails and the short name is returned.
			String domain = (regDomain != null && regDomain.length() > 0) ? regDomain : regDhcpDomain;
			// The suffix is kept only if the combined name resolves back to the local network
			// address.
			if(doHostNameAndSuffixResolve(fqdn, domain)){
				fqdn += "." + domain; //$NON-NLS-1$
			}
		}
		return fqdn;
	}

	/** A convenience method for finding the local workstation's  fully
	 * qualified domain name.  This itself won't do the work, but it will invoke
	 * the external nslookup process to find the fqdn.
	 * 
	 * @return the fully qualified domain name for the current workstation.
	 */
	private static String getFqdnFromNsLookup(){
		String fqdn = getHostName();
		if(BeanUtils.isWindows()){
			try{								
				String name = "Name: "; //$NON-NLS-1$
				int nameLen = name.length();
				// stderr is drained on its own thread so the process cannot stall on a full pipe.
				// Only the first "Name: " line of output is used.
				Process proc = 	Runtime.getRuntime().exec("nslookup " + getHostName()); //$NON-NLS-1$
				StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream());
				errorConsumer.start();				
				BufferedReader data = new BufferedReader(new InputStreamReader(proc.getInputStream()));
				try {
				String line;				
				while((line = data.readLine()) != null){
					line = line.trim();
					if(line.startsWith(name)){
						line = line.substring(nameLen);
						fqdn = line.trim();
						break;
					}															
				}
				} finally {
					data.close();
					proc.destroy();
				}
			}catch (Exception ex){
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}
		}
		return fqdn;
	}
	
	public static String getLinuxFqdn(){
		return getLinuxHostname(true);
	}
	
	public static String getLinuxShortname(){
		return getLinuxHostname(false);		
	}

   public static String getLinuxHostname(boolean qualified){
            String fqdn = getHostName();
            if(BeanUtils.isLinux()){
                try{
					String cmd = "hostname"; //$NON-NLS-1$
					cmd = qualified ? cmd + " --fqdn" : cmd; //$NON-NLS-1$
                    Process proc = 	Runtime.getRuntime().exec(cmd);
					StreamConsumer errorConsumer = new StreamConsumer(proc.getErrorStream());
					StreamConsumer outputConsumer = new StreamConsumer(proc.getInputStream());
					errorConsumer.start();
					outputConsumer.start();		
					// Waits until stdout is fully read before taking its text.
					outputConsumer.join();	
					fqdn = outputConsumer.getOutput().trim();
                }catch (Exception ex){
                    JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
                }
            }
            return fqdn;
    }
	
	/** A convenience method for finding the local workstation's  fully
	 * qualified domain name.  This does work itself.  It makes a guess
	 * as to the name of the connection dns suffix and tries to determine
	 * what the fqdn is based on that.
	 * 
	 * @return the fully qualified domain name for the current workstation.
	 */
	private static String getFqdnFromDnsSearchPath(){
		String hostName = getHostName();
		String fqdn = hostName;
		String dnsSuffix = null;
		boolean resolved = false;				
		ArrayList suffixes = getWindowsDnsSearchPath();		
		Iterator it = suffixes.iterator();		
		// Suffixes are tried in registry order, and the first that resolves to the local address
		// wins.
		while(it.hasNext() && !resolved){
			dnsSuffix = (String)it.next();			
			resolved = doHostNameAndSuffixResolve(hostName, dnsSuffix);						
		}
		if(resolved){
			fqdn = hostName + "." + dnsSuffix; //$NON-NLS-1$
		}		
		return fqdn;
	}
	
	/** This method will get a list of dns suffixes from the Windows
	 * registry.
	 * 
	 * @return a list of dns suffixes.
	 */
	@SuppressWarnings("boxing")
	private static ArrayList getWindowsDnsSearchPath(){		
		ArrayList domainSuffixes = new ArrayList();
		String paths[] = null;
		if(BeanUtils.isWindows()){
			String tcpipKey = "SYSTEM\\CurrentControlSet\\Services\\Tcpip\\Parameters"; //$NON-NLS-1$
			String path = BeanUtils.getRegStringValue(BeanUtils.HKEY_LOCAL_MACHINE, tcpipKey, "SearchList"); //$NON-NLS-1$
			if(path != null){
				// The registry value is a comma-separated list of suffixes.
				StringTokenizer st = new StringTokenizer(path, ","); //$NON-NLS-1$
				while(st.hasMoreTokens()){
					domainSuffixes.add(st.nextToken());
				}
			}
		}				
		return domainSuffixes;
	}
	
	/** This method will take the local hostname, and take a guess what the fqdn is called.
	 * It then tries to resolve that name, and returns the result it gets from the resolve.
	 * 
	 * @param hostname the local workstation host name.
	 * @param domainSuffix a domain to test be appending it to the local hostname.
	 * @return true if the host name and suffix resolve, false otherwise.
	 */
	private static boolean doHostNameAndSuffixResolve(String hostname,
			String domainSuffix) {
		boolean resolved = false;
		try{
			// An empty suffix is skipped. A null suffix throws and counts as not resolved.
			if(!domainSuffix.equals("")){ //$NON-NLS-1$
				InetAddress ias[] = InetAddress.getAllByName(hostname + "." + domainSuffix); //$NON-NLS-1$
				// Resolution counts only if one returned address equals the local network address.
				for(int i=0; i<ias.length && !resolved; i++){				
					resolved = ias[i].getHostAddress().equals(getLocalHostAddress());								
				}
			}
		}catch(Exception ex){
			resolved = false;
		}
		return resolved;
	}
	
	/** This method registers the local host names and the network ip address
	 * as localhost aliases in the configuration's hostname cache map.
	 *
	 */
	
	public static void initializeFqdn(){

		MainManager.getMainManager().getConfigurationManager().getHostnameCacheMap()
				.addLocalhostAliases(LocalHostChecker.getLocalHostNameCache(), LocalHostChecker.getNetworkIpAddress());				
		
	}

	public static String getInetCanonicalName() {
		return inetCanonicalName;
	} /* getInetCanonicalName() */

	public static String getNetworkName() {

		if (networkName == null) {
			networkName = getFullyQualifiedDomainName();
			// Loopback names are not useful to other machines, so the address is used instead.
			if ((networkName.equals("localhost")) || (networkName.equals("127.0.0.1"))) { //$NON-NLS-1$ //$NON-NLS-2$
				networkName = getNetworkIpAddress();
			}

		}

		return networkName;
	} /* getNetworkName() */

	public static String getLocalhostDisplayText() {

		if (localhostDisplayText == null) {
			localhostDisplayText = (new Base()).getResourceString("localhost this computer", "localhost"); //$NON-NLS-1$ //$NON-NLS-2$
			// Falls back to "localhost" when the resource text is missing or empty.
			if ((localhostDisplayText == null) || (localhostDisplayText.equals(""))) { //$NON-NLS-1$
				localhostDisplayText = "localhost"; //$NON-NLS-1$
			}
		}

		return localhostDisplayText;
	} /* getLocalhostDisplayText() */

	public static String getNetworkIpAddress() {

		if (LocalHostChecker.networkIp == null) {
			String loopbackPrefix = "127.0.0"; //$NON-NLS-1$
			try {
				
				LocalHostChecker.networkIp = InetAddress.getLocalHost().getHostAddress();				

				// if we have a loopback address, try to resolve a more meaningful ip address
				if(LocalHostChecker.networkIp.startsWith(loopbackPrefix)){
					Enumeration en = NetworkInterface.getNetworkInterfaces();
					while(en.hasMoreElements()) {
						Enumeration en2 = ((NetworkInterface)en.nextElement()).getInetAddresses();
						while(en2.hasMoreElements() && !isValidNetworkIp(LocalHostChecker.networkIp)) {
							LocalHostChecker.networkIp = ((InetAddress)en2.nextElement()).getHostAddress();
						}
					}
				}								
				
				
				// if we still have a loopback address... or if we don't end up with a valid ip address on the first try, advanced linux tricks...				
				if( (!((new HostNameValidator()).isValidIPAddress(LocalHostChecker.networkIp)) ||
						LocalHostChecker.networkIp.startsWith(loopbackPrefix)) && BeanUtils.isLinux()){
					// Lookup order is the FQDN, then the short name, then the canonical name.
					Map<String, String> etcHosts = getEtcHostMap();
					networkIp = etcHosts.get(getLinuxFqdn());
					networkIp = networkIp == null ? etcHosts.get(getLinuxShortname()) : networkIp;
					networkIp = networkIp == null ? getInetCanonicalName() : networkIp;
				}				
				
				
				
			} catch (Exception e) {
				JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
				// After any failure, the value is the loopback address, and the Linux step below
				// may still replace it.
				LocalHostChecker.networkIp = "127.0.0.1"; //$NON-NLS-1$
			}	
			
			
			// we're several attempts in and still don't have a useable ip, try some last ditch "linux".
	    	if( (!isValidNetworkIp(networkIp)) && BeanUtils.isLinux()){
	    		networkIp = getLinuxHostnameDashIAddress();
	    		networkIp = isValidNetworkIp(networkIp) ? networkIp : getLinuxIfConfigAddress(); 
	    	}			
		}	

		return LocalHostChecker.networkIp;
	} /* getNetworkIpAddress() */
	
	public static Map<String, String> getEtcHostMap(){
		HashMap<String, String> entries = new HashMap<String,String>();
		try{
			HostNameValidator hnv = new HostNameValidator();
			String tmp = "";				 //$NON-NLS-1$
			String loopbackPrefix = "127.0.0"; //$NON-NLS-1$
			BufferedReader reader = new BufferedReader(new FileReader("/etc/hosts")); //$NON-NLS-1$
			try {
			while((tmp = reader.readLine()) != null){
				if(!tmp.startsWith("#") && tmp.trim().length() > 1 && tmp.indexOf(" ") != -1){ //$NON-NLS-1$ //$NON-NLS-2$
					String key = tmp.substring(0, tmp.indexOf(" ")); //$NON-NLS-1$
					// Loopback and invalid addresses are never stored.
					if(key.startsWith(loopbackPrefix) || !hnv.isValidIPAddress(key)){
						continue;
					}
					String values = tmp.substring(tmp.indexOf(" ")).trim(); //$NON-NLS-1$
					String sa[] = values.split("\\s+"); //$NON-NLS-1$
					for(int i=0; i<sa.length; i++){					
						entries.put(sa[i],key);
					}
				}
			}
			} finally {
				reader.close();
			}
		}catch(Exception e){
			JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
		}
		return entries;
	}
	
	public static String getLinuxHostnameDashIAddress(){
		String ip = null;
		if(BeanUtils.isLinux()){
			try{
				String tmp = BeanUtils.getSysCmdOutput("hostname -i").trim(); //$NON-NLS-1$
				// The output may hold several whitespace-separated addresses. The first valid
				// non-loopback one wins.
				List ips = Arrays.asList(tmp.split("\\s")); //$NON-NLS-1$
				Iterator it = ips.iterator();
				while(it.hasNext() && ip == null){
					String nextIp = (String)it.next();
					if(isValidNetworkIp(nextIp)){
						ip = nextIp;
					}
				}							
			}catch(Exception ex){
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}
		}
		return ip;
	}
	
	public static String getLinuxIfConfigAddress(){
		String ip = null;
		if(BeanUtils.isLinux()){
			try{
				List subs = Arrays.asList(BeanUtils.getSysCmdOutput("ifconfig").split("inet addr:")); //$NON-NLS-1$ //$NON-NLS-2$
				Iterator it = subs.iterator();
				while(it.hasNext() && ip == null){
					String tmp = (String)it.next();
					// Each chunk after the "inet addr:" marker starts with an address that ends at
					// the first space.
					tmp = tmp.substring(0,tmp.indexOf(" ")); //$NON-NLS-1$
					if(isValidNetworkIp(tmp)){
						ip = tmp;
					}
				}
			}catch(Exception ex){
				JSDTMessageLogger.logMessage("", ex); //$NON-NLS-1$
			}
		}
		return ip;
	}
	
	private static boolean isValidNetworkIp(String ipCheck){
		// Valid means non-null, non-empty, not starting with "127.0.0", and accepted by
		// HostNameValidator.
		return (ipCheck != null && !ipCheck.equals("") && !ipCheck.startsWith("127.0.0")  //$NON-NLS-1$//$NON-NLS-2$
				 && getHostNameValidator().isValidIPAddress(ipCheck));
	}
	
	private static HostNameValidator getHostNameValidator(){
		if(hostNameValidator == null){
			hostNameValidator = new HostNameValidator();
		}
		return hostNameValidator;
	} 

}
