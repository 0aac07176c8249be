package com.ibm.jsdt.factory.fileset;

import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;
import com.ibm.jsdt.factory.bean.BeanFactoryHandler;
import com.ibm.jsdt.factory.packagebuilder.FileList;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler for parsing the root elements out of the solution description xml.
 */
public class ManifestHandler extends BeanFactoryHandler {
	/**
	 * Handler for the manifest part of the solution description. The element and attribute maps
	 * below route each name to a method of this class that takes one String.
	 */
	private final static String copyright = "(C) Copyright IBM Corporation 2001, 2006. "; //$NON-NLS-1$

	private FileList fileList = null;

	private boolean userPrograms = false;

	private String distributionID = null;

	private String diskChecksum = null;

	private String diskLabel = null;

	private String fileName = null;

	/**
	 * index is static, so it counts completed file lists across every ManifestHandler in the JVM,
	 * not per document. It picks the label key. The first list uses "fileList_0_disk_label", and
	 * after fileListEnd the next list uses "fileList_1_disk_label".
	 */
	private static int index = 0;

	public ManifestHandler(BuildController myBuildController, Factory myFactory) {
		super(myBuildController, myFactory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.jsdt.factory.bean.BeanFactoryHandler#getElementStartMethodMap()
	 */
	@Override
	public Map getElementStartMethodMap() {
		// Each value is the name of a method of this class that takes one String. Renaming such a
		// method means updating its entry here.
		HashMap myMap = new HashMap();
		myMap.put("diskLabel", "labelStart"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskChecksum", "checksumStart"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("file", "fileStart"); //$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	/*
	 * Resets the disk label.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void labelStart(String attributeValue) {
		// The key comes from the current index, so it matches the key that getBundleKeyMap reports
		// for this list. Both must be read before fileListEnd advances the index.
		getFileList().setDiskLabelKey(getLabelKey());
		// Text may arrive in several chunks, so labelData appends to this empty string. The data
		// handlers rely on this reset so they never concatenate onto null.
		diskLabel = ""; //$NON-NLS-1$
	}

	/*
	 * Resets the disk checksum.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void checksumStart(String attributeValue) {
		// Same reset as labelStart, so checksumData has a non-null string to append to.
		diskChecksum = ""; //$NON-NLS-1$
	}

	/*
	 * Resets the fileName element.
	 * 
	 * @param attributeValue Theattribute value.
	 */
	public void fileStart(String attributeValue) {
		fileName = ""; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.jsdt.factory.bean.BeanFactoryHandler#getAttributesMethodMap()
	 */
	@Override
	public Map getAttributesMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("userPrograms", "handleUserPrograms"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("distributionID", "handleDistributionID"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskType", "handleDiskType"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskPrefix", "handleDiskPrefix"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskIndex", "handleDiskIndex"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskFileSize", "handleDiskFileSize"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskFileCount", "handleDiskFileCount"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskRecognition", "handleDiskRecognition"); //$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	public void handleUserPrograms(String attributeValue) {
		userPrograms = attributeIsTrue(attributeValue);
	}

	public void handleDistributionID(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		distributionID = attributeValue;
	}

	public void handleDiskType(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		getFileList().setDiskType(attributeValue);
	}

	public void handleDiskPrefix(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		getFileList().setDiskPrefix(attributeValue);
	}

	public void handleDiskIndex(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		getFileList().setDiskIndex(attributeValue);
	}

	public void handleDiskFileSize(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		try {
			// An empty value leaves the size unset. A value that is not a valid long, such as
			// "12KB", makes new Long throw, and the exception is ignored, so the previous size
			// stays.
			if (attributeValue.length() > 0) {
				getFileList().setDiskFileSize(new Long(attributeValue));
			}
		} catch (Exception e) {
			// Ignore.
		}
	}

	public void handleDiskFileCount(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		try {
			// Same rules as handleDiskFileSize: an empty or non-numeric value leaves the count
			// unchanged.
			if (attributeValue.length() > 0) {
				getFileList().setDiskFileCount(new Long(attributeValue));
			}
		} catch (Exception e) {
			// Ignore.
		}
	}

	public void handleDiskRecognition(String attributeValue) {
		TraceLogger.getInstance().trace(new Object[] { attributeValue });
		// Matching is case-sensitive. Any other value, such as "Exact", leaves the recognition
		// setting unchanged.
		if (attributeValue.equals("typical")) { //$NON-NLS-1$
			getFileList().setDiskRecognition(FileList.TYPICAL);
		} else if (attributeValue.equals("exact")) { //$NON-NLS-1$
			getFileList().setDiskRecognition(FileList.EXACT);
		} else if (attributeValue.equals("strict")) { //$NON-NLS-1$
			getFileList().setDiskRecognition(FileList.STRICT);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.jsdt.factory.bean.BeanFactoryHandler#getElementDataMethodMap()
	 */
	@Override
	public Map getElementDataMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("file", "fileData"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskLabel", "labelData"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskChecksum", "checksumData"); //$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	/*
	 * Concatenate the new text onto the current fileName.
	 * 
	 * @param data The data to concatenate.
	 */
	public void fileData(String data) {
		// Needs fileStart to have run for this element first. Before the first file element,
		// fileName is still null.
		fileName = fileName.concat(data);
	}

	/*
	 * Concatenate the new text onto the current label.
	 * 
	 * @param data The data to concatenate.
	 */
	public void labelData(String data) {
		diskLabel = diskLabel.concat(data);
	}

	/*
	 * Concatenate the new text onto the current checksum.
	 * 
	 * @param data The data to concatenate.
	 */
	public void checksumData(String data) {
		diskChecksum = diskChecksum.concat(data);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.jsdt.factory.bean.BeanFactoryHandler#getElementEndMethodMap()
	 */
	@Override
	public Map getElementEndMethodMap() {
		HashMap myMap = new HashMap();
		myMap.put("diskLabel", "labelEnd"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("diskChecksum", "checksumEnd"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("file", "fileEnd"); //$NON-NLS-1$ //$NON-NLS-2$
		myMap.put("fileList", "fileListEnd"); //$NON-NLS-1$ //$NON-NLS-2$
		return myMap;
	}

	/*
	 * Write the value of the disk label as a property so the file list can find the localized value of the label by its key when necessary.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void labelEnd(String attributeValue) {
		// Write the value of the property.
		writePropertiesValue(diskLabel);
	}

	/*
	 * Load the checksum value.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void checksumEnd(String attributeValue) {
		getFileList().setDiskChecksum(diskChecksum);
	}

	/*
	 * Load the value of the file into the fileList object.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void fileEnd(String attributeValue) {
		// addFile normalizes the path and drops duplicates and paths with a ".." element. Its
		// result is ignored here, so rejected entries are not reported.
		getFileList().addFile(fileName);
		// Clears the name so the next file element starts from empty text.
		fileName = ""; //$NON-NLS-1$
	}

	/*
	 * Attach the file list to the user program or deployment package.
	 * 
	 * @param attributeValue The value of the NAME attribute.
	 */
	public void fileListEnd(String attributeValue) {
		// The userPrograms attribute decides which package receives the list. A null
		// distributionID is stored under the default distribution by addFileList.
		if (userPrograms) {
			getFactory().getUserProgramPackage().addFileList(distributionID, getFileList());
		} else {
			getFactory().getDeploymentPackage().addFileList(distributionID, getFileList());
		}
		// Advances the label key, so the next file list gets its own key.
		index++;
		fileList = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.jsdt.factory.bean.BeanFactoryHandler#getBundleKeyMap()
	 */
	@Override
	public Map getBundleKeyMap() {
		Map myMap = new HashMap();
		myMap.put("diskLabel", getLabelKey());
		return myMap;
	}

	/**
	 * @return The resource key of the disk label for the current file list.
	 */
	private String getLabelKey() {
		return "fileList_" + index + "_disk_label";
	}

	/*
	 * Access the file list objet.
	 */
	private FileList getFileList() {
		// Created on first use and kept until its file list element ends. Every setter call above
		// targets this one object.
		if (fileList == null) {
			fileList = new FileList();
		}
		return fileList;
	}
}
