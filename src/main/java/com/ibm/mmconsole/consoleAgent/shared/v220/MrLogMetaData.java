package com.ibm.mmconsole.consoleAgent.shared.v220;

import java.util.Hashtable;
import java.util.Iterator;

/***************************************************************************
 * Holds the metadata of a log file and renders it as XML.
 *
 ***************************************************************************/
public class MrLogMetaData implements IMrLogTraceCommands {
	
	//copyright constants
	private static final String CLAS = "com.ibm.mmconsole.consoleAgent.server.logTrace.MrLogMetaData";
	private static final String copyright0 = "Licensed Materials - Property of Example Corp";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Corp 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The type of log file
	 */	
	private String sType = null;
	
	/**
	 * the id of the host entity (if none then -1)
	 */	
	private int iHostID = -1;

	/**
	 * the id of the log
	 */	
	private int iLogID = -1;

	/**
	 * the time zone offset when this log was gathered 
	 */	
	private long lTimeOffset = 0;

	/**
	 * Holds file_path, version and any other parameters, which are all written as LogParameter
	 * entries. Hashtable rejects null keys and values, so passing null to any setter that stores
	 * here throws NullPointerException.
	 */
	private Hashtable hashLogParams = new Hashtable ();

	/**
	 * The size is kept as text and written verbatim into iru_size. The default "-1" appears when
	 * no size was set.
	 */
	private String sSize = "-1";

	/** embedded resource context key */
	private String sContextKey = null;
	
	/** embedded resource context value */
	private String sContextValue = null;
	
	
	/**
	 * Minimal constructor
	 */
	public MrLogMetaData () {
	}

	public void setFilePath ( String sFilePath ) {
		hashLogParams.put ( "file_path", sFilePath );
	}

	public String getFilePath () {
		return ( String ) hashLogParams.get( "file_path" );
	}

	public void setVersion(String sVersion ) {
		hashLogParams.put ( "version", sVersion );
	}

	public void setHostID ( int i ) {
		this.iHostID = i;
	}

	public int getHostID () {
		return this.iHostID;
	}

	public void setLogID ( int i ) {
		this.iLogID = i;
	}

	public int getLogID () {
		return this.iLogID;
	}
	
	/**
	 * Used to set a Source specific URI resolver context value and key pair.
	 * 
	 * @param sKey the Source specific URI resolver context
	 * @param sValue the Source specific URI resolver key value
	 */
	public void setContext( String sKey, String sValue ) {
		this.sContextKey = sKey;
		this.sContextValue = sValue;
	}
	
	/**
	 * @return the context key
	 */
	public String getContextKey () {
		return this.sContextKey;
	}
	
		/**
	 * @return the context value
	 */
	public String getContextValue () {
		return this.sContextValue;
	}
	
	/**
	 * @return the log type
	 */	
	public String getType (){
		return this.sType;
	}
	
	/**
	 * @param s the log type
	 */	
	public void setType (String s){
		this.sType = s;
	}
	
	/**
	 * @param sKey the parameter name
	 * @param sVal the parameter value
	 */	
	public void setLogParameter (String sKey, String sVal){
		this.hashLogParams.put ( sKey, sVal );
	}
	
	/***********************************************************************
	 * Generates an XML representation of this object.
	 * 
	 * @param	bPrintERData	whether to add the embedded resource data
	 * @return	String
	 *********************************************************************/
	public String toXML ( boolean bPrintERData ) {
	
		StringBuffer sb = new StringBuffer();
	
		// File entry
		sb.append( "<LogFile type=\"" + this.sType + "\"" );
		
		// -1 marks an unset id, and the attribute is omitted. A host id of 7 is written as
		// host="Host7".
		if ( this.iHostID != -1 ) {
			sb.append( " host=\"Host" + this.iHostID + "\" " );
		}
		
		if ( this.iLogID != -1 ) {
			sb.append( " id=\"Log" + this.iLogID + "\" " );
		}
		
		// the time offset is only written when it is not the default value of 0
		if ( this.lTimeOffset != 0 ) {
			sb.append( " timeOffset=\"" + this.lTimeOffset + "\" " );
		}
		
		// Every line of the output ends in CRLF.
		sb.append( ">\r\n" );
	
		// File params
		String sKey = null;
		String sValue = null;
		// Hashtable does not define an iteration order, so the order of LogParameter lines may
		// differ between runs.
		for (Iterator it = this.hashLogParams.keySet().iterator(); it.hasNext();) {
			sKey = (String) it.next();
			sValue = (String) this.hashLogParams.get( sKey );
			sb.append( "   <LogParameter name=\"" + escapeXml( sKey ) + "\" value=\"" + escapeXml( sValue ) + "\"/>\r\n" );
		}
		
		// Embedded resource params (only when requested)
		if ( bPrintERData ) {
			
			// If setContext was never called, both attributes are written as the literal text
			// "null".
			sb.append( "   <iru_context key=\"" + this.sContextKey + "\" value=\"" + this.sContextValue + "\"/>\r\n" );
			sb.append( "   <" + "iru_size" + ">" + this.sSize + "</" + "iru_size" + ">\r\n" );
		}
	
		// Closure
		sb.append( "</LogFile>\r\n" );
		
		return sb.toString();
	}

	/**
	 * Escapes the characters that are special in XML text and attribute values.
	 */
	private static String escapeXml ( String s ) {
		StringBuffer out = new StringBuffer( s.length() );
		for ( int i = 0; i < s.length(); i++ ) {
			char c = s.charAt( i );
			switch ( c ) {
				case '&': out.append( "&amp;" ); break;
				case '<': out.append( "&lt;" ); break;
				case '>': out.append( "&gt;" ); break;
				case '"': out.append( "&quot;" ); break;
				case '\'': out.append( "&apos;" ); break;
				default: out.append( c );
			}
		}
		return out.toString();
	}

	/**
	 * @return Returns the size of the resource sSize.
	 */
	public String getSize() {
		return this.sSize;
	}
	/**
	 * @param size The size of the resource to set.
	 */
	public void setSize(String size) {
		this.sSize = size;
	}

	/**
	 * Destructor
	 */
	public void destroy() {
		this.sType = null;
		// After destroy, toXML and the parameter accessors throw NullPointerException, so the
		// object cannot be reused.
		this.hashLogParams = null;
		this.sSize = null;
		this.sContextKey = null;
		this.sContextValue = null;
	}

	/**
	 * @return Returns the lTimeoffset.
	 */
	public long getTimeoffset() {
		return this.lTimeOffset;
	}
	
	/**
	 * @param timeoffset the time zone offset of the log
	 */
	public void setTimeoffset(long timeoffset) {
		this.lTimeOffset = timeoffset;
	}
	
}
