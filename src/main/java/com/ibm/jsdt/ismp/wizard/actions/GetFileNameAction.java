package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

/**
 * This action extracts a filename from the full path to that file.
 * A path and filename can be provided to this action, and after it 
 * executes the filename can be retrieved through the filename 
 * property.
 */
public class GetFileNameAction extends WizardAction {

	private String filePath = "";
	private String filename = "";
		
	public void execute(WizardBeanEvent arg0) {		
		
		try {
			// The property is replaced by its resolved form, so getFilePath returns the resolved
			// path afterwards.
			filePath = resolveString(filePath);
			File file = new File(filePath);
			
			// Keeps only the last name element, e.g. "/a/b/c.txt" gives "c.txt".
			filename = file.getName();			
			
		} catch (Exception e) {
			logEvent(this, "err", e);
		}
	}
	
	public void setFilePath(String path) {
		filePath = path;
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public String getFilename() {
		return filename;
	}
}
