package com.ibm.rcp.internal.portletcontainer.wrappers;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.portlet.ActionResponse;

/**
 * Action response wrapper that keeps track of the render parameters set on it.
 */

public class ActionResponseWrapper extends
    com.ibm.wsspi.portletcontainer.wrapper.ActionResponseWrapper {

  /**
   * Tracks only the render parameters set through this wrapper, each as a String[] of one value,
   * as the portlet API gives map values. The getters never look at the wrapped response.
   */
  private Map extraParameters = new HashMap();

  private ActionResponse actionResponse;

  /**
   * Creates an action response wrapper with the object to be wrapped.
   * 
   * @param actionResponse
   *          An action response object.
   */
  public ActionResponseWrapper(ActionResponse actionResponse) {
    super(actionResponse);

    this.actionResponse = actionResponse;

  }

  /**
   * Returns null for a name not set through this wrapper, even if it was set on the wrapped
   * response directly.
   */
  public String getRenderParameter(String name) {
    String value = null;
    if (extraParameters.containsKey(name)) {
      value = ((String[]) extraParameters.get(name))[0];
    }

    return value;

  }

  public Enumeration getRenderParameterNames() {
    return (new Vector(extraParameters.keySet())).elements();

  }

  /**
   * A read-only view, so parameters set later show through in a map handed out earlier.
   */
  public Map getRenderParameterMap() {
    return Collections.unmodifiableMap(extraParameters);

  }

  public void setRenderParameter(String name, String value) {
    if (name == null) {
      throw new IllegalArgumentException("A required parameter is null");
    } else {
      // The call is forwarded first, so if the wrapped response throws, the local map is left
      // unchanged.
      super.setRenderParameter(name, value);

      extraParameters.put(name, new String[] {value});

    }
  }
}
