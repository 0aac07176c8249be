package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.TraceLogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;

/**
 * Defines what files for a particular platform should be copied onto the
 * local disk from the media during installation.
 */

public class InstallFileSet implements Serializable, Cannable {
  
  private static final String copyright = "(C) Copyright " + "IBM Corporation 1999, 2006. ";

  private static final long serialVersionUID = 434233610822736545L;


  /**
   * 
   * @return The root string in the filesystem that holds the files 
   *   to be copied onto the machine
   */
  public String getMediaRootString () {
    // May be null when no media root has been set.
    return mediaRootString;
  }

  /**
   * 
   * @return The listing of the files to be copied and where they should
   *   be copied to.
   */
  public Manifest getManifest () {
    // The manifest is created on first use, so this never returns null. Each call traces the
    // manifest.
    if (manifest == null) {
      manifest = new SerialManifest();
    }
    TraceLogger.getInstance().trace(manifest);
    return manifest;
  }
  
  /**
   * 
   * @param locales A Set of locale objects
   * @return An empty Map.
   */
  public Map getResourceFiles (Set locales) {
    
    // The locales are ignored. A new empty map is returned on each call, so callers may change it.
    return new HashMap();
    
  }
  
  
  /**
   * 
   * @return <code>boolean</code> true if the Install File Set represents a user program module.
   */
  public boolean isUserProgram() {
    // Defaults to false unless set elsewhere.
    return userProgram;
  }
  
    
  /**
   * 
   * @return <code>boolean</code> true if installer should be run to include Ant
   * and other java bin files.
   */
  public boolean shouldIncludeAnt() {
    // Defaults to false unless set elsewhere.
    return includeAnt;
  }


  /**
   * 
   * <code>String</code> representing the root location of this File Set's
   * source files on the media.
   */
  private String mediaRootString;

  /**
   * 
   * <code>Manifest</code> listing of the files to be copied, what extraction
   * steps should occur during installation and where the files
   * should be installed.
   */
  private SerialManifest manifest;
  
  /**
   * 
   * <code>boolean</code> true if this file defines a source model to create a
   * user program module.
   */
  private boolean userProgram = false;
  
  /**
   * 
   * <code>boolean</code> true if installer should be run to include Ant
   * and other java bin files.
   */
  private boolean includeAnt;
}
