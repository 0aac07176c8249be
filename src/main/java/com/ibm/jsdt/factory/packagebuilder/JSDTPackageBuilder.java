/*
 * Builds the Jar file, or the set of Jar parts, for each Deployment Package by trying a series of
 * strategies in turn until one of them succeeds or fails. For each package, buildJar first tries
 * to copy an already built Jar from the known binary search paths, then a solution launcher disk,
 * then an empty build, then a build from source files found on the source search paths, and
 * finally prompts the user. All steps share one mutable status field: each step runs only while
 * the status is STATUS_WORKING, and the first step that sets any other value ends the chain. The
 * static lastPath and pathHistory carry the user's chosen directories across packages and across
 * builder instances, so later searches and prompts start where earlier ones left off.
 */
package com.ibm.jsdt.factory.packagebuilder;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.common.UserProgramsFileSetFilter;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractGUIProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.progress.NullProgressInterface;
import com.ibm.jsdt.factory.packagebuilder.visitors.JarFileVisitor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.jar.JarOutputStream;

/**
 * This class builds Jar files for a Deployment Package
 *  
 */
public class JSDTPackageBuilder {
	private static final String copyright = "(C) Copyright IBM Corporation 2007.";

	/**
	 * STATUS_WORKING means no step has reached an outcome yet, and every try and do method runs
	 * only while the status still holds it. The other codes are final results; the source and
	 * target failures tell a problem reading input apart from a problem writing output.
	 */
	public static final int STATUS_WORKING = -1;
	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_FAILURE = 2;
	public static final int STATUS_CANCELLED = 3;
	public static final int STATUS_SOURCE_FAILURE = 4;
	public static final int STATUS_TARGET_FAILURE = 5;

	/**
	 * Keys looked up in the paths map given to the constructor. The deployment package path is
	 * both the copy target and the first binary search path.
	 */
	public static final String PATH_KEY_DEPLOYMENT_PACKAGE_PATH = "deploymentPackagePath";
	public static final String PATH_KEY_USER_PROGRAM_PATH = "userProgramPath";

	/**
	 * The webserver root and software image root are added only as search locations. The Ant key
	 * is also the name of the subdirectory that is checked for and packed under the Ant path.
	 */
	public static final String PATH_KEY_WEBSERVER_ROOT = "webserverRoot";
	public static final String PATH_KEY_LAST_DIRECTORY = "lastDirectory";
	public static final String PATH_KEY_SOFTWARE_IMAGE_ROOT = "softwareImageRoot";
	public static final String PATH_KEY_USER_PROGRAM_ROOT = "userProgramRoot";
	public static final String PATH_KEY_ANT_PATH = "iru_ant";

	/**
	 * Keys read first from the solution launcher properties and then, as a fallback, from the
	 * paths map.
	 */
	private static final String PATH_KEY_SOLUTION_LAUNCHER_CD_LAYOUT_DIR = "CDLocation";
	private static final String PATH_KEY_SOLUTION_LAUNCHER_LAUNCH_LOCATION = "LaunchLocation";

	/**
	 * Loaded once from the resource bundle by the first constructor and then shared by every
	 * instance as the title of all error dialogs.
	 */
	private static String  ERROR_TITLE = null;

	/**
	 * Static, so directories from earlier builders remain available as prompt suggestions.
	 * lastPath is the most recent directory the user chose or a part was found in, and it is tried
	 * again as an extra search location.
	 */
	private static ListSet pathHistory = new ListSet();
	private static String lastPath = null;

	/**
	 * Binary paths are searched for ready-built Jars, and source paths are searched for the files
	 * a Jar is built from. setPaths fills both lists in a fixed order that decides which location
	 * is tried first.
	 */
	private ListSet binarySearchPaths = new ListSet();
	private ListSet sourceSearchPaths = new ListSet();
	/**
	 * Holds clones of the caller's packages in TreeSet order. It stays null when no list was
	 * given, and buildJars then reports success without doing anything.
	 */
	private SortedSet deploymentPackages = null;
	private String deploymentPackagePath; // deployment package path for jars	
	private String webserverRoot;
	private String userProgramPath; // user program path for jars
	private String cdPath = null;
	private String antPath = null;
	private String softwareImageRoot;
	private String userProgramsRoot;
	private String distributionID;
	private boolean replace = false;
	private boolean sourceBuildOnly = false;

	private SolutionLauncherLayout solutionLauncherLayout = null;

	/**
	 * The result of the step running in buildJar. It is reset to STATUS_WORKING for each package,
	 * so a value left over from one package never blocks the next.
	 */
	private int status = STATUS_SUCCESS;

	/**
	 * Construct the JarBuilder for the given Deployment Packages.
	 * 
	 * @param deploymentPackagesList
	 *            the Deployment Packages to build.
	 * @param distributionID
	 *            the distribution to build from, or null for any.
	 * @param solutionLauncherLayout
	 *            the solution launcher layout, or null.
	 * @param sourceBuildOnly
	 *            true if Jars should only be built from source.
	 * @param replace
	 *            true if existing Packages should be replaced when recreating
	 *            Jars, otherwise false.
	 * @param paths
	 *            the paths used to locate and store the Jars.
	 */
	public JSDTPackageBuilder(List deploymentPackagesList, String distributionID, Properties solutionLauncherLayout, boolean sourceBuildOnly, boolean replace,
			Map paths) {
		// Lazy initialisation of the shared title, so the resource lookup happens only once for
		// the whole class.
		if(ERROR_TITLE == null) {
			ERROR_TITLE = JSDTPackageBuilderUtils.getResourceString("Error");
		}
		setReplace(replace);
		setSourceBuildOnly(sourceBuildOnly);
		setDistributionID(distributionID);
		setSolutionLauncherLayout(solutionLauncherLayout);
		// Both setters also take the launcher properties and rebuild the layout, so disk numbers
		// and launcher paths are resolved before any build starts.
		setDeploymentPackages(deploymentPackagesList, solutionLauncherLayout);
		setPaths(paths, solutionLauncherLayout);
	}

	/**
	 * Create any new Jar files needed for the DeploymentPackages.
	 * 
	 * @param gui
	 *            the progress interface used to display dialogs and
	 *            notify listeners of progress.
	 * @return STATUS_SUCCESS if the build was successful, or STATUS_CANCELLED
	 *         if the user canceled the builds, or a failure status if the build
	 *         failed.
	 */
	public int buildJars(AbstractProgressInterface gui) {
		// STATUS_WORKING here means "keep going". The loop condition stops at the first package
		// that does not end in success, so one failed or cancelled package skips every package
		// after it.
		int retval = STATUS_WORKING;
		if(gui == null) {
			gui = new NullProgressInterface();
		}
		// keep the dialog open while all the jars are built
		boolean autoDestroy = true;
		AbstractGUIProgressInterface guiDialog = null;
		
		// For a dialog-based interface, automatic closing is switched off so that one dialog stays
		// up for the whole run. The previous setting is restored at the end, after the dialog is
		// destroyed.
		if(gui instanceof AbstractGUIProgressInterface) {
			guiDialog = (AbstractGUIProgressInterface) gui;
			autoDestroy = guiDialog.shouldAutomaticallyDestroy();
			guiDialog.setAutomaticallyDestroy(false);
		}
		
		// With no packages there is nothing to build, which counts as success.
		if (deploymentPackages == null) {
			retval = STATUS_SUCCESS;
		} else {
			int currentIndex = 0;
			int totalSize = deploymentPackages.size();

			for (Iterator it = deploymentPackages.iterator(); retval == STATUS_WORKING && it.hasNext();) {
				JSDTPackage dp = (JSDTPackage) it.next();
				gui.startTask(JSDTPackageBuilderUtils.format("DPB Assembling Jar Task", new String[] { dp
						.getJarName() }), null, 1, true);
				
				if(guiDialog != null) {
					currentIndex++;
					guiDialog.setText(JSDTPackageBuilderUtils.format("Deployment Package Build Progress Msg", new String[] {Integer.toString(currentIndex), Integer.toString(totalSize)}));						
				}
				
				// A cancel noticed after the build replaces whatever result buildJar returned, so
				// a part that completed does not hide the user's cancel.
				int jarResult = buildJar(gui, dp);
	
				if (gui.isCancelled()) {
					jarResult = STATUS_CANCELLED;
				}
	
				// A package still at STATUS_WORKING means no strategy reached an outcome, and that
				// is reported as a plain failure. Any other code except success, for example
				// cancelled or a target failure, becomes the overall result and ends the loop.
				switch (jarResult) {
					case STATUS_WORKING:
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils
								.format("DPB Assembling Jar Task Failed", new String[] { dp.getJarName() }));
						retval = STATUS_FAILURE;
						break;
	
					case STATUS_SUCCESS:
						//do nothing
						break;
	
					default:
						retval = jarResult;
				}
	
				gui.endTask(null);
			}
		}
		
		// Restores the caller's auto-destroy flag only after closing the dialog, so the dialog is
		// not closed twice.
		if(guiDialog != null) {
			guiDialog.destroyDialog();
			guiDialog.setAutomaticallyDestroy(autoDestroy);
		}
		
		// Only reached with WORKING when every package succeeded.
		if (retval == STATUS_WORKING) {
			retval = STATUS_SUCCESS;
		}
		
		return retval;
	}

	/**
	 * This method builds Jar files for the DeploymentPackage.
	 * 
	 * @param gui
	 *            the progress interface used to display dialogs and
	 *            notify listeners of progress.
	 * @param dp
	 *            the Deployment Package for which to build a Jar.
	 * @return STATUS_SUCCESS if the Deployment Package was successfully built,
	 *         otherwise a failure or cancel status.
	 */
	private synchronized int buildJar(AbstractProgressInterface gui, JSDTPackage dp) {
		// Synchronized because all steps share status and lastPath. The reset lets each package
		// start its chain from scratch.
		setStatus(STATUS_WORKING);

		// Copying a prebuilt Jar is skipped for source-only builds and for user program Jars,
		// which are always assembled from source.
		if (!sourceBuildOnly() && !dp.isUserProgramJar()) {
			// try automatic copy if there is a destination
			if (getStatus() == STATUS_WORKING) {
				tryAutomaticJarCopy(gui, dp);
			}

			// try interactive solution launcher jar copy if that's already
			// found
			if (getStatus() == STATUS_WORKING
					&& gui.isInteractive() ) {
				// The launcher-disk prompt runs only when a user is available to answer it. In
				// non-interactive mode, tryAutomaticJarCopy has already ended the chain for
				// packages that are mapped to a launcher disk.
				tryInteractiveSolutionLauncherJarCopy(gui, dp);
			}
		}
		// try automatic empty build (no files, jar just exists to put the jar
		// name in to user wizards)
		if (getStatus() == STATUS_WORKING) {
			// Packages judged empty get a Jar without content files at this point. That sets a
			// final status and skips the source searches below.
			tryAutomaticEmptyBuild(gui, dp);
		}

		// try automatic source build if we found the files already (User
		// Programs Jar)
		Map distributions = null;

		if (getStatus() == STATUS_WORKING) {
			// The distribution lookup can itself fail, when the requested distribution ID is
			// unknown or empty. That failure status then stops the source build and the prompt.
			distributions = getViableDistributions(gui, dp);
		}

		if (getStatus() == STATUS_WORKING) {
			tryAutomaticSourceBuild(gui, dp, distributions);
		}

		// prompt for everything we couldn't determine automatically
		if (getStatus() == STATUS_WORKING) {
			// User program Jars and non-interactive runs cannot be resolved by prompting, so the
			// errors recorded by the last search are logged as a source failure.
			if (dp.isUserProgramJar() || !gui.isInteractive()) {
				doErrorLog(gui, dp, JSDTPackageBuilderUtils.getLastErrorVector(), STATUS_SOURCE_FAILURE);
			} else {
				tryInteractiveBuild(gui, dp, distributions);
				if (getStatus() == STATUS_WORKING) {
					doErrorLog(gui, dp, JSDTPackageBuilderUtils.getLastErrorVector(), STATUS_SOURCE_FAILURE);
				}
			}
		}

		return getStatus();
	}

	/**
	 * Searches every binary path, then lastPath, for the package's Jar. The first location where
	 * findFileArray returns a result wins, and its parts are then copied into the deployment
	 * package path.
	 */
	private void tryAutomaticJarCopy(AbstractProgressInterface gui, JSDTPackage dp) {
		gui.startTask(JSDTPackageBuilderUtils.format("DPB Searching Jar Task", new String[] { dp.getJarName() }), null, 0, true);

		FileArray builtJarPartArray = null;
		// Copied so that appending lastPath does not change the builder's own list.
		ArrayList thisBinarySearchPath = new ArrayList(binarySearchPaths.size() + 1);
		thisBinarySearchPath.addAll(binarySearchPaths);

		if (lastPath != null) {
			thisBinarySearchPath.add(lastPath);
		}

		Vector pathErrors = new Vector();

		// The loop ends on a match, on a status change or when the paths run out. Errors from
		// every path are collected so a later log can show why each location was rejected.
		for (Iterator it = thisBinarySearchPath.iterator(); getStatus() == STATUS_WORKING && builtJarPartArray == null
				&& it.hasNext();) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else {
				builtJarPartArray = JSDTPackageBuilderUtils.findFileArray(gui, it.next().toString(), dp.getJarName(), getDiskNumber(dp.getJarName()), isSolutionLauncherMode());
				pathErrors.addAll(JSDTPackageBuilderUtils.getLastErrorVector());
			}
		}

		gui.endTask(null);

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else {
			// When nothing is found, the status is usually left at WORKING so that later
			// strategies run. The exception is a non-interactive launcher build whose Jar is
			// mapped to a disk: nothing can be asked, so the collected path errors are logged as a
			// source failure.
			if (getStatus() == STATUS_WORKING && builtJarPartArray != null) {
				doJarCopy(gui, dp, builtJarPartArray);
			} else if (!gui.isInteractive() 
					    && isSolutionLauncherMode()
					    && getDiskNumber(dp.getJarName()) != null) {
				doErrorLog(gui, dp, pathErrors, STATUS_SOURCE_FAILURE);
			}
		}
	}

	/**
	 * Only applies in solution launcher mode and to Jars that the layout places on a disk. It
	 * keeps asking for that disk until the Jar is found there or the user cancels.
	 */
	private void tryInteractiveSolutionLauncherJarCopy(
			AbstractProgressInterface gui, JSDTPackage dp) {
		Integer firstDisk = getDiskNumber(dp.getJarName());
		if (isSolutionLauncherMode() && firstDisk != null) {
			gui.startTask(JSDTPackageBuilderUtils.format(
					"DPB Searching Launcher Disk Task",
					new String[] { firstDisk.toString() }), null, 0, true);
			FileArray builtJarPartArray = null;

			while (getStatus() == STATUS_WORKING && builtJarPartArray == null) {
				if (gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					// A null path from the prompt means the user dismissed it, and that is treated
					// as a cancel.
					lastPath = promptForLauncherDisk(gui, firstDisk);

					if (lastPath == null || gui.isCancelled()) {
						setStatus(STATUS_CANCELLED);
					} else {
						builtJarPartArray = JSDTPackageBuilderUtils
								.findFileArray(gui, lastPath, dp.getJarName(),
										firstDisk, isSolutionLauncherMode());
						// A wrong disk shows an error and the loop prompts again; it does not fail
						// the package.
						if (builtJarPartArray == null) {
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils
									.format("DBP Location Jar Error",
											new String[] { dp.getJarName() }));
						}
					}
				}
			}

			gui.endTask(null);

			// A cancel during the prompt overrides any partial result, and the Jar is copied only
			// when it was actually found.
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else if (getStatus() == STATUS_WORKING
					&& builtJarPartArray != null) {
				doJarCopy(gui, dp, builtJarPartArray);
			}
		}
	}

	/**
	 * An empty list of file lists with a null token makes doSourceBuild create a Jar with no
	 * listed files. For a user program Jar the auto-build files are still added.
	 */
	private void tryAutomaticEmptyBuild(AbstractProgressInterface gui, JSDTPackage dp) {
		if (JSDTPackageBuilderUtils.isEmpty(dp)) {
			doSourceBuild(gui, dp, new Vector(), null);
		}
	}

	/**
	 * Collects match tokens for the package from every candidate source location and builds from
	 * the best one. When nothing matches, the status stays WORKING so that the interactive step
	 * can run.
	 */
	private void tryAutomaticSourceBuild(AbstractProgressInterface gui, JSDTPackage dp,
			Map distributions) {
		gui.startTask(JSDTPackageBuilderUtils.getResourceString("DPB Source Search Task"), null, 0, true);

		ArrayList thisSourceSearchPath = new ArrayList(sourceSearchPaths.size() + 1);

		// User program Jars are built only from the user programs root. A null root leaves the
		// search list empty, so no tokens are found.
		if (dp.isUserProgramJar()) {
			if (userProgramsRoot != null) {
				thisSourceSearchPath.add(userProgramsRoot);
			}
		} else {
			thisSourceSearchPath.addAll(sourceSearchPaths);
			if (lastPath != null) {
				thisSourceSearchPath.add(lastPath);
			}
		}

		// A TreeSet so that tokens from all locations are merged and sorted by the token's own
		// ordering. getBestMatch depends on that order.
		TreeSet matchTokens = new TreeSet();
		for (Iterator it = thisSourceSearchPath.iterator(); getStatus() == STATUS_WORKING && it.hasNext();) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else {
				matchTokens.addAll(JSDTPackageBuilderUtils.getMatchTokens(it.next().toString(), distributions, dp,
						gui, false, 0));
			}
		}

		gui.endTask(null);

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (!matchTokens.isEmpty()) {
			// getBestMatch can prompt or be cancelled and may change the status, so it is checked
			// again before building.
			JSDTPackageBuilderUtils.MatchToken best = getBestMatch(gui, dp, matchTokens, lastPath);

			if (getStatus() == STATUS_WORKING) {
				doSourceBuild(gui, dp, dp.getDistribution(best.distributionID), best);
			}
		}
	}

	/**
	 * Asks the user for a directory that holds either the built Jar or a source disk, and repeats
	 * until one of them is found there or the user cancels. Each wrong directory shows an error
	 * and prompts again.
	 */
	private void tryInteractiveBuild(AbstractProgressInterface gui, JSDTPackage dp, Map distributions) {
		String[] diskChoices = getDiskChoices(dp, distributions);
		String promptMessage = getDiskPromptMessage(dp, diskChoices);
		FileArray builtJarPartArray = null;
		TreeSet matchTokens = new TreeSet();

		// The loop ends on the first directory that gives either a Jar or at least one match
		// token, so lastPath after the loop is the directory that worked.
		while (getStatus() == STATUS_WORKING && builtJarPartArray == null && matchTokens.isEmpty()) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else {
				// The prompt starts in the last used directory, else the known CD/DVD path, else
				// the file system root.
				if (lastPath == null) {
					if (cdPath != null) {
						lastPath = cdPath;
					} else {
						lastPath = "/";
					}
				}

				// The result is stored in the static lastPath at once, so later searches and
				// prompts reuse the user's choice even if this package fails.
				lastPath = gui.getPath(JSDTPackageBuilderUtils.getResourceString("DPB Locate Title"), promptMessage,
						diskChoices, lastPath, pathHistory);

				if (lastPath == null || gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					// In source-only mode the Jar lookup is skipped and builtJarPartArray stays
					// null. The error text below says source only, to match.
					if (!sourceBuildOnly()) {
						builtJarPartArray = JSDTPackageBuilderUtils.findFileArray(gui, lastPath, dp.getJarName(), getDiskNumber(dp.getJarName()), isSolutionLauncherMode());
					}
					// The true argument is passed here, while automatic searches pass false. The
					// zero index is the same as in the automatic search.
					matchTokens.addAll(JSDTPackageBuilderUtils.getMatchTokens(lastPath, distributions, dp, gui, true, 0));

					if (gui.isCancelled()) {
						setStatus(STATUS_CANCELLED);
					} else if (builtJarPartArray == null && matchTokens.isEmpty()) {
						// The error text depends on what was searched for: sources only, or a Jar
						// or its sources.
						if (sourceBuildOnly()) {
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DBP Location Source Error",
									new String[] { dp.getJarName() }));
						} else {
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DBP Location Jar And Source Error",
									new String[] { dp.getJarName() }));
						}
					}
				}
			}
		}

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (getStatus() == STATUS_WORKING) {
			// When both were found in one directory, the prebuilt Jar wins over a source build.
			if (!sourceBuildOnly() && builtJarPartArray != null) {
				doJarCopy(gui, dp, builtJarPartArray);
			} else if (!matchTokens.isEmpty()) {
				JSDTPackageBuilderUtils.MatchToken best = getBestMatch(gui, dp, matchTokens, lastPath);

				if (getStatus() == STATUS_WORKING) {
					doSourceBuild(gui, dp, dp.getDistribution(best.distributionID), best);
				}
			}
		}
	}

	/**
	 * Copies each part of a possibly multi-part Jar into the deployment package path, finding
	 * every following part before it is needed. Success is decided only by finding a complete set
	 * of parts at the target afterwards.
	 */
	private void doJarCopy(AbstractProgressInterface gui, JSDTPackage dp, FileArray fileArray) {
		File[] files = fileArray.getList();

		// Without a deployment package path there is no target, so the copy fails before any
		// progress task is started.
		if (deploymentPackagePath == null) {
			setStatus(STATUS_TARGET_FAILURE);
			gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB No Dpp Error"));
		} else {
			gui.startTask(JSDTPackageBuilderUtils.format("DPB Copying Jar Task", new String[] { dp.getJarName() }), null,
					files.length, true);

			// Each part gets its own subtask sized in bytes, which doFileCopy advances as it
			// writes.
			for (int i = 0; getStatus() == STATUS_WORKING && i < files.length; i++) {
				if (gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					File targetFile = new File(deploymentPackagePath, files[i].getName());

					gui.startTask(null, JSDTPackageBuilderUtils.format("DPB Copying Jar Part", new String[] { Integer.toString(i + 1), Integer.toString(files.length) }), files[i].length(), true);
					doFileCopy(gui, dp, files[i], targetFile);
					gui.endTask(null);

					if (gui.isCancelled()) {
						setStatus(STATUS_CANCELLED);
					} else if (getStatus() == STATUS_WORKING && i < files.length - 1) {
						// After part i is copied, part i + 1 must be located. It may sit in
						// another directory, for example on the next disk, so getNextJarPath may
						// search or prompt before the loop continues.
						getNextJarPath(gui, dp, fileArray, i);
					}
				}
			}
			gui.endTask(null);

			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else if (getStatus() == STATUS_WORKING) {
				// Checking the target rather than the copy results also catches parts that were
				// skipped because they already existed and replace was off.
				fileArray = FileArray.findFileArray(deploymentPackagePath, dp.getJarName());

				if (fileArray != null && fileArray.isComplete()) {
					setStatus(STATUS_SUCCESS);
				} else {
					setStatus(STATUS_FAILURE);
					gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Copying Jar Task Failed", new String[] { dp.getJarName() }));
				}
			}
		}
	}

	/**
	 * Locates the part after index i by pointing fileArray at candidate directories until files[i
	 * + 1] is a file. It searches the directory of part i, lastPath and the binary paths, each
	 * combined with every branch suffix for the next disk, and then falls back to prompting.
	 */
	private void getNextJarPath(AbstractProgressInterface gui, JSDTPackage dp, FileArray fileArray, int i) {
		File[] files = fileArray.getList();
		// lastPath follows the directory of the part just copied, so the next prompt opens beside
		// it.
		lastPath = files[i].getParent();
		// A LinkedHashSet keeps the search order and drops duplicates. The parent of part i is
		// normally the same as lastPath here, so it is searched only once.
		LinkedHashSet thisBinarySearchPath = new LinkedHashSet(binarySearchPaths.size() + 1);
		thisBinarySearchPath.add(files[i].getParentFile().getAbsolutePath());
		if (lastPath != null) {
			thisBinarySearchPath.add(lastPath);
		}

		thisBinarySearchPath.addAll(binarySearchPaths);

		// The disk number of the next part, not of part i, chooses the branch suffixes and whether
		// the launcher disk prompt is used. Outside launcher mode it is null.
		Integer thisDisk = getDiskNumber(files[i + 1].getName());
		String paths[] = JSDTPackageBuilderUtils.getBinaryPathBranches(thisDisk, isSolutionLauncherMode());

		Vector locationErrors = new Vector();

		// Stops as soon as the next part exists, so later paths and suffixes are not tried.
		for (Iterator it = thisBinarySearchPath.iterator(); getStatus() == STATUS_WORKING && !files[i + 1].isFile() && it.hasNext();) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else {
				String path = it.next().toString();
				gui.updateDetails(JSDTPackageBuilderUtils.format("DPB Search In String", new String[] {path}));
				
				for(int j = 0; !files[i + 1].isFile() && j < paths.length; j++){
					// One FileNotFoundException is added per attempted directory before the
					// attempt. If nothing succeeds, the list documents every location tried.
					locationErrors.add(new FileNotFoundException(files[i + 1].getAbsolutePath()));
					fileArray.setParent(path + paths[j]);
				}
			}
		}

		gui.updateDetails(null);
		
		// Non-interactive runs log the collected errors, which sets a source failure and ends this
		// loop. Interactive runs keep prompting until the part is found or the user cancels.
		while (getStatus() == STATUS_WORKING && !files[i + 1].isFile()) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else if (!gui.isInteractive()) {
				doErrorLog(gui, dp, locationErrors, STATUS_SOURCE_FAILURE);
			} else {
				// Launcher Jars prompt for the numbered disk. Other Jars use a generic directory
				// prompt that names the missing part.
				if (isSolutionLauncherMode() && thisDisk != null) {
					lastPath = promptForLauncherDisk(gui, thisDisk);

				} else {
					if (lastPath == null) {
						lastPath = files[i].getParentFile().getAbsolutePath();
					}

					lastPath = gui.getPath(JSDTPackageBuilderUtils.getResourceString("DPB Locate Title"), JSDTPackageBuilderUtils.format("DPB Locate Package Part", new String[] { files[i + 1].getName() }), null, lastPath, pathHistory);
				}

				if (lastPath == null || gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					gui.updateDetails(lastPath);
					
					// The chosen directory is tried with every branch suffix, the same way as the
					// automatic search.
					for(int j = 0; !files[i + 1].isFile() && j < paths.length; j++) {
						fileArray.setParent(lastPath + paths[j]);
					}
					
					if (!files[i + 1].isFile()) {
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DBP Location Jar Part Error",
								new String[] { files[i + 1].getName() }));
					}
				}
			}
		}
	}

	/**
	 * Copies one file by writing a sibling file named with ".tmp" and then renaming it over the
	 * target, so a failed copy does not leave a half-written target under the final name. An
	 * existing target is kept unless replace is on.
	 */
	private void doFileCopy(AbstractProgressInterface gui, JSDTPackage dp, File sourceFile, File outFile) {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;

		// The parent directory is created first. A failure sets a target failure, which stops the
		// copy below.
		ensureDirectoryExists(gui, outFile.getParentFile());

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (getStatus() == STATUS_WORKING) {
			// A directory with the target's name is removed first. If it cannot be removed, the
			// copy fails instead of writing inside it.
			if (outFile.isDirectory() && !JSDTPackageBuilderUtils.deltree(outFile)) {
				setStatus(STATUS_TARGET_FAILURE);
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Target File Not File",
						new String[] { outFile.getAbsolutePath() }));
			} else if (!outFile.isFile() || shouldReplace()) {
				// With replace on, an existing target may be deleted early when free space is
				// short. In any case it is deleted just before the rename below.
				if (outFile.isFile() && shouldReplace()) {
					doDeleteIfNeeded(gui, outFile);
				}

				if (getStatus() == STATUS_WORKING) {
					try {
						in = new BufferedInputStream(new FileInputStream(sourceFile), 4096);

						// Any earlier file or directory with the temp name is removed first, so
						// the stream does not write into stale content.
						File tempFile = new File(outFile.getParentFile(), outFile.getName() + ".tmp");

						if (!JSDTPackageBuilderUtils.deltree(tempFile)) {
							setStatus(STATUS_TARGET_FAILURE);
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Temp File Delete Error", new String[] { tempFile.getName() }));
						} else {
							try {
								out = new BufferedOutputStream(new FileOutputStream(tempFile), 4096);

								byte[] buf = new byte[4096];

								// numRead starts at 1 only to enter the loop. read returns -1 at
								// end of stream, which ends it, and any status change ends it too.
								for (int numRead = 1; getStatus() == STATUS_WORKING && numRead > 0;) {
									if (gui.isCancelled()) {
										setStatus(STATUS_CANCELLED);
									} else {
										try {
											// Read and write errors are caught separately so the
											// status tells source failure apart from target
											// failure.
											numRead = in.read(buf, 0, buf.length);

											if (numRead > 0) {
												try {
													out.write(buf, 0, numRead);
													gui.worked(numRead);
												} catch (IOException e) {
													gui.displayError(ERROR_TITLE, 
															JSDTPackageBuilderUtils.format("DPB File Write Error", 
																	new String[] { tempFile.getName() }), e);
													setStatus(STATUS_TARGET_FAILURE);
												}
											}
										} catch (IOException e) {
											gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format(
													"DPB File Read Error", new String[] { sourceFile.getName() }), e);
											setStatus(STATUS_SOURCE_FAILURE);
										}
									}
								}

								// The output is closed and set to null before the rename, so the
								// finally block does not close it a second time. A close error
								// counts only when nothing failed before it.
								try {
									out.close();
									out = null;
								} catch (IOException e) {
									if (getStatus() == STATUS_WORKING) {
										setStatus(STATUS_TARGET_FAILURE);
										gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils
												.getResourceString("DPB Output Stream Close Error"), e);
									}
								} catch (Exception e) {
									if (getStatus() == STATUS_WORKING) {
										setStatus(STATUS_FAILURE);
										gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format(
												"DPB Assembling Jar Task Failed", new String[] { dp.getJarName() }), e);
									}
								}

								if (getStatus() == STATUS_WORKING) {
									// The old target must be gone before renameTo, since the
									// rename is not relied on to overwrite an existing file.
									if (outFile.exists() && !JSDTPackageBuilderUtils.deltree(outFile)) {
										setStatus(STATUS_TARGET_FAILURE);
										gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Jar File Replace Error", new String[] { outFile.getName() }));
									} else if (!tempFile.renameTo(outFile)) {
										setStatus(STATUS_TARGET_FAILURE);
										gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Temp File Rename Error", new String[] { tempFile.getName(), outFile.getName() }));
									}
								}

								// On any failure or cancel the partial temp file is removed.
								if (getStatus() != STATUS_WORKING && tempFile != null) {
									JSDTPackageBuilderUtils.deltree(tempFile);
								}
							} catch (IOException e) {
								gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB File Write Error", 
										new String[] { tempFile.getName() }), e);
								setStatus(STATUS_TARGET_FAILURE);
							}
						}
					} catch (IOException e) {
						setStatus(STATUS_SOURCE_FAILURE);
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB File Read Error", 
								new String[] { sourceFile.getName() }), e);
					} catch (Exception e) {
						setStatus(STATUS_SOURCE_FAILURE);
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Assembling Jar Task Failed", 
								new String[] { dp.getJarName() }), e);
					} finally {
						// Closing in finally releases the streams on every path. Close errors are
						// only logged, because the status already reflects the outcome.
						if (in != null) {
							try {
								in.close();
							} catch (Exception e) {
								gui.log(sourceFile.getAbsolutePath(), e);
							}
						}
						
						if (out != null) {
							try {
								out.close();
							} catch (Exception e) {
								gui.log("", e);
							}
						}
					}
				}
			}
		}
		
		// A final check that the target really exists when no step has flagged a problem. It also
		// covers an existing target that was kept because replace was off.
		if (getStatus() == STATUS_WORKING && !outFile.isFile()) {
			setStatus(STATUS_FAILURE);
			gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Copying File Failed",
					new String[] { sourceFile.getAbsolutePath(), outFile.getAbsolutePath() }), new FileNotFoundException(
					outFile.getAbsolutePath()));
		}
	}

	/**
	 * Builds a Jar from source by writing each non-empty file list from token.directory into a
	 * temp Jar, then renaming it to the package's Jar name. For multi-disk distributions it
	 * locates the directory of each next list before visiting it.
	 */
	private void doSourceBuild(AbstractProgressInterface gui, JSDTPackage dp, List fileLists, JSDTPackageBuilderUtils.MatchToken token) {
		gui.startTask(JSDTPackageBuilderUtils.format("DPB Source Build Task", new String[] { dp.getJarName() }), null, fileLists.size(), true);

		// User program Jars go to the user program path and all others to the deployment package
		// path. A missing target sets a target failure and skips the build.
		File targetDirectory = doSourceBuildGetTargetDirectory(gui, dp);

		if (targetDirectory != null) {
			ensureDirectoryExists(gui, targetDirectory);

			if (getStatus() == STATUS_WORKING) {
				File jarFile = doSourceBuildGetJarFile(gui, dp, targetDirectory);
				File tmpFile = doSourceBuildGetTmpFile(gui, dp, targetDirectory);

				if (getStatus() == STATUS_WORKING) {
					JarOutputStream jos = null;

					try {
						// With no token, as for an empty build, the Jar stream is created without
						// a distribution ID.
						jos = JSDTPackageBuilderUtils.createJarOutputStream(tmpFile, dp, token == null ? null : token.distributionID);
					} catch (IOException exception) {
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB Output Stream Create Error"), exception);
						setStatus(STATUS_TARGET_FAILURE);
					}

					HashMap distribution = null;
					
					if (jos != null && getStatus() == STATUS_WORKING) {
						JarFileVisitor jarVisitor = new JarFileVisitor(gui, jos);

						for (int i = 0; getStatus() == STATUS_WORKING && i < fileLists.size(); i++) {
							if (gui.isCancelled()) {
								setStatus(STATUS_CANCELLED);
							} else {
								FileList list = (FileList) fileLists.get(i);

								if (!list.isEmpty()) {
									// A non-interactive run with more than one list shows an extra
									// outer task naming the current disk.
									if(!gui.isInteractive() && fileLists.size() > 1) {
										gui.startTask(JSDTPackageBuilderUtils.getFileListDescription(dp, list, i), null, 1, true);
									}

									// token is used as soon as a list is not empty, so a source
									// build that has lists always needs a token.
									gui.startTask(null, null, token.size, true);

									// token.directory is swapped for the directory of the next
									// disk after each list, so each list is read from the disk it
									// belongs to.
									list.accept(token.directory, jarVisitor, true);

									if (gui.isCancelled()) {
										setStatus(STATUS_CANCELLED);
									} else if (!jarVisitor.isValid()) {
										gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Assembling Jar Task Failed",
												new String[] { dp.getJarName() }), jarVisitor.getLastError());
										setStatus(STATUS_TARGET_FAILURE);
									}

									gui.endTask(null);
									
									if(!gui.isInteractive() && fileLists.size() > 1) {
										gui.endTask(null);
									}
								}

								// The next directory is looked up only when another non-empty list
								// follows. A search for the last list, or for an empty one, would
								// be wasted.
								if (getStatus() == STATUS_WORKING && i < fileLists.size() - 1) {
									FileList nextList = (FileList) fileLists.get(i + 1);

									if (!nextList.isEmpty()) {
										// A one-entry map is built once from the token's
										// distribution to all of its lists.
										// doSourceBuildGetNextPath then matches only against that
										// distribution.
										if(distribution == null) {
											distribution = new HashMap();
											distribution.put(token.distributionID, fileLists);
										}
										
										
										// The returned token replaces the current one. On failure
										// or cancel it is the old token, and the status stops the
										// loop.
										token = doSourceBuildGetNextPath(gui, dp, distribution, token, i);
									}
								}
							}
						}

						if (gui.isCancelled()) {
							setStatus(STATUS_CANCELLED);
						} else if (getStatus() == STATUS_WORKING && dp.isUserProgramJar()) {
					    	// User program auto-builds are filtered against the first list, or an
					    	// empty one when there are no lists, as in the empty build.
					    	FileList list = null;
					    	
					    	if(fileLists.size() > 0) {
					    		list = (FileList) fileLists.get(0);
					    	} else {
					    		list = new FileList();
					    	}
					    	
							doSourceBuildUserProgramsAutoBuild(gui, dp, jarVisitor, token, list);
						}

						// The Jar stream is closed before the rename. A close error is reported
						// only when no earlier problem was recorded.
						try {
							jos.close();
						} catch (IOException exception) {
							if (getStatus() == STATUS_WORKING) {
								gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB Output Stream Close Error"), exception);
								setStatus(STATUS_TARGET_FAILURE);
							}
						}
					}

					// A Jar that still exists now blocks the rename: it is an error unless replace
					// is on, in which case it is deleted first. Only a successful rename sets
					// STATUS_SUCCESS.
					if (getStatus() == STATUS_WORKING) {
						if (jarFile.exists() && !shouldReplace()) {
							setStatus(STATUS_TARGET_FAILURE);
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Jar File Exists Error",	new String[] { jarFile.toString() }));
						} else if (jarFile.exists() && !JSDTPackageBuilderUtils.deltree(jarFile)) {
							setStatus(STATUS_TARGET_FAILURE);
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Jar File Replace Error", new String[] { jarFile.getName() }));
						} else if (!tmpFile.renameTo(jarFile)) {
							gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Temp File Delete Error", new String[] { tmpFile.getName(), jarFile.getName() }));
							setStatus(STATUS_TARGET_FAILURE);
						} else {
							setStatus(STATUS_SUCCESS);
						}
					}
					
					// Any result other than success, cancel included, removes the temp Jar.
					if (getStatus() != STATUS_SUCCESS) {
						JSDTPackageBuilderUtils.deltree(tmpFile);
					}
				}
			}
		}
		
		gui.endTask(null);
	}

	/**
	 * Returns null, with a target failure already set and shown, when the needed path was not
	 * configured.
	 */
	private File doSourceBuildGetTargetDirectory(AbstractProgressInterface gui, JSDTPackage dp) {
		File targetDirectory = null;

		if (dp.isUserProgramJar()) {
			if (userProgramPath == null) {
				setStatus(STATUS_TARGET_FAILURE);
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB No Upp Error"));
			} else {
				targetDirectory = new File(userProgramPath);
			}
		} else {
			if (deploymentPackagePath == null) {
				setStatus(STATUS_TARGET_FAILURE);
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB No Dpp Error"));
			} else {
				targetDirectory = new File(deploymentPackagePath);
			}
		}
		return targetDirectory;
	}

	/**
	 * Checks early whether the final Jar name is free, so a conflict is reported before any
	 * content is written. The returned File is used even when status has changed.
	 */
	private File doSourceBuildGetJarFile(AbstractProgressInterface gui, JSDTPackage dp, File targetDirectory) {
		File jarFile = null;

		if (getStatus() == STATUS_WORKING) {
			jarFile = new File(targetDirectory, dp.getJarName());

			// With replace on, doDeleteIfNeeded deletes the old Jar here only when free space is
			// low. Otherwise it stays until just before the rename.
			if (jarFile.exists()) {
				if (shouldReplace()) {
					doDeleteIfNeeded(gui, jarFile);
				} else {
					setStatus(STATUS_TARGET_FAILURE);
					gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Jar File Exists Error",
							new String[] { jarFile.getName() }));
				}
			}
		}
		return jarFile;
	}

	/**
	 * Clears out and creates the empty temp Jar next to the target. Both a failed delete and a
	 * failed create set a target failure before any content is written.
	 */
	private File doSourceBuildGetTmpFile(AbstractProgressInterface gui, JSDTPackage dp, File targetDirectory) {
		File tmpFile = null;

		if (getStatus() == STATUS_WORKING) {
			tmpFile = new File(targetDirectory, dp.getJarName() + ".tmp");

			if (!JSDTPackageBuilderUtils.deltree(tmpFile)) {
				setStatus(STATUS_TARGET_FAILURE);
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Temp File Delete Error",
						new String[] { tmpFile.getName() }));
			}
		}

		if (getStatus() == STATUS_WORKING && tmpFile != null) {
			boolean createdTempFile = false;

			try {
				// An IOException is only logged. createdTempFile stays false, so the error dialog
				// and status below handle it like a create that returned false.
				createdTempFile = tmpFile.createNewFile();
			} catch (IOException exception) {
				gui.log(tmpFile.getAbsolutePath(), exception);
			}

			if (!createdTempFile) {
				JSDTPackageBuilderUtils.deltree(tmpFile);
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Temp File Creation Error",
						new String[] { tmpFile.getName() }));
				setStatus(STATUS_TARGET_FAILURE);
			}
		}
		return tmpFile;
	}

	/**
	 * Finds the directory of file list i + 1 for the distribution in the map. It searches the
	 * current token's directory, lastPath and the source paths, then prompts with that list's
	 * description until a match is found or the user cancels.
	 */
	private JSDTPackageBuilderUtils.MatchToken doSourceBuildGetNextPath(AbstractProgressInterface gui, JSDTPackage dp,
			Map distribution, JSDTPackageBuilderUtils.MatchToken token, int i) {
		TreeSet matchTokens = new TreeSet();
		// Ordered and free of duplicates, so the current disk's directory is searched first and
		// only once.
		LinkedHashSet thisSourceSearchPath = new LinkedHashSet(sourceSearchPaths.size() + 2);
		thisSourceSearchPath.add(token.directory.getPath());

		if (lastPath != null) {
			thisSourceSearchPath.add(lastPath);
		}
		thisSourceSearchPath.addAll(sourceSearchPaths);
		for (Iterator it = thisSourceSearchPath.iterator(); getStatus() == STATUS_WORKING && it.hasNext();) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else {
				matchTokens.addAll(JSDTPackageBuilderUtils.getMatchTokens(it.next().toString(), distribution, dp, gui,
						false, i + 1));
			}
		}

		// lastPath is set to the directory of the disk just read, so the prompt opens there.
		lastPath = token.directory.getAbsolutePath();

		// Non-interactive runs log the last search errors as a source failure, which ends the
		// loop. Interactive runs prompt again after each failed directory.
		while (getStatus() == STATUS_WORKING && matchTokens.isEmpty()) {
			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else if (!gui.isInteractive()) {
				doErrorLog(gui, dp, JSDTPackageBuilderUtils.getLastErrorVector(), STATUS_SOURCE_FAILURE);
			} else {
				// The map always holds exactly one entry, built in doSourceBuild, so its first
				// entry is the distribution being built.
				Map.Entry entry = (Map.Entry) distribution.entrySet().iterator().next();
				String diskDescription = JSDTPackageBuilderUtils.getFileListDescription(dp, (FileList) ((List) entry.getValue()).get(i + 1), i + 1);

				lastPath = gui.getPath(JSDTPackageBuilderUtils.getResourceString("DPB Locate Title"),
						JSDTPackageBuilderUtils.getResourceString("DPB Locate Disk"), new String[] { diskDescription },
						lastPath, pathHistory);

				if (lastPath == null || gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					matchTokens.addAll(JSDTPackageBuilderUtils.getMatchTokens(lastPath, distribution, dp, gui, true, i + 1));

					if (matchTokens.isEmpty()) {
						gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DBP Location Disk Error",
								new String[] { diskDescription, lastPath }));
					}
				}
			}
		}

		// Picks the best matching token. When the search failed, the old token is returned
		// unchanged.
		if (getStatus() == STATUS_WORKING && !matchTokens.isEmpty()) {
			token = getBestMatch(gui, dp, matchTokens, lastPath);
		}
		return token;
	}

	/**
	 * Adds the automatically chosen user program files to the Jar, and, when the package asks for
	 * it, the Ant directory under antPath.
	 */
	private void doSourceBuildUserProgramsAutoBuild(AbstractProgressInterface gui, JSDTPackage dp,
			JarFileVisitor jarVisitor, JSDTPackageBuilderUtils.MatchToken token, FileList list) {
		// add auto-builds
		if (token == null) {
			// Without a token, which happens for the empty build, the user programs root becomes
			// the source directory. The zeros and null distribution are placeholders for a token
			// that was not found by matching.
			if (userProgramsRoot == null) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB No Upr Error"));
				setStatus(STATUS_SOURCE_FAILURE);
			} else if (!new File(userProgramsRoot).isDirectory()) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB Invalid Upr Error"));
				setStatus(STATUS_SOURCE_FAILURE);
			} else {
				token = new JSDTPackageBuilderUtils.MatchToken(0, 0, 0, null, new File(userProgramsRoot));
			}
		}

		if (getStatus() == STATUS_WORKING) {
			// The auto file list comes from the source directory and the package's first list, and
			// is written into the same Jar.
			FileList autoList = UserProgramsFileSetFilter.getAutoFileList(token.directory, list);

			autoList.accept(token.directory, jarVisitor, true);

			if (gui.isCancelled()) {
				setStatus(STATUS_CANCELLED);
			} else if (!jarVisitor.isValid()) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Assembling Jar Task Failed",
						new String[] { dp.getJarName() }), jarVisitor.getLastError());
				setStatus(STATUS_TARGET_FAILURE);
			}
		}

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (getStatus() == STATUS_WORKING && dp.shouldAddAnt()) {
			// The Ant path must be set and must contain the Ant subdirectory. Either problem is a
			// source failure.
			if (antPath == null) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB No Ant Error"));
				setStatus(STATUS_SOURCE_FAILURE);
			} else if (!new File(antPath, PATH_KEY_ANT_PATH).isDirectory()) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.getResourceString("DPB Invalid Ant Error"));
				setStatus(STATUS_SOURCE_FAILURE);
			} else {
				// A one-entry list naming the Ant subdirectory, visited relative to antPath, so
				// the directory is added to the Jar under that relative name.
				FileList antList = new FileList();

				antList.addFile(PATH_KEY_ANT_PATH);
				antList.accept(new File(antPath), jarVisitor, true);

				if (gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else if (!jarVisitor.isValid()) {
					gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Assembling Jar Task Failed",
							new String[] { dp.getJarName() }), jarVisitor.getLastError());
					setStatus(STATUS_TARGET_FAILURE);
				}
			}
		}
	}

	/**
	 * Describes the first disk of each non-empty distribution, for the prompt's choices. For
	 * example, two distributions with lists and one without give two choices.
	 */
	private String[] getDiskChoices(JSDTPackage dp, Map distributions) {
		Vector diskDescriptions = new Vector();
		
		for (Iterator distIt = distributions.values().iterator(); distIt.hasNext();) {
			List distList = (List) distIt.next();

			if (!distList.isEmpty()) {
				diskDescriptions.add(JSDTPackageBuilderUtils.getFileListDescription(dp, (FileList) distList.get(0), 0));
			}
		}
		return (String[]) diskDescriptions.toArray(new String[0]);
	}

	/**
	 * The wording depends on the number of choices and on the source-only flag. Zero choices ask
	 * for the Jar by name, one asks for a disk or the Jar, two or more ask for disks or the Jar.
	 */
	private String getDiskPromptMessage(JSDTPackage dp, String[] diskChoices) {
		String message = null;
		
		if (diskChoices.length == 0) {
			message = JSDTPackageBuilderUtils.format("DPB Locate Package", new String[] { dp.getJarName() });
		} else if (diskChoices.length == 1) {
			if (sourceBuildOnly()) {
				message = JSDTPackageBuilderUtils.getResourceString("DPB Locate Disk");
			} else {
				message = JSDTPackageBuilderUtils.format("DPB Locate Package or Disk",
						new String[] { dp.getJarName() });
			}
		} else {
			if (sourceBuildOnly()) {
				message = JSDTPackageBuilderUtils.getResourceString("DPB Locate Disks");
			} else {
				message = JSDTPackageBuilderUtils.format("DPB Locate Package or Disks",
						new String[] { dp.getJarName() });
			}
		}
		return message;
	}

	/**
	 * Asks for the given launcher disk. When a CD/DVD path is known, the prompt starts there and
	 * names it in the message.
	 */
	private String promptForLauncherDisk(AbstractProgressInterface gui,
			Integer thisDisk) {
		String title = JSDTPackageBuilderUtils.format(
				"DBP Browse Launcher Disk Title",
				new String[] { thisDisk.toString() });
		String message = null;

		if (cdPath != null) {
			lastPath = cdPath;
			message = JSDTPackageBuilderUtils.format(
					"DBP Browse Launcher Disk CD Msg", new String[] {
							thisDisk.toString(), cdPath });
		} else {
			message = JSDTPackageBuilderUtils.format(
					"DBP Browse Launcher Disk NO CD Msg", new String[] { thisDisk
							.toString() });
		}

		lastPath = gui.getPath(title, message, null, lastPath, pathHistory);

		// A chosen directory that is a CD/DVD drive becomes the remembered cdPath for later
		// prompts.
		if (lastPath != null && BeanUtils.isCdOrDvdDrive(lastPath)) {
			cdPath = lastPath;
		}
		
		return lastPath;
	}

	/**
	 * Logs each collected exception's text, sets the given status and shows the generic assembly
	 * failure for the package. Callers use it to end a step that cannot prompt.
	 */
	private void doErrorLog(AbstractProgressInterface gui, JSDTPackage dp, Vector errorVector, int status) {
		if (errorVector != null) {
			for (Iterator errors = errorVector.iterator(); errors.hasNext();) {
				gui.log(((Exception) errors.next()).toString(), null);
			}
		}

		setStatus(status);
		gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Assembling Jar Task Failed", new String[] { dp.getJarName() }));
	}

	/**
	 * Deletes an existing file ahead of time only when free space looks too small for the old and
	 * new copies together. Otherwise the file is kept here and replaced later.
	 */
	private void doDeleteIfNeeded(AbstractProgressInterface gui, File outFile) {
		// The size is computed in units of 1024 bytes, with a floor of 1024. For a 300 KB file,
		// currentSize becomes 1024, and the file is deleted early when the free value is below
		// 2048.
		long currentSize = outFile.length() / 1024;

		if (currentSize < 1024) {
			currentSize = 1024;
		}

		long free = 0;

		// When the free space cannot be read, the code treats it as zero, so the early delete is
		// always tried.
		try {
			free = BeanUtils.getTargetFreeSpace(outFile.getParentFile().getCanonicalPath());
		} catch (Exception e) {
			free = 0;
		}

		// Deletion runs only because of the short-circuit. A failed delete matters only in the
		// low-space case, where it sets a target failure.
		if (free < currentSize * 2 && !JSDTPackageBuilderUtils.deltree(outFile)) {
			setStatus(STATUS_TARGET_FAILURE);
			gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Jar File Replace Error",
					new String[] { outFile.getName() }));
		}
	}

	/**
	 * Creates the directory when it does not exist. When creation fails, the status is set and a
	 * dialog tells a file in the way apart from a path that could not be created.
	 */
	private void ensureDirectoryExists(AbstractProgressInterface gui, File dir) {
		if (!dir.isDirectory() && !dir.mkdirs()) {
			setStatus(STATUS_TARGET_FAILURE);

			if (dir.isFile()) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Target Directory Not Directory",
						new String[] { dir.getAbsolutePath() }));
			} else if (!dir.exists()) {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Target Directory Creation Error",
						new String[] { dir.getAbsolutePath() }));
			}
		}
	}

	/**
	 * Chooses one token from the sorted set. Tokens whose match is within 0.1 of the first token's
	 * match are candidates. Several candidate distributions go to the user, except that a
	 * non-interactive run takes the empty-string ID when it is among them. Within the chosen
	 * distribution, the first token wins unless a token's directory equals the chosen directory.
	 */
	private JSDTPackageBuilderUtils.MatchToken getBestMatch(AbstractProgressInterface gui, JSDTPackage dp, TreeSet matchTokens, String chosenDirectoryPath) {
		double bestMatch = ((JSDTPackageBuilderUtils.MatchToken) matchTokens.first()).match;
		double MINIMUM_DIFFERENCE = .1;
		Vector distributions = new Vector();

		for (Iterator it = matchTokens.iterator(); it.hasNext();) {
			JSDTPackageBuilderUtils.MatchToken next = (JSDTPackageBuilderUtils.MatchToken) it.next();

			// With the reference value 0.95, a token at 0.86 qualifies because 0.86 + 0.1 >= 0.95.
			// A token at 0.8 does not, and the scan stops there, so only the leading run of the
			// set is considered.
			if (next.match + MINIMUM_DIFFERENCE >= bestMatch) {
				String distribution = next.distributionID;
				if (!distributions.contains(distribution)) {
					distributions.add(distribution);
				}
			} else {
				break;
			}
		}

		String distributionID = null;

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (distributions.size() > 1) {
			Vector descriptions = new Vector();

			for (int i = 0; i < distributions.size(); i++) {
				List distribution = dp.getDistribution(distributions.get(i).toString());
				descriptions.add(JSDTPackageBuilderUtils.getFileListDescription(dp, (FileList) distribution.get(0), 0));
			}

			// Without a user to ask, the empty-string distribution ID is chosen when present.
			// Otherwise selectDisk is called even in a non-interactive run.
			if(!gui.isInteractive() && distributions.contains("")) {
				distributionID = "";
			} else {
				Integer retval = gui.selectDisk(JSDTPackageBuilderUtils.getResourceString("DPB Select Disk Title"), 
						JSDTPackageBuilderUtils.getResourceString("DPB Select Disk Message"), 
						(String[]) descriptions.toArray(new String[0]));
	
				if (retval == null || gui.isCancelled()) {
					setStatus(STATUS_CANCELLED);
				} else {
					// selectDisk returns an index into the descriptions, which were built in the
					// same order as distributions, so the index picks the matching ID.
					distributionID = distributions.get(retval.intValue()).toString();
				}
			}
		} else {
			// The first token always qualifies against itself, so the list has at least one entry.
			distributionID = distributions.get(0).toString();
		}

		JSDTPackageBuilderUtils.MatchToken best = null;

		if (gui.isCancelled()) {
			setStatus(STATUS_CANCELLED);
		} else if (getStatus() == STATUS_WORKING) {
			// Tokens are compared by directory with the chosen path made absolute. A directory the
			// user picked beats the first-ranked token of the same distribution.
			File chosenDirectory = chosenDirectoryPath == null ? null : new File(chosenDirectoryPath).getAbsoluteFile();
			for (Iterator it = matchTokens.iterator(); it.hasNext();) {
				JSDTPackageBuilderUtils.MatchToken next = (JSDTPackageBuilderUtils.MatchToken) it.next();

				if (next.distributionID.equals(distributionID)) {
					if (best == null) {
						best = next;
					} else if (chosenDirectory != null) {
						if (next.directory.equals(chosenDirectory)) {
							best = next;
							break;
						}
					}
				}
			}
		}
		return best;
	}

	/**
	 * Restricts the package's distributions to the requested ID when one is given, and returns all
	 * of them otherwise. An unknown or empty requested distribution sets a failure and returns
	 * null.
	 */
	private Map getViableDistributions(AbstractProgressInterface gui, JSDTPackage dp) {
		Map distributions = null;
		if (getDistributionID() != null) {
			if (dp.isDistribution(getDistributionID())) {
				if (!dp.getDistribution(getDistributionID()).isEmpty()) {
					distributions = new HashMap();
					distributions.put(getDistributionID(), dp.getDistribution(getDistributionID()));
				} else {
					gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Distribution Invalid", 
							new String[] { getDistributionID() }));
					setStatus(STATUS_FAILURE);
				}
			} else {
				gui.displayError(ERROR_TITLE, JSDTPackageBuilderUtils.format("DPB Distribution Does Not Exist",
						new String[] { getDistributionID() }));
				setStatus(STATUS_FAILURE);
			}
		} else {
			distributions = dp.getDistributions();
		}
		return distributions;
	}

	/**
	 * Clones each package so the caller's objects are not changed, and records each one's position
	 * in the original list. Because a TreeSet is used, packages are built in their natural order,
	 * and a package that compares equal to one already added is not kept.
	 */
	private void setDeploymentPackages(List originalList, Properties slProps) {
		setSolutionLauncherLayout(slProps);
		
		if(originalList != null) {
			deploymentPackages = new TreeSet();
			
			for(int i = 0; i < originalList.size(); i++) {
				JSDTPackage dp = (JSDTPackage) ((JSDTPackage)originalList.get(i)).clone();
				dp.setOriginalIndex(new Integer(i));
				
				// In launcher mode, each clone learns its disk number and split from the layout
				// under its Jar name.
				if (getSolutionLauncherLayout() != null) {
					dp.setSolutionLauncherDisk(getSolutionLauncherLayout().getDiskNumber(dp.getJarName()));
					dp.setSolutionLauncherSplit(getSolutionLauncherLayout().getSplit(dp.getJarName()));
				}
				
				deploymentPackages.add(dp);				
			}
		}
	}
	
	/**
	 * Fills the binary and source search paths from the paths map and the launcher properties. The
	 * order is deployment package path, webserver root, launch location, CD/DVD path for binaries,
	 * and software image root, CD/DVD path for sources.
	 */
	private void setPaths(Map paths, Properties slProps) {
		setSolutionLauncherLayout(slProps);
		if (paths != null) {
			if (paths.get(PATH_KEY_DEPLOYMENT_PACKAGE_PATH) != null) {
				deploymentPackagePath = paths.get(PATH_KEY_DEPLOYMENT_PACKAGE_PATH).toString();				
				binarySearchPaths.add(deploymentPackagePath);				
			}

			if(paths.get(PATH_KEY_WEBSERVER_ROOT) != null) {
				webserverRoot = paths.get(PATH_KEY_WEBSERVER_ROOT).toString();				
				binarySearchPaths.add(webserverRoot);
			}

			if(paths.get(PATH_KEY_SOFTWARE_IMAGE_ROOT) != null) {
				sourceSearchPaths.add(paths.get(PATH_KEY_SOFTWARE_IMAGE_ROOT));
			}

			if (paths.get(PATH_KEY_USER_PROGRAM_ROOT) != null) {				
				userProgramsRoot = (String)paths.get(PATH_KEY_USER_PROGRAM_ROOT);
			}
			
			if (paths.get(PATH_KEY_USER_PROGRAM_PATH) != null) {				
				userProgramPath = (String)paths.get(PATH_KEY_USER_PROGRAM_PATH);
			}
			
			// Each launcher location is taken from the properties when it is valid, else from the
			// paths map under the same key. It is used only if the result is an existing directory
			// or a CD/DVD drive.
			if (isSolutionLauncherMode()) {
				String launchLocation = (String) slProps
						.get(PATH_KEY_SOLUTION_LAUNCHER_LAUNCH_LOCATION);

				if (launchLocation == null
						|| !new File(launchLocation).isDirectory()) {
					launchLocation = (String) paths
							.get(PATH_KEY_SOLUTION_LAUNCHER_LAUNCH_LOCATION);
				}

				if (launchLocation != null
						&& new File(launchLocation).isDirectory()) {
					binarySearchPaths.add(launchLocation);
				}

				String cdLayoutDir = (String) slProps
						.get(PATH_KEY_SOLUTION_LAUNCHER_CD_LAYOUT_DIR);

				if (cdLayoutDir == null
						|| !BeanUtils.isCdOrDvdDrive(cdLayoutDir)) {
					cdLayoutDir = (String) paths
							.get(PATH_KEY_SOLUTION_LAUNCHER_CD_LAYOUT_DIR);
				}

				if (cdLayoutDir != null
						&& BeanUtils.isCdOrDvdDrive(cdLayoutDir)) {
					cdPath = cdLayoutDir;
					binarySearchPaths.add(cdLayoutDir);
					sourceSearchPaths.add(cdLayoutDir);
				}
			}
			// When no launcher CD path was set, the first CD/DVD drive found is used. On Linux
			// with none found, two fixed paths are tried in order, and the first one that exists
			// is used.
			if(cdPath == null) {
				ArrayList cdDrives = BeanUtils.getCdAndDvdDrives();
				if (cdDrives.size() > 0) {
					// use the first CD/DVD drive found
					cdPath = (String) cdDrives.get(0);
				} else {
					if(BeanUtils.isLinux()) {
						String[] drivesToTry = new String[] {"/dev/cdrom", "/mnt/cdrom"};
						
						for(int i = 0; i < drivesToTry.length; i++) {
							if(new File(drivesToTry[i]).exists()) {
								cdPath = drivesToTry[i];
								break;
							}
						}
					}
				}
				
				if(cdPath != null) {
					binarySearchPaths.add(cdPath);
					sourceSearchPaths.add(cdPath);
				}
			}

			// get Ant path
			antPath = (String) paths.get(PATH_KEY_ANT_PATH);
		}

		// Every search path becomes a prompt suggestion in the shared static history.
		pathHistory.addAll(binarySearchPaths);
		pathHistory.addAll(sourceSearchPaths);
	}

	private void setDistributionID(String distributionID) {
		this.distributionID = distributionID;
	}

	private String getDistributionID() {
		return distributionID;
	}

	private void setReplace(boolean replace) {
		this.replace = replace;
	}

	private boolean shouldReplace() {
		return this.replace;
	}

	private void setSourceBuildOnly(boolean sourceBuildOnly) {
		this.sourceBuildOnly = sourceBuildOnly;
	}

	private boolean sourceBuildOnly() {
		return this.sourceBuildOnly;
	}

	private int getStatus() {
		return this.status;
	}

	private void setStatus(int status) {
		this.status = status;
	}

	/**
	 * A null argument keeps any layout set earlier, so later calls with null do not switch
	 * launcher mode off.
	 */
	private void setSolutionLauncherLayout(Properties solutionLauncherProperties) {
		if (solutionLauncherProperties != null) {
			solutionLauncherLayout = new SolutionLauncherLayout(
					solutionLauncherProperties);
		}
	}

	private SolutionLauncherLayout getSolutionLauncherLayout() {
		return solutionLauncherLayout;
	}

	/**
	 * Launcher mode is on whenever a layout was ever created from non-null properties.
	 */
	private boolean isSolutionLauncherMode() {
		return solutionLauncherLayout != null;
	}

	/**
	 * Returns null outside launcher mode, and otherwise whatever the layout maps the Jar name to.
	 * Callers treat null as "not on a launcher disk".
	 */
	private Integer getDiskNumber(String jarName) {
		Integer retval = null;

		if (getSolutionLauncherLayout() != null) {
			retval = getSolutionLauncherLayout().getDiskNumber(jarName);
		}

		return retval;
	}
}
