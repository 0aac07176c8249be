/*
 * Adapts a RemoteAccess connection to the FileAccessor operations of listing directories, copying
 * a remote file into a local directory and finding file-system roots. The constructor stores the
 * connection and derives the operating system name from it. That name later decides whether roots
 * are probed drive by drive or fixed to "/". Listings drop "." and ".." and give each child the
 * listed directory's path as its parent.
 */
package com.ibm.jsdt.fileaccess;

import com.ibm.jsdt.rxa.RxaHelper;
import com.ibm.tivoli.remoteaccess.FileInfo;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Allows file access on a remote system using a RemoteAccess object. Supports Linux/*nix and Windows.
 *
 */
public class RemoteFileAccessor extends FileAccessor {
	private static final String		copyright	= "(C) Copyright IBM Corporation 2007.";

	private RemoteAccess	remoteAccess;

	public RemoteFileAccessor(RemoteAccess remoteAccess) throws ConnectException {
		this.setRemoteAccess(remoteAccess);
		// The remote OS string is normalized through RxaHelper so that later checks can compare
		// against exactly "Windows".
		this.setOperatingSystem(RxaHelper.getCommonOsName(remoteAccess.getOS()));
		// The isWindows override below recomputes its answer from the stored name rather than
		// reading this flag.
		this.setIsWindows(getOperatingSystem().equals("Windows"));
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.jsdt.fileaccess.FileAccessor#listFiles(java.lang.String)
	 */
	@Override
	public List<JsdtFile> listFiles(String remoteDirectory) throws ConnectException, FileNotFoundException {
		// The path is split into name and parent and marked as a directory, so the overload below
		// accepts it.
		return listFiles(new JsdtFile(getNameFromPath(remoteDirectory), getParentPath(remoteDirectory), true));
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.jsdt.fileaccess.FileAccessor#listFiles(com.ibm.jsdt.fileaccess.JsdtFile)
	 */
	@Override
	public List<JsdtFile> listFiles(JsdtFile remoteFile) throws ConnectException, FileNotFoundException {

		// A non-directory is rejected before any remote call is made.
		if (!remoteFile.isDirectory()) {
			throw new FileNotFoundException("listFiles, isDirectory() " + remoteFile);
		}

		ArrayList<JsdtFile> remoteFiles = new ArrayList<JsdtFile>();

		if (remoteFile.isDirectory()) {
			FileInfo[] finfos = getRemoteAccess().listFiles(remoteFile.getPathName());

			for (int i = 0; i < finfos.length; i++) {

				// Self and parent entries are skipped, so callers walking the result never loop
				// back up the tree.
				if (finfos[i].getFilename().equals(".") || finfos[i].getFilename().equals("..")) {
					continue;
				}

				// file type 2 marks a directory
				remoteFiles.add(new JsdtFile(finfos[i].getFilename(), remoteFile.getPathName(),
						finfos[i].getFileType() == 2));
			}
		}
		return remoteFiles;
	}

	@Override
	public void copyFile(JsdtFile remoteFile, File localTargetDir) throws ConnectException, FileNotFoundException, IOException {
		// The local directory is passed as a plain string path.
		getRemoteAccess().getFile(remoteFile.getPathName(), localTargetDir.toString());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.jsdt.fileaccess.FileAccessor#getSystemRoots()
	 */
	@Override
	public List<String> getSystemRoots() throws ConnectException {

		List<String> roots = null;

		// On Windows, a candidate drive is kept only if it exists remotely, so the list may be
		// empty. Elsewhere the result is a fixed-size list that cannot be added to.
		if (isWindows()) {
			roots = new ArrayList<String>();
			Iterator<String> it = WINDOWS_DRIVES.iterator();
			while (it.hasNext()) {
				String tmp = it.next();
				if (getRemoteAccess().exists(tmp)) {
					roots.add(tmp);
				}
			}
		} else {
			roots = Arrays.asList(new String[] { "/" });
		}
		return roots;
	}

	@Override
	public RemoteAccess getRemoteAccess() {
		return remoteAccess;
	}

	private void setRemoteAccess(RemoteAccess remoteAccess) {
		this.remoteAccess = remoteAccess;
	}

	/**
	 * Is the file system Windows based or *nix/Linux
	 *
	 * @return true for windows, false for *nix
	 */
	@Override
	public boolean isWindows() {
		return getOperatingSystem().equals("Windows");
	}
}
