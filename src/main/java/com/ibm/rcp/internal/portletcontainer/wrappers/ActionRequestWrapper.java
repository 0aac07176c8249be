package com.ibm.rcp.internal.portletcontainer.wrappers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Action request wrapper that allows extra parameters to be added to the request. Locally set parameters take precedence over
 * the parameters of the wrapped request.
 */

public class ActionRequestWrapper extends com.ibm.wsspi.portletcontainer.wrapper.ActionRequestWrapper {

  /**
   * Holds one String per name. A name set with a null value still counts as set and hides the
   * wrapped request's value.
   */
  private Map extraParameters = new HashMap();

  private ActionRequest actionRequest;

  /**
   * Creates new ActionRequest wrapper by passing the request to be wrapped.
   * 
   * @param actionRequest
   *          An action request object to be wrapped
   */
  public ActionRequestWrapper(ActionRequest actionRequest) {
    super(actionRequest);

    this.actionRequest = actionRequest;

  }

  /**
   * The lookup order is: local value, then the wrapped request, then the servlet request inside it
   * if the wrapped request is an HttpServletRequestWrapper.
   */
  public String getParameter(String name) {
    String value = null;
    if (extraParameters.containsKey(name)) {
      value = (String) extraParameters.get(name);
    } else {
      value = super.getParameter(name);

      if (value == null && actionRequest instanceof HttpServletRequestWrapper) {
        HttpServletRequestWrapper wrapper = (HttpServletRequestWrapper) actionRequest;
        ServletRequest request = wrapper.getRequest();

        value = request.getParameter(name);
      }
    }

    return value;

  }

  /**
   * Local names come first. Base names are added only if they are not already local, so no name is
   * listed twice.
   */
  public Enumeration getParameterNames() {
    // copy the parameter names out of the base request
    Enumeration baseParamNames = super.getParameterNames();
    // start with the locally set parameters
    Vector paramNames = new Vector(extraParameters.keySet());

    if (baseParamNames != null) {
      while (baseParamNames.hasMoreElements()) {
        String paramName = (String) baseParamNames.nextElement();
        if (!extraParameters.containsKey(paramName)) {
          paramNames.add(paramName);

        }
      }
    }
    return paramNames.elements();

  }

  /**
   * For a locally set name, the local value is put first and the wrapped request's values follow
   * it, rather than being hidden.
   */
  public String[] getParameterValues(String name) {
    String[] baseParamValues = super.getParameterValues(name);

    ArrayList paramValues = new ArrayList();
    if (extraParameters.containsKey(name)) {
      paramValues.add((String) extraParameters.get(name));

      if (baseParamValues != null) {
        for (int i = 0; i < baseParamValues.length; i++) {
          paramValues.add(baseParamValues[i]);

        }
      }
      return (String[]) paramValues.toArray(new String[0]);
    } else {
      return baseParamValues;
    }
  }

  /**
   * The base entries are copied first so local entries overwrite them. Local values go in as a
   * String[] of one value, as the portlet API gives map values. With no local parameters, the base
   * map is returned unchanged.
   */
  public Map getParameterMap() {
    Map baseMap = super.getParameterMap();

    if (extraParameters.isEmpty()) {
      return baseMap;
    } else {
      Map newMap = new HashMap();

      Iterator baseKeys = baseMap.keySet().iterator();
      while (baseKeys.hasNext()) {
        Object key = baseKeys.next();

        newMap.put(key, baseMap.get(key));

      }

      Iterator localKeys = extraParameters.keySet().iterator();
      while (localKeys.hasNext()) {
        Object key = localKeys.next();

        newMap.put(key, new String[] {(String) extraParameters.get(key)});

      }

      return Collections.unmodifiableMap(newMap);
    }

  }

  /**
   * A null name is rejected; a null value is accepted and stored.
   */
  public void setParameter(String name, String value) {
    if (name == null) {
      throw new IllegalArgumentException("A required parameter is null");
    } else {

      extraParameters.put(name, value);

    }
  }
}
