/*
 * Scans a file line by line for the first quoted version attribute and stores five characters of
 * its value in version. It stores "-1" instead when the file is missing, has no such line or
 * cannot be read.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 *  This class provides a means to retrieve the RAC version from the servicecfg.xml
 *
 */
public class GetRacVersionFromServiceConfigAction extends WizardAction {

	private String filePath = "";
	private String version = "";
	
	public GetRacVersionFromServiceConfigAction() {
		super();
	}
    
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public void setVersion(String version) {
		this.version  = version;
	}
	public String getVersion() {
		return version;
	}
	
	public void execute(WizardBeanEvent arg0) {
		queryFile();	
	}
  
	/**
	 * Find the RAC version from the servicecfg.xml;
	 * sets "-1" when it cannot be found.
	 */    
	private void queryFile() {
	    
		boolean foundTag = false;
		FileReader fr = null;
		BufferedReader br = null;
		File file = null;
		String line = "";
		// strToLookFor is 11 characters long, so offset2 skips exactly past it and offset takes
		// the next 5: a line containing name="x" version="6.0.1" yields 6.0.1.
		String strToLookFor = "\" version=\"";
		int index = 0;
		int offset2=11;
		int offset = 5;
		
	    try {
			
			file = new File(resolveString(filePath));
			if(file.exists()) {
				fr = new FileReader(file);
				br = new BufferedReader(fr);
				
				// On an empty file readLine returns null, the indexOf below throws and the catch
				// sets -1; a match with fewer than five characters after it also ends there.
				line = br.readLine();
				while (!foundTag) {
			        index=line.indexOf(strToLookFor);
			        if (index != -1) {
			            setVersion(line.substring(index+offset2,index+offset2+offset));
			            foundTag=true;
			        } else if ((line = br.readLine()) == null) {
			            break;
			        }
				}
				
				if (!foundTag) {
			        setVersion("-1");							
			    } 
			} else {
				setVersion("-1");
			}
	    } catch (Exception fnfe) {
	    	setVersion("-1");
			logEvent(this, "err", fnfe);
		} finally {
			try {
				// Closing the BufferedReader also closes the FileReader it wraps, so only one of
				// them is closed.
				if (br != null) {
					br.close();
				} else if (fr != null) {
					fr.close();
				}
			} catch (Exception e) {
				logEvent(this, "err", e);
			}
		}
	}	
}
