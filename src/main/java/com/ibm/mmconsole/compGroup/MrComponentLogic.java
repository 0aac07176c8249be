package com.ibm.mmconsole.compGroup;

import com.ibm.mmconsole.IMrCredential;
import com.ibm.mmconsole.MrBaseLogic;
import com.ibm.mmconsole.MrBaseTaskFacesBean;
import com.ibm.mmconsole.components.IMrComponent;
import com.ibm.mmconsole.components.MrComponentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One resource of a solution as a task works on it: the component, the credential it is
 * reached with and the task bean. Every action keeps its error messages in getErrorsList,
 * which the solution passes on to the bean.
 */
public class MrComponentLogic extends MrBaseLogic {

	private IMrComponent component = null;
	private IMrCredential credential = null;
	private MrBaseTaskFacesBean facesBean = null;
	private int state = IMrComponent.UNKNOWN;
	private ArrayList errors = null;

	public MrComponentLogic(IMrComponent component, IMrCredential credential, MrBaseTaskFacesBean facesBean) {
		this.component = component;
		this.credential = credential;
		this.facesBean = facesBean;
		setUserContext(facesBean.getUserContext());
	}

	private Locale getLocale() {
		return facesBean.getUserLocale();
	}

	private void addError(MrComponentException e) {
		if (errors == null) {
			errors = new ArrayList();
		}
		String sMessage = e.getMessage();
		if (sMessage == null || sMessage.trim().length() == 0) {
			sMessage = e.toString();
		}
		errors.add(sMessage);
	}

	/**
	 * Reads the resource's state from its agent; UNKNOWN when it cannot be read.
	 */
	public void getBackendData() {
		errors = null;
		try {
			state = component.getState(credential, facesBean, getLocale());
		} catch (MrComponentException e) {
			state = IMrComponent.UNKNOWN;
			addError(e);
		}
	}

	/**
	 * @return the state last read: 0 started, 1 stopped, 2 unavailable, -1 unknown
	 */
	public int getState() {
		return state;
	}

	public String getName() {
		return component.getTitle(getLocale());
	}

	/**
	 * @return the resources that stop when this one stops, or null when they cannot be told
	 */
	public List getStopList() {
		errors = null;
		try {
			return component.getAffectedComponents(credential, facesBean, getLocale());
		} catch (MrComponentException e) {
			addError(e);
			return null;
		}
	}

	/**
	 * @param newState 0 to start the resource, 1 to stop it
	 * @param verifyState read the state afterwards
	 * @param force force the stop
	 */
	public void changeServerState(int newState, boolean verifyState, boolean force) {
		errors = null;
		try {
			component.setState(newState, force, credential, facesBean, getLocale(), facesBean.getUserContext());
		} catch (MrComponentException e) {
			addError(e);
			return;
		}
		if (verifyState) {
			getBackendData();
		}
	}

	public ArrayList getErrorsList() {
		return errors;
	}
}
