package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.JSDTMessageLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.security.PublicKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Pattern;

/*********************************************************************
 *
 * Base class used by everyone
 */
public abstract class VariableLinkage implements Serializable, Cloneable, VariableChangedListener, Cannable
{
	private static final String copyright =
			"(C) Copyright IBM Corporation 1999, 2007. ";

	private static final long serialVersionUID = -6570928653777808050L;

	//When set, indicates that the value of this constant comes from the VariableModel linked to
	//by the 'sharedAs' variable id.  If 'sharedAs' is null or an empty string, this is not shared.
	private String sharedAs = null;
	
	/**
	 * Indicates whether this is a regular variable or a password variable.
	 */
	private String variableType;
	
	/**
	 * This is transient and lazily rebuilt, so a deserialized linkage recomputes its default
	 * password from the Suite.
	 */
	private transient PasswordLinkageValue defaultPasswordLinkageValue; //Only needed if this is a PasswordVariableLinkage
	
	/******************************************************************** 
	 * Constructor. This constructor shall be all that the derived
	 * classes can ever call.
	 * 
	 * @param id is the identifier for this variable
	 * @param mod is the modifier for this variable, it may be null
	 * @param res is the resource bundle name for this variable
	 * 
	 * @exception IllegalArgumentException indicates that invalid data was passed in
	 */
	public VariableLinkage( String id, String mod, String res) throws IllegalArgumentException
	{
		// The null checks must come first, because getKeyword below reads both identifier and
		// rbname.
		if( (id == null) || (res == null) )
		{
			throw( new IllegalArgumentException());
		}
		identifier = id;
		rbname = res;
		modifier = (mod != null) ? mod : "";
	
		// The modifier must already be set here, since the keyword lookup appends it. Every
		// linkage needs a non-empty "value_<id>_keyword" entry, or numbered parts of one, in its
		// bundle.
		if( getKeyword().compareTo("") == 0 )
		{
			throw( new IllegalArgumentException());
		}
	}
	
	public Object clone() 
	{
		try 
		{
			// The class implements Cloneable, so super.clone cannot throw here. The copy is
			// shallow and shares value and bundle references.
			return super.clone();
		} 
		catch (CloneNotSupportedException cnse) 
		{
			return null;
		}
	}
	
	public int hashCode()
	{
		// The hash combines identifier, modifier, filename and rbname. A null modifier or filename
		// is simply left out.
		String hashString = identifier;
		if (modifier != null)
		{
			hashString += modifier;
		}
		
		if (filename != null)
		{
			hashString += filename;
		}
		
		hashString += rbname;
		
		return hashString.hashCode();
	}	
	
	/**
	 * Data structure that is used to record where in a file a variable should be written.
	 * Lines of the file are matched one after the other.  If a line matches goNext, the
	 * current state has been satisfied and the parser moves on to the next state.  Otherwise,
	 * if it matches goBack, the parser moves back one state; if it matches finish, parsing stops.
	 * Replace indicates whether the line matching goNext should be replaced with the value
	 * of this state.  States that were never reached get their values inserted.
	 */
	protected static class ParseState
	{
		/**
		 * Any pattern may be null, which disables that transition for the state.
		 */
		public Pattern goNext = null;
		public Pattern goBack = null;
		public Pattern finish = null;
		public String value = null;
		public boolean replace = false;
		
		/**
		 * This turns literal text into a regex-safe form for building the patterns.
		 */
		public static String escape( String s)
		{
			return BeanUtils.escapeRegexPattern( s);			
		}
	}
	
	/**
	 * Returns the parse states used to locate where this variable is written in a file.
	 * 
	 * @return the parse states, or null if there are none
	 */
	public abstract ParseState[] getParseStates();
	
	/**
	 * Decides if the value should be written.
	 * 
	 * @param lines files that will be written to
	 * @param filename name of the file to which it should be written 
	 * @return true if the values should be written
	 */
	public abstract boolean shouldWriteVariable( List lines, String filename);
       
	
	/**
	 * Writes the new value into the list of appropriate lines in the List passed in.
	 * 
	 * @param lines files that will be written to
	 * @param filename name of the file to which it should be written 
	 */
	public void writeVariable( List lines, String filename)
	{
		// Mark that we found the states we needed
		boolean found = false;
		boolean stopProcessing = false;		
		int currentLine = 0;
		int currentState = 0;
		// currentLine tracks the iterator's position so lines.set and lines.add hit the line just
		// read.
		ParseState[] states = getParseStates();
		
		if( states == null || 
			states.length <= 0 ||
			!shouldWriteVariable( lines, filename))
		{
			return;
		}
		
		for (Iterator it = lines.iterator(); !stopProcessing && it.hasNext();)
		{
			String line = (String)it.next();
			// Example: states A (goNext "\[sec\]") and B (goNext "k=.*", replace, value "k=5")
			// over lines ["[sec]","x"]. A matches line 0, nothing matches "x", and "k=5" is
			// inserted at index 2.
			if( (states[currentState].goNext != null) && (states[currentState].goNext.matcher( line).matches()))
			{
				if( states[currentState].replace)
				{
					// set() does not change the list's structure, so the open iterator stays
					// usable.
					lines.set( currentLine, states[currentState].value);
				}
				currentState++;
				if( currentState >= states.length)
				{
					found = true;
					stopProcessing = true;
				}
			}
			else if( (currentState > 0) && (states[currentState].goBack != null) && (states[currentState].goBack.matcher( line).matches()) )
			{
				// This is guarded by currentState > 0, so a goBack match in the first state is
				// ignored.
				currentState--;					
			}
			else if( (states[currentState].finish != null) && (states[currentState].finish.matcher( line).matches()))
			{
				// A finish match stops before currentLine advances, so the unreached values are
				// inserted ahead of the finishing line. Otherwise they are appended at the end.
				stopProcessing = true;
			}

			if( !stopProcessing)
			{
				currentLine++;			
			}
		}
			
		// If we never found the appropriate states, then we must not have replaced the value,
		// so insert the values of the remaining states.
		if( !found)
		{
			for( int i = currentState; i < states.length; i++)
			{
				lines.add( currentLine++, states[i].value);
			}
		}
	}

	/********************************************************************
	 * Getter methods
	 */
	public String getIdentifier()
	{
		return identifier;
	}
	
	public String getKeyword()
	{
		// Keyword lookup goes through getResourceString, which tries modifier-suffixed keys first.
		return getResourceString("value_" + identifier + "_keyword" + getModifier());
	}
	
	
	public void setFilename(String key)
	{
		filename = key;
	}
	
	public String getFilename()
	{		
		return filename;
	}

	
	public Object getValue()
	{
		// getValue never returns null. A cleared or unset value is replaced by an empty String or
		// an empty PasswordLinkageValue.
		if(value == null)
		{
			if(this.isPasswordVariableLinkage())
			{
				value = new PasswordLinkageValue();
			}
			else
			{
				value = new String("");
			}
		}
		return value;
	}
	
	/********************************************************************
	 * Set the value of this Variable
	 * 
	 * @param newValue the value of the variable
	 */
	private void setValue( Object newValue )
	{
		// For password variables, any non-null value is wrapped as a PasswordLinkageValue built
		// from its toString. Null passes through so clearValue can reset the value.
		if(isPasswordVariableLinkage() && newValue != null)
		{
			if(newValue instanceof PasswordLinkageValue)
			{
				value = newValue;
			}
			else
			{
				value = new PasswordLinkageValue(newValue.toString());
			}
		}
		else
		{
			value = newValue;
		}

	}
	
	/********************************************************************
	 * Clears the value of this Variable
	 */
	public void clearValue()
	{
		setValue(null);
	}



	
	/********************************************************************
	 * Return the value returned by the resource file
	 */
	public String getMappedValue() 
	{
	    return getMappedValue(false);
	}
	/********************************************************************
	 * Return the value returned by the resource file
	 */
	public String getMappedValue( boolean shouldMask ) 
	{
		// Example: identifier "port" with value "80" looks up "value_port_map_80"; without an
		// entry, the raw value text is returned.
		String mv = getResourceString("value_" + identifier + "_map_" + getValue().toString() + getModifier());
		if (mv.compareTo("") == 0)
		{		
			mv = getValue().toString();
		}
		
		if(this.isPasswordVariableLinkage())
		{
			if(!(getValue() instanceof PasswordLinkageValue))
			{
				// This side effect converts a plain stored value into a PasswordLinkageValue
				// before reading it.
				setValue(new PasswordLinkageValue(getValue().toString()));
			}
			PasswordLinkageValue pvl = (PasswordLinkageValue)getValue();
		    mv = shouldMask?pvl.getEncryptedHexString():pvl.getPassword();
		}

		return mv;	
	}
	

	/********************************************************************
	 * Return the entire map as a Map
	 */
	public Map getMappedValueMap() 
	{
		String val;
		String key;
		
		Map retMap = new HashMap();
		
		// This reads the bundle directly with the JVM default locale, not through the cached
		// resources.
		Enumeration it = ResourceBundle.getBundle(rbname , Locale.getDefault()).getKeys();
		
		while( it.hasMoreElements() ) 
		{
			key = (String)it.nextElement();
			if (key.startsWith("value_" + identifier + "_map")) 
			{
				val = "";
				// Example: modifier "_b" with key "value_port_map_80_b" maps "80". With a
				// modifier, keys not ending in it give an empty result and are skipped.
				int len = new String("value_" + identifier + "_map_").length();
				if (getModifier().equals("")) 
				{
					val = key.substring(len);
				}
				else
				{
					if(key.endsWith(getModifier()))
					{
						val = key.substring(len, key.lastIndexOf(getModifier()));
					}
				}
				
				if (val.compareTo("") != 0) retMap.put(val,getResourceString(key));
			}
		}
		
		return retMap;
	}

	

	/********************************************************************
	 * Called when the user is doing something but has not finished/committed
	 */
	public void valueChanged( VariableChangedEvent vce )
	{
		setValue(vce.getValue());
	}

	/********************************************************************
	 * Called when the user has finished and committed a value for this variable
	 */
	public void valueCommitted()
	{
		modified = true;
	}
	
	/********************************************************************
	 * Make someone not control us anymore (that is why it is called myob)
	 */
	public void myob( VariableChangedEvent vce)
	{
		((VariableModel)vce.getSource()).removeVariableChangedListener(this);
	}
	
	
	
	/********************************************************************
	 * Set the modifier for when there are multiple of these
	 * 
	 * @param s is the modifier
	 */
	public void setModifier( String s )
	{
		modifier = s;
	}
	
	/********************************************************************
	 * Get the modifier for this variable linkage, or return empty string
	 * if none is available
	 *
	 * @return modifier
	 */
	public String getModifier() 
	{
	    return modifier;
	}
	
	
	/********************************************************************
	 * Return whether or not this variable has been modified
	 */
	 public boolean getModified()
	 {
	     return modified;
	 }
	 
	 /********************************************************************
	 * Load the default value for the given variable from the supplied suite
	 *
	 * @param suite Suite from which the value may be gotten
	 * @param restore boolean value used to indicate the value should be force loaded
	 */
	public void loadDefaultValue(Suite suite, boolean restore) {
		// grab the model from the suite (needed for access to the variable model's resource strings)
		VariableModel vm;
		// Shared linkages take their model and default from the variable named by sharedAs.
		if(this.isShared())
		{
			vm = suite.getVariable(this.getSharedAs());
		}
		else
		{
			vm = suite.getVariable(this.identifier);
		}
		
		// check if any default value was previously loaded
		String defaultValue = "";
		// A new default held by the model takes precedence over defaults from resource strings.
		final String newDefaultValue = vm.getNewDefaultValue();
		if(this.isPasswordVariableLinkage())
		{
			defaultValue = newDefaultValue == null ? this.getDefaultPasswordLinkageValue(suite).toString() : newDefaultValue;
		}
		else
		{
			// For a shared model whose target has validation, the default is read under this
			// linkage's sharedAs id.
			if(vm.isShared() && vm.getSharedAs().hasValidation())
			{
				defaultValue = newDefaultValue == null ? vm.getResourceString("value_" + this.getSharedAs()) : newDefaultValue;
			}
			else
			{
				defaultValue = newDefaultValue == null ? vm.getResourceString("value_" + vm.getIdentifier()) : newDefaultValue;
			}
			
		}
		
  		// let the variable model know who is listening to it
		vm.addVariableChangedListener(this);
  		
  		// make sure the defaults are put in here
		if( !restore && (getValue().toString().length() != 0 || modified) )
		{
			// We already have a value that we loaded
		}
		else if (vm.validate(defaultValue, false))
	  	{
	  		// This is reached only when restore is set, or the current value is empty and was
	  		// never committed. While registered, events raised by the model reach this linkage,
	  		// and it is removed again afterwards.
	  		vm.valueCommitted();
	  	}
	  	
	  	// remove the listener
		vm.removeVariableChangedListener(this);
	}
	
	
		
	/********************************************************************
	 * Get the resource bundle name that is associated with this variable
	 */
	public String getResourceName()
	{
		return rbname;
	}
	
	/********************************************************************
	 * Given a set of locales, this method will return a map of resource files 
	 * pertaining to that locale that may be needed when processing this variable.
	 * 
	 * @param locales Locales that we want resource files for
	 * @return a Map of fully qualified file names as the keys and the files themselves as the values, empty map if none found
	 */
	public Map getResourceFiles(Set locales)
	{
		// Example: rbname "a.b.C" with locale fr_CA tries "a/b/C_fr_CA.class" first. Paths are
		// relative to the working directory.
		String nameStem = rbname.replace( '.', '/');
		Map resourceMap = new HashMap();
		
		for (Iterator it = locales.iterator(); it.hasNext();)
		{
			Locale loc = (Locale)it.next();

			// Only the first existing candidate per locale is added, in this order:
			// lang_country.class, lang.class, lang_country.properties, lang.properties.
			File tester = new File( nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".class");
			if( tester.exists())
			{
				resourceMap.put( tester.toString(), tester);
				continue;
			}

			tester = new File( nameStem + "_" + loc.getLanguage() + ".class");
			if( tester.exists())
			{
				resourceMap.put( tester.toString(), tester);
				continue;
			}

			tester = new File( nameStem + "_" + loc.getLanguage() + "_" + loc.getCountry() + ".properties");
			if( tester.exists())
			{
				resourceMap.put( tester.toString(), tester);
				continue;
			}
			
			tester = new File( nameStem + "_" + loc.getLanguage() + ".properties");
			if( tester.exists())
			{
				resourceMap.put( tester.toString(), tester);
				continue;
			}
		}
		
		// Also add the root version, if one exists.
		File rootResource = new File( nameStem + ".class");
		// A root .class file is preferred, and the .properties file is added only when no .class
		// exists.
		if( rootResource.exists())
		{
			resourceMap.put( rootResource.toString(), rootResource);
		}
		else
		{
			rootResource = new File( nameStem + ".properties");
			if( rootResource.exists())
			{
				resourceMap.put( rootResource.toString(), rootResource);
			}							
		}
		
		return resourceMap;
	}
	
	/********************************************************************
	 * Reload the resources from the properties file on disk.
	 */
	protected void reloadResources()
	{
		try
		{
			// If our resource file is out on disk, we want to load it from there
			File resname = new File(BeanUtils.getJsdtParentDir() + rbname.replace('.', '/') + ".properties");
			// The path is the JSDT parent directory plus rbname with dots turned into slashes. On
			// failure the error is logged and resources is left unchanged.
			FileInputStream fis = new FileInputStream(new File(resname.toString()));
			try
			{
				resources = new PropertyResourceBundle(fis);
			}
			finally
			{
				fis.close();
			}
		}
		catch (Exception ex)
		{
			JSDTMessageLogger.logMessage( "", ex );
		} 
	}
	
	/********************************************************************
	 * Just gimme the localized string... with modified appended on
	 * 
	 * @param key is the key to look up
	 * @return the desired resource, or empty string if not found
	 * @exception MissingResourceException is thrown if no resource can be found
	 */
	protected String getResourceString(String key) throws MissingResourceException
	{
		// The error bundle is loaded first because the missing-rbname message below needs it.
		if( errorResources == null)
		{
			errorResources = ResourceBundle.getBundle( "com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault());
		}
		if ((key == null) || (key.length() == 0))
		{
			return( "");
		}
		
		/* Make sure we have a resource bundle name to look in */
		if( rbname == null)
		{
			throw( new MissingResourceException( errorResources.getString( "NoResource"), errorResources.getString( "NoneString"), key));
		}

		/* Load the resource bundle if it is not loaded yet */
		if( resources == null)
		{
			try 
			{
				resources = ResourceBundle.getBundle( rbname, Locale.getDefault());
			} 
			catch (MissingResourceException e) 
			{
				// When no bundle is found on the classpath, loading falls back to the .properties
				// file on disk.
				reloadResources();				
			}
		}				
		

		String retString = null;
		// The bare default-value key "value_<id>" is never modifier-suffixed.
		if (key.compareTo("value_" + identifier) == 0)
		{
			return reallyGetResourceString(key);
		}
		else if (!getModifier().equals("")) 
		{
			// A modifier-specific entry overrides the plain one, and the plain key is used only
			// when that lookup gives "".
			retString = reallyGetResourceString(key + getModifier());
			
			if (retString.compareTo("") == 0) 
			{
			    retString = reallyGetResourceString(key);
			}
		}
		else
		{
			retString = reallyGetResourceString(key);
		}
		return retString;
	}
	
	/********************************************************************
	 * Just gimme the localized string -- nothing appended or sorts
	 * 
	 * @param key is the key to look up
	 * @return the desired resource, or empty string if not found
	 * @exception MissingResourceException is thrown if no resource can be found
	 */
	private String reallyGetResourceString( String key)
	throws MissingResourceException
	{
		String retString = null;
		String valString = null;
		int indexer = 0;
	
		try 
		{
			retString = resources.getString(key);
		} 
		catch (MissingResourceException e) 
		{
			// Fall back to numbered parts (key0, key1, ...) and concatenate them
			do 
			{
				try 
				{
					// Example: "msg" missing, "msg0"="Hello ", "msg1"="world" gives "Hello world".
					// The first missing index ends the concatenation, so a gap drops later parts.
					String keyString = new String(key + indexer++);
					valString = resources.getString(keyString);
					if (retString == null) 
					{
						retString = new String(valString);
					}
					else
					{
						retString = retString + valString;
					}
				}
				catch (MissingResourceException mre)
				{
					valString = null;
				}
			} while (valString != null); 
		}
		// A key with neither a direct entry nor numbered parts yields "", never null.
		if( retString == null)
		{
			retString = "";
		}
		
		return( retString);		
	}
	
	/**
	 * Set an initial verString value
	 */
	public void setInitialState(String value)
	{
		this.verString = value;
	}
	
	/**
	 * Get the verString value.
	 */
	public String getVerString()
	{
		return verString;
	}
	
	/********************************************************************
	 ********************************************************************
	 * Instance Variables here, please
	 */
	private String verString = "JSDT_INTERNAL_PASSWORD_UNASSIGNED";
	protected String identifier;
	protected String modifier;
	protected String filename;
	private Object value;
	private boolean modified = false;
	protected boolean constant = false;
	protected String rbname;

	protected transient ResourceBundle resources;
	protected transient ResourceBundle errorResources;
		
	 /**
	 * 
	 * @return whether or not this variable is a shared variable.
	 */
	public boolean isShared() 
	{
		// A null or empty sharedAs both mean not shared.
		return sharedAs != null && !sharedAs.equals("");
	}


	 /**
	 * @param sharedAs sets the variable id for the shared variable that is associated with this VariableLinkage
	 */
	public void setSharedAs(String sharedAs) 
	{
		this.sharedAs = sharedAs;
		// Any non-null sharedAs, including "", resets the value to empty, because the effective
		// value comes from the shared model.
		if (sharedAs != null)
		{
			setValue("");
		}
	}

	
	 /**
	 * 
	 * @return variable id for the shared variable that is associated with this VariableLinkage
	 */
	public String getSharedAs() 
	{
		return sharedAs;
	}	
	
	public String getVariableType()
	{
		return variableType;
	}

	public void setVariableType(String variableType)
	{
		this.variableType = variableType;
	}
	
	public boolean isPasswordVariableLinkage()
	{
		return getVariableType() != null && getVariableType().equals("passwordVariable");
	}
	
	public void rsaEncrypt(PublicKey publicKey, Suite suite)
	{
		if(isPasswordVariableLinkage())
		{
			// An empty password is replaced by the suite default before encrypting. setValue
			// guarantees the stored value is a PasswordLinkageValue for the cast below.
			if(getValue().toString().equals(""))
			{
				setValue(getDefaultPasswordLinkageValue(suite));
			}
			((PasswordLinkageValue)getValue()).rsaEncrypt(publicKey);
		}

	}
	
	//Lazy loader for default values
	//This can't just be done in the constructor because there may not be a value of the variable in Suite at ref time.  
	//For example, the variable might not have been fully created yet.
	private PasswordLinkageValue getDefaultPasswordLinkageValue(Suite suite)
	{
		// This returns null for non-password variables. The value is cached once created.
		if(isPasswordVariableLinkage() && defaultPasswordLinkageValue == null)
		{
			defaultPasswordLinkageValue = new PasswordLinkageValue(suite, this);
		}

		return defaultPasswordLinkageValue;
	}
	
}
