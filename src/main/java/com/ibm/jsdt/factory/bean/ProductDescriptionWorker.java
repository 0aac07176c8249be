package com.ibm.jsdt.factory.bean;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.osaccess.OSDescription;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.VersionModel;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Holds the values collected by ProductDescriptionHandler and turns them into the factory's
 * ProductDescription.
 */
public class ProductDescriptionWorker extends BeanFactoryWorker {
   private static final String copyright = "(C) Copyright IBM Corporation 2001, 2006. ";

	/**
	 * Size and time stay 0 when their attributes never arrive, and doWork passes them on
	 * unchanged.
	 */
	private long size = 0;
	private int time = 0;
	private String title = null;
	private String vendor = null;
	private String version = null;

	/**
	 * @param myHandler
	 */
	public ProductDescriptionWorker(FactoryHandler myHandler) {
		super(myHandler);
	}

	/**
	 * Builds the product description from the collected values and hands it to the factory.
	 */
	public void doWork() {
		TraceLogger.getInstance().trace();
		// The version is null here if setVersion was never called.
		VersionModel versionModel = new VersionModel( getVersion() );
		// The TreeSet orders the OS entries and drops any that compare equal, so OSDescription
		// must be Comparable.
		SortedSet<OSDescription> osDescriptions = new TreeSet<OSDescription>();
		for( String os : getFactory().getOS() ) {
			osDescriptions.add( new OSDescription( null, os ) );
		}
		ProductDescription productDescription = new ProductDescription( getBundleName(), versionModel, osDescriptions );
		// The stored size is handed over as kilobytes.
		productDescription.setInstalledSizeKBytes( getInstallSize() );
	    productDescription.setInstallTime( getInstallTime() );
		getFactory().setProductDescription( productDescription );
	}

	/**
	 * @return Returns the installSize.
	 */
	public long getInstallSize() {
		return size;
	}

	/**
	 * @param mySize The install size to set.
	 */
	public void setInstallSize(long mySize) {
		size = mySize;
	}

	/**
	 * @return Returns the installTime.
	 */
	public int getInstallTime() {
		return time;
	}

	/**
	 * @param myTime The install time to set.
	 */
	public void setInstallTime(int myTime) {
		time = myTime;
	}

	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param attributeValue The title to set.
	 */
	public void setTitle(String attributeValue) {
		title = attributeValue;
	}

	/**
	 * @return Returns the vendor.
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * @param myVendor The vendor to set.
	 */
	public void setVendor(String myVendor) {
		vendor = myVendor;
	}

	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param myVersion The version to set.
	 */
	public void setVersion(String myVersion) {
		version = myVersion;
	}
}
