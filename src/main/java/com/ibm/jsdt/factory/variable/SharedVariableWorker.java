package com.ibm.jsdt.factory.variable;

import com.ibm.jsdt.factory.base.FactoryHandler;
import com.ibm.jsdt.productdef.SharedVariableModel;
import com.ibm.jsdt.productdef.VariableModel;

/**
 * Worker for shared variables. It builds a SharedVariableModel and carries the edit-once flag from
 * the handler to that model.
 */
public class SharedVariableWorker extends VariableWorker {

  /** Copyright notice */
  private final static String copyright1 =
          "Licensed Materials - Property of IBM. 5724-A57 5724-J10";

  private final static String copyright2 ="(C) Copyright IBM Corporation 2003, 2006. All Rights Reserved.";

  private final static String copyright3 =
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure restricted by GSA ADP " +
          "Schedule Contract with IBM Corp.";

  /**
   * Stays false unless the handler sets it.
   */
  private boolean makeEditableOnce = false;

  /**
   * Explit constructor which accepts a <code>FactoryHandler</code>.
   * @param myHandler FactoryHandler associatesd with this worker.
   */
  public SharedVariableWorker(final FactoryHandler myHandler) {
    super(myHandler);
  }

  /**
   * Abstract method called by superclass that should construct a new
   * <code>VariableModel</code>.
   *
   * @return VariableModel Variable construct.
   */
  public VariableModel newVariable() {
    // Only the key and bundle name go into the constructor. The other fields are applied later in
    // doWorkHelper.
    return new SharedVariableModel(getUserKey(), getBundleName());
  }

  /**
   * Implements logic to cast the given <code>VariableModel</code>
   * (which was returned by <code>newVariable()</code>) to the specific
   * type that should be created by the definition of this data.
   *
   * @param variable VariableModel to be casted
   */
  public void doWorkHelper(final VariableModel variable)
  {
    // The common fields, validators and registration run first. The flag is then set on the same
    // object, which may already be in the factory's variables list.
    super.doWorkHelper(variable);

    ((SharedVariableModel)variable).setMakeEditableOnce(isMakeEditableOnce());
  }

  /**
   * Returns whether or not this Variable can be edited once, the first time
   * the Installer is run.
   * @return boolean True if this Variable can be edited.
   */
  public boolean isMakeEditableOnce() {
    return makeEditableOnce;
  }

  /**
   * Sets whether or not this Variable can be edited once, the first time
   * the Installer is run.
   * @param makeEditableOnce True if this Variable can be edited.
   */
  public void setMakeEditableOnce(final boolean makeEditableOnce) {
    this.makeEditableOnce = makeEditableOnce;
  }
}
