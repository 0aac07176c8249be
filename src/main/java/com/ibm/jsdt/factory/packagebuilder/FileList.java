package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.factory.packagebuilder.errors.DirectoryIOException;
import com.ibm.jsdt.factory.packagebuilder.errors.NoSourceException;
import com.ibm.jsdt.factory.packagebuilder.errors.SourceDirectoryNotFoundException;
import com.ibm.jsdt.factory.packagebuilder.errors.SourceNotDirectoryException;
import com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor;
import com.ibm.jsdt.productdef.ProductDescription;
import com.ibm.jsdt.productdef.ProductModel;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The FileList object contains all the elements of the manifest for a specific disk, including the disk label, disk index, disk file-size, and disk file count.
 */
public class FileList implements Serializable {
	private final static String copyright = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	private static final long serialVersionUID = -2159146241350908130L;

	/**
	 * Compares strings ignoring case, and treats any other pair as equal. In a TreeSet, two names
	 * that differ only in case, such as "a/Readme" and "a/README", collapse into one entry.
	 */
	public static Comparator SORTER = new Comparator() {
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
			if(o1 instanceof String && o2 instanceof String){
				return ((String)o1).compareToIgnoreCase((String)o2);
			}
			return 0;
		}
	};
	
	/**
	 * Transient. It is reset to null whenever the label, label key, index or type changes, and
	 * when the list is added to a package.
	 */
	private transient String description;

	private String diskLabel;

	private String diskLabelKey;

	private String diskIndex;

	private String diskType;

	private String diskPrefix;

	private Long diskFileSize;

	private Long diskFileCount;

	private String diskChecksum;

	private Integer diskRecognition;

	private java.util.List files;

	public static final String FS = "/"; //$NON-NLS-1$

	public static final Integer EXACT = new Integer(0);

	public static final Integer STRICT = new Integer(1);

	public static final Integer TYPICAL = new Integer(2);

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDiskLabel() {
		return getDiskLabel(null);
	}

	/**
	 * Get the disl label. If a direct label has been set (via calling setDiskLabel) then return that literal. Otherwise ask the given product for the localized form of the label. If all else fails return null.
	 * 
	 * @param owningProduct
	 *            The product to ask for a label if no literal has been set.
	 * @return The label associated with this file list.
	 */
	public String getDiskLabel(ProductModel owningProduct) {
		String retval = diskLabel;
		// A literal label always wins. The key is only consulted when a product is given, so
		// getDiskLabel() with no argument returns null for lists that have only a key.
		if (retval == null && diskLabelKey != null && owningProduct != null) {
			// Ask the bean for its description.
			ProductDescription productDescription = owningProduct.getDescription();
			if (productDescription != null) {
				try {
					// Ask the description for a localized resource-string.
					retval = productDescription.getResourceString(diskLabelKey);
				} catch (Exception e) {
					// There is some problem obtaining the value so
					// log it then pass back the resource-key as a
					// best-we-can.
					JSDTMessageLogger.logMessage("", e); //$NON-NLS-1$
					// Falls back to the key itself, so the caller still gets a non-null label.
					retval = diskLabelKey;
				}
			}
		}
		return retval;
	}

	/**
	 * Sets the untranslated disk-label.
	 * 
	 * @param label
	 *            The untranslated disk-label.
	 */
	public void setDiskLabel(String label) {
		setDescription(null);
		diskLabel = label;
	}

	/**
	 * Set the key to be used to load the disk label from the resource bundle associated with the solution's description.
	 * 
	 * @param labelKey
	 *            The key used to load the disk-label.
	 */
	public void setDiskLabelKey(String labelKey) {
		setDescription(null);
		diskLabelKey = labelKey;
	}

	public String getDiskIndex() {
		return diskIndex;
	}

	public void setDiskIndex(String diskIndex) {
		setDescription(null);
		this.diskIndex = diskIndex;
	}

	public String getDiskType() {
		return diskType;
	}

	public void setDiskType(String diskType) {
		setDescription(null);
		this.diskType = diskType;
	}

	public Long getDiskFileSize() {
		return diskFileSize;
	}

	public void setDiskFileSize(Long diskFileSize) {
		this.diskFileSize = diskFileSize;
	}

	public Long getDiskFileCount() {
		return diskFileCount;
	}

	public void setDiskFileCount(Long diskFileCount) {
		this.diskFileCount = diskFileCount;
	}

	public String getDiskChecksum() {
		return diskChecksum;
	}

	public void setDiskChecksum(String diskChecksum) {
		this.diskChecksum = diskChecksum;
	}

	public Integer getDiskRecognition() {
		return diskRecognition;
	}

	public void setDiskRecognition(Integer diskRecognition) {
		this.diskRecognition = diskRecognition;
	}

	public String getDiskPrefix() {
		return this.diskPrefix;
	}

	public void setDiskPrefix(String diskPrefix) {
		this.diskPrefix = diskPrefix;
	}

	public int getSize() {
		return getFiles().size();
	}

	public boolean isEmpty() {
		return getFiles().isEmpty();
	}

	public boolean isRootOnly() {
		// normalize turns "." and "/" into "/", so a list holding only that entry stands for the
		// source root.
		return getSize() == 1 && getFiles().get(0).equals(FileList.FS);
	}

	public java.util.List getFiles() {
		if (files == null) {
			// addFile keeps this Vector sorted in String natural (case-sensitive) order. Its
			// binarySearch depends on that order, so entries must not be added to this list
			// directly.
			files = new Vector();
		}
		return files;
	}

	/**
	 * Add a single file to the list. If the file is already in the list <code>false</code> will be returned. Otherwise <code>true</code> will be returned for success.
	 * 
	 * @param file
	 *            The file to add. It may have any style of file separators.
	 * @return boolean Indicates whether or not it worked.
	 */
	public boolean addFile(String file) {
		// The regex rejects ".." only as a whole path element. "a/../b" and ".." are refused and
		// return false, while "a..b" is accepted.
		boolean success = false;
		// Normalize the path to a single pattern:
		file = normalize(file);

		// Reject any file path with a ".." in it as this is meaningless in the
		// file list.
		if (!file.matches(".*(^|/)\\.\\.($|/).*")) { //$NON-NLS-1$
			// First check to make sure that the file isn't already there:
			int result = Collections.binarySearch(getFiles(), file);
			// When the file is absent, binarySearch returns -(insertion point) - 1. For example,
			// -3 means insert at index 2, which keeps the list sorted.
			if (result < 0) {
				// If the result is not a match then add the file in when the
				// match should have been found, then indicate success.
				getFiles().add(-(result + 1), file);
				success = true;
			} else {
				// The file is already in the list. Indicate as such.
				success = false;
			}
		}
		return success;
	}

	/**
	 * normalize the path to have single-character-separators (always a forward slash). Also remove any "." entries from the path that are not necessary. A file path such as <code>.\a\.\b\.\.\..\c\.\d\e.f\..\g</code> will <li>
	 * Change all file-separators to be a single forward slash <li>Replace all "." path elements with nothing <li>Combine any nested "/" path elements with a single "/". </li>
	 * 
	 * @param file
	 *            The path to normalize
	 * @return String The same path with the above rules applied.
	 */
	public static String normalize(String file) {
		// Backslashes and the yen and won signs all become "/".
		file = file.replaceAll("\\\\|\u00a5|\u20a9", FileList.FS); // //$NON-NLS-1$
		// Matches a "." that is a whole path element. The greedy .* removes the last such element
		// first, and the loop repeats until none remain.
		Pattern p = Pattern.compile("(^|.*/)\\.(/.*|$)"); // //$NON-NLS-1$
		Matcher m = p.matcher(file);
		while (m.matches()) {
			file = m.group(1) + m.group(2);
			// If the current length is zero then remove the "." and indicate
			// absolute path.
			if (file.length() == 0) {
				// A path made only of "." elements, such as ".", ends up as "/".
				file = FileList.FS;
			}
			m = p.matcher(file);
		}
		// Remove any empty path entries that results from adjacent file
		// separators. Or an ending separator on the path.
		file = file.replaceAll(FileList.FS + "+", FileList.FS); //$NON-NLS-1$ 
		// The "(.)" keeps a lone "/" intact while stripping a trailing separator from longer
		// paths.
		file = file.replaceAll("(.)" + FileList.FS + "$", "$1"); //$NON-NLS-1$ //$NON-NLS-2$ 
		// The leading separator is dropped too, so "/a" and "a" normalize alike. Example:
		// ".\a\.\b\" becomes "a/b".
		file = file.replaceAll("^" + FileList.FS + "(.)", "$1"); //$NON-NLS-1$ //$NON-NLS-2$ 
		return file;
	}

	/**
	 * Run the visitor against the entire file list.
	 * 
	 * @param source
	 *            The source whose files have to be in this file list.
	 * @param visitor
	 *            The visitor to run the visit on
	 * @param recursive
	 *            Used by the visitor to determin if the it's to be applied to nested all the source-file's children or just the file's immediate children.
	 */
	public void accept(File source, FileListVisitor visitor, boolean recursive) {
		// If there is a visitor to accept then inform it.
		if (visitor != null) {
			// Let the visitor know that we are about to start using it.
			// Everything else in this method will be considered a separate run.
			visitor.preVisit(this, source, recursive);

			// Errors are reported but do not end the walk. The listed entries are still visited,
			// and recursion below is skipped when the source is missing or is not a directory.
			if (source == null) {
				visitor.handleError(new NoSourceException());
			} else if (!source.exists()) {
				visitor.handleError(new SourceDirectoryNotFoundException(source));
			} else if (!source.isDirectory()) {
				visitor.handleError(new SourceNotDirectoryException(source));
			}

			String filename;
			File file;
			String[] children;
			LinkedList localFiles = new LinkedList(); // Create a local copy of
			// the files in the list
			// that can be removed and
			// augmented without having
			// any effect on the main
			// list.
			localFiles.addAll(getFiles());
			while (!localFiles.isEmpty()) {
				// The walk is depth-first, because a directory's sorted children are inserted at
				// the front. For example, [a, b] where a holds y and x visits a, a/x, a/y, b.
				filename = (String) localFiles.removeFirst(); // Remove the
				// next file
				// from the
				// list
				file = new File(source, filename); // Grab its actual file for
				// use with the visitor.

				// If there is no more visiting to do, break out of the loop.
				if (!visitor.visit(this, source, recursive, filename, file)) {
					// postVisit still runs after an early stop.
					break;
				}

				// If the file is meant to be recursive,
				// And the visitor said to keep visiting,
				// And the source, filename, and filePath all exist.
				if (recursive && source != null && source.isDirectory() && file.isDirectory()) {
					// Make sure the filename always (no shlemiels) ends with
					// the file separator.
					if (!filename.endsWith(FileList.FS)) {
						// Makes child paths join as "dir/child" without doubling the separator.
						filename = filename + FileList.FS;
					}
					children = file.list();
					// File.list returns null when the directory cannot be read.
					if (children == null) {
						// If the list was null, then the
						// directory could not be accessed. Inform
						// the handler that there was an
						// exception.
						visitor.handleError(new DirectoryIOException(file));

					} else {
						// Sort the children alphabetically and then
						// insert those children in their sorted order into
						// the list of files that are still to be
						// processed.
						TreeSet sortedChildren = new TreeSet(SORTER);
						for (int i = 0; i < children.length; i++) {
							sortedChildren.add(filename + children[i]);
						}

						// Add the children to the list of files that still
						// need processing.
						Iterator sortedIt = sortedChildren.iterator();
						int i = 0;
						while (sortedIt.hasNext()) {
							// Inserting at increasing indexes keeps the children in sorted order,
							// ahead of the entries still pending.
							localFiles.add(i++, sortedIt.next());
						}
					}
				}
			}
			// Call the visitors post-run method.
			visitor.postVisit(this, source, recursive);
		}
	}
}
