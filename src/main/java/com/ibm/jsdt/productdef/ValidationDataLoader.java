package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/********************************************************************
 * Bean class for loading validation data from the main bean 
 * properties file
 */
public abstract class ValidationDataLoader
			 extends Base
		  	 implements Serializable
{
	private static final String copyright = 
			"(C) Copyright IBM Corporation 2001, 2005. ";
		
	/**
	 * Everything parsed from the bundle is transient; only the ids, names and bundle name survive
	 * serialization, and the maps and properties are rebuilt lazily on next use.
	 */
	private static final long serialVersionUID = -8158074175119235106L;
 
	// instance variables
	private transient String propFilePath;
	private transient Properties beanProps;
	private transient Map criteriaMaps; 
	private transient Map invalidCriteriaMaps;
	private transient Map mapMethods;
	private transient Map nlsSuffixMap;
	
	// maps for validation criteria	
	private transient Map validValues;
	private transient Map validPrefixes;
	private transient Map validSuffixes;
	private transient Map validSubstrings;
	private transient Map validCharacterSets;
	private transient Map validRanges;
	private transient Map invalidValues;
	private transient Map invalidPrefixes;
	private transient Map invalidSuffixes;
	private transient Map invalidSubstrings;
	private transient Map invalidCharacterSets;
	private transient Map invalidRanges;
	
	private transient String [] criteriaTypes = null;	
	private transient String nlsBundleKey = "";
	private String beanId;
	private String variableName;
	private String displayName;
	private String variableId;
	private String bundleName = "com.ibm.jsdt.main.MainManagerNLS";
	
	/********************************************************************
     * ValidationDataLoader constructor
     */  
    public ValidationDataLoader() 
    {
    	super();
    }
    
	/********************************************************************
	 * ValidationDataLoader constructor
	 *
	 * @param id a <code>String</code> id which should match the prefix 
	 * 	in the NLS properties file 
	 * @param vName a <code>String</code> name of the associated variable
	 */
	public ValidationDataLoader( String id, String vName )
	{
		this.variableName = vName;
		this.beanId = id;
	}
	
	/********************************************************************
	 * setBeanId
	 * 
	 * @param <code>String</code> a key used to lookup information 
	 * 		in the NLS properties file
	 */
	public void setBeanId( String id )
	{
		this.beanId = id;
	}
	
	/********************************************************************
	 * setVariableName
	 * 
	 * @param <code>String</code> the name of the associated variable
	 */
	public void setVariableName( String name )
	{
		this.variableName = name;
	}
	
	/********************************************************************
	 * setVariableIdentifier
	 * 
	 * @param <code>String</code> the identifier of the associated variable
	 */
	public void setVariableIdentifier( String id )
	{
		this.variableId = id;
	}

	/********************************************************************
	 * getBeanId
	 * 
	 * @return <code>String</code> a key used to lookup information 
	 * 		in the NLS properties file
	 */
	protected String getBeanId()
	{
		return beanId;
	}
	
	/********************************************************************
	 * getVariableName
	 * 
	 * @return <code>String</code> the name of the associated variable 
	 */
	protected String getVariableName()
	{
		return variableName;
	}
	
	/********************************************************************
	 * getVariableIdentifier
	 * 
	 * @return <code>String</code> the identifier of the associated variable 
	 */
	protected String getVariableIdentifier()
	{
		return variableId;
	}
	
	/********************************************************************
	 * getDisplayName
	 * 
	 * @return <code>String</code> the text to use for the label when 
	 * 			displaying the variable in the hosting GUI
	 */
	protected String getDisplayName()
	{
		// The result is cached only once it is non-null, so when no label key exists the property
		// scan is repeated on every call.
		if( displayName == null )
		{
			// this is a little inconsistent, but here we go:
			// for subcomponents such as ESO, the field id and 
			// variable id are not the same; since we need to access
			// the nls label values for both main and subcomponent variables
			// we have two different lookup values, using the 
			// underscore suffix _label_text to indicate which is which...
			String propKey = null;
			String shortKey = getVariableIdentifier() + "_label_text";
			Enumeration e = getBeanProperties().propertyNames();
			while( e.hasMoreElements() )
			{
				propKey = (String)e.nextElement();
				// This is a substring match, not a prefix match, so a key such as
				// "main_port_label_text" is found for identifier "port". When several keys match,
				// the first in Properties enumeration order wins, and that order is unspecified.
				if( propKey.indexOf( shortKey ) != -1 )
				{
					displayName = getBeanProperties().getProperty( propKey );
					break;
				}
			}
		}
		return displayName;
	}
	
	/********************************************************************
	 * getPropertiesFilePath
	 * 
	 * @return <code>String</code> the file path of the main NLS "bean" 
	 * 		properties file to use for loading validation data
	 * 
	 * @see #setBeanId
	 */
	private String getPropertiesFilePath()
	{
		// The path is cached, so changing the bean id or variable names after the first lookup has
		// no effect on which bundle is read.
		if( propFilePath == null )
		{
			// The variable identifier must be set before the first lookup. Example: id and name
			// both "port" with bean id "X" gives "com.ibm.suites.X"; otherwise the prefix comes
			// from BeanUtils.getNlsBundle().
			if ( getVariableIdentifier().equals( getVariableName() ) )
			{
				propFilePath = "com.ibm.suites." + getBeanId();
			}
			else
			{
				propFilePath = BeanUtils.getNlsBundle() + getBeanId();
			}
		}
		return propFilePath;
	}
	
	/********************************************************************
	 * getBeanProperties
	 * 
	 * performs lookup of the main NLS "bean" properties file, 
	 * and converts the result into a <code>Properties</code> collection
	 * 
	 * @return <code>Properties</code> collection of properties loaded from 
	 * 							the main NLS "bean" properties file
	 */
	private Properties getBeanProperties()
	{
		// The Properties object is created before loading, so a failed load still caches an empty
		// collection and is never retried.
		if( beanProps == null )
		{		
			beanProps = new Properties();
			ResourceBundle rb = null;
			String bundleKey  = null;
			String bundleValue	= null;
	
			try
			{
				// The bundle is resolved with BeanUtils' default locale, not the JVM default.
				rb  = ResourceBundle.getBundle( getPropertiesFilePath(), BeanUtils.getDefaultLocale());
			}
			catch (Exception e)
			{      
				try
				{
					// If our resource file is out on disk, we want to load it from there
					File resname = new File(propFilePath + ".properties");
					// The fallback file name is the bundle path with ".properties" appended, dots
					// kept, resolved against the current working directory.
					FileInputStream fis = new FileInputStream(new File(resname.toString()));
					try
					{
						rb  = new PropertyResourceBundle(fis);
					}
					finally
					{
						fis.close();
					}
				}
				catch (Exception ex)
				{
					String errorMessage = this.getResourceString( "logMessage16" );
					JSDTMessageLogger.logMessage( errorMessage ,  e );
				} 
			}
	
			// Dump anything in the resource bundle into our props list to use later
			if( rb != null )
			{
				// ResourceBundle.getKeys also returns keys inherited from parent bundles, so
				// locale-specific entries override base ones in the copy.
				Enumeration keys = rb.getKeys();
				
				while( keys.hasMoreElements() ) 
				{
					bundleKey = (String)keys.nextElement();
	 				bundleValue = rb.getString( bundleKey );
					beanProps.put(bundleKey,bundleValue);
				}
			}
		}	
		return beanProps;
	}
	
	/********************************************************************
	 * setVariableConditions
	 * 
	 * inspect the set of NLS properties for the current variable
	 * and set the value condition data for that variable
	 * 
	 * condition keys have the form
	 * [variableidentifier]_[criteriatype]_...
	 * (where criteriatype is one of value, prefix, suffix, substring, characters, range) 
	 * 
	 * ignore case steering 
	 * [variableidentifier]_[criteriatype]_ignorecase_...
	 * 
	 * keys ending in _valid, optionally followed by digits, hold valid conditions;
	 * all other keys hold invalid conditions
	 */
	protected void setVariableConditions()
	{
		String criteriaKey;
	    Enumeration e = this.getBeanProperties().propertyNames();
	    while( e.hasMoreElements() ) 
	    {
	    	criteriaKey = (String)e.nextElement();
	    	// This is a cheap pre-filter only. The startsWith test below decides whether a key
	    	// really belongs to this variable.
	    	if( criteriaKey.indexOf( this.getVariableIdentifier() + "_" ) == -1 )
				continue;
			
			for( int i=0; i<getCriteriaTypes().length; i++ )
			{
				String tag = this.getVariableIdentifier() + "_" + getCriteriaTypes()[i];        
	          	// Example: identifier "port" with key "port_range_ignorecase_valid2" gives type
	          	// range, ignoreCase true and valid true. Key "port_value_1" gives an invalid value
	          	// condition.
	          	if( criteriaKey.startsWith( tag + "_" ) )
		        {
					boolean ignoreCase = criteriaKey.startsWith( tag + "_ignorecase_" );
					// matches() must cover the whole key, so "_valid" must be followed only by
					// digits up to the end of the key.
					boolean valid = criteriaKey.matches( ".*_valid[0-9]*" );
		          	this.addCondition( getCriteriaTypes()[i], this.getBeanProperties().getProperty( criteriaKey ), ignoreCase, valid );
		        }
			}	
	    }
	}
	
	/********************************************************************
	 * addCondition
	 * 
	 * @param type	<code>String</code> criteria type 
	 * @param condition <code>String</code> criteria condition
	 * @param ic 	<code>boolean</code> ignorecase steering
	 * @param valid <code>boolean</code> valid criteria steering
	 */
	private void addCondition( String type, String condition, boolean ic, boolean valid )
	{
		// Conditions are keyed by their text and stored with the value "true" or "false".
		// Duplicate text from two keys leaves only the last one enumerated.
		Map tmpMap = this.getMap( type, valid );
		tmpMap.put( condition, new Boolean(ic).toString() );
	}
	
	/********************************************************************
	 * getValidCriteriaMaps
	 * 
	 * @return <code>Map</code> Collection of allowable valid validation criteria 
	 * 		and their respective type tokens (criteriaType keys)
	 */
	protected Map getValidCriteriaMaps()
	{
		if( criteriaMaps == null )
		{
			// Only the keys of this map are read by getCriteriaTypes. The values are whatever the
			// fields hold at first call and may be null.
			criteriaMaps = new HashMap();
			criteriaMaps.put( "value", 		validValues );
			criteriaMaps.put( "prefix", 		validPrefixes );
			criteriaMaps.put( "suffix", 		validSuffixes );
			criteriaMaps.put( "substring", 	validSubstrings );
			criteriaMaps.put( "characters", 	validCharacterSets );
			criteriaMaps.put( "range", 		validRanges );
		}
		return criteriaMaps;			
	}
	
	/********************************************************************
	 * getInvalidCriteriaMaps
	 * 
	 * @return <code>Map</code> Collection of allowable invalid validation criteria 
	 * 		and their respective type tokens (criteriaType keys)
	 */
	protected Map getInvalidCriteriaMaps()
	{
		if( invalidCriteriaMaps == null )
		{
			invalidCriteriaMaps = new HashMap();
			invalidCriteriaMaps.put( "value", 		invalidValues );
			invalidCriteriaMaps.put( "prefix", 		invalidPrefixes );
			invalidCriteriaMaps.put( "suffix", 		invalidSuffixes );
			invalidCriteriaMaps.put( "substring", 	invalidSubstrings );
			invalidCriteriaMaps.put( "characters", 	invalidCharacterSets );
			invalidCriteriaMaps.put( "range", 		invalidRanges );
		}
		return invalidCriteriaMaps;			
	}
	
	/********************************************************************
	 * getCriteriaTypes
	 * 
	 * @return <code>String[]</code> array of validation criteria types
	 */
	protected String [] getCriteriaTypes()
	{
		if( criteriaTypes == null )
		{
			int i=0;
			// The order of the types follows HashMap key order, not the order in which they were
			// put.
			criteriaTypes = new String[getValidCriteriaMaps().size()];
			Iterator it = getValidCriteriaMaps().keySet().iterator();
	        while( it.hasNext() ) 
	            criteriaTypes[i++] = (String)it.next();
		}
		return criteriaTypes;
	}	
	
	/********************************************************************
	 * getValues
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid value conditions
	 */
	public Map getValues( String boolStr )
	{
		// Only "true", in any case, selects the valid map. Null or any other text selects the
		// invalid one. Both maps are created on first request.
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validValues == null ) validValues = new HashMap();
			return validValues;
		}
		else
		{
			if( invalidValues == null ) invalidValues = new HashMap();
			return invalidValues;
		}
	}
	
	/********************************************************************
	 * getPrefixes
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid prefix conditions
	 */
	public Map getPrefixes( String boolStr )
	{
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validPrefixes == null ) validPrefixes = new HashMap();
			return validPrefixes;
		}
		else
		{
			if( invalidPrefixes == null ) invalidPrefixes = new HashMap();
			return invalidPrefixes;
		}
	}
	
	/********************************************************************
	 * getSuffixes
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid suffix conditions
	 */
	public Map getSuffixes( String boolStr )
	{
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validSuffixes == null ) validSuffixes = new HashMap();
			return validSuffixes;
		}
		else
		{
			if( invalidSuffixes == null ) invalidSuffixes = new HashMap();
			return invalidSuffixes;
		}
	}
	
	/********************************************************************
	 * getSubstrings
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid substring conditions
	 */
	public Map getSubstrings( String boolStr )
	{
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validSubstrings == null ) validSubstrings = new HashMap();
			return validSubstrings;
		}
		else
		{
			if( invalidSubstrings == null ) invalidSubstrings = new HashMap();
			return invalidSubstrings;
		}
	}
	
	/********************************************************************
	 * getCharacterSets
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid authorized character conditions
	 */
	public Map getCharacterSets( String boolStr )
	{
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validCharacterSets == null ) validCharacterSets = new HashMap();
			return validCharacterSets;
		}
		else
		{
			if( invalidCharacterSets == null ) invalidCharacterSets = new HashMap();
			return invalidCharacterSets;
		}
	}
	
	/********************************************************************
	 * getRanges
	 * 
	 * @param boolStr <code>String</code> a boolean-like test value 
	 * 
	 * @return <code>Map</code> Collection of Valid/Invalid range conditions
	 */
	public Map getRanges( String boolStr )
	{
		boolean valid = new Boolean( boolStr ).booleanValue();
		if( valid )
		{
			if( validRanges == null ) validRanges = new HashMap();
			return validRanges;
		}
		else
		{
			if( invalidRanges == null ) invalidRanges = new HashMap();
			return invalidRanges;
		}
	}
	
	/********************************************************************
	 * getMap
	 * 
	 * @param mapType <code>String</code> the criteria type 
	 * @param valid <code>boolean</code> valid criteria steering
	 * 
	 * @return <code>Map</code> the appropriate collection based on the 
	 * 		criteria type and valid criteria steering
	 */
	private Map getMap( String mapType, boolean valid )
	{
		if( mapType == null ) return null;
		Class validatorClass = getClass();
		Method mapMethod = null;
		try
		{
			// The accessor is found by name on the runtime class, so it must stay public with a
			// single String parameter, and subclass overrides are the ones used.
			mapMethod = validatorClass.getMethod( 
							(String) getMapMethods().get( mapType ), 
							new Class []{ String.class } );
			// The flag is passed as "true" or "false" because the accessors take a boolean-like
			// String.
			return (Map) mapMethod.invoke( this, new String[] { new Boolean( valid ).toString() } );
		}
		catch( Exception e )
		{
			// this error should essentially *never* happen; if it does, it is a fatal error
			// and will require a code change to fix
			String className = toString(); 
			// In the default toString form this strips the identity hash, for example
			// "pkg.Cls@1a2b" becomes "pkg.Cls".
			className = className.substring( 0, className.lastIndexOf( "@" ) );
			
			String parms = mapMethod + "," + className;
			JSDTMessageLogger.logMessage( 
						5, 
						true,
		   				true,		
						e,
						parms );
		}
		return null;
	}
	
	
	
	/********************************************************************
	 * getMapMethods
	 * 
	 * @return <code>Map</code> a Collection of valid criteria types 
	 * 		and their associated accessor methods 
	 */
	protected Map getMapMethods()
	{
		if( mapMethods == null )
		{
			// These names must match the public accessors below. getMap looks them up
			// reflectively, so renaming one breaks condition loading at run time.
			mapMethods = new HashMap();
			mapMethods.put( "value", 		"getValues" );
			mapMethods.put( "prefix", 		"getPrefixes" );
			mapMethods.put( "suffix", 		"getSuffixes" );
			mapMethods.put( "substring", 	"getSubstrings" );
			mapMethods.put( "characters", 		"getCharacterSets" );
			mapMethods.put( "range", 		"getRanges" );
		}
		return mapMethods;
	}
	
	/********************************************************************
	 * setResourceBundle
	 * main resource bundle for message handling 
	 */ 
	protected void setResourceBundle()
	{
		// The main resources are set only once; later calls leave an existing bundle in place.
		if( this.getMainResources() == null )
			this.setMainResources( this.getBundleName() );
	} 

	/********************************************************************
	 * getBundleName
	 * 
	 * @return <code>String</code> the fully-qualified name of the NLS 
	 * 		properties file which serves as the main resource bundle for 
	 * 		message handling 
	 */
	protected String getBundleName()
	{
		return bundleName;
	}
	
	/********************************************************************
	 * setBundleKey
	 * 
	 * @param key <code>String</code>the NLS key prefix (used as a lookup map internally)
	 */
	protected void setBundleKey( String key )
	{
		nlsBundleKey = key;
	}
	
	/********************************************************************
	 * getBundleKey
	 * 
	 * @return <code>String</code>the NLS key prefix (used as a lookup map internally)
	 */
	protected String getBundleKey()
	{
		return nlsBundleKey;
	}
}
