package com.ibm.jsdt.productdef;

import com.ibm.jsdt.deployer.Deployable;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackage;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilder;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.main.MainManager;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * A collection of packages that will be built into jars.
 *
 */
public class DeploymentPackageSet {

	
    /**
     * The claim of copyright.
     */
    private static final String copyright = "(C) Copyright Example Corporation 2005, 2007. ";
	
	private Vector deployables = new Vector();
	private Vector packages = new Vector();
	
	private boolean hasRemote = false;
	
	public DeploymentPackageSet() {
		
	}
	
	public synchronized void addAll( List deployableList ) {
		
		Iterator it = deployableList.iterator();
		
		while( it.hasNext() ) {
			
			add( (Deployable) it.next() );
			
		}
		
	}
	
	public synchronized void add( Deployable dep ) {
        Set<String> targetedOperatingSystems = getTargetedOperatingSystems(dep);
		// The deployable is recorded only if its group has software. Its packages are still
		// filtered below.
		Vector v = dep.getGroup().getSoftware();
		dep.getGroup().getLocale();
		
		if (v.size() > 0) {
			// Guards against a null field, as getDeployables does.
			if ( deployables == null ) {
				deployables = new Vector();
			}
			deployables.add(dep);
		}
		
		for( int i = 0; i < v.size(); i++ ) {
			
			ProductModel pm = (ProductModel) v.elementAt( i );
			
			// Once any deployable has remote targets, this stays true. It is only updated for
			// groups with software.
			hasRemote |= dep.hasRemoteTargets(); 
			
            // Only use this package if it built for one of the operating systems being installed to.
            if (pm.getDeploymentPackage() != null && !Collections.disjoint(targetedOperatingSystems, pm.getDescription().getOperatingSystemNames())) {
				// A package is kept only if its product's operating systems overlap the targeted
				// ones. The Vector does not remove duplicates.
				packages.add( pm.getDeploymentPackage() ); 
			}
			
		}
		
	}
	
	public synchronized void add( JSDTPackage pkg ) {
		
		if( pkg != null ) {
			packages.add( pkg ); 
		}
		
	}
	
	public synchronized int build( AbstractProgressInterface gui ) {
		
		int retval = 0;
		
		// With no packages nothing is built and 0 is returned.
		if( !packages.isEmpty() ) {
			
			Vector toBuild = new Vector();
			Iterator packageIterator = packages.iterator();
			while( packageIterator.hasNext() ) {
				JSDTPackage pkg = (JSDTPackage) packageIterator.next();
				// Packages already present under the build images path are skipped.
				if( !pkg.isBuilt(MainManager.getMainManager().getBuildImagesPath())) {
					toBuild.add(pkg);
				}
			}
			
			// pass a map of properties accordingly
			HashMap paths = new HashMap();
			paths.put("deploymentPackagePath", MainManager.getMainManager().getBuildImagesPath());
			
			File deploymentPackagePath = new File(MainManager.getMainManager().getBuildImagesPath());
			File webserverRoot = new File (MainManager.getMainManager().getWebserverRoot());
			try {
				// webserverRoot is passed only when it resolves to a different canonical path than
				// the build images path. If resolving fails, the trace is printed and it is left
				// out.
				if (!deploymentPackagePath.getCanonicalPath().equals(webserverRoot.getCanonicalPath()))
					paths.put("webserverRoot", webserverRoot.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Set the layout to solution type
			JSDTPackageBuilder builder = new JSDTPackageBuilder( toBuild,
																 null,
																 JSDTPackageBuilderUtils.getSolutionLauncherLayout(),
																 false,
																 false,
																 paths );
			
			retval = builder.buildJars( gui );
			
			// On a non-zero result every recorded deployable is set to status 7.
			if( retval != 0 ) {
				
				cancel();
				
			}
			
		}
		
		return retval;
		
	}
	
	public boolean isBuilt() {
		
		boolean isBuilt = true;
		
		Iterator it = packages.iterator();

		// An empty package set counts as built.
		while( isBuilt && it.hasNext() ) {
			isBuilt &= ((JSDTPackage) it.next()).isBuilt(MainManager.getMainManager().getBuildImagesPath());
			
		}
		
		return isBuilt;
		
	}
	
	public void cancel() {
		
		Iterator taskIterator = getDeployables().iterator();
		
		while( taskIterator.hasNext() ) {
			
			Deployable dep = (Deployable) taskIterator.next();
			dep.setStatus( Deployable.BUILD_CANCELLED ); 
			
		}
		
	}
	
	public Vector getDeployables() {
		if ( deployables == null ) {
			deployables = new Vector();
		}
		return deployables;
	}
	
	public boolean hasRemoteTargets() {
		return hasRemote;
	}
	
	/**
	 * Retrieves a Set of of all the operating systems that are targeted by the deployable's group.
	 * This set will never contain null.  If the operating system of a host is detected
     * as an empty string, all of the group's operating system schema names are added instead.
	 * 
	 * @param dep the deployable whose target hosts are examined
	 * @return a set of target operating systems.
	 */
	public SortedSet<String> getTargetedOperatingSystems( Deployable dep ) {
		// A TreeSet keeps the names sorted and without duplicates.
		SortedSet<String> oses = new TreeSet<String>();

        for (String hostname : dep.getGroup().getTargetHostRegistry().toVector()) {
			String os = MainManager.getMainManager().getConfigurationManager().getOperatingSystem(hostname);
	        // Hosts with no known operating system add nothing. An empty string adds all of the
	        // group's schema names.
	        if ( os != null ) {
	        	if (os.equals("")) {
	        	oses.addAll(dep.getGroup().getOperatingSystemSchemaNames());
		        } else {
	        	oses.add(os);
		        }
	        }
			
			
		}
		return oses;
	}	
}
