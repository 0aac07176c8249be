/*
 * Polls a properties file until a named property's value matches a regular expression or the
 * inherited timeout in seconds runs out. Each pass, about once a second, it updates the wizard's
 * progress bar and optional countdown text. The file is re-read only when its last-modified time
 * has advanced. The result is kept in propertyMatched, which ends the loop and can be read
 * afterwards. A cancel is logged and returns early.
 */
package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizardx.actions.WaitAction;

import java.io.File;

public class WaitForPropertyValueMatchAction extends WaitAction {

	private static final String copyright0 = "Licensed Materials - Property of Example Vendor Inc.";
	private static final String copyright1 = "5724-J10 ";
	private static final String copyright2 = "(C) Copyright Example Vendor Inc. 2007  All Rights Reserved.";
	private static final String copyright3 = "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * propertiesFile and propertyName have variables resolved on each execute, but regex is used
	 * exactly as set.
	 */
	private String propertyName ="";
	private String regex="";
	private String propertiesFile = "";
	/**
	 * This is not reset when execute starts, so once it is true a later execute skips the loop.
	 */
	private boolean propertyMatched=false;
	
	public void execute( WizardBeanEvent event ){

    	File pFile = new File(resolveString(propertiesFile));
    	String pName =  resolveString(propertyName);
		String msg="";
		String secondsRemaining = LocalizedStringResolver.resolve( "com.installshield.wizardx.i18n.WizardXResources","secondsRemaining");

		getState().setStatusDescription( resolveString( getDescription() ) );
		getState().setStatusDetail( "" );
		
		// Deadline in milliseconds; for example, getSeconds() of 30 gives now plus 30000.
		long endTime = System.currentTimeMillis() + ( getSeconds() * 1000 );

		// Starts at zero, so the first pass reads an existing file. File.lastModified returns 0
		// for a missing file, which never exceeds this, so a missing file is just polled again.
		long timeStamp=0;
		long newTimeStamp=System.currentTimeMillis();
		
		while (!propertyMatched && newTimeStamp<endTime) {
			long remaining = endTime - newTimeStamp;
			
			if (isDisplaySecondsRemaining()) {
				// Rounds up to whole seconds: with 2500 ms remaining, 2500/1000 truncates to 2,
				// and adding 1 shows 3.
				int secondsRemaining_=1+((int)((double)remaining/1000));
				msg=secondsRemaining_+secondsRemaining;
				getState().setStatusDetail(msg);
			}

			// Reports elapsed time over the total; for example, a 30-second timeout with 20000 ms
			// left reports 10000 of 30000.
			getState().setPercentComplete(getSeconds()*1000 - remaining, getSeconds()*1000 );		

			long lastModified = pFile.lastModified();
			// Skips reparsing while the file is unchanged, so propertyMatched changes only after
			// the file is rewritten.
			if (timeStamp<lastModified){
				timeStamp=lastModified;
				
				String value = GenericUtils.getPropertiesFileValue(this,pFile,pName,null);
				if (value!=null) {
					// String.matches needs the whole value to match the pattern, not just part of
					// it; a missing property counts as no match.
					propertyMatched = value.matches(regex);
				} else {
					propertyMatched=false;
				}
			}
			if (propertyMatched){
				if (isDisplaySecondsRemaining()) {
					long secondsRemaining_=0;
					getState().setStatusDetail(secondsRemaining_+""+secondsRemaining);
				}
				getState().setPercentComplete(100);
			}
			// Waiting on this object's monitor spaces the passes about one second apart; a notify
			// on this object ends the current wait early.
			synchronized ( this ) {
				try {
					wait( 1000 );
				} catch ( Exception exception1 ) {
					logEvent( this, "err", exception1 );
				}
			}

			try {
				 // A cancel is logged and ends the wait.
				 checkCanceled();
			} catch ( Exception exception ) {
				logEvent( this, "err", exception );
				return;
			}
			
			newTimeStamp=System.currentTimeMillis();
		}
		if (isDisplaySecondsRemaining()) {
			long secondsRemaining_=0;
			getState().setStatusDetail(secondsRemaining_+""+secondsRemaining);
		}
		// Reached on both a match and a timeout, so callers must read isPropertyMatched to tell
		// the two apart.
		getState().setPercentComplete(100 );		

	}

	public void build( WizardBuilderSupport builder ) {
		super.build( builder );
		try {
			builder.putClass( WaitAction.class.getName() );
			builder.putClass( GenericUtils.class.getName() );
		} catch ( Exception e ) {
			builder.logEvent( this, "err", e );
		}
	}

	public String getPropertiesFile() {
		return propertiesFile;
	}

	public void setPropertiesFile( String propertiesFile ) {
		this.propertiesFile = propertiesFile;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName( String propertyName ) {
		this.propertyName = propertyName;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex( String regex ) {
		this.regex = regex;
	}

	public boolean isPropertyMatched() {
		return propertyMatched;
	}

	protected void setPropertyMatched( boolean propertyMatched ) {
		this.propertyMatched = propertyMatched;
	}

}
