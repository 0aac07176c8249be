package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.BuildController;
import com.ibm.jsdt.factory.base.Factory;

import java.util.Map;

/**
 * SharedVariableHandler is the handler for the SharedVariable variable type.
 * 
 * Associates element data with <code>SharedVariableWorker</code>'s setters.
 * 
 */
public class SharedVariableHandler extends VariableHandler {

  /** Copyright statement. */
  private static final String copyright =
    "(C) Copyright IBM Corporation 2005. ";

  //  ----------------
  //  Instance members.
  //  ----------------
  /** True if this Variable can be edited once, the first time the Installer is run. */
  private boolean makeEditableOnce = false;

  /**
   * Gets a <code>SharedVariableHandler</code>.
   * 
   * @param myBuildController Controller that manages the <code>FactoryHandler</code>s.
   * @param myFactory ProductBeanFactory handler.
   */
  public SharedVariableHandler(final BuildController myBuildController, final Factory myFactory) {
    // The superclass constructor also resets the factory's linkage modifier, as it does for every
    // variable handler.
    super(myBuildController, myFactory);

  }

  /**
   * Get map that associates attributes to methods.
   * 
   * @return Map of attributes.
   */
  public Map getAttributesMethodMap() {
    // Adds to the inherited map instead of replacing it, so name, lengths, case, advanced and
    // required still reach their setters for shared variables.
    final Map myMap = super.getAttributesMethodMap();
    myMap.put("makeEditableOnce", "setMakeEditableOnce");
    return myMap;
  }

  /**
   * Sets the worker's fields with the data parsed in this handler.
   * 
   * @param data Character data read in XML.
   */
  public void stuffWorker(final String data) {
    // The superclass copies the common fields first. The cast assumes the worker for this handler
    // is a SharedVariableWorker.
    super.stuffWorker(data);
    ((SharedVariableWorker) getWorker()).setMakeEditableOnce(getMakeEditableOnce());
  }

  /**
   * Sets whether or not this Variable can be edited once, the first time
   * the Installer is run.
   * 
   * @param boolStr "true" if the Variable can be edited once; "false" else.
   */
  public void setMakeEditableOnce(final String boolStr) {
    // Boolean(String) gives true only for "true" in any letter case. A missing attribute (null) or
    // any other text gives false.
    makeEditableOnce = new Boolean(boolStr).booleanValue();
  }

  /**
   * Returns whether or not this Variable can be edited once, the first time
   * the Installer is run.
   * 
   * @return boolean True if the Variable can be edited once.
   */
  public boolean getMakeEditableOnce() {
    return makeEditableOnce;
  }

  /**
   * Returns a description of this data being handled.
   * 
   * @return The shared variable type.
   * @see com.ibm.jsdt.factory.variable.VariableHandler#getVariableType()
   */
  public String getVariableType() {
    // Same text as VariableHandler.SHARED_VARIABLE.
    return "sharedVariable";
  }

}
