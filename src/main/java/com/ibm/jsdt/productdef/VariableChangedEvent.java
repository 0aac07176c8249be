package com.ibm.jsdt.productdef;

import java.util.EventObject;

/*********************************************************************
 * Class: VariableChangedEvent
 * Notice that this is not technically a bean.
 */
public class VariableChangedEvent extends EventObject
{	
	private static final String copyright = 
			"(C) Copyright IBM Corporation 1999, 2003. ";
		
	/********************************************************************
	 * Instance variables
	 */
	private Object value;
	private String errorMessage;
	
	/********************************************************************
	 * Constructor
	 * 
	 * @param src is the source of the event
	 */
	public VariableChangedEvent( Object src)
	{
		// With this constructor the value stays null until setValue is called.
		super( src);
	}
	
	/********************************************************************
	 * Constructor
	 * 
	 * @param src is the source of the event
	 * @param dVal is the value to set as the new data type value
	 */
	public VariableChangedEvent( Object src, Object dVal)
	{
		super( src);
		// Value and error message stay writable after construction, so code handling the event can
		// replace the value or attach an error.
		value = dVal;
	}
	
	/********************************************************************
	 * Return the value being set
	 */
	public Object getValue()
	{
		return value;
	}
	 
	/********************************************************************
	 * Return the error message
	 */
	public String getErrorMessage()
	{
		// This is null until setErrorMessage is called.
		return errorMessage;
	}
	
	/********************************************************************
	 * Set the value
	 * 
	 * @param v is the value to set as the new data type value
	 */
	public void setValue( Object v)
	{
		value = v;
	}
	
	/********************************************************************
	 * Set the error message
	 * 
	 * @param em is the error message to display
	 */
	public void setErrorMessage( String em)
	{
		errorMessage = em;
	}
}
