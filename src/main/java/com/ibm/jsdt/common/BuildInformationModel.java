package com.ibm.jsdt.common;

import java.io.Serializable;
import java.util.Locale;

/**
 * Serializable with no serialVersionUID, so the default one is derived from the class shape; any
 * field change alters it and the serialized form.
 */
public class BuildInformationModel implements Serializable
{
	
	public static final String copyright =
		"(C) Copyright IBM Corporation 2003.";

	/**
	 * the JAR file containing the archived Zip was not found
	 */
	public static final int MEDIA_NOT_FOUND = 1;
	
	/**
	 * the media (JAR file) is found locally
	 */
	public static final int JAR = 2;

	/**
	 *  the media (JAR file) is located within this local .jar file
	 */
	public static final int LOCAL_JAR = 3;
	
	/**
	 * The disk contents are in a directory on the local filesystem which can be accessed using File
	 * objects.
	 */
	public static final int LOCAL_MEDIA = 4;
	
	/**
	 * the return code, one of the constants in this class.
	 */
	private int returnCode;

	
	/**
	 * the complete path to the JAR file.
	 */
	private String mediaPath = "";
	
	/**
	 * name of the product.
	 */
	private String productName = "";
	
	/**
	 * name of the OS found on the system.
	 */
	private String osName = "";
	
	/**
	 * this system's hostname.
	 */
	private String hostname = "";
	
	/**
	 * the locale this system is running in.
	 */
	private Locale locale;
	/**
	 * Constructs a blank model.  Note that the constants in this
	 * class implicitly represent values for the returnCode field.
	 */
	public BuildInformationModel()
	{
		
	}
	
	/**
	 * Constructs a model with the specified effective return code.
	 * @param _returnCode - one of the constants in this class.
	 */
	public BuildInformationModel(final int _returnCode)
	{
		// Delegates with an empty media path, so mediaPath does not start as null through this
		// constructor.
		this(_returnCode, "");
		return;
	}
	
	/**
	 * Constructs a model with the specified effective return code
	 * and a media path.
	 * @param _returnCode - one of the constants in this class.
	 * @param _mediaPath the path to the media the deployer is running off of.
	 */
	public BuildInformationModel(final int _returnCode, final String _mediaPath)
	{
		// The code is stored as given; nothing checks that it is one of the constants.
		setReturnCode(_returnCode);
		setMediaPath(_mediaPath);
		return;
	}
	
	/**
	 * Constructs a fully specified model.
	 * @param _productName name of the product.
	 * @param _osName name of the OS found on the system.
	 * @param _hostname this system's hostname.
	 * @param _locale the locale this system is running in.
	 */
	public BuildInformationModel(final String _productName, final String _osName, final String _hostname, final Locale _locale)
	{
		// This constructor leaves returnCode at 0, which matches none of the constants, and leaves
		// mediaPath at "".
		setProductName(_productName);
		setOsName(_osName);
		setHostname(_hostname);
		setLocale(_locale);
	}
	
	/**
	 * @param _returnCode
	 */
	public void setReturnCode(final int _returnCode)
	{
		returnCode = _returnCode;
		return;
	}
	public int getReturnCode()
	{
		return returnCode;
	}
	
	/**
	 * @param _mediaPath The mediaPath to set.
	 */
	public void setMediaPath(final String _mediaPath)
	{
		// Null is accepted and replaces the "" default; toString then prints "null" for it.
		mediaPath = _mediaPath;
		return;
	}
	/**
	 * @return Returns the _mediaPath.
	 */
	public String getMediaPath()
	{
		return mediaPath;
	}
	
	/**
	 * @param _productName The productName to set.
	 */
	public void setProductName(final String _productName)
	{
		productName = _productName;
		return;
	}
	/**
	 * @return Returns the productName.
	 */
	public String getProductName()
	{
		return productName;
	}
	/**
	 * @return Returns the osName.
	 */
	public String getOsName()
	{
		return osName;
	}
	/**
	 * @param _osName The osName to set.
	 */
	public void setOsName(final String _osName)
	{
		osName = _osName;
		return;
	}
	/**
	 * @return Returns the hostname.
	 */
	public String getHostname()
	{
		return hostname;
	}
	/**
	 * @param _hostname The hostname to set.
	 */
	public void setHostname(final String _hostname)
	{
		hostname = _hostname;
		return;
	}
	/**
	 * @return Returns the locale.
	 */
	public Locale getLocale()
	{
		return locale;
	}
	/**
	 * @param _locale The locale to set.
	 */
	public void setLocale(final Locale _locale)
	{
		locale = _locale;
		return;
	}
	
	/**
	 * @return the data in this object as a string.
	 */
	public String toString()
	{
		// Fields are separated by "\n", not the platform line separator. An unset locale prints as
		// "null".
		return "ReturnCode="+getReturnCode()+"\nMediaPath="+getMediaPath()
		+"\nProductName="+getProductName()
		+"\nOsName="+getOsName()
		+"\nHostname="+getHostname()
		+"\nlocale="+getLocale()
		;
		
	}		
}
