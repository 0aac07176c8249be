package com.ibm.jsdt.common;

import com.ibm.jsdt.factory.base.LanguageTagMap;
import com.ibm.jsdt.factory.packagebuilder.FileList;
import com.ibm.jsdt.factory.packagebuilder.visitors.FileListVisitor;
import com.ibm.jsdt.factory.packagebuilder.visitors.InformationVisitor;
import com.ibm.jsdt.osaccess.OperatingSystemIdentifier;

import java.io.File;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * This class contains methods to filter file listings that are to be added to a user jar.
 * Common utilities and constants for file list filtering reside here.
 *
 */
public class UserProgramsFileSetFilter {
  
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2006. All Rights Reserved.";
    
    /**
     * Static fields initialize in textual order. These strings must stay above the Patterns that
     * concatenate them, or the patterns would be built from the literal text "null".
     */
    public static String languageRegex = UserProgramsFileSetFilter.getRegexStringFromIterator( LanguageTagMap.getGroup1Languages().keySet().iterator() );
	public static String localeRegex = UserProgramsFileSetFilter.getRegexStringFromIterator( LanguageTagMap.getGroup1Languages().values().iterator() );
	public static String  operatingSystemRegex = UserProgramsFileSetFilter.getRegexStringFromIterator( OperatingSystemIdentifier.getSchemaNameToSuffixMap().values().iterator() );
	
	/**
	 * This joins the elements with '|' as regex alternation, unescaped, so each element is used as
	 * a regex. For example, "en","fr" gives "en|fr", and an empty iterator gives "".
	 */
	public static String getRegexStringFromIterator( Iterator it ) {
        String retval = "";
        while ( it.hasNext() ) {
        	if ( retval.length() > 0 )
        		retval += "|";
        	retval += it.next().toString();
        }
        return retval;
    }
  
	// The following pattern objects represent files to filter out of a general list of files to add to a user.jar file
	private static Pattern appProperties1 = Pattern.compile( "/?([\\w]+)/com/ibm/cbf/Nls/\\1_?(" + UserProgramsFileSetFilter.localeRegex + ")?\\.properties" );
	private static Pattern appProperties2 = Pattern.compile( "/?com/ibm/cbf/Nls/[\\w]+_?(" + UserProgramsFileSetFilter.localeRegex + ")?\\.properties" );
	private static Pattern solutionProperties = Pattern.compile( "/?com/ibm/suites/[\\w]+_?(" + UserProgramsFileSetFilter.localeRegex + ")?\\.properties" );
	private static Pattern appManifest = Pattern.compile( "/?[\\w]+/(" + UserProgramsFileSetFilter.languageRegex + ")/(MANIFEST|USERPROGRAMS)\\.MF" );
	private static Pattern userProgramsJar = Pattern.compile( "/?userPrograms/[\\w]+\\.xx\\.userPrograms\\.(jar|nsijt)(\\.tmp)?" );
	private static Pattern externalSupportJars = Pattern.compile( "/?externalSupportJars/[\\w]+/.*\\.(jar|class)" ); // external support jars should never be added to the user jar
	private static Pattern newClasses = Pattern.compile( "/?com/ibm/jsdt/productdef/.*\\.class" );
	/**
	 * This matches names like "/x/x_application.ser", where the directory and the file prefix must
	 * be the same.
	 */
	private static Pattern appSerFile = Pattern.compile( "/?([\\w]+)/\\1_(application|" + UserProgramsFileSetFilter.operatingSystemRegex + ")\\.ser" ); // the app.ser file
	private static Pattern appTranslationFile = Pattern.compile( "/?[\\w]+/[\\w]+_(" + UserProgramsFileSetFilter.languageRegex + ")\\.xml" ); // application-specific translation file
	private static Pattern appLogFiles = Pattern.compile( "/?[\\w]+/log/[\\w]+Builder\\.log" ); // builder log files
	private static Pattern graphicsFiles = Pattern.compile( "/?graphics/.*" ); // exclude graphics files
  
  /**
   * This method takes a filename and compares it against a series of file name patterns that need to be excluded from the 
   * jar file, such as .properties and .ser files.
   * 
   * @param filename
   * @return true if the filename should be added to the user jar with assistance from this class, 
   * including basic filename pattern matching, and false otherwise
   */
  public static boolean shouldAddToUserJar( String filename ) {
	  // matches() requires the whole name to match, and a leading slash is optional in every
	  // pattern. A name matching any one pattern is excluded, and the first match short-circuits
	  // the rest.
	  boolean retval = true;
	  
	  retval = retval && !appProperties1.matcher( filename ).matches();
	  retval = retval && !appProperties2.matcher( filename ).matches();
	  retval = retval && !solutionProperties.matcher( filename ).matches();
	  retval = retval && !appManifest.matcher( filename ).matches();
	  retval = retval && !userProgramsJar.matcher( filename ).matches();
	  retval = retval && !externalSupportJars.matcher( filename ).matches();
	  retval = retval && !newClasses.matcher( filename ).matches();
	  retval = retval && !appSerFile.matcher( filename ).matches();
	  retval = retval && !appTranslationFile.matcher( filename ).matches();
	  retval = retval && !appLogFiles.matcher( filename ).matches();
	  retval = retval && !graphicsFiles.matcher( filename ).matches();
	  
	  return retval;
  }
  
  /**
   * This method creates a FileList object based upon the directory structure located underneath
   * the supplied File object representing a base directory, leaving out files already in the
   * supplied list
   * 
   * @param dir
   * @param list
   * @return a filled FileList object
   */
  public static FileList getAutoFileList( File dir, FileList list ) {
      // When a list is given, its files are visited first so the walk below can skip them. A null
      // list means every file under dir that passes the filter is added.
      final FileList autoList = new FileList();
      InformationVisitor visitor = new InformationVisitor(null);
      if (list != null) {
          list.accept(dir, visitor, true);
      }
      /*
       * Build a list of missed files
       */
      FileList tmpList = new FileList();
      // A list holding only "/" walks the whole tree under dir recursively.
      tmpList.addFile("/");
      tmpList.accept(dir, new FileListVisitor() {
        public boolean visit(FileList list, File source, boolean recursive, String name, File file) {
          // Only regular files are added. Directories are skipped even when their names pass the
          // filter.
          if (!visitor.alreadyVisited(file) && file.isFile() && 
        	  UserProgramsFileSetFilter.shouldAddToUserJar( name )) {
            autoList.addFile(name);
          }
          return true;
        }
      }, true);
      
      return autoList;
  }
}
