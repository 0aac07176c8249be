package com.ibm.jsdt.productdef;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.common.TraceLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InstallTPWSCommandLine extends CommandLineModel {

private static final String
	copyright = "(C) Copyright IBM Corporation 2002, 2004. "; //$NON-NLS-1$

	private static final String CLASSES_FOLDER = "unpacked" + BeanUtils.SLASH + "WEB-INF" + BeanUtils.SLASH + "classes"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String BEAN_RUNTIME_JAR = "unpacked" + BeanUtils.SLASH + "WEB-INF" + BeanUtils.SLASH + "lib" + BeanUtils.SLASH + "xsd.bean.runtime.jar"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	private static final String XSM_MAPPINGS_JAR = "unpacked" + BeanUtils.SLASH + "xSMMappings.jar"; //$NON-NLS-1$ //$NON-NLS-2$
																									 
	private static final String XERCES_JAR = "unpacked" + BeanUtils.SLASH + "xerces.jar"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String SOAP_JAR = "unpacked" + BeanUtils.SLASH + "soap.jar"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String MAIL_JAR = "unpacked" + BeanUtils.SLASH + "mail.jar"; //$NON-NLS-1$ //$NON-NLS-2$
	
	private static final String ACTIVATION_JAR = "unpacked" + BeanUtils.SLASH + "activation.jar"; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Entries are joined with the platform path separator and are relative, e.g. on Unix
	 * "unpacked/WEB-INF/classes:unpacked/WEB-INF/lib/xsd.bean.runtime.jar:...:unpacked/activation.jar".
	 */
	private static final String REQUIRED_CLASSPATH = CLASSES_FOLDER + File.pathSeparator + BEAN_RUNTIME_JAR + File.pathSeparator + XSM_MAPPINGS_JAR + File.pathSeparator + XERCES_JAR + File.pathSeparator + SOAP_JAR + File.pathSeparator + MAIL_JAR + File.pathSeparator + ACTIVATION_JAR;
									 
	protected String muIDName = null;
	
	protected String muTypeName = null;
	
	protected String muTypeNamespace = null;

	protected String muIDRoot = null;
	
	private String artifactType = null;
	
	private String artifactAddress = null;
	
	public InstallTPWSCommandLine(String role)
	{
		super(role);

		// This is a java based command line, so it return's 0 on success
		successType = SUCCESS_RETURNCODE;
	}
	
	/**
	 *  This method returns the argument array.
	 *  @param argType  This variable determines which arguments are returned
	 */
	protected String[] getArguments(int argType)
	{
		// If we are not installing or upgrading, return null.
		// Returning null allows the CommandLineModel base class to prevent
		// this CommandLineModel from running if it is not installing or upgrading.
		if((install == false) && (upgrade == false))
		{
			return null;
		}
		
		List resourceStringArray = this.getResourceStringArray(this.rolePrefix + "arguments" ); //$NON-NLS-1$
		List argArrayList = new ArrayList();
		if(resourceStringArray.isEmpty())
		{
			// SINCE NO ARGUMENTS WERE PROVIDED, WE PROVIDE DEFAULT BEHAVIOR
			
			// Add the java application that can be used to execute the script
			String jHome = System.getProperty("java.home"); //$NON-NLS-1$

			File jf = new File( new File( jHome, "bin" ), "javaw"); //$NON-NLS-1$ //$NON-NLS-2$

			argArrayList.add( jf.toString() );
		
			// Add the classpath
			argArrayList.add( "-classpath" ); //$NON-NLS-1$
			// The required entries come after targetPath, separated from it by File.pathSeparator.
			argArrayList.add( this.getBaseClassPath() + this.targetPath.toString()  + File.pathSeparator + REQUIRED_CLASSPATH);

			// Add the name of the command to be executed
			argArrayList.add( this.getCommandName() );

			// EXECUTION ARGUMENTS
			if(this.hasLog())
			{
				argArrayList.add("-l"); //$NON-NLS-1$
				// The quotes are part of the argument itself, so the path reaches the program
				// wrapped in literal double quotes.
				argArrayList.add("\""+ new File(this.workPath, this.getLogFileName()).getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
			}

			argArrayList.add("-p"); //$NON-NLS-1$
			argArrayList.add("\"" + new File(this.workPath, this.owner.getJarName() + ".properties").getAbsolutePath() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			// Iterate through the resource defined argument array.
			List argumentList = resourceStringArray;
			Iterator it = argumentList.iterator();
			String argument = null;
			int i = 0;
			// firstKeyIndex is the list position of the first key added. The six TPWS values are
			// later inserted at that position, ahead of the key.
			int firstKeyIndex = -1;
			int currentKeyIndex = -1;
			String argumentKey = null;
			// i counts elements already added to argArrayList, keys included, so it is always the
			// position of the next added element.
			int classpathIndex = -1;

			while ( it.hasNext() )
			{	
				// Until the first key is found, the lookup uses "key" plus the current output
				// position. After that it walks key indexes upward from firstKeyIndex + 1.
				if(currentKeyIndex == -1)			
					argumentKey = this.getResourceString(this.rolePrefix + "key" + (i)); //$NON-NLS-1$
				else
					argumentKey = this.getResourceString(this.rolePrefix + "key" + (currentKeyIndex)); //$NON-NLS-1$

				// A non-empty key is inserted into the output right before the argument taken in
				// this pass.
				if(argumentKey.length()>0 && !argumentKey.equals("") && argumentKey != null) { //$NON-NLS-1$
					// if this is the first argument, get us the firstkeyindex
					if(firstKeyIndex == -1) {
						firstKeyIndex = i;
						currentKeyIndex = firstKeyIndex + 1;
						// add the key to the list of arguments.
						argArrayList.add(argumentKey);
						i++;
					} else {
						// add in the args
						argArrayList.add(argumentKey);
						currentKeyIndex++;
						i++;
					}
				}
				argument = (String) it.next();
				
				if(argument.equalsIgnoreCase("-classpath")) //$NON-NLS-1$
				{
					// i is still the position of "-classpath" itself, so this marks the next
					// output slot.
					classpathIndex = i + 1;
				}
				
				if(i == classpathIndex)
				{
					argument = validateClasspath(argument);
				}
				
				
				//add the command
				argArrayList.add( this.substitutedVariable(argument)); 	
				i++;
			}
			// 6 arguments for the TPWS install
			argArrayList = addTpwsAttributes(argArrayList, firstKeyIndex == -1 ? argArrayList.size() : firstKeyIndex);
		}
		
		String[] proxyArray = new String[argArrayList.size()];

		TraceLogger.getInstance().trace(argArrayList);
		return (String[]) argArrayList.toArray(proxyArray);
	}
	
	/**
	 * Inserts six values starting at index, shifting later elements right by six. For example,
	 * with index 3 the values fill positions 3 to 8 and the old element 3 moves to 9. A null
	 * artifact type or address becomes a single space so the argument count stays six. The four mu
	 * values are inserted as they are, null included.
	 */
	private List addTpwsAttributes(List argList, int index)
	{
		TraceLogger.getInstance().trace(new Object[]{argList, new Integer(index)});
		argList.add(index,this.getMuIDName());
		argList.add(index+1,this.getMuTypeName());
		argList.add(index+2,this.getMuTypeNamespace());
		argList.add(index+3,this.getMuIDRoot());
		String aType = this.getArtifactType();
		argList.add(index+4, aType == null ? " " : aType); //$NON-NLS-1$
		String aAddress = this.getArtifactAddress();
		argList.add(index+5, aAddress == null ? " " : aAddress); //$NON-NLS-1$
		return argList;
	}
	
	/**
	 * Returns the classpath with a trailing separator and every required entry that is missing
	 * appended, each followed by the separator. For example, "a.jar" becomes
	 * "a.jar:unpacked/WEB-INF/classes:...:unpacked/activation.jar:". Presence is a substring test,
	 * so an entry found anywhere, even inside a longer path, counts as present.
	 */
	private String validateClasspath(String classpath)
	{
		String[] requiredClasspath = {CLASSES_FOLDER, BEAN_RUNTIME_JAR, XSM_MAPPINGS_JAR, XERCES_JAR, SOAP_JAR, MAIL_JAR, ACTIVATION_JAR};
		classpath = classpath.endsWith(File.pathSeparator) ? classpath : classpath + File.pathSeparator;
		
		for (int i = 0; i < requiredClasspath.length; i++) {
			if(classpath.indexOf(requiredClasspath[i]) == -1)
				classpath = classpath + requiredClasspath[i] + File.pathSeparator;

			classpath = classpath.indexOf(requiredClasspath[i]) == -1 ? classpath + requiredClasspath[i] + File.pathSeparator : classpath;
		}
		
		TraceLogger.getInstance().trace(classpath);
		return classpath;
	}

	/**
	 * @param name string representing the name for the managed unit ID
	 */
	public void setMuIDName(String name) {
		this.muIDName = name;
	}
	
	/**
	 * @return Returns the managed unit id name.
	 */
	protected String getMuIDName()
	{
		return muIDName;
	}
	
	/**
	 * 
	 * @param name string representing the name for the managed unit type.
	 */
	public void setMuTypeName(String name) {
		this.muTypeName = name;
	}
	
	/**
	 * @return Returns the managed unit type name.
	 */
	protected String getMuTypeName()
	{
		return muTypeName;
	}

	/**
	 * 
	 * @param namespace string representing the name for the managed unit type namespace.
	 */
	public void setMuTypeNamespace(String namespace) {
		this.muTypeNamespace = namespace;
	}
	
	/**
	 * @return Returns the managed unit namespace.
	 */
	protected String getMuTypeNamespace()
	{
		return muTypeNamespace;
	}
	
	/**
	 * @param root string representing the root for the managed unit ID
	 */
	public void setMuIDRoot(String root) {
		this.muIDRoot = root;
	}
	
	/**
	 * @return Returns the managed unit id root.
	 */
	protected String getMuIDRoot()
	{
		return muIDRoot;
	}

	/**
	 * @param type string representing the type for the artifact
	 */
	public void setArtifactType(String type) {
		this.artifactType = type;
	}
	
	/**
	 * @return Returns the artifact type.
	 */
	protected String getArtifactType()
	{
		return artifactType;
	}
	
	/**
	 * @param address string representing the address of the artifact
	 */
	public void setArtifactAddress(String address) {
		this.artifactAddress = address;
	}
	
	/**
	 * @return Returns the address of the artifact
	 */
	protected String getArtifactAddress()
	{
		return artifactAddress;
	}
	
	
	
}
