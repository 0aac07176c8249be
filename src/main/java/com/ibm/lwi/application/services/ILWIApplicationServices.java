package com.ibm.lwi.application.services;

public interface ILWIApplicationServices 
{

	//stop the application
	public void stop();
	
	//check the status of the application
	public String status();
	
	/**
	 * The implementation returns the same fixed status whatever name is passed.
	 */
	public String status(String windows_service_name);
	
	//To get the error Message from LWIApplicationServicesImpl
	public String getErrorMsg();
}
