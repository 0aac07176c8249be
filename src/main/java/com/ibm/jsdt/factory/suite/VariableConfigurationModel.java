package com.ibm.jsdt.factory.suite;

import com.ibm.jsdt.common.message.JSDTMessage;
import com.ibm.jsdt.common.message.MessageAbstraction;
import com.ibm.jsdt.common.message.MessageDisplayer;
import com.ibm.jsdt.common.message.MessageManager;

/**
 * Holds one variable's configuration, including the task and task attribute it is tied to.
 */
public class VariableConfigurationModel {

	/**
	 * Unused by the code; it only embeds the notice in the class.
	 */
	private static final String copyright = "(C) Copyright IBM Corporation 2003. ";

	private String id = null;
	private String sharedAs = null; //name the variable is shared as
	private boolean readonly = false;
	private boolean hidden = false;
	private String value = null;
	/**
	 * Not set by either constructor; stays null until its setter is called.
	 */
	private String tiedTaskId;
	private String tiedAttribute;

	/**
	 * empty constructor.
	 */
	public VariableConfigurationModel() {
	}

	/**
	 * constructor
	 * @param id
	 * @param sharedAs
	 * @param readonly
	 * @param hidden
	 * @param value
	 */
	public VariableConfigurationModel(
		String id,
		String sharedAs,
		boolean readonly,
		boolean hidden,
		String value) {
		// Goes through the setters, so the shared-name underscore check also runs at construction.
		setId(id);
		setSharedAs(sharedAs);
		setReadonly(readonly);
		setHidden(hidden);
		setValue(value);
	}

	/**
	 * gets value
	 * @return
	 */
	public String getValue() {
		return value;
	}

	/**
	 * indicates if variable is hidden
	 * @return
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * gets id
	 * @return
	 */
	public String getId() {
		return id;
	}

	/**
	 * indicates if this variable is read only
	 * @return
	 */
	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * gets what this var is shared as
	 * @return
	 */
	public String getSharedAs() {
		return sharedAs;
	}

	/**
	 * sets the variable value
	 * @param value
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * set value indicating if this variable is hidden
	 * @param hidden
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * sets the ID for this variable
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * method sets value that indicates if this variable is read only
	 * @param readonly
	 */
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	/**
	 * sets value for what variable is shared as
	 * @param sharedAs
	 */
	public void setSharedAs(String sharedAs) {
		// shared names must not contain an underscore
		if(sharedAs != null && sharedAs.indexOf('_') != -1) {
			// A name such as "my_var" is reported with the exit flag. A null name skips the check.
			JSDTMessage invalidVariable = MessageManager.getPopulatedJMO(MessageAbstraction.RB_NAMES[0],
			                                                                                "Invalid Shared Name",
			                                                                                "VariableConfigurationModel",
			                                                                                1,
			                                                                                new String[] { sharedAs });
			invalidVariable.setExitFlag(true);
			MessageDisplayer.displayMessage(invalidVariable);
		}

		// Stored even when the name was reported as invalid.
		this.sharedAs = sharedAs;
	}

	/**
	 * The name of the attribute within the task that this variable is being used to
	 * store
	 * @return
	 */
	public String getTiedAttribute() {
		return tiedAttribute;
	}
	
	/**
	 * sets the name of the attribute within the task that this variable is tied to
	 * @param tiedAttribute
	 */
	public void setTiedAttribute(String tiedAttribute) {
		this.tiedAttribute = tiedAttribute;
	}
	
	
	/**
	 * gets the id of the task that this variable is tied to
	 * @return
	 */
	public String getTiedTaskId() {
		return tiedTaskId;
	}

	/**
	 * sets the tiedTaskId of this variable
	 * @param tiedTaskId
	 */
	public void setTiedTaskId(String tiedTaskId) {
		this.tiedTaskId = tiedTaskId;
	}

}
