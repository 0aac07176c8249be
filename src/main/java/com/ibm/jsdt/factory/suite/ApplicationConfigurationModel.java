package com.ibm.jsdt.factory.suite;

import java.util.Hashtable;

/**
 * Represents the application configuration for a SuiteFactory
 * task run.
 */
public class ApplicationConfigurationModel {

	private static final String copyright = "(C) Copyright Sample Vendor 2003, 2007. "; //$NON-NLS-1$

	/** This is the filename of the application to be deployed. */
	private String appFileName;

    /** The application ID for this application configuration. */
    private String appId;

	/** Indicates whether parameters should always be shown to the user. */
	private boolean alwaysShowDeploymentParameters = false;

	/** Indicates whether or not deployment stops if this application fails. */
	private boolean shouldStopDeploymentOnFailure = false;

	/**
	 * Indicates whether or not the application is required for its parent.
	 */
    private boolean requiredApplication = false;

	/**
	 * Stores the VariableConfigurationModels that represent the variables
	 * for this application configuration.
	 */
	private Hashtable variableTable;

    /**
     * The application file name stays null until setAppFileName is called.
     */
    public ApplicationConfigurationModel() {
    }

    public ApplicationConfigurationModel(String file) {
        setAppFileName(file);
    }

    /**
     * Set the application file name.
     */
    protected void setAppFileName(String name) {
        appFileName = name;
    }

    /**
	 * Obtain the filename of the application to be deployed.
	 *
	 * @return returns the application filename.
	 */
	protected String getAppFileName() {
		return appFileName;
	}

	/**
	 * Obtain the Hashtable in which to store the VariableConfigurationModels
	 * representing the variables for this application configuration.
	 *
	 * @return the Hashtable in which the VariableConfigurationModels are
	 * stored.
	 */
	public Hashtable getVariableTable() {
		// The table is created on first access and the same instance is returned afterwards, so
		// callers add entries directly to it. Hashtable rejects null keys and values, so every
		// entry needs a non-null variable ID and model.
		if (this.variableTable == null) {
			this.variableTable = new Hashtable();
		}
		return this.variableTable;
	}

	protected boolean alwaysShowDeploymentParameters() {
		return alwaysShowDeploymentParameters;
	}

	protected void setAlwaysShowDeploymentParameters(boolean inShow) {
		this.alwaysShowDeploymentParameters = inShow;
	}

	protected boolean shouldStopDeploymentOnFailure() {
		return shouldStopDeploymentOnFailure;
	}

	protected void setShouldStopDeploymentOnFailure(boolean shouldStop) {
		this.shouldStopDeploymentOnFailure = shouldStop;
	}

    /**
     * @return true if this application configuration is a required application for its parent.
     */
    protected boolean isRequiredApplication() {

        return requiredApplication;
    }

    /**
     * DefaultConfigurationsHandler stores the negation of the isOptional attribute here.
     */
    protected void setRequiredApplication(boolean _requiredApplication) {
        requiredApplication = _requiredApplication;
    }

    /**
     * @return {@link #appId}
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @param appId {@link #appId}
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }


}
